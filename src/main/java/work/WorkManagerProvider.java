/*
 * Hands out the work manager; BucketWorkScheduler asks for it on every getState() call.
 */
package work;

import u1.z_2;

public interface WorkManagerProvider {
  z_2 getWorkManager();
}
