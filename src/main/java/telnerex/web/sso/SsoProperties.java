/*
 * Holds domain and user single sign-on flags and a retry count; only the domain flag is fixed at
 * construction.
 */
package telnerex.web.sso;

public class SsoProperties {

    private Boolean isSSOEnabledForDomain = false;
    private Boolean isSSOEnabledForUser = true;
    private Integer ssoRetryCount = new Integer(0);

    /**
     * A null argument is kept; the getter later reports it as false.
     */
    public SsoProperties(Boolean isSSOEnabledForDomain) {
        this.isSSOEnabledForDomain = isSSOEnabledForDomain;
    }

    public Boolean getIsSSOEnabledForDomain() {
        return isSSOEnabledForDomain != null ? isSSOEnabledForDomain : false;
    }

    /**
     * Null, as set through the setter, reads as true, matching the field's default.
     */
    public Boolean getIsSSOEnabledForUser() {
        return isSSOEnabledForUser != null ? isSSOEnabledForUser : true;
    }

    public void setIsSSOEnabledForUser(Boolean isSSOEnabledForUser) {
        this.isSSOEnabledForUser = isSSOEnabledForUser;
    }

    public Integer getSsoRetryCount() {
        return ssoRetryCount != null ? ssoRetryCount : 0;
    }

    public void setSsoRetryCount(Integer ssoRetryCount) {
        this.ssoRetryCount = ssoRetryCount;
    }
}
