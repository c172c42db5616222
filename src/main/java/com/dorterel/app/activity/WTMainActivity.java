/*
 * Turns shared files from send intents into asset items, starts background services and a startup
 * evaluation, and swaps the home and upload fragments as bus events arrive. onCreate stores the
 * shared assets and starts evaluation process type 0. The EvaluationCompleteEvent handler then
 * builds either the home or the upload fragment and calls initHomeContent, which commits that
 * fragment and starts the messages and config requests. Transfer events later swap the two
 * fragments. A send intent that arrives while the activity is running opens a yes/no dialog whose
 * listener gets that intent. The periodic timer started in onCreate is cancelled in onDestroy.
 */
package com.dorterel.app.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.dorterel.app.event.EvaluationCompleteEvent;
import com.dorterel.app.event.StatusMessageEvent;
import com.dorterel.app.event.SystemCheckErrorEvent;
import com.dorterel.app.event.TransferCanceledEvent;
import com.dorterel.app.event.TransferCompletedEvent;
import com.dorterel.app.event.TransferDataEvent;
import com.dorterel.app.fragment.HomeFragment;
import com.dorterel.app.fragment.NoLogoFragment;
import com.dorterel.app.fragment.TransferFragment;
import com.dorterel.app.fragment.dialog.AlertDialogFragment;
import com.dorterel.app.helper.MessageServiceHelper;
import com.dorterel.app.util.AppBootstrap;
import com.dorterel.app.util.TransferNotifier;
import com.dorterel.app.live.R;
import com.dorterel.app.model.WTAssetItem;
import com.dorterel.app.model.dao.Transfer;
import com.dorterel.app.service.launcher.ServiceLauncher;
import com.dorterel.app.service.config.ConfigRequest;
import com.dorterel.app.service.messages.MessagesRequest;
import com.dorterel.app.service.carrier.CarrierInfoService;
import com.dorterel.app.service.notification.WTEvaluationProcess;
import com.dorterel.app.service.notification.WTEvaluator;
import com.dorterel.app.service.notification.treewalker.twig.WTNotification;
import com.dorterel.app.service.notification.treewalker.twig.WTNotificationButton;
import com.dorterel.app.view.WTStatusMessageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 앱의 메인 Activity.
 * 공유 intent로 받은 파일을 처리하고 홈 화면 fragment와 업로드 fragment를 전환한다.
 *
 */
public class WTMainActivity extends WTActivity {
    /** 디버깅 서비스에 사용되는 TAG 정보 */
    static String TAG = "WTMainActivity";
    /**
     * initHomeContent에서 postDelayed에 쓰는 지연 시간 (ms)
     */
    private static int delayMs = 1 * 1000;
    /**
     * 공유 intent로 받은 추가 자산
     */
    private ArrayList<WTAssetItem> additionalAssets;
    /**
     * 상태 메시지 뷰
     */
    private WTStatusMessageView statusMessageView;
    /**
     * Created in initHomeContent with an AssetListener bound to this activity; null before that.
     */
    private MessageServiceHelper serviceHelper;
    /** 비동기 HTTP 클라이언트와 응답 핸들러 */
    com.d.a.a.a_2 httpClient;
    /**
     * Bound to this activity through AsyncResponseHandler when onCreate runs.
     */
    com.d.a.a.g responseHandler;

    /** 홈 화면 fragment와 업로드 fragment */
    private HomeFragment homeFragment;
    /**
     * Both stay null until the evaluation or transfer handlers create them, so onBackPressed and
     * showNewIntentDialog check for null first.
     */
    private TransferFragment uploadFragment;

    /**
     * Built on every initHomeContent call, with a nologo argument taken from the recovery flag and
     * the shared assets.
     */
    NoLogoFragment noLogoFragment;

    /** 주기적인 업데이트를 위한 변수 모음들 */
    private TimerTask periodicTask;
    /**
     * Holds the periodic task scheduled in onCreate; onDestroy cancels it.
     */
    private Timer timer;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        httpClient = new com.d.a.a.a_2();
        responseHandler = new AsyncResponseHandler(this);
        httpClient.a("android-async-http/1.4.5 (http://loopj.com/android-async-http; Android " + Build.VERSION.RELEASE + ")");

        periodicTask = new PeriodicTaskImpl(this);
        timer = new Timer();
        // The task first runs at once (delay 0) and then every 60000 ms, once a minute, on the
        // Timer's own background thread rather than the main thread.
        timer.scheduleAtFixedRate(periodicTask, 0, 60000);

        setContentView(R.layout.activity_main);

        // Must follow setContentView, because the status view is looked up by id in the layout
        // that call inflates.
        initStatusView();

        /** intent 인수의 값을 가져온다 (보낸 경우) */
        final Intent intent = getIntent();
        final String intentAction = intent.getAction();
        Log.d(TAG, "onCreate intentAction " + intentAction);
        final String intentType = intent.getType();

        if (Intent.ACTION_SEND.equals(intentAction)) {
            b.a.a.f.a().a(
                    getString(R.string.liquid_shared_files)
            );
            Log.d("LIQUID", "liquid shared files");

            // A single shared Uri is wrapped in a one-element list so that both send actions go
            // through addAdditionalAssets; with no stream extra, additionalAssets stays null.
            final Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);

            if (uri != null) {
                final ArrayList<Uri> list = new ArrayList<>();

                list.add(uri);

                addAdditionalAssets(list);
            }
        } else if (Intent.ACTION_SEND_MULTIPLE.equals(intentAction)) {
            b.a.a.f.a().a(
                    getString(R.string.liquid_shared_files)
            );
            Log.d("LIQUID", "liquid shared files");

            final ArrayList<Uri> uriList = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);

            // A missing list extra is skipped, which has the same effect as sharing nothing.
            if (uriList != null) {
                addAdditionalAssets(uriList);
            }
        }

        ServiceLauncher.getInstance().start();
        ServiceLauncher.getInstance().refresh();

        a.a.b.c_2.a().a(this);

        // Start evaluator process
        final WTEvaluationProcess process = new WTEvaluationProcess(0);

        // Type 0 marks this startup evaluation. Only the completion handler, and only for type 0,
        // creates the fragments and calls initHomeContent; onCreate itself adds no fragment.
        WTEvaluator.getInstance().startEvaluationForProcess(this, process);

        // Lets content lay out under the status bar and fill the screen, and leaves the screen
        // free to turn off.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        getWindow().getDecorView().findViewById(android.R.id.content).setKeepScreenOn(false);
    }

    /**
     * super is not called, so the framework saves no view or fragment state for this activity.
     */
    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        // NO-OP
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        Log.d(TAG, "onNewIntent called");

        final String action = intent.getAction();

        // A null action or ACTION_MAIN, such as a launcher tap, is ignored. Any other action opens
        // the confirmation dialog. The intent is not stored here; only the dialog listener
        // receives it.
        if (null != action && !action.equals(Intent.ACTION_MAIN)) {
            showNewIntentDialog(intent);
        }
    }

    @Override
    protected void initStatusView() {
        statusMessageView = (WTStatusMessageView) findViewById(R.id.activity_main_fragment_status_message);
    }

    @Override
    protected void initHomeContent() {
        // Precondition: the evaluation handler has already created the fragment chosen below,
        // homeFragment when not recovering and uploadFragment when recovering.
        serviceHelper = new MessageServiceHelper(this);
        serviceHelper.setListener(new AssetListener(this));

        final SharedPreferences prefs = getSharedPreferences(
                getString(R.string.prefs_container_recover_transfer),
                Context.MODE_PRIVATE
        );

        final boolean shouldRecover = prefs.getBoolean(getString(R.string.prefs_recover_transfer_should_recover), false);

        Bundle params = new Bundle();
        // True when a transfer is being recovered or files were shared. Example: recovery flag
        // false and two shared files gives nologo = true; no flag and no files gives false.
        params.putBoolean("nologo",shouldRecover || additionalAssets != null);

        noLogoFragment = new NoLogoFragment();
        noLogoFragment.g(params);

        statusMessageView.setVisibility(View.GONE);
        final FragmentTransaction ftrFragment = getSupportFragmentManager().a();

        // The same preference the evaluation handler read just before, so the fragment committed
        // here is the one that handler created.
        if(shouldRecover) {
            ftrFragment.a(R.id.activity_main_fragment_container, uploadFragment);
        } else {
            ftrFragment.a(R.id.activity_main_fragment_container, homeFragment);
        }

        // Added to the same container after the home or upload fragment, so it sits on top of it.
        ftrFragment.a(R.id.activity_main_fragment_container, noLogoFragment);
        ftrFragment.a();

        // This Handler is bound to the main looper because initHomeContent runs from a main-thread
        // event handler; ShowHomeRunnable runs 1000 ms later.
        new Handler().postDelayed(new ShowHomeRunnable(this), delayMs);

        // 최신 메시지들을 다운로드
        final MessagesRequest messagesRequest = new MessagesRequest();
        messagesRequest.setListener(new MessagesListener(this));

        Log.d(TAG, "doing messages call..");

        // The messages and config requests start without waiting for each other; their results
        // come back through their listeners.
        messagesRequest.execute();

        final ConfigRequest configRequest = new ConfigRequest();
        configRequest.setListener(new RecoverListener(this));

        configRequest.execute();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // OpenX에 통신사 mcc/mnc 코드를 설정
        final String mccCode = AppBootstrap.getMccCode(getApplicationContext());
        final String mncCode = AppBootstrap.getMncCode(getApplicationContext());

        Log.d(TAG, "onStart setting openX mcc code identifer: " + mccCode + ", mncCode: " + mncCode);

        // Runs on every onStart, so the carrier codes are read again and pushed each time the
        // activity becomes visible.
        CarrierInfoService.getInstance().setCarrierCodes(mccCode, mncCode);
        CarrierInfoService.getInstance().update();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // super runs first, so isActivityDestroyed already returns true while the services are
        // stopped below.
        super.onDestroy();

        ServiceLauncher.getInstance().stop();
        a.a.b.c_2.a().b(this);
        // Without this, the Timer thread would keep running the periodic task after the activity
        // is gone.
        timer.cancel();
    }

    @Override
    public void onBackPressed() {
        boolean consumedByCurrentFragment = false;

        // Pass event to current fragment; 업로드 fragment의 결과가 우선한다
        if (null != homeFragment && homeFragment.o()) {
            consumedByCurrentFragment = homeFragment.onBackPressed();
        }

        // When both fragments qualify, the upload fragment's result overwrites the home
        // fragment's.
        if (null != uploadFragment && uploadFragment.o()) {
            consumedByCurrentFragment = uploadFragment.onBackPressed();
        }

        // The default back handling runs only when neither fragment consumed the press, including
        // when both are still null.
        if (!consumedByCurrentFragment) {
            super.onBackPressed();
        }
    }

    /**
     * 공유된 Uri 목록을 WTAssetItem으로 변환해 추가 자산으로 보관한다.
     */
    public void addAdditionalAssets(final ArrayList<Uri> list) {
        Log.d(TAG, "about to parse additional assets");

        final ArrayList<WTAssetItem> tempList = new ArrayList<WTAssetItem>();
        File assets;

        for (int i = 0; i < list.size(); i++) {
            // Uris that do not resolve to a file are skipped. Example: three Uris with one
            // unresolved give a list of two items.
            assets = AppBootstrap.getFileFromUri(this, list.get(i));

            if (null != assets) {
                tempList.add(AppBootstrap.createAssetItem(assets));
            }
        }

        // If nothing resolves, additionalAssets keeps its previous value, which is null on the
        // first call, so an empty list is never stored.
        if (!tempList.isEmpty()) {
            additionalAssets = tempList;
        }
    }

    /**
     * 평가가 끝나면 전송 복구 여부에 따라 업로드 fragment 또는 홈 화면 fragment를 준비하고 홈 화면 내용을 초기화한다.
     */
    public void onEventMainThread(final EvaluationCompleteEvent event) {
        final WTEvaluationProcess processData = event.getProcess();
        final int type = processData.getType();

        // onCreate에서 시작한 평가 프로세스
        if (type == 0) {
            // Only process type 0, the one started in onCreate, is handled; events for other types
            // are ignored.
            final SharedPreferences sharedPrefs = getSharedPreferences(
                    getString(R.string.prefs_container_recover_transfer),
                    Context.MODE_PRIVATE
            );

            // The extra must be present and true. Clearing empties the whole recovery container,
            // and commit writes synchronously, so the read below then gets false and the home path
            // is taken.
            if (getIntent().hasExtra("com.dorterel.app.OPEN_WITHOUT_RECOVERY")) {
                if (getIntent().getBooleanExtra("com.dorterel.app.OPEN_WITHOUT_RECOVERY", false)) {
                    Log.d(TAG, "clear user preferences");

                    sharedPrefs.edit()
                            .clear()
                            .commit();
                }
            }

            final boolean shouldRecover = sharedPrefs.getBoolean(getString(R.string.prefs_recover_transfer_should_recover), false);

            // Recovery wins over shared files: the upload fragment is built, and shared files only
            // lead to a dialog.
            if (shouldRecover) {
                b.a.a.f.a().a(
                        getString(R.string.liquid_recovery_recover_transfer));

                Log.d("LIQUID", "liquid_recovery_recover_transfer");

                Log.d(TAG, "should recover");

                uploadFragment = new TransferFragment();

                if (null != additionalAssets) {
                    Log.d(TAG, "recover transfer with additional assets question");

                    final Bundle recoverData = new Bundle();
                    // Starts the recovered transfer paused, so the user can answer the dialog
                    // before it resumes.
                    recoverData.putBoolean("pause", true);

                    uploadFragment.g(recoverData);

                    // The dialog gets the launch intent, so a yes answer can restart the activity
                    // with the shared files.
                    showNewIntentDialog(getIntent());
                }
            } else {
                homeFragment = new HomeFragment();

                Log.d(TAG, "open home composite");

                // Shared files take priority over notifications for the home fragment's arguments.
                if (null != additionalAssets) {
                    Log.d(TAG, "open home composite with additional assets");

                    final Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("com.dorterel.app.PROVIDED_ADDITIONAL_ASSET", additionalAssets);

                    homeFragment.g(bundle);
                } else if (processData.getNotifications().size() != 0) {
                    // Only the first notification is checked. Action 1 sets the first-run flag;
                    // any other action leaves the fragment without arguments.
                    if (processData.getNotifications().get(0).action == 1) {
                        Log.d(TAG, "open home composite with welcome");

                        final Bundle bundle = new Bundle();
                        bundle.putBoolean("com.dorterel.app.FIRST_RUN", true);

                        homeFragment.g(bundle);
                    }
                } else {
                    // The home fragment is still shown in this case, just without arguments.
                    Log.e(TAG, "There are no notifications and no additional files");
                }
            }

            // Called after one of the fragments is set, because initHomeContent commits whichever
            // fragment matches the recovery flag.
            initHomeContent();

            Log.d(TAG, "caught an evaluation process complete event with " + event.getProcess().getNotifications().size() + " notifications");
        }
    }

    /**
     * 전송 데이터 이벤트를 받으면 업로드 fragment를 보여준다
     */
    public void onEventMainThread(final TransferDataEvent event) {
        TransferNotifier.notifyTransferStarted(this);

        uploadFragment = new TransferFragment();

        // fragment를 위한 argument를 세팅한다.
        final Bundle params = new Bundle();
        // The fragment receives the event's transfer data as its argument before the transaction
        // that shows it is committed.
        params.putParcelable("transferData", event.getTransferData());
        uploadFragment.g(params);

        // 업로드 fragment 추가
        final FragmentTransaction fragmentTransaction1 = getSupportFragmentManager().a();
        fragmentTransaction1.setCustomAnimations(0, 0);
        // Goes into the separate upload container with no animations, so it appears at once.
        fragmentTransaction1.a(R.id.activity_main_fragment_container_upload, uploadFragment);
        fragmentTransaction1.a();

        // 홈 fragment를 내린다
        final FragmentTransaction fragmentTransaction2 = getSupportFragmentManager().a();
        // Enter animation 0 and exit slide_down: only the outgoing home fragment is animated. A
        // second transaction is used so that each fragment gets its own animation setting.
        fragmentTransaction2.setCustomAnimations(0, R.anim.slide_down);
        fragmentTransaction2.a(homeFragment);
        fragmentTransaction2.a();
    }

    /**
     * 트랜스퍼 작업이 완료되면 호출됨
     */
    public void onEventMainThread(final TransferCompletedEvent event) {
        // 전송 상태 갱신
        ServiceLauncher.getInstance().setTransferState(Transfer.StateCompleted);
        // The service state is updated before the UI swap, so the refresh sees the completed
        // state.
        ServiceLauncher.getInstance().refresh();

        homeFragment = new HomeFragment();

        // 홈 fragment 추가
        final FragmentTransaction fragmentTransaction1 = getSupportFragmentManager().a();
        fragmentTransaction1.setCustomAnimations(R.anim.fade_in_long, 0);
        fragmentTransaction1.a(R.id.activity_main_fragment_container, homeFragment);
        fragmentTransaction1.a();

        // 업로드 fragment를 내린다
        final FragmentTransaction fragmentTransaction2 = getSupportFragmentManager().a();
        // The new home fragment fades in while the upload fragment fades out with the long fade.
        fragmentTransaction2.setCustomAnimations(0, R.anim.fade_out_long);
        fragmentTransaction2.a(uploadFragment);
        fragmentTransaction2.a();
    }

    /**
     * 트랜스퍼 작업이 취소되면 호출
     */
    public void onEventMainThread(final TransferCanceledEvent event) {
        // Same swap as on completion, except that the state is canceled and the upload fragment
        // leaves with no animation.
        ServiceLauncher.getInstance().setTransferState(Transfer.StateCanceled);
        ServiceLauncher.getInstance().refresh();

        homeFragment = new HomeFragment();

        final FragmentTransaction fragmentTransaction1 = getSupportFragmentManager().a();
        fragmentTransaction1.setCustomAnimations(R.anim.fade_in_long, 0);
        fragmentTransaction1.a(R.id.activity_main_fragment_container, homeFragment);
        fragmentTransaction1.a();

        final FragmentTransaction fragmentTransaction2 = getSupportFragmentManager().a();
        fragmentTransaction2.setCustomAnimations(0, 0);
        fragmentTransaction2.a(uploadFragment);
        fragmentTransaction2.a();
    }

    /**
     * 상태 메시지 이벤트를 받으면 상태 메시지 뷰에 보여준다
     */
    public void onEventMainThread(final StatusMessageEvent event) {
        statusMessageView.showMessage(this, event.getStatusMessage());
    }

    /**
     * 시스템 점검 오류를 알림 대화상자로 보여준다.
     */
    public void onEventMainThread(final SystemCheckErrorEvent event) {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                this);

        // The error text from the event is appended directly to the localized message; the single
        // Yes button is handled by SystemCheckDialogListener.
        alertDialogBuilder
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(getString(R.string.wt_mainactivity_system_check_error_title))
                .setMessage(getString(R.string.wt_mainactivity_system_check_error_message) + event.getErrorMessage())
                .setPositiveButton("Yes", new SystemCheckDialogListener(this))
                .show();
    }

    private void showNewIntentDialog(final Intent intent) {
        if (null != uploadFragment && uploadFragment.r()) {
            // 진행 중인 전송을 일시 정지
            final WTNotification notification = new WTNotification();
            notification.action = 9;
            // A running transfer is paused before the question is shown.
            uploadFragment.pauseTransfer();
        }

        final WTNotification notification = new WTNotification();
        notification.text = getString(R.string.new_intent_transfer_dialog);
        notification.type = 3;
        notification.buttons = new ArrayList<>();

        final WTNotificationButton noButton = new WTNotificationButton();
        noButton.title = getString(android.R.string.no);
        // The dialog reports the chosen button through these action codes: 0 for no, 1 for yes.
        noButton.action = 0;
        notification.buttons.add(noButton);

        final WTNotificationButton yesButton = new WTNotificationButton();
        yesButton.title = getString(android.R.string.yes);
        yesButton.action = 1;
        notification.buttons.add(yesButton);

        final AlertDialogFragment dialog = new AlertDialogFragment();
        final Bundle args = new Bundle();
        // Asks AlertDialogFragment to center the alert, and passes the whole notification plus its
        // text.
        args.putBoolean("com.dorterel.app.ALERT_CENTER", true);
        args.putParcelable("com.dorterel.app.ALERT_NOTIFICATION", notification);
        args.putString("message", notification.text);
        dialog.g(args);
        // The listener keeps the incoming intent so it can act on the user's choice, for example
        // through restartWithIntent.
        dialog.setListener(new NewIntentDialogListener(this, intent));
        dialog.show(getSupportFragmentManager(), "upload on progress");
    }

    /**
     * 새 intent로 activity를 다시 생성한다
     */
    final void restartWithIntent(final Intent intent) {
        // The intent is replaced before recreate, so the rebuilt activity works on the new intent,
        // whose action and extras onCreate and the evaluation handler read.
        setIntent(intent);
        recreate();
    }
}
