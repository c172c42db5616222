/*
 * Four int fields given consecutive literal values in a static block; because they are assigned
 * there rather than at declaration, they are not compile-time constants.
 */
package app.resourceids;

public final class DrawableIds {
    public static final int drawableFirst;
    public static final int drawableSecond;
    public static final int drawableThird;
    public static final int drawableFourth;

    static {
        drawableFirst = 2131558571;
        drawableSecond = 2131558572;
        drawableThird = 2131558573;
        drawableFourth = 2131558574;
    }
}
