/*
 * Holds one container's id, OAuth code, API prefix, access and refresh tokens and base URL, and
 * derives the container API endpoint from them.
 */
package telnerex.web.api.jive.esf.model;

import telnerex.web.core.CVCoreUtil;

public class JiveContainerContext {

	private String JiveContainerId;
	private String JiveContainerOauthCode;
	private String JiveContainerApiPrefix;
	private String ContainerAccessToken;
	private String ContainerRefreshToken;
	private String jiveUrl;
	private String jiveContainerApiEndpoint;
	
	
	public String getContainerRefreshToken() {
		return ContainerRefreshToken;
	}
	public void setContainerRefreshToken(String containerRefreshToken) {
		ContainerRefreshToken = containerRefreshToken;
	}
	public void setJiveContainerApiEndpoint(String jiveContainerApiEndpoint) {
		this.jiveContainerApiEndpoint = jiveContainerApiEndpoint;
	}
	public String getContainerAccessToken() {
		return ContainerAccessToken;
	}
	public void setContainerAccessToken(String containerAccessToken) {
		ContainerAccessToken = containerAccessToken;
	}
	public String getJiveUrl() {
		return jiveUrl;
	}
	public void setJiveUrl(String jiveUrl) {
		this.jiveUrl = jiveUrl;
	}
	public String getJiveContainerId() {
		return JiveContainerId;
	}
	public void setJiveContainerId(String jiveContainerId) {
		JiveContainerId = jiveContainerId;
	}
	public String getJiveContainerOauthCode() {
		return JiveContainerOauthCode;
	}
	public void setJiveContainerOauthCode(String jiveContainerOauthCode) {
		JiveContainerOauthCode = jiveContainerOauthCode;
	}
	public String getJiveContainerApiPrefix() {
		return JiveContainerApiPrefix;
	}
	public void setJiveContainerApiPrefix(String jiveContainerApiPrefix) {
		JiveContainerApiPrefix = jiveContainerApiPrefix;
	}
	//builds the endpoint from jiveUrl (without trailing slash) and the container api prefix
	public String getJiveContainerApiEndpoint() {
		if(!CVCoreUtil.isNullOrEmpty(jiveUrl) && !CVCoreUtil.isNullOrEmpty(JiveContainerApiPrefix)) {
			return jiveUrl.replaceAll("/$", "") + JiveContainerApiPrefix;
		} 
		return null;
	}
	
}
