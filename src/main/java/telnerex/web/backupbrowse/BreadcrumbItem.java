package telnerex.web.backupbrowse;

/** One step of the browse breadcrumb: the name shown, the path it opens and the internal path. */
public class BreadcrumbItem
{
	private String name;
	private String path;
	private String internalPath;

	public BreadcrumbItem()
	{
	}

	public BreadcrumbItem(String name, String path)
	{
		this(name, path, null);
	}

	public BreadcrumbItem(String name, String path, String internalPath)
	{
		this.name = name;
		this.path = path;
		this.internalPath = internalPath;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getPath()
	{
		return path;
	}

	public void setPath(String path)
	{
		this.path = path;
	}

	public String getInternalPath()
	{
		return internalPath;
	}
}
