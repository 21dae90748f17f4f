/*
 * Tree root node that lists replication pairs by sending a LiveSyncReplicationReq to the server
 * and adding one FSPairNode child for each returned LiveSyncReplicationInfo. loadChildren asks the
 * server only while the node has no children. refresh empties the node, sets the virgin flag and
 * runs populate again. loadFromServer ends by notifying explorers, releasing the inherited lock
 * and resetting status, progress and cursors, and it does this even after a RemoteException.
 */
package telnerex.clientgroup;

import telnerex.commcell.CommCellFactory;
import telnerex.components.StringBank;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.LiveSyncReplicationInfo;
import telnerex.msgs.App.LiveSyncReplicationReq;
import telnerex.msgs.App.LiveSyncReplicationResp;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeRootNode;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * Node to represent Replication Pairs.
 * 
 */
@Singleton
public final class FSPairsNode extends CommNetTreeRootNode {

    /*  Private member variables */
    private IContext m_context;


    /** Public constructor for <code>FSPairsNode</code>.
     * Creates a node for the Replication Pairs.
     */
    public FSPairsNode(IContext ctx) {
        super(ctx, ClientgroupStringBank.Rep_Pair.getI18n());
        m_context = ctx;
        columnNames.addElement(StringBank.NAME.getI18n());
        setTreeIcon(ImageManager.getInstance().getIcon("clientComputerGroupsIcon"));
    }

    /** returns the only instance of this singleton FSPairsNode */
    public static FSPairsNode instance(IContext ctx) {
        // Goes through CommCellFactory.createInstance with an empty argument array instead of the
        // constructor; ctx is used only to pick the factory.
        FSPairsNode pairsNode = (FSPairsNode) CommCellFactory.instance(ctx).createInstance(FSPairsNode.class, new Object[0]);
        return pairsNode;
    }

    /**
     * Gets the array of popup menu strings associated with this node.
     * @return The array of popup menu strings.
     */
    public String[] getPopupStrings() {
        return new String[]{UTF8String.emptyString};
    }

    /**
     * <p>
     * Loads the children for this <code>CommNetTreeRootNode</code> from
     * the server.
     */
    public void loadChildren() {
        // An empty node triggers the server request; a node that already has children skips it and
        // only releases the lock, notifies explorers and resets status and progress.
        if (this.getChildCount() == 0) {
            loadFromServer();
            notifyAllExplorers(-7);
        } else {
            super.releaseLock();
            notifyAllExplorers(-1);
            RuntimeContext.resetStatusMessage();
            RuntimeContext.instance();
            RuntimeContext.setProgress(0);
        }
    }

    /** Refreshes the Replication Pairs node. */
    public void refresh() {
        Logger.instance().log(Logger.INFO, this, "refresh", new Object[] { "Refreshing Replication Pair node" } );
        BaseFrame.instance().setFullBusyCursor();
        // Clearing the children and setting the virgin flag before populate means the list is
        // rebuilt from an empty node instead of being appended to the old pairs.
        removeAll();
        setVirgin(true);

        populate();

        notifyAllExplorers(-1);
        BaseFrame.instance().resetFullBusyCursor();	    
    }

    public void loadFromServer() {
        super.releaseLock();
        try {
            LiveSyncReplicationReq request = new LiveSyncReplicationReq();
            Object resp = XMLServerObject.getInstance(getContext()).requestSPFromServer(request);			
            List sites = new ArrayList();
            // Any reply that is not a LiveSyncReplicationResp leaves sites as the empty list, so
            // no children are added and the cleanup below still runs.
            if ((resp instanceof LiveSyncReplicationResp)) {
                LiveSyncReplicationResp lResp = (LiveSyncReplicationResp)resp;
                sites = lResp.getSiteInfo();
            } 
            for (int i = 0; i < sites.size(); ++i)
            {				
                FSPairNode pairNode = new FSPairNode(getContext(), (LiveSyncReplicationInfo)sites.get(i));				
                addUnsorted(pairNode);
            }
        } catch (RemoteException e) {
            // A failed remote call is only printed; children added before the failure stay, and
            // the cleanup after the try still runs.
            e.printStackTrace();
        }	

        notifyAllExplorers(-1);
        super.releaseLock();
        RuntimeContext.resetStatusMessage();
        RuntimeContext.instance();
        RuntimeContext.setProgress(0);				
        BaseFrame.instance().resetCursor();		
        BaseFrame.instance().resetFullBusyCursor();
    }

    /**
     * Both populate overrides only wrap the base call in synchronization on this node, so
     * concurrent populate calls on the same node run one at a time.
     */
    @Override
    public synchronized void populate() {	
        super.populate();
    }

    @Override
    public synchronized void populate(boolean isClearNodesFirst) {	
        super.populate(isClearNodesFirst);
    }	
}
