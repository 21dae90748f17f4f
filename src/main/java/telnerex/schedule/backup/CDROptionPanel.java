/*
 * Builds the replication-options panel of a backup task, bound to the task's CDR options, and
 * keeps the move-to-tape check box and the backup-details button consistent with the destination
 * host and replication set. The constructor resolves the destination client, creates the bound
 * controls, then lays out one of two panels: a recovery-point-type panel when the task names a
 * recovery point type and is not a policy, otherwise a panel with the create-recovery-point option
 * and the backup type choices. Listeners are attached only after layout. Toggling tape then checks
 * the destination's file system and the replication set's consistency-point setting before
 * enabling the details button.
 */
package telnerex.schedule.backup;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.filerepl.ReplicationSetData;
import telnerex.ida.workstation.WorkstationStringBank;
import telnerex.msgs.TMMsg.CDRBkpOption;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.CDRBackupDialog;
import telnerex.treenode.ClientsNode;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class CDROptionPanel
		extends BindingPanel
		implements CDRBkpOption.Fields, ActionListener,ItemListener {
	/**
	 * Task whose backup options this panel edits; its CDR options are the binding model handed to
	 * the superclass.
	 */
	private CVTask backupTask;
	/**
	 * Client looked up from the replication set's destination host id; may be null if no child
	 * node has that id.
	 */
	private ClientNode destinationClient;

	private JRadioButton quickrecoveryRd;
	private JRadioButton consistencyRecoveryPtRd;
	private JButton uiEnterBackupDetailsBt;
	private JCheckBox uiCreateRPCb;
	private JCheckBox uiBackupToTape;
	private JRadioButton uiIncrementalSyncRb;
	private JRadioButton uiFullSyncRb;
	private JRadioButton uiDataVerificationRb;

	
	/**
	 * Both warnings are resolved once, when the class loads; the second is later formatted with
	 * the destination machine name.
	 */
	private static final String BACKUP_CONSISTENCY_POINTS_TO_TAPE_OPTION_MISSING_WARNING = BackupStringBank.ida_filerepl_CreateConsistencyPointDialog_key13 .getI18n();
	private static final String UNAVAILABLE_FILE_SYSTEM_ON_DESTINATION_WARNING = BackupStringBank.ida_filerepl_CreateConsistencyPointDialog_key12.getI18n();
	
	public CDROptionPanel(CVTask backupTask)
	{
		super(backupTask.getBackupOpts().getCdrOptions());
		this.backupTask = backupTask;
		// Runs before initComponents so destinationClient is ready for the tape checks; needs
		// backupTask assigned above.
		loadDestinationClient();
		initComponents();
		layoutUI();

		
		// Added after layoutUI, so selection and enabling done while building the panels does not
		// reach these handlers.
		uiEnterBackupDetailsBt.addActionListener(this);
		uiBackupToTape.addItemListener(this);
	}

	public void actionPerformed(ActionEvent ae)
	{
		actionEnterBackupDetails();
	}
	
	public void itemStateChanged(ItemEvent ie)
	{
		actionMoveToTapeSelectionChanged();
	}
	
	private void actionEnterBackupDetails()
	{
		CDRBackupDialog.showDialog(backupTask);
	}
	
	/**
	 * Policies skip all checks, so the button keeps whatever state it had. The option is read from
	 * the task's CDR options, not from the check box.
	 */
	protected void actionMoveToTapeSelectionChanged()
	{
		
		CVTask task = backupTask;
		if (task.isPolicy())
		{
			return;
		}
		
		if (task.getBackupOpts().getCdrOptions().getMoveConsistencyPointToTape())
		{
			ReplicationSetData rsData = BackupTaskUtil.getCDRReplicationSetData(backupTask);
			// If the destination has no file system, the tape box is cleared and the button
			// disabled, even when the replication set would allow consistency points.
			if (!doesDestinationHostHaveFileSystem())
			{
				showWarningForUnavailableFileSystemOnDestinationHost(destinationClient.getName());
				uiEnterBackupDetailsBt.setEnabled(false);
				// Clearing the box fires this listener again; on that pass the else branch
				// disables the button.
				uiBackupToTape.setSelected(false);
				return;
			}
			
			// A missing replication set counts the same as one that does not back up consistency
			// points.
			if (rsData == null || !rsData.isBackupConsistencyPoints())
			{
				showWarningForBackupToTapeOptionMissing();
				uiEnterBackupDetailsBt.setEnabled(false);
				uiBackupToTape.setSelected(false);
				return;
			}
			
			uiEnterBackupDetailsBt.setEnabled(true);
		}
		else
		{
			uiEnterBackupDetailsBt.setEnabled(false);
		}
	}
	private	void initComponents()
	{
		// Both radio buttons share the cdrRecoveryPointType property, each with its own
		// TaskOperationType value.
		consistencyRecoveryPtRd = createRadioButton("cdrRecoveryPointType",TaskOperationType.CONSISTENTCY_POINT_CREATION);
		quickrecoveryRd = createRadioButton("cdrRecoveryPointType",TaskOperationType.RECOVERY_POINT_CREATION);
		uiCreateRPCb = createCheckBox("createRecoveryPoint");
		uiBackupToTape =createCheckBox("moveConsistencyPointToTape");
		uiEnterBackupDetailsBt = new JButton(StringBank.ENTER_BACKUP_DETAILS.getI18n());
		// The three sync-type buttons share this group, so only one can be selected at a time.
		final ButtonGroup bg = new ButtonGroup();
		uiFullSyncRb = UIFactory.createRadioButton(model.getModel("full"), bg, getLabel("full"));
		uiIncrementalSyncRb = UIFactory.createRadioButton(model.getModel("incremental"), bg, getLabel("incremental"));
		uiDataVerificationRb = UIFactory.createRadioButton(model.getModel("dataVerificationOnly"), bg, getLabel("dataVerificationOnly"));
		// Starts the details button in step with the tape box's initial selection.
		uiEnterBackupDetailsBt.setEnabled(uiBackupToTape.isSelected());
		uiCreateRPCb.addItemListener(new ItemListener() {
            public void itemStateChanged(final ItemEvent e) {
                // Runs only while the tape box is visible; turning create-recovery-point on or off
                // always clears tape and disables the details button, and tape stays enabled only
                // while create-recovery-point is selected.
                if (uiBackupToTape.isVisible()) {
                    uiBackupToTape.setEnabled(uiCreateRPCb.isSelected());
                    uiEnterBackupDetailsBt.setEnabled(false);
                    uiBackupToTape.setSelected(false);
                }
            }});
	}
	private JPanel createRecoveryPointTypePanel() {
		JPanel cdrBackupOptionsPanel = new JPanel(new GridBagLayout());
		JPanel recoveryPointType = new JPanel(new GridBagLayout());
		// For DDR sources the consistency-point choice is omitted and quick recovery is forced,
		// with incremental off and create recovery point on.
		if (!BackupTaskUtil.isDDR(backupTask.getContext(), backupTask.getSourceAppId())) {
			LayoutUtils.addRowWithoutInsets(recoveryPointType, null,
					consistencyRecoveryPtRd, true);
		}else{
			quickrecoveryRd.setSelected(true);
			backupTask.getBackupOpts().getCdrOptions().setIncremental(false);
			backupTask.getBackupOpts().getCdrOptions()
					.setCreateRecoveryPoint(true);
		}
		LayoutUtils.addRowWithoutInsets(recoveryPointType, null,
				quickrecoveryRd, true);
		recoveryPointType.setBorder(BorderFactory
				.createTitledBorder(BackupStringBank.Recovery_Point_Type
						.getI18n()));
		LayoutUtils.addRow(cdrBackupOptionsPanel, recoveryPointType);

		// Horizontal glue pushes the details button to the right edge of the row, away from the
		// tape check box.
		Box hb = new Box(BoxLayout.X_AXIS);
		hb.add(uiBackupToTape);
		hb.add(Box.createHorizontalGlue());
		hb.add(uiEnterBackupDetailsBt);

		LayoutUtils.addRowWithoutInsets(cdrBackupOptionsPanel, null, hb, true);

		return cdrBackupOptionsPanel;
	}

	

	private JPanel createWBADDRBackupPanel() {
		JPanel ddrBackupPanel = new JPanel(new GridBagLayout());

		// Holds the result of hideCreateRecoveryPointOption and is only used as the second
		// condition for showing the tape row.
		boolean isAllowCreateRPFieldonRepsetNode = BackupTaskUtil.hideCreateRecoveryPointOption(backupTask);
		
		
		boolean isAllowRecoveryPointOptiononRepsetNode = (!isWorkstationAgent() && BackupTaskUtil.isAllowRecoveryPointSetonRepsetNode(backupTask)) ? true : false;
		
		if (isAllowRecoveryPointOptiononRepsetNode) {
			GridbagHelper.addCheckBox(ddrBackupPanel, uiCreateRPCb);
			uiBackupToTape.setEnabled(uiCreateRPCb.isSelected());
		}
		// Resets the recovery point type to NONE on every call, so a later layoutUI pass would
		// choose this panel again.
		backupTask.getBackupOpts().getCdrOptions().setCdrRecoveryPointType(TaskOperationType.NONE);		
		
		// The tape row appears only when both flags hold; otherwise the tape box and details
		// button are never placed.
		if (isAllowRecoveryPointOptiononRepsetNode && isAllowCreateRPFieldonRepsetNode) {						

			Box hb = new Box(BoxLayout.X_AXIS);
		
			hb.add(uiBackupToTape);
			hb.add(Box.createHorizontalGlue());
			hb.add(uiEnterBackupDetailsBt);

			GridbagHelper.addPanel(ddrBackupPanel, hb);
		}

		JPanel backupTypePanel = new JPanel(new GridBagLayout());
		backupTypePanel.setBorder(BorderFactory
				.createTitledBorder(WorkstationStringBank.Backup_Type.getI18n()));

		GridbagHelper.addComponentsVertically(backupTypePanel, new JComponent[]{ 
				uiFullSyncRb,uiIncrementalSyncRb, uiDataVerificationRb}, 5);
		// Groups as (A and B) or C: the data-verification choice is hidden when the context is not
		// a sub-context of 107 and the source is not SDR, or when is90OrMoreRecentClient is false
		// for the group's client.
		if(!(backupTask.getAppGroupContext().isSubContextOf(Integer.valueOf(107))) && !BackupTaskUtil.isSDR(getContext(), backupTask.getSourceAppId())
				|| !ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(backupTask.getAppGroupContext().getEntity().getClientId())){
				uiDataVerificationRb.setVisible(false);
			}

		GridbagHelper.addPanel(ddrBackupPanel, backupTypePanel);
		
		
		return ddrBackupPanel;
	}

	private void layoutUI() {
		// Clearing first lets this method rebuild the panel from scratch.
		this.removeAll();
		JPanel northpanel = new JPanel(new GridBagLayout());

		// The outer titled border is shown only for a new, non-policy task.
		if (!(backupTask.isEditing() || backupTask.isPolicy())) {
			northpanel.setBorder(BorderFactory
					.createTitledBorder(BackupStringBank.REPLICATION_OPTIONS
							.getI18n()));
		}

		TaskOperationType cdrRecoveryPointType = backupTask.getBackupOpts().getCdrOptions().getCdrRecoveryPointType();
		// Example: a type of NONE, a null type, or any policy task gives false and selects the WBA
		// DDR panel.
		boolean isRecoveryPointTypeSpecified = (cdrRecoveryPointType != null) && (cdrRecoveryPointType != TaskOperationType.NONE) && (!backupTask.isPolicy());
		
		if (isRecoveryPointTypeSpecified)
		{
			LayoutUtils.addRow(northpanel, createRecoveryPointTypePanel());			
		}
		else
		{
			LayoutUtils.addRow(northpanel, createWBADDRBackupPanel());
		}
		
		LayoutUtils.addRow(this, northpanel);

		LayoutUtils.fillRemaining(this);
	}

	public void showWarningForBackupToTapeOptionMissing()
	{
		Utilities.showWarningMessage(this, BACKUP_CONSISTENCY_POINTS_TO_TAPE_OPTION_MISSING_WARNING);
	}

	public void loadDestinationClient() {
		ReplicationSetData rsData = BackupTaskUtil
				.getCDRReplicationSetData(backupTask);
		// Used as the client id when the task has no CDR replication set data.
		int destClientId = 2;
		if (rsData != null)
			destClientId = rsData.getDestinationHostId();
		// Casts through Object because getChildOfId's declared type is not ClientNode; the node is
		// populated only when found.
		destinationClient = (ClientNode) (Object) ClientsNode.instance(getContext()).getChildOfId(destClientId);

		if (destinationClient != null)
			destinationClient.populate();
	}

	public boolean doesDestinationHostHaveFileSystem()
	{
		// Positive file system application id means the destination has a file system; zero or
		// negative means none.
		return (destinationClient.getFileSysAppId() > 0);
	}

	public void showWarningForUnavailableFileSystemOnDestinationHost(String DestinationMachineName)
	{
		Utilities.showWarningMessage(this, MessageFormat.format(UNAVAILABLE_FILE_SYSTEM_ON_DESTINATION_WARNING, DestinationMachineName) );
	}
	
	public IContext getContext() {
		return backupTask.getContext();
	}
	private boolean isWorkstationAgent(){
		
		// Compares the entity's application id to 107, the same constant checked in the
		// data-verification condition.
		if(backupTask.getAppGroupContext().getEntity().getApplicationId(false).intValue() == 107)
		{
			return true;
		}
		else
		{
			return false;
		}		
	}
}
