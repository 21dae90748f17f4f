/*
 * Builds web-server API URLs rooted at a base URL with no trailing slash. It inserts the
 * /SearchSvc/CVWebService.svc path wherever callers leave it out.
 */
package telnerex.cte.workflow;

public class WebServerProperties implements ApiProperties {
	private static final String WEBSERVER_PREFIX = "/SearchSvc/CVWebService.svc";
	private String webUrl;
	private int clientId;
	
	public WebServerProperties(String url, int clientId) {
		if (url == null) {
			throw new NullPointerException();
		}
		// The prefix is matched case-insensitively, and everything from it on is dropped, so
		// …/SEARCHSVC/CVWebService.svc/x keeps only the part before it.
		int idx = url.toLowerCase().indexOf(WEBSERVER_PREFIX.toLowerCase());
		if (idx > -1) {
			// Strip off the webserver path in case it was included
			this.webUrl = url.substring(0, idx);
		} else {
			this.webUrl = url;
		}
		if (this.webUrl.endsWith("/")) {
			this.webUrl = this.webUrl.substring(0, this.webUrl.length() - 1);		
		}
		this.clientId = clientId;
	}

	@Override
	public String getWebUrl(String api) {
		// Example: api /Job gives base/SearchSvc/CVWebService.svc/Job. An api that already starts
		// with the prefix is appended unchanged.
		if (api.toLowerCase().startsWith(WEBSERVER_PREFIX.toLowerCase())) {
			return this.webUrl + api;
		}
		return this.webUrl + WEBSERVER_PREFIX + api;
	}

	@Override
	public int getClientId() {
		return this.clientId;
	}

	@Override
	public String getUrl() {
		return this.webUrl;
	}
}
