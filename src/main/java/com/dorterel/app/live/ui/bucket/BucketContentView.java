/*
 * Renders one grid cell for a SelectableGridItem. bind pushes the item's content into the image
 * view, then sets the title, subtitle, source, play button, favicon, new badge and caption button
 * in turn. When the content cannot be shown, bind finally swaps in a placeholder layout. Child
 * views are looked up through findCachedView and kept in a map for later binds. reset returns the
 * views to default visibilities so the cell can be bound again.
 */
package com.dorterel.app.live.ui.bucket;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.textview.MaterialTextView;
import com.dorterel.app.domain.model.ContentItem;
import com.dorterel.app.domain.model.FileContentRemote;
import com.dorterel.app.domain.model.Preview;
import com.dorterel.app.live.R;
import com.dorterel.app.live.ui.widgets.ContentImageView;

import java.util.LinkedHashMap;
import java.util.Map;

import app.resourceids.ViewIds;

import app.ui.ContextExtensions;

import kotlin.Unit;

import app.images.ImageLoader;

import app.contentgrid.SelectableGridItem;
import app.contentgrid.BucketContentItemModel;

import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

public final class BucketContentView extends FrameLayout {
   /**
    * Callback for caption button clicks. It starts as a no-op and is replaced on each bind, so a
    * click always reaches the callback from the latest bind.
    */
   private Function1<? super SelectableGridItem, Unit> onCaptionTap = NoOpCaptionTap.INSTANCE;
   /**
    * Maps view ids to child views already found; filled lazily by findCachedView.
    */
   public Map<Integer, View> _$_findViewCache;

   public BucketContentView(Context context, AttributeSet attrs) {
      super(context, attrs);
      // The layout is inflated before the cache map is created; nothing reads the map until a
      // setup method runs.
      inflate(context, R.layout.view_bucket_content, this);
      this._$_findViewCache = new LinkedHashMap();
   }

   // A remote file without preview that is not on disk cannot be shown.
   private final boolean isUnavailable(ContentItem content) {
      if (content instanceof FileContentRemote) {
         FileContentRemote remote = (FileContentRemote)content;
         // Both conditions are required: a remote file with an empty preview can still be shown
         // when its local copy exists and has data.
         if (remote.getPreview() instanceof Preview.EmptyPreview && !remote.isPresentOnDiskAndNotEmpty()) {
            return true;
         }
      }

      return false;
   }

   /**
    * Reads onCaptionTap when the click happens, not when the listener is set, while the item is
    * the one captured at bind time.
    */
   private static final void dispatchCaptionTap$lambda$2(BucketContentView view, SelectableGridItem model, View clicked) {
      view.onCaptionTap.invoke(model);
   }

   /**
    * Leaves only the image and the two placeholder texts on screen. The play button becomes
    * invisible (4) rather than gone (8), so it keeps its space in the layout.
    */
   private final void applyPlaceholderLayout() {
      ((ContentImageView)this.findCachedView(ViewIds.viewBucketContentImage)).setVisibility(0);
      ((MaterialTextView)this.findCachedView(ViewIds.viewBucketContentTitle)).setVisibility(8);
      ((MaterialTextView)this.findCachedView(ViewIds.viewBucketContentSubtitle)).setVisibility(8);
      ((ImageView)this.findCachedView(ViewIds.viewBucketContentPlayButton)).setVisibility(4);
      ((ImageView)this.findCachedView(ViewIds.viewBucketContentSubtitleIcon)).setVisibility(8);
      ((MaterialTextView)this.findCachedView(ViewIds.viewBucketContentPlaceholderTitle)).setVisibility(0);
      ((MaterialTextView)this.findCachedView(ViewIds.viewBucketContentPlaceholderMessage)).setVisibility(0);
   }

   /**
    * Hides the whole text group only when both title and subtitle are gone (8), so it must run
    * after setupTitle and setupSubtitle have set those visibilities.
    */
   private final void updateGroupVisibility() {
      if (((MaterialTextView)this.findCachedView(ViewIds.viewBucketContentTitle)).getVisibility() == 8 && ((MaterialTextView)this.findCachedView(ViewIds.viewBucketContentSubtitle)).getVisibility() == 8) {
         ((Group)this.findCachedView(ViewIds.viewBucketContentTextGroup)).setVisibility(8);
      } else {
         ((Group)this.findCachedView(ViewIds.viewBucketContentTextGroup)).setVisibility(0);
      }
   }

   private final void setUpCaption(SelectableGridItem item) {
      String caption = item.getContent().getCaption();
      boolean captionMissing;
      // A null, empty or whitespace-only caption counts as missing, so the button is hidden (8)
      // and no click listener is attached.
      if (caption != null && !StringsKt.isBlank((CharSequence)caption)) {
         captionMissing = false;
      } else {
         captionMissing = true;
      }

      if (!captionMissing) {
         int captionButtonId = ViewIds.viewBucketContentCaptionButton;
         ((ImageView)this.findCachedView(captionButtonId)).setVisibility(0);
         ((ImageView)this.findCachedView(captionButtonId)).setOnClickListener((OnClickListener)(clicked -> dispatchCaptionTap$lambda$2(this, item, clicked)));
      } else {
         ((ImageView)this.findCachedView(ViewIds.viewBucketContentCaptionButton)).setVisibility(8);
      }

   }

   private final void setupNewIndicator(boolean isNew) {
      ((MaterialTextView)this.findCachedView(ViewIds.viewBucketContentNewIndicator)).setVisibility(isNew ? 0 : 8);
   }

   private final void setupPlayButton(SelectableGridItem item) {
      ((ImageView)this.findCachedView(ViewIds.viewBucketContentPlayButton)).setVisibility(item.isPlayable() ? 0 : 4);
   }

   /**
    * Only BucketContentItemModel items carry a bucket. For them, the source label shows the
    * bucket's display name from ContextExtensions; for every other item type, the label is gone.
    */
   private final void setupSource(SelectableGridItem item) {
      if (item instanceof BucketContentItemModel) {
         int sourceId = ViewIds.viewBucketContentSource;
         ((MaterialTextView)this.findCachedView(sourceId)).setVisibility(0);
         Context context = this.getContext();
         String source = ContextExtensions.getBucketDisplayName(context, ((BucketContentItemModel)item).getBucket());
         ((MaterialTextView)this.findCachedView(sourceId)).setText(source);
      } else {
         ((MaterialTextView)this.findCachedView(ViewIds.viewBucketContentSource)).setVisibility(8);
      }

   }

   @SuppressLint({"SetTextI18n"})
   private final void setupSubtitle(SelectableGridItem item) {
      // A null subtitle falls back to a dot followed by the localized unknown-file string. The
      // text is set even when the visibility below hides it.
      if (item.getSubTitle() == null) {
         ((MaterialTextView)this.findCachedView(ViewIds.viewBucketContentSubtitle)).setText("." + this.getContext().getString(R.string.unknown_file));
      } else {
         ((MaterialTextView)this.findCachedView(ViewIds.viewBucketContentSubtitle)).setText((CharSequence)item.getSubTitle());
      }

      int visibility;
      if (item.isShowContentDetails()) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      ((MaterialTextView)this.findCachedView(ViewIds.viewBucketContentSubtitle)).setVisibility(visibility);
   }

   /**
    * An empty URL hides the icon. Otherwise Glide loads the URL, scaled to a square whose side is
    * the dimen size in pixels.
    */
   private final void setupSubtitleTextIcon(String iconUrl) {
      boolean isEmpty;
      if (iconUrl.length() == 0) {
         isEmpty = true;
      } else {
         isEmpty = false;
      }

      if (isEmpty) {
         ((ImageView)this.findCachedView(ViewIds.viewBucketContentSubtitleIcon)).setVisibility(8);
      } else {
         ((ImageView)this.findCachedView(ViewIds.viewBucketContentSubtitleIcon)).setVisibility(0);
         int iconSize = this.getContext().getResources().getDimensionPixelSize(R.dimen.view_bucket_grid_item_content_fav_icon_dimen);
         ImageLoader imageLoader = ImageLoader.INSTANCE;
         Context context = this.getContext();
         (imageLoader.createRequestManager(context, true).asDrawable().load(iconUrl).override(iconSize, iconSize).listener((RequestListener)(new RequestListener() {
            @Override
            public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
               ((ImageView)BucketContentView.this.findCachedView(ViewIds.viewBucketContentSubtitleIcon)).setImageDrawable((Drawable)null);
               // Returning true tells Glide the listener handled the result, so the target is not
               // updated and the icon is cleared here instead.
               return true;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
               ((ImageView)BucketContentView.this.findCachedView(ViewIds.viewBucketContentSubtitleIcon)).setImageDrawable((Drawable)resource);
               // Also returns true, so the drawable is set here by the listener rather than by the
               // into() target.
               return true;
            }
         }))).into((ImageView)this.findCachedView(ViewIds.viewBucketContentSubtitleIcon));
      }

   }

   private final void setupTitle(SelectableGridItem item) {
      int titleId = ViewIds.viewBucketContentTitle;
      ((MaterialTextView)this.findCachedView(titleId)).setText((CharSequence)item.getTitle());
      boolean showDetails = item.isShowContentDetails();
      int visibility = 8;
      if (showDetails) {
         visibility = 0;
      }

      ((MaterialTextView)this.findCachedView(titleId)).setVisibility(visibility);
   }

   /**
    * Checks the map first and falls back to findViewById. Only non-null results are stored, so an
    * id missing from the layout returns null and is searched again on every call. For example, the
    * first call for the title id runs findViewById and stores the view, and the second call
    * returns it from the map.
    */
   public View findCachedView(int id) {
      Map cache = this._$_findViewCache;
      View cached = (View)cache.get(id);
      View result = cached;
      if (cached == null) {
         cached = this.findViewById(id);
         if (cached == null) {
            result = null;
         } else {
            cache.put(id, cached);
            result = cached;
         }
      }

      return result;
   }

   /**
    * Restores the defaults before the cell is reused: image, title and subtitle visible, play
    * button invisible (4), placeholders and caption button gone (8), and the favicon drawable
    * cleared. Source, new badge and text group are left as they are, and bind sets them again.
    */
   public final void reset() {
      int titleId = ViewIds.viewBucketContentTitle;
      ((MaterialTextView)this.findCachedView(titleId)).clearComposingText();
      int subtitleId = ViewIds.viewBucketContentSubtitle;
      ((MaterialTextView)this.findCachedView(subtitleId)).clearComposingText();
      ((ContentImageView)this.findCachedView(ViewIds.viewBucketContentImage)).setVisibility(0);
      ((MaterialTextView)this.findCachedView(titleId)).setVisibility(0);
      ((MaterialTextView)this.findCachedView(subtitleId)).setVisibility(0);
      ((ImageView)this.findCachedView(ViewIds.viewBucketContentSubtitleIcon)).setImageDrawable((Drawable)null);
      ((ImageView)this.findCachedView(ViewIds.viewBucketContentPlayButton)).setVisibility(4);
      ((MaterialTextView)this.findCachedView(ViewIds.viewBucketContentPlaceholderTitle)).setVisibility(8);
      ((MaterialTextView)this.findCachedView(ViewIds.viewBucketContentPlaceholderMessage)).setVisibility(8);
      ((ImageView)this.findCachedView(ViewIds.viewBucketContentCaptionButton)).setVisibility(8);
   }

   /**
    * Order matters here. updateGroupVisibility reads the visibilities set by setupTitle and
    * setupSubtitle, and applyPlaceholderLayout runs last so its visibilities override the earlier
    * steps.
    */
   public final void bind(SelectableGridItem model, boolean isNew, Function1<? super SelectableGridItem, Unit> onCaptionTap) {
      this.onCaptionTap = onCaptionTap;
      ContentImageView imageView = (ContentImageView)this.findCachedView(ViewIds.viewBucketContentImage);
      // Mask 2: the second argument takes its default value.
      ContentImageView.bindWithDefaults(imageView, model.getContent(), false, model.getAspectRatio(), 2, null);
      this.setupTitle(model);
      this.setupSubtitle(model);
      this.setupSource(model);
      this.setupPlayButton(model);
      this.updateGroupVisibility();
      String favIconUrl = model.getFavIconUrl();
      String iconUrl = favIconUrl;
      // A null favicon URL becomes an empty string, which setupSubtitleTextIcon treats as no icon.
      if (favIconUrl == null) {
         iconUrl = "";
      }

      this.setupSubtitleTextIcon(iconUrl);
      this.setupNewIndicator(isNew);
      this.setUpCaption(model);
      if (this.isUnavailable(model.getContent())) {
         this.applyPlaceholderLayout();
      }

   }
}
