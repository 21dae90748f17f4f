/*
 * Holds a disk encryption type as a string id and a name, with optional name/value metadata. Both
 * string getters without arguments turn null into an empty string and store it, while the boolean
 * form with false leaves null visible. The copy constructor duplicates id and name only.
 */
package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DiskEncryptionTypeInfo implements Serializable
{
    protected String id = null;
    protected String name = null;

	protected List<NameValue> metaInfo;
   
    public DiskEncryptionTypeInfo()
    {
   
    }//DiskEncryptionTypeInfo

    public DiskEncryptionTypeInfo(DiskEncryptionTypeInfo obj)
    {
        if(obj==null)
            return;

        if(obj.id!=null)
            id = new String(obj.id);
        if(obj.name!=null)
            name = new String(obj.name);
    }//DiskEncryptionTypeInfo

	public String getId(boolean init)
	{
		if(init)
		    return getId();
		return this.id;
	}

	/**
	 * After this call the field is no longer null, so getId(false) returns the same empty string.
	 */
	public String getId()
	{
		if(this.id == null)
			this.id = "";

		return this.id;
	}

	public DiskEncryptionTypeInfo setId(String id)
	{
		this.id = id;
		return this;
	}

	public String getName(boolean init)
	{
		if(init)
		    return getName();
		return this.name;
	}

	public String getName()
	{
		if(this.name == null)
			this.name = "";

		return this.name;
	}

	public DiskEncryptionTypeInfo setName(String name)
	{
		this.name = name;
		return this;
	}

    public List<NameValue> getMetaInfo()
    {
        if(metaInfo==null)
            metaInfo = new ArrayList<NameValue>();
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if(init)
            return getMetaInfo();
        return metaInfo;
    }

    public DiskEncryptionTypeInfo setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public DiskEncryptionTypeInfo addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Builds a NameValue by chaining its setters, then appends it through addMetaInfo(NameValue),
     * which creates the list on first use.
     */
    public DiskEncryptionTypeInfo addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

	/**
	 * Returns a fresh list on each call, naming id and name in declaration order, so callers may
	 * change it without affecting later calls.
	 */
	public static List<String> getAllFields() 
	{
		List<String> list = new ArrayList<String>();

		list.add("id");
		list.add("name");
		return list;
	 }

	public interface Fields 
	{
		public static final String ID = "id";
		public static final String NAME = "name";
	}

}//DiskEncryptionTypeInfo
