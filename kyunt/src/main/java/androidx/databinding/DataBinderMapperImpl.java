package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it joins the app's own mapper, which in turn brings in the
 * base adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ralrira.kyunt.DataBinderMapperImpl());
    }
}
