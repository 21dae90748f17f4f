package telnerex.web.softwarestore.model;

/** What a package's button does in the software store, with its localized name. */
public class StoreAction
{
	/** The actions on a package; the store names each by its constant (its localized text's key). */
	public enum Action
	{
		DOWNLOAD,
		UPDATE,
		OPEN,
		UPTODATE,
		INSTALL,
		PURCHASE
	}

	private Action id;
	private String name;

	public Action getId()
	{
		return id;
	}

	public void setId(Action id)
	{
		this.id = id;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}
}
