/*
 * Represents one mailbox in a paged backup-browse tree, with an XmbMailboxName as its user object
 * and a property row of display name, email address and modification time. Instance,
 * application-type and backup-set ids are not stored on the node; they are read from ancestor
 * nodes at fixed depths of getPath(), so the node must sit in the expected tree shape. Those ids
 * then pick the popup labels, the restore option bits, the list-view function code and whether the
 * browse request is narrowed to this mailbox's objectGUID. Browse results become child
 * XopBrowseFolderNode entries, but only for directory items.
 */
package telnerex.ida.xChange.op;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.BackedupDataElement;
import telnerex.components.SlashStringPath;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.PagedBrowseNode;
import telnerex.features.supersearch.Util;
import telnerex.ida.common.subclient.referencecopy.ReferenceCopyBrowseXmbArchiverSubClientNode;
import telnerex.ida.common.subclient.referencecopy.ReferenceCopyBrowseXmbSubClientNode;
import telnerex.ida.xChange.SortedDateTimeRoundUp;
import telnerex.ida.xChange.XmbMailboxName;
import telnerex.ida.xChange.mailbox.XmbArchiverBrowseAppTypeNode;
import telnerex.ida.xChange.mailbox.XmbBackedupDataElement;
import telnerex.ida.xChange.mailbox.XmbBrowseAppTypeNode;
import telnerex.msgs.App.CCAccountType;
import telnerex.msgs.databrowse.BrowseRequest;
import telnerex.msgs.databrowse.Criteria;
import telnerex.msgs.databrowse.FilteredBrowseCriteriaValue;
import telnerex.msgs.databrowse.FilteredBrowseField;
import telnerex.net.BrowseItem;
import telnerex.net.GUIMessage;
import telnerex.net.RestoreOptionsItem;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

import javax.swing.tree.TreeNode;

public class XopBrowseMailBoxNode extends PagedBrowseNode implements Observer
{
	/**
	 * Resolved once when the class loads, so every mailbox node shares the same localized default
	 * action label.
	 */
	private static String defaultString = StringBank.EXPLORE.getI18n();
	CCAccountType provider = null;
	/**
	 * Used only by getBrowseRequestXML, where it becomes the ParentObjectGUID filter value for
	 * one-pass Exchange browses.
	 */
	String objectGUID = null;

	public XopBrowseMailBoxNode(IContext ctx)
	{
		super(ctx);
	}

	public XopBrowseMailBoxNode(IContext ctx, XmbMailboxName item, long size, String type,int modtime, String objectGUID)
	{
		super(ctx, item.toString(),Boolean.valueOf(true));
		setUserObject(item);
		this.objectGUID = objectGUID;
		// The four column headers line up with the three properties added below, after the leading
		// "..." column.
		columnNames.addElement("...");
		columnNames.addElement(StringBank.NAME.getI18n());
		columnNames.addElement(StringBank.TYPE.getI18n());
		columnNames.addElement(StringBank.MODIFIED.getI18n());

		properties.addElement(item.getDisplayName());
		properties.addElement(item.getEmailAddress());
		properties.addElement(new SortedDateTimeRoundUp(modtime));
	}
	
	public int[] getColumnSizeMap()
	{
		// Pixel widths for the first three columns, in the same order as columnNames.
		int[] m = { 20, 190, 110 };
		return m;
	}
	
	public int getNoOfMaxColumns()
	{
		return 1;
	}

	public String getSourcePath()
	{
		return ((XmbMailboxName) getUserObject()).getPathName();
	}
	
	public String getDisplaySourcePath()
	{
		return ((XmbMailboxName) getUserObject()).getDisplayName();

	}

	public void menuAction(String action)
	{
		// The labels are compared by their localized text, so they must be the same StringBank or
		// TreenodeStringBank entries that getPopupStrings offers. The ALL_SELECTED labels are not
		// matched here and go to super.menuAction.
		if (action.equals(StringBank.RESTORE.getI18n()) || action.equals(StringBank.RESTORE_CURRENT_SELECTED.getI18n()) || action.equals(StringBank.RETRIEVE_CURRENT_SELECTED.getI18n()) 
				|| action.equals(StringBank.RETRIEVE.getI18n()) ||action.equals(TreenodeStringBank.Recover_Current_Selected.getI18n()))
			xmbRestoreAction();
		else super.menuAction(action);
			
	}

	public int getInstanceId()
	{
		// getPath() is ordered from the root, so p[1] is the application-type node and p[5] or
		// p[6] hold a reference-copy subclient when the tree has that deeper shape. The checks run
		// in order, so an archiver node at p[1] wins over any subclient further down. The last
		// line casts p[1] to XmbBrowseAppTypeNode without checking it first.
		TreeNode[] p = this.getPath();
		if( p[1] instanceof XmbArchiverBrowseAppTypeNode)	
			return ((XmbArchiverBrowseAppTypeNode) p[1]).getInstanceId();
		if(p.length > 5 && p[5] instanceof ReferenceCopyBrowseXmbSubClientNode)
			return ((ReferenceCopyBrowseXmbSubClientNode) p[5]).getInstanceId();
		if(p.length > 6 && p[6] instanceof ReferenceCopyBrowseXmbSubClientNode)
			return ((ReferenceCopyBrowseXmbSubClientNode) p[6]).getInstanceId();	
		if(p.length > 5 && p[5] instanceof ReferenceCopyBrowseXmbArchiverSubClientNode)
			return ((ReferenceCopyBrowseXmbArchiverSubClientNode) p[5]).getInstanceId();		
		return ((XmbBrowseAppTypeNode) p[1]).getInstanceId();
	}

	public int getAppTypeId()
	{
		// Uses the same path positions as getInstanceId, except that the fallback reads the
		// generic CommNetTreeNode id of p[1] as the application type.
		TreeNode[] p = this.getPath();

		if(p.length > 5 && p[5] instanceof ReferenceCopyBrowseXmbSubClientNode)
			return ((ReferenceCopyBrowseXmbSubClientNode) p[5]).getAppTypeId();
		if(p.length > 6 && p[6] instanceof ReferenceCopyBrowseXmbSubClientNode)
			return ((ReferenceCopyBrowseXmbSubClientNode) p[6]).getAppTypeId();	
		if(p.length > 5 && p[5] instanceof ReferenceCopyBrowseXmbArchiverSubClientNode)
			return ((ReferenceCopyBrowseXmbArchiverSubClientNode) p[5]).getAppTypeId();
		
		return ((CommNetTreeNode) p[1]).getId();
	}
	
	public int getBackupSetId()
	{
		TreeNode[] p = this.getPath();
		// Archiver paths take the backup set from the archiver subclient at p[5] or from the
		// archiver node at p[1]. Other paths take it from a reference-copy subclient at p[5] or
		// p[6], and otherwise from the id of the node at p[2].
		if (GUIMessage.isArchiver(getAppTypeId())) 
		{
			if(p.length > 5 && p[5] instanceof ReferenceCopyBrowseXmbArchiverSubClientNode)
				return ((ReferenceCopyBrowseXmbArchiverSubClientNode) p[5]).getBackupSetId();
			else
				return ((XmbArchiverBrowseAppTypeNode) p[1]).getBackupSetId();
		}
		if(p.length > 5 && p[5] instanceof ReferenceCopyBrowseXmbSubClientNode)
			return ((ReferenceCopyBrowseXmbSubClientNode) p[5]).getBackupSetId();
		if(p.length > 6 && p[6] instanceof ReferenceCopyBrowseXmbSubClientNode)
			return ((ReferenceCopyBrowseXmbSubClientNode) p[6]).getBackupSetId();
		return ((CommNetTreeNode) p[2]).getId();
	}

	public String[] getPopupStrings()
	{
		TreeNode root = this.getRoot();
		if (root instanceof CommNetTreeNode)
		{
			// Returning null shows no context menu for EZ-operation trees.
			if ( ((CommNetTreeNode) root).isEZOperation())
				return null;
		}
		// DMA archivers get Retrieve labels, other DMA types get Recover labels, and everything
		// else gets Restore labels. Every array starts with an empty entry and ends with the
		// result of Util.isCIFindMenu.
		if(GUIMessage.isDMA(getAppTypeId()))
		{
			if(GUIMessage.isArchiver(getAppTypeId()) && ClientsUtil.getInstance(getContext()).is61OrMoreRecentClient(getClientId()))
		    {
				 return new String[] { "", StringBank.RETRIEVE_CURRENT_SELECTED.getI18n(), StringBank.RETRIEVE_ALL_SELECTED.getI18n(), StringBank.FIND.getI18n() ,Util.isCIFindMenu(this)};
		    	
		    }else if(GUIMessage.isArchiver(getAppTypeId()))
		    	return new String[] { "", StringBank.RETRIEVE_CURRENT_SELECTED.getI18n(), StringBank.RETRIEVE_ALL_SELECTED.getI18n(), StringBank.FIND.getI18n() ,Util.isCIFindMenu(this)};
		
			return new String[] { "", TreenodeStringBank.Recover_Current_Selected.getI18n(), StringBank.RECOVER_ALL_SELECTED_1.getI18n(), StringBank.FIND.getI18n() ,Util.isCIFindMenu(this)};
		
		}
		return new String[] { "", StringBank.RESTORE_CURRENT_SELECTED.getI18n(), StringBank.RESTORE_ALL_SELECTED.getI18n(),
				StringBank.FIND.getI18n(),Util.isCIFindMenu(this) };
	}

	public String getDefaultString()
	{
		return defaultString;
	}

	protected void handleItem2(BrowseItem item)
	{
		// Entries that are not directories are skipped, so a mailbox node only ever gets folder
		// children. Each child receives this node's path-derived app type id and the item's own
		// object GUID.
		if (item.getFlags().getDirectory())
		{
			String toolTip = item.getFlags().getDeleted() ? TreenodeStringBank.Deleted_Folder.getI18n() : StringBank.FOLDER.getI18n();
			add(new XopBrowseFolderNode(getContext(), new SlashStringPath(item.getDisplayName(), item.getDisplayName()), item
					.getSize(), toolTip, item.getModificationTime(), getAppTypeId(), item.getPath(),item.getBrowseMetaData().getIndexing().getObjectGUID()));
		}
	}

	public BackedupDataElement getBackedupDataElement()
	{
		XmbBackedupDataElement item = new XmbBackedupDataElement(getSourcePath());
		// Type 1 marks a mailbox-level element; XopBrowseMessageNode uses 3 for single messages.
		item.setType(1);
		item.setMailbox(getUserObject().toString());
		return item;
	}
	
	protected int getEMFuction()
	{	
		// Archiver apps keep the base class function code. The isGettingSize flag, inherited from
		// the base class, chooses between the two codes noted below.
		if (GUIMessage.isArchiver(getAppTypeId())) 		
			return super.getEMFuction();
		
		// 8: size query, 7: list view
		if (isGettingSize)
			return 8;
		else
			return 7;
	}
	
	/**
	 * Adds the Exchange DMA flag to the restore options of the base class.
	 */
	public RestoreOptionsItem getRestoreOptionsItem()
	{
		RestoreOptionsItem item = super.getRestoreOptionsItem();
		
		if (GUIMessage.isXchangeDMA(getAppTypeId()))
		{
			// Sets bit 4 (value 16) and leaves the other bits as they are; for example, an option
			// of 3 becomes 19.
			item.option |= (1 << 4);
		}
		
		return item;
	}
	

	public void setProvider(CCAccountType provider)
	{
		this.provider = provider;
	}

	protected BrowseRequest getBrowseRequestXML(ClientRootNode2 clntrootnode, long job)
	{
		// For one-pass Exchange types, the first criterion whose field is ParentObjectGUID has its
		// values replaced with a one-element list holding objectGUID. This changes the Criteria
		// objects held by clntrootnode before the base class builds the request. If no such
		// criterion exists, the request is built unchanged.
		if ( GUIMessage.isExchangeOnePassAppType(getAppTypeId()))
		{
			   List<Criteria> list = clntrootnode.getCriteiaList();
				for(Criteria c:list)
				{	FilteredBrowseCriteriaValue critera = c.getCriteria();
					if(critera.getField() == FilteredBrowseField.ParentObjectGUID)
					{	List<String> l = new ArrayList<String>();
	    	       		l.add(objectGUID);
	    	            critera.setValues(l);
	    	            break;
					}
				}
				return super.getBrowseRequestXML(clntrootnode, job);
		}			
		else
			return super.getBrowseRequestXML(clntrootnode, job);
	
	
	}

	/** Restores the mailbox item shown (the current selection). */
	protected void xmbRestoreAction()
	{
		restoreCurrent();
	}
}
