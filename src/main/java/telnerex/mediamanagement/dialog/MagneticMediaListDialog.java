/*
 * Specializes MediaListDialog to list the mount paths of a copy. Each constructor sets the message
 * text and calls init, which sets the title, a single mount path column and the loading text, then
 * calls the base init with the aged-media value. Afterwards it removes the export, view contents
 * and mark full options from the table and turns on the magnetic-media properties flag.
 * addNewMedia adds each node as a one-column row, and setColumnWidths is left empty so the
 * all-columns auto-resize sets the widths.
 */
package telnerex.mediamanagement.dialog;

import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.MediaNode;
import telnerex.net.SortedMediaIdIdNameItem;
import telnerex.table.NTableModel;

import java.util.Vector;

import javax.swing.JTable;

public class MagneticMediaListDialog extends MediaListDialog
{
	public MagneticMediaListDialog(IContext context, int CommCellId, int archiveGroupId, int copyId)
	{
		super(context);
		// Used when no copy node is given, so the message does not name a copy.
		textMessage = DialogStringBank.Mount_Paths_for_this_copy.getI18n();
		init(CommCellId, archiveGroupId, copyId);
	}


	public MagneticMediaListDialog(CopyNode copyNode)
	{
		super(copyNode);
		textMessage = java.text.MessageFormat.format(DialogStringBank.Mount_Paths_for_copy_221001222.getI18n(),
													 copyNode.toString());
		init(copyNode.getCommCellId(), copyNode.getArchiveGroupId(), copyNode.getId());
	}


	public MagneticMediaListDialog(CopyNode copyNode, int agedMedia)
	{
		super(copyNode);
		textMessage = java.text.MessageFormat.format(DialogStringBank.Mount_Paths_for_copy_221001222.getI18n(),
													 copyNode.toString());
		// Set before init so the base init gets it; the other constructors leave the inherited
		// value unchanged.
		this.agedMedia = agedMedia;
		init(copyNode.getCommCellId(), copyNode.getArchiveGroupId(), copyNode.getId());
	}


	protected void init(int commCellId, int archiveGroupId, int copyId)
	{
		this.setTitle(DialogStringBank.List_of_Mount_Paths.getI18n());
		// Column 0 holds the media node, matching addNewMedia, which puts the node in as the row's
		// only element.
		mediaNodeColumnNo = 0;
		this.loadingMediaString = DialogStringBank.Loading_List_Of_Mount_Paths666.getI18n();
		setFullBusyCursor();
		Vector<String> cols = new Vector<String>(1);
		cols.add(telnerex.components.StringBank.MOUNT_PATH_1.getI18n());
		init(cols, commCellId, archiveGroupId, copyId, agedMedia);
		mediaTable.remove(exportOption);
		mediaTable.remove(viewContentsOption);
		mediaTable.remove(markFullOption);
		mediaTable.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		
		// set this flag so that section and the headers are set for 
		// magnetic medias
		enablePropertiesForMagneticMedia = true;
		
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-MountPathList");
	}
	

	@Override
	public void setColumnWidths()
	{
		// do nothing
	}
    
	protected void addNewMedia(MediaNode mediaNode, String mediaDisplayName, SortedMediaIdIdNameItem item, String status)
	{
		// Hides the no-items text as soon as the first row arrives.
		viewPort.setNoItemDisplay(false);

		mediaNode.setLocation(item);
		Vector<Object> vect = mediaNode.getProperties();
		// The node's own property vector is cleared and reused, and only a clone is added to the
		// model, so later changes to the node's vector do not alter the row.
		vect.clear();
		mediaNode.setUserObject(mediaNode.toString());
		vect.addElement(mediaNode);
		
		((NTableModel) mediaTable.getModel()).addRowNFresh((Vector) vect.clone());
	}
}
