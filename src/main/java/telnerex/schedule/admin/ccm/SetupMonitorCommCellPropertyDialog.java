/*
 * Builds a tabbed properties dialog for one registered remote CommCell in a monitoring setup. It
 * fetches that CommCell's stored GRC properties from the server once, and derives both the tab
 * contents and which tabs are enabled from those properties and from the task's CCM flags and
 * operation type. Construction runs addComponents, which loads any existing GRC task into the
 * passed CVTask and decides whether the task is in cloud export or cloud import mode. It then
 * fills the general, shared-entity tree, client group and prefix, library mapping, data
 * collection, schedule and restore-client tabs. The grcCommcellPropLst and exportTask fields cache
 * the fetched properties and the export task, and many methods read them. On OK, panel choices are
 * written into the task and export task, library answers and a default data path are sent,
 * property entries are gathered into one SetGRCCommCellPropsReq and sent once, and an existing
 * task is modified.
 */
package telnerex.schedule.admin.ccm;

import telnerex.bizdata.appgroup.AppGroupContext;
import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.dialog.RegisterShareMediaAgentWithOtherCSDialog;
import telnerex.msgs.App.CheckPodCellConnectivityReq;
import telnerex.msgs.App.CheckPodCellConnectivityResp;
import telnerex.msgs.App.DeleteClientRequest;
import telnerex.msgs.App.DeleteClientResponse;
import telnerex.msgs.App.GRCCommCellProp;
import telnerex.msgs.App.GRCCommcellPropType;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.App.GetGRCCommCellPropsReq;
import telnerex.msgs.App.GetGRCCommCellPropsResp;
import telnerex.msgs.App.GetRemoteClientsForRestoreReq;
import telnerex.msgs.App.GetRemoteClientsForRestoreResp;
import telnerex.msgs.App.SetGRCCommCellPropsReq;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.CCMCommCellInfo;
import telnerex.msgs.EVGui.CCMExportType;
import telnerex.msgs.EVGui.CCMMergeMediaEntity;
import telnerex.msgs.EVGui.CCMReadQuestionFileResp;
import telnerex.msgs.EVGui.CCMSetAnswersReq;
import telnerex.msgs.EVGui.CN2CommcellInfo;
import telnerex.msgs.EVGui.CN2GetRegCommcellsReq;
import telnerex.msgs.EVGui.CN2GetRegCommcellsResp;
import telnerex.msgs.EVGui.GetCCMExportInfo;
import telnerex.msgs.EVGui.RespCCMExportInfo;
import telnerex.msgs.MediaManager.DataPathInfo;
import telnerex.msgs.MediaManager.Deduplication;
import telnerex.msgs.MediaManager.SPCopyDetails;
import telnerex.msgs.MediaManager.defaultDataPath;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.GetTaskDetailReq;
import telnerex.msgs.TMMsg.GetTaskDetailResp;
import telnerex.msgs.TMMsg.ModifyTaskReq;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.SchedulePatternPanel1;
import telnerex.schedule.ScheduleStringBank;
import telnerex.schedule.admin.AdminTaskUtil;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.wizard.CCMLibraryMappingPanel;
import telnerex.wizard.SetupMonitoringAddCommCellWizardController;
import telnerex.wizard.WizardStringBank;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

/**
 *
 * SetupMonitorCommCellPropertyDialog Is used to show the ccm property of each commcell in setup Monitoring of a Monitoring role
 */
public class SetupMonitorCommCellPropertyDialog extends PDialog implements ActionListener {

    /**
     * general panel
     */
    private JPanel generalPan;

    /**
     * shared enttites panel
     */
    private JPanel shareEntities;

    /**
     * Restore-clients tab, holding the client table with the Add button in a column to its right.
     */
    private JPanel clientRestorePanel;
    
    /**
     * configuration panel
     */
    private SetupMonitorDataCollectionPanel configPan;

    /**
     * local variable to store information of tasks pushdata and configuration
     */
    private final CVTask task;

    /**
     * button to reRegisterCommcell
     */
    private JButton reRegisterCommcell;

    /**
     * Button used to test remote cs connectivity
     */
    private JButton readyNessCheck;

    /**
     * information related to particular commcell where property modification is needed is stored in this object
     */
    private CN2CommcellInfo cn2Info;

    /**
     * information related to particular commcell where property modification is needed is stored in this object used
     * for remote cs connectivity test
     */
    private CN2CommcellInfo ccOldInfo;

    /**
     * model of the table the commcell was selected from
     */
    private CVTableModel tableModel;

    /**
     * selected row of that table
     */
    private int selectedRow;

    /**
     * libaray mapping panel
     */
    private CCMLibraryMappingPanel libraryMapPanel;

    /**
     * local variable to store information during export
     */
    private RespCCMExportInfo exportInfoResp;

    /**
     * local variable to store information during import
     */
    private CCMReadQuestionFileResp readQuestionFileResp;

    /**
     * whether GRC task of any kind is exit or not
     */
    private boolean isGRCConfigured = false;

    /**
     * list of all registered and offine registered remote commcells
     */
    private List<CN2CommcellInfo> cn2RegCCMaps;

    /**
     * Panel to map client groups
     */
    private SetupClientGroupAssociationPanel clientGroupAssociationPan;

    /**
     * panel to set prefix for imported entities
     */
    private PrefixImportedPanel prefixEntities;

    /**
     * Panel to load commcell Tree for the ccm and share entities
     */
    private CommcellTreePanel propertySharedEntities;

    /**
     * schedule pattern panel to set schedule pattern of task
     */
    private SchedulePatternPanel1 schedulePatternPanel1;

    private CCMCommCellInfo entityTreeRespForGRC2 = null;
    /**
     * Backs clientTable; updateRestoreClientList replaces its data list with the server's answer.
     */
    private CVTableModel<GenericEntity> clientModel = null;
    private NTable clientTable = null;
    private JButton addRemoteClient = null;
    private PDialog dialog = null;
    private NTable newclientTable = null;
    private AddRemoteClient add = null;
    /**
     * Last restore-client response; a failed refresh leaves the previous one in place.
     */
    private GetRemoteClientsForRestoreResp clientList;
    private JMenuItem deleteClient;
    /**
     * Created only for a cloud export or import schedule with an existing GRC task; while it is
     * null, OK skips cloud validation.
     */
    private GRCCloudPropertiesPanel ccmCloudPanel;

    /**
     * Computed once in addComponents, before the subtask's operation type is overwritten there.
     */
    private boolean isExport;
    private boolean isImport;

    private SetupMonitorModifyCommCell modifyDialog;

    /**
     * Opens the dialog for a row the user picked in a table; cn2RegCCMaps and tableModel back that
     * table, and selectedRow must be a valid index into the list.
     */
    public SetupMonitorCommCellPropertyDialog(CVTask task, List<CN2CommcellInfo> cn2RegCCMaps, CVTableModel tableModel, int selectedRow) {
        super(task.getContext());

        this.cn2Info = cn2RegCCMaps.get(selectedRow);
        this.tableModel = tableModel;
        this.cn2RegCCMaps = cn2RegCCMaps;
        this.task = task;
        // ccOldInfo is a separate CN2CommcellInfo built from cn2Info; the connectivity check and
        // the data collection panel read it instead of cn2Info.
        this.ccOldInfo = new CN2CommcellInfo(this.cn2Info);
        this.selectedRow = selectedRow;
        // setTitle formats the client name from cn2Info, and addComponents needs task and the
        // lists, so every field is assigned before these two calls.
        setTitle();
        addComponents();
    }

    /**
     * Opens the dialog from a task alone: the registered CommCell list is fetched and the row is
     * found by the CommCell GUID stored in the task, with no source table.
     */
    public SetupMonitorCommCellPropertyDialog(CVTask task) {
        super(task.getContext());

        this.cn2RegCCMaps = getCommCellList();

        // The GUID is read from the first subtask's CCM common options, so the task needs at least
        // one subtask with those options filled.
        SubTaskInfo subTask = (SubTaskInfo) task.getTaskInfo().getSubTasks().get(0);
        String strCommCellId = subTask.getOptions().getAdminOpts().getCcmOption().getCommonOptions().getSGRCName();

        this.selectedRow = -1;
        // Every row is compared and the last matching csGUID wins; if none matches, selectedRow
        // stays -1 and the list lookup below throws IndexOutOfBoundsException.
        for (int i = 0; i < this.cn2RegCCMaps.size(); i++) {
            CN2CommcellInfo info = cn2RegCCMaps.get(i);
            String strCCId = info.getCommCell().getCsGUID();
            if (strCCId.equals(strCommCellId)) {
                this.selectedRow = i;
            }
        }
        this.cn2Info = cn2RegCCMaps.get(this.selectedRow);

        this.tableModel = null;

        // The first subtask becomes the job, with its report option cleared, before addComponents
        // reads job options such as the CCM flags in isCloudGRC.
        if ((task.getTaskInfo().getSubTasks().size()) > 0) {
            ((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().setReportOption(null);
            task.setJob((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0));
        }

        this.task = task;
        this.ccOldInfo = new CN2CommcellInfo(this.cn2Info);

        setTitle();
        addComponents();
    }

    /**
     * Records whether a GRC task is configured and, once tabs exist, re-enables or disables the
     * four tabs after General and reloads the shared-entity tree.
     */
    public void setIsGRCTaskExist(boolean value) {
        this.isGRCConfigured = value;
        // refreshAllTabs indexes tabs 1 to 4 and uses propertySharedEntities, so it runs only when
        // the inherited tabbedPane reports at least one tab run.
        if (this.tabbedPane.getTabRunCount() > 0) {
            refreshAllTabs(value);
        }
    }

    private boolean getIsGRCTaskExist() {
        return this.isGRCConfigured;
    }

    private void setTitle() {
        String title = StringBank.CN2RemoteCommcellProperties.getI18n();
        title = MessageFormat.format(title, new Object[]{cn2Info.getCcClientName()});
        setTitle(title);
    }

    /**
     * Order matters here: properties are fetched, any existing GRC task is loaded into task,
     * export and import mode are read from the loaded subtask, and only then is the operation type
     * rewritten for the tree and data collection panels.
     */
    public void addComponents() {
        // GRC_TASK_ID is a numeric property, so its value comes back as a Long; a missing property
        // and an ID of 0 both mean no GRC task. This first lookup also fetches and caches the
        // property list.
        if ((getPropertyValueByPropId(GRCCommcellPropType.GRC_TASK_ID) != null) && ((Long) getPropertyValueByPropId(GRCCommcellPropType.GRC_TASK_ID)).longValue() != 0) {
            setIsGRCTaskExist(true);
        } else {
            setIsGRCTaskExist(false);
        }

        initGRCImportTask(task);
        // Both must be read before the operation type is overwritten below with EXPORT_CONFIG and
        // then with CCM_MERGE or CCM_CAPTURE.
        isExport = isExportSchedule();
        isImport = isImportSchedule();

        //create general panel
        generalPan = new JPanel();
        generalPan.setLayout(new BorderLayout());

        reRegisterCommcell = new JButton(WizardStringBank.CN2ReRegisterCommcell.getI18n());
        readyNessCheck = new JButton(WizardStringBank.CN2CheckConnectivity.getI18n());
        // Minimum size is pinned to preferred size so GridBagLayout does not shrink the buttons
        // below their text when space is short.
        readyNessCheck.setMinimumSize(readyNessCheck.getPreferredSize());
        reRegisterCommcell.setMinimumSize(reRegisterCommcell.getPreferredSize());

        JPanel commcellPan = new JPanel(new GridBagLayout());
        JPanel northPan = new JPanel(new GridBagLayout());

        JSLabel hostName = new JSLabel(WizardStringBank.CN2CommcellHostName.getI18n());
        JSLabel hostNameText = new JSLabel(cn2Info.getInterfaceName());

        LayoutUtils.addRow(commcellPan, new JComponent[]{hostName, hostNameText}, true);

        JSLabel hostClientName = new JSLabel(WizardStringBank.CN2CommcellClientName.getI18n());
        JSLabel hostClientNameText = new JSLabel(cn2Info.getCcClientName());

        LayoutUtils.addRow(commcellPan, new JComponent[]{hostClientName, hostClientNameText}, true);
        LayoutUtils.fillRemaining(commcellPan);

        LayoutUtils.addRow(northPan, new JComponent[]{reRegisterCommcell}, true);
        LayoutUtils.addRow(northPan, new JComponent[]{readyNessCheck}, true);
        LayoutUtils.fillRemaining(northPan);

        reRegisterCommcell.addActionListener(this);
        readyNessCheck.addActionListener(this);

        commcellPan.setBorder(new TitledBorder(WizardStringBank.GRC2RemoteCommcellDetails.getI18n()));
        generalPan.add(commcellPan, BorderLayout.CENTER);
        generalPan.add(northPan, BorderLayout.EAST);

        //create sharedEntities panel
        shareEntities = new JPanel(new BorderLayout());

        JButton reloadTree = new JButton(WizardStringBank.CN2ReloadCommcellTree.getI18n());

        //export type anyhow for the tree showing
        ((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getSubTask().setOperationType(TaskOperationType.EXPORT_CONFIG);

        //create the app group for the remote commcell
        GenericEntity defgrp = new GenericEntity();
        // An empty GenericEntity serves as the default group; the context is built from the task's
        // app group and handed to the tree panel.
        IGroupContext grContext = AppGroupContext.createContext(task.getContext(), defgrp, task.getTaskInfo().getAppGroup(), true);

        JPanel southPan = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 5));

        // Reloading asks the remote CommCell for its tree again, so the button is shown only when
        // the CommCell is not registered offline.
        if (!cn2Info.getIsRegisteredOffline()) {
            southPan.add(reloadTree);
        }

        reloadTree.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                reloadCommcellTree();
            }
        });

        shareEntities.add(southPan, BorderLayout.SOUTH);
        // getExportTask is always called here, which also fills the exportTask cache that the OK
        // path later writes into, even when the offline branch below replaces this panel.
        this.propertySharedEntities = new CommcellTreePanel(getExportTask(), grContext, true);
        // offline-registered commcells build the tree from the task itself
        if (cn2Info.getIsRegisteredOffline()) {
            this.propertySharedEntities = new CommcellTreePanel(task, grContext, true);
        }
        this.propertySharedEntities.setShowDefaultSelection(false);
        // A non-empty stored tree XML is used first; otherwise a CommCell not registered for
        // monitoring gets an encoded empty CCMCommCellInfo, and a monitored one with no stored
        // tree gets neither before loading.
        String strXmlCommcellTree = (String) getPropertyValueByPropId(GRCCommcellPropType.GRC_REMOTE_COMMCELL_TREE_XML);

        if ((strXmlCommcellTree != null) && (!strXmlCommcellTree.isEmpty())) {
            propertySharedEntities.setRemoteCSTreeXML(strXmlCommcellTree);
        } else {
            //not registered for monitoring: start with an empty tree
            if (!cn2Info.getIsRegisterdForMonitor()) {
                try {
                    CCMCommCellInfo dummyTree = new CCMCommCellInfo();
                    String encodedXml = XMLEncoder.encode(dummyTree);
                    propertySharedEntities.setRemoteCSTreeXML(encodedXml);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The load passes an empty UserPassword, so this dialog supplies no credentials of its
        // own.
        propertySharedEntities.loadRemoteCommcellTree(cn2Info, new UserPassword());

        shareEntities.add(propertySharedEntities, BorderLayout.CENTER);
        //create configuration panel
        configPan = new SetupMonitorDataCollectionPanel(task, ccOldInfo.getInterfaceName());
        // Question XML for the library mapping tab comes from the stored property first, then from
        // an empty response for cloud GRC, and otherwise from a live ROBO_EXPORT request.
        String strXmlQue = (String) getPropertyValueByPropId(GRCCommcellPropType.GRC_REMOTE_COMMCEL_QUESTION_XML);
        ((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getSubTask().setOperationType(TaskOperationType.CCM_MERGE);
        // The subtask ends as CCM_CAPTURE in cloud export mode and as CCM_MERGE otherwise, and
        // that is what later reads of the job see.
        if (isExport)
            ((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getSubTask().setOperationType(TaskOperationType.CCM_CAPTURE);

        if (strXmlQue != null) {
            try {
                readQuestionFileResp = (CCMReadQuestionFileResp) XMLDecoder.decode(strXmlQue);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {            
            if (isCloudGRC()) {
                readQuestionFileResp = new CCMReadQuestionFileResp();
            }else{
                GetCCMExportInfo ccQuestionFileMessage = new GetCCMExportInfo();
                // The server name is the interface name, client name and port 8400 joined by
                // asterisks, built by getSelectedCSMangledHostName.
                ccQuestionFileMessage.setStrCSName(getSelectedCSMangledHostName());
                ccQuestionFileMessage.setExportMsgType(CCMExportType.ROBO_EXPORT);
                ccQuestionFileMessage.setCommCell(this.cn2Info.getCommCell());
                try {
                    exportInfoResp = (RespCCMExportInfo) XMLServerObject.getInstance(task.getContext()).requestServer(ccQuestionFileMessage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A blank or whitespace-only XML answer yields an empty question response instead
                // of being parsed.
                if (exportInfoResp.getStrXmlInfo().trim().length() == 0) {
                    readQuestionFileResp = new CCMReadQuestionFileResp();
                } else {
                    // The XML is turned into a message object and cast, so a different message
                    // type would throw ClassCastException.
                    readQuestionFileResp = (CCMReadQuestionFileResp) XMLServerObject.getMessage(exportInfoResp.getStrXmlInfo());
                }
            }
        }

        libraryMapPanel = new CCMLibraryMappingPanel(task.getContext(), this);
        // The library questions and possible media agent maps fill the mapping table; on OK,
        // readQuestionFileResp is read again for its CommCell.
        libraryMapPanel.setTableDatas(readQuestionFileResp.getLibraryQuestion(), readQuestionFileResp.getPossibleMaps());

        JPanel clientGroupPrefixPane = new JPanel(new GridBagLayout());
        // Both panels receive the property list cached by the getPropertyValueByPropId calls
        // above.
        this.clientGroupAssociationPan = new SetupClientGroupAssociationPanel(task, cn2Info, grcCommcellPropLst);
        LayoutUtils.addRowLeftAlign(clientGroupPrefixPane, null, clientGroupAssociationPan, 18, true, 0, 0);

        this.prefixEntities = new PrefixImportedPanel(task, cn2Info, grcCommcellPropLst);
        GridBagConstraints prefixPanConstraint = LayoutUtils.getRightConstraintsLeftAlign(18, true, 0, 0);
        prefixPanConstraint.fill = GridBagConstraints.HORIZONTAL;
        // The prefix panel sits to the right of the client group panel, stretched horizontally,
        // with a 30-pixel left gap and 10-pixel top and right gaps.
        prefixPanConstraint.insets = new Insets(10, 30, 0, 10);
        clientGroupPrefixPane.add(prefixEntities, prefixPanConstraint);
        LayoutUtils.fillRemaining(clientGroupPrefixPane);
        clientList = new GetRemoteClientsForRestoreResp();
        // The refresh is queued with invokeLater and uses clientModel and clientTable, which are
        // only created below; it relies on its deferred run finding them assigned.
        updateRestoreClientList();
        clientRestorePanel = new JPanel(new BorderLayout());
        // The model starts on the entity list of the empty response created above, and receives
        // the server list when the queued refresh runs.
        clientModel = new CVTableModel<GenericEntity>(GenericEntity.class, new ArrayList<String>(), clientList.getEntities());
        CVTableModel.ReflectionCVColumn<GenericEntity> clientNameColumn = new CVTableModel.ReflectionCVColumn<GenericEntity>("Client Names", WizardStringBank.clientNames.getI18n(), 200) {
            public Object getDisplayValue(GenericEntity entity) {
                if (entity.getClientName().isEmpty()) {
                    return "";
                }
                return entity.getClientName();
            }
        };
        clientModel.addColumn(clientNameColumn);
        clientTable = new NTable(clientModel);
        clientTable.setSorting(true);
        // Single selection matches the delete handler, which acts only on the minimum selected
        // index.
        clientTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        deleteClient = new JMenuItem(StringBank.DELETE.getI18n());
        // The Delete item is added to the table component and handled in actionPerformed like the
        // buttons.
        clientTable.add(deleteClient);
        deleteClient.addActionListener(this);
        addRemoteClient = new JButton(WizardStringBank.add_Remote_Client.getI18n());
        addRemoteClient.addActionListener(this);
        JPanel clientbuttonpanel = new JPanel(new VerticalFlowLayout());
        clientbuttonpanel.add(addRemoteClient);
        // With no constraint, BorderLayout puts the table in the center, next to the button column
        // on the east.
        clientRestorePanel.add(clientTable);
        clientRestorePanel.add(clientbuttonpanel, BorderLayout.EAST);
        clientRestorePanel.add(new JPanel(), BorderLayout.NORTH);
        //create job schedule panel
        schedulePatternPanel1 = new SchedulePatternPanel1(task);
        JScrollPane jsp = new JScrollPane(schedulePatternPanel1);
        jsp.setPreferredSize(getPreferredSize());

        //add components into tab
        tabbedPane.add(StringBank.GENERAL.getI18n(), generalPan);
        // Tabs are appended in this order, which gives General index 0, Share Entities 1, client
        // groups and prefixes 2, library mapping 3, data collection 4, schedule 5 and restore
        // clients 6. refreshAllTabs relies on indices 1 to 4.
        tabbedPane.add(StringBank.CN2ShareEntities.getI18n(), shareEntities);
        tabbedPane.add(StringBank.CN2Client_Groups_and_Prefixes.getI18n(), clientGroupPrefixPane);
        tabbedPane.add(StringBank.CN2LibraryMapping.getI18n(), libraryMapPanel);
        tabbedPane.add(StringBank.CN2DataCollectionPolicy.getI18n(), configPan);
        tabbedPane.add(ScheduleStringBank.SchedulePattern.getI18n(), jsp);
        tabbedPane.add(StringBank.Remote_Clients_For_Restore.getI18n(), clientRestorePanel);

        // Enabling is decided in stages: a CommCell not registered for monitoring loses share
        // entities, data collection and client groups, and a monitored one with no GRC task also
        // loses the schedule tab. Library mapping is then forced on.
        if (!cn2Info.getIsRegisterdForMonitor()) {
            tabbedPane.setEnabledAt(tabbedPane.indexOfTab(StringBank.CN2ShareEntities.getI18n()), false);
            tabbedPane.setEnabledAt(tabbedPane.indexOfTab(StringBank.CN2DataCollectionPolicy.getI18n()), false);
            tabbedPane.setEnabledAt(tabbedPane.indexOfTab(StringBank.CN2Client_Groups_and_Prefixes.getI18n()), false);
        } else {
            if (!getIsGRCTaskExist()) {
                tabbedPane.setEnabledAt(tabbedPane.indexOfTab(StringBank.CN2ShareEntities.getI18n()), false);
                tabbedPane.setEnabledAt(tabbedPane.indexOfTab(StringBank.CN2DataCollectionPolicy.getI18n()), false);
                tabbedPane.setEnabledAt(tabbedPane.indexOfTab(ScheduleStringBank.SchedulePattern.getI18n()), false);
                tabbedPane.setEnabledAt(tabbedPane.indexOfTab(StringBank.CN2Client_Groups_and_Prefixes.getI18n()), false);
            }
        }

        tabbedPane.setEnabledAt(tabbedPane.indexOfTab(StringBank.CN2LibraryMapping.getI18n()), true);
        // Cloud export or import overrides the earlier rules. Example: a cloud import with a GRC
        // task adds a Cloud Configuration tab at index 7, enables client groups and library
        // mapping, and disables share entities, data collection and restore clients.
        if (isExport || isImport) {
            if (getIsGRCTaskExist()) {
                ccmCloudPanel = new GRCCloudPropertiesPanel(task, grcCommcellPropLst.getGrcCommcellPropList());
                tabbedPane.add(StringBank.Cloud_Configuration.getI18n(), ccmCloudPanel);
                tabbedPane.setEnabledAt(tabbedPane.indexOfTab(StringBank.Cloud_Configuration.getI18n()), true);
                tabbedPane.setEnabledAt(tabbedPane.indexOfTab(StringBank.CN2ShareEntities.getI18n()), isExport);
                tabbedPane.setEnabledAt(tabbedPane.indexOfTab(StringBank.CN2DataCollectionPolicy.getI18n()), false);
                tabbedPane.setEnabledAt(tabbedPane.indexOfTab(StringBank.CN2Client_Groups_and_Prefixes.getI18n()), isImport);   
                tabbedPane.setEnabledAt(tabbedPane.indexOfTab(StringBank.CN2LibraryMapping.getI18n()), isImport);   
                tabbedPane.setEnabledAt(tabbedPane.indexOfTab(StringBank.Remote_Clients_For_Restore.getI18n()), false);
            }else{
                tabbedPane.setEnabledAt(tabbedPane.indexOfTab(StringBank.CN2ShareEntities.getI18n()), false);
                tabbedPane.setEnabledAt(tabbedPane.indexOfTab(StringBank.CN2DataCollectionPolicy.getI18n()), false);
                tabbedPane.setEnabledAt(tabbedPane.indexOfTab(ScheduleStringBank.SchedulePattern.getI18n()), false);
                tabbedPane.setEnabledAt(tabbedPane.indexOfTab(StringBank.CN2Client_Groups_and_Prefixes.getI18n()), false);     
                tabbedPane.setEnabledAt(tabbedPane.indexOfTab(StringBank.CN2LibraryMapping.getI18n()), false); 
                // indexOfTab returns -1 when no tab has that title, and setEnabledAt would throw
                // for -1, so the cloud tab is touched only if it is present.
                if(tabbedPane.indexOfTab(StringBank.Cloud_Configuration.getI18n()) != -1)
                    tabbedPane.setEnabledAt(tabbedPane.indexOfTab(StringBank.Cloud_Configuration.getI18n()), false);
            }

            // The re-registration and connectivity buttons are hidden for cloud export and import
            // schedules.
            reRegisterCommcell.setVisible(false);
            readyNessCheck.setVisible(false);
        }
        
        
        // pack sizes the dialog to its tabs before it is centered on the main frame.
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }

    /**
     * Handles the dialog's own buttons and the Delete item; an event from any other source goes to
     * PDialog's handler.
     */
    public void actionPerformed(ActionEvent evt) {
        if (evt.getSource() == reRegisterCommcell) { //RegisterShareMediaAgentWithOtherCSDialog
            GenericEntity csEntity = new GenericEntity();
            // The registration dialog gets an entity for the local CommCell, taken from the task's
            // context, together with the remote CommCell info.
            csEntity.setCommCellId(task.getContext().getCommCellId());
            csEntity.set_type_(EntityType.COMMCELL_ENTITY);
            RegisterShareMediaAgentWithOtherCSDialog registerdlg = new RegisterShareMediaAgentWithOtherCSDialog(task.getContext(), csEntity, cn2Info);
            registerdlg.setVisible(true);
            // Its result is read after setVisible returns; on success the source table is told
            // that all its data changed.
            if (registerdlg.getIsCommcellRegistrationSuccessfull()) {
                tableModel.fireTableDataChanged();
            }
        } else if (evt.getSource() == readyNessCheck) {
            //test the connectivity of the commcell
            boolean isComCellAlive = isRemoteCSAccessible();
            // The check result only picks which message to show; the remote CommCell name is
            // formatted into either text.
            if (isComCellAlive) {
                String msg = MessageFormat.format(WizardStringBank.Commcell_Is_Accesible.getI18n(), new Object[]{cn2Info.getCommCell().getCommCellName()});
                Utilities.showInfoMessage(msg, WizardStringBank.Commcell_Conectivity.getI18n());

            } else {
                String msg = MessageFormat.format(WizardStringBank.Commcell_Is_Not_Accesible.getI18n(), new Object[]{cn2Info.getCommCell().getCommCellName()});
                Utilities.showErrorMessage(msg, WizardStringBank.Commcell_Conectivity.getI18n());
            }

        } else if (evt.getSource() == addRemoteClient) {
            // AddRemoteClient gets the context and the remote CommCell; the list is reloaded only
            // when it reports success.
            add = new AddRemoteClient(task.getContext(), cn2Info.getCommCell());
            if (add.isSuccessful()) {
                updateRestoreClientList();
            }
            // Focus moves on to the next component after the add.
            addRemoteClient.transferFocus();
        } else {
            if (evt.getSource() == deleteClient) {
                try {
                    DeleteClientRequest request = new DeleteClientRequest();
                    GenericEntity genericEntity = new GenericEntity();
                    // The entity sent carries only the client ID and name of the row at the
                    // minimum selected index of the model's data list.
                    genericEntity.setClientId(clientModel.getDatas().get(clientTable.getSelectionModel().getMinSelectionIndex()).getClientId());
                    genericEntity.setClientName(clientModel.getDatas().get(clientTable.getSelectionModel().getMinSelectionIndex()).getClientName());
                    request.getAssociation().getEntity().add(genericEntity);

                    // The request carries the logged-in user entity and locale along with the
                    // entity.
                    request.getProcessingInstructionInfo().setUser(CommCellRuntimeContext.instance(getContext()).getUserEntity());
                    request.getProcessingInstructionInfo().setLocale(RuntimeContext.instance().getLoggedInLocaleInfo());
                    Object ob = XMLServerObject.getInstance(getContext()).requestServer(request);

                    if (ob instanceof DeleteClientResponse) {
                        DeleteClientResponse response = (DeleteClientResponse) ob;
                        // The response list is checked for null before its first entry is read;
                        // only that entry's error code counts, where 0 reloads the list and
                        // anything else shows its error string.
                        if (response.getResponse(false) != null) {
                            GenericEntityResponse res = response.getResponse().get(0);
                            if (res.getErrorCode() == 0) {
                                updateRestoreClientList();
                            } else {
                                Utilities.showErrorMessage(BaseFrame.instance(), res.getErrorString());
                                return;
                            }
                        }
                    }

                } catch (RemoteException ex) {
                    // Only RemoteException is caught here, and it is shown as an error message.
                    Utilities.showErrorMessage(BaseFrame.instance(), ex.getMessage());
                }
            } else {
                super.actionPerformed(evt);
            }

        }
    }
    /**
     * Cached export task, filled on the first getExportTask call and written into by
     * populateTaskObjects and setGRCPropertiesinDB on OK.
     */
    private CVTask exportTask = null;

    /**
     * Get Export Task
     * @return CVTask
     */
    private CVTask getExportTask() {
        // Returns the cached export task. On first use it is built from the stored
        // GRC_EXPORT_TASK_XML, which holds a CreateTaskReq encoded by setGRCPropertiesinDB, or
        // from a new CommCell capture task when that XML is missing or blank.
        Object obj = null;
        if (exportTask == null) {
            try {
                
                String exportXmlString = (String) getPropertyValueByPropId(GRCCommcellPropType.GRC_EXPORT_TASK_XML);
                // The isEmpty check and the trimmed-length check together treat whitespace-only
                // XML as absent.
                if ((exportXmlString != null) && (!exportXmlString.isEmpty()) && exportXmlString.trim().length() > 0) {
                    CreateTaskReq createTask = (CreateTaskReq) XMLDecoder.decode(exportXmlString);
                    exportTask = new CVTask(getContext(), createTask.getTaskInfo());
                    exportTask.setEditing(true);
                } else {
                    //if export task not exists which is canditate while bulding tree of the shared entity, we will create dummy export task here
                    exportTask = AdminTaskUtil.createCommCellCapture(CommNetBrowserRootNode.instance(getContext()));
                }
            } catch (Exception ex) {
                // On any failure the error is printed and exportTask stays null, so the next call
                // tries again and this call returns null.
                ex.printStackTrace();
            }
        }
        return exportTask;
    }
    /**
     * Cached server response holding this CommCell's stored GRC properties; null means the next
     * lookup fetches again, which refreshAllTabs forces.
     */
    private GetGRCCommCellPropsResp grcCommcellPropLst = null;

    /**
     * Method to get Property from Dto
     * @param propId
     * @return Object
     */
    private Object getPropertyValueByPropId(GRCCommcellPropType propId) {
        // Looks up one stored property by its type, fetching the list on first use; returns null
        // when the type is absent.
        Object retVal = null;
        if (grcCommcellPropLst == null) {
            grcCommcellPropLst = getGRCCommcellPropertyList();
        }
        // Every entry is scanned, so if a type appears twice the last value wins.
        for (GRCCommCellProp cc : grcCommcellPropLst.getGrcCommcellPropList()) {
            if (cc.getPropId() == propId) {
                // These seven types carry numbers and return numVal, which callers cast to Long;
                // all other types return stringVal. Example: GRC_TASK_ID yields a Long and
                // GRC_REMOTE_COMMCELL_TREE_XML a String.
                if ((propId == GRCCommcellPropType.GRC_IS_LIVE_CONFIG) || (propId == GRCCommcellPropType.GRC_IS_USE_SUFFIX) || (propId == GRCCommcellPropType.GRC_USE_SUFFIX_IN_CASE_OF_CONFLICT) || (propId == GRCCommcellPropType.GRC_IS_USE_DEFAULT_DATA_COLLECTION) || (propId == GRCCommcellPropType.GRC_PERFORM_EXPORT_FROM_LAST_DAYS) || (propId == GRCCommcellPropType.GRC_PERFORM_EXPORT_FROM_LAST_MONTHS) || (propId == GRCCommcellPropType.GRC_TASK_ID)) {
                    retVal = cc.getNumVal();
                } else {
                    retVal = cc.getStringVal();
                }
            }
        }
        return retVal;
    }

    /**
     * get Commcell Property List
     * @return GetGRCCommCellPropsResp
     */
    private GetGRCCommCellPropsResp getGRCCommcellPropertyList() {
        // Asks the server for the stored GRC properties of cn2Info's CommCell ID, stores the
        // response in the cache field and returns it; on failure the error is printed and the
        // field keeps its previous value.
        GetGRCCommCellPropsReq propReq = new GetGRCCommCellPropsReq();
        propReq.setCommcellId(cn2Info.getCommCell().getCommCellId());
        try {
            grcCommcellPropLst = (GetGRCCommCellPropsResp) XMLServerObject.getInstance(getContext()).requestServer(propReq);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return grcCommcellPropLst;
    }

    /**
     * Tells the source table that only the selected row changed.
     */
    public void refreshTable() {
        tableModel.fireTableRowsUpdated(selectedRow, selectedRow);
    }

    /**
     * Saves every tab; invalid cloud input returns early, so PDialog's OK handling is skipped.
     */
    public void okButtonActionPerformed(ActionEvent evt) {
        if (ccmCloudPanel != null) {
            if (!ccmCloudPanel.validateUserInput()) {
                return;
            }
            ccmCloudPanel.updateDataWithUserInput();
        }

        // Task options are filled first because setGRCPropertiesinDB encodes the export task as
        // XML and must see the entities and flags set here.
        populateTaskObjects();

        CCMSetAnswersReq setAnswersReqObj = new CCMSetAnswersReq();
        // The answers carry the CommCell from the question response and the library mapping chosen
        // in the mapping tab.
        setAnswersReqObj.setCommCell(readQuestionFileResp.getCommCell());
        setAnswersReqObj.setLibraryAnswers(libraryMapPanel.getLibraryAnswers());

        try {
            // The default data path is sent before the answers, and nothing is sent when no
            // fallback media agent is selected.
            setDefaultDataPathForIndexRestore();
            XMLServerObject.getInstance(task.getContext()).requestServer(setAnswersReqObj);
            // Cloud GRC stores its cloud properties and, for an import, the prefix and client
            // group settings; other tasks store the full export set, including the encoded export
            // task.
            if (isCloudGRC()) {
                if (ccmCloudPanel != null) {
                    if (ccmCloudPanel.getCloudData() != null) {
                        setCommonCloudProperties(ccmCloudPanel.getCloudData());
                    }
                }

                if (isImport) {
                    setCloudGRCImportProperties();
                }
            } else {
                this.setGRCPropertiesinDB();
            }

            // All property entries queued above go to the server in one request, and nothing is
            // sent if none were queued.
            saveGRCCommcellConfigProp();
            // The schedule panel's populateData runs before the task is sent below.
            schedulePatternPanel1.populateData();
            
            // Only an existing GRC task is modified; its associations are cleared before sending,
            // and the response is only logged.
            if(getIsGRCTaskExist()){
                
                String s = null;
                ModifyTaskReq cRequest = new ModifyTaskReq();
                cRequest.setTaskInfo(task.getTaskInfo());
                cRequest.getTaskInfo().setAssociations(null);
                Object ob = XMLServerObject.getInstance(task.getContext()).requestServer(cRequest);
                Logger.instance().println("Response :: " + ob);
            }
            
        } catch (java.rmi.RemoteException ex) {
            ex.printStackTrace();
        }

        // PDialog's OK handling runs after the save even when a RemoteException was caught.
        super.okButtonActionPerformed(evt);
    }
    /**
     * Gathers property entries for one CommCell until saveGRCCommcellConfigProp sends them; it is
     * not reset after sending.
     */
    private SetGRCCommCellPropsReq grcCommcellPropReq = null;

    /**
     * Save commcell general Property Config
     * @return GenericResp
     */
    private GenericResp saveGRCCommcellConfigProp() {
        // Returns null without a server call when nothing was queued; otherwise it returns the
        // server's GenericResp, or null if the call failed.
        if (grcCommcellPropReq == null) {
            return null;
        }
        GenericResp retVal = null;
        try {
            retVal = (GenericResp) XMLServerObject.getInstance(getContext()).requestServer(grcCommcellPropReq);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return retVal;
    }

    /**
     * Adds a property to the request object
     * @param commcellId
     * @param prop
     */
    private void addGRCCommcellConfigProp(int commcellId, GRCCommCellProp prop) {
        // A new request starts when none exists or the CommCell ID differs, which drops entries
        // queued for the other CommCell. Example: entries for CommCell 5 followed by one for 7
        // leave only the entry for 7. Entries of the same type are appended, not replaced.
        if (grcCommcellPropReq == null || grcCommcellPropReq.getCommcellId() != commcellId) {
            grcCommcellPropReq = new SetGRCCommCellPropsReq();
            grcCommcellPropReq.setCommcellId(commcellId);
        }
        grcCommcellPropReq.getGrcCommcellProp().add(prop);
    }

    /**
     * Queues a GRC_TASK_ID entry with an empty string value for the current CommCell; no numeric
     * value is set on it.
     */
    public void setGRCPropertiesExport() {
        try {
            GRCCommCellProp exportTaskNamePropObj = new GRCCommCellProp();
            exportTaskNamePropObj.setPropId(GRCCommcellPropType.GRC_TASK_ID);
            exportTaskNamePropObj.setStringVal("");
            addGRCCommcellConfigProp(getCN2CommcellInfo().getCommCell().getCommCellId(), exportTaskNamePropObj);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Queues prefix, suffix and client group settings for a cloud import. Example: with the suffix
     * on, GRC_IS_USE_SUFFIX is 1 and the suffix text follows; with it off, the flag is 0 and
     * GRC_USE_PREFIX_FOR_IMPORTED_ENTITIES carries the prefix text.
     */
    public void setCloudGRCImportProperties() {
        try {

            GRCCommCellProp importTaskUseSuffixPropObj = new GRCCommCellProp();
            importTaskUseSuffixPropObj.setPropId(GRCCommcellPropType.GRC_IS_USE_SUFFIX);
            importTaskUseSuffixPropObj.setStringVal("");
            importTaskUseSuffixPropObj.setNumVal(new Long(prefixEntities.getSuffixEnabled() ? 1 : 0));
            addGRCCommcellConfigProp(getCN2CommcellInfo().getCommCell().getCommCellId(), importTaskUseSuffixPropObj);

            if (prefixEntities.getSuffixEnabled()) {
                GRCCommCellProp importTaskUseSuffixVal = new GRCCommCellProp();
                importTaskUseSuffixVal.setPropId(GRCCommcellPropType.GRC_USE_SUFFIX_IN_CASE_OF_CONFLICT);
                importTaskUseSuffixVal.setStringVal(prefixEntities.getSuffix());
                importTaskUseSuffixVal.setNumVal(new Long(0));
                addGRCCommcellConfigProp(getCN2CommcellInfo().getCommCell().getCommCellId(), importTaskUseSuffixVal);
            } else {
                GRCCommCellProp importUsePrefixVal = new GRCCommCellProp();
                importUsePrefixVal.setPropId(GRCCommcellPropType.GRC_USE_PREFIX_FOR_IMPORTED_ENTITIES);
                importUsePrefixVal.setStringVal(prefixEntities.getPrefix());
                importUsePrefixVal.setNumVal(new Long(0));
                addGRCCommcellConfigProp(getCN2CommcellInfo().getCommCell().getCommCellId(), importUsePrefixVal);
            }

            //from client group panel
            if (clientGroupAssociationPan.getIsMaptoClientGroup()) {

                // With client group mapping on, the flag is 1 and the group name is queued as
                // well; otherwise only a flag of 0 is queued.
                GRCCommCellProp importUseClientGroupPropObj = new GRCCommCellProp();
                importUseClientGroupPropObj.setPropId(GRCCommcellPropType.GRC_IS_USE_CLIENT_GROUP);
                importUseClientGroupPropObj.setStringVal("");
                importUseClientGroupPropObj.setNumVal(new Long(1));
                addGRCCommcellConfigProp(getCN2CommcellInfo().getCommCell().getCommCellId(), importUseClientGroupPropObj);

                GRCCommCellProp importUseClientGroupPropVal = new GRCCommCellProp();
                importUseClientGroupPropVal.setPropId(GRCCommcellPropType.GRC_USE_CLIENT_GROUP);
                importUseClientGroupPropVal.setStringVal(clientGroupAssociationPan.getClientGroupNameToMap());
                importUseClientGroupPropVal.setNumVal(new Long(0));
                addGRCCommcellConfigProp(getCN2CommcellInfo().getCommCell().getCommCellId(), importUseClientGroupPropVal);
            } else {
                GRCCommCellProp importUseClientGroupPropObj = new GRCCommCellProp();
                importUseClientGroupPropObj.setPropId(GRCCommcellPropType.GRC_IS_USE_CLIENT_GROUP);
                importUseClientGroupPropObj.setStringVal("");
                importUseClientGroupPropObj.setNumVal(new Long(0));
                addGRCCommcellConfigProp(getCN2CommcellInfo().getCommCell().getCommCellId(), importUseClientGroupPropObj);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Method to set the export task properties
     */
    public void setGRCPropertiesinDB() {
        // Queues the full non-cloud property set: the encoded export task, prefix or suffix, the
        // tree XML, default data collection and the client group choice.
        try {

            this.propertySharedEntities.populateData();
            // exportTask must already be set, which getExportTask does while the dialog is built;
            // associations are cleared and media agent capture is turned off before encoding.
            this.exportTask.getTaskInfo().setAssociations(null);

            ((SubTaskInfo) exportTask.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCaptureOptions().setCaptureMediaAgents(false);

            CreateTaskReq cRequest = new CreateTaskReq();
            cRequest.setTaskInfo(exportTask.getTaskInfo());
            cRequest.getTaskInfo().setAssociations(null);
            // This encoded CreateTaskReq is what getExportTask decodes from GRC_EXPORT_TASK_XML
            // the next time the dialog opens.
            String exportTaskXml = XMLEncoder.encode(cRequest);

            GRCCommCellProp exportTaskNamePropObj = new GRCCommCellProp();
            exportTaskNamePropObj.setPropId(GRCCommcellPropType.GRC_EXPORT_TASK_XML);
            exportTaskNamePropObj.setStringVal(exportTaskXml);
            exportTaskNamePropObj.setNumVal(new Long(0));
            addGRCCommcellConfigProp(cn2Info.getCommCell().getCommCellId(), exportTaskNamePropObj);

            //from prefix panel
            GRCCommCellProp importTaskUseSuffixPropObj = new GRCCommCellProp();
            importTaskUseSuffixPropObj.setPropId(GRCCommcellPropType.GRC_IS_USE_SUFFIX);
            importTaskUseSuffixPropObj.setStringVal("");
            importTaskUseSuffixPropObj.setNumVal(new Long(prefixEntities.getSuffixEnabled() ? 1 : 0));
            addGRCCommcellConfigProp(cn2Info.getCommCell().getCommCellId(), importTaskUseSuffixPropObj);

            if (prefixEntities.getSuffixEnabled()) {
                GRCCommCellProp importTaskUseSuffixVal = new GRCCommCellProp();
                importTaskUseSuffixVal.setPropId(GRCCommcellPropType.GRC_USE_SUFFIX_IN_CASE_OF_CONFLICT);
                importTaskUseSuffixVal.setStringVal(prefixEntities.getSuffix());
                importTaskUseSuffixVal.setNumVal(new Long(0));
                addGRCCommcellConfigProp(cn2Info.getCommCell().getCommCellId(), importTaskUseSuffixVal);
            } else {
                GRCCommCellProp importUsePrefixVal = new GRCCommCellProp();
                importUsePrefixVal.setPropId(GRCCommcellPropType.GRC_USE_PREFIX_FOR_IMPORTED_ENTITIES);
                importUsePrefixVal.setStringVal(prefixEntities.getPrefix());
                importUsePrefixVal.setNumVal(new Long(0));
                addGRCCommcellConfigProp(cn2Info.getCommCell().getCommCellId(), importUsePrefixVal);
            }

            // The tree XML stored here is what addComponents hands back to the tree panel on a
            // later open.
            GRCCommCellProp prop3 = new GRCCommCellProp();
            prop3.setPropId(GRCCommcellPropType.GRC_REMOTE_COMMCELL_TREE_XML);
            prop3.setStringVal(propertySharedEntities.getRemoteCSTreeXML());
            prop3.setNumVal(new Long(0));
            addGRCCommcellConfigProp(cn2Info.getCommCell().getCommCellId(), prop3);


            GRCCommCellProp prop4 = new GRCCommCellProp();
            prop4.setPropId(GRCCommcellPropType.GRC_IS_USE_DEFAULT_DATA_COLLECTION);
            prop4.setStringVal("");
            // Default data collection is always stored as 1 on this path.
            prop4.setNumVal(new Long(1));
            addGRCCommcellConfigProp(cn2Info.getCommCell().getCommCellId(), prop4);

            //from client group panel
            if (clientGroupAssociationPan.getIsMaptoClientGroup()) {

                //GRC_USE_CLIENT_GROUP
                GRCCommCellProp importUseClientGroupPropObj = new GRCCommCellProp();
                // Same client group rule as the cloud import path: a flag of 1 plus the group
                // name, or a flag of 0 alone.
                importUseClientGroupPropObj.setPropId(GRCCommcellPropType.GRC_IS_USE_CLIENT_GROUP);
                importUseClientGroupPropObj.setStringVal("");
                importUseClientGroupPropObj.setNumVal(new Long(1));
                addGRCCommcellConfigProp(cn2Info.getCommCell().getCommCellId(), importUseClientGroupPropObj);

                GRCCommCellProp importUseClientGroupPropVal = new GRCCommCellProp();
                importUseClientGroupPropVal.setPropId(GRCCommcellPropType.GRC_USE_CLIENT_GROUP);
                importUseClientGroupPropVal.setStringVal(clientGroupAssociationPan.getClientGroupNameToMap());
                importUseClientGroupPropVal.setNumVal(new Long(0));
                addGRCCommcellConfigProp(cn2Info.getCommCell().getCommCellId(), importUseClientGroupPropVal);
            } else {
                GRCCommCellProp importUseClientGroupPropObj = new GRCCommCellProp();
                importUseClientGroupPropObj.setPropId(GRCCommcellPropType.GRC_IS_USE_CLIENT_GROUP);
                importUseClientGroupPropObj.setStringVal("");
                importUseClientGroupPropObj.setNumVal(new Long(0));
                addGRCCommcellConfigProp(cn2Info.getCommCell().getCommCellId(), importUseClientGroupPropObj);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * set cloud properties In common Dto
     * @param cloudData
     */
    void setCommonCloudProperties(CloudData cloudData) {
        // Queues cloud target properties. With an existing library whose ID is above 0, the
        // library ID and an entry of the password type are queued. Otherwise the vendor type, user
        // name and bucket are set, and the password entry is queued only when password bytes
        // exist.
        if (cloudData != null) {
            GRCCommCellProp libPro = new GRCCommCellProp();
            GRCCommCellProp typePro = new GRCCommCellProp();
            GRCCommCellProp usernamePro = new GRCCommCellProp();
            GRCCommCellProp bucketPro = new GRCCommCellProp();
            GRCCommCellProp passwordPro = new GRCCommCellProp();
            libPro.setPropId(GRCCommcellPropType.GRC_CLOUD_LIBRARY_ID);
            typePro.setPropId(GRCCommcellPropType.GRC_CLOUD_VENDOR_TYPE_ID);
            usernamePro.setPropId(GRCCommcellPropType.GRC_CLOUD_USER_NAME);
            bucketPro.setPropId(GRCCommcellPropType.GRC_CLOUD_ROOT_FOLDER);
            passwordPro.setPropId(GRCCommcellPropType.GRC_CLOUD_USER_PASSWORD);


            if ((cloudData.getExistingLibrary() != null) && (cloudData.getExistingLibrary().getId() > 0)) {
                libPro.setNumVal(cloudData.getExistingLibrary().getId());
                addGRCCommcellConfigProp(getCN2CommcellInfo().getCommCell().getCommCellId(), passwordPro);
            } else {
                typePro.setNumVal(cloudData.getDeviceType());
                usernamePro.setStringVal(cloudData.getUserName());
                bucketPro.setStringVal(cloudData.getBucket());
                if (cloudData.getPasswordbytes() != null) {
                    passwordPro.setPassword(cloudData.getPasswordbytes());
                    addGRCCommcellConfigProp(getCN2CommcellInfo().getCommCell().getCommCellId(), passwordPro);
                }
            }
            // The library, type, user name and bucket entries are queued in both branches, so the
            // fields a branch did not set go out unset.
            addGRCCommcellConfigProp(getCN2CommcellInfo().getCommCell().getCommCellId(), libPro);
            addGRCCommcellConfigProp(getCN2CommcellInfo().getCommCell().getCommCellId(), typePro);
            addGRCCommcellConfigProp(getCN2CommcellInfo().getCommCell().getCommCellId(), usernamePro);
            addGRCCommcellConfigProp(getCN2CommcellInfo().getCommCell().getCommCellId(), bucketPro);
        }
    }

    /**
     * reload commcell tree,it will load tree from remote commcell
     */
    public void reloadCommcellTree() {
        //now open the tree
        propertySharedEntities.SetIsRemoteCSTreeInitialized(false);
        // Clearing the initialized flag just before this call lets the load run again instead of
        // keeping the tree already built.
        propertySharedEntities.loadRemoteCommcellTree(cn2Info, new UserPassword());
    }

    /**
     * refreshAllTabs
     * @param isEnabled
     */
    public void refreshAllTabs(boolean isEnabled) {
        // Indices 1 to 4 are share entities, client groups and prefixes, library mapping and data
        // collection, in the order addComponents adds them.
        this.tabbedPane.setEnabledAt(1, isEnabled);
        this.tabbedPane.setEnabledAt(2, isEnabled);
        this.tabbedPane.setEnabledAt(3, isEnabled);
        this.tabbedPane.setEnabledAt(4, isEnabled);

        // Clearing the cache makes the next property lookup fetch fresh values; the tree panel is
        // then pointed at the cached export task and reloaded.
        grcCommcellPropLst = null;
        propertySharedEntities.setTask(getExportTask());
        propertySharedEntities.loadRemoteCommcellTree(cn2Info, new UserPassword());

    }

    /**
     * Sends an SPCopyDetails whose default data path uses the library, drive pool and spare group
     * of the selected fallback media agent, with deduplication off on that media agent.
     */
    public void setDefaultDataPathForIndexRestore() {
        defaultDataPath defPath = new defaultDataPath();
        DataPathInfo info = new DataPathInfo();

        CCMMergeMediaEntity fallBackMA = libraryMapPanel.getSelectedFallBackMediaAgentEntity();
        
        if (fallBackMA == null) {
            return;
        }
        defPath.setLibrary(fallBackMA.getLibrary());
        defPath.setDrivePool(fallBackMA.getDrivePool());
        defPath.setSpareGroup(fallBackMA.getSpareGroup(true));
        info.setDefaultDP(defPath);

        Deduplication dedup = new Deduplication();
        dedup.setDedupEnable(0);
        dedup.setMediaAgent(fallBackMA.getMediaAgent());

        SPCopyDetails detail = new SPCopyDetails();
        detail.setDPInfo(info);
        detail.setDedup(dedup);

        try {
            XMLServerObject.getInstance(getContext()).requestServer(detail);
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Collects the distinct media agent names from the possible maps, in first-seen order.
     * Example: maps on MA1, MA2 and MA1 give [MA1, MA2].
     */
    private List<String> getFallBackMediaAgentList() {
        List<String> fallbackMA = new Vector<String>();

        for (CCMMergeMediaEntity mediaEntity : readQuestionFileResp.getPossibleMaps()) {
            if (!fallbackMA.contains(mediaEntity.getMediaAgent())) {
                fallbackMA.add(mediaEntity.getMediaAgent());
            }
        }
        return fallbackMA;
    }

    /**
     * Initialise the request TO GET task information on server
     */
    private void initGRCImportTask(CVTask task) {
        // Runs only when a GRC task ID is stored: the task is fetched and task is rebuilt around
        // its first subtask, so the panels edit the existing schedule.
        if (getIsGRCTaskExist()) {
            // The Long ID is narrowed to int for the request.
            int taskId = ((Long) getPropertyValueByPropId(GRCCommcellPropType.GRC_TASK_ID)).intValue();
            TaskInfo taskInfo = getExitingTaskObj(taskId);
            if (taskInfo != null) {
                // The task list is replaced by a single CVTask wrapping the fetched info.
                task.getTaskList().clear();
                task.getTaskList().add(new CVTask(getContext(), taskInfo));
                // Subtasks are cleared and only the fetched first subtask is added, with the task
                // ID and type copied over, so later get(0) calls see the existing subtask.
                task.getTaskInfo().getSubTasks().clear();
                task.getTaskInfo().getTask().setTaskId(taskInfo.getTask().getTaskId());
                task.getTaskInfo().getTask().setTaskType(taskInfo.getTask().getTaskType());
                task.getTaskInfo().getSubTasks().add(taskInfo.getSubTasks().get(0));
                task.setJob((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0));
                ((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().setReportOption(null);
            }
        }
    }

    /**
     * Method for requesting task details for the the provided Task TO GET task information on server.
     * @param taskId
     */
    private TaskInfo getExitingTaskObj(int taskId) {
        // Fetches task details for the given ID; a null response returns null.
        GetTaskDetailReq request = new GetTaskDetailReq();
        GetTaskDetailResp resp = null;
        request.setTaskId(taskId);
        try {
            resp = ((GetTaskDetailResp) XMLServerObject.getInstance(getContext()).requestServer(request));
            if (resp == null) {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resp.getTaskInfo();
    }

    /**
     * method to test connectivity of remote commcell
     * @return boolean
     */
    private boolean isRemoteCSAccessible() {
        // Asks the server whether the CommCell and client IDs taken from ccOldInfo are reachable.
        // Any non-zero isAccessible value counts as reachable, while 0 or a failed request returns
        // false.
        CheckPodCellConnectivityReq request = new CheckPodCellConnectivityReq();
        CheckPodCellConnectivityResp resp = null;
        request.setCommcellID(ccOldInfo.getCommCell().getCommCellId());
        request.setCommClientID(ccOldInfo.getCcClientId());
        try {
            resp = (CheckPodCellConnectivityResp) XMLServerObject.getInstance(getContext()).requestServer(request);
            if (resp.getIsAccessible() == 0) {
                return false;
            } else {
                return true;
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }

        return false;
    }

    /**
     * get list of registred 10x commcell and offline registered commcell.
     * @return List<CN2CommcellInfo>
     */
    public List<CN2CommcellInfo> getCommCellList() {
        // Fetches the registered and offline-registered CommCells from the server.
        CN2GetRegCommcellsResp getCommcellResp = null;
        try {
            getCommcellResp = (CN2GetRegCommcellsResp) XMLServerObject.getInstance(getContext()).requestServer(new CN2GetRegCommcellsReq());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return getCommcellResp.getCommcellsList();
    }

    /**
     * Copies panel choices into task and exportTask before anything is saved.
     */
    private void populateTaskObjects() {
        if (isCloudGRC()) {
            // Cloud export sets the capture entities from the tree; cloud import sets only the
            // fallback media agent name, and only when one is chosen.
            if (isExport) {
                task.getJob().getOptions().getAdminOpts().getCcmOption().getCaptureOptions().setEntities(this.propertySharedEntities.getAssociationList());
            } else {
                CCMMergeMediaEntity fallBackMA = libraryMapPanel.getSelectedFallBackMediaAgentEntity();
                if (fallBackMA != null) {
                    ((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getMergeOptions().setFallbackMediaAgent(fallBackMA.getMediaAgent());
                }
            }
        } else {
            // ccm flag 1: capture pushback, flag 2: pushback data
            if (configPan.isPushBackSelected()) {
                // With push back selected, task receives the capture info, the chosen pushback
                // entities and flag bit 1.
                SetupMonitoringAddCommCellWizardController.setGRCCaptureInfo(task);
                task.getJob().getOptions().getAdminOpts().getCcmOption().getCaptureOptions().setEntities(configPan.getSeletedPushBackEntities());
                task.getJob().getOptions().getAdminOpts().getCcmOption().getCommonOptions().setCcmflags(task.getJob().getOptions().getAdminOpts().getCcmOption().getCommonOptions().getCcmflags() | 1);
                // The export task gains bit 2 and loses bit 1. Example: flags 1 become 3 and then
                // 2, and flags 0 become 2.
                exportTask.getJob().getOptions(true).getAdminOpts(true).getCcmOption(true).getCommonOptions(true).setCcmflags(exportTask.getJob().getOptions().getAdminOpts(true).getCcmOption(true).getCommonOptions(true).getCcmflags() | 2);
                exportTask.getJob().getOptions(true).getAdminOpts(true).getCcmOption(true).getCommonOptions(true).setCcmflags(exportTask.getJob().getOptions().getAdminOpts(true).getCcmOption(true).getCommonOptions(true).getCcmflags() & ~1);
            } else {
                //these flags never push back
                task.getJob().getOptions().getAdminOpts().getCcmOption().getCommonOptions().setCcmflags(task.getJob().getOptions().getAdminOpts().getCcmOption().getCommonOptions().getCcmflags() & ~1);
                // Without push back, task clears bit 1 and the export task clears bit 2, and other
                // bits stay. Example: 7 on the export task becomes 5.
                exportTask.getJob().getOptions(true).getAdminOpts(true).getCcmOption(true).getCommonOptions(true).setCcmflags(exportTask.getJob().getOptions().getAdminOpts(true).getCcmOption(true).getCommonOptions(true).getCcmflags() & ~2);
            }
            // In both cases the export task captures the entities chosen in the share entities
            // tree.
            exportTask.getJob().getOptions().getAdminOpts().getCcmOption().getCaptureOptions().setEntities(this.propertySharedEntities.getAssociationList());
            CCMMergeMediaEntity fallBackMA = libraryMapPanel.getSelectedFallBackMediaAgentEntity();
            if (fallBackMA != null) {
                ((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getMergeOptions().setFallbackMediaAgent(fallBackMA.getMediaAgent());
            }
        }
    }

    /**
     * Example: interface hostA and client clientA give hostA*clientA*8400.
     */
    private String getSelectedCSMangledHostName() {
        return this.cn2Info.getInterfaceName() + "*" + this.cn2Info.getCcClientName() + "*8400";
    }

    public CN2CommcellInfo getCN2CommcellInfo() {
        return this.cn2Info;
    }

    /**
     * Returns the entities currently associated in the share entities tree.
     */
    public List<GenericEntity> getEntities() {
        return propertySharedEntities.getAssociationList();
    }

    /**
     * Reloads the restore client list: requests only the existing clients of the remote CommCell
     * and rebinds the table. The server request itself runs inside the queued task on the Swing
     * event thread.
     */
    void updateRestoreClientList() {
        Runnable runnable = new Runnable() {

            public void run() {
                try {
                    GetRemoteClientsForRestoreReq req = new GetRemoteClientsForRestoreReq();
                    req.setCommCell(cn2Info.getCommCell());
                    req.setOnlyExistingClients(1);

                    clientList = (GetRemoteClientsForRestoreResp) XMLServerObject.getInstance(task.getContext()).requestServer(req);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
                // If the request failed, clientList keeps its previous value, so the table shows
                // the old list again.
                clientModel.setDatas(clientList.getEntities());
                clientTable.setModel(clientModel);
                clientTable.fireTableDataChanged();
            }
        };

        SwingUtilities.invokeLater(runnable);
    }

    // ccm flag 4 marks a cloud GRC task
    public boolean isCloudGRC(){
        // Cloud GRC means the flags equal exactly 4, so any other set bit disqualifies it.
        // Example: 4 is cloud, while 5 (4 with bit 1) is not.
        return (task.getJob().getOptions().getAdminOpts().getCcmOption().getCommonOptions().getCcmflags()) == 4;
    }
    
    public boolean isExportSchedule(){
        // True for CCM_CAPTURE on a cloud GRC task that is not a robo job; addComponents calls it
        // before it rewrites the operation type.
        return (((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getSubTask().getOperationType() == TaskOperationType.CCM_CAPTURE) && !isSetupMonitoringJob() && isCloudGRC();
    }
    
    public boolean isImportSchedule(){
        // True for CCM_MERGE on a cloud GRC task that is not a robo job, read at the same point as
        // isExportSchedule.
        return (((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getSubTask().getOperationType() == TaskOperationType.CCM_MERGE) && !isSetupMonitoringJob() && isCloudGRC();
    }

    public boolean isSetupMonitoringJob(){
        // A set bRoboJob flag marks a setup-monitoring job, which rules out the cloud export and
        // import modes.
        return (task.getJob().getOptions().getAdminOpts().getCcmOption().getCommonOptions().getBRoboJob());
    }

    
}
