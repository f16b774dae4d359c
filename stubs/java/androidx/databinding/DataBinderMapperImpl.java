package androidx.databinding;

/**
 * Stand-in for the app's generated androidx.databinding.DataBinderMapperImpl (made by the data
 * binding compiler, which this build does not run): the runtime's entry mapper, joining the app
 * module's mapper com.zaltavia.view.DataBinderMapperImpl and, through it, its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zaltavia.view.DataBinderMapperImpl());
    }
}
