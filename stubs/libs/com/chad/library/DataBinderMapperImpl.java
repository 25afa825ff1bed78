// Stand-in for BaseRecyclerViewAdapterHelper's data-binding mapper (com.chad.library.DataBinderMapperImpl):
// the library has no binding layouts, so this mapper knows none. The app's DataBinderMapperImpl
// .collectDependencies instantiates it.
//
// It extends MergedDataBinderMapper (a DataBinderMapper) with no mappers added, so both getDataBinder
// methods find nothing and return null; that way this file does not name DataBindingComponent, which
// no served artifact ships (the app supplies it).
package com.chad.library;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
