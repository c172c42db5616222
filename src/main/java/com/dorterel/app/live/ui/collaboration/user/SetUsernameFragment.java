/*
 * A screen where the user types a display name and saves it remotely. Each keystroke updates a
 * remaining-character counter and rebuilds the options menu, and the Save item shows only while
 * UsernameValidator accepts the text. Tapping Save hands the text to
 * UserViewModel.updateUsernameRemotely, and the outcome comes back through the userState LiveData
 * observed in observeViewModelEvents. A loaded user is saved, the collaboration introduction is
 * reset, the event is tracked and the source argument goes to the shared bucket view model.
 * Network failures show a retry dialog, and pressing back records a cancel event.
 */
package com.dorterel.app.live.ui.collaboration.user;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.navigation.NavArgsLazy;

import app.base.BaseFragment;
import shared.SharedBucketViewModel;
import collaboration.SetUsernameArgs;
import app.ui.dialogs.AlertDialogBuilder;
import app.ui.dialogs.AlertDialogKt;
import app.resources.ResourceIds;
import app.session.SessionViewModel;
import app.session.UserViewModel;
import app.bucket.state.UserState;
import app.tracking.EventSender;
import app.tracking.TrackingEvent;
import app.ui.LiveDataObserveKt;
import app.ui.UsernameValidator;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.dorterel.app.domain.model.auth.LoginUserInfo;
import com.dorterel.app.live.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class SetUsernameFragment extends BaseFragment {
    /**
     * View lookups keyed by resource id; onDestroyView clears it so views from a destroyed
     * hierarchy are not returned when the view is recreated.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();
    /**
     * Resolved on first use and guarded by a lock, so concurrent first calls get the same sender.
     */
    private final Lazy<EventSender> analytics = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0<EventSender>() {
        @Override
        public final EventSender invoke() {
            ComponentCallbacks componentCallbacks = SetUsernameFragment.this;
            return (EventSender) fi.a_2.a(componentCallbacks).g(Reflection.getOrCreateKotlinClass(EventSender.class), null, null);
        }
    });
    /**
     * Reads the fragment's arguments on first access and throws IllegalStateException if the
     * fragment was created without an arguments bundle.
     */
    private final NavArgsLazy<SetUsernameArgs> args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(SetUsernameArgs.class), new Function0<Bundle>() {
        @Override
        public final Bundle invoke() {
            Bundle arguments = SetUsernameFragment.this.getArguments();
            if (arguments != null) {
                return arguments;
            }
            throw new IllegalStateException("Fragment " + SetUsernameFragment.this + " has null arguments");
        }
    });
    /**
     * NONE mode takes no lock; the shown code reads it only from onUserInfoLoaded, which runs in
     * the LiveData observer.
     */
    private final Lazy<SharedBucketViewModel> bucketViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<SharedBucketViewModel>() {
        @Override
        public final SharedBucketViewModel invoke() {
            return (SharedBucketViewModel) li.a_2.a(SetUsernameFragment.this, null, Reflection.getOrCreateKotlinClass(SharedBucketViewModel.class), null);
        }
    });
    private final Lazy<SessionViewModel> loginViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0<SessionViewModel>() {
        @Override
        public final SessionViewModel invoke() {
            return (SessionViewModel) li.b_2.a(SetUsernameFragment.this, null, Reflection.getOrCreateKotlinClass(SessionViewModel.class), null);
        }
    });
    /**
     * Source of the userState LiveData and target of updateUsernameRemotely; the UI reacts to it
     * in observeViewModelEvents.
     */
    private final Lazy<UserViewModel> usernameViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0<UserViewModel>() {
        @Override
        public final UserViewModel invoke() {
            return (UserViewModel) li.b_2.a(SetUsernameFragment.this, null, Reflection.getOrCreateKotlinClass(UserViewModel.class), null);
        }
    });

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    // Finds a view inside the fragment's root view and caches it by id.
    public View findCachedView(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i));
        // On a cache miss the view is looked up under the current root, and null is returned if
        // the root is not yet created or the id is absent. Nulls are not cached, so a later call
        // retries, while a cached hit skips the getView check.
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            if (view == null) {
                return null;
            }
            map.put(Integer.valueOf(i), view);
        }
        return view;
    }

    private final SharedBucketViewModel getBucketViewModel() {
        return (SharedBucketViewModel) this.bucketViewModel.getValue();
    }

    private final EventSender getAnalytics() {
        return (EventSender) this.analytics.getValue();
    }

    private final SetUsernameArgs getArgs() {
        return (SetUsernameArgs) this.args.getValue();
    }

    private final SessionViewModel getLoginViewModel() {
        return (SessionViewModel) this.loginViewModel.getValue();
    }

    private final UserViewModel getUsernameViewModel() {
        return (UserViewModel) this.usernameViewModel.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Runs once the root view exists, because each step looks up views through findCachedView
        // and the observer needs getViewLifecycleOwner.
        setupNameInput();
        updateSubtitle();
        observeViewModelEvents();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_set_username, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Bound to the view lifecycle, so the callback is dropped with the view. It removes itself
        // before handling the press, so a second press is not intercepted and the cancel event is
        // not sent twice.
        OnBackPressedDispatcherKt.addCallback(requireActivity().getOnBackPressedDispatcher(), getViewLifecycleOwner(), true, new Function1<OnBackPressedCallback, Unit>() {
            @Override
            public Unit invoke(OnBackPressedCallback addCallback) {
                Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                addCallback.remove();
                SetUsernameFragment.this.onCancelBackPressed();
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the menu callbacks below are never invoked and the Save item never appears.
        setHasOptionsMenu(true);
    }

    private final void setupNameInput() {
        ((TextInputEditText) findCachedView(ResourceIds.viewCollaborationUserName)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int p1, int p2, int p3) {
                SetUsernameFragment.this.onNameChanged(String.valueOf(charSequence));
            }
        });
        // The counter starts hidden until the first text change decides otherwise.
        updateCharCounter(false);
    }

    // Shows how many of the 255 allowed characters are left, or hides the counter.
    private final void updateCharCounter(boolean show) {
        int length;
        // Shown with the count left out of 255, e.g. 250 typed characters display "5"; a null
        // Editable counts as 0 and displays "255".
        if (show) {
            ((MaterialTextView) findCachedView(ResourceIds.nameLengthCounter)).setVisibility(0);
            Editable text = ((TextInputEditText) findCachedView(ResourceIds.viewCollaborationUserName)).getText();
            if (text == null) {
                length = 0;
            } else {
                length = text.length();
            }
            ((MaterialTextView) findCachedView(ResourceIds.nameLengthCounter)).setText(String.valueOf(255 - length));
            return;
        }
        ((MaterialTextView) findCachedView(ResourceIds.nameLengthCounter)).setVisibility(8);
    }

    private final void updateSubtitle() {
        ((MaterialTextView) findCachedView(ResourceIds.nameDescription)).setText(StringsKt.isBlank(getArgs().getSource()) ^ true ? R.string.write_full_name_joining_description : R.string.write_full_name_sharing_description);
    }

    private final void observeViewModelEvents() {
        LiveDataObserveKt.observeNonNull(getUsernameViewModel().getUserState(), getViewLifecycleOwner(), new Function1<UserState, Unit>() {
            @Override
            public Unit invoke(UserState it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // UserFetched and UserUpdatedRemotely are handled the same way, UserIdle shows the
                // no-internet dialog, and any other state subtype is ignored.
                if (it instanceof UserState.UserLoadingFlag) {
                    SetUsernameFragment.this.setProgressVisibility(((UserState.UserLoadingFlag) it).getValue());
                } else if (it instanceof UserState.UserFetched) {
                    SetUsernameFragment.this.onUserInfoLoaded(((UserState.UserFetched) it).getUser());
                } else if (it instanceof UserState.UserUpdatedRemotely) {
                    SetUsernameFragment.this.onUserInfoLoaded(((UserState.UserUpdatedRemotely) it).getUser());
                } else if (it instanceof UserState.UserNetworkError) {
                    SetUsernameFragment.this.showErrorDialog();
                } else if (it instanceof UserState.UserIdle) {
                    SetUsernameFragment.this.showNoInternetDialog();
                }
                return Unit.INSTANCE;
            }
        });
    }

    private final void setProgressVisibility(boolean show) {
        // 0 is View.VISIBLE and 8 is View.GONE.
        findCachedView(ResourceIds.progressView).setVisibility(show ? 0 : 8);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        inflater.inflate(R.menu.menu_save, menu);
        // Clicks come from the item's action view, so onOptionsItemSelected is never involved in
        // saving.
        menu.findItem(R.id.menuSave).getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SetUsernameFragment.this.submitUsername();
            }
        });
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // Runs after each invalidateOptionsMenu from onNameChanged, so Save visibility follows
        // every edit.
        String value = String.valueOf(((TextInputEditText) findCachedView(ResourceIds.viewCollaborationUserName)).getText());
        menu.findItem(R.id.menuSave).setVisible(UsernameValidator.INSTANCE.isValidUsername(value));
    }

    private final void submitUsername() {
        // Only starts the request; success or failure arrives later as a userState value.
        String value = String.valueOf(((TextInputEditText) findCachedView(ResourceIds.viewCollaborationUserName)).getText());
        getUsernameViewModel().updateUsernameRemotely(value);
    }

    private final void onNameChanged(String name) {
        // The counter is shown only for non-empty text the validator rejects: empty text or a
        // valid name hide it.
        updateCharCounter(!UsernameValidator.INSTANCE.isValidUsername(name) && name.length() > 0);
        // Triggers onPrepareOptionsMenu so the Save item is re-evaluated for the new text.
        requireActivity().invalidateOptionsMenu();
    }

    private final void onUserInfoLoaded(LoginUserInfo userInfo) {
        // The user is saved before the collaboration introduction is marked unseen and before leaving
        // the screen.
        getLoginViewModel().saveUser(userInfo);
        getLoginViewModel().clearCollaborationIntroductionSeen();
        // Reads the length of the text still in the input field, so it relies on the view existing
        // when the state arrives.
        trackUsernameSet();
        // Passes the same source argument that chose the subtitle on to the shared bucket view
        // model.
        getBucketViewModel().setSource(getArgs().getSource());
        f1.d_2.a(this).U();
    }

    private final void onCancelBackPressed() {
        // Records the cancel before the same U call that follows a successful save.
        getAnalytics().send(new TrackingEvent("username_set_canceled", "set_name", null, 4, null));
        f1.d_2.a(this).U();
    }

    private final String getBucketSource() {
        // Maps the source argument to a tracking label, e.g. a non-blank source yields
        // "received_bucket" and a blank one yields "bucket_detail".
        return StringsKt.isBlank(getArgs().getSource()) ^ true ? "received_bucket" : "bucket_detail";
    }

    private final void trackUsernameSet() {
        String source = getBucketSource();
        Editable text = ((TextInputEditText) findCachedView(ResourceIds.viewCollaborationUserName)).getText();
        // The name length is sent as text, e.g. "Ada" gives "3"; a null Editable yields the
        // Integer null, which String.valueOf turns into "null".
        List list = pg.o_2.b(new Pair("name_length", String.valueOf(text == null ? null : Integer.valueOf(text.length()))));
        getAnalytics().send(new TrackingEvent("user_name_set", source, pg.o_2.o0(list)));
    }

    private final void showErrorDialog() {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Retry calls submitUsername again, so the request is resent with whatever the field
        // contains when the button is tapped.
        AlertDialogKt.alertDialog(requireContext, new Function1<AlertDialogBuilder, Unit>() {
            @Override
            public Unit invoke(AlertDialogBuilder alertDialogBuilder) {
                Intrinsics.checkNotNullParameter(alertDialogBuilder, "$this$alertDialog");
                alertDialogBuilder.setTitleRes((int) R.string.error_general_title);
                alertDialogBuilder.setMessageRes((int) R.string.error_general_description);
                final SetUsernameFragment setUsernameFragment = SetUsernameFragment.this;
                alertDialogBuilder.addPositiveButton(R.string.error_general_retry, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        setUsernameFragment.submitUsername();
                        return Unit.INSTANCE;
                    }
                });
                // The cancel button is given no action, so it only closes the dialog, with no new
                // request.
                alertDialogBuilder.addNegativeButtonOnly(R.string.alert_cancel);
                return Unit.INSTANCE;
            }
        }).show();
    }

    private final void showNoInternetDialog() {
        // Shown for the UserIdle state; it offers only a close button and no retry.
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        AlertDialogKt.alertDialog(requireContext, new Function1<AlertDialogBuilder, Unit>() {
            @Override
            public Unit invoke(AlertDialogBuilder alertDialogBuilder) {
                Intrinsics.checkNotNullParameter(alertDialogBuilder, "$this$alertDialog");
                alertDialogBuilder.setTitleRes((int) R.string.dialog_no_internet_connection_title);
                alertDialogBuilder.setMessageRes((int) R.string.dialog_no_internet_connection_message);
                alertDialogBuilder.addPositiveButtonOnly(R.string.alert_close);
                return Unit.INSTANCE;
            }
        }).show();
    }
}
