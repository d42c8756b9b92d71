/*
 * Holds one set of correction values decoded from serialized input: a flag, a numeric offset, and
 * five optional measurements that stay null when absent. The constructor takes a bitmask of which
 * fields arrived and fills in defaults for the rest. equals, hashCode and toString each cover all
 * seven fields in the same order, and every field is final once built.
 */
package app.talnonor.data;

import kotlin.jvm.internal.Intrinsics;
import tech.zekael.talnonor.data.Corrected$Companion;

public final class Corrected {
    public static final Corrected$Companion Companion = new Corrected$Companion();

    public final Double absoluteHumidity;

    public final boolean applied;

    public final Double dewPointC;

    public final Double humidityPct;

    public final Double vapourPressure;

    public final double offsetC;

    public final Double temperatureC;

    // Each bit of seen marks a field present in the decoded input; missing fields take their defaults.
    public Corrected(int seen, boolean applied, double offsetC, Double temperatureC, Double humidityPct, Double dewPointC, Double absoluteHumidity, Double vapourPressure) {

        // Bit 1 covers applied. When that bit is unset the flag is false even if the argument was
        // true, so a caller must set the bit to pass a real value. Example: seen = 3 keeps applied
        // and offsetC and leaves the five measurements null.
        if ((seen & 1) == 0) {
            this.applied = false;
        } else {
            this.applied = applied;
        }

        if ((seen & 2) == 0) {
            this.offsetC = 0.0d;
        } else {
            this.offsetC = offsetC;
        }

        // Bits 4, 8, 16, 32 and 64 cover the five nullable measurements in parameter order. An
        // unset bit yields null, so a measurement sent as null and one never sent end up the same.
        if ((seen & 4) == 0) {
            this.temperatureC = null;
        } else {
            this.temperatureC = temperatureC;
        }

        if ((seen & 8) == 0) {
            this.humidityPct = null;
        } else {
            this.humidityPct = humidityPct;
        }

        if ((seen & 16) == 0) {
            this.dewPointC = null;
        } else {
            this.dewPointC = dewPointC;
        }

        if ((seen & 32) == 0) {
            this.absoluteHumidity = null;
        } else {
            this.absoluteHumidity = absoluteHumidity;
        }

        if ((seen & 64) == 0) {
            this.vapourPressure = null;
        } else {
            this.vapourPressure = vapourPressure;
        }
    }

    @Override
    public boolean equals(Object other) {
        // An identical reference returns true at once; otherwise every field must match.
        if (this != other) {
            if (!(other instanceof Corrected)) {
                return false;
            }
            Corrected corrected = (Corrected) other;
            if (this.applied != corrected.applied) {
                return false;
            }
            // Double.compare treats NaN as equal to NaN and tells 0.0 from -0.0, which keeps
            // equals consistent with Double.hashCode below.
            if (Double.compare(this.offsetC, corrected.offsetC) != 0) {
                return false;
            }
            // Intrinsics.areEqual accepts nulls, so two missing measurements count as equal.
            if (!Intrinsics.areEqual(this.temperatureC, corrected.temperatureC)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.humidityPct, corrected.humidityPct)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.dewPointC, corrected.dewPointC)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.absoluteHumidity, corrected.absoluteHumidity)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.vapourPressure, corrected.vapourPressure)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in the same order as equals. A null measurement
        // contributes 0, so equal objects always hash alike.
        int i2 = Boolean.hashCode(this.applied) * 31;
        int i3 = (Double.hashCode(this.offsetC) + i2) * 31;
        Double temperatureC = this.temperatureC;
        int iHashCode = (i3 + (temperatureC == null ? 0 : temperatureC.hashCode())) * 31;
        Double humidityPct = this.humidityPct;
        int iHashCode2 = (iHashCode + (humidityPct == null ? 0 : humidityPct.hashCode())) * 31;
        Double dewPointC = this.dewPointC;
        int iHashCode3 = (iHashCode2 + (dewPointC == null ? 0 : dewPointC.hashCode())) * 31;
        Double absoluteHumidity = this.absoluteHumidity;
        int iHashCode4 = (iHashCode3 + (absoluteHumidity == null ? 0 : absoluteHumidity.hashCode())) * 31;
        Double vapourPressure = this.vapourPressure;
        return iHashCode4 + (vapourPressure != null ? vapourPressure.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Corrected(applied=" + this.applied + ", offsetC=" + this.offsetC + ", temperatureC=" + this.temperatureC + ", humidityPct=" + this.humidityPct + ", dewPointC=" + this.dewPointC + ", absoluteHumidity=" + this.absoluteHumidity + ", vapourPressure=" + this.vapourPressure + ")";
    }
}
