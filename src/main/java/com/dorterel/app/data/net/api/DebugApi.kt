package com.dorterel.app.data.net.api

/**
 * DebugRepository only holds this API and calls nothing on it.
 */
interface DebugApi
