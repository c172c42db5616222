/*
 * Converts a count between duration units by calling convert on the target unit's time unit,
 * passing it the source value and the source unit's time unit.
 */
package app.timing;

import ah.Intrinsics;

class TimeUnitConverter {
    public static final long convert(long sourceDuration, DurationUnit sourceUnit, DurationUnit targetUnit) {
        Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        return targetUnit.getTimeUnit().convert(sourceDuration, sourceUnit.getTimeUnit());
    }
}
