/*
 * Modal dialog that moves one or more media of a library from their current group into a
 * destination group chosen in two steps: a pool type, then one of that library's groups of that
 * type. Choosing a type calls populateMediaGroup, which fills the destination combo and enables it
 * only when it finds a group. OK runs saveChanges, which asks for confirmation and starts the
 * move, passing this dialog as the DataCollector whose writeData serializes the request. The
 * server reply reaches update, which on success refreshes the affected tree nodes through
 * receivedSuccess and reloadScratchPool and then disposes the dialog.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.treenode.AgedMediaGroupNode;
import telnerex.mediamanagement.treenode.CleaningMediaGroupNode;
import telnerex.mediamanagement.treenode.ExportedMediaNode;
import telnerex.mediamanagement.treenode.ForeignGroupNode;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.mediamanagement.treenode.SpareMediaGroupNode;
import telnerex.net.DataCollector;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class MoveSingleMediaDialog2 extends PropertyDialog implements
		ActionListener, ObserverEx, DataCollector
{
	/**
	 * Pool-type selector; its selected index is compared with the MOVE_*_INDEX fields, so those
	 * fields assume the combo keeps the order in which the types were added.
	 */
	SComboBox mediagroupsCombo;

	/**
	 * Destination groups for the chosen type; disabled until populateMediaGroup finds at least one
	 * group, and saveChanges does nothing while it is disabled.
	 */
	SComboBox destinationGroupCombo = new SComboBox();

	JSLabel mediagrpselectLabel = new JSLabel(DialogStringBank.Please_select_Media_Group_Type7.getI18n()
			+ " ");

	JSLabel selectgroupLabel = new JSLabel(DialogStringBank.Please_select_Media_Group7.getI18n() + " ");

	Vector groupList = new Vector();

	/**
	 * Library holding the media; its id locates the LibraryNode both here and after success, and
	 * it is sent with the request.
	 */
	IdNameItem srcLibNameItem;

	/**
	 * Group the media currently belong to; it is left out of scratch-pool destinations and is sent
	 * as the source only when exactly one media is moved.
	 */
	IdNameItem srcSpareMedia;

	/**
	 * Null until saveChanges copies the selected destination item into it; writeData and
	 * receivedSuccess read it afterwards.
	 */
	IdNameItem dstSpareMedia;

	/**
	 * Chooses which library child is refreshed after success: the in-library media node when true,
	 * the exported media node when false.
	 */
	boolean isMediaInsideLibrary;

	/**
	 * Media ids; writeData casts each element to Integer.
	 */
	ArrayList listOfMedia;

	/**
	 * Position of each pool type in mediagroupsCombo. For an optical library the cleaning entry is
	 * not added, so the constructor sets MOVE_CLEAN_INDEX to -1 and shifts the others down by one
	 * (overwrite protect 1, foreign 2, catalog 3). -1 never matches, because actionPerformed
	 * ignores a selection of -1.
	 */
	private int MOVE_SPARE_INDEX = 0, MOVE_CLEAN_INDEX = 1,
			MOVE_AGED_INDEX = 2, MOVE_FOREIGN_INDEX = 3,
			MOVE_CATALOG_INDEX = 4;


	private IContext context		=	null;

	/**
	 * The library with itemRef's id must already be a child of LibrariesNode, because its optical
	 * flag decides which pool types are offered and which index each one gets.
	 */
	public MoveSingleMediaDialog2(IContext context, IdNameItem itemRef, IdNameItem spareMedia,
			ArrayList listMedia, boolean isMediaInsideLibrary)
	{
		super(context, BaseFrame.instance(), StringBank.MOVE_MEDIA_1.getI18n(), true);
		this.context = context;
		this.isMediaInsideLibrary = isMediaInsideLibrary;
		this.srcLibNameItem = itemRef;
		this.listOfMedia = listMedia;
		this.srcSpareMedia = spareMedia;

		LibraryNode libNode = (LibraryNode) LibrariesNode.instance(getContext()).getChildOfId(
				this.srcLibNameItem.getId());

		// Add media groups
		Vector types = new Vector();
		// Types are added in the same order as the MOVE_*_INDEX values: scratch, cleaning
		// (non-optical only), overwrite protect, foreign, catalog.
		types.addElement(StringBank.SCRATCH_POOL_1.getI18n());
		if (!libNode.isOpticalLibrary())
		{
			types.addElement(DialogStringBank.Cleaning_Media_Pool.getI18n());
		}
		else
		{ // Optical library
			MOVE_CLEAN_INDEX = -1; // Unavailable
			MOVE_AGED_INDEX = 1;
			MOVE_FOREIGN_INDEX = 2;
			MOVE_CATALOG_INDEX = 3;
		}

        types.addElement(DialogStringBank.Overwrite_Protect_Media_Pool.getI18n());

        types.addElement(DialogStringBank.Foreign_Media_Pool.getI18n());

		mediagroupsCombo = new SComboBox(new SortedComboBoxModel(types, false));
		mediagroupsCombo.setSelectedIndex(-1);
		mediagroupsCombo.addActionListener(this);

        types.addElement(DialogStringBank.Catalog_Media_Pool.getI18n());


		mediagroupsCombo = new SComboBox(new SortedComboBoxModel(types, false));
		// No type is preselected, so the destination list stays empty and disabled until the user
		// picks a type and actionPerformed runs.
		mediagroupsCombo.setSelectedIndex(-1);
		mediagroupsCombo.addActionListener(this);

		contentPane.setLayout(new GridBagLayout());
		GridBagConstraints gBC = new GridBagConstraints();
		Dimension panelSize = new Dimension(225, 24);
		Insets insets;

		JPanel mediaGroupPanel = new JPanel(new GridBagLayout());
		mediaGroupPanel.setBorder(new TitledBorder(DialogStringBank.Destination_Pool_Type.getI18n()));
		mediaGroupPanel.add(mediagrpselectLabel, Utilities.getConstraints(gBC, -1, -1, 1, 1, 0,
				0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 10, 10)));
		mediaGroupPanel.add(mediagroupsCombo, Utilities.getConstraints(gBC, -1, -1,
				GridBagConstraints.REMAINDER, 1, 1, 0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(5, 0, 10, 15)));
		mediagrpselectLabel.setLabelFor(mediagroupsCombo);
		// The prototype value fixes the combo's width, so its width does not depend on the length
		// of the localized entries.
		mediagroupsCombo.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");

		contentPane.add(mediaGroupPanel, Utilities.getConstraints(gBC, -1, -1, 0, 1, 1, 0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, insets = new Insets(10, 15,
						0, 5)));

		contentPane.add(new JPanel(), Utilities.getConstraints(gBC, -1, -1, 0, 1, 1, 0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, insets));

		JPanel destPoolPanel = new JPanel(new GridBagLayout());
		destPoolPanel.setBorder(new TitledBorder(DialogStringBank.Destination_Pool.getI18n()));
		destPoolPanel.add(selectgroupLabel, Utilities.getConstraints(gBC, -1, -1, 1, 1, 0, 0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 10, 10)));
		destPoolPanel.add(destinationGroupCombo, Utilities.getConstraints(gBC, -1, -1,
				GridBagConstraints.REMAINDER, 1, 1, 0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(5, 25, 10, 15)));
		selectgroupLabel.setLabelFor(destinationGroupCombo);
		destinationGroupCombo.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");
		contentPane.add(destPoolPanel, Utilities.getConstraints(gBC, -1, -1, 0, 1, 1, 0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, insets = new Insets(10,
						15, 0, 5)));
		contentPane.add(new JPanel(), Utilities.getConstraints(gBC, -1, -1, 0, 1, 1, 0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, insets));

		// Add Button
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
		buttonPanel.add(m_gridBtPanel);
		m_gridBtPanel.add(okButton);
		m_gridBtPanel.add(cancelButton);
		m_gridBtPanel.add(helpButton);

		contentPane.add(buttonPanel, Utilities.getConstraints(gBC, -1, -1, 0, 0, 1, 1,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, insets = new Insets(15,
						5, 5, 5)));
		okButton.setDefaultOn(true);
		// Disable selectgroupLabel and destinationGroupCombo until a pool
		// type is selected
		checkList();

		createHelpBroker(Utilities.MAINHELPMODULE);
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-MoveOneMedia");
		pack();
		setLocationRelativeTo(BaseFrame.instance());
	}

	public void checkList()
	{
		selectgroupLabel.setEnabled(false);
		destinationGroupCombo.setEnabled(false);
	}

	/**
	 * Looks up the library again, takes its groups of the kind at index and puts them in a new
	 * model on destinationGroupCombo. It returns true and enables the label and combo only when at
	 * least one group was added. An index that matches no MOVE_* value leaves the list empty and
	 * returns false.
	 */
	private boolean populateMediaGroup(int index)
	{
		((SortedComboBoxModel) destinationGroupCombo.getModel()).removeAllElements();
		LibraryNode libNode = (LibraryNode) LibrariesNode.instance(getContext())
				.getChildOfId(this.srcLibNameItem.getId());
		Vector groupNodeVector = new Vector(); // keeps the pertaining groups for
												// each tag

		setFullBusyCursor();
		if (index == MOVE_SPARE_INDEX)
		{
			groupNodeVector = libNode.getSpareMediaGroups();
		}
		else if (index == MOVE_CLEAN_INDEX)
		{
			groupNodeVector = libNode.getCleaningMediaGroups();
		}
		else if (index == MOVE_AGED_INDEX)
		{
			groupNodeVector = libNode.getAgedMediaGroups();
		}
		else if (index == MOVE_FOREIGN_INDEX)
		{
			groupNodeVector = libNode.getForeignMediaGroups();
		}
		else if (index == MOVE_CATALOG_INDEX)
		{
			groupNodeVector = libNode.getCatalogMediaGroups();
		}

		Object[] pm = new Object[]
		{ "GROUP LIST SIZE: ", new Integer(groupNodeVector.size()) };
		Logger.instance().println(pm);
		pm = new Object[]
		{ "SRC GROUP ID: ",
				this.srcSpareMedia.getId() + " NAME: " + this.srcSpareMedia.getName() };
		Logger.instance().println(pm);

		CommNetTreeNode node = null;
		SortedComboBoxModel cur = new SortedComboBoxModel();

		// Example: scratch groups with ids 5, 7 and 9 and a source id of 7 give a list of 5 and 9.
		// A library whose only scratch group is the source gives an empty list, so the method
		// returns false.
		if (index == MOVE_SPARE_INDEX)
		{ // for Spare Media we want to exclude the source
			// group
			int srcId = this.srcSpareMedia.getId();
			for (int i = 0; i < groupNodeVector.size(); i++)
			{
				node = (CommNetTreeNode) groupNodeVector.elementAt(i);
				// The instanceof test also drops any node in the spare list that is not a
				// SpareMediaGroupNode.
				if ((node instanceof SpareMediaGroupNode) && (srcId != node.getId()))
				{
					cur.addElement(node.getIdNameItem());
				}

			}
		}
		else
		{
			for (int i = 0; i < groupNodeVector.size(); i++)
			{
				node = (CommNetTreeNode) groupNodeVector.elementAt(i);
				cur.addElement(node.getIdNameItem());
			}
		}
		resetFullBusyCursor();
		// The combo gets a new model, so an earlier list never carries over into this one.
		destinationGroupCombo.setModel(cur);

		if (cur.getSize() == 0)
		{
			return false;
		}

		selectgroupLabel.setEnabled(true);
		destinationGroupCombo.setEnabled(true);
		return true;
	}

	/**
	 * Only an event from the type combo that has a selection refills the destination list. Every
	 * other event, including a type-combo event with no selection, goes to the superclass handler,
	 * which covers the dialog's buttons.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == mediagroupsCombo && mediagroupsCombo.getSelectedIndex() != -1)
		{
			// Disabling first means a failed lookup leaves no stale destination that saveChanges
			// could act on.
			selectgroupLabel.setEnabled(false);
			destinationGroupCombo.setEnabled(false);
			int type = mediagroupsCombo.getSelectedIndex();
			if (!populateMediaGroup(mediagroupsCombo.getSelectedIndex()))
			{
				if (type == MOVE_SPARE_INDEX)
				{
					Utilities.showInfoMessage(
                            DialogStringBank.There_are_no_valid_destination_scratch_pools6.getI18n(),
                            DialogStringBank.Cannot_move_media.getI18n());
				}
				else
				{
                    // The message is built as the localized "There are no" text, the selected type
                    // name, and a plural "s".
                    Utilities.showInfoMessage(
                            DialogStringBank.There_are_no.getI18n() + " "
                                    + (String) mediagroupsCombo.getSelectedItem() + "s",
                            DialogStringBank.Cannot_move_media.getI18n());
				}
				return;
			}

			// The first group is preselected so that saveChanges reads a group even if the user
			// never opens the list.
			destinationGroupCombo.setSelectedIndex(0);
		}
		else
		{
			super.actionPerformed(e);
		}
	}

	/**
	 * Writes the move request body: a child count, the CommCell id, the library id, one item per
	 * media, the source group only for a single media, the destination group, and the action item.
	 * The count written is 4 plus the media count for one media and 5 plus it otherwise, for
	 * example 5 for one media and 8 for three.
	 */
	public void writeData(int type, UTFOuputStream out, int argNoOfItems)
	{
		try
		{

			if (listOfMedia.size() == 1)
			{
				out.writeInt(4 + listOfMedia.size()); // number of
														// children
			}
			else
			{
				out.writeInt(5 + listOfMedia.size()); // number of children
			}

			// CommCell id
			out.writeIDItem(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
			Object[] pm = new Object[]
			{ "CommCell ID=" + CommCellRuntimeContext.DEFAULT_DOMAIN_ID };
			Logger.instance().println(pm);

			// library id
			out.writeIDItem(4108, this.srcLibNameItem.getId());
			pm = new Object[]
			{ "Library ID=" + this.srcLibNameItem.getId() };
			Logger.instance().println(pm);

            Object s;
            for (int index = 0; index < listOfMedia.size(); index++)
			{
				s = listOfMedia.get(index);
				// media id
				out.writeIDItem(4114, (Integer) s);
				pm = new Object[]
				{ "Sending MEDIA ID: ", ((Integer) s).intValue() };
				Logger.instance().println(pm);

			}

			// Matches the smaller child count chosen above for a single media.
			if (listOfMedia.size() == 1)
			{
				// source media group id
				out.writeIDItem(4109, this.srcSpareMedia
						.getId());
				pm = new Object[]
				{ "Source Spare Media Group=" + this.srcSpareMedia.getId() };
				Logger.instance().println(pm);
			}

			// destination media group id
			out.writeIDItem(4111, this.dstSpareMedia.getId());
			pm = new Object[]
			{ "Destination Spare Media Group=" + this.dstSpareMedia.getId() };
			Logger.instance().println(pm);

			// action: move media
			out.writeIDItem(4001, 18);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * obj must be a GUIMessageIterator. Only a message of type 9 with subtype 1024 is read. Items
	 * are read in order, so the action item must come before the status item for a success to be
	 * recognized.
	 */
	public void update(Observable obs, Object obj)
	{
		GUIMessageIterator it = (GUIMessageIterator) obj;
		// process the type
		switch (it.getType())
		{
		case 9:
			try
			{
				Object[] ob = new Object[]
				{ "noOfItems=" + it.getNoOfItems() };
				Logger.instance().println(ob);
				// response status
				if (it.getSubType() == 1024)
				{
					int action = 0;
					// Pairs with setRequestStatusMessage in saveChanges and is reset once all
					// items are read.
					RuntimeContext.setResponseStatusMessage();
					while (it.next())
					{
						int type = it.getItemType();
						ob = new Object[]
						{ "Received type=" + type };
						Logger.instance().println(ob);
						// action item
						if (type == 4001)
						{
							action = it.readInt();
						}
						// status display item
						else if (type == 2051)
						{
							int status = it.readInt();
							String msg = it.getUTFString();
							// 18 is the action value that writeData sends. Any status item
							// disposes the dialog. Status 1 after that action refreshes the tree,
							// status 0 shows the server's message, and other combinations just
							// close the dialog.
							if (action == 18 && status == 1)
							{
								receivedSuccess();
							}
							else if (status == 0)
							{
								Utilities.showErrorMessage(msg,
										StringBank.ERROR.getI18n());
							}
							dispose();
						}
					}
					RuntimeContext.resetStatusMessage();
				}
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
			break;
		}
	}

	/**
	 * Works only when the libraries root is loaded and idle. It refreshes the source and
	 * destination group nodes under the library's media-by-groups node, then the in-library or
	 * exported media node. Nodes that were never loaded or are still loading are skipped.
	 */
	private void receivedSuccess()
	{
		if (!(LibrariesNode.instance(getContext()).isVirgin())
				&& !(LibrariesNode.instance(getContext()).isLoading()))
		{
			LibraryNode lib = (LibraryNode) LibrariesNode.instance(getContext()).getChildOfId(
					this.srcLibNameItem.getId());

			CommNetTreeNode mediaByGroupsNode = lib.getMediaByGroupsNode();
			if (mediaByGroupsNode != null)
			{
				reloadScratchPool(mediaByGroupsNode, this.srcLibNameItem.getId(),
						this.srcSpareMedia.getId());
				reloadScratchPool(mediaByGroupsNode, this.srcLibNameItem.getId(),
						this.dstSpareMedia.getId());
			}

			CommNetTreeNode mediaInLibraryNode = null;

			if (isMediaInsideLibrary)
			{
				mediaInLibraryNode = lib.getMediaInLibraryGroupNode();
			}
			else
			{ // Means this is media which is outside the actual library
				mediaInLibraryNode = lib.getTreeOnlyChildOfName(ExportedMediaNode.class,
                        DialogStringBank.Exported_Media.getI18n());
			}

			if (mediaInLibraryNode != null && !mediaInLibraryNode.isVirgin()
					&& !mediaInLibraryNode.isLoading())
			{
				mediaInLibraryNode.reloadChildren();
			}
		}
	}

	/**
	 * Scans the children of mediaByGroupsNode for the first scratch, cleaning, foreign or aged
	 * group whose id equals sparePoolId, and reloads it only if it is loaded and idle. The scan
	 * stops at the first match whether or not the node was reloaded.
	 */
	private void reloadScratchPool(CommNetTreeNode mediaByGroupsNode, int libId,
			int sparePoolId)
	{
		if (mediaByGroupsNode == null || mediaByGroupsNode.isVirgin()
				|| mediaByGroupsNode.isLoading())
		{
			return;
		}
		for (int j = 0; j < mediaByGroupsNode.getChildCount(); j++)
		{
			CommNetTreeNode group = (CommNetTreeNode) mediaByGroupsNode.getChildAt(j);
			if ((group instanceof SpareMediaGroupNode)
					|| (group instanceof CleaningMediaGroupNode)
					|| ((group instanceof ForeignGroupNode))
					|| (group instanceof AgedMediaGroupNode))
			{
				if ((group.getId() == sparePoolId))
				{
					if (!group.isVirgin() && !group.isLoading())
					{
						group.reloadChildren();
					}
					break;
				}
			}
		}
	}

	public boolean isPopulated()
	{
		return true;
	}

	public void setFirstFocus()
	{
		mediagroupsCombo.requestFocus();
	}

	/**
	 * The dialog is only hidden here. update disposes it later, when the reply's status item
	 * arrives.
	 */
	public void okButtonActionPerformed(ActionEvent e)
	{
		if (!saveChanges())
			return;
		this.setVisible(false);
	}

	/**
	 * Returns false without sending anything when the destination list is disabled or the
	 * confirmation returns anything but 0. Otherwise it stores the chosen group, marks a request
	 * in progress, and starts the move, with this dialog supplying the request body through
	 * writeData.
	 */
	public boolean saveChanges()
	{
		if (destinationGroupCombo.isEnabled() == true)
		{
			this.dstSpareMedia = (IdNameItem) destinationGroupCombo.getSelectedItem();
			if (Utilities.showConfirmMessage(
                    DialogStringBank.Are_you_sure_you_want_to_move_the_media_to_a.getI18n()
                            + " "
							+ (String) mediagroupsCombo.getSelectedItem() + "?",
					StringBank.WARNING.getI18n(),
					2, 0) == 0)
			{
				RuntimeContext.setRequestStatusMessage();
				CommCellRuntimeContext.instance(getContext()).getGUIServer().moveMedia(
						this.srcLibNameItem.getId(), this.listOfMedia,
						this.srcSpareMedia.getId(), this.dstSpareMedia.getId(),
                        ( DataCollector )this);
			}
			else
			{
				return false;
			}
			return true;
		}

		return false;
	}

    @Override
    public IContext getContext() {
        return context;
    }
}
