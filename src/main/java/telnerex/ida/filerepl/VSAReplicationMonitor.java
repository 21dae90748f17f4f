/*
 * Shows the replication entries for one tree node in a table, loads them asynchronously from the
 * GUI server, and offers a context menu of replication, failover, failback, DR VM validation and
 * backup actions on the selected rows. load encodes a GetVSAReplicationReq as a cursor ID and
 * registers this frame as observer; update then receives streamed messages, and processData
 * collects XML chunks in updateXML until a closing item, decodes the response and merges rows into
 * liveSyncInfoMap before pushing them to the model on the Swing thread. Before each popup,
 * tableRowSelect checks the selected rows against status, vendor and property rules to enable or
 * hide each item. actionPerformed dispatches by item text to actions that send
 * SetVSAReplicationReq, task or DR requests, many of them on SwingWorker threads that call refresh
 * when they succeed. initLayout picks the column set once, from the hypervisor vendor and from
 * whether the node is a VAppNode.
 */
package telnerex.ida.filerepl;

import com.jgoodies.validation.ValidationMessage;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.view.ValidationResultViewFactory;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.PDialog;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.dock.AbstractFeature;
import telnerex.cte.component.dock.Context;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.FeatureContext;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.CVTableModel.ReflectionCVColumn;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;
import telnerex.dialog.PropertyDialogEx;
import telnerex.features.virtualapp.VAppHelper;
import telnerex.features.virtualapp.VAppLibrary;
import telnerex.features.virtualapp.VAppNode;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.internalFrame.CommInternalFrame;
import telnerex.msgs.App.GetVSAReplicationReq;
import telnerex.msgs.App.GetVSAReplicationResp;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.MemberServer;
import telnerex.msgs.App.SetVSAReplicationReq;
import telnerex.msgs.App.VSAFailoverStatus;
import telnerex.msgs.App.VSAReplicationInfo;
import telnerex.msgs.App.VSAReplicationProperties;
import telnerex.msgs.App.VSAReplicationResp;
import telnerex.msgs.App.VSAReplicationStatus;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.AgentTypeEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.CvEntities.SubtaskEntity;
import telnerex.msgs.CvEntities.TaskEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.VMAllocationPolicyEntity;
import telnerex.msgs.CvEntities.VirtualAppEntity;
import telnerex.msgs.EVGui.ApplicationProp;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.JobManager.VMClientBkupStatus;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.CreateTaskResp;
import telnerex.msgs.TMMsg.DROrchestrationType;
import telnerex.msgs.TMMsg.DRReplicationInfo;
import telnerex.msgs.TMMsg.GetTaskDetailReq;
import telnerex.msgs.TMMsg.GetTaskDetailResp;
import telnerex.msgs.TMMsg.JobOption;
import telnerex.msgs.TMMsg.ModifyTaskReq;
import telnerex.msgs.TMMsg.OptionFilter;
import telnerex.msgs.TMMsg.PolicyType;
import telnerex.msgs.TMMsg.RestoreDestination;
import telnerex.msgs.TMMsg.RestoreOption;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TaskFlags;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.msgs.TMMsg.TaskOpType;
import telnerex.msgs.TMMsg.TaskOperationReq;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptions;
import telnerex.msgs.TMMsg.VSABkpOption;
import telnerex.msgs.TMMsg.VSASelectiveVMInfo;
import telnerex.msgs.TMMsg.VirtualServerRestoreOption;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.SchedulePatternPanel1;
import telnerex.schedule.VMBrowsePathNode;
import telnerex.schedule.backup.BackupTaskUtil;
import telnerex.schedule.common.CommonStringBank;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.schedule.restore.vm.RestoreVMOptionsPanel;
import telnerex.schedule.restore.vm.wizard.VSARestoreController;
import telnerex.schedule.restore.vm.wizard.VSARestoreDialog;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.table.MyAbstractTableModel;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.VSInstanceNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.InternalFrameEvent;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Internal frame that acts as the table's popup handler, as the listener for every menu item and
 * as the observer of live sync messages from the GUI server.
 */
@SuppressWarnings("deprecation")
public class VSAReplicationMonitor extends CommInternalFrame implements ShowPopupInterface, ActionListener, Observer {

	/**
	 * The three column sets are static and shared by every monitor; the static block fills them
	 * once and initLayout chooses one per instance, so changing a list here affects all monitors.
	 */
	private static ArrayList<CVColumn<VSAReplicationInfo>> columns = new ArrayList<CVColumn<VSAReplicationInfo>>();
	private static ArrayList<CVColumn<VSAReplicationInfo>> hypervcolumns = new ArrayList<CVColumn<VSAReplicationInfo>>();
	private static ArrayList<CVColumn<VSAReplicationInfo>> globalMonitorColumns = new ArrayList<CVColumn<VSAReplicationInfo>>();
	/**
	 * Property ID under which setBackupScheduleInProperties stores a newly created backup task ID
	 * and which isBackupSchedulePresent reads back.
	 */
	public static int VSA_REPLICATION_INFO_BACKUP_SCHEDULE_PROPERTY_ID = 2204;
	/**
	 * A row holding a property with this ID cannot be failed back or backed up, and it makes
	 * isRevertFailoverAllowed return true at once.
	 */
	public static int VSA_REPLICATIONPROP_LIVE_SYNC_SNAP_ID = 2205;
	/**
	 * Each ID is written as a base plus one, so the values actually compared with getPropertyId
	 * are 2207, 2208, 2211, 2215 and 2216.
	 */
	public static final int CV_REPLICATIONPROP_VM_HOSTSERVER = 2206 + 1;
	public static final int CV_REPLICATIONPROP_LAST_SUCCESSFUL_REPLICATION_ID = 2207 + 1;
	public static final int CV_REPLICATIONPROP_DR_VM_VALIDATION = 2210 + 1;
	public static final int CV_REPLICATIONPROP_VM_CURRENT_OR_LAST_JOB_ID = 2214 + 1;
	public static final int CV_REPLICATIONPROP_VM_CURRENT_OR_LAST_DR_JOB_ID = 2215 + 1;
	/**
	 * Private map keys used only inside VMPropertiesPanel: the first holds the schedule's power-on
	 * flag and the second the stored DR VM validation property value.
	 */
	private static final String STRING_VALIDATION_ENABLED_FOR_SCHEDULE = "VaidationEnabledForSchedule";
	private static final String STRING_PROP_KEY_DR_VM_VALIDATION = "DRvmValidationProp";
	/**
	 * String values of the DR VM validation property, compared with getPropertyValue by the three
	 * applicability checks and by getDRvmValidationStatus.
	 */
	private static final String STRING_PROP_VALUE_DR_VM_VALIDATION_AS_PER_SCHEDULE = "0";
	private static final String STRING_PROP_VALUE_DR_VM_VALIDATION_ENABLE = "1";
	private static final String STRING_PROP_VALUE_DR_VM_VALIDATION_DISABLE = "2";

	static {
		// setColumnRenderer in initLayout refers to columns by the same first-argument strings
		// used here, such as "VMSyncedTillTime", "subTask" and "BkpJobsToSync", so renaming one
		// breaks its renderer.
		columns.add(new ReflectionCVColumn<VSAReplicationInfo>("sourceName",
				IdaStringBank.VSAReplication_sourceName.getI18n(), 125));
		columns.add(new ReflectionCVColumn<VSAReplicationInfo>("destinationName",
				IdaStringBank.VSAReplication_destinationName.getI18n(), 125));
		// Overrides the display value to a date string; any exception from the getter or from
		// formatting is printed and the cell gets null.
		columns.add(new ReflectionCVColumn<VSAReplicationInfo>("VMSyncedTillTime",
				IdaStringBank.VSAReplication_lastRestoreTime.getI18n(), 125) {
			@Override
			public Object getDisplayValue(VSAReplicationInfo info) {
				try {
					return Utilities.getDateString(info.getVMSyncedTillTime());
				} catch (Exception e) {
					e.printStackTrace();
				}
				return null;
			}
		});

		// Shows the subtask name instead of the subtask object; a row without a subtask raises
		// inside the try and the cell gets null.
		columns.add(
				new ReflectionCVColumn<VSAReplicationInfo>("subTask",
						IdaStringBank.VSAReplication_subTask.getI18n(), 125) {
					@Override
					public Object getDisplayValue(VSAReplicationInfo info) {
						try {
							return info.getSubTask().getSubtaskName();
						} catch (Exception e) {
							e.printStackTrace();
						}
						return null;
					}
				});

		columns.add(new ReflectionCVColumn<VSAReplicationInfo>("BkpJobsToSync",
				IdaStringBank.BackupJobs_To_Sync.getI18n(), 125));
		// Uses the localized label as both column name and header, and scans the row's properties
		// for the last-successful-replication ID, showing an empty string when it is absent.
		columns.add(new ReflectionCVColumn<VSAReplicationInfo>(IdaStringBank.VSAReplication_Last_Successful_Replication.getI18n(),
				IdaStringBank.VSAReplication_Last_Successful_Replication.getI18n(), 125) {
					@Override
					public Object getDisplayValue(VSAReplicationInfo info) {
						String value = "";
						for (VSAReplicationProperties property : info.getVMReplInfoProperties()) {
							if (property.getPropertyId() == CV_REPLICATIONPROP_LAST_SUCCESSFUL_REPLICATION_ID) {
								value = property.getPropertyValue();
								break;
							}
						}
						return value;
					}
				});
		columns.add(new ReflectionCVColumn<VSAReplicationInfo>("status",
				IdaStringBank.VSAReplication_status.getI18n(), 125));
		columns.add(new ReflectionCVColumn<VSAReplicationInfo>("FailoverStatus",
				IdaStringBank.VSAReplication_Failbak_status.getI18n(), 125));

		columns.add(new ReflectionCVColumn<VSAReplicationInfo>("DRVendorType",
				IdaStringBank.VSAReplication_DestinationVendor.getI18n(), 125));

		// Columns built by createReflectionColumn show the raw value of one replication property;
		// LatestSyncJobIdRenderer is attached to the first of these by its label.
		columns.add(createReflectionColumn(CV_REPLICATIONPROP_VM_CURRENT_OR_LAST_JOB_ID,
				IdaStringBank.VSAReplication_Latest_Replication.getI18n()));

		columns.add(createReflectionColumn(CV_REPLICATIONPROP_VM_CURRENT_OR_LAST_DR_JOB_ID,
				IdaStringBank.VSAReplication_Latest_DR_Replication.getI18n()));

		// Hyper-V set: the same columns without the last-successful-replication and
		// destination-vendor columns, an unformatted synced-till time, and a different failover
		// status header.
		hypervcolumns.add(new ReflectionCVColumn<VSAReplicationInfo>("sourceName",
				IdaStringBank.VSAReplication_sourceName.getI18n(), 125));
		hypervcolumns.add(new ReflectionCVColumn<VSAReplicationInfo>("destinationName",
				IdaStringBank.VSAReplication_destinationName.getI18n(), 125));
		hypervcolumns.add(new ReflectionCVColumn<VSAReplicationInfo>("VMSyncedTillTime",
				IdaStringBank.VSAReplication_lastRestoreTime.getI18n(), 125));
		hypervcolumns.add(
				new ReflectionCVColumn<VSAReplicationInfo>("subTask",
						IdaStringBank.VSAReplication_subTask.getI18n(), 125) {
					@Override
					public Object getDisplayValue(VSAReplicationInfo info) {
						try {
							return info.getSubTask().getSubtaskName();
						} catch (Exception e) {
							e.printStackTrace();
						}
						return null;
					}
				});
		hypervcolumns.add(new ReflectionCVColumn<VSAReplicationInfo>("BkpJobsToSync",
				IdaStringBank.BackupJobs_To_Sync.getI18n(), 125));
		hypervcolumns.add(new ReflectionCVColumn<VSAReplicationInfo>("status",
				IdaStringBank.VSAReplication_status.getI18n(), 125));
		hypervcolumns.add(new ReflectionCVColumn<VSAReplicationInfo>("FailoverStatus",
				IdaStringBank.VSAReplication_Failover_status.getI18n(), 125));

		hypervcolumns.add(createReflectionColumn(CV_REPLICATIONPROP_VM_CURRENT_OR_LAST_JOB_ID,
				IdaStringBank.VSAReplication_Latest_Replication.getI18n()));

		hypervcolumns.add(createReflectionColumn(CV_REPLICATIONPROP_VM_CURRENT_OR_LAST_DR_JOB_ID,
				IdaStringBank.VSAReplication_Latest_DR_Replication.getI18n()));

		// Global monitor set, used for VAppNode monitors, which list entries across clients, so it
		// starts with source and destination client names.
		globalMonitorColumns.add(
				new ReflectionCVColumn<VSAReplicationInfo>(IdaStringBank.VSAReplication_Source_Virtualization_Client.getI18n(),
						IdaStringBank.VSAReplication_Source_Virtualization_Client.getI18n(), 125) {
					@Override
					public Object getDisplayValue(VSAReplicationInfo info) {
						// The false argument is passed to the getter as given; a null entity
						// yields an empty string rather than an exception.
						SubClientEntity entity = info.getEntity(false);
						if (entity != null) {
							return entity.getClientName();
						}
						return new String("");
					}
				});
		globalMonitorColumns.add(new ReflectionCVColumn<VSAReplicationInfo>(
				IdaStringBank.VSAReplication_Destination_Virtualization_Client.getI18n(),
				IdaStringBank.VSAReplication_Destination_Virtualization_Client.getI18n(), 125) {
			@Override
			public Object getDisplayValue(VSAReplicationInfo info) {
				InstanceEntity entity = info.getDestinationInstance(false);
				if (entity != null) {
					return entity.getClientName();
				}
				return new String("");
			}
		});

		globalMonitorColumns.add(new ReflectionCVColumn<VSAReplicationInfo>("sourceName",
				IdaStringBank.VSAReplication_sourceName.getI18n(), 125));
		globalMonitorColumns.add(new ReflectionCVColumn<VSAReplicationInfo>("destinationName",
				IdaStringBank.VSAReplication_destinationName.getI18n(), 125));

		globalMonitorColumns.add(new ReflectionCVColumn<VSAReplicationInfo>(StringBank.BACKUP_SET.getI18n(),
				StringBank.BACKUP_SET.getI18n(), 125) {
			@Override
			public Object getDisplayValue(VSAReplicationInfo info) {
				SubClientEntity entity = info.getEntity(false);
				if (entity != null) {
					return entity.getBackupsetName();
				}
				return new String("");
			}
		});

		globalMonitorColumns.add(new ReflectionCVColumn<VSAReplicationInfo>(StringBank.SUBCLIENT.getI18n(),
				StringBank.SUBCLIENT.getI18n(), 125) {
			@Override
			public Object getDisplayValue(VSAReplicationInfo info) {
				SubClientEntity entity = info.getEntity(false);
				if (entity != null) {
					return entity.getSubclientName();
				}
				return new String("");
			}
		});

		globalMonitorColumns.add(new ReflectionCVColumn<VSAReplicationInfo>("status",
				IdaStringBank.VSAReplication_status.getI18n(), 125));

		globalMonitorColumns.add(new ReflectionCVColumn<VSAReplicationInfo>("VMSyncedTillTime",
				IdaStringBank.VSAReplication_lastRestoreTime.getI18n(), 125) {
			@Override
			public Object getDisplayValue(VSAReplicationInfo info) {
				try {
					return Utilities.getDateString(info.getVMSyncedTillTime());
				} catch (Exception e) {
					e.printStackTrace();
				}
				return null;
			}
		});
	}

	/**
	 * Thin subclass that only passes the chosen column list to CVTableModel.
	 */
	private class TableModel extends CVTableModel<VSAReplicationInfo> {

		public TableModel(ArrayList<CVColumn<VSAReplicationInfo>> newcolumn) {
			super(newcolumn);
		}

	}

	/**
	 * Default model with the general columns; initLayout replaces it for the MICROSOFT vendor or
	 * for a global monitor before the table is built.
	 */
	private TableModel model = new TableModel(columns);

	private NTable table;
	/**
	 * One popup is built in initPopup and reused; tableRowSelect resets every item's enabled and
	 * visible state before each show.
	 */
	private JPopupMenu popup = new JPopupMenu();
	private JMenuItem enableReplMenuItem;
	private JMenuItem disableReplMenuItem;
	private JMenuItem markFullLiveSyncMenuItem;
	private JMenuItem viewScheduleMenuItem;
	private JMenuItem syncImmediatelyMenuItem;
	private JMenuItem propertiesMenuItem;
	private JMenuItem testBootMenuItem;
	private JMenuItem plannedFailoverMenuItem;
	private JMenuItem unplannedFailoverMenuItem;
	private JMenuItem failbackMenuItem;
	private JMenuItem revertFailoverMenuItem;
	private JMenuItem backupDestinationVM;
	private JMenuItem drVMValidationAsPerScheduleMenuItem;
	private JMenuItem drVMValidationEnableMenuItem;
	private JMenuItem drVMValidationDisableMenuItem;
	JMenu failoverSubMenu;
	JMenu liveSyncSubMenu;
	private JMenu drVmValidationSubMenu;

	/**
	 * Optional virtual app; getReplicationRequest adds it to the request only when it is non-null.
	 */
	private VirtualAppEntity vApp;

	/**
	 * Tree node that scopes this monitor: its entity sets the request IDs and its context is used
	 * for the server calls made by the actions.
	 */
	private CommNetTreeNode rootNode;

	private CvEntity entity;
	/**
	 * Keyed by replication ID. It keeps the first row object seen for each ID, so later responses
	 * update that same object in place; it is written in processData and cleared by refresh.
	 */
	private ConcurrentHashMap<Integer, VSAReplicationInfo> liveSyncInfoMap = new ConcurrentHashMap<Integer, VSAReplicationInfo>();
	/**
	 * Caches the task details fetched per task ID by isEnableSynImmediately, so reopening the
	 * popup does not query the server again; refresh clears it.
	 */
	private Map<Integer, CVTask> syncTaskInfoMap = new HashMap<Integer, CVTask>();
	/**
	 * RemoveZeroRenderer shows a backup-jobs-to-sync value equal to this as a blank cell.
	 */
	public static final String FILTER_BKJOBS_VALUE = "0";
	/**
	 * Collects the XML chunks of one response across processData calls; it is emptied at the start
	 * message and after every decode attempt.
	 */
	private StringBuffer updateXML = new StringBuffer();
	/**
	 * Null until initHypervisorType finds a VSInstanceNode for the entity; initLayout reads it to
	 * choose columns and renderers.
	 */
	private VSVendor vendor = null;
	/**
	 * True only for a VAppNode. It selects the extended property level, the global column set, a
	 * title without entity details and no per-column renderers.
	 */
	private boolean isGlobalLiveSyncMonitor = false;

	/**
	 * Builds the UI at once but sends no request; data arrives only after load, which the feature
	 * wrapper calls.
	 */
	public VSAReplicationMonitor(CommNetTreeNode node) {
		super(null);
		this.rootNode = node;
		this.entity = node.getEntity();
		// The cast to Object lets this instanceof compile whatever the static relation between
		// CommNetTreeNode and VAppNode.
		if ((Object) node instanceof VAppNode) {
			isGlobalLiveSyncMonitor = true;
		}
		start();
	}

	/**
	 * Same as the other constructor, but also keeps a virtual app that is then sent with each
	 * request.
	 */
	public VSAReplicationMonitor(CommNetTreeNode node, VirtualAppEntity vApp) {
		super(null);
		this.rootNode = node;
		this.vApp = vApp;
		this.entity = node.getEntity();
		if ((Object) node instanceof VAppNode) {
			isGlobalLiveSyncMonitor = true;
		}
		start();
	}

	/**
	 * Only builds the layout; loading is a separate step.
	 */
	public void start() {
		initLayout();
	}

	/**
	 * Re-encodes the same request as load, so the cursor ID string matches the one load
	 * registered, and passes false where load passes true. featureClosed calls this with a null
	 * event.
	 */
	public void internalFrameClosed(InternalFrameEvent e) {
		GetVSAReplicationReq req = getReplicationRequest();
		try {
			String cursorId = XMLEncoder.encode(req);
			CommCellRuntimeContext.instance(getContext()).getGUIServer().getLiveSyncInfo(false, cursorId, this);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * Builds a column whose cell is the value of the first property with propertyId. For example,
	 * with ID 2215, a row holding property 2215 with value "123" shows "123", and a row without it
	 * shows an empty string.
	 */
	public static ReflectionCVColumn<VSAReplicationInfo> createReflectionColumn(final int propertyId,
			String displayName) {
		return new ReflectionCVColumn<VSAReplicationInfo>(displayName, displayName, 125) {
			@Override
			public Object getDisplayValue(VSAReplicationInfo info) {
				String value = "";
				for (VSAReplicationProperties property : info.getVMReplInfoProperties()) {
					if (property.getPropertyId() == propertyId) {
						value = property.getPropertyValue();
						break;
					}
				}
				return value;
			}
		};
	}

	/**
	 * Builds the request shared by load and internalFrameClosed from the entity's five IDs and the
	 * current user. entity must be non-null here; load checks this before calling.
	 */
	GetVSAReplicationReq getReplicationRequest() {
		GetVSAReplicationReq req = new GetVSAReplicationReq();
		VSAReplicationInfo siteInfo = req.getSiteInfo();
		UserEntity user = req.getUser();
		SubClientEntity subClientEntity = new SubClientEntity();
		subClientEntity.setClientId(entity.getClientId());
		subClientEntity.setApplicationId(entity.getApplicationId());
		subClientEntity.setBackupsetId(entity.getBackupsetId());
		subClientEntity.setInstanceId(entity.getInstanceId());
		subClientEntity.setSubclientId(entity.getSubclientId());
		siteInfo.setEntity(subClientEntity);
		user.setUserId(CommCellRuntimeContext.CURRENT_USER_ID);
		// Global monitors ask for the extended property level and all others for all properties.
		if (isGlobalLiveSyncMonitor) {
			req.setPropertyLevel(ListPropertyLevels.ExtentedProperties);
		} else {
			req.setPropertyLevel(ListPropertyLevels.AllProperties);
		}

		if (vApp != null) {
			req.setVApp(vApp);
		}
		return req;
	}

	/**
	 * Observer callback for the GUI server stream. arg must be a GUIMessageIterator; only subtype
	 * 1160 is handled, and it is dispatched by message type.
	 */
	public void update(Observable source, Object arg) {
		GUIMessageIterator iterator = (GUIMessageIterator) arg;
		if (iterator.getSubType() == 1160) {
			switch (iterator.getType()) {
				// Type 7 acts only when its sequence number is 7: it shows the loading text and
				// empties the buffer, so the chunks of an earlier response cannot join the next
				// one.
				case 7: {
					if (iterator.getSqn() == 7) {
						if (table != null) {
							SwingUtilities.invokeLater(new Runnable() {
								public void run() {
									table.getCVJViewPort().setDisplayParams(true, IdaStringBank.Loading_Repl.getI18n());
								}
							});
						}
						updateXML.setLength(0);
					}
				}
					break;
				// Type 8 shows the No_Data_Found text and fires a full data change on the Swing
				// thread.
				case 8: {
					if (table != null) {
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								table.getCVJViewPort().setDisplayParams(true, IdaStringBank.No_Data_Found.getI18n());
								if (model instanceof AbstractTableModel) {
									AbstractTableModel tableModel = (AbstractTableModel) model;
									tableModel.fireTableDataChanged();
								}
							}
						});
					}
					break;
				}
				// Type 9 carries the items themselves and is parsed on the calling thread.
				case 9: {
					processData(iterator);
					break;
				}
			}
		}
	}

	/**
	 * Walks the items of one message. Type 9002 items add a chunk to updateXML, and a 2052 item
	 * decodes everything collected so far as a single response, so chunks must arrive before the
	 * 2052 item.
	 */
	public void processData(GUIMessageIterator iterator) {
		try {
			while (iterator.next()) {
				switch (iterator.getItemType()) {

					// Each chunk is also written to the log at INFO level.
					case 9002: {
						String blk = iterator.getUTFString();
						updateXML.append(blk);
						Logger.instance().println(Logger.INFO, blk);
						break;
					}
					case 2052: {
						try {
							// Only a GetVSAReplicationResp is applied; any other decoded type, or
							// a decode failure, is dropped.
							Object response = XMLDecoder.decode(updateXML.toString());
							if (response instanceof GetVSAReplicationResp) {
								final GetVSAReplicationResp getrep = (GetVSAReplicationResp) response;

								final List<VSAReplicationInfo> modelData = new ArrayList<VSAReplicationInfo>();
								// For example, a first response with IDs 5 and 6 adds both to the
								// map and to modelData. A later response with 5 and 6 only updates
								// the stored objects, leaves modelData empty, and the table just
								// repaints.
								for (VSAReplicationInfo replInfo : getrep.getSiteInfo()) {
									if (!liveSyncInfoMap.containsKey(replInfo.getReplicationId())) {
										liveSyncInfoMap.put(replInfo.getReplicationId(), replInfo);
										modelData.add(replInfo);
									} else {
										// Copies field by field into the stored object so that the
										// object held by the model and the selection stays the
										// same. Fields not copied here keep their first-seen
										// value, so a new field must be added here to be
										// refreshed.
										VSAReplicationInfo info = liveSyncInfoMap.get(replInfo.getReplicationId());
										// Update the info
										info.setReplicationId(replInfo.getReplicationId());
										info.setReplicationGuid(replInfo.getReplicationGuid());
										info.setSourceGuid(replInfo.getSourceGuid());
										info.setDestinationGuid(replInfo.getDestinationGuid());
										info.setSourceName(replInfo.getSourceName());
										info.setDestinationName(replInfo.getDestinationName());
										info.setPowerOn(replInfo.getPowerOn());
										info.setFlags(replInfo.getFlags());
										info.setLastBackupTime(replInfo.getLastBackupTime());
										info.setLastRestoreTime(replInfo.getLastRestoreTime());
										info.setVMSyncedTillTime(replInfo.getVMSyncedTillTime());
										info.setStatus(replInfo.getStatus());
										info.setEntity(replInfo.getEntity());
										info.setSubTask(replInfo.getSubTask());
										info.setFailoverStatus(replInfo.getFailoverStatus());
										info.setBkpJobsToSync(replInfo.getBkpJobsToSync());
										info.setVMReplInfoProperties(replInfo.getVMReplInfoProperties());
										info.setDestinationInstance(replInfo.getDestinationInstance());
										info.setVmLastReplicationJobFailureReason(
												replInfo.getVmLastReplicationJobFailureReason());
										info.setVmLastReplicationJobStatus(replInfo.getVmLastReplicationJobStatus());
									}
								}

								// Nothing is scheduled for an empty response, which leaves the
								// type 8 display in place.
								if (table != null && getrep.getSiteInfo().size() > 0) {
									SwingUtilities.invokeLater(new Runnable() {
										public void run() {
											if (model.getDatas() == null) {
												model.setDatas(
														new ArrayList<VSAReplicationInfo>());
											}
											// setDatas receives only the rows whose IDs were new
											// in this response.
											if (modelData.size() > 0) {
												model.setDatas(modelData);
											}

											if (model instanceof AbstractTableModel) {
												AbstractTableModel tableModel = (AbstractTableModel) model;
												tableModel.fireTableDataChanged();
											}
										}
									});
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
						} finally {
							// Cleared even after a failed decode, so the next response starts with
							// an empty buffer.
							updateXML.setLength(0);
						}
						break;
					}

				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Without a node, model or entity it only shows No_Data_Found. Otherwise it shows the loading
	 * text and starts the request; rows come back later through update.
	 */
	public void load() {
		if (rootNode == null || model == null || entity == null) {
			if (table != null) {
				table.getCVJViewPort().setDisplayParams(true, IdaStringBank.No_Data_Found.getI18n());
			}
			return;
		}
		if (table != null) {
			table.getCVJViewPort().setDisplayParams(true, IdaStringBank.Loading_Repl.getI18n());
		}
		GetVSAReplicationReq req = getReplicationRequest();
		try {
			String cursorId = XMLEncoder.encode(req);
			// The encoded request doubles as the cursor ID, and true is the flag
			// internalFrameClosed sends as false.
			CommCellRuntimeContext.instance(getContext()).getGUIServer().getLiveSyncInfo(true, cursorId, this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Finds the tree node for the entity's client, application and instance IDs. vendor is set
	 * only when that node is a VSInstanceNode and stays null otherwise.
	 */
	private void initHypervisorType() {
		if (entity == null) {
			return;
		}
		GenericEntity genericEntity = new GenericEntity();
		genericEntity.setClientId(entity.getClientId());
		genericEntity.setApplicationId(entity.getApplicationId());
		genericEntity.setInstanceId(entity.getInstanceId());
		// Builds a lookup entity with only the client, application and instance IDs, leaving
		// backup set and subclient unset.
		CommNetTreeNode nodeOfAppIdItem = ClientsNode.instance(getContext()).getTreeNodeOfAppIdItem(genericEntity);
		if (nodeOfAppIdItem instanceof VSInstanceNode) {
			vendor = ((VSInstanceNode) nodeOfAppIdItem).getInstanceVendor();
		}
	}

	/**
	 * Must run before the table is created, since the vendor and the global flag decide which
	 * model the NTable gets.
	 */
	public void initLayout() {
		initHypervisorType();

		// A MICROSOFT vendor takes precedence over the global flag.
		if (vendor == VSVendor.MICROSOFT) {
			model = new TableModel(hypervcolumns);
		} else if (isGlobalLiveSyncMonitor) {
			model = new TableModel(globalMonitorColumns);
		}

		table = new NTable(model);
		table.getCVJViewPort().setDisplayParams(true, IdaStringBank.Loading_Repl.getI18n());
		table.setShowPopupInterface(this);
		table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		getContentPane().add(table, BorderLayout.CENTER);
		// The default renderer adds a tooltip to every cell that has no column renderer of its
		// own.
		table.getTable().setDefaultRenderer(Object.class, new columnGenRenderer());
		table.setColumnRenderer("VMSyncedTillTime", new TimeRenderer());
		// Global monitors have no subTask, BkpJobsToSync, FailoverStatus or DRVendorType columns,
		// so none of these renderers are attached.
		if (!isGlobalLiveSyncMonitor) {
			table.setColumnRenderer("subTask", new EntityRenderer());
			table.setColumnRenderer("BkpJobsToSync", new RemoveZeroRenderer());
			// FailoverStatus is blanked for NONE only with VMW or MICROSOFT vendors; other vendors
			// show the raw status.
			if (vendor == VSVendor.VMW || vendor == VSVendor.MICROSOFT)
				table.setColumnRenderer("FailoverStatus", new FailbackStatusRenderer());
			// hypervcolumns has no DRVendorType column, so the vendor renderer is skipped for
			// MICROSOFT.
			if (vendor != VSVendor.MICROSOFT) {
				table.setColumnRenderer("DRVendorType", new VendorRenderer());
			}
			table.setColumnRenderer(IdaStringBank.VSAReplication_Latest_Replication.getI18n(),
					new LatestSyncJobIdRenderer());
		}
		// The popup is built last, after the table exists.
		initPopup();
	}

	/**
	 * Default renderer: the cell's toString becomes the tooltip as well as the text.
	 */
	private class columnGenRenderer extends DefaultTableCellRenderer {
		public columnGenRenderer() {
			super();
		}

		public Component getTableCellRendererComponent(JTable jtable, Object obj, boolean flag, boolean flag1, int i,
				int j) {

			JLabel jLabel = (JLabel) super.getTableCellRendererComponent(jtable, obj, flag, flag1, i, j);
			if (obj != null) {
				jLabel.setToolTipText(obj.toString());
			}
			return jLabel;
		}
	}
	/**
	 * Treats the value as Unix time: a Long or a numeric String is narrowed to int and formatted
	 * by TimeChooser. A non-numeric String keeps the default text.
	 */
	private class TimeRenderer extends DefaultTableCellRenderer {
		public TimeRenderer() {
			super();
		}

		public Component getTableCellRendererComponent(JTable jtable, Object obj, boolean flag, boolean flag1, int i,
				int j) {
			JLabel jLabel = (JLabel) super.getTableCellRendererComponent(jtable, obj, flag, flag1, i, j);
			if (obj instanceof Long) {
				jLabel.setText(TimeChooser.formatUnixTimeInHour((int) ((Long) obj).longValue()));
				jLabel.setToolTipText(jLabel.getText());
			} else if (obj instanceof String) {
				try {
					jLabel.setText(TimeChooser.formatUnixTimeInHour(Integer.parseInt((String) obj)));
					jLabel.setToolTipText(jLabel.getText());
				} catch (NumberFormatException ignore) {
				}
			}
			return jLabel;
		}
	}

	/**
	 * Adds a status icon for the row's latest replication job: the critical icon for FAILED, the
	 * partial-success icon for PARTIAL_SUCCESS, with the failure reason as tooltip.
	 */
	private class LatestSyncJobIdRenderer extends DefaultTableCellRenderer {
		public LatestSyncJobIdRenderer() {
			super();
		}

		public Component getTableCellRendererComponent(JTable jtable, Object obj, boolean flag, boolean flag1, int i, int j) {

			JLabel jLabel = (JLabel) super.getTableCellRendererComponent(jtable, obj, flag, flag1, i, j);
			if (table == null || model == null) {
				return jLabel;
			}
			// Maps the view row to the model row so that a sorted table still reads the right info
			// object.
			int x = table.getUnsortedRow(i);
			VSAReplicationInfo info = (VSAReplicationInfo) model.getDatas().get(x);
			ImageIcon statusIcon = null;
			if (info.getVmLastReplicationJobStatus() == VMClientBkupStatus.FAILED.getEnumValue()) {
				statusIcon = ImageManager.getInstance().getIcon("criticalIcon");
			}else if (info.getVmLastReplicationJobStatus() == VMClientBkupStatus.PARTIAL_SUCCESS.getEnumValue()) {
				statusIcon = ImageManager.getInstance().getIcon("p_suceedJobIcon");				
			}
			String tooltipText =  info.getVmLastReplicationJobFailureReason();
			jLabel.setText(obj.toString());
			if(statusIcon != null) {
				// The icon is scaled to the font size so the row height stays the same, and
				// LEADING puts the text before it.
				int size = jLabel.getFont().getSize();
				jLabel.setIcon(new ImageIcon(statusIcon.getImage().getScaledInstance(size, size, Image.SCALE_AREA_AVERAGING)));
				jLabel.setHorizontalTextPosition(SwingConstants.LEADING);
				jLabel.setToolTipText(tooltipText);
			} else {
				jLabel.setIcon(null);
				jLabel.setToolTipText(null);
			}
			
			return jLabel;
		}
	}

	/**
	 * Shows the subtask name when the model value at this cell is a SubtaskEntity.
	 */
	private class EntityRenderer extends DefaultTableCellRenderer {
		public EntityRenderer() {
			super();
		}

		public Component getTableCellRendererComponent(JTable jtable, Object obj, boolean flag, boolean flag1, int i,
				int j) {

			JLabel jLabel = (JLabel) super.getTableCellRendererComponent(jtable, obj, flag, flag1, i, j);
			if (table == null || model == null) {
				return jLabel;
			}
			// Reads the model by the unsorted row index.
			int x = table.getUnsortedRow(i);
			Object subTaskInfo = model.getValueAt(x, j);
			if (subTaskInfo instanceof SubtaskEntity) {
				jLabel.setText(((SubtaskEntity) subTaskInfo).getSubtaskName());
				jLabel.setToolTipText(((SubtaskEntity) subTaskInfo).getSubtaskName());
			}

			return jLabel;
		}
	}

	/**
	 * Blanks the backup-jobs-to-sync value when it equals FILTER_BKJOBS_VALUE: "0" shows as empty
	 * and "3" as "3". Non-String values keep the default text.
	 */
	private class RemoveZeroRenderer extends DefaultTableCellRenderer {
		public RemoveZeroRenderer() {
			super();
		}

		public Component getTableCellRendererComponent(JTable jtable, Object obj, boolean flag, boolean flag1, int i,
				int j) {

			JLabel jLabel = (JLabel) super.getTableCellRendererComponent(jtable, obj, flag, flag1, i, j);
			if (table == null || model == null) {
				return jLabel;
			}
			int x = table.getUnsortedRow(i);
			Object bkpToSync = model.getValueAt(x, j);
			if (bkpToSync instanceof String) {
				jLabel.setText(bkpToSync.toString().equals(FILTER_BKJOBS_VALUE) ? "" : bkpToSync.toString());
				jLabel.setToolTipText(bkpToSync.toString().equals(FILTER_BKJOBS_VALUE) ? "" : bkpToSync.toString());
			}
			return jLabel;
		}
	}

	/**
	 * Blanks the failover status cell for VSAREP_NONE.
	 */
	private class FailbackStatusRenderer extends DefaultTableCellRenderer {
		public FailbackStatusRenderer() {
			super();
		}

		public Component getTableCellRendererComponent(JTable jtable, Object obj, boolean flag, boolean flag1, int i,
				int j) {

			JLabel jLabel = (JLabel) super.getTableCellRendererComponent(jtable, obj, flag, flag1, i, j);
			if (table == null || model == null) {
				return jLabel;
			}
			int x = table.getUnsortedRow(i);
			// The size check skips rows whose index is past the current data list, which can
			// happen while the list is being replaced.
			if (model.getDatas().size() > x) {
				Object dataObject = model.getDatas().get(x);
				if (dataObject instanceof VSAReplicationInfo) {
					VSAReplicationInfo info = (VSAReplicationInfo) dataObject;
					if (info.getFailoverStatus() == VSAFailoverStatus.VSAREP_NONE) {
						jLabel.setText("");
					}

				}
			}
			return jLabel;
		}
	}

	/**
	 * Shows the DR vendor as its localized enum text; a null vendor keeps the default text.
	 */
	private class VendorRenderer extends DefaultTableCellRenderer {
		public VendorRenderer() {
			super();
		}

		public Component getTableCellRendererComponent(JTable jtable, Object obj, boolean flag, boolean flag1, int i,
				int j) {

			JLabel jLabel = (JLabel) super.getTableCellRendererComponent(jtable, obj, flag, flag1, i, j);
			if (table == null || model == null) {
				return jLabel;
			}
			int x = table.getUnsortedRow(i);
			if (model.getDatas().size() > x) {
				Object dataObject = model.getDatas().get(x);
				if (dataObject instanceof VSAReplicationInfo) {
					VSAReplicationInfo info = (VSAReplicationInfo) dataObject;
					if (info.getDRVendorType() != null) {
						jLabel.setText(EnumUtil.getI18n(info.getDRVendorType()));
					}
				}
			}
			return jLabel;
		}
	}

	/**
	 * Layout: view schedule, sync immediately and properties, a separator, then the Replication
	 * submenu (enable, disable, mark full), the Failover submenu (planned, unplanned), the DR VM
	 * validation submenu, and test boot, failback, backup destination VM and revert failover.
	 */
	public void initPopup() {
		enableReplMenuItem = new JMenuItem(IdaStringBank.Enable_Repl.getI18n());
		disableReplMenuItem = new JMenuItem(IdaStringBank.Disable_Repl.getI18n());
		viewScheduleMenuItem = new JMenuItem(IdaStringBank.View_Schedule.getI18n());
		markFullLiveSyncMenuItem = new JMenuItem(IdaStringBank.Mark_Full_LiveSync.getI18n());
		syncImmediatelyMenuItem = new JMenuItem(IdaStringBank.Sync_Immediately.getI18n());
		propertiesMenuItem = new JMenuItem(IdaStringBank.Properties.getI18n());
		failoverSubMenu = new JMenu(IdaStringBank.Failover.getI18n());
		liveSyncSubMenu = new JMenu(StringBank.REPLICATION.getI18n());
		testBootMenuItem = new JMenuItem(IdaStringBank.Test_Boot_VM.getI18n());
		plannedFailoverMenuItem = new JMenuItem(IdaStringBank.Planned_Failover.getI18n());
		unplannedFailoverMenuItem = new JMenuItem(IdaStringBank.Unplanned_Failover.getI18n());
		revertFailoverMenuItem = new JMenuItem(IdaStringBank.Revert_Failover.getI18n());
		failbackMenuItem = new JMenuItem(IdaStringBank.Failback.getI18n());
		backupDestinationVM = new JMenuItem(IdaStringBank.Backup_Destination_VM.getI18n());
		drVMValidationEnableMenuItem = new JMenuItem(IdaStringBank.VSAReplication_Enable_Validation.getI18n());
		drVMValidationDisableMenuItem = new JMenuItem(IdaStringBank.VSAReplication_Disable_Validation.getI18n());
		drVMValidationAsPerScheduleMenuItem = new JMenuItem(
				IdaStringBank.VSAReplication_Validation_As_Per_Schedule.getI18n());
		drVmValidationSubMenu = new JMenu(IdaStringBank.VSAReplication_DR_VM_Validation.getI18n());

		// Every item reports to this frame, and actionPerformed tells them apart only by their
		// localized text, so two items must not share a label.
		enableReplMenuItem.addActionListener(this);
		disableReplMenuItem.addActionListener(this);
		viewScheduleMenuItem.addActionListener(this);
		markFullLiveSyncMenuItem.addActionListener(this);
		syncImmediatelyMenuItem.addActionListener(this);
		propertiesMenuItem.addActionListener(this);
		testBootMenuItem.addActionListener(this);
		plannedFailoverMenuItem.addActionListener(this);
		revertFailoverMenuItem.addActionListener(this);
		unplannedFailoverMenuItem.addActionListener(this);
		failbackMenuItem.addActionListener(this);
		backupDestinationVM.addActionListener(this);
		drVMValidationEnableMenuItem.addActionListener(this);
		drVMValidationDisableMenuItem.addActionListener(this);
		drVMValidationAsPerScheduleMenuItem.addActionListener(this);

		liveSyncSubMenu.add(enableReplMenuItem);
		liveSyncSubMenu.add(disableReplMenuItem);
		popup.add(viewScheduleMenuItem);
		liveSyncSubMenu.add(markFullLiveSyncMenuItem);
		popup.add(syncImmediatelyMenuItem);
		popup.add(propertiesMenuItem);
		popup.addSeparator();
		popup.add(liveSyncSubMenu);
		popup.add(failoverSubMenu);
		popup.add(drVmValidationSubMenu);
		popup.add(testBootMenuItem);
		popup.add(failbackMenuItem);
		popup.add(backupDestinationVM);
		popup.add(revertFailoverMenuItem);
		failoverSubMenu.add(plannedFailoverMenuItem);
		failoverSubMenu.add(unplannedFailoverMenuItem);
		drVmValidationSubMenu.add(drVMValidationEnableMenuItem);
		drVmValidationSubMenu.add(drVMValidationDisableMenuItem);

		drVmValidationSubMenu.addSeparator();
		drVmValidationSubMenu.add(drVMValidationAsPerScheduleMenuItem);

	}

	/**
	 * Empties the model and both caches, then reloads. The clearing is skipped while the model has
	 * no data list yet, but load always runs.
	 */
	public void refresh() {
		if ((model != null) && (model.getDatas() != null)) {
			model.getDatas().clear();
			model.fireTableDataChanged();
			liveSyncInfoMap.clear();
			syncTaskInfoMap.clear();
		}
		load();
	}

	/**
	 * Wraps the frame as a dock feature. Its UI is this frame's content pane; refresh and load
	 * delegate here, and closing the feature sends the close request through internalFrameClosed.
	 */
	public Feature createFeature() {
		return new AbstractFeature(Feature.FeatureType.VM_REPL_MONITOR, IdaStringBank.VM_Repl_Monitor.getI18n(),
				ImageManager.getInstance().getIcon("FLRReplicationSetIcon")) {

			public Component createFeatureUI() {
				return VSAReplicationMonitor.this.getContentPane();
			}

			public Map<String, Action[]> getActionGroups() {
				return null;
			}

			public void refresh() {
				VSAReplicationMonitor.this.refresh();
			}

			public void featureAdded() {
			}

			// Calls the superclass first, then sends the false-flag request for the same cursor
			// ID.
			@Override
			public void featureClosed() {
				super.featureClosed();
				VSAReplicationMonitor.this.internalFrameClosed(null);
			}

			public void load() {
				VSAReplicationMonitor.this.load();
			}

			// For a non-global monitor the suffix depends on the entity level: a subclient ID
			// above 0 gives For_Subclient, otherwise a backup set ID above 0 gives For_Backupset,
			// otherwise For_Instance. The node's text follows; for example, subclient 0 and backup
			// set 12 give the backup set suffix.
			public JComponent createTitleBarUI() {
				String title = IdaStringBank.VM_Repl_Monitor.getI18n();
				if (!isGlobalLiveSyncMonitor) {
					if (entity != null) {
						title += entity.getSubclientId() > 0 ? " " + IdaStringBank.For_Subclient.getI18n()
								: entity.getBackupsetId() > 0 ? (" " + IdaStringBank.For_Backupset.getI18n())
										: (" " + IdaStringBank.For_Instance.getI18n());
					}
					title += " " + rootNode;
				}
				return new JSLabel(title, ImageManager.getInstance().getIcon("FLRReplicationSetIcon"),
						SwingConstants.LEFT);
			}

			// A new, empty Context is created each time.
			public FeatureContext getFeatureContext() {
				return FeatureContext.createContext(this, new Context(), FeatureType.VM_REPL_MONITOR);
			}

			public void applyContext(FeatureContext context) {

			}
		};
	}

	/**
	 * No popup without a selection, and item states are recomputed from the selection before
	 * showing.
	 */
	public void popupAction(MouseEvent e) {
		if (table.getUnsortedSelectedRows() == null || table.getUnsortedSelectedRows().length == 0)
			return;
		tableRowSelect();
		popup.show(e.getComponent(), e.getX(), e.getY());
	}

	/**
	 * Runs the properties action, which acts only when exactly one row is selected.
	 */
	public void defaultPopupAction() {
		propertiesAction();
	}

	/**
	 * Sets every menu item from the selected rows. Enable and disable need every row to qualify;
	 * view schedule, properties and mark full sync need exactly one row.
	 */
	public void tableRowSelect() {
		if ((model.getDatas() == null) || (model.getDatas().size() == 0)) {
			return;
		}
		List<VSAReplicationInfo> selInfoList = model.getSelectedRows(table);
		table.repaint();
		if (selInfoList == null || selInfoList.size() == 0) {
			return;
		}

		boolean isEnableMenuApplicable = true;
		boolean isDisableMenuApplicable = true;
		// A single row that fails a check turns off that item for the whole selection.
		for (VSAReplicationInfo info : selInfoList) {
			if (!isEnableApplicable(info)) {
				isEnableMenuApplicable = false;
			}

			if (!isDisableApplicable(info)) {
				isDisableMenuApplicable = false;
			}
		}
		enableReplMenuItem.setEnabled(isEnableMenuApplicable);
		disableReplMenuItem.setEnabled(isDisableMenuApplicable);
		viewScheduleMenuItem.setEnabled(selInfoList.size() == 1);
		markFullLiveSyncMenuItem.setEnabled(
				selInfoList.size() == 1 ? isEnableMarkFullSync(selInfoList.get(0)) : false);
		syncImmediatelyMenuItem.setEnabled(isEnableSynImmediately(selInfoList));
		propertiesMenuItem.setEnabled(selInfoList.size() == 1);
		// These items are hidden as well as disabled when they do not apply, whereas the
		// Replication submenu items are only greyed out.
		boolean isFailoverApplicable = isFailoverAllowed(selInfoList);
		failoverSubMenu.setEnabled(isFailoverApplicable);
		failoverSubMenu.setVisible(isFailoverApplicable);
		testBootMenuItem.setEnabled(isTestBootVMApplicable(selInfoList));
		testBootMenuItem.setVisible(isTestBootVMApplicable(selInfoList));
		failbackMenuItem.setEnabled(isFailBackAllowed(selInfoList));
		failbackMenuItem.setVisible(isFailBackAllowed(selInfoList));
		backupDestinationVM.setEnabled(isBackupDestinationVMAllowed(selInfoList));
		backupDestinationVM.setVisible(isBackupDestinationVMAllowed(selInfoList));
		revertFailoverMenuItem.setEnabled(isRevertFailoverAllowed(selInfoList));
		revertFailoverMenuItem.setVisible(isRevertFailoverAllowed(selInfoList));
		// The vendor decides whether the validation submenu is visible; each item inside is
		// disabled when some selected row already holds that value.
		drVmValidationSubMenu.setVisible(isDisableValidationApplicable(selInfoList));
		drVMValidationEnableMenuItem.setEnabled(isEnableDRvmValidationApplicable(selInfoList));
		drVMValidationDisableMenuItem.setEnabled(isDisableDRvmValidationApplicable(selInfoList));
		drVMValidationAsPerScheduleMenuItem.setEnabled(isDRvmValidationAsPerScheduleApplicable(selInfoList));
	}

	/**
	 * True when every row is PENDING or ENABLED and all rows share one task, unless the first
	 * row's task is flagged disabled. For example, task IDs 10 and 10 pass, while 10 and 11 fail.
	 */
	private boolean isEnableSynImmediately(List<VSAReplicationInfo> selReplicationInfoList) {
		if (selReplicationInfoList.size() == 0)
			return false;
		int prevTaskId = 0;
		boolean isValidStatus = true;
		// prevTaskId starts at 0, so the first row only records its task ID and later rows are
		// compared with it.
		for (VSAReplicationInfo info : selReplicationInfoList) {
			if (info.getStatus() != VSAReplicationStatus.VSAREP_PENDING
					&& info.getStatus() != VSAReplicationStatus.VSAREP_ENABLED) {
				// Live sync could be in failed state(but mark full live sync can be applied over it). In this case sync immediate should be desabled
				isValidStatus = false;
				break;
			} else if (info.getSubTask() != null && (prevTaskId != 0 && prevTaskId != info.getSubTask().getTaskId())) {
				isValidStatus = false;
				break;
			} else {
				prevTaskId = info.getSubTask().getTaskId();
			}
		}
		if (!isValidStatus) {
			return false;
		} else {
			// The first time a task ID is seen this makes a synchronous server request for its
			// details; the result is cached in syncTaskInfoMap.
			VSAReplicationInfo repInfo = selReplicationInfoList.get(0);
			if (repInfo.getSubTask() != null && repInfo.getSubTask().getTaskId() > 0) {
				CVTask cvTask = null;
				if (syncTaskInfoMap.containsKey(repInfo.getSubTask().getTaskId())) {
					cvTask = syncTaskInfoMap.get(repInfo.getSubTask().getTaskId());
				} else {
					cvTask = fetchTaskDetailsFromServer(repInfo.getSubTask().getTaskId());
					if (cvTask != null)
						syncTaskInfoMap.put(repInfo.getSubTask().getTaskId(), cvTask);
				}
				if (cvTask != null) {
					TaskFlags taskFlags = cvTask.getTask().getTaskFlags();
					if (taskFlags != null && taskFlags.getDisabled()) {
						return false;
					}
				}
			}
		}

		return true;
	}

	/**
	 * Vendors for which failover may be offered; isFailoverAllowed and, through it,
	 * isTestBootVMApplicable use this list.
	 */
	private boolean isFailoverSupportedForVendor(VSVendor vendor) {
		if (vendor == VSVendor.VMW || vendor == VSVendor.MICROSOFT || vendor == VSVendor.AMAZON
				|| vendor == VSVendor.AZURE || vendor == VSVendor.AZURE_V2 || vendor == VSVendor.AZURE_STACK
				|| vendor == VSVendor.OPENSTACK || vendor == VSVendor.NUTANIX) {
			return true;
		}
		return false;
	}

	/**
	 * The failover list without MICROSOFT. isRevertFailoverAllowed uses the opposite of this list.
	 */
	private boolean isFailbackSupportedForVendor(VSVendor vendor) {
		if (vendor == VSVendor.VMW || vendor == VSVendor.AMAZON || vendor == VSVendor.AZURE || vendor == VSVendor.AZURE_V2
				|| vendor == VSVendor.AZURE_STACK || vendor == VSVendor.OPENSTACK || vendor == VSVendor.NUTANIX) {
			return true;
		}
		return false;
	}

	/**
	 * Vendors for which a backup of the destination VM may be offered.
	 */
	private boolean isBackupDestinationVMAllowedForVendor(VSVendor vendor) {
		if (vendor == VSVendor.VMW || vendor == VSVendor.AMAZON || vendor == VSVendor.AZURE || vendor == VSVendor.AZURE_V2
				|| vendor == VSVendor.AZURE_STACK) {
			return true;
		}
		return false;
	}

	/**
	 * Every row must be COMPLETE or PENDING, must have a destination GUID unless one of the
	 * exceptions below applies, must be in an idle or finished failover state, and must have a
	 * failover-capable vendor. For example, a COMPLETE row with status NONE and vendor VMW passes.
	 */
	private boolean isFailoverAllowed(List<VSAReplicationInfo> selReplicationInfo) {
		if (selReplicationInfo == null || selReplicationInfo.size() == 0) {
			return false;
		}

		for (VSAReplicationInfo info : selReplicationInfo) {
			if (info == null) {
				return false;
			}

			if ((info.getStatus() != VSAReplicationStatus.VSAREP_COMPLETE) &&
					(info.getStatus() != VSAReplicationStatus.VSAREP_PENDING)) {
				return false;
			}

			// An empty destination GUID is accepted only for the four vendors listed, and only
			// when replication is complete or the last failover failed.
			if (info.getDestinationGuid().isEmpty()) {
				if ((info.getDRVendorType() == VSVendor.AZURE_V2 || info.getDRVendorType() == VSVendor.AZURE_STACK
						|| info.getDRVendorType() == VSVendor.OPENSTACK || info.getDRVendorType() == VSVendor.NUTANIX)
						&& info.getStatus() == VSAReplicationStatus.VSAREP_COMPLETE) {
					// Allowed for these vendors without a destination guid once replication is complete
				} else if ((info.getDRVendorType() == VSVendor.AZURE_V2
						|| info.getDRVendorType() == VSVendor.AZURE_STACK || info.getDRVendorType() == VSVendor.OPENSTACK
						|| info.getDRVendorType() == VSVendor.NUTANIX)
						&& info.getFailoverStatus() == VSAFailoverStatus.VSAREP_FAILOVER_FAILED) {
					// Allowed for these vendors without a destination guid when the previous failover failed
				} else {
					return false;
				}
			}

			if ((info.getFailoverStatus() == VSAFailoverStatus.VSAREP_FAILOVER_RUNNING) ||
					(info.getFailoverStatus() == VSAFailoverStatus.VSAREP_FAILOVER_PAUSED)) {
				return false;
			}

			// Only NONE, FAILOVER_FAILED, FAILBACK_COMPLETE and REVERT_FAILOVER_COMPLETE allow
			// another failover; any other state refuses it.
			if ((info.getFailoverStatus() == VSAFailoverStatus.VSAREP_NONE) ||
					(info.getFailoverStatus() == VSAFailoverStatus.VSAREP_FAILOVER_FAILED) ||
					(info.getFailoverStatus() == VSAFailoverStatus.VSAREP_FAILBACK_COMPLETE) ||
					(info.getFailoverStatus() == VSAFailoverStatus.VSAREP_REVERT_FAILOVER_COMPLETE)) {
				if (!isFailoverSupportedForVendor(info.getDRVendorType())) {
					return false;
				}
			} else {
				return false;
			}
		}
		return true;
	}

	/**
	 * genAction sets the last restore time to 0 when a failed entry is re-enabled and to 1 when it
	 * is marked for full sync, so this check ties into those two paths.
	 */
	private boolean isEnableMarkFullSync(VSAReplicationInfo info) {
		// Enabling live sync from the GUI can reset the last restore time to 0; mark full sync is blocked while it is 0.
		if (info.getLastRestoreTime() == 0) {
			return false;
		}
		return (info != null
				&& (info.getStatus() == VSAReplicationStatus.VSAREP_PENDING
				|| info.getStatus() == VSAReplicationStatus.VSAREP_ENABLED
				|| info.getStatus() == VSAReplicationStatus.VSAREP_COMPLETE));
	}

	/**
	 * Enable applies to DISABLED or FAILED entries that are neither failed over nor in a failed
	 * failback.
	 */
	private boolean isEnableApplicable(VSAReplicationInfo info) {
		if (info == null) {
			return false;
		}

		if (((info.getStatus() == VSAReplicationStatus.VSAREP_DISABLED) ||
				(info.getStatus() == VSAReplicationStatus.VSAREP_FAILED))
				&& (info.getFailoverStatus() != VSAFailoverStatus.VSAREP_FAILBACK_FAILED)
				&& (info.getFailoverStatus() != VSAFailoverStatus.VSAREP_FAILOVER_COMPLETE)) {
			return true;
		}

		return false;
	}

	/**
	 * Disable applies to any state except RUNNING, PAUSED, FAILED and DISABLED; a FAILED row can
	 * therefore be enabled but not disabled.
	 */
	private boolean isDisableApplicable(VSAReplicationInfo info) {
		if (info == null) {
			return false;
		}

		if ((info.getStatus() != VSAReplicationStatus.VSAREP_RUNNING) &&
				(info.getStatus() != VSAReplicationStatus.VSAREP_PAUSED) &&
				(info.getStatus() != VSAReplicationStatus.VSAREP_FAILED) &&
				(info.getStatus() != VSAReplicationStatus.VSAREP_DISABLED)) {
			return true;
		}
		return false;
	}

	/**
	 * Failback needs every row in the same task, failed over or with a failed failback, with a
	 * failback-capable vendor, without the live sync snapshot property and with the server's
	 * failback-allowed flag set.
	 */
	private boolean isFailBackAllowed(List<VSAReplicationInfo> selReplicationInfo) {
		if (selReplicationInfo == null || selReplicationInfo.size() == 0) {
			return false;
		}

		// The first row records the task ID; any later row with a different task ID fails the
		// check.
		int prevTaskId = 0;
		for (VSAReplicationInfo info : selReplicationInfo) {
			if (info == null) {
				return false;
			}

			// here selected vms should belong to the same task, or else it is not allowed.
			else if (prevTaskId != 0 && prevTaskId != info.getSubTask().getTaskId()) {
				return false;
			} else {
				prevTaskId = info.getSubTask().getTaskId();
			}

			if ((info.getFailoverStatus() != VSAFailoverStatus.VSAREP_FAILOVER_COMPLETE) &&
					(info.getFailoverStatus() != VSAFailoverStatus.VSAREP_FAILBACK_FAILED)) {
				return false;
			}

			if (!isFailbackSupportedForVendor(info.getDRVendorType())) {
				return false;
			}

			for (VSAReplicationProperties prop : info.getVMReplInfoProperties()) {
				if (prop.getPropertyId() == VSA_REPLICATIONPROP_LIVE_SYNC_SNAP_ID) {
					return false;
				}
			}

			if (!info.getIsFailbackAllowed()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * A single backup job is triggered for the selection, so all rows must share one task and one
	 * subclient. Each must be failed over or failback-failed, without an existing backup schedule,
	 * with a supported vendor and without the snapshot property.
	 */
	private boolean isBackupDestinationVMAllowed(List<VSAReplicationInfo> selReplicationInfo) {
		if (selReplicationInfo == null || selReplicationInfo.size() == 0) {
			return false;
		}

		// Both IDs start at 0, so the first row only records its values.
		int prevSubclientId = 0;
		int prevTaskId = 0;
		for (VSAReplicationInfo info : selReplicationInfo) {
			if (info == null) {
				return false;
			}

			if ((info.getFailoverStatus() != VSAFailoverStatus.VSAREP_FAILOVER_COMPLETE) &&
					(info.getFailoverStatus() != VSAFailoverStatus.VSAREP_FAILBACK_FAILED)) {
				return false;
			}

			// here selected vms should belong to same subclient and task, or else it is not allowed.
			if (prevTaskId != 0 && prevTaskId != info.getSubTask().getTaskId()) {
				return false;
			} else {
				prevTaskId = info.getSubTask().getTaskId();
			}

			// don't allow backup when a backup schedule already exists for the VM.
			if (isBackupSchedulePresent(info)) {
				return false;
			}

			// for single triggered backup (i.e., one backup job) all vms should belong to same subclient
			if (prevSubclientId != 0 && prevSubclientId != info.getEntity().getSubclientId()) {
				return false;
			} else {
				prevSubclientId = info.getEntity().getSubclientId();
			}

			// Backup is limited to the vendors of isBackupDestinationVMAllowedForVendor.
			if (!isBackupDestinationVMAllowedForVendor(info.getDRVendorType())) {
				return false;
			}

			for (VSAReplicationProperties prop : info.getVMReplInfoProperties()) {
				if (prop.getPropertyId() == VSA_REPLICATIONPROP_LIVE_SYNC_SNAP_ID) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Test boot needs a vendor outside the blocked group for every row, then all the failover
	 * rules as well.
	 */
	public boolean isTestBootVMApplicable(List<VSAReplicationInfo> selReplicationInfo) {
		if (selReplicationInfo == null || selReplicationInfo.size() == 0) {
			return false;
		}

		for (VSAReplicationInfo info : selReplicationInfo) { // Test boot is blocked only for some vendor types(Azure, AWS)
			if (!isTestBootVMApplicableForVendor(info.getDRVendorType())) {
				return false;
			}
		}

		if (!isFailoverAllowed(selReplicationInfo)) {
			return false;
		}
		return true;
	}

	/**
	 * A null vendor is refused; AMAZON, AZURE, AZURE_V2 and AZURE_STACK are blocked and all other
	 * vendors are allowed.
	 */
	public boolean isTestBootVMApplicableForVendor(VSVendor vendor) {
		if (vendor == null) {
			return false;
		}
		boolean allowed = true;
		switch (vendor) {
			case AMAZON:
			case AZURE:
			case AZURE_V2:
			case AZURE_STACK:
				allowed = false;
				break;
			default:
				allowed = true;
		}
		return allowed;
	}

	/**
	 * Although named for disabling, this decides whether the whole DR VM validation submenu is
	 * visible.
	 */
	public boolean isDisableValidationApplicable(List<VSAReplicationInfo> selReplicationInfo) {
		if (selReplicationInfo == null || selReplicationInfo.size() == 0) {
			return false;
		}

		for (VSAReplicationInfo info : selReplicationInfo) { // DR VM validation is not available for Azure vendor types
			if (!isDisableValidationApplicableForVendor(info.getDRVendorType())) {
				return false;
			}
		}

		return true;
	}

	/**
	 * A null vendor is refused, and the three AZURE vendor constants are blocked.
	 */
	public boolean isDisableValidationApplicableForVendor(VSVendor vendor) {
		if (vendor == null) {
			return false;
		}
		boolean allowed = true;
		switch (vendor) {
			case AZURE:
			case AZURE_V2:
			case AZURE_STACK:
				allowed = false;
				break;
			default:
				allowed = true;
		}
		return allowed;
	}

	/**
	 * Each row must be failed over or have a failed revert. A row with the snapshot property ends
	 * the check with true at that row; otherwise revert is offered only for vendors that lack
	 * failback support.
	 */
	private boolean isRevertFailoverAllowed(List<VSAReplicationInfo> selReplicationInfo) {
		if (selReplicationInfo == null || selReplicationInfo.size() == 0) {
			return false;
		}

		for (VSAReplicationInfo info : selReplicationInfo) {
			if (info == null) {
				return false;
			}

			if ((info.getFailoverStatus() != VSAFailoverStatus.VSAREP_FAILOVER_COMPLETE) &&
					(info.getFailoverStatus() != VSAFailoverStatus.VSAREP_REVERT_FAILOVER_FAILED)) {
				return false;
			}

			// a VM with a live sync snapshot can be reverted
			for (VSAReplicationProperties prop : info.getVMReplInfoProperties()) {
				if (prop.getPropertyId() == VSA_REPLICATIONPROP_LIVE_SYNC_SNAP_ID) {
					return true;
				}
			}

			// Vendors with failback support are refused here, so revert and failback are not both
			// offered for the same vendor.
			if (isFailbackSupportedForVendor(info.getDRVendorType())) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Enable is greyed out when any row already holds the enable value "1". A row without the
	 * property does not block it.
	 */
	private boolean isEnableDRvmValidationApplicable(List<VSAReplicationInfo> selReplicationInfo) {
		if (selReplicationInfo == null || selReplicationInfo.size() == 0) {
			return false;
		}

		for (VSAReplicationInfo info : selReplicationInfo) {
			String value = getReplicationPropertyValue(info, CV_REPLICATIONPROP_DR_VM_VALIDATION);
			if (value != null && value.equals(STRING_PROP_VALUE_DR_VM_VALIDATION_ENABLE)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Disable is greyed out when any row already holds the disable value "2".
	 */
	private boolean isDisableDRvmValidationApplicable(List<VSAReplicationInfo> selReplicationInfo) {
		if (selReplicationInfo == null || selReplicationInfo.size() == 0) {
			return false;
		}

		for (VSAReplicationInfo info : selReplicationInfo) {
			String value = getReplicationPropertyValue(info, CV_REPLICATIONPROP_DR_VM_VALIDATION);
			if (value != null && value.equals(STRING_PROP_VALUE_DR_VM_VALIDATION_DISABLE)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * A missing property counts as already following the schedule, so such a row also disables the
	 * as-per-schedule item.
	 */
	private boolean isDRvmValidationAsPerScheduleApplicable(List<VSAReplicationInfo> selReplicationInfo) {
		if (selReplicationInfo == null || selReplicationInfo.size() == 0) {
			return false;
		}

		for (VSAReplicationInfo info : selReplicationInfo) {
			String value = getReplicationPropertyValue(info, CV_REPLICATIONPROP_DR_VM_VALIDATION);
			if (value == null || value.equals(STRING_PROP_VALUE_DR_VM_VALIDATION_AS_PER_SCHEDULE)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Returns null when the info, its property list or the ID is missing, unlike
	 * getVSAReplicationProperty, which returns an empty string.
	 */
	private String getReplicationPropertyValue(VSAReplicationInfo info, int propId) {
		if (info == null) {
			return null;
		}
		// The false argument is passed as given, and the result is checked for null.
		List<VSAReplicationProperties> prop = info.getVMReplInfoProperties(false);
		if (prop == null) {
			return null;
		}
		String value = null;
		for (VSAReplicationProperties repInfoProp : prop) {
			if (repInfoProp.getPropertyId() == propId) {
				value = repInfoProp.getPropertyValue();
				break;
			}
		}
		return value;
	}

	/**
	 * A JMenuItem's action command defaults to its text, so each branch matches a localized label,
	 * ignoring case. Labels without an item in initPopup never arrive from the popup.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getActionCommand().equalsIgnoreCase(IdaStringBank.Enable_Repl.getI18n())) {
			enableAction();
		} else if (e.getActionCommand().equalsIgnoreCase(IdaStringBank.Disable_Repl.getI18n())) {
			disableAction();
		} else if (e.getActionCommand().equalsIgnoreCase(IdaStringBank.Pause_Repl.getI18n())) {
			pauseAction();
		} else if (e.getActionCommand().equalsIgnoreCase(IdaStringBank.Details_Repl.getI18n())) {
			detailsAction();
		} else if (e.getActionCommand().equalsIgnoreCase(IdaStringBank.View_Schedule.getI18n())) {
			viewScheduleAction();
		} else if (e.getActionCommand().equalsIgnoreCase(IdaStringBank.Mark_Full_LiveSync.getI18n())) {
			markFullSyncAction();
		} else if (e.getActionCommand().equalsIgnoreCase(IdaStringBank.Sync_Immediately.getI18n())) {
			syncImmediatelyAction();
		} else if (e.getActionCommand().equalsIgnoreCase(IdaStringBank.Properties.getI18n())) {
			propertiesAction();
		} else if (e.getActionCommand().equalsIgnoreCase(IdaStringBank.Test_Boot_VM.getI18n())) {
			testBootAction();
		} else if (e.getActionCommand().equalsIgnoreCase(IdaStringBank.Planned_Failover.getI18n())) {
			plannedFailoverAction();
		} else if (e.getActionCommand().equalsIgnoreCase(IdaStringBank.Unplanned_Failover.getI18n())) {
			unplannedFailoverAction();
		} else if (e.getActionCommand().equalsIgnoreCase(IdaStringBank.Failback.getI18n())) {
			failbackAction();
		} else if (e.getActionCommand().equalsIgnoreCase(IdaStringBank.Backup_Destination_VM.getI18n())) {
			backupAction();
		} else if (e.getActionCommand().equalsIgnoreCase(IdaStringBank.Revert_Failover.getI18n())) {
			revertFailoverAction();
		} else if(e.getActionCommand().equalsIgnoreCase(IdaStringBank.VSAReplication_Enable_Validation.getI18n())) {
			drVMValidationEnableAction();
		} else if(e.getActionCommand().equalsIgnoreCase(IdaStringBank.VSAReplication_Disable_Validation.getI18n())) {
			drVMValidationDisableAction();
		} else if(e.getActionCommand().equalsIgnoreCase(IdaStringBank.VSAReplication_Validation_As_Per_Schedule.getI18n())) {
			drVMValidationAsPerScheduleAction();
		}
	}

	/**
	 * Confirms with the user, then sends one RUN request for the task of the selected rows, with
	 * one option per selected replication.
	 */
	public void syncImmediatelyAction() {
		List<VSAReplicationInfo> selReplicationInfo = model.getSelectedRows(table);
		if (selReplicationInfo == null || selReplicationInfo.size() == 0) {
			return;
		}

		int dialogResult = JOptionPane.YES_OPTION;

		// A single row is named in the warning; several rows get a generic message.
		if (selReplicationInfo.size() == 1) {
			dialogResult = telnerex.cte.component.Utilities.showYesNoMessage(this,
					MessageFormat.format(IdaStringBank.Vm_Repl_Sync_Immediately_Warning.getI18n(),
							selReplicationInfo.get(0).getSourceName()),
					StringBank.CONFIRM.getI18n());
		} else {
			dialogResult = telnerex.cte.component.Utilities
					.showYesNoMessage(this,
							IdaStringBank.Vm_Repl_Sync_Immediately_Multiple_VM_Warning.getI18n(),
							StringBank.CONFIRM.getI18n());
		}

		if (dialogResult != JOptionPane.YES_OPTION)
			return;

		// Built and sent on the calling thread, unlike the status changes that genAction sends on
		// a worker.
		TaskOperationReq req = new TaskOperationReq();
		req.setOpType(TaskOpType.RUN);

		for (VSAReplicationInfo info : selReplicationInfo) {
			OptionFilter filter = new OptionFilter();
			// Every row adds an option with ID 120012 whose value is its replication ID as text;
			// for example, rows 41 and 42 add the values "41" and "42".
			filter.setOptionId(120012L);
			filter.setValue(info.getReplicationId() + "");
			req.getRunTaskOptions().getOptions().add(filter);

			// Only the first row's subtask is added; isEnableSynImmediately only offers this
			// action when all rows share one task.
			if (req.getSubtaskEntity().isEmpty()) {
				SubtaskEntity subtaskEntity = new SubtaskEntity();
				subtaskEntity.setTaskId(info.getSubTask().getTaskId());
				subtaskEntity.setSubtaskName(info.getSubTask().getSubtaskName());
				req.getSubtaskEntity().add(subtaskEntity);
			}
		}

		try {
			XMLServerObject.getInstance(rootNode.getContext()).requestServer(req);
		} catch (RemoteException e) {
			telnerex.cte.component.Utilities.showErrorMessage(e.getMessage());
		}
	}

	/**
	 * Sends the target status for every selected row on a SwingWorker thread and refreshes on
	 * success. Each request entry carries only the IDs, the GUIDs and the new status.
	 */
	public void genAction(final VSAReplicationStatus status) {
		SwingWorker worker = new SwingWorker() {
			public Object construct() {
				try {
					Utilities.setBusyCursor(table);
					Utilities.setBusyCursor(BaseFrame.instance());
					if ((table == null) || (rootNode == null)) {
						return new Object();
					} else {
						List<VSAReplicationInfo> selReplicationInfo = model.getSelectedRows(table);
						if (selReplicationInfo == null || selReplicationInfo.size() == 0) {
							return new Object();
						} else {
							List<VSAReplicationInfo> vsaReplicationInfoList = new ArrayList<VSAReplicationInfo>();
							for (VSAReplicationInfo info : selReplicationInfo) {
								VSAReplicationInfo repInfo = new VSAReplicationInfo();
								repInfo.setReplicationGuid(info.getReplicationGuid());
								repInfo.setStatus(status);
								repInfo.setSourceGuid(info.getSourceGuid());
								repInfo.setDestinationGuid(info.getDestinationGuid());
								repInfo.setReplicationId(info.getReplicationId());
								// Re-enabling a FAILED entry resets the last restore time to 0,
								// which then blocks mark full sync until a later response brings a
								// new time.
								if (info.getStatus() == VSAReplicationStatus.VSAREP_FAILED && status ==VSAReplicationStatus.VSAREP_ENABLED) {
									repInfo.setLastRestoreTime(0);
								}
								// The PENDING status is how mark full sync is requested: it also
								// sets the last restore time to 1 and spare1 to "1".
								if (status == VSAReplicationStatus.VSAREP_PENDING) {
									repInfo.setLastRestoreTime(1);
									repInfo.setSpare1("1");
								}
								vsaReplicationInfoList.add(repInfo);
							}
							SetVSAReplicationReq req = new SetVSAReplicationReq();
							req.setSiteInfo(vsaReplicationInfoList);
							VSAReplicationResp response = null;
							try {
								response = (VSAReplicationResp) XMLServerObject.getInstance(rootNode.getContext())
										.requestSPFromServer(req);
								// A non-zero error code shows the server message and leaves the
								// table as it is.
								if (response.getResp().getErrorCode() != 0) {
									telnerex.cte.component.Utilities.showErrorMessage(response.getResp().getErrorMessage());
								} else {
									refresh();
								}
							} catch (RemoteException e) {
								telnerex.cte.component.Utilities.showErrorMessage(e.getMessage());
							}
						}
					}
				} finally {
					// The busy cursors are reset in finally, so an early return or an exception
					// does not leave them set.
					Utilities.resetBusyCursor(table);
					Utilities.resetBusyCursor(BaseFrame.instance());
				}
				return new Object();
			}
		};
		worker.start();
	}

	@SuppressWarnings("unused")
	private void copyInfo(VSAReplicationInfo src, VSAReplicationInfo dst,
			ArrayList<String> bypassList) {
		List<String> fieldNames = VSAReplicationInfo.getAllFields();
		if (fieldNames == null || fieldNames.size() == 0) {
			return;
		}
		Method[] methods = VSAReplicationInfo.class.getDeclaredMethods();
		HashMap<String, Method> methodMap = new HashMap<String, Method>();
		for (Method method : methods) {
			if (!method.getName().startsWith("get") || method.getParameterTypes().length == 0) {
				methodMap.put(method.getName(), method);
			}
		}
		for (String fieldName : fieldNames) {
			if (bypassList != null && bypassList.contains(fieldName)) {
				continue;
			}
			try {
				Method f = methodMap.get("get" + fieldName.substring(0, 1).toUpperCase()
						+ fieldName.substring(1));
				Method f1 = methodMap.get("set" + fieldName.substring(0, 1).toUpperCase()
						+ fieldName.substring(1));
				f1.invoke(dst, f.invoke(src));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Reads the first selected row without checking for an empty selection; tableRowSelect enables
	 * this item only for exactly one row.
	 */
	public void markFullSyncAction() {
		List<VSAReplicationInfo> selReplicationInfo = model.getSelectedRows(table);
		int dialogResult = telnerex.cte.component.Utilities.showYesNoMessage(this,
				MessageFormat.format(IdaStringBank.Vm_Repl_Mark_LiveSync_Warning.getI18n(),
						selReplicationInfo.get(0).getSourceName()),
				StringBank.CONFIRM.getI18n());

		if (dialogResult != JOptionPane.YES_OPTION)
			return;
		genAction(VSAReplicationStatus.VSAREP_PENDING);
	}

	/**
	 * Disable asks for confirmation; pause and enable below send their status without asking.
	 */
	public void disableAction() {
		int dialogResult = telnerex.cte.component.Utilities
				.showYesNoMessage(this, IdaStringBank.Vm_Repl_Disable_Warning.getI18n(),
						StringBank.CONFIRM.getI18n());
		if (dialogResult != JOptionPane.YES_OPTION)
			return;
		genAction(VSAReplicationStatus.VSAREP_DISABLED);
	}

	public void pauseAction() {
		genAction(VSAReplicationStatus.VSAREP_PAUSED);
	}

	public void enableAction() {
		genAction(VSAReplicationStatus.VSAREP_ENABLED);
	}

	public void detailsAction() {

	}

	/**
	 * The dialog comes first and the table and selection checks after, so the user is asked even
	 * if nothing is selected when the answer arrives.
	 */
	public void drVMValidationEnableAction() {
		int dialogResult = telnerex.cte.component.Utilities
				.showYesNoMessage(this, IdaStringBank.Vm_Repl_DR_VM_Validation_Enable_Warning.getI18n(),
						StringBank.CONFIRM.getI18n());
		if (dialogResult != JOptionPane.YES_OPTION) {
			return;
		}
		if (table == null) {
			return;
		}
		List<VSAReplicationInfo> selReplicationInfo = model.getSelectedRows(table);
		if (selReplicationInfo == null || selReplicationInfo.size() == 0) {
			return;
		}

		setDRvmValidationPropertyinDB(selReplicationInfo, STRING_PROP_VALUE_DR_VM_VALIDATION_ENABLE);
	}

	public void drVMValidationDisableAction() {
		int dialogResult = telnerex.cte.component.Utilities
				.showYesNoMessage(this, IdaStringBank.Vm_Repl_DR_VM_Validation_Disable_Warning.getI18n(),
						StringBank.CONFIRM.getI18n());
		if (dialogResult != JOptionPane.YES_OPTION) {
			return;
		}
		if (table == null) {
			return;
		}
		List<VSAReplicationInfo> selReplicationInfo = model.getSelectedRows(table);
		if (selReplicationInfo == null || selReplicationInfo.size() == 0) {
			return;
		}

		setDRvmValidationPropertyinDB(selReplicationInfo, STRING_PROP_VALUE_DR_VM_VALIDATION_DISABLE);
	}

	public void drVMValidationAsPerScheduleAction() {
		int dialogResult = telnerex.cte.component.Utilities
				.showYesNoMessage(this, IdaStringBank.Vm_Repl_DR_VM_Validation_As_Per_Schedule_Warning.getI18n(),
						StringBank.CONFIRM.getI18n());
		if (dialogResult != JOptionPane.YES_OPTION) {
			return;
		}
		if (table == null) {
			return;
		}
		List<VSAReplicationInfo> selReplicationInfo = model.getSelectedRows(table);
		if (selReplicationInfo == null || selReplicationInfo.size() == 0) {
			return;
		}

		setDRvmValidationPropertyinDB(selReplicationInfo, STRING_PROP_VALUE_DR_VM_VALIDATION_AS_PER_SCHEDULE);
	}

	/**
	 * Sends the validation value for the selected rows on a worker thread, grouped by replication
	 * GUID with one request per GUID. For example, rows A and B with GUID g1 and row C with g2
	 * give two requests.
	 */
	private void setDRvmValidationPropertyinDB(final List<VSAReplicationInfo> selReplicationInfo, final String propValue) {
		if (rootNode == null) {
			return;
		}
		SwingWorker worker = new SwingWorker() {
			public Object construct() {
				try {
					Utilities.setBusyCursor(table);
					Utilities.setBusyCursor(BaseFrame.instance());
					boolean bError = false;
					String errorMsg = "";
					// HashMap order decides the order of the requests.
					Map<String, ArrayList<VSAReplicationInfo>> repInfoMap = new HashMap<>();
					for (VSAReplicationInfo repInfo : selReplicationInfo) {
						VSAReplicationInfo info = new VSAReplicationInfo();
						info.setReplicationId(repInfo.getReplicationId());
						info.setReplicationGuid(repInfo.getReplicationGuid());
						info.setSourceGuid(repInfo.getSourceGuid());
						info.setDestinationGuid(repInfo.getDestinationGuid());
						// Each entry carries only the IDs, the GUIDs and the single validation
						// property, so no other property is sent with it.
						ArrayList<VSAReplicationProperties> propList = new ArrayList<VSAReplicationProperties>();
						VSAReplicationProperties prop = new VSAReplicationProperties();
						prop.setPropertyId(CV_REPLICATIONPROP_DR_VM_VALIDATION);
						prop.setPropertyValue(propValue);
						propList.add(prop);
						info.setVMReplInfoProperties(propList);

						ArrayList<VSAReplicationInfo> repInfoList = null;
						if (repInfoMap.containsKey(repInfo.getReplicationGuid())) {
							repInfoList = repInfoMap.get(repInfo.getReplicationGuid());
						} else {
							repInfoList = new ArrayList<VSAReplicationInfo>();
							repInfoMap.put(repInfo.getReplicationGuid(), repInfoList);
						}
						repInfoList.add(info);
					}

					for (String key : repInfoMap.keySet()) {
						ArrayList<VSAReplicationInfo> replicationInfoList = repInfoMap.get(key);
						SetVSAReplicationReq req = new SetVSAReplicationReq();
						req.setSiteInfo(replicationInfoList);
						VSAReplicationResp response = null;
						try {
							response = (VSAReplicationResp) XMLServerObject.getInstance(rootNode.getContext())
									.requestSPFromServer(req);
							// A null response or an error code marks failure but the loop goes on,
							// so the last error message is the one shown.
							if (response == null) {
								bError = true;
								errorMsg = IdaStringBank.VSAReplication_DR_VM_Validation_Update_CS_DB_Failed.getI18n();
							} else if (response.getResp().getErrorCode() != 0) {
								bError = true;
								errorMsg = response.getResp().getErrorMessage();
							}
						} catch (RemoteException e) {
							// A RemoteException stops the remaining requests.
							bError = true;
							errorMsg = e.getMessage();
							break;
						}
					}

					// refresh runs only when every request succeeded.
					if (bError) {
						telnerex.cte.component.Utilities.showErrorMessage(errorMsg);
					} else {
						refresh();
					}
				} finally {
					Utilities.resetBusyCursor(table);
					Utilities.resetBusyCursor(BaseFrame.instance());
				}
				return new Object();
			}
		};
		worker.start();
	}

	/**
	 * Opens the restore wizard in editing mode on a copy of the selected row's task. Schedules
	 * made in the admin console only get an info message.
	 */
	public void viewScheduleAction() {
		CVTask cvTask = null;
		try {
			Utilities.setBusyCursor(table);
			Utilities.setBusyCursor(BaseFrame.instance());
			if (rootNode == null) {
				return;
			}

			// The false flag returns null for more than one selected row.
			cvTask = loadDetails(false);

			if (cvTask == null) {
				return;
			}

			if (isAdminConsoleSchedule(cvTask)) {
				telnerex.cte.component.Utilities.showInfoMessage(
						IdaStringBank.Admin_Console_Schedule_Message.getI18n(),
						IdaStringBank.Admin_Console_Schedule.getI18n());
				return;
			}

			// The editing flags are set on the task and on its task info before the copy, so the
			// copy carries them too.
			cvTask.setEditing(true);
			cvTask.getTaskInfo().getTask().setIsEditing(true);

			CVTask originalCVTask = getCopyOfCVTask(cvTask);

			VSARestoreDialog dlg = new VSARestoreDialog(BaseFrame.instance(),
					RestoreStringBank.VSA_Restore_Restore_VM.getI18n(), true,
					800, 460, originalCVTask);
			VSARestoreController wizController = new VSARestoreController(BaseFrame.instance(),
					RestoreStringBank.VSA_Restore_Restore_VM.getI18n());
			VirtaulServerInstanceInfo virtualServerInstanceInfo = null;
			// If the instance properties cannot be fetched, an empty info object is used so the
			// wizard still opens.
			try {
				virtualServerInstanceInfo = VMWIDAContext
						.getInstanceProperty(originalCVTask.getSourceAppId());
			} catch (RemoteException e) {
				virtualServerInstanceInfo = new VirtaulServerInstanceInfo();
				e.printStackTrace();
			}
			wizController.initPageVectors(dlg, originalCVTask, virtualServerInstanceInfo);
			wizController.addPages();

			dlg.setWizardController(wizController);
			dlg.setDisposeOnClose(true);
			dlg.setVisible(true);
		} finally {
			Utilities.resetBusyCursor(table);
			Utilities.resetBusyCursor(BaseFrame.instance());
		}
	}

	/**
	 * Builds the task handed to the wizard: TaskInfo is rebuilt with its constructor and the job
	 * is cloned with Utilities.clone, while the other settings are passed from cvTask's getters.
	 */
	private CVTask getCopyOfCVTask(CVTask cvTask) {
		CVTask task = new CVTask(getContext(), new TaskInfo(cvTask.getTaskInfo()), cvTask.getAppGroupContext(),
				(SubTaskInfo) Utilities.clone(cvTask.getJob()), true);
		task.setVmbrowsePaths(cvTask.getVmbrowsePaths());
		task.setSendOnlyModifiedData(cvTask.getSendOnlyModifiedData());
		task.setScheduleModifyCacheHelper(cvTask.getScheduleModifyCacheHelper());
		task.setIsNew(cvTask.isNew());
		task.setCloning(cvTask.isCloning());
		return task;
	}

	/**
	 * Returns the task details for the first selected row's subtask task, or null with no
	 * selection, or with more than one row when isMultiSelectionEnabled is false.
	 */
	protected CVTask loadDetails(boolean isMultiSelectionEnabled) {
		CVTask cvTask = null;

		List<VSAReplicationInfo> selRows = model.getSelectedRows(table);
		if (selRows == null || selRows.size() == 0) {
			return cvTask;
		}

		if (!isMultiSelectionEnabled && selRows.size() > 1) {
			return cvTask;
		}

		VSAReplicationInfo info = selRows.get(0);
		cvTask = fetchTaskDetailsFromServer(info.getSubTask().getTaskId());
		return cvTask;
	}

	/**
	 * Fetches a task by ID; a null response, missing task info or no subtasks gives null, as does
	 * a RemoteException.
	 */
	private CVTask fetchTaskDetailsFromServer(int taskId) {
		GetTaskDetailReq req = new GetTaskDetailReq();
		req.setTaskId(taskId);

		GetTaskDetailResp resp = null;
		try {
			resp = (GetTaskDetailResp) XMLServerObject.getInstance(getContext()).requestServer(req);
			if (resp == null || resp.getTaskInfo() == null
					|| resp.getTaskInfo().getSubTasks().size() <= 0) {
				return null;
			}

			// Browse paths are copied from the first subtask's message nodes into the CVTask's
			// vector; createModifyTaskServer copies them back the other way before saving.
			CVTask cvTask = new CVTask(rootNode.getContext(), resp.getTaskInfo());
			List<telnerex.msgs.TMMsg.VMBrowsePathNode> browsePathNodes = resp.getTaskInfo().getSubTasks().get(0)
					.getOptions().getVmBrowsePathNodes();

			RestoreTaskUtil.copyBrowsePaths(browsePathNodes,
					(Vector<VMBrowsePathNode>) cvTask.getVmbrowsePaths());
			return cvTask;
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * For a single selected row, shows the task dialog; on OK the edited job replaces the first
	 * subtask and the task is sent as a modification.
	 */
	protected boolean createOrModifyTask(CVTask cvTask) {
		if (cvTask == null) {
			return false;
		}

		List<VSAReplicationInfo> selReplicationInfo = model.getSelectedRows(table);
		if (selReplicationInfo == null || selReplicationInfo.size() == 0
				|| selReplicationInfo.size() > 1) {
			return false;
		}

		CVTask updatedCVTask = cvTask;

		String dialogResult = TaskDialog.showDialog(updatedCVTask);

		if (dialogResult != null && dialogResult.equalsIgnoreCase(TaskDialog.OK)) {
			updatedCVTask.getTaskInfo().getSubTasks().set(0, updatedCVTask.getJob());
			return createModifyTaskServer(updatedCVTask);
		}

		return false;
	}

	/**
	 * A schedule counts as made in the admin console when its restore options carry an allocation
	 * policy with an ID above 0. It reads the first subtask, so the subtask list must not be
	 * empty.
	 */
	protected boolean isAdminConsoleSchedule(CVTask cvTask) {
		if (cvTask == null || cvTask.getTaskInfo().getSubTasks() == null) {
			return false;
		}

		JobOption jobOption = cvTask.getTaskInfo().getSubTasks().get(0).getOptions();
		if (jobOption == null || jobOption.getRestoreOptions() == null) {
			return false;
		}

		VMAllocationPolicyEntity allocPolicy = jobOption.getRestoreOptions()
				.getVirtualServerRstOption().getAllocationPolicy();
		return (allocPolicy != null && allocPolicy.getVmAllocPolicyId() > 0);
	}

	/**
	 * The browse paths are copied from the CVTask vector into the first subtask's message nodes
	 * before the request is sent, so edits made in the UI reach the server.
	 */
	private boolean createModifyTaskServer(CVTask cvTask) {
		try {
			ModifyTaskReq req = new ModifyTaskReq();
			List<telnerex.msgs.TMMsg.VMBrowsePathNode> browsePathNodes = cvTask.getTaskInfo().getSubTasks().get(0).getOptions()
					.getVmBrowsePathNodes();
			RestoreTaskUtil.copyBrowsePaths((Vector<VMBrowsePathNode>) cvTask.getVmbrowsePaths(),
					browsePathNodes);

			req.setTaskInfo(cvTask.getTaskInfo());
			XMLServerObject.getInstance(getContext()).requestServer(req);
		} catch (RemoteException e) {
			telnerex.cte.component.Utilities.showErrorMessage(e.getMessage());
			return false;
		}
		return true;
	}

	/**
	 * Opens a modal properties dialog for exactly one selected row; any other selection does
	 * nothing.
	 */
	private void propertiesAction() {
		if (table == null)
			return;
		List<VSAReplicationInfo> selReplicationInfo = model.getSelectedRows(table);
		if (selReplicationInfo == null || selReplicationInfo.size() == 0
				|| selReplicationInfo.size() > 1) {
			return;
		}
		VSAReplicationInfo info = selReplicationInfo.get(0);
		if (info == null)
			return;

		PDialog propDialog = new PDialog();
		propDialog.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		propDialog.setTitle(IdasStringBank.Properties_Source_VM.getI18n() + info.getSourceName());
		JScrollPane jsp = new JScrollPane(new VMPropertiesPanel(info));
		jsp.setPreferredSize(new Dimension(500, 300));
		propDialog.add(jsp);
		propDialog.setPreferredSize(new Dimension(500, 320));
		propDialog.pack();
		propDialog.setLocationRelativeTo(this);
		propDialog.setVisible(true);
	}

	/**
	 * Property sheet for one replication entry. Building it makes a synchronous server request for
	 * the task details.
	 */
	private class VMPropertiesPanel extends JPanel {
		VSAReplicationInfo vsaReplicationInfo;
		final String COLON = ":";

		public VMPropertiesPanel(VSAReplicationInfo vsaReplicationInfo) {
			setLayout(new GridBagLayout());
			this.vsaReplicationInfo = vsaReplicationInfo;
			initProperties();
		}

		/**
		 * Task-level and replication-level values are merged into one map keyed by localized
		 * label, and rows are added in a fixed order, some only when their key is present.
		 */
		private void initProperties() {
			final HashMap<String, String> taskProperties = loadTaskLevelProperties();
			final HashMap<String, String> replicationProperties = loadReplicationProperties();
			// Replication properties are added last, so they win over any task property with the
			// same key.
			taskProperties.putAll(replicationProperties);
			// The client names appear only in a global monitor.
			if (isGlobalLiveSyncMonitor) {
				addPropertyToPanel(IdaStringBank.VSAReplication_Source_Virtualization_Client.getI18n(),
						vsaReplicationInfo.getEntity(false) != null ? vsaReplicationInfo.getEntity(false).getClientName() : new String());
				addPropertyToPanel(IdaStringBank.VSAReplication_Destination_Virtualization_Client.getI18n(),
						vsaReplicationInfo.getDestinationInstance(false) != null ? vsaReplicationInfo.getDestinationInstance(false).getClientName()
								: new String());
			}
			if (taskProperties.containsKey(StringBank.BACKUP_SET.getI18n()))
				addPropertyToPanel(StringBank.BACKUP_SET.getI18n(), taskProperties.get(StringBank.BACKUP_SET.getI18n()));

			if (taskProperties.containsKey(StringBank.SUBCLIENT.getI18n()))
				addPropertyToPanel(StringBank.SUBCLIENT.getI18n(), taskProperties.get(StringBank.SUBCLIENT.getI18n()));

			addPropertyToPanel(IdaStringBank.VSAReplication_sourceName.getI18n(), vsaReplicationInfo.getSourceName());

			if ((vsaReplicationInfo.getDRVendorType() == VSVendor.VMW
					&& taskProperties.containsKey(IdasStringBank.Destination_vCenter_Host.getI18n())))
				addPropertyToPanel(IdasStringBank.Destination_vCenter_Host.getI18n(),
						taskProperties.get(IdasStringBank.Destination_vCenter_Host.getI18n()));

			// The host field label depends on the vendor; getVendorSpecificVMHostServerFieldName
			// builds the same key in loadReplicationProperties, so the lookup matches.
			if (vsaReplicationInfo.getDRVendorType() != null) {
				String fieldName = getVendorSpecificVMHostServerFieldName(vsaReplicationInfo.getDRVendorType());
				addPropertyToPanel(fieldName, taskProperties.getOrDefault(fieldName, ""));
			}

			addPropertyToPanel(IdaStringBank.VSAReplication_destinationName.getI18n(), vsaReplicationInfo.getDestinationName());

			addPropertyToPanel(IdaStringBank.VSAReplication_status.getI18n(),
					vsaReplicationInfo.getStatus() != null ? EnumUtil.getI18n(vsaReplicationInfo.getStatus()) : "");
			// Computed from both the schedule's power-on flag and the stored validation property.
			addPropertyToPanel(IdaStringBank.VSAReplication_DR_VM_Validation.getI18n(),
					getDRvmValidationStatus(taskProperties));
			addPropertyToPanel(IdaStringBank.VSAReplication_lastRestoreTime.getI18n(),
					convertTimeToString(vsaReplicationInfo.getVMSyncedTillTime()));

			if (vsaReplicationInfo.getDRVendorType() != null) {
				addPropertyToPanel(IdaStringBank.VSAReplication_DestinationVendor.getI18n(),
						EnumUtil.getI18n(vsaReplicationInfo.getDRVendorType()));
			}

			if (taskProperties.containsKey(IdasStringBank.Proxy_Client.getI18n())) {
				addPropertyToPanel(IdasStringBank.Proxy_Client.getI18n(), taskProperties.get(IdasStringBank.Proxy_Client.getI18n()));
			}

			addPropertyToPanel(IdaStringBank.BackupJobs_To_Sync.getI18n(),
					vsaReplicationInfo.getBkpJobsToSync() == null ? "" : vsaReplicationInfo.getBkpJobsToSync());

			// A last synced job of 0 becomes an empty string, which addPropertyToPanel then shows
			// as N/A.
			String lastSyncedJob = vsaReplicationInfo.getLastSyncedBkpJob() + "";
			addPropertyToPanel(IdaStringBank.Last_Synced_BackupJob.getI18n(), lastSyncedJob.equals("0") ? "" : lastSyncedJob);

			addPropertyToPanel(IdaStringBank.VSAReplication_Last_Successful_Replication.getI18n(),
					taskProperties.getOrDefault(IdaStringBank.VSAReplication_Last_Successful_Replication.getI18n(), ""));
			addPropertyToPanel(IdaStringBank.VSAReplication_Latest_Replication.getI18n(),
					taskProperties.getOrDefault(IdaStringBank.VSAReplication_Latest_Replication.getI18n(), ""));
			
			addPropertyToPanel(IdaStringBank.VSAReplication_Latest_Replication_Job_Failure_Reason.getI18n(), vsaReplicationInfo.getVmLastReplicationJobFailureReason());
			
			addPropertyToPanel(IdaStringBank.VSAReplication_Latest_DR_Replication.getI18n(),
					taskProperties.getOrDefault(IdaStringBank.VSAReplication_Latest_DR_Replication.getI18n(), ""));
		}

		/**
		 * Collects values from the selected row's task: the destination host, the schedule's
		 * validation flag, the proxy client name, and the backup set and subclient names. Missing
		 * task details give an empty map.
		 */
		private HashMap<String, String> loadTaskLevelProperties() {
			CVTask cvTask = null;
			HashMap<String, String> taskProperties = new HashMap<String, String>();
			try {
				Utilities.setBusyCursor(table);
				Utilities.setBusyCursor(BaseFrame.instance());
				if (rootNode == null) {
					return taskProperties;
				}

				cvTask = loadDetails(false);

				if (cvTask == null || cvTask.getRestoreOptions() == null) {
					return taskProperties;
				}

				RestoreOption rstOptions = cvTask.getRestoreOptions();
				// The host is added only when the name is present and not empty.
				if ((rstOptions.getVirtualServerRstOption().getDiskLevelVMRestoreOption().getEsxServerName(false) != null)
						&& !rstOptions.getVirtualServerRstOption().getDiskLevelVMRestoreOption()
								.getEsxServerName(false).isEmpty()) {
					taskProperties.put(IdasStringBank.Destination_vCenter_Host.getI18n(),
							rstOptions.getVirtualServerRstOption().getDiskLevelVMRestoreOption()
									.getEsxServerName(false));
				}

				// With no power-on value the flag stays false, so validation then counts as off
				// for the schedule.
				Boolean isAutoValidationEnabled = new Boolean(false); // by default we disable the validation.
				if (rstOptions.getVirtualServerRstOption().getDiskLevelVMRestoreOption().getPowerOnVmAfterRestore(false) != null) {
					isAutoValidationEnabled = rstOptions.getVirtualServerRstOption().getDiskLevelVMRestoreOption().getPowerOnVmAfterRestore(false);
				}
				taskProperties.put(STRING_VALIDATION_ENABLED_FOR_SCHEDULE, isAutoValidationEnabled.toString());

				// The proxy client is added only for a destination client ID above 0; an empty
				// name is looked up in ClientsUtil by that ID.
				RestoreDestination destination = rstOptions.getDestination(false);
				if (destination != null && destination.getDestClient(false) != null
						&& destination.getDestClient(false).getClientId() > 0) {
					String clientName = destination.getDestClient(false).getClientName(false);
					if (clientName == null || clientName.isEmpty()) {
						ClientsUtil cu = ClientsUtil.getInstance(getContext());
						if (cu != null) {
							IClient client = cu.getClient(destination.getDestClient(false).getClientId());
							if (client != null) {
								clientName = client.getName();
							}
						}
					}
					if (clientName != null && !clientName.isEmpty()) {
						taskProperties.put(IdasStringBank.Proxy_Client.getI18n(), clientName);
					}
				}
				// The task's entity names fill the backup set and subclient rows of the panel.
				if (cvTask.getEntity() != null) {
					taskProperties.put(StringBank.BACKUP_SET.getI18n(), cvTask.getEntity().getBackupsetName());
					taskProperties.put(StringBank.SUBCLIENT.getI18n(), cvTask.getEntity().getSubclientName());
				}
			} finally {
				Utilities.resetBusyCursor(table);
				Utilities.resetBusyCursor(BaseFrame.instance());
			}
			return taskProperties;
		}

		/**
		 * Maps the known replication property IDs to the labels or keys that initProperties looks
		 * up; other IDs are ignored.
		 */
		private HashMap<String, String> loadReplicationProperties() {
			HashMap<String, String> taskProperties = new HashMap<String, String>();
			for (VSAReplicationProperties property : vsaReplicationInfo.getVMReplInfoProperties()) {
				switch (property.getPropertyId()) {
					case CV_REPLICATIONPROP_VM_HOSTSERVER:
						taskProperties.put(
								getVendorSpecificVMHostServerFieldName(vsaReplicationInfo.getDRVendorType()),
								property.getPropertyValue());
						break;
					case CV_REPLICATIONPROP_LAST_SUCCESSFUL_REPLICATION_ID:
						taskProperties.put(IdaStringBank.VSAReplication_Last_Successful_Replication.getI18n(),
								property.getPropertyValue());
						break;
					case CV_REPLICATIONPROP_VM_CURRENT_OR_LAST_JOB_ID:
						taskProperties.put(IdaStringBank.VSAReplication_Latest_Replication.getI18n(),
								property.getPropertyValue());
						break;
					case CV_REPLICATIONPROP_VM_CURRENT_OR_LAST_DR_JOB_ID:
						taskProperties.put(IdaStringBank.VSAReplication_Latest_DR_Replication.getI18n(),
								property.getPropertyValue());
						break;
					case CV_REPLICATIONPROP_DR_VM_VALIDATION:
						taskProperties.put(STRING_PROP_KEY_DR_VM_VALIDATION,
								property.getPropertyValue());
						break;
				}
			}
			return taskProperties;
		}

		/**
		 * AMAZON and AZURE use the zone label; every other vendor, and null, uses the host label.
		 */
		private String getVendorSpecificVMHostServerFieldName(VSVendor type) {
			String result = IdaStringBank.VSAReplication_Destination_Host.getI18n();

			if (type == null) {
				return result;
			}
			switch (type) {
				case AMAZON:
				case AZURE:
					result = IdaStringBank.VSAReplication_Destination_Zone.getI18n();
					break;
				default:
			}

			return result;
		}
		/**
		 * Resolves the validation state. A missing or "0" property follows the schedule flag, "1"
		 * means enabled and "2" disabled. For example, "0" with schedule "true" gives Enabled,
		 * while an unknown value such as "7" is logged and gives an empty string.
		 */
		private String getDRvmValidationStatus(HashMap<String, String> tasktaskProperties) {
			Boolean isEnabled = null;
			String propValVDR = tasktaskProperties.get(STRING_PROP_KEY_DR_VM_VALIDATION);
			String validationForSchedule = tasktaskProperties.get(STRING_VALIDATION_ENABLED_FOR_SCHEDULE);
			// A missing property is treated like the as-per-schedule value.
			if(propValVDR == null || propValVDR.equals(STRING_PROP_VALUE_DR_VM_VALIDATION_AS_PER_SCHEDULE)) { // Null case falls back to the schedule setting as well
				if(validationForSchedule != null && validationForSchedule.equals(String.valueOf(true))) {
					isEnabled = true;
				}
				else {
					isEnabled = false;
				}
			}
			else {
				switch(propValVDR) {
				case STRING_PROP_VALUE_DR_VM_VALIDATION_ENABLE:
					isEnabled = true;
					break;
				case STRING_PROP_VALUE_DR_VM_VALIDATION_DISABLE:
					isEnabled = false;
					break;
				default:
					Logger.instance().println(Logger.ERROR, "Invalid DR-VM-Validation property value");
				}
			}
			// An empty result is shown as N/A by addPropertyToPanel.
			if(isEnabled == null) {
				return "";
			}
			else {
				if(isEnabled) {
					return IdaStringBank.VSAReplication_DR_VM_Validation_Status_Enabled.getI18n();
				}
				else {
					return IdaStringBank.VSAReplication_DR_VM_Validation_Status_Disabled.getI18n();
				}
			}
		}

		/**
		 * An empty value is shown as the N/A text; each row has a label ending in a colon and a
		 * value label.
		 */
		private void addPropertyToPanel(String propertyName, String propertyValue) {
			StringBuffer property = new StringBuffer();
			property.append(propertyName).append(COLON);
			LayoutUtils.addRow(this, new JSLabel(property.toString()),
					new JSLabel((propertyValue.isEmpty()) ? StringBank.N_SLASH_A.getI18n() : propertyValue));
			property.setLength(0);
		}

		/**
		 * The time is narrowed to int before TimeChooser formats it.
		 */
		private String convertTimeToString(long timeInUnix) {
			return TimeChooser.formatUnixTimeInHour((int) timeInUnix);
		}
	}

	/**
	 * Destination client of the first selected row's sync schedule, or 0 when the task or its
	 * restore options are missing.
	 */
	private int getDestinationClientFromSyncSchedule() {
		int destClientId = 0;
		CVTask cvTask = loadDetails(true);
		if (cvTask != null && cvTask.getRestoreOptions() != null) {
			destClientId = cvTask.getRestoreOptions().getDestination().getDestClient().getClientId();
		}
		return destClientId;
	}

	/**
	 * Creates a backup schedule for the failed-over destination VMs of the selected rows, lets the
	 * user set the pattern, then creates the task and records its ID on each row.
	 */
	private void backupAction() {
		List<VSAReplicationInfo> selReplicationInfoList = model.getSelectedRows(table);
		if (selReplicationInfoList == null || selReplicationInfoList.size() == 0) {
			return;
		}

		// create the backup task for the schedule dialog.
		CVTask cvTask = BackupTaskUtil.createTask(rootNode, TaskOperationType.BACKUP);
		// Nothing happens if no task could be created for the node.
		if (cvTask == null) {
			return;
		}

		if (isAdminConsoleSchedule(cvTask)) {
			telnerex.cte.component.Utilities.showInfoMessage(IdaStringBank.Action_Not_Allowed.getI18n(),
					IdaStringBank.Admin_Console_Schedule.getI18n());
			return;
		}

		// The task is a data-protection schedule, not a one-time job.
		cvTask.getTask().setTaskType(TaskType.SCHEDULE);
		cvTask.getTask().setPolicyType(PolicyType.DATA_PROTECTION);
		// Under a backup set node, every association gets the first row's subclient ID;
		// isBackupDestinationVMAllowed ensures all rows share one subclient.
		if (rootNode instanceof BackupSetNode) {
			int subclientId = selReplicationInfoList.get(0).getEntity().getSubclientId();
			for (GenericEntity entity : cvTask.getTaskInfo().getAssociations()) {
				entity.setSubclientId(subclientId);
			}
		}

		// Without a subtask no options can be set and the method ends without a dialog.
		if (cvTask.getTaskInfo().getSubTasks().size() > 0) {
			VSABkpOption opts = cvTask.getTaskInfo().getSubTasks().get(0).getOptions()
					.getBackupOpts().getVsaBackupOptions();
			opts.setIsFailback(true);
			// Each selected VM is listed by replication ID and source GUID so that the job covers
			// only these VMs.
			for (VSAReplicationInfo info : selReplicationInfoList) {
				VSASelectiveVMInfo selectiveVM = new VSASelectiveVMInfo();
				selectiveVM.setReplicationId(info.getReplicationId());
				selectiveVM.setVmGuid(info.getSourceGuid());
				opts.getSelectiveVMInfo().add(selectiveVM);
			}
			List<VSAReplicationInfo> selectedVMs = getSelectedVMs();
			if (selectedVMs.size() == 0) {  // which should no be the case
				return;
			}
			// AMAZON destinations use every member server of the sync schedule's destination
			// instance as proxies; other vendors use the schedule's destination client when its ID
			// is above 0.
			if (selectedVMs.get(0).getDRVendorType() == VSVendor.AMAZON) {
				InstanceEntity destInstance = loadDetails(true).getRestoreOptions()
						.getVirtualServerRstOption().getVCenterInstance(false);
				Vector<ClientNode> memberServers = getMemberServers(destInstance);
				for (ClientNode client : memberServers) {
					MemberServer server = new MemberServer();
					server.getClient().setClientId(client.getId());
					opts.getProxies().getMemberServers().add(server);
				}
			} else { // other vendors use the destination client of the sync schedule
				int hypervisorId = getDestinationClientFromSyncSchedule();
				if (hypervisorId > 0) {
					MemberServer server = new MemberServer();
					server.getClient().setClientId(hypervisorId);
					opts.getProxies().getMemberServers().add(server);
				}
			}

			// populateData runs only after OK, so the pattern chosen in the dialog is written into
			// the task before it is submitted.
			SchedulePatternPanel1 schedulePanel = new SchedulePatternPanel1(cvTask);
			String dlgResult = schedulePanel.showInDialog(BaseFrame.instance(),
					CommonStringBank.Schedule_details.getI18n());

			if (dlgResult == PropertyDialogEx.OK) {
				schedulePanel.populateData();
				submitCreateTaskRequest(cvTask, selReplicationInfoList);
			} else {
				return;
			}
		}
	}

	/**
	 * Resolves the member servers of an instance to client nodes in the clients tree. A failed
	 * property request or an unknown client ID is skipped, so the result may be empty but is never
	 * null.
	 */
	public Vector<ClientNode> getMemberServers(InstanceEntity m_instanceEntity) {
		CvEntity iEntity = convertToCvEntity(m_instanceEntity);
		ApplicationProp applicationProp = null;

		try {
			applicationProp = VMWIDAContext.getApplicationProperty(iEntity);
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		Vector<ClientNode> m_selectedMemberServerIds = new Vector<ClientNode>();
		if (applicationProp != null && applicationProp.getVirtualServerInfo() != null) {
			ClientsNode clientsNode = ClientsNode.instance(getContext());
			List<GenericEntity> memberServerIds = applicationProp.getVirtualServerInfo()
					.getAssociatedMemberServer();
			if (memberServerIds != null) {
				for (GenericEntity clientEntity : memberServerIds) {
					if (clientEntity == null) {
						continue;
					}
					ClientNode client = (ClientNode) clientsNode.getClientForId(clientEntity.getClientId());
					if (client != null) {
						m_selectedMemberServerIds.add(client);
					}
				}
			}
		}
		return m_selectedMemberServerIds;
	}

	/**
	 * A null instance gives an entity that carries only the context.
	 */
	public CvEntity convertToCvEntity(InstanceEntity ien) {
		CvEntity iEntity = new CvEntity(getContext());
		if (ien == null) {
			return iEntity;
		}
		iEntity.setClientId(ien.getClientId());
		iEntity.setApplicationId(ien.getApplicationId());
		iEntity.setInstanceId(ien.getInstanceId());
		return iEntity;
	}

	/**
	 * Creates the task; only a CreateTaskResp with an ID above 0 leads to storing the ID on the
	 * rows. Exceptions are printed to standard output.
	 */
	private void submitCreateTaskRequest(CVTask cvTask, List<VSAReplicationInfo> selReplicationInfoList) {

		if (cvTask == null) {
			return;
		}

		Object resp = null;
		CreateTaskReq req = new CreateTaskReq();
		req.setTaskInfo(cvTask.getTaskInfo());

		try {
			resp = XMLServerObject.getInstance(cvTask.getContext()).requestServer(req);
			if (resp instanceof CreateTaskResp) {
				int newTaskId = ((CreateTaskResp) resp).getTaskId();
				if (newTaskId > 0) {
					setBackupScheduleInProperties(selReplicationInfoList, newTaskId);
				}
			}
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
	}

	/**
	 * Stores the new backup task ID on each row's property list in place, adding the property when
	 * absent, then saves the rows on a worker thread. If saving fails, the new task is deleted so
	 * that no schedule stays that the rows do not reference.
	 */
	private void setBackupScheduleInProperties(final List<VSAReplicationInfo> replInfoList, final int backupTaskId) {
		if (replInfoList == null || replInfoList.size() == 0 || backupTaskId == 0) {
			return;
		}

		// These are the model's own row objects, so the table's data changes before the server has
		// confirmed.
		for (VSAReplicationInfo info : replInfoList) {
			boolean bFound = false;
			for (VSAReplicationProperties prop : info.getVMReplInfoProperties()) {
				if (prop.getPropertyId() == VSA_REPLICATION_INFO_BACKUP_SCHEDULE_PROPERTY_ID) {
					prop.setPropertyValue(String.valueOf(backupTaskId));
					bFound = true;
					break;
				}
			}
			if (!bFound) {
				VSAReplicationProperties prop = new VSAReplicationProperties();
				prop.setPropertyId(VSA_REPLICATION_INFO_BACKUP_SCHEDULE_PROPERTY_ID);
				prop.setPropertyValue(String.valueOf(backupTaskId));
				info.getVMReplInfoProperties().add(prop);
			}
		}

		// The whole row objects are sent, with all of their properties.
		SwingWorker w = new SwingWorker() {
			public Object construct() {
				boolean bSuccess = false;
				try {
					Utilities.setBusyCursor(table);
					Utilities.setBusyCursor(BaseFrame.instance());
					SetVSAReplicationReq req = new SetVSAReplicationReq();
					req.setSiteInfo(replInfoList);
					VSAReplicationResp response = null;
					try {
						response = (VSAReplicationResp) XMLServerObject
								.getInstance(rootNode.getContext()).requestSPFromServer(req);
						if (response.getResp().getErrorCode() != 0) {
							telnerex.cte.component.Utilities
									.showErrorMessage(response.getResp().getErrorMessage());
						} else {
							refresh();
							bSuccess = true;
						}
					} catch (RemoteException e) {
						telnerex.cte.component.Utilities.showErrorMessage(e.getMessage());
					}
				} finally {
					Utilities.resetBusyCursor(table);
					Utilities.resetBusyCursor(BaseFrame.instance());
				}
				// Runs after the finally block, for an error code and for a RemoteException alike.
				if (!bSuccess) {
					deleteBackupSchedule(backupTaskId);
				}
				return new Object();
			}
		};
		w.start();
	}

	/**
	 * Sends a DELETE operation for the given task ID and shows any exception as an error message.
	 */
	private void deleteBackupSchedule(int backupTaskId) {
		// delete the backup schedule task.
		TaskOperationReq deleteTaskReq = new TaskOperationReq();
		try {
			TaskEntity task = new TaskEntity();
			task.setTaskId(backupTaskId);
			// The task is given both as an entity and as an ID.
			deleteTaskReq.getTaskEntities().add(task);
			deleteTaskReq.getTaskIds().add(backupTaskId);
			deleteTaskReq.setOpType(TaskOpType.DELETE);
			XMLServerObject.getInstance(getContext()).requestServer(deleteTaskReq);
		} catch (Exception e) {
			telnerex.cte.component.Utilities.showErrorMessage(e.getMessage());
		}
	}

	/**
	 * Returns an empty list instead of null when the table, node, model or selection is missing.
	 */
	private List<VSAReplicationInfo> getSelectedVMs() {
		if (table == null || rootNode == null || model == null) {
			return new ArrayList<VSAReplicationInfo>();
		}
		List<VSAReplicationInfo> selVMsInfo = model.getSelectedRows(table);
		if (selVMsInfo == null) {
			return new ArrayList<VSAReplicationInfo>();
		}

		return selVMsInfo;
	}

	/**
	 * Test boot, planned, unplanned and revert failover all open the same dialog and differ only
	 * in title and FailoverType.
	 */
	private void testBootAction() {
		List<VSAReplicationInfo> sourceVMs = getSelectedVMs();
		if (sourceVMs == null || sourceVMs.size() <= 0) {
			return;
		}
		new VMFailoverOptionsDialog(rootNode.getContext(),
				IdaStringBank.Test_Boot_VM.getI18n(), sourceVMs, FailoverType.TEST_BOOT)
						.setVisible(true);
	}

	private void plannedFailoverAction() {
		List<VSAReplicationInfo> sourceVMs = getSelectedVMs();
		if (sourceVMs == null || sourceVMs.size() <= 0) {
			return;
		}
		new VMFailoverOptionsDialog(rootNode.getContext(),
				IdaStringBank.Planned_Failover.getI18n(), sourceVMs,
				FailoverType.PLANNED_FAILOVER).setVisible(true);
	}

	private void unplannedFailoverAction() {
		List<VSAReplicationInfo> sourceVMs = getSelectedVMs();
		if (sourceVMs == null || sourceVMs.size() <= 0) {
			return;
		}
		new VMFailoverOptionsDialog(rootNode.getContext(),
				IdaStringBank.Unplanned_Failover.getI18n(), sourceVMs,
				FailoverType.UNPLANNED_FAILOVER).setVisible(true);
	}

	private void revertFailoverAction() {
		List<VSAReplicationInfo> sourceVMs = getSelectedVMs();
		if (sourceVMs == null || sourceVMs.size() <= 0) {
			return;
		}
		new VMFailoverOptionsDialog(rootNode.getContext(),
				IdaStringBank.Revert_Failover.getI18n(), sourceVMs,
				FailoverType.REVERT_FAILOVER).setVisible(true);
	}

	/**
	 * FAIL_BACK has no case in getDRType; failback goes through VMFailbackOptionsDialog instead.
	 */
	public enum FailoverType {
		TEST_BOOT,
		PLANNED_FAILOVER,
		UNPLANNED_FAILOVER,
		FAIL_BACK,
		REVERT_FAILOVER
	}

	/**
	 * Lists the destination names of the chosen rows and, on OK, sends a DR task of the chosen
	 * type for their replication IDs.
	 */
	class VMFailoverOptionsDialog extends telnerex.dialog.PDialog implements ActionListener {
		private NTable vmTable;
		private MyAbstractTableModel replicationTableModel;
		private List<VSAReplicationInfo> failoverReplicationList;
		private IContext context;
		private FailoverType failoverType;

		public VMFailoverOptionsDialog(IContext context, String title,
				List<VSAReplicationInfo> failoverReplicationList, FailoverType failoverType) {
			super(context);
			setTitle(title);
			this.context = context;
			this.failoverReplicationList = failoverReplicationList;
			this.failoverType = failoverType;
			initUI();
		}

		/**
		 * Builds a single-column table with one row per replication info.
		 */
		private void initUI() {
			JPanel centerPanel = new JPanel(new BorderLayout());
			String columnNames[] = { IdasStringBank.Destination_VM_Name.getI18n() };

			// Only VSAReplicationInfo values are stored into a cell; any other value is ignored.
			replicationTableModel = new MyAbstractTableModel(columnNames, 0) {
				@Override
				public void setValueAt(Object aValue, int row, int column) {
					if (aValue instanceof VSAReplicationInfo) {
						@SuppressWarnings("rawtypes")
						Vector vector = (Vector) dataVector.elementAt(row);
						if (vector != null) {
							vector.setElementAt(aValue, column);
							fireTableCellUpdated(row, column);
						}
					}
				}
			};
			Class<?> columnClass[] = { String.class };
			replicationTableModel.setColumnClassArray(columnClass);
			int editableColumns[] = { 0 };
			replicationTableModel.setEditableColumns(editableColumns);
			// Sorting and grouping are turned off so the rows stay in selection order.
			vmTable = new NTable(replicationTableModel, 1);
			vmTable.setGroupingSupported(false);
			vmTable.setSorting(false);
			vmTable.setPreferredSize(new Dimension(200, 200));
			vmTable.setAutoscrolls(true);
			vmTable.getTable().getColumnModel().getColumn(0)
					.setCellRenderer(new VSAReplicationInfoRenderer());

			// The whole info object goes into the cell, and VSAReplicationInfoRenderer shows its
			// destination name.
			if (this.failoverReplicationList != null) {
				for (VSAReplicationInfo disk : this.failoverReplicationList) {
					Vector<VSAReplicationInfo> row = new Vector<>();
					row.add(disk);
					replicationTableModel.addRow(row);
				}

			}

			centerPanel.add(vmTable, BorderLayout.CENTER);

			JPanel mainPanel = new JPanel(new GridBagLayout());
			LayoutUtils.addRow(mainPanel, centerPanel);
			// The help button is hidden for this dialog.
			this.helpButton.setVisible(false);
			getContentPane().add(mainPanel);

			setEarlyReleaseFeature(false);
			pack();

		}

		/**
		 * OK closes the dialog only when the request was sent; other buttons go straight to the
		 * superclass.
		 */
		public void actionPerformed(ActionEvent ae) {
			if (ae.getSource() == okButton && !okButtonAction()) {
				return;
			}

			super.actionPerformed(ae);
		}

		@SuppressWarnings("unused")
		private void swapReplciationInfoInTable(int iCurrentIndex, int iIndexToSwap) {
			if ((replicationTableModel.getValueAt(iCurrentIndex, 0) instanceof VSAReplicationInfo)
					&& (replicationTableModel.getValueAt(iIndexToSwap,
							0) instanceof VSAReplicationInfo)) {
				VSAReplicationInfo currentRow = (VSAReplicationInfo) replicationTableModel
						.getValueAt(iCurrentIndex, 0);
				VSAReplicationInfo swapRow = (VSAReplicationInfo) replicationTableModel
						.getValueAt(iIndexToSwap, 0);
				replicationTableModel.setValueAt(swapRow, iCurrentIndex, 0);
				replicationTableModel.setValueAt(currentRow, iIndexToSwap, 0);
				vmTable.fireTableDataChanged();
				vmTable.repaint();
			}
		}

		/**
		 * Sends a DR task with the replication IDs of the listed rows and no restore options. A
		 * type that getDRType cannot map makes this return false, so the dialog stays open.
		 */
		private boolean okButtonAction() {
			DRReplicationInfo failoverParam = null;
			VirtualServerRestoreOption rstOption = null;
			DROrchestrationType orchestrationType = getDRType(failoverType);
			if (orchestrationType == null) {
				return false;
			}
			failoverParam = new DRReplicationInfo();
			// IDs of 0 or less are left out; for example, IDs 5, 0 and 7 give [5, 7].
			List<Integer> replIdList = new ArrayList<Integer>();
			failoverReplicationList.stream().forEach(replInfo -> {
				if (replInfo.getReplicationId() > 0) {
					replIdList.add(replInfo.getReplicationId());
				}
			});
			failoverParam.setReplicationId(replIdList);
			AgentTypeEntity agentType = new AgentTypeEntity();
			// The app type ID 106 is passed to the DR request as written here and in the failback
			// dialog.
			agentType.setAppTypeId(106);
			failoverParam.setAppType(agentType);
			VAppHelper.sendRequest(VAppLibrary.createDRTask(orchestrationType, failoverParam, rstOption, true));
			return true;
		}

		/**
		 * Shows the info object's destination name as text and tooltip.
		 */
		private class VSAReplicationInfoRenderer extends DefaultTableCellRenderer {
			@Override
			public Component getTableCellRendererComponent(JTable jtable, Object obj, boolean isSelected,
					boolean hasFocus, int row, int column) {
				JLabel rendererComp = (JLabel) super.getTableCellRendererComponent(jtable, obj, isSelected,
						hasFocus, row, column);
				if (!(obj instanceof VSAReplicationInfo)) {
					return rendererComp;
				}
				rendererComp.setText(((VSAReplicationInfo) obj).getDestinationName());
				rendererComp.setToolTipText(((VSAReplicationInfo) obj).getDestinationName());
				return rendererComp;
			}
		}

		/**
		 * Maps the dialog type to an orchestration type; FAIL_BACK and any other unmapped value
		 * give null.
		 */
		private DROrchestrationType getDRType(FailoverType failover) {
			DROrchestrationType type = null;
			switch (failover) {
				case PLANNED_FAILOVER:
					type = DROrchestrationType.PLANNED_FAILOVER;
					break;
				case UNPLANNED_FAILOVER:
					type = DROrchestrationType.UNPLANNED_FAILOVER;
					break;
				case TEST_BOOT:
					type = DROrchestrationType.TESTBOOT;
					break;
				case REVERT_FAILOVER:
					type = DROrchestrationType.REVERT_FAILOVER;
					break;
			}
			return type;
		}

	}

	/**
	 * Prepares a copy of the first selected row's sync task for failback: it refuses admin console
	 * schedules, clears task type, editing and destination vendor, and keeps only the browse paths
	 * of the selected VMs.
	 */
	void failbackAction() {

		List<VSAReplicationInfo> sourceVMs = getSelectedVMs();
		if (sourceVMs == null || sourceVMs.size() <= 0) {
			return;
		}

		// The true flag allows several rows; the task of the first row is used for all of them.
		CVTask cvTask = loadDetails(true);
		if (cvTask == null) {
			return;
		}

		if (isAdminConsoleSchedule(cvTask)) {
			telnerex.cte.component.Utilities.showInfoMessage(IdaStringBank.Action_Not_Allowed.getI18n(),
					IdaStringBank.Admin_Console_Schedule.getI18n());
			return;
		}

		// Clearing type, editing flag and destination vendor turns the fetched schedule into a
		// one-time restore setup.
		cvTask.getTask().setTaskType(TaskType.NONE);
		cvTask.setEditing(false);
		cvTask.getRestoreOptions().getVolumeRstOption().setDestinationVendor(VSVendor.NONE);

		Vector<VMBrowsePathNode> browsePathNodeList = new Vector<VMBrowsePathNode>();
		// For example, selected source GUIDs {a, b} keep the browse paths for a and b and drop one
		// for c.
		Set<String> vmGuidsSet = new HashSet<>();
		for (VSAReplicationInfo selVM : sourceVMs) {
			if (selVM != null) {
				vmGuidsSet.add(selVM.getSourceGuid());
			}
		}

		for (VMBrowsePathNode vmBrowsePathNode : (Vector<VMBrowsePathNode>) cvTask.getVmbrowsePaths()) {
			if (vmBrowsePathNode != null && vmGuidsSet.contains(vmBrowsePathNode.getVMGuid())) {
				browsePathNodeList.add(vmBrowsePathNode);
			}
		}
		cvTask.setVmbrowsePaths(browsePathNodeList);
		new VMFailbackOptionsDialog(rootNode.getContext(), cvTask, sourceVMs)
				.setVisible(true);
	}

	/**
	 * Failback options dialog: a restore options panel for the task, whose OK validates the input
	 * and sends a FAILBACK DR task for the selected replication IDs.
	 */
	public class VMFailbackOptionsDialog extends telnerex.dialog.PDialog implements ActionListener {
		private RestoreVMOptionsPanel restoreVMOptonsPanel;
		private CVTask task;
		private VirtaulServerInstanceInfo virtualServerInstanceInfo;
		private List<VSAReplicationInfo> repInfoList;

		public VMFailbackOptionsDialog(IContext context, CVTask task, List<VSAReplicationInfo> repInfoList) {
			super(context);
			this.task = task;
			this.repInfoList = repInfoList;
			initUI();
		}

		/**
		 * initTaskDetails must run first, because the options panel is built with the instance
		 * info it loads.
		 */
		private void initUI() {
			initTaskDetails();
			setTitle(IdaStringBank.Failback_Virtual_Machines.getI18n());
			// keep the advanced restore options of the selected VMs only.

			List<VMWAdvancedRestoreOptions> advancedRestoreOptions = new ArrayList<VMWAdvancedRestoreOptions>();
			// Advanced options whose GUID is not among the selected source GUIDs are collected
			// first and removed afterwards, which avoids changing the list while iterating over
			// it.
			Set<String> vmGuidSet = new HashSet<>();
			for (VSAReplicationInfo info : repInfoList) {
				vmGuidSet.add(info.getSourceGuid());
			}

			for (VMWAdvancedRestoreOptions advOption : task.getRestoreOptions()
					.getVirtualServerRstOption().getDiskLevelVMRestoreOption()
					.getAdvancedRestoreOptions()) {
				if (!vmGuidSet.contains(advOption.getGuid())) {
					advancedRestoreOptions.add(advOption);
				}
			}

			for (VMWAdvancedRestoreOptions advOption : advancedRestoreOptions) {
				task.getRestoreOptions().getVirtualServerRstOption()
						.getDiskLevelVMRestoreOption().getAdvancedRestoreOptions().remove(advOption);
			}

			// The true argument and the OK button are passed to the panel as given.
			restoreVMOptonsPanel = new RestoreVMOptionsPanel(task, virtualServerInstanceInfo, getOkButton(), true);
			JPanel contentPanel = new JPanel(new GridBagLayout());
			LayoutUtils.addRow(contentPanel, restoreVMOptonsPanel);
			getContentPane().add(contentPanel);
			pack();
		}

		/**
		 * Loads the instance info and copies its application name, application type ID and
		 * instance ID into the task's vCenter instance. On a RemoteException an empty info object
		 * is used.
		 */
		private void initTaskDetails() {
			try {
				virtualServerInstanceInfo = VMWIDAContext.getInstanceProperty(task.getSourceAppId());
				if (task != null && virtualServerInstanceInfo != null) {
					InstanceEntity instanceEntity = task.getRestoreOptions()
							.getVirtualServerRstOption().getVCenterInstance(false);
					if (instanceEntity != null) {
						instanceEntity
								.setAppName(virtualServerInstanceInfo.getAppId().getApplicationName());
						instanceEntity
								.setApplicationId(virtualServerInstanceInfo.getAppId().getApptypeId());
						instanceEntity
								.setInstanceId(virtualServerInstanceInfo.getIdValue());
					}
				}
			} catch (RemoteException e) {
				virtualServerInstanceInfo = new VirtaulServerInstanceInfo();
				e.printStackTrace();
			}
		}
		/**
		 * OK closes the dialog only when okButtonAction succeeds.
		 */
		@Override
		public void actionPerformed(ActionEvent ae) {
			if (ae.getSource() == okButton && !okButtonAction()) {
				return;
			}
			super.actionPerformed(ae);

		}

		/**
		 * Shows every validation message in one dialog and returns false when there is at least
		 * one.
		 */
		private boolean showErrorDialog() {
			ValidationResult vr = restoreVMOptonsPanel.getValidationResult();
			if (vr != null && vr.hasMessages()) {
				JOptionPane.showMessageDialog(this, getMessagesComponent(vr),
						StringBank.MESSAGE_1.getI18n(), JOptionPane.DEFAULT_OPTION);
				return false;
			}
			return true;
		}

		/**
		 * One left-aligned label per message, in the order the messages are stored.
		 */
		private JPanel getMessagesComponent(ValidationResult vr) {
			JPanel messageBoxPanel = new JPanel(new GridBagLayout());
			for (ValidationMessage msg : vr.getMessages()) {
				LayoutUtils.addRowLeftAlign(messageBoxPanel, null, getMessageLabel(msg),
						GridBagConstraints.WEST, false, 0, 3);
			}
			return messageBoxPanel;
		}

		/**
		 * The message text is tokenized and wrapped in HTML, with the jgoodies icon for its
		 * severity.
		 */
		private JSLabel getMessageLabel(ValidationMessage entry) {
			String msg = Utilities.tokenize(entry.formattedText());
			JSLabel label = new JSLabel(telnerex.cte.component.Utilities.wrapStringInHtml(msg, true),
					ValidationResultViewFactory.getIcon(entry.severity()), SwingConstants.LEFT);
			return label;
		}

		/**
		 * Resets and reruns validation. The task is submitted only when isShowErrorMessage returns
		 * true and no validation message remains; otherwise the dialog stays open.
		 */
		private boolean okButtonAction() {
			if (restoreVMOptonsPanel != null) {
				restoreVMOptonsPanel.setValidationResult(new ValidationResult());
				restoreVMOptonsPanel.validateUserInput();
				if (restoreVMOptonsPanel.isShowErrorMessage()) {
					if (!showErrorDialog()) {
						return false;
					}

				} else {
					return false;
				}

				// Copies the panel's settings into the task before its restore option is read and
				// sent.
				restoreVMOptonsPanel.updateCVTask();
				VirtualServerRestoreOption rstOption = task.getRestoreOptions()
						.getVirtualServerRstOption();
				// Unlike the failover dialog, failback passes the task's virtual server restore
				// option to the DR request.
				DROrchestrationType orchestrationType = DROrchestrationType.FAILBACK;

				DRReplicationInfo failoverParam = new DRReplicationInfo();
				List<Integer> replIdList = new ArrayList<Integer>();
				repInfoList.stream().forEach(r -> {
					if (r.getReplicationId() > 0) {
						replIdList.add(r.getReplicationId());
					}
				});
				failoverParam.setReplicationId(replIdList);
				AgentTypeEntity agentType = new AgentTypeEntity();
				agentType.setAppTypeId(106);
				failoverParam.setAppType(agentType);
				VAppHelper.sendRequest(VAppLibrary.createDRTask(orchestrationType, failoverParam, rstOption,
						true));
				return true;
			} else {
				return false;
			}
		}

	}

	/**
	 * A backup schedule counts as present when the row stores a schedule task ID and that task can
	 * still be fetched. A fetch returning null means the task no longer exists, so another backup
	 * may be offered.
	 */
	private boolean isBackupSchedulePresent(VSAReplicationInfo info) {
		String taskId = getVSAReplicationProperty(info, VSA_REPLICATION_INFO_BACKUP_SCHEDULE_PROPERTY_ID);
		if (taskId == null || taskId.isEmpty()) {
			return false;
		}

		try {
			CVTask cvTask = fetchTaskDetailsFromServer(Integer.parseInt(taskId));
			if (cvTask == null) {
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (taskId != null && !taskId.isEmpty()) {
			return true;
		}
		return false;
	}

	/**
	 * Returns the first matching property value, or an empty string when the info, its property
	 * list or the ID is missing.
	 */
	private String getVSAReplicationProperty(VSAReplicationInfo info, int propId) {
		if (info == null || info.getVMReplInfoProperties() == null) {
			return "";
		}

		for (VSAReplicationProperties prop : info.getVMReplInfoProperties()) {
			if (prop != null && prop.getPropertyId() == propId) {
				return prop.getPropertyValue();
			}
		}
		return "";
	}
}
