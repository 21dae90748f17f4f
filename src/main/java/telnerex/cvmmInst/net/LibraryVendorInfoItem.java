package telnerex.cvmmInst.net;

/**
 * Item contains information about the library vendor and a name that describes the type.
 */
public class LibraryVendorInfoItem
{
    public int     vendorTypeId = 0;
    public String  vendorType   = null;
    public String  vendor       = null;
    public String  model        = null;
    public String  serialNumber = null;
    public String  slotRange    = null;
    public int     driveCount   = 0;
    public int     slotCount    = 0;

	/**
	 * Returns the vendor type, or an empty string when it is not set, so list displays never show
	 * "null".
	 */
	public String toString()
	{
	    if( vendorType == null )
	        return "";
	    else
	        return vendorType;
	}
}
