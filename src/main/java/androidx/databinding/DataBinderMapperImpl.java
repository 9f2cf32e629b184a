package androidx.databinding;

/** What the data binding compiler generates in the app: DataBindingUtil does `new DataBinderMapperImpl()`. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.selvafen.zhenhuoc.DataBinderMapperImpl());
    }
}
