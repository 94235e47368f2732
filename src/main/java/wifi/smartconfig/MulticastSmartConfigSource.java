/*
 * Runs a multicast smart-config link for the given ssid and password inside a deferred w. Each
 * subscription registers a fresh MulticastLinkerCallback on the one shared linker. That callback
 * emits the linked value or a TimeoutException.
 */
package wifi.smartconfig;

import android.content.Context;

import app.mower.pairing.Fetcher;

import h.b.w;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class MulticastSmartConfigSource implements Fetcher {
  private final Context context;
  private final f.h.b.b_2 linker;

  public MulticastSmartConfigSource(Context ctx) {
    this.context = ctx;
    f.h.b.f.a linker = f.h.b.f.a.p();
    this.linker = linker;
  }

  @Override
  public w<String> fetch(final String ssid, String bssid, final String password, final int timeout) {
    w<String> single = w.d(new SingleOnSubscribe<String>() {
      @Override
      public final void subscribe(SingleEmitter<String> emitter) {
        // The callback and timeout are set before a(...) starts, so an early answer has a
        // receiver.
        MulticastSmartConfigSource.this.linker.b(new MulticastLinkerCallback(emitter));
        MulticastSmartConfigSource.this.linker.d(timeout);

        try {
          MulticastSmartConfigSource.this.linker.a(MulticastSmartConfigSource.this.context.getApplicationContext(), password, ssid);
        } catch (Exception e) {
          emitter.onError(e);
        }
      }
    });
    return single;
  }


}
