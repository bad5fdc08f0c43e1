/*
 * Collects registration input in one object: identity type, platform code, mobile number,
 * verification code, password, area id and company details. It implements Parcelable, so it can
 * travel inside an Android Parcel, such as an Intent extra or a Bundle. Setters fill it step by
 * step; writeToParcel flattens it, and CREATOR rebuilds it through the protected Parcel
 * constructor.
 */
package com.valvaria.qplandgrafpertz.common.Bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RegisterEntryBean implements Parcelable {
    private int identityType;//身份类型
    private String platformCode;//所选平台code
    private String mobile;//手机号
    private String verifyCode;//验证码
    private String passWord;//密码
    private int areaId; //地区id
    private String companyAddress;//公司地址
    private String relation;
    private String compName;//公司名称

    /**
     * Leaves identityType and areaId at 0 and every String null until their setters are called.
     */
    public RegisterEntryBean() {

    }

    public int getIdentityType() {
        return identityType;
    }

    public void setIdentityType(int identityType) {
        this.identityType = identityType;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }


    /**
     * Reads values in exactly the order writeToParcel writes them: an int, four Strings, an int,
     * then three Strings. Parcel data carries no field names, so adding or reordering a field in
     * only one of the two methods shifts every later read and silently puts values into the wrong
     * fields.
     */
    protected RegisterEntryBean(Parcel in) {
        identityType = in.readInt();
        platformCode = in.readString();
        mobile = in.readString();
        verifyCode = in.readString();
        passWord = in.readString();
        areaId = in.readInt();
        companyAddress = in.readString();
        relation = in.readString();
        compName = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, which is the only special content
        // Parcelable flags here.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so unset text fields survive
        // the round trip unchanged.
        dest.writeInt(identityType);
        dest.writeString(platformCode);
        dest.writeString(mobile);
        dest.writeString(verifyCode);
        dest.writeString(passWord);
        dest.writeInt(areaId);
        dest.writeString(companyAddress);
        dest.writeString(relation);
        dest.writeString(compName);
    }

    /**
     * Android finds this public static final field named CREATOR by reflection when unparcelling.
     * Renaming or removing it makes reading the object from a Parcel fail at runtime.
     */
    public static final Creator<RegisterEntryBean> CREATOR = new Creator<RegisterEntryBean>() {
        @Override
        public RegisterEntryBean createFromParcel(Parcel in) {
            return new RegisterEntryBean(in);
        }

        @Override
        public RegisterEntryBean[] newArray(int size) {
            return new RegisterEntryBean[size];
        }
    };

    @Override
    public String toString() {
        // String fields are wrapped in single quotes; a null field prints as the word null.
        return "RegisterEntryBean{" +
                "identityType=" + identityType +
                ", platformCode='" + platformCode + '\'' +
                ", mobile='" + mobile + '\'' +
                ", verifyCode='" + verifyCode + '\'' +
                ", passWord='" + passWord + '\'' +
                ", areaId=" + areaId +
                ", companyAddress='" + companyAddress + '\'' +
                ", relation='" + relation + '\'' +
                ", compName='" + compName + '\'' +
                '}';
    }
}
