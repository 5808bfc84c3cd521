/*
 * Immutable row holding a payment method name, an optional type, an amount, a percentage and an
 * order count, with value equality over all five.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;

/**
 * Desglose por método de pago.
 */
public final class PaymentMethod {

    public final String nombre;
    public final String tipo;
    public final double importe;
    /**
     * No range is enforced; the value is stored exactly as given.
     */
    public final double porcentaje;
    public final int ordenes;

    public PaymentMethod(String nombre, String tipo, double importe, double porcentaje, int ordenes) {
        this.nombre = nombre;
        this.tipo = tipo;
        this.importe = importe;
        this.porcentaje = porcentaje;
        this.ordenes = ordenes;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PaymentMethod)) return false;
        PaymentMethod p = (PaymentMethod) o;
        // Amounts go through Double.compare, so NaN equals NaN and 0.0 differs from -0.0,
        // consistent with Double.hashCode.
        return Intrinsics.areEqual(nombre, p.nombre) && Intrinsics.areEqual(tipo, p.tipo)
                && Double.compare(importe, p.importe) == 0
                && Double.compare(porcentaje, p.porcentaje) == 0 && ordenes == p.ordenes;
    }

    @Override public int hashCode() {
        // Hashing dereferences nombre, so it needs a non-null name. tipo may be null, and then it
        // counts as 0.
        int result = nombre.hashCode();
        result = 31 * result + (tipo == null ? 0 : tipo.hashCode());
        result = 31 * result + Double.hashCode(importe);
        result = 31 * result + Double.hashCode(porcentaje);
        return 31 * result + Integer.hashCode(ordenes);
    }

    @Override public String toString() {
        return "MetodoPago(nombre=" + nombre + ", tipo=" + tipo + ", importe=" + importe
                + ", porcentaje=" + porcentaje + ", ordenes=" + ordenes + ")";
    }
}
