/*
 * Only addressList is readable here. availablebal has no getter, so callers needing the balance
 * use ClientInforReponseBean.
 */
package com.valvaria.qplandgrafpertz.modules.sellorder.address.bean;

import java.util.List;

/**
 * The "data" of getAddressAndAvailableBalAboutCustomer: {"appInfo":{"availablebal","addressList"}}.
 */
public class GetAddressAndAvailableBalBean {

    private AppInfoBean appInfo;

    public AppInfoBean getAppInfo() {
        return appInfo;
    }

    public static class AppInfoBean {

        /**
         * A double, so fractional balances are kept.
         */
        private double availablebal;
        private List<AddressListBean> addressList;

        public List<AddressListBean> getAddressList() {
            return addressList;
        }
    }
}
