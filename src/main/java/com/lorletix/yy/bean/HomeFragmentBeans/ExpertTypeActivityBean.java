/*
 * An empty class: it declares no fields and no methods.
 */
package com.lorletix.yy.bean.HomeFragmentBeans;

public class ExpertTypeActivityBean {
}
