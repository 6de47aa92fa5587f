// Stand-in for the AndroidAutoSize library's me.jessyan.autosize.internal.CancelAdapt (not served here).
package me.jessyan.autosize.internal;

/** 标记接口：实现它的页面不做屏幕适配（替身里没有适配，所以为空）。 */
public interface CancelAdapt {
}
