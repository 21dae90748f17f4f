/*
 * Plain holder for a status, an OAuth URL and a tenant id, with a getter and setter for each and
 * no checks on the values.
 */
package telnerex.web.api.jive.esf.model;

public class ConfigServletResponse {
	private String Status;
	private String OAuthUrl;
	private String tenantId;

	public String getStatus() {
		return Status;
	}

	public void setStatus(String status) {
		Status = status;
	}

	public String getOAuthUrl() {
		return OAuthUrl;
	}

	public void setOAuthUrl(String oAuthUrl) {
		OAuthUrl = oAuthUrl;
	}

	public String getTenantId() {
		return tenantId;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}
}
