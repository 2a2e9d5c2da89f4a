/*
 * Holds one shared STOMP client over an OkHttp WebSocket. initSocket replaces any existing client
 * with a new one, disconnecting the old one first. It sets 10-second client and server heartbeats,
 * relays lifecycle events to the ConnectListener on the Android main thread, and connects with the
 * given headers. sendMsg, subscribeMsg and unSubscribeMsg then act on the current client and do
 * nothing before initSocket has run. Topic messages go to the CallBackListener on the main thread.
 * Both listeners are read when each event arrives, so they can be set before or after connecting.
 */
package com.selsato.kids.websocket;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import com.selsato.kids.websocket.dto.LifecycleEvent;
import com.selsato.kids.websocket.dto.StompHeader;
import com.selsato.kids.websocket.dto.StompMessage;

import java.util.List;

import io.reactivex.rxjava3.schedulers.Schedulers;

import org.json.JSONObject;

import okhttp3.OkHttpClient;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

public class StompManager {
    private final String TAG = StompManager.class.getSimpleName();

    private StompClient mStompClient;
    private static volatile StompManager singleton;

    private Handler handler;

    // 订阅信息 集合
    private List<StompHeader> headers;
    private CallBackListener callBackListener;
    private ConnectListener connectListener;

    /**
     * Double-checked locking on the volatile field creates the instance at most once.
     */
    public static StompManager getInstance() {
        if (singleton == null) {
            synchronized (StompManager.class) {
                if (singleton == null) {
                    singleton = new StompManager();
                }
            }
        }
        return singleton;
    }

    private StompManager() {
    }

    public void init() {


    }

    /**
     * Keeps the client reference, so isWebClientNull stays false after closing.
     */
    public void closeSocket() {
        if (mStompClient != null) {
            mStompClient.disconnect();
        }
    }

    /**
     * headers are sent as STOMP CONNECT headers; the WebSocket handshake itself gets none, since
     * Stomp.over receives null.
     */
    public void initSocket(String socketUrl, List<StompHeader> headers, OkHttpClient okHttpClient) {
        // Built on the calling thread's Looper, so initSocket must run on a thread that has one,
        // such as the main thread.
        handler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {

            }
        };
        if (mStompClient != null) {
            mStompClient.disconnect();
            mStompClient = null;
        }
        mStompClient = Stomp.over(socketUrl, null, okHttpClient);

        // Both heartbeat intervals are in milliseconds, here 10 seconds each.
        mStompClient.withClientHeartbeat(10000).withServerHeartbeat(10000);

        Disposable disposable = mStompClient.lifecycle()
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LifecycleEvent>() {
                    @Override
                    public void accept(LifecycleEvent lifecycleEvent) throws Throwable {
                        // Events that arrive while no listener is set are dropped, not replayed
                        // later.
                        if (connectListener == null) {
                            return;
                        }
                        // Any other event type falls through with no callback.
                        switch (lifecycleEvent.getType()) {
                            case OPENED:
                                connectListener.onOpend();
                                break;
                            case ERROR:
                                connectListener.onError();
                                break;
                            case CLOSED:
                                connectListener.onClosed();
                                break;
                        }
                    }
                });
        // 发起连接
        mStompClient.connect(headers);
        Log.i(TAG, "发起了订阅信息  --- " + disposable.isDisposed());
    }

    /**
     * True only until the first initSocket call, because nothing here sets the field back to null.
     */
    public boolean isWebClientNull() {
        if (mStompClient == null) {
            return true;
        }
        return false;
    }

    /**
     * Needs initSocket to have run first, since unlike the other methods it does not check for a
     * null client.
     */
    public boolean isWebSocketConnect() {
        return mStompClient.isConnected();
    }

    /**
     * The body is the JSON's string form; a null json sends the text null.
     */
    public void sendMsg(String path, JSONObject json) {
        if (mStompClient != null) {
            mStompClient
                    .send(path, "" + json)
                    .subscribe();
        }
    }

    /**
     * 订阅
     */
    public void subscribeMsg(String tag, String path) {


        // Without a client the subscription is silently skipped.
        if (mStompClient == null) {
            return;
        }

        // Each call adds a new subscription, and every path delivers to the same single listener,
        // so the listener must tell topics apart from the message itself.
        mStompClient.topic(path)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(topicMessage -> {
                    if (callBackListener == null) {
                        return;
                    }
                    callBackListener.onCallBackMessage(topicMessage);
                });
    }

    /**
     * 取消订阅
     */
    public void unSubscribeMsg(String tag, String path) {
        // Removes the subscription for this path.
        if (mStompClient != null) {
            // 这里是代表 取消订阅 path 的信息
            mStompClient.unsubscribePath(path)
                    .subscribe();
        }
    }

    /**
     * Returns this so setters can be chained after getInstance.
     */
    public StompManager setCallBackListener(CallBackListener callBackListener) {
        this.callBackListener = callBackListener;
        return this;
    }

    public StompManager setConnectListener(ConnectListener connectListener) {
        this.connectListener = connectListener;
        return this;
    }
}
