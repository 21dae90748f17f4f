/*
 * Wraps a security posture result: a list of SecurityParameterGroup entries, an error response, a
 * company id and optional metadata. Its copy constructor copies the group list through
 * SecurityParameterGroup's own copy constructor, which in turn copies each parameter detail, so
 * the whole tree of groups and details is duplicated. No-argument getters replace null with an
 * empty list, a new GenericResp or 0 and store it, while passing false to the boolean getters
 * shows whether a value was ever set.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SecurityPostureDetails implements Serializable {


    public interface Fields {
        public static final String SECURITY_CATEGORIES = "securityCategories";
        public static final String ERROR = "error";
        public static final String COMPANY_ID = "companyId";
    }

    public SecurityPostureDetails() {
    }
    /**
     * A null obj leaves all fields null. Each group is copied individually and a null group entry
     * becomes an empty group; error goes through GenericResp's copy constructor and companyId is
     * boxed anew.
     */
    public SecurityPostureDetails(SecurityPostureDetails obj) {
        if (obj == null) return; 
        if (obj.securityCategories != null) {
            securityCategories = new ArrayList<SecurityParameterGroup>(obj.getSecurityCategories().size());
            for (SecurityParameterGroup listObj : obj.getSecurityCategories()) {
                securityCategories.add(new SecurityParameterGroup(listObj));
            }
        }
        if (obj.error != null) {
            error = new GenericResp(obj.error);
        }
        if (obj.companyId != null) {
            companyId = new Integer(obj.companyId.intValue());
        }
    }

    /**
     * Held as given by the setter, with no copy, so edits the caller makes to that list remain
     * visible here.
     */
    protected List<SecurityParameterGroup> securityCategories = null;
    protected GenericResp error = null;
    protected Integer companyId = null;
    protected List<NameValue> metaInfo;

    /**
     * Returns the Security Details.
     * @param init
     * @return the securityCategories
     */
    public List<SecurityParameterGroup> getSecurityCategories(boolean init) {
        if (init)
            return getSecurityCategories();
        return securityCategories;
    }
    /**
     * Returns the Security Details.
     * @return the securityCategories
     */
    public List<SecurityParameterGroup> getSecurityCategories() {
        if (securityCategories == null) {
            securityCategories = new ArrayList<SecurityParameterGroup>();
        }
        return securityCategories;
    }
    /**
     * Sets the Security Details.
     * @param securityCategories the securityCategories to set
     */
    public SecurityPostureDetails setSecurityCategories(List<SecurityParameterGroup> securityCategories) {
        this.securityCategories = securityCategories;
        return this;
    }
    /**
     * Returns the error response.
     * @param init
     * @return the error
     */
    public GenericResp getError(boolean init) {
        if (init)
            return getError();
        return error;
    }
    /**
     * Returns the error response.
     * @return the error
     */
    public GenericResp getError() {
        // On an object that never had an error this creates and stores an empty GenericResp, so
        // getError(false) is non-null from then on; use getError(false) to test whether an error
        // was supplied.
        if (error == null) {
            error = new GenericResp();
        }
        return error;
    }
    /**
     * Sets the error response.
     * @param error the error to set
     */
    public SecurityPostureDetails setError(GenericResp error) {
        this.error = error;
        return this;
    }
    /**
     * Returns the Company ID.
     * @param init
     * @return the companyId
     */
    public Integer getCompanyId(boolean init) {
        if (init)
            return getCompanyId();
        return companyId;
    }
    /**
     * Returns the Company ID.
     * @return the companyId
     */
    public Integer getCompanyId() {
        // A missing company id reads as 0 and is stored, so after this call getCompanyId(false)
        // also returns 0.
        if (companyId == null) {
            companyId=0;
        }
        return companyId;
    }
    /**
     * Sets the Company ID.
     * @param companyId the companyId to set
     */
    public SecurityPostureDetails setCompanyId(Integer companyId) {
        this.companyId = companyId;
        return this;
    }

    /**
     * meta data/user defined info
     */
    public List<NameValue> getMetaInfo() {
        // Creates the metadata list on first use so addMetaInfo always has a list to append to.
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

    public SecurityPostureDetails setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public SecurityPostureDetails addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public SecurityPostureDetails addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public static List<String> getAllFields() {
        // A new list on each call, holding the three keys in declaration order.
        ArrayList<String> list  = new ArrayList<>();
        list.add(SecurityPostureDetails.Fields.SECURITY_CATEGORIES);
        list.add(SecurityPostureDetails.Fields.ERROR);
        list.add(SecurityPostureDetails.Fields.COMPANY_ID);
        return list;
    }

}
