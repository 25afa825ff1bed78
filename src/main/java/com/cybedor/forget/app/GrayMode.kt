/*
 * Grays the whole app by giving views a layer whose paint carries a zero-saturation color filter,
 * covering activity windows, popup dialogs and other windows of the process. State lives in this
 * singleton: restore() loads the cached flag, and refresh() asks the server on a main-thread scope
 * and, on success, update() saves the value and reapplies it to every live activity and open
 * window. apply() grays one activity's decor view and adds a focus listener, so popups opened
 * later are caught by repeated applyOpenWindows passes. Window roots and popup views are found by
 * reflection, each read wrapped in runCatching so failures only leave those windows unchanged.
 */
package com.cybedor.forget.app

import android.app.Activity
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.teldavex.base.ext.activityList
import com.teldavex.base.utils.CacheUtil
import com.lxj.xpopup.core.BasePopupView
import com.cybedor.forget.R
import com.cybedor.forget.net.apiService
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 全局灰度模式管理器。
 *
 * 通过 [View.setLayerType] + ColorMatrix 饱和度为 0 对整个界面做灰度处理。
 * 启动时从 [CacheUtil] 恢复上次状态；[refresh] 时以接口结果为准覆盖本地缓存。
 */
object GrayMode {

    private const val KEY = "GRAY_MODE"

    /** 当前是否开启灰度。 */
    @Volatile
    var enabled: Boolean = false
        private set

    /** 是否已收到过接口响应（失败不计）。 */
    @Volatile
    var hasResult: Boolean = false
        private set

    /**
     * Main.immediate keeps the refresh flags and all view work on the main thread, and
     * SupervisorJob keeps one failed refresh from cancelling the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Shared instance; grayPopupTree compares ImageView filters against it by identity to tell its
     * own filter from one the app set.
     */
    private val saturationFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
    /**
     * Set only after the whole exemption chain succeeds, so a failed attempt is retried on the
     * next restore or windowRoots call.
     */
    private var hiddenApiReady = false

    private var refreshing = false

    /**
     * Set when refresh is called while a fetch is running; the loop then fetches once more instead
     * of starting a second coroutine.
     */
    private var refreshAgain = false

    /**
     * 从本地缓存恢复状态；未恢复到缓存则默认关闭。
     */
    fun restore() {
        enabled = CacheUtil.getBoolean(KEY)
        // Runs the exemption early so the first windowRoots pass can already read
        // WindowManagerGlobal.
        allowWindowManagerReflection()
    }

    /**
     * 主动拉取灰度模式开关。
     *
     * 以接口结果为准（无论开或关均写入缓存并应用）；网络失败时保持当前值且不写入缓存。
     */
    fun refresh() {
        if (refreshing) {
            // Several calls during one fetch collapse into a single extra loop pass.
            refreshAgain = true
            return
        }
        refreshing = true
        scope.launch {
            try {
                do {
                    // Cleared before the request, so only calls arriving during this fetch cause
                    // another pass.
                    refreshAgain = false
                    val active = withContext(Dispatchers.IO) {
                        val response = apiService.activeTheme()
                        // null marks an unsuccessful response; a successful one with data false or
                        // null counts as off.
                        if (response.isSuccess) response.data == true else null
                    }
                    if (active != null) {
                        hasResult = true
                        update(active)
                    }
                } while (refreshAgain)
            } catch (e: Exception) {
                // 网络异常忽略，保持当前灰度状态，不写入缓存
            } finally {
                // Runs after success or an exception, so the next refresh can start; an exception
                // ends the loop even if refreshAgain was set.
                refreshing = false
            }
        }
    }

    /** 把当前灰度状态应用到 Activity，并持续跟进它打开的弹窗。 */
    fun apply(activity: Activity) {
        if (activity.isFinishing || activity.isDestroyed) return
        val decor = activity.window?.decorView ?: return
        // Activity decor views get a hardware layer; other windows get a software one.
        decor.setGray(enabled, software = false)
        // The tag makes sure each decor view registers the focus listener only once.
        if (decor.getTag(R.id.tag_gray_mode_watch) != true && decor.viewTreeObserver.isAlive) {
            decor.setTag(R.id.tag_gray_mode_watch, true)
            // 窗口焦点变化（弹窗出现或消失）后分几次重新处理所有窗口
            decor.viewTreeObserver.addOnWindowFocusChangeListener {
                applyOpenWindows()
                // Staggered delays catch popup windows that attach some time after the focus
                // change.
                decor.postDelayed({ applyOpenWindows() }, 80L)
                decor.postDelayed({ applyOpenWindows() }, 240L)
                decor.postDelayed({ applyOpenWindows() }, 500L)
            }
        }
        // Posted so open windows are also handled after the current layout pass.
        decor.post { applyOpenWindows() }
    }

    private fun update(active: Boolean) {
        enabled = active
        // Both on and off are written, so the cache always follows the last successful response.
        CacheUtil.save(KEY, active)
        for (activity in activityList) {
            if (activity.isFinishing || activity.isDestroyed) continue
            apply(activity)
        }
        // Also covers windows that belong to no activity in activityList.
        applyOpenWindows()
    }

    private fun applyOpenWindows() {
        grayShownPopups()
        // These decor views were already grayed by apply, so only popups inside them are handled;
        // every other root gets a software layer.
        val activityRoots = activityList
            .mapNotNull { activity ->
                if (activity.isFinishing || activity.isDestroyed) {
                    null
                } else {
                    activity.window?.decorView
                }
            }
            .toHashSet()
        windowRoots().forEach { root ->
            if (root in activityRoots) {
                root.grayPopupChildren()
            } else {
                root.setGray(enabled, software = true)
                root.grayPopupChildren()
            }
        }
    }

    /**
     * Popup views are found among the lifecycle observers of each live FragmentActivity.
     */
    private fun grayShownPopups() {
        activityList
            .filterIsInstance<FragmentActivity>()
            .forEach { activity ->
                if (activity.isFinishing || activity.isDestroyed) return@forEach
                lifecycleObservers(activity).forEach { observer ->
                    if (observer is BasePopupView) observer.grayPopup()
                }
            }
    }

    private fun BasePopupView.grayPopup() {
        // The flag is only cleared here when gray is on.
        if (enabled) dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        // Skipped when the dialog's decor view is the popup itself, which grayPopupTree already
        // handles.
        dialog?.window?.decorView?.takeIf { it !== this }?.setGray(enabled, software = true)
        grayPopupTree()
        // Repeated after layout so children added during that pass are covered.
        post { grayPopupTree() }
        // The tag makes sure the attach and pre-draw watchers are added only once per popup.
        if (getTag(R.id.tag_gray_mode_watch) == true) return
        setTag(R.id.tag_gray_mode_watch, true)

        var predrawAdded = false
        fun addPreDrawWatcher() {
            if (predrawAdded || !viewTreeObserver.isAlive) return
            predrawAdded = true
            // Returns true so drawing goes on; each frame re-grays the tree, so children added
            // later get the current state.
            viewTreeObserver.addOnPreDrawListener {
                if (isAttachedToWindow) grayPopupTree()
                true
            }
        }

        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                addPreDrawWatcher()
                grayPopupTree()
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
        // A popup that is already attached gets no attach callback, so the pre-draw watcher is
        // added directly.
        if (isAttachedToWindow) addPreDrawWatcher()
    }

    private fun View.grayPopupTree() {
        // A view whose class name contains WebView is skipped together with its whole subtree.
        if (javaClass.name.contains("WebView")) return
        setGray(enabled, software = true)
        if (this is ImageView) {
            val filter = if (enabled) saturationFilter else null
            // Reassigned only on change, to avoid needless invalidation. A filter the app set
            // itself is left in place.
            val current = colorFilter
            // Example: with gray on and no filter, saturationFilter is set; with gray off and
            // saturationFilter present, it is set to null; any other filter is left alone.
            if (current != filter && (current == null || current === saturationFilter)) colorFilter = filter
        }
        if (this is ViewGroup) repeat(childCount) { index ->
            getChildAt(index).grayPopupTree()
        }
    }

    /**
     * Walks the lifecycle object's class chain and reads every Iterable field; map entries
     * contribute their keys. A reflection failure returns whatever was collected so far.
     */
    private fun lifecycleObservers(activity: FragmentActivity): List<Any> {
        val observers = mutableListOf<Any>()
        runCatching {
            var owner: Class<*>? = activity.lifecycle.javaClass
            while (owner != null && owner != Any::class.java) {
                owner.declaredFields.forEach { field ->
                    if (!Iterable::class.java.isAssignableFrom(field.type)) return@forEach
                    field.isAccessible = true
                    val value = field.get(activity.lifecycle)
                    if (value is Iterable<*>) {
                        value.forEach { entry ->
                            val observer = if (entry is Map.Entry<*, *>) entry.key else entry
                            if (observer != null) observers.add(observer)
                        }
                    }
                }
                owner = owner.superclass
            }
        }
        return observers
    }

    private fun View.grayPopupChildren() {
        if (this !is ViewGroup) return
        repeat(childCount) { index ->
            val child = getChildAt(index) ?: return@repeat
            // Descent stops at a popup root; that view alone gets the software gray layer.
            if (child.isPopupRoot()) {
                child.setGray(enabled, software = true)
            } else {
                child.grayPopupChildren()
            }
        }
    }

    /**
     * Matches BasePopupView or any subclass by comparing class names up the superclass chain.
     */
    private fun View.isPopupRoot(): Boolean {
        var clazz: Class<*>? = javaClass
        while (clazz != null && clazz != Any::class.java) {
            if (clazz.name == "com.lxj.xpopup.core.BasePopupView") return true
            clazz = clazz.superclass
        }
        return false
    }

    private fun windowRoots(): List<View> {
        allowWindowManagerReflection()
        return runCatching {
            val managerClass = Class.forName("android.view.WindowManagerGlobal")
            val manager = managerClass.getMethod("getInstance").invoke(null) ?: return@runCatching emptyList<View>()
            val roots = linkedSetOf<View>()
            // Each field is read under its own runCatching, so one failing read keeps the other's
            // views; the linked set drops duplicates and keeps order.
            runCatching { roots.addAll(manager.readViews(managerClass, "mViews")) }
            runCatching { roots.addAll(manager.readRootViews(managerClass)) }
            roots.toList()
        }.getOrDefault(emptyList())
    }

    private fun Any.readViews(managerClass: Class<*>, fieldName: String): List<View> {
        val field = managerClass.getDeclaredField(fieldName)
        field.isAccessible = true
        val value = field.get(this)
        val views = mutableListOf<View>()
        // Both list and array field forms are accepted; other types give an empty list.
        when (value) {
            is List<*> -> views.addAll(value.filterIsInstance<View>())
            is Array<*> -> views.addAll(value.filterIsInstance<View>())
        }
        return views
    }

    private fun Any.readRootViews(managerClass: Class<*>): List<View> {
        val rootsField = managerClass.getDeclaredField("mRoots")
        rootsField.isAccessible = true
        val roots = rootsField.get(this) as? List<*> ?: return emptyList()
        return roots.mapNotNull { root ->
            if (root == null) return@mapNotNull null
            // Roots with no public no-argument getView are skipped through the null result.
            val getView = root.javaClass.methods
                .firstOrNull { it.name == "getView" && it.parameterTypes.isEmpty() }
            getView?.invoke(root) as? View
        }
    }

    /** 通过 VMRuntime 豁免隐藏 API 限制，以便反射读取 WindowManagerGlobal。 */
    private fun allowWindowManagerReflection() {
        if (hiddenApiReady) return
        runCatching {
            // The VMRuntime lookups below go through these Method objects instead of direct calls.
            val forName = Class::class.java.getDeclaredMethod("forName", String::class.java)
            val getDeclaredMethod = Class::class.java.getDeclaredMethod(
                "getDeclaredMethod",
                String::class.java,
                arrayOf<Class<*>>().javaClass
            )
            val vmRuntime = forName.invoke(null, "dalvik.system.VMRuntime") as Class<*>
            val getRuntime = getDeclaredMethod.invoke(vmRuntime, "getRuntime", null) as Method
            val setHiddenApiExemptions = getDeclaredMethod.invoke(
                vmRuntime,
                "setHiddenApiExemptions",
                arrayOf<Class<*>>(Array<String>::class.java)
            ) as Method
            // Invoked on the runtime instance with a one-element string array.
            setHiddenApiExemptions.invoke(getRuntime.invoke(null), arrayOf("L"))
            hiddenApiReady = true
        }
    }

    private fun View.setGray(gray: Boolean, software: Boolean) {
        val layerType = when {
            !gray -> View.LAYER_TYPE_NONE
            software -> View.LAYER_TYPE_SOFTWARE
            else -> View.LAYER_TYPE_HARDWARE
        }
        // Nothing changes when the tag and layer type already match; the same gray state with
        // another layer type is applied again.
        if (getTag(R.id.tag_gray_mode) == gray && this.layerType == layerType) return

        setTag(R.id.tag_gray_mode, gray)
        if (gray) {
            // One Paint per view is kept in a tag and reused on later calls.
            val paint = getTag(R.id.tag_gray_paint) as? Paint ?: Paint().also {
                it.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
                setTag(R.id.tag_gray_paint, it)
            }
            setLayerType(layerType, paint)
        } else {
            setLayerType(View.LAYER_TYPE_NONE, null)
        }
    }
}
