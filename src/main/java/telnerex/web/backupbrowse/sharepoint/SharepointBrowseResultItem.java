package telnerex.web.backupbrowse.sharepoint;

import telnerex.web.backupbrowse.BrowseResultItem;

/** A SharePoint item of a backup browse, with its SharePoint version, title and author. */
public class SharepointBrowseResultItem extends BrowseResultItem
{
	private String sharepointVersion;
	private String date;
	private String title;
	private String createdBy;

	public String getSharepointVersion()
	{
		return sharepointVersion;
	}

	public void setSharepointVersion(String sharepointVersion)
	{
		this.sharepointVersion = sharepointVersion;
	}

	public String getDate()
	{
		return date;
	}

	public void setDate(String date)
	{
		this.date = date;
	}

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public String getCreatedBy()
	{
		return createdBy;
	}

	public void setCreatedBy(String createdBy)
	{
		this.createdBy = createdBy;
	}
}
