/*
 * Builds the job-type choice and remote-cache picker for an update-agent task, bound to the task's
 * UpdateOption bean. A custom entity loader feeds a GroupedSelectionPanel a tree of an All Clients
 * node whose clients list the enabled update agents that the server reports. The radio buttons
 * write the download and sync flags straight into the UpdateOption through itemStateChanged, and
 * also enable or disable the picker. updateCVTask later sets the final flags and stores the picked
 * associations only when syncing is on.
 */
package telnerex.schedule.admin;

import telnerex.bizdata.CVEntityLoader;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.IdNameEntity;
import telnerex.components.Utilities;
import telnerex.components.gsp.BaseGspGroupingFilter;
import telnerex.components.gsp.GroupedSelectionPanel;
import telnerex.components.gsp.GspGroupData;
import telnerex.components.updateAgentConfigPanel;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.Entity;
import telnerex.cte.component.tree.EntityImpl;
import telnerex.cte.component.tree.EntityTreeNode;
import telnerex.cte.component.tree.NodeType;
import telnerex.net.IdNameItem;
import telnerex.cte.util.EnumUtil;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.GetUpdateAgentInfoReq;
import telnerex.msgs.EVGui.GetUpdateAgentInfoRsp;
import telnerex.msgs.EVGui.UpdateAgentInfo;
import telnerex.msgs.TMMsg.PolicyType;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.msgs.TMMsg.UpdateOption;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.policy.PolicyUtils;
import telnerex.tree.DefaultEntityContext;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class RemoteCachesSelectionPanel extends BindingPanel
	implements UpdateOption.Fields, ItemListener
{
	/**
	 * Every option read or written by this panel is reached through this task's job admin options.
	 */
	private final CVTask task;
	private GroupedSelectionPanel gsPanel;
	private JRadioButton rbDownloadOnly, rbDownloadSync, rbSyncOnly;
	private IContext context;

	public RemoteCachesSelectionPanel(CVTask task, IContext context)
	{
		// The binding model is the task's UpdateOption, which init reads back through
		// getBindingModel().
		super(task.getJob().getOptions().getAdminOpts().getUpdateOption());
		this.task = task;
		this.context = context;
		init();
	}

	private void init()
	{
		setLayout(new GridBagLayout());
		// The filter ignores the available list and puts every ungrouped selected item under one
		// client-computers heading.
		BaseGspGroupingFilter filter = new BaseGspGroupingFilter(task.getContext())
		{
			public List<GspGroupData> filterSortNonGroups(EntityType entityCategory,
				List<EntityTreeNode> ungroupedSelectedItems, List<EntityTreeNode> ungroupedAvailableItems)
			{
				List<GspGroupData> list = new ArrayList();
				String heading = IdNameEntity.CLIENT_COMPUTERS.getClient().getName();
				list.add(new GspGroupData(heading, ungroupedSelectedItems, false));
				return list;
			}
		};
		// Clients and client groups already associated with the task
		List<GenericEntity> selectedItems = ((UpdateOption) getBindingModel().getBean()).getClientAndClientGroups();
		selectedItems = task.getJob().getOptions().getAdminOpts().getUpdateOption().getClientAndClientGroups();
		// The tree starts from the entities extracted from the stored client associations.
		List<GenericEntity> intialCachedSelectedItems = PolicyUtils.extractSelectedEntities(selectedItems);
		// For a new task, select the All Clients node by default
		if (!task.isEditing())
		{
			// The same All Clients entity goes into both the tree's initial selection and the
			// association list.
			GenericEntity allClientsEntity = new GenericEntity();
			allClientsEntity.set_type_(EntityType.ALL_CLIENTS);
			intialCachedSelectedItems.add(allClientsEntity);
			selectedItems.add(allClientsEntity);
		}
		// A TaskInfo built from the task's info carries the current associations into the entity
		// context, so the tree can show them.
		TaskInfo taskInfo = new TaskInfo(task.getTaskInfo());
		taskInfo.setAssociations(selectedItems);
		CVEntityLoader loader = new CVEntityLoader(task.getContext())
		{
			// Only two parent types have children: a client node lists its remote caches, and the
			// All Clients node gets one entity for itself. Any other type returns an empty array,
			// which ends expansion there.
			@Override
			protected Entity[] getEntities1(NodeType parent, Entity parentNode, IDataService dataService,
				int parentEntitiyId)
			{
				// Remote caches are listed under the client node
				if (EnumUtil.getEnum(EntityType.class, parent.getNodeType()) == EntityType.CLIENT_ENTITY)
				{
					return getRemoteCaches(parent, parentNode);
				}
				else if (EnumUtil.getEnum(EntityType.class, parent.getNodeType()) == EntityType.ALL_CLIENTS)
				{
					// All Client node
					return new Entity[] {createEntity(parent, parentNode)};
				}
				else
					return new Entity[0];
			}

			// Builds the child from the parent's own node type and name, so All Clients shows a
			// single entry that mirrors itself.
			private Entity createEntity(NodeType parent, Entity parentNode)
			{
				return createEntity(task.getContext(), new IdNameItem(parent.getNodeType(), parent.getNodeName()),
					parent, parentNode);
			}
		};
		gsPanel = new GroupedSelectionPanel(PolicyType.DATA_PROTECTION,
			new DefaultEntityContext(taskInfo, loader, null), filter, intialCachedSelectedItems);
		loadData();
		// Without copy-software mode there are three choices and Download and Sync starts
		// selected. The row shows them as download only, sync only, then download and sync.
		if (!task.getJob().getOptions().getAdminOpts().getUpdateOption().getCopySoftwareAndUpdates())
		{
			JPanel pnl = new JPanel(new GridBagLayout());
			pnl.setBorder(BorderFactory.createTitledBorder(AdminStringBank.Job_Type.getI18n()));
			rbDownloadOnly = new JRadioButton(AdminStringBank.Download_Only.getI18n(), false);
			rbDownloadSync = new JRadioButton(AdminStringBank.Download_Sync.getI18n(), true);
			rbSyncOnly = new JRadioButton(AdminStringBank.Sync_Only.getI18n(), false);
			ButtonGroup bg = new ButtonGroup();
			bg.add(rbDownloadOnly);
			bg.add(rbDownloadSync);
			bg.add(rbSyncOnly);
			// Listeners are added after the initial selections, so building the buttons does not
			// change the UpdateOption.
			rbDownloadOnly.addItemListener(this);
			rbDownloadSync.addItemListener(this);
			rbSyncOnly.addItemListener(this);
			LayoutUtils.addRow(pnl, new JComponent[] {rbDownloadOnly, rbSyncOnly, rbDownloadSync}, 0, true);
			LayoutUtils.addRow(this, pnl, true, false);
		}
		else
		{
			// In case of copy software , only 2 options
			JPanel pnl = new JPanel(new GridBagLayout());
			pnl.setBorder(BorderFactory.createTitledBorder(AdminStringBank.Job_Type.getI18n()));
			// In copy mode the two existing fields are reused with copy labels, and rbSyncOnly
			// stays null. Code that touches rbSyncOnly must allow for that.
			rbDownloadOnly = new JRadioButton(AdminStringBank.Copy_Software_Only.getI18n(), false);
			rbDownloadSync = new JRadioButton(AdminStringBank.Copy_Sync_Software.getI18n(), true);
			ButtonGroup bg = new ButtonGroup();
			bg.add(rbDownloadOnly);
			bg.add(rbDownloadSync);
			rbDownloadOnly.addItemListener(this);
			rbDownloadSync.addItemListener(this);
			LayoutUtils.addRow(pnl, new JComponent[] {rbDownloadOnly, rbDownloadSync}, 0, true);
			LayoutUtils.fillRemaining(pnl);
			LayoutUtils.addRow(this, pnl, true, true);
		}
		// Editing or resubmitting restores the stored choice. Each setSelected(true) fires
		// itemStateChanged, which rewrites the same flags and sets the picker's enabled state. For
		// example, download true and sync false selects Download Only and disables the picker.
		if (task.isEditing() || task.isResubmitJob())
		{
			UpdateOption updateOption = task.getJob().getOptions().getAdminOpts().getUpdateOption();
			if (!updateOption.getCopySoftwareAndUpdates())
			{
				if (updateOption.getDownloadUpdatesJobOptions().getDownloadSoftware() && updateOption.getSyncUpdateCaches())
				{
					rbDownloadSync.setSelected(true);
					rbDownloadOnly.setSelected(false);
					rbSyncOnly.setSelected(false);
				}
				else if (updateOption.getDownloadUpdatesJobOptions().getDownloadSoftware())
				{
					rbDownloadSync.setSelected(false);
					rbDownloadOnly.setSelected(true);
					rbSyncOnly.setSelected(false);
				}
				else
				{
					rbDownloadSync.setSelected(false);
					rbDownloadOnly.setSelected(false);
					rbSyncOnly.setSelected(true);
				}
			}
			else
			{
				// In copy mode only the sync flag picks the button, because the copy choice has no
				// sync-only option.
				if (updateOption.getSyncUpdateCaches())
					rbDownloadSync.setSelected(true);
				else
					rbDownloadOnly.setSelected(true);
			}
		}
		JSLabel lbl = new JSLabel(AdminStringBank.Please_select_remote_caches.getI18n());
		LayoutUtils.addRow(this, lbl, true, false);
		// The fixed preferred size keeps the picker at a usable size inside the grid-bag row.
		gsPanel.setPreferredSize(new Dimension(200, 150));
		LayoutUtils.addRow(this, gsPanel, true, true);
		LayoutUtils.fillRemaining(this);
	}

	/**
	 * Asks the server for update-agent info and keeps only agents whose op code has every
	 * UA_ENABLED bit set. If the RemoteException path is taken, an error message is shown and null
	 * is returned.
	 */
	protected Entity[] getRemoteCaches(NodeType parent, Entity parentNode)
	{
		GetUpdateAgentInfoReq req = new GetUpdateAgentInfoReq();
		req.setSkipQualifiedClients(true);
		GetUpdateAgentInfoRsp rsp = null;
		try
		{
			rsp = (GetUpdateAgentInfoRsp) XMLServerObject.getInstance(task.getContext()).requestServer(req);
		}
		catch (RemoteException e)
		{
			Utilities.showErrorMessage(e.getMessage());
			return null;
		}
		List<Entity> entityList = new ArrayList();
		for (UpdateAgentInfo uainfo : rsp.getUaInfo())
		{
			if ((uainfo.getUaOpCode() & updateAgentConfigPanel.UA_ENABLED) == updateAgentConfigPanel.UA_ENABLED)
			{
				// An agent already present as a child of this node is reused and made visible
				// again, so repeated expansion does not create a duplicate. Otherwise a new entity
				// is built from the agent's id and name.
				EntityImpl imp = (EntityImpl) EntityImpl.getChildEntity(parentNode, (int) uainfo.getUaName().getId());
				if (imp != null)
				{
					imp.setVisible(true);
					entityList.add(imp);
				}
				else
				{
					entityList.add(new EntityImpl(new IdNameItem((int) uainfo.getUaName().getId(), uainfo.getUaName()
						.getName()), parent, parentNode));
				}
			}
		}
		return entityList.toArray(new Entity[0]);
	}

	private void loadData()
	{
	}

	/**
	 * Turns the selected button into the download and sync flags. Any case other than
	 * download-only or sync-only counts as download and sync.
	 */
	public void updateCVTask()
	{
		UpdateOption updateOption = task.getJob().getOptions().getAdminOpts().getUpdateOption();
		if (!task.getJob().getOptions().getAdminOpts().getUpdateOption().getCopySoftwareAndUpdates())
		{
			if (rbDownloadOnly != null && rbDownloadOnly.isSelected())
			{
				updateOption.getDownloadUpdatesJobOptions().setDownloadSoftware(true);
				updateOption.setSyncUpdateCaches(false);
			}
			else if (rbSyncOnly != null && rbSyncOnly.isSelected())
			{
				updateOption.getDownloadUpdatesJobOptions().setDownloadSoftware(false);
				updateOption.setSyncUpdateCaches(true);
			}
			else
			{
				// Download and Sync
				updateOption.getDownloadUpdatesJobOptions().setDownloadSoftware(true);
				updateOption.setSyncUpdateCaches(true);
			}
		}
		else
		{
			// Copy Software and updates
			if (rbDownloadSync != null && rbDownloadSync.isSelected())
			{
				updateOption.setSyncUpdateCaches(true);
			}
		}
		// Associations are kept only when syncing is on. Otherwise they are set to null, so
		// download-only never saves a stale cache selection.
		if (updateOption.getSyncUpdateCaches())
			updateOption.setClientAndClientGroups(gsPanel.getSelectedAssociations());
		else
			updateOption.setClientAndClientGroups(null);
	}

	public void itemStateChanged(ItemEvent e)
	{
		// Deselection events are ignored, so each change in the button group updates the option
		// once, for the newly selected button.
		if (e.getStateChange() == ItemEvent.SELECTED)
		{
			UpdateOption updateOption = task.getJob().getOptions().getAdminOpts().getUpdateOption();
			if (e.getSource() == rbDownloadOnly)
			{
				updateOption.getDownloadUpdatesJobOptions().setDownloadSoftware(true);
				updateOption.setSyncUpdateCaches(false);
			}
			else if (e.getSource() == rbDownloadSync)
			{
				updateOption.getDownloadUpdatesJobOptions().setDownloadSoftware(true);
				updateOption.setSyncUpdateCaches(true);
			}
			else if (e.getSource() == rbSyncOnly)
			{
				updateOption.getDownloadUpdatesJobOptions().setDownloadSoftware(false);
				updateOption.setSyncUpdateCaches(true);
			}
			// The picker is disabled only for the first button, whose download-only or copy-only
			// choice has no caches to sync. The null check covers events fired before the picker
			// exists.
			if (gsPanel != null)
				Utilities.disableComponent(gsPanel, e.getSource() == rbDownloadOnly);
		}
	}
}
