/*
 * Represents one cloud-drive folder and loads its subfolders with a content-discovery request
 * keyed by user ID and folder ID. Each folder in the response becomes another node of this class,
 * so the tree grows one level per expansion. The source path is built from folder titles, while
 * the display path is built from folder IDs. When the isGMail flag is set, expansion only releases
 * the lock and no request is sent.
 */
package telnerex.treenode;

import telnerex.components.StringBank;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.msgs.App.CCAccountFolderInfo;
import telnerex.msgs.App.CCAccountFolders;
import telnerex.msgs.App.CCContentDiscoveryType;
import telnerex.msgs.App.CCContentDisoveryReq;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.net.XMLResponseReceiver;
import telnerex.net.XMLServerObject;

public class GDriveFolderNode extends CommNetTreeNode
{
	IContext context;
	SubClientEntity subClientEntity;
    String userId;
    String folderId;
    boolean isGMail;
	
	public GDriveFolderNode(IContext context, CCAccountFolderInfo fInfo, SubClientEntity subClientEntity, String userId, boolean isGMail)
    {        
        // The folder title serves as the label, the user object and the single Name column value,
        // while the folder ID is kept separately for requests.
        super(context, fInfo.getFolderTitle(), true);        
        setUserObject(fInfo.getFolderTitle());
        this.subClientEntity = subClientEntity;
        this.context = context;
        this.userId = userId;
        this.folderId = fInfo.getFolderId();
        this.isGMail = isGMail;
        columnNames.addElement(StringBank.NAME.getI18n());
        properties.addElement(fInfo.getFolderTitle());
    }

	/**
	 * Appends this folder's title to the parent's source path with "/", so the path follows the
	 * titles down the tree.
	 */
	public String getSourcePath()
    {
        return ((CommNetTreeNode) parent).getSourcePath() + "/" + (String) getUserObject();
    }

	/**
	 * Appends the folder ID rather than the title, so under a user node with an empty display path
	 * a folder with ID "F1" gets "/F1".
	 */
	public String getDisplaySourcePath()
    {
        return ((CommNetTreeNode) parent).getDisplaySourcePath() + "/" + folderId;
    }
	
	public void loadChildren()
    {
		if (!isGMail)
			loadFromServer();
		else
			releaseLock();
    }
	
	public void loadFromServer()
	{
		CCContentDisoveryReq req = new CCContentDisoveryReq();
		req.setIsEnterprise(true);
		req.getDiscoverySentTypes().add(CCContentDiscoveryType.FOLDERS);
		req.setSubclientDetails(subClientEntity);
		req.setUserId(userId);
		req.setFolderId(folderId);
		
		try
		{
			XMLServerObject.getInstance(context).requestServer(req, new XMLResponseReceiver()
			{
				public int getSeqNumber()
				{
					return 0;
				}
				
				public void setSeqNumber(int sqn) {}
				public void preProcessResponse(){}
				
				public void processResponse(Object o)
				{
					if (o instanceof CCAccountFolders)
					{
						CCAccountFolders fInfos = (CCAccountFolders)o;
						
						for (CCAccountFolderInfo curFolder: fInfos.getFolderInfo())
						{
							// Children inherit the same sub-client, user and isGMail flag, so the
							// whole subtree uses one account.
							GDriveFolderNode gDriveFolderNode = new GDriveFolderNode(context, curFolder, subClientEntity, userId, isGMail);
							add(gDriveFolderNode);
						}
					}
					else
					{
						// Any other response type is logged in its encoded form, and no children
						// are added.
						try {
							Object[] msg =
								{ "Received Response type is unknown =" + XMLEncoder.encode(o, true)};
							Logger.instance().println(msg);
						} catch (Exception e) {
							e.printStackTrace();
						}						
					}
					// Runs after either branch, so the node is unlocked and refreshed even when
					// the response is not a folder list.
					releaseLock();
					sortChildren();
					notifyAllExplorers(-1);						
				}
				
				public void responseComplete(){}				
			});
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}
