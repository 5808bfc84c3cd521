/*
 * Checked exception carrying only its given message, with no code or cause.
 */
package app.models;

public final class ServiceException extends Exception {

    public ServiceException(String message) {
        super(message);
    }
}
