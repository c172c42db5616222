package com.dorterel.app.live.ui.debug

/** The tokens that the debug screen shows. */
data class DebugData(val deviceToken: String, val authToken: String)
