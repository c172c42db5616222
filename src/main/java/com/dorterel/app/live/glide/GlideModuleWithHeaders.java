/*
 * Declares an app-level Glide module that overrides nothing, so Glide's defaults apply.
 */
package com.dorterel.app.live.glide;

import com.bumptech.glide.module.AppGlideModule;

public final class GlideModuleWithHeaders extends AppGlideModule {}
