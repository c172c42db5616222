package textmodel

/**
 * One block of text shown as a row of TextItemsAdapter.
 */
data class TextItem(val text: String)
