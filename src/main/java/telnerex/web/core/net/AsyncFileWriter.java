/*
 * Writes one space-separated audit line per API call to the "UserAuditLogger" logger. The
 * formatting and logging happen on a shared background pool, so callers return without waiting.
 * The init method must run before logAsync, because it creates the pool.
 */
package telnerex.web.core.net;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.ApplicationScoped;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ApplicationScoped
public class AsyncFileWriter {
	private Logger logger = LoggerFactory.getLogger(AsyncFileWriter.class);
	private ExecutorService executorService;
	private final Logger auditLogger = LoggerFactory.getLogger("UserAuditLogger");

	@PostConstruct
	private void init() {
		// Ten worker threads are shared by all callers; extra tasks wait in the pool's queue.
		executorService = Executors.newFixedThreadPool(10);
	}

	public void logAsync(String baseUrl, RequestObject req, String user, int statusCode, String responseString, long timeTaken, String page, String ts, String endpoint,
			boolean appendPerfDegradeMsg) {

		executorService.submit(() -> {

			int contentLength;
			try {
				// Records the size in UTF-8 bytes, which can exceed the character count for
				// non-ASCII text.
				contentLength = responseString.getBytes("UTF-8").length;
			} catch (UnsupportedEncodingException ex) {
				logger.warn("Content length calculation failed: {}", ex.getMessage());
				contentLength = responseString.length();
			}

			String api = req.getApi();
			if (api.contains(baseUrl)) {
				api = api.substring(baseUrl.length());
			}

			List<String> toLog = new ArrayList<>();
			toLog.add(req.getRequestMethod().name());
			toLog.add(api);
			toLog.add(user);
			toLog.add(String.valueOf(statusCode));
			// Converts nanoseconds to whole milliseconds; 2,500,000 becomes "2".
			toLog.add(String.valueOf(timeTaken / 1000000));
			toLog.add(String.valueOf(contentLength));
			toLog.add(page);
			toLog.add(ts);
			toLog.add(endpoint);

			if (appendPerfDegradeMsg) {
				toLog.add("!APIPerfDegrade");
			}

			// String.join writes any null field as the text "null".
			auditLogger.info(String.join(" ", toLog));
		});
	}
}
