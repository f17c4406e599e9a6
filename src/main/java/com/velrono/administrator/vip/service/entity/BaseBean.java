package com.velrono.administrator.vip.service.entity;

/**
 * Generic response. data is text whose meaning depends on the request (a download URL, a score,
 * an error message); question and answer come with the security question, vCode with an SMS code.
 */
public class BaseBean {

    private String result;
    private String message;
    private String data;
    private String question;
    private String answer;
    private String vCode;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public String getVCode() {
        return vCode;
    }
}
