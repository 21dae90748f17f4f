/*
 * Lets the user add an NDMP drive to a library: it builds a form of library, free-drive,
 * drive-pool, MediaAgent, NDMP-server and drive-data fields, fills the lists from the tree under
 * the root node and from asynchronous server requests, and sends the add-drive request on OK. init
 * lays out the form and calls setUpdated, which fires the NDMP-server and drive-model requests;
 * their results arrive in receivedEndOfList. Choosing a library refills the drive numbers and
 * requests that library's drive pools, and those replies, the drive-detection reply and the
 * add-drive reply all arrive in update. update hides the dialog and sets isDriveAdded only when
 * the add succeeds.
 */
package telnerex.cvmmInst.dialog;

import telnerex.components.ListCollector;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.cvmmInst.treenode.MMDrivePoolNode;
import telnerex.cvmmInst.treenode.MMEmptyDriveNode;
import telnerex.cvmmInst.treenode.MMLibraryNode;
import telnerex.cvmmInst.treenode.MMMediaAgentNode;
import telnerex.cvmmInst.treenode.MMRootNode;
import telnerex.cvmmInst.treenode.MMTreeNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.LongIdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Observable;

import javax.swing.ComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Dialog for adding an NDMP drive to a library.
 */

public class AddNDMPDriveDialog extends MMPropertyDialog
			implements ListCollectorListener, ActionListener, ObserverEx
{
	/**
	 * Left and right insets in pixels that addRow puts on every label; init changes only the right
	 * one, because it declares its own local leftIndent.
	 */
	private  int leftIndent = 20;
	private  int rightIndent = 10;
   JButton updateNDMPButton = new JButton(CvmmInstStringBank.Update_NDMP_Server_List.getI18n()) ;
   JButton detectDriveButton = new JButton(CvmmInstStringBank.Populate_Serial_Number_and_Model.getI18n());
	/**
	 * Source of the context, the library and empty-drive nodes, and the selected MediaAgents; it
	 * must be set before init runs.
	 */
	MMRootNode rootNode;
	/**
	 * Set to true only by a successful add-drive reply in update; callers read it through
	 * isDriveAdded after the dialog closes.
	 */
	boolean isDriveAdded = false;
	/**
	 * Each collector gathers one server list and reports back through receivedEndOfList, which
	 * matches the collector against these fields to pick the combo box to fill.
	 */
	ListCollector ndmpServerListener;
	ListCollector mediaAgentListener;
	ListCollector driveVendorModelTypeListener;
	/**
	 * The library list holds a placeholder item with id 0 followed by libraries that have at least
	 * one free drive; each real item's id is the library node's object address, not its library
	 * id.
	 */
	SComboBox  librariesComboBox = new SComboBox();
	SComboBox driveModelsComboBox = new SComboBox();
	SComboBox mediaAgentsComboBox = new SComboBox();
	SComboBox ndmpServersComboBox = new SComboBox();
	SComboBox drivePoolsComboBox  = new SComboBox();
	SComboBox emptyDriveNumbersComboBox = new SComboBox();
	JTextField drivePathTextField = new JTextField("");
	JTextField driveSerialNoTextField = new JTextField("");
	JTextField driveDescriptionTextField = new JTextField("");
	/**
	 * Pool passed in by the caller to preselect; update selects the first arriving NDMP pool with
	 * the same name and then clears this, so later replies never change the user's choice.
	 */
	MMDrivePoolNode selectedDrivePool = null;

	public AddNDMPDriveDialog(MMRootNode parentRootNode, MMLibraryNode parentsLibraryNode, MMDrivePoolNode parentsDrivePool)
	{
		super(parentRootNode, CVMMInstDialog.instance(parentRootNode.getContext()),
						   CvmmInstStringBank.Add_NDMP_Drive.getI18n(), true);
		// rootNode is assigned before init because init and the request methods get the context
		// through getContext, which reads rootNode.
		rootNode = parentRootNode;
		selectedDrivePool = parentsDrivePool;
		init();
		//Set Default Library Item
		if (parentsLibraryNode != null)
		{
			// Preselects the caller's library by comparing object addresses with the item ids; if
			// the library has no free drive it is not in the list and nothing is selected here.
			ComboBoxModel model = librariesComboBox.getModel();
			for (int i=0; i < model.getSize(); i++)
			{
				if (parentsLibraryNode.getObjectAddress() == ((LongIdNameItem)model.getElementAt(i)).getId())
				{
					librariesComboBox.setSelectedItem(model.getElementAt(i));
					break;
				}
			}
		}
	}

   /**
    * Adds one label/field row: the label takes one cell on the west side with the indent fields as
    * left and right insets, and the component takes the rest of the row with weightx 1.0.
    */
   private void addRow(Container container, GridBagConstraints gbc,
								JSLabel label, JComponent component,
								int topIndent, int buttomIndent, boolean fill)
								{
									container.add(label, Utilities.getConstraints(gbc, -1, -1, 1, 1, 0.0, 0.0,
										GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(topIndent,leftIndent,buttomIndent,rightIndent)));
									// With fill true the component stretches over its cell (BOTH);
									// with false it keeps its preferred 200x24 size.
									container.add(component, Utilities.getConstraints(gbc, -1, -1, GridBagConstraints.REMAINDER, 1,
														 1.0, 0.0, GridBagConstraints.WEST, fill ? GridBagConstraints.BOTH : GridBagConstraints.NONE, new Insets(topIndent,0,buttomIndent,5)));
								}

	/**
	 * Builds the whole form again from scratch, stacking four panels vertically, and ends by
	 * starting the server requests and sizing the window.
	 */
	public void init()
	{
      setResizable(false);

		// Clearing first means a second call starts from an empty content pane rather than adding
		// duplicate panels.
		contentPane.removeAll();
		contentPane.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		// Every combo box and text field uses this 200x24 preferred size, so the rows line up.
		Dimension comboBoxDimension  = new Dimension(200,24);
		JSLabel  label;
		// local indent for the buttons; addRow uses the field
		int leftIndent=20;
		// rightIndent has no local copy, so this and the later assignments set the field, always
		// to the same 10 pixels.
		rightIndent=10;

//Libraies Panel*********************************/////////
		JPanel librariesPanel = new JPanel(new GridBagLayout());
		librariesPanel.setBorder(new TitledBorder(CvmmInstStringBank.cvmmInst_dialog_AddNDMPDriveDialog_key4.getI18n()));

		//Libraries Combobox
		librariesComboBox.setPreferredSize(comboBoxDimension);
		// The sorted model keeps the libraries in name order; the placeholder with an empty name
		// is there so the box has an entry even when no library qualifies.
		SortedComboBoxModel libraryComboBoxModel = new SortedComboBoxModel();
		//In case there are no libraries, set up to have an empty string to be displayed
		libraryComboBoxModel.addElement(new LongIdNameItem(0, ""));
		// The listener goes on before the model is filled, so later selection changes in this box
		// reach librariesComboBoxSelectionChanged through actionPerformed.
		librariesComboBox.addActionListener(this);
		for (int i=0; i< rootNode.getChildCount(); i++)
		{
			MMTreeNode child = (MMTreeNode)rootNode.getChildAt(i);
			if ( child instanceof MMLibraryNode )
			{
				boolean containsFreeDrive = false;
				// A library node with no children is populated first, because the free-drive check
				// below can only see loaded children; a library still empty after that is left
				// out.
				if (child.getChildCount() == 0)
					child.populate();
				for (int j=0; j < child.getChildCount(); j++)
				{
					MMTreeNode grandson = (MMTreeNode)child.getChildAt(j);
					if ( grandson instanceof MMEmptyDriveNode )
					{
						containsFreeDrive = true;
						break;
					}
				}
				//Display only libraries with free drives, add them to the model
				if (containsFreeDrive)
				{

					// Shows the alias followed by the library id in parentheses, for example an
					// alias Lib1 with id 3 shows as Lib1(3).
					String libraryNameWithId = ((MMLibraryNode)child).getLibraryAliasName() + "(" + ((MMLibraryNode)child).getId() + ")";
					libraryComboBoxModel.addElement(new LongIdNameItem(((MMLibraryNode)child).getObjectAddress(), libraryNameWithId));
				}
			}
		}
		librariesComboBox.setModel(libraryComboBoxModel);
		label = new JSLabel(StringBank.LIBRARY2.getI18n());
		label.setLabelFor(librariesComboBox);
		label.setDisplayedMnemonic('L');
		addRow(librariesPanel, gbc, label, librariesComboBox, 0, 0, true);


		//Drive Numbers Combobox
		emptyDriveNumbersComboBox.setPreferredSize(comboBoxDimension);
		label = new JSLabel(CvmmInstStringBank.Drive_Number7.getI18n());
		label.setLabelFor(emptyDriveNumbersComboBox);
		label.setDisplayedMnemonic('N');
		addRow(librariesPanel, gbc, label, emptyDriveNumbersComboBox, 10,10, true);
		// The gridwidth of 0 equals GridBagConstraints.REMAINDER, so each panel takes a full row
		// and the panels stack top to bottom.
		contentPane.add(librariesPanel,
			Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 1.0,	GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10,7,0,7)));

//Drive Location Panel*******************/////////
		leftIndent=15;
		rightIndent=10;
		JPanel drivePoolPanel = new JPanel(new GridBagLayout());
		drivePoolPanel.setBorder(new TitledBorder(CvmmInstStringBank.cvmmInst_dialog_AddNDMPDriveDialog_key6.getI18n()));

		//Drive Pools Combobox
		drivePoolsComboBox.setPreferredSize(comboBoxDimension);
		drivePoolsComboBox.addActionListener(this);
		label = new JSLabel(CvmmInstStringBank.DrivePool7.getI18n());
		label.setLabelFor(drivePoolsComboBox);
		label.setDisplayedMnemonic('P');
		addRow(drivePoolPanel, gbc, label, drivePoolsComboBox, 0, 0, true);

		//Media Agents Combobox
		mediaAgentsComboBox.setPreferredSize(comboBoxDimension);
		label = new JSLabel(StringBank.MEDIA_AGENT2.getI18n());
		label.setLabelFor(mediaAgentsComboBox);
		label.setDisplayedMnemonic('M');
		addRow(drivePoolPanel, gbc, label, mediaAgentsComboBox, 10, 0, true);

		//NDMP Servers Combo Box
		ndmpServersComboBox.setPreferredSize(comboBoxDimension);
		label = new JSLabel(CvmmInstStringBank.NDMP_Server_Host_Name7.getI18n());
		label.setLabelFor(ndmpServersComboBox);
		label.setDisplayedMnemonic('S');
		addRow(drivePoolPanel, gbc, label, ndmpServersComboBox, 10,0, true);

		//Upadte NDMP Button
		updateNDMPButton.addActionListener(this);
		// Spans the rest of the row under the fields, with no fill, so the button keeps its
		// natural size at the left.
		drivePoolPanel.add(updateNDMPButton,
				Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0,
						GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(10, leftIndent, 10, rightIndent)));

		contentPane.add(drivePoolPanel,
				Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 1.0,
						GridBagConstraints.CENTER, GridBagConstraints.BOTH,
						new Insets(10, 7,0,7)));

//Drive Data Panel*************////////////
		leftIndent=15;
		rightIndent=10;

		JPanel drivePanel = new JPanel(new GridBagLayout());
		drivePanel.setBorder(new TitledBorder(CvmmInstStringBank.Enter_Drive_Data7.getI18n()));

		drivePathTextField.setPreferredSize(comboBoxDimension);
		label = new JSLabel(CvmmInstStringBank.NDMP_Server_Drive_Path7.getI18n());
		label.setLabelFor(drivePathTextField);
		label.setDisplayedMnemonic('N');
		addRow(drivePanel, gbc, label, drivePathTextField, 0, 0, true);

		driveSerialNoTextField.setPreferredSize(comboBoxDimension);
		label = new JSLabel(CvmmInstStringBank.Drive_Serial_Number7.getI18n());
		label.setLabelFor(driveSerialNoTextField);
		label.setDisplayedMnemonic('N');
		addRow(drivePanel, gbc, label, driveSerialNoTextField, 10, 0, true);

		//Drive Model Combobox
		driveModelsComboBox.setPreferredSize(comboBoxDimension);
		label = new JSLabel(CvmmInstStringBank.Drive_Vendor26Model7.getI18n());
		label.setLabelFor(driveModelsComboBox);
		label.setDisplayedMnemonic('S');
		addRow(drivePanel, gbc, label, driveModelsComboBox, 10, 0, true);

		driveDescriptionTextField.setPreferredSize(comboBoxDimension);
		label = new JSLabel(CvmmInstStringBank.Drive_Description7.getI18n());
		label.setLabelFor(driveDescriptionTextField);
		label.setDisplayedMnemonic('N');
		addRow(drivePanel, gbc, label, driveDescriptionTextField, 10,0, true);



		//Autodetect Button
		detectDriveButton.addActionListener(this);
		drivePanel.add(detectDriveButton,
				Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0,
						GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(10, leftIndent, 10, rightIndent)));

		contentPane.add(drivePanel,
				Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 1.0,
						GridBagConstraints.CENTER, GridBagConstraints.BOTH,
						new Insets(10, 7,0,7)));

//Buttons Panel********************//////////////
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		buttonPanel.add(helpButton);

		okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		cancelButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);

		// The button row also uses REMAINDER width and sits below the three panels, with a larger
		// 15-pixel top gap.
		contentPane.add(buttonPanel,
					Utilities.getConstraints(gbc, -1, -1, 0, 0, 1.0, 1.0,
					GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(15,5,5,5)));

		okButton.setDefaultOn(true);

//Listeners************////////////
		mediaAgentListener =
			new ListCollector(getContext(), 2048,
							  2, this);
		// The second and third arguments of each collector are passed through unchanged; the
		// NDMP-server collector is the only one built with 1 rather than 2.
		ndmpServerListener =
			new ListCollector(getContext(), 11058,
							  1, this);
		driveVendorModelTypeListener =
			new ListCollector(getContext(), 11069,
							  2, this);

		// The requests start before pack and before the dialog is shown, so replies can arrive
		// while the form is still being laid out.
		setUpdated();
		pack();

		// The help broker and topic id are set up so the inherited help button can open this
		// dialog's page.
		createHelpBroker(Utilities.MAINHELPMODULE);
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-AddNDMPDrive");
		setLocationRelativeTo(CVMMInstDialog.instance(getContext()));
	}

	//request the NDMP servers and drive models, and fill the MediaAgents list
	public void setUpdated()
	{
		//set the busy cursor
		setFullBusyCursor();
		// Progress and status are set here and restored in receivedEndOfList once a list has
		// finished.
		RuntimeContext.setProgress(0);
		//set the status message to 'Requesting...'
		CVMMInstDialog.instance(getContext()).setRequestStatusMessage();

		// Both calls are asynchronous: the NDMP server names and the drive vendor/model items come
		// back through receivedEndOfList.
		GUIMMServer.instance(getContext()).getMMNDMPServers(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, 0, ndmpServerListener);
		GUIMMServer.instance(getContext()).getMMDriveVendorModelTypes(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, driveVendorModelTypeListener);

		// get the list of selected MediaAgents
		mediaAgentsComboBox.removeAllItems();
		// The MediaAgent list is filled at once from the root node's selected MediaAgents rather
		// than from a server request, after being emptied so repeated calls do not add duplicates.
		Iterator i = rootNode.getSelectedMediaAgents().iterator();
		SortedComboBoxModel model = (SortedComboBoxModel) mediaAgentsComboBox.getModel();
		while(i.hasNext())
		{
			MMMediaAgentNode mmMANode =
				(MMMediaAgentNode)i.next();
			model.addElement(mmMANode.getIdNameItem());
		}
	}

	/**
	 * Handles the end of any of the three lists: on error it shows the error text, unless the
	 * collector's display-on-error flag is set, and returns before the cursor and status lines at
	 * the end; otherwise it copies the collected entries into the matching combo box.
	 */
	public void receivedEndOfList(telnerex.cte.component.ListCollector listCollector)
	{
		if (listCollector.isErrorReceived())
		{
			if (!listCollector.getDisplayMsgOnError())
				Utilities.showErrorMessage(this, listCollector.getErrorText(), StringBank.ERROR.getI18n());
			return;
		}
		else
		{
			ArrayList vector = listCollector.getListNames();
			// NDMP servers arrive as plain strings while MediaAgents and drive models arrive as
			// IdNameItem, which is why okButtonActionPerformed and
			// detectDriveButtonActionPerformed cast the NDMP selection to String.
			if ( ((Object) listCollector).equals(ndmpServerListener))
			{
				SortedComboBoxModel model = (SortedComboBoxModel) ndmpServersComboBox.getModel();
				for (int i=0; i < vector.size(); i++)
					model.addElement((String)vector.get(i));
			}
			else if (((Object) listCollector).equals(mediaAgentListener))
			{
				SortedComboBoxModel model = (SortedComboBoxModel) mediaAgentsComboBox.getModel();
				for (int i=0; i < vector.size(); i++)
					model.addElement((IdNameItem)vector.get(i));
			}
			else if (((Object) listCollector).equals(driveVendorModelTypeListener))
			{
				SortedComboBoxModel model = (SortedComboBoxModel) driveModelsComboBox.getModel();
				for (int i=0; i < vector.size(); i++)
					model.addElement((IdNameItem)vector.get(i));
			}
		}
		//reset the busy cursor
		resetFullBusyCursor();
		RuntimeContext.setProgress(0);
		//reset the status message to 'Ready'
		CVMMInstDialog.instance(getContext()).resetStatusMessage();
	}

	/**
	 * Opens the NDMP host dialog, then throws away the old server list and requests it again
	 * through setUpdated.
	 */
	public void UpdateNDMPHostList()
	{
		NDMPHostsDialog dialog = new NDMPHostsDialog(getContext(), CVMMInstDialog.instance(getContext()));
		dialog.setVisible(true);
		((SortedComboBoxModel) ndmpServersComboBox.getModel()).removeAllElements();
		// The collector's own name list is cleared as well as the combo box, so the new reply is
		// not appended to names left over from the previous list.
		ndmpServerListener.getListNames().clear();
		setUpdated();
	}

	/**
	 * Reacts to a new library choice: it empties the drive-number and drive-pool lists, then
	 * refills them for the chosen library and matches the MediaAgent to the library's one.
	 */
	public void librariesComboBoxSelectionChanged()
	{
		emptyDriveNumbersComboBox.removeAllItems();
		drivePoolsComboBox.removeAllItems();
		// An address of 0 is the placeholder entry, in which case both dependent lists stay empty.
		long libraryAddress = ((LongIdNameItem)librariesComboBox.getSelectedItem()).getId();

		if (0 == libraryAddress)
			return;
		MMLibraryNode selectedLibraryNode = null;
		for (int i=0; i< rootNode.getChildCount(); i++)
		{
			MMTreeNode child = (MMTreeNode)rootNode.getChildAt(i);
			if ( child instanceof MMLibraryNode )
			{
				selectedLibraryNode = (MMLibraryNode)child;
				if (libraryAddress == selectedLibraryNode.getObjectAddress())
				{
					break;
				}
			}
		}

		if (null == selectedLibraryNode)
			return;

		// set the media agent
		SortedComboBoxModel mediaAgentsCBModel = (SortedComboBoxModel) mediaAgentsComboBox.getModel();
		// The MediaAgent is found by comparing the library's MediaAgent name with each entry's
		// toString; with no match the current selection is kept.
		for (int k = 0; k < mediaAgentsCBModel.getSize(); k++)
		{
			if (selectedLibraryNode.getMediaAgentName().equals(mediaAgentsCBModel.getElementAt(k).toString()))
			{
				mediaAgentsCBModel.setSelectedItem(mediaAgentsCBModel.getElementAt(k));
				break;
			}
		}

		// Only the library's empty-drive children become drive-number choices, and the node
		// objects themselves are stored so the OK handler can read their ids.
		for (int i=0; i < selectedLibraryNode.getChildCount(); i++)
		{
			MMTreeNode child = (MMTreeNode)selectedLibraryNode.getChildAt(i);
			if (child instanceof MMEmptyDriveNode)
				emptyDriveNumbersComboBox.addItem(child);
		}

		//Populate drive pool drop down list for selected library
		drivePoolsComboBox.addItem(new String(""));
		// The blank entry is placed at index 0 and selected, so index 0 always means no drive
		// pool; the real pools are added later from the reply handled in update.
		drivePoolsComboBox.setSelectedIndex(0);
		setFullBusyCursor();
		CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
		// The dialog passes itself as the observer, so this request's replies, including the end
		// item that restores the cursor, arrive in update.
		GUIMMServer.instance(getContext()).getMMDrivePools(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, selectedLibraryNode.getId(), 0, selectedLibraryNode.getObjectAddress(), this);
	}

	/**
	 * Index 0 is the blank entry, so a higher index means a real pool is chosen.
	 */
	public void drivePoolComboBoxSelectionChanged()
	{
		if (drivePoolsComboBox.getSelectedIndex() > 0)
		{
			// A chosen pool fixes both the MediaAgent and the NDMP server to the pool's own
			// values, matched by name, and locks both boxes so they cannot disagree with the pool.
			MMDrivePoolNode sNode = (MMDrivePoolNode)drivePoolsComboBox.getSelectedItem();
			//Set the Media Agent and NDMP Server to the ones of the selected drive pool
			SortedComboBoxModel mediaAgentsCBModel = (SortedComboBoxModel) mediaAgentsComboBox.getModel();
			for (int k = 0; k < mediaAgentsCBModel.getSize(); k++)
			{
				if (sNode.getMediaAgentName().equals(mediaAgentsCBModel.getElementAt(k).toString()))
				{
					mediaAgentsCBModel.setSelectedItem(mediaAgentsCBModel.getElementAt(k));
					break;
				}
			}
			mediaAgentsComboBox.setEnabled(false);

			SortedComboBoxModel ndmpServerCBModel = (SortedComboBoxModel) ndmpServersComboBox.getModel();
			for (int k = 0; k < ndmpServerCBModel.getSize(); k++)
			{
				System.out.println(sNode.getNDMPServerHost() + " == " + ndmpServerCBModel.getElementAt(k).toString());
				if (sNode.getNDMPServerHost().equals(ndmpServerCBModel.getElementAt(k).toString()))
				{
					System.out.println("getElementAt = " + ndmpServerCBModel.getElementAt(k));
					ndmpServerCBModel.setSelectedItem(ndmpServerCBModel.getElementAt(k));
					break;
				}
			}
			ndmpServersComboBox.setEnabled(false);
		}
		else
		{
			// Going back to the blank entry unlocks both boxes but leaves whatever values they
			// had.
			mediaAgentsComboBox.setEnabled(true);
			ndmpServersComboBox.setEnabled(true);
		}
	}

	/**
	 * Reads and checks the form, then sends the add request without closing; the dialog closes
	 * only when update receives a success reply.
	 */
	public void okButtonActionPerformed(ActionEvent ae)
	{
		long drivePoolObjectAddress = 0L, libraryId = 0L;
		int driveNumber = 0;
		// With the placeholder library (id 0) the drive number defaults to 1; otherwise it is the
		// id of the chosen empty-drive node.
		libraryId = ((LongIdNameItem)librariesComboBox.getSelectedItem()).getId();
		if (0 != libraryId)
			driveNumber = ((MMEmptyDriveNode)emptyDriveNumbersComboBox.getSelectedItem()).getId();
		else
			driveNumber = 1;
		// A blank or empty pool choice sends address 0 instead of a pool's object address.
		if (drivePoolsComboBox.getSelectedIndex() <= 0)
			drivePoolObjectAddress = 0;
		else
			drivePoolObjectAddress = ((MMDrivePoolNode)drivePoolsComboBox.getSelectedItem()).getObjectAddress();
		//Must select MediaAgent
		IdNameItem selectedMediaAgentItem = null;
		// The MediaAgent, the NDMP server and a drive model are each required; a missing one shows
		// a message and leaves the dialog open with nothing sent.
		selectedMediaAgentItem = (IdNameItem)mediaAgentsComboBox.getSelectedItem();
		if ( selectedMediaAgentItem == null)
		{
			Utilities.showErrorMessage(this, CvmmInstStringBank.Please_select_MediaAgent6.getI18n()) ;
			return;
		}


		///Must select NDMP server
		String selectedNDMPServer = null;
		selectedNDMPServer = (String)ndmpServersComboBox.getSelectedItem();
		if ( selectedNDMPServer == null)
		{
			Utilities.showErrorMessage(this, CvmmInstStringBank.Please_select_NDMP_server6.getI18n() ) ;
			return;
		}

		int selectedDriveModelIndex = -1;
		selectedDriveModelIndex = driveModelsComboBox.getSelectedIndex();
		if ( selectedDriveModelIndex < 0)
		{
			Utilities.showErrorMessage(this, CvmmInstStringBank.Please_select_the_drive_vendor6.getI18n() ) ;
			return;
		}
		// The chosen model item's id is sent as the drive model type.
		int driveModelType = ((IdNameItem)driveModelsComboBox.getSelectedItem()).getId();

      // Set the Status message to 'REQUESTING....'
		setFullBusyCursor();
      CVMMInstDialog parent = CVMMInstDialog.instance(getContext());
      parent.setRequestStatusMessage();
      // The drive path, serial number and description are sent exactly as typed, and may be empty.
      GUIMMServer.instance(getContext()).addNDMPDrive(
			  CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
			  libraryId, drivePoolObjectAddress, drivePathTextField.getText(), selectedMediaAgentItem, selectedNDMPServer,
				driveNumber, driveSerialNoTextField.getText(), driveModelType, driveDescriptionTextField.getText(), this);

	}

	/**
	 * Asks the server to detect the drive at the typed path on the chosen NDMP server; the serial
	 * number, model and description come back in update and are written into the form.
	 */
	public void detectDriveButtonActionPerformed()
	{
		String ndmpServerName = null;
		String drivePath = null;
		ndmpServerName = (String)ndmpServersComboBox.getSelectedItem();
		if ( ndmpServerName == null)
		{
			Utilities.showErrorMessage(this, CvmmInstStringBank.cvmmInst_dialog_AddNDMPDriveDialog_key17.getI18n()) ;
			return;
		}
		// Both an unselected server and an empty path stop the request with a message; the
		// MediaAgent may be null here, because it is not checked.
		drivePath = drivePathTextField.getText();
		if ( drivePath == null || drivePath.length() == 0)
		{
			Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_the_drive_path6.getI18n()) ;
			return;
		}
      // Set the Status message to 'REQUESTING....'
		setFullBusyCursor();
      CVMMInstDialog parent = CVMMInstDialog.instance(getContext());
      parent.setRequestStatusMessage();
      GUIMMServer.instance(getContext()).DetectDrive(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
			  (IdNameItem)mediaAgentsComboBox.getSelectedItem(), ndmpServerName, drivePathTextField.getText(), this);
	}
   /**
    * Handle action events from the buttons and combo boxes
    */
   public void actionPerformed(java.awt.event.ActionEvent ae)
   {
		// Sends the two buttons and the library and drive-pool boxes to their handlers and passes
		// every other source to the inherited handler.
		Object source = ae.getSource();
      if (ae.getSource().equals(updateNDMPButton))
			UpdateNDMPHostList();
      else if (source.equals(librariesComboBox))
			librariesComboBoxSelectionChanged();
			else if (source.equals(drivePoolsComboBox))
			drivePoolComboBoxSelectionChanged();
			else if (source.equals(detectDriveButton))
			detectDriveButtonActionPerformed();
		else
			super.actionPerformed(ae);
	}

	/**
	 * Receives server messages; arg must be a GUIMessageIterator, and the type then the subtype
	 * decide how its items are read.
	 */
	public void update(Observable o, Object arg)
	{
		GUIMessageIterator items = (GUIMessageIterator) arg;
		switch (items.getType())
		{
		// Type 8 restores the cursor, progress and status after any request that named this dialog
		// as observer.
		case 8 :
				// response end
				// set the cursor to default cursor.
				resetFullBusyCursor();
				RuntimeContext.instance().getStatusBar().setProgress(0);
				//reset the status message to 'Ready'
				CVMMInstDialog.instance(getContext()).resetStatusMessage();
			break;
		case 9 :
				// response
				Logger.instance().println(new Object[]
				{
					"noOfItems=" + items.getNoOfItems()}
				);
				switch (items.getSubType())
				{
					// Items of subtype 1024 carry an operation id followed by an error code and a
					// string.
					case 1024 :
						CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
						// Starts at -1, so an error item that comes before the operation id item
						// can never count as success.
						int operationid = -1;
						try
						{
						while (items.next())
						{
							if (items.getItemType() == 0x00000FA1)
							{
								// Operation Id
								operationid = items.readInt();
								Logger.instance().println(new Object[]
								{
									"operationId=" + operationid}
								);
							}
							else if (items.getItemType() == 2051)
							{
								// Error code and string
								int error = items.readInt();
								Logger.instance().println(new Object[]
								{
									"responseId=" + error}
								);
								String errorString = Utilities.tokenize(items.getUTFString());
								//reset the busy cursor
								resetFullBusyCursor();
								RuntimeContext.instance().getStatusBar().setProgress(0);
								// Success needs both values to be 1, for example operation id 1
								// with error 1; that sets isDriveAdded and hides the dialog, error
								// 0 shows the string, and any other code is only logged.
								if (operationid == 1 && error == 1)
								{
									isDriveAdded = true;
									setVisible(false);
								}
								else if (error == 0)
								{
									Utilities.showErrorMessage(this, errorString) ;
								}
							}
						}
						}
						catch (IOException ie)
						{
							ie.printStackTrace();
						}
						break;

					// Items of subtype 11017 describe drive pools one after another; each pool
					// ends with item 2052, which decides whether it joins the list.
					case 11017 :
						CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
						// Holds the pool being built; the item types below that fill a node depend
						// on the name item having created it first.
						MMDrivePoolNode drivePool = null;
						long drivePoolObjectAddress = 0;
						String libraryName = UTF8String.emptyString;
						String mediaAgent = UTF8String.emptyString;
						String ndmpServerHost = UTF8String.emptyString;
						int ndmpDriveCount = -1;
						int type;
						int size;
						try
						{
						while (items.next())
						{
							type = items.getItemType();
							size = items.getItemSize();
							Logger.instance().println(new Object[]
							{
								"Type = " + type + " Size = " + size}
							);
							if (items.getCurrentItemNo() == 0)
							{
								CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
							}
							// The object address is kept in a local and applied when the name item
							// creates the node, so for each pool the address item has to arrive
							// before the name item.
							if (items.getItemType() == 0x00002AFB)
							{
								//DBObject Address
								drivePoolObjectAddress = items.readLong();
								Logger.instance().println(new Object[]
								{
									"Object Address=" + drivePoolObjectAddress}
								);
							}
							else if (items.getItemType() == 0x00001F7D)
							{
								// Drive Pool Name
								int pooId = items.readInt();
								String drivePoolName = items.getUTFString();
								drivePool = new MMDrivePoolNode(getContext(), drivePoolName, pooId);
								drivePool.setObjectAddress(drivePoolObjectAddress);
								Logger.instance().println(new Object[]
								{
									"DrivePoolId=" + pooId + ", DrivePoolName=" + drivePoolName}
								);
							}
							else if ( items.getItemType() == 0x00002B17)
							{
								//Description
								String desc = items.getUTFString();
								drivePool.setDescription(desc);
								Logger.instance().println(new Object[]
								{
									"Description=" + desc}
								);
							}
							else if (items.getItemType() == 0x00000801)
							{
								// Library Name
								items.skip(4);
								// Four bytes before the name are skipped unread.
								libraryName = items.getUTFString();
								drivePool.setLibraryName(libraryName);
								Logger.instance().println(new Object[]
								{
									"LibraryName=" + libraryName}
								);
							}
							else if (items.getItemType() == 0x00000800)
							{
								// MediaAgent Id and Name
								int mnaId = items.readInt();
								mediaAgent = items.getUTFString();
								Logger.instance().println(new Object[]
								{
									"MediaAgentId = " + mnaId + ", MediaAgentName=" + mediaAgent}
								);
								drivePool.setMediaAgentId(mnaId);
								drivePool.setMediaAgentName(mediaAgent);
								Logger.instance().println(new Object[]
								{
									"MediaAgentName=" + mediaAgent}
								);
							}
							else if (items.getItemType() == 0x00002B16)
							{
								// MediaAgentOSType
								int maOSType = items.readInt();
								drivePool.setMediaAgentOSType(maOSType);
								Logger.instance().println(new Object[]
								{
									"MediaAgentOSType=" + maOSType}
								);
							}
							else if (items.getItemType() == 0x00002B0B)
							{
								/// NDMPServerHost
								items.readInt();
								// The int before the host name is read and discarded.
								ndmpServerHost = items.getUTFString();
								drivePool.setNDMPServerHost(ndmpServerHost);
								Logger.instance().println(new Object[]
								{
									"NDMPServerHost=" + ndmpServerHost}
								);
							}
							else if (items.getItemType() == 0x00002B0A)
							{
								/// NDMPDriveCount
								ndmpDriveCount = items.readInt();
								drivePool.setDriveCount(ndmpDriveCount);
								Logger.instance().println(new Object[]
								{
									"DriveCount=" + ndmpDriveCount}
								);
							}
							else if (items.getItemType() == 0x00002023)
							{
								/// drivePoolType
								int drivePoolType = items.readInt();
								// After the 4-byte type value the rest of the item is skipped, for
								// example a 12-byte item skips 8 more bytes, so the next item
								// starts at the right place.
								items.skip(size - 4);
								drivePool.setDrivePoolType(drivePoolType);
								Logger.instance().println(new Object[]
								{
									"drivePoolType=" + drivePoolType}
								);
							}
							else if (items.getItemType() == 2052)
							{
								// FinalCount
								int finalCount = items.readInt();
								// Only pools whose IsNDMP is true are offered; other pools are
								// read in full and dropped.
								if (drivePool.IsNDMP())
								{
									drivePoolsComboBox.addItem(drivePool);
									// Preselection compares pool names, not addresses, with the
									// pool passed to the constructor.
									if (selectedDrivePool != null)
									{
										if (drivePool.getDrivePoolName().equals(selectedDrivePool.getDrivePoolName()))
										{
											drivePoolsComboBox.setSelectedItem(drivePool);
											selectedDrivePool = null;
										}
									}
								}
								Logger.instance().println(new Object[]
								{
									"EndItem"}
								);

							}
							else
							{
								// Unknown item types are skipped by their stated size, so the
								// reader stays in step with the rest of the message.
								items.skip(size);
								Logger.instance().println(new Object[]
								{
									"UnknownItem=" + type}
								);
							}
						}
						}
						catch (IOException ie)
						{
							ie.printStackTrace();
						}
						break;
					// Items of subtype 11133 carry the detected drive's data and are written
					// straight into the form fields.
					case 11133 :
						CVMMInstDialog.instance(getContext()).setResponseStatusMessage();

						// Starts empty so that, if no serial item arrives, the end item below
						// finds a length of 0 and shows an error.
						String serialNumber = UTF8String.emptyString;
						String vendorModelType = UTF8String.emptyString;
						String description = UTF8String.emptyString;
						try
						{
						while (items.next())
						{
							type = items.getItemType();
							size = items.getItemSize();
							Logger.instance().println(new Object[]
							{
								"Type = " + type + " Size = " + size}
							);
							if (items.getCurrentItemNo() == 0)
							{
								CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
							}
							if (items.getItemType() == 0x000008EA)
							{
								// Serial Number for Drive
								serialNumber = items.getUTFString();
								driveSerialNoTextField.setText(serialNumber);
								Logger.instance().println(new Object[]
								{
									"SerialNumber=" + serialNumber}
								);
							}
							else if (items.getItemType() == 0x00002B3D)
							{
								// select the existing Vendor..Model.. in the Drive
								// Models Combobox if present
								int vendorModelId = items.readInt();
								vendorModelType = items.getUTFString();
								// The detected vendor/model name is matched against the drive
								// model entries ignoring case; with no match the current selection
								// is kept.
								for (int i = 0; i < driveModelsComboBox.getItemCount(); i++)
								{
									if ( ((IdNameItem)driveModelsComboBox.getItemAt(i)).getName().equalsIgnoreCase(vendorModelType) )
									{
										driveModelsComboBox.setSelectedIndex(i);
										break;
									}
								}

								Logger.instance().println(new Object[]
								{
									"vendorModelType=" + vendorModelType}
								);
							}
							else if ( items.getItemType() == 0x00002B17)
							{
								// Description
								description = items.getUTFString();
								driveDescriptionTextField.setText(description);
								Logger.instance().println(new Object[]
								{
									"Description=" + description}
								);
							}
							else if (items.getItemType() == 2052)
							{
								// FinalCount
								int finalCount = items.readInt();

								Logger.instance().println(new Object[]
								{
									"EndItem"}
								);
								if ( serialNumber.length() == 0)
								{
									Utilities.showErrorMessage(this,
										CvmmInstStringBank.cvmmInst_dialog_AddNDMPDriveDialog_key19.getI18n(), StringBank.ERROR.getI18n() );
								}
							}
							else
							{
								items.skip(size);
								Logger.instance().println(new Object[]
								{
									"UnknownItem=" + type}
								);
							}
						}
						}
						catch (IOException ie)
						{
							ie.printStackTrace();
						}
						break;
					// Items of subtype 11055 carry status text, which is copied to the parent
					// dialog's status bar as it arrives.
					case 11055 :
							try
							{
								while (items.next())
								{
							   // Only item type 11102 is read; items of other types are not read.
							   if (items.getItemType() == 11102)
							   {
								   //skip the percent
								   items.readInt();
								   String status = items.getUTFString();
								   Logger.instance().println(new Object[]
								   {
									   "Status= " + status}
								   );
								   CVMMInstDialog.instance(getContext()).setStatusMessage(status);
							   }
								}
							}
							catch (IOException ie)
							{
								ie.printStackTrace();
							}
						break;
					default :
						break;
				}
			break;
		default :
			break;
		}
	}

	/**
	 * True only after a successful add reply; callers read it once the dialog has closed.
	 */
	public boolean isDriveAdded()
	{
		return isDriveAdded;
	}

	/**
	 * Every request, collector and parent-dialog lookup in this class goes through this, so they
	 * all use the root node's context.
	 */
	public  IContext getContext()
	{
    	return rootNode.getContext();
	}



}
