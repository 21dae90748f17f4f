/*
 * Maps an implementation name to a new KapostInterface instance; only "EdgeDriveImpl" is known,
 * and any other name returns null.
 */
package telnerex.web.api.kapost.impl;

public class KapostFactory
{
	public static final String EDGE_DRIVE_IMPL = "EdgeDriveImpl";
	
	private KapostFactory()
	{
	}
	
	/**
	 * Gets the requested implementation if it exists
	 */
	public static KapostInterface getImpl(String name)
	{
		switch(name)
		{
		case "EdgeDriveImpl":
			return new EdgeDriveImpl();
		}
		
		return null;
	}
}
