package app.models;

import app.util.Checks;

/** Excepción con mensaje y código numérico. */
public final class CodedException extends Exception {

    public final int code;

    /**
     * Only mensaje is checked. code takes any int, including zero and negative values.
     */
    public CodedException(String mensaje, int code) {
        super(requireMessage(mensaje));
        this.code = code;
    }

    // The null check has to run before the superclass constructor.
    private static String requireMessage(String mensaje) {
        Checks.checkNotNull(mensaje, "mensaje");
        return mensaje;
    }
}
