package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name; it merges the app's layout mapper with those of its
 * dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The app's own mapper, which knows the bindings for the app's layouts.
    addMapper(new com.seldalor.cityzen.DataBinderMapperImpl());
  }
}
