/*
 * Observer contract that also stores and returns an integer lock handle.
 */
package telnerex.cte.component.tree;

import java.util.Observer;

public interface CommNetTreeNodeLock extends Observer
{
    public boolean setLockHandle(int lockHandle);

    public int getLockHandle();
}
