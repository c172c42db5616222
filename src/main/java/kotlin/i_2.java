package kotlin;

/** kotlin.LazyThreadSafetyMode in the older shrink; f_2 maps it to the real one by name. */
public enum i_2 {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
