/*
 * Carries a single optional newName string together with name/value meta entries, with a copy
 * constructor, chained setters and the two read forms, defaulting and raw.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MFAAuthenticatorInfo implements Serializable 
{
    public interface Fields {

        String NEW_NAME = "newName";
    }

    protected List<NameValue> metaInfo;
    /**
     * Stays null until set; getNewName() turns null into an empty string and keeps it, while
     * getNewName(false) reports null so an unset name can be detected.
     */
    protected String newName = null;


    public MFAAuthenticatorInfo()
    {
		super();
		
    }
    
    /**
     * Copies newName only when set; a null source gives an object with newName unset.
     */
    public MFAAuthenticatorInfo( MFAAuthenticatorInfo obj )
    {
        super();
        if( obj == null ) return;
        
        if( obj.newName != null )
        	this.newName = new String(obj.newName);
        	
    }

        public String getNewName(boolean init)
    {
        if(init) return getNewName();        
        return newName;
    }
    
    public String getNewName()
    {
        if (newName == null) {
            newName = "";
        }
        return newName;
    }
    
    public MFAAuthenticatorInfo setNewName( String value )
    {
        this.newName = value;
        return this;
    }


    /**
     * Creates and stores an empty list on first call, so addMetaInfo never sees null.
     */
    public List<NameValue> getMetaInfo()
    {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }
    
    public List<NameValue> getMetaInfo(boolean init)
    {
        if(init) return getMetaInfo();
        return metaInfo;
    }
    
    public MFAAuthenticatorInfo setMetaInfo(List<NameValue> value)
    {
    	this.metaInfo = value;
    	return this;
    }
    
    public MFAAuthenticatorInfo addMetaInfo(NameValue item)
    {
        getMetaInfo().add(item);
        return this;
    }
    
    public MFAAuthenticatorInfo addMetaInfo(String name,String val)
    {
       return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    

    /**
     * Returns a new one-element list holding the newName key.
     */
    public static List<String> getAllFields() {
        List<String> listdata = new ArrayList<String>();

        listdata.add(Fields.NEW_NAME);

        return listdata;
    }
    
}
