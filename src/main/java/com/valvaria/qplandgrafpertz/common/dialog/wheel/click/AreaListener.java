/*
 * Single-method callback that hands three AreaIds values to the implementer in one call.
 */
package com.valvaria.qplandgrafpertz.common.dialog.wheel.click;

import com.valvaria.qplandgrafpertz.common.dialog.bean.AreaIds;

public interface AreaListener {

    /**
     * get province city district
     */
    void area(AreaIds p, AreaIds c, AreaIds d);


}
