/*
 * Holds the inputs of a request as a mutable bean: an integer client id, three strings, a cloud
 * region and an optional list of name/value metadata. Setters return this so calls can be chained.
 * Each defaulting getter writes its default back into the field, so a read can change what later
 * raw reads return. The copy constructor and getAllFields cover only the five properties named in
 * Fields, not metaInfo.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class D365CreateApplicationUserRequest implements Serializable {
    public D365CreateApplicationUserRequest(){super();}
    /**
     * Builds a copy of obj; a null obj yields an instance with every field null. Each field is
     * tested directly before its getter is called, so the getter never writes a default into the
     * source. Unset values stay null in the copy rather than becoming 0 or "". The metaInfo list
     * is not carried over.
     */
    public D365CreateApplicationUserRequest(D365CreateApplicationUserRequest obj){
        if(obj == null)
            return;
        if(obj.clientId != null)
            this.setClientId(new Integer(obj.getClientId().intValue()));
        if(obj.AuthenticationCode != null)
            this.setAuthenticationCode(new String(obj.getAuthenticationCode()));
        if(obj.D365InstanceUrl != null)
            this.setD365InstanceUrl(new String(obj.getD365InstanceUrl()));
        if(obj.redirectUri != null)
            this.setRedirectUri(new String(obj.getRedirectUri()));
        // cloudRegion is passed across as the same reference with no null test, because its getter
        // has no default to avoid.
        this.setCloudRegion(obj.getCloudRegion());
        }
    public interface Fields {
        String CLIENT_ID = "clientId";
        String _AUTHENTICATION_CODE = "AuthenticationCode";
        String _D365_INSTANCE_URL = "D365InstanceUrl";
        String REDIRECT_URI = "redirectUri";
        String CLOUD_REGION = "cloudRegion";
    }
    protected Integer clientId = null;
    protected String AuthenticationCode = null;
    protected String D365InstanceUrl = null;
    protected String redirectUri = null;
    protected MSCloudRegion cloudRegion = null;

    /**
     * With init true this defers to getClientId(), which may store 0. With false it returns the
     * field untouched, so callers can tell an unset id (null) from an explicit 0.
     */
    public Integer getClientId(boolean init){
        if(init)
            return getClientId();
        return this.clientId;
    }

    /**
     * Stores 0 into the field when it is null, so afterwards getClientId(false) also returns 0
     * rather than null.
     */
    public Integer getClientId(){
        if(this.clientId == null)
            this.clientId = 0;
        return this.clientId;
    }

    public D365CreateApplicationUserRequest setClientId(Integer clientId){
        this.clientId = clientId;
        return this;
    }

    public String getAuthenticationCode(boolean init){
        if(init)
            return getAuthenticationCode();
        return this.AuthenticationCode;
    }

    public String getAuthenticationCode(){
        if(this.AuthenticationCode == null)
            this.AuthenticationCode = "";
        return this.AuthenticationCode;
    }

    public D365CreateApplicationUserRequest setAuthenticationCode(String AuthenticationCode){
        this.AuthenticationCode = AuthenticationCode;
        return this;
    }

    public String getD365InstanceUrl(boolean init){
        if(init)
            return getD365InstanceUrl();
        return this.D365InstanceUrl;
    }

    public String getD365InstanceUrl(){
        if(this.D365InstanceUrl == null)
            this.D365InstanceUrl = "";
        return this.D365InstanceUrl;
    }

    public D365CreateApplicationUserRequest setD365InstanceUrl(String D365InstanceUrl){
        this.D365InstanceUrl = D365InstanceUrl;
        return this;
    }

    public String getRedirectUri(boolean init){
        if(init)
            return getRedirectUri();
        return this.redirectUri;
    }

    public String getRedirectUri(){
        if(this.redirectUri == null)
            this.redirectUri = "";
        return this.redirectUri;
    }

    public D365CreateApplicationUserRequest setRedirectUri(String redirectUri){
        this.redirectUri = redirectUri;
        return this;
    }

    public MSCloudRegion getCloudRegion(boolean init){
        if(init)
            return getCloudRegion();
        return this.cloudRegion;
    }

    public MSCloudRegion getCloudRegion(){
        return this.cloudRegion;
    }

    public D365CreateApplicationUserRequest setCloudRegion(MSCloudRegion cloudRegion){
        this.cloudRegion = cloudRegion;
        return this;
    }

    protected List<NameValue> metaInfo;

    public List<NameValue> getMetaInfo(){
        if(metaInfo == null)
            metaInfo = new ArrayList<>();
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init){
        if(init)
            return getMetaInfo();
        return metaInfo;
    }

    /**
     * Keeps the given list itself, so later addMetaInfo calls append into the caller's list.
     * Passing null lets the next getMetaInfo() create a fresh empty list.
     */
    public D365CreateApplicationUserRequest setMetaInfo(List<NameValue> metaInfo){
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends without checking names, so repeated names stay as separate entries; the list is
     * created on first use.
     */
    public D365CreateApplicationUserRequest addMetaInfo(NameValue nv){
        getMetaInfo().add(nv);
        return this;
    }

    public D365CreateApplicationUserRequest addMetaInfo(String name, String val){
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list on each call, holding the five Fields names in declaration order.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList();
        list.add(Fields.CLIENT_ID);
        list.add(Fields._AUTHENTICATION_CODE);
        list.add(Fields._D365_INSTANCE_URL);
        list.add(Fields.REDIRECT_URI);
        list.add(Fields.CLOUD_REGION);
        return list;
    }

}
