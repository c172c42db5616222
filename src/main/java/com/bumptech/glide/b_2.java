/*
 * Thin wrapper over Glide that chains with, default options, load and into. t wraps
 * Glide.with(context) in a_3, whose v turns a URL string into a Drawable request held in b_3. D0
 * then starts that load into an ImageView, so a call runs t, optionally e, then v and D0.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

/**
 * Glide: static t(context) = with. The manager's e = applyDefaultRequestOptions and v = load;
 * the builder's D0 = into.
 */
public final class b_2 {
    private b_2() {
    }

    public static a_3 t(Context context) {
        return new a_3(Glide.with(context));
    }

    public static final class a_3 {
        private final RequestManager real;

        a_3(RequestManager real) {
            this.real = real;
        }

        /**
         * Changes the defaults of the wrapped manager itself, so the options also reach later
         * loads made through that same manager; returning this lets v follow in the chain.
         */
        public a_3 e(RequestOptions options) {
            real.applyDefaultRequestOptions(options);
            return this;
        }

        public b_3 v(String url) {
            return new b_3(real.load(url));
        }
    }

    public static final class b_3 {
        private final RequestBuilder<Drawable> real;

        b_3(RequestBuilder<Drawable> real) {
            this.real = real;
        }

        public void D0(ImageView view) {
            real.into(view);
        }
    }
}
