package telnerex.dialog;

import telnerex.client.AddNASClientDialog;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.cvmmInst.dialog.AddUpdateNDMPHostDialog;
import telnerex.cvmmInst.dialog.NDMPHostsDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.nas.NasClientNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.oem.OEMType;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.table.IconicTableCellRenderer;
import telnerex.table.ReadOnlyTableModel;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Lists the NAS clients known to the CommServe and drives add, remove, undelete and NDMP host
 * updates; server replies arrive asynchronously through update().
 */
public class NASClientConfigDialog extends PropertyDialog implements ActionListener, ObserverEx, ListSelectionListener
{
	/**
	 * Shared by every instance and filled once by the static block below; column order here must
	 * match the order of values in NasClientNode.getProperties().
	 */
	public static Vector STANDARD_COLUMN_NAMES = new Vector();

	public static final String COL_STATUS = " " ;
	public static final String NasClient = DialogStringBank.NAS_Client.getI18n() ;
	public static final String ProxyMediaAgent = DialogStringBank.Proxy_MediaAgent.getI18n() ;

	//button default instantiations
	JButton	addButton			= new JButton(DialogStringBank.Add_a_NAS_Client.getI18n()) ;
	JButton	removeButton		= new JButton(DialogStringBank.Remove_a_NAS_Client.getI18n()) ;
	JButton	undeleteButton		= new JButton(DialogStringBank.Undelete_NAS_Client.getI18n()) ;
	JButton	updateNDMPServerButton = new JButton(DialogStringBank.Update_NDMP_Server.getI18n()) ;
	JButton	exitButton			= new JButton(StringBank.EXIT.getI18n()) ;
	/**
	 * Built from the shared column list, so the static block must already have run; static
	 * initialisers run before any instance field, so it has.
	 */
	ReadOnlyTableModel	nasClientTableModel = new ReadOnlyTableModel(STANDARD_COLUMN_NAMES , 0 ) ;
	NTable	nasClientList		= new NTable(nasClientTableModel) ;

	//vector of nasclient nodes
	Vector	nasClientNodeList	= new Vector(0,1) ;
	private IContext context;

	//static column names
	static
	{
		STANDARD_COLUMN_NAMES.add(COL_STATUS) ;
		STANDARD_COLUMN_NAMES.add(NasClient) ;
		STANDARD_COLUMN_NAMES.add(ProxyMediaAgent) ;
	}

	/**
	* Constructor for NASClientConfigDialog 
	* @param context context of the dialog
	*/
	public NASClientConfigDialog(IContext context)
	{
		super(context, BaseFrame.instance(), DialogStringBank.NAS_Client_Configuration.getI18n(), true) ;
		this.context = context;

		init() ;

		// Set after init() so the table exists and is laid out before selection clearing is
		// enabled.
		nasClientList.setClearSelection(true);
	}

	/**
	* Method that displays the dialog windows and labels
	*/
	public void init()
	{
		// Clears earlier content so a repeated call does not add every component a second time.
		contentPane.removeAll() ;

		contentPane.setLayout(new GridBagLayout()) ;


		GridBagConstraints constraints = new GridBagConstraints() ;

		JSLabel label1 = new JSLabel("");
		JSLabel label2 = new JSLabel(DialogStringBank.Configured_NAS_Clients7.getI18n());

		addRow(contentPane , constraints , label1 , label2 , 20) ;

		JPanel buttonPanel = new JPanel(new GridBagLayout());

		//add the buttons
		addButton.setActionCommand(DialogStringBank.Add_a_NAS_Client.getI18n()) ;
		addButton.addActionListener(this);

        buttonPanel.add(addButton, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));

		//add remove NAS Client button
		removeButton.setActionCommand(DialogStringBank.Remove_a_NAS_Client.getI18n()) ;
		removeButton.addActionListener(this);
        buttonPanel.add(removeButton, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(20, 0, 0, 0)));

		undeleteButton.setActionCommand(DialogStringBank.Undelete_NAS_Client.getI18n());
		undeleteButton.addActionListener(this);
        buttonPanel.add(undeleteButton, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(20, 0, 0, 0)));

		updateNDMPServerButton.setActionCommand(DialogStringBank.Update_NDMP_Server.getI18n());
		updateNDMPServerButton.addActionListener(this);
        buttonPanel.add(updateNDMPServerButton, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(20, 0, 0, 0)));

		// This OEM build disables NDMP host updates; the button is still shown.
		if (OEMType.isLittleQOem()) {
			updateNDMPServerButton.setEnabled(false);
		}

		buttonPanel.add(helpButton, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(20, 0, 0, 0)));

		exitButton.setActionCommand(StringBank.EXIT.getI18n());
        exitButton.addActionListener(this);
        buttonPanel.add(exitButton, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(20, 0, 0, 0)));

        contentPane.add(buttonPanel, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                1, 1, 0, 0, GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets(20, 15, 0, 5)));

        // More than one contiguous row can be selected, but the handlers act only on the row
        // returned by getUnsortedSelectedRow().
        nasClientList.getTable().getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
		nasClientList.getTable().setDefaultRenderer(Object.class, new IconicTableCellRenderer() ) ;
		nasClientList.getTable().getColumnModel().getColumn(0).setMaxWidth(Utilities.getLineWidth(" " + StringBank.STATUS.getI18n() + " "));
		nasClientList.getTable().getColumnModel().getColumn(1).setPreferredWidth(Utilities.getLineWidth(" " + DialogStringBank.NAS_Client.getI18n() + " "));
		nasClientList.getTable().getColumnModel().getColumn(2).setPreferredWidth(Utilities.getLineWidth(DialogStringBank.Proxy_MediaAgent.getI18n()));

		nasClientList.setPreferredSize( new Dimension(400, 150));

        contentPane.add(nasClientList, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                0, 1, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(20, 15, 15, 15)));

        // The listener is registered after the table is configured, so setup does not trigger
        // button state changes.
        nasClientList.getTable().getSelectionModel().addListSelectionListener(this);

        // Nothing is selected yet, so remove and undelete stay disabled until valueChanged() sees
        // a row.
        undeleteButton.setEnabled(false);
		removeButton.setEnabled(false) ;

		createHelpBroker(Utilities.MAINHELPMODULE) ;
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-NASConfigurationClient") ;

		//set the busy cursor
		setFullBusyCursor() ;

		//set status to Requesting Data
		RuntimeContext.instance().setRequestStatusMessage() ;

		//get the status of the Nas Clients
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getNASClients(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, this) ;

		pack() ;
		setLocationRelativeTo(BaseFrame.instance()) ;
	}

	/**
	* Method used to add a row to the current component
	*/
	private void addRow(Container parent , GridBagConstraints constraints , JSLabel text , JComponent component , int topInset)
	{
		parent.add(text , Utilities.getConstraints(constraints , GridBagConstraints.RELATIVE , GridBagConstraints.RELATIVE , 1 , 1 , 0 , 0 , GridBagConstraints.WEST , GridBagConstraints.NONE , new Insets(topInset , 15 , 0 , 10))) ;
		parent.add(component , Utilities.getConstraints(constraints , GridBagConstraints.RELATIVE , GridBagConstraints.RELATIVE , 0 , 1 , 1 , 0 , GridBagConstraints.WEST , GridBagConstraints.NONE , new Insets(topInset , 15 , 0 , 15))) ;
	}
	
	/**
	 * Keeps remove and undelete mutually exclusive: a client marked for delete can only be
	 * undeleted, any other client can only be removed.
	 */
	public void valueChanged(ListSelectionEvent e) {
		if (e.getSource() == nasClientList.getTable().getSelectionModel()) {
			// The unsorted index is needed because nasClientNodeList follows arrival order, not
			// the table's current sort order.
			if (nasClientList.getUnsortedSelectedRow() != -1) {
				
				NasClientNode nasClientNode =
					(NasClientNode) nasClientNodeList.elementAt(nasClientList.getUnsortedSelectedRow());
				
				if (nasClientNode.isMarkedForDelete()) {
					undeleteButton.setEnabled(true);
					removeButton.setEnabled(false);
				}
				else {
					undeleteButton.setEnabled(false);
					removeButton.setEnabled(true);					
				}
			}
			else {
				undeleteButton.setEnabled(false);
				removeButton.setEnabled(false);					
			}
		}
	}
	
	/**
	* Method that displays the add a NAS Client dialog
	*/
	void addNASClient()
	{
		// The dialog receives the current list, and the refresh below runs only after it closes,
		// which means it is modal.
		AddNASClientDialog aCD	= new AddNASClientDialog(context, nasClientNodeList) ;
		aCD.setVisible(true) ;

		//if the ok button has been pressed , refresh the client list
		//to view the added client at the bottom
		if(aCD.isOKPressed)
		{
			// Reloads the whole list from the server instead of adding the new node locally.
			refreshNasClients() ;
		}
	}

	/**
	* Method used to remove a NASClient
	*/
	void removeNASClient()
	{
		//first find out which client was selected from the NAS Client List		

		int index = nasClientList.getUnsortedSelectedRow() ;

		if(index == -1)
		{
			Utilities.showErrorMessage(this , DialogStringBank.dialog_NASClientConfigDialog_key15.getI18n()) ;
			return ;
		}

		NasClientNode nasClientNode = (NasClientNode) nasClientNodeList.get(index) ;

		//deselect the list
		nasClientList.clearSelection() ;

		//confirm if client should indeed be deleted
		int confirmation = Utilities.showYesNoMessage(MessageFormat.format(DialogStringBank.Are_you_sure_you_want_to_remove_client_1110012139.getI18n() , new Object[] { nasClientNode.toString() } ) , StringBank.CONFIRM.getI18n()) ;
		if(confirmation != JOptionPane.OK_OPTION)
		{
			return ;
		}

		//if confirmed, remove the Client
		setFullBusyCursor() ;

		//set status to Requesting Data
		RuntimeContext.instance().setRequestStatusMessage() ;

		//set the current Nas Client as deleted
		CommCellRuntimeContext.instance(getContext()).getGUIServer().setNASClient(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, null , null , nasClientNode.getIdNameItem() , new IdNameItem(nasClientNode.getProxyMediaAgentId(), nasClientNode.getProxyMediaAgent()) , -1 , -1 , 2 , this ) ;
	}

	/**
	 * Mirror of removeNASClient() for a client already marked for delete; it does nothing if the
	 * node is not marked.
	 */
	void undeleteNASClient()
	{
		//first find out which client was selected from the NAS Client List		

		int index = nasClientList.getUnsortedSelectedRow() ;

		if(index == -1)
		{
			Utilities.showErrorMessage(this , DialogStringBank.dialog_NASClientConfigDialog_key17.getI18n()) ;
			return ;
		}

		NasClientNode nasClientNode = (NasClientNode) nasClientNodeList.get(index) ;

		//deselect the list
		nasClientList.clearSelection() ;

		// Returns quietly because the undelete button is enabled only for marked nodes, so
		// reaching here unmarked needs no message.
		if (!nasClientNode.isMarkedForDelete()) {
			return ;
		}
		
		//confirm if client should indeed be undeleted
		int confirmation = Utilities.showYesNoMessage(MessageFormat.format(DialogStringBank.Are_you_sure_you_want_to_undelete_client_1110012139.getI18n() , new Object[] { nasClientNode.toString() } ) , StringBank.CONFIRM.getI18n()) ;
		if(confirmation != JOptionPane.OK_OPTION)
		{
			return ;
		}

		//if confirmed, undelete the Client
		setFullBusyCursor() ;

		//set status to Requesting Data
		RuntimeContext.instance().setRequestStatusMessage() ;

		//set the current Nas Client as undeleted
		CommCellRuntimeContext.instance(getContext()).getGUIServer().setNASClient(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, null , null , nasClientNode.getIdNameItem() , new IdNameItem(nasClientNode.getProxyMediaAgentId(), nasClientNode.getProxyMediaAgent()) , -1 , -1 , 56 , this ) ;		
	}
		
	/**
	* Method that refreshes the NAS Client Nodes
	*/
	void refreshNasClients()
	{
		//remove the contents of the nas client vector
		nasClientNodeList.removeAllElements() ;

		//clear the table rows
		nasClientTableModel.removeAllRows() ;
		nasClientList.repaint() ;

		//set the busy cursor
		setFullBusyCursor() ;

		//set status to Requesting Data
		RuntimeContext.instance().setRequestStatusMessage() ;

		//get the status of the Nas Clients
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getNASClients(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, this) ;
	}

	/**
	* Method that displays the update NDMP Server dialog
	*/
	void updateNDMPServer()
	{
		int index = nasClientList.getUnsortedSelectedRow() ;

		// With no row selected the full NDMP host list opens; with a row selected only that
		// client's host is edited.
		if(index == -1)
		{
			//new update server dialog
			NDMPHostsDialog nDMPHosts = new NDMPHostsDialog(getContext(), this);
			nDMPHosts.setVisible(true);			
		}
		else
		{
			//existing host
			NasClientNode nasClientNode = (NasClientNode) nasClientNodeList.get(index);
			int nodeId = nasClientNode.getId();
			
			AddUpdateNDMPHostDialog addNDMPHost
					= new AddUpdateNDMPHostDialog(getContext(), this, nasClientNode.getIdNameItem().getName(), nodeId);
			addNDMPHost.setVisible(true);			
		}
	}


	/**
	* Action Performed Method 
	*/
	public void actionPerformed(java.awt.event.ActionEvent eve)
	{
		Object source = eve.getSource() ;
		if(source.equals(addButton))
		{
			//add a NAS client
			addNASClient() ;
		}
		else if(source.equals(removeButton))
		{
			//remove the currently selected NAS client
			removeNASClient() ;
		}
		else if(source.equals(undeleteButton))
		{
			undeleteNASClient() ;
		}
		else if(source.equals(updateNDMPServerButton))
		{
			//update the NDMP server for the currently selected NAS Client
			updateNDMPServer() ;
		}
		else if(source.equals(exitButton))
		{
			//exit the dialog
			setVisible(false) ;
			// Hiding happens first; the dialog is disposed only when disposeOnClose is set, so
			// otherwise it can be shown again.
			if (disposeOnClose) {
				dispose() ;
			}
		}
		else
		{
			super.actionPerformed(eve) ;
		}
	}

	/**
	* Update Method defined in the ObserverEx interface
	* @param observer Observable object that is called by the GUIServer
	* @param msgIterator Object containing the actual message as sent by the CommServe
	*/

	public synchronized void update(Observable observer , Object msgIterator)
	{
		//get the next GUIMessage in this iteration
		GUIMessageIterator iterator = (GUIMessageIterator) msgIterator ;
		int type = iterator.getType() ;
		switch(type)
		{
			// end of message
			case 8 :
			{
				// request-response cycle complete, reset the busy icon
				resetFullBusyCursor() ;
				RuntimeContext.instance().getStatusBar().setProgress(0);
				RuntimeContext.instance().resetStatusMessage() ;
				break ;
			}

			// response message
			case 9 :
			{
				//if response, check for errors and update the Addition/Deletion of the client
				Object msgParam[] = { "noOfItems=" + iterator.getNoOfItems() } ;
				Logger.instance().println(msgParam) ;

		 		int subtype = iterator.getSubType() ;
				// Subtype 1024 answers setNASClient. Item 4001 must come before item 2051, because
				// the error check reads the operation type, which stays -1 until 4001 arrives.
				if (subtype == 1024)
				{
					//result of a set NAS client request
					int operationType = -1;
					String errorString;
					int errorCode;

					try
					{
						while(iterator.next())
						{
							int itemType ;
							itemType =iterator.getItemType() ;
							msgParam = new Object[] { "Received type=" + itemType } ;
							Logger.instance().println(msgParam) ;

							if(itemType == 4001)
							{
								operationType = iterator.readInt() ;
								msgParam = new Object[] { "OperationType=" + operationType } ;
								Logger.instance().println(msgParam) ;
							}
							else if( itemType == 2051 )
							{
								errorCode = iterator.readInt();
								msgParam = new Object[] { "responseId=" + errorCode } ;
								Logger.instance().println(msgParam) ;
								errorString = iterator.getUTFString();

								//reset the busy cursor
								resetFullBusyCursor() ;
								RuntimeContext.instance().resetStatusMessage() ;

								//if response is failure, then show error else get new nasclient list
								if(errorCode == 1 && operationType == 2)
								{
									refreshNasClients() ;
								}
								else if(errorCode == 1 && operationType == 56)
								{
									refreshNasClients() ;
								}
								else if( errorCode == 0)
								{
									RuntimeContext.instance().resetStatusMessage() ;
									Utilities.showErrorMessage(this, errorString) ;
								}
							}
						}
					}
					catch(Exception exc)
					{
						exc.printStackTrace() ;
					}
				}

				else if (subtype == 11501)
				{						
					int type1 ;
					int size ;

					RuntimeContext.instance().setResponseStatusMessage() ;
					NasClientNode nasClientNode = null ;

					try
					{
						while(iterator.next())
						{
							type1 = iterator.getItemType() ;
							size = iterator.getItemSize() ;
							msgParam = new Object[] { "Type = " + type1 + " Size = " + size } ;
							Logger.instance().println(msgParam) ;

							if (iterator.getCurrentItemNo() == 0)
							{
								RuntimeContext.instance().setResponseStatusMessage() ;
							}
							// nas client id and name
							if(iterator.getItemType() == 2009 )
							{
								int nasClientId = iterator.readInt() ;

								String nasClientName = iterator.getUTFString() ;
								// Starts a new node. Items 7501, 2048 and 2052 use whichever node
								// was last created here, so they must follow a 2009 item.
								nasClientNode = new NasClientNode(getContext(), nasClientName, nasClientId) ;
								msgParam = new Object[] { "nasClientId=" + nasClientId + ", nasClientName=" + nasClientName } ;
								Logger.instance().println(msgParam) ;
							}
							// control state
							else if(iterator.getItemType() == 7501)
							{
								int controlState = iterator.readInt() ;
								// Any nonzero control state counts as marked for delete; for
								// example both 1 and 5 enable undelete.
								if (controlState != 0) {
									nasClientNode.setMarkedForDelete(true);
								} else {
									nasClientNode.setMarkedForDelete(false);
								}
								msgParam = new Object[] { "controlState=" + controlState } ;
								Logger.instance().println(msgParam) ;
							}
							// proxy media agent
							else if(iterator.getItemType() == 2048 )
							{
								int mediaAgentId = iterator.readInt() ;
								String mediaAgentName = iterator.getUTFString() ;
								msgParam = new Object[] { "MediaAgentId = " + mediaAgentId + ", MediaAgentName=" + mediaAgentName } ;
								Logger.instance().println(msgParam) ;

								//set the media agent of the nas client
								nasClientNode.setProxyMediaAgentId(mediaAgentId) ;
								nasClientNode.setProxyMediaAgent(mediaAgentName) ;
								msgParam = new Object[] { "MediaAgentName=" + mediaAgentName } ;
								Logger.instance().println(msgParam) ;
							}
							else if(iterator.getItemType() == 2052 )
							{
								//end of current item, display the values of the current item
								iterator.readInt() ;
								// The node is added to the list and its row to the model at the
								// same point, which keeps the table index and list index equal.
								nasClientNodeList.addElement(nasClientNode) ;

								Vector tableRow = nasClientNode.getProperties() ;
								nasClientTableModel.addRow(tableRow) ;

								nasClientList.getTable().repaint() ;
								msgParam = new Object[] { "EndItem" } ;
								Logger.instance().println(msgParam) ;
							}
							else
							{
								//unwanted item received from server, skip this message
								iterator.skip(size) ;
								msgParam = new Object[] { "UnknownItem=" + type1 } ;
								Logger.instance().println(msgParam) ;
							}

						}
					}catch(IOException exc)
					 {
							exc.printStackTrace() ;
					 }

				}
				break ;
			}
			default :
			{
				//nothing to do
				break ;
			}
		}
	}

	/**
	* Returns the context
	*/
	public IContext getContext() {
		return this.context;
	}
}
