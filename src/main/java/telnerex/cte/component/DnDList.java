package telnerex.cte.component;

import telnerex.cte.component.events.ListClickListener;
import telnerex.net.IdNameItem;
import telnerex.cte.util.Logger;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragGestureRecognizer;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceContext;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetContext;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.io.IOException;
import java.util.EventListener;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.ListModel;
import javax.swing.event.EventListenerList;

/**
 * DnDList is a list whose selection can be dragged into another DnDList,
 * or moved into a predetermined drop target list by clicking
 */
  public class DnDList extends SList implements DragGestureListener, DragSourceListener,	DropTargetListener, ListClickListener {
	public DnDList() {
		super();
		this.init();
	}
	public DnDList(ListModel model) {
		super();
		this.init(model);
	}
	public DnDList(Object[] o) {
		super();
		this.init();
		this.addElements(o);
	}
	public DnDList(Vector v) {
		this.init();
		this.addElements(v);
	}
	public void setModel(ListModel model) {
		if(!(model instanceof SortedListModel)) throw new IllegalArgumentException("Model for DnDList can only be SortedListModel and it's subclasses");
		super.setModel(model);
	}
	
	private void init() { this.init(new SortedListModel()); }
	private void init(ListModel model) {
		this.acceptableObjs.addElement("java.lang.String");
		this.acceptableObjs.addElement("telnerex.net.IdIdNameItem");
		// allow dragging of this list
		DragSource dragSource = DragSource.getDefaultDragSource();
		DragGestureRecognizer dgr = dragSource.createDefaultDragGestureRecognizer(this,	DnDConstants.ACTION_MOVE, this);
		// accept drops on this list
		DropTarget dropTarget = new DropTarget(this, DnDConstants.ACTION_MOVE, this, true);
		// add this as a list click listener for this list
		super.addListClickListener(this);
		this.setModel(model);
	}
	public void addElements(Object[] o) {
		SortedListModel m = (SortedListModel)super.getModel();
		for(int i = 0;i < o.length;i++) {
			m.addElement(o[i]);
		}
	}
	public void addElements(Vector o) {	
		SortedListModel m = (SortedListModel)super.getModel();
		for(int i = 0;i < o.size();i++) {
			m.addElement(o.get(i));
		}
	}
	public void setDragSourceList(DnDList list) { this.dragSourceList = list; }
	public DnDList getDragSourceList() { return this.dragSourceList; }
	public void setDropTargetList(DnDList list) { this.dropTargetList = list; }
	public DnDList getDropTargetList() { return this.dropTargetList; }
	public boolean getAllowsDragging() { return this.allowDragging; }
	public void setAllowsDragging(boolean b) { this.allowDragging = b; }
	/**
	 * Adds an acceptable class name for dropping objects
	 */
	public void addAcceptableDropObject(String s) { this.acceptableObjs.addElement(s); }
	/**
	 * Determines whether this drop target accepts the incoming drop object
	 */
	public boolean acceptDropObject(Object o) { return this.acceptDropObject(o.getClass().getName()); }
	public boolean acceptDropObject(String s) {
		if(this.acceptableObjs.contains(s)) return true;
		else return false;
	}

	/**
	 * True if we allow the list to be dragged and the action listener fired successfully
	 */
	public boolean canDrag() {
		if(this.getAllowsDragging() && this.fireDnDActionListener()) return true;
		else return false;
	}
	/**
	 * Returns a string representing the selected items in this list, one item per line
	 */
	public String getSelectionAsString() {
		StringBuffer b = new StringBuffer();
		Object[] o = this.getSelectedValues();
		for(int i = 0;i < o.length;i++) {
			b.append(o[i].toString());
			if(i != o.length - 1) b.append("\n");
		}
		return b.toString();
	}
	/**
	 * Returns a dummy transferable object containing the selected list objects as a string.  
	 * If there is only 1 selected item and that item is a transferable object, then return that
	 * transferable object
	 */
	public Transferable getTransferableObj() {
		if(this.getSelectedValues().length == 1 && this.getSelectedValues()[0] instanceof Transferable) {
			try {
				return (Transferable)((Transferable)this.getSelectedValues()[0]).getTransferData(null);
			}
			catch(UnsupportedFlavorException e) { e.printStackTrace(); }
			catch(IOException e) { e.printStackTrace(); }
			return null;
		}
		else return new StringSelection(this.getSelectionAsString());
	}
	public void removeSelectedValues() {
		Object[] o = this.getSelectedValues();
		if(!(super.getModel() instanceof SortedListModel)) return;
		for(int i = 0;i < o.length;i++)
		((SortedListModel)super.getModel()).removeElement(o[i]);
	}
	/**
	 * Returns a dummy transferable object containing the extracted list object as a string at the given index
	 */
	public Transferable getTransferableObj(int index) throws ArrayIndexOutOfBoundsException {
		Object o = this.getModel().getElementAt(index);
		return new StringSelection(o.toString());
	}
	public void dragGestureRecognized(DragGestureEvent e) {
		this.isCurrentlyDragging = false;
		if(!this.canDrag()) return; // check to see whether we can even drag
		if((e.getDragAction() & DnDConstants.ACTION_MOVE) == 0) return; // Only support move
		if(e.getComponent() != this) return; // we can only drag from ourselves
		Transferable transferableObj = this.getTransferableObj();
		this.isCurrentlyDragging = true;
		e.startDrag(DragSource.DefaultCopyNoDrop, transferableObj, this);
		// set me to be the drag source withing the target
		this.dropTargetList.setDragSourceList(this);
	}

	// ------ DragSourceListener stuff (we don't have to use much)
	public void dragEnter(DragSourceDragEvent e) {
		DragSourceContext sourceCtx = e.getDragSourceContext();
		if((e.getDropAction() & DnDConstants.ACTION_MOVE) != 0) sourceCtx.setCursor(DragSource.DefaultCopyDrop);
		else sourceCtx.setCursor(DragSource.DefaultCopyNoDrop);
	}
	public void dragOver(DragSourceDragEvent e) {
	}
	public void dropActionChanged(DragSourceDragEvent e) {
		e.getDragSourceContext().setCursor(DragSource.DefaultCopyNoDrop);
	}
	public void dragExit(DragSourceEvent e) {
	}
	public void dragDropEnd(DragSourceDropEvent e) {
		this.isCurrentlyDragging = false;
		if(!e.getDropSuccess()) return;
		Object[] o = this.getSelectedValues();
		int dropAction = e.getDropAction();
		if(dropAction == DnDConstants.ACTION_MOVE) this.removeDroppedValues();
		this.fireDnDPerformed();
		this.firePostDnDSelectionUpdate(o);
	}
	private void removeDroppedValues() {
		Object[] o = this.getSelectedValues();
		if(!(this.getModel() instanceof SortedListModel)) return;
		for(int i = 0;i < o.length;i++) {
			if(((SortedListModel)this.dropTargetList.getModel()).contains(o[i])) {
				((SortedListModel)this.getModel()).removeElement(o[i]);
			}			
		}
	}
	/**
	 * Fires the DnD performed listeners
	 */
	protected void fireDnDPerformed() {
		Object[] listeners = this.dndListenerList.getListenerList();
		for(int i = 0;i < listeners.length;i++) {
			Object o = listeners[i];
			if(o instanceof DnDPerformedListener) ((DnDPerformedListener)o).dndPerformed(this);	
		}
	}
	protected void firePostDnDSelectionUpdate(Object[] values) {
		if(this.dndSelectionListenerList == null) return;
		Object[] listeners = this.dndSelectionListenerList.getListenerList();
		for(int i = 0;i < listeners.length;i++) {
			Object o = listeners[i];
			if(o instanceof DnDSelectionListener) ((DnDSelectionListener)o).postDnDSelectionUpdate(this, values);	
		}
	}
	/**
	 * Fires the pre drag action listener if exists.
	 *
	 * @return <code>true</code> permission is granted, otherwise <code>false</code>
	 */
	protected boolean fireDnDActionListener() {
		if(this.dndActionListenerList == null) return true;
		Object[] listeners = this.dndActionListenerList.getListenerList();	
		for(int i = 0;i < listeners.length;i++) {
			Object o = listeners[i];
			if(o instanceof DnDActionListener && !((DnDActionListener)o).canPerformDnD(this)) return false;
		}
		return true;
	}
	public boolean isCurrentlyDragging() { return this.isCurrentlyDragging; }
	protected boolean acceptDrop(DropTargetDragEvent e) {
		DropTargetContext targetCtx = e.getDropTargetContext();
		// alright.  We're in ... let's reject those of which we're the source!
		DnDList dragSourceList = this.getDragSourceList();
		if(dragSourceList != null && !targetCtx.getComponent().equals(dragSourceList)) return true;
		else return false;
	}
	public void dragEnter(DropTargetDragEvent e) {
		if(this.acceptDrop(e)) e.acceptDrag(DnDConstants.ACTION_MOVE);
		else e.rejectDrag();
	}
	public void dragOver(DropTargetDragEvent e) {
		if(this.acceptDrop(e)) e.acceptDrag(DnDConstants.ACTION_MOVE);
		else e.rejectDrag();
	}
	public void dropActionChanged(DropTargetDragEvent e) {
		if(this.acceptDrop(e)) e.acceptDrag(DnDConstants.ACTION_MOVE);
		else e.rejectDrag();
	}
	public void dragExit(DropTargetEvent e) {}
	public void drop(DropTargetDropEvent e) {
		Logger.write(Logger.INFO, this, "drop", "Component dropped");
		// -------- Is the drop acceptable? --------
		// Check the flavor
		DropTargetContext targetContext = e.getDropTargetContext();
		DataFlavor chosen = this.chooseDropFlavor(e);
		if(chosen == null) {
			System.err.println("No flavor match found");
			e.rejectDrop();
			return;
		}
		// now check the action
		int dropAction = e.getDropAction();
		int sourceActions = e.getSourceActions();
		int action = DnDConstants.ACTION_MOVE;
		if((sourceActions & action) == 0) {
			System.err.println("No action match found");
			e.rejectDrop();
			return;
		}
		// At this point, we're pretty much commited to accepting the drop
		// We just have to transfer the data and finish
		Object data = null;
		try {
			e.acceptDrop(action);
			Transferable t = e.getTransferable();
			data = t.getTransferData(chosen);
			if(data == null) throw new NullPointerException();
		}
		catch(Throwable t) {
			System.err.println("Couldn't get transfer data: " + t.getMessage());
			e.dropComplete(false);
			return;
		}
		if(this.acceptDropObject(data)) {
			if(data instanceof String) e.dropComplete(this.processDropObject((String)data));
			else e.dropComplete(this.processDropObject(data));
			// just make sure we're complete ...
			e.dropComplete(true);
		}
		else e.dropComplete(false);
	}
	/**
	 * Adds the dropped object to this list
	 */
	protected boolean processDropObject(Object o) {
		// first, verify that this came from the drag source listener
		DnDList dragSourceList = this.getDragSourceList();
		if(dragSourceList == null) return false;
		if(!dragSourceList.isCurrentlyDragging()) return false;
		((SortedListModel)super.getModel()).addElement(o);
		return true;
	}
	/**
	 * Processes the string data of the list objects.  Each line designates one list object
	 */
	protected boolean processDropObject(String s) {
		if(!(s instanceof String)) return false;
		// first, verify that this came from the drag source listener
		DnDList dragSourceList = this.getDragSourceList();
		if(dragSourceList == null) return false;
		if(!dragSourceList.isCurrentlyDragging()) return false;
		// First, extract all the objects from the string
		StringTokenizer tok = new StringTokenizer(s, "\n");
		Vector newListObjs = new Vector();
		Object o;
		while(tok.hasMoreTokens()) {
			o = this.getMatchingObject(tok.nextToken());
			if(o == null) return false;
			newListObjs.addElement(o);
		}
		// If we're here, then all objects are accounted for!! -- add 'em!!
		for(int i = 0;i < newListObjs.size();i++) ((SortedListModel)super.getModel()).addElement(newListObjs.elementAt(i));
		return true;	
	}
	/**
	 * Returns the object from the drag source list that matches the given
	 * object representation's string.  Or null if none exists
	 *
	 * The assumption is made that there is one and only one 
	 * list object that matches the given string
	 */
	protected Object getMatchingObject(String s) {
		JList dragSourceList = this.getDragSourceList();
		for(int i = 0;i < dragSourceList.getModel().getSize();i++) {
			if(dragSourceList.getModel().getElementAt(i).toString().equals(s)) return dragSourceList.getModel().getElementAt(i);
		}
		return null;
	}
	private DataFlavor chooseDropFlavor(DropTargetDropEvent e) {
		if(e.isLocalTransfer() == false) return null;
		if(e.isDataFlavorSupported(DataFlavor.stringFlavor)) return DataFlavor.stringFlavor;
		else return null;
	}
	/**
	 * Moves the current selection into the predetermined drop target
	 * without the user having to do drag and drop
	 */
	public void performDnD(int index) {
		if(!this.canDrag()) return; // check to see whether we can even drag
		DnDList list = this.getDropTargetList();
		DnDList dragSourceList = list.getDragSourceList();
		list.setDragSourceList(this);
		String s = this.getSelectionAsString();
		this.isCurrentlyDragging = true;
		Object[] o = null;
		if(list.processDropObject(s)) { // the processing was successful and we have something to remove
			// first, let's get all the selected values
			o = this.getSelectedValues();
			if(o != null) for(int i = 0;i < o.length;i++) ((SortedListModel)this.getModel()).removeElement(o[i]);	
		}
		this.isCurrentlyDragging = false;
		list.setDragSourceList(dragSourceList);
		// fire the events!!
		this.fireDnDPerformed();
		this.firePostDnDSelectionUpdate(o);
	}
	// Implementation of the ListClickListener
	public void mouseClicked(JComponent source, int clickCount, int index) {
		if(index < 0 || index > this.getModel().getSize()) return;
		if(clickCount != 2) return;
		if(this.getDropTargetList() == null) return;
		if(source != this) return;
		this.performDnD(index);
	}
	public void addDnDPerformedListener(DnDPerformedListener l) {
		this.dndListenerList.add(DnDPerformedListener.class, l);
	}
	public void removeDnDPerformedListener(DnDPerformedListener l) {
		this.dndListenerList.remove(DnDPerformedListener.class, l);
	}
	public void addDnDActionListener(DnDActionListener l) {
		if(this.dndActionListenerList == null) this.dndActionListenerList = new EventListenerList();
		this.dndActionListenerList.add(DnDActionListener.class, l);
	}
	public void removeDnDActionListener(DnDActionListener l) {
		this.dndActionListenerList.remove(DnDActionListener.class, l);
		if(this.dndActionListenerList.getListenerCount() == 0) this.dndActionListenerList = null;
	}
	public void addDnDSelectionListener(DnDSelectionListener l) {
		if(this.dndSelectionListenerList == null) this.dndSelectionListenerList = new EventListenerList();
		this.dndSelectionListenerList.add(DnDSelectionListener.class, l);
	}
	public void removeDnDSelectionListener(DnDSelectionListener l) {
		this.dndSelectionListenerList.remove(DnDSelectionListener.class, l);
		if(this.dndSelectionListenerList.getListenerCount() == 0) this.dndSelectionListenerList = null;
	}
	/**
	 * Have this DnDlist dispose off all its listeners and its source and target lists
	 */
	public void disposeOff() {
		this.dragSourceList = null;
		this.dropTargetList = null;
		this.dndListenerList = null;
		this.dndActionListenerList = null;
		this.dndSelectionListenerList = null;
	}
	protected boolean allowDragging = true;
	protected Vector acceptableObjs = new Vector();
	protected DnDList dragSourceList, dropTargetList;
	private boolean isCurrentlyDragging = false;
	protected EventListenerList dndListenerList = new EventListenerList();
	protected EventListenerList dndActionListenerList, dndSelectionListenerList;
	public static interface IncludeExcludeListListener {
		public IdNameItem addToIncludeList(Vector clicked);
		public IdNameItem addToExcludeList(Vector clicked);
	}
	/**
	 * DnDActionListener is fired before anything is dragged.  Gives
	 * the option of not allowing a drag from a particular list
	 */
	public static interface DnDActionListener extends EventListener { boolean canPerformDnD(Object source); }
	/**
	 * A generic interface that can be attached directly to a DnDList that listen for changes
	 * (such as receiving new items from a drag source list)
	 */
	public static interface DnDPerformedListener extends EventListener { void dndPerformed(Object source); }
	/**
	 * Gets fired when a selection is updated in this list as a result of DnD
	 */
	public static interface DnDSelectionListener extends EventListener { void postDnDSelectionUpdate(Object source, Object[] values); }
}
