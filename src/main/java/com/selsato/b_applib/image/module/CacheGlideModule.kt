/*
 * Sets Glide's app-wide cache sizes, applied when Glide builds itself from this annotated
 * AppGlideModule.
 */
package com.selsato.b_applib.image.module

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory

import android.content.Context

import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class CacheGlideModule:AppGlideModule() {

    override fun applyOptions(context: Context,  builder: GlideBuilder) {
        //自定义内存和磁盘缓存大小，10M内存缓存，500M磁盘缓存
        builder.setMemoryCache(LruResourceCache((10 * 1024 * 1024).toLong()))
        // 500 * 1024 * 1024 = 524288000 fits in Int before widening to Long. Files go into the
        // named folder under the app's internal cache directory.
        builder.setDiskCache(InternalCacheDiskCacheFactory(context, "my_image", (500 * 1024 * 1024).toLong()))
    }
}
