// Stands for kotlin.random.Random (abstract in the stdlib): holder of its Default companion, wrapped.
package j.n0;

import kotlin.random.Random;

public final class c_2 {
    /** Default */
    public static final a b = new a(Random.Default);

    private c_2() {
    }

    /** Stands for kotlin.random.Random.Default. */
    public static final class a {
        private final Random random;

        private a(Random random) {
            this.random = random;
        }

        /** nextInt(from, until) */
        public int d(int from, int until) {
            return random.nextInt(from, until);
        }
    }
}
