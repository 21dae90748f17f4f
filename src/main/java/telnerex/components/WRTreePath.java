package telnerex.components;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Vector;

import javax.swing.tree.TreePath;

/**
 * A TreePath that holds its path components through weak references.
 */
public class WRTreePath extends TreePath implements java.io.Serializable {


 
	/** path to the node */
	private WRTreePath parentPath;

	private static Object unknownTarget = new Object();
	 
	/** last element */
	private transient Reference lastPathComponent;

	/**
	 * Creates a new instance of WRTreePath from the <code>path</code>
	 */
	public WRTreePath(TreePath path) {
		this(path, null);
	}
	
	/**
	 * Creates a new instance of WRTreePath from the <code>path</code> with the specified
	 * <code>queue</code>.
	 */
	public WRTreePath(TreePath path, ReferenceQueue queue) {
		this(path.getPath(), queue);
	}

	
	/**
	 * Strips any number of Reference wrappers so a weak reference is never wrapped around another
	 * reference. A cleared reference unwraps to null.
	 */
	private Object getObject(Object ref) {
		// unwraps nested references down to the referenced object
		while (ref instanceof Reference) {
			ref = ((Reference) ref).get();
		}
		return ref;
	}
	
	/*
	   * Used in TreePath constructor from other TreePaths
	   */
	public WRTreePath(Object[] path) {
		this(path, null);
	}

	/*
	 * Used in TreePath constructor from other TreePaths
	 */
	public WRTreePath(Object[] path, ReferenceQueue queue) {
		if (path == null || path.length == 0) {
			throw new IllegalArgumentException(
					"path in TreePath must be non null and not empty.");
		}
		// Only the last element is held weakly, after any nested references are unwrapped; the
		// earlier elements become a chain of parent paths built by the (path, length) constructor.
		lastPathComponent = new WeakReference(getObject(path[path.length - 1]),
				queue);
		if (path.length > 1) {
			parentPath = new WRTreePath(path, path.length - 1, queue);
		}

	}

	/** Creates a new instance of WRTreePath with an empty parent path */
	public WRTreePath(Object singlePath) {
		this(singlePath, null);
	}

	/**
	 * Creates a new instance of WRTreePath with an empty parent path and using
	 * the specified <code>queue</code>.
	 */
	public WRTreePath(Object singlePath, ReferenceQueue queue) {
		if (singlePath == null) {
			throw new IllegalArgumentException(
					"path in TreePath must be non null.");
		} 
		lastPathComponent = new WeakReference(getObject(singlePath), queue);
		if (parentPath != null) {
			parentPath.cleanUp();
		} 
		parentPath = null;
	}
	
	/**
	 * Creates a new instance of WRTreePath from the <code>path</code>
	 * adding an additional child node
	 * <code>lastPathComponent</code> to the <code>path</code>.
	 */
	protected WRTreePath(WRTreePath parent, Object lastPathComponent) {
		this(parent, lastPathComponent, null);
	}

	/**
	 * Creates a new instance of WRTreePath from the <code>path</code> using
	 * the specified <code>queue</code> and adding an additional child node
	 * <code>lastPathComponent</code> to the <code>path</code>.
	 */
	protected WRTreePath(WRTreePath parent, Object lastPathComponent, ReferenceQueue queue) {
		if (lastPathComponent == null) {
			throw new IllegalArgumentException(
					"path in TreePath must be non null.");
		}
		if (parentPath != null) {
			parentPath.cleanUp();
		} 
		parentPath = parent;
		this.lastPathComponent = new WeakReference(
				getObject(lastPathComponent),queue);
	}

	/*
	 * Used in TreePath constructor from other TreePaths
	 */
	protected WRTreePath(Object[] path, int length) {
		this(path, length,null);
	}
	
	/*
	 * Used in TreePath constructor from other TreePaths
	 */
	protected WRTreePath(Object[] path, int length,ReferenceQueue queue) {
		// Recursion builds one parent per element, so a path of 3 objects yields 3 linked
		// WRTreePath nodes, each holding one weak reference. The caller must ensure 1 <= length <=
		// path.length.
		lastPathComponent = new WeakReference(getObject(path[length - 1]),queue);
		if (length > 1) {
			if (parentPath != null) {
				parentPath.cleanUp();
			} 
			parentPath = new WRTreePath(path, length - 1,queue);
		} 
	}

	
	/**
	 * Fills the array from the end by walking the parent chain, which costs O(n) plus one extra
	 * walk for getPathCount.
	 */
	public Object[] getPath() {
		// Get the number of objects
		int        i = getPathCount();
		Object[]   result = new Object[i];
		// Fill in the array, from the end
		WRTreePath path = this;
		i--;
		while (path != null) {
			result[i--] = path.getLastPathComponent();
			path = (WRTreePath)path.getParentPath();
		}
		return result;
	}

	/**
	 * Once the referent has been collected, the shared unknownTarget sentinel is returned in place
	 * of null, so callers never see null here.
	 */
	public Object getLastPathComponent() {
		Object o = lastPathComponent.get();
		if (o == null)
			return getUnknownTarget();
		else 
			return o;
	}

	public int getPathCount() {
		int        result = 0;
		WRTreePath   path = this;
		while (path != null) {
			result++;
			path = (WRTreePath)path.getParentPath();
		}
		return result;
	}
	/**
	 * The index counts from the root at 0. Each call walks the chain, so toString costs O(n^2).
	 */
	public Object getPathComponent(int element) {
		int pathLength = getPathCount();
		if (element < 0 || element >= pathLength) {
			throw new IllegalArgumentException("Index " + element+" is out of the specified range");
		} 
		WRTreePath  path = this;
		for (int i = pathLength-1; i != element; i--) {
			path = (WRTreePath)path.getParentPath();
		}
		return path.getLastPathComponent();
	}

	/**
	 * Accepts any TreePath and compares components one by one from the last element upward.
	 * Collected components compare as the shared sentinel, so two paths whose components were both
	 * collected can be equal.
	 */
	public boolean equals(Object o) {
		if(o==this)
			return true;
		TreePath oTreePath;
		if(o instanceof WRTreePath){
			oTreePath=(TreePath)o;
		} else if(o instanceof TreePath){
			oTreePath=(TreePath)o;
		}else
			return false;
		// Check the path length
		if (getPathCount() != oTreePath.getPathCount()) {
			return false;
		} 
		// And the components
		WRTreePath thisPath = this;
		while (thisPath != null) {
			if (!thisPath.getLastPathComponent().equals(oTreePath.getLastPathComponent())) {
				return false;
			}
			thisPath  = (WRTreePath)thisPath.getParentPath();
			oTreePath     = oTreePath.getParentPath();
		}
		return true;
	}

	/**
	 * Hashes only the last component, so the hash changes to the sentinel's hash once that
	 * component is collected; a key stored in a hash map can then no longer be found.
	 */
	public int hashCode() {
		return getLastPathComponent().hashCode();
	}


	public boolean isDescendant(TreePath aTreePath) {
		if (aTreePath == this) {
			return true;
		} 
		if (aTreePath != null) {
			int pathLength = getPathCount();
			int oPathLength= aTreePath.getPathCount();
			if (oPathLength < pathLength) {
				// Can't be a descendant, has fewer components in the path.
				return false;
			} 
			// Walks the longer path up until it has the same length as this path, then compares.
			// For example, lengths 5 and 3 take two steps up.
			while (oPathLength-- > pathLength) {
				aTreePath = aTreePath.getParentPath();
			}
			return (equals(aTreePath));
		} 
		return false;
	}

	public TreePath pathByAddingChild(Object child) {
		if(child==null) {
			throw new NullPointerException("Null child not allowed");
		}
		return new WRTreePath(this, child);
	}

	public TreePath getParentPath() {
		return parentPath;
	}

	/**
	 * Returns a String that represents the value of this
	 * object.
	 */
	public String toString() {
		StringBuffer tempSpot = new StringBuffer("{");
		for(int counter = 0, maxCounter = getPathCount();
		counter < maxCounter; counter++) {
			if(counter > 0)
				tempSpot.append(", ");
			tempSpot.append(getPathComponent(counter));
		}
		tempSpot.append("}");
		return tempSpot.toString();
	}


	/**
	 * Only the last component is written, and only if it is Serializable. The parents are
	 * serialized through the default fields because parentPath is not transient.
	 */
	private void writeObject(ObjectOutputStream s) throws IOException {
		s.defaultWriteObject();
		Vector values = new Vector();

		if(getLastPathComponent() != null && getLastPathComponent() instanceof Serializable) {
			values.addElement("lastPathComponent");
			values.addElement(getLastPathComponent());
		} 
		s.writeObject(values);
	}

	/**
	 * Reads the TreePath and creates any necessary lastPathComponents.
	 */
	private void readObject(ObjectInputStream s)
			throws IOException, ClassNotFoundException {
		s.defaultReadObject();
		Vector values = (Vector)s.readObject();
		int counter = 0;
		// With an empty vector the weak reference stays null after reading, so
		// getLastPathComponent would fail. The restored reference has no queue.
		if(counter < values.size() && values.elementAt(counter).equals("lastPathComponent")) {
			lastPathComponent = new WeakReference(values.elementAt(++counter) );
			counter++;
		} 
	}
	
	/**
	 * Does nothing here. Subclasses may override it to release a parent path that is being
	 * replaced.
	 */
	protected void cleanUp() {
	}

	public Object getUnknownTarget(){
		return unknownTarget;
	}
	
	/**
	 * Compares by identity against the sentinel, so it is true only when at least one component
	 * along the path has been collected.
	 */
	public boolean hasUnknownTarget(){
		Object[] path = getPath();
		for(int i=0;i<path.length;i++){
			if(path[i]==getUnknownTarget()){
				return true;
			}
		}
		return false;
	}
}
