package telnerex.mediamanagement;

import telnerex.cte.util.UTF8String;

/**
 *It is being used for storing the information about the shared library controller
 *in combo box.
 */
public class LibraryController 
{
    public int m_id;
    public String m_name;
    public int m_hostID;
    public String m_hostName;
    public boolean m_active;
    public boolean m_enabled;
    public boolean m_softState;
    public String m_scsiID;
    public String m_accessPath;
    public boolean m_accessible;
    public String m_displayName;
    public int m_libType;
    public boolean m_isPNP;

    /**
     *It is being used for displaying the hostnames in the combo box.
     */
    public String toString ()
    {
        // Without an access path the SCSI id is appended, so controllers on the same host can be
        // told apart in the combo box.
        if ( m_accessPath == null || m_accessPath.equals(UTF8String.emptyString))
            return m_hostName + " [ " + m_scsiID + " ]";
        else
            return m_hostName;
    }

    /**
     * Equality compares only m_name; a null name on the other side is never equal. hashCode is
     * inherited, so equal objects can hash differently.
     */
    public boolean equals (Object o)
    {    
        if ( o == null )
            return false;
        if ( ! ( o instanceof LibraryController ) )
            return false;
        LibraryController lib = (LibraryController) o;
        if ( lib.m_name == null )
            return false;
        if ( lib.m_name.equals(this.m_name))
            return true;
        else
            return false;    
    }
    
}
