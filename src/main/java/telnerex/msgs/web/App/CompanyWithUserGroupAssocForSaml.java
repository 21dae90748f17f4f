/*
 * Wraps a list of CompanyWithUserGroupAssocDetailsForSaml entries together with NameValue
 * metadata. The list stays null until getCompanyWithUserGroupAssocDetails() creates an empty one
 * or the setter stores one. Passing false to the boolean getter returns the field without creating
 * it. The copy constructor builds a separate list in which every entry is itself copied, so
 * editing entries in the copy leaves the source's entries alone.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

public class CompanyWithUserGroupAssocForSaml implements java.io.Serializable {
    protected java.util.List<NameValue> metaInfo;
    
    protected java.util.List<CompanyWithUserGroupAssocDetailsForSaml> companyWithUserGroupAssocDetails = null;

    public CompanyWithUserGroupAssocForSaml() {
    }

    /**
     * The getter calls inside this block never allocate, because the field was just checked for
     * null. The new list is presized to the source length; two entries give capacity 2. A null
     * entry goes to the element copy constructor, which returns with all fields null, so the copy
     * keeps the same length. metaInfo is not copied.
     */
    public CompanyWithUserGroupAssocForSaml(CompanyWithUserGroupAssocForSaml obj) {
        if(obj == null) return;
        if(obj.companyWithUserGroupAssocDetails != null) {
            this.companyWithUserGroupAssocDetails = new java.util.ArrayList<>(obj.getCompanyWithUserGroupAssocDetails().size());
            for(CompanyWithUserGroupAssocDetailsForSaml listObj : obj.getCompanyWithUserGroupAssocDetails()) {
                this.companyWithUserGroupAssocDetails.add(new CompanyWithUserGroupAssocDetailsForSaml(listObj));
            }
        }
    }

    /*
     *@return : companyWithUserGroupAssocDetails.
     */
    public java.util.List<CompanyWithUserGroupAssocDetailsForSaml> getCompanyWithUserGroupAssocDetails(boolean init) {
        if(init) {
            return getCompanyWithUserGroupAssocDetails();
        }
        return this.companyWithUserGroupAssocDetails;
    }

    /**
     * Creates and keeps an empty ArrayList when the field is null. After that, entries added to
     * the returned list are part of this object.
     */
    public java.util.List<CompanyWithUserGroupAssocDetailsForSaml> getCompanyWithUserGroupAssocDetails() {
        if(this.companyWithUserGroupAssocDetails == null) {
            this.companyWithUserGroupAssocDetails = new java.util.ArrayList<>();
        }
        
        return this.companyWithUserGroupAssocDetails;
    }

    /**
     * Sets the companyWithUserGroupAssocDetails attribute of the current instance of the
     * CompanyWithUserGroupAssocForSaml class
     *
     * @param companyWithUserGroupAssocDetails - java.util.List<CompanyWithUserGroupAssocDetailsForSaml>
     */
    public CompanyWithUserGroupAssocForSaml setCompanyWithUserGroupAssocDetails(java.util.List<CompanyWithUserGroupAssocDetailsForSaml> companyWithUserGroupAssocDetails) {
        // Keeps the caller's list itself rather than a copy. Later changes made through either
        // reference show up in both, and passing null restores the unset state.
        this.companyWithUserGroupAssocDetails = companyWithUserGroupAssocDetails;
        return this;
        
    }

    public java.util.List<NameValue> getMetaInfo() {
        if(this.metaInfo == null) {
            this.metaInfo = new java.util.ArrayList<>();
        }
        
        return this.metaInfo;
    }

    public java.util.List<NameValue> getMetaInfo(boolean init) {
        if(init) {
            return getMetaInfo();
        }
        return this.metaInfo;
    }

    public CompanyWithUserGroupAssocForSaml setMetaInfo(java.util.List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
        
    }

    /**
     * Appends in call order and does not check for duplicate names. Adding ("a","1") twice leaves
     * two entries.
     */
    public CompanyWithUserGroupAssocForSaml addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public CompanyWithUserGroupAssocForSaml addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Only the details list is named here. metaInfo has no Fields constant and never appears in
     * this list.
     */
    public static java.util.List<String> getAllFields() {
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
        list.add(Fields.COMPANY_WITH_USER_GROUP_ASSOC_DETAILS);
        return list;
    }

    public interface Fields {
        public static final String COMPANY_WITH_USER_GROUP_ASSOC_DETAILS = "companyWithUserGroupAssocDetails";
    }
}
