/*
 * Builds the backup conversion rules tab for an MSSQL subclient: a checkbox-toggled panel holding
 * an explanatory text and, for DATABASE subclients, two radio buttons and a file/filegroup
 * checkbox. constructUI turns the stored BackupRules value into control states. updateCVTask turns
 * the control states back into a single BackupRules value stored in MSSQLBackupRulesPanelData.
 * updateDataForSubmission passes that data to the data handler only when it is modified. initData
 * must run before constructUI and postInit, which both read data, and releaseUIResources nulls
 * data, ending the panel's use.
 */
package telnerex.ida.sql;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.GenericPanelData;
import telnerex.bizdata.subclient.MSSQLBackupRulesPanelData;
import telnerex.components.StringBank;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.subclient.IMSSQLCompositeData;
import telnerex.ida.common.subclient.IMSSQLDataHandler;
import telnerex.ida.common.subclient.MSSQLCompositeData;
import telnerex.ida.common.subclient.control.SubclientGenericPanel;
import telnerex.msgs.App.BackupRules;
import telnerex.msgs.App.SqlSubClientType;

import java.awt.BorderLayout;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

/**
 * <code>MSSQLBackupRulesPanel</code> - displays all the required information about
 * backup conversion rules.
 * 
 * It includes the following :
 * 
 * 1. GUI layout for backup conversion rules page.
 * 2. Load retained data.
 * 
 */

public class MSSQLBackupRulesPanel extends SubclientGenericPanel {

    private static final long serialVersionUID = -7703048678709812740L;

    // data related to panel
    private MSSQLBackupRulesPanelData data;

    /**
     * Read-only text explaining the rules; constructUI assembles it from the message fields below
     * according to the subclient type and the client version.
     */
    LabelLikeTextArea textArea = new LabelLikeTextArea();

    String logBackupsruleMessage = SqlStringBank.ida_sql_BackupConversionRulesPanel_key12.getI18n();

    String diffBackupsruleMessage = SqlStringBank.ida_sql_BackupConversionRulesPanel_key13.getI18n();
    String allBackupsruleMessage = SqlStringBank.ida_sql_BackupConversionRulesPanel_key14.getI18n()
                    + " ";// trailing space separates it from the next message
    String allBackupsruleMessageKey15 = SqlStringBank.ida_sql_BackupConversionRulesPanel_key15.getI18n();
    String allBackupsruleMessageKey5 = SqlStringBank.ida_sql_BackupConversionRulesPanel_key5.getI18n();
    String allBackupsruleMessageKey16 = SqlStringBank.ida_sql_BackupConversionRulesPanel_key16.getI18n();
    String allBackupsruleMessageKey17 = SqlStringBank.ida_sql_BackupConversionRulesPanel_key17.getI18n();

    String contentModifiedMessage = SqlStringBank.___36_Subclient_content_is_modified.getI18n();

    String logBackupRuleMsg = SqlStringBank.ida_sql_BackupConversionRulesPanel_log.getI18n();
    String logBackupRuleMsg2 = SqlStringBank.ida_sql_BackupConversionRulesPanel_log2Msg.getI18n();
    String logBackupToFullRuleMessage = SqlStringBank.ida_sql_BackupConversionRulesPanel_key19.getI18n();

    // checkbox components
    JCheckBox convertChkBox = new JCheckBox(StringBank.CONVERT_1
                    .getI18n());

    /**
     * Shown and read only for DATABASE subclients; checked selects the _ADDED variants of the
     * rules.
     */
    JCheckBox FFGAdded = new JCheckBox(
            SqlStringBank.File_or_File_groups_are_added
                            .getI18n());

    /**
     * This button and convertToFull are joined in one ButtonGroup in constructUI, so selecting one
     * clears the other; which one is selected picks a CONVERT_ rule or a DONOT_CONVERT_ rule.
     */
    JRadioButton doNotConvertToFull = new JRadioButton(
            SqlStringBank.Do_not_convert_to_full_msg
                            .getI18n());

    JRadioButton convertToFull = new JRadioButton(
            SqlStringBank.ida_sql_BackupConversionRulesPanel_converttofull
                            .getI18n());

    /**
     * Constructor.
     * 
     * @param panelName
     *            - Panel name
     * @param Context
     *            - Context
     */
    public MSSQLBackupRulesPanel(Enum panelName, Object Context) {
        // Delegates to the two-argument base constructor, which receives no panel data or
        // composite data.
        super(panelName, Context);
    }

    /**
     * Constructor.
     * 
     * @param context
     *            Window context
     * @param panelName
     *            - Panel name
     */

    public MSSQLBackupRulesPanel(ICContext context, Enum panelName) {
        // Panel data and composite data both come from the context's composite data cast to
        // IMSSQLCompositeData; another composite type fails with ClassCastException.
        super(context.getContext(), panelName,
                        ((IMSSQLCompositeData) context.getCompositeData())
                                        .getBackupRulesPanelData(),
                        (IMSSQLCompositeData) context.getCompositeData());
    }

    /**
     * method to fire change in data
     */
    public void fireDataChange(boolean isModified) {
        // Only true is propagated to the panel and the data; a false argument changes nothing.
        if (isModified) {
            super.isModified = isModified;
            data.setIsModified(isModified);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see telnerex.ida.common.GenericIDListener#stateChanged(java.lang.String,
     * java.lang.Object)
     */
    public void stateChanged(String key, Object data) {

    }

    /*
     * (non-Javadoc)
     * 
     * @see telnerex.ida.common.GenericIDListener#getUiState(java.lang.String,
     * java.lang.Object)
     */
    public Object getUiState(String key, Object data) {

        return null;
    }

    /**
     * Takes the rules data and registers for data changes and view events under the panel name;
     * constructUI and postInit depend on data being set here.
     */
    public void initData() {
        data = ((IMSSQLCompositeData) compositeData)
                        .getBackupRulesPanelData();
        // registers as listener to data change
        data.addDataChangeListener(this);
        compositeData.addViewListener(getPanelName().name(), this);

    }

    public void preInit() {
        // no action to be taken in preInit()
    }

    public void constructUI() {

        // The subclient type decides the layout: DATABASE gets the text, the radio buttons and the
        // file/filegroup checkbox, while any other type gets only the text inside the convert
        // checkbox panel.
        SqlSubClientType sqlSubClientType = ((IMSSQLCompositeData) compositeData)
                        .getSqlSubClientType();

        TogglePanel chkPanel = new TogglePanel(
                        convertChkBox);
        if (sqlSubClientType.equals(SqlSubClientType.DATABASE)) {
            // Clients that pass is90OrMoreRecentClient get the text without
            // logBackupToFullRuleMessage; older clients get that message inserted right after the
            // differential message.
            if (ClientsUtil.getInstance(context).is90OrMoreRecentClient(
                            compositeData.getClientId())) {

                textArea.setText(diffBackupsruleMessage
                                + allBackupsruleMessage
                                + allBackupsruleMessageKey15
                                + allBackupsruleMessageKey16
                                + allBackupsruleMessageKey17);
            } else {
                textArea.setText(diffBackupsruleMessage
                                + logBackupToFullRuleMessage
                                + allBackupsruleMessage
                                + allBackupsruleMessageKey15
                                + allBackupsruleMessageKey16
                                + allBackupsruleMessageKey17);
            }

            LayoutUtils.addRow(chkPanel, null, textArea, true);

            setLayout(new BorderLayout());
            add(chkPanel, "North");

            // The group makes the two radio buttons exclusive, while FFGAdded stays independent of
            // them.
            ButtonGroup convertOptions = new ButtonGroup();
            convertOptions.add(convertToFull);
            convertOptions.add(doNotConvertToFull);
            // An empty label adds a blank spacer row before the log rule caption.
            LayoutUtils.addRow(chkPanel, new JLabel(), true);
            LayoutUtils.addRow(chkPanel, new JLabel(logBackupRuleMsg),
                            true);
            LayoutUtils.addRow(chkPanel, convertToFull, true);
            LayoutUtils.addRow(chkPanel, doNotConvertToFull, true);

            LayoutUtils.addRow(chkPanel, FFGAdded, true);

            // Maps the stored rule onto the controls; for example,
            // DONOT_CONVERT_WITH_FILE_FILEGROUPS_ADDED checks convertChkBox and FFGAdded and
            // selects doNotConvertToFull. CONVERT_DISABLED leaves the checkbox off but still
            // preselects convertToFull, and the default case changes no control.
            switch (data.getBackupRules()) {
                case CONVERT_DISABLED:
                    convertChkBox.setSelected(false);
                    convertToFull.setSelected(true);
                    break;
                case CONVERT_WITH_FILE_FILEGROUPS_ADDED:
                    convertChkBox.setSelected(true);
                    convertToFull.setSelected(true);
                    FFGAdded.setSelected(true);
                    break;

                case CONVERT_WITH_FILE_FILEGROUPS_NOT_ADDED:
                    convertChkBox.setSelected(true);
                    convertToFull.setSelected(true);
                    doNotConvertToFull.setSelected(false);
                    FFGAdded.setSelected(false);
                    break;
                case DONOT_CONVERT_WITH_FILE_FILEGROUPS_ADDED:
                    convertChkBox.setSelected(true);
                    convertToFull.setSelected(false);
                    doNotConvertToFull.setSelected(true);
                    FFGAdded.setSelected(true);
                    break;
                case DONOT_CONVERT_WITH_FILE_FILEGROUPS_NOT_ADDED:
                    convertChkBox.setSelected(true);
                    convertToFull.setSelected(false);
                    doNotConvertToFull.setSelected(true);
                    FFGAdded.setSelected(false);
                    break;
                default:
                    break;
            }

        } else {
            textArea.setText(allBackupsruleMessage
                            + allBackupsruleMessageKey15
                            + contentModifiedMessage);
            // Only CONVERT_WITH_FILE_FILEGROUPS_ADDED checks the box here. Any other stored rule,
            // such as CONVERT_WITH_FILE_FILEGROUPS_NOT_ADDED, shows it unchecked, and saving
            // without a change then stores CONVERT_DISABLED.
            if (data.getBackupRules() == BackupRules.CONVERT_WITH_FILE_FILEGROUPS_ADDED) {
                convertChkBox.setSelected(true);
            }

            LayoutUtils.addRow(chkPanel, null, textArea, true);
            setLayout(new BorderLayout());

            add(chkPanel, "North");
        }

        LayoutUtils.fillRemaining(chkPanel);

    }

    public void postInit() {
        // DataListener need to be activated to catch the change even for
        // default value
        data.fireUpdate = true;

    }

    public boolean isModified() {
        return data.isModified();
    }

    /**
     * Unregisters both listeners and nulls both references. Data-dependent methods such as
     * isModified then fail with NullPointerException.
     */
    public void releaseUIResources() {
        // un register from data's change
        if (data != null) {
            data.removeDataChangeListener(this);
        }
        data = null;
        // Remove the composite listener
        if (compositeData != null) {
            compositeData.removeViewListener(getPanelName().name());
        }
        compositeData = null;
        super.dispose();
    }

    public void releaseData() {
        // Clears the data's contents but keeps the reference and its listener registration.
        if (data != null) {
            data.clear();
        }
    }

    public GenericPanelData getData() {
        return data;
    }

    public GenericTabState.TabState getPanelState() {
        // Returns the inherited state field unchanged; this panel computes no visibility of its
        // own.
        return state;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setIsModified(boolean isModified) {
        // Sets both flags in either direction, unlike fireDataChange, which ignores false.
        super.isModified = isModified;
        data.setIsModified(isModified);
    }

    public void updateCVTask() {
        // Derives one rule from three controls. An unchecked convertChkBox gives CONVERT_DISABLED
        // whatever the others show. For DATABASE, convertToFull with FFGAdded gives
        // CONVERT_WITH_FILE_FILEGROUPS_ADDED, and doNotConvertToFull without FFGAdded gives
        // DONOT_CONVERT_WITH_FILE_FILEGROUPS_NOT_ADDED. Other subclient types get only
        // CONVERT_WITH_FILE_FILEGROUPS_ADDED or CONVERT_DISABLED.
        BackupRules selectedOption = null;
        if (convertChkBox.isSelected()) {

            if (getCompositeData().getSqlSubClientType().equals(
                            SqlSubClientType.DATABASE)) {

                if (convertToFull.isSelected()) {
                    if (FFGAdded.isSelected()) {
                        selectedOption = BackupRules.CONVERT_WITH_FILE_FILEGROUPS_ADDED;
                    } else {
                        selectedOption = BackupRules.CONVERT_WITH_FILE_FILEGROUPS_NOT_ADDED;
                    }
                } else {
                    if (FFGAdded.isSelected()) {
                        selectedOption = BackupRules.DONOT_CONVERT_WITH_FILE_FILEGROUPS_ADDED;
                    } else {
                        selectedOption = BackupRules.DONOT_CONVERT_WITH_FILE_FILEGROUPS_NOT_ADDED;
                    }
                }
            } else {
                selectedOption = BackupRules.CONVERT_WITH_FILE_FILEGROUPS_ADDED;
            }
        } else {
            selectedOption = BackupRules.CONVERT_DISABLED;
        }
        this.data.setBackupRules(selectedOption);
    }

    /**
     * Performs no checks, since the controls can only lead to one of the BackupRules values.
     */
    public boolean isUserInputValid() {
        return true;
    }

    public void updateDataForSubmission(Object submission) {
        // Only modified data reaches the data handler, which receives the composite data and the
        // submission object.
        if (data.isModified()) {
            ((IMSSQLDataHandler) controllerServiceProvider.getDataHandler())
                            .setMssqlBackupRulesPanelData(compositeData,
                                            submission);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * telnerex.ida.common.subclient.control.SubclientGenericPanel#postInitPanel
     * ()
     */
    public void postInitPanel() {
    }

    public MSSQLCompositeData getCompositeData() {
        // Casts to the concrete MSSQLCompositeData, unlike the interface casts elsewhere in this
        // panel, so a composite data of another implementing class fails here.
        return (MSSQLCompositeData) compositeData;
    }

}
