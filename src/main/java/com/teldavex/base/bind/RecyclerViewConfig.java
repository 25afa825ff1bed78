/*
 * Holds how a RecyclerView shows one list: the row adapter plus layout, divider and scrolling
 * settings, gathered through the chained Builder and fixed by build(). ViewBindAdapter.bindConfig
 * reads the settings from the package-private fields, while callers reach the rows through getList
 * and setList, which go straight to the adapter.
 */
package com.teldavex.base.bind;

import androidx.databinding.ViewDataBinding;

import com.teldavex.base.base.BaseDataBindingAdapter;

import java.util.List;

/**
 * How a RecyclerView shows a list: its adapter, a grid of [spanCount] columns or a linear list,
 * and the divider. Written in Java so that callers may both call setList(..) and assign list.
 */
public class RecyclerViewConfig<T, DB extends ViewDataBinding> {
    /**
     * Rows are not kept here: getList and setList act on this adapter's own data.
     */
    private final BaseDataBindingAdapter<T, DB> adapter;
    /**
     * Package-private so ViewBindAdapter, in the same package, reads them without getters.
     */
    final float dividerWidth;
    final int dividerColor;
    final boolean hasFixedSize;
    final int spanCount;
    final boolean isHorizontal;
    final boolean nestedScrollingEnabled;

    private RecyclerViewConfig(Builder<T, DB> builder) {
        adapter = builder.adapter;
        dividerWidth = builder.dividerWidth;
        dividerColor = builder.dividerColor;
        hasFixedSize = builder.hasFixedSize;
        spanCount = builder.spanCount;
        isHorizontal = builder.isHorizontal;
        nestedScrollingEnabled = builder.nestedScrollingEnabled;
    }

    public BaseDataBindingAdapter<T, DB> getAdapter() {
        return adapter;
    }

    public List<T> getList() {
        return adapter.getData();
    }

    /** Replaces the rows; null empties the list. */
    public void setList(List<T> list) {
        adapter.setList(list);
    }

    public static class Builder<T, DB extends ViewDataBinding> {
        private BaseDataBindingAdapter<T, DB> adapter;
        /**
         * At its default 0 no divider is added.
         */
        private float dividerWidth;
        private int dividerColor;
        private boolean hasFixedSize;
        /**
         * Left at 0 or set to 1, bindConfig lays out a linear list; 2 or more gives a grid with
         * that many columns.
         */
        private int spanCount;
        private boolean isHorizontal;
        /**
         * The only setting that is on by default.
         */
        private boolean nestedScrollingEnabled = true;

        public Builder<T, DB> adapter(BaseDataBindingAdapter<T, DB> adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder<T, DB> dividerWidth(float dividerWidth) {
            this.dividerWidth = dividerWidth;
            return this;
        }

        public Builder<T, DB> dividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder<T, DB> hasFixedSize(boolean hasFixedSize) {
            this.hasFixedSize = hasFixedSize;
            return this;
        }

        public Builder<T, DB> spanCount(int spanCount) {
            this.spanCount = spanCount;
            return this;
        }

        public Builder<T, DB> isHorizontal(boolean isHorizontal) {
            this.isHorizontal = isHorizontal;
            return this;
        }

        public Builder<T, DB> nestedScrollingEnabled(boolean nestedScrollingEnabled) {
            this.nestedScrollingEnabled = nestedScrollingEnabled;
            return this;
        }

        /**
         * Copies the builder's values, so later builder calls do not change a config already
         * built.
         */
        public RecyclerViewConfig<T, DB> build() {
            return new RecyclerViewConfig<>(this);
        }
    }
}
