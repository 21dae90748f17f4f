/*
 * Displays the space status, sizes and member list of one resource pool picked from a combo box.
 * init must run before anything else, since it builds the member table that
 * populateResourcePoolInfo uses. setResourcePoolList then fills the combo from both lists of the
 * filter selection panel and preselects an entry. Each selection either renders cached info from
 * rpMap or clears the view and starts a SwingWorker that asks the server for the pool info and
 * renders the result when finished. Until setResourcePoolList finds at least one name, only a
 * prompt message is visible.
 */
package telnerex.mediamanagement;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.CNFilterListSelectionPanel;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.net.IdNameItem;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.EVGui.GetResourcePoolInfoOC6Req;
import telnerex.msgs.EVGui.GetResourcePoolInfoResp;
import telnerex.msgs.EVGui.ResourcePoolInfo;
import telnerex.msgs.EVGui.ResourcePoolMemberInfo;
import telnerex.net.XMLServerObject;
import telnerex.reports.util.Capacity;
import telnerex.sys.image.ImageManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.table.TableColumnModel;

public class ResourcePoolInfoPanel extends JPanel implements ItemListener, CommCellAware {

	/**
	 * Used to get the XMLServerObject instance that sends the info request.
	 */
	private IContext context;
	public IContext getContext() {
		return this.context;
	}
	
	/**
	 * The id and name from the constructor's IdNameItem are sent with every info request.
	 */
	private int iDFMId = 0;
	private String sDFMName = null;
	
	/**
	 * Cache from pool name to server info, written only on a successful response and never cleared
	 * here, so reselecting a pool skips the server call.
	 */
	private HashMap<String, ResourcePoolInfo> rpMap = new HashMap<String, ResourcePoolInfo>();
	
	JLabel rpNameLabel = new JLabel(MediamanagementStringBank.Resource_Pool_Name.getI18n());
	SortedComboBoxModel rpNameComboBoxModel = new SortedComboBoxModel();
	JComboBox rpNameComboBox = new JComboBox(rpNameComboBoxModel);

	JLabel rpStatusLabel = new JLabel(MediamanagementStringBank.Resource_Pool_Space_Status.getI18n());
	JLabel rpStatusValueLabel = new JLabel();

	JLabel rpTotalSizeLabel = new JLabel(MediamanagementStringBank.Resource_Pool_Total_Size.getI18n());
	JLabel rpTotalSizeValueLabel = new JLabel();
	JLabel rpAvailSizeLabel = new JLabel(MediamanagementStringBank.Resource_Pool_Available_Size.getI18n());
	JLabel rpAvailSizeValueLabel = new JLabel();
	
	//ResourcePoolMembersTable
	List<ResourcePoolMemberInfo> rpMembersList = new ArrayList<ResourcePoolMemberInfo>();
	/**
	 * Starts empty; init gives it rpMembersList, and populateResourcePoolInfo later replaces its
	 * data per pool.
	 */
	ResourcePoolMembersTableModel rpMembersTableModel = new ResourcePoolMembersTableModel();
	NTable rpMembersTable = null;
	JScrollPane rpMembersTableScroll = null;
	
	JPanel contentPanel = new JPanel();
	JPanel messagePanel = new JPanel(new GridBagLayout());
	JLabel messageLabel = new JLabel(MediamanagementStringBank.Resource_Pool_Select_Message.getI18n());

	//the resource pool name to SID mapping
	HashMap<String, String> resourcePoolHashMap = null;
	//source of the resource pool names shown in the combo box
	CNFilterListSelectionPanel listSelectionPanel = null;

	//selected resource pool in the combo box
	String currentSelectedRP = null;
	
	/**
	 * Only stores references; no components are built until init is called.
	 */
	public ResourcePoolInfoPanel(final IContext context, IdNameItem idAndName, CNFilterListSelectionPanel cnFilterListSelectionPanel, HashMap<String, String> aResourcePoolHashMap) {
		this.context = context;
		iDFMId = idAndName.getId();
		sDFMName = idAndName.getName();
		listSelectionPanel = cnFilterListSelectionPanel;
		this.resourcePoolHashMap = aResourcePoolHashMap;
	}
	

	/**
	 * Rebuilds the combo from the available list followed by the selected list, and reveals the
	 * content panel when either list has entries.
	 */
	public void setResourcePoolList() {
		
		if ((listSelectionPanel.availableList.getActualModel().getSize() != 0) || (listSelectionPanel.selectedList.getActualModel().getSize() != 0)) {
			messagePanel.setVisible(false);
			contentPanel.setVisible(true);			
		}
		
		if (rpNameComboBoxModel != null) {
			rpNameComboBoxModel.removeAllElements();
		}
		
		for (int i = 0; i < listSelectionPanel.availableList.getActualModel().getSize(); i++) {			
			rpNameComboBoxModel.addElement(listSelectionPanel.availableList.getActualModel().getElementAt(i));
		}
		
		for (int i = 0; i < listSelectionPanel.selectedList.getActualModel().getSize(); i++) {
			rpNameComboBoxModel.addElement(listSelectionPanel.selectedList.getActualModel().getElementAt(i));
		}
		
		// Clears the selection before the listener is attached, so the preselection below is a
		// real change that fires SELECTED and starts a load.
		rpNameComboBox.setSelectedItem(null);
		rpNameComboBox.addItemListener(this);
		
		// The selected list wins: with selected [B] and available [A], B is chosen and fetched.
		if (listSelectionPanel.selectedList.getActualModel().getSize() != 0) {
			rpNameComboBox.setSelectedItem(listSelectionPanel.selectedList.getActualModel().getElementAt(0));
		} else if (listSelectionPanel.availableList.getActualModel().getSize() != 0) {
			rpNameComboBox.setSelectedItem(listSelectionPanel.availableList.getActualModel().getElementAt(0));
		}		 
	}
	
	
	/**
	 * Builds the member table, its status renderer and the two-panel layout; the message panel
	 * sits north and the content panel, initially hidden, in the center.
	 */
	public void init() {
		GridBagConstraints constraints = new GridBagConstraints();
		rpStatusValueLabel.setIcon(ImageManager.getInstance().getIcon("goodStatusIcon"));
		rpMembersTableModel.setTableData(rpMembersList);
		rpMembersTable = new NTable(rpMembersTableModel);
		// Cells whose column class is DisplayStatus are drawn by the model's own status renderer.
		rpMembersTable.getTable().setDefaultRenderer(ResourcePoolMembersTableModel.DisplayStatus.class, new ResourcePoolMembersTableModel.DisplayStatusTableCellRenderer());
		rpMembersTableScroll = new JScrollPane(rpMembersTable);
		Dimension d = new Dimension(500, 120);
		rpMembersTableScroll.setMinimumSize(d);
		rpMembersTable.setPreferredSize(new Dimension(500, 120));

		// One width per column: the loop indexes this array by the model's column count, so the
		// model must have at most five columns.
		int[] column_widths = {100, 100, 100, 100, 100};
		
		TableColumnModel cm = rpMembersTable.getTable().getColumnModel();
		for (int i = 0; i < cm.getColumnCount(); i++) {
			cm.getColumn(i).setPreferredWidth(column_widths[i]);
		}
		
		rpMembersTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		setLayout(new BorderLayout());	
		setBorder(new TitledBorder(MediamanagementStringBank.Resource_Pool_Info.getI18n()));
		
		contentPanel.setLayout(new GridBagLayout());
		
		contentPanel.add(rpNameLabel, Utilities.getConstraints(constraints, -1, -1, 1, 1, 0.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 3, 0)));
		contentPanel.add(rpNameComboBox, Utilities.getConstraints(constraints, -1, -1, 1, 1, 0.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 5, 3, 0)));
		contentPanel.add(rpStatusLabel, Utilities.getConstraints(constraints, -1, -1, 1, 1, 0.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 20, 3, 0)));
		contentPanel.add(rpStatusValueLabel, Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 5, 3, 0)));
		
		contentPanel.add(rpTotalSizeLabel, Utilities.getConstraints(constraints, -1, -1, 1, 1, 0.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 3, 0)));
		contentPanel.add(rpTotalSizeValueLabel, Utilities.getConstraints(constraints, -1, -1, 1, 1, 0.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 5, 3, 0)));
		contentPanel.add(rpAvailSizeLabel, Utilities.getConstraints(constraints, -1, -1, 1, 1, 0.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 20, 3, 0)));
		contentPanel.add(rpAvailSizeValueLabel, Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 5, 3, 0)));

		contentPanel.add(rpMembersTableScroll, Utilities.getConstraints(constraints, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 10, 10, 10)));
		
		//lets display message
		messageLabel.setHorizontalTextPosition(SwingConstants.CENTER);
		messageLabel.setVisible(true);
		messagePanel.add(messageLabel, Utilities.getConstraints(constraints, -1, -1, 0, 0, 1.0, 1, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 10, 0, 10)));
		messagePanel.setVisible(true);
		
		contentPanel.setVisible(false);
		
		add(messagePanel, BorderLayout.NORTH);
		add(contentPanel, BorderLayout.CENTER);
		
	}

	/**
	 * Sends the DFM id and name, the selected pool name and its SID looked up in
	 * resourcePoolHashMap. A RemoteException shows its message and returns null. A GenericResp
	 * with a non-zero code shows a formatted error. Only a GetResourcePoolInfoResp with error code
	 * 0 is cached and returned; every other outcome returns null.
	 */
	public Object getResourcePoolInfo(){
		GetResourcePoolInfoOC6Req rpInfoRequest = new GetResourcePoolInfoOC6Req();
		Object response = null;
		rpInfoRequest.setDfmId(iDFMId);
		rpInfoRequest.setDfmName(sDFMName);
		rpInfoRequest.setResourcePoolSID(resourcePoolHashMap.get(currentSelectedRP));
		rpInfoRequest.setResourcePoolName(currentSelectedRP);
		try {
			response = XMLServerObject.getInstance(getContext()).requestServer(rpInfoRequest);
		} catch (RemoteException ex) {
			Utilities.showErrorMessage(ex.getMessage());
			return null;
		}
		if ( (response instanceof GenericResp) && (((GenericResp)response).getErrorCode() != 0) ) {
			Object[] args = {currentSelectedRP};			
			Utilities.showErrorMessage(MessageFormat.format(MediamanagementStringBank.Unable_to_get_Resource_Pool_Info_Message.getI18n(), args) + " ");
		}

		if (response instanceof GetResourcePoolInfoResp) {
			GetResourcePoolInfoResp rpInfoResponse = (GetResourcePoolInfoResp) response;
			if (rpInfoResponse.getError().getErrorCode() != 0) {
				Utilities.showErrorMessage(rpInfoResponse.getError().getErrorString());
				return null;				
			}
			rpMap.put(currentSelectedRP, rpInfoResponse.getResourcePoolInfo());
			return rpInfoResponse.getResourcePoolInfo(); 
		}
		
		return null;
	}
	
	/**
	 * A null argument puts the view into its loading state: blank labels, an empty member list
	 * taken from a new ResourcePoolInfo, and loading text in the table's viewport.
	 */
	public void populateResourcePoolInfo(ResourcePoolInfo rpInfo) {
		if (rpInfo == null) {
			rpStatusValueLabel.setText("");
			rpTotalSizeValueLabel.setText("");
			rpAvailSizeValueLabel.setText("");
			rpMembersTableModel.setTableData((new ResourcePoolInfo()).getRpMembersList());
			rpMembersTableModel.refresh();
			rpMembersTable.getCVJViewPort().setDisplayParams(true, StringBank.LOADING_DOTS.getI18n());
			return ;
		}
		// Hides the viewport's loading or no-data text so the members show.
		rpMembersTable.getCVJViewPort().setDisplayParams(false, null);
		rpStatusValueLabel.setText(ResourcePoolMembersTableModel.getSpaceStatus(rpInfo.getSpaceStatus()));
		rpStatusValueLabel.setIcon(ResourcePoolMembersTableModel.getSpaceStatusIcon(rpInfo.getSpaceStatus()));
		
		Capacity capacity = new Capacity(1024l * (rpInfo.getTotalSizeKB()), Capacity.Formatter.GBYTES);
		// The KB figure is multiplied by the KBYTES minimum factor before going into Capacity,
		// which formats the text; the same object is reused for the available size.
		capacity = new Capacity(Capacity.Formatter.KBYTES.getMinFactor() * (rpInfo.getTotalSizeKB()));
		rpTotalSizeValueLabel.setText(capacity.toString());
		
		capacity.setValue(Capacity.Formatter.KBYTES.getMinFactor() * (rpInfo.getAvailableSizeKB()));
		rpAvailSizeValueLabel.setText(capacity.toString());
		
		rpMembersTableModel.setTableData(rpInfo.getRpMembersList());
		rpMembersTableModel.refresh();
		this.revalidate();
	}
	
	/*
	 * Triggered when the combo box selection changes.
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {
		// Only SELECTED events act, so the DESELECTED event for the previous item does not start a
		// second load.
		if (e.getSource() == rpNameComboBox) {
			if (e.getStateChange() == ItemEvent.SELECTED) {
				
				currentSelectedRP = (String) rpNameComboBox.getSelectedItem();
				
				/* Nothing selected. */
				if (currentSelectedRP == null) {
					return;
				}
				
				// A cache hit renders at once without contacting the server.
				ResourcePoolInfo infoFromHashMap = rpMap.get(currentSelectedRP);
				
				if (infoFromHashMap == null) {
					// Shows the loading state before the request starts so old values are not left
					// on screen.
					populateResourcePoolInfo(null);
					
					// construct performs the server call and finished receives its value through
					// get(); any result that is not a ResourcePoolInfo, null included, shows the
					// no-valid-data text in place of the members.
					new SwingWorker(){
						@Override
						public Object construct(){
							return getResourcePoolInfo();
						}
						
						@Override
						public void finished() {
							Object resp = get();
							if(resp != null && resp instanceof ResourcePoolInfo) {
								populateResourcePoolInfo((ResourcePoolInfo)resp);
							}
							else{
								rpMembersTable.getCVJViewPort().setDisplayParams(true, StringBank.No_valid_data.getI18n());
							}
						}
					}.start();
					
				} else {
					populateResourcePoolInfo(infoFromHashMap);
				}
			}
		}
	
	}
	
}
