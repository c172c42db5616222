package app.avatar;

import com.dorterel.app.live.R;

/**
 * The same user id always gets the same pair, chosen by its hash among the app's colors.
 */
public final class DefaultColorProvider implements ColorProvider {
    private static final AvatarColors[] COLORS = {
        new AvatarColors(R.color.colorPrimary, R.color.colorSurface),
        new AvatarColors(R.color.colorAccent, R.color.colorSurface),
        new AvatarColors(R.color.orangeCollectHero, R.color.colorSurface),
        new AvatarColors(R.color.red60, R.color.colorSurface)
    };

    @Override
    public AvatarColors getColorsFor(String userId) {
        int hash = userId == null ? 0 : userId.hashCode();
        return COLORS[Math.floorMod(hash, COLORS.length)];
    }

    @Override
    public AvatarColors getGuestColors() {
        return new AvatarColors(R.color.grey40, R.color.colorOnSurface);
    }
}
