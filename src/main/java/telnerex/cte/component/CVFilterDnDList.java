package telnerex.cte.component;

import com.jidesoft.list.FilterableListModel;
import com.jidesoft.list.QuickListFilterField;

import telnerex.cte.component.events.ListClickListener;
import telnerex.net.IdNameItem;
import telnerex.cte.util.Logger;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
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
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;
import java.util.EventListener;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.event.EventListenerList;

/**
 * This is a list which supports two way drag&drop.
 * 
 */

public class CVFilterDnDList extends SList implements KeyListener, DragGestureListener,
DragSourceListener, DropTargetListener, ListClickListener {

	/** For serialization */
	private static final long serialVersionUID = 1L;	

	/** Indicates wether drag action can be performed or not */
	protected boolean allowDragging = true;

	/** Vector of acceptable object class names */
	protected Vector acceptableObjs = new Vector(); // java.lang.String

	/** Another list that supports drag&drop which feeds this list */
	protected CVFilterDnDList dragSourceList = null; // Instance of CVFilterDnDList

	/** Another list that supports drag&drop to which this list flows */
	protected CVFilterDnDList dropTargetList = null; // Instance of CVFilterDnDList

	/** Indicates whether this list is current in drag and drop process */
	private boolean isCurrentlyDragging = false;

	/** Listeners notified of performed drag&drop operations */
	protected EventListenerList dndListenerList = new EventListenerList(); // Instance of DnDPerformedListener

	/** Indicates whether drag&drop can be performed danamically */
	protected EventListenerList dndActionListenerList = null; // Instance of DnDActionListener

	/** Indicates whether drag&drop is performed in the indicated list */
	protected EventListenerList dndSelectionListenerList = null; // Instance of DnDSelectionListener

	QuickListFilterField searchField = new QuickListFilterField();

	private boolean showSearchFieldByDefault;

	/** Default constructor */
	public CVFilterDnDList() {
		init();
	}	

	/** Default constructor */
	public CVFilterDnDList(boolean showSearchFieldByDefault) {
		this.showSearchFieldByDefault = showSearchFieldByDefault;
		init();
	}	
	
	public CVFilterDnDList(ListModel dataModel, boolean showSearchField,
			QuickListFilterField searchField) {
		// A caller-supplied search field replaces the default one before init, so setModel wires
		// the supplied field to this list.
		this.searchField = searchField;
		this.showSearchFieldByDefault = showSearchField;
		init(dataModel);
	}	
	
	public CVFilterDnDList(ListModel dataModel,	boolean showSearchField) {

		this.showSearchFieldByDefault = showSearchField;
		init(dataModel);
	}		
	
	/** Datamodel constructor 
	 * 
	 * @param dataModel destination datamodel 
	 */
	public CVFilterDnDList(ListModel dataModel) {
		init(dataModel);
	}


	/** Sortedlistmodel constructor
	 * 
	 * @param elements sorted list of elements 
	 */
	public CVFilterDnDList(Object[] elements) {
		init();
		// init installs an empty SortedListModel first, which the cast in addElements relies on.
		addElements(elements);
	}


	/** Sortedlistmodel constructor 
	 * 
	 * @param elements sorted list of elements
	 */
	public CVFilterDnDList(Vector elements) {
		init();
		addElements(elements);
	}

	/** Set datamodel to list 
	 * 
	 * @param model destination datamodel
	 */
	public void setModel(ListModel model)
	{
		if(searchField !=null && model != null)
		{
			searchField.setListModel(model);
			// The list displays the search field's filtered view, not the given model. Code that
			// changes contents must go through getActualModel(). A null model or null search field
			// leaves the current model unchanged.
			super.setModel(searchField.getDisplayListModel());
			searchField.setList(this);
			int width = (int) this.getPreferredSize().getWidth();
			// The field's width follows the list's preferred width at the time the model is set.
			// It does not track later size changes.
			searchField.setPreferredSize(new Dimension(width,19));

		}
	}
	
	/** Method to initialize the list component */
	private void init() {
		init(new SortedListModel());
	}


	private void init(ListModel dataModel) {
		// Adds acceptable dragdrop object names
	

		acceptableObjs.addElement("java.lang.String");
		// Lists accept String and this item class by default. Further names can be added with
		// addAcceptableDropObject.
		acceptableObjs.addElement("telnerex.net.IdIdNameItem");

		// Instantiate dragsource
		DragSource ds = DragSource.getDefaultDragSource();

		// 3 is DnDConstants.ACTION_COPY_OR_MOVE (copy 1 | move 2). The drop target below uses the
		// same value.
		ds.createDefaultDragGestureRecognizer(this, 3, this);

		// Make list drop enabled
		DropTarget dropTarget = new DropTarget(this, 3, this, true);

		// Force list to send click (or press) event to this classes
		super.addListClickListener(this);		
		setModel(dataModel);

	}

	/** Method to return JPanel contains JList and search field
	 * 
	 * @return JPanel containing list and search field
	 */
	public JPanel getCenterPanel() {

		JPanel panel = new JPanel(new BorderLayout());
		addKeyListener(this);
		panel.add(searchField,BorderLayout.PAGE_START);

		// The field is always added to the panel, only hidden, so Ctrl+F can show it later without
		// relayout code.
		if(!showSearchFieldByDefault)
			searchField.setVisible(false);

		panel.add(new JScrollPane(this), BorderLayout.CENTER);

		return panel;
	}
	/** Adds objects to sorted list
	 * 
	 * @param elements Arry list elements to be added
	 */
	public void addElements(Object[] elements) {
		// Call addAll to actual model
		((SortedListModel)getActualModel()).addAll(elements);
	}

	/** Adds objects to sorted list
	 * 
	 * @param elements Vector of elements to be added
	 */
	public void addElements(Vector elements) {
		// Call addAll to actual model
		((SortedListModel)getActualModel()).addAll(elements);
	}


	/** Set a list which supports dnd as the source
	 * 
	 * @param list CVFilterDnDList as dnd source
	 */
	public void setDragSourceList(CVFilterDnDList list) {
		dragSourceList = list;
	}

	/** Get list as the dragsource 
	 * 
	 * @return list CVFilterDnDList as dnd source
	 */
	public CVFilterDnDList getDragSourceList() {
		return dragSourceList;
	}

	/** Set a list which supports dnd as the destination 
	 * 
	 * @param list CVFilterDnDList as dnd destination
	 */
	public void setDropTargetList(CVFilterDnDList list) {
		dropTargetList = list;
	}

	/** Get list as the dnd destination
	 * 
	 * @return list CVFilterDnDList as dnd destination
	 */
	public CVFilterDnDList getDropTargetList() {
		return dropTargetList;
	}

	/** Method to get indicator that object dragging to another list is allowed or not
	 * 
	 * @return boolean True if dragging allowed, else false
	 */
	public boolean getAllowsDragging() {
		return allowDragging;
	}

	/** Set indicator that object dragging is allowed 
	 * 
	 * @param allowDragging If set to true, allows dragging else disallow dragging
	 */
	public void setAllowsDragging(boolean allowDragging) {
		this.allowDragging = allowDragging;
	}

	/** Add string class name of object acceptable to be added to dnd list
	 * 
	 * @param className class name of the object which can be added
	 */
	public void addAcceptableDropObject(String className) {
		acceptableObjs.addElement(className);
	}

	/** Method to get indicator that object is acceptable to be added in dnd list
	 * 
	 * @param dragObj java.lang.Object
	 * @return boolean True If object is acceptable, else false
	 */
	public boolean acceptDropObject(Object dragObj) {
		return acceptDropObject(dragObj.getClass().getName());
	}

	/** Method to get indicator that this class name object is acceptable to be added in dnd list
	 * 
	 * @param className class name of the object
	 * @return boolean True If object classimplementing,extending this class is accepted
	 */
	public boolean acceptDropObject(String className) {
		// Only an exact class name matches. Subclasses and implementors of a listed class are not
		// accepted unless their own names are added.
		if (acceptableObjs.contains(className)) return true;
		return false;
	}


	/** Method to get indicator that dragging is allowed and its implmentation is done
	 * 
	 * @return boolean True, if dragging operation can be performed
	 */
	public boolean canDrag() {
		if (getAllowsDragging() && fireDnDActionListener()) return true;
		return false;
	}


	/** Gets the selected value as string
	 * 
	 * @return String
	 */
	public String getSelectionAsString() {
		// Selected values are joined with "\n", so "a" and "b" give "a\nb". An empty selection
		// gives "". The drop side splits on the same separator, so the two must stay in step.
		StringBuffer buf = new StringBuffer();

		Object[] values = getSelectedValues();
		for (int ii=0; ii<values.length; ++ii) {
			buf.append(values[ii].toString());
			if (ii != values.length-1) buf.append("\n");
		}

		return buf.toString();
	}

	/** Get Selected objects
	 * 
	 * @return String java.awt.datatransfer.Transferable representing the selected objects
	 */
	public Transferable getTransferableObj() {
		/*
		 *  If only one object is selected, and if this object is an instance of Transferable,
		 *  the get its implementable Transferable, else return a string representation of all the
		 *  selected objects in the list
		 */
		if (getSelectedValues().length == 1 && getSelectedValues()[0] instanceof Transferable) {
			try {
				// When exactly one selected value is itself Transferable, its own transfer data is
				// dragged instead of the text form. If reading that data fails, this returns null.
				return (Transferable) ((Transferable)getSelectedValues()[0]).getTransferData(null);
			} catch (UnsupportedFlavorException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return null;
		}

		return new StringSelection(getSelectionAsString());
	}

	public void removeSelectedValues()
	{
		Object values[] = getSelectedValues();
		if (!(getActualModel() instanceof SortedListModel)) {
			return;
		}
		for (int ii=0; ii<values.length; ++ii)
		{		
			((SortedListModel)getActualModel()).removeElement(values[ii]);
		}
	}

	/** Get specified object in the index 
	 * 
	 * @param index Index of the object in the sorted lims list
	 * @return String java.awt.datatransfer.Transferable representing the specified object in the index
	 * @exception ArrayIndexOutOfBoundsException 
	 */
	public Transferable getTransferableObj(int index) throws ArrayIndexOutOfBoundsException {
		// Get object in the specified index
		Object obj = getActualModel().getElementAt(index);

		// The index refers to the underlying model, not to the filtered rows on screen.
		return new StringSelection(obj.toString());
	}


	/** Method to implement the DragGestureListner
	* 
	* @param dge DragGestureEvent
	*/
	public void dragGestureRecognized(DragGestureEvent dge) {
		// Indicate that object is not being currently dragged
		isCurrentlyDragging = false;

		// If dragging not allowed, or cancelled via DnDActionListener, then return
		if (!canDrag()) return;

		// If no source actions can be performed, return immediately
		if ((dge.getDragAction() & DnDConstants.ACTION_COPY_OR_MOVE) == 0) return;

		// If component different than this, return
		if (dge.getComponent() != this) return;

		// Get object that implements transferable
		Transferable tr = getTransferableObj();

		// Object being dragged
		isCurrentlyDragging = true;		

		// Start dragging Os
		dge.startDrag(DragSource.DefaultCopyNoDrop, tr, this);


		// Set this list as dragsource
		dropTargetList.setDragSourceList(this);
	}


	/** Method to implement dragEnter
	 * 
	 * @param dsde DragSourceDragEvent
	 */
	public void dragEnter(DragSourceDragEvent dsde) {
		DragSourceContext ctx = dsde.getDragSourceContext();

		// Identify the drop action
		if ((dsde.getDropAction() & DnDConstants.ACTION_COPY_OR_MOVE) != 0) {
			ctx.setCursor(DragSource.DefaultCopyDrop);
		} else {
			ctx.setCursor(DragSource.DefaultCopyNoDrop);
		}
	}


	/** Method to implement dragOver
	 * 
	 * @param dsde DragSourceDragEvent
	 */
	public void dragOver(DragSourceDragEvent dsde) {
		// nothing
	}


	/** Method to implement dropActionChanged
	 * 
	 * @param dsde DragSourceDragEvent
	 */
	public void dropActionChanged(DragSourceDragEvent dsde) {
		// Set cursor to no drop
		dsde.getDragSourceContext().setCursor(DragSource.DefaultCopyNoDrop);
	}


	/** Method to implement dragExit
	 * 
	 * @param dse DragSourceEvent
	 */
	public void dragExit(DragSourceEvent dse) {
		// nothing
	}


	/** Method to implement dragDropEnd
	 * 
	 * @param dsde DragSourceDropEvent
	 */
	public void dragDropEnd(DragSourceDropEvent dsde) {
		// Set that it has ended
		isCurrentlyDragging = false;

		// If unsuccessful, return immediately
		if (!dsde.getDropSuccess()) return;

		// Get current selected Os
		Object[] oldSelectedOs = getSelectedValues();

		// If its a move, remove dropped items
		if (dsde.getDropAction() == DnDConstants.ACTION_MOVE) {
			// Only a move removes items here. A copy leaves the source list unchanged.
			removeDroppedValues();
		}

		// Fire listeners
		fireDnDPerformed();

		// Fire post selection updated listeners
		firePostDnDSelectionUpdate(oldSelectedOs);
	}


	/** Removes dropped items, if dropped successfully */
	private void removeDroppedValues() {
		Object[] selectedValues = getSelectedValues();		

		if (!(getActualModel() instanceof SortedListModel)) {

			return;
		}

		// Only elements the target's model now contains are removed. Anything the target failed to
		// add stays in this list instead of being lost.
		for (int ii=0; ii<selectedValues.length; ++ii)
		{
			/* Remove only the elements which the target list now contains */
			if( ((SortedListModel)dropTargetList.getActualModel()).contains( selectedValues[ii]))			
				((SortedListModel)getActualModel()).removeElement(selectedValues[ii]);
		}
	}


	/** Method to fire listeners of DnDPerformedListener */
	protected void fireDnDPerformed() {
		// Get array of listeners
		Object[] arr = dndListenerList.getListenerList();

		// The listener array alternates class and listener entries. The instanceof test skips the
		// class entries.
		for (int ii=0; ii<arr.length; ++ii) {
			Object obj = arr[ii];
			if (obj instanceof DnDPerformedListener) {
				((DnDPerformedListener)obj).dndPerformed(this);
			}
		}
	}


	/** Method to fire selection listeners of DnDSelectionListener 
	 * 
	 * @param oldSelectedOs Previously selected objects list 
	 */
	protected void firePostDnDSelectionUpdate(Object[] oldSelectedOs) {
		// Get event listener list
		if (dndSelectionListenerList == null) return;

		// Get array of listeners
		Object[] arr = dndSelectionListenerList.getListenerList();

		for (int ii=0; ii<arr.length; ++ii) {
			Object obj = arr[ii];
			if (obj instanceof DnDSelectionListener) {
				((DnDSelectionListener)obj).postDnDSelectionUpdate(this, oldSelectedOs);
			}
		}
	}


	/** Method to fire canPerformAction listener
	 * 
	 * @return boolean True, if action can be performed, else false
	 */
	protected boolean fireDnDActionListener() {
		// Get event listener list
		if (dndActionListenerList == null) return true;

		// Get array of listeners
		Object[] arr = dndActionListenerList.getListenerList();

		for (int ii=0; ii<arr.length; ++ii) {
			Object obj = arr[ii];
			if (obj instanceof DnDActionListener) {
				// The first listener that vetoes ends the check. Later listeners are not
				// consulted.
				if (!((DnDActionListener)obj).canPerformDnD(this)) return false;
			}
		}

		return true;
	}

	/** Method to get indicator that drag gesture has been started
	 * 
	 * @return boolean True if dragging operation has started
	 */
	public boolean isCurrentlyDragging() {
		return isCurrentlyDragging;
	}

	/** Method to find whether drop is valid or not
	 * 
	 * @param dtde DropTargetDragEvent
	 * @return boolean True for accepting drop else false
	 */
	protected boolean acceptDrop(DropTargetDragEvent dtde) {
		DropTargetContext context = dtde.getDropTargetContext();

		// if no drag source, or drop target is the drag source, then reject
		CVFilterDnDList source = getDragSourceList();
		// A drop is allowed only after a source list has been recorded on this list, and never
		// onto the source list itself. dragGestureRecognized and performDnD record the source on
		// the target.
		if (source != null)
		{
			if (!context.getComponent().equals(source))
				return true;
			else
				return(false);
		}
		else return(false);

	}


	/** Method to implement dragEnter for DropTargetDragEvent
	 * 
	 * @param dtde DropTargetDragEvent
	 */
	public void dragEnter(DropTargetDragEvent dtde) {
		if (acceptDrop(dtde)) {
			dtde.acceptDrag(DnDConstants.ACTION_COPY_OR_MOVE);
		} else {
			// Rejecting on every drag event keeps the cursor showing "no drop" over the source
			// list or when no source list is recorded.
			dtde.rejectDrag();
		}
	}


	/** Method to implement dragOver for DropTargetDragEvent
	 * 
	 * @param dtde DropTargetDragEvent
	 */
	public void dragOver(DropTargetDragEvent dtde) {
		if (acceptDrop(dtde)) {
			dtde.acceptDrag(DnDConstants.ACTION_COPY_OR_MOVE);
		} else {
			dtde.rejectDrag();
		}
	}


	/** Method to implement dropActionChanged for DropTargetDragEvent
	 * 
	 * @param dtde DropTargetDragEvent
	 */
	public void dropActionChanged(DropTargetDragEvent dtde) {
		if (acceptDrop(dtde)) {
			dtde.acceptDrag(DnDConstants.ACTION_COPY_OR_MOVE);
		} else {
			dtde.rejectDrag();
		}
	}


	/** Method to implement dragExit for DropTargetEvent
	 * 
	 * @param dte DropTargetEvent
	 */
	public void dragExit(DropTargetEvent dte) {
		// nothing
	}


	/** Method to implement drop for DropTargetDropEvent
	 * 
	 * @param dtde DropTargetDragEvent
	 */
	public void drop(DropTargetDropEvent dtde) {
		Logger.write(Logger.INFO, this, "drop", "Component dropped");

		// Get drop context
		DropTargetContext context = dtde.getDropTargetContext();

		// Choose drop flavor
		DataFlavor flavor = chooseDropFlavor(dtde);

		// If no flavor match found, reject the drop
		if (flavor == null) {
			System.err.println("No flavor match found");
			dtde.rejectDrop();
			return;
		}

		// Get drop action
		int dropAction = dtde.getDropAction();

		// Check whether action is move or copy
		if ((dtde.getSourceActions() & DnDConstants.ACTION_COPY_OR_MOVE) == 0) {
			System.err.println("No action match found");
			dtde.rejectDrop();
			return;
		}

		// Build appropriate information
		Object drpBject=null;
		// The transfer flavor is stringFlavor, so the data read below is a String and goes to the
		// tokenizing overload of processDropObject.
		Object drpObj = null;

		// Try to drop
		try {
			// Accept action
			dtde.acceptDrop(DnDConstants.ACTION_COPY_OR_MOVE);

			// Get transferable and retrieve data
			Transferable tr = dtde.getTransferable();
			// A null result is turned into an exception so that the single catch reports it and
			// completes the drop as failed.
			drpBject = tr.getTransferData(flavor);

			// Check for NULL data
			if (drpBject == null) throw new NullPointerException();


		} catch (Throwable t) {
			System.err.println("Couldn't get transfer data: " + t.getMessage());
			dtde.dropComplete(false);
			return;
		}

		// If droped object in acceptable list, then proceed, else reject it
		if (acceptDropObject(drpBject)) {
			// if inserted data is string
			if(drpBject instanceof String)
			{
				dtde.dropComplete(processDropObject((String)drpBject));
			}
			else
				dtde.dropComplete(processDropObject(drpBject));
			dtde.dropComplete(true);

		} else	{
			dtde.dropComplete(false);

		} 
	}


	/** Method to process dnd object
	 * 
	 * @param dragObj Object to be processed 
	 * @return boolean True, if droped successfully, else false
	 */
	protected boolean processDropObject(Object dragObj) {
		// If source list is null, return false
		CVFilterDnDList srcList = getDragSourceList();
		// Drops are accepted only while the recorded source list reports an active drag. This
		// keeps a stale source reference from feeding a later, unrelated drop.
		if (srcList == null) return false;

		// Check whether source is dragged
		if (!srcList.isCurrentlyDragging()) return false;

		// Add object to list
		((SortedListModel)getActualModel()).addElement(dragObj);

		return true;
	}


	/** Method to process the dnd list string
	 * 
	 * @param obj String representation of the dragObject
	 * @return boolean True, if processing successful, else false
	 */
	protected boolean processDropObject(String obj) {
		// If not instance of string, return immediately
		if (!(obj instanceof String)) return false;

		// If source list is null, return false
		CVFilterDnDList srcList = getDragSourceList();

		if (srcList == null) return false;

		// Check whether source is dragged
		if (!srcList.isCurrentlyDragging()) return false;
		// Create a temporary vector
		StringTokenizer str_token = new StringTokenizer(obj, "\n");
		Vector tempDragOs = new Vector(); // Object


		// All or nothing: if any line has no match in the source list, this returns false before
		// anything is added. An element whose toString() contains a newline is split into several
		// tokens and will not match.
		while (str_token.hasMoreTokens()) {
			// Create string tokens
			String token = str_token.nextToken();
			// Add object to list
			Object mtchngObj = getMatchingObject(token);
			if (mtchngObj != null) tempDragOs.addElement(mtchngObj);
			else return false;
		}

		// Add all to list
		for (int ii=0; ii<tempDragOs.size(); ++ii) {
			((SortedListModel)getActualModel()).addElement(tempDragOs.elementAt(ii));
		}

		return true;
	}


	/**
	 * Unwraps the filtered display model so that additions and removals reach the underlying
	 * model. Without this, changes would hit a view that the filter field rebuilds, and elements
	 * hidden by the filter could not be reached.
	 */
	public ListModel getActualModel()
	{
		ListModel com = super.getModel();

		if(com instanceof FilterableListModel)
			return ((FilterableListModel)com).getActualModel();
		return com;

	}

	/** Method return matching object from source list 
	 *  
	 *  @param sourceObj String representation of the drag object
	 *  @return Object any object if matching object found else null
	 */
	protected Object getMatchingObject(String sourceObj) {
		// Get list
		JList list = getDragSourceList();

		// Scan for matching pattern
		for (int ii=0; ii<list.getModel().getSize(); ++ii) {
			// Matching uses the source list's displayed model, so an element hidden by the
			// source's filter text is not found. When several elements share the same toString(),
			// the first one wins.
			if (list.getModel().getElementAt(ii).toString().equals(sourceObj))
				return list.getModel().getElementAt(ii);
		}

		return null;
	}


	/** Get flavor match in the destination list for droppable object
	 * 
	 * @param dtde DropTargetDropEvent
	 * @return java.awt.datatransfer.DataFlavor
	 */
	protected DataFlavor chooseDropFlavor(DropTargetDropEvent dtde) {
		// Only transfers within this JVM that offer stringFlavor are handled. Any other drop gets
		// a null flavor and is rejected.
		if (!dtde.isLocalTransfer()) return (null);
		else if (dtde.isDataFlavorSupported(DataFlavor.stringFlavor)) return(DataFlavor.stringFlavor);
		else return(null);
	}


	/** Method to mimic a DnD operation programmatically 
	 * 
	 * @param index Position of the selected item to drag
	 */
	public void performDnD(int index) {
		// If cannot perform dnd, then return
		if (!canDrag()) return;

		// The target's previous source is saved here and restored after the drop, so a
		// programmatic drop does not change which list the target treats as its source.
		CVFilterDnDList dropList = getDropTargetList();
		CVFilterDnDList dragSrcList = dropList.getDragSourceList();

		// Set itself as the drag Source
		dropList.setDragSourceList(this);

		// Make drop
		Object[] oldSelectedOs = null;

		// The selection is sent as newline-joined text and resolved back to objects by the target,
		// which is the same path a mouse drop takes.
		String data = getSelectionAsString();

		// Officially new gesture started
		isCurrentlyDragging = true;

		// Process drop object
		if (dropList.processDropObject(data)) {
			// Get selected objects
			oldSelectedOs = this.getSelectedValues();

			// Move, remove the object from the current selection
			if (oldSelectedOs != null) {
				// A successful programmatic drop always acts as a move: every selected element is
				// removed from this list.
				for (int i=0; i<oldSelectedOs.length; ++i) {
					((SortedListModel)getActualModel()).removeElement(oldSelectedOs[i]);
				}
			}
		}

		// Officially gesture finished
		isCurrentlyDragging = false;

		// Reset drag source list
		dropList.setDragSourceList(dragSrcList);

		// Fire listeners
		fireDnDPerformed();

		// Fire after drag ends selection update events
		firePostDnDSelectionUpdate(oldSelectedOs);
	}

	/**
	 * Method to implement listner mouse clicked
	 */
	public void mouseClicked(JComponent com, int clickCnt, int index) {
		// If index is out of range, then return immediately
		if (index<0 || index>getActualModel().getSize()) return;

		// Only consider double clicks
		if (clickCnt != 2) return;

		// Perform dnd operation
		if (getDropTargetList() != null && com == this) performDnD(index);
	}


	/** Add listener to DnDPerformedListener list 
	 * 
	 * @param listener Instance of a class that implements DnDPerformedListener
	 */
	public void addDnDPerformedListener(DnDPerformedListener listener) {
		dndListenerList.add(DnDPerformedListener.class, listener);	
	}


	/** Removes listener from DnDPerformedListener list
	 * 
	 * @param listener Instance of a class that implements DnDPerformedListener
	 */
	public void removeDnDPerformedListener(DnDPerformedListener listener) {
		dndListenerList.remove(DnDPerformedListener.class, listener);	
	}


	/** Method to add a listener to DnDActionListener 
	 * 
	 * @param listener Instance of a class that implements DnDActionListener
	 */
	public void addDnDActionListener(DnDActionListener listener) {
		// These lists are created on first add and reset to null when they become empty, so the
		// fire methods can return early without walking them. Removing before any add finds a null
		// list.
		if (dndActionListenerList == null) dndActionListenerList = new EventListenerList();
		dndActionListenerList.add(DnDActionListener.class, listener);
	}


	/** Method to remove a listener from DnDActionListener 
	 * 
	 * @param listener Instance of a class that implements DnDActionListener
	 */
	public void removeDnDActionListener(DnDActionListener listener) {
		// Only call after a matching add, because the list may be null.
		dndActionListenerList.remove(DnDActionListener.class, listener);

		// Check if it has become, 0, then make it NULL
		if (dndActionListenerList.getListenerCount() == 0) dndActionListenerList = null;
	}


	/** Method to add a listener to DnDSelectionListener 
	 * 
	 * @param listener Instance of a class that implements DnDSelectionListener
	 */
	public void addDnDSelectionListener(DnDSelectionListener listener) {
		if (dndSelectionListenerList == null) dndSelectionListenerList = new EventListenerList();
		dndSelectionListenerList.add(DnDSelectionListener.class, listener);
	}


	/** Method to remove a listener from DnDSelectionListener 
	 * 
	 * @param listener Instance of a class that implements DnDSelectionListener
	 */
	public void removeDnDSelectionListener(DnDSelectionListener listener) {
		// Only call after a matching add, because the list may be null.
		dndSelectionListenerList.remove(DnDSelectionListener.class, listener);

		// Check if it has become, 0, then make it NULL
		if (dndSelectionListenerList.getListenerCount() == 0) dndSelectionListenerList = null;
	}


	/** Dispose off resources */
	public void disposeOff() {
		// Nullify references
		dragSourceList = null;
		dropTargetList = null;
		dndListenerList = null;
		dndActionListenerList = null;
		dndSelectionListenerList = null;
	}



	/** DnD listener to notify listeners that drag n drop performed */
	public interface DnDPerformedListener extends EventListener {
		/** Indicates that drag 'n' drop operation performed 
		 * 
		 * @param list DnDPerformed list
		 */
		public void dndPerformed(Object list);
	}


	/** DnD listener to notify listeners for whether a dnd operation can be performed */
	public interface DnDActionListener extends EventListener {
		/** Indicates whether drag and drop can be performed or intercepted
		 * 
		 * @param list whose drag&dop action to be performed
		 * @return boolean True If drag and drop action list is acceptable
		 */
		public boolean canPerformDnD(Object list);
	}


	/** DnD listener to notify listeners for dnd selection changed */
	public interface DnDSelectionListener extends EventListener {
		/** Indicates drag 'n' drop selection changes
		 * 
		 * @param list DnDSelection changed list
		 * @param oldSelection Previous selection in list (Note: if a source list, it already has lost
		 * 						the items, if this list is the destination, the old selection is already
		 * 						in here).
		 */
		public void postDnDSelectionUpdate(Object list, Object[] oldSelection);
	}
	
	@Override
	public void keyTyped(KeyEvent arg0) {
		
	}

	@Override
	public void keyPressed(KeyEvent arg0) {

	}

	@Override
	public void keyReleased(KeyEvent arg0) {
		// Ctrl+F toggles the search field. Hiding it also clears its text, so the full list shows
		// again instead of staying filtered while no field is visible.
		if((arg0.getModifiers() & KeyEvent.CTRL_MASK) == KeyEvent.CTRL_MASK)
		{
			if(arg0.getKeyCode() == KeyEvent.VK_F)
			{
				if(searchField.isVisible())
				{
					searchField.setVisible(false);
					if(!searchField.getText().isEmpty())
						searchField.setText("");
				}
				else 
				{
					searchField.setVisible(true);
				}
			}
		}

	}

	/**
	 * @return the searchField
	 */
	public QuickListFilterField getSearchField() {
		return searchField;
	}
	public interface IncludeExcludeListListener {

		public IdNameItem addToIncludeList(Vector selectionList);

		public IdNameItem addToExcludeList(Vector selectionList);

	}
}
