/*
 * A Swing panel that lets a user map source regions to destination regions for each secondary snap
 * copy of a subclient's storage policy, and optionally set cross-account copy details.
 * Construction first fetches the subclient's existing region maps from the server with a GET
 * request and builds the widgets, then fills the copy combo and shows the selected copy's
 * mappings. Table edits change the shared regionMap list in place and record removed source
 * regions in deletedRegions. submitChanges later sends the selected copy's map in an ADD request,
 * with each removed region as an entry whose destination is empty. Listeners set the isModified
 * flag, and submitChanges(ispData) reads it to decide whether to push the cross-account settings.
 */
package telnerex.ida.common.subclient.control;

import com.jgoodies.binding.adapter.BasicComponentFactory;
import com.jgoodies.binding.list.SelectionInList;

import telnerex.bizdata.subclient.IntelliSnapOperationsPanelData;
import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.ida.cloudConnector.CloudAppClientUtils;
import telnerex.ida.cloudConnector.CloudConnectorStringBank;
import telnerex.ida.cloudConnector.CloudConnectorUtils;
import telnerex.ida.common.subclient.ICommonCompositeData;
import telnerex.ida.common.subclient.NewStorageDevicePanel;
import telnerex.ida.distributed.DistributedClientUtils;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.CloudAppsOperationType;
import telnerex.msgs.App.CopyAppRegionMap;
import telnerex.msgs.App.CrossAccountDetails;
import telnerex.msgs.App.RegionMap;
import telnerex.msgs.App.RegionMapRequest;
import telnerex.msgs.App.RegionMapResponse;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.StoragePolicyCopyEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.image.ImageManager;
import telnerex.table.MyAbstractTableModel;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Vector;
import java.util.stream.Collectors;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.TableCellRenderer;

public class RegionMappingPanel extends JPanel
{
	/**
	 * Vendor type for which getRegions returns the region names from CloudConnectorUtils; with any
	 * other value the region list is empty.
	 */
	public static final int AMAZON_REGIONS = 1;

	/**
	 * Chooses where getRegions takes its region names from; it is fixed by the constructor.
	 */
	private int vendorTypeOfTheRegion;

	/**
	 * Storage policy whose child nodes are the copies offered in the combo; while it is null,
	 * loadCopies returns without touching the combo.
	 */
	private DeviceNode scStoragePolicyNode = null;

	protected IContext context = CommCellAware.ASSIGNED;

	JComboBox sCopyList;
	/**
	 * Sorted model behind sCopyList; populateCopies clears and refills it.
	 */
	SortedComboBoxModel m_sCopyList = new SortedComboBoxModel();
	/**
	 * Also serves as the toggle button of regionMapPanel (see initComponents), so checking it
	 * shows the mapping editor.
	 */
	JCheckBox setRegionMapCb = new JCheckBox(CloudConnectorStringBank.Enable_Snap_Replication.getI18n());
	/**
	 * Toggle for the cross-account panel, which exists only when caDetails is non-null.
	 */
	JCheckBox crossAccountCopyCb = new JCheckBox(CloudConnectorStringBank.Enable_Cross_account_operations.getI18n());

	/**
	 * shareOnlyCopy and fullCopy are put in one ButtonGroup in initLayout, so at most one is
	 * selected; they map to enableCrossAccount and enableCrossAccountCopy.
	 */
	JRadioButton shareOnlyCopy = new JRadioButton(CloudConnectorStringBank.Enable_Cross_account_copy.getI18n());
	JRadioButton fullCopy = new JRadioButton(CloudConnectorStringBank.Enable_Cross_account_full_copy.getI18n());
	JTextField accountIdTf = new JTextField(30);
	JTextField accessKeyTf = new JTextField();
	JPasswordField secretKeyPf = new JPasswordField();
	/**
	 * Created only when caDetails is non-null, so validateUserInput and getCrossAccountDetails
	 * check it for null.
	 */
	JComboBox destClientListCombo;
	SelectionInList destClientList;

	private boolean isCrossAccountEnabled = false;
	private boolean isCrossAccountCopyEnabled = false;

	/**
	 * Set before loadChildren and cleared by the tree listener on an ADD event; loadCopies polls
	 * it.
	 */
	boolean isLoading = false;
	CommNetTreeNode.CommNetTreeNodeStateChangeListener listener = null;

	/**
	 * One RegionMap per copy, as returned by the GET request; it stays null if that request threw.
	 * Table edits add, change and remove entries here directly, and submitChanges reads from it.
	 */
	List<RegionMap> regionMap = null;


	RegionMapConfigPanel regionMapPanel = null;
	SubClientNode scNode;
	private boolean isModified = false;
	/**
	 * Source regions removed from the selected copy since it was last chosen; sCopyChanged clears
	 * it, and submitChanges sends each one with an empty destination.
	 */
	private List<String> deletedRegions = new ArrayList<String>();
	private CrossAccountDetails caDetails = null;

	public IContext getContext() {
		return context;
	}

	/**
	 * Takes the cross-account details and both cross-account flags from the IntelliSnap operations
	 * data.
	 */
	public RegionMappingPanel(ICommonCompositeData compositeData, int vendorTypeOfTheRegion)
	{
		super(new GridBagLayout());
		scNode = (SubClientNode)compositeData.getSubClientNode();
		caDetails = compositeData.getIntelliSnapOperationsPanelData().getCrossAccountDetails();

		this.isCrossAccountEnabled = compositeData.getIntelliSnapOperationsPanelData().isEnableCrossAccount();
		this.isCrossAccountCopyEnabled = compositeData.getIntelliSnapOperationsPanelData().isEnableCrossAccountCopy();
		// The storage policy is looked up by the subclient's data archive group id; if the lookup
		// yields null, loadCopies leaves the copy combo empty.
		this.scStoragePolicyNode = (DeviceNode) DevicesNode.instance(getContext()).getChildOfId(scNode.getDataArchiveGroup().getId());
		this.vendorTypeOfTheRegion = vendorTypeOfTheRegion;
		// preInit must run before init: sCopyChanged needs regionMap loaded and regionMapPanel
		// created. loadModel runs before loadCopies, so copies not yet loaded under the policy are
		// not named in the GET request.
		preInit();
		init();
	}

	public RegionMappingPanel(SubClientNode scNode, int vendorTypeOfTheRegion)
	{
		super(new GridBagLayout());
		this.scNode = scNode;
		this.scStoragePolicyNode = (DeviceNode) DevicesNode.instance(getContext()).getChildOfId(scNode.getDataArchiveGroup().getId());
		this.vendorTypeOfTheRegion = vendorTypeOfTheRegion;

		// Without RDS subclient info, caDetails stays null and both flags stay false, so the
		// cross-account controls are never built.
		if(scNode.getRdsScInfo() != null) {
			caDetails = scNode.getRdsScInfo().getDestinationAccount();
			isCrossAccountEnabled = scNode.getRdsScInfo().getIsCrossAccountEnabled();
			isCrossAccountCopyEnabled = scNode.getRdsScInfo().getIsCrossAccountCopyEnabled();
		}
		preInit();
		init();
	}


	private void preInit()
	{
		initData();
		initComponents();
	}

	private void init()
	{
		// Copies are loaded first, so that sCopyChanged sees a selected copy and constructUI
		// places the finished panel.
		loadCopies();
		sCopyChanged();
		constructUI();
	}

	public void initData()
	{
		loadModel();
	}

	public void initComponents()
	{
		sCopyList = new JComboBox(m_sCopyList); 
		// The prototype value fixes the combo's width, whatever the length of the copy names.
		sCopyList.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU VWX YZ1 234 567");

		regionMapPanel = new RegionMapConfigPanel(setRegionMapCb);

		// Only SELECTED events are handled, so one change of copy is processed once and not again
		// for the DESELECTED event.
		sCopyList.addItemListener(e -> {
			// on state change refresh the table
			if(e.getStateChange() != ItemEvent.SELECTED)
				return;

			fireDataChange();
			sCopyChanged();
		});

		// based on set region map cb, set ui
		setRegionMapCb.addItemListener(e -> {
			fireDataChange();
			IdNameItem selectedItem = (IdNameItem) sCopyList.getSelectedItem();
			setSetRegionMapCbState(selectedItem);

			if(selectedItem == null)
			{
				if(e.getStateChange() == ItemEvent.SELECTED)
				{
					// show error message
					Utilities.showErrorMessage(CloudConnectorStringBank.Select_Valid_Copy.getI18n());
				}
				return;
			}
			if(!setRegionMapCb.isSelected())
			{
				removeRegionMappings();
			}
			regionMapPanel.loadData(selectedItem);
			regionMapPanel.repaintTable();			
		});	
	}
	
	public void constructUI() {
		// Clears any earlier layout, because init, and so constructUI, runs again when the storage
		// policy changes.
		removeAll();
		LayoutUtils.addRow(this, regionMapPanel);
		LayoutUtils.fillRemaining(this);
		// When the panel itself is disabled, its child components are disabled too.
		if(!isEnabled()){
			Utilities.disableComponent(this, true);
		}
	}

	public void setSetRegionMapCbState()
	{
		setSetRegionMapCbState((IdNameItem) sCopyList.getSelectedItem());
	}

	/**
	 * With no copy selected the checkbox is cleared and disabled; otherwise it is only enabled,
	 * and its checked state is left alone.
	 */
	private void setSetRegionMapCbState(IdNameItem selectedCopy)
	{
		if(selectedCopy == null)
		{
			setRegionMapCb.setSelected(false);
			setRegionMapCb.setEnabled(false);
		}
		else	setRegionMapCb.setEnabled(true);
	}

	/**
	 * Resets the editor for the copy now selected. The checkbox is checked only when the copy has
	 * at least one mapping, for example a copy with two mappings shows two rows plus the blank
	 * entry row. Changing the checkbox here runs its item listener, which marks the panel modified
	 * and reloads the table.
	 */
	private void sCopyChanged()
	{
		IdNameItem selectedCopy = (IdNameItem) sCopyList.getSelectedItem();
		setSetRegionMapCbState(selectedCopy);
		// deletedRegions refers to the previously selected copy, so it is cleared before a
		// different copy is shown.
		deletedRegions.clear();
		regionMapPanel.loadData(selectedCopy);

		if(selectedCopy ==  null) return;

		RegionMap rm = getRegionMapping(selectedCopy.getId());
		if(null != rm && rm.getRegionMap().size() > 0)
		{
			setRegionMapCb.setSelected(true);
			// Restores the saved cross-account choice only when the copy already has mappings.
			if(isCrossAccountEnabled || isCrossAccountCopyEnabled) {
				crossAccountCopyCb.setSelected(true);
				shareOnlyCopy.setSelected(isCrossAccountEnabled);
				fullCopy.setSelected(isCrossAccountCopyEnabled);
			}
		}
		else	setRegionMapCb.setSelected(false);

	}

	private void loadCopies()
	{
		if(scStoragePolicyNode == null) return;

		// If the policy's copies are not loaded yet, a tree listener is registered, loadChildren
		// is started, and this thread polls every three seconds until the listener clears
		// isLoading; the listener is removed afterwards.
		if(scStoragePolicyNode.getChildCount() == 0)
		{
			listener = new CommNetTreeNode.CommNetTreeNodeStateChangeListener() {

				@Override
				public void stateChanged(CommNetTreeNode cnns, CommNetTreeNode node,
						String event)
				{ 
					if (event == "ADD")
					{
						isLoading = false;
					}
				}
			};

			BaseFrame.instance().resetFullBusyCursor();

			CommNetTreeNode.addNodeStateChangeListener(listener);
			isLoading = true;
			scStoragePolicyNode.loadChildren();


			// An interrupt shows an error but does not end the loop; only the listener clearing
			// isLoading does.
			while(isLoading)
			{
				try
				{
					Logger.instance().println(new Object[]{"Loading storage policy copies............"});
					Thread.sleep(3000);
				}
				catch (InterruptedException e1)
				{
					Utilities.showErrorMessage(StringBank.Error_Occured.getI18n());
					e1.printStackTrace();
				}
			}

			CommNetTreeNode.removeNodeStateChangeListener(listener);
		}
		populateCopies();
	}


	private void populateCopies()
	{	
		// The model is cleared first, so a policy without children leaves the combo empty.
		m_sCopyList.removeAllElements();
		if(scStoragePolicyNode.getChildCount() == 0) return;

		for (CommNetTreeNode copyNode : (List<CommNetTreeNode>) (List) scStoragePolicyNode.getChildrens())
		{
			// Each child is cast to CopyNode here, whereas loadModel skips children that are not
			// CopyNode instances.
			CopyNode copy = (CopyNode)copyNode;
			copy.updateProperties();

			// Only snap copies that are not primary can carry a region mapping.
			if(copy.isSnapCopy() && !copy.isPrimary())
				m_sCopyList.addElement(new IdNameItem(copy.getId(), copy.getName()));
		}

	}

	/**
	 * Builds a GET request for this subclient and stores the returned region map list in
	 * regionMap.
	 */
	private void loadModel()
	{		

		RegionMapRequest regionMapRequest = new RegionMapRequest();
		RegionMapResponse regionMapResponse = null;
		SubClientEntity sc = new SubClientEntity();
		CvEntity subClientNodeEntity = scNode.getEntity();
		sc.setClientId(subClientNodeEntity.getClientId());
		sc.setApplicationId(subClientNodeEntity.getApplicationId());
		sc.setInstanceId(subClientNodeEntity.getInstanceId());
		sc.setSubclientId(subClientNodeEntity.getSubclientId());

		regionMapRequest.setOpType(CloudAppsOperationType.GET);
		regionMapRequest.setSubclient(sc);

		// The same StoragePolicyCopyEntity is overwritten on each match, so the request names the
		// last secondary snap copy found; with snap copies A then B, it carries B.
		if(scStoragePolicyNode != null && scStoragePolicyNode.getChildrens() != null && scStoragePolicyNode.getChildrens().size() > 0)
		{
			List<CommNetTreeNode> sp = scStoragePolicyNode.getChildrens();
			StoragePolicyCopyEntity entity = new StoragePolicyCopyEntity();
			for(CommNetTreeNode c : sp)
			{
				if(!(c instanceof CopyNode)) continue;
				CopyNode copyNode = (CopyNode)c;
				copyNode.updateProperties();
				if(copyNode.isSnapCopy() && !copyNode.isPrimary())
				{
					entity.setCopyId(copyNode.getId());
					entity.setCopyName(copyNode.getName());
					regionMapRequest.setArchGroupCopy(entity);			
				}
			}
		}

		// The busy cursor is reset in the finally block, so it is cleared even when the request
		// throws.
		BaseFrame.instance().setFullBusyCursor();

		try
		{
			regionMapResponse = (RegionMapResponse)XMLServerObject.getInstance(this.getContext()).requestServer(regionMapRequest);
			// regionMap is assigned before the error code is checked, so a response reporting an
			// error still replaces the list.
			this.regionMap = regionMapResponse.getRegionMapList();
		}
		catch (RemoteException e)
		{
			e.printStackTrace();
		}
		finally
		{
			BaseFrame.instance().resetFullBusyCursor();			
		}

		if (regionMapResponse != null && regionMapResponse.getResponse().getErrorCode() > 0 )
		{
			Utilities.showErrorMessage(regionMapResponse.getResponse().getErrorMessage());
			return ;
		}
	}


	/**
	 * Returns true when there is no copy to configure. The checks run in order and stop at the
	 * first failure: map loaded, a complete entry row, at least one mapping while replication is
	 * enabled, then the cross-account fields.
	 */
	public boolean validateUserInput()
	{
		IdNameItem copy = (IdNameItem) sCopyList.getSelectedItem();

		if(copy == null) return true;

		if(regionMap == null && setRegionMapCb.isSelected())
		{
			Utilities.showErrorMessage(StringBank.INPUT_ERROR_1.getI18n());
			return false;
		}

		// Checks only the last, blank entry row: a source chosen without a destination fails.
		if(!regionMapPanel.validateRegions())
		{
			return false;
		}

		RegionMap rm = getRegionMapping(copy.getId());

		if(setRegionMapCb.isSelected() && (rm == null || rm.getRegionMap() == null || rm.getRegionMap().size() == 0))
		{
			Utilities.showErrorMessage(CloudConnectorStringBank.Select_one_regionMap_for_enable_snap_replication.getI18n());
			return false;
		}

		if(crossAccountCopyCb.isSelected() && destClientListCombo != null) {
			Object selectedClient = destClientListCombo.getSelectedItem();

			if(selectedClient == null) {
				Utilities.showErrorMessage(CloudConnectorStringBank.Select_valid_client_for_CAC.getI18n());
				destClientListCombo.requestFocus();
				return false;
			}

			// A String item is the Customize entry, so manual account details are required;
			// "12345" passes the account check, while "12a" and "" fail, because \\d+ needs at
			// least one digit and nothing else.
			if(selectedClient instanceof String) {
				if(!accountIdTf.getText().matches("\\d+")) {
					Utilities.showErrorMessage(CloudConnectorStringBank.Provide_valid_accountId.getI18n());
					accountIdTf.requestFocus();
					return false;
				}

				if(accessKeyTf.getText().isEmpty()) {
					Utilities.showErrorMessage(IdaStringBank.Provide_Access_Key_AWS_Config_Panel.getI18n());
					accessKeyTf.requestFocus();
					return false;
				}

				if(secretKeyPf.getPassword().length == 0) {
					Utilities.showErrorMessage(IdaStringBank.Provide_Secret_Key_AWS_Config_Panel.getI18n());
					secretKeyPf.requestFocus();
					return false;
				}
			}
		}

		return true;
	}

	/**
	 * A subclient not yet saved has an id of 0 or less, so its subclient id is used instead; if
	 * both are 0 or less, nothing is submitted.
	 */
	public void submitChanges() {
		int subclientId = scNode.getId();
		if(subclientId <= 0) subclientId = scNode.getSubclientId();

		if(subclientId > 0) {
			submitChanges(subclientId);
		}		
	}

	/**
	 * The request is only queued by submitChanges, so it runs after this method returns. The
	 * cross-account fields are pushed only when the panel was modified, and both flags are cleared
	 * when cross-account is unchecked.
	 */
	public void submitChanges(IntelliSnapOperationsPanelData ispData)
	{
		submitChanges();
		if(isModified()) {
			if(crossAccountCopyCb.isSelected()) {
				ispData.setEnableCrossAccount(shareOnlyCopy.isSelected());
				ispData.setEnableCrossAccountCopy(fullCopy.isSelected());
			} else {
				ispData.setEnableCrossAccount(false);
				ispData.setEnableCrossAccountCopy(false);
			}
			ispData.setCrossAccountDetails(getCrossAccountDetails());
			ispData.fireUpdate(true);
		}
	}

	public void submitChanges(int subclientId)
	{
		if(subclientId <= 0) {
			Utilities.showErrorMessage(CloudConnectorStringBank.Invalid_Subclient_Id.getI18n());
			return;
		}

		// For a subclient that is not yet saved, every entry is given the new subclient id before
		// sending.
		final boolean createNewEntry = (scNode.getId() <= 0);

		final IdNameItem copy = (IdNameItem) sCopyList.getSelectedItem();

		if(copy == null) return;

		// The copy id is captured now, so changing the combo before the queued request runs does
		// not change which map is sent.
		final int copyId = copy.getId();

		// send the request later on the event dispatch thread
		SwingUtilities.invokeLater(() -> {

			RegionMapRequest regionMapRequest = new RegionMapRequest();
			RegionMapResponse regionMapResponse = null;

			regionMapRequest.setOpType(CloudAppsOperationType.ADD);

			RegionMap rm = getRegionMapping(copyId);

			// A copy with no RegionMap sends nothing, even if deletedRegions has entries.
			if(rm == null) return;

			if(createNewEntry)
			{
				for(CopyAppRegionMap carm : rm.getRegionMap())
				{
					carm.getSubClient().setSubclientId(subclientId);
				}
			}

			// need to delete all regions which are deleted by the user before creating
			// map for this scenario create a whole new map with empty values
			for(String sourceRegion : deletedRegions)
			{
				CopyAppRegionMap crm = new CopyAppRegionMap();
				crm.setSourceRegion(sourceRegion);
				crm.setDestinationRegion("");
				crm.getSubClient().setSubclientId(subclientId);
				rm.getRegionMap().add(crm);
			}

			regionMapRequest.getRegionMapList().add(rm);

			BaseFrame.instance().setFullBusyCursor();

			try
			{
				regionMapResponse = (RegionMapResponse)XMLServerObject.getInstance(this.getContext()).requestServer(regionMapRequest);
			}
			catch (RemoteException e)
			{
				e.printStackTrace();
			}
			finally
			{
				BaseFrame.instance().resetFullBusyCursor();			
			}
			
			// A positive error code in the response shows the server's message; there is no retry.
			if(regionMapResponse != null && regionMapResponse.getResponse().getErrorCode() > 0)
			{
				Utilities.showErrorMessage(regionMapResponse.getResponse().getErrorMessage());
				return ;
			}
			
		});

	}

	/**
	 * Called only after the checkbox listener has confirmed that a copy is selected; records every
	 * source region as deleted, then empties the copy's list.
	 */
	private void removeRegionMappings()
	{
		IdNameItem currentCopy = (IdNameItem) sCopyList.getSelectedItem();
		RegionMap copyRegionMap = getRegionMapping(currentCopy.getId());
		if(copyRegionMap == null || copyRegionMap.getRegionMap() == null) return;

		for(CopyAppRegionMap carm : copyRegionMap.getRegionMap())
		{
			deletedRegions.add(carm.getSourceRegion());
		}
		copyRegionMap.getRegionMap().clear();
	}

	/**
	 * Linear search by copy id; the first match wins, and null is returned when regionMap was
	 * never loaded.
	 */
	private RegionMap getRegionMapping(int copyId)
	{
		if(regionMap == null) return null;
		for(RegionMap rm : regionMap)
		{
			if(rm.getCopy().getCopyId() == copyId)
				return rm;
		}
		return null;
	}

	/**
	 * The mapping editor, shown or hidden by setRegionMapCb. Its table always ends with a blank
	 * entry row, and each edit is written straight through to the copy's RegionMap.
	 */
	private class RegionMapConfigPanel extends TogglePanel
	{
		NTable regionTable;
		MyAbstractTableModel m_regiontable;
		TableCellRenderer originalRenderer;
		Object[] columnNames = {CloudConnectorStringBank.Source_Region.getI18n(),
				CloudConnectorStringBank.Destination_Region.getI18n()};

		JButton addButton = new JButton(CloudConnectorStringBank.Add_Region.getI18n()); 
		JButton deleteButton = new JButton(CloudConnectorStringBank.Delete_Region.getI18n());
		JPanel buttonPanel = new JPanel(new GridBagLayout());
		JPanel customizationPanel = new JPanel(new GridBagLayout());
		TogglePanel crossAccPanel;

		IdNameItem currentCopy = null; 

		RegionMapConfigPanel(JToggleButton toggleButton)
		{
			super(toggleButton);
			initCompnents();
			initLayout();
		}

		private void initCompnents()
		{
			// Every cell is editable. setValueAt removes the mapping for the row's old pair,
			// writes the new value, then adds the pair again with the new value. For example,
			// editing row (R1,R2) to destination R3 removes R1→R2 and puts R1 in deletedRegions,
			// then adds R1→R3 and takes R1 out again.
			m_regiontable = new MyAbstractTableModel(columnNames, 0)
			{
				@Override
				public boolean isCellEditable(int row, int column)
				{
					return true;
				}

				@SuppressWarnings("rawtypes")
				public void setValueAt(Object newValue,
						int row, int column)
				{
					Vector thisRow = (Vector)getDataVector().get(row);

					// Columns are found by their header text, so the header strings must match
					// those in columnNames.
					int destCol = findColumn(CloudConnectorStringBank.Destination_Region.getI18n());
					int srcCol = findColumn(CloudConnectorStringBank.Source_Region.getI18n());

					String srcRegion = (String) thisRow.get(srcCol);
					String destRegion = (String) thisRow.get(destCol);

					removeRegionMapping(srcRegion, destRegion, false);
					thisRow.set(column, newValue);
					fireDataChange();

					if(destCol == column)
					{
						// setCopyAppRegionMap ignores pairs where either side is empty, so a
						// half-filled row changes no mapping.
						setCopyAppRegionMap(srcRegion, (String) newValue);
					}
					else if(srcCol == column)
					{
						setCopyAppRegionMap((String) newValue, destRegion);						
					}
					
					fireTableCellUpdated(row, column);
				}
			};



			@SuppressWarnings("rawtypes")
			Class[] classList = new Class[]{String.class, String.class};
			m_regiontable.setColumnClassArray(classList);

			regionTable = new NTable(m_regiontable);
			regionTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

			regionTable.setPreferredSize(new Dimension(360, 150));
			regionTable.setMinimumSize(new Dimension(360, 150));
			regionTable.getTable().setRowHeight(22);

			regionTable.getTable().getTableHeader().setReorderingAllowed(false);

			originalRenderer = regionTable.getActualTable().getDefaultRenderer(String.class);
			// Only the last row is drawn as a combo, which marks it as the entry row; other rows
			// use the table's original String renderer.
			regionTable.getActualTable().setDefaultRenderer(String.class, new TableCellRenderer()
			{
				public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
						boolean hasFocus, int row, int column)
				{
					if(row == table.getRowCount() - 1)
					{
						JComboBox box = new JComboBox(new Object[]{value});
						return box;					
					}
					else
					{
						return originalRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
					}
				}
			});
			// The destination choices, a blank item followed by the sorted regions, are built once
			// when the panel is created.
			List l = new ArrayList();
			l.add("");
			l.addAll(getRegions());

			JComboBox destRegionCombo = new JComboBox(l.toArray());
			regionTable.getTable().getColumn(CloudConnectorStringBank.Destination_Region.getI18n()).setCellEditor(new DefaultCellEditor(destRegionCombo));


			JComboBox sourceRegionCombo = new JComboBox();

			// The source choices are rebuilt each time a cell is edited. The blank item stays at
			// index 0; All Regions is offered only when the table has a single row, meaning no
			// mappings yet; source regions used in other rows are then removed. With rows (R1,R2),
			// (R3,R4) and a blank row, editing the blank row offers neither R1 nor R3.
			regionTable.getTable().getColumn(CloudConnectorStringBank.Source_Region.getI18n()).setCellEditor(new DefaultCellEditor(sourceRegionCombo){

				@Override
				public Component getTableCellEditorComponent(JTable table,
						Object value, boolean isSelected, int row, int column)
				{
					
					JComboBox combo = (JComboBox)editorComponent;
					if(combo.getItemCount() == 0)
					{
						combo.addItem("");
					}
					
					while(combo.getItemCount() > 1)
						combo.removeItemAt(1);
					
					if(table.getRowCount() == 1)
					{
						combo.addItem(CloudConnectorStringBank.All_Regions.getI18n());
					}
					
					for(String region : getRegions())
					{
						// Populate the combo with available regions
						combo.addItem(region);
					}
					
					// remove the source regions already chosen in the other rows
					for(int rowCount = 0; rowCount < table.getRowCount() - 1; rowCount++)
					{
						if(rowCount != row)
							combo.removeItem(table.getValueAt(rowCount, 
									m_regiontable.findColumn(CloudConnectorStringBank.Source_Region.getI18n())));
					}

					return super.getTableCellEditorComponent(table, value, isSelected, row, column);
				}

			});

			// The mapping itself was already added by setValueAt; a valid entry row only triggers
			// loadData, which redraws the table with a fresh blank row.
			addButton.addActionListener(e -> {
				if(validateRegions(
						(String)m_regiontable.getValueAt(regionTable.getTable().getRowCount() - 1,
								m_regiontable.findColumn(CloudConnectorStringBank.Source_Region.getI18n())), 
						(String)m_regiontable.getValueAt(regionTable.getTable().getRowCount() - 1,
								m_regiontable.findColumn(CloudConnectorStringBank.Destination_Region.getI18n())),
						true)) {
					loadData();		
				}
			});

			// The table is reloaded only for the last selected row, so the row indexes read in
			// this loop still point at the same rows.
			deleteButton.addActionListener(e -> {
				int selectedrows[] = regionTable.getTable().getSelectedRows();
				for(int r : selectedrows)
				{
					removeRegionMapping((String)m_regiontable.getValueAt(r, m_regiontable.findColumn(CloudConnectorStringBank.Source_Region.getI18n())),
							(String)m_regiontable.getValueAt(r, m_regiontable.findColumn(CloudConnectorStringBank.Destination_Region.getI18n())),
							r == selectedrows[selectedrows.length-1]);
				}	
			});
			// The cross-account controls are built only when cross-account details were supplied.
			if(caDetails != null) {
				crossAccPanel = new TogglePanel(crossAccountCopyCb); 

				// An account id of 0 or less leaves the field blank.
				if(caDetails.getAccountId() > 0) {
					accountIdTf.setText(caDetails.getAccountId() + "");
				}
				accessKeyTf.setText(caDetails.getAccessKey());
				Vector cloudApps = CloudAppClientUtils.getCloudAppClients(getContext(), CloudAppsInstanceType.AMAZON_RDS);
				// When the console key is enabled, a Customize string is put first; selecting it
				// means the account is entered by hand.
				if(Utilities.isConsoleKeyEnabled("bEnableCrossAccountCopy")) cloudApps.add(0, StringBank.Customize.getI18n());

				// The subclient's own client is dropped from the destinations; string entries are
				// kept.
				List list = (List)(cloudApps.stream()
						.filter(c -> {
							if(c instanceof String) return true;
							return ((ClientNode)c).getId() != scNode.getClientId();
						})
						.collect(Collectors.toList()));

				destClientList = new SelectionInList(list);
				destClientListCombo = BasicComponentFactory.createComboBox(destClientList); 
				destClientListCombo.setRenderer(new ClientComboBoxRenderer(getContext())); 
				destClientListCombo.addItemListener(e -> {
					setCustomPanelState();
				});

				// Preselects the ClientNode whose id matches the stored client; a stored id of 0
				// selects the Customize string. It searches the unfiltered list.
				Optional selectedClient = cloudApps.stream().filter(c -> {
					if(c instanceof ClientNode)
						return ((ClientNode)c).getId() == caDetails.getAmazonClient().getClientId();
					else 
						return caDetails.getAmazonClient().getClientId() == 0;
				}).findFirst();

				if(selectedClient.isPresent()) {
					destClientListCombo.setSelectedItem(selectedClient.get());
				}

				setCustomPanelState();

				// Any change here marks the panel modified. JTextField and JPasswordField fire
				// action events only on Enter, so typing alone does not set the flag.
				ActionListener listener = e -> {
					fireDataChange();
				};
				crossAccountCopyCb.addActionListener(listener);
				destClientListCombo.addActionListener(listener);
				accessKeyTf.addActionListener(listener);
				secretKeyPf.addActionListener(listener);
				accountIdTf.addActionListener(listener);
			}
		}

		/**
		 * The account fields are visible only while the Customize string is selected.
		 */
		private void setCustomPanelState() {
			if(destClientListCombo.getSelectedItem() instanceof String)
				customizationPanel.setVisible(true);
			else customizationPanel.setVisible(false);
		}

		/**
		 * The copy combo goes at the top of this toggle panel, above a scroll pane holding the
		 * table, the buttons and, when it exists, the cross-account panel.
		 */
		public void initLayout()
		{
			JPanel containerPanel = new JPanel(new GridBagLayout());

			JScrollPane containerScrollPane = new JScrollPane(containerPanel);
			containerScrollPane.setPreferredSize(new Dimension(350, 450));
			containerScrollPane.setMinimumSize(new Dimension(350, 200));

			containerScrollPane.setBorder(BorderFactory.createTitledBorder(CloudConnectorStringBank.Region_Mapping_For_Snap_Replication.getI18n()));

			JPanel copyListPanel = new JPanel(new GridBagLayout());
			LayoutUtils.addRowWithoutInsets(copyListPanel, 
					new JLabel(CloudConnectorStringBank.Secondary_Snap_Copy.getI18n()), 
					sCopyList, false);

			LayoutUtils.addRowWithoutInsets(this, copyListPanel, true);

			JPanel regionTablePanel = new JPanel(new GridBagLayout());

			LayoutUtils.addRowWithoutInsets(regionTablePanel, regionTable, true);

			LayoutUtils.addRow(buttonPanel, addButton, deleteButton, false);

			LayoutUtils.addRow(regionTablePanel, buttonPanel, true);		

			LayoutUtils.fillRemaining(regionTablePanel);

			LayoutUtils.addRow(containerPanel, regionTablePanel, false);

			if(crossAccPanel != null) {
				LayoutUtils.addRow(customizationPanel, new JLabel(CloudConnectorStringBank.Account_Id.getI18n()), accountIdTf);
				LayoutUtils.addRow(customizationPanel, new JLabel(CloudConnectorStringBank.ACCESS_KEY.getI18n()), accessKeyTf, true);
				LayoutUtils.addRow(customizationPanel, new JLabel(CloudConnectorStringBank.SECRET_KEY.getI18n()), secretKeyPf, true);

				ButtonGroup copyGroup = new ButtonGroup(); 
				copyGroup.add(shareOnlyCopy); copyGroup.add(fullCopy);

				LayoutUtils.addRow(crossAccPanel, shareOnlyCopy, fullCopy);
				LayoutUtils.addRow(crossAccPanel, new JComponent[]{new JLabel(StringBank.DESTINATION_CLIENT_1.getI18n()), destClientListCombo}, 20, true);
				LayoutUtils.addRow(crossAccPanel, customizationPanel);
				LayoutUtils.fillRemaining(crossAccPanel);

				LayoutUtils.addRow(containerPanel, crossAccPanel, true);

				// Restores the saved cross-account choice when the panel is built.
				if(isCrossAccountEnabled || isCrossAccountCopyEnabled) {
					crossAccountCopyCb.setSelected(true);
					shareOnlyCopy.setSelected(isCrossAccountEnabled);
					fullCopy.setSelected(isCrossAccountCopyEnabled);
				}
			}

			LayoutUtils.fillRemaining(containerPanel);

			LayoutUtils.addRowWithoutInsets(this, containerScrollPane, true);			
		}

		public void loadData(IdNameItem copy)
		{
			this.currentCopy = copy;
			loadData();
		}

		/**
		 * Sorts the copy's mapping list in place by source region, which also sets the order in
		 * which the mappings are later sent. Sources R3 and R1 give rows R1, R3 and then the blank
		 * row.
		 */
		public void loadData()
		{
			m_regiontable.removeAllRows();

			if(currentCopy == null) return;

			RegionMap copyRegionMap = getRegionMapping(currentCopy.getId());			

			if(copyRegionMap != null && copyRegionMap.getRegionMap() != null)
			{
				copyRegionMap.getRegionMap().sort((o1,o2) -> {
					return o1.getSourceRegion().compareTo(o2.getSourceRegion());
				});
				for(CopyAppRegionMap cr : copyRegionMap.getRegionMap())
				{
					addToTable(new String[] {cr.getSourceRegion(), cr.getDestinationRegion()});				
				}
			}
			addToTable(new String[] {"",""});
			regionTable.fireTableDataChanged();
		}

		@SuppressWarnings("unchecked")
		private void addToTable(String[] row)
		{
			// Values are placed by looking up each column by its header, not by fixed position.
			Object[] rowValues = new Object[m_regiontable.getColumnCount()];

			rowValues[m_regiontable.findColumn(CloudConnectorStringBank.Source_Region.getI18n())] = row[0];
			rowValues[m_regiontable.findColumn(CloudConnectorStringBank.Destination_Region.getI18n())] = row[1];
			m_regiontable.addRow(rowValues);
		}

		public void repaintTable()
		{
			regionTable.repaint();
		}

		/**
		 * Adds or updates a mapping for the current copy. All Regions is expanded into one call
		 * per region, skipping the destination: with regions R1, R2, R3 and destination R2, it
		 * gives R1→R2 and R3→R2. An existing entry with this subclient id and source gets the new
		 * destination; otherwise a new entry is added, and a new RegionMap is created if the copy
		 * has none.
		 */
		public void setCopyAppRegionMap(String srcRegion, String destRegion)
		{
			RegionMap crm = getRegionMapping(currentCopy.getId());

			boolean isFound = false;
			CvEntity e = scNode.getEntity();

			if(!validateRegions(srcRegion, destRegion, false)) return;

			if(srcRegion.equals(CloudConnectorStringBank.All_Regions.getI18n())) {
				for(String region : getRegions()) {
					if(!region.equals(destRegion))
						setCopyAppRegionMap(region, destRegion);
				}
				return;
			}

			if(crm != null)
			{
				for(CopyAppRegionMap rm  : crm.getRegionMap())
				{
					if(rm.getSubClient().getSubclientId() == e.getSubclientId() && rm.getSourceRegion().equals(srcRegion))
					{
						isFound = true;
						rm.setDestinationRegion(destRegion);
						break;
					}
				}
			}

			if(!isFound)				// create new entry
			{
				SubClientEntity sc = new SubClientEntity();
				sc.setClientId(e.getClientId());
				sc.setApplicationId(e.getApplicationId());
				sc.setInstanceId(e.getInstanceId());
				sc.setSubclientId(e.getSubclientId());

				CopyAppRegionMap rm = new CopyAppRegionMap();
				rm.setSubClient(sc);
				rm.setSourceRegion(srcRegion);
				rm.setDestinationRegion(destRegion);

				if(crm != null)
					crm.getRegionMap().add(rm);
				else
				{
					StoragePolicyCopyEntity copyEntity = new StoragePolicyCopyEntity();
					copyEntity.setCopyId(currentCopy.getId());
					copyEntity.setCopyName(currentCopy.getName());
					addNewRegionMap(rm, copyEntity);
				}
				// A region that is mapped again is no longer sent as deleted.
				if(deletedRegions.contains(srcRegion)) deletedRegions.remove(srcRegion);
			}
		}

		/**
		 * An empty source in the entry row counts as valid, because nothing is pending; a source
		 * without a destination fails and shows an error.
		 */
		private boolean validateRegions()
		{
			String srcRegion = (String)m_regiontable.getValueAt(regionTable.getTable().getRowCount() - 1,
					m_regiontable.findColumn(CloudConnectorStringBank.Source_Region.getI18n()));
			String destRegion = (String)m_regiontable.getValueAt(regionTable.getTable().getRowCount() - 1,
					m_regiontable.findColumn(CloudConnectorStringBank.Destination_Region.getI18n()));

			if(!srcRegion.isEmpty())
				return validateRegions(srcRegion, destRegion, true);

			return true;
		}

		private boolean validateRegions(String srcRegion, String destRegion, boolean showError)
		{
			if(srcRegion.isEmpty() || destRegion.isEmpty())
			{
				if(showError) Utilities.showErrorMessage(CloudConnectorStringBank.Select_Valid_Regions.getI18n());
				return false;
			}
			return true;
		}

		/**
		 * Removes the first entry whose source and destination both match; only a match puts the
		 * source into deletedRegions.
		 */
		private void removeRegionMapping(String srcRegion, String destRegion, boolean reloadTable)
		{
			IdNameItem selectedCopy = (IdNameItem) sCopyList.getSelectedItem();
			RegionMap copyRegionMap = getRegionMapping(selectedCopy.getId());

			CopyAppRegionMap crm = null;
			if(copyRegionMap != null && copyRegionMap.getRegionMap() != null)
			{
				for(CopyAppRegionMap cr : copyRegionMap.getRegionMap())
				{
					if(cr.getSourceRegion().equals(srcRegion) && cr.getDestinationRegion().equals(destRegion))
					{
						crm = cr;
						break;
					}
				}
				if(crm != null)
				{
					copyRegionMap.getRegionMap().remove(crm);
					deletedRegions.add(srcRegion);
				}
			}

			if(reloadTable)
				loadData();
		}
	}

	/**
	 * Creates regionMap when needed, so mappings can be added even when the GET request returned
	 * nothing.
	 */
	private void addNewRegionMap(CopyAppRegionMap rm, StoragePolicyCopyEntity copyEntity)
	{
		RegionMap crm = new RegionMap();
		crm.getRegionMap().add(rm);
		crm.setCopy(copyEntity);

		if(regionMap == null)
			regionMap = new ArrayList<RegionMap>();
		regionMap.add(crm);
	}

	/**
	 * Re-runs init for the new policy, which reloads copies and redraws; loadModel is not called
	 * again, so regionMap keeps the maps fetched at construction.
	 */
	public NewStorageDevicePanel.DataStoragePolicyChangeListener getDataStoragePolicyChangeListener()
	{
		return scStoragePolicyNode -> {
			this.scStoragePolicyNode = scStoragePolicyNode;
			init();
		};
	}

	public void setScStoragePolicyNode(DeviceNode scStoragePolicyNode) {
		this.scStoragePolicyNode = scStoragePolicyNode;
		init();
	}

	public void setScStoragePolicyId(int id) {
		setScStoragePolicyNode((DeviceNode) DevicesNode.instance(getContext()).getChildOfId(id));
	}


	// this method is there to track whether there are any modifications made to the panel
	// which is required in order to fire the data update in intelli snap operations panel data

	public boolean isModified() {
		// Becomes true through fireDataChange; only setModified turns it back to false.
		return isModified;
	}

	public void setModified(boolean isModified) {
		this.isModified = isModified;
	}

	private void fireDataChange() {
		setModified(true);
	}

	/**
	 * Region names are sorted by String.compareTo, which is case-sensitive.
	 */
	private ArrayList<String> getRegions() {
		ArrayList<String> list = new ArrayList<>();
		if(vendorTypeOfTheRegion == AMAZON_REGIONS){
			for (IdNameItem region : CloudConnectorUtils.getRegionNames()) {
				list.add(region.getName());
			}
		}
		list.sort((a,b)->{return a.compareTo(b);});
		return list; 
	}
	
	/**
	 * Gives the Customize string entry an icon and its own text; client entries keep the parent
	 * renderer's output.
	 */
	public class ClientComboBoxRenderer extends DistributedClientUtils.MultiNodeClientComboBoxRenderer
	{
		public ClientComboBoxRenderer(IContext context) {
			super(context);
		}

		@Override
		public Component getListCellRendererComponent(JList list, Object value, 
				int index, boolean isSelected,
				boolean cellHasFocus) {

			super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
			if(value instanceof String) {
				setIcon(ImageManager.getInstance().getIcon("isp_configured"));
				setText(value.toString());
			}
			return this;
		}
	}

	public boolean isCrossAccountSelected() {
		return crossAccountCopyCb.isSelected();
	}

	/**
	 * Reports the share-only option, which submitChanges stores as enableCrossAccount.
	 */
	public boolean isCrossAccountCopySelected() {
		return shareOnlyCopy.isSelected();
	}

	public boolean isCrossAccountFullCopySelected() {
		return fullCopy.isSelected();
	}

	/**
	 * Builds a new details object on each call; when cross-account is unchecked it stays empty. A
	 * ClientNode selection fills the client id and name; otherwise the client id stays 0 and the
	 * typed account is used, "123456" becoming 123456L. Long.parseLong throws
	 * NumberFormatException on non-digit text.
	 */
	public CrossAccountDetails getCrossAccountDetails() {
		CrossAccountDetails details = new CrossAccountDetails();

		if(isCrossAccountSelected()) {
			ClientEntity client = new ClientEntity();
			if(destClientListCombo != null) {
				Object selectedItem = destClientListCombo.getSelectedItem();
				if(selectedItem instanceof ClientNode) {
					ClientNode selectedClientNode = (ClientNode)selectedItem;
					client.setClientId(selectedClientNode.getId());
					client.setClientName(selectedClientNode.getClientName());
				} 
			}

			details.setAmazonClient(client);

			if(client.getClientId() == 0 && accountIdTf != null && !accountIdTf.getText().isEmpty()) {
				details.setAccountId(Long.parseLong(accountIdTf.getText()));
				details.setAccessKey(accessKeyTf.getText());
				// String.getBytes() without arguments encodes with the platform default charset.
				details.setSecretKey(new String(secretKeyPf.getPassword()).getBytes());
			}
		}

		return details;
	}
}
