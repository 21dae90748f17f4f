package telnerex.web.backupbrowse;

public class SizeDistInfo
{
	private Boolean folder;
	private Long size;
	private String path;
	private Boolean specialFolder;
	private float percent;
	private String displayName;

	public Boolean getFolder()
	{
		return folder;
	}

	public void setFolder(Boolean folder)
	{
		this.folder = folder;
	}

	public Long getSize()
	{
		return size;
	}

	public void setSize(Long size)
	{
		this.size = size;
	}

	public String getPath()
	{
		return path;
	}

	public void setPath(String path)
	{
		this.path = path;
	}

	public Boolean getSpecialFolder()
	{
		return specialFolder;
	}

	public void setSpecialFolder(Boolean specialFolder)
	{
		this.specialFolder = specialFolder;
	}

	public float getPercent()
	{
		return percent;
	}

	public void setPercent(float percent)
	{
		this.percent = percent;
	}

	public String getDisplayName()
	{
		return displayName;
	}

	public void setDisplayName(String displayName)
	{
		this.displayName = displayName;
	}
}
