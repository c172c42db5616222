package app.avatar;

/**
 * A pair of color resource ids for an avatar: its background tint and its text color.
 */
public final class AvatarColors {
    private final int backgroundColor;
    private final int textColor;

    public AvatarColors(int backgroundColor, int textColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    public final int getBackgroundColor() {
        return backgroundColor;
    }

    public final int getTextColor() {
        return textColor;
    }
}
