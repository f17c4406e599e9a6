/*
 * Holds a login response made of a result string, a message and a list of DataBean user records
 * with name, organisation, location, contact, password-question and linked-account fields. The
 * outer class only stores and returns its values. The nested DataBean is the one part declared
 * Serializable, so a single user record can be written out through Java serialization and passed
 * on by itself, while the wrapper cannot.
 */
package com.velrono.administrator.vip.service.entity;

import java.io.Serializable;
import java.util.List;

/**
 * This class is not Serializable, unlike its nested DataBean. Writing a LoginBean through
 * ObjectOutputStream throws NotSerializableException, so only the records from getData can be
 * serialized.
 */
public class LoginBean {

    private String result;
    private String message;
    /**
     * User data comes back as a list rather than one record. The list is held by reference and
     * stays null until set, so code reading the user should check for both null and an empty list
     * before taking an element.
     */
    private List<DataBean> data;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * No serialVersionUID is declared, so Java derives one from the class structure. Adding,
     * removing or retyping a field changes it, and records serialized before the change then fail
     * to read back with InvalidClassException.
     */
    public static class DataBean implements Serializable {

        /**
         * Every field besides UserID is a String held exactly as set, so empty, null or
         * unformatted values pass through unchanged; no setter trims or validates.
         */
        private String UserName;
        private String RealName;
        private String EnterpriseName;
        private String Duty;
        private String Address;
        private String City;
        private String Province;
        /**
         * UserID is the only numeric field. It starts at 0, so a record whose id was never set
         * cannot be told apart from one set to 0.
         */
        private int UserID;
        private String Department;
        private String DutyName;
        private String Mobile;
        private String Phone;
        private String Email;
        private String Postalcode;
        private String QQ;
        private String WXOpenID;
        private String WXUnionID;
        /**
         * These two fields, like all others here, are not transient, so they are included whenever
         * the record is serialized.
         */
        private String PasswordQuestion;
        private String PasswordAnswer;
        private String UserDegree;
        private String UserSort;
        private String QQOpenID;
        private String QQUnionID;
        private String DepartmentName;
        private String img;

        public String getUserName() {
            return UserName;
        }

        public String getRealName() {
            return RealName;
        }

        public String getEnterpriseName() {
            return EnterpriseName;
        }

        public String getDuty() {
            return Duty;
        }

        public String getAddress() {
            return Address;
        }

        public String getCity() {
            return City;
        }

        public String getProvince() {
            return Province;
        }

        public int getUserID() {
            return UserID;
        }

        public String getDepartment() {
            return Department;
        }

        public String getDutyName() {
            return DutyName;
        }

        public String getMobile() {
            return Mobile;
        }

        public String getPhone() {
            return Phone;
        }

        public String getEmail() {
            return Email;
        }

        public String getPostalcode() {
            return Postalcode;
        }

        public String getQQ() {
            return QQ;
        }

        public String getWXOpenID() {
            return WXOpenID;
        }

        public String getWXUnionID() {
            return WXUnionID;
        }

        public String getPasswordQuestion() {
            return PasswordQuestion;
        }

        public String getPasswordAnswer() {
            return PasswordAnswer;
        }

        public String getUserDegree() {
            return UserDegree;
        }

        public String getUserSort() {
            return UserSort;
        }

        public String getQQOpenID() {
            return QQOpenID;
        }

        public String getQQUnionID() {
            return QQUnionID;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public String getImg() {
            return img;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public void setRealName(String RealName) {
            this.RealName = RealName;
        }

        public void setEnterpriseName(String EnterpriseName) {
            this.EnterpriseName = EnterpriseName;
        }

        public void setDuty(String Duty) {
            this.Duty = Duty;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public void setCity(String City) {
            this.City = City;
        }

        public void setProvince(String Province) {
            this.Province = Province;
        }

        public void setUserID(int UserID) {
            this.UserID = UserID;
        }

        public void setDepartment(String Department) {
            this.Department = Department;
        }

        public void setDutyName(String DutyName) {
            this.DutyName = DutyName;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        public void setPostalcode(String Postalcode) {
            this.Postalcode = Postalcode;
        }

        public void setQQ(String QQ) {
            this.QQ = QQ;
        }

        public void setWXOpenID(String WXOpenID) {
            this.WXOpenID = WXOpenID;
        }

        public void setWXUnionID(String WXUnionID) {
            this.WXUnionID = WXUnionID;
        }

        public void setPasswordQuestion(String PasswordQuestion) {
            this.PasswordQuestion = PasswordQuestion;
        }

        public void setPasswordAnswer(String PasswordAnswer) {
            this.PasswordAnswer = PasswordAnswer;
        }

        public void setUserDegree(String UserDegree) {
            this.UserDegree = UserDegree;
        }

        public void setUserSort(String UserSort) {
            this.UserSort = UserSort;
        }

        public void setQQOpenID(String QQOpenID) {
            this.QQOpenID = QQOpenID;
        }

        public void setQQUnionID(String QQUnionID) {
            this.QQUnionID = QQUnionID;
        }

        public void setDepartmentName(String DepartmentName) {
            this.DepartmentName = DepartmentName;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
