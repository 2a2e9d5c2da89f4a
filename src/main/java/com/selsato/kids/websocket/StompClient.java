/*
 * Wraps a ConnectionProvider's text socket. connect subscribes once to the socket's lifecycle and
 * messages and sends CONNECT. onText parses each incoming frame, turns CONNECTED into OPENED plus
 * a heartbeat timer, and pushes every parsed frame to incoming. topic builds one shared, cached
 * stream per destination from incoming, sending SUBSCRIBE and UNSUBSCRIBE with a per-path id kept
 * in subIds. disposables holds the provider subscriptions and the heartbeat, and disconnect clears
 * them after sending DISCONNECT.
 */
package com.selsato.kids.websocket;

import com.selsato.kids.websocket.dto.LifecycleEvent;
import com.selsato.kids.websocket.dto.StompHeader;
import com.selsato.kids.websocket.dto.StompMessage;
import com.selsato.kids.websocket.pathmatcher.PathMatcher;
import com.selsato.kids.websocket.pathmatcher.SimplePathMatcher;
import com.selsato.kids.websocket.provider.ConnectionProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * STOMP 1.2 client over a ConnectionProvider. OPENED is emitted when the server answers CONNECTED;
 * an ERROR frame or a failed socket gives ERROR, a closed socket CLOSED.
 */
public class StompClient {
    private final ConnectionProvider provider;
    /**
     * A BehaviorSubject hands a new observer the latest lifecycle event at once; toSerialized lets
     * several threads emit without overlapping onNext calls.
     */
    private final Subject<LifecycleEvent> lifecycle = BehaviorSubject.<LifecycleEvent>create().toSerialized();
    private final Subject<StompMessage> incoming = PublishSubject.<StompMessage>create().toSerialized();
    /**
     * Emits a path when unsubscribePath is called, which ends that path's topic stream through
     * takeUntil.
     */
    private final Subject<String> stops = PublishSubject.<String>create().toSerialized();
    /**
     * Maps each path to the id sent in its SUBSCRIBE, because UNSUBSCRIBE must carry the same id.
     */
    private final Map<String, String> subIds = new ConcurrentHashMap<>();
    /**
     * Holds one shared stream per path, so repeated topic calls for a path return the same
     * Observable.
     */
    private final Map<String, Observable<StompMessage>> streams = new ConcurrentHashMap<>();
    private final PathMatcher matcher = new SimplePathMatcher();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private int clientHeartbeat;
    private int serverHeartbeat;
    private volatile boolean connected;
    /**
     * Set by connect and never reset, so connect runs its body once per instance, even after
     * disconnect.
     */
    private boolean started;

    public StompClient(ConnectionProvider provider) {
        this.provider = provider;
    }

    public StompClient withClientHeartbeat(int ms) {
        clientHeartbeat = ms;
        return this;
    }

    public StompClient withServerHeartbeat(int ms) {
        serverHeartbeat = ms;
        return this;
    }

    public Observable<LifecycleEvent> lifecycle() {
        return lifecycle;
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Opens the socket and sends CONNECT with these headers; frames sent afterwards queue behind it.
     */
    public synchronized void connect(List<StompHeader> headers) {
        if (started) {
            return;
        }
        started = true;
        disposables.add(provider.lifecycle().subscribe(event -> {
            // An OPENED event from the socket is dropped here; any other event clears connected
            // and is passed on.
            if (event.getType() != LifecycleEvent.Type.OPENED) {
                connected = false;
                lifecycle.onNext(event);
            }
        }));
        disposables.add(provider.messages().subscribe(this::onText, e -> lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR, e))));
        List<StompHeader> all = new ArrayList<>(Arrays.asList(new StompHeader("accept-version", "1.1,1.2"),
                new StompHeader("heart-beat", clientHeartbeat + "," + serverHeartbeat)));
        if (headers != null) {
            all.addAll(headers);
        }
        frame("CONNECT", all, null).subscribe(() -> {
        }, e -> lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR, e)));
    }

    private void onText(String text) {
        StompMessage msg = StompMessage.from(text);
        if (msg == null) {
            return;
        }
        switch (msg.getStompCommand()) {
            case "CONNECTED":
                connected = true;
                startHeartbeat(msg.findHeader("heart-beat"));
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.OPENED));
                break;
            case "ERROR":
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR, new Exception(text)));
                break;
            default:
                break;
        }
        // Every parsed frame reaches incoming, CONNECTED and ERROR included; topic streams keep
        // only MESSAGE frames.
        incoming.onNext(msg);
    }

    private void startHeartbeat(String serverValue) {
        int sy = 0;
        if (serverValue != null && serverValue.contains(",")) {
            // The server's second number is how often it wants to hear from the client. With
            // client 10000 and server "0,15000", a newline is sent every max(10000, 15000) = 15000
            // ms. A zero on either side means no pings are sent.
            sy = Integer.parseInt(serverValue.split(",")[1].trim());
        }
        if (clientHeartbeat > 0 && sy > 0) {
            disposables.add(Observable.interval(Math.max(clientHeartbeat, sy), TimeUnit.MILLISECONDS)
                    .subscribe(t -> provider.send("\n").subscribe(() -> {
                    }, e -> {
                    })));
        }
    }

    private Completable frame(String command, List<StompHeader> headers, String body) {
        return provider.send(new StompMessage(command, headers, body).compile());
    }

    public Completable send(String destination, String data) {
        return frame("SEND", new ArrayList<>(Arrays.asList(new StompHeader("destination", destination),
                new StompHeader("content-type", "application/json;charset=UTF-8"))), data);
    }

    /**
     * Messages sent to this destination. SUBSCRIBE goes out with the first observer, UNSUBSCRIBE
     * when the last one leaves or unsubscribePath is called.
     */
    public Observable<StompMessage> topic(String path) {
        // computeIfAbsent caches the chain. share() runs doOnSubscribe once, for the first
        // observer, and doFinally once the last observer leaves or takeUntil completes the stream.
        return streams.computeIfAbsent(path, p -> incoming
                .filter(m -> "MESSAGE".equals(m.getStompCommand()) && matcher.matches(p, m))
                .takeUntil(stops.filter(p::equals))
                .doOnSubscribe(d -> subscribePath(p))
                .doFinally(() -> unsubscribePath(p).subscribe(() -> {
                }, e -> {
                }))
                .share());
    }

    private void subscribePath(String path) {
        // A fresh random id for each SUBSCRIBE; send errors are ignored.
        String id = UUID.randomUUID().toString();
        subIds.put(path, id);
        frame("SUBSCRIBE", new ArrayList<>(Arrays.asList(new StompHeader("id", id),
                new StompHeader("destination", path), new StompHeader("ack", "auto"))), null).subscribe(() -> {
        }, e -> {
        });
    }

    /**
     * The id is removed before stops emits. The stop completes the stream, whose doFinally calls
     * this method again; that call finds no id and returns without sending a second UNSUBSCRIBE.
     */
    public Completable unsubscribePath(String path) {
        streams.remove(path);
        String id = subIds.remove(path);
        if (id == null) {
            return Completable.complete();
        }
        stops.onNext(path);
        return frame("UNSUBSCRIBE", new ArrayList<>(Arrays.asList(new StompHeader("id", id))), null)
                .onErrorComplete();
    }

    public void disconnect() {
        connected = false;
        // onErrorComplete lets provider.disconnect still run when DISCONNECT fails to send.
        frame("DISCONNECT", null, null).onErrorComplete()
                .andThen(provider.disconnect()).subscribe(() -> {
                }, e -> {
                });
        // Clearing stops the heartbeat timer and the provider listeners; unlike dispose, clear
        // leaves the CompositeDisposable usable.
        disposables.clear();
    }
}
