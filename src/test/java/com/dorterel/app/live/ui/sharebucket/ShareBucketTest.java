package com.dorterel.app.live.ui.sharebucket;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.dorterel.app.live.AppHost;
import com.dorterel.app.live.AppTestBase;
import com.dorterel.app.live.R;
import com.dorterel.app.live.ui.bucket.BucketCollaboratorsBottomSheet;
import com.dorterel.app.live.ui.bucket.BucketDetailFragment;
import com.dorterel.app.live.ui.collaboration.user.SetUsernameFragment;
import com.dorterel.app.live.ui.createbucket.CreateBucketFragment;
import com.dorterel.app.live.ui.home.HomeActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.broadcast.StorageInfoReceiver;
import backend.Backend;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A bucket shared with a team from its collaborators sheet; an invitation joined by a second user. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ShareBucketTest extends AppTestBase {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void bucketSharedReadOnlyWithATeamListsItsMembersAndItsInvitationIsJoinedByAnotherUser() throws Exception {
        String email = AppHost.signIn(app);
        String invitation;
        Backend.addTeam("Design", email, "ana@team.example", "ben@team.example");
        // The Remote Config flag of the team invite flow, on as the console would set it.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("new_invite_enabled", true));
        assertTrue(AppHost.await(() -> FirebaseRemoteConfig.getInstance().getBoolean("new_invite_enabled")));
        try (ActivityScenario<HomeActivity> scenario = ActivityScenario.launch(
                new Intent(app, HomeActivity.class).setAction("android.intent.action.CREATE_BUCKET"))) {
            AppHost.await(() -> AppHost.currentScreen(scenario) instanceof CreateBucketFragment);
            AppHost.createBucket(scenario, "Plans", "");
            assertTrue(AppHost.await(() -> AppHost.currentScreen(scenario) instanceof BucketDetailFragment));
            StorageInfoReceiver.SENDER.sendResumeSyncing(app);
            assertTrue(AppHost.await(() -> Backend.buckets(email).containsKey("Plans")));

            openCollaborators(scenario, 1);
            click(AppHost.dialogView(scenario, BucketCollaboratorsBottomSheet.class), R.id.collaboratorsBottomSheetInviteLayout);
            assertTrue(AppHost.await(() -> teamRow(scenario, "Design") != null));
            AppHost.tap(teamRow(scenario, "Design"));
            assertTrue(AppHost.await(() -> sheet(scenario).findViewById(R.id.bucketShareDialogBackButton).isShown()));
            click(sheet(scenario), R.id.bucketShareDialogViewOption);
            click(sheet(scenario), R.id.bucketShareDialogShareButton);
            assertTrue(AppHost.await(() -> Backend.buckets("ana@team.example").containsKey("Plans")
                    && Backend.buckets("ben@team.example").containsKey("Plans")));
            // The team-invited sheet takes the share sheet's place and names the team.
            assertTrue(AppHost.await(() -> AppHost.dialogView(scenario, TeamInvitedBottomSheetFragment.class) != null
                    && "Design".equals(((TextView) AppHost.dialogView(scenario, TeamInvitedBottomSheetFragment.class).findViewById(R.id.teamNameText)).getText().toString())));
            click(AppHost.dialogView(scenario, TeamInvitedBottomSheetFragment.class), R.id.closeButton);

            openCollaborators(scenario, 3);
            assertTrue(AppHost.await(() -> collaborators(scenario) == 3));
            invitation = invite(scenario);
        }

        Backend.addFile(email, "Plans", "brief.txt", "Kick-off".getBytes());

        // On another device, a user with no name yet opens the bucket's invitation: the app asks for a
        // name (and refuses an empty one), then joins and opens the bucket with its content.
        Backend.unnamed("cy@example.com");
        AppHost.newDevice(app);
        AppHost.signIn(app, "cy@example.com");
        Intent opened;
        try (ActivityScenario<HomeActivity> scenario = ActivityScenario.launch(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(invitation))
                .setClass(app, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK))) {
            assertTrue(AppHost.await(() -> joinButton(scenario) != null && joinButton(scenario).isShown()));
            scenario.onActivity(activity -> AppHost.tap(joinButton(scenario)));
            assertTrue(AppHost.await(() -> AppHost.currentScreen(scenario) instanceof SetUsernameFragment));
            assertTrue(AppHost.texts(scenario, R.id.nameDescription).contains(app.getString(R.string.write_full_name_joining_description)));
            assertFalse(AppHost.saveItem(scenario).isVisible());
            scenario.onActivity(activity -> ((TextView) activity.findViewById(R.id.viewCollaborationUserName)).setText("Cy Lee"));
            assertTrue(AppHost.await(() -> AppHost.saveItem(scenario).isVisible()));
            scenario.onActivity(activity -> AppHost.tap(AppHost.saveItem(scenario).getActionView()));
            assertTrue(AppHost.await(() -> "Cy Lee".equals(Backend.userName("cy@example.com"))));
            assertTrue(AppHost.await(() -> Backend.buckets("cy@example.com").containsKey("Plans")));
            opened = AppHost.awaitStarted(app, HomeActivity.class);
        }
        try (ActivityScenario<HomeActivity> scenario = ActivityScenario.launch(opened)) {
            assertTrue(AppHost.await(() -> AppHost.currentScreen(scenario) instanceof BucketDetailFragment));
            AppHost.pullToRefresh(scenario);
            assertTrue(AppHost.await(() -> AppHost.texts(scenario, R.id.viewBucketContentTitle).contains("brief")));
        }
    }

    /** The owner invites anyone to edit from the open collaborators sheet; the link that the app copies then. */
    private String invite(ActivityScenario<HomeActivity> scenario) throws InterruptedException {
        String before = AppHost.copied(app);
        click(AppHost.dialogView(scenario, BucketCollaboratorsBottomSheet.class), R.id.collaboratorsBottomSheetInviteLayout);
        assertTrue(AppHost.await(() -> teamRow(scenario, "Design") != null));
        click(sheet(scenario), R.id.bucketShareDialogEditOption);
        click(sheet(scenario), R.id.bucketShareDialogShareButton);
        assertTrue(AppHost.await(() -> !java.util.Objects.equals(AppHost.copied(app), before)));
        return AppHost.copied(app);
    }

    /** The collaborators row of the bucket detail, once a refresh has brought its members. */
    private static void openCollaborators(ActivityScenario<HomeActivity> scenario, int members) throws InterruptedException {
        AppHost.pullToRefresh(scenario);
        assertTrue(AppHost.await(() -> collaboratorsRow(scenario) != null
                && ((android.view.ViewGroup) collaboratorsRow(scenario).findViewById(R.id.collaborationUsersContainer)).getChildCount() == members));
        scenario.onActivity(activity -> AppHost.tap(collaboratorsRow(scenario)));
        assertTrue(AppHost.await(() -> AppHost.dialogView(scenario, BucketCollaboratorsBottomSheet.class) != null));
    }

    private static View collaboratorsRow(ActivityScenario<HomeActivity> scenario) {
        View[] row = new View[1];
        scenario.onActivity(activity -> {
            View users = activity.findViewById(R.id.collaborationUsersContainer);
            row[0] = users == null ? null : (View) users.getParent();
        });
        return row[0];
    }

    private static int collaborators(ActivityScenario<HomeActivity> scenario) {
        View sheet = AppHost.dialogView(scenario, BucketCollaboratorsBottomSheet.class);
        RecyclerView list = sheet == null ? null : sheet.findViewById(R.id.collaboratorsBottomSheetRecyclerView);
        return list == null ? -1 : list.getAdapter().getItemCount();
    }

    private static View joinButton(ActivityScenario<HomeActivity> scenario) {
        View[] button = new View[1];
        scenario.onActivity(activity -> button[0] = activity.findViewById(R.id.viewBucketReceivedAction));
        return button[0];
    }

    private static View sheet(ActivityScenario<HomeActivity> scenario) {
        return AppHost.dialogView(scenario, ShareBucketBottomSheetFragment.class);
    }

    private static View teamRow(ActivityScenario<HomeActivity> scenario, String name) {
        View sheet = sheet(scenario);
        RecyclerView list = sheet == null ? null : sheet.findViewById(R.id.bucketShareDialogTeamList);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(android.R.id.text1);
            if (text != null && name.equals(text.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static void click(View root, int id) {
        AppHost.tap(root.findViewById(id));
    }
}
