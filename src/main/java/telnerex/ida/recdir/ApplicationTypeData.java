/*
 * Holds one application type entry for a client: its client and application type as id/name items,
 * plus a tag and the paths of resume and suspend scripts. It keeps the IContext that CommCellAware
 * requires. copy makes a new instance through the copy constructor. toString shows the application
 * type's name.
 */
package telnerex.ida.recdir;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;

public class ApplicationTypeData
	implements CommCellAware
{
	private IContext context;

	public IContext getContext()
	{
		return context;
	}
    
	public ApplicationTypeData(IContext con)
	{
		context = con;
	}

	/**
	 * Copies the client and application type through their own copy methods, but shares the
	 * context and the immutable strings. If either item was set to null, this throws a
	 * NullPointerException.
	 */
	public ApplicationTypeData(ApplicationTypeData input)
	{
		context =  input.getContext();
		client = input.getClient().copy();
		applicationType = input.getApplicationType().copy();
		applicationTag = input.getApplicationTag();
		resumeScriptPath = input.getResumeScriptPath();
		suspendScriptPath = input.getSuspendScriptPath();
	}

	public IdNameItem getClient()
	{
		return client;
	}

	public void setClient(IdNameItem idNameItem)
	{
		this.client = idNameItem;
	}

	public IdNameItem getApplicationType()
	{
		return applicationType;
	}

	public void setApplicationType(IdNameItem applicationTypeId)
	{
		this.applicationType = applicationTypeId;
	}

	public String getApplicationTag()
	{
		return applicationTag;
	}

	public void setApplicationTag(String applicationTag)
	{
		this.applicationTag = applicationTag;
	}

	public String getResumeScriptPath()
	{
		return resumeScriptPath;
	}

	public void setResumeScriptPath(String resumeScriptPath)
	{
		this.resumeScriptPath = resumeScriptPath;
	}

	public String getSuspendScriptPath()
	{
		return suspendScriptPath;
	}

	public void setSuspendScriptPath(String suspendScriptPath)
	{
		this.suspendScriptPath = suspendScriptPath;
	}

	public ApplicationTypeData copy()
	{
		return new ApplicationTypeData( this );
	}

	@Override
	public String toString()
	{
		// The null check is needed because setApplicationType accepts null.
		if( applicationType == null ) return "";
		return applicationType.getName();
	}
	//-----------------------------------------------------------------------
	private IdNameItem client = new IdNameItem(0, "");
	private IdNameItem applicationType = new IdNameItem(0, "");
	private String applicationTag = "";
	private String resumeScriptPath = "";
	private String suspendScriptPath = "";

}
