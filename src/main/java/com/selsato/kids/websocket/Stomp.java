package com.selsato.kids.websocket;

import androidx.annotation.Nullable;

import com.selsato.kids.websocket.provider.OkHttpConnectionProvider;

import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * Utility class
 */
public class Stomp {

    public static StompClient over(String uri) {
        return over(uri, null, null);
    }

    public static StompClient over(String uri, Map<String, String> headers) {
        return over(uri, headers, null);
    }

    /**
     * A null client is replaced by a new OkHttpClient on each call; pass one in to share it.
     */
    public static StompClient over(String uri, @Nullable Map<String, String> headers, @Nullable OkHttpClient client) {
        return new StompClient(new OkHttpConnectionProvider(uri, headers, client == null ? new OkHttpClient() : client));
    }
}
