/*
 * Holds an available version as a numeric code, a name, a url and notes, with value equality over
 * all four fields and a readable string form.
 */
package app.containers;

import kotlin.jvm.internal.Intrinsics;

public final class NewVersionInfo {
    public final int code;
    public final String name;
    public final String url;
    public final String notes;

    public NewVersionInfo(int code, String name, String url, String notes) {
        this.code = code;
        this.name = name;
        this.url = url;
        this.notes = notes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewVersionInfo)) {
            return false;
        }
        NewVersionInfo other = (NewVersionInfo) obj;
        // All four fields must match. Intrinsics.areEqual compares nullable strings, so two null
        // values count as equal.
        if (this.code != other.code || !Intrinsics.areEqual(this.name, other.name) || !Intrinsics.areEqual(this.url, other.url) || !Intrinsics.areEqual(this.notes, other.notes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes name and url without a null check, so hashCode expects both to be non-null. Only
        // notes may be null here, adding 0.
        int hash = ((Integer.hashCode(this.code) * 31 + this.name.hashCode()) * 31 + this.url.hashCode()) * 31;
        String notes = this.notes;
        return hash + (notes == null ? 0 : notes.hashCode());
    }

    @Override
    public final String toString() {
        // The labels use NuevaVersion, nombre and notas rather than the Java field names.
        return "NuevaVersion(code=" + this.code + ", nombre=" + this.name + ", url=" + this.url + ", notas=" + this.notes + ")";
    }
}
