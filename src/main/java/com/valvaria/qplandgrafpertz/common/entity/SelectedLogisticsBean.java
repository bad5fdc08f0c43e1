package com.valvaria.qplandgrafpertz.common.entity;

/**
 * Reply of the logistics list: the same fields as the reply of queryCustomers.
 */
public class SelectedLogisticsBean extends ClientListBean {
}
