/*
 * Picks a loader method by the runtime type of the source. Strings go to the URL path; File, Uri,
 * Int resource ids and arrays each go to their own IImageLoader method.
 */
package com.selsato.b_applib.image

import android.content.Context
import android.net.Uri
import android.widget.ImageView

import com.selsato.b_applib.image.imageloader.GlideImageLoader
import com.selsato.b_applib.image.imageloader.IImageLoader

import java.io.File

//图片加载管理类
class ImageLoaderManager(var imageStrategy: ImageStrategy) {

    private var imageLoader: IImageLoader = GlideImageLoader()

    fun loadIntoImageView(
        context: Context,
        source: Any,
        target: ImageView,
        config: ImageOptions
    ) {
        // A source of any other type starts no load. A ByteArray is also ignored, because it is
        // not an Array<*>.
        when (source) {
            is String -> imageLoader.loadUrlIntoImageView(context, source, target, config)
            is File -> imageLoader.loadFileIntoImageView(context, source, target, config)
            is Uri -> imageLoader.loadUriIntoImageView(context, source, target, config)
            is Int -> imageLoader.loadResourceIntoImageView(context, source, target, config)
            is Array<*> -> imageLoader.loadByteArrayIntoImageView(context, source as Array<Byte>, target, config)
        }
    }
}
