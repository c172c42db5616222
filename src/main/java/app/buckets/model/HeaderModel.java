/*
 * A header row that holds two Android string resource ids. The no-argument constructor picks
 * home_menu_item_buckets and recent_content_header, and rows compare by both ids.
 */
package app.buckets.model;

import com.dorterel.app.live.R;

public final class HeaderModel implements ListItemModel {
    private final int nameRes;
    private final int descriptionRes;

    public HeaderModel() {
        this(R.string.home_menu_item_buckets, R.string.recent_content_header);
    }

    public HeaderModel(int nameRes, int descriptionRes) {
        this.nameRes = nameRes;
        this.descriptionRes = descriptionRes;
    }

    public final int getNameRes() {
        return nameRes;
    }

    public final int getDescriptionRes() {
        return descriptionRes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HeaderModel && ((HeaderModel) other).nameRes == nameRes && ((HeaderModel) other).descriptionRes == descriptionRes;
    }

    @Override
    public int hashCode() {
        // Mixes the ids as 31 × name + description, so their order matters. Ids 2 and 5 give 67,
        // while 5 and 2 give 157. Overflow wraps around, which still yields a usable hash.
        return 31 * nameRes + descriptionRes;
    }
}
