package app.avatar;

/**
 * Picks the avatar colors of a user, and the fixed pair used for guests.
 */
public interface ColorProvider {
    AvatarColors getColorsFor(String userId);

    AvatarColors getGuestColors();
}
