/*
 * Wizard page where the user picks a file-system backup set of a client and either the latest
 * backup or a point in time, then fetches a response file for that choice and stores it in the
 * task. The constructor builds the controls and fills the backup set combo from the client's tree
 * node. When the page is validated, isUserInputValid calls populateResponseFile: it builds a
 * GetResponseFilesReq, asks OneTouchReponseFileUtils for the response file, checks it with
 * isValidConfigXML, and copies the selected entity's ids into it and into the task. The shared
 * params object supplies platform, context, client, vendor and the one-touch flag, and it receives
 * the old-configuration flag.
 */
package telnerex.ida.onetouch.config;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.dialog.WizardDialog;
import telnerex.ida.IdaStringBank;
import telnerex.ida.db2.Db2StringBank;
import telnerex.msgs.CVGui.GetResponseFilesReq;
import telnerex.msgs.CvEntities.BackupSetEntity;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.Ida.VMOpReq;
import telnerex.msgs.ResponseFile.ClientInfo;
import telnerex.msgs.ResponseFile.DiskInfo;
import telnerex.msgs.ResponseFile.ResponseFileBean;
import telnerex.msgs.ResponseFile.vmDiskType;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.msgs.TMMsg.VMProvisioningOption;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.LongIdNameItem;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.GridBagLayout;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.SimpleTimeZone;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class RecoveryPointsPage extends AbstractOneTouchWizardPage {

	private static final long serialVersionUID = 1L;
	/**
	 * Client tree node whose file-system agent children hold the backup sets offered in the combo;
	 * it is populated on demand.
	 */
	protected ClientNode node;
	protected JComboBox backupSetCB;
	private JComboBox recoveryPointCB;
	LongIdNameItem recoveryPoint;
	OneTouchConfigurerParams params;
	TimeZonePanel timeZonePanel;
	/**
	 * Despite its name this chooser holds the chosen point in time; getToTime reads it.
	 */
	TimeChooser timeZoneList;
	JRadioButton browseLatestOption;
	JRadioButton browseTimeOption;

	/**
	 * Builds no controls and sets neither node nor params; checkValid then passes because
	 * backupSetCB stays null.
	 */
	public RecoveryPointsPage(WizardDialog parent) {
		super(parent);
	}

	public RecoveryPointsPage(WizardDialog parent,
			OneTouchConfigurerParams params, ClientNode node) {
		super(parent);
		// node and params must be set before populateBackupSetCB runs below, because it reads
		// both.
		this.node = node;
		this.params = params;
		setLayout(new GridBagLayout());
		addTitle();
		setTitle(IdaStringBank.selectRecoveryPoints.getI18n());

		JPanel top = new JPanel(new GridBagLayout());
		top.setBorder(BorderFactory.createEtchedBorder());

		JLabel backupSetLbl = new JLabel(StringBank.BACKUP_SET2.getI18n());

		backupSetCB = new JComboBox();
		populateBackupSetCB(backupSetCB);

		LayoutUtils.addRow(top, backupSetLbl, backupSetCB, true);

		JPanel timeBasePanel = new JPanel(new GridBagLayout());
		timeBasePanel.setBorder(BorderFactory.createTitledBorder(Db2StringBank.Backup_Data.getI18n()));
		browseLatestOption = new JRadioButton(IdaStringBank.recoverLatestBackup.getI18n());
		browseTimeOption = new JRadioButton(IdaStringBank.selectPointInTime.getI18n());

		LayoutUtils.addRow(timeBasePanel, new JComponent[] {browseLatestOption}, 25);
		
		
		TogglePanel timeOptionPanel = new TogglePanel(browseTimeOption);
		LayoutUtils.addRow(timeOptionPanel, new JSLabel(IdaStringBank.restoreDataBefore.getI18n()));
		timeZoneList = new TimeChooser();
		LayoutUtils.addRow(timeOptionPanel, timeZoneList);
		timeZonePanel = new TimeZonePanel(true);
		timeZonePanel.setBrowseTimeZone();
		LayoutUtils.addRow(timeOptionPanel, timeZonePanel);
		
		// Registers the time chooser with the zone panel so that it hears about changes to the
		// selected time zone.
		timeZonePanel.addTimZoneListener(timeZoneList);

		LayoutUtils.addRow(timeBasePanel, timeOptionPanel);
		LayoutUtils.fillRemaining(timeBasePanel);

		LayoutUtils.addRow(top, timeBasePanel);
		LayoutUtils.addRow(this, top);

		// Grouping makes the two options mutually exclusive; with latest selected by default,
		// getToTime returns 0 until the user picks the point-in-time option.
		ButtonGroup timeBaseButtonGroup = new ButtonGroup();
		timeBaseButtonGroup.add(browseLatestOption);
		timeBaseButtonGroup.add(browseTimeOption);
		browseLatestOption.setSelected(true);
		LayoutUtils.fillRemaining(this);
	}
	
	protected int getToTime()
	{
		if(browseTimeOption.isSelected())
		{
			// Calendar to Date to epoch milliseconds, then divided by 1000 to get seconds, e.g.
			// 1,700,000,000,000 ms becomes 1,700,000,000. A result of 0 means browse latest.
			return (int) (timeZoneList.getTime().getTime().getTime() / 1000);
		}
		return 0;
	}

	protected void populateBackupSetCB(JComboBox backupSetCombo) {
		List<Object> backupSets = new ArrayList<Object>();
		// The version check uses the client from params, not the entity of each tree node, and is
		// done once for the whole loop.
		boolean is10orRecentClient = ClientsUtil.getInstance(params.getContext()).is10OrMoreRecentClient(params.getClientEntity().getClientId()); 
		
		// Node children are fetched only when none are loaded yet, so the loop below sees at least
		// what populate provides.
		if (node.getRowCount() < 1) {
			node.populate();
		}

		for (int i = 0; i < node.getRowCount(); i++) {
			CommNetTreeNode agentNode = node.getLogicalChildAt(i);

			// Only file-system agents contribute backup sets; other agent types are skipped.
			if (!GUIMessage.isFileSystemIDA(agentNode.getId()))
				continue;
			agentNode.populate();
			for (int j = 0; j < agentNode.getRowCount(); j++) {
				if(is10orRecentClient)
				{
					backupSets.add(agentNode.getLogicalChildAt(j));
				}
				else //get default backups of old clients
				{
					// This local variable shadows the node field inside the else branch only.
					CommNetTreeNode node = agentNode.getLogicalChildAt(j);
					// For older clients only the backup set marked as default is offered.
					if((node instanceof BackupSetNode) && ((BackupSetNode)node).isDefault())
					{
						backupSets.add(node);
					}
				}
			}
			
			// Stops after the first file-system agent, so backup sets come from that agent alone.
			break;
		}

		backupSetCombo.setModel(new SortedComboBoxModel(backupSets.toArray()));

	}

	/**
	 * Orders items by descending id: for ids 5 and 9, compare returns 9 - 5 = 4, so the item with
	 * id 9 sorts first.
	 */
	public class LongIdNameItemComparator implements Comparator {

		@Override
		public int compare(Object arg0, Object arg1) {

			LongIdNameItem li1 = (LongIdNameItem) arg0;
			LongIdNameItem li2 = (LongIdNameItem) arg1;

			long id1 = (li1).getId();
			long id2 = (li2).getId();

			/*
			 * reverse order
			 */
			return (int) (id2 - id1);
		}

	}

	public void activated() {

	}

	@Override
	public boolean checkValid() {

		// Fails only when the combo exists but has nothing selected; with no combo the page
		// passes.
		if (backupSetCB != null) {

			Object selected = backupSetCB.getSelectedItem();

			if (selected == null) {
				return false;
			}

		}

		return true;
	}

	@Override
	public boolean isUserInputValid() {
		// Validation triggers the server fetch, so leaving the page can fail if no usable response
		// file comes back.
		return populateResponseFile();
	}

	/**
	 * Fetches the response file for the selected backup set and recovery time
	 * and stores it in the task.
	 * @return true if a valid response file was obtained otherwise false.
	 */
	protected boolean populateResponseFile() {

		CVTask task = (CVTask) getWizardController().getData();
		TaskInfo taskInfo = task.getTaskInfo();
		SubTaskInfo subTask = null;
		// The first subtask and, below, the first VM operation request are reused, or created and
		// added when the lists are empty, so the response always ends up at index 0.
		if (taskInfo.getSubTasks().size() > 0) {
			subTask = taskInfo.getSubTasks().get(0);
		} else {
			subTask = new SubTaskInfo();
			taskInfo.getSubTasks().add(subTask);
		}

		VMProvisioningOption provisioningOption = subTask.getOptions().getAdminOpts().getVmProvisioningOption();
		VMOpReq opReq = null;

		if (provisioningOption.getVirtualMachineOption().size() > 0) {
			opReq = provisioningOption.getVirtualMachineOption().get(0);
		} else {
			opReq = new VMOpReq();
			provisioningOption.getVirtualMachineOption().add(opReq);
		}

		GetResponseFilesReq reqMsg = new GetResponseFilesReq();

		// The combo is filled with tree nodes, so the selection can be cast back to get its
		// entity.
		CvEntity cvEntity = ((CommNetTreeNode) backupSetCB.getSelectedItem()).getEntity();

		BackupSetEntity backupSet = new BackupSetEntity();
		backupSet.set_type_(EntityType.BACKUPSET_ENTITY);
		backupSet.setCommCellId(cvEntity.getCommCellId());
		backupSet.setCommCellName(cvEntity.getCommCellName());
		backupSet.setClientId(cvEntity.getClientId());
		backupSet.setClientName(cvEntity.getClientName());
		// Instance, backup set and application fields are sent only for 10-or-newer clients; older
		// clients get commcell and client fields only.
		if(ClientsUtil.getInstance(params.getContext()).is10OrMoreRecentClient(cvEntity.getClientId()))
		{
			backupSet.setInstanceId(cvEntity.getInstanceId());
			backupSet.setInstanceName(cvEntity.getInstanceName());
			backupSet.setBackupsetId(cvEntity.getBackupsetId());
			backupSet.setBackupsetName(cvEntity.getBackupsetName());
			backupSet.setApplicationId(cvEntity.getApplicationId());
			backupSet.setAppName(cvEntity.getAppName());
		}
		reqMsg.setEntity(backupSet);
		reqMsg.setVirtualizeME(true);
		reqMsg.setPlatform(params.getPlatform());

		
		// Adding common point in time operation
		CVDate recoveryTime = new CVDate(); //0-browse latest, else point in time
		int browseTime = getToTime();
		if(browseTime > 0) {
			recoveryTime.setTime(browseTime);
		}
		reqMsg.setRecoveryTime(recoveryTime);
		
		ResponseFileBean xmlInfo = OneTouchReponseFileUtils
				.getResponseFileForPointInTime(node.getContext(), reqMsg);

		if (!isValidConfigXML(xmlInfo)) {
			return false;
		} 
		
		
		
		// The flag is set for a one-touch request with version "1.0", or for any request with
		// version "2.0". It is never cleared here.
		String configXMLVersion = xmlInfo.getVersion();
		if ((params.isOneTouchRequest() && configXMLVersion
				.equals("1.0"))
				|| configXMLVersion.equals("2.0")) {
			params.setIs90orOlderConfigXML(true);
		}
		
		// For a point in time, the browse time is also stored as text in MM/dd/yyyy HH:mm:ss,
		// formatted in the zone chosen on the zone panel, together with that zone's id and name.
		if(browseTime > 0) {
			SimpleTimeZone selectedTimeZone = timeZonePanel.getSelectedTimeZone();
			SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
			GregorianCalendar time = timeZoneList.getTime();
			formatter.setTimeZone(selectedTimeZone);
	
			CVDate dataBrowseTime = new CVDate();
			dataBrowseTime.setTime(browseTime);
			dataBrowseTime.setTimeZoneID(RestoreTaskUtil.getTimeZoneId(selectedTimeZone));
			dataBrowseTime.setTimeZoneName(selectedTimeZone.getID());
	
			dataBrowseTime.setTimeValue(formatter.format(time.getTime()));
			xmlInfo.setDataBrowseTime(dataBrowseTime);
		}
		// The first client in the response gets the selected backup set ids, and the task entity
		// gets the instance, backup set and application of the selection.
		if(xmlInfo.getClients().size()>0)
		{
			//Set backup set entity
			BackupSetEntity backupSet1 = xmlInfo.getClients().get(0).getBackupSet();
			backupSet1.setBackupsetId(cvEntity.getBackupsetId());
			backupSet1.setBackupsetName(cvEntity.getBackupsetName());
			
			//set instance entity
			task.getEntity().setInstanceId(cvEntity.getInstanceId());
			task.getEntity().setInstanceName(cvEntity.getInstanceName());
			
			//set backup set
			task.getEntity().setBackupsetId(cvEntity.getBackupsetId());
			task.getEntity().setBackupsetName(cvEntity.getBackupsetName());
			
			//set application id for virtualize me
			task.getEntity().setApplicationId(cvEntity.getApplicationId());
			task.getEntity().setAppName(cvEntity.getAppName());
			
			//Client name
			ClientEntity client = xmlInfo.getClients().get(0).getClient();
			// The client name from the selection wins whenever it differs beyond letter case.
			if(!client.getClientName().equalsIgnoreCase(cvEntity.getClientName()))
			{
				client.setClientName(cvEntity.getClientName());
			}
		}

		opReq.setOneTouchResponse(xmlInfo);
		return true;
	}

	/**
	 * 
	 * @param xmlInfo
	 *            XML information needed for validation
	 * @return true if the xml is valid otherwise false.
	 */
	private boolean isValidConfigXML(ResponseFileBean xmlInfo) {

		// A null response fails without an error message; every later rejection shows one.
		if (xmlInfo == null) {
			return false;
		}

		// Validating the XML for the disk details with proper disk type.
		boolean isValidDiskInfo = false;
		// At least one IDE disk, or failing that one SCSI disk, must be something other than a
		// CD-ROM.
		List<DiskInfo> ide_disks = xmlInfo.getHwconfig().getIde_disks();
		for (DiskInfo disk : ide_disks) {
			if (disk.getVm_disk_type() != vmDiskType.cdrom) {
				isValidDiskInfo = true;
				break;
			}
		}

		if (!isValidDiskInfo) {
			List<DiskInfo> scsi_disks = xmlInfo.getHwconfig().getScsi_disks();
			for (DiskInfo disk : scsi_disks) {
				if (disk.getVm_disk_type() != vmDiskType.cdrom) {
					isValidDiskInfo = true;
					break;
				}
			}
		}

		if (!isValidDiskInfo) {
			Utilities.showErrorMessage(IdaStringBank.diskInformation_error_message.getI18n());
			return false;
		} else if (!params.isOneTouchRequest()
				&& xmlInfo.getVersion().equals("1.0")) {
			Utilities.showErrorMessage(IdaStringBank.oldConfigurationXML_error_message.getI18n());
			return false;
		}else if(!params.isOneTouchRequest() && (OneTouchReponseFileUtils.isCloudVendor(params.getVendor()) &&
				xmlInfo.getClients().size()>0 && !xmlInfo.getClients().get(0).getIsBlockLevelBackup(false))){
			Utilities.showErrorMessage(IdaStringBank.Verify_If_Block_Level_Backup_Enable.getI18n());
			return false;
		}

		return true;
	}

	/**
	 * Builds the same backup set entity as populateResponseFile does inline, with the same
	 * 10-or-newer rule for the extra fields.
	 */
	private BackupSetEntity makeBackupSetEntity(CvEntity cEntity) {
		BackupSetEntity bkpSetEntity = new BackupSetEntity();
		bkpSetEntity.set_type_(EntityType.BACKUPSET_ENTITY);
		bkpSetEntity.setCommCellId(cEntity.getCommCellId());
		bkpSetEntity.setCommCellName(cEntity.getCommCellName());
		bkpSetEntity.setClientId(cEntity.getClientId());
		bkpSetEntity.setClientName(cEntity.getClientName());
		if(ClientsUtil.getInstance(params.getContext()).is10OrMoreRecentClient(cEntity.getClientId()))
		{
			bkpSetEntity.setInstanceId(cEntity.getInstanceId());
			bkpSetEntity.setInstanceName(cEntity.getInstanceName());
			
			bkpSetEntity.setBackupsetId(cEntity.getBackupsetId());
			bkpSetEntity.setBackupsetName(cEntity.getBackupsetName());
			
			bkpSetEntity.setApplicationId(cEntity.getApplicationId());
			bkpSetEntity.setAppName(cEntity.getAppName());
		}

		return bkpSetEntity;
	}

	@Override
	public String getHelpLink()
	{
		if(params.isOneTouchRequest())
		{
			return super.getHelpLink();
		}
		else
		{
			// Requests that are not one-touch get the base help link plus "_" and the enum
			// constant name, not its translated text.
			return super.getHelpLink() + "_"+IdaStringBank.Virtualize_Me.name();
		}
	}

}
