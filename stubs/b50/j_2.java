// Stands in for RxJava's obfuscated lambda observer; RxJava 3's LambdaObserver does the work.
package b50;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

public final class j_2 implements Observer<Object>, u40.c_2 {
    private final LambdaObserver<Object> observer;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> j_2(Consumer<T> onNext, Consumer<Throwable> onError) {
        observer = new LambdaObserver<>((Consumer) onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    public void onSubscribe(Disposable d) { observer.onSubscribe(d); }

    public void onNext(Object value) { observer.onNext(value); }

    public void onError(Throwable error) { observer.onError(error); }

    public void onComplete() { observer.onComplete(); }

    public void dispose() { observer.dispose(); }

    public boolean isDisposed() { return observer.isDisposed(); }
}
