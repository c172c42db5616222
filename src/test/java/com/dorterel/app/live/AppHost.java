package com.dorterel.app.live;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.test.core.app.ActivityScenario;

import app.auth2.AppPreferences;
import app.auth2.AuthTokenStore;
import com.dorterel.app.live.ui.home.HomeActivity;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.core.context.GlobalContext;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.function.BooleanSupplier;

import app.di.BackendUrls;
import backend.Backend;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

/**
 * What the host does around the app on this machine: the backend stand-in that the base URLs point
 * at, and the Firebase app that Android's FirebaseInitProvider would create (Robolectric starts no
 * content providers), the validated network that WorkManager's network constraint waits for, and a
 * user who signs in.
 */
public final class AppHost {
    private AppHost() {
    }

    public static void startBackend() throws Exception {
        System.setProperty(BackendUrls.PROPERTY, Backend.start());
    }

    public static void stopBackend() {
        Backend.stop();
        System.clearProperty(BackendUrls.PROPERTY);
    }

    public static void initFirebase(Context context) {
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, new FirebaseOptions.Builder()
                    .setApplicationId("1:0:android:0").setProjectId("local").setApiKey("local").build());
        }
    }

    /** The device's network, validated as Android reports a working connection. */
    public static void connectNetwork(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    public static <T> T get(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    /** Runs the main looper, letting background work go on, until the condition holds (10 s at most). */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /**
     * On a connected device, a new user who opens the app goes through the introduction, picks its
     * sign-in, and answers the data-collection consent, until the app has stored the session; the user's email.
     */
    public static String signIn(Application app) throws InterruptedException {
        Intent signIn = introductionChoice(app, introduction(app), R.string.introduction_sign_in);
        try (ActivityScenario<HomeActivity> scenario = ActivityScenario.launch(signIn)) {
            AppPreferences preferences = get(AppPreferences.class);
            AuthTokenStore tokens = get(AuthTokenStore.class);
            await(() -> preferences.hasLoginEmail() && !tokens.getRefreshToken().isEmpty());
            acceptConsent(scenario);
        }
        return get(AppPreferences.class).getLoginUserInfo().getEmail();
    }

    /** The user with this email signs in on the hosted login page, as signIn(app) does; the email. */
    public static String signIn(Application app, String email) throws InterruptedException {
        com.auth0.android.provider.p_2.typedEmail = email;
        try {
            return signIn(app);
        } finally {
            com.auth0.android.provider.p_2.typedEmail = null;
        }
    }

    /** Another device: the app's process ends, its preferences and databases go, and the app starts anew. */
    public static void newDevice(Application app) {
        stopApp();
        for (String database : app.databaseList()) {
            app.deleteDatabase(database);
        }
        String[] preferences = new java.io.File(app.getDataDir(), "shared_prefs").list();
        for (String name : preferences == null ? new String[0] : preferences) {
            app.getSharedPreferences(name.replace(".xml", ""), Context.MODE_PRIVATE).edit().clear().commit();
        }
        app.onCreate();
    }

    /** The launcher opened on a connected device by a user who has not seen the introduction; the introduction intent that it starts. */
    public static Intent introduction(Application app) {
        connectNetwork(app);
        initFirebase(app);
        ActivityScenario.launch(HomeActivity.class).close();
        return started(app, com.dorterel.app.live.ui.introduction.IntroductionActivity.class);
    }

    /** The introduction skipped to its last page, where the user taps the button with these words; the HomeActivity intent that it starts. */
    public static Intent introductionChoice(Application app, Intent introduction, int words) throws InterruptedException {
        try (ActivityScenario<com.dorterel.app.live.ui.introduction.IntroductionActivity> scenario = ActivityScenario.launch(introduction)) {
            android.view.View[] window = new android.view.View[1];
            scenario.onActivity(activity -> window[0] = activity.getWindow().getDecorView());
            scenario.onActivity(activity -> tap(window[0], app.getString(R.string.skip)));
            // The pager's animated jump moves on as the screen draws frames, which Robolectric does not draw by itself.
            android.graphics.Canvas screen = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                    window[0].getWidth(), window[0].getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
            org.junit.Assert.assertTrue(await(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
                window[0].draw(screen);
                return shownWithText(window[0], app.getString(words)).size() == 1;
            }));
            scenario.onActivity(activity -> tap(window[0], app.getString(words)));
        }
        return started(app, HomeActivity.class);
    }

    /** Taps this view, as a user can only while it is shown on screen. */
    public static void tap(android.view.View view) {
        org.junit.Assert.assertTrue("not shown: " + view, shown(view));
        view.performClick();
    }

    /** The screen scrolled until this view is in sight, as a user scrolls down to it. */
    public static void scrollTo(android.view.View view) {
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
    }

    /** Taps the one view in this window that is shown on screen with these words. */
    public static void tap(android.view.View window, String words) {
        java.util.List<android.view.View> found = shownWithText(window, words);
        org.junit.Assert.assertEquals("shown with \"" + words + "\": " + found, 1, found.size());
        found.get(0).performClick();
    }

    /** The views of this window that are shown on screen with these words. */
    public static java.util.List<android.view.View> shownWithText(android.view.View window, String words) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        window.findViewsWithText(found, words, android.view.View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(view -> !shown(view) || !words.equals(String.valueOf(((android.widget.TextView) view).getText())));
        return found;
    }

    /** Whether the view and its parents are visible and part of it lies on the screen. */
    public static boolean shown(android.view.View view) {
        return view != null && view.isShown() && view.getGlobalVisibleRect(new android.graphics.Rect());
    }

    /** The next activity intent that the app started for this class. */
    public static Intent started(Application app, Class<?> type) {
        Intent intent;
        do {
            intent = shadowOf(app).getNextStartedActivity();
        } while (intent != null && !type.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    /** The activity intent for this class that the app starts within the wait, or null. */
    public static Intent awaitStarted(Application app, Class<?> type) throws InterruptedException {
        Intent[] started = new Intent[1];
        await(() -> started[0] != null || (started[0] = started(app, type)) != null);
        return started[0];
    }

    /** Accept on the data-collection consent that HomeActivity shows until the user has answered it. */
    public static void acceptConsent(ActivityScenario<HomeActivity> scenario) throws InterruptedException {
        await(() -> currentScreen(scenario) instanceof com.dorterel.app.live.ui.gdpr.GdprForExistingUserFragment);
        scenario.onActivity(activity -> tap(activity.findViewById(R.id.viewGdprExistingUserAccept)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * What ends with the app's process: its work, the Koin graph, and the instances that MainDatabase,
     * WorkManager and the tracker's SessionRegistry keep in static fields (the next test's app gets its own, as a new process would).
     */
    public static void stopApp() {
        try {
            // The app's pending and running work ends with it; WorkManager's instance is static too.
            androidx.work.WorkManager.getInstance(androidx.test.core.app.ApplicationProvider.getApplicationContext())
                    .cancelAllWork().getResult().get();
        } catch (IllegalStateException notInitialized) {
            // the app never used WorkManager
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        GlobalContext.INSTANCE.stopKoin();
        try {
            clearStatic(com.dorterel.app.data.storage.database.MainDatabase.class, "instance");
            clearStatic(androidx.work.impl.WorkManagerImpl.class, "sDefaultInstance");
            clearStatic(androidx.work.impl.WorkManagerImpl.class, "sDelegatedInstance");
            // The analytics tracker's sessions, whose event stores are the ended app's databases.
            clearStatic(app.sessions.SessionRegistry.class, "primary");
            java.lang.reflect.Field sessions = app.sessions.SessionRegistry.class.getDeclaredField("sessions");
            sessions.setAccessible(true);
            ((java.util.Map<?, ?>) sessions.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void clearStatic(Class<?> type, String field) throws ReflectiveOperationException {
        java.lang.reflect.Field instance = type.getDeclaredField(field);
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** The fragment that HomeActivity's nav host shows now. */
    public static androidx.fragment.app.Fragment currentScreen(ActivityScenario<HomeActivity> scenario) {
        androidx.fragment.app.Fragment[] fragment = new androidx.fragment.app.Fragment[1];
        scenario.onActivity(activity -> {
            androidx.navigation.fragment.NavHostFragment host = (androidx.navigation.fragment.NavHostFragment)
                    activity.getSupportFragmentManager().findFragmentByTag("MainFragment");
            fragment[0] = host.getChildFragmentManager().getPrimaryNavigationFragment();
        });
        return fragment[0];
    }

    /** The PASTE_FROM_CLIPBOARD shortcut with this text on the clipboard, then the tab that takes the pick. */
    public static ActivityScenario<HomeActivity> paste(Application app, String text, int tabId) {
        ((android.content.ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(android.content.ClipData.newPlainText("note", text));
        ActivityScenario<HomeActivity> scenario = ActivityScenario.launch(
                new Intent(app, HomeActivity.class).setAction("android.intent.action.PASTE_FROM_CLIPBOARD"));
        scenario.onActivity(activity -> tab(activity, tabId));
        return scenario;
    }

    /** A pull-to-refresh gesture on the screen's refresh layout, which ends in the layout's refresh listener. */
    public static void pullToRefresh(ActivityScenario<HomeActivity> scenario) throws InterruptedException {
        pullToRefresh(scenario, R.id.swipeRefreshLayout);
    }

    /** The same gesture on the refresh layout with this id (the Buckets tab has its own). */
    public static void pullToRefresh(ActivityScenario<HomeActivity> scenario, int layoutId) throws InterruptedException {
        // As a user, only once the spinner of an earlier refresh has stopped (a pull while a fetch runs is dropped).
        boolean[] refreshing = new boolean[1];
        await(() -> {
            scenario.onActivity(activity -> refreshing[0] = ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) activity.findViewById(layoutId)).isRefreshing());
            return !refreshing[0];
        });
        scenario.onActivity(activity -> {
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout = activity.findViewById(layoutId);
            layout.setRefreshing(true);
            try {
                java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
                listener.setAccessible(true);
                ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** The rows of a list that the activity shows, or -1 without the list or its adapter. */
    public static int itemCount(ActivityScenario<HomeActivity> scenario, int listId) {
        int[] count = new int[1];
        scenario.onActivity(activity -> {
            android.view.View list = activity.findViewById(listId);
            androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter = list instanceof androidx.viewpager2.widget.ViewPager2
                    ? ((androidx.viewpager2.widget.ViewPager2) list).getAdapter()
                    : list instanceof androidx.recyclerview.widget.RecyclerView ? ((androidx.recyclerview.widget.RecyclerView) list).getAdapter() : null;
            count[0] = adapter == null ? -1 : adapter.getItemCount();
        });
        return count[0];
    }

    /** The row at this index of the Unsorted tab's list (0 is its header). */
    public static android.view.View unsortedRow(HomeActivity activity, int index) {
        return ((androidx.recyclerview.widget.RecyclerView) activity.findViewById(R.id.viewUnsortedRv)).getChildAt(index);
    }

    /** How many items of the Unsorted tab's list are selected. */
    public static int unsortedSelected(ActivityScenario<HomeActivity> scenario) {
        int[] count = new int[1];
        scenario.onActivity(activity -> count[0] = ((contentlist.ContentGridAdapter)
                ((androidx.recyclerview.widget.RecyclerView) activity.findViewById(R.id.viewUnsortedRv)).getAdapter()).countSelectedItems());
        return count[0];
    }

    /** The device's Unsorted bucket with its contents. */
    public static com.dorterel.app.domain.model.BucketItem unsorted() {
        try {
            return (com.dorterel.app.domain.model.BucketItem) kotlinx.coroutines.BuildersKt.runBlocking(kotlinx.coroutines.Dispatchers.getIO(),
                    (scope, continuation) -> get(usecase.BucketRepositoryUseCase.class).getBuckets(continuation));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A note pasted on the Buckets tab and put into this bucket that the bucket picker suggests, as
     * a user with no bucket yet makes one; the HomeActivity, still open, that shows it.
     */
    public static ActivityScenario<HomeActivity> pasteIntoNewBucket(Application app, String text, String bucket) throws InterruptedException {
        ActivityScenario<HomeActivity> scenario = paste(app, text, R.id.action_buckets);
        org.junit.Assert.assertTrue(await(() -> pickerRow(scenario, bucket) != null));
        scenario.onActivity(activity -> tap(pickerRow(scenario, bucket)));
        org.junit.Assert.assertTrue(await(() -> texts(scenario, R.id.imageBucket).contains(bucket)));
        return scenario;
    }

    /** The title that HomeActivity shows. */
    public static String title(ActivityScenario<HomeActivity> scenario) {
        String[] title = new String[1];
        scenario.onActivity(activity -> title[0] = String.valueOf(activity.getTitle()));
        return title[0];
    }

    public static void tab(HomeActivity activity, int id) {
        ((com.google.android.material.bottomnavigation.BottomNavigationView) activity.findViewById(R.id.viewHomeBottomNav)).setSelectedItemId(id);
    }

    /** The texts of the views with this id that the activity's window shows. */
    public static java.util.List<String> texts(ActivityScenario<HomeActivity> scenario, int id) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        scenario.onActivity(activity -> collect(activity.getWindow().getDecorView(), id, texts));
        return texts;
    }

    private static void collect(android.view.View view, int id, java.util.List<String> texts) {
        if (view.getId() == id && view instanceof android.widget.TextView) {
            texts.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), id, texts);
            }
        }
    }

    /** The window of the dialog or sheet of this type that the activity or its nav host shows, or null. */
    public static <A extends androidx.fragment.app.FragmentActivity> android.view.View dialogView(
            ActivityScenario<A> scenario, Class<? extends androidx.fragment.app.DialogFragment> type) {
        android.view.View[] view = new android.view.View[1];
        scenario.onActivity(activity -> {
            // Shown by the activity itself, or by the navigation host.
            java.util.List<androidx.fragment.app.Fragment> fragments = new java.util.ArrayList<>(activity.getSupportFragmentManager().getFragments());
            for (androidx.fragment.app.Fragment host : activity.getSupportFragmentManager().getFragments()) {
                fragments.addAll(host.getChildFragmentManager().getFragments());
            }
            for (androidx.fragment.app.Fragment fragment : fragments) {
                if (type.isInstance(fragment) && ((androidx.fragment.app.DialogFragment) fragment).getDialog() != null) {
                    view[0] = ((androidx.fragment.app.DialogFragment) fragment).getDialog().getWindow().getDecorView();
                }
            }
        });
        return view[0];
    }

    /** The menu of HomeActivity's toolbar. */
    public static android.view.Menu menu(HomeActivity activity) {
        return ((com.google.android.material.appbar.MaterialToolbar) activity.findViewById(R.id.viewHomeToolbar)).getMenu();
    }

    /** The Save action of HomeActivity's toolbar (its menu_save). */
    public static android.view.MenuItem saveItem(ActivityScenario<HomeActivity> scenario) {
        android.view.MenuItem[] item = new android.view.MenuItem[1];
        scenario.onActivity(activity -> item[0] = menu(activity).findItem(R.id.menuSave));
        return item[0];
    }

    /** The titles of the toolbar's menu items that are shown (as actions or in its overflow). */
    public static java.util.List<String> menuTitles(ActivityScenario<HomeActivity> scenario) {
        java.util.List<String> titles = new java.util.ArrayList<>();
        scenario.onActivity(activity -> {
            for (int i = 0; i < menu(activity).size(); i++) {
                if (menu(activity).getItem(i).isVisible()) {
                    titles.add(String.valueOf(menu(activity).getItem(i).getTitle()));
                }
            }
        });
        return titles;
    }

    /** The shown item of this menu with this title, or null. */
    public static android.view.MenuItem menuItem(android.view.Menu menu, String title) {
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible() && title.equals(String.valueOf(menu.getItem(i).getTitle()))) {
                return menu.getItem(i);
            }
        }
        return null;
    }

    /** The shown item of the toolbar's menu with this title, tapped. */
    public static void tapMenu(ActivityScenario<HomeActivity> scenario, String title) {
        scenario.onActivity(activity -> menu(activity).performIdentifierAction(menuItem(menu(activity), title).getItemId(), 0));
    }

    /** The row of the list in the view with this id (the list itself, or its layout) that shows this text, or null. */
    public static android.view.View row(ActivityScenario<HomeActivity> scenario, int id, String text) {
        android.view.View[] row = new android.view.View[1];
        scenario.onActivity(activity -> {
            android.view.View view = activity.findViewById(id);
            android.view.ViewGroup list = view instanceof androidx.recyclerview.widget.RecyclerView ? (android.view.ViewGroup) view
                    : view instanceof android.view.ViewGroup ? (android.view.ViewGroup) ((android.view.ViewGroup) view).getChildAt(0) : null;
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), text)) {
                    row[0] = list.getChildAt(i);
                }
            }
        });
        return row[0];
    }

    private static boolean shows(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && view.isShown() && text.equals(((android.widget.TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** A bucket with this name and description, saved on the create-bucket screen that is open. */
    public static void createBucket(ActivityScenario<HomeActivity> scenario, String name, String description) throws InterruptedException {
        ((android.widget.TextView) currentScreen(scenario).requireView().findViewById(R.id.viewBucketName)).setText(name);
        ((android.widget.TextView) currentScreen(scenario).requireView().findViewById(R.id.viewBucketDescription)).setText(description);
        scenario.onActivity(activity -> activity.invalidateOptionsMenu());
        await(() -> saveItem(scenario).isVisible());
        scenario.onActivity(activity -> tap(saveItem(scenario).getActionView()));
        await(() -> currentScreen(scenario) instanceof com.dorterel.app.live.ui.bucket.BucketDetailFragment);
    }

    /** The bucket picker's create option, with this name typed and confirmed in its dialog. */
    public static void createFromPicker(ActivityScenario<HomeActivity> scenario, String name) throws InterruptedException {
        org.junit.Assert.assertTrue(await(() -> dialogView(scenario, com.dorterel.app.live.ui.garvevel.GarveVelFragment.class) != null));
        scenario.onActivity(activity -> tap(dialogView(scenario, com.dorterel.app.live.ui.garvevel.GarveVelFragment.class).findViewById(R.id.viewGarveVelCreate)));
        org.junit.Assert.assertTrue(await(() -> dialogView(scenario, com.dorterel.app.live.ui.garvevel.CreateNewBucketDialog.class) != null));
        scenario.onActivity(activity -> {
            ((android.widget.TextView) dialogView(scenario, com.dorterel.app.live.ui.garvevel.CreateNewBucketDialog.class).findViewById(R.id.viewCreateBoardEditText)).setText(name);
            tap(((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        });
    }

    /** The text that the app last put on the clipboard, or null when it holds none. */
    public static String copied(Context context) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }

    /** The notification with this title that the app has posted, or null. */
    public static android.app.Notification notification(Context context, int titleId) {
        return notification(context, context.getString(titleId));
    }

    public static android.app.Notification notification(Context context, String title) {
        for (android.app.Notification notification : shadowOf((android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            if (title.equals(String.valueOf(notification.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)))) {
                return notification;
            }
        }
        return null;
    }

    /** The row of the bucket picker sheet that shows this bucket name, or null. */
    public static <A extends androidx.fragment.app.FragmentActivity> android.view.View pickerRow(ActivityScenario<A> scenario, String name) {
        android.view.View sheet = dialogView(scenario, com.dorterel.app.live.ui.garvevel.GarveVelFragment.class);
        androidx.recyclerview.widget.RecyclerView list = sheet == null ? null : sheet.findViewById(R.id.viewGarveVelRecycler);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            java.util.List<String> titles = new java.util.ArrayList<>();
            collect(list.getChildAt(i), R.id.viewBucketResultListTitle, titles);
            if (titles.contains(name)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
