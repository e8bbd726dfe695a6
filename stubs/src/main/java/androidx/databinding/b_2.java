// Stand-in for an obfuscated library class: static argument checks, handed on to Kotlin's Intrinsics.
package androidx.databinding;

import kotlin.jvm.internal.Intrinsics;

public final class b_2 {
    private b_2() {
    }

    /** Throws NullPointerException naming the parameter when value is null. */
    public static void A(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Throws NullPointerException naming the expression when value is null. */
    public static void r(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Passes a value that may be null through unchecked (callers go on with null). */
    public static Object p(Object value) {
        return value;
    }
}
