/*
 * Shows a modal dialog listing the media under a spare media group node so the user can choose
 * which ones to export. The constructor lays out a label and a scrolled list, fills the list from
 * the node's logical children through populateFields, and packs the dialog. On OK, isSaveRequired
 * returns true, so saveChanges sends the selected media to the GUI server with the ids of the
 * node's parent, grandparent and the node itself, then posts a request-sent status message, and
 * the dialog hides. Cancel only hides it.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.treenode.SpareMediaGroupNode;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class SMGExportMediaDialog extends PropertyDialog2
{
	public SMGExportMediaDialog(IContext context,SpareMediaGroupNode smgNode)
	{
		// The field initializers at the end of the class run after this super call returns, so
		// JPanel1, JLabel1 and mediaList already exist for the rest of the constructor.
		super(context, BaseFrame.instance(),StringBank.EXPORT_MEDIA.getI18n(), true);
		self 				  = this;
		this.smgNode  		  = smgNode;

		this.setVisible(false);

		JPanel   centralpane  =  this.getCenterPanel();
		centralpane.setLayout(new BorderLayout(5, 5));

		JPanel1   = new JPanel(new GridBagLayout());
		centralpane.add(JPanel1,    BorderLayout.CENTER);

		// create the layout constraint object
		GridBagConstraints lc = new GridBagConstraints();

		// One constraint object serves both rows: REMAINDER puts each component on its own row,
		// and WEST keeps them left-aligned.
		lc.gridwidth     = GridBagConstraints.REMAINDER;
		lc.weightx       = 1.;
    	lc.anchor 	     = GridBagConstraints.WEST;
    	lc.insets        = new Insets(7,10,7,20);

    	JPanel1.add(JLabel1, lc);

		mediaScrollList = new JScrollPane(mediaList);
		mediaScrollList.setPreferredSize(new Dimension(375,155));
		JPanel1.add(mediaScrollList,    lc);

	    populateFields();

		pack();
	}

	public void okButtonActionPerformed(ActionEvent ev)
	{
		if(this.isSaveRequired())
		{
			// A false result keeps the dialog open, though the saveChanges shown always returns
			// true.
			if(saveChanges()==false)
			{
				return;
			}
		}
	  	this.setVisible(false);
	}

	public void cancelButtonActionPerformed(ActionEvent ev)
	{
	  	this.setVisible(false);
	}

	public void setDialogEditable(boolean flag)
	{
	}

/*  Method: boolean saveChanges()
 *  Description:
 *  1. Collect the selected media
 *  2. Ask the GUIServer to export them from the spare media group
 *  3. Set the status message that the request was sent
 */
	public boolean saveChanges()
	{
		// The selection is read before the local Vector declared below shadows the mediaList
		// field; from that declaration on, mediaList in this method means the Vector.
		Object[] oarr = mediaList.getSelectedValues();
		Vector mediaList   = new Vector();
		if(oarr.length > 0)
		{
			for(int i=0;i<oarr.length;i++)
			{
				mediaList.addElement(oarr[i]);
			}

			CommCellRuntimeContext commruntimecontext
			= CommCellRuntimeContext.instance(this.getContext());
			// The parent and grandparent of smgNode must be CommNetTreeNode instances, or the
			// casts throw ClassCastException; their ids are passed ahead of the group's own id.
			commruntimecontext
			.getGUIServer()
			.exportMediaFromSpareMediaGroup(
				((CommNetTreeNode)smgNode.getParent()).getId(),
				((CommNetTreeNode)(smgNode.getParent().getParent())).getId(),
				smgNode.getId(),
				mediaList, smgNode);

			// The message reports only that the request was sent, not that the export finished.
			RuntimeContext.instance().getStatusBar().setStatusMessage(statusRequestString);

			return true;
		}

		// With nothing selected no request is sent, yet true is still returned, so OK simply
		// closes the dialog.
		return true;
	}

	public void populateFields()
	{
		// Without a node, the list keeps its initial model.
		if(smgNode == null) return;

		SortedListModel listmodel = new SortedListModel();
		// Copies each logical child, in index order, into a new model that replaces whatever the
		// list showed before.
		int count = smgNode.getLogicalChildCount();
		for(int i=0;i<count;i++)
		{
			listmodel.addElement(smgNode.getLogicalChildAt(i));
		}
		mediaList.setModel(listmodel);
	}

	public boolean isSaveRequired()
	{
		return true;
	}

	SMGExportMediaDialog self = null;

	SpareMediaGroupNode smgNode = null;

	// status bar resource strings
	private final String statusRequestString = StringBank.SENT_REQUEST_TO_SERVER_1.getI18n();
	private final String statusResponseString = StringBank.SERVER_RESPONDED.getI18n();

	// scroll list for holding media
	JScrollPane mediaScrollList = null;
	JPanel      JPanel1         = new JPanel();
	JSLabel     JLabel1         = new JSLabel(DialogStringBank.Select_Media_to_be_Exported7.getI18n());
	SList mediaList         = new SList();
}
