package f2;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * WorkManager's TaskExecutor under its shrunk name.
 */
public interface a_2 extends TaskExecutor {
}
