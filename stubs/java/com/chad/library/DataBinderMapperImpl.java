package com.chad.library;

import androidx.databinding.MergedDataBinderMapper;

/**
 * Stand-in for the mapper the data binding compiler would generate for BRVAH (served, but this
 * build runs no data binding compiler): BRVAH ships no binding layouts, so it maps none.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
