package app.api;

/**
 * The server's answer to every request: a status, a message, the total count of a list and the
 * data itself (a list, an object or nothing).
 */
public class ApiResult<T> {
    public int status;
    public String message;
    public int total;
    public T data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getTotal() {
        return total;
    }

    public T getData() {
        return data;
    }
}
