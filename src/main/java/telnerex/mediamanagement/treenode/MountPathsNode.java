/*
 * Tree node listing the mount paths of its parent library, whose parent must be a
 * MagneticLibraryNode. loadFromServer shows a busy cursor and requests the paths with this node as
 * observer. update handles replies of subtype 8084 only: each path item creates a MountPathNode
 * child, and the attribute items that follow fill in the most recent path. Transfer complete sorts
 * the children, notifies explorers, releases the lock, resets the cursor and shows the count.
 * isMountPathUNC loads the children and reports whether every path is a UNC share.
 */
package telnerex.mediamanagement.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.io.IOException;
import java.util.Observable;

public final class MountPathsNode extends CommNetTreeNode implements ObserverEx {

	public MountPathsNode(IContext context, int id, String name, boolean isPseudoNode) {
		super(context, id, name, isPseudoNode);
		
		columnNames.add(StringBank.MOUNT_PATH_1.getI18n());
		columnNames.add(StringBank.STATUS.getI18n());
		columnNames.add(TreenodeStringBank.Free_Space.getI18n()); // Free Space
		setTreeIcon(ImageManager.getInstance().getIcon("MountpathNodeIcon"));
	}

	public String getDefaultString() {return Utilities.EXPLORE;}
	
	public String [] getPopupStrings()  { 
		return null ; 
		}

	/**
	 * Both accessors cast the parent, so this node must sit directly under a MagneticLibraryNode.
	 */
	public int getLibraryId() {return ((MagneticLibraryNode)getParent()).getId();}
	public int getLibraryType() {return ((MagneticLibraryNode)getParent()).getLibraryType();} // Disk Library/Nas Library
	
	// Loads the mount paths from the server
	public void loadChildren() {
		loadFromServer();
	}
	
	public void loadFromServer() {
		BaseFrame.instance().setFullBusyCursor();
		RuntimeContext.setRequestStatusMessage();
		// The reply is delivered to update on this node.
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getMountPaths(
				CommCellRuntimeContext.DEFAULT_DOMAIN_ID, getLibraryId(),
				getLibraryType(), 0, this); // Get MountPathsNode
	}


	// -------------------------------------------------------------
	// Overriding methods

	public void refresh() {
		// Both refresh forms end in reloadChildren, and the argument is ignored.
		refresh(null);
	}
    public void refresh(Object object) {
    	reloadChildren();
	}

	public void setName(String name) { 
		setUserObject(name); 
	}
	public void setId(int id) { super.Id = id; }

	// Return false if any of the mount paths are Local
	public boolean isMountPathUNC() {

		// Children are loaded first so the check sees the server's list.
		populate();
		for (int i = (getLogicalChildCount()-1); i >=0; i--) {

			// The literal is two backslashes; e.g. a path like \\host\share passes, while C:\data
			// returns false at once. With no paths the loop never runs and true is returned.
			if (!((getLogicalChildAt(i).toString()).startsWith("\\\\"))) {
				return false;
			}
		}
		return true;
	}
	
	// For update(Observable observable, Object object)
	public void update(Observable observable, Object object) {

		GUIMessageIterator msgItr = (GUIMessageIterator)object;

		// Only subtype 8084 is processed; other subtypes are only logged.
		int messageSubType = msgItr.getSubType();
		Object printMsg[] = {"SubType123 = ", messageSubType};
		Logger.instance().println(printMsg);

		// mount paths response
		if(messageSubType == 8084) {

			switch (msgItr.getType()) {

			case 8: // transfer complete

				sortChildren();
				notifyAllExplorers(-1);   //update Explorer so this change will be reflected in UI
				releaseLock();

				BaseFrame.instance().resetFullBusyCursor();
				RuntimeContext.instance();
				RuntimeContext.setProgress(0);        // Update the progress bar
				// The message is cleared first and set only when at least one path exists, so an
				// empty result leaves it blank.
				RuntimeContext.resetStatusMessage();
				int logicalChildCnt = getLogicalChildCount();

				if (logicalChildCnt > 0) {
					RuntimeContext.instance().getStatusBar().setStatusMessage(logicalChildCnt + " "+StringBank.OBJECTS_1.getI18n());
				}
				break;

			case 9: // item data
				// Declared outside the loop so attribute items apply to the latest path; items
				// arriving before any path item are logged but not applied.
				MountPathNode node = null;
				try {
					{
						Object printMsg1[] = {"noOfItems=", msgItr.getNoOfItems()};
						Logger.instance().println(printMsg1);

						while(msgItr.next()) {

							if (msgItr.getItemType() == 8085) {

								IdNameItem item = msgItr.getIdNameItem();
								node = new MountPathNode(getContext(), item);
								addLogicalChild(node);

								Object printMsg2[] = {"MOUNT_PATH_ITEM : " +
										"id=", item.getId(),
										";name=", item};
								Logger.instance().println(printMsg2);

							} else if (msgItr.getItemType() == 8086) {
								long bytes = msgItr.readLong();
								if(node != null)
									node.setFreeSpace(bytes);

								Object printMsg2[] = {"freeSpace=", (new Long(bytes)).toString()};
								Logger.instance().println(printMsg2);
							} else if (msgItr.getItemType() == 8087) {
								int status = msgItr.readInt();
								// Status 1 marks the path online, and any other value marks it
								// offline.
								if(node != null)
									node.setOnline(status==1?true:false);

								Object printMsg2[] = {"status=", status};
								Logger.instance().println(printMsg2);
							}else if (msgItr.getItemType() == 9798) {
								int onlineIconStatus = msgItr.readInt();

								if(node != null)
									node.setShowOnlineIcon(onlineIconStatus);

								Object printMsg2[] = {"icon Status=", onlineIconStatus};
								Logger.instance().println(printMsg2);

							}else if (msgItr.getItemType() == 8368) {
								String mediaStatusPropertyItem = msgItr.getUTFString();

								if(node != null)
									node.setMediaStatusPropertyItem(mediaStatusPropertyItem);	

								Object printMsg2[] = {"mediaStatusPropertyItem= " + mediaStatusPropertyItem};
								Logger.instance().println(printMsg2);
							}
							else if (msgItr.getItemType() == 4114) {
								int mediaId = msgItr.readInt();
								
								if(node != null)
									node.setMediaId(mediaId);	

								Object printMsg2[] = {"Media ID=", mediaId};
								Logger.instance().println(printMsg2);
							}

						} // while
					}
				} catch (IOException ex) {
					// An I/O error ends this batch; paths already added remain.
					ex.printStackTrace();
				}
				
				break;
			}
		}
	}

}
