/*
 * A single-method function type that maps one value of P to R.
 */
package unnamed;

/**
 * 【作用】接收一个值的函数
 */
public interface TypeSink<P, R> {
    R invoke(P value);
}
