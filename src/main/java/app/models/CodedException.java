package app.models;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(mensaje, "mensaje");
        return mensaje;
    }
}
