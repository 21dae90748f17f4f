/*
 * Builds the property dialog for an Oracle instance node. The same dialog creates a new instance
 * (node id zero or negative) and edits an existing one (positive id). The constructor lays out the
 * General, Details, storage device, encryption and snap tabs, fills them through init and an
 * inline storage-policy loader, and assigns help IDs per tab; the security tab is added later by a
 * pooled job. On OK, makeMin validates the fields, then sendChange hands the dialog itself, which
 * implements OracleInstanceInfo, to the GUI server with an OracleInstanceResponseReceiver as
 * observer. The receiver closes the dialog on success, shows the error text on status 0, or opens
 * ConfirmationDialog after a connectivity failure on create; getOperation tells the server whether
 * a send is a create, update or delete.
 */
package telnerex.dialog;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.EncryptionPanel;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.FSTextField;
import telnerex.components.SnapProxyDTO;
import telnerex.components.SnapProxyPanel;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.components.Utilities.NonDefaultButton;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.MultilineLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.DataPathsDialog;
import telnerex.ida.common.subclient.NewStorageDevicePanel;
import telnerex.ida.oracle.OApplicationNode;
import telnerex.ida.oracle.OInstanceNode;
import telnerex.ida.oracle.OracleInstance;
import telnerex.ida.oracle.OracleInstanceInfo;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.oem.OEMType;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Implements BrowseString so that ClientBrowseDialog can return a chosen path through setSrcPath,
 * and OracleInstanceInfo and OracleInstance so that the dialog can be passed straight to the GUI
 * server as the description of the instance. FocusListener drives the retype-password prompt on
 * the two password fields.
 */
public class OracleInstancePropertyDialog extends PDialog
	implements BrowseString, OracleInstanceInfo,
		OracleInstance, FocusListener {
    /**
     * Hint shown beside the block size field; it agrees with makeMin, which accepts 0 because 0 %
     * 16384 is 0.
     */
    private static final String SELECTING_0_WILL_DISABLE_BLOCK_SIZE = DialogStringBank._3Selecting_0_will_disable_Block_Size4
																													 .getI18n();
	private static final String DBID = DialogStringBank.DBID7.getI18n();
	SecurityPanel securityPanel = null;
	SecurityPanelNew securityPanelNew ;
    /**
     * Node being edited or created. The sign of its id decides the mode throughout: a positive id
     * means an existing instance, and zero or below means a new one (see getOperation and
     * newInst).
     */
    public OInstanceNode inst = null;
    /**
     * Passed to setEditable in init and to whichever security panel getSecurityAlert builds; it
     * also decides whether the catalog checkbox gets an action listener.
     */
    boolean editable = true;
    private boolean showStoragePolicy;
	/**
	 * Status value in a server reply item that receiveResponse handles separately from 0 (error)
	 * and from every other status (success).
	 */
	public static final int FAILED_CONNECTIVITY = 4444 ;
	/**
	 * Last storage policy that advAction opened. It is compared by id with the current selection
	 * to decide whether the cached compressionDialog and the instance's compression choice still
	 * apply.
	 */
	DeviceNode tempDev = null ;
	SelectCompressionTypeDialog compressionDialog = null;
	EncryptionPanel m_encryptionPanel;
    private boolean m_isEncryptionPanelAdded = false;
	NewStorageDevicePanel storageDevicePanel = null;
	/**
	 * The three data path buttons share one label; actionPerformed tells them apart by event
	 * source. AdataPathBtn serves the log policy, dataPathBtn the command line policy, and
	 * IncrDataPathBtn the incremental policy.
	 */
	JButton AdataPathBtn = new JButton(StringBank.SHOWDATAPATH.getI18n());
	JButton dataPathBtn = new JButton(StringBank.SHOWDATAPATH.getI18n());
	JButton IncrDataPathBtn = new JButton(StringBank.SHOWDATAPATH.getI18n());
	JSLabel IncrSPLabel =new JSLabel(StringBank.INCREMENTAL_STORAGE_POLICY_1
																			 .getI18n());		
	JSLabel IncrSPVal = new JSLabel() ;
	JCheckBox disRmanCrossCheck = new JCheckBox(DialogStringBank.Disable_RMAN_cross_check
																																.getI18n()) ;

	/**
	 * Set by the response receiver when the server accepts a change, and cleared again by
	 * sendChange before each send.
	 */
	private boolean instanceAdded;

	/**
	 * Written only while holding the dialog's monitor, together with notifyAll, so a thread that
	 * waits on the dialog can loop until it turns true.
	 */
	private boolean responseRcvd;

	/**
	 * Chooses the FSTextField variant used for the SAP data path. It stays true unless the parent
	 * application reports the UNIX browse app type.
	 */
	boolean m_isWindows = true;
	
	private SnapProxyPanel snapProxyPanel;
	/**
	 * Observer given to the GUI server for one send. It parses the reply, reacts on the Swing
	 * side, and then signals any thread that waits on the dialog.
	 */
	private class OracleInstanceResponseReceiver implements ObserverEx {
		private IContext context;
		public OracleInstanceResponseReceiver (IContext context) {
			this.context = context ;
		}
		/**
		 * receiveResponse runs before the flag is raised, so a waiter that wakes on responseRcvd
		 * already sees the final value of instanceAdded.
		 */
		public void update(Observable observable, Object object) {
			receiveResponse(object);
			synchronized (OracleInstancePropertyDialog.this) {
				responseRcvd = true ;
				OracleInstancePropertyDialog.this.notifyAll() ;//wake up the thread waiting for the response
			}
		}
		/**
		 * Each reply item starts with an int status and is followed by a UTF-8 message filling the
		 * rest of the item. The loop stops at the first error or connectivity item.
		 */
		private void receiveResponse(Object object) {	
			GUIMessageIterator gui = (GUIMessageIterator )object;
	
			try {
				gui.getNoOfItems();
				while (gui.next()) {
					int type = gui.getItemType();
					int len = gui.getItemSize();
					Logger.instance().println("Received type="+type+"; size="+len);
					int status = gui.readInt();
					// The item size includes the 4-byte status that readInt already consumed. For
					// example, an item of size 20 leaves a 16-byte message.
					byte[] msg = new byte[len-4];
					gui.readFully(msg);
					final String errMsg = UTF8String.newString(msg, 0, len-4);
					// Status 0 means the server rejected the change. The text is shown over this
					// dialog, which stays open so the user can correct it and press OK again.
					if(status == 0) {
						Utilities.showErrorMessage(OracleInstancePropertyDialog.this, errMsg);
						break ;
					}	else if (status == FAILED_CONNECTIVITY) {
						// operation 3 = update
						if (getOperation() == 3) {
							// When an update fails the connectivity check, the instance already
							// exists, so the dialog only reports the message, closes and refreshes
							// the node instead of offering the create choices.
							Utilities.showInfoMessage(MessageFormat.format(DialogStringBank.messageForModifyCase.getI18n(), errMsg),
			  		  				StringBank.INFORMATION.getI18n()); 
							dispose() ;
							inst.gumRefresh();
							break ;
						}
						// For a create, the three-way ConfirmationDialog is queued on the event
						// dispatch thread. errMsg is final so the Runnable can capture it.
						SwingUtilities.invokeLater(new Runnable(){
							public void run() {								
								String message = errMsg ; 
								new ConfirmationDialog(message).setVisible(true);
							}
						});
						break ;
					}	else {		
						// A successful reply to a delete of a new instance marks ClientsNode with
						// the new-subclient warning.
						if (status != 0 && newInst && isDeleteChange) {
							ClientsNode.instance(getContext()).setNewSubclientWarning();
						}
						// Success path: the flag is set before the dialog is hidden and disposed.
						// dispose also releases the node's lock, and gumRefresh reloads the node.
						instanceAdded = true ; 
						
						setVisible(false);
						dispose();
						inst.gumRefresh();				
					}	
				}
			} catch(IOException ioe) {
				ioe.printStackTrace() ;
			}				
		}
		public IContext getContext() {
			return context ;
		}
	}
	
	/**
	 * Hides the incremental storage policy label, value and data path button, and blanks the
	 * value. It runs after the policy combos are loaded and again on every change in SComboBox1.
	 */
	void SetInvisibleComponentsInSPPanel(DeviceNode dev ) {
		IncrSPVal.setVisible(false) ;
		IncrSPLabel.setVisible(false);
		IncrDataPathBtn.setVisible(false);
		//Invisible  by default
		this.IncrSPVal.setText(UTF8String.emptyString);
		
	}
    /**
     * Convenience form that always shows the storage policy tab.
     */
    public OracleInstancePropertyDialog(OInstanceNode inst, boolean editable) {
        this(inst, editable, true);
    }
    /**
     * Builds the whole dialog. The full layout is used unless the client OS is Unix or Windows and
     * the instance is on-demand; in that case only the short on-demand General tab is built.
     */
    public OracleInstancePropertyDialog(OInstanceNode inst, boolean editable,
            				boolean showStoragePolicy) {
        super(inst, BaseFrame.instance());    
        	this.showStoragePolicy = showStoragePolicy;
        this.inst = inst;
        this.editable = editable;
		// The label text is set again here although the field initializer already used the same
		// static string.
		this.userLb.setText(ORACLEUSER);  				

   	 	// An existing instance gets a properties title, and its two password fields show fixed
   	 	// masked text rather than any stored password.
   	 	if (this.inst != null) {
        	if (this.inst.getId() > 0) {
				setTitle(inst.toString()
						 +" "+StringBank.PROPERTIES.getI18n()+"");
				this.catalogConnectTf2.setText("######");
				this.connectTf2.setText("######");
			} else {
				setTitle(DialogStringBank.Creating_New_Instance_3ORACLE_SID4
												 .getI18n());
			}	
			// if this is an Instance, set password appropriately
    	    } else {	// Creating a new instance 
			  setTitle(DialogStringBank.Creating_New_Instance_3ORACLE_SID4
		  											 .getI18n());
			  
			  if (this.inst.toString().trim().length() != 0) {
				this.catalogConnectTf2.setText("######");
				this.connectTf2.setText("######");
			  }
    	    }
    	    // The instance sits under an application node whose parent is the ClientNode, so two
    	    // getParent calls reach the client and its OS type.
    	    int os = ((ClientNode)(inst.getParent().getParent())).getOSType();
    	    // Full-layout branch. It also runs for an on-demand instance on a client that is
    	    // neither Unix nor Windows, which then switches to the on-demand layout further down.
    	    if ( (!GUIMessage.isUnixOS(os) && !GUIMessage.isWindowsOS(os) ) ||
    	    		!inst.isOnDemand()) {
		JPanel1.setLayout(new GridBagLayout());
		GridBagConstraints gbLabel = new GridBagConstraints();
		gbLabel.anchor = GridBagConstraints.WEST;
		gbLabel.insets = new Insets(7, 15, 7, 10);
		GridBagConstraints gbField = new GridBagConstraints();
		gbField.weightx = 1;
		gbField.anchor = GridBagConstraints.WEST;
		gbField.insets = new Insets(7, 5, 7, 10);
		GridBagConstraints gbButton = new GridBagConstraints();
		gbButton.gridwidth = GridBagConstraints.REMAINDER;
		gbButton.fill = GridBagConstraints.HORIZONTAL;
		gbButton.anchor = GridBagConstraints.WEST;
		gbButton.insets = new Insets(7, 5, 7, 20);
	
		// Each General row adds three cells: label, field, and an empty panel with gridwidth
		// REMAINDER that ends the row and keeps the columns aligned.
		JPanel1.add(JLabel6, gbLabel);
		JPanel1.add(JLabel12, gbField);
		JPanel1.add(new JPanel(), gbButton);
	
		if(RuntimeContext.showBilling()) {
		    JPanel1.add(new JSLabel(DialogStringBank.Billing_Department.getI18n()),gbLabel);
			JPanel1.add(new JSLabel(inst.getDepartmentString()),gbField);
			JPanel1.add(new JPanel(),gbButton);
		}
		
		JLabel6.setText(StringBank.CLIENT_COMPUTER.getI18n());
		JPanel1.add(JLabel44, gbLabel);
		JPanel1.add(JLabel45, gbField);
		JPanel1.add(new JPanel(), gbButton);
		JLabel44.setText(StringBank.IDATAAGENT2.getI18n());

		JPanel1.add(JLabel2, gbLabel);
		JPanel1.add(instanceNameTf, gbField);
		JPanel1.add(new JPanel(), gbButton);
		JLabel2.setText(StringBank.INSTANCE_ORACLE_SID_1.getI18n());
		instanceNameTf.setPreferredSize(new Dimension(200, 24));

		// The Oracle version and DBID rows exist only for saved instances. DBID also needs
		// is70OrMoreRecentClient to be true and an app type that is not SAP.
		if (this.inst != null && this.inst.getId() > 0) {
			JPanel1.add(JLabel4, gbLabel);
			JPanel1.add(JLabel5, gbField);
			JPanel1.add(new JPanel(), gbButton);
			if (ClientsUtil.getInstance(
					getContext()).is70OrMoreRecentClient(inst.getClientId()) 
				&& !GUIMessage.isSAPApptype(inst.getAppTypeId())) {
				JPanel1.add(uiDBIDLb, gbLabel);
				JPanel1.add(uiDBIDValueLb, gbField);
				JPanel1.add(new JPanel(), gbButton);
			}
		}
		JLabel4.setText(DialogStringBank.ORACLE_Version7.getI18n());	
		JPanel1.add(userLb, gbLabel);
		JPanel1.add(userTf, gbField);
		JPanel1.add(new JPanel(), gbButton);
		userLb.setDisplayedMnemonic('U');
		userLb.setLabelFor(userTf);
		userTf.setPreferredSize(new Dimension(200, 24));

		JPanel1.add(homeLb, gbLabel);
		JPanel1.add(homeTf, gbField);
		JPanel1.add(homeBrowseBt, gbButton);
		homeLb.setDisplayedMnemonic('H');
		homeLb.setLabelFor(homeTf);
		
		homeBrowseBt.setMnemonic('B');
		homeBrowseBt.addActionListener(this);
		homeTf.setPreferredSize(new Dimension(200, 24));
		
				  
		// For SAP app types, the parent's browse app type picks the path text field variant for
		// the SAP data path row. Any value other than the two known constants falls back to
		// Windows.
		if (inst != null && GUIMessage.isSAPApptype(inst.getAppTypeId())) {
	
			OApplicationNode oAppnode = (OApplicationNode) inst
					.getParentNode();
			if (oAppnode.getOracleClientBrowseAppTypeId() == CV_DEFAULT_APPTYPE_OS_WINDOWS) {
				m_isWindows = true;
			} else if (oAppnode.getOracleClientBrowseAppTypeId() == CV_DEFAULT_APPTYPE_OS_UNIX) {
				m_isWindows = false;
			} else {
				m_isWindows = true;
			}
	
			sapDataPathVal = FSTextField.getTextField(m_isWindows ? 0 : 19);
			sapDataPathVal.setColumns(32);
	
			JPanel1.add(sapDataPathLb, gbLabel);
			JPanel1.add(sapDataPathVal, gbField);
			JPanel1.add(sapDataHomeBrowseBt, gbButton);
			sapDataHomeBrowseBt.addActionListener(this);
			sapDataHomeBrowseBt.setMnemonic('C');
		}
		// Status row with its refresh button, shown only for saved instances; the button listener
		// is added in either case.
		if (inst != null && inst.getId() > 0) {
			JPanel1.add(statusLb, gbLabel);
			JPanel1.add(statusTf, gbField);
			JPanel1.add(statusBt, gbButton);
		}
		statusLb.setDisplayedMnemonic('S');
		statusLb.setLabelFor(statusTf);
		statusBt.setMnemonic('R');
		statusBt.addActionListener(this);
		statusTf.setPreferredSize(new Dimension(200, 24));
		
		// Default storage policy chooser, only for a new instance when the storage tab is shown.
		// The label spans the whole row via REMAINDER, then gbLabel is restored so later rows keep
		// the three-cell pattern.
		if (inst != null && showStoragePolicy && inst.getId() < 0) {
				JSLabel lab = new JSLabel(DialogStringBank.dialog_OracleInstancePropertyDialog_key6
																									.getI18n());
			gbLabel.gridwidth = GridBagConstraints.REMAINDER;
			gbLabel.weightx = 1;
			JPanel1.add(lab, gbLabel);
			gbLabel.gridwidth = 1;
			gbLabel.weightx = 0;
			JPanel1.add(new JPanel(), gbLabel);
			JPanel1.add(this.SComboBox2, gbField);
			JPanel1.add(new JPanel(), gbButton);

			lab.setDisplayedMnemonic('S');
			lab.setLabelFor(this.SComboBox2);
		}

		this.SComboBox2.setPreferredSize(new Dimension(200,24));
		
		// The description panel is added, then a filler with weighty 1 takes the extra height so
		// the rows stay at the top. The constraints are reset afterwards for reuse.
		descriptionPanel = new DescriptionPanel(inst.getDescription());
		GridbagHelper.addPanel(JPanel1, descriptionPanel);
		gbField.weighty = 1.0;
		gbField.fill = GridBagConstraints.BOTH;
		JPanel1.add(new JPanel(), gbField);

		gbField.weighty = 0;
		gbField.fill = GridBagConstraints.NONE;		
		// On-demand instance on a non-Unix client: the General rows built so far are replaced by
		// the on-demand layout, and the constructor ends here with no Details or storage tabs.
		if(!GUIMessage.isUnixOS(os) && inst.isOnDemand()) {
		    
		    setOnDemandProperty();
	    
		    return;
		}
		detailPanel.setLayout(new GridBagLayout());
		GridBagConstraints gbLabel1 = new GridBagConstraints();
		gbLabel1.anchor = GridBagConstraints.WEST;
		gbLabel1.insets = new Insets(7, 15, 7, 10);
		GridBagConstraints gbField1 = new GridBagConstraints();
		gbField1.insets = new Insets(7, 5, 7, 10);
		GridBagConstraints gbButton1 = new GridBagConstraints();
		gbButton1.gridwidth = GridBagConstraints.REMAINDER;
		gbButton1.fill = GridBagConstraints.BOTH;
		gbButton1.weightx = 1.0;
		gbButton1.insets = new Insets(1, 1, 1, 1);
	
		detailPanel.add(connectLb1, gbLabel1);
	
		// Connect string editor built as user field, "/" label, password field, "@" label and
		// third field in one horizontal box. The catalog connect row below repeats the same shape.
		Box box = new Box(BoxLayout.X_AXIS);
		box.add(connectTf1);
		box.add(connectLb2);
		box.add(connectTf2);
		box.add(connectLb3);
		box.add(connectTf3);
	
		connectTf1.setPreferredSize(new Dimension(70, 24));
		connectTf2.setPreferredSize(new Dimension(70, 24));   
		connectTf3.setPreferredSize(new Dimension(70, 24));  
		
		detailPanel.add(box, gbField1);
		detailPanel.add(new JPanel(), gbButton1);
	
		// Catalog connect, TNS admin and RMAN cross-check rows appear only for app types that are
		// not SAP; SAP types get the SAP exe folder row instead.
		if (!GUIMessage.isSAPApptype(getAppTypeId())) {
			detailPanel.add(catalogConnectCb, gbLabel1);
			if (this.editable) {
				catalogConnectCb.addActionListener(this);
			}
			Box box2 = new Box(BoxLayout.X_AXIS);
			box2.add(catalogConnectTf1);
			box2.add(catalogConnectLb2);
			box2.add(catalogConnectTf2);
			box2.add(catalogConnectLb3);
			box2.add(catalogConnectTf3);
			catalogConnectTf1.setPreferredSize(new Dimension(70, 24));
			catalogConnectTf2.setPreferredSize(new Dimension(70, 24));   
			catalogConnectTf3.setPreferredSize(new Dimension(70, 24));          
			detailPanel.add(box2, gbField1);
			detailPanel.add(new JPanel(), gbButton1);
			
			
			detailPanel.add(TNSAdminDirLb, gbLabel1);
					   
			detailPanel.add(TNSAdminDirTf, gbField1);
			TNSAdminDirTf.setPreferredSize(new Dimension(240, 24));				 
			detailPanel.add(new JPanel(), gbButton1);	
			
			// Starts a new row whose first cell is empty, so the TNS browse button lines up
			// right-aligned under the text field.
			detailPanel.add(new JPanel(), gbLabel1);
							
			gbField1.anchor = GridBagConstraints.EAST;
			detailPanel.add(TNSAdminDirBt, gbField1);
			gbField1.gridwidth = GridBagConstraints.REMAINDER;
			detailPanel.add(new JPanel(), gbField1);		
			
			Utils.addRow(detailPanel, disRmanCrossCheck);
		}
		
		if (GUIMessage.isSAPApptype(getAppTypeId())) {
			detailPanel.add(SapExeFolderLb, gbLabel1);
			detailPanel.add(SapExeFolderTf, gbField1);
			SapExeFolderTf.setPreferredSize(new Dimension(240, 24));				  
			detailPanel.add(new JPanel(), gbButton1);			
			
			detailPanel.add(new JPanel(), gbLabel1);			
			gbField1.anchor = GridBagConstraints.EAST;
			detailPanel.add(SapExeBrowseBt, gbField1);
			gbField1.gridwidth = GridBagConstraints.REMAINDER;
			detailPanel.add(new JPanel(), gbField1);
			SapExeBrowseBt.addActionListener(this);
			SapExeBrowseBt.setMnemonic('q');
			detailPanel.add(new JPanel(), gbField1);
		}

		if (!GUIMessage.isSAPApptype(getAppTypeId())) {
			// The delete-expired-backup checkbox is shown only when is59OrMoreRecentClient is true
			// and is61OrMoreRecentClient is false; otherwise it is hidden but still read by
			// getDeleteExpiredBackup.
			if (ClientsUtil.getInstance(getContext()).is59OrMoreRecentClient(inst
					.getClientId())
					&& !ClientsUtil.getInstance(
							getContext()).is61OrMoreRecentClient(
									inst.getClientId())) {

				detailPanel.add(deleteExpiredBackupCb, gbLabel1);
				detailPanel.add(new JPanel(), gbLabel1);
				detailPanel.add(new JPanel(), gbButton1);
			}

			else
				deleteExpiredBackupCb.setVisible(false);

			detailPanel.add(ctrlFileAutobackupLb, gbLabel1);
			detailPanel.add(ctrlFileAutobackupCb, gbLabel1);
			// The prototype sizes the combo to its Configure_Off text plus a space on each side.
			ctrlFileAutobackupCb.setPrototypeDisplayValue(" "
					+ DialogStringBank.Configure_Off.getI18n() + " ");
			detailPanel.add(new JPanel(), gbButton1);

			blockSizeTf.setPreferredSize(new Dimension(95, 24));
			// Block size row: label, numeric field, and the hint that 0 turns block size off.
			JPanel blockSizeBox = GridbagHelper.createHorizontalBox(new JComponent[] {
					blockSizeLb, blockSizeTf,
					new JSLabel(SELECTING_0_WILL_DISABLE_BLOCK_SIZE)});
			GridbagHelper.addPanel(detailPanel, blockSizeBox);
		}
		
		//*** END OF NON-SAPApptype fields
		
		///////////filler panel
		GridbagHelper.addPanelStretched(detailPanel, new JPanel());
	
		connectLb1.setDisplayedMnemonic('C');
		connectLb1.setLabelFor(connectTf1);
		connectLb2.setHorizontalAlignment(SwingConstants.CENTER);
		// Both password fields are read-only; gaining focus opens the retype dialog in
		// focusGained, and that is the only way connectString2 and catalogConnect2 get set.
		connectTf2.addFocusListener(this);
		connectTf2.setEditable(false);
		connectLb3.setHorizontalAlignment(SwingConstants.CENTER);
	
		catalogConnectCb.setMnemonic('U');
		catalogConnectLb2.setHorizontalAlignment(SwingConstants.CENTER);
		catalogConnectTf2.addFocusListener(this);
		catalogConnectTf2.setEditable(false);
		catalogConnectLb3.setHorizontalAlignment(SwingConstants.CENTER);
	
		TNSAdminDirBt.setMnemonic('B');
		TNSAdminDirLb.setDisplayedMnemonic('T');
		TNSAdminDirLb.setLabelFor(TNSAdminDirTf);
		TNSAdminDirBt.addActionListener(this);
	
		// The five archive log destination buttons are wired to actionPerformed, which records the
		// matching browseReturn before browsing.
		dest1Lb.setDisplayedMnemonic('1');
		dest1Lb.setLabelFor(dest1Tf);
		dest1Bt.addActionListener(this);
	
		dest2Lb.setDisplayedMnemonic('2');
		dest2Lb.setLabelFor(dest2Tf);
		dest2Bt.addActionListener(this);
	
		dest3Lb.setDisplayedMnemonic('3');
		dest3Lb.setLabelFor(dest3Tf);
		dest3Bt.addActionListener(this);
	
		dest4Lb.setDisplayedMnemonic('4');
		dest4Lb.setLabelFor(dest4Tf);
		dest4Bt.addActionListener(this);
	
		dest5Lb.setDisplayedMnemonic('5');
		dest5Lb.setLabelFor(dest5Tf);
		dest5Bt.addActionListener(this);
		
		// The storage device tab is loaded from the instance. A missing compression choice is
		// replaced first, because setSoftwareCompression reads its id.
		storageDevicePanel = new NewStorageDevicePanel(this);
		storageDevicePanel.setClientIdNameItem(new IdNameItem(inst.getClientId(), inst.getClientName()));
		if(inst.getCompressionWhere() == null)
			inst.setCompressionWhere(new IdNameItem(4, "NO WHERE"));
		storageDevicePanel.setSoftwareCompression(inst.getCompressionWhere().getId());
		storageDevicePanel.setSingleInstancingOption(inst.getSingleInstancingWhere());
		storageDevicePanel.showNetworkAgent(true);
		storageDevicePanel.setNetworkAgent(inst.getNetworkAgents());
		storageDevicePanel.setNetworkThrottle(inst.getNetworkThrottle());
		storageDevicePanel.setCompressionText(DialogStringBank.components_SoftwareCompressionPanel_key6.getI18n());
		storageDevicePanel.setAppId(inst.getEntity());
				
		// Changing the command line policy re-hides the incremental controls via
		// SetInvisibleComponentsInSPPanel.
		this.SComboBox1.addActionListener(this);
		
		dataPathBtn.addActionListener(this);
		// The command line data path button stays hidden; only AdataPathBtn is shown, and only for
		// SAP app types.
		dataPathBtn.setVisible(false);
		IncrDataPathBtn.addActionListener(this);
		
		AdataPathBtn.addActionListener(this);
  		 
		
		Box topBox = Box.createHorizontalBox();
		JSLabel label = new JSLabel(DialogStringBank.dialog_OracleInstancePropertyDialog_key8
																								.getI18n());
		topBox.add(label);
		topBox.setAlignmentX(LEFT_ALIGNMENT);
		
		Box bBox = Box.createHorizontalBox();
		// The prototype string only fixes the combo's display width.
		this.SComboBox1.setPrototypeDisplayValue("ABC DEF GHI JKL " +
		"MNO PQR STU");
		bBox.add(this.SComboBox1);
		bBox.add(Box.createHorizontalStrut(15));
		bBox.add(dataPathBtn);
		bBox.setAlignmentX(LEFT_ALIGNMENT);
		  
		   //Code to show the primary SP if In incremental Mode
		Box PSPBox = Box.createHorizontalBox();
		PSPBox.add(this.IncrSPLabel);
		PSPBox.add(Box.createHorizontalStrut(15));
		PSPBox.add(IncrSPVal);
		PSPBox.setAlignmentX(LEFT_ALIGNMENT);
		
		Box PSPBtnBox = Box.createHorizontalBox();
		PSPBtnBox.add(Box.createHorizontalGlue());
		PSPBtnBox.add(IncrDataPathBtn);
		IncrDataPathBtn.setVisible(false);
		PSPBtnBox.setAlignmentX(LEFT_ALIGNMENT);
		
		Box TBox1 = Box.createVerticalBox();
		TBox1.add(Box.createVerticalStrut(25));
		TBox1.add(topBox);
		TBox1.add(Box.createVerticalStrut(5));
		TBox1.add(bBox);
		TBox1.add(Box.createVerticalStrut(50));
		TBox1.add(PSPBox);
		TBox1.add(Box.createVerticalStrut(5));
		TBox1.add(PSPBtnBox);
		cBackupPanel.add(TBox1);
		Box box1 = Box.createHorizontalBox();
		box1.add(new JSLabel(DialogStringBank.
												 Storage_Policy_used_for_all_Archive_Log_backups7
												 .getI18n()));
		box1.setAlignmentX(LEFT_ALIGNMENT);
		
		Box bBox1 = Box.createHorizontalBox();
		cmbArchLogSP.setMaximumSize(new Dimension (250,24));
		// A log policy change calls updateStream(false), which resets the stream limit from the
		// new library.
		cmbArchLogSP.addActionListener(this);
		bBox1.add(cmbArchLogSP);
		bBox1.add(Box.createHorizontalStrut(15));
		bBox1.add(AdataPathBtn);
		AdataPathBtn.setVisible(false);
		bBox1.setAlignmentX(LEFT_ALIGNMENT);
		   
		Box indexStreamBox = Box.createHorizontalBox();
		if( GUIMessage.isSAPApptype(getAppTypeId())) {
			AdataPathBtn.setVisible(true);
		}
		indexStreamBox.add(indexStreamLb);
		indexStreamBox.add(Box.createHorizontalStrut(12));
	
		// Caps the stream field's width inside the horizontal box.
		indexStreamTf.setMaximumSize(new Dimension(35,24));
			indexStreamBox.add(indexStreamTf);
	 
		indexStreamBox.setAlignmentX(LEFT_ALIGNMENT);
	
		Box TBox2 = Box.createVerticalBox();
		TBox2.add(Box.createVerticalStrut(30));
		TBox2.add(box1);
		TBox2.add(Box.createVerticalStrut(5));
		TBox2.add(bBox1);
		TBox2.add(Box.createVerticalStrut(25));
		TBox2.add(indexStreamBox);
	
		JPanel log = new JPanel();
		log.add(TBox2);
		storageDevicePanel.setPanelList(StringBank.COMMAND_LINE_BACKUP,cBackupPanel,0);
		storageDevicePanel.setPanelList(StringBank.LOG_BACKUP,log,1);
		storageDevicePanel.setSoftwareCompressionPanelIndex(2);
		storageDevicePanel.addPanelsToTab();
		
		// The encryption panel is built in every full layout, but it becomes a tab only when
		// encryption is licensed.
		m_encryptionPanel = new EncryptionPanel(CvEntity.getAppIdItem(inst), inst.getEncryptionType());
		m_encryptionPanel.addDisplayInfo(DialogStringBank.dialog_DB2InstancePropertyDialog_key137
													 .getI18n())	;
		
		// add panels
		super.addPanel(StringBank.GENERAL,JPanel1);
		super.addPanel(StringBank.DETAILS_1,detailPanel);
		if (this.showStoragePolicy) {
			super.addPanel(StringBank.STORAGE_DEVICE,storageDevicePanel);
		}
		// With an encryption license the tab is added and recorded for the help ID list. It is
		// disabled, not removed, when the client does not have encryption enabled.
		if (LicenseType.instance(getContext()).isEncryptionLicensed()) {
			super.addPanel(StringBank.ENCRYPTION_1, m_encryptionPanel);
			setEncryptionPanelAdded(true);
			if (!ClientsNode.instance(getContext()).isEncryptionEnabledForClientWithID(inst.getClientId())) {
                int indexOfEncryptionTab = tabbedPane.indexOfTab(StringBank.ENCRYPTION_1.getI18n());
                tabbedPane.setEnabledAt(indexOfEncryptionTab, false);
			}
		}
		// app type 61: SAP for Oracle
		if(ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(inst.getClientId()) 
			&& inst.getAppTypeId() == 61 ){
			// The snap panel is built only for a known client (id not 0) with snap backups
			// enabled, or when the snap license check passes. It becomes a tab only when
			// showArrayManagementOnJavaGUI is true.
			IDataService dataService = DataService.getInstance(getContext()).getDataService();
			if(inst.getClientId() != 0 && (1 == dataService.getClient(inst.getClientId()).getEnableSnapBackups()|| LicenseType.isNetAppSnapPresent() )){
					
				snapProxyPanel = new SnapProxyPanel(new SnapProxyDTO(), inst);
				Utils.fillRemaining(snapProxyPanel);
				if (true == Utilities.showArrayManagementOnJavaGUI()) {
					tabbedPane.add(DialogStringBank.Snap_Protect_Operations,  snapProxyPanel);
				}
			}
		}
		
		// init runs after every tab exists, so it can copy the instance values into fields that
		// are already laid out.
		init(editable);
			
		//to populate the storage combo
		new Runnable(){
			// This Runnable is called directly with run(), so the policy combos are filled on the
			// constructing thread before getSecurityAlert starts. SEND and RETURN bracket the work
			// in outStanding.
			public void run(){
				sendReturn(SEND);
				 Vector v  = DevicesNode.instance(
				             getContext()).getStandardDevices(inst.getEntity());
				
				Object selectedDevice = null;
				Object selectedIndexDevice =null;
				if(OracleInstancePropertyDialog.this.inst !=null){
					selectedDevice =OracleInstancePropertyDialog.this.inst.getCStoragePolicy();
					selectedIndexDevice =OracleInstancePropertyDialog
					.this.inst.getIndexArchiveGroup();
				}

				boolean containSelectedDevice =false;
				boolean containIndexDevice = false;
				// The same device list feeds both the command line and log combos. A stored policy
				// is matched by its toString name and then replaced by the list's own node, so
				// setSelectedItem picks an element the model contains.
				for (int i = 0; i < v.size (); i ++){
					CommNetTreeNode device = (CommNetTreeNode)v.elementAt (i);
					comboModel.addElement(device);
					comboModel3.addElement(device);

					if (selectedDevice != null) {
						if(device.toString().equals(selectedDevice.toString())) {
							containSelectedDevice = true;
							selectedDevice = device;
						}
					}
					if (selectedIndexDevice != null) {
						if(device.toString().equals(selectedIndexDevice.toString())) {
							containIndexDevice = true;
							selectedIndexDevice = device;
						}
					}
				}
				//if not contain any devices, the following selection will be no-action.
				if (!containSelectedDevice) selectedDevice = null;
				if (!containIndexDevice) {selectedIndexDevice = null;}

				// A policy the instance names but the list lacks leaves that combo with no
				// selection, which hasNoStoragePolicy later reports.
				comboModel.setSelectedItem (selectedDevice);
				comboModel3.setSelectedItem (selectedIndexDevice);

				SetInvisibleComponentsInSPPanel((DeviceNode)selectedDevice);
				
				// The default policy combo is filled only for a new instance, and its selection is
				// cleared so the user has to choose one explicitly.
				if (OracleInstancePropertyDialog.this.inst != null &&
						OracleInstancePropertyDialog.this.inst.getId() < 0) {
					for (int i = 0; i < v.size (); i++) {
						CommNetTreeNode device = (CommNetTreeNode)v.elementAt (i);
						comboModel2.addElement (device);
					}
					comboModel2.setSelectedItem (null);
				}
				//Regarding the maximum number of streams 
				updateStream(true);
				sendReturn(RETURN);
			}
		}.run () ;
		// Builds the security tab in the background for an existing instance.
		getSecurityAlert();
	
		// The status text asks the user to press refresh; no status is fetched automatically.
		statusTf.setText(DialogStringBank.click_refresh_to_get_status
																		.getI18n());
	    
	// Must run before the dialog is used, because the flag getters and the data path dialogs read
	// the four AppToDataPathItems fields it sets.
	initDatapathFieldsFromInstance();
	// newInst chooses between the creation help IDs and the properties help IDs below.
	if (this.inst != null && this.inst.getId() <= 0) {
			newInst = true;
	}

	// Help IDs are assigned by tab position, so the sequence must follow the tab order above.
	// Encryption takes a slot only when its tab was added. For example, an existing instance
	// without encryption maps indices 0 to 4 to General, Details, UserCommand, Security and Alert.
	int tabIndex = 0;
	if(inst.isOnDemand()) {
		addIDForTab(tabIndex++, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(General-UNIX)");
		addIDForTab(tabIndex++, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(Security)");	
	} else if(!newInst) {
		addIDForTab(tabIndex++, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(General-UNIX)");
		addIDForTab(tabIndex++, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(Details)");
		addIDForTab(tabIndex++, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(UserCommand)");
         if (this.isEncryptionPanelAdded()){
             addIDForTab(tabIndex++, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(Encryption)");
         }
		addIDForTab(tabIndex++, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(Security)");
		addIDForTab(tabIndex++, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(Alert)");
	} else {
		addIDForTab(tabIndex++, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-CreatingNewInstance(GeneralUnix)");
		addIDForTab(tabIndex++, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-CreatingNewInstance(Details)");
		addIDForTab(tabIndex++, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-CreatingNewInstance(UserCommand)");
		if(this.isEncryptionPanelAdded()){
            addIDForTab(tabIndex++, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-CreatingNewInstance(Encryption)");
		}
	}
	
	
	createHelpBroker(Utilities.ORACLEHELPMODULE);
	enableHelpKey(0);
	{
		// A block scope keeps extension and storPolTP local to the listener setup.
		final String extension = Utilities.getHelpModuleExtension(23);
		JTabbedPane storPolTP = storageDevicePanel.getTabbedPanel();
		storPolTP.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent cEvent) {
				// Index 2 is the storage device tab's position; its help ID is replaced whenever
				// the inner sub-tab changes, with cases 0 and 1 matching the command line and log
				// panels.
				int tabIndex = 2;
				if(newInst) {
					switch(storPolTP.getSelectedIndex()) {
						case 0:
							OracleInstancePropertyDialog.this.addIDForTab(tabIndex,"english-en-us-" + extension 
								+ "-NO_TOCHEADINGS.txt-CreatingNewInstance(UserCommand)");
						break;
						case 1:
							OracleInstancePropertyDialog.this.addIDForTab(tabIndex,"english-en-us-" + extension 
								+ "-NO_TOCHEADINGS.txt-CreatingNewInstance(LogBackup)");
						break;
						default:
							OracleInstancePropertyDialog.this.addIDForTab(tabIndex,"english-en-us-" + extension 
								+ "-NO_TOCHEADINGS.txt-PipelineConfigurationDialog");
						break;
					}
		
				} else {
					switch(storPolTP.getSelectedIndex()) {
						case 0:
							OracleInstancePropertyDialog.this.addIDForTab(tabIndex,"english-en-us-" + extension 
															+ "-NO_TOCHEADINGS.txt-InstanceProperty(UserCommand)");
						break;
						case 1:
							OracleInstancePropertyDialog.this.addIDForTab(tabIndex,"english-en-us-" + extension 
															+ "-NO_TOCHEADINGS.txt-InstanceProperty(LogBackup)");
						break;
						default:
							OracleInstancePropertyDialog.this.addIDForTab(tabIndex,"english-en-us-" + extension 
														+ "-NO_TOCHEADINGS.txt-PipelineConfigurationDialog");
						break;
					}
				}
			}
		});
	}
	// pack runs after every synchronous tab is in place; the security tab arrives later from the
	// pooled job.
	pack();
	setLocationRelativeTo(BaseFrame.instance());
	
		// With the storage tab hidden, the user cannot choose policies, so the first entry of each
		// combo is selected to get past hasNoStoragePolicy on OK.
		if(!showStoragePolicy) {
				if( SComboBox2.getModel().getSize()> 0 )
					SComboBox2.setSelectedIndex(0);
				
				if( SComboBox1.getModel().getSize()> 0 )
					SComboBox1.setSelectedIndex(0);
				
				if( cmbArchLogSP.getModel().getSize()> 0 )
					cmbArchLogSP.setSelectedIndex(0);
		}
			return;
    	}
    	// Path for on-demand instances on Unix or Windows clients: only the short General tab is
    	// built.
    	setOnDemandProperty();
    }
    /**
     * On-demand layout: client, agent, instance name and optional billing rows as plain labels,
     * followed by the security tab job and the on-demand help IDs.
     */
    private void setOnDemandProperty() {
	JPanel1.setLayout(new GridBagLayout());		    
	Utils.addRow(JPanel1, new JSLabel(StringBank.CLIENT_COMPUTER.getI18n()),
			 	  new JSLabel(inst.getClientName()), true);
	Utils.addRow(JPanel1, new JSLabel(StringBank.IDATAAGENT2.getI18n()),
			 	  new JSLabel(inst.getAppTypeName()));
	Utils.addRow(JPanel1, new JSLabel(StringBank.INSTANCE_NAME_1.getI18n()),
			 	  new JSLabel(inst.getName()));			 	                    
		if(RuntimeContext.showBilling()) {
			Utils.addRow(JPanel1, new JSLabel(DialogStringBank.Billing_Department.getI18n()),
					 	  new JSLabel(inst.getDepartmentString()));			 	                    
		} 			 	                          
		Utils.fillRemaining(JPanel1);
		super.addPanel(StringBank.GENERAL.getI18n(),JPanel1);
		getSecurityAlert();
	
		createHelpLinksForOnDemandPropertyDialog();
    
		pack();
		setLocationRelativeTo(BaseFrame.instance());
    }
    /**
     * Help IDs for the on-demand layout, where tab 0 is General and tab 1 is the security tab
     * added by getSecurityAlert.
     */
    private void createHelpLinksForOnDemandPropertyDialog() {
		int tabIndex = 0;
		addIDForTab(tabIndex++, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(General-UNIX)");
		addIDForTab(tabIndex++, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(Security)");
		createHelpBroker(Utilities.ORACLEHELPMODULE);
    }

    /**
     * True when the node id is zero or below; set in the constructor and read by the help listener
     * and the response receiver.
     */
    boolean newInst = false;
	/**
	 * Enables or disables all five catalog connect widgets together, following the checkbox. It is
	 * called from init and on each checkbox click.
	 */
	private void enableDisableControlsBasedOnUseCatalogConnect() {
		catalogConnectTf1.setEnabled(useCatalogConnect());
		catalogConnectLb2.setEnabled(useCatalogConnect());
		catalogConnectTf2.setEnabled(useCatalogConnect());
		catalogConnectLb3.setEnabled(useCatalogConnect());
		catalogConnectTf3.setEnabled(useCatalogConnect());
	}
	public boolean isEncryptionPanelAdded() {
		return m_isEncryptionPanelAdded;
	}
	public void setEncryptionPanelAdded(boolean added) {
		this.m_isEncryptionPanelAdded = added;
	}
	/**
	 * Pooled job that builds the security panel for a saved instance only. The new or the old
	 * panel type is chosen by isNewSecurityEnabled, and the tab is skipped when isLittleQOem is
	 * true. okButtonActionPerformed later saves whichever panel exists.
	 */
	void getSecurityAlert() {
		ThreadPoolManager.runJobInSharedInstance(new Runnable(){
			public void run(){
				if (inst != null) {
					if (inst.getId() > 0) {
					sendReturn(SEND);
					if (Utilities.isNewSecurityEnabled()) {
						securityPanelNew = new SecurityPanelNew(getContext(), inst.getEntity(), OracleInstancePropertyDialog.this);
						securityPanelNew.setEditable(editable);
						if (!OEMType.isLittleQOem())
							addPanel(StringBank.SECURITY, securityPanelNew) ;
					} else {
						securityPanel = new SecurityPanel(inst);
						securityPanel.setEditable(editable);
						if (!OEMType.isLittleQOem())
							addPanel(StringBank.SECURITY, securityPanel) ;
					}	
					sendReturn(RETURN);
					}
				}
			}
		});
	}
  
	/**
	 * The status text is filled by a pooled job, so this method returns before the status arrives.
	 */
	public IdNameItem getStatus() {
	ThreadPoolManager.runJobInSharedInstance(new Runnable(){
		public void run(){
			statusBt.setEnabled(false);
			statusTf.setText(inst.getOStatus().toString());
			statusBt.setEnabled(true);
		}
	}); 

		return null;
	}
	
	/**
	 * Count of loading jobs in flight. SEND increments it and RETURN decrements it; the method is
	 * synchronized because pooled jobs and the constructor both update it.
	 */
	int outStanding = 0;
	final static int SEND =1, RETURN = 2;
	synchronized void sendReturn(int sendReturn) {
		if (sendReturn == SEND) {
			outStanding ++;
		} else {
			outStanding --;
		}
	}
	
	/**
	 * Sets the archive stream field and its limit. refreshDisplay true takes the instance's stored
	 * value, false keeps what is typed. The limit comes from the selected log library; if the
	 * selection is null or not a DeviceNode, the exception is swallowed and 200 stays. The field's
	 * maximum is the larger of the value and the limit, so an existing value is never cut: stored
	 * 8 with a 4-stream library shows 8 with maximum 8, but maxAllowedIndexStreamValue becomes 4
	 * and makeMin rejects it.
	 */
	void updateStream(boolean refreshDisplay) {

		try {
			int str = 1;
			if (refreshDisplay) {
				if (inst != null) {
					str = inst.getIndexStream();
				}
			} else {
				str = indexStreamTf.getInt();
			}
			indexStreamTf.setMinValue(1);
			int max = 200;
			try {
				DeviceNode lib = (DeviceNode) comboModel3.getSelectedItem();
				max = lib.getNoOfStreams();
				maxAllowedIndexStreamValue = max;
			} catch (Exception ex) {}
			max = Math.max(str, max);
			indexStreamTf.setMaxValue(max);
			indexStreamTf.setInt(str);
		} catch (Exception ex) {}
	}
	
    /**
     * Copies the instance's stored values into the widgets. It is called once from the constructor
     * after the tabs are built; nothing happens when inst is null.
     */
    void init(boolean editable) {
    	setEditable(editable);
    	if (inst != null) {
    		if(inst.getCompressionWhere() == null)
    			inst.setCompressionWhere(new IdNameItem(4, "NO WHERE"));
    		JLabel12.setText(inst.getClientName());    		
    		JLabel45.setText(inst.getAppTypeName());
    		instanceNameTf.setText(inst.toString());
			JLabel5.setText(inst.getVersion().getVersion());
			uiDBIDValueLb.setText(inst.getDbId());
			userTf.setText(inst.getUser());
			homeTf.setText(inst.getHome());
			String catalogConnect1 = inst.getCatalogConnect1();
			
			// The catalog checkbox is set from the instance only for app types that are not SAP,
			// because only those layouts show it.
			if (!GUIMessage.isSAPApptype(getAppTypeId())) {
				catalogConnectCb.setSelected(inst.isCatalogConnectEnabled());
			}
			
			this.disRmanCrossCheck.setSelected(inst.isDisableRmanCrossCheck()) ;
			this.disRmanCrossCheck.addActionListener(this) ;
			
			// Runs after the checkbox is set so the catalog fields start with the matching enabled
			// state.
			enableDisableControlsBasedOnUseCatalogConnect();
			catalogConnectTf1.setText(catalogConnect1);
			catalogConnectTf3.setText(inst.getCatalogConnect3());
			connectTf1.setText(inst.getConnectString1());
			connectTf3.setText(inst.getConnectString3());
			
			startupFileTf.setText(inst.getStartupFile());

			String str = inst.getDest1();
			dest1Tf.setText(str);

			str = inst.getDest2();
			dest2Tf.setText(str);

			str = inst.getDest3();
			dest3Tf.setText(str);

			str = inst.getDest4();
			dest4Tf.setText(str);

			str = inst.getDest5();
			dest5Tf.setText(str);

			str = inst.getTNSAdminDir();
			TNSAdminDirTf.setText(str);

			proxyCopy.setSelected(inst.getProxyCopy());

			deleteExpiredBackupCb.setSelected(inst.getDeleteExpiredBackup());
			// The stored integer is used directly as the combo index: 0 not configured, 1 on, 2
			// off, in ctrlFileAutobackupSpec order.
			ctrlFileAutobackupCb.setSelectedIndex(inst.getCtrlFileAutobackupCfg());

			long blockSize = inst.getBlockSize();
			blockSizeTf.setLong(blockSize);
			if (GUIMessage.isSAPApptype(inst.getAppTypeId())) {
				sapDataPathVal.setText(inst.getSapDataPath());
				SapExeFolderTf.setText(inst.getSapExeFolder());
			}
		}
    }
	
	/**
	 * Trimmed SAP data path text.
	 */
	public String getSAPDataPath() {
		return sapDataPathVal.getText().trim();
	}
	
	/**
	 * Values compared with getOracleClientBrowseAppTypeId in the constructor to choose the path
	 * field variant.
	 */
	static int CV_DEFAULT_APPTYPE_OS_WINDOWS = 1;
    static int CV_DEFAULT_APPTYPE_OS_UNIX = 2;  
    
	/**
	 * Field labels that makeMin also uses as the names in its list of missing fields.
	 */
	static String ORACLEUSER = StringBank.ORACLE_USER_1.getI18n();
    static String ORACLEHOME = DialogStringBank.ORACLE_HOME7.getI18n();
    static String CONNECTSTRING =  StringBank.CONNECT_STRING_1.getI18n();
    static String CATALOGCONNECT = DialogStringBank.Catalog_Connect7.getI18n();
    
	JPanel JPanel1 = new JPanel();
	JSLabel JLabel1 = new JSLabel();
	JSLabel JLabel2 = new JSLabel();
	NameTextField instanceNameTf = new NameTextField(32, "");
	JSLabel JLabel4 = new JSLabel();
	JSLabel JLabel5 = new JSLabel();
	protected JSLabel uiDBIDLb = new JSLabel(DBID);
	protected JSLabel uiDBIDValueLb = new JSLabel("");
	JSLabel JLabel44 = new JSLabel();
	JSLabel JLabel45 = new JSLabel();
	JSLabel JLabel6 = new JSLabel();
	JSLabel JLabel12 = new JSLabel();
	JSLabel userLb = new JSLabel(ORACLEUSER);
	JSLabel homeLb = new JSLabel(ORACLEHOME);
	JSLabel statusLb = new JSLabel(DialogStringBank.ORACLE_Status7.getI18n());
	JSLabel statusTf = new JSLabel();
	NonDefaultButton statusBt = new NonDefaultButton(StringBank.REFRESH
																												.getI18n());
	
	NameTextField userTf = new NameTextField(64);
	JTextField homeTf = new JTextField();
	NonDefaultButton homeBrowseBt = new NonDefaultButton(StringBank.BROWSE
																															 .getI18n());
	JSLabel sapDataPathLb = new JSLabel(DialogStringBank.SAP_DATA_PATH7.getI18n());
	JTextField sapDataPathVal = new JTextField();
	NonDefaultButton sapDataHomeBrowseBt = new NonDefaultButton(StringBank
																															.BROWSE.getI18n());
	
	//only for SAP
	public NonDefaultButton browseButton1 = new NonDefaultButton(StringBank.BROWSE
																																	.getI18n());
	

	JPanel detailPanel = new JPanel();
	JPanel cBackupPanel = new JPanel();
	JSLabel TNSAdminDirLb = new JSLabel(StringBank.TNS_ADMIN_NOT_REQUIRED_1
																	.getI18n());
	JTextField TNSAdminDirTf = new JTextField();
	
	JSLabel SapExeFolderLb = new JSLabel(DialogStringBank.
																			 SAP_EXE_Folder_3Required47.getI18n());
	JTextField SapExeFolderTf = new JTextField();
	NonDefaultButton SapExeBrowseBt = new NonDefaultButton(StringBank.BROWSE
																												 .getI18n());
	JSLabel oraLibLocLb = new JSLabel(DialogStringBank.Oracle_Library_Location7
																		.getI18n());
	JTextField oraLibLocTf = new JTextField();
	
	
	NonDefaultButton TNSAdminDirBt = new NonDefaultButton(StringBank.BROWSE
																														.getI18n());
	JCheckBox catalogConnectCb = new JCheckBox(DialogStringBank.
																						 Use_Catalog_Connect7.getI18n());
	JTextField catalogConnectTf1 = new JTextField();
	JSLabel catalogConnectLb2 = new JSLabel("/");
	JPasswordField catalogConnectTf2 = new JPasswordField();
	JSLabel catalogConnectLb3 = new JSLabel("@");
	JTextField catalogConnectTf3 = new JTextField();
	JSLabel connectLb1 = new JSLabel(OracleInstancePropertyDialog.CONNECTSTRING);
	JTextField connectTf1 = new JTextField();
	JSLabel connectLb2 = new JSLabel("/");
	JPasswordField connectTf2 = new JPasswordField();
	JSLabel connectLb3 = new JSLabel("@");
	JTextField connectTf3 = new JTextField();
	JSLabel startupFileLb = new JSLabel(DialogStringBank.Startup_File7.getI18n());
															  
	JTextField startupFileTf = new JTextField();
	NonDefaultButton startupBrowseBt = new NonDefaultButton(StringBank.BROWSE
																													.getI18n());
	JSLabel dest1Lb = new JSLabel(DialogStringBank.Archive_Log_Destination17
																.getI18n());
	JTextField dest1Tf = new JTextField();
	NonDefaultButton dest1Bt = new NonDefaultButton(StringBank.BROWSE.getI18n());

	JSLabel dest2Lb = new JSLabel(DialogStringBank.Archive_Log_Destination27
																.getI18n());
	JTextField dest2Tf = new JTextField();
	NonDefaultButton dest2Bt = new NonDefaultButton(StringBank.BROWSE.getI18n());

	JSLabel dest3Lb = new JSLabel(DialogStringBank.Archive_Log_Destination37
																.getI18n());
	JTextField dest3Tf = new JTextField();
	NonDefaultButton dest3Bt = new NonDefaultButton(StringBank.BROWSE.getI18n());

	JSLabel dest4Lb = new JSLabel(DialogStringBank.Archive_Log_Destination47
																.getI18n());
	JTextField dest4Tf = new JTextField();
	NonDefaultButton dest4Bt = new NonDefaultButton(StringBank.BROWSE.getI18n());

	JSLabel dest5Lb = new JSLabel(DialogStringBank.Archive_Log_Destination57
																.getI18n());
	JTextField dest5Tf = new JTextField();
	NonDefaultButton dest5Bt = new NonDefaultButton(StringBank.BROWSE.getI18n());

	JCheckBox proxyCopy = new JCheckBox();
    SortedComboBoxModel comboModel = new SortedComboBoxModel ();
	SComboBox SComboBox1 = new SComboBox (comboModel);
	JButton advButton = new JButton(StringBank.ADVANCED.getI18n());		 

  SortedComboBoxModel comboModel3 = new SortedComboBoxModel ();
  SComboBox cmbArchLogSP = new SComboBox (comboModel3);
  /**
   * Archive stream count. Its limits are reset by updateStream, and makeMin checks it against
   * maxAllowedIndexStreamValue.
   */
  JNumericTextField indexStreamTf = new JNumericTextField("1", 
			new NumericDocument(1,2));
  /**
   * Stream limit of the selected log library. It starts at 200 and changes only when updateStream
   * reads a library successfully.
   */
  private int maxAllowedIndexStreamValue = 200 ;
  JSLabel indexStreamLb = new JSLabel(StringBank.NUMBER_OF_ARCHIVE_STREAMS_1
																		.getI18n());	  
  JCheckBox deleteExpiredBackupCb = new JCheckBox(DialogStringBank.
														  Delete_Expired_Backup.getI18n());
				
  private JSLabel ctrlFileAutobackupLb = new JSLabel(DialogStringBank.
													 Ctrl_File_Autobackup7.getI18n());
  /**
   * The order of this array defines the integer saved as ctrlFileAutobackupCfg.
   */
  private String ctrlFileAutobackupSpec[] ={
			 DialogStringBank.Not_configure.getI18n(),
			 DialogStringBank.Configure_On.getI18n(),
			 DialogStringBank.Configure_Off.getI18n()
			};
  private JComboBox ctrlFileAutobackupCb = new JComboBox(ctrlFileAutobackupSpec);
  
  JSLabel blockSizeLb = new JSLabel(DialogStringBank.Block_Size7.getI18n());
  /**
   * The default 262144 is 16 × 16384, so it passes the divisibility check in makeMin unchanged.
   */
  JNumericTextField blockSizeTf = new JNumericTextField("262144", new NumericDocument(0, Long.MAX_VALUE));
  
  SortedComboBoxModel comboModel2 = new SortedComboBoxModel ();
  /**
   * Default storage policy for a new instance. It is filled only in that case and is required by
   * hasNoStoragePolicy when the id is below 0.
   */
  SComboBox SComboBox2 = new SComboBox (comboModel2);
  DescriptionPanel descriptionPanel;
  

    /**
     * On-demand instances skip validation and sending and only save security. Other instances must
     * pass makeMin before the snap data, the security panel (saved instances only) and the server
     * send run. The dialog is only hidden here; the response receiver disposes it.
     */
    public void okButtonActionPerformed(ActionEvent event) {
    	if (inst.isOnDemand() || makeMin()) {
			if(snapProxyPanel != null){
				snapProxyPanel.updateDataInsatncelevel();
		    }
			if (inst != null && !refreshOnCancel && inst.getId() > 0) {
					if (Utilities.isNewSecurityEnabled()) {
						if (securityPanelNew != null)
							securityPanelNew.saveChanges(inst.getEntity());
					} else {
						if (securityPanel != null)
							securityPanel.saveChanges();
					}
			}
			if(!inst.isOnDemand()) this.sendChange();
			this.setVisible(false);
		}
	}
	/**
	 * 0 when no encryption panel exists.
	 */
	public int getEncryptionType() {
		if (m_encryptionPanel != null)
			return m_encryptionPanel.getSelectedEncryption();
		return 0;
	}
	/**
	 * The command line and log policies are always required; a new instance also needs a default
	 * policy. The first missing one switches to its tab (2 or 0) and shows the error, and true
	 * stops makeMin.
	 */
	boolean hasNoStoragePolicy() {
		if (SComboBox1.getSelectedItem() == null
				|| cmbArchLogSP.getSelectedItem() == null) {
			super.goToTab(2);
			Utilities.showErrorMessage(this,StringBank.PLAESE_SELECT_SP_1.getI18n());
			return true;
		}
		if (inst != null && inst.getId() < 0 ) {
			if (SComboBox2.getSelectedItem() == null){
				super.goToTab(0);
				Utilities.showErrorMessage(this,StringBank.PLAESE_SELECT_SP_1.getI18n());
				return true;
			}
		}
		return false;
	}
	
    /**
     * Validates in a fixed order and stops at the first failing group: block size, name rules,
     * storage policies, name clash with a sibling, required text fields (all collected into one
     * message), stream limit, and finally a rename confirmation that never fails validation.
     */
    boolean makeMin() {
    	// The block size must be a multiple of 16384. For example 262144 passes, 0 passes and
    	// turns the feature off, and 100000 fails because it leaves a remainder of 1696.
    	long blocksz = blockSizeTf.getLong() ;
    	if(blocksz % 16384 !=0) {
    		Utilities.showErrorMessage(this, DialogStringBank.
					  block_size_should_be_a_number_divisible_by_16384.getI18n());
    		return false ;
    	}
		if (!instanceNameTf.isValidText()) {
			// The message depends on which rule of the name field failed last; any rule other than
			// the two named ones gets the generic invalid-name text.
			if(instanceNameTf.getLastRuleIdentifier().equals("NameRule")){
				Utilities.showErrorMessage(this, 
					    StringBank.PLEASE_ENTER_VALID_INSTANCE_1
																							.getI18n() );
			}else if(instanceNameTf.getLastRuleIdentifier().equals("NoSpaceRule")){
				Utilities.showErrorMessage(this, DialogStringBank.
				 dialog_OracleInstancePropertyDialog_key29.getI18n());
			}
			else{
				Utilities.showErrorMessage(this,
						StringBank.PLEASE_ENTER_VALID_INSTANCE_1.getI18n());
			}
			
			return false;
		}
		if (hasNoStoragePolicy()) {
			return false;
		}
		String name = instanceNameTf.getText();
		OApplicationNode appNode = (OApplicationNode )inst.getParent();
		// A sibling with the same name blocks the save unless that sibling is this instance's own
		// node, so saving an existing instance under its own name is allowed.
		CommNetTreeNode existingInstanceNode = appNode.getChildOfName(name);
		if (existingInstanceNode != null) {
			if (existingInstanceNode != inst) {
				Utilities.showErrorMessage(DialogStringBank.
						Name_conflicted_with_the_other_instance6.getI18n());
				return false;
			}
		}
		
		// Each missing field adds an indented line and moves to its tab, so the last missing field
		// decides where focus ends. For example, with user and connect string empty, both are
		// listed and focus ends on connectTf1 in tab 1.
		String errors = "";
		if (getUser().length() == 0) {
			errors = errors + "\n        " + ORACLEUSER;
			goToTab(0);
			userTf.requestFocus();
		}
		if (getHome().length() == 0) {
			errors = errors + "\n        " + ORACLEHOME;
			goToTab(0);
			homeTf.requestFocus();
		}
		
		if (getConnectString1().length() == 0) {
			errors = errors + "\n        " +  CONNECTSTRING;
			goToTab(1);
			connectTf1.requestFocus();
		}

		if (!GUIMessage.isSAPApptype(getAppTypeId())) {
			if (useCatalogConnect() && getCatalogConnect1().length() == 0) {
				errors = errors + "\n" +  CATALOGCONNECT;
				goToTab(1);
				catalogConnectTf1.requestFocus();
			}
		}
		if (GUIMessage.isSAPApptype(getAppTypeId())) {
			if(getSapExeFolder().length() == 0) {
				errors = errors + "\n        " + DialogStringBank.SAP_EXE_Folder.getI18n();
				goToTab(1);
				SapExeFolderTf.requestFocus();
			}
		}		
			
		if (errors.length() > 0) {
			Utilities.showErrorMessage(StringBank.
					PLEASE_ENTER_REQUIRED_INFO_1.getI18n() + errors);
			return false;
		}
		
		// Uses the limit that updateStream recorded. For example, a library with 4 streams rejects
		// 8, and the message is formatted with "4".
		if (getIndexStream()>maxAllowedIndexStreamValue)
		{
			Utilities.showErrorMessage(this,
									   Utilities.wrapStringInHtml(
									   MessageFormat.format(
									   DialogStringBank.
									   dialog_OracleInstancePropertyDialog_key188.getI18n(),
									   maxAllowedIndexStreamValue+"")));
			goToTab(2);
			indexStreamTf.requestFocus();
			return false;
		}
		
		// check for rename of instance
		String newName = instanceNameTf.getText();
		// Renaming a saved instance asks for confirmation; a response of 1 puts back the stored
		// name, and validation still succeeds.
		if (inst.getId() > 0 && !newName.equals(inst.toString()))
		{
			String msg = MessageFormat.format(
								DialogStringBank.
							  ORACLE_RENAME_INSTANCE_WARNING.getI18n(), newName);
			int response = Utilities.showYesNoMessage(msg,
											StringBank.CONFIRMATION_1.getI18n());
			if (response == 1)
			{
				// revert to the previous name
				instanceNameTf.setText(inst.toString());
			}
		}
		return true;
    }
	
	/**
	 * The catalog checkbox state; it gates the catalog field check in makeMin and bit 1 of the
	 * properties flags.
	 */
	boolean useCatalogConnect() {
		return catalogConnectCb.isSelected();
	}
	
	/**
	 * Cross-check checkbox state; sets bit 8 of the properties flags.
	 */
	boolean useDisableRmanCrossCheck() {
		return disRmanCrossCheck.isSelected();		
	}
	/**
	 * When true, getOperation reports an update (3), the cancel button refreshes the node, and OK
	 * skips saving security.
	 */
	boolean refreshOnCancel = false ;
	
	
	/**
	 * Codes stored in browseReturn before a browse dialog opens; setSrcPath uses them to choose
	 * the target field.
	 */
	final static int STARTUP_RETURN = 0;
	final static int HOME_RETURN = 1;
	final static int DEST1_RETURN = 2;
	final static int DEST2_RETURN = 3;
	final static int DEST3_RETURN = 4;
	final static int DEST4_RETURN = 5;
	final static int DEST5_RETURN = 6;
	final static int TNS_RETURN = 7;
	final static int SAP_DATA_PATH_RETURN = 8;	
	final static int SAP_EXE_FOLDER_RETURN = 9;
	
	/**
	 * Cancel only refreshes the node when refreshOnCancel is set; dispose releases the node's lock
	 * either way.
	 */
	public void cancelButtonActionPerformed(ActionEvent event) {
		if(refreshOnCancel) {
			inst.gumRefresh() ;
		}
		this.dispose();
	}

	/**
	 * Every close path comes here, so the instance lock is cancelled whether the dialog is
	 * cancelled, saved, or closed by the response receiver.
	 */
	public void dispose() {
		if (inst != null)
			inst.cancelLock();
		super.dispose() ;
	}
	public void helpButtonActionPerformed(ActionEvent ae) {
		super.helpButtonActionPerformed(ae);
	}
	/**
	 * App type 61 uses its own dialog class name in place of the inherited one.
	 */
	public String getDialogClassName() {		
		String hm = super.getDialogClassName();		
		if(this.inst.getAppTypeId() == 61 )
			hm = "SAPOracleInstanceProperty";
		return hm;
	}
	
	/**
	 * Target field code for the browse that is currently open. Only the most recent value counts.
	 */
	int browseReturn = 0;
	
	/**
	 * Each browse action formats its title with toString, which is the current instance name text,
	 * records its target code, and opens the shared client browser.
	 */
	void sapDataPathBrowseAction() {
		String msg = MessageFormat.
								 format(DialogStringBank.
												Browsing_for_SAP_DATA_PATH_of_10012
																.getI18n(), toString());
		browseReturn = SAP_DATA_PATH_RETURN;
		browseAction(msg);
	}
	
	void sapDataExeFolderBrowseAction() {
		String msg = MessageFormat.
								 format(DialogStringBank.
												Browsing_for_SAP_EXE_Folder_of_10012
																.getI18n(), toString());
		browseReturn = SAP_EXE_FOLDER_RETURN;
		browseAction(msg);
	}
	
	void startupBrowseAction() {
		String msg = MessageFormat.
								 format(DialogStringBank.
											  Browsing_for_STARTUP_PFILE_of_10012.getI18n(),
																						 toString());
		browseReturn = STARTUP_RETURN;
		browseAction(msg);
	}

	void homeBrowseAction() {
		String msg = MessageFormat.
								 format(DialogStringBank.
												Browsing_for_ORACLE_HOME_of__10012.getI18n(),
																				  toString());
		browseReturn = HOME_RETURN;
		browseAction(msg);
	}

	void dest1BrowseAction() {
		String msg = MessageFormat.
								 format(DialogStringBank.
							  Browsing_for_Archive_Log_Destination1_of_10012.getI18n(),
																							toString());
		browseReturn = DEST1_RETURN;
		browseAction(msg);
	}

	void dest2BrowseAction() {
		String msg = MessageFormat.
								 format(DialogStringBank.
							  Browsing_for_Archive_Log_Destination2_of_10012.getI18n(),
																							toString());
		browseReturn = DEST2_RETURN;
		browseAction(msg);
	}

	void dest3BrowseAction() {
		String msg = MessageFormat.
								 format(DialogStringBank.
							  Browsing_for_Archive_Log_Destination3_of_10012.getI18n(),
																							toString());
		browseReturn = DEST3_RETURN;
		browseAction(msg);
	}

	void dest4BrowseAction() {
		String msg = MessageFormat.
								 format(DialogStringBank.
							  Browsing_for_Archive_Log_Destination4_of_10012.getI18n(),
																							toString());
		browseReturn = DEST4_RETURN;
		browseAction(msg);
	}

	void dest5BrowseAction() {
		String msg = MessageFormat.
								 format(DialogStringBank.
							  Browsing_for_Archive_Log_Destination5_of_10012.getI18n(),
																							toString());
		browseReturn = DEST5_RETURN;
		browseAction(msg);
	}

	void TNSBrowseAction() {
		String msg = MessageFormat.
			                format(DialogStringBank.
											 Browsing_for_TNS_ADMIN_of_10012.getI18n(),toString());
		browseReturn = TNS_RETURN;
		browseAction(msg);
	}
	
	/**
	 * Finds the ClientNode for this instance's client under ClientsNode and opens a file browser
	 * on it. The dialog itself is passed in, so the chosen path returns through setSrcPath.
	 */
	private void browseAction(String msg) {
		ClientNode mode = (ClientNode) ClientsNode
				.instance(getContext()).getChildOfId(getClient().getId());
		new ClientBrowseDialog(false, this, mode, 0, 1025, 0, msg, false, getAppTypeId())
			.setVisible(true);
	}
	
	/**
	 * Callback from the browser. A null result is ignored; otherwise the path goes to the field
	 * named by browseReturn, and an unknown code changes nothing.
	 */
	public void setSrcPath(Object sp) {
		if (sp == null)
			return;
		String path = ((StringPath) sp).getPath();
		switch (browseReturn) {
		case STARTUP_RETURN:
			startupFileTf.setText(path);
			break;
		case HOME_RETURN:
			homeTf.setText(path);
			break;
		case DEST1_RETURN:
			dest1Tf.setText(path);
			break;
		case DEST2_RETURN:
			dest2Tf.setText(path);
			break;
		case DEST3_RETURN:
			dest3Tf.setText(path);
			break;
		case DEST4_RETURN:
			dest4Tf.setText(path);
			break;
		case DEST5_RETURN:
			dest5Tf.setText(path);
			break;
		case TNS_RETURN:
			TNSAdminDirTf.setText(path);
			break;
			
		case SAP_DATA_PATH_RETURN:
			sapDataPathVal.setText(path);
			break;
		//Case for SAP Exe Folder	
		case SAP_EXE_FOLDER_RETURN:
			SapExeFolderTf.setText(path);
			break;
		}
	}
	/**
	 * Resets both result flags before each send, so a waiter cannot see the answer to an earlier
	 * send.
	 */
	public void sendChange() {
		instanceAdded = false ;
		responseRcvd = false ;
		sendChange(new OracleInstanceResponseReceiver(getContext())) ;
	}
    /**
     * getOperation is evaluated when the arguments are built, so any state that changes the
     * operation must be set before this call. The dialog is passed as both data sources.
     */
    public void sendChange(Observer observer) {
	CommCellRuntimeContext.instance(getContext()).getGUIServer().setOInstanceProperty(inst.getLockHandle(), getOperation(), this, this, observer);
    }

	private boolean isDeleteChange = false ;
	/**
	 * Sends a delete only for an instance still being created (operation 1). isDeleteChange is
	 * raised around the send so getOperation reports 2 while the arguments are built, then cleared
	 * so later sends revert to create. It returns false and sends nothing otherwise.
	 */
	public boolean deleteChange(Observer observer) {
		int op = getOperation() ;
		// only an instance that is being created is deleted this way
		if (op == 1) {
			isDeleteChange = true ;
			sendChange(observer);
			isDeleteChange = false ;
			return true ;
		} 
		return false ;
	}
    
    /**
     * Opens the compression dialog for the selected command line policy. The dialog is cached and
     * reused while the same policy is selected; a different policy id drops the cache and resets
     * the compression choice to none.
     */
    void advAction() {
    	DeviceNode device = (DeviceNode )SComboBox1.getSelectedItem(); 
    	if (device == null) { // no device selected
    		Utilities.showErrorMessage(this, StringBank.PLEASE_SELECT_STORAGE_POLICY
																						 .getI18n());
    		return;
    	}
    
    	device.populate();
    	if (tempDev != null){ // previously selected device may be different
    		if (tempDev.getId () != device.getId ()) {
    			compressionDialog = null; 				 // last selection will not hold, reset compression
    			inst.setCompressionWhere(new IdNameItem(
    					PipelineConfigDialog.COMPRESSION_NOWHERE, "NO WHERE"));
    			
    			tempDev = device;	
    		}
    	} else {
    		tempDev = device;
    	}
    	
    	//If inst is just created ie: if it is a new instance, where will be null
    	if (inst.getCompressionWhere() == null)
    		inst.setCompressionWhere(new IdNameItem(
    				PipelineConfigDialog.COMPRESSION_NOWHERE, "NO WHERE"));
    	
    	if (compressionDialog == null) {
    		compressionDialog = new SelectCompressionTypeDialog(device,
    				inst.getCompressionWhere());
    		compressionDialog.setDisposeOnClose(false);
    	}
    	
    	compressionDialog.setVisible(true);
    }

    /**
     * Routes every registered widget's action by event source. The catalog checkbox updates its
     * fields and warns when unchecked; anything not matched goes to PDialog.
     */
    public void actionPerformed(ActionEvent event) {
    	if (event.getSource() == catalogConnectCb) {
			enableDisableControlsBasedOnUseCatalogConnect();
			if(!useCatalogConnect()) {
				Utilities.showWarningMessage(DialogStringBank.dialog_OracleInstancePropertyDialog_key177.getI18n());
			}
    	} else if (event.getSource() == this.disRmanCrossCheck) {
    		// Turning the cross-check off shows a warning only; the value is read later through
    		// useDisableRmanCrossCheck.
    		if(useDisableRmanCrossCheck()) {
    			Utilities.showWarningMessage(DialogStringBank.dialog_OracleInstancePropertyDialog_key190
																																	 .getI18n());				
    		}
    		return;
    	}  
        else if (event.getSource() == startupBrowseBt) {
    		startupBrowseAction();
    	} else if (event.getSource() == sapDataHomeBrowseBt) {   	   
	    	sapDataPathBrowseAction();	    	
    	} else if (event.getSource() == browseButton1){    
    		//used for display of SAP PATH
    		sapDataPathBrowseAction();	    	
    	} else if (event.getSource() == SapExeBrowseBt) {
	    	sapDataExeFolderBrowseAction();   		
    	} else if(event.getSource() == statusBt) {
			// Refreshes the status in a pooled job, with the button disabled until refreshStatus
			// returns.
			ThreadPoolManager.runJobInSharedInstance(new Runnable(){
				public void run(){
					statusBt.setEnabled(false);
					statusTf.setText(DialogStringBank.gettingStatus.getI18n());
				statusTf.setText(inst.refreshStatus().toString());
					statusBt.setEnabled(true);
				}
			});	
    	} else if (event.getSource() == homeBrowseBt) {
			homeBrowseAction();
    	}  else if (event.getSource() == dest1Bt) {
			dest1BrowseAction();
    	} else if (event.getSource() == dest2Bt) {
			dest2BrowseAction();
    	} else if (event.getSource() == dest3Bt) {
			dest3BrowseAction();
		} else if (event.getSource() == SComboBox1) {
			SetInvisibleComponentsInSPPanel((DeviceNode)(SComboBox1.getSelectedItem()));
		} else if (event.getSource() == cmbArchLogSP) {
			updateStream(false);
    	} else if (event.getSource() == dest4Bt) {
			dest4BrowseAction();
    	} else if (event.getSource() == dest5Bt) {
			dest5BrowseAction();
    	} else if (event.getSource() == TNSAdminDirBt) {
			TNSBrowseAction();
    	} else if (event.getSource() == advButton) {
			advAction();
    	} else if (event.getSource() == this.dataPathBtn) { 
    	    
    	    // Opens the data path editor for the command line policy. It is given the server copy
    	    // and the local copy of the data path items, so changes land in the local copy that
    	    // getAppToDataPathItemsToServerForCmdLineSP later compares.
    	    Object device =  (Object )SComboBox1.getSelectedItem();

    		if(device == null) {
    			Utilities.showErrorMessage(StringBank.
										   YOU_NEED_TO_SELECT_1.getI18n());
    			return;
    		}
    		if(device instanceof DeviceNode) {
		        IdNameItem app = ((DeviceNode)device).getIdNameItem();
		        DataPathsDialog datapathDialog = new DataPathsDialog(app, 
		        									  storageDevicePanel.getAppId(), 
		        									  inst.getCompressionWhere().getId(),
                                                      appToDataPathItemsFromServerForCmdLineSP,
                                                      appToDataPathItemsLocalForCmdLineSP,
                                                      2, true);
		        datapathDialog.setVisible(true);  		    			        	  
    		}	     	
    	 }else if (event.getSource() == this.AdataPathBtn) { 
	    	
		    // Same as the command line case, for the log policy with its own pair of data path
		    // item copies.
		    Object device =  cmbArchLogSP.getSelectedItem();		    
		    if(device == null) {
				Utilities.showErrorMessage(StringBank.
											YOU_NEED_TO_SELECT_1.getI18n());
				return;
		    }	
		    if(device instanceof DeviceNode) {
			     IdNameItem app = ((DeviceNode)device).getIdNameItem();
			     DataPathsDialog datapathDialog = new DataPathsDialog(app,
				 						  storageDevicePanel.getAppId(), 
				 						  inst.getCompressionWhere().getId(),
                                        appToDataPathItemsFromServerForLogSP,
                                        appToDataPathItemsLocalForLogSP,
				 						  4, true);
			     datapathDialog.setVisible(true);	
			}
			} else if (event.getSource() == this.IncrDataPathBtn) { 
			    
			     // The incremental policy button opens the short form of the data path dialog on
			     // the command line policy selection.
			     IdNameItem app = ((DeviceNode) 
                    		(DeviceNode)this.SComboBox1.getSelectedItem()).getIdNameItem();

	    DataPathsDialog datapathDialog = new DataPathsDialog(app, 
	    										storageDevicePanel.getAppId(), 
	    										inst.getCompressionWhere().getId());

    	datapathDialog.setVisible(true);		    				    
    	} else
			super.actionPerformed(event);
	}
    
	// 1 = create, 2 = delete, 3 = update
	public int getOperation() {
		// Order matters: an active delete wins, then refreshOnCancel forces an update, otherwise
		// the id decides. For example, a node with id -1 gives 1 (create) and id 42 gives 3
		// (update).
		if (isDeleteChange) return 2 ;
		
		if (refreshOnCancel) return 3 ;
		
        return (inst.getId() <= 0 ? 1 : 3);
    }

	/**
	 * Reads the compression choice from the storage tab, not from inst; only the id comes from the
	 * widget.
	 */
	public IdNameItem getCompressionWhere() {
		return new IdNameItem(this.storageDevicePanel.getSoftwareCompression(), "COMPRESSION");
	}
	public IdNameItem getClient() {
		return new IdNameItem(inst.getClientId(), inst.getClientName());
	}
	public int getAppTypeId() {
	    if (inst != null){
	      return inst.getAppTypeId();
		}
	  return 0;
	}
    /**
     * Uses the text field rather than the node name, so a rename reaches the server together with
     * the existing id.
     */
    public IdNameItem getInstance() {
		return new IdNameItem(inst.getId(), instanceNameTf.getText());
    }

	/**
	 * Current text of the name field; the browse titles and messages are formatted with it.
	 */
	public String toString() {
		return instanceNameTf.getText();
    }

	/**
	 * A one-element list holding this dialog as its only instance.
	 */
	public List getInstances() {
		List instances = new ArrayList();
		instances.add(this);
		return instances;
    }

	public String getPassword() {
		return null;
    }

	/**
	 * Trimmed text; makeMin treats an empty result as a missing required field, as with the other
	 * trimmed getters.
	 */
	public String getUser() {
		return userTf.getText().trim();
    }

	public String getHome() {
		return homeTf.getText().trim();
    }

	public String getTNSAdminDir() {
		return TNSAdminDirTf.getText().trim();
    }

	public String getCatalogConnect1() {
		return catalogConnectTf1.getText().trim();
    }
	
	public String getSapExeFolder() {
		return SapExeFolderTf.getText().trim();
    }
	
	public String getOraLibLocation() {
		return oraLibLocTf.getText().trim();
    }
	
	 /**
	  * Bit flags sent with the instance: 1 catalog connect, 2 use all data paths on the command
	  * line policy, 4 the same on the log policy, 8 cross-check disabled, 0x10 multiple snap
	  * streams. For example, catalog connect with cross-check disabled gives 1 | 8 = 9.
	  */
	 public int getInstancePropertiesFlags() {
	    int flags = 0;
	    // catalog connect
	    if (useCatalogConnect()) flags |= 1;
	    // use all data paths for the command line storage policy
	    if (this.appToDataPathItemsLocalForCmdLineSP.getFullUseAllFlag()) {
	        flags |= 2;
	    }
	    // use all data paths for the log storage policy
	    if (this.appToDataPathItemsLocalForLogSP.getFullUseAllFlag()) {
	        flags |= 4;
	    }
	    if(useDisableRmanCrossCheck()) {
	    	flags |= 8;
	    }
	    if (this.isAllowMultiStreamsforSnapBackup()) {
	    	flags |= 0x10;
	    }
	    return flags;
	}

	/**
	 * Password text captured by the retype dialog, not read from the masked field; it stays null
	 * until the user retypes it.
	 */
	public String getCatalogConnect2() {
		return catalogConnect2;
	}

	public String getCatalogConnect3() {
		 return catalogConnectTf3.getText().trim();
	}

	public String getConnectString1() {
		return connectTf1.getText().trim();
	}

	public String getConnectString2() {
		return connectString2;
	}

	public String getConnectString3() {
		return new String(connectTf3.getText().trim());
	}

	public String getStartupFile() {
		return startupFileTf.getText().trim();
	}

	public boolean getProxyCopy() {
		return false;
	}
	
	public boolean getDeleteExpiredBackup(){
		return deleteExpiredBackupCb.isSelected();
	}

    public int getCtrlFileAutobackupCfg() {
        return ctrlFileAutobackupCb.getSelectedIndex();
    }
	
	public long getBlockSize(){
		return blockSizeTf.getLong();
	}
		
	public String getDest1() {
		return dest1Tf.getText().trim();
	}

	public String getDest2() {
		return dest2Tf.getText().trim();
	}

	public String getDest3() {
		return dest3Tf.getText().trim();
	}

	public String getDest4() {
		return dest4Tf.getText().trim();
	}

	public String getDest5() {
		return dest5Tf.getText().trim();
	}

	/**
	 * The three policy getters cast the combo selection directly; hasNoStoragePolicy has already
	 * ensured a selection during OK validation.
	 */
	public IdNameItem getCStoragePolicy() {
		return ((CommNetTreeNode)SComboBox1.getSelectedItem()).getIdNameItem();
    }
	
	public IdNameItem getDefaultStoragePolicy() {
		return ((CommNetTreeNode)SComboBox2.getSelectedItem()).getIdNameItem();
    }
	
	public IdNameItem getDefaultIStoragePolicy() {
		return ((CommNetTreeNode)cmbArchLogSP.getSelectedItem()).getIdNameItem();
    }
	
	/**
	 * Current field value; makeMin compares it with maxAllowedIndexStreamValue.
	 */
	public int getIndexStream() {
		
		return indexStreamTf.getInt();
	}
	
	public IdNameItem getThreadID() {
		return new IdNameItem(0,"");
	}
	/**
	 * The network and single-instancing values come from the storage device tab, which was seeded
	 * from inst in the constructor.
	 */
	public int getSingleInstancingWhere() {
		return storageDevicePanel.getSingleInstancingWhere();
	}
	public int getNetworkAgents(){
		return storageDevicePanel.getNetworkAgent();
	}
	public int getNetworkThrottle(){
		return storageDevicePanel.getNetworkThrottle();
	}
	/**
	 * Passwords entered through RetypePasswordDialog; each is null until the user retypes it, and
	 * getConnectString2 and getCatalogConnect2 return it as is.
	 */
	String connectString2 = null, catalogConnect2 = null;
	/**
	 * Toggle that separates the first focus on a password field, which opens the retype dialog,
	 * from the next focus event, which is passed on to the field after it.
	 */
	boolean ignore = false;
	
	/**
	 * Server and local copies of the data path items for each policy. The local copy is edited,
	 * and the getAppToDataPathItemsToServer methods send only the difference.
	 */
	private AppToDataPathItems appToDataPathItemsFromServerForLogSP;
	private AppToDataPathItems appToDataPathItemsLocalForLogSP;
	private AppToDataPathItems appToDataPathItemsFromServerForCmdLineSP;
	private AppToDataPathItems appToDataPathItemsLocalForCmdLineSP;

	/**
	 * First focus: ignore flips to true and the retype dialog runs; a non-null result replaces
	 * both the stored password and the masked text. The next focus event on either field resets
	 * ignore and moves focus to that row's third field, so the prompt does not reopen.
	 */
	public void focusGained(FocusEvent event) {
		if (ignore) {
			ignore = false;
			if (event.getSource() == connectTf2) {
				connectTf3.requestFocus();
			} else {
				catalogConnectTf3.requestFocus();
			}
		} else {
			ignore = !ignore;
			if (event.getSource() == connectTf2) {
				connectString2 = new RetypePasswordDialog(getContext(),
														  connectString2).getText();
				if (connectString2 != null) {
					connectTf2.setText(connectString2);
				}
			} else {
				catalogConnect2 = new RetypePasswordDialog(getContext(), catalogConnect2).getText();
				if (catalogConnect2 != null) {
					catalogConnectTf2.setText(catalogConnect2);
				}
			}
		}
	}

	public void focusLost(FocusEvent event) {
	}
	
	public boolean isOnDemand(){
	    	return inst.isOnDemand(); 
	    }

	/**
	 * Valid only after the response for the latest sendChange has arrived; check isResponseRcvd
	 * first.
	 */
	public boolean isInstanceAdded() {
		return instanceAdded;
	}
	
	public boolean isResponseRcvd() {
		return responseRcvd;
	}
	/**
	 * Lets another component choose the log policy; the combo's action listener then updates the
	 * stream limit.
	 */
	public void setArchLogSP(CommNetTreeNode tempNode) {
		cmbArchLogSP.setSelectedItem(tempNode);
	}	
	private boolean isEditingInstance() {
		return(inst != null && inst.getId() > 0);
	} 
	/**
	 * For a saved instance, takes the server data path items and the use-all bits 2 and 4 from the
	 * instance flags. Missing items become empty objects. The local copies are clones of the
	 * server ones, so edits can later be compared against the originals.
	 */
	private void initDatapathFieldsFromInstance() {
		if(isEditingInstance()) {
			appToDataPathItemsFromServerForLogSP = inst.getAppToDataPathItemsFromServerForLogSP();
			appToDataPathItemsFromServerForCmdLineSP = inst.getAppToDataPathItemsFromServerForCmdLineSP();			
		}

		if (appToDataPathItemsFromServerForLogSP == null) {
			appToDataPathItemsFromServerForLogSP = new AppToDataPathItems();
		}
		if (appToDataPathItemsFromServerForCmdLineSP == null) {
			appToDataPathItemsFromServerForCmdLineSP = new AppToDataPathItems();
		}
		
		if(isEditingInstance()) {
			boolean isUseAllOnCmdLinePathSet = Utilities.isFlagSet(inst.getInstancePropertiesFlags(),
					2L);					

			boolean isUseAllOnLogPathSet = Utilities.isFlagSet(inst.getInstancePropertiesFlags(),
					4L);					

			appToDataPathItemsFromServerForCmdLineSP.setFullUseAllFlag(isUseAllOnCmdLinePathSet);
			appToDataPathItemsFromServerForLogSP.setFullUseAllFlag(isUseAllOnLogPathSet);
		}
		appToDataPathItemsLocalForLogSP = (AppToDataPathItems) appToDataPathItemsFromServerForLogSP.clone();
		appToDataPathItemsLocalForCmdLineSP = (AppToDataPathItems) appToDataPathItemsFromServerForCmdLineSP.clone();		
		}
	/**
	 * Only the difference between the local and server items is returned, so an unchanged policy
	 * sends no data path changes.
	 */
	public AppToDataPathItems getAppToDataPathItemsToServerForLogSP() {
		return AppToDataPathItems.getDiffAppToDataPathItems(appToDataPathItemsLocalForLogSP,appToDataPathItemsFromServerForLogSP);
	}
	
	public AppToDataPathItems getAppToDataPathItemsToServerForCmdLineSP() {
		return AppToDataPathItems.getDiffAppToDataPathItems(appToDataPathItemsLocalForCmdLineSP,appToDataPathItemsFromServerForCmdLineSP);
	}
	public String getDescription() {
		return descriptionPanel.getDescription();
	}
	/**
	 * The snap getters delegate to inst rather than to any widget in this dialog.
	 */
	public int getInstLevelSnapEngine()
	{
		return inst.getInstLevelSnapEngine();
	}
	public IdNameItem getInstLevelSnapProxyIdName()
	{
		return inst.getInstLevelSnapProxyIdName();
	}
	public int 	getNumberofStreamsforSnapBackup()
	{
		return inst.getInstLevelNumberofStreamsforSnapBackup();
	}
	
	public boolean isAllowMultiStreamsforSnapBackup() {
		return inst.isInstLevelAllowMultiStreamsforSnapBackup();
	}
	public int getInstLevelUseSourceForSnap() {
		return inst.getInstLevelUseSourceForSnap();
	}
	
	public boolean isInstLevelSnapEnabled() {
		return inst.isInstLevelSnapEnabled();
	}
	
	/**
	 * The dialog uses the node's context for every service lookup, including the response
	 * receiver.
	 */
	public IContext getContext() {
		return inst.getContext();
	}
	public CvEntity getCvEntity() {
		return inst.getEntity();
	}
	
	/**
	 * Shown after a create fails the connectivity check. It offers modify (selected by default),
	 * delete, or keep; OK is the only action button besides help.
	 */
	class ConfirmationDialog extends PDialog {
		private JRadioButton doNothingRB = new JRadioButton(DialogStringBank.CreateInstance.getI18n());
		private JRadioButton modifyInstRB = new JRadioButton(DialogStringBank.modifyInstance.getI18n(), true);
		private JRadioButton deleteInstRB = new JRadioButton(DialogStringBank.DeleteInstance.getI18n());
		private String header = "";
		/**
		 * With no header from the server, the connectivity failure text, formatted with the
		 * instance name and client name, is used instead.
		 */
		public ConfirmationDialog(String headerMessage) {
			super(inst.getContext());
			setTitle(StringBank.CONFIRMATION_1.getI18n());
			Object args[] = {instanceNameTf.getText(), 
							 new String(inst.getClientName())};
			String message = MessageFormat.format(DialogStringBank.
												  CONNECTIVITY_FAILURE_ERROR.getI18n(), args);
			this.header = headerMessage == null ? message : headerMessage;
			initPanel();
			setSize(600, 250);
			setLocationRelativeTo(SwingUtilities.getWindowAncestor(this));
		}
		
		/**
		 * The button row is rebuilt with OK and help only, so the user has to pick one of the
		 * three options.
		 */
		private void initPanel() {
			ButtonGroup group = new ButtonGroup();
			group.add(doNothingRB);
			group.add(modifyInstRB);
			group.add(deleteInstRB);
			String msg = DialogStringBank.messageForCreateCase.getI18n();
			JPanel firstPanel = new JPanel(new GridBagLayout());
			MultilineLabel headerLabel = new MultilineLabel(header);
			headerLabel.setColumns(70);
			LayoutUtils.addRow(firstPanel, headerLabel, true);
			LayoutUtils.addRow(firstPanel, new JSLabel(msg), true);
			LayoutUtils.addRow(firstPanel, modifyInstRB, true);
			LayoutUtils.addRow(firstPanel, deleteInstRB, true);
			LayoutUtils.addRow(firstPanel, doNothingRB, true);
			LayoutUtils.fillRemaining(firstPanel);
			buttonPane.removeAll();
			buttonPane = new JPanel(
					new FlowLayout(FlowLayout.RIGHT, 5, 10));
			buttonPane.add(okButton);
			buttonPane.add(helpButton);
			getContentPane().add(firstPanel, BorderLayout.CENTER);
			getContentPane().add(buttonPane, BorderLayout.SOUTH);
		}
		
		/**
		 * Keep: closes the owner dialog and refreshes the node, leaving the created instance in
		 * place. Modify: deletes the half-created instance with no observer and reopens the owner
		 * dialog so the user can edit and send again. Delete: asks for confirmation, deletes with
		 * the node as observer, and closes the owner.
		 */
		public void okButtonActionPerformed(ActionEvent e) {
			if (doNothingRB.isSelected()) {
				OracleInstancePropertyDialog.this.dispose();
				inst.gumRefresh();
			} else if (modifyInstRB.isSelected()) {
				deleteChange(null);
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						OracleInstancePropertyDialog.this.setVisible(true);
					}
				});
			} else {
				String msg = MessageFormat.format(DialogStringBank.
												  DeleteConfirmMessage.getI18n(),
												  instanceNameTf.getText());
				int choice = Utilities.showYesNoMessage(this, msg,
						StringBank.CONFIRMATION_1.getI18n());
				// Any answer other than yes leaves this dialog open with nothing sent.
				if (choice != JOptionPane.YES_OPTION)
					return;
				deleteChange(inst);
				OracleInstancePropertyDialog.this.dispose();
			}
			// Runs after every option that was carried out, closing this confirmation dialog
			// through PDialog.
			super.okButtonActionPerformed(e);
		}
	}
}
