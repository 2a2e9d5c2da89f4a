/*
 * Holds per-load display options. Callers chain Builder setters, which return the builder itself;
 * build() then passes that builder to the secondary constructor, which copies each field into the
 * primary one.
 */
package com.selsato.b_applib.image

//图片加载可选参数
class ImageOptions(
    var placeImage: Int,    //默认图
    var errorImage: Int,    //错误图
    var isStaticImage: Boolean,    //是否为静态图
    var isGif : Boolean,
    var imageSize: Array<Int>,    //加载图片的宽高
    var skipMemoryCache: Boolean,
    var skipDiskCache: Boolean
) {
    //使用构造器模式创建
    class Builder {
        var placeImage: Int = 0
        var errorImage: Int = 0
        var isStaticImage: Boolean = true
        var isGif : Boolean = false
        /**
         * Width and height default to zero. isStaticImage, isGif and imageSize have no setter
         * methods, but their public fields can still be assigned before build().
         */
        var imageSize: Array<Int> = arrayOf(0, 0)
        /**
         * Both caches are skipped by default. ImageLoaderUtils sets both to false to turn them on.
         */
        var skipMemoryCache: Boolean = true
        var skipDiskCache: Boolean = true

        fun setPlaceImage(imageResId: Int) = apply { placeImage = imageResId }
        fun setErrorImage(imageResId: Int) = apply { errorImage = imageResId }
        fun setSkipMemoryCache(skipMemoryCache: Boolean) =
            apply { this.skipMemoryCache = skipMemoryCache }
        fun setSkipDiskCache(skipDiskCache: Boolean) = apply { this.skipDiskCache = skipDiskCache }

        fun build() = ImageOptions(this)
    }

    constructor(builder: Builder) : this(
        builder.placeImage,
        builder.errorImage,
        builder.isStaticImage,
        builder.isGif,
        builder.imageSize,
        builder.skipMemoryCache,
        builder.skipDiskCache
    )
}
