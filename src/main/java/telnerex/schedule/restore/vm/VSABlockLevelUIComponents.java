/*
 * Shows a dialog that lists discovered virtual machines with a checkbox on each row and passes the
 * checked ones to the panel that opened it. init wires the buttons and sizes the dialog, then
 * loadData either uses the caller's preview list or runs GetPreviewDataTask, and showValues then
 * builds the table. Column 0 of each model row holds a Boolean check state and column 1 holds the
 * VM. The row loops map view rows to model rows through getUnsortedRow. The header checkbox and
 * tableChanged keep the select-all state in step with the rows. Before checked VMs are handed
 * over, allowNewReplicationAddition compares their GUIDs with the sources of existing replication
 * pairs.
 */
package telnerex.schedule.restore.vm;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorkerEx;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.CheckBoxHeader;
import telnerex.cte.component.CompositeIcon;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PDialog;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.ida.idas.vmw.VSACommonUtils;
import telnerex.msgs.BlockReplication.BlockReplicationInfo;
import telnerex.msgs.BlockReplication.GetBlockReplicationInfoResp;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.VirtualGuestHost;
import telnerex.msgs.EVGui.VirtualGuestHostList;
import telnerex.msgs.VirtualServer.VMSubClientEntity;
import telnerex.msgs.VirtualServer.VSObjType;
import telnerex.sys.image.ImageManager;
import telnerex.table.MyAbstractTableModel;
import telnerex.treenode.SubClientNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Listens to its own table model so the header checkbox can follow the row selections.
 */
public class VSABlockLevelUIComponents extends PDialog implements ActionListener ,TableModelListener{

	private static final long serialVersionUID = 1L;
	/**
	 * Created in showValues: column 0 is the Boolean check state, column 1 a
	 * VirtualGuestHostDecorator and column 2 the host string.
	 */
	private MyAbstractTableModel tableModel;
	/**
	 * Stays null when showValues finds no new VMs, so every handler checks it before use.
	 */
	private NTable nTable;
	private PDialog parent = null;
	private SubClientNode node = null;
	private VMSubClientEntity contentEntity = null;
	private VMSubClientEntity filtersEntity = null;
	private JButton addVMBtn = new JButton(IdasStringBank.VMware_Block_Level_Replication_Add_VM.getI18n());
	private JButton closeBtn = new JButton(StringBank.CLOSE.getI18n());
	/**
	 * Discovered VMs, either supplied by the caller or filled in by GetPreviewDataTask.done.
	 */
	List<VirtualGuestHost> previewData = null;
	private JScrollPane dataPanel = new JScrollPane();
	private JPanel summaryPanel = new JPanel();
	private JLabel vmCountTxt = new JLabel();

	/**
	 * Shows a loading message until showValues replaces its view, and also carries the error and
	 * "no new VM" messages.
	 */
	private final CVJViewPort viewPort = new CVJViewPort(true,StringBank.LOADING_DOTS.getI18n());

	/**
	 * Held as Object because the two constructors store different panel types;
	 * addToConfigurationPanelAction tests the runtime type.
	 */
	private Object parentPanel;
	private VirtualGuestHostList vmInfoList = null;
	/**
	 * Must not be null, because showValues calls contains on it for each discovered VM.
	 */
	private HashSet<String> alreadySelectedVMGuids = null;
	/**
	 * Set on either worker failure path so that getDiscoveredVMList returns null.
	 */
	private boolean isDiscoverError = false;
	private CheckBoxHeader checkBoxHeader;
	private GetBlockReplicationInfoResp existingBLRPairs = null;

	/**
	 * Nothing is built or shown until init is called; vendorType is not stored.
	 */
	public VSABlockLevelUIComponents(IContext context, PDialog parent, boolean isEditable, SubClientNode node, VMSubClientEntity contentEntity, VMSubClientEntity filtersEntity,
			VSVendor vendorType, String subClientName, VSABrowseRestoreBlockLevelPanel parentPanel, HashSet<String> alreadySelectedVMGuids,List<VirtualGuestHost> previewData) {
		super(context,parent,subClientName,isEditable);
		this.parent=parent;
		this.node=node;
		this.contentEntity = contentEntity;
		this.filtersEntity = filtersEntity ;
		this.parentPanel = parentPanel;
		this.alreadySelectedVMGuids = alreadySelectedVMGuids;
		this.previewData =previewData;
	}

	/**
	 * The stored parentPanel type decides which addTomodel receives the checked VMs.
	 */
	public VSABlockLevelUIComponents(IContext context, PDialog parent, boolean isEditable, SubClientNode node, VMSubClientEntity contentEntity, VMSubClientEntity filtersEntity, 
			VSVendor vendorType, String hypervisorDisplayName, VSABlockLevelVMSelectionPanel parentPanel, HashSet<String> alreadySelectedVMGuids,List<VirtualGuestHost> previewData) {
		super(context,parent,hypervisorDisplayName,isEditable);
		this.parent=parent;
		this.node=node;
		this.contentEntity = contentEntity;
		this.filtersEntity = filtersEntity ;
		this.parentPanel = parentPanel;
		this.alreadySelectedVMGuids = alreadySelectedVMGuids;
		this.previewData =previewData;
	}

	/**
	 * Returns null after a discovery failure; otherwise returns the preview list, which is still
	 * null while the worker runs.
	 */
	public List<VirtualGuestHost> getDiscoveredVMList(){
		if(isDiscoverError){
			return null ;
		}
		return previewData ;
	}

	public void init() {
		this.setEditable(false);
		removeHelpButton();
		removeCancelButton();
		this.setPreferredSize(new Dimension(500, 650));

		addVMBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				// The guard runs first, so nothing reaches the parent panel when the lookup fails
				// or a checked VM is already replicated.
				if(!allowNewReplicationAddition())
					return;
				addToConfigurationPanelAction();		
			}
		});

		closeBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				closeConfigurationPanelAction();
			}
		});

		buttonPane.add(addVMBtn);
		buttonPane.add(closeBtn);
		dataPanel.setViewport(viewPort);
		this.getContentPane().add(dataPanel);
		// Closing the window only hides the dialog; the Close button disposes it explicitly.
		this.setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);
		// setLocationRelativeTo later overrides this position when the parent panel is a
		// Component.
		this.setLocation((parent.getWidth() - getWidth()) / 2, (parent.getHeight() - getHeight()) / 2);
		this.pack();
		// May return before any data arrives, because discovery runs on a worker thread when no
		// preview list was given.
		loadData();
		if(parentPanel instanceof Component){
			this.setLocationRelativeTo((Component)parentPanel);
		}
		this.setVisible(true);
	}

	/**
	 * Returns true when there is no table, no rows or no existing pairs. For example, if one of
	 * three checked VMs has a GUID matching a source GUID in any letter case, its name is listed
	 * in an error and the method returns false.
	 */
	private boolean allowNewReplicationAddition() {
		if(nTable!=null && nTable.getTable()!=null){
			int rowcount = nTable.getTable().getRowCount();
			if(rowcount == 0)
				return true;
			// A null response counts as a failure, so the addition is blocked instead of allowed
			// unchecked.
			GetBlockReplicationInfoResp existingBLRPairs = VSACommonUtils.getExistingBLRPairs(0, 0, 0);  
			if(existingBLRPairs== null){
				Utilities.showErrorMessage(IdasStringBank.VMware_Block_Level_Replication_Failed_Get_Replication_Info.getI18n());
				return false;
			}
			if(existingBLRPairs.getSiteInfo() == null || existingBLRPairs.getSiteInfo().size() == 0){
				return true ;
			}
			// Both the map keys and the lookups are lowercased, which makes the GUID match
			// case-insensitive.
			HashMap<String,String> blrpairs = new HashMap<String,String>() ;
			for(BlockReplicationInfo eachSiteInfo : existingBLRPairs.getSiteInfo()){
				blrpairs.put(eachSiteInfo.getSourceGuid().toLowerCase(),eachSiteInfo.getSourceName());
			}

			List<String> errorVMList = new ArrayList<String>() ;

			for(int rCount = 0; rCount<rowcount; rCount++){
				// Converts a view index to a model index, so the data vector is read for the row
				// the user sees even when the table is sorted.
				int row = nTable.getUnsortedRow(rCount);
				Object value = ((Vector)tableModel.getDataVector().elementAt(row)).elementAt(0);
				if(value instanceof Boolean ){
					if(true == (Boolean)value){
						Object v_vmValue = ((Vector)tableModel.getDataVector().elementAt(row)).elementAt(1);
						if(v_vmValue instanceof VirtualGuestHost){
							String vmGuid = ((VirtualGuestHost)v_vmValue).getGuid();
							// A null or empty GUID is never reported as a conflict.
							if((vmGuid != null && !vmGuid.isEmpty() ) && (blrpairs.containsKey(vmGuid.toLowerCase())))
								errorVMList.add(((VirtualGuestHost)v_vmValue).getName()) ;
						}
					}
				}
			}
			if(errorVMList.size() > 0){
				StringBuffer bf = new StringBuffer() ;
				bf.append(IdasStringBank.VMware_Block_Level_Replication_Already_Configred_Error.getI18n());
				StringBuffer bf2 = new StringBuffer() ;
				// A line break goes before each name, so the message shows one VM per line.
				bf2.append("<html>") ;
				for(int i=0;i<errorVMList.size();i++){
					bf2.append("<br>");
					bf2.append(errorVMList.get(i));
				}
				bf2.append("</html>");
				bf.append(bf2) ;
				Utilities.showErrorMessage(bf.toString());
				// The conflict count can equal the total row count only when every row is checked
				// and conflicting; for example, 4 rows with 4 conflicts disables Add, while 4 rows
				// with 2 conflicts leaves it enabled.
				if(rowcount == errorVMList.size()){
					addVMBtn.setEnabled(false);
				}
				return false;
			}else{
				return true ;
			}
		}
		return true ;
	}

	/**
	 * When no list was passed, GetPreviewDataTask.done calls showValues later.
	 */
	private void loadData() {
		if(previewData==null){
			new GetPreviewDataTask().execute();
		}else{
			showValues(previewData);
		}
	}

	/**
	 * If no VM remains after the filter, shows a message in the viewport, disables Add and leaves
	 * nTable null.
	 */
	private void showValues(List<VirtualGuestHost> previewData) {
		JPanel rootPanel = new JPanel(new GridBagLayout());

		Object[] columns = { "", IdasStringBank.Preview_VM.getI18n(),IdasStringBank.Preview_Host.getI18n()};
		tableModel = new MyAbstractTableModel( columns,0);
		Class<?>[] classes= {Boolean.class,VirtualGuestHostDecorator.class,String.class};
		tableModel.setColumnClassArray(classes);
		// Only the checkbox column is editable; its edits reach tableChanged through the listener
		// added next.
		int editableColumns[]={0};
		tableModel.setEditableColumns(editableColumns); 
		tableModel.addTableModelListener(this);
		boolean noSelection = true ;
		for (VirtualGuestHost vm:previewData) {
			/* Filter out vm which was added */
			if(!alreadySelectedVMGuids.contains(vm.getGuid()))
			{
				String host = vm.getEsxServer();
				// The decorator's toString returns the VM name, so any text handling of the cell
				// shows the name.
				addToModel(new VirtualGuestHostDecorator(vm),host);	
				noSelection =  false ;
			}
		}
		// Rows added above already fired tableChanged, but nTable was still null then, so those
		// events did nothing.
		if(noSelection == true){
			viewPort.setInformationMessage(IdasStringBank.VMware_Block_Level_Replication_No_New_VM_text.getI18n());
			addVMBtn.setEnabled(false);
			return;
		}

		nTable = new NTable(tableModel); 
		nTable.getTable().getTableHeader().setReorderingAllowed(false);
		nTable.setMinimumSize(new Dimension(200, 120));
		nTable.setPreferredSize(new Dimension(200, 120));
		nTable.setCellTooltipEnabled(false);
		nTable.clearSelection();
		nTable.getTable().setRowSelectionAllowed(false);
		nTable.getTable().setColumnSelectionAllowed(false);
		nTable.getActualTable().getColumnModel().getColumn(1).setCellRenderer(new ContentTableCellRenderer());
		nTable.getActualTable().getColumnModel().getColumn(2).setCellRenderer(new ContentTableCellRenderer());
		TableColumn column = nTable.getActualTable().getColumnModel().getColumn(0);
		column.setCellRenderer(new CheckboxContentTableCellRenderer()) ;
		column.setWidth(25);
		column.setMaxWidth(25);

		// Clicking the header writes every Boolean cell directly into the data vector, which fires
		// no model event, so updateUI is needed to repaint.
		checkBoxHeader = new CheckBoxHeader();
		column.setHeaderRenderer(checkBoxHeader) ;
		checkBoxHeader.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evnt) {
				int rowcount = nTable.getTable().getRowCount();
				if(rowcount > 0){
					for(int rCount = 0; rCount<rowcount; rCount++){
						int row = nTable.getUnsortedRow(rCount);
						Vector selected = (Vector)(tableModel.getDataVector().elementAt(row));
						if(selected.size()>0){
							Object object = selected.get(0);
							if(object instanceof Boolean ){
								selected.set(0, checkBoxHeader.isSelected());
							}
						}
					}
					nTable.updateUI();
				}
			}
		});


		GridBagConstraints gc = new GridBagConstraints();		
		rootPanel.add(nTable, Utilities.getConstraints(gc, 0, 1, 0, 1, 1.0d, 1.0d, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0,0,0,0)));

		summaryPanel.setLayout(new GridBagLayout());
		// Counts only the rows added; for example, 10 discovered VMs with 3 already selected shows
		// 7.
		vmCountTxt.setText(MessageFormat.format(IdasStringBank.Preview_VM_Count.getI18n(),tableModel.getRowCount()));
		LayoutUtils.addRow(summaryPanel, vmCountTxt);
		rootPanel.add(summaryPanel, Utilities.getConstraints(gc, 0, GridBagConstraints.RELATIVE, 0, 0, 0d, 0d, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0,0,10,0)));
		dataPanel.setViewportView(rootPanel);
		this.pack();
	}

	/**
	 * Every new row starts unchecked.
	 */
	private void addToModel(Object vm, String value) {
		Object[] rowData = new Object[3] ;
		rowData[0] = Boolean.FALSE ;
		rowData[1] = vm;
		rowData[2] = value ;
		tableModel.addRow(rowData);
	}


	/**
	 * Hands each checked VM to the parent in view order, then refreshes the count and hides the
	 * dialog without disposing it. With no table it does nothing and the dialog stays open.
	 */
	private void addToConfigurationPanelAction(){
		if(nTable!=null && nTable.getTable()!=null){
			int rowcount = nTable.getTable().getRowCount();
			if(rowcount > 0){
				for(int rCount = 0; rCount<rowcount; rCount++){
					int row = nTable.getUnsortedRow(rCount);
					Object value = ((Vector)tableModel.getDataVector().elementAt(row)).elementAt(0);
					if(value instanceof Boolean ){
						if(true == (Boolean)value){
							Object v_vmValue = ((Vector)tableModel.getDataVector().elementAt(row)).elementAt(1);
							if(v_vmValue instanceof VirtualGuestHost){
								if(parentPanel instanceof VSABrowseRestoreBlockLevelPanel){
									((VSABrowseRestoreBlockLevelPanel)parentPanel).addTomodel(((VirtualGuestHost)v_vmValue)) ;
								}else if(parentPanel instanceof VSABlockLevelVMSelectionPanel){
									((VSABlockLevelVMSelectionPanel)parentPanel).addTomodel(((VirtualGuestHost)v_vmValue));
								}
							}
						}
					}
				}
			}
			vmCountTxt.setText(MessageFormat.format(IdasStringBank.Preview_VM_Count.getI18n(),tableModel.getRowCount()));
			setVisible(false);
		}
	}
	/**
	 * Unlike the Add path and the window close, this releases the dialog's resources.
	 */
	private void closeConfigurationPanelAction() {
		this.setVisible(false);
		this.dispose();
	}

	/**
	 * Builds a VM-typed entity named by GUID and displayed by VM name, with an empty path and both
	 * boolean flags set to true.
	 */
	private VMSubClientEntity prepareEntityFromVM(VirtualGuestHost vm){
		VMSubClientEntity vmEntity = new VMSubClientEntity();
		vmEntity.setDisplayName(vm.getName());
		vmEntity.setName(vm.getGuid());
		vmEntity.setEqualsOrNotEquals(true);
		vmEntity.setPath("");
		vmEntity.setAllOrAnyChildren(true);
		vmEntity.setType(VSObjType.VM);
		return vmEntity ;
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		super.actionPerformed(event);
	}

	private class ContentTableCellRenderer extends DefaultTableCellRenderer
	{
		public Component getTableCellRendererComponent(	JTable table, Object value,	boolean isSelected,	boolean hasFocus,int row,int column)
		{
			// value must not be null here, because toString is called before any column check.
			String stringValue = value.toString();

			Icon icon = null;

			// Reads through the model row so that the name and icon match the sorted view.
			int r = nTable.getUnsortedRow(row);
			if(column==1){

				Object object = tableModel.getValueAt(r, column);
				if(object instanceof VirtualGuestHost){
					stringValue = ((VirtualGuestHost)object).getName();
				}else{
					stringValue = "";
				}

				// A VM whose text form is blank gets the VM icon overlaid with a delete icon; any
				// other VM gets the plain VM icon.
				if(tableModel.getValueAt(r, 1).toString().trim().equals("")){
					icon =  new CompositeIcon(ImageManager.getInstance().getIcon("virtualMachineIcon"),
							ImageManager.getInstance().getIcon("delete12Icon"));
				}else{
					icon = ImageManager.getInstance().getIcon("virtualMachineIcon");
				}
				setIcon(icon);
			}
			return super.getTableCellRendererComponent(table, stringValue, isSelected, hasFocus, row, column);
		}
	}

	private class CheckboxContentTableCellRenderer extends DefaultTableCellRenderer
	{
		public Component getTableCellRendererComponent(	JTable table, Object value,	boolean isSelected,	boolean hasFocus,int row,int column)
		{
			// Returns a new unbound checkbox for each Boolean cell; any other value falls back to
			// the default label.
			JCheckBox checkBox = null ;
			if(value instanceof Boolean){
				checkBox = new JCheckBox() ;
				checkBox.setSelected((Boolean)value);
			}
			if(checkBox!=null)
				return checkBox ;
			return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		}
	}

	/**
	 * Queries the VM inventory off the Swing event thread, then builds the table on it in done.
	 */
	private class GetPreviewDataTask extends SwingWorkerEx<VirtualGuestHostList, Integer> {
		@Override
		protected VirtualGuestHostList doInBackground() throws Exception {
			try{
				vmInfoList = VMWIDAContext.previewInventory(
						node.getEntity(), 
						contentEntity, 
						filtersEntity);
			}
			catch (Exception e) {
				// Uses the message that includes the exception text when there is any, and
				// otherwise the no-reason message.
				if(e.getMessage() != null && !(e.getMessage().trim().equals(""))){
					viewPort.setErrorMessage(MessageFormat.format(IdasStringBank.No_Preview_available_text.getI18n(),e.getMessage())); 
				}else {
					viewPort.setErrorMessage(MessageFormat.format(IdasStringBank.No_Preview_available_no_Reason.getI18n(),e.getMessage())); 
				}
				isDiscoverError = true ;
			}
			// After a caught failure this returns whatever vmInfoList already held.
			return vmInfoList;
		}

		@Override
		protected void done() {
			try {
				vmInfoList = get();
				// A null or empty result leaves the loading or error view in place and previewData
				// unchanged.
				if (vmInfoList != null && !vmInfoList.getScList().isEmpty()) {
					// Replaces any earlier preview list with a new copy of the results.
					previewData = new ArrayList<>() ;
					for (VirtualGuestHost vm:vmInfoList.getScList()) {
						previewData.add(vm);
					}
					showValues(previewData);
				}
			}catch (Exception e) {
				e.printStackTrace();
				// An exception thrown by get() also marks discovery as failed.
				isDiscoverError = true ;
			}
		}
	}

	/**
	 * Copies a VirtualGuestHost so that its text form is the VM name while it still passes the
	 * instanceof checks.
	 */
	private class VirtualGuestHostDecorator extends VirtualGuestHost {
		public VirtualGuestHostDecorator(VirtualGuestHost vm) {
			super(vm);
		}

		public String toString() {
			return getName();
		}
	}

	@Override
	public void tableChanged(TableModelEvent arg0) {
		if((nTable!=null)){
			int rowcount = nTable.getTable().getRowCount();
			if(rowcount > 0){
				int rCount;
				for(rCount = 0; rCount<rowcount; rCount++){
					int row = nTable.getUnsortedRow(rCount);
					Object value = ((Vector)tableModel.getDataVector().elementAt(row)).elementAt(0);
					if(value instanceof Boolean ){
						if(false == (Boolean)value){
							break;
						}
					}
				}	
				if(rCount==rowcount){
					checkBoxHeader.setSelected(true);
				}else{
					checkBoxHeader.setSelected(false);
				}
			}
		}
	}
}
