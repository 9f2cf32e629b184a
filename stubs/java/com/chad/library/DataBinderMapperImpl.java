package com.chad.library;

import androidx.databinding.MergedDataBinderMapper;

/**
 * Stand-in for the data binding mapper that the library com.chad.library would bring: it has no
 * data-binding layouts here, so it maps nothing.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
