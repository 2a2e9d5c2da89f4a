/*
 * Adapts an OkHttp web socket to the ConnectionProvider streams. Incoming text and binary frames
 * become strings on messages, and open, close and failure become LifecycleEvents. The first
 * subscription to messages creates the socket. The field is cleared when that socket closes or
 * fails, so a later subscription opens a new one. send and disconnect act on whichever socket is
 * current when they are subscribed.
 */
package com.selsato.kids.websocket.provider;

import androidx.annotation.NonNull;

import com.selsato.kids.websocket.dto.LifecycleEvent;

import java.util.Map;

import api.ApiCall;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * OkHttp web socket; it is opened when messages() is first subscribed.
 */
public class OkHttpConnectionProvider implements ConnectionProvider {
    private final String uri;
    private final Map<String, String> headers;
    private final OkHttpClient client;
    /**
     * toSerialized keeps emissions from OkHttp's callback thread ordered. Being PublishSubjects,
     * they replay nothing, so a subscriber that arrives after OPENED never sees it.
     */
    private final Subject<LifecycleEvent> lifecycle = PublishSubject.<LifecycleEvent>create().toSerialized();
    private final Subject<String> messages = PublishSubject.<String>create().toSerialized();
    /**
     * Written under the instance lock in open and closed; send and disconnect read it without the
     * lock.
     */
    private WebSocket socket;

    public OkHttpConnectionProvider(String uri, Map<String, String> headers, OkHttpClient client) {
        this.uri = uri;
        this.headers = headers;
        this.client = client;
    }

    @Override
    public ApiCall<LifecycleEvent> lifecycle() {
        return new ApiCall<>(lifecycle);
    }

    @Override
    public ApiCall<String> messages() {
        // Every subscription calls open, but open returns at once while a socket exists, so later
        // subscribers share the first connection.
        return new ApiCall<>(messages.doOnSubscribe(d -> open()));
    }

    private synchronized void open() {
        if (socket != null) {
            return;
        }
        Request.Builder builder = new Request.Builder().url(uri);
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                builder.addHeader(e.getKey(), e.getValue());
            }
        }
        socket = client.newWebSocket(builder.build(), new WebSocketListener() {
            @Override
            public void onOpen(@NonNull WebSocket webSocket, @NonNull Response response) {
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.OPENED));
            }

            @Override
            public void onMessage(@NonNull WebSocket webSocket, @NonNull String text) {
                messages.onNext(text);
            }

            @Override
            public void onMessage(@NonNull WebSocket webSocket, @NonNull ByteString bytes) {
                messages.onNext(bytes.utf8());
            }

            @Override
            public void onClosing(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
                // Answers the server's close with the same code and reason, completing the close
                // handshake so that onClosed follows.
                webSocket.close(code, reason);
            }

            @Override
            public void onClosed(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
                closed(webSocket, new LifecycleEvent(LifecycleEvent.Type.CLOSED));
            }

            @Override
            public void onFailure(@NonNull WebSocket webSocket, @NonNull Throwable t, Response response) {
                closed(webSocket, new LifecycleEvent(LifecycleEvent.Type.ERROR, t));
            }
        });
    }

    private synchronized void closed(WebSocket webSocket, LifecycleEvent event) {
        // The field is cleared only if it still refers to this socket, so a late callback from an
        // old socket cannot drop a newer one.
        if (socket == webSocket) {
            socket = null;
        }
        lifecycle.onNext(event);
    }

    @Override
    public Completable send(String msg) {
        return Completable.fromAction(() -> {
            WebSocket s = socket;
            // OkHttp's send returns false when the socket is closing or failed, or its outgoing
            // queue is full; that case fails the Completable just like a missing socket.
            if (s == null || !s.send(msg)) {
                throw new IllegalStateException("web socket not open");
            }
        });
    }

    @Override
    public Completable disconnect() {
        return Completable.fromAction(() -> {
            WebSocket s = socket;
            if (s != null) {
                // 1000 is the normal-closure code; the socket field is cleared later, through
                // onClosed or onFailure.
                s.close(1000, "");
            }
        });
    }
}
