/*
 * A tree node for a SQL Server subclient that carries an SqlSubClientType and opens the subclient
 * property dialog. propertyAction first tries a lock keyed by client, application and instance
 * ids. If the lock fails, the user can cancel or continue without it. It then builds a SQL Server
 * context flagged with the lock result, sets the subclient type and a database tab condition,
 * shows the dialog, and releases the lock only if it was acquired.
 */
package telnerex.ida.sql;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.subclient.DatabaseTabCondition;
import telnerex.ida.common.subclient.IMSSQLCContext;
import telnerex.ida.common.subclient.SubClientPropertyDialogXml;
import telnerex.ida.common.subclient.SubClientType;
import telnerex.ida.common.subclient.SubclientContextFactory;
import telnerex.ida.informix.InfSubClientData;
import telnerex.msgs.App.SqlSubClientType;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import javax.swing.JOptionPane;

public class MSSQLSubclientNode extends SubClientNode {
	
	/**
	 * Set only by the last constructor and the setter, and null otherwise.
	 */
	protected SqlSubClientType sqlSubclientType;
	
	public MSSQLSubclientNode(IContext context, String nodeText, int id) {
		super(context, nodeText, id);
	}
	
	public MSSQLSubclientNode(IContext context, String nodeText, int id,
			CommNetTreeNode nodeParent, String iconName) {
		super(context, nodeText, id, nodeParent, iconName);
	}
	
	public MSSQLSubclientNode(IContext context, InfSubClientData subClientData,
			CommNetTreeNode nodeParent, String iconName) {
		super(context, subClientData, nodeParent, iconName);
	}
	
	/**
	 * Only the subclient name and id are taken from the object.
	 */
	public MSSQLSubclientNode(IContext context, SqlSubclientObject sqlSubclientObject) {
		super(context,sqlSubclientObject.getAppIdItem().getSubclientName(),sqlSubclientObject.getAppIdItem().getSubclientId());
	} 
	
	public MSSQLSubclientNode(IContext context, String nodeText, int id,
			CVSqlInstanceNode parentNode, SqlSubClientType sqlSubclientType) {
		super(context, nodeText, id, parentNode, "");
		this.sqlSubclientType = sqlSubclientType;
	}
	
	protected void propertyAction() {
        boolean bLockSucceeded;
        if (!getLock(2009, getClientId(), 2230, getEntity().getApplicationId(), 2011, getEntity().getInstanceId()))
        {
            // could not get the lock
            bLockSucceeded = false;
            // Choosing cancel aborts before any dialog opens.
            if (Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(), 1) == JOptionPane.CANCEL_OPTION)
            {
                return;
            }
        }
        else
        {
           bLockSucceeded = true;
        }

		// The lock result tells the context whether editing was granted.
		ICContext context = SubclientContextFactory.getControlContext(ICContext.ContextType.SqlServer,SubClientType.REGULAR,this,bLockSucceeded);
		((IMSSQLCContext)context).setSqlSubClientType(sqlSubclientType);
		context.setITabCondition(new DatabaseTabCondition());
		
		SubClientPropertyDialogXml.showDialog(context);

		// Only a lock actually obtained is released, after the dialog returns.
		if(bLockSucceeded){
			cancelLock(0);
		}
	}
	
	public SqlSubClientType getSqlSubclientType() {
		return sqlSubclientType;
	}
	
	public void setSqlSubclientType(SqlSubClientType sqlSubclientType) {
		this.sqlSubclientType = sqlSubclientType;
	}
}
