package com.selsato.kids.network;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.selsato.kids.R;
import com.selsato.kids.information.InfoManager;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the Authorization header ("token_type access_token", or InfoManager's default before a
 * login) and sends every request to the server of the setting R.string.server_url: a request
 * for another host keeps its path and query and gets the setting's scheme, host and port.
 */
public class GxyHeaderInterceptor implements Interceptor {
    /** Set by InfoManager/SplashActivity when a token is stored; read on every request. */
    public static String token;

    private final Context context;
    private final String fixedToken;

    public GxyHeaderInterceptor(Context context, String token) {
        this.context = context;
        this.fixedToken = token;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = toServer(context, request.url());
        String auth = !TextUtils.isEmpty(fixedToken) ? fixedToken : token;
        if (TextUtils.isEmpty(auth)) {
            auth = InfoManager.getInstance().getToken();
        }
        return chain.proceed(request.newBuilder().url(url).header("Authorization", auth).build());
    }

    /** The URL on the server of the setting: another host's URL keeps its path and query. */
    public static HttpUrl toServer(Context context, HttpUrl url) {
        HttpUrl server = HttpUrl.get(context.getString(R.string.server_url));
        if (!url.scheme().equals(server.scheme()) || !url.host().equals(server.host()) || url.port() != server.port()) {
            url = server.newBuilder().encodedPath(server.encodedPath() + url.encodedPath().substring(1))
                    .encodedQuery(url.encodedQuery()).build();
        }
        return url;
    }

    /** The same for an address in text; one that is not http(s) stays as it is. */
    public static String toServer(Context context, String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        return parsed == null ? url : toServer(context, parsed).toString();
    }
}
