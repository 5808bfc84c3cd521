/*
 * Immutable day record with a date, a package count, a total and a per-user list, compared and
 * hashed over all four.
 */
package app.models;

import java.util.List;

/**
 * Paquetes y total del día, con el desglose por usuario.
 */
public final class DailyPackages {

    public final String fecha;
    public final int paquetes;
    public final double total;
    /**
     * Held as Object but only set from a List. equals and hashCode call it directly, so it must be
     * non-null, and so must fecha.
     */
    public final Object usuarios;

    /**
     * Parameters run total, paquetes, fecha, usuarios, the reverse of the field order, so callers
     * pass the amount first.
     */
    public DailyPackages(double total, int paquetes, String fecha, List usuarios) {
        this.fecha = fecha;
        this.paquetes = paquetes;
        this.total = total;
        this.usuarios = usuarios;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DailyPackages)) return false;
        DailyPackages d = (DailyPackages) o;
        return fecha.equals(d.fecha) && paquetes == d.paquetes
                && Double.compare(total, d.total) == 0 && usuarios.equals(d.usuarios);
    }

    @Override public int hashCode() {
        int result = (fecha.hashCode() * 31 + Integer.hashCode(paquetes)) * 31;
        result = result + Double.hashCode(total);
        return 31 * result + usuarios.hashCode();
    }

    @Override public String toString() {
        return "PaquetesDia(fecha=" + fecha + ", paquetes=" + paquetes
                + ", total=" + total + ", usuarios=" + usuarios + ")";
    }
}
