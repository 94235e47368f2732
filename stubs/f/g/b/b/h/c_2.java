// Stands for com.google.android.gms.tasks.OnCompleteListener (play-services-tasks 17.0.2); the real onComplete is routed to a.
package f.g.b.b.h;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface c_2<T> extends OnCompleteListener<T> {
    /** onComplete(Task) */
    void a(Task<T> task);

    @Override
    default void onComplete(Task<T> task) {
        a(task);
    }
}
