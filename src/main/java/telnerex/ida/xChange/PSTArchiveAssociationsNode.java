/*
 * Lists the PST ingestion associations of one Exchange subclient as child nodes under a backup
 * set. loadChildren sends an e-mail policy association request, filtered to PST ingestion and
 * carrying the subclient's ids and names. It adds a PSTArchiveNode for each association that has a
 * task name and keeps every returned ingestion in pstIngestionList. setSelectedPSTs also
 * overwrites that list during multi-select actions, so it holds either the full set or the current
 * selection. Whether the create entry appears depends on an Office 365 flag resolved once in the
 * constructor, and loadData reloads the children while any child reports discovery in progress.
 */
package telnerex.ida.xChange;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.xChange.mailbox.XmbSubClientNode;
import telnerex.ida.xChange.op.wizard.PSTArchiveNode;
import telnerex.ida.xChange.op.wizard.PSTIngestionDialog;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.Ida.EmailAssociation;
import telnerex.msgs.Ida.EmailDiscoverByType;
import telnerex.msgs.Ida.EmailPolicyAssociation;
import telnerex.msgs.Ida.GetEmailAssociationsResp;
import telnerex.msgs.Ida.GetEmailPolicyAssociationReq;
import telnerex.msgs.Ida.ListPropertyLevels;
import telnerex.msgs.Ida.PSTIngestion;
import telnerex.net.CvEntity;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Vector;
import java.util.stream.Collectors;

public class PSTArchiveAssociationsNode extends XmbSubClientNode implements ObserverEx {
    /**
     * The backup set passed in; getParentNode returns it rather than the tree parent.
     */
    private CommNetTreeNode backupsetNode;
    /**
     * Subclient whose entity keys the association request and whose delete mark this node reports.
     */
    private CommNetTreeNode subclientNode;
    /**
     * Holds the ingestions from the last load or the last multi-selection. It is null until
     * loadChildren gets a response or getPstIngestionList is called.
     */
    List<PSTIngestion> pstIngestionList;
    ClientNode cNode;
    /**
     * Set once here; it stays false when the backup set, its entity or the client cannot be
     * resolved.
     */
    boolean isOffice365Client = false;
    private IContext context;

    public CommNetTreeNode getSubclientNode() {
        return subclientNode;
    }

    public PSTArchiveAssociationsNode(IContext iContext, int nSubClientCopyId, String sSubClientCopyName, ExchangeOnePassBackupSetNode parentNode, CommNetTreeNode subclientNode) {
        super(iContext, nSubClientCopyId, sSubClientCopyName, parentNode, null);
        this.backupsetNode = parentNode;
        this.subclientNode = subclientNode;
        if (this.backupsetNode != null && this.backupsetNode.getEntity() != null) {
            cNode = ClientsNode.instance(this.getContext()).getClientForId(this.backupsetNode.getEntity().getClientId());
            if (cNode != null && cNode.isOffice365Client()) {
                isOffice365Client = true;
            }
        }

        this.context = iContext;

        // Replaces the inherited columns with just name and type.
        columnNames.clear();
        columnNames.addElement(StringBank.NAME.getI18n());
        columnNames.addElement(StringBank.TYPE.getI18n());
    }

    /**
     * Creates an empty list on first access, so callers never get null.
     */
    public List<PSTIngestion> getPstIngestionList() {
        if (pstIngestionList == null) {
            pstIngestionList = new ArrayList<PSTIngestion>();
        }

        return pstIngestionList;

    }

    @Override
    public boolean isMarkedForDelete() {
        // Follows the subclient's delete mark when there is one.
        if (subclientNode != null) {
            return subclientNode.isMarkedForDelete();
        }
        return super.isMarkedForDelete();
    }

    @Override
    public String[] getPopupStrings() {
        ArrayList plugins = new ArrayList();

        // The create entry appears for clients that are not Office 365, or for Office 365 when the
        // console key is enabled; otherwise the menu is empty.
        if (Utilities.isConsoleKeyEnabled("bEnablePSTForExchangeOnline") || !isOffice365Client) {
            plugins.add(XChangeStringBank.New_PST_Ingestion.getI18n());
        }

        return (String[]) plugins.toArray(new String[plugins.size()]);
    }

    @Override
    protected CvEntity getEntity(EntityType nEntityType) {
        // Only subclient requests are answered from the parent's entity, stamped with the
        // subclient type and the subclient node's id/name item. A missing parent or parent entity
        // gives null.
        if (nEntityType == EntityType.SUBCLIENT_ENTITY) {
            if (this.getParent() != null) {
                CvEntity parentEntity = ((CommNetTreeNode) this.getParent()).getEntity();
                if (parentEntity == null) {
                    return null;
                }
                parentEntity.set_type_(nEntityType);
                switch (nEntityType) {
                    case SUBCLIENT_ENTITY:
                        parentEntity.setSubclientIdNameItem(subclientNode.getIdNameItem());
                        break;
                    default:
                        break;
                }

                return parentEntity;

            } else {
                return null;
            }
        }

        return super.getEntity(nEntityType);
    }

    /**
     * Adds a named group only when more than one non-null item remains; one item or none adds
     * nothing. Nulls are removed from mItems itself, so the caller's list changes.
     */
    private void addMenuItems(List plugins, List mItems, String name) {
        if (mItems == null) {
            return;
        }

        //remove null items;
        for (Iterator it = mItems.iterator(); it.hasNext();) {
            if (it.next() == null) {
                it.remove();
            }
        }

        if (mItems.size() > 1) {
            plugins.add(name + "->");
            plugins.addAll(mItems);
            plugins.add("<-");
        }

    }

    @Override
    public void loadChildren() {
        // Clears the existing children first so repeated loads don't duplicate nodes.
        removeAll();

        GetEmailPolicyAssociationReq emailPolicyAssociationReq = new GetEmailPolicyAssociationReq();
        emailPolicyAssociationReq.setDiscoverType(EmailDiscoverByType.PST_INGESTION);
        emailPolicyAssociationReq.setLevel(ListPropertyLevels.AllProperties);
        EmailPolicyAssociation emailassociation = new EmailPolicyAssociation();
        CvEntity subclientCvEntity = subclientNode.getEntity();
        // Copies the client, application, instance, backup set and subclient ids and names into a
        // fresh entity for the request.
        SubClientEntity subclientEntity = new SubClientEntity();
        subclientEntity.setClientId(subclientCvEntity.getClientId());
        subclientEntity.setClientName(subclientCvEntity.getClientName());

        subclientEntity.setApplicationId(subclientCvEntity.getApplicationId());
        subclientEntity.setAppName(subclientCvEntity.getAppName());

        subclientEntity.setInstanceId(subclientCvEntity.getInstanceId());
        subclientEntity.setInstanceName(subclientCvEntity.getInstanceName());

        subclientEntity.setBackupsetId(subclientCvEntity.getBackupsetId());
        subclientEntity.setBackupsetName(subclientCvEntity.getBackupsetName());

        subclientEntity.setSubclientId(subclientCvEntity.getSubclientId());
        subclientEntity.setSubclientName(subclientCvEntity.getSubclientName());

        emailassociation.setSubclientEntity(subclientEntity);
        emailPolicyAssociationReq.setEmailAssociation(emailassociation);

        Object resp = null;
        try {
            resp = XMLServerObject.getInstance(this.getContext()).requestSPFromServer(emailPolicyAssociationReq);
        } catch (RemoteException ex) {
            Logger.instance().println(ex);
            ex.printStackTrace();
        }

        if (resp instanceof GetEmailAssociationsResp) {
            List<EmailAssociation> response = ((GetEmailAssociationsResp) resp).getAssociations();

            for (EmailAssociation ress : response) {
                PSTIngestion ingestion = ress.getPstIngestion();
                // Each association must carry an ingestion. One with an empty task name gets no
                // node, but its ingestion still lands in pstIngestionList below.
                if (!ingestion.getPstTaskName().isEmpty()) {
                    addLogicalChild(
                            new PSTArchiveNode(context, ingestion.getPstTaskName(), ingestion,
                                    this));
                }

            }

            // Replaces the list rather than appending to it; its order follows the response.
            pstIngestionList = response.stream().map(
                    association -> association.getPstIngestion())
                    .collect(Collectors.toList());
        }

        releaseLock();
        sortChildren();
        notifyAllExplorers(-1);

        RuntimeContext.instance().getStatusBar().setProgress(0);
    }

    @Override
    public synchronized void reloadChildren() {
        // Children are cleared and explorers notified before the base reload runs.
        this.removeAll();
        this.notifyAllExplorers(-1);
        super.reloadChildren();

    }

    @Override
    public void refresh() {
        super.refresh();
    }

    @Override
    public CommNetTreeNode getParentNode() {
        // Callers get the backup set given at construction, not getParent().
        return this.backupsetNode;
    }

    @Override
    public void update(Observable obs, Object arg1) {

    }

    @Override
    public void menuAction(String menu) {
        // Other labels, including the Run PST Ingestion entry from the multi-select menu, go to
        // the base handler.
        if (menu.equals(XChangeStringBank.New_PST_Ingestion.getI18n())) {
            createPSTIngestionDialog(menu);
        } else {

            super.menuAction(menu);
        }

    }

    private void createPSTIngestionDialog(String menu) {
        // The dialog receives this node and the create label; no reference to it is kept here.
        new PSTIngestionDialog(this, context, StringBank.Create.getI18n());

    }

    @Override
    public void refresh(Object data) {
        super.refresh(data);
    }

    public String[] getMultiSelectPopupString() {
        List lOps = new ArrayList();
        lOps.add(XChangeStringBank.Run_PST_Ingestion.getI18n());
        return (String[]) lOps.toArray(new String[lOps.size()]);
    }

    public void menuActionForAllSelectedPSTs(String menu, Vector selectedItems) {
        // The selection replaces pstIngestionList before dispatch, so the handler sees only the
        // selected PSTs.
        setSelectedPSTs(selectedItems);
        menuAction(menu);

    }

    private void setSelectedPSTs(Vector selectedItems) {
        // Requires pstIngestionList to be non-null already. Each selected item must be a
        // PSTArchiveNode, or the cast throws ClassCastException.
        pstIngestionList.clear();
        for (Iterator iterator = selectedItems.iterator(); iterator.hasNext();) {
            PSTArchiveNode pstNode = (PSTArchiveNode) iterator.next();
            pstIngestionList.add(pstNode.getPstIngestion());

        }
    }

    /*
     * Reloads the children while any PST node still reports discovery in progress.
     */
    public void loadData() {

        boolean isDiscoveryInProgress = false;
        for (int i = 0; i < this.getLogicalChildCount(); i++) {
            CommNetTreeNode node = getLogicalChildAt(i);
            if (node instanceof PSTArchiveNode) {
                // The assignment records each PST child's flag, and the loop stops at the first
                // child in progress. For example, children reporting false, true, false stop at
                // the second with the flag true.
                if (isDiscoveryInProgress = ((PSTArchiveNode) node).isDiscoverInProgress()) {
                    break;
                }

            }
        }

        // With no PST child, or none in progress, nothing reloads.
        if (isDiscoveryInProgress) {
            reloadChildren();
        }

    }

}
