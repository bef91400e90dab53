package android.databinding;

/**
 * The mapper DataBindingUtil builds: it merges this app's mapper and, through its dependencies,
 * the base adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixnodex.dadday.DataBinderMapperImpl());
  }
}
