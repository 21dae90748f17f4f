package telnerex.web.vsa.model;

import telnerex.msgs.web.VirtualServer.VMSubClientEntity;
import telnerex.msgs.web.VirtualServer.VMSubclientDiskFilter;
import java.util.List;

/** The content of a VM collection (subclient): the VMs and rules it takes, those it filters out, and the disks it filters out. */
public class CollectionContent
{
	private List<VMSubClientEntity> content;
	private List<VMSubClientEntity> filters;
	private List<VMSubclientDiskFilter> diskFilters;

	public CollectionContent()
	{
	}

	public CollectionContent(List<VMSubClientEntity> content, List<VMSubClientEntity> filters, List<VMSubclientDiskFilter> diskFilters)
	{
		this.content = content;
		this.filters = filters;
		this.diskFilters = diskFilters;
	}

	public List<VMSubClientEntity> getContent()
	{
		return content;
	}

	public void setContent(List<VMSubClientEntity> content)
	{
		this.content = content;
	}

	public List<VMSubClientEntity> getFilters()
	{
		return filters;
	}

	public void setFilters(List<VMSubClientEntity> filters)
	{
		this.filters = filters;
	}

	public List<VMSubclientDiskFilter> getDiskFilters()
	{
		return diskFilters;
	}

	public void setDiskFilters(List<VMSubclientDiskFilter> diskFilters)
	{
		this.diskFilters = diskFilters;
	}
}
