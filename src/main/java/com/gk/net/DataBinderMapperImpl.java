/*
 * Satisfies the data-binding mapper contract for a module with no layouts, so every lookup reports
 * nothing found.
 */
package com.gk.net;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The network module has no layouts: it binds nothing. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // null means no binding exists for this layout id.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 means no layout matches the tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
