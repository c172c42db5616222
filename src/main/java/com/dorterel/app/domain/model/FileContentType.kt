package com.dorterel.app.domain.model

/**
 * Kind of a file content, as resolved from its mime type.
 */
enum class FileContentType {
    IMAGE,
    VIDEO,
    AUDIO,
    PDF,
    DOCUMENT,
    TEXT,
    UNSUPPORTED
}
