package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by this name; normally generated into the app. It merges
 * the mapper of the app's layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dorvavio.store.DataBinderMapperImpl());
  }
}
