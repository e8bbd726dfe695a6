// Stand-in for an obfuscated library class: the app's one event bus.
package hj;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class b_2 {
    private static final b_2 BUS = new b_2();
    private final List<fh.c_2<Object>> subscribers = new CopyOnWriteArrayList<>();

    public static b_2 b() {
        return BUS;
    }

    @SuppressWarnings("unchecked")
    public void register(fh.c_2<?> subscriber) {
        subscribers.add((fh.c_2<Object>) subscriber);
    }

    public void unregister(fh.c_2<?> subscriber) {
        subscribers.remove(subscriber);
    }

    /** Hands the event to every subscriber. */
    public void g(Object event) {
        for (fh.c_2<Object> subscriber : subscribers) {
            subscriber.accept(event);
        }
    }
}
