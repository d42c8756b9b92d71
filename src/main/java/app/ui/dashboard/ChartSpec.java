/*
 * Value type describing one chart: a title, a unit, a data key and an optional band key, compared
 * and hashed field by field.
 */
package app.ui.dashboard;

import kotlin.jvm.internal.Intrinsics;

public final class ChartSpec {
    public final String title;
    public final String unit;
    public final String key;
    public final String bandKey;

    public ChartSpec(String title, String unit, String key, String bandKey) {
        this.title = title;
        this.unit = unit;
        this.key = key;
        this.bandKey = bandKey;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Intrinsics.areEqual treats two nulls as equal, so a missing bandKey matches another
            // missing one.
            return (obj instanceof ChartSpec) && Intrinsics.areEqual(this.title, ((ChartSpec) obj).title) && Intrinsics.areEqual(this.unit, ((ChartSpec) obj).unit) && Intrinsics.areEqual(this.key, ((ChartSpec) obj).key) && Intrinsics.areEqual(this.bandKey, ((ChartSpec) obj).bandKey);
        }
        return true;
    }

    public final int hashCode() {
        // title, unit and key are dereferenced here without a check, so they must be non-null for
        // hashing. Only bandKey may be null, and a null bandKey contributes 0.
        int hash = (this.title.hashCode() * 31 + this.unit.hashCode()) * 31;
        int hash2 = (hash + this.key.hashCode()) * 31;
        String bandKey = this.bandKey;
        return hash2 + (bandKey == null ? 0 : bandKey.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Spec(title=");
        sb.append(this.title);
        sb.append(", unit=");
        sb.append(this.unit);
        sb.append(", key=");
        sb.append(this.key);
        sb.append(", bandKey=");
        sb.append(this.bandKey);
        sb.append(")");
        return sb.toString();
    }
}
