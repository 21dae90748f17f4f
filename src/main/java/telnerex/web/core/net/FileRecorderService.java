/*
 * Decides whether API calls are audit-logged and hands the entries to AsyncFileWriter. Logging is
 * on when the core config enables it globally. Otherwise a per-session timestamp, set by
 * toggleLogging, enables it for fifteen minutes.
 */
package telnerex.web.core.net;

import telnerex.web.core.config.CVCoreConfig;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

public class FileRecorderService {
	private static final String SESION_NW_LOG_ENABLED = "sesion-nw-log-enabled";
	/**
	 * 15 × 60 × 1000 = 900,000 milliseconds, despite the name.
	 */
	private static final long ENABLE_LOGS_FOR_MINUTES = 15 * 60 * 1000;

	@Inject
	HttpServletRequest req;

	@Inject
	AsyncFileWriter logWriter;
	
	@Inject
	CVCoreConfig cvConfig;

	/**
	 * Check net logging is enabled or not
	 *
	 * @return <code>true</code> if enabled, else <code>false</code>
	 */
	private boolean isEnabled() {
		if(cvConfig.isApiAuditLogEnabled())
			return true;
		
		Long sessNwLogEnabled = (Long) req.getSession().getAttribute(SESION_NW_LOG_ENABLED);

		// A session flag set at time T stays active until T + 900,000 ms; after that, logging
		// stops without the attribute being removed.
		return sessNwLogEnabled != null ? System.currentTimeMillis() - sessNwLogEnabled < ENABLE_LOGS_FOR_MINUTES  : false;
	}

	/**
	 * Toggle network logging by external request
	 *
	 * @return <code>true</code> if enabled, else <code>false</code>
	 */
	public boolean toggleLogging() {
		// When logging is enabled globally, the toggle changes nothing and reports enabled.
		if(cvConfig.isApiAuditLogEnabled())
			return true;
		
		boolean enabled;
		if (!isEnabled()) {
			// An expired timestamp counts as disabled, so the toggle turns logging back on by
			// storing the current time.
			req.getSession().setAttribute(SESION_NW_LOG_ENABLED, System.currentTimeMillis());
			enabled = true;
		} else {
			req.getSession().removeAttribute(SESION_NW_LOG_ENABLED);
			enabled = false;
		}

		return enabled;
	}

	public void logDetailed(RequestObject req, String user, int statusCode, String responseString, long timeTaken, String page, String ts, String endpoint,
			boolean forceLog) {

		if (!isEnabled() && !forceLog) {
			return;
		}

		// forceLog is passed as appendPerfDegradeMsg, so forced entries carry the
		// "!APIPerfDegrade" marker.
		logWriter.logAsync(cvConfig.getBaseUrl(), req, user, statusCode, responseString, timeTaken, page, ts, endpoint, forceLog);
	}
}
