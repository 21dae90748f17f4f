/*
 * Wizard controller that creates a storage policy copy when the wizard finishes. It sends a
 * request built from the shared CopyCreationInfo to the server. On success it records the new
 * copy, drops a cached MA node entry, saves the SVM mapping configuration, increments the copy
 * count on the live device node and refreshes the browser tree. init is an empty hook that runs at
 * the end of the constructor.
 */
package telnerex.wizard;

import telnerex.commcell.CommCellAware;
import telnerex.components.CNBrowser;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.ObjectCache;
import telnerex.mediamanagement.CopyCreationInfo;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.CreateStoragePolicyCopyReq;
import telnerex.msgs.App.CreateStoragePolicyCopyResp;
import telnerex.net.XMLServerObject;

import java.rmi.RemoteException;

public class AbstractCopyCreationController extends DefaultWizardController implements CommCellAware {
    /**
     * The same CopyCreationInfo instance passed to the constructor, returned by getCopyInfo.
     */
    private CopyCreationInfo copyInfo = null;

    /**
     * Protected constants available to subclasses.
     */
    protected static final int COPY_DETAILS = 0;
    protected static final int COPY_RETENTION = 1;
    protected static final int COPY_OVERRIDE_RETENTION = 2;
    protected static final int COPY_POLICY = 3;
    protected static final int COPY_DEDUPLICATION = 4;

    public AbstractCopyCreationController(IContext context, Wizard wizard, CopyCreationInfo cci) {
        super(context, wizard);
        copyInfo = cci;
        // copyInfo is assigned before init, so an overriding init can read it.
        init();
    }

    public void init() {
    }

    public CopyCreationInfo getCopyInfo() {
        return copyInfo;
    }

    public void finish() {
        try {
            // create copy for storagepolicy
            CreateStoragePolicyCopyReq req = new CreateStoragePolicyCopyReq();
            req.setStoragePolicyCopyInfo(getCopyInfo().getSpCopyInfo());
            // The copy name is taken from the copy info being sent, so the two always agree.
            req.setCopyName(req.getStoragePolicyCopyInfo().getStoragePolicyCopy().getCopyName());
            CreateStoragePolicyCopyResp resp = (CreateStoragePolicyCopyResp) XMLServerObject.getInstance(getContext()).requestServer(req);

            // An error code above 0 shows the server's message and returns without calling
            // super.finish.
            if (resp.getError().getErrorCode() > 0) {
                Utilities.showErrorMessage(resp.getError().getErrorMessage());
                return;
            }
            // saving newly generated copy for further reference
            getCopyInfo().setNewlyCreatedCopy(resp.getArchiveGroupCopy());
            // clear cache for MA nodes.
            ObjectCache.remove("MA_NODE_FOR_VERSION_CHECK");

            // saving SVM mapping config
            getCopyInfo().saveSVMMappingConfigInfo();

            // Finds the live DeviceNode by the id of the node held in the copy info. Its count is
            // set from that node's count plus one, for example 2 copies becoming 3.
            DeviceNode dnode = (DeviceNode) DevicesNode.instance(getContext()).getChildOfId(getCopyInfo().getDevicenode().getActualId());
            // increase no of copies
            dnode.setNoOfCopies(getCopyInfo().getDevicenode()
                    .getNumCopies() + 1);
            // Reloading the children and expanding the node makes the new copy visible in the
            // browser.
            dnode.reloadChildren();
            CNBrowser.instance().expandNode(dnode, null);
        } catch (RemoteException e) {
            // Exceptions are only printed, and execution then continues to super.finish.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (getCopyInfo().getReplPairList() != null) {
        }
        // Reached after success or after an exception, but not after an error response.
        super.finish();
    }

}
