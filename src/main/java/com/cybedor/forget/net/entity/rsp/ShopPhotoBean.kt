/*
 * Holds an image path; isDel is true for any path except the default "ADD".
 */
package com.cybedor.forget.net.entity.rsp

class ShopPhotoBean (
    var imgPath: String = "ADD"
) {
    val isDel: Boolean
        get() = imgPath != "ADD"

}
