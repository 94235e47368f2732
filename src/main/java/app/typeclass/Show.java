/*
 * Declares a type class that renders a value as a String, with a shared Companion offering one
 * instance for any Object.
 */
package app.typeclass;

public interface Show<A> {
  Companion companion = Companion.instance;

  final class Companion {
    static final Companion instance = new Companion();

    private Companion() {
    }

    public final Show<Object> anyShow() {
      return AnyShow.instance;
    }
    private static final class AnyShow implements Show<Object> {
      public static final AnyShow instance = new AnyShow();

      @Override
      public String show(Object a) {
        // String.valueOf gives "null" for a null argument and otherwise the object's toString().
        return String.valueOf(a);
      }
    }
  }

  String show(A a);
}
