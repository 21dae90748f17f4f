/*
 * Carries the parameters of a request for cloud storage configuration: numeric user, client,
 * server client, subclient and job IDs, a storage config type, a user GUID, a feature type, and
 * the download id, set name and region name strings, plus NameValue metadata. Each field can be
 * null until it is set. The no-argument getters fill a null with a default (0 for the Integer IDs,
 * "" for strings, StorageConfigType.None and CloudUsageFeatureType.Legacy for the typed fields)
 * and store that default in the object. The boolean getters can return the raw, possibly null
 * value. Setters return this for chaining, and a copy constructor duplicates another request.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Request object for web server to get cloud storage configuration details
 */

public class WebServerCloudStorageConfigReq implements Serializable{
    /**
  * fields
  */
    protected Integer userId =null;
    /**
     * Like the other Integer IDs, this stays null until it is set or read through its no-argument
     * getter, which turns null into 0.
     */
    protected Integer clientId =null;
    protected Integer serverClientId =null;
    protected Integer subclientId =null;
    protected Integer jobId =null;
    protected StorageConfigType storageConfigType =null;
    protected String userGuid =null;
    protected CloudUsageFeatureType featureType =null;
    protected String downloadid =null;
    protected String setName =null;
    protected String regionName =null;
    protected List<NameValue> metaInfo;

    /**
     * Constructors
     */
    public WebServerCloudStorageConfigReq(){}
    /**
     * Copies each non-null Integer and String field into a new object and leaves fields that are
     * null in the source null here. A null argument yields an empty request.
     */
    public WebServerCloudStorageConfigReq(WebServerCloudStorageConfigReq obj){
        if(obj==null){
            return;
        }
        if(obj.userId!=null){
            // Wraps the unboxed value in a new Integer object, so the copy holds a distinct
            // wrapper with the same numeric value.
            this.userId=new Integer(obj.userId);
        }
        if(obj.clientId!=null){
            this.clientId=new Integer(obj.clientId);
        }
        if(obj.serverClientId!=null){
            this.serverClientId=new Integer(obj.serverClientId);
        }
        if(obj.subclientId!=null){
            this.subclientId=new Integer(obj.subclientId);
        }
        if(obj.jobId!=null){
            this.jobId=new Integer(obj.jobId);
        }
        // The typed fields are assigned directly, without any null check or rebuilding, so a null
        // in the source stays null in the copy.
        this.storageConfigType=obj.storageConfigType;
        if(obj.userGuid!=null){
            this.userGuid=new String(obj.userGuid);
        }
        this.featureType=obj.featureType;
        if(obj.downloadid!=null){
            this.downloadid=new String(obj.downloadid);
        }
        if(obj.setName!=null){
            this.setName=new String(obj.setName);
        }
        if(obj.regionName!=null){
            this.regionName=new String(obj.regionName);
        }
    }

    /**
     * Interface for field names
     */
    public interface Fields{
        String USER_ID="userId";
        String CLIENT_ID="clientId";
        String SERVER_CLIENT_ID="serverClientId";
        String SUBCLIENT_ID="subclientId";
        String JOB_ID="jobId";
        String STORAGE_CONFIG_TYPE="storageConfigType";
        String USER_GUID="userGuid";
        String FEATURE_TYPE="featureType";
        String DOWNLOADID="downloadid";
        String SET_NAME="setName";
        String REGION_NAME="regionName";
    }
    /**
     * The init flag chooses between the defaulting getter (true, which also stores 0 when the
     * field is null) and the raw field (false, which may be null). For example, on a new request
     * getUserId(false) is null, while getUserId() returns 0 and from then on getUserId(false) is 0
     * too.
     */
    public Integer getUserId(boolean init){
        if(init) {
            return getUserId();
        }
        else {
            return userId;
        }
    }
    /**
     * Storing 0 means a later raw read can no longer tell an unset ID apart from one that was set
     * to 0.
     */
    public Integer getUserId(){
        if(this.userId==null){
            this.userId=0;
        }
        return this.userId;
    }

    public WebServerCloudStorageConfigReq setUserId(Integer userId){
        this.userId=userId;
        return this;
    }

    public Integer getClientId(boolean init){
        if(init) {
            return getClientId();
        }
        else {
            return clientId;
        }
    }
    public Integer getClientId(){
        if(this.clientId==null){
            this.clientId=0;
        }
        return this.clientId;
    }

    public WebServerCloudStorageConfigReq setClientId(Integer clientId){
        this.clientId=clientId;
        return this;
    }

    public Integer getServerClientId(boolean init){
        if(init) {
            return getServerClientId();
        }
        else {
            return serverClientId;
        }
    }
    public Integer getServerClientId(){
        if(this.serverClientId==null){
            this.serverClientId=0;
        }
        return this.serverClientId;
    }

    public WebServerCloudStorageConfigReq setServerClientId(Integer serverClientId){
        this.serverClientId=serverClientId;
        return this;
    }

    public Integer getSubclientId(boolean init){
        if(init) {
            return getSubclientId();
        }
        else {
            return subclientId;
        }
    }
    public Integer getSubclientId(){
        if(this.subclientId==null){
            this.subclientId=0;
        }
        return this.subclientId;
    }

    public WebServerCloudStorageConfigReq setSubclientId(Integer subclientId){
        this.subclientId=subclientId;
        return this;
    }

    public Integer getJobId(boolean init){
        if(init) {
            return getJobId();
        }
        else {
            return jobId;
        }
    }
    public Integer getJobId(){
        if(this.jobId==null){
            this.jobId=0;
        }
        return this.jobId;
    }

    public WebServerCloudStorageConfigReq setJobId(Integer jobId){
        this.jobId=jobId;
        return this;
    }

    public StorageConfigType getStorageConfigType(boolean init){
        if(init) {
            return getStorageConfigType();
        }
        else {
            return storageConfigType;
        }
    }
    /**
     * A null type becomes StorageConfigType.None and is kept in the field, so this getter never
     * returns null.
     */
    public StorageConfigType getStorageConfigType(){
        if(this.storageConfigType==null){
            this.storageConfigType=StorageConfigType.None;
        }
        return this.storageConfigType;
    }

    public WebServerCloudStorageConfigReq setStorageConfigType(StorageConfigType storageConfigType){
        this.storageConfigType=storageConfigType;
        return this;
    }

    public String getUserGuid(boolean init){
        if(init) {
            return getUserGuid();
        }
        else {
            return userGuid;
        }
    }
    /**
     * Turns a null GUID into "" and keeps it, so after this call getUserGuid(false) also returns
     * "".
     */
    public String getUserGuid(){
        if(this.userGuid==null){
            this.userGuid="";
        }
        return this.userGuid;
    }

    public WebServerCloudStorageConfigReq setUserGuid(String userGuid){
        this.userGuid=userGuid;
        return this;
    }

    public CloudUsageFeatureType getFeatureType(boolean init){
        if(init) {
            return getFeatureType();
        }
        else {
            return featureType;
        }
    }
    /**
     * Defaults a null feature type to CloudUsageFeatureType.Legacy and stores it, so reading the
     * value decides it for later reads as well.
     */
    public CloudUsageFeatureType getFeatureType(){
        if(this.featureType==null){
            this.featureType=CloudUsageFeatureType.Legacy;
        }
        return this.featureType;
    }

    public WebServerCloudStorageConfigReq setFeatureType(CloudUsageFeatureType featureType){
        this.featureType=featureType;
        return this;
    }

    public String getDownloadid(boolean init){
        if(init) {
            return getDownloadid();
        }
        else {
            return downloadid;
        }
    }
    /**
     * Like the other String getters, this writes "" into a null field before returning it.
     */
    public String getDownloadid(){
        if(this.downloadid==null){
            this.downloadid="";
        }
        return this.downloadid;
    }

    public WebServerCloudStorageConfigReq setDownloadid(String downloadid){
        this.downloadid=downloadid;
        return this;
    }

    public String getSetName(boolean init){
        if(init) {
            return getSetName();
        }
        else {
            return setName;
        }
    }
    public String getSetName(){
        if(this.setName==null){
            this.setName="";
        }
        return this.setName;
    }

    public WebServerCloudStorageConfigReq setSetName(String setName){
        this.setName=setName;
        return this;
    }

    public String getRegionName(boolean init){
        if(init) {
            return getRegionName();
        }
        else {
            return regionName;
        }
    }
    public String getRegionName(){
        if(this.regionName==null){
            this.regionName="";
        }
        return this.regionName;
    }

    public WebServerCloudStorageConfigReq setRegionName(String regionName){
        this.regionName=regionName;
        return this;
    }

    /**
     * Creates and stores an empty list on first access and returns the live list, so changes made
     * through the result change this request.
     */
    public List<NameValue> getMetaInfo()
    {
        if (this.metaInfo==null)
        {
            this.metaInfo=new java.util.ArrayList<>();
        }
        return this.metaInfo;
    }

    /**
     * Passing false reads the metadata without creating a list, so the result is null when nothing
     * was ever added or set.
     */
    public List<NameValue> getMetaInfo(boolean init){
        if(init) {
            return getMetaInfo();
        }
        else {
            return this.metaInfo;
        }
    }

    /**
     * Keeps the given list reference as is, so the caller and this request share it afterwards.
     */
    public WebServerCloudStorageConfigReq setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo=metaInfo;
        return this;
    }

    /**
     * Add a NameValue to the list
     * @param nv The name value to add to the list
     * @return Object which is modified
     */
    public WebServerCloudStorageConfigReq addMetaInfo(NameValue nv)
    {
        // Goes through getMetaInfo() so that the first add creates the list. Nothing stops
        // duplicate names, and each call appends one more entry.
        this.getMetaInfo().add(nv);
        return this;
    }

    /**
     * Add a NameValue to the list
     * @param name Name for the NameValue
     * @param val Value for the NameValue
     * @return Object which is modified
     */
    public WebServerCloudStorageConfigReq addMetaInfo(String name, String val){
        // For example, addMetaInfo("a","1").addMetaInfo("a","2") leaves two entries, both named
        // "a", in the order they were added.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list each time, with the names in the same order as the Fields constants and
     * matching their values.
     */
    public static List<String> getAllFields()
    {
        java.util.ArrayList<String> fields=new java.util.ArrayList<>();
        fields.add("userId");
        fields.add("clientId");
        fields.add("serverClientId");
        fields.add("subclientId");
        fields.add("jobId");
        fields.add("storageConfigType");
        fields.add("userGuid");
        fields.add("featureType");
        fields.add("downloadid");
        fields.add("setName");
        fields.add("regionName");
        
        return fields;
    }
}
