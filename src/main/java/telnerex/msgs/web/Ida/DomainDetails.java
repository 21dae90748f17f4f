/*
 * Holds a domain description made of a credential id, a domain name and an ouPath, plus an open
 * list of name/value pairs in metaInfo. Each scalar has three methods that work together. The
 * plain getter swaps a null field for a default (0 or the empty string) and stores it. The getter
 * taking a boolean returns the raw, possibly null, field when passed false. The setter returns
 * this so calls can be chained. The copy constructor and getAllFields both cover the three names
 * in Fields, and metaInfo is only created when first asked for.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DomainDetails
    implements Serializable
{
    /**
     *
     *
     *  Field interface definition.
     **/
    public interface Fields {
        /**
         * These are the wire names of the scalar fields, and getAllFields returns exactly these in
         * this order.
         */
        String CREDENTIAL_ID = "credentialId";
        String DOMAIN_NAME = "domainName";
        String OU_PATH = "ouPath";
    }

    /**
     * Every scalar starts as null, which means unset; only the no-argument getters replace null
     * with a default.
     */
    protected Integer credentialId = null;
    protected String domainName = null;
    protected String ouPath = null;
    protected List<NameValue> metaInfo;



    /**
     *
     * Default constructor
     **/
    public DomainDetails() {
    }

    /**
     *
     * Copy constructor
     * @param obj
     **/
    public DomainDetails(DomainDetails obj) {
        // A null source gives an object with all fields null, the same as the default constructor.
        if (obj == null) return;
        if (obj.credentialId != null) {
            // Each non-null value gets its own wrapper, so a later setter on either object leaves
            // the other one unchanged; null fields stay null and take no default.
            this.credentialId = new Integer(obj.credentialId.intValue());
        }
        if (obj.domainName != null) {
            this.domainName = new String( obj.domainName );
        }
        if (obj.ouPath != null) {
            this.ouPath = new String( obj.ouPath );
        }
    }

    /**
     * With init true this defers to getCredentialId(), which stores 0 when unset; with false it
     * returns the field as it is, so null can be told apart from an explicit 0.
     */
    public Integer getCredentialId(boolean init) {
        if (init) {
            return getCredentialId();
        }
        return credentialId;
    }

    /**
     * Gets Integer credentialId
     *
     * <br><br>Credential reference id using which domain can be joined.
     *
     * @return value of credentialId
     */
    public Integer getCredentialId() {
        if (credentialId == null ) {
            // The default is written back into the field, so after one call getCredentialId(false)
            // returns 0 rather than null and the unset state is lost.
            credentialId = 0;
        }
        return credentialId;
    }

    /**
     *
     *  Sets Integer credentialId
     *
     *  <br><br>Credential reference id using which domain can be joined.
     *
     * @param  value for credentialId
     * @return instance of DomainDetails
     */
    public DomainDetails setCredentialId(Integer credentialId) {
        // Passing null puts the field back into its unset state.
        this.credentialId = credentialId;
        return this;
    }

    public String getDomainName(boolean init) {
        if (init) {
            return getDomainName();
        }
        return domainName;
    }

    /**
     * Gets String domainName
     *
     * <br><br>Domain name.
     *
     * @return value of domainName
     */
    public String getDomainName() {
        if (domainName == null ) {
            // This is the same lazy default with the empty string: on a fresh object
            // getDomainName(false) is null, then getDomainName() is "", and after that
            // getDomainName(false) is "" too.
            domainName = "";
        }
        return domainName;
    }

    /**
     *
     *  Sets String domainName
     *
     *  <br><br>Domain name.
     *
     * @param  value for domainName
     * @return instance of DomainDetails
     */
    public DomainDetails setDomainName(String domainName) {
        this.domainName = domainName;
        return this;
    }

    public String getOuPath(boolean init) {
        if (init) {
            return getOuPath();
        }
        return ouPath;
    }

    /**
     * Gets String ouPath
     *
     * <br><br>Organization unit path.
     *
     * @return value of ouPath
     */
    public String getOuPath() {
        if (ouPath == null ) {
            // The empty-string default is stored, just as in getDomainName().
            ouPath = "";
        }
        return ouPath;
    }

    /**
     *
     *  Sets String ouPath
     *
     *  <br><br>Organization unit path.
     *
     * @param  value for ouPath
     * @return instance of DomainDetails
     */
    public DomainDetails setOuPath(String ouPath) {
        this.ouPath = ouPath;
        return this;
    }

    /**
     * Gets List<NameValue> of metaInfo
     *
     * @return instance of List<NameValue>
     */
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            // The empty list is created on the first call and kept, so the caller can add to the
            // returned list and the additions stay in this object.
            metaInfo = new ArrayList<>();
        }
        return metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        // This returns null when no list was ever set or created.
        return this.metaInfo;
    }


    /**
     *
     *  Sets List<NameValue>
     *
     * @param  metaInfo
     * @return instance of DomainDetails
     */
    public DomainDetails setMetaInfo(List<NameValue> metaInfo) {
        // The caller's list itself is stored, so later addMetaInfo calls append to that same list.
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     *
     *  Adds NameValue to List metaInfo
     *
     * @param  nv - object to be added
     * @return  instance of DomainDetails
     */
    public DomainDetails addMetaInfo(NameValue nv) {
        // The add goes through getMetaInfo() so that a null list is created first; nothing here
        // checks for duplicate names.
        getMetaInfo().add(nv);
        return this;
    }

    /**
     *
     *  Adds NameValue to List metaInfo
     *
     * @param  name
     * @param  value
     * @return instance of DomainDetails
     */
    public DomainDetails addMetaInfo(String name, String value) {
        // The pair is wrapped in a new NameValue and passed on, so the lazy list creation above
        // still applies.
        return addMetaInfo(new NameValue().setName(name).setValue(value));
    }


    /**
     * Returns all fields of DomainDetails
     * @return fields
     */
    public static List<String> getAllFields() {
        // A new list is built on every call, so callers may change it freely; only the three
        // scalar names are listed.
        List<String> list = new ArrayList<>();
        list.add(Fields.CREDENTIAL_ID);
        list.add(Fields.DOMAIN_NAME);
        list.add(Fields.OU_PATH);
        return list;
    }
}
