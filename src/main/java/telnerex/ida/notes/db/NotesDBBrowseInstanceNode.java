/*
 * Instance level of the Notes database browse tree, holding the instance id and backup set id that
 * the directory and database nodes below it look up. The app type id is the parent tree node's id,
 * which also picks the separator. getEntity builds the instance entity for requests with this
 * backup set.
 */
package telnerex.ida.notes.db;

import telnerex.components.NotesDBDatabaseObject;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.notes.BaseNotesDBBrowseNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.net.CvEntity;
import telnerex.treenode.CommNetTreeNode;

import javax.swing.tree.TreeNode;

public class NotesDBBrowseInstanceNode extends BaseNotesDBBrowseNode
{
    /**
     * Holds -1 only until the constructor stores the given backup set id.
     */
    private int backupSetId = -1;
    private final static String [] popupStrings = new String[]{StringBank.EXPLORE.getI18n(),"",StringBank.RESTORE_ALL_SELECTED.getI18n()};


     public NotesDBBrowseInstanceNode(IContext p_context,int p_instanceID, int p_backupSetId,String p_instanceName)
     {
          super(p_context,p_instanceName,p_instanceID);
          this.backupSetId = p_backupSetId;

          columnNames.addElement(NotesDBDatabaseObject.DATABASE_TITLE_COL_NAME);
          columnNames.addElement(NotesDBDatabaseObject.FILE_NAME_COL_NAME);
          columnNames.addElement(NotesDBDatabaseObject.DBIID_COL_NAME);

        // Properties hold only the instance name.
        properties.clear();
        properties.addElement(this.toString());
     }

   public int getBackupSetId()
     {   return backupSetId; }


   public String [] getPopupStrings()
    {
	TreeNode root = getRoot();
	if (root instanceof CommNetTreeNode && ((CommNetTreeNode)root).isEZOperation())
		return null;

	return popupStrings;
    }
   
    public int getAppTypeId()
    {   return ((CommNetTreeNode)getParent()).getId();  }


    public int getInstanceId()
    {   return getId(); }

    /**
     * Only an app type id of 77 switches to "/"; the parent's id is read again on every call.
     */
    public String getSeparator()
    {
    	if(getAppTypeId()==77)
    		return "/";

      	return super.getSeparator();
    }

    /**
     * Stamps the backup set id on the instance entity and, when the entity carries no positive
     * instance id, fills in this node's id/name item.
     */
    public CvEntity getEntity()
    {	
    		CvEntity ent = getEntity(EntityType.INSTANCE_ENTITY);
			ent.setBackupsetId(getBackupSetId());
			if(ent != null && ent.getInstanceId() <= 0) {
			    ent.setInstanceIdNameItem(this.getIdNameItem());
			    ent.setBackupsetId(getBackupSetId());
	            }
		return ent;
    }

}
