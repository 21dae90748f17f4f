/*
 * Builds the cluster-backup settings panel bound to a DBClusterSettings object. Its labels and
 * options change with the entity's application id. The constructor creates the check boxes and
 * node-selection table, places them in a toggle panel headed by the enable box, and applies the
 * MySQL fail-over rule once. updateCVTask completes the selected nodes with the current instance,
 * numbers their priorities and writes them back to the settings. isUserInputValid checks the table
 * only while cluster backup is selected.
 */
package telnerex.ida.mySql;

import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.IdaUtils;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.postgresql.PostgresqlStringBank;
import telnerex.msgs.App.DBClusterNode;
import telnerex.msgs.App.DBClusterSettings;
import telnerex.msgs.App.PriorityEntityInfo;
import telnerex.msgs.App.RepClusterNodeRole;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.net.CvEntity;
import telnerex.net.IdIdNameIdNameItem;
import telnerex.treenode.ClientsNode;

import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JLabel;

public class DbClusterPanel extends BindingPanel implements DBClusterSettings.Fields{
	private static final long serialVersionUID = -6627646326252831004L;
	private TogglePanel clusterPanel;
	private CvEntity entity;
	private IContext context;
	private JCheckBox enableClusterBackupCb;
	private JCheckBox useMasterForDataCb;
	private JCheckBox useMasterForLogCb;
	private JCheckBox enbaleFailOverToMasterCb;
	private DBClusterSettings settings;
	private DbClusterSelectionPanel clusterTable;
	/**
	 * True for a node that is itself in a cluster: a note is shown, the table gets the inverted
	 * flag, and updateCVTask leaves the node list untouched.
	 */
	private boolean isClusterNode=false;
	
	public DbClusterPanel(IContext context,DBClusterSettings settings,CvEntity entity,boolean isClusterNode) {
		super(settings);
	
		this.settings=settings;
		this.setContext(context);
		this.entity=entity;
		this.isClusterNode=isClusterNode;
		// Order matters: layout and updateOptions read the boxes and table that initComponents
		// creates.
		initComponents();
		layoutComponents();
		updateOptions();
		
		
	}
	/**
	 * Supplies the node table's column heading and title.
	 */
	static public PriorityEntityInfo getPriorityEntityInfo() {
		PriorityEntityInfo ret = new PriorityEntityInfo();

		ret.setTableEntityColumnName(ClientStringBank.ClientsOrClientGroups.getI18n());

		ret.setTitle(IdasStringBank.Access_Nodes.getI18n());
		return ret;
	}
	private void initComponents(){
		enableClusterBackupCb=createCheckBox("enableClusterBackup");
		useMasterForDataCb=createCheckBox("useMasterForDataBkp");
		useMasterForLogCb=createCheckBox("useMasterForLogBkp");
		enbaleFailOverToMasterCb=createCheckBox("enableFailOverToMaster");
		
		if(isPostgres()) {
			enbaleFailOverToMasterCb.setText(MySqlStringBank.USE_MASTER.getI18n());
			useMasterForLogCb.setText(PostgresqlStringBank.Standby_Log.getI18n());
			// For PostgreSQL, clicking the cluster-backup box copies its state to the fail-over
			// box, so enabling backup also selects fail-over.
			enableClusterBackupCb.addActionListener(e -> {
				enbaleFailOverToMasterCb.setSelected(enableClusterBackupCb.isSelected());
			});
		}
		if(isMySql()) {
			useMasterForDataCb.setText(MySqlStringBank.Use_Primary_For_Backup.getI18n());
			enbaleFailOverToMasterCb.setText(MySqlStringBank.Enable_Fail_Over.getI18n());
		}
		// Fail-over is preselected here only when the instance id is zero or less.
		if(entity.getInstanceId()<=0)
			enbaleFailOverToMasterCb.setSelected(true);
		
		useMasterForDataCb.addActionListener(e -> updateOptions());	
		
		clusterPanel=new TogglePanel(enableClusterBackupCb);
		
		// The table starts from the settings' current nodes and receives the inverse of
		// isClusterNode.
		clusterTable=new DbClusterSelectionPanel(context, this.settings.getClusterNodes(),getPriorityEntityInfo(),entity,!isClusterNode);
	}
	private void updateOptions() {
		
		if(isMySql()) {
			// Fail-over is allowed only while the primary-for-data box is enabled and unselected.
			// Selecting that box disables and clears fail-over. This runs at construction and on
			// each click of that box, and does nothing for other applications.
			boolean canEnableFailOver=!useMasterForDataCb.isSelected()&&useMasterForDataCb.isEnabled();
			enbaleFailOverToMasterCb.setEnabled(canEnableFailOver);
			if(!canEnableFailOver)
				enbaleFailOverToMasterCb.setSelected(false);
		}
			
	}
	private void layoutComponents() {
		
			
		// Rows stack in call order, so the note sits above the table.
		if(isClusterNode)
			LayoutUtils.addRow(clusterPanel, new JLabel(MySqlStringBank.Cluster_Note.getI18n()),true);
		LayoutUtils.addRow(clusterPanel, clusterTable,true);
		
		if(isMySql())
			LayoutUtils.addRow(clusterPanel, useMasterForDataCb,false);
		if(isPostgres())
			LayoutUtils.addRow(clusterPanel, useMasterForLogCb,false);
		
		LayoutUtils.addRow(clusterPanel, enbaleFailOverToMasterCb,false);
		
		LayoutUtils.fillRemaining(clusterPanel);
		LayoutUtils.addRow(this, clusterPanel,true);
		if(isPostgres()) {
			LayoutUtils.addRow(this, IdaUtils.getPgDepricationNoteLabel());
		}
		LayoutUtils.fillRemaining(this);
	}
	public IContext getContext() {
		return context;
	}

	public void setContext(IContext context) {
		this.context = context;
	}
	// 104 is the MySQL application id
	private boolean isMySql() {
		return entity.getApplicationId()==104;
	}
	// 125 is the PostgreSQL application id
	private boolean isPostgres() {
		return entity.getApplicationId()==125;
	}
	/**
	 * Maps a selection item to an instance: id1 is the application, id2 and name2 the client, id3
	 * and name3 the instance.
	 */
	public InstanceEntity getCustomInstanceEntity(IdIdNameIdNameItem item) {
		InstanceEntity entity=new InstanceEntity();
		entity.set_type_(EntityType.INSTANCE_ENTITY);
		entity.setClientId(item.id2);
		entity.setClientName(item.name2);
		entity.setApplicationId(item.id1);
		entity.setInstanceId(item.id3);
		entity.setInstanceName(item.name3);
		return entity;
	}
	/**
	 * Copies the panel's entity into a new InstanceEntity, which updateCVTask adds as the master
	 * node.
	 */
	public InstanceEntity getInstanceEntity() {
		InstanceEntity entity=new InstanceEntity();
		entity.set_type_(EntityType.INSTANCE_ENTITY);
		entity.setClientId(this.entity.getClientId());
		entity.setClientName(this.entity.getClientName());
		entity.setApplicationId(this.entity.getApplicationId());
		entity.setInstanceId(this.entity.getInstanceId());
		entity.setInstanceName(this.entity.getInstanceName());
		return entity;
	}
	@Override
	public void updateCVTask(){
		super.updateCVTask();
		// For MySQL the log box, which is not laid out, mirrors the data box.
		if(isMySql()) {
			boolean useMasterForData=useMasterForDataCb.isSelected();
			useMasterForLogCb.setSelected(useMasterForData);
		}
		if(!isClusterNode&&clusterTable.getFinalSelectedList()!=null){
			boolean found=false;
			
			List<DBClusterNode> selList=(List<DBClusterNode>)clusterTable.getFinalSelectedList();
			for (DBClusterNode node : selList) {
				// Nodes are matched by instance id alone.
				if(node.getNode().getInstanceId()== entity.getInstanceId())
					found=true;
			}
			
			// If the current instance is missing, it is inserted first as MASTER, so MySQL
			// numbering gives it priority 0.
			if(!found) {
				DBClusterNode node=new DBClusterNode();
				node.setNode(getInstanceEntity());
				node.setRole(RepClusterNodeRole.MASTER);
				selList.add(0, node);
			}
			// For MySQL, nodes are numbered 0, 1, 2 in list order, and each takes its client's
			// host name when that client is found. Otherwise each MASTER gets 0 and the other
			// nodes count from 1. For example, [MASTER, standby, standby] gives 0, 1, 2.
			int priority=0;
			for (DBClusterNode node : selList) {
				if(isMySql()) {
					ClientNode cNode=(ClientNode) ClientsNode.instance(getContext()).getChildOfId(node.getNode().getClientId());
					if(cNode!=null){
						node.getNode().setHostName(cNode.getClient().getHostName());
					}
					node.setPriority(priority++);
				} else
					if(node.getRole()==RepClusterNodeRole.MASTER) {
						node.setPriority(0);
					} else {
						node.setPriority(++priority);
					}
			}
			// Stores the list returned by the table after adding to it in place.
			settings.setClusterNodes(selList);
			
		}
	}
	@Override
	public boolean isUserInputValid(){
		// With cluster backup unselected, input is accepted without checking the table.
		if(enableClusterBackupCb.isSelected()) {
			if(!clusterTable.isUserInputValid()){
				Utilities.showErrorMessage(this, MySqlStringBank.Cluster_Nodes_Error.getI18n());
				return false;
			}
		}
		return true;
	}
	
}
