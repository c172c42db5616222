/*
 * Stateless grid model with one shared instance and identity equality.
 */
package app.contentgrid;

public final class EmptyItemModel implements AdapterModel {
    public static final EmptyItemModel INSTANCE = new EmptyItemModel();

    private EmptyItemModel() {
    }
}
