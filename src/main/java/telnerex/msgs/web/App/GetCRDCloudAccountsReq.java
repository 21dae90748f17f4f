/*
 * Carries a cloud vendor and a CloudResourceDiscoveryTarget for a request that fetches cloud
 * accounts. It is a mutable Serializable bean in which both fields start null. target is created
 * on demand by its getter, while vendor has no default. Setters return this for chaining, and
 * metaInfo gathers NameValue pairs.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.StoredProcedure;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The StoredProcedure annotation attaches the name AppGetCRDCloudAccounts to this request type.
 */
@StoredProcedure(name = "AppGetCRDCloudAccounts")
public class GetCRDCloudAccountsReq implements Serializable {

    public GetCRDCloudAccountsReq() {
    }

    /**
     * A null obj leaves both fields null. vendor is assigned by reference, and target is copied
     * through its own copy constructor. metaInfo is not copied.
     */
    public GetCRDCloudAccountsReq(GetCRDCloudAccountsReq obj) {
        if (obj == null) {
            return;
        }
        this.vendor = obj.vendor;
        if (obj.target != null) {
            this.target = new CloudResourceDiscoveryTarget(obj.target);
        }
    }

    protected CloudVendor vendor = null;
    protected CloudResourceDiscoveryTarget target = null;
    protected List<NameValue> metaInfo;

    public CloudVendor getVendor(final boolean init) {
        if (init) {
            return this.getVendor();
        }
        return this.vendor;
    }

    /**
     * No default is applied, so both getVendor overloads return null until a vendor is set.
     */
    public CloudVendor getVendor() {
        return this.vendor;
    }

    public GetCRDCloudAccountsReq setVendor(final CloudVendor vendor) {
        this.vendor = vendor;
        return this;
    }

    public CloudResourceDiscoveryTarget getTarget(final boolean init) {
        if (init) {
            return this.getTarget();
        }
        return this.target;
    }

    /**
     * Creates and stores an empty CloudResourceDiscoveryTarget on first access, so edits made
     * through the result stay in this request.
     */
    public CloudResourceDiscoveryTarget getTarget() {
        if (this.target == null) {
            this.target = new CloudResourceDiscoveryTarget();
        }
        return this.target;
    }

    public GetCRDCloudAccountsReq setTarget(final CloudResourceDiscoveryTarget target) {
        this.target = target;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<>();
        }
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(final boolean init) {
        if (init) {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }

    public GetCRDCloudAccountsReq setMetaInfo(final List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Creates the list on first use through getMetaInfo(), and appends without checking for
     * duplicates.
     */
    public GetCRDCloudAccountsReq addMetaInfo(final NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }

    public GetCRDCloudAccountsReq addMetaInfo(final String name, final String val) {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list of the two request field names, vendor then target, excluding metaInfo.
     */
    public static List<String> getAllFields() {
        final ArrayList<String> list = new ArrayList<>();
        list.add(Fields.VENDOR);
        list.add(Fields.TARGET);
        return list;
    }

    public interface Fields {
        public String VENDOR = "vendor";
        public String TARGET = "target";
    }
}
