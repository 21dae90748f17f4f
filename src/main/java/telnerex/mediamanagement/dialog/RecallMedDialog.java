/*
 * Recall media dialog built on MediaRecalldialog, with constructors for a media group node, a
 * container node, or two media group nodes. Each one sets up the table columns, fills rows from
 * its node or nodes, adds them to the table, then sets the heading text and help id.
 */
package telnerex.mediamanagement.dialog;

import telnerex.dialog.DialogStringBank;
import telnerex.mediamanagement.treenode.MediaGroupNode;
import telnerex.mediamanagement.vaulttracker.treenode.ContainerNode;

import java.util.Vector;

/**
 * This class shows dialog for Recall Media
 */
public class RecallMedDialog extends MediaRecalldialog
{
	
    MediaGroupNode expNode;
    ContainerNode contNode;
    /**
     * Column list used only by the container constructor; the other constructors take the group
     * node's columns directly.
     */
    Vector columns = new Vector();
    
	/**
	 * Creates the recall dialog for a media group.
	 * @param expNode - Selected media group node
	 */
	public RecallMedDialog(MediaGroupNode expNode)
	{
		super(expNode);
		this.expNode = expNode;
		init(this.expNode.getColumnNames());
		populateFields(this.expNode);
		addAllRowsToTable();
		headingLabel.setText(DialogStringBank.Select_Media_which_you_want_to_Recall7.getI18n());
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-ExportMediaLocation");
	}
	
    public RecallMedDialog(ContainerNode contNode)
    {
        super(contNode);
        this.contNode = contNode;
        // The return-date and currently-in-library columns are removed from the vector the
        // container node returns before init builds the table.
        columns = this.contNode.getColumnNames();
        columns.removeElement(DialogStringBank.Return_Date.getI18n());
		columns.removeElement(DialogStringBank.Currently_in_Library.getI18n());
        init(columns);
        populateFields(this.contNode);
         addAllRowsToTable();
        headingLabel.setText(DialogStringBank.Select_Media_which_you_want_to_Recall7.getI18n());    
        setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-ExportMediaLocation");
    }
    
    public RecallMedDialog(MediaGroupNode expNode, MediaGroupNode node)
	{
		super(expNode);
		this.expNode = expNode;
		init(this.expNode.getColumnNames());
		// Both nodes are populated, node first, before all rows are added in one call.
		populateFields(node);
        populateFields(this.expNode);
        addAllRowsToTable();
		headingLabel.setText(DialogStringBank.Select_Media_which_you_want_to_Recall7.getI18n());
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-ExportMediaLocation");
	}
}
