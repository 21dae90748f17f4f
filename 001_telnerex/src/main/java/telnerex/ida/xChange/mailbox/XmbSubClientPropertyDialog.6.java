package telnerex.ida.xChange.mailbox;

import telnerex.client.clientbrowse.BrowseString;
import telnerex.components.IMiningSelectionListener;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.TogglePanel;
import telnerex.dialog.PDialog;
import telnerex.dialog.PipelineObserver;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.treenode.ClientApplicationTypeNode;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class XmbSubClientPropertyDialog extends PDialog implements
        BrowseString, PipelineObserver, ActionListener, ItemListener,
        IMiningSelectionListener {

    JRadioButton                  neverRb                         = new JRadioButton(XChangeStringBank.Retain_Indefinitely_Exchange.getI18n());

    JRadioButton                  olderThanRb                     = new JRadioButton(XChangeStringBank.Cleanup_items_older_than.getI18n());

    JSLabel                       daysBasedLblRcvTime             = new JSLabel(XChangeStringBank.Days_based_on_received_time.getI18n());

    JRadioButton                  olderThanRb1                    = new JRadioButton(XChangeStringBank.Cleanup_items_older_than.getI18n());

    /**
     * Each retention day field accepts 1 through Integer.MAX_VALUE and starts at 1825, so a zero
     * or negative day count cannot be typed in.
     */
    JNumericTextField             retainDataTfForTurbo0           = new JNumericTextField("1825", new NumericDocument(1L, 2147483647L));

    JNumericTextField             retainDataTfForTurbo1           = new JNumericTextField("1825", new NumericDocument(1L, 2147483647L));

    JSLabel                       daysBsedLblCopyTime             = new JSLabel(XChangeStringBank.Days_based_on_reference_copy_time.getI18n());

    JCheckBox                     customChk                       = new JCheckBox(XChangeStringBank.Custom.getI18n());

    JCheckBox                     m_manualRetentionEnableAllrules = new JCheckBox(FsdmStringBank.enableArchiving.getI18n());

    JSLabel                       days1ForTurbo                   = new JSLabel(XChangeStringBank.Days_based_on_received_time.getI18n());

    JRadioButton                  replaceMessageWithStubRbForTurbo = new JRadioButton(XChangeStringBank.Create_Stubs.getI18n());

    JRadioButton                  deleteTheMessageRbForTurbo      = new JRadioButton(XChangeStringBank.Delete_Emails.getI18n());

    private JRadioButton          foreverRetainDataRb             = new JRadioButton(XChangeStringBank.Retain_Indefinitely_Exchange.getI18n(), true);

    private JRadioButton          retainDataAfterRb               = new JRadioButton(XChangeStringBank.Cleanup_items_older_than.getI18n());

    private JRadioButton          deleteImmeRb                    = new JRadioButton(XChangeStringBank.If_deleted_on_source.getI18n());

    JNumericTextField             retainDataTfForTurbo            = new JNumericTextField("1825", new NumericDocument(1L, 2147483647L));

    XmbSubClientNode              subClientNode                   = null;

    private JCheckBox             embedRecallLinkCb;

    private JTextField            owaServerNameTf;

    private JTextField            customExclusionTf               = new JTextField();

    /**
     * Builds the Retention tab for reference copy subclients as one panel with three choices: keep
     * forever, clean up by received time, or clean up by reference copy time. Each time-based
     * choice has its own day field.
     */
    private void initRetainDataPanelForRefCopyClient() {

        GridBagLayout gblForDataRetention = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();

        JPanel refcopyDataRetentionPanel = new JPanel(gblForDataRetention);

        // Both day fields start disabled. The item listeners below enable a field only while its
        // own radio button is selected.
        retainDataTfForTurbo0.setEnabled(false);
        retainDataTfForTurbo1.setEnabled(false);

        ButtonGroup buttonRetentionGrp = new ButtonGroup();
        buttonRetentionGrp.add(olderThanRb1);
        buttonRetentionGrp.add(olderThanRb);
        buttonRetentionGrp.add(neverRb);

        // These listeners are added before the stored option is selected below. Selecting a button
        // then fires its listener, which enables the matching day field.
        olderThanRb1.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                retainDataTfForTurbo1.setEnabled(olderThanRb1.isSelected());
            }
        });

        olderThanRb.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                retainDataTfForTurbo0.setEnabled(olderThanRb.isSelected());
            }
        });

        // A null option type and any code other than 1 or 2 both show as keep forever, and the
        // stored retain time is not loaded.
        if (subClientNode.getOptionType() == null) {
            neverRb.setSelected(true);
        } else
            switch (subClientNode.getOptionType()) {
                case 1: // based on received time
                    olderThanRb.setSelected(true);
                    // The day value is loaded only into the field of the selected option. The
                    // other field keeps its 1825 default.
                    retainDataTfForTurbo0.setIntValue(subClientNode.getRetainDataTime());
                    break;
                case 2: // based on reference copy time
                    olderThanRb1.setSelected(true);
                    retainDataTfForTurbo1.setIntValue(subClientNode.getRetainDataTime());
                    break;
                default: // FOREVER

                    neverRb.setSelected(true);

                    break;
            }

        // Components are added in display order: each radio button is followed by its day field
        // and then its label.
        GridBagConstraints gcr = Utilities.getConstraints(gbc, -1, -1, 0, 1, 0, 0, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(5, 10, 0, 0));
        gblForDataRetention.setConstraints(neverRb, gcr);
        refcopyDataRetentionPanel.add(neverRb);

        gcr = Utilities.getConstraints(gcr, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(5, 10, 0, 0));
        gblForDataRetention.setConstraints(olderThanRb, gcr);
        refcopyDataRetentionPanel.add(olderThanRb);

        gcr = Utilities.getConstraints(gcr, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(5, 0, 0, 0));
        gblForDataRetention.setConstraints(retainDataTfForTurbo0, gcr);
        refcopyDataRetentionPanel.add(retainDataTfForTurbo0);
        retainDataTfForTurbo0.setColumns(5);

        gcr = Utilities.getConstraints(gcr, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(5, 10, 0, 0));
        gblForDataRetention.setConstraints(daysBasedLblRcvTime, gcr);
        refcopyDataRetentionPanel.add(daysBasedLblRcvTime);

        gcr = Utilities.getConstraints(gcr, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(5, 10, 0, 0));
        gblForDataRetention.setConstraints(olderThanRb1, gcr);
        refcopyDataRetentionPanel.add(olderThanRb1);

        gcr = Utilities.getConstraints(gcr, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(5, 0, 0, 0));
        gblForDataRetention.setConstraints(retainDataTfForTurbo1, gcr);
        refcopyDataRetentionPanel.add(retainDataTfForTurbo1);
        retainDataTfForTurbo1.setColumns(5);

        gcr = Utilities.getConstraints(gcr, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(5, 10, 0, 0));
        gblForDataRetention.setConstraints(daysBsedLblCopyTime, gcr);
        refcopyDataRetentionPanel.add(daysBsedLblCopyTime);

        // The explanatory note goes below all three choices.
        LayoutUtils.addRow(refcopyDataRetentionPanel, new JComponent[] { new JSLabel(
                XChangeStringBank.Retention_Note_1.getI18n()) }, 15, false);

        JPanel borderPanel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(borderPanel, refcopyDataRetentionPanel, true);
        refcopyDataRetentionPanel.setBorder(BorderFactory.createTitledBorder(XChangeStringBank.Retention_Border_Exchange.getI18n()));

        LayoutUtils.fillRemaining(borderPanel);

        // Here the Retention tab is a single panel. It has no Media Pruning or Source Pruning
        // sub-tabs.
        tabbedPane.add(FsdmStringBank.Retention.getI18n(), borderPanel);

    }

    /**
     * Puts forever, delete after and delete immediately radio buttons on the
     * panel
     */
    public void initRetainDataPanel() {
        // The reference copy layout is used only when the subclient is not also a PST archiving
        // subclient. The PST check takes priority.
        if (isRefCopySubclient() && !isPSTArchivingSubclient()) {
            initRetainDataPanelForRefCopyClient();
            return;
        } else {
            if (isPSTArchivingSubclient()) {
                // Delete-on-source is greyed out for PST archiving subclients, but a stored retain
                // time of 0 below still selects it.
                deleteImmeRb.setEnabled(false);
            }
            // The forever and delete-on-source listeners only disable the day field, and the
            // cleanup listener only enables it. Line 226 then makes the field state match the
            // final selection.
            foreverRetainDataRb.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    retainDataTfForTurbo.setEnabled(false);
                }
            });
            deleteImmeRb.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    retainDataTfForTurbo.setEnabled(false);
                }
            });
            retainDataAfterRb.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    retainDataTfForTurbo.setEnabled(true);
                }
            });

            ButtonGroup buttonRetentionGrp = new ButtonGroup();
            buttonRetentionGrp.add(foreverRetainDataRb);
            buttonRetentionGrp.add(retainDataAfterRb);
            buttonRetentionGrp.add(deleteImmeRb);

            // An id of 0 or less is treated as a new subclient. It defaults to keep forever
            // whatever retain time the node holds.
            if (subClientNode.getId() <= 0) {
                foreverRetainDataRb.setSelected(true);
                // Compliance subclients get 1825 days preset, so switching to cleanup starts from
                // that value.
                if (isComplianceSubclient()) {
                    retainDataTfForTurbo.setInt(1825);
                }
            } else if (subClientNode.getRetainDataTime() == 0) {
                deleteImmeRb.setSelected(true);
                retainDataTfForTurbo.setEnabled(false);
            } else if (subClientNode.getRetainDataTime() == -1) {
                foreverRetainDataRb.setSelected(true);
                retainDataTfForTurbo.setEnabled(false);
            } else {
                retainDataAfterRb.setSelected(true);
                retainDataTfForTurbo.setEnabled(true);
                retainDataTfForTurbo.setInt(subClientNode.getRetainDataTime());
            }
            // This single statement sets the field state from the selection, whichever branch ran
            // above and whatever the listeners did.
            retainDataTfForTurbo.setEnabled(retainDataAfterRb.isSelected());

            GridBagLayout gblForDataRetention = new GridBagLayout();
            GridBagConstraints gbc = new GridBagConstraints();

            JPanel refcopyDataRetentionPanel = new JPanel(gblForDataRetention);

            retainDataTfForTurbo.setColumns(5);

            // Delete-on-source is placed first, then cleanup with its field and days label, and
            // forever last.
            GridBagConstraints gcr = Utilities.getConstraints(gbc, -1, -1, 0, 1, 0, 0, GridBagConstraints.WEST,
                    GridBagConstraints.BOTH, new Insets(5, 10, 0, 0));
            gblForDataRetention.setConstraints(deleteImmeRb, gcr);
            refcopyDataRetentionPanel.add(deleteImmeRb);

            gcr = Utilities.getConstraints(gcr, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST,
                    GridBagConstraints.BOTH, new Insets(5, 10, 0, 0));
            gblForDataRetention.setConstraints(retainDataAfterRb, gcr);
            refcopyDataRetentionPanel.add(retainDataAfterRb);

            gcr = Utilities.getConstraints(gcr, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST,
                    GridBagConstraints.NONE, new Insets(5, 0, 0, 0));
            gblForDataRetention.setConstraints(retainDataTfForTurbo, gcr);
            refcopyDataRetentionPanel.add(retainDataTfForTurbo);

            gcr = Utilities.getConstraints(gcr, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST,
                    GridBagConstraints.BOTH, new Insets(5, 10, 0, 0));
            gblForDataRetention.setConstraints(days1ForTurbo, gcr);
            refcopyDataRetentionPanel.add(days1ForTurbo);

            gcr = Utilities.getConstraints(gcr, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST,
                    GridBagConstraints.BOTH, new Insets(5, 10, 0, 0));
            gblForDataRetention.setConstraints(foreverRetainDataRb, gcr);
            refcopyDataRetentionPanel.add(foreverRetainDataRb);

            LayoutUtils.addRow(refcopyDataRetentionPanel, new JSLabel(XChangeStringBank.Retention_Note_1.getI18n()),
                    true);

            LayoutUtils.addRow(refcopyDataRetentionPanel, new JComponent[] { new JSLabel(
                    XChangeStringBank.Retention_Note_Recall.getI18n()) }, 45, true, 5);

            JPanel borderPanel = new JPanel(new GridBagLayout());
            LayoutUtils.addRow(borderPanel, refcopyDataRetentionPanel, true);
            refcopyDataRetentionPanel.setBorder(BorderFactory
                    .createTitledBorder(XChangeStringBank.Retention_Border_Exchange.getI18n()));

            LayoutUtils.fillRemaining(borderPanel);

            // Media Pruning is always shown. The Source Pruning sub-tab is added only for non-PST
            // subclients.
            JTabbedPane tabbedPaneForMailboxRetentions = new JTabbedPane();
            tabbedPaneForMailboxRetentions.add(XChangeStringBank.Media_Pruning.getI18n(), borderPanel);
            // PST archiving subclients have no source pruning tab
            if (!isPSTArchivingSubclient()) {
                tabbedPaneForMailboxRetentions.add(XChangeStringBank.Source_Pruning.getI18n(), getStubRulePanelForTurbo());
            }

            JPanel retPanel = new JPanel(new BorderLayout());
            retPanel.add(tabbedPaneForMailboxRetentions, BorderLayout.CENTER);

            tabbedPane.add(FsdmStringBank.Retention.getI18n(), retPanel);

        }
    }

    /**
     * The recall link option applies only when both the client version check and the application
     * type check pass.
     */
    private boolean isEmbedRecallLinkApplicable() {
        if (!is90OrMoreRecentClient()) {
            return false;
        }
        if (!subClientNode.isEmbedRecallLinkApplicableForThisAppType()) {
            return false;
        }
        return true;
    }

    /**
     * Each call builds a new field and replaces the stored one, filled from the node's OWA server
     * name. Only the field from the latest call is kept.
     */
    private JTextField getOWAServerNameTf() {
        owaServerNameTf = new JTextField(32);
        owaServerNameTf.setText(subClientNode.getOWAServerName());

        return owaServerNameTf;
    }

    /**
     * Each call builds a new checkbox and replaces the stored one. It is initially checked from
     * the node's stored flag, and 10O mailboxes get different label text.
     */
    private JCheckBox getEmbedRecallLinkCb() {
        embedRecallLinkCb = new JCheckBox(XChangeStringBank.EMBED_RECALL_LINK.getI18n(),
                subClientNode.isEmbedRecallLink());
        if (is10OMailbox()) {
            embedRecallLinkCb.setText(XChangeStringBank.Add_Recall_Link_to_stub_body.getI18n());
        }
        return embedRecallLinkCb;
    }

    /**
     * 10O mailboxes get a toggle panel with stub or delete choices under the enable checkbox. All
     * other mailboxes get the checkbox alone.
     */
    public JPanel getManualMigrationPanel() {
        JPanel panelToBeRet = new JPanel(new GridBagLayout());
        if (is10OMailbox()) {
            // Stub and delete are grouped so that only one can be selected.
            ButtonGroup bg = new ButtonGroup();
            bg.add(replaceMessageWithStubRbForTurbo);
            bg.add(deleteTheMessageRbForTurbo);

            // The shared checkbox is relabelled for message rules on this path only.
            m_manualRetentionEnableAllrules.setText(XChangeStringBank.enableMessageRules.getI18n());
            GridBagLayout retentionPolicyOptsLayout = new GridBagLayout();
            JPanel retentionPolicyOptsPanel = new JPanel(retentionPolicyOptsLayout);
            GridBagConstraints ffileConstraint = Utilities.getConstraints(new GridBagConstraints(), -1, -1, 0, 1, 1d,
                    0.0d, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 15, 0, 0));
            retentionPolicyOptsLayout.setConstraints(replaceMessageWithStubRbForTurbo, ffileConstraint);
            retentionPolicyOptsPanel.add(replaceMessageWithStubRbForTurbo);

            GridBagConstraints fStubConstraint = Utilities.getConstraints(ffileConstraint, -1, -1, 0, 1, 1d, 0.0d,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 15, 0, 0));
            retentionPolicyOptsLayout.setConstraints(deleteTheMessageRbForTurbo, fStubConstraint);
            retentionPolicyOptsPanel.add(deleteTheMessageRbForTurbo);

            // This listener only disables the custom exclusion field, when rules are enabled and
            // Custom is unchecked. No path here enables it again.
            m_manualRetentionEnableAllrules.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    if (m_manualRetentionEnableAllrules.isSelected() && !customChk.isSelected()) {
                        customExclusionTf.setEnabled(false);
                    }
                }
            });

            TogglePanel manualRetentionRulesPanel = new TogglePanel(m_manualRetentionEnableAllrules,
                    retentionPolicyOptsPanel);
            GridBagLayout gblForDataRetention = new GridBagLayout();
            GridBagConstraints gbc = new GridBagConstraints();
            GridBagConstraints gcr = Utilities.getConstraints(gbc, -1, -1, -1, 1, 1, 1, GridBagConstraints.WEST,
                    GridBagConstraints.BOTH, new Insets(10, 5, 0, 5));
            panelToBeRet.setLayout(gblForDataRetention);
            gblForDataRetention.setConstraints(manualRetentionRulesPanel, gcr);
            panelToBeRet.add(manualRetentionRulesPanel);
            // The empty label follows the toggle panel in the grid.
            panelToBeRet.add(new JSLabel());
        } else {
            panelToBeRet.setBorder(new EmptyBorder(10, 10, 10, 10));

            LayoutUtils.addRow(panelToBeRet, new JComponent[] { m_manualRetentionEnableAllrules }, 0, true, 0);
        }
		return panelToBeRet;
	}

    /**
     * Archive mailbox support needs an Exchange version id of 14 or higher. It is false when the
     * application node is not an XmbApplicationNode.
     */
    private boolean isArchiveMailboxApplicable() {
        ClientApplicationTypeNode appNode = (ClientApplicationTypeNode) subClientNode.getApplicationNode();
        if (appNode instanceof XmbApplicationNode) {
            return ((XmbApplicationNode) appNode).getExchangeVersionIdNameItem().getId() >= 14;
        }

        return false;
    }

    /**
     * This is false unless the application node is an XmbApplicationNode that reports Exchange
     * Online.
     */
    private boolean isExchangeOnlineSelected() {
        ClientApplicationTypeNode appNode = (ClientApplicationTypeNode) subClientNode.getApplicationNode();
        if (appNode instanceof XmbApplicationNode) {
            return ((XmbApplicationNode) appNode).isExchangeOnline();
        }

        return false;
    }

}
