/*
 * Holds the two login switches for multi-factor sign-in, plus an open list of name/value extras.
 * Each switch is null until set. The no-argument getter reads an unset switch as false and stores
 * that false, while the boolean getters can return the raw null. Setters return this object so
 * calls can be chained, and getAllFields names both switches.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * MultiFactorAuthenticationConfiguration contains the configuration for multi-factor authentication feature.
 * This includes configurations like enabling/disabling some feature.
 */
public class MultiFactorAuthenticationConfiguration implements Serializable
{
    /**
     * Specifies if passwordless login should be enabled or not.
     */
    protected Boolean allowPasswordlessLogin = null;

    /**
     * Specifies if usernameless login should be enabled or not.
     */
    protected Boolean allowUsernamelessLogin = null;

     /**
     * The MetaInfo, several optional parameters specific to type
     */
    protected List<NameValue>metaInfo;

    /**
     * Creates a new instance of MultiFactorAuthenticationConfiguration.
     */
    public MultiFactorAuthenticationConfiguration()
    {
    }

    /**
     * Creates a new instance of MultiFactorAuthenticationConfiguration by copying MultiFactorAuthenticationConfiguration object.
     */
    public MultiFactorAuthenticationConfiguration(MultiFactorAuthenticationConfiguration obj)
    {
        // A null source leaves both switches unset (null), not false.
        if (obj == null) {
            return;
        }
        if (obj.allowPasswordlessLogin != null) {
            // Each non-null flag is boxed again with the same value; metaInfo is not copied, so
            // the copy's list starts empty.
            this.allowPasswordlessLogin = new Boolean(obj.allowPasswordlessLogin);
        }
        if (obj.allowUsernamelessLogin != null) {
            this.allowUsernamelessLogin = new Boolean(obj.allowUsernamelessLogin);
        }
    }

    /**
     * With init false a null result means the switch was never set; with init true the same object
     * answers false and from then on holds false.
     */
    public Boolean getAllowPasswordlessLogin(boolean init)
    {
        return init ? getAllowPasswordlessLogin() : allowPasswordlessLogin;
    }

    public Boolean getAllowPasswordlessLogin()
    {
        // Defaults to off: an unset switch becomes false and is stored, so passwordless login
        // stays disabled unless it is set to true.
        if (this.allowPasswordlessLogin == null) {
            this.allowPasswordlessLogin = false;
        }
        return allowPasswordlessLogin;
    }

    /**
     * Setting null returns the switch to unset, which the defaulting getter again reads as false.
     */
    public MultiFactorAuthenticationConfiguration setAllowPasswordlessLogin(Boolean allowPasswordlessLogin)
    {
        this.allowPasswordlessLogin = allowPasswordlessLogin;
        return this;
    }

    public Boolean getAllowUsernamelessLogin(boolean init)
    {
        return init ? getAllowUsernamelessLogin() : allowUsernamelessLogin;
    }

    public Boolean getAllowUsernamelessLogin()
    {
        // Same rule as the passwordless switch: unset is read and stored as false.
        if (this.allowUsernamelessLogin == null) {
            this.allowUsernamelessLogin = false;
        }
        return allowUsernamelessLogin;
    }

    public MultiFactorAuthenticationConfiguration setAllowUsernamelessLogin(Boolean allowUsernamelessLogin)
    {
        this.allowUsernamelessLogin = allowUsernamelessLogin;
        return this;
    }

    /**
     * Lazily creates the list and returns the live field, so additions through it stay on this
     * object.
     */
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        return init ? getMetaInfo() : metaInfo;
    }

    public MultiFactorAuthenticationConfiguration setMetaInfo(final List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public MultiFactorAuthenticationConfiguration addMetaInfo(final NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Builds a NameValue from the pair and appends it; repeated names are kept as separate
     * entries.
     */
    public MultiFactorAuthenticationConfiguration addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Get a list of all fields in this MultiFactorAuthenticationConfiguration
     * @return list of fields
     */
    public static List<String> getAllFields() {
        // A new list on every call, holding the two switch names in declaration order.
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.ALLOW_PASSWORDLESS_LOGIN);
        list.add(Fields.ALLOW_USERNAMELESS_LOGIN);
        return list;
    }

    /**
     * Contains the list of fields.
     */
    public static interface Fields
    {
        public static final String ALLOW_PASSWORDLESS_LOGIN = "allowPasswordlessLogin";
        public static final String ALLOW_USERNAMELESS_LOGIN = "allowUsernamelessLogin";
    }
}
