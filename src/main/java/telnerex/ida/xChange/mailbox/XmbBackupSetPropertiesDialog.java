/*
 * Shows and edits the properties of an Exchange mailbox backup set in a tabbed dialog. The
 * constructor first fetches the set's properties from the server into backupsetInfo (loadInfo). It
 * then builds the General tab, whose controls are created from parts of that object, and adds the
 * optional Auto Discover and Security tabs. On OK the name is validated and checked against
 * sibling nodes, and security changes are applied. The whole backupsetInfo is then sent back to
 * the server; success refreshes the tree node and closes the dialog. dispose releases the node's
 * lock, so every close path goes through it.
 */
package telnerex.ida.xChange.mailbox;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.commcell.SecurityPanelXML;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.xChange.ExchangeOnePassBackupSetNode;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.ida.xChange.XMBAutoDiscoverPanel;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.BackupSetInfo;
import telnerex.msgs.App.CommonBackupSetProps;
import telnerex.msgs.App.ExchangeBackupSetProps;
import telnerex.msgs.App.ExchangeOnePassBackupSetProps;
import telnerex.msgs.App.ExchangeOnePassBackupsetType;
import telnerex.msgs.App.FSBackupSetProps;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GenericResponse;
import telnerex.msgs.App.GetBackupsetPropertiesRequest;
import telnerex.msgs.App.GetBackupsetPropertiesResponse;
import telnerex.msgs.App.SetBackupsetPropertiesResponse;
import telnerex.msgs.CvEntities.BackupSetEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.tree.DefaultMutableTreeNode;

public class XmbBackupSetPropertiesDialog extends PDialog implements BackupSetInfo.Fields,
        FSBackupSetProps.Fields, CommonBackupSetProps.Fields,
        ExchangeBackupSetProps.Fields, BackupSetEntity.Fields {

    private JPanel generalPanel;
    /**
     * Tree node being shown; it supplies the context, ids, names and description, and holds the
     * lock that dispose releases.
     */
    private XmbBackupSetNode backupSet = null;
    /**
     * Only one of these two panels is created, chosen by Utilities.isNewSecurityEnabled();
     * okButtonActionPerformed uses the same test to pick which panel to save, so the other stays
     * null.
     */
    private SecurityPanelXML securityPanel;
    private SecurityPanelNew securityPanelNew;

    /**
     * Stays null unless isAutoDiscoverSupported() held when the dialog was built.
     */
    private XMBAutoDiscoverPanel autoDiscover = null;

    private JSLabel clientComputerLabel;
    private JSLabel agentTypeLabel;
    private JSLabel indexORarchivetSetLabel;
    private JSLabel billingDeptLabel;

    private JSLabel clientNameVal;
    private JSLabel appTypeVal;
    private JSLabel billingDeptVal;

    private JCheckBox defaultBackupsetCB;
    private JCheckBox autoBackupCB;
    private JCheckBox useDataClassificationCB;

    private NameTextField backupsetName;
    private DescriptionPanel descriptionPanel;

    /**
     * Starts as an empty object and is replaced by the server's copy in loadInfo only when the
     * reply holds at least one entry; otherwise this empty object is what the controls are created
     * from and what OK sends.
     */
    private BackupSetInfo backupsetInfo = new BackupSetInfo();

    public XmbBackupSetPropertiesDialog(XmbBackupSetNode backupSet, boolean edit) {
        super(backupSet.getContext());
        this.backupSet = backupSet;

        ClientNode clientNode = ClientsNode.instance(this.getContext())
                .getClientForId(backupSet.getClientId());
        // Office 365 and case manager clients are forced read-only, overriding the caller's edit
        // flag before any panel reads it.
        if (clientNode.isOffice365Client() || clientNode.isCaseManagerClient()) {
            edit = false;
            showEditInfo();
        }

        // Must run before any panel is built, because createGeneralPanel, the auto-discover panel
        // and both security panels are all created from parts of backupsetInfo, and loadInfo
        // replaces that field.
        loadInfo();
        createGeneralPanel(edit);
        // init enables or disables the name, default and auto-backup controls from edit;
        // setEditable then applies the dialog-wide edit state.
        init(edit);
        setEditable(edit);
        setDialogTitle();
        tabbedPane.add(StringBank.GENERAL.getI18n(), generalPanel);

        if (isAutoDiscoverSupported()) {
            autoDiscover = new XMBAutoDiscoverPanel(backupSet, backupsetInfo);
            tabbedPane.addTab(XChangeStringBank.Auto_Discover.getI18n(), autoDiscover);
        }

        // For clients older than 6.1 the Auto Discover tab stays visible but disabled; indexOfTab
        // returns -1 when the tab was never added, so nothing changes then.
        if (!ClientsUtil.getInstance(getContext()).is61OrMoreRecentClient(backupSet.getClientId())) {
            int index = tabbedPane.indexOfTab(XChangeStringBank.Auto_Discover.getI18n());
            if (index > -1) {
                tabbedPane.setEnabledAt(index, false);
            }
        }

        // The security panel is created even when its tab is not shown, because
        // okButtonActionPerformed always calls into it; only file-system-like app types display
        // it.
        if (Utilities.isNewSecurityEnabled()) {
            securityPanelNew = new SecurityPanelNew(getContext(), backupSet.getEntity(),
                    backupsetInfo.getSecurityAssociations(),
                    backupsetInfo.getBackupsetSecurity(), this);
            if (GUIMessage.isFileSystemLikeIDA(backupSet.getAppTypeId())) {
                tabbedPane.add(StringBank.SECURITY.getI18n(), securityPanelNew);
            }
        } else {
            securityPanel = new SecurityPanelXML(getContext(),
                    backupsetInfo.getBackupsetSecurity());
            if (GUIMessage.isFileSystemLikeIDA(backupSet.getAppTypeId())) {
                tabbedPane.add(StringBank.SECURITY.getI18n(), securityPanel);
            }
        }

        // Packed after every tab is added so the dialog fits the largest tab.
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }

    private void createGeneralPanel(boolean edit) {

        generalPanel = new JPanel(new GridBagLayout());

        clientComputerLabel = new JSLabel(StringBank.CLIENT_COMPUTER.getI18n());
        clientNameVal = new JSLabel(backupSet.getClient().getName());

        agentTypeLabel = new JSLabel();
        appTypeVal = new JSLabel(backupSet.getAppType().getName());
        indexORarchivetSetLabel = new JSLabel(StringBank.IDATAAGENT2.getI18n());

        // Each control is created from a part of backupsetInfo plus a property name: the name and
        // default flag from the common set, the auto-backup flag from the file-system set.
        backupsetName = UIFactory.createNameTextField(backupsetInfo.getCommonBackupSet(),
                "newBackupSetName", 32.0, "");
        autoBackupCB = UIFactory.createCheckBox(backupsetInfo.getFsBackupSet(),
                "useArchiveBit", XChangeStringBank.Auto_backup_newly_discovered_mailboxes.getI18n());
        defaultBackupsetCB = UIFactory.createCheckBox(backupsetInfo.getCommonBackupSet(),
                "isDefaultBackupSet", "");
        useDataClassificationCB = UIFactory.createCheckBox(
                backupsetInfo.getCommonBackupSet(), "isUSeDCForBackup",
                XChangeStringBank.Use_Data_Classification.getI18n());

        // Labels are chosen from the parent node's id. A DMA parent gets archive-set wording and
        // the agent-type caption; a content-index parent gets content-index wording; anything else
        // gets backup-set wording.
        CommNetTreeNode clientNode = (CommNetTreeNode) backupSet.getParent();
        if (GUIMessage.isDMA(clientNode.getId())) {
            agentTypeLabel.setText(XChangeStringBank.Archive_set7.getI18n());
            indexORarchivetSetLabel.setText(StringBank.AGENT_TYPE_1.getI18n());
        } else if (GUIMessage.isExMbContentIndexAppType(clientNode.getId())) {
            agentTypeLabel.setText(XChangeStringBank.ContentIndex_set7.getI18n());
        } else {
            agentTypeLabel.setText(XChangeStringBank.Backup_set7.getI18n());
        }

        LayoutUtils.addRow(generalPanel, clientComputerLabel, clientNameVal);
        LayoutUtils.addRow(generalPanel, indexORarchivetSetLabel, appTypeVal);
        // Billing department row appears only when RuntimeContext.showBilling() is true.
        if (RuntimeContext.showBilling()) {
            billingDeptLabel = new JSLabel(XChangeStringBank.Billing_Department.getI18n());
            billingDeptVal = new JSLabel(backupSet.getDepartmentString());
            LayoutUtils.addRow(generalPanel, billingDeptLabel, billingDeptVal);
        }
        LayoutUtils.addRow(generalPanel, new JComponent[]{agentTypeLabel, backupsetName}, true);
        // One-pass sets (application id 137) get a read-only type row. The node's type is also
        // written into the one-pass props so that it goes back to the server on OK. A type outside
        // the three listed leaves the label blank and the props unchanged.
        if (isExchangeOnePass()) {
            JSLabel backupsetTypeLabel = new JSLabel(XChangeStringBank.Backup_Set_Type_Colon.getI18n());
            JSLabel backupsetTypeVal = new JSLabel();
            LayoutUtils.addRow(generalPanel,
                    backupsetTypeLabel, backupsetTypeVal);
            ExchangeOnePassBackupSetProps onePassBsProps = backupsetInfo.getExchangeBackupSet().getOnePassBackupSetProp();
            if (backupSet instanceof ExchangeOnePassBackupSetNode) {
                ExchangeOnePassBackupsetType backupsetType = ((ExchangeOnePassBackupSetNode) backupSet).getBackupsetType();
                if (backupsetType == ExchangeOnePassBackupsetType.USER_MAILBOXES) {
                    onePassBsProps.setBackupsetType(ExchangeOnePassBackupsetType.USER_MAILBOXES);
                    backupsetTypeVal.setText(XChangeStringBank.User_Mailboxes.getI18n());
                } else if (backupsetType == ExchangeOnePassBackupsetType.JOURNAL_MAILBOXES) {
                    onePassBsProps.setBackupsetType(ExchangeOnePassBackupsetType.JOURNAL_MAILBOXES);
                    backupsetTypeVal.setText(XChangeStringBank.Journal_Mailboxes.getI18n());
                } else if (backupsetType == ExchangeOnePassBackupsetType.CONTENTSTORE_MAILBOX) {
                    onePassBsProps.setBackupsetType(ExchangeOnePassBackupsetType.CONTENTSTORE_MAILBOX);
                    backupsetTypeVal.setText(XChangeStringBank.ContentStore_Mailbox.getI18n());
                }
            }
            defaultBackupsetCB.setVisible(true);
        }

        // The default-set checkbox row is left out for content-index parents; for the rest, its
        // wording depends on whether the parent is DMA.
        if (!GUIMessage.isExMbContentIndexAppType(
                ((CommNetTreeNode) backupSet.getParent()).getId())) {
            if (!GUIMessage.isDMA(((CommNetTreeNode) backupSet.getParent()).getId())) {
                defaultBackupsetCB.setText(XChangeStringBank.Make_this_the_default_Backup_Set.getI18n());
            } else {
                defaultBackupsetCB.setText(XChangeStringBank.Make_this_the_default_Archive_Set.getI18n());
            }
            LayoutUtils.addRow(generalPanel, defaultBackupsetCB, true);
        }
        ClientsUtil clientsUtil = ClientsUtil.getInstance(getContext());
        // The data classification checkbox is shown only for 8.0 clients that also have data
        // classification installed, per hasDataClassification.
        if (clientsUtil.is80Client(backupSet.getClientId()) && hasDataClassification(backupSet.getClientId())) {
            LayoutUtils.addRow(generalPanel, useDataClassificationCB, true);
        }
        // Description editor created from the common set's userDescription property; init later
        // fills it from the node.
        descriptionPanel = UIFactory.createDescriptionUI(backupsetInfo.getCommonBackupSet(), "userDescription");
        LayoutUtils.addRow(generalPanel, descriptionPanel, true, true);
    }

    private void init(boolean edit) {
        backupsetName.setEnabled(edit);
        defaultBackupsetCB.setEnabled(edit);
        autoBackupCB.setEnabled(edit);

        // The field starts with the node's toString(), which checkNameConflict treats as the
        // current, always-allowed name.
        backupsetName.setText(backupSet.toString());

        // If the loaded value marks this set as default, the checkbox is disabled even in edit
        // mode, so it cannot be unticked here.
        if (defaultBackupsetCB.isSelected()) {
            defaultBackupsetCB.setEnabled(false);
        }

        autoBackupCB.setMnemonic('A');
        defaultBackupsetCB.setMnemonic('M');
        agentTypeLabel.setDisplayedMnemonic('B');
        // The mnemonic B on the set-name label moves focus to the name field.
        agentTypeLabel.setLabelFor(backupsetName);

        descriptionPanel.setDescription(backupSet.getDescription());
    }

    private void setDialogTitle() {

        String title = "";
        Object[] args = new Object[1];
        args[0] = backupSet.toString();
        String titleFormat = "";
        // DMA and content-index sets share the generic format; all others use the backup-set
        // format. The node's name fills {0}, so a set named Mailbox1 puts Mailbox1 in that slot.
        if (GUIMessage.isDMA(backupSet.getAppTypeId())) {
            titleFormat = XChangeStringBank.Properties_of_10012.getI18n();
            setTitle(MessageFormat.format(titleFormat, args));
        } else if (GUIMessage.isExMbContentIndexAppType(backupSet.getAppTypeId())) {
            titleFormat = XChangeStringBank.Properties_of_10012.getI18n();
            setTitle(MessageFormat.format(titleFormat, args));
        } else {
            titleFormat = XChangeStringBank.Backup_Set_Properties_of_10012.getI18n();
            setTitle(MessageFormat.format(titleFormat, args));
        }
    }

    public IContext getContext() {
        return backupSet.getContext();
    }

    /**
     * Returns true when newName equals the current name. Otherwise it returns false if any child
     * of the parent has a toString() exactly equal to newName, compared case-sensitively: with
     * siblings A and B, a newName of B gives false and C gives true.
     */
    private boolean checkNameConflict(String newName) {
        boolean pass = true;

        if (newName.equals(backupSet.toString())) {
            return true;
        }

        DefaultMutableTreeNode backupSetParent = (DefaultMutableTreeNode) backupSet.getParent();

        for (int j = 0; j < backupSetParent.getChildCount(); j++) {
            if (backupSetParent.getChildAt(j).toString().equals(newName)) {
                pass = false;
                break;
            }
        }
        return pass;
    }

    public void okButtonActionPerformed(ActionEvent ev) {

        // Which message appears depends on the identifier of the rule that failed and on whether
        // this is a content-index set; an unknown rule falls back to the generic invalid-name
        // text.
        if (!backupsetName.isValidText()) {

            if (backupsetName.getLastRuleIdentifier().equals("NameRule")) {
                if (GUIMessage.isExMbContentIndexAppType(backupSet.getAppTypeId())) {
                    Utilities.showErrorMessage(this, XChangeStringBank.dialog_XmbBackupSetPropertyDialog_key19.getI18n());
                } else {
                    Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_VALID_BACKUP_SET_1.getI18n());
                }
            } else if (backupsetName.getLastRuleIdentifier().equals("NoSpaceRule")) {
                if (GUIMessage.isExMbContentIndexAppType(backupSet.getAppTypeId())) {
                    Utilities.showErrorMessage(this, XChangeStringBank.dialog_XmbBackupSetPropertyDialog_key20.getI18n());
                } else {
                    Utilities.showErrorMessage(this, StringBank.NO_LEADING_1.getI18n());
                }
            } else {
                if (GUIMessage.isExMbContentIndexAppType(backupSet.getAppTypeId())) {
                    Utilities.showErrorMessage(this, XChangeStringBank.dialog_XmbBackupSetPropertyDialog_key21.getI18n());
                } else {
                    Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_VALID_BACKUP_SET_1.getI18n());
                }
            }
            return;
        }

        // From here the trimmed text is used, so leading or trailing spaces never reach the
        // conflict checks.
        String backupsetName = this.backupsetName.getText().trim();

        CommNetTreeNode parent = (CommNetTreeNode) backupSet.getParent();
        if (parent != null) {
            CommNetTreeNode conflictingBackupSet = parent.getChildOfName(backupsetName);

            // A child found by name is a conflict only when it is neither this node nor a node
            // with the same id.
            if (conflictingBackupSet != null && conflictingBackupSet.getId() != backupSet.getId()
                    && conflictingBackupSet != backupSet) {
                Utilities.showErrorMessage(this, XChangeStringBank.Name_conflicted_with_other_backup_set6.getI18n());
                return;
            }
        }

        // With new security, unchanged associations are nulled so the request does not carry them.
        // This step runs before the second name check, so a name rejected below returns after the
        // security state has already been applied.
        if (Utilities.isNewSecurityEnabled()) {
            if (securityPanelNew.hasChanged()) {
                securityPanelNew.saveChanges();
            } else {
                // we don't want to reset the associations if there is no change
                backupsetInfo.setSecurityAssociations(null);
            }
        } else {
            securityPanel.saveChanges();
        }

        // Second check that compares the trimmed name with every sibling's toString(); it catches
        // matches that getChildOfName may not.
        if (!checkNameConflict(backupsetName)) {
            Utilities.showErrorMessage(this, XChangeStringBank.Name_conflicted6.getI18n());
            return;
        }

        GetBackupsetPropertiesResponse response = null;
        SetBackupsetPropertiesResponse response1 = null;
        try {
            // The request object is a GetBackupsetPropertiesResponse carrying backupsetInfo as a
            // one-element list; the server's reply is cast to SetBackupsetPropertiesResponse.
            response = new GetBackupsetPropertiesResponse();
            List<BackupSetInfo> responseList = new ArrayList<BackupSetInfo>();
            responseList.add(backupsetInfo);
            response.setBackupsetProperties(responseList);
            response1 = (SetBackupsetPropertiesResponse) XMLServerObject.getInstance(getContext()).requestServer(
                    response);
        } catch (RemoteException re) {
            re.printStackTrace();
        }
        // A remote failure leaves response1 null, so the dialog stays open with no message beyond
        // the printed stack trace.
        if (response1 == null) {
            return;
        }
        // Only the first entry of the reply is read: error code 0 refreshes the node and closes;
        // any other code shows the server's error string and keeps the dialog open for another
        // try.
        GenericEntityResponse e_res = (GenericEntityResponse) response1.getResponse().get(0);
        if (e_res.getErrorCode() == 0) {
            backupSet.gumRefresh();
            dispose();
        } else {
            Utilities.showErrorMessage(e_res.getErrorString());
        }
    }

    public void cancelButtonActionPerformed(ActionEvent ev) {
        dispose();
    }

    public void helpButtonActionPerformed(ActionEvent ev) {
        super.helpButtonActionPerformed(ev);
    }

    /**
     * Every close, whether through OK, Cancel or a direct dispose call, releases the node's lock
     * before the dialog is torn down.
     */
    @Override
    public void dispose() {
        backupSet.cancelLock();
        super.dispose();
    }

    /**
     * Sends backupsetInfo the same way OK does, but without validation, trimming or security
     * saving, and it leaves the dialog open on success.
     */
    private void sendChange() {
        if (!checkNameConflict(backupsetName.getText())) {
            Utilities.showErrorMessage(this, XChangeStringBank.Name_conflicted6.getI18n());
            return;
        }
        GenericResponse response = null;
        try {
            GetBackupsetPropertiesResponse request = new GetBackupsetPropertiesResponse();
            List<BackupSetInfo> responseList = new ArrayList<BackupSetInfo>();
            responseList.add(backupsetInfo);
            request.setBackupsetProperties(responseList);
            response = (GenericResponse) XMLServerObject.getInstance(getContext()).requestServer(request);
        } catch (RemoteException re) {
            re.printStackTrace();
        }
        if (response == null) {
            return;
        }
        GenericEntityResponse e_res = (GenericEntityResponse) response.getResponse().get(0);
        if (e_res.getErrorCode() == 0) {
            backupSet.gumRefresh();
        } else {
            Utilities.showErrorMessage(e_res.getErrorString());
        }
    }

    /**
     * Only tab 0, the General tab, has a focus target; other indexes do nothing.
     */
    public void setFirstFocusForTab(int focusIndex) {
        switch (focusIndex) {
            case 0:
                backupsetName.requestFocus();
                break;
            default:
                break;
        }
    }

    /**
     * Looks up the client among the ClientsNode children by id; a client that is not found counts
     * as having no data classification.
     */
    public boolean hasDataClassification(int clientId) {
        ClientNode clientNode = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(clientId);
        if (clientNode != null) {
            return clientNode.isDCInstalled();
        }
        return false;
    }

    /**
     * Content-index sets report their own dialog class name; every other type defers to PDialog.
     */
    @Override
    public String getDialogClassName() {
        // 105: Exchange mailbox content index app type
        if (backupSet.getAppTypeId() == 105) {
            return "XmbContentIndexSetPropertyDialog";
        } else {
            return super.getDialogClassName();
        }
    }

    /**
     * True for W2K-mailbox-like app types that are neither archiver nor one-pass, and for every
     * content-index type.
     */
    private boolean isAutoDiscoverSupported() {
        return (GUIMessage.isW2KXmbLikeAppType(backupSet.getAppTypeId())
                && !(GUIMessage.isArchiver(backupSet.getAppTypeId()) || GUIMessage.isExchangeOnePassAppType(backupSet.getAppTypeId())))
                || GUIMessage.isExMbContentIndexAppType(backupSet.getAppTypeId());
    }

    /**
     * Builds a single backup-set entity from the node's client, app and set ids and names, and
     * asks the server for that set's properties.
     */
    private void loadInfo() {
        GetBackupsetPropertiesRequest request = new GetBackupsetPropertiesRequest();
        Associations association = new Associations();
        GenericEntity entity = new GenericEntity();

        entity.set_type_(EntityType.BACKUPSET_ENTITY);
        entity.setClientId(backupSet.getClientId());
        entity.setClientName(backupSet.getClient().getName());
        entity.setApplicationId(backupSet.getAppTypeId());
        entity.setAppName(backupSet.getAppType().getName());
        entity.setBackupsetId(backupSet.getBackupSetId());
        entity.setBackupsetName(backupSet.getName());
        List<GenericEntity> aEntityList = new ArrayList<GenericEntity>();
        aEntityList.add(entity);
        association.setEntity(aEntityList);
        request.setAssociation(association);

        GetBackupsetPropertiesResponse response = new GetBackupsetPropertiesResponse();

        try {
            XMLServerObject.getInstance(getContext());
            response = (GetBackupsetPropertiesResponse) XMLServerObject.sendRquestObject(
                    getContext(), request, response, false);
        } catch (Exception e) {
            Utilities.showErrorMessage(e.getMessage());
            return;
        }

        // An empty reply list also keeps the placeholder; when there are several entries, only the
        // first is used.
        if (response.getBackupsetProperties().size() > 0) {
            backupsetInfo = (BackupSetInfo) response.getBackupsetProperties().get(0);
        }
    }

    /**
     * A node without an entity is never treated as one-pass.
     */
    private boolean isExchangeOnePass() {
        CvEntity cvEntity = backupSet.getEntity();
        if (cvEntity != null) {
            // 137: Exchange one pass (user/journal mailbox) app type
            return cvEntity.getApplicationId() == 137
                    ? true : false;
        }

        return false;
    }
}
