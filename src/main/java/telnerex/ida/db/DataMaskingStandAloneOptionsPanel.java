/*
 * Builds the data masking step of a database restore task: destination client and instance combo
 * boxes bound through JGoodies PresentationModel to the task's restore destination, above a
 * DataMaskingOptionsPanel. init lays out both parts, fills the client list, which in turn fills
 * the instance list, and only then attaches listeners. After that, a new client repopulates the
 * instances, and a change of instance notifies the masking panel. isUserInputValid checks client,
 * instance and masking options in that order, and updateCVTask passes the masking options to the
 * task.
 */
package telnerex.ida.db;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.adapter.ComboBoxAdapter;
import com.jgoodies.binding.value.AbstractValueModel;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.net.IdIdNameItem;
import telnerex.ida.oraclerac.OracleRACUtils;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.TMMsg.DBDataMaskingOptions;
import telnerex.net.GUIMessage;
import telnerex.net.GetRestoreClients;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.oracle.DataMaskingOptionsPanel;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JPanel;

/**
 * Stand-alone data masking options panel with destination client and
 * instance selection.
 */

@SuppressWarnings("all")
public class DataMaskingStandAloneOptionsPanel extends BindingPanel implements DBDataMaskingOptions.Fields{

	protected CVTask task;
	protected JPanel contentPanel;

	private SortedComboBoxModel destModel = new SortedComboBoxModel();
	private SortedComboBoxModel instModel = new SortedComboBoxModel();

	private JComboBox<ClientEntity> destCombo;
	private JComboBox<InstanceEntity> instCombo;
	
	private DataMaskingOptionsPanel dataMaskingPanel;

	
	public DataMaskingStandAloneOptionsPanel(CVTask task) {
		// The base binding panel is bound to the task's DB data masking options, and the
		// destination combos bind separately to the restore destination.
		super(task.getRestoreOptions().getDbDataMaskingOptions());
		this.task = task;
		init();
	}

	protected String getDestClientLbText() {
		return StringBank.DESTINATION_CLIENT_2.getI18n();
	}
	
	protected String getDestInstanceLbText() {
		return RestoreStringBank.Destination_Instance7.getI18n();
	}
	
	protected void init() {
		setLayout(new GridBagLayout());
		contentPanel = new JPanel();
		contentPanel.setLayout(new GridBagLayout());
		initDestinationPanel();
		initDataMaskingPanel();
		LayoutUtils.fillRemaining(contentPanel);
		LayoutUtils.fillRemaining(this, contentPanel);
		// SQL Server source applications get the larger 500 by 400 preferred size; every other
		// application gets 400 by 200.
		if(GUIMessage.isSqlServerAppType(task.getSourceAppId().getApplicationId())){
			//bigger panel is required
			setPreferredSize(new Dimension(500, 400));
		}else{
			setPreferredSize(new Dimension(400, 200));
		}
		
		// Data is loaded before the listeners exist, so filling the combos does not fire them;
		// populateDestinationClients calls populateDestInstance itself to fill the instance list.
		loadData();
		addEventHandlers();
	}
	
	protected void addEventHandlers() {
		destCombo.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				populateDestInstance();
			}
		});
		
		instCombo.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				// itemStateChanged fires for both the deselected and the selected item, so one
				// change of instance can call destinationChanged twice.
				dataMaskingPanel.destinationChanged();
			}
		});
	}
	
	protected void loadData() {
		populateDestinationClients();
	}

	protected void initDataMaskingPanel() {
		dataMaskingPanel = new DataMaskingOptionsPanel(task, true);
		LayoutUtils.addRow(contentPanel, dataMaskingPanel.getPanel(), true);
	}
	
	protected void initDestinationPanel() {
		PresentationModel pm = new PresentationModel(
				task.getRestoreOptions().getDestination());
		
		// "destClient" and "destinationInstance" are bean property names on the destination
		// object; the adapters write each combo selection straight into those properties.
		AbstractValueModel datavm = pm.getModel("destClient");
		ComboBoxAdapter comboAdapter = new ComboBoxAdapter(destModel, datavm);
		destCombo = new JComboBox<ClientEntity>(comboAdapter);
		
		AbstractValueModel instancevm = pm.getModel("destinationInstance");
		comboAdapter = new ComboBoxAdapter(instModel, instancevm);
		instCombo = new JComboBox<InstanceEntity>(comboAdapter);
		JSLabel destClientLb = new JSLabel(getDestClientLbText());
		JSLabel destinationInstanceLb = new JSLabel(getDestInstanceLbText()); 
		LayoutUtils.addRow(contentPanel, destClientLb, destCombo, true);
		LayoutUtils.addRow(contentPanel, destinationInstanceLb, instCombo, true);
	}

	public boolean isUserInputValid() {
		// Checks stop at the first failure and show its message, so a missing client is reported
		// before a missing instance.
		if (destCombo.getSelectedIndex() >= 0) {
			//valid
		} else {
			String msg = RestoreStringBank.Please_select_destination_client.getI18n();
			Utilities.showErrorMessage(msg);
			return false;
		}
		
		if (instCombo.getSelectedIndex() >= 0) {
			//valid
		} else {
			String msg = RestoreStringBank.Please_Select_Destination_Instance.getI18n();
			Utilities.showErrorMessage(msg);
			return false;
		}
		
		if (!dataMaskingPanel.isUserInputValid()) {
			return false;
		}
		
		return true;
	}
	
	public void updateCVTask() {
		dataMaskingPanel.updateCVTask();
	}

	protected void populateDestinationClients() {
		ClientEntity defClientEntity = null;
			
		// When editing, the previously saved destination client is preselected; for a new task the
		// source client is the default.
		String dest = task.isEditing()?
				task.getRestoreOptions().
				getDestination().
				getDestClient().getClientName(): task.getSourceAppId().getClientName();
			
		destModel.removeAllElements();
		for (ClientEntity ci : getDestClients()) {
			destModel.addElement(ci);
			// Clients are matched by name; if none matches, defClientEntity stays null and the
			// combo is left with no selection.
			if (ci.getClientName().equals(dest)) {
				defClientEntity = ci;
			}
		}
		destCombo.setSelectedItem(defClientEntity);
		populateDestInstance();
	}

	protected Vector<ClientEntity> getDestClients() {
		Vector<ClientEntity> list = new Vector<ClientEntity>();
		for (IdIdNameItem item : getRestoreClients(
				task.getSourceAppId().getClientId(), 
				task.getSourceAppId().getApplicationId(), 
				new String(), 0)) {			
			ClientEntity clientEntity = new ClientEntity();
			// The item's second id is used as the client id, and its name as the client name.
			clientEntity.setClientId(item.getSecondId());
			clientEntity.setClientName(item.getName());
			clientEntity.set_type_(EntityType.CLIENT_ENTITY);
			list.add(clientEntity);
		}
		return list;
	}

	protected Vector<IdIdNameItem> getRestoreClients(int sourceClientId, int appId, String filter, int sort) {		
		Vector<IdIdNameItem> clientInfo = GetRestoreClients.instance(task.getContext()).getRestoreClients(sourceClientId, appId, filter, sort);
		// The list is sorted before it is returned, which sets the order in which clients are
		// added to the combo model.
		Utilities.sort(clientInfo);
		return clientInfo;
	}

	protected void populateDestInstance() {
		instModel.removeAllElements();
		Object selClient = destCombo.getSelectedItem();
		// With no client selected, the instance list is left empty.
		if (!(selClient instanceof ClientEntity))
			return;
		ClientEntity clientEntity = (ClientEntity)selClient;
		// The client is looked up in the client tree by id; a client missing from the tree leaves
		// the instance list empty.
		ClientNode selClientNode = 
			(ClientNode) ClientsNode.instance(task.getContext()).getChildOfId(clientEntity.getClientId());
		if (selClientNode==null) {
			return;
		}
		CommNetTreeNode appType = selClientNode.getChildOfId(task.getSourceAppId().getApplicationId());
		//for application id 80, fall back to application id 22 when the client lacks it
		if (task.getSourceAppId().getApplicationId() == 80) {
			if (appType == null) {
				appType = selClientNode.getChildOfId(22);
			}
		}
		if (appType==null) {
			return;
		}
		// Application nodes fill their instance children lazily, so an unfilled node is populated
		// before its children are read.
		if (appType.isVirgin()) {
			appType.populate();
		}
		// Same default rule as for the client: the saved destination instance when editing,
		// otherwise the source instance.
		String instance = task.isEditing()?
				task.getRestoreOptions().
				getDestination().
				getDestinationInstance().getInstanceName() : task.getSourceAppId().getInstanceName();
		InstanceEntity selItem = null;
		for (CommNetTreeNode node : (List<CommNetTreeNode>)appType.getChildrens())
		{
			// Instances that OracleRACUtils marks as hidden for restore are skipped and never
			// offered.
			if(OracleRACUtils.hideInstanceForRestore(task.getSourceAppId().getApplicationId(),node.getUserObject().toString()))
			{
				continue;
			}
			InstanceEntity item = new InstanceEntity();
			item.setClientId(selClientNode.getId());
			item.setClientName(selClientNode.getName());
			// Uses the id of the application node actually found, so under the fallback above the
			// entity carries 22, not the source id.
			item.setApplicationId(appType.getId());
			item.setAppName(appType.getUserObject().toString());
			item.setInstanceId(node.getId());
			item.setInstanceName(node.getUserObject().toString());
			item.set_type_(EntityType.INSTANCE_ENTITY);
			instModel.addElement(item);
			if (item.getInstanceName().equals(instance)) {
				selItem = item;
			}
		}
		// selItem is null when no instance name matches, which clears the selection and makes
		// validation ask for an instance.
		instCombo.setSelectedItem(selItem);
	}
}
