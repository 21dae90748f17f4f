/*
 * A storage-device properties panel for SQL Server subclients. It extends the inherited storage
 * panel with stream-count fields for data and transaction-log backups and a separate log storage
 * policy selector. preInit must create the stream labels, fields and max-streams listener before
 * the two layout hooks place them. constructUI calls initPanel and fills the data and log policy
 * selections, and postInit loads both policy lists. updateCVTask copies widget state into
 * MSSQLStorageDevicePanelData, which updateDataForSubmission passes to the data handler only when
 * modified. For AWS or Azure instances the log policy tab is removed, log validation is skipped,
 * and the log policy and log stream count are cleared on update.
 */
package telnerex.ida.sql;

import telnerex.bizdata.subclient.MSSQLGenericData;
import telnerex.bizdata.subclient.MSSQLStorageDevicePanelData;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CVTabbedPane;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.features.ezlibconfig.EzlibconfigStringBank;
import telnerex.ida.common.subclient.IMSSQLDataHandler;
import telnerex.ida.common.subclient.MSSQLCContext;
import telnerex.ida.common.subclient.MSSQLCompositeData;
import telnerex.ida.common.subclient.NewStorageDevicePanel;
import telnerex.ida.common.subclient.SubClientFactory;
import telnerex.ida.common.subclient.control.SingleInstancingPanel;
import telnerex.ida.common.subclient.control.StorageDevicePanel;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.DedupOptionLevel;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.StoragePolicyEntity;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.tree.TreeNode;

public class MSSQLStorageDevicePanel extends StorageDevicePanel {
	
	private static final long serialVersionUID = -8085766283111612515L;
	/**
	 * Labels and numeric fields for the data and log stream counts, built in preInit and placed by
	 * the two init...StoragePolicyPanel methods.
	 */
	private JSLabel m_dataStreamsLabel;
	private JSLabel m_logStreamsLabel;
	
	private JNumericTextField m_dataStreamsTF;
	private JNumericTextField m_logsStreamsTF;

	/**
	 * Built fresh by each loadLogStoragePolicy call, and setLogStoragepolicy appends missing nodes
	 * to it.
	 */
	private SortedComboBoxModel m_logStoragePolicyModel;
	/**
	 * Receives stream caps from setMaxStreams: type 1 limits the data field and type 2 the log
	 * field.
	 */
	private NewStorageDevicePanel.SetMaxStreamsListener streamsListener;
	
	/**
	 * Filled from the parent instance node only by the context constructor, and both stay false
	 * with the Object constructor.
	 */
	private boolean isSqlAwsInstance = false;
	private boolean isSqlAzureInstance = false;
	
	public MSSQLStorageDevicePanel(Object contextData){
		super(contextData);
	}
	
	public MSSQLStorageDevicePanel(MSSQLCContext context, Enum<?> ctrlPanelName) {
		super(context, ctrlPanelName);
		// Walks composite data, then generic data, then the subclient node and its tree parent; a
		// parent that is not a CVSqlInstanceNode raises ClassCastException.
		CVSqlInstanceNode parentNode = (CVSqlInstanceNode)((CVSqlSubclientNode)((MSSQLCompositeData)context.getCompositeData()).getGenericData().getCVSqlSubClientNode()).getParent();
		isSqlAwsInstance = parentNode.isSQLAWSInstance();
		isSqlAzureInstance = parentNode.isSQLAzureInstance();
	}

	@Override
	public void preInit() {
		super.preInit();
		
		m_dataStreamsLabel = new JSLabel(SqlStringBank._24html25Number_of_streams_for_data_backup72426html25.getI18n());
		m_logStreamsLabel = new JSLabel(SqlStringBank.ida_sybase_SybaseSubClientPropertyDialog_key1.getI18n());
		
		// Both fields start at text 2 and use a NumericDocument bounded by 1 and 32, and
		// setMaxStreams can later lower the upper limit.
		m_dataStreamsTF = new JNumericTextField("2", new NumericDocument(1L, 32L));//NOI18N
		m_logsStreamsTF = new JNumericTextField("2", new NumericDocument(1L, 32L));//NOI18N
		streamsListener = new NewStorageDevicePanel.SetMaxStreamsListener() {
			
			@Override
			public void setMaxStreams(int maxStreams, int streamType) {
				// Any stream type other than 1 or 2 is ignored.
				if(streamType==1)
					m_dataStreamsTF.setMaxValue(maxStreams);
				else if(streamType==2)
					m_logsStreamsTF.setMaxValue(maxStreams);
			}
		};
	}

	@Override
	protected void initPanel() {
		
		setLayout(new GridBagLayout());

		m_tabbedPane = new CVTabbedPane();
		isEditable = true;
		// Without a client item the data-path buttons are disabled, but they still get the action
		// listener below.
		if (m_clientIdNameItem == null) {
			m_showDataPaths.setEnabled(false);
			m_incrshowDataPaths.setEnabled(false);
			m_incrLogshowDataPaths.setEnabled(false);
		}
		m_showDataPaths.addActionListener(this);
		m_logSpShowDataPaths.addActionListener(this);
		m_incrshowDataPaths.addActionListener(this);
		m_incrLogshowDataPaths.addActionListener(this);
		newStoragePolicyButton.addActionListener(this);

		softCompressionPanel = new MSSQLSoftwareCompressionPanel(
				getContext(), compositeData);
		softCompressionPanel.init();

		singleInstancingPanel = new SingleInstancingPanel(data,
				applicationId, enableDeduplication);

		m_dataStoragePolicy.addItemListener(this);
		m_dataStoragePolicy.setPreferredSize(new Dimension(300, 24));
		m_logStoragePolicy.addItemListener(this);

		GridBagConstraints gbc = new GridBagConstraints();

		// The tabbed pane takes the whole panel, growing in both directions with 10-pixel insets.
		add(m_tabbedPane,
				Utilities.getConstraints(gbc, -1, -1,
						GridBagConstraints.REMAINDER, 1, 1.0, 1.0,
						GridBagConstraints.CENTER, GridBagConstraints.BOTH,
						new Insets(10, 10, 10, 10)));
	
	}

	@Override
	public void postInit() {		
		// Data policies load before log policies. fireUpdate is re-enabled last, since
		// updateCVTask also switches it off while writing.
		loadStoragePolicies();
		loadLogStoragePolicy();
		data.fireUpdate=true;
	}

	@Override
	public void constructUI() {
		
		enableDeduplication = createCheckBox("enableDeduplication");
		enableDeduplication.setText(EzlibconfigStringBank.Deduplication
				.getI18n());
		
		CVSqlSubclientNode subclientNode = ((MSSQLGenericData) compositeData
				.getGenericData()).getCVSqlSubClientNode();
		
		ClientNode clientNode = subclientNode.getClientNode();
		// Clients discovered through EDC make the whole panel read-only; the isEditable flag is
		// later passed to both policy setters.
		if (clientNode != null && clientNode.isEdcDiscoveredClient()) {
			isEditable = false;
		}
		// The client item carries only the id, with an empty name.
		setClientIdNameItem(new IdNameItem(clientId,""));
		setAppToDataPathsItemsFromServer(data
				.getAppToDataPathItemsFromServer(compositeData
						.getGenericData().getHostName()));
		setAppId(CvEntity.getAppIdItem(subclientNode));
		if(compositeData
				.getGenericData().isSnapOptionEnabled()){
			setSnapEngineDataReplication((compositeData
				.getIntelliSnapOperationsPanelData().getSnapEngine().getId())
				== 15);
		}
		else{
			setSnapEngineDataReplication(false);
		}
		TreeNode bkNode = subclientNode.getParent();
		if(bkNode instanceof BackupSetNode){
			setLegalHoldFlag(((BackupSetNode)bkNode).isLegalHoldBKSet());
		}
		if(data.getGenerateSignature()==null){
			data.setGenerateSignature(DedupOptionLevel.ON_CLIENT);
		}
		initPanel();
		setSingleInstancingOption(data.getGenerateSignature().getEnumValue());
		// The stored data policy goes into the list only when its id is positive, so a new
		// subclient with id 0 starts with an empty list.
		IdNameItem selectedSP = new IdNameItem(data.getDataBackupStoragePolicy().getStoragePolicyId(),data.getDataBackupStoragePolicy().getStoragePolicyName());
		Object currentPolicy = selectedSP;
		Vector policyList = new Vector();
		if(selectedSP!= null && selectedSP.getId() > 0)
			policyList.add(selectedSP);
		// For a legal-hold backup set, only DeviceNode entries with legal hold enabled are kept. A
		// kept node matching the selected id then replaces the item as the current policy.
		if(bkNode!=null && bkNode instanceof BackupSetNode && ((BackupSetNode)bkNode).isLegalHoldBKSet()){
			Vector legalholdPolicy = new Vector();
			Iterator i = policyList.iterator();
			while(i.hasNext()){
				Object obj = i.next();
				if(obj instanceof DeviceNode && ((DeviceNode)obj).isLegalHoldforSPEnabled()){
					legalholdPolicy.add((DeviceNode)obj);
				}
			}
			policyList = legalholdPolicy;

			if(policyList!=null){
				for(int index=0;index<policyList.size();index++){
					CommNetTreeNode node = (CommNetTreeNode)(policyList.elementAt(index));
					if(selectedSP!=null && node.getId() == selectedSP.getId()){
						currentPolicy = node;
					}
				}
			}
		}
		setStorageDevicePanelData(policyList,
				currentPolicy, 0, data.getNetworkAgents(), 0,isEditable);
		ddbEnabledActions((compositeData
				.getGenericData()).isDDBSubclient());
		setDisplayWarning(!subclientNode.isOnDemandNode() && !compositeData
				.getGenericData().isDDBSubclient());
		if(compositeData
				.getGenericData().isSnapOptionEnabled()){
			setSnapEngineDataReplication((compositeData
				.getIntelliSnapOperationsPanelData().getSnapEngine().getId())
				== 15);
		}
		else{
			setSnapEngineDataReplication(false);
		}
		
		setNetworkThrottle(data.getNetworkThrottle());
		
		// The log selection comes from the stored log policy entity, and its choices come from
		// loadPolicyList.
		IdNameItem logSp = new IdNameItem(((MSSQLStorageDevicePanelData)data).getLogBackupStoragePolicy().getStoragePolicyId(), ((MSSQLStorageDevicePanelData)data).getLogBackupStoragePolicy().getStoragePolicyName());
		setLogStorageDevicePanelData(loadPolicyList(),logSp,isEditable);
		// The log tab is found and removed by its localized title.
		if(isSqlAwsInstance || isSqlAzureInstance){
			removeTabWithTitle(StringBank.LOG_STORAGE_POLICY.getI18n());
		}
		addDummyComponent();
		
	}
	
	/**
	 * initDataStoragePolicyPanel initializes DataStoragePolicy panel
	 */
	@Override
	public void initDataStoragePolicyPanel() {
		super.initDataStoragePolicyPanel();
		// The data stream row is the label, a 20-pixel spacer, then the field, appended under the
		// inherited data policy rows.
		JPanel dataStreamsPanel = new JPanel(new FlowLayout());
		JSLabel spacerLabel = new JSLabel();
		spacerLabel.setPreferredSize(new Dimension(20,5));
		dataStreamsPanel.add(m_dataStreamsLabel);
		dataStreamsPanel.add(spacerLabel);
		dataStreamsPanel.add(m_dataStreamsTF);
		
		LayoutUtils.addRow(dataStoragePolicyPanel, null, dataStreamsPanel);
		// This listener lets actionPerformed broadcast each data policy change.
		m_dataStoragePolicy.addActionListener(this);
		// The stored stream count is a long and is narrowed to int for the field.
		m_dataStreamsTF.setInt((int)((MSSQLStorageDevicePanelData)data).getNumberOfBackupStreams());
	}
	
	/**
	 * initLogStoragePolicyPanel initializes LogStoragePolicy panel
	 */
	@Override
	public void initLogStoragePolicyPanel() {
		// Placing the grid panel at North keeps the rows at the top instead of stretching them.
		logStoragePolicyPanel = new JPanel(new BorderLayout());
		JPanel panel = new JPanel(new GridBagLayout());
		logStoragePolicyPanel.add(panel, "North");/*NO18N*/

		GridBagConstraints gbc = new GridBagConstraints();

		panel.add(m_logPolicyLabel, Utilities.getConstraints(new GridBagConstraints(), -1, -1, 
				GridBagConstraints.REMAINDER, 1, 1.0,
				0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
				new Insets(20, 10, 0, 10)));
		// The combo takes one cell, so the next component ends the same row.
		panel.add(m_logStoragePolicy, Utilities.getConstraints(gbc, -1, -1,
				1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(5, 20, 10, 0)));

		// When data paths are unsupported, blank labels fill the button cells so the rows keep the
		// same shape.
		if (isDataPathSupported(false) == false) {
			panel.add(new JSLabel("        "), Utilities.getConstraints(gbc, -1,
					-1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
					GridBagConstraints.EAST, GridBagConstraints.NONE,
					new Insets(5, 5, 10, 10)));
		} else {
			panel.add(m_logSpShowDataPaths, Utilities.getConstraints(gbc, -1, -1,
					GridBagConstraints.REMAINDER, 1, 0.0, 0.0,
					GridBagConstraints.EAST, GridBagConstraints.NONE,
					new Insets(5, 5, 10, 10)));
		}
		
		if (isDataPathSupported(false) == false) {
			panel.add(new JSLabel(), Utilities.getConstraints(gbc, -1,
					-1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
					GridBagConstraints.NORTHEAST, GridBagConstraints.NONE,
					new Insets(10, 5, 10, 10)));
		} else {
			panel.add(m_incrLogshowDataPaths, Utilities.getConstraints(gbc, -1, -1,
					GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
					GridBagConstraints.NORTHEAST, GridBagConstraints.NONE,
					new Insets(10, 5, 10, 10)));
		}
		
		JPanel logStreamsPanel = new JPanel(new FlowLayout());
		JSLabel spacerLabel = new JSLabel();
		spacerLabel.setPreferredSize(new Dimension(20,5));
		logStreamsPanel.add(m_logStreamsLabel);
		logStreamsPanel.add(spacerLabel);
		logStreamsPanel.add(m_logsStreamsTF);
		
		LayoutUtils.addRow(panel, null, logStreamsPanel);
		m_logsStreamsTF.setInt((int)((MSSQLStorageDevicePanelData)data).getNumberOfTransactionLogStreams());
	}
	
	@Override
	public void setSelectedPolicy(int policyType,Object item) {
		// Both object kinds forward only their id to the int overload, and a null item clears the
		// match with id -1.
		int index = -1;
		Object retVal = null;
		if(item == null){
			setMatchingPolicy(policyType,-1,null);
			return;
		}
		if(item instanceof DeviceNode){
			index = ((DeviceNode)item).getId();
			retVal = (DeviceNode)item;
		}
		else if(item instanceof IdNameItem){
			index = ((IdNameItem)item).getId();
			// For an IdNameItem the devices tree is populated before the node lookup by id.
			DevicesNode.instance(getContext()).populate();
			retVal = (DeviceNode)(Object)(DevicesNode.instance(getContext()).getChildOfId(((IdNameItem)item)
					.getId()));
		}
		
		setSelectedPolicy(policyType,index);
	}
	
	/**
	 * Returns the first DeviceNode or IdNameItem whose id matches, or null, loading the list first
	 * if it is empty. For example, id 7 over [DeviceNode 3, IdNameItem 7] returns the IdNameItem.
	 */
	protected Object getMatchingStoragePolicy(int storagePolicyId) {
		if (m_policyList == null || m_policyList.isEmpty()) {
			m_policyList = loadPolicyList();
		}
		int size = m_policyList.size();
		Object retObj = null;
		for (int i = 0; i < size; i++) {
			retObj = m_policyList.get(i);
			if (retObj instanceof DeviceNode) {
				if (storagePolicyId == ((DeviceNode) retObj).getId())
					return retObj;
			} else if (retObj instanceof IdNameItem) {
				if (storagePolicyId == ((IdNameItem) retObj).getId())
					return retObj;
			}
		}
		return null;
	}
	
	/**
	 * Listeners are detached while the model is replaced and the selection set, so those changes
	 * do not reach the item or popup handlers; they are reattached at the end.
	 */
	protected void loadLogStoragePolicy(){
		m_policyList = loadPolicyList();
		
		m_logStoragePolicy.removeItemListener(this);
		m_logStoragePolicy.removePopupMenuListener(popupMenuStoragaePolicyListener);
		
		m_logStoragePolicyModel = new SortedComboBoxModel(m_policyList);

		m_logStoragePolicy.setModel(m_logStoragePolicyModel);
		
		m_logStoragePolicy.revalidate();
		m_logStoragePolicy.repaint();
		// With no chosen log node, index -1 leaves the combo empty.
		if (m_logSelectedDevNode != null) {
			setSelectedPolicy(2,m_logSelectedDevNode);
		} else {
			m_logStoragePolicy.setSelectedIndex(-1);
		}
		setoverriddenLogSP();
		m_logStoragePolicy.addItemListener(this);
		m_logStoragePolicy.addPopupMenuListener(popupMenuStoragaePolicyListener);
	}
	
	/**
	 * Only clears overriddenLogSP and never sets it. It clears when the log node equals the data
	 * node or the data node's own log policy, e.g. data 5 with log 5. When a log node is set,
	 * m_selectedDevNode must be non-null.
	 */
	void setoverriddenLogSP() {
		if(m_logSelectedDevNode!=null){
			if (m_selectedDevNode.getId() == m_logSelectedDevNode.getId()||
					(m_selectedDevNode.getLogSP()!=null && 
			m_logSelectedDevNode.getId() == ((DeviceNode)m_selectedDevNode).getLogSP().getId())) {
				overriddenLogSP = false;
			}	
		}
	}
	
	/**
	 * Keeps only DeviceNode entries, and a null or empty source gives an empty vector. With log
	 * node 4: node 4 flagged 0x10000 stays, node 9 flagged stays out, and node 9 unflagged stays.
	 * With no log node, every DeviceNode is kept.
	 */
	protected Vector loadPolicyList() {
		
		Vector tempVec = SubClientDataHelper.getDeviceData(compositeData);
		Vector retVec = new Vector();

		if (tempVec != null && tempVec.size() > 0)
		{
			for (Iterator iter = tempVec.iterator(); iter.hasNext();)
			{
				Object obj = iter.next();
				if (obj instanceof DeviceNode)
				{
					DeviceNode devNode = (DeviceNode) obj;
					// policies with archive group flag 0x10000 are listed only when already selected as log policy
					if ((m_logSelectedDevNode == null || m_logSelectedDevNode.getId() == devNode.getId())
							|| (!((devNode.getArchiveGroupFlags() & 0x10000) > 0)))
					{
						retVec.addElement(obj);
					}
				}
			}
		}
		return retVec;
	}
	
	@Override
	protected void setLogStoragepolicy(DeviceNode selDevNode){
		Object retObj;
		if (selDevNode != null)
		{
			if (m_logStoragePolicyModel.getIndexOf(selDevNode) < 0)
				m_logStoragePolicyModel.addElement(selDevNode);
			m_logStoragePolicy.setSelectedItem(selDevNode);

			if (selDevNode.getLogSP() != null && selDevNode.getLogSP().getId() > 0)
			{
				retObj = (DeviceNode) (Object) DevicesNode.instance(getContext()).getChildOfId(
						selDevNode.getLogSP().getId());
				if (retObj != null)
				{
					// add the log storage policy node if the model lacks it
					if (m_logStoragePolicyModel.getIndexOf(retObj) < 0)
					{
						m_logStoragePolicyModel.addElement(retObj);
					}
					m_logStoragePolicy.setSelectedItem(retObj);
				}
			}

		}
	}
	
	@Override
	public void updateCVTask() {
		// fireUpdate stays off during the writes and is restored at the end.
		data.fireUpdate=false;
		data.setSelectedDataStoragePolicy(getSelectedDataStoragePolicy());
		IdNameItem selectedItem = getSelectedDataStoragePolicyIdName();
		if(selectedItem!=null){
			// The data policy entity keeps the previous entity type, while the log entity below is
			// always STORAGE_POLICY_ENTITY.
			EntityType t = data.getDataBackupStoragePolicy().get_type_();
			StoragePolicyEntity sp = new StoragePolicyEntity();
			sp.setStoragePolicyId(selectedItem.getId());
			sp.setStoragePolicyName(selectedItem.getName());
			sp.set_type_(t);
			data.setDataBackupStoragePolicy(sp);
		}
		
		IdNameItem selectedLogItem = getSelectedStoragePolicyIdName(2);
		if(selectedLogItem!=null){
			StoragePolicyEntity sp = new StoragePolicyEntity();
			sp.setStoragePolicyId(selectedLogItem.getId());
			sp.setStoragePolicyName(selectedLogItem.getName());
			sp.set_type_(EntityType.STORAGE_POLICY_ENTITY);
			((MSSQLStorageDevicePanelData)data).setLogBackupStoragePolicy(sp);
		}

		if (softCompressionPanel != null)
			softCompressionPanel.updateCVTask();

		// Dedup options are written only when the single-instancing panel exists.
		if (singleInstancingPanel != null) {
			data.setEnableDeduplication(enableDeduplication.isSelected());
			data.setGenerateSignature(DedupOptionLevel.getEnumByValue(singleInstancingPanel
					.getSelectedOption()));
		}
		
		((MSSQLStorageDevicePanelData)data).setNumberOfBackupStreams(m_dataStreamsTF.getLong());
		((MSSQLStorageDevicePanelData)data).setNumberOfTransactionLogStreams(m_logsStreamsTF.getLong());
		
		// This must follow the writes above, because it overrides the log policy and log stream
		// count already stored.
		if(isSqlAwsInstance||isSqlAzureInstance){
			((MSSQLStorageDevicePanelData)data).setLogBackupStoragePolicy(null);
			((MSSQLStorageDevicePanelData)data).setNumberOfTransactionLogStreams(0L);
		}
		updateDataPath();
		data.fireUpdate=true;
	}

	@Override
	public void updateDataForSubmission(Object inputCvTask) {
		// Unmodified data is not passed to the handler.
		if(data.isModified())
			((IMSSQLDataHandler)controllerServiceProvider.getDataHandler()).setStorageDevicePanelData(compositeData, inputCvTask);
	}

	@Override
	public MSSQLStorageDevicePanelData getData() {
		return (MSSQLStorageDevicePanelData) data;
	}

	@Override
	public boolean isUserInputValid() {
		createValidationResult();
		// Checks apply only to a new or default subclient edited by a non-restricted user; every
		// other case passes.
		if (!((compositeData.isNewSubClient() || compositeData
				.getGenericData().isDefault()) && RuntimeContext
				.isNotResctrictedUser())) {
			return true;
		}
		if (hasNoStoragePolicy()) {
			addError(SqlStringBank.You_need_to_select_data_storage_policy6
					.getI18n());
			selectTab(SubClientFactory.StorageDevice, false);
			// Inner tab 0 is assumed to be the data policy tab and tab 1 the log policy tab.
			m_tabbedPane.setSelectedIndex(0);
			return false;
		}
		if (hasNoLogStoragePolicy()&&!isSqlAwsInstance&&!isSqlAzureInstance) {
			addError(SqlStringBank.You_need_to_select_the_log_storage_policy6
					.getI18n());
			selectTab(SubClientFactory.StorageDevice, false);
			m_tabbedPane.setSelectedIndex(1);
			return false;
		}
		return true;
	}	

	/**
	 * Only ids above 1 count, so a stored id of 0 or 1 reads as undefined.
	 */
	protected boolean hasLogStoragePolicyDefined() {
		if (getData().getLogBackupStoragePolicy() == null)
			return false;
		return getData().getLogBackupStoragePolicy().getStoragePolicyId() > 1;
	}

	@Override
	public boolean hasNoStoragePolicy() {
		// Missing only when the combo has no selection and no policy is stored; the log check
		// below works the same way for type 2.
		if (getSelectedDataStoragePolicy() == null) {
			if (!hasStoragePolicyDefined())
				return true;
		}
		return false;
	}

	public boolean hasNoLogStoragePolicy() {
		if (getSelectedStoragePolicy(2) == null) {
			if (!hasLogStoragePolicyDefined())
				return true;
		}
		return false;
	}
	
	@Override
	protected void setMaxStreams(DeviceNode selDevNode,int type){
		if(selDevNode==null)
			return;
		if(streamsListener!=null){
			int noOfStreams =  selDevNode.getNoOfStreams();
			if(selDevNode.isMultiplexingEnabled() && selDevNode.getPrimaryCopy()!=null){
				noOfStreams = selDevNode.getNoOfStreams() * selDevNode.getPrimaryCopy().getMultiplexingIdItem();
			}
			// A zero count returns early instead of capping the field at 0.
			if(noOfStreams==0)
				return;
			streamsListener.setMaxStreams(noOfStreams, type);
		}
	}
	
	@Override
	public void actionPerformed(ActionEvent ae) {
		// Inherited handling runs first, then a data combo change is sent to the AdvancedOptions
		// view with the selected item.
		super.actionPerformed(ae);
		if(ae.getSource().equals(m_dataStoragePolicy)){
			compositeData.fireViewChanged(SubClientFactory.AdvancedOptions.name(), "DataStoragePolicyChangedForLREP",m_dataStoragePolicy.getSelectedItem());
		}
	}
}
