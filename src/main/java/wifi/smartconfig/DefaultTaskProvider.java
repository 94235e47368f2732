/*
 * Default task provider for EsptouchRequestBuilder: a stateless singleton function that passes
 * ssid, bssid, password and context, in that order, to the f.d.a.a.b_2 constructor.
 */
package wifi.smartconfig;

import android.content.Context;

final class DefaultTaskProvider extends kotlin.jvm.internal.Lambda<f.d.a.a.b_2> implements kotlin.jvm.functions.Function4<String, String, String, Context, f.d.a.a.b_2> {
    public static final DefaultTaskProvider INSTANCE = new DefaultTaskProvider();

    DefaultTaskProvider() {
        super(4);

    }

    @Override
    public final f.d.a.a.b_2 invoke(String ssid, String bssid, String password, Context context) {
        return new f.d.a.a.b_2(ssid, bssid, password, context);
    }

}
