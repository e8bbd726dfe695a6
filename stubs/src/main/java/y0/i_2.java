// Stand-in for an obfuscated library class: starts a deferred result and forgets it.
package y0;

public final class i_2 {
    private i_2() {
    }

    public static void a(ch.k_2<?> work) {
        work.c();
    }
}
