package telnerex.ida.xChange.mailbox;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.components.ComponentsStringBank;
import telnerex.components.IMiningSelectionListener;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.dialog.NewBackupSetDialog;
import telnerex.dialog.PDialog;
import telnerex.dialog.PipelineObserver;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.referencecopy.FilterBaseWrapperPanelEx;
import telnerex.ida.common.subclient.referencecopy.RefCopyAssociationPanel;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.databrowse.GetReferenceCopyAssociation;
import telnerex.msgs.databrowse.GetReferenceCopyContents;
import telnerex.msgs.databrowse.ReferenceCopyAssociations;
import telnerex.msgs.databrowse.ReferenceCopyContents;
import telnerex.msgs.databrowse.SetReferenceCopyAsociationResp;
import telnerex.msgs.databrowse.SetReferenceCopyContents;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.XMLServerObject;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class XmbSubClientPropertyDialog extends PDialog implements BrowseString, PipelineObserver, ActionListener, ItemListener, IMiningSelectionListener {

    private static final String TURBO_RULES_TAB_TITLE = XChangeStringBank.Message_Rules.getI18n();
    private AutoDiscoverPanel autoDiscoverPanel;

    /**
     * Subclient as reference subclient check box
     *
     */
    protected JCheckBox isRefCopyCb = new JCheckBox(StringBank.Reference_Subclient.getI18n());
    /**
     * Subclient as reference subclient, for PST archiving check box
     *
     */

    protected JCheckBox isRefCopyPSTCb = new JCheckBox(StringBank.Reference_PST_Subclient.getI18n());
    private String REFCOPYCONTENTS_TAB_TITLE = StringBank.Reference_Cp_contents.getI18n();

    /**
     * Accepts 1 up to Integer.MAX_VALUE messages; the starting value is 1000.
     */
    protected JNumericTextField txtJobMessages = new JNumericTextField("1000", new NumericDocument(1L, Integer.MAX_VALUE), "  " + XChangeStringBank.Messages_SMALL.getI18n());

    /**
     * Accepts 1 up to Integer.MAX_VALUE hours; the starting value is 5.
     */
    protected JNumericTextField txtJobHours = new JNumericTextField("5", new NumericDocument(1L, Integer.MAX_VALUE), "  " + ComponentsStringBank.hours.getI18n());

    protected JCheckBox txtJobMessagesCB = new JCheckBox(XChangeStringBank.AFTER_PROTECTING.getI18n() + " ");
    protected JCheckBox txtJobHoursCB = new JCheckBox(XChangeStringBank.AFTER_JOB_RUN.getI18n() + " ");

    protected JCheckBox networkCB = new JCheckBox(XChangeStringBank.MAPI_NEWORK_ERRORS.getI18n() + " ");
    /**
     * Stream counts must lie between 1 and 2147483647; the initial text is overwritten from the
     * node in addStreamsOption.
     */
    protected JNumericTextField txtBackupDataStreamsExchange =
            new JNumericTextField("05", new NumericDocument(1L, 2147483647L), 1);
    protected JNumericTextField txtBackupDataStreamsCleanupExchange =
            new JNumericTextField("05", new NumericDocument(1L, 2147483647L), 1);

    boolean leftProblem = false;
    XmbNewBackupSetProblemsHandler handler = null;
    NewBackupSetDialog newBackupSetDialog = null;
    boolean newSubClient = false;
    JPanel JPanel1 = new JPanel();
    JSLabel JLabel9 = new JSLabel();
    XmbSubClientNode subClientNode = null;
    /**
     * Mailbox Quota Management
     *
     */
    JCheckBox mailBoxSizeBasedOnBackupMediaChk = new JCheckBox(XChangeStringBank.Mailbox_Quotas_Based_on_Backup_Media.getI18n());
    JSLabel lowWMDiskSpaceBasedOnBackupMedia = new JSLabel(XChangeStringBank.Skip_mailboxes_that_have_exceeded.getI18n());

    JSLabel mb = new JSLabel(StringBank.MB_1.getI18n());

    /**
     * A size of zero is allowed here, unlike the stream and job fields which start at 1.
     */
    JNumericTextField stopArchivingSizeTf = new JNumericTextField("10240", new NumericDocument(0L, Integer.MAX_VALUE));

    /***
     * Adds the maximum streams options.
     */
    private void addStreamsOption() {
        JPanel jPanel2 = new JPanel(new GridBagLayout());

        JSLabel lbl1 = new JSLabel(StringBank.MAXIMUM_STREAMS.getI18n());

        // The stream field is added to both the local panel and JPanel1, with the same label
        // component.
        int iVal = subClientNode.getBackupStreamExchange();
        txtBackupDataStreamsExchange.setErrorPopupString(StringBank.Please_enter_valid_value_for_max_streams.getI18n());
        txtBackupDataStreamsExchange.setInt(iVal);
        txtBackupDataStreamsExchange.setColumns(3);
        Utils.addRow(jPanel2, lbl1, txtBackupDataStreamsExchange);
        Utils.addRow(JPanel1, lbl1, txtBackupDataStreamsExchange);

        new JSLabel(XChangeStringBank.Max_Stream_Cleanup.getI18n());

        iVal = subClientNode.getBackupStreamCleanup();
        txtBackupDataStreamsCleanupExchange.setErrorPopupString(StringBank.Please_enter_valid_value_for_max_streams.getI18n());
        txtBackupDataStreamsCleanupExchange.setInt(iVal);
        txtBackupDataStreamsCleanupExchange.setColumns(3);
    }

    protected JPanel getAdvancedPanel() {
        JPanel advancedTab = new JPanel(new GridBagLayout());
        JPanel jobRetryPanel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(advancedTab, jobRetryPanel);
        txtJobMessages.setColumns(2);
        jobRetryPanel.setBorder(BorderFactory.createTitledBorder(XChangeStringBank.COMPLETE_JOB.getI18n()));
        LayoutUtils.addRow(jobRetryPanel, txtJobMessagesCB, txtJobMessages);
        txtJobHours.setColumns(5);
        LayoutUtils.addRow(jobRetryPanel, txtJobHoursCB, txtJobHours);

        txtJobMessages.setColumns(5);
        LayoutUtils.addRow(jobRetryPanel, networkCB);

        LayoutUtils.fillRemaining(advancedTab);

        // A stored value of 0 means the limit is off: the field is disabled and its check box left
        // clear, while any other value checks the box.
        if (subClientNode.getJobMessagesProtected() == 0) {
            txtJobMessages.setEnabled(false);
        } else {
            txtJobMessages.setEnabled(true);
            txtJobMessagesCB.setSelected(true);
        }

        if (subClientNode.getJobHoursRun() == 0) {
            txtJobHours.setEnabled(false);
        } else {
            txtJobHours.setEnabled(true);
            txtJobHoursCB.setSelected(true);
        }

        // Each check box only toggles whether its own field can be edited; the typed value is kept
        // while disabled.
        txtJobMessagesCB.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                if (txtJobMessagesCB.isSelected()) {
                    txtJobMessages.setEnabled(true);
                } else {
                    txtJobMessages.setEnabled(false);
                }
            }
        });

        txtJobHoursCB.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                if (txtJobHoursCB.isSelected()) {
                    txtJobHours.setEnabled(true);
                } else {
                    txtJobHours.setEnabled(false);
                }
            }
        });

        return advancedTab;
    }

    /**
     * Adds the mailbox quota options when quota management applies.
     */
    private void addMailboxQuota() {
        GridBagLayout gridBag = new GridBagLayout();
        GridBagConstraints layoutGBC = new GridBagConstraints();
        JPanel J2 = new JPanel(gridBag);

        // Quota controls are added only for the 10O mailbox type with quota management enabled,
        // and never for reference or PST archiving subclients.
        if (showQuotaMgmt()) {
            GridBagConstraints gbc4 = Utilities.getConstraints(layoutGBC, -1, -1, 0, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 10, 0, 0));
            gridBag.setConstraints(mailBoxSizeBasedOnBackupMediaChk, gbc4);
            JPanel1.add(J2, gbc4);
            J2.add(mailBoxSizeBasedOnBackupMediaChk);
            mailBoxSizeBasedOnBackupMediaChk.addActionListener(this);


            gbc4 = Utilities.getConstraints(gbc4, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 25, 0, 0));
            gridBag.setConstraints(lowWMDiskSpaceBasedOnBackupMedia, gbc4);
            J2.add(lowWMDiskSpaceBasedOnBackupMedia);
            gbc4 = Utilities.getConstraints(gbc4, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0));
            gridBag.setConstraints(stopArchivingSizeTf, gbc4);
            J2.add(stopArchivingSizeTf);
            // Minimum, maximum and preferred sizes are all fixed to 65 by 24 so the layout cannot
            // squeeze or stretch the field.
            stopArchivingSizeTf.setMinimumSize(new Dimension(65, 24));
            stopArchivingSizeTf.setMaximumSize(new Dimension(65, 24));
            stopArchivingSizeTf.setPreferredSize(new Dimension(65, 24));
            gbc4 = Utilities.getConstraints(gbc4, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0));
            gridBag.setConstraints(mb, gbc4);
            J2.add(mb);


        }
    }

    /**
     * Read once during layout; toggling the reference boxes later does not add or remove the quota
     * controls.
     */
    private boolean showQuotaMgmt() {
        return is10OMailbox()
                && Utilities.isQuotaManagementEnabled()
                && !isRefCopySubclient()
                && !isPSTArchivingSubclient();
    }

    /*
     * Reference Copy Enable Action
     */
    protected void refCopyEnableAction() {
        // A PST archiving subclient must also be a reference subclient, so PST is cleared whenever
        // the reference box is off.
        if (isRefCopyPSTCb.isSelected() && !isRefCopyCb.isSelected()) {
            isRefCopyPSTCb.setSelected(isRefCopyCb.isSelected()); //do not allow PST archiving subclient to be updated as mailbox subclient
        }
        int index = tabbedPane.indexOfTab(REFCOPYCONTENTS_TAB_TITLE);
        // indexOfTab returns -1 when the tab is absent; index 0 is never toggled, so the first tab
        // stays enabled whatever the check boxes say.
        if (index > 0) {
            tabbedPane.setEnabledAt(index, isRefCopyCb.isSelected());
        }
        index = tabbedPane.indexOfTab(StringBank.CONTENT.getI18n());
        if (index > 0) {
            // Content and mining tabs are disabled as soon as either reference option is on, since
            // a reference subclient takes its contents from the reference copy tab instead.
            tabbedPane.setEnabledAt(index, !(isRefCopyPSTCb.isSelected() || isRefCopyCb.isSelected()));
        }
        index = tabbedPane.indexOfTab(StringBank.MINING_ARCHIVE_1.getI18n());
        if (index > 0) {
            tabbedPane.setEnabledAt(index, !(isRefCopyPSTCb.isSelected() || isRefCopyCb.isSelected()));
        }

        index = tabbedPane.indexOfTab(StringBank.MIGRATION_RULES_PST.getI18n());
        if (index > 0) {
            // PST migration rules apply only when both boxes are checked, the one combination that
            // marks a PST archiving reference subclient.
            tabbedPane.setEnabledAt(index, isRefCopyCb.isSelected() && isRefCopyPSTCb.isSelected());
        }

        index = tabbedPane.indexOfTab(TURBO_RULES_TAB_TITLE);
        if (index > 0) {
            tabbedPane.setEnabledAt(index, !isRefCopyCb.isSelected() && !isRefCopyPSTCb.isSelected());
        }
    }

    /*
     * Reference Copy Enable PST Action
     */
    protected void refCopyEnablePSTAction() {
        int index = tabbedPane.indexOfTab(REFCOPYCONTENTS_TAB_TITLE);
        if (index > 0) {
            tabbedPane.setEnabledAt(index, isRefCopyPSTCb.isSelected() || isRefCopyCb.isSelected());
        }
        index = tabbedPane.indexOfTab(StringBank.MIGRATION_RULES_PST.getI18n());
        if (index > 0) {
            tabbedPane.setEnabledAt(index, isRefCopyPSTCb.isSelected());
        }

        index = tabbedPane.indexOfTab(TURBO_RULES_TAB_TITLE);
        if (index > 0) {
            tabbedPane.setEnabledAt(index, !isRefCopyCb.isSelected() && !isRefCopyPSTCb.isSelected());
        }

        index = tabbedPane.indexOfTab(StringBank.CONTENT.getI18n());
        if (index > 0) {
            tabbedPane.setEnabledAt(index, !(isRefCopyPSTCb.isSelected() || isRefCopyCb.isSelected()));
        }

        index = tabbedPane.indexOfTab(StringBank.MINING_ARCHIVE_1.getI18n());
        if (index > 0) {
            tabbedPane.setEnabledAt(index, !(isRefCopyPSTCb.isSelected() || isRefCopyCb.isSelected()));
        }

        // The filter panel is told first, so its content mode matches the PST state before the
        // clicks below fire further updates.
        filterBaseWrapperPanelEx.setPSTArchiving(isRefCopyPSTCb.isSelected());
        // Keeps the two boxes consistent: turning PST on forces the reference box on through
        // doClick, so its own listeners run and refCopyEnableAction re-evaluates the tabs.
        if (isRefCopyPSTCb.isSelected()) {
            if (!isRefCopyCb.isSelected()) {
                isRefCopyCb.doClick();
            }
        } else {
            if (isRefCopyCb.isSelected()) {
                // PST is off here, so this re-enables the reference box before clicking it;
                // doClick on a disabled box would not change its state, and the click then turns
                // reference mode off too.
                isRefCopyCb.setEnabled(!isRefCopyPSTCb.isSelected());
                isRefCopyCb.doClick();
            }
        }
    }

    private SubClientEntity getSubclientEntity(CvEntity ce) {
        SubClientEntity se = new telnerex.msgs.CvEntities.SubClientEntity();
        se.set_type_(EntityType.SUBCLIENT_ENTITY);
        // The client id is filled from the client group id of the entity, as the code stands.
        se.setClientId(ce.getClientGroupId());
        se.setClientName(ce.getClientName());
        se.setBackupsetId(ce.getBackupsetId());
        se.setBackupsetName(ce.getBackupsetName());
        se.setInstanceId(ce.getInstanceId());
        se.setInstanceName(ce.getInstanceName());
        // A new subclient has no id yet on its entity, so the id used for browsing is taken from
        // the node instead.
        if (ce.getSubclientId() > 0) {
            se.setSubclientId(ce.getSubclientId());
        } else {
            se.setSubclientId(subClientNode.getSubClientIdForBrowse());
        }
        se.setSubclientName(ce.getSubclientName());
        return se;
    }
    protected FilterBaseWrapperPanelEx filterBaseWrapperPanelEx = null;

    protected void getReferenceCopyContents() {
        GetReferenceCopyContents grcc = new GetReferenceCopyContents();
        grcc.setEntity(getSubclientEntity(subClientNode.getEntity()));
        ReferenceCopyContents rcc = null;
        try {
            Object obj = XMLServerObject.getInstance(getContext()).requestServer(grcc);
            if (obj != null && obj instanceof ReferenceCopyContents) {
                rcc = (ReferenceCopyContents) obj;
            }
            // An empty or missing criteria list leaves the panel and the node untouched, so their
            // defaults remain.
            if (rcc != null && rcc.getCriterias() != null && rcc.getCriterias().size() > 0) {
                filterBaseWrapperPanelEx.setContents(rcc.getCriterias());
                filterBaseWrapperPanelEx.setFromTime(rcc.getFromTime());
                filterBaseWrapperPanelEx.setToTime(rcc.getToTime());
                filterBaseWrapperPanelEx.setUseLatestCycle(rcc.getUseLatestCycle());
                subClientNode.setRefCopyContents(rcc);
            }
        } catch (RemoteException ex) {
            Utilities.showErrorMessage(ex.getMessage());
        }

        GetReferenceCopyAssociation grca = new GetReferenceCopyAssociation();
        grca.setEntity(getSubclientEntity(subClientNode.getEntity()));
        ReferenceCopyAssociations rcas = null;
        try {
            Object obj = XMLServerObject.getInstance(getContext()).requestServer(grca);
            if (obj != null && obj instanceof ReferenceCopyAssociations) {
                rcas = (ReferenceCopyAssociations) obj;
            }
            // Associations are copied only when the server returns at least one; otherwise the
            // node keeps what it had.
            if (rcas != null && rcas.getAssociations() != null && rcas.getAssociations().size() > 0) {
                filterBaseWrapperPanelEx.setAssociation(rcas.getAssociations());
                RefCopyAssociationPanel.RefCopyAssociations rcass = new RefCopyAssociationPanel.RefCopyAssociations(rcas.getAssociations(), null);
                subClientNode.setRefCopyAssociations(rcass);
            }
        } catch (RemoteException ex) {
            Utilities.showErrorMessage(ex.getMessage());
        }
    }

    protected void saveReferenceCopyContents() {

        // Saving is skipped for a subclient that has neither a browse id above zero nor a server
        // response, since the requests need a real subclient to attach to.
        if ( (subClientNode.getSubClientIdForBrowse()>0) || subClientNode.isResponse()){
        // SetReferenceCopyContents

        SetReferenceCopyContents srcc = new SetReferenceCopyContents();
        srcc.setEntity(getSubclientEntity(subClientNode.getEntity()));
        ReferenceCopyContents rcc = new ReferenceCopyContents();
        rcc.setFromTime(filterBaseWrapperPanelEx.getFromTime());
        rcc.setToTime(filterBaseWrapperPanelEx.getToTime());
        rcc.setUseLatestCycle(filterBaseWrapperPanelEx.isUseLatestCycle());
        // Times, latest-cycle flag and criteria are sent together as one contents object,
        // replacing what the server holds.
        rcc.setCriterias(filterBaseWrapperPanelEx.getContents());
        srcc.setContents(rcc);
        try {
            Object obj = null;
            obj = XMLServerObject.getInstance(getContext()).requestServer(srcc);
            if (obj != null && obj instanceof ReferenceCopyContents) {
                ReferenceCopyContents rcc2 = (ReferenceCopyContents) obj;
            }
        } catch (RemoteException ex) {
        }
        // SetReferenceCopyAsociationResp
        SetReferenceCopyAsociationResp srcar = new SetReferenceCopyAsociationResp();
        srcar.setEntity(getSubclientEntity(subClientNode.getEntity()));
        ReferenceCopyAssociations rcas = new ReferenceCopyAssociations();
        rcas.setAssociations(filterBaseWrapperPanelEx.getAssociation());
        srcar.setRefCopyAssociations(rcas);
        try {
	    	Object obj = null;
	    	obj = XMLServerObject.getInstance(getContext()).requestServer(srcar);
	        if (obj != null && obj instanceof ReferenceCopyAssociations) {
	            ReferenceCopyAssociations rcas2 = (ReferenceCopyAssociations) obj;
	        }
        }
        catch (RemoteException ex) {
        }


        }
    }

    private JPanel createAutoDiscoverPanel() {
        autoDiscoverPanel = new AutoDiscoverPanel(subClientNode);
        return autoDiscoverPanel;
    }
     /**
      * Decides by the application type id of the node, not by any dialog state.
      */
     protected boolean IsExchangeArchiver() {
        return GUIMessage.isArchiver(subClientNode.getAppType().getId());
    }

    public XmbSubClientPropertyDialog(boolean lf, XmbNewBackupSetProblemsHandler nbph, XmbSubClientNode node, NewBackupSetDialog nbsd, boolean ns) {
        // Builds the full dialog first, so tabbedPane exists before the tab indexes below are
        // touched.
        this(node, true);
        if (nbsd != null) {
            JLabel9.setText(nbsd.getBackupSetName());
        }
        this.newBackupSetDialog = nbsd;
        this.newSubClient = ns;
        this.leftProblem = lf;
        this.handler = nbph;
        // When opened from the new backup set dialog, one tab is disabled by fixed position: index
        // 5 normally, index 6 for DMA, so adding or reordering tabs shifts which one is affected.
        if (newBackupSetDialog != null && GUIMessageisW2KXmbLikeAppType()) {
            if (!GUIMessage.isDMA(node.getAppType().getId())) {
                this.tabbedPane.setEnabledAt(5, false);
            } else {
                this.tabbedPane.setEnabledAt(6, false);
            }
        }
    }

}
