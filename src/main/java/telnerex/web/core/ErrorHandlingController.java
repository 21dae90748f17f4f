/*
 * Receives client-side error reports and produces the generic server-error response.
 * handleConsoleError reads the whole request body, logs the client info, and logs the body either
 * as raw text for CSP reports or as a parsed StackError. handle900Error delegates to handleError.
 * handleError reads an error object that an earlier step stored in the session under "ERROR". For
 * Ajax requests it writes a localized plain-text message to the response, and for any other
 * request it forwards to /serverDown.jsp.
 */
package telnerex.web.core;

import com.google.gson.Gson;

import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.ServerException;
import telnerex.web.core.net.RequestMethod;

import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class ErrorHandlingController {
	
	@RequestHandlerMethod(url="consoleError.do", requestMethod = { RequestMethod.GET, RequestMethod.POST })
	public void handleConsoleError(HttpServletRequest request, HttpServletResponse response)  throws ServletException, IOException {
		// The lines are joined with no separator, so a multi-line body becomes a single line, and
		// a JSON body still parses after the join.
		String data = request.getReader().lines().collect(Collectors.joining());
		logger.info(ClientInfo.getClientInfo(request));
		// A browser CSP violation report is a JSON object keyed by "csp-report". It is logged
		// verbatim and is not mapped onto StackError.
		if(data.contains("csp-report")) {
			logger.info(data.toString());
		} else {
			// Any body that does not contain that substring is treated as StackError JSON.
			StackError error = new Gson().fromJson(data, StackError.class);
			logger.info(error.toString());
		}

	}
	
	private static Logger logger = LoggerFactory.getLogger(ErrorHandlingController.class);

	@RequestHandlerMethod(url = "handleServerError.do", 
		requestMethod = { RequestMethod.GET, RequestMethod.POST, RequestMethod.DELETE, RequestMethod.PUT })
	public void handle900Error(HttpServletRequest request, HttpServletResponse response)  throws ServletException, IOException {
		handleError(request, response);
	}
	
	private void handleError(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException  {
		// The attribute may be absent or of another type. In either case control reaches the final
		// branch, which writes the generic connection message.
		Object e = request.getSession().getAttribute("ERROR");
		String errorMsg = CVCoreUtil.getLocalizedStringFromDefaultBundle("connection.error", request);
		if (CVCoreUtil.isAjaxRequest(request)){
			PrintWriter writer = response.getWriter();
			if(e instanceof ServerException) {
				String traceId = ((ServerException)e).getTraceId();
				String incidentId = ((ServerException)e).getIncidentId();
				// A non-empty trace id takes precedence over the incident id. For example, trace
				// "abc" with incident "42" shows "abc".
				if (!StringUtils.isEmpty(traceId)){
					incidentId = traceId;
				}
				if (incidentId!= null) {
					String incidentIdString = CVCoreUtil.getLocalizedStringFromDefaultBundle("common.error.incidentId", request);
					// The literal "{0}" in the localized template is replaced with the id, and the
					// result is appended to the generic message after a space.
					errorMsg += " " + incidentIdString.replace("{0}", incidentId);
				}
				// When the exception is flagged for the user, its own localized message is
				// written, and the generic message with the id is dropped.
				if(((ServerException)e).isShowErrorMessageToUser()) {
					String errMsgToShow = ((ServerException)e).getLocalizedMessage();
					writer.write(errMsgToShow);
				} else {
					writer.write(errorMsg);
				}
			} else if (e instanceof IllegalArgumentException) {
				// The message of an IllegalArgumentException is sent to the client unchanged.
				errorMsg = ((IllegalArgumentException)e).getMessage();
				writer.write(errorMsg);
			} else {
				writer.write(errorMsg);
			}
		} else {
			request.getRequestDispatcher("/serverDown.jsp").forward(request, response);
		}
	}
}
