package telnerex.ida.idas.vmw;
import com.jidesoft.filter.AbstractFilter;
import com.jidesoft.filter.Filter;
import com.jidesoft.grid.TreeTable;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.ida.common.subclient.SubClientPropertyDialog;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.App.VirtualServerSubclientProp;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.BackupsetProp;
import telnerex.msgs.EVGui.VMEntitySubclientAssociation;
import telnerex.msgs.EVGui.VMSubclientDiskFilterList;
import telnerex.msgs.EVGui.VSAutoDiscoverType;
import telnerex.msgs.VirtualServer.VMSubClientEntity;
import telnerex.msgs.VirtualServer.VSObjType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.SubClientNode;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * This is the main Dialog to manage Properties of a Virtual server Sub client
 */
public class VMWSubclientPropertyDialog extends SubClientPropertyDialog implements ItemListener {
	private static final String CONFIGURE_RESOURCEPOOL_AFFINITY = IdasStringBank.ResourcePoolAffinity.getI18n();
	private static final String CONFIGURE_DATASTORE_AFFINITY = IdasStringBank.DataStoreAffinity.getI18n();
	private static final String CONFIGURE_VIRTUALAPP_AFFINITY = IdasStringBank.VAppAffinity.getI18n();
	private static final String CONFIGURE_CLUSTER_AFFINITY = IdasStringBank.ClusterAffinity.getI18n();
	private static final String CONFIGURE_DATACENTER_AFFINITY = IdasStringBank.Data_Center.getI18n();

	BackupsetProp bkProp = new BackupsetProp();

	private CVTableModel<VMEntitySubclientAssociation> contentModel,
	dataStoreAffinityModel, clusterAffinityModel,dataCenterAffinityModel;
	
	private SubClientNode node;


	private DestinationPathModel jXmodelRPool = null;
	private TreeTable jxTableRPool = null;
	
	
	private JComponent createResourcePoolAffinityPanel() {
				
		String SEP = "\u0012";
		StringSplitTreeModel model = new StringSplitTreeModel(VSAutoDiscoverType.RESOURCE_POOL_AFFINITY);

		for (VMEntitySubclientAssociation hc : (List<VMEntitySubclientAssociation>) (List) bkProp.getAutoDiscover().getResourcePoolAutoDiscover()) {
			// Entries bound to subclient 0 or -1 are skipped along with those of other subclients.
			// For example, with subclient id 5, entries tagged 0, -1 and 7 are dropped. If this
			// subclient's own id is 0 or -1, the tree ends up empty.
			if ((hc.getSubclient() == 0) || (hc.getSubclient() == -1) || (hc.getSubclient() != subClientNode.getId()))
				continue;

			// The separator is escaped because replaceFirst takes a regex. Only its first
			// occurrence is removed, wherever it sits in the path; the remaining separators split
			// the path into tree levels.
			model.addToTree(hc.getResourcePool().replaceFirst("\\"+SEP,""),
					SEP, hc);
		}
		
		// Nodes are built only after every path has been added, so getRootNodes must not be called
		// before this.
		model.createNodes();
		
		String[] columns = { StringBank.Resource_Pools.getI18n(), StringBank.SUBCLIENT.getI18n() };
		jXmodelRPool = new DestinationPathModel(model.getRootNodes()	, columns);
		jxTableRPool = new TreeTable(jXmodelRPool);
		jxTableRPool.setShowTreeLines(false);
		// Expanding is done after the model is attached, so every level is visible when the tab
		// opens.
		jxTableRPool.expandAll();
		
		jxTableRPool.setPreferredScrollableViewportSize(new Dimension(500,500));
				
		JScrollPane rpScrollPane = new JScrollPane();
		rpScrollPane.setViewport(new CVJViewPort());
		rpScrollPane.setViewportView(jxTableRPool);
		// Only the tree column gets the indented renderer; the subclient column keeps the default
		// one.
		jxTableRPool.getColumnModel().getColumn(0).setCellRenderer(new FileRowCellRenderer());

		JPanel raffPanelPanel = new JPanel(new GridBagLayout());
		LayoutUtils.fillRemaining(raffPanelPanel, rpScrollPane);
		LayoutUtils.addRow(raffPanelPanel, null, new JButton(new CTEAction(CONFIGURE_RESOURCEPOOL_AFFINITY, this)),GridBagConstraints.EAST);

		return raffPanelPanel;
	}
	
	
	
	   /**
	    * Draws a tree node with dashes and a left inset that grow with its level, plus an icon
	    * chosen by object type. Values that are not tree nodes fall through to the default
	    * rendering.
	    */
	   public class FileRowCellRenderer extends DefaultTableCellRenderer {  

	     @Override
	     public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col) {  
	       if (value instanceof StringSplitTreeModel.TreeNode) {  
	    	   StringSplitTreeModel.TreeNode node = (StringSplitTreeModel.TreeNode) value;
	      
	    	   // one dash per tree level as indentation
	    	   String tabSpace="";
	    	   // At level 2 the text reads "-- name" and the left inset below is 2*10 = 20 pixels.
	    	   for(int i=0; i<node.getLevela();i++){
	    		   tabSpace=tabSpace+"-";
	    	   }
	    	   
	         JLabel label = (JLabel) super.getTableCellRendererComponent(table, tabSpace+" "+node, isSelected, hasFocus, row, col);
	         label.setBorder(BorderFactory.createEmptyBorder(0, node.getLevela()*10, 0, 3));
	            
	         // Only SERVER, RES_POOL and NONE set an icon; other object types leave the label's
	         // icon unchanged.
	         if (node.getVmEntitySubclientInfo().getVsobjType() == VSObjType.SERVER) {
					label.setIcon(ImageManager.getInstance().getIcon("vmESXServerIcon"));
				} else if (node.getVmEntitySubclientInfo().getVsobjType() == VSObjType.RES_POOL) {
					label.setIcon(ImageManager.getInstance().getIcon("vmResourcePoolIcon"));
				} else if (node.getVmEntitySubclientInfo().getVsobjType() == VSObjType.NONE) {
					label.setIcon(ImageManager.getInstance().getIcon("vmESXServerIcon"));}
	    		          
	         return label;  
	       }  
	       return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);  
	     }  

	   } 
	
	
	
	/**
	 * Unlike the resource pool and vApp trees, these flat tables keep entries tagged 0 or -1 if
	 * they match this subclient's id. Returning true from the filter hides a row.
	 */
	private JComponent createDataStoreAffinityPanel() {
		
		List<String> requiredColumns = new ArrayList<String> ();
		requiredColumns.add("dataStore");
		
		
		NTable table = new NTable(dataStoreAffinityModel = new CVTableModel(VMEntitySubclientAssociation.class, requiredColumns,
				bkProp.getAutoDiscover().getDataStoreAutoDiscover(), new Filter[]{ 
                new AbstractFilter() {
                    @Override
                    public boolean isValueFiltered(Object o) {
                        VMEntitySubclientAssociation hc = (VMEntitySubclientAssociation) o;
                        if (hc.getSubclient() != subClientNode.getId())
                            return true;
                        return false;
                    }
                }
            }));

		JPanel daffPanelPanel = new JPanel(new GridBagLayout());
		LayoutUtils.fillRemaining(daffPanelPanel, table);
		LayoutUtils.addRow(daffPanelPanel, null, new JButton(new CTEAction(CONFIGURE_DATASTORE_AFFINITY, this)),GridBagConstraints.EAST);

		return daffPanelPanel;
	}
	

	private DestinationPathModel jXmodelVApp = null;
	private TreeTable jxTableVApp = null;
	
	private JComponent createVirtualAppAffinityPanel() {
				
		String SEP = "\u0012";
		StringSplitTreeModel model = new StringSplitTreeModel(VSAutoDiscoverType.VAPP_AFFINITY);

		for (VMEntitySubclientAssociation hc : (List<VMEntitySubclientAssociation>) (List) bkProp.getAutoDiscover().getVAppAutoDiscover()) {
			if ((hc.getSubclient() == 0) || (hc.getSubclient() == -1) || (hc.getSubclient() != subClientNode.getId()))
				continue;

			model.addToTree(hc.getVirtualApp().replaceFirst("\\"+SEP,""),
					SEP, hc);
		}
		
		model.createNodes();
		
		String[] columns = { StringBank.VApp.getI18n(), StringBank.SUBCLIENT.getI18n() };
		jXmodelVApp = new DestinationPathModel(model.getRootNodes()	, columns);
		jxTableVApp = new TreeTable(jXmodelVApp);
		jxTableVApp.setShowTreeLines(false);
		jxTableVApp.expandAll();
		
		jxTableVApp.setPreferredScrollableViewportSize(new Dimension(500,500));
		JScrollPane rpScrollPane = new JScrollPane();
		rpScrollPane.setViewport(new CVJViewPort());
		rpScrollPane.setViewportView(jxTableVApp);
		jxTableVApp.getColumnModel().getColumn(0).setCellRenderer(new FileRowCellRenderer());

		JPanel aaffPanelPanel = new JPanel(new GridBagLayout());
		LayoutUtils.fillRemaining(aaffPanelPanel, rpScrollPane);
		LayoutUtils.addRow(aaffPanelPanel, null, new JButton(new CTEAction(CONFIGURE_VIRTUALAPP_AFFINITY, this)),GridBagConstraints.EAST);

		return aaffPanelPanel;
	}

	private JComponent createClusterAffinityPanel() {
		List<String> requiredColumns = new ArrayList<String> ();
		requiredColumns.add("cluster");
		
		NTable table = new NTable(clusterAffinityModel = new CVTableModel(VMEntitySubclientAssociation.class, requiredColumns,
				bkProp.getAutoDiscover().getClusterAutoDiscover(), new Filter[]{ 
                new AbstractFilter() {
                    @Override
                    public boolean isValueFiltered(Object o) {
                        VMEntitySubclientAssociation hc = (VMEntitySubclientAssociation) o;
                        // Rows belonging to any other subclient are hidden; the underlying list
                        // itself is left as it is.
                        if (hc.getSubclient() != subClientNode.getId())
                            return true;
                        return false;
                    }
                }
            }));

		JPanel caffPanelPanel = new JPanel(new GridBagLayout());
		LayoutUtils.fillRemaining(caffPanelPanel, table);
		LayoutUtils.addRow(caffPanelPanel, null, new JButton(new CTEAction(CONFIGURE_CLUSTER_AFFINITY, this)),GridBagConstraints.EAST);

		return caffPanelPanel;
	}

	private JComponent createDataCenterAffinityPanel() {
		List<String> requiredColumns = new ArrayList<String> ();
		requiredColumns.add("dataCenter");
		
		NTable table = new NTable(dataCenterAffinityModel = new CVTableModel(VMEntitySubclientAssociation.class, requiredColumns,
				bkProp.getAutoDiscover().getDataCenterAutoDiscover(), new Filter[]{ 
                new AbstractFilter() {
                    @Override
                    public boolean isValueFiltered(Object o) {
                        VMEntitySubclientAssociation hc = (VMEntitySubclientAssociation) o;
                        // Same rule as the cluster table: only this subclient's data center
                        // entries are shown.
                        if (hc.getSubclient() != subClientNode.getId())
                            return true;
                        return false;
                    }
                }
            }));

		JPanel caffPanelPanel = new JPanel(new GridBagLayout());
		LayoutUtils.fillRemaining(caffPanelPanel, table);
		LayoutUtils.addRow(caffPanelPanel, null, new JButton(new CTEAction(CONFIGURE_DATACENTER_AFFINITY, this)),GridBagConstraints.EAST);

		return caffPanelPanel;
	}

	private boolean useLegacyContent = false;
	private VMWSubclientContentBasicPanel basicContentPanel = null;
    private VMWSubclientContentBasicPanel appAwareCredsPanel = null;
	private VMWSubclientFiltersPanel filterPanel= null;
	private VMSubclientDiskFilterList originalDiskFilters = null;
    public VMWSubclientFiltersPanel getFilterPanel(){
        return filterPanel;
    }
	private JPanel createContentPanel() {
		
		// The newer content panel is used only while legacy mode is off, the client is version 10
		// or later, and the vendor is one of those listed. Any other case falls through to the
		// legacy table below.
		if (!useLegacyContent && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId()) && (bkProp.getVendor() == VSVendor.VMW ||  bkProp.getVendor() == VSVendor.AMAZON || bkProp.getVendor() == VSVendor.AZURE
				|| bkProp.getVendor() == VSVendor.AZURE_V2 || bkProp.getVendor() == VSVendor.AZURE_STACK || bkProp.getVendor() == VSVendor.MICROSOFT
				|| bkProp.getVendor() == VSVendor.XEN_SERVER || bkProp.getVendor() == VSVendor.REDHAT || bkProp.getVendor() == VSVendor.ORACLE_VM
				|| bkProp.getVendor() == VSVendor.NUTANIX || bkProp.getVendor() == VSVendor.OPENSTACK || bkProp.getVendor() == VSVendor.SCVMM
				|| bkProp.getVendor() == VSVendor.FUSIONCOMPUTE || bkProp.getVendor() == VSVendor.ORACLE_CLOUD || bkProp.getVendor() == VSVendor.DOCKER
				|| bkProp.getVendor() == VSVendor.VCLOUD || bkProp.getVendor() == VSVendor.GOOGLE_CLOUD || bkProp.getVendor() == VSVendor.ALIBABA_CLOUD)) {
			
			basicContentPanel =  new VMWSubclientContentBasicPanel(getContext(), node, vsInstanceInfo, this);
			return basicContentPanel;
		}

		// Once set, the flag sticks, so later calls keep building the legacy table even if the
		// conditions would otherwise allow the newer panel. In legacy mode basicContentPanel stays
		// null.
		useLegacyContent = true;

		List<String> requiredColumns = new ArrayList<String> ();
		requiredColumns.add("name");
		
		NTable table = new NTable(contentModel = new CVTableModel(VMEntitySubclientAssociation.class, requiredColumns,
				bkProp.getGuestHosts2(), new Filter[]{ 
                new AbstractFilter() {
                    @Override
                    public boolean isValueFiltered(Object o) {
                        VMEntitySubclientAssociation hc = (VMEntitySubclientAssociation) o;
                        // Rows marked DELETE are hidden too, so pending removals disappear from
                        // the view before they are saved.
                        if ((hc.getSubclient() != subClientNode.getId())
                                || (hc.getOpType() == OperationType.DELETE))
                            return true;
                    	return false;	
                    }
                }
            }));

		JPanel contentPanel = new JPanel(new GridBagLayout());
		LayoutUtils.fillRemaining(contentPanel, table);
		LayoutUtils.addRow(contentPanel, null, new JButton(new CTEAction(StringBank.CONFIGURE.getI18n(), this)),
				GridBagConstraints.EAST);

		return contentPanel;
	}

	
	
	private void createFiltersPanel()
	{
		// The Filters tab must already exist. indexOfTab returns -1 when it is missing, and
		// removeTabAt(-1) throws.
		int idx = tabbedPane.indexOfTab(StringBank.FILTERS_1.getI18n());
		tabbedPane.removeTabAt(idx);
		filterPanel =  new VMWSubclientFiltersPanel(getContext(), node, vsInstanceInfo, isSnapCheckEnabled(), this);
		
		/*
		 * Disable the disk filter page when snap disk filters are off and the subclient has none set.
		 */
		if (isSnapCheckEnabled() && (bkProp != null && bkProp.getVendor() == VSVendor.VMW) && !Utilities.isVSASnapDiskFiltersEnabled()) {
			// The disk-filter page is switched off only when the subclient has no saved disk
			// filters; a null list, a null filter collection and an empty one all count as none,
			// so existing filters stay editable.
			if (node.getVmSubclientDiskFiltersList() == null ||
					node.getVmSubclientDiskFiltersList().getFilters() == null ||
					node.getVmSubclientDiskFiltersList().getFilters().isEmpty())
			{
				filterPanel.enableVMDiskFilter(false);
			}
		}
		
		// Reinserting at the same index keeps the tab order unchanged.
		tabbedPane.insertTab(StringBank.FILTERS_1.getI18n(), null , filterPanel, null, idx);
		// The disk filters are read back only after the panel is built, giving a baseline for
		// later comparison.
		originalDiskFilters = getVMDiskFilters();
	}

	/**
	 * Returns null when the legacy content table is in use. A failure while logging the XML is
	 * printed and does not stop the content from being returned.
	 */
	public VMSubClientEntity getDynamicContent() {
		VMSubClientEntity ent = null;
		if (basicContentPanel != null) {
			ent = basicContentPanel.getContent();
			if(Logger.instance().isLogging()) {
			try {
			Logger.instance().println(new Object[]{"Dynamic Content XML:"});
			
			
			RuntimeContext.writeXMLItem(XMLEncoder.encode(ent, true));
			}catch(Exception e){
				e.printStackTrace();
			}
			}
		}
		return ent;
	}

	
	/**
	 * Returns null until the filters panel has been created.
	 */
	public VMSubClientEntity getVMFilters() {
		VMSubClientEntity filter = null;
		if (filterPanel != null) {
			filter = filterPanel.getVMFilters();
			if(Logger.instance().isLogging()) {
			try {
			Logger.instance().println(new Object[]{"Filter XML:"});
			RuntimeContext.writeXMLItem(XMLEncoder.encode(filter, true));
			}catch(Exception e){
				e.printStackTrace();
			}
			}
		}
		return filter;
	}

	
	public boolean isVMwareBlockLevelReplicationSelected() {
		boolean isBlr = false;
		// With no node there are no saved properties, so the option reads as off.
		if(this.node == null){
			return false;
		}
		VirtualServerSubclientProp prop = this.node.getVirtualServerSubclientProp();
		if (prop != null) {
			isBlr = prop.getBlockLevelReplication();
		}
		return isBlr;
	}

	public boolean isDelayedCatalogSelected() {
		boolean isDelayedCatalog = false;
		if(this.node == null){
			return false;
		}
		// Only a saved subclient (id greater than 0) reports this option; a new one always reads
		// false.
		if(subClientNode != null && subClientNode.getId() > 0) {
			VirtualServerSubclientProp prop = this.node.getVirtualServerSubclientProp();
			if (prop != null) {
				isDelayedCatalog = prop.getDelayedCatalog();
			}
		}
		return isDelayedCatalog;
	}

	public boolean isRetainSnapSelected() {
		boolean retainSnap = false;
		if(this.node == null){
			return false;
		}
		if(subClientNode != null && subClientNode.getId() > 0) {
			VirtualServerSubclientProp prop = this.node.getVirtualServerSubclientProp();
			if (prop != null) {
				retainSnap = prop.getRetainSnap();
			}
		}
		return retainSnap;
	} 

	
	public boolean isCollectFileDetailsSelected() {
		boolean collectFileDetails = false;
		if(this.node == null){
			return false;
		}
		if(subClientNode != null && subClientNode.getId() >0 ) {
			VirtualServerSubclientProp prop = this.node.getVirtualServerSubclientProp();
			if (prop != null) {
				collectFileDetails = prop.getCollectFileDetails();
			}
		}	
		return collectFileDetails;
	} 
	
	public boolean isCollectFileDetailsForSnapSelected() {
		boolean collectFileDetailsForSnap = false;
		if(this.node == null){
			return false;
		}
		if(subClientNode != null && subClientNode.getId()>0) {
			VirtualServerSubclientProp prop = this.node.getVirtualServerSubclientProp();
			if (prop != null) {
				collectFileDetailsForSnap = prop.getCollectFileDetailsForSnap();
			}
		}
		return collectFileDetailsForSnap;
	} 


	/**
	 * Returns null before the filters panel exists. The logging step has no effect on the returned
	 * value.
	 */
	public VMSubclientDiskFilterList getVMDiskFilters() {
		VMSubclientDiskFilterList filter = null;
		if (filterPanel != null) {
			filter = filterPanel.getVMDiskFilters();
			if(Logger.instance().isLogging()) {
			try {
			Logger.instance().println(new Object[]{" Disk Filter XML:"});
			RuntimeContext.writeXMLItem(XMLEncoder.encode(filter, true));
			}catch(Exception e){
				e.printStackTrace();
			}
			}
		}
		return filter;
	}

	/**
	 * adds the list of VMs to VM Filters. 
	 */
	public void addVMsToVMFilters(List<VMSubClientEntity> vmlist) {
		// Does nothing until the filters panel has been created.
		if (filterPanel!= null) {
			filterPanel.addToVMFilters(vmlist);
		}
	}

	public void addVMsToVMContent(List<VMSubClientEntity> vmlist) {
		// Does nothing in legacy content mode, where basicContentPanel is null.
		if (basicContentPanel!= null) {
			basicContentPanel.addToModel(vmlist);
		}
	}

    public void addCredentialsFromPreview(List<VMSubClientEntity> vmlist) {
        // Does nothing when no app-aware credentials panel has been set.
        if (appAwareCredsPanel!= null) {
            appAwareCredsPanel.addOrReplaceInModel(vmlist);
        }
    }
    
}
