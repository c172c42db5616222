/*
 * Fills a TextView as a user avatar, showing up to two initials and a color pair. bind picks the
 * guest path when the name is blank and the user path otherwise. The user path takes its colors
 * from the ColorProvider keyed by user id, and the guest path takes fixed guest colors and a name
 * from a string resource. Both paths end in applyColors, which resolves color resource ids through
 * the ColorResolver and sets the background tint and the text color.
 */
package app.colors;

import android.content.Context;
import android.widget.TextView;

import app.avatar.AvatarColors;
import app.avatar.ColorProvider;
import app.text.StringUtils;

public final class AvatarViewBinder {
    private final TextView textView;
    private final ColorProvider colorProvider;
    private final ColorResolver colorResolver;
    private final InitialsFormatter initialsFormatter;

    public AvatarViewBinder(TextView textView) {
        // Uses the default color provider and ContextCompat-based resolution.
        this(textView, new app.avatar.DefaultColorProvider(), new DefaultColorResolver());
    }

    public AvatarViewBinder(TextView textView, ColorProvider colorProvider, ColorResolver colorResolver) {
        this.textView = textView;
        this.colorProvider = colorProvider;
        this.colorResolver = colorResolver;
        this.initialsFormatter = new InitialsFormatter();
    }

    private void bindAvatar(String userId, String userName) {
        textView.setText(initialsFormatter.initialsOf(userName));
        applyColors(colorProvider.getColorsFor(userId));
    }

    /**
     * The avatar colors are resource ids. They are resolved against the view's context before
     * being set as background tint and text color.
     */
    private void applyColors(AvatarColors avatarColors) {
        TextView textView = this.textView;
        ColorResolver colorResolver = this.colorResolver;
        Context context = textView.getContext();
        textView.setBackgroundTintList(colorResolver.resolveColor(context, avatarColors.getBackgroundColor()));
        TextView textView2 = this.textView;
        ColorResolver colorResolver2 = this.colorResolver;
        Context context2 = textView2.getContext();
        textView2.setTextColor(colorResolver2.resolveColor(context2, avatarColors.getTextColor()));
    }

    /**
     * guestName is a string resource id. It is used only when userName is blank.
     */
    public final void bind(String userId, String userName, int guestName) {
        if (StringUtils.isBlank(userName)) {
            bindGuest(guestName);
        } else {
            bindAvatar(userId, userName);
        }
    }

    public final void bindGuest(int guestName) {
        final String string = textView.getContext().getString(guestName);
        textView.setText(initialsFormatter.initialsOf(string));
        applyColors(colorProvider.getGuestColors());
    }
}
