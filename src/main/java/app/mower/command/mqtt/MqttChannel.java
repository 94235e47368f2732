/*
 * Binds one mower's incoming topic to a stream of string payloads and publishes outgoing messages
 * to the mower's other topic. subscribe registers this topic with the shared client, stores the
 * emitter and marks the channel subscribed. onMessage, onFailure, onTimeout and close then pass
 * payloads, errors or completion to that emitter, and drop them while no emitter is stored.
 * Disposing the stream calls unsubscribe, which clears the emitter and flag before detaching from
 * the client.
 */
package app.mower.command.mqtt;

import app.mower.Mower;
import app.device.Connection;
import app.device.DeviceException;

import com.amazonaws.services.iot.client.AWSIotException;
import com.amazonaws.services.iot.client.AWSIotMessage;
import com.amazonaws.services.iot.client.AWSIotMqttClient;
import com.amazonaws.services.iot.client.AWSIotQos;
import com.amazonaws.services.iot.client.AWSIotTimeoutException;
import com.amazonaws.services.iot.client.AWSIotTopic;

import h.b.b_2;
import h.b.q;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class MqttChannel extends AWSIotTopic implements Connection, ObservableOnSubscribe<String> {
    private final q<String> observable;
    private ObservableEmitter<String> subscriber;
    private boolean subscribed;
    private final AWSIotMqttClient client;
    private final Mower mower;

    /**
     * Runs before super, so the topic listened on is the mower's "from" topic, fixed at
     * construction.
     */
    private static String requireTopic(Mower mower) {
        return mower.getMqttTopics().getFrom();
    }

    public MqttChannel(AWSIotMqttClient client, Mower mower) {
        super(requireTopic(mower), AWSIotQos.QOS0);
        this.client = client;
        this.mower = mower;
        // Built once here, so topicStream returns the same instance on every call.
        q<String> shared = q.e(this).v();
        this.observable = shared;
    }

    private final void unsubscribe() {
        try {
            // lets the checked exception below be caught
            if (false) {
                throw (AWSIotTimeoutException) null;
            }
            synchronized (this) {
                // State is cleared before the client call, so onMessage stops passing payloads
                // even when unsubscribing then fails.
                subscribed = false;
                subscriber = null;
                this.client.unsubscribe(this, 9000);
                kotlin.Unit unit = Unit.INSTANCE;
            }
        } catch (AWSIotException e1) {
            // unsubscribe declares no checked exceptions, so DeviceException reaches the caller of
            // dispose unchecked.
            throw new DeviceException("Failed to unsubscribe", e1);
        } catch (AWSIotTimeoutException e2) {
            throw new DeviceException("Timeout during unsubscribe", e2);
        }
    }

    @Override
    public void onMessage(AWSIotMessage message) {
        // Reads the field once into a local, so a concurrent unsubscribe that nulls it cannot fail
        // between the check and the call.
        io.reactivex.Emitter<String> emitter = this.subscriber;
        if (emitter != null) {
            // Payloads that arrive while no emitter is stored are dropped, not buffered.
            emitter.onNext(message.getStringPayload());
        }
    }

    public final boolean isSubscribed() {
        return this.subscribed;
    }

    @Override
    public q<String> topicStream() {
        return this.observable;
    }

    @Override
    public b_2 publish(final String message) {
        b_2 completable = b_2.l(new Callable<Object>() {
            public final void publish() {
                try {
                    // lets the checked exceptions below be caught
                    if (false) {
                        throw (AWSIotException) null;
                    }
                    if (false) {
                        throw (AWSIotTimeoutException) null;
                    }
                    // Runs only inside call, not when publish(String) builds the callable, and
                    // sends to the mower's "to" topic with a 9000 ms timeout.
                    client.publish(mower.getMqttTopics().getTo(), AWSIotQos.QOS0, message, 9000);
                } catch (AWSIotException e1) {
                    throw new DeviceException("Failed to publish message", e1);
                } catch (AWSIotTimeoutException e2) {
                    throw new DeviceException("Timeout during message publishing", e2);
                }
            }

            @Override
            public Object call() {
                publish();
                return Unit.INSTANCE;
            }
        });
        return completable;
    }

    @Override
    public void onFailure() {
        io.reactivex.Emitter<String> emitter = this.subscriber;
        if (emitter != null) {
            emitter.onError(new AWSIotException("An error has occurred"));
        }
    }

    @Override
    public void close() {
        io.reactivex.Emitter<String> emitter = this.subscriber;
        if (emitter != null) {
            // Completes the current stream without detaching this topic from the client.
            emitter.onComplete();
        }
    }

    @Override
    public void onTimeout() {
        io.reactivex.Emitter<String> emitter = this.subscriber;
        if (emitter != null) {
            emitter.onError(new AWSIotTimeoutException("A timeout has been reached"));
        }
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        try {
            synchronized (this) {
                // Subscribes on the client first, so the emitter and flag are stored only after
                // that call succeeds; on failure they stay unset.
                this.client.subscribe(this, 9000, true);
                emitter.setDisposable(new io.reactivex.disposables.Disposable() {
                    @Override
                    public boolean isDisposed() {
                        // Reports disposed whenever the channel is not subscribed, including after
                        // unsubscribe clears the flag.
                        return !MqttChannel.this.isSubscribed();
                    }

                    @Override
                    public void dispose() {
                        unsubscribe();
                    }
                });
                this.subscriber = emitter;
                this.subscribed = true;
                kotlin.Unit unit = Unit.INSTANCE;
            }
        } catch (Exception e1) {
            if (e1 instanceof AWSIotException) {
                emitter.onError(new DeviceException("Failed to subscribe", e1));
            } else if (e1 instanceof AWSIotTimeoutException) {
                emitter.onError(new DeviceException("Timeout during subscribe", e1));
            } else {
                // Errors other than AWSIotException and AWSIotTimeoutException pass to the emitter unwrapped.
                emitter.onError(e1);
            }
        }
    }
}
