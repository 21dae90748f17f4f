/*
 * Loads data for the Informix restore options panel. Each lookup runs as a job on the shared
 * thread pool and writes its results straight into the panel's fields, list models and combos.
 * getDestinationClients fills the destination clients, selects the task's client, and then fills
 * the instances through populateDestInstance. getStatus and refreshAction find the instance node
 * in the clients tree and show its status. The panel's startEnd brackets the longer jobs, and
 * every lookup takes its context from the panel.
 */
package telnerex.schedule.restore.informix;

import telnerex.bizdata.impl.DataService;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.informix.InfInstanceNode;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ClientsNode;

import java.util.Iterator;
import java.util.Vector;

public class InformixRestoreOptionsDataProvider implements CommCellAware {

    private InformixRestoreOptionsPanel parent;

    public InformixRestoreOptionsDataProvider(InformixRestoreOptionsPanel parent) {
        this.parent = parent;
    }

    protected void getStatus() {
        // Resets the outstanding count, shows a getting-status text and disables refresh until the
        // job below has read the node's status.
        parent.outStandingStatus = 0;
        parent.statusLb.setText(" " + StringBank.GETTING_STATUS_DOT_1.getI18n() + "   ");
        parent.refresh.setEnabled(false);
        ThreadPoolManager.runJobInSharedInstance(new Runnable() {
            public void run() {
                // The node path is the data's destination client id, then the source app type id,
                // then the source instance name.
                InfInstanceNode node = (InfInstanceNode) ClientsNode.instance(getContext()).getChildOfId(parent.data.getDestClientId().getClientId()).getChildOfId(parent.data.getAppTypeItem().getId()).getChildOfName(parent.data.getInstanceId().getName());
                parent.status = (node.getOStatus());
                parent.statusLb.setText(" " + StringBank.STATUS2.getI18n() + " " + parent.status.toString() + "   ");
                parent.refresh.setEnabled(true);
            }
        });
    }

    protected void getDestinationClients() {
        parent.startEnd(true);
        ThreadPoolManager.runJobInSharedInstance(new Runnable() {
            public void run() {
                // The task entity's client is the default; when editing, the saved destination
                // client is used instead.
                int clientId = parent.getTask().getEntity().getClientId();
                if (parent.getTask().isEditing()) {
                    clientId = parent.getTask().getRestoreOptions().getDestination().getDestClient().getClientId();
                }
                // Clients are filtered by the app type and the source instance name. The first
                // non-null item with the chosen id is selected, and with no match null is
                // selected.
                Vector clients = ClientsNode.instance(getContext()).getRestoreClientsWithMatchInstanceName(parent.data.getAppTypeId(), parent.data.getSourceAppIdItem().getInstanceIdNameItem().toString());
                parent.destModel.addAll(clients);
                Iterator it = clients.iterator();
                IdNameItem client = null;
                while (it.hasNext()) {
                    IdNameItem item = (IdNameItem) it.next();
                    if (item != null) {
                        if (item.getId() == clientId) {
                            client = item;
                            break;
                        }
                    }
                }
                parent.destCombo.setSelectedItem(client);
                // Passing true makes the instance list prefer the task's own or saved destination
                // instance over the first entry.
                populateDestInstance(true);
                parent.startEnd(false);
            }
        });
    }

    private Vector<IdNameItem> getInformixInstancesForClient(int clientId) {
        Vector<IdNameItem> vec = new Vector<IdNameItem>();
        // 3 is the Informix module
        SelfAppIdItem[] ids = DataService.getInstance(getContext()).getDataService().getInstances(clientId, 3);
        IdNameItem idname = null;
        for (SelfAppIdItem id : ids) {
            idname = id.getIdName();
            vec.add(idname);
        }
        Utilities.sort(vec);
        return vec;
    }

    public void populateDestInstance() {
        populateDestInstance(false);
    }

    public void populateDestInstance(boolean fromGetDest) {
        // Runs only when the destination combo holds an IdNameItem. The instance model is cleared
        // and refilled for that client.
        if (parent.destCombo.getSelectedItem() instanceof IdNameItem) {
            parent.instModel.removeAllElements();
            Vector<IdNameItem> vec = getInformixInstancesForClient(((IdNameItem) parent.destCombo.getSelectedItem()).getId());
            parent.instModel.addAll(vec);
            if (parent.instCombo.getModel().getSize() > 0) {
                // The first instance is the default. With fromGetDest, the instance whose id
                // matches the task instance is chosen instead; when editing, the saved destination
                // instance is matched. An empty list leaves the selection unchanged.
                IdNameItem selected = (IdNameItem) vec.get(0);
                if (fromGetDest) {
                    int destInstance = parent.getTask().getEntity().getInstanceId();
                    if (parent.getTask().isEditing()) {
                        destInstance = parent.getTask().getRestoreOptions().getDestination().getDestinationInstance().getInstanceId();
                    }
                    Iterator it = vec.iterator();
                    while (it.hasNext()) {
                        IdNameItem item = (IdNameItem) it.next();
                        if (destInstance == item.getId()) {
                            selected = item;
                            break;
                        }
                    }
                }
                parent.instCombo.setSelectedItem(selected);
            }
        }
    }

    protected void refreshAction() {
        parent.startEnd(true);
        ThreadPoolManager.runJobInSharedInstance(new Runnable() {
            public void run() {
                // Unlike getStatus, the node is found by the instance chosen in instCombo and the
                // data's app type id. The node is resolved through Utilities.resolve with null as
                // its second argument.
                InfInstanceNode node = (InfInstanceNode) Utilities.resolve(() -> (InfInstanceNode) ClientsNode.instance(getContext()).
                        getChildOfId(parent.data.getDestClientId().getClientId()).
                        getChildOfId(parent.data.getAppTypeId()).
                        getChildOfName(((IdNameItem) parent.instCombo.getSelectedItem()).getName()), null);
                // When no node comes back, the previous status is shown again.
                if (node != null)
                    parent.status = (node.refreshStatus());
                parent.statusLb.setText(" " + StringBank.STATUS2.getI18n() + " " + parent.status.toString() + "   ");
                parent.startEnd(false);
            }
        });
    }

    public IContext getContext() {
        // Lookups use the panel's context, so the provider needs no context of its own.
        return parent.getContext();
    }
}
