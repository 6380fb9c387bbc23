// Stand-in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl, the data-binding
// mapper of androidx.databinding:databinding-adapters, which no registry serves. The app's mapper
// names it in collectDependencies(); none of its layouts is bound here.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.MergedDataBinderMapper;

/** Maps no layouts and no BR ids: every lookup answers "not found" (null or 0). */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
