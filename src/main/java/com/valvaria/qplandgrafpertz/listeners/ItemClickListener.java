/*
 * Click callback passing the clicked view, its position and a bean of any type.
 */
package com.valvaria.qplandgrafpertz.listeners;

import android.view.View;

/**
 * 可以传递任意类型的Bean对象
 */
public interface ItemClickListener<T> {

    void onItemClick(View view,int position,T t);

}
