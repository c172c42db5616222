package app.contentgrid;

/**
 * One row of a content grid. Rows are told apart by their class, so the type declares no members.
 */
public interface AdapterModel {
}
