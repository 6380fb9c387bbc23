// Stand-in for com.rainy.dialog.DataBinderMapperImpl, the data-binding mapper of the rainy dialog
// library (com.rainy.dialog), which no registry serves. The app's mapper names it in
// collectDependencies(); none of its layouts is bound here.
package com.rainy.dialog;

import androidx.databinding.MergedDataBinderMapper;

/** Maps no layouts and no BR ids: every lookup answers "not found" (null or 0). */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
