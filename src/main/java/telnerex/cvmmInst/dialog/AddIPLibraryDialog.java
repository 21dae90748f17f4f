/*
 * Swing dialog that collects the settings for a new IP library and sends them to the server. init
 * builds the form, creates the list collectors and calls setUpdated, which requests the vendor
 * list and fills the media agent combo from the root node's selected agents. Choosing a vendor
 * sets the work pool and volume range fields and, once a media agent is also chosen, requests the
 * host names for that pair. The OK button validates the form and sends addMMLibrary. update parses
 * the vendor list, the add response and status messages from the server, and receivedEndOfList
 * fills the combos from the collectors.
 */
package telnerex.cvmmInst.dialog;

import telnerex.components.ListCollector;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.cvmmInst.net.LibraryVendorInfoItem;
import telnerex.cvmmInst.treenode.MMMediaAgentNode;
import telnerex.cvmmInst.treenode.MMRootNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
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

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Listens in three ways: to collector results through receivedEndOfList, to server messages
 * through update, and to its own combos and check box through actionPerformed.
 */
public class AddIPLibraryDialog extends MMPropertyDialog implements ListCollectorListener, ObserverEx, ActionListener
{
	/**
	 * Source of the context for every server call and of the media agents listed in setUpdated.
	 */
	MMRootNode rootNode;

	ListCollector mediaAgentListener;

	/**
	 * Collects the host names requested in updateLibraryHosts; receivedEndOfList copies them into
	 * hostNameComboBox.
	 */
	ListCollector hostNameListener;
	ListCollector exportAreaListener;
	ListCollector importAreaListener;

	SComboBox mediaAgentsComboBox = new SComboBox();
	SComboBox libraryVendorsComboBox = new SComboBox();
	SComboBox hostNameComboBox = new SComboBox();

	JTextField vendorTextField = new JTextField();
	JTextField modelTextField = new JTextField();
	private NameTextField descriptionTextField = new NameTextField(63);

	/**
	 * The numeric fields are later read with getInt, and only after isInvalidValue has been
	 * checked in okButtonActionPerformed.
	 */
	JNumericTextField baseAddressTextField = new JNumericTextField("0", new NumericDocument(0, Integer.MAX_VALUE));
	JNumericTextField driveCountNumericTextField = new JNumericTextField("1", new NumericDocument(1, Integer.MAX_VALUE));

	JCheckBox createDefaultWorkPoolCheckBox = new JCheckBox(CvmmInstStringBank.Create_Default_Work_Pool.getI18n());
	JNumericTextField workPoolNumberNumericTextField = new JNumericTextField("0", new NumericDocument(0,
			Integer.MAX_VALUE));

	JPanel ipLibraryInfoPanel = new JPanel(new GridBagLayout());
	JPanel libraryInfoPanel = new JPanel(new GridBagLayout());

	JTextField volumeRangeField = new JTextField();

	/**
	 * Set to true only when the add response reports success for operation 55, just before the
	 * dialog is hidden; read through isLibraryAdded().
	 */
	boolean isLibraryAdded = false;

	private int leftIndent = 20;
	private int rightIndent = 10;

	public AddIPLibraryDialog(MMRootNode rootNode)
	{
		// The context is taken straight from rootNode here because the field is not assigned until
		// super returns.
		super(rootNode, CVMMInstDialog.instance(rootNode.getContext()), CvmmInstStringBank.Add_IP_Library.getI18n(), true);
		this.rootNode = rootNode;

		// init must run after the field is assigned, since it reaches getContext, which reads
		// rootNode.
		init();
	}

	/**
	 * Adds one form row: the label takes a single cell with a fixed 15 pixel left inset, and the
	 * component ends the row with REMAINDER and weightx 1.0, so it absorbs extra width. labelTop
	 * and labelBottom set the vertical spacing of both cells, and componentExpands chooses between
	 * fill BOTH and NONE.
	 */
	private void addRow(Container parent, GridBagConstraints gbc, JSLabel label, JComponent component, int labelTop, int labelBottom,
			boolean componentExpands)
	{
		parent.add(label, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, .0d, .0d,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(labelTop, 15, labelBottom, 10)));
		parent.add(component, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				GridBagConstraints.REMAINDER, 1, 1.0d, .0d, GridBagConstraints.WEST,
				componentExpands ? GridBagConstraints.BOTH : GridBagConstraints.NONE, new Insets(labelTop, 0, labelBottom, 15)));
	}

	public void init()
	{
		setResizable(false);
		contentPane.removeAll();
		contentPane.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		// For layout purposes...
		Dimension dimension = new Dimension(200, 24);

		// Create media agent panel
		///////////////////////////////////////////////////

		JSLabel mediaAgentsLabel = new JSLabel(StringBank.MEDIA_AGENT2.getI18n());
		mediaAgentsComboBox.setPreferredSize(dimension);
		mediaAgentsLabel.setLabelFor(mediaAgentsComboBox);
		mediaAgentsLabel.setDisplayedMnemonic('M');

		// gbc is shared by every addRow call; each call sets all the constraints it uses through
		// Utilities.getConstraints.
		addRow(contentPane, gbc, mediaAgentsLabel, mediaAgentsComboBox, 20, 0, true);

		// Selecting a media agent reaches mediaAgentSelectionChangeAction through actionPerformed,
		// which requests the host list again.
		mediaAgentsComboBox.addActionListener(this);

		// Create standard library info panel
		/////////////////////////////////////////////////////////////
		rightIndent = 10;
		leftIndent = 15;

		ipLibraryInfoPanel.setBorder(new TitledBorder(CvmmInstStringBank.IP_Library_Data7.getI18n()));

		libraryVendorsComboBox.setPreferredSize(dimension);
		JSLabel libraryVendorsLabel = new JSLabel(CvmmInstStringBank.Library_Type7.getI18n());
		libraryVendorsLabel.setLabelFor(libraryVendorsComboBox);
		libraryVendorsLabel.setDisplayedMnemonic('T');

		addRow(ipLibraryInfoPanel, gbc, libraryVendorsLabel, libraryVendorsComboBox, 0, 0, true);

		// Vendor selections reach libraryVendorsSelectionChangeAction, which sets the work pool
		// and volume range fields.
		libraryVendorsComboBox.addActionListener(this);

		hostNameComboBox.setPreferredSize(dimension);
		JSLabel hostNameLabel = new JSLabel(CvmmInstStringBank.Library_Host_Name7.getI18n());
		hostNameLabel.setLabelFor(hostNameComboBox);
		hostNameLabel.setDisplayedMnemonic('D');

		addRow(ipLibraryInfoPanel, gbc, hostNameLabel, hostNameComboBox, 10, 0, true);
		// Editable, so the user can type a host name that the server did not return;
		// okButtonActionPerformed only rejects null or empty text.
		hostNameComboBox.setEditable(true);

		// Note, the createDefaultWorkPoolCheckBox is a special case...
		// It doesn't have a label and takes up two columns
		createDefaultWorkPoolCheckBox.addActionListener(this);
		// Starts checked, which is why the work pool number field is disabled a few lines below.
		createDefaultWorkPoolCheckBox.setSelected(true);
		ipLibraryInfoPanel.add(createDefaultWorkPoolCheckBox, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0d, .0d, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(10, 15, 0, 10)));

		workPoolNumberNumericTextField.setPreferredSize(dimension);
		JSLabel workPoolNumberLabel = new JSLabel(CvmmInstStringBank.Work_Pool_Number7.getI18n());
		workPoolNumberLabel.setLabelFor(workPoolNumberNumericTextField);
		workPoolNumberLabel.setDisplayedMnemonic('W');

		addRow(ipLibraryInfoPanel, gbc, workPoolNumberLabel, workPoolNumberNumericTextField, 10, 10, true);

		workPoolNumberNumericTextField.setEnabled(false);

		volumeRangeField.setPreferredSize(dimension);
		JSLabel volumeRangeLabel = new JSLabel(CvmmInstStringBank.Volume_Range7.getI18n());
		volumeRangeLabel.setLabelFor(volumeRangeField);
		volumeRangeLabel.setDisplayedMnemonic('V');

		addRow(ipLibraryInfoPanel, gbc, volumeRangeLabel, volumeRangeField, 10, 10, true);

		// Stays disabled until an ACSLS or ACSLS SN6000 model is selected in
		// libraryVendorsSelectionChangeAction.
		volumeRangeField.setEnabled(false);

		// -----------------------------------------------------------------------------------------------

		contentPane.add(ipLibraryInfoPanel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				GridBagConstraints.REMAINDER, 1, 1.0d, 1.0d, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(10, 7, 0, 7)));

		// Create library info panel
		////////////////////////////////////////////////

		rightIndent = 10;
		leftIndent = 15;
		libraryInfoPanel.setBorder(new TitledBorder(CvmmInstStringBank.Library_Data7.getI18n()));

		vendorTextField.setEditable(false);
		vendorTextField.setPreferredSize(dimension);
		JSLabel vendorLabel = new JSLabel(CvmmInstStringBank.Vendor7.getI18n());
		vendorLabel.setLabelFor(vendorTextField);
		vendorLabel.setDisplayedMnemonic('V');

		addRow(libraryInfoPanel, gbc, vendorLabel, vendorTextField, 0, 0, true);

		modelTextField.setEditable(false);
		modelTextField.setPreferredSize(dimension);
		JSLabel modelLabel = new JSLabel(StringBank.MODEL_1.getI18n());
		modelLabel.setLabelFor(modelTextField);
		modelLabel.setDisplayedMnemonic('V');

		addRow(libraryInfoPanel, gbc, modelLabel, modelTextField, 10, 0, true);

		descriptionTextField.setPreferredSize(dimension);
		JSLabel descriptionLabel = new JSLabel(StringBank.DESCRIPTION_2.getI18n());
		descriptionLabel.setLabelFor(descriptionTextField);
		descriptionLabel.setDisplayedMnemonic('V');

		addRow(libraryInfoPanel, gbc, descriptionLabel, descriptionTextField, 10, 0, true);

		// The width change is made only after the wider fields have taken their size, so only the
		// drive count field is 100 pixels wide.
		dimension.width = 100;
		driveCountNumericTextField.setPreferredSize(dimension);
		JSLabel driveCountLabel = new JSLabel(StringBank.DRIVE_COUNT_1.getI18n());
		driveCountLabel.setLabelFor(driveCountNumericTextField);
		driveCountLabel.setDisplayedMnemonic('V');

		addRow(libraryInfoPanel, gbc, driveCountLabel, driveCountNumericTextField, 10, 10, false);

		contentPane.add(libraryInfoPanel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				GridBagConstraints.REMAINDER, 1, 1.0d, 1.0d, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(10, 7, 0, 7)));

		// Create bottom button panel
		////////////////////////////////////////////////////////

		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		buttonPanel.add(helpButton);

		okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		cancelButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);

		contentPane.add(buttonPanel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				GridBagConstraints.REMAINDER, 0, 1.0d, 1.0d, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(15, 5, 5, 5)));

		okButton.setDefaultOn(true);

		// Initialize listeners
		////////////////////////////////////////////////////////////////////////

		mediaAgentListener = new ListCollector(getContext(), 2048, 2, this);
		hostNameListener = new ListCollector(getContext(), 11089, 1, this);

		exportAreaListener = new ListCollector(getContext(), 11170, 1,
				this);
		importAreaListener = new ListCollector(getContext(), 11169, 1,
				this);

		// Finalize init
		/////////////////////////////////////////////////////////////////////////
		setUpdated();
		pack();

		createHelpBroker(Utilities.MAINHELPMODULE);
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-AddIPLibrary");

		setLocationRelativeTo(CVMMInstDialog.instance(getContext()));
	}

	/**
	 * Runs when a collector finishes. On error it shows the collector's text only when
	 * getDisplayMsgOnError is false, then returns at once. Otherwise it copies the names into the
	 * combo for that collector and clears the busy cursor, progress and status message.
	 */
	public void receivedEndOfList(telnerex.cte.component.ListCollector listener)
	{
		// Something went wrong...
		if (listener.isErrorReceived())
		{
			if (!listener.getDisplayMsgOnError()) Utilities.showErrorMessage(this, listener.getErrorText(), StringBank.ERROR.getI18n());
			return;
		}

		if (listener.equals(mediaAgentListener))
		{
			// We will take the collected names from the collector
			ArrayList names = listener.getListNames();

			// Now we have the list, just shove it into the model
			SortedComboBoxModel cm = (SortedComboBoxModel) mediaAgentsComboBox.getModel();

			for (int i = 0; i < names.size(); i++)
				cm.addElement((IdNameItem) names.get(i));

			// Selecting the first agent notifies actionPerformed, which asks for the host list
			// once a vendor is also selected.
			mediaAgentsComboBox.setSelectedIndex(0);

		}

		if (listener.equals(hostNameListener))
		{
			// We will take the collected names from the collector
			ArrayList names = listener.getListNames();

			// Now we have the list, just shove it into the model
			SortedComboBoxModel cm = (SortedComboBoxModel) hostNameComboBox.getModel();

			// Host names arrive as plain Strings, unlike the media agents, which are IdNameItem
			// objects.
			for (int i = 0; i < names.size(); i++)
				cm.addElement((String) names.get(i));
		}

		resetFullBusyCursor();
		RuntimeContext.setProgress(0);
		CVMMInstDialog.instance(getContext()).resetStatusMessage();
	}

	//
	// Method that triggers the collection of Media Agent & library nodes
	//
	public synchronized void setUpdated()
	{
		// Clear components
		mediaAgentListener.getListNames().clear();
		mediaAgentsComboBox.removeAllItems();
		libraryVendorsComboBox.removeAllItems();

		setFullBusyCursor();
		CVMMInstDialog.instance(getContext()).setRequestStatusMessage(); // Will print new status message in status bar
		// The request is sent asynchronously; the vendor combo stays empty until update receives
		// subtype 11091 items.
		GUIMMServer.instance(getContext()).getMMLibraryVendors(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
				1, this);

		mediaAgentsComboBox.removeAllItems();
		Iterator meidaAgentsIterator = rootNode.getSelectedMediaAgents().iterator();

		SortedComboBoxModel cm = (SortedComboBoxModel) mediaAgentsComboBox.getModel();

		while (meidaAgentsIterator.hasNext())
		{
			MMMediaAgentNode node = (MMMediaAgentNode) meidaAgentsIterator.next();
			cm.addElement(node.getIdNameItem());
		}

		if (cm.getSize() > 0)
			mediaAgentsComboBox.setSelectedIndex(0);
	}

	/**
	 * Requests host names for the current vendor type and media agent. Both selections must exist,
	 * otherwise nothing happens; since the vendor list and the agent list can be filled in either
	 * order, whichever is selected second sends the request.
	 */
	public synchronized void updateLibraryHosts()
	{
		LibraryVendorInfoItem vendorInfo = (LibraryVendorInfoItem) libraryVendorsComboBox.getSelectedItem();
		IdNameItem mediaAgent = (IdNameItem) mediaAgentsComboBox.getSelectedItem();

		if (vendorInfo == null || mediaAgent == null) return;

		// The old hosts are removed first so that hosts for a previous vendor or agent do not stay
		// in the list.
		hostNameListener.getListNames().clear();
		hostNameComboBox.removeAllItems();

		setFullBusyCursor();
		CVMMInstDialog.instance(getContext()).setRequestStatusMessage(); // Will print new status message in status bar

		// The reply goes to hostNameListener, not to this dialog, so it ends in receivedEndOfList.
		GUIMMServer.instance(getContext()).getMMLibraryHosts(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, vendorInfo.vendorTypeId,
				mediaAgent.getName(), hostNameListener);
	}

	public boolean isLibraryAdded()
	{
		return isLibraryAdded;
	}

	// We trap the ok button push to check if the name field is empty or not
	//
	public void okButtonActionPerformed(ActionEvent ae)
	{
		// Check if a media agent has been selected
		if (mediaAgentsComboBox.getSelectedIndex() == -1)
		{
			Utilities.showErrorMessage(this, CvmmInstStringBank.Please_select_MediaAgent_name6.getI18n());
		}
		else if (hostNameComboBox.getSelectedItem() == null || ((String) hostNameComboBox.getSelectedItem()).equalsIgnoreCase(""))
		{
			Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_library_host_name6.getI18n());
		}
		else if (driveCountNumericTextField.isInvalidValue())
		{
			Utilities.showErrorMessage(this, CvmmInstStringBank.cvmmInst_dialog_AddIPLibraryDialog_key18.getI18n());
		}
		else
		{
			// -1 is sent when the default work pool box is checked; if it is unchecked and the
			// field holds 7, 7 is sent.
			int workPoolNumber = -1;

			if (!createDefaultWorkPoolCheckBox.isSelected())
			{
				if (workPoolNumberNumericTextField.isInvalidValue())
				{
					Utilities.showErrorMessage(this, CvmmInstStringBank.cvmmInst_dialog_AddIPLibraryDialog_key19.getI18n());
					return;
				}
				workPoolNumber = workPoolNumberNumericTextField.getInt();
			}

			if (descriptionTextField.getText().length() == 0)
			{
				// The localized "none" is written back into the field, so it is also what the user
				// sees if the add fails.
				descriptionTextField.setText(CvmmInstStringBank.none.getI18n());
			}

			IdNameItem exportAreaItem = null;
			LibraryVendorInfoItem item = (LibraryVendorInfoItem) libraryVendorsComboBox.getSelectedItem();
			String esHostName = null;
			String isHostName = null;
			IdNameItem importAreaItem = null;
			String volumeRange = volumeRangeField.getText();

			setFullBusyCursor();
			RuntimeContext.setProgress(0);
			CVMMInstDialog.instance(getContext()).setRequestStatusMessage();

			// Operation id 55 passed last is the value update compares with the response's
			// operation id to detect a successful add.
			GUIMMServer.instance(getContext()).addMMLibrary(
					CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
					(IdNameItem) mediaAgentsComboBox.getSelectedItem(),
					(String) hostNameComboBox.getSelectedItem(),
					null,
					vendorTextField.getText(),
					modelTextField.getText(),
					descriptionTextField.getText(),
					0,
					driveCountNumericTextField.getInt(),
					workPoolNumber,
					esHostName,
					isHostName,
					volumeRange,
					55,
					this);
		}
	}

	/**
	 * Configures the form for the chosen vendor and requests its hosts again. It acts only when
	 * vendor or model differs from the text shown, so picking the same entry again sends no
	 * request. DAS forces a default pool and no volume range; ACSLS and ACSLS SN6000 forbid the
	 * default pool and enable the volume range; any other model lets the user choose and disables
	 * the volume range.
	 */
	public void libraryVendorsSelectionChangeAction()
	{
		LibraryVendorInfoItem item = null;
		item = (LibraryVendorInfoItem) libraryVendorsComboBox.getSelectedItem();

		if (item != null)
		{
			if (!item.vendor.equals(vendorTextField.getText()) || !item.model.equals(modelTextField.getText()))
			{

				// compareTo matches exactly and is case sensitive; a model of "das" falls into the
				// middle branch.
				if (item.model.compareTo("DAS") == 0)
				{
					createDefaultWorkPoolCheckBox.setSelected(true);
					createDefaultWorkPoolCheckBox.setEnabled(false);
					// setSelected does not fire an ActionEvent, so the work pool field has to be
					// updated by a direct call here and in the other two branches.
					createDefaultWorkPoolAction();
					volumeRangeField.setText("");
					volumeRangeField.setEnabled(false);
				}
				else if (item.model.compareTo("ACSLS") != 0 && item.model.compareTo("ACSLS SN6000") != 0)
				{
					createDefaultWorkPoolCheckBox.setEnabled(true);
					createDefaultWorkPoolCheckBox.setSelected(false);
					volumeRangeField.setText("");
					volumeRangeField.setEnabled(false);
					createDefaultWorkPoolAction();
				}
				else
				{
					// With the box unchecked and locked, createDefaultWorkPoolAction enables the
					// work pool number field, so ACSLS libraries must be given an explicit pool
					// number. Any volume range already typed is kept.
					createDefaultWorkPoolCheckBox.setSelected(false);
					createDefaultWorkPoolCheckBox.setEnabled(false);
					createDefaultWorkPoolAction();
					volumeRangeField.setEnabled(true);
				}

				vendorTextField.setText(item.vendor);
				vendorTextField.setEditable(false);
				modelTextField.setText(item.model);
				modelTextField.setEditable(false);

				// Update host names
				updateLibraryHosts();
			}
		}
	}

	public void mediaAgentSelectionChangeAction()
	{
		updateLibraryHosts();
	}

	/**
	 * Keeps the work pool number field enabled only while the default work pool box is unchecked.
	 */
	public void createDefaultWorkPoolAction()
	{
		if (createDefaultWorkPoolCheckBox.isSelected())
		{
			workPoolNumberNumericTextField.setEnabled(false);
		}
		else
		{
			workPoolNumberNumericTextField.setEnabled(true);
		}
	}

	/**
	 * Routes action events from the vendor combo, the media agent combo and the check box to their
	 * handlers; any other source, including the dialog's buttons, goes to the parent class.
	 */
	public void actionPerformed(ActionEvent ae)
	{
		final Object source = ae.getSource();

		if (source.equals(libraryVendorsComboBox))
		{
			libraryVendorsSelectionChangeAction();
		}

		else if (source.equals(mediaAgentsComboBox))
		{
			mediaAgentSelectionChangeAction();
		}

		else if (source.equals(createDefaultWorkPoolCheckBox))
		{
			createDefaultWorkPoolAction();
		}
		else
		{
			super.actionPerformed(ae);
		}
	}

	// Handling of incoming data
	//
	public void update(Observable obj, Object msgObj)
	{
		GUIMessageIterator gi = (GUIMessageIterator) msgObj;
		String message = null;
		int responseId = 0;

		switch (gi.getType())
		{
		case 8:

			if (gi.getSubType() == 11091)
			{
				// Done with list - select default
				libraryVendorsComboBox.setSelectedIndex(0);
			}

			resetFullBusyCursor();
			RuntimeContext.instance().getStatusBar().setProgress(0);
			CVMMInstDialog.instance(getContext()).resetStatusMessage(); // Will print new status message in status bar

			break;

		// Collects the library vendor list, the add library response and status updates
		case 9:
			// Vendor fields are held across loop passes: items 11092, 11086 and 11087 set them,
			// and item 2052 closes a record and turns the current values into a combo entry. A
			// record lacking one of them keeps the value from the record before.
			LibraryVendorInfoItem libitem = null;
			int vendorIdType = 0;
			String vendorType = UTF8String.emptyString;
			String vendorName = UTF8String.emptyString;
			String modelName = UTF8String.emptyString;

			Logger.instance().println("noOfItems=" + gi.getNoOfItems());

			if (gi.getSubType() == 11091)
			{
				CVMMInstDialog.instance(getContext()).setResponseStatusMessage();

				try
				{
					while (gi.next())
					{
						int type = gi.getItemType();
						int size = gi.getItemSize();

						Logger.instance().println("Type = " + type + " Size = " + size);

						if (gi.getCurrentItemNo() == 0)
						{
							CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
						}

						if (gi.getItemType() == 11092)
						{
							vendorIdType = gi.readInt();
							vendorType = gi.getUTFString();
							Logger.instance().println("VendorId=" + vendorIdType + ",VendorType=" + vendorType);
						}
						else if (gi.getItemType() == 11086)
						{
							vendorName = gi.getUTFString();
							Logger.instance().println("Vendor=" + vendorName);
						}
						else if (gi.getItemType() == 11087)
						{
							modelName = gi.getUTFString();
							Logger.instance().println("Model=" + modelName);
						}
						else if (gi.getItemType() == 2052)
						{
							gi.readInt();

							libitem = new LibraryVendorInfoItem();
							libitem.vendorTypeId = vendorIdType;
							libitem.vendorType = vendorType;
							libitem.vendor = vendorName;
							libitem.model = modelName;

							libraryVendorsComboBox.addItem(libitem);
							Logger.instance().println("EndItem");
						}
						else
						{
							// Unknown items are skipped by their size so the iterator stays
							// aligned on the next item.
							gi.skip(size);
							Logger.instance().println("UnknownItem=" + type);
						}
					}
				}
				catch (IOException e)
				{
					// A read error ends the loop; entries added before it stay in the combo.
					e.printStackTrace();
				}
			} else if (gi.getSubType() == 1024)
			{
				CVMMInstDialog.instance(getContext()).setResponseStatusMessage();

				// The operation id must come before the response item; if item 2051 comes first,
				// requestId is still -1 and a successful add is not recognized.
				int requestId = -1;
				try
				{
					while (gi.next())
					{
						if (gi.getItemType() == 4001)
						{
							requestId = gi.readInt();
							Logger.instance().println("operationId=" + requestId);
						}
						else if (gi.getItemType() == 2051)
						{
							// The response item carries the result code followed by the message text
							responseId = gi.readInt();
							Logger.instance().println("responseId=" + responseId);
							message = gi.getUTFString();
							message = Utilities.tokenize(message);
							resetFullBusyCursor();
							RuntimeContext.instance().getStatusBar().setProgress(0);

							// A result of 1 for operation 55 closes the dialog with isLibraryAdded
							// true; 0 shows the server's message and leaves the dialog open for
							// correction; any other result only resets the cursor.
							if (requestId == 55 && responseId == 1)
							{
								isLibraryAdded = true;
								setVisible(false);
							}
							else if (responseId == 0)
							{
								Utilities.showErrorMessage(this, message);
							}
						}
					}
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}

			}
			else if (gi.getSubType() == 11055)
			{
				try
				{
					while (gi.next())
					{
						if (gi.getItemType() == 11102)
						{
							// The leading integer of a status item is read and dropped so the text
							// after it can be read.
							gi.readInt();
							String statusMsg = gi.getUTFString();
							Logger.instance().println("Status= " + statusMsg);
							CVMMInstDialog.instance(getContext()).setStatusMessage(statusMsg);
						}
					}
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}

			break;
		}
	}

	/**
	 * All server calls and status bar updates go through the root node's context.
	 */
	public IContext getContext()
	{
		return rootNode.getContext();
	}
}
