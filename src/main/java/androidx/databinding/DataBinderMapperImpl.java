/*
 * Registers the app module's own mapper with the merged mapper, so the app's layout ids resolve to
 * the app's binding classes.
 */
package androidx.databinding;

// The app's merged mapper, as the data-binding compiler writes it; DataBindingUtil creates it with new.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.bellerio.workerunion.DataBinderMapperImpl());
  }
}
