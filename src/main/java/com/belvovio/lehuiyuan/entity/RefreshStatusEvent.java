/*
 * Event holding one string set by its constructor and never changed.
 */
package com.belvovio.lehuiyuan.entity;

/**
 * EventBus 事件: 刷新订单状态/角标
 */
public class RefreshStatusEvent {

    private String message;

    public RefreshStatusEvent(String message) {
        this.message = message;
    }
}
