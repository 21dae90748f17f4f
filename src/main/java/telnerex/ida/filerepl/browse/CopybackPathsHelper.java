/*
 * Builds the list of hosts a copyback can target for one source client and answers lookups by
 * client id. loadFLRClients gathers restore clients, optionally merges a second list, keeps only
 * clients of the same operating system family as the source, and stores the result as two parallel
 * arrays. The getters read those arrays, so loadFLRClients has to run before them.
 */
package telnerex.ida.filerepl.browse;

import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.treenode.ClientsNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * <p> A dialog specific helper class</p>
 * <p><b>Responsibilities</b>
 * <p>1. Load copyback client names loaded for the dropdown box </p>
 * <p>2. Get the required client index given the client id in copyback paths.</p>
 *
 */
public class CopybackPathsHelper implements ICopybackPathsHelper, CommCellAware {
  private IContext context;
  
  public IContext getContext() {
    return this.context;
  }
  
  public CopybackPathsHelper(IContext context, IdNameItem sourceClient, int appTypeId) {
    this.context = context;
    this.sourceClient = sourceClient;
    this.apptypeId = appTypeId;
  }

  public void loadFLRClients(Object ownerWindow) {
    Vector clients = ClientsNode.instance(this.getContext()).getRestoreClients(apptypeId, sourceClient.getId(), new Integer(32));
    
    // For file replication agent types a second client list is merged in; otherwise the first list
    // is kept in the order returned.
    if(GUIMessage.isFileReplicationAgent(apptypeId))
    {
      Vector clientList = ClientsNode.instance(this.getContext()).getRestoreClients(107, new Integer(8));
      //remove duplicates
      Set clientSet = new HashSet(clients);
      clientSet.addAll(clientList);    
      clients.clear();
      clients.addAll(clientSet);
      Collections.sort(clients,new Comparator()
                       {
                        public int compare(Object o1,Object o2)
                        {
                          return o1.toString().compareToIgnoreCase(o2.toString());
                         }
                       });
    }
    

    // Finds the node for the source client by id in the gathered list; its OS decides the filter
    // below.
    for (Iterator iter = clients.iterator(); iter.hasNext();) {
      ClientNode childNode = (ClientNode) iter.next();
      if (childNode.getId() == sourceClient.getId()) {
        this.sourceClientNode = childNode;
        break;
      }
    }

    // A Unix source keeps only Unix clients; any other source keeps only Windows clients.
    FilterByOS filter = null;
    if (this.sourceClientNode.isUnixOS()) {
      filter = new UnixClientsFilter();
    } else {
      filter = new WindowsClientsFilter();
    }

    Vector filteredClients = new Vector();
    for (Iterator iter = clients.iterator(); iter.hasNext();) {
      ClientNode childNode = (ClientNode) iter.next();
      if (filter.matches(childNode)) {
        filteredClients.add(childNode);
      }
    }
    
    loadArrays(filteredClients);
  }

  private void loadArrays(Vector filteredClients) {
    // Both arrays are filled from the same list in the same order, so index i in getFLRClients
    // matches the index returned by getClientIndex.
    this.flrClientNodes = (ClientNode[]) filteredClients.toArray(new ClientNode[0]);
    List idItems = new ArrayList(filteredClients.size());
    for (Iterator i = filteredClients.iterator(); i.hasNext();) {
      ClientNode client = (ClientNode) i.next();
      idItems.add(client.getIdNameItem());
    }

    this.flrClientItems = (IdNameItem[]) idItems.toArray(new IdNameItem[idItems.size()]);

  }

  public IdNameItem[] getFLRClients() {
    return this.flrClientItems;
  }

  public ClientNode getClientNode(int clientId) {
    for (int i = 0; i < flrClientNodes.length; i++) {
      if (flrClientNodes[i].getId() == clientId) {
        return flrClientNodes[i];
      }
    }

    // Null when the id is not among the filtered clients.
    return null;
  }

  public int getClientIndex(int clientId) {
    for (int i = 0; i < flrClientNodes.length; i++) {
      if (flrClientNodes[i].getId() == clientId) {
        return i;
      }
    }

    // Returns -1 when the id is not among the filtered clients, for example a client dropped by
    // the OS filter.
    return -1;
  }

  private ClientNode[] flrClientNodes;
  private IdNameItem[] flrClientItems;

  private IdNameItem sourceClient;
  private ClientNode sourceClientNode;

  private int apptypeId;

  private interface FilterByOS {
    public boolean matches(ClientNode client);
  }


  private class WindowsClientsFilter implements FilterByOS {
    public boolean matches(ClientNode client) {
      return client.isWindowsOS();
    }
  }

  private class UnixClientsFilter implements FilterByOS {
    public boolean matches(ClientNode client) {
      return client.isUnixOS();
    }
  }

}
