/*
 * Loads the user groups known to UserGroupsNode and wraps each id and name pair as a
 * GalaxyUserGroup. getGalaxyUserGroups returns null until loadGalaxyUserGroups has run.
 */
package telnerex.features.security.activedir;

import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.treenode.UserGroupsNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class ExternalDomainUserGroupPropertiesHelper
{
   protected List<GalaxyUserGroup> galaxyGroups;
   protected List<ExternalDomainUserGroup> externalGroups;

  
   public void loadGalaxyUserGroups(IContext context)
   {

      // populate runs before getGroupIdNames so the names are read from the freshly loaded node.
      UserGroupsNode.instance( context ).populate();
      Vector< IdNameItem > groups = UserGroupsNode.instance( context ).getGroupIdNames( null );
      galaxyGroups = new ArrayList<GalaxyUserGroup>( groups.size() );

      for( IdNameItem item : groups ){
         GalaxyUserGroup group = new GalaxyUserGroup( item.getId(), item.getName() );
         galaxyGroups.add( group );
      }

   }

   public List<GalaxyUserGroup> getGalaxyUserGroups(){
      return galaxyGroups;
   }

   public List<ExternalDomainUserGroup> getAllExternalGroups(){
      return externalGroups;
   }

}
