/*
 * Checked exception that carries only the message passed in.
 */
package app.models;

public final class RequestException extends Exception {

    public RequestException(String message) {
        super(message);
    }
}
