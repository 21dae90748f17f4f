package telnerex.web.vsa.model;

import telnerex.msgs.web.VirtualServer.VSObjType;
import java.util.List;

/** An item of a hypervisor's inventory as the content pages send it (JSON): a host, folder, VM or rule, its match settings and its children. */
public class VsaInventoryItem
{
	private String name;
	private String guid;
	private String displayName;
	private VSObjType type;
	private String value;
	private String inventoryPath;
	private Boolean allOrAnyChildren;
	private Boolean equalsOrNotEquals;
	private List<VsaInventoryItem> children;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getGuid()
	{
		return guid;
	}

	public void setGuid(String guid)
	{
		this.guid = guid;
	}

	public String getDisplayName()
	{
		return displayName;
	}

	public void setDisplayName(String displayName)
	{
		this.displayName = displayName;
	}

	public VSObjType getType()
	{
		return type;
	}

	public void setType(VSObjType type)
	{
		this.type = type;
	}

	public String getValue()
	{
		return value;
	}

	public void setValue(String value)
	{
		this.value = value;
	}

	public String getInventoryPath()
	{
		return inventoryPath;
	}

	public void setInventoryPath(String inventoryPath)
	{
		this.inventoryPath = inventoryPath;
	}

	public Boolean getAllOrAnyChildren()
	{
		return allOrAnyChildren;
	}

	public void setAllOrAnyChildren(Boolean allOrAnyChildren)
	{
		this.allOrAnyChildren = allOrAnyChildren;
	}

	public Boolean getEqualsOrNotEquals()
	{
		return equalsOrNotEquals;
	}

	public void setEqualsOrNotEquals(Boolean equalsOrNotEquals)
	{
		this.equalsOrNotEquals = equalsOrNotEquals;
	}

	public List<VsaInventoryItem> getChildren()
	{
		return children;
	}

	public void setChildren(List<VsaInventoryItem> children)
	{
		this.children = children;
	}
}
