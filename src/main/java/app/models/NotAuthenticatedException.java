package app.models;

/**
 * Error por falta de autenticación.
 */
public final class NotAuthenticatedException extends Exception {

    /**
     * The message is fixed. Callers cannot supply their own text or code.
     */
    public NotAuthenticatedException() {
        super("no autenticado");
    }
}
