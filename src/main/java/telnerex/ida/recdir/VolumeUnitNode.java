/*
 * Tree node for one volume unit, offering Manage and Delete popup actions that each run on a new
 * thread so the popup handler returns at once. Manage fetches the client volumes again through the
 * parent VolumeUnitsNode, drops the cached IDA list, shows a VolumeUnitPropertyDialog over this
 * node's data, then notifies explorers. Delete asks for confirmation, sends MsgDeleteVolumeUnit
 * and, on success, refreshes the client's IDA nodes. The client is reached through the parent
 * chain VolumeUnitsNode, RecoveryDirectorApplicationNode, ClientNode, so those lookups need the
 * node attached under a VolumeUnitsNode. The IDA list and the app-type-to-name map are built
 * lazily together and shared through synchronized accessors.
 */
package telnerex.ida.recdir;

import telnerex.components.StringBank;
import telnerex.ida.recdir.net.MsgDeleteVolumeUnit;
import telnerex.treenode.CommNetTreeNode;

/**
 * Extends CommNetTreeNode
 * Class to represent VolumeUnitNode
 */
public class VolumeUnitNode extends telnerex.treenode.CommNetTreeNode
{
   /**
	* Manage
	*/
   public static final String MANAGE = telnerex.ida.recdir.RecdirStringBank.Manage_Unit.getI18n();

   /**
	* Delete
	*/
   public static final String DELETE = telnerex.components.StringBank.DELETE.getI18n();

   /**
	* RDClientApps
	*/
   private RDClientApps clientApps;

   /**
	* VolumeUnitData
	*/
   private VolumeUnitData data;

   /**
	* available IDAs
	*/
   private java.util.List availableIdas;

   /**
	* application type to name map
	*/
   private java.util.Map appTypeToNameMap;

   /**
	* Constructor
	*
	* @param context
	* @param data
	*/
   public VolumeUnitNode(telnerex.cte.component.dock.IContext context,
	  VolumeUnitData data)
   {
      // The unit's id and name from its IdName become this node's id and name, so data must not be
      // null here.
      super(context,
         data.getIdName().getId(),
         data.getIdName().getName(), true);
      this.data = data;
      // Properties are built after data is stored; the only property is this node's toString()
      // text.
      updateProperties();
      createColumnNames();
   }

   /**
	* Update Properties
	*/
   public void updateProperties()
   {
      // Clearing first keeps exactly one property however many times this is called.
      super.properties.clear();
      super.properties.add(toString());
   }

   /**
	* Create column names
	*/
   private void createColumnNames()
   {
      // A single blank column header.
      super.columnNames.addElement(" ");
   }

   /**
	* Get popup string
	* 
	* @return <code>popup strings</code>
	*/
   public String[] getPopupStrings()
   {
      return new String[] { MANAGE, DELETE };
   }

   /**
    * Dispatch compares against the localized labels, so a string matching neither MANAGE nor
    * DELETE does nothing.
    */
   public void menuAction(String menuString)
   {
      if (menuString.equals(MANAGE))
      {
         manageAction();
      }
      else if (menuString.equals(DELETE))
      {
         deleteVolumeUnit();
      }
   }

   /**
	* manage action
	*/
   private void manageAction()
   {
      // The server calls and the dialog run on this new thread rather than the caller's.
      new Thread() {
         public void run()
         {
            manageActionInNewThread();
         }
      }.start();
   }

   /**
	* manage action in new thread
	*/
   private void manageActionInNewThread()
   {
      // Volumes are fetched again and the IDA cache dropped before the dialog opens, so it works
      // from current client state rather than values cached earlier.
      regetClientVolumes();
      resetAvailableIdas();
      VolumeUnitPropertyDialog dlg =
         new VolumeUnitPropertyDialog(
            telnerex.frame.BaseFrame.instance(),
            data,
            RecdirStringBank.Manage_Snapshot_Volume_Unit.getI18n());

      // A unit marked for delete opens the dialog in its marked-for-delete mode.
      if (isMarkedForDelete())
      {
         dlg.setMarkedForDelete(true);
      }

      dlg.setVisible(true);

      // Explorers are notified once setVisible returns.
      notifyAllExplorers(-1);
   }

   /**
	* Delete Volume unit
	*/
   public void deleteVolumeUnit()
   {
      new Thread() {
         public void run()
         {
            deleteVolumeUnitInNewThread();
         }
      }.start();
   }

   /**
	* Delete volume unit in new thread
	*/
   public void deleteVolumeUnitInNewThread()
   {
      int resp =
         telnerex.components.Utilities.showYesNoMessage(
            telnerex.components.Utilities.getActiveWindow(),
            RecdirStringBank.Are_you_sure_you_want_to_delete_the_unit9.getI18n(),
            telnerex.components.StringBank.CONFIRMATION_1.getI18n());

      // Any reply other than Yes leaves the unit untouched and sends nothing.
      if (resp == javax.swing.JOptionPane.YES_OPTION)
      {
         telnerex.components.Utilities.setBusyCursor();
         boolean ret = MsgDeleteVolumeUnit.send(data);
         telnerex.components.Utilities.resetBusyCursor();
         if (ret)
         {
            // Only a successful delete refreshes the client's IDA nodes, identified by the client
            // node's id.
            RecdirUtility.refreshIdaNodes(getContext(), getClientNode().getId());
            gumRefresh();
         }
      }
   }

   /**
	* Get RDClientVolumes from parent
	*
	* @return
	*/
   public synchronized RDClientVolumes getClientVolumes()
   {
      // The parent forwards this to the RecoveryDirectorApplicationNode.
      return getVolumeUnitsNode().getClientVolumes();
   }

   /**
	* Re-get Client Volumes
	*
	* @return <code>RDClientVolumes</code>
	*/
   public synchronized RDClientVolumes regetClientVolumes()
   {
      return getVolumeUnitsNode().regetClientVolumes();
   }

   /**
	* get RDClientApps
	*
	* @return RDClientApps
	*/
   public synchronized RDClientApps getClientApps()
   {
      // Built on the first call and reused afterwards; synchronization stops two threads from
      // creating two instances.
      if (clientApps == null)
      {
         int clientId = getClientNode().getId();
         clientApps =
            new RDClientApps(getClientNode().getContext(), clientId);
      }
      return clientApps;
   }

   /**
	* get VolumeUnitsNode (parent)
	*
	* @return VolumeUnitsNode
	*/
   public VolumeUnitsNode getVolumeUnitsNode()
   {
      // Throws ClassCastException if the parent is not a VolumeUnitsNode.
      return (VolumeUnitsNode) getParent();
   }

   /**
	* get RecoveryDirectorApplicationNode
	*
	* @return <code>RecoveryDirectorApplicationNode</code>
	*/
   public RecoveryDirectorApplicationNode getRecoveryDirectorNode()
   {
      return getVolumeUnitsNode().getRecoveryDirectorNode();
   }

   /**
	* Get ClientNode
	*
	* @return <code>ClientNode</code>
	*/
   public telnerex.client.ClientNode getClientNode()
   {
      return getRecoveryDirectorNode().getClientNode();
   }

   /**
	* Get VolumeUnitData
	*
	* @return <code>VolumeUnitData</code>
	*/
   public VolumeUnitData data()
   {
      return data;
   }

   /**
	* Get Default String
	*
	* @return <code>default string</code>
	*/
   public String getDefaultString()
   {
      return MANAGE;
   }

   /**
	* Find out available idas for selected client
	*
	* @return <code>java.util.List</code>
	*/
   public synchronized java.util.List getAvailableIdas()
   {
      // The list and the name map are filled together on the first call after a reset; later calls
      // return the same list object.
      if (availableIdas == null)
      {
         availableIdas = new java.util.ArrayList();

         // The map is created once and outlives resets: a rebuild overwrites entries for the same
         // app type and keeps the rest.
         if (appTypeToNameMap == null)
         {
            appTypeToNameMap = new java.util.HashMap();
         }

         telnerex.client.ClientNode clientNode = getClientNode();

         // Children are loaded only when the client node has none yet, so the scan below can see
         // its IDA nodes.
         if (clientNode.getChildCount() == 0)
         {
            clientNode.populate();
         }
         java.util.Set memberIdas =
            RecoveryDirectorApplicationNode.getMemberIdas();
         CommNetTreeNode child;
         for (int i = 0, n = clientNode.getChildCount(); i < n; ++i)
         {
            child = (CommNetTreeNode) clientNode.getChildAt(i);
            // Children marked for delete go into neither the list nor the map.
            if (child.isMarkedForDelete())
            {
               continue;
            }
            // Only member IDAs count; with member ids {5, 7} and child ids 5, 6 and 7, the list
            // gets 5 and 7 and the map gets keys 5 and 7.
            if (memberIdas.contains(new Integer(child.getId())))
            {
               availableIdas.add(child.getIdNameItem());
               int appType = child.getIdNameItem().getId();
               String idaName = child.getIdNameItem().getName();

               appTypeToNameMap.put(new Integer(appType), idaName);
            }
         }
      }
      return availableIdas;
   }

   /**
	* Reset available idas
	*/
   public synchronized void resetAvailableIdas()
   {
      availableIdas = null;
   }

   /**
	* Get Ida name for appType
	*
	* @return <code>String</code>
	*/
   public String getIdaNameForAppType(int appType)
   {
      // Called only to fill appTypeToNameMap if needed; the returned list is ignored.
      getAvailableIdas();

      String idaName =
         (String) appTypeToNameMap.get(new Integer(appType));

      // App types absent from the map, such as a non-member or one marked for delete, get the
      // localized unknown text.
      if (idaName == null)
      {
         idaName = StringBank.UNKNOWN_1.getI18n();
      }

      return idaName;
   }

}
