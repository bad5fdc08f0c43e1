/*
 * Event that carries a list of selected car product entries. The list starts empty rather than
 * null.
 */
package com.valvaria.qplandgrafpertz.common.event;

import com.valvaria.qplandgrafpertz.common.entity.CarThirdBean;

import java.util.ArrayList;
import java.util.List;

public class SelectedCarTypeMessageEvent {
    List<CarThirdBean.CarProductListBean> selectedCarTypeLists = new ArrayList<>();

    public List<CarThirdBean.CarProductListBean> getSelectedCarTypeLists() {
        // Returns the held list itself, so changes made by a receiver show up in the event.
        return selectedCarTypeLists;
    }

    public void setSelectedCarTypeLists(List<CarThirdBean.CarProductListBean> selectedCarTypeLists) {
        // Replaces the list outright and accepts null.
        this.selectedCarTypeLists = selectedCarTypeLists;
    }
}
