/*
 * Carries the answer to a cloud storage configuration request: a server URL string, a string named
 * encryptedKey, the storage config type of the server, a DownloadEntryReq item and NameValue
 * metadata. As in the request class, the no-argument getters replace a null with a default ("" for
 * strings, StorageConfigType.None, or a new DownloadEntryReq) and store it, while the boolean
 * getters can return the unset value. Setters return this for chaining, and a copy constructor
 * duplicates another response.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Response object from web server containing cloud storage details
 */

public class WebServerCloudStorageConfigResp implements Serializable{
    /**
  * fields
  */
    protected String serverUrl =null;
    protected String encryptedKey =null;
    protected StorageConfigType serverType =null;
    protected DownloadEntryReq downloadableItem =null;
    protected List<NameValue> metaInfo;

    /**
     * Constructors
     */
    public WebServerCloudStorageConfigResp(){}
    /**
     * Copies the strings and rebuilds downloadableItem through the DownloadEntryReq copy
     * constructor, so the two objects do not share that item. A null argument leaves every field
     * null.
     */
    public WebServerCloudStorageConfigResp(WebServerCloudStorageConfigResp obj){
        if(obj==null){
            return;
        }
        if(obj.serverUrl!=null){
            this.serverUrl=new String(obj.serverUrl);
        }
        if(obj.encryptedKey!=null){
            this.encryptedKey=new String(obj.encryptedKey);
        }
        // The server type is assigned directly, so a null in the source stays null in the copy.
        this.serverType=obj.serverType;
        if(obj.downloadableItem!=null){
            this.downloadableItem=new DownloadEntryReq(obj.downloadableItem);
        }
    }

    /**
     * Interface for field names
     */
    public interface Fields{
        String SERVER_URL="serverUrl";
        String ENCRYPTED_KEY="encryptedKey";
        String SERVER_TYPE="serverType";
        String DOWNLOADABLE_ITEM="downloadableItem";
    }
    public String getServerUrl(boolean init){
        if(init) {
            return getServerUrl();
        }
        else {
            return serverUrl;
        }
    }
    /**
     * Writes "" into a null URL before returning it. Call getServerUrl(false) to see whether a URL
     * was ever set.
     */
    public String getServerUrl(){
        if(this.serverUrl==null){
            this.serverUrl="";
        }
        return this.serverUrl;
    }

    public WebServerCloudStorageConfigResp setServerUrl(String serverUrl){
        this.serverUrl=serverUrl;
        return this;
    }

    public String getEncryptedKey(boolean init){
        if(init) {
            return getEncryptedKey();
        }
        else {
            return encryptedKey;
        }
    }
    public String getEncryptedKey(){
        if(this.encryptedKey==null){
            this.encryptedKey="";
        }
        return this.encryptedKey;
    }

    public WebServerCloudStorageConfigResp setEncryptedKey(String encryptedKey){
        this.encryptedKey=encryptedKey;
        return this;
    }

    public StorageConfigType getServerType(boolean init){
        if(init) {
            return getServerType();
        }
        else {
            return serverType;
        }
    }
    /**
     * Defaults a null server type to StorageConfigType.None and keeps it in the field.
     */
    public StorageConfigType getServerType(){
        if(this.serverType==null){
            this.serverType=StorageConfigType.None;
        }
        return this.serverType;
    }

    public WebServerCloudStorageConfigResp setServerType(StorageConfigType serverType){
        this.serverType=serverType;
        return this;
    }

    public DownloadEntryReq getDownloadableItem(boolean init){
        if(init) {
            return getDownloadableItem();
        }
        else {
            return downloadableItem;
        }
    }
    /**
     * Creates and stores a new DownloadEntryReq on first access, so callers can fill its members
     * directly. Afterwards getDownloadableItem(false) no longer returns null.
     */
    public DownloadEntryReq getDownloadableItem(){
        if(this.downloadableItem==null){
            this.downloadableItem=new DownloadEntryReq();
        }
        return this.downloadableItem;
    }

    public WebServerCloudStorageConfigResp setDownloadableItem(DownloadEntryReq downloadableItem){
        this.downloadableItem=downloadableItem;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if (this.metaInfo==null)
        {
            this.metaInfo=new java.util.ArrayList<>();
        }
        return this.metaInfo;
    }

    /**
     * With init false this returns the metadata list as it is, null if none was ever created or
     * set.
     */
    public List<NameValue> getMetaInfo(boolean init){
        if(init) {
            return getMetaInfo();
        }
        else {
            return this.metaInfo;
        }
    }

    public WebServerCloudStorageConfigResp setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo=metaInfo;
        return this;
    }

    /**
     * Add a NameValue to the list
     * @param nv The name value to add to the list
     * @return Object which is modified
     */
    public WebServerCloudStorageConfigResp addMetaInfo(NameValue nv)
    {
        // Appends through getMetaInfo(), which creates the list on first use. The
        // addMetaInfo(String, String) overload wraps its two strings in a new NameValue and calls
        // this method.
        this.getMetaInfo().add(nv);
        return this;
    }

    /**
     * Add a NameValue to the list
     * @param name Name for the NameValue
     * @param val Value for the NameValue
     * @return Object which is modified
     */
    public WebServerCloudStorageConfigResp addMetaInfo(String name, String val){
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list of the four field names in the same order as the Fields constants.
     */
    public static List<String> getAllFields()
    {
        java.util.ArrayList<String> fields=new java.util.ArrayList<>();
        fields.add("serverUrl");
        fields.add("encryptedKey");
        fields.add("serverType");
        fields.add("downloadableItem");
        
        return fields;
    }
}
