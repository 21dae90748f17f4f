/*
 * Holds the result of an Azure AD app refresh token request: an error code and message, the token
 * as a byte array, the authorizing account address and tenant details. It is a mutable
 * Serializable bean in which every field starts null. Most getters store a default on first read,
 * and the getX(boolean init) overloads only do so when init is true. Setters return this for
 * chaining, and metaInfo collects NameValue pairs.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetAzureAppRefreshTokenResp implements Serializable {

    public GetAzureAppRefreshTokenResp() {
    }

    /**
     * Copies field by field, and null fields stay null. The azureAppRefreshToken array is shared,
     * not cloned, so changing its bytes in either object shows in both. tenantInfo goes through
     * the AzureTenantInfo copy constructor. metaInfo is not carried over.
     */
    public GetAzureAppRefreshTokenResp(GetAzureAppRefreshTokenResp obj) {
        if (obj == null) {
            return;
        }
        if (obj.errorCode != null) {
            this.errorCode = new Integer(obj.errorCode.intValue());
        }
        if (obj.errorMessage != null) {
            this.errorMessage = new String(obj.errorMessage);
        }
        this.azureAppRefreshToken = obj.azureAppRefreshToken;
        if (obj.authorizingAccountSMTP != null) {
            this.authorizingAccountSMTP = new String(obj.authorizingAccountSMTP);
        }
        if (obj.tenantInfo != null) {
            this.tenantInfo = new AzureTenantInfo(obj.tenantInfo);
        }
    }

    protected Integer errorCode = null;
    protected String errorMessage = null;
    protected byte[] azureAppRefreshToken = null;
    protected String authorizingAccountSMTP = null;
    protected AzureTenantInfo tenantInfo = null;
    protected List<NameValue> metaInfo;

    /**
     * Pass init false to tell a missing errorCode (null) from one that was explicitly set.
     */
    public Integer getErrorCode(final boolean init) {
        if (init) {
            return this.getErrorCode();
        }
        return this.errorCode;
    }

    /**
     * A null errorCode is replaced by 0 and stored. A response whose code was never set therefore
     * reads back as 0 from here on.
     */
    public Integer getErrorCode() {
        if (this.errorCode == null) {
            this.errorCode = 0;
        }
        return this.errorCode;
    }

    public GetAzureAppRefreshTokenResp setErrorCode(final Integer errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public String getErrorMessage(final boolean init) {
        if (init) {
            return this.getErrorMessage();
        }
        return this.errorMessage;
    }

    /**
     * Returns "" instead of null, and stores it.
     */
    public String getErrorMessage() {
        if (this.errorMessage == null) {
            this.errorMessage = "";
        }
        return this.errorMessage;
    }

    public GetAzureAppRefreshTokenResp setErrorMessage(final String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    /**
     * init makes no difference here, because the no-argument getter applies no default either.
     */
    public byte[] getAzureAppRefreshToken(final boolean init) {
        if (init) {
            return this.getAzureAppRefreshToken();
        }
        return this.azureAppRefreshToken;
    }

    /**
     * Returns the stored array itself, or null when unset. Callers that change its bytes are
     * changing this response's token.
     */
    public byte[] getAzureAppRefreshToken() {
        return this.azureAppRefreshToken;
    }

    /**
     * Keeps the caller's array by reference, with no copy, so later changes by the caller are
     * visible here.
     */
    public GetAzureAppRefreshTokenResp setAzureAppRefreshToken(final byte[] azureAppRefreshToken) {
        this.azureAppRefreshToken = azureAppRefreshToken;
        return this;
    }

    public String getAuthorizingAccountSMTP(final boolean init) {
        if (init) {
            return this.getAuthorizingAccountSMTP();
        }
        return this.authorizingAccountSMTP;
    }

    public String getAuthorizingAccountSMTP() {
        if (this.authorizingAccountSMTP == null) {
            this.authorizingAccountSMTP = "";
        }
        return this.authorizingAccountSMTP;
    }

    public GetAzureAppRefreshTokenResp setAuthorizingAccountSMTP(final String authorizingAccountSMTP) {
        this.authorizingAccountSMTP = authorizingAccountSMTP;
        return this;
    }

    public AzureTenantInfo getTenantInfo(final boolean init) {
        if (init) {
            return this.getTenantInfo();
        }
        return this.tenantInfo;
    }

    /**
     * Creates and keeps an empty AzureTenantInfo on first access.
     */
    public AzureTenantInfo getTenantInfo() {
        if (this.tenantInfo == null) {
            this.tenantInfo = new AzureTenantInfo();
        }
        return this.tenantInfo;
    }

    public GetAzureAppRefreshTokenResp setTenantInfo(final AzureTenantInfo tenantInfo) {
        this.tenantInfo = tenantInfo;
        return this;
    }

    /**
     * Lazily creates and stores the list, then returns that same list, so additions are visible in
     * the response.
     */
    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<>();
        }
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(final boolean init) {
        if (init) {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }

    public GetAzureAppRefreshTokenResp setMetaInfo(final List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public GetAzureAppRefreshTokenResp addMetaInfo(final NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }

    public GetAzureAppRefreshTokenResp addMetaInfo(final String name, final String val) {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Lists the five response fields in declaration order, excluding metaInfo, and builds a new
     * list each time.
     */
    public static List<String> getAllFields() {
        final ArrayList<String> list = new ArrayList<>();
        list.add(Fields.ERROR_CODE);
        list.add(Fields.ERROR_MESSAGE);
        list.add(Fields.AZURE_APP_REFRESH_TOKEN);
        list.add(Fields.AUTHORIZING_ACCOUNT_SMTP);
        list.add(Fields.TENANT_INFO);
        return list;
    }

    public interface Fields {
        public String ERROR_CODE = "errorCode";
        public String ERROR_MESSAGE = "errorMessage";
        public String AZURE_APP_REFRESH_TOKEN = "azureAppRefreshToken";
        public String AUTHORIZING_ACCOUNT_SMTP = "authorizingAccountSMTP";
        public String TENANT_INFO = "tenantInfo";
    }
}
