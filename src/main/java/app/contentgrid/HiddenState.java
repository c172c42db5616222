/*
 * Stateless grid item with one shared instance, compared by reference.
 */
package app.contentgrid;

public final class HiddenState extends GridItemBase {
    public static final HiddenState INSTANCE = new HiddenState();

    private HiddenState() {
        super(null);
    }
}
