/*
 * Hooks web application startup and shutdown. On startup it first makes sure that the ROOT webapp
 * beside this one has a robots.txt that disallows all crawling. It then registers the
 * ServletContext with RequestContext and runs application initialization. On shutdown it tears the
 * application down and, at debug level, logs a dump of all threads. RequestContext is cleared
 * after both steps.
 */
package telnerex.web.core;

import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;
import jakarta.servlet.ServletContextEvent;
import jakarta.servlet.ServletContextListener;
import jakarta.servlet.annotation.WebListener;

import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@WebListener
public class CVContextListener implements ServletContextListener {

	private static Logger logger = LoggerFactory.getLogger(CVContextListener.class);

	@Inject
	private ContextPaths contextPaths;

	@Override
	public void contextDestroyed(ServletContextEvent scEvent) {
		logger.info("Destroying Context...");
		ServerUtil.destroyApplication(scEvent.getServletContext());
		RequestContext.clear();// just to be safe.
		if (logger.isDebugEnabled()) {
			String dump = CVCoreUtil.getAllThreadsDump();
			logger.debug(dump);
		}
		logger.info("Context Destroyed.");
	}

	@Override
	public void contextInitialized(ServletContextEvent scEvent) {
		logger.info("Initializing Context...");
		ServletContext servletContext = scEvent.getServletContext();
		// This step runs before initialization. Every failure inside it is caught and logged, so a
		// robots.txt problem never stops startup.
		createOrUpdateRobotsTxt(servletContext);

		RequestContext.setServletContext(servletContext);
		ServerUtil.initializeApplication(servletContext);
		RequestContext.clear();// just to be safe.
		logger.info("Context Initialized.");
	}

	void createOrUpdateRobotsTxt(ServletContext servletContext) {
		try {
			String path = servletContext.getRealPath("/");
			// The path is built from the parent of this context's real path, so a context at
			// <root>/webconsole gives <root>/Apache/webapps/ROOT/robots.txt.
			Path telnerexRoot = Paths.get(path).getParent();
			Path robots = telnerexRoot.resolve("Apache/webapps/ROOT/robots.txt");

			Path robotsFolder = robots.getParent();
			// The ROOT folder is never created here; if it is missing, nothing is written.
			if (!Files.exists(robotsFolder)) {
				logger.error("Failed to create robots.txt because folder does not exist: " + robotsFolder);
				return;
			}

			if (Files.exists(robots)) {
				try {
					// Delete out of date robots.txt
					if (isRobotsUpToDate(robots)) {
						logger.info("Existing robots.txt is up to date");
						return;
					}
					logger.info("Current robots.txt is out of date and will be updated");
					Files.delete(robots);
				} catch (IOException e) {
					logger.error("Unable to update robots.txt", e);
					return;
				}
			}
			createNewRobotsTxt(servletContext, robots);
		} catch (Exception e) {
			logger.error("Failed to create robots.txt", e);
		}
	}

	boolean isRobotsUpToDate(Path robots) throws IOException {
		List<String> lines = Files.readAllLines(robots, StandardCharsets.UTF_8);
		for (String line : lines) {
			if (line.trim().equals("Disallow: /")) {
				return true;
			}
		}
		return false;
	}

	void createNewRobotsTxt(ServletContext servletContext, Path robots) throws IOException {
		// The file is written as UTF-8, and try-with-resources closes it even if a write fails.
		try (PrintWriter writer = new PrintWriter(robots.toFile(), StandardCharsets.UTF_8)) {
			writer.println("User-agent: *");
			writer.println("Disallow: /");
			logger.info("Successfully created robots.txt");
		}
	}

}
