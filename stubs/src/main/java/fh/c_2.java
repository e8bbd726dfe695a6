// Stand-in for an obfuscated library type: a consumer of one value.
package fh;

public interface c_2<T> {
    void accept(T value);
}
