/*
 * Shows a dialog that previews, as a two-column table, the virtual machines or cloud instances
 * that a subclient's content and filter rules select, and lets the user act on selected rows. The
 * constructor builds the layout, then starts GetPreviewDataTask, which calls
 * VMWIDAContext.previewInventory off the event thread and hands the result to showValues to build
 * the table, count label and per-vendor headers and icons. In filter mode, selected rows become VM
 * entities passed to the parent's addVMsToVMFilters; in credentials mode, they get a user and
 * password and go to addCredentialsFromPreview. Either way the handled rows are removed from the
 * table and the count label is refreshed.
 */
package telnerex.ida.idas.vmw;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorkerEx;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.CompositeIcon;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PDialog;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.UserPassword;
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
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

public class VMWSubclientContentPreview extends PDialog implements ActionListener{

	private static final long serialVersionUID = 1L;
	private MyAbstractTableModel tableModel;
	private NTable nTable;
	/**
	 * Picks the header texts, count label text and row icons; the constructor overwrites it, and
	 * it may end up null, which the null checks below allow for.
	 */
	private VSVendor vendor = VSVendor.VMW;
	private PDialog parent = null;
	private IContext context = null;
	private SubClientNode node = null;
	private VMSubClientEntity contentEntity = null;
	private VMSubClientEntity filtersEntity = null;
	private JButton addToFiltersBtn = new JButton(IdasStringBank.Add_to_Filters.getI18n());
	/**
	 * Chosen once by the caller: true shows the Set Credentials button, false shows Add to
	 * Filters; the two modes never appear together.
	 */
	private boolean addCredentials  = false;
	private JButton addCredentailsBtn = new JButton(IdasStringBank.Set_Credentials.getI18n());
	/**
	 * Collects every VM returned by the background task; showValues builds the table rows from it.
	 */
	List <VirtualGuestHost>previewData= new ArrayList<VirtualGuestHost>();
	private JScrollPane dataPanel = new JScrollPane();
	private JPanel summaryPanel   = new JPanel();
	private JLabel vmCountTxt  = new JLabel();
	/**
	 * Sits in the scroll pane until data arrives, showing the loading text or, when the preview
	 * call throws, the error message the task puts on it.
	 */
	private final CVJViewPort viewPort   = new CVJViewPort(true, StringBank.LOADING_DOTS.getI18n());

	public VMWSubclientContentPreview(IContext context, PDialog parent, boolean modal,SubClientNode node,VMSubClientEntity contentEntity,VMSubClientEntity filtersEntity,VSVendor vendor,String title, boolean addCredentials) {
		super(context, parent, title, modal);
		this.context = context;
		this.vendor = vendor;
		this.parent =parent;
		this.node = node;
		this.contentEntity = contentEntity;
		this.filtersEntity = filtersEntity;
		this.addCredentials = addCredentials;
		// loadData is called before setVisible, so when the dialog is modal and setVisible blocks,
		// the background fetch is already running and can fill the table while the dialog is open.
		init();
		loadData();
		setVisible(true);

	}

	/**
	 * Builds the frame of the dialog before any data exists; the table itself is created later in
	 * showValues.
	 */
	private void init() {
		setEditable(false);
		removeHelpButton();
		setPreferredSize(new Dimension(500, 650));

		// Only the action button for the chosen mode is added, and it starts disabled; the table's
		// selection listener enables it once at least one row is selected.
		if(addCredentials) {
			addCredentailsBtn.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					addCredentialsAction();	
				}
			});
			buttonPane.add(addCredentailsBtn);
			addCredentailsBtn.setEnabled(false);
		}
		else {
			addToFiltersBtn.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					addToFiltersAction();	
				}
			});
			buttonPane.add(addToFiltersBtn);	
			addToFiltersBtn.setEnabled(false);
		}
		buttonPane.add(helpButton);
		// Runs in both modes; isAddToFiltersSupportedForVendor decides whether the filter button
		// may be shown at all.
		addToFiltersBtn.setVisible(isAddToFiltersSupportedForVendor());
		dataPanel.setViewport(viewPort);
		getContentPane().add(dataPanel);
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		// Offsets the dialog by half the size difference; for example a 1000x800 parent and a
		// 500x650 dialog give (250, 75).
		setLocation((parent.getWidth() - getWidth()) / 2, (parent.getHeight() - getHeight()) / 2);
		pack();
	}

	/**
	 * True for any non-null vendor except ORACLE_CLOUD.
	 */
	private boolean isAddToFiltersSupportedForVendor() {
		return vendor != null && vendor != VSVendor.ORACLE_CLOUD;
	}

	private void loadData() {
		new GetPreviewDataTask().execute();
	}

	/**
	 * Called from the task's done() with the fetched VMs; it replaces the loading viewport with a
	 * panel holding the table and a count row beneath it.
	 */
	private void showValues(List <VirtualGuestHost>valueList) {
		JPanel panel = new JPanel(new GridBagLayout());
		// Only the column headers vary by vendor; AZURE's second header names the cloud service,
		// while AZURE_V2 and AZURE_STACK use the resource group text. Any other vendor gets the VM
		// and Host headers.
		if (vendor != null && vendor == VSVendor.AMAZON)	{
			tableModel = new MyAbstractTableModel(new Object[] {IdasStringBank.Preview_Amazon_Instance.getI18n(), IdasStringBank.Preview_Amazon_Zone.getI18n()},0);
		}
		else if (vendor != null && vendor == VSVendor.ALIBABA_CLOUD)	{
			tableModel = new MyAbstractTableModel(new Object[] {IdasStringBank.Preview_Alibaba_Cloud_Instance.getI18n(), IdasStringBank.Preview_Alibaba_Cloud_Zone.getI18n()},0);
		}
		else if (vendor != null && vendor == VSVendor.OPENSTACK)	{
			tableModel = new MyAbstractTableModel(new Object[] {IdasStringBank.Preview_Openstack_Instance.getI18n(), IdasStringBank.Preview_Host.getI18n()},0);
		}
		else if (vendor != null && vendor == VSVendor.ORACLE_CLOUD)	{			
			tableModel = new MyAbstractTableModel(new Object[] {IdasStringBank.Preview_Oracle_Cloud_Instance.getI18n(), IdasStringBank.Oracle_cloud_user.getI18n()},0);
		}
		else if (vendor == VSVendor.AZURE || vendor == VSVendor.AZURE_V2 || vendor == VSVendor.AZURE_STACK)	{
			String azureVendor[];
			Object object = null;	
			if (vendor == VSVendor.AZURE)
				azureVendor = new String[] {IdasStringBank.Preview_VM.getI18n(), IdasStringBank.Preview_Azure_Cloud_Service.getI18n()};
			else	
				azureVendor = new String[] {IdasStringBank.Preview_VM.getI18n(), IdasStringBank.Preview_Azure_Resource_Group.getI18n()};
									
			tableModel = new MyAbstractTableModel(azureVendor,0);			
		}	
		else if (vendor == VSVendor.VCLOUD)	{			
			tableModel = new MyAbstractTableModel(new Object[] {IdasStringBank.Preview_VM.getI18n(), IdasStringBank.Preview_Host.getI18n()},0);
		}
		else if (vendor == VSVendor.GOOGLE_CLOUD)	{			
			tableModel = new MyAbstractTableModel(new Object[] {IdasStringBank.Preview_Amazon_Instance.getI18n(), IdasStringBank.Zone.getI18n()},0);
		}
		else	{
			tableModel = new MyAbstractTableModel(new Object[] {IdasStringBank.Preview_VM.getI18n(), IdasStringBank.Preview_Host.getI18n()},0);
		}

		// Column 0 holds decorated VirtualGuestHost objects and column 1 holds the host string
		// returned by getEsxServer.
		Class cls[] = new Class[] { VirtualGuestHostDecorator.class, String.class};
		tableModel.setColumnClassArray(cls);
		// Each VM is wrapped so its toString returns its name; the wrapper still counts as a
		// VirtualGuestHost for the instanceof checks in the action methods and the renderer.
		for(VirtualGuestHost vm : valueList)	{
			String server = vm.getEsxServer();
			addToModel(new VirtualGuestHostDecorator(vm), server);			
		}
		// Column reordering is switched off because the renderer and the action methods read
		// column 0 as the VM and column 1 as the host by fixed index.
		nTable = new NTable(tableModel);	
		nTable.getTable().getTableHeader().setReorderingAllowed(false);
		nTable.setMinimumSize(new Dimension(200, 120));
		nTable.setPreferredSize(new Dimension(200, 120));	
		nTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		// Enables the action buttons on any non-empty selection; the actions read the selection
		// again when they run.
		nTable.addListSelectionListener(new ListSelectionListener() {

			@Override
			public void valueChanged(ListSelectionEvent e) {
				addToFiltersBtn.setEnabled(false);
				if(nTable.getSelectedRowIndexesFromView().length > 0) {
					addToFiltersBtn.setEnabled(true);
					addCredentailsBtn.setEnabled(true);
				}					 				
			}
		});
		// The same renderer class is used for both columns; only column 0 gets a name and an icon
		// from it.
		nTable.getActualTable().getColumnModel().getColumn(0).setCellRenderer(new ContentTableCellRenderer());
		nTable.getActualTable().getColumnModel().getColumn(1).setCellRenderer(new ContentTableCellRenderer());
		GridBagConstraints gbc = new GridBagConstraints();
		panel.add(nTable, Utilities.getConstraints(gbc, 0, 1, 0, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0,0,0,0)));
		summaryPanel.setLayout(new GridBagLayout());
		// The count text is formatted with the model's row count, for example 12 rows gives the
		// vendor's count text with 12 filled in.
		if (vendor != null && vendor == VSVendor.AMAZON) {
			vmCountTxt.setText(MessageFormat.format(IdasStringBank.Preview_Amazon_Instance_Count.getI18n(), tableModel.getRowCount()));	

		}
		else if (vendor != null && vendor == VSVendor.OPENSTACK) {
			vmCountTxt.setText(MessageFormat.format(IdasStringBank.Preview_Openstack_Instance_Count.getI18n(), tableModel.getRowCount()));	

		}
		else if (vendor != null && vendor == VSVendor.ORACLE_CLOUD) {
			vmCountTxt.setText(MessageFormat.format(IdasStringBank.Preview_Oracle_Cloud_Instance_Count.getI18n(), tableModel.getRowCount()));	
		}
		else if (vendor != null && vendor == VSVendor.ALIBABA_CLOUD) {
			vmCountTxt.setText(MessageFormat.format(IdasStringBank.Preview_Alibaba_Cloud_Instance_Count.getI18n(), tableModel.getRowCount()));	
		}
		else {
			vmCountTxt.setText(MessageFormat.format(IdasStringBank.Preview_VM_Count.getI18n(), tableModel.getRowCount()));	
		}
		LayoutUtils.addRow(summaryPanel, vmCountTxt);	
		panel.add(summaryPanel, Utilities.getConstraints(gbc, 0, GridBagConstraints.RELATIVE, 0, 0, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,0,10, 0)));	
		// Swaps the loading viewport's content for the finished panel and packs the dialog to fit
		// it.
		dataPanel.setViewportView(panel);
		pack();
	}


	private void addToModel(Object vm, String server) {
		tableModel.addRow(new Object[]{vm, server});

	}
	/**
	 * Turns each selected row into a VM entity and, after the user confirms, passes the whole
	 * batch to the parent property dialog, then removes those rows from the preview.
	 */
	private void addToFiltersAction() {
		Object vmObject =null;
		List <VMSubClientEntity>currentEntity = new ArrayList<VMSubClientEntity>();
		List <VirtualGuestHost> deletedList = new ArrayList<VirtualGuestHost>();
		// Selected indexes are view indexes; getUnsortedRow maps each to its model row before the
		// data vector is read, so the right VM is used when the table is sorted.
		int[] rows  = nTable.getSelectedRowIndexesFromView();
		if (rows.length > 0) {
			for (int i: rows) {
				i = nTable.getUnsortedRow(i);
				vmObject  = ((Vector)tableModel.getDataVector().elementAt(i)).elementAt(0);
				if(vmObject instanceof VirtualGuestHost) {
					VirtualGuestHost vm = (VirtualGuestHost)vmObject;
					VMSubClientEntity entity= prepareEntityFromVM(vm);
					currentEntity.add(entity);	
					deletedList.add(vm);
				}
			}
		}
		// Entities are handed over only when the parent is a VMWSubclientPropertyDialog and at
		// least one row was converted; otherwise nothing changes except the count refresh below.
		if(parent instanceof VMWSubclientPropertyDialog) {
			if(currentEntity.size()>0) {
				String msg= IdasStringBank.VMs_added_to_Filters_Confirm.getI18n();
				if (vendor != null && vendor == VSVendor.AMAZON) {
					msg= IdasStringBank.Instaces_added_to_Filters_Confirm.getI18n();
				}
				// Amazon uses the instance wording in the message; every vendor uses the same
				// dialog title. Cancel leaves both the parent and the table unchanged.
				int retVal = Utilities.showOKCancelMessage(msg,IdasStringBank.Restore_Copy_Confirm.getI18n(),1);						   
				if (retVal  == JOptionPane.OK_OPTION) {
					((VMWSubclientPropertyDialog)parent).addVMsToVMFilters(currentEntity);	
					nTable.clearSelection();
					// The selection is cleared before rows are deleted, so no removed row stays
					// selected.
					deleteFromTable(deletedList);
				}

			}
		}
		// Recomputes the label from the current row count; for example 5 rows with 2 confirmed
		// leaves 3. Vendors other than the three named use the generic VM count text.
		if (vendor != null && vendor == VSVendor.AMAZON)	{
			vmCountTxt.setText(MessageFormat.format(IdasStringBank.Preview_Amazon_Instance_Count.getI18n(), tableModel.getRowCount()));	
		} else if (vendor != null && vendor == VSVendor.OPENSTACK) {
			vmCountTxt.setText(MessageFormat.format(IdasStringBank.Preview_Openstack_Instance_Count.getI18n(), tableModel.getRowCount()));	
		} else if (vendor != null && vendor == VSVendor.ALIBABA_CLOUD) {
			vmCountTxt.setText(MessageFormat.format(IdasStringBank.Preview_Alibaba_Cloud_Instance_Count.getI18n(), tableModel.getRowCount()));
		} else {
			vmCountTxt.setText(MessageFormat.format(IdasStringBank.Preview_VM_Count.getI18n(), tableModel.getRowCount()));	
		}
	}

	/**
	 * Asks for a user name and password, attaches them to an entity for each selected VM, hands
	 * the batch to the parent dialog and removes those rows from the preview.
	 */
	private void addCredentialsAction() {
		Object vmObject =null;
		// The panel's config button is clicked in code to prompt for the credentials; the
		// resulting bean is read straight after the click.
		UserPasswordPanel testCredsPanel = new UserPasswordPanel(new UserPassword(), true);
		testCredsPanel.getConfigBtn().doClick();
		UserPassword userPassword = testCredsPanel.getBeanObject();
		// An empty user name ends the action before the selection is read, so the table and the
		// parent are left unchanged.
		if (userPassword.getUserName().isEmpty())
			return;			
		List <VMSubClientEntity>currentEntity = new ArrayList<VMSubClientEntity>();
		List <VirtualGuestHost> deletedList = new ArrayList<VirtualGuestHost>();
		int[] rows  = nTable.getSelectedRowIndexesFromView();
		if (rows.length > 0) {
			for (int i: rows) {
				i = nTable.getUnsortedRow(i);
				vmObject  = ((Vector)tableModel.getDataVector().elementAt(i)).elementAt(0);
				if(vmObject instanceof VirtualGuestHost) {
					VirtualGuestHost vm = (VirtualGuestHost)vmObject;
					VMSubClientEntity entity= prepareEntityFromVM(vm);
					// All selected VMs share the same UserPassword object.
					entity.setGuestCredentials(userPassword);
					currentEntity.add(entity);	
					deletedList.add(vm);
				}
			}
			// No confirmation step here: the parent receives the entities at once, and the handled
			// rows are removed.
			if(parent instanceof VMWSubclientPropertyDialog) {
				if(currentEntity.size()>0) {
					((VMWSubclientPropertyDialog)parent).addCredentialsFromPreview(currentEntity);	
					nTable.clearSelection();
					deleteFromTable(deletedList);
				}
			}
		}
		if (vendor != null && vendor == VSVendor.AMAZON)	{
			vmCountTxt.setText(MessageFormat.format(IdasStringBank.Preview_Amazon_Instance_Count.getI18n(), tableModel.getRowCount()));	
		} else if (vendor != null && vendor == VSVendor.OPENSTACK) {
			vmCountTxt.setText(MessageFormat.format(IdasStringBank.Preview_Openstack_Instance_Count.getI18n(), tableModel.getRowCount()));	
		} else if (vendor != null && vendor == VSVendor.ALIBABA_CLOUD) {
			vmCountTxt.setText(MessageFormat.format(IdasStringBank.Preview_Alibaba_Cloud_Instance_Count.getI18n(), tableModel.getRowCount()));
		} else {
			vmCountTxt.setText(MessageFormat.format(IdasStringBank.Preview_VM_Count.getI18n(), tableModel.getRowCount()));	
		}
	}

	/**
	 * Removes one table row per listed VM, matching on name, GUID and host together.
	 */
	private void deleteFromTable(List <VirtualGuestHost>deleteList) {
		Object nameObject =null;
		Vector dataVector =tableModel.getDataVector();	 
		for(VirtualGuestHost vm : deleteList) {
			// The inner loop restarts from row 0 for each VM, because each removal shifts the
			// indexes of the rows after it.
			for(int i =0;i<dataVector.size();i++) {
				nameObject = ((Vector)dataVector.elementAt(i)).elementAt(0);
				if(nameObject instanceof VirtualGuestHost) {
					VirtualGuestHost tablevm = (VirtualGuestHost)nameObject;
					if(tablevm.getName().equals(vm.getName())&& tablevm.getGuid().equals(vm.getGuid()) && tablevm.getEsxServer().equals(vm.getEsxServer())) {
						tableModel.removeRow(i);
						// Stops after the first match, so a VM in the list removes at most one row
						// even if duplicate rows exist.
						break;
					}
				}					 
			}
		}

	}

	/**
	 * Builds a filter or content entity that identifies one VM: its display name is the VM name
	 * and its name is the VM GUID, with an empty path and type VM.
	 */
	private VMSubClientEntity prepareEntityFromVM(VirtualGuestHost vm)	{
		VMSubClientEntity entity = new VMSubClientEntity();
		entity.setDisplayName(vm.getName());
		entity.setName(vm.getGuid());
		entity.setEqualsOrNotEquals(true);
		entity.setPath("");
		entity.setAllOrAnyChildren(true);
		entity.setType(VSObjType.VM);
		return entity;
	}
	/**
	 * Fetches the preview off the event thread; the worker's result is null when the preview call
	 * throws.
	 */
	private class GetPreviewDataTask extends SwingWorkerEx<VirtualGuestHostList, Integer> {
		@Override
		protected VirtualGuestHostList doInBackground() throws Exception{
			VirtualGuestHostList respL = null;
			try {
				// The preview is computed from the subclient node's entity plus the content and
				// filter entities given to the constructor.
				respL  = VMWIDAContext.previewInventory(node.getEntity(),contentEntity, filtersEntity);
			} catch (Exception e) {
				// A non-blank exception message is shown through the text that includes a reason;
				// a null or blank one uses the no-reason text instead.
				if (e.getMessage() != null && !e.getMessage().trim().equals(""))
					viewPort.setErrorMessage(MessageFormat.format(IdasStringBank.No_Preview_available_text.getI18n(), e.getMessage()));
				else
					viewPort.setErrorMessage(MessageFormat.format(IdasStringBank.No_Preview_available_no_Reason.getI18n(), e.getMessage()));
			}
			return respL;

		}
		/**
		 * A null result or an empty VM list returns early, so the viewport keeps its loading text
		 * or the error set in doInBackground and no table is built.
		 */
		protected void done(){
			VirtualGuestHostList respL;
			try {
				respL = get();
				if (respL == null || respL.getScList().isEmpty())
					return;
				for (VirtualGuestHost vm : respL.getScList())
					previewData.add(vm);
				showValues(previewData);			
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Draws column 0 as the VM name with a vendor icon that shows whether the VM is still present;
	 * column 1 is drawn as the plain host text.
	 */
	private class ContentTableCellRenderer extends DefaultTableCellRenderer	{

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			Object obj;
			// Default text for every column; column 0 replaces it with the VM name below.
			String val = value.toString();
			// The renderer is called with a view row, while the model is read by model row, so the
			// index is converted first.
			int unsortedRow = nTable.getUnsortedRow(row);
			if (column == 0)	{		
				// A cell that does not hold a VirtualGuestHost is drawn with empty text.
				obj = tableModel.getValueAt(unsortedRow, column);
				if(obj instanceof VirtualGuestHost)
					val = ((VirtualGuestHost)obj).getName();
				else
					val = "";

				// an empty host column marks a VM that is no longer present
				if (tableModel.getValueAt(unsortedRow, 1).toString().trim().equals("")) {
					// For a missing VM, most vendors stack a delete overlay on the VM icon;
					// OPENSTACK, ORACLE_VM, NUTANIX, FUSIONCOMPUTE, REDHAT and VCLOUD use a single
					// icon instead.
					if(vendor == VSVendor.MICROSOFT) {
						setIcon(new CompositeIcon(ImageManager.getInstance().getIcon("HyperVVMIcon"),ImageManager.getInstance().getIcon("delete12Icon")));
					}	
					else if(vendor == VSVendor.XEN_SERVER) {
						setIcon(new CompositeIcon(ImageManager.getInstance().getIcon("xenVmsIcon"),ImageManager.getInstance().getIcon("delete12Icon")));
					}
					else if(vendor == VSVendor.AMAZON) {
						setIcon(new CompositeIcon(ImageManager.getInstance().getIcon("AmazonInstanceIcon"),ImageManager.getInstance().getIcon("delete12Icon")));
					}
					else if(vendor == VSVendor.ALIBABA_CLOUD) {
						setIcon(new CompositeIcon(ImageManager.getInstance().getIcon("AmazonInstanceIcon"),ImageManager.getInstance().getIcon("delete12Icon")));
					}
					else if(vendor == VSVendor.OPENSTACK) {
						setIcon(ImageManager.getInstance().getIcon("OpenStackImageIcon"));
					}
					else if(vendor == VSVendor.ORACLE_VM) {
						setIcon(ImageManager.getInstance().getIcon("ovmVmIcon"));
					}
					else if(vendor == VSVendor.AZURE) {
						setIcon(new CompositeIcon(ImageManager.getInstance().getIcon("AzureVMIcon"),ImageManager.getInstance().getIcon("delete12Icon")));
					}
					else if(vendor == VSVendor.ORACLE_CLOUD) {
						setIcon(new CompositeIcon(ImageManager.getInstance().getIcon("OracleCloudRunningInstanceIcon"),ImageManager.getInstance().getIcon("delete12Icon")));
					}
					else if(vendor == VSVendor.AZURE_V2 || vendor == VSVendor.AZURE_STACK) {
						setIcon(new CompositeIcon(ImageManager.getInstance().getIcon("AzureRMVMIcon"),ImageManager.getInstance().getIcon("delete12Icon")));
					}
					else if(vendor == VSVendor.NUTANIX) {
						setIcon(ImageManager.getInstance().getIcon("nutanixPoweredOffVMIcon"));
					} else if (vendor == VSVendor.FUSIONCOMPUTE) {
						setIcon(ImageManager.getInstance().getIcon("fusionComputePoweredOffVMIcon"));
					} else if (vendor == VSVendor.REDHAT) {
						setIcon(ImageManager.getInstance().getIcon("rhVMIcon"));
					} else if (vendor == VSVendor.VCLOUD) {
						setIcon(ImageManager.getInstance().getIcon("virtualMachineIcon"));
					} else if (vendor == VSVendor.GOOGLE_CLOUD) {
						setIcon(new CompositeIcon(ImageManager.getInstance().getIcon("GoogleCloudInstanceIcon"),ImageManager.getInstance().getIcon("delete12Icon")));
					} else {
						setIcon(new CompositeIcon(ImageManager.getInstance().getIcon("virtualMachineIcon"),ImageManager.getInstance().getIcon("delete12Icon")));
					}

				}
				else {
					// Icons for a VM whose host column is filled in; vendors not listed here fall
					// back to the generic virtual machine icon.
					if(vendor == VSVendor.MICROSOFT) {
						setIcon(ImageManager.getInstance().getIcon("HyperVVMIcon"));
					} else if(vendor == VSVendor.XEN_SERVER) {
						setIcon(ImageManager.getInstance().getIcon("xenVmsIcon"));
					} else if(vendor == VSVendor.AMAZON) {
						setIcon(ImageManager.getInstance().getIcon("AmazonInstanceIcon"));
					} else if(vendor == VSVendor.ALIBABA_CLOUD) {
						setIcon(ImageManager.getInstance().getIcon("AmazonInstanceIcon"));
					} else if(vendor == VSVendor.OPENSTACK) {
						setIcon(ImageManager.getInstance().getIcon("OpenStackInstanceIcon"));
					} else if(vendor == VSVendor.AZURE) {
						setIcon(ImageManager.getInstance().getIcon("AzureVMIcon"));
					} else if(vendor == VSVendor.AZURE_V2) {
						setIcon(ImageManager.getInstance().getIcon("AzureRMVMIcon"));
					} else if(vendor == VSVendor.NUTANIX) {
						setIcon(ImageManager.getInstance().getIcon("nutanixPoweredOnVMIcon"));
					} else if(vendor == VSVendor.FUSIONCOMPUTE) {
						setIcon(ImageManager.getInstance().getIcon("fusionComputePoweredOnVMIcon"));
					} else if(vendor == VSVendor.ORACLE_VM) {
						setIcon(ImageManager.getInstance().getIcon("ovmVmIcon"));
					} else if (vendor == VSVendor.REDHAT) {
						setIcon(ImageManager.getInstance().getIcon("rhVMIcon"));
					} else if (vendor == VSVendor.ORACLE_CLOUD) {
						setIcon(ImageManager.getInstance().getIcon("OracleCloudRunningInstanceIcon"));
					} else if (vendor == VSVendor.VCLOUD) {
						setIcon(ImageManager.getInstance().getIcon("virtualMachineIcon"));
					} else if (vendor == VSVendor.GOOGLE_CLOUD) {
						setIcon(ImageManager.getInstance().getIcon("GoogleCloudInstanceIcon"));
					} else {
						setIcon(ImageManager.getInstance().getIcon("virtualMachineIcon"));
					}
				}
			}

			// The computed text replaces the cell value, so the default renderer draws the name
			// while keeping its usual selection and focus styling.
			return super.getTableCellRendererComponent(table, val, isSelected, hasFocus, row, column);
		}
	}

	/**
	 * Copies a VirtualGuestHost so that its text form is the VM name; this is what puts names
	 * rather than object text into column 0.
	 */
	private class VirtualGuestHostDecorator extends VirtualGuestHost
	{
		public VirtualGuestHostDecorator(VirtualGuestHost vm) {
			super(vm);
		}
		public String toString() {
			return getName();
		}

	}
	/**
	 * Hands button events to PDialog's own handling; the two action buttons use their own
	 * listeners set in init.
	 */
	public void actionPerformed(java.awt.event.ActionEvent actionEvent) {		
		super.actionPerformed(actionEvent);
	}
}
