// Stand-in for an obfuscated library type: something that can be disposed of.
package eh;

public interface b_2 {
    void dispose();
}
