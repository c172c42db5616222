/*
 * Pairs an invite URL with an operation version as a plain value.
 */
package com.dorterel.app.domain.model

data class JoinCollaborativeBucketData(
        val inviteUrl: String,
        val operationVersion: String
)
