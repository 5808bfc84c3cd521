/*
 * An immutable holder for one day of sales data. Its equals, hashCode and toString are written
 * field by field in the style of a Kotlin data class.
 */
package app.containers;

import app.models.DailyPackages;
import app.models.OrderSummary;
import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;
import java.util.List;

public final class SalesData {
    public final LocalDate date;
    public final OrderSummary summary;
    public final DailyPackages packages;
    public final List cashSessions;
    /**
     * openOtherDay and cashSessions are not checked in the constructor but are dereferenced by
     * equals and hashCode, so they must be non-null. Only packages may be null.
     */
    public final List openOtherDay;
    public final boolean live;
    /**
     * savedMs takes part in equality, so two snapshots with the same figures saved at different
     * times are not equal.
     */
    public final long savedMs;

    public SalesData(LocalDate fecha, OrderSummary resumen, DailyPackages paquetes, List cajas, List abiertasDeOtroDia, boolean enVivo, long guardadoMs) {
        Intrinsics.checkNotNullParameter(fecha, "fecha");
        Intrinsics.checkNotNullParameter(resumen, "resumen");
        this.date = fecha;
        this.summary = resumen;
        this.packages = paquetes;
        this.cashSessions = cajas;
        this.openOtherDay = abiertasDeOtroDia;
        this.live = enVivo;
        this.savedMs = guardadoMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SalesData)) return false;
        SalesData other = (SalesData) obj;
        if (!Intrinsics.areEqual(this.date, other.date)) return false;
        if (!Intrinsics.areEqual(this.summary, other.summary)) return false;
        if (!Intrinsics.areEqual(this.packages, other.packages)) return false;
        if (!this.cashSessions.equals(other.cashSessions)) return false;
        if (!this.openOtherDay.equals(other.openOtherDay)) return false;
        if (this.live != other.live) return false;
        return this.savedMs == other.savedMs;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash and multiplies by 31, in declaration order, and a
        // null packages contributes 0. Equal objects give equal hashes because the same fields
        // feed both methods.
        int hashCode = this.date.hashCode() * 31;
        int hashCode2 = (this.summary.hashCode() + hashCode) * 31;
        DailyPackages paquetes = this.packages;
        int hashCode3 = (hashCode2 + (paquetes == null ? 0 : paquetes.hashCode())) * 31;
        int hashCode4 = (this.cashSessions.hashCode() + hashCode3) * 31;
        int combined = ((this.openOtherDay.hashCode() + hashCode4) * 31 + Boolean.hashCode(this.live)) * 31;
        return Long.hashCode(this.savedMs) + combined;
    }

    @Override
    public final String toString() {
        // The labels use the constructor's parameter names, not the field names.
        return "DatosVentas(fecha=" + this.date + ", resumen=" + this.summary + ", paquetes=" + this.packages + ", cajas=" + this.cashSessions + ", abiertasDeOtroDia=" + this.openOtherDay + ", enVivo=" + this.live + ", guardadoMs=" + this.savedMs + ")";
    }
}
