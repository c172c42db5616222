/*
 * Exposes m_2 under the library name Lambda, passing the arity on unchanged.
 */
package ah;

public abstract class Lambda<R> extends m_2<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
