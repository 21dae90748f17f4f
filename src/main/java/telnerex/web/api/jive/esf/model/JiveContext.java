package telnerex.web.api.jive.esf.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A Jive tenant's context as the add-on keeps it (as JSON in WEB-INF/jiveconfig.properties, under the tenant id): the object store account (user, password, endpoint, service URL), the EdgeDrive alert, and the Jive instance's OAuth client and tokens as Jive's token reply names them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class JiveContext {
    private String tenantId;
    private String username;
    private String password;
    private String endpoint;
    private String serviceUrl;
    private Boolean isAlertConfigured;
    private String alertId;
    private String jiveUrl;
    private String clientId;
    private String clientSecret;
    private String access_token;
    private String refresh_token;
    private String token_type;
    private String expires_in;
    private String scope;

    public JiveContext() {
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    public Boolean getIsAlertConfigured() {
        return isAlertConfigured;
    }

    public void setIsAlertConfigured(Boolean isAlertConfigured) {
        this.isAlertConfigured = isAlertConfigured;
    }

    public String getAlertId() {
        return alertId;
    }

    public void setAlertId(String alertId) {
        this.alertId = alertId;
    }

    public String getJiveUrl() {
        return jiveUrl;
    }

    public void setJiveUrl(String jiveUrl) {
        this.jiveUrl = jiveUrl;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public String getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(String expires_in) {
        this.expires_in = expires_in;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }
}
