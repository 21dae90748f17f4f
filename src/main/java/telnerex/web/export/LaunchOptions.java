package telnerex.web.export;

/**
 * Holds settings for launching a browser instance for export. Defaults are headless, no devtools
 * and HTTPS errors ignored. Unset string fields stay null and viewportWidth stays 0, so callers
 * must set whatever their launch needs.
 */
public class LaunchOptions {
	private boolean headless = true;
	private boolean devtools = false;
	private boolean ignoreHTTPSErrors = true;
	private String executablePath;
	private String server;
	private String domain;
	private String locale;
	private int viewportWidth;

	public boolean isHeadless() {
		return headless;
	}

	public void setHeadless(boolean headless) {
		this.headless = headless;
	}

	public boolean isDevtools() {
		return devtools;
	}

	public void setDevtools(boolean devtools) {
		this.devtools = devtools;
	}

	public boolean isIgnoreHTTPSErrors() {
		return ignoreHTTPSErrors;
	}

	public void setIgnoreHTTPSErrors(boolean ignoreHTTPSErrors) {
		this.ignoreHTTPSErrors = ignoreHTTPSErrors;
	}

	public String getExecutablePath() {
		return executablePath;
	}

	public void setExecutablePath(String executablePath) {
		this.executablePath = executablePath;
	}

	public String getServer() {
		return server;
	}

	public void setServer(String server) {
		this.server = server;
	}

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	public String getLocale() {
		return locale;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}

	public int getViewportWidth() {
		return viewportWidth;
	}

	public void setViewportWidth(int viewportWidth) {
		this.viewportWidth = viewportWidth;
	}
}
