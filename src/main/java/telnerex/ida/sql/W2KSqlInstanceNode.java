/*
 * Deletes a SQL instance tree node after confirmation. deleteAction refuses when the parent has
 * fewer than two children, unless the node is already marked for delete. Otherwise it runs two
 * prompts: a yes/no question, then a loop asking the user to type a confirmation phrase. Only a
 * matching phrase leads to one instanceControl call on the GUI server. isDeleteMenuExists keeps
 * the delete menu hidden in the single case that deleteAction would refuse.
 */
package telnerex.ida.sql;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.text.MessageFormat;

public class W2KSqlInstanceNode extends SqlInstanceNode
{
    
    public W2KSqlInstanceNode(IContext context, int combindID, String nodeString )
    {
        super(context, combindID, nodeString);
    }
    
    protected void deleteAction()
    {
        if (isMarkedForDelete() )
        {
            // A node already marked for delete skips the last-instance check.
            popUpDeleteAndEraseMediaWarning();
        }
        else if (((CommNetTreeNode)getParent()).getChildCount() < 2)
        {
            Utilities.showInfoMessage(TreenodeStringBank.You_can2t_delete_the_last_instance6.getI18n(), 
                    TreenodeStringBank.Can2t_Delete.getI18n() );
        }
        else
        {
            popUpDeleteAndEraseMediaWarning();
        }
    }
    
    public void popUpDeleteAndEraseMediaWarning(){
        
        String string[] = {
                MessageFormat.format(TreenodeStringBank.treenode_W2KSqlInstanceNode_key13.getI18n(), toString())
        };
        
        int ret = Utilities.showYesNoMessage(string[0], 
                StringBank.CONFIRM_DELETE.getI18n());
        
        // A return of 0 is taken as the yes answer; any other value ends without deleting.
        if (ret == 0){
            
            String message  = StringBank.THIS_OPERATION_1.getI18n();
            // The phrase the user must type is the localized erase-and-reuse-media text, and the
            // same text is put into the prompt message s.
            String password = new String(StringBank.ERASE_AND_REUSE_MEDIA_1.getI18n());
            String s = MessageFormat.format(message, toString(), password);
            
            // Ask until the user types the confirmation text or cancels
            for ( ; ; ) {
                
                String input = Utilities.showInputDialog(getContext(), BaseFrame.instance(), s,                          
                        StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), 2, 0);
                
                // A null input, as from cancelling the dialog, leaves the method with nothing
                // deleted.
                if (input == null) return;
                
                // Empty input is rejected; otherwise leading and trailing spaces are trimmed and
                // case is ignored, so " Erase " would match "erase".
                if ( input.length() != 0 && input.trim().equalsIgnoreCase(password) )
                {
                    Logger.instance().println(new Object[] {"Delete Confirmed by user : " + input}); 
                    CommCellRuntimeContext.instance(getContext()).getGUIServer().instanceControl(getClient(), getAppType(), getIdNameItem(), 2, this);
                    break;
                }
                
                // A wrong phrase shows an error and the loop asks again.
                Utilities.showErrorMessage(TreenodeStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
                
            } //end for
        }
    }

    /**
     * Returns false only when the node is marked for delete and has no sibling instance.
     */
    protected boolean isDeleteMenuExists()
    {
        if (isMarkedForDelete())
        {
            if (getParent().getChildCount() < 2 )
            {
                return false;
            }
        }
        
        return true;
        
    }
    
}
