/*
 * Drives a four-page wizard that creates a scheduled GRC export-to-cloud task for the selected
 * CommCell, with pages for cloud selection, monitored entities, export options and schedule
 * pattern. InIt builds the pages around one shared export task and shows the wizard. doNext and
 * back check the pages and toggle the Back, Next and Finish buttons according to currentIndex.
 * submitTask fills in the task options and sends a CreateTaskReq, and setGRCProperties then saves
 * the new task id and the cloud settings as CommCell properties.
 */
package telnerex.wizard;

import telnerex.components.Utilities;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.util.Logger;
import telnerex.dialog.DialogStringBank;
import telnerex.msgs.App.GRCCommCellProp;
import telnerex.msgs.App.GRCCommcellPropType;
import telnerex.msgs.EVGui.CN2CommcellInfo;
import telnerex.msgs.TMMsg.CCMCommmonOptions;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.CreateTaskResp;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.TimeType;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.ccm.CloudData;

import java.awt.Dimension;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.List;

public class GRCExportCloudSchedulelWizardController extends
		SetupMonitoringAddCommCellWizardController implements GRCConstants {

	/**
	 * The four index values follow the order in which InIt adds the pages to controllers, so
	 * reordering the pages means changing these values too.
	 */
	private final int cloudGrcindex = 0;

	private final int monitorEntitiesindex = 1;

	private final int exportOptionsindex = 2;

	private final int configureScheduleindex = 3;

	/**
	 * Static, so every instance of this controller shares it; each InIt call assigns it again from
	 * getExportTask.
	 */
	private static CVTask grcExportTask;

	public GRCExportCloudSchedulelWizardController(Wizard wizard,
			List<CN2CommcellInfo> cn2CCInfoLst, CVTask task, CVTableModel model,
			int rowSelected) {
		super(wizard, cn2CCInfoLst, task, model, rowSelected);
	}

	@Override
	protected void InIt() {
		wizard.setTitle(WizardStringBank.Export_To_Cloud_Wizard.getI18n());
		Dimension dim;
		// The operation type is set before the pages are created, and each page receives this same
		// task object.
		grcExportTask = getExportTask();
		grcExportTask.getJob().getSubTask()
				.setOperationType(TaskOperationType.CCM_CAPTURE);

		selectCloud = new GRCCloudPanel(wizard, grcExportTask);
		selectMonitorEntities = new SetupMonitoringSelectEntitiesWP(wizard,
				grcExportTask, cn2CCInfoNew);
		exportOptions = new GRCExportOptionsWP(wizard, grcExportTask,grcCommcellPropLst);
		setScheduleName(MessageFormat.format(DialogStringBank.
    			CN2MonitorNonLiveDataExport.getI18n(), cn2CCInfoNew.getInterfaceName()), false, grcExportTask);

		setDefaultSchedule(grcExportTask);
		
		scheduleConfigWP = new SchedulePatternWP(wizard, grcExportTask);

		controllers.addElement(selectCloud);
		controllers.addElement(selectMonitorEntities);
		controllers.addElement(exportOptions);
		controllers.addElement(scheduleConfigWP);

		// The remote tree is loaded with the new login info before the wizard is shown. The CCM
		// common options are then set on the export task.
		selectMonitorEntities.loadRemoteCommcellTree(cn2CCInfoNew,
				getCSLoginInfoNew());
		setGrcCommonOptions(grcExportTask.getJob().getOptions().getAdminOpts()
				.getCcmOption().getCommonOptions());
		
		dim = new Dimension(700,600);
		wizard.setSize(dim);

		start(this, this);
		wizard.setVisible(true);

	}

	@Override
	public boolean doNext() {

		// Returning false keeps the wizard on the current page. On the cloud page the input is
		// checked first and only then copied into the task.
		switch (currentIndex) {
		case cloudGrcindex:
			if (!selectCloud.validateUserInput()) {
				return false;
			}
			selectCloud.updateTask();
			wizard.setBackBtnEnabled(true);
			break;
		case monitorEntitiesindex:
			setBusy(true);
			// An empty selection shows a warning and leaves the wizard on the entities page.
			if (!selectMonitorEntities.isAnyTreeEntitySelected()) {
				Utilities.showWarningMessage(WizardStringBank.Share_Select_Atleast_One_Entity.getI18n());
				return false;
			}
			wizard.setBackBtnEnabled(true);
			setBusy(false);
			break;
		// Leaving the export options page leads to the schedule page, which is the last one, so
		// Next is turned off and Finish on.
		case exportOptionsindex:
			wizard.setNextBtnEnabled(false);
			wizard.setFinishBtnEnabled(true);
			break;
		default:
			break;
		}

		return true;
	}

	@Override
	public void back() {
		// Going back from the entities page lands on the first page, so Back is disabled. Going
		// back from the schedule page reverts the Next and Finish settings made in doNext.
		switch (currentIndex) {
		case monitorEntitiesindex:
			wizard.setBackBtnEnabled(false);
			wizard.setNextBtnEnabled(true);
			super.back();
			break;
		case configureScheduleindex:
			wizard.setNextBtnEnabled(true);
			wizard.setFinishBtnEnabled(false);
			super.back();
			break;
		default:
			super.back();
			break;
		}
	}

	/**
	 * Sets four values on the given options: robo job off, the CommCell name as the cell name, the
	 * CommCell's CS GUID as the GRC name, and the cloud GRC flag.
	 */
	public void setGrcCommonOptions(CCMCommmonOptions pCommonOptions) {
		pCommonOptions.setBRoboJob(false);
		pCommonOptions.setSPODCellName(cn2CCInfoNew.getCommCell()
				.getCommCellName());
		pCommonOptions.setSGRCName(cn2CCInfoNew.getCommCell().getCsGUID());
		pCommonOptions.setCcmflags(CCM_FLAGS_CLOUD_GRC);
	}
	
	
	@Override
	protected void submitTask(CVTask pTask) throws RemoteException {

		selectMonitorEntities.populateData();
		updateTask();
		CreateTaskReq request = new CreateTaskReq();
		request.setTaskInfo(grcExportTask.getTaskInfo());

		CreateTaskResp resp = (CreateTaskResp) XMLServerObject.getInstance(
				pTask.getContext()).requestServer(request);
		Object[] logArgs = { "Response :: " + resp };
		Logger.instance().println(logArgs);

		// setGRCProperties needs the task id carried by the response.
		setGRCProperties(resp);
	}

	private void updateTask()
	{
		// Fixes the capture options for every export. The user name is set to a fixed string, and
		// capture covers all jobs. Media agents are excluded; this flag is set through the first
		// sub task of the task info. Copying to a remote CS is disabled, its name and dump
		// directory are set to null, schedules are captured and the exported dump is pruned.
		grcExportTask.getJob().getOptions().getAdminOpts().getCcmOption()
			.getCommonOptions().setSGRCName(cn2CCInfoNew.getCommCell().getCsGUID());
		grcExportTask.getJob().getOptions().getAdminOpts().getCcmOption()
			.getCommonOptions().setUserName("GRCINCJOB=1");
		grcExportTask.getJob().getOptions().getAdminOpts().getCcmOption()
			.getCaptureOptions().setIsabsoluteOrRelativeTime(TimeType.ALL_JOBS);
		((SubTaskInfo) grcExportTask.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts()
			.getCcmOption().getCaptureOptions().setCaptureMediaAgents(false);
		grcExportTask.getJob().getOptions().getAdminOpts().getCcmOption()
		.getCaptureOptions().setCopyDumpToRemoteCS(false);
		grcExportTask.getJob().getOptions().getAdminOpts().getCcmOption()
		.getCaptureOptions().setRemoteCSName(null);
		grcExportTask.getJob().getOptions().getAdminOpts().getCcmOption()
		.getCaptureOptions().setRemoteDumpDir(null);
		grcExportTask.getJob().getOptions().getAdminOpts().getCcmOption()
		.getCaptureOptions().setCaptureSchedules(true);
		grcExportTask.getJob().getOptions().getAdminOpts().getCcmOption()
		.getCaptureOptions().setPruneExportedDump(true);
		// The common options here come from the inherited task field, not from grcExportTask.
		setGrcCommonOptions(task.getJob().getOptions().getAdminOpts()
				.getCcmOption().getCommonOptions());
	}

	/**
	 * The task id property is always added. If the cloud data holds an existing library with an id
	 * above 0, only that library id is added. Otherwise the vendor type, user name, password bytes
	 * and bucket (as root folder) are added. Everything is saved in one call at the end. Any
	 * exception is printed and skips the remaining steps.
	 */
	public void setGRCProperties(CreateTaskResp createResp) {
		try {
			// Setting GRC TaskID
			GRCCommCellProp grcTaskProp = new GRCCommCellProp();
			grcTaskProp.setNumVal(new Long(createResp.getTaskId()));
			grcTaskProp.setPropId(GRCCommcellPropType.GRC_TASK_ID);
			grcTaskProp.setStringVal("");
			addGRCCommcellConfigProp(getSelectedCommCellInfo().getCommCell()
					.getCommCellId(), grcTaskProp);

			if (selectCloud != null) {
				CloudData cloudData = selectCloud.getCloudData();
				if (cloudData.getExistingLibrary() != null
						&& cloudData.getExistingLibrary().getId() > 0) {
					GRCCommCellProp devicePathProp = new GRCCommCellProp();
					devicePathProp
							.setNumVal(cloudData.getExistingLibrary().getId());
					devicePathProp
							.setPropId(GRCCommcellPropType.GRC_CLOUD_LIBRARY_ID);
					addGRCCommcellConfigProp(getSelectedCommCellInfo()
							.getCommCell().getCommCellId(), devicePathProp);
				} else {
					GRCCommCellProp deviceTypeProp = new GRCCommCellProp();
					deviceTypeProp.setNumVal(cloudData.getDeviceType());
					deviceTypeProp
							.setPropId(GRCCommcellPropType.GRC_CLOUD_VENDOR_TYPE_ID);
					addGRCCommcellConfigProp(getSelectedCommCellInfo()
							.getCommCell().getCommCellId(), deviceTypeProp);

					GRCCommCellProp accessNode = new GRCCommCellProp();
					accessNode.setStringVal(cloudData.getUserName());
					accessNode
							.setPropId(GRCCommcellPropType.GRC_CLOUD_USER_NAME);
					addGRCCommcellConfigProp(getSelectedCommCellInfo()
							.getCommCell().getCommCellId(), accessNode);

					GRCCommCellProp passwordProp = new GRCCommCellProp();
					passwordProp.setPassword(cloudData.getPasswordbytes());
					passwordProp
							.setPropId(GRCCommcellPropType.GRC_CLOUD_USER_PASSWORD);
					addGRCCommcellConfigProp(getSelectedCommCellInfo()
							.getCommCell().getCommCellId(), passwordProp);
					
					GRCCommCellProp bucketProp = new GRCCommCellProp();
					bucketProp.setStringVal(cloudData.getBucket());
					bucketProp
							.setPropId(GRCCommcellPropType.GRC_CLOUD_ROOT_FOLDER);
					addGRCCommcellConfigProp(getSelectedCommCellInfo()
							.getCommCell().getCommCellId(), bucketProp);
				}

			}

			saveGRCCommcellConfigProp(getSelectedCommCellInfo().getCommCell()
					.getCommCellId());
			
			// Reached only when saving did not throw.
			cn2CCInfoNew.setEnableDataCollection(true);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
};
