package androidx.databinding.library.baseAdapters;

import androidx.databinding.MergedDataBinderMapper;

/**
 * Stand-in for the data binding base adapters library's generated mapper, which is not served:
 * that library has no layouts, so it maps none.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
