/*
 * Holds the parameters of a multi-tenant Azure AD app request: an operation type, a Commcell
 * environment type and a cloud region, plus name/value metadata. Only region and metaInfo get
 * defaults on read: getRegion() stores MSCloudRegion.DEFAULT when unset, and getMetaInfo() stores
 * a new empty list. The boolean getter overloads return the raw field when passed false, so a
 * caller can tell an unset region from the default. All setters return this for chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AzureAdMultiTenantAppReq implements Serializable
{
    protected List<NameValue> metaInfo;
    protected AzureAdOperationType appType = null;
    protected CommcellEnvironmentType environmentType = null;
    protected MSCloudRegion region = null;

    public AzureAdMultiTenantAppReq()
    {
    }

    /**
     * Enum constants are single instances, so the copy shares them with obj; metaInfo is not
     * copied, so the new object starts with no metadata.
     */
    public AzureAdMultiTenantAppReq(AzureAdMultiTenantAppReq obj)
    {
        if (obj == null) { return; }

        this.appType = obj.appType;
        this.environmentType = obj.environmentType;
        this.region = obj.region;
    }

    /**
     * getAppType() has no lazy default, so both values of init give the same result, which is null
     * when unset.
     */
    public AzureAdOperationType getAppType(boolean init)
    {
        if (init) { return getAppType(); }
        return appType;
    }

    public AzureAdOperationType getAppType()
    {
        return appType;
    }

    public AzureAdMultiTenantAppReq setAppType(AzureAdOperationType appType)
    {
        this.appType = appType;
        return this;
    }

    public CommcellEnvironmentType getEnvironmentType(boolean init)
    {
        if (init) { return getEnvironmentType(); }
        return environmentType;
    }

    public CommcellEnvironmentType getEnvironmentType()
    {
        return environmentType;
    }

    public AzureAdMultiTenantAppReq setEnvironmentType(CommcellEnvironmentType environmentType)
    {
        this.environmentType = environmentType;
        return this;
    }

    /**
     * With init false an unset region stays null; with init true it is set to
     * MSCloudRegion.DEFAULT and kept.
     */
    public MSCloudRegion getRegion(boolean init)
    {
        if (init) { return getRegion(); }
        return region;
    }

    public MSCloudRegion getRegion()
    {
        if (region == null) { region = MSCloudRegion.DEFAULT; }
        return region;
    }

    public AzureAdMultiTenantAppReq setRegion(MSCloudRegion region)
    {
        this.region = region;
        return this;
    }

    // #################meta-info#################

    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) { metaInfo = new ArrayList<NameValue> (); }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) { return getMetaInfo(); }
        return metaInfo;
    }

    public AzureAdMultiTenantAppReq setMetaInfo(
            List<NameValue> metaInfo) {
        this.metaInfo = metaInfo; return this;
    }

    public AzureAdMultiTenantAppReq addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv); return this;
    }

    public AzureAdMultiTenantAppReq addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Order here is appType, environmentType, region; metaInfo is not listed.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.APP_TYPE);
        list.add(Fields.ENVIRONMENT_TYPE);
        list.add(Fields.REGION);
        return list;
    }

    public interface Fields
    {
        public static final String APP_TYPE = "appType";
        public static final String ENVIRONMENT_TYPE = "environmentType";
        public static final String REGION = "region";
    }

}
