package intro;

import introduction.IntroductionData;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One feature page of the introduction pager; the title is hidden unless asked for.
 */
public final class IntroductionPage extends IntroductionData {

    public IntroductionPage(String title, String description, int imageResId, boolean titleVisible) {
        super(title, description, imageResId, titleVisible);
    }

    // Bit 8 of the mask selects the default (false) for titleVisible.
    public IntroductionPage(String title, String description, int imageResId, boolean titleVisible, int mask, DefaultConstructorMarker marker) {
        this(title, description, imageResId, (mask & 8) != 0 ? false : titleVisible);
    }
}
