/*
 * Logs session creation and destruction at trace level, and forwards each destruction event to the
 * SessionRegistry obtained through CVCoreUtil.lookup.
 */
package telnerex.web.core;

import jakarta.servlet.annotation.WebListener;
import jakarta.servlet.http.HttpSession;
import jakarta.servlet.http.HttpSessionEvent;
import jakarta.servlet.http.HttpSessionListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@WebListener
public class CVSessionListener implements HttpSessionListener {

	private static Logger logger = LoggerFactory.getLogger(CVSessionListener.class);

	@Override
	public void sessionCreated(HttpSessionEvent sessionEvt) {
		logger.trace("Session Established: " + sessionEvt.getSession().getId());
	}

	@Override
	public void sessionDestroyed(HttpSessionEvent sessionEvt) {
		HttpSession session = sessionEvt.getSession();
		logger.trace("Session Destroyed: " + (session != null ? session.getId() : "No Session"));
		// The event is forwarded even when the session is null, a case the log line above allows
		// for.
		CVCoreUtil.lookup(SessionRegistry.class).sessionDestroyed(sessionEvt);
	}

}
