/*
 * Builds and reads back the failover page of a virtual app operation: a boot-order table of the
 * selected machines plus a continue-on-failure checkbox and a delay spinner. initPage copies the
 * selection, creates the controls, then processData turns each machine into a VMBootModel keyed in
 * bootingOrderMap by its priority and restores priority, checkbox and delay from any VM groups
 * saved in savedApp. loadApp later sorts that map by priority and writes one VMGroup per run of
 * equal priorities into the app's config. initPage must run before loadApp, because loadApp reads
 * the map, checkbox and spinner that initPage creates.
 */
package telnerex.features.virtualapp.operation;

import telnerex.cte.CteStringBank;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.features.FeatureStringBank;
import telnerex.features.virtualapp.AbstractOperationPanel;
import telnerex.features.virtualapp.VAppHelper;
import telnerex.features.virtualapp.VAppLibrary;
import telnerex.features.virtualapp.VAppLibrary.BootOrderModel;
import telnerex.features.virtualapp.VAppLibrary.BootTableRenderer;
import telnerex.features.virtualapp.VAppLibrary.IVBootPanel;
import telnerex.features.virtualapp.VAppLibrary.MachineRow;
import telnerex.features.virtualapp.VAppLibrary.VMBootModel;
import telnerex.features.virtualapp.VAppLibrary.VMConfigureButtonCellEditor;
import telnerex.features.virtualapp.VAppLibrary.VMConfigureOptions;
import telnerex.features.virtualapp.VAppLibrary.VMGroupCellEditor;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Api.VirtualApp;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.VirtualMachineEntity;
import telnerex.msgs.Ida.VAppOperation;
import telnerex.msgs.Ida.VMAllocationPolicy;
import telnerex.msgs.TMMsg.VMDependencyOrder;
import telnerex.msgs.TMMsg.VMGroup;
import telnerex.msgs.TMMsg.VMScript;
import telnerex.msgs.TMMsg.VSAVirtualLabOption;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.ListSelectionModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.TitledBorder;

public class VAppFailoverPanel extends AbstractOperationPanel implements  IVBootPanel
{
	private static final long serialVersionUID = 1L;
    /**
     * Holds MachineRow objects typed as Object; the same list instance is handed to
     * BootOrderModel, so it is refilled in place rather than replaced.
     */
    List<Object> selectedVMs = new ArrayList<Object>();
    List<List<VMBootModel>> bootingOrder;
    /**
     * Maps each row model to its 1-based priority (the saved group id, or 1 when none was saved);
     * created lazily and cleared by processData, read by loadApp to form groups.
     */
    Map<VMBootModel, Integer> bootingOrderMap;
    private NTable bootOrderTable;
    private BootOrderModel bootOrderModel;
    private JCheckBox proceedOnFailureCB;
    /**
     * Set by initPage; the source of previously saved VM groups used to pre-fill priorities and
     * options.
     */
    VirtualApp savedApp;
    VSVendor vendor;
    /**
     * Minutes between priority groups, limited to 0..60 in steps of 1 with a default of 2.
     */
    private JSpinner delaySpinner;
    
	public VAppFailoverPanel(VAppOperation op, IContext context)
	{ 	super(op);
	}

	/**
	 * Always returns an empty list, so this page reports no messages for any selection.
	 */
	@Override
	public List<String> validateSelection(List<MachineRow> selectedMachines)
	{
		return new ArrayList<String>();
	}
		
	@Override
	public boolean initPage(List<MachineRow> selectedMachines, VirtualApp savedApp, VMAllocationPolicy vmPolicy)
	{
		// Clearing first lets repeated initPage calls rebuild the page instead of appending a
		// second copy.
		this.removeAll();
		this.savedApp = savedApp;
    	this.setLayout(new GridBagLayout());
        // The selection must be copied before the model is built and processData reads
        // selectedVMs.
        setSelectedMachines(selectedMachines);
    	
    	this.addTitle(this, new JLabel(FeatureStringBank.VappFailoverConfig.getI18n()));		

        GridbagHelper.addGapBetweenRows(this);
        
        JPanel SpecPlanel = new JPanel(new GridBagLayout()); 
        SpecPlanel.setBorder(new TitledBorder(""));  
        delaySpinner = new JSpinner(new SpinnerNumberModel(new Integer(2), new Integer(0), new Integer(60), new Integer(1)));
        proceedOnFailureCB = new JCheckBox(
	        FeatureStringBank.Failover_ContinueOnFailure.getI18n());
        // Default only; processData may overwrite it from a saved group, so both controls must
        // exist before processData runs.
        proceedOnFailureCB.setSelected(true);

        /*Initialize Table*/
        String colNames[] = {IdasStringBank.Virtual_machine.getI18n(),IdasStringBank.Priority.getI18n(),IdasStringBank.Settings.getI18n()};
        // Order matters: the model is created, processData fills it and the map, initTable wraps
        // it, then the change event refreshes the view.
        bootOrderModel = new BootOrderModel(selectedVMs, colNames);
        processData();
        initTable();
        bootOrderModel.fireTableDataChanged();
        
        LayoutUtils.addRow(this, new JLabel(FeatureStringBank.VApp_BootOrderTxt.getI18n()));
        LayoutUtils.addRow(this, bootOrderTable);
        
        // The options panel is added only when at least one machine is selected.
        if(!selectedVMs.isEmpty())
        {
        	LayoutUtils.addRow(SpecPlanel, this.proceedOnFailureCB, false);
        	addComponentsInTwoColumns(SpecPlanel, new JLabel(IdasStringBank.PRIORITY_INTERVAL.getI18n()),delaySpinner, null,null);
        	LayoutUtils.addRow(this,SpecPlanel);
        }
        
                    
        return true;
    }
    
	/**
	 * Each column is a sub-panel of label, component and a minutes label; a null label2 leaves the
	 * second sub-panel empty, which is how initPage shows the delay alone.
	 */
	private void addComponentsInTwoColumns(JPanel  targetPanel, JLabel label1, JComponent c1, JLabel label2, JComponent c2)
    {
        JPanel first = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(first, new JComponent[]{label1, c1, new JLabel(CteStringBank._Minutes_.getI18n())}, 20, false);
    	
        JPanel second = new JPanel(new GridBagLayout());
        if (label2 != null) {
	        LayoutUtils.addRow(second, new JComponent[]{label2, c2, new JLabel(CteStringBank._Minutes_.getI18n())}, 20, false);
        }

        LayoutUtils.addRow(targetPanel, new JComponent[]{first, new JLabel(), second}, 0, true);
         
        GridbagHelper.addGapBetweenRows(targetPanel); 
    }
    private void initTable()
    {
    	// Column indexes are looked up by the localized header text, so they depend on the same
    	// strings used for colNames in initPage.
    	int onCol=VAppLibrary.getBootModelColIndex( IdasStringBank.Virtual_machine.getI18n());
    	int prioCol=VAppLibrary.getBootModelColIndex( IdasStringBank.Priority.getI18n());
    	int settingsCol=VAppLibrary.getBootModelColIndex( IdasStringBank.Settings.getI18n());

        bootOrderTable =  new NTable(bootOrderModel);
        bootOrderTable.setMinimumSize(new Dimension(750, 200));        
        bootOrderTable.getTable().setIntercellSpacing(new Dimension(5, 0));
        bootOrderTable.getActualTable().setRowSelectionAllowed(true);
        bootOrderTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        bootOrderTable.getTable().setDefaultRenderer(Object.class, new BootTableRenderer());
        bootOrderTable.getTable().setShowHorizontalLines(true);
        
        bootOrderTable.setHorizontalScrollEnabled(false);
        bootOrderTable.setSorting(false);
        bootOrderTable.getTable().setRowSelectionAllowed(true);
        
        // These widths are later overridden by the zero widths below, which leave the settings
        // column invisible while it keeps its editor.
        bootOrderTable.getActualTable().getColumnModel().getColumn(settingsCol).setPreferredWidth(125);
        bootOrderTable.getActualTable().getColumnModel().getColumn(settingsCol).setMaxWidth(125);
        bootOrderTable.setAllowCustomFilter(false);
        bootOrderTable.setActionBarVisible(false);
        bootOrderTable.setAutoFilter(false);
        bootOrderTable.setGroupingEnabled(false);
        bootOrderTable.setGroupingSupported(false);
        
        bootOrderTable.getActualTable().getTableHeader().setReorderingAllowed(false);
        bootOrderTable.getActualTable().getColumnModel().getColumn(onCol).setResizable(false);
        bootOrderTable.getActualTable().getColumnModel().getColumn(prioCol).setResizable(false);
        bootOrderTable.getActualTable().getColumnModel().getColumn(settingsCol).setResizable(false);
        bootOrderTable.getActualTable().getColumnModel().getColumn(prioCol).setCellEditor(new VMGroupCellEditor());
        bootOrderTable.getActualTable().getColumnModel().getColumn(settingsCol). setCellEditor(new VMConfigureButtonCellEditor(context));
        // Replaces the 750x200 minimum set earlier; the last call decides the size.
        bootOrderTable.setMinimumSize(new Dimension(500, 250));
        bootOrderTable.setMaximumSize(new Dimension(500, 250));
        
        /*Hide the settings column*/
        bootOrderTable.getActualTable().getColumnModel().getColumn(settingsCol).setMaxWidth(0);
        bootOrderTable.getActualTable().getColumnModel().getColumn(settingsCol).setMinWidth(0);
        bootOrderTable.getActualTable().getColumnModel().getColumn(settingsCol).setPreferredWidth(0);
    }
 
	/**
	 * For each selected machine, searches the saved groups for an entry whose VM GUID equals the
	 * row's vApp client GUID. On the first match the priority becomes groupId-1 and the shared
	 * checkbox and spinner take that group's values, so when several machines match, the last one
	 * processed decides them. Example: a machine saved in group 3 gets startupOrder 2 and map
	 * value 3; an unmatched machine gets 0 and map value 1.
	 */
	private void processData()
    {
        List<VMBootModel> bootModels = new ArrayList<VMBootModel>();
        /*******************Take the incoming saved app and display them***************/
        VSAVirtualLabOption vSAVirtualLabOp = null;
        List<VMGroup> vmGroupList = null;
        if(savedApp!=null)
        {
        	vSAVirtualLabOp = savedApp.getConfig();
        	if(vSAVirtualLabOp != null)
        		vmGroupList = vSAVirtualLabOp.getVmGroups();
        }
        // Keys are new VMBootModel objects on every call, so entries from an earlier initPage
        // would otherwise linger and be saved by loadApp.
        if(null != bootingOrderMap && !bootingOrderMap.isEmpty())
        	bootingOrderMap.clear();
        
        for(Object vm: selectedVMs)
        {
        	int startupOrder = 0; boolean flag = false;
        	if(vmGroupList != null && vmGroupList.isEmpty() == false)
        		for(VMGroup vmgroup:vmGroupList)
        		{
        			List<VMDependencyOrder> vmDependencyorderList = vmgroup.getVmSequence();
        			for(VMDependencyOrder vminfo: vmDependencyorderList)
        			{
        				// The cast holds because setSelectedMachines only adds MachineRow objects.
        				if(vminfo.getVmInfo().getVmGUID().equals(((MachineRow)vm).getVAppClientGuid()))
        				{
        					startupOrder = vmgroup.getGroupId()-1;
        					proceedOnFailureCB.setSelected(vmgroup.getContinueOnFailure());
        					delaySpinner.setValue(vmgroup.getDelay());
        					flag = true;
        					break;
        				}    				
        			}
        			// Stops scanning further groups once the inner loop found the machine.
        			if(flag)
        				break;
        		}
        	VMConfigureOptions vmOption = new VMConfigureOptions(vm, null);
        	VMBootModel currModel = new VMBootModel(vm, null, startupOrder, vmOption, this);
        	bootModels.add(currModel);
        	if(bootingOrderMap == null)
        		bootingOrderMap = new HashMap<VMBootModel, Integer>();
        	// Stored as startupOrder+1 so the map value equals the group id written back by
        	// loadApp.
        	bootingOrderMap.put(currModel,startupOrder+1);
        }
        bootOrderModel.setData(bootModels);
    }
    
    public void setSelectedMachines(List<MachineRow> selectedMachines)
    {
    	// Clears and refills the existing list, keeping the instance shared with the table model.
    	this.selectedVMs.clear();
    	for(MachineRow node : selectedMachines)
        	{
    			this.selectedVMs.add(node);
        	}   
    }
    /*
     * Populates the vAppToSave with configuration options relevant to this page.
     */
	@Override
	public VirtualApp loadApp(VirtualApp vAppToSave)
	{
		// Sorts the map entries by priority ascending; Collections.sort is stable, but entries of
		// equal priority follow the HashMap's iteration order. The resulting VSAVirtualLabOption
		// replaces the config of vAppToSave.
		if(selectedVMs != null)
		{
			VSAVirtualLabOption vsaOptions  = new VSAVirtualLabOption();
			VMGroup vmGroup = null;
			int startupSequence = 0;
			
			    // Convert the unsorted Map to Sorted List of Map entries using entryset() and LinkedList
	            List<Entry<VMBootModel, Integer>> list_Entry = new LinkedList<Entry<VMBootModel, Integer>>(bootingOrderMap.entrySet());
	 
	            // Sort the list using anonymous Comparator class
	            Collections.sort(list_Entry, new Comparator<Entry<VMBootModel, Integer>>()
	            {
	                public int compare(Entry<VMBootModel, Integer> obj1, Entry<VMBootModel, Integer> obj2)
	                {
	                    // Compare values of the entries
	                    return (obj1.getValue()).compareTo(obj2.getValue());
	                }
	            });
        
            // At this point, list_Entry contains sorted list of Map entries
            for(Entry<VMBootModel, Integer> sortedEntry : list_Entry)
            {
				// A new group starts whenever the sorted value changes. Example: values 1,1,2
				// yield group 1 holding two machines and group 2 holding one. Every group gets the
				// same delay and continue-on-failure from the single controls, and
				// continue-on-failure is written as false while the checkbox is disabled.
				if(startupSequence  != sortedEntry.getValue())
				{
					startupSequence = sortedEntry.getValue();
					vmGroup = new VMGroup();
					vmGroup.setContinueOnFailure(proceedOnFailureCB.isEnabled()?proceedOnFailureCB.isSelected():false);
					vmGroup.setDelay((Integer)delaySpinner.getValue());
					vmGroup.setGroupId(sortedEntry.getValue());
					vsaOptions.getVmGroups().add(vmGroup);
				}
					
				// The model's node is the MachineRow it was built from in processData.
				MachineRow updatedNode =(MachineRow) sortedEntry.getKey().getNode();
				ClientEntity client = new ClientEntity();
				client.setClientId(updatedNode.getClientId());
				client.setClientName(updatedNode.getClientName());
				VMDependencyOrder vmdependencyorder= new VMDependencyOrder();
				VirtualMachineEntity vm = new VirtualMachineEntity();
				vmdependencyorder.setReplicationId((updatedNode).getReplicationId());
				vm.setVmName(updatedNode.getClientName());
				vm.setVmGUID((updatedNode).getVAppClientGuid()); 
				
				// Pre and post scripts are attached only when their path is non-null and
				// non-empty; both reuse the same client and account details from the row's
				// options.
				if(sortedEntry.getKey().getVMConfigureOptions() != null)
                { 	
                	if(sortedEntry.getKey().getVMConfigureOptions().getPreScriptFilePath() != null && !sortedEntry.getKey().getVMConfigureOptions().getPreScriptFilePath().isEmpty())   
                	{      		   
                		VMScript presciptData = new VMScript();
                		presciptData.setClientDetails(sortedEntry.getKey().getVMConfigureOptions().getClientDetails());
                		presciptData.setScript(sortedEntry.getKey().getVMConfigureOptions().getPreScriptFilePath());
                    	presciptData.setUserImpersonation(sortedEntry.getKey().getVMConfigureOptions().getAccountDetails());
                    	vmdependencyorder.setPreScript(presciptData);
                	}
                	if(sortedEntry.getKey().getVMConfigureOptions().getPostScriptFilePath() != null && !sortedEntry.getKey().getVMConfigureOptions().getPostScriptFilePath().isEmpty())      
                    {  
                    	VMScript postSciptData = new VMScript();
                    	postSciptData.setClientDetails(sortedEntry.getKey().getVMConfigureOptions().getClientDetails());
                    	postSciptData.setScript(sortedEntry.getKey().getVMConfigureOptions().getPostScriptFilePath());
                    	postSciptData.setUserImpersonation(sortedEntry.getKey().getVMConfigureOptions().getAccountDetails());
                   		vmdependencyorder.setPostScript(postSciptData);
                    }
                }
				vmdependencyorder.setVmInfo(vm);
				// Copy precedence is taken from the machine row itself, not from the configure
				// options.
				vmdependencyorder.setCopyPrecedence(((MachineRow) sortedEntry.getKey().getNode()).getCopyPrecedence());
				vmGroup.getVmSequence().add(vmdependencyorder);	
            }
			    
		    vAppToSave.setConfig(vsaOptions);
		}
		return vAppToSave;
	}

	@Override
	public List<List<VMBootModel>> getbootingOrderList()
	{
		return this.bootingOrder;
	}

	@Override
	public Map<VMBootModel, Integer> getbootingOrderMap()
	{
		return this.bootingOrderMap;
	}

	@Override
	public NTable getbootOrderTable()
	{
		return this.bootOrderTable;
	}

	@Override
	public BootOrderModel getbootOrderModel()
	{
		return this.bootOrderModel;
	}

	@Override
	public boolean getIsLabTemplate()
	{
		// Always false for this panel.
		return false;
	}

	@Override
	public String getSummary(VirtualApp vapp)
	{
		// The summary holds only the operation type name, formatted by VAppHelper as an HTML
		// field.
		StringBuilder summary= new StringBuilder("");
		summary.append(VAppHelper.convertFieldToHTML(FeatureStringBank.VappType.getI18n(), vapp.getOperationType().name()));
		return summary.toString();
	}
}
