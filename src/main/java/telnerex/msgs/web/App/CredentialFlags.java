/*
 * Groups six nullable Boolean flags for a credential with name/value metadata. Each flag is
 * tri-state: null for unset, or true or false. The no-argument getter turns an unset flag into a
 * stored false, while the boolean getter passed false reports null without changing anything. The
 * copy constructor copies only non-null flags, so unset flags stay unset in the copy. Setters
 * return this so flags can be set in one chain, and a null argument puts a flag back to unset.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CredentialFlags implements Serializable {

    /**
     * Holds the string names of the six flags. They match the field names and the list that
     * getAllFields returns, in the same order.
     */
    public static interface Fields {
        public static final String IS_WORKFLOW_RECORD                  ="isWorkflowRecord";
        public static final String HAS_AZURE_KEY_VAULT_ACCESS          ="hasAzureKeyVaultAccess";
        public static final String HAS_AZURE_KEY_VAULT_STORAGE_ACCESS  ="hasAzureKeyVaultStorageAccess";
        public static final String HAS_AZURE_RSVACCESS                 ="hasAzureRSVAccess";
        public static final String HIDDEN                              ="hidden";
        public static final String IS_ASSOCIATED_WITH_EXTERNAL_CREDENTIAL="isAssociatedWithExternalCredential";
    }


    public CredentialFlags(){

    }
    public CredentialFlags(CredentialFlags obj){
    if(obj == null) return;

        // Each flag is checked for null before copying because the Boolean constructor would unbox
        // a null and throw NullPointerException. A true or false value is carried over as is.
        if(obj.isWorkflowRecord != null){
            this.isWorkflowRecord = new Boolean(obj.isWorkflowRecord);
        }
        if(obj.hasAzureKeyVaultAccess != null){
            this.hasAzureKeyVaultAccess = new Boolean(obj.hasAzureKeyVaultAccess);
        }
        if(obj.hasAzureKeyVaultStorageAccess != null){
            this.hasAzureKeyVaultStorageAccess = new Boolean(obj.hasAzureKeyVaultStorageAccess);
        }
        if(obj.hasAzureRSVAccess != null){
            this.hasAzureRSVAccess = new Boolean(obj.hasAzureRSVAccess);
        }
        if(obj.hidden != null){
            this.hidden = new Boolean(obj.hidden);
        }
        if(obj.isAssociatedWithExternalCredential != null){
            this.isAssociatedWithExternalCredential = new Boolean(obj.isAssociatedWithExternalCredential);
        }
    }


    /**
     * Null means the flag was never set. The lazy getter replaces it with false on first read.
     */
    protected Boolean isWorkflowRecord=null;
    /**
     * Example: on a new object, getIsWorkflowRecord(false) gives null. getIsWorkflowRecord(true)
     * then stores false and returns it, and getIsWorkflowRecord(false) now gives false.
     */
    public Boolean getIsWorkflowRecord(boolean init)
    {
        if(init){
            return getIsWorkflowRecord();
        }
        return this.isWorkflowRecord;
    }
    public Boolean getIsWorkflowRecord(){
        if(isWorkflowRecord ==null)
        {
            this.isWorkflowRecord =false                ;
        }
        return this.isWorkflowRecord    ;
    }
    public CredentialFlags setIsWorkflowRecord(Boolean isWorkflowRecord)
    {
        this.isWorkflowRecord = isWorkflowRecord;
        return this;
    }    
    protected Boolean hasAzureKeyVaultAccess=null;
    public Boolean getHasAzureKeyVaultAccess(boolean init)
    {
        if(init){
            return getHasAzureKeyVaultAccess();
        }
        return this.hasAzureKeyVaultAccess;
    }
    /**
     * Reading any flag through this form marks it as explicitly false. Code that must tell unset
     * from false has to call the boolean overload with false first.
     */
    public Boolean getHasAzureKeyVaultAccess(){
        if(hasAzureKeyVaultAccess ==null)
        {
            this.hasAzureKeyVaultAccess =false                ;
        }
        return this.hasAzureKeyVaultAccess    ;
    }
    public CredentialFlags setHasAzureKeyVaultAccess(Boolean hasAzureKeyVaultAccess)
    {
        this.hasAzureKeyVaultAccess = hasAzureKeyVaultAccess;
        return this;
    }    
    protected Boolean hasAzureKeyVaultStorageAccess=null;
    public Boolean getHasAzureKeyVaultStorageAccess(boolean init)
    {
        if(init){
            return getHasAzureKeyVaultStorageAccess();
        }
        return this.hasAzureKeyVaultStorageAccess;
    }
    public Boolean getHasAzureKeyVaultStorageAccess(){
        if(hasAzureKeyVaultStorageAccess ==null)
        {
            this.hasAzureKeyVaultStorageAccess =false                ;
        }
        return this.hasAzureKeyVaultStorageAccess    ;
    }
    public CredentialFlags setHasAzureKeyVaultStorageAccess(Boolean hasAzureKeyVaultStorageAccess)
    {
        this.hasAzureKeyVaultStorageAccess = hasAzureKeyVaultStorageAccess;
        return this;
    }    
    protected Boolean hasAzureRSVAccess=null;
    public Boolean getHasAzureRSVAccess(boolean init)
    {
        if(init){
            return getHasAzureRSVAccess();
        }
        return this.hasAzureRSVAccess;
    }
    public Boolean getHasAzureRSVAccess(){
        if(hasAzureRSVAccess ==null)
        {
            this.hasAzureRSVAccess =false                ;
        }
        return this.hasAzureRSVAccess    ;
    }
    public CredentialFlags setHasAzureRSVAccess(Boolean hasAzureRSVAccess)
    {
        this.hasAzureRSVAccess = hasAzureRSVAccess;
        return this;
    }    
    protected Boolean hidden=null;
    public Boolean getHidden(boolean init)
    {
        if(init){
            return getHidden();
        }
        return this.hidden;
    }
    /**
     * Same lazy default as the other flags: an unset hidden flag reads as false here and is stored
     * as false from then on.
     */
    public Boolean getHidden(){
        if(hidden ==null)
        {
            this.hidden =false                ;
        }
        return this.hidden    ;
    }
    public CredentialFlags setHidden(Boolean hidden)
    {
        this.hidden = hidden;
        return this;
    }    
    protected Boolean isAssociatedWithExternalCredential=null;
    public Boolean getIsAssociatedWithExternalCredential(boolean init)
    {
        if(init){
            return getIsAssociatedWithExternalCredential();
        }
        return this.isAssociatedWithExternalCredential;
    }
    public Boolean getIsAssociatedWithExternalCredential(){
        if(isAssociatedWithExternalCredential ==null)
        {
            this.isAssociatedWithExternalCredential =false                ;
        }
        return this.isAssociatedWithExternalCredential    ;
    }
    /**
     * Passing null clears the flag back to unset. The return value allows chaining with the other
     * setters.
     */
    public CredentialFlags setIsAssociatedWithExternalCredential(Boolean isAssociatedWithExternalCredential)
    {
        this.isAssociatedWithExternalCredential = isAssociatedWithExternalCredential;
        return this;
    }    


    protected List<NameValue>  metaInfo;

    /**
     * Returns the live list, created empty on first call. Entries added to it belong to this
     * object.
     */
    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null){
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    /**
     * With init false this returns null for an object whose metadata was never touched. Callers
     * can therefore skip empty metadata without creating a list.
     */
    public List<NameValue> getMetaInfo(boolean init)
    {
        if(init){
            return getMetaInfo();
        }
        return this.metaInfo;
    }
    public CredentialFlags setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CredentialFlags addMetaInfo(NameValue obj)
    {
        this.getMetaInfo().add(obj);
        return this;
    }

    /**
     * Wraps the pair in a new NameValue and appends it. The same key may appear more than once.
     */
    public CredentialFlags addMetaInfo(String key, String value){
        return addMetaInfo(new NameValue().setName(key).setValue(value));
    }


/**
 * Returns a new list of the six flag names on each call, so callers may modify it. metaInfo is
 * left out.
 */
public static List<String> getAllFields(){
    ArrayList<String> lst = new ArrayList<String>();

                        lst.add("isWorkflowRecord");
                        lst.add("hasAzureKeyVaultAccess");
                        lst.add("hasAzureKeyVaultStorageAccess");
                        lst.add("hasAzureRSVAccess");
                        lst.add("hidden");
                        lst.add("isAssociatedWithExternalCredential");
    return lst;
}

}
