/*
 * Carries two string resource ids for a recent-content header, defaulting to the home menu title
 * and the recent-content header text. It is immutable and compares and hashes by both ids.
 */
package app.contentgrid;

import com.dorterel.app.live.R;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RecentContentHeaderModel implements AdapterModel {
    private final int headerDescription;
    private final int headerTitle;

    public RecentContentHeaderModel() {
        // Mask 3 sets both bits, so the zeros passed here are replaced and both default resources
        // are used.
        this(0, 0, 3, null);
    }

    public RecentContentHeaderModel(int headerTitle, int headerDescription) {
        this.headerTitle = headerTitle;
        this.headerDescription = headerDescription;
    }

    // Each set bit in mask replaces the matching argument with its default string resource.
    public RecentContentHeaderModel(int headerTitle, int headerDescription, int mask, DefaultConstructorMarker marker) {
        // Bit 1 picks the title default and bit 2 the description default; mask 1 would keep the
        // passed description and replace only the title.
        this((mask & 1) != 0 ? R.string.home_menu_item_home : headerTitle, (mask & 2) != 0 ? R.string.recent_content_header : headerDescription);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentContentHeaderModel)) {
            return false;
        }
        RecentContentHeaderModel recentContentHeaderModel = (RecentContentHeaderModel) obj;
        if (this.headerTitle != recentContentHeaderModel.headerTitle) {
            return false;
        }
        return this.headerDescription == recentContentHeaderModel.headerDescription;
    }

    public int hashCode() {
        // Computes title times 31 plus description, consistent with equals comparing both ids.
        return (this.headerTitle * 31) + this.headerDescription;
    }

    public final int getHeaderDescription() {
        return this.headerDescription;
    }

    public final int getHeaderTitle() {
        return this.headerTitle;
    }

    public String toString() {
        return "ContentGridItemAdapterRecentContentHeaderModel(headerTitle=" + this.headerTitle + ", headerDescription=" + this.headerDescription + ')';
    }
}
