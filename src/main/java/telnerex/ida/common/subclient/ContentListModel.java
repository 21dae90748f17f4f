/*
 * A sorted list model that can show either its own elements or a flattened view built by
 * computePaths, in which each StringPath is followed by its discovered paths. While that view
 * exists, getSize and getElementAt read from it, but findStringPath and addElement still work on
 * the underlying elements. In Unix mode addElement places each element by case-insensitive text
 * order.
 */
package telnerex.ida.common.subclient;

import telnerex.components.StringPath;
import telnerex.cte.component.SortedListModel;

import java.util.Vector;

public class ContentListModel extends SortedListModel
{

    /**
     * Null means no flattened view; once set, it is the only source for getSize and getElementAt.
     */
    Vector computedPaths = null;

    boolean isUnix = false;
    
    public boolean isUnix() 
    {
        return isUnix;
    }

    /**
     * @param isUnix The isUnix to set.
     */
    public void setUnix(boolean isUnix) 
    {
        this.isUnix = isUnix;
    }

    public ContentListModel()
    {
        super();
    }

    /**
     * @param elements
     */
    ContentListModel( Object[] elements )
    {
        super( elements );
    }

    /**
     * This constructor is used to set wether the content model is for Unix system or not
     * @param isUnix
     */
    public ContentListModel(boolean isUnix)
    {
        super();
        this.isUnix = isUnix;
    }
    
    /*
     *  (non-Javadoc)
     * 
     * @see javax.swing.ListModel#getElementAt(int)
     */
    public Object getElementAt( int index )
    {
        // When the flattened view exists, index counts discovered paths too, so it can differ from
        // the element's underlying position.
        if( computedPaths != null )
            return computedPaths.get( index );
        else
            return super.getElementAt( index );
    }

    /*
     *  (non-Javadoc)
     * 
     * @see javax.swing.ListModel#getSize()
     */
    public int getSize()
    {
        if( computedPaths != null )
            return computedPaths.size();
        else
            return super.getSize();
    }

    /**
     * Builds the flat list of each path followed by its discovered paths.
     */
    public void computePaths()
    {
        getSize();

        computedPaths = new Vector();
        // Example: underlying [A, B], where A has discovered paths [A1, A2], gives the view [A,
        // A1, A2, B].
        for( int i = 0; i < super.getSize(); i++ )
        {
            Object obj = super.getElementAt( i );
            if( obj instanceof StringPath )
            {
                Vector discoveredPaths = ((StringPath) obj)
                        .getDiscoveredPaths();
                computedPaths.add( obj );
                if( discoveredPaths != null )
                    computedPaths.addAll( discoveredPaths );
            }
            else
                computedPaths.add( obj );
        }
        fireContentsChanged( this, 0, computedPaths.size() );
    }

    /**
     * Only the underlying elements are searched, by exact and case-sensitive path equality;
     * discovered paths are skipped, and null is returned when none match.
     */
    public StringPath findStringPath( String path )
    {
        for( int i = 0; i < super.getSize(); i++ )
        {
            Object obj = super.getElementAt( i );
            if( obj instanceof StringPath )
            {
                StringPath sPath = (StringPath) obj;
                if( sPath.getPath().equals( path ) )
                    return sPath;
            }
        }
        return null;
    }

    /*
     *  (non-Javadoc)
     * 
     * @see javax.swing.DefaultListModel#addElement(java.lang.Object)
     */
    public void addElement( Object obj )
    {
        int index = -1;
        boolean replace = false;
        // For Unix the element is inserted at its sorted position
        if (isUnix())
        {
            // Finds the first element that sorts equal or after obj; for ["b","d"] and "C",
            // compare("C","b")>0 and compare("C","d")<0 give index 1, so the list becomes
            // ["b","C","d"].
            for( int i = 0; i < super.getSize(); i++ )
            {
                int result = compare( obj, super.getElementAt( i ) );
                if( result == 0 )
                    replace = true;
                if( result <= 0 )
                {
                    index = i;
                    break;
                }
            }
            // On an equal match the new element is inserted before the equal one, so both are
            // kept.
            if( replace )
            {
                if (isUnix())
                    super.add( index, obj );
                else
                    super.set( index, obj );
                return;
            }
            // Index -1 means obj sorts after every element, so it is appended.
            if( index == -1 )
                super.addElement( obj );
            else
                super.add( index, obj );
        } else {
            super.addElement( obj );
        }
    }

    /** The order of the sorted insert: the text order of the model, case ignored. */
    protected int compare( Object a, Object b )
    {
        // Elements are compared through String.valueOf, so a null element compares as the text
        // "null".
        return String.CASE_INSENSITIVE_ORDER.compare( String.valueOf( a ), String.valueOf( b ) );
    }

    public void clearcomputedPaths()
    {
        // The vector stays non-null, so the view reports size 0 until computePaths runs again.
        if( computedPaths != null )
            computedPaths.clear();
    }
}
