package telnerex.scp;

import telnerex.bizdata.impl.DataService;
import telnerex.bizdata.IClient;
import telnerex.bizdata.scp.ISubclientPolicy;
import telnerex.bizdata.scp.FileSystemType;
import telnerex.bizdata.scp.ISubclientService;
import telnerex.commcell.CommCellFactory;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CvEntities.SubclientPolicyEntity;
import telnerex.net.GUIMessage;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.util.ArrayList;
import java.util.List;

/**
 * The "Subclient Policies" node of a CommCell: one per context, its children are the
 * SubclientPolicyNodes of the policies the subclient service holds. Callers also use it as the
 * node that takes the lock while a subclient policy's subclient is saved.
 */
public class SubclientPoliciesNode extends CommNetTreeNode {

    private SubclientPoliciesNode(IContext p_context) {
        super(p_context, ScpStringBank.Subclient_Policies.getI18n(), true);

        // The children's column values are the policy name and its file-system type.
        columnNames.add(StringBank.NAME.getI18n());
        columnNames.add(StringBank.File_System.getI18n());
    }

    public static SubclientPoliciesNode getInstance(IContext context) {
        return CommCellFactory.instance(context).createInstance(SubclientPoliciesNode.class);
    }

    /**
     * Children are fetched only once; refresh reloads them.
     */
    @Override
    public void loadChildren() {
        if (getChildCount() == 0)
            loadFromServer();
    }

    /**
     * Clears and reloads the policies from the service, as SubclientPolicyNode does for its
     * templates.
     */
    @Override
    public void loadFromServer() {
        RuntimeContext.setRequestStatusMessage();
        BaseFrame.instance().setFullBusyCursor();
        removeAll();
        setVirgin(true);

        ISubclientService service = DataService.getInstance(getContext()).getSubclientService();
        ISubclientPolicy policies[] = service.getSubclientPolicies();
        for (int i = 0; i < policies.length; i++) {
            addLogicalChildUnsorted(new SubclientPolicyNode(getContext(), policies[i]));
        }

        releaseLock();
        notifyAllExplorers(-1);
        BaseFrame.instance().resetFullBusyCursor();
    }

    /**
     * The subclient policies whose file system suits the client's operating system (Windows,
     * Mac, NetWare or another Unix), as entities with id and name; all of them when the client is
     * null.
     */
    public List<SubclientPolicyEntity> getSubclientPolicies(IClient client) {
        FileSystemType clientType = null;
        if (client != null) {
            int os = client.getOsType();
            if (GUIMessage.isWindowsOS(os))
                clientType = FileSystemType.Windows;
            else if (GUIMessage.isMacOs(os))
                clientType = FileSystemType.Mac;
            else if (GUIMessage.isNetwareOS(os))
                clientType = FileSystemType.Netware;
            else if (GUIMessage.isUnixOS(os))
                clientType = FileSystemType.Unix;
        }
        List<SubclientPolicyEntity> result = new ArrayList<SubclientPolicyEntity>();
        ISubclientPolicy policies[] = DataService.getInstance(getContext()).getSubclientService().getSubclientPolicies();
        for (ISubclientPolicy policy : policies) {
            if (client == null || policy.getFileSystemType() == clientType) {
                SubclientPolicyEntity entity = new SubclientPolicyEntity();
                entity.setSubclientPolicyId(policy.getId());
                entity.setSubclientPolicyName(policy.getName());
                result.add(entity);
            }
        }
        return result;
    }

    /**
     * Drops the service's policy cache before reloading.
     */
    public void refresh(Object root) {
        DataService.getInstance(getContext()).getSubclientService().updateSubclientPoliciesCache();
        loadFromServer();
    }
}
