// Stand-in for an obfuscated library type: the main-looper scheduler.
package dh;

import android.os.Handler;
import android.os.Looper;

public final class a_2 {
    private a_2() {
    }

    public static ch.j_2 a() {
        // A new Handler per call; RxAndroid shares one.
        Handler handler = new Handler(Looper.getMainLooper());
        return new ch.j_2() {
            @Override
            public eh.b_2 b(Runnable work) {
                handler.post(work);
                return () -> handler.removeCallbacks(work);
            }
        };
    }
}
