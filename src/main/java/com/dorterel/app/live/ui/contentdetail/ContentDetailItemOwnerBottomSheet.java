/*
 * Shows a bottom sheet with a content owner's avatar and display name. Owner data comes from a
 * ContentOwnerViewModel built from the fragment's arguments, and the avatar binder and fallback
 * name are created lazily on first use. Views are looked up by id through a per-fragment cache,
 * which is emptied when the view is destroyed. onViewCreated reads the model once and fills both
 * views.
 */
package com.dorterel.app.live.ui.contentdetail;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textview.MaterialTextView;

import com.dorterel.app.live.R;

import app.resources.ResourceIds;
import app.colors.AvatarViewBinder;
import content.ContentOwnerViewModel;

import androidx.navigation.NavArgsLazy;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

/**
 * Content item owner information.
 */
public final class ContentDetailItemOwnerBottomSheet extends BottomSheetDialogFragment {
    /**
     * Builds the ContentOwnerViewModel from the arguments bundle on the first getViewModel call;
     * if the fragment has no arguments, that call throws.
     */
    private final NavArgsLazy viewModelDelegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ContentOwnerViewModel.class), new Arguments(this));
    private final Lazy unknownUserName;
    private final Lazy avatar;
    public Map<Integer, View> _$_findViewCache;

    public ContentDetailItemOwnerBottomSheet() {
        super();
        // NONE mode skips locking, so the first access must not race across threads; getString
        // needs the fragment attached to a context.
        this.unknownUserName = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<String>() {
            @Override
            public String invoke() {
                return ContentDetailItemOwnerBottomSheet.this.getString(R.string.account_user_name_unknown);
            }
        });
        // Resolves the avatar view through the cache on first use, so it must first be used after
        // the view exists, or the cast receives null.
        this.avatar = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<AvatarViewBinder>() {
            @Override
            public AvatarViewBinder invoke() {
                MaterialTextView avatarView = (MaterialTextView) ContentDetailItemOwnerBottomSheet.this.findCachedView(ResourceIds.contentOwnerAvatar);
                return new AvatarViewBinder(avatarView);
            }
        });
        this._$_findViewCache = new LinkedHashMap<>();
    }

    private final String getUnknownUserName() {
        return (String) this.unknownUserName.getValue();
    }

    private final AvatarViewBinder getAvatar() {
        return (AvatarViewBinder) this.avatar.getValue();
    }

    private final ContentOwnerViewModel getViewModel() {
        return (ContentOwnerViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.content_detail_content_owner_bottom_sheet, container, false);
    }

    @Override
    public void onDestroyView() {
        // Clearing the cache after the view is torn down keeps views from the old hierarchy from
        // being returned after the view is created again.
        super.onDestroyView();
        this.clearViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A colour of 0 is fully transparent, so the window's default background does not
                // draw behind the sheet's layout.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        String userName = this.getViewModel().getUserName();
        String email = this.getViewModel().getEmail();
        boolean isGuest;
        // A null, empty or whitespace-only email counts as a guest; for example, "  " takes the
        // guest avatar path.
        if (email != null && !StringsKt.isBlank(email)) {
            isGuest = false;
        } else {
            isGuest = true;
        }

        if (isGuest) {
            this.getAvatar().bindGuest(R.string.account_user_name_unknown);
        } else {
            this.getAvatar().bind(userName, email, R.string.account_user_name_unknown);
        }

        MaterialTextView nameView = (MaterialTextView) this.findCachedView(ResourceIds.contentOwnerName);
        String displayName;
        // The name view shows the email whenever it is non-null, even a blank one, and only null
        // falls back to the unknown-user string.
        if (email != null) {
            displayName = email;
        } else {
            displayName = this.getUnknownUserName();
        }

        nameView.setText(displayName);
    }

    public void clearViews() {
        this._$_findViewCache.clear();
    }

    public View findCachedView(int id) {
        Map<Integer, View> cache = this._$_findViewCache;
        View cached = cache.get(id);
        // Misses are not cached, so a lookup made before the view exists or for an absent id
        // returns null and is retried on the next call.
        if (cached == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            View found = root.findViewById(id);
            if (found == null) {
                return null;
            }

            cached = found;
            cache.put(id, found);
        }

        return cached;
    }
}
