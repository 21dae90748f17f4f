/*
 * Collects a media identifier from the user and asks the GUI server to stamp the media in a drive,
 * then reacts to the server's asynchronous replies. init builds the radio buttons, text field and
 * button panel, and the identifier field is enabled only while the specify-identifier option is
 * selected. On OK, checkInput validates the input and stores the label in m_mlabel,
 * sendDiscoverMediaMessage passes it on with this dialog as observer, and the dialog is hidden.
 * update later handles two kinds of reply. Stamp results dispose the dialog or show errors; export
 * location lists are collected into locationsVector and then loaded, sorted, into the
 * exportLocations combo box.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.IdIdNameItemComparator;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.treenode.LDriveNode;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.util.Collections;
import java.util.Observable;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class DiscoverMediaForSALDialog extends PropertyDialog implements ItemListener, ObserverEx
{
	/**
	 * Each constructor sets only one of this field and drivenode, leaving the other null;
	 * getContext prefers the library node.
	 */
	LibraryNode m_libraryNode;
	LDriveNode drivenode;
	JTextField m_mediaTf;

	SComboBox exportLocations = new SComboBox();
	/**
	 * Accumulates destination items across export location messages until the end item triggers a
	 * rebuild of the combo box.
	 */
	Vector locationsVector = new Vector();

	/**
	 * Holds the trimmed identifier from checkInput, which sendDiscoverMediaMessage sends; it stays
	 * empty when the pattern option is chosen.
	 */
	String m_mlabel = UTF8String.emptyString;
	String m_location = UTF8String.emptyString;

	JRadioButton useDefinedPatternRB = new JRadioButton(DialogStringBank.dialog_DiscoverMediaForSALDialog_key20.getI18n());
	JRadioButton specifyIdentifierRB = new JRadioButton(DialogStringBank.Enter_identifier_of_the_media_to_be_stamped6.getI18n());
	ButtonGroup rbgrp = new ButtonGroup();
	JSLabel mediaLb;

	public DiscoverMediaForSALDialog(LibraryNode libraryNode)
	{
		super(libraryNode.getContext());
		m_libraryNode = libraryNode;
		init();
	}

	public DiscoverMediaForSALDialog(LDriveNode drive)
	{
		super(drive.getContext());
		drivenode = drive;
		init();
	}

	public void init()
	{
		setTitle(DialogStringBank.Stamp_Media.getI18n());

		JPanel contentPane = (JPanel)getContentPane();
		// Clearing the pane lets init lay out the dialog from scratch.
		contentPane.removeAll();
		contentPane.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		//Radio Buttons Panel
		JPanel mediaLabelPanel = new JPanel(new GridBagLayout());
		mediaLabelPanel.setBorder(new TitledBorder(DialogStringBank.Enter_Media_Identifier.getI18n()));

		rbgrp.add(useDefinedPatternRB);
		rbgrp.add(specifyIdentifierRB);
		// Listeners are added before the default selection at the end of init, so itemStateChanged
		// sets the initial enabled state of the label and field.
		useDefinedPatternRB.addItemListener(this);
		specifyIdentifierRB.addItemListener(this);

		mediaLabelPanel.add(useDefinedPatternRB, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.CENTER,
			GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5)));

		mediaLabelPanel.add(specifyIdentifierRB, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.CENTER,
			GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5)));

		JSLabel mediaPatternLabel = new JSLabel(DialogStringBank.Enter_identifier_of_the_media_to_be_stamped6.getI18n());
		GridBagConstraints gbc1 = new GridBagConstraints();
		gbc1.gridwidth = GridBagConstraints.REMAINDER;
		gbc1.weightx = 1.0;
		gbc1.anchor = GridBagConstraints.WEST;
		gbc1.insets = new Insets(10,15,0,15);

		mediaLb = new JSLabel(DialogStringBank.Media_Identifier7.getI18n());
		GridBagConstraints gbc2 = new GridBagConstraints();
		gbc2.gridwidth = GridBagConstraints.REMAINDER;
		gbc2.weightx = 1.0;
		gbc2.anchor = GridBagConstraints.WEST;
		gbc2.insets = new Insets(7,15,0,15);
		mediaLabelPanel.add(mediaLb, gbc2);

		m_mediaTf = new JTextField(32);
		// Equal preferred and minimum sizes of 240 by 24 keep GridBagLayout from shrinking the
		// field below that when space runs short.
		m_mediaTf.setPreferredSize(new Dimension(240, 24));
		m_mediaTf.setMinimumSize(new Dimension(240, 24));
		GridBagConstraints gbc3 = new GridBagConstraints();
		gbc3.gridwidth = GridBagConstraints.REMAINDER;
		gbc3.weightx = 1.0;
		gbc3.anchor = GridBagConstraints.WEST;
		gbc3.insets = new Insets(3,15,0,15);
		mediaLabelPanel.add(m_mediaTf, gbc3);

		JSLabel locationLabel = new JSLabel(StringBank.LOCATION_2.getI18n());
		GridBagConstraints gbc4 = new GridBagConstraints();
		gbc4.gridwidth = GridBagConstraints.REMAINDER;
		gbc4.weightx = 1.0;
		gbc4.anchor = GridBagConstraints.WEST;
		gbc4.insets = new Insets(7,15,0,15);

		exportLocations.setPreferredSize(new Dimension(240, 24));
		exportLocations.setMinimumSize(new Dimension(240, 24));
		GridBagConstraints gbc5 = new GridBagConstraints();
		gbc5.gridwidth = GridBagConstraints.REMAINDER;
		gbc5.weightx = 1.0;
		gbc5.anchor = GridBagConstraints.WEST;
		gbc5.insets = new Insets(3,15,15,15);

		GridBagConstraints gbc6 = new GridBagConstraints();
		gbc6.gridwidth = GridBagConstraints.REMAINDER;
		gbc6.weightx = 1.0;
		gbc6.insets = new Insets(10,10,10,10);
		contentPane.add(mediaLabelPanel, gbc6);

		//Button Panel

		JPanel btPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
		// The inherited OK button is relabelled for stamping.
		okButton.setText(DialogStringBank.Stamp.getI18n());
		btPanel.add(m_gridBtPanel);
		m_gridBtPanel.add(okButton);
		m_gridBtPanel.add(cancelButton);
		m_gridBtPanel.add(helpButton);

		GridBagConstraints gbc7 = new GridBagConstraints();
		gbc7.gridwidth = GridBagConstraints.REMAINDER;
		gbc7.gridheight = GridBagConstraints.REMAINDER;
		gbc7.weightx = 1.0;
		gbc7.anchor = GridBagConstraints.SOUTH;
		gbc7.fill = GridBagConstraints.HORIZONTAL;
		gbc7.insets = new Insets(0,0,2,0);
		contentPane.add(btPanel, gbc7);

		// Fires itemStateChanged, which enables the identifier label and field.
		specifyIdentifierRB.setSelected(true);


		createHelpBroker(Utilities.MAINHELPMODULE);
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-StampMedia");
		pack();
	}

	public void okButtonActionPerformed(ActionEvent e)
	{
		if(!checkInput())
			return;

		sendDiscoverMediaMessage();
		// Only hidden here; the dialog is disposed later, when update receives a type 8 message on
		// the stamp subtype.
		setVisible(false);
	}

	private boolean checkInput()
	{
		// The label is read only for the specify option; with the pattern option, m_mlabel keeps
		// its previous value and both checks pass.
		if(specifyIdentifierRB.isSelected())
		{
			m_mlabel = m_mediaTf.getText().trim();
			if(m_mlabel.length() == 0)
			{
				String msg = DialogStringBank.Please_enter_the_media_identifier6.getI18n();
				JOptionPane.showMessageDialog(BaseFrame.instance(), msg, StringBank.INPUT_ERROR_1.getI18n(), JOptionPane.ERROR_MESSAGE);
				// Clearing the field handles input that was only whitespace and trimmed to empty.
				m_mediaTf.setText("");
				m_mediaTf.requestFocus();
				return false;
			}
		}

		// Identifiers longer than 63 characters are rejected, e.g. 64 characters fail while
		// exactly 63 pass; the text is then selected for retyping.
		if(specifyIdentifierRB.isSelected() && (m_mlabel.length() > 63))
		{
			String msg = DialogStringBank.dialog_DiscoverMediaForSALDialog_key8.getI18n();
			JOptionPane.showMessageDialog(BaseFrame.instance(), msg ,StringBank.INPUT_ERROR_1.getI18n(), JOptionPane.ERROR_MESSAGE);

			m_mediaTf.requestFocus();
			m_mediaTf.selectAll();
			return false;
		}

		return true;
	}

	private void displaySuccess(String msg)
	{
		JOptionPane.showMessageDialog(BaseFrame.instance(), msg, DialogStringBank.Stamp_Media_Successful.getI18n(), JOptionPane.INFORMATION_MESSAGE);
	}

	private void displayError(String msg)
	{
		JOptionPane.showMessageDialog(BaseFrame.instance(), msg, DialogStringBank.Stamp_Media_Error.getI18n(), JOptionPane.ERROR_MESSAGE);
	}

	private void sendDiscoverMediaMessage()
	{
		Logger.instance().println(new Object[]{"Sending discover media message for drive id: " + drivenode.getId() +
		", media label: " + m_mlabel + ", location: " + m_location});

		// Passes the library id, drive id, two zero arguments, the label and the location, with
		// this dialog as observer so that replies reach update.
		CommCellRuntimeContext.instance(getContext()).getGUIServer().stampMediaFromDrive(
			drivenode.getLibraryID(), drivenode.getId(), 0, 0, m_mlabel, m_location, this);
	}
	// implementation of Observer

	/** This method is a notification for the reception of the discover message */
	public synchronized void update(Observable so, Object obj)
	{
		// The iterator's subtype chooses the branch: 1024 for stamp results and 1117 for export
		// locations. update is synchronized, so replies are handled one at a time.
		GUIMessageIterator i = (GUIMessageIterator)obj;
		// stamp media operation results
		if(i.getSubType() == 1024)
		{
			switch(i.getType())
			{
			case 8:
				// Type 8 on the stamp subtype releases the window that okButtonActionPerformed
				// hid.
				dispose();
				break;

			case 9:
				try
				{
					Logger.instance().println(new Object[]{"DiscoverMediaForSALDialog: noOfItems=", i.getNoOfItems()});
					if(i.getSubType() == 1024)
					{
						int op = -1;
						// The status message is set while items are read and reset after the loop.
						RuntimeContext.setResponseStatusMessage();

						while(i.next())
						{
							// Items arrive in sequence, and op keeps the value of the last
							// operation item. An operation item must therefore come before its
							// response item for the two to match; otherwise op stays -1.
							int type = i.getItemType();
							Logger.instance().println(new Object[]{"DiscoverMediaForSALDialog: Received type=", type, ";size=", i.getItemSize()});
							// operation type item
							if(type == 4001)
							{
								op = i.readInt();
							}
							// response item
							else if (type == 2051)
							{
								int response = i.readInt();
								String response_txt = i.getUTFString();

								Logger.instance().println(new Object[]{"\nOPERATION: " + op +
								"\nRESPONSE = " +response + "\nRESPONSE TEXT: " + response_txt});

								if (op == 35 || op == 116)
								{
									if(response != 0 )
										continue;
									displayError(response_txt);
								}
							}
						}
						RuntimeContext.resetStatusMessage();
					}
				}
				catch(IOException ioe)
				{
					ioe.printStackTrace();
				}
				break;
			}
		}
		// export locations returned
		if(i.getSubType() == 1117)
		{
			Logger.instance().println(new Object[]{" Subtype :: GET_EXPORT_LOCATIONS_RETURN   Received "});

			switch(i.getType())
			{
			case 7:
				Logger.instance().println(new Object[]{" Type :: MSG_CDR_BEGIN Received "});
				break;
			case 9:
				try
				{
					Logger.instance().println(new Object[]{" Type :: MSG_CDR_DATA Received : So now reading items. "});

					while(i.next())
					{
						int type = i.getItemType();

						// The end item rebuilds the combo box: it clears the model, sorts the
						// collected items with IdIdNameItemComparator, adds their names and then
						// an empty string entry, and makes the box editable.
						if(type == 2052)
						{
							Logger.instance().println(new Object[]{" END_ITEM Received  : "});
							SortedComboBoxModel model = (SortedComboBoxModel)exportLocations.getModel();
							model.removeAllElements();

							Collections.sort(locationsVector, new IdIdNameItemComparator());
							for(int k = 0; k < locationsVector.size(); k++)
							{
							IdIdNameItem idNameItem = (IdIdNameItem)locationsVector.elementAt(k);
							model.addElement(idNameItem.getName());
							}
							model.addElement(new String(""));
							exportLocations.setEditable(true);
							resetFullBusyCursor();

						}
						else if(type == 8464)
						{
							Logger.instance().println(new Object[]{" TM_DESTINATION_ITEM Received  : "});
							// Destination items only accumulate here; they reach the combo box
							// when the end item arrives.
							IdIdNameItem item = i.getIdIdNameItem();
							locationsVector.addElement(item);

						}
						else if(type == 8476)
						{
							Logger.instance().println(new Object[]{" TM_LOCATION_DESCRIPTION_ITEM Received  : "});
							String descriptionText = i.getUTFString();

						}
					}
				}
				catch(Exception e)
				{
					// Any exception while reading is logged, and the rest of this message is
					// skipped.
					Logger.instance().println(new Object[]{e});
				}
				break;
			}
		}
	}

    @Override
    public void itemStateChanged(ItemEvent e)
	{
		Object source = e.getSource();

		// Changing the selection fires for both radio buttons; either branch gives the same
		// outcome, enabling the label and field exactly when the specify option is selected.
		if(source == useDefinedPatternRB)
		{
			mediaLb.setEnabled(!useDefinedPatternRB.isSelected());
			m_mediaTf.setEnabled(!useDefinedPatternRB.isSelected());
		}
		else if(source == specifyIdentifierRB)
		{
			mediaLb.setEnabled(specifyIdentifierRB.isSelected());
			m_mediaTf.setEnabled(specifyIdentifierRB.isSelected());
		}
	}
    @Override
    public IContext getContext() {
    	// When no library node is set, the drive node supplies the context.
    	if (m_libraryNode != null) {
    		return m_libraryNode.getContext();
    	}
    	return drivenode.getContext();
    }
}
