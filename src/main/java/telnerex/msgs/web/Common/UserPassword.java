/*
 * Holds a user name and domain name as strings, a password and its confirmation as byte arrays, an
 * optional saved CredentialEntity and a list of name-value extras. Annotations give four fields
 * @Text labels, give the password the command parameter name p, and mark the confirmation with
 * @Generate using GenSource.GUI. The string and credential getters supply lazy defaults, but the
 * byte-array getters never do, so both password getters can return null. Setters return this for
 * chaining.
 */
package telnerex.msgs.web.Common;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.GenSource;
import telnerex.cte.common.xml.Generate;
import telnerex.cte.common.xml.Password;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.CredentialEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Externalise
public class UserPassword implements Serializable {
    @Text(text="User Name")
    protected String userName = null;
    @Password @CommandParam(name="p") @Text(text="Password")
    protected byte[] password = null;
    @Text(text="Domain Name")
    protected String domainName = null;
    @Generate(source=GenSource.GUI) @Text(text="Confirm Password")
    protected byte[] confirmPassword = null;
    protected CredentialEntity savedCredential = null;
    protected List<NameValue> metaInfo;
    public UserPassword() {

    }

    /**
     * Strings are copied into new String instances and the credential goes through
     * CredentialEntity's copy constructor. The password and confirmPassword arrays are assigned by
     * reference, so the copy and the source share the same arrays, and a change to one array's
     * bytes shows in both. metaInfo stays null in the copy.
     */
    public UserPassword(UserPassword obj) {
        if (obj == null) {
            return ;
        }
        if (obj.userName != null) {
            this.userName = new String(obj.userName);
        }
        this.password = (byte[]) obj.password;
        if (obj.domainName != null) {
            this.domainName = new String(obj.domainName);
        }
        this.confirmPassword = (byte[]) obj.confirmPassword;
        if (obj.savedCredential != null) {
            this.savedCredential = new CredentialEntity(obj.savedCredential);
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
    public UserPassword setUserName(String userName) {
        this.userName = (String) userName;
        return this;
    }

    public byte[] getPassword(boolean init) {
        if (init) {
            return getPassword();
        }
        return password;
    }
    /**
     * Unlike the string getters, this one applies no default: an unset password returns null
     * whether it is called directly or through getPassword(true).
     */
    public byte[] getPassword() {
        return password;
    }
    /**
     * Stores the caller's array itself, because the cast does not copy it, so later writes by the
     * caller change this object's password.
     */
    public UserPassword setPassword(byte[] password) {
        this.password = (byte[]) password;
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
    public UserPassword setDomainName(String domainName) {
        this.domainName = (String) domainName;
        return this;
    }

    public byte[] getConfirmPassword(boolean init) {
        if (init) {
            return getConfirmPassword();
        }
        return confirmPassword;
    }
    public byte[] getConfirmPassword() {
        return confirmPassword;
    }
    public UserPassword setConfirmPassword(byte[] confirmPassword) {
        this.confirmPassword = (byte[]) confirmPassword;
        return this;
    }

    public CredentialEntity getSavedCredential(boolean init) {
        if (init) {
            return getSavedCredential();
        }
        return savedCredential;
    }
    /**
     * The first call on an unset field creates an empty CredentialEntity and stores it, so
     * getSavedCredential(false) then returns that object instead of null.
     */
    public CredentialEntity getSavedCredential() {
        if (this.savedCredential == null) {
            this.savedCredential = new CredentialEntity();
        }
        return savedCredential;
    }
    public UserPassword setSavedCredential(CredentialEntity savedCredential) {
        this.savedCredential = savedCredential;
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
    public UserPassword setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }
    public UserPassword addMetaInfo(NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }
    public UserPassword addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public interface Fields {

        public static final String USER_NAME = "userName";
        public static final String PASSWORD = "password";
        public static final String DOMAIN_NAME = "domainName";
        public static final String CONFIRM_PASSWORD = "confirmPassword";
        public static final String SAVED_CREDENTIAL = "savedCredential";

    }

    /**
     * Lists all five scalar and credential properties in Fields order, leaving out metaInfo; a new
     * list is built on every call.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add("userName");
        list.add("password");
        list.add("domainName");
        list.add("confirmPassword");
        list.add("savedCredential");
        return list;
    }
}
