/*
 * Adds Authorization, User-Agent and Connection keep-alive headers to each request passing through
 * the OkHttp chain, then forwards the rebuilt request.
 */
package com.selsato.kids.websocket;

import androidx.annotation.NonNull;

import com.selsato.kids.KidsApplication;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.utils.ProjectUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class WebSocketInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {

        // Fetched on every call, so each request carries the token held at that moment.
        String token = InfoManager.getInstance().getToken();

        Request.Builder builder = chain.request()
                .newBuilder();
        // addHeader appends rather than replaces, so a header already set on the incoming request
        // would be sent twice.
        builder.addHeader("Authorization", token)
                .addHeader("User-Agent", ProjectUtil.getUserAgent(KidsApplication.instance))
                .addHeader("Connection", "Keep-Alive")
                .build();

        return chain.proceed(builder.build());
    }
}
