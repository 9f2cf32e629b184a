package com.xiaozhou.gremorelib;

import androidx.databinding.MergedDataBinderMapper;

/**
 * Stand-in for the data binding mapper that the library com.xiaozhou.gremorelib would bring: it has no
 * data-binding layouts here, so it maps nothing.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
