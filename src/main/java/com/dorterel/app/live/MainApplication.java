/*
 * Hands seven modules to a startup call and stores four services from the result. Then it clears
 * the bucket, registers a LogoutReceiver, counts a session, initializes analytics and starts
 * observing the process lifecycle. The receiver holds a ForceSignOutCallback; invoking it runs the
 * sign-out use case and reopens HomeActivity with a force-sign-out action. The injected fields
 * stay null until initKoin runs, so onCreate calls it before any step that reads them.
 */
package com.dorterel.app.live;

import ah.Intrinsics;
import ah.Lambda;
import ah.Reflection;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.dorterel.app.live.ui.base.KoinActivityInjector;
import com.dorterel.app.live.ui.home.HomeActivity;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import app.auth2.AppPreferences;

import usecase.SignOutUseCase;

import app.bucket3.BucketListener;

import app.resources.Placeholder;

import app.broadcast.LogoutReceiver;

import og.Lazy;
import og.LazyKt;
import og.LazyThreadSafetyMode;
import og.Unit;

import pg.CollectionsKt;

import rd.CoreModule;
import rd.FeatureModule;
import rd.UiModule;

import analytics.Analytics;

import app.di.AppModule;
import app.di.DataModules;

import app.tracking3.AnalyticsModule;
import app.tracking3.FactoryModule;

import zg.Function0;
import zg.Function1;

public final class MainApplication extends Application implements LifecycleObserver, HasAndroidInjector {
  /**
   * Built on first use without locking. onCreate and onDestroy both go through
   * getAppLifecycleObserver, so they register and unregister the same receiver.
   */
  private final Lazy appLifecycleObserver;
  /**
   * This field and the three below stay null until injectDependencies fills them, and every reader
   * checks for null first.
   */
  private AppPreferences preferenceManager;
  private Analytics analytics;
  private BucketListener workerManager;
  private SignOutUseCase signOutUseCase;

  public MainApplication() {
    LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;

    final class LifecycleObserverProvider extends Lambda<LogoutReceiver> implements Function0<LogoutReceiver> {
      LifecycleObserverProvider() {
        super(0);
      }

      @Override
      public final LogoutReceiver invoke() {
        return new LogoutReceiver((Function0) (new ForceSignOutCallback(MainApplication.this)));
      }
    }

    this.appLifecycleObserver = LazyKt.lazy(mode, (Function0) (new LifecycleObserverProvider()));
  }

  /**
   * Reached only through forceSignOut, from the receiver's callback. The use case runs before
   * HomeActivity is launched, and the intent's action string marks the launch as a forced
   * sign-out.
   */
  private final void signOut() {
    SignOutUseCase useCase = this.signOutUseCase;
    if (useCase == null) {
      Intrinsics.v("signOutUseCase");
      useCase = null;
    }

    useCase.signOut();
    Intent intent = new Intent((Context) this, HomeActivity.class);
    // An Application context has no task of its own, so startActivity needs FLAG_ACTIVITY_NEW_TASK.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.setAction("WT.APP.ACTION_FORCE_SIGN_OUT");
    this.startActivity(intent);
  }

  private final LogoutReceiver getAppLifecycleObserver() {
    return (LogoutReceiver) this.appLifecycleObserver.getValue();
  }

  /**
   * Static so that ForceSignOutCallback, a separate class, can reach the private signOut.
   */
  public static final void forceSignOut(MainApplication application) {
    application.signOut();
  }

  /**
   * Each lookup passes the service's class with a null qualifier and null parameters. initKoin
   * calls this right after its module list has been handed over.
   */
  private final void injectDependencies() {
    this.preferenceManager = (AppPreferences) fi.a_2.a((ComponentCallbacks) this).g(Reflection.b(AppPreferences.class), (yi.a_2) null, (Function0) null);
    this.analytics = (Analytics) fi.a_2.a((ComponentCallbacks) this).g(Reflection.b(Analytics.class), (yi.a_2) null, (Function0) null);
    this.workerManager = (BucketListener) fi.a_2.a((ComponentCallbacks) this).g(Reflection.b(BucketListener.class), (yi.a_2) null, (Function0) null);
    this.signOutUseCase = (SignOutUseCase) fi.a_2.a((ComponentCallbacks) this).g(Reflection.b(SignOutUseCase.class), (yi.a_2) null, (Function0) null);
  }

  /**
   * Only clears the bucket through the injected BucketListener; onCreate calls it once, after
   * initKoin.
   */
  private final void startWorkers() {
    BucketListener workerManager = this.workerManager;
    if (workerManager == null) {
      Intrinsics.v("workerManager");
      workerManager = null;
    }

    workerManager.clearBucket();
  }

  private final void initKoin() {

    final class KoinModuleInitializer extends Lambda implements Function1 {
      KoinModuleInitializer() {
        super(1);
      }

      public final void configure(qi.b_2 $this$startKoin) {
        Intrinsics.f($this$startKoin, "$this$startKoin");
        gi.a_2.a($this$startKoin, (Application)MainApplication.this);
        $this$startKoin.f(CollectionsKt.j(new wi.a_2[]{CoreModule.getModule(), AppModule.getModule(), DataModules.getDataModule(), AnalyticsModule.getModule(), FactoryModule.getModule(), FeatureModule.getModule(), UiModule.getModule()}));
      }

      @Override
      public Object invoke(Object koinApplication) {
        this.configure((qi.b_2)koinApplication);
        return Unit.INSTANCE;
      }
    }

    si.a_2.a((Function1)(new KoinModuleInitializer()));
    this.injectDependencies();
  }

  /**
   * Order matters here: initKoin comes first because every later step reads an injected field. The
   * process observer is added last, and from then on ON_RESUME events reach onResume.
   */
  @Override
  public void onCreate() {
    super.onCreate();
    this.initKoin();
    this.startWorkers();
    this.getAppLifecycleObserver().register((Context)this);
    AppPreferences preferences = this.preferenceManager;
    Analytics analytics = null;
    if (preferences == null) {
      Intrinsics.v("preferenceManager");
      preferences = null;
    }

    // Counted once per process, because Application.onCreate runs once per process.
    preferences.incrementSessionCount();
    Analytics current = this.analytics;
    if (current == null) {
      Intrinsics.v("analytics");
    } else {
      analytics = current;
    }

    analytics.initialize();
    ProcessLifecycleOwner.get().getLifecycle().addObserver((LifecycleObserver)this);
    Placeholder.INSTANCE.noop();
  }

  /**
   * What DaggerAppCompatActivity's onCreate asks the application for: the injector of the activity
   * bases in ui.base, filled from the Koin graph.
   */
  @Override
  public AndroidInjector<Object> androidInjector() {
    return new KoinActivityInjector();
  }

  /**
   * Undoes both registrations made in onCreate, using the same lazily built receiver.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public final void onDestroy() {
    this.getAppLifecycleObserver().unregister((Context)this);
    ProcessLifecycleOwner.get().getLifecycle().removeObserver((LifecycleObserver)this);
  }

  /**
   * Fires on ON_RESUME of the process as a whole, when the app comes to the foreground, not once
   * per activity.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  public final void onResume() {
    AppPreferences preferences = this.preferenceManager;
    if (preferences == null) {
      Intrinsics.v("preferenceManager");
      preferences = null;
    }

    preferences.onAppResumed();
  }
}
