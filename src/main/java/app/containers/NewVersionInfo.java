package app.containers;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value type with four fields. equals and hashCode both use all four, so a field added to one must
 * be added to the other.
 */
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
        NewVersionInfo newVersionInfo = (NewVersionInfo) obj;
        if (this.code != newVersionInfo.code || !Intrinsics.areEqual(this.name, newVersionInfo.name) || !Intrinsics.areEqual(this.url, newVersionInfo.url) || !Intrinsics.areEqual(this.notes, newVersionInfo.notes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iCombineHash = ((Integer.hashCode(this.code) * 31 + this.name.hashCode()) * 31 + this.url.hashCode()) * 31;
        String str = this.notes;
        // A null notes adds 0 rather than calling hashCode on null.
        return iCombineHash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // The labels are Spanish and differ from the field names.
        return "NuevaVersion(code=" + this.code + ", nombre=" + this.name + ", url=" + this.url + ", notas=" + this.notes + ")";
    }
}
