/*
 * Exception carrying a MowerStatus alongside an optional message and cause; a null status is
 * rejected.
 */
package app.mower;

import j.k0.d.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MowerStatusException extends MowerException {

  public MowerStatusException(MowerStatus status, String message, Throwable cause) {
    super(status, message, cause);
    Intrinsics.checkParameterIsNotNull(status, "status");
  }

  /**
   * Bit 2 of defaults replaces message with null and bit 4 replaces cause with null; other bits
   * are ignored.
   */
  public MowerStatusException(MowerStatus status, String message, Throwable cause, int defaults, DefaultConstructorMarker marker) {
    this(status, (defaults & 2) != 0 ? null : message, (defaults & 4) != 0 ? null : cause);
  }
}
