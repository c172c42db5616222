package com.dorterel.app.activity;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;

/**
 * 앱 Activity의 공통 기반 클래스
 *
 */
public abstract class WTActivity extends FragmentActivity {
    /** activity가 살아 있는 동안 false, onDestroy에서 true로 설정된다 */   
    private volatile boolean destroyed = false;
    protected  abstract void initStatusView();
    protected  abstract void initHomeContent();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Set before super.onDestroy(), so code running during teardown already sees the activity
        // as destroyed. Volatile lets other threads read it without locking.
        destroyed = true;
        super.onDestroy();
    }

    /**
     * @return activity가 destroy되었으면 true
     */
    public boolean isActivityDestroyed() {
        return destroyed;
    }
}
