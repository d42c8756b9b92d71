/*
 * Holds a device's history over a window as decoded from serialized input: device and window
 * names, since and until bounds, and a list of JSON object points. The constructor requires the
 * four leading fields through the seen bitmask and throws the library's missing-field exception
 * otherwise. points defaults to an empty list. The static lazy array gives HistorySerializer the
 * list serializer for points.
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
import tech.zekael.talnonor.data.History$Companion;

public final class History {
    public static final History$Companion Companion = new History$Companion();
    /**
     * Indexed by element position, and only slot 4 (points) is filled. Reading any other slot
     * yields null.
     */
    public static final Lazy[] serializers;

    public final String device;

    public final List<JsonObject> points;

    public final double since;

    public final double until;

    public final String window;

    static {
        Lazy[] lazyArr = new Lazy[5];
        lazyArr[4] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultSupplier(0));
        serializers = lazyArr;
    }

    // The four lowest bits of seen (device, window, since, until) are required.
    public History(int seen, String device, String window, double since, double until, List<JsonObject> points) {
        // Example: seen = 0b11011 lacks bit 4 (since), so the masked value 11 differs from 15 and
        // decoding fails. seen = 0b01111 passes and points becomes the empty list.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, HistorySerializer.INSTANCE.getDescriptor());
        }
        this.device = device;
        this.window = window;
        this.since = since;
        this.until = until;

        if ((seen & 16) == 0) {
            this.points = CollectionsKt.emptyList();
        } else {
            this.points = points;
        }

    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof History)) {
                return false;
            }
            History history = (History) other;
            if (!Intrinsics.areEqual(this.device, history.device)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.window, history.window)) {
                return false;
            }
            if (Double.compare(this.since, history.since) != 0) {
                return false;
            }
            if (Double.compare(this.until, history.until) != 0) {
                return false;
            }
            if (!Intrinsics.areEqual(this.points, history.points)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds device, window, since, until and points with multiplier 31, in the same order
        // equals compares them. device and window are dereferenced without null checks.
        return this.points.hashCode() + ((Double.hashCode(this.until) + ((Double.hashCode(this.since) + (this.device.hashCode() * 31 + this.window.hashCode()) * 31) * 31)) * 31);
    }

    @Override
    public String toString() {
        return "History(device=" + this.device + ", window=" + this.window + ", since=" + this.since + ", until=" + this.until + ", points=" + this.points + ")";
    }
}
