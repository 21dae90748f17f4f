/*
 * The applications of the admin console whose navigation the server builds: the admin console
 * itself (main navigation file navigation.json) and the CommCell dashboard app (comet).
 */
package telnerex.web.users;

public enum ACApp {
	ADMIN_CONSOLE("navigation.json"),
	COMET("cometNav.json");

	private final String navJson;

	ACApp(String navJson) {
		this.navJson = navJson;
	}

	/** The app's main navigation file, under /res. */
	public String getNavJson() {
		return navJson;
	}

	/** The folder of the navigation's SVG icons. */
	public static String getSvgPath() {
		return "/res/images/svg";
	}
}
