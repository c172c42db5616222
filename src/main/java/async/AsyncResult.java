package async;

/**
 * A value that TokenSource delivers asynchronously.
 */
public interface AsyncResult<T> {
}
