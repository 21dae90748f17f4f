/*
 * Builds a fixed one-client tree without any server data: a root, one app group, one app, a
 * Windows OS node and a sample client. It then creates the panel from that tree and returns
 * itself.
 */
package telnerex.features.agentsview;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.EVGui.ClientsListPerAgentType;

/**
 * Agents view filled with fixed sample data, for debugging without a
 * connection to a commserve.
 */
public class DebugAgentsView extends AgentsView {

    public DebugAgentsView(IContext context) {
        super(context);
    }

    @Override
    public AgentsView setupView() {
        rootNode = new RootNode(getContext());

        AppGroupNode workingGroup = new AppGroupNode(new AppGroupNode.AppGroupObject(getContext(),
                AgentsviewStringBank.File_System_Based.getI18n()));
        rootNode.add(workingGroup);
        AppNode appNode = new AppNode(new AppNode.AppData(getContext(),
                AgentsviewStringBank.File_sys.getI18n()));
        workingGroup.add(appNode);

        OSNode os1 = new OSNode(new OSNode.OSObject(getContext(), "Windows"));
        appNode.add(os1);

        // add a sample client
        ClientsListPerAgentType o = createClientsListPerAgentType();
        // Client id 4 and app type 0 are passed directly. The client is added by hand rather than
        // through addClientNode, so no node counts are incremented.
        ClientViewData cvd = new ClientViewData(getContext(), 4, "demo-client.example", 0, AgentsviewStringBank.Windows_NT_file_system.getI18n(), o);
        os1.add(new ClientViewNode(cvd));

        createAgentViewPanel();

        return this;
    }

    /**
     * Only content indexing and no-valid-iDAs are set here, so computeIcon works with status 0x200
     * and flag 0 for the sample.
     */
    private ClientsListPerAgentType createClientsListPerAgentType() {
        ClientsListPerAgentType o = new ClientsListPerAgentType();
        o.setBkpActivityEnabled(0);
        o.setCiActivityEnabled(1);
        o.setIsPreConfigured(0);
        o.setIsVirtual(0);
        o.setMarkedForDelete(0);
        o.setNoValidIdasPresent(1);
        o.setPseudoDpf(0);
        o.setPseudoRAC(0);
        o.setRstActivityEnabled(0);
        return o;
    }
}
