/*
 * Holds the staging settings as a serializable object: staging type, credentials, path, service
 * host, cloud instance type, cloud URL and record type, plus a list of name-value metadata. Each
 * property has a plain getter, a getter taking a boolean that goes through the plain getter only
 * when true, and a setter that returns this so calls can be chained. Several plain getters store a
 * default into a null field on first read, so reading changes the object. The boolean form with
 * false returns the raw field, null included, which lets callers tell an unset value from a
 * default.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.CredentialEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StagingDetails implements Serializable {

    /**
     * Property names as strings, spelled like the member fields; metaInfo has no entry here and so
     * is never returned by getAllFields.
     */
    public interface Fields {
        String STAGING_TYPE            = "stagingType";
        String STAGING_CREDENTIALS     = "stagingCredentials";
        String STAGING_PATH            = "stagingPath";

        String SERVICE_HOST            = "serviceHost";
        String INSTANCE_TYPE           = "instanceType";
        String CLOUD_URL               = "cloudURL";

        String RECORD_TYPE             = "recordType";
    }

    /**
     * Stays null until getMetaInfo() or addMetaInfo creates it, and the copy constructor leaves it
     * out, so a copy starts with no metadata.
     */
    protected List<NameValue>    metaInfo;

    protected StagingType       stagingType        = null;
    protected CredentialEntity  stagingCredentials = null;
    protected String            stagingPath        = null;

    protected String            serviceHost        = null;
    protected CloudAppsInstanceType instanceType       = null;
    protected String            cloudURL           = null;

    protected CredentialType           recordType       = null;



    public  StagingDetails() {
    }

    /**
     * A null argument leaves every field null. Enum values are shared, credentials go through
     * CredentialEntity's own copy constructor, and strings are copied only when non-null, so unset
     * fields stay unset and no defaults are applied.
     */
    public StagingDetails( StagingDetails obj ) {
        if ( obj == null )
            return;

        this.stagingType = obj.stagingType;
        if ( obj.stagingCredentials != null )
            this.stagingCredentials = new CredentialEntity(obj.stagingCredentials);
        if ( obj.stagingPath != null )
            this.stagingPath = new String(obj.stagingPath);

        if ( obj.serviceHost != null )
            this.serviceHost = new String(obj.serviceHost);
        this.instanceType = obj.instanceType;
        if ( obj.cloudURL != null )
            this.cloudURL = new String(obj.cloudURL);

        this.recordType = obj.recordType;
    }

    /**
     * With init true this goes through the plain getter, which may store a default; with false it
     * returns the raw field. For stagingType and recordType both paths return the same value.
     */
    public StagingType getStagingType(boolean init) {
        if (init)
            return getStagingType();
        return stagingType;
    }
    public StagingType getStagingType() {
        return stagingType;
    }
    public StagingDetails setStagingType(StagingType stagingType) {
        this.stagingType = stagingType;
        return this;
    }

    public CredentialEntity getStagingCredentials(boolean init) {
        if (init)
            return getStagingCredentials();
        return stagingCredentials;
    }
    /**
     * Creates and stores an empty CredentialEntity, so a caller can fill it in place and later
     * reads see the same object.
     */
    public CredentialEntity getStagingCredentials() {
        if (stagingCredentials == null)
            stagingCredentials = new CredentialEntity();
        return stagingCredentials;
    }
    public StagingDetails setStagingCredentials(CredentialEntity stagingCredentials) {
        this.stagingCredentials = stagingCredentials;
        return this;
    }

    public String getStagingPath(boolean init) {
        if (init)
            return getStagingPath();
        return stagingPath;
    }
    /**
     * A null path is replaced by an empty string and kept, so getStagingPath(false) afterwards
     * returns an empty string rather than null.
     */
    public String getStagingPath() {
        if (stagingPath == null)
            stagingPath = "";
        return stagingPath;
    }
    public StagingDetails setStagingPath(String stagingPath) {
        this.stagingPath = stagingPath;
        return this;
    }

    public String getServiceHost(boolean init) {
        if (init)
            return getServiceHost();
        return serviceHost;
    }
    public String getServiceHost() {
        if (serviceHost == null)
            serviceHost = "";
        return serviceHost;
    }
    public StagingDetails setServiceHost(String serviceHost) {
        this.serviceHost = serviceHost;
        return this;
    }

    public CloudAppsInstanceType getInstanceType(boolean init) {
        if (init)
            return getInstanceType();
        return instanceType;
    }
    /**
     * An unset instance type becomes AMAZON_S3 on the first plain read and stays that way.
     */
    public CloudAppsInstanceType getInstanceType() {
        if (instanceType == null)
            instanceType = CloudAppsInstanceType.AMAZON_S3;
        return instanceType;
    }
    public StagingDetails setInstanceType(CloudAppsInstanceType instanceType) {
        this.instanceType = instanceType;
        return this;
    }

    public String getCloudURL(boolean init) {
        if (init)
            return getCloudURL();
        return cloudURL;
    }
    /**
     * The default host is chosen without looking at instanceType, so an object set to another
     * instance type still reads this host unless cloudURL is set.
     */
    public String getCloudURL() {
        if (cloudURL == null)
            cloudURL = new String("s3.amazonaws.com");
        return cloudURL;
    }
    public StagingDetails setCloudURL(String cloudURL) {
        this.cloudURL = cloudURL;
        return this;
    }

    public CredentialType getRecordType(boolean init) {
        if (init)
            return getRecordType();
        return recordType;
    }
    public CredentialType getRecordType() {
        return recordType;
    }
    public StagingDetails setRecordType(CredentialType recordType) {
        this.recordType = recordType;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (metaInfo == null)
            metaInfo = new ArrayList<>();
        return metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean init) {
        if (init)
            return getMetaInfo();
        return metaInfo;
    }
    /**
     * Keeps the given list itself, so later addMetaInfo calls append to it; passing null brings
     * back lazy creation.
     */
    public StagingDetails setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }
    /**
     * Goes through getMetaInfo so the first add creates the list; names are not checked, so the
     * same name can appear twice.
     */
    public StagingDetails addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }
    /**
     * Name and value are passed through unchanged, null included.
     */
    public StagingDetails addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Builds a new mutable list on each call, in the order of Fields, so changing it does not
     * affect later calls.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.STAGING_TYPE);
        list.add(Fields.STAGING_CREDENTIALS);
        list.add(Fields.STAGING_PATH);
        list.add(Fields.SERVICE_HOST);
        list.add(Fields.INSTANCE_TYPE);
        list.add(Fields.CLOUD_URL);
        list.add(Fields.RECORD_TYPE);

        return list;
    }
}
