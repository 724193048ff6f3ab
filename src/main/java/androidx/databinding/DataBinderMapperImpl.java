package androidx.databinding;

/**
 * The mapper DataBindingUtil starts from. It hands every layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.solvano.android.DataBinderMapperImpl());
  }
}
