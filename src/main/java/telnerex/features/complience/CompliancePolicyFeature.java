/*
 * Lists compliance policies in a two-column table and handles their add, modify, delete, clone,
 * import, schedule and run actions. Every create or modify path goes through
 * startCompliancePolicy. That method shows ComplianceWizard and, only when the wizard ends with
 * OK, sends the policy through ComplianceDirectorServerUtils; newly added policies are then passed
 * to scheduleCompliancePolicy. Imported XML policies become ComplianceDirector objects in
 * getComplianceDirector, whose date filters come from getFromDate and getToDate turning a
 * DateField choice into a range of epoch seconds. Scheduling and immediate runs take one of two
 * paths, chosen by the old-scheduler user preference.
 */
package telnerex.features.complience;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.CVFileChooser;
import telnerex.cte.component.table.CVTableModel;
import telnerex.features.FeatureFactory;
import telnerex.features.summary.ExplorerNodeFeature;
import telnerex.features.summary.SummaryFeature;
import telnerex.frame.BaseFrame;
import telnerex.jobmanager.JobHistoryFilterDialog;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.Compliance.CompliancePolicies;
import telnerex.msgs.Compliance.CompliancePolicy;
import telnerex.msgs.Compliance.DateField;
import telnerex.msgs.DM2ContentIndexing.ComplianceDirector;
import telnerex.msgs.DM2ContentIndexing.ComplianceSelection;
import telnerex.oldschedule.ScheduleDetailDialog;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.schedule.ScheduleContext;
import telnerex.schedule.ViewSchedulesPanel;
import telnerex.schedule.admin.AdminTaskUtil;
import telnerex.schedule.admin.CompliancePolicyAction;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileInputStream;
import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.swing.Action;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;

/**
 * Compliance policies are Data Classification jobs.
 */
public class CompliancePolicyFeature extends ExplorerNodeFeature {
	/**
	 * Localized label used both as this feature's title and as the name of the policies tree node
	 * built in CompliancePolicyNode.
	 */
	public static final String COMPLIANCE_POLICY = ComplienceStringBank.Automated_Content_Classification_Policies.getI18n();
	
	public CompliancePolicyFeature(IContext context) {
		super(context, SummaryFeature.SUMMARY, ImageManager.getInstance().getIcon("compliancePoliciesIcon"), COMPLIANCE_POLICY);
	}
	
	/**
	 * Fetches all policies from the server and binds them to the table. On a RemoteException only
	 * the stack trace is printed, and the model is still built over the empty list created first,
	 * so a failed fetch shows an empty table.
	 */
	public void load() {
		List<ComplianceDirector> compliances = new ArrayList<ComplianceDirector>();
		try {
			compliances = ComplianceDirectorServerUtils.getInstance(getContext()).getCompliancePolicies();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		
		// Starts empty because the two columns are added one at a time below.
		ArrayList complianceColumns = new ArrayList();
		CVTableModel model = new CVTableModel(ComplianceDirector.class,
				complianceColumns, compliances);
		model.addColumn(new CVColumn<ComplianceDirector>(StringBank.NAME.getI18n()) {
			public Object getDisplayValue(ComplianceDirector director) {
				return director.getCompliancePolicyName();
			}
		});
		model.addColumn(new CVColumn<ComplianceDirector>(StringBank.DESCRIPTION_1.getI18n()) {
			public Object getDisplayValue(ComplianceDirector director) {
				return director.getDescription();
			}
		});
		table.setModel(model);
	}
	
	/*
	 * Creates a compliance policy for data classification and sends the object to CC. 
	 */
	protected Object createRow() {
		// A blank director is filled in by the wizard; the result is the created policy, or null
		// when the wizard is cancelled or the server call fails.
		return startCompliancePolicy(new ComplianceDirector(), OperationType.ADD);
	}
	
	/*
	 * 1. Presents a wizard to get the details of a data classification job.  
	 * 2. Sends the data classification job to CC.
	 * 3. Returns the object when created successfully.
	 */
	private ComplianceDirector startCompliancePolicy(ComplianceDirector compliance, OperationType typeOfOperation) {
		// The director handed to the wizard is the same object later sent to the server, so the
		// wizard's edits must be made on that object.
		ComplianceWizard wizard = 
			new ComplianceWizard(getContext(), ComplienceStringBank.Automated_Content_Classification_Workflow.getI18n(),
								compliance, typeOfOperation);
		wizard.setVisible(true);
		// Any last action other than OK, including closing the wizard, skips the server call and
		// ends in the null return.
		if(ComplianceWizard.OK.equals(wizard.getLastAction())) {
			try {
				ComplianceDirector tempCompliance = 
					ComplianceDirectorServerUtils.getInstance(getContext()).createCompliancePolicy(compliance, typeOfOperation);
				
				// Scheduling opens only for an ADD that the server answers with a non-null
				// director, and it uses the id from the server's reply; a MODIFY returns without
				// rescheduling.
				if(tempCompliance != null) {
					//Send a request to job scheduler when created successfully.
					if(typeOfOperation == OperationType.ADD)
						scheduleCompliancePolicy(getContext(), tempCompliance.getComplianceId());
				}
				
				return tempCompliance;
			} catch (RemoteException e) {
				// The error is shown to the user and control falls through to return null.
				e.printStackTrace();
				Utilities.showErrorMessage(e.getMessage());
			}
		}
		
		return null;
	}
	
	/*
	 * Modifies a compliance policy for data classification and sends the object to CC. 
	 */
	protected Object modifyRow(Object row) {
		ComplianceDirector compliance = (ComplianceDirector)row;
		// Re-reads the policy by id so the wizard starts from the server's current state; if the
		// lookup gives null, the table's own row is used.
		ComplianceDirector tempCompliance = ComplianceDirectorServerUtils.getInstance(getContext()).getCompliancePolicyById(compliance.getComplianceId());
		compliance = tempCompliance != null ? tempCompliance : compliance;
		// Works on a copy made by the copy constructor, so the wizard edits that copy and not the
		// row object the table holds.
		compliance = new ComplianceDirector(compliance);
		// Null here means the wizard was cancelled or the server call failed, and it is returned
		// as is.
		compliance = startCompliancePolicy(compliance, OperationType.MODIFY);
		
		return compliance;
	}
	
	/*
	 * Deletes compliance policies from the database.
	 */
	protected boolean deleteRows(Object[] rows) {
		// Only YES goes on; NO, CANCEL or closing the dialog returns false without any server
		// call.
		if(JOptionPane.showConfirmDialog(null, ComplienceStringBank.Are_you_sure_you_want_to_delete_this_policy9.getI18n()) == JOptionPane.YES_OPTION) {
			try {
				List<ComplianceDirector> policies = new ArrayList<ComplianceDirector>();
				// All selected rows go to the server in one request, so a RemoteException makes
				// the whole call return false.
				for(Object policy : rows) {
					policies.add((ComplianceDirector)policy);
				}
				ComplianceDirectorServerUtils.getInstance(getContext()).deleteCompliancePolicies(policies);
				return true;
			} catch (RemoteException e) {
				Utilities.showErrorMessage(e.getMessage());
				e.printStackTrace();
				return false;
			}
		}
		
		return false;
	}
	
	public void actionPerformed(ActionEvent ae) {
		// Only the Import Policy command is handled here, matched by its localized text, which is
		// the same string CompliancePolicyNode puts in the node's popup; every other command goes
		// to the base feature.
		if(ComplienceStringBank.Import_Policy.getI18n().equals(ae.getActionCommand())) {
			try {
				// The chooser and the file read run inside doPrivileged, so they use this code's
				// own permissions when a security manager is active.
				AccessController.doPrivileged(new PrivilegedExceptionAction() {
					public Object run() throws Exception {
						try {
							final CVFileChooser fileChooser = new CVFileChooser();
							fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
							fileChooser.setFileFilter(new FileFilter() {
								public boolean accept(File f) {
									// Directories stay listed so the user can browse into them;
									// the .xml test is case-sensitive, so a file ending in .XML is
									// not listed.
									if(f.isFile() && f.getName().endsWith(".xml"))
										return true;
									
									if(f.isDirectory())
										return true;

									return false;
								}

								public String getDescription() {
									return ComplienceStringBank.XML_Files.getI18n();
								}
							});
							
							if(fileChooser.showOpenDialog(BaseFrame.instance()) == JFileChooser.APPROVE_OPTION) {
								FileInputStream in = new FileInputStream(fileChooser.getSelectedFile());
								// The buffer is sized from available() and filled by a single
								// read; the bytes are turned into a String with the platform
								// default charset.
								byte[] array = new byte[in.available()];
								in.read(array);
								// If the XML decodes to anything other than CompliancePolicies,
								// the cast throws and the catch below reports it.
								CompliancePolicies policies = (CompliancePolicies) XMLDecoder.decode(new String(array));
								// Each policy in the file opens its own ADD wizard in turn;
								// cancelling one skips only that policy, and the loop goes on to
								// the next.
								for(CompliancePolicy policy : (List<CompliancePolicy>) (List) policies.getCompliancePolicy()) {
									ComplianceDirector director = getComplianceDirector(policy);
									startCompliancePolicy(director, OperationType.ADD);
								}
							}
						} catch(Exception ee) {
							// An exception with a null message is logged but not shown to the
							// user.
							if(ee.getMessage() != null)
								Utilities.showErrorMessage(ee.getMessage());
							System.err.println(ee.getMessage());
							ee.printStackTrace();
						}
						return null;
					}
				});
			} catch (PrivilegedActionException e) {
				e.printStackTrace();
			}
		} else {
			super.actionPerformed(ae);
		}
	}
	
	/**
	 * Adds Clone, Schedule, Run Immediately, View Schedules and View Pending Jobs to the base 'Sub
	 * tasks' group; each acts on the selected row.
	 */
	public Map<String, Action[]> getActionGroups() {
		Map<String, Action[]> groups = super.getActionGroups();
		// Copied into a new ArrayList because Arrays.asList returns a fixed-size list; this
		// expects the base map to already hold a 'Sub tasks' entry.
		List<Action> subTasks = new ArrayList<Action>(Arrays.asList(groups.get("Sub tasks")));

		subTasks.add(new CTEAction(ComplienceStringBank.Clone.getI18n()) {
			public void actionPerformed(ActionEvent ae) {
				// Clone copies the selected director, appends a localized suffix to its name and
				// sets its id to 0 before sending it as an ADD.
				ComplianceDirector director = 
					(ComplianceDirector)Utilities.clone((ComplianceDirector)getSelectedRow());
				director.setCompliancePolicyName(director.getCompliancePolicyName() + ComplienceStringBank._3Clone4.getI18n());
				director.setComplianceId(0);
				director = startCompliancePolicy(director, OperationType.ADD);
				
				//Insert a new row when created successfully.
				if(director != null) {
					// Only a CVTableModel is updated. The new row is appended and the insert event
					// names that single last index; with 4 rows before, both arguments are 4.
					if(table.getModel() instanceof CVTableModel) {
						CVTableModel model = (CVTableModel)table.getModel();
						model.getDatas().add(director);
						model.fireTableRowsInserted(model.getDatas().size() - 1, model.getDatas().size() - 1);
					}
				}
			}
		});

		subTasks.add(new CTEAction(StringBank.SCHEDULE.getI18n()) {
			public void actionPerformed(ActionEvent ae) {
				scheduleCompliancePolicy(getContext(), ((ComplianceDirector)getSelectedRow()).getComplianceId());
			}
		});
		
		subTasks.add(new CTEAction(StringBank.RUN_IMMIDIATE.getI18n()) {
			public void actionPerformed(ActionEvent ae) {
				// With the old scheduler, a ScheduleViewItem is filled with the current time in
				// seconds and the default time zone and passed straight to the GUI server;
				// otherwise an admin compliance task is created and submitted.
				if (Boolean.valueOf(UserPreferences.instance().isOldScheduler())) {
					ScheduleViewItem item = new ScheduleViewItem();
					item.setType(1);
					item.values[0] = ScheduleViewItem.getSeconds(new GregorianCalendar());
					item.values[5] = 0;
					item.setTimeZone(TimeZone.getDefault());
					item.setTaskItem(new ComplianceTask(((ComplianceDirector)getSelectedRow()).getComplianceId()));

					CommCellRuntimeContext.instance(getContext()).getGUIServer().setSchedule(item, item);
				}
				else {
					AdminTaskUtil.submitTask(AdminTaskUtil
							.createComplianceTask(getContext(), ((ComplianceDirector) getSelectedRow())
									.getComplianceId()));
				}
			}
		});
		
		subTasks.add(new CTEAction(ComplienceStringBank.View_Schedules.getI18n()) {
			public void actionPerformed(ActionEvent ae) {
				ComplianceDirector compliance = (ComplianceDirector)getSelectedRow();
				
				// A temporary node carries the policy's id and name so the schedule panel is
				// limited to this one policy.
				final ComplianceTempNode complianceTemp = 
					new ComplianceTempNode(getContext(), compliance.getComplianceId(), 
									compliance.getCompliancePolicyName());
				ViewSchedulesPanel viewSchedulesFeature = new ViewSchedulesPanel(ScheduleContext.createContext(complianceTemp));
				FeatureFactory.getFactory().showFeature(viewSchedulesFeature, true);
				// The panel is shown first and only then loads its data.
				viewSchedulesFeature.loadFeature();
			}
		});
		
		subTasks.add(new CTEAction(ComplienceStringBank.View_Pending_Jobs.getI18n()) {
			public void actionPerformed(ActionEvent ae) {
				ComplianceDirector compliance = (ComplianceDirector)getSelectedRow();
				
				ComplianceTempNode complianceTemp = 
					new ComplianceTempNode(getContext(), compliance.getComplianceId(), compliance.getCompliancePolicyName());
				// The job history dialog is built for the same temporary node and the current
				// CommCell id.
				JobHistoryFilterDialog historyDialog = 
					new JobHistoryFilterDialog(complianceTemp, CommCellRuntimeContext.instance(getContext()).getCommCell().getId(), 0, 0, 0, 0, 0, 0);
				// The dialog's OK handler is called directly with a null event, so the filter runs
				// with the arguments passed to the constructor.
				historyDialog.okButtonActionPerformed(null);
			}
		});
		
		// Stores the extended list under the same key, replacing the base group.
		groups.put("Sub tasks", subTasks.toArray(new Action[0]));
		return groups;
	}
	
	/**
	 * Shared scheduling entry for a policy id, used after an ADD and by the Schedule action. On
	 * the old-scheduler path the detail dialog is shown later on the event thread through
	 * invokeLater, so this method returns at once; otherwise CompliancePolicyAction runs with a
	 * null event.
	 */
	public static void scheduleCompliancePolicy(final IContext context, int complianceId) {
		if (Boolean.valueOf(UserPreferences.instance().isOldScheduler())) {
			ScheduleViewItem item = new ScheduleViewItem();
			item.setTaskItem(new ComplianceTask(complianceId));
			final ScheduleDetailDialog dialog = new ScheduleDetailDialog(item);
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					dialog.setVisible(true);
				}
			});
		}
		else {
			new CompliancePolicyAction(context, complianceId).actionPerformed(null);
		}
	}
	
	/*
	 * Temporary node that overrides getPopupStrings to offer only the view schedules operation. 
	 */
	public class ComplianceTempNode extends CommNetTreeNode {
		public ComplianceTempNode(IContext context, int complianceId, String complianceName) {
			super(context, complianceId, complianceName, false);
		}
		
		public String[] getPopupStrings() {
			return new String[] { Utilities.VIEW_SCHEDULES };
		}
	}
	
	/**
	 * Maps a director to the XML policy form, the reverse of getComplianceDirector. Each date
	 * range is reduced to its length in seconds, end minus start, and classified by getDateField;
	 * every nested options object is dereferenced without a null check.
	 */
	private static CompliancePolicy getCompliancePolicy(ComplianceDirector compliance) {
		CompliancePolicy policy = new CompliancePolicy();
		policy.setKeyWords(compliance.getOptions().getSearchRequest().getCFieldsAllUsers().getKeyWords());
		policy.setFileNamePattern(compliance.getOptions().getSearchRequest().getAppTypeSpecific().getFiles().getFileName());
		policy.setSizeMinKB(compliance.getOptions().getSearchRequest().getCFieldsAllUsers().getSizeRangeMin());
		policy.setSizeMaxKB(compliance.getOptions().getSearchRequest().getCFieldsAllUsers().getSizeRangeMax());
		// For example, a ThisWeek range from Sunday 00:00:00 to Saturday 23:59:59 is 604799
		// seconds, which getDateField rounds up to 7 days.
		policy.setModifiedDate(getDateField(compliance.getOptions().getSearchRequest().getAppTypeSpecific().
				getFiles().getModifiedToDate() - compliance.getOptions().getSearchRequest().getAppTypeSpecific().
				getFiles().getModifiedFromDate()));
		policy.setReceivedDate(getDateField(compliance.getOptions().getSearchRequest().getAppTypeSpecific().
				getEMail().getReceiveToDate() - compliance.getOptions().getSearchRequest().getAppTypeSpecific().
				getEMail().getReceiveFromDate()));
		policy.setBackupTime(getDateField(compliance.getOptions().getSearchRequest().getCFieldsAdminComp().
				getBrowseToTime() - compliance.getOptions().getSearchRequest().getCFieldsAdminComp().getBrowseFromTime()));
		policy.setLanguage(compliance.getOptions().getSearchRequest().getCFieldsAllUsers().getLanguage());
		policy.setName(compliance.getCompliancePolicyName());
		policy.setDescription(compliance.getDescription());
		policy.setOperations(new ComplianceSelection(compliance.getComplianceSteps()));
		return policy;
	}
	
	private static ComplianceDirector getComplianceDirector(CompliancePolicy policy) {
		ComplianceDirector compliance = new ComplianceDirector();
		compliance.getOptions().getSearchRequest().getCFieldsAllUsers().setKeyWords(policy.getKeyWords());
		compliance.getOptions().getSearchRequest().getAppTypeSpecific().getFiles().setFileName(policy.getFileNamePattern());
		compliance.getOptions().getSearchRequest().getCFieldsAllUsers().setSizeRangeMin(policy.getSizeMinKB());
		compliance.getOptions().getSearchRequest().getCFieldsAllUsers().setSizeRangeMax(policy.getSizeMaxKB());
		
		// A null or Any value leaves the range unset; any other value sets both ends relative to
		// the clock at import time, not when the policy was exported.
		if(policy.getModifiedDate() != null && policy.getModifiedDate() != DateField.Any) {
			compliance.getOptions().getSearchRequest().getAppTypeSpecific().getFiles().setModifiedToDate(getToDate(policy.getModifiedDate()));
			compliance.getOptions().getSearchRequest().getAppTypeSpecific().getFiles().setModifiedFromDate(getFromDate(policy.getModifiedDate()));
		}
		
		if(policy.getReceivedDate() != null && policy.getReceivedDate() != DateField.Any) {
			compliance.getOptions().getSearchRequest().getAppTypeSpecific().getEMail().setReceiveToDate(getToDate(policy.getReceivedDate()));
			compliance.getOptions().getSearchRequest().getAppTypeSpecific().getEMail().setReceiveFromDate(getFromDate(policy.getReceivedDate()));
		}
		
		if(policy.getBackupTime() != null && policy.getBackupTime() != DateField.Any) {
			compliance.getOptions().getSearchRequest().getCFieldsAdminComp().setBrowseToTime(getToDate(policy.getBackupTime()));
			compliance.getOptions().getSearchRequest().getCFieldsAdminComp().setBrowseFromTime(getFromDate(policy.getBackupTime()));
		}
		
		compliance.getOptions().getSearchRequest().getCFieldsAllUsers().setLanguage(policy.getLanguage());
		compliance.setCompliancePolicyName(policy.getName());
		compliance.setDescription(policy.getDescription());
		compliance.setComplianceSteps(new ComplianceSelection(policy.getOperations()));
		return compliance;
	}
	
	/*
	 * Converts the UI calendar constants to date. 
	 */
	private static int getFromDate(DateField field) {
		Calendar calendar = new GregorianCalendar();
		switch(field) {
		case Yesterday:
			calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - 1);
			break;
		case ThisWeek:
			calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
			break;
		case ThisMonth:
			calendar.set(Calendar.DAY_OF_MONTH, 1);
			break;
		case ThisYear:
			calendar.set(Calendar.DAY_OF_YEAR, 1);
			break;
		case Today:
			//Default calendar handles today
			break;
		}
		
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		return (int)(calendar.getTimeInMillis() / 1000);
	}
	
	/*
	 * Converts the UI calendar constants to date. 
	 */
	private static int getToDate(DateField field) {
		Calendar calendar = new GregorianCalendar();
		switch(field) {
		case Yesterday:
			calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - 1);
			break;
		case ThisWeek:
			calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
			break;
		case ThisMonth:
			calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
			break;
		case ThisYear:
			calendar.set(Calendar.DAY_OF_YEAR, calendar.getActualMaximum(Calendar.DAY_OF_YEAR));
			break;
		case Today:
			//Default calendar handles today
			break;
		}
		
		calendar.set(Calendar.HOUR_OF_DAY, 23);
		calendar.set(Calendar.MINUTE, 59);
		calendar.set(Calendar.SECOND, 59);
		return (int)(calendar.getTimeInMillis() / 1000);
	}
	
	/*
	 * Converts the number of seconds to UI calendar constants. 
	 */
	private static DateField getDateField(int numberOfSeconds) {
		int days = (int) Math.ceil(numberOfSeconds / (24.0 * 60 * 60));
		if(days == 1)
			return DateField.Today;
		else if(days == 7)
			return DateField.ThisWeek;
		else if(days >= 28)
			return DateField.ThisMonth;
		else if(days >= 365)
			return DateField.Today;
		
		return DateField.Any;
	}
}
