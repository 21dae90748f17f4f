package telnerex.web.model;

import telnerex.msgs.web.TMMsg.RestoreACLsType;
import telnerex.msgs.web.TMMsg.StripLevelType;

/**
 * What a restore page chose for ACLs and paths (JSON): restore data, ACLs or both, and whether
 * leading path levels are kept (preserveLevel) or removed (stripLevel).
 */
public class ACLAndStripLevelType
{
	private RestoreACLsType restoreACLsType;
	private StripLevelType stripLevelType;
	private Integer preserveLevel;
	private Integer stripLevel;

	public RestoreACLsType getRestoreACLsType()
	{
		return restoreACLsType;
	}

	public void setRestoreACLsType(RestoreACLsType restoreACLsType)
	{
		this.restoreACLsType = restoreACLsType;
	}

	public StripLevelType getStripLevelType()
	{
		return stripLevelType;
	}

	public void setStripLevelType(StripLevelType stripLevelType)
	{
		this.stripLevelType = stripLevelType;
	}

	public Integer getPreserveLevel()
	{
		return preserveLevel;
	}

	public void setPreserveLevel(Integer preserveLevel)
	{
		this.preserveLevel = preserveLevel;
	}

	public Integer getStripLevel()
	{
		return stripLevel;
	}

	public void setStripLevel(Integer stripLevel)
	{
		this.stripLevel = stripLevel;
	}
}
