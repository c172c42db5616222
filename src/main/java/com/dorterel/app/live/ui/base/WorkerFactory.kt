package com.dorterel.app.live.ui.base

/** Marks the activities of the Dagger-era view-model base. */
interface WorkerFactory
