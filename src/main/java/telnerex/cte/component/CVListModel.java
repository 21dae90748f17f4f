/*
 * Provides a list model backed by a Vector, mirroring the Vector and List style methods. Each
 * method that changes the contents first updates listData and then fires the matching added,
 * removed or changed range, so attached lists can refresh just those rows. Reads go straight to
 * the vector, and index errors come from it before any event is sent.
 */
package telnerex.cte.component;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.AbstractListModel;

public class CVListModel<E> extends AbstractListModel<E> {
    protected Vector<E> listData = new Vector<E>();
    public int getSize() { return listData.size(); }
    @SuppressWarnings("unchecked")
    public E getElementAt(int index) { return listData.elementAt(index); }
    public void copyInto(Object anArray[]) { listData.copyInto(anArray); }
    public void trimToSize() { listData.trimToSize(); }
    public void ensureCapacity(int minCapacity) { listData.ensureCapacity(minCapacity); }
    /**
     * Growing pads the vector with nulls. For example, 5 to 3 fires a removal of 3..4, 3 to 5
     * fires an addition of 3..4, and an equal size fires nothing.
     */
    public void setSize(int newSize) {
        int oldSize = listData.size();
        listData.setSize(newSize);
        if (oldSize > newSize) {
            fireIntervalRemoved(this, newSize, oldSize-1);
        }
        else if (oldSize < newSize) {
            fireIntervalAdded(this, oldSize, newSize-1);
        }
    }
    public int capacity() { return listData.capacity(); }
    public int size() { return listData.size(); }
    public boolean isEmpty() { return listData.isEmpty(); }
    public Enumeration<E> elements() { return listData.elements(); }
    public boolean contains(Object elem) { return listData.contains(elem); }
    public int indexOf(Object elem) { return listData.indexOf(elem); }
    public int indexOf(Object elem, int index) { return listData.indexOf(elem,index); }
    public int lastIndexOf(Object elem) { return listData.lastIndexOf(elem); }
    public int lastIndexOf(Object elem, int index) { return listData.lastIndexOf(elem, index); }
    @SuppressWarnings("unchecked")
    public E elementAt(int index) { return listData.elementAt(index); }
    @SuppressWarnings("unchecked")
    public E firstElement() { return listData.firstElement(); }
    @SuppressWarnings("unchecked")
    public E lastElement() { return listData.lastElement(); }
    public void setElementAt(E element, int index) {
        listData.setElementAt(element, index);
        fireContentsChanged(this, index, index);
    }
    public void removeElementAt(int index) {
        listData.removeElementAt(index);
        fireIntervalRemoved(this, index, index);
    }
    public void insertElementAt(E element, int index) {
        listData.insertElementAt(element, index);
        fireIntervalAdded(this, index, index);
    }
    public void addElement(E element) {
        int index = listData.size();
        listData.addElement(element);
        fireIntervalAdded(this, index, index);
    }
    /**
     * The caller's vector itself becomes the backing store, so later changes made to it directly
     * send no events. Only an addition of 0..size-1 is fired, with no removal for the old
     * contents; an empty vector fires nothing.
     */
    public void addAllWithNoCopyAndReplaceOfData(@SuppressWarnings("rawtypes") Vector newData) {
        listData = newData;
        int newSize = listData.size()-1;
        if(newSize >= 0) {
            fireIntervalAdded(this, 0, newSize);
        }
    }
    @SuppressWarnings("unchecked")
    public void addAll(@SuppressWarnings("rawtypes") Vector newData) {
        int oldSize = listData.size();
        // Example: 3 existing elements plus 2 new ones fires an addition of 3..4. Adding an empty
        // vector makes newSize 2, below 3, so nothing fires.
        listData.addAll(newData);
        int newSize = listData.size()-1;
        if(newSize >= oldSize) {
            fireIntervalAdded(this, oldSize, newSize);
        }
    }
    public boolean removeElement(Object obj) {
        // The index is read before removal, so the event reports the position of the first match,
        // which is the one the vector removes. A missing element fires nothing and returns false.
        int index = indexOf(obj);
        boolean rv = listData.removeElement(obj);
        if (index >= 0) {
            fireIntervalRemoved(this, index, index);
        }
        return rv;
    }
    public void removeAllElements() {
        // The last index is taken before clearing. An empty model fires no event, and clear below
        // does the same.
        int oldSize = listData.size()-1;
        listData.removeAllElements();
        if (oldSize >= 0) {
            fireIntervalRemoved(this, 0, oldSize);
        }
    }
    public String toString() { return listData.toString(); }
    public Object[] toArray() {
        Object [] rv = new Object[listData.size()];
        listData.copyInto(rv);
        return rv;
    }
    @SuppressWarnings("unchecked")
    public E get(int index) { return listData.elementAt(index); }
    @SuppressWarnings("unchecked")
    public E set(int index, E element) {
        E rv = (E)listData.elementAt(index);
        listData.setElementAt(element, index);
        fireContentsChanged(this, index, index);
        return rv;
    }
    public void add(int index, E element) {
        listData.insertElementAt(element, index);
        fireIntervalAdded(this, index, index);
    }
    @SuppressWarnings("unchecked")
    public E remove(int index) {
        Object rv = listData.elementAt(index);
        listData.removeElementAt(index);
        fireIntervalRemoved(this, index, index);
        return (E)rv;
    }
    public void clear() {
        int oldSize = listData.size()-1;
        listData.removeAllElements();
        if (oldSize >= 0) {
            fireIntervalRemoved(this, 0, oldSize);
        }
    }
    /**
     * Both ends are inclusive. Removal runs from the top down so lower indexes stay valid, and one
     * event covers the whole range; for example, 2..4 removes three elements. An out-of-range
     * toIndex throws on the first removal, before anything changes.
     */
    public void removeRange(int fromIndex, int toIndex) {
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex must be <= toIndex");
        }
        for(int i=toIndex; i>=fromIndex; i--) {
            listData.removeElementAt(i);
        }
        fireIntervalRemoved(this, fromIndex, toIndex);
    }
}
