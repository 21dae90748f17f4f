/*
 * Panel with two sorted lists of media barcodes, where the user moves entries between an available
 * list and a selected list with buttons or drag and drop. update() handles server messages: it
 * collects media items until an end marker, keeps them in mediaListVector, empties both lists and
 * refills the available list with their names. checkList() recomputes which of the four buttons
 * are enabled after every move, selection change or drop. The addOrRemove flag records that the
 * user moved something, and getListOfSelectedMedia() maps the selected names back to the stored
 * items by exact name match.
 */
package telnerex.mediamanagement;

import telnerex.components.ComponentsStringBank;
import telnerex.components.ListCollector;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.DnDList;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.WRActionListener;
import telnerex.cte.component.events.WRListSelectionListener;
import telnerex.cte.util.Logger;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.admin.ArchCheckAdvanceOptionDialog;
import telnerex.sys.RuntimeContext;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ArchCheckByBarCodePanel extends JPanel implements ListSelectionListener, 
																														ActionListener, 
																														DnDList.DnDPerformedListener,
																														ListCollectorListener,
																														DnDList.DnDActionListener,
																														ObserverEx{
	
	/**
	 * IdNameItem objects from the last completed server list; the lists hold only their names, so
	 * this is what turns names back into items.
	 */
	Vector mediaListVector=new Vector();
	
	DnDList selectedList = new DnDList(new SortedListModel());
	DnDList availableList = new DnDList(new SortedListModel());
	
	JButton addButton = new JButton(ComponentsStringBank.Add_2525.getI18n());
	JButton addAllButton = new JButton(ComponentsStringBank.Add_All_2525.getI18n());
	JButton removeButton = new JButton(ComponentsStringBank.Remove_24.getI18n());
	JButton removeAllButton = new JButton(ComponentsStringBank.Remove_All_2424.getI18n());

	private ListCollector listener;
	/**
	 * Used in update() to reset the busy cursor, so setParentDialog must be called before that
	 * message arrives.
	 */
	ArchCheckAdvanceOptionDialog parentDialog;
	DeviceNode dNode = null;
	
	int m_clientId;
	int m_appTypeId;
	int m_instanceId;
	/**
	 * Set by any button click or drop and never cleared here, so once true, hasChanged stays true
	 * for the life of the panel.
	 */
	boolean addOrRemove=false;
	
    /**
     * @return false if the selected values of the list are null.
     */
    public boolean canPerformDnD(Object info) {
        // Registered only on selectedList, so only drags that start from the selected list are
        // vetted here.
        if (selectedList.getSelectedValues()==null)
            return false;
        return true;
    }

	/**
	 * init() runs before dNode is assigned; that is safe because init() never reads dNode.
	 */
	public ArchCheckByBarCodePanel(DeviceNode dNode){
        super();
		init();
		this.dNode = dNode;
	}
	public void setParentDialog(ArchCheckAdvanceOptionDialog par){
		this.parentDialog=par;
	}
	public void init(){
		
		// Each list's drop target is the other, and both report finished drops to dndPerformed so
		// the change flag and button states stay current.
		selectedList.setDropTargetList(availableList);
        selectedList.addDnDActionListener(this);
        availableList.setDropTargetList(selectedList);
        selectedList.addDnDPerformedListener(this);
        availableList.addDnDPerformedListener(this);
        
		JSLabel lblAvailableMedia= new JSLabel(ComponentsStringBank.Available_Media7.getI18n());
		lblAvailableMedia.setDisplayedMnemonic('A');
		// The scroll-pane names are crossed: the left panel receives the pane wrapping
		// availableList and the right panel the pane wrapping selectedList, so each list ends up
		// next to its own caption.
		JScrollPane availableScrollPane = new JScrollPane(selectedList);
        // The prototype string fixes the cell width, and with four visible rows the list size
        // stays stable however long or few the barcodes are.
        selectedList.setPrototypeCellValue("ABC DEF GHI JKL KLM NOP QRS TUV");
        selectedList.setVisibleRowCount(4);
		lblAvailableMedia.setLabelFor(selectedList);
		JPanel leftPanel = new JPanel(new BorderLayout(0, 10));
		leftPanel.add(lblAvailableMedia, BorderLayout.NORTH);
		
		JSLabel lblSelectedMedia = new JSLabel(ComponentsStringBank.Selected_Media7.getI18n());
		lblSelectedMedia.setDisplayedMnemonic('S');
        JScrollPane selectedScrollPane = new JScrollPane(availableList);
        availableList.setPrototypeCellValue("ABC DEF GHI JKL KLM NOP QRS TUV");
        availableList.setVisibleRowCount(4);
		lblSelectedMedia.setLabelFor(availableList);
		JPanel rightPanel = new JPanel(new BorderLayout(0, 10));
		rightPanel.add(lblSelectedMedia, BorderLayout.NORTH);
		
		leftPanel.add(selectedScrollPane);	
		
		rightPanel.add(availableScrollPane);

		// Events reach this panel through the wrapper listeners, and actionPerformed tells buttons
		// apart by source rather than by the action commands set below.
		WRListSelectionListener listener1 = new WRListSelectionListener(this);
		selectedList.addListSelectionListener(listener1);
		availableList.addListSelectionListener(listener1);
		addButton.setActionCommand(StringBank.ADD.getI18n());
		addButton.setMnemonic('A');
		
		WRActionListener listener2 =new WRActionListener(this);
		addButton.addActionListener(listener2);
		
		removeButton.setActionCommand(StringBank.REMOVE.getI18n());
		removeButton.setMnemonic('R');
		removeButton.addActionListener(listener2);
		addAllButton.setMnemonic('L');
		addAllButton.addActionListener(listener2);
		removeAllButton.setMnemonic('U');	
		removeAllButton.addActionListener(listener2);
		JPanel centerPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		centerPanel.add(addButton, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(40, 5, 0, 5)));
		centerPanel.add(removeButton, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(20, 5, 0, 5)));
		centerPanel.add(addAllButton, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(20, 5, 0, 5)));
		centerPanel.add(removeAllButton, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(20, 5, 20, 5)));

		setLayout(new GridBagLayout());
		GridBagConstraints mgbc =  new GridBagConstraints();
		add(leftPanel, Utilities.getConstraints(mgbc, -1, 0, 1, 0, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 10, 10, 5)));
		add(centerPanel, Utilities.getConstraints(mgbc, -1, 0, 1, 0, 0, 1, GridBagConstraints.CENTER, GridBagConstraints.NONE));
		add(rightPanel, Utilities.getConstraints(mgbc, -1, 0, 0, 0, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 5, 10, 10)));
		
	}
	
    public void dndPerformed(Object info) {
		addOrRemove=true;
        checkList();
    }
	
	/**
	 * Add and Remove need a non-empty list with a selection. For Add All and Remove All, for
	 * example, selected 0 and available 3 enables only Add All; 2 and 3 enables both; 2 and 0
	 * enables only Remove All; 0 and 0 enables neither.
	 */
	private void checkList(){
		if (selectedList.getModel().getSize()==0 || selectedList.getSelectedValue()==null)
			removeButton.setEnabled(false);
		else
			removeButton.setEnabled(true);
		if (availableList.getModel().getSize()==0 || availableList.getSelectedValue()==null)
			addButton.setEnabled(false);
		else
			addButton.setEnabled(true);
		
		if ((selectedList.getModel().getSize()==0) && (availableList.getModel().getSize()!=0)){
			addAllButton.setEnabled(true);
			removeAllButton.setEnabled(false);
		}
		else if (selectedList.getModel().getSize()!=0 && availableList.getModel().getSize()!=0){
			addAllButton.setEnabled(true);
			removeAllButton.setEnabled(true);
		}
		else if (availableList.getModel().getSize()==0 && selectedList.getModel().getSize()!=0){
			addAllButton.setEnabled(false);		
			removeAllButton.setEnabled(true);		
		}
		else {
			addAllButton.setEnabled(false);		
			removeAllButton.setEnabled(false);
		}
	}
	
	public void valueChanged(ListSelectionEvent e){
		checkList();	
	}
	
	/**
	 * The selected values are copied into an array first, so all of them are added to the selected
	 * list before any is removed from the available list.
	 */
	protected void add() {
			if (availableList.getSelectedValue()==null || availableList.getModel().getSize()==0)
					return;
			Object [] values = availableList.getSelectedValues();
			if (values == null)
					return;
			for (int i=values.length-1;i>=0;--i) {
					((SortedListModel)selectedList.getModel()).addElement(values[i]);
			}
			for (int i=values.length-1;i>=0;--i) {
					((SortedListModel)availableList.getModel()).removeElement(values[i]);
			}
			checkList();
	}
	
	protected void addAll() {
			if (availableList.getModel().getSize()==0)
					return;
			SortedListModel lm = (SortedListModel)availableList.getModel();
			// Walking from the last index down means removeElementAt(i) never shifts an index that
			// has not been visited yet.
			for (int i=lm.size()-1;i>=0;--i) {
					((SortedListModel)selectedList.getModel()).addElement(lm.elementAt(i));
					lm.removeElementAt(i); 
			}
			checkList();
	}
	
	
	public boolean hasChanged(){
		boolean returnValue=true;
		if (!addOrRemove){
			returnValue=false;
		}
		return returnValue;
	}
	
	protected void remove() {
			if (selectedList.getSelectedValue()==null || selectedList.getModel().getSize()==0)
					return;
			Object [] values = selectedList.getSelectedValues();	
			if (values == null)
					return;
			for (int i=values.length-1;i>=0;--i) {
					((SortedListModel)availableList.getModel()).addElement(values[i]);
			}
			for (int i=values.length-1;i>=0;--i) {
					((SortedListModel)selectedList.getModel()).removeElement(values[i]);
			}
			checkList();		
	}
			
	public void removeAll() {
			if (selectedList.getModel().getSize()==0)
				return;
			SortedListModel lm = (SortedListModel)selectedList.getModel();
			for (int i=lm.size()-1;i>=0;--i) {
					((SortedListModel)availableList.getModel()).addElement(lm.elementAt(i));
					lm.removeElementAt(i); 
			}
			checkList();		
	}
	
	public void setEditable(boolean bEditable)
	{
		selectedList.setEnabled(bEditable);
		availableList.setEnabled(bEditable);
		
		addButton.setEnabled(bEditable);
		removeButton.setEnabled(bEditable);
	}
	

	/**
	 * The flag is set before the move runs, so a click that moves nothing, such as Add with no
	 * selection, still makes hasChanged report true.
	 */
	public void actionPerformed(ActionEvent ae)
	{
		if (ae.getSource() == addButton)
		{
			addOrRemove = true;
			add();
		}
		else if (ae.getSource() == removeButton)
		{
			addOrRemove = true;
			remove();
		}
        else if (ae.getSource() == addAllButton)
		{
			addOrRemove = true;
			addAll();
		}
        else if (ae.getSource() == removeAllButton)
		{
			addOrRemove = true;
			removeAll();
		}
	}
	
    /*
     * Call Back  for the list collector listener.
     * @see telnerex.cte.component.ListCollectorListener#receivedEndOfList(telnerex.cte.component.ListCollector)
     */
    public void receivedEndOfList(telnerex.cte.component.ListCollector listCollector) {
		// On error the message is shown only when getDisplayMsgOnError() is false, and the early
		// return skips the button refresh and the progress reset.
		if (listCollector.isErrorReceived()) {
                if (!listCollector.getDisplayMsgOnError()) {
                    Utilities.showErrorMessage(listCollector.getErrorText(), 
                    		StringBank.ERROR.getI18n());
                }
                return;
		} else {
			// Received names go into the selected list, not the available list.
			ArrayList listItems = listCollector.getListNames();
			SortedListModel listModel = (SortedListModel)selectedList.getModel();
			for(int i=0;i<listItems.size();i++) {
				listModel.addElement(listItems.get(i));
			}							
		}
		checkList();
        RuntimeContext.instance().setProgress(0);
        RuntimeContext.instance().resetStatusMessage();
    }
	
	/**
	 * setUpdated runs only after the user has moved something.
	 */
	public void saveChanges() {
		if (!hasChanged()) {
			return;
		}
		//at the moment we have to send when ok is pressed 
		setUpdated();
	}
	
	public synchronized void setUpdated() {
	}
	
	/**
	 * Only messages of subtype 1124 are handled; type 9 carries the items, type 8 resets the
	 * parent's busy cursor, and any other type is ignored.
	 */
	public void update(Observable o,  Object o1)
	{
	 int itemType=0;
      try{
		GUIMessageIterator it = (GUIMessageIterator)o1;
		// GET_MEDIA_LIST_FOR_ARCHIVE_CHECK_RETURN
		if(it.getSubType() == 1124){
			Object [] logObjects2= {" Subtype :: GET_MEDIA_LIST_FOR_ARCHIVE_CHECK_RETURN  Received "};
			Logger.instance().println(logObjects2);
			switch(it.getType()) {
				case 7: // MSG_CDR_BEGIN
					Object [] logObjects0= {" Type :: MSG_CDR_BEGIN Received "};
					Logger.instance().println(logObjects0);
					break;
				case 8:
					parentDialog.resetFullBusyCursor();
					break;
				case 9: // MSG_CDR_DATA
					Vector mediaVector=new Vector();
					Object [] logObjects= {" Type :: MSG_CDR_DATA Received : So now reading items. "};
					Logger.instance().println(logObjects);
					// mediaVector is local to this message, so items only reach the panel when
					// END_ITEM arrives in the same data message.
					while (it.next()) {
						itemType = it.getItemType();
						// END_ITEM: the list is complete, refill both lists
						if (itemType == 2052) {
							Object [] logObjects5= {" END_ITEM Received  : So Adding items to available media list. "};
							Logger.instance().println(logObjects5);
							// The stored list is replaced, not appended to, so a repeated request
							// does not duplicate media.
							mediaListVector.clear();
							for(int i=0;i<mediaVector.size();i++){
								mediaListVector.addElement(mediaVector.elementAt(i));
							}
							Object [] logObjects8= {" Size of mediaListVector is :  "+mediaListVector.size()};
							Logger.instance().println(logObjects8);
							Object [] logObjects9= {" Size of mediaVector is :  "+mediaVector.size()};
							Logger.instance().println(logObjects9);
							Object [] logObjects6= {" Removing Old Media Elements from both the list. "};
							Logger.instance().println(logObjects6);
							// Both lists are emptied from the last index down, which also drops
							// any earlier user choice, before the new names are added to the
							// available list.
							for(int j=availableList.getModel().getSize()-1;j>=0;--j) {
								((SortedListModel)availableList.getModel()).removeElementAt(j);
							}
							for(int j=selectedList.getModel().getSize()-1;j>=0;--j) {
								((SortedListModel)selectedList.getModel()).removeElementAt(j);
							}
							Object [] logObjects7= {" Adding New Media to the avalible list. "};
							Logger.instance().println(logObjects7);
							SortedListModel listModel = (SortedListModel)availableList.getModel();
							for(int i=0;i<mediaListVector.size();i++){
								listModel.addElement(((IdNameItem)mediaListVector.elementAt(i)).getName());
							}	
							// Nothing is selected after a refill, so the Remove buttons are off;
							// Add and Add All are turned off only when the list is empty and
							// otherwise keep their previous state.
							removeAllButton.setEnabled(false);
							removeButton.setEnabled(false);
							if(mediaListVector.size()==0){
								addButton.setEnabled(false);
								addAllButton.setEnabled(false);
							}
							// Leaves the while loop, not the switch, so any items after END_ITEM
							// are not read.
							break;
						}
						// MEDIA_ITEM
						if (itemType == 2250) {
							Object [] logObjects3= {" MEDIA_ITEM Received  : "};
							Logger.instance().println(logObjects3);
							IdNameItem mediaItem = it.getIdNameItem();
							mediaVector.addElement(mediaItem);
							
							Object [] logObjects4= {" Id is  : "+mediaItem.getId() + " Barcode is : "+mediaItem.getName()};
							Logger.instance().println(logObjects4);
						}
					
						// Progress is updated for every item read, whatever its type, and reset to
						// 0 once the loop ends.
						RuntimeContext.setProgress(it);
					}	
					RuntimeContext.instance().setProgress(0);
					break;
				default:
					break;
			}			
		}								
	  }
	  catch(IOException e) {
			// A read failure is only logged; items collected so far are discarded with the local
			// vector.
			Object [] logObjects= {e};
			Logger.instance().println(logObjects);
	  }
	   
	}
	
	/**
	 * The result runs from the last selected name to the first, and each name pulls in every
	 * stored item with exactly that name. A name that is not in mediaListVector, such as one added
	 * by receivedEndOfList, adds nothing.
	 */
	public Vector getListOfSelectedMedia(){
			Vector selectedMediaVector=new Vector();
			for (int i=selectedList.getModel().getSize()-1;i>=0;--i) {
					String selecetdMediaBarCode=(String)((String) selectedList.getModel().getElementAt(i));
					for(int j=0;j<mediaListVector.size();j++){
							if(((IdNameItem)(mediaListVector.elementAt(j))).getName().compareTo(selecetdMediaBarCode)==0){
								selectedMediaVector.addElement(mediaListVector.elementAt(j));	
							}
					}
			}
			return selectedMediaVector;
	}
    /**
     * Needs a non-null DeviceNode from the constructor.
     */
    public IContext getContext() {
        return dNode.getContext();
    }
}
