package androidx.databinding;

/**
 * Stand-in for the class the data-binding compiler generates per app; DataBindingUtil creates it
 * to find each layout's binding. It merges the module mappers: the base module's (whose own
 * dependencies bring in the adapters' mapper). The app's com.nordaria.pukangbao.DataBinderMapperImpl,
 * which lists the base one among its dependencies, is added here once it is in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.nordaria.pukangbao.base.DataBinderMapperImpl());
    }
}
