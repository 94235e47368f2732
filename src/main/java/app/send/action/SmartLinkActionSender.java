/*
 * Singleton that builds the runnables for a send: one ApiSendAction, plus a SmartLink3SendAction
 * while mixedEnabled is true, both given args[0] and the ssid; context and config are inherited
 * from BaseSendAction.
 */
package app.send.action;

import app.send.action.BaseSendAction;
import app.send.action.smartlink3.SmartLink3SendAction;
import app.send.common.log.Logger;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public class SmartLinkActionSender extends BaseSendAction {

    private boolean mixedEnabled = true;

    public static SmartLinkActionSender getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Holder idiom: the JVM creates the single instance once, when getInstance first touches this
     * class.
     */
    private static final class InstanceHolder {
        private static final SmartLinkActionSender instance = new SmartLinkActionSender();
    }

    @Override
    protected Runnable[] createActions(String ssid, String... args) throws UnknownHostException {
        // args[0] is required; empty args throw before any action is created.
        if (args.length < 1) {
            throw new RuntimeException("It must set a ssid in setupSendAction");
        }
        List<Runnable> actions = new ArrayList<>();
        actions.add(new ApiSendAction(context, this, args[0], ssid));
        if (mixedEnabled) {
            Logger.log(this, "Mixed with smartlink3!");

            actions.add(new SmartLink3SendAction(context, config, this, args[0], ssid));
        }

        // The array keeps insertion order: ApiSendAction first, then SmartLink3SendAction if it
        // was added.
        return actions.toArray(new Runnable[actions.size()]);
    }

}
