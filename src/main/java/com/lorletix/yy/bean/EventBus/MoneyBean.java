/*
 * Immutable event carrying the typed amount as raw text plus the page code; an empty or
 * non-numeric amount is passed on unchecked.
 */
package com.lorletix.yy.bean.EventBus;

/**
 * 金额输入事件：money 是输入框的文字，type 是发出的页面（0 线下回答，1 约见）。
 */
public class MoneyBean {

    private String money;
    private int type;

    public MoneyBean(String money, int type) {
        this.money = money;
        this.type = type;
    }

    public String getMoney() {
        return money;
    }

    public int getType() {
        return type;
    }
}
