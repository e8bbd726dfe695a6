// Stand-in for a library class: shared consumers.
package io.reactivex.internal.functions;

public final class Functions {
    /** Ignores the value. */
    public static final fh.c_2<Object> d = value -> {
    };
    /** A failure nobody handles: rethrown when fatal, else printed. */
    public static final fh.c_2<Throwable> e = throwable -> {
        m8.a_2.z(throwable);
        throwable.printStackTrace();
    };

    private Functions() {
    }
}
