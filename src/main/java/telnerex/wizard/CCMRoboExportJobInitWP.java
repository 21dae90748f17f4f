/*
 * A wizard page that sets up a scheduled export job on a CVTask. On construction it sets a daily
 * schedule and a subtask name. It then builds controls for an optional remote media agent, the
 * range of data to capture, and advanced start-up and retry options. The media agent list and the
 * dump directory details are fetched from the server with XMLServerObject requests. Ticking the
 * remote-agent box or picking another agent reruns setSubTaskName and setExportDumpInfo, which
 * rewrite the job name and the capture options' remote dump settings. validateInput copies the
 * initiation panel's input into the task and shows any collected messages in a dialog.
 */
package telnerex.wizard;

import com.jgoodies.binding.value.Trigger;
import com.jgoodies.validation.ValidationMessage;
import com.jgoodies.validation.view.ValidationResultViewFactory;

import telnerex.components.CVTabbedPane;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.binder.validation.CVValidationResultModel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.dialog.PDialog;
import telnerex.ida.common.Utils;
import telnerex.msgs.CvEntities.CVTimeZone;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.CCMClientEntity;
import telnerex.msgs.EVGui.GetCCMRoboDumpDirReq;
import telnerex.msgs.EVGui.GetCCMRoboDumpDirResp;
import telnerex.msgs.EVGui.GetMAListForRoboReq;
import telnerex.msgs.EVGui.GetMAListForRoboResp;
import telnerex.msgs.TMMsg.FreqType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.msgs.TMMsg.TimeType;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.AdminStringBank;
import telnerex.schedule.admin.ccm.AdvanceMergeOptionsPanel;
import telnerex.schedule.common.CommonStringBank;
import telnerex.schedule.common.JobInitiationPanel;
import telnerex.schedule.common.JobRetryPanel;
import telnerex.schedule.common.SaveAsScriptDialog;
import telnerex.schedule.common.StartupPanel;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.image.ImageManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;

public class CCMRoboExportJobInitWP extends WizardPage2 implements ActionListener {

    private IContext context;
    CVTask exportTask;
    Trigger trigger;
    private JButton advancedButton = null;
    private JButton exportJobSAScript;
    private static final Enum JOB_RETRY = AdminStringBank.JobRetry;
    private static final Enum START_UP = AdminStringBank.StartUp;

    private static final String		saveAsScriptIcon = "saveAsScript";
    private JobInitiationPanel exportJobInitiationPanel;

    protected CVValidationResultModel validationResultModel = null;
    private SComboBox maList = null;
    private JLabel maListLab = null;
    private TogglePanel tPannelForRobo;
    private JRadioButton rAllData = null;
    private JRadioButton rDataFromLastHrs = null;
    private JNumericTextField numLastHrs;

    private JCheckBox exportToRemoteMa = null;

    private LabelLikeTextArea maDscr;

    Wizard wizard;
    /**
     * setDefaultSchedule runs before addComponents, so its call to setSubTaskName finds
     * exportToRemoteMa still null and builds the local form of the name. The SComboBox made here
     * is replaced by the populated one in addComponents.
     */
    public CCMRoboExportJobInitWP(Wizard wizard, CVTask exportTask, Trigger trigger) {
	super(wizard);
	this.wizard = wizard;
	this.context = exportTask.getContext();
	this.exportTask = exportTask;
	this.trigger = trigger;
	this.validationResultModel = new CVValidationResultModel();;
	setDefaultSchedule();
	this.exportJobInitiationPanel = new JobInitiationPanel(this.exportTask);
	this.maList  = new SComboBox();
	addComponents();
    }

    /**
     * Writes a daily schedule that recurs every day, plus the CommServe time zone entity, straight
     * into the task's job pattern; the user can edit these later through the initiation panel.
     */
    private void setDefaultSchedule() {
	exportTask.getTask().setTaskType(TaskType.SCHEDULE);
	exportTask.getJob().getPattern().setFreq_type(FreqType.Daily);
	exportTask.getJob().getPattern().setFreq_recurrence_factor(1);

	// The CommServe-zone time is in milliseconds, so dividing by 1000 and casting gives the start
	// date as an int count of seconds.
	int startDate = (int)(Utils.getTimeInCSTimeZone(new Date().getTime()).getTime() / 1000);
	exportTask.getJob().getPattern().setActive_start_date(startDate);
	setSubTaskName();
	exportTask.getJob().getPattern().setActive_start_time(68400);

	CVTimeZone item = new CVTimeZone();
	item.setTimeZoneID(1000);
	item.setTimeZoneName(CteStringBank.CommServe_Time_Zone.getI18n());
	item.set_type_(EntityType.TIME_ZONE);
	exportTask.getJob().getPattern().setTimeZone(item);

	// Zero end time and zero subday interval leave a single daily run with no repeat within the
	// day.
	exportTask.getJob().getPattern().setActive_end_time(0);
	exportTask.getJob().getPattern().setFreq_subday_interval(0);
    }

    /**
     * Builds the subtask name as the formatted export title, then a fixed suffix string, then the
     * string form of the current time in the CommServe zone. The remote form also names the
     * selected media agent.
     */
    public void setSubTaskName() {
	String commcellName = CommCellRuntimeContext.instance(getContext()).getCommCellName();
	GregorianCalendar cal = new GregorianCalendar();
	cal.setTimeZone(TimeZone.getTimeZone("GMT"));
	cal.set(Calendar.HOUR_OF_DAY, 0);
	cal.set(Calendar.MINUTE, 0);
	cal.set(Calendar.SECOND, 0);
	String grc = null;
	if(isExportTORemoteMA()) {
	    // This cast requires the selected item to be a CCMClientEntity. The check above only lets
	    // it run once the checkbox exists and is ticked.
	    grc = MessageFormat.format(WizardStringBank.Export_To_GRC_Via_MA.getI18n(), commcellName, ((CCMClientEntity)maList.getSelectedItem()).getClientName());
	} else {
	    grc = MessageFormat.format(WizardStringBank.Export_To_GRC.getI18n(), commcellName);
	}

	cal.setTimeInMillis(cal.getTimeInMillis());
	exportTask.getJob().getSubTask().setSubTaskName(grc + WizardStringBank.Robo_schedule_createed.getI18n() + Utils.getTimeInCSTimeZone(new Date().getTime()));
    }

    /**
     * Places the header at the top and a stack of rows in the centre: the remote media agent
     * toggle panel, the job initiation panel, the data range panel, and the Advanced and Save as
     * Script buttons.
     */
    @Override
    public void addComponents() {
	setLayout(new BorderLayout());
	JPanel panel = CCMImportWizardController.getHeaderPanel (CommonStringBank.Export_Job_Initiation.getI18n());
	JPanel importPanel = new JPanel(new GridBagLayout());
	importPanel.setBorder(BorderFactory.createTitledBorder(WizardStringBank.Export_Data.getI18n()));

	GetMAListForRoboResp resp = null;
	add(panel, BorderLayout.NORTH);

	JPanel tPannelForRoboJP = new JPanel(new GridBagLayout());

	maListLab = new JLabel(WizardStringBank.Select_Media_Agent.getI18n());

	// Asks the server for the media agents that can take part, passing commcell id 2. If the call
	// throws, the exception is only printed and resp stays null.
	try {
	    GetMAListForRoboReq req = new GetMAListForRoboReq();
	    req.setCommCellId(2);
	    resp = (GetMAListForRoboResp)(XMLServerObject.getInstance(getContext()).requestServer(req));
	}
	catch(Exception e)
	{
	    e.printStackTrace();
	}

	exportToRemoteMa = new JCheckBox(WizardStringBank.Export_To_Remote_MA.getI18n());
	tPannelForRobo = new TogglePanel(exportToRemoteMa);
	tPannelForRobo.setLayout(new GridBagLayout());
	// The returned media agent list is copied into a Vector, and SortedComboBoxModel holds the
	// entries that fill the combo.
	Vector<CCMClientEntity> maVector = new Vector<CCMClientEntity>(
		resp.getMediaAgentList());

	maList = new SComboBox(new SortedComboBoxModel(maVector));

	// The renderer shows each agent by its client name instead of the entity's default text.
	maList.setRenderer(new mediaAgentList());
	maList.setPreferredSize(new Dimension(150, 25));
	GridBagConstraints gbc = new GridBagConstraints();

	tPannelForRobo.setPreferredSize(new Dimension(200, 80));
	maDscr = new LabelLikeTextArea();

	LayoutUtils.addRow(tPannelForRobo, maListLab, maList);
	LayoutUtils.addRow(tPannelForRobo, maDscr, true);

	LayoutUtils.addRow(tPannelForRoboJP , new JComponent[]{tPannelForRobo}, 35, true, 0);
	LayoutUtils.addRow(tPannelForRoboJP , new JComponent[]{exportJobInitiationPanel}, 20, true, 0);

	advancedButton = new JButton(new CTEAction(StringBank.ADVANCED.getI18n(), this));
	exportJobSAScript = new JButton(CommonStringBank.SAVE_AS_SCRIPT.getI18n());
	exportJobSAScript.setIcon(ImageManager.getInstance().getIcon(saveAsScriptIcon));

	// Both the checkbox and the agent combo recompute the job name and the dump settings, so they
	// always match the current remote choice.
	exportToRemoteMa.addActionListener(new ActionListener(){

	    @Override
	    public void actionPerformed(ActionEvent e) {
		setSubTaskName();
		setExportDumpInfo();
	    }});

	maList.addActionListener(new ActionListener(){

	    @Override
	    public void actionPerformed(ActionEvent e) {
		setSubTaskName();
		setExportDumpInfo();
	    }});

	exportJobSAScript.addActionListener(new ActionListener()
	{
	    public void actionPerformed(ActionEvent ae)
	    {
		showSASDialog();
	    }
	});

	//UI to select specific time for export
	rAllData = new JRadioButton(WizardStringBank.Export_All_Data.getI18n());
	rDataFromLastHrs = new JRadioButton(WizardStringBank.Export_Only_Data_From_Last.getI18n());

	// NumericDocument bounds the hour count, here from 0 to 9000. The field starts at "0" and
	// stays disabled while "all data" is chosen.
	numLastHrs = new JNumericTextField("0", new NumericDocument(0L, 9000L));

	ButtonGroup group = new ButtonGroup();
	group.add(rAllData);
	group.add(rDataFromLastHrs);
	// ButtonGroup keeps the two choices exclusive. Selecting "all data" here only changes the UI;
	// the task's capture option is written only when a radio button fires.
	rAllData.setSelected(true);
	numLastHrs.setEnabled(false);

	rAllData.addActionListener(new ActionListener() {

	    @Override
	    public void actionPerformed(ActionEvent arg0) {
		// Switching back to all data marks the capture as ALL_JOBS and resets the hour field to 0.
		exportTask.getJob().getOptions().getAdminOpts().getCcmOption().getCaptureOptions().
		setIsabsoluteOrRelativeTime(TimeType.ALL_JOBS);
		numLastHrs.setEnabled(false);
		numLastHrs.setIntValue(0L);
	    }});

	rDataFromLastHrs.addActionListener(new ActionListener() {

	    @Override
	    public void actionPerformed(ActionEvent arg0) {
		numLastHrs.setEnabled(true);
		exportTask.getJob().getOptions().getAdminOpts().getCcmOption().getCaptureOptions().
		setIsabsoluteOrRelativeTime(TimeType.RELATIVE_TIME);
		// Hours are stored as seconds plus one extra minute, so 2 hours gives 2*3600+60 = 7260.
		exportTask.getJob().getOptions().getAdminOpts().getCcmOption().getCaptureOptions().
		setLastHours(numLastHrs.getIntValue() * 60 * 60 + 60);
	    }});

	// Recomputes the same seconds value whenever the field fires its action, so editing the hours
	// after choosing the relative option still reaches the task.
	numLastHrs.addActionListener(new ActionListener() {

	    @Override
	    public void actionPerformed(ActionEvent e) {
		exportTask.getJob().getOptions().getAdminOpts().getCcmOption().getCaptureOptions().
		setLastHours(numLastHrs.getIntValue() * 60 * 60 + 60);
	    }});

	LayoutUtils.addRow(importPanel,
		new JComponent[]{
		rAllData, rDataFromLastHrs, numLastHrs, new JLabel(WizardStringBank.Export_Data_Hours.getI18n())}, true);


	LayoutUtils.addRow(tPannelForRoboJP , new JComponent[]{importPanel}, 30, true, 0);
	LayoutUtils.addRow(tPannelForRoboJP , new JComponent[]{advancedButton, exportJobSAScript}, 20, false, 10);
	// Save as Script is enabled only when Utilities.isAllowSaveAsScriptForAdminOnly allows it.
	exportJobSAScript.setEnabled(Utilities.isAllowSaveAsScriptForAdminOnly());

	add(tPannelForRoboJP);
    }

    /**
     * Chooses which suffix setExportDumpInfo adds to the remote dump directory.
     */
    private boolean roboSrcCSOffline = false;
    public void setSourceCSOrffline(boolean roboSrcCSOffline) {
	this.roboSrcCSOffline = roboSrcCSOffline;
    }
    /**
     * Fetches dump directory details for the selected agent's id, which is 0 when no remote agent
     * is chosen. It then copies the destination host name and a dump path into the capture
     * options. The copy-to-remote flag is set only for a positive id and is never cleared here.
     */
    public void setExportDumpInfo() {
	reqForDumpDirInfo(getRemoteHostMAId());

	if(getRemoteHostMAId() > 0) {
	    exportTask.getJob().getOptions().getAdminOpts().getCcmOption().getCaptureOptions().setCopyDumpToRemoteMA(true);
	}

	exportTask.getJob().getOptions().getAdminOpts().getCcmOption().getCaptureOptions().
	setRemoteCSName(respMADumpDirInfo.getDestCsHostName());

	// An online source gets its GUID added to the destination dump directory. An offline one gets
	// the commcell name of the first capture entity instead.
	if(roboSrcCSOffline == false) {
	    exportTask.getJob().getOptions().getAdminOpts().getCcmOption().getCaptureOptions().
	    setRemoteDumpDir(respMADumpDirInfo.getDestDumpDir().concat(srcCSGUID));
	} else {
	    exportTask.getJob().getOptions().getAdminOpts().getCcmOption().getCaptureOptions().
	    setRemoteDumpDir(respMADumpDirInfo.getDestDumpDir().concat (
		    ((GenericEntity)exportTask.getJob().getOptions().getAdminOpts().getCcmOption().getCaptureOptions().getEntities().get(0)).
		    getCommCellName()));
	}
    }

    private GetCCMRoboDumpDirResp respMADumpDirInfo = null;
    /**
     * Fetches details once, lazily, for media agent id 2 when nothing has been fetched yet.
     * Otherwise it returns whatever response was fetched last, which may be a remote agent's.
     */
    public GetCCMRoboDumpDirResp getMADumpDirInfo() {
	if(respMADumpDirInfo == null) {
	    //Default value 2
	    reqForDumpDirInfo(2);
	}
	return respMADumpDirInfo;
    }

    /**
     * If the request fails, the stack trace is printed and the previous response is kept.
     */
    private void reqForDumpDirInfo(int maId) {
	GetCCMRoboDumpDirReq reqDirInfo = new GetCCMRoboDumpDirReq();
	reqDirInfo.setMediaAgentID(maId);
	try {
	    respMADumpDirInfo = (GetCCMRoboDumpDirResp)(XMLServerObject.getInstance(context).requestServer(reqDirInfo));
	}  catch(Exception e) {
	    e.printStackTrace();
	}
    }

    /**
     * Must be set before setExportDumpInfo runs for an online source, because String.concat needs
     * a non-null argument.
     */
    private String srcCSGUID = null;
    public void setSrcCSGUID(String srcCSGUID) {
	this.srcCSGUID = srcCSGUID;
    }

    @Override
    public String getMainTitle() {
	return CommonStringBank.Export_Job_Initiation.getI18n();
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
	final Window activeWindow = Utilities.getActiveWindow();
	if (StringBank.ADVANCED.getI18n().equals(ae.getActionCommand()))
	{

	    // The active window is cast to JDialog, so this requires the wizard to be showing in a
	    // dialog.
	    PDialog advOptsDlg = new PDialog(exportTask.getContext(), (JDialog)activeWindow){

		@Override
		public void okButtonActionPerformed(ActionEvent ae) {
		    // OK commits the buffered edits held by the shared trigger, and Cancel flushes them.
		    // This lets the advanced panels bound to the trigger be undone.
		    trigger.triggerCommit();
		    super.okButtonActionPerformed(ae);
		}

		@Override
		public void cancelButtonActionPerformed(ActionEvent ae) {
		    if(trigger != null) {
			trigger.triggerFlush();
		    }
		    super.cancelButtonActionPerformed(ae);
		}

		// Help ids come from whichever tab is selected, together with the task's entity and
		// operation type.
		public List<String> getHelpIds() {
		    List<String> ids = new ArrayList<String>();

		    return telnerex.components.HelpUtil.getHelpIds(
			    getContext(), getTabbedPane().getEnumValueForSelectedTab(),
			    exportTask.getEntity(),  exportTask.getJob().getSubTask ().getOperationType ());
		}
	    };

	    CVTabbedPane pane = advOptsDlg.getTabbedPane();
	    // Panels taller than 500 pixels are wrapped in a scroll pane, so a tall tab does not
	    // stretch the dialog.
	    for ( Enum e: getAdvancedTabs()) {
		JComponent comp = createPanel(e);
		if (comp.getPreferredSize().height > 500)
		{
		    JScrollPane scrollPane = new JScrollPane(comp);
		    scrollPane.setPreferredSize(new Dimension(600,comp.getPreferredSize().width + 30));
		    pane.addTab(e, scrollPane);
		}
		else
		    pane.addTab(e, comp);
	    }
	    advOptsDlg.setAppTypeIdForHelp(exportTask.getEntity ().getApplicationId () > 0 ? 511111 : -1);
	    advOptsDlg.setTitle(AdminStringBank.Advance_import_option.getI18n());
	    advOptsDlg.getContentPane().add(pane);
	    advOptsDlg.pack();
	    advOptsDlg.setVisible(true);

	}
    }

    /**
     * Becomes true once the user confirms the Save as Script dialog and is never reset here.
     */
    private boolean isExportScriptSaved = false;
    public boolean getIsExportScriptSaved() {
	return isExportScriptSaved;

    }
    /**
     * Input is validated first so the script reflects a complete task. If the dialog is cancelled,
     * the script set on the task is cleared.
     */
    private void showSASDialog()
    {

	if (!validateInput()) {
	    return;
	}

	SaveAsScriptDialog sasDialog = new SaveAsScriptDialog(exportTask, CommonStringBank.SAVE_AS_SCRIPT.getI18n());
	sasDialog.setVisible(true);
	if(!sasDialog.isOkClicked()) {
	    exportTask.getTask().setScript(null);
	} else {
	    isExportScriptSaved = true;
	}
    }
    @Override
    public boolean validateInput() {
	if(exportJobInitiationPanel != null){
	    exportJobInitiationPanel.updateCVTaskWithUserInput();
	    if(!exportJobInitiationPanel.isUserInputValid()){
		validationResultModel.addValidationMessages(exportJobInitiationPanel);
		showErrorDialog();
		return false;
	    }
	}
	return true;
    }

    private void showErrorDialog(){
	// The dialog appears only when the model holds messages.
	if(validationResultModel.hasMessages()){
	    JOptionPane.showMessageDialog(this, getMessagesComponent(), StringBank.MESSAGE_1.getI18n(), JOptionPane.PLAIN_MESSAGE);
	}
    }

    /**
     * Lays out one left-aligned row for each validation message.
     */
    private JPanel getMessagesComponent(){
	JPanel panel = new JPanel(new GridBagLayout());

	Collection<ValidationMessage> messageCollection = validationResultModel.getResult().getMessages();
	for(ValidationMessage message: messageCollection)
	    LayoutUtils.addRowLeftAlign(panel, null, getMessageLabel(message), GridBagConstraints.WEST, false, 0, 3);

	return panel;
    }

    private JSLabel getMessageLabel(ValidationMessage message){
	// Each message is tokenized, wrapped in HTML, and paired with the icon for its severity.
	String tokenizedMessage = Utilities.tokenize(message.formattedText());
	return new JSLabel(Utilities.wrapStringInHtml(tokenizedMessage, true),
		ValidationResultViewFactory.getIcon(message.severity()), JSLabel.LEFT);
    }


    /**
     * Fixed tab order: Start-up, then Job Retry.
     */
    private List<Enum> getAdvancedTabs()
    {
	List<Enum> tabs = new ArrayList<Enum>();

	tabs.add(START_UP);
	tabs.add(JOB_RETRY);
	return tabs;
    }
    /**
     * Maps a tab enum to its panel and returns null for any enum it does not know. Every panel
     * shares the trigger, so the dialog's OK and Cancel apply to all of them.
     */
    private JComponent createPanel(Enum e)
    {
	if (e==StringBank.ADVANCED)
	    return new AdvanceMergeOptionsPanel(exportTask, trigger);
	else if (e== JOB_RETRY)
	    return new JobRetryPanel(exportTask, trigger);
	else if (e==START_UP)
	    return new StartupPanel(exportTask, trigger, false);
	else
	    return null;
    }
    /**
     * The null check covers calls made before addComponents has created the checkbox, such as
     * setSubTaskName during construction.
     */
    public boolean isExportTORemoteMA() {
	if(exportToRemoteMa == null) {
	    return false;
	} else
	    return exportToRemoteMa.isSelected();
    }

    public String getRemoteMAHostName() {
	if(isExportTORemoteMA()) {
	    return ((CCMClientEntity)maList.getSelectedItem()).getClientHostName();
	} else {
	    return null;
	}
    }

    public String getRemoteMAName() {
	if(isExportTORemoteMA()) {
	    return ((CCMClientEntity)maList.getSelectedItem()).getClientName();
	} else {
	    return null;
	}
    }

    /**
     * Returns 0 when no remote agent is chosen; setExportDumpInfo treats this as "do not copy to a
     * remote agent".
     */
    public int getRemoteHostMAId() {
	if(isExportTORemoteMA()) {
	    return ((CCMClientEntity)maList.getSelectedItem()).getClientId();
	} else {
	    return 0;
	}
    }

    /**
     * Shows a CCMClientEntity by its client name and leaves the default text for any other value.
     */
    static class mediaAgentList extends DefaultListCellRenderer {


	@Override
	public Component getListCellRendererComponent(JList list, Object value,
		int index, boolean isSelected, boolean cellHasFocus) {
	    Component comp = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
	    if (value instanceof CCMClientEntity) {
		if (comp instanceof JLabel) {
		    ((JLabel)comp).setText(((CCMClientEntity)value).getClientName());
		}
		return comp;
	    }

	    return comp;

	}

    }

}
