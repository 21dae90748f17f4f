/*
 * A leaf tree node for a virtual machine that cannot have children and starts with its loading
 * flags cleared. It has no popup strings of its own. Its menu handler searches the clients for one
 * named like the VM and moves the browser to it. Every other menu action goes to VSTreeNode.
 */
package telnerex.ida.idas.vmw;

import telnerex.client.ClientNode;
import telnerex.components.CNBrowser;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.QSMGui.VSEntityProperties;
import telnerex.treenode.ClientsNode;

public class VMNode extends VSTreeNode {

  private static String defaultString = Utilities.PROPERTIES;

  public VMNode(IContext context, int id, String name, VSEntity entity,
      VSEntityProperties vsEntityProperties) {
    super(context, 3, id, name, entity, vsEntityProperties);
    properties.add(name);
    setAllowsChildren(false);

    isVirgin = false;
    isLoading = false;
    allPopulate = false;
  }
  
  /**
   * An empty array, not null, so callers can iterate without a check.
   */
  public String[] getPopupStrings() {
    return new String[0];
  }
 
  @Override
  public void menuAction(String arg) {
    if (arg.equals(IdasStringBank.Link_to_Client_Node.getI18n())) {
      // The lookup matches on this node's toString text, so a client is found only if its name is
      // exactly the VM's name.
      ClientNode cn = (ClientNode) ClientsNode.instance(getContext()).getNodeChildOfName(
          this.toString());
      if (cn != null) {
        CNBrowser.instance().nodeChanged(cn, false, true);
        CNBrowser.instance().focusOnTree();
      } else {
        Utilities.showErrorMessage(IdasStringBank.Could_not_find_client_node
            .getI18n());
      }
    } else {
      // Any other command, including the Link to Client Node text in another form, is handled by
      // the superclass.
      super.menuAction(arg);
    }
  }
}
