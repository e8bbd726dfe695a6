// Stand-in for a library class: runs a deferred result where it is scheduled and hands it downstream.
package io.reactivex.internal.operators.single;

public final class d_2 implements Runnable, eh.b_2 {
    /** The scheduled task, so that disposing this cancels it. */
    public final gh.b_2 i = new gh.b_2();
    private final c_2 downstream;
    private final ch.k_2<?> source;

    public d_2(c_2 downstream, ch.k_2<?> source) {
        this.downstream = downstream;
        this.source = source;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = source.call();
        } catch (Throwable throwable) {
            downstream.onError(throwable);
            return;
        }
        downstream.onSuccess(value);
    }

    @Override
    public void dispose() {
        i.dispose();
    }
}
