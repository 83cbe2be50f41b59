/*
 * Wraps a list of address entries on top of ErrorResponse. Each AddressListBean keeps the fields
 * of one address as flat values: location parts, consignee details, timestamps as strings, and
 * integer ids and flags. There is no logic, so each getter returns exactly what its setter last
 * stored, and the list itself may be null when it was never set.
 */
package com.nordaria.pukangbao.model;

import java.io.Serializable;
import java.util.List;

public class UserAddressListInfo extends ErrorResponse {

    private List<AddressListBean> addressList;

    public List<AddressListBean> getAddressList() {
        return addressList;
    }

    public void setAddressList(List<AddressListBean> addressList) {
        this.addressList = addressList;
    }

    /**
     * Serializable, so serializing an entry also serializes every field value it holds. The two
     * Object fields accept any runtime type, so the compiler cannot check that those values are
     * serializable too.
     */
    public static class AddressListBean implements Serializable {

        private String uaAddress;
        /**
         * Declared as Object, so any value can be stored here. Callers must check its runtime type
         * before treating it as text.
         */
        private Object uaAddressName;
        private String uaCity;
        private String uaConsigneeName;
        /**
         * Also typed as Object, unlike uaConsigneeTelephone, which is a String. Code that reads a
         * phone number has to decide which of the two to use and cast this one itself.
         */
        private Object uaConsigneePhone;
        private String uaConsigneeTelephone;
        /**
         * The creation and update times are plain strings, with no parsing or format checking in
         * this class.
         */
        private String uaCreatetime;
        /**
         * A primitive int, so it reads 0 when never set. A missing value cannot be told apart from
         * an explicit 0.
         */
        private int uaDeleted;
        private String uaDistrict;
        private int uaId;
        /**
         * A boxed Integer, unlike the other numeric fields, so it can be null. Unboxing it into an
         * int while it is null throws a NullPointerException.
         */
        private Integer uaPriority;
        private String uaProvince;
        private String uaUpdatetime;
        /**
         * Primitive ints default to 0, so an unset id and an id of 0 look the same to callers.
         */
        private int uaUserId;

        public String getUaAddress() {
            return uaAddress;
        }

        public Object getUaAddressName() {
            return uaAddressName;
        }

        public String getUaCity() {
            return uaCity;
        }

        public String getUaConsigneeName() {
            return uaConsigneeName;
        }

        public Object getUaConsigneePhone() {
            return uaConsigneePhone;
        }

        public String getUaConsigneeTelephone() {
            return uaConsigneeTelephone;
        }

        public String getUaCreatetime() {
            return uaCreatetime;
        }

        public int getUaDeleted() {
            return uaDeleted;
        }

        public String getUaDistrict() {
            return uaDistrict;
        }

        public int getUaId() {
            return uaId;
        }

        public Integer getUaPriority() {
            return uaPriority;
        }

        public String getUaProvince() {
            return uaProvince;
        }

        public String getUaUpdatetime() {
            return uaUpdatetime;
        }

        public int getUaUserId() {
            return uaUserId;
        }

        public void setUaAddress(String uaAddress) {
            this.uaAddress = uaAddress;
        }

        public void setUaAddressName(Object uaAddressName) {
            this.uaAddressName = uaAddressName;
        }

        public void setUaCity(String uaCity) {
            this.uaCity = uaCity;
        }

        public void setUaConsigneeName(String uaConsigneeName) {
            this.uaConsigneeName = uaConsigneeName;
        }

        public void setUaConsigneePhone(Object uaConsigneePhone) {
            this.uaConsigneePhone = uaConsigneePhone;
        }

        public void setUaConsigneeTelephone(String uaConsigneeTelephone) {
            this.uaConsigneeTelephone = uaConsigneeTelephone;
        }

        public void setUaCreatetime(String uaCreatetime) {
            this.uaCreatetime = uaCreatetime;
        }

        public void setUaDeleted(int uaDeleted) {
            this.uaDeleted = uaDeleted;
        }

        public void setUaDistrict(String uaDistrict) {
            this.uaDistrict = uaDistrict;
        }

        public void setUaId(int uaId) {
            this.uaId = uaId;
        }

        public void setUaPriority(Integer uaPriority) {
            this.uaPriority = uaPriority;
        }

        public void setUaProvince(String uaProvince) {
            this.uaProvince = uaProvince;
        }

        public void setUaUpdatetime(String uaUpdatetime) {
            this.uaUpdatetime = uaUpdatetime;
        }

        public void setUaUserId(int uaUserId) {
            this.uaUserId = uaUserId;
        }
    }
}
