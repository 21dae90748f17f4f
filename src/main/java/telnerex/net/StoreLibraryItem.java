/*
 * A value object for a storage library entry, made of three integer ids, a display name, optional
 * free-space text, a display flag and a device type. equals compares only the three ids, while
 * hashCode uses the name. isWORMEnabled and isIBMVTL look the library up by the first id in the
 * master context's libraries node and check its concrete node type.
 */
package telnerex.net;

import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.LibraryInterface;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.mediamanagement.treenode.MagneticLibraryNode;
import telnerex.sys.RuntimeContext;

public class StoreLibraryItem
{
	/**
	 * @return the showInCopy
	 */
	public boolean isShowInCopy()
	{
		return showInCopy;
	}

	/**
	 * @param pShowInCopy
	 *            the showInCopy to set
	 */
	public void setShowInCopy(boolean pShowInCopy)
	{
		showInCopy = pShowInCopy;
	}

	protected int id1 = 0;

	protected int id2 = 0;

	protected int id3 = 0;

	protected String name;

	protected String freeSpace;
	
	protected boolean showInCopy = false; 
	
	private int deviceType = 0;

	
	public StoreLibraryItem(int lid1, int lid2, int lid3, String n)
    {
		name = null;
		freeSpace = null;
        id1 = lid1;
        id2 = lid2;
        id3 = lid3;
        name = n;
    }
	
	/**
	 * Here the third id receives devType, and the deviceType field stays 0 until setDeviceType is
	 * called.
	 */
	public StoreLibraryItem(telnerex.net.IdIdNameItem item, int devType)
	{
	    name = null;
		this.freeSpace = null;
	    this.id1 = item.getFirstId();
	    this.id2 = item.getSecondId();
	    this.id3 = devType;
	    this.name = item.getName();
	}

	public StoreLibraryItem()
	{
        name = null;
	}

	
	public void setFirstId(int lid1)
	{
		id1 = lid1;
	}

	public void setSecondId(int lid2)
	{
		id2 = lid2;
	}

	public void setThirdId(int lid3)
	{
		id3 = lid3;
	}

	public int getFirstId()
	{
		return id1;
	}

	public int getSecondId()
	{
		return id2;
	}

	public int getThirdId()
	{
		return id3;
	}
	
	public  void setName(String n)
	{
		name = n;
	}

	public String getName()
	{
		return name;
	}

	public String getFreeSpace()
	{
		return freeSpace;
	}
	
	public void setFreeSpace(String s)
	{
		freeSpace = s;
	}
	/**
	 * Example: name "Lib1" and free space "20 GB" give "Lib1(20 GB)" when showInCopy is true, and
	 * "Lib1" when it is false.
	 */
	public String toString()
	{
		if (name == null)
		{
			return ""; //$NON-NLS-1$
		}
		
		if (isShowInCopy())
		{
			if (freeSpace == null)
			{
				return name;
			}
			return name + "(" + freeSpace + ")"; //$NON-NLS-1$ //$NON-NLS-2$
		}
		else
		{
			return name;
		}
	}

	/**
	 * Only the ids and name carry over; freeSpace, showInCopy and deviceType return to their
	 * defaults in the copy.
	 */
	public StoreLibraryItem copy()
	{
		return new StoreLibraryItem(id1, id2, id3, name);
	}
	
	/**
	 * Name, free space and device type play no part in equality.
	 */
	public boolean equals (Object obj)
	{
		if (obj instanceof StoreLibraryItem)
		{
			StoreLibraryItem other = (StoreLibraryItem) obj;
			if (other.getFirstId() == getFirstId() &&
			    other.getSecondId() == getSecondId() &&
				other.getThirdId() == getThirdId())
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		return false;
	}
	
	/**
	 * The lookup uses only the first id with an empty name. The result is true only when the node
	 * found is a MagneticLibraryNode whose archive files are marked read-only.
	 */
	public boolean isWORMEnabled()
	{
		LibraryInterface libInterface =
			LibrariesNode.instance(RuntimeContext.instance().getMasterCSContext()).getLibrary(
					new IdNameItem(id1, new String()));
		if (libInterface instanceof MagneticLibraryNode)
		{
			return ((MagneticLibraryNode)libInterface).getMarkArchivefilesReadOnly();
		}

		return false;
	}
	
	/**
	 * Falls back to the identity hash when no name is set.
	 */
	public int hashCode()
	{
		if (name != null)
		{
			return name.hashCode();
		}
		else
		{
			return super.hashCode();
		}
	}
	
	public void setDeviceType(int in_type)
	{
		deviceType = in_type;
	}
	
	public int getDeviceType()
	{
		return deviceType;
	}
	
	
	/**
	 * The lookup is the same as in isWORMEnabled, but the result is true only for a LibraryNode
	 * reporting isIBMIVTL.
	 */
	public boolean isIBMVTL()
	{
		LibraryInterface libInterface =
			LibrariesNode.instance(RuntimeContext.instance().getMasterCSContext()).getLibrary(
					new IdNameItem(id1, new String()));
		if (libInterface instanceof LibraryNode)
		{
			return ((LibraryNode)libInterface).isIBMIVTL();
		}

		return false;
	}
	
	public boolean isMetallicStorage()
	{
		// This depends on deviceType as set through setDeviceType, not on the third id.
		if(getDeviceType()== 400)
			return true;
		return false;
	}
}
