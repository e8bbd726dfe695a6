// Stand-in for an obfuscated library class: rethrows the failures nobody may swallow.
package m8;

public final class a_2 {
    private a_2() {
    }

    public static void z(Throwable throwable) {
        if (throwable instanceof VirtualMachineError) {
            throw (VirtualMachineError) throwable;
        }
        if (throwable instanceof LinkageError) {
            throw (LinkageError) throwable;
        }
    }
}
