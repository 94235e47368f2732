package wifi.smartconfig;

import io.reactivex.SingleEmitter;

import java.util.concurrent.TimeoutException;

public final class MulticastLinkerCallback implements f.h.b.c_2 {
  /**
   * Raw type, so the value passed to onSuccess is not type-checked.
   */
  final SingleEmitter emitter;

  MulticastLinkerCallback(SingleEmitter emitter) {
    this.emitter = emitter;
  }

  // No device answered in time.
  @Override
  public void a() {
    this.emitter.onError(new TimeoutException());
  }

  // A device was linked; its value is the result.
  @Override
  public void b(f.h.b.d_2 module) {
    this.emitter.onSuccess(module.a());
  }

  // Nothing to do here.
  @Override
  public void c() {
  }

}
