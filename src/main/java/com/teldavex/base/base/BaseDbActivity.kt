package com.teldavex.base.base

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * An activity showing the data-binding layout named by its first type argument. With a [title]
 * (and not [isFullScreen]) the layout sits under a title bar whose back button finishes the
 * activity; [isTitle] shows the bar with an empty title.
 */
abstract class BaseDbActivity<DB : ViewDataBinding>(
    private val title: String? = null,
    private val bgColor: Int? = null,
    private val isFullScreen: Boolean = false,
    private val isTitle: Boolean = false,
    private val titleTxtColor: Int? = null,
    private val statusBarDarkFont: Boolean = false,
) : AppCompatActivity(), CoroutineScope by MainScope() {

    lateinit var mViewBind: DB

    var titleBar: TitleBar? = null

    abstract fun init()
    abstract fun initClick()
    abstract fun loadData()
    abstract fun initObserver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBind = inflateBinding(javaClass, 0, layoutInflater)
        mViewBind.lifecycleOwner = this
        setContentView(withTitleBar(mViewBind.root))
        if (statusBarDarkFont) ImmersionBar.with(this).statusBarDarkFont(true).init()
        onBound()
        init()
        initObserver()
        initClick()
        loadData()
    }

    /** Runs between binding and [init]: the view model's place. */
    protected open fun onBound() = Unit

    private fun withTitleBar(content: View): View {
        if (isFullScreen || (title == null && !isTitle)) return content
        val bar = TitleBar(this).apply {
            setTitle(title ?: "")
            bgColor?.let { setBackgroundColor(it) }
            titleTxtColor?.let { titleView.setTextColor(it) }
            setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(view: View?) = onBackPressed()
                override fun onTitleClick(view: View?) = Unit
                override fun onRightClick(view: View?) = Unit
            })
        }
        titleBar = bar
        return LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(bgColor ?: Color.WHITE)
            addView(bar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            addView(content, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    /** Moves [view] below the status bar of a full-screen page. */
    fun setMarginTop(view: View) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = ImmersionBar.getStatusBarHeight(this)
        view.layoutParams = params
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }
}

/**
 * Inflates the binding class given as type argument [index] of [type]'s generic superclass through
 * its generated static `inflate(LayoutInflater)`.
 */
@Suppress("UNCHECKED_CAST")
internal fun <DB> inflateBinding(type: Class<*>, index: Int, inflater: LayoutInflater): DB =
    typeArgument(type, index).getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as DB

internal fun typeArgument(type: Class<*>, index: Int): Class<*> {
    var current: Class<*> = type
    while (true) {
        val parent = current.genericSuperclass
        if (parent is ParameterizedType && (parent.rawType as Class<*>).name.startsWith("com.teldavex.base.base.")) {
            return parent.actualTypeArguments[index] as Class<*>
        }
        current = current.superclass
    }
}
