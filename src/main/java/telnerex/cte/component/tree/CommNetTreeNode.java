/*
 * Swing tree node that loads its children lazily and finds them by id or name. Each child is
 * recorded in idNameItemMap against its index, and the lookup methods read that map, calling
 * populate() first when it is empty or lacks the key. populate() starts loadChildren(), a hook
 * that is empty here, then waits up to 15 seconds on this node's monitor until releaseLock or
 * releaseLockOnly clears isLoading, sets isVirgin false and notifies. Structural changes are
 * reported to notifyAllExplorers with event codes, and observer counting drives stopUpdate and
 * resumeUpdate; all three are hooks that do nothing at this level.
 */
package telnerex.cte.component.tree;

import telnerex.cte.component.CVFrame;
import telnerex.cte.component.StatusMessage;
import telnerex.cte.component.events.ParentPropertyChangedListener;
import telnerex.net.IdNameItem;
import telnerex.cte.util.Utils;

import java.awt.MediaTracker;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.UIManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

public class CommNetTreeNode extends DefaultMutableTreeNode
{
    /**
     * Shared default for every node, read once from the look and feel when the class loads;
     * UIManager returns null if the look and feel defines no such key.
     */
    public static Icon DIRECTORY_ICON= UIManager.getIcon("FileView.directoryIcon");

    int visibility;

    boolean isMarkedForDelete;
    protected String toolTipText;

    protected Icon treeIcon= DIRECTORY_ICON;
    /**
     * Never assigned in this class; getLockHandle and setLockHandle need it set, and gc() clears
     * it again.
     */
    protected CommNetTreeNodeLock lock= null;

    //Allow for multithreaded Population.
    boolean allPopulate= true;

    /**
     * Created on the first addParentPropertyListener call; while it is null, setParent skips
     * notification.
     */
    protected Vector<ParentPropertyChangedListener> listeners= null;
    /**
     * Count kept by addObserver; a decrement that reaches zero calls stopUpdate, and selected()
     * calls resumeUpdate only while the count is zero.
     */
    int observer;
    /**
     * True while the children have not been loaded; set true again whenever the children are
     * cleared for a reload, and set false by releaseLock or releaseLockOnly.
     */
    protected boolean isVirgin= true;
    /**
     * Set when a load is started and cleared by releaseLock or releaseLockOnly; while it is true,
     * populate, expand and reloadChildren start no second load.
     */
    protected boolean isLoading;

    /**
     * Set only from int values and always read back with an int cast.
     */
    protected long  Id;
    protected String name_= "";

    protected boolean isExpanded= false;
    protected boolean isInitialUpdate= true;
    protected boolean isUnregistered= false;

    protected IdNameItem idNameItem;
    /**
     * Maps each child's IdNameItem to its index in children; getChild turns an entry back into a
     * node with getChildAt, so the stored index must match the child's position.
     */
    protected Map<IdNameItem, Integer> idNameItemMap= new HashMap<IdNameItem, Integer>();

    public CommNetTreeNode()
    {
        // The base class creates children lazily; creating the vector here keeps it non-null,
        // which addTreeNodeChildOnly needs in order to synchronize on it.
        children= new Vector() ;
    }

    public CommNetTreeNode(String name)
    {
        // The name becomes the user object, so toString() returns it, and the sorted insert and
        // the IdNameItem both use it.
        super(name);
        children= new Vector() ;
        this.name_= name;
    }

    public CommNetTreeNode(String name, boolean allowChildren)
    {
        this(name);
        this.setAllowsChildren(allowChildren);
    }

    public CommNetTreeNode(int id, String name, boolean allowChildren)
    {
        this(name, allowChildren);
        Id = id;
    }

    /**
     * Drops the icon, lock and listener references; afterwards getTreeIcon returns null, setParent
     * notifies no one, and the lock methods cannot be used. nodeCleanup calls this after clearing
     * the subtree.
     */
    public void gc()
    {
        treeIcon= null;
        lock= null;
        listeners= null;
    }

    /**
     *  Return the icon icon object for this node.
     *  If the ImageIcon load status is MediaTracker.ABORTED or MediaTracker.ERRORED
     *  set it to null.
     */
    public Icon getTreeIcon()
    {
        if(treeIcon== null)
        {
            return null;
        }

        // If the ImageIcon load status is MediaTracker.COMPLETE return treeIcon.

        if((treeIcon instanceof ImageIcon) && ((ImageIcon)treeIcon).getImageLoadStatus()== MediaTracker.COMPLETE)
        {
            return treeIcon;
        }

        // If the ImageIcon load status is MediaTracker.ABORTED or MediaTracker.ERRORED
        // reset treeIcon to null.
        if ( treeIcon instanceof ImageIcon &&  ( ((ImageIcon)treeIcon ).getImageLoadStatus() == MediaTracker.ABORTED  || ((ImageIcon)treeIcon ).getImageLoadStatus() == MediaTracker.ERRORED ))
            treeIcon= null;

        // Reached for Icons that are not ImageIcons, for ImageIcons still loading, and with null
        // after a failed load; CommTreeCellRenderer keeps its default icons when this is null.
        return treeIcon;
    }

    /**
     * Stores the icon unless it is an ImageIcon whose load already aborted or errored, in which
     * case the node ends up with no icon.
     */
    public void setTreeIcon(Icon icon)
    {
       // Set the ImageIcon to  this icon.
       treeIcon= icon;

       // If the icon is null return.
       if(treeIcon== null) return;

      // If the ImageIcon load status is MediaTracker.ABORTED or MediaTracker.ERRORED
      // set the treeIcon to null.

      if ( treeIcon instanceof ImageIcon && (((ImageIcon)treeIcon ).getImageLoadStatus() == MediaTracker.ABORTED  || ((ImageIcon)treeIcon ).getImageLoadStatus() == MediaTracker.ERRORED ))
           treeIcon= null;
    }


    /**
     * Built lazily from the id and toString(), which reflects the current user object.
     */
    public IdNameItem getIdNameItem()
    {
        if (idNameItem == null)
        {
            idNameItem = new IdNameItem((int)Id, this.toString());
        }

        return idNameItem;
    }

    public int getId()
    {
        return (int)Id;
    }

    /**
     * Keeps the cached IdNameItem in step with the new id, creating it if it does not exist yet.
     */
    public void setId(int Id)
    {
        this.Id = Id;
        if (idNameItem == null)
        {
            idNameItem = new IdNameItem((int)Id, this.toString());
        }
        else
        {
            idNameItem.setId((int)Id);
            idNameItem.setName(this.toString());
        }
    }

    public String getName()
    {
        return name_;
    }

    /**
     * Updates the user object and name_ together so toString(), getName() and the IdNameItem
     * agree, then reports event -7 to the explorers hook.
     */
    public void setName(String name)
    {
        setUserObject(name);
        this.name_ = name;
        if (idNameItem == null)
        {
            idNameItem = new IdNameItem((int)Id, this.toString());
        }
        else
        {
            idNameItem.setId((int)Id);
            idNameItem.setName(this.toString());
        }
        notifyAllExplorers(-7);
    }

    /**
     * Reloads the parent's children, so this node and its siblings are rebuilt; a node without a
     * parent does nothing. The parent must be a CommNetTreeNode for the cast to succeed.
     */
    public void gumRefresh()
    {
        CommNetTreeNode node = (CommNetTreeNode) this.getParent();
        if (node == null)
        {
            return ;
        }

        node.reloadChildren();
    }

    /**
     * Clears the subtree and starts a fresh load but, unlike populate(), does not wait for it to
     * finish.
     */
    public synchronized void reloadChildren()
    {
        removeAll();
        this.setVirgin(true);
        notifyAllExplorers(-1);

        // isVirgin was just set true, so this returns only when a load is already running, leaving
        // that load to finish.
        if(! this.isVirgin || this.isLoading)
        {
            return;
        }

        isLoading= true;
        notifyAllExplorers(-30);
        loadChildren();
    }

    /**
     * Rebuilds the parent's children while the busy cursor shows; populate() blocks until the load
     * is released or 15 seconds pass, so the cursor stays busy that long.
     */
    public void refresh(Object source)
    {
        CVFrame.getInstance().setFullBusyCursor();

        CommNetTreeNode parent= (CommNetTreeNode)this.getParent();

        if(parent!= null)
        {
            parent.removeAll();
            parent.setVirgin(true);
            parent.populate();
        }

        CVFrame.getInstance().resetFullBusyCursor();
    }

    /**
     * Clears each child and calls its loadChildren directly; unlike populate, this neither sets
     * isLoading nor waits.
     */
    public void reloadGrandChildren()
    {
        int count= this.getChildCount();
        CommNetTreeNode child= null;

        for (int i=0;i<count;i++)
        {
            child= (CommNetTreeNode)this.getChildAt(i);
            child.removeAll();
            child.setVirgin(true);
            child.notifyAllExplorers(-1);
            child.loadChildren();
        }
    }

    public void setVirgin(boolean virgin)
    {
        this.isVirgin= virgin;
    }


    // Locking Mechanism
    public void cancelLock()
    {
    }

    public int getLockHandle()
    {
        return lock.getLockHandle();
    }

    public void setLockHandle(int LockHandle)
    {
        lock.setLockHandle(LockHandle);
    }

    protected void notifyAllExplorers(int eventType)
    {
    }

    public void exploreAction()
    {
        notifyAllExplorers(-4);
    }

    /**
     * Depth-first: each node is populated before its children are visited, and each populate call
     * can block up to 15 seconds.
     */
    public void populateAll()
    {
        populate();

        int count= this.getChildCount();
        for (int i=0;i<count;i++)
        {
            CommNetTreeNode tn= (CommNetTreeNode)this.getChildAt(i);
            tn.populateAll();
        }
    }

    /**
     * Same clearing as reloadChildren, but loads through populate(), so the caller blocks until
     * the load is released or times out.
     */
    public void repopulate()
    {
        removeAll();

        this.setVirgin(true);
        this.notifyAllExplorers(-1);
        this.populate();
    }

    /**
     * Blocks with no timeout until releaseWaitingThreads or a release method notifies this node;
     * an interrupt is printed and the method returns.
     */
    public synchronized void waitOnTheNode()
    {
        try
        {
           this.wait();
        }
        catch(Exception e)
        {
             e.printStackTrace();
        }
    }

    /**
     * Returns at once, without any status message, when allPopulate is false.
     */
    public synchronized void populate()
    {
        if(! allPopulate)
            return;
        StatusMessage.setRequestStatusMessage();

        //populate only if Virginity is not broken.
        // In Any case loading children im multithreaded Mode should
        // happen.
        if((isVirgin || isLoading) && !isLoading)
        {
            isLoading= true;
            loadChildren();

            //Do it for 15 secs.
            try
            {
               // wait releases the monitor so a loader thread can enter the synchronized
               // releaseLock; the notify must come after this wait starts, otherwise the thread
               // sleeps the full 15 seconds, and it continues after that even if loading is
               // unfinished.
               this.wait(15000);
            }
            catch(Exception e)
            {
                 e.printStackTrace();
            }
        }
        StatusMessage.resetStatusMessage();
    }

    /**
     * Wakes every thread waiting on this node, whereas the release methods wake only one.
     */
    public synchronized void releaseWaitingThreads()
    {
        try
        {
            this.notifyAll();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Marks loading finished and wakes one waiter, without the -30 event that releaseLock sends.
     */
    public synchronized void releaseLockOnly()
    {
        isLoading= false;
        this.isVirgin= false;

        try
        {
            this.notify();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    public synchronized void releaseLock()
    {
        isLoading= false;
        isVirgin= false;

        try
        {
            this.notify();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        this.notifyAllExplorers(-30);
    }

    /**
     * true increments and false decrements the count; stopUpdate runs only on a decrement that
     * lands exactly on zero.
     */
    public void addObserver(boolean add)
    {
        if (add)
        {
            observer++;
        }
        else
        {
            observer--;
            if (observer == 0)
                this.stopUpdate();
        }
    }

    /**
     * Starts a load the first time the node is expanded but, unlike populate, neither synchronizes
     * nor waits.
     */
    public void expand()
    {
        isExpanded= true;
        if (this.isVirgin)
        {
            if(!isLoading)
            {
                isLoading= true;
                loadChildren();
            }
        }
    }

    public void collapse()
    {
        isExpanded= false;
    }

    public boolean isExpanded()
    {
        return isExpanded;
    }

    public void selected()
    {
        if (observer == 0)
            this.resumeUpdate();
    }

    public boolean isVirgin()
    {
        return this.isVirgin;
    }

    public boolean isLoading()
    {
        return this.isLoading;
    }

    protected void stopUpdate()
    {
    }

    protected void resumeUpdate()
    {
    }

    /**
     * Empty here; populate, expand and reloadChildren set isLoading before calling it, and only
     * releaseLock or releaseLockOnly clear it again.
     */
    public void loadChildren()
    {
    }

    /**
     * Appends without sorting and records the last index in the map.
     */
    public void addUnsorted(CommNetTreeNode child)
    {
        if (child ==  null)
        {
            return;
        }

        // Call the nodeBeingAdded method with this's reference
        child.nodeBeingAdded(this);

        // Call the superclass method.
        super.add(child);

        // Record the child's index in the lookup map.
        idNameItemMap.put(child.getIdNameItem(), (Integer)(super.getChildCount()-1));
    }

    /**
     * Overloads the base add(MutableTreeNode) rather than overriding it, so a call whose argument
     * is typed as MutableTreeNode reaches the base method and skips the map; this overload sorts
     * from index 0.
     */
    public void add(CommNetTreeNode node)
    {
        add(node, 0);
    }

    /**
     * nodeBeingAdded runs before insertion, while the child still has its old parent.
     */
    public void add(CommNetTreeNode child, int startIndex)
    {
        if (child ==  null)
        {
            return;
        }

        // Call the nodeBeingAdded method with this's reference
        child.nodeBeingAdded(this);

        addChildInOrder(child, startIndex);
    }

    /**
     * Adds the node to this node's list at the location using a naive algorithm.
     */
    void addChildInOrder(CommNetTreeNode child)
    {
        addChildInOrder(child, 0);
    }

    /**
     * Adds the node to this node's list at the location using a naive algorithm.
     */
    void addChildInOrder(CommNetTreeNode child, int startIndex)
    {
        boolean inserted = false;
        TreeNode sibling = null;

        // Scans from startIndex and inserts before the first sibling for which
        // Utils.compareStrings on the lower-cased strings is negative; siblings before startIndex
        // are never compared. Example: if the first negative result is at index 3, the child goes
        // to index 3 and the map records 3.
        for (int index = startIndex; index < super.getChildCount(); index++)
        {
            sibling = super.getChildAt(index);

            if (Utils.compareStrings(child.toString().toLowerCase(), sibling.toString().toLowerCase()) < 0)
            {
                super.insert(child, index);

                idNameItemMap.put(child.getIdNameItem(), (Integer)index);
                inserted = true;
                break;
            }
        }

        // No sibling compared negative, so the child goes at the end.
        if (!inserted)
        {
            super.add(child);
            idNameItemMap.put(child.getIdNameItem(), (Integer)(super.getChildCount()-1));
        }
    }

    /**
     * Runs the same scan as addChildInOrder without inserting; returns getChildCount() when no
     * sibling compares negative, and startIndex itself when that is already at or past the end.
     */
    public int getNewChildSortedIndex(CommNetTreeNode child, int startIndex)
    {
        TreeNode sibling = null;

        int index = startIndex;

        for (;index < super.getChildCount(); index++)
        {
            sibling = super.getChildAt(index);

            if (Utils.compareStrings(child.toString().toLowerCase(), sibling.toString().toLowerCase()) < 0)
            {
                break;
            }
        }

        return index;
    }

    public void addTreeNodeChildOnly(CommNetTreeNode child)
    {
        // Locks the children vector rather than the node, so it does not exclude the synchronized
        // methods such as populate.
        synchronized (this.children)
        {
            if (child ==  null)  return;

            // Call the nodeBeingAdded method with this's reference
            child.nodeBeingAdded(this);

            super.add(child);
            idNameItemMap.put(child.getIdNameItem(), (Integer)(super.getChildCount()-1));
        }
    }

    public void sortChildren()
    {
        sortChildren(new Comparator()
            {
                // Null objects or null strings sort first; the rest compare case-insensitively.
                public int compare(Object obj1, Object obj2)
                {
                    if (obj1 == null || obj1.toString() == null)
                        return -1;
                    else if (obj2 == null)
                        return 1;
                    else
                        return obj1.toString().compareToIgnoreCase(obj2.toString());
                }

                public boolean equals(Object obj)
                {
                    return false;
                }
            }
       );
    }

    public void sortChildren(Comparator comp)
    {
        if(this.children == null)
            return;

        try
        {
            // Sorts the children vector in place; if the comparator throws, the trace is printed
            // and the map is still re-indexed.
            Collections.sort(children, comp);         
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        reIndexChildMap();
    }

    /**
     * Writes each child's current position into the map, overwriting the entries of children that
     * moved.
     */
    protected void reIndexChildMap()
    {
        CommNetTreeNode child;
        if (this.children != null)
        {
            for (int idx=0;idx<this.children.size();idx++)
            {
                child= (CommNetTreeNode)this.children.get(idx);
                idNameItemMap.put(child.getIdNameItem(), (Integer)idx);
            }
        }
    }

    public void nodeBeingAdded(CommNetTreeNode parent) {}
    public void nodeBeingRemoved(CommNetTreeNode parent) {}

    /**
     * The hook and the map removal happen before the base removal, which throws
     * IllegalArgumentException if the node is not a child.
     */
    public void remove(CommNetTreeNode child)
    {
        child.nodeBeingRemoved(this);
        idNameItemMap.remove(child.getIdNameItem());

        super.remove(child);
    }

    /**
     * Empties the whole subtree bottom-up, clearing each level's map; the base removal calls
     * setParent(null) on every direct child, which fires that child's parent listeners.
     */
    public void removeAll()
    {
        if (getChildCount() == 0)
        {
            return;
        }

        Enumeration children= this.children();

        CommNetTreeNode child;

        while (children.hasMoreElements())
        {
            child= (CommNetTreeNode)children.nextElement();
            ((CommNetTreeNode)child).removeAll();
        }

        idNameItemMap.clear();
        super.removeAllChildren();
    }

    /**
     * Overrides the base method so callers using the base name also clear the map and descendants;
     * the second base call finds no children left.
     */
    public void removeAllChildren()
    {
        removeAll();

        super.removeAllChildren();
    }

    /**
     * Recurses before removeAll so every descendant gets its own gc() call; removeAll alone would
     * leave the descendants' icons, locks and listeners set.
     */
    public void nodeCleanup()
    {
        CommNetTreeNode child= null;

        for (int i=0; i < getChildCount(); i++)
        {
            child= ((CommNetTreeNode)getChildAt(i));
            child.nodeCleanup();
        }

        this.removeAll();
        this.gc();
    }


    /**
     * Populates only when the map is empty, then scans keys case-insensitively; if names differ
     * only in case, HashMap order decides which child is returned.
     */
    public CommNetTreeNode getChildOfName(String name)
    {
        if(idNameItemMap.isEmpty())
        {
            populate();
        }

        IdNameItem item;
        Set<IdNameItem> set = idNameItemMap.keySet();

        for (Iterator<IdNameItem> iter = set.iterator(); iter.hasNext(); )
        {
           item = iter.next();
           if (item.getName().equalsIgnoreCase(name))
           {
               return getChild(item);
           }
        }

        return null;
    }

    public CommNetTreeNode getChildOfIdName(int id, String name)
    {
       return getChild(new IdNameItem(id, name));
    }

    /**
     * An item not yet in the map triggers populate() once; if it is still absent afterwards, null
     * is returned.
     */
    public CommNetTreeNode getChild(IdNameItem idNameItem)
    {
        if(idNameItem == null)
            return null;

        if(idNameItemMap.isEmpty() || ! idNameItemMap.containsKey(idNameItem))
        {
            populate();
        }

        Integer index = (idNameItem != null) ?  idNameItemMap.get(idNameItem) : null;

        return (index != null) ? (CommNetTreeNode)getChildAt(index) : null;
    }

    /**
     * Same search as getChildOfId: the first key with that id in HashMap order is used.
     */
    public CommNetTreeNode getTreeOnlyChildOfId(int id)
    {
        if(idNameItemMap.isEmpty())
        {
            populate();
        }

        IdNameItem item;
        Set<IdNameItem> set = idNameItemMap.keySet();

        for (Iterator<IdNameItem> iter = set.iterator(); iter.hasNext(); )
        {
           item = iter.next();
           if (item.getId() == id)
           {
               return getChild(item);
           }
        }

        return null;
    }

    public CommNetTreeNode getTreeOnlyChildOfName(String name)
    {
        return getChildOfName(name);
    }

    /**
     * Matches the exact class only; an instance of a subclass of instClass gives null.
     */
    public CommNetTreeNode getTreeOnlyChildOfId(Class<?> instClass, int commCellId)
    {
        CommNetTreeNode node= this.getChildOfId(commCellId);
        if(node != null && instClass==node.getClass())
           return node;
        else
           return null;
    }

    public CommNetTreeNode getTreeOnlyChildOfName(Class<?> instClass, String commCellName)
    {
        CommNetTreeNode node= this.getChildOfName(commCellName);
        if(node != null && instClass==node.getClass())
           return node;
        else
           return null;
    }

    /**
     * Duplicates, as judged by equals, are ignored.
     */
    public void addParentPropertyListener(ParentPropertyChangedListener listener)
    {
        if(listeners== null)
        {
           listeners= new Vector<ParentPropertyChangedListener>();
        }

        if(listeners.contains(listener))
             return;

        listeners.addElement(listener);
    }

    public void removeParentPropertyListener(ParentPropertyChangedListener listener)
    {
        if(listeners!= null)
            listeners.removeElement(listener);
    }

    protected void fireParentPropertyChangedListener(MutableTreeNode newParent, MutableTreeNode oldParent, CommNetTreeNode treeNode)
    {
          if(listeners== null)
          {
                 return;
          }

          // Iterates over a copy so listeners may add or remove listeners during the callback.
          Vector<ParentPropertyChangedListener> myListeners = (Vector<ParentPropertyChangedListener>) listeners.clone();

          ParentPropertyChangedListener listener= null;
          Enumeration<ParentPropertyChangedListener> elements= myListeners.elements();

          while(elements.hasMoreElements() )
          {
                listener= (ParentPropertyChangedListener)elements.nextElement();
                listener.parentChanged(newParent, oldParent, treeNode);
          }
    }

    /**
     * The Swing base class calls this on insert and remove, so listeners see each move; the old
     * parent is read before the change.
     */
    public void setParent(MutableTreeNode parent)
    {
          MutableTreeNode oldParent= (MutableTreeNode)super.getParent();
          super.setParent(parent);

          if(listeners== null)
          {
                 return;
          }

          // A throwing listener ends the loop, so listeners after it are not told of this change.
          try
          {
             this.fireParentPropertyChangedListener((MutableTreeNode)super.getParent(), oldParent, this);
          }

          catch(Exception e)
          {
             // Listener failures are ignored.
          }
    }

    public final void setToolTipText(String toolTipText)
    {
        this.toolTipText = toolTipText;
    }

    public final String getToolTipText()
    {
        return toolTipText;
    }

    public boolean isMarkedForDelete()
    {
        return isMarkedForDelete;
    }

    public void setMarkedForDelete(boolean markedForDelete)
    {
        isMarkedForDelete = markedForDelete;
    }

    public final void setVisibility(int visibility)
    {
        this.visibility = visibility;
    }

    /**
     * Delegates up the ancestors; a subclass somewhere up the chain must override it, since a node
     * without a parent has nothing to delegate to.
     */
    public int getOrder()
    {
        return ((CommNetTreeNode)getParent()).getOrder();
    }

    public CommNetTreeNode getChildOfId(int id)
    {
        if(idNameItemMap.isEmpty())
        {
            populate();
        }

        IdNameItem item;
        Set<IdNameItem> set = idNameItemMap.keySet();

        for (Iterator<IdNameItem> iter = set.iterator(); iter.hasNext(); )
        {
           item = iter.next();
           if (item.getId() == id)
           {
               return getChild(item);
           }
        }

        return null;
    }

    /**
     * Unlike the getChildOf methods, these checks never populate, so a node whose children are not
     * loaded reports false.
     */
    public boolean isChildExists(int id)
    {
        IdNameItem item;
        Set<IdNameItem> set = idNameItemMap.keySet();

        for (Iterator<IdNameItem> iter = set.iterator(); iter.hasNext(); )
        {
           item = iter.next();
           if (item.getId() == id)
           {
               return true;
           }
        }

        return false;
    }

    public boolean isChildExists(String name)
    {
        IdNameItem item;
        Set<IdNameItem> set = idNameItemMap.keySet();

        for (Iterator<IdNameItem> iter = set.iterator(); iter.hasNext(); )
        {
           item = iter.next();
           if (item.getName().equalsIgnoreCase(name))
           {
               return true;
           }
        }

        return false;
    }

    /**
     * Depends on IdNameItem's equals and hashCode matching the stored key.
     */
    public boolean isChildExists(IdNameItem idName)
    {
        return idNameItemMap.containsKey(idName);
    }

}
