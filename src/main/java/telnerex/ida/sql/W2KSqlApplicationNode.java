/*
 * Supplies the popup menu strings for a SQL application tree node and makes its instance children
 * W2KSqlInstanceNode objects; construction is passed straight to SqlApplicationNode.
 */
package telnerex.ida.sql;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.GUIMessage;

public class W2KSqlApplicationNode extends SqlApplicationNode
{

    /**
     * One static array is shared by every node of this class; the task and view entries are
     * grouped between a label ending in "->" and a closing "<-" marker.
     */
    private static String [] popupStringss = 
        {StringBank.ALL_TASKS.getI18n() + "->",    
         NEWI,
         Utilities.CLEANCLIENT,  
         Utilities.getOperationWindowsMenu(),
         "<-",
         StringBank.VIEW_1.getI18n() + "->",
         Utilities.VIEW_BACKUP_HISTORY,
         Utilities.VIEW_RESTORE_HISTORY,
         Utilities.VIEW_SCHEDULES,
         "<-",
         Utilities.PROPERTIES};
    
    public W2KSqlApplicationNode( IContext context, int combindID , String nodeString )
    {
        super( context, combindID, nodeString );
    }
    
    /**
     * Overrides the factory so that instance nodes created through it are W2KSqlInstanceNode
     * objects.
     */
    protected SqlInstanceNode newSqlInstanceNode(IContext context, int combindID , String nodeString )
    {
        return new W2KSqlInstanceNode( context, combindID, nodeString );
    }
    
    public String[] getPopupStrings()
    {
        // Nodes marked for delete, and special users, get the base class menu instead of the fixed
        // array.
        if ( isMarkedForDelete() || GUIMessage.isSpecialUser() )
        {
            return super.getPopupStrings();
        }
        else
        {
            return popupStringss;
        }
    }
    
}
