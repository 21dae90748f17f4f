package telnerex.clientgroup;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.components.FSTextField;
import telnerex.components.IDataManager;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.ChangeBackupAccountDialog;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.jobmanager.JobmanagerStringBank;
import telnerex.msgs.App.ClientInfo;
import telnerex.msgs.App.ClientProps;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.UpdateDataInterfacePairStatus;
import telnerex.net.ObserverEx;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.table.MyAbstractTableModel;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

public class ClientPropertyDialogXML extends PDialog implements
		TabEnableDisableListener,ObserverEx,SaveasScriptListener,IDataManager
	{
	  ClientNode clientNode;
	  ClientInfo clientInfo;
	  private int whichBrowse;

	  interface PropertiesImpl
	  {
		  public boolean isValidInput();
		  public void updateModelFromView(ClientInfo c);
		  public void garbageCollect();
	  }

	  //	=============================================================
	  //	class JobConfigurationPanel
	  //	=============================================================
	  
	  public class JobConfigurationPanel
	      extends JPanel
	      implements ActionListener, PropertiesImpl,
	              BrowseString
	  {
		  
		 
		  
		  private final JNumericTextField pruneJobResTF = new 
			  	JNumericTextField("",  
			  	new NumericDocument(0,10000));
		  
		  private FSTextField dirPathTextField = null;
	    private final JCheckBox jobThrottle  = new JCheckBox(
	    		ClientgroupStringBank.EnableJobThrottle.getI18n());
	    
	    JCheckBox queueJobsConflictingJobsbCb = new JCheckBox(
	    		JobmanagerStringBank.
	    		Queue_jobs_if_other_conflicting_jobs_are_active.getI18n());

	       private final JCheckBox excludeImmediateJobs = new JCheckBox(
	    		   ClientgroupStringBank.ExcludeImmediateJobs.getI18n());
	    
	    private final JNumericTextField dataThreshold = new JNumericTextField("1",new NumericDocument(1,1000));
	    private final JNumericTextField logThreshold = new JNumericTextField("1",new NumericDocument(1,1000));
	    private final JNumericTextField jobPriorityNtf = new JNumericTextField("5",
	    		new NumericDocument(0,9));
	    private final JNumericTextField diskCapacityNtf = new JNumericTextField("",
	    		new NumericDocument(0,100));
	    private final JNumericTextField jobResultThresholdTF = new JNumericTextField(
	    		"dsdsgds",new NumericDocument(1,Integer.MAX_VALUE));

	      private final UserPasswordActionListener myUserPassObj = new
	      UserPasswordActionListener();

	      private final JButton jobResDirectoryBrowseBT =
	              new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
	      private ClientNode clientNode = null;

	      /**
	       * Evaluated during construction of this inner panel, so the outer clientInfo must
	       * already be set and carry pseudo-client info, or construction fails with a
	       * NullPointerException.
	       */
	      boolean isEdgeDrive = 
	    	  		clientInfo.getPseudoClientInfo().getClientType() == ClientType.EDGE_DRIVE_CLIENT &&
	    	  		Utilities.isEdgeDriveEnabled();
	      private EnableAllDataInterfacePairsPanel panel;
	      // Max. streams Options
	      private JCheckBox maxParDataTransChkBox= new JCheckBox(
	    		DialogStringBank.dialog_MAgentDetailDialog_key66.getI18n());
	      private JNumericTextField numParallelOpsField =
	  		new JNumericTextField("0",3, new NumericDocument(0,400));

	      private boolean isPruneAfterDiskCapacityOptionEligible()
	      {
	    	  
	    	  if(clientNode!=null && (clientNode.isWindowsOS() ||
	    			  clientNode.isUnixOS() || clientNode.isNasClient()
	    			  	|| clientNode.isNetworkShareClient(clientNode.getId()) 
	    			  	|| (clientNode.getClient() !=null && 
	    			  		clientNode.getClient().isPseudoDistributedClient())))
	    		  		
	    	  {
	    		  return false;
	    	  }
	    	  
	    	  
	    	return true;

	      }
	      private boolean isJobThrottleSupport()
	      {
	    	  if( (!clientNode.isCommCellPackageAbsent() || 
	    			  clientNode.isNasClient() || isPseudoDbclient() ||
	                   clientNode.isPseudoExchangeOnePass()) ||  	 
	    		  	clientNode.isPseudoMSSQLAG() || clientNode.isClusterClient() )
	    		  
	    	  {
	    		  
	    		  return true;
	    	  }
	    	  else if(clientNode.is110OrMoreRecentClient() && isPseudoVSClientClient() )
				{
					return true;
				}
	    	  return false;
	      }

	      /**
	       * Returns true if the client is marked as pseudo RAC or pseudo SAP HANA.
	       * @return boolean
	       */
	      private boolean isPseudoDbclient() {
			  return clientNode != null && (clientNode.isClientMarkedPsuedoRac()  
					|| clientNode.isClientMarkedPsuedoSAPHANA()  );
			 
		  }

		public void actionPerformed(ActionEvent actionEvent) {

		// Browse button for selecting job results directory

			if (actionEvent.getSource() == jobResDirectoryBrowseBT) {
			  whichBrowse = 1; //To browse for job results directory

			  String str = ClientgroupStringBank.
			          Browse_for_Job_Results_Directory.getI18n();

			  clientNode.clientBrowse(str, this,true,false);
			}

		}
	      
    public void updateModelFromView(ClientInfo c)
	      {
	    	// Clears any data interface pair on the outgoing model first, so only the bulk
	    	// enable/disable status set later by the nested panel is sent.
	    	c.getClientProps().setDataInterfacePair(null);
    	  // An unchecked box writes 0 streams rather than leaving the previous value in the model.
    	  if(maxParDataTransChkBox.isSelected())
	    	  {
	    		  int maxStrems = numParallelOpsField.getInt();
	    		  c.getClientProps().setMaxStreams(maxStrems);
	      		}
	    	  else
	    	  {
	    		  c.getClientProps().setMaxStreams(0);
	    	  }
	  		 c.getClientProps().setJobPriority(jobPriorityNtf.getIntValue());
	    	  if(!isEdgeDrive)
	    	  {
	    		  c.getClientProps().getJobThrottleSettings().setIsJobThrottleEnabled(jobThrottle.isSelected()?1:0);
	    		  c.getClientProps().getJobThrottleSettings().setExcludeImmidiateJobs(excludeImmediateJobs.isSelected()?1:0);
	    		  c.getClientProps().getJobThrottleSettings().setDataThreshold(dataThreshold.getIntValue());
	    		  c.getClientProps().getJobThrottleSettings().setLogThreshold(logThreshold.getIntValue());
	    		  c.getClientProps().setQueueJobsIfOtherConflictingJobsAreActive(
	    				  queueJobsConflictingJobsbCb.isSelected());
	    	  }
	    	 // Pseudo RAC, pseudo SAP HANA and cloud connector clients stop here: job results
	    	 // retention, disk threshold, account, directory and the data interface pair panel are
	    	 // not written for them.
	    	 if(isPseudoDbclient() || clientNode.isPseudoCloudConnectorClient())
	    	 {
	    		 return;
	    	 }
	    	  if(!isEdgeDrive){
	    		  c.getClientProps().setJobResultsRetentionDays(pruneJobResTF.getInt());
	    		  c.getClientProps().
	    	  		setJobResultsDiskCapThreshold(diskCapacityNtf.getIntValue());
	    	  // Account fields are written only after the Change Account button was pressed and
	    	  // the dialog not cancelled; getPass() is null when "no user" was chosen, so
	    	  // getBytes() would then throw.
	    	  if(myUserPassObj.isUserChanged())
	    	  {
	    	    c.getClient().getJobResulsDir().getUserAccount().
	    	    	setUserName(myUserPassObj.getUser());
	    	    c.getClient().getJobResulsDir().getUserAccount().
	    	    	setPassword(myUserPassObj.getPass().getBytes());
	    	  }

	    	  String path = dirPathTextField.getText();
	    	  // On Unix, a top-level directory such as "/" or "/opt" gets "jobResults" appended,
	    	  // giving "/jobResults" or "/opt/jobResults", so results never go straight into a
	    	  // top-level directory.
	    	  if(clientNode.isUnixOS() && isUnixTopLevelDirectory(path))
		    	  {
		    		  if(path.endsWith("/"))
		    		  {
		    			  path = path+"jobResults";
		    		  }
		    		  else
		    		  {
		    			  path = path+"/jobResults";
		    		  }
		    	  }
	    	  c.getClient().getJobResulsDir().setPath(path);

	    	  c.getClientProps().setJobResultsThresholdMB(jobResultThresholdTF.getIntValue());
	    	  }
	    	  if(panel != null){	    		  
	    		  panel.updateModelFromView();
	    	  }
	    	}



	      
	      public void garbageCollect() 
	      {
	    	  clientNode=null;
	    	  dirPathTextField=null;

	      }
	       public boolean isValidInput()
	       {
	    	   
	    	   // A checked max-streams box must carry a positive count; the field itself allows 0
	    	   // to 400.
	    	   if(maxParDataTransChkBox != null &&  maxParDataTransChkBox.isSelected())
	    	   {
	    		  int maxStrems = numParallelOpsField.getIntValue();
	    		  if(maxStrems <=0)
	    		  {
	    			   Utilities.showErrorMessage(this,
	    					   StringBank.Maximum_Number_Of_Parallel_Data_Transfer_OperationsMessage.
	    					   getI18n());
	    			  return false;
	    		  }	    		  
	    	   }
	    	   
	    	   // These client kinds, and those with the virtual machine details tab, skip job
	    	   // results directory and data interface pair checks, matching the early return in
	    	   // updateModelFromView.
	    	   if(isEdgeDrive || isPseudoDbclient() || clientNode.isPseudoCloudConnectorClient() 
	    			   || isVirtualMachineDetailsTabApplicable()){	    	   
	    		   return true;
	    	   }
	    	   
	    	   if(panel != null && !panel.isUserInputValid()){
	    		   return false;
	    	   }	    	  
	    	   
	    	   /**
	    		* this is the case where a path is entered and it's 
	    		* not validated using a browse.
	    		*/
	    	  if(dirPathTextField.getText().trim().length()!=0
	    	    &&dirPathTextField.getValidPath()==null)
	    	  {
	    	  	Utilities.showErrorMessage(this,
	    	  	  ClientgroupStringBank.JobResultDirPathErrorMsg.getI18n());
	    	  	goToTab(ClientgroupStringBank.Job_Configuration.getI18n());
	    	  	dirPathTextField.requestFocus();
	    	  	return false;
	    	  
	    	  }
	    	  else if ((clientInfo.getClientProps().getIsVirtualClient(false) != null &&
	    			  clientInfo.getClientProps().getIsVirtualClient(false)) ||
	    			  clientInfo.
	    	  		getClusterClientProperties().
	    	  			getClusterGroupAssociation().size() > 0 &&
	    	  			ClientsUtil.getInstance(getContext()).
	    	  				is10OrMoreRecentClient(clientNode.getId()))
	    	  {
	    		/*
	    		 * Virtual and cluster clients require a job results directory
	    		 */
	    		  
	    		  if(dirPathTextField.getText().trim().length()==0){
	    			  Utilities.showErrorMessage(this,
		    		  ClientgroupStringBank.JobResultDirPathErrorMsg.getI18n());
		    	  	goToTab(ClientgroupStringBank.Job_Configuration.getI18n());
		    	  	dirPathTextField.requestFocus();
		    	  	return false;
	    		  }
	    	  }	    	  
	    	  else if(isPseudoExchangeOnePass() && dirPathTextField!=null &&
	    	  	dirPathTextField.getText().trim().length()!=0 && 
	    	   (dirPathTextField.getValidPath()==null ||
	    	  	 !dirPathTextField.getText().startsWith("\\\\")))
	    	  {
	    	  	Utilities.showErrorMessage(this,
	    	  	  ClientgroupStringBank.JobResultDirPathErrorMsg.getI18n());
	    	  	return false;
	    	  }
	    	  
	    	  
	    	 return true;

	       }
		public void setSrcPath(Object path) 
		{
		  // whichBrowse is a field of the outer dialog, set to 1 by the job results Browse button,
		  // so callbacks from other browses leave this text field alone.
		  if(whichBrowse==1) //For job results directory
		    {
		        dirPathTextField.setText(path.toString());
		    }

		}

	    /**
	     * Adds a checkbox that, when ticked, sends ENABLE_ALL or DISABLE_ALL for every data
	     * interface pair of the client.
	     */
	    class EnableAllDataInterfacePairsPanel extends BindingPanel 
	    			implements ClientProps.Fields{
	    	private ClientProps clientProps;	    	
	    	private JCheckBox dataInterfaceStatusCB = new JCheckBox(ClientgroupStringBank.
	    			ModifyStatusForAllDips.getI18n());
	    	private SComboBox diStatusCombo;
			public EnableAllDataInterfacePairsPanel(ClientProps clientProps) {
				super(clientProps);
				this.clientProps = clientProps;				
				initLayout();		
			}
			private void initLayout() {			
				Vector<String> data = new Vector<String>();
				// Index 0 is an empty entry so nothing is chosen by default; validation rejects it
				// while the checkbox is ticked.
				data.add("");
				data.add(getLabel(UpdateDataInterfacePairStatus.class.getSimpleName(),UpdateDataInterfacePairStatus.ENABLE_ALL.name()));
				data.add(getLabel(UpdateDataInterfacePairStatus.class.getSimpleName(),UpdateDataInterfacePairStatus.DISABLE_ALL.name()));
				diStatusCombo = new SComboBox(data);
				diStatusCombo.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");
				diStatusCombo.setEnabled(false);
				diStatusCombo.setSelectedIndex(0);
				// enable combo box while the check box is selected
				dataInterfaceStatusCB.addItemListener(new ItemListener() {							
					public void itemStateChanged(ItemEvent e) {
						diStatusCombo.setEnabled(dataInterfaceStatusCB.isSelected());						
					}
				});
				telnerex.cte.component.Utilities.addRowWithoutInsets(this, dataInterfaceStatusCB, 
						diStatusCombo, true);
				
			}
			
			/**
			 * update model from view
			 */
			private void updateModelFromView() {
				// Writes to the outer dialog's clientInfo, not to the ClientInfo passed to the
				// enclosing updateModelFromView.
				clientInfo.getClientProps().setDataInterfacePair(null);
				if(dataInterfaceStatusCB.isSelected()){					
					// Matches on the localized label text, so the combo entries and these
					// comparisons must come from the same getLabel calls.
					if(diStatusCombo.getSelectedItem().equals(
							getLabel(UpdateDataInterfacePairStatus.class.getSimpleName(), UpdateDataInterfacePairStatus.ENABLE_ALL.name()))){
						clientInfo.getClientProps().getAdvancedClientProperties().setUpdateAllDataInterfacePairStatus(UpdateDataInterfacePairStatus.ENABLE_ALL);						
					}else if(diStatusCombo.getSelectedItem().equals(
							getLabel(UpdateDataInterfacePairStatus.class.getSimpleName(), UpdateDataInterfacePairStatus.DISABLE_ALL.name()))){
						clientInfo.getClientProps().getAdvancedClientProperties().setUpdateAllDataInterfacePairStatus(UpdateDataInterfacePairStatus.DISABLE_ALL);
					}
				}
			}
			
			/**
			 * return true if it is valid data else false
			 */
			public boolean isUserInputValid() {			
				// A null selection passes this check and falls through to the binding panel's own
				// validation.
				if(dataInterfaceStatusCB.isSelected()){
					Object object = diStatusCombo.getSelectedItem();
					if(object != null && object.toString().trim().length() == 0){
						Utilities.showErrorMessage(ClientgroupStringBank.PleaseSelectStatusForDip.getI18n());
						goToTab(ClientgroupStringBank.Job_Configuration.getI18n());
						diStatusCombo.requestFocus();
						return false;
					}
				}				
				return super.isUserInputValid();
			}		
	    }
	  }
	
	  /**
	   * "Change Account" listener
	   */

	  public class UserPasswordActionListener
	      implements ActionListener
	  {

	  	private final JSLabel userAccountLabelValue = new JSLabel("");

	  	/**
	  	 * Set before the account dialog opens and reset only on cancel, so choosing "no user"
	  	 * still counts as a change with null user and password.
	  	 */
	  	private boolean userChangedFlg = false;
	  	private String user = null;
	  	private String pass = null;

	    private String m_helpIdForAcctDialog = null;

	  	public String getUser()
	  	{
	  		return user;
	  	}

	  	public String getPass()
	  	{
	  		return pass;
	  	}

	  	public UserPasswordActionListener(String name)
	  	{
	  		super();
	  		// Copies the name, so a null name throws here.
	  		this.user = new String(name);
	  		this.pass = new String();
	  	}

	  	public UserPasswordActionListener()
	  	{
	  		super();
	  		this.user = new String();
	  		this.pass = new String();
	  	}


	  	public void actionPerformed(ActionEvent actionEvent)
	  	{
	  		userChangedFlg = true;
	  		changeNTUserAction();
	  	}

	  	public void setUser(String user)
	  	{
	  		this.user = user;
	  		userAccountLabelValue.setText(user);
	  	}

	  	/**
	  	 * "Change Account" for this component
	  	 *
	  	 */
	  	public void changeNTUserAction()
	    {
	      ChangeBackupAccountDialog accountDialog =
	        		new ChangeBackupAccountDialog(getContext(),user,1)
	        {
	          public String getDialogClassName()
	          {
	    	          return "ClientChangeUserAccountDialog";

	          }
	        };

	      // Forces the user option and hides it, so this dialog only sets a user account.
	      accountDialog.userOption.setSelected(true);
	      accountDialog.userOption.setVisible(false);

	      accountDialog.setVisible(true);

	      if(accountDialog.isCancelled())
	      {
	        userChangedFlg=false;
	        return;
	      }

	      if(accountDialog.isNoUserOptionSelected())
	      {
	        // Choosing "no user" clears the account to null rather than to empty strings.
	        user=null;
	        userAccountLabelValue.setText(UTF8String.emptyString);
	        pass=null;

	      }
	      else
	      {
	        user=accountDialog.getUserName();
	        userAccountLabelValue.setText(accountDialog.getUserName());
	        pass=accountDialog.getPassword();


	      }

	    }

	    public void setHelpIdForAcctDialog(String m_helpIdForAcctDialog)
	    {
	      this.m_helpIdForAcctDialog = m_helpIdForAcctDialog;
	    }

	    public String getHelpIdForAcctDialog()
	    {
	      return m_helpIdForAcctDialog;
	    }

	  	public boolean isUserChanged()
	  	{
	  		return userChangedFlg;
	  	}

	  	public JSLabel getUserAccountLabel()
	  	{
	  		return this.userAccountLabelValue;

	  	}

	  }

	  //	=============================================================
	  //	class VersionPanel()
	  //	=============================================================
	  private class VersionPanel
	      extends JPanel
	      implements ActionListener, BrowseString, PropertiesImpl
	  {
		  
		  private final JPanel cacheSourcePanel = new JPanel(new GridBagLayout());
		  private final JRadioButton commServeRB    = 
			  new JRadioButton(StringBank.COMMSERVE_1.getI18n(),true);

		  private final JRadioButton updateAgentRB   =
			  new JRadioButton(ClientgroupStringBank.Software_Cache.getI18n());
		  private SComboBox updateAgentCombo; 
		  private final JSLabel patchListLB    = new JSLabel();
		  private final JSLabel releaseNameLB    = new JSLabel();
		  private final JSLabel QinetixInstallDirVal   = new JSLabel("");
		  
		  private final JSLabel storeUpdatesLb   =
			  new JSLabel(ClientgroupStringBank.Store_Updates_Locally7.getI18n());
		  private NTable updateStatusTable;
		  private SList patchesList = new SList(new SortedListModel(false));
		  private final JButton patchBrowseBt  =
			  new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
		  private final String  INVALID_PATCH_INSTALL_PATH  =
			  ClientgroupStringBank.Invalid_Patch_Install_Path.getI18n();
		  private boolean needToShowPatchInfoPanel = false;
		  private FSTextField patchInstallPath = null;
		  private final String INSTALL_DIRECTORY = StringBank.INSTALL_DIRECTORY.getI18n();
		  private final JSLabel lbBaselineStatusValue = new JSLabel();
		  private ClientInfo clientInfo;
		  private ClientNode clientNode;
		  boolean isFirstCacheRequest = true;
		  SortedComboBoxModel sCombomodel = new SortedComboBoxModel();
		private JRadioButton forceClientSideDownloadYes;
		private JRadioButton forceClientSideDownloadNo;
		private JRadioButton forceClientSideDownloadDefault;

		  public VersionPanel(ClientNode clientNode,ClientInfo clientInfo)
		  {
		    super();
		    this.clientNode = clientNode;
		    this.clientInfo = clientInfo;
		    setLayout(new GridBagLayout());
		    initNeedToShowPatchInfoPanel();
		    // The install directory row is left out for NAS clients and versions older than 5.9.
		    if(! clientNode.isNasClient() && ! ClientPropertyDialogXML.this.isPreFiveDotNineVersion()) 
		    {
		    QinetixInstallDirVal.setText(clientInfo.getClient().getInstallDirectory());
		    LayoutUtils.addRow(this,new JSLabel(INSTALL_DIRECTORY),QinetixInstallDirVal);
		    }
		 LayoutUtils.addRow(this, getVersionInfoPanel());
		 LayoutUtils.fillRemaining(this, getUpdateStatusPanel());

		   // Rows are added in display order; the patch info row follows the status panel, then
		   // the force client-side download options, with fillRemainingRows last.
		   if(isPatchInfoPanelShown())
		 {
		     LayoutUtils.addRow(this,getUpdateInfoPanel());
		   }

		   initForceClientSideDownloadPanel(this);
		   LayoutUtils.fillRemainingRows(this);

		 // Values are filled in after all rows exist, because the labels and lists they set are
		 // already placed.
		 setVersionProperties();
		 
		  }

		private JPanel getUpdateStatusPanel()
		{
			GridBagConstraints gbc = new GridBagConstraints();
			JPanel masterPanel = new JPanel(new GridBagLayout());
			TitledBorder border = new TitledBorder(
					ClientgroupStringBank.Update_status.getI18n());
			masterPanel.setBorder(border);

			JPanel statusPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,10,4));
			statusPanel.add(new JSLabel(ClientgroupStringBank.Update_Status7.getI18n()));
			statusPanel.add(lbBaselineStatusValue);

			LayoutUtils.addRow(masterPanel, statusPanel,true);

			JSLabel lbBaselineStatusInfo = 
				new JSLabel(ClientgroupStringBank.Note_Update_Status_Compared_To_Client_Version.getI18n());

			Object[] oArr = { ClientgroupStringBank.Package.getI18n(), 
					StringBank.STATUS.getI18n(), StringBank.UPDATES.getI18n() };
			MyAbstractTableModel myModel = new MyAbstractTableModel(
					oArr, 0);
			Class[] colsArr = { String.class, String.class, String.class};
			myModel.setColumnClassArray(colsArr);

			updateStatusTable = new NTable(myModel);
			updateStatusTable.getTable().getTableHeader().setReorderingAllowed(false);
			updateStatusTable.setMinimumSize(new Dimension(300,75));
			updateStatusTable.setPreferredSize(new Dimension(375,75));

			LayoutUtils.fillRemaining(masterPanel,updateStatusTable);

			/**display lbBaselineStatusInfo when BaselineStatus has been compared
			 *  to Client version
			 */

			if(this.clientInfo.getClient().
					getVersionInfo().getIsBaselineComparedToClient() == 1)
			{
				LayoutUtils.addRow(masterPanel, lbBaselineStatusInfo,true);
			}

			return masterPanel;
		}

		private JPanel getVersionInfoPanel()
		{
		    // VERSION INFORMATION PANEL
		    GridBagConstraints gbc = new GridBagConstraints();
		    JPanel versionInfoPanel = new JPanel(new GridBagLayout());
		    TitledBorder titledBorder =
		        new TitledBorder(ClientgroupStringBank.Version_information.getI18n());
		    versionInfoPanel.setBorder(titledBorder);

		    JPanel masterPanelTmp = new JPanel(new GridBagLayout());

		    LayoutUtils.addRow(masterPanelTmp,
		        new JSLabel(StringBank.VERSION2.getI18n()),patchListLB,true);

		    String releaseName = clientInfo.getClient().getVersionInfo().getReleaseName();

		    // The release name row is added only when the name is non-blank; the label is filled
		    // in elsewhere.
		    if(releaseName != null && releaseName.trim().length() > 0)
		    	LayoutUtils.addRow(masterPanelTmp,
		    			new JSLabel(ClientgroupStringBank.ReleaseName.getI18n()),releaseNameLB,true);

		    // Version number

		    versionInfoPanel.add(masterPanelTmp,
		    		Utilities.getConstraints(gbc,0,0,0,1,1.0,0.0,GridBagConstraints.WEST,
		        GridBagConstraints.HORIZONTAL, new Insets(0,10,5,0)));

		    // scroll panel containing installed patches
		    JScrollPane patchListScrollPane = new JScrollPane(patchesList);
		    patchListScrollPane.setPreferredSize(new Dimension(300, 70));

		    versionInfoPanel.add(patchListScrollPane,
		        Utilities.getConstraints(gbc,0,1,0,1,1.0,0.0,GridBagConstraints.WEST,
		        GridBagConstraints.BOTH, new Insets(5,10,5,10)));

		    return versionInfoPanel;

		}
		
	  }

}
