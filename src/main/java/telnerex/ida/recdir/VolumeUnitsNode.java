/*
 * Tree node listing the volume units of one client's recovery director application and creating
 * new ones. Loading runs on a new thread: MsgGetVolumeUnits fills a list with every unit, and on
 * success the children are replaced by one VolumeUnitNode per unit, each linked back from its
 * data, then sorted. Creating asks for a name that no child already has, saves it through
 * MsgSaveVolumeUnit and adds a child carrying the id the server returns. Client, application and
 * volume lookups go through the parent RecoveryDirectorApplicationNode, so this node must sit
 * under one.
 */
package telnerex.ida.recdir;

import telnerex.ida.recdir.net.MsgGetVolumeUnits;
import telnerex.ida.recdir.net.MsgSaveVolumeUnit;
import telnerex.net.IdNameItem;

/**
 * Extends CommNetTreeNode
 * Class to represent VolumeUnitsNode
 */
public class VolumeUnitsNode extends telnerex.treenode.CommNetTreeNode
{
   /**
	* Title
	*/
   private static final String TITLE =
      RecdirStringBank.Snapshot_Volume_Units.getI18n();

   /**
	* Create new unit
	*/
   private static final String CREATE =
      RecdirStringBank.Create_New_Unit.getI18n();

   /**
	* default String
	*/
   private static final String defaultString = telnerex.components.Utilities.EXPLORE;

   /**
	* Constructor
	*
	* @param context
	*/
   public VolumeUnitsNode(telnerex.cte.component.dock.IContext context)
   {
      // The title serves as both the node name and its property.
      super(context, TITLE, true);
      updateProperties();
      createColumnNames();
      setVirgin(true);
   }

   /**
	* Update properties
	*/
   public void updateProperties()
   {
      // Appends without clearing, so each call adds the title again.
      super.properties.add(TITLE);
   }

   /**
	* Create Column Names
	*/
   private void createColumnNames()
   {
      super.columnNames.addElement(RecdirStringBank.Snapshot_Volume_Unit.getI18n());
   }

   /**
	* Load children
	*/
   public void loadChildren()
   {
      // Loading runs on a new thread; loadFromServer does the work.
      new Thread() {
         public void run()
         {
            loadFromServer();
         }
      }.start();
   }

   /**
	* Load children in new thread
	*/
   public void loadFromServer()
   {
      telnerex.frame.BaseFrame.instance()
         .setBusyCursor();

      refreshVolumeUnitsList();

      // The lock is released and explorers notified whether or not the server call succeeded.
      releaseLock();
      notifyAllExplorers(-1);
      telnerex.frame.BaseFrame.instance()
         .resetCursor();
      telnerex.sys.RuntimeContext
         .resetStatusMessage();
      // Progress goes back to 0 once loading ends.
      telnerex.sys.RuntimeContext
         .instance()
         .setProgress(0);
   }

   /**
	* refresh volume units list
	*/
   private void refreshVolumeUnitsList()
   {
      java.util.List list = new java.util.ArrayList();

      // The client and application identities, the client volumes and the user-defined apps are
      // all handed to the call; it fills list, whose elements are read back as VolumeUnitData.
      IdNameItem client = getClientNode().getIdNameItem();
      IdNameItem app = getRecoveryDirectorNode().getIdNameItem();
      RDClientVolumes clientVolumes = getClientVolumes();
      RDClientUserDefinedApps clientApps =
         new RDClientUserDefinedApps(getContext(), getClientNode().getId());

      boolean ret =
         MsgGetVolumeUnits.getAllVolumeUnits(getContext(),
            client,
            app,
            clientVolumes,
            clientApps,
            list);
      // On failure the current children are kept as they are.
      if (ret)
      {
         removeAll();
         VolumeUnitData data;
         VolumeUnitNode child;
         for (java.util.Iterator iter = list.iterator(); iter.hasNext();)
         {
            data = (VolumeUnitData) iter.next();
            child = new VolumeUnitNode(getContext(), data);
            // Each child takes this node's marked-for-delete flag.
            if (isMarkedForDelete())
            {
               child.setMarkedForDelete(true);
            }

            // Links the data back to its node, so each can reach the other.
            data.setVolumeUnitNode(child);

            this.addLogicalChild(child);
         }
         // Sorting happens once, after every child is added.
         sortChildren();
      }
   }

   /**
    * Any refresh reloads all children; the argument is not used.
    */
   public void refresh(Object data)
   {
      reloadChildren();
   }

   public void menuAction(String menuString)
   {
      if (menuString.equals(telnerex.components.Utilities.EXPLORE))
      {
         exploreAction();
      }
      else if (menuString.equals(CREATE))
      {
         createNewUnitAction();
      }
   }

   /**
	* Create new unit action
	*/
   private void createNewUnitAction()
   {
      new Thread() {
         public void run()
         {
            createNewUnitActionInNewThread();
         }
      }.start();
   }

   /**
	* Create new unit action in new thread
	*/
   private void createNewUnitActionInNewThread()
   {
      String msg =
         RecdirStringBank.ida_recdir_VolumeUnitsNode_key4.getI18n();
      String title =
         RecdirStringBank.Create_New_Snapshot_Volume_Unit.getI18n();
      String unitName =
         javax.swing.JOptionPane.showInputDialog(
            telnerex.frame.BaseFrame.instance(),
            msg,
            title,
            javax.swing.JOptionPane.QUESTION_MESSAGE);

      // Cancel yields null and stops here.
      if (unitName == null)
         return;

      // Names must be unique among the current children; a duplicate shows an error and nothing is
      // sent.
      if (getChildOfName(unitName) != null)
      {
         telnerex.components.Utilities.showErrorMessage(RecdirStringBank.ida_recdir_VolumeUnitsNode_key6.getI18n());
         return;
      }

      IdNameItem client = getClientNode().getIdNameItem();
      IdNameItem app = getRecoveryDirectorNode().getIdNameItem();
      // The unit is sent with id 0; the id the server returns replaces it below.
      IdNameItem volumeUnit = new IdNameItem(0, unitName);
      VolumeUnitData data =
         new VolumeUnitData(getContext(), client, app, volumeUnit);

      telnerex.frame.BaseFrame.instance()
         .setBusyCursor();
      int id = MsgSaveVolumeUnit.send(data);
      telnerex.frame.BaseFrame.instance()
         .resetCursor();

      // A result of 0 or less counts as failure and adds no node.
      if (id > 0)
      {
         volumeUnit.setId(id);
         // A new VolumeUnitData is built around the item that now carries the server's id.
         data = new VolumeUnitData(getContext(), client, app, volumeUnit);
         VolumeUnitNode node = new VolumeUnitNode(getContext(), data);
         data.setVolumeUnitNode(node);

         // The new child is appended without sortChildren, unlike a full load.
         this.addLogicalChild(node);
         notifyAllExplorers(-1);
      }
   }

   /**
	* Get popups string
	*
	* @return String[]
	*/
   public String[] getPopupStrings()
   {
      // A node marked for delete offers no popup entries, so no unit can be created under it.
      if (isMarkedForDelete())
         return new String[] {};

      return new String[] { CREATE };
   }

   /**
	* Get recovery director node
	*
	* @return
	*/
   public RecoveryDirectorApplicationNode getRecoveryDirectorNode()
   {
      return (RecoveryDirectorApplicationNode) getParent();
   }

   /**
	* Get clientNode
	*
	* @return ClientNode
	*/
   public telnerex.client.ClientNode getClientNode()
   {
      return getRecoveryDirectorNode().getClientNode();
   }

   /**
	* Get client volumes
	*
	* @return RDClientVolumes
	*/
   public synchronized RDClientVolumes getClientVolumes()
   {
      return getRecoveryDirectorNode().getClientVolumes();
   }

   /**
	* Get re-get client volumes
	*
	* @return RDClientVolumes
	*/
   public synchronized RDClientVolumes regetClientVolumes()
   {
      return getRecoveryDirectorNode().regetClientVolumes();
   }

   /**
	* Get Default string
	*
	* @return
	*/
   public String getDefaultString()
   {
      return defaultString;
   }

   /**
	* Get children
	*
	* @return java.util.List of all children
	*/
   public java.util.List getAllChildren()
   {
      // A new list holding the current children; adding to or removing from it leaves this node's
      // children unchanged.
      return new java.util.ArrayList(super.childVector);
   }

}
