/*
 * Read-only details dialog for one library controller, with a General tab of label and value rows
 * built from the controller's fields and a Reset Controller button. Pressing reset sets busy
 * cursors and asks the GUI server to reset the controller, passing this dialog as the observer.
 * The server's reply arrives in update, which walks the message items, shows a success or error
 * message for the reset operation and clears the busy cursors. The constructor builds, packs and
 * shows the dialog itself, so creating it is enough to display it.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.LibraryController;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class LibraryControllerDetailDialog extends PDialog implements ObserverEx
{
	LibraryController m_controller;
	LibraryNode m_library;

	private int leftIndent = 25;
	private int rightIndent = 15;
	private boolean expandBoth = false;
	JPanel gp;

	public JPanel getGeneralPanel()
	{
		return gp;
	}

	public LibraryControllerDetailDialog(LibraryController controller, LibraryNode library)
	{
		super(library, BaseFrame.instance(), DialogStringBank.Library_Controller_Details.getI18n(), true);
		m_controller	= controller;
		m_library		= library;
		gp = new JPanel();
		gp.setLayout(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();

		JSLabel nameLabel = new JSLabel(StringBank.NAME_1.getI18n());
		JSLabel nameValue = new JSLabel(controller.m_name);

		JSLabel hostLabel = new JSLabel(StringBank.HOST_NAME_2.getI18n());
		JSLabel hostValue = new JSLabel(controller.m_hostName);

		JSLabel activeLabel = new JSLabel(DialogStringBank.Active7.getI18n());
		JSLabel activeValue = new JSLabel(controller.m_active ? StringBank.YES_1.getI18n() : StringBank.NO_1.getI18n());

		JSLabel enabledLabel = new JSLabel(DialogStringBank.Enabled7.getI18n());
		JSLabel enabledValue = new JSLabel(controller.m_enabled ? StringBank.YES_1.getI18n() : StringBank.NO_1.getI18n());

		JSLabel softStateLabel = new JSLabel(DialogStringBank.Soft_State7.getI18n());
		JSLabel softStateValue = new JSLabel(controller.m_softState ?
				DialogStringBank.ON.getI18n() : DialogStringBank.OFF.getI18n());

		JSLabel scsiLabel = new JSLabel(DialogStringBank.SCSI_ID7.getI18n());
		JSLabel scsiValue = new JSLabel(controller.m_scsiID);

		// The model is compared case-insensitively, and for ACSLS libraries the SCSI ID is
		// replaced by the not-applicable text.
		if (m_library.getModel().equalsIgnoreCase("ACSLS")) {
			scsiValue.setText(StringBank.N_SLASH_A.getI18n());
		}
		// The first row gets extra top padding and the last extra bottom padding, e.g. top inset
		// 5+6=11 for the name row and bottom inset 0+6=6 for the SCSI row.
		addRow(gp, gbc, nameLabel, nameValue, true, false);
		addRow(gp, gbc, hostLabel, hostValue);
		addRow(gp, gbc, activeLabel, activeValue);
		addRow(gp, gbc, enabledLabel, enabledValue);
		addRow(gp, gbc, softStateLabel, softStateValue);
		addRow(gp, gbc, scsiLabel, scsiValue, false, true);

		// Filler panel with weight 1.0 both ways takes the spare space, keeping the rows packed at
		// the top of the tab.
		GridBagConstraints gbc1 = new GridBagConstraints();

		gbc1.gridwidth = GridBagConstraints.REMAINDER; //end row
		gbc1.weightx = 1.0;
		gbc1.weighty = 1.0;
		gbc1.fill = GridBagConstraints.BOTH;
		gbc1.insets = new Insets(2,2,2,2);
		gp.add(new JPanel(), gbc1);

		tabbedPane.add(StringBank.GENERAL.getI18n(), gp);
		setEditable(false);

		JButton resetLibraryControllerButton = new JButton(DialogStringBank.Reset_Controller.getI18n());
		// Index 0 places the reset button ahead of the existing buttons.
		buttonPane.add(resetLibraryControllerButton, 0);

		resetLibraryControllerButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				// The busy cursors stay on until update handles the reset reply.
				setFullBusyCursor();
				BaseFrame.instance().setFullBusyCursor();
				IdNameItem controller = new IdNameItem(m_controller.m_id, m_controller.m_name);
				// Passing this dialog as the observer makes the server's reply come back through
				// update.
				CommCellRuntimeContext.instance(getContext()).getGUIServer().resetLibraryController(0,
						m_library.getId(), m_library.getLibraryType(), controller, LibraryControllerDetailDialog.this);
			}
		});

		// Puts focus on Cancel each time the dialog is shown.
		addComponentListener(new ComponentAdapter() {
			public void componentShown(ComponentEvent e) {
				Logger.instance().println(
						new Object[]{"componentShown( ) called for LibraryControllerDetailDialog "});
				cancelButton.requestFocus();
			}

		});

		addIDForTab(0, "english-en-us-main-nt-NO_TOCHEADINGS.txt-LibraryControllerDetails(General)");

		pack();
		setVisible(true);
	}

	private void addRow(Container container, GridBagConstraints gbc, JSLabel label,
			JComponent comp)
	{
		addRow(container, gbc, label, comp, 5, 0, true, false, false);
	}

	private void addRow(Container container, GridBagConstraints gbc, JSLabel label,
			JComponent comp, boolean padTop, boolean padBottom)
	{
		addRow(container, gbc, label, comp, 5, 0, true, padTop, padBottom);
	}

	/**
	 * padTop and padBottom each add 6 pixels to the given insets; the label uses fixed indents of
	 * 25 left and 15 right, and the value takes the rest of the row, stretched when expand is
	 * true.
	 */
	private void addRow(Container container, GridBagConstraints gbc, JSLabel label,
			JComponent comp, int insetTop, int insetBottom, boolean expand, boolean padTop, boolean padBottom)
	{
		if (padTop) {
			insetTop += 6;
		}
		if (padBottom) {
			insetBottom += 6;
		}

		container.add(label, Utilities.getConstraints(gbc, -1, -1,
				1, 1,
				0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(insetTop, leftIndent, insetBottom,
						rightIndent)));

		container.add(comp, Utilities.getConstraints(gbc, -1, -1,
				GridBagConstraints.REMAINDER, 1,
				1.0, 0.0, GridBagConstraints.WEST,
				expand ? GridBagConstraints.BOTH : GridBagConstraints.NONE,
				new Insets(insetTop, 0, insetBottom, 5)));
	}

	/**
	 * Acts only on type 9 message lists with subtype 1024; other messages are ignored. Items are
	 * read in order and operationType starts at -1, so a 2051 status item is acted on only after a
	 * 4001 item in the same message has set operation 77.
	 */
	public synchronized void update(Observable o, Object arg)
	{
		GUIMessageIterator msgIterator =
			(GUIMessageIterator)arg;

		int type = msgIterator.getType();
		switch(type)
		{
		case 9: // message list
			try {
				Object[] param = { "noOfItems=", new Integer(msgIterator.getNoOfItems())};
				Logger.instance().println(param);
				int subType = msgIterator.getSubType();
				int operationType = -1;

				if (subType == 1024)
				{
					// The status message is set before the items are read and reset after the loop
					// finishes.
					RuntimeContext.setResponseStatusMessage();
					while ( msgIterator.next() )
					{
						int msgType = msgIterator.getItemType();
						Object[] param1 = { "Received type=", new Integer(msgType), ";size=", new Integer(msgIterator.getItemSize())};
						Logger.instance().println(param1);
						switch( msgType )
						{
						case 4001: // operation the following items belong to
							operationType = msgIterator.readInt();
						break;

						case 2051: // operation status and error text
							int status = msgIterator.readInt();
							String errString = msgIterator.getUTFString();
							String displayMsg = "";
							Object obj[] = new Object[1];
							String key = "";
							String boldKey = "";

							switch( operationType )
							{
							case 77: // reset library controller
								// A non-zero status is treated as success (logged and shown as an
								// info message naming the controller's host) and zero as failure,
								// which shows the server's error text.
								if ( status != 0 ) {
									Object[] specialParam = {"Received success for GUIMessage.OPERATION_RESET_LIBRARY_CONTROLLER "};		
									Logger.instance().println(specialParam);
									key = DialogStringBank.dialog_LibraryControllerDetailDialog_key21.getI18n();
									obj[0] = m_controller.m_hostName;
									Utilities.showInfoMessage(this, MessageFormat.format(key, obj),
											DialogStringBank.Reset_Controller_Operation.getI18n());
								}
								else {
								    Object[] specialParam = {"GUIMessage.OPERATION_RESET_LIBRARY_CONTROLLER failed"};
									Logger.instance().println(specialParam);
									Utilities.showErrorMessage(this, errString);
								}
								// Cursors are cleared after either outcome, but only within this
								// operation 77 branch.
								BaseFrame.instance().resetFullBusyCursor();
								resetFullBusyCursor();
							break;
							}	 //end of switch
							break;
						}	//end of switch
					}	//end of while loop
					RuntimeContext.resetStatusMessage();
				}
			}
			catch( IOException ex)
			{
				// A read error ends the walk through the items; the stack trace is printed and no
				// message is shown.
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Taken from the library node; the reset handler uses it to find the runtime context that owns
	 * the GUI server.
	 */
	public IContext getContext()
	{
		return m_library.getContext();
	}

}
