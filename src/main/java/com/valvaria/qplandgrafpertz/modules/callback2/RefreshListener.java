/*
 * Callback contract: implementers get a bare refresh request, or six string values once data is
 * ready.
 */
package com.valvaria.qplandgrafpertz.modules.callback2;

public interface RefreshListener {
    void refresh();

    void onDataReady(String clinchdata, String quotedata, String unquotedata, String overduedata, String totaldata, String counttotal);
}
