/*
 * Builds the list of boot servers offered for a one-touch restore of one client, given its id.
 * populate() first decides whether NIMOL applies, requests the matching restore-client list, then
 * picks an OS filter from the selected client's OS type and platform. Each accepted entry is
 * copied into servers, which getServers() returns. populate() must run before getServers(), which
 * otherwise returns null. Each nested filter shares the same accept step, which looks a boot
 * server up in the clients tree and only then applies its own OS test.
 */
package telnerex.ida.unixfs;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.net.GUIMessage;
import telnerex.net.GetRestoreClients;
import telnerex.net.IdNameItem;
import telnerex.treenode.ClientsNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class GetOneTouchServers implements CommCellAware {

    private IContext context;

    @Override
    public IContext getContext() {
        return context;
    }

    public GetOneTouchServers(IContext context, int clientId) {
        this.context = context;
        this.clientId = clientId;
    }

    private int clientId;

    /**
     * Result list, keyed by each boot server's second id. It is rebuilt as a new empty list on
     * every populate() call, so repeated calls never accumulate entries.
     */
    private List<IdNameItem> servers;

    /**
     * Raw vector from GetRestoreClients; populateByFilter casts it and reads each element as an
     * IdIdNameItem.
     */
    private Vector bootServers;

    /**
     * Calls isNIMOLEnabled() once and reuses the result both for the request and for choosing
     * between the NIMOL and plain AIX filters, so the two steps always agree.
     */
    public void populate() {
        servers = new ArrayList<>();
        boolean nimol = isNIMOLEnabled();
        if (nimol) {
            // Only the NIMOL check decides which of the two numeric arguments is sent; the empty
            // third argument is the same in both requests.
            bootServers = GetRestoreClients.instance(getContext()).getRestoreClients(clientId,
                    29, "");
        } else
            bootServers = GetRestoreClients.instance(getContext()).getRestoreClients(clientId,
                    1033, "");
        // With no list returned, servers stays an empty list rather than null, so callers of
        // getServers() still get a usable list.
        if (bootServers == null)
            return;

        // If the selected client is not found in the clients tree, its OS is unknown and every
        // boot server is accepted.
        ClientNode selClient = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(clientId);
        if (selClient == null) {
            populateByFilter(new AcceptAllFilter(getContext()));
        } else {
            // AIX is tested first, then Solaris, Linux and HP; any other OS type falls back to
            // accepting all. Only the HP filter also receives the selected client's platform
            // string.
            if (GUIMessage.isAixOS(selClient.getOSType())) {
                if (nimol)
                    populateByFilter(new AcceptNIMOLFilter(getContext()));
                else
                    populateByFilter(new AcceptAixFilter(getContext()));
            } else if (GUIMessage.isSolarisOS(selClient.getOSType()))
                populateByFilter(new AcceptSolarisFilter(getContext()));
            else if (GUIMessage.isLinuxOS(selClient.getOSType()))
                populateByFilter(new AcceptLinux2Dot3OrAboveFilter(getContext()));
            else if (GUIMessage.isHPOS(selClient.getOSType()))
                populateByFilter(new AcceptHPAuxOSFilter(getContext(), selClient.getPlatform()));
            else
                populateByFilter(new AcceptAllFilter(getContext()));
        }
    }

    private static abstract class FilterByOS implements CommCellAware {

        private IContext context;

        @Override
        public IContext getContext() {
            return context;
        }

        public FilterByOS(IContext context) {
            this.context = context;
        }

        /**
         * The boot server's second id is looked up as a client in the tree; a server with no
         * matching node is accepted without any OS test, so only servers that are found can be
         * filtered out.
         */
        public boolean accept(IdIdNameItem bootServer) {
            ClientNode node = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(bootServer.getSecondId());
            if (node == null)
                return true;
            return acceptClientNode(node);
        }
        protected abstract boolean acceptClientNode(ClientNode node);
    }

    private static class AcceptSolarisFilter extends FilterByOS {

        private AcceptSolarisFilter(IContext context ) {
            super(context);
        }

        @Override
        protected boolean acceptClientNode(ClientNode node) {
            return GUIMessage.isSolarisOS(node.getOSType());
        }
    }

    private static class AcceptLinux2Dot3OrAboveFilter extends FilterByOS {

        private AcceptLinux2Dot3OrAboveFilter(IContext context) {
            super(context);
        }

        @Override
        protected boolean acceptClientNode(ClientNode node) {
            return GUIMessage.isLinux2Dot3OrAbove(node.getOSType());
        }
    }

    private static class AcceptAixFilter extends FilterByOS {

        private AcceptAixFilter(IContext context) {
            super(context);
        }

        @Override
        protected boolean acceptClientNode(ClientNode node) {
            return GUIMessage.isAixOS(node.getOSType());
        }
    }

    private static class AcceptNIMOLFilter extends FilterByOS {

        private AcceptNIMOLFilter(IContext context) {
            super(context);
        }

        @Override
        protected boolean acceptClientNode(ClientNode node) {
            // Accepts any AIX node, and a Linux node only when the advanced file system options
            // are installed on it, so NIMOL lists can mix both OS types.
            return GUIMessage.isAixOS(node.getOSType())
                    || (GUIMessage.isLinuxOS(node.getOSType()) && ClientsUtil.getInstance(getContext()).isAdvancedFSOptionsInstalled(node.getId()));
        }
    }

    private static class AcceptHPAuxOSFilter extends FilterByOS {

        private String platform;

        private AcceptHPAuxOSFilter(IContext context, String platform) {
            super(context);
            this.platform = platform;
        }

        @Override
        protected boolean acceptClientNode(ClientNode node) {
            // Non-HP nodes are rejected before any platform text is compared.
            if (!GUIMessage.isHPOS(node.getOSType()))
                return false;
            //if this string is "<model> / <platform> / ver" then remove all after and including the "/"
            String platformFromClientSelected = platform;
            String platformFromNodeAtUnderRestoreClientPropertiesNode = node.getPlatform();
            // Trimming happens only when both strings contain a slash. For example "ia64 / hpux /
            // 11" and "IA64 / hpux / 10" both become "ia64 " and "IA64 ", which match ignoring
            // case; if only one contains a slash, the full strings are compared.
            if (platformFromClientSelected.indexOf("/") != -1 && platformFromNodeAtUnderRestoreClientPropertiesNode.indexOf("/") != -1) {
                platformFromClientSelected = platformFromClientSelected.substring(0, platformFromClientSelected.indexOf("/"));
                platformFromNodeAtUnderRestoreClientPropertiesNode = platformFromNodeAtUnderRestoreClientPropertiesNode.substring(0, platformFromNodeAtUnderRestoreClientPropertiesNode.indexOf("/"));
            }
            return (platformFromNodeAtUnderRestoreClientPropertiesNode.equalsIgnoreCase(platformFromClientSelected));
        }
    }

    private static class AcceptAllFilter extends FilterByOS {

        private AcceptAllFilter(IContext context) {
            super(context);
        }

        @Override
        protected boolean acceptClientNode(ClientNode node) {
            return true;
        }
    }

    private void populateByFilter(FilterByOS filter) {
        // Keeps the order of the fetched list and adds one item per accepted entry, using the
        // second id and the name; duplicates in the fetched list are not removed.
        for (IdIdNameItem bootServer : (Vector<IdIdNameItem>) bootServers)
            if (filter.accept(bootServer))
                servers.add(new IdNameItem(bootServer.getSecondId(), bootServer.getName()));
    }

    public List<IdNameItem> getServers() {
        return servers;
    }

    /**
     * NIMOL applies only when the client is known, runs AIX or Linux, the console setting is on
     * and the client reports itself as 11 or newer; failing any check returns false.
     */
    private boolean isNIMOLEnabled() {
        IClient client = ClientsUtil.getInstance(getContext()).getClient(clientId);
        if (client == null || !(GUIMessage.isAixOS(client.getOsType()) || GUIMessage.isLinuxOS(client.getOsType())))
            return false;

        // The setting defaults to false when the key is absent, so NIMOL is off unless explicitly
        // enabled.
        Boolean bEnableNIMOL = (Boolean) Utilities.getConsoleSettingKeyValue("bEnableNIMOL", false);
        return bEnableNIMOL && ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(clientId);
    }
}
