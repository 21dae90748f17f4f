/*
 * Represents a cloud-drive or mail user account as a tree node whose user object is the user ID.
 * Expanding it sends a folders content-discovery request for that user with an empty folder ID,
 * and each returned folder becomes a GDriveFolderNode. The isGMail flag is passed on to those
 * children, where it decides whether they can expand further. The displayed name has certain
 * suffixes removed, while the raw name is still used for the node label given to the superclass.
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

public class GDriveUserNode extends CommNetTreeNode
{
	IContext context;
	SubClientEntity subClientEntity;
	
	boolean isGMail;

	public GDriveUserNode(IContext context, String name, String userId,
			SubClientEntity subClientEntity, boolean isGMail)
	{
		// The superclass receives the name before its suffix is stripped; only the Name property
		// shown below is stripped.
		super(context, name.toString(), true);

		setUserObject(userId);
		this.isGMail = isGMail;

		this.context = context;
		this.subClientEntity = subClientEntity;

		columnNames.addElement(StringBank.NAME.getI18n());

		// The checks run in order: "user::1" becomes "user", and "user::1::oq" fails the first
		// check and becomes "user" in the second. Because indexOf finds the first match, an
		// earlier "::1" inside the name also cuts there.
		if (name.endsWith("::1"))
			name = name.substring(0, name.indexOf("::1"));
		else if (name.endsWith("::1::oq"))
			name = name.substring(0, name.indexOf("::1::oq"));
		else if (name.endsWith("::oq"))
			name = name.substring(0, name.indexOf("::oq"));

		properties.addElement(userId);
		properties.addElement(name);
	}

	/**
	 * Returns the bare user ID, so child folder source paths take the form userId + "/" + title.
	 */
	public String getSourcePath()
    {
		return (String) getUserObject();
    }

	public String getDisplaySourcePath()
    {
        // Returns an empty string, so each child's display path begins with "/" followed by its
        // folder ID.
        return "";
    }
	
	public void loadChildren()
    {
		loadFromServer();
    }
	
	public void loadFromServer()
	{
		CCContentDisoveryReq req = new CCContentDisoveryReq();
		req.setIsEnterprise(true);
		req.getDiscoverySentTypes().add(CCContentDiscoveryType.FOLDERS);
		req.setSubclientDetails(subClientEntity);
		req.setUserId((String) getUserObject());
		req.setFolderId("");
		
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
							// The user ID is read again from the user object, which keeps children
							// tied to the ID set in the constructor.
							GDriveFolderNode gDriveFolderNode = new GDriveFolderNode(context, curFolder, subClientEntity, (String) getUserObject(), isGMail);
							add(gDriveFolderNode);
						}
					}
					else
					{
						try {
							Object[] msg =
								{ "Received Response type is unknown =" + XMLEncoder.encode(o, true)};
							Logger.instance().println(msg);
						} catch (Exception e) {
							e.printStackTrace();
						}						
					}
					// Runs whatever the response type, so the node is always unlocked and the
					// explorers are notified once the reply is handled.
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
