/*
 * Holds an app's details together with its cloud region, redirect URI and optional name/value
 * metadata. It uses the same pattern as the request messages: getters that fill in a default on
 * first read, getX(false) getters that return the raw field, and setters that return this.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AzureAdAppDetails implements Serializable {

    protected Office365AzureAdApp appDetails = null;
    protected MSCloudRegion cloudRegion = null;
    protected String redirectUri = null;
    protected List<NameValue> metaInfo;

    public AzureAdAppDetails() {
        super();
    }

    /**
     * A null source leaves every field unset. The copy gets its own Office365AzureAdApp and string
     * but shares the cloud region reference.
     */
    public AzureAdAppDetails(AzureAdAppDetails oth) {
        super();
        if(oth == null)
            return;
        if(oth.appDetails != null)
            this.appDetails = new Office365AzureAdApp(oth.appDetails);
        this.cloudRegion = oth.cloudRegion;
        if(oth.redirectUri != null)
            this.redirectUri = new String(oth.redirectUri);
    }

    public Office365AzureAdApp getAppDetails(boolean create) {
        if(create)
            return getAppDetails();
        return this.appDetails;
    }
    
    public Office365AzureAdApp getAppDetails() {
        if(this.appDetails == null)
            this.appDetails = new Office365AzureAdApp();
        return this.appDetails;
    }

    public AzureAdAppDetails setAppDetails(Office365AzureAdApp appDetails) {
        this.appDetails = appDetails;
        return this;
    }

    public MSCloudRegion getCloudRegion(boolean create) {
        if(create)
            return getCloudRegion();
        return this.cloudRegion;
    }
    
    /**
     * Unlike the request classes, this fills an unset region with MSCloudRegion.DEFAULT and stores
     * it. After that, getCloudRegion(false) returns DEFAULT instead of null.
     */
    public MSCloudRegion getCloudRegion() {
        if(this.cloudRegion == null)
            this.cloudRegion = MSCloudRegion.DEFAULT;
        return this.cloudRegion;
    }

    public AzureAdAppDetails setCloudRegion(MSCloudRegion cloudRegion) {
        this.cloudRegion = cloudRegion;
        return this;
    }

    public String getRedirectUri(boolean create) {
        if(create)
            return getRedirectUri();
        return this.redirectUri;
    }
    
    /**
     * An unset URI becomes an empty string that stays stored.
     */
    public String getRedirectUri() {
        if(this.redirectUri == null)
            this.redirectUri = "";
        return this.redirectUri;
    }

    public AzureAdAppDetails setRedirectUri(String redirectUri) {
        this.redirectUri = redirectUri;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if(this.metaInfo == null)
            this.metaInfo = new ArrayList<NameValue>();
        return this.metaInfo;
    }
    
    public List<NameValue> getMetaInfo(boolean create) {
        if(create)
            return getMetaInfo();
        return this.metaInfo;
    }

    /**
     * The given list object is kept as it is, and it is not copied.
     */
    public AzureAdAppDetails setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }
    
    /**
     * Creates the list on first use and appends; duplicates are kept.
     */
    public AzureAdAppDetails addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }
    
    public AzureAdAppDetails addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public interface Fields {
        public static final String APP_DETAILS = "appDetails";
        public static final String CLOUD_REGION = "cloudRegion";
        public static final String REDIRECT_URI = "redirectUri";
    }

    /**
     * Each call returns a new list of the three field names; metaInfo is not one of them.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add(Fields.APP_DETAILS);
        list.add(Fields.CLOUD_REGION);
        list.add(Fields.REDIRECT_URI);
        return list;
    }
    
}
