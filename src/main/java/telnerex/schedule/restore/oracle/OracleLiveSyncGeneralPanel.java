/*
 * Builds the general tab for an Oracle live-sync restore on top of the generic database live-sync
 * panel, adding a standby-mode checkbox, a stream-count field and Oracle-specific destination
 * filtering. init binds the checkbox and the stream field to the task's Oracle restore options,
 * capping the field by the source instance's storage policy. initLayout and initBottomPanelLayout
 * then place the controls. updateStreams later runs on the Swing event thread: for a pseudo RAC
 * destination it hides the single stream field and swaps in a per-instance Stream tab.
 * updateDataWithUserInput copies that tab's counts into the shared OracleRestoreOptionsData.
 */
package telnerex.schedule.restore.oracle;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.value.AbstractValueModel;

import telnerex.client.ClientNode;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.component.LayoutUtils;
import telnerex.net.IdNameItem;
import telnerex.cte.util.EnumUtil;
import telnerex.ida.oracle.OApplicationNode;
import telnerex.ida.oracle.OInstanceNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.net.GUIMessage;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.oraclerac.RACInstanceStreamPanel;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ItemListener;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class OracleLiveSyncGeneralPanel extends DbLiveSyncGeneralPanel implements
		ItemListener {
	private OracleRestoreOptionsHelper helper;

	private JCheckBox restoreStandbyModeRb;

	private OracleRestoreOptionsData data;

	/**
	 * Set when updateStreams adds a Stream tab, or from outside through the setter; while it is
	 * null, updateDataWithUserInput leaves data untouched.
	 */
	private RACInstanceStreamPanel rACInstanceStreamPanel;

	/**
	 * Spacer appended after the inherited layout; showOrHideStreamField keeps it visible exactly
	 * when the stream label is hidden.
	 */
	protected JPanel streamSpace = new JPanel();

	public OracleLiveSyncGeneralPanel(CVTask task,
			OracleRestoreOptionsData data, OracleRestoreOptionsHelper helper,
			TaskDialog dialog) {
		super(task, dialog, false);
		// Both fields are assigned before init and initLayout run, so the overridden methods those
		// calls reach find them set.
		this.helper = helper;
		this.data = data;
		init();
		initLayout();
	}

	/**
	 * Returns whether the destination client is marked as pseudo RAC.
	 * 
	 * @return true if the destination client is a pseudo RAC client
	 */
	private boolean isDestinationRac() {
		// The destination is read from the task's restore options here, while updateStreams reads
		// it from destCombo.
		ClientEntity destClient = task.getRestoreOptions().getDestination()
				.getDestClient();
		// A client id of zero or less counts as not RAC without a tree lookup.
		if (destClient.getClientId() <= 0)
			return false;

		ClientNode cn = (ClientNode) ClientsNode.instance(getContext())
				.getChildOfId(destClient.getClientId());
		if (cn == null)
			return false;

		return cn.isClientMarkedPsuedoRac();

	}

	@Override
	public void updateStreams() {
		// Deferred to the event thread, so the combo selections are read after pending UI events
		// are handled.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				ClientEntity ce = (ClientEntity) destCombo.getSelectedItem();
				if (ce == null)
					return;

				ClientNode cn = (ClientNode) ClientsNode
						.instance(getContext()).getChildOfId(ce.getClientId());
				if (cn == null)
					return;

				// A pseudo RAC destination disables the single stream field, because its streams
				// are set per instance on the RAC tab.
				streamLb.setEnabled(!cn.isClientMarkedPsuedoRac());
				if (streamTf != null)
					streamTf.setEnabled(!cn.isClientMarkedPsuedoRac());
				showOrHideStreamField();

				if (taskDialog != null) {
					// removing any existing RAC stream panel
					int index = taskDialog.getTabbedPane().indexOfTab(
							EnumUtil.getI18n(OracleRestoreTaskPanelFactory.STREAM));
					// Any existing Stream tab is removed first, so repeated calls leave at most
					// one such tab.
					if (index >= 0) {
						taskDialog.getTabbedPane().removeTabAt(index);
					}
				}

				// even if RAC destination is auto created, we have to check whether
				// client has been configured with RAC, we have to add rac stream
				// panel
				if (cn.isClientMarkedPsuedoRac() && instCombo.getSelectedIndex()!=-1) // Auto-Created RAC-Alone Client or Auto-Created RAC installed
				{
					OInstanceNode node = null;

					// we have to get instance node from client node
					if (instCombo.getSelectedItem() instanceof InstanceEntity) {
						String destInstName = ((InstanceEntity) instCombo
								.getSelectedItem()).getInstanceName();
						node = getInstanceNode(cn, destInstName);
					} else {
						node = getInstanceNode(cn, data.getSourceAppIdItem()
								.getInstanceName()); // in case default instance
						// combo select none
					}

					if (taskDialog != null) {
						// The new panel is also stored in the field, so updateDataWithUserInput
						// reads the tab currently shown; 50 matches the cap used for the single
						// stream field.
						taskDialog.getTabbedPane().addTab(
								EnumUtil.getI18n(OracleRestoreTaskPanelFactory.STREAM),
								rACInstanceStreamPanel = new RACInstanceStreamPanel(
										data, task, node, new LinkedHashMap(), 50));
					}
				}

			}
		});
	}

	public void setRACInstanceStreamPanel(
			RACInstanceStreamPanel rACInstanceStreamPanel) {
		this.rACInstanceStreamPanel = rACInstanceStreamPanel;
	}

	/**
	 * Populates the client node and its Oracle application node, then scans the application's
	 * children for the OInstanceNode whose instance name equals instName, case-sensitively.
	 * Returns null when an argument is null or nothing matches.
	 */
	private OInstanceNode getInstanceNode(ClientNode node, String instName) {
		// we have to get instance node from client node
		if (node == null || instName == null)
			return null;

		node.populate();
		OApplicationNode an = (OApplicationNode) node
				.getChildOfClass(OApplicationNode.class);
		an.populate();
		
		OInstanceNode instnode = (OInstanceNode) an.getChildAt(0);
		for (CommNetTreeNode instNode:(List<CommNetTreeNode>)an.getChildrens())
		{
			if (instNode instanceof OInstanceNode)
			{
				if(((OInstanceNode)instNode).GetinstanceEntity().getInstanceName().equals(instName))
				{
					return (OInstanceNode)instNode;
				}
			}
		}
		return null;
	}

	@Override
	protected void initBottomPanelLayout() {
		JPanel c = new JPanel();
		c.setLayout(new GridBagLayout());
		c.setBorder(BorderFactory.createTitledBorder(RestoreStringBank.Baseline_For_Sync
				.getI18n()));

		bottomPanel.setLayout(new GridBagLayout());
		bottomPanel.setBorder(BorderFactory
				.createTitledBorder(RestoreStringBank.Live_Sync_Options
						.getI18n()));

		LayoutUtils.addRow(c, useLastFullBackupRb, true);
		useLastFullBackupNote1.setText(RestoreStringBank.Job_Id_Backup_Time
				.getI18n());
		LayoutUtils.fillRemaining(c, runNewFullBackupRb);
		
		// For source application id 61 the baseline box is built but not added, so only the stream
		// row appears.
		if (task.getSourceAppId().getApplicationId() != 61) {
			LayoutUtils.addRow(bottomPanel, c, true);
		}
		// Fixes the label width at 150 pixels and keeps its natural height, so the stream field
		// lines up.
		streamLb.setPreferredSize(new Dimension(150, (int) streamLb
				.getPreferredSize().getHeight()));
		LayoutUtils.addRow(bottomPanel, streamLb, streamTf, false);
		// Applies the initial visibility for the destination already in the task.
		showOrHideStreamField();
		LayoutUtils.fillRemaining(bottomPanel);

		// strings
		useLastFullBackupRb.setText(RestoreStringBank.Use_Most_Recent_Full_Backup
				.getI18n());
		runNewFullBackupRb.setText(RestoreStringBank.Run_A_New_Full_Backup
				.getI18n());
		restoreStandbyModeRb
				.setText(RestoreStringBank.Restore_Destination_In_Standby_Mode
						.getI18n());
	}

	@Override
	protected void initLayout() {
		super.initLayout();
		LayoutUtils.fillRemaining(this, streamSpace);
	}

	private void showOrHideStreamField() {
		boolean isRAC = isDestinationRac();
		// For example, a pseudo RAC destination hides the label and the field and shows
		// streamSpace in their place.
		streamLb.setVisible(!isRAC);
		streamTf.setVisible(!isRAC);
		streamSpace.setVisible(!streamLb.isVisible());
	}

	@Override
	public void init() {
		super.init();
		// The checkbox is bound to the restoreInStandby property of the live-sync options and
		// starts unchecked.
		PresentationModel pm = new PresentationModel(task.getRestoreOptions()
				.getOracleOpt().getLiveSyncOpt());
		restoreStandbyModeRb = UIFactory
				.createCheckBox(
						pm.getModel("restoreInStandby"),
						RestoreStringBank.Restore_Destination_In_Standby_Mode
								.getI18n());
		restoreStandbyModeRb.setSelected(false);

		AbstractValueModel vm = new PresentationModel(task.getRestoreOptions()
				.getOracleOpt())
				.getModel("restoreStream");

		int allowedStreamsCount = 0;
		int maxAllowed = -1;

		// The upper limit comes from the source instance's command-line storage policy: its device
		// node is populated and its stream count read.
		InstanceInformation instInfo = OracleRestoreOptionsHelper
				.getInstanceInformation(getContext(), task.getSourceAppId()
						.getClientId(), task.getSourceAppId()
						.getApplicationId(), task.getSourceAppId()
						.getInstanceId());
		if (instInfo != null) {
			int storagePolicyId = instInfo.getOracleInstance()
					.getOracleStorageDevice().getCommandLineStoragePolicy()
					.getStoragePolicyId();
			DeviceNode dn = (DeviceNode) DevicesNode.instance(getContext())
					.getChildOfId(storagePolicyId);
			if (dn != null) {
				dn.populate();
				allowedStreamsCount = dn.getNoOfStreams();
			}
		}

		// For example, a policy with 8 streams gives a range of 1 to 8, one with 120 gives 1 to
		// 50, and a missing instance, device or count gives 1 to 50.
		if (allowedStreamsCount > 0)
			maxAllowed = (allowedStreamsCount < 50) ? allowedStreamsCount : 50;
		else
			maxAllowed = 50;

		streamTf = UIFactory.createNumericTF(vm, 1, maxAllowed);
	}

	@Override
	public void updateDataWithUserInput() {
		// Only the RAC tab needs copying; the single stream field writes straight to restoreStream
		// through its binding.
		if (rACInstanceStreamPanel != null) {
			data.setRestoreInstanceStreams(rACInstanceStreamPanel
					.getInstanceStreamCounts());
		}
	}

	/**
	 * @see telnerex.schedule.restore.oracle.DbLiveSyncGeneralPanel#getRestoreClients(int,
	 *      int, java.lang.String, int)
	 */
	@Override
	protected Vector getRestoreClients(int programId, int jobInitiatorId,
			String operationId, int flags) {
		// Keeps only IdNameItem entries from the helper's list whose client has the same OS type
		// as the source client. With jobInitiatorId 80, every IdNameItem entry is kept; entries of
		// other types are always dropped.
		Vector source = helper.getRestoreClients(programId, jobInitiatorId,
				operationId, false, flags);
		Vector destClient = new Vector();

		int sourceJobInitiatorId = ClientsNode.instance(getContext())
				.getClientForId(
						task.getSourceAppId().getClientId()).getOSType();

		for (Object obj : source) {
			if (obj instanceof IdNameItem) {
				if (jobInitiatorId == 80
						|| GUIMessage.isSourceandDestinationOSSame(
								sourceJobInitiatorId,
								ClientsNode.instance(getContext())
										.getClientForId(
												((IdNameItem) obj).getId())
										.getOSType())) {
					destClient.add(obj);
				}
			}
		}
		return destClient;
	}

}
