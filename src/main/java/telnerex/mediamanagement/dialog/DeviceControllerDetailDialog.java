/*
 * Shows and edits the controller settings of one media agent on a shared mount path. The
 * constructor stores the parent dialog's row data and calls init, which finds the matching
 * DeviceControllerPathItem, sets up credentials and writer limits, and builds the form through
 * initPathSelectionPanel. The browse buttons open a client browse dialog that calls back into
 * setSrcPath. On OK, isDataValid checks a regular-transport path and resolves mountPath, then
 * saveChanges builds an MMDevicePathInfo, updates the matching entry of the devicePaths vector in
 * place and asks the parent DynamicMountPathDetailDialog to reload its table; cancelling or
 * disposing resets the parent's writer and access values instead.
 */
package telnerex.mediamanagement.dialog;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.components.FSTextField;
import telnerex.components.IdDisplayNameNameItem;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.CredentialInfo;
import telnerex.controlpanel.UserCredentialComboPanel;
import telnerex.controlpanel.UserCredentialsManagerServiceProvider;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.dialog.Dialog2StringBank;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.SharedMountPathData;
import telnerex.mediamanagement.UserCredentialComponentsSupplier;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.App.CredentialType;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.msgs.EVGui.IdName;
import telnerex.msgs.EVGui.MMDevicePathInfo;
import telnerex.net.DeviceControllerPathItem;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.sys.RuntimeContext;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/****************************************************************************
 * Dialog to view and edit the controller details (path, access, writers,
 * credentials) of one media agent on a shared mount path.
 */
public class DeviceControllerDetailDialog extends PropertyDialog implements BrowsePath,NetBrowseString, ItemListener{
	
	private static final long serialVersionUID = 1L;
	public final int AUTOMATIC =1;
    public final int REGULAR =0;
    /**
     * Shared mount path whose device alias id saveChanges sends as the device id.
     */
    SharedMountPathData m_deviceData;
    /**
     * One row of the parent's mount path table, read by position in init: 0 media agent item, 1
     * path, 2 user name, 3 access item, 5 enabled flag, 8 transport type.
     */
    Vector m_controllerData;
    JSLabel m_deviceNameLb = new JSLabel(DialogStringBank.Volume_Name7.getI18n());
    JSLabel m_deviceNameVal = new JSLabel();
    JPanel m_detailPanel;
    protected JRadioButton localPathRadionButton;
    protected NameTextField localMountPathTextField;
    protected TogglePanel toggleLocalPanel;

    
    
    protected JRadioButton networkPathRadionButton;
    protected TogglePanel toggleNetworkPanel;
    protected FSTextField networkMountPathTextField;
    protected  NameTextField userNameTextField;
    protected  JPasswordField userPasswordTextField;
    protected  JPasswordField userVerifyPasswordTextField;
    protected JCheckBox prefrredCB= new JCheckBox(StringBank.Preferred_MountPath.getI18n());
    

    private JSLabel mediaAgentNameLabel   = new JSLabel();    
    protected  SComboBox accessComboBox = new SComboBox(
            new Object[] {
                    DialogStringBank.Read26Write.getI18n(), 
                    DialogStringBank.Read.getI18n()}, false);
    /**
     * Stays 0 unless a DeviceControllerPathItem in devicePaths supplies an id; saveChanges sends
     * MM_CONTROLLER_ADD while it is 0 and MM_CONTROLLER_UPDATE otherwise.
     */
    private int controllerId = 0;
    private String controllerName = UTF8String.emptyString;
    /**
     * Value that accessible starts with and is reset to whenever the share type combo changes.
     */
    protected int notAvailable=2;
    /**
     * Taken from the matched DeviceControllerPathItem in init and written back to that item's
     * deviceaccessible in saveChanges.
     */
    private int accessible=notAvailable;
    private int maId = 0;
    private String maName = UTF8String.emptyString;
    private String maDisplayName = UTF8String.emptyString;
    private String userName = UTF8String.emptyString;
    private String path = UTF8String.emptyString;
    private String access = UTF8String.emptyString;
    private int accessTypeVal = 0;
    /**
     * Resolved by isDataValid for regular transport and read by saveChanges as the path to store;
     * set to null at the start of each validation.
     */
    protected String mountPath = null;
    private boolean enabled = true;
	protected JDialog parent = null;//DynamicMountPathDetailDialog
	protected MediaAgentNode maNode = null;//related media agent node
	/**
	 * Shared with the parent dialog, so the edits saveChanges makes to the matching item are
	 * visible there without copying.
	 */
	protected Vector devicePaths=null;//DeviceControllerPathItem vector
    /**
     * Each saveChanges call appends one MMDevicePathInfo here; callers read it through
     * getDevicePathInfoList.
     */
    protected Vector devicePathInfoList = new Vector();//MMDevicePathInfo items
	
	/**
	 * Writer limit for this media agent: -1 selects the maximum-allowed option, 0 also selects it
	 * and is what read-only access saves, and a positive value fills the writer count field.
	 */
	int maxWriterValue = -2 ;
    protected JRadioButton maxAllowedWriters = new JRadioButton(StringBank.MAXIMUM_ALLOWED_WRITERS_1.getI18n());
    protected JRadioButton specifyWriters = new JRadioButton(DialogStringBank.Allocate_No6_of_Writers7.getI18n());
	protected ButtonGroup buttonGroup = new ButtonGroup ();
	JNumericTextField maxSwitchField;
	
	/**
	 * Static, so the 60 by 23 size that init assigns is seen by every instance and by any other
	 * code reading this field.
	 */
	public static Dimension prefSize = Utilities.STANDARD_BUTTON_DIMENSION;
    
	protected String transportType = UTF8String.emptyString;

	private boolean m_isDataServerAvailable = false;
	
	/**
	 * The password fields are prefilled with this value for an existing typed credential, and
	 * saveChanges leaves the password out of the request while the field still holds it, so an
	 * untouched password is not resent.
	 */
	public final String DEFAULT_PASSWORD = "9876543210";
	
	// Starting saved creds related variables
	protected boolean showSavedUserCredentials = false;
	/**
	 * Saved-credential and typed-credential choices; they are not put in a ButtonGroup here, so
	 * itemStateChanged keeps them mutually exclusive.
	 */
	protected JRadioButton savedUserCredentialsRb = new JRadioButton(StringBank.UserSavedCredential.getI18n());
	protected TogglePanel savedUserCredentialsPanel = new TogglePanel(savedUserCredentialsRb);
	protected telnerex.controlpanel.UserCredentialComboPanel userCredentialComboPanel;
	protected JRadioButton enterCredentialsRb = new JRadioButton(Dialog2StringBank.EnterCredential.getI18n());
	protected TogglePanel enterCredentialsPanel = new TogglePanel(enterCredentialsRb);
	protected UserCredentialComponentsSupplier userCredentialComponents;
	protected CredentialEntity credential;
	// Ending saved creds related variables
	
	JButton diskSharing = new JButton(StringBank.SHARE.getI18n());
	/**
	 * Built by populateTransportType; in every list it builds index 0 is the Regular share type.
	 */
	SComboBox shareTypeComboBox = null;
	/**
	 * Static and rebuilt by each populateTransportType call in step with the combo items, with 0
	 * for Regular followed by the data server access bits.
	 */
	static int[] shareTypesTable = null;
    
	protected JPanel tablePanelHolder = new JPanel (new GridBagLayout());
	
	/**
	 * Set by checkMoreThanOnePrefered; when true, a Regular-transport row still shows the share
	 * type selector.
	 */
	private boolean moreThanOnePreferred = false;
	
	//For the table indexes.
	protected int indexMA = 0;
	/**
	 * Column positions in the parent's mount path table model; they match the positions init reads
	 * from m_controllerData.
	 */
	protected int indexPath = 1;
	protected int indexUserName = 2;
	protected int indexAccess =3;
	protected int indexMaxWriters =4;
	protected int indexEnabled =5;
	protected int indexController =6;
	protected int indexTransType =8;
    /**
     * Creates the modal dialog that displays the controller details of a device
     * for a particular media agent, taken from the dynamic mount path table.
      @param parent the parent dialog
      @param context the context of the dynamic mountpath dialog
      @param devicePaths is the vector of data for the paths to be displayed
      @param m_deviceData the shared mount path details
      @param  m_controllerData the details of the device to be shown 
      @param maxWriterValue the maximum allowed writers
      @param m_isDataServerAvailable whether a data server is available
     */
    
    public DeviceControllerDetailDialog(
    		JDialog parent, 
    		IContext context,
    		Vector devicePaths, SharedMountPathData m_deviceData, 
    		Vector m_controllerData, 
    		int maxWriterValue,
    		boolean m_isDataServerAvailable) {
        
        super(context, BaseFrame.instance(), DialogStringBank.Device_Controller_Details.getI18n(), true);

        this.parent = parent;
        this.devicePaths = devicePaths;
        this.m_controllerData = m_controllerData;
        this.m_deviceData = m_deviceData;
        this.maxWriterValue = maxWriterValue;
        this.m_isDataServerAvailable = m_isDataServerAvailable;
        // init runs last because it reads every field assigned above, including the parent used by
        // checkMoreThanOnePrefered and the shared devicePaths.
        init();
    }

    /**
     * Builds the whole dialog. Row values and the matching controller come first, because
     * initPathSelectionPanel, reached through getDetailPanel, reads credential, transportType,
     * controllerName and moreThanOnePreferred.
     */
    public void init() {
    	
    	CredentialInfo credentialInfo = new CredentialInfo();
		credentialInfo.setFromCredentialManager(true);
		userCredentialComboPanel = new UserCredentialComboPanel(credentialInfo);			
		userCredentialComponents = new UserCredentialComponentsSupplier(userCredentialComboPanel, CredentialType.WINDOWSACCOUNT);
		showSavedUserCredentials = Utilities.isMountPathUserCredentialsEnabled();
		userCredentialComboPanel.setUserCredentialInfo(userCredentialComponents.getUserCredentialInfo());
		
		// Element 0 of the row is an IdDisplayNameNameItem for the media agent; its id is the key
		// used to find this agent's controller.
		maId = ((IdDisplayNameNameItem)m_controllerData.get(0)).getId(); 
		maName = ((IdDisplayNameNameItem)m_controllerData.get(0)).getName();
		maDisplayName = ((IdDisplayNameNameItem)m_controllerData.get(0)).getDisplayName();
		path = (String)m_controllerData.get(1);
        userName = (String)m_controllerData.get(2);
        access = ((IdNameItem)m_controllerData.get(3)).getName();
        accessTypeVal = ((IdNameItem)m_controllerData.get(3)).getId();
        enabled = (Boolean)m_controllerData.get(5);
        transportType = (String)m_controllerData.get(8);
        int clientId;
        // Each pass overwrites the controller fields and stops at the first item whose client id
        // equals maId; when no item matches, the fields keep the values of the last item.
        if (devicePaths != null) {
	        for (int i=0; i < devicePaths.size(); i++) {
	        	DeviceControllerPathItem oi = (DeviceControllerPathItem)devicePaths.elementAt(i);
	        	controllerId = oi.deviceControllerId;
	        	clientId = oi.MAClientId;
	        	controllerName = oi.MAClientName;
	        	accessible = oi.deviceaccessible;
	        	credential = new CredentialEntity(oi.credential);
	        	if (clientId == maId) {
	        		break;
	        	}
	        }
        }
        // An id of 0 or less means no saved credential is attached, so the credential info is set
        // to impersonate a user; a positive id loads the saved credential entity into the combo
        // supplier.
        if (credential.getCredentialId()<=0) {
        	userCredentialComponents.getUserCredentialInfo().setImpersonateUser(true);
        }
        else {
        	userCredentialComponents.setUserCredentialEntity(credential);
        	userCredentialComponents.getUserCredentialInfo().setImpersonateUser(false);
        }
        // May be null when the media agent is not a child of the media agents node; later code
        // checks for that before using the node.
        maNode = (MediaAgentNode)MediaAgentsNode.instance(getContext()).getChildOfId(maId);
        m_deviceNameVal.setText(controllerName);
        m_deviceNameVal.setToolTipText(controllerName);
        
        buttonGroup.add(maxAllowedWriters);
        buttonGroup.add(specifyWriters);  
        // Example: maxWriterValue 3 shows 3 and selects the specify option; 0 or -1 shows the
        // default 5 with the maximum option selected; -2 shows 5 but selects the specify option,
        // because only -1 and 0 select the maximum option.
        Integer writerLimit =0;
        
        if (maxWriterValue<=0) {  
        	writerLimit = 5;// default

        }else
        	writerLimit = maxWriterValue;
    
        // The text field is built with bounds 1 and 999 for the writer count.
        maxSwitchField = new JNumericTextField(writerLimit.toString(), new NumericDocument(1L,999L));
	    prefSize = new Dimension(60, 23);
	    maxSwitchField.setMinimumSize(prefSize);
	    maxSwitchField.setPreferredSize(prefSize);
        // The writer count field is editable only while the specify option is selected; the
        // listeners added in getDriveAllocaitonPolicyPanel keep it that way afterwards.
        if (maxWriterValue == -1 ||maxWriterValue ==0) {
        	maxAllowedWriters.setSelected(true);
        	maxSwitchField.setEnabled(false);
        }else {
        	specifyWriters.setSelected(true);
        	maxSwitchField.setEnabled(true);
        }
        // A stored -1 is replaced by 5 so the field does not keep -1; saveChanges sets the value
        // again from the radio buttons when access includes write.
        if (maxWriterValue == -1) {
        	maxWriterValue = 5; // restore to default so that it would not get freezed as -1
        }
        // Must run before getDetailPanel, which reads moreThanOnePreferred to decide whether to
        // show the share type row.
        checkMoreThanOnePrefered();
	    
        m_detailPanel = getDetailPanel();
        
		// The OK, Close and Help buttons from the base dialog are placed in a right-aligned row
		// added after the detail panel.
		JPanel setTopPanel = new JPanel (new FlowLayout(FlowLayout.RIGHT, 5, 0));
		setTopPanel.add(m_gridBtPanel);
		m_gridBtPanel.add(okButton);
		m_gridBtPanel.add(cancelButton);
		m_gridBtPanel.add(helpButton);
		// Cancel is relabelled Close, but still runs cancelButtonActionPerformed, which resets the
		// parent's values.
		cancelButton.setText(StringBank.CLOSE.getI18n());
		
        Container contentPane = getContentPane();
        contentPane.setLayout (new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        
        contentPane.add(m_detailPanel, Utilities.getConstraints(c, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0,
        			1, 1.0, 0.0, GridBagConstraints.NORTHEAST, 
        			GridBagConstraints.BOTH, new Insets(5,10,10,5)));
        contentPane.add(setTopPanel, Utilities.getConstraints(c, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0,
    			0, 1.0, 0.0, GridBagConstraints.SOUTHWEST, 
    			GridBagConstraints.BOTH, new Insets(5,5,5,5)));
        
        LayoutUtils.fillRemaining(contentPane);
        
        createHelpBroker(Utilities.MAINHELPMODULE);
        
        setCurrentID ("english-en-us-main-nt-NO_TOCHEADINGS.txt-DeviceControllerDetails");
        // Packing happens after every component is added, so the dialog takes its preferred size
        // from the finished layout.
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }
    
    /**
     * Works only when the parent is a DynamicMountPathDetailDialog. It reads the transport type of
     * the selected row from the model by its unsorted index; for a Regular row it scans every
     * other row's access id and sets moreThanOnePreferred on the first value of 12 or 14, which
     * are also the access values that pre-check the preferred box.
     */
    private void checkMoreThanOnePrefered(){
		if(parent instanceof DynamicMountPathDetailDialog){
			NTable m_table = ((DynamicMountPathDetailDialog)this.parent).getMountPathTable();
    		int unsortedRow = m_table.getUnsortedSelectedRow();
    		String transType = ((String)m_table.getModel().getValueAt(unsortedRow, indexTransType)); // Trans type
    		if(transType.equalsIgnoreCase(DialogStringBank.Regular.getI18n())){
	    		int rowCount =m_table.getModel().getRowCount();
		    	for(int num = 0; num<rowCount;num++){
		    		if(unsortedRow != num){
		    			IdNameItem tableAccess = ((IdNameItem)m_table.getModel().getValueAt(num, indexAccess));
		    			int accesstypeVal = tableAccess.getId();
			   		    if ((accesstypeVal == 12) || (accesstypeVal == 14)) {
			   		    	moreThanOnePreferred = true;
			   		    	break;
			   		    }
		    		}
		    	}
    		}
		}
    }
    
    /**
     * Returns a new panel each call; all rows are added by initPathSelectionPanel.
     */
    public JPanel getDetailPanel() {
        JPanel detailPanel = new JPanel(new GridBagLayout());
        initPathSelectionPanel(detailPanel);
        return detailPanel;
        
    }
    /**
     * Builds the writer policy box, whose visibility the access combo listener toggles: shown for
     * read and write, hidden for read only.
     */
    public JPanel getDriveAllocaitonPolicyPanel () {
        GridBagLayout gl = new GridBagLayout ();
        JPanel sPanel = new JPanel (gl);
        sPanel.setBorder (new TitledBorder (DialogStringBank.Edit_Maximum_Allowed_Writers.getI18n ()));
        LayoutUtils.addRow(sPanel, maxAllowedWriters);
        LayoutUtils.addRow(sPanel, specifyWriters,maxSwitchField);
        // The two options share a ButtonGroup, so only the clicked button fires; each listener
        // sets the count field's enabled state from its own button.
        specifyWriters.addActionListener (new ActionListener(){
        	public void actionPerformed (ActionEvent a) {
        		if(a.getSource() == specifyWriters){
        			if (specifyWriters.isSelected()) {
        				maxSwitchField.setEnabled (true);
        			} else {
        				maxSwitchField.setEnabled (false);
        			}
        		}
        	}
        });

        maxAllowedWriters.addActionListener (new ActionListener(){
        	public void actionPerformed (ActionEvent a) {
        		if(a.getSource() == maxAllowedWriters){
        			if (maxAllowedWriters.isSelected()) {
        				maxSwitchField.setEnabled (false);
        			} else {
        				maxSwitchField.setEnabled (true);
        			}
        		}
        	}
        });
        return sPanel;
    }

    
    /**
     * Re-packs after panels are shown or hidden so the dialog resizes to fit.
     */
    protected void packit() 
    {
    	pack ();
    }
    /**
     * Builds the media agent row, the share type row, the local and network path panels, the
     * writer policy box and the preferred check box, then loads the stored path and credential
     * state into them. It reads credential, so init must have set it first.
     */
    void initPathSelectionPanel(JPanel panel) {
        userNameTextField = new NameTextField(25);        
        userPasswordTextField = new JPasswordField(25);
        userVerifyPasswordTextField = new JPasswordField(25);
        
        
        userNameTextField.setPreferredSize (new Dimension (100, 20));
        userNameTextField.setMinimumSize (new Dimension (100, 20));
        userPasswordTextField.setPreferredSize (new Dimension (100, 20));
        userPasswordTextField.setMinimumSize (new Dimension (100, 20));
        userVerifyPasswordTextField.setPreferredSize (new Dimension (100, 20));
        userVerifyPasswordTextField.setMinimumSize (new Dimension (100, 20));
             
        mediaAgentNameLabel.setText(maDisplayName);

        // Local path starts selected; the Unix check and the credential branches at the end may
        // switch it.
        localPathRadionButton = new JRadioButton(StringBank.LOCAL_PATH_1.getI18n(), true);        
        
        toggleLocalPanel = new TogglePanel(localPathRadionButton);
        networkPathRadionButton = new JRadioButton(StringBank.NETWORK_PATH_1.getI18n() );        
        toggleNetworkPanel = new TogglePanel(networkPathRadionButton);
        
        
        JButton browseButton = new JButton(StringBank.BROWSE_DOTS_1.getI18n());
        JButton netbrowseButton = new JButton(StringBank.BROWSE_DOTS_1.getI18n());
        
        JPanel localTogglePanel = toggleLocalPanel;
        JPanel networkTogglePanel = toggleNetworkPanel;
        
        localTogglePanel.setLayout (new GridBagLayout ());     
        networkTogglePanel.setLayout (new GridBagLayout ());    

       
        browseButton.setPreferredSize (new Dimension (100, 22));
        netbrowseButton.setPreferredSize (new Dimension (100, 22));
       
        browseButton.addActionListener (new ActionListener(){
            public void actionPerformed (ActionEvent a) {
                    onBrowse();
            }
        });
        netbrowseButton.addActionListener (new ActionListener(){
            public void actionPerformed (ActionEvent a) {
            	// With no saved credential (id 0), the user name and both passwords must be filled
            	// and match before the browser opens, since browsing a network share uses them.
            	if(credential.getCredentialId()==0)
            	{
            		if (userNameTextField.getText().length() <= 0)
            		{
            			Utilities.showErrorMessage (StringBank.PLEASE_ENTER_USER_NAME_1.getI18n ());
            			userNameTextField.requestFocus ();
            			return;
            		}
            		else{
            			String pwd = new String(userPasswordTextField.getPassword());
            			String verifyPwd = new String(userVerifyPasswordTextField.getPassword());
            			if(pwd.trim().length()==0){            	
            				Utilities.showErrorMessage (DialogStringBank.dialog_ChangeBackupAccountDialog_key10.getI18n());
	    				return;
	    				
            			}else if(!pwd.equals(verifyPwd)){
            				Utilities.showErrorMessage (StringBank.THE_PASSWORD_ENTRIES_1.getI18n ());
            				return;
            			}
            		}
            	}
                onBrowse();           
            }
        });
        
        // Built here so the access combo listener below can show or hide this panel.
        JPanel diskDrivePolicyPanel = getDriveAllocaitonPolicyPanel ();
          
        
        // Only the local and network path buttons share this group; the credential buttons are
        // handled by itemStateChanged.
        ButtonGroup pathButtonGroup = new ButtonGroup ();
        
        pathButtonGroup.add(localPathRadionButton);
        pathButtonGroup.add(networkPathRadionButton);
              
        localMountPathTextField = new NameTextField (25);
        // Limits the local mount path to 512 characters.
        localMountPathTextField.setMaximumChars (512);
        localMountPathTextField.setPreferredSize (new Dimension (100, 20));
        localMountPathTextField.setMinimumSize (new Dimension (100, 20));
        LayoutUtils.addRow(localTogglePanel, new JComponent[]{new JSLabel(CvmmInstStringBank.Disk_Device7.getI18n()+"       "), localMountPathTextField, browseButton}, 5 , false);
             
        
        // The network path field is created with the same mode value 1 that isDataValid uses for
        // Windows local paths, and isDataValid reads its resolved path through getPath.
        networkMountPathTextField = FSTextField.getTextField (1);
        networkMountPathTextField.setColumns (25);
        networkMountPathTextField.setPreferredSize (new Dimension (100, 20));
        networkMountPathTextField.setMinimumSize (new Dimension (100, 20)); 
        
        // When saved credentials are enabled and one is already attached (id above 0), only the
        // credential combo is shown; otherwise both the saved-credential panel and the
        // typed-credential panel are added for the user to choose from.
        if (showSavedUserCredentials) {
        	// add the saved user credentials related options 
        	savedUserCredentialsPanel.setLayout(new GridBagLayout());
        	// The combo row is added at row 0 of the network panel, so it sits above the folder
        	// row added later at the same position.
        	if (credential.getCredentialId()>0) {
        		  LayoutUtils.addRow(0, networkTogglePanel, new JComponent[]{new JSLabel(Dialog2StringBank.Credential.getI18n()),userCredentialComboPanel}, 20 ,true,10, new int[] {1,1,1});
        	}
        	else {
        		LayoutUtils.addRow(savedUserCredentialsPanel, userCredentialComboPanel, true);
           	 	LayoutUtils.addRow(networkTogglePanel, savedUserCredentialsPanel);
        		LayoutUtils.addRow(enterCredentialsPanel, new JSLabel(StringBank.CONNECT_AS_1.getI18n()),userNameTextField, true);
        		LayoutUtils.addRow(enterCredentialsPanel, new JSLabel(StringBank.PASSWORD.getI18n()),userPasswordTextField, true);
        		LayoutUtils.addRow(enterCredentialsPanel, new JSLabel(StringBank.VERIFY_PASSWORD_1.getI18n()),userVerifyPasswordTextField, true);
        		LayoutUtils.addRow(networkTogglePanel, enterCredentialsPanel);
        	}
        	
        	// Both credential buttons report to itemStateChanged, which clears the other button
        	// when one is selected.
        	savedUserCredentialsRb.addItemListener(this);
        	enterCredentialsRb.addItemListener(this);
        	// add the saved user credentials related options end
        	
        	// populate the combo
        	 UserCredentialsManagerServiceProvider.populateData(this,
        			    getContext(),
	 	                userCredentialComponents.getDataPopulator(),
	 	                ListPropertyLevels.ListOnly,
						0, userCredentialComponents.getUserCredentialInfo().getCredentialType());
        	// populate the combo end

          if (credential!=null)
          {
        	  // Selects the saved-credential option by default; the credential branches at the end
        	  // of this method may switch to typed credentials.
        	  savedUserCredentialsRb.setSelected(true);
        	  enterCredentialsRb.setSelected(false);
          } 
          
        }
        else {
	        // Without saved credentials, the user name and password fields go straight into the
	        // network panel.
	        LayoutUtils.addRow(networkTogglePanel, new JSLabel(StringBank.CONNECT_AS_1.getI18n()),userNameTextField, true);
    		LayoutUtils.addRow(networkTogglePanel, new JSLabel(StringBank.PASSWORD.getI18n()),userPasswordTextField, true);
    		LayoutUtils.addRow(networkTogglePanel, new JSLabel(StringBank.VERIFY_PASSWORD_1.getI18n()),userVerifyPasswordTextField, true);
        }
    
        // The folder row and its browse button are added at row 0 of the network panel, after the
        // credential rows.
        LayoutUtils.addRow(0, networkTogglePanel, new JComponent[]{new JSLabel(CvmmInstStringBank.Folder7.getI18n()), networkMountPathTextField, netbrowseButton}, 20 ,true,10, new int[] {1,1,1});
        // The access combo sits on the same row as the media agent name.
        LayoutUtils.addRow(panel, new JSLabel(StringBank.MEDIA_AGENT2.getI18n()),mediaAgentNameLabel,accessComboBox, false);
        
        // Share type selection for data server access
        populateTransportType();
        // populateTransportType, called just above, must run first because shareTypeComboBox is
        // null until it does. The share type row appears for any data server transport, or for a
        // Regular row when another row is preferred, and never for an RP store mount path; the
        // parent is cast without a type check here.
        if(transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_IP.getI18n()) 
        		|| transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_FC.getI18n()) 
        			|| transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_iSCSI.getI18n())){
        	if(!((DynamicMountPathDetailDialog)this.parent).isMountPathRPStore()){
        		LayoutUtils.addRow(panel, new JSLabel(DialogStringBank.Share_Type1.getI18n()), shareTypeComboBox, false);
        	}
        } else {
	        if(moreThanOnePreferred){
	        	if(!((DynamicMountPathDetailDialog)this.parent).isMountPathRPStore()){
	        		LayoutUtils.addRow(panel, new JSLabel(DialogStringBank.Share_Type1.getI18n()), shareTypeComboBox, false);
	        	}
	        }
        }
        
        LayoutUtils.addRow(panel, toggleLocalPanel);
        LayoutUtils.addRow(panel, toggleNetworkPanel);
                
        // The local and network path panels are shown only for Regular transport; data server rows
        // hide them.
        toggleLocalPanel.setVisible(transportType.equalsIgnoreCase(DialogStringBank.Regular.getI18n()));
        toggleNetworkPanel.setVisible(transportType.equalsIgnoreCase(DialogStringBank.Regular.getI18n()));
          			           			
        // Keeps transportType in step with the combo so saveChanges and okButtonActionPerformed
        // see the current choice. Index 0 is Regular in every list, so only Regular shows the path
        // panels and the preferred box, and any change resets accessible.
        shareTypeComboBox.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent a) {		
				transportType = shareTypeComboBox.getSelectedItem().toString();
				accessible=notAvailable;
				toggleLocalPanel.setVisible((0 == shareTypeComboBox.getSelectedIndex()));
				toggleNetworkPanel.setVisible((0 == shareTypeComboBox.getSelectedIndex()));
				prefrredCB.setVisible((0 == shareTypeComboBox.getSelectedIndex()));
				packit();
			}
		});

        LayoutUtils.addRow(panel,diskDrivePolicyPanel);
        
        
        // The preferred check box appears only for non-data-server transports, and the share type
        // listener above also hides it for any choice other than Regular.
        LayoutUtils.addRow(panel, prefrredCB, false);
        if(!(transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_IP.getI18n()) 
        		|| transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_FC.getI18n()) 
        		|| transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_iSCSI.getI18n()))){
        	prefrredCB.setVisible(true);
        } else {
        	prefrredCB.setVisible(false);
        }
        
        if(! (transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_IP.getI18n()) 
         		|| transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_FC.getI18n()) 
         		|| transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_iSCSI.getI18n())
         		)) {
        	// A stored access of 12 or 14 on a non-data-server row starts with the box checked;
        	// saveChanges adds bit 8 again when it stays checked.
        	if((accessTypeVal ==  12) || (accessTypeVal ==  14) ){
        		prefrredCB.setSelected(true);
        	}
        }

        LayoutUtils.fillRemaining(panel); 

                
        // Choosing read and write on a parent with CCM read-only device access asks for
        // confirmation; any answer other than the first option puts the combo back to Read and
        // leaves the writer panel as it was.
        accessComboBox.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent a) {
                String accessTypeStr 
                    = (String)((SComboBox)a.getSource()).getSelectedItem();
                if( accessTypeStr.equalsIgnoreCase(DialogStringBank.Read26Write.getI18n())) 
                {
                	if (parent instanceof DynamicMountPathDetailDialog && ((DynamicMountPathDetailDialog)parent).isCCMReadOnlyDeviceAccess()) {
                		if (0 != Utilities.showYesNoMessage(DialogStringBank.Allow_physical_pruning_of_this_data_No_other_commcells_require_this_data.getI18n(),StringBank.CONFIRM.getI18n()))
                		{
                    		accessComboBox.setSelectedItem(DialogStringBank.Read.getI18n());
                    		return;
                		}
                	}
                    
                    // The writer policy box is visible only for read and write, matching
                    // saveChanges, which keeps a writer count only when the write bit is set.
                    diskDrivePolicyPanel.setVisible(true);
                    packit ();
                   } else {
                    diskDrivePolicyPanel.setVisible(false);   
                    packit ();
                }
            }
        });


        // The stored access is selected only after the listener above is registered.
        accessComboBox.setSelectedItem(access);
        if(parent instanceof DynamicMountPathDetailDialog && ((DynamicMountPathDetailDialog)parent).isGRCImportedDevice()) {
        	accessComboBox.setEnabled(false);
        }
        // Unix media agents can only use a local path: the network option is disabled and local is
        // selected.
        if ((maNode != null) && (GUIMessage.isUnixOS(maNode.getOSType().getId()))) {
        	networkPathRadionButton.setSelected(false);
        	networkPathRadionButton.setEnabled(false);
        	localPathRadionButton.setSelected(true);
        }
        else {
        	networkPathRadionButton.setEnabled(true);
        }
        
        // Three starting states: a typed credential (id 0 with a stored user name) fills the
        // network path and both password fields with DEFAULT_PASSWORD; a saved credential (id
        // above 0) fills the network path; anything else fills the local path, but only for
        // non-data-server transport.
        if (credential.getCredentialId() == 0 && !userName.isEmpty()) {
        	networkMountPathTextField.setText(path);
        	userNameTextField.setText(userName);
        	networkPathRadionButton.setSelected(true);
        	// saveChanges compares the password field with DEFAULT_PASSWORD and omits the password
        	// when it still matches.
        	userPasswordTextField.setText(DEFAULT_PASSWORD);
        	userVerifyPasswordTextField.setText(DEFAULT_PASSWORD);
        	// set enter cred as default
        	enterCredentialsRb.setSelected(true);
        	savedUserCredentialsRb.setSelected(false);
        } else if (credential.getCredentialId()>0) {
        	// The user fields stay empty here because the saved credential is chosen in the combo.
        	networkMountPathTextField.setText(path);
        	networkPathRadionButton.setSelected(true);
        	// set saved cred as default
        	enterCredentialsRb.setSelected(false);
        	savedUserCredentialsRb.setSelected(true);
        } else {
        	// For data server transport the path panels are hidden, so the stored path is not put
        	// into the local field.
        	if (!transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_iSCSI.getI18n()) 
               		&& !transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_FC.getI18n()) 
               		&& !transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_IP.getI18n())) {
        		 localMountPathTextField.setText(path);
        	}
        	localPathRadionButton.setSelected(true);
        }
    }
    /**
     * Builds shareTypeComboBox and shareTypesTable from devicePaths and selects the current
     * transport. In the first pass, a media agent with a version below 16 limits the list to
     * Regular; otherwise the first item with the IP, FC or iSCSI access bit, checked in that
     * order, gives Regular plus that type. If no item matched, fallback lists are used. It assumes
     * devicePaths is not null.
     */
    public void populateTransportType () {
    	
    	Iterator iter = devicePaths.iterator();
    	while(iter.hasNext()){
    		Object temp = iter.next();
    		// Entries that are not DeviceControllerPathItem are skipped rather than cast.
    		if(!(temp instanceof DeviceControllerPathItem)){
    			continue;
    		}
    		DeviceControllerPathItem dcItem = (DeviceControllerPathItem)temp;
    		MediaAgentNode mediaAgent = MediaAgentsNode.instance(getContext()).getMediaAgentForId(dcItem.MAClientId);
    	    
    		if (null != mediaAgent) {
    			// An agent found with a version below 16 stops the search with Regular only, even
    			// if a later item has a data server bit.
    			if (mediaAgent.getVersionID() < 16) {
    				/* Use default share type */
    				shareTypeComboBox = new SComboBox(
    						new Object[] {
    								DialogStringBank.Regular.getI18n()}, false);
    				shareTypesTable = new int[]{0};
    				break;
    			}
    		}
    		
    		// Example: an item whose readWriteAccess has the IP bit set gives the list Regular,
    		// Data Server IP and the table 0, DATASERVER_IP_DEVICEACCESS.
    		if((dcItem.readWriteAccess&DynamicMountPathDetailDialog.DATASERVER_IP_DEVICEACCESS) != 0){
        		shareTypeComboBox = new SComboBox(
						new Object[] {
								DialogStringBank.Regular.getI18n(),
								DialogStringBank.DATA_SERVER_IP.getI18n()
						}, false);
				shareTypesTable = new int[]{0, DynamicMountPathDetailDialog.DATASERVER_IP_DEVICEACCESS};
				break;
        	} else if ((dcItem.readWriteAccess&DynamicMountPathDetailDialog.DATASERVER_FC_DEVICEACCESS) != 0) {
            	shareTypeComboBox = new SComboBox(
						new Object[] {
								DialogStringBank.Regular.getI18n(),
						    	DialogStringBank.DATA_SERVER_FC.getI18n()
						    }, false);
				shareTypesTable = new int[]{0,DynamicMountPathDetailDialog.DATASERVER_FC_DEVICEACCESS};
				break;
        	} else if ((dcItem.readWriteAccess&DynamicMountPathDetailDialog.DATASERVER_iSCSI_DEVICEACCESS) != 0) {
            	shareTypeComboBox = new SComboBox(
						new Object[] {
								DialogStringBank.Regular.getI18n(),
						    	DialogStringBank.DATA_SERVER_iSCSI.getI18n()
						    }, false);
				shareTypesTable = new int[]{0,DynamicMountPathDetailDialog.DATASERVER_iSCSI_DEVICEACCESS};
				break;
            }
    	}
    	
    	// No item decided the list. With storage pools shown, a Unix agent that is not Linux gives
    	// Regular, FC and iSCSI, and otherwise all four types are offered; without storage pools
    	// the list is Regular, FC and iSCSI.
    	if(null == shareTypeComboBox){
    		// To get FC/iSCSI when not a single MA has a FC/iSCSI access on the device.
  		  	if(RuntimeContext.instance().isShowStoragePool()){
  		  		// Second pass over the same vector with a new iterator, since the first one is
  		  		// used up.
  		  		iter = devicePaths.iterator();
  		  		while(iter.hasNext()){
  		  			DeviceControllerPathItem dcItem = null;
  		  			Object temp = iter.next();
  		    		if(!(temp instanceof DeviceControllerPathItem)){
  		    			continue;
  		    		}
  		    		dcItem = (DeviceControllerPathItem)temp;
  		    		MediaAgentNode mediaAgent = MediaAgentsNode.instance(getContext()).getMediaAgentForId(dcItem.MAClientId);
  		    		// The first Unix non-Linux media agent found decides the list and stops the
  		    		// scan.
  		    		if((mediaAgent != null) && (GUIMessage.isUnixOS(mediaAgent.getOSType().getId()))&& !(GUIMessage.isLinuxOS(mediaAgent.getOSType().getId()))){
						shareTypeComboBox = new SComboBox(
								new Object[] {
										DialogStringBank.Regular.getI18n(),
										DialogStringBank.DATA_SERVER_FC.getI18n(),
										DialogStringBank.DATA_SERVER_iSCSI.getI18n()}, 
								false);
						shareTypesTable = new int[]{0,DynamicMountPathDetailDialog.DATASERVER_FC_DEVICEACCESS,DynamicMountPathDetailDialog.DATASERVER_iSCSI_DEVICEACCESS};
					break;
		    		}
  		  		}
		  		// Reached when no Unix non-Linux agent was found, giving all four share types.
		  		if(null == shareTypeComboBox){
		  			shareTypeComboBox = new SComboBox(
				  		  			new Object[] {
						  		  			DialogStringBank.Regular.getI18n(),
				  		  		          	DialogStringBank.DATA_SERVER_IP.getI18n(),
			  		  		    	        DialogStringBank.DATA_SERVER_FC.getI18n(),
			  		  		    	        DialogStringBank.DATA_SERVER_iSCSI.getI18n()}, 
			  		  		        false);
					shareTypesTable = new int[]{0,DynamicMountPathDetailDialog.DATASERVER_IP_DEVICEACCESS,DynamicMountPathDetailDialog.DATASERVER_FC_DEVICEACCESS,DynamicMountPathDetailDialog.DATASERVER_iSCSI_DEVICEACCESS};
		  		} 
  		  	}else{
            	// When storage pools are not shown, IP is left out of the list.
            	shareTypeComboBox = new SComboBox(
      		  		  			new Object[] {
		  		  			DialogStringBank.Regular.getI18n(),
  		  		          	DialogStringBank.DATA_SERVER_FC.getI18n(),
	  		  		    	 DialogStringBank.DATA_SERVER_iSCSI.getI18n()
  		  		        	}, 
  		  		        	false);
            	shareTypesTable = new int[]{0,DynamicMountPathDetailDialog.DATASERVER_FC_DEVICEACCESS,DynamicMountPathDetailDialog.DATASERVER_iSCSI_DEVICEACCESS};
    		}
    	} 

    	// Any data server transport selects index 1, the first entry after Regular, whichever type
    	// that entry is; anything else selects Regular at index 0.
    	if(transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_IP.getI18n())){
    		shareTypeComboBox.setSelectedIndex(1);
    	} else if(transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_FC.getI18n())){
    		shareTypeComboBox.setSelectedIndex(1);
    	} else if(transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_iSCSI.getI18n())){
    		shareTypeComboBox.setSelectedIndex(1);
    	}else{
    		shareTypeComboBox.setSelectedIndex(0);
    	} 
    }
    
    /**
     * Browses the media agent taken from the row, using its id, name and display name.
     */
    private void onBrowse() {
        IdDisplayNameNameItem mediaAgent = 
            new IdDisplayNameNameItem(maId, maName, maDisplayName);
        onBrowse(mediaAgent);
    }
      
    /**
     * Opens a client browse dialog in write mode for the media agent; the chosen path comes back
     * through setSrcPath, because this dialog is passed to the browser as its BrowsePath.
     */
    protected void onBrowse(IdDisplayNameNameItem mediaAgent)  {
        ClientNode clientNode = 
            new ClientNode (getContext(), mediaAgent.getName(), mediaAgent.getId());
        
        if(maNode != null && maNode.getOSType() != null) {
        	clientNode.setOSType(maNode.getOSType().getId());
            clientNode.getClient().setDisplayName(mediaAgent.getDisplayName());
        }
        
        // Browser mode 1 is used unless the media agent node reports a Unix OS, which selects mode
        // 19.
        int browserMode = 1;
        if((maNode != null && maNode.getOSType() != null) 
                && GUIMessage.isUnixOS(maNode.getOSType().getId())) {
            browserMode = 19;
        }            
        ClientBrowseDialog clientBrowseDialog;
        // The local browser works from a ClientNode built from the item; the network browser needs
        // the media agent node's context and name, so it is refused with an error when maNode is
        // null.
        if(localPathRadionButton.isSelected()) {
	        clientBrowseDialog = new ClientBrowseDialog(false, this, 
	                clientNode, 0, 0x0401,
	                0, 
	                MediamanagementStringBank.MountPath_Browse.getI18n(), true, 
	                browserMode);
           } else {

        	if(maNode == null) {
        		Utilities.showErrorMessage(MediamanagementStringBank.unabletoAccessMediaAgent.getI18n());
        		return;
        	}	                
	        clientBrowseDialog = new ClientBrowseDialog(maNode.getContext(), 
	                false, 0, 1024,
	                MediamanagementStringBank.MountPath_Browse.getI18n(), true, 
	                this, maNode.toString(), 4);
          }
            
        // Write mode is enabled before the dialog is shown.
        clientBrowseDialog.enableWriteMode ();
        clientBrowseDialog.setVisible(true);
    }           

    /**
     * Browser callback. On Unix (1) or NetWare (2) media agents the path always goes into the
     * local field; on others it goes into the field of the selected path button.
     */
    public void setSrcPath(Object path) {
        int selOSType = getSelectedMediaAgentOSType();
        if (1 == selOSType) {
            localMountPathTextField.setText(String.valueOf(path));
        } else if (2 == selOSType) {
			localMountPathTextField.setText(String.valueOf(path));
		} else	if(localPathRadionButton.isSelected()) {
            localMountPathTextField.setText(String.valueOf(path));
        } else {
            networkMountPathTextField.setText(String.valueOf(path));
        }
    }    
    
    /**
     * Looks the media agent up by name under the media agents node and returns 0 when no node is
     * found, so an unknown agent is handled like Windows.
     */
    private int getSelectedMediaAgentOSType() {
        MediaAgentNode mNode =null;
        int tempOS = 0;

        mNode =(MediaAgentNode) MediaAgentsNode.instance (getContext ()).getChildOfName (maName);
        if( mNode != null ) {
        	tempOS =  getSelectedMediaAgentOSType( mNode );
        }
        return tempOS;
     }
    /**
     * Maps the node's OS to 1 for Unix and 2 for NetWare, checked in that order, and 0 for
     * anything else; -1 is returned only for a null node.
     */
    protected int getSelectedMediaAgentOSType( MediaAgentNode mNode ) {
    	int tmp;
    	if ( mNode == null ) {
    		tmp = -1;
    	} else {
    		if (GUIMessage.isUnixOS(mNode.getOSType().getId())) {
    			tmp = 1; // 1 is unix
    		} else if (GUIMessage.isNetwareOS(mNode.getOSType().getId())) 	{
    			tmp = 2; // 2 Novell
    		}
    		else {
    			tmp = 0; // Default windows
    		}
    	}
        return tmp; 
    }

    /**
     * These NetBrowseString methods ignore their arguments and return null; the credentials typed
     * in this dialog are read straight from its fields.
     */
    public void setUserInfo(String userName, String password) {       
    }
    
    public String getUserName() {
      return null;      
    }
    
    public String getUserPassword() {
       return null;      
    }
    
    /**
     * Data server transports skip isDataValid because they have no path to check; for Regular
     * transport validation must pass, and it also sets mountPath for saveChanges.
     */
    public void okButtonActionPerformed (ActionEvent a) {	    	
    	if (transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_IP.getI18n()) || 
    		transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_FC.getI18n()) ||
    		transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_iSCSI.getI18n()) ||
        	isDataValid()) {
    		saveChanges();
    		// Calling super.dispose() skips this class's dispose override, so the writer value
    		// saveChanges passed to the parent is not reset to -2.
    		super.setVisible(false);
    		super.dispose();
    	}
	}

	/**
	 * Sets the parent's max writers to -2 and access to 0; dispose below sets the same values
	 * again before closing.
	 */
	public void cancelButtonActionPerformed (ActionEvent a) {
		//Reset the value
		((DynamicMountPathDetailDialog)this.parent).setMaxAllowedWriters(-2);
		((DynamicMountPathDetailDialog)this.parent).setAccess(0);
		
		super.setVisible(false);
	    dispose();
	}

	/**
	 * Builds one MMDevicePathInfo from the form, writes the result into the matching
	 * DeviceControllerPathItem of devicePaths and records the request in devicePathInfoList, then
	 * reloads the parent's table. It relies on mountPath, which isDataValid sets for Regular
	 * transport.
	 */
	public void saveChanges ()
	{
		MMDevicePathInfo devicePathInfo = new MMDevicePathInfo();
		DynamicMountPathDetailDialog parentDialog = (DynamicMountPathDetailDialog)this.parent;
		String accessText = (String)accessComboBox.getSelectedItem();
		IdName mediaAgent = new IdName();
		mediaAgent.setId(maId);
		mediaAgent.setName(maName);
		devicePathInfo.setMediaAgent(mediaAgent);
		// controllerId is 0 when no existing controller was found in init, so the request adds a
		// controller; otherwise it updates the existing one.
		if (controllerId == 0) {
			devicePathInfo.setOpType(DynamicMountPathDetailDialog.MM_CONTROLLER_ADD);
		}
		else {
			devicePathInfo.setOpType(DynamicMountPathDetailDialog.MM_CONTROLLER_UPDATE);
		}
		// Read and write maps to 6; read only maps to 4, or 68 when the parent reports CCM
		// read-only device access. The write bit tested below is set only in 6.
		if (accessText.equalsIgnoreCase(DialogStringBank.Read26Write.getI18n())) {
			devicePathInfo.setAccessType(6L);
		}
		else {
			if (this.parent instanceof DynamicMountPathDetailDialog && ((DynamicMountPathDetailDialog)this.parent).isCCMReadOnlyDeviceAccess()) {
				devicePathInfo.setAccessType(68L);
			}
			else {
				devicePathInfo.setAccessType(4L);
			}
		}
		// Credentials are sent only when the network panel is visible and the network path is
		// selected.
		if (toggleNetworkPanel.isVisible() && networkPathRadionButton.isSelected()) {
			if (enterCredentialsRb.isSelected()) {
				try {
					devicePathInfo.setUserName(userNameTextField.getText());
					// Example: an untouched field still holds DEFAULT_PASSWORD, so only the user
					// name is sent; any other text is sent as UTF-8 bytes.
					if (!(new String(userPasswordTextField.getPassword()).equals(DEFAULT_PASSWORD)))
						devicePathInfo.setPassword(new String(userPasswordTextField.getPassword()).getBytes("UTF-8"));
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
			// A saved credential replaces any typed one: its id and name are sent and the user
			// name and password are set to empty. Choosing no credential, or one with id 0, shows
			// a validation error and stops saving.
			if (showSavedUserCredentials && userCredentialComponents.getUserCredentialInfo()!=null && savedUserCredentialsRb.isSelected()) {
				IdNameItem userCredentialsIdName = (IdNameItem)userCredentialComboPanel.getSelectedItem();
				if(userCredentialsIdName!=null && userCredentialsIdName.getId()!=0){
					CredentialEntity credentialEntity = new CredentialEntity();
					credentialEntity.setCredentialId(userCredentialsIdName.getId());
					credentialEntity.setCredentialName(userCredentialsIdName.getName());
					devicePathInfo.setSavedCredential(credentialEntity);
					userCredentialComponents.getUserCredentialInfo().setUserCredential(userCredentialsIdName);// to persist UI comp actions
					devicePathInfo.setUserName("");
					devicePathInfo.setPassword(new String("").getBytes());
				}
				else {
					Utilities.showErrorMessage(StringBank.UserCredentialValidationMessage.getI18n());
					return;
				}
				
			}
			
		}
		
		// bit 2 is the write access
		if((devicePathInfo.getAccessType()&2L)>0) {
			if (maxAllowedWriters.isSelected ()) {
				// -1 marks maximum allowed writers; otherwise the typed count is used.
				maxWriterValue= -1;
			} else {
					maxWriterValue= maxSwitchField.getInt();
			}
		}
		// Example: read and write (6 & 2 = 2) with a count of 10 sends 10 to the parent; read only
		// (4 & 2 = 0) sends 0.
		parentDialog.setMaxAllowedWriters(((devicePathInfo.getAccessType()&2L) > 0 ? maxWriterValue: 0));
		devicePathInfo.setProtocolType(controllerId);
		devicePathInfo.setDeviceControllerId(controllerId);
		devicePathInfo.setDeviceId(m_deviceData.getDeviceAliasName().getId());
		devicePathInfo.setEnabled((enabled?1L:0L));	
		// Read-only access stores 0 writers and also sets maxWriterValue to 0, which the row
		// update below copies.
		if ((devicePathInfo.getAccessType()&2L)>0) {
			devicePathInfo.setNumWriters(Long.valueOf(maxWriterValue));
		}
		else {
			devicePathInfo.setNumWriters(0L);
			maxWriterValue = 0;
		}
		// The transport bit is added after the write test so it cannot change the writer decision.
		// Example: read and write over FC gives 6 | 0x20 = 0x26.
		if(transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_FC.getI18n())) {
			devicePathInfo.setAccessType(devicePathInfo.getAccessType() | 0x20L);
		}
		else if(transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_IP.getI18n())) {
			devicePathInfo.setAccessType(devicePathInfo.getAccessType() | 0x10L);
		}
		else if(transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_iSCSI.getI18n())) {
			devicePathInfo.setAccessType(devicePathInfo.getAccessType() | 0x80L);
		}
		// The preferred bit 8 is added only for non-data-server transport; example: read and write
		// and preferred gives 6 | 8 = 14.
		if (!transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_iSCSI.getI18n()) 
               	&& !transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_FC.getI18n()) 
               	&& !transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_IP.getI18n()) && prefrredCB.isSelected()) {
			// preferred mount path
			devicePathInfo.setAccessType(devicePathInfo.getAccessType() | 8L);
		}
		DeviceControllerPathItem oi;
		int i;
		for (i=0; i < devicePathInfoList.size(); i++) {
			if (((DeviceControllerPathItem)devicePathInfoList.get(i)).MAClientId == maId) {
				devicePathInfoList.removeElementAt(i);
				break;
			}
		}
	    // Updates the shared DeviceControllerPathItem in place for every entry whose client id
	    // equals maId, so the parent sees the change when it reloads its table.
	    for (i=0; i < devicePaths.size(); i++) {
	    	oi = (DeviceControllerPathItem)devicePaths.get(i);
	    	if (((DeviceControllerPathItem)devicePaths.get(i)).MAClientId == maId) {
	    		oi.deviceControllerId = controllerId;
	    		if (null != maNode)
	    			oi.deviceControllerActive = maNode.getActivityControll();
	        	oi.deviceControllerEnabled = (int)devicePathInfo.getEnabled();
	        	oi.MAClientId = maId;
	        	oi.MAClientName = maName;
	        	// Data server rows keep their original path, clear mountPath and drop the
	        	// credential; Regular rows take the mountPath that isDataValid resolved.
	        	if (transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_IP.getI18n()) || 
	           		transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_FC.getI18n()) ||
	           		transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_iSCSI.getI18n())) {
	        		oi.deviceControllerPath = path;
	        		mountPath = "";
	        		oi.credential = null;
	        	}
	        	else {
	        		oi.deviceControllerPath = mountPath;
	        	}
	        	// The request path is set only inside this loop, so it stays unset when no entry
	        	// matches maId.
	        	devicePathInfo.setPath(mountPath);
	        	oi.deviceaccessible = accessible;
	        	// The row's user column shows the saved credential's name, the typed user name, or
	        	// nothing for a local path, where the credential is also cleared.
	        	if (networkPathRadionButton.isSelected()) {
	        		if (savedUserCredentialsRb.isSelected()) {
		        			oi.deviceControllerUser = devicePathInfo.getSavedCredential().getCredentialName();
		        			oi.credential = devicePathInfo.getSavedCredential();
	        		}
	        		else {
	        			oi.deviceControllerUser = devicePathInfo.getUserName();
	        		}
	        	}
	        	else {
	        		oi.deviceControllerUser = "";
	        		oi.credential=null;
	        	}
	            // The row stores the full access value, including the transport and preferred bits
	            // added above.
	            oi.readWriteAccess = (int)devicePathInfo.getAccessType();
	            oi.maxWriter = maxWriterValue;
	    	}
	    }
	    // Added after the row update; the parent reloads its table from the updated devicePaths.
	    devicePathInfoList.add(devicePathInfo);
	    
	    //re populate the data in the table again - even the newly added one
	    parentDialog.reloadMountPathTable ();
	    parentDialog.validate ();
	}

	/**
	 * @return the devicePathInfoList
	 */
	public Vector getDevicePathInfoList() {
		return devicePathInfoList;
	}

	/**
	 * @param devicePathInfoList the devicePathInfoList to set
	 */
	public void setDevicePathInfoList(Vector devicePathInfoList) {
		this.devicePathInfoList = devicePathInfoList;
	}
	/** To validate UNC mountpath: it must start with two backslashes
	 * @param mountPath the mount path
	 * @return whether the path is a UNC path
	 */
	protected boolean validateNetworkMountPath(String mountPath) {
		
		// Accepts only paths that start with two backslashes after trimming: a path like
		// \\server\share passes, while a single backslash or a drive path such as C:\data fails.
		boolean valid = true;
		mountPath = mountPath.toString().trim();
		System.out.println(mountPath+": "+mountPath.length());
		if (mountPath.length()<=1 || mountPath.charAt(0)!='\\'|| mountPath.charAt(1)!='\\')
		{valid = false;}
		return valid;
	}
	/**
	 * Returns false after showing a message or moving focus for the first problem found; on
	 * success it leaves the resolved path in mountPath for saveChanges. Network paths are checked
	 * only for non-Unix, non-NetWare agents with the network button selected.
	 */
	protected boolean isDataValid () {
		
	        String userName = null;
	        String userPassword = null;
	        // Cleared first so a failed check leaves no path from an earlier attempt.
	        mountPath = null;
	        
        String pathCheck = CvmmInstStringBank.Please_enter_a_valid_folder6.getI18n();

        
        // A -1 result shows a warning and stops validation.
        int selOSType = getSelectedMediaAgentOSType();
        if (-1 == selOSType) {                    
	            	JOptionPane.showMessageDialog(this, 
	            			DialogStringBank.UNIQUE_OS.getI18n(), 
	            			StringBank.WARNING.getI18n(),   JOptionPane.WARNING_MESSAGE);
	            return false;
	        }
        
	        boolean isUnixOrNetwareMA = (1 == selOSType || 2==selOSType?true:false);
	        
	        // Network branch, reached only for Windows-type agents with the network button
	        // selected; everything else is checked as a local path below.
	        if ( !isUnixOrNetwareMA && !localPathRadionButton.isSelected()) {
	            if (networkMountPathTextField.getText ().length () <= 0) {
	                Utilities.showErrorMessage (this, StringBank.PLEASE_ENTER_MOUNT_PATH_1.getI18n ());
					networkMountPathTextField.requestFocus ();
	                return false;
	            }
	            // getPath returns null when the field cannot resolve the typed text to a path;
	            // focus moves to the field.
	            if ( networkMountPathTextField.getPath() == null) {
	            	networkMountPathTextField.requestFocus ();
	            	return false;
	            }
		            
	            // Changing the path from the stored one asks for confirmation, and any answer
	            // other than the first option stops validation.
	            if(networkMountPathTextField !=null && !networkMountPathTextField.getText().equals(path)){
	       			 int result = Utilities.showYesNoMessage(this,CvmmInstStringBank.cvmmInst_dialog_NetworkSharingFolderPropertiesDialog_key6.getI18n()+CvmmInstStringBank.cvmmInst_dialog_NetworkSharingFolderPropertiesDialog_key7.getI18n(),StringBank.CONFIRM.getI18n());
	       			 if (result != 0) {
	       				 return false;
	       			 }
	            }
		            
	            // The resolved path must also be a UNC path (two leading backslashes); otherwise
	            // the folder message is shown.
	            mountPath =  networkMountPathTextField.getPath ().toString ();
	            if(!validateNetworkMountPath(mountPath))
	            {		            	
	                Utilities.showErrorMessage (this, pathCheck);
	        		networkMountPathTextField.requestFocus ();
	        		return false;
	            }
	            // Typed credentials need a user name and a password that is not blank after
	            // trimming and equals the verify field after trimming.
	            if (enterCredentialsRb.isSelected())
	            {
	            	if (userNameTextField.getText ().length () <= 0) {
		                Utilities.showErrorMessage (this, StringBank.PLEASE_ENTER_USER_NAME_1.getI18n ());
						userNameTextField.requestFocus ();
		                return false;
		            } else {		            			            	
		            		
		                userName = userNameTextField.getText ();
		                String password = new String(userPasswordTextField.getPassword());
		                String verifyPassword = new String(userVerifyPasswordTextField
		                    .getPassword());
		                	
		                userName.trim();
		                password = password.trim();
		                verifyPassword= verifyPassword.trim();
	
		                if (password.trim().length()==0)
		                {		            	
		                	Utilities.showErrorMessage (DialogStringBank.dialog_ChangeBackupAccountDialog_key10.getI18n());
		    				return false;			    				
		                }
		                
		                else if (!password.equals(verifyPassword)) {
		                    Utilities.showErrorMessage (this, StringBank.THE_PASSWORD_ENTRIES_1.getI18n ());
							return false;
		                }		             
		            }
	            }
	        } else {
	      		  // Local path for a Windows-type agent; only 0 can reach this branch, since -1
	      		  // returned earlier and 1 and 2 go to the else branch.
	      		  if (1 !=selOSType && 2 != selOSType) { 
	      			FSTextField customFSTextField = null;
	            	
	                // A helper FSTextField resolves the local text with mode 1 for Windows; the
	                // Unix and NetWare branch below uses modes 19 and 12.
	                if (0 == selOSType) {
	                	customFSTextField = FSTextField.getTextField (1);	                         
	                }
	                customFSTextField.setText(localMountPathTextField.getText());
	                if (localMountPathTextField.getText ().length () <= 0) {
	                    Utilities.showErrorMessage (this, pathCheck);
						localMountPathTextField.requestFocus ();
	                    return false;
	                }
	                if ( customFSTextField.getPath() == null) {
	                	localMountPathTextField.requestFocus ();
	                	return false;
	                }
	                if(localMountPathTextField !=null && !localMountPathTextField.getText().equals(path)){
	                	int result = Utilities.showYesNoMessage(this,CvmmInstStringBank.cvmmInst_dialog_NetworkSharingFolderPropertiesDialog_key6.getI18n()+CvmmInstStringBank.cvmmInst_dialog_NetworkSharingFolderPropertiesDialog_key7.getI18n(),StringBank.CONFIRM.getI18n());
	                	if (result != 0) {
	                		return false;
	                	}
	                }
	                // The resolved local path becomes mountPath; the local user name and password
	                // are set to empty.
	                mountPath = customFSTextField.getPath ().toString ();
	                userName = UTF8String.emptyString;
	                userPassword = UTF8String.emptyString;
	                 
	        	  } else {
	                    // Unix (1) and NetWare (2) agents use the same checks as the Windows local
	                    // branch, each with its own FSTextField mode.
	                    FSTextField customFSTextField = null;					
						if (1 == selOSType) {			            	  
							customFSTextField = FSTextField.getTextField (19);
						}
						else {
							customFSTextField = FSTextField.getTextField (12);					
                        }
	                customFSTextField.setText(localMountPathTextField.getText());
	                if (localMountPathTextField.getText ().length () <= 0) {
	                    Utilities.showErrorMessage (this, pathCheck);
						localMountPathTextField.requestFocus ();
	                    return false;
	                }
	                if ( customFSTextField.getPath() == null) {
	                	localMountPathTextField.requestFocus ();
	                	return false;
	                }
	                if(localMountPathTextField !=null && !localMountPathTextField.getText().equals(path)){
	                	int result = Utilities.showYesNoMessage(this,CvmmInstStringBank.cvmmInst_dialog_NetworkSharingFolderPropertiesDialog_key6.getI18n()+CvmmInstStringBank.cvmmInst_dialog_NetworkSharingFolderPropertiesDialog_key7.getI18n(),StringBank.CONFIRM.getI18n());
	                	if (result != 0) {
	                		return false;
	                	}
	                }
	                mountPath = customFSTextField.getPath ().toString ();
	                userName = UTF8String.emptyString;
	                userPassword = UTF8String.emptyString;
	        	  }
	        }
	      
	        return true;
	}

	/**
	 * Sets the parent's max writers to -2 and access to 0, then closes through the base dialog's
	 * dispose; cancel comes here, and OK closes through super.dispose() instead, which skips this
	 * reset.
	 */
	public void dispose() {
		//Reset the value
		((DynamicMountPathDetailDialog)this.parent).setMaxAllowedWriters(-2);
		((DynamicMountPathDetailDialog)this.parent).setAccess(0);
		super.setVisible(false);
		super.dispose();
	}

	/**
	 * Keeps the saved-credential and typed-credential buttons mutually exclusive: selecting either
	 * one clears the other, and deselection events are ignored.
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {
		Object source = e.getSource();
		if (source == savedUserCredentialsRb) {// saved credentials
			if (e.getStateChange() == ItemEvent.SELECTED) {
				enterCredentialsRb.setSelected(false);
			}
		}
		else if (source == enterCredentialsRb) {
			if (e.getStateChange() == ItemEvent.SELECTED) {
				savedUserCredentialsRb.setSelected(false);
			}
		}
		
	}
}
