/*
 * Edits an Exchange email archive policy in a tabbed dialog and sends it to the server as a
 * SetConfigurationPolicyReq. The constructor builds the General, Messages, Filters, Advanced and
 * Content Indexing tabs. Only for MODIFY does it then copy the policy's EmailArchivePolicy and
 * content-index props into the widgets through setValues. On OK or save-as-script,
 * isUserInputValid gates the action, and updateModelFromView writes widget state back into the
 * policy and backupPolicy objects held in fields before the request is sent. Content-index numbers
 * use one encoding on load and save: zero means an option is off, and CI retention uses -1 for
 * infinite.
 */
package telnerex.ida.xChange;

import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.FSTextField;
import telnerex.components.PathValidator;
import telnerex.components.Period;
import telnerex.components.PeriodPanel;
import telnerex.components.StringBank;
import telnerex.components.UncFSTextField;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.common.xml.FilteredSearchGroup;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.CalendarComboBox;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.dialog.PDialog;
import telnerex.features.logMonitoring.LMStringBank;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.ida.common.browse.FilterBasePanel;
import telnerex.ida.common.subclient.referencecopy.FilterValueWrapper;
import telnerex.ida.idas.vmw.UserPasswordPanel;
import telnerex.ida.xChange.mailbox.XmbSubClientNode;
import telnerex.ida.xChange.op.ExchangePolicyIncludeExcludeFilterPanel;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.Ida.ConfigurationPolicy;
import telnerex.msgs.Ida.ConfigurationPolicyResp;
import telnerex.msgs.Ida.EmailArchivePolicy;
import telnerex.msgs.Ida.EmailContentIndexingProps;
import telnerex.msgs.Ida.EmailFolderFilter;
import telnerex.msgs.Ida.EmailPolicyDetail;
import telnerex.msgs.Ida.EmailPolicyType;
import telnerex.msgs.Ida.GenericResp;
import telnerex.msgs.Ida.SetConfigurationPolicyReq;
import telnerex.msgs.databrowse.FilteredBrowseCriteria;
import telnerex.msgs.databrowse.FilteredBrowseCriteriaValue;
import telnerex.net.XMLServerObject;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.treenode.CommNetBrowserRootNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Dialog for creating or modifying an Exchange archive policy.
 *
 */

public class ExchangeArchivePolicyDialog extends PDialog implements SaveasScriptListener
{

    /**
     * Mailbox-type options on the General tab. In CREATE mode onlineMailbox and
     * backupDisabledMailboxChk start selected, and initGeneralPanel replaces onlineMailbox's label
     * text.
     */
    JCheckBox backupArchiveMailbox = new JCheckBox(XChangeStringBank.backupArchiveMailbox.getI18n());
    JCheckBox onlineMailbox = new JCheckBox(XChangeStringBank.onlineMailbox.getI18n());
    JCheckBox backupDisabledMailboxChk = new JCheckBox(XChangeStringBank.BackupDisabledMailbox.getI18n());
    private JTextField archivingFoldersTF = new JTextField();
    JSLabel days1 = new JSLabel(StringBank.DAYS2.getI18n());
    /**
     * Holds the include-messages-older-than value. setValues loads it capped at maxRetentionVal,
     * and updateModelFromView reads it back through getData.
     */
    private PeriodPanel retentionPeriodPanel = new PeriodPanel();
    /**
     * Upper bound for the older-than value on both load and save. A stored 20000 is shown as
     * 17000, and a typed value above 17000 is saved as 17000.
     */
    int maxRetentionVal = 17000;
    /**
     * Starts as Period.getPeriod(0) and is replaced in setValues by the Period built from the
     * stored, capped value.
     */
    Period period = Period.getPeriod(0);

    /**
     * Toggles the mailbox-quota group built in addMailboxQuota. Its state is saved to
     * EnableMailBoxQuota whether or not that group is on screen.
     */
    JCheckBox mailBoxSizeBasedOnBackupMediaChk = new JCheckBox(XChangeStringBank.Mailbox_Quotas_Based_on_Backup_Media.getI18n());
    JSLabel lowWMDiskSpaceBasedOnBackupMedia = new JSLabel(XChangeStringBank.Skip_mailboxes_that_have_exceeded.getI18n());
    JSLabel mb = new JSLabel(StringBank.MB_1.getI18n());

    /**
     * Quota threshold shown with the MB label. It defaults to 10240, its NumericDocument is built
     * with 0 and Integer.MAX_VALUE, and it is saved as SkipMailBoxesExceededQuota.
     */
    JNumericTextField stopArchivingSizeTf = new JNumericTextField("10240", new NumericDocument(0, Integer.MAX_VALUE));

    JTextField nameTxtField = new JTextField();

    private JCheckBox includeOnlyMsgsWithAttachChk = new JCheckBox(XChangeStringBank.Include_msgs_with_attachment.getI18n());
    /**
     * Checking this while the stored policy has BackupStubs off makes isUserInputValid show a
     * warning, without blocking the save.
     */
    JCheckBox processStubsChk = new JCheckBox(XChangeStringBank.processStubs.getI18n());
    protected JCheckBox deletedItemRetentionChk = new JCheckBox(XChangeStringBank.Deletions_Folder.getI18n());

    JSLabel kb = new JSLabel(StringBank.KB_1.getI18n());

    /**
     * Minimum message size shown with the KB label, default 0, written to IncludeMsgsLargerThan.
     */
    JNumericTextField messageMinimumSize = new JNumericTextField("0", new NumericDocument(0, Integer.MAX_VALUE));
    JSLabel messageMinimum = new JSLabel(XChangeStringBank.Include_msgs_larger_than.getI18n());
    JSLabel messageRetention = new JSLabel(XChangeStringBank.Include_msgs_older_than.getI18n());

    XmbSubClientNode subClientNode;

    /**
     * Selects CREATE or MODIFY behaviour. CREATE preselects mailbox options. MODIFY loads existing
     * values and narrows the empty-password rule in isUserInputValid.
     */
    ExchangeManagementPoliciesNode.PolicyOperation mode;
    /**
     * policy is the object sent to the server. policyDetail and backupPolicy are taken from it
     * once in the constructor, and setValues and updateModelFromView both work through
     * backupPolicy.
     */
    ConfigurationPolicy policy;
    EmailPolicyDetail policyDetail;
    EmailArchivePolicy backupPolicy;
    /**
     * The three pickers on the Filters tab. Each is loaded by updateFolders and read back in
     * updateModelFromView into a fresh EmailFolderFilter.
     */
    ExchangePolicyIncludeExcludeFilterPanel includeFilterPanel;
    ExchangePolicyIncludeExcludeFilterPanel excludeFilterPanel;
    ExchangePolicyIncludeExcludeFilterPanel excludeFilterMsgClassPanel;
    private SecurityPanel securityPanel;
    private SecurityPanelNew securityPanelNew;
    GenericEntity entity = new GenericEntity();
    /**
     * Set to true in the constructor before initContentIndexingPanel runs. It selects the full
     * content-indexing UI there and gates the CI fields in updateContentIndexUIFields and
     * updateContentIndexXML.
     */
    boolean subclientCIJobEnabled;
    /**
     * Created in getCIGeneralPanel, so it stays null until initContentIndexingPanel has run with
     * subclientCIJobEnabled true.
     */
    private FSTextField uncPathField = null;
    private JSLabel uncPathLbl = new JSLabel(XChangeStringBank.UNC_PATH.getI18n());
    /**
     * Credential object shared by userPanel, isUserInputValid and updateContentIndexXML. setValues
     * fills it from the stored preview-path account.
     */
    private UserPassword userPass = new UserPassword();
    private UserPasswordPanel userPanel = null;
    private JCheckBox nSkipRestrictionChk = new JCheckBox(XChangeStringBank.nSkipRestriction.getI18n());
    private JCheckBox enableConversationViewChk = new JCheckBox(XChangeStringBank.EnableConversationView.getI18n());
    private JCheckBox enableCategorySearchChk = new JCheckBox(XChangeStringBank.Collect_Categories.getI18n());

    private JCheckBox versionsFolderChk = new JCheckBox(XChangeStringBank.Version_Folder.getI18n());
    private JCheckBox discoveryHoldsFolderChk = new JCheckBox(XChangeStringBank.DiscoveryHolds_Folder.getI18n());
    private JCheckBox purgesFolderChk = new JCheckBox(XChangeStringBank.Purges_Folder.getI18n());
    /**
     * From/to date choosers on the Advanced tab. They start disabled and are enabled only while
     * enableStartDate or enableEndDate is checked.
     */
    private TimeChooser m_fromTime = new TimeChooser(1);
    private TimeChooser m_toTime = new TimeChooser(1);
    private JCheckBox enableStartDate = new JCheckBox(XChangeStringBank.Start_Date.getI18n());
    private JCheckBox enableEndDate = new JCheckBox(XChangeStringBank.End_Date.getI18n());
    /**
     * Created in getFileTypesPanel. isUserInputValid checks it for null before validating it,
     * while getContents and updateContentIndexUIFields use it directly.
     */
    FilterBasePanel filterBasePanel;

    /**
     * Builds every tab before setValues, because setValues writes into components and relies on
     * listeners that the init methods create, such as uncPathField, filterBasePanel, the filter
     * panels and the date-checkbox listeners.
     */
    public ExchangeArchivePolicyDialog(IContext context, BaseFrame frame, ConfigurationPolicy policy, ExchangeManagementPoliciesNode.PolicyOperation mode)
    {
        super(context, BaseFrame.instance());
        setTitle(XChangeStringBank.Create_New_Backup_Policy);
        this.mode = mode;
        this.policy = policy;
        // Both lookups dereference the detail chain, so the policy must already carry an email
        // detail with an archive policy. Later code reads and writes these two objects rather than
        // fetching them again.
        policyDetail = policy.getDetail().getEmailPolicy();
        backupPolicy = policyDetail.getArchivePolicy();

        //general
        initGeneralPanel();
        //messages
        initMessagePanel();
        //filters tab
        initFiltersPanelNew();
        //advanced
        initAdvancedPanel();
        // Must be set before initContentIndexingPanel, which branches on it to build either the
        // full CI tab set or only the enable checkbox.
        subclientCIJobEnabled = true;
        initContentIndexingPanel();

        // Only MODIFY loads stored values and renames the title. CREATE keeps the defaults set
        // while the tabs were built.
        if (mode == ExchangeManagementPoliciesNode.PolicyOperation.MODIFY)
        {
            setTitle(MessageFormat.format(XChangeStringBank.Archive_Policy_Edit.getI18n(), policy.getPolicyEntity().getPolicyName()));
            setValues();
        }
        // req is a field initializer, so it already exists here. saveAsScriptAction later fills
        // and sends this same request.
        setSaveAsScriptButton(req, this);
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }

    /**
     * Adds a Filters tab holding three sub-tabs: excluded folders, excluded message classes and
     * included folders. The first constructor flag is true only for the message-class panel and
     * the second only for the include panel. All three receive the policy id and the email policy
     * type.
     */
    private void initFiltersPanelNew()
    {
        EmailPolicyType emailPolicyType = policy.getDetail().getEmailPolicy().getEmailPolicyType();
        includeFilterPanel = new ExchangePolicyIncludeExcludeFilterPanel(false, true, policy.getPolicyEntity().getPolicyId(), emailPolicyType);
        excludeFilterPanel = new ExchangePolicyIncludeExcludeFilterPanel(false, false, policy.getPolicyEntity().getPolicyId(), emailPolicyType);
        excludeFilterMsgClassPanel = new ExchangePolicyIncludeExcludeFilterPanel(true, false, policy.getPolicyEntity().getPolicyId(), emailPolicyType);
        JTabbedPane foldersPanel = new JTabbedPane();
        foldersPanel.setBorder(BorderFactory.createEmptyBorder(4, 4, 2, 4));
        foldersPanel.add(XChangeStringBank.EXCLUDE_FOLDER.getI18n(), excludeFilterPanel);
        foldersPanel.add(XChangeStringBank.EXCLUDE_MESSAGE_TYPE.getI18n(), excludeFilterMsgClassPanel);
        foldersPanel.add(XChangeStringBank.INCLUDE_FOLDER.getI18n(), includeFilterPanel);
        JPanel temp = new JPanel(new BorderLayout());
        temp.add(foldersPanel, BorderLayout.CENTER);
        tabbedPane.add(StringBank.FILTERS_1.getI18n(), temp);
    }

    /**
     * Copies stored policy values into the widgets for MODIFY. It runs after every listener is
     * attached, so setSelected calls that change a box's state fire those listeners and the
     * dependent fields follow. For example, checking enableStartDate enables m_fromTime, and
     * selecting contIdxretainForRB enables the retention day field.
     */
    private void setValues()
    {
        // setting general panel values
        nameTxtField.setText(policy.getPolicyEntity().getPolicyName());
        onlineMailbox.setSelected(backupPolicy.getPrimaryMailbox());
        backupArchiveMailbox.setSelected(backupPolicy.getArchiveMailbox());
        backupDisabledMailboxChk.setSelected(backupPolicy.getDisabledMailbox());
        mailBoxSizeBasedOnBackupMediaChk.setSelected(backupPolicy.getEnableMailBoxQuota());
        stopArchivingSizeTf.setInt(backupPolicy.getSkipMailBoxesExceededQuota());

        //Advanced tab
        processStubsChk.setSelected(backupPolicy.getBackupStubs());
        deletedItemRetentionChk.setSelected(backupPolicy.getBackupDeletedItemRetention());

        nSkipRestrictionChk.setSelected(backupPolicy.getUseExchangeRestriction());
        enableConversationViewChk.setSelected(backupPolicy.getSaveConversationMetaData());
        enableCategorySearchChk.setSelected(backupPolicy.getIncludeCategories());
        versionsFolderChk.setSelected(backupPolicy.getIncludeVersionsFolder());
        discoveryHoldsFolderChk.setSelected(backupPolicy.getIncludeDiscoveryHoldsFolder());
        purgesFolderChk.setSelected(backupPolicy.getIncludePurgesFolder());

        //message panel
        int retentionDays = backupPolicy.getIncludeMsgsOlderThan();
        // Caps the stored days at maxRetentionVal, so 30 loads as 30 and 20000 loads as 17000.
        period = Period.getPeriod(retentionDays > maxRetentionVal ? maxRetentionVal : retentionDays);
        retentionPeriodPanel.setData(period);
        messageMinimumSize.setInt(backupPolicy.getIncludeMsgsLargerThan());
        includeOnlyMsgsWithAttachChk.setSelected(backupPolicy.getIncludeOnlyMsgsWithAttachemts());

        //filter tab
        updateFolders(backupPolicy.getIncludeFolderFilter(), includeFilterPanel);
        updateFolders(backupPolicy.getExcludeFolderFilter(), excludeFilterPanel);
        updateFolders(backupPolicy.getExcludeMessageClassFilter(), excludeFilterMsgClassPanel);

        enableStartDate.setSelected(backupPolicy.getStartDateEnabled());
        enableEndDate.setSelected(backupPolicy.getEndDateEnabled());
        // The times are loaded even when their enable flag is off, in which case the choosers stay
        // disabled.
        m_fromTime.setTime(backupPolicy.getStartDate());
        m_toTime.setTime(backupPolicy.getEndDate());

        updateContentIndexUIFields();
    }

    /**
     * Loads content-index props into the CI widgets. When subclientCIJobEnabled is false only the
     * enable flag is used. Otherwise each stored number is decoded with the same encoding that
     * updateContentIndexXML writes.
     */
    private void updateContentIndexUIFields()
    {
        EmailContentIndexingProps propsObj = backupPolicy.getContentIndexProps();
        contentIndexingCB.setSelected(propsObj.getEnableContentIndex());
        if (subclientCIJobEnabled)
        {
            previewGenerationChk.setSelected(propsObj.getEnablePreviewGeneration());
            // uncPathField and filterBasePanel exist only when the full CI panel was built, which
            // the subclientCIJobEnabled check above ties to.
            uncPathField.setText(propsObj.getPreviewPathDir().getPath());
            userPass.setUserName(propsObj.getPreviewPathDir().getUserAccount().getUserName());
            userPass.setPassword(propsObj.getPreviewPathDir().getUserAccount().getPassword());

            delayedField.setSelected(propsObj.getEnableDeferredDays());
            delayedNumDays.setInt(propsObj.getDeferredDays());
            //backupsOnOption
            int backupDateTime = propsObj.getStartTime();
            // A start time of 0 means the backups-on-and-after option is off, so the checkbox and
            // calendar keep their defaults.
            if (backupDateTime != 0)
            {
                backupsOnOption.setSelected(true);
                auxCalendarComboBox.setTime(backupDateTime);
            }
            //synchronizeOnOption
            synchronizeOnOption.setSelected(propsObj.getSynchronizeOn());
            int retentionDaysForCI = propsObj.getRetentionDaysForCI();
            // Retention encoding: -1 selects infinite, 0 selects spoolCopyRB, and any other value
            // selects retain-for and shows that many days. A stored 90 checks contIdxretainForRB
            // and puts 90 in the field.
            if (retentionDaysForCI == -1)
            {
                contIdxInfiniteRB.setSelected(true);
            }
            else
            {
                if (retentionDaysForCI == 0)
                {
                    spoolCopyRB.setSelected(true);
                }
                else
                {
                    contIdxretainForRB.setSelected(true);
                    uiBasicArchiverRetentionDaysNtf.setInt(retentionDaysForCI);
                }
            }
            //ciFallenBehindAlertCB
            boolean ciFallenBack = propsObj.getContentIndexBehindAlert();
            ciFallenBehindAlertCB.setSelected(ciFallenBack);
            int contentIndexDataOver = propsObj.getContentIndexDataOver();
            // Zero means the data-size trigger is off. A stored 15 checks toBeCIDataCB and shows
            // 15.
            if (contentIndexDataOver != 0)
            {
                toBeCIDataCB.setSelected(true);
                toBeCIDataTF.setInt(contentIndexDataOver);
            }
            int jobsOlderThan = propsObj.getJobsOlderThan();
            // Zero likewise means the job-age trigger is off, and any other value checks
            // jobsNotCITimeCB and fills its field.
            if (jobsOlderThan != 0)
            {
                jobsNotCITimeCB.setSelected(true);
                jobsNotCITimeTF.setInt(jobsOlderThan);
            }
            // A new FilterValueWrapper is built per criteria, with its name and value list. The
            // variable holds the wrapper from the final iteration when it reaches
            // updateWrapperValues.
            List<FilteredBrowseCriteria> conetntIdxList = backupPolicy.getContentIndexProps().getPattern();
            FilterValueWrapper filterValueWrapper = null;
            for (FilteredBrowseCriteria filteredBrowseCriteria : conetntIdxList)
            {
                filterValueWrapper = new FilterValueWrapper();
                filterValueWrapper.setFilterName(filteredBrowseCriteria.getFilterName());
                List<FilteredBrowseCriteriaValue> filteredBrowseCriteriaValueList = new ArrayList<>();
                List<FilteredBrowseCriteriaValue> oriFilteredBrowseCriteriaValueList = new ArrayList<>();
                // The raw cast adapts the list returned by getFilteredBrowseCriteriaValue to the
                // typed loop.
                for (FilteredBrowseCriteriaValue filteredBrowseCriteriaValue : (List<FilteredBrowseCriteriaValue>) (List) filteredBrowseCriteria.getFilteredBrowseCriteriaValue())
                {
                    filteredBrowseCriteriaValueList.add(filteredBrowseCriteriaValue);
                    oriFilteredBrowseCriteriaValueList.add(new FilteredBrowseCriteriaValue(filteredBrowseCriteriaValue));
                }
                filterValueWrapper.setFilteredBrowseCriteriaValueList(filteredBrowseCriteriaValueList);
               
            }
            filterBasePanel.updateWrapperValues(filterValueWrapper);
            
        }
    }

    /**
     * Copies the filter's available and selected pattern lists into new Vectors before handing
     * them to the panel, so the panel works on its own lists rather than the message's.
     */
    private void updateFolders(EmailFolderFilter emailFolderFilter, ExchangePolicyIncludeExcludeFilterPanel folderPanel)
    {
        Vector<String> availableFolders = new Vector<>(emailFolderFilter.getFolderPatternsAvailable());
        Vector<String> selectedFolders = new Vector<>(emailFolderFilter.getFolderPatternsSelected());
        folderPanel.addToIncludeList(availableFolders);
        folderPanel.addToExcludeList(selectedFolders);
    }

    /**
     * Builds the General tab: the policy name row and a titled mailbox-options group with three
     * checkboxes. Each checkbox sits on its own row because gridwidth is REMAINDER.
     */
    void initGeneralPanel()
    {
        JPanel mailboxOptionPanel = new JPanel(new GridBagLayout());
        mailboxOptionPanel.setLayout(new GridBagLayout());
        mailboxOptionPanel.setBorder(new TitledBorder(XChangeStringBank.Mailbox_Options.getI18n()));
        GridBagConstraints gbc = new GridBagConstraints();
        gbc = new GridBagConstraints();

        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(5, 10, 0, 10);

        onlineMailbox.setText(XChangeStringBank.primaryMailbox.getI18n());
        mailboxOptionPanel.add(onlineMailbox, gbc);
        mailboxOptionPanel.add(backupArchiveMailbox, gbc);
        mailboxOptionPanel.add(backupDisabledMailboxChk, gbc);

        // Defaults for a new policy. In MODIFY, setValues overwrites them.
        if (mode == ExchangeManagementPoliciesNode.PolicyOperation.CREATE)
        {
            onlineMailbox.setSelected(true);
            backupDisabledMailboxChk.setSelected(true);
        }

        JPanel topLevelPanel = new JPanel(new GridBagLayout());
        this.setFocusable(false);
        JLabel nameLebel = new JLabel(StringBank.policy_Name.getI18n());
        nameLebel.setFocusable(false);
        LayoutUtils.addRow(topLevelPanel, new JComponent[]
        {
            nameLebel, nameTxtField
        }, 20, true);

        LayoutUtils.addRow(topLevelPanel, new JComponent[]
        {
            mailboxOptionPanel
        }, true);
        LayoutUtils.fillRemaining(topLevelPanel);

        tabbedPane.add(StringBank.GENERAL.getI18n(), topLevelPanel);
    }

    /**
     * Builds the Messages tab. It holds an older-than row with retentionPeriodPanel, a larger-than
     * row with messageMinimumSize and its KB label, and the attachments-only checkbox, followed by
     * the recoverable-items group from addLitigationHold.
     */
    void initMessagePanel()
    {
        GridBagConstraints c = new GridBagConstraints();
        GridBagLayout gridbag = new GridBagLayout();
        JPanel messagePanel = new JPanel(gridbag);
        messagePanel.setBorder(new TitledBorder(XChangeStringBank.Archive_Messages_Border.getI18n()));
        // Pins the size field at 75x24 so GridBag neither stretches nor squeezes it.
        messageMinimumSize.setMinimumSize(new Dimension(75, 24));
        messageMinimumSize.setMaximumSize(new Dimension(75, 24));
        messageMinimumSize.setPreferredSize(new Dimension(75, 24));

        // messageRetention
        c = Utilities.getConstraints(c, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                new Insets(15, 10, 0, 0));
        gridbag.setConstraints(messageRetention, c);
        messagePanel.add(messageRetention);
        // The REMAINDER width ends the row after the period panel, so the size label starts the
        // next row.
        c = Utilities.getConstraints(c, -1, -1, GridBagConstraints.REMAINDER, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(15, 5, 0, 0));
        gridbag.setConstraints(retentionPeriodPanel, c);
        messagePanel.add(retentionPeriodPanel);

        c = Utilities.getConstraints(c, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(5, 10, 0, 0));
        gridbag.setConstraints(messageMinimum, c);
        messagePanel.add(messageMinimum);

        c = Utilities.getConstraints(c, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(5, 5, 0, 0));
        gridbag.setConstraints(messageMinimumSize, c);
        messagePanel.add(messageMinimumSize);

        // The KB label takes the spare horizontal weight, which keeps the size label and field
        // packed to the left.
        c = Utilities.getConstraints(c, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0));
        gridbag.setConstraints(kb, c);
        messagePanel.add(kb);

        c = Utilities.getConstraints(c, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 0));
        gridbag.setConstraints(includeOnlyMsgsWithAttachChk, c);
        messagePanel.add(includeOnlyMsgsWithAttachChk);

        JPanel panel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(panel, messagePanel, true);
        addLitigationHold(panel);

        LayoutUtils.fillRemaining(panel);

        tabbedPane.add(XChangeStringBank.MESSAGES_1.getI18n(), panel);
    }

    /**
     * Groups the four recoverable-items checkboxes (versions, discovery holds, purges and
     * deletions) under a titled border and adds them to the Messages panel passed in.
     */
    void addLitigationHold(JPanel jpanel)
    {

        JPanel litPanel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(litPanel, versionsFolderChk, true);
        LayoutUtils.addRow(litPanel, discoveryHoldsFolderChk, true);
        LayoutUtils.addRow(litPanel, purgesFolderChk, true);
        LayoutUtils.addRow(litPanel, deletedItemRetentionChk, true);

        litPanel.setBorder(new TitledBorder(XChangeStringBank.Recoverable_Items.getI18n()));

        GridBagConstraints gbc = new GridBagConstraints();
        gbc = Utilities.getConstraints(gbc, -1, -1, GridBagConstraints.RELATIVE, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, -1, 0, 0));
        GridBagLayout gridbag = new GridBagLayout();
        gridbag.setConstraints(litPanel, gbc);
        jpanel.add(litPanel);

        LayoutUtils.addRow(jpanel, new JComponent[]
        {
            litPanel
        }, 10, true, 10);
    }

    /**
     * Builds the Advanced tab. It holds stub processing, the mailbox-quota group, the Exchange
     * restriction option, the extra metadata options, and a start/end date range whose choosers
     * are enabled by their checkboxes.
     */
    void initAdvancedPanel()
    {
        JPanel advancedPanel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(advancedPanel, new JComponent[]
        {
            processStubsChk
        }, 20, false);

        JPanel quotaPanel = addMailboxQuota();
        // The quota group is shown only under OnePass integration, but its checkbox and size are
        // still loaded and saved in every case.
        if (Utilities.isOnePassIntegration())
        {
            GridbagHelper.addPanel(advancedPanel, quotaPanel);
        }
        
        LayoutUtils.addRow(advancedPanel, new JComponent[]
        {
            nSkipRestrictionChk
        }, 20, false);
        // Default for new policies. setValues replaces it when modifying.
        nSkipRestrictionChk.setSelected(true);

        JPanel ediscoveryInformationPanel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(ediscoveryInformationPanel, new JComponent[]
        {
            enableConversationViewChk
        }, 10, false);
        LayoutUtils.addRow(ediscoveryInformationPanel, new JComponent[]
        {
            enableCategorySearchChk
        }, 10, false);
        LayoutUtils.fillRemaining(ediscoveryInformationPanel);
        ediscoveryInformationPanel.setBorder(BorderFactory.createTitledBorder(XChangeStringBank.Additional_Message_Meta_Data.getI18n()));

        LayoutUtils.addRow(advancedPanel, ediscoveryInformationPanel);
        // Date-only choosers that start disabled. The item listeners below enable each one while
        // its checkbox is checked.
        m_fromTime.showHours(false);
        m_toTime.showHours(false);
        m_fromTime.setEnabled(false);
        m_toTime.setEnabled(false);
        JPanel dateRangePanel = new JPanel(new FlowLayout());
        dateRangePanel.setBorder(BorderFactory.createTitledBorder(StringBank.TIMERANGE.getI18n()));
        JPanel startDatePanel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(startDatePanel, new JComponent[]
        {
            enableStartDate
        }, 10, false);
        LayoutUtils.addRow(startDatePanel, m_fromTime);
        LayoutUtils.addRow(dateRangePanel, startDatePanel);
        JPanel endDatePanel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(endDatePanel, new JComponent[]
        {
            enableEndDate
        }, 10, false);
        LayoutUtils.addRow(endDatePanel, m_toTime);
        LayoutUtils.addRow(dateRangePanel, endDatePanel);
        LayoutUtils.addRow(dateRangePanel, endDatePanel, endDatePanel);
        LayoutUtils.fillRemaining(dateRangePanel);
        LayoutUtils.addRow(advancedPanel, dateRangePanel);
        enableStartDate.addItemListener(new ItemListener()
        {
            @Override
            public void itemStateChanged(ItemEvent e)
            {
                if (e.getStateChange() == ItemEvent.SELECTED)
                {
                    m_fromTime.setEnabled(true);
                }
                else
                {
                    m_fromTime.setEnabled(false);
                }
            }

        });
        enableEndDate.addItemListener(new ItemListener()
        {
            @Override
            public void itemStateChanged(ItemEvent e)
            {
                if (e.getStateChange() == ItemEvent.SELECTED)
                {
                    m_toTime.setEnabled(true);
                }
                else
                {
                    m_toTime.setEnabled(false);
                }
            }
        });
        LayoutUtils.fillRemaining(advancedPanel);

        tabbedPane.add(StringBank.ADVANCED.getI18n(), advancedPanel);
    }

    /**
     * Builds the quota sub-panel: a label, a 65x24 MB field and a unit label inside a TogglePanel
     * driven by mailBoxSizeBasedOnBackupMediaChk. The body is filled only when showQuotaMgmt
     * returns true, which it does on every call.
     */
    private JPanel addMailboxQuota()
    {
        GridBagLayout gb = new GridBagLayout();
        GridBagConstraints c1 = new GridBagConstraints();
        JPanel body = new JPanel(gb);
        if (showQuotaMgmt())
        {
            // The dialog's actionPerformed only forwards to PDialog, so any reaction to this
            // checkbox comes from the base class or the TogglePanel.
            mailBoxSizeBasedOnBackupMediaChk.addActionListener(this);
            //sizeIndexString
            c1 = Utilities.getConstraints(c1, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                    new Insets(5, 25, 0, 0));
            gb.setConstraints(lowWMDiskSpaceBasedOnBackupMedia, c1);
            body.add(lowWMDiskSpaceBasedOnBackupMedia);

            c1 = Utilities.getConstraints(c1, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                    new Insets(5, 5, 0, 0));
            gb.setConstraints(stopArchivingSizeTf, c1);
            body.add(stopArchivingSizeTf);

            stopArchivingSizeTf.setMinimumSize(new Dimension(65, 24));
            stopArchivingSizeTf.setMaximumSize(new Dimension(65, 24));
            stopArchivingSizeTf.setPreferredSize(new Dimension(65, 24));

            c1 = Utilities.getConstraints(c1, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                    new Insets(5, 5, 0, 0));
            gb.setConstraints(mb, c1);
            body.add(mb);
        }
        JPanel quotaPanel = new TogglePanel(mailBoxSizeBasedOnBackupMediaChk, body);
        return quotaPanel;
    }

    /**
     * Constant true, so addMailboxQuota always fills the quota body.
     */
    private boolean showQuotaMgmt()
    {
        return true; // always shown
    }

    /**
     * Checks input before OK or save-as-script and returns false with a message on the first
     * failed rule. The stub warning does not block. The filter rule blocks only while content
     * indexing is enabled, and it switches to the CI tab when that tab exists. With preview
     * generation on, the UNC path must be valid and the password rules below must pass.
     */
    boolean isUserInputValid()
    {
        if (processStubsChk.isSelected() && !backupPolicy.getBackupStubs())
        {
            Utilities.showWarningMessage(XChangeStringBank.Process_Stubs_Warning.getI18n());
        }
        if (filterBasePanel != null)
        {
            boolean filterValidity = filterBasePanel.validateFilterPanel(filterBasePanel.getFilterObject());
            if (contentIndexingCB.isSelected() && !filterValidity)
            {
                Utilities.showErrorMessage(StringBank.FILTER_RULE_5.getI18n());
                // indexOfTab returns -1 when no tab has this title. The tab is then not switched,
                // but the check still fails.
                int tabNo = tabbedPane.indexOfTab(StringBank.CONTENT_INDEXING_TITLE);
                if (tabNo != -1)
                {
                    super.goToTab(tabNo);
                }
                return false;
            }
        }
        if (previewGenerationChk.isSelected())
        {
            // The path is trimmed only for this check. updateContentIndexXML saves the untrimmed
            // field text.
            String newPath = uncPathField.getText().trim();
            boolean isUnc = PathValidator.isUncPath(newPath);
            if (!isUnc)
            {
                Utilities.showErrorMessage(LMStringBank.Please_enter_valid_unc_path.getI18n());
                return false;
            }

            // An empty password always fails in CREATE mode. In MODIFY it fails only when a
            // non-empty user name differs from the stored preview account's name. With stored name
            // A, typing A passes here, typing B fails, and leaving the name empty passes.
            if (userPass.getPassword() == null || userPass.getPassword().length == 0)
            {
                if (mode != ExchangeManagementPoliciesNode.PolicyOperation.MODIFY
                        || (mode == ExchangeManagementPoliciesNode.PolicyOperation.MODIFY
                            && (userPass.getUserName() != null && !userPass.getUserName().isEmpty()
                                && !userPass.getUserName().equals(policy.getDetail().getEmailPolicy().getArchivePolicy().getContentIndexProps().getPreviewPathDir().getUserAccount().getUserName()))))
                {
                    Utilities.showErrorMessage(CteStringBank.cte_common_ui_ChangeUserAccountDialog_emptyPass.getI18n());
                    return false;
                }
            }
            // Final password check, delegated to UserPasswordPanel. A false result ends validation
            // without a further message from this method.
            if (!UserPasswordPanel.isValidPassword(userPass))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Forwards every action to PDialog, including those from the quota checkbox and CI options
     * that register this dialog as their listener.
     */
    @Override
    public void actionPerformed(ActionEvent e)
    {
        super.actionPerformed(e);
    }

    /**
     * Writes every widget value back into policy and backupPolicy, then rebuilds the content-index
     * props. It may open a confirmation for a retention change. Both okButtonActionPerformed and
     * saveAsScriptAction call it after validation.
     */
    private void updateModelFromView()
    {
        
        //Update Mailbox options
        policy.getPolicyEntity().setPolicyName(nameTxtField.getText().trim());
        backupPolicy.setPrimaryMailbox(onlineMailbox.isSelected());
        backupPolicy.setArchiveMailbox(backupArchiveMailbox.isSelected());
        backupPolicy.setDisabledMailbox(backupDisabledMailboxChk.isSelected());
        
        backupPolicy.setEnableMailBoxQuota(mailBoxSizeBasedOnBackupMediaChk.isSelected());
        backupPolicy.setSkipMailBoxesExceededQuota(stopArchivingSizeTf.getInt());
        
        backupPolicy.setBackupStubs(processStubsChk.isSelected());
        backupPolicy.setBackupDeletedItemRetention(deletedItemRetentionChk.isSelected());

        backupPolicy.setIncludeVersionsFolder(versionsFolderChk.isSelected());
        backupPolicy.setIncludeDiscoveryHoldsFolder(discoveryHoldsFolderChk.isSelected());
        backupPolicy.setIncludePurgesFolder(purgesFolderChk.isSelected());
        
        // A changed older-than value is written only if the user confirms the policy change;
        // declining keeps the stored value. With a stored 30 and a panel value of 90, confirming
        // saves 90. A panel value of 20000 is saved as 17000.
        if (retentionPeriodPanel.getData() != backupPolicy.getIncludeMsgsOlderThan())
        {
            if (Utilities.confirmPolicyChange(getContext(), toString()))
            {
                backupPolicy.setIncludeMsgsOlderThan(retentionPeriodPanel.getData() > maxRetentionVal ? maxRetentionVal : retentionPeriodPanel.getData());
            }
        }
        backupPolicy.setIncludeMsgsLargerThan(messageMinimumSize.getInt());
        backupPolicy.setIncludeOnlyMsgsWithAttachemts(includeOnlyMsgsWithAttachChk.isSelected());
        
        // Each filter is rebuilt from its panel's lists, replacing the one the policy held.
        EmailFolderFilter includeFolderFilter = new EmailFolderFilter();
        includeFolderFilter.setFolderPatternsAvailable(includeFilterPanel.getAvailableList());
        includeFolderFilter.setFolderPatternsSelected(includeFilterPanel.getSelectedList());
        backupPolicy.setIncludeFolderFilter(includeFolderFilter);
        
        EmailFolderFilter excludeFolderFilter = new EmailFolderFilter();
        excludeFolderFilter.setFolderPatternsAvailable(excludeFilterPanel.getAvailableList());
        excludeFolderFilter.setFolderPatternsSelected(excludeFilterPanel.getSelectedList());
        backupPolicy.setExcludeFolderFilter(excludeFolderFilter);

        backupPolicy.setUseExchangeRestriction(nSkipRestrictionChk.isSelected());
        backupPolicy.setSaveConversationMetaData(enableConversationViewChk.isSelected());
        backupPolicy.setIncludeCategories(enableCategorySearchChk.isSelected());

        EmailFolderFilter excludeMessageClassFilter = new EmailFolderFilter();
        excludeMessageClassFilter.setFolderPatternsAvailable(excludeFilterMsgClassPanel.getAvailableList());
        excludeMessageClassFilter.setFolderPatternsSelected(excludeFilterMsgClassPanel.getSelectedList());
        backupPolicy.setExcludeMessageClassFilter(excludeMessageClassFilter);

        // A disabled date is saved as flag false with time 0, so a chooser's value is dropped when
        // its box is unchecked.
        if (enableStartDate.isSelected())
        {
            backupPolicy.setStartDateEnabled(true);
            backupPolicy.setStartDate(m_fromTime.getUnixTimeLong());
        }
        else
        {
            backupPolicy.setStartDateEnabled(false);
            backupPolicy.setStartDate(0L);
        }
        if (enableEndDate.isSelected())
        {
            backupPolicy.setEndDateEnabled(true);
            backupPolicy.setEndDate(m_toTime.getUnixTimeLong());
        }
        else
        {
            backupPolicy.setEndDateEnabled(false);
            backupPolicy.setEndDate(0L);
        }

        updateContentIndexXML();
    }

    /**
     * Validates, copies the view into the policy and sends it. Errors keep the dialog open. These
     * are a RemoteException's message, or a GenericResp or ConfigurationPolicyResp whose error
     * code is nonzero and whose message is non-empty. A nonzero code with an empty message, or any
     * other response type, falls through to the base OK handling.
     */
    @Override
    public void okButtonActionPerformed(ActionEvent event)
    {
        if (!isUserInputValid())
        {
            return;
        }
        updateModelFromView();
        SetConfigurationPolicyReq request = new SetConfigurationPolicyReq();
        request.setPolicy(policy);
        Object response = null;
        try
        {
            // The call returns the reply directly, so the calling thread waits for the server.
            response = XMLServerObject.getInstance(getContext()).requestSPFromServer(request);
        }
        catch (RemoteException e)
        {
            Utilities.showErrorMessage(BaseFrame.instance(), e.getMessage());
            return;
        }
        if (response instanceof GenericResp && ((GenericResp) response).getErrorCode() != 0
                && ((GenericResp) response).getErrorMessage().length() > 0)
        {
            Utilities.showErrorMessage(BaseFrame.instance(), ((GenericResp) response).getErrorMessage());
            return;
        }
        if (response instanceof ConfigurationPolicyResp &&((ConfigurationPolicyResp) response).getResp().getErrorCode() != 0
                && ((ConfigurationPolicyResp) response).getResp().getErrorMessage().length() > 0)
        {
            Utilities.showErrorMessage(BaseFrame.instance(), ((ConfigurationPolicyResp) response).getResp().getErrorMessage());
            return;
        }
        super.okButtonActionPerformed(event);
    }

    /**
     * Rebuilds EmailContentIndexingProps from the CI widgets and stores it on backupPolicy,
     * replacing the old object. When subclientCIJobEnabled is false only the enable flag is set.
     * Options that are off are encoded as 0 and infinite retention as -1, matching
     * updateContentIndexUIFields.
     */
    private void updateContentIndexXML()
    {
        EmailContentIndexingProps contentIdxProps = new EmailContentIndexingProps();
        contentIdxProps.setEnableContentIndex(contentIndexingCB.isSelected());
        if (subclientCIJobEnabled)
        {
            contentIdxProps.setEnablePreviewGeneration(previewGenerationChk.isSelected());
            contentIdxProps.getPreviewPathDir().setPath(uncPathField.getText());
            // The account is userPass, the same object that userPanel edits and isUserInputValid
            // checks.
            contentIdxProps.getPreviewPathDir().setUserAccount(userPass);
            contentIdxProps.getPreviewPathDir().getUserAccount().setConfirmPassword(null);
            contentIdxProps.setEnableDeferredDays(delayedField.isSelected());
            if (delayedField.isSelected())
            {
                contentIdxProps.setDeferredDays(delayedNumDays.getIntValue());
            }
            else
            {
                contentIdxProps.setDeferredDays(0);
            }
            // The start time stays 0 when backups-on-and-after is unchecked, which the loader
            // reads back as off.
            int startTime = 0;
            if (backupsOnOption.isSelected())
            {
                startTime = auxCalendarComboBox.getUnixTime();
            }
            contentIdxProps.setStartTime(startTime);
            contentIdxProps.setSynchronizeOn(synchronizeOnOption.isSelected());
            // The selected radio maps to -1 for infinite, the typed day count for retain-for, or 0
            // for spool copy. For example, retain-for with 365 saves 365.
            if (contIdxInfiniteRB.isSelected())
            {
                contentIdxProps.setRetentionDaysForCI(-1);
            }
            else if (contIdxretainForRB.isSelected())
            {
                contentIdxProps.setRetentionDaysForCI(uiBasicArchiverRetentionDaysNtf.getIntValue());
            }
            else if (spoolCopyRB.isSelected())
            {
                contentIdxProps.setRetentionDaysForCI(0);
            }
            contentIdxProps.setContentIndexBehindAlert(ciFallenBehindAlertCB.isSelected());
            if (toBeCIDataCB.isSelected())
            {
                contentIdxProps.setContentIndexDataOver(toBeCIDataTF.getInt());
            }
            else
            {
                contentIdxProps.setContentIndexDataOver(0);
            }
            if (jobsNotCITimeCB.isSelected())
            {
                contentIdxProps.setJobsOlderThan(jobsNotCITimeTF.getInt());
            }
            else
            {
                contentIdxProps.setJobsOlderThan(0);
            }
            // The filter pattern is rebuilt by getContents from filterBasePanel's current values.
            contentIdxProps.setPattern(getContents());
            
        }
        backupPolicy.setContentIndexProps(contentIdxProps);
    }

    /**
     * Adds the Content Indexing tab. With subclientCIJobEnabled it holds a nested tab pane
     * (General, Filter, Retention and Fallen Behind) inside a TogglePanel on contentIndexingCB.
     * Otherwise it shows only that checkbox.
     */
    void initContentIndexingPanel()
    {
        if (subclientCIJobEnabled)
        {
            JPanel contentIndexingCheckPanel = new TogglePanel(contentIndexingCB);
            contentIndexingCheckPanel.setLayout(new GridBagLayout());
            // Recomputes the dependent fields so each one is enabled only while content indexing
            // and its own option are both selected.
            contentIndexingCB.addItemListener(new ItemListener()
            {
                @Override
                public void itemStateChanged(ItemEvent e)
                {
                    delayedNumDays.setEnabled(contentIndexingCB.isSelected() && delayedField.isSelected());
                    auxCalendarComboBox.setEnabled(contentIndexingCB.isSelected() && backupsOnOption.isSelected());
                    uiBasicArchiverRetentionDaysNtf.setEnabled(contentIndexingCB.isSelected() && contIdxretainForRB.isSelected());
                    uiBasicArchiverRetentionDaysLb.setEnabled(contentIndexingCB.isSelected() && contIdxretainForRB.isSelected());
                }
            });
            JPanel contentIndexing1stdPanel = getCIGeneralPanel();
            s_ContentIndexing.add(StringBank.GENERAL.getI18n(), contentIndexing1stdPanel);
            s_ContentIndexing.add(StringBank.FILTER.getI18n(), getFileTypesPanel());
            s_ContentIndexing.add(MediamanagementStringBank.Retention.getI18n(), getCIRetentionPanel());
            s_ContentIndexing.add(MediamanagementStringBank.CIFallenBehind.getI18n(), getCIFallenBehindAlertPanel());

            // Without subclient CI jobs, the three secondary tabs are still built and saved but
            // cannot be opened. The title lookups match because the same string bank entries were
            // used to add the tabs.
            if (!Utilities.isSubclientCIJobEnabled())
            {
                s_ContentIndexing.setEnabledAt(getTabIndex(StringBank.FILTER.getI18n()), false);
                s_ContentIndexing.setEnabledAt(getTabIndex(MediamanagementStringBank.Retention.getI18n()), false);
                s_ContentIndexing.setEnabledAt(getTabIndex(MediamanagementStringBank.CIFallenBehind.getI18n()), false);
            }
            Utils.fillRemaining(contentIndexingCheckPanel, s_ContentIndexing);
            tabbedPane.add(StringBank.CONTENT_INDEXING_TITLE, contentIndexingCheckPanel);
        }
        else
        {
            JPanel contentIndexingCheckPanel = new JPanel(new GridBagLayout());
            LayoutUtils.addRow(contentIndexingCheckPanel, contentIndexingCB);
            Utils.fillRemaining(contentIndexingCheckPanel);
            tabbedPane.add(StringBank.CONTENT_INDEXING_TITLE, contentIndexingCheckPanel);
        }
    }

    /**
     * Returns the index of the first nested CI tab whose title matches case-insensitively, or -1
     * if none does.
     */
    private int getTabIndex(String tabTitle)
    {
        for (int i = 0; i < s_ContentIndexing.getTabCount(); i++)
        {
            if (s_ContentIndexing.getTitleAt(i).equalsIgnoreCase(tabTitle))
            {
                return i;
            }
        }
        return -1;
    }

    /**
     * Builds the CI General sub-tab. It holds preview generation with a UNC path and login
     * credentials, plus an advanced group for deferred indexing, a start date and directory sync.
     * The advanced group is added only when subclient CI jobs are enabled, though its values are
     * still loaded and saved.
     */
    private JPanel getCIGeneralPanel()
    {
        JPanel main = new JPanel(new GridBagLayout());

        JPanel previewGenrationPanel = new TogglePanel(previewGenerationChk);
        previewGenrationPanel.setFocusCycleRoot(true);
        LayoutUtils.addRow(main, previewGenerationChk);
        // Created here rather than as a field initializer, so everything that reads uncPathField
        // depends on this method having run.
        uncPathField = new UncFSTextField("\\", 1);
        LayoutUtils.addRow(previewGenrationPanel, new JComponent[]
        {
            uncPathLbl, uncPathField
        }, 20, true);
        JLabel uncPathMsgLbl = new JLabel(XChangeStringBank.UNC_PATH_MSG.getI18n());
        previewGenrationPanel.add(new JSLabel(), LayoutUtils.getLeftConstraints(0, 15, false));
        previewGenrationPanel.add(uncPathMsgLbl, LayoutUtils.getRightConstraints(GridBagConstraints.WEST, true, 0,
                0, -1));
        // Bound to userPass, so the credentials typed here reach the object that isUserInputValid
        // checks and updateContentIndexXML sends.
        userPanel = new UserPasswordPanel(userPass, null, false, true, false, false);
        userPanel.setBorder(BorderFactory.createTitledBorder(StringBank.LoginCredential.getI18n()));
        LayoutUtils.addRow(previewGenrationPanel, new JComponent[]
        {
            userPanel
        }, 10, true);
        LayoutUtils.addRow(main, previewGenrationPanel, true);

        delayedNumDays.setMinimumSize(new Dimension(100, 22));
        delayedNumDays.setMaximumSize(new Dimension(100, 22));
        JPanel advancedPanel = new JPanel(new GridBagLayout());
        // Both fields start disabled. Their checkboxes' listeners below, and contentIndexingCB's
        // listener, turn them on.
        delayedNumDays.setEnabled(false);

        auxCalendarComboBox.setEnabled(false);
        //Advanced
        advancedPanel.setBorder(new TitledBorder(MediamanagementStringBank.Advanced_Options.getI18n()));
        Utils.addRowNoFillLeftAligned(advancedPanel, delayedField, delayedNumDays);

        // Unlike contentIndexingCB's listener, this one does not consider whether content indexing
        // is on.
        delayedField.addItemListener(new ItemListener()
        {
            @Override
            public void itemStateChanged(ItemEvent e)
            {
                delayedNumDays.setEnabled(delayedField.isSelected());
            }
        });

        backupsOnOption.addItemListener(new ItemListener()
        {
            @Override
            public void itemStateChanged(ItemEvent e)
            {
                auxCalendarComboBox.setEnabled(backupsOnOption.isSelected());
            }
        });

        auxCalendarComboBox.setPreferredSize(new Dimension(110, 20));
        auxCalendarComboBox.setMinimumSize(new Dimension(100, 20));
        auxCalendarComboBox.setMaximumSize(new Dimension(150, 20));

        backupsOnOption.setMnemonic('B');
        // The dialog's actionPerformed only forwards these events to PDialog.
        backupsOnOption.addActionListener(this);

        synchronizeOnOption.setMnemonic('I');
        synchronizeOnOption.addActionListener(this);

        Utils.addRowNoFillLeftAligned(advancedPanel, backupsOnOption, auxCalendarComboBox);
        Utils.addRow(advancedPanel, synchronizeOnOption);

        if (Utilities.isSubclientCIJobEnabled())
        {
            Utils.addRow(main, advancedPanel);
        }

        Utils.fillRemaining(main);
        return main;
    }

    /**
     * Creates filterBasePanel for email filters inside a scroll pane. Creating it here is what
     * makes filterBasePanel non-null for validation and getContents.
     */
    private Component getFileTypesPanel()
    {
        filterBasePanel = new FilterBasePanel(null, FilteredSearchGroup.email, 0x89, null);
        JScrollPane scrollPane = new JScrollPane(filterBasePanel);
        return scrollPane;
    }

    
    /**
     * Builds the CI Retention sub-tab with the infinite and retain-for radios, plus the spool-copy
     * radio only when enableContentDirPolicy is set. Infinite is preselected. Through the
     * listener, the day field and its label follow the retain-for radio.
     */
    public JPanel getCIRetentionPanel()
    {
        JPanel retentionMain = new JPanel(new GridBagLayout());
        JPanel advancedPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        ButtonGroup rbg = new ButtonGroup();
        rbg.add(contIdxInfiniteRB);
        rbg.add(contIdxretainForRB);
        // spoolCopyRB joins the button group and the panel only when this flag is set.
        if (CommNetBrowserRootNode.enableContentDirPolicy)
        {
            rbg.add(spoolCopyRB);
        }
        contIdxInfiniteRB.setSelected(true);
        advancedPanel.setBorder(new TitledBorder(MediamanagementStringBank.Retention_rules_for_Content_Index7.getI18n()));
        advancedPanel.add(contIdxInfiniteRB, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(5, 5, 2, 5)));

        advancedPanel.add(contIdxretainForRB, Utilities.getConstraints(gbc, -1, -1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, new Insets(5, 5, 2, 5)));

        advancedPanel.add(uiBasicArchiverRetentionDaysNtf, Utilities.getConstraints(gbc, -1, -1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, new Insets(5, 5, 2, 5)));
        advancedPanel.add(uiBasicArchiverRetentionDaysLb, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(5, 5, 2, 5)));
        if (CommNetBrowserRootNode.enableContentDirPolicy)
        {
            advancedPanel.add(spoolCopyRB, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                    GridBagConstraints.BOTH, new Insets(5, 5, 2, 5)));
        }
        // A 150-pixel strut on its own row gives the group a minimum width.
        advancedPanel.add(Box.createHorizontalStrut(150), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(5, 5, 2, 5)));
        contIdxretainForRB.addItemListener(new ItemListener()
        {
            @Override
            public void itemStateChanged(ItemEvent e)
            {
                uiBasicArchiverRetentionDaysNtf.setEnabled(contIdxretainForRB.isSelected());
                uiBasicArchiverRetentionDaysLb.setEnabled(contIdxretainForRB.isSelected());
            }
        });

        Utils.addRowLeftAlign(retentionMain, null, advancedPanel, GridBagConstraints.NORTHWEST, true, 0, 0);
        Utils.fillRemaining(retentionMain);

        return retentionMain;
    }

    /**
     * Builds the CI Fallen Behind sub-tab: a TogglePanel on ciFallenBehindAlertCB holding a
     * data-size row in GB and a job-age row in days. The value fields and their labels start
     * disabled, and each row's checkbox enables its own field. The master checkbox's listener
     * enables a row only when both the master and that row's checkbox are selected.
     */
    public JPanel getCIFallenBehindAlertPanel()
    {
        JPanel cifAlertMain = new JPanel(new GridBagLayout());
        JPanel advancedPanel = new TogglePanel(ciFallenBehindAlertCB);
        advancedPanel.setLayout(new GridBagLayout());

        toBeCIDataTF.setEnabled(false);
        jobsNotCITimeTF.setEnabled(false);
        jobsNotCITextLB.setEnabled(false);
        toBeCIDataUnitLB.setEnabled(false);
        toBeCIDataCB.addItemListener(new ItemListener()
        {
            @Override
            public void itemStateChanged(ItemEvent e)
            {
                toBeCIDataTF.setEnabled(toBeCIDataCB.isSelected());
                toBeCIDataUnitLB.setEnabled(toBeCIDataCB.isSelected());
            }
        });

        jobsNotCITimeCB.addItemListener(new ItemListener()
        {
            @Override
            public void itemStateChanged(ItemEvent e)
            {
                jobsNotCITimeTF.setEnabled(jobsNotCITimeCB.isSelected());
                jobsNotCITextLB.setEnabled(jobsNotCITimeCB.isSelected());
            }
        });

        ciFallenBehindAlertCB.addItemListener(new ItemListener()
        {
            @Override
            public void itemStateChanged(ItemEvent e)
            {
                toBeCIDataTF.setEnabled(toBeCIDataCB.isSelected() && ciFallenBehindAlertCB.isSelected());
                toBeCIDataUnitLB.setEnabled(toBeCIDataCB.isSelected() && ciFallenBehindAlertCB.isSelected());
                jobsNotCITimeTF.setEnabled(jobsNotCITimeCB.isSelected() && ciFallenBehindAlertCB.isSelected());
                jobsNotCITextLB.setEnabled(jobsNotCITimeCB.isSelected() && ciFallenBehindAlertCB.isSelected());
            }
        });

        toBeCIDataTF.setColumns(3);
        jobsNotCITimeTF.setColumns(3);

        JPanel notCIFor = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
        notCIFor.add(toBeCIDataCB);
        notCIFor.add(toBeCIDataTF);
        notCIFor.add(toBeCIDataUnitLB);
        JPanel jobsNotCIdFor = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
        jobsNotCIdFor.add(jobsNotCITimeCB);
        jobsNotCIdFor.add(jobsNotCITimeTF);
        jobsNotCIdFor.add(jobsNotCITextLB);

        LayoutUtils.addRow(advancedPanel, notCIFor);
        LayoutUtils.addRow(advancedPanel, jobsNotCIdFor);
        LayoutUtils.addRow(cifAlertMain, advancedPanel);
        LayoutUtils.fillRemaining(cifAlertMain);

        return cifAlertMain;
    }
    
    /**
     * Packs every value currently in filterBasePanel's filter object into one
     * FilteredBrowseCriteria and returns it in a one-element list. With no values, the list still
     * holds one criteria with an empty value list. updateContentIndexXML uses it to set the CI
     * pattern.
     */
    public List<FilteredBrowseCriteria> getContents()
    {
        List<FilteredBrowseCriteria> filteredBrowseCriteriaList=new ArrayList<>();
        FilteredBrowseCriteria filteredBrowseCriteria=new FilteredBrowseCriteria();
        List<FilteredBrowseCriteriaValue> list = new ArrayList<>();
        for(int i=0;i<filterBasePanel.getFilterObject().getFilteredBrowseCriteriaValueList().size();i++)
        {
            // Values are cast from the wrapper's list and added in order, so the saved pattern
            // keeps the panel's order.
            FilteredBrowseCriteriaValue filteredBrowseCriteriaValue=(FilteredBrowseCriteriaValue) filterBasePanel.getFilterObject()
                                    .getFilteredBrowseCriteriaValueList().get(i);
            filteredBrowseCriteria.setFilterName("");
            list.add(filteredBrowseCriteriaValue);
        }
        filteredBrowseCriteria.setFilteredBrowseCriteriaValue(list);
        filteredBrowseCriteriaList.add(filteredBrowseCriteria);
        return filteredBrowseCriteriaList;
    }
   
    
    /**
     * Content-indexing widgets, declared here but used by the CI builders above. As field
     * initializers they exist before the constructor body runs.
     */
    JCheckBox contentIndexingCB = new JCheckBox(MediamanagementStringBank.Enable_Content_Indexing.getI18n());
    JTabbedPane s_ContentIndexing = new JTabbedPane();
    JCheckBox previewGenerationChk = new JCheckBox(XChangeStringBank.Enable_Preview_Generation.getI18n());
    /**
     * Retention radios: infinite maps to -1, retain-for to uiBasicArchiverRetentionDaysNtf's
     * value, and spool copy to 0.
     */
    JRadioButton contIdxInfiniteRB = new JRadioButton(MediamanagementStringBank.Retain_the_index_as_per_data_retention_rule.getI18n() + " ");
    JRadioButton contIdxretainForRB = new JRadioButton(MediamanagementStringBank.Retain_for.getI18n());
    JSLabel uiBasicArchiverRetentionDaysLb = new JSLabel(StringBank.DAYS.getI18n());
    JRadioButton spoolCopyRB = new JRadioButton(MediamanagementStringBank.Retain_for_Record_Policy_use.getI18n());
    /**
     * Retain-for day count, default 365.
     */
    JNumericTextField uiBasicArchiverRetentionDaysNtf = new JNumericTextField("365", new NumericDocument(1, 9999));

    private JCheckBox ciFallenBehindAlertCB = new JCheckBox(MediamanagementStringBank.Enable_Context_Index_Fallen_Behind_Alert.getI18n());
    private JCheckBox toBeCIDataCB = new JCheckBox(MediamanagementStringBank.To_be_ci_data_is_over.getI18n());
    /**
     * Fallen-behind thresholds: data size in GB with default 15, and job age in days with default
     * 2. Each is saved only while its checkbox is selected, otherwise as 0.
     */
    private JNumericTextField toBeCIDataTF = new JNumericTextField("15", new NumericDocument(1, 9999));
    private JSLabel toBeCIDataUnitLB = new JSLabel(MediamanagementStringBank.GB.getI18n());
    private JCheckBox jobsNotCITimeCB = new JCheckBox(MediamanagementStringBank.Jobs_are_not_over.getI18n());
    private JSLabel jobsNotCITextLB = new JSLabel(MediamanagementStringBank.days_old_and_have_not_yet_been_indexed.getI18n());
    private JNumericTextField jobsNotCITimeTF = new JNumericTextField("2", new NumericDocument(1, 9999));
    SComboBox sourceCopyCombo = new SComboBox();

    /**
     * Deferral days, default 0. The value is saved as DeferredDays only while delayedField is
     * checked.
     */
    private JCheckBox delayedField = new JCheckBox(MediamanagementStringBank.Defer_Content_Indexing_for.getI18n() + " ");
    private JNumericTextField delayedNumDays = new JNumericTextField("0", new NumericDocument(0, 9999),
            "  " + MediamanagementStringBank.day3s4.getI18n());
    private CalendarComboBox auxCalendarComboBox = new CalendarComboBox();
    private JCheckBox backupsOnOption = new JCheckBox(MediamanagementStringBank.Backups_On_and_After7.getI18n());
    private JCheckBox synchronizeOnOption = new JCheckBox(MediamanagementStringBank.Synchronize_directory_information.getI18n());
    /**
     * Shared request object. The constructor registers it with the save-as-script button, and
     * saveAsScriptAction fills and sends it.
     */
    SetConfigurationPolicyReq req = new SetConfigurationPolicyReq();

    /**
     * Save-as-script path: runs the same validation and model update as OK, then sends the policy
     * through requestServer using req. The reply is cast to GenericEntityResponse, and a nonzero
     * error code is raised as CVRemoteExecption, with the code narrowed to int and the server's
     * error string attached. Invalid input returns after the validation message without sending
     * anything.
     */
    public void saveAsScriptAction() throws RemoteException
    {
        if (!isUserInputValid())
        {
            return;
        }
        updateModelFromView();
        req.setPolicy(policy);
        GenericEntityResponse response = (GenericEntityResponse) XMLServerObject.getInstance(getContext()).requestServer(req);
        if (response.getErrorCode() != 0)
        {
            throw new CVRemoteExecption((int)response.getErrorCode(), response.getErrorString());
        }
    }

    /**
     * Exposes isUserInputValid through the PDialog override, with the same messages and tab
     * switch.
     */
    @Override
    public boolean validateUserInput()
    {
        if (!isUserInputValid())
        {
            return false;
        }
        return true;
    }
}
