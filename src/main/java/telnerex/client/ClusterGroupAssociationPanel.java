package telnerex.client;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.ClientInfo;
import telnerex.msgs.App.ClusterClientProperties;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * The cluster group tab of a cluster client's properties: the physical clients that are the
 * cluster's nodes, picked among the CommCell's other clients that are not clusters themselves.
 */
public class ClusterGroupAssociationPanel extends JPanel
{
  private final ClientInfo clientInfo;

  private final List<ClientNode> candidates = new ArrayList<ClientNode>();

  private final DefaultTableModel model = new DefaultTableModel(new Object[] { "", StringBank.CLIENT.getI18n() }, 0)
  {
    @Override
    public Class<?> getColumnClass(int column)
    {
      return column == 0 ? Boolean.class : String.class;
    }

    @Override
    public boolean isCellEditable(int row, int column)
    {
      return column == 0;
    }
  };

  public ClusterGroupAssociationPanel(IContext context, ClientInfo clientInfo)
  {
    super(new BorderLayout());
    this.clientInfo = clientInfo;
    Set<Integer> associated = new HashSet<Integer>();
    for (ClientEntity node : clientInfo.getClusterClientProperties().getClusterGroupAssociation())
    {
      associated.add(node.getClientId());
    }
    int selfId = clientInfo.getClient().getClientEntity().getClientId();
    Enumeration<?> children = ClientsNode.instance(context).children();
    while (children.hasMoreElements())
    {
      Object child = children.nextElement();
      if (child instanceof ClientNode && ((ClientNode) child).getId() != selfId && !((ClientNode) child).isClusterClient())
      {
        ClientNode client = (ClientNode) child;
        candidates.add(client);
        model.addRow(new Object[] { associated.contains(client.getId()), client.getName() });
      }
    }
    add(new JLabel(ClientStringBank.Nodes.getI18n()), BorderLayout.NORTH);
    add(new JScrollPane(new JTable(model)), BorderLayout.CENTER);
  }

  private List<ClientEntity> selectedNodes()
  {
    List<ClientEntity> nodes = new ArrayList<ClientEntity>();
    for (int row = 0; row < model.getRowCount(); row++)
    {
      if (Boolean.TRUE.equals(model.getValueAt(row, 0)))
      {
        ClientEntity entity = new ClientEntity();
        entity.setClientId(candidates.get(row).getId());
        entity.setClientName(candidates.get(row).getName());
        nodes.add(entity);
      }
    }
    return nodes;
  }

  /**
   * A cluster needs at least one node.
   */
  public boolean isInputValid()
  {
    if (selectedNodes().isEmpty())
    {
      Utilities.showErrorMessage(ClientStringBank.PleaseSelectAlteastOneClient.getI18n());
      return false;
    }
    return true;
  }

  /**
   * Puts the picked nodes into the client's cluster properties.
   */
  public void updateWithUserInput()
  {
    ClusterClientProperties properties = clientInfo.getClusterClientProperties();
    properties.getClusterGroupAssociation().clear();
    properties.getClusterGroupAssociation().addAll(selectedNodes());
  }
}
