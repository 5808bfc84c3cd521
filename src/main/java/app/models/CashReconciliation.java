/*
 * Immutable snapshot of five amounts, an optional received amount and a package count. The class
 * holds the values without deriving any of them, and equality and hashing cover all seven fields.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;

public final class CashReconciliation {

    public final double facturadoCajas;
    public final double otrosPagos;
    public final double entradas;
    public final double salidas;
    public final double esperado;
    /**
     * Nullable, unlike the other amounts. Null and a value are unequal in equals, and null hashes
     * as 0.
     */
    public final Double recibidoPaquetes;
    public final int paquetes;

    public CashReconciliation(double facturadoCajas, double otrosPagos, double entradas, double salidas, double esperado,
                              Double recibidoPaquetes, int paquetes) {
        this.facturadoCajas = facturadoCajas;
        this.otrosPagos = otrosPagos;
        this.entradas = entradas;
        this.salidas = salidas;
        this.esperado = esperado;
        this.recibidoPaquetes = recibidoPaquetes;
        this.paquetes = paquetes;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CashReconciliation)) return false;
        CashReconciliation c = (CashReconciliation) o;
        // The amounts use Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
        // recibidoPaquetes goes through areEqual, which accepts null on either side.
        return Double.compare(facturadoCajas, c.facturadoCajas) == 0 && Double.compare(otrosPagos, c.otrosPagos) == 0
                && Double.compare(entradas, c.entradas) == 0 && Double.compare(salidas, c.salidas) == 0
                && Double.compare(esperado, c.esperado) == 0 && Intrinsics.areEqual(recibidoPaquetes, c.recibidoPaquetes)
                && paquetes == c.paquetes;
    }

    @Override public int hashCode() {
        // Chains each field as 31 * previous + field hash, in declaration order. Reordering the
        // steps changes every hash, but equal objects still hash alike.
        int result = Double.hashCode(facturadoCajas);
        result = 31 * result + Double.hashCode(otrosPagos);
        result = 31 * result + Double.hashCode(entradas);
        result = 31 * result + Double.hashCode(salidas);
        result = 31 * result + Double.hashCode(esperado);
        result = 31 * result + (recibidoPaquetes == null ? 0 : recibidoPaquetes.hashCode());
        return 31 * result + Integer.hashCode(paquetes);
    }

    @Override public String toString() {
        return "CuadreEfectivo(facturadoCajas=" + facturadoCajas + ", otrosPagos=" + otrosPagos + ", entradas=" + entradas
                + ", salidas=" + salidas + ", esperado=" + esperado + ", recibidoPaquetes=" + recibidoPaquetes
                + ", paquetes=" + paquetes + ")";
    }
}
