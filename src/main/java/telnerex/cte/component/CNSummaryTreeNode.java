/*
 * Tree node for a summary tree that carries display flags (hyperlink, red hyperlink, top-level,
 * title background, initially expanded), per-column values and widths, an action command,
 * location, size, and action and data objects for its user. Logical children are not attached as
 * tree children; addLogicalNode puts them in a vector held by the child at index 0, and creates a
 * "Dummy" child for that when the node has none. getChildOfDataObject finds a direct child by the
 * data object it carries.
 */
package telnerex.cte.component;

import java.awt.Dimension;
import java.awt.Point;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Tree node carrying display and action data for a summary tree.
 */
public class CNSummaryTreeNode extends DefaultMutableTreeNode
{
    private boolean isHyperLink = false;
    /**
     * Starts true, unlike the other flags, so a hyperlink node is red unless this is cleared.
     */
    private boolean isHyperLinkRed = true;
    private Vector values = null;
    private Vector widths = null;
    String actionCommand = null;

    Point location;
    Dimension size = null;

    // logical children, kept on the first (dummy) child node
    protected Vector childVector = null;

    private Object actionObject = null;
    private Object dataObject = null;


    public CNSummaryTreeNode(Object object)
    {
        // The true argument lets this node have children, which addLogicalNode relies on to attach
        // its dummy child.
        super(object, true);
    }

    public final void setHyperLink( boolean v )
    {
        isHyperLink = v;
    }
    public final boolean isHyperLink()
    {
        return isHyperLink;
    }
    public final void setHyperLinkRed( boolean v )
    {
        isHyperLinkRed = v;
    }
    public final boolean isHyperLinkRed()
    {
        return isHyperLinkRed;
    }

    private boolean isTopLevelNode = false;
    public final void setTopLevelNode(boolean v)
    {
        isTopLevelNode = v;
    }

    public final boolean isTopLevelNode()
    {
        return isTopLevelNode;
    }

    private boolean isTitleBackground =  false;
  // setter
    public final void setTitleBackground( boolean v )
    {
        isTitleBackground = v;
    }
  // getter
    public final boolean isTitleBackground()
    {
        return isTitleBackground;
    }

  // setter
    public void setValues( Vector v )
    {
        values = v;
    }
  // getter
    public Vector getValues()
    {
        return values;
    }
  // setter
    public void setWidths( Vector v )
    {
        widths = v;
    }
  // getter
    public Vector getWidths()
    {
        return widths;
    }
  // setter
    public void setActionCommand( String v )
    {
        actionCommand = v;
    }

  // getter
    public String getActionCommand()
    {
        return actionCommand;
    }
    public void setLocation( Point point )
    {
        location = point;
    }
    public Point getLocation()
    {
        return location;
    }

    public void addLogicalNode( CNSummaryTreeNode node )
    {
        // A dummy is created only when there are no children, so logical nodes always go to the
        // vector of whatever child sits at index 0.
        if( getChildCount() == 0 )
        {
            add( new CNSummaryTreeNode( "Dummy" ) );
            ((CNSummaryTreeNode)getChildAt( 0 )).childVector = new Vector();
        }
        ((CNSummaryTreeNode)getChildAt( 0 )).getLogicalChildren().add( node );
    }
    /**
     * Returns this node's own vector, so for a parent the logical children are read from its first
     * child, for example parent.getChildAt(0).getLogicalChildren().
     */
    public Vector getLogicalChildren()
    {
        return childVector;
    }

    public void setSize( Dimension v )
    {
        size = v;
    }
    public Dimension getSize()
    {
        return size;
    }


    public void setActionObject( Object object )
    {
        actionObject = object;
    }
    public Object getActionObject()
    {
        return actionObject;
    }


    public void setDataObject( Object object )
    {
        dataObject = object;
    }
    public Object getDataObject()
    {
        return dataObject;
    }

    private boolean isInitiallyExpanded = true;
    public boolean isInitiallyExpanded()
    {
        return isInitiallyExpanded;
    }
    public void setInitiallyExpanded(boolean v)
    {
        isInitiallyExpanded=v;
    }

    /*
     * Finds the child whose dataobject equals the object passed in
     */
    public CNSummaryTreeNode getChildOfDataObject( Object object2 )
    {
        Object object3;
        CNSummaryTreeNode child;
        // Scans only direct children, returns the first match, and casts each child to
        // CNSummaryTreeNode.
        for( int i=0;i<getChildCount();i++ )
        {
            child=(CNSummaryTreeNode)getChildAt(i);
            if(child.getDataObject()!=null)
            {
                object3 = child.getDataObject();
                // Matching calls equals on the child's data object, so a null argument never
                // matches and null comes back.
                if( object3!=null && object3.equals(object2) )
                {
                    return child;
                }
            }
        }
        return null;
    }
}
