/*
 * Shows storage-policy facts for one subclient's primary copy and lists data interface pairs. It
 * lets the user pick where software compression runs: on the client, on the media agent, or off.
 * Each constructor records the subclient's ids and runs setInit, which builds the layout, asks the
 * GUI server for advanced subclient configuration with this dialog as observer, and calls wait.
 * Replies arrive in update: type 9 messages fill the pair table and compression fields, and type 8
 * selects the matching option, records it as the baseline and calls notify. On OK, sendConfig
 * hands new settings to the PipelineObserver only when the compression location differs from that
 * baseline.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.ida.fsdm.HSMSubClientNode;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.table.ReadOnlyTableModel;
import telnerex.treenode.SubClientNode;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Observable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/**
 * Implements ObserverEx so that the GUI server's replies to the configuration request are
 * delivered to update.
 */
public class PipelineConfigDialog extends PropertyDialog implements ObserverEx{
	/**
	 * Gate read by checkList: while false, the three compression options are forced to disabled.
	 */
	private boolean isEnabled = true;
	/**
	 * Takes its ids from a SubClientNode and uses the subclient's default instance id.
	 */
	public PipelineConfigDialog(DeviceNode node, SubClientNode sc, PipelineObserver observer){
        super(node);
        this.deviceNode = node;
        this.observer = observer;
        String title = 
        	MessageFormat.format(DialogStringBank.Advanced_Configuration_for_10012.getI18n(), sc.toString());
        setTitle(title);
        clientId = sc.getClientId();
        appId = sc.getAppId();
        backupSetId = sc.getBackupSetId();
        subClientId = sc.getId();
        instanceId = sc.getDefaultInstanceId();
        // check if the subclient belongs to the archive group
        if (!sc.getDataArchiveGroup().getName().equals(node.toString())){
        	isNewArchive = true;
        }
        setInit();
        setLocationRelativeTo(BaseFrame.instance());
	}
	/**
	 * Same as the SubClientNode constructor except that the instance id comes from getInstanceId.
	 */
	public PipelineConfigDialog(DeviceNode node, HSMSubClientNode sc, PipelineObserver observer){
        super(node);
        this.deviceNode = node;
        this.observer = observer;
        String title = 
        	MessageFormat.format(DialogStringBank.Advanced_Configuration_for_10012.getI18n(), sc.toString());
        setTitle(title);
        clientId = sc.getClientId();
        appId = sc.getAppId();
        backupSetId = sc.getBackupSetId();
        subClientId = sc.getId();
        instanceId = sc.getInstanceId();
        // check if the subclient belongs to the archive group
        if (!sc.getDataArchiveGroup().getName().equals(node.toString())){
        	isNewArchive = true;
        }
        setInit();
        setLocationRelativeTo(BaseFrame.instance());
	}
	/**
	 * Caller supplies every id and the new-archive flag directly. Unlike the other two
	 * constructors, this one also calls pack after setInit.
	 */
	public PipelineConfigDialog(DeviceNode node,
		String appName,
		int clientId,
		int appId,
		int instanceId,
		int backupSetId,
		int subClientId,
		boolean isNewArchive,
		PipelineObserver observer)
	{
		super(node);
		this.deviceNode = node;
		this.isNewArchive = isNewArchive;
		this.observer = observer;
        String title = 
        	MessageFormat.format(DialogStringBank.Advanced_Configuration_for_10012.getI18n(), appName.toString());
        setTitle(title);
		this.clientId = clientId;
		this.appId = appId;
		this.instanceId = instanceId;
		this.backupSetId = backupSetId;
		this.subClientId = subClientId;
		// Must follow the id assignments, because setInit sends these ids to the server and reads
		// appId for the layout.
		setInit();
		pack();
        setLocationRelativeTo(BaseFrame.instance());
	}
	private void setInit()
	{
		primaryCopy = deviceNode.getPrimaryCopy();
		Container c = getContentPane();
		c.setLayout(new GridBagLayout());
		GridBagConstraints con = new GridBagConstraints();
		JPanel infPanel = new JPanel(new GridBagLayout());
		infPanel.setBorder(new TitledBorder(DialogStringBank.Storage_Policy_Information.getI18n()));
		// The first row uses zero top and bottom margins. Later rows use the default of 3 and 0,
		// and the hardware compression row uses 4 and 2.
		addRow(infPanel, con, StringBank.STORAGE_POLICY2.getI18n(), this.deviceNode.toString(), 0, 0);
		// Starts empty and receives the primary copy's name once the copy is found to be non-null.
		copyLabel = addRow(infPanel, con, DialogStringBank.Current_Primary_Copy7.getI18n(), "");
		addRow(infPanel, con, StringBank.MEDIA_AGENT_1.getI18n(), this.primaryCopy.getCopyMediaAgent().toString());
		addRow(infPanel, con, StringBank.LIBRARY2.getI18n(), this.primaryCopy.getCopyLibrary().toString());
		maxNumOfStreams = this.deviceNode.getNoOfStreams();
		// A stream count of 0 is displayed as 10; for example, getNoOfStreams returning 0 shows
		// "10". The value is only displayed, since sendConfig passes 0 for streams.
		if (maxNumOfStreams==0) maxNumOfStreams=10;
		addRow(infPanel, con, DialogStringBank.Max_Number_Of_Streams7.getI18n(), Integer.toString(maxNumOfStreams));
		hardCompressionLb = addRow(infPanel, con, DialogStringBank.Hardware_Compression7.getI18n(), "", 4, 2);
		softCompressionPanel.setLayout(new GridBagLayout());
		softCompressionPanel.setBorder(BorderFactory.createTitledBorder(StringBank.DATA_TRANSFER_OPTION.getI18n()));
		String text = DialogStringBank.dialog_PipelineConfigDialog_key29.getI18n();
		LabelLikeTextArea ta = new LabelLikeTextArea(text);
		softCompressionPanel.add(ta, Utilities.getConstraints(con, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 1, 5)));
		softCompressionPanel.add(onClientOption, Utilities.getConstraints(con, -1, -1, 1, 0, 0.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 20, 5, 5)));
		softCompressionPanel.add(onMediaAgentOption, Utilities.getConstraints(con, -1, -1, 1, 0, 0.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 5, 5, 5)));
		softCompressionPanel.add(offOption, Utilities.getConstraints(con, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 5, 5, 5)));
		// Off is the selection shown until the server's reply sets the real one.
		this.offOption.setSelected(true);
		this.onClientOption.setMnemonic('C');
		this.onMediaAgentOption.setMnemonic('M');
		this.offOption.setMnemonic('O');
		// Data Interface Pairs
		Vector headings = new Vector(2);
		headings.addElement(DialogStringBank.Client_Interface.getI18n());
		headings.addElement(DialogStringBank.MediaAgent_Interface.getI18n());	
		netPairTable = new NTable(new ReadOnlyTableModel(headings, 0));
		JPanel netPairPanel = new JPanel(new GridBagLayout());
		TitledBorder tb = new TitledBorder(StringBank.DATA_INTERFACE_PAIRS_1.getI18n());
		netPairPanel.setBorder(tb);
		String nPairTMsg = "";
		// The pair table's caption text depends on whether appId is a DMA application.
		if (GUIMessage.isDMA(this.appId)){
			nPairTMsg = DialogStringBank.dialog_PipelineConfigDialog_key30.getI18n();
		} else {
			nPairTMsg = DialogStringBank.dialog_PipelineConfigDialog_key31.getI18n();
		}
		ta = new LabelLikeTextArea(nPairTMsg);
		netPairPanel.add(ta, Utilities.getConstraints(con, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 3, 5)));
		netPairTable.showNoItemsToDisplayOnViewport(true);
		// The table shows a loading message until the end-of-reply message replaces or hides it.
		netPairTable.setNoItemsToDisplayStringOnViewport(DialogStringBank.Loading_Data_Interface_Pairs_defined666.getI18n());
       	netPairPanel.add(netPairTable, Utilities.getConstraints(con, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 5, 5, 5)));
       	
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
		buttonPanel.add(m_gridBtPanel);
		m_gridBtPanel.add(okButton);
		m_gridBtPanel.add(cancelButton);
		m_gridBtPanel.add(helpButton);
		// The group makes the three compression options mutually exclusive.
		ButtonGroup group = new ButtonGroup();
		group.add(onClientOption);
		group.add(onMediaAgentOption);
		group.add(offOption);
		// ASSEMBLE RUN PIPELINE CONTROLLER
		c.add(infPanel, Utilities.getConstraints(con, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5)));
		c.add(softCompressionPanel, Utilities.getConstraints(con, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 5, 5, 5)));
		c.add(netPairPanel, Utilities.getConstraints(con, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 5, 5, 5)));
		c.add(buttonPanel, Utilities.getConstraints(con, -1, -1, 0, 0, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 5, 5, 5)));
		okButton.setDefaultOn(true);
		this.setLocationRelativeTo(BaseFrame.instance());
		if (this.primaryCopy!=null){
			copyLabel.setText(primaryCopy.toString());
			// Hardware compression on the primary copy disables the software options, while
			// hardware compression off enables them.
			if (primaryCopy.getCompression()){
				// HW Compression is turned ON. This means that 
				// we cannot specify this
				hardCompressionLb.setText(DialogStringBank.ON.getI18n());
				this.setSoftwareCompression(false);
			} else {
				hardCompressionLb.setText(DialogStringBank.OFF.getI18n());
				this.setSoftwareCompression(true);
			}
			// For these application types the software options stay disabled, whatever the
			// hardware setting is.
			if (GUIMessage.isSDMLikeIDA(this.appId)|| this.appId==48 || this.appId==27 || this.appId==31) {
				this.setSoftwareCompression(false);
			}
			// Reapplies the isEnabled override after the options may have been enabled above.
			this.checkList();
			this.setBusyCursor();
			// Sends the subclient ids, the primary copy id and the storage policy id, with this
			// dialog as the observer that receives the replies.
			CommCellRuntimeContext.instance(this.getContext()).getGUIServer().getAdvancedSubclientConfigInfo(clientId,
				appId, instanceId, backupSetId, subClientId, primaryCopy.getId(), this.deviceNode.getId(), this);
			try{
				// Pairs with the notify in update's type 8 branch. Any exception here is
				// swallowed.
				this.wait();
			} catch (Exception e){}
		} else {
			// Without a primary copy no request is sent, the table keeps its loading text, and
			// only a log line is written.
			Object parms[] = {"Could not find primary copy"};
			Logger.instance().println(parms);
		}
        /* @@@BeginHelpStatement */
        this.createHelpBroker(Utilities.MAINHELPMODULE);
        this.setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-PipelineConfiguration");
		/* @@@EndHelpStatement */
	}
	/**
	 * Default margins: 3 above the row and 0 below it.
	 */
	private JSLabel addRow(Container panel, GridBagConstraints con, String leftString, String rightString){
		return addRow(panel, con, leftString, rightString, 3, 0);
	}
	/**
	 * Adds a caption label and a value label as one row, and returns the value label so the caller
	 * can change its text later.
	 */
	private JSLabel addRow(Container panel, GridBagConstraints con, String leftString, String rightString, int topMargin, int bottomMargin){
		JSLabel lb = new JSLabel(leftString);
		panel.add(lb, Utilities.getConstraints(con, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(topMargin, 20, bottomMargin, 10)));
		JSLabel lb1 =  new JSLabel(rightString);
		panel.add(lb1, Utilities.getConstraints(con, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(topMargin, 0, bottomMargin, 5)));
		return lb1;
	}
	/**
	 * Ends with checkList so that a dialog disabled through setEnabled(false) stays disabled.
	 */
	private void setSoftwareCompression(boolean enable)
	{
		softCompressionPanel.setEnabled(enable);
		onClientOption.setEnabled(enable);
		onMediaAgentOption.setEnabled(enable);
		offOption.setEnabled(enable);
		checkList();
	}
	/**
	 * Selects the option that matches the server's compressionWhere: 0 selects client, 1 selects
	 * media agent, and any other value selects off. For example, a reply of 1 selects
	 * onMediaAgentOption and sets the baseline to 1.
	 */
	private void init2(){
		offOption.setSelected(true);
		if (this.compressionWhere==COMPRESSION_CLIENT){
			onClientOption.setSelected(true);
		} else if (this.compressionWhere==COMPRESSION_SERVER){
			onMediaAgentOption.setSelected(true);
		} else {
			offOption.setSelected(true);
		}
		// Baseline compared in sendConfig to decide whether anything must be sent.
		this.originalCompressionWhere = this.compressionWhere;
		this.resetCursor();
		checkList();
	}
	/**
	 * Type 9 carries data items and type 8 marks the end of the reply. Other message types are
	 * ignored.
	 */
	public void update(Observable observer, Object arg){
		GUIMessageIterator MessageIterator = (GUIMessageIterator)arg;
		switch(MessageIterator.getType()){
			case 9:{
				try{
					RuntimeContext.setResponseStatusMessage();
					Object parms[] = {"noOfItems=", MessageIterator.getNoOfItems()};
					Logger.instance().println(parms);
					ReadOnlyTableModel model = (ReadOnlyTableModel)netPairTable.getModel();
					// A 2370 item starts a row with the client interface name, and a 2371 item
					// completes it with the media agent name and adds it. A fresh two-slot row
					// then begins. The row is local to one message.
					Vector row = new Vector(2);
					while (MessageIterator.next()){
						Object parms1[] = {MessageIterator};
						Logger.instance().println(parms1);
						int type = MessageIterator.getItemType();
						// Item type 2382 stops reading the rest of this message.
						if (type == 2382){
							break;
						} else if (type==2380){
							// Both compression fields are overwritten from the reply.
							// compressionWhere is later applied by init2.
							compressionType = MessageIterator.readInt();
						} else if (type==2381){
							compressionWhere = MessageIterator.readInt();
						} else if (type==2370){
							// client interface name, first cell of a row
							MessageIterator.skip(4);
							row.addElement(MessageIterator.getUTFString());
						} else if (type==2371){
							MessageIterator.skip(4);
							row.addElement(MessageIterator.getUTFString());
							// add the row to netPairTable
							model.addRow(row);
							row = new Vector(2);
						}
						RuntimeContext.setProgress(MessageIterator);
					}
				} catch (IOException e){
					Object msg1[] = {e};
					Logger.instance().println(msg1);
				}
				break;
			}
			case 8:{
				// first of all, we should check to see whether
				// we have interface pairs
				if (netPairTable.getTable().getRowCount()==0){
					netPairTable.showNoItemsToDisplayOnViewport(true);
					netPairTable.setNoItemsToDisplayStringOnViewport(
						DialogStringBank.No_Data_Interface_Pairs_defined6.getI18n());
				} else {
					netPairTable.showNoItemsToDisplayOnViewport(false);
				}
				// Set the options to the received compression location
				init2();
				RuntimeContext.instance().setProgress(0);
				RuntimeContext.resetStatusMessage();
				// Wakes the thread waiting in setInit. notify requires holding the monitor of this
				// dialog.
				synchronized(this){
					this.notify();
				}
				break;
			}
		}
	}
	/**
	 * Maps the selection to a type and a location: client gives (ON 0, CLIENT 0), media agent
	 * gives (ON 0, SERVER 1), and off gives (OFF 1, NOWHERE 2). For example, a baseline of 2 with
	 * On Client chosen gives 0 ≠ 2, so the observer receives type 0 and location 0.
	 */
	private void sendConfig(){
		if (onClientOption.isSelected()){
			compressionType = COMPRESSION_ON;
			compressionWhere = COMPRESSION_CLIENT;
		}
		if (onMediaAgentOption.isSelected()){
			compressionType = COMPRESSION_ON;
			compressionWhere = COMPRESSION_SERVER;
		}
		if (offOption.isSelected()){
			compressionType = COMPRESSION_OFF;
			compressionWhere = COMPRESSION_NOWHERE;
		}
		if (originalCompressionWhere!=compressionWhere){
			// something changed. we need to update with this information
			setObserverVector(clientId, appId, instanceId, backupSetId, subClientId, primaryCopy.getId(), compressionType, compressionWhere, 0, 0);
		}
	}
	/**
	 * Packs the ten values into an int array in fixed slot order. Slot 0 reads the field rather
	 * than the parameter; the one caller passes that field, so the two match.
	 */
	private void setObserverVector(
		int clientId, 
		int appId, 
		int instanceId,
		int backupSetId,
		int subclientId,				
		int copyId,				
		int compression_type,				
		int compression_where,
		int number_of_streams,
		int whereOfStreams)
	{
		int[] parms = new int[10];
		parms[0] = this.clientId;
		parms[1] = appId;
		parms[2] = instanceId;
		parms[3] = backupSetId;
		parms[4] = subclientId;	
		parms[5] = copyId;
		parms[6] = compression_type;
		parms[7] = compression_where;
		parms[8] = number_of_streams;
		parms[9] = whereOfStreams;
		// set observer vectors
		Vector childVector = new Vector();
		childVector.addElement(parms);
		childVector.addElement(new Vector());
		observer.setPipelineVector(childVector);
	}
	/**
	 * The observer is updated before the superclass OK handling runs.
	 */
	public void okButtonActionPerformed(ActionEvent evt){
		sendConfig();
		super.okButtonActionPerformed(evt);
	}
	public int getClientId() {return clientId;}
	public int getInstanceId() {return instanceId;}
	public int getBackupSetId(){return backupSetId;}
	public int getAppTypeId(){return appId;}
	public int getSubClientId(){return subClientId;}
	/**
	 * Only records the flag and calls checkList. Because checkList only disables, passing true
	 * does not re-enable the options.
	 */
	public void setEnabled(boolean b){
		isEnabled = b;
		checkList();
	}
	public boolean isEnabled(){return isEnabled;}
	/**
	 * Only ever disables the options, and does so only while isEnabled is false. Enabling is left
	 * to setSoftwareCompression.
	 */
	public void checkList()
	{
		if (isEnabled == false)
		{
			onClientOption.setEnabled(false);	
			onMediaAgentOption.setEnabled(false);	
			offOption.setEnabled(false);	
		}
	}
	/**
	 * The context comes from the storage policy node and is what setInit uses to reach the GUI
	 * server.
	 */
	public IContext getContext()
	{
		return(deviceNode.getContext());
	}
	
/////////// VARIABLE DEFINITIONS ///////////
	JPanel softCompressionPanel = new JPanel();
	JRadioButton onClientOption = new JRadioButton(StringBank.ON_CLIENT.getI18n());
	JRadioButton onMediaAgentOption = new JRadioButton(StringBank.ON_MEDIAAGENT.getI18n());
	JRadioButton offOption = new JRadioButton(StringBank.OFF_1.getI18n());
	JSLabel copyLabel;
	JSLabel hardCompressionLb;
	int maxNumOfStreams;
	DeviceNode deviceNode;
	int compressionType;
	/**
	 * Reads as "nowhere" until a reply sets it.
	 */
	int compressionWhere=COMPRESSION_NOWHERE;
	/**
	 * Type and location values share numbers (0, 1, 2), so each value is only meaningful in its
	 * own field.
	 */
	public static int COMPRESSION_ON=0, COMPRESSION_OFF=1,
		COMPRESSION_CLIENT=0, COMPRESSION_SERVER=1, COMPRESSION_NOWHERE=2;
	CopyNode primaryCopy;
	int clientId;
	int appId;
	int instanceId;
	int backupSetId;
	int subClientId;
	PipelineObserver observer;
	boolean isNewArchive;
	/**
	 * Set by init2 from the server's reply.
	 */
	private int originalCompressionWhere;
	private NTable netPairTable;
}
