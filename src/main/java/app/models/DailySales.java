/*
 * Immutable bundle of an order summary, optional daily packages and the closed and open order
 * lists, with value equality over all four. The constructor rejects a null summary or a null list
 * up front, so afterwards only paquetes can be null.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/**
 * Resumen del día de ventas: paquetes del día, más las órdenes cerradas y
 * las abiertas.
 */
public final class DailySales {

    public final OrderSummary resumen;
    public final DailyPackages paquetes;
    public final List cerradas;
    public final List abiertas;

    public DailySales(OrderSummary resumen, DailyPackages paquetes, List cerradas, List abiertas) {
        // checkNotNullParameter throws, naming the parameter, as soon as a value is null, before
        // any field is assigned.
        Intrinsics.checkNotNullParameter(resumen, "resumen");
        Intrinsics.checkNotNullParameter(cerradas, "cerradas");
        Intrinsics.checkNotNullParameter(abiertas, "abiertas");
        this.resumen = resumen;
        // Not checked, so null is allowed here. A null compares equal only to null and hashes as
        // 0.
        this.paquetes = paquetes;
        this.cerradas = cerradas;
        this.abiertas = abiertas;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DailySales)) return false;
        DailySales d = (DailySales) o;
        return Intrinsics.areEqual(resumen, d.resumen) && Intrinsics.areEqual(paquetes, d.paquetes)
                && Intrinsics.areEqual(cerradas, d.cerradas) && Intrinsics.areEqual(abiertas, d.abiertas);
    }

    @Override public int hashCode() {
        int result = resumen.hashCode();
        result = 31 * result + (paquetes == null ? 0 : paquetes.hashCode());
        result = 31 * result + cerradas.hashCode();
        return 31 * result + abiertas.hashCode();
    }

    @Override public String toString() {
        return "DiaVentas(resumen=" + resumen + ", paquetes=" + paquetes
                + ", cerradas=" + cerradas + ", abiertas=" + abiertas + ")";
    }
}
