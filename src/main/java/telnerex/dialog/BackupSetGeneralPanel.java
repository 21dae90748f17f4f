/*
 * Builds the General tab of a backup-set properties dialog and checks the backup set's name before
 * it is saved. The constructor stores the tree node, the message data, the editable flag and the
 * extra properties, then lays out the rows. Which rows and backup-option controls appear depends
 * on the node's app type id, the client's version, the license and the billing setting. Most
 * controls are bound to fields of the BackupSetInfo sub-objects by property name through
 * UIFactory. Callers then run init to set mnemonics, enablement and initial values, and makeMin to
 * validate the name before saving.
 */
package telnerex.dialog;

import telnerex.bizdata.ClientsUtil;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.postgresql.PostgreSQLBackupSetNode;
import telnerex.msgs.App.BackupSetInfo;
import telnerex.msgs.App.CommonBackupSetProps;
import telnerex.msgs.App.DB2BackupSetProps;
import telnerex.msgs.App.ExchangeBackupSetProps;
import telnerex.msgs.App.FSBackupSetProps;
import telnerex.msgs.App.FileReplicationBackupSetProps;
import telnerex.msgs.App.LotusNotesBackupSetProps;
import telnerex.msgs.CvEntities.BackupSetEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.Properties;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class BackupSetGeneralPanel extends BindingPanel
    implements BackupSetInfo.Fields, FSBackupSetProps.Fields, FileReplicationBackupSetProps.Fields, LotusNotesBackupSetProps.Fields, CommonBackupSetProps.Fields, ExchangeBackupSetProps.Fields, DB2BackupSetProps.Fields, BackupSetEntity.Fields, CommCellAware
{

    /**
     * layoutUI runs last, so every field it reads must be assigned first. props may be null, in
     * which case no extra rows are added.
     */
    public BackupSetGeneralPanel(BackupSetNode bkNode, BackupSetInfo backupsetInfo, boolean editable, Properties props)
    {
        super(backupsetInfo);
        this.backupsetInfo = backupsetInfo;
        this.bkNode = bkNode;
        this.editable = editable;
        this.props = props;
        layoutUI();
    }

    /**
     * Adds rows in order: client, optional billing, agent, the name field, extra properties,
     * on-demand and replication info, default-set checkbox, subclient policy, the backup-options
     * box, an optional PostgreSQL note, then the description.
     */
    private void layoutUI()
    {
        clientNameLabel = new JSLabel(StringBank.CLIENT_COMPUTER.getI18n());
        clientNameVal = new JSLabel(bkNode.getClientName());
        iDataAgentLabel = new JSLabel(StringBank.IDATAAGENT2.getI18n());
        appTypeNameVal = new JSLabel(bkNode.getAppTypeName());
        contentIndexLabel = new JSLabel(getBackSetLabel());
        indexFieldTxt = UIFactory.createNameTextField(backupsetInfo.getBackupSetEntity(), "backupsetName", 32D, "");
        resetFileAccessTimeCB = UIFactory.createCheckBox(backupsetInfo.getFsBackupSet(), "preserveFileAccessTimes", DialogStringBank.Preserve_File_Access_Time.getI18n());
        billingDepartmentLabel = new JSLabel(DialogStringBank.Billing_Department.getI18n());
        billingDepartmentVal = new JSLabel(bkNode.getDepartmentString());
        archiveBackupBitCB = UIFactory.createCheckBox(backupsetInfo.getFsBackupSet(), "useArchiveBit", DialogStringBank.Check_archive_bit_during_backups.getI18n());
        defaultSetCB = UIFactory.createCheckBox(backupsetInfo.getCommonBackupSet(), "isDefaultBackupSet", "");
        // All three radio buttons share this group, so only one of change journal, classic scan
        // and data classification can be selected. The first two are bound to the FS backup-set
        // props and the third to the common props.
        group = new ButtonGroup();
        useChangeJournalRB = UIFactory.createRadioButton(backupsetInfo.getFsBackupSet(), group, "useChangeJournal", DialogStringBank.Use_Change_Journal.getI18n());
        m_selectOptionsRB = UIFactory.createRadioButton(backupsetInfo.getFsBackupSet(), group, "useDCserviceForScan", DialogStringBank.Use_Classic_File_Scan.getI18n());
        useDataClassificationRB = UIFactory.createRadioButton(backupsetInfo.getCommonBackupSet(), group, "isUSeDCForBackup", DialogStringBank.Use_Data_Classification.getI18n());
        LayoutUtils.addRow(this, new JComponent[] {
            clientNameLabel, clientNameVal
        }, false);
        if(RuntimeContext.showBilling())
            LayoutUtils.addRow(this, new JComponent[] {
                billingDepartmentLabel, billingDepartmentVal
            }, false);
        LayoutUtils.addRow(this, new JComponent[] {
            iDataAgentLabel, appTypeNameVal
        }, false);
        LayoutUtils.addRow(this, new JComponent[] {
            contentIndexLabel, indexFieldTxt
        }, true);
        // Adds one key/value label row per entry. Properties is a Hashtable, so the order of these
        // rows is not fixed.
        if(props != null)
        {
            for(Object key : props.keySet())
                LayoutUtils.addRow(this, new JComponent[] {
                    new JSLabel(key.toString()), new JSLabel(props.get(key).toString())
                }, false);

        }
        // Reads as (file-system agent, or SharePoint document agent on a 9.0 or newer client) and
        // a Fidelity license; without that license the on-demand row never shows.
        if((GUIMessage.isFileSystemIDA(bkNode.getAppTypeId()) || ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(bkNode.getClientId()) && GUIMessage.isSharePointDoc(bkNode.getAppTypeId())) && LicenseType.instance(getContext()).isFidelityLicensed())
            LayoutUtils.addRow(this, new JComponent[] {
                new JSLabel(DialogStringBank.On_Demand7.getI18n()), new JSLabel(backupsetInfo.getCommonBackupSet().getOnDemandBackupset() ? DialogStringBank.yes.getI18n() : DialogStringBank.no.getI18n())
            }, false);
        // A nonzero FLR replication set id adds a row naming the replication set, taken from the
        // node.
        if(backupsetInfo.getFsBackupSet().getFLRrepSetId() != 0)
            LayoutUtils.addRow(this, new JComponent[] {
                new JSLabel(REPLICATION_SET), new JSLabel(bkNode.getFlrReplicationSet().getName())
            }, false);
        // The default-set checkbox is left out for types 93 and 125, and for type 78 on 8.0 or
        // newer clients. Type 82 gets the archive-set wording instead of the backup-set wording.
        if(93 != bkNode.getAppTypeId() && 125 != bkNode.getAppTypeId() && (78 != bkNode.getAppTypeId() || !ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(bkNode.getClientId())))
        {
            if(82 == bkNode.getAppTypeId())
                defaultSetCB.setText(DialogStringBank.Make_this_the_default_Archive_Set.getI18n());
            else
                defaultSetCB.setText(DialogStringBank.Make_this_the_default_backup_set.getI18n());
            LayoutUtils.addRow(this, defaultSetCB, false);
        }
        IdNameItem subclientPolicy = bkNode.getSubclientPolicy();
        // Shows the policy name only when the node has a subclient policy and "none" otherwise.
        // The row itself appears only for app types that support such policies.
        JSLabel policyVal = new JSLabel(bkNode.hasSubclientPolicy() ? subclientPolicy.getName() : StringBank.NONE_LT_1.getI18n());
        if(Utilities.isSubClientPolicySupported(bkNode.getAppTypeId()))
            LayoutUtils.addRow(this, new JComponent[] {
                new JSLabel(DialogStringBank.Subclient_Policy7.getI18n()), policyVal
            }, false);
        boPanel = new JPanel(new GridBagLayout());
        // For these listed types the options box holds at most the preserve-access-time checkbox,
        // and only for Unix file-system types; the other branch covers every remaining type.
        if(74 == bkNode.getAppTypeId() || 66 == bkNode.getAppTypeId() || 48 == bkNode.getAppTypeId() || bkNode.getAppTypeId() == 35 || bkNode.getAppTypeId() == 44 || bkNode.getAppTypeId() == 55 || bkNode.getAppTypeId() == 82 || bkNode.getAppTypeId() == 93 || GUIMessage.isSharePointDoc(bkNode.getAppTypeId()))
        {
            if(GUIMessage.isSharePointDoc(bkNode.getAppTypeId()))
                remove(boPanel);
            else
            if(GUIMessage.isUnixFileSystem(bkNode.getAppTypeId()))
                LayoutUtils.addRow(boPanel, resetFileAccessTimeCB, false);
        } else
        {
            // Type 58 puts the archive-bit checkbox on the main panel rather than in the options
            // box.
            if(58 == bkNode.getAppTypeId())
                LayoutUtils.addRow(this, archiveBackupBitCB, false);
            // Type 1 gets both checkboxes, each indented by 30.
            if(bkNode.getAppTypeId() == 1)
            {
                LayoutUtils.addRow(boPanel, new JComponent[] {
                    resetFileAccessTimeCB
                }, 30, false);
                LayoutUtils.addRow(boPanel, new JComponent[] {
                    archiveBackupBitCB
                }, 30, false);
            } else
            if(!GUIMessage.isW2KFileSystemAppType(bkNode.getAppTypeId()) && bkNode.getAppTypeId() != 91)
            {
                // EZ Unix types on 8.0 or newer clients, and type 58, get classic scan
                // (preselected) and data classification but no change-journal button. Access-time
                // preservation is editable only while classic scan is selected.
                if(ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(bkNode.getClientId()) && GUIMessage.isEZUnixAppType(bkNode.getAppTypeId()) || 58 == bkNode.getAppTypeId())
                {
                    LayoutUtils.addRow(boPanel, m_selectOptionsRB, false);
                    m_selectOptionsRB.setSelected(true);
                    LayoutUtils.addRow(boPanel, new JComponent[] {
                        resetFileAccessTimeCB
                    }, 30, false);
                    LayoutUtils.addRow(boPanel, new JComponent[] {
                        useDataClassificationRB
                    }, false);
                    resetFileAccessTimeCB.setEnabled(m_selectOptionsRB.isSelected());
                    m_selectOptionsRB.addItemListener(new ItemListener() {

                        public void itemStateChanged(ItemEvent e)
                        {
                            if(m_selectOptionsRB.isSelected())
                            {
                                resetFileAccessTimeCB.setEnabled(true);
                            } else
                            {
                                // Unchecking as well as disabling keeps preservation from staying
                                // on once classic scan is no longer selected.
                                resetFileAccessTimeCB.setEnabled(false);
                                resetFileAccessTimeCB.setSelected(false);
                            }
                        }
                    });
                } else
                if(bkNode.getAppTypeId() != 13 && 125 != bkNode.getAppTypeId())
                    LayoutUtils.addRow(boPanel, new JComponent[] {
                        archiveBackupBitCB
                    }, 30, false);
            } else
            {
                // Windows file-system types and type 91 get all three scan choices.
                LayoutUtils.addRow(boPanel, useChangeJournalRB, true);
                LayoutUtils.addRow(boPanel, m_selectOptionsRB, true);
                // The listeners here and below are attached only when the panel is editable. Each
                // one recomputes the same rule: the archive-bit and access-time checkboxes are
                // enabled only while classic scan is selected.
                if(editable)
                    m_selectOptionsRB.addItemListener(new ItemListener() {

                        public void itemStateChanged(ItemEvent e)
                        {
                            archiveBackupBitCB.setEnabled(m_selectOptionsRB.isSelected());
                            resetFileAccessTimeCB.setEnabled(m_selectOptionsRB.isSelected());
                        }
                    });
                LayoutUtils.addRow(boPanel, new JComponent[] {
                    resetFileAccessTimeCB
                }, 30, false);
                // Type 91 gets no archive-bit checkbox.
                if(bkNode.getAppTypeId() != 91)
                    LayoutUtils.addRow(boPanel, new JComponent[] {
                        archiveBackupBitCB
                    }, 30, false);
                if(editable)
                    useChangeJournalRB.addPropertyChangeListener(new PropertyChangeListener() {

                        public void propertyChange(PropertyChangeEvent e)
                        {
                            archiveBackupBitCB.setEnabled(m_selectOptionsRB.isSelected());
                            resetFileAccessTimeCB.setEnabled(m_selectOptionsRB.isSelected());
                        }
                    });
                LayoutUtils.addRow(boPanel, useDataClassificationRB, false);
                if(editable)
                    useDataClassificationRB.addItemListener(new ItemListener() {

                        public void itemStateChanged(ItemEvent e)
                        {
                            archiveBackupBitCB.setEnabled(m_selectOptionsRB.isSelected());
                            resetFileAccessTimeCB.setEnabled(m_selectOptionsRB.isSelected());
                        }
                    });
            }
        }
        // The titled border is set only when the box has children, so an empty options box draws
        // no frame.
        if(boPanel.getComponentCount() > 0)
            boPanel.setBorder(new TitledBorder(StringBank.BACKUP_OPTIONS_1.getI18n()));
        // PostgreSQL backup sets get an info note whose text depends on whether the set is the
        // file-system one, followed by a blank spacer row.
        if(bkNode.getAppTypeId() == 125 && (bkNode instanceof PostgreSQLBackupSetNode))
        {
            PostgreSQLBackupSetNode postgreSQLBackupSetNode = (PostgreSQLBackupSetNode)bkNode;
            JSLabel label = new JSLabel();
            label.setIcon(ImageManager.getInstance().getIcon("infoIcon"));
            if(postgreSQLBackupSetNode.isFSBackupSet())
                label.setText(DialogStringBank.POSTGRES_DEFAULT_FSBACKUPSET_INFO.getI18n());
            else
                label.setText(DialogStringBank.POSTGRES_BACKUPSET_INFO.getI18n());
            LayoutUtils.addRow(this, label);
            LayoutUtils.addRow(this, new JSLabel(" "));
        }
        LayoutUtils.addRow(this, boPanel, true, false);
        // The description editor is bound to the common props field "userDescription".
        descriptionPanel = UIFactory.createDescriptionUI(backupsetInfo.getCommonBackupSet(), "userDescription");
        LayoutUtils.addRow(this, descriptionPanel, true, true);
        LayoutUtils.addRow(this, new JSLabel(" "), true, true);
    }

    /**
     * Content-index types take precedence: a content-index app type gets "Content Index Set" even
     * if its id were 82, while a plain type 82 gets "Archive set" and any other type gets "Backup
     * Set".
     */
    private String getBackSetLabel()
    {
        String backupSetStr = 82 == bkNode.getAppTypeId() ? DialogStringBank.Archive_set7.getI18n() : StringBank.BACKUP_SET2.getI18n();
        if(GUIMessage.isContentIndexAppType(bkNode.getAppTypeId()))
            backupSetStr = DialogStringBank.Content_Index_Set7.getI18n();
        return backupSetStr;
    }

    /**
     * Runs after construction. It first enables or disables the editors from savingEnabled, then
     * applies overrides that depend on the data, so the order of the steps below matters.
     */
    public void init(boolean savingEnabled)
    {
        contentIndexLabel.setDisplayedMnemonic('B');
        contentIndexLabel.setLabelFor(indexFieldTxt);
        defaultSetCB.setMnemonic('M');
        resetFileAccessTimeCB.setMnemonic('P');
        useChangeJournalRB.setMnemonic('U');
        m_selectOptionsRB.setMnemonic('S');
        archiveBackupBitCB.setMnemonic('C');
        useDataClassificationRB.setMnemonic('D');
        indexFieldTxt.setEnabled(savingEnabled);
        defaultSetCB.setEnabled(savingEnabled);
        archiveBackupBitCB.setEnabled(savingEnabled);
        resetFileAccessTimeCB.setEnabled(savingEnabled);
        useChangeJournalRB.setEnabled(savingEnabled);
        m_selectOptionsRB.setEnabled(savingEnabled);
        descriptionPanel.setEditable(savingEnabled);
        // On-demand backup sets hide the default-set checkbox.
        defaultSetCB.setVisible(!backupsetInfo.getCommonBackupSet().getOnDemandBackupset());
        archiveBackupBitCB.setVisible(isArchiveBkpApplicable());
        if(bkNode.getAppTypeId() == 58)
            remove(resetFileAccessTimeCB);
        if(78 != bkNode.getAppTypeId() || !ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(bkNode.getClientId()))
        {
            // A set that is already the default cannot be unmarked here, because its checkbox is
            // disabled.
            if(defaultSetCB.isSelected())
                defaultSetCB.setEnabled(false);
            if(bkNode.getAppTypeId() == 58)
                defaultSetCB.setVisible(false);
        }
        // With a replication set, classic scan is forced on and both scan choices are locked,
        // overriding savingEnabled.
        if(backupsetInfo.getFsBackupSet().getFLRrepSetId() != 0)
        {
            useChangeJournalRB.setSelected(false);
            m_selectOptionsRB.setSelected(true);
            useChangeJournalRB.setEnabled(false);
            m_selectOptionsRB.setEnabled(false);
        }
        // Data classification's enabled state is decided only by app type and client version,
        // after the savingEnabled pass: off for type 91 and for clients older than 7.0.
        useDataClassificationRB.setEnabled(bkNode.getAppTypeId() != 91 && ClientsUtil.getInstance(getContext()).is70OrMoreRecentClient(bkNode.getClientId()));
        // Overwrites the bound name with the node's display text.
        indexFieldTxt.setText(bkNode.toString());
        // Type 66 always starts with the archive bit unchecked; other types take it from the FS
        // backup-set props.
        if(66 != bkNode.getAppTypeId())
            archiveBackupBitCB.setSelected(backupsetInfo.getFsBackupSet().getUseArchiveBit());
        else
            archiveBackupBitCB.setSelected(false);
    }

    /**
     * Archive-bit handling does not apply to types 10, 41 and 48 or to SDM-like agents; every
     * other type returns true.
     */
    private boolean isArchiveBkpApplicable()
    {
        boolean isApplicable = true;
        if(bkNode.getAppTypeId() == 10 || GUIMessage.isSDMLikeIDA(bkNode.getAppTypeId()) || bkNode.getAppTypeId() == 48 || bkNode.getAppTypeId() == 41)
            isApplicable = false;
        return isApplicable;
    }

    public IContext getContext()
    {
        return bkNode.getContext();
    }

    public String getTextString()
    {
        return indexFieldTxt.getText();
    }

    /**
     * Returns true only if the typed name passes three checks in order; each failure shows one
     * error and returns false. First, the name must not be exactly "EZBackups" (a case-sensitive
     * comparison). Second, the field's own rules must accept the text, and the rule that failed
     * last picks the message. Third, no sibling may already use the name.
     */
    public boolean makeMin()
    {
        if(indexFieldTxt.getText().equals("EZBackups"))
        {
            Utilities.showErrorMessage(this, MessageFormat.format(DialogStringBank.Backup_Set_cannot_have_the_reserved_name_221001222.getI18n(), new Object[] {
                "EZBackups"
            }));
            return false;
        }
        if(!indexFieldTxt.isValidText())
        {
            if(indexFieldTxt.getLastRuleIdentifier().equals("NameRule"))
                Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_VALID_BACKUP_SET_1.getI18n());
            else
            if(indexFieldTxt.getLastRuleIdentifier().equals("NoSpaceRule"))
                Utilities.showErrorMessage(this, StringBank.NO_LEADING_1.getI18n());
            else
                Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_VALID_BACKUP_SET_1.getI18n());
            return false;
        }
        String newName = indexFieldTxt.getText();
        CommNetTreeNode parent = (CommNetTreeNode)bkNode.getParent();
        CommNetTreeNode existingNode;
        // A sibling with the same name counts as a conflict only if both its actual id and its
        // object differ from this node's. Example: renaming a set to its own current name matches
        // itself and passes. A node without a parent skips this check.
        if(parent != null && (existingNode = parent.getChildOfName(newName)) != null && existingNode.getActualId() != bkNode.getActualId() && existingNode != bkNode)
        {
            Utilities.showErrorMessage(DialogStringBank.Name_conflicted_with_the_other_backup_set6.getI18n());
            return false;
        }
        return true;
    }

    /**
     * Lets a caller drop the whole backup-options box after layout.
     */
    public void removeBackupOptionsPanel()
    {
        remove(boPanel);
    }

    /**
     * Only enables or disables the data-classification choice; its selection is left as it is.
     */
    public void setUseDataClassification(boolean status)
    {
        useDataClassificationRB.setEnabled(status);
    }

    /**
     * Only tab 0 is handled, by focusing the name field; any other index does nothing.
     */
    public void setFirstFocusForTab(int tabIndex)
    {
        switch (tabIndex) {
                case 0:
                    indexFieldTxt.requestFocus();
                    break;
            }
    }

    /**
     * Assigned once in the static block from the string bank and used as the replication-set row
     * label.
     */
    private static final String REPLICATION_SET;
    private JSLabel clientNameLabel;
    private JSLabel clientNameVal;
    private JSLabel iDataAgentLabel;
    private JSLabel appTypeNameVal;
    private JSLabel contentIndexLabel;
    private JSLabel billingDepartmentLabel;
    private JSLabel billingDepartmentVal;
    private JCheckBox defaultSetCB;
    private JCheckBox archiveBackupBitCB;
    private JRadioButton useChangeJournalRB;
    private JRadioButton useDataClassificationRB;
    private JRadioButton m_selectOptionsRB;
    private JCheckBox resetFileAccessTimeCB;
    private NameTextField indexFieldTxt;
    private Properties props;
    /**
     * Affects only whether the scan-choice listeners are attached; enablement itself comes from
     * init's savingEnabled.
     */
    private boolean editable;
    protected DescriptionPanel descriptionPanel;
    /**
     * Filled during layout and framed only when it ends up non-empty.
     */
    private JPanel boPanel;
    private BackupSetInfo backupsetInfo;
    private BackupSetNode bkNode;
    private ButtonGroup group;

    static 
    {
        REPLICATION_SET = StringBank.REPLICATION_SET_2.getI18n();
    }
}
