/*
 * Sends WeChat share requests for a mini-program card or a web page to a chat session, and
 * prepares the thumbnail bytes those cards carry. The web-page path loads the thumbnail URL with
 * Glide, turns the drawable into a bitmap, scales it to 150x150 and JPEG-compresses it before
 * building the message. Each share call creates and registers a fresh `api` instance, so `api` is
 * usable only after one of the share methods has run. The nested enum maps share-source strings to
 * constants.
 */
package com.cybedor.forget.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.cybedor.forget.net.ApiService
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream

class WxShareUtil {
    /**
     * Reassigned by every share call; reading it before any share call throws because it is
     * `lateinit`.
     */
    lateinit var api: IWXAPI
    private val APP_ID = "YOUR_WX_APP_ID"
    /**
     * `thumbData` is passed through as given, so the caller must size it; only the mini-program
     * path skips the scale-and-compress steps.
     */
    fun wxAppletShare(context: Context, url: String?, userName: String,
                      path: String, title: String, thumbData: ByteArray) {
        Log.e("hm---path", path)
        api = WXAPIFactory.createWXAPI(context, APP_ID, true)
        api.registerApp(APP_ID)
        val miniProgramObj = WXMiniProgramObject()
        miniProgramObj.webpageUrl = url
        miniProgramObj.miniprogramType = ApiService.WX_MINI_SHARE_STATE
        miniProgramObj.userName = userName  // 小程序原始id
        miniProgramObj.path = path            //小程序页面路径
        val msg = WXMediaMessage(miniProgramObj)
        msg.title = title  // 小程序消息title
        msg.description = "小程序消息Desc" // 小程序消息desc
        msg.thumbData = thumbData  // 小程序消息封面图片
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("miniProgram")
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }

    /**
     * Makes a request tag by appending the current epoch milliseconds to the type, or uses the
     * bare milliseconds when the type is null.
     */
    internal fun buildTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    /**
     * The callback always gets exactly one outcome for an empty URL (null, synchronously) or a
     * failed load (null). If the callback itself throws on success, it is invoked a second time
     * with null.
     */
    fun loadImage(context: Context, url: String?, callback: ((Drawable?) -> Unit)? = null) {
        if (url.isNullOrEmpty()) {
            callback?.invoke(null)
            return
        }

        Glide.with(context)
            .load(url)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    try {
                        callback?.invoke(resource)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        callback?.invoke(null)
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    callback?.invoke(null)
                }

                // Nothing is held beyond the callback, so there is nothing to release when Glide
                // clears the target.
                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }

    /**
     * `sizeLimit` is in kilobytes, compared via integer division of the byte count. For example,
     * 40,000 bytes gives 39, which is above 32, so the loop recompresses and lowers quality by 10
     * each pass.
     */
    fun compressBitmap(bitmap: Bitmap, sizeLimit: Long): ByteArray {
        val bao = ByteArrayOutputStream()
        var options = 100

        // 压缩到指定质量
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, bao)
        var photo = bao.toByteArray()

        // 计算目标大小: sizeLimit 是以 KB 为单位
        val targetSizeInBytes = sizeLimit

        // 逐步压缩，直到达到目标大小
        while (photo.size / 1024 > targetSizeInBytes) {
            // 每次降低质量 10，直到达到目标大小
            bao.reset() // 清空缓冲区
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, bao)  // 重新压缩
            photo = bao.toByteArray()  // 获取新的字节数组
            options -= 10  // 进一步降低质量
        }
        return photo
    }

    /**
     * Keeps the drawable's intrinsic size and uses RGB_565 only for opaque drawables, so
     * transparency survives in the ARGB_8888 case.
     */
    fun drawableToBitamp(drawable: Drawable): Bitmap? {
        val w = drawable.intrinsicWidth
        val h = drawable.intrinsicHeight
        val config = if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565

        val bitmap = Bitmap.createBitmap(w, h, config)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, w, h)
        drawable.draw(canvas)

        return bitmap
    }

    // 分享网页的方法
    fun shareWebPageToSession(
        context: Context,
        url: String,
        title: String,
        description: String,
        thumbUrl: String?
    ) {
        api = WXAPIFactory.createWXAPI(context, APP_ID, true)
        api.registerApp(APP_ID)
        // Everything after the thumbnail load runs inside the callback, so the request is sent
        // only once loading finishes. A null drawable still sends the card, just without
        // `thumbData`.
        loadImage(context, thumbUrl) { drawable ->
            val webpage = WXWebpageObject()
            webpage.webpageUrl = url
            val msg = WXMediaMessage(webpage)
            msg.title = title
            msg.description = description
            // 处理 Drawable 转换为 Bitmap 并设置为缩略图
            drawable?.let {
                drawableToBitamp(it)?.let { bitmap ->
                    scaleTo(bitmap, 150, 150)?.let { scaledBitmap ->
                        msg.thumbData = compressBitmap(scaledBitmap, 32)  // 压缩缩略图
                    }
                }
            }
            // 准备发送请求
            val req = SendMessageToWX.Req()
            req.transaction = buildTransaction("webpage")
            req.message = msg
            req.scene = SendMessageToWX.Req.WXSceneSession
            // 发送请求
            api.sendReq(req)
        }

    }

    companion object {
        /**
         * Measures with UNSPECIFIED in both directions, so the bitmap takes the view's natural
         * content size rather than any parent constraint. The layout call is what gives `width`
         * and `height` non-zero values for the bitmap.
         */
        fun convertViewToBitmap(view: View): Bitmap {
            // 测量 View，告诉系统该 View 的大小
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            // 布局 View，确保其在屏幕上正确显示
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            // 创建一个空的 Bitmap，宽高等于 View 的大小
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            // 使用 Bitmap 创建一个 Canvas 对象
            val canvas = Canvas(bitmap)
            // 将 View 绘制到 Canvas 上（即到 Bitmap 上）
            view.draw(canvas)
            return bitmap
        }

        /**
         * Scales each axis on its own, so aspect ratio is not kept: 300x600 to 150x150 uses
         * factors 0.5 and 0.25. A zero-sized bitmap is returned unchanged to avoid dividing by
         * zero.
         */
        fun scaleTo(bitmapOrg: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
            val width = bitmapOrg.width
            val height = bitmapOrg.height
            if (width == 0 || height == 0) return bitmapOrg
            // 计算缩放因子
            val scaleWidth = newWidth.toFloat() / width
            val scaleHeight = newHeight.toFloat() / height
            // 创建新的缩放后的 Bitmap
            val matrix = Matrix()
            matrix.postScale(scaleWidth, scaleHeight)
            return Bitmap.createBitmap(bitmapOrg, 0, 0, width, height, matrix, true)
        }
    }

    enum class ShareSource(val value: String) {
        APP_MEMBER("appMember"),
        APP_BUY_PACK("appBuyPack"),
        APP_DISTRIBUTION("appDistribution"),
        // 服务分享
        APP_SERVE("appServe"),
        // 微信小程序 会员
        APPLET_MEMBER("appletMember"),
        // 微信小程序 分销
        APPLET_DISTRIBUTION("appletDistribution"),
        // 总决赛分享
        FINAL_ACTIVITY("finalActivity"),
        // 总决赛活动详情分享
        FINAL_ACTIVITY_DETAIL("finalActivityDetail"),
        // 线上商品分享
        APP_CLOUD("appCloud");

        companion object {
            // 根据值获取枚举项
            fun fromValue(value: String): ShareSource? {
                // Linear search over all constants; an unknown or differently cased string returns
                // null.
                return values().firstOrNull { it.value == value }
            }
        }
    }
}
