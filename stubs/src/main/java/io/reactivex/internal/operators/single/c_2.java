// Stand-in for a library class: re-delivers a single result on another scheduler.
package io.reactivex.internal.operators.single;

public final class c_2 {
    private final ih.e_2 downstream;
    private final ch.j_2 scheduler;
    private eh.b_2 upstream;

    public c_2(ih.e_2 downstream, ch.j_2 scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    public void onSubscribe(eh.b_2 upstream) {
        // Only stores it; RxJava's observeOn also calls downstream onSubscribe.
        this.upstream = upstream;
    }

    void onSuccess(Object value) {
        scheduler.b(() -> downstream.onSuccess(value));
    }

    void onError(Throwable throwable) {
        scheduler.b(() -> downstream.onError(throwable));
    }
}
