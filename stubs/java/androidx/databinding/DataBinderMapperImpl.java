package androidx.databinding;

/**
 * Stand-in for the class the data-binding compiler generates per app; DataBindingUtil creates it
 * to find each layout's binding. It merges the module mappers: the app's
 * com.nordaria.pukangbao.DataBinderMapperImpl, whose dependencies bring in the base module's and
 * the adapters' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.nordaria.pukangbao.DataBinderMapperImpl());
    }
}
