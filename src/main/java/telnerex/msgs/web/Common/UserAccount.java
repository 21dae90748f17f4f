/*
 * Carries a user name, a password and a domain name as strings, plus a list of name-value extras,
 * in a serializable object whose setters return this for chaining. The no-argument getters turn a
 * null string into an empty one and keep it. The init overloads return the raw, possibly null,
 * field when passed false. The password field is marked @Sensitive, and it is listed in Fields and
 * getAllFields along with the other two strings.
 */
package telnerex.msgs.web.Common;

import telnerex.cte.common.xml.Sensitive;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserAccount implements Serializable {
    protected String userName = null;
    @Sensitive
    protected String password = null;
    protected String domainName = null;
    protected List<NameValue> metaInfo;
    public UserAccount() {

    }

    /**
     * Copies the three strings into new String instances and leaves metaInfo null in the copy; a
     * null argument gives an object with everything unset.
     */
    public UserAccount(UserAccount obj) {
        if (obj == null) {
            return ;
        }
        if (obj.userName != null) {
            this.userName = new String(obj.userName);
        }
        if (obj.password != null) {
            this.password = new String(obj.password);
        }
        if (obj.domainName != null) {
            this.domainName = new String(obj.domainName);
        }
    }

    public String getUserName(boolean init) {
        if (init) {
            return getUserName();
        }
        return userName;
    }
    public String getUserName() {
        if (this.userName == null) {
            this.userName = "";
        }
        return userName;
    }
    public UserAccount setUserName(String userName) {
        this.userName = (String) userName;
        return this;
    }

    public String getPassword(boolean init) {
        if (init) {
            return getPassword();
        }
        return password;
    }
    /**
     * As with the other string getters, an unset password comes back as an empty string and is
     * stored, so a later getPassword(false) no longer returns null.
     */
    public String getPassword() {
        if (this.password == null) {
            this.password = "";
        }
        return password;
    }
    public UserAccount setPassword(String password) {
        this.password = (String) password;
        return this;
    }

    public String getDomainName(boolean init) {
        if (init) {
            return getDomainName();
        }
        return domainName;
    }
    public String getDomainName() {
        if (this.domainName == null) {
            this.domainName = "";
        }
        return domainName;
    }
    public UserAccount setDomainName(String domainName) {
        this.domainName = (String) domainName;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return metaInfo;
    }
    public UserAccount setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }
    /**
     * Creates the list on first use through getMetaInfo, so adding works even when metaInfo was
     * never set; a list passed to setMetaInfo is added to directly.
     */
    public UserAccount addMetaInfo(NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }
    public UserAccount addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public interface Fields {

        public static final String USER_NAME = "userName";
        public static final String PASSWORD = "password";
        public static final String DOMAIN_NAME = "domainName";

    }

    /**
     * Builds a new list on every call, in the same order as the Fields constants; metaInfo is not
     * included, so adding a property means updating both places by hand.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add("userName");
        list.add("password");
        list.add("domainName");
        return list;
    }
}
