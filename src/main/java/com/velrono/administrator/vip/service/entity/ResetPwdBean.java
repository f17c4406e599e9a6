/*
 * Holds the reply to a password reset: a result string, a message string and a list of user
 * records, each a DataBean of twenty-one fields with one getter and one setter apiece. Nothing
 * here validates or transforms values; getters return exactly what the setters stored, unset
 * strings stay null and UserID stays 0. The password question and answer sit in the same record as
 * the contact details, so code that prints or passes on a whole record carries them too.
 */
package com.velrono.administrator.vip.service.entity;

import java.util.List;

public class ResetPwdBean {


    private String result;
    private String message;
    /**
     * Nothing here limits data to one element or guarantees it is non-null, so a caller reading
     * get(0) must first check for null and for an empty list.
     */
    private List<DataBean> data;

    /**
     * Returns the held reference; getters come first and setters after, and no order of calls is
     * required.
     */
    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Fields keep capitalised names such as UserID and QQ, except img, and the accessor names
     * follow those spellings.
     */
    public static class DataBean {

        private int UserID;
        private String UserName;
        private String RealName;
        private String UserSort;
        private String Duty;
        private String DutyName;
        private String Department;
        private String DepartmentName;
        private String Province;
        private String City;
        private String Postalcode;
        private String Address;
        private String Phone;
        private String Mobile;
        private String Email;
        private String QQ;
        private String EnterpriseName;
        private String UserDegree;
        private String PasswordQuestion;
        private String PasswordAnswer;
        private String img;

        public String getAddress() {
            return Address;
        }

        public String getCity() {
            return City;
        }

        public String getDepartment() {
            return Department;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public String getDuty() {
            return Duty;
        }

        public String getDutyName() {
            return DutyName;
        }

        public String getEmail() {
            return Email;
        }

        public String getEnterpriseName() {
            return EnterpriseName;
        }

        public String getImg() {
            return img;
        }

        public String getMobile() {
            return Mobile;
        }

        public String getPasswordAnswer() {
            return PasswordAnswer;
        }

        public String getPasswordQuestion() {
            return PasswordQuestion;
        }

        public String getPhone() {
            return Phone;
        }

        public String getPostalcode() {
            return Postalcode;
        }

        public String getProvince() {
            return Province;
        }

        public String getQQ() {
            return QQ;
        }

        public String getRealName() {
            return RealName;
        }

        public String getUserDegree() {
            return UserDegree;
        }

        public int getUserID() {
            return UserID;
        }

        public String getUserName() {
            return UserName;
        }

        public String getUserSort() {
            return UserSort;
        }

        /**
         * Setters whose parameter is lowercase assign the capitalised field without this, which
         * works because the two names differ in case.
         */
        public void setAddress(String address) {
            Address = address;
        }

        public void setCity(String city) {
            City = city;
        }

        public void setDepartment(String department) {
            Department = department;
        }

        public void setDepartmentName(String departmentName) {
            DepartmentName = departmentName;
        }

        public void setDuty(String duty) {
            Duty = duty;
        }

        public void setDutyName(String dutyName) {
            DutyName = dutyName;
        }

        public void setEmail(String email) {
            Email = email;
        }

        public void setEnterpriseName(String enterpriseName) {
            EnterpriseName = enterpriseName;
        }

        /**
         * The parameter has the same name as the field, so this.img is required; a bare img = img
         * would assign the parameter to itself and leave the field null.
         */
        public void setImg(String img) {
            this.img = img;
        }

        public void setMobile(String mobile) {
            Mobile = mobile;
        }

        public void setPasswordAnswer(String passwordAnswer) {
            PasswordAnswer = passwordAnswer;
        }

        public void setPasswordQuestion(String passwordQuestion) {
            PasswordQuestion = passwordQuestion;
        }

        public void setPhone(String phone) {
            Phone = phone;
        }

        public void setPostalcode(String postalcode) {
            Postalcode = postalcode;
        }

        public void setProvince(String province) {
            Province = province;
        }

        /**
         * Same reason as setImg: the parameter is named QQ exactly like the field, so this.QQ is
         * needed.
         */
        public void setQQ(String QQ) {
            this.QQ = QQ;
        }

        public void setRealName(String realName) {
            RealName = realName;
        }

        public void setUserDegree(String userDegree) {
            UserDegree = userDegree;
        }

        /**
         * UserID is an int, so a record that was never given an id reads as 0.
         */
        public void setUserID(int userID) {
            UserID = userID;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public void setUserSort(String userSort) {
            UserSort = userSort;
        }
    }
}
