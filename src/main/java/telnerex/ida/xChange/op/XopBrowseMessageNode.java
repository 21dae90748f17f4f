/*
 * Represents a single backed-up mail message as a browse leaf whose property row holds flag,
 * attachment icon, sender, recipient, subject, folder, date, size and optional retention columns.
 * Popup labels and restore options depend on the application type read through getAppTypeId. For
 * restore, it builds a message-level XmbBackedupDataElement using the mailbox and folder supplied
 * by its parent BrowseFolderNode.
 */
package telnerex.ida.xChange.op;

import telnerex.components.BackedupDataElement;
import telnerex.components.SortedDateTime;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CompoundIcon;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.cte.util.Logger;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.ida.xChange.SortedDateTimeRoundUp;
import telnerex.ida.xChange.XmbMessageName;
import telnerex.ida.xChange.mailbox.XmbBackedupDataElement;
import telnerex.net.BrowseItem;
import telnerex.net.GUIMessage;
import telnerex.net.RestoreOptionsItem;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.BrowseFolderNode;
import telnerex.treenode.CommNetTreeNode;

import javax.swing.Icon;
import javax.swing.tree.TreeNode;

public class XopBrowseMessageNode extends AbstractBrowseNode
{
	/**
	 * menuAction accepts labels from both arrays, so restore and retrieve choices lead to the same
	 * actions.
	 */
	private static String[] popupStrings = { StringBank.RESTORE_CURRENT_SELECTED.getI18n(),
	        StringBank.RESTORE_ALL_SELECTED.getI18n() };
	 private static String[] archivepopupStrings = { StringBank.RETRIEVE_CURRENT_SELECTED.getI18n(),
		        StringBank.RETRIEVE_ALL_SELECTED.getI18n() };
	private static String defaultString = StringBank.DETAIL.getI18n();
	/**
	 * Formatted once from modtime and reused as the message date in getBackedupDataElement.
	 */
	private String sentReceivedDate = "";
	private boolean containsAttachment;
	String subject;
	public XopBrowseMessageNode(IContext ctx, XmbMessageName item, long size, String type, int modtime,
	        boolean containsAttachment, String folder,int appid)
	{
		super(ctx, item.toString(),Boolean.valueOf(false));
		setUserObject(item);
		sentReceivedDate= new SortedDateTime(modtime).toString();
		// Cloud-connector mail types skip the flag column, so the column count varies. For
		// example, a non-cloud message without retention tags has 8 properties, and a cloud
		// message with retention tags has 9.
		if(!GUIMessage.isCloudConnectorMailAppType(appid))
		{
			properties.addElement(item.getFlag());
			Object args[] = {"Flag = ", item.getFlag().getChar()};
			Logger.instance().println(args);
		}
		// Messages without attachments still fill this column with a transparent icon, which keeps
		// later columns in place.
		properties.addElement(
				        containsAttachment? ImageManager.getInstance().getIcon("emailAttachment") : ImageManager.getInstance().getIcon("transparent16"));
        properties.addElement(item.getSender());
        properties.addElement(item.getRecipient());
		subject = item.getSubject();
		properties.addElement(subject);
		properties.addElement(folder);
		properties.addElement(new SortedDateTimeRoundUp(modtime));

		properties.addElement(new Capacity(size));
		if (Utilities.isShowRententionTagEnabled())
		{
			properties.addElement(item.getRetentionTag());
			properties.addElement(item.getExpirationDate());
		}
		this.containsAttachment = containsAttachment;
	}

	public void menuAction(String s)
	{
		// The two checks are independent, and any other label is ignored without calling the base
		// class.
		if (s.equals(StringBank.RESTORE_CURRENT_SELECTED.getI18n())|| s.equals(StringBank.RETRIEVE_CURRENT_SELECTED.getI18n()))
		        xmbRestoreAction();
		if (s.equals(StringBank.RESTORE_ALL_SELECTED.getI18n())|| s.equals(StringBank.RETRIEVE_ALL_SELECTED.getI18n()))
		        restoreAll();
	}

	public String[] getPopupStrings()
	{
		TreeNode root = this.getRoot();
		if (root instanceof CommNetTreeNode)
		{
			if (((CommNetTreeNode) root).isEZOperation())
				return null;
		}		
	    if(GUIMessage.isArchiver(getAppTypeId()))
			return archivepopupStrings;	
		return popupStrings;
	}

	public String getDefaultString()
	{
		return defaultString;
	}

	private BrowseFolderNode getFolderNode()
	{
		// The cast assumes the parent is a BrowseFolderNode; getBackedupDataElement depends on
		// this for the mailbox and folder names.
		return (BrowseFolderNode) this.getParent();
	}

	public BackedupDataElement getBackedupDataElement()
	{
		XmbBackedupDataElement item = new XmbBackedupDataElement(getSourcePath());
		// Type 3 marks a single message, with its folder taken from getOnlyFolders("") on the
		// parent.
		item.setType(3);
		item.setMailbox(getFolderNode().getMailBoxNode().toString());
		item.setFolder(getFolderNode().getOnlyFolders(""));
		XmbMessageName xmn = (XmbMessageName) getUserObject();
		item.setMsgFrom(xmn.getSender());
		item.setMsgTo(xmn.getRecipient());
		item.setMsgSubject(xmn.getSubject());
		item.setMsgDateTime(sentReceivedDate);
		return item;
	}

	public Icon getTreeIcon()
	{
		Icon i = super.getTreeIcon();
		if (containsAttachment)
			return new CompoundIcon(i, ImageManager.getInstance().getIcon("emailAttachment"), 2);
		return i;
	}
	
	public String getSourcePath()
	{
		return this.toString();
	}
	
	public String getDisplaySourcePath()
	{
		// Joins the parent's display path and the subject with a backslash. For example, a parent
		// path "User\Inbox" and the subject "Hi" give "User\Inbox\Hi".
		return parent.getDisplaySourcePath()+"\\"+subject;
	}

	/**
	 * Messages are leaves, so browse results add no children.
	 */
	protected void handleItem(BrowseItem item)
	{
		// do nothing
	}
	
	public RestoreOptionsItem getRestoreOptionsItem()
	{
		RestoreOptionsItem item = super.getRestoreOptionsItem();
		
		if (GUIMessage.isXchangeDMA(getAppTypeId()))
		{
			// Sets bit 4 (value 16) only for Exchange DMA types, as the mailbox node does.
			item.option |= (1 << 4);
		}
		
		return item;
	}
	

	/** Restores the mailbox item shown (the current selection). */
	protected void xmbRestoreAction()
	{
		restoreCurrent();
	}
}
