package og;

/** kotlin.LazyThreadSafetyMode under its shrunk name; g_2 maps it to the real one by name. */
public enum j_2 {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
