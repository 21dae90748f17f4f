/*
 * Lets the user move items between two lists: an available list on the left and an associated, or
 * selected, list on the right, each a DnDList over a SortedListModel. Each list is the other's
 * drop target. Items move through the two arrow buttons, drag and drop, and the optional
 * include-all and exclude-all buttons. After each move checkList enables the buttons according to
 * list sizes and selections. An optional "All" checkbox disables the lists and arrow buttons while
 * checked. Callers fill the lists through the setters or a ListCollector callback and read the
 * right-hand list's contents as the result.
 */
package telnerex.cte.component;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.events.WRActionListener;
import telnerex.cte.component.events.WRListSelectionListener;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 *	This is a panel to do Drag and drop functionality between two lists 
 */

public class CXDnDPanel extends JPanel implements ListSelectionListener, ActionListener, DnDList.DnDPerformedListener, ListCollectorListener, DnDList.DnDActionListener {
		
	/**
	 * Rows each list shows before it scrolls.
	 */
	private static final int VISIBLE_ROW_COUNT = 4;
	/**
	 * Sizes the list cells from this fixed text rather than from the items.
	 */
	private static final String PROTOTYPE_CELL_VALUE = "AAAAAAAAAAAA";
	
	/** The selected list; its model can be replaced */
    protected  DnDList associatedList;
    /**
     * Left-hand list of items not chosen; the associated list on the right holds the chosen ones.
     */
    protected  DnDList availableList;
    
    JScrollPane availableScrolledList;
    JScrollPane associatedScrolledList;

	/**
	 * Calls add(), which moves the associated list's selection into the available list; relabelled
	 * when exclude-all is enabled.
	 */
	protected JButton addButton = new JButton("<");
	/**
	 * Calls remove(), which moves the available list's selection into the associated list;
	 * relabelled when include-all is enabled.
	 */
	protected JButton removeButton = new JButton(">");	
	/**
	 * Added to the layout and wired to actionPerformed only when the all option is supported.
	 */
	protected JCheckBox m_addAll = new JCheckBox(CteStringBank.All.getI18n());
	/**
	 * Set to true by every button or drag move; only setAddOrRemove sets it back.
	 */
	boolean addOrRemove = false;
	boolean m_addAllOptionSupported = false;
	/**
	 * Whether the exclude-all and include-all buttons exist; checkList updates those buttons only
	 * when they do.
	 */
	private boolean addExcludeAll,addIncludeAll;
	protected JButton includeAllButton = new JButton(CteStringBank.INCLUDE_ALL_LT_1.getI18n());
	protected JButton excludeAllButton = new JButton(CteStringBank.EXCLUDE_ALL_1.getI18n());
	protected JPanel leftPanel = null;
	protected JPanel rightPanel = null;
	protected JPanel buttonPanel = null;	
	
	/** 
     * Constructor
     */
	public CXDnDPanel() {
		// Label texts come from the string bank with a colon appended.
		this(CteStringBank.Available_List.getI18n()+CteStringBank.COLON, CteStringBank.Selected_List.getI18n()+CteStringBank.COLON);
	}
	
	/**
	 * Constructor 
	 * @param availStr
	 * @param selString
	 */
	public CXDnDPanel(String availStr, String selString) {
		this(availStr, selString, false, null, false, false);		
	}
	
	/**
	 * Constructor 
	 * @param availStr
	 * @param selString
	 * @param addAllOption
	 */
	public CXDnDPanel(String availStr, String selString,boolean addAllOption) {
		this(availStr, selString, addAllOption, null, false, false);		
	}


	/**
	 * Constructor 
	 * @param availStr
	 * @param selString
	 * @param addAllOption
	 * @param isExcludeAll
	 * @param isIncludeAll
	 */
	public CXDnDPanel(String availStr, String selString,boolean addAllOption, boolean isExcludeAll,boolean isIncludeAll) {
		this(availStr, selString, addAllOption, null, isExcludeAll, isIncludeAll);		
	}
	
	/**
	 * Constructor 
	 * @param availStr [The Available Name label for the list instance]  
	 * @param selString [The Selected Name label for the instance]  
	 * @param addAllOption [if it is true then the "All" check box is supported]
	 * @param cellRenderer 
	 */
	public CXDnDPanel(String availStr, String selString, boolean addAllOption, DefaultListCellRenderer cellRenderer,boolean isExcludeAll,boolean isIncludeAll) {
		// Defaults to no external button listener and sorted lists.
		this(availStr, selString, addAllOption, cellRenderer, isExcludeAll, isIncludeAll, null, true);
	}
	
	/**
	 * Constructor 
	 * @param availStr [The Available Name label for the list instance]  
	 * @param selString [The Selected Name label for the instance]  
	 * @param addAllOption [if it is true then the "All" check box is supported]
	 * @param cellRenderer
	 * @param listener [listener for the buttons; a default one is created if null]
	 * @param isSorting [if it is true then lists are sorted ]
	 */
	public CXDnDPanel(String availStr, String selString, boolean addAllOption, DefaultListCellRenderer cellRenderer,boolean isExcludeAll,boolean isIncludeAll, WRActionListener listener, boolean isSorting) {

		// Both lists start on SortedListModel models; every later method casts the models to that
		// type.
		associatedList = new DnDList(new SortedListModel(isSorting)); 
		availableList = new DnDList(new SortedListModel(isSorting));
        addExcludeAll = isExcludeAll;
        addIncludeAll = isIncludeAll;
        m_addAllOptionSupported = addAllOption;

		// This panel is registered as DnD action listener of the associated list only.
		associatedList.setDropTargetList(availableList);
		associatedList.addDnDActionListener(this);
		availableList.setDropTargetList(associatedList);

		// A drop on either list ends in dndPerformed, which refreshes the button states.
		associatedList.addDnDPerformedListener(this);
		availableList.addDnDPerformedListener(this);	
		
		if(cellRenderer != null)
		{
	       	associatedList.setCellRenderer(cellRenderer);
	       	availableList.setCellRenderer(cellRenderer);
		}
		
		if(m_addAllOptionSupported)
		{
			m_addAll.addActionListener(this);
		}
		
		JLabel leftLabel = new JLabel(availStr);
		// The mnemonic is the label's first character, so availStr and selString must be non-empty
		// or charAt(0) throws.
		leftLabel.setDisplayedMnemonic(availStr.charAt(0));
		availableScrolledList = new JScrollPane(availableList);
		leftLabel.setLabelFor(availableList);
		
		availableList.setPrototypeCellValue(PROTOTYPE_CELL_VALUE);
		availableList.setVisibleRowCount(VISIBLE_ROW_COUNT);
		
		leftPanel = new JPanel(new BorderLayout(0, 10));
		leftPanel.add(leftLabel, BorderLayout.NORTH);
        leftPanel.add(availableScrolledList);
        
		JLabel rightLabel =  new JLabel(selString);
		rightLabel.setDisplayedMnemonic(selString.charAt(0));		
        associatedScrolledList = new JScrollPane(associatedList);
		rightLabel.setLabelFor(associatedList);

		associatedList.setPrototypeCellValue(PROTOTYPE_CELL_VALUE);
		associatedList.setVisibleRowCount(VISIBLE_ROW_COUNT);
		
		rightPanel = new JPanel(new BorderLayout(0, 10));
		rightPanel.add(rightLabel, BorderLayout.NORTH);
        rightPanel.add(associatedScrolledList);
        
        
        // One WRListSelectionListener built on this panel watches both lists.
        WRListSelectionListener dl = new WRListSelectionListener(this);
        associatedList.addListSelectionListener(dl);
        availableList.addListSelectionListener(dl);
        
        // The command is localized text; actionPerformed here picks its branch by event source,
        // not by command.
        addButton.setActionCommand(CteStringBank.Add.getI18n());
        addButton.setMnemonic('A');
        // Without a supplied listener, the buttons report to this panel
        if(listener == null)
        	listener = new WRActionListener(this);
        addButton.addActionListener(listener);
		
        removeButton.setActionCommand(CteStringBank.Remove.getI18n());
        removeButton.setMnemonic('R');        
        removeButton.addActionListener(listener);
        
        GridBagConstraints gc = new GridBagConstraints();
        buttonPanel = new JPanel();
        buttonPanel.setLayout( new GridBagLayout() );
        // Buttons go into buttonPanel in this order: "<", exclude-all if enabled, ">", include-all
        // if enabled.
        buttonPanel.add(addButton, Utilities.getConstraints(gc, -1, -1, 0, 1, 1.0,
                                                            1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(20, 0, 0, 0))
        );     
        if(isExcludeAll)
        {
        	excludeAllButton.setMnemonic('X');
        	// With exclude-all, the "<" button takes the single-item exclude text.
        	addButton.setText(CteStringBank.EXCLUDE_2.getI18n());
    		
	        excludeAllButton.setActionCommand(CteStringBank.EXCLUDE_ALL_1.getI18n());
	        buttonPanel.add(excludeAllButton, Utilities.getConstraints(gc, -1, -1, 0, 1, 1.0,
	                1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0)));
	        excludeAllButton.addActionListener(listener);
        }
        buttonPanel.add(removeButton, Utilities.getConstraints(gc, -1, -1, 0, 1, 1.0,
                                                               1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0))
        );        
        
        if(isIncludeAll)
        {
        	// With include-all, the ">" button takes the single-item include text.
        	removeButton.setText(CteStringBank.INCLUDE_LT_1.getI18n());
	        includeAllButton.setActionCommand(CteStringBank.INCLUDE_ALL_LT_1.getI18n());
	        includeAllButton.setMnemonic('N');        
	        buttonPanel.add(includeAllButton, Utilities.getConstraints(gc, -1, -1, 0, 1, 1.0,
	                1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 10, 0)));
	        includeAllButton.addActionListener(listener);
        }
        
        setLayout(new GridBagLayout());
        if(m_addAllOptionSupported)
        {
			// The checkbox row and an empty spacer label sit above the lists only when the all
			// option is on.
			add(m_addAll,  Utilities.getConstraints(gc, -1, -1, 0, 1, 1.0,
                    0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0))
			);
			add(new JLabel(""),  Utilities.getConstraints(gc, -1, -1, 0, 1, 1.0,
                    0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 0, 5, 0))
			);
        }
    	// The two list panels get weight 1.0 and grow; the button panel between them has weight 0
    	// and keeps its size.
    	add(leftPanel,  Utilities.getConstraints(gc, -1, -1, 1, 1, 1.0,
                                                        			1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 10, 0))
		);
    	
    	add(buttonPanel,  Utilities.getConstraints(gc, -1, -1, 1, 1, 0.0,
                                                             			0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5))
    	);
		add(rightPanel,  Utilities.getConstraints(gc, -1, -1, 0, 1, 1.0,
                                                         			1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 10, 10))
		);

	}

	public void setAddAll(boolean on)
	{
		// When the checkbox must change, doClick fires actionPerformed, which updates editability;
		// when it already matches, setEditable is called directly, so editability is
		// resynchronized either way, with the checkbox's own enabled state unchanged.
		if(on)
		{
			if(m_addAll.isSelected() == false)
				m_addAll.doClick();
			else
				setEditable(!m_addAll.isSelected() , false);
		}
		else
		{
			if(m_addAll.isSelected() == true)
				m_addAll.doClick();
			else
				setEditable(!m_addAll.isSelected() , false);
		}
	}
	
	public ArrayList getAvailableList()
	{
		// Copies the model into a new list in model order, so changing the returned list does not
		// change the panel.
		SortedListModel model = (SortedListModel) availableList.getModel();
		ArrayList ret = new ArrayList(model.size()); 
		for(int i=0; i< model.size(); i++)
		{
			ret.add(model.elementAt(i));
		}
		
		return ret;
	}
	
	public ArrayList getSelectedList()
	{
		// Same copy, taken from the associated list, which holds the chosen items.
		SortedListModel model = (SortedListModel) associatedList.getModel();
		ArrayList ret = new ArrayList(model.size()); 
		for(int i=0; i< model.size(); i++)
		{
			ret.add(model.elementAt(i));
		}
		
		return ret;
	}
	
	public void setAllSelected(boolean _seltd, boolean _enable)
	{
		// doClick is used so the checkbox's listeners run just as for a user click.
		if(_seltd != m_addAll.isSelected())
		{
			m_addAll.doClick();
		}
		m_addAll.setEnabled(_enable);
	}

	public void setEnableAll(boolean _enable)
	{
		m_addAll.setEnabled(_enable);
	}
	
	public boolean isAllSelected()
	{
		return m_addAll.isSelected();
	}
	
	public Object[] getSelection() {
		// Reads the associated list's model, not the rows highlighted in it.
		SortedListModel model = (SortedListModel) associatedList.getModel();
		return model.toArray();
	}
	
	public void dndPerformed(Object obj)
	{
		// A drop counts as a user move, like the buttons.
		addOrRemove = true;
        checkList();		
	}

    public void checkList() {
        // "<" moves out of the associated list, so it needs that list non-empty with a selection;
        // ">" likewise depends on the available list. Example: available [a, b] with a highlighted
        // and associated empty enables only ">" and include-all.
        if (associatedList.getModel().getSize() == 0	        		
        	|| associatedList.getSelectedValue() == null) { 
            addButton.setEnabled(false);
        }
        else {
            addButton.setEnabled(true);
        }
        if (availableList.getModel().getSize() == 0				 
				|| availableList.getSelectedValue() == null) {  
			removeButton.setEnabled(false);
		}
		else {
			removeButton.setEnabled(true);
		}
        
        if(addIncludeAll)
        	includeAllButton.setEnabled(availableList.getModel().getSize() != 0);
        
        if(addExcludeAll)
        	excludeAllButton.setEnabled(associatedList.getModel().getSize()!=0);
	}
	
	public void valueChanged(ListSelectionEvent evtObj)
	{
        checkList();
	}	

	public void remove() {
		// Nothing happens unless the available list has a highlighted item.
		if (availableList.getSelectedValue() == null || availableList.getModel().getSize() == 0 ) 
		{
			return;
		}
		Object ob[] = availableList.getSelectedValues();
		if (ob == null) {
		    return;	
		}
		
		// All selected items are added to the associated list before any is removed from the
		// available list; removal is by value.
		for (int i= ob.length-1; i>=0;i--) {	
			((SortedListModel) associatedList.getModel()).addElement(ob[i]);
		}
		for (int i= ob.length-1; i>=0;i--) {	
			((SortedListModel) availableList.getModel()).removeElement(ob[i]);
		}
		// Refreshes the buttons, since the moved items may leave a list empty or without a
		// selection.
		checkList();
	}

	/**
	 * Returns true if the available list supplies selected values to drag
	 * @return boolean true if a drag from the available list can be performed
	 */
	public boolean canPerformDnD(Object obj)
	{
		// Returns false only when the available list reports a null selection array.
		if(availableList.getSelectedValues() == null)
			return false;
		
		return true;
	}
	

	public void add()
	{
		// Mirror of remove(): moves the associated list's selection into the available list.
		if (associatedList.getSelectedValue() == null || associatedList.getModel().getSize() == 0 )  
		{
			return;
		}
		
		Object ob[] = associatedList.getSelectedValues();
		if (ob == null) {
		    return;	
		}
		
		for (int i= ob.length-1; i>=0;i--) {	
			((SortedListModel) availableList.getModel()).addElement(ob[i]);
		}		
		for (int i= ob.length-1; i>=0;i--) {	
			((SortedListModel) associatedList.getModel()).removeElement(ob[i]);
		}

		checkList();
	}

	public void actionPerformed(ActionEvent ev)
	{
        if (ev.getSource() == addButton) {
        	addOrRemove = true;
            add();
        } else if (ev.getSource() == removeButton) {
        	addOrRemove = true;
            remove();
        }
        else if(ev.getSource() == m_addAll)
        {
        	// Checking "All" disables both lists and the arrow buttons but leaves the checkbox
        	// enabled so it can be unchecked.
        	setEditable(!m_addAll.isSelected() , false);	
        }
        else if(ev.getSource() == includeAllButton)
        {
        	addOrRemove = true;
        	addAllAction();
        }
        else if (ev.getSource() == excludeAllButton)
        {
        	addOrRemove = true;
        	removeAllAction();
        }
	}

	public void setEditable(boolean value) {
		// This form also enables or disables the "All" checkbox.
		setEditable(value, true);
	}
	public void setEditable(boolean value, boolean isAddAllActionTrue) {
		
        associatedList.setEnabled(value);
		availableList.setEnabled(value);
		addButton.setEnabled(value);
		removeButton.setEnabled(value);
		if(isAddAllActionTrue)
			m_addAll.setEnabled(value);
	}

	/**
     * Add the available List
     * @param tp Vector
     */
	public void setAvailableList(Vector tp) {

		// A null argument counts as empty; items are appended without clearing the list first.
		if (tp == null) {
			tp = new Vector();
		}
		((SortedListModel) availableList.getModel()).addAll(tp);
		checkList();
	}

    /**
     * Returns a vector that represents selected values
     * @return Vector selected values vector
     */
	public Vector getSelectionList()
	{
		// Copies getSelection into a new Vector; a null array gives an empty Vector.
		Object [] elements = getSelection();
		Vector ret = new Vector();
		if (elements != null)
		{
			for (int i=0; i < elements.length;i++)
			{
				ret.add(elements[i]);
			}
		}
		return ret;
	}

    /**
     * Set the selected list without comparing it with the available list
     * @param vect selected vector
     */
	public void setSelectedListNoCompare(Vector vect) {

		// Appends without clearing the associated list or touching the available list, so an item
		// can end up in both.
		if (vect == null) {
			vect = new Vector();
		}
		SortedListModel model = (SortedListModel) associatedList.getModel();
		for (int i = 0; i < vect.size(); i++) {
			model.addElement(vect.elementAt(i));
		}
		checkList();
	}

    /**
     * Set the selected list but compares it to the available list, moves it into the selected list if necessary
     * @param vect selected list vector
     */
	public void setSelectedList(Vector vect) {
		
		// vect must not be null. The associated list is replaced with vect, and for each item the
		// first available entry with the same toString text is removed. Example: available [a, b,
		// c] and vect [b, x] give associated [b, x] and available [a, c].
		SortedListModel associatedModel = (SortedListModel) associatedList.getModel();
		SortedListModel availableModel = (SortedListModel) availableList.getModel();
		associatedModel.clear();
		for (int i = 0; i < vect.size(); i++) {
			Object tpObj = vect.elementAt(i);
			associatedModel.addElement(tpObj);
			for(int j = 0; j < availableModel.size(); j++) {
				if(availableModel.get(j).toString().equals(tpObj.toString())) {
					availableModel.remove(j);
					break;
				}
				
			}
		}
		checkList();
	}

    /**
     * Clears out both lists
     */
    public void clear() {
      
        // Empties both models and refreshes the buttons.
        SortedListModel associatedModel = (SortedListModel) associatedList.getModel();
        SortedListModel availableModel = (SortedListModel) availableList.getModel();
        associatedModel.clear();
        availableModel.clear();
        checkList();
    }
    
    /**
     * Clears out the available list
     */
    public void clearAvailableList() {
        ((SortedListModel) availableList.getModel()).clear();
        checkList();
    }

	/**
	 * ListCollector callback; adds the collected names to the available list.
     */
    public void receivedEndOfList(final ListCollector collector) {
        // On error, a dialog is shown only when getDisplayMsgOnError() is false, and the lists are
        // left unchanged.
        if (collector.isErrorReceived()) {
            if (!collector.getDisplayMsgOnError()) {
				Utilities.showErrorMessage(collector.getErrorText(), CteStringBank.Error.getI18n());
            }
            return;
        }
        final ArrayList alist = collector.getListNames();
		
		final SortedListModel model = (SortedListModel)	availableList.getModel();
		for (int i = 0; i < alist.size(); i++) {
			// Collected names are appended to whatever the available list already holds.
			model.addElement(alist.get(i));
		}

        checkList();

        try {
            // notify() requires the caller to hold this panel's monitor; an exception it throws is
            // printed rather than propagated.
            notify();
        } catch (Exception e) {
                e.printStackTrace();
        }
    }    
    
    public void disposeOff()
    {
    	if(associatedList != null)
    	{
    		associatedList.disposeOff();
    	}

    	if(availableList != null)
    		availableList.disposeOff();
    	// After this the panel must not be used, since checkList, actionPerformed and setEditable
    	// dereference these buttons.
    	addButton = null;
    	removeButton = null;
		m_addAll = null;
    }

	public void setPreferredSizeOfLists(Dimension preferredSize) {
		// Sets the scroll panes' size directly, taking over from the prototype cell and row-count
		// sizing.
		availableScrolledList.setPreferredSize(preferredSize);
		associatedScrolledList.setPreferredSize(preferredSize);
		repaint();
	}

	public void setPrototypeCellValue(String value)
	{
		availableList.setPrototypeCellValue(value);
		associatedList.setPrototypeCellValue(value);
	}
	
	public void setVisibleRowCount(int rowCount)
	{
		availableList.setVisibleRowCount(rowCount);
		associatedList.setVisibleRowCount(rowCount);
	}
	
	public void removeAllAction()
	{
		SortedListModel leftDestModel = (SortedListModel)availableList.getModel();
		SortedListModel rightSrcModel = (SortedListModel)associatedList.getModel();
		// Used by exclude-all: copies every associated item into the available list from the last
		// index down, then empties the associated list.
		for(int i=rightSrcModel.getSize()-1;i>=0;i--)
		{
			leftDestModel.addElement(rightSrcModel.getElementAt(i));
		}
		rightSrcModel.removeAllElements();
		checkList();
	}
	
	public void addAllAction()
	{
		SortedListModel leftSrcModel = (SortedListModel)availableList.getModel();
		SortedListModel rightDestModel = (SortedListModel)associatedList.getModel();		
		Object elem =  null;
	
		// Used by include-all: copies every available item into the associated list from the last
		// index down, then clears the available list.
		for(int i=leftSrcModel.getSize()-1;i>=0;i--)
		{
			rightDestModel.addElement(leftSrcModel.getElementAt(i));
	   }
		leftSrcModel.clear();
		checkList();
	}

	/**
	 * Sets the list model. Caller is responsible to pass him proper model.
	 * @param sortedModel the list model to set
	 */
	public void setAssociatedListModel(final SortedListModel sortedModel) {
		// A null model is ignored; the replacement must be a SortedListModel because the other
		// methods cast to it, and the buttons are not refreshed here.
		if (sortedModel != null) {
			associatedList.setModel(sortedModel);
		}
	}

	/**
	 * Sets the list model. Caller is responsible to pass him proper model.
	 * @param sortedModel the list model to set
	 */
	public void setAvailableListModel(final SortedListModel sortedModel) {
		if (sortedModel != null) {
			availableList.setModel(sortedModel);
		}
	}

	/**
	 * change the enability of panel..
	 * @param param
	 */
	public void setEnabled(boolean param) {
		// Only the three sub-panels change state; the "All" checkbox sits directly on this panel
		// and is not affected, and JPanel's own setEnabled is not called.
		Utilities.disableComponent(leftPanel, !param);
		Utilities.disableComponent(rightPanel, !param);
		Utilities.disableComponent(buttonPanel, !param);
	}

	public DnDList getAvailableDnDList() {
		return availableList;
	}

	/**
	 * The "selected" list is the associated list, the right-hand one.
	 */
	public DnDList getSelectedDnDList() {
		return associatedList;
	}

	public void setAddOrRemove(boolean value) {
		addOrRemove = value;
	}
	
}
