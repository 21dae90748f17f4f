/*
 * Holds one pairing of a UMDSProvider with a UserGroupEntity, plus a free-form list of NameValue
 * metadata entries. Each property has three access paths. A plain getter creates and stores a
 * default when the field is null. A boolean getter creates only when asked and otherwise returns
 * the field as it is. A setter stores the value and returns this, so calls chain. The copy
 * constructor and getAllFields cover only the two entity properties, not the metadata.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserGroupEntity;

public class CompanyWithUserGroupAssocDetailsForSaml implements java.io.Serializable {
    protected java.util.List<NameValue> metaInfo;
    
    protected UMDSProvider companyInfo = null;
    protected UserGroupEntity userGroupInfo = null;

    public CompanyWithUserGroupAssocDetailsForSaml() {
    }

    /**
     * When obj is null every field stays null. Each non-null entity is duplicated through its own
     * type's copy constructor. metaInfo is not carried over, so the copy starts without metadata.
     */
    public CompanyWithUserGroupAssocDetailsForSaml(CompanyWithUserGroupAssocDetailsForSaml obj) {
        if(obj == null) return;
        if(obj.companyInfo != null) this.companyInfo = new UMDSProvider(obj.companyInfo);
        if(obj.userGroupInfo != null) this.userGroupInfo = new UserGroupEntity(obj.userGroupInfo);
    }

    /*
     *@return : companyInfo.
     */
    public UMDSProvider getCompanyInfo(boolean init) {
        // With init false the stored field comes back untouched and may be null, which lets a
        // caller tell "never set" from "set to a default". With init true it behaves like
        // getCompanyInfo().
        if(init) {
            return getCompanyInfo();
        }
        return this.companyInfo;
    }

    public UMDSProvider getCompanyInfo() {
        // The first call on a fresh object stores a new UMDSProvider. From then on
        // getCompanyInfo(false) returns that object instead of null.
        if(this.companyInfo == null) {
            this.companyInfo = new UMDSProvider();
        }
        
        return this.companyInfo;
    }

    /**
     * Sets the companyInfo attribute of the current instance of the
     * CompanyWithUserGroupAssocDetailsForSaml class
     *
     * @param companyInfo - UMDSProvider
     */
    public CompanyWithUserGroupAssocDetailsForSaml setCompanyInfo(UMDSProvider companyInfo) {
        this.companyInfo = companyInfo;
        return this;
        
    }

    /*
     *@return : userGroupInfo.
     */
    public UserGroupEntity getUserGroupInfo(boolean init) {
        if(init) {
            return getUserGroupInfo();
        }
        return this.userGroupInfo;
    }

    public UserGroupEntity getUserGroupInfo() {
        if(this.userGroupInfo == null) {
            this.userGroupInfo = new UserGroupEntity();
        }
        
        return this.userGroupInfo;
    }

    /**
     * Sets the userGroupInfo attribute of the current instance of the
     * CompanyWithUserGroupAssocDetailsForSaml class
     *
     * @param userGroupInfo - UserGroupEntity
     */
    public CompanyWithUserGroupAssocDetailsForSaml setUserGroupInfo(UserGroupEntity userGroupInfo) {
        this.userGroupInfo = userGroupInfo;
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

    public CompanyWithUserGroupAssocDetailsForSaml setMetaInfo(java.util.List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
        
    }

    /**
     * Goes through getMetaInfo(), so the list is created on first use. If a list was passed to
     * setMetaInfo, the new entry is appended to that same caller-owned list.
     */
    public CompanyWithUserGroupAssocDetailsForSaml addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public CompanyWithUserGroupAssocDetailsForSaml addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Builds a new list on every call, in field declaration order. metaInfo has no Fields constant
     * and is left out.
     */
    public static java.util.List<String> getAllFields() {
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
        list.add(Fields.COMPANY_INFO);
        list.add(Fields.USER_GROUP_INFO);
        return list;
    }

    public interface Fields {
        public static final String COMPANY_INFO = "companyInfo";
        public static final String USER_GROUP_INFO = "userGroupInfo";
    }
}
