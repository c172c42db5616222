/*
 * Sets a listener on a SearchView that passes only submitted queries to the given block and
 * ignores text edits as they happen.
 */
package app.ui;

import androidx.appcompat.widget.SearchView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SearchViewExtensionsKt {
    public static final void setOnQuerySubmitListener(SearchView searchView, final Function1<? super String, Unit> block) {
        Intrinsics.checkNotNullParameter(searchView, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves each text change to the SearchView's default handling.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // A null query is reported as unhandled and never reaches the block.
                if (query == null) {
                    return false;
                }
                block.invoke(query);
                // Returning true tells the SearchView the submit is handled, so its default submit
                // action doesn't run.
                return true;
            }
        });
    }
}
