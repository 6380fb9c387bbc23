// Stand-in for com.welsalia.common.DataBinderMapperImpl, the data-binding mapper of the maker's
// library com.welsalia.common, which no registry serves. The app's mapper names it in
// collectDependencies(); none of its layouts is bound here.
package com.welsalia.common;

import androidx.databinding.MergedDataBinderMapper;

/** Maps no layouts and no BR ids: every lookup answers "not found" (null or 0). */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
