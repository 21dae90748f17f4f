/*
 * Holds three nullable Boolean flags, isTwoFactorAuthenticationEnabled, canGeneratePIN and
 * isTFAEmailDisabled, plus name/value metaInfo. For each flag, the no-argument getter turns null
 * into false and stores it. The flagged getter can still report null, and setters return this for
 * chaining.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TwoFactorAuthenticationInfo implements Serializable {

    public interface Fields {
        public final static String IS_TWO_FACTOR_AUTHENTICATION_ENABLED = "isTwoFactorAuthenticationEnabled";
        public final static String CAN_GENERATE_PIN = "canGeneratePIN";
        public final static String IS_TFAEMAIL_DISABLED = "isTFAEmailDisabled";
    }

    protected List<NameValue> metaInfo;
    protected Boolean isTwoFactorAuthenticationEnabled = null;
    protected Boolean canGeneratePIN = null;
    protected Boolean isTFAEmailDisabled = null;

    public TwoFactorAuthenticationInfo() {
    }

    /**
     * A null source leaves all three flags null. Present flags are boxed afresh with the same
     * value. For example, copying a source where only canGeneratePIN is true gives that flag true
     * and the other two still null. metaInfo is not copied.
     */
    public TwoFactorAuthenticationInfo(TwoFactorAuthenticationInfo obj) {
        if (obj == null) {
            return;
        }
        if (obj.isTwoFactorAuthenticationEnabled != null) {
            this.isTwoFactorAuthenticationEnabled = new Boolean(obj.isTwoFactorAuthenticationEnabled);
        }
        if (obj.canGeneratePIN != null) {
            this.canGeneratePIN = new Boolean(obj.canGeneratePIN);
        }
        if (obj.isTFAEmailDisabled != null) {
            this.isTFAEmailDisabled = new Boolean(obj.isTFAEmailDisabled);
        }
    }

    /**
     *
     * @return the isTwoFactorAuthenticationEnabled
     */
    public Boolean getIsTwoFactorAuthenticationEnabled(boolean init) {
        // Pass false to tell an unset flag (null) from an explicit false.
        // getIsTwoFactorAuthenticationEnabled() cannot tell them apart, since it maps null to
        // false.
        if (init) {
            return getIsTwoFactorAuthenticationEnabled();
        }
        return this.isTwoFactorAuthenticationEnabled;
    }

    /**
     *
     * @return the isTwoFactorAuthenticationEnabled
     */
    public Boolean getIsTwoFactorAuthenticationEnabled() {
        // Writes false into the field, so once this getter has read an unset flag, it looks the
        // same as one set to false.
        if (this.isTwoFactorAuthenticationEnabled == null) {
            this.isTwoFactorAuthenticationEnabled = false;
        }
        return this.isTwoFactorAuthenticationEnabled;
    }

    /**
     *
     * @param pIsTwoFactorAuthenticationEnabled the
     * isTwoFactorAuthenticationEnabled to set
     */
    public TwoFactorAuthenticationInfo setIsTwoFactorAuthenticationEnabled(Boolean pIsTwoFactorAuthenticationEnabled) {
        this.isTwoFactorAuthenticationEnabled = pIsTwoFactorAuthenticationEnabled;
        return this;
    }

    /**
     *
     * @return the canGeneratePIN
     */
    public Boolean getCanGeneratePIN(boolean init) {
        if (init) {
            return getCanGeneratePIN();
        }
        return this.canGeneratePIN;
    }

    /**
     *
     * @return the canGeneratePIN
     */
    public Boolean getCanGeneratePIN() {
        if (this.canGeneratePIN == null) {
            this.canGeneratePIN = false;
        }
        return this.canGeneratePIN;
    }

    /**
     *
     * @param pCanGeneratePIN the canGeneratePIN to set
     */
    public TwoFactorAuthenticationInfo setCanGeneratePIN(Boolean pCanGeneratePIN) {
        // Stores the value as given. Passing null makes the flag unset again, and the next
        // no-argument read stores false.
        this.canGeneratePIN = pCanGeneratePIN;
        return this;
    }

    /**
     *
     * @return the isTFAEmailDisabled
     */
    public Boolean getIsTFAEmailDisabled(boolean init) {
        if (init) {
            return getIsTFAEmailDisabled();
        }
        return this.isTFAEmailDisabled;
    }

    /**
     *
     * @return the isTFAEmailDisabled
     */
    public Boolean getIsTFAEmailDisabled() {
        // Same default as the other flags: an unset value reads as false, and false is kept.
        if (this.isTFAEmailDisabled == null) {
            this.isTFAEmailDisabled = false;
        }
        return this.isTFAEmailDisabled;
    }

    /**
     *
     * @param pIsTFAEmailDisabled the isTFAEmailDisabled to set
     */
    public TwoFactorAuthenticationInfo setIsTFAEmailDisabled(Boolean pIsTFAEmailDisabled) {
        this.isTFAEmailDisabled = pIsTFAEmailDisabled;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return this.metaInfo;
    }

    public TwoFactorAuthenticationInfo setMetaInfo(List<NameValue> pMetaInfo) {
        this.metaInfo = pMetaInfo;
        return this;
    }

    public TwoFactorAuthenticationInfo addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Builds a NameValue from the pair and appends it through addMetaInfo(NameValue).
     */
    public TwoFactorAuthenticationInfo addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns the three flag keys in declaration order as a new list.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.IS_TWO_FACTOR_AUTHENTICATION_ENABLED);
        list.add(Fields.CAN_GENERATE_PIN);
        list.add(Fields.IS_TFAEMAIL_DISABLED);
        return list;
    }
}
