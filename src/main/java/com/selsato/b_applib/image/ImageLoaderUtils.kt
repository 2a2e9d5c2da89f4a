/*
 * Gives one static call that loads any supported source through a single shared Glide-strategy
 * manager, with memory and disk caching both turned on.
 */
package com.selsato.b_applib.image

import android.content.Context
import android.widget.ImageView

class ImageLoaderUtils {

    companion object{

        /**
         * Built once when the companion object is first used, then shared by every call.
         */
        val manager = ImageLoaderManager(ImageStrategy.Glide)

        val options =  ImageOptions.Builder()
            .setSkipDiskCache(false)
            .setSkipMemoryCache(false)
            .build()

        @JvmStatic
        fun loadImageView(context: Context, source: Any, target: ImageView) {
            manager.loadIntoImageView(context,source,target,options)
        }

    }
}
