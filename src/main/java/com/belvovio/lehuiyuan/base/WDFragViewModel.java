package com.belvovio.lehuiyuan.base;

/**
 * fragment 的 ViewModel 基类，create() 由 WDFragment 在 onCreate 时调用
 */
public abstract class WDFragViewModel<R> extends WDViewModel<R> {
}
