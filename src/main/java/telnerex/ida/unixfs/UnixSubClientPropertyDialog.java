/*
 * Builds the Unix file-system subclient property dialog on top of the shared subclient dialog. It
 * adds a 1-Touch system-recovery tab when the client's OS, version and license allow it, and it
 * adds mtime/ctime checkboxes that choose how incremental backups detect changes. For object-store
 * or content-store agents, the content list is loaded from the server the first time the content
 * tab is shown. Before saving, makeMin checks the recovery settings and warns when only one time
 * option is set. createSetSubClientNode then copies the recovery-panel and time-option values onto
 * the node that is saved.
 */
package telnerex.ida.unixfs;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.impl.Client;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.util.Logger;
import telnerex.dialog.NewBackupSetDialog;
import telnerex.ida.common.subclient.ContentValidator;
import telnerex.ida.common.subclient.SubClientPropertyDialog;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.Ida.GetSiteSubClientAssocReq;
import telnerex.msgs.Ida.GetSiteSubClientAssocResp;
import telnerex.msgs.Ida.SiteSubClientAssoc;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.LicenseType;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SetSubClientNode;
import telnerex.treenode.SubClientNode;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.tree.DefaultMutableTreeNode;

public class UnixSubClientPropertyDialog extends SubClientPropertyDialog 
{	
	
	/**
	 * Created in addUnixTimeOptions; makeMin and createSetSubClientNode read it, so they rely on
	 * that method having run first.
	 */
	protected JCheckBox mtimeOnlyCb;

	protected JCheckBox ctimeOnlyCb;
	
	/**
	 * Becomes true only after the server content has been loaded, or cleared for a new subclient,
	 * so stateChanged sends the request at most once per successful load.
	 */
	private boolean contentLoaded;
	
	public UnixSubClientPropertyDialog(SubClientNode subClientProperties,
			boolean showBrowseLocation) {
		super(subClientProperties, showBrowseLocation);

		UnixSubClientNode subProperties = (UnixSubClientNode) this.subClientNode;
		// For a client where is10OrMoreRecentClient is true, the recovery tab also needs the
		// file-system advanced option installed; other clients get the tab whenever BMR is
		// supported and isNonRefCopyClientRCSC is false.
		if (isBMRSupported() && !isNonRefCopyClientRCSC()) {
          if(ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(this.subClientNode.getClientId())) {
            if((isFSadvancedOptionInstalledOnFileSystemAgent())){
              SystemRecoveryPanel srPanel = new SystemRecoveryPanel(
                    subProperties);
              tabbedPane.addTab(StringBank.SR_RESTORE.getI18n(), srPanel);
              String key ;
              key = Utilities.getHelpModuleExtension(subClientNode
                      .getAppId());
              // The help ID is tied to the tab just appended, which is the last index at this
              // point.
              addIDForTab(tabbedPane.getTabCount() - 1,
                      ("english-en-us-" + key + "-"
                              + "NO_TOCHEADINGS.txt-SubclientProperties(1-TouchRecovery)"));
          }
        } else {
          SystemRecoveryPanel srPanel = new SystemRecoveryPanel(
                  subProperties);
          tabbedPane.addTab(StringBank.SR_RESTORE.getI18n(), srPanel);
          String key ;
          key = Utilities.getHelpModuleExtension(subClientNode
                  .getAppId());
          addIDForTab(tabbedPane.getTabCount() - 1,
                  ("english-en-us-" + key + "-"
                          + "NO_TOCHEADINGS.txt-SubclientProperties(1-TouchRecovery)"));
        }
      }		
	}
	
	public UnixSubClientPropertyDialog(SubClientNode subClientProperties) {
		this(subClientProperties, true);
	}

	/*
	 * Constructor for use in BackupSet Property dlg
	 */
	public UnixSubClientPropertyDialog(SubClientNode subClientNode,
			NewBackupSetDialog newBackupSetDialog) {
		this(subClientNode);
		this.newBackupSetDialog = newBackupSetDialog;
	}
	
	private boolean isopenVMSClient() {
		Client client;
		UnixSubClientNode uNode = (UnixSubClientNode) subClientNode;
		boolean closedVMsclient = false;
		// Looks up the business Client record by this subclient's client id to read its OpenVMS
		// flag.
		client = (Client) (DataService.getInstance(uNode.getContext()).getDataService()
				.getClient(uNode.getClientId()));
		closedVMsclient = client.isOpenVMSClient();
		return closedVMsclient;
	}
		
	private void sendContentReq() {		
		// A subclient id of -1 means the subclient has not been saved yet, so there is nothing on
		// the server and the list is simply emptied.
		if(subClientNode.getEntity().getSubclientId()== -1){
			contentListModel.clear();
			contentLoaded = true;
			return;
		}
		
		GetSiteSubClientAssocReq req = new GetSiteSubClientAssocReq();
		req.setClientId(subClientNode.getEntity().getClientId());
		req.setAppTypeId(subClientNode.getEntity().getApplicationId());		
		
		try {
			setFullBusyCursor();
			List lstContent = ((GetSiteSubClientAssocResp)(XMLServerObject.getInstance(getContext())
					.requestServer(req))).getAssociations();			
			// When the server returns no associations and the list holds only the root path "/",
			// the existing list is left as it is.
			if(lstContent.size() == 0 && contentListModel.size() == 1 && contentListModel.get(0).toString().equals("/")) {
				SiteSubClientAssoc assc = new SiteSubClientAssoc();
				assc.setSiteURL(contentListModel.get(0).toString());
			}
			else {
				//Clear earlier content
				contentListModel.clear();
				
				//Add only exclusive content for subclientproperties
				for (Iterator iter = lstContent.iterator(); iter.hasNext();) {
					SiteSubClientAssoc assc = (SiteSubClientAssoc) iter.next();
					// The request is made per client and application type, so only associations
					// whose subclient id matches this subclient are kept; entries with no
					// subclient id are skipped.
					if ((assc.getSubClientId(false) != null)
							&& (assc.getSubClientId() == subClientNode
									.getEntity().getSubclientId())) {

						StringPath path = new StringPath(assc.getSiteURL(), assc.getSiteURL());
						contentListModel.addElement(path);
					}
				}
				
			}
			// Not reached on RemoteException, so a failed load leaves contentLoaded false and the
			// next visit to the content tab tries again.
			contentLoaded = true;
		} catch (RemoteException e) {
			e.printStackTrace();
			Utilities.showErrorMessage(e.getMessage());
		} finally {
			resetFullBusyCursor();
		}
	}
	
	@Override
	public void stateChanged(ChangeEvent e) {
		super.stateChanged(e);
		
		// The content tab is filled lazily, on its first selection. For these store types the
		// browse, add and delete buttons are hidden because the content comes from the server.
		if(GUIMessage.isObjStoreOrContentStore(subClientNode.getAppTypeId()) &&
				tabbedPane.getSelectedIndex() == tabbedPane.indexOfTab(StringBank.CONTENT.getI18n()) && !contentLoaded) {
			
			browseContentButton.setVisible(false);
            deleteBtn.setVisible(false);
            addContentButton.setVisible(false);
            
			sendContentReq();			
		}
	}
	
	private int getClientId() {
		return subClientNode.getClientId();
	}
	
	public boolean validatePrePost() {
		return true;
	}
	
	public void init() {
		super.init();
	}
	
	
	private DeviceNode getSelectedSP() {
	  DeviceNode selectedSP = null;
	  // The storage-policy panel can return either an IdNameItem or a DeviceNode already in the
	  // tree. For an IdNameItem, the devices tree is populated before the DeviceNode is looked up
	  // by its id.
	  Object size = newspPanel.getSelectedDataStoragePolicy();

	  if (size instanceof IdNameItem) {
	    DevicesNode.instance(getContext()).populate();
	    selectedSP = (DeviceNode) DevicesNode
	        .instance(getContext()).getChildOfId(
	            ((IdNameItem) size).getId());
	  } else {
	    selectedSP = (DeviceNode) size;
	  }
	  return selectedSP;
	}	
	
	private boolean isBMRSupported() {
      boolean solarisCase = GUIMessage.isSolarisOS(getClientNode()
              .getOSType());
      boolean isBMRSupported4Linux = GUIMessage
              .isLinux2Dot3OrAbove(getClientNode().getOSType());
      boolean isBMRSupported4Aix = GUIMessage
              .isAixOS(getClientNode().getOSType());
      boolean is70OrMoreRecentClient = ClientsUtil.getInstance(getContext())
              .is70OrMoreRecentClient(getClientNode().getId());
      boolean isBMRSupported4HpLinux = GUIMessage
              .isHPOS(getClientNode().getOSType());
      boolean is80OrMoreRecentClient = ClientsUtil.getInstance(getContext())
              .is80OrMoreRecentClient(getClientNode().getId());
      boolean isBMRSupported4FreeBsd = GUIMessage
              .isFreeBSDOS(getClientNode().getOSType());

      // && binds tighter than ||, so Solaris needs only the BMR license, Linux (2.3 and above) and
      // AIX also need is70OrMoreRecentClient, and HP and FreeBSD need is80OrMoreRecentClient.
      return LicenseType.instance(getContext()).isBMRLicensed(
              subClientNode.getClientId(), getContext())
              && (solarisCase || isBMRSupported4Linux && is70OrMoreRecentClient
                      || isBMRSupported4Aix && is70OrMoreRecentClient
                      || isBMRSupported4HpLinux && is80OrMoreRecentClient
                      || isBMRSupported4FreeBsd && is80OrMoreRecentClient);
    }
	
	private ClientNode getClientNode() {
	  // The client node sits three levels above the subclient node in the tree.
	  ClientNode clientTreeNode = (ClientNode) ((ClientNode) (subClientNode
             .getParent().getParent().getParent()));
	  
	  // to get the latest property of the client 
	  // Property of a client object is updated only when
	  // browsing happens on a tree node  
	  clientTreeNode.getSelfProperty();
	  return clientTreeNode;
	}
	
    /**
     * Runs the Unix-specific checks before the shared ones; returning false at any step keeps the
     * dialog open.
     */
    protected boolean makeMin() {
      if (isBMRSupported()) {
        boolean createJob = false;
        SystemRecoveryPanel srPanel = getSRPanel();
        if (srPanel != null) {
          createJob = srPanel.isSRSubClient();

          if (createJob) {
            final String ClientPath = getClientNode().installDir;
            // A recovery subclient may not back up the client's install directory or anything
            // under it; each content path is compared with the platform separator and case rule.
            for (int i = 0; i < contentListModel.getSize(); i++) {
              String content = ((StringPath) contentListModel.getElementAt(i))
                  .getPath();
              if (ContentValidator.isSubFolder(ClientPath, content,
                      SubClientPropertyDialog.separator,
                      SubClientPropertyDialog.isCaseSensitive)) {
                JOptionPane
                    .showMessageDialog(
                        this,
                        UnixfsStringBank.dialog_UnixSubClientPropertyDialog_key2
                            .getI18n());
                return false;
              }
            }
            String subclientName = subClientNameTF.getText().trim();
            if (!srPanel.isValidBootServer(subclientName)) {
              // Shows the last tab, where the constructor appended the recovery panel, so the user
              // can correct the boot server.
              tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
              return false;
            }
            DeviceNode selectedSP = getSelectedSP();
            if (!srPanel.isValidStoragePolicy(selectedSP, subClientNode
                .getClientId())) {
              super.goToTab(tabbedPane
                  .indexOfTab(StringBank.STORAGE_DEVICE.getI18n()));
              return false;
            }
          }
        }
      }
      // Warn when incremental backups will use only one of mtime or ctime
      if (subClientNode.isUnixMtimeOrCtimeApplicable()) {
        // Warns whenever at least one box is cleared; the listener in addUnixTimeOptions keeps at
        // least one selected. If only ctime is checked the ctime warning is shown, otherwise the
        // mtime warning. Answering No cancels the save.
        if (!ctimeOnlyCb.isSelected() || !mtimeOnlyCb.isSelected()) {
          String messageDescription = UnixfsStringBank.MTIME_INCREMETAL_WARNING.getI18n();
          if(ctimeOnlyCb.isSelected()){
            messageDescription = UnixfsStringBank.CTIME_INCREMENTAL_WARNING.getI18n();
          }            
          if(! showMessage(messageDescription)){
            return false;
          }
        }
      }
      return super.makeMin();
    }
	
    protected SetSubClientNode createSetSubClientNode(int commCellId,
        SubClientNode existingSubclient, DefaultMutableTreeNode entitiesNode) {
      // Lets the shared code build the node, then adds the recovery-panel fields and the Unix time
      // flags that this dialog owns.
      SetSubClientNode setSubClient = super.createSetSubClientNode(commCellId,
          existingSubclient, entitiesNode);
      if (isBMRSupported()) {
        SystemRecoveryPanel srPanel = getSRPanel();
        if (srPanel != null) {
          setSubClient.setSrSubClient(srPanel.isSRSubClient());
          setSubClient.setBootServerDir(srPanel.getBootServerDir());
          setSubClient.setBootServerName(srPanel.getBootServerName());
        }
      }
      if (subClientNode.isUnixMtimeOrCtimeApplicable()) {
        setSubClient.setUnixPropertiesFlagsApplicable(true);
        setSubClient.setFilesMtimeOnly(mtimeOnlyCb.isSelected());
        setSubClient.setUnixCtime(ctimeOnlyCb.isSelected());
      }
      return setSubClient;
    }
	
    private SystemRecoveryPanel getSRPanel() {
      // The tab is found by its localized title; null means the recovery tab was never added.
      int index = tabbedPane
          .indexOfTab(StringBank.SR_RESTORE.getI18n());
      if (index >= 0) {
        return (SystemRecoveryPanel) tabbedPane.getComponentAt(index);
      } else {
        return null;
      }
    }
    
  @Override
  protected boolean isCXBFNeedToConfigure() {
    boolean isSrSubClient = false;
    // Only Unix file-system agents take part in this configuration; for others the answer is
    // always false.
    if (isCXBFConfigurationApplicable()) {
      isSrSubClient = ishandleToBackedupLogFiles();
    }
    return isSrSubClient;
  }    

  @Override
  protected boolean isCXBFConfigurationApplicable() {
    if (GUIMessage.isUnixFileSystem(subClientNode.getAppId())) {
      Logger.instance().println("AppType is a  Unix File System.");
      return Boolean.TRUE;
    } else {
      return Boolean.FALSE;
    }
  }
  
  @Override
  protected String getCxbfConfigurationWarningMessage(){
    return UnixfsStringBank.VOLUME_CONFIGURATION_WARNING_MESSAGE.getI18n();
  }
  
  @Override
  protected void addUnixTimeOptions(JPanel generalPanel) {
    // OpenVMS clients get the "Use mtime"/"Use ctime" labels, other clients the "UNIX mtime"/"UNIX
    // ctime" labels; both start from the subclient's stored flags.
    if (isopenVMSClient()) {
      mtimeOnlyCb = new JCheckBox(UnixfsStringBank.usemtimeonly.getI18n(),
              ((UnixSubClientNode) subClientNode).isFilesmtimeOnly());      
      ctimeOnlyCb = new JCheckBox(UnixfsStringBank.usectime.getI18n(), 
              ((UnixSubClientNode)subClientNode).isCtimeOnly());
    } else {
      mtimeOnlyCb = new JCheckBox(UnixfsStringBank.mtimeonly.getI18n(),
              ((UnixSubClientNode) subClientNode).isFilesmtimeOnly());
      ctimeOnlyCb = new JCheckBox(UnixfsStringBank.ctime.getI18n(), 
              ((UnixSubClientNode)subClientNode).isCtimeOnly());
    }
    
    JPanel flagsPanel = new JPanel(new GridBagLayout());
    // With DDB backup enabled the checkboxes are not placed in the panel, but the empty panel is
    // still added to the general panel.
    if(!subClientNode.isEnableDdbBackup()){
        flagsPanel.setBorder(BorderFactory.createTitledBorder(UnixfsStringBank.INCREMETNTAL_BORDER.getI18n()));
      LayoutUtils.addRow(flagsPanel, mtimeOnlyCb);
      LayoutUtils.addRow(flagsPanel, ctimeOnlyCb);
    }
    LayoutUtils.addRow(generalPanel, flagsPanel);
    

    // A subclient with an id of 0 or less is new, so both options start selected.
    if (subClientNode.getId() <= 0) {
      mtimeOnlyCb.setSelected(true);
      ctimeOnlyCb.setSelected(true);
    }

    ActionListener timeBackupOptionsListener = new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        // Fires after the click has already changed the box, so if both are now cleared, the box
        // just clicked is checked again. Example: with only mtime checked, clicking mtime clears
        // it and this puts it back.
        if (!(mtimeOnlyCb.isSelected() || ctimeOnlyCb.isSelected())) {
          // one can't be deselected as one should have atleast one
          // selected
          JCheckBox cb = (JCheckBox) evt.getSource();          
          cb.setSelected(true);
        }
      }
    };
    mtimeOnlyCb.addActionListener(timeBackupOptionsListener);
    ctimeOnlyCb.addActionListener(timeBackupOptionsListener);
    // Turbo mode fixes both options on and locks them, which overrides the defaults and stored
    // values set above.
    if(isTurboModeEnabled()){
      mtimeOnlyCb.setSelected(true);
      ctimeOnlyCb.setSelected(true);
      mtimeOnlyCb.setEnabled(false);
      ctimeOnlyCb.setEnabled(false);
    }
    super.addUnixTimeOptions(generalPanel);
  }
  
  private boolean showMessage(String msg){
    // Only an explicit No cancels; any other result from the dialog counts as agreement.
    if(Utilities.showYesNoMessage(msg, StringBank.INFORMATION.getI18n()) == JOptionPane.NO_OPTION){
      return false;
    }else{
      return true;
    }
  }

  private boolean isTurboModeEnabled() {
    boolean isEnable = false;
    // Turbo mode is read from the agent two tree levels above the subclient; if that node is not
    // an ApplicationNode, the result is false.
    CommNetTreeNode commNetTreeNode = subClientNode.getParentNode()
        .getParentNode();
    if (commNetTreeNode instanceof ApplicationNode) {
      if (GUIMessage.isXMLProtocolIDA(((ApplicationNode) commNetTreeNode)
          .getId())) {
        isEnable = ((ApplicationNode) commNetTreeNode)
            .getAgentPropertiesFlagXML();
      } else {
        // bit 2 of the agent properties flag marks turbo backup
        isEnable = ((((ApplicationNode) commNetTreeNode)
            .getAgentPropertiesFlag() & 2) == 2);
      }
    }
    return isEnable;
  }
}
