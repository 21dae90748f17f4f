/*
 * Shows failover groups in a console tree and drives failover operations on them. The top node
 * fetches every virtual app from the server, keeps those whose operation is Failover, and adds a
 * FailoverApp child for each. Each FailoverApp loads its replication info list and adds a DRNode
 * child per replicated machine. Menus on both levels depend on that replication state, and chosen
 * commands run as actions on a new thread. FailoverApp caches the list in infoList, which the
 * popup menu reuses and FailoverAction passes on; refreshDRNodes also replaces savedApp with the
 * server's copy.
 */
package telnerex.features.virtualapp.operation;

import com.jidesoft.grid.AutoFilterTableHeader;

import telnerex.commcell.CommCellFactory;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.FeatureDocument;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.dock.AbstractFeature;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.UTF8String;
import telnerex.features.FeatureFactory;
import telnerex.features.FeatureStringBank;
import telnerex.features.summary.SummaryStringBank;
import telnerex.features.virtualapp.IVAppController;
import telnerex.features.virtualapp.VAppBaseNode;
import telnerex.features.virtualapp.VAppHelper;
import telnerex.features.virtualapp.VAppLibrary;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.ida.filerepl.VSAReplicationMonitor;
import telnerex.msgs.Api.AutoFailoverStatus;
import telnerex.msgs.Api.GetVirtualAppResp;
import telnerex.msgs.Api.VirtualApp;
import telnerex.msgs.Api.VirtualAppJob;
import telnerex.msgs.Api.VirtualAppJobPhase;
import telnerex.msgs.App.VSAFailoverStatus;
import telnerex.msgs.App.VSAReplicationInfo;
import telnerex.msgs.App.VSAReplicationStatus;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.Ida.VAppOperation;
import telnerex.net.SelfAppIdItem;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Top tree node for failover groups; the first four column headers added in the constructor line
 * up with the four properties each FailoverApp adds, in the same order.
 */
public class VAppFailoverNode extends VAppBaseNode {

	/**
	 * Kept so that panels, controllers and child nodes are built with the same context.
	 */
	private IContext context;
	/**
	 * Becomes true only when the console setting returns Boolean true; it is passed on to every
	 * wizard controller built by getController.
	 */
	boolean autoFailoverFeatureEnabled;

	/**
	 * Private, so instances come through getInstance and the CommCellFactory.
	 */
	private VAppFailoverNode(IContext context) {
		super(context, FeatureStringBank.VApp_Failover_Groups.getI18n(), true);
		// False is passed as the default value for the setting; the result is cast to Boolean
		// before it is tested.
		Object oEnabled = Utilities.getConsoleSettingKeyValue("bEnableVSAutofailover", false);
		if ((Boolean) oEnabled)
			autoFailoverFeatureEnabled = true;
		// Marks this node as Failover; getController hands this value to the panel and the
		// controller.
		this.operationType = VAppOperation.Failover;
		columnNames.addElement(FeatureStringBank.PlanBanner.getI18n());
		columnNames.addElement(FeatureStringBank.VappMachineCount.getI18n());
		columnNames.addElement(FeatureStringBank.AutoFailover.getI18n());
		columnNames.addElement(FeatureStringBank.VApp_Description.getI18n());
		columnNames.addElement(FeatureStringBank.AUTOFAILOVER_ERROR_MESSAGE.getI18n());
		this.context = context;
		setTreeIcon(ImageManager.getInstance().getIcon("failoverPlansFolderIcon"));
	}

	/**
	 * Creation goes through the context's CommCellFactory rather than the private constructor.
	 */
	public static VAppFailoverNode getInstance(IContext context) {
		return (VAppFailoverNode) CommCellFactory.instance(context).createInstance(VAppFailoverNode.class);
	}

	@Override
	public VAppBaseNode getOperationNode() {
		return getInstance(context);
	}

	/**
	 * Offers New Group only when loading has finished; while loading, an empty array gives no
	 * entries.
	 */
	@Override
	public String[] getPopupStrings() {
		if (!isLoading()) {
			return new String[] { FeatureStringBank.New_Group.getI18n() };
		} else {
			return new String[] {};
		}
	}

	@Override
	public void menuAction(String command) {
		// Commands are matched against the localized text, so they must equal the strings from
		// getPopupStrings; a null command is ignored.
		if (command != null && command.equals(FeatureStringBank.New_Group.getI18n())) {
			performActionInNewThread(new CreateVAppAction(this));
		}
	}

	@Override
	public IVAppController getController(VirtualApp app, int wizType) {
		VAppFailoverPanel panel = new VAppFailoverPanel(operationType, context);
		// The wizard type is passed twice: as given, and as a flag that is true only for type 2.
		return new VAppFailoverWizardController(wizType, app, (wizType == 2), context, operationType, panel, autoFailoverFeatureEnabled);
	}

	@Override
	public VAppBaseApp getAppNode(IContext cContext, VirtualApp app) {
		return new FailoverApp(cContext, app, this);
	}

	@Override
	public VAppLibrary.IVAppTask getTask(VirtualApp app) {
		return new VAppFailoverTask(app, getContext());
	}

	@Override
	public void refreshApps() {
		// Requests all apps (false, id 0) and clears existing children first; a null response
		// leaves the node with no children.
		getAppResp = VAppHelper.getAppResponse(context, false, 0);
		removeAll();
		if (getAppResp != null) {
			for (VirtualApp app : getAppResp.getVApp()) {
				// Only apps whose operation type is Failover become children; null apps or types
				// are skipped.
				if (app != null && app.getOperationType() != null && app.getOperationType().equals(VAppOperation.Failover)) {
					this.add(VAppFailoverNode.this.getAppNode(this.context, app));
				}
			}
		}
	}

	/**
	 * Tree node for one failover group; its own children are DRNodes, one per replicated machine.
	 */
	public class FailoverApp extends VAppBaseApp {

		/**
		 * Replication records for this group, filled lazily by getPopupStrings, replaced by
		 * refreshDRNodes and handed to FailoverAction.
		 */
		List<VSAReplicationInfo> infoList;

		public FailoverApp(IContext context, VirtualApp app, VAppBaseNode parent) {
			super(context, app, parent, app.getVAppEntity().getVAppName(), false);
			EnumUtil.getI18n(this.savedApp.getSummary().getFailOverStatus());
			properties.add(app.getVAppEntity().getVAppName());
			// Machine count column is the size of the group's client list.
			properties.add(this.savedApp.getClientList().size());
			// The auto failover column gets an empty string when either the autofailover object or
			// its status is null, so later columns keep their positions.
			if (this.savedApp.getAutofailover() != null) {
				if (this.savedApp.getAutofailover().getStatus() != null) {
					properties.add(EnumUtil.getI18n(this.savedApp.getAutofailover().getStatus()));
				} else {
					properties.add(UTF8String.emptyString);
				}
			} else {
				properties.add(UTF8String.emptyString);
			}
			properties.add(app.getDescription());
			this.setTreeIcon(ImageManager.getInstance().getIcon("failoverPlansIcon"));
			VSVendor vendor = VSVendor.VMW;
			// Adds the VMW live sync column headers used by the DRNode rows below this group.
			VAppLibrary.addLiveSyncColumns(columnNames, vendor);
		}

		@Override
		public String[] getPopupStrings() {
			// In this list "->" opens a submenu and "<-" closes it, so everything up to Delete
			// sits under All Tasks, the View submenu follows, and Properties stays at the top
			// level.
			java.util.List<String> localMenuList = new ArrayList<>();
			localMenuList.add(StringBank.ALL_TASKS.getI18n() + "->");
			localMenuList.add(IdaStringBank.Edit_VirtualApp.getI18n());
			// Replication-dependent entries are skipped while loading; the monitoring, delete,
			// view and properties entries are added either way.
			if (!isLoading()) {
				// Fetches from the server only when the cache is null or empty, so an empty result
				// is fetched again on every popup.
				if (infoList == null || infoList.isEmpty()) {
					infoList = VAppHelper.getReplicationInfoList(context, savedApp);
				}
				if (VAppHelper.isFailoverAllowedOnApp(context, savedApp, infoList)) {
					localMenuList.add(IdaStringBank.Failover.getI18n() + "->");
					localMenuList.add(IdaStringBank.Planned_Failover.getI18n());
					localMenuList.add(IdaStringBank.Unplanned_Failover.getI18n());
					localMenuList.add("<-");
					localMenuList.add(IdaStringBank.Schedule_VirtualApp.getI18n());
				}
				if (VAppHelper.isFailoverAllowedOnApp(context, savedApp, infoList)) {
					localMenuList.add(IdaStringBank.Test_Boot_VM.getI18n());
				}
				// Failback needs both failback to be allowed and isSameSchedule to hold.
				if (VAppHelper.isFailbackAllowedOnApp(context, savedApp, infoList)) {
					if (VAppHelper.isSameSchedule(context, savedApp, infoList)) {
						localMenuList.add(IdaStringBank.Failback.getI18n());
					}
				}
			}
			// Start Monitoring appears for disabled or failed monitoring, Stop Monitoring only for
			// enabled; any other status shows neither.
			if (VAppHelper.getAutoFailoverStatus(savedApp) == AutoFailoverStatus.MNTR_DISABLED || VAppHelper.getAutoFailoverStatus(savedApp) == AutoFailoverStatus.MNTR_FAILED) {
				localMenuList.add(FeatureStringBank.START_MONITORING.getI18n());
			}
			if (VAppHelper.getAutoFailoverStatus(savedApp) == AutoFailoverStatus.MNTR_ENABLED) {
				localMenuList.add(FeatureStringBank.STOP_MONITORING.getI18n());
			}
			localMenuList.add(IdaStringBank.Delete__VirtualApp.getI18n());
			localMenuList.add("<-");
			localMenuList.add(StringBank.VIEW_1.getI18n() + "->");
			localMenuList.add(StringBank.VIEW_SCHEDULES.getI18n());
			localMenuList.add(StringBank.REPORTS.getI18n());
			localMenuList.add(IdaStringBank.VM_Repl_Monitor.getI18n());
			localMenuList.add("<-");
			localMenuList.add(IdaStringBank.Properties_VirtualApp.getI18n());
			return localMenuList.toArray(new String[0]);
		}

		/**
		 * DR Node is used to populate the VM details which reside under the
		 * Failover node.
		 */
		public class DRNode extends CommNetTreeNode {

			private static final long serialVersionUID = 1L;
			/**
			 * Replication record for the single machine this row shows.
			 */
			VSAReplicationInfo repInfo;

			public DRNode(IContext context, VSAReplicationInfo repInfo) {
				super(context);
				this.repInfo = repInfo;
				VSVendor vendor = VSVendor.VMW;
				VAppLibrary.addLiveSyncColumns(columnNames, vendor);
				// Row properties, in order: source, destination, last restore time, subtask name,
				// jobs to sync, status and failover status.
				properties.add(repInfo.getSourceName());// Name of the Source
				properties.add(repInfo.getDestinationName());// DestinationName
				// The last restore time is narrowed to int before being formatted as an hour
				// string.
				String timeVal = TimeChooser.formatUnixTimeInHour((int) repInfo.getLastRestoreTime());
				properties.add(timeVal);
				properties.add(repInfo.getSubTask().getSubtaskName());// Subtask
																		// Name
				properties.add(repInfo.getBkpJobsToSync());// JobsToSynch
				properties.add(EnumUtil.getI18n(repInfo.getStatus()));// Status
				VSAFailoverStatus failoverStatus = repInfo.getFailoverStatus();
				// A failover status of VSAREP_NONE shows as a blank cell instead of its localized
				// name.
				if (failoverStatus.equals(VSAFailoverStatus.VSAREP_NONE))
					properties.add(UTF8String.emptyString);
				else
					properties.add(EnumUtil.getI18n(failoverStatus));
			}

			/**
			 * Status appears only when job status viewing is allowed and Failback only when
			 * failback is allowed, so the menu can be empty.
			 */
			public String[] getPopupStrings() {
				java.util.List<String> list = new ArrayList<>();
				if (VAppLibrary.isJobViewStatusAllowed(repInfo)) {
					list.add(StringBank.STATUS.getI18n());
				}
				if (VAppLibrary.isFailbackAllowed(repInfo)) {
					list.add(IdaStringBank.Failback.getI18n());
				}
				return list.toArray(new String[0]);
			}

			/**
			 * Status is the default command for this row.
			 */
			@Override
			public String getDefaultString() {
				return StringBank.STATUS.getI18n();
			}

			@Override
			public void menuAction(String command) {
				// Status opens the progress view, Failback runs FailbackVM, and Enable_Repl asks
				// for replication to be set to enabled for this record.
				if (command.equals(StringBank.STATUS.getI18n())) {
					performActionInNewThread(new ViewFailoverProgressAction(savedApp, repInfo));
				} else if (command.equals(IdaStringBank.Failback.getI18n())) {
					performActionInNewThread(new FailbackVM(savedApp, repInfo));
				} else if (command.equals(IdaStringBank.Enable_Repl.getI18n())) {
					VAppLibrary.genMonitorAction(getContext(), VSAReplicationStatus.VSAREP_ENABLED, repInfo);
				}

			}

			/**
			 * Runs failback for this row's machine alone, wrapping its record in a one-element
			 * list because failbackAction takes a list.
			 */
			protected final class FailbackVM extends AbstractAction {
				protected VirtualApp selectedApp;
				VSAReplicationInfo repInfo;

				public FailbackVM(VirtualApp app, VSAReplicationInfo repInfo) {
					selectedApp = app;
					this.repInfo = repInfo;
				}

				public void actionPerformed(ActionEvent e) {
					// The busy cursor is set, the failback is queued on the event dispatch thread
					// through invokeLater, and the cursor is then reset.
					BaseFrame.instance().setBusyCursor();
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							java.util.List<VSAReplicationInfo> infoList = new ArrayList<>();
							infoList.add(repInfo);
							VAppLibrary.failbackAction(infoList, getContext());
						}
					});
					BaseFrame.instance().resetCursor();
				}
			}

			/**
			 * Opens the phase status tab for one replication, or brings it forward if it is
			 * already open.
			 */
			protected final class ViewFailoverProgressAction extends AbstractAction {
				protected VirtualApp selectedApp;
				VSAReplicationInfo repInfo;

				/**
				 * Constructor
				 * 
				 * @param app
				 *            virtual app
				 * @param repInfo
				 *            replication info
				 */
				public ViewFailoverProgressAction(VirtualApp app, VSAReplicationInfo repInfo) {
					selectedApp = app;
					this.repInfo = repInfo;
				}

				/**
				 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
				 */
				public void actionPerformed(ActionEvent e) {
					/* Id used to identify feature */
					String key = selectedApp.getVAppEntity().getVAppName() + repInfo.toString();

					// The document key is the group name plus the record's toString, so each group
					// and replication pair maps to at most one open document.
					FeatureDocument exsitingDocument = (FeatureDocument) BaseFrame.getInstance().getWorkspace().getDocument(key);

					FailoverStatusFeature aafeature = new FailoverStatusFeature(getContext(), key, selectedApp, repInfo);

					// With no open document a new feature is shown under the key; otherwise the
					// existing one is activated later on the event dispatch thread.
					if (exsitingDocument == null) {
						aafeature = new FailoverStatusFeature(getContext(), key, selectedApp, repInfo);
						FeatureFactory.getFactory().showFeature(aafeature, true, key);
					} else {
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {

								/* Active document is already opened */
								BaseFrame.getInstance().getWorkspace().setActiveDocument(key, true);
							}
						});
					}
				}
			}
		}

		/**
		 * Clears the DR children, requests this group by its id, and replaces savedApp when the
		 * response is non-empty; it then reloads infoList and adds one DRNode per record, or no
		 * children if the list is null.
		 */
		public void refreshDRNodes() {
			removeAll();
			GetVirtualAppResp getapp = VAppHelper.getAppResponse(context, true, savedApp.getVAppEntity().getVAppId());
			if (getapp != null && !getapp.getVApp().isEmpty())
				savedApp = getapp.getVApp().get(0);
			infoList = VAppHelper.getReplicationInfoList(context, savedApp);
			if (infoList != null) {
				for (VSAReplicationInfo replicationInfo : infoList) {
					addLogicalChild(new DRNode(getContext(), replicationInfo));
				}
			}
		}

		/**
		 * Tab that lists the phases of the first job returned for one replication, with the job id
		 * repeated on every row.
		 */
		public class FailoverStatusFeature extends AbstractFeature {

			private static final long serialVersionUID = 1L;
			IContext context;
			NTable table;
			CVTableModel<VirtualAppJobPhase> tableModel;
			protected VirtualApp selectedApp;
			VSAReplicationInfo repInfo;

			/**
			 * Stays 0 until getData finds a job; getData overwrites it on every load.
			 */
			long jobId = 0l;

			/**
			 * Constructor
			 * 
			 * @param instance
			 * @param docId
			 * @param app
			 * @param repInfo
			 */
			public FailoverStatusFeature(IContext instance, String docId, VirtualApp app, VSAReplicationInfo repInfo) {
				// The document id equals the key that ViewFailoverProgressAction uses to find an
				// open tab.
				super(Feature.FeatureType.JOB_HISTORY, docId, null);
				context = instance;
				selectedApp = app;
				this.repInfo = repInfo;
				initUI();
			}

			/**
			 * Returns null, so this tab offers no action groups.
			 */
			public Map<String, Action[]> getActionGroups() {
				return null;
			}

			@Override
			public void featureClosed() {
				super.featureClosed();
			}

			public String getUnixTime(int unix_seconds) {
				String timeVal = TimeChooser.formatUnixTimeInHour(unix_seconds);
				return timeVal;
			}

			/**
			 * Builds six columns, loads the data on the calling thread, then installs a filtering
			 * header and a status renderer before adding the table.
			 */
			public void initUI() {
				setLayout(new BorderLayout());
				setTabTitle(getTitle());
				// Every row shows the same jobId field, not a value taken from its phase.
				CVColumn<VirtualAppJobPhase> jobId = new CVColumn<VirtualAppJobPhase>(StringBank.JOB_ID.getI18n(), 15, String.class) {
					@Override
					public Object getDisplayValue(VirtualAppJobPhase o) {
						return FailoverStatusFeature.this.jobId;
					}
				};

				CVColumn<VirtualAppJobPhase> failoverPhase = new CVColumn<VirtualAppJobPhase>(FeatureStringBank.Failover_Phase.getI18n(), 30, String.class) {
					@Override
					public Object getDisplayValue(VirtualAppJobPhase selection) {
						return EnumUtil.getI18n(selection.getPhase());
					}
				};
				CVColumn<VirtualAppJobPhase> failoverStatus = new CVColumn<VirtualAppJobPhase>(FeatureStringBank.Failover_Row_Status.getI18n(), 30, String.class) {
					@Override
					public Object getDisplayValue(VirtualAppJobPhase selection) {
						return EnumUtil.getI18n(selection.getStatus());
					}
				};
				CVColumn<VirtualAppJobPhase> startTime = new CVColumn<VirtualAppJobPhase>(FeatureStringBank.Failover_Phase_StartTime.getI18n(), 30, String.class) {
					@Override
					public Object getDisplayValue(VirtualAppJobPhase selection) {
						// A missing start time gives a blank cell; otherwise the time is narrowed
						// to int and formatted.
						if (selection.getStartTime() != null) {
							return getUnixTime((int) selection.getStartTime().getTime());
						} else
							return UTF8String.emptyString;
					}
				};
				CVColumn<VirtualAppJobPhase> endTime = new CVColumn<VirtualAppJobPhase>(FeatureStringBank.Failover_Phase_EndTime.getI18n(), 30, String.class) {
					@Override
					public Object getDisplayValue(VirtualAppJobPhase selection) {
						// End time is shown only when a start time exists and the end time is
						// greater than zero.
						if (selection.getStartTime() != null && selection.getEndTime().getTime() > 0)
							return getUnixTime((int) selection.getEndTime().getTime());
						else
							return UTF8String.emptyString;
					}
				};
				CVColumn<VirtualAppJobPhase> timeElapsed = new CVColumn<VirtualAppJobPhase>(FeatureStringBank.Failover_TimeElapsed.getI18n(), 30, String.class) {
					@Override
					public Object getDisplayValue(VirtualAppJobPhase selection) {
						// Elapsed time is shown in whole minutes by integer division; for example
						// a start of 1000 and an end of 1250 give 250, shown as "4", while zero or
						// a negative difference gives a blank cell.
						int time = 0, end_time = 0, start_time = 0;
						if (selection.getEndTime() != null && selection.getStartTime() != null) {
							end_time = (int) selection.getEndTime().getTime();
							start_time = (int) selection.getStartTime().getTime();
							time = end_time - start_time;
							if (time > 0) {
								return Integer.toString(time / 60);
							}
						}
						return UTF8String.emptyString;
					}
				};
				java.util.List<CVColumn<VirtualAppJobPhase>> columns = new ArrayList<CVColumn<VirtualAppJobPhase>>();
				columns.add(jobId);
				columns.add(failoverPhase);
				columns.add(failoverStatus);
				columns.add(startTime);
				columns.add(endTime);
				columns.add(timeElapsed);
				// Column indices follow this list's order, so index 2 is the status column that
				// the renderer below targets.
				tableModel = new CVTableModel<VirtualAppJobPhase>(columns);
				table = new NTable(tableModel);
				// Loading text is set before data arrives and is replaced by the no-items text
				// when the list is empty.
				table.getScrollPane().setDisplayString(StringBank.LOADING_DATA_DOTS.getI18n());
				java.util.List<VirtualAppJobPhase> vAppPhase = getData();
				tableModel.setDatas(vAppPhase);
				// Adds JIDE's auto-filter header and keeps the native header look.
				AutoFilterTableHeader header = new AutoFilterTableHeader(table.getTable());
				header.setUseNativeHeaderRenderer(true);
				table.getTable().setTableHeader(header);
				// The status column draws its text with an icon from getStatusIcon, reading the
				// text from the model at column 2; selected rows become opaque with the table's
				// selection colors.
				table.getActualTable().getColumnModel().getColumn(2).setCellRenderer(new DefaultTableCellRenderer() {
					protected static final long serialVersionUID = 1L;

					@Override
					public Component getTableCellRendererComponent(JTable myTable, Object value, boolean isSelected, boolean bln1, int row, int column) {
						String vmJobStatus = (String) myTable.getModel().getValueAt(row, 2);
						JLabel label = new JLabel(vmJobStatus);
						ImageIcon icontype = getStatusIcon(vmJobStatus);
						label.setIcon(icontype);
						if (isSelected) {
							label.setBackground(myTable.getSelectionBackground());
							label.setForeground(myTable.getSelectionForeground());
							label.setOpaque(true);
						}
						return label;
					}
				});
				// Rows are made two pixels taller than the table's default height.
				table.getTable().setRowHeight(table.getTable().getRowHeight() + 2);
				table.getScrollPane().setNoItemDisplay(true);
				if (vAppPhase.size() == 0)
					table.getScrollPane().setDisplayString(SummaryStringBank.No_Items_to_display.getI18n());
				add(BorderLayout.CENTER, table);

			}

			/**
			 * Compares against localized text: Completed gives the success icon, In Progress the
			 * in-progress icon, and any other value, including an empty one, the critical icon.
			 */
			public ImageIcon getStatusIcon(String value) {
				if (value.equals(FeatureStringBank.Failover_Completed.getI18n()))
					return ImageManager.getInstance().getIcon("suceedJobIcon");
				else if (value.equals(FeatureStringBank.Failover_InProgress.getI18n()))
					return ImageManager.getInstance().getIcon("tobecopiedIcon");
				else
					return ImageManager.getInstance().getIcon("criticalIcon");
			}

			public String getTitle() {
				// The source name serves as the MessageFormat pattern, and the group name is
				// argument {0}.
				String title = MessageFormat.format(repInfo.getSourceName(), selectedApp.getVAppEntity().getVAppName());
				return title;
			}

			/**
			 * Loads again on the calling thread, clears the old rows before setting the new ones,
			 * and fires a full data change, with a full busy cursor shown meanwhile.
			 */
			public void refresh() {
				BaseFrame.instance().setFullBusyCursor();
				java.util.List<VirtualAppJobPhase> vAppPhase = getData();
				tableModel.getDatas().clear();
				tableModel.setDatas(vAppPhase);
				tableModel.fireTableDataChanged();
				BaseFrame.instance().resetFullBusyCursor();
			}

			/**
			 * Only the first job returned for this replication is used; its phases are copied into
			 * a new list and its id is stored in jobId, and no jobs gives an empty list.
			 */
			private java.util.List<VirtualAppJobPhase> getData() {

				java.util.List<VirtualAppJobPhase> list = new ArrayList<>();
				VirtualAppJob job = new VirtualAppJob();
				java.util.List<VirtualAppJob> vAppJob = VAppHelper.getVMJobs(context, repInfo.getReplicationId(), selectedApp);

				if (vAppJob != null && !vAppJob.isEmpty()) {
					job = vAppJob.get(0);
					java.util.List<VirtualAppJobPhase> phase = job.getPhase();
					jobId = job.getJobId();
					if (phase != null && !phase.isEmpty()) {
						for (VirtualAppJobPhase vPhase : phase) {
							list.add(vPhase);
						}
					}
				}
				return list;
			}
		}

		/**
		 * Opens the replication monitor for the VS instance behind the group's first selected
		 * entity; it does nothing when there are no entities or no instance is found.
		 */
		public class ViewMonitorAction extends BaseVAppAction {

			public ViewMonitorAction(VirtualApp app, VAppLibrary.VAppTaskOperation operation) {
				super(app, operation);
			}

			@Override
			public void actualAction() {
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						java.util.List<GenericEntity> entitieList = selectedApp.getSelectedEntities();
						if (entitieList != null && !entitieList.isEmpty()) {
							GenericEntity entity = entitieList.get(0);
							int clientId = entity.getClientId();
							SelfAppIdItem idItem = VAppHelper.getVSInstance(clientId, getContext());
							if (idItem != null) {
								// Busy cursors are set on the summary view and the frame before
								// the monitor feature is built.
								Utilities.setBusyCursor(VAppFailoverNode.this.getxSummary());
								Utilities.setBusyCursor(BaseFrame.instance());
								CommNetTreeNode instanceNode = ClientsNode.instance(getContext()).getInstanceNodeFromAppIdItem(idItem);
								VSAReplicationMonitor repMonitor = new VSAReplicationMonitor(instanceNode, selectedApp.getVAppEntity());
								FeatureFactory.getFactory().showFeature(repMonitor.createFeature(), false);
							}
						}
					}
				});
			}
		}

		/**
		 * DR children are rebuilt, and savedApp refreshed, before the base class loads.
		 */
		@Override
		public void loadFromServer() {
			refreshDRNodes();
			super.loadFromServer();
		}

		/**
		 * One action serves every failover-type command; the task it builds gets the cached
		 * replication list before the base action runs.
		 */
		public class FailoverAction extends BaseVAppAction {

			VirtualApp selectedApp;

			public FailoverAction(VirtualApp app, VAppLibrary.VAppTaskOperation operation) {
				super(app, operation);
				selectedApp = app;
			}

			@Override
			public void actualAction() {
				VAppLibrary.IVAppTask act = VAppFailoverNode.this.getTask(selectedApp);
				// The base action runs only when getTask returns a VAppFailoverTask; any other
				// result does nothing.
				if (act != null && act instanceof VAppFailoverTask) {
					((VAppFailoverTask) act).setReplicationList(infoList);
					super.actualAction();
				}
			}
		}

		@Override
		public void menuAction(String command) {
			// Each localized command maps to an operation run on a new thread, and
			// super.menuAction is then called for every command, including ones matched here.
			if (command.equals(IdaStringBank.Planned_Failover.getI18n())) {
				performActionInNewThread(new FailoverAction(savedApp, VAppLibrary.VAppTaskOperation.PLANNED_FAILOVER));
			} else if (command.equals(IdaStringBank.Unplanned_Failover.getI18n())) {
				performActionInNewThread(new FailoverAction(savedApp, VAppLibrary.VAppTaskOperation.UNPLANNED_FAILOVER));
			} else if (command.equals(IdaStringBank.Test_Boot_VM.getI18n())) {
				performActionInNewThread(new FailoverAction(savedApp, VAppLibrary.VAppTaskOperation.FAILOVER_TESTBOOTVM));
			} else if (command.equals(IdaStringBank.Failback.getI18n())) {
				performActionInNewThread(new FailoverAction(savedApp, VAppLibrary.VAppTaskOperation.FAILBACK));
			} else if (command.equals(IdaStringBank.VM_Repl_Monitor.getI18n())) {
				performActionInNewThread(new ViewMonitorAction(savedApp, VAppLibrary.VAppTaskOperation.VIEW_MONITOR));
			} else if (command.equals(StringBank.REPORTS.getI18n())) {
				performActionInNewThread(new Reports(savedApp));
			} else if (command.equals(FeatureStringBank.START_MONITORING.getI18n())) {
				performActionInNewThread(new FailoverAction(savedApp, VAppLibrary.VAppTaskOperation.START_MONITORING));
			} else if (command.equals(FeatureStringBank.STOP_MONITORING.getI18n())) {
				performActionInNewThread(new FailoverAction(savedApp, VAppLibrary.VAppTaskOperation.STOP_MONITORING));
			}
			super.menuAction(command);
		}

		/**
		 * Builds the Failover job statistics report link from the web console URL; for a group
		 * named P1 it appends &input.Plan=[%22P1%22], quotes encoded as %22, and a null app adds
		 * no plan filter.
		 */
		@Override
		public String getReportsURL(IContext context_, VirtualApp app) {
			String reportsUrl = "";
			reportsUrl = RuntimeContext.getWebConsoleURL() + "/" + "reportsplus/reportViewer.jsp?reportName=" + "Failover job statistics";
			if (app != null) {
				String planName = app.getVAppEntity().getVAppName();
				reportsUrl = reportsUrl + "&input.Plan=[%22" + planName + "%22]";
			}
			return reportsUrl;
		}
	}
}
