/*
 * Represents a Hadoop instance in the tree and loads its backup sets from the server as child
 * nodes. loadFromServer clears the children and then calls getAndLoadBackupsets. That method sends
 * one properties request, filters the reply through isHideBackupset and builds a node per kept set
 * through the newBackupSetNode factory. It then releases the lock, sorts, notifies explorers and
 * updates the status bar. getPopupStrings supplies the context menu, which special users see
 * reduced to one browse entry.
 */
package telnerex.ida.distributed;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.ida.unixfs.HadoopBackupSetNode;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.BackupSetInfo;
import telnerex.msgs.App.GetBackupsetPropertiesRequest;
import telnerex.msgs.App.GetBackupsetPropertiesResponse;
import telnerex.msgs.App.HadoopAppType;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.BackupSetNode;

import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

public class HadoopInstanceNode extends DistributedInstanceNode
{
    public HadoopInstanceNode(IContext context, InstanceInformation instanceInformation, boolean hidden)
    {
        // The id and name come from the wrapped instance record; the node then adds a backup set
        // name column, an advanced description column, and its own name and description as
        // property values.
        super(context, instanceInformation.getInstance().getInstanceId(), instanceInformation.getInstance().getInstanceName(), true );
        this.instanceInformation = instanceInformation;
        columnNames.addElement(StringBank.BACKUP_SET_NAME.getI18n());
        addAdvancedColumn(StringBank.DESCRIPTION_1.getI18n());
        properties.addElement(toString());
        properties.addElement(getDescription());
        // The hidden flag becomes the delete mark, which also removes View Schedules from the
        // popup menu.
        setMarkedForDelete(hidden);
        setIcon();
    }
    
    private boolean isHideBackupset(BackupSetInfo bsInfo)
    {
   	 	// Archiving-enabled sets are always hidden, and this is checked before the Kudu rule.
   	 	if( bsInfo.getCommonBackupSet().getIsArchivingEnabled() )
 	 	{
 	 		return true;
 	 	}
   	
   	 	// A set named exactly like the localized Kudu app type is hidden unless the console key
   	 	// bShowKuduApp is enabled; all other sets are shown.
   	 	if( bsInfo.getBackupSetEntity().getBackupsetName().equals(EnumUtil.getI18n(HadoopAppType.KUDU)))
    	{
   		 	return !Utilities.isConsoleKeyEnabled("bShowKuduApp");
    	}
   	 	
   	 	return false;
    }
        
    public void getAndLoadBackupsets()
    {
        GetBackupsetPropertiesRequest backupSetReq = new GetBackupsetPropertiesRequest();
        
        Associations assoc = new Associations();
        
        GenericEntity entity = new GenericEntity();
        
        // One backup-set entity carrying this client, application and instance forms the
        // association that scopes the request.
        entity.set_type_(EntityType.BACKUPSET_ENTITY);
        entity.setClientId(getEntity().getClientId());
        entity.setApplicationId(getEntity().getApplicationId());
        entity.setInstanceId(getInstanceId());
                
        ArrayList entities = new ArrayList();
        
        entities.add(entity);
        
        assoc.setEntity(entities);

        backupSetReq.getFilterOptions().setAllEntities(true);
        backupSetReq.getFilterOptions().setPropertyLevel(ListPropertyLevels.ExtentedProperties);
        backupSetReq.setAssociation(assoc);
        
        GetBackupsetPropertiesResponse resp = new GetBackupsetPropertiesResponse();
        
        try {
            // The request is sent synchronously; an exception shows its message and returns at
            // once, skipping the lock release, sort and refresh below.
            resp = (GetBackupsetPropertiesResponse) XMLServerObject.sendRquestObject(getContext(), backupSetReq, resp, false );
        } catch (Exception ex) {
            Utilities.showErrorMessage(ex.getMessage());
            return;
        }

        List backupsets = resp.getBackupsetProperties();
        if( backupsets != null && backupsets.size() > 0 )
        {
            for( int i=0; i < backupsets.size(); i++)
            {
                BackupSetInfo bs = (BackupSetInfo) backupsets.get(i);
                
                if( isHideBackupset (bs) )
                {
                	continue;
    	 	    }
                
                BackupSetNode node = newBackupSetNode(getContext(), bs.getBackupSetEntity().getBackupsetName(), bs.getBackupSetEntity().getBackupsetId() );
                node.setAllowsChildren (true);
                node.setDescription(bs.getCommonBackupSet().getUserDescription() );
                node.setOnDemand(bs.getCommonBackupSet().getOnDemandBackupset());
                
                node.setFlrReplicationSet( new IdNameItem (bs.getFsBackupSet().getFLRrepSetId(), bs.getFsBackupSet().getFlrRepSetName() ) );
                node.setNasTurboBackupset(bs.getCommonBackupSet().getIsNasTurboBackupSet());
                node.setSubclientPolicy(new IdNameItem(bs.getCommonBackupSet().getAssociatedsubclientPolicy(),bs.getCommonBackupSet().getAssociatedsubclientPolicyName()));
                node.setSetArchiveBit( bs.getFsBackupSet().getUseArchiveBit() ? 1 : 0 ) ;
                node.setCdrFsdmBackupset(bs.getCommonBackupSet().getCDRFSDMBackupset());
                node.setMyLegalHoldBackupSet(bs.getCommonBackupSet().getIsLegalHoldBackupset());
                node.setSiloBackupSet(bs.getCommonBackupSet().getSiloCopyId() > 0);
                node.setMyBackupSet(bs.getCommonBackupSet().getIsMyBackupSet());
                node.setImageBackupSet(bs.getFsBackupSet().getNetAppImageBackup());
                node.setDefaultFlag( bs.getCommonBackupSet().getIsDefaultBackupSet()?1:0);
                node.setTimeStamp((int) bs.getModifiedTime());
                node.setSCIndexEnabled(bs.getScIdxEnabled() == 1);
                
                if( bs.getCommonBackupSet().getIsDeleted() )
                    node.setMarkedForDelete(true);
                node.setBackupsetInfo(bs);
                add (node);
                
                // Progress uses integer math on the loop index, so with 4 sets it reports 0, 25,
                // 50 and 75 and never 100 inside the loop.
                RuntimeContext.instance().getStatusBar().setProgress(100 * i / backupsets.size());
            }
        }
        
        releaseLock();
        sortChildren();
        notifyAllExplorers(-1);
  	 	RuntimeContext.instance().getStatusBar().setProgress( 0 );
  	 	// When called from loadFromServer the children were cleared first, so the count equals the
  	 	// nodes just added; at zero the status message is left as is.
  	 	int count = getChildCount();

  	 	if( count > 0 )
  	 		RuntimeContext.instance().getStatusBar().setStatusMessage( count + " " + StringBank.OBJECTS_1.getI18n() );
        
  	    // The rows-inserted event is posted to the Swing event thread, spanning rows 0 to the
  	    // current row count.
  	    SwingUtilities.invokeLater(new Runnable() {
		    public void run() {
		        fireTableRowsInserted(0,getRowCount());
		    }
		});
    }
    
    /**
     * Factory hook that lets a subclass supply another node type; here each backup set becomes a
     * HadoopBackupSetNode.
     */
    protected BackupSetNode newBackupSetNode(IContext context, String name, int id)
    {
         return new HadoopBackupSetNode(context, name, id);
    }
    
    public void loadFromServer() 
    {
    	// Clearing first keeps a reload from adding a second copy of each backup set node.
    	removeAllChildren();
        getAndLoadBackupsets();
    }
    
    @Override
	public String[] getPopupStrings()
    {    	
    	// Special users get only the browse entry; for others, strings ending in "->" and the lone
    	// "<-" bracket the All Tasks and View groups, and View Schedules is null once the node is
    	// marked for delete.
    	if(GUIMessage.isSpecialUser())
    	{
    		return new String[] {
        			StringBank.BROWSE_BACKUP_DATA.getI18n(),
    		};
    	}
    	else
    	{
    		return new String[] {
	    			StringBank.ALL_TASKS.getI18n() + "->",  
					StringBank.RESTORE_BY_JOB.getI18n(),
					StringBank.DELETE.getI18n(),
					"<-",          		
					StringBank.VIEW_1.getI18n() + "->",
					Utilities.VIEW_BACKUP_HISTORY,
					Utilities.VIEW_RESTORE_HISTORY,
					(isMarkedForDelete())? null : StringBank.VIEW_SCHEDULES.getI18n(),				
					"<-",			 		
					StringBank.PROPERTIES.getI18n(),
    			};
    	}
    	
    }
}
