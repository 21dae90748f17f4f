/*
 * Builds a paged file-system browse node that turns browse items into folder and file children.
 * Items whose type is unknown are not added straight away; they are queued and then browsed one at
 * a time, each in its own follow-up browse. While one such browse is in progress, its queued name
 * replaces the name of the next item handled. Only when the queue is empty are the children sorted
 * and the inherited end-of-browse handling run. The instance ID comes from the application entity
 * when one is set, or otherwise from a lookup that is cached when exactly one instance exists.
 */
package telnerex.treenode;

import telnerex.bizdata.impl.DataService;
import telnerex.components.StringBank;
import telnerex.components.UnknownBrowseInfoHolder;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.databrowse.PagedBrowseNode;
import telnerex.features.supersearch.Util;
import telnerex.net.BrowseItem;
import telnerex.net.CvEntity;
import telnerex.net.SelfAppIdItem;
import telnerex.sys.RuntimeContext;

import java.util.ArrayList;
import java.util.Vector;

import javax.swing.tree.TreeNode;

public class FsPagedBrowseNode extends PagedBrowseNode
{
	CvEntity appId = null;
	private Vector unknownChildren;
	// unknown item whose browse is in progress; its name replaces the next item's name
	private UnknownBrowseInfoHolder pendingUnknown;
	
	public FsPagedBrowseNode(IContext context)
	{
		super(context);
	}
	
    public FsPagedBrowseNode(IContext context, String str, int Id)
    {
        super(context, str, Id);
    }
	
	/**
	 * Copies another node's context and label, then replaces the inherited properties so that the
	 * label is the only property.
	 */
	public FsPagedBrowseNode(CommNetTreeNode commNetTreeNode)
	{
		super(commNetTreeNode.getContext(), commNetTreeNode.toString(), true);
		properties.removeAllElements();
		properties.addElement(commNetTreeNode.toString());
	}

	/**
	 * Prefers the entity's application ID and otherwise falls back to the parent node's ID, so it
	 * needs a parent that is a CommNetTreeNode when appId is null.
	 */
	public int getAppTypeId()
	{
		if (appId != null) return appId.getApplicationId();
		return ((CommNetTreeNode) getParent()).getId();
	}

	public CvEntity getAppId()
	{
		return appId;
	}
	
	private int instanceId;
	/**
	 * Only when instances are unsupported and none is cached does it query the data service. It
	 * caches the ID if exactly one instance is returned and returns 0 for none or several; a
	 * supported type returns the field unchanged.
	 */
	public int getInstanceId()
	{
		if (appId != null) return appId.getInstanceId();
		if (!Utilities.isInstanceSupported(getContext(), getAppTypeId()) && instanceId == 0)
		{
			SelfAppIdItem[] sids = DataService.getInstance(getContext()).getDataService().getInstances(getClientId(), getAppTypeId());
			if (sids != null && sids.length == 1)
			{
				instanceId = sids[0].getInstanceId();
			}
			else
				return 0;
		}
		return instanceId;
	}
	
	public int getBackupSetId()
	{
		return Id;
	}

	/**
	 * Changing the page reloads the children before the explorers are notified, so the views
	 * redraw with the new page's content.
	 */
	public void setPage(int page)
	{
		currentPage = page;
		loadChildren();
		notifyAllExplorers(-1);
	}
	
    public void loadChildren()
    {
        if ((statesOfPages != null))
        {
            // Skips reloading for page 0, or when the stored state for the current page already
            // has a nonzero sequence number.
            if ((getPage() == 0) || (statesOfPages.elementAt(getPage()).getSqn() != 0))
            {
                return;
            }
        }
        super.loadChildren();
    }
	
	public int[] getColumnSizeMap()
	{
		// No fixed widths are returned in browse-chart mode; otherwise the three columns get the
		// listed pixel widths.
		if (isEnableBrowseChart())
		    return null;
		
		int[] colSizeMap = 
		{ 17, 280, 280 };
		return colSizeMap;
	}

	protected void handleItem2(BrowseItem browseItem)
	{
		String nodeType = null;
		boolean isSelectable = true;
		long size = browseItem.getSize();
		int modificationTime = browseItem.getModificationTime();
		nodeType = StringBank.FILE.getI18n();
		String name = browseItem.getName();
		// Consumes the pending unknown item, so only the first item after its browse is renamed.
		if (pendingUnknown!=null){
			name = pendingUnknown.string;
			pendingUnknown = null;
		}
		if (browseItem.getFlags().getDirectory() || browseItem.getFlags().getMountPoint())
		{
			// Both directories and mount points become folder nodes; deleted ones get a fixed
			// "Deleted_Folder" type instead of the type-based name.
			nodeType = browseItem.getFlags().getDeleted() ? "Deleted_Folder" : getFolderNameBasedOnFileType(browseItem);
			addUnsorted(newBrowseDirNode(name, size, nodeType, modificationTime, isSelectable, browseItem.getBackupTime()));
		}
		else if (browseItem.getFlags().getFile())
		{
			nodeType = browseItem.getFlags().getDeleted() ? "Deleted_File" : StringBank.FILE.getI18n();
			BrowseFileNode fileNode = newBrowseFileNode(name, size, nodeType, modificationTime, isSelectable, browseItem.getBackupTime());
			addLogicalChildUnsorted(fileNode);
		}
		else if (browseItem.getFlags().getUnknown())
		{
			if (unknownChildren == null)
			unknownChildren = new Vector();
			unknownChildren.addElement(new UnknownBrowseInfoHolder(name, size, modificationTime));
		}
	}

	/**
	 * Each call with unknown items left starts one more browse and returns, so sorting and the
	 * inherited end handling wait until the queue is empty.
	 */
	protected void handleCDREnd()
	{
		if ((unknownChildren != null) && (unknownChildren.size() != 0))
		{
			RuntimeContext.instance();
			RuntimeContext.setProgress(0);
			handleUnknown();
		}
		else
		{
			sortChildrens();
			super.handleCDREnd();
		}
	}

	protected void handleUnknown()
	{
		// Takes the oldest queued unknown item and browses the path formed by the source path, the
		// separator and its name.
		pendingUnknown = (UnknownBrowseInfoHolder) unknownChildren.remove(0);
		String newPath = getSourcePath() + getSeparator();
		dotBrowse(newPath + pendingUnknown.string);
	}
	
	protected CommNetBrowseTreeNode newBrowseDirNode(String name, long size, String nodeType, int modificationTime, boolean isSelectable, int bkpTime)
	{
		return new BrowseDirNode(getContext(), name, size, nodeType, modificationTime, bkpTime);
	}

	protected BrowseFileNode newBrowseFileNode(String name, long size, String nodeType, int modificationTime, boolean isSelectable, int bkpTime)
	{
		return new BrowseFileNode(getContext(), name, size, nodeType, modificationTime, bkpTime);
	}
    /**
     * Checks run in a fixed order: chart mode, end-user mode, EZ-operation root, then the
     * erase-backup root. Only when none applies is the full menu built, with an empty string
     * between Explore and the restore entries.
     */
    public String[] getPopupStrings()
    {
		if (isEnableBrowseChart())
		{
			return new String[] { "" };
		}
        if (RuntimeContext.instance().isEndUserEnabled())
        {
            return new String[]
            { Utilities.EXPLORE };
        }
        TreeNode rNodeComRcm = getRoot();
        if ((rNodeComRcm instanceof CommNetTreeNode)
                        && ((CommNetTreeNode) rNodeComRcm).isEZOperation())
        {
            return null;
        }
        if ((rNodeComRcm != null)
                        && (rNodeComRcm instanceof ClientRootNode2)
                        && (((ClientRootNode2) rNodeComRcm)
                                        .isEraseBackupData()))
        {
            return new String[]
            { "" };
        }
        ArrayList<String> strings = new ArrayList<String>();
        strings.add(Utilities.EXPLORE);
        strings.add("");
        strings.add(StringBank.RESTORE_ALL_SELECTED.getI18n());
        strings.add(StringBank.FIND.getI18n());
        strings.add(Util.isCIFindMenu(this));
        String[] strarray = new String[strings.size()];
        strings.toArray(strarray);
        return strarray;
    }

}
