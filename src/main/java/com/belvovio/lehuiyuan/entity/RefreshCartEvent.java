/*
 * Event carrying one string fixed at construction; no setter changes it.
 */
package com.belvovio.lehuiyuan.entity;

/**
 * EventBus 事件: 刷新购物车
 */
public class RefreshCartEvent {

    private String message;

    public RefreshCartEvent(String message) {
        this.message = message;
    }
}
