/*
 * Builds the agents view by requesting the per-agent-type client list from the XML server. It
 * groups each entry into a tree of app group, app, operating system and client nodes under a
 * RootNode, then wraps the tree in an AgentsViewPanel. setupView has to run before
 * getAgentViewContainer, which puts the built panel into a container created once. Refreshing
 * builds a whole new AgentsView and swaps its panel into that same container.
 */
package telnerex.features.agentsview;

import telnerex.bizdata.IClient;
import telnerex.bizdata.impl.DataService;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.explorer.Refreshable;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.EVGui.ClientsListPerAgentType;
import telnerex.msgs.EVGui.GetClientsListPerAgentTypeReq;
import telnerex.msgs.EVGui.GetClientsListPerAgentTypeResp;
import telnerex.net.XMLServerObject;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.JPanel;

/**
 * Displays the Agents View
 */
public class AgentsView implements CommCellAware
{
  private IContext context;
  public IContext getContext()
  {
    return this.context;
  }
  public AgentsView(IContext context)
  {
    this.context = context;
  }

  private JPanel agentsViewContainer;

  protected JPanel agentViewPanel;
  /**
   * Set only by a successful backend response. While it is null, the tree has just its root node.
   */
  private List<ClientsListPerAgentType> clientsList;
  protected RootNode rootNode;

  /**
   * Any failure is printed and swallowed, so this instance is still returned. The panel field
   * stays null when the failure happens before panel creation.
   */
  public AgentsView setupView()
  {
    try
    {
      BaseFrame.instance().setBusyCursor();
      sendMessageToBackend(getContext());
      // The cursor is reset before parsing, so only the server round trip shows as busy.
      BaseFrame.instance().resetCursor();
      parseResponseAndBuildTree();
      createAgentViewPanel();
    } catch (Throwable t)
    {
      BaseFrame.instance().resetCursor();// we want to do that just in case !
      t.printStackTrace();
    }
    return this;
  }
  
  protected void createAgentViewPanel()
  {
    // Falls back to an empty root so the panel always has a tree to show.
    if (rootNode == null)
    {
      rootNode = new RootNode(getContext());
    }
    agentViewPanel = new AgentsViewPanel(getContext(), rootNode);
  }

  private void parseResponseAndBuildTree()
  {
    // Every call starts from a new root and drops any earlier tree.
    rootNode = new RootNode(getContext());
    if (clientsList != null)
    {
      Map displayNameMap = getDisplayNameMap();
      for (Iterator iter = clientsList.iterator(); iter.hasNext();)
      {
        ClientsListPerAgentType sAgent = (ClientsListPerAgentType) iter.next();

        String appGroup = sAgent.getAppGroup();
        // Entries with app type 64 are filed under the localised Distributed Client group,
        // whatever group the server sent.
        if (sAgent != null && sAgent.getAppTypeId() == 64)
          appGroup = IdaStringBank.Distributed_Client.getI18n();
        // Entries without a usable group name are logged and left out of the tree.
        if (appGroup == null || appGroup.trim().length() == 0)
        {
          Logger.instance().println(new Object[]
          { "Error: appGroup missing: " + GenericAgentViewNode.getMessageRowDesc(sAgent) });
          continue; // should not happen
        }
        if (appGroup.equalsIgnoreCase("CommNet"))
        {
          // we want to separate the CommNet group out from this view
          continue;
        }

        // Each add-or-get step reuses an existing child, so entries that share a group, app and OS
        // end up in one branch. The display name is empty when names are off, and null for a
        // client missing from the map.
        rootNode.addOrGetAppGroupNode(appGroup).addOrGetAppNode(sAgent).addOrGetOsNode(sAgent)
            .addClientNode(sAgent, (displayNameMap == null ? "" : (String) displayNameMap.get(new Long(sAgent
                .getClientId()))));
      }
      // The map is rebuilt on each parse, so clearing it only releases its entries.
      if (displayNameMap != null)
        displayNameMap.clear();
    }
  }

  /**
   * @return map of [client id, DisplayName] or null if not using display name or tree is still loading, this is used ok as a
   *         cache, as long as new tree is generated after completion of the clients tree load
   */
  private Map<Long, String> getDisplayNameMap()
  {
    // A null result makes the caller pass an empty display name for every client.
    if (Utilities.useClientDisplayName() == false) { return null;}
    // Display names are skipped while the clients tree is still loading rather than read from a
    // partial list.
    if (ClientsNode.instance(context).isLoading()) { return null; }
    Map<Long, String> cliNameMap = new HashMap<Long, String>();
    
    IClient[] client = DataService.getInstance(getContext()).getDataService().getAllClientsNoFilter();
    if (client != null && client.length > 0)
    {
      for (int i = 0; i < client.length; i++)
      {
        if(client[i] != null)
          cliNameMap.put(new Long(client[i].getId()), client[i].getDisplayName());
      }
    }
    return cliNameMap;
  }

  private void sendMessageToBackend(IContext context)
  {
    GetClientsListPerAgentTypeReq msgObj = new GetClientsListPerAgentTypeReq();
    Object respObject = XMLServerObject.getInstance(context).sendRequestAndHandleError(msgObj, BaseFrame.instance(), null);
    // On an error or an unexpected response type, clientsList keeps its earlier value, which is
    // null for a new view.
    if (respObject == null || respObject instanceof GetClientsListPerAgentTypeResp == false)
      return;
    final GetClientsListPerAgentTypeResp respMsg = (GetClientsListPerAgentTypeResp) respObject;
    clientsList = new ArrayList<ClientsListPerAgentType>(respMsg.getClients());
  }

  private JPanel getAgentsViewPanel()
  {
    return this.agentViewPanel;
  }

  public JPanel getAgentViewContainer()
  {
    if (agentsViewContainer == null)
    {
      // The container is created once; a refresh replaces only the panel inside it.
      agentsViewContainer = this.new AgentViewContainer(new RefreshAction(getContext()));
      agentsViewContainer.add(getAgentsViewPanel(), BorderLayout.CENTER);
    }
    return agentsViewContainer;
  }

  private class RefreshAction extends AbstractAction implements CommCellAware
  {
    private IContext refContext;
    public IContext getContext()
    {
      return this.refContext;
    }
    public RefreshAction(IContext context)
    {
      super(StringBank.REFRESH.getI18n());
      this.refContext = context;
    }

    public void actionPerformed(ActionEvent e)
    {
      BaseFrame.instance().setFullBusyCursor();
      actualAction();
      BaseFrame.instance().resetFullBusyCursor();
    }

    /**
     * Builds a completely new view from a fresh server request and moves its panel into this
     * container. Updating the agentViewPanel field makes the next refresh remove the component
     * that is actually shown.
     */
    private void actualAction()
    {
      AgentsView agentsView = new AgentsView(getContext());
      agentsView.setupView();
      JPanel panelValue = agentsView.getAgentsViewPanel();
      agentsViewContainer.remove(agentViewPanel);
      agentViewPanel = panelValue;
      agentsViewContainer.add(agentViewPanel);
      agentsViewContainer.updateUI();
    }
  }

  private class AgentViewContainer extends JPanel implements Refreshable
  {
    private AbstractAction refreshAction;

    public AgentViewContainer(AbstractAction action)
    {
      super(new BorderLayout());
      this.refreshAction = action;
    }

    /**
     * The identifier is ignored; every refresh reruns the full rebuild with a null event.
     */
    public void refresh(Object identifier)
    {
      refreshAction.actionPerformed(null);
    }
  }
}
