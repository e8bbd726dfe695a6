// Stand-in for an obfuscated library type: a scheduler that runs work somewhere.
package ch;

public abstract class j_2 {
    /** Schedules the work; disposing the result cancels it if it has not run yet. */
    public abstract eh.b_2 b(Runnable work);
}
