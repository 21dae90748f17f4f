/*
 * Carries two optional strings, id and type, plus name/value meta entries, with a copy
 * constructor, chained setters and two read forms: one fills in a default and one returns the raw
 * value.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MFAcredential implements Serializable 
{
    public interface Fields {

        String ID = "id";
        String TYPE = "type";
    }

    protected List<NameValue> metaInfo;
    /**
     * Both stay null until set; the no-argument getters replace null with an empty string and keep
     * it, so a later getId(false) no longer returns null.
     */
    protected String id = null;
    protected String type = null;


    public MFAcredential()
    {
		super();
		
    }
    
    /**
     * Copies id and type only when set; a null source gives an object with both unset.
     */
    public MFAcredential( MFAcredential obj )
    {
        super();
        if( obj == null ) return;
        
        if( obj.id != null )
        	this.id = new String(obj.id);
        	
        if( obj.type != null )
        	this.type = new String(obj.type);
        	
    }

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
    
    public MFAcredential setId( String value )
    {
        this.id = value;
        return this;
    }


        public String getType(boolean init)
    {
        if(init) return getType();        
        return type;
    }
    
    /**
     * type is a plain String here, not an enum, so any value is accepted.
     */
    public String getType()
    {
        if (type == null) {
            type = "";
        }
        return type;
    }
    
    public MFAcredential setType( String value )
    {
        this.type = value;
        return this;
    }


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
     * Keeps the caller's list reference; passing null makes the next add create a new list.
     */
    public MFAcredential setMetaInfo(List<NameValue> value)
    {
    	this.metaInfo = value;
    	return this;
    }
    
    public MFAcredential addMetaInfo(NameValue item)
    {
        getMetaInfo().add(item);
        return this;
    }
    
    public MFAcredential addMetaInfo(String name,String val)
    {
       return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    

    /**
     * New list each call: id first, then type.
     */
    public static List<String> getAllFields() {
        List<String> listdata = new ArrayList<String>();

        listdata.add(Fields.ID);
        listdata.add(Fields.TYPE);

        return listdata;
    }
    
}
