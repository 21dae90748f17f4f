/*
 * Builds web-console API URLs from a base URL. getClientId always returns 2.
 */
package telnerex.cte.workflow;

public class WebConsoleProperties implements ApiProperties {
	private String url;
	
	public WebConsoleProperties(String url) {
		int idx = url.indexOf("webconsole");
		if (idx > -1) {
			// 10 is the length of "webconsole", so the path is cut right after that word:
			// …/webconsole/login becomes …/webconsole/api.
			this.url = url.substring(0,idx + 10) + "/api";
		} else {
			if (url.endsWith("/")) {
				this.url = url.substring(0, url.length() - 1);
			} else {
				this.url = url;
			}
		}
	}
	
	@Override
	public String getWebUrl(String api) {
		int idx = api.indexOf("CVWebService.svc");
		if (idx > -1) {
			// 16 is the length of "CVWebService.svc", so /SearchSvc/CVWebService.svc/Job becomes
			// url + /Job. The match is case-sensitive.
			return this.url + api.substring(idx + 16);
		}
		return this.url + api;
	}

	@Override
	public int getClientId() {
		return 2;
	}

	@Override
	public String getUrl() {
		return this.url;
	}
}
