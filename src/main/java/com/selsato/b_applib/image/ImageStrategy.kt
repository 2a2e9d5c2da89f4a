/*
 * Names the third-party image libraries a manager can be given.
 */
package com.selsato.b_applib.image

//图片加载三方库的策略
enum class ImageStrategy {
    Glide,
    Picasso,
    Fresco
}
