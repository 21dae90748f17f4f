/*
 * Holds five string fields describing a Git project, plus an open list of NameValue extras, in a
 * serializable object. Each field has a lazy getter that stores "" in place of null, a
 * getX(boolean) form whose false branch returns the raw, possibly null field, and a setter that
 * returns this so calls can be chained. The Fields constants name the same five fields,
 * getAllFields lists them, and the copy constructor duplicates them from another instance.
 */
package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class  GitProjectMetadata implements java.io.Serializable 
{

	/**
	 * Each constant's text equals the Java field name it stands for, so renaming a field means
	 * changing its constant too.
	 */
	public interface Fields {
		public static final String STR_ORG_NAME = "strOrgName";
		public static final String STR_PROJECT_NAME = "strProjectName";
		public static final String STR_DESCRIPTION = "strDescription";
		public static final String STR_VISIBILITY = "strVisibility";
		public static final String STR_PROCESS_TEMPLATE_ID = "strProcessTemplateID";
	}


    protected String strOrgName = null;
    protected String strProjectName = null;
    protected String strDescription = null;
    protected String strVisibility = null;
    protected String  strProcessTemplateID = null;
    /**
     * Stays null until getMetaInfo() or addMetaInfo() creates an empty ArrayList; it is not named
     * in Fields or getAllFields.
     */
    protected List<NameValue> metaInfo;

    public	GitProjectMetadata()
    {
      
    }

    /**
     * Each non-null string is copied into a new String, and null fields stay null. A null argument
     * gives an object with every field null. metaInfo is not carried over, so the copy starts with
     * no extra entries.
     */
    public	GitProjectMetadata(GitProjectMetadata obj)
    {
        if (obj == null)
            return;
        if (obj.strOrgName != null)
            strOrgName = new String(obj.strOrgName);
        if (obj.strProjectName != null)
            strProjectName = new String(obj.strProjectName);
        if (obj.strDescription != null)
            strDescription = new String(obj.strDescription);
        if (obj.strVisibility != null)
            strVisibility = new String(obj.strVisibility);
        if (obj.strProcessTemplateID != null)
            strProcessTemplateID = new String(obj.strProcessTemplateID);
    }

    /**
     * With init true this calls getStrOrgName(), which writes "" into a null field, so a later
     * call with false returns "" rather than null.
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

	public	GitProjectMetadata setStrOrgName(String strOrgName)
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

	public	GitProjectMetadata setStrProjectName(String strProjectName)
	{
		this.strProjectName = strProjectName;
		return this;
	}

    public	String getStrDescription(boolean init)
	{
		if (init)
			return getStrDescription();
		else
			return strDescription;
	}

	public	String	getStrDescription()
	{
		if (this.strDescription == null) { strDescription = ""; }

		return this.strDescription;
	}

	public	GitProjectMetadata setStrDescription(String strDescription)
	{
		this.strDescription = strDescription;
		return this;
	}

    public	String getStrVisibility(boolean init)
	{
		if (init)
			return getStrVisibility();
		else
			return strVisibility;
	}

	public	String	getStrVisibility()
	{
		if (this.strVisibility == null) { strVisibility = ""; }

		return this.strVisibility;
	}

	public	GitProjectMetadata setStrVisibility(String strVisibility)
	{
		this.strVisibility = strVisibility;
		return this;
	}

    public	String getStrProcessTemplateID(boolean init)
	{
		if (init)
			return getStrProcessTemplateID();
		else
			return strProcessTemplateID;
	}

	public	String	getStrProcessTemplateID()
	{
		if (this.strProcessTemplateID == null) { strProcessTemplateID = ""; }

		return this.strProcessTemplateID;
	}

	public	GitProjectMetadata setStrProcessTemplateID(String strProcessTemplateID)
	{
		this.strProcessTemplateID = strProcessTemplateID;
		return this;
	}

    /**
     * Creates the list on first use and keeps it, so repeated calls return the same list, which
     * callers may add to directly.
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

	/**
	 * Stores the caller's list itself, so later addMetaInfo calls append to that same list;
	 * passing null lets the next getMetaInfo() recreate it empty.
	 */
	public GitProjectMetadata setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	} 

	public GitProjectMetadata addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	
	/**
	 * Wraps the pair in a NameValue through its chained setters and delegates, so both overloads
	 * end in the same list.
	 */
	public GitProjectMetadata addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

    /**
     * Builds a fresh list on every call, in declaration order: strOrgName, strProjectName,
     * strDescription, strVisibility, strProcessTemplateID.
     */
    public static List <String> getAllFields() {
       ArrayList<String> list = new ArrayList<String>();
		list.add(GitProjectMetadata.Fields.STR_ORG_NAME);
		list.add(GitProjectMetadata.Fields.STR_PROJECT_NAME);
		list.add(GitProjectMetadata.Fields.STR_DESCRIPTION);
		list.add(GitProjectMetadata.Fields.STR_VISIBILITY);
		list.add(GitProjectMetadata.Fields.STR_PROCESS_TEMPLATE_ID);
		return list;
	}

}
