/*
 * Delivery-address value with getters only. Its values come either from the Parcel constructor or
 * from parsing a reply that holds it, such as the addressList of GetAddressAndAvailableBalBean.
 * The Parcel constructor reads fields in exactly the order writeToParcel writes them: id, address,
 * relation, mobile, region, adCode, defaultAddress. Adding or reordering a field on one side only
 * misaligns every later value.
 */
package com.valvaria.qplandgrafpertz.modules.sellorder.address.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One delivery address of a customer: id, contact (relation), mobile, region text and its adCode,
 * the detail address and defaultAddress (1 = the default). Parcelable, since the address screens
 * pass it as the "addressBean" extra.
 */
public class AddressListBean implements Parcelable {

    private int id;
    private String address;
    private String relation;
    private String mobile;
    private String region;
    private int adCode;
    private int defaultAddress;

    /**
     * Leaves the ints at 0 and the strings at null, so defaultAddress 0 reads as "not the
     * default".
     */
    public AddressListBean() {
    }

    /**
     * This read order must stay identical to the write order in writeToParcel.
     */
    protected AddressListBean(Parcel in) {
        id = in.readInt();
        address = in.readString();
        relation = in.readString();
        mobile = in.readString();
        region = in.readString();
        adCode = in.readInt();
        defaultAddress = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are written and read back as null by Parcel, so empty addresses survive the
        // round trip.
        dest.writeInt(id);
        dest.writeString(address);
        dest.writeString(relation);
        dest.writeString(mobile);
        dest.writeString(region);
        dest.writeInt(adCode);
        dest.writeInt(defaultAddress);
    }

    @Override
    public int describeContents() {
        // The value 0 declares that no file descriptors are contained.
        return 0;
    }

    /**
     * Parcelable requires a public static CREATOR, which is used to rebuild the bean from an
     * extra.
     */
    public static final Creator<AddressListBean> CREATOR = new Creator<AddressListBean>() {
        @Override
        public AddressListBean createFromParcel(Parcel in) {
            return new AddressListBean(in);
        }

        @Override
        public AddressListBean[] newArray(int size) {
            // Returns a sized array of nulls for the framework to fill.
            return new AddressListBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getAddress() {
        return address;
    }

    public String getRelation() {
        return relation;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRegion() {
        return region;
    }

    public int getAdCode() {
        return adCode;
    }

    public int getDefaultAddress() {
        return defaultAddress;
    }
}
