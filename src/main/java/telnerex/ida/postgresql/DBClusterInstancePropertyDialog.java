/*
 * Builds and submits the properties dialog for a PostgreSQL cluster client, in two modes: creating
 * a new cluster client or modifying an existing instance. The constructor picks the mode from the
 * instance id and adds General, Details, Activity Control and, when supported, Index Server tabs,
 * while a shared-pool job appends a Security tab for existing instances. On OK or save-as-script
 * the dialog validates the panels, copies their values into the shared InstanceInformation in
 * updateData, then sends either a pseudo-client creation followed by an instance creation, or a
 * single instance update. The outStanding counter tracks pending background work through
 * sendReturn.
 */
package telnerex.ida.postgresql;

import telnerex.bizdata.ClientsUtil;
import telnerex.commcell.ActivityControlPanelXML;
import telnerex.commcell.ActivityControllerXML;
import telnerex.commcell.CommCellAware;
import telnerex.commcell.SecurityPanelXML;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.ThreadPoolManager;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaUtils;
import telnerex.ida.IndexServerPanel;
import telnerex.ida.common.Utils;
import telnerex.ida.oraclerac.RACMsgConstants;
import telnerex.ida.sybase.SybaseStringBank;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.CreateInstanceRequest;
import telnerex.msgs.App.CreateInstanceResponse;
import telnerex.msgs.App.CreatePseudoClientRequest;
import telnerex.msgs.App.CreatePseudoClientResponse;
import telnerex.msgs.App.DBClusterManagerType;
import telnerex.msgs.App.EntityActivityControl;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.IndexingV2EnabledBit;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.UpdateInstancePropertiesRequest;
import telnerex.msgs.App.UpdateInstancePropertiesResponse;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.IDAEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.CvEntities.StoragePolicyEntity;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.oem.OEMType;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Dialog that owns one InstanceInformation for its whole life; the inner panels read from it when
 * built and write back into it during updateData, so the request objects sent to the server carry
 * exactly what the panels hold at submission time.
 */
public class DBClusterInstancePropertyDialog extends PDialog implements
        CommCellAware, RACMsgConstants, SaveasScriptListener {

    private static final long serialVersionUID = 4664819913137514117L;
    private SecurityPanelXML securityPanel = null;
    private SecurityPanelNew securityPanelNew = null;
    /**
     * Set once in the constructor and never changed afterwards; nearly every method branches on it
     * to choose the create path or the modify path.
     */
    private boolean createNewInstance = false;
    private InstanceEntity instanceEntity;
    private boolean editable;
    /**
     * Replaced by the constructor's argument, so the initializer only matters for code that reads
     * the field before the constructor body runs.
     */
    private InstanceInformation info = new InstanceInformation();
    private OGeneralPanel generalPanel;
    private DbClusterPanel clusterPanel;
    private boolean instanceAdded;
    /**
     * Editable cluster name used only when creating; in modify mode the General tab shows a plain
     * label instead, and getClientName reads the stored client name.
     */
    private NameTextField psuedoClientTF = new NameTextField(128, "");
    /**
     * Instance name field; in modify mode it is filled with the current name, and
     * sendInstanceRequest sends a new name only when the trimmed text differs from that name.
     */
    private NameTextField dbNameTF = new NameTextField(32, "");
    /**
     * Both request objects are created up front so setSaveAsScriptAction can attach the script
     * client to whichever one the chosen mode will later submit.
     */
    private CreateInstanceRequest createReq = new CreateInstanceRequest();
    private UpdateInstancePropertiesRequest req = new UpdateInstancePropertiesRequest();
    private IContext iContext;
    private ActivityControlPanelXML controlPanel;
    protected IndexServerPanel indexPanel = null;
    private boolean indexTabSupported = false;

    final static int SEND = 1;
    /**
     * Count of background jobs still running; sendReturn adds one on SEND and removes one on
     * RETURN, so a value of zero means no tracked job is in progress.
     */
    int outStanding = 0;

    final static int RETURN = 2;

    /**
     * Passes a fresh InstanceInformation with editing allowed; whether the dialog then opens in
     * create mode depends on the instance id that object carries.
     */
    public DBClusterInstancePropertyDialog(IContext iContext) {
        this(iContext, new InstanceInformation(), true);
    }

    public DBClusterInstancePropertyDialog(IContext iContext,
                                           InstanceInformation info, boolean editable) {
        super(iContext, BaseFrame.instance());
        this.iContext = iContext;
        this.info = info;
        this.editable = editable;
        instanceEntity = info.getInstance();
        // An id of zero or below means no instance exists yet, so the dialog switches to create
        // mode and stamps the entity with id -1 and the fixed application id that getAppTypeId and
        // sendChange also use.
        if (instanceEntity.getInstanceId() <= 0) {
            createNewInstance = true;
            setTitle(PostgresqlStringBank.Create_PostgreSQL_Cluster_Client.getI18n());
            instanceEntity.setInstanceId(-1);
            instanceEntity.setApplicationId(125);
        } else
            setTitle(MODIFY_INSTANCE_TITLE);

        // Must run after the mode is known, because it attaches the script client to the create
        // request or the update request depending on createNewInstance.
        setSaveAsScriptAction();
        tabbedPane.add(
                StringBank.GENERAL,
                generalPanel = new OGeneralPanel());
        // The Details panel receives a copy of the instance's entity fields rather than the
        // InstanceEntity itself, built by copying fields into a new CvEntity.
        CvEntity instance = new CvEntity(iContext);

        Utilities.copyEntityFields(instanceEntity, instance);

        tabbedPane.add(
                StringBank.DETAILS_1,
                clusterPanel = new DbClusterPanel(this.iContext, info.getPostGreSQLInstance(), instance,
                        this));

        // the security tab is added later from a background job
        getSecurityAlert();
        // Builds controlPanel as a side effect; the returned panel is not used here, and the tab
        // is added from the field on the next line.
        getActivityControlPanel();
        tabbedPane.add(StringBank.ACTIVITY_CONTROL, controlPanel);
        // The Index Server tab appears only when the helper reports support for this client and
        // the PostgreSQL indexing flag, and indexPanel stays null otherwise, which updateData
        // checks before writing index settings.
        indexTabSupported = IdaUtils.isIndexTabSupported(getContext(),
                instanceEntity.getClientId(), info,
                IndexingV2EnabledBit.POSTGRESS.getEnumValue());

        if (indexTabSupported) {
            indexPanel = new IndexServerPanel(info);
            addPanel(StringBank.INDEX_SERVER_TAB.getI18n(), indexPanel);
        }
        pack();
    }

    /**
     * Wraps the instance's activity control options in a controller bound to this instance's
     * generic entity, after sorting the options in place by ascending activity type value so the
     * panel lists them in a stable order.
     */
    private JPanel getActivityControlPanel() {

        ActivityControllerXML activityController = new ActivityControllerXML(19,
                true, false, null, new Vector(), 7453, getContext());
        activityController.setEntity(getInstanceGenericEntity());
        EntityActivityControl entityActivityControl = info.getInstanceActivityControl();
        // The comparator subtracts the two enum values; for example types 3 and 7 give -4, placing
        // type 3 first.
        Collections.sort(entityActivityControl.getActivityControlOptions(), (o1, o2) -> o1.getActivityType().getEnumValue() - o2.getActivityType().getEnumValue());
        controlPanel = new ActivityControlPanelXML(entityActivityControl,
                activityController, true);

        controlPanel.setClientStrings();
        controlPanel.setEditable(editable);

        return controlPanel;

    }

    /**
     * In create mode the entity is assembled field by field from instanceEntity, which at this
     * point holds instance id -1; in modify mode all entity fields of the stored instance are
     * copied at once.
     */
    private GenericEntity getInstanceGenericEntity() {
        if (createNewInstance) {
            GenericEntity instance = new GenericEntity();
            instance.setClientId(instanceEntity.getClientId());
            instance.setClientName(instanceEntity.getClientName());
            instance.setApplicationId(instanceEntity.getApplicationId());
            instance.setAppName(instanceEntity.getAppName());
            instance.setInstanceId(instanceEntity.getInstanceId());
            instance.setInstanceName(instanceEntity.getInstanceName());
            instance.set_type_(EntityType.INSTANCE_ENTITY);
            return instance;
        }
        GenericEntity clientAndInstanceEntity = new GenericEntity();
        Utilities.copyEntityFields(info.getInstance(),
                clientAndInstanceEntity);
        return clientAndInstanceEntity;
    }

    /**
     * Host name is set to an empty string because only the client id and name are known here; the
     * script client is later cleared again in sendInstanceRequest for normal, non-script
     * submissions.
     */
    private void setSaveAsScriptAction() {
        ClientEntity client = new ClientEntity();
        client.setClientId(instanceEntity.getClientId());
        client.setClientName(instanceEntity.getClientName());
        client.setHostName("");
        if (!createNewInstance) {
            req.getProcessingInstructionInfo().getScript().setClient(client);
            setSaveAsScriptButton(req, this);
        } else {
            createReq.getProcessingInstructionInfo().getScript().setClient(
                    client);
            setSaveAsScriptButton(createReq, this);
        }
    }

    /**
     * Runs on a shared thread pool so that building the security panel does not hold up the
     * dialog's constructor; as a result the Security tab is appended after the other tabs once the
     * job finishes.
     */
    void getSecurityAlert() {
        ThreadPoolManager.runJobInSharedInstance(new Runnable() {
            @Override
            public void run() {
                // Only existing instances that carry security data get a Security tab; in create
                // mode the id is -1, so this job does nothing.
                if (info != null
                        && info.getSecurity() != null
                        && instanceEntity.getInstanceId() > 0) {
                    sendReturn(SEND);
                    // The new or the older security panel is chosen by a global setting, and
                    // updateData later saves through whichever of the two fields was filled here.
                    if (Utilities.isNewSecurityEnabled()) {
                        securityPanelNew = new SecurityPanelNew(
                                getContext(), getInstanceGenericEntity(), info.getSecurityAssociations(),
                                info.getSecurity(),
                                DBClusterInstancePropertyDialog.this);
                        securityPanelNew.setEditable(editable);
                        // For the OEM flavour checked here, the panel is still built and made
                        // editable but never shown as a tab.
                        if (!OEMType.isLittleQOem())
                            addPanel(StringBank.SECURITY, securityPanelNew);
                    } else {
                        securityPanel = new SecurityPanelXML(getContext(),
                                info.getSecurity());

                        securityPanel.setEditable(editable);
                        if (!OEMType.isLittleQOem())
                            addPanel(StringBank.SECURITY, securityPanel);
                    }
                    sendReturn(RETURN);
                }
            }
        });

    }

    /**
     * Synchronized because both the pool job and the event thread change outStanding; unlike
     * StoragePanel's version, this one only counts and does not change the cursor.
     */
    synchronized void sendReturn(int type) {
        if (type == SEND)
            outStanding++;
        else
            outStanding--;
    }

    /**
     * Follows the same validate, collect, send sequence as the OK button, but passes true so no
     * tree refresh happens, the stored instance is not replaced, and the script settings stay
     * attached to the request.
     */
    public void saveAsScriptAction() throws RemoteException {
        if (!validateUserInput())
            return;
        updateData();
        sendChange(true);
    }

    public int getAppTypeId() {
        return 125;
    }

    public boolean isInstanceAdded() {
        return instanceAdded;
    }

    /**
     * In create mode the name comes from the text the user typed (untrimmed here), because no
     * client exists on the server yet.
     */
    public String getClientName() {
        if (createNewInstance) {
            return psuedoClientTF.getText();
        }
        return info.getInstance().getClientName();
    }

    /**
     * Cluster name checks run only in create mode and move the user to the first tab, which holds
     * the name field, before returning false; the General and Details panels then check their own
     * input, and the first failure stops the chain.
     */
    @Override
    public boolean validateUserInput() {
        if (createNewInstance) {
            if (!ClientsUtil.getInstance(getContext()).isValidClientName(
                    psuedoClientTF.getText().trim())) {
                goToTab(0);
                return false;
            }
            if (!psuedoClientTF.validateName(PostgresqlStringBank.Cluster_Name.getI18n())) {
                goToTab(0);
                return false;
            }
        }
        if (!generalPanel.isUserInputValid())
            return false;
        if (!clusterPanel.isUserInputValid())
            return false;
        return true;
    }

    /**
     * Must run after validation and before sendChange, since the requests read info as it is left
     * here: General panel values, the Details panel's PostgreSQL settings, security, activity
     * control and index server settings.
     */
    private void updateData() {
        generalPanel.updateData();
        info.setPostGreSQLInstance(clusterPanel.PgInstance());
        if (Utilities.isNewSecurityEnabled()) {
            if (securityPanelNew != null && !createNewInstance) {
                // When the new security panel has no changes, the associations are set to null so
                // the update request does not carry unchanged security data; security is never
                // saved in create mode.
                if (securityPanelNew.hasChanged())
                    securityPanelNew.saveChanges();
                else
                    info.setSecurityAssociations(null);
            }
        } else if (securityPanel != null && !createNewInstance)
            securityPanel.saveChanges();
        if (controlPanel != null)
            controlPanel.saveChanges();
        if (indexPanel != null)
            indexPanel.setIndexServer(info);
    }

    /**
     * The dialog closes through the superclass only when sendChange returns true, so a failed or
     * cancelled submission leaves it open with the user's input intact.
     */
    @Override
    public void okButtonActionPerformed(ActionEvent event) {
        if (!validateUserInput())
            return;
        updateData();
        if (sendChange(false))
            super.okButtonActionPerformed(event);
    }

    /**
     * In create mode a pseudo-client of the DB cluster type is created first using the trimmed
     * cluster name and the General panel's description, and the returned client id, name and
     * CommCell id are collected into a new InstanceEntity; the instance request is then sent in
     * either mode.
     */
    public boolean sendChange(boolean forScript) {
        if (createNewInstance) {
            InstanceEntity instanceInfo = new InstanceEntity();
            CreatePseudoClientRequest request = new CreatePseudoClientRequest();
            request.getEntity().setClientName(psuedoClientTF.getText().trim());
            request.getClientInfo().setClientType(ClientType.DB_CLUSTER_CLIENT);
            IDAEntity appEntity = new IDAEntity();
            appEntity.setApplicationId(125);
            request.getClientInfo().getDbClusterProperties().setAppType(
                    appEntity);
            request.setDescription(generalPanel.getDescription());
            try {
                request.getProcessingInstructionInfo().setUser(
                        CommCellRuntimeContext.instance(getContext())
                                .getUserEntity());
                request.getProcessingInstructionInfo().setLocale(
                        RuntimeContext.instance().getLoggedInLocaleInfo());
                Object response = XMLServerObject.getInstance(getContext())
                        .requestServer(request);
                // A response of another type is not treated as an error, so instanceInfo keeps
                // only its default values and processing continues to the instance request.
                if (response instanceof CreatePseudoClientResponse) {
                    CreatePseudoClientResponse response2 = (CreatePseudoClientResponse) response;
                    GenericEntityResponse response3 = response2.getResponse();
                    if (response3.getErrorCode() != 0) {
                        Utilities.showErrorMessage(response3.getErrorString());
                        return false;
                    }
                    GenericEntity clientEntity = response3.getEntity();

                    instanceInfo.setClientId(clientEntity.getClientId());
                    instanceInfo.setClientName(clientEntity.getClientName());
                    instanceInfo.setCommCellId(clientEntity.getCommCellId());
                    instanceInfo
                            .setApplicationId(125);
                    instanceInfo.setInstanceName(psuedoClientTF.getText()
                            .trim());
                }
            } catch (Exception e) {
                // Any exception during the pseudo-client request is only printed, and returning
                // false keeps the dialog open without showing a message.
                e.printStackTrace();
                return false;
            }

            // Outside script mode the clients tree is repopulated so the new client appears, and
            // info takes the new client's entity so the following create request refers to it.
            if (!forScript) {
                ClientsNode.instance(getContext()).repopulate();
                info.setInstance(instanceInfo);
            }
        }
        return sendInstanceRequest(forScript);
    }

    /**
     * Sends either the create request or the update request built from info, asks the user how to
     * continue when the server reports an error, and refreshes the matching tree node after a real
     * (non-script) submission.
     */
    private boolean sendInstanceRequest(boolean forScript) {
        if (createNewInstance) {
            createReq.setInstanceProperties(info);
            // For a normal submission the script attached by setSaveAsScriptAction is removed, so
            // the request carries no script settings.
            if (!forScript)
                createReq.getProcessingInstructionInfo().setScript(null);
            CreateInstanceResponse response = new CreateInstanceResponse();
            try {
                response = (CreateInstanceResponse) XMLServerObject.getInstance(
                        getContext()).requestServer(createReq);
            } catch (RemoteException e) {
                Utilities.showErrorMessage(Utilities.wrapStringInHtml(e
                        .getMessage()));
                e.printStackTrace();
                return false;
            }
            // Error code 4444 is handled like success here; any other non-zero code shows the
            // server's message with a yes/no question, and an answer returning 0 keeps the dialog
            // open by returning false.
            if (response.getResponse().getErrorCode() != 0
                    && response.getResponse().getErrorCode() != 4444) {
                if (Utilities.showYesNoMessage(
                        Utilities.wrapStringInHtml(response.getResponse()
                                .getErrorString())
                                + "\n"
                                + SybaseStringBank.Do_u_want_to_modify_properties_again
                                .getI18n(), StringBank.WARNING.getI18n(),
                        2) == 0)
                    return false;
            }
            // The tree node is looked up from instanceEntity's fields and refreshed only when it
            // is a PostgreSQLApplicationNode.
            if (!forScript) {
                GenericEntity instance = new GenericEntity();
                Utilities.copyEntityFields(instanceEntity, instance);
                CommNetTreeNode node = ClientsNode.instance(getContext())
                        .getTreeNodeOfAppIdItem(instance);
                if (node instanceof PostgreSQLApplicationNode)
                    node.gumRefresh();
            }

            return true;
        }

        req.setInstanceProperties(info);
        // The update is scoped to one association entity built from the current client,
        // application and instance ids.
        Associations associations = getAssociation();
        req.setAssociation(associations);
        // A rename is requested only when the trimmed field text differs from the stored name; for
        // example, editing "db1" to "db1 " sends no new name.
        if (!dbNameTF.getText().trim().equals(instanceEntity.getInstanceName()))
            req.setNewName(dbNameTF.getText().trim());

        if (!forScript)
            req.getProcessingInstructionInfo().setScript(null);
        UpdateInstancePropertiesResponse response = new UpdateInstancePropertiesResponse();
        try {
            response = (UpdateInstancePropertiesResponse) XMLServerObject
                    .getInstance(getContext()).requestServer(req);
        } catch (RemoteException e) {
            Utilities.showErrorMessage(Utilities.wrapStringInHtml(e
                    .getMessage()));
            e.printStackTrace();
            return false;
        }
        // Only the first entry of the response list is checked for an error; an empty list counts
        // as success.
        if (!response.getResponse().isEmpty()
                && ((GenericEntityResponse) response.getResponse().get(0)).getErrorCode() != 0) {
            if (Utilities.showYesNoMessage(
                    Utilities.wrapStringInHtml(((GenericEntityResponse) response.getResponse().get(0))
                            .getErrorString())
                            + "\n"
                            + SybaseStringBank.Do_u_want_to_modify_properties_again.getI18n(),
                    StringBank.WARNING.getI18n(), 2) == 0)
                return false;
        }
        if (!forScript) {
            GenericEntity entity = new GenericEntity();
            Utilities.copyEntityFields(instanceEntity, entity);
            CommNetTreeNode node = ClientsNode.instance(getContext())
                    .getTreeNodeOfAppIdItem(entity);
            // In modify mode the refreshed node must be a PostgreSQLInstanceNode, whereas the
            // create path expects an application node.
            if (node instanceof PostgreSQLInstanceNode)
                node.gumRefresh();
        }

        return true;
    }

    /**
     * Builds a one-entity association for this instance; the instance id is left unset when it is
     * -1, so a not-yet-created instance is identified by client and application only.
     */
    private Associations getAssociation() {
        GenericEntity entity = new GenericEntity();
        entity.setClientId(instanceEntity.getClientId());
        entity.setApplicationId(instanceEntity.getApplicationId());
        if (instanceEntity.getInstanceId() != -1)
            entity.setInstanceId(instanceEntity.getInstanceId());
        entity.set_type_(EntityType.INSTANCE_ENTITY);
        List entities = new ArrayList();
        entities.add(entity);
        Associations assoc = new Associations();
        assoc.setEntity(entities);
        return assoc;
    }

    @Override
    public IContext getContext() {
        return iContext;
    }

    public InstanceInformation getInfo() {
        return info;
    }

    /**
     * General tab: shows the cluster name, optional billing department, agent name, instance name
     * and version for existing instances, cluster manager type, last log number, log storage
     * policy and description, and writes the editable ones back into info in updateData.
     */
    public class OGeneralPanel extends JPanel implements ActionListener {
        private static final long serialVersionUID = 8291792108442660857L;
        /**
         * Reused holder: it first points to the cluster name component and is later reassigned to
         * the instance name field.
         */
        private JComponent tempComp;
        private SComboBox clusterType;

        private SortedComboBoxModel comboModel3 = new SortedComboBoxModel();
        private SComboBox cmbArchLogSP = new SComboBox(comboModel3);
        private IdNameItem storagePolicy = new IdNameItem();
        private DescriptionPanel descriptionPanel;

        public OGeneralPanel() {
            setLayout(new GridBagLayout());
            if (createNewInstance) {
                tempComp = psuedoClientTF;
            } else {
                tempComp = new JSLabel(instanceEntity.getClientName());
            }
            // All rows are built only when info is present; with no info the panel stays empty and
            // descriptionPanel, clusterType and the policy selection are never set.
            if (info != null) {
                Utils.addRow(this, new JSLabel(PostgresqlStringBank.Cluster_Name.getI18n()),
                        tempComp, true);
                if (RuntimeContext.showBilling()) {
                    JSLabel departmentName = new JSLabel(DialogStringBank.Billing_Department
                            .getI18n());
                    JSLabel departmentNameS = new JSLabel(info
                            .getBillableDepartment().getName());
                    Utils.addRow(this, departmentName, departmentNameS, true);
                }

                String appName = instanceEntity.getAppName();
                // A missing or empty application name falls back to showing the literal
                // "PostgreSQL".
                if (appName == null || appName.equals(""))
                    appName = "PostgreSQL";
                Utils.addRow(this, new JSLabel(StringBank.IDATAAGENT.getI18n()),
                        new JSLabel(appName), true);
                if (createNewInstance) {
                    tempComp = dbNameTF;
                } else {
                    tempComp = dbNameTF;
                    dbNameTF.setText(instanceEntity.getInstanceName());
                }
                if (!createNewInstance) {
                    Utils.addRow(this, new JSLabel(StringBank.INSTANCE_NAME_1.getI18n()),
                            tempComp, true);
                    Utils.addRow(this, new JSLabel(StringBank.VERSION.getI18n()),
                            new JSLabel(info.getVersion()), true);
                }

                // Combo indices are one below the DBClusterManagerType values, so the listener and
                // updateData add one to the index, and the initial selection subtracts one from
                // the stored value, with 0 as the fallback.
                clusterType = new SComboBox(getClusterTypes(), false);
                clusterType.addActionListener(e -> {
                    info.getPostGreSQLInstance().setDbClusterManager(DBClusterManagerType.getEnumByValue(clusterType.getSelectedIndex() + 1));
                });
                clusterType.setSelectedIndex((Integer) Utilities.resolve(() -> info.getPostGreSQLInstance().getDbClusterManager().getEnumValue() - 1, 0));
                Utils.addRow(this, new JSLabel(PostgresqlStringBank.Cluster_Type.getI18n()), clusterType, true);
                // The cluster manager type can be chosen only while creating; for existing
                // instances the combo shows the stored type but is disabled.
                if (!createNewInstance)
                    clusterType.setEnabled(false);
                String lastLogNumber = info.getPostGreSQLInstance().getLastLogNumber();
                if (lastLogNumber != null && !lastLogNumber.isEmpty())
                    LayoutUtils.addRow(this, new JSLabel(PostgresqlStringBank.LAST_LOG_NUMBER.getI18n()),
                            new JSLabel(lastLogNumber));

                // The prototype string only fixes the combo's preferred width so it does not
                // resize to the longest policy name.
                cmbArchLogSP.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");
                // The model must be filled before the stored policy is selected on the following
                // lines, otherwise the selection would have no matching item to show.
                setStoragePolicyModel();

                storagePolicy = new IdNameItem(info.getPostGreSQLInstance()
                        .getLogStoragePolicy().getStoragePolicyId(), info
                        .getPostGreSQLInstance().getLogStoragePolicy()
                        .getStoragePolicyName());
                // Selecting by an IdNameItem built from the stored policy id and name; the
                // listener is added afterwards, so this initial selection does not pass through
                // actionPerformed.
                cmbArchLogSP.setSelectedItem(storagePolicy);
                cmbArchLogSP.addActionListener(this);
                LayoutUtils.addRow(this, new JSLabel(StringBank.STORAGE_POLICY2.getI18n()),
                        cmbArchLogSP);
                descriptionPanel = new DescriptionPanel(info.getDescription());
                LayoutUtils.addRow(this, descriptionPanel);

                LayoutUtils.fillRemaining(this);
            }

        }

        /**
         * Ignores selections that are not IdNameItem, such as null, so storagePolicy keeps its
         * last valid value.
         */
        public void actionPerformed(ActionEvent e) {
            if (cmbArchLogSP.getSelectedItem() instanceof IdNameItem)
                storagePolicy = (IdNameItem) cmbArchLogSP.getSelectedItem();
        }

        /**
         * Each label is inserted at the list position equal to its enum value, then the UNKNOWN
         * label is removed, which shifts the remaining labels down by one and matches the plus-one
         * and minus-one conversion used for the combo.
         */
        private String[] getClusterTypes() {
            List<String> clusterList = new ArrayList<>();

            for (DBClusterManagerType clusterType : DBClusterManagerType.values()) {
                clusterList.add(clusterType.getEnumValue(), EnumUtil.getI18n(clusterType));
            }
            clusterList.remove(EnumUtil.getI18n(DBClusterManagerType.UNKNOWN));
            return clusterList.toArray(new String[0]);
        }

        /**
         * Reads the cluster type from the combo instead of trusting the listener, then replaces
         * the log storage policy with a new entity built from the last selection and copies the
         * description.
         */
        public void updateData() {
            info.getPostGreSQLInstance().setDbClusterManager(DBClusterManagerType.getEnumByValue(clusterType.getSelectedIndex() + 1));

            StoragePolicyEntity storagePolicyEntity = new StoragePolicyEntity();
            storagePolicyEntity.setStoragePolicyId(storagePolicy.getId());
            storagePolicyEntity.setStoragePolicyName(storagePolicy.getName());
            info.getPostGreSQLInstance().setLogStoragePolicy(
                    storagePolicyEntity);
            info.setDescription(descriptionPanel.getDescription());
        }

        /**
         * The anonymous Runnable is run directly on the calling thread, not on a pool, so the
         * combo is fully filled before the constructor continues; the counter is raised and
         * lowered around the loop.
         */
        private void setStoragePolicyModel() {
            new Runnable() {
                public void run() {
                    sendReturn(SEND);

                    Vector devices = DevicesNode.instance(getContext())
                            .getStandardDevices();
                    // Each standard device node becomes one combo item that pairs the node's id
                    // with its displayed text.
                    for (int i = 0; i < devices.size(); i++) {
                        CommNetTreeNode cn = (CommNetTreeNode) devices
                                .elementAt(i);
                        comboModel3.addElement(new IdNameItem(cn.getId(), cn
                                .toString()));
                    }
                    sendReturn(RETURN);
                }
            }.run();
        }

        /**
         * Valid only when the selected policy has a positive id; otherwise an error is shown and
         * focus moves to the combo, so a stored policy with id 0 fails this check.
         */
        public boolean isUserInputValid() {
            if (cmbArchLogSP.getModel().getSelectedItem() != null
                    && ((IdNameItem) cmbArchLogSP.getModel().getSelectedItem())
                    .getId() > 0)
                return true;
            Utilities.showErrorMessage(StringBank.YOU_NEED_TO_SELECT_1.getI18n());
            cmbArchLogSP.requestFocus();
            return false;
        }

        /**
         * Returns the plain-text form of the description for the pseudo-client request, while
         * updateData stores the description panel's getDescription value in info.
         */
        public String getDescription() {
            return descriptionPanel.getPlainText();
        }
    }


    /**
     * Storage tab variant that edits the log storage policy together with the archive-delete flag;
     * it keeps its own combo and selection, separate from the General panel's.
     */
    class StoragePanel extends JPanel implements ActionListener {

        private static final long serialVersionUID = 6406582268453866260L;

        private SortedComboBoxModel comboModel3 = new SortedComboBoxModel();
        private SComboBox cmbArchLogSP = new SComboBox(comboModel3);
        private IdNameItem storagePolicy = new IdNameItem();
        private JCheckBox archiveDelete;

        public StoragePanel() {
            setLayout(new GridBagLayout());
            archiveDelete = new JCheckBox(PostgresqlStringBank.ArchiveDelete.getI18n(), info
                    .getPostGreSQLInstance().getArchiveDelete());
            cmbArchLogSP.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");
            // Same synchronous fill as in the General panel, but here the unqualified sendReturn
            // calls resolve to this class's own method, so the busy cursor is also managed.
            setStoragePolicyModel();
            storagePolicy = new IdNameItem(info.getPostGreSQLInstance()
                    .getLogStoragePolicy().getStoragePolicyId(), info
                    .getPostGreSQLInstance().getLogStoragePolicy()
                    .getStoragePolicyName());
            cmbArchLogSP.setSelectedItem(storagePolicy);
            cmbArchLogSP.addActionListener(this);
            LayoutUtils.addRow(this, new JSLabel(StringBank.STORAGE_POLICY2.getI18n()),
                    cmbArchLogSP);
            LayoutUtils.addRow(this, archiveDelete, true);
            LayoutUtils.fillRemaining(this);
        }

        private void setStoragePolicyModel() {
            new Runnable() {
                public void run() {
                    sendReturn(SEND);

                    Vector devices = DevicesNode.instance(getContext())
                            .getStandardDevices();
                    for (int i = 0; i < devices.size(); i++) {
                        CommNetTreeNode cn = (CommNetTreeNode) devices
                                .elementAt(i);
                        comboModel3.addElement(new IdNameItem(cn.getId(), cn
                                .toString()));
                    }
                    sendReturn(RETURN);
                }
            }.run();
        }

        /**
         * Shares the outer outStanding counter; each SEND sets the busy cursor, and the cursor is
         * reset only when the count drops back to zero, so overlapping jobs keep it busy until the
         * last one returns.
         */
        protected synchronized void sendReturn(int type) {
            if (type == SEND) {
                outStanding++;
                setBusyCursor();
            } else {
                outStanding--;
                if (outStanding == 0)
                    resetCursor();
            }
        }

        public void actionPerformed(ActionEvent e) {
            if (cmbArchLogSP.getSelectedItem() instanceof IdNameItem)
                storagePolicy = (IdNameItem) cmbArchLogSP.getSelectedItem();
        }

        /**
         * Overwrites the log storage policy with the current selection and stores the checkbox
         * state as the archive-delete flag.
         */
        public void updateData() {
            StoragePolicyEntity storagePolicyEntity = new StoragePolicyEntity();
            storagePolicyEntity.setStoragePolicyId(storagePolicy.getId());
            storagePolicyEntity.setStoragePolicyName(storagePolicy
                    .getName());
            info.getPostGreSQLInstance().setLogStoragePolicy(
                    storagePolicyEntity);
            info.getPostGreSQLInstance().setArchiveDelete(
                    archiveDelete.isSelected());
        }
    }
}
