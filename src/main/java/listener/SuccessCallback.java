package listener;

/**
 * Receives the parsed body of a request built by RequestManager.
 */
public interface SuccessCallback<T> {
    void onSuccess(T data);
}
