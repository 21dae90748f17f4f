/*
 * The applications of the admin console whose navigation the server builds: the admin console
 * itself (main navigation file navigation.json), the CommCell dashboard app (comet), and the
 * single-solution apps (virtualization, endpoint, databases) that have no main navigation file of
 * their own.
 */
package telnerex.web.users;

public enum ACApp {
	ADMIN_CONSOLE("navigation.json"),
	COMET("cometNav.json"),
	VSA(null),
	ENDPOINT(null),
	DBS(null);

	private final String navJson;

	ACApp(String navJson) {
		this.navJson = navJson;
	}

	/** The app's main navigation file, under /res; null for an app without one. */
	public String getNavJson() {
		return navJson;
	}

	/**
	 * The report that report.do opens for a report name the page passes; the app the page names
	 * (this one where it names none) holds reports under their own names.
	 */
	public String getActualReportName(String name, String app) {
		return name == null ? null : name.trim();
	}

	/** The folder of the navigation's SVG icons. */
	public static String getSvgPath() {
		return "/res/images/svg";
	}
}
