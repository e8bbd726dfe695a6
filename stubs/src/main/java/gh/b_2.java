// Stand-in for an obfuscated library type: a slot holding one disposable.
package gh;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class b_2 extends AtomicReference<eh.b_2> implements eh.b_2 {
    /** Disposes what the slot holds, and whatever is put in it later. */
    @Override
    public void dispose() {
        eh.b_2 current = getAndSet(DisposableHelper.DISPOSED);
        if (current != null && current != DisposableHelper.DISPOSED) {
            current.dispose();
        }
    }
}
