/*
 * Holds one user's identity and credential fields (GUID, name, password, alias, SMTP address,
 * group names and domain) plus a free-form list of NameValue metadata, as a serializable message
 * object. Each field has a pair of getters: the no-argument one replaces a null with a default and
 * stores it, while the boolean one can return the raw value so callers can tell "never set" apart
 * from "set to empty". Setters and the addMetaInfo methods return the same instance, so calls can
 * be chained. The copy constructor builds a separate copy of the identity fields, and getAllFields
 * and the Fields interface give the field names as strings.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.cte.common.xml.Sensitive;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserInfo implements Serializable{
    /**
  * fields
  */
    protected String userGuid =null;
    protected String userName =null;
    @Sensitive
    protected String password =null;
    protected String aliasName =null;
    protected String smtpAddress =null;
    /**
     * Null until setGroupList or getGroupList assigns it, so code reading the field directly must
     * handle null.
     */
    protected List<String > groupList =null;
    protected DomainInfo domain =null;
    protected List<NameValue> metaInfo;

    /**
     * Constructors
     */
    public UserInfo(){}
    /**
     * Copies field by field and leaves any null source field null in the copy. A null argument
     * gives the same empty object as the no-argument constructor.
     */
    public UserInfo(UserInfo obj){
        if(obj==null){
            return;
        }
        if(obj.userGuid!=null){
            this.userGuid=new String(obj.userGuid);
        }
        if(obj.userName!=null){
            this.userName=new String(obj.userName);
        }
        if(obj.password!=null){
            this.password=new String(obj.password);
        }
        if(obj.aliasName!=null){
            this.aliasName=new String(obj.aliasName);
        }
        if(obj.smtpAddress!=null){
            this.smtpAddress=new String(obj.smtpAddress);
        }
        // The new list is sized to the source list and filled with new String copies of each
        // element, so adding to or removing from either object's list later does not change the
        // other.
        if(obj.groupList!=null){
            this.groupList=new ArrayList<>(obj.getGroupList().size());
            for(String listObj:obj.getGroupList()){
                this.groupList.add(new String(listObj));
            }
        }
        // The domain is rebuilt through the DomainInfo copy constructor instead of sharing the
        // source reference.
        if(obj.domain!=null){
            this.domain=new DomainInfo(obj.domain);
        }
    }

    /**
     * Interface for field names
     */
    public interface Fields{
        String USER_GUID="userGuid";
        String USER_NAME="userName";
        String PASSWORD="password";
        String ALIAS_NAME="aliasName";
        String SMTP_ADDRESS="smtpAddress";
        String GROUP_LIST="groupList";
        String DOMAIN="domain";
    }
    /**
     * With init true this delegates to getUserGuid(), which also stores "" in a null field. With
     * init false it returns the field as it is, possibly null, and changes nothing. For example,
     * on a new object getUserGuid(false) is null, but after one getUserGuid() call it is "".
     */
    public String getUserGuid(boolean init){
        if(init) {
            return getUserGuid();
        }
        else {
            return userGuid;
        }
    }
    /**
     * Replaces a null field with "" before returning it, so this getter never returns null and a
     * read changes the object's state.
     */
    public String getUserGuid(){
        if(this.userGuid==null){
            this.userGuid="";
        }
        return this.userGuid;
    }

    public UserInfo setUserGuid(String userGuid){
        this.userGuid=userGuid;
        return this;
    }

    public String getUserName(boolean init){
        if(init) {
            return getUserName();
        }
        else {
            return userName;
        }
    }
    public String getUserName(){
        if(this.userName==null){
            this.userName="";
        }
        return this.userName;
    }

    public UserInfo setUserName(String userName){
        this.userName=userName;
        return this;
    }

    public String getPassword(boolean init){
        if(init) {
            return getPassword();
        }
        else {
            return password;
        }
    }
    public String getPassword(){
        if(this.password==null){
            this.password="";
        }
        return this.password;
    }

    public UserInfo setPassword(String password){
        this.password=password;
        return this;
    }

    public String getAliasName(boolean init){
        if(init) {
            return getAliasName();
        }
        else {
            return aliasName;
        }
    }
    public String getAliasName(){
        if(this.aliasName==null){
            this.aliasName="";
        }
        return this.aliasName;
    }

    public UserInfo setAliasName(String aliasName){
        this.aliasName=aliasName;
        return this;
    }

    public String getSmtpAddress(boolean init){
        if(init) {
            return getSmtpAddress();
        }
        else {
            return smtpAddress;
        }
    }
    public String getSmtpAddress(){
        if(this.smtpAddress==null){
            this.smtpAddress="";
        }
        return this.smtpAddress;
    }

    public UserInfo setSmtpAddress(String smtpAddress){
        this.smtpAddress=smtpAddress;
        return this;
    }

    public List<String> getGroupList(boolean init){
        if(init) {
            return getGroupList();
        }
        else {
            return groupList;
        }
    }
    /**
     * Returns the live list, so adding to the result changes this object. On first use it creates
     * and stores an empty ArrayList.
     */
    public List<String> getGroupList(){
        if(this.groupList==null){
            this.groupList=new ArrayList<>();
        }
        return this.groupList;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show up here.
     * Passing null resets the field, and the next getGroupList() then creates a new empty list.
     */
    public UserInfo setGroupList(List<String> groupList){
        this.groupList=groupList;
        return this;
    }

    public DomainInfo getDomain(boolean init){
        if(init) {
            return getDomain();
        }
        else {
            return domain;
        }
    }
    /**
     * Creates and keeps a default DomainInfo on first use, so callers can set the domain's members
     * without a null check.
     */
    public DomainInfo getDomain(){
        if(this.domain==null){
            this.domain=new DomainInfo();
        }
        return this.domain;
    }

    public UserInfo setDomain(DomainInfo domain){
        this.domain=domain;
        return this;
    }

    /**
     * Lazily creates the metadata list, so addMetaInfo can always append to it.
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
     * With init false this can return null when no metadata was ever added or set.
     */
    public List<NameValue> getMetaInfo(boolean init){
        if(init) {
            return getMetaInfo();
        }
        else {
            return this.metaInfo;
        }
    }

    public UserInfo setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo=metaInfo;
        return this;
    }

    /**
     * Add a NameValue to the list
     * @param nv The name value to add to the list
     * @return Object which is modified
     */
    public UserInfo addMetaInfo(NameValue nv)
    {
        this.getMetaInfo().add(nv);
        return this;
    }

    /**
     * Add a NameValue to the list
     * @param name Name for the NameValue
     * @param val Value for the NameValue
     * @return Object which is modified
     */
    public UserInfo addMetaInfo(String name, String val){
        // Builds the NameValue with chained setName and setValue calls and then appends it through
        // addMetaInfo(NameValue). For example, addMetaInfo("k","v") on a new object leaves a
        // one-element list.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Builds a new list on every call, in the same order as the Fields constants, so a caller can
     * change the result without affecting other callers.
     */
    public static List<String> getAllFields()
    {
        java.util.ArrayList<String> fields=new java.util.ArrayList<>();
        fields.add("userGuid");
        fields.add("userName");
        fields.add("password");
        fields.add("aliasName");
        fields.add("smtpAddress");
        fields.add("groupList");
        fields.add("domain");
        
        return fields;
    }
}
