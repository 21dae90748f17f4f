/*
 * Builds the tree of mailboxes that a signed-in user can browse. It asks the server for mailbox
 * paths, or reads them from a local XML file named by the addin.testdata system property. It
 * registers the clients those paths name in the client cache and arranges the paths under
 * ClientsNode as clients, application types, instances and backup sets. show runs the first load
 * from the login frame and then opens the browse dialog on the event thread. changeTime reloads
 * the tree for one client and a time window. submiteRestore shows the restore options for a task
 * and submits it when the dialog returns OK.
 */
package telnerex.frame;

import com.jgoodies.binding.beans.BeanAdapter;

import telnerex.CX;
import telnerex.bizdata.impl.Client;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.commcell.CommCellFactory;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.EncoderUtil;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.NodeType;
import telnerex.cte.util.Application;
import telnerex.cte.util.EnumUtil;
import telnerex.databrowse.BrowseOptionDialogBeta;
import telnerex.dialog.ConnectionStatusDialog;
import telnerex.ida.notes.doc.NotesDocApplicationNode;
import telnerex.ida.notes.doc.NotesDocBackupSetNode;
import telnerex.ida.notes.doc.NotesDocInstanceNode;
import telnerex.ida.xChange.mailbox.XmbApplicationNode;
import telnerex.ida.xChange.mailbox.XmbArchiverApplicationNode;
import telnerex.ida.xChange.mailbox.XmbBackupSetNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.EVGui.MailboxAddInContextReq;
import telnerex.msgs.EVGui.MailboxAddInContextResp;
import telnerex.msgs.EVGui.MailboxPath;
import telnerex.net.GUIMessage;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.restore.RestoreTaskPanelFactory;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.schedule.restore.notesdoc.NotesDocumentRestoreOptionPanel;
import telnerex.schedule.restore.xchange.ExchangeRestoreOptionPanel;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.SSOManager;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 *         This class creates the barebone AddIn interface and starts loading data
 *         from the server.
 */
public class NotesGUI implements CommCellAware {
    /**
     * Instances are obtained through the CommCellFactory for the given context with an empty
     * argument array, not by calling the private constructor directly.
     */
    public static NotesGUI instance(IContext context) {
        return (NotesGUI) CommCellFactory.instance(context).createInstance(NotesGUI.class, new Object[0]);
    }

    private IContext context;
    /**
     * Shared by all instances: changeTime sets it to false, and setBrowseTime reloads only while
     * it is false and then sets it back to true, so each changeTime call leads to at most one
     * reload.
     */
    private static boolean virgin = true;
    /**
     * Set to true only after a successful first load in show; a failed load leaves it false, so
     * show can run the whole sequence again.
     */
    private boolean created;

    private NotesGUI(IContext context) {
        this.context = context;
        created = false;
        // get the CommServeTimeZone
        CommCellRuntimeContext ccruntime = CommCellRuntimeContext.instance(context);
        // The returned time zone is discarded here; only the call itself is made.
        ccruntime.getCommServerTimeZone();
    }

    public void show(final LoginFrame frame) {
        // Guards the load and dialog sequence so it happens once per instance.
        if (created == false) {
            ConnectionStatusDialog csDiag = ConnectionStatusDialog.getInstance();
            csDiag.setMessage(FrameStringBank.Opening_your_mailbox_content6_Please_wait666.getI18n()); //$NON-NLS-1$
            csDiag.setVisible(true);
            frame.setVisible(false);
            Application.instance().setAddInGui(true);

            Utilities.setFromTestCode(true);
            try {
                // The first load uses no client filter and a zero time window; a RemoteException
                // here, from a server failure or from an empty response, ends the CommCell
                // session, shows the login frame again with the error and leaves created false.
                loadClients(null, 0, 0);
            } catch (final RemoteException e) {
                CommCellFactory.instance(getContext()).appExit();
                RuntimeContext.instance().disposeOff();
                frame.setVisible(true);
                Utilities.showErrorMessage(frame, e.getMessage());
                frame.setComponentStateAfterLoginFailure();
                return;
            }

            // The login frame is disposed only after the client tree has been loaded.
            frame.disposeLoginFrame();

            // The browse dialog is built later on the event dispatch thread, by which time
            // loadClients has already filled ClientsNode.
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    BrowseOptionDialogBeta dlg = new BrowseOptionDialogBeta(getContext());
                    // with a single client, act as if OK had been pressed
                    if (ClientsNode.instance(getContext()).getLogicalChildCount() == 1)
                        dlg.okButtonActionPerformed((java.awt.event.ActionEvent) null);
                    else {
                        dlg.setVisible(true);
                    }
                    // The connection status dialog is hidden and destroyed only after the browse
                    // step has returned, whether it was confirmed automatically or shown.
                    csDiag.setVisible(false);
                    ConnectionStatusDialog.destroyInstance();
                }
            });
            // created becomes true as soon as the dialog is queued, before the queued code runs.
            created = true;
        }
    }

    public boolean isCreated() {
        return created;
    }

    /**
     * Builds a MailboxAddInContextReq from the session and the console parameters, gets the
     * response, fills the client cache and then populates ClientsNode; clientName filters out
     * paths of other clients, and fromTime and toTime go into the request unchanged, 0 when no
     * window is chosen.
     */
    private void loadClients(String clientName, int fromTime, int toTime) throws RemoteException {
        MailboxAddInContextReq obj = new MailboxAddInContextReq();
        String userName = SSOManager.getInstance(getContext()).getUserName();
        // The guid joins the user name and the session with a colon; for example, user u1 and
        // session s1 give "u1:s1".
        obj.setGuid(userName + ":" + CX.ConsoleParams.session);
        boolean endUserStratOn = RuntimeContext.instance().isEndUser();

        // get the endUserStartOn from CX.ConsoleParams.notesGui & CX.ConsoleParams.session
        if (CX.ConsoleParams.notesGui == true && !"null".equals(CX.ConsoleParams.session)) //$NON-NLS-1$
        {
            // When notesGui is set and the session is anything but the literal text "null", the
            // request is sent as not from an end user, whatever the runtime setting says.
            endUserStratOn = false;
        }

        obj.setEndUser(endUserStratOn);
        obj.setClientName(CX.ConsoleParams.notes_client_name);
        obj.setInstanceName(CX.ConsoleParams.notes_instance_name);
        obj.setFromTime(fromTime);
        obj.setToTime(toTime);
        MailboxAddInContextResp resp;
        // When the addin.testdata property is set, its value is used as the name of a file whose
        // XML content is decoded into the response, and any decode failure is rethrown unchecked;
        // otherwise the request goes to the server.
        if (System.getProperties().getProperty("addin.testdata") != null) {
            try {
                resp = (MailboxAddInContextResp) XMLDecoder.decode(EncoderUtil.getFileContent(System.getProperties()
                        .getProperty("addin.testdata")));
            } catch (Exception e1) {
                throw new RuntimeException(e1);
            }
        } else {
            resp = (MailboxAddInContextResp) XMLServerObject.getInstance(getContext()).requestServer(obj);
        }
        // A missing response, source mailbox or app id list, or an empty list, becomes a
        // RemoteException, so callers handle "no data" the same way as a connection failure.
        if (resp == null || resp.getSourceMailbox(false) == null || resp.getAppIds(false) == null
                || resp.getAppIds().size() <= 0) {
            throw new RemoteException(FrameStringBank.There_is_no_data_available_to_browse.getI18n());
        }
        // Stored for submiteRestore, which builds recovered-items destination paths from it.
        RuntimeContext.instance().setAddinSrcMailboxPath(resp.getSourceMailbox());
        // load all clients into the client cache
        HashMap clients = new HashMap();

        // Clients are keyed by client id, and the first path seen for an id supplies the client's
        // name, so repeated ids add one Client.
        for (MailboxPath m : (List<MailboxPath>) resp.getAppIds()) {
            if (clients.containsKey(m.getClientId()) == false) {
                clients.put(m.getClientId(), new Client(getContext(), m.getClientName(), m.getClientId()));
            }
        }
        // The cache is filled from every returned path, before the filtering below, so it can hold
        // clients whose paths are then removed.
        DataService ds = (DataService) DataService.getInstance(getContext()).getDataService();
        ds.loadClientCache(clients);

        List<MailboxPath> appIds = resp.getAppIds();
        // skip compliance archiver entries and entries of other clients
        for (Iterator<MailboxPath> m = appIds.iterator(); m.hasNext();) {
            MailboxPath mpath = m.next();
            // Compliance archiver entries are always removed from the list, whatever the filter
            // is.
            if (GUIMessage.isExchangeComplainceArchiver(mpath.getApptypeId())) {
                m.remove();
                continue;
            }
            // A path is dropped only when a filter name is given, the path has a non-empty client
            // name, and the two names differ ignoring case; paths without a client name are kept.
            if (clientName != null && clientName.length() > 0 && mpath.getClientName(false) != null
                    && mpath.getClientName().length() > 0 && mpath.getClientName().equalsIgnoreCase(clientName) == false) {
                m.remove();
                continue;
            }

        }

        // populate the ClientsNode
        populateNode(getContext(), ClientsNode.instance(getContext()), appIds);
    }

    /**
     * Records the app type of the first remaining path as the add-in app id, so paths must not be
     * empty; if filtering removed every entry, get(0) throws IndexOutOfBoundsException.
     */
    private static void populateNode(IContext context, ClientsNode root, List<MailboxPath> paths) {
        RuntimeContext.instance().setAddInAppId(paths.get(0).getApptypeId());
        // The chained addChild calls declare the levels client, app type, instance, backup set and
        // mailbox in that order; each NodeType names the MailboxPath property read as its id and
        // the one read as its display name.
        NodeType rootType = new NodeType(EntityType.ROOT_ENTITY.getEnumValue(), 0);

        // the order is important, child type need add AFTER parent type added
        rootType.addChild(new NodeType("clientId", "clientName", EntityType.CLIENT_ENTITY.getEnumValue())).addChild(
                new NodeType("apptypeId", "applicationName", EntityType.APPTYPE_ENTITY.getEnumValue()))
                .addChild(new NodeType("instanceId", "instanceName", EntityType.INSTANCE_ENTITY.getEnumValue()))
                .addChild(new NodeType("backupsetId", "backupsetName", EntityType.BACKUPSET_ENTITY.getEnumValue()))
                .addChild(new NodeType("mailbox", "mailbox", EntityType.SUBCLIENT_ENTITY.getEnumValue()));

        // The recursion starts at the root with the full filtered path list.
        getEntity(context, root, rootType, paths);
    }

    /**
     * For each child level of nodeType, groups the paths by that level's id property, makes one
     * tree node from the first path of each group, and recurses into that node with only the
     * group's paths. The node is marked non-virgin first.
     */
    public static void getEntity(IContext context, CommNetTreeNode node, NodeType nodeType, List<MailboxPath> paths) {
        node.setVirgin(false);
        for (NodeType childType : (List<NodeType>) nodeType.getChildNodeTypes()) {
            HashMap groups = new HashMap();
            for (MailboxPath mpath : paths) {
                BeanAdapter adapter = new BeanAdapter(mpath);
                // A level with no id property gives every path the key 0, so all paths form a
                // single group.
                Object keyValue = childType.getIdDef() == null ? 0 : adapter.getValue(childType.getIdDef());
                // ignore the case of mailbox names
                if (childType.getNodeType() == EntityType.SUBCLIENT_ENTITY.getEnumValue() && keyValue instanceof String) {
                    // Mailbox keys are lower-cased, so "MB1" and "mb1" fall into the same group.
                    keyValue = ((String) keyValue).toLowerCase();
                }
                List list = (List) groups.get(keyValue);
                if (list == null) {
                    list = new ArrayList();
                    groups.put(keyValue, list);
                }
                list.add(mpath);
            }
            // groups is a HashMap, so sibling nodes are added in no fixed order.
            for (Iterator i = groups.values().iterator(); i.hasNext();) {
                List groupList = (List) i.next();
                // The first path of a group supplies the id and name of the node made for the
                // whole group.
                BeanAdapter adapter = new BeanAdapter(groupList.get(0));
                Object id = childType.getIdDef() == null ? 0 : adapter.getValue(childType.getIdDef());
                Object name = childType.getNodeName() == null ? null : adapter.getValue(childType.getNodeName());
                CommNetTreeNode child = null;
                // Mailbox entries create no tree node: the path bean is added to the parent's
                // properties only when the parent is an Exchange or Notes backup set node, and the
                // null child then skips recursion, so mailboxes are the leaves.
                if (childType.getNodeType() == EntityType.SUBCLIENT_ENTITY.getEnumValue()) {
                    // mailbox
                    if (node != null && (node instanceof XmbBackupSetNode || node instanceof NotesDocBackupSetNode)) {
                        node.getProperties().add(adapter.getBean());
                    }
                } else {
                    int entityId = -1;
                    if (null != id) {
                        // The id must be an Integer; a group whose id is null or -1 is skipped
                        // along with all its descendants.
                        entityId = ((Integer) id).intValue();
                    }
                    if (entityId == -1) {
                        continue;
                    }
                    String entityName = null;
                    if (null != name) {
                        entityName = name.toString();
                    }
                    child = createChildNode(context, entityId, entityName, childType, (MailboxPath) adapter.getBean());
                }
                if (child == null) {
                    continue;
                }

                // Backup set and instance nodes are added only when Utilities reports that the app
                // type supports that level. Otherwise child becomes the current node, so the level
                // is folded away and its descendants attach to the parent; for example, an
                // unsupported instance puts backup sets straight under the app type node.
                if (childType.getNodeType() == EntityType.BACKUPSET_ENTITY.getEnumValue()
                        || childType.getNodeType() == EntityType.INSTANCE_ENTITY.getEnumValue()) {
                    if (childType.getNodeType() == EntityType.BACKUPSET_ENTITY.getEnumValue()
                            && Utilities.isBackupsetSupported(((MailboxPath) adapter.getBean()).getApptypeId())) {
                        node.add(child);
                    } else if (childType.getNodeType() == EntityType.INSTANCE_ENTITY.getEnumValue()
                            && Utilities.isInstanceSupported(context, ((MailboxPath) adapter.getBean()).getApptypeId())) {
                        node.add(child);
                    } else {
                        child = node;
                    }
                } else {
                    node.add(child);
                }
                // Recursion continues with only this group's paths, so each subtree sees only the
                // paths that share its ancestors' ids.
                getEntity(context, child, childType, groupList);
            }
        }
    }

    /**
     * Chooses the node class from the level's entity type and the bean's app type id; levels with
     * no mapping return null, which getEntity skips.
     */
    private static CommNetTreeNode createChildNode(IContext context, int entityId, String entityName, NodeType childType,
            MailboxPath bean) {
        int apptypeId = bean.getApptypeId();
        switch ((EntityType) EnumUtil.getEnum(EntityType.class, childType.getNodeType())) {
            case CLIENT_ENTITY:
                return new ClientNode(context, entityName, entityId);
            case APPTYPE_ENTITY:
                // Exchange mailbox or Exchange data migrator types get an XmbApplicationNode,
                // compliance archivers an archiver node, and Notes document migrators a
                // NotesDocApplicationNode with id 0; any other app type becomes a
                // NotesDocInstanceNode using the entity id.
                if (GUIMessage.isExchangeMailboxAppType(apptypeId) || GUIMessage.isXchangeDataMigrator(apptypeId)) {
                    XmbApplicationNode n = new XmbApplicationNode(context, apptypeId, entityName);
                    n.setInstanceId(bean.getInstanceId());
                    return n;
                } else if (GUIMessage.isExchangeComplainceArchiver(apptypeId)) {
                    XmbArchiverApplicationNode n = new XmbArchiverApplicationNode(context, apptypeId, entityName);
                    n.setInstanceId(bean.getInstanceId());
                    return n;
                } else if (GUIMessage.isNotesDocDataMigrator(apptypeId)) {
                    return new NotesDocApplicationNode(context, 0, apptypeId, entityName);
                } else {
                    return new NotesDocInstanceNode(context, entityId, entityName);
                }
            case INSTANCE_ENTITY:
                return new NotesDocInstanceNode(context, entityId, entityName);

            case BACKUPSET_ENTITY:
                CommNetTreeNode backupset = null;
                // Exchange mailbox and Exchange data migrator types get an Exchange backup set
                // node; every other app type gets a Notes document one.
                if (GUIMessage.isExchangeMailboxAppType(apptypeId) || GUIMessage.isXchangeDataMigrator(apptypeId))
                    backupset = new XmbBackupSetNode(context, entityId, entityName);
                else
                    backupset = new NotesDocBackupSetNode(context, entityId, entityName);
                return backupset;
            default:
                // Client, app type, instance and backup set are the only entity types that produce
                // a node.
                return null;
        }
    }

    /**
     * Converts each calendar to whole seconds since the epoch, cast to int, with 0 for a null
     * bound; for example, 90,500 ms gives 90.
     */
    public void changeTime(String clientName, GregorianCalendar fromTime, GregorianCalendar toTime) {
        // Clearing the shared flag is what lets setBrowseTime perform the reload.
        NotesGUI.virgin = false;

        int fTime = 0;
        int tTime = 0;

        if (fromTime != null) {
            fTime = (int) (fromTime.getTimeInMillis() / 1000);
        }

        if (toTime != null) {
            tTime = (int) (toTime.getTimeInMillis() / 1000);
        }

        setBrowseTime(clientName, fTime, tTime);
    }

    private void setBrowseTime(String clientName, int fromTime, int toTime) {
        // The tree is emptied before the reload so it is rebuilt only from the new response, and
        // load errors are shown to the user instead of being thrown.
        if (virgin == false) {
            ClientsNode.instance(getContext()).removeAll();
            try {
                loadClients(clientName, fromTime, toTime);
            } catch (RemoteException e) {
                Utilities.showErrorMessage(e.getMessage());
            }

            // The flag is reset even when the reload failed.
            virgin = true;
        }
    }

    /**
     * Shows the restore options dialog and submits the restore task when confirmed.
     */
    public static void submiteRestore(final CVTask restoreTask) {
        // The anonymous factory supplies the restore panels; the task is submitted only when the
        // dialog's result equals TaskDialog.OK, ignoring case.
        String result = TaskDialog.showDialog(new TaskPanelFactory(restoreTask) {
            // Assigned in createPanel only for Exchange-type tasks and read by
            // updateCVTaskWithUserInput for the same tasks, so createPanel must run before the
            // update.
            private ExchangeRestoreOptionPanel exRestorePanel = null;

            // The dialog has a single main tab for restore options.
            public List<Enum> getMainTabs() {
                return Arrays.asList((Enum) RestoreTaskPanelFactory.RESTORE_OPTIONS);
            }

            /**
             * This function return true only for exchange mailbox agent backupset OR archiver AO OR DMA AO
             */
            private boolean isExchange(int appId) {
                // A fixed set of application ids counts as Exchange, plus any id that GUIMessage
                // reports as an archiver or an Exchange DMA.
                switch (appId) {
                    case 8:
                    case 14:
                    case 35:
                    case 44:
                    case 54:
                    case 55:
                    case 82:
                        return true;
                    default:
                        return GUIMessage.isArchiver(appId) || GUIMessage.isXchangeDMA(appId);
                }
            }

            public JComponent createPanel(Enum tab) {
                int appId = task.getSourceAppId().getApplicationId();

                // Notes document ids are checked first; any id that is neither Notes document nor
                // Exchange gets no panel.
                if (GUIMessage.isNotesDoc(appId)) {
                    return new NotesDocumentRestoreOptionPanel(task);
                } else // ExchangeDB agent, archiver & Xchange DMA AO 's restore options are the same for now
                if (isExchange(appId)) {
                    return (exRestorePanel = new ExchangeRestoreOptionPanel(task));
                } else
                    return null;
            }

            // The dialog has no advanced tabs.
            public List<Enum> getAdvancedTabs() {
                return null;
            }

            public void updateCVTaskWithUserInput() {
                // The Exchange panel writes its options into the task first, so the add-in
                // settings applied below override them.
                if (isExchange(task.getSourceAppId().getApplicationId())) {
                    exRestorePanel.updateCVTask();
                }

                // The end-user flag for the restore is copied from the runtime context.
                task.getRestoreOptions().getCommonOptions()
                        .setAddInEndUser(RuntimeContext.instance().isEndUserEnabled());

                // Disable "Restore Only If Stub Exists" for AddIn.
                if (task.getSourceAppId() != null && isExchange(task.getSourceAppId().getApplicationId())) {
                    // Restore-only-if-stub-exists is switched off for Exchange tasks.
                    if (task.getRestoreOptions().getCommonOptions().getRestoreOnlyStubExists()) {
                        task.getRestoreOptions().getCommonOptions().setRestoreOnlyStubExists(false);
                    }
                    if (task.getRestoreOptions().getCommonOptions().getRecoverToRecoveredItemsFolder()) {
                        // When recovering to the recovered-items folder, the destination becomes
                        // the source mailbox path, a backslash, and the trimmed configured folder,
                        // or "Recovered Items" when none is set; for example, source M and folder
                        // " R " give "M\R". The restore is then not in place.
                        List<String> paths = new ArrayList<String>();
                        if (CX.ConsoleParams.exchangeDestinationFolder != null
                                && !CX.ConsoleParams.exchangeDestinationFolder.equalsIgnoreCase(""))
                            paths.add(RuntimeContext.instance().getAddinSrcMailboxPath() + "\\"
                                    + CX.ConsoleParams.exchangeDestinationFolder.trim());
                        else
                            paths.add(RuntimeContext.instance().getAddinSrcMailboxPath() + "\\Recovered Items");
                        task.getRestoreOptions().getDestination().setDestPath(paths);
                        task.getRestoreOptions().getDestination().setInPlace(false);
                    }
                    // The destination client is the one from the console parameters when set,
                    // otherwise the client of the task's entity.
                    if (CX.ConsoleParams.xchange_server_clientid != null) {
                        task.getRestoreOptions().getDestination().getDestClient()
                                .setClientId(CX.ConsoleParams.xchange_server_clientid);
                    } else {
                        task.getRestoreOptions().getDestination().getDestClient().setClientId(task.getEntity().getClientId());
                    }

                }
            }
        });

        if (result.equalsIgnoreCase(TaskDialog.OK)) {
            RestoreTaskUtil.submitTask(restoreTask);
        }
    }

    public IContext getContext() {
        return context;
    }
}
