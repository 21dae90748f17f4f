/*
 * Carries seven fields describing a Git repository, six strings and one Boolean, plus an open
 * NameValue list, in a serializable object. Lazy getters store "" for a null string and false for
 * a null Boolean, and keep that value in the field. The getX(boolean) forms return the raw field
 * when passed false, and setters return this for chaining. Fields names each value by its Java
 * field name, getAllFields lists them in that order, and the copy constructor duplicates them.
 */
package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class  GitRepositoryMetadata implements java.io.Serializable 
{

	public interface Fields {
		public static final String STR_ORG_NAME = "strOrgName";
		public static final String STR_PROJECT_NAME = "strProjectName";
		public static final String STR_REPOSITORY_NAME = "strRepositoryName";
		public static final String B_USER_ACCOUNT = "bUserAccount";
		public static final String STR_DESCRIPTION = "strDescription";
		public static final String STR_TYPE = "strType";
		public static final String STR_REPO_PATH_WITH_NAME_SPACE = "strRepoPathWithNameSpace";
	}


    protected String strOrgName = null;
    protected String strProjectName = null;
    protected String strRepositoryName = null;
    /**
     * Three states: null until it is set, or until getBUserAccount() stores false.
     */
    protected Boolean  bUserAccount = null;
    protected String strDescription = null;
    protected String strType = null;
    protected String  strRepoPathWithNameSpace = null;
    /**
     * Created empty on first use by getMetaInfo() or addMetaInfo(); it is not listed in Fields or
     * getAllFields.
     */
    protected List<NameValue> metaInfo;

    public	GitRepositoryMetadata()
    {
      
    }

    /**
     * Non-null fields are duplicated and null ones stay null; a null argument leaves every field
     * null. For the flag, obj.bUserAccount == true unboxes the source, so a TRUE source yields a
     * new Boolean holding true. metaInfo is not copied.
     */
    public	GitRepositoryMetadata(GitRepositoryMetadata obj)
    {
        if (obj == null)
            return;
        if (obj.strOrgName != null)
            strOrgName = new String(obj.strOrgName);
        if (obj.strProjectName != null)
            strProjectName = new String(obj.strProjectName);
        if (obj.strRepositoryName != null)
            strRepositoryName = new String(obj.strRepositoryName);
        if (obj.bUserAccount != null)
            bUserAccount = new Boolean(obj.bUserAccount == true);
        if (obj.strDescription != null)
            strDescription = new String(obj.strDescription);
        if (obj.strType != null)
            strType = new String(obj.strType);
        if (obj.strRepoPathWithNameSpace != null)
            strRepoPathWithNameSpace = new String(obj.strRepoPathWithNameSpace);
    }

    /**
     * With init true the lazy getter stores "" into a null field, which changes what later calls
     * with false return.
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

	public	GitRepositoryMetadata setStrOrgName(String strOrgName)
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

	public	GitRepositoryMetadata setStrProjectName(String strProjectName)
	{
		this.strProjectName = strProjectName;
		return this;
	}

    public	String getStrRepositoryName(boolean init)
	{
		if (init)
			return getStrRepositoryName();
		else
			return strRepositoryName;
	}

	public	String	getStrRepositoryName()
	{
		if (this.strRepositoryName == null) { strRepositoryName = ""; }

		return this.strRepositoryName;
	}

	public	GitRepositoryMetadata setStrRepositoryName(String strRepositoryName)
	{
		this.strRepositoryName = strRepositoryName;
		return this;
	}

    /**
     * Passing false lets a caller tell an unset flag (null) from an explicit false;
     * getBUserAccount() returns false for both.
     */
    public	Boolean getBUserAccount(boolean init)
	{
		if (init)
			return getBUserAccount();
		else
			return bUserAccount;
	}

	public	Boolean	getBUserAccount()
	{
		// The default is written back, so after one call getBUserAccount(false) returns false
		// instead of null.
		if (this.bUserAccount == null) { bUserAccount = new Boolean(false); }

		return this.bUserAccount;
	}

	public	GitRepositoryMetadata setBUserAccount(Boolean bUserAccount)
	{
		this.bUserAccount = bUserAccount;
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

	public	GitRepositoryMetadata setStrDescription(String strDescription)
	{
		this.strDescription = strDescription;
		return this;
	}

    public	String getStrType(boolean init)
	{
		if (init)
			return getStrType();
		else
			return strType;
	}

	public	String	getStrType()
	{
		if (this.strType == null) { strType = ""; }

		return this.strType;
	}

	public	GitRepositoryMetadata setStrType(String strType)
	{
		this.strType = strType;
		return this;
	}

    public	String getStrRepoPathWithNameSpace(boolean init)
	{
		if (init)
			return getStrRepoPathWithNameSpace();
		else
			return strRepoPathWithNameSpace;
	}

	public	String	getStrRepoPathWithNameSpace()
	{
		if (this.strRepoPathWithNameSpace == null) { strRepoPathWithNameSpace = ""; }

		return this.strRepoPathWithNameSpace;
	}

	public	GitRepositoryMetadata setStrRepoPathWithNameSpace(String strRepoPathWithNameSpace)
	{
		this.strRepoPathWithNameSpace = strRepoPathWithNameSpace;
		return this;
	}

    /**
     * Created once and then reused, so callers adding to the returned list change this object's
     * metaInfo.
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
	 * Keeps the caller's list without copying; addMetaInfo then appends into that same list.
	 */
	public GitRepositoryMetadata setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	} 

	public GitRepositoryMetadata addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	
	public GitRepositoryMetadata addMetaInfo(String name, String val) {
		// Builds a NameValue through its chained setters and hands it to addMetaInfo(NameValue),
		// so both overloads share one list.
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

    /**
     * Returns a new list on each call with the seven names in declaration order, B_USER_ACCOUNT
     * fourth.
     */
    public static List <String> getAllFields() {
       ArrayList<String> list = new ArrayList<String>();
		list.add(GitRepositoryMetadata.Fields.STR_ORG_NAME);
		list.add(GitRepositoryMetadata.Fields.STR_PROJECT_NAME);
		list.add(GitRepositoryMetadata.Fields.STR_REPOSITORY_NAME);
		list.add(GitRepositoryMetadata.Fields.B_USER_ACCOUNT);
		list.add(GitRepositoryMetadata.Fields.STR_DESCRIPTION);
		list.add(GitRepositoryMetadata.Fields.STR_TYPE);
		list.add(GitRepositoryMetadata.Fields.STR_REPO_PATH_WITH_NAME_SPACE);
		return list;
	}

}
