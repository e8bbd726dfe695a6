// Stand-in for an obfuscated library type: a one-shot deferred result. f sets where it runs, b where
// the result is delivered (here when unset), c starts it.
package ch;

import java.util.concurrent.Callable;

public final class k_2<T> implements Callable<T> {
    private final Callable<T> source;
    private j_2 runOn;
    private j_2 deliverOn;

    public k_2(Callable<T> source) {
        this.source = source;
    }

    @Override
    public T call() throws Exception {
        return source.call();
    }

    public k_2<T> f(j_2 scheduler) {
        runOn = scheduler;
        return this;
    }

    public k_2<T> b(j_2 scheduler) {
        deliverOn = scheduler;
        return this;
    }

    /** Starts the work and drops its result; a failure goes to the default error handler. */
    public void c() {
        c(io.reactivex.internal.functions.Functions.d, io.reactivex.internal.functions.Functions.e);
    }

    /** Starts the work, then hands the result to onSuccess or the failure to onError. */
    public void c(fh.c_2<? super T> onSuccess, fh.c_2<? super Throwable> onError) {
        Runnable work = () -> {
            try {
                T value = call();
                deliver(() -> onSuccess.accept(value));
            } catch (Throwable throwable) {
                deliver(() -> onError.accept(throwable));
            }
        };
        runOn.b(work);
    }

    private void deliver(Runnable result) {
        if (deliverOn == null) {
            result.run();
        } else {
            deliverOn.b(result);
        }
    }
}
