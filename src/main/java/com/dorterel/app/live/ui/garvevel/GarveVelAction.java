/*
 * Three picker modes that decide how content reaches the chosen bucket.
 */
package com.dorterel.app.live.ui.garvevel;

import androidx.annotation.Keep;

@Keep
public enum GarveVelAction {
    ADD_CONTENT_TO_BUCKET,
    MOVE_CONTENT_TO_BUCKET,
    DUPLICATE_CONTENT_TO_BUCKET
}
