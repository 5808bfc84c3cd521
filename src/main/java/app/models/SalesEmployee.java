/*
 * Immutable pair of an employee name and a sold quantity, compared and hashed over both.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;

/**
 * Cantidad vendida por un empleado.
 */
public final class SalesEmployee {

    public final String nombre;
    public final double cantidad;

    public SalesEmployee(String nombre, double cantidad) {
        this.nombre = nombre;
        this.cantidad = cantidad;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SalesEmployee)) return false;
        SalesEmployee e = (SalesEmployee) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0.
        return Intrinsics.areEqual(nombre, e.nombre) && Double.compare(cantidad, e.cantidad) == 0;
    }

    @Override public int hashCode() {
        // Needs a non-null name. The hash is 31 * nombre hash + Double.hashCode(cantidad).
        int result = nombre.hashCode();
        return 31 * result + Double.hashCode(cantidad);
    }

    @Override public String toString() {
        return "EmpleadoVenta(nombre=" + nombre + ", cantidad=" + cantidad + ")";
    }
}
