/*
 * Exposes the Play services common library's unknown-issue string resource id as a plain constant.
 */
package k6;

/**
 * com.google.android.gms.common.R.string: a = common_google_play_services_unknown_issue.
 */
public final class j_2 {
    public static final int a = com.google.android.gms.common.R.string.common_google_play_services_unknown_issue;

    private j_2() {
    }
}
