/*
 * Holds one license record: a SKU id, a SKU part name, a list of service plans and free-form
 * name/value metaInfo. Setters are fluent and return this. Each getter comes in two forms. The
 * no-argument form replaces a null field with a default ("" or a new empty list) and stores it.
 * The boolean form returns the raw field, possibly null, unless passed true. The copy constructor
 * duplicates the strings and builds a new Office365ServicePlanInfo for each plan.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Office365UserLicenseInfo implements Serializable {
    protected String skuId = null;
    protected String skuPartName = null;
    /**
     * Stays null until it is set or getServicePlans() runs, which lets the copy constructor keep
     * "never set" (null) apart from "set but empty" (an empty list).
     */
    protected List<Office365ServicePlanInfo> servicePlans = null;
    protected List<NameValue> metaInfo;

    public Office365UserLicenseInfo(){
    }

    /**
     * A null obj yields an object with every field null. Only skuId, skuPartName and servicePlans
     * are copied here, and metaInfo stays null.
     */
    public Office365UserLicenseInfo(Office365UserLicenseInfo obj) {
        if (obj==null) return;
        if (obj.skuId!=null) this.skuId = new String(obj.skuId);
        if (obj.skuPartName!=null) this.skuPartName = new String(obj.skuPartName);
        if (obj.servicePlans!=null) {
            // obj.servicePlans is already known to be non-null, so getServicePlans() returns it
            // without allocating, and the new list is sized to match.
            this.servicePlans = new ArrayList<Office365ServicePlanInfo>(obj.getServicePlans().size());
            for (Office365ServicePlanInfo listObj : obj.getServicePlans()) {
                this.servicePlans.add(new Office365ServicePlanInfo(listObj));
            }
        }
    }

    /**
     * Example: on a fresh object getSkuId(false) returns null and getSkuId(true) returns "". The
     * true call leaves skuId stored as "", so a later getSkuId(false) also returns "".
     */
    public String getSkuId(boolean init) {
        if (init)
            return getSkuId();
        return skuId;
    }

    public String getSkuId() {
        if (this.skuId==null) {
            skuId="";
        }
        return this.skuId;
    }

    public Office365UserLicenseInfo setSkuId(String skuId) {
        this.skuId = skuId;
        return this;
    }

    public String getSkuPartName(boolean init) {
        if (init)
            return getSkuPartName();
        return skuPartName;
    }

    public String getSkuPartName() {
        if (this.skuPartName==null) {
            skuPartName="";
        }
        return this.skuPartName;
    }

    public Office365UserLicenseInfo setSkuPartName(String skuPartName) {
        this.skuPartName = skuPartName;
        return this;
    }

    public List<Office365ServicePlanInfo> getServicePlans(boolean init) {
        if (init)
            return getServicePlans();
        return servicePlans;
    }

    /**
     * Returns the stored list itself, so adding to the result changes this object.
     */
    public List<Office365ServicePlanInfo> getServicePlans() {
        if (this.servicePlans==null) {
            servicePlans = new ArrayList<Office365ServicePlanInfo>();
        }
        return this.servicePlans;
    }

    public Office365UserLicenseInfo setServicePlans(List<Office365ServicePlanInfo> servicePlans) {
        this.servicePlans = servicePlans;
        return this;
    }

    public interface Fields {
        public static final String SKU_ID = "skuId";
        public static final String SKU_PART_NAME = "skuPartName";
        public static final String SERVICE_PLANS = "servicePlans";
    }

    public List<NameValue> getMetaInfo() {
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

    public Office365UserLicenseInfo setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends to the live list, creating it first if metaInfo was null. Entries with duplicate
     * names are kept side by side.
     */
    public Office365UserLicenseInfo addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public Office365UserLicenseInfo addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Builds a new list on every call, in declaration order. metaInfo has no Fields entry and is
     * not listed.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add(Fields.SKU_ID);
        list.add(Fields.SKU_PART_NAME);
        list.add(Fields.SERVICE_PLANS);
        return list;
     }
}
