/*
 * Holds the two flags a_2.register reads, eager creation and override; the third constructor
 * argument is accepted but not kept.
 */
package ti;

/** org.koin.core.definition.Options (Koin 2; Koin 3 keeps these flags on the module mapping). */
public class f_2 {
    final boolean isCreatedAtStart;
    final boolean override;

    public f_2(boolean isCreatedAtStart, boolean override, boolean isExtraDefinition) {
        this.isCreatedAtStart = isCreatedAtStart;
        this.override = override;
    }

    public f_2(boolean isCreatedAtStart, boolean override, boolean isExtraDefinition, int mask, Object marker) {
        // Each mask bit resets its argument to false: bit 1 clears isCreatedAtStart, bit 2 clears
        // override and bit 4 clears isExtraDefinition.
        this((mask & 1) == 0 && isCreatedAtStart, (mask & 2) == 0 && override, (mask & 4) == 0 && isExtraDefinition);
    }

    protected f_2(f_2 options) {
        this(options.isCreatedAtStart, options.override, false);
    }
}
