/*
 * Holds a user's identity for job manager messages: GUID, name, password, alias, mail address,
 * group names, domain and name-value metadata. Each no-argument string getter turns a null field
 * into an empty string and keeps it, and the list and domain getters likewise create empty
 * objects. The boolean overloads let callers read the raw field instead. Setters return this for
 * chaining, and the copy constructor builds independent copies of all fields except metaInfo.
 */
package telnerex.msgs.web.JobManager;

import telnerex.cte.common.xml.Sensitive;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class UserInfo implements Serializable {

    protected String userGuid = null;
    protected String userName = null;

    /**
     * The password carries the Sensitive annotation, but nothing in this class treats it
     * differently from the other strings: it is copied, defaulted and returned the same way.
     */
    @Sensitive
    protected String password = null;

    protected String aliasName = null;
    protected String smtpAddress = null;
    protected List<String> groupList = null;
    protected DomainInfo domain = null;
    protected List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;

    public UserInfo() { }

    /**
     * Each string is rebuilt with new String, and groupList is copied entry by entry into a list
     * sized to the source. obj's groupList must hold no null entries, because new String(null)
     * throws NullPointerException. domain goes through the DomainInfo copy constructor.
     */
    public UserInfo(UserInfo obj) {

        if(obj == null) {
            return;
        }

        if(obj.userGuid != null) {
            this.userGuid = new String(obj.userGuid);
        }

        if(obj.userName != null) {
            this.userName = new String(obj.userName);
        }

        if(obj.password != null) {
            this.password = new String(obj.password);
        }

        if(obj.aliasName != null) {
            this.aliasName = new String(obj.aliasName);
        }

        if(obj.smtpAddress != null) {
            this.smtpAddress = new String(obj.smtpAddress);
        }

        if(obj.groupList != null) {
            this.groupList = new ArrayList<String>(obj.getGroupList().size());

            for (String listObj : obj.getGroupList()) {
                this.groupList.add(new String(listObj));
            }
        }

        if(obj.domain != null) {
            this.domain = new DomainInfo(obj.domain);
        }

    }

    /**
     * With init false the stored value comes back as is, so null means the GUID was never set or
     * read. With init true the plain getter runs and substitutes an empty string.
     */
    public String getUserGuid(boolean init) {
        if (init) {
            return this.getUserGuid();
        }

        return userGuid;
    }

    public String getUserGuid() {
        if (userGuid == null) {
            userGuid = "";
        }

        return userGuid;
    }

    public UserInfo setUserGuid(String userGuid) {
        this.userGuid = userGuid;

        return this;
    }

    public String getUserName(boolean init) {
        if (init) {
            return this.getUserName();
        }

        return userName;
    }

    public String getUserName() {
        if (userName == null) {
            userName = "";
        }

        return userName;
    }

    public UserInfo setUserName(String userName) {
        this.userName = userName;

        return this;
    }

    public String getPassword(boolean init) {
        if (init) {
            return this.getPassword();
        }

        return password;
    }

    /**
     * As with the other strings, a missing password becomes an empty string on first read, so this
     * getter cannot tell an unset password from an explicitly empty one.
     */
    public String getPassword() {
        if (password == null) {
            password = "";
        }

        return password;
    }

    public UserInfo setPassword(String password) {
        this.password = password;

        return this;
    }

    public String getAliasName(boolean init) {
        if (init) {
            return this.getAliasName();
        }

        return aliasName;
    }

    public String getAliasName() {
        if (aliasName == null) {
            aliasName = "";
        }

        return aliasName;
    }

    public UserInfo setAliasName(String aliasName) {
        this.aliasName = aliasName;

        return this;
    }

    public String getSmtpAddress(boolean init) {
        if (init) {
            return this.getSmtpAddress();
        }

        return smtpAddress;
    }

    public String getSmtpAddress() {
        if (smtpAddress == null) {
            smtpAddress = "";
        }

        return smtpAddress;
    }

    public UserInfo setSmtpAddress(String smtpAddress) {
        this.smtpAddress = smtpAddress;

        return this;
    }

    public List<String> getGroupList(boolean init) {
        if (init) {
            return this.getGroupList();
        }

        return groupList;
    }

    /**
     * The returned list is the live field, so adding a group name to it changes this UserInfo
     * directly.
     */
    public List<String> getGroupList() {
        if (groupList == null) {
            groupList = new ArrayList<String>();
        }

        return groupList;
    }

    /**
     * Stores the caller's list itself rather than a copy, so the caller and this object share
     * later changes.
     */
    public UserInfo setGroupList(List<String> groupList) {
        this.groupList = groupList;

        return this;
    }

    public DomainInfo getDomain(boolean init) {
        if (init) {
            return this.getDomain();
        }

        return domain;
    }

    /**
     * A new DomainInfo from its no-argument constructor is stored on first access, so later reads
     * return that same instance.
     */
    public DomainInfo getDomain() {
        if (domain == null) {
            domain = new DomainInfo();
        }

        return domain;
    }

    public UserInfo setDomain(DomainInfo domain) {
        this.domain = domain;

        return this;
    }

    public List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo() {

        if (metaInfo == null) {
            metaInfo = new ArrayList<telnerex.msgs.web.CvEntities.NameValue>();
        }

        return metaInfo;

    }

    public List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo(boolean init) {

        if (init) {
            return this.getMetaInfo();
        }

        return metaInfo;
    }

    public UserInfo setMetaInfo(List<telnerex.msgs.web.CvEntities.NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public UserInfo addMetaInfo(telnerex.msgs.web.CvEntities.NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }

    /**
     * Wraps the pair in a new NameValue before delegating, so the pair is appended to metaInfo,
     * creating the list if needed. Duplicate names are added again rather than replaced.
     */
    public UserInfo addMetaInfo(String name, String val) {
        return this.addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
    }

    public interface Fields
    {
        public static final String USER_GUID = "userGuid";
        public static final String USER_NAME = "userName";
        public static final String PASSWORD = "password";
        public static final String ALIAS_NAME = "aliasName";
        public static final String SMTP_ADDRESS = "smtpAddress";
        public static final String GROUP_LIST = "groupList";
        public static final String DOMAIN = "domain";


    }

    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add("userGuid");
        list.add("userName");
        list.add("password");
        list.add("aliasName");
        list.add("smtpAddress");
        list.add("groupList");
        list.add("domain");

        return list;
    }


 
}
