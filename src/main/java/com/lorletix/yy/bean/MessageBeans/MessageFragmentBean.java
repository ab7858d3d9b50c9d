/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package com.lorletix.yy.bean.MessageBeans;

public class MessageFragmentBean {
}
