package service;

import java.util.WeakHashMap;

import request.RequestManager;

/**
 * The request of a RequestManager builder: (Retrofit service, builder's params) -> Observable.
 */
public interface ServiceCall<S> extends RequestManager.Api<S, WeakHashMap<String, Object>, Object> {
}
