/*
 * A serializable holder for a public IP prefix's id and name, plus name/value metadata. The plain
 * getters store an empty default in a null field, the boolean overloads passed false return the
 * raw field, and setters return this for chaining.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

@SuppressWarnings("all")
public class PublicIPPrefixDetails implements java.io.Serializable
{
    protected String id = null;
    protected String name = null;
    protected java.util.List<NameValue> metaInfo ;

    public PublicIPPrefixDetails()
    {
    }
    
    /**
     * A null source leaves both fields null; set strings are copied into new String objects.
     */
    public PublicIPPrefixDetails(PublicIPPrefixDetails obj) 
    {
        if(obj == null) return;
        if(obj.id != null)
            id = new String(obj.id);
        if(obj.name != null)
            name = new String(obj.name);
    }

    public String getId(boolean init) 
	{ 
		if(init)
			return getId();
		return id;
    }

    
    /**
     * Reading changes the object: a null id is replaced by the stored empty default, so
     * getId(false) stops returning null after this call.
     */
    public String getId() 
    { 
        if(id == null)
            this.id = "";
		return id;
    }
    
    public PublicIPPrefixDetails setId(String val) 
    {
        this.id = val;
        return this;
    }

    public String getName(boolean init) 
	{ 
		if(init)
			return getName();
		return name;
    }

    
    public String getName() 
    { 
        if(name == null)
            this.name = "";
		return name;
    }
    
    /**
     * Null is accepted and puts the name back to unset.
     */
    public PublicIPPrefixDetails setName(String val) 
    {
        this.name = val;
        return this;
    }

    
    public java.util.List<NameValue> getMetaInfo() 
    { 
        if(this.metaInfo == null) 
            this.metaInfo = new java.util.ArrayList<NameValue>();
        return this.metaInfo;
    }
    public java.util.List<NameValue> getMetaInfo(boolean init) 
	{ 
		if(init)
			return getMetaInfo();
		return this.metaInfo;
    }

    public PublicIPPrefixDetails setMetaInfo(java.util.List<NameValue> val) 
    {
        this.metaInfo = val;
        return this;
    }
    
    /**
     * Adds through getMetaInfo(), so the first call creates the list before appending.
     */
    public PublicIPPrefixDetails addMetaInfo(NameValue val) 
    {
        this.getMetaInfo().add(val);
        return this;
    }
    
    public PublicIPPrefixDetails addMetaInfo(String name, String val) 
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    


    /**
     * Only id and name are listed; a new list is built on each call.
     */
    public static java.util.List<String> getAllFields()
	{
		java.util.List<String > list = new java.util.ArrayList<String>();
        list.add(Fields.ID);
        list.add(Fields.NAME);
		return list;
	}
    public static interface Fields
	{
 		public static final String ID = "id";
 		public static final String NAME = "name";
	}

}
