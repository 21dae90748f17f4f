/*
 * Edits the standby and cluster settings of a PostgreSQL instance. Check boxes are bound to the
 * instance's standby options, and an embedded DbClusterSelectionPanel handles the cluster nodes.
 * The archive-delete flag is a plain check box whose value is copied back by hand. updateCVTask
 * pushes the bound fields, the archive flag and the selected nodes into the instance, giving each
 * node a priority from its list position. PgInstance runs that update before returning the
 * instance.
 */
package telnerex.ida.postgresql;

import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.mySql.MySqlStringBank;
import telnerex.msgs.App.DBClusterNode;
import telnerex.msgs.App.DBStandbyOptions;
import telnerex.msgs.App.PostGreSQLInstance;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.net.CvEntity;
import telnerex.net.IdIdNameIdNameItem;

import java.awt.GridBagLayout;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class DbClusterPanel extends BindingPanel implements DBStandbyOptions.Fields {
	private static final long serialVersionUID = -6627646326252831004L;
	private CvEntity entity;
	private IContext context;
	private JCheckBox useMasterForLogCb;
	private JCheckBox enbaleFailOverToMasterCb;
	private JCheckBox archiveDelete;
	private PostGreSQLInstance instance;
	private DbClusterSelectionPanel clusterTable;
	private DBClusterInstancePropertyDialog parent;


	public DbClusterPanel(IContext context, PostGreSQLInstance instance, CvEntity instancePostGresEntity, DBClusterInstancePropertyDialog dbClusterInstancePropertyDialog) {
		// The binding target is the standby options object, so createCheckBox fields map to
		// DBStandbyOptions properties.
		super(instance.getStandbyOptions());
		this.instance = instance;
		// Set before initComponents because the cluster table is built with this context.
		setContext(context);
		this.entity = instancePostGresEntity;
		this.parent = dbClusterInstancePropertyDialog;
		initComponents();
		layoutComponents();

	}

	private void initComponents() {

		useMasterForLogCb = createCheckBox("useMasterForLogBkp");

		enbaleFailOverToMasterCb = createCheckBox("useMasterForDataBkp");
		// The data-backup field is labelled with the "use master" text.
		enbaleFailOverToMasterCb.setText(MySqlStringBank.USE_MASTER.getI18n());

		useMasterForLogCb.setText(PostgresqlStringBank.Standby_Log.getI18n());
		// Not bound; it starts from the instance value and is written back only in updateCVTask.
		archiveDelete = new JCheckBox(PostgresqlStringBank.ArchiveDelete.getI18n(),instance.getArchiveDelete());

		// A new instance (id zero or below) starts with both master failover and archive delete
		// checked.
		if(entity.getInstanceId() <= 0) {
			enbaleFailOverToMasterCb.setSelected(true);
			archiveDelete.setSelected(true);	//On by default during create new instance.
		}

		clusterTable = new DbClusterSelectionPanel(context, instance.getNodes(),entity, parent);
	}

	private void layoutComponents() {

		LayoutUtils.addRowWithoutInsets(this, clusterTable, true);

		JPanel panel = new JPanel(new GridBagLayout());
		// The log and archive-delete check boxes share one row.
		LayoutUtils.addRow(panel,useMasterForLogCb,archiveDelete,false);
		LayoutUtils.addRow(panel,enbaleFailOverToMasterCb,false);
		LayoutUtils.fillRemaining(panel);

		LayoutUtils.addRow(this,panel,true);

		LayoutUtils.fillRemaining(this);
	}

	public IContext getContext() {
		return context;
	}

	public void setContext(IContext context) {
		this.context = context;
	}


	/**
	 * Same id1/id2/id3 mapping as the standby panel, but it returns a plain InstanceEntity.
	 */
	public InstanceEntity getCustomInstanceEntity(IdIdNameIdNameItem idIdNameIdNameItem){
		InstanceEntity instanceEntity = new InstanceEntity();
		instanceEntity.set_type_(EntityType.INSTANCE_ENTITY);
		instanceEntity.setClientId(idIdNameIdNameItem.id2);
		instanceEntity.setClientName(idIdNameIdNameItem.name2);
		instanceEntity.setApplicationId(idIdNameIdNameItem.id1);
		instanceEntity.setInstanceId(idIdNameIdNameItem.id3);
		instanceEntity.setInstanceName(idIdNameIdNameItem.name3);
		return instanceEntity;
	}

	/**
	 * Copies this panel's own instance identity into a new InstanceEntity.
	 */
	public InstanceEntity getInstanceEntity(){
		InstanceEntity instanceEntity = new InstanceEntity();
		instanceEntity.set_type_(EntityType.INSTANCE_ENTITY);
		instanceEntity.setClientId(this.entity.getClientId());
		instanceEntity.setClientName(this.entity.getClientName());
		instanceEntity.setApplicationId(this.entity.getApplicationId());
		instanceEntity.setInstanceId(this.entity.getInstanceId());
		instanceEntity.setInstanceName(this.entity.getInstanceName());
		return instanceEntity;
	}
	
	/**
	 * Flushes the panel into the instance first, so the returned object reflects the current UI.
	 */
	public PostGreSQLInstance PgInstance(){
		updateCVTask();
		return instance;
	}
	@Override
	public void updateCVTask()
	{
		// Bound fields are pushed first; the unbound archive flag and the node list follow.
		super.updateCVTask();
		instance.setArchiveDelete(archiveDelete.isSelected());
		
		// With no selected list, the instance keeps its existing nodes.
		if(clusterTable.getFinalSelectedList()!=null)
		{
			List<DBClusterNode> clusterNodes=clusterTable.getFinalSelectedList();
			// Priority follows list order: three selected nodes get 0, 1 and 2.
			int priority=0;
			for (DBClusterNode node : clusterNodes) {
				node.setPriority(priority++);
			}
			instance.setNodes(clusterNodes);
		}
		
	}
	
	@Override
	public boolean isUserInputValid() {
		// Validity is decided by the cluster table; this panel only shows the cluster-nodes error
		// and returns false.
		if (!clusterTable.isUserInputValid()) {
			Utilities.showErrorMessage(this, MySqlStringBank.Cluster_Nodes_Error.getI18n());
			return false;
		}
		return true;
	}

}
