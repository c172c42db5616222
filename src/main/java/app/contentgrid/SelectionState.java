package app.contentgrid;

/**
 * Selection state of a grid row: NORMAL outside selection mode, SELECTED or UNSELECTED inside it.
 */
public enum SelectionState {
    NORMAL,
    SELECTED,
    UNSELECTED
}
