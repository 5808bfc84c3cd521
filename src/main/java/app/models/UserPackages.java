/*
 * Immutable per-user row of a name, a package count and a total, compared and hashed over all
 * three.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;

/**
 * Paquetes y total de un usuario.
 */
public final class UserPackages {

    public final String nombre;
    public final int paquetes;
    public final double total;

    public UserPackages(String nombre, int paquetes, double total) {
        this.nombre = nombre;
        this.paquetes = paquetes;
        this.total = total;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserPackages)) return false;
        UserPackages u = (UserPackages) o;
        return Intrinsics.areEqual(nombre, u.nombre) && paquetes == u.paquetes
                && Double.compare(total, u.total) == 0;
    }

    @Override public int hashCode() {
        // Needs a non-null name. This expands to 31 * (31 * name hash + count) + total hash. For a
        // count of 2 and a total of 1.0 it gives (h * 31 + 2) * 31 + 1072693248, where h is the
        // name's hash.
        int result = (nombre.hashCode() * 31 + Integer.hashCode(paquetes)) * 31;
        return result + Double.hashCode(total);
    }

    @Override public String toString() {
        return "PaquetesUsuario(nombre=" + nombre + ", paquetes=" + paquetes + ", total=" + total + ")";
    }
}
