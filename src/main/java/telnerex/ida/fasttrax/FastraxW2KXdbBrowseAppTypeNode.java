/*
 * Browse node for an application type that turns delimited content strings into short database
 * names, expands them back for restore, and adds one database child per content item. loadChildren
 * recreates the name table, and handleContent fills it while skipping entries that start with
 * "\PATH" or have no delimiter after their first character. getRealContent expands each short name
 * into every token after the first, and doXdbNewRestore hands that list to its restore option
 * dialog and returns null. getEntity prefers the entity of the node given to the constructor.
 */
package telnerex.ida.fasttrax;

import telnerex.components.StringBank;
import telnerex.databrowse.ClientRootNode2;
import telnerex.ida.SDM.ServerlessStringPath;
import telnerex.ida.xChange.db.XdbBrowseAppTypeNode;
import telnerex.net.CvEntity;
import telnerex.net.LongIdNameItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.oldschedule.ida.fasttrax.restore.FastraxW2KXdbRestoreOptionDialog;
import telnerex.treenode.BrowseXdbDatabaseNode;
import telnerex.treenode.CommNetTreeNode;

import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

public class FastraxW2KXdbBrowseAppTypeNode extends XdbBrowseAppTypeNode
{
    private Hashtable realContentTable;
    /**
     * Entity taken from the application type node passed to the constructor; getEntity returns it
     * instead of the superclass entity whenever it is not null.
     */
    private CvEntity appIdItem;
    
    public FastraxW2KXdbBrowseAppTypeNode(CommNetTreeNode appTypeNode)
    {
        super(appTypeNode);
        appIdItem = appTypeNode.getEntity();
    }
        
    public void loadChildren()
    {
        realContentTable = new Hashtable();
        super.loadChildren();
    }

    /**
     * Example: if "DB1" maps to "DB1"+DELIMITER+"a"+DELIMITER+"b", the result gains "a" and "b"
     * but not "DB1"; a stored string with its delimiter missing or at index 0 adds nothing.
     */
    public Vector getRealContent(Vector handledContent)
    {
        Vector realContents = new Vector();
        
        for(int i = 0; i < handledContent.size(); i++)
        {
            String handledName = handledContent.elementAt(i).toString();
            String strContent = realContentTable.get(handledName).toString();
            if(strContent.indexOf(ServerlessStringPath.DELIMITER) > 0)
            {
                StringTokenizer stk = new StringTokenizer(strContent, ServerlessStringPath.DELIMITER);
                stk.nextToken();
                while(stk.hasMoreTokens())
                    realContents.addElement(stk.nextToken());                
            }
        }
        return realContents;
    }

    /**
     * indexOf > 0 demands the delimiter after at least one character, so an entry that starts with
     * the delimiter or lacks it never reaches the table or the result.
     */
    public Vector handleContent(Vector content)
    {
        Vector handledContents = new Vector();
        for(int i = 0; i < content.size(); i++)
        {
            String strContent = content.elementAt(i).toString();
            if(strContent.startsWith("\\PATH"))continue;
            if(strContent.indexOf(ServerlessStringPath.DELIMITER) > 0)
            {
                String handledName = (new StringTokenizer(strContent,ServerlessStringPath.DELIMITER)).nextToken();
                realContentTable.put(handledName, strContent);
                handledContents.addElement(handledName);
            }
        }
        return handledContents;
    }
    
    public RestoreOptionsArgument doXdbNewRestore(Vector contentNameWithID,Vector contentRealNameWithPath)
    {
        new FastraxW2KXdbRestoreOptionDialog(contentNameWithID, getRealContent(contentNameWithID), getRestoreOptionsItem()).setVisible(true);
        return null;
    }
    
    /**
     * Each content item must be a LongIdNameItem, and the root must be a ClientRootNode2, whose
     * reference time is given to every database child.
     */
    protected void creatChildren(Vector contents)
    {
        for( int nCtnt = 0; nCtnt < contents.size(); ++nCtnt)
        {
            LongIdNameItem databaseItem = (LongIdNameItem) contents.elementAt(nCtnt);
            addLogicalChild(new BrowseXdbDatabaseNode(getContext(), databaseItem, StringBank.DATABASE.getI18n(), ((ClientRootNode2)getRoot()).getActualRefTime()));
        }
    }
    
    public CvEntity getEntity()
    {
        if(appIdItem == null)
            return super.getEntity();
        else
            return appIdItem;
    }
}
