/*
 * Supplies a comparator, passed with the bucket list to o_2.g0, that ranks buckets by how their
 * names relate to the search term.
 */
package app.collection.sync;

import com.dorterel.app.domain.model.BucketItem;

import java.util.Comparator;
import java.util.List;

import pg.o_2;

public final class BucketSearch {

	// Sorts the buckets so that names matching the search term come first, the rest by name
	public final List<BucketItem> filterBuckets(final List<? extends BucketItem> buckets, final String searchTerm) {
		return o_2.g0(buckets, new Comparator<BucketItem>() {
			@Override
			public int compare(BucketItem item1, BucketItem item2) {
				// Null items and null names both become "", so they are ranked as an empty name.
				String name1 = item1 != null ? item1.getName() : null;
				if (name1 == null) {
					name1 = "";
				}
				String name2 = item2 != null ? item2.getName() : null;
				if (name2 == null) {
					name2 = "";
				}

				// searchTerm must not be null: equals only returns false here, but
				// searchTerm.length() below would then throw.
				if (name1.equals(searchTerm)) {
					return name2.equals(searchTerm) ? 0 : -1;
				}

				if (name2.equals(searchTerm)) {
					return 1;
				}

				// Only for one-character terms: when the two names do not both share the term's
				// ih.l_2.I0 value, the name that does share it goes first; otherwise plain string
				// order decides.
				if (searchTerm.length() == 1 && (ih.l_2.I0(name1) != ih.l_2.I0(searchTerm) || ih.l_2.I0(name2) != ih.l_2.I0(searchTerm))) {
					if (ih.l_2.I0(name1) == ih.l_2.I0(searchTerm)) {
						return -1;
					}
					if (ih.l_2.I0(name2) == ih.l_2.I0(searchTerm)) {
						return 1;
					}
				}

				return name1.compareTo(name2);
			}
		});
	}
}
