/*
 * Carries the stored details of one authenticator: credIndex, credId, publicKey, counter, type,
 * displayName, registerationDate, rpId and residentKey, plus name/value meta entries. Reads work
 * in two forms: no-argument getters fill a null field with a default (empty string, 0 or false)
 * and keep it, while getX(boolean) returns the raw value unless init is true. The copy constructor
 * duplicates each set field, setters return this for chaining, and getAllFields lists the nine key
 * names in declaration order.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MFAAuthenticatorDetails implements Serializable 
{
    public interface Fields {

        String CRED_INDEX = "credIndex";
        String CRED_ID = "credId";
        String PUBLIC_KEY = "publicKey";
        String COUNTER = "counter";
        String TYPE = "type";
        String DISPLAY_NAME = "displayName";
        String REGISTERATION_DATE = "registerationDate";
        String RP_ID = "rpId";
        String RESIDENT_KEY = "residentKey";
    }

    protected List<NameValue> metaInfo;
    /**
     * Integer fields default to 0 on a no-argument read, so that read cannot tell 0 from unset;
     * use getCredIndex(false) for that.
     */
    protected Integer credIndex = null;
    protected String credId = null;
    protected String publicKey = null;
    /**
     * Kept as a String, not a number; its default on read is the empty string.
     */
    protected String counter = null;
    /**
     * Unlike the other fields, type has no default: both getters return null until setType is
     * called.
     */
    protected MFAAuthenticatorType type = null;
    protected String displayName = null;
    /**
     * Spelling matches the REGISTERATION_DATE key name; an Integer whose no-argument read turns
     * null into 0.
     */
    protected Integer registerationDate = null;
    protected String rpId = null;
    /**
     * Defaults to false on a no-argument read, so false and unset look alike there.
     */
    protected Boolean residentKey = null;


    public MFAAuthenticatorDetails()
    {
		super();
		
    }
    
    /**
     * Boxed values are copied into new wrapper objects and strings into new String instances; type
     * is assigned directly because enum constants are single shared instances. A null source
     * leaves every field unset.
     */
    public MFAAuthenticatorDetails( MFAAuthenticatorDetails obj )
    {
        super();
        if( obj == null ) return;
        
        if( obj.credIndex != null )
        	this.credIndex = new Integer(obj.credIndex.intValue());
        	
        if( obj.credId != null )
        	this.credId = new String(obj.credId);
        	
        if( obj.publicKey != null )
        	this.publicKey = new String(obj.publicKey);
        	
        if( obj.counter != null )
        	this.counter = new String(obj.counter);
        	
        this.type = obj.type;
        
        if( obj.displayName != null )
        	this.displayName = new String(obj.displayName);
        	
        if( obj.registerationDate != null )
        	this.registerationDate = new Integer(obj.registerationDate.intValue());
        	
        if( obj.rpId != null )
        	this.rpId = new String(obj.rpId);
        	
        if( obj.residentKey != null )
        	this.residentKey = new Boolean(obj.residentKey.booleanValue());
        	
    }

        /**
         * init false returns null for an unset index; init true stores and returns 0.
         */
        public Integer getCredIndex(boolean init)
    {
        if(init) return getCredIndex();        
        return credIndex;
    }
    
    public Integer getCredIndex()
    {
        if (credIndex == null) {
            credIndex = 0;
        }
        return credIndex;
    }
    
    public MFAAuthenticatorDetails setCredIndex( Integer value )
    {
        this.credIndex = value;
        return this;
    }


        public String getCredId(boolean init)
    {
        if(init) return getCredId();        
        return credId;
    }
    
    public  String getCredId()
    {
        if (credId == null) {
            credId = "";
        }
        return credId;
    }
    
    public MFAAuthenticatorDetails setCredId( String value )
    {
        this.credId = value;
        return this;
    }


        public String getPublicKey(boolean init)
    {
        if(init) return getPublicKey();        
        return publicKey;
    }
    
    public  String getPublicKey()
    {
        if (publicKey == null) {
            publicKey = "";
        }
        return publicKey;
    }
    
    public MFAAuthenticatorDetails setPublicKey( String value )
    {
        this.publicKey = value;
        return this;
    }


        public String getCounter(boolean init)
    {
        if(init) return getCounter();        
        return counter;
    }
    
    public  String getCounter()
    {
        if (counter == null) {
            counter = "";
        }
        return counter;
    }
    
    public MFAAuthenticatorDetails setCounter( String value )
    {
        this.counter = value;
        return this;
    }


        /**
         * The init flag makes no difference here, because getType() applies no default and both
         * paths return the raw field.
         */
        public MFAAuthenticatorType getType(boolean init)
    {
        if(init) return getType();        
        return type;
    }
    
    public MFAAuthenticatorType getType()
    {
        return type;
    }
    
    public MFAAuthenticatorDetails setType( MFAAuthenticatorType value )
    {
        this.type = value;
        return this;
    }


        public String getDisplayName(boolean init)
    {
        if(init) return getDisplayName();        
        return displayName;
    }
    
    public  String getDisplayName()
    {
        if (displayName == null) {
            displayName = "";
        }
        return displayName;
    }
    
    public MFAAuthenticatorDetails setDisplayName( String value )
    {
        this.displayName = value;
        return this;
    }


        public Integer getRegisterationDate(boolean init)
    {
        if(init) return getRegisterationDate();        
        return registerationDate;
    }
    
    public Integer getRegisterationDate()
    {
        if (registerationDate == null) {
            registerationDate = 0;
        }
        return registerationDate;
    }
    
    public MFAAuthenticatorDetails setRegisterationDate( Integer value )
    {
        this.registerationDate = value;
        return this;
    }


        public String getRpId(boolean init)
    {
        if(init) return getRpId();        
        return rpId;
    }
    
    public  String getRpId()
    {
        if (rpId == null) {
            rpId = "";
        }
        return rpId;
    }
    
    public MFAAuthenticatorDetails setRpId( String value )
    {
        this.rpId = value;
        return this;
    }


        /**
         * With init true an unset flag becomes Boolean false and stays so; with init false, null
         * is returned.
         */
        public Boolean getResidentKey(boolean init)
    {
        if(init) return getResidentKey();        
        return residentKey;
    }
    
    public Boolean getResidentKey()
    {
        if (residentKey == null) {
            residentKey = false;
        }
        return residentKey;
    }
    
    public MFAAuthenticatorDetails setResidentKey( Boolean value )
    {
        this.residentKey = value;
        return this;
    }


    /**
     * Lazily creates the backing list; the returned list is live, so changes to it change this
     * object.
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
    
    /**
     * Keeps the given reference rather than copying it; null resets, so the next add builds a new
     * list.
     */
    public MFAAuthenticatorDetails setMetaInfo(List<NameValue> value)
    {
    	this.metaInfo = value;
    	return this;
    }
    
    public MFAAuthenticatorDetails addMetaInfo(NameValue item)
    {
        getMetaInfo().add(item);
        return this;
    }
    
    /**
     * Builds a NameValue from the pair and appends it via addMetaInfo(NameValue); entries with the
     * same name pile up.
     */
    public MFAAuthenticatorDetails addMetaInfo(String name,String val)
    {
       return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    

    /**
     * A fresh list on each call, in Fields order: credIndex first and residentKey ninth; metaInfo
     * is not part of it.
     */
    public static List<String> getAllFields() {
        List<String> listdata = new ArrayList<String>();

        listdata.add(Fields.CRED_INDEX);
        listdata.add(Fields.CRED_ID);
        listdata.add(Fields.PUBLIC_KEY);
        listdata.add(Fields.COUNTER);
        listdata.add(Fields.TYPE);
        listdata.add(Fields.DISPLAY_NAME);
        listdata.add(Fields.REGISTERATION_DATE);
        listdata.add(Fields.RP_ID);
        listdata.add(Fields.RESIDENT_KEY);

        return listdata;
    }
    
}
