// Stands for com.google.android.gms.tasks.Task (play-services-tasks 17.0.2); a wrapper: the real task is .real.
package f.g.b.b.h;

import com.google.android.gms.tasks.Task;

public class h_2<T> {
    /** The real task. */
    public final Task<T> real;

    public h_2(Task<T> task) {
        this.real = task;
    }

    /** getResult() */
    public T j() {
        return real.getResult();
    }

    /** isSuccessful() */
    public boolean n() {
        return real.isSuccessful();
    }
}
