/*
 * Browse tree node for a Notes document application, built from an application node. It shows a
 * single partitions column, wraps each instance child of the populated application node in a
 * NotesDocBrowseInstanceNode, sorts them, and picks the path separator from the client's operating
 * system.
 */
package telnerex.ida.notes.doc;

import telnerex.client.ClientNode;
import telnerex.ida.xChange.mailbox.XmbBrowseAppTypeNode;
import telnerex.net.CvEntity;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

public class NotesDocBrowseAppTypeNode extends XmbBrowseAppTypeNode
{
    private CvEntity appIdItem;
    String separator2 = "/";
    public NotesDocBrowseAppTypeNode(CommNetTreeNode node)
    {
        super(node, false);
        
        columnNames.clear();
        columnNames.addElement(TreenodeStringBank.Partitions.getI18n());

        NotesDocApplicationNode appNode = (NotesDocApplicationNode) node;
        appNode.populate();
                    
        appIdItem = node.getEntity();
            
        // The application node's parent must be a ClientNode; a Unix client gives a forward slash,
        // any other a backslash.
        ClientNode clientNodeObj = (ClientNode)(node.getParent());

        if(clientNodeObj.isUnixOS())
        {
            separator2 = "/";
        }
        else
        {
            separator2 = "\\";
        }

        for(int i=0; i < appNode.getRowCount(); i++)
        {
            NotesDocInstanceNode child = (NotesDocInstanceNode)appNode.getLogicalChildAt( i );
            add( new NotesDocBrowseInstanceNode( child ) );
        }

        sortChildren();
    }    
    
    
    
    public CvEntity getEntity()
    {
        // Falls back to the superclass entity when the application node had none.
        if(appIdItem == null)
            return super.getEntity();
        return appIdItem;
        
    }

    public String getSeparator()
    {
        return separator2;
    }
}
