package app.measurement;

import android.app.job.JobParameters;
import android.content.Intent;

/**
 * Callbacks for running work from either a job or a service intent.
 */
public interface JobServiceHandler {
    boolean onStopJob(int jobId);

    void handleIntent(Intent intent);

    /**
     * Called when the job's work ends. The flag passes the caller's reschedule choice along.
     */
    void finishJob(JobParameters jobParameters, boolean rescheduleJob);
}
