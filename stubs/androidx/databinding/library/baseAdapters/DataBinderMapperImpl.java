// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime is not served):
// the mapper of the data binding adapters library, which has no layouts of its own.
package androidx.databinding.library.baseAdapters;

import unnamed.BinderMapper;

public class DataBinderMapperImpl extends BinderMapper {
}
