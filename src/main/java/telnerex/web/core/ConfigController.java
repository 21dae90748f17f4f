/*
 * Serves refreshConfiguration.do, which reloads configuration values through CVCoreConfig at most
 * once per 20 seconds and writes a plain-text reply either way.
 */
package telnerex.web.core;

import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.config.CVCoreConfig;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.ServerException;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.io.PrintWriter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class ConfigController {

	private static Logger logger = LoggerFactory.getLogger(ConfigController.class);

	@Inject
	protected CVCoreConfig cvConfig;

	/**
	 * Static, so the 20000 ms limit is shared by all instances; because it starts at zero, the
	 * first request is always allowed.
	 */
	private static long lastConfigurationRefreshTime = 0;
	private static final long minRefreshConfigurationInterval = 20000;

	@RequestHandlerMethod(url = "refreshConfiguration.do", requestMethod = RequestMethod.GET)
	public void handleRefreshConfiguration(HttpServletRequest req, HttpServletResponse resp) throws ServerException {
		long elapsed = System.currentTimeMillis() - lastConfigurationRefreshTime;

		if (elapsed >= minRefreshConfigurationInterval) {
			logger.info("Configuration properties refresh requested and allowed");
			cvConfig.refreshConfigValues();
			write("Refreshing configuration properties", Constants.CONTENT_TYPE_PLAIN, resp);
			// The timestamp is set only after the refresh and the write succeed, so if either
			// throws, the next request can try again at once.
			lastConfigurationRefreshTime = System.currentTimeMillis();

		} else {
			logger.info("Configuration properties refresh requested and denied");
			// The wait is rounded up by adding one: with 5500 ms left, 5500 / 1000 + 1 gives 6,
			// and with exactly 5000 ms left it also gives 6.
			write("Refresh interval too short - wait " + ((minRefreshConfigurationInterval - elapsed) / 1000 + 1) + " more seconds.", Constants.CONTENT_TYPE_PLAIN, resp); 
		}
	}

    protected void write(String content, String contentType, HttpServletResponse response) {
        try {
            response.setContentType(contentType);
            response.setCharacterEncoding(Constants.UTF8_ENCODING);
            PrintWriter writer = response.getWriter();
            writer.write(content);
            writer.flush();
        } catch (IOException e) {
            logger.error("Error", e);
            // IO failures are logged and rethrown unchecked, so callers see a RuntimeException
            // rather than an IOException.
            throw new RuntimeException(e);
        }
    }

}
