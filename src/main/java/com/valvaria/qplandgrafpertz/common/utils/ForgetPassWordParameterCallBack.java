/*
 * Callback through which the password retrieval hands its RegisterEntryBean result to the caller.
 */
package com.valvaria.qplandgrafpertz.common.utils;

import com.valvaria.qplandgrafpertz.common.Bean.RegisterEntryBean;

public interface ForgetPassWordParameterCallBack {
    /**
     * Receives the result bean of the password retrieval.
     */
    void paramCallBack(RegisterEntryBean mResponse);
}
