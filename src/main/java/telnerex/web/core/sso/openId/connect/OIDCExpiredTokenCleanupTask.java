/*
 * Runs the removal of expired ID tokens in the background, at most once per ten-minute window.
 * startThread checks the in-progress flag and the time of the last finished run, then hands the
 * work to a new single-thread executor; that task clears the flag and records the finish time.
 */
package telnerex.web.core.sso.openId.connect;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OIDCExpiredTokenCleanupTask {
	private Logger logger = LoggerFactory.getLogger(OIDCExpiredTokenCleanupTask.class);
	private ExecutorService executor;
	private boolean isCleanupInProgress = false;
	private long lastCleanupTime = 0;
	private final int MIN_INTERVAL_MILLIS = 10 * 60 * 1000; 
	
	public void startThread() {
		// The window is 10*60*1000 = 600000 ms, measured from the end of the last run;
		// lastCleanupTime starts at 0, so the first call always passes this check.
		boolean hadRecentCleanup = ((System.currentTimeMillis() - lastCleanupTime) < MIN_INTERVAL_MILLIS);
		if (!isCleanupInProgress && !hadRecentCleanup) {
			logger.debug("[OIDC] Starting expired idToken cleanup");
			isCleanupInProgress = true;
			executor = Executors.newSingleThreadExecutor();
			executor.execute(() -> {
				OpenIdConnectUtil.removeExpiredIdTokens();
				lastCleanupTime = System.currentTimeMillis();
				isCleanupInProgress = false;
			});
			// Shutting down right after submitting lets the queued task finish and then allows the
			// thread to exit.
			executor.shutdown();
		} else {
			logger.trace("[OIDC] Skipping expired idToken cleanup");
		}
	}
}
