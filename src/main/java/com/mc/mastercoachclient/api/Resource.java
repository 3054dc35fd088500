/*
 * Wraps one request's outcome for the screens: a status plus optional data, title and message. The
 * constructor is private, so instances come only from the static factories. Callers test the state
 * through the three is-methods, and loading and the three-argument error can carry data along with
 * their status.
 */
package com.mc.mastercoachclient.api;

/**
 * The state of one request as the screens observe it: loading, success or error. On error the text
 * to show is in message.
 */
public class Resource<T> {

    /**
     * Private, so code outside reads the state only through isLoading, isError and isSuccessfully.
     */
    private enum Status {LOADING, SUCCESS, ERROR}

    private final Status status;
    public final T data;
    public final String title;
    public final String message;

    private Resource(Status status, T data, String title, String message) {
        this.status = status;
        this.data = data;
        this.title = title;
        this.message = message;
    }

    public static <T> Resource<T> loading(T data) {
        return new Resource<>(Status.LOADING, data, null, null);
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, null, null);
    }

    public static <T> Resource<T> success(T data, String title, String message) {
        return new Resource<>(Status.SUCCESS, data, title, message);
    }

    /**
     * Only message is set here; data and title stay null.
     */
    public static <T> Resource<T> error(String message) {
        return new Resource<>(Status.ERROR, null, null, message);
    }

    public static <T> Resource<T> error(T data, String title, String message) {
        return new Resource<>(Status.ERROR, data, title, message);
    }

    public boolean isLoading() {
        return status == Status.LOADING;
    }

    public boolean isError() {
        return status == Status.ERROR;
    }

    public boolean isSuccessfully() {
        return status == Status.SUCCESS;
    }
}
