// Stand-in for a library class (the real jar is absent: its sibling classes here differ from it).
package io.reactivex.internal.disposables;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableHelper {
    private DisposableHelper() {
    }

    /** Puts the new disposable in the slot without disposing the old one. */
    public static boolean replace(AtomicReference<eh.b_2> field, eh.b_2 disposable) {
        field.set(disposable);
        return true;
    }
}
