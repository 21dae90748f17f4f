/*
 * Models a mail folder in a browse tree whose children come from one of two sources: a file-style
 * browse through the client root node, or an XML email-discovery request to the server. The flag
 * set by the second constructor picks the source in loadChildren. The server path delivers results
 * through update as an observer, while the XML path uses an anonymous response receiver. Both
 * paths add child folder nodes, then release the node lock, sort the children and notify
 * explorers. XML children carry the parent GUID and sub-client entity forward, so every level of
 * an XML tree issues the same kind of request.
 */
package telnerex.treenode;

import telnerex.components.SlashStringPath;
import telnerex.components.SortedDateTime;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.client.clientbrowse.ClientRootNode;
import telnerex.databrowse.TriStateNode;
import telnerex.frame.BaseFrame;
import telnerex.ida.xChange.XmbMessageName;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.Ida.EmailDiscoverByType;
import telnerex.msgs.Ida.EmailDiscoverReq;
import telnerex.msgs.Ida.EmailDiscoverResp;
import telnerex.net.BrowseItem;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.net.XMLResponseReceiver;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Observable;

/**
 * Keeps the GUID, sub-client entity and XML flag only when built by the nine-argument constructor;
 * the six-argument constructor leaves them null and false, so those nodes always load from the
 * server.
 */
public class FolderNode extends TriStateNode implements ObserverEx
{
	private String parentGuid;
	private boolean isXML;
	private SubClientEntity subEntity;
	
	/**
	 * Builds a server-browsed folder; the four column names are added before the optional
	 * selectable column, and properties get a leading null placeholder only in tri-state mode.
	 */
	public FolderNode(IContext context, StringPath path, long size,
			String modType, int modTime, boolean triState)
	{
		super(context,path.toString(), true);
		setUserObject(path);
		setTriStateTree(triState);
		columnNames.addElement(StringBank.FROM_1.getI18n());
		columnNames.addElement(StringBank.TO_1.getI18n());
		columnNames.addElement(StringBank.SUBJECT_1.getI18n());
		columnNames.addElement(TreenodeStringBank.Received26Sent.getI18n());
		
		if (isTriStateTree())
		{
			addSelectableColumn();
		}
		
		if (isTriStateTree())
			properties.addElement(null); // select/deselect
		properties.addElement(path);
		properties.addElement(modType);
		properties.addElement(new SortedDateTime(modTime));
	}

	/**
	 * Joins the parent's source path, the node separator and this folder's path, so the full path
	 * grows by one segment per tree level.
	 */
	public String getSourcePath()
	{
		CommNetTreeNode cnn = (CommNetTreeNode) getParent();
		return cnn.getSourcePath() + getSeparator()
				+ ((StringPath) getUserObject()).getPath();
	}

	/**
	 * For XML folders the path is rebuilt with backslashes: a parent display path of "Inbox" and a
	 * folder "Archive" give "Inbox\Archive", while an empty parent path yields just "Archive".
	 */
	public String getDisplaySourcePath()
	{
		if (isXML)
		{
			CommNetTreeNode cnn = (CommNetTreeNode) getParent();
			return (cnn.getDisplaySourcePath().equals("") ? getUserObject().toString() 
					: cnn.getDisplaySourcePath() + "\\" + (StringPath) getUserObject());
		}
		else
		{
			return super.getDisplaySourcePath();
		}
	}

	/**
	 * Hands the browse to the client root node with this node as the observer, so the results
	 * arrive later in update.
	 */
	public void loadFromServer()
	{
		ClientRootNode crn = getClientRootNode();
		crn.browseDelegate(getSourcePath(), this);
	}
	
	public void loadChildren()
	{
		if (isXML)
		{
			loadFromXML();
		}
		else
		{
			loadFromServer();
		}
	}
	
	/**
	 * For type 8 the load is finished: the lock is released, children are sorted and explorers
	 * refreshed. For type 9 the iterator is walked and each directory or file item becomes a child
	 * node.
	 */
	public void update(Observable o, Object arg)
	{
		GUIMessageIterator gItr = (GUIMessageIterator) arg;
		switch (gItr.getType())
		{
		case 8:
			releaseLock();
			sortChildren();
			notifyAllExplorers(-1);
			break;
		case 9:
			try
			{
				while (gItr.next())
				{
					BrowseItem bItem = gItr.getBrowseItem();

					if (bItem.getFlags().getDirectory())
					{
						// Server-browsed subfolders use the six-argument constructor, so they stay
						// non-XML and inherit this node's tri-state setting.
						FolderNode dirNode = new FolderNode(
								getContext(),
								new SlashStringPath(bItem.getName(), bItem
										.getName()),
								bItem.getSize(),
								StringBank.FOLDER.getI18n(),
								bItem.getModificationTime(), triStateTree);
						add(dirNode);
					}
					else if (bItem.getFlags().getFile())
					{
						XmbMessageName msgName = new XmbMessageName(bItem.getName());
						MessageNode msgNode = new MessageNode(
								getContext(),
								msgName,
								bItem.getSize(),
								StringBank.MESSAGE_1.getI18n(),
								bItem.getModificationTime());
						// Messages are added as logical children rather than tree children, unlike
						// subfolders.
						addLogicalChild(msgNode);
					}
				}
			}
			catch (IOException ioe)
			{
				Object[] msg =
				{ "DirNode.update(): IOException" };
				Logger.instance().println(msg);
			}
			break;
		}
	}
	
	/**
	 * Builds an XML-discovered folder; the guid and subEntity are reused by loadFromXML and passed
	 * on to every child folder.
	 */
	public FolderNode(IContext context, StringPath path, long size,
			String modType, int modTime, boolean triState, String guid, boolean xml, SubClientEntity subEntity)
	{
		super(context,path.toString(), true);
		setUserObject(path);
		setTriStateTree(triState);
		parentGuid = guid;
		isXML = xml;
		this.subEntity = subEntity;
		
		columnNames.addElement(StringBank.FROM_1.getI18n());
		columnNames.addElement(StringBank.TO_1.getI18n());
		columnNames.addElement(StringBank.SUBJECT_1.getI18n());
		columnNames.addElement(TreenodeStringBank.Received26Sent.getI18n());
		
		if (isTriStateTree())
		{
			addSelectableColumn();
		}
		
		if (isTriStateTree())
			properties.addElement(null); // select/deselect
		properties.addElement(path);
		properties.addElement(modType);
		properties.addElement(new SortedDateTime(modTime));
	}
	
	private void loadFromXML()
	{
		EmailDiscoverReq req = new EmailDiscoverReq();	
		req.getDiscoverInfo().setDiscoverByType(EmailDiscoverByType.BROWSE_FOLDERS);
		req.setEntity(subEntity);
		// The request names the folder by its backslash display path, not by the source path.
		req.getFilter().setBrowseFolderPath(getDisplaySourcePath());
		req.getFilter().getMailBox().getUser().setGUID(parentGuid);
		
		try
		{
			XMLServerObject.getInstance(getContext()).requestServer(req, new XMLResponseReceiver()
			{
				public int getSeqNumber()
				{
					return 0;
				}
				
				public void setSeqNumber(int sqn) {}
				public void preProcessResponse(){}
				
				public void processResponse(Object o)
				{
					if (o instanceof GenericResp)
					{
						GenericResp resp = (GenericResp)o;
						
						// A nonzero error code shows the server's message, or a generic
						// unknown-error text when the message is null or empty.
						if (resp.getErrorCode() != 0)
						{
							if (resp.getErrorMessage() != null && resp.getErrorMessage().length() > 0)
							{
								Utilities.showErrorMessage(BaseFrame.instance(), resp.getErrorMessage());
							}
							else
							{
								Utilities.showErrorMessage(BaseFrame.instance(), StringBank.UnknownError.getI18n());
							}
						}				
					}
					else if (o instanceof EmailDiscoverResp)
					{
						EmailDiscoverResp resp = (EmailDiscoverResp)o;
						
						try
						{
							// Records the encoded response in the runtime context; a failure here
							// is only printed and does not stop the folders from being added.
							RuntimeContext.writeXMLItem(XMLEncoder.encode(o, true));
						}
						catch(Exception e)
						{
							e.printStackTrace();
						}
						
						if (resp.getResp() instanceof telnerex.msgs.Ida.GenericResp )
						{
							telnerex.msgs.Ida.GenericResp tempResp = resp.getResp();
							
							if (tempResp.getErrorCode() != 0)
							{
								if (tempResp.getErrorMessage() != null && tempResp.getErrorMessage().length() > 0)
								{
									Utilities.showErrorMessage(BaseFrame.instance(), tempResp.getErrorMessage());
								}
								else
								{
									Utilities.showErrorMessage(BaseFrame.instance(), StringBank.UnknownError.getI18n());
								}
							}							
						}
						
						// Folders are still added after an inner error is reported; each child has
						// size 0, time 0, tri-state off and the XML flag on.
						for (String curPath: (List<String>) resp.getDiscoverInfo().getFolders())
						{
							FolderNode dirNode = new FolderNode(
									getContext(),
									new SlashStringPath(curPath, curPath),
									0, StringBank.FOLDER.getI18n(), 0, false, parentGuid, true, subEntity);
							add(dirNode);
						}
						releaseLock();
						sortChildren();
						notifyAllExplorers(-1);
					}
				}
				
				public void responseComplete(){}				
			});
		}
		catch (RemoteException e)
		{
			Utilities.showErrorMessage(BaseFrame.instance(), e.getMessage());
			Logger.instance().println(new Object[]
			{ e });
			e.printStackTrace();
		}
	}	
}
