/*
 * Describes one tracking event as an event value, the location that triggered it, and a list of
 * extra key-value string pairs. The constructor rejects nulls in all three fields, and equals,
 * hashCode and toString are built from all three. The default-argument constructor lets callers
 * omit extraParams, in which case the list returned by o_2.g() is used.
 */
package app.tracking;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import pg.o_2;

public final class TrackingEvent {
    private final String eventValue;
    private final String triggeringLocation;
    private final List<Pair<String, String>> extraParams;

    /**
     * The list is stored as given rather than copied. If a mutable list is passed here, later
     * changes to it also change this event's equality and hash.
     */
    public TrackingEvent(String eventValue, String triggeringLocation, List<Pair<String, String>> extraParams) {
        Intrinsics.checkNotNullParameter(eventValue, "eventValue");
        Intrinsics.checkNotNullParameter(triggeringLocation, "triggeringLocation");
        Intrinsics.checkNotNullParameter(extraParams, "extraParams");
        this.eventValue = eventValue;
        this.triggeringLocation = triggeringLocation;
        this.extraParams = extraParams;
    }

    // Default-argument constructor: bit 4 of the mask means extraParams was omitted.
    public TrackingEvent(String eventValue, String triggeringLocation, List list, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1 and 2 are not tested, so eventValue and triggeringLocation are always taken as
        // passed and are still null-checked by the main constructor.
        this(eventValue, triggeringLocation, (mask & 4) != 0 ? o_2.g() : list);
    }

    public final String getEventValue() {
        return this.eventValue;
    }

    public final List<Pair<String, String>> getExtraParams() {
        return this.extraParams;
    }

    public final String getTriggeringLocation() {
        return this.triggeringLocation;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackingEvent)) {
            return false;
        }
        TrackingEvent trackingEvent = (TrackingEvent) obj;
        if (!Intrinsics.areEqual(this.eventValue, trackingEvent.eventValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.triggeringLocation, trackingEvent.triggeringLocation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extraParams, trackingEvent.extraParams)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the same three fields as equals, multiplying by 31 at each step. The list
        // contributes its own hashCode.
        return (((this.eventValue.hashCode() * 31) + this.triggeringLocation.hashCode()) * 31) + this.extraParams.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TrackingEvent(eventValue=");
        sb.append(this.eventValue);
        sb.append(", triggeringLocation=");
        sb.append(this.triggeringLocation);
        sb.append(", extraParams=");
        sb.append(this.extraParams);
        sb.append(')');
        return sb.toString();
    }
}
