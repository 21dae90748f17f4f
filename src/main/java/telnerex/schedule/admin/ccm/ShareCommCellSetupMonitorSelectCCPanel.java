/*
 * Lists the commcells registered with this server in a table and lets the user register,
 * unregister, inspect and schedule them through buttons and a right-click menu. The constructor
 * fetches the registered list from the server into cn2RegCCMaps. That one list object backs the
 * table model and is handed by reference to the dialogs and wizard controllers, so their changes
 * show once the model fires. Every action goes through actionPerformed, which reads the selected
 * view row and uses it directly as an index into cn2RegCCMaps. After a registration, property
 * requests are queued with addGRCCommcellConfigProp and then sent with saveGRCCommcellConfigProp,
 * in that order, for the same commcell id.
 */
package telnerex.schedule.admin.ccm;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.DialogStringBank;
import telnerex.mediamanagement.dialog.RegisterShareMediaAgentWithOtherCSDialog;
import telnerex.msgs.App.CheckPodCellConnectivityReq;
import telnerex.msgs.App.CheckPodCellConnectivityResp;
import telnerex.msgs.App.GRCCommCellProp;
import telnerex.msgs.App.GRCCommcellPropType;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.App.SetGRCCommCellPropsReq;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.CN2CommcellInfo;
import telnerex.msgs.EVGui.CN2GetRegCommcellsReq;
import telnerex.msgs.EVGui.CN2GetRegCommcellsResp;
import telnerex.msgs.EVGui.CN2RemoveCellRegReq;
import telnerex.msgs.EVGui.CN2RemoveCellRegResp;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.sys.LicenseType;
import telnerex.wizard.GRCExportCloudSchedulelWizardController;
import telnerex.wizard.GRCImportCloudSchedulelWizardController;
import telnerex.wizard.SetupMonitoringAddCommCellWizardController;
import telnerex.wizard.Wizard3;
import telnerex.wizard.WizardStringBank;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;

public class ShareCommCellSetupMonitorSelectCCPanel<T> extends JPanel implements ActionListener, telnerex.cte.component.table.ShowPopupInterface
{
	/**
	 * Backed by cn2RegCCMaps; code that changes that list calls fireTableDataChanged on this model
	 * so the table redraws.
	 */
	private CVTableModel<T> tableModel;
	private NTable table;
	private IContext context;
	/**
	 * Holds CN2CommcellInfo objects even though it is typed as T, which is why entries are cast
	 * wherever they are read.
	 */
	private List<T> cn2RegCCMaps;
	private JButton regCommcell;
	private JButton editCommcell;
	private CVTask task;
	private JPopupMenu popupMenu;
	private JMenuItem propertiesMenuItem;
	private JMenuItem deleteMenuItem;
	private JMenuItem setDataCollectionMenuItem;
	private JMenuItem  cloudExport;
	private JMenuItem  cloudImport;
	private JDialog owner;
	/**
	 * Kept after the modal dialog closes so its registration result and chosen entities can be
	 * read back.
	 */
	private RegisterShareMediaAgentWithOtherCSDialog regShareMAtoCS;

	public ShareCommCellSetupMonitorSelectCCPanel(CVTask task, JDialog owner)
	{
		this.context = task.getContext();
		// The server call needs context, so the context must be assigned on the line above before
		// this line runs.
		cn2RegCCMaps = (List<T>) getCommCellList();
		this.task = task;
		this.owner = owner;
		Vector<String> columnNames = createColumnsForTable();
		final Class[] columnClasses;
		columnClasses = getColumnClassesForTable();
		setLayout(new BorderLayout());
		
		popupMenu = new JPopupMenu();		
		deleteMenuItem = new JMenuItem(DialogStringBank.CN2DeleteCommcell.getI18n());
		propertiesMenuItem = new JMenuItem(DialogStringBank.CN2CommcellProperty.getI18n());
		setDataCollectionMenuItem = new JMenuItem(DialogStringBank.CN2SetupMonitor.getI18n());
		cloudExport = new JMenuItem(DialogStringBank.Export.getI18n());
		cloudImport = new JMenuItem(DialogStringBank.Import.getI18n());
		
		deleteMenuItem.addActionListener(this);
		propertiesMenuItem.addActionListener(this);
		setDataCollectionMenuItem.addActionListener(this);
		cloudExport.addActionListener(this);
		cloudImport.addActionListener(this);
		// Column types come from the array built by getColumnClassesForTable, so the column index
		// must stay within that array.
		tableModel = new CVTableModel<T>((Class<T>) (Class) CN2CommcellInfo.class, columnNames, cn2RegCCMaps) 
		{
			public boolean isCellEditable(int row, int column) 
			{
				return super.isCellEditable(row, column);
			}

			public Class getColumnClass(int columnIndex) 
			{    	
				return columnClasses[columnIndex];
			}
		};

		table = new NTable(tableModel);
		
		// For columns 0 and 1 the cell value is cast to String and shown as the label text; other
		// columns keep the default rendering.
		table.getTable().setDefaultRenderer(Object.class, new DefaultTableCellRenderer()
		{
			public Component getTableCellRendererComponent(JTable mTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) 
			{
				JLabel component =  (JLabel)super.getTableCellRendererComponent(mTable, value, isSelected, hasFocus, row, column);
				if(column==0 || column==1)
					component.setText((String) value);
				return component;
			}
		});
		table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		add(table);
		regCommcell = new JButton(StringBank.ADD.getI18n());
		editCommcell = new JButton(DialogStringBank.CN2EditCommcell.getI18n());
		
		JPanel buttonPanel = new JPanel(new VerticalFlowLayout());
		regCommcell.addActionListener(this);
		editCommcell.addActionListener(this);
		
		buttonPanel.add(regCommcell);
		add(buttonPanel, BorderLayout.EAST);
		
		// Makes this panel the table's popup handler, so the ShowPopupInterface methods below
		// build and show the context menu.
		this.table.setShowPopupInterface(this);
	}
	/**
	 * Returns an empty list rather than null when the request throws or the response is null, so
	 * callers can always iterate or addAll.
	 */
	public List<CN2CommcellInfo> getCommCellList()
	{
		CN2GetRegCommcellsResp cn2GetRegCommcellsResp = null;
		try {
			cn2GetRegCommcellsResp = (CN2GetRegCommcellsResp)XMLServerObject.getInstance(getContext()).requestServer(new CN2GetRegCommcellsReq());
		}catch(Exception ex) {
			ex.printStackTrace();
		}
		return cn2GetRegCommcellsResp!= null ? cn2GetRegCommcellsResp.getCommcellsList():new ArrayList<CN2CommcellInfo>();
	}
	private IContext getContext() {return context;}

	/**
	 * The Add button works with no row selected. Every other source needs a selection; with none,
	 * a warning is shown and the method returns. After the Add branch, control still falls through
	 * to the source checks below, but none of them match that source.
	 */
	public void actionPerformed(ActionEvent e) 
	{
		CN2CommcellInfo cn2Info = null;
		int rowIndex = table.getSelectedRowIndexFromView();
		if(e.getSource() == regCommcell )
		{
			GenericEntity commCellEntity = new GenericEntity();
	        commCellEntity.setCommCellId(task.getContext().getCommCellId());
	        commCellEntity.set_type_(EntityType.COMMCELL_ENTITY);
	        regShareMAtoCS  = new RegisterShareMediaAgentWithOtherCSDialog(task.getContext(), commCellEntity, (List) cn2RegCCMaps);
	        
	        regShareMAtoCS.setSize(new Dimension(600, 600));
	        regShareMAtoCS.setVisible(true);
	        if(regShareMAtoCS.getIsCommcellRegistrationSuccessfull()){
	        	// The list is cleared and refilled in place, not replaced, because the table model
	        	// and the open dialogs hold this same list object.
	        	cn2RegCCMaps.clear();
	        	cn2RegCCMaps.addAll((Collection<? extends T>)getCommCellList());
    		    tableModel.fireTableDataChanged();
    		    
    		    
    		    // The intermediary pair is stored as "clientId,name". For example, GRC client id
    		    // 12 and pod-cell client "ma1" give "12,ma1"; with no intermediary chosen the
    		    // value is "-1,-1". Both cases set numVal to 0.
    		    if(regShareMAtoCS.isIMASelected()){
    		    	GRCCommCellProp grcCommCellProp = new GRCCommCellProp();
        		    grcCommCellProp.setPropId(GRCCommcellPropType.GRC_INTERMEDIARY_MEDIA_AGENT_ID_PAIR);
                    grcCommCellProp.setStringVal(Integer.toString(regShareMAtoCS.getGRCIMAClientEntity().getClientId()) + ","+regShareMAtoCS.getPodcellIMAClientEntity().getClientName());
    			    grcCommCellProp.setNumVal(new Long(0));
    			    // The refreshed list must contain an entry whose client id matches the one
    			    // just registered, because getCommcellInfoByCCID returns null when no entry
    			    // matches.
    			    addGRCCommcellConfigProp(getCommcellInfoByCCID(regShareMAtoCS.getRegisteredCSClientID()).getCommCell().getCommCellId(),grcCommCellProp);
    		    }else {
    		    	GRCCommCellProp grcCommCellProp = new GRCCommCellProp();
        		    grcCommCellProp.setPropId(GRCCommcellPropType.GRC_INTERMEDIARY_MEDIA_AGENT_ID_PAIR);
                    grcCommCellProp.setStringVal("-1,-1");
    			    grcCommCellProp.setNumVal(new Long(0));
    			    addGRCCommcellConfigProp(getCommcellInfoByCCID(regShareMAtoCS.getRegisteredCSClientID()).getCommCell().getCommCellId(), grcCommCellProp);
    		    }
    		    
    			// Sends the property queued just above. The commcell id must match the one used
    			// when queuing, or nothing is sent.
    			saveGRCCommcellConfigProp(getCommcellInfoByCCID(regShareMAtoCS.getRegisteredCSClientID()).getCommCell().getCommCellId());
	        }
		}else if(rowIndex < 0)
		{
			Utilities.showWarningMessage(WizardStringBank.Share_Select_Commcell.getI18n());
			return;
		}else
			cn2Info = (CN2CommcellInfo)cn2RegCCMaps.get(rowIndex);
		
		if(e.getSource() == propertiesMenuItem)
		{
			SetupMonitorCommCellPropertyDialog setupMonitorCommCellPropertyDialog = new SetupMonitorCommCellPropertyDialog(task, (List) cn2RegCCMaps, tableModel, rowIndex);
	        setupMonitorCommCellPropertyDialog.setSize(new Dimension(650, 650));
	        setupMonitorCommCellPropertyDialog.setVisible(true);
		}else if(e.getSource() == deleteMenuItem)
		{
			unRegisterCommcell(cn2Info);
		}else if(e.getSource() == setDataCollectionMenuItem || e.getSource() == cloudImport || e.getSource() == cloudExport)
		{
			String hostName = "";
			CN2CommcellInfo cn2CommCellInfo = (CN2CommcellInfo)cn2RegCCMaps.get(rowIndex);
			if(e.getSource() == cloudImport) {
				// Without a generic cloud license the menu item does nothing and shows no message.
				if(LicenseType.instance(task.getContext()).isGenericCloudLicensed()) {
					new GRCImportCloudSchedulelWizardController(new Wizard3(task.getContext(), owner, hostName), (List) cn2RegCCMaps, task, tableModel, rowIndex);
				}
			}
			else if(e.getSource() == cloudExport) {
				if(LicenseType.instance(task.getContext()).isGenericCloudLicensed()) {
					new GRCExportCloudSchedulelWizardController(new Wizard3(task.getContext(), owner, hostName), (List) cn2RegCCMaps, task, tableModel, rowIndex);
				}
			}
			else if(e.getSource() == setDataCollectionMenuItem) {
				// The server is asked whether the remote commcell can be reached before the
				// monitoring wizard opens; otherwise an error names the commcell.
				if(!isRemoteCSAccessible(cn2CommCellInfo)) {
					Utilities.showErrorMessage(MessageFormat.format(WizardStringBank.Commcell_Is_Not_Accesible.getI18n(), cn2CommCellInfo.getCommCell().getCommCellName()), WizardStringBank.Commcell_Conectivity.getI18n());
					return;
				}
				new SetupMonitoringAddCommCellWizardController(new Wizard3(task.getContext(), owner, hostName), (List) cn2RegCCMaps, task, tableModel, rowIndex);
			}
		}else if(e.getSource() == editCommcell){
			SetupMonitorModifyCommCell setupMonitorModifyCommCell = new SetupMonitorModifyCommCell(getContext(), cn2Info);
			setupMonitorModifyCommCell.setSize(new Dimension(450, 350));
			setupMonitorModifyCommCell.setVisible(true);
		}
	}
	private void unRegisterCommcell(CN2CommcellInfo cn2Info)
	{
		// A first OK/Cancel warning, then a typed confirmation word compared without regard to
		// case. Cancelling either step (a null input) stops before any request is sent.
		if(Utilities.showOKCancelMessage(DialogStringBank.CN2UnregisterWarning.getI18n(), StringBank.WARNING.getI18n(), JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION)
			return;
		// keep asking until the confirmation word is entered or the dialog is cancelled
		String confirmText = UTF8String.emptyString;
		// confirmText is never reassigned, so the loop ends only through the break or the return.
		while(confirmText.length() == 0)
		{
			String inputText = Utilities.showInputDialog(DialogStringBank.CN2ConfirmRemove.getI18n(), DialogStringBank.CN2EnterConfirm.getI18n());
			if(inputText == null)
				return;
			
			if(inputText.length() != 0 && inputText.equalsIgnoreCase(StringBank.CONFIRM.getI18n()))
			{
				break;
			}
		}
		sendRequestToUnregister(cn2Info);
	}
	private void sendRequestToUnregister(final CN2CommcellInfo cn2Info)
	{
		// Copies the selected entry's identifying fields into the removal request.
		CN2RemoveCellRegReq removeCellReq = new CN2RemoveCellRegReq();
		removeCellReq.getCommcell(true).setCommCell(cn2Info.getCommCell());
		removeCellReq.getCommcell(true).setCcClientId(cn2Info.getCcClientId());
		removeCellReq.getCommcell(true).setInterfaceName(cn2Info.getInterfaceName());
		removeCellReq.getCommcell(true).setCcClientName(cn2Info.getCcClientName());
		removeCellReq.getCommcell(true).setEnableDataCollection(cn2Info.getEnableDataCollection());
		
		Object resp = null;
		try{
			resp = XMLServerObject.getInstance(getContext()).requestServer(removeCellReq);
			if(resp instanceof CN2RemoveCellRegResp){
				CN2RemoveCellRegResp removeCellRegResp = (CN2RemoveCellRegResp)resp;
				// A result code of 0 means success. The entry is then removed from the shared list
				// and the table is refreshed on the event thread. A non-zero code with a blank
				// message, or a response of another type, changes nothing and shows nothing.
				if(removeCellRegResp.getResultCode() == 0)
				{
					SwingUtilities.invokeLater(new Runnable()
					{
						public void run()
						{
							cn2RegCCMaps.remove(cn2Info);
							tableModel.fireTableDataChanged();
						}
					});
				}else if(removeCellRegResp.getResultMessage().trim().length() > 0)
				{
					Utilities.showErrorMessage(removeCellRegResp.getResultMessage());
				}
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	/**
	 * The table shows two columns, the client name and the interface name.
	 */
	protected Vector<String> createColumnsForTable() {
		Vector<String> columns = new Vector<String>();
		columns.add("ccClientName");
		columns.add("interfaceName");
		return columns;
	}
	protected Class[] getColumnClassesForTable() 
	{
		// The array is sized 4 but only three slots are filled, so the fourth stays null.
		Class[] colClasses = new Class[4];
		colClasses[0] = String.class;
		colClasses[1] = String.class;
		colClasses[2] = String.class;
		return colClasses;
	}
	public void defaultPopupAction() 
	{
		
	}
	/**
	 * Setup monitoring is enabled only when the selected commcell is registered for monitoring and
	 * data collection is not yet on. Like the two helpers after it, this needs a selected row.
	 */
	private boolean isEnableSetupMonitor()
	{
    	return (((CN2CommcellInfo)cn2RegCCMaps.get(table.getSelectedRowIndexFromView())).getIsRegisterdForMonitor() && 
    			!((CN2CommcellInfo)cn2RegCCMaps.get(table.getSelectedRowIndexFromView())).getEnableDataCollection());
	}
	private boolean isScheduledformonitoring(){
		return ((CN2CommcellInfo)cn2RegCCMaps.get(table.getSelectedRowIndexFromView())).getEnableDataCollection();
	}
	/**
	 * Refreshes the enabled state of the menu items from the selected row each time the menu is
	 * shown. Export and import are disabled once data collection is enabled.
	 */
	public void popupAction(MouseEvent e) 
	{
		if(popupMenu != null)
		{
			setDataCollectionMenuItem.setEnabled(isEnableSetupMonitor());
			cloudExport.setEnabled(!isScheduledformonitoring());
			cloudImport.setEnabled(!isScheduledformonitoring());
			popupMenu.show(e.getComponent(), e.getX(), e.getY());
		}
	}
	private boolean isRegisteredOffline() {
		return ((CN2CommcellInfo)cn2RegCCMaps.get(table.getSelectedRowIndexFromView())).getIsRegisteredOffline();
	}
	/**
	 * Rebuilds the menu for the new selection. Delete always comes first and properties last.
	 * Offline-registered commcells get export and import only when the matching global parameter
	 * is set; all others get the setup-monitor item.
	 */
	public void tableRowSelect() 
	{
		popupMenu = new JPopupMenu();
		popupMenu.add(deleteMenuItem);
		if(isRegisteredOffline()) {
			if(allowCloudExport())
				popupMenu.add(cloudExport);
			if(allowCloudImport())
				popupMenu.add(cloudImport);
		}else
			popupMenu.add(setDataCollectionMenuItem);
		popupMenu.add(propertiesMenuItem);
	}
	/**
	 * Collects properties for one commcell id until it is sent. Queuing a property for a different
	 * id discards the earlier request.
	 */
	private SetGRCCommCellPropsReq grcCommcellPropReq =null;
	private void addGRCCommcellConfigProp(int csid, GRCCommCellProp grcCommcellProp)
    {
    	if(grcCommcellPropReq == null || grcCommcellPropReq.getCommcellId() != csid)
    	{
    		grcCommcellPropReq = new SetGRCCommCellPropsReq();
    		grcCommcellPropReq.setCommcellId(csid);
    	}
    	grcCommcellPropReq.getGrcCommcellProp().add(grcCommcellProp);
    }
	/**
	 * Linear scan that returns the first entry with the given client id, or null when none
	 * matches.
	 */
	public CN2CommcellInfo getCommcellInfoByCCID(int ccClientID ) 
	{
		CN2CommcellInfo cn2CommcellInfo = null;
		for(CN2CommcellInfo node : (List<CN2CommcellInfo>)(List)cn2RegCCMaps)
		{
			if(node.getCcClientId() == ccClientID){
				cn2CommcellInfo = node;
				break;
			}
		}		
		return cn2CommcellInfo;
	}
	/**
	 * Returns null when nothing is queued for csid or when the request throws.
	 */
	private GenericResp saveGRCCommcellConfigProp(int csid)
    {
    	if(grcCommcellPropReq != null && grcCommcellPropReq.getCommcellId() == csid)
    	{
    		GenericResp response = null;
    		try
    		{
    			response = (GenericResp)XMLServerObject.getInstance(getContext()).requestServer(grcCommcellPropReq);
    		}catch(Exception ex){
    			ex.printStackTrace();
    		}  		
    		return response;
    	}
    	else
    		return null;
    }
	/**
	 * Returns false when the server reports isAccessible as 0 and also when the request fails for
	 * any reason, including a null response, because every exception is caught.
	 */
	private boolean isRemoteCSAccessible(CN2CommcellInfo cn2CommcellInfo) {
		CheckPodCellConnectivityReq checkPodCellConnectivityReq = new CheckPodCellConnectivityReq();
		CheckPodCellConnectivityResp checkPodCellConnectivityResp = null;
		checkPodCellConnectivityReq.setCommcellID(cn2CommcellInfo.getCommCell().getCommCellId());
		checkPodCellConnectivityReq.setCommClientID(cn2CommcellInfo.getCcClientId());
		try {
			checkPodCellConnectivityResp = (CheckPodCellConnectivityResp)XMLServerObject.getInstance(getContext()).requestServer(checkPodCellConnectivityReq);
			if(checkPodCellConnectivityResp.getIsAccessible() == 0)
				return false;
			return true;
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return false;
	}
	/**
	 * Cloud export and import are switched on by global parameters on the server, read through the
	 * panel's context.
	 */
	boolean allowCloudExport() {
		return isGlobalParamSet("EnableCloudGRCExport");
 	}
	boolean allowCloudImport() {
		return isGlobalParamSet("EnableCloudGRCImport");
 	}
	private boolean isGlobalParamSet(String paramName) {
		return Utilities.isGlobalParamSet(getContext(), paramName);
	}
}
