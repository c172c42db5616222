package app.data.mapper

import mapper.BaseMapper

/**
 * missingField with the Nothing type Kotlin callers need after `?:`; it always throws.
 */
internal fun BaseMapper.throwMissingField(field: String): Nothing {
    missingField(field)
    throw IllegalStateException(field)
}

internal fun BaseMapper.missingDataEntityField(field: String): Nothing = throwMissingField(field)
