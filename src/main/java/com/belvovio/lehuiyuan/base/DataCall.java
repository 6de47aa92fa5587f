/*
 * Callback that receives one result of type T through success.
 */
package com.belvovio.lehuiyuan.base;

public interface DataCall<T> {
    void success(T date);
}
