package androidx.databinding;

/**
 * 通常由 data binding 编译器生成；本应用没有自定义的 BindingAdapter，所以为空
 */
public interface DataBindingComponent {
}
