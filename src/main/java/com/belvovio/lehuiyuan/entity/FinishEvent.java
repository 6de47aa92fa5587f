/*
 * Immutable one-string event with no getter, so receivers can act only on its type.
 */
package com.belvovio.lehuiyuan.entity;

/**
 * EventBus 事件: 支付完成后关闭下单页
 */
public class FinishEvent {

    private String message;

    public FinishEvent(String message) {
        this.message = message;
    }
}
