/*
 * A tree node for one media agent, holding its id, name and operating system type. Its display
 * name is resolved once, at construction, from an id and name pair. That display name is used as
 * the tooltip and as toString(). Equality compares name, id and operating system type.
 */
package telnerex.cvmmInst.treenode;

import telnerex.components.IdDisplayNameNameItem;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.sys.image.ImageManager;

public class MMMediaAgentNode extends MMTreeNode
{

	/**
	 * Defaults to 0, which equals eWindows, until setOSType is called.
	 */
	int osType;
	public final static int eWindows = 0;
	public final static int eUnix = 1;
	public final static int eNetWare = 2;
	public final static int eLinux = 3;

	private String displayName = "";
	private String name = "";


    public MMMediaAgentNode(IContext context, String title, int id) 
    {
        super(context, title);
        this.Id = id;
        this.name = title;

        // Computed only here, so the display name and tooltip keep this value for the life of the
        // node.
        displayName = Utilities.getClientDisplayName(getContext(),  getIdNameItem() );
        setToolTipText(displayName);
        setTreeIcon(ImageManager.getInstance().getIcon("PhysicalMediaAgent") );
    }

	public void setOSType(int os_type)
	{
		this.osType=os_type;
	}

	public int getOSType()
	{
		return this.osType;
	}

	/**
	 * Two nodes are equal only when they have the same name, the same id and the same OS type.
	 */
	public boolean equals( Object object )
	{
		if( object instanceof MMMediaAgentNode )
		{
			MMMediaAgentNode temp = (MMMediaAgentNode)object;
			if( (temp.getIdNameItem().getName().equals(this.getIdNameItem().getName())) &&
				(temp.getId() == this.getId()) &&
				(temp.getOSType() == this.getOSType()) 
				)
			{		
				return true;
			}
		}
		return false;
	}

	public String getDisplayName() { return displayName; }

    public String toString()
    {
        return getDisplayName();
    }

	/**
	 * Builds a new item on every call, from the id and the constructor title.
	 */
	public IdNameItem getIdNameItem() { return new IdNameItem(this.Id, name); }
	public IdDisplayNameNameItem getIdDisplayNameNameItem() { return new IdDisplayNameNameItem(this.Id, name, getDisplayName()); }
}
