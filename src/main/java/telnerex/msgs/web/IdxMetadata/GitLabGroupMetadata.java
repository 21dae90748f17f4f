/*
 * Carries four string attributes of a GitLab group, plus an open list of name/value pairs, in a
 * serializable bean. Plain getters turn a null string into an empty one and keep it. The getters
 * taking a flag return the raw, possibly null, field when the flag is false, and setters return
 * this for chaining. The copy constructor copies the four strings but not metaInfo, and
 * getAllFields returns the Fields keys in declaration order.
 */
package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class GitLabGroupMetadata implements java.io.Serializable
{
	public interface Fields {
		public final String STR_GROUP_NAME = "strGroupName"; // String 
		public final String STR_PATH_WITH_NAME_SPACE = "strPathWithNameSpace"; // String 
		public final String STR_VISIBILITY = "strVisibility"; // String 
		public final String STR_DESCRIPTION = "strDescription"; // String 
	}

	protected String strGroupName; // String 
	protected String strPathWithNameSpace; // String 
	protected String strVisibility; // String 
	protected String strDescription; // String 

	protected List<NameValue> metaInfo;

	public GitLabGroupMetadata()
	{
		strGroupName = null;
		strPathWithNameSpace = null;
		strVisibility = null;
		strDescription = null;
	}
	/**
	 * A null source leaves every field null. GitMetadata's copy constructor calls this for its
	 * nested group part, and metaInfo is left unset here.
	 */
	public GitLabGroupMetadata(GitLabGroupMetadata rhs)
	{
		if (rhs == null) return;

		if (rhs.strGroupName != null) strGroupName = new String(rhs.strGroupName);
		if (rhs.strPathWithNameSpace != null) strPathWithNameSpace = new String(rhs.strPathWithNameSpace);
		if (rhs.strVisibility != null) strVisibility = new String(rhs.strVisibility);
		if (rhs.strDescription != null) strDescription = new String(rhs.strDescription);
	}
	/**
	 * With init false this gives null for a name never set; with init true it stores and returns
	 * an empty string through getStrGroupName().
	 */
	public String getStrGroupName(boolean init) {
		if (init) return getStrGroupName();
		return strGroupName;
	}

	public String getStrGroupName()
	{
		if (strGroupName == null) strGroupName = "";
		return strGroupName;
	}

	public GitLabGroupMetadata setStrGroupName(String input)
	{
		strGroupName = input;
		return this;
	}

	public String getStrPathWithNameSpace(boolean init) {
		if (init) return getStrPathWithNameSpace();
		return strPathWithNameSpace;
	}

	public String getStrPathWithNameSpace()
	{
		if (strPathWithNameSpace == null) strPathWithNameSpace = "";
		return strPathWithNameSpace;
	}

	public GitLabGroupMetadata setStrPathWithNameSpace(String input)
	{
		strPathWithNameSpace = input;
		return this;
	}

	public String getStrVisibility(boolean init) {
		if (init) return getStrVisibility();
		return strVisibility;
	}

	public String getStrVisibility()
	{
		if (strVisibility == null) strVisibility = "";
		return strVisibility;
	}

	public GitLabGroupMetadata setStrVisibility(String input)
	{
		strVisibility = input;
		return this;
	}

	public String getStrDescription(boolean init) {
		if (init) return getStrDescription();
		return strDescription;
	}

	public String getStrDescription()
	{
		if (strDescription == null) strDescription = "";
		return strDescription;
	}

	public GitLabGroupMetadata setStrDescription(String input)
	{
		strDescription = input;
		return this;
	}

	/**
	 * The first call creates and keeps an empty list. The live list is returned, so changes made
	 * to it stay on this object.
	 */
	public List<NameValue> getMetaInfo()
	{
		if (metaInfo == null) metaInfo = new ArrayList<NameValue>();
		return metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init) {
		if (init) return getMetaInfo();
		return metaInfo;
	}

	public GitLabGroupMetadata setMetaInfo(List<NameValue> input)
	{
		metaInfo = input;
		return this;
	}
	/**
	 * Appends with no duplicate check, creating the list first through getMetaInfo() if needed.
	 */
	public GitLabGroupMetadata addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}
	public GitLabGroupMetadata addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	/**
	 * @return List of field names
	 */
	public static List<String> getAllFields()
	{
		// Builds a new list on each call, so callers may change it; metaInfo is not included.
		java.util.ArrayList<String> l = new java.util.ArrayList<String>();
		l.add(Fields.STR_GROUP_NAME); // String 
		l.add(Fields.STR_PATH_WITH_NAME_SPACE); // String 
		l.add(Fields.STR_VISIBILITY); // String 
		l.add(Fields.STR_DESCRIPTION); // String 
		return l;
	}

}
