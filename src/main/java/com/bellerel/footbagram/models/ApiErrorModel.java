package com.bellerel.footbagram.models;

/**
 * Gson bean for an error body such as {"message": "..."}. ApiErrorHandler also fills message
 * itself for network and server failures.
 */
public class ApiErrorModel {

    private String message;

    public ApiErrorModel() {
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
