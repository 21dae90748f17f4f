package telnerex.web.reportsplus.common.v1.dto;


/** A workflow of the CommCell as the store lists it: its id and GUID, name, revision and versions, and whether it is read-only. */
public class WorkflowModel
{
	private Integer id;
	private String guid;
	private String workflowName;
	private String revision;
	private String version;
	private String deployedVersion;
	private boolean readOnly;

	public Integer getId()
	{
		return id;
	}

	public void setId(Integer id)
	{
		this.id = id;
	}

	public String getGuid()
	{
		return guid;
	}

	public void setGuid(String guid)
	{
		this.guid = guid;
	}

	public String getWorkflowName()
	{
		return workflowName;
	}

	public void setWorkflowName(String workflowName)
	{
		this.workflowName = workflowName;
	}

	public String getRevision()
	{
		return revision;
	}

	public void setRevision(String revision)
	{
		this.revision = revision;
	}

	public String getVersion()
	{
		return version;
	}

	public void setVersion(String version)
	{
		this.version = version;
	}

	public String getDeployedVersion()
	{
		return deployedVersion;
	}

	public void setDeployedVersion(String deployedVersion)
	{
		this.deployedVersion = deployedVersion;
	}

	public boolean isReadOnly()
	{
		return readOnly;
	}

	public void setReadOnly(boolean readOnly)
	{
		this.readOnly = readOnly;
	}
}
