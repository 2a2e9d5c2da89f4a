/*
 * Loads images into ImageViews with Glide: each public method only starts a request for its source
 * type and hands it to into, which applies one ImageOptions policy and starts the load. All five
 * sources thus share the same placeholder, error and cache handling.
 */
package com.selsato.b_applib.image.imageloader

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.selsato.b_applib.image.ImageOptions
import java.io.File

//Glide加载: placeholder, error image and cache choices of ImageOptions
class GlideImageLoader : IImageLoader {

    private fun into(request: RequestBuilder<*>, target: ImageView, config: ImageOptions) {
        var r = request
        // A resource id of 0 means no placeholder or error drawable, so that option is left at
        // Glide's default.
        if (config.placeImage != 0) r = r.placeholder(config.placeImage)
        if (config.errorImage != 0) r = r.error(config.errorImage)
        // skipDiskCache maps to NONE; otherwise Glide's AUTOMATIC strategy chooses what to keep on
        // disk.
        r.skipMemoryCache(config.skipMemoryCache)
            .diskCacheStrategy(if (config.skipDiskCache) DiskCacheStrategy.NONE else DiskCacheStrategy.AUTOMATIC)
            .into(target)
    }

    override fun loadUrlIntoImageView(context: Context, url: String, target: ImageView, config: ImageOptions) =
        into(Glide.with(context).load(url), target, config)

    override fun loadFileIntoImageView(context: Context, file: File, target: ImageView, config: ImageOptions) =
        into(Glide.with(context).load(file), target, config)

    override fun loadUriIntoImageView(context: Context, uri: Uri, target: ImageView, config: ImageOptions) =
        into(Glide.with(context).load(uri), target, config)

    override fun loadResourceIntoImageView(context: Context, resId: Int, target: ImageView, config: ImageOptions) =
        into(Glide.with(context).load(resId), target, config)

    /**
     * Unboxes the Byte array into the primitive ByteArray that Glide's load takes.
     */
    override fun loadByteArrayIntoImageView(context: Context, bytes: Array<Byte>, target: ImageView, config: ImageOptions) =
        into(Glide.with(context).load(bytes.toByteArray()), target, config)
}
