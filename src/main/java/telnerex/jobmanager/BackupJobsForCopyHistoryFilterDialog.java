/*
 * Lets the user filter backup jobs kept on a storage policy, one of its copies, or a deduplication
 * store, and then opens a job history dialog with the chosen filter. Each constructor records
 * which node it was given and calls init(). init() first loads the client list, either by a
 * blocking request or through an asynchronous reply that update() collects and then uses notifyAll
 * to release the waiting thread. It then builds the client picker, trims panels inherited from the
 * base filter dialog and shows the dialog. A nested advanced-options dialog keeps the aged-job,
 * copy-state and severity bit flags, and showBackupHistoryDialog reads them when OK is pressed to
 * build either a table-model query or a store request.
 */
package telnerex.jobmanager;

import telnerex.components.IdDisplayNameNameItem;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CVTabbedPane;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.dedup.DeDupDatabaseNode;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.ArchGroupClientAssociation;
import telnerex.msgs.EVGui.GetClientsOfBackupByAGReq;
import telnerex.msgs.EVGui.GetClientsOfBackupByAGResp;
import telnerex.msgs.EVGui.IdName;
import telnerex.msgs.JobManager.CopyStateFilter;
import telnerex.msgs.JobManager.GetJobsOnStoreReq;
import telnerex.msgs.JobManager.IsAgedFilter;
import telnerex.msgs.JobManager.JMBackupLevel;
import telnerex.msgs.JobManager.ViewJobsOptions;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.reports.ReportModifyListContentWP;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.table.BackupHistoryTableModel;
import telnerex.table.TableStringBank;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Observable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Acts as the observer for the asynchronous client-list reply (ObserverEx) and holds the lock that
 * reply handling synchronizes on; its mode is fixed by which of copyNode, deviceNode or
 * isViewsJobsForStore the constructor set.
 */
public class BackupJobsForCopyHistoryFilterDialog extends BackupJobHistoryFilterDialog
        implements ObserverEx, ActionListener{

    private CopyNode copyNode;
    private DeviceNode deviceNode;
    /**
     * Created only once at least one client is known; checkValues and showBackupHistoryDialog read
     * it, so both rely on init() having got past populateClientSelectionPanel.
     */
    private ReportModifyListContentWP listSelectionPanel = null;
    private JPanel cpanel = null;
    /**
     * Filled either directly by getClientListForPolicy or, for copies, by update() on the message
     * thread while getClientListForCopy waits; an empty list after loading stops init() early.
     */
    private Vector<IdDisplayNameNameItem> clientList = new Vector<IdDisplayNameNameItem>();
    /**
     * True only when the dialog was opened on a plain storage policy; it becomes the advanced
     * dialog's flag, which switches that dialog to its policy layout and validation.
     */
    private boolean isDeviceNode = false;
    private boolean isSiloCopy = false;
    private GenericEntity entity;
    GridBagConstraints constraints = null;
    GetClientsOfBackupByAGReq msg_ClientList_Req = null;
    GetClientsOfBackupByAGResp msg_ClientList_Resp = null;
    ArchGroupClientAssociation archGroupClientList = null;
    private int copyFlag = 0;
    private Utilities.DefaultCapableButton advancedButton = new Utilities.DefaultCapableButton((StringBank.ADVANCED.getI18n()));
    /**
     * Built in init() only after a non-empty client list, so it stays null when init() returns
     * early.
     */
    private BackupJobsForCopyAdvancedOptionsDialog advancedOptionsDialog;
    /**
     * Set for deduplication stores and for DeviceNodes whose isGDSP() is true; it sends population
     * and history loading through the entity-based path instead of the policy path.
     */
    private boolean isViewsJobsForStore;
    /**
     * Set once relative time is chosen in showBackupHistoryDialog; no shown code clears it again.
     */
    private boolean isRelativeTimeSelected = false;
    private int relativeTime = 0;
    private int relativeTimeUnit = 0;

    /**
     * Copy mode: loads clients that have jobs in the given copy. The parent of the copy node must
     * be a DeviceNode, because both this constructor and the title code cast it.
     */
    public BackupJobsForCopyHistoryFilterDialog(CopyNode copyNode, boolean isSiloCopy) {
        super(false, copyNode, 0, 0, 0, 0, 0);
        this.copyNode = copyNode;
        this.isSiloCopy = isSiloCopy;
        init();

        // Runs after init() has already shown the dialog, so these two radio buttons are turned
        // off on a dialog that is visible.
        if (((DeviceNode)copyNode.getParent()).getPolicyType() == 3) {
            JRadioButton3.setEnabled(false);
            JRadioButton15.setEnabled(false);
        }
    }

    /**
     * Policy mode. A DeviceNode whose isGDSP() is true is instead handled like a store, through
     * its entity.
     */
    public BackupJobsForCopyHistoryFilterDialog(DeviceNode deviceNode) {
        super(false, deviceNode, 0, 0, 0, 0, 0);
        this.deviceNode = deviceNode;
        isDeviceNode = true;
        if (this.deviceNode.isGDSP()) {
            entity = this.deviceNode.getEntity();
            isViewsJobsForStore = true;
            // When the policy has children, the entity is pointed at the primary copy, so later
            // store lookups by getCopyId() use that copy. With no children, the entity keeps
            // whatever copy it already had.
            if (this.deviceNode.getChildCount() > 0) {
                CopyNode copynode = this.deviceNode.getPrimaryCopy();
                entity.setCopyId(copynode.getActualId());
                entity.setCopyName(copynode.getName());
            }
            // Cleared so the advanced dialog does not treat this as a plain policy. deviceNode
            // stays non-null, so the deviceNode branches in the title methods still run.
            isDeviceNode = false;
        }

        init();
        if (this.deviceNode.getPolicyType() == 3) {
            JRadioButton3.setEnabled(false);
            JRadioButton15.setEnabled(false);
        }
    }

    /**
     * Store mode for a deduplication database. copyNode and deviceNode stay null, so only the
     * isViewsJobsForStore branches apply.
     */
    public BackupJobsForCopyHistoryFilterDialog(DeDupDatabaseNode deDupDatabaseNode, GenericEntity storeEntity) {
        super(false, deDupDatabaseNode, 0, 0, 0, 0, 0);
        entity = storeEntity;
        isViewsJobsForStore = true;
        init();
    }

    /**
     * Shared setup for all constructors. The order matters: the title and constraints must exist
     * before populateClientSelectionPanel adds the picker at index 0, and the advanced dialog is
     * built before the buttons are wired, because the button's listener uses it.
     */
    private void init() {
        setTitle(getTitleForThisDialog());
        cpanel = getCenterPanel();
        constraints = new GridBagConstraints();
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.weightx = 1.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.insets = new Insets(7, 10, 7, 15);
        // If no clients were found, the info message has already been shown and the dialog hidden,
        // so none of the remaining layout or the advanced dialog is built.
        if(populateClientSelectionPanel()==false)
            return;
        tzPanel.getTimeRangeButton().setSelected(true);
        // Removes the base dialog's job status and job ID areas. jobStatusOptionsPanel is nulled
        // so that any later base code sees no status panel.
        cpanel.remove(JPanel3);
        jobStatusOptionsPanel = null;
        cpanel.remove(JobIdPane);
        // Silo copies also lose JPanel1 and, further down, the Advanced button. The client picker
        // itself is never added for them.
        if (isSiloCopy) {
            cpanel.remove(JPanel1);
        }
        // Adds filler below the remaining rows so the layout does not stretch them when the dialog
        // grows.
        LayoutUtils.fillRemaining(cpanel);
        advancedOptionsDialog = new BackupJobsForCopyAdvancedOptionsDialog(
                getContext(), this, JobmanagerStringBank.Jobs_in_Storage_Policy_Advanced_Filter_Options.getI18n(), isDeviceNode , deviceNode, isViewsJobsForStore);
        advancedButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                advancedOptionsDialog.setVisible(true);
            }
        });
        // Rebuilds the button row so that Advanced, when present, sits between Cancel and Help.
        if (m_buttonPanel != null) {
            m_buttonPanel.removeAll();
            m_buttonPanel.add(okButton);
            m_buttonPanel.add(cancelButton);
            if (!isSiloCopy) {
                m_buttonPanel.add(advancedButton);
            }
            m_buttonPanel.add(helpButton);
        }
        // setVisible(true) comes last. For a modal base dialog the constructor would block here
        // until the user closes it; otherwise it returns at once.
        pack();
        setLocationRelativeTo(BaseFrame.instance());
        setVisible(true);
    }

    /**
     * Picks the client source from the mode and returns false when nothing was found. On false,
     * the caller skips the rest of the setup.
     */
    private boolean populateClientSelectionPanel() {
        if(deviceNode != null && !isViewsJobsForStore) {
            getClientListForPolicy(deviceNode.getId());
        }
        else if(copyNode != null ) {
            getClientListForCopy(copyNode.getId());
        }
        else if (isViewsJobsForStore) {
            DeviceNode devNode = (DeviceNode) DevicesNode.instance(getContext()).getChildOfId(entity.getStoragePolicyId());
            if (devNode != null && devNode.isGDSP()) {
                getClientListForPolicy(entity.getStoragePolicyId());
            } else {
                getClientListForCopy(entity.getCopyId());
            }
        }
        // An empty list means there is nothing to filter. The dialog is hidden, and it is also
        // disposed only when the base class's disposeOnClose flag is set.
        if(clientList.size()==0)
        {
            Utilities.showInfoMessage(this, JobmanagerStringBank.dialog_BackupJobsForCopyHistoryFilterDialog_key5.getI18n(), JobmanagerStringBank.No_Backups_on_this_Copy.getI18n());
            setVisible(false);
            if(disposeOnClose)
                dispose();
            return false;
        }
        // Every loaded client starts in the include list. Excluding all of them is not allowed,
        // and checkValues enforces the same rule on OK.
        listSelectionPanel = new ReportModifyListContentWP(StringBank.CLIENT_COMPUTERS_1.getI18n(),clientList,null);
        listSelectionPanel.setIncludeList(clientList);
        listSelectionPanel.setAllowExcludeAll(false);
        // If the policy has any of these three archive group flag bits set, the "include all"
        // choice is disabled, so the user must keep an explicit client list.
        if(deviceNode != null && ((deviceNode.getArchiveGroupFlags() & 0x100) > 0 || (deviceNode.getArchiveGroupFlags() & 0x4000) > 0 || (deviceNode.getArchiveGroupFlags() & 0x800000) > 0)) {
            listSelectionPanel.setIncludeAllEnabled(false);
        }
        // For silo copies the picker is built but not added. Its include list still feeds
        // checkValues and the history query.
        if(!isSiloCopy)
        cpanel.add(listSelectionPanel,constraints,0);
        return true;
    }

    /**
     * Order of checks: makeMin (inherited) validates the time inputs first, then checkValues the
     * clients. Only when both pass is the filter dialog closed and the history dialog opened.
     */
    public void okButtonActionPerformed(ActionEvent actionEvent) {
        if (!makeMin() )
            return;
        if(checkValues()==false)
            return;
        // Closes this filter dialog through the base class's cancel path, so none of the base OK
        // processing runs before the history dialog is built here.
        super.cancelButtonActionPerformed(actionEvent);
        showBackupHistoryDialog();
    }

    /**
     * Rejects OK when "include all" is off and the include list is empty. Example: with three
     * clients loaded, moving all three out of the include list triggers this error.
     */
    private boolean checkValues(){
        if(listSelectionPanel.isIncludeAllSelected() == false && listSelectionPanel.getIncludeList().size()==0)
        {
            Utilities.showErrorMessage(JobmanagerStringBank.Please_select_at_least_one_client6.getI18n());
            return false;
        }
        return true;
    }

    /**
     * Sends the request with this dialog as observer, then blocks on its own monitor. update() is
     * also synchronized, so it can run on the message thread only while wait() has released the
     * lock, and its notifyAll ends the wait.
     */
    public synchronized void getClientListForCopy( int copyId) {
        BaseFrame.instance().setFullBusyCursor();
        // Replies come back through update(), which appends each received client to clientList
        // before the notify that ends the wait.
        CommCellRuntimeContext.instance( getContext()).getGUIServer().getClientListWithJobsInCopy(copyId, this);
        try {
            // Released by update() once the client list response has arrived
            this.wait();
        } catch(Exception e) {
            Object[] errmsg = {e};
            Logger.instance().println(errmsg);
	}
        // Reached both after a normal notify and after an interrupt or other failure in wait(). In
        // either case populateClientSelectionPanel then uses whatever clients were collected.
        BaseFrame.instance().resetFullBusyCursor();
    }

    /**
     * Synchronous alternative: a single request-response call. A failed request leaves the
     * response null, so no clients are added and the caller shows the "no backups" message.
     */
    public synchronized void getClientListForPolicy(int policyId) {
        msg_ClientList_Req = new GetClientsOfBackupByAGReq();
        msg_ClientList_Req.setArchGroupId(policyId);
        try {
            // The response field is only assigned on success. If an earlier call had set it, a
            // failed call here would keep that older response.
            msg_ClientList_Resp = (GetClientsOfBackupByAGResp) XMLServerObject.getInstance(getContext()).requestServer(msg_ClientList_Req);
        } catch(Exception e) {
            e.printStackTrace();
        }
        // Each returned ID/name pair gets a display name from Utilities and is wrapped in
        // IdDisplayNameNameItem, the element type the picker and the store request code expect.
        if(msg_ClientList_Resp != null) {
            for(int i=0;i<msg_ClientList_Resp.getClientList().size(); i++) {
                IdName client = new IdName();
                client = (IdName)msg_ClientList_Resp.getClientList().get(i);
                String displayName = Utilities.getClientDisplayName(getContext(), new IdNameItem(client.getId(), client.getName()));
                clientList.addElement(new IdDisplayNameNameItem(client.getId(), client.getName(), displayName));
            }
        }
    }
    
    /**
     * Title of the history window. The deviceNode branch is tested first, so a DeviceNode whose
     * isGDSP() is true gets the storage policy wording, while a deduplication database node gets
     * the store wording. If no branch matches, an empty pattern yields an empty title.
     */
    @Override
    protected String getTitleForBackupHistoryDialog()
    {
        String dialogText = null;
        String tempDialog = "";
        Object[] params = {""};

        if(deviceNode != null) {
            params = new Object[] {deviceNode.toString()};
            tempDialog = JobmanagerStringBank.Job_for_Storage_Policy_1510012.getI18n();
        }
        else if(copyNode != null) {
            params = new Object[] {((DeviceNode)copyNode.getParent()).toString(), copyNode.toString()};
            tempDialog = JobmanagerStringBank.Job_for_Storage_Policy_15100125_Copy1510112.getI18n();
        } else if (isViewsJobsForStore) {
            params = new Object[]{commNetTreeNode.toString()};
            tempDialog = JobmanagerStringBank.Jobs_for_DeduplicatonDatabase.getI18n();
        }

        dialogText = MessageFormat.format(tempDialog, params);
        return dialogText;
    }

    /**
     * Same branch order as the history title, but with the filter-dialog wording. It is called
     * from init() before any client loading.
     */
    @Override
    protected String getTitleForThisDialog()
    {
        String dialogText = null;
        String tempDialog = "";
        Object[] params = {""};

        if(deviceNode != null) {
            params = new Object[] {deviceNode.toString()};
            tempDialog = JobmanagerStringBank.Job_Filter_for_Storage_Policy7_10012.getI18n();
        }
        else if(copyNode != null) {
            // Copy mode reads the policy and copy names from commNetTreeNode, cast to CopyNode,
            // rather than from the copyNode field.
            params = new Object[] {((DeviceNode)((CopyNode)commNetTreeNode).getParent()).toString(), commNetTreeNode.toString()};
            tempDialog = JobmanagerStringBank.Job_Filter_for_Storage_Policy7_100125_Copy7_10112.getI18n();
        } else if (isViewsJobsForStore) {
            params = new Object[]{commNetTreeNode.toString()};
            tempDialog = JobmanagerStringBank.Job_Filter_for_DeduplicatonDatabase.getI18n();
        }

        dialogText = MessageFormat.format(tempDialog, params);
        return dialogText;
    }

    /**
     * Turns the filter into a query. It works out the time window, reduces the client list, and
     * then builds one of three dialog and model pairs (copy, store or policy) before starting the
     * load. The two hidden columns are applied in every mode.
     */
    private void showBackupHistoryDialog(){

        int fromTime = 0;
        int toTime = 0;
        int domainId = 0;
        BackupHistoryTableModel m_BackupTableModel = null;
        BackupHistoryDialog dialog = null;

        // Absolute range from the time-zone panel, converted by that panel to CommServe time. If
        // none of the three time conditions matches, fromTime and toTime stay 0.
        if ((tzPanel.getTimeRangeButton()).isSelected() && timeRangeOptions[0].isSelected()) {
            fromTime = tzPanel.getCommserveStartTime();
            toTime = tzPanel.getCommserveEndTime();
        }
        else if(timeRangeOptions[1] != null && timeRangeOptions[1].isSelected())
        {
            fromTime = getRelTimeWithCommServeTimezone(fromToTF[0].getTime());
            toTime = getRelTimeWithCommServeTimezone(fromToTF[1].getTime());
        }
        else if (tzPanel.getTimeRangeButton().isSelected() && tzPanel.getIsRelativeTimeButtonSelected()) {
            isRelativeTimeSelected = true;
            toTime = (int)(System.currentTimeMillis()/1000);
            Date dt = new Date();

            relativeTime = tzPanel.getRelativeTime();
            relativeTimeUnit = tzPanel.getRelativeTimeUnit();
            int tempRelativeTime = relativeTime;
            int timeMult = 1;
            // Unit 0 counts hours (multiplier 1). Any other unit n counts blocks of 24*n hours.
            // Example: a value of 3 with unit 0 spans 3*1*3600 = 10800 seconds; with unit 1 it
            // spans 3*24*3600 = 259200 seconds.
            if (relativeTimeUnit == 0) {
                timeMult = 1;
            } else {
                timeMult = 24 * relativeTimeUnit;
            }
            fromTime = (int) (dt.getTime() / 1000) - (tempRelativeTime * timeMult * 3600);


        }

        // When every client is wanted, whether through "include all" or because the include list
        // has as many entries as were loaded, an empty list is sent instead. An empty list
        // therefore stands for all clients in every query below.
        Vector clientIncludeList = listSelectionPanel.getIncludeList();
        if(listSelectionPanel.isIncludeAllSelected() || clientIncludeList.size() == clientList.size()) {
            clientIncludeList = new Vector();
        }

        String titleForDialog = getTitleForBackupHistoryDialog() ;

        // Copy mode: sparse copies use the selective-copy model and dialog; other copies use the
        // generic ones. Both get the parent policy's ID and the advanced dialog's aged option.
        if( copyNode != null ) {
            domainId = ((DeviceNode)copyNode.getParent() ).getId();
            if (copyNode.isSparseCopy()) {
                m_BackupTableModel = new BackupHistoryTableModelForSelectiveCopy(getContext(),
                        1
                        ,advancedOptionsDialog.getAgedOption(),((DeviceNode)copyNode.getParent() ).getId());
                dialog = new BackupHistoryDialogForSelectiveCopy(1, titleForDialog, (BackupHistoryTableModelForSelectiveCopy)m_BackupTableModel) ;
            } else {
                m_BackupTableModel = new BackupHistoryTableModel(getContext(), 1
                        ,advancedOptionsDialog.getAgedOption(),0,((DeviceNode)copyNode.getParent() ).getId());
                dialog = new BackupHistoryDialog(1, titleForDialog, m_BackupTableModel,true) ;
            }
            dialog.setPolicyId(domainId);
            dialog.setCopyId(copyNode.getId());
            
            // The severity column is shown only when isSeverityColApplicable says so, which
            // depends on the copy kind and the advanced filter bits.
            dialog.hideSeverityColumn(!isSeverityColApplicable());
            dialog.setSynchronous(copyNode.isSynchronousCopy());

            // The popup menu is only enabled when the parent policy has a non-zero ID, and it is
            // given the copy's own options.
            if(domainId != 0) {
                dialog.setPopupMenu(true, false, copyNode.getCopyOptions());
            }
            // Copy query: all advanced-dialog values are passed as raw flags, together with the
            // time window and the relative-time settings.
            m_BackupTableModel.getBackupHistory(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, domainId,copyNode.getId(),getBackupLevel(), fromTime, toTime,
                    advancedOptionsDialog.getAgedOption(), clientIncludeList,advancedOptionsDialog.getCopyStateFilter(),
                    advancedOptionsDialog.getSPOptions(), isRelativeTimeSelected, relativeTime, relativeTimeUnit);
        } else if (isViewsJobsForStore) {
            // Store mode builds its own GetJobsOnStoreReq instead of calling getBackupHistory. The
            // model receives aged option 0 and 99999 as constructor arguments, and the severity
            // column is always hidden.
            int storePolicyId = entity.getStoragePolicyId();
            m_BackupTableModel = new BackupHistoryTableModel(getContext(), 1, 0, 99999, storePolicyId);
            dialog = new BackupHistoryDialog(7, titleForDialog, m_BackupTableModel, true);
            dialog.setPolicyId(storePolicyId);
            dialog.setCopyId(entity.getCopyId());
            dialog.hideSeverityColumn(true);
            if (storePolicyId != 0) {
                dialog.setPopupMenu(true, false, 0);
            }
            GetJobsOnStoreReq getJobsOnStoreReq;
            getJobsOnStoreReq = new GetJobsOnStoreReq();
            getJobsOnStoreReq.setEntity(entity);
            getJobsOnStoreReq.getTimeRange().setFromTime(fromTime);
            getJobsOnStoreReq.getTimeRange().setToTime(toTime);
            CopyStateFilter copyFilter = new CopyStateFilter();
            ViewJobsOptions viewJbOptions = new ViewJobsOptions();

            // Only bits 1, 4 and 16 of the copy-state filter reach the store request, as
            // available, to-be-copied and extended-retained. Bit 8 (jobs that will not be copied)
            // is not mapped.
            long copyStateFilter = advancedOptionsDialog.getCopyStateFilter();


            copyFilter.setShowAvailable(Utilities.isFlagSet(copyStateFilter,
                    1L));
            copyFilter.setShowToBeCopied(Utilities.isFlagSet(copyStateFilter,
                    4L));
            copyFilter.setShowExtendedRetained(Utilities.isFlagSet(copyStateFilter,
                    16L));

            getJobsOnStoreReq.setCopyStateFilter(copyFilter);
            // Severity bits 8, 4 and 2 of the options are sent as critical, major and minor, and
            // only when to-be-copied is requested. Example: options 6 with copy-state 5 gives
            // major and minor only.
            if (copyFilter.getShowToBeCopied()) {
                viewJbOptions.setShowCritical(Utilities.isFlagSet(advancedOptionsDialog.getSPOptions(),
                        8L));
                viewJbOptions.setShowMajor(Utilities.isFlagSet(advancedOptionsDialog.getSPOptions(),
                        4L));
                viewJbOptions.setShowMinor(Utilities.isFlagSet(advancedOptionsDialog.getSPOptions(),
                        2L));
            }
            // Bit 1 of the options comes from the storage-policy time-zone checkbox and is sent
            // whether or not severities were set.
            viewJbOptions.setApplySpecifiedTimeZone(Utilities.isFlagSet(advancedOptionsDialog.getSPOptions(),
                    1L));



            getJobsOnStoreReq.setOptions(viewJbOptions);
            // Aged option values are 0 (exclude), 1 (only) and 2 (include), as set by the advanced
            // dialog, and are mapped to the enum by value.
            getJobsOnStoreReq.setIsAged(IsAgedFilter.getEnumByValue(advancedOptionsDialog.getAgedOption()));
            // Backup level 8 is sent as UNKNOWN_BKP_LEVEL. Any other value is looked up in
            // JMBackupLevel by number.
            if(getBackupLevel() == 8) {
                getJobsOnStoreReq.setBackupLevel(JMBackupLevel.UNKNOWN_BKP_LEVEL);
            } else {
                getJobsOnStoreReq.setBackupLevel((JMBackupLevel) EnumUtil.getEnum(JMBackupLevel.class, getBackupLevel()));
            }

            // Each selected client is added to the request as a ClientEntity. Elements that are
            // not IdNameItem instances are skipped, and an empty list, meaning all clients, adds
            // none.
            Iterator iter = clientIncludeList.iterator();
            while (iter.hasNext()) {
                Object data = iter.next();
                if (data instanceof IdNameItem) {
                    ClientEntity client = new ClientEntity();
                    client.setClientId(((IdNameItem) data).getId());
                    client.setClientName(((IdNameItem) data).getName());
                    getJobsOnStoreReq.getClients().add(client);
                }
            }
            m_BackupTableModel.callPagedResultObserver(getJobsOnStoreReq);
        } else {
            // Policy mode: the model gets the policy's archive group flags. The query uses copy ID
            // 0 and also passes the backup-copy status filter, which only the policy layout of the
            // advanced dialog sets.
            domainId = deviceNode.getId();
            m_BackupTableModel = new BackupHistoryTableModel(getContext(),
                    3,advancedOptionsDialog.getAgedOption(),
                    deviceNode.getArchiveGroupFlags(),domainId) ;
            dialog = new BackupHistoryDialog(3, titleForDialog, m_BackupTableModel,true) ;
            dialog.setPolicyId(domainId);

            if(domainId != 0) {
                dialog.setPopupMenu(true, false, copyFlag);
            }
            m_BackupTableModel.getBackupHistory(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, domainId,0 , getBackupLevel(), fromTime, toTime,
                    advancedOptionsDialog.getAgedOption(), clientIncludeList,advancedOptionsDialog.getCopyStateFilter(),
                    advancedOptionsDialog.getSPOptions(), advancedOptionsDialog.getbackupCopyStatusFilter(),isRelativeTimeSelected,relativeTime,relativeTimeUnit);
        }
        // These two columns are hidden in every mode after the load has been started.
        dialog.hideColumn(StringBank.DATA_TRANSFERRED_1.getI18n(), true);
        dialog.hideColumn(TableStringBank.PruningStatus.getI18n(), true);

    }

    /**
     * True only for a copy that is neither primary nor silo primary, and only when bit 4 (to be
     * copied) is in the copy-state filter or any of severity bits 2, 4 or 8 is in the options. It
     * is used only in copy mode, because it reads copyNode.
     */
    private boolean isSeverityColApplicable(){

        boolean isSeverityApplicable = false;
        int spOptions = 0;
        if(copyNode.isPrimary() == true || copyNode.isSiloPrimaryCopy() == true)
            isSeverityApplicable = false;
        else
            isSeverityApplicable = true;

        if (isSeverityApplicable) {
            if((advancedOptionsDialog.getCopyStateFilter() & 4) == 4)
                isSeverityApplicable = true;
            else if((advancedOptionsDialog.getSPOptions() & 2) == 2 ||
                    (advancedOptionsDialog.getSPOptions() & 4) == 4 ||
                    (advancedOptionsDialog.getSPOptions() & 8) == 8)
                isSeverityApplicable = true;
            else
                isSeverityApplicable = false;
        }
        return isSeverityApplicable;
    }

    /**
     * This function gets invoked when the response from CommServe is received.
     * @param obs Observable
     * @param obj network message object
     */
    public synchronized void update(Observable obs, Object obj) {
        // Handles replies on the network thread. Only subtypes 1024 and 9124 are handled, and
        // message type 8 or 9 then selects the action.
        GUIMessageIterator rootIterator = (GUIMessageIterator) obj;
        int subType = rootIterator.getSubType();
        if(subType != 1024 && subType != 9124)
            return;
        switch (rootIterator.getType()) {
            case 8:
                // Type 8 carries no items. With 1024 it closes the dialog; with 9124 it releases
                // getClientListForCopy, which is waiting on this same monitor.
                if(subType == 1024){
                    dispose();
                }
                else if(subType == 9124) {
                    synchronized (this) {
                        System.out.println("Notifying the wait");
                        this.notifyAll();
                    }
                }
                break;
            // Type 9 carries items to be walked with next(). The subtype is read again before the
            // items are walked.
            case 9:
                try {
                    Object[] errmsg = {"BackupJobsForCopyFilterDialog: noOfItems=", rootIterator.getNoOfItems()};
                    Logger.instance().println(errmsg);
                    subType = rootIterator.getSubType();
                    if(subType == 1024)
                    {
                        RuntimeContext.setResponseStatusMessage();
                        // Each item is logged with its type and size, and item types 4001 and 2051
                        // are handled; the rest of this loop is left as written.
                        while (rootIterator.next()) {
                            int type = rootIterator.getItemType();
                            Object[] errmsg2 = {"BackupJobsForCopyFilterDialog: Received type=", type, ";size=", rootIterator.getItemSize()};
                            Logger.instance().println(errmsg2);
                            if (type == 4001) {
                                subType = rootIterator.readInt();
                            }
                            else if (type == 2051) {
                                int errCode = rootIterator.readInt();
                                String errCodeText = rootIterator.getUTFString();
                                if (errCode != 0) {
                                    displaySuccess();
                                } else {
                                    displayError(errCodeText);
                                }
                            }
                        }
                        RuntimeContext.resetStatusMessage();
                    }
                    else if(subType == 9124) {
                        RuntimeContext.setResponseStatusMessage();
                        while (rootIterator.next()) {
                            int type = rootIterator.getItemType();
                            Object[] errmsg2 = {"BackupJobsForCopyHistoryFilterDialog: Received type=", type, ";size=", rootIterator.getItemSize()};
                            Logger.instance().println(errmsg2);
                            if (type == 2009) {
                                IdNameItem client = rootIterator.getIdNameItem();
                                String displayName = Utilities.getClientDisplayName(getContext(), client);
                                clientList.addElement(new IdDisplayNameNameItem(client.getId(), client.getName(), displayName));
                                Object[] errmsg3 = {"CLIENT ID: "+client.getId()+" NAME: "+client};
                                Logger.instance().println(errmsg3);
                            }
                        }
                        RuntimeContext.resetStatusMessage();
                    }
                } catch (IOException ioe) {
                    //@todo Log the error
                    ioe.printStackTrace();
                }

                break;

            default:
                 break;
        }

    }

    /**
     * Only logs a line; it shows nothing to the user.
     */
    private void displaySuccess() {

                Object[] errmsg = {"\nGot success !!\n"};
                Logger.instance().println(errmsg);
    }

    /**
     * Shows the server's text in a modal error box over the main frame.
     */
    private void displayError(String errString) {

        JOptionPane.showMessageDialog(BaseFrame.instance(), errString,
                          StringBank.ERROR.getI18n(), JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Read by the nested advanced dialog to choose its layout and its flag handling. It is false
     * in policy and store modes, where copyNode is null.
     */
    public boolean isPrimaryCopy() {
        if (copyNode != null) {
            return copyNode.isPrimary();
        } else {
            return false;
        }
    }

     /**
      * Advanced filter dialog, built once per filter dialog and kept alive so its values persist
      * between openings. The owner reads its values after OK through the getters, and those values
      * only change in okButtonActionPerformed.
      */
     private static final class BackupJobsForCopyAdvancedOptionsDialog extends PropertyDialog2 {

        private JPanel agedOptionsPanel = new JPanel();
        /**
         * Receives the owner's isDeviceNode value, so it is true only in plain policy mode. It
         * picks the tabbed policy layout, the policy validation message and the policy help-class
         * name.
         */
        private boolean flag;
        private JRadioButton includeAgedRB = new JRadioButton((JobmanagerStringBank.Include_Aged_Jobs.getI18n()));
        private JRadioButton excludeAgedRB = new JRadioButton((JobmanagerStringBank.Exclude_Aged_Jobs.getI18n()));
        private JRadioButton onlyAgedRB = new JRadioButton((JobmanagerStringBank.Show_only_Aged_Jobs.getI18n()));
        private ButtonGroup agedOptionsGroup = new ButtonGroup();
        /**
         * Stored values that the owner reads. Copy-state bits: 1 available, 4 to be copied, 8 not
         * to be copied, 16 extended retention. Options bits: 1 time zone, 2, 4 and 8 for minor,
         * major and critical, 0x20 and 0x40 for the snap-job boxes.
         */
        private int agedOption = 0;
        private JPanel copyStatusPanel = new JPanel(new GridBagLayout());
        private JCheckBox availableCB = new JCheckBox(StringBank.AVAILABLE_1.getI18n());
        private JCheckBox tobecopiedCB = new JCheckBox(JobmanagerStringBank.Jobs_that_need_to_be_copied.getI18n());
        private JCheckBox criticalCB;
        private JCheckBox majorCB;
        private JCheckBox minorCB;
        private JCheckBox allCB;
        private JCheckBox notbecopiedCB = new JCheckBox(JobmanagerStringBank.Jobs_that_will_not_be_copied.getI18n());
        private JCheckBox retainedByExtCB = new JCheckBox(JobmanagerStringBank.Jobs_that_are_retained_by_Extended_retention_only.getI18n());
        private int copyStateFilter = 0;
        /**
         * Backup-copy status bits, set only in the policy case: 1 moved, 2 will be moved, 4 will
         * not be moved.
         */
        private int bkpCopyStatusFilter = 0;
        private int options = 0;
        private JCheckBox spTimeZoneCB = new JCheckBox(StringBank.CHOOSE_SP_TIMEZONE.getI18n());
        private JPanel snapJobsPanel = new JPanel(new GridBagLayout());
        private JPanel snapJobsBackupCopyPanel = new JPanel(new GridBagLayout());
        private CVTabbedPane snapJobsPanelTabbedPane = new CVTabbedPane();
        private JCheckBox showAvailableSnapBackupCopyJobsCB = new JCheckBox(JobmanagerStringBank.show_jobs_that_are_moved_to_tape.getI18n());
        private JCheckBox showSnapBackupCopyJobsCB = new JCheckBox(JobmanagerStringBank.Show_Jobs_that_will_be_Moved_To_Tape.getI18n());
        private JCheckBox dontShowSnapBackupCopyJobsCB = new JCheckBox(JobmanagerStringBank.Show_Jobs_that_will_not_be_Moved_To_Tape.getI18n());
        private JCheckBox showSnapJobsCB = new JCheckBox(JobmanagerStringBank.Show_Jobs_that_will_be_Moved_To_Tape.getI18n());
        private JCheckBox dontShowSnapJobsCB = new JCheckBox(JobmanagerStringBank.Show_Jobs_that_will_not_be_Moved_To_Tape.getI18n());
        private JDialog parentDlg = null;
        GridBagConstraints constraints = null;
        DeviceNode m_DeviceNode = null;
        private boolean _isStoreNode;


        /**
         * Builds the layout once. Which panels appear depends on policy mode, the three archive
         * group flag bits and whether the owner is a primary copy.
         */
        public BackupJobsForCopyAdvancedOptionsDialog(IContext context, JDialog dlg, String title, boolean flag, DeviceNode m_DeviceNode, boolean isStoreNode) {
            super(context, dlg, title, true);
            this.flag = flag;
            this.parentDlg = dlg;
            this.m_DeviceNode = m_DeviceNode;
            _isStoreNode = isStoreNode;
            // Hiding instead of disposing lets the owner reopen the same instance with the same
            // state through the Advanced button.
            setDisposeOnClose(false);
            JPanel cpanel = getCenterPanel();
            cpanel.setLayout(new GridBagLayout());
            constraints = new GridBagConstraints();
            constraints.gridwidth = GridBagConstraints.REMAINDER;
            constraints.weightx = 1.0;
            constraints.fill = GridBagConstraints.HORIZONTAL;
            constraints.insets = new Insets(7, 10, 7, 15);

            // A plain policy with none of the three flag bits gets relabelled status boxes and a
            // three-tab pane. The copy status panel becomes the third tab instead of being added
            // directly.
            if (this.flag && m_DeviceNode != null && (m_DeviceNode.getArchiveGroupFlags() & 0x4000) <= 0
                    && (m_DeviceNode.getArchiveGroupFlags() & 0x100) <= 0
                    && (m_DeviceNode.getArchiveGroupFlags() & 0x800000) <= 0) {
                availableCB.setText(JobmanagerStringBank.show_jobs_that_are_content_indexed.getI18n());
                tobecopiedCB.setText(JobmanagerStringBank.show_jobs_that_will_be_content_indexed.getI18n());
                notbecopiedCB.setText(JobmanagerStringBank.show_jobs_that_are_not_content_indexed.getI18n());
                LayoutUtils.addRow(snapJobsPanel, showSnapJobsCB);
                LayoutUtils.addRow(snapJobsPanel, dontShowSnapJobsCB);

                LayoutUtils.addRow(snapJobsBackupCopyPanel, showAvailableSnapBackupCopyJobsCB);
                LayoutUtils.addRow(snapJobsBackupCopyPanel, showSnapBackupCopyJobsCB);
                LayoutUtils.addRow(snapJobsBackupCopyPanel, dontShowSnapBackupCopyJobsCB);

                snapJobsPanelTabbedPane.add(snapJobsPanel, JobmanagerStringBank.Foreign_Snap_Job.getI18n());
                snapJobsPanelTabbedPane.add(snapJobsBackupCopyPanel, JobmanagerStringBank.Backup_Copy_job.getI18n());
                snapJobsPanelTabbedPane.add(copyStatusPanel, JobmanagerStringBank.Content_Indexing_Job.getI18n());
                cpanel.add(snapJobsPanelTabbedPane, constraints);
            }

            // Must run before the branch below, because that branch selects boxes whose listeners
            // are wired here.
            initializeCopyStatusPanel();
            // For a primary copy or a policy, the status panel is not added directly. It only
            // appears as the tab above, so in the other cases of this branch its boxes are not
            // shown.
            if (((BackupJobsForCopyHistoryFilterDialog) dlg).isPrimaryCopy() == true || flag) {
                if (m_DeviceNode != null && (m_DeviceNode.getArchiveGroupFlags() & 0x4000) <= 0
                        && (m_DeviceNode.getArchiveGroupFlags() & 0x100) <= 0
                        && (m_DeviceNode.getArchiveGroupFlags() & 0x800000) <= 0
                        && ((BackupJobsForCopyHistoryFilterDialog) dlg).isPrimaryCopy() == false && flag) {
                    availableCB.setSelected(true);
                    tobecopiedCB.setSelected(true);
                    notbecopiedCB.setSelected(true);
                    copyStateFilter = 0;
                }
            } else {
                // Non-primary copy: available and to-be-copied start checked, giving
                // copyStateFilter 1|4 = 5. Checking tobecopiedCB also fires its item listener,
                // which clicks allCB and so checks all three severities.
                availableCB.setSelected(true);
                tobecopiedCB.setSelected(true);
                copyStateFilter = 5;
                cpanel.add(copyStatusPanel, constraints);
            }

            // Three aged-data choices in one row, with "exclude" as the starting choice to match
            // agedOption 0.
            agedOptionsPanel.setBorder(BorderFactory.createTitledBorder(StringBank.AGED_DATA_1.getI18n()));
            agedOptionsPanel.setLayout(new GridLayout(0, 3, 2, 2));
            excludeAgedRB.setSelected(true);
            agedOptionsGroup.add(includeAgedRB);
            agedOptionsGroup.add(excludeAgedRB);
            agedOptionsGroup.add(onlyAgedRB);
            agedOptionsPanel.add(excludeAgedRB);
            agedOptionsPanel.add(includeAgedRB);
            agedOptionsPanel.add(onlyAgedRB);
            cpanel.add(agedOptionsPanel, constraints);

            // The wider left inset indents the two checkboxes that follow below the aged panel.
            constraints.insets = new Insets(7, 20, 7, 15);
            cpanel.add(retainedByExtCB, constraints);
            cpanel.add(spTimeZoneCB, constraints);

            createHelpBroker(Utilities.MAINHELPMODULE);
            setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-BackupHistoryforCopyAdvancedFilterOptions");
            pack();
            // All three backup-copy boxes start checked. okButtonActionPerformed turns them into
            // bkpCopyStatusFilter 1|2|4 = 7 unless the user changes them.
            showAvailableSnapBackupCopyJobsCB.setSelected(true);
            showSnapBackupCopyJobsCB.setSelected(true);
            dontShowSnapBackupCopyJobsCB.setSelected(true);
            setLocationRelativeTo(dlg);
        }

        /**
         * Lays out the status boxes. Only without a device node (copy mode) do the severity boxes
         * get a toggle panel under tobecopiedCB. For stores, the "will not be copied" box is left
         * out.
         */
        private void initializeCopyStatusPanel() {
            criticalCB = new JCheckBox(JobmanagerStringBank.CriticalJobsCriteria.getI18n());
            majorCB = new JCheckBox(JobmanagerStringBank.MajorJobsCriteria.getI18n());
            minorCB = new JCheckBox(JobmanagerStringBank.MinorJobsCriteria.getI18n());
            allCB = new JCheckBox(JobmanagerStringBank.All_jobs_that_need_to_be_copied.getI18n());

            LayoutUtils.addRowLeftAlign(copyStatusPanel, null, availableCB, 18, false, 0, 0);

            if(m_DeviceNode == null) {
                copyStatusPanel.setBorder(BorderFactory.createTitledBorder(JobmanagerStringBank.Filter_by_Data_Status.getI18n()));
                // The toggle panel is driven by tobecopiedCB, and its rows hold allCB and the
                // three severity boxes.
                TogglePanel togglePanel = new TogglePanel(tobecopiedCB, true);
                togglePanel.setLayout(new GridBagLayout());
                LayoutUtils.addRow(togglePanel, allCB, true);
                LayoutUtils.addRow(togglePanel, criticalCB, true);
                LayoutUtils.addRow(togglePanel, majorCB, true);
                LayoutUtils.addRow(togglePanel, minorCB, true);

                // "All" forces the three severities to its own state. The severity boxes in turn
                // update "All" through DataTobeCopiedSeveritiesAction.
                allCB.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent ae) {
                            criticalCB.setSelected(allCB.isSelected());
                            minorCB.setSelected(allCB.isSelected());
                            majorCB.setSelected(allCB.isSelected());
                        }
                    });
                criticalCB.addActionListener(new DataTobeCopiedSeveritiesAction());
                minorCB.addActionListener(new DataTobeCopiedSeveritiesAction());
                majorCB.addActionListener(new DataTobeCopiedSeveritiesAction());
                // Selecting to-be-copied calls doClick on allCB. allCB is unchecked at that point,
                // either at start or after the clear in the other branch, so the click checks it
                // and its listener checks every severity. Deselecting clears all four boxes.
                tobecopiedCB.addItemListener(new ItemListener() {
                        public void itemStateChanged(ItemEvent ie) {
                            if (ie.getStateChange() == ItemEvent.SELECTED) {
                                allCB.doClick();
                            } else {
                                allCB.setSelected(false);
                                minorCB.setSelected(false);
                                majorCB.setSelected(false);
                                criticalCB.setSelected(false);
                            }
                        }
                    });

                LayoutUtils.addRow(copyStatusPanel, togglePanel, true);
            } else {
                // With a device node, to-be-copied is a plain row without severity choices.
                LayoutUtils.addRowLeftAlign(copyStatusPanel, null, tobecopiedCB, 18, false, 0, 0);
            }

            if(!_isStoreNode)
                LayoutUtils.addRowLeftAlign(copyStatusPanel, null, notbecopiedCB, 18, false, 0, 0);

        }

        public void setHelpId(String helpId) {
            setCurrentID(helpId);
        }

        public int getAgedOption(){
            return agedOption;
        }
        public int getCopyStateFilter(){
            return copyStateFilter;
        }


        public int getbackupCopyStatusFilter(){
            return bkpCopyStatusFilter;
        }

        public int getSPOptions(){
            return options;
        }

        /**
         * Validates and then folds the box states into the stored bit fields. It returns without
         * closing while a required choice is missing.
         */
        public void okButtonActionPerformed(ActionEvent actionEvent){
            // Only in copy mode (no device node) on a non-primary copy is at least one of
            // available, to-be-copied or not-to-be-copied required. The error message differs when
            // flag is set.
            if (m_DeviceNode == null && ((BackupJobsForCopyHistoryFilterDialog) parentDlg).isPrimaryCopy() == false) {
                if ((availableCB.isSelected() == false && tobecopiedCB.isSelected() == false
                        && notbecopiedCB.isSelected() == false) && (flag == false)) {
                    Utilities.showErrorMessage(JobmanagerStringBank.Please_select_at_least_one_job_data_status6.getI18n());
                    return;
                } else if ((availableCB.isSelected() == false && tobecopiedCB.isSelected() == false
                        && notbecopiedCB.isSelected() == false) && (flag == true)) {
                    Utilities.showErrorMessage(JobmanagerStringBank.dialog_BackupJobsForCopyHistoryFilterDialog_key20.getI18n());
                    return;
                }
            }
            // Aged option codes: include 2, exclude 0, only aged 1.
            if(includeAgedRB.isSelected())
                agedOption = 2;
            else if(excludeAgedRB.isSelected())
                agedOption = 0;
            else if(onlyAgedRB.isSelected())
                agedOption = 1;

            // Non-primary copy: every status box sets or clears its own bit, so unchecking a box
            // removes the bit left by the constructor's starting value of 5.
            if ( ((BackupJobsForCopyHistoryFilterDialog) parentDlg).isPrimaryCopy() == false && flag == false) {
                if (availableCB.isSelected()) {
                    copyStateFilter |= 1;
                } else {
                    copyStateFilter = Utilities.removeFlagFromOption(copyStateFilter, 1);
                }

                    if(tobecopiedCB.isSelected()) {
                        copyStateFilter |= 4;
                        // With "All" checked, the severity bits 2, 4 and 8 are cleared rather than
                        // set, so no severity bits means every severity. Example: minor and
                        // critical only gives options 2|8 = 10.
                        if (allCB.isSelected() == false) {
                            if (minorCB.isSelected()) {
                                options |= 2;
                            } else {
                                options = Utilities.removeFlagFromOption(options, 2);
                            }

                            if (majorCB.isSelected()) {
                                options |= 4;
                            } else {
                                options = Utilities.removeFlagFromOption(options, 4);
                            }

                            if (criticalCB.isSelected()) {
                                options |= 8;
                            } else {
                                options = Utilities.removeFlagFromOption(options, 8);
                            }
                        } else {
                            options = Utilities.removeFlagFromOption(options, 2);
                            options = Utilities.removeFlagFromOption(options, 4);
                            options = Utilities.removeFlagFromOption(options, 8);
                        }
                    } else {
                        copyStateFilter = Utilities.removeFlagFromOption(copyStateFilter, 4);
                        options = Utilities.removeFlagFromOption(options, 2);
                        options = Utilities.removeFlagFromOption(options, 4);
                        options = Utilities.removeFlagFromOption(options, 8);
                    }
                if(notbecopiedCB.isSelected()) {
                    copyStateFilter |= 8;
                }
                else {
                    copyStateFilter = Utilities.removeFlagFromOption(copyStateFilter, 8);
                }
                if(retainedByExtCB.isSelected()) {
                    copyStateFilter |= 0x10;
                }
                else {
                    copyStateFilter = Utilities.removeFlagFromOption(copyStateFilter, 16);
                }
            } else if ( ((BackupJobsForCopyHistoryFilterDialog) parentDlg).isPrimaryCopy() == false && flag == true  ) {
                // Policy with a non-primary owner: the three status bits are only ever added here
                // and never removed, unlike the retention bit and the backup-copy status bits,
                // which follow their boxes both ways.
                if (availableCB.isSelected()) {
                    copyStateFilter |= 1;
                }
                if(tobecopiedCB.isSelected()) {
                        copyStateFilter |= 4;
                }
                if(notbecopiedCB.isSelected()) {
                    copyStateFilter |= 8;
                }
                if(retainedByExtCB.isSelected()) {
                    copyStateFilter |= 0x10;
                }
                else{
                    copyStateFilter = Utilities.removeFlagFromOption(copyStateFilter, 16);
                }

                 if(showAvailableSnapBackupCopyJobsCB.isSelected()) {
                    bkpCopyStatusFilter |= 1;
                }
                else{
                    bkpCopyStatusFilter = Utilities.removeFlagFromOption(bkpCopyStatusFilter, 1);
                }
                if(dontShowSnapBackupCopyJobsCB.isSelected()) {
                    bkpCopyStatusFilter |= 4;
                }
                else{
                    bkpCopyStatusFilter = Utilities.removeFlagFromOption(bkpCopyStatusFilter, 4);
                }
                if(showSnapBackupCopyJobsCB.isSelected()) {
                    bkpCopyStatusFilter |= 2;
                }
                else{
                    bkpCopyStatusFilter = Utilities.removeFlagFromOption(bkpCopyStatusFilter, 2);
                }
                
            } else {
                if (retainedByExtCB.isSelected()) {
                    copyStateFilter |= 0x10;
                } else {
                    copyStateFilter = Utilities.removeFlagFromOption(copyStateFilter, 16);
                    copyStateFilter = 0;
                }
            }
            // These three option bits are applied in every case, after the mode-specific handling.
            if(spTimeZoneCB.isSelected()) {
                    options |= 1;
                }
            else{
                options = Utilities.removeFlagFromOption(options, 1);
            }
            if(showSnapJobsCB.isSelected()) {
                    options |= 0x20;
                }
            else{
                options = Utilities.removeFlagFromOption(options, 32);
            }
            if(dontShowSnapJobsCB.isSelected()) {
                    options |= 0x40;
                }
            else{
                options = Utilities.removeFlagFromOption(options, 64);
            }
            // Called only after the stored values are final, so the owner reads the updated flags
            // once this dialog closes.
            super.okButtonActionPerformed(actionEvent);
        }

        /**
         * Policy mode reports a separate dialog class name to the base class; all other modes use
         * the inherited name.
         */
        public String getDialogClassName() {
            if(flag == true)
                return "BackupJobsForPolicyAdvancedOptionsDialog";
            return super.getDialogClassName();
        }

        /**
         * Before showing, the controls are reset from the stored values. This way, reopening shows
         * the last accepted filter and not edits left from a closed, unconfirmed session.
         */
        public void setVisible(boolean visible)
        {
            if(visible)
            {
                // Maps agedOption back to its radio button. Values other than 0, 1 and 2 leave the
                // current choice.
                switch(agedOption)
                {
                    case 0:
                        excludeAgedRB.setSelected(true);
                        break;
                    case 1:
                        onlyAgedRB.setSelected(true);
                        break;
                    case 2:
                        includeAgedRB.setSelected(true);
                        break;
                }

                // The three status boxes are restored from the bits only for a non-primary copy.
                // The retention box below is restored in every mode.
                if (((BackupJobsForCopyHistoryFilterDialog) parentDlg).isPrimaryCopy() == false && flag == false) {

                    availableCB.setSelected(Utilities.isFlagSet(copyStateFilter, 1L));

                    tobecopiedCB.setSelected(Utilities.isFlagSet(copyStateFilter, 4L));

                    notbecopiedCB.setSelected(Utilities.isFlagSet(copyStateFilter, 8L));
                }

                retainedByExtCB.setSelected(Utilities.isFlagSet(copyStateFilter, 16L));


            }
            // Repacked on every show or hide, because relabelled or restored boxes can change the
            // preferred size.
            pack();
            super.setVisible(visible);
        }

         /**
          * Keeps "All" checked exactly when all three severities are checked, after any one of
          * them is clicked.
          */
         class DataTobeCopiedSeveritiesAction implements ActionListener {

                    public void actionPerformed(ActionEvent evt) {
                        if (criticalCB.isSelected() && minorCB.isSelected() && majorCB.isSelected()) {
                            allCB.setSelected(true);
                        } else {
                            allCB.setSelected(false);
                        }
                    }
                }
    }
}
