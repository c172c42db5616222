package app.resourceids;

public final class ViewIds {
    public static final int viewFirst;
    public static final int viewSecond;

    static {
        // Assigned here rather than at the declarations, so neither id is a compile-time constant.
        viewFirst = 2131231018;
        viewSecond = 2131231019;
    }
}
