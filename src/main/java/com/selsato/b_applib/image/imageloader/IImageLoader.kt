/*
 * Contract for loading an image into an ImageView from five sources (URL, file, Uri, resource id,
 * byte array), each taking the same ImageOptions for placeholder, error image and caching.
 */
package com.selsato.b_applib.image.imageloader

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.selsato.b_applib.image.ImageOptions
import java.io.File

//按来源加载图片到ImageView (ImageLoaderManager picks the method)
interface IImageLoader {
    fun loadUrlIntoImageView(context: Context, url: String, target: ImageView, config: ImageOptions)
    fun loadFileIntoImageView(context: Context, file: File, target: ImageView, config: ImageOptions)
    fun loadUriIntoImageView(context: Context, uri: Uri, target: ImageView, config: ImageOptions)
    fun loadResourceIntoImageView(context: Context, resId: Int, target: ImageView, config: ImageOptions)
    /**
     * Bytes come boxed; implementations convert them.
     */
    fun loadByteArrayIntoImageView(context: Context, bytes: Array<Byte>, target: ImageView, config: ImageOptions)
}
