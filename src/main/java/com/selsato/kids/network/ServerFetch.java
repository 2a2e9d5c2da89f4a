package com.selsato.kids.network;

import android.content.Context;
import android.net.Uri;

import com.airbnb.lottie.network.LottieFetchResult;
import com.airbnb.lottie.network.LottieNetworkFetcher;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.ResolvingDataSource;

import java.io.InputStream;

import okhttp3.Request;
import okhttp3.Response;
import request.RequestManager;

/**
 * Lottie and ExoPlayer fetch absolute URLs themselves: here they go to the server of the setting
 * R.string.server_url as Retrofit's and Glide's requests do (GxyHeaderInterceptor).
 */
public final class ServerFetch {
    private ServerFetch() {
    }

    /** Lottie's network fetcher: the app's OkHttp client with its interceptor. */
    public static LottieNetworkFetcher lottie() {
        return url -> {
            Response response = RequestManager.getClient().newCall(new Request.Builder().url(url).build()).execute();
            return new LottieFetchResult() {
                @Override
                public boolean isSuccessful() {
                    return response.isSuccessful();
                }

                @Override
                public InputStream bodyByteStream() {
                    return response.body().byteStream();
                }

                @Override
                public String contentType() {
                    return response.header("Content-Type");
                }

                @Override
                public String error() {
                    return response.isSuccessful() ? null : "HTTP " + response.code() + " " + url;
                }

                @Override
                public void close() {
                    response.close();
                }
            };
        };
    }

    /** ExoPlayer's media sources: an http(s) address is read from the server of the setting. */
    public static MediaSource.Factory media(Context context) {
        return new DefaultMediaSourceFactory(dataSource(context, new DefaultDataSource.Factory(context)));
    }

    /** A player's own data sources, reading an http(s) address from the server of the setting. */
    public static DataSource.Factory dataSource(Context context, DataSource.Factory upstream) {
        return new ResolvingDataSource.Factory(upstream, spec -> spec.withUri(Uri.parse(GxyHeaderInterceptor.toServer(context, spec.uri.toString()))));
    }
}
