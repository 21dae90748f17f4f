/*
 * Builds a tabbed dialog that creates or edits an Exchange journal email policy: general settings,
 * folder filters, job-completion limits for the content store and the journal mailbox, and content
 * indexing options. The constructor builds every tab first. It then either loads the passed
 * ConfigurationPolicy into the widgets (MODIFY) or applies defaults. On OK or save-as-script,
 * isUserInputValid gates the flow, updateModelFromView writes the widgets back into that same
 * policy object through the shared journalPolicy reference, and a SetConfigurationPolicyReq
 * carrying the policy goes to the server. Several model values use 0 or -1 to mean an option is
 * off, and the load and save methods translate between those numbers and checkbox or radio states.
 */
package telnerex.ida.xChange;

import telnerex.components.ComponentsStringBank;
import telnerex.components.FSTextField;
import telnerex.components.PathValidator;
import telnerex.components.StringBank;
import telnerex.components.UncFSTextField;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.common.xml.FilteredSearchGroup;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.CalendarComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.dialog.PDialog;
import telnerex.features.logMonitoring.LMStringBank;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.ida.common.browse.FilterBasePanel;
import telnerex.ida.common.subclient.referencecopy.FilterValueWrapper;
import telnerex.ida.idas.vmw.UserPasswordPanel;
import telnerex.ida.xChange.op.ExchangePolicyIncludeExcludeFilterPanel;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Ida.ConfigurationPolicy;
import telnerex.msgs.Ida.ConfigurationPolicyResp;
import telnerex.msgs.Ida.ContentStoreEnvelopeTypes;
import telnerex.msgs.Ida.EmailContentIndexingProps;
import telnerex.msgs.Ida.EmailFolderFilter;
import telnerex.msgs.Ida.EmailJournalPolicy;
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
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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

public class ExchangeJournalPolicyDialog extends PDialog implements SaveasScriptListener
{
    /**
     * Operation chosen by the caller. Only MODIFY changes behaviour here: it sets the edit title,
     * loads stored values instead of defaults, and relaxes the empty-password rule in
     * isUserInputValid.
     */
    ExchangeManagementPoliciesNode.PolicyOperation mode;
    EmailPolicyDetail policyDetail;
    /**
     * Taken from the policy's own detail in the constructor, so every setter called on it changes
     * the policy object that is later put into the server request.
     */
    EmailJournalPolicy journalPolicy;
    ConfigurationPolicy policy;

    ExchangePolicyIncludeExcludeFilterPanel includeFilterPanel;
    ExchangePolicyIncludeExcludeFilterPanel excludeFilterPanel;
    ExchangePolicyIncludeExcludeFilterPanel excludeFilterMsgClassPanel;


    JTextField nameTxtField=new JTextField();
    JCheckBox deleteArchiveMessage=new JCheckBox(XChangeStringBank.dialog_XmbSubClientPropertyDialog_key1018.getI18n());

    /**
     * Accepts 1 to Integer.MAX_VALUE and shows 10000 until a stored value or the user replaces it.
     * It is saved as the content store's JobMessagesProtected only while txtJobMessagesCB is
     * checked; otherwise 0 is saved.
     */
    protected JNumericTextField txtJobMessages=new JNumericTextField("10000", new NumericDocument(1L,(long)Integer.MAX_VALUE));
    /**
     * Same scheme for the content store's JobHoursRun, with 5 as the initial value and 0 saved
     * when txtJobHoursCB is unchecked.
     */
    protected JNumericTextField txtJobHours=new JNumericTextField("5", new NumericDocument(1L,(long) Integer.MAX_VALUE));
    protected JCheckBox txtJobMessagesCB=new JCheckBox(XChangeStringBank.AFTER_PROTECTING1.getI18n());
    protected JCheckBox txtJobHoursCB=new JCheckBox(XChangeStringBank.AFTER_JOB_RUN1.getI18n());
    /**
     * Its state is saved into the Exchange mailbox options as CompleteJobOnSourceError.
     */
    protected JCheckBox networkCB=new JCheckBox(XChangeStringBank.MAPI_NEWORK_ERRORS.getI18n()+" ");
    /**
     * Chooses the full content indexing UI in initContentIndexingPanel. When set, loading and
     * saving cover all content index properties rather than just the enable flag.
     */
    boolean subclientCIJobEnabled;

    private FSTextField uncPathField=null;
   private JSLabel uncPathLbl=new JSLabel(XChangeStringBank.UNC_PATH.getI18n());
   /**
    * One credential object shared by UserPasswordPanel, which is built on it in getCIGeneralPanel,
    * and by the model: updateContentIndexUIFields fills it and updateContentIndexXML stores it as
    * the preview path account.
    */
   private UserPassword userPass = new UserPassword();
   private UserPasswordPanel userPanel=null;
    /**
     * Saved as UseExchangeRestriction. It is selected by default for a new policy.
     */
    private JCheckBox nSkipRestrictionChk=new JCheckBox(XChangeStringBank.nSkipRestriction.getI18n());

    //XChange Journal Mail Box
    protected JNumericTextField exchmbJobMessages=new JNumericTextField("10000", new NumericDocument(1L,(long)Integer.MAX_VALUE),"  "+XChangeStringBank.Messages_SMALL.getI18n());
    protected JNumericTextField exchmbJobHours=new JNumericTextField("5", new NumericDocument(1L,(long)Integer.MAX_VALUE),"  "+ComponentsStringBank.hours.getI18n());
    protected JCheckBox exchmbJobMessagesCB=new JCheckBox(XChangeStringBank.AFTER_PROTECTING1.getI18n());
    protected JCheckBox exchmbJobHoursCB=new JCheckBox(XChangeStringBank.AFTER_JOB_RUN1.getI18n());

    /**
     * Two separate conversation-view checkboxes: this one is saved into the Exchange mailbox
     * options, the next one into the content-store options.
     */
    private JCheckBox enableConversationViewChkForJournal=new JCheckBox(XChangeStringBank.EnableConversationView.getI18n());
    private JCheckBox enableConversationViewChkForContentStore=new JCheckBox(XChangeStringBank.EnableConversationView.getI18n());

    /**
     * The two buttons are made exclusive by a ButtonGroup in initAdvancedPanel. Any state other
     * than the without-envelope button being selected saves EMAIL_WITH_ENVELOPE.
     */
    private JRadioButton messageWithEnvelopeRB=new JRadioButton(XChangeStringBank.MSG_WITH_ENVELOPE.getI18n());
    private JRadioButton messageWithoutEnvelopeRB=new JRadioButton(XChangeStringBank.MSG_WITHOUT_ENVELOPE.getI18n());

    /**
     * Constructor used to display existing Exchange Journal Policy or to create a new policy
     */
    public ExchangeJournalPolicyDialog(IContext context, BaseFrame frame, ConfigurationPolicy policy, ExchangeManagementPoliciesNode.PolicyOperation mode)
    {
        // The frame argument is not used here; the dialog is parented to BaseFrame.instance(), and
        // it is also centred on that frame at the end of the constructor.
        super(context, BaseFrame.instance());
        setTitle(XChangeStringBank.Create_New_Journal_Policy);
        this.mode = mode;
        this.policy=policy;

        // Assumes the policy already carries an email policy detail with a journal policy. Both
        // are kept as fields so later methods edit them directly instead of looking them up again.
        policyDetail=policy.getDetail().getEmailPolicy();
        journalPolicy=policyDetail.getJournalPolicy();

        // The panels are built before setValues or setDefault because those methods write into
        // widgets that exist only after construction, such as uncPathField and filterBasePanel.
        initGeneralPanel();
        initFiltersPanel();
        initAdvancedPanel();
        // Must be set before initContentIndexingPanel, which picks its layout from this flag. The
        // load and save of content index properties also read it.
        subclientCIJobEnabled=true;
        initContentIndexingPanel();
        
        if(mode == ExchangeManagementPoliciesNode.PolicyOperation.MODIFY)
        {
            setTitle(MessageFormat.format(XChangeStringBank.Journal_Policy_Edit.getI18n(), policy.getPolicyEntity().getPolicyName()));
            setValues();
        }
        else
        {
            setDefault();
        }

        // req is an instance field initialised where it is declared. Field initialisers run before
        // this constructor body, so it is non-null here even though it is declared near the end of
        // the class. saveAsScriptAction later fills and sends this same object.
        setSaveAsScriptButton(req, this);
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }

    /**
     * Defaults for a new policy. The four job-limit number fields start disabled because the
     * content-store checkboxes they are tied to here are still unchecked at this point.
     */
    private void setDefault()
    {
        deleteArchiveMessage.setSelected(true);
        txtJobMessages.setEnabled(txtJobMessagesCB.isSelected());
        txtJobHours.setEnabled(txtJobHoursCB.isSelected());
        exchmbJobMessages.setEnabled(txtJobMessagesCB.isSelected());
        exchmbJobHours.setEnabled(txtJobHoursCB.isSelected());
        nSkipRestrictionChk.setSelected(true);
        messageWithEnvelopeRB.setSelected(true);
    }


    /**
     * Loads the stored policy into the widgets. A job limit of 0 means the option is off. For
     * example, a JobMessagesProtected of 0 leaves the field disabled and its checkbox clear, while
     * 10000 enables the field and checks the box. updateModelFromView writes 0 for a clear box, so
     * a load followed by a save keeps the same value.
     */
    private void setValues()
    {
        nameTxtField.setText(policy.getPolicyEntity().getPolicyName());
        deleteArchiveMessage.setSelected(journalPolicy.getDeleteArchivedMessages());

        // The stored number is written into the field before the enable decision, so the field
        // shows it in both cases.
        txtJobMessages.setInt(journalPolicy.getContentStoreOptions().getJobMessagesProtected());
        txtJobHours.setInt(journalPolicy.getContentStoreOptions().getJobHoursRun());

        if(journalPolicy.getContentStoreOptions().getJobMessagesProtected() == 0)
        {
            txtJobMessages.setEnabled(false);
        }
        else
        {
            txtJobMessages.setEnabled(true);
            txtJobMessagesCB.setSelected(true);
        }
        if(journalPolicy.getContentStoreOptions().getJobHoursRun() == 0)
        {
            txtJobHours.setEnabled(false);
        }
        else
        {
            txtJobHours.setEnabled(true);
            txtJobHoursCB.setSelected(true);
        }

        enableConversationViewChkForContentStore.setSelected(journalPolicy.getContentStoreOptions().getSaveConversationMetaData());
        enableConversationViewChkForJournal.setSelected(journalPolicy.getExchMailboxOptions().getSaveConversationMetaData());

        // Only an explicit EMAIL_WITHOUT_ENVELOPE selects the second button. Every other stored
        // value, including an unset one, falls back to the with-envelope button.
        if(ContentStoreEnvelopeTypes.EMAIL_WITHOUT_ENVELOPE.equals(journalPolicy.getContentStoreOptions().getEnvelopeType()))
            messageWithoutEnvelopeRB.setSelected(true);
        else
            messageWithEnvelopeRB.setSelected(true);

        // Same zero-means-off handling, this time for the Exchange journal mailbox limits and
        // their own checkboxes.
        exchmbJobMessages.setInt(journalPolicy.getExchMailboxOptions().getJobMessagesProtected());
        exchmbJobHours.setInt(journalPolicy.getExchMailboxOptions().getJobHoursRun());

        if(journalPolicy.getExchMailboxOptions().getJobMessagesProtected() == 0)
        {
            exchmbJobMessages.setEnabled(false);
        }
        else
        {
            exchmbJobMessages.setEnabled(true);
            exchmbJobMessagesCB.setSelected(true);
        }
        if(journalPolicy.getExchMailboxOptions().getJobHoursRun() == 0)
        {
            exchmbJobHours.setEnabled(false);
        }
        else
        {
            exchmbJobHours.setEnabled(true);
            exchmbJobHoursCB.setSelected(true);
        }
        nSkipRestrictionChk.setSelected(journalPolicy.getUseExchangeRestriction());
        // Pushes each of the three stored filters into its matching panel; updateFolders shows
        // which model list goes into which panel list.
        updateFolders(journalPolicy.getIncludeFolderFilter(),includeFilterPanel);
        updateFolders(journalPolicy.getExcludeFolderFilter(),excludeFilterPanel);
        updateFolders(journalPolicy.getExcludeMessageClassFilter(),excludeFilterMsgClassPanel);

        // Runs last because it reads content indexing widgets and the filter panel that the
        // constructor has already built.
        updateContentIndexUIFields();
    }

    /**
     * Copies the stored content index properties into the content indexing tab. Beyond the enable
     * flag, values are loaded only while subclientCIJobEnabled is set, which mirrors what
     * updateContentIndexXML saves.
     */
    private void updateContentIndexUIFields() {
        EmailContentIndexingProps contentIndexProps=journalPolicy.getContentIndexProps();
        contentIndexingCB.setSelected(contentIndexProps.getEnableContentIndex());
        if(subclientCIJobEnabled){
        previewGenerationChk.setSelected(contentIndexProps.getEnablePreviewGeneration());

        // The preview path directory and its user account are dereferenced without checks, so the
        // stored properties must carry both.
        uncPathField.setText(contentIndexProps.getPreviewPathDir().getPath());
        // Name and password are copied into the userPass instance that UserPasswordPanel was built
        // on; the object is not replaced.
        userPass.setUserName(contentIndexProps.getPreviewPathDir().getUserAccount().getUserName());
        userPass.setPassword(contentIndexProps.getPreviewPathDir().getUserAccount().getPassword());

            delayedField.setSelected(contentIndexProps.getEnableDeferredDays());
            delayedNumDays.setInt(contentIndexProps.getDeferredDays());

            //Scheduling options.
            int startTime=contentIndexProps.getStartTime();
            if(startTime!=0)
            {
                backupsOnOption.setSelected(true);
                auxCalendarComboBox.setTime(startTime);
            }

            synchronizeOnOption.setSelected(contentIndexProps.getSynchronizeOn());

            // Retention is encoded in one number. -1 selects keeping the index per the data
            // retention rule, 0 selects the record-policy option, and any other value is a day
            // count: 30 selects Retain for and puts 30 in the days field. updateContentIndexXML
            // writes the same encoding back.
            int retentionDaysForCI=contentIndexProps.getRetentionDaysForCI();
            if(retentionDaysForCI==-1){
                contIdxInfiniteRB.setSelected(true);
            }
            else if(retentionDaysForCI==0){
                spoolCopyRB.setSelected(true);
            }
            else {
                contIdxretainForRB.setSelected(true);
                uiBasicArchiverRetentionDaysNtf.setInt(retentionDaysForCI);
            }
            ciFallenBehindAlertCB.setSelected(contentIndexProps.getContentIndexBehindAlert());
            // A nonzero threshold checks its alert option and fills the field. A 0 leaves both
            // untouched, so the field keeps its initial 15 GB, and the same holds for the 2-day
            // jobs field below.
            int retentionDataOverCI=contentIndexProps.getContentIndexDataOver();
            if(retentionDataOverCI!=0){
                toBeCIDataCB.setSelected(true);
                toBeCIDataTF.setInt(retentionDataOverCI);
            }
            int jobsOlderThan= contentIndexProps.getJobsOlderThan();
            if(jobsOlderThan!=0){
                jobsNotCITimeCB.setSelected(true);
                jobsNotCITimeTF.setInt(jobsOlderThan);

            }
            // Each criteria entry becomes a new wrapper with its filter name and values. The
            // variable is reassigned on every pass, so only the last entry reaches
            // updateWrapperValues, and an empty pattern list passes null.
            List<FilteredBrowseCriteria> queryCriteria= journalPolicy.getContentIndexProps().getPattern();
            FilterValueWrapper selectdIndexwrapper = null;
            for(FilteredBrowseCriteria cValue: queryCriteria){
                selectdIndexwrapper = new FilterValueWrapper();
                selectdIndexwrapper.setFilterName(cValue.getFilterName());
                List<FilteredBrowseCriteriaValue> list = new ArrayList<>();
                List<FilteredBrowseCriteriaValue> tempList = new ArrayList<>();
                for (FilteredBrowseCriteriaValue v: cValue.getFilteredBrowseCriteriaValue()) {
                    list.add(v);
                    tempList.add(new FilteredBrowseCriteriaValue(v));
                }
                selectdIndexwrapper.setFilteredBrowseCriteriaValueList(list);
            }
            filterBasePanel.updateWrapperValues(selectdIndexwrapper);

        }
    }

    /**
     * Copies the model's pattern lists into Vectors for the panel: available patterns go through
     * addToIncludeList and selected ones through addToExcludeList. updateModelFromView reads them
     * back with getAvailableList and getSelectedList.
     */
    private void updateFolders(EmailFolderFilter folderFilter, ExchangePolicyIncludeExcludeFilterPanel filterPanel)
    {
        Vector available=new Vector(folderFilter.getFolderPatternsAvailable());
        Vector selected=new Vector(folderFilter.getFolderPatternsSelected());

        filterPanel.addToIncludeList(available);
        filterPanel.addToExcludeList(selected);
    }

    /**
     * Builds the General tab with the policy name row and the delete-archived-messages checkbox,
     * then appends it to the dialog's tabbedPane.
     */
    private void initGeneralPanel()
    {
        JPanel top = new JPanel(new GridBagLayout());
        setFocusable(false);

        JLabel nameLabel = new JLabel(StringBank.policy_Name.getI18n());
        nameLabel.setFocusable(false);

        LayoutUtils.addRow(top, new JComponent[] { nameLabel, nameTxtField }, 20, true);
        LayoutUtils.addRow(top, new JComponent[] {deleteArchiveMessage} , 20, true, 10);

        LayoutUtils.fillRemaining(top);
        tabbedPane.add(StringBank.GENERAL.getI18n(), top);


        // Only clearing the checkbox shows a warning. The box stays cleared afterwards, and
        // checking it again shows nothing.
        deleteArchiveMessage.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent ae)
            {
               JCheckBox jCheckBox = (JCheckBox)ae.getSource();
                if(!jCheckBox.isSelected())
                {
                    Utilities.showWarningMessage(XChangeStringBank.DeleteArchiveMessage_Warning.getI18n());
                }

            }
        });

    }

    private void initFiltersPanel()
    {
        // Every filter panel gets the policy id and email policy type. The first flag is true only
        // for the message-class panel, and the second is true only for the include-folder panel.
        final EmailPolicyType emailPolicyType = policy.getDetail().getEmailPolicy().getEmailPolicyType();
        includeFilterPanel = new ExchangePolicyIncludeExcludeFilterPanel(false,true,policy.getPolicyEntity().getPolicyId(),emailPolicyType);
        excludeFilterPanel = new ExchangePolicyIncludeExcludeFilterPanel(false,false,policy.getPolicyEntity().getPolicyId(),emailPolicyType);
        excludeFilterMsgClassPanel = new ExchangePolicyIncludeExcludeFilterPanel(true,false,policy.getPolicyEntity().getPolicyId(),emailPolicyType);

        // Nested tab pane for the folder filters, with the exclude tab placed before the include
        // tab.
        JTabbedPane filterTabs = new JTabbedPane();
        filterTabs.setBorder(BorderFactory.createEmptyBorder(4, 4, 2, 4));

        filterTabs.add(XChangeStringBank.EXCLUDE_FOLDER.getI18n(), excludeFilterPanel);
        filterTabs.add(XChangeStringBank.INCLUDE_FOLDER.getI18n(), includeFilterPanel);

        JPanel pa = new JPanel(new BorderLayout());
        pa.add(filterTabs, BorderLayout.CENTER);
        tabbedPane.add(StringBank.FILTERS_1.getI18n(), pa);
    }

    /**
     * Builds the Advanced tab with two inner tabs, content store and journal mailbox. Each holds
     * job-completion limits and a conversation-view metadata box, and listeners at the end tie
     * every limit field to its checkbox.
     */
    void initAdvancedPanel()
    {
        JTabbedPane oAdvancedTab = new JTabbedPane();
        JPanel advancedPanel = new JPanel(new GridBagLayout());

        JPanel ssContentStorePanel = new JPanel(new GridBagLayout());
        JPanel ssJobComplete = new JPanel(new GridBagLayout());

        txtJobMessages.setColumns(2);

        ssJobComplete.setBorder(BorderFactory.createTitledBorder(XChangeStringBank.COMPLETE_JOB.getI18n()));
        LayoutUtils.addRow(ssJobComplete, txtJobMessagesCB, txtJobMessages);
        txtJobHours.setColumns(5);
        LayoutUtils.addRow(ssJobComplete, txtJobHoursCB, txtJobHours);
        txtJobMessages.setColumns(5);

        LayoutUtils.addRow(ssContentStorePanel, ssJobComplete);
        JPanel contentStoreMessageMetaPanel=new JPanel(new GridBagLayout());
        LayoutUtils.addRow(contentStoreMessageMetaPanel,new JComponent[] {enableConversationViewChkForContentStore},10,false);
        LayoutUtils.fillRemaining(contentStoreMessageMetaPanel);
        contentStoreMessageMetaPanel.setBorder(BorderFactory.createTitledBorder(XChangeStringBank.Additional_Message_Meta_Data.getI18n()));
        // The content-store metadata box is shown only when Utilities.isOnePassIntegration() is
        // true. Its checkbox is still loaded and saved either way.
        if(Utilities.isOnePassIntegration()) {
            LayoutUtils.addRow(ssContentStorePanel, contentStoreMessageMetaPanel);
        }
        LayoutUtils.fillRemaining(ssJobComplete);

        JPanel JournalMessageContentPanel=new JPanel(new GridBagLayout());
        LayoutUtils.addRow(JournalMessageContentPanel, new JComponent[]{messageWithEnvelopeRB}, 25, false);
        LayoutUtils.addRow(JournalMessageContentPanel, new JComponent[]{messageWithoutEnvelopeRB}, 25, false);
        LayoutUtils.fillRemaining(JournalMessageContentPanel);
        JournalMessageContentPanel.setBorder(BorderFactory.createTitledBorder(XChangeStringBank.Message_Contents.getI18n()));
        JournalMessageContentPanel.setLayout(new GridLayout(1, 3, 2, 2));
        // The envelope choice is shown only when Utilities.enableMessageContentForJournalPolicy()
        // is true, but updateModelFromView writes an envelope type in every case.
        if(Utilities.enableMessageContentForJournalPolicy()) {
            LayoutUtils.addRow(ssContentStorePanel, JournalMessageContentPanel);
        }
        // Makes the two envelope buttons mutually exclusive; setValues and setDefault rely on this
        // when they select one of them.
        ButtonGroup messageContent=new ButtonGroup();
        messageContent.add(messageWithEnvelopeRB);
        messageContent.add(messageWithoutEnvelopeRB);

        LayoutUtils.fillRemaining(ssContentStorePanel);


        // Journal mailbox tab: restriction checkbox, job-completion limits and its own metadata
        // box. Unlike the content-store box, this one is added without any feature check.
        JPanel ssJournalPanel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(ssJournalPanel, new JComponent[]{nSkipRestrictionChk}, 10 , false);

        JPanel ssJournalJobComplete = new JPanel(new GridBagLayout());


        exchmbJobMessages.setColumns(2);


        ssJournalJobComplete.setBorder(BorderFactory.createTitledBorder(XChangeStringBank.COMPLETE_JOB.getI18n()));
        LayoutUtils.addRow(ssJournalJobComplete, exchmbJobMessagesCB, exchmbJobMessages);
        exchmbJobHours.setColumns(5);
        LayoutUtils.addRow(ssJournalJobComplete, exchmbJobHoursCB, exchmbJobHours);
        exchmbJobMessages.setColumns(5);
        LayoutUtils.addRow(ssJournalPanel, ssJournalJobComplete);
        JPanel journalMessageMetaPanel=new JPanel(new GridBagLayout());
        LayoutUtils.addRow(journalMessageMetaPanel,new JComponent[] {enableConversationViewChkForJournal},10,false);
        LayoutUtils.fillRemaining(journalMessageMetaPanel);
        journalMessageMetaPanel.setBorder(BorderFactory.createTitledBorder(XChangeStringBank.Additional_Message_Meta_Data.getI18n()));
        LayoutUtils.addRow(ssJournalPanel, journalMessageMetaPanel);
        LayoutUtils.fillRemaining(ssJournalPanel);

        oAdvancedTab.add(XChangeStringBank.ContentStore_Mailbox.getI18n(),ssContentStorePanel);
        oAdvancedTab.add(XChangeStringBank.Journal_Mailbox.getI18n(),ssJournalPanel);


        Utils.fillRemaining(advancedPanel, oAdvancedTab);


        // Each job-limit checkbox only switches its number field on or off. Whether the number is
        // saved depends on the checkbox, not on the field's enabled state.
        txtJobMessagesCB.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent ae)
            {
                if(txtJobMessagesCB.isSelected())
                {
                    txtJobMessages.setEnabled(true);
                }
                else
                    txtJobMessages.setEnabled(false);
            }
        });


        txtJobHoursCB.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent ae)
            {
                if(txtJobHoursCB.isSelected())
                {
                    txtJobHours.setEnabled(true);
                }
                else
                    txtJobHours.setEnabled(false);
            }
        });

        // Same toggling for the two journal mailbox limit fields.
        exchmbJobMessagesCB.addActionListener(e -> {
            if(exchmbJobMessagesCB.isSelected()) {
                exchmbJobMessages.setEnabled(true);
            }
            else
                exchmbJobMessages.setEnabled(false);
        });

        exchmbJobHoursCB.addActionListener(e -> {
            if(exchmbJobHoursCB.isSelected()) {
                exchmbJobHours.setEnabled(true);
            }
            else
                exchmbJobHours.setEnabled(false);
        });

        tabbedPane.add(StringBank.ADVANCED.getI18n(), advancedPanel);
    }

    /**
     * Runs its checks in order and returns false at the first failure, usually after an error
     * message. okButtonActionPerformed, saveAsScriptAction and validateUserInput all call it
     * before anything is saved.
     */
    boolean isUserInputValid()
    {
        // filterBasePanel exists only once the content indexing filter tab is built. An invalid
        // filter blocks saving only while content indexing is enabled, and then the dialog
        // switches to that tab. The tab is found by the same StringBank.CONTENT_INDEXING_TITLE
        // value used when it was added.
        if(filterBasePanel!=null) {
            boolean validateFilterCriteria=filterBasePanel.validateFilterPanel(filterBasePanel.getFilterObject());
            if(contentIndexingCB.isSelected() && !validateFilterCriteria) {
                Utilities.showErrorMessage(StringBank.FILTER_RULE_5.getI18n());
                int indexOfContentIndexing = tabbedPane.indexOfTab(StringBank.CONTENT_INDEXING_TITLE);
                if (indexOfContentIndexing != -1)
                    super.goToTab(indexOfContentIndexing);
                return false;
            }
        }
        // Credentials are checked only with preview generation on: first the UNC path, then the
        // empty-password rule, then UserPasswordPanel.isValidPassword. For example, editing a
        // policy with the user name unchanged and the password left empty passes, but typing a
        // different non-empty name with an empty password fails.
        if(previewGenerationChk.isSelected()) {
            if (!PathValidator.isUncPath(uncPathField.getText().trim())) {
                Utilities.showErrorMessage(LMStringBank.Please_enter_valid_unc_path.getI18n());
                return false;
            }
            // an empty password is only accepted when an existing policy keeps its stored account
            if((userPass.getPassword()==null || userPass.getPassword().length == 0)
                    && (mode != ExchangeManagementPoliciesNode.PolicyOperation.MODIFY
                    || (userPass.getUserName() != null && !userPass.getUserName().isEmpty()
                    && !userPass.getUserName().equals(policy.getDetail().getEmailPolicy().getJournalPolicy().getContentIndexProps().getPreviewPathDir().getUserAccount().getUserName())))) {
                Utilities.showErrorMessage(CteStringBank.cte_common_ui_ChangeUserAccountDialog_emptyPass.getI18n());
                return false;
            }
            if(!UserPasswordPanel.isValidPassword(userPass)){
                return false;
            }
        }
        return true;
    }



    /**
     * Writes the widget state into policy in place. Folder filters are rebuilt from the panels,
     * the content-store and mailbox options are edited on their existing objects, and the content
     * index properties are replaced as a whole.
     */
    private void updateModelFromView()
    {
        // The policy name is trimmed before it is stored.
        policy.getPolicyEntity().setPolicyName(nameTxtField.getText().trim());

        journalPolicy.setDeleteArchivedMessages(deleteArchiveMessage.isSelected());

        EmailFolderFilter includeFilter = new EmailFolderFilter();
        includeFilter.setFolderPatternsAvailable(includeFilterPanel.getAvailableList());
        includeFilter.setFolderPatternsSelected(includeFilterPanel.getSelectedList());

        journalPolicy.setIncludeFolderFilter(includeFilter);

        EmailFolderFilter excludeFilter = new EmailFolderFilter();
        excludeFilter.setFolderPatternsAvailable(excludeFilterPanel.getAvailableList());
        excludeFilter.setFolderPatternsSelected(excludeFilterPanel.getSelectedList());

        journalPolicy.setExcludeFolderFilter(excludeFilter);

        EmailFolderFilter excludeMsgClassFilter= new EmailFolderFilter();
        excludeMsgClassFilter.setFolderPatternsAvailable(excludeFilterMsgClassPanel.getAvailableList());
        excludeMsgClassFilter.setFolderPatternsSelected(excludeFilterMsgClassPanel.getSelectedList());

        journalPolicy.setExcludeMessageClassFilter(excludeMsgClassFilter);

        // An unchecked limit saves 0. For example, a checked box showing 500 saves 500, and a
        // clear box saves 0 whatever the field shows.
        int jobmsg=0;
        int jobHrs=0;

        if(txtJobMessagesCB.isSelected())
            jobmsg=txtJobMessages.getIntValue();
        if(txtJobHoursCB.isSelected())
            jobHrs=txtJobHours.getIntValue();

        journalPolicy.getContentStoreOptions().setJobMessagesProtected(jobmsg);
        journalPolicy.getContentStoreOptions().setJobHoursRun(jobHrs);
        journalPolicy.getContentStoreOptions().setSaveConversationMetaData(enableConversationViewChkForContentStore.isSelected());

        if(messageWithoutEnvelopeRB.isSelected())
            journalPolicy.getContentStoreOptions().setEnvelopeType(ContentStoreEnvelopeTypes.EMAIL_WITHOUT_ENVELOPE);
        else
            journalPolicy.getContentStoreOptions().setEnvelopeType(ContentStoreEnvelopeTypes.EMAIL_WITH_ENVELOPE);


        //******Setting JournalMailbox Values*******
        int jobmsgJM=0;
        int jobHrsJM=0;
        // Same zero-when-unchecked rule for the journal mailbox limits.
        if(exchmbJobMessagesCB.isSelected())
            jobmsgJM = exchmbJobMessages.getIntValue();
        if(exchmbJobHoursCB.isSelected())
            jobHrsJM = exchmbJobHours.getIntValue();
        journalPolicy.getExchMailboxOptions().setJobMessagesProtected(jobmsgJM);
        journalPolicy.getExchMailboxOptions().setJobHoursRun(jobHrsJM);
        journalPolicy.getExchMailboxOptions().setCompleteJobOnSourceError(networkCB.isSelected());
        journalPolicy.getExchMailboxOptions().setSaveConversationMetaData(enableConversationViewChkForJournal.isSelected());

        journalPolicy.setUseExchangeRestriction(nSkipRestrictionChk.isSelected());

        // Content index properties are rebuilt last, after every other option of the journal
        // policy is set.
        updateContentIndexXML();
    }

    /**
     * OK handler: validate, copy the widgets into the model, send the policy, and pass control to
     * the base handler only when no error is reported. Each failure path returns before
     * super.okButtonActionPerformed runs.
     */
    @Override
    public void okButtonActionPerformed(ActionEvent e)
    {
        //check for all user selections
        if(!isUserInputValid())
            return;

        //set all userData to model
        updateModelFromView();

        // Builds a fresh request here rather than reusing the req field that the save-as-script
        // button uses.
        SetConfigurationPolicyReq req = new SetConfigurationPolicyReq();
        req.setPolicy(policy);

        Object object = null;

        try
        {
            // A RemoteException is shown to the user and ends the handler.
            object=XMLServerObject.getInstance(getContext()).requestServer(req);
        }
        catch (RemoteException ex)
        {
            Utilities.showErrorMessage(BaseFrame.instance(), ex.getMessage());
            return;
        }

        // Two response shapes are checked. An error counts only when the code is nonzero and the
        // message is non-empty, so a nonzero code with an empty message falls through to the base
        // handler.
        if (object instanceof GenericResp)
        {
            if (((GenericResp) object).getErrorCode() != 0 && ((GenericResp) object).getErrorMessage().length() > 0)
            {
                Utilities.showErrorMessage(BaseFrame.instance(), ((GenericResp) object).getErrorMessage());
                return;
            }
        }
        if (object instanceof ConfigurationPolicyResp)
        {
            if (((ConfigurationPolicyResp) object).getResp().getErrorCode() != 0 && ((ConfigurationPolicyResp) object).getResp().getErrorMessage().length() > 0)
            {
                Utilities.showErrorMessage(BaseFrame.instance(), ((ConfigurationPolicyResp) object).getResp().getErrorMessage());
                return;
            }
        }

        super.okButtonActionPerformed(e);
    }

    /**
     * Builds a new EmailContentIndexingProps from the tab. With subclientCIJobEnabled clear, only
     * the enable flag is set and everything else keeps the new object's defaults. The encoding
     * matches updateContentIndexUIFields: unchecked options become 0, and unlimited retention
     * becomes -1.
     */
    private void updateContentIndexXML() {
        EmailContentIndexingProps contentIndexProps =new EmailContentIndexingProps();
        contentIndexProps.setEnableContentIndex(contentIndexingCB.isSelected());
        if(subclientCIJobEnabled){
            contentIndexProps.setEnablePreviewGeneration(previewGenerationChk.isSelected());

            contentIndexProps.getPreviewPathDir().setPath(uncPathField.getText());
            // Stores the shared credentials as the preview account, then clears the confirm
            // password on the stored account.
            contentIndexProps.getPreviewPathDir().setUserAccount(userPass);
           contentIndexProps.getPreviewPathDir().getUserAccount().setConfirmPassword(null);
            contentIndexProps.setEnableDeferredDays(delayedField.isSelected());
            // Deferred days are saved only while deferring is checked; otherwise 0 is saved.
            if(delayedField.isSelected()){
                contentIndexProps.setDeferredDays(delayedNumDays.getIntValue());
            }else{
                contentIndexProps.setDeferredDays(0);
            }
            int backupOntime=0;
            // A clear backups-on-and-after option saves 0 as the start time, which loading treats
            // as no time set.
            if(backupsOnOption.isSelected()){
                backupOntime=auxCalendarComboBox.getUnixTime();
            }
            contentIndexProps.setStartTime(backupOntime);
            contentIndexProps.setSynchronizeOn(synchronizeOnOption.isSelected());
            // If none of the three retention buttons is selected, the retention value keeps the
            // new object's default.
            if(contIdxInfiniteRB.isSelected()){
                contentIndexProps.setRetentionDaysForCI(-1);
            }else if(contIdxretainForRB.isSelected()){
                contentIndexProps.setRetentionDaysForCI(uiBasicArchiverRetentionDaysNtf.getIntValue());
            }else if(spoolCopyRB.isSelected()){
                contentIndexProps.setRetentionDaysForCI(0);
            }
            contentIndexProps.setContentIndexBehindAlert(ciFallenBehindAlertCB.isSelected());
            if(toBeCIDataCB.isSelected()){
                contentIndexProps.setContentIndexDataOver(toBeCIDataTF.getInt());
            }else {
                contentIndexProps.setContentIndexDataOver(0);
            }
            if (jobsNotCITimeCB.isSelected()){
                contentIndexProps.setJobsOlderThan(jobsNotCITimeTF.getInt());
            }else{
                contentIndexProps.setJobsOlderThan(0);
            }

            // The filter pattern comes from getContents, which reads filterBasePanel.
            contentIndexProps.setPattern(getContents());
        }
        journalPolicy.setContentIndexProps(contentIndexProps);
    }

    /**
     * Declared after the constructor but created by an instance initialiser, so it exists before
     * the constructor body calls initContentIndexingPanel.
     */
    JCheckBox contentIndexingCB=new JCheckBox(MediamanagementStringBank.Enable_Content_Indexing.getI18n());
    /**
     * Builds the content indexing tab. With the flag set, the master checkbox heads a TogglePanel
     * around four inner tabs; otherwise a plain panel holds only the checkbox.
     */
    void initContentIndexingPanel() {
        if(subclientCIJobEnabled){
            TogglePanel contentIndexingPanel = new TogglePanel(contentIndexingCB);
            contentIndexingPanel.setLayout(new GridBagLayout());
            // Recomputes the enabled state of the deferred-days field, the calendar and the
            // retention-days field and label, so each is on only when content indexing and its own
            // option are both selected. For example, deferring checked with content indexing off
            // leaves the days field disabled.
            contentIndexingCB.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    delayedNumDays.setEnabled(contentIndexingCB.isSelected() && delayedField.isSelected());
                    auxCalendarComboBox.setEnabled(contentIndexingCB.isSelected() && backupsOnOption.isSelected());
                    uiBasicArchiverRetentionDaysNtf.setEnabled(contentIndexingCB.isSelected() && contIdxretainForRB.isSelected());
                    uiBasicArchiverRetentionDaysLb.setEnabled(contentIndexingCB.isSelected() && contIdxretainForRB.isSelected());
                }
            });

            JPanel generalPanel = getCIGeneralPanel();
            s_ContentIndexing.add(StringBank.GENERAL.getI18n(), generalPanel);
            s_ContentIndexing.add(StringBank.FILTER.getI18n(), getFileTypesPanel());
            s_ContentIndexing.add(MediamanagementStringBank.Retention.getI18n(), getCIRetentionPanel());
            s_ContentIndexing.add(MediamanagementStringBank.CIFallenBehind.getI18n(), getCIFallenBehindAlertPanel());
            // Without the subclient CI job feature, the Filter, Retention and fallen-behind tabs
            // stay visible but disabled. They are found by their titles through getTabIndex.
            if(!Utilities.isSubclientCIJobEnabled()){
                s_ContentIndexing.setEnabledAt(getTabIndex(StringBank.FILTER.getI18n()),false);
                s_ContentIndexing.setEnabledAt(getTabIndex(MediamanagementStringBank.Retention.getI18n()),false);
                s_ContentIndexing.setEnabledAt(getTabIndex(MediamanagementStringBank.CIFallenBehind.getI18n()),false);
            }
            Utils.fillRemaining(contentIndexingPanel, s_ContentIndexing);
            tabbedPane.add(StringBank.CONTENT_INDEXING_TITLE, contentIndexingPanel);
        }else{
            JPanel contentIndexingPanel = new JPanel(new GridBagLayout());
            LayoutUtils.addRow(contentIndexingPanel, contentIndexingCB);
            Utils.fillRemaining(contentIndexingPanel);
            tabbedPane.add(StringBank.CONTENT_INDEXING_TITLE, contentIndexingPanel);
        }
    }

    /**
     * Case-insensitive title lookup in the inner content indexing tab pane; returns -1 when no tab
     * matches.
     */
    private int getTabIndex(String title){
        for(int i=0;i<s_ContentIndexing.getTabCount();i++){
            if(s_ContentIndexing.getTitleAt(i).equalsIgnoreCase(title))
                return i;
        }
        return -1;
    }


    JCheckBox previewGenerationChk=new JCheckBox(XChangeStringBank.Enable_Preview_Generation.getI18n());

    JRadioButton contIdxInfiniteRB =new JRadioButton(MediamanagementStringBank.Retain_the_index_as_per_data_retention_rule.getI18n()+" ");

    JRadioButton contIdxretainForRB =new JRadioButton(MediamanagementStringBank.Retain_for.getI18n());

    JSLabel uiBasicArchiverRetentionDaysLb=new JSLabel(StringBank.DAYS.getI18n());

    JRadioButton spoolCopyRB =new JRadioButton(MediamanagementStringBank.Retain_for_Record_Policy_use.getI18n());

    /**
     * Retention day count with a range of 1 to 9999 and 365 as the initial value. It is saved only
     * when Retain for is selected.
     */
    JNumericTextField uiBasicArchiverRetentionDaysNtf=new JNumericTextField("365",new NumericDocument(1L,9999L));

    private JCheckBox ciFallenBehindAlertCB=new JCheckBox(MediamanagementStringBank.Enable_Context_Index_Fallen_Behind_Alert.getI18n());
    private JCheckBox toBeCIDataCB=new JCheckBox(MediamanagementStringBank.To_be_ci_data_is_over.getI18n());
    /**
     * Data threshold in GB, 1 to 9999 with 15 as the initial value; the jobs field below uses the
     * same range with 2 days initially.
     */
    private JNumericTextField toBeCIDataTF=new JNumericTextField("15",new NumericDocument(1L,9999L));
    private JSLabel toBeCIDataUnitLB=new JSLabel(MediamanagementStringBank.GB.getI18n());
    private JCheckBox jobsNotCITimeCB=new JCheckBox(MediamanagementStringBank.Jobs_are_not_over.getI18n());
    private JSLabel jobsNotCITextLB=new JSLabel(MediamanagementStringBank.days_old_and_have_not_yet_been_indexed.getI18n());
    private JNumericTextField jobsNotCITimeTF=new JNumericTextField("2",new NumericDocument(1L,9999L));


    SComboBox sourceCopyCombo=new SComboBox();
    /**
     * Creates filterBasePanel, which isUserInputValid, updateContentIndexUIFields and getContents
     * all depend on, and wraps it in a scroll pane for its tab.
     */
    private Component getFileTypesPanel() {
        filterBasePanel=new FilterBasePanel(null,FilteredSearchGroup.email,137,null);

        return new JScrollPane(filterBasePanel);
    }

    private JCheckBox delayedField =new JCheckBox(MediamanagementStringBank.Defer_Content_Indexing_for.getI18n()+" ");
    /**
     * Unlike the other day fields, this one accepts 0 up to 9999. It starts disabled until
     * deferring is checked.
     */
    private JNumericTextField delayedNumDays =new JNumericTextField("0",new NumericDocument(0L, 9999L), "  "+ MediamanagementStringBank.day3s4.getI18n());
    private CalendarComboBox auxCalendarComboBox=new CalendarComboBox();
    private JCheckBox backupsOnOption =new JCheckBox(MediamanagementStringBank.Backups_On_and_After7.getI18n());
    private JCheckBox synchronizeOnOption =new JCheckBox(MediamanagementStringBank.Synchronize_directory_information.getI18n());

    FilterBasePanel filterBasePanel;

    /**
     * Builds the General sub-tab of content indexing. uncPathField and userPanel are assigned
     * here, so they stay null until this method has run.
     */
    private JPanel getCIGeneralPanel(){
        JPanel generalPanel=new JPanel(new GridBagLayout());
        final TogglePanel previewGenerationsPanel=new TogglePanel(previewGenerationChk);
        previewGenerationsPanel.setFocusCycleRoot(true);
        LayoutUtils.addRow(generalPanel,previewGenerationChk);
        uncPathField=new UncFSTextField("\\",1);
        LayoutUtils.addRow(previewGenerationsPanel, new JComponent[] { uncPathLbl, uncPathField }, 20, true);
        JLabel uncPathLb= new JLabel(XChangeStringBank.UNC_PATH_MSG.getI18n());
        previewGenerationsPanel.add(new JSLabel(), LayoutUtils.getLeftConstraints(0, 15, false));
        previewGenerationsPanel.add(uncPathLb, LayoutUtils.getRightConstraints(17, true, 0, 0, -1));
        // The panel is built on the shared userPass, the same object that loading fills and
        // updateContentIndexXML stores.
        userPanel=new UserPasswordPanel(userPass,null,false,true,false,false);
        userPanel.setBorder(BorderFactory.createTitledBorder(StringBank.LoginCredential.getI18n()));
        LayoutUtils.addRow(previewGenerationsPanel, new JComponent[] { userPanel }, 10, true);
        LayoutUtils.addRow(generalPanel,previewGenerationsPanel,true);
        delayedNumDays.setMinimumSize(new Dimension(100,22));
        delayedNumDays.setMaximumSize(new Dimension(100,22));
        JPanel advancedOptionsPanel= new JPanel(new GridBagLayout());
        // Both start disabled; the item listeners below enable each one together with its
        // checkbox.
        delayedNumDays.setEnabled(false);
        auxCalendarComboBox.setEnabled(false);
        advancedOptionsPanel.setBorder(new TitledBorder(MediamanagementStringBank.Advanced_Options.getI18n()));
        Utils.addRowNoFillLeftAligned(advancedOptionsPanel, delayedField ,delayedNumDays);

        delayedField.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                delayedNumDays.setEnabled(delayedField.isSelected());
            }
        });


        backupsOnOption.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                auxCalendarComboBox.setEnabled(backupsOnOption.isSelected());
            }
        });
        auxCalendarComboBox.setPreferredSize(new Dimension(110,20));
        auxCalendarComboBox.setMinimumSize(new Dimension(100,20));
        auxCalendarComboBox.setMaximumSize(new Dimension(150, 20));
        backupsOnOption.setMnemonic('B');
        // The dialog itself is also registered for action events from these two checkboxes.
        backupsOnOption.addActionListener(this);
        synchronizeOnOption.setMnemonic('I');
        synchronizeOnOption.addActionListener(this);
        Utils.addRowNoFillLeftAligned(advancedOptionsPanel, backupsOnOption ,auxCalendarComboBox);
        Utils.addRow(advancedOptionsPanel, synchronizeOnOption);
        // The advanced options box is added only with the subclient CI job feature, but its
        // widgets are still loaded and saved either way.
        if(Utilities.isSubclientCIJobEnabled()){
            Utils.addRow(generalPanel,advancedOptionsPanel);
        }
        Utils.fillRemaining(generalPanel);
        return generalPanel;
    }

    /**
     * Builds the Retention sub-tab. The record-policy button joins the group and the panel only
     * when CommNetBrowserRootNode.enableContentDirPolicy is set. Keep-per-rule starts selected,
     * and updateContentIndexUIFields may override that choice.
     */
    public JPanel getCIRetentionPanel(){
        JPanel retentionPanel = new JPanel ( new GridBagLayout() );
        JPanel retentionOptionsPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gridBag=new GridBagConstraints();
        ButtonGroup indexRetentionRB=new ButtonGroup();
        indexRetentionRB.add(contIdxInfiniteRB);
        indexRetentionRB.add(contIdxretainForRB);
        if(CommNetBrowserRootNode.enableContentDirPolicy) {
            indexRetentionRB.add(spoolCopyRB);
        }
        contIdxInfiniteRB.setSelected(true);



        retentionOptionsPanel.setBorder( new TitledBorder(MediamanagementStringBank.Retention_rules_for_Content_Index7.getI18n() ) );

        retentionOptionsPanel.add(contIdxInfiniteRB,
                Utilities.getConstraints(gridBag,
                        GridBagConstraints.RELATIVE,
                        GridBagConstraints.RELATIVE,
                        0,
                        1,
                        1.0,
                        0.0,
                        GridBagConstraints.CENTER,
                        GridBagConstraints.BOTH,
                        new Insets( 5, 5, 2, 5 )  ) );

        retentionOptionsPanel.add(contIdxretainForRB,
                Utilities.getConstraints(gridBag,
                        GridBagConstraints.RELATIVE,
                        GridBagConstraints.RELATIVE,
                        1,
                        1,
                        1.0,
                        0.0,
                        GridBagConstraints.CENTER,
                        GridBagConstraints.HORIZONTAL,
                        new Insets( 5, 5, 2, 5 )  ) );

        retentionOptionsPanel.add(uiBasicArchiverRetentionDaysNtf,
                Utilities.getConstraints(gridBag,
                        GridBagConstraints.RELATIVE,
                        GridBagConstraints.RELATIVE,
                        1,
                        1,
                        1.0,
                        0.0,
                        GridBagConstraints.CENTER,
                        GridBagConstraints.HORIZONTAL,
                        new Insets( 5, 5, 2, 5 )  ) );

        retentionOptionsPanel.add(uiBasicArchiverRetentionDaysLb,
                Utilities.getConstraints(gridBag,
                        GridBagConstraints.RELATIVE,
                        GridBagConstraints.RELATIVE,
                        0,
                        1,
                        1.0,
                        0.0,
                        GridBagConstraints.WEST,
                        GridBagConstraints.NONE,
                        new Insets( 5, 5, 2, 5 )  ) );
        if(CommNetBrowserRootNode.enableContentDirPolicy) {
            retentionOptionsPanel.add(spoolCopyRB,
                    Utilities.getConstraints(gridBag,
                            GridBagConstraints.RELATIVE,
                            GridBagConstraints.RELATIVE,
                            0,
                            1,
                            1.0,
                            0.0,
                            GridBagConstraints.CENTER,
                            GridBagConstraints.BOTH,
                            new Insets(5, 5, 2, 5)));
        }
        retentionOptionsPanel.add(Box.createHorizontalStrut(150),
                Utilities.getConstraints(gridBag,
                        GridBagConstraints.RELATIVE,
                        GridBagConstraints.RELATIVE,
                        0,
                        1,
                        1.0,
                        0.0,
                        GridBagConstraints.CENTER,
                        GridBagConstraints.BOTH,
                        new Insets( 5, 5, 2, 5 )  ) );
        // The day count field and its label follow the Retain for button, so they are editable
        // only while that option is chosen.
        contIdxretainForRB.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                uiBasicArchiverRetentionDaysNtf.setEnabled(contIdxretainForRB.isSelected());
                uiBasicArchiverRetentionDaysLb.setEnabled(contIdxretainForRB.isSelected());
            }
        });
        Utils.addRowLeftAlign(retentionPanel, null, retentionOptionsPanel, GridBagConstraints.NORTHWEST, true, 0, 0);
        Utils.fillRemaining(retentionPanel);
        return retentionPanel;
    }
    /**
     * Builds the fallen-behind alert sub-tab. Both threshold fields and their labels start
     * disabled.
     */
    public JPanel getCIFallenBehindAlertPanel(){
        JPanel fallenBehindPanel=new JPanel(new GridBagLayout());
        TogglePanel ciFallenBehindAlertPanel=new TogglePanel(ciFallenBehindAlertCB);
        ciFallenBehindAlertPanel.setLayout(new GridBagLayout());
        toBeCIDataTF.setEnabled(false);
        jobsNotCITimeTF.setEnabled(false);
        jobsNotCITextLB.setEnabled(false);
        toBeCIDataUnitLB.setEnabled(false);
        toBeCIDataCB.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                toBeCIDataTF.setEnabled(toBeCIDataCB.isSelected());
                toBeCIDataUnitLB.setEnabled(toBeCIDataCB.isSelected());
            }
        });
        jobsNotCITimeCB.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                jobsNotCITimeTF.setEnabled(jobsNotCITimeCB.isSelected());
                jobsNotCITextLB.setEnabled(jobsNotCITimeCB.isSelected());
            }
        });
        // The master alert listener combines both states. For example, a checked data threshold
        // with the alert option off leaves the GB field disabled, while the threshold's own
        // listener above ignores the master box.
        ciFallenBehindAlertCB.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                toBeCIDataTF.setEnabled(toBeCIDataCB.isSelected() && ciFallenBehindAlertCB.isSelected());
                toBeCIDataUnitLB.setEnabled(toBeCIDataCB.isSelected() && ciFallenBehindAlertCB.isSelected());
                jobsNotCITimeTF.setEnabled(jobsNotCITimeCB.isSelected() && ciFallenBehindAlertCB.isSelected());
                jobsNotCITextLB.setEnabled(jobsNotCITimeCB.isSelected() && ciFallenBehindAlertCB.isSelected());
            }
        });
        toBeCIDataTF.setColumns(3);
        jobsNotCITimeTF.setColumns(3);
        JPanel panel1=new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
        panel1.add(toBeCIDataCB);panel1.add(toBeCIDataTF);panel1.add(toBeCIDataUnitLB);
        JPanel panel2=new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
        panel2.add(jobsNotCITimeCB);panel2.add(jobsNotCITimeTF);panel2.add(jobsNotCITextLB);
        LayoutUtils.addRow(ciFallenBehindAlertPanel, panel1);
        LayoutUtils.addRow(ciFallenBehindAlertPanel, panel2);
        LayoutUtils.addRow(fallenBehindPanel,ciFallenBehindAlertPanel);
        LayoutUtils.fillRemaining(fallenBehindPanel);
        return fallenBehindPanel;
    }

    /**
     * Inner tab pane for content indexing. It is created by an instance initialiser, so
     * initContentIndexingPanel can add tabs to it.
     */
    JTabbedPane s_ContentIndexing =new JTabbedPane();

    /**
     * Flattens the filter panel's current values into a single criteria entry. For example, 3
     * values in the panel give a list holding one criteria with those 3 values, which
     * updateContentIndexUIFields later reads back into a wrapper.
     */
    public List<FilteredBrowseCriteria> getContents(){
        List<FilteredBrowseCriteria> contentsList = new ArrayList<FilteredBrowseCriteria>();
        FilteredBrowseCriteria filteredBrowseCriteria=new FilteredBrowseCriteria();
        List<FilteredBrowseCriteriaValue> filteredBrowseCriteriaValueList = new ArrayList<>();
        for (int i=0;i<this.filterBasePanel.getFilterObject().getFilteredBrowseCriteriaValueList().size();i++){
            FilteredBrowseCriteriaValue filteredBrowseCriteriaValue =(FilteredBrowseCriteriaValue) this.filterBasePanel.getFilterObject().getFilteredBrowseCriteriaValueList().get(i);
            filteredBrowseCriteria.setFilterName("");
            filteredBrowseCriteriaValueList.add(filteredBrowseCriteriaValue);
        }
        filteredBrowseCriteria.setFilteredBrowseCriteriaValue(filteredBrowseCriteriaValueList);
        contentsList.add(filteredBrowseCriteria);
        return contentsList;
    }

     /**
      * The request registered with the save-as-script button in the constructor;
      * saveAsScriptAction fills and sends this same object.
      */
     SetConfigurationPolicyReq req=new SetConfigurationPolicyReq();
     @Override
    public void saveAsScriptAction() throws RemoteException {
         if(!isUserInputValid())
         {
             return ;
         }
         updateModelFromView();
         req.setPolicy(policy);

         GenericEntityResponse response= (GenericEntityResponse) XMLServerObject.getInstance(getContext()).requestServer(req);
        if (response.getErrorCode() != 0)
        {
            throw new CVRemoteExecption((int) response.getErrorCode(), response.getErrorString());
        }
    }

    @Override
    public boolean validateUserInput() {
        if(!isUserInputValid()) {
            return false;
        }
        return true;
    }
}
