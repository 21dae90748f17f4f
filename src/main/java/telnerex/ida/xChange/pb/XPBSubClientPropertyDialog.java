/*
 * Builds and runs the property dialog for a subclient node, extending SubClientPropertyDialog with
 * content-list rules and a migration-rules tab. Each constructor runs the base setup, creates the
 * attachment filter panel, then calls init2. init2 adds a rules tab when the app id is 82 or
 * GUIMessage.isSharePointDataMigratorIda accepts it, and hides controls the base dialog shows. For
 * app id 82, getMigrationsRulePanelForXPFDataMigrator loads rule widgets from the node,
 * okButtonActionPerformed copies them back, and sendItems writes the stored node values to a
 * UTFOuputStream as id-tagged items. For data-migrator apps a MigrationRulesPresenter holds the
 * rules, and the update and validate overrides read them back through the shared presenter field.
 */
package telnerex.ida.xChange.pb;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseInformation;
import telnerex.components.IncludeExcludeListPanel;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.TabNames;
import telnerex.components.Utilities;
import telnerex.components.XPBStringPath;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.util.Logger;
import telnerex.dialog.NewBackupSetDialog;
import telnerex.ida.XMLBrowseString;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.OverrideIndexCyclesPanel;
import telnerex.ida.common.subclient.SubClientPropertyDialog;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.ida.notes.NotesStringBank;
import telnerex.ida.sharepointV2.dm.MigrationRules;
import telnerex.ida.sharepointV2.dm.MigrationRulesPanel;
import telnerex.ida.sharepointV2.dm.MigrationRulesPresenter;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.msgs.App.BrowseLevelInGUI;
import telnerex.msgs.EVGui.SharePointItem;
import telnerex.net.GUIMessage;
import telnerex.net.ItemsData;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.SetSubClientNode;
import telnerex.treenode.SubClientNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.HashMap;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Registers itself as the ActionListener for the stub radio buttons and the disk-space check box,
 * and actionPerformed dispatches on the event source. As an ItemsData it supplies itemsCount and
 * sendItems.
 */
public class XPBSubClientPropertyDialog extends SubClientPropertyDialog implements ItemsData, XMLBrowseString
{
    /**
     * Creates the attachment include/exclude panel. Each constructor calls this after super(...)
     * because instance field initializers, including the includeExcludePanel = null declaration,
     * run only once the superclass constructor returns, so a panel assigned before then would be
     * reset to null.
     */
    public void initCommCellAwareFields() {
        includeExcludePanel = new IncludeExcludeListPanel();
    }

    JCheckBox               leaveStub               = new JCheckBox(XChangeStringBank.Select_items_with_attachment3s4_only.getI18n());
    JCheckBox               diskSpace               = new JCheckBox(XChangeStringBank.Used_disk_space.getI18n());
    JSLabel                 highWMDiskSpace         = new JSLabel(
                                                            XChangeStringBank.Archive_if_used_disk_space_reaches.getI18n());
    JSLabel                 lowWMDiskSpace          = new JSLabel(
                                                            XChangeStringBank.Stop_Archive_if_disk_space_is_less_than.getI18n());
    JSLabel                 percent                 = new JSLabel(XChangeStringBank._21_of_total_volume6.getI18n());
    /**
     * Built with NumericDocument(0, 100), bounds that match the percent-of-total-volume label
     * placed after it in the watermark panel.
     */
    JNumericTextField       diskSpaceTf             = new JNumericTextField("0", new NumericDocument(0, 100));
    JNumericTextField       messageMinimumSize      = new JNumericTextField("0", new NumericDocument(0, Integer.MAX_VALUE));
    JSLabel                 kb                      = new JSLabel(StringBank.KB_1.getI18n());
    JSLabel                 messageRetention        = new JSLabel(XChangeStringBank.Archive_message_after.getI18n());
    /**
     * Built with NumericDocument(0, 999999). The days label follows it in the message panel, and
     * on OK its value is copied to the node as the message retention time.
     */
    JNumericTextField       messageRetentionTime    = new JNumericTextField("0", new NumericDocument(0, 999999));
    JSLabel                 days                    = new JSLabel(StringBank.DAYS2.getI18n());
    JSLabel                 messageMinimum          = new JSLabel(
                                                            XChangeStringBank.Archive_message_only_if_size_is_greater_than.getI18n());
    JCheckBox               useTimeAndSize          = new JCheckBox(XChangeStringBank.Use_either_Age_or_Size_rule.getI18n());
    JCheckBox               useModifiedTime         = new JCheckBox(
                                                            XChangeStringBank.Use_Sent26Received_time_for_Age_rule
                                                                    .getI18n());
    JSLabel                 stubRetentionTime       = new JSLabel(StringBank.STUB_RETENTION_TIME_1.getI18n());
    /**
     * Holds the stub retention day count. It is disabled and shows 0 while preserveStub is
     * selected, because the node then stores -1 instead of a day count.
     */
    JNumericTextField       stubRetentionTf         = new JNumericTextField("0", new NumericDocument(0, Integer.MAX_VALUE));
    JCheckBox               infinite                = new JCheckBox("Infinite /");
    JNumericTextField       indexTf                 = new JNumericTextField("0", new NumericDocument(0, Integer.MAX_VALUE));
    JSLabel                 days1                   = new JSLabel(StringBank.DAYS2.getI18n());
    JRadioButton            preserveStub            = new JRadioButton(
                                                            StringBank.PRESERVE_STUBS_UNTIL_THE_MEDIA_HAS_BEEN_PRUNED
                                                                    .getI18n());
    JRadioButton            pruneStub               = new JRadioButton(StringBank.PRUNE_STUB_1.getI18n());
    JSLabel                 createIndex             = new JSLabel(StringBank.CREATE_NEW_INDEX_EVERY_1.getI18n());
    JSLabel                 archiveLabel            = new JSLabel(StringBank.ARCHIVE_OPERATIONS.getI18n());
    /**
     * Shares indexTf and the createIndex label with the fields declared above, so initDefaults and
     * the OK handler both work on the same index text field.
     */
    OverrideIndexCyclesPanel    overrideIndexPanel  = new OverrideIndexCyclesPanel(createIndex, indexTf, archiveLabel,100);
    JCheckBox               donotCreateStub         = new JCheckBox(XChangeStringBank.Do_not_create_stub.getI18n());

    /**
     * Tab titles are resolved once, when the class loads. The rules-tab code finds tabs by calling
     * indexOfTab with these same strings, so the titles passed to add must stay identical.
     */
    final static String     MSG_RULE_TAB_TITLE       = XChangeStringBank.Message_Rule.getI18n();
    final static String     WATER_MARK_TAB_TITLE     = XChangeStringBank.WaterMark_Rule.getI18n();
    final static String     STUB_RULE_TAB_TITLE      = StringBank.STUB_RULE_1.getI18n();
    final static String     ATTACHMENT_TAB_TITLE     = XChangeStringBank.Attachment_Filter.getI18n();

    /**
     * Left null by this initializer and replaced in initCommCellAwareFields.
     * getMigrationsRulePanelForXPFDataMigrator and okButtonActionPerformed both dereference it.
     */
    IncludeExcludeListPanel         includeExcludePanel = null;
    /**
     * Set only when the rules panel is built for a data-migrator app. The validate override and
     * the SubClientNode update override treat null as no rules to handle.
     */
    private MigrationRulesPresenter sharepointMigrationRulesPresenter;
    /**
     * Created inside getMigrationsRulePanelForXPFDataMigrator, so for app id 82 that method must
     * run before okButtonActionPerformed reads this field; init2 does this in every constructor.
     */
    public JCheckBox        uiEnableRulesCb;
    /**
     * Maps StringPath.toString() keys to SharePointItem objects. getXmlPaths creates it lazily and
     * dispose releases it.
     */
    HashMap xmlPaths;

    /**
     * All three constructors follow the same order: base dialog, filter panel, then init2. That
     * order matters because init2 may build the rules tab, which reads includeExcludePanel.
     */
    public XPBSubClientPropertyDialog(XPBSubClientNode subclientNode, boolean view) {
        super(subclientNode, view);
        initCommCellAwareFields();
        init2();
    }

    public XPBSubClientPropertyDialog(XPBSubClientNode subclientNode) {
        super(subclientNode);
        initCommCellAwareFields();
        init2();
    }

    public XPBSubClientPropertyDialog(XPBSubClientNode subclientNode, NewBackupSetDialog bset) {
        super(subclientNode, bset);
        initCommCellAwareFields();
        init2();
    }

    /**
     * Finishes the dialog after the base class built it. It adds the migration-rules tab where the
     * app allows it, hides content, exclusion and scan controls, sets the exclusion labels,
     * decides the delete button state, and repacks.
     */
    private void init2() {
        if ((subClientNode.getAppId() == 82)
                || GUIMessage.isSharePointDataMigratorIda(subClientNode.getAppId()))
        {
            // For these same two conditions getMigrationsRulePanel always returns a panel: the XPF
            // panel for app id 82, and the MigrationRulesPanel otherwise.
            tabbedPane.add(TabNames.MIGRATION_RULES, getMigrationsRulePanel());
            String helpModuleExtension = Utilities.getHelpModuleExtension(subClientNode.getAppId());
            // Registers a help topic for tab index 8, with a key that embeds the help module
            // extension for this app id.
            addIDForTab(
                    8,
                    "english-en-us-" + helpModuleExtension + "-NO_TOCHEADINGS.txt-SubClientProperty(Archive)");
        }
        // Hides the base dialog's new, add and edit buttons for content and exclusions. The delete
        // button stays, and its state is decided below.
        eNewC.setVisible(false);
        addContentButton.setVisible(false);
        eAddButton.setVisible(false);
        editContentButton.setVisible(false);
        eeAddButton.setVisible(false);
        eLabel.setText(XChangeStringBank.Exclude_these_folders7.getI18n());
        eeLabel.setText(XChangeStringBank.Except_for_these_folders7.getI18n());

        // Reads the third child of a deep clone of the node's content tree. Its child count
        // decides whether deleting is allowed when the dialog opens.
        DefaultMutableTreeNode metaData = (DefaultMutableTreeNode) Utils.deepClone(subClientNode.getContent())
                .getChildAt(2);
        // With at most one child there is nothing to remove, so delete starts disabled; for
        // example, a single child leaves it off.
        if (metaData.getChildCount() <= 1) deleteBtn.setEnabled(false);
        // A default subclient whose first entry is anything other than XPBStringPath.ALL_FOLDERS
        // may still delete that entry when the dialog is editable. This overrides the line above.
        if (subClientNode.isDefault() && !metaData.getChildAt(0).toString().equals(XPBStringPath.ALL_FOLDERS)
                && isEditable) deleteBtn.setEnabled(true);
        // The base dialog's pre-scan and post-scan script fields, labels and browse buttons are
        // hidden for this dialog.
        txtPreScan.setVisible(false);
        JLabel41.setVisible(false);
        preScanBrowseButton.setVisible(false);
        runPostScan.setVisible(false);
        txtPostScan.setVisible(false);
        JLabel42.setVisible(false);
        postScanBrowseButton.setVisible(false);
        // Repacks because a tab was added and several components were hidden after the base layout
        // was sized.
        pack();
    }

    /**
     * Maps the bare root separator to "\MB" before building the path. For example, "\" becomes
     * "\MB", while "\Inbox" passes through unchanged.
     */
    protected StringPath newStringPath(String path) {
        if (path.equals("\\")) path = "\\MB";
        return super.newStringPath(path);
    }

    /**
     * Applies the same root mapping as newStringPath. It also records a SharePointItem in the
     * xmlPaths map, keyed by stringPath.toString(), with the item's content path taken from
     * getPath().
     */
    protected StringPath newSharepointItemStringPath(String path) {
        if (path.equals("\\")) path = "\\MB";
        StringPath stringPath = super.newStringPath(path);
        SharePointItem item = new SharePointItem();
        item.setContentPath(stringPath.getPath());
        item.setObjectType(1);
        getXmlPaths().put(stringPath.toString(), item);
        return stringPath;
    }

    /**
     * Removes each selected path from the list model and calls cleanDelete with 0. If the list
     * becomes empty it restores a separator entry, and once no UNC path is left it turns off the
     * UNC user button. A null array does nothing.
     */
    protected void deleteContentAction(Object[] deleteItems) {
        if (deleteItems == null) return;
        int i;

        for (i = 0; i < deleteItems.length; i++) {
            contentListModel.removeElement((StringPath) deleteItems[i]);
            cleanDelete((StringPath) deleteItems[i], 0);
        }
        // A non-default subclient with an empty list has nothing left to delete or edit.
        if ((contentListModel.size() == 0) && !isDefault()) {
            deleteBtn.setEnabled(false);
            editContentButton.setEnabled(false);
        }
        if (contentListModel.size() == 0) {
            // The else pairs with the innermost if. For a default subclient that is not a time
            // finder, the separator entry is added as a SharePointItem path when
            // is10OrMoreSharepointCLient is true, and as a plain path otherwise. Non-default and
            // time-finder subclients stay empty.
            if (!isTimeFinder()) if (isDefault()) if (is10OrMoreSharepointCLient())
                contentListModel.addElement(newSharepointItemStringPath(separator));
            else
                contentListModel.addElement(newStringPath(separator));
            // Delete is disabled whenever the list was emptied, even after the separator entry was
            // put back, so that entry cannot then be removed.
            deleteBtn.setEnabled(false);
        }
        // Runs only while the UNC user button is enabled. It scans the remaining paths for the
        // "UNC-NT_" prefix; kk becomes 1 at the first match and ends the scan.
        if (uncUserBt.isEnabled()) {

            int kk = 0;

            for (int jj = 0; jj < contentListModel.size(); jj++)
                if (((StringPath) contentListModel.elementAt(jj)).getPath().startsWith("UNC-NT_")) {
                        kk = 1;
                        break;
                    }
            // No UNC path remains, so the button is disabled and the stored ntUser and password
            // are set to empty strings.
            if (kk == 0) {
                uncUserBt.setEnabled(false);
                password = "";
                ntUser = "";
            }

        }
    }

    /**
     * Adds a content path only after several checks. Null and "\MB" are refused, and so is a path
     * that fails the dependency check. An existing "\MB" entry is replaced only after the user
     * confirms. Against existing entries, nesting either refuses the new path or removes the
     * entries it contains. Returns true only when the path was appended.
     */
    protected boolean addContentAction(StringPath string) {
        if (string == null) return false;
        Object[] obj = { "string = " + string.toString() + "  path = " + string.getPath() };
        Logger.instance().println(obj);
        String path = string.getPath();

        int i;

        // The root "\MB" itself is never added through this method.
        if (path.equals("\\MB")) return false;
        // checkDependency with 2 must pass. If it throws PathNotSobfolderException, the trace is
        // printed and the add continues as if the check had passed.
        try {
            if (!checkDependency(path, 2)) return false;
        }
        catch (PathNotSobfolderException ex) {
            ex.printStackTrace();
        }

        // With an empty list there is nothing to compare against, so the path is appended
        // directly.
        if (contentListModel.getSize() != 0) {
            // When the first entry is "\MB", adding a specific path replaces it, so the user is
            // warned first. App types 82 and 35 get their own message text, and any answer other
            // than Yes leaves the list unchanged.
            if (((StringPath) contentListModel.get(0)).getPath().equals("\\MB")) {
                String message = StringBank.IF_YOU_DEFINE_CONTENT_1.getI18n();
                if ((getAppTypeId() == 82) || (getAppTypeId() == 35)) message = XChangeStringBank.dialog_XPBSubClientPropertyDialog_key27
                        .getI18n();
                if (Utilities.showYesNoMessage(message, StringBank.WARNING.getI18n()) != JOptionPane.YES_OPTION)
                    return false;

                contentListModel.removeAllElements();
            }
            else {
                StringPath item;

                String strItem;
                // total is captured before the loop because entries removed inside it shrink the
                // model, while count still has to visit every original entry.
                int total = contentListModel.getSize();

                obj = (new Object[] { "Here: totalCount = " + total });
                Logger.instance().println(obj);
                // i counts the entries removed so far, keeping the index aligned with the shrinking list
                i = 0;
                for (int count = 0; count < total; count++) {
                    // Example: with the list ["\A\B", "\C"], add "\A". At count 0 the index is 0,
                    // and "\A\B" is longer than "\A". If isSubFolder("\A", "\A\B") holds, that
                    // entry is removed and i becomes 1. At count 1 the index is 1 - 1 = 0, which
                    // now reaches "\C".
                    item = (StringPath) contentListModel.getElementAt(count - i);
                    strItem = item.getPath();

                    // An existing entry no longer than the new path, including one of equal
                    // length, goes through this branch. If isSubFolder(strItem, path) holds, the
                    // new path is refused outright.
                    if (strItem.length() <= path.length()) {
                        if (isSubFolder(strItem, path, separator)) return false;
                    }
                    else if (isSubFolder(path, strItem, separator)) {
                        contentListModel.removeElement(item);
                        i++;
                    }
                }
            }
        }

        // Reached only when the path was not refused, so every accepted path is appended at the
        // end.
        contentListModel.addElement(string);

        // Delete becomes available with two or more entries, or for a default subclient whose
        // first entry differs from the separator. For example, a default list holding only the
        // separator leaves the button as it was.
        if ((contentListModel.size() > 1)
                || (isDefault() && (!((StringPath) contentListModel.get(0)).getPath().equals(separator)))) deleteBtn
                .setEnabled(true);

        return true;
    }

    /**
     * Chooses the rules panel by app id. App id 82 gets the tabbed message, stub and attachment
     * rules; data-migrator apps get a MigrationRulesPanel; any other app gets null.
     */
    public JPanel getMigrationsRulePanel() {
        if (subClientNode.getAppId() == 82) {
            return getMigrationsRulePanelForXPFDataMigrator();
        }
        else if (GUIMessage.isSharePointDataMigratorIda(subClientNode.getAppId())) { return getMigrationRulePanelForSharepointDataMigrator(); }
        return null;
    }

    /**
     * Builds a MigrationRulesPanel and a presenter that binds it to the node's MigrationRules and
     * the client id. The presenter is kept in a field so the update and validate overrides can
     * read the edited rules later.
     */
    private JPanel getMigrationRulePanelForSharepointDataMigrator() {
        int clientId = subClientNode.getClientId();
        // The version id comes from the parent of the subclient's application node. The cast
        // requires that parent to be a ClientNode.
        int versionID = ((ClientNode) subClientNode.getApplicationNode().getParent()).getVersionID();

        MigrationRulesPanel rulesPanel = new MigrationRulesPanel(subClientNode.getAppId(), versionID, getContext(),
                false);
        // When the node's user object is null or empty, the rules are marked disabled before the
        // presenter receives them, so the panel opens with rules off. Otherwise the stored setting
        // is used.
        if ((subClientNode.getUserObject() == null) || subClientNode.getUserObject().equals("")) {
            MigrationRules rules = ((XPBSubClientNode) subClientNode).getSharepointMigrationRules();
            rules.setDisableRules(true);
            sharepointMigrationRulesPresenter = new MigrationRulesPresenter(getContext(), clientId, rules, rulesPanel);
        }
        else {
            MigrationRules rules = ((XPBSubClientNode) subClientNode).getSharepointMigrationRules();
            sharepointMigrationRulesPresenter = new MigrationRulesPresenter(getContext(), clientId, rules, rulesPanel);
        }
        return rulesPanel;
    }

    /**
     * Assembles the app 82 rules UI: a check box above a tabbed pane of message, stub and
     * attachment-filter panels. It then loads every rule field from the node. The check box
     * enables or disables all three tabs together.
     */
    @SuppressWarnings("serial") public JPanel getMigrationsRulePanelForXPFDataMigrator() {
        // checkListSize runs here and again after the filter strings are loaded at the end.
        includeExcludePanel.checkListSize();

        JPanel messagePanel = getMessageRulePanel();
        JPanel stubPanel = getStubRulePanel();

        final JTabbedPane rulesTab = new JTabbedPane();
        rulesTab.add(MSG_RULE_TAB_TITLE, messagePanel);
        rulesTab.add(STUB_RULE_TAB_TITLE, stubPanel);
        rulesTab.add(ATTACHMENT_TAB_TITLE, includeExcludePanel);
        rulesTab.setBorder(new EmptyBorder(5, 5, 5, 5));

        JPanel uiRulesPanel = new JPanel(new BorderLayout());

        uiEnableRulesCb = new JCheckBox(FsdmStringBank.Enable_all_rules6.getI18n());
        // Each toggle applies the enabled state again to all three rule tabs and to leaveStub,
        // then selects the first tab.
        uiEnableRulesCb.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                rulesTab.setEnabledAt(rulesTab.indexOfTab(ATTACHMENT_TAB_TITLE), uiEnableRulesCb.isSelected());
                // setEnabledAt only affects the tab header. Because setSelectedIndex(0) shows the
                // message tab even while it is disabled, that tab's contents are disabled
                // separately through Utilities.disableComponent.
                Utilities.disableComponent(rulesTab.getComponentAt(rulesTab.indexOfTab(MSG_RULE_TAB_TITLE)),
                        !uiEnableRulesCb.isSelected());
                rulesTab.setEnabledAt(rulesTab.indexOfTab(MSG_RULE_TAB_TITLE), uiEnableRulesCb.isSelected());
                rulesTab.setEnabledAt(rulesTab.indexOfTab(STUB_RULE_TAB_TITLE), uiEnableRulesCb.isSelected());
                leaveStub.setEnabled(true);
                leaveStub.setEnabled(uiEnableRulesCb.isSelected());
                rulesTab.setSelectedIndex(0);
            }
        });

        // For a node with a user object, the starting check state comes from the stored flags. A
        // null or empty user object starts with rules off. Both branches apply the same enable
        // rules as the listener.
        if ((subClientNode.getUserObject() != null) && !subClientNode.getUserObject().equals("")) {
            // Rules count as disabled when the 0x10000 bit is set. For example, flags 0x10001 give
            // 0x10000 > 0, so the box starts unchecked and the tabs disabled; flags 0x1 leave the
            // box checked.
            boolean isDisableRules = ((subClientNode.getSubClientPropertiesFlags() & (long) 0x10000) > 0);
            uiEnableRulesCb.setSelected(!isDisableRules);

            rulesTab.setEnabledAt(rulesTab.indexOfTab(ATTACHMENT_TAB_TITLE), uiEnableRulesCb.isSelected());
            Utilities.disableComponent(rulesTab.getComponentAt(rulesTab.indexOfTab(MSG_RULE_TAB_TITLE)),
                    !uiEnableRulesCb.isSelected());
            rulesTab.setEnabledAt(rulesTab.indexOfTab(MSG_RULE_TAB_TITLE), uiEnableRulesCb.isSelected());
            rulesTab.setEnabledAt(rulesTab.indexOfTab(STUB_RULE_TAB_TITLE), uiEnableRulesCb.isSelected());
            leaveStub.setEnabled(uiEnableRulesCb.isSelected());
        }
        else {
            uiEnableRulesCb.setSelected(false);
            rulesTab.setEnabledAt(rulesTab.indexOfTab(ATTACHMENT_TAB_TITLE), uiEnableRulesCb.isSelected());
            Utilities.disableComponent(rulesTab.getComponentAt(rulesTab.indexOfTab(MSG_RULE_TAB_TITLE)),
                    !uiEnableRulesCb.isSelected());
            rulesTab.setEnabledAt(rulesTab.indexOfTab(MSG_RULE_TAB_TITLE), uiEnableRulesCb.isSelected());
            rulesTab.setEnabledAt(rulesTab.indexOfTab(STUB_RULE_TAB_TITLE), uiEnableRulesCb.isSelected());
            leaveStub.setEnabled(uiEnableRulesCb.isSelected());
        }

        // The check box sits in its own GridBag panel at the top of a BorderLayout, with the tab
        // pane filling the centre.
        JPanel uiRulesCbPanel = new JPanel();
        uiRulesCbPanel.setLayout(new GridBagLayout());
        GridbagHelper.addGapOnTop(uiRulesCbPanel);
        GridbagHelper.addCheckBox(uiRulesCbPanel, uiEnableRulesCb);
        uiRulesPanel.add(uiRulesCbPanel, BorderLayout.NORTH);
        uiRulesPanel.add(rulesTab, BorderLayout.CENTER);

        // Loads the remaining rule widgets from the node after the layout exists.
        // okButtonActionPerformed writes these same widgets back to the node.
        diskSpace.setSelected(subClientNode.getDiskSpaceWM());
        diskSpaceTf.setInt(subClientNode.getHighWMDiskSpace());
        messageRetentionTime.setInt(subClientNode.getMessageRetentionTime());
        messageMinimumSize.setInt(subClientNode.getMessageMinimumSize());
        leaveStub.setSelected(subClientNode.getLeaveStub());
        indexTf.setInt(subClientNode.getCreateIndexAfter());
        // overrideIndexPanel gets the same create-index value as indexTf.
        overrideIndexPanel.initDefaults(subClientNode.getCreateIndexAfter());
        // A stored stub retention of -1 selects the preserve radio and disables the day field at
        // 0. Any other value, for example 30, selects prune and shows 30 in an enabled field.
        if (subClientNode.getStubRetentionTime() == -1) {
            preserveStub.setSelected(true);
            stubRetentionTf.setEnabled(false);
            stubRetentionTf.setInt(0);
        }
        else {
            preserveStub.setSelected(false);
            pruneStub.setSelected(true);
            stubRetentionTf.setEnabled(true);
            stubRetentionTf.setInt(subClientNode.getStubRetentionTime());
        }
        useTimeAndSize.setSelected(subClientNode.getUseTimeAndSize());
        useModifiedTime.setSelected(subClientNode.getUseModifiedTime());
        donotCreateStub.setSelected(subClientNode.getDonotCreateStub());
        // The watermark field follows the disk-space box, so its starting state matches what
        // actionPerformed would give.
        diskSpaceTf.setEnabled(diskSpace.isSelected());
        // Both filter strings are split on "|" into the include and exclude lists.
        includeExcludePanel.setIncludeListString(subClientNode.getIncludeFilterString(), "|");

        includeExcludePanel.setExcludeListString(subClientNode.getExcludeFilterString(), "|");
        includeExcludePanel.checkListSize();
        return (uiRulesPanel);
    }

    /**
     * Lays out the message rules in a GridBag: an age row, a size row, then one check box per row,
     * with an empty label taking the leftover space.
     */
    public JPanel getMessageRulePanel() {
        GridBagLayout gridBagLayout = new GridBagLayout();
        GridBagConstraints rulesGridBag = new GridBagConstraints();
        JPanel messagePanel = new JPanel(gridBagLayout);

        messagePanel.setBorder(new TitledBorder(XChangeStringBank.Messages.getI18n()));
        // Fixed 75 by 24 sizes keep the numeric fields from collapsing or stretching in their
        // GridBag rows.
        messageMinimumSize.setMinimumSize(new Dimension(75, 24));
        messageMinimumSize.setMaximumSize(new Dimension(75, 24));
        messageMinimumSize.setPreferredSize(new Dimension(75, 24));
        messageRetentionTime.setMinimumSize(new Dimension(75, 24));
        messageRetentionTime.setMaximumSize(new Dimension(75, 24));
        messageRetentionTime.setPreferredSize(new Dimension(75, 24));

        GridBagConstraints constraints = Utilities.getConstraints(rulesGridBag, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                new Insets(15, 10, 0, 0));
        gridBagLayout.setConstraints(messageRetention, constraints);
        messagePanel.add(messageRetention);
        constraints = Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(15, 5, 0, 0));
        gridBagLayout.setConstraints(messageRetentionTime, constraints);
        messagePanel.add(messageRetentionTime);
        // A gridwidth of 0 is GridBagConstraints.REMAINDER, so the days label ends the first row
        // and the next component starts a new one. The kb label ends the second row the same way.
        constraints = Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(15, 5, 0, 0));
        gridBagLayout.setConstraints(days, constraints);
        messagePanel.add(days);

        constraints = Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 0, 0));
        gridBagLayout.setConstraints(messageMinimum, constraints);
        messagePanel.add(messageMinimum);
        constraints = Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0));
        gridBagLayout.setConstraints(messageMinimumSize, constraints);
        messagePanel.add(messageMinimumSize);
        constraints = Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0));
        gridBagLayout.setConstraints(kb, constraints);
        messagePanel.add(kb);

        // Each check box also uses REMAINDER width, which gives it a row of its own.
        constraints = Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 0));
        gridBagLayout.setConstraints(leaveStub, constraints);
        messagePanel.add(leaveStub);
        constraints = Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 0));
        gridBagLayout.setConstraints(useTimeAndSize, constraints);
        messagePanel.add(useTimeAndSize);

        // Checking the box shows a warning every time; unchecking it shows nothing.
        useTimeAndSize.addActionListener(new ActionListener() {
            @Override public void actionPerformed(ActionEvent e) {
                if (useTimeAndSize.isSelected()) {
                    Utilities.showWarningMessage(NotesStringBank.USE_AGE_OR_SIZE_RULE.getI18n());
                }
            }
        });

        constraints = Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 0));
        gridBagLayout.setConstraints(useModifiedTime, constraints);
        messagePanel.add(useModifiedTime);

        // This empty label has both weights at 1.0 and fills BOTH, so it absorbs the spare space
        // and keeps the rows packed at the top left.
        JSLabel jLabel_eat = new JSLabel("");
        gridBagLayout.setConstraints(jLabel_eat, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 0, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0)));
        messagePanel.add(jLabel_eat);
        return messagePanel;
    }

    /**
     * Builds the disk-space watermark panel: a check box, then the threshold label, percentage
     * field and percent label on one row, and a filler label below.
     */
    public JPanel getWaterMarkRulePanel() {
        GridBagLayout gridBagLayout = new GridBagLayout();
        GridBagConstraints rulesGridBag = new GridBagConstraints();
        JPanel wmPanel = new JPanel(gridBagLayout);
        wmPanel.setBorder(new TitledBorder(XChangeStringBank.Watermarks.getI18n()));
        // The dialog listens to this box so that actionPerformed enables diskSpaceTf only while
        // the box is checked.
        diskSpace.addActionListener(this);
        diskSpaceTf.setMinimumSize(new Dimension(65, 24));
        diskSpaceTf.setMaximumSize(new Dimension(65, 24));
        diskSpaceTf.setPreferredSize(new Dimension(65, 24));

        GridBagConstraints constraints = Utilities.getConstraints(rulesGridBag, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                new Insets(15, 10, 0, 0));
        gridBagLayout.setConstraints(diskSpace, constraints);
        wmPanel.add(diskSpace);
        constraints = Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 25, 0, 0));
        gridBagLayout.setConstraints(highWMDiskSpace, constraints);
        wmPanel.add(highWMDiskSpace);
        constraints = Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0));
        gridBagLayout.setConstraints(diskSpaceTf, constraints);
        wmPanel.add(diskSpaceTf);
        constraints = Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0));
        gridBagLayout.setConstraints(percent, constraints);
        wmPanel.add(percent);

        JSLabel jLabel_eat = new JSLabel("");
        gridBagLayout.setConstraints(jLabel_eat, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 0, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0)));
        wmPanel.add(jLabel_eat);
        return wmPanel;
    }

    /**
     * Builds the stub management panel: the preserve and prune radios, the retention field with
     * its days label, the do-not-create-stub box, and, when the context allows it, the index
     * override panel.
     */
    public JPanel getStubRulePanel() {
        GridBagLayout gridBagLayout = new GridBagLayout();
        GridBagConstraints rulesGridBag = new GridBagConstraints();
        JPanel stubPanel = new JPanel(gridBagLayout);

        stubPanel.setBorder(new TitledBorder(XChangeStringBank.Stub_Management.getI18n()));
        leaveStub.setMinimumSize(new Dimension(240, 24));
        leaveStub.setMaximumSize(new Dimension(240, 24));
        stubRetentionTime.setMinimumSize(new Dimension(115, 24));
        stubRetentionTime.setMaximumSize(new Dimension(115, 24));
        infinite.setMinimumSize(new Dimension(60, 24));
        infinite.setMaximumSize(new Dimension(60, 24));
        // The dialog is registered on the infinite box too. actionPerformed has no case for it, so
        // its events reach the superclass handler.
        infinite.addActionListener(this);
        stubRetentionTf.setMinimumSize(new Dimension(100, 24));
        stubRetentionTf.setMaximumSize(new Dimension(100, 24));
        stubRetentionTf.setPreferredSize(new Dimension(100, 24));

        indexTf.setMinimumSize(new Dimension(100, 24));
        indexTf.setMaximumSize(new Dimension(100, 24));
        indexTf.setPreferredSize(new Dimension(100, 24));

        days1.setMinimumSize(new Dimension(30, 24));
        days1.setMaximumSize(new Dimension(30, 24));

        preserveStub.setMinimumSize(new Dimension(300, 24));
        preserveStub.setMaximumSize(new Dimension(300, 24));
        pruneStub.setMinimumSize(new Dimension(160, 24));
        pruneStub.setMaximumSize(new Dimension(160, 24));
        // The ButtonGroup makes the two radios exclusive, so selecting prune deselects preserve.
        // The retention field then follows whichever radio fired.
        ButtonGroup bGroup = new ButtonGroup();
        bGroup.add(preserveStub);
        bGroup.add(pruneStub);
        preserveStub.addActionListener(this);
        pruneStub.addActionListener(this);

        GridBagConstraints constraints = Utilities.getConstraints(rulesGridBag, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                new Insets(15, 10, 0, 0));

        gridBagLayout.setConstraints(preserveStub, constraints);
        stubPanel.add(preserveStub);
        constraints = Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1,
                1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 0, 0));

        gridBagLayout.setConstraints(pruneStub, constraints);
        stubPanel.add(pruneStub);
        constraints = Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1,
                1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0));
        gridBagLayout.setConstraints(stubRetentionTf, constraints);
        stubPanel.add(stubRetentionTf);
        constraints = Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0,
                1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0));
        gridBagLayout.setConstraints(days1, constraints);
        stubPanel.add(days1);

        constraints = Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0,
                1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 0, 0));
        gridBagLayout.setConstraints(donotCreateStub, constraints);
        stubPanel.add(donotCreateStub);
// The index override panel appears only when the CommCellRuntimeContext for this dialog's context
// reports isVisibleYearlyArchivalNewIndex. It reuses the do-not-create-stub constraints, whose
// REMAINDER width puts it on its own row.
if(CommCellRuntimeContext.instance(getContext()).isVisibleYearlyArchivalNewIndex()){
        gridBagLayout.setConstraints(overrideIndexPanel, constraints);
        stubPanel.add(overrideIndexPanel);
}
        JSLabel jLabel_eat = new JSLabel("");
        gridBagLayout.setConstraints(jLabel_eat, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 0, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0)));
        stubPanel.add(jLabel_eat);
        return stubPanel;
    }

    /**
     * Dispatches by event source. The radios and the disk-space box update the field they control,
     * the OK button goes to this class's okButtonActionPerformed, and every other source goes to
     * the superclass.
     */
    public void actionPerformed(ActionEvent event) {
        // In a group of two, both radio branches give the same result: the retention field is
        // enabled exactly when prune is selected.
        if (event.getSource() == preserveStub) stubRetentionTf.setEnabled(!preserveStub.isSelected());
        else if (event.getSource() == pruneStub) stubRetentionTf.setEnabled(pruneStub.isSelected());
        else if (event.getSource() == diskSpace) diskSpaceTf.setEnabled(diskSpace.isSelected());
        else if (event.getSource() == okButton) okButtonActionPerformed(event);
        else super.actionPerformed(event);
    }

    /**
     * For app ids other than 82, the base handler does everything. For 82, it stores the manual
     * retention state and the widget values on the node, logging several of them before and after
     * each set. It then calls the base handler with the dialog passed in.
     */
    public void okButtonActionPerformed(ActionEvent event) {
        if (subClientNode.getAppId() != 82) {
            super.okButtonActionPerformed(event);
            return;
        }
        // Unchecked rules mean manual retention: setManualRetention(true), and the 17179869184L
        // bit passed as true to Utilities.setBit. Checked rules pass false for both.
        if (!uiEnableRulesCb.isSelected()) {
            subClientNode.setManualRetention(true);
            long subClientProperties = subClientNode.getSubClientPropertiesFlags();
            subClientProperties = Utilities.setBit(subClientProperties, 17179869184L,
                    true);
            subClientNode.setSubClientPropertiesFlags(subClientProperties);
        }
        else {
            subClientNode.setManualRetention(false);
            long subClientProperties = subClientNode.getSubClientPropertiesFlags();
            subClientProperties = Utilities.setBit(subClientProperties, 17179869184L,
                    false);
            subClientNode.setSubClientPropertiesFlags(subClientProperties);
        }

        subClientNode.setDiskSpaceWM(diskSpace.isSelected());
        Object[] obj = (new Object[] { "Use Disk Space Watermark = " + diskSpace.isSelected() });
        Logger.instance().println(obj);
        obj = new Object[] { "Use Disk Space Watermark = " + subClientNode.isDiskSpaceWM() };
        Logger.instance().println(obj);
        // These setters fill the node fields that sendItems later writes, so they must run before
        // the base handler is called.
        subClientNode.setHighWMDiskSpace(diskSpaceTf.getInt());
        subClientNode.setMessageRetentionTime(messageRetentionTime.getInt());
        subClientNode.setMessageMinimumSize(messageMinimumSize.getInt());
        subClientNode.setLeaveStub(leaveStub.isSelected());
        obj = (new Object[] { "Migrate Message Attachment only = " + leaveStub.isSelected() });
        Logger.instance().println(obj);
        obj = new Object[] { "Migrate Message Attachment only = " + subClientNode.isLeaveStub() };
        Logger.instance().println(obj);
        subClientNode.setUseTimeAndSize(useTimeAndSize.isSelected());
        obj = (new Object[] { "Use either Age of Size rule = " + useTimeAndSize.isSelected() });
        Logger.instance().println(obj);
        obj = new Object[] { "Use either Age of Size rule = " + subClientNode.isUseTimeAndSize() };
        Logger.instance().println(obj);
        subClientNode.setUseModifiedTime(useModifiedTime.isSelected());
        obj = (new Object[] { "Use Sent/Recived time for Age rule = " + useModifiedTime.isSelected() });
        Logger.instance().println(obj);
        obj = new Object[] { "Use Sent/Recived time for Age rule = " + subClientNode.isUseModifiedTime() };
        Logger.instance().println(obj);

        // Preserve is saved as -1, the same value the panel tests when it opens; otherwise the day
        // count from the field is saved.
        if (preserveStub.isSelected()) subClientNode.setStubRetentionTime(-1);
        else subClientNode.setStubRetentionTime(stubRetentionTf.getInt());
        subClientNode.setCreateIndexAfter(indexTf.getInt());
        subClientNode.setDonotCreateStub(donotCreateStub
                .isSelected());
        obj = (new Object[] { "Do Not Create Stub= " + donotCreateStub.isSelected() });
        Logger.instance().println(obj);
        obj = new Object[] { "Do Not Create Stub= " + subClientNode.isDonotCreateStub() };
        Logger.instance().println(obj);
        // The filter lists go back to the node as strings, the same node fields the panel loaded
        // them from and that sendItems writes under sub-ids 11 and 12.
        subClientNode.setExcludeFilterString(includeExcludePanel.getExcludeListString());
        subClientNode.setIncludeFilterString(includeExcludePanel.getIncludeListString());
        // Passes this dialog to the two-argument base handler, so every node value set above must
        // be in place before this call.
        super.okButtonActionPerformed(event, this);
    }

    /* Property sending code goes here */

    public int itemsCount() {
        return 8;
    }

    /**
     * Writes the rule values held on the node, not on the widgets, as id-tagged items: five
     * numeric items, then two filter strings under 4013 with sub-ids 11 and 12. An IOException is
     * logged, and the items after the failing write are not sent.
     */
    public void sendItems(UTFOuputStream output) {
        try {
            output.writeIDItem(9052, subClientNode.getHighWMDiskSpace());
            Object[] obj = (new Object[] { "Sent HIGH_DISK_SPACE_WATERMARK = " + subClientNode.getHighWMDiskSpace() });
            Logger.instance().println(obj);
            output.writeIDItem(9056, subClientNode.getMessageRetentionTime());
            obj = (new Object[] { "Sent MSG_RETENTION_TIME = " + subClientNode.getMessageRetentionTime() });
            Logger.instance().println(obj);
            output.writeIDItem(9057, subClientNode.getMessageMinimumSize());
            obj = (new Object[] { "Sent MSG_MINIMUM_SIZE = " + subClientNode.getMessageMinimumSize() });
            Logger.instance().println(obj);
            // A preserved stub is sent as -1, the value okButtonActionPerformed stores for it.
            output.writeIDItem(9058, subClientNode.getStubRetentionTime());
            obj = (new Object[] { "Sent STUB_RETENTION_TIME = " + subClientNode.getStubRetentionTime() });
            Logger.instance().println(obj);
            output.writeIDItem(9059, subClientNode.getCreateIndexAfter());
            obj = (new Object[] { "Sent CREATE_INDEX_INTERVAL = " + subClientNode.getCreateIndexAfter() });
            Logger.instance().println(obj);
            output.writeIDNameItem(4013, 11,
                    subClientNode.getIncludeFilterString());
            obj = new Object[] { "Sent SUB_CLIENT_FILTER_SET_ITEM =  id =11 string = "
                                         + subClientNode.getIncludeFilterString() };
            Logger.instance().println(obj);
            output.writeIDNameItem(4013, 12,
                    subClientNode.getExcludeFilterString());
            obj = new Object[] { "Sent SUB_CLIENT_FILTER_SET_ITEM =  id =12 string = "
                                         + subClientNode.getExcludeFilterString() };
            Logger.instance().println(obj);
        }
        catch (IOException e) {
            Object[] obj = { e };
            Logger.instance().println(obj);
        }
    }

    /**
     * Pulls the edited rules from the presenter's view, stores them on the set node, and rewrites
     * the node's flags from those rules. The presenter must already exist, so the data-migrator
     * rules panel must have been built.
     */
    @Override protected void updateMigrationRulesForSharePointDM(SetSubClientNode scn) {
        sharepointMigrationRulesPresenter.updateMigrationRulesFromView();
        scn.setMigrationRulesForSharepointDM(sharepointMigrationRulesPresenter.getMigrationRules());
        scn.setSubClientPropertiesFlags(updateSubclientPropertiesFlag(scn.getSubClientPropertiesFlags()));
    }

    /**
     * Returns early when there is no presenter; it is created only when the data-migrator rules
     * panel is built. Otherwise it takes the same steps as the overload above, storing the rules
     * through the XPBSubClientNode cast.
     */
    @Override protected void updateMigrationRulesForSharePointDM(SubClientNode scn) {
        if (sharepointMigrationRulesPresenter == null) return;
        sharepointMigrationRulesPresenter.updateMigrationRulesFromView();
        ((XPBSubClientNode) scn).setSharepointMigrationRules(sharepointMigrationRulesPresenter.getMigrationRules());
        scn.setSubClientPropertiesFlags(updateSubclientPropertiesFlag(scn.getSubClientPropertiesFlags()));
    }

    /**
     * Derives flag bits from the presenter's current rules. 65536L, the same bit as the 0x10000
     * tested when the app 82 panel opens, and 17179869184L, the bit okButtonActionPerformed
     * writes, both follow isDisableRules.
     */
    private long updateSubclientPropertiesFlag(long subclientPropFlag) {
        MigrationRules migRules = sharepointMigrationRulesPresenter.getMigrationRules();
        long properties = Utilities.setBit(subclientPropFlag, 65536L,
                migRules.isDisableRules());
        properties = Utilities.setBit(properties, 17179869184L,
                migRules.isDisableRules());
        // 8589934592L and 4294967296L get opposite arguments. When
        // isMigrateIfAnySemanticRuleSatisfied is true, the first is passed true and the second
        // false; when it is false, the reverse.
        properties = Utilities.setBit(properties, 8589934592L,
                migRules.isMigrateIfAnySemanticRuleSatisfied());
        properties = Utilities.setBit(properties, 4294967296L,
                !migRules.isMigrateIfAnySemanticRuleSatisfied());
        // 2048L follows isDoNotCreateStub from the stub rules.
        properties = Utilities.setBit(properties, 2048L, migRules.getStubRules()
                .isDoNotCreateStub());
        return properties;
    }

    /**
     * Rejects the dialog when a presenter exists and its input is invalid, switching to the
     * migration rules tab first. With no presenter there is nothing to check, and the result is
     * true.
     */
    @Override protected boolean validateMigrationRulesForSharepointDM() {
        if ((sharepointMigrationRulesPresenter != null) && !sharepointMigrationRulesPresenter.isUserInputValid()) {
            super.goToTab(tabbedPane.indexOfTab(TabNames.MIGRATION_RULES));
            return false;
        }
        return true;
    }

    public String getDialogClassName() {
        String dialogClassName = super.getDialogClassName();
        // App id 89 reports the literal name SharePointArchiverSubClientPropertyDialog in place of
        // the inherited one; every other app id keeps the base class's name.
        if (subClientNode.getAppId() == 89) dialogClassName = "SharePointArchiverSubClientPropertyDialog";
        return dialogClassName;
    }

    /**
     * Returns true only when three things hold: is90OrMoreRecentClient holds for the client; the
     * app passes GUIMessage.isSharePointDoc and is not a data migrator; and is10OrMoreRecentClient
     * does not hold. For example, a client that passes both version checks gets false.
     */
    @Override protected boolean isUseDirectAccessForSelectedEntitiesApplicable() {
        int appId = subClientNode.getAppId();
        if (!ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(subClientNode.getEntity().getClientId())) return false;
        if (GUIMessage.isSharePointDoc(appId) && !GUIMessage.isSharePointDataMigratorIda(appId)) {
            if (GUIMessage.isSharePointDoc(appId)
                    && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getEntity().getClientId())) { return false; }
            return true;
        }
        return false;
    }

    /**
     * A new BrowseInformation marked CONTENT is set before the base browse runs, so each browse
     * starts from a fresh object at the right level.
     */
    @Override protected void browseContentAction() {
        browseInformation = new BrowseInformation();
        browseInformation.setBrowseLevelInGUI(BrowseLevelInGUI.CONTENT);
        super.browseContentAction();
    }

    /**
     * Sets the FILTER level on a new BrowseInformation before delegating, the same way the content
     * browse does.
     */
    @Override protected void filterEBrowseAction() {
        browseInformation = new BrowseInformation();
        browseInformation.setBrowseLevelInGUI(BrowseLevelInGUI.FILTER);
        super.filterEBrowseAction();
    }

    /**
     * Same pattern as filterEBrowseAction: a fresh BrowseInformation at the FILTER level, then the
     * base browse.
     */
    @Override protected void filterBrowseAction() {
        browseInformation = new BrowseInformation();
        browseInformation.setBrowseLevelInGUI(BrowseLevelInGUI.FILTER);
        super.filterBrowseAction();
    }

    /**
     * Apps accepted by GUIMessage.isSharePointDoc always report no overlap; all other apps use the
     * base check.
     */
    @Override public boolean checkContentsOverlap() {
        if (GUIMessage.isSharePointDoc(subClientNode.getAppId())) { return false; }
        return super.checkContentsOverlap();
    }

    /**
     * Creates the map on first use, so newSharepointItemStringPath and other callers always get a
     * map.
     */
    public HashMap getXmlPaths() {
        if (xmlPaths == null) xmlPaths = new HashMap();
        return xmlPaths;
    }

    /**
     * With no map yet, the given map itself becomes the field. Otherwise its entries are merged in
     * with putAll, and a key already present takes the new value.
     */
    public void setXMLPaths(HashMap xmlPaths) {
        if (this.xmlPaths == null) this.xmlPaths = xmlPaths;
        else
            this.xmlPaths.putAll(xmlPaths);
    }

    /**
     * Empties and drops the path map before the base dispose runs. A later call to getXmlPaths
     * would create a new, empty map.
     */
    @Override public void dispose() {
        if (xmlPaths != null) {
            xmlPaths.clear();
            xmlPaths = null;
        }
        super.dispose();
    }
}
