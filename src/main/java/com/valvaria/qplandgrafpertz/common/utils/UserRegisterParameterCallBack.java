/*
 * Listener that receives the register entry result as a RegisterEntryBean.
 */
package com.valvaria.qplandgrafpertz.common.utils;

import com.valvaria.qplandgrafpertz.common.Bean.RegisterEntryBean;

public interface UserRegisterParameterCallBack {
    void paramCallBack(RegisterEntryBean mResponse);
}
