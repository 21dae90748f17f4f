/*
 * Wraps a backup-set tree node for the mailbox dialogs, either around an existing XmbBackupSetNode
 * or as a new unsaved set. populate fills it on first use with one WXmbSubClientNode per server
 * sub-client, then adds a "Do Not Backup" sub-client. That last step sends a request with this
 * node as observer and blocks in wait() until update(), on another thread, has parsed the reply
 * into doNotBackupVector and doNotBackupId and called notify() through refreshContent.
 * getChildData and getChildNetData flatten the sub-clients' content rows into one Vector for the
 * dialogs.
 */
package telnerex.ida.xChange.mailbox;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.WCommNetTreeNode;

import java.io.IOException;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

public class WXmbBackupSetNode extends WCommNetTreeNode implements ObserverEx
{
	/**
	 * Backing server-side node; stays null for a set built with the (IContext, String, IdNameItem)
	 * constructor.
	 */
	XmbBackupSetNode bkNode = null;
	IdNameItem archiveG = null;
	/**
	 * Id to use for discovery while this set has no Id of its own; filled from the first sibling
	 * in setParent.
	 */
	int   discoverId = 0;
	public WXmbBackupSetNode(IContext ctx, String name, IdNameItem archiveG )
	{

		super(ctx, name );
		this.archiveG = archiveG;
		// A new set has nothing to fetch, so clearing isVirgin makes populate return at once.
		isVirgin = false;

	}
	public void setParent(WXmbApplicationNode parent)
	{

		// Id <= 0 marks an unsaved set. It gets a default sub-client holding the first sibling
		// set's content, plus an empty "Do Not Backup" sub-client. The parent needs at least one
		// child, and the first must be a WXmbBackupSetNode; calling getChildNetData on it may
		// populate it and so block on the server.
		if(Id <= 0)
		{
			// Copy the content data of the first backup set into a new default subclient
			discoverId  = (int) ((CommNetTreeNode)parent.getChildAt(0)).getId();
			Vector v = ((WXmbBackupSetNode)parent.getChildAt(0)).getChildNetData();
			WXmbSubClientNode defaultSubClient = new WXmbSubClientNode(getContext(), StringBank.DEFAULT.getI18n());
			add(defaultSubClient);
			defaultSubClient.setParent(this);
			defaultSubClient.setArch(archiveG);
			defaultSubClient.setContent(v);
			defaultSubClient.setDefaultFlag();
			WXmbSubClientNode defaultSubClient1 = new WXmbSubClientNode(getContext(), "Do Not Backup");
			add(defaultSubClient1);
			defaultSubClient1.setParent(this);
		}
		this.parent = (WCommNetTreeNode)parent;
	}
	public WXmbBackupSetNode(XmbBackupSetNode bkNode)
	{
		super(bkNode.getContext(), bkNode.toString());
		this.bkNode = bkNode;
		archiveG = bkNode.getDefaultArchiveGroup();
		Id = this.bkNode.getId();
	}
	public IdNameItem getDefaultArchiveGroup()
	{
		return archiveG;
	}
	public int getDiscoverId()
	{
		// For example, a new set with Id 0 under a parent whose first child has id 12 returns 12.
		if(Id > 0 ) return Id;
		return discoverId;
	}
	public void setDiscoverId(int i)
	{
		discoverId = i;
	}
	/**
	 * Returns getChildData() and, if no child already has subClientNode's name, appends that
	 * node's rows with its IdNameItem inserted at column 4. The one exception is a "Do Not Backup"
	 * node whose only row holds NOCONTENT at column 4, which is left out.
	 */
	public Vector getChildData( WXmbSubClientNode subClientNode )
	{
		Vector childData = getChildData();
		if(getChildOfName( subClientNode.toString() ) == null)
		{
			Vector data = subClientNode.getData();
			if(subClientNode.toString().equals("Do Not Backup" ) && (data.size() == 1) && ((Vector)data.elementAt(0)).elementAt( 4 ).toString().equals( XmbConfigurationDialog.NOCONTENT) )
			{
                return childData;
			}
			IdNameItem subClientId = subClientNode.getIdNameItem();
			for(int i = 0; i < subClientNode.getRowCount(); ++i)
			{
				((Vector)data.elementAt(i)).insertElementAt( subClientId, 4 );
			}
			childData.addAll( data );
		}
		return childData;
	}
	/**
	 * Flattens every logical child's rows into one Vector after populate. Each row gets the
	 * sub-client's IdNameItem inserted at index 4, which moves the old column 4 to index 5. A "Do
	 * Not Backup" child whose single row has NOCONTENT at column 4 is skipped.
	 */
	public Vector getChildData()
	{
		populate();
		Vector v = new Vector();

		for(int i = 0; i < getRowCount(); ++i)
		{
			CommNetTreeNode wsn = getLogicalChildAt( i );
			Vector data = (Vector)wsn.getData();

			if(!wsn.toString().equals("Do Not Backup" ) || (data.size() != 1) || !((Vector)data.elementAt(0)).elementAt( 4 ).toString().equals( XmbConfigurationDialog.NOCONTENT) )
			{
				IdNameItem subClientId = wsn.getIdNameItem();
				for(int j = 0; j < wsn.getRowCount(); ++j)
				{
					((Vector)data.elementAt(j)).insertElementAt( subClientId, 4 );
					Object[] params = {"aData.elementAt(ii).size() = " + ((Vector)data.elementAt(j)).size()};
					Logger.instance().println(params);
				}

				v.addAll( data );
			}
		}
		return v;
	}
	public void populate()
	{
		// isVirgin makes this run at most once per node; when it is true, bkNode must be non-null.
		if(!isVirgin) return;
		isVirgin = false;

		bkNode.repopulate();

		for(int i = 0; i < bkNode.getRowCount(); ++i)
		{
			XmbSubClientNode subClientNode = (XmbSubClientNode)bkNode.getLogicalChildAt(i);
			add(new WXmbSubClientNode(subClientNode));
		}
		// Blocks until the server reply has been handled by update().
		getDoNotBackupSubClient();
	}
	public void sendSelfDelete(Observer observer)
	{
		bkNode.sendDelete(observer);
	}
	public boolean isDefault()
	{
		if(bkNode != null)
		{
			return bkNode.isDefault();
		}
		return false;
	}
	public boolean hasMarkedForDeleteName(String name)
	{
		if(bkNode != null)
		{
			return bkNode.hasMarkedForDeleteName(name);
		}
		return false;
	}
	/**
	 * Holding the monitor while sending means the reply's notify() cannot run until wait()
	 * releases it. The reply must come in through update() on another thread, because this thread
	 * stays blocked until refreshContent is called.
	 */
	synchronized public void getDoNotBackupSubClient() //request the Do Not Backup content and wait for the reply
	{
		int ClientId = getClientId();
		int AppTypeId= getAppTypeId();
		int InstanceId = getInstanceId();
		int BackupSetId = Id;

		CommCellRuntimeContext.instance(getContext()).getGUIServer().getDoNotBackupSubClient( ClientId, AppTypeId, InstanceId, BackupSetId, this );
		try {
			wait();
		} catch (Exception e)
		{
			e.printStackTrace();
		}

		// Reads what update() wrote while this thread waited.
		WXmbSubClientNode subClientNode = new WXmbSubClientNode(getContext(), doNotBackupId, "Do Not Backup");
		subClientNode.setContent( doNotBackupVector );
		add(subClientNode);
	}
	/**
	 * Written by update() from the reply thread and read by getDoNotBackupSubClient after wait()
	 * returns.
	 */
	Vector doNotBackupVector = new Vector();
	int doNotBackupId = 0;
	/**
	 * Wakes the thread blocked in getDoNotBackupSubClient; being synchronized lets notify() be
	 * called legally.
	 */
	synchronized public void refreshContent()
	{
		try{
				notify();
			} catch(Exception e){e.printStackTrace();}
	}
	/**
	 * Concatenates each child's content rows without inserting ids; every logical child must be a
	 * WXmbSubClientNode.
	 */
	public Vector getChildNetData()
	{
		populate();
		Vector aData = new Vector();

        for(int i = 0; i < getRowCount(); ++i)
        {
  			WXmbSubClientNode n = (WXmbSubClientNode)getLogicalChildAt(i);
			aData.addAll( n.getContent() );
		}
        return aData;
	}
	public int getClientId()
	{
		return ((WXmbApplicationNode)getParent()).getClientId();
	}
	public int getAppTypeId()
	{
		if(bkNode != null ) return bkNode.getAppTypeId();
		// With no bkNode, the parent application node's own id serves as the app type.
		return ((CommNetTreeNode)getParent()).getId();
	}
	public int getInstanceId()
	{
		return ((WXmbApplicationNode)getParent()).getInstanceId();
	}

	public void update(Observable o, Object arg)
	{
		GUIMessageIterator iter = (GUIMessageIterator)arg;
		// Only replies with subtype 8551 are handled. Type 7 starts a fresh vector, type 9 carries
		// items, and type 8 releases the waiting thread.
		if(iter.getSubType() != 8551)
        	return;

        switch(iter.getType())
        {
			case 7:   {
				doNotBackupVector = new Vector();
				break;
			}

			case 8:   {
				refreshContent();
				break;
			}

 			// Field values collect in the local strings until a 2052 item closes the record. A
 			// record is added only if its content string is non-empty, and the strings are then
 			// reset.
 			case 9:
				try{
					String display = UTF8String.emptyString;
					String current = UTF8String.emptyString;
					String exLog   = UTF8String.emptyString;
					String content = UTF8String.emptyString;
					String extra   = UTF8String.emptyString;
					boolean discovered = false;
					int nitems = iter.getNoOfItems();
					Object[] params = {"Number of Items = " + nitems};
					Logger.instance().println(params);
					while(iter.next())
					{
						int type = iter.getItemType();
						int size = iter.getItemSize();
						Object[] params1 = {"Type = " + type + " Size = " + size};
						Logger.instance().println(params1);

						if(type == 2052)
						{
							iter.discard();
							if(content.length() != 0 )
							{
									ThinXmbMailboxNode thin = new ThinXmbMailboxNode(content, exLog, current, display, extra );
									doNotBackupVector.addElement(thin );
									thin.setContentAutoDiscovered( discovered );
									display = UTF8String.emptyString;
									current = UTF8String.emptyString;
									exLog   = UTF8String.emptyString;
									content = UTF8String.emptyString;
									extra   = UTF8String.emptyString;
							}
							continue;
						}
						if(type == 9444 )
						{
							int n = iter.readInt();
							// The flag is not reset after a record, so it carries into the
							// following records until another 9444 item arrives.
							discovered = (n == 1)?true:false;

							continue;
						}
						IdNameItem info = iter.getIdNameItem();
						int id = info.getId();
						String namei = info.getName();
						Object[] params2 = {" id = " + id + " Name =  " + namei};
						Logger.instance().println(params2);



						if(type == 8539 )
						{
							content  = namei;
							Object[] params3 = {" SUB_CLIENT_CONTENT_ITEM" + " id = " + id + " Name =  " + namei};
							Logger.instance().println(params3);
							continue;
						}
						if(type == 8540)
						{
							exLog  = namei;
							Object[] params3 = {" SUB_CLIENT_CONTAINER_ITEM" + " id = " + id + " Name =  " + namei};
							Logger.instance().println(params3);
							continue;
						}
						if(type == 8541)
						{
							current = namei;
							Object[] params3 = {" SUB_CLIENT_DIRECTORY_ITEM" + " id = " + id + " Name =  " + namei};
							Logger.instance().println(params3);
							continue;
						}
						if(type == 8542)
						{
							display = namei;

							Object[] params3 = {" SUB_CLIENT_DISPLAY_ITEM" + " id = " + id + " Name =  " + namei};
							Logger.instance().println(params3);
							continue;
						}
						if(type == 9007)
						{
							extra   = namei;
							continue;
						}
						// Sets the id that becomes the new "Do Not Backup" node's Id.
						if(type == 2013)
						{
							doNotBackupId  = id;
							Object[] params3 = {" SUB_CLIENT_ITEM" + " id = " + id + " Name =  " + namei};
							Logger.instance().println(params3);

							continue;
						}
						// Unknown item types are skipped with discard() so the iterator stays
						// aligned with the next item.
						iter.discard();
						Object[] params3 = {"Unreconized type = " + type};
						Logger.instance().println(params3);
					}
				} catch(IOException e){e.printStackTrace();}
				default: break;
		}
	} // end of update()
}
