/*
 * Mirrors Kotlin's lazy thread-safety modes; LazyKt converts each constant to Kotlin's by matching
 * name.
 */
package og;

public enum LazyThreadSafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
