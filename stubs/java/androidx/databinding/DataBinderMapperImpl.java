package androidx.databinding;

/**
 * Stand-in for the class the data-binding compiler generates per app; DataBindingUtil creates it
 * to find each layout's binding. It merges the module mappers: the base module's and the app's
 * com.nordaria.pukangbao.DataBinderMapperImpl (found by its package name), whose dependencies
 * bring in the adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.nordaria.pukangbao.base.DataBinderMapperImpl());
        addMapper("com.nordaria.pukangbao");
    }
}
