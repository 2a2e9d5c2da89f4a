package api;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

/**
 * Return type of Retrofit service methods: an RxJava Observable of the parsed body
 * (adapted by RequestManager's call adapter).
 */
public class ApiCall<T> extends Observable<T> {
    private final ObservableSource<T> source;

    public ApiCall(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
