/*
 * Holds a Throwable together with a user-facing message and, optionally, a base URL and an AJAX
 * URL, so an error and the context needed to show it travel as one object. The three constructors
 * differ only in how many URL fields they set; fields left out stay null until a setter fills
 * them.
 */
package telnerex.web.cloud.survey;

public class ErrorContainer {
	String baseUrl;
	String ajaxUrl;
	Throwable e;
	String friendlyMessage;
	public ErrorContainer(Throwable e, String friendlyMessage) {
		super();
		this.e = e;
		this.friendlyMessage = friendlyMessage;
	}
	public ErrorContainer(Throwable e, String friendlyMessage, String baseUrl) {
		super();
		this.baseUrl = baseUrl;
		this.e = e;
		this.friendlyMessage = friendlyMessage;
	}
	public ErrorContainer(Throwable e, String friendlyMessage, String baseUrl, String ajaxUrl) {
		super();
		this.baseUrl = baseUrl;
		this.ajaxUrl = ajaxUrl;
		this.e = e;
		this.friendlyMessage = friendlyMessage;
	}
	public String getBaseUrl() {
		return baseUrl;
	}
	public void setBaseUrl(String baseUrl) {
		this.baseUrl = baseUrl;
	}
	public String getAjaxUrl() {
		return ajaxUrl;
	}
	public void setAjaxUrl(String ajaxUrl) {
		this.ajaxUrl = ajaxUrl;
	}
	public Throwable getE() {
		return e;
	}
	public void setE(Throwable e) {
		this.e = e;
	}
	public String getFriendlyMessage() {
		return friendlyMessage;
	}
	public void setFriendlyMessage(String friendlyMessage) {
		this.friendlyMessage = friendlyMessage;
	}
	
}
