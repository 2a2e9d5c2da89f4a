/*
 * Makes Glide fetch GlideUrl requests through OkHttp. The client is derived from RequestManager's
 * shared client, with its socket factory rebuilt over the platform's default trust manager.
 * registerComponents calls getSSLSocketFactory, which calls getTrustManager; it then passes a
 * separate getTrustManager result beside that factory.
 */
package com.selsato.b_applib.image.module

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.LibraryGlideModule

import java.io.InputStream
import java.security.KeyStore
import java.security.SecureRandom

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import request.RequestManager

@GlideModule
class OkhttpGlideModule : LibraryGlideModule() {
    fun getSSLSocketFactory(): SSLSocketFactory {
        try {
            // Any setup exception is rethrown unchecked, so Glide registration fails instead of
            // going on without a socket factory.
            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, arrayOf(getTrustManager()), SecureRandom())
            return sslContext.socketFactory
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    //使用系统默认的证书校验
    fun getTrustManager(): X509TrustManager {
        val trustManagerFactory =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory trust the system's default CA certificates.
        trustManagerFactory.init(null as KeyStore?)
        // first() throws NoSuchElementException if no X509TrustManager is returned.
        return trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // replace drops Glide's default GlideUrl loaders, so only OkHttp serves these requests.
        // newBuilder copies the shared client's settings and leaves that client unchanged.
        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(
                RequestManager.getClient().newBuilder()
                    .sslSocketFactory(getSSLSocketFactory(), getTrustManager())
                    .build()
            )
        )
    }
}
