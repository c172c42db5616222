/*
 * Selection states of a grid content item; NORMAL is the default status.
 */
package app.contentgrid;

public enum ContentUiState {
    NORMAL,
    SELECTED,
    UNSELECTED
}
