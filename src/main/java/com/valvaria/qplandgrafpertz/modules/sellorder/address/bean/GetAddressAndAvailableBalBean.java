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

    public void setAppInfo(AppInfoBean appInfo) {
        this.appInfo = appInfo;
    }

    public static class AppInfoBean {

        private double availablebal;
        private List<AddressListBean> addressList;

        public double getAvailablebal() {
            return availablebal;
        }

        public void setAvailablebal(double availablebal) {
            this.availablebal = availablebal;
        }

        public List<AddressListBean> getAddressList() {
            return addressList;
        }

        public void setAddressList(List<AddressListBean> addressList) {
            this.addressList = addressList;
        }
    }
}
