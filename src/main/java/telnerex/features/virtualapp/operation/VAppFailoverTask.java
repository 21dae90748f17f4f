/*
 * Shows the dialogs for a virtual app's disaster-recovery operations and turns the user's choice
 * into a task request. execute picks a FailoverCtx for the chosen operation and opens
 * FailoverConfirmationDlg, or opens the schedule dialog, or starts or stops monitoring directly.
 * The confirmation dialog lists the app's replications with an eligibility icon and a reason for
 * each. Once the user types the confirmation text, it sends a DR orchestration task built by
 * createDRTask, or passes the eligible rows to the failback action. The outer fields isFailback,
 * replicationList, selectedApp and task are shared with both inner dialogs.
 */
package telnerex.features.virtualapp.operation;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.PDialog;
import telnerex.features.FeatureStringBank;
import telnerex.features.virtualapp.VAppHelper;
import telnerex.features.virtualapp.VAppLibrary;
import telnerex.features.virtualapp.VAppLibrary.FailoverCtx;
import telnerex.features.virtualapp.VAppLibrary.IVAppTask;
import telnerex.features.virtualapp.VAppLibrary.VAppTaskOperation;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Api.AutoFailoverAction;
import telnerex.msgs.Api.VirtualApp;
import telnerex.msgs.App.VSAFailoverStatus;
import telnerex.msgs.App.VSAReplicationInfo;
import telnerex.msgs.App.VSAReplicationStatus;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.WorkflowEntity;
import telnerex.msgs.Ida.VMOpReq;
import telnerex.msgs.TMMsg.DROrchestrationOption;
import telnerex.msgs.TMMsg.DROrchestrationType;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.VMOperationType;
import telnerex.msgs.TMMsg.VMProvisioningOption;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.CommonTaskUtil;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.TreenodeStringBank;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.SpinnerNumberModel;
import javax.swing.table.DefaultTableCellRenderer;

public class VAppFailoverTask implements IVAppTask {

	/**
	 * Holds the CVTask most recently built by createTask or createDRTask; each call replaces it.
	 */
	CVTask task;
	VirtualApp selectedApp;
	FailoverCtx ctx;
	IContext context;
	/**
	 * Set to true by execute for FAILBACK before the dialog is created, and never reset. It
	 * switches both the reason column and eligibilityCheck to the failback rules.
	 */
	boolean isFailback = false;
	/**
	 * When non-null, the confirmation dialog shows this list instead of fetching the replications
	 * through VAppHelper.
	 */
	List<VSAReplicationInfo> replicationList;

	public void setReplicationList(List<VSAReplicationInfo> replicationList) {
		this.replicationList = replicationList;
	}
	
	public List<VSAReplicationInfo> getReplicationList(List<VSAReplicationInfo> list) {
		return replicationList;
	}

	public IContext getContext() {
		return context;
	}

	public VAppFailoverTask(VirtualApp app, IContext context) {
		this.selectedApp = app;
		this.context = context;
	}

	/**
	 * fCtx stays null for every branch that sets cancel, so the confirmation dialog only opens for
	 * planned, unplanned, test boot and failback, each with its own context.
	 */
	@Override
	public void execute(VAppTaskOperation operation) {
		FailoverCtx fCtx = null;

		boolean cancel = false;

		switch (operation) {
		case SCHEDULE:
			cancel = true;
			FailoverSchedOptionDlg failoverSchedDlg = new FailoverSchedOptionDlg();
			failoverSchedDlg.setVisible(true);
			break;
		case JOB_INITIATION:
			cancel = true;
			break;
		case PLANNED_FAILOVER:
			fCtx = VAppLibrary.getPlannedFailoverCtx();
			break;
		case UNPLANNED_FAILOVER:
			fCtx = VAppLibrary.getUnPlannedFailoverCtx();
			break;
		case FAILOVER_TESTBOOTVM:
			fCtx = VAppLibrary.getTestBootVMCtx();
			break;
		case FAILBACK:
			fCtx = VAppLibrary.getFailbackCtx();
			isFailback = true;
			break;
		case START_MONITORING:
			cancel = true;
			VAppHelper.autoFailoverAction(AutoFailoverAction.START, selectedApp);
			break;
		case STOP_MONITORING:
			cancel = true;
			VAppHelper.autoFailoverAction(AutoFailoverAction.STOP, selectedApp);
			break;
		default:
			cancel = true;
			break;
		}
		// SCHEDULE, JOB_INITIATION, START_MONITORING, STOP_MONITORING and any other operation end
		// here without confirmation.
		if (!cancel)
			new FailoverConfirmationDlg(null, fCtx).setVisible(true);
	}

	/**
	 * Modal dialog that shows eligibility per replication and, after typed confirmation, starts
	 * the operation that fContext describes.
	 */
	public final class FailoverConfirmationDlg extends PDialog {

		NTable table;
		CVTableModel tableModel;
		FailoverCtx fContext;
		JSpinner keepVMOnDelaySpinner;

		/**
		 * These flags and the OK button become true or enabled only as a side effect of
		 * eligibilityCheck. That call comes from the eligibility renderer while rows are painted,
		 * and from the failback loop.
		 */
		boolean allowFailover = false;
		boolean allowFailback = false;
		List<VSAReplicationInfo> vmList;

		public FailoverConfirmationDlg(IContext context, FailoverCtx fContext) {
			super(context, BaseFrame.instance(), FeatureStringBank.Failover_Confirmation.getI18n(), true);
			
			// OK stays disabled until at least one row passes eligibilityCheck.
			okButton.setEnabled(false);

			Rectangle r = this.getBounds();
			// Moves the dialog 200 left and 300 up from its default bounds and fixes its size at
			// 530 by 550.
			setBounds(r.x - 200, r.y - 300, 530, 550);

			setupTable();

			// Assigned after setupTable. eligibilityCheck reads fContext only when a row is
			// painted or OK is pressed, and both happen after the constructor returns.
			this.fContext = fContext;

			JPanel bottomPanel = new JPanel(new BorderLayout());
			bottomPanel.add(table);

			// Minutes to keep the test boot VM on: starts at 2, ranges over 0 to 60, in steps of
			// 1. It is created for every operation but added to the panel only for TEST_BOOT.
			keepVMOnDelaySpinner = new JSpinner(new SpinnerNumberModel(new Integer(2), // initial 
																						// value
					new Integer(0), // min
					new Integer(60), // max
					new Integer(1))); // step
			String tabHeading = getTabHeading(fContext);
			JPanel mainPanel = new JPanel(new GridBagLayout());
			if (fContext.getOpType() == VMOperationType.TEST_BOOT) {
				addComponentsInTwoColumns(mainPanel, new JLabel(FeatureStringBank.TIME_TESTBOOT_KEEPVM_ON.getI18n()),
						keepVMOnDelaySpinner);
			}
			LayoutUtils.addRow(mainPanel, bottomPanel);
			JScrollPane jScrollPane3 = new JScrollPane(mainPanel);
			tabbedPane.add(tabHeading, jScrollPane3);
		}

		/**
		 * Returns null when fContext is null or its type is not one of the four handled cases.
		 */
		private String getTabHeading(FailoverCtx fContext) {
			String tabHeading = null;
			if (fContext != null) {
				switch (fContext.getOpType()) {
				case PLANNED_FAILOVER:
					tabHeading = IdaStringBank.Planned_Failover.getI18n();
					break;
				case UNPLANNED_FAILOVER:
					tabHeading = IdaStringBank.Unplanned_Failover.getI18n();
					break;
				case TEST_BOOT:
					tabHeading = IdaStringBank.Test_Boot_VM.getI18n();
					break;
				case RESTORE_VM:
					tabHeading = IdaStringBank.Failback.getI18n();
				default:
					break;
				}
			}
			return tabHeading;
		}

		public Icon getEligibilityIcon(boolean isEligible) {
			if (isEligible)
				return ImageManager.getInstance().getIcon("suceedJobIcon");
			else
				return ImageManager.getInstance().getIcon("criticalIcon");
		}

		private void setupTable() {
			// Its display value is the VSAReplicationInfo itself, so the custom renderer on column
			// 2 can compute the icon from the whole record.
			CVColumn<VSAReplicationInfo> replicationCheckColumn = new CVColumn<VSAReplicationInfo>(
					FeatureStringBank.Failover_Elibigility.getI18n(), 1, JLabel.class) {

				@Override
				public Object getDisplayValue(VSAReplicationInfo item) {
					return item;
				}
			};

			CVColumn<VSAReplicationInfo> checkIconColumn = new CVColumn<VSAReplicationInfo>(UTF8String.emptyString, 1,
					Boolean.class) {

				@Override
				public Object getDisplayValue(VSAReplicationInfo item) {
					return eligibilityCheck(item);
				}
			};

			CVColumn<VSAReplicationInfo> sourceColumn = new CVColumn<VSAReplicationInfo>(
					IdaStringBank.VSAReplication_sourceName.getI18n(), 30, String.class) {

				@Override
				public Object getDisplayValue(VSAReplicationInfo item) {
					return item.getSourceName();
				}
			};

			CVColumn<VSAReplicationInfo> destinationColumn = new CVColumn<VSAReplicationInfo>(
					IdaStringBank.VSAReplication_destinationName.getI18n(), 30, String.class) {

				@Override
				public Object getDisplayValue(VSAReplicationInfo item) {
					return item.getDestinationName();
				}
			};

			// The reason text is derived here independently of VAppLibrary's checks, so the icon
			// and the reason come from separate rules. An empty string means no objection was
			// found.
			CVColumn<VSAReplicationInfo> reasonColumn = new CVColumn<VSAReplicationInfo>(
					FeatureStringBank.Failover_Reason.getI18n(), 30, String.class) {

				@Override
				public Object getDisplayValue(VSAReplicationInfo item) {
					String reason = UTF8String.emptyString;

					if (isFailback) {
						// If Replication status is not FAILOVER COMPLETED or
						// FAILBACK FAILED incorrect task can be scheduled
						if ((item.getFailoverStatus() == VSAFailoverStatus.VSAREP_FAILOVER_COMPLETE)
								|| (item.getFailoverStatus() == VSAFailoverStatus.VSAREP_FAILBACK_FAILED)) {

						} else {
							reason = "Failover status is " + EnumUtil.getI18n(item.getFailoverStatus());
						}
					} else {
						// In case of Special replications, check for failover
						// status and sync status
						if ((item.getFailoverStatus() == VSAFailoverStatus.VSAREP_NONE)
								|| (item.getFailoverStatus() == VSAFailoverStatus.VSAREP_FAILOVER_FAILED)
								|| (item.getFailoverStatus() == VSAFailoverStatus.VSAREP_FAILBACK_COMPLETE)) {
							// Example: a replication with failover status NONE and sync status
							// COMPLETE gets an empty reason if it has a destination GUID; with
							// sync status FAILED it gets "Sync status is" followed by that status.
							if ((item.getStatus() == VSAReplicationStatus.VSAREP_COMPLETE)
									|| (item.getStatus() == VSAReplicationStatus.VSAREP_PENDING)) {
								if (item.getDestinationGuid().isEmpty())
									reason = "Destination GUIDs not found ";
							} else {
								reason = "Sync status is " + EnumUtil.getI18n(item.getStatus());
							}

						} else {
							reason = "Failover status is " + EnumUtil.getI18n(item.getFailoverStatus());
						}
					}

					return reason;
				}
			};

			// The order here fixes the column indices: source 0, destination 1, eligibility 2,
			// reason 3. The width and renderer settings below rely on index 2.
			java.util.List<CVColumn<VSAReplicationInfo>> columns = new ArrayList<CVColumn<VSAReplicationInfo>>();
			columns.add(sourceColumn);
			columns.add(destinationColumn);
			columns.add(replicationCheckColumn);
			columns.add(reasonColumn);

			tableModel = new CVTableModel<VSAReplicationInfo>(columns) {
				private static final long serialVersionUID = 1L;

				public boolean isCellEditable(int row, int column) {
					return false;
				}
			};

			// If both the preset list and the fetched list are null, the table stays empty, no row
			// is checked, and OK stays disabled.
			vmList = replicationList != null ? replicationList
					: VAppHelper.getReplicationInfoList(getContext(), selectedApp);
			if (vmList != null)
				tableModel.setDatas(vmList);

			table = new NTable(tableModel);
			table.setSorting(false);
			table.getActualTable().setRowSelectionAllowed(false);
			// Pins the eligibility icon column at 50 pixels.
			table.getActualTable().getColumnModel().getColumn(2).setMaxWidth(50);
			table.getActualTable().getColumnModel().getColumn(2).setMinWidth(50);
			table.getActualTable().getColumnModel().getColumn(2).setPreferredWidth(50);

			// The eligibility column holds the replication info itself and is drawn as an icon
			table.getActualTable().getColumnModel().getColumn(2).setCellRenderer(new DefaultTableCellRenderer() {

				protected static final long serialVersionUID = 1L;

				public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
						boolean hasFocus, int row, int column) {
					JLabel columnLabel = new JLabel();
					Object eo = table.getModel().getValueAt(row, 2);
					VSAReplicationInfo replicaionVSAInfo = (VSAReplicationInfo) eo;
					// Painting a row calls eligibilityCheck, which can enable OK and set the allow
					// flags.
					columnLabel.setIcon(getEligibilityIcon(eligibilityCheck(replicaionVSAInfo)));
					return columnLabel;
				}
			});

			// Adds 20 pixels of horizontal and 1 pixel of vertical spacing between cells.
			Dimension gridSize = new Dimension(20, 1);
			table.getActualTable().setIntercellSpacing(new Dimension(gridSize));
		}

		/**
		 * Decides eligibility through VAppLibrary and records side effects. Any true result
		 * latches the matching allow flag and enables OK; a later false result never clears them.
		 */
		public boolean eligibilityCheck(VSAReplicationInfo replicationInfo) {
			boolean reasonCheck = false;

			if (isFailback) {
				reasonCheck = VAppLibrary.isFailbackAllowed(replicationInfo);
				if (reasonCheck)
					allowFailback = true;
			} else {
				reasonCheck = VAppLibrary.isFailoverAllowed(replicationInfo);
				// Test boot also requires that the replication's DR vendor supports it.
				if (fContext.getOpType() == VMOperationType.TEST_BOOT) {
					reasonCheck = reasonCheck
							&& VAppLibrary.isTestBootSupportedForVendor(replicationInfo.getDRVendorType());
				}
				if (reasonCheck)
					allowFailover = true;
			}

			if (reasonCheck) {
				okButton.setEnabled(true);
			}
			return reasonCheck;
		}

		/**
		 * OK runs confirmAction first; a refused or cancelled confirmation just closes the dialog.
		 * Cancel closes it without acting.
		 */
		@Override
		public void actionPerformed(ActionEvent ae) {
			if (ae.getSource() == okButton) {
				if (confirmAction()) {
					// Non-RESTORE_VM types send a DR orchestration task. The failback branch below
					// instead rechecks every row and passes only the eligible ones on.
					if (fContext.getOpType() != VMOperationType.RESTORE_VM) {
						if (allowFailover) {
							// The spinner value reaches the request only through fContext, and
							// createDRTask applies it as the delay time only for TEST_BOOT.
							int tmVal = (Integer) keepVMOnDelaySpinner.getValue();
							fContext.setkeepVMOnTime(tmVal);
							VAppHelper.sendRequest(createDRTask(fContext));
						}
						setVisible(false);
						this.dispose();
					} else {
						setVisible(false);
						if (allowFailback) {
							// Recomputes eligibility for the whole list rather than relying on
							// which rows were painted.
							List<VSAReplicationInfo> list = new ArrayList<VSAReplicationInfo>();
							for (VSAReplicationInfo vmInfo : vmList) {
								if (eligibilityCheck(vmInfo))
									list.add(vmInfo);
							}
							VAppLibrary.failbackAction(list, getContext());
						}
						this.dispose();
					}
				} else {
					setVisible(false);
					this.dispose();
				}
			} else if (ae.getSource() == cancelButton) {
				setVisible(false);
				this.dispose();
			}
		}

		/**
		 * Keeps prompting until the trimmed input equals the confirmation text, ignoring case. An
		 * empty or wrong entry shows an error and prompts again. A null result, meaning the input
		 * dialog was dismissed, returns false. For example, the expected text typed in lower case
		 * with spaces around it is accepted and logged.
		 */
		public boolean confirmAction() {
			String val = FeatureStringBank.ConfirmTaskActionInputText.getI18n();
			String input = UTF8String.emptyString;
			String lbl = MessageFormat.format(FeatureStringBank.ConfirmTaskActionLabel.getI18n(),
					EnumUtil.getI18n(fContext.getOpType()));
			while (input.length() == 0) {
				input = Utilities.showInputDialog(getContext(), this, lbl,
						StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), 2, 0);
				if (input == null)
					return false;
				if ((input.length() != 0) && input.trim().equalsIgnoreCase(val)) {
					Object[] objs = new Object[1];
					objs[0] = "Task Confirmed by user : " + input;
					Logger.instance().println(objs);
					break;
				} else {
					Utilities.showErrorMessage(
							TreenodeStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
				}
				// Clearing input keeps the loop going after a wrong entry; a match leaves through
				// the break with non-empty input.
				input = UTF8String.emptyString;
			}
			// Reached only after a match, so this returns true.
			return input.length() > 0 ? true : false;
		}

	}

	/**
	 * Lets the user pick a failover type by label and schedules the matching DR task against the
	 * outer task.
	 */
	public class FailoverSchedOptionDlg extends PDialog {

		private JComboBox<String> scheduleTypeCombo = null;
		FailoverCtx fContext;

		String plannedFailover = VAppTaskOperation.PLANNED_FAILOVER.getLabel();
		String unPlannedFailover = VAppTaskOperation.UNPLANNED_FAILOVER.getLabel();
		String testbootVM = VAppTaskOperation.FAILOVER_TESTBOOTVM.getLabel();

		public FailoverSchedOptionDlg() {
			super(CommCellAware.ASSIGNED);
			scheduleTypeCombo = new JComboBox<String>();
			scheduleTypeCombo.addItem(plannedFailover);		
			scheduleTypeCombo.addItem(testbootVM);
			initUI();
			setLocationRelativeTo(BaseFrame.instance());
		}

		public FailoverCtx getFailoverContext() {
			return fContext;
		}

		@Override
		public void actionPerformed(ActionEvent ae) {
			if (ae.getSource() == okButton) {
				// Labels are compared with the VAppTaskOperation labels. If none match, fContext
				// keeps its earlier value, which is null at first, and createDRTask then leaves
				// the DR options unset.
				String selectedOpType = (String) scheduleTypeCombo.getSelectedItem();
				if (selectedOpType.equals(plannedFailover))
					fContext = VAppLibrary.getPlannedFailoverCtx();
				if (selectedOpType.equals(unPlannedFailover))
					fContext = VAppLibrary.getUnPlannedFailoverCtx();
				if (selectedOpType.equals(testbootVM))
					fContext = VAppLibrary.getTestBootVMCtx();
				setVisible(false);
				// Java evaluates the arguments left to right, so createDRTask stores the new
				// CVTask in task before task is read as the second argument.
				VAppHelper.scheduleApp(createDRTask(fContext), task);
				this.dispose();
			} else if (ae.getSource() == cancelButton) {
				setVisible(false);
				this.dispose();
			}
		}

		/**
		 * The type combo is added to two rows: once with its label and once alone.
		 */
		private void initUI() {

			JPanel historyPanel = new JPanel(new GridBagLayout());
			setTitle(IdasStringBank.Select_Failover_Schedule_Type.getI18n());

			LayoutUtils.addRow(historyPanel, new JLabel(IdasStringBank.FailoverType.getI18n()), scheduleTypeCombo);
			LayoutUtils.addRow(historyPanel, scheduleTypeCombo);

			JScrollPane historyScrollPane = new JScrollPane();
			LayoutUtils.fillRemaining(historyPanel);
			historyScrollPane.setViewportView(historyPanel);
			getContentPane().add(historyScrollPane);
			pack();
			removeHelpButton();
		}
	}

	/**
	 * Builds an admin task of VIRTUAL_MACHINE_MANAGEMENT type that runs the context's workflow per
	 * job for the selected app, and associates the app's id and name with the task.
	 */
	private TaskInfo createTask(FailoverCtx fCtx) {
		GenericEntity appEntity = new GenericEntity();
		appEntity.setApplicationId(106);
		task = CommonTaskUtil.createTask(null, appEntity);

		task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
		TaskInfo taskInfo = task.getTaskInfo();
		SubTaskInfo subTaskInfo;
		// Reuses the first existing subtask and adds a new one only when the list is empty.
		if (!taskInfo.getSubTasks().isEmpty()) {
			subTaskInfo = (SubTaskInfo) taskInfo.getSubTasks().get(0);
		} else {
			subTaskInfo = new SubTaskInfo();
			taskInfo.getSubTasks().add(subTaskInfo);
		}
		if (fCtx != null) {
			subTaskInfo.getSubTask().setOperationType(TaskOperationType.VIRTUAL_MACHINE_MANAGEMENT);

			VMProvisioningOption vmProvisioningOption = subTaskInfo.getOptions().getAdminOpts()
					.getVmProvisioningOption();

			WorkflowEntity workFlow = new WorkflowEntity();

			vmProvisioningOption.setOperationType(fCtx.getOpType());
			workFlow.setWorkflowName(fCtx.getWorkflowName());
			vmProvisioningOption.setInvokeWorkflowperJob(true);
			vmProvisioningOption.setWorkflow(workFlow);
			// Only test boot carries the keep-VM-on minutes as the delay.
			if (fCtx.getOpType() == VMOperationType.TEST_BOOT) {
				vmProvisioningOption.setDelayMins(fCtx.getkeepVMOnTime());
			}
			VMOpReq vmOpReq = new VMOpReq();
			vmOpReq.setFlags(0);
			List<VMOpReq> vmOpReqList = new ArrayList<VMOpReq>();
			vmOpReqList.add(vmOpReq);
			vmProvisioningOption.setVirtualMachineOption(vmOpReqList);
			vmProvisioningOption.setVAppEntity(selectedApp.getVAppEntity());
		}
		GenericEntity assoc = new GenericEntity();
		// Associations are set even when fCtx is null, so selectedApp must be non-null.
		assoc.setVAppId(selectedApp.getVAppEntity().getVAppId());
		assoc.setVAppName(selectedApp.getVAppEntity().getVAppName());
		taskInfo.setAssociations(new ArrayList<GenericEntity>(Arrays.asList(assoc)));
		return taskInfo;
	}

	/**
	 * Builds an admin task of DRORCHESTRATION type for the selected app, using the first subtask
	 * or a newly added one. With a null context, only the operation type is set.
	 */
	private TaskInfo createDRTask(FailoverCtx fCtx) {

		GenericEntity appEntity = new GenericEntity();
		appEntity.setApplicationId(106);
		task = CommonTaskUtil.createTask(null, appEntity);

		task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
		TaskInfo taskInfo = task.getTaskInfo();
		SubTaskInfo subTaskInfo;
		if (!taskInfo.getSubTasks().isEmpty()) {
			subTaskInfo = (SubTaskInfo) taskInfo.getSubTasks().get(0);
		} else {
			subTaskInfo = new SubTaskInfo();
			taskInfo.getSubTasks().add(subTaskInfo);
		}
		subTaskInfo.getSubTask().setOperationType(TaskOperationType.DRORCHESTRATION);
		DROrchestrationOption dropts = subTaskInfo.getOptions().getAdminOpts().getDrOrchestrationOption();
		// Marks the request as not started from monitoring and sets the orchestration type through
		// getDRType.
		if (fCtx != null) {
			if (fCtx.getOpType() == VMOperationType.TEST_BOOT) {
				dropts.getAdvancedOptions().setDelayTime(fCtx.getkeepVMOnTime());
			}
			dropts.setVApp(selectedApp.getVAppEntity());
			dropts.setOperationType(getDRType(fCtx));
			dropts.setInitiatedfromMonitor(false);
		}
		return taskInfo;
	}

	/**
	 * Maps the VM operation type to the orchestration type. RESTORE_VM and every other type give
	 * null.
	 */
	private DROrchestrationType getDRType(FailoverCtx fCtx) {
		switch (fCtx.getOpType()) {
		case PLANNED_FAILOVER:
			return DROrchestrationType.PLANNED_FAILOVER;
		case UNPLANNED_FAILOVER:
			return DROrchestrationType.UNPLANNED_FAILOVER;
		case TEST_BOOT:
			return DROrchestrationType.TESTBOOT;
		default:
			return null;
		}
	}

	/**
	 * Lays out label, spinner and a minutes label in one row. That row is the first of three
	 * cells, followed by an empty label and an empty panel.
	 */
	private void addComponentsInTwoColumns(JPanel mainPanel, JLabel lbl, JComponent timeValue) {
		JPanel panelCol1 = new JPanel(new GridBagLayout());
		JComponent[] components1 = { lbl, timeValue, new JLabel(CteStringBank._Minutes_.getI18n()) };
		LayoutUtils.addRow(panelCol1, components1, 20, false);

		JPanel panelCol2 = new JPanel(new GridBagLayout());

		JComponent[] components = { panelCol1, new JLabel(), panelCol2 };
		LayoutUtils.addRow(mainPanel, components, 0, true);
	}

}
