package telnerex.ida.recdir;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.GetBrowseClientInterface;
import telnerex.commcell.CommCellAware;
import telnerex.commcell.EncryptionPanelStateListener;
import telnerex.components.StringBank;
import telnerex.components.SubclientActivityControlPanel;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.SDM.ServerlessStringPath;
import telnerex.ida.common.subclient.CXPrePostBasicPanel;
import telnerex.ida.common.subclient.NewStorageDevicePanel;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.net.IdNameItem;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.tree.DefaultMutableTreeNode;

public class RDSdmSubClientConfigPanel extends RDSubClientConfigPanel implements GetBrowseClientInterface,
                                                                             EncryptionPanelStateListener, CommCellAware
{
	// context
	private IContext context;
	public IContext getContext() { return context; }

	// panel member variabls
	private RDSdmSubClientData sdmSubData;
	private JTabbedPane tabbedPane;
	private RDSdmSubClientHelper configHelper;

	private CXPrePostBasicPanel prePost;
	private NewStorageDevicePanel newspPanel;
	private SubclientActivityControlPanel controlPanel;

	//------------------------------------------------------------------------
	// general tab panel
	// -----------------------------------------------------------------------
	private JSLabel subClientLb;
	private NameTextField subClientTf;

	//-------------------------------------------------------------------------
	// content tab panel
	// ------------------------------------------------------------------------
	private SList contentLst;

	//------------------------------------------------------------------------
	// filter panel
	//------------------------------------------------------------------------
	private JSLabel excludeLb;
	private SList excludeLst;
	private SortedListModel excludeModel;
	private JButton excludeAddBt;
	private JButton excludeBrowseBt;
	private JButton excludeDeleteBt;

	private JSLabel exceptLb;
	private SList exceptLst;
	private SortedListModel exceptModel;
	private JButton exceptAddBt;
	private JButton exceptBrowseBt;
	private JButton exceptDeleteBt;

	//------------------------------------------------------------------------
	// constructors and initialization
	// -----------------------------------------------------------------------

	/**
	 * Creates a panel of type RDSdmSubClientConfigPanel, the subclient
	 * configuration panel.
	 * @param data the subclient data associated with the properties panel
	 */
	public RDSdmSubClientConfigPanel(RDSubClientData data)
	{
		// call the parent's constructor
		super( data );
		
		// get the context and sdm data
		this.context = data.getContext();
		// The context is read from the base data; the cast below requires the caller to pass an
		// RDSdmSubClientData, otherwise a ClassCastException is thrown before any UI is built.
		this.context = data.getContext();
		this.sdmSubData = (RDSdmSubClientData) data;
		
		// initialize the panel
		initPanel();
	}

	/**
	 * Initializes this panel and sets up the main panel's UI elements
	 */
	private void initPanel()
	{
		// set up the main tabbed panel
		tabbedPane = new JTabbedPane();
		// Tab order here fixes the indices; validation and the encryption listener look tabs up by
		// their localized title instead, so titles must stay unique.
		this.add(tabbedPane);		
 		tabbedPane.add(StringBank.GENERAL.getI18n(), this.getGeneralPanel());
 		tabbedPane.add(StringBank.CONTENT.getI18n(), this.getContentPanel());
		tabbedPane.add(StringBank.PRE_POST_PROCESS.getI18n(), this.getPrePostPanel());
		tabbedPane.add(StringBank.STORAGE_DEVICE.getI18n(), this.getStorageDevicePanel());
		tabbedPane.add(StringBank.ACTIVITY_CONTROL.getI18n(), this.getActivityControlPanel());
	}

	//----------------------------------------------------------------------------------
	// panel created by this class
	//-------------------------------------------------------------------------------- 

	/**
	* Creates and returns the "General" tab for this panel
	*/
	private JPanel getGeneralPanel()
	{
		// general tab UI
		subClientLb = new JSLabel(StringBank.SUBCLIENT_NAME_COLON_1.getI18n() );
		// Starts empty for a new subclient; the name is filled in only when the data already holds
		// a subclient.
		subClientTf = new NameTextField( 32.0, "" );
		if( sdmSubData.getSubclient() != null )
			subClientTf.setText(sdmSubData.getSubclient().getName());
			
		subClientTf.setColumns(25);

		// create the top panel to add all components
		JPanel topPnl = new JPanel(new BorderLayout());

		// create panel with gridbag layout
		JPanel gridPnl = new JPanel(new GridBagLayout());
		topPnl.add(gridPnl, BorderLayout.NORTH);

		// add all components to grid panel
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
		return topPnl;
	}

	/**
	 * Creates and returns the "Content" tab for this panel
	 */
	private JPanel getContentPanel()
	{
		// The content list is a snapshot of the volume list at construction; it is display only
		// and is not read back, since updateSubClientData rebuilds content from the data's volume
		// list.
		contentLst = new SList(sdmSubData.getVolumeList().toArray());
		// The prototype value only sizes the list cells, so width does not depend on the volume
		// names loaded.
		contentLst.setPrototypeCellValue("ABC DEF GHI JKL MNO PQR");
		contentLst.setVisibleRowCount(4);

		// create the top panel to add all components
		JPanel topPnl = new JPanel(new BorderLayout());

		// create panel with a gridbag layout
		JPanel gridPnl = new JPanel(new GridBagLayout());
		topPnl.add(gridPnl, BorderLayout.NORTH);

		// add all components to the grid panel
		GridBagConstraints gbc2 = new GridBagConstraints();
		gbc2.gridwidth = GridBagConstraints.REMAINDER;
		gbc2.weightx = 1.0;
		gbc2.fill = GridBagConstraints.BOTH;
		gbc2.insets = new Insets(12,15,12,20);
		gridPnl.add(new JScrollPane(contentLst), gbc2);
		return topPnl;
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
		// validate subclient name
		String subClientName = subClientTf.getText().trim();
		
		// Determine if the name is valid
		if( !subClientTf.isValidText() )
		{
			// Determine if this is an invalid name or an invalid leading character
			if( subClientTf.getLastRuleIdentifier().equals( "NameRule" ) )
			{
				// The rule id tells which naming rule failed; a leading-space failure gets its own
				// message, every other failure the generic one.
				Utilities.showErrorMessage( this, StringBank.PLEASE_ENTER_VALID_SUBCLIENT.getI18n() );
			}
			else if( subClientTf.getLastRuleIdentifier().equals( "NoSpaceRule" ) )
			{
				Utilities.showErrorMessage( this, StringBank.NO_LEADING_2.getI18n() );
			}
			else
			{
			    Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_VALID_SUBCLIENT.getI18n() );
			}
			
			// Switch to the General tab
	    	int generalTabIndex = tabbedPane.indexOfTab(StringBank.GENERAL.getI18n());
	    	tabbedPane.setSelectedIndex(generalTabIndex);
	    	
			return false;
		}
		
		// Perform subclient name verification (existence being the main issue here)
		if(getConfigHelper().conflictingName(sdmSubData, subClientName))
        {
            // A name that clashes with an existing subclient is rejected and the user is sent back
            // to the General tab.
            Utilities.showErrorMessage(this, RecdirStringBank.ida_recdir_RDSdmSubClientConfigPanel_key4.getI18n() );
        
        	// Switch to the General tab
	    	int generalTabIndex = tabbedPane.indexOfTab(StringBank.GENERAL.getI18n());
	    	tabbedPane.setSelectedIndex(generalTabIndex);
	    	
			return false;
        }
        
        // validate restore options
        if( !getConfigHelper().satisfiesMutualExclusion(sdmSubData) )
        	 return false;
     
        // warning if no storage policy for data
        if( hasNoStoragePolicy() )
        {
        	// Switch to the Storage Device tab
	    	int storageDeviceTabIndex = tabbedPane.indexOfTab(StringBank.STORAGE_DEVICE.getI18n());
        	// hasNoStoragePolicy has already shown the error; this only moves the user to the tab
        	// where it can be fixed.
        	tabbedPane.setSelectedIndex(storageDeviceTabIndex);
	    	
            return false;
        }

		return true;
	}

	//------------------------------------------------------------------------
	// updateSubClientData()
	//------------------------------------------------------------------------
	public void updateSubClientData()
	{
	  	// current general panel settings
		String subClientName = subClientTf.getText().trim();
	    
	    // Content
	    DefaultMutableTreeNode contentOptionNode = new DefaultMutableTreeNode(StringBank.CONTENT.getI18n());
	    List currentVolumeList = sdmSubData.getVolumeList();
	    int size = currentVolumeList.size();
	    for( int i = 0; i < size; ++i )
	    {
	  		// Volume names ending in a colon get a trailing backslash so the path parses as a
	  		// drive root, for example "X:" becomes "X:\".
	  		RDSubClientVolumeItem nextVolumeItem = (RDSubClientVolumeItem) currentVolumeList.get(i);
	  		String nextVolume = nextVolumeItem.volume().getName();
	  		// The case where the volume name is "X:" or similar needs to be accounted for when parsing.  It will become
	  		// "X:\" in this case
	  		if( nextVolume.endsWith(":") )
	  			nextVolume += "\\";
	  		ServerlessStringPath nextPath = new ServerlessStringPath(nextVolume);
	  		contentOptionNode.add( new DefaultMutableTreeNode(nextPath) );
	  	}
	  
	  	// Hot spot is always written as off from this panel.
	  	boolean useHotSpot = false;
		String preIfind = getPreIfind();
		String postIfind = getPostIfind();
		String preBackup = getPreBackup();
		String postBackup = getPostBackup();
		IdNameItem subclientUser = getPrePostUser();
		String subclientPassword = getPrePostPassword();
		long subclientFlags = getSubClientPropertiesFlags();
		
		// storage policy, used for both data and index
		DefaultMutableTreeNode dataSPNode = (DefaultMutableTreeNode) newspPanel.getSelectedDataStoragePolicy();
		// The one selected policy is copied into both the data and index nodes; this assumes
		// validation ran first, as a null selection throws here.
		DefaultMutableTreeNode dataStoragePolicyNode = new DefaultMutableTreeNode(dataSPNode.toString()); 
		DefaultMutableTreeNode indexStoragePolicyNode = new DefaultMutableTreeNode(dataSPNode.toString()); 
		
		int softwareCompression = newspPanel.getSoftwareCompression();
		
		// network agent settings
		int networkAgent = newspPanel.getNetworkAgent();
		int activityControll = controlPanel.getActivityControll();

		// Regenerate the content tree node
	    this.sdmSubData.getSubclient().setName(subClientName);
	    // The rebuilt tree has this fixed child order: data policy, index policy, content,
	    // included filters, excluded filters. Both filter nodes are always written empty.
	    DefaultMutableTreeNode contentNode = new DefaultMutableTreeNode(subClientName);
	    DefaultMutableTreeNode dataSP = new DefaultMutableTreeNode(StringBank.STORAGE_POLICY_DATA_1.getI18n());
	    DefaultMutableTreeNode indexSP = new DefaultMutableTreeNode(StringBank.STORAGE_POLICY_INDEX_1.getI18n());
	    DefaultMutableTreeNode filterIncluded = new DefaultMutableTreeNode(StringBank.FILTER_INCLUDED_1.getI18n());
	    DefaultMutableTreeNode filterExcluded = new DefaultMutableTreeNode(StringBank.FILTER_EXCLUDED_1.getI18n());

	    // Add the storage policies to the subclient content node
	    dataSP.add(dataStoragePolicyNode);
	    indexSP.add(indexStoragePolicyNode);
	    contentNode.add(dataSP);
	    contentNode.add(indexSP);
	    
	    // Add the content and filter nodes to the subclient content node
	    contentNode.add(contentOptionNode);
	    contentNode.add(filterIncluded);
	    contentNode.add(filterExcluded);
	    
	    // set updated data
	    this.sdmSubData.setContent(contentNode);
	    this.sdmSubData.setUseHotSpot(useHotSpot);
		//---------------------------------------------
		// from prepost
		//---------------------------------------------
		sdmSubData.setPreScanProcess(preIfind);
		sdmSubData.setPostScanProcess(postIfind);
		sdmSubData.setPreBackupProcess(preBackup);
		sdmSubData.setPostBackupProcess(postBackup);
		sdmSubData.setPrePostUser(subclientUser);
		sdmSubData.setPrePostPassword(subclientPassword);
		sdmSubData.setSubClientPropertiesFlagsItem(subclientFlags);

		//------------------------------------------------
    	// store device panel
		//------------------------------------------------
    	
    	sdmSubData.setCompressionWhere(softwareCompression);
    	sdmSubData.setNetworkAgents(networkAgent);
		sdmSubData.setNetworkThrottle(newspPanel.getNetworkThrottle());
   		sdmSubData.setActivityControll(activityControll);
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
	
	// get configuration helper
	private RDSdmSubClientHelper getConfigHelper()
	{
		// Created lazily on first validation and reused after that.
		if( configHelper == null )
			configHelper = new RDSdmSubClientHelper();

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
