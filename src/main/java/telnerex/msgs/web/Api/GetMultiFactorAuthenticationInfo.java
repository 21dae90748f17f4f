/*
 * Holds two optional flags, passwordlessAllowedForAnyUser and usernamelessAllowedForAnyUser, along
 * with name/value metadata. Each flag is null until it is set or read. The plain getter turns null
 * into false and stores it, while the init=false overload keeps null visible so that "not sent"
 * and "false" can be told apart.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetMultiFactorAuthenticationInfo implements Serializable {
    protected Boolean passwordlessAllowedForAnyUser = null;
    protected Boolean usernamelessAllowedForAnyUser = null;
    protected List<NameValue> metaInfo;

    public interface Fields {
        public static final String PASSWORDLESS_ALLOWED_FOR_ANY_USER = "passwordlessAllowedForAnyUser";
        public static final String USERNAMELESS_ALLOWED_FOR_ANY_USER = "usernamelessAllowedForAnyUser";
    }

    public GetMultiFactorAuthenticationInfo() {
    }

    /**
     * Copies both flags as new Boolean objects holding the same value. A null flag stays null in
     * the copy, metaInfo is not carried over, and a null source returns an empty object.
     */
    public GetMultiFactorAuthenticationInfo(GetMultiFactorAuthenticationInfo obj) {
        if (obj == null) {
            return;
        }
        if (obj.passwordlessAllowedForAnyUser != null) {
            this.passwordlessAllowedForAnyUser = new Boolean(obj.passwordlessAllowedForAnyUser.booleanValue());
        }
        if (obj.usernamelessAllowedForAnyUser != null) {
            this.usernamelessAllowedForAnyUser = new Boolean(obj.usernamelessAllowedForAnyUser.booleanValue());
        }
    }

    /**
     * Example: on a new object, getPasswordlessAllowedForAnyUser(false) returns null,
     * getPasswordlessAllowedForAnyUser(true) returns false and stores it, and any later call with
     * false also returns false.
     */
    public Boolean getPasswordlessAllowedForAnyUser(boolean init) {
        return init ? getPasswordlessAllowedForAnyUser() : this.passwordlessAllowedForAnyUser;
    }

    public Boolean getPasswordlessAllowedForAnyUser() {
        if (this.passwordlessAllowedForAnyUser == null) {
            this.passwordlessAllowedForAnyUser = false;
        }
        return this.passwordlessAllowedForAnyUser;
    }

    /**
     * Passing null puts the flag back into the unset state.
     */
    public GetMultiFactorAuthenticationInfo setPasswordlessAllowedForAnyUser(Boolean passwordlessAllowedForAnyUser) {
        this.passwordlessAllowedForAnyUser = passwordlessAllowedForAnyUser;
        return this;
    }

    public Boolean getUsernamelessAllowedForAnyUser(boolean init) {
        return init ? getUsernamelessAllowedForAnyUser() : this.usernamelessAllowedForAnyUser;
    }

    /**
     * Same defaulting as the passwordless getter: null becomes false and stays false.
     */
    public Boolean getUsernamelessAllowedForAnyUser() {
        if (this.usernamelessAllowedForAnyUser == null) {
            this.usernamelessAllowedForAnyUser = false;
        }
        return this.usernamelessAllowedForAnyUser;
    }

    public GetMultiFactorAuthenticationInfo setUsernamelessAllowedForAnyUser(Boolean usernamelessAllowedForAnyUser) {
        this.usernamelessAllowedForAnyUser = usernamelessAllowedForAnyUser;
        return this;
    }

    /**
     * Creates the metadata list on first use, so addMetaInfo can append to it without a null
     * check.
     */
    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList();
        }
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        return init ? getMetaInfo() : this.metaInfo;
    }

    public GetMultiFactorAuthenticationInfo setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public GetMultiFactorAuthenticationInfo addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public GetMultiFactorAuthenticationInfo addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new mutable list of the two flag names, in declaration order; metaInfo is not
     * included.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<>();
        list.add(Fields.PASSWORDLESS_ALLOWED_FOR_ANY_USER);
        list.add(Fields.USERNAMELESS_ALLOWED_FOR_ANY_USER);
        return list;
    }
}
