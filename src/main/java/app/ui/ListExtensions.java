package app.ui;

import com.dorterel.app.domain.model.ContentItem;

import java.util.List;

/**
 * Checks whether this List contains a unique item
 */
public final class ListExtensions {

    /**
     * False for an empty list as well as for two or more items.
     */
    public static final boolean hasSingleItem(List<? extends ContentItem> list) {
        return list.size() == 1;
    }
}
