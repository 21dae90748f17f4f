/*
 * Holds the fields of an authenticator attestation as eight optional strings plus a list of
 * name/value meta entries, and supports copying them, reading them with or without a default, and
 * listing their key names. Each string has two read forms: the no-argument getter turns a null
 * field into an empty string and stores it, while the boolean form returns the raw field unless
 * init is true. Setters return the same object so calls can be chained, and the Fields constants
 * feed getAllFields in declaration order.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MFAAuthenticatorAttestation implements Serializable 
{
    /**
     * Key names for the eight data fields; getAllFields returns exactly these, and metaInfo has no
     * entry here.
     */
    public interface Fields {

        String ID = "id";
        String RAW_ID = "rawId";
        String TYPE = "type";
        String ATTESTATION_OBJECT = "attestationObject";
        String CLIENT_DATA_JSON = "clientDataJson";
        String EXTENSIONS = "extensions";
        String DISPLAY_NAME = "displayName";
        String REQUEST_ID = "requestId";
    }

    /**
     * Created lazily by getMetaInfo, so it stays null until a getter or add call needs it.
     */
    protected List<NameValue> metaInfo;
    /**
     * Null means the value was never set; the no-argument getter replaces it with an empty string
     * on first read.
     */
    protected String id = null;
    protected String rawId = null;
    protected String type = null;
    protected String attestationObject = null;
    protected String clientDataJson = null;
    protected String extensions = null;
    protected String displayName = null;
    protected String requestId = null;


    public MFAAuthenticatorAttestation()
    {
		super();
		
    }
    
    /**
     * Copies each string field that is set in the source into a new String; fields that are null
     * stay null in the copy, and a null source yields an object with every field unset.
     */
    public MFAAuthenticatorAttestation( MFAAuthenticatorAttestation obj )
    {
        super();
        if( obj == null ) return;
        
        if( obj.id != null )
        	this.id = new String(obj.id);
        	
        if( obj.rawId != null )
        	this.rawId = new String(obj.rawId);
        	
        if( obj.type != null )
        	this.type = new String(obj.type);
        	
        if( obj.attestationObject != null )
        	this.attestationObject = new String(obj.attestationObject);
        	
        if( obj.clientDataJson != null )
        	this.clientDataJson = new String(obj.clientDataJson);
        	
        if( obj.extensions != null )
        	this.extensions = new String(obj.extensions);
        	
        if( obj.displayName != null )
        	this.displayName = new String(obj.displayName);
        	
        if( obj.requestId != null )
        	this.requestId = new String(obj.requestId);
        	
    }

        /**
         * With init false this returns the stored value as is, so a caller can tell unset (null)
         * from empty; with init true it behaves like getId() and stores the default. Once getId()
         * has run, this returns an empty string instead of null, because the default stays in the
         * field.
         */
        public String getId(boolean init)
    {
        if(init) return getId();        
        return id;
    }
    
    public String getId()
    {
        if (id == null) {
            id = "";
        }
        return id;
    }
    
    /**
     * Accepts null, which returns the field to its unset state.
     */
    public MFAAuthenticatorAttestation setId( String value )
    {
        this.id = value;
        return this;
    }


        /**
         * Same two-way read as getId(boolean): false gives null for an unset rawId, true fills in
         * and keeps an empty string.
         */
        public String getRawId(boolean init)
    {
        if(init) return getRawId();        
        return rawId;
    }
    
    public  String getRawId()
    {
        if (rawId == null) {
            rawId = "";
        }
        return rawId;
    }
    
    public MFAAuthenticatorAttestation setRawId( String value )
    {
        this.rawId = value;
        return this;
    }


        public String getType(boolean init)
    {
        if(init) return getType();        
        return type;
    }
    
    public String getType()
    {
        if (type == null) {
            type = "";
        }
        return type;
    }
    
    public MFAAuthenticatorAttestation setType( String value )
    {
        this.type = value;
        return this;
    }


        public String getAttestationObject(boolean init)
    {
        if(init) return getAttestationObject();        
        return attestationObject;
    }
    
    public  String getAttestationObject()
    {
        if (attestationObject == null) {
            attestationObject = "";
        }
        return attestationObject;
    }
    
    public MFAAuthenticatorAttestation setAttestationObject( String value )
    {
        this.attestationObject = value;
        return this;
    }


        public String getClientDataJson(boolean init)
    {
        if(init) return getClientDataJson();        
        return clientDataJson;
    }
    
    public  String getClientDataJson()
    {
        if (clientDataJson == null) {
            clientDataJson = "";
        }
        return clientDataJson;
    }
    
    public MFAAuthenticatorAttestation setClientDataJson( String value )
    {
        this.clientDataJson = value;
        return this;
    }


        public String getExtensions(boolean init)
    {
        if(init) return getExtensions();        
        return extensions;
    }
    
    public  String getExtensions()
    {
        if (extensions == null) {
            extensions = "";
        }
        return extensions;
    }
    
    public MFAAuthenticatorAttestation setExtensions( String value )
    {
        this.extensions = value;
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
    
    public MFAAuthenticatorAttestation setDisplayName( String value )
    {
        this.displayName = value;
        return this;
    }


        public String getRequestId(boolean init)
    {
        if(init) return getRequestId();        
        return requestId;
    }
    
    public String getRequestId()
    {
        if (requestId == null) {
            requestId = "";
        }
        return requestId;
    }
    
    public MFAAuthenticatorAttestation setRequestId( String value )
    {
        this.requestId = value;
        return this;
    }


    /**
     * Creates and keeps an empty ArrayList on first call, so the returned list is the live backing
     * list and adding to it changes this object.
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
     * Stores the caller's list reference, so later changes through either reference are shared;
     * passing null makes the next add start a fresh list.
     */
    public MFAAuthenticatorAttestation setMetaInfo(List<NameValue> value)
    {
    	this.metaInfo = value;
    	return this;
    }
    
    public MFAAuthenticatorAttestation addMetaInfo(NameValue item)
    {
        getMetaInfo().add(item);
        return this;
    }
    
    /**
     * Wraps the pair in a new NameValue and appends it through the other overload, which creates
     * the list on first use; duplicate names are appended, not merged.
     */
    public MFAAuthenticatorAttestation addMetaInfo(String name,String val)
    {
       return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    

    /**
     * Builds a new list on each call, so callers may change it freely; the order follows Fields,
     * e.g. index 0 is id and index 7 is requestId.
     */
    public static List<String> getAllFields() {
        List<String> listdata = new ArrayList<String>();

        listdata.add(Fields.ID);
        listdata.add(Fields.RAW_ID);
        listdata.add(Fields.TYPE);
        listdata.add(Fields.ATTESTATION_OBJECT);
        listdata.add(Fields.CLIENT_DATA_JSON);
        listdata.add(Fields.EXTENSIONS);
        listdata.add(Fields.DISPLAY_NAME);
        listdata.add(Fields.REQUEST_ID);

        return listdata;
    }
    
}
