package telnerex.web.analytics;

/**
 * One analytics report as the reports page lists it (written out as JSON): its name, link, icon,
 * description and the lower-case app type.
 */
public class AnalyticsAppInfo {
	private String appName;
	private String appUrl;
	private String appIcon;
	private String appDescription;
	private String appType;

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public void setAppUrl(String appUrl) {
		this.appUrl = appUrl;
	}

	public void setAppIcon(String appIcon) {
		this.appIcon = appIcon;
	}

	public void setAppDescription(String appDescription) {
		this.appDescription = appDescription;
	}

	public void setAppType(String appType) {
		this.appType = appType;
	}
}
