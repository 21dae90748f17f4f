/*
 * Holds a provider id, an email, access and refresh tokens, creation and last-backup dates, a
 * token lifetime and a user GUID as a mutable bean whose fields start null. Chained setters write
 * the fields. Each no-argument getter replaces a null field with a default (0 for numbers, the
 * empty string for text) and stores it, while the boolean overload returns the raw field when
 * passed false. The copy constructor, the Fields constants and getAllFields follow the same
 * conventions as CCContentDisoveryReq.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CCUserAccountInfo implements Serializable {

    /**
     * Each constant equals the field name it stands for and the matching getAllFields entry.
     */
    public static interface Fields {
        String PROVIDER_ID = "providerId";
        String EMAIL = "email";
        String ACCESS_TOKEN = "accessToken";
        String REFRESH_TOKEN = "refreshToken";
        String CREATION_DATE = "creationDate";
        String LAST_BACKUP = "lastBackup";
        String TOKEN_LIFE = "tokenLife";
        String USER_GUID = "userGuid";
    }

    /**
     * Created lazily by getMetaInfo or addMetaInfo; not one of the names in Fields or
     * getAllFields.
     */
    protected List<NameValue> metaInfo;
    protected Integer providerId = null;
    protected String email = null;
    protected String accessToken = null;
    protected String refreshToken = null;
    protected String creationDate = null;
    protected String lastBackup = null;
    protected Integer tokenLife = null;
    protected String userGuid = null;

    public CCUserAccountInfo() {
    }

    /**
     * A null argument gives an all-null instance. Otherwise each non-null field gets a fresh
     * instance with the same value, and null fields stay null rather than taking getter defaults.
     */
    public CCUserAccountInfo(CCUserAccountInfo obj) {
        if (obj == null) {
            return;
        }
        if (obj.providerId != null)
            this.providerId = new Integer(obj.providerId.intValue());
        if (obj.email != null)
            this.email = new String(obj.email);
        if (obj.accessToken != null)
            this.accessToken = new String(obj.accessToken);
        if (obj.refreshToken != null)
            this.refreshToken = new String(obj.refreshToken);
        if (obj.creationDate != null)
            this.creationDate = new String(obj.creationDate);
        if (obj.lastBackup != null)
            this.lastBackup = new String(obj.lastBackup);
        if (obj.tokenLife != null)
            this.tokenLife = new Integer(obj.tokenLife.intValue());
        if (obj.userGuid != null)
            this.userGuid = new String(obj.userGuid);
    }

    /**
     * With false this returns null for an unset id. With true it returns and stores 0, after which
     * the raw read returns 0 too.
     */
    public Integer getProviderId(boolean init)
    {
        if (init) {
            return getProviderId();
        }
        return this.providerId;
    }
    public Integer getProviderId() {
        if (this.providerId == null)
            this.providerId = 0;
        return this.providerId;
    }
    public CCUserAccountInfo setProviderId(Integer providerId)
    {
        this.providerId = providerId;
        return this;
    }

    public String getEmail(boolean init)
    {
        if (init) {
            return getEmail();
        }
        return this.email;
    }
    public String getEmail() {
        if (this.email == null)
            this.email = "";
        return this.email;
    }
    public CCUserAccountInfo setEmail(String email)
    {
        this.email = email;
        return this;
    }

    public String getAccessToken(boolean init)
    {
        if (init) {
            return getAccessToken();
        }
        return this.accessToken;
    }
    public String getAccessToken() {
        if (this.accessToken == null)
            this.accessToken = "";
        return this.accessToken;
    }
    public CCUserAccountInfo setAccessToken(String accessToken)
    {
        this.accessToken = accessToken;
        return this;
    }

    public String getRefreshToken(boolean init)
    {
        if (init) {
            return getRefreshToken();
        }
        return this.refreshToken;
    }
    public String getRefreshToken() {
        if (this.refreshToken == null)
            this.refreshToken = "";
        return this.refreshToken;
    }
    public CCUserAccountInfo setRefreshToken(String refreshToken)
    {
        this.refreshToken = refreshToken;
        return this;
    }

    public String getCreationDate(boolean init)
    {
        if (init) {
            return getCreationDate();
        }
        return this.creationDate;
    }
    /**
     * Dates are kept as plain strings with no format check, and an unset value reads as the empty
     * string.
     */
    public String getCreationDate() {
        if (this.creationDate == null)
            this.creationDate = "";
        return this.creationDate;
    }
    public CCUserAccountInfo setCreationDate(String creationDate)
    {
        this.creationDate = creationDate;
        return this;
    }

    public String getLastBackup(boolean init)
    {
        if (init) {
            return getLastBackup();
        }
        return this.lastBackup;
    }
    public String getLastBackup() {
        if (this.lastBackup == null)
            this.lastBackup = "";
        return this.lastBackup;
    }
    public CCUserAccountInfo setLastBackup(String lastBackup)
    {
        this.lastBackup = lastBackup;
        return this;
    }

    public Integer getTokenLife(boolean init)
    {
        if (init) {
            return getTokenLife();
        }
        return this.tokenLife;
    }
    /**
     * An unset lifetime reads as 0, the same as an explicit 0; getTokenLife(false) is the only way
     * to tell the two apart.
     */
    public Integer getTokenLife() {
        if (this.tokenLife == null)
            this.tokenLife = 0;
        return this.tokenLife;
    }
    public CCUserAccountInfo setTokenLife(Integer tokenLife)
    {
        this.tokenLife = tokenLife;
        return this;
    }

    public String getUserGuid(boolean init)
    {
        if (init) {
            return getUserGuid();
        }
        return this.userGuid;
    }
    public String getUserGuid() {
        if (this.userGuid == null)
            this.userGuid = "";
        return this.userGuid;
    }
    public CCUserAccountInfo setUserGuid(String userGuid)
    {
        this.userGuid = userGuid;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }

    /**
     * True creates the list when it is missing; false returns null while no pair has been added or
     * set.
     */
    public List<NameValue> getMetaInfo(boolean init) {
        if ((init) &&
                (this.metaInfo == null)) {
            getMetaInfo();
        }
        return this.metaInfo;
    }

    public CCUserAccountInfo setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends to the lazily created list; names are not checked for duplicates.
     */
    public CCUserAccountInfo addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public CCUserAccountInfo addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list on each call, in field declaration order and without metaInfo.
     */
    public static List<String> getAllFields() {
        ArrayList list = new ArrayList();

        list.add("providerId");

        list.add("email");

        list.add("accessToken");

        list.add("refreshToken");

        list.add("creationDate");

        list.add("lastBackup");

        list.add("tokenLife");

        list.add("userGuid");
        return list;
    }
}
