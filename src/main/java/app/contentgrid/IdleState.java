/*
 * Stateless grid item with a single shared instance and identity equality.
 */
package app.contentgrid;

public final class IdleState extends GridItemBase {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
        super(null);
    }
}
