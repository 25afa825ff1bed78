package androidx.databinding;

/**
 * The app's root mapper, which DataBindingUtil loads by this name: it hands each layout to the
 * app's own mapper (com.cybedor.forget.DataBinderMapperImpl) and the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cybedor.forget.DataBinderMapperImpl());
    }
}
