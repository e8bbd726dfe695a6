// Stand-in for an obfuscated library type: the background (io) scheduler. Work runs in the order it is
// scheduled, on one thread, so a cache delete scheduled before an insert also runs before it.
package qh;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class a_2 {
    private static final ExecutorService POOL = Executors.newSingleThreadExecutor(work -> {
        Thread thread = new Thread(work, "io");
        thread.setDaemon(true);
        return thread;
    });

    public static final ch.j_2 a = new ch.j_2() {
        @Override
        public eh.b_2 b(Runnable work) {
            Future<?> future = POOL.submit(work);
            return () -> future.cancel(false);
        }
    };

    private a_2() {
    }
}
