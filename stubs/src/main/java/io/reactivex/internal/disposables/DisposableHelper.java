// Stand-in for a library class (the real jar is absent: its sibling classes here differ from it).
package io.reactivex.internal.disposables;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableHelper {
    /** What a disposed slot holds. */
    public static final eh.b_2 DISPOSED = () -> {
    };

    private DisposableHelper() {
    }

    /**
     * Puts the new disposable in the slot without disposing the old one; when the slot is already
     * disposed, disposes the new one instead and answers false.
     */
    public static boolean replace(AtomicReference<eh.b_2> field, eh.b_2 disposable) {
        while (true) {
            eh.b_2 current = field.get();
            if (current == DISPOSED) {
                // A null disposable throws here; RxJava's replace skips disposing a null one.
                disposable.dispose();
                return false;
            }
            if (field.compareAndSet(current, disposable)) {
                return true;
            }
        }
    }
}
