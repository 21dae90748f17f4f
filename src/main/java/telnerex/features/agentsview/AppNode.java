/*
 * Tree node for one application under a group, holding an AppData whose description is the app
 * name, with an icon chosen from that name when the node is built.
 */
package telnerex.features.agentsview;

import telnerex.cte.component.dock.IContext;
import telnerex.sys.image.ImageManager;

public class AppNode extends GenericAgentViewNode
{
  public AppNode(AppData description)
  {
    super(description, true);
    setTreeCellIcon(ImageManager.getInstance().getIcon(getImageForAppNode(description.getDescription())));
  }

  // ***************User Object Node*******************//
  public final static class AppData extends GenericAgentsViewUserObject
  {
    private String appName;

    public AppData(IContext context, String appName)
    {
      super(context);
      this.appName = appName;
    }

    String getDescription()
    {
      return appName;
    }
  }

  /**
   * Maps an app name to an ImageManager icon key, ignoring case. For example "oracle rac" gives
   * "oracleApplication", "DB2 MultiNode" gives the database icon, and any unlisted name gives
   * "appTypeNodeIcon". A null name throws, because equalsIgnoreCase is called on it.
   */
  public String getImageForAppNode(String appName)
  {
    if (appName.equalsIgnoreCase("DB2") || appName.equalsIgnoreCase("INFORMIX") || appName.equalsIgnoreCase("MYSQL")
        || appName.equalsIgnoreCase("POSTGRESQL") || appName.equalsIgnoreCase("SAP")
        || appName.equalsIgnoreCase("SYBASE") || appName.equalsIgnoreCase("SQL") || appName.equalsIgnoreCase("Database")
        || appName.equalsIgnoreCase("DB2 MultiNode") || appName.equalsIgnoreCase("SQL Server"))
    {

      return "DBappTypeNodeIcon";
    }
    else if (appName.equalsIgnoreCase("Oracle RAC") || appName.equalsIgnoreCase("ORACLE"))
    {
      return "oracleApplication";
    }
    else if (appName.equalsIgnoreCase("DOCUMENTUM"))
    {
      return "AgentView_Documentum_16";
    }
    else if (appName.equalsIgnoreCase("Archiver"))
    {
      return "AgentView_Archiver_16";
    }
    else if (appName.equalsIgnoreCase("MailBox"))
    {
      return "AgentView_MailBox_16";
    }
    else if (appName.equalsIgnoreCase("Public Folder"))
    {
      return "AgentView_PublicDolder_16";
    }
    else if (appName.equalsIgnoreCase("Image Level"))
    {
      return "AgentView_ImageLevel_16";
    }
    else if (appName.equalsIgnoreCase("Virtual Server"))
    {
      return "AgentView_VirtualServer_16";
    }
    else if (appName.equalsIgnoreCase("Document"))
    {
      return "AgentView_Document_16";
    }
    else
      return "appTypeNodeIcon";
    
  } 
}
