package observer;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import request.RequestManager;

/**
 * Rx Observer for combined requests: a value goes to onSuccess/onTaskLoaded, an error to
 * onFailure/onDataNotAvailable with the code and message RequestManager reads from it.
 */
public abstract class GameMetaCallback<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        RequestManager.onError(e, this::onFailure);
    }

    @Override
    public void onComplete() {
    }

    public void onSuccess(T data) {
        onTaskLoaded(data);
    }

    public void onFailure(int code, String msg) {
        onDataNotAvailable(code, msg);
    }

    public void onTaskLoaded(T data) {
    }

    public void onDataNotAvailable(int code, String msg) {
    }
}
