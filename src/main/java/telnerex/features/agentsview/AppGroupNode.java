/*
 * Tree node for one application group in the agents view, holding an AppGroupObject whose
 * description is the group name. The constructor picks an icon by matching that name, ignoring
 * case, against a fixed set of groups, with a folder icon for any other name. addOrGetAppNode
 * either returns this node or finds or creates the child AppNode for an agent's app, so agents
 * with the same app share one node.
 */
package telnerex.features.agentsview;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.EVGui.ClientsListPerAgentType;
import telnerex.sys.image.ImageManager;

import javax.swing.tree.TreeNode;

public class AppGroupNode extends GenericAgentViewNode 
{
  public AppGroupNode(AppGroupObject nodeData) 
  {
    super(nodeData, true);
    
    // Case is ignored here, so "database" and "DATABASE" both get the database icon.
    if(nodeData.getDescription().equalsIgnoreCase("Database"))
      this.setTreeCellIcon(ImageManager.getInstance().getIcon("DBappTypeNodeIcon"));
    else if (nodeData.getDescription().equalsIgnoreCase("Granular Agents"))
      this.setTreeCellIcon(ImageManager.getInstance().getIcon("AgentView_Granular_16"));
    else if (nodeData.getDescription().equalsIgnoreCase("Exchange"))
      this.setTreeCellIcon(ImageManager.getInstance().getIcon("AgentView_Exchange_16"));
    else if (nodeData.getDescription().equalsIgnoreCase("CDR"))
      this.setTreeCellIcon(ImageManager.getInstance().getIcon("AgentView_CDR_16"));
    else if (nodeData.getDescription().equalsIgnoreCase("Lotus Notes"))
      this.setTreeCellIcon(ImageManager.getInstance().getIcon("AgentView_LotusNotes_16"));
    else if (nodeData.getDescription().equalsIgnoreCase("SharePoint"))
      this.setTreeCellIcon(ImageManager.getInstance().getIcon("AgentView_SharePoint_16"));
    else if (nodeData.getDescription().equalsIgnoreCase("SRM"))
      this.setTreeCellIcon(ImageManager.getInstance().getIcon("AgentView_SRM_16"));
    else if (nodeData.getDescription().equalsIgnoreCase("CommNet"))
      this.setTreeCellIcon(ImageManager.getInstance().getIcon("commNetNodeIcon"));  
    else if (nodeData.getDescription().equalsIgnoreCase("Directory Service"))
      this.setTreeCellIcon(ImageManager.getInstance().getIcon("AgentView_DirectoryService_16"));  
    else if (nodeData.getDescription().equalsIgnoreCase("Cloud Apps"))
      this.setTreeCellIcon(ImageManager.getInstance().getIcon("cloud_apps"));    
    else
      this.setTreeCellIcon(ImageManager.getInstance().getIcon("foldersIcon"));  
  }

  /**
   * Searches the children in order and compares app names with case, unlike the icon choice, so
   * "SQL" and "sql" become two separate nodes. When no child matches, a new AppNode is appended
   * last.
   */
  private AppNode getAppNode(String appName)
  {
    int childCount = getChildCount();
    for (int i = 0; i < childCount; i++)
    {
      TreeNode child = getChildAt(i);
      if (child instanceof AppNode)
      {
        AppNode node = (AppNode) child;
        // App nodes exist with name as getDescription() returns
        if (node.getUserObject().getDescription().equals(appName))
          return node;
      }
    }

    AppNode.AppData data = new AppNode.AppData(getContext(), appName);
    AppNode node = new AppNode(data);
    add(node);
    return node;
  }

  /**
   * Agents with no app name, or with app type 64, hang straight under the group. For example,
   * every Distributed Client entry gets its OS nodes directly below this group node.
   */
  public GenericAgentViewNode addOrGetAppNode(ClientsListPerAgentType agent)
  {
    // return this and have everything in a single direct descendant for Distributed Client Agent
    if (agent.getApp() == null || agent.getApp().trim().length() == 0 || agent.getAppTypeId() == 64)
      return this;
    return getAppNode(agent.getApp());
  }

  // ***************User Object Node*******************//
  public final static class AppGroupObject extends GenericAgentsViewUserObject
  {
    private String groupName;

    public AppGroupObject(IContext context, String groupName)
    {
      super(context);
      this.groupName = groupName;
    }

    String getDescription()
    {
      return groupName;
    }
  }
}
