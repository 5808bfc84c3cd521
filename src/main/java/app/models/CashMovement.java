/*
 * Immutable pair of a name and an amount, compared and hashed over both fields, so equal movements
 * collapse in sets and as map keys.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;

/**
 * Movimiento de caja.
 */
public final class CashMovement {

    public final String nombre;
    public final double importe;

    public CashMovement(String nombre, double importe) {
        this.nombre = nombre;
        this.importe = importe;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CashMovement)) return false;
        CashMovement c = (CashMovement) o;
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which matches
        // Double.hashCode below.
        return Intrinsics.areEqual(nombre, c.nombre) && Double.compare(importe, c.importe) == 0;
    }

    @Override public int hashCode() {
        // Dereferences nombre, so hashing needs a non-null name.
        int result = nombre.hashCode();
        return 31 * result + Double.hashCode(importe);
    }

    @Override public String toString() {
        return "MovimientoCaja(nombre=" + nombre + ", importe=" + importe + ")";
    }
}
