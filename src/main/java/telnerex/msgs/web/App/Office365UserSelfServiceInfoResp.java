/*
 * Holds one user's self-service state: enable and admin-view flags, a SelfService object, warning
 * and error codes and messages, space consumed and quota limit, identity fields and free-form
 * metaInfo. Every field starts null. The no-argument getters replace null with a default (false,
 * 0, 0L, "", an empty SelfService or an empty list) and store it in the field. The
 * boolean-argument getters return the raw value unless passed true. Setters return this so calls
 * can chain. The copy constructor copies every field except metaInfo and rebuilds selfService
 * through its copy constructor.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Office365UserSelfServiceInfoResp implements Serializable {
    protected Boolean selfServiceEnabled = null;
    protected SelfService selfService = null;
    protected Boolean showAdminView = null;
    /**
     * The warning and error codes and messages are independent fields, and nothing here keeps a
     * code and its message in step.
     */
    protected Integer warningCode = null;
    protected String errorMessage = null;
    protected Integer errorCode = null;
    protected String warningMessage = null;
    /**
     * Sizes are held as Long. getSpaceConsumed() and getQuotaLimit() report 0 when unset, so
     * through those getters a zero quota and a missing quota look the same.
     */
    protected Long spaceConsumed = null;
    protected String login = null;
    protected String userGuid = null;
    protected Integer userId = null;
    protected Long quotaLimit = null;
    protected String name = null;
    protected String email = null;
    /**
     * Like the other fields it starts null. It is reached only through getMetaInfo, setMetaInfo
     * and addMetaInfo, and has no entry in Fields or getAllFields.
     */
    protected List<NameValue> metaInfo;

    public Office365UserSelfServiceInfoResp(){
    }

    public Office365UserSelfServiceInfoResp(Office365UserSelfServiceInfoResp obj) {
        // A null source leaves every field null, the same as the no-argument constructor.
        if (obj==null) return;
        if (obj.selfServiceEnabled!=null) this.selfServiceEnabled = new Boolean(obj.selfServiceEnabled);
        // selfService is rebuilt rather than shared, so later edits to obj's selfService don't
        // show in this copy.
        if (obj.selfService!=null) this.selfService = new SelfService(obj.selfService);
        if (obj.showAdminView!=null) this.showAdminView = new Boolean(obj.showAdminView);
        // Boxed numbers are unboxed and re-boxed, which gives equal values held in new objects.
        if (obj.warningCode!=null) this.warningCode = new Integer(obj.warningCode);
        if (obj.errorMessage!=null) this.errorMessage = new String(obj.errorMessage);
        if (obj.errorCode!=null) this.errorCode = new Integer(obj.errorCode);
        if (obj.warningMessage!=null) this.warningMessage = new String(obj.warningMessage);
        if (obj.spaceConsumed!=null) this.spaceConsumed = new Long(obj.spaceConsumed);
        if (obj.login!=null) this.login = new String(obj.login);
        if (obj.userGuid!=null) this.userGuid = new String(obj.userGuid);
        if (obj.userId!=null) this.userId = new Integer(obj.userId);
        if (obj.quotaLimit!=null) this.quotaLimit = new Long(obj.quotaLimit);
        if (obj.name!=null) this.name = new String(obj.name);
        if (obj.email!=null) this.email = new String(obj.email);
    }

    /**
     * Pass false to see whether the flag was set at all. Passing true gives the same result as the
     * no-argument getter, including its side effect.
     */
    public Boolean getSelfServiceEnabled(boolean init) {
        if (init)
            return getSelfServiceEnabled();
        return selfServiceEnabled;
    }

    /**
     * The first call on an unset flag stores false, so getSelfServiceEnabled(false) afterwards
     * returns false, not null.
     */
    public Boolean getSelfServiceEnabled() {
        if (this.selfServiceEnabled==null) {
            selfServiceEnabled=false;
        }
        return this.selfServiceEnabled;
    }

    public Office365UserSelfServiceInfoResp setSelfServiceEnabled(Boolean selfServiceEnabled) {
        this.selfServiceEnabled = selfServiceEnabled;
        return this;
    }

    public SelfService getSelfService(boolean init) {
        if (init)
            return getSelfService();
        return selfService;
    }

    public SelfService getSelfService() {
        if (this.selfService==null) {
            selfService = new SelfService();
        }
        return this.selfService;
    }

    public Office365UserSelfServiceInfoResp setSelfService(SelfService selfService) {
        this.selfService = selfService;
        return this;
    }

    public Boolean getShowAdminView(boolean init) {
        if (init)
            return getShowAdminView();
        return showAdminView;
    }

    public Boolean getShowAdminView() {
        if (this.showAdminView==null) {
            showAdminView=false;
        }
        return this.showAdminView;
    }

    public Office365UserSelfServiceInfoResp setShowAdminView(Boolean showAdminView) {
        this.showAdminView = showAdminView;
        return this;
    }

    public Integer getWarningCode(boolean init) {
        if (init)
            return getWarningCode();
        return warningCode;
    }

    /**
     * An unset code reads as 0 and is stored as 0. After that, a reported code of 0 and a code
     * never set can't be told apart; only getWarningCode(false), called before any such read,
     * still shows null.
     */
    public Integer getWarningCode() {
        if (this.warningCode==null) {
            warningCode=0;
        }
        return this.warningCode;
    }

    public Office365UserSelfServiceInfoResp setWarningCode(Integer warningCode) {
        this.warningCode = warningCode;
        return this;
    }

    public String getErrorMessage(boolean init) {
        if (init)
            return getErrorMessage();
        return errorMessage;
    }

    /**
     * Example: with errorMessage null, this stores and returns "", and getErrorMessage(false) then
     * returns "" as well.
     */
    public String getErrorMessage() {
        if (this.errorMessage==null) {
            errorMessage="";
        }
        return this.errorMessage;
    }

    public Office365UserSelfServiceInfoResp setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    public Integer getErrorCode(boolean init) {
        if (init)
            return getErrorCode();
        return errorCode;
    }

    public Integer getErrorCode() {
        if (this.errorCode==null) {
            errorCode=0;
        }
        return this.errorCode;
    }

    public Office365UserSelfServiceInfoResp setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public String getWarningMessage(boolean init) {
        if (init)
            return getWarningMessage();
        return warningMessage;
    }

    public String getWarningMessage() {
        if (this.warningMessage==null) {
            warningMessage="";
        }
        return this.warningMessage;
    }

    public Office365UserSelfServiceInfoResp setWarningMessage(String warningMessage) {
        this.warningMessage = warningMessage;
        return this;
    }

    public Long getSpaceConsumed(boolean init) {
        if (init)
            return getSpaceConsumed();
        return spaceConsumed;
    }

    /**
     * Stores a boxed 0L on the first read of an unset value, and later reads return that same
     * object.
     */
    public Long getSpaceConsumed() {
        if (this.spaceConsumed==null) {
            spaceConsumed=new Long(0);
        }
        return this.spaceConsumed;
    }

    public Office365UserSelfServiceInfoResp setSpaceConsumed(Long spaceConsumed) {
        this.spaceConsumed = spaceConsumed;
        return this;
    }

    public String getLogin(boolean init) {
        if (init)
            return getLogin();
        return login;
    }

    public String getLogin() {
        if (this.login==null) {
            login="";
        }
        return this.login;
    }

    public Office365UserSelfServiceInfoResp setLogin(String login) {
        this.login = login;
        return this;
    }

    public String getUserGuid(boolean init) {
        if (init)
            return getUserGuid();
        return userGuid;
    }

    public String getUserGuid() {
        if (this.userGuid==null) {
            userGuid="";
        }
        return this.userGuid;
    }

    public Office365UserSelfServiceInfoResp setUserGuid(String userGuid) {
        this.userGuid = userGuid;
        return this;
    }

    public Integer getUserId(boolean init) {
        if (init)
            return getUserId();
        return userId;
    }

    /**
     * On an unset response this returns 0 and keeps it, so 0 is both the default and a storable
     * value.
     */
    public Integer getUserId() {
        if (this.userId==null) {
            userId=0;
        }
        return this.userId;
    }

    public Office365UserSelfServiceInfoResp setUserId(Integer userId) {
        this.userId = userId;
        return this;
    }

    public Long getQuotaLimit(boolean init) {
        if (init)
            return getQuotaLimit();
        return quotaLimit;
    }

    /**
     * Same pattern as getSpaceConsumed: an unset limit becomes a stored 0L on first read.
     */
    public Long getQuotaLimit() {
        if (this.quotaLimit==null) {
            quotaLimit=new Long(0);
        }
        return this.quotaLimit;
    }

    public Office365UserSelfServiceInfoResp setQuotaLimit(Long quotaLimit) {
        this.quotaLimit = quotaLimit;
        return this;
    }

    public String getName(boolean init) {
        if (init)
            return getName();
        return name;
    }

    public String getName() {
        if (this.name==null) {
            name="";
        }
        return this.name;
    }

    public Office365UserSelfServiceInfoResp setName(String name) {
        this.name = name;
        return this;
    }

    public String getEmail(boolean init) {
        if (init)
            return getEmail();
        return email;
    }

    public String getEmail() {
        if (this.email==null) {
            email="";
        }
        return this.email;
    }

    public Office365UserSelfServiceInfoResp setEmail(String email) {
        this.email = email;
        return this;
    }

    /**
     * Returns the stored list, creating an empty one on first use, so edits to the result change
     * this object.
     */
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init)
            return getMetaInfo();
        return metaInfo;
    }

    public Office365UserSelfServiceInfoResp setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends to the live list, creating it first if needed. Entries with the same name are kept
     * side by side rather than replaced.
     */
    public Office365UserSelfServiceInfoResp addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Wraps name and val in a new NameValue through its chained setters, then appends it through
     * the single-argument form.
     */
    public Office365UserSelfServiceInfoResp addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public interface Fields {
        public static final String SELF_SERVICE_ENABLED = "selfServiceEnabled";
        public static final String SELF_SERVICE = "selfService";
        public static final String SHOW_ADMIN_VIEW = "showAdminView";
        public static final String WARNING_CODE = "warningCode";
        public static final String ERROR_MESSAGE = "errorMessage";
        public static final String ERROR_CODE = "errorCode";
        public static final String WARNING_MESSAGE = "warningMessage";
        public static final String SPACE_CONSUMED = "spaceConsumed";
        public static final String LOGIN = "login";
        public static final String USER_GUID = "userGuid";
        public static final String USER_ID = "userId";
        public static final String QUOTA_LIMIT = "quotaLimit";
        public static final String NAME = "name";
        public static final String EMAIL = "email";
    }
    
    /**
     * Builds a fresh list of the fourteen Fields names in declaration order on every call.
     * metaInfo has no entry.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add(Fields.SELF_SERVICE_ENABLED);
        list.add(Fields.SELF_SERVICE);
        list.add(Fields.SHOW_ADMIN_VIEW);
        list.add(Fields.WARNING_CODE);
        list.add(Fields.ERROR_MESSAGE);
        list.add(Fields.ERROR_CODE);
        list.add(Fields.WARNING_MESSAGE);
        list.add(Fields.SPACE_CONSUMED);
        list.add(Fields.LOGIN);
        list.add(Fields.USER_GUID);
        list.add(Fields.USER_ID);
        list.add(Fields.QUOTA_LIMIT);
        list.add(Fields.NAME);
        list.add(Fields.EMAIL);
        return list;
     }
}
