/*
 * Turns an unknown-client or unknown-share-folder exception into a localized error message, stores
 * it in the session and forwards to an error page. For a share folder that exists, it marks the
 * request for an invitation and forwards to the invite page instead. The message key depends on
 * which of name and id are present, and a custom message on the exception takes precedence.
 */
package telnerex.web.summary.exc;

import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.exc.ErrorHandler;
import telnerex.web.core.exc.NeedsSpecialHandlingException;
import telnerex.web.core.net.HttpHelper;
import telnerex.web.handlers.UtilHandler;

import jakarta.servlet.RequestDispatcher;
import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UnknownClientExceptionHandler extends ErrorHandler {
	/**
	 * Logs under the name of UtilHandler, so this handler's output appears in that category.
	 */
	private final static Logger logger = LoggerFactory.getLogger(UtilHandler.class);
	private HttpHelper httpHelper = CVCoreUtil.lookup (HttpHelper.class);
	private LoginContext loginContext = CVCoreUtil.lookup (LoginContext.class); 

	public void handleError (HttpServletRequest request, HttpServletResponse response, NeedsSpecialHandlingException nshe) {
		// The cast accepts every exception type shown here that returns this handler; any other
		// NeedsSpecialHandlingException fails at this line.
		UnknownTargetException uce = (UnknownTargetException) nshe;
		String clientName = uce.getName();
		Integer clientId = uce.getId();
		String msg;
		String rdtarget = "/500.jsp"; // default redirection target

		if (uce instanceof UnknownShareFolderException) {
			UnknownShareFolderException usfe = (UnknownShareFolderException) uce;
			Boolean shareExists = usfe.isShareFolderExists();
			if (shareExists) {
				request.setAttribute("REQUEST_INVITE", true);
				request.setAttribute("ShareFolderId", clientId);
				request.setAttribute("ShareFolderName", clientName);
				msg = "";
				rdtarget = "/browse/requestInvite.jsp";
			} else {
				// For a missing share folder the name is dropped, so the key is chosen by id
				// alone, and an exception with no id is formatted with a null name.
				clientName = null;
			}
			// A custom message overrides every key, including the empty message set for the invite
			// case.
			if (usfe.getCustomMessage() != null) {
				msg = usfe.getCustomMessage();
			} else {
				if (clientId == null) {
					msg = Util.getLocalizedStringFromDefaultBundle ("common.error.unknownShareFolderName", false, new Object[] { clientName });
				} else {
					if (clientName == null) {
						msg = Util.getLocalizedStringFromDefaultBundle ("common.error.unknownShareFolderId", false, new Object[] { clientId });
					} else {
						msg = Util.getLocalizedStringFromDefaultBundle ("common.error.unknownShareFolderNameId", false, new Object[] { clientName, clientId });
					}
				}
			}
		} else {
			String userName = loginContext.getUserInfo().getUserName();
			// The name is cleared here too, so the client key depends only on whether an id is
			// present.
			clientName = null;
			if (clientId == null) {
				msg = Util.getLocalizedStringFromDefaultBundle ("common.error.unknownClientName", false, new Object[] { userName, clientName });
			} else {
				if (clientName == null) {
					msg = Util.getLocalizedStringFromDefaultBundle ("common.error.unknownClientId", false, new Object[] { userName, clientId });
				} else {
					msg = Util.getLocalizedStringFromDefaultBundle ("common.error.unknownClientNameId", false, new Object[] { userName, clientName, clientId });
				}
			}
		}
		// getSession() creates a session if none exists, and the target page reads the message
		// from the ERROR attribute.
		request.getSession().setAttribute("ERROR", new RuntimeException(msg));

		if (logger.isDebugEnabled()) {
			logger.debug("Unknown target - redirecting to summary page: " + rdtarget);
		}
		try {
			ServletContext sc = RequestContext.getServletContext();
			RequestDispatcher disp = sc.getRequestDispatcher(rdtarget);
			// Forwards the request and response held by RequestContext, not the parameters passed
			// in; any failure is logged and rethrown unchecked.
			disp.forward(RequestContext.getRequest(), RequestContext.getResponse());
		} catch (Exception e) {
			logger.error("Error", e);
			throw new RuntimeException(e);
		}
	}
}
