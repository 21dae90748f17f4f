/*
 * Carries the inputs of a request for an Azure AD app refresh token: the app, an auth code, a
 * reply URL string, several type selectors and a subclient. It is a mutable Serializable bean in
 * which every field starts null. Some getters fill in and store a default, while others return the
 * field unchanged. Setters return this for chaining, metaInfo collects NameValue pairs through
 * addMetaInfo, and getAllFields with Fields lists the property names.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SubClientEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetAzureAppRefreshTokenReq implements Serializable {

    public GetAzureAppRefreshTokenReq() {
    }

    /**
     * A null obj leaves every field null. The Office365AzureAdApp and SubClientEntity are copied
     * through their own copy constructors, and strings get new instances. The four type fields are
     * assigned by reference, so both objects share the same values. metaInfo is not copied and
     * starts out null in the copy.
     */
    public GetAzureAppRefreshTokenReq(GetAzureAppRefreshTokenReq obj) {
        if (obj == null) {
            return;
        }
        if (obj.azureApp != null) {
            this.azureApp = new Office365AzureAdApp(obj.azureApp);
        }
        if (obj.authCode != null) {
            this.authCode = new String(obj.authCode);
        }
        if (obj.replyUrlSet != null) {
            this.replyUrlSet = new String(obj.replyUrlSet);
        }
        this.instType = obj.instType;
        this.opType = obj.opType;
        this.cloudRegion = obj.cloudRegion;
        this.environmentType = obj.environmentType;
        if (obj.subClient != null) {
            this.subClient = new SubClientEntity(obj.subClient);
        }
    }

    /**
     * Only azureApp, authCode, replyUrlSet, instType, subClient and metaInfo get lazy defaults.
     * opType, cloudRegion and environmentType stay null until they are set.
     */
    protected Office365AzureAdApp azureApp = null;
    protected String authCode = null;
    protected String replyUrlSet = null;
    protected CloudAppsInstanceType instType = null;
    protected AzureAdOperationType opType = null;
    protected MSCloudRegion cloudRegion = null;
    protected CommcellEnvironmentType environmentType = null;
    protected SubClientEntity subClient = null;
    protected List<NameValue> metaInfo;

    public Office365AzureAdApp getAzureApp(final boolean init) {
        if (init) {
            return this.getAzureApp();
        }
        return this.azureApp;
    }

    /**
     * On first access with a null field this creates and stores an empty Office365AzureAdApp, so
     * changes made through the returned object land in this request.
     */
    public Office365AzureAdApp getAzureApp() {
        if (this.azureApp == null) {
            this.azureApp = new Office365AzureAdApp();
        }
        return this.azureApp;
    }

    public GetAzureAppRefreshTokenReq setAzureApp(final Office365AzureAdApp azureApp) {
        this.azureApp = azureApp;
        return this;
    }

    public String getAuthCode(final boolean init) {
        if (init) {
            return this.getAuthCode();
        }
        return this.authCode;
    }

    /**
     * On first read a null authCode becomes "" and is stored, so afterwards getAuthCode(false) no
     * longer reports it as unset.
     */
    public String getAuthCode() {
        if (this.authCode == null) {
            this.authCode = "";
        }
        return this.authCode;
    }

    public GetAzureAppRefreshTokenReq setAuthCode(final String authCode) {
        this.authCode = authCode;
        return this;
    }

    public String getReplyUrlSet(final boolean init) {
        if (init) {
            return this.getReplyUrlSet();
        }
        return this.replyUrlSet;
    }

    /**
     * Same empty-string default as authCode, stored in the field.
     */
    public String getReplyUrlSet() {
        if (this.replyUrlSet == null) {
            this.replyUrlSet = "";
        }
        return this.replyUrlSet;
    }

    public GetAzureAppRefreshTokenReq setReplyUrlSet(final String replyUrlSet) {
        this.replyUrlSet = replyUrlSet;
        return this;
    }

    /**
     * The only way to see whether instType was ever set is to call this with init false, because
     * the other getter replaces null.
     */
    public CloudAppsInstanceType getInstType(final boolean init) {
        if (init) {
            return this.getInstType();
        }
        return this.instType;
    }

    /**
     * If nothing was set, MS_TEAMS is chosen and stored. For example, a fresh request read through
     * getInstType() reports MS_TEAMS, and so does every later read, including getInstType(false).
     */
    public CloudAppsInstanceType getInstType() {
        if (this.instType == null) {
            this.instType = CloudAppsInstanceType.MS_TEAMS;
        }
        return this.instType;
    }

    public GetAzureAppRefreshTokenReq setInstType(final CloudAppsInstanceType instType) {
        this.instType = instType;
        return this;
    }

    public AzureAdOperationType getOpType(final boolean init) {
        if (init) {
            return this.getOpType();
        }
        return this.opType;
    }

    /**
     * There is no default here, so both overloads return null for an unset opType, and init has no
     * effect.
     */
    public AzureAdOperationType getOpType() {
        return this.opType;
    }

    public GetAzureAppRefreshTokenReq setOpType(final AzureAdOperationType opType) {
        this.opType = opType;
        return this;
    }

    public MSCloudRegion getCloudRegion(final boolean init) {
        if (init) {
            return this.getCloudRegion();
        }
        return this.cloudRegion;
    }

    /**
     * Like opType, this returns the raw field, and null is possible even when getCloudRegion(true)
     * is called.
     */
    public MSCloudRegion getCloudRegion() {
        return this.cloudRegion;
    }

    public GetAzureAppRefreshTokenReq setCloudRegion(final MSCloudRegion cloudRegion) {
        this.cloudRegion = cloudRegion;
        return this;
    }

    public CommcellEnvironmentType getEnvironmentType(final boolean init) {
        if (init) {
            return this.getEnvironmentType();
        }
        return this.environmentType;
    }

    /**
     * No default is applied, so callers must handle a null environment type.
     */
    public CommcellEnvironmentType getEnvironmentType() {
        return this.environmentType;
    }

    public GetAzureAppRefreshTokenReq setEnvironmentType(final CommcellEnvironmentType environmentType) {
        this.environmentType = environmentType;
        return this;
    }

    public SubClientEntity getSubClient(final boolean init) {
        if (init) {
            return this.getSubClient();
        }
        return this.subClient;
    }

    /**
     * Creates and keeps an empty SubClientEntity on first access.
     */
    public SubClientEntity getSubClient() {
        if (this.subClient == null) {
            this.subClient = new SubClientEntity();
        }
        return this.subClient;
    }

    public GetAzureAppRefreshTokenReq setSubClient(final SubClientEntity subClient) {
        this.subClient = subClient;
        return this;
    }

    /**
     * Lazily creates and stores a mutable list. The returned list is the same object that
     * addMetaInfo appends to.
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

    public GetAzureAppRefreshTokenReq setMetaInfo(final List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends without checking for duplicates or null, and creates the list first if needed.
     */
    public GetAzureAppRefreshTokenReq addMetaInfo(final NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }

    public GetAzureAppRefreshTokenReq addMetaInfo(final String name, final String val) {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Lists the eight request fields in declaration order. metaInfo is left out, and a new list is
     * built on each call.
     */
    public static List<String> getAllFields() {
        final ArrayList<String> list = new ArrayList<>();
        list.add(Fields.AZURE_APP);
        list.add(Fields.AUTH_CODE);
        list.add(Fields.REPLY_URL_SET);
        list.add(Fields.INST_TYPE);
        list.add(Fields.OP_TYPE);
        list.add(Fields.CLOUD_REGION);
        list.add(Fields.ENVIRONMENT_TYPE);
        list.add(Fields.SUB_CLIENT);
        return list;
    }

    public interface Fields {
        public String AZURE_APP = "azureApp";
        public String AUTH_CODE = "authCode";
        public String REPLY_URL_SET = "replyUrlSet";
        public String INST_TYPE = "instType";
        public String OP_TYPE = "opType";
        public String CLOUD_REGION = "cloudRegion";
        public String ENVIRONMENT_TYPE = "environmentType";
        public String SUB_CLIENT = "subClient";
    }
}
