/*
 * Shows the media-management server's configuration information in a read-only, scrollable text
 * area with OK and Help buttons. The constructor builds the layout and then calls setUpdated,
 * which sends the request and passes this dialog as the observer, so replies reach update as
 * GUIMessageIterator objects. Message type 8 clears the parent dialog's busy cursor, progress and
 * status message. Type 9 is split by subtype: 11084 appends text items to the area, 1024 reads an
 * operation/response pair and either hides the dialog or shows an error, and 11055 forwards status
 * text to the parent dialog.
 */
package telnerex.cvmmInst.dialog;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.io.IOException;
import java.util.Observable;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.BevelBorder;

public class ConfigurationInfoDialog extends MMPropertyDialog implements ObserverEx {
	JTextArea infoTextArea = new JTextArea();
	private IContext context = null;

	public ConfigurationInfoDialog(IContext context) {
		super(context, CVMMInstDialog.instance(context), CvmmInstStringBank.Library_14_Drive_Configuration_Info.getI18n(), true);
		this.context = context;

		setResizable(true);

		// The base dialog's own content is cleared so that only the scroll pane and the button
		// panel built here are shown.
		contentPane.removeAll();
		BorderLayout borderLayout = new BorderLayout(10, 10);
		contentPane.setLayout(borderLayout);

		infoTextArea.setEditable(false);
		JScrollPane scrollpane =  new JScrollPane(infoTextArea);
		scrollpane.setBorder(new BevelBorder(BevelBorder.LOWERED));

		contentPane.add(scrollpane, BorderLayout.CENTER);

		// The request goes out before the buttons are added and the dialog is packed; any text
		// that comes back is appended to infoTextArea rather than replacing it.
		setUpdated();
		
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
		buttonPanel.add(okButton);
		buttonPanel.add(helpButton);
		okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		contentPane.add(buttonPanel, BorderLayout.SOUTH);

		okButton.setDefaultOn(true);
		pack();
		createHelpBroker(Utilities.MAINHELPMODULE);
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-LibraryandDriveConfigurationInformation");
		setLocationRelativeTo(CVMMInstDialog.instance(this.getContext()));
	}
	
	public void setUpdated() {
		GUIMMServer gmms = GUIMMServer.instance(this.getContext());
		gmms.getMMMediaConfigInfo(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, this);
	}

	/**
	 * The cast assumes every notification carries a GUIMessageIterator; any other object would
	 * throw ClassCastException here.
	 */
	public void update(Observable obs, Object obj) {
		GUIMessageIterator iterator = (GUIMessageIterator) obj;
		switch (iterator.getType()) {
		case 8:
			CVMMInstDialog.instance(this.getContext()).resetFullBusyCursor();
			RuntimeContext.instance().getStatusBar().setProgress(0);
			CVMMInstDialog.instance(this.getContext()).resetStatusMessage();
			break;

		case 9:
			Object[] args = {"noOfItems="+iterator.getNoOfItems()};
			Logger.instance().println(args);

			int subtype = iterator.getSubType();
			if(subtype == 11084) {
				CVMMInstDialog.instance(this.getContext()).setResponseStatusMessage();
				if (iterator.getCurrentItemNo() == 0) {
					CVMMInstDialog.instance(this.getContext()).setResponseStatusMessage();
				}

				try {
					// Items are read one at a time, and each is consumed according to its item
					// type so that the next call to next() starts at the following item.
					while(iterator.next()) {
						int type = iterator.getItemType();
						int size = iterator.getItemSize();
						Object[] args1 = {"Type = "+type+" Size = "+size};
						Logger.instance().println(args1);

						if (iterator.getCurrentItemNo() == 0) {
							CVMMInstDialog.instance(this.getContext()).setResponseStatusMessage();
						}

						// configuration info text
						if(iterator.getItemType() == 11085) {
							infoTextArea.append(iterator.getUTFString());
						}
						// end item
						else if(iterator.getItemType() == 2052) {
							iterator.readInt();
							Object[] args2 = {"EndItem"};
							Logger.instance().println(args2);
						}
						else {
							// Skipping exactly size bytes of an unrecognised item keeps the
							// iterator aligned with the next item's header.
							iterator.skip(size);
							Object[] args2 = {"UnknownItem="+type};
							Logger.instance().println(args2);
						}
					}
				}
				catch(IOException iex) {
					// An IOException ends the loop, but any text already appended stays in the
					// area.
					iex.printStackTrace();
				}
			}
			else if(iterator.getSubType() == 1024) {
				CVMMInstDialog.instance(this.getContext()).setResponseStatusMessage();
				// operationId stays 0 until a 4001 item is read, and it is only checked when a
				// 2051 item arrives, so 4001 must come first to count. For example, items 4001 (3)
				// then 2051 (1) hide the dialog, but with 2051 first the pair is 0 and 1, and
				// nothing is hidden or shown.
				int operationId=0, responseId=0;
				String responseText = null;
				
				try {
					while(iterator.next()) {
						if(iterator.getItemType() == 4001) {
							operationId = iterator.readInt();
							Object[] args1 = {"operationId="+operationId};
							Logger.instance().println(args1);

						}
						else if(iterator.getItemType() == 2051) {
							responseId = iterator.readInt();
							Object[] args2 = {"responseId="+responseId};
							Logger.instance().println(args2);
							responseText = iterator.getUTFString();
							Object[] args3 = {"responseText="+responseText};
							Logger.instance().println(args3);
							responseText = Utilities.tokenize(responseText);

							CVMMInstDialog.instance(this.getContext()).resetFullBusyCursor();
							RuntimeContext.instance().getStatusBar().setProgress(0);

							if (operationId == 3 && responseId == 1) {
								setVisible(false);
							}
							else if(operationId == 1 && responseId ==1) {
								setVisible(false);
							}
							else if(responseId == 0) {
								Utilities.showErrorMessage(this, responseText);
							}
						}
					}
				}
				catch(IOException iex) {
					iex.printStackTrace();
				}

			}
			else if(subtype == 11055) {
				try{
					while(iterator.next()) {
						if(iterator.getItemType() == 11102) {
							// The integer that comes before the status text is read only to move
							// past it.
							iterator.readInt();
							String statusText = iterator.getUTFString();
							Object[] args1 = {"Status= "+statusText};
							Logger.instance().println(args1);
							CVMMInstDialog.instance(this.getContext()).setStatusMessage(statusText);
						}
					}
				}
				catch(IOException io) {
					io.printStackTrace();
				}
			}

		}
	}

	public IContext getContext() {
		return this.context;
	}
}
