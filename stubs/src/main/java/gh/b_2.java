// Stand-in for an obfuscated library type: a slot holding one disposable.
package gh;

import java.util.concurrent.atomic.AtomicReference;

public final class b_2 extends AtomicReference<eh.b_2> implements eh.b_2 {
    @Override
    public void dispose() {
        eh.b_2 current = getAndSet(null);
        if (current != null) {
            current.dispose();
        }
    }
}
