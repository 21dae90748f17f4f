/*
 * Holds three strings for a Git service (organization, project and service name) plus an open
 * NameValue list, in a serializable object. Lazy getters store "" for null, the getX(boolean)
 * false forms return the raw field, and setters return this for chaining. Fields and getAllFields
 * give the field names, and the copy constructor duplicates the strings.
 */
package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class  GitServiceMetadata implements java.io.Serializable 
{

	public interface Fields {
		public static final String STR_ORG_NAME = "strOrgName";
		public static final String STR_PROJECT_NAME = "strProjectName";
		public static final String STR_SERVICE_NAME = "strServiceName";
	}


    protected String strOrgName = null;
    protected String strProjectName = null;
    protected String  strServiceName = null;
    protected List<NameValue> metaInfo;

    public	GitServiceMetadata()
    {
      
    }

    /**
     * Copies only non-null strings into new String objects; a null argument returns with all
     * fields null, and metaInfo is not copied.
     */
    public	GitServiceMetadata(GitServiceMetadata obj)
    {
        if (obj == null)
            return;
        if (obj.strOrgName != null)
            strOrgName = new String(obj.strOrgName);
        if (obj.strProjectName != null)
            strProjectName = new String(obj.strProjectName);
        if (obj.strServiceName != null)
            strServiceName = new String(obj.strServiceName);
    }

    /**
     * With init true the lazy getter replaces null with "" in the field itself, so a later call
     * with false sees "".
     */
    public	String getStrOrgName(boolean init)
	{
		if (init)
			return getStrOrgName();
		else
			return strOrgName;
	}

	public	String	getStrOrgName()
	{
		if (this.strOrgName == null) { strOrgName = ""; }

		return this.strOrgName;
	}

	public	GitServiceMetadata setStrOrgName(String strOrgName)
	{
		this.strOrgName = strOrgName;
		return this;
	}

    public	String getStrProjectName(boolean init)
	{
		if (init)
			return getStrProjectName();
		else
			return strProjectName;
	}

	public	String	getStrProjectName()
	{
		if (this.strProjectName == null) { strProjectName = ""; }

		return this.strProjectName;
	}

	public	GitServiceMetadata setStrProjectName(String strProjectName)
	{
		this.strProjectName = strProjectName;
		return this;
	}

    public	String getStrServiceName(boolean init)
	{
		if (init)
			return getStrServiceName();
		else
			return strServiceName;
	}

	public	String	getStrServiceName()
	{
		if (this.strServiceName == null) { strServiceName = ""; }

		return this.strServiceName;
	}

	public	GitServiceMetadata setStrServiceName(String strServiceName)
	{
		this.strServiceName = strServiceName;
		return this;
	}

    /**
     * Created on first use and kept, so the list returned here is the object's own list.
     */
    public List<NameValue> getMetaInfo() {
		if(metaInfo == null){
			metaInfo = new ArrayList<NameValue>();
		}
		
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if(init){
			return getMetaInfo();
		} else {
			return metaInfo;
		}		
	}

	public GitServiceMetadata setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	} 

	public GitServiceMetadata addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	
	/**
	 * Wraps the pair in a NameValue through chained setters, then appends it through the
	 * single-argument overload.
	 */
	public GitServiceMetadata addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

    /**
     * Returns a fresh list of the three names, in declaration order, on every call.
     */
    public static List <String> getAllFields() {
       ArrayList<String> list = new ArrayList<String>();
		list.add(GitServiceMetadata.Fields.STR_ORG_NAME);
		list.add(GitServiceMetadata.Fields.STR_PROJECT_NAME);
		list.add(GitServiceMetadata.Fields.STR_SERVICE_NAME);
		return list;
	}

}
