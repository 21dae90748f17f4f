/*
 * Builds a modal dialog that creates an edge drive pseudo client of one of several system drive
 * types. It has a General tab plus security and storage-device tabs supplied by an
 * EDUserGroupStoragePolicyDefinitions helper. The current type, held in edgeSystemDriveTypes,
 * decides the dialog size, title, tab titles and which proxy and audit panels appear; picking
 * another type in the type combo updates these through setClientType and resetScreen. On OK,
 * isUserInputValid checks the name and the helper's selections, then a background thread fills a
 * CreatePseudoClientRequest from the fields and the helper and sends it through ClientsUtil. The
 * busy state is then cleared on the event thread, and the base OK handling runs when the send
 * succeeds.
 */
package telnerex.ida.edgeDrive;

import telnerex.bizdata.ClientsUtil;
import telnerex.commcell.CommCellAware;
import telnerex.components.LinkPanel;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.ida.objectserver.ObjServerStringBank;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.CreatePseudoClientRequest;
import telnerex.msgs.App.EdgeDriveProxyDiscoverReq;
import telnerex.msgs.App.EdgeDriveProxyDiscoverResp;
import telnerex.msgs.App.EdgeSystemDriveTypes;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.MemberServerEntity;
import telnerex.net.XMLServerObject;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.sys.RuntimeContext;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * validateUserInput and saveAsScriptAction are the overrides that serve the script-saving
 * listener; okButtonActionPerformed replaces the base OK handling with a validated, background
 * send.
 */
public class EDPsuedoClientDialog extends PDialog implements CommCellAware, SaveasScriptListener {
    protected JSLabel clientNameLbl;
    protected JTextField clientNameTxtField;
    /**
     * Used only by saveAsScriptAction; the OK path builds its own local request for each attempt.
     */
    private CreatePseudoClientRequest req;
    private telnerex.cte.component.dock.IContext context;
    /**
     * Supplies the security, storage-device, proxy and audit panels, their validation and the
     * request data. It is created in initPanel, so it is null until then.
     */
    private EDUserGroupStoragePolicyDefinitions userGroupStoragePolicy;
    /**
     * Any of these characters anywhere in the client name is rejected; the same string is appended
     * to the error text so the user sees the full list.
     */
    private final static String disAllowed_Chars = "\\|`~!@#$%^&*()+=<>/?,[]{}:;'\"";

    /**
     * This initializer value is in place only until the constructor assigns the type it was given.
     */
    protected EdgeSystemDriveTypes edgeSystemDriveTypes = Utilities.isEdgeDriveClientCreationEnabled() ? EdgeSystemDriveTypes.DEFAULT_EDGE_DRIVE : EdgeSystemDriveTypes.MIGRATION_STORE;
    /**
     * Created lazily by getEdgeTypeCombo; it stays null when the General panel does not add the
     * type row, which happens when client creation is enabled and the type is not
     * EDGE_CONTENT_STORE.
     */
    private SComboBox edgeTypeCombo;

    /**
     * Holds the General tab rows; revalidated after every type switch.
     */
    private JPanel proxyGeneralPanel;
    /**
     * Container whose single child is swapped between the proxy version panel and the proxy client
     * panel as the type changes.
     */
    private JPanel proxyPanel;
    /**
     * Null unless the starting type was EDGE_CONTENT_STORE or DEFAULT_EDGE_DRIVE, which is why
     * resetScreen checks it before toggling visibility.
     */
    private JPanel auditPanel;




    public EDPsuedoClientDialog(IContext context) {
        this(context, EdgeSystemDriveTypes.DEFAULT_EDGE_DRIVE);
    }

    /**
     * The type and context are assigned before initPanel because initPanel and getGeneralPanel
     * read getClientType and getContext. Object store types get a 700x500 window; all other types
     * get 550x590.
     */
    public EDPsuedoClientDialog(IContext context, EdgeSystemDriveTypes edgeSystemDriveTypes) {
        super(context, BaseFrame.instance(), true);
        setTitle(getTitleName());
        this.edgeSystemDriveTypes = edgeSystemDriveTypes;
        this.context = context;

        this.clientNameLbl = new JSLabel(StringBank.CLIENT_NAME.getI18n());
        this.clientNameTxtField = new JTextField();

        if(isObjectStoreGroup(getClientType()))
            setSize(new Dimension(700, 500));
        else
            setSize(new Dimension(550, 590));

        // Must follow creation of the name label and text field, since getGeneralPanel adds both.
        initPanel();
        setLocationRelativeTo(null);
        this.req = new CreatePseudoClientRequest();
    }

    /**
     * The helper is created first because every tab uses it. The security tab title depends on the
     * type: OUTLOOK_ADDIN_STORE and FILESTORE get Associate_UserGroups, DEFAULT_EDGE_DRIVE gets
     * Associate_UsersAndGroups, and every other type gets Associate_User. isUserInputValid and the
     * combo listener look tabs up by these titles, so the three places must stay in step.
     */
    private void initPanel() {
        userGroupStoragePolicy = new EDUserGroupStoragePolicyDefinitions(getContext(), null, getClientType(), null);

        tabbedPane.add(StringBank.GENERAL.getI18n(), getGeneralPanel());

        if(getClientType() == EdgeSystemDriveTypes.OUTLOOK_ADDIN_STORE || getClientType() == EdgeSystemDriveTypes.FILESTORE) {
            tabbedPane.addTab(StringBank.Associate_UserGroups.getI18n(), userGroupStoragePolicy.getSecurityPanel());
        } else if(getClientType() == EdgeSystemDriveTypes.DEFAULT_EDGE_DRIVE) {
            tabbedPane.addTab(StringBank.Associate_UsersAndGroups.getI18n(), userGroupStoragePolicy.getSecurityPanel());
        } else {
            tabbedPane.addTab(StringBank.Associate_User.getI18n(), userGroupStoragePolicy.getSecurityPanel());
        }
        tabbedPane.add(StringBank.STORAGE_DEVICE.getI18n(), userGroupStoragePolicy.getStorageDevicePanel());

    }


    /**
     * Adds the name row first. The type combo row is added when client creation is disabled, or
     * when it is enabled and the type is EDGE_CONTENT_STORE. The audit row appears for
     * EDGE_CONTENT_STORE and DEFAULT_EDGE_DRIVE. The proxy row holds the version panel for object
     * store types and the client panel for RECORDS_MANAGER.
     */
    private JPanel getGeneralPanel() {
        JPanel generalPanel = new JPanel(new BorderLayout());
        this.proxyGeneralPanel = new JPanel(new GridBagLayout());
        proxyPanel= new JPanel(new BorderLayout(0, 0));

        LayoutUtils.addRow(this.proxyGeneralPanel, this.clientNameLbl, this.clientNameTxtField, true);

        if (Utilities.isEdgeDriveClientCreationEnabled()) {
            if (getClientType() == EdgeSystemDriveTypes.EDGE_CONTENT_STORE) {
                LayoutUtils.addRow(this.proxyGeneralPanel, new JSLabel(StringBank.ObjectStoreType.getI18n()), getEdgeTypeCombo(), false);
            }
        } else {
            LayoutUtils.addRow(this.proxyGeneralPanel, new JSLabel(StringBank.ObjectStoreType.getI18n()), getEdgeTypeCombo(), false);
        }

        if(getClientType() == EdgeSystemDriveTypes.EDGE_CONTENT_STORE || getClientType() == EdgeSystemDriveTypes.DEFAULT_EDGE_DRIVE) {
            auditPanel= userGroupStoragePolicy.getAuditngPanel(null);
            LayoutUtils.addRow(this.proxyGeneralPanel, auditPanel);
        }

        if(isObjectStoreGroup(getClientType())) {
            this.proxyPanel.add(userGroupStoragePolicy.getProxyVersionPanel(null));
           LayoutUtils.addRow(this.proxyGeneralPanel, proxyPanel, true);
        } else if(getClientType() == EdgeSystemDriveTypes.RECORDS_MANAGER) {
            this.proxyPanel.add(userGroupStoragePolicy.getProxyClientPanel(null));
            LayoutUtils.addRow(this.proxyGeneralPanel, proxyPanel, true);
        }

        LayoutUtils.fillRemaining(this.proxyGeneralPanel);
        generalPanel.add(this.proxyGeneralPanel, BorderLayout.CENTER);

        return generalPanel;
    }

    /**
     * Sends a discover request and returns the response's member servers; a RemoteException is
     * printed and yields an empty list.
     */
    private List<MemberServerEntity> getProxyServers() {
        List<MemberServerEntity> ret = new ArrayList<MemberServerEntity>();

        EdgeDriveProxyDiscoverReq req = new EdgeDriveProxyDiscoverReq();
        EdgeDriveProxyDiscoverResp resp = null;
        try {
            resp = (EdgeDriveProxyDiscoverResp) XMLServerObject.getInstance(getContext()).requestServer(req);
        } catch (RemoteException e) {
            e.printStackTrace();
            return ret;
        }
        return resp.getMemberServers();
    }

    /**
     * Runs the checks in order and stops at the first failure. An empty trimmed name or any
     * disallowed character shows an error here. For example, the name "a/b" fails because '/' is
     * in the set. The character scan covers the untrimmed text, but spaces are not in the set, so
     * surrounding spaces pass.
     */
    private boolean isUserInputValid() {
        if ( clientNameTxtField .getText().trim().length() == 0)
        {
            telnerex.cte.component.Utilities.showErrorMessage( ObjServerStringBank.Enter_client_name.getI18n());
            return false;
        }

        if ( clientNameTxtField.getText().toString().trim().length()>0)
        {
            String clientName = clientNameTxtField.getText();
            char chs[] = new char[clientName.length()];
            clientName.getChars(0,clientName.length(),chs,0);

            for (char c:chs){
                if ((disAllowed_Chars.indexOf(c) != -1))
                {
                    telnerex.cte.component.Utilities.showErrorMessage(DialogStringBank.dialog_EditClientNameDialog_key17.getI18n() + disAllowed_Chars + "");
                    clientNameTxtField.requestFocus();
                    return false;
                }
            }
        }
        // The helper-based checks only switch to the tab holding the problem; this method shows no
        // message for them.
        if (! userGroupStoragePolicy. isStoragePolicySelected()) {
            super.goToTab(tabbedPane.indexOfTab(StringBank.STORAGE_DEVICE.getI18n()));
            return false;
        }

        if (! userGroupStoragePolicy.isValidIndexingServerForNFS()) {
            super.goToTab(tabbedPane.indexOfTab(StringBank.STORAGE_DEVICE.getI18n()));
            return false;
        }

        // The tab chosen here mirrors the title initPanel gave the security tab for the same type.
        if (! userGroupStoragePolicy. isUserGroupSelected()) {
            if(getClientType() == EdgeSystemDriveTypes.DEFAULT_EDGE_DRIVE) {
                super.goToTab(tabbedPane.indexOfTab(StringBank.Associate_UsersAndGroups.getI18n()));
            } else if(getClientType() == EdgeSystemDriveTypes.OUTLOOK_ADDIN_STORE || getClientType() == EdgeSystemDriveTypes.FILESTORE) {
                super.goToTab(tabbedPane.indexOfTab(StringBank.Associate_UserGroups.getI18n()));
            } else {
                super.goToTab(tabbedPane.indexOfTab(StringBank.Associate_User.getI18n()));
            }
            return false;
        }

        if(! userGroupStoragePolicy.isStagingPathValid()) {
            super.goToTab(tabbedPane.indexOfTab(StringBank.GENERAL.getI18n()));
            return false;
        }

        return true;
    }

    /**
     * Runs the base class's OK handling rather than this class's override; it is called only after
     * a successful send.
     */
    private void doClickOk(ActionEvent evt) {
        super.okButtonActionPerformed(evt);
    }

    /**
     * Validation runs on the event thread. The progress bar, disabled window close, busy cursor
     * and status message then mark the dialog busy until sendCreateClientRequest restores them.
     * Each click creates a single-thread executor; shutdown in finally still lets the submitted
     * task run but accepts no further tasks.
     */
    public void okButtonActionPerformed(final ActionEvent evt) {
        if (! isUserInputValid()){
            return;
        }

        RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(true);
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        setBusyCursor() ;
        RuntimeContext.instance().getStatusBar().setStatusMessage(StringBank.ClientCreationIsInProgress.getI18n());

        ExecutorService executor = Executors.newSingleThreadExecutor();

        try {
            // A fresh request for each attempt, separate from the req field used for scripts.
            final CreatePseudoClientRequest req = new CreatePseudoClientRequest();

            Runnable ccRequestTask = new Runnable() {
                public void run() {
                    sendCreateClientRequest(req, evt);
                }
            };

            executor.submit(ccRequestTask);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            executor.shutdown();
        }
    }
    /**
     * Runs on the executor thread. The flag starts true, so an exception thrown before the send
     * leaves it true and the finally block takes the same path as a successful send.
     */
    private void sendCreateClientRequest(CreatePseudoClientRequest req, ActionEvent evt) {
        boolean handleActionAfterProcessReq = true;
        try {


            GenericEntity c = new GenericEntity();
            c.setClientName(clientNameTxtField.getText().trim());
            c.set_type_(EntityType.CLIENT_ENTITY);
            req.setEntity(c);

            // The client type is always EDGE_DRIVE_CLIENT. The system drive type is set only for
            // the six listed types, so DEFAULT_EDGE_DRIVE leaves it unset.
            req.getClientInfo().setClientType(ClientType.EDGE_DRIVE_CLIENT);

            if(EdgeSystemDriveTypes.EDGE_CONTENT_STORE == getClientType()          ||
                    EdgeSystemDriveTypes.OUTLOOK_ADDIN_STORE == getClientType()    ||
                    EdgeSystemDriveTypes.FILESTORE == getClientType()              ||
                    EdgeSystemDriveTypes.RECORDS_MANAGER == getClientType()        ||
                    EdgeSystemDriveTypes.NFS_OBJECT_STORE == getClientType()       ||
                    EdgeSystemDriveTypes.MIGRATION_STORE == getClientType()) {
                req.getClientInfo().getEdgeDrivePseudoClientProperties().setSystemDriveType(getClientType());
            }

            if(EdgeSystemDriveTypes.OUTLOOK_ADDIN_STORE == getClientType() ||
                    EdgeSystemDriveTypes.FILESTORE ==  getClientType()) {
                // Store properties are attached only for OUTLOOK_ADDIN_STORE and FILESTORE.
                req.getClientInfo().getEdgeDrivePseudoClientProperties().setOutlookAddinStoreInfo(userGroupStoragePolicy.getOutlookAddinStoreProperties());
            }

            // Associations are attached only when the helper's own input check passes.
            if(userGroupStoragePolicy.isUserInputValid()) {
                req.getClientInfo().getEdgeDrivePseudoClientProperties().setEdgeDriveAssociations(userGroupStoragePolicy.getEdgeDriveAssociation());
            }

            // Proxy version data goes in for object store types other than NFS_OBJECT_STORE, and
            // proxy client data for RECORDS_MANAGER. Audit data is added for every type.
            if (isObjectStoreGroup(getClientType())){
                if(EdgeSystemDriveTypes.NFS_OBJECT_STORE != getClientType()){
                    userGroupStoragePolicy.updateProxyVersionData(req.getClientInfo().getEdgeDrivePseudoClientProperties());
                }

            } else if(getClientType() == EdgeSystemDriveTypes.RECORDS_MANAGER) {
                userGroupStoragePolicy.updateProxyClientData(req.getClientInfo().getEdgeDrivePseudoClientProperties());
            }
            userGroupStoragePolicy.updateAuditData(req.getClientInfo().getEdgeDrivePseudoClientProperties());

            // A false result means the client was not created, so the UI is restored but the
            // dialog stays open for the user to correct and retry.
            if(! ClientsUtil.sendNewEdgeClientCreationRequest(req, getContext(), this))
                handleActionAfterProcessReq = false;
        } catch (Exception e) {
               e.printStackTrace();
        } finally {
            // Both branches restore the busy state on the event thread; only the success branch
            // then closes through doClickOk.
            if(handleActionAfterProcessReq) {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);
                        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
                        resetCursor();
                        RuntimeContext.instance().getStatusBar().resetStatusMessage();
                        doClickOk(evt);
                    }
                });
            } else {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);
                        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
                        resetCursor();
                        RuntimeContext.instance().getStatusBar().resetStatusMessage();
                    }
                });
            }
        }

    }

    //validate user input form

    @Override
    public boolean validateUserInput() {
        // Applies the same checks as the OK path.
        return isUserInputValid();
    }

    /**
     * Reuses the req field, so repeated saves overwrite its entity and client type. No drive-type
     * properties are set on this path.
     */
    @Override
    public void saveAsScriptAction() throws RemoteException {
        GenericEntity c = new GenericEntity();
        c.setClientName(clientNameTxtField.getText().trim());
        c.set_type_(EntityType.CLIENT_ENTITY);
        req.setEntity(c);

        req.getClientInfo().setClientType(ClientType.EDGE_DRIVE_CLIENT);

        if (!ClientsUtil.sendNewClientCreationRequest(req, getContext(), true))
            return;
    }

    public IContext getContext() {
        return context;
    }

    public EdgeSystemDriveTypes getClientType() {
        return this.edgeSystemDriveTypes;
    }

    /**
     * Keeps the helper's type in step with the dialog's. Calling it before initPanel would fail
     * because the helper is still null.
     */
    public void setClientType(EdgeSystemDriveTypes edgeSystemDriveTypes) {
        this.edgeSystemDriveTypes = edgeSystemDriveTypes;
        // set type to user group definition
        userGroupStoragePolicy.setType(edgeSystemDriveTypes);
    }

    /**
     * Fixed default title; resetScreen replaces it when the type changes through the combo.
     */
    public String getTitleName() { return StringBank.New_Edge_Drive_Client.getI18n(); }

    private JPanel getEarlyReleaseLinkPanel() {
        JPanel ret = LinkPanel.getEarlyReleaseLinkPanel();
        ret.setBorder(null);
        return ret;
    }

    /**
     * EDGE_CONTENT_STORE, MIGRATION_STORE and NFS_OBJECT_STORE form the object store group.
     * Membership decides the window size, the proxy version panel and whether proxy version data
     * is sent.
     */
    private boolean isObjectStoreGroup(EdgeSystemDriveTypes edgeSystemDriveTypes){
        return (EdgeSystemDriveTypes.EDGE_CONTENT_STORE == edgeSystemDriveTypes) || (EdgeSystemDriveTypes.MIGRATION_STORE == edgeSystemDriveTypes) || (EdgeSystemDriveTypes.NFS_OBJECT_STORE == edgeSystemDriveTypes);
    }

    /**
     * The current type is preselected with a new EdgeSystemDriveData, which matches the model's
     * entry because equality compares display names. The listener is added after this, so the
     * initial selection does not trigger a type switch.
     */
    private SComboBox getEdgeTypeCombo() {
        if (edgeTypeCombo == null) {
            edgeTypeCombo = new SComboBox(getEdgeSystemDriveTypesComboModel());
            edgeTypeCombo.setPreferredSize(new Dimension(250, 21));
            edgeTypeCombo.setMaximumRowCount(5);
            final EdgeSystemDriveData data1 = new EdgeSystemDriveData(getClientType(),
                    EnumUtil.getI18n(getClientType()));
            edgeTypeCombo.setSelectedItem(data1);

            edgeTypeCombo.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // A null selection leaves the type and screen unchanged.
                    final EdgeSystemDriveData data = (EdgeSystemDriveData) edgeTypeCombo.getSelectedItem();
                    if (data == null) {
                        return;
                    }

                    broker = null;

                    // The old type is captured before setClientType so that resetScreen and the
                    // tab swap can compare old with new.
                    final EdgeSystemDriveTypes currentEdgeSystemDriveTypes = getClientType();

                    setClientType(data.id);

                    // The screen and tab rebuild is deferred to a later event.
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            // call screen reset
                            resetScreen(data.id, currentEdgeSystemDriveTypes);

                            proxyGeneralPanel.revalidate();
                            proxyGeneralPanel.repaint();

                            // For types other than OUTLOOK_ADDIN_STORE and FILESTORE, a tab titled
                            // Associate_UserGroups is replaced in place by one titled
                            // Associate_User. For those two types, either title is replaced by
                            // Associate_UserGroups. Neither loop matches Associate_UsersAndGroups.
                            // Each loop breaks right after the removal, so the tab count it
                            // captured is never used past the change.
                            if(data.id != EdgeSystemDriveTypes.OUTLOOK_ADDIN_STORE && data.id != EdgeSystemDriveTypes.FILESTORE) {
                                int pageCount = tabbedPane.getTabCount();

                                for(int pageIndex = 0; pageIndex < pageCount; pageIndex++) {
                                    if (StringBank.Associate_UserGroups.getI18n().equalsIgnoreCase(tabbedPane.getTitleAt(pageIndex))) {
                                        tabbedPane.remove(pageIndex);
                                        tabbedPane.insertTab(StringBank.Associate_User, null, userGroupStoragePolicy.getSecurityPanel(), "", pageIndex);
                                        break;
                                    }
                                }
                            } else {
                                int pageCount = tabbedPane.getTabCount();

                                for(int pageIndex = 0; pageIndex < pageCount; pageIndex++) {
                                    if (StringBank.Associate_UserGroups.getI18n().equalsIgnoreCase(tabbedPane.getTitleAt(pageIndex)) ||
                                            StringBank.Associate_User.getI18n().equalsIgnoreCase(tabbedPane.getTitleAt(pageIndex))) {
                                        tabbedPane.remove(pageIndex);
                                        // The security panel is reset only for a direct switch
                                        // between FILESTORE and OUTLOOK_ADDIN_STORE.
                                        if((EdgeSystemDriveTypes.FILESTORE == currentEdgeSystemDriveTypes && data.id == EdgeSystemDriveTypes.OUTLOOK_ADDIN_STORE)
                                                || (EdgeSystemDriveTypes.OUTLOOK_ADDIN_STORE == currentEdgeSystemDriveTypes && data.id == EdgeSystemDriveTypes.FILESTORE))
                                            userGroupStoragePolicy.resetSecurityPanel();

                                        tabbedPane.insertTab(StringBank.Associate_UserGroups, null, userGroupStoragePolicy.getSecurityPanel(), "", pageIndex);
                                        break;
                                    }
                                }
                            }



                            // The General tab is selected after the rebuild.
                            tabbedPane.setSelectedIndex(0);
                        }
                    });
                }
            });
        }
        return edgeTypeCombo;
    }

    /**
     * The audit panel stays visible only for EDGE_CONTENT_STORE. The first proxy step adds the
     * version panel, or resets the helper's state, for object store types. The later removeAll and
     * refill decide what proxyPanel finally shows. DEFAULT_EDGE_DRIVE matches no title branch, so
     * the previous title stays.
     */
    private void resetScreen(EdgeSystemDriveTypes obs,EdgeSystemDriveTypes currentsystem) {
        // toggle audit panel visibility
        if(auditPanel != null)
            auditPanel.setVisible(EdgeSystemDriveTypes.EDGE_CONTENT_STORE == obs);

        // toggle proxy panel visibility
        if(isObjectStoreGroup(obs)) {
            if(EdgeSystemDriveTypes.RECORDS_MANAGER == currentsystem || EdgeSystemDriveTypes.OUTLOOK_ADDIN_STORE == currentsystem || EdgeSystemDriveTypes.FILESTORE == currentsystem){
                if(proxyPanel != null) {
                    proxyPanel.removeAll();
                }
                proxyPanel.add(userGroupStoragePolicy.getProxyVersionPanel(null));
            }else{
                userGroupStoragePolicy.resetLateikState();
            }
        }

         // set the title
        if(EdgeSystemDriveTypes.EDGE_CONTENT_STORE == obs) {
            setTitle(StringBank.New_Object_Store_Client.getI18n());
        } else if(EdgeSystemDriveTypes.MIGRATION_STORE == obs) {
            setTitle(StringBank.New_Object_Migration_Client.getI18n());
        } else if(EdgeSystemDriveTypes.NFS_OBJECT_STORE == obs) {
            setTitle(StringBank.New_NFS_ObjectStore_Client.getI18n());
        } else if(EdgeSystemDriveTypes.RECORDS_MANAGER == obs) {
            setTitle(StringBank.New_RecordsManager_Client.getI18n());
        } else if(EdgeSystemDriveTypes.OUTLOOK_ADDIN_STORE == obs) {
            setTitle(StringBank.NewOutlookAddin_Object_Store_Client.getI18n());
        } else if(EdgeSystemDriveTypes.FILESTORE == obs) {
            setTitle(IdaStringBank.New_File_Store_Client.getI18n());
        }


        if(proxyPanel != null) {
            proxyPanel.removeAll();
        }

        // RECORDS_MANAGER shows the proxy client panel, OUTLOOK_ADDIN_STORE, NFS_OBJECT_STORE and
        // FILESTORE show nothing, and every other type shows the version panel.
        if(EdgeSystemDriveTypes.RECORDS_MANAGER == obs) {
            proxyPanel.add(userGroupStoragePolicy.getProxyClientPanel(null));
        } else {
            if(EdgeSystemDriveTypes.OUTLOOK_ADDIN_STORE == obs || EdgeSystemDriveTypes.NFS_OBJECT_STORE == obs || EdgeSystemDriveTypes.FILESTORE == obs) {
                // do nothing
            } else {
                proxyPanel.add(userGroupStoragePolicy.getProxyVersionPanel(null));
            }
        }

        proxyGeneralPanel.revalidate();
        proxyGeneralPanel.repaint();

    }

    /**
     * Adds each type with its localized label to a sorted model. Types whose enum value is 0 or 4
     * are always skipped. When client creation is disabled, values 1, 2, 3 and 6 are skipped as
     * well.
     */
    private SortedComboBoxModel getEdgeSystemDriveTypesComboModel() {
        SortedComboBoxModel ret = new SortedComboBoxModel();

        for (EdgeSystemDriveTypes edgeSystemDriveTypes : EdgeSystemDriveTypes.values()) {
            if(!Utilities.isEdgeDriveClientCreationEnabled()){
                if(edgeSystemDriveTypes.getEnumValue() == 1 || edgeSystemDriveTypes.getEnumValue() == 6 || edgeSystemDriveTypes.getEnumValue() == 2 || edgeSystemDriveTypes.getEnumValue() == 3 )
                    continue;
            }
            if(edgeSystemDriveTypes.getEnumValue() == 0 || edgeSystemDriveTypes.getEnumValue() == 4)
                continue;

            ret.addElement(new EDPsuedoClientDialog.EdgeSystemDriveData(edgeSystemDriveTypes, EnumUtil.getI18n(edgeSystemDriveTypes)));
        }

        return ret;
    }

    /**
     * A combo item pairing a type with its display label.
     */
    private static class EdgeSystemDriveData {
        public EdgeSystemDriveTypes id;
        public String name;

        public EdgeSystemDriveData(EdgeSystemDriveTypes id, String name) {
            this.id = id;
            this.name = name;
        }

        @Override
        public String toString() {
            // A null label shows as empty text.
            return name == null ? "" : name;
        }

        @Override
        public int hashCode() {
            // toString never returns null, so only an empty label falls back to the identity hash;
            // any other label hashes by its text, as equals requires.
            return toString() == null || toString().isEmpty() ? super.hashCode() : toString().hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            // Two items are equal when their labels match, whatever their types.
            if (!(obj instanceof EDPsuedoClientDialog.EdgeSystemDriveData))
                return false;

            EDPsuedoClientDialog.EdgeSystemDriveData other = (EDPsuedoClientDialog.EdgeSystemDriveData) obj;
            return toString().equals(other.toString());
        }
    }

}
