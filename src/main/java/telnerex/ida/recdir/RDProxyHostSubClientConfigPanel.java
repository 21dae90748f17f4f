package telnerex.ida.recdir;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.GetBrowseClientInterface;
import telnerex.commcell.CommCellAware;
import telnerex.commcell.EncryptionPanelStateListener;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.SubclientActivityControlPanel;
import telnerex.components.TFUncStringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.subclient.CXPrePostBasicPanel;
import telnerex.ida.common.subclient.NewStorageDevicePanel;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.net.IdNameItem;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Configuration panel of a proxy host subclient: its name, the backup host that mounts the
 * volumes, the content paths (which must lie on the subclient's volumes and in no other
 * subclient), pre/post processes, storage device and activity control.
 *
 * @see RDSdmSubClientConfigPanel
 */
public class RDProxyHostSubClientConfigPanel extends RDSubClientConfigPanel implements GetBrowseClientInterface,
                                                                             EncryptionPanelStateListener, CommCellAware
{
	// context
	private IContext context;
	public IContext getContext() { return context; }

	// panel member variabls
	private RDProxyHostSubClientData proxySubData;
	private JTabbedPane tabbedPane;
	private RDProxyHostSubClientHelper configHelper;

	private CXPrePostBasicPanel prePost;
	private NewStorageDevicePanel newspPanel;
	private SubclientActivityControlPanel controlPanel;

	//------------------------------------------------------------------------
	// general tab panel
	// -----------------------------------------------------------------------
	private JSLabel subClientLb;
	private NameTextField subClientTf;
	private JSLabel backupHostLb;
	private SComboBox backupHostCombo;

	//-------------------------------------------------------------------------
	// content tab panel
	// ------------------------------------------------------------------------
	private SortedListModel contentModel;
	private SList contentLst;
	private JTextField contentTf;
	private JButton contentAddBt;
	private JButton contentDeleteBt;

	/**
	 * @param data the subclient data; must be an RDProxyHostSubClientData
	 */
	public RDProxyHostSubClientConfigPanel(RDSubClientData data)
	{
		super( data );
		this.context = data.getContext();
		this.proxySubData = (RDProxyHostSubClientData) data;

		tabbedPane = new JTabbedPane();
		this.add(tabbedPane);
		tabbedPane.add(StringBank.GENERAL.getI18n(), this.getGeneralPanel());
		tabbedPane.add(StringBank.CONTENT.getI18n(), this.getContentPanel());
		tabbedPane.add(StringBank.PRE_POST_PROCESS.getI18n(), this.getPrePostPanel());
		tabbedPane.add(StringBank.STORAGE_DEVICE.getI18n(), this.getStorageDevicePanel());
		tabbedPane.add(StringBank.ACTIVITY_CONTROL.getI18n(), this.getActivityControlPanel());
	}

	/** Locks the backup host choice (the wizard edits a subclient whose host is fixed). */
	public void disableBackupHostCombo(boolean disable)
	{
		backupHostCombo.setEnabled(!disable);
	}

	/**
	* Creates and returns the "General" tab: subclient name and backup host (any client of the
	* CommCell; the data's host is selected by name).
	*/
	private JPanel getGeneralPanel()
	{
		subClientLb = new JSLabel(StringBank.SUBCLIENT_NAME_COLON_1.getI18n() );
		subClientTf = new NameTextField( 32.0, "" );
		if( proxySubData.getSubclient() != null )
			subClientTf.setText(proxySubData.getSubclient().getName());
		subClientTf.setColumns(25);

		backupHostLb = new JSLabel(RecdirStringBank.Backup_Host7.getI18n());
		Vector hosts = new Vector();
		IdNameItem selected = null;
		ClientsNode clients = ClientsNode.instance(getContext());
		for (int i = 0; i < clients.getLogicalChildCount(); i++)
		{
			CommNetTreeNode client = clients.getLogicalChildAt(i);
			IdNameItem host = new IdNameItem(client.getId(), client.toString());
			hosts.add(host);
			if (client.toString().equalsIgnoreCase(proxySubData.getProxyHost()))
				selected = host;
		}
		backupHostCombo = new SComboBox(hosts);
		backupHostCombo.setSelectedItem(selected);

		JPanel topPnl = new JPanel(new BorderLayout());
		JPanel gridPnl = new JPanel(new GridBagLayout());
		topPnl.add(gridPnl, BorderLayout.NORTH);

		GridBagConstraints gbc1 = new GridBagConstraints();
		gbc1.anchor = GridBagConstraints.WEST;
		gbc1.insets = new Insets(12,15,6,10);

		GridBagConstraints gbc2 = new GridBagConstraints();
		gbc2.weightx = 1.0;
		gbc2.fill = GridBagConstraints.HORIZONTAL;
		gbc2.gridwidth = GridBagConstraints.REMAINDER;
		gbc2.insets = new Insets(12,10,6,20);

		gridPnl.add(subClientLb, gbc1);
		gridPnl.add(subClientTf, gbc2);
		gridPnl.add(backupHostLb, gbc1);
		gridPnl.add(backupHostCombo, gbc2);
		return topPnl;
	}

	/**
	 * Creates and returns the "Content" tab: the paths already in the subclient's content (child
	 * CONTENT of the content tree), a path field with Add, and Delete for the selected paths.
	 */
	private JPanel getContentPanel()
	{
		contentModel = new SortedListModel();
		DefaultMutableTreeNode content = proxySubData.getContent();
		if (content != null && content.getChildCount() > BackupSetNode.CONTENT)
		{
			DefaultMutableTreeNode paths = (DefaultMutableTreeNode) content.getChildAt(BackupSetNode.CONTENT);
			for (int i = 0; i < paths.getChildCount(); i++)
				contentModel.addElement(((DefaultMutableTreeNode) paths.getChildAt(i)).getUserObject());
		}
		contentLst = new SList(contentModel);
		contentLst.setPrototypeCellValue("ABC DEF GHI JKL MNO PQR");
		contentLst.setVisibleRowCount(4);

		contentTf = new JTextField(25);
		contentAddBt = new JButton(StringBank.ADD.getI18n());
		contentDeleteBt = new JButton(StringBank.DELETE.getI18n());
		contentAddBt.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				addContentAction();
			}
		});
		contentDeleteBt.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Object[] selected = contentLst.getSelectedValues();
				for (int i = 0; i < selected.length; i++)
					contentModel.removeElement(selected[i]);
			}
		});

		JPanel topPnl = new JPanel(new BorderLayout());
		JPanel gridPnl = new JPanel(new GridBagLayout());
		topPnl.add(gridPnl, BorderLayout.NORTH);

		GridBagConstraints gbc1 = new GridBagConstraints();
		gbc1.weightx = 1.0;
		gbc1.fill = GridBagConstraints.HORIZONTAL;
		gbc1.insets = new Insets(12,15,6,10);

		GridBagConstraints gbc2 = new GridBagConstraints();
		gbc2.gridwidth = GridBagConstraints.REMAINDER;
		gbc2.fill = GridBagConstraints.HORIZONTAL;
		gbc2.insets = new Insets(12,10,6,20);

		GridBagConstraints gbc3 = new GridBagConstraints();
		gbc3.gridwidth = GridBagConstraints.REMAINDER;
		gbc3.weightx = 1.0;
		gbc3.fill = GridBagConstraints.BOTH;
		gbc3.insets = new Insets(6,15,12,20);

		gridPnl.add(contentTf, gbc1);
		gridPnl.add(contentAddBt, gbc2);
		gridPnl.add(new JScrollPane(contentLst), gbc3);
		gridPnl.add(contentDeleteBt, gbc2);
		return topPnl;
	}

	/**
	 * Adds the typed path when it lies on the subclient's volumes and in no other subclient's
	 * content; the helper keeps the list free of overlaps.
	 */
	private void addContentAction()
	{
		String text = contentTf.getText().trim();
		if (text.length() == 0)
			return;
		String separator = proxySubData.getPathSeparator();
		TFUncStringPath path = new TFUncStringPath(text, separator, 1, "\\".equals(separator),
				proxySubData.getAppType().getId());
		if (!getConfigHelper().satisfiesVolumeContentRules(proxySubData, path))
			return;
		if (!getConfigHelper().satisfiesMutualExclusion(proxySubData, path))
			return;
		getConfigHelper().addPath(path, contentModel, proxySubData);
		contentTf.setText("");
	}

	// Build the prepost panel (2390 = pre scan, 2391 = post scan, 2393 = post backup).
	private JPanel getPrePostPanel()
	{
	  JPanel prePostPnl = new JPanel(new BorderLayout());
  	prePost = new CXPrePostBasicPanel( getContext(), subClientData.getAppType().getId(), this, 
		     subClientData.getPrePostUser(),
         subClientData.getSubClientPropertiesFlagsItem() );

    // Each pre/post slot is keyed by a numeric id; the same ids must be used in the getters below
    // or the value read back will not match the one shown.
    prePost.setPrePost( 2390, subClientData.getPreScanProcess() );
 	  prePost.setPrePost( 2391, subClientData.getPostScanProcess() );
    prePost.setPrePost( 2393, subClientData.getPostBackupProcess() );
    prePostPnl.add(prePost, BorderLayout.NORTH);
		return prePostPnl;
	}

	/**
	 * Creates and returns the "Storage Device" tab for this panel
	 */
	private JPanel getStorageDevicePanel()
	{
		JPanel spPanel = new JPanel(new BorderLayout());

		// panel creation
		newspPanel = new NewStorageDevicePanel(getContext(), this);
		spPanel.add(newspPanel, BorderLayout.NORTH);

		// panel settings, config loading
		newspPanel.setClientIdNameItem(subClientData.getClient().copy());
    	newspPanel.setAppTypeId(subClientData.getAppType().getId());

		// Find the device whose id matches the subclient's current data policy so it can be
		// preselected; if none matches, or the lookup throws, nothing is preselected.
		Vector devices=DevicesNode.instance(getContext()).getStandardDevices();
		IdNameItem currentPolicy = null;
		CommNetTreeNode lastSelectedSPNode = null;
		try
		{
			// Any failure reading the current policy is swallowed and treated as no current
			// policy.
			currentPolicy = subClientData.getDataArchiveGroup();
		} catch(Exception e) {}
		for( int index = 0; index < devices.size(); ++index )
		{
			CommNetTreeNode nextNode = (CommNetTreeNode) devices.elementAt(index);
			if( currentPolicy != null && nextNode.getId() == currentPolicy.getId() )
				lastSelectedSPNode = nextNode;
		}

		// The trailing flag and the network agent enabling below configure this panel for
		// data-only policy selection, reused later for both data and index.
		newspPanel.setStorageDevicePanelData(devices, lastSelectedSPNode,
				subClientData.getCompressionWhere(), subClientData.getNetworkAgents(), subClientData.getNetworkThrottle(), true );

		newspPanel.enableNetworkAgent(true);
		newspPanel.addDummyComponent();

		return spPanel;
	}

	public JPanel getActivityControlPanel()
	{
		JPanel aPanel = new JPanel(new BorderLayout());
		controlPanel = new SubclientActivityControlPanel(subClientData.getAppIdItem(), subClientData.getActivityControll());
		aPanel.add(controlPanel, BorderLayout.NORTH);
		return aPanel;
	}

	public telnerex.client.ClientNode getBrowseClientNode(int jobType) {

	  // Resolves the browse client from the clients tree by the subclient's client id; the job
	  // type is ignored.
	  return (ClientNode)(telnerex.treenode.ClientsNode.instance(getContext())).getChildOfId(subClientData.getClient().getId());
	}
   
  public IdNameItem getStoragePolicyIdName( int jobType )
  {
		return null;
  }

  /**
   * Sets the security panel's enabled preference based on the encryption panel's state.
   */
  public void setSecurityPanelEnabled(boolean state)
  {
  	// If no tab with this title exists, indexOfTab returns -1 and setEnabledAt throws, so the tab
  	// must have been added before this is called.
  	int securityTabIndex = tabbedPane.indexOfTab(StringBank.ENCRYPTION_1.getI18n());
  	tabbedPane.setEnabledAt(securityTabIndex, state);
  }
	//------------------------------------------------------------------------
	// validate()
	//------------------------------------------------------------------------
	public boolean validateUserInput()
	{
		String subClientName = subClientTf.getText().trim();
		int generalTabIndex = tabbedPane.indexOfTab(StringBank.GENERAL.getI18n());

		if( !subClientTf.isValidText() )
		{
			if( subClientTf.getLastRuleIdentifier().equals( "NoSpaceRule" ) )
				Utilities.showErrorMessage( this, StringBank.NO_LEADING_2.getI18n() );
			else
				Utilities.showErrorMessage( this, StringBank.PLEASE_ENTER_VALID_SUBCLIENT.getI18n() );
			tabbedPane.setSelectedIndex(generalTabIndex);
			return false;
		}

		if(getConfigHelper().conflictingName(proxySubData, subClientName))
		{
			Utilities.showErrorMessage(this, RecdirStringBank.ida_recdir_RDProxyHostSubClientConfigPanel_key7.getI18n() );
			tabbedPane.setSelectedIndex(generalTabIndex);
			return false;
		}

		if (backupHostCombo.getSelectedItem() == null)
		{
			Utilities.showErrorMessage(this, RecdirStringBank.Please_select_a_Backup_Host6.getI18n());
			tabbedPane.setSelectedIndex(generalTabIndex);
			return false;
		}

		if (contentModel.getSize() == 0)
		{
			Utilities.showErrorMessage(this, RecdirStringBank.Please_add_content_to_the_subclient6.getI18n());
			tabbedPane.setSelectedIndex(tabbedPane.indexOfTab(StringBank.CONTENT.getI18n()));
			return false;
		}

		if( hasNoStoragePolicy() )
		{
			tabbedPane.setSelectedIndex(tabbedPane.indexOfTab(StringBank.STORAGE_DEVICE.getI18n()));
			return false;
		}
		return true;
	}

	//------------------------------------------------------------------------
	// updateSubClientData()
	//------------------------------------------------------------------------
	/**
	 * Writes the panel back to the data; the content tree is rebuilt in the layout the other
	 * subclient panels use: data policy, index policy, content, included and excluded filters.
	 */
	public void updateSubClientData()
	{
		String subClientName = subClientTf.getText().trim();

		DefaultMutableTreeNode contentOptionNode = new DefaultMutableTreeNode(StringBank.CONTENT.getI18n());
		for (int i = 0; i < contentModel.getSize(); i++)
			contentOptionNode.add(new DefaultMutableTreeNode(contentModel.getElementAt(i)));

		DefaultMutableTreeNode dataSPNode = (DefaultMutableTreeNode) newspPanel.getSelectedDataStoragePolicy();
		DefaultMutableTreeNode contentNode = new DefaultMutableTreeNode(subClientName);
		DefaultMutableTreeNode dataSP = new DefaultMutableTreeNode(StringBank.STORAGE_POLICY_DATA_1.getI18n());
		DefaultMutableTreeNode indexSP = new DefaultMutableTreeNode(StringBank.STORAGE_POLICY_INDEX_1.getI18n());
		dataSP.add(new DefaultMutableTreeNode(dataSPNode.toString()));
		indexSP.add(new DefaultMutableTreeNode(dataSPNode.toString()));
		contentNode.add(dataSP);
		contentNode.add(indexSP);
		contentNode.add(contentOptionNode);
		contentNode.add(new DefaultMutableTreeNode(StringBank.FILTER_INCLUDED_1.getI18n()));
		contentNode.add(new DefaultMutableTreeNode(StringBank.FILTER_EXCLUDED_1.getI18n()));

		proxySubData.getSubclient().setName(subClientName);
		proxySubData.setContent(contentNode);
		proxySubData.setProxyHost((IdNameItem) backupHostCombo.getSelectedItem());

		proxySubData.setPreScanProcess(getPreIfind());
		proxySubData.setPostScanProcess(getPostIfind());
		proxySubData.setPreBackupProcess(getPreBackup());
		proxySubData.setPostBackupProcess(getPostBackup());
		proxySubData.setPrePostUser(getPrePostUser());
		proxySubData.setPrePostPassword(getPrePostPassword());
		proxySubData.setSubClientPropertiesFlagsItem(getSubClientPropertiesFlags());

		proxySubData.setCompressionWhere(newspPanel.getSoftwareCompression());
		proxySubData.setNetworkAgents(newspPanel.getNetworkAgent());
		proxySubData.setNetworkThrottle(newspPanel.getNetworkThrottle());
		proxySubData.setActivityControll(controlPanel.getActivityControll());
	}

	//------------------------------------------------------------------------
	// get and set methods for prepost subclient properties
	//------------------------------------------------------------------------
	private String getPreIfind(){ return prePost.getPrePost(2390); }
	private String getPostIfind(){ return prePost.getPrePost(2391); }
	/**
	 * Pre-backup is always stored as an empty string from this panel.
	 */
	private String getPreBackup(){ return ""; } // no pre-backup process on this panel
	private String getPostBackup() { return prePost.getPrePost(2393);  }
	private IdNameItem getPrePostUser(){ return prePost.getUserIdNameItem();   }
	private String getPrePostPassword() { return prePost.getUserPassword();   }
	private long getSubClientPropertiesFlags()
	{
		return prePost.getSubClientPropertiesFlag();
	}
	
	private RDProxyHostSubClientHelper getConfigHelper()
	{
		if( configHelper == null )
			configHelper = new RDProxyHostSubClientHelper();
		return configHelper;
	}

	/**
	 * Checks for lack of a storage policy
	 * @return true if there is no storage policy, false otherwise
	 */
	private boolean hasNoStoragePolicy()
    {
        // Only the data policy is checked, because the index policy is copied from it.
        if( newspPanel.getSelectedDataStoragePolicy() == null )
        {
            Utilities.showErrorMessage(this, StringBank.PLEASE_SELECT_SP_FOR_SUBCLIENT_1.getI18n() );
            return true;
        }
        else
            return false;
    }
}
