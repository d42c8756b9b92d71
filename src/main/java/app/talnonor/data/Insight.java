/*
 * Holds a device's latest insight as decoded from serialized input: device id, timestamp and age,
 * then an optional raw reading, corrected values, outdoor data and status, derived values,
 * livability, and an advice list. The constructor requires the first three fields through the seen
 * bitmask. It sets the six optional objects to null and advice to an empty list when they are
 * missing. equals, hashCode and toString walk the ten fields in the same order. ReadInsightTask
 * decodes stored files into this type.
 */
package app.talnonor.data;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.JsonObject;
import tech.zekael.talnonor.data.Insight$Companion;

public final class Insight {
    public static final Insight$Companion Companion = new Insight$Companion();
    /**
     * Only slot 9 (advice) is filled, with DefaultSupplier kind 1; the other nine slots stay null.
     */
    public static final Lazy[] serializers;

    /**
     * The element type is left open here; the list serializer from DefaultSupplier kind 1 decides
     * what the list holds.
     */
    public final List<?> advice;

    public final double ageSeconds;

    public final Corrected corrected;

    public final JsonObject derived;

    public final String device;

    public final Livability livability;

    public final JsonObject outdoor;

    public final OutdoorStatus outdoorStatus;

    public final JsonObject reading;

    public final double ts;

    static {
        Lazy[] lazyArr = new Lazy[10];
        lazyArr[9] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultSupplier(1));
        serializers = lazyArr;
    }

    // The three lowest bits of seen (device, ts, ageSeconds) are required; the rest fall back to defaults.
    public Insight(int seen, String device, double ts, double ageSeconds, JsonObject reading, Corrected corrected, JsonObject outdoor, OutdoorStatus outdoorStatus, JsonObject derived, Livability livability, List<?> advice) {
        // Example: seen = 0b101 lacks ts, so 5 differs from 7 and decoding throws. seen =
        // 0b1000000111 keeps device, ts, ageSeconds and advice and leaves the six optional objects
        // null.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, InsightSerializer.INSTANCE.getDescriptor());
        }
        this.device = device;
        this.ts = ts;
        this.ageSeconds = ageSeconds;

        // Bits 8 through 256 map, in order, to reading, corrected, outdoor, outdoorStatus, derived
        // and livability. A missing field becomes null.
        if ((seen & 8) == 0) {
            this.reading = null;
        } else {
            this.reading = reading;
        }

        if ((seen & 16) == 0) {
            this.corrected = null;
        } else {
            this.corrected = corrected;
        }

        if ((seen & 32) == 0) {
            this.outdoor = null;
        } else {
            this.outdoor = outdoor;
        }

        if ((seen & 64) == 0) {
            this.outdoorStatus = null;
        } else {
            this.outdoorStatus = outdoorStatus;
        }

        if ((seen & 128) == 0) {
            this.derived = null;
        } else {
            this.derived = derived;
        }

        if ((seen & 256) == 0) {
            this.livability = null;
        } else {
            this.livability = livability;
        }

        // Bit 512 is advice. It defaults to an empty list rather than null, so advice is never
        // null after decoding.
        if ((seen & 512) == 0) {
            this.advice = CollectionsKt.emptyList();
        } else {
            this.advice = advice;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Insight)) {
                return false;
            }
            Insight insight = (Insight) other;
            if (!Intrinsics.areEqual(this.device, insight.device)) {
                return false;
            }
            // Double.compare treats NaN as equal to itself, consistent with Double.hashCode in
            // hashCode.
            if (Double.compare(this.ts, insight.ts) != 0) {
                return false;
            }
            if (Double.compare(this.ageSeconds, insight.ageSeconds) != 0) {
                return false;
            }
            if (!Intrinsics.areEqual(this.reading, insight.reading)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.corrected, insight.corrected)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.outdoor, insight.outdoor)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.outdoorStatus, insight.outdoorStatus)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.derived, insight.derived)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.livability, insight.livability)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.advice, insight.advice)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from device, ts and ageSeconds, adds each nullable field with 0 for null, and
        // ends with advice. The order matches equals, and device is dereferenced without a null
        // check.
        int i3 = (Double.hashCode(this.ageSeconds) + ((Double.hashCode(this.ts) + (this.device.hashCode() * 31)) * 31)) * 31;
        JsonObject reading = this.reading;
        int iHashCode = (i3 + (reading == null ? 0 : reading.hashCode())) * 31;
        Corrected corrected = this.corrected;
        int iHashCode2 = (iHashCode + (corrected == null ? 0 : corrected.hashCode())) * 31;
        JsonObject outdoor = this.outdoor;
        int iHashCode3 = (iHashCode2 + (outdoor == null ? 0 : outdoor.hashCode())) * 31;
        OutdoorStatus outdoorStatus = this.outdoorStatus;
        int iHashCode4 = (iHashCode3 + (outdoorStatus == null ? 0 : outdoorStatus.hashCode())) * 31;
        JsonObject derived = this.derived;
        int iHashCode5 = (iHashCode4 + (derived == null ? 0 : derived.hashCode())) * 31;
        Livability livability = this.livability;
        return this.advice.hashCode() + ((iHashCode5 + (livability != null ? livability.hashCode() : 0)) * 31);
    }

    @Override
    public String toString() {
        return "Insight(device=" + this.device + ", ts=" + this.ts + ", ageSeconds=" + this.ageSeconds + ", reading=" + this.reading + ", corrected=" + this.corrected + ", outdoor=" + this.outdoor + ", outdoorStatus=" + this.outdoorStatus + ", derived=" + this.derived + ", livability=" + this.livability + ", advice=" + this.advice + ")";
    }
}
