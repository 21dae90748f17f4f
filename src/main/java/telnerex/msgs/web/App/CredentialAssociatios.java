/*
 * Pairs two integer association ids in a serializable holder with name/value metadata. Both ids
 * start null, meaning unset. The no-argument getters replace a null with 0 and store it, while
 * getX(false) returns whatever the field holds, null included. Setters return this for chaining
 * and accept null to mark an id unset again.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CredentialAssociatios implements Serializable {

    public static interface Fields {
        public static final String LSA_CREDENTIAL_ASSOC_ID            ="lsaCredentialAssocId";
        public static final String CONNECTION_CREDENTIAL_ASSOC_ID     ="connectionCredentialAssocId";
    }


    public CredentialAssociatios(){

    }
    public CredentialAssociatios(CredentialAssociatios obj){
    if(obj == null) return;

        // The null check is required because passing a null Integer to the Integer constructor
        // would unbox it and throw NullPointerException.
        if(obj.lsaCredentialAssocId != null){
            this.lsaCredentialAssocId = new Integer(obj.lsaCredentialAssocId);
        }
        if(obj.connectionCredentialAssocId != null){
            this.connectionCredentialAssocId = new Integer(obj.connectionCredentialAssocId);
        }
    }


    /**
     * Null means never set. The value 0 appears only after a no-argument getter ran or a caller
     * set it.
     */
    protected Integer lsaCredentialAssocId=null;
    public Integer getLsaCredentialAssocId(boolean init)
    {
        if(init){
            return getLsaCredentialAssocId();
        }
        return this.lsaCredentialAssocId;
    }
    /**
     * Example: on a new object this stores and returns 0, and getLsaCredentialAssocId(false) then
     * also returns 0 rather than null.
     */
    public Integer getLsaCredentialAssocId(){
        if(lsaCredentialAssocId ==null)
        {
            this.lsaCredentialAssocId =0                ;
        }
        return this.lsaCredentialAssocId    ;
    }
    public CredentialAssociatios setLsaCredentialAssocId(Integer lsaCredentialAssocId)
    {
        this.lsaCredentialAssocId = lsaCredentialAssocId;
        return this;
    }    
    protected Integer connectionCredentialAssocId=null;
    /**
     * With init true this behaves the same as the no-argument getter, including its write of 0.
     * With false it never changes the field.
     */
    public Integer getConnectionCredentialAssocId(boolean init)
    {
        if(init){
            return getConnectionCredentialAssocId();
        }
        return this.connectionCredentialAssocId;
    }
    public Integer getConnectionCredentialAssocId(){
        if(connectionCredentialAssocId ==null)
        {
            this.connectionCredentialAssocId =0                ;
        }
        return this.connectionCredentialAssocId    ;
    }
    public CredentialAssociatios setConnectionCredentialAssocId(Integer connectionCredentialAssocId)
    {
        this.connectionCredentialAssocId = connectionCredentialAssocId;
        return this;
    }    


    protected List<NameValue>  metaInfo;

    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null){
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean init)
    {
        if(init){
            return getMetaInfo();
        }
        return this.metaInfo;
    }
    public CredentialAssociatios setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CredentialAssociatios addMetaInfo(NameValue obj)
    {
        this.getMetaInfo().add(obj);
        return this;
    }

    public CredentialAssociatios addMetaInfo(String key, String value){
        return addMetaInfo(new NameValue().setName(key).setValue(value));
    }


/**
 * Lists the two id names in declaration order, matching Fields. A fresh list is built on every
 * call.
 */
public static List<String> getAllFields(){
    ArrayList<String> lst = new ArrayList<String>();

                        lst.add("lsaCredentialAssocId");
                        lst.add("connectionCredentialAssocId");
    return lst;
}

}
