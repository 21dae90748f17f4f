/*
 * Wraps an inventory entry with a name for list display and sorting, and makes sure each item
 * built from a name carries an inventory object.
 */
package telnerex.schedule.restore.vm;

import telnerex.msgs.EVGui.VMInventoryInfo;

/** * List item wrapping a VM inventory entry, ordered by name
 * ignoring case. */

public class VMInventoryItem implements Comparable
{
	private String inventoryName = "";
	private VMInventoryInfo inventoryInfo = null;
	/**
	 * For a null obj the name becomes "", and the placeholder object made by the delegated
	 * constructor is then replaced by null.
	 */
	public VMInventoryItem(VMInventoryInfo obj)
	{
		this(obj!=null?obj.getName():"");
		this.inventoryInfo = obj;
	}

	public VMInventoryItem(String inventoryName)
	{
		super();

		this.inventoryName = inventoryName;
		this.inventoryInfo = new VMInventoryInfo();
		this.inventoryInfo.setName(inventoryName);
	}
	
	public void setVMInventoryObj(VMInventoryInfo obj)
	{
		this.inventoryInfo = obj;
	}
	
	public int compareTo(Object other)
	{
		// Items of any other type always compare as greater, returning 1.
		if (other instanceof VMInventoryItem)
			return this.toString().compareToIgnoreCase(other.toString());
		else
			return 1;
	}

	public String toString()
	{
		if (inventoryName == null)
			return "";

		return inventoryName;
	}
	public VMInventoryInfo getVMInventoryObj()
	{
		return inventoryInfo;
	}
}
