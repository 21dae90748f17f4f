/*
 * Callback contract for receiving either a response or an exception from a request.
 * DefaultResponseHandler only writes the configured success or error text to the debug log and
 * ignores the response and the exception passed in.
 */
package telnerex.web.core.net;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public interface ResponseHandler<T> {

	public void handleResponse(T response);

	public void handleException(Exception e);

	public static class DefaultResponseHandler<T> implements ResponseHandler<T> {

		private String successLog;
		private String errorLog;
		private Logger logger;

		/**
		 * The messages stay null with this constructor, so both log lines print null.
		 */
		public DefaultResponseHandler() {
			this.logger = LoggerFactory.getLogger(DefaultResponseHandler.class);
		}

		public DefaultResponseHandler(String successLog, String errorLog) {
			this.successLog = successLog;
			this.errorLog = errorLog;
			this.logger = LoggerFactory.getLogger(DefaultResponseHandler.class);
		}

		@Override
		public void handleResponse(T response) {
			logger.debug("AsyncResponseHandler.success: {}", successLog);
		};

		@Override
		public void handleException(Exception e) {
			logger.debug("AsyncResponseHandler.error: {}", errorLog);
		};
	}
}
