package callback;

/**
 * Result of one request: the parsed body, or the failure code and message.
 */
public interface DataCallback<T> {
    void onTaskLoaded(T data);

    void onDataNotAvailable(int code, String msg);
}
