/*
 * Singleton tree root listing block replication pairs. loadFromServer asks the server for the
 * current user's pairs and adds one BlrPairNode per entry returned. loadChildren fetches only
 * while the node has no children, and otherwise just refreshes explorers and status. refresh
 * clears the children and repopulates, which makes a new fetch possible. Both populate overloads
 * are synchronized, so concurrent calls on this node run one at a time.
 */
package telnerex.clientgroup;

import telnerex.commcell.CommCellFactory;
import telnerex.components.StringBank;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.msgs.BlockReplication.BlockReplicationInfo;
import telnerex.msgs.BlockReplication.GetBlockReplicationInfoReq;
import telnerex.msgs.BlockReplication.GetBlockReplicationInfoResp;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeRootNode;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;

/**
 * Obtain the instance through instance(ctx), which asks CommCellFactory for it.
 */
@Singleton
public final class BlrPairsNode extends CommNetTreeRootNode {
    private IContext context;
    
    /**
     * This constructor sets the context, adds the column names and sets
     * the tree icon.
     */
    public BlrPairsNode(IContext context) {
        super(context, ClientgroupStringBank.Blr_Pair.getI18n());
        this.context = context;
        columnNames.addElement(StringBank.NAME.getI18n());
        Icon cgIcon = ImageManager.getInstance().getIcon(
        "clientComputerGroupsIcon");
        this.setTreeIcon(cgIcon);
    }

    public static BlrPairsNode instance(IContext ctx){
        return (BlrPairsNode)CommCellFactory.instance(ctx).createInstance(BlrPairsNode.class, new Object[]{});
    }

    /**
     * The context menu offers a single empty entry.
     */
    public String[] getPopupStrings() {
        return new String[] { UTF8String.emptyString };
    }

    /**
     * With no children, this fetches from the server and notifies explorers with -7. With children
     * already present, it skips the fetch, releases the lock, notifies with -1 and clears status
     * and progress.
     */
    public void loadChildren() {
        if (this.getChildCount() == 0) {
                loadFromServer();
                this.notifyAllExplorers(-7);
        } else {
            releaseLock();
            this.notifyAllExplorers(-1);
            RuntimeContext.resetStatusMessage();
            RuntimeContext tmpContext = RuntimeContext.instance();
            tmpContext.setProgress(0);
        }
    }

    /**
     * Refreshes the node.
     *
     */
    public void refresh() {
        Logger.instance().log(Logger.INFO, this, "refresh", new Object[] {"Refreshing Blr Pair node"});
        BaseFrame.instance().setFullBusyCursor();

        // The children must be removed here because loadChildren fetches only when the node is
        // empty.
        this.removeAll();
        this.setVirgin(true);
        this.populate();
        this.notifyAllExplorers(-1);

        BaseFrame.instance().resetFullBusyCursor();
    }

    /**
     * The request carries only the current user id, inside the processing instruction. If the
     * reply is not a GetBlockReplicationInfoResp, the list stays empty and no pair is added. A
     * RemoteException is only printed. The steps after the try always run, releasing the lock,
     * resetting status and progress to 0, and restoring both cursors.
     */
    public void loadFromServer(){
        releaseLock();
        try{
            //Setting up all required entities to be set in GetBlockReplicationInfoReq

            GetBlockReplicationInfoReq siteInfoReq=new GetBlockReplicationInfoReq();
            BlockReplicationInfo siteInfo = new BlockReplicationInfo();
            ProcessingInstructionInfo procinstType=new ProcessingInstructionInfo();
            UserEntity userEntity =new UserEntity();

            userEntity.setUserId(CommCellRuntimeContext.CURRENT_USER_ID);
            procinstType.setUser(userEntity);
            siteInfo.setProcessingInstructionInfo(procinstType);

            siteInfoReq.setSiteInfo(siteInfo);

            //Client Call for sending request to Server
            Object obj=XMLServerObject.getInstance(getContext()).requestSPFromServer(siteInfoReq);
            List<BlockReplicationInfo> sInfo=new ArrayList<BlockReplicationInfo>();
            if(obj instanceof GetBlockReplicationInfoResp) {
                GetBlockReplicationInfoResp resp = (GetBlockReplicationInfoResp)obj;
                sInfo = resp.getSiteInfo();
            }

            for(int i=0;i<sInfo.size();i++) {
                // addUnsorted keeps the pairs in the order the server returned them.
                addUnsorted(new BlrPairNode(getContext(),sInfo.get(i)));
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        this.notifyAllExplorers(-1);
        releaseLock();
        RuntimeContext.resetStatusMessage();
        RuntimeContext tmpContext = RuntimeContext.instance();
        tmpContext.setProgress(0);
        BaseFrame.instance().resetCursor();
        BaseFrame.instance().resetFullBusyCursor();
    }


    /**
     * Synchronized wrappers, so two threads cannot populate this shared root at the same time.
     */
    public synchronized void populate() {
        super.populate();
    }

    public synchronized void populate(boolean bSortedInsert) {
        super.populate(bSortedInsert);
    }
}
