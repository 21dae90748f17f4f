/*
 * Tree node for an RDS cloud-apps subclient. propertyAction tries to lock the subclient, lets the
 * user go on without the lock after a warning, opens the cloud-apps subclient property dialog, and
 * releases the lock only if it got one. getEntity adds the backup set id to the subclient entity,
 * and getPopupStrings builds the popup entries with the snap option off, then restores it.
 */
package telnerex.ida.cloudConnector;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.subclient.CloudAppsTabCondition;
import telnerex.ida.common.subclient.SubClientPropertyDialogXml;
import telnerex.ida.common.subclient.SubClientType;
import telnerex.ida.common.subclient.SubclientContextFactory;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.net.CvEntity;
import telnerex.treenode.CommNetTreeNode;

public class RDSSubclientNode extends CloudAppSubclientNode {

	public RDSSubclientNode(IContext context, String name, int id) 
	{		
		 // Delegates with a null parent.
		 this(context, name, id,null);
	}
	
	public RDSSubclientNode(IContext context, String name, int id, CommNetTreeNode parent) 
	{		
		super(context, name, id, parent);
	}
	
	
	protected void propertyAction() 
	{
		boolean isLocked = false;
		if(getLock(2009, getClientId(), 2230, getAppId(), 2011, Id))
		{
			isLocked = true;
		}
		else
		{
			// lock not granted: show the lock message and let the user cancel or continue without the lock
			if(Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(), 1) == 2)
			{
				return;
			}
		}
		
		// The dialog context is built for cloud apps with the REGULAR subclient type, and the
		// cloud-apps tab condition is attached before the dialog opens.
		ICContext iContext = SubclientContextFactory.getControlContext(ICContext.ContextType.CloudApps, SubClientType.REGULAR, this, true);
		iContext.setITabCondition(new CloudAppsTabCondition());
		SubClientPropertyDialogXml.showDialog(iContext);
		
		// release only a lock acquired here
		if(isLocked)
		{
			cancelLock(0);
		}
	}
	
	@Override
	public CvEntity getEntity()
	{
		CvEntity entity = super.getEntity(EntityType.SUBCLIENT_ENTITY);
		entity.setBackupsetId(backupSetId);
		return entity;
	}
	
	
	@Override
	public String[] getPopupStrings()
	{	
		boolean isSnapOptionEnabled = isSnapOptionEnabled();
		// The option is restored after the base list is built, so the node's snap setting is the
		// same after the call as before it.
		setSnapEnabledOption(false);
		String[] popupStrings = super.getPopupStrings();	
		setSnapEnabledOption(isSnapOptionEnabled);
		return popupStrings;
	}
}
