/*
 * Acts as the root tree node for network (firewall) topologies, with one child per topology
 * fetched through VPNUtils. Instances come only from the CommCellFactory through instance(), since
 * the constructor is private. loadChildren fetches only when there are no children yet; refresh
 * and loadFromServer clear the children and rebuild them, then release the lock, notify the
 * explorers and reset the status bar. Each topology's type picks the TopologyNode subclass that
 * represents it. menuAction opens a dialog for a new topology and adds its node when the dialog is
 * not cancelled.
 */
package telnerex.treenode;

import telnerex.commcell.CommCellFactory;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.controlpanel.VPNUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.FirewallTopologyInfo;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Represents the root node for the "network topologies" node.
 *
 */

public class FirewallTopologiesNode extends CommNetTreeRootNode {

    /**
     * Kept so that VPNUtils calls and newly built child nodes use the same context as this node.
     */
    IContext context = null;
    /**
     * Constructs an instance of this class.
     */
    private FirewallTopologiesNode(IContext context) {
        // Private, so callers obtain the node through instance().
        super(context, StringBank.NetworkTopologies.getI18n(), true);
        this.context = context;

        // Set column names
        columnNames.addElement(StringBank.Topology_Name.getI18n());
        columnNames.addElement(StringBank.Topology_Type.getI18n());
        columnNames.addElement(ControlpanelStringBank.Topology_Client_Type.getI18n());
        columnNames.addElement(StringBank.Description.getI18n());

        //Set Icon for Topologies Node
        super.setTreeIcon(ImageManager.getInstance().getIcon("firewall_topologies.png"));

    }

    @Override
    public String[] getPopupStrings() {
        // The "New" entry is offered only when firewall topologies are enabled; if that check
        // throws, the stack trace is printed and the menu is built without the entry.
        String [] menuArray = null;
        ArrayList<String> menuArrayList = new ArrayList<String>();
        try {
            if (Utilities.isFirewallTopologyEnabled()) {
                menuArrayList.add(ControlpanelStringBank.New_Firewall_Topology.getI18n());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        menuArray = SoftwareInstallation.getPopupMenu(this, menuArrayList.toArray(new String[menuArrayList.size()]));
        return menuArray;
    }

    /**
     * This function is called when the node is expanded the first time.
     */
    public void loadChildren() {
        // Only the first expansion fetches from the server; later calls just release the lock,
        // notify the explorers and clear the status.
        if(getChildCount() == 0){
            this.notifyAllExplorers(-7);
            loadFromServer();
            this.notifyAllExplorers(-7);
        }
        else{
            releaseLock();
            notifyAllExplorers(-1);
            RuntimeContext.resetStatusMessage();
            RuntimeContext.setProgress(0);
        }
    }

    /**
     * This function gets data from wherever it needs to, and displays itself in
     * tree-view. It is used where we want to refresh data presented in
     * tree-view.
     */
    public void refresh(Object o) {
        loadFromServer();
    }

    /**
     * Synchronized so that concurrent refreshes cannot interleave one clearing of the children
     * with another rebuild.
     */
    public synchronized void loadFromServer() {
        // Clearing first keeps a refresh from duplicating topology nodes.
        removeAll();
        List<FirewallTopologyInfo> topoList = VPNUtils.getAllTopologies(context);
        createTopoNodes(topoList);
        releaseLock();
        notifyAllExplorers(-1);
        RuntimeContext.resetStatusMessage();
        RuntimeContext.setProgress(0);
    }

    private void createTopoNodes(List<FirewallTopologyInfo> topoList){
        topoList.stream().forEach(topologyInfo -> createTopoNodelight(topologyInfo));
    }

    /**
     * Picks the TopologyNode subclass from the topology type, then re-sorts the logical children
     * with the new node's comparator after each addition.
     */
    private void createTopoNodelight(FirewallTopologyInfo info){
        TopologyNode topoNode = null;
        switch(info.getTopologyType()){
            case Proxied:
                topoNode = new ProxyTopoNode(context, info);
                break;
            case OneWay:
                topoNode = new OnewayTopoNode(context, info);
                break;
            case TwoWay:
                topoNode = new TwowayTopoNode(context, info);
                break;
            case CascadingProxies:
                 topoNode = new CascadingProxyTopoNode(context, info);
                 break;
            case OneWayForwarding:
                 topoNode = new OnewayForwardingTopoNode(context, info);
                 break;
            default:
                break;
        }
        addSorted(topoNode);
        sortLogicalChildren(topoNode.new TopoNodeComparator());
    }

    @Override
    public void populate() {
        super.populate();
    }

    public void menuAction(String button) {
        if (button.equals(ControlpanelStringBank.New_Firewall_Topology.getI18n())) {
            TopologyDialog newTopoDiag = new TopologyDialog(context, BaseFrame.instance(), ControlpanelStringBank.Network_Topology.getI18n(), true, null);
            newTopoDiag.setVisible(true);
            // A cancelled dialog adds nothing, but the lock release and cursor and status resets
            // below still run.
            if (!newTopoDiag.isCancelled()) {
                FirewallTopologyInfo topoInfo = newTopoDiag.getTopologyInfo();
                createTopoNode(topoInfo);
            }
        }
        // These steps run for every button, so the lock, status bar and cursors are restored
        // whichever menu entry was chosen.
        notifyAllExplorers(-1);
        releaseLock();
        RuntimeContext.resetStatusMessage();
        RuntimeContext.setProgress(0);
        BaseFrame.instance().resetCursor();
        BaseFrame.instance().resetFullBusyCursor();
    }

    /**
     * Unlike createTopoNodelight, this adds the node sorted without re-sorting the logical
     * children.
     */
    private void createTopoNode(FirewallTopologyInfo info) {
        TopologyNode topoNode = null;
        switch (info.getTopologyType()) {

            case Proxied:
                topoNode = new ProxyTopoNode(context, info);
                break;
            case OneWay:
                topoNode = new OnewayTopoNode(context, info);
                break;
            case TwoWay:
                topoNode = new TwowayTopoNode(context, info);
                break;
            case CascadingProxies:
                topoNode = new CascadingProxyTopoNode(context, info);
                break;
            case OneWayForwarding:
                topoNode = new OnewayForwardingTopoNode(context, info);
                break;
            default:
                break;
        }
        addSorted(topoNode);
    }

    /**
     * Fetches all smart topologies on each call and matches the name exactly and case-sensitively.
     */
    public static boolean isSmartTopology(IContext context, String topoName) {
        List<FirewallTopologyInfo> allSmartTopos = VPNUtils.getAllSmartTopologies(context);
        List<String> topoNameList = allSmartTopos.stream().map(info -> info.getTopologyEntity().getTopologyName()).collect(Collectors.toList());
        for (String nodeName : topoNameList) {
            if (nodeName.equals(topoName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The factory creates the node for the given context, which is why the constructor can stay
     * private.
     */
    public static FirewallTopologiesNode instance(IContext context) {
        return CommCellFactory.instance(context).createInstance(FirewallTopologiesNode.class);
    }

}
