/*
 * Builds a checkbox-gated form for choosing a mining source as a cascade of combo boxes (client,
 * agent, instance, backup set, subclient), plus an optional proxy client and, for the SQL type,
 * offline-mining credentials. Each level is filled by a SwingWorker: construct() queries the data
 * service or client tree off the event thread, and finished() installs a new model, reselects a
 * saved id from the shared MiningData and, on a match, starts the next level's load. A saved id is
 * zeroed once it has been restored, and resetDefaultValue clears all of them whenever the user
 * changes a level, so a reload never brings back an old choice. actionPerformed drives the same
 * cascade from user selections. update() writes the current selections and SQL fields back into
 * MiningData, and isUserInputValid checks the required fields.
 */
package telnerex.components;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.ICVSecuredObject;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.Utils;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.IDAEntity;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.msgs.TMMsg.GetClientsForPackage;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.net.XMLServerObject;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * Listens to its own combo boxes and both checkboxes. Each load method reports progress by setting
 * the main checkbox text to "Processing > level", and the finished handlers set it back to
 * optionName on paths where no further level is loaded.
 */
public class MiningInfoSelectionPanel extends JPanel implements ActionListener
{
	JCheckBox miningSelectionCb;
	JCheckBox miningProxySelectionCb;

	/**
	 * Every load replaces the model with a new SortedComboBoxModel, so a model reference held from
	 * an earlier load no longer backs its combo box.
	 */
	SortedComboBoxModel minigClientsComboBoxModel = null;
	SComboBox miningClientsComboBox = null;

	SortedComboBoxModel minigAgentsComboBoxModel = null;
	SComboBox miningAgentsComboBox = null;

	SortedComboBoxModel minigInstanceComboBoxModel = null;
	SComboBox miningInstanceComboBox = null;

	SortedComboBoxModel minigBackupSetcomboBoxModel = null;
	SComboBox miningBackupSetComboBox = null;

	SortedComboBoxModel minigSubclientscomboBoxModel = null;
	SComboBox miningSubclientsComboBox = null;

	SortedComboBoxModel minigProxyClientscomboBoxModel = null;
	SComboBox miningProxyClientsComboBox = null;
	
	private JTextField sqlUserNameTf;
	private JTextField sqlInstanceNameTf;
	private JPasswordField sqlPasswordTf;
	
	private JPanel clientPanel;
	private JPanel agentPanel;
	private JPanel instancePanel;
	private JPanel backupSetPanel;
	private JPanel subClientPanel;
	private JPanel sqlOfflineMiningPanel;
	private JPanel proxyClientPanel;

	/**
	 * Created lazily by loadMinigClients or loadMinigProxyClients. loadInstances, the
	 * three-argument populateBackupSetsForMining and the four-argument populateSubClientsForMining
	 * use it without a null check, so one of those two loaders must have run first.
	 */
	private IDataService service;

	/**
	 * isMiningClientsPopulated is set when the first agent load finishes, not when the client load
	 * does. The mining checkbox handler reads it to decide whether clients must be fetched again;
	 * the proxy flag plays the same role for proxy clients.
	 */
	private boolean isMiningClientsPopulated;
	private boolean isMiningProxyClientsPopulated;
	private boolean isMiningAgentsPopulated = false;

	/**
	 * Shared with the listener: the constructor takes this instance from it, the loaders restore
	 * selections from its ids, and update() writes back into the same object.
	 */
	private MiningData miningData;
	private IContext context;
	private IMiningSelectionListener miningSelectionListener;

	/**
	 * The listener must already return MiningData and the context, because initUI reads both
	 * straight away.
	 */
	public MiningInfoSelectionPanel(IMiningSelectionListener miningSelectionListener)
    {
		setLayout(new GridBagLayout());
		setPreferredSize(new Dimension(350, 350));
		this.miningSelectionListener = miningSelectionListener;
		this.miningData = miningSelectionListener.getMiningData();
		this.context = miningSelectionListener.getIContext();
		this.initUI();
    }

	/**
	 * Builds every row first, then sets the initial state from MiningData. The action listeners
	 * are attached only at the end, after the initial setSelected calls. The asynchronous loads
	 * started here finish later, and their handlers detach the listener themselves while restoring
	 * a selection.
	 */
	private void initUI()
    {
		final Dimension componentsDim = new Dimension(144, 20);

		miningClientsComboBox = new SComboBox();
		miningClientsComboBox.setPreferredSize(componentsDim);
		clientPanel = new JPanel(new GridBagLayout());

		miningAgentsComboBox = new SComboBox();
		miningAgentsComboBox.setPreferredSize(componentsDim);
		agentPanel = new JPanel(new GridBagLayout());

		miningInstanceComboBox = new SComboBox();
		miningInstanceComboBox.setPreferredSize(componentsDim);
		instancePanel = new JPanel(new GridBagLayout());

		miningBackupSetComboBox = new SComboBox();
		miningBackupSetComboBox.setPreferredSize(componentsDim);
		backupSetPanel = new JPanel(new GridBagLayout());

		miningSubclientsComboBox = new SComboBox();
		miningSubclientsComboBox.setPreferredSize(componentsDim);
		subClientPanel = new JPanel(new GridBagLayout());

		miningProxyClientsComboBox = new SComboBox();
		miningProxyClientsComboBox.setPreferredSize(componentsDim);

		// The proxy checkbox doubles as the label of the proxy row; the main checkbox is the
		// header of the toggle panel.
		miningProxySelectionCb = new JCheckBox(StringBank.ProxyClient.getI18n());
		miningSelectionCb = new JCheckBox(miningData.optionName);

		TogglePanel jSOptionsPanel = new TogglePanel(miningSelectionCb);
		jSOptionsPanel.setLayout(new GridBagLayout());
		jSOptionsPanel.setToggleControls(false);

		JPanel centerPanel = new JPanel();
		centerPanel.setLayout(new BoxLayout(centerPanel, BoxLayout.Y_AXIS));

		JLabel clientLabel = new JSLabel(miningData.optionClientNameLabel);
		Utils.addRow(clientPanel, clientLabel, miningClientsComboBox, true);

		JLabel agentLabel = new JSLabel((StringBank.Agents.getI18n()));
		Utils.addRow(agentPanel, agentLabel, miningAgentsComboBox, true);

		JLabel instanceLabel = new JSLabel(StringBank.INSTANCE.getI18n());
		Utils.addRow(instancePanel, instanceLabel, miningInstanceComboBox, true);

		JLabel backupSetLabel = new JLabel(StringBank.Backupset.getI18n());
		Utils.addRow(backupSetPanel, backupSetLabel, miningBackupSetComboBox, true);

		JLabel subClientLabel = new JSLabel(miningData.optionSubClientNameLabel);
		Utils.addRow(subClientPanel, subClientLabel, miningSubclientsComboBox, true);

		// All row labels and the proxy checkbox share this 150x20 size, so the combo boxes line up
		// in one column.
		final Dimension labelDimesnion = new Dimension(150, 20);
		clientLabel.setPreferredSize(labelDimesnion);
		agentLabel.setPreferredSize(labelDimesnion);
		instanceLabel.setPreferredSize(labelDimesnion);
		backupSetLabel.setPreferredSize(labelDimesnion);
		subClientLabel.setPreferredSize(labelDimesnion);

		miningProxySelectionCb.setPreferredSize(labelDimesnion);
		proxyClientPanel = new JPanel(new GridBagLayout());
		Utils.addRow(proxyClientPanel, miningProxySelectionCb, miningProxyClientsComboBox, true);

		centerPanel.add(clientPanel);
		centerPanel.add(agentPanel, true);
		centerPanel.add(instancePanel, true);
		centerPanel.add(backupSetPanel, true);
		centerPanel.add(subClientPanel, true);
		centerPanel.add(proxyClientPanel, true);

		// The offline-mining text fields exist only for the SQL type. Every later access to them
		// is guarded by the same minableType test, because for the other types they stay null.
		if (miningData.minableType == MiningData.SQLSERVER)
		{
			sqlOfflineMiningPanel = new JPanel(new GridBagLayout());
			sqlOfflineMiningPanel.setBorder(BorderFactory.createTitledBorder(StringBank.offlineMining.getI18n()));
			sqlInstanceNameTf = new JTextField(10);
			sqlInstanceNameTf.setText(miningData.sqlInstanceName);
			sqlUserNameTf = new JTextField(10);
			sqlUserNameTf.setText(miningData.userNameForSql);
			sqlPasswordTf = new JPasswordField(10);
			// The password field is never filled from MiningData, so the user enters it again each
			// time the panel is built.
			sqlPasswordTf.setPreferredSize(labelDimesnion);			
			JLabel userNameLabel = new JSLabel(StringBank.USER_NAME_1.getI18n());
			JLabel passwordLabel = new JSLabel( StringBank.PASSWORD2.getI18n());
			userNameLabel.setPreferredSize(new Dimension(150, 20));
			passwordLabel.setPreferredSize(new Dimension(150, 20));
			JLabel instanceNameLabel = new JSLabel(StringBank.sqlinstancename.getI18n());
			instanceNameLabel.setPreferredSize(new Dimension(150, 20));
			Utils.addRow(sqlOfflineMiningPanel, instanceNameLabel, sqlInstanceNameTf, true);
			Utils.addRow(sqlOfflineMiningPanel, userNameLabel, sqlUserNameTf, true);
			Utils.addRow(sqlOfflineMiningPanel, passwordLabel, sqlPasswordTf, true);
			centerPanel.add(sqlOfflineMiningPanel);
		}

		Utils.addRow(jSOptionsPanel, centerPanel, true);
		Utils.addRow(this, jSOptionsPanel, true);
		Utils.fillRemainingRows(this);

		// A saved mining selection locks the option checkbox and starts restoring the chain at the
		// client level. Otherwise every field starts disabled until the checkbox is ticked.
		if (miningData.isMiningSelected)
		{
			miningSelectionCb.setEnabled(false);
			this.loadMinigClients();
		}
		else
			enableComponents(false);

		// setSelected changes the checkbox state without firing action listeners, and none are
		// attached yet in any case.
		miningSelectionCb.setSelected(miningData.isMiningSelected);
		miningProxySelectionCb.setSelected(miningData.isProxySelected);

		// A saved proxy choice also locks the option checkbox and loads proxy clients alongside
		// the client chain.
		if (miningData.isProxySelected)
		{
			miningSelectionCb.setEnabled(false);
			this.loadMinigProxyClients();
		}

		// The proxy combo follows its checkbox here, but loadMinigProxyClients later enables it
		// after its load whatever the checkbox state is.
		miningProxyClientsComboBox.setEnabled(miningProxySelectionCb.isSelected());

		// Only the four combos that have a following level get the listener. The subclient and
		// proxy combos have no listener, so selecting them programmatically never triggers a load.
		miningClientsComboBox.addActionListener(this);
		miningAgentsComboBox.addActionListener(this);
		miningInstanceComboBox.addActionListener(this);
		miningBackupSetComboBox.addActionListener(this);

		this.miningSelectionCb.addActionListener(this);
		this.miningProxySelectionCb.addActionListener(this);

    }

	/**
	 * For the Exchange and SQL types, each app id from getAppList is queried and the results are
	 * merged through a HashSet, so duplicates are dropped according to IdNameItem's equals and
	 * hashCode. For FSDM only app id 106 is queried and the panel's own client is added. Any other
	 * type yields an empty list.
	 */
	private void loadMinigClients()
    {
		miningSelectionCb.setText(StringBank.Processing.getI18n() + " >  " + StringBank.CLIENTS.getI18n());
		if (service == null)
		{
			// Both entry-point loaders create the service in the same way, so whichever runs first
			// supplies it to every later load.
			DataService dataService = DataService.getInstance(this.context);
			service = dataService.getDataService(2, 0);
		}

		SwingWorker loadWorker = new SwingWorker()
		{
			public Object construct()
			{
				Vector<IdNameItem> items = new Vector<IdNameItem>();
				Set<IdNameItem> clientSet = new HashSet<IdNameItem>();
				SelfAppIdItem[] clientsApp = null;

				if (MiningData.EXCHANGEDB == miningData.minableType || miningData.minableType == MiningData.SQLSERVER)
				{

					for (int appId : getAppList())
					{
						clientsApp = service.getClients(appId);

						if (clientsApp != null && clientsApp.length > 0)
						{
							for (int cc = 0; cc < clientsApp.length; cc++)
							{
								IdNameItem clientItem = new IdNameItem();
								clientItem.setId(clientsApp[cc].getClientId());
								clientItem.setName(clientsApp[cc].getName());
								clientSet.add(clientItem);
							}
						}
					}
					// The iteration order of the merged set is unspecified, so items reach the
					// model in no fixed order.
					items.addAll(clientSet);
				}
				else if (miningData.minableType == MiningData.FSDM)
				{
					clientsApp = service.getClients(106);
					if (clientsApp != null && clientsApp.length > 0)
					{
						for (int cc = 0; cc < clientsApp.length; cc++)
						{
							IdNameItem clientItem = new IdNameItem();
							clientItem.setId(clientsApp[cc].getClientId());
							clientItem.setName(clientsApp[cc].getName());
							items.add(clientItem);
						}
					}

					// The client with selfClientId is looked up in the client tree, not through
					// the service, and is added after the queried clients.
					ClientsNode cn = ClientsNode.instance(context);
					ClientNode clientNode = cn.getClientForId(miningData.selfClientId);
					IdNameItem clientItem = new IdNameItem();
					clientItem.setId(clientNode.getId());
					clientItem.setName(clientNode.getName());
					items.add(clientItem);
				}

				return items;
			}

			// Runs on the event thread. It installs the model and enables the combo only while
			// mining is ticked, then restores the saved clientId.
			public void finished()
			{
				Vector<IdNameItem> clients = (Vector<IdNameItem>) get();
				minigClientsComboBoxModel = new SortedComboBoxModel(clients);

				miningClientsComboBox.setModel(minigClientsComboBoxModel);
				miningClientsComboBox.setEnabled(miningSelectionCb.isSelected());

				// The saved client is selected with the listener detached. Otherwise
				// actionPerformed would run its client branch, whose resetDefaultValue call zeroes
				// agentType and the other saved ids before the chain can restore them. The id is
				// zeroed once matched, so a later reload starts blank.
				if (clients != null && miningData.clientId != 0)
				{
					for (IdNameItem client : clients)
					{
						if (client.getId() == miningData.clientId)
						{
							miningClientsComboBox.removeActionListener(MiningInfoSelectionPanel.this);
							miningClientsComboBox.setSelectedItem(client);
							miningData.clientId = 0;
							miningClientsComboBox.addActionListener(MiningInfoSelectionPanel.this);
							break;
						}
					}

					// When a restored client is selected, the agent load is started here directly,
					// doing the work the suppressed event would have done.
					if (miningClientsComboBox.getSelectedItem() != null)
					{
						loadAgents((IdNameItem) miningClientsComboBox.getSelectedItem());
					}
				}
				else
				{
					// With no saved client, nothing is preselected and the progress text goes back
					// to the option name.
					miningClientsComboBox.setSelectedIndex(-1);
					miningSelectionCb.setText(miningData.optionName);
				}
			}
		};
		loadWorker.start();
	}

	/**
	 * Builds the agent list by asking the client's tree node for a child for each app id from
	 * getAppList. Each existing child becomes one agent item carrying the child's id and its
	 * toString as name. The client node is resolved on the calling thread before the worker
	 * starts.
	 */
	private void loadAgents(final IdNameItem clientItem)
    {
		miningSelectionCb.setText(StringBank.Processing.getI18n() + " >  " + StringBank.Agents.getI18n());
		ClientsNode cn = ClientsNode.instance(context);
		final ClientNode clientNode = cn.getClientForId(clientItem.getId());

		SwingWorker loadWorker = new SwingWorker()
		{
			public Vector<IdNameItem> construct()
			{
				Iterator iter = getAppList().iterator();

				Vector<IdNameItem> agentsVector = new Vector<IdNameItem>();
				while (iter.hasNext())
				{
					// The list holds Integers, so this cast unboxes each app id for getAgents.
					int appType = (Integer) iter.next();
					Vector<IdNameItem> temp;
					if ((temp = getAgents(clientNode, appType)) != null
					        && temp.size() > 0)
						agentsVector.addAll(temp);
				}
				return agentsVector;
			}

			public void finished()
			{
				Vector<IdNameItem> agents = (Vector<IdNameItem>) get();
				minigAgentsComboBoxModel = new SortedComboBoxModel(agents);

				miningAgentsComboBox.setModel(minigAgentsComboBoxModel);

				// Restores the saved agentType with the listener detached, for the same reason as
				// the client restore. It then branches on what the agent supports (instances,
				// backup sets, or neither), following the same branch as the agent case in
				// actionPerformed.
				if (agents != null && agents.size() > 0 && miningData.agentType != 0)
				{
					for (IdNameItem agent : agents)
					{
						if (agent.getId() == miningData.agentType)
						{
							miningAgentsComboBox.removeActionListener(MiningInfoSelectionPanel.this);
							miningAgentsComboBox.setSelectedItem(agent);
							miningAgentsComboBox.addActionListener(MiningInfoSelectionPanel.this);
							miningData.agentType = 0;
							break;
						}
					}

					if (miningAgentsComboBox.getSelectedItem() != null)
					{
						int appId = ((IdNameItem) miningAgentsComboBox.getSelectedItem()).getId();
						if (Utilities.isInstanceSupported(context, appId))
						{
							instancePanel.setVisible(true);

							// For SQL, the backup set row is hidden unless the agent is app id
							// 106, because SQL instances lead straight to subclients in
							// loadInstances.finished.
							if (miningData.minableType != MiningData.SQLSERVER
							        || appId == 106)
							{
								backupSetPanel.setVisible(true);
							}
							else
							{
								backupSetPanel.setVisible(false);
							}
							loadInstances(clientNode.getId(),
							        ((IdNameItem) miningAgentsComboBox.getSelectedItem()).getId());
						}
						else if (Utilities.isBackupsetSupported(((IdNameItem) miningAgentsComboBox.getSelectedItem()).getId()))
						{
							// Agents with backup sets but no instances load the BackupSetNode
							// list, whose restore continues synchronously into subclients.
							populateBackupSetsForMining(clientNode, ((IdNameItem) miningAgentsComboBox.getSelectedItem()).getId());
							instancePanel.setVisible(false);
						}
						else
						{
							backupSetPanel.setVisible(false);
							instancePanel.setVisible(false);
							// Agents with neither level list their subclients directly.
							loadMinigSubClients(clientNode, ((IdNameItem) miningAgentsComboBox.getSelectedItem()).getId(), false);
						}
					}else {
						miningSelectionCb.setText(miningData.optionName);
					}
				}
				else
				{
					miningAgentsComboBox.setSelectedIndex(-1);
					miningSelectionCb.setText(miningData.optionName);
				}

				// Set only here, after the agent load, so ticking the mining checkbox again reuses
				// the loaded client list instead of refetching it.
				isMiningClientsPopulated = true;

				miningAgentsComboBox.setEnabled(miningSelectionCb.isSelected());
			}
		};
		loadWorker.start();
	}

	/**
	 * Lists the instances of one agent on one client through the service. The client node is
	 * resolved up front so the finished handler can pass it to the next loader.
	 */
	private void loadInstances(final int clientId, final int appId)
    {
		miningSelectionCb.setText(StringBank.Processing.getI18n() + " >  " + StringBank.INSTANCE.getI18n());
		ClientsNode cn = ClientsNode.instance(context);
		final ClientNode clientNode = cn.getClientForId(clientId);

		SwingWorker loadWorker = new SwingWorker()
		{
			public Object construct()
			{
				Vector<IdNameItem> instances = new Vector<IdNameItem>();
				SelfAppIdItem[] instanceApp = service.getInstances(clientId, appId);

				if (instanceApp != null && instanceApp.length > 0)
				{
					for (int cc = 0; cc < instanceApp.length; cc++)
					{
						IdNameItem instanceItem = new IdNameItem();
						instanceItem.setId(instanceApp[cc].getInstanceId());
						instanceItem.setName(instanceApp[cc].getName());
						instances.add(instanceItem);
					}
				}
				return instances;
			}

			public void finished()
			{
				Vector<IdNameItem> instances = (Vector<IdNameItem>) get();

				minigInstanceComboBoxModel = new SortedComboBoxModel(instances);
				miningInstanceComboBox.setModel(minigInstanceComboBoxModel);
				// Restores the saved instanceId with the listener detached. SQL agents other than
				// app id 106 continue to subclients under the instance, and all others continue to
				// backup sets under it. The agent id is read back from the agents combo, whose
				// selection is what loadInstances was called with.
				if (instances != null && instances.size() > 0 && miningData.instanceId != 0)
				{
					for (IdNameItem instance : instances)
					{
						if (instance.getId() == miningData.instanceId)
						{
							miningInstanceComboBox.removeActionListener(MiningInfoSelectionPanel.this);
							miningInstanceComboBox.setSelectedItem(instance);

							if (miningData.minableType == MiningData.SQLSERVER && appId != 106)
							{
								loadMinigSubClients(clientNode, ((IdNameItem) miningAgentsComboBox.getSelectedItem()).getId(), miningData.instanceId, false);
							}
							else
							{
								// miningData.instanceId is passed by value here, before it is
								// zeroed a few lines below.
								populateBackupSetsForMining(clientNode, appId, miningData.instanceId);
							}
							miningInstanceComboBox.addActionListener(MiningInfoSelectionPanel.this);
							miningData.instanceId = 0;
							break;
						}
					}
				}
				else
				{
					// This path is also taken when instances were found but no instance was saved.
					miningInstanceComboBox.setSelectedIndex(-1);
					miningSelectionCb.setText(miningData.optionName);
				}

				miningInstanceComboBox.setEnabled(miningSelectionCb.isSelected());

			}
		};
		loadWorker.start();
	}

	/**
	 * Lists the subclients of an agent that has no instance or backup set level, through
	 * ClientsUtil on the worker thread.
	 */
	private void loadMinigSubClients(final ClientNode clientNode, final int appId, boolean showBoolean)
    {

		miningSelectionCb.setText(StringBank.Processing.getI18n() + " >  " + StringBank.SUBCLIENTS.getI18n());
		SwingWorker loadWorker = new SwingWorker()
		{
			public Object construct()
			{
				Vector<IdNameItem> subclients = new Vector<IdNameItem>();

				Vector<IdNameItem> temp;
				if ((temp = ClientsUtil.getInstance(context).getMinableSubClients(clientNode, appId)) != null
				        && temp.size() > 0)
					subclients.addAll(temp);

				return subclients;
			}

			public void finished()
			{
				Vector<IdNameItem> subclients = (Vector<IdNameItem>) get();

				minigSubclientscomboBoxModel = new SortedComboBoxModel(subclients);

				miningSubclientsComboBox.setModel(minigSubclientscomboBoxModel);

				// A matched saved subclient ends the restore: resetDefaultValue zeroes every saved
				// id. The subclient combo has no listener, so no detaching is needed around
				// setSelectedItem.
				if (subclients != null && subclients.size() > 0 && miningData.subclientId != 0)
				{
					boolean isSelected = false;
					for (IdNameItem subclient : subclients)
					{
						if (subclient.getId() == miningData.subclientId)
						{
							miningSubclientsComboBox.setSelectedItem(subclient);
							isSelected = true;
							resetDefaultValue();
							break;
						}
					}
					setNoSelection(miningSubclientsComboBox, isSelected);
				}
				else
				{
					miningSubclientsComboBox.setSelectedIndex(-1);
					miningSelectionCb.setText(miningData.optionName);
				}

				miningSubclientsComboBox.setEnabled(miningSelectionCb.isSelected());

				isMiningAgentsPopulated = true;
				miningSelectionCb.setText(miningData.optionName);
			}
		};
		loadWorker.start();
	}

	/**
	 * Clears the combo only when the saved subclient id matched nothing, so an unmatched id leaves
	 * the combo blank.
	 */
	private void setNoSelection(SComboBox cb, boolean isSelected)
    {
		if (!isSelected)
			cb.setSelectedIndex(-1);
	}

	/**
	 * Like the three-argument version, but lists the subclients under one instance; it is used for
	 * SQL agents other than app id 106. It also syncs the enabled state of the SQL credential
	 * fields with the main checkbox once the list is in.
	 */
	private void loadMinigSubClients(final ClientNode clientNode, final int appId, final int instanceId, boolean showBoolean)
    {

		miningSelectionCb.setText(StringBank.Processing.getI18n() + " >  " + StringBank.SUBCLIENTS.getI18n());

		SwingWorker loadWorker = new SwingWorker()
		{
			public Object construct()
			{
				Vector<IdNameItem> subclients = new Vector<IdNameItem>();
				Vector<IdNameItem> temp;
				if ((temp = ClientsUtil.getInstance(context).getMinableSubClientsFromInstance(clientNode, appId, instanceId)) != null
				        && temp.size() > 0)
					subclients.addAll(temp);
				return subclients;
			}

			public void finished()
			{
				Vector<IdNameItem> subclients = (Vector<IdNameItem>) get();
				minigSubclientscomboBoxModel = new SortedComboBoxModel(subclients);
				miningSubclientsComboBox.setModel(minigSubclientscomboBoxModel);
				if (subclients != null && subclients.size() > 0 && miningData.subclientId != 0)
				{
					boolean isSelected = false;
					for (IdNameItem subclient : subclients)
					{
						if (subclient.getId() == miningData.subclientId)
						{
							miningSubclientsComboBox.setSelectedItem(subclient);
							isSelected = true;
							resetDefaultValue();
							break;
						}
					}
					setNoSelection(miningSubclientsComboBox, isSelected);
				}
				else
				{
					miningSubclientsComboBox.setSelectedIndex(-1);
					miningSelectionCb.setText(miningData.optionName);
				}

				miningSubclientsComboBox.setEnabled(miningSelectionCb.isSelected());
				
				if(miningData.minableType == MiningData.SQLSERVER){
					sqlInstanceNameTf.setEnabled(miningSelectionCb.isSelected());
					sqlUserNameTf.setEnabled(miningSelectionCb.isSelected());
					sqlPasswordTf.setEnabled(miningSelectionCb.isSelected());
				}

				isMiningAgentsPopulated = true;
				miningSelectionCb.setText(miningData.optionName);
			}
		};
		loadWorker.start();
	}

	/**
	 * Sends a GetClientsForPackage request for application id 54 to the server through
	 * XMLServerObject. It skips the panel's own client (selfClientId) and wraps each remaining
	 * client as a SelfAppIdItem, whose getClientId is later stored as proxyClientId.
	 */
	private void loadMinigProxyClients()
    {
		miningSelectionCb.setText(StringBank.Processing.getI18n() + " >  " + StringBank.ProxyClient.getI18n());
		if (service == null)
		{
			DataService dataService = DataService.getInstance(this.context);
			service = dataService.getDataService(2, 0);
		}

		SwingWorker loadWorker = new SwingWorker()
		{
			public Object construct()
			{

				GetClientsForPackage getAppTypes = new GetClientsForPackage();
				IDAEntity idaEntity = new IDAEntity();
				idaEntity.set_type_(EntityType.APPTYPE_ENTITY);
				idaEntity.setApplicationId(54);
				getAppTypes.setAppType(idaEntity);
				GetClientsForPackage response = null;
				try
				{
					// A RemoteException is only printed, so response stays null and an empty list
					// is returned.
					response = (GetClientsForPackage) XMLServerObject.getInstance(context).requestSPFromServer(getAppTypes);
				}
				catch (RemoteException e)
				{
					e.printStackTrace();

				}

				Vector<SelfAppIdItem> clients = new Vector<SelfAppIdItem>();

				if (response != null)
				{
					// getClients is cast through a raw List to the expected element type.
					List<ClientEntity> clientEntities = (List<ClientEntity>) (List) response.getClients();

					for (ClientEntity clientEntity : clientEntities)
					{
						if (clientEntity.getClientId() != miningData.selfClientId)
						{
							SelfAppIdItem proxyClientNodeInfo = new SelfAppIdItem(context, clientEntity.getClientId(),
							        54, 0, 0, 0,
							        new IdNameItem(clientEntity.getClientId(), clientEntity.getClientName()),
							        ICVSecuredObject.Capability.SEC_FULL_CAPABILITIES);

							clients.add(proxyClientNodeInfo);
						}
					}
				}

				return clients;
			}

			public void finished()
			{
				Vector<SelfAppIdItem> clients = (Vector<SelfAppIdItem>) get();

				minigProxyClientscomboBoxModel = new SortedComboBoxModel(clients);
				miningProxyClientsComboBox.setModel(minigProxyClientscomboBoxModel);

				// Restores the saved proxyClientId. The proxy combo has no listener, so no
				// detaching is needed, and the id is zeroed once matched.
				if (clients != null && miningData.proxyClientId != 0)
				{
					for (SelfAppIdItem client : clients)
					{
						if (client.getClientId() == miningData.proxyClientId)
						{
							miningProxyClientsComboBox.setSelectedItem(client);
							miningData.proxyClientId = 0;
							break;
						}
					}
				}
				else
				{
					// Selection is cleared only when the list is non-empty; an empty model is left
					// as it is.
					if (clients != null && clients.size() > 0)
						miningProxyClientsComboBox.setSelectedIndex(-1);
					miningSelectionCb.setText(miningData.optionName);
				}
				isMiningProxyClientsPopulated = true;
				miningProxyClientsComboBox.setEnabled(true);
				miningSelectionCb.setText(miningData.optionName);
			}
		};
		loadWorker.start();
	}

	/**
	 * Loads backup sets for an agent without instances as BackupSetNode tree nodes from
	 * ClientsUtil. Because these items are BackupSetNode rather than IdNameItem, actionPerformed
	 * and update test the item type to pick the matching subclient loader and id.
	 */
	private void populateBackupSetsForMining(final ClientNode clientNode, final int appId)
    {
		miningSelectionCb.setText(StringBank.Processing.getI18n() + " >  " + StringBank.BACKUP_SET.getI18n());

		SwingWorker loadWorker = new SwingWorker()
		{
			public Object construct()
			{

				Vector<BackupSetNode> backupsets = new Vector<BackupSetNode>();
				Vector<BackupSetNode> temp = ClientsUtil.getInstance(context).getMinableBackupSets(context, clientNode, appId);
				if (temp != null && temp.size() > 0)
					backupsets.addAll(temp);

				return backupsets;
			}

			public void finished()
			{
				Vector<BackupSetNode> backupsets = (Vector<BackupSetNode>) get();
				minigBackupSetcomboBoxModel = new SortedComboBoxModel(backupsets);
				miningBackupSetComboBox.setModel(minigBackupSetcomboBoxModel);

				// The restore here calls the BackupSetNode subclient loader, which runs
				// synchronously on this thread. The subclient list is therefore complete before
				// the listener is re-attached. backupSetId is zeroed before that call.
				if (backupsets != null && backupsets.size() > 0 && miningData.backupSetId != 0)
				{
					for (BackupSetNode backupset : backupsets)
					{
						if (backupset.getId() == miningData.backupSetId)
						{
							miningBackupSetComboBox.removeActionListener(MiningInfoSelectionPanel.this);
							miningBackupSetComboBox.setSelectedItem(backupset);
							miningData.backupSetId = 0;
							populateSubClientsForMining((BackupSetNode) miningBackupSetComboBox.getSelectedItem());
							miningBackupSetComboBox.addActionListener(MiningInfoSelectionPanel.this);
							break;
						}
					}
				}
				else
				{
					miningBackupSetComboBox.setSelectedIndex(-1);
					miningSelectionCb.setText(miningData.optionName);
				}

				miningBackupSetComboBox.setEnabled(miningSelectionCb.isSelected());

			}
		};
		loadWorker.start();
	}

	/**
	 * Loads the backup sets under one instance through the service as plain IdNameItems carrying
	 * the backup set id and name. A later selection is then routed to the four-argument subclient
	 * loader.
	 */
	private void populateBackupSetsForMining(final ClientNode clientNode, final int appId, final int instanceId)
	{
		miningSelectionCb.setText(StringBank.Processing.getI18n() + " >  " + StringBank.BACKUP_SET.getI18n());

		SwingWorker loadWorker = new SwingWorker()
		{
			public Vector<IdNameItem> construct()
			{

				Vector<IdNameItem> backupsets = new Vector<IdNameItem>();
				SelfAppIdItem[] backupSetApp = service.getBackupSets(clientNode.getId(), appId, instanceId, false);
				if (backupSetApp != null && backupSetApp.length > 0)
				{
					for (int cc = 0; cc < backupSetApp.length; cc++)
					{
						IdNameItem backupSetItem = new IdNameItem();
						backupSetItem.setId(backupSetApp[cc].getBackupsetId());
						backupSetItem.setName(backupSetApp[cc].getName());
						backupsets.add(backupSetItem);
					}
				}
				return backupsets;
			}

			public void finished()
			{
				Vector<IdNameItem> backupsets = (Vector<IdNameItem>) get();
				minigBackupSetcomboBoxModel = new SortedComboBoxModel(backupsets);
				miningBackupSetComboBox.setModel(minigBackupSetcomboBoxModel);
				if (backupsets != null && backupsets.size() > 0 && miningData.backupSetId != 0)
				{
					for (IdNameItem backupset : backupsets)
					{
						if (backupset.getId() == miningData.backupSetId)
						{
							miningBackupSetComboBox.removeActionListener(MiningInfoSelectionPanel.this);
							miningBackupSetComboBox.setSelectedItem(backupset);

							// The saved backupSetId is passed by value before it is zeroed, and
							// the subclient load it starts runs asynchronously.
							populateSubClientsForMining(clientNode.getId(),
							        appId, instanceId, miningData.backupSetId);

							miningData.backupSetId = 0;
							miningBackupSetComboBox.addActionListener(MiningInfoSelectionPanel.this);
							break;
						}
					}
				}
				else
				{
					miningBackupSetComboBox.setSelectedIndex(-1);
					miningSelectionCb.setText(miningData.optionName);
				}

				miningBackupSetComboBox.setEnabled(miningSelectionCb.isSelected());

			}
		};
		loadWorker.start();
	}

	/**
	 * Unlike the other loaders, this runs directly on the calling thread, reading the child nodes
	 * of the backup set. It enables the subclient combo after loading whatever the checkbox state
	 * is.
	 */
	private void populateSubClientsForMining(final BackupSetNode backupSetNode)
    {

		miningSelectionCb.setText(StringBank.Processing.getI18n() + " >  " + StringBank.SUBCLIENTS.getI18n());

		Vector<IdNameItem> subclients = new Vector<IdNameItem>();
		Vector<IdNameItem> temp;
		if ((temp = getSubclients(backupSetNode)) != null
		        && temp.size() > 0)
			subclients.addAll(temp);

		minigSubclientscomboBoxModel = new SortedComboBoxModel(subclients);
		miningSubclientsComboBox.setModel(minigSubclientscomboBoxModel);

		if (subclients != null && subclients.size() > 0 && miningData.subclientId != 0)
		{
			boolean isSelected = false;
			for (IdNameItem subclient : subclients)
			{
				if (subclient.getId() == miningData.subclientId)
				{
					miningSubclientsComboBox.setSelectedItem(subclient);
					isSelected = true;
					resetDefaultValue();
					break;
				}
			}
			setNoSelection(miningSubclientsComboBox, isSelected);
		}
		else
		{
			miningSubclientsComboBox.setSelectedIndex(-1);
			miningSelectionCb.setText(miningData.optionName);
		}

		miningSelectionCb.setText(miningData.optionName);
		miningSubclientsComboBox.setEnabled(true);
	}

	/**
	 * Lists the subclients under one client, agent, instance and backup set through the service,
	 * and syncs the SQL credential fields with the main checkbox when done.
	 */
	private void populateSubClientsForMining(final int clientId, final int appId, final int instanceId, final int backupsetId)
	{
		miningSelectionCb.setText(StringBank.Processing.getI18n() + " >  " + StringBank.SUBCLIENTS.getI18n());

		SwingWorker loadWorker = new SwingWorker()
		{
			public Vector<IdNameItem> construct()
			{
				Vector<IdNameItem> subclients = new Vector<IdNameItem>();
				SelfAppIdItem[] subClientApp = null;
				subClientApp = service.getSubclients(clientId, appId, instanceId, backupsetId, true);
				if (subClientApp != null && subClientApp.length > 0)
				{
					for (int cc = 0; cc < subClientApp.length; cc++)
					{
						IdNameItem subClientItem = new IdNameItem();
						subClientItem.setId(subClientApp[cc].getSubclientId());
						subClientItem.setName(subClientApp[cc].getName());
						subclients.add(subClientItem);
					}
				}
				return subclients;
			}

			public void finished()
			{
				Vector<IdNameItem> subclients = (Vector<IdNameItem>) get();
				minigSubclientscomboBoxModel = new SortedComboBoxModel(subclients);

				miningSubclientsComboBox.setModel(minigSubclientscomboBoxModel);

				if (subclients != null && subclients.size() > 0 && miningData.subclientId != 0)
				{
					boolean isSelected = false;
					for (IdNameItem subclient : subclients)
					{
						if (subclient.getId() == miningData.subclientId)
						{
							miningSubclientsComboBox.setSelectedItem(subclient);
							isSelected = true;
							resetDefaultValue();
							break;
						}
					}
					setNoSelection(miningSubclientsComboBox, isSelected);
				}
				else
				{
					miningSubclientsComboBox.setSelectedIndex(-1);
					miningSelectionCb.setText(miningData.optionName);
				}

				miningSubclientsComboBox.setEnabled(miningSelectionCb.isSelected());

				isMiningAgentsPopulated = true;
				miningSelectionCb.setText(miningData.optionName);
				
				if(miningData.minableType == MiningData.SQLSERVER){
					sqlInstanceNameTf.setEnabled(miningSelectionCb.isSelected());
					sqlUserNameTf.setEnabled(miningSelectionCb.isSelected());
					sqlPasswordTf.setEnabled(miningSelectionCb.isSelected());
				}
			}
		};
		loadWorker.start();
	}

	/**
	 * Populates the node on demand when it reports no rows, then keeps only SubClientNode children
	 * as id/name items; other child kinds are skipped.
	 */
	private Vector<IdNameItem> getSubclients(BackupSetNode node)
    {
		Vector<IdNameItem> subClientsItems = new Vector<IdNameItem>();
		if (node.getRowCount() <= 0)
			node.populate();
		for (int item = 0; item < node.getRowCount(); ++item)
		{

			CommNetTreeNode bItem = node.getLogicalChildAt(item);
			if ((Object) bItem instanceof SubClientNode)
			{
				IdNameItem bsItem = new IdNameItem();
				bsItem.setId(((SubClientNode) (Object) bItem).getId());
				bsItem.setName(((SubClientNode) (Object) bItem).getName());
				subClientsItems.add(bsItem);
			}
		}
		return subClientsItems;
	}

	/**
	 * Returns the app ids of the group matching minableType, with 106 appended for every type. For
	 * example, FSDM yields the FileSystemIDA ids followed by 106, and a type matching none of the
	 * three yields just [106].
	 */
	private List<Integer> getAppList()
    {
		List<Integer> applist = new ArrayList<Integer>();
		if (miningData.minableType == MiningData.EXCHANGEDB)
		{
			applist.addAll(AppTypes.APPGRP_XchangeDB.getApptypeIds());
		}else if (miningData.minableType == MiningData.FSDM){
			applist.addAll(AppTypes.APPGRP_FileSystemIDA.getApptypeIds());
		}else if (miningData.minableType == MiningData.SQLSERVER){
			applist.addAll(AppTypes.APPGRP_SQL_POLICY.getApptypeIds());
		}
		applist.add(106);
		return applist;
	}

	/**
	 * Sets every field except the main checkbox, which callers manage themselves. The SQL fields
	 * are touched only for the SQL type, since they are null otherwise.
	 */
	private void enableComponents(boolean isEnabled)
    {
		miningClientsComboBox.setEnabled(isEnabled);
		miningAgentsComboBox.setEnabled(isEnabled);
		miningInstanceComboBox.setEnabled(isEnabled);
		miningBackupSetComboBox.setEnabled(isEnabled);
		miningSubclientsComboBox.setEnabled(isEnabled);
		this.miningProxySelectionCb.setEnabled(isEnabled);
		miningProxyClientsComboBox.setEnabled(isEnabled);
		if(miningData.minableType == MiningData.SQLSERVER){
			sqlInstanceNameTf.setEnabled(isEnabled);
			sqlUserNameTf.setEnabled(isEnabled);
			sqlPasswordTf.setEnabled(isEnabled);
		}
	}

	/**
	 * Clears the visible selections and unticks the proxy box. The ids saved in MiningData are
	 * left as they are.
	 */
	private void setDefaultToBlank()
    {
		miningClientsComboBox.setSelectedIndex(-1);
		miningAgentsComboBox.setSelectedIndex(-1);
		miningInstanceComboBox.setSelectedIndex(-1);
		miningBackupSetComboBox.setSelectedIndex(-1);
		miningSubclientsComboBox.setSelectedIndex(-1);
		miningProxyClientsComboBox.setSelectedIndex(-1);
		this.miningProxySelectionCb.setSelected(false);
	}

	/**
	 * Dispatches on the event source. Each combo branch clears the levels below it and calls
	 * resetDefaultValue, so no loader reselects an old saved id, then starts the loader for the
	 * next level.
	 */
	public void actionPerformed(ActionEvent e)
    {
		if (e.getSource() == miningInstanceComboBox)
		{

			if (miningInstanceComboBox.getSelectedItem() != null)
			{
				miningBackupSetComboBox.setSelectedIndex(-1);
				miningSubclientsComboBox.setSelectedIndex(-1);
				resetDefaultValue();
				// Reads the client and agent selections, which are expected to be set whenever an
				// instance is chosen, since the instance list is built from them.
				int clientId = ((IdNameItem) miningClientsComboBox.getSelectedItem()).getId();
				int appId = ((IdNameItem) miningAgentsComboBox.getSelectedItem()).getId();
				int instanceId = ((IdNameItem) miningInstanceComboBox.getSelectedItem()).getId();
				
				ClientsNode cn = ClientsNode.instance(context);
				ClientNode clientNode = cn.getClientForId(clientId);

				if (miningData.minableType == MiningData.SQLSERVER && appId != 106)
				{
					// The subclient combo stays disabled until the four-argument loader's finished
					// handler re-enables it from the checkbox state.
					miningSubclientsComboBox.setEnabled(false);
					loadMinigSubClients(clientNode, appId, instanceId, false);
				}
				else
				{
					this.populateBackupSetsForMining(clientNode, appId, ((IdNameItem) miningInstanceComboBox.getSelectedItem()).getId());
				}

			}
		}
		else if (e.getSource() == miningBackupSetComboBox)
		{

			if (miningBackupSetComboBox.getSelectedItem() != null)
			{
				miningSubclientsComboBox.setSelectedIndex(-1);
				resetDefaultValue();
				// The item type reveals which loader produced the backup set list: a BackupSetNode
				// means the synchronous tree-based path, an IdNameItem means the instance-based
				// service path.
				if (miningBackupSetComboBox.getSelectedItem() instanceof BackupSetNode)
				{
					populateSubClientsForMining((BackupSetNode) miningBackupSetComboBox.getSelectedItem());
				}
				else
				{
					populateSubClientsForMining(((IdNameItem) miningClientsComboBox.getSelectedItem()).getId(),
							((IdNameItem) miningAgentsComboBox.getSelectedItem()).getId(),
							((IdNameItem) miningInstanceComboBox.getSelectedItem()).getId(),
							((IdNameItem) miningBackupSetComboBox.getSelectedItem()).getId());
				}

			}
		}
		else if (e.getSource() == miningAgentsComboBox)
		{
			// Requires both a client and an agent. Clearing the agent selection programmatically
			// fires this branch with a null agent, which then does nothing.
			if (miningClientsComboBox.getSelectedItem() != null
			        && miningAgentsComboBox.getSelectedItem() != null)
			{
				resetDefaultValue();
				miningInstanceComboBox.setSelectedIndex(-1);
				miningBackupSetComboBox.setSelectedIndex(-1);
				miningSubclientsComboBox.setSelectedIndex(-1);

				ClientsNode cn = ClientsNode.instance(context);
				ClientNode clientNode = cn.getClientForId(((IdNameItem) miningClientsComboBox.getSelectedItem()).getId());
				int appId = ((IdNameItem) miningAgentsComboBox.getSelectedItem()).getId();

				if (Utilities.isInstanceSupported(context, appId))
				{
					if (miningData.minableType != MiningData.SQLSERVER || appId == 106)
					{
						instancePanel.setVisible(true);
						backupSetPanel.setVisible(true);
					}
					else
					{
						backupSetPanel.setVisible(false);
					}

					this.loadInstances(clientNode.getId(), ((IdNameItem) miningAgentsComboBox.getSelectedItem()).getId());

				}
				else if (Utilities.isBackupsetSupported(((IdNameItem) miningAgentsComboBox.getSelectedItem()).getId()))
				{
					this.populateBackupSetsForMining(clientNode, ((IdNameItem) miningAgentsComboBox.getSelectedItem()).getId());
					instancePanel.setVisible(false);
				}
				else
				{
					backupSetPanel.setVisible(false);
					instancePanel.setVisible(false);
					this.loadMinigSubClients(clientNode, ((IdNameItem) miningAgentsComboBox.getSelectedItem()).getId(), false);
				}
			}

		}
		else if (e.getSource() == miningClientsComboBox)
		{
			// The lower combos are cleared and disabled until loadAgents and its follow-up loads
			// enable them again from the checkbox state.
			if (miningClientsComboBox.getSelectedItem() != null)
			{
				miningAgentsComboBox.setSelectedIndex(-1);
				miningInstanceComboBox.setSelectedIndex(-1);
				miningBackupSetComboBox.setSelectedIndex(-1);
				miningSubclientsComboBox.setSelectedIndex(-1);

				miningAgentsComboBox.setEnabled(false);
				miningInstanceComboBox.setEnabled(false);
				miningBackupSetComboBox.setEnabled(false);
				miningSubclientsComboBox.setEnabled(false);

				miningSelectionCb.setText(StringBank.Processing.getI18n());
				resetDefaultValue();
				this.loadAgents((IdNameItem) miningClientsComboBox.getSelectedItem());
			}

		}
		else if (e.getSource() == miningSelectionCb)
		{
			// Ticking asks for confirmation first. A refusal unticks the box and returns early, so
			// neither the proxy checkbox nor the listener sees a change.
			if (miningSelectionCb.isSelected())
			{
				boolean isConfirmed = showMiningWarningMessage();
				if (isConfirmed)
				{
					// The first confirmed tick fetches the clients. Later ticks reuse the existing
					// model.
					if (!isMiningClientsPopulated)
					{
						this.loadMinigClients();
					}
					else
					{
						// When clients are already loaded but none is selected, only the client
						// combo is re-enabled. The listener is detached so clearing the selection
						// starts no load, and the lower levels stay disabled until a client is
						// picked.
						if (miningClientsComboBox.getSelectedItem() == null && miningClientsComboBox.getModel().getSize() > 0)
						{
							miningClientsComboBox.removeActionListener(this);
							miningClientsComboBox.setSelectedIndex(-1);
							miningClientsComboBox.setEnabled(true);
							miningClientsComboBox.addActionListener(this);
						}
					}
				}
				else
				{
					miningSelectionCb.setSelected(false);
					return;
				}
			}
			else
			{
				// Unticking blanks everything with the client listener detached. The other combos
				// still fire, but each of their branches ignores a null selection.
				miningClientsComboBox.removeActionListener(this);
				this.setDefaultToBlank();
				enableComponents(miningSelectionCb.isSelected());
				miningClientsComboBox.addActionListener(this);
			}

			this.miningProxySelectionCb.setEnabled(miningSelectionCb.isSelected());
			// The parent is told the new state after every handled change of the mining checkbox.
			miningSelectionListener.notifyParent(miningSelectionCb.isSelected());
		}
		else if (e.getSource() == miningProxySelectionCb)
		{
			// The first tick loads the proxy clients. Later ticks preselect the first item when
			// the list is non-empty, and unticking clears the selection.
			if (miningProxySelectionCb.isSelected())
			{
				if (!isMiningProxyClientsPopulated)
				{
					loadMinigProxyClients();
				}
				else
				{
					if (miningProxyClientsComboBox.getModel().getSize() > 0)
						miningProxyClientsComboBox.setSelectedIndex(0);
				}
			}
			else
			{
				miningProxyClientsComboBox.setSelectedIndex(-1);
				
			}
			 miningProxyClientsComboBox.setEnabled(miningProxySelectionCb.isSelected());
		}
    }

	/**
	 * Returns false only when the dialog returns option 1; any other return value counts as
	 * confirmation.
	 */
	private boolean showMiningWarningMessage()
    {
		String message = StringBank.MININIG_WARNING_MESSGAE.getI18n();
		int option = Utilities.showConfirmMessage(message, StringBank.WARNING.getI18n(), 3, 0);

		if (option == 1)
		{
			return false;
		}
		return true;
	}

	/**
	 * Returns null when the client node has no child for this app type. Otherwise it returns a
	 * one-item vector holding the child's id and its toString.
	 */
	private Vector<IdNameItem> getAgents(ClientNode clientNode, int appType)
    {
		Vector<IdNameItem> agents = new Vector<IdNameItem>();
		CommNetTreeNode node = clientNode.getChildOfId(appType);
		if (node == null)
			return null;

		IdNameItem ii = new IdNameItem();
		ii.setId(node.getId());
		ii.setName(node.toString());
		agents.add(ii);

		return agents;
	}

	/**
	 * Copies the current selections into MiningData. A level with no selection keeps whatever
	 * MiningData already holds, which after resetDefaultValue is 0.
	 */
	public void update()
    {

		if (miningClientsComboBox != null
		        && miningClientsComboBox.getSelectedItem() != null)
		{
			IdNameItem client = (IdNameItem) miningClientsComboBox.getSelectedItem();

			miningData.clientId = client.getId();

		}

		if (miningSubclientsComboBox != null
		        && miningSubclientsComboBox.getSelectedItem() != null)
		{
			IdNameItem client = (IdNameItem) miningSubclientsComboBox.getSelectedItem();
			miningData.subclientId = client.getId();
		}
		if (miningBackupSetComboBox != null
		        && miningBackupSetComboBox.getSelectedItem() != null)
		{
			if(miningBackupSetComboBox.getSelectedItem() instanceof BackupSetNode){
				BackupSetNode client = (BackupSetNode) miningBackupSetComboBox.getSelectedItem();
				// A BackupSetNode with no positive backup set id falls back to its node id. For
				// example, getBackupSetId 0 and getId 12 store 12, while getBackupSetId 7 stores
				// 7.
				miningData.backupSetId = client.getBackupSetId() <=0 ? client.getId() : client.getBackupSetId();
			}else
			{			
				IdNameItem client = (IdNameItem) miningBackupSetComboBox.getSelectedItem();
				miningData.backupSetId = client.getId();
			}
		}
		
		if (miningInstanceComboBox != null
		        && miningInstanceComboBox.getSelectedItem() != null)
		{
			IdNameItem client = (IdNameItem) miningInstanceComboBox.getSelectedItem();
			miningData.instanceId = client.getId();
		}
		if (miningProxyClientsComboBox != null
		        && miningProxyClientsComboBox.getSelectedItem() != null)
		{
			// Proxy items are always SelfAppIdItems built by loadMinigProxyClients, so this cast
			// matches that model.
			SelfAppIdItem client = (SelfAppIdItem) miningProxyClientsComboBox.getSelectedItem();
			miningData.proxyClientId = client.getClientId();
		}

		miningData.isMiningSelected = this.miningSelectionCb.isSelected();
		miningData.isProxySelected = this.miningProxySelectionCb.isSelected();
		if(miningData.minableType == MiningData.SQLSERVER){
			miningData.sqlInstanceName = sqlInstanceNameTf.getText();
			miningData.userNameForSql = sqlUserNameTf.getText();
			// The password is copied out of the char array into a String in MiningData.
			miningData.passwordForSql = String.valueOf(sqlPasswordTf.getPassword());	
		}

	}
	/**
	 * Zeroes every saved selection id except proxyClientId and selfClientId, so no later finished
	 * handler reselects an old choice. It is called on each user change of a level, and when a
	 * subclient restore completes, which ends the restore chain.
	 */
	private void resetDefaultValue(){
		miningData.subclientId = 0;
		miningData.backupSetId = 0;
		miningData.instanceId = 0; 
		miningData.clientId = 0;
		miningData.agentType =0;
	}

	/**
	 * Mutable holder shared between the panel and its listener. An id of 0 means nothing saved,
	 * which is why every restore first checks for a non-zero id.
	 */
	public static class MiningData
    {

		/**
		 * Values for minableType; they choose the app group in getAppList, which client query
		 * runs, and whether the SQL fields exist.
		 */
		public static int EXCHANGEDB = 1;
		public static int FSDM = 2;
		public static int SQLSERVER = 3;

		public int clientId;
		/**
		 * The panel's own client: added to the FSDM client list and excluded from the proxy client
		 * list.
		 */
		public int selfClientId;
		public int selfappId;
		public int agentType;
		public int instanceId;
		public int backupSetId;
		public int subclientId;
		public int proxyClientId;

		public int minableType;
		// selected to show in options
		public boolean isMiningSelected;
		public boolean isProxySelected;

		/**
		 * Header text of the main checkbox, restored after each progress message; the two labels
		 * name the client and subclient rows.
		 */
		public String optionName = StringBank.snapMiningOptions.getI18n();
		public String optionClientNameLabel = StringBank.CLIENTS.getI18n();
		public String optionSubClientNameLabel = StringBank.SUBCLIENTS.getI18n();
		
		public String sqlInstanceName;
		public String userNameForSql;
		public String passwordForSql;
    }

	/**
	 * Shows an error for the first failing check and returns false. The SQL fields are checked
	 * only for the SQL type with mining ticked, and checkPassword lets the caller skip the
	 * password check. A proxy client is required when the selected agent is app id 106 or the
	 * proxy box is ticked.
	 */
	public boolean isUserInputValid(boolean checkPassword){
		if(miningData.minableType == MiningData.SQLSERVER && miningSelectionCb.isSelected()){
			String instanceName = sqlInstanceNameTf.getText();
			if(instanceName == null || instanceName.length() == 0){
				Utilities.showErrorMessage(StringBank.sqlinstance_missing.getI18n());
				return false;
			}
				
			String userName = sqlUserNameTf.getText();
			if(userName == null || userName.length() == 0){
				Utilities.showErrorMessage(StringBank.username_missing.getI18n());
				return false;
			}
			
			if(checkPassword){
				char [] password = sqlPasswordTf.getPassword();
				if(password == null || password.length == 0 ){
					Utilities.showErrorMessage(StringBank.password_missing.getI18n());
					return false;
				}								
			}					
		}	
		
		if (((miningAgentsComboBox.getSelectedItem() != null && 
				((IdNameItem)miningAgentsComboBox.getSelectedItem()).getId() == 106) ||
				(miningProxySelectionCb != null && miningProxySelectionCb.isSelected())) &&
				miningProxyClientsComboBox != null && miningProxyClientsComboBox.getSelectedItem() == null){
			
			Utilities.showErrorMessage(StringBank.ProxyNamecannotbeBlank.getI18n());
			return false;								
		}
		
		return true;	
	}

}
