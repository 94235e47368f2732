// io.reactivex.subjects.PublishSubject (final, so this wraps one; it is an h.b.q and an Observer)
package h.b.m0;

import h.b.q;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class PublishSubject<T> extends q<T> implements Observer<T> {
    private final io.reactivex.subjects.PublishSubject<T> subject;

    private PublishSubject(io.reactivex.subjects.PublishSubject<T> subject) {
        this.subject = subject;
    }

    public static <T> PublishSubject<T> create() {
        return new PublishSubject<T>(io.reactivex.subjects.PublishSubject.<T>create());
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        subject.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        subject.onError(e);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }
}
