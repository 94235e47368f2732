package wifi.smartconfig;

import h.b.x;

import java.util.concurrent.TimeoutException;

public final class MulticastLinkerCallback implements f.h.b.c_2 {
  /**
   * Raw type, so the value passed to onSuccess is not type-checked.
   */
  final x emitter;

  MulticastLinkerCallback(x emitter) {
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
