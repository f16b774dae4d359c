package com.zaltavia.utils;

import androidx.databinding.MergedDataBinderMapper;

/**
 * Stand-in for the generated mapper of the app's utils module (no data binding compiler runs in
 * this build): the tree has no binding layouts for it, so it maps none.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
