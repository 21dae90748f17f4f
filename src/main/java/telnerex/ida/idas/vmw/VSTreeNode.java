/*
 * Wraps one virtualization entity (a data center, host or virtual machine) as a lazily expanded
 * tree node. Each constructor copies the given VSEntity through createEntity, which stamps this
 * node's name and id into the fields matching its node type. loadChildren runs once and reads the
 * list held in dataObject. A data center node builds a VSHostNode per host and expands it at once.
 * A host node builds a VMNode per VM, or a linked ClientNode copy when a matching client exists in
 * the client groups. createFeature exposes a summary feature whose context records the node's tree
 * path.
 */
package telnerex.ida.idas.vmw;

import telnerex.client.ClientNode;
import telnerex.clientgroup.ClientGroupsNode;
import telnerex.clientgroup.GroupNode;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.AbstractFeature;
import telnerex.cte.component.dock.Context;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.FeatureContext;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.dock.IFeatureFactory;
import telnerex.cte.reports.components.HeaderItem;
import telnerex.cte.util.RuntimeContext;
import telnerex.features.summary.NodePathUI;
import telnerex.features.summary.SummaryFeature;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.QSMGui.VSEntityProperties;
import telnerex.msgs.QSMGui.VSEntityType;
import telnerex.msgs.QSMGui.VSHost;
import telnerex.msgs.QSMGui.VSVM;
import telnerex.msgs.QSMServer.VPowerState;
import telnerex.net.IdNameItem;
import telnerex.reports.ReportsStringBank;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Component;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.tree.TreeNode;

/**
 * nodeType selects behavior in createEntity, createReportHeaderData and loadChildren; any value
 * other than the three constants leaves the entity untyped, the header untitled and the node
 * childless.
 */
public class VSTreeNode extends CommNetTreeNode implements IFeatureFactory {
	public static final int DATACENTER_NODE = 1;
	public static final int HOST_NODE = 2;
	public static final int VM_NODE = 3;
	/**
	 * Holds the raw list that loadChildren casts and walks: VSHost items for a data center node,
	 * VSVM items for a host node.
	 */
	public Object dataObject = null;
	private VSEntity entity = null;
	private int nodeType = -1;
	VSEntityProperties entityProperties = null;
	private VSVendor vendorType = null;
	int clientId;
	protected ClientNode clientNode;

	public VSTreeNode(IContext context, int nodeType, int id, String name, VSEntity entity) {
		super(context, id, name, true);
		this.nodeType = nodeType;
		this.entity = createEntity(entity);
	}

	public VSTreeNode(IContext context, int nodeType, int id, String name, VSEntity entity,
			VSEntityProperties entityprops) {
		super(context, id, name, true);
		this.nodeType = nodeType;
		this.entity = createEntity(entity);
		this.entityProperties = entityprops;
	}

	/**
	 * Builds placeholder properties whose hardware and network text is the given name plus a fixed
	 * suffix.
	 */
	private VSEntityProperties getDummyProperties(String name) {
		VSEntityProperties props = new VSEntityProperties();
		props.setHardware(name + " hardware");
		props.setNetwork(name + " network ");
		return props;
	}

	/**
	 * Copies the incoming entity rather than keeping it, so each node's name, id and type-specific
	 * fields can be overwritten without touching the caller's object; this must run after the
	 * super constructor, since it reads toString() and getId().
	 */
	private VSEntity createEntity(VSEntity entity) {
		VSEntity newentity = new VSEntity(entity);
		newentity.setName(toString());
		newentity.setId(getId());
		switch (this.nodeType) {
		case DATACENTER_NODE:
			newentity.setDataCenterId(getId());
			newentity.setDataCenterName(toString());
			newentity.setType(VSEntityType.DATACENTER);
			break;

		case HOST_NODE:
			newentity.setHostId(getId());
			newentity.setHostName(toString());
			newentity.setType(VSEntityType.HOST);
			break;

		case VM_NODE:
			newentity.setVMId(getId());
			newentity.setVMName(toString());
			newentity.setType(VSEntityType.VIRTUAL_MACHINE);
			break;

		}
		return newentity;
	}

	public VSEntityProperties getEntityProperties() {
		return entityProperties;
	}

	/**
	 * The header subtitle is the report time in a fixed English-style pattern, and the title is a
	 * localized summary pattern with this node's name substituted for its placeholder.
	 */
	public HeaderItem createReportHeaderData(boolean isInstanceColumn) {
		DateFormat formater = new SimpleDateFormat("MMMM dd, yyyy hh:mm a");
		Calendar cal = GregorianCalendar.getInstance(RuntimeContext.instance().getLoggedInLocale());
		HeaderItem hi = new HeaderItem("", ReportsStringBank.Report_Generated_on.getI18n() + " "
				+ formater.format(cal.getTimeInMillis()));

		switch (this.nodeType) {
		case DATACENTER_NODE:
			// A data center node whose vendor is MICROSOFT is titled with the host summary pattern
			// instead of the data center one.
			if (vendorType == VSVendor.MICROSOFT) {
				hi.setTitle(MessageFormat.format(IdasStringBank.Host_Summary.getI18n(), toString()));
			} else
				hi.setTitle(MessageFormat.format(IdasStringBank.DataCenter_Summary.getI18n(), toString()));
			break;
		case HOST_NODE:
			hi.setTitle(MessageFormat.format(IdasStringBank.Host_Summary.getI18n(), toString()));
			break;
		case VM_NODE:
			hi.setTitle(MessageFormat.format(IdasStringBank.Virtual_Machine_Summary.getI18n(), toString()));
			break;
		}
		return hi;
	}

	public int getNodeType() {
		return nodeType;
	}

	public VSEntity getVSEntity() {
		return entity;
	}

	public void setEntity(VSEntity ent) {
		this.entity = createEntity(ent);
	}

	/**
	 * Keeps the node id and the entity id in step; only VM nodes also mirror it into the entity's
	 * VM id.
	 */
	public void setId(int id) {
		this.Id = id;
		this.entity.setId(id);
		if (this.nodeType == VM_NODE) {
			this.entity.setVMId(id);
		}
	}

	public void setDataObject(Object obj) {
		this.dataObject = obj;
	}

	public Object getDataObject() {
		return dataObject;
	}

	/**
	 * isVirgin guards against building children twice, so calling this again after the first load
	 * adds nothing.
	 */
	public void loadChildren() {
		if (!isVirgin()) {
			return;
		}
		switch (this.nodeType) {
		case DATACENTER_NODE:
			loadHosts(getDataObject());
			break;
		case HOST_NODE:
			loadVMS(getDataObject());
			break;
		}
		setVirgin(false);
		isLoading = false;
	}

	/**
	 * Host states are matched without regard to case: "connected" and "Disconnected" map to their
	 * localized labels, and any other non-null state becomes Not Responding; a null state or null
	 * properties are left as they are.
	 */
	private void loadHosts(Object dataobj) {
		List hosts = (List) dataobj;
		for (int i = 0; i < hosts.size(); i++) {
			VSHost host = (VSHost) hosts.get(i);
			VSEntityProperties props = host.getProperties();
			if (props != null) {
				String state = props.getState();
				if (state != null) {
					if (state.equalsIgnoreCase("connected")) {
						props.setState(IdasStringBank.Connected.getI18n());
					} else if (state.equalsIgnoreCase("Disconnected")) {
						props.setState(IdasStringBank.Disconnected.getI18n());
					} else {
						props.setState(IdasStringBank.Not_Responding.getI18n());
					}
				}
			}
			VSHostNode node = new VSHostNode(getContext(), host.getId(), host.getName(), new VSEntity(getVSEntity()),
					props);
			// The child host receives its VM list and is expanded straight away, so loading a data
			// center builds its full host and VM subtree in one pass.
			node.setDataObject(host.getVirtualMachines());
			addSorted(node);
			node.loadChildren();
		}
	}

	/**
	 * Maps a power state to a localized label; null gives an empty string, and any state other
	 * than the three listed gives the unknown label.
	 */
	private String covertVMState(VPowerState vmstate) {

		if (vmstate == null)
			return "";
		switch (vmstate) {

		case poweredOff:
			return IdasStringBank.Powered_Off.getI18n();

		case poweredOn:
			return IdasStringBank.Powered_On.getI18n();

		case suspended:
			return StringBank.SUSPENDED_1.getI18n();

		default:
			return StringBank.UNKNOWN_1.getI18n();

		}

	}

	private void loadVMS(Object dataObj) {
		List vms = (List) dataObj;
		for (int i = 0; i < vms.size(); i++) {
			VSVM vsvm = (VSVM) vms.get(i);
			// An empty state is filled in from the power state before the orphaned and
			// inaccessible checks below run.
			if (vsvm.getProperties() != null && vsvm.getProperties().getState().length() == 0) {
				vsvm.getProperties().setState(covertVMState(vsvm.getPowerState()));
			}
			String name = vsvm.getName();
			if (vsvm.getProperties() != null && vsvm.getProperties().getState().equals("orphaned")) {
				vsvm.getProperties().setState(IdasStringBank.Orphaned.getI18n());
				// For example, an orphaned VM named "web01" is shown as "web01 (" + the Orphaned
				// label + ")".
				name = name + " (" + IdasStringBank.Orphaned.getI18n() + ")";
			} else if (vsvm.getProperties() != null && vsvm.getProperties().getState().equals("inaccessible")) {
				vsvm.getProperties().setState(IdasStringBank.Inaccessible.getI18n());
				name = name + " (" + IdasStringBank.Inaccessible.getI18n() + ")";

			}

			VMNode node = new VMNode(getContext(), vsvm.getId(), name, new VSEntity(getVSEntity()),
					vsvm.getProperties());
			node.clientId = vsvm.getClientId();
			ClientGroupsNode clientsNode = ClientGroupsNode.instance(getContext());
			CommNetTreeNode clNode = null;

			if (clientsNode != null) {
				clientsNode.populate();
				// The client group is found by the entity's instance name and the client by the
				// VM's unsuffixed name, so a suffix added above does not stop the match.
				GroupNode groupnode = (GroupNode) clientsNode.getNodeChildOfName(entity.getInstanceName());
				if (groupnode != null) {
					groupnode.populate();
					ClientNode cnode = (ClientNode) groupnode.getChildOfName(vsvm.getName());
					if (cnode != null) {
						// A new ClientNode is added in place of the VMNode, and the two point at
						// each other through setVMNode and clientNode.
						ClientNode cn1 = new ClientNode(getContext(), cnode.getName(), cnode.getId(), cnode.getClient());
						cn1.setVMNode(node);
						node.clientNode = cn1;
						addSorted(cn1);
						setTreeIcon(vsvm, cn1);
						clNode = cn1;
					}

				}
			}

			// The VMNode itself is added only when no client matched, so each VM shows up in the
			// tree once.
			if (clNode == null) {
				addSorted(node);
				setTreeIcon(vsvm, node);
			}
			node.setAllowsChildren(false);
		}
	}

	/**
	 * Chooses the icon from the power state; null or any state other than on or suspended gets the
	 * powered-off icon.
	 */
	private void setTreeIcon(VSVM vsvm, CommNetTreeNode cn1) {
		if (vsvm.getPowerState() != null) {
			switch (vsvm.getPowerState()) {

			case poweredOff:
				cn1.setTreeIcon(ImageManager.getInstance().getIcon("vmMachineOffIcon"));
				break;

			case poweredOn:
				cn1.setTreeIcon(ImageManager.getInstance().getIcon("vmMachineIcon"));
				break;

			case suspended:
				cn1.setTreeIcon(ImageManager.getInstance().getIcon("vmMachineSuspendedIcon"));
				break;

			default:
				cn1.setTreeIcon(ImageManager.getInstance().getIcon("vmMachineOffIcon"));
				break;

			}
		} else {
			cn1.setTreeIcon(ImageManager.getInstance().getIcon("vmMachineOffIcon"));
		}

	}

	public void setClientNode(ClientNode cn) {
		this.clientNode = cn;
	}

	/**
	 * A client node set on this node takes precedence; otherwise the superclass lookup is used.
	 */
	public ClientNode getClientNode() {
		if (clientNode != null)
			return clientNode;
		return super.getClientNode();
	}

	public Feature createFeature() {

		Feature summaryFeature = new AbstractFeature(Feature.FeatureType.COMMCELL_SUMMARY,
				SummaryFeature.SUMMARY, getTreeIcon()) {

			@Override
			public Map<String, Action[]> getActionGroups() {
				return null;
			}

			@Override
			public Component createFeatureUI() {
				return getSummaryPanel();
			}

			@Override
			public JComponent createTitleBarUI() {
				return new NodePathUI(VSTreeNode.this);
			}

			@Override
			public FeatureContext getFeatureContext() {
				Context context = new Context();
				// Every node on the path is cast to CommNetTreeNode, and its id and name are
				// copied into a new IdNameItem in the order getPath returns them.
				TreeNode nodes[] = getPath();
				List<telnerex.net.IdNameItem> path = new ArrayList<telnerex.net.IdNameItem>();
				for (TreeNode treenode : nodes) {
					IdNameItem array = ((CommNetTreeNode) treenode).getIdNameItem();
					telnerex.net.IdNameItem item = new telnerex.net.IdNameItem();
					item.setId(array.getId());
					item.setName(array.getName());
					path.add(item);
				}
				context.setPath(path);
				return new FeatureContext(this, FeatureType.COMMCELL_SUMMARY, context);
			}
		};
		return summaryFeature;
	}

}
