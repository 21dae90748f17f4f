package telnerex.cvmmInst.dialog;

import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.components.ListCollector;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.UserCredentialComboPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.cvmmInst.treenode.MMDDDeviceNode;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.SharedMountPathData;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class AddRemoteHostDialog extends PDialog implements ActionListener, ListSelectionListener,
																ListCollectorListener, BrowseString, NetBrowseString, ObserverEx

{
	MMDDDeviceNode     deviceNode;	
	static SharedMountPathData m_deviceData;	    
    private Vector devicePathInfoList = new Vector();
    NameTextField serverTextField               = new NameTextField(255);
    NameTextField userNameTextField             = new NameTextField(255);
    NameTextField projectIDTextField            = new NameTextField(255);
    NameTextField serviceAccountEMailTextField  = new NameTextField(255);
    NameTextField p12FilenameTextField          = new NameTextField(255);
    NameTextField awsC2PURLTextField            = new NameTextField(255);
    NameTextField awsCertificateFilenameTextField= new NameTextField(255);
    NameTextField appIDTextField            = new NameTextField(255);
    NameTextField tenantIDTextField             = new NameTextField(255);
    NameTextField azureTenantIDTextField             = new NameTextField(255);
    NameTextField authURLTextField              = new NameTextField(255);
    JPasswordField userPasswordTextField        = new JPasswordField();
    NameTextField networkMountPathTextField     = new NameTextField(255);
    NameTextField proxyTextField            	= new NameTextField(255);
    CategorizedMediaAgentComboBox mediaAgentComboBox =new CategorizedMediaAgentComboBox();
    SComboBox deviceTypeComboBox                = new SComboBox();
    // For Azure
    SComboBox authTypeAzureComboBox             = new SComboBox();
    //For AWS
    SComboBox authTypeAWSComboBox               = new SComboBox();
    SComboBox bucketListComboBox           		 = new SComboBox();
    JButton bucketDetectButton=new JButton(CvmmInstStringBank.DETECT.getI18n());
    JButton bucketVerifyButton=new JButton(CvmmInstStringBank.Verify.getI18n());
    ListCollector theBuckListListener = null;
    JCheckBox proxyCheckBox                 = new JCheckBox(CvmmInstStringBank.PROXY_SERVER.getI18n());
    NameTextField proxyUserNameTextField        = new NameTextField(255);
    NumericTextField proxyPortTextField        = new NumericTextField();
    JPasswordField proxyUserPasswordTextField = new JPasswordField();
    JCheckBox internalURLCheckBox	 			= new JCheckBox();
    JCheckBox regionCheckBox	 			= new JCheckBox();
    NameTextField regionTextField            = new NameTextField(255);
    NameTextField arnTextField            = new NameTextField(255);
    public static boolean editConfig = false;
    private boolean isMediaAgentDeleted = false;
    private final String sIAM = new String("IAM");
    public static final String sDummyUserForCred = new String("__CVCRED__");
    public static final String sDummyIDForCred = new String("__CVCREDID__");


    protected static Vector m_controllerData = null;
    protected boolean useNewProtocol = false;
    protected JRadioButton maxAllowedWriters =
			  new JRadioButton(
				  StringBank.MAXIMUM_ALLOWED_WRITERS_1.getI18n());
    protected JRadioButton specifyWriters =
			  new JRadioButton(
				  DialogStringBank.Allocate_No6_of_Writers7.getI18n());
    JNumericTextField maxSwitchField;
    private boolean bHpStoreOnce = false;
    private String selectedBucket = "";
    protected boolean showSavedUserCredentials = false;
    protected UserCredentialComboPanel userCredentialComboPanel;
    protected static boolean isMAVersionGreaterThanFR28 = false;

	public AddRemoteHostDialog(MMDDDeviceNode deviceNode ,
		    BaseFrame frame,
		    String title,
		    boolean onlyLog)
	{
		super(deviceNode ,frame,title,true);
	}

    public synchronized void cloudOperation(int operation)
    {
		int deviceAliasId = -1;
		String	sURI = null;
		String proxyPassword = null;
		CredentialEntity credEntity = new CredentialEntity();
		boolean bIsCredentialSelected = false;

		int deviceType;
		// This flag overrides the device type with 59. Otherwise new devices take the type from
		// the combo box, and edits take the type and alias id from the existing node.
		if (bHpStoreOnce)
		{
			deviceType = 59;
		}
		else if(!editConfig)
		{
			deviceType = ((IdNameItem)deviceTypeComboBox.getSelectedItem()).getId();
		}
		else
		{
			deviceType = deviceNode.getDeviceType();
			deviceAliasId = m_deviceData.getDeviceAliasName().getId();
		}

		String server =serverTextField.getText().trim();
		// An empty or whitespace-only server stops the request before anything is sent.
		if (server.length() <= 0)
		{
			Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_server_information.getI18n());
			serverTextField.requestFocus();
			return;
		}
		String userName = sDummyUserForCred;
		// Both auth combo boxes are read for every device type, so each must have a selected item
		// or getId below will throw.
		IdNameItem sAuthType = (IdNameItem)authTypeAWSComboBox.getSelectedItem();
		IdNameItem sAuthTypeAzure = (IdNameItem)authTypeAzureComboBox.getSelectedItem();
		String userPassword = new String(userPasswordTextField.getPassword());
		// AWS device types (2, 53) with auth type 1 send only the IAM marker
		if(( 2 == deviceType || 53 == deviceType)
			&& 1 == sAuthType.getId())
		{
			userName = sIAM;
		} 
		else 
		{
			if (showSavedUserCredentials && userCredentialComboPanel.isVisible()) {
				bIsCredentialSelected = isCredentialIdValid((IdNameItem)userCredentialComboPanel.getSelectedItem());
			}

			if(userNameTextField.isVisible()) {
				userName = userNameTextField.getText().trim();
				if (userName.length() <= 0)
				{
					Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
					userNameTextField.requestFocus();
					return;
				}
			}
			// A valid saved credential replaces any typed user name with the placeholder, so the
			// server reads the name from the credential entity instead.
			if (bIsCredentialSelected) {
				userName = sDummyUserForCred;
			}

			// For the AWS types, the user name becomes "<field>|-|<name>" fields split by "|-|".
			// Auth 2 prefixes the ARN, auth 3 pairs the ARN with the IAM marker, and auth 4 sends
			// only the URL and certificate file name.
			if( (2 ==deviceType || 53 == deviceType) 
				&& 2 == sAuthType.getId())
			{
				userName = arnTextField.getText().trim() + "|-|" + userName;
			}
			else if( (2 ==deviceType || 53 == deviceType)
					&& 3 == sAuthType.getId())
			{
				String sIAM = this.sIAM;
				userName = arnTextField.getText().trim() + "|-|" + sIAM;
			}
			else if( (2 ==deviceType || 53 == deviceType) 
			&& 4 == sAuthType.getId())
			{
			String C2SURL = awsC2PURLTextField.getText().trim();
			String C2SFileName = awsCertificateFilenameTextField.getText().trim();
			
			userName = C2SURL + "|-|" + C2SFileName;

			}
			
			// For types 26 and 28 on newer media agents, a valid saved credential is required
			// before the user name is built.
			if (26 == deviceType || 28 == deviceType)
			{	
				if(isMAVersionGreaterThanFR28)
				{
					IdNameItem credIdName = (IdNameItem)userCredentialComboPanel.getSelectedItem();
					if(!isCredentialIdValid(credIdName)) {
						Utilities.showErrorMessage(this, StringBank.UserCredentialValidationMessage.getI18n());
						userCredentialComboPanel.requestFocus();
						return;
					}
				}
				userName = getUsernameForOracle();
			}
			else if (33 == deviceType)
			{
				// user name, tenant ID and authentication URL
				userName = userNameTextField.getText().trim();
				userName = userName + "|-|" + tenantIDTextField.getText() + "|-|" + authURLTextField.getText();
			}
			else if( (3 ==deviceType ) && 2 == sAuthTypeAzure.getId())
			{
				userName = userNameTextField.getText().trim();
    			userName = userName + "|-|IAM";
			}
			else if( (3 ==deviceType ) &&
				1 == sAuthTypeAzure.getId())
			{
				userName = userNameTextField.getText().trim();
				userName = userName + "|-|" + appIDTextField.getText() + "|-|" + azureTenantIDTextField.getText();
			}
			else if( (3 ==deviceType ) && 3 == sAuthTypeAzure.getId()
				&& showSavedUserCredentials && userCredentialComboPanel.isVisible())
			{
				// Saved credential: its id is sent along with the user name
				userName = userNameTextField.getText().trim();
				IdNameItem credIdName = (IdNameItem)userCredentialComboPanel.getSelectedItem();
				if(!isCredentialIdValid(credIdName)) {
					Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
					userCredentialComboPanel.requestFocus();
					return;
				}
				int credId = credIdName.getId();
				userName = userName + "|-|" + Integer.toString(credId);
				bIsCredentialSelected = false;
			}
			else if (isGoogleServiceAccount())
			{
				// With a saved credential, Google sends only placeholders, using "NA" as the
				// password. Otherwise it sends project id, service account e-mail and key file,
				// joined by "|-|".
				if(!isSendUsernameOldwayForGoogle()) {
					userName = sDummyIDForCred;
					userPassword = "NA";
				}
				else {
					userName = projectIDTextField.getText() + "|-|" + serviceAccountEMailTextField.getText()+ "|-|" + p12FilenameTextField.getText();
				}
			}
		}

		StringBuilder buf = new StringBuilder();

		// The server string gains "@", then "+" when the internal URL box is ticked, then the
		// region text. For example, "host" with both ticked and region "r1" becomes "host@+r1".
		if(ShowIntenalURL(deviceType) && (internalURLCheckBox.isSelected() || regionCheckBox.isSelected())) {
			server = server + "@" + (internalURLCheckBox.isSelected()?"+" : "") +
			(regionCheckBox.isSelected()?regionTextField.getText().trim() : "");
		}
		// The request string is "server//user", and a proxy adds "!!proxy:port@proxyuser". For
		// example, "s//u!!p:8080@pu".
		buf.append(server).append("//");
		buf.append(userName);

		if (proxyCheckBox.isSelected())
		{
			getProxyUserName(buf);
			proxyPassword =
				new String(proxyUserPasswordTextField.getPassword());
		}

		String controller ="";

		if(!editConfig)
		{
			Object temp = bucketListComboBox.getSelectedItem();

			if(null != temp)
			{
				sURI = temp.toString();
				selectedBucket = sURI;
			}
			else
			{
				selectedBucket = "";
			}
			controller =((IdNameItem)mediaAgentComboBox.getSelectedItem()).getName();

			// A fresh collector is made for each request, and the combo box is emptied first so
			// results from an earlier detect are not mixed in. Stale replies cannot match the new
			// collector in receivedEndOfList.
			bucketListComboBox.removeAllItems();
			theBuckListListener = new ListCollector(deviceNode.getContext(),11041,1,this);
			((ListCollector)theBuckListListener).getListNames().clear();
		}
		else
		{
			// In edit mode the media agent comes from the first entry of the stored controller
			// list, which must hold at least one item.
			controller =((IdNameItem)m_controllerData.get(0)).getName();
		}

		if(!useNewProtocol && !editConfig)
		{
			CVMMInstDialog.instance(deviceNode.getContext()).setRequestStatusMessage();
		}

		// Before the request is sent, the saved credential's id and name go into the entity. The
		// entity stays empty unless a valid credential was picked, and type 3 with auth 3 clears
		// the flag because that branch already appended the id to the user name.
		if (bIsCredentialSelected && showSavedUserCredentials && userCredentialComboPanel.isVisible()) {
			IdNameItem credIdName = (IdNameItem)userCredentialComboPanel.getSelectedItem();
			if(!isCredentialIdValid(credIdName)) {
				Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
				userCredentialComboPanel.requestFocus();
				return;
			}
			credEntity.setCredentialId(credIdName.getId());
			credEntity.setCredentialName(credIdName.getName());
		}

		// Only the mount-path operation (50) reads the path field as the URI, passes this dialog
		// as the observer and disables the verify button; every other operation disables detect
		// and reports to the bucket list collector.
		if(50 == operation)
		{
			sURI = networkMountPathTextField.getText().trim();
			bucketVerifyButton.setEnabled(false);
			// A password equal to this fixed literal is sent as null rather than as text; the
			// proxy password below follows the same rule.
			if(userPassword.equals("9876543210"))
			{
				userPassword = null;
			}
			if(null != proxyPassword)
			{
				if(proxyPassword.equals("9876543210"))
				{
					proxyPassword = null;
				}
			}
		}
		else
		{
			bucketDetectButton.setEnabled(false);
		}

		setFullBusyCursor();
		GUIMMServer.instance(getContext()).CloudOperation(
			CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
			operation,
			deviceType,
			deviceAliasId,
			buf.toString(),
			userPassword,
			sURI,
			proxyPassword,
			controller,
			(50 == operation)?this : theBuckListListener,
			credEntity);
    }

	/**
	 * The old Google format is used only when the project id field is shown and no saved
	 * credential with a positive id is selected.
	 */
	private boolean isSendUsernameOldwayForGoogle() {
		boolean isUseSavedCred = userCredentialComboPanel.isVisible() && userCredentialComboPanel.getSelectedItem() != null &&
			(((IdNameItem)userCredentialComboPanel.getSelectedItem()).getId() > 0);

		return projectIDTextField.isVisible() && !isUseSavedCred;
    }

    public void getProxyUserName(StringBuilder buf)
    {
		String server = proxyTextField.getText().trim();
		String port = proxyPortTextField.getText();
		if(port != null && port.length() > 0)
		{
			server += ":"+port;
		}
		buf.append("!!").append(server).append("@").append(proxyUserNameTextField.getText());
    }


   /**
    * On error, the message is shown unless the collector displays it itself, and detect is
    * re-enabled only for the bucket collector.
    */
   public void receivedEndOfList(telnerex.cte.component.ListCollector collector)
    {
		if (collector.isErrorReceived() == true)
		{
			if (collector.getDisplayMsgOnError() == false)
			{
				Utilities.showErrorMessage(this, collector.getErrorText(),
							StringBank.ERROR.getI18n());
			}
			resetFullBusyCursor();
			if(collector.equals(theBuckListListener))
			{
				bucketDetectButton.setEnabled(true);
			}
			return;
		}

		if ( collector.equals(theBuckListListener) )
		{
			ArrayList buckList = collector.getListNames();

			SortedComboBoxModel BucketModel =
				(SortedComboBoxModel)bucketListComboBox.getModel();

			// An empty previous selection counts as found, so nothing is reselected. Otherwise the
			// earlier bucket is reselected only if the new list still contains it.
			boolean isFound = selectedBucket.isEmpty();

			for(int i = 0;i<buckList.size();i++)
			{
				BucketModel.addElement((String)buckList.get(i));
				if(!isFound)
				{
					if(((String)buckList.get(i)).equals(selectedBucket))
					{
						isFound = true;
					}
				}
			}

			if(isFound && !selectedBucket.isEmpty())
			{
				bucketListComboBox.setSelectedItem(selectedBucket);
			}

			bucketDetectButton.setEnabled(true);
		}

		resetFullBusyCursor();

		RuntimeContext.instance();
		RuntimeContext.instance();
		// The progress indicator is cleared once the list has fully arrived.
		RuntimeContext.setProgress(0);
    }
   
    public void valueChanged(ListSelectionEvent event)
    {
    }
    
    /**
     * The writer-count field is enabled only while "specify writers" is chosen. Both radio
     * listeners keep that rule, but the initial enabled state is not set here.
     */
    public JPanel getDriveAllocaitonPolicyPanel()
	{
		JPanel panel;
		GridBagLayout gridBag = new GridBagLayout();
		panel = new JPanel(gridBag);
		panel.setBorder(new TitledBorder(DialogStringBank.Edit_Maximum_Allowed_Writers.getI18n()));
		LayoutUtils.addRow(panel,maxAllowedWriters);
		LayoutUtils.addRow(panel, specifyWriters,maxSwitchField);
		specifyWriters.addActionListener(
			  new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			 {
				if (e.getSource() == specifyWriters)
				{
					if (specifyWriters.isSelected() == true)
					{
						maxSwitchField.setEnabled(true);
					}
					else
					{
						maxSwitchField.setEnabled(false);
					}
				}
			 }
		});
		maxAllowedWriters.addActionListener(
			new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					if (e.getSource() == maxAllowedWriters)
					{
						if (maxAllowedWriters.isSelected() == true)
						{
							maxSwitchField.setEnabled(false);
						}
						else
						{
							maxSwitchField.setEnabled(true);
						}
					}
				}
			});
		return panel;
	}


    public Vector getDevicePathInfoList()
    {
	return devicePathInfoList;
    } 
    
    public void setIsMediaAgentDeleted(boolean b)
    {
    	isMediaAgentDeleted = b;
    }
    
    public boolean IsMediaAgentDeleted()
    {
    	return isMediaAgentDeleted;
    }
}
