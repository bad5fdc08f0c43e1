package com.valvaria.qplandgrafpertz.modules.order.bean;

/**
 * The input row model of the order screens. It is the one in modules.bean, under the name these
 * screens import.
 */
public class InputModel extends com.valvaria.qplandgrafpertz.modules.bean.InputModel {
}
