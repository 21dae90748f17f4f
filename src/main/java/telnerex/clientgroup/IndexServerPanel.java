/*
 * Swing panel that shows an index server's member clients and its cloud node settings, and reports
 * whether those settings were edited. initGui builds a row of entity labels, one per index server
 * client, followed by a CloudNodePanel. That panel is fed with this panel's own client node and
 * with the status, server type and node meta infos from the properties. hasChanged compares the
 * original meta infos with the non-blank values read back from that CloudNodePanel.
 */
package telnerex.clientgroup;

import telnerex.client.ClientNode;
import telnerex.components.ComponentsStringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.IndexServers.CloudNodeDialog;
import telnerex.jobmanager.EntityLabel;
import telnerex.msgs.App.CloudNodeInfo;
import telnerex.msgs.App.IndexServerProperties;
import telnerex.msgs.App.NameValueMap;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.GridBagLayout;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class IndexServerPanel extends JPanel {

	private IndexServerProperties indexServersProperties;
	private IContext context;
	private ClientNode clientNode;
	private CloudNodeDialog.CloudNodePanel cloudNodePanel;

	public IndexServerPanel(IContext context, ClientNode clientNode, IndexServerProperties indexServersProperties) {
		this.indexServersProperties = indexServersProperties;
		this.context = context;
		this.clientNode = clientNode;
		initGui();
	}

	private void initGui() {
		setLayout(new GridBagLayout());
		JSLabel label = new JSLabel(ComponentsStringBank.Index_Server_Name.getI18n());
		// Slot 0 holds the caption and slots 1 to n hold the clients, offset by one. With two
		// index server clients the array has length 3, and arr[2] shows client index 1.
		JComponent arr[] = new JComponent[indexServersProperties.getIndexServerClients().size() + 1];
		arr[0] = label;
		JPanel clientsPanel = new JPanel(new GridBagLayout());
		for (int i = 1; i < indexServersProperties.getIndexServerClients().size() + 1; ++i) {
			arr[i] = new EntityLabel(context, true, EntityType.CLIENT_ENTITY, null,
					getNewEntity((ClientEntity) indexServersProperties.getIndexServerClients().get(i - 1)));
			((EntityLabel) arr[i]).setText(((ClientEntity) indexServersProperties.getIndexServerClients().get(i - 1)).getClientName());
		}
		LayoutUtils.addRow(clientsPanel, arr, 0, false, 0);
		LayoutUtils.addRow(this, new JComponent[] { clientsPanel, new JPanel() }, 25, true);

		ClientEntity clientEntity = new ClientEntity();
		clientEntity.setClientId(clientNode.getId());
		clientEntity.setClientName(clientNode.getName());
		CloudNodeInfo cloudNodeInfo = new CloudNodeInfo();
		cloudNodeInfo.setNodeClientEntity(clientEntity);
		cloudNodeInfo.setStatus(indexServersProperties.getStatus());
		cloudNodeInfo.setNodeMetaInfos(indexServersProperties.getNodeMetaInfos());
		cloudNodePanel = new CloudNodeDialog.CloudNodePanel(context, cloudNodeInfo, indexServersProperties.getCloudServerType());
		LayoutUtils.addRow(this, new JComponent[] { cloudNodePanel, new JPanel() }, 0, true);
		LayoutUtils.fillRemaining(this);
	}

	private GenericEntity getNewEntity(ClientEntity client) {
		GenericEntity entity = new GenericEntity();
		entity.set_type_(EntityType.CLIENT_ENTITY);
		// Group fields are filled only when the client is found under ClientsNode and its
		// grandparent has a child named with the client computer groups string. Otherwise the
		// entity carries only the client id and name.
		ClientNode clientNode = (ClientNode) ClientsNode.instance(context).getChildOfId(client.getClientId());
		if (clientNode != null) {
			CommNetTreeNode node = clientNode.getParentNode().getParentNode().getChildOfName(
					ClientgroupStringBank.Client_Computer_Groups.getI18n());
			if (node != null && node.getChildCount() > 0) {
				try {
					// Picks any child group for which isSolrServerGroup is true. An empty match
					// makes get() throw, and a child that is not a GroupNode makes the cast throw.
					// Both end in the catch below and leave the group fields unset.
					GroupNode groupNode = (GroupNode) node.getChildrens().stream()
							.filter(x -> ((GroupNode) x).isSolrServerGroup()).findAny().get();
					if (groupNode != null) {
						entity.setClientGroupId(groupNode.getGroupObject().getId());
						entity.setClientGroupName(groupNode.getGroupObject().getName());
					}
				} catch (Exception e) {
					Logger.instance().println(new Object[] { "failed to get Indexserver group node " + e.getMessage() });
				}
			}
		}
		entity.setClientId(client.getClientId());
		entity.setClientName(client.getClientName());
		return entity;
	}

	public boolean hasChanged() {
		return isCloudPropListChanged(indexServersProperties.getNodeMetaInfos(), getCloudPropList());
	}

	private boolean isCloudPropListChanged(List<NameValueMap> oldList, List<NameValueMap> newList) {
		// Differing sizes count as a change. Otherwise each old entry needs some new entry with an
		// equal name and value. For old [a=1, b=2] and new [a=1, b=3] the sizes match, but b=2 has
		// no partner, so the method returns true.
		if (oldList.size() != newList.size()) {
			return true;
		}
		for (NameValueMap map : oldList) {
			if (!newList.stream().anyMatch(x -> x.getName().equals(map.getName()) && x.getValue().equals(map.getValue()))) {
				return true;
			}
		}
		return false;
	}

	public List<NameValueMap> getCloudPropList() {
		// Entries with a null or empty value are dropped, so blanking a property makes the list
		// shorter and hasChanged reports a change.
		return cloudNodePanel.getCloudPropList().stream().filter(x -> x.getValue() != null && !x.getValue().isEmpty())
				.collect(Collectors.toList());
	}
}
