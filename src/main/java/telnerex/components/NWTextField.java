package telnerex.components;

/**
 * A textfield for entering NDS paths
 */
public class NWTextField extends FSTextField 
{
    /**
     * Class constructor
     * @param nString a String value
     * @param nInt an int value
     */
    public NWTextField(final String nString, final int nInt) 
    {
        super(nString, nInt);
    }

    /**
     * Return a new {@link telnerex.components.NWPath}
     *
     * @param nPath a String value
     * @return an StringPath
     */
    protected StringPath newStringPath(final String nPath) 
    {
        final String path;
        // Calls on the shared NetWarePath instance are locked so another thread cannot replace the
        // native path between the set and the get.
        synchronized (NetWarePath.instance()) 
        {
            NetWarePath.instance().SetNativePath(nPath, 1);
            path = NetWarePath.instance().GetNativePath();
        }
        return new NWPath(path, separator, order, true);
    }

    /**
     * Show error message
     */
    protected void UtilitiesshowErrorMessage()
    {
        // The dialog appears only while m_showErrorMessage is set.
        if(m_showErrorMessage)
    	{
    		Utilities.showErrorMessage(ComponentsStringBank.Invalid_Novell_Directory_Service_path6.getI18n());
        }
    }
    
    /**
     * checks if the path format is valid
     * @param destPath a String value
     * @param escape a String value
     * @return valid status
     */
	public boolean validatePath(String destPath, String escape) 
	{
		// This sets the shared NetWarePath path as a side effect and does not lock it, unlike
		// newStringPath.
		return NetWarePath.instance().SetNativePath(destPath, 1);
	}
    
    
}
