/*
 * Lets a restore job choose where an Exchange database restore goes, with a member-server chooser
 * for destinations that are database availability groups (DAGs). getRestoreClients asks the server
 * for two destination lists, one for database restores and one for restores to a file location. It
 * caches them under "Exchange_DAG" and "Exchange_OOP" and fills dagMembersMap with each DAG's
 * member servers. updateDestinationClients switches between those lists for the chosen restore
 * selection and, for an edited task, puts back its saved DAG and member. A listener on the
 * destination combo shows the member row only while a DAG is selected, and
 * getSelectedDestinatinClient then returns the member.
 */
package telnerex.schedule.restore;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.ida.common.Utils;
import telnerex.ida.xChange.DAGUtils;
import telnerex.ida.xChange.db.XdbApplicationNode;
import telnerex.msgs.App.AppGetExchDbRestoreClientsReq;
import telnerex.msgs.App.AppGetExchDbRestoreClientsResp;
import telnerex.msgs.App.ExchDbRestoreOption;
import telnerex.msgs.App.ExchRestoreClient;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.Ida.DAGPseudoClientPropsResp;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.w2kxchangedb.OutOfPlacePathSelectionIndexOnE12.ExdbRestoreSelections;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.GridBagLayout;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JPanel;

public class ExchDBRestoreDestinationPanel extends RestoreDestinationPanel {

    /**
     * Maps each DAG client node to its member server nodes in the order the server listed them; a
     * destination counts as a DAG exactly when it is a key here. It is created lazily in
     * getRestoreClients and never cleared in this class, and the listener and
     * updateDestinationClients read it without a null check, so it must exist before they run.
     */
    private Map<ClientNode, List<ClientNode>> dagMembersMap;

    public Map<ClientNode, List<ClientNode>> getDagMembersMap() {
        return dagMembersMap;
    }

    private JComboBox memberServerCombo;

    private ComboBoxModel memberserverModel;

    /**
     * Field initializers run after super(task) returns, so memberServerCombo and memberserverModel
     * are still null while the superclass constructor runs and are set before the constructor body
     * below uses them.
     */
    private JPanel memberPanel = this.getMemberServerPanel();

    private ExdbRestoreSelections restoreSelection;


    public ExchDBRestoreDestinationPanel(CVTask task) {
        super(task);

        // If the superclass laid out more than one component, its last one is removed; the
        // member-server row is then appended at the end.
        if (this.getComponentCount() > 1) {
            this.remove(this.getComponentCount() - 1);
        }
        Utils.addRow(this, null, this.memberPanel, true, false);
        // Each destination change rebuilds the member model from dagMembersMap. For a null or
        // non-DAG selection the row is only hidden and keeps its old model, which
        // getSelectedDestinatinClient ignores in that case.
        this.getDestinationCombo().addActionListener(event -> {
            ClientNode client = (ClientNode) getDestinationCombo().getSelectedItem();
            if (null != client && dagMembersMap.containsKey(client)) {
                memberPanel.setVisible(true);
                memberServerCombo.setModel(new SortedComboBoxModel(dagMembersMap.get(client).toArray()));
            } else {
                memberPanel.setVisible(false);
            }
        });
        // A new task starts as a same-database restore with the first listed member preselected;
        // an edited task skips this.
        if (!task.isEditing()) {
            updateDestinationClients(ExdbRestoreSelections.restoreToSameDatabase);
            ClientNode client = (ClientNode) getDestinationCombo().getSelectedItem();
            if (null != client && dagMembersMap.containsKey(client)) {
                memberServerCombo.setModel(new SortedComboBoxModel(dagMembersMap.get(client).toArray()));
                memberServerCombo.setSelectedItem(dagMembersMap.get(client).get(0));
            }

        }

    }

    private JPanel getMemberServerPanel() {
        JPanel jPanel = new JPanel(new GridBagLayout());
        JSLabel jSLabel = new JSLabel(StringBank.Member_Server.getI18n());
        memberserverModel = new SortedComboBoxModel();
        memberServerCombo = new JComboBox(memberserverModel);
        LayoutUtils.addRowWithoutInsets(jPanel, jSLabel, memberServerCombo, true);
        return jPanel;
    }


    /**
     * Overriding to add members of DAG
     */
    @Override
    public Vector getRestoreClients() {
        // Both maps are created on first use. The DAG list is the value returned, while the
        // file-location list is only cached under the key used for file-location restores.
        if (null == dagMembersMap) {
            dagMembersMap = new HashMap<ClientNode, List<ClientNode>>();
        }
        if (null == destClientsCache2) {
            destClientsCache2 = new HashMap<>();
        }
        Vector clients = getExchangeDagClients();
        destClientsCache2.put("Exchange_DAG", clients);

        Vector oopClients = getExchangeOOPClients();
        destClientsCache2.put("Exchange_OOP", oopClients);

        return clients;
    }

    /**
     * Lists the clients the server offers for restores to a file location, sorted. If the request
     * throws RemoteException or yields no response, the empty vector created first is returned.
     */
    private Vector getExchangeOOPClients() {
        Vector clients = new Vector();

        AppGetExchDbRestoreClientsReq appOperationReq = new AppGetExchDbRestoreClientsReq();
        appOperationReq.setRestoreOption(ExchDbRestoreOption.RESTORE_TO_OOP_FILE_LOCATION);
        appOperationReq.getProcessingInstructionInfo().setUser(telnerex.sys.CommCellRuntimeContext.instance(getContext())
                .getUserEntity());
        AppGetExchDbRestoreClientsResp appOperationResp = null;
        try {
            appOperationResp = (AppGetExchDbRestoreClientsResp) XMLServerObject
                    .getInstance(getContext()).requestSPFromServer(appOperationReq);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        if (null != appOperationResp) {
            clients = new Vector(appOperationResp.getRestoreClients().size());

            for (ExchRestoreClient dagClient : (List<ExchRestoreClient>) (List) appOperationResp.getRestoreClients()) {
                clients.add(ClientsNode.instance(getContext()).getClientForId(dagClient.getId()));
            }
            Utilities.sort(clients);
        }
        return clients;
    }

    /**
     * Lists database restore destinations for the source's Exchange version and records DAG
     * membership. version stays 0 when the source app node is not an XdbApplicationNode or the DAG
     * properties request returns null, and 0 is then sent as is.
     */
    private Vector getExchangeDagClients() {
        Vector clients = new Vector();
        int version = 0;

        CommNetTreeNode app = ClientsNode.instance(getContext()).getApplicationNodeFromAppIdItem(task.getSourceAppId());
        if (app instanceof XdbApplicationNode) {
            // for DAG versions the Exchange version comes from the DAG client properties
            XdbApplicationNode dbNode = (XdbApplicationNode) app;
            // A DAG source reports its version through the DAG pseudo-client properties, requested
            // with a client entity built from the node's id and name; other database nodes carry
            // the version themselves.
            if (dbNode.isDAGVersion()) {
                ClientEntity explicitClient = new ClientEntity();
                explicitClient.set_type_(EntityType.CLIENT_ENTITY);
                explicitClient.setClientId(dbNode.getClientId());
                explicitClient.setClientName(dbNode.getClientName());
                DAGPseudoClientPropsResp rsp = DAGUtils.requestClientProperties(getContext(), explicitClient);
                if (null != rsp) {
                    version = rsp.getDagSetup().getExchangeVersion().getEnumValue();
                }
            } else {

                version = ((XdbApplicationNode) app).getExchangeVersion().getId();
            }

        }

        AppGetExchDbRestoreClientsReq appOperationReq = new AppGetExchDbRestoreClientsReq();
        appOperationReq.setRestoreOption(ExchDbRestoreOption.RESTORE_TO_OOP_DATABASE);
        appOperationReq.setExchVersion(version);
        appOperationReq.getProcessingInstructionInfo().setUser(telnerex.sys.CommCellRuntimeContext.instance(getContext())
                .getUserEntity());
        AppGetExchDbRestoreClientsResp appOperationResp = null;
        try {
            appOperationResp = (AppGetExchDbRestoreClientsResp) XMLServerObject
                    .getInstance(getContext()).requestSPFromServer(appOperationReq);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        if (null != appOperationResp) {
            clients = new Vector(appOperationResp.getRestoreClients().size());
            // Rows flagged as DAG carry the DAG client in id and one member server in clientId, so
            // a DAG arrives once per member. Example: rows (id 5, clientId 11), (5, 12) and a
            // plain row with id 7 give clients [5, 7] and dagMembersMap {5: [11, 12]}. A DAG goes
            // into the vector only when it is first entered in dagMembersMap; later rows for it
            // only append members.
            for (ExchRestoreClient dagClient : (List<ExchRestoreClient>) (List) appOperationResp.getRestoreClients()) {
                if (dagClient.getIsDag()) {
                    ClientNode clientNode = ClientsNode.instance(getContext()).getClientForId(dagClient.getId());
                    ClientNode member = ClientsNode.instance(getContext()).getClientForId(dagClient.getClientId());
                    if (dagMembersMap.containsKey(clientNode)) {
                        dagMembersMap.get(clientNode).add(member);
                    } else {
                        List<ClientNode> members = new ArrayList<ClientNode>();
                        members.add(member);
                        clients.add(ClientsNode.instance(getContext()).getClientForId(dagClient.getId()));
                        dagMembersMap.put(clientNode, members);
                    }

                } else {
                    clients.add(ClientsNode.instance(getContext()).getClientForId(dagClient.getId()));
                }

                Utilities.sort(clients);
            }

        }
        return clients;
    }

    /**
     * Loads the destination list for the given selection, then restores the saved destination for
     * an edited task or preselects a DAG's first member for a new one. JComboBox.setSelectedItem
     * fires the destination listener, so selecting a DAG here also refreshes the member model.
     */
    public void updateDestinationClients(ExdbRestoreSelections selection) {
        ClientNode client;
        this.restoreSelection = selection;
        switch (selection) {
            case restoreToSameDatabase:
                // in case of same dag, set the source client as destination and
                // disable destination selection
                updateDestinationClients("Exchange_DAG");

                // The client of the task's source app becomes the destination, and the combo is
                // disabled so a same-database restore cannot point elsewhere.
                client = (ClientNode) ClientsNode.instance(getContext()).getClientForId(
                        task.getSourceAppId().getClientId());
                getDestinationCombo().setSelectedItem(client);
                this.getDestinationCombo().setEnabled(false);
                if (!dagMembersMap.containsKey(client)) {
                    this.memberPanel.setVisible(false);
                } else {
                    this.memberPanel.setVisible(true);
                    this.memberServerCombo.setModel(new SortedComboBoxModel(dagMembersMap
                            .get(client).toArray()));
                }

                break;
            case restoreToanotherDatabase:

                //selection from the database restore clients
                updateDestinationClients("Exchange_DAG");
                // Keeps whatever the reloaded combo has selected; this branch can only make the
                // member row visible, never hide it.
                client = (ClientNode) getDestinationCombo().getSelectedItem();
                this.getDestinationCombo().setEnabled(true);

                if (null != client && dagMembersMap.containsKey(client)) {
                    this.memberPanel.setVisible(true);
                }
                break;

            case outOfPlaceRestoreToFileLocation:
            case outOfPlaceRestoreToFileLocationwithoutRecovery:

                //selection has to be only exchange clients
                updateDestinationClients("Exchange_OOP");
                this.memberPanel.setVisible(false);
                this.getDestinationCombo().setEnabled(true);
                break;
            default:
                break;
        }


        // An edited task stores a DAG destination as a non-zero DAG client id plus the member in
        // destClient; otherwise destClient alone is the destination. The DAG branch expects that
        // DAG to be a key of dagMembersMap.
        if (task.isEditing()) {
            //if selected db is managed via dag client. Then extract both dag client and member info
            if (task.getRestoreOptions().getExchangeOption().getDagClient().getClientId() != 0) {
                client = (ClientNode) ClientsNode
                        .instance(getContext())
                        .getClientForId(
                                task.getRestoreOptions().getExchangeOption().getDagClient()
                                        .getClientId());
                getDestinationCombo().setSelectedItem(client);
                memberServerCombo.setModel(new SortedComboBoxModel(dagMembersMap
                        .get(client).toArray()));

                ClientNode member = (ClientNode) ClientsNode
                        .instance(getContext())
                        .getClientForId(
                                task.getRestoreOptions().getDestination().getDestClient()
                                        .getClientId());
                memberServerCombo.setSelectedItem(member);
            } else {

                client = (ClientNode) ClientsNode
                        .instance(getContext())
                        .getClientForId(
                                task.getRestoreOptions().getDestination().getDestClient()
                                        .getClientId());
                getDestinationCombo().setSelectedItem(client);
            }
        } else {
            client = (ClientNode) getDestinationCombo().getSelectedItem();
            if (null != client && dagMembersMap.containsKey(client)) {
                memberServerCombo.setModel(new SortedComboBoxModel(dagMembersMap.get(client).toArray()));
                memberServerCombo.setSelectedItem(dagMembersMap.get(client).get(0));
            }

        }

    }

    @Override
    public ClientNode getSelectedDestinatinClient() {
        // For a DAG destination the job goes to the chosen member server, so a DAG with member 11
        // selected returns node 11; any other destination, or null, is returned as selected.
        ClientNode client = (ClientNode) getDestinationCombo().getSelectedItem();
        if (null != client && dagMembersMap.containsKey(client) && memberServerCombo != null) {

            client = (ClientNode) memberServerCombo.getSelectedItem();

        }
        return client;
    }

    /**
     * Returns the selected destination only when it is a DAG, so callers can keep the DAG next to
     * the member from getSelectedDestinatinClient; otherwise null.
     */
    public ClientNode getDagClient() {
        ClientNode client = (ClientNode) getDestinationCombo().getSelectedItem();
        if (null != client && dagMembersMap.containsKey(client)) {
            return client;

        }
        return null;
    }

    @Override
    protected void destClientChanged() {

    }

}
