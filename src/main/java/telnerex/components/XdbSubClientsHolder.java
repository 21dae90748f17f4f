/*
 * A Vector of subclient info holders built from one XdbApplicationNode, one holder per logical
 * child, plus a pooled list of all their content strings. Removing a holder with a positive id
 * also records it in a deleted list. sendDelete later issues one subClientControl request per
 * recorded holder. size2 and elementAt2 present the live holders followed by the deleted ones as a
 * single sequence.
 */
package telnerex.components;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.xChange.db.XdbApplicationNode;
import telnerex.ida.xChange.db.XdbCfSubClientInfoHolder;
import telnerex.ida.xChange.db.XdbSubClientNode;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;

import java.util.Observer;
import java.util.StringTokenizer;
import java.util.Vector;

public class XdbSubClientsHolder extends Vector implements CommCellAware 
{
	
    private IContext context;

	@Override
	public IContext getContext() {
		return context;
	}

	public IdNameItem clientId = null;
	public IdNameItem appTypeId = null;
	public int instanceId = 0;
	public int backupSetId = 0;
	/**
	 * Content of every subclient, appended in child order during construction and grown by
	 * addContent.
	 */
	Vector contents;
	/**
	 * Removed holders whose id is positive, kept until sendDelete sends them.
	 */
	Vector deleted = new Vector();
	XdbApplicationNode appNode;

	public XdbSubClientsHolder(XdbApplicationNode appNode) 
	{
		this.context = appNode.getContext();
		this.appNode = appNode;
		// Populates the node before its row count and children are read.
		appNode.populate();
		contents = new Vector();
		for(int i=0;i<appNode.getRowCount();i++)
		{
			XdbSubClientNode sub = (XdbSubClientNode)appNode.getLogicalChildAt(i);
			Vector cVector = sub.getContent();
			contents.addAll(cVector);
			addElement(new XdbCfSubClientInfoHolder(sub));
		}
		clientId = new IdNameItem(appNode.getClientId(),appNode.getClientName());
		appTypeId = appNode.getIdNameItem();
		instanceId = appNode.getInstanceId();
		backupSetId = appNode.getBackupSetId();
	}

	public boolean hasMarkedForDeleteName(String name)
	{
		return appNode.hasMarkedForDeleteName(name);
	}	
	
	/**
	 * Sends one delete request per recorded holder, all with the same client, application type,
	 * instance and backup set, and returns how many were sent; results go to the observer.
	 */
	public int sendDelete(Observer observer)
	{
		for(int i=0;i<deleted.size();i++)
		{
			XdbCfSubClientInfoHolder subClientInfoHolder = (XdbCfSubClientInfoHolder)deleted.elementAt(i);
			// operation code 2 requests deletion of the subclient
			CommCellRuntimeContext.instance(this.getContext()).getGUIServer().subClientControl(
											clientId,
											appTypeId,
											new IdNameItem(this.getInstanceId(),""),
											new IdNameItem(this.getBackupSetId(),""),
											subClientInfoHolder.getIdNameItem(),
											2,
											observer);
		}
		return deleted.size();
	}
	
	public Vector getContent()
	{
		return contents;
	}

	public void addContent(Vector newContent)
	{
		contents.addAll(newContent);
	}
	
	/**
	 * For application types 15, 53 and 31 the first two backslash tokens joined by "\" are
	 * compared with path, for others only the first token. StringTokenizer skips empty tokens, so
	 * "C:\data\x" gives "C:\data" or "C:". Each match adds a new copy of the string to the holder.
	 */
	public void setOneContentTo(String path, XdbCfSubClientInfoHolder subClientInfoHolder)
	{
		
		for(int i=0;i<contents.size();i++)
		{
			String content = contents.elementAt(i).toString();
			StringTokenizer stringTokenizer = new StringTokenizer(content,"\\");
			
			// these application types match on the first two path levels
			if (appTypeId.getId()==15 
					|| appTypeId.getId()==53 
					|| appTypeId.getId()==31)
			{
				String temp = stringTokenizer.nextToken() + "\\"
								+ stringTokenizer.nextToken();
				if(temp.equals(path))
				{
					subClientInfoHolder.addOneContent(new String(content));
				}
			}
			else if(stringTokenizer.nextToken().equals(path))
			{
				subClientInfoHolder.addOneContent(new String(content));
			}
		}
	}

	/**
	 * Matches on toString, returns the first match, or null when none matches.
	 */
	public XdbCfSubClientInfoHolder getHolderOfName(String name)
	{
		XdbCfSubClientInfoHolder holderOfName = null;
		for(int i=0;i<size();i++)
		{
			if(elementAt(i).toString().equals(name))
			{
				holderOfName = (XdbCfSubClientInfoHolder)elementAt(i);
				break;
			}
		}
		return holderOfName;
	}

	public XdbCfSubClientInfoHolder getFirstExistingSubclient()
	{
		XdbCfSubClientInfoHolder holder = null;
		if(size() > 0)
			holder = (XdbCfSubClientInfoHolder)elementAt(0);
		return holder;
	}

	/**
	 * Holders with an id of zero or less are removed without being recorded for deletion.
	 */
	@Override
	public boolean remove(Object obj)
	{
		if(((XdbCfSubClientInfoHolder)obj).getId() > 0)
			deleted.addElement(obj);
		return super.remove(obj);
	}

	public int size2()
	{
		return size()+deleted.size();	
	}

	/**
	 * Indices below size() are live holders, the rest are deleted ones. Example: with 3 live and 2
	 * deleted, index 4 returns deleted element 1.
	 */
	public Object elementAt2(int index)
	{
		if(index < size())
			return elementAt(index);
		else
			return deleted.elementAt(index-size());
	}	
	
	public int getClientId() { return clientId.getId(); }
	public int getAppTypeId() { return appTypeId.getId(); }
	public int getInstanceId() { return instanceId; }
	public int getBackupSetId() { return backupSetId; }
	
}
