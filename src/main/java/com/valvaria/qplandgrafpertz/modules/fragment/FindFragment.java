/*
 * Supplies only its layout resource to the base fragment, and the view setup hook is empty, so the
 * screen shows that layout unchanged.
 */
package com.valvaria.qplandgrafpertz.modules.fragment;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseFragment;

public class FindFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    protected void initView2() {

    }
}
