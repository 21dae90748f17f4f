/*
 * Groups login settings: a SAML user flag, a SAML claim attribute string, an authenticator id and
 * a flag named isEmailDisabledForTfa, plus metaInfo. The no-argument getters replace null with 0,
 * an empty string or false and keep that value in the field, while the boolean overloads with init
 * false return the stored value untouched. Setters return this for chaining, and getAllFields with
 * Fields exposes the property names.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LoginProps implements Serializable {
    protected Integer samlUserFlag = null;
    protected String samlClaimAttributes = null;
    protected Integer authenticatorId = null;
    protected Boolean isEmailDisabledForTfa = null;
    protected List<NameValue> metaInfo;

    public LoginProps() {}
    /**
     * Copies each non-null value into a new wrapper or String instance, so no boxed or string
     * object is shared with the source; fields that are null in the source stay null here.
     */
    public LoginProps(
        LoginProps obj) {
        if (obj == null) return;
        if (obj.samlUserFlag != null)
            this.samlUserFlag =
                new Integer(obj.samlUserFlag.intValue());
        if (obj.samlClaimAttributes != null)
            this.samlClaimAttributes =
                new String(obj.samlClaimAttributes);
        if (obj.authenticatorId != null)
            this.authenticatorId =
                new Integer(obj.authenticatorId.intValue());
        if (obj.isEmailDisabledForTfa != null)
            this.isEmailDisabledForTfa =
                new Boolean(obj.isEmailDisabledForTfa.booleanValue());
		 
    }

    /**
     * getter for samlUserFlag 
     */
    public Integer getSamlUserFlag(boolean init) {
        if (init) return getSamlUserFlag();
        return samlUserFlag;
    }
	
    /**
     * By default returns default value instead of null 
     */
    public Integer getSamlUserFlag() {
        // 0 is stored, not just returned, so after this call getSamlUserFlag(false) yields 0
        // instead of null.
        if (this.samlUserFlag == null)
            this.samlUserFlag = Integer.valueOf(0);
        return samlUserFlag;
    }
	
    /**
     * setter for samlUserFlag 
     */
    public LoginProps setSamlUserFlag(Integer samlUserFlag) {
        this.samlUserFlag = samlUserFlag;
        return this;
    }

    /**
     * getter for samlClaimAttributes 
     */
    public String getSamlClaimAttributes(boolean init) {
        if (init) return getSamlClaimAttributes();
        return samlClaimAttributes;
    }
	
    /**
     * By default returns default value instead of null 
     */
    public String getSamlClaimAttributes() {
        // Once this runs, an unset value and an explicitly empty one look the same; call
        // getSamlClaimAttributes(false) before it to tell them apart.
        if (this.samlClaimAttributes == null)
            this.samlClaimAttributes = "";
        return samlClaimAttributes;
    }
	
    /**
     * setter for samlClaimAttributes 
     */
    public LoginProps setSamlClaimAttributes(String samlClaimAttributes) {
        this.samlClaimAttributes = samlClaimAttributes;
        return this;
    }

    /**
     * getter for authenticatorId 
     */
    public Integer getAuthenticatorId(boolean init) {
        if (init) return getAuthenticatorId();
        return authenticatorId;
    }
	
    /**
     * By default returns default value instead of null 
     */
    public Integer getAuthenticatorId() {
        // Same lazy default as samlUserFlag: a missing id reads as 0 and stays 0 in the field.
        if (this.authenticatorId == null)
            this.authenticatorId = Integer.valueOf(0);
        return authenticatorId;
    }
	
    /**
     * setter for authenticatorId 
     */
    public LoginProps setAuthenticatorId(Integer authenticatorId) {
        this.authenticatorId = authenticatorId;
        return this;
    }

    /**
     * getter for isEmailDisabledForTfa 
     */
    public Boolean getIsEmailDisabledForTfa(boolean init) {
        if (init) return getIsEmailDisabledForTfa();
        return isEmailDisabledForTfa;
    }
	
    /**
     * By default returns default value instead of null 
     */
    public Boolean getIsEmailDisabledForTfa() {
        // Defaults to false when never set, and the stored false then carries into copies made by
        // the copy constructor.
        if (this.isEmailDisabledForTfa == null)
            this.isEmailDisabledForTfa = Boolean.valueOf(false);
        return isEmailDisabledForTfa;
    }
	
    /**
     * setter for isEmailDisabledForTfa 
     */
    public LoginProps setIsEmailDisabledForTfa(Boolean isEmailDisabledForTfa) {
        this.isEmailDisabledForTfa = isEmailDisabledForTfa;
        return this;
    }

    /**
     * getter for metaInfo 
     */
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) metaInfo = new ArrayList<>();
        return metaInfo;
    }
    /**
     * getter for metaInfo 
     */
    public List<NameValue> getMetaInfo(boolean init) {
        if (init) return getMetaInfo();
        return metaInfo;
    }
    /**
     * setter for metaInfo 
     */
    public LoginProps setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }
    /**
     * adder for metaInfo 
     */
    public LoginProps addMetaInfo(NameValue nv) {
        // Forces creation of the list first, so adding to a fresh LoginProps works without calling
        // setMetaInfo.
        this.getMetaInfo().add(nv);
        return this;
    }

    /**
     * adder for metaInfo 
     */
    public LoginProps addMetaInfo(String name, String val) {
        // Wraps the pair in a new NameValue through its chained setters and delegates to the
        // single-argument adder, so both paths share one list.
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }
	
    /**
     * Returns a new list of the four login property names on each call; metaInfo is left out.
     */
    public static java.util.List<String> getAllFields() {
        java.util.ArrayList<String> list = new java.util.ArrayList<>();

        list.add("samlUserFlag");
        list.add("samlClaimAttributes");
        list.add("authenticatorId");
        list.add("isEmailDisabledForTfa");
        return list;
    }
    public interface Fields {
        public static final String SAML_USER_FLAG =
            "samlUserFlag";
        public static final String SAML_CLAIM_ATTRIBUTES =
            "samlClaimAttributes";
        public static final String AUTHENTICATOR_ID =
            "authenticatorId";
        public static final String IS_EMAIL_DISABLED_FOR_TFA =
            "isEmailDisabledForTfa";
    }
}
