package androidx.databinding;

/**
 * 通常由 data binding 编译器生成：DataBindingUtil 按这个名字加载，再交给应用自己的 mapper
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Every binding lookup is delegated to the app package's mapper added here.
     */
    DataBinderMapperImpl() {
        addMapper(new com.belvovio.lehuiyuan.DataBinderMapperImpl());
    }
}
