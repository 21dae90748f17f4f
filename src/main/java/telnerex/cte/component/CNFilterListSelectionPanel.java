/*
 * A two-list chooser in which entries move between an "available" list and a "selected" list
 * through add, remove, add-all and remove-all buttons or drag and drop, with optional up/down
 * reordering of the selected list and an optional "include all" checkbox. The move paths in add,
 * addAll, remove, removeAllA and dndPerformed end with sort() and then checkList(); checkList
 * recomputes every button's enabled state from the two models and their selections. Sorting is
 * switched off whenever the order buttons are shown, so a user-chosen order is kept. In
 * cluster-client mode, adding entries can pop up a warning listing component names.
 */
package telnerex.cte.component;

import com.jidesoft.list.FilterableListModel;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.events.WRActionListener;
import telnerex.cte.component.events.WRListSelectionListener;
import telnerex.cte.util.Logger;
import telnerex.msgs.CvEntities.ComponentEntity;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The panel is its own action, selection and drag-and-drop listener, so the buttons, both lists
 * and the drop handling all report back to the methods below.
 */
public class CNFilterListSelectionPanel extends MutablePanel 
implements ListSelectionListener, ActionListener, CVFilterDnDList.DnDActionListener, CVFilterDnDList.DnDPerformedListener {

    /**
     * Both icons are loaded once per class and shared by every instance's up and down buttons.
     */
    private static final ImageIcon UPORDER_ICON = Utilities.getIcon("up.gif");
    private static final ImageIcon DOWNORDER_ICON = Utilities.getIcon("down.GIF");
    
    public static String ADD_COLUMN = "ADD_COLUMN";
    public static String REMOVE_COLUMN = "REMOVE_COLUMN";
    
    public JButton addAllButton;
    public JButton removeAllButton;
    public JButton addButton;
    public JButton removeButton;
    /**
     * The up and down buttons are created here even when showOrderButtons is false, because
     * checkList, setEnabled, includeAll and setEditable call setEnabled on them in every mode;
     * they are only placed in the panel when the order buttons are shown.
     */
    public JButton upButton = new JButton();
    public JButton downButton = new JButton();
    public CVFilterDnDList selectedList;
    public JPanel buttonPanel;
    public JLabel availableLabel = new JLabel(CteStringBank.Available7.getI18n());
    public JLabel selectedLabel = new JLabel(CteStringBank.Selected7.getI18n());
    public JPanel leftPanel = new JPanel(new BorderLayout(0, 5));
    public JPanel rightPanel = new JPanel(new BorderLayout(0, 5));
    public boolean showOrderButtons = false;
    public CVFilterDnDList availableList;
    public JPanel upDownButtonPanel = new JPanel();

    public boolean showIncludeAll = false;
    public JCheckBox includeAllCheckBox = new JCheckBox(CteStringBank.Include_All.getI18n());
    /**
     * When false, checkList returns at once, so the disabled states set by setEditable(false) are
     * not overwritten by later selection or model changes.
     */
    public boolean editable = true;

    /**
     * Assigned in initComponents from each list's center panel; setDefaultPreferredSize relies on
     * these being set.
     */
    JPanel availablePanel = null;
    JPanel selectedPanel = null;
    
    /**
     * Both flags start as the inverse of showOrderButtons; sort() does nothing at all when both
     * are false.
     */
    private boolean sortAvailableList = true;
    private boolean sortSelectedList = true;
    private boolean showSearchFieldByDefault = false;
    /**
     * When null, sort() uses natural ordering and first checks that the elements implement
     * Comparable; when set, it is used for both lists with no such check.
     */
    Comparator comparator = null;
    
    /**
     * Only when true does adding entries run the uncommon-package warning in
     * showWarningMessageForNonCommonPackageSelection.
     */
    private boolean isClusterClient = false;
    
    
    public boolean isClusterClient() {
		return isClusterClient;
	}

	public void setClusterClient(boolean isClusterClient) {
		this.isClusterClient = isClusterClient;
	}

	/** Creates new form CNFilterListSelectionPanel */
    public CNFilterListSelectionPanel(boolean showSearchFieldByDefault) {
        this(false, showSearchFieldByDefault);
    }
    
    public CNFilterListSelectionPanel(boolean showOrderButtons, boolean showSearchFieldByDefault) {
        this(false, showOrderButtons, showSearchFieldByDefault);
    }

    
    public CNFilterListSelectionPanel(boolean showIncludeAll, boolean showOrderButtons, boolean showSearchFieldByDefault) {
        this(showIncludeAll, showOrderButtons, null, showSearchFieldByDefault);
    }
    
    
    /**
     * The flags must be stored before initComponents runs, because createDndList reads
     * showSearchFieldByDefault and the layout code reads showIncludeAll and showOrderButtons.
     */
    public CNFilterListSelectionPanel(boolean showIncludeAll, boolean showOrderButtons, WRActionListener actionListener, boolean showSearchFieldByDefault) {
        this.showIncludeAll = showIncludeAll;
        this.showOrderButtons = showOrderButtons;
        this.sortAvailableList = !showOrderButtons;
        this.sortSelectedList = !showOrderButtons;
        this.showSearchFieldByDefault = showSearchFieldByDefault;
        initComponents(actionListener);
    }
    
    /**
     * Only the flags change here; the up/down buttons are laid out and wired once in the
     * constructor, so calling this later neither adds nor removes them.
     */
    public void setShowOrderButtons(boolean showOrderButtons) {
        this.showOrderButtons = showOrderButtons;
        sortAvailableList = !showOrderButtons;
        sortSelectedList = !showOrderButtons;
    
    }

    public void setSortAvailableList(boolean sortAvailableList) {
        this.sortAvailableList = sortAvailableList;
    }

    public void setSortSelectedList(boolean sortSelectedList) {
        this.sortSelectedList = sortSelectedList;
    }
    
    public void setComparator(Comparator comparator) {  this.comparator = comparator; }
    
    
    
    private void initComponents(WRActionListener actionListener) {
        // With no listener given, a WRActionListener is built around this panel, so button events
        // still reach actionPerformed.
        if(actionListener == null) actionListener = new WRActionListener(this);
        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        availableList = createDndList();
       buttonPanel = new JPanel();
       addButton = new JButton();
       removeButton = new JButton();
       addAllButton = new JButton();
       removeAllButton = new JButton();
       selectedList = createDndList();
        setLayout(new GridBagLayout());

        // The checkbox is placed only when requested, above the two lists.
        if(showIncludeAll) add(includeAllCheckBox, LayoutUtils.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST, 0, new Insets(0, 0, 5, 5)));
        
        leftPanel.add(availableLabel, BorderLayout.NORTH);
        availablePanel = availableList.getCenterPanel();
        leftPanel.add(availablePanel);
        this.add(leftPanel, LayoutUtils.getConstraints(gridBagConstraints, -1, -1, 1, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 5)));

        // Four rows, one column: one cell for each of the four move buttons.
        buttonPanel.setLayout(new GridLayout(4, 1, 10, 10));

        addButton.setText(CteStringBank.Add_25.getI18n());
        buttonPanel.add(addButton);

        removeButton .setText(CteStringBank._24_Remove.getI18n());
        buttonPanel.add(removeButton);

        addAllButton.setText(CteStringBank.Add_All_2525.getI18n());
        buttonPanel.add(addAllButton);

        removeAllButton.setText(CteStringBank._2424_Remove_All.getI18n());
        buttonPanel.add(removeAllButton);

        add(buttonPanel,LayoutUtils.getConstraints(gridBagConstraints, -1, -1, 1, 1, 0, 1, GridBagConstraints.CENTER, 0, new Insets(20, 5, 0, 5)));
     
        rightPanel.add(selectedLabel, BorderLayout.NORTH);
        selectedPanel = selectedList.getCenterPanel();
        rightPanel.add(selectedPanel);
        // The width value passed for the right panel depends on whether the up/down column is
        // added after it on the same row.
        add(rightPanel, LayoutUtils.getConstraints(gridBagConstraints, -1, -1, (showOrderButtons ? -1: 0), 1, 1, 1, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 5, 0, 5)));
        
        if (showOrderButtons) {
            
            upDownButtonPanel.setLayout(new GridLayout(2, 1, 10, 10));
            upDownButtonPanel.setOpaque(false);
            upButton.setHorizontalAlignment(SwingConstants.LEFT);
			upButton.setIcon(UPORDER_ICON);
			upButton.setMargin(new Insets(2, 2, 2, 2));
			upDownButtonPanel.add(upButton);
			
			downButton.setHorizontalAlignment(SwingConstants.LEFT);
			downButton.setIcon(DOWNORDER_ICON);
			downButton.setMargin(new Insets(2, 2, 2, 2));
			upDownButtonPanel.add(downButton);
            
			add(upDownButtonPanel, LayoutUtils.getConstraints(gridBagConstraints, -1, -1, 0, 1, 0, 1, GridBagConstraints.CENTER, 0, new Insets(20, 5, 0, 5)));
            
        } 
        
        setOpaque(false);
        buttonPanel.setOpaque(false);
        leftPanel.setOpaque(false);
        rightPanel.setOpaque(false);
        includeAllCheckBox.setOpaque(false);
        
        
        // Each list names the other as its drop target, so items can be dragged both ways; both
        // lists call dndPerformed once a drop completes.
        selectedList.setDropTargetList(availableList);
        availableList.setDropTargetList(selectedList);
        selectedList.addDnDPerformedListener(this);
        availableList.addDnDPerformedListener(this);
        // Only the selected list asks canPerformDnD before starting a drag.
        selectedList.addDnDActionListener(this);
        // One selection listener is shared by both lists; it wraps this panel so changes arrive at
        // valueChanged.
        WRListSelectionListener listSelectionListener = new WRListSelectionListener(this);
        selectedList.addListSelectionListener(listSelectionListener);
        availableList.addListSelectionListener(listSelectionListener);
        addButton.addActionListener(actionListener);
        addAllButton.addActionListener(actionListener);
        removeButton.addActionListener(actionListener);
        removeAllButton.addActionListener(actionListener);
        // The up/down listeners are attached only when the buttons are shown, matching the layout
        // above.
        if (showOrderButtons) {
        	upButton.addActionListener(actionListener);
			downButton.addActionListener(actionListener);
        }
        if (showIncludeAll) {
            includeAllCheckBox.addActionListener(actionListener);
        }
    }
    
    
    /**
     * Creates a list backed by a <code>SortedListModel</code>. Subclasses may override this to supply a different list.
     */
    protected CVFilterDnDList createDndList() {
       // Called twice from initComponents during construction, so an override runs before any
       // subclass field initializers have run and must not depend on them.
       return new CVFilterDnDList (new SortedListModel(false), showSearchFieldByDefault);
    }
    
    
    
    /**
     * Must be called after construction, since availablePanel and selectedPanel are only set in
     * initComponents.
     */
    public void setDefaultPreferredSize() {
        availablePanel.setPreferredSize(new Dimension(1000,1000));
        selectedPanel.setPreferredSize(new Dimension(1000,1000));
        setPreferredSize(new Dimension(200,100));
    }
 
    
    @Override
    public void dndPerformed(Object source) {
        // A drop moves entries directly, so the lists are re-sorted and the button states
        // refreshed here.
        sort();
        checkList();
    }
    
    /** Adds the element to the selected list. */
    public void addElement(Object element) {
        ((SortedListModel) selectedList.getActualModel()).addElement(element);
        // The new element is appended without sorting; only checkList runs afterwards.
        checkList();
    }

    public void checkList() {
        // While "include all" is ticked, includeAll has already disabled the controls, so they are
        // left untouched here.
        if (showIncludeAll && includeAllCheckBox.isSelected())            
            return;        
        if (!isEditable()) {
            return;
        }
        // Remove needs a non-empty list and a selected row; Remove All only needs a non-empty
        // list; the same two rules apply to Add and Add All on the available side.
        if (selectedList.getActualModel().getSize() == 0 || selectedList.getSelectedIndex()<0) {
            removeButton.setEnabled(false);
        } else {
    		removeButton.setEnabled(true);
        }
        if (selectedList.getActualModel().getSize() == 0) {
            removeAllButton.setEnabled(false);
        } else {
            removeAllButton.setEnabled(true);
        }
        if (availableList.getActualModel().getSize() == 0 || availableList.getSelectedIndex()<0) {
            addButton.setEnabled(false);
        } else {
    		addButton.setEnabled(true);
        }
        if (availableList.getActualModel().getSize() == 0) {
            addAllButton.setEnabled(false);
        } else {
            addAllButton.setEnabled(true);
        }
    		// Up/down follow the selected list: up is off when row 0 is selected, down is off when
    		// the last selected index is the last row. For example, with five entries and rows 2
    		// and 4 selected, up is enabled and down is disabled.
    		if (selectedList.getActualModel().getSize() != 0 && selectedList.getSelectedIndex() >= 0) {
    			upButton.setEnabled(true);
				downButton.setEnabled(true);
				if (selectedList.getSelectedIndex() == 0) {
					upButton.setEnabled(false);
				}
				if (selectedList.getSelectedIndices()[selectedList.getSelectedIndices().length - 1] == selectedList.getActualModel().getSize() - 1) {
					downButton.setEnabled(false);
				}
    		} else {
    			upButton.setEnabled(false);
				downButton.setEnabled(false);
    		}
    		// With a visible search field, Add All and Remove All follow the filtered view rather
    		// than the full model: ten entries with none matching the filter leave Add All
    		// disabled.
    		if(availableList.getSearchField() != null && availableList.getSearchField().isVisible()) addAllButton.setEnabled(availableList.getModel().getSize()!=0);
            if(selectedList.getSearchField() != null && selectedList.getSearchField().isVisible()) removeAllButton.setEnabled(selectedList.getModel().getSize()!=0);

    }

    /**
     * Selecting in one list clears the selection in the other, so at most one of add and remove
     * applies to a selection at a time.
     */
    public void valueChanged(ListSelectionEvent evt) {
        if (evt.getSource() == availableList) {
            if (availableList.getSelectedValues().length > 0) {
                selectedList.clearSelection();
            }
        } else if (evt.getSource() == selectedList) {
            if (selectedList.getSelectedValues().length > 0) {
                availableList.clearSelection();
            }
        }
        checkList();
    }
    
    protected void add() {
    	    	
    	// Nothing moves when there is no selection or the available model is empty.
    	if( (availableList.getSelectedValue() == null) || (availableList.getActualModel().getSize()==0) )return;
        Object[] objects = availableList.getSelectedValues();
        
        
        if(objects==null) {return ;}
        
        // Every selected value is added to the selected model before any is removed from the
        // available one.
        for (int i = objects.length - 1; i >= 0; i--) {
            ((SortedListModel)selectedList.getActualModel()).addElement(objects[i]);
        }
        for (int i = objects.length - 1; i >= 0; i--) {
            ((SortedListModel)availableList.getActualModel()).removeElement(objects[i]);
        }
        // Sorting happens before the warning and the button refresh, so both see the final order.
        sort();
        showWarningMessageForNonCommonPackageSelection(objects);
        checkList();
    }
    
    
    /**
     * Shows a warning message if non common platform packages are added to the selected list and this is a cluster client.
     */
    public void showWarningMessageForNonCommonPackageSelection(Object[] objects) {
    	// In cluster mode every moved value is cast to ComponentEntity, so the lists must then
    	// hold only that type.
    	if (!this.isClusterClient() || objects ==null)
    		return;
    	
    	int numberOfItems = objects.length;
    	ComponentEntity obj = null;
    	String formatedMesg = "";
    	String errorMesg = null; 
    	// Names of entries whose getNoApplicationRequired is false are joined with commas. For
    	// example, A (false), B (true), C (false) gives "A,C"; if the last entry is skipped, a
    	// trailing comma is left, which the next block removes.
    	for (int i = 0; i <numberOfItems; i++) {
    		obj = (ComponentEntity)objects[i];
    		if (!obj.getNoApplicationRequired()) {
    			if (i == numberOfItems -1)
    	    		formatedMesg = formatedMesg + obj.getComponentName();
    	    	else
    	    		formatedMesg = formatedMesg + obj.getComponentName() + ",";
    		}
    	}
    	
    	if (formatedMesg != null && !formatedMesg.trim().isEmpty()) {
    		if (formatedMesg.trim().endsWith(",")) {
    			formatedMesg = formatedMesg.substring(0, formatedMesg.length()-1);
    		}
    		
    		errorMesg = formatedMesg 
    				+ " " + CteStringBank.Uncommon_Packages_Existence_Warning.getI18n();
    		// The message is wrapped at 120 characters and prefixed with "<html>" before it is
    		// shown as an info dialog with the warning title.
    		Utilities.showInfoMessage("<html>" + getFormattedText(errorMesg, 120), CteStringBank.Warning.getI18n());
    	}	
	}

	/**
	 * Removes newlines and trims, then, for text longer than width, breaks at the first space
	 * found at or after each width offset. Tracing width 10 on a 25-character text with spaces at
	 * 12 and 20: the first break is at 12, the next search starts at 22 and finds nothing, so the
	 * rest from 12 is appended and the whole result is trimmed.
	 */
	public String getFormattedText(String sMesg, int width)
	{
		String formatedMesg = sMesg.replaceAll("\n","").trim().replaceAll("/\\s/", "");	
		StringBuffer bf = new StringBuffer("");
		if(formatedMesg.length() > width){
			int startIndex =0;
			int searchIndex = formatedMesg.indexOf(' ', startIndex + width); 
			   
			while(searchIndex > 0) {
				if(searchIndex >=  formatedMesg.length()) {
					bf.append(formatedMesg.substring(startIndex, formatedMesg.length())); 
				    break;		
				}
				bf.append(formatedMesg.substring(startIndex, searchIndex) + "\n");
				 
				startIndex = searchIndex;
				searchIndex = formatedMesg.indexOf(' ', searchIndex + width);
			}

			if (searchIndex == -1 ) {  
				bf.append(formatedMesg.substring(startIndex ));
				formatedMesg.replaceAll("/\\s/", " ");
			}
		}else {
			bf.append(formatedMesg); 
		}

		// A result of at most one character after trimming is returned as an empty string.
		if(bf.toString().trim().length() <=1)
			return "";
		else
			return bf.toString().trim();
	}

	
    /**
     * Moves every entry and returns nothing; the moved entries are collected so the cluster
     * warning can inspect them.
     */
    protected void addAll() {
    	Object[] objects = null;
    	// With the search field visible, only entries in the filtered view move; the loop runs
    	// from the end and takes each entry from the filtered model before removing it from the
    	// available model.
    	if(availableList.getSearchField() != null && availableList.getSearchField().isVisible()) {
    		if(availableList.getActualModel().getSize()!=0) objects = new Object[availableList.getModel().getSize()];
    		FilterableListModel fModel = (FilterableListModel) availableList.getModel();
    		SortedListModel actualModel1 = (SortedListModel)availableList.getActualModel();
    		SortedListModel actualModel2 = (SortedListModel)selectedList.getActualModel();
    		
    		for (int i = fModel.getSize() - 1; i>=0; i--) {
    			objects[i] = fModel.getElementAt(i);
    			actualModel2.addElement(objects[i]);
    			actualModel1.removeElement(objects[i]);
    		}
    	}else {
    		// Without a filter, every entry is copied across and the available model is cleared in
    		// one step afterwards.
    		if(availableList.getActualModel().getSize()!=0) objects = new Object[availableList.getActualModel().getSize()];
    		for (int i = 0; i < availableList.getActualModel().getSize(); i++) {
    			((SortedListModel)selectedList.getActualModel()).addElement(((SortedListModel)availableList.getActualModel()).get(i));
    			objects[i] = ((SortedListModel)availableList.getActualModel()).get(i);
    		}
    		((SortedListModel)availableList.getActualModel()).clear();
    	}
    	sort();
    	showWarningMessageForNonCommonPackageSelection(objects);
    	checkList();
    }
    
    
    /**
     * Mirrors add() in the other direction; no warning is shown for removed entries.
     */
    protected void remove() {
    	if( (selectedList.getSelectedValue() == null) || (selectedList.getActualModel().getSize()==0) )return;
        Object[] objects = selectedList.getSelectedValues();
        if(objects==null) {return;}
        for (int i = objects.length - 1; i >= 0; i--) {
        	((SortedListModel)availableList.getActualModel()).addElement(objects[i]);
        }
        for (int i = objects.length - 1; i >= 0; i--) {
            ((SortedListModel)selectedList.getActualModel()).removeElement(objects[i]);
        }
        sort();
        checkList();
    }
    
    protected void removeAllA() {
    	// As in addAll, a visible search field limits the move to entries in the filtered view of
    	// the selected list.
    	if(selectedList.getSearchField() != null && selectedList.getSearchField().isVisible()) {
    		FilterableListModel fModel = (FilterableListModel) selectedList.getModel();
    		SortedListModel actualModel1 = (SortedListModel)selectedList.getActualModel();
    		SortedListModel actualModel2 = (SortedListModel)availableList.getActualModel();
    		
    		Object objects;
    		for (int i = fModel.getSize() - 1; i>=0; i--) {
    			objects = fModel.getElementAt(i);
    			actualModel2.addElement(objects);
    			actualModel1.removeElement(objects);
    		}
    	}else {
    		for (int i = 0; i < selectedList.getActualModel().getSize(); i++) {
    			((SortedListModel)availableList.getActualModel()).addElement(((SortedListModel)selectedList.getActualModel()).get(i));
    		}
    		((SortedListModel)selectedList.getActualModel()).clear();
    	}
    	sort();
    	checkList();
    }
    
    
    public void addItem () { add(); }
    
    public void removeItem () { remove(); }
    
    public void addAllItems() { addAll(); }
    
    public void removeAllItems() { removeAllA(); }
    
    public void actionPerformed(ActionEvent evt) {
         if (evt.getSource() == addButton) {
            add();
         } else if (evt.getSource() == removeButton) {
            remove();
        } else if (evt.getSource() == addAllButton) {
            addAll();
        } else if (evt.getSource() == removeAllButton) {
            removeAllA();
        } else if (evt.getSource() == upButton) {
        	moveUp();
        } else if (evt.getSource() == downButton) {
			moveDown();
		} else if(evt.getSource() == includeAllCheckBox) {
            includeAll();
       } 
    }

    /**
     * Each selected entry is removed and reinserted one row higher, in ascending index order, so
     * adjacent selections keep their relative order. For example, rows {2,3} become {1,2}, and the
     * selection is shifted to match; checkList keeps up disabled while row 0 is selected.
     */
    public void moveUp() {
        int[] indices = selectedList.getSelectedIndices();
        if (indices.length == 0)
            return;
        Object obj;
        SortedListModel model = (SortedListModel) selectedList.getActualModel();
        for (int index : indices) {            
            obj = model.remove(index);
            model.insertElementAt(obj, index - 1);
        }
        for (int i = 0; i < indices.length; i++) {
            indices[i]--;
        }
        selectedList.setSelectedIndices(indices);
        checkList();
    }
        
    /**
     * Mirrors moveUp: rows {1,2} in a five-entry list become {2,3}; checkList keeps down disabled
     * while the last row is selected.
     */
    public void moveDown() {
        int[] indices = selectedList.getSelectedIndices();
        if (indices.length == 0)
        	return;
        Object component;
        // move from the bottom so adjacent selected items keep their order
        for (int j = indices.length - 1; j >= 0; j--) {
            int index = indices[j];
            SortedListModel model = (SortedListModel) selectedList.getActualModel();
            component = model.remove(index);
            model.insertElementAt(component, index + 1);
            
        }
        for (int i = 0; i < indices.length; i++) {
            indices[i]++;
        }
        selectedList.setSelectedIndices(indices);
        checkList();
    }
    

    /**
     * Only the editable flag is checked; which list the drag starts from is ignored.
     */
    public boolean canPerformDnD(Object sourceList) {
        if(!(isEditable())) return false;
        if(selectedList.getSelectedValues() == null) return false;
        return true;
    }
    
    
    /**
     * In include-all mode the checkbox follows the panel state and includeAll decides the rest;
     * otherwise every control is switched, and on enabling, checkList narrows the button states
     * back to what the lists allow.
     */
    @Override
    public void setEnabled(boolean isFormEnabled) {
        super.setEnabled(isFormEnabled);
        if (showIncludeAll) {
            includeAllCheckBox.setEnabled(isFormEnabled);
            includeAll();
        }
        else {
			removeButton.setEnabled(isFormEnabled);
			addAllButton.setEnabled(isFormEnabled);
			addButton.setEnabled(isFormEnabled);
			selectedList.setEnabled(isFormEnabled);
			removeAllButton.setEnabled(isFormEnabled);
			buttonPanel.setEnabled(isFormEnabled);
			availableList.setEnabled(isFormEnabled);
			availableLabel.setEnabled(isFormEnabled);
			selectedLabel.setEnabled(isFormEnabled);
			leftPanel.setEnabled(isFormEnabled);
			rightPanel.setEnabled(isFormEnabled);
			upButton.setEnabled(isFormEnabled);
			downButton.setEnabled(isFormEnabled);
			if (isFormEnabled) {
				checkList();
			}
		}
    }
    
    public void includeAll() {
        // Controls stay enabled only while the checkbox is enabled and unticked; ticking it
        // disables everything but the checkbox itself.
        boolean enabled = (includeAllCheckBox.isEnabled() && !includeAllCheckBox.isSelected());

        removeButton.setEnabled(enabled);
        addAllButton.setEnabled(enabled);
        addButton.setEnabled(enabled);
        selectedList.setEnabled(enabled);
        removeAllButton.setEnabled(enabled);
        buttonPanel.setEnabled(enabled);
        availableList.setEnabled(enabled);
        availableLabel.setEnabled(enabled);
        selectedLabel.setEnabled(enabled);
        leftPanel.setEnabled(enabled);
        rightPanel.setEnabled(enabled);
        upButton.setEnabled(enabled);
        downButton.setEnabled(enabled);
        
        if (enabled) {
            checkList();
        }
    }
    
    /**
     * Returns false when both sort flags are off or the Comparable check fails, and true
     * otherwise, including when both lists are empty.
     */
    public boolean sort() {

    	if(!sortAvailableList && !sortSelectedList)
    		return false;    	
        
        if(availableList.getActualModel().getSize() <=0 && selectedList.getActualModel().getSize() <=0) return true; //nothing to sort
        
        
        
        //guess the type from first element
        
        SortedListModel actualModel;
        Object[] objects;
        int i =0;
        boolean bImplementsComparable = false;
        
        if(comparator == null ) {
            if(availableList.getActualModel().getSize() >0 )
                 objects =((SortedListModel)availableList.getActualModel()).toArray();
            else 
                objects =((SortedListModel)selectedList.getActualModel()).toArray(); 

            // The check takes the first element of the available list, or of the selected list if
            // that one is empty, and looks only at the interfaces its own class declares directly;
            // a class that gets Comparable from a superclass fails here and nothing is sorted.
            Class[] axInterfaces = objects[0].getClass().getInterfaces();
           
           for(i =0; i <axInterfaces.length; i++) {               
               try {
            
                   Class ICOMPARE=Class.forName("java.lang.Comparable");
                    if(axInterfaces[i].equals(ICOMPARE))
                          { bImplementsComparable = true ; break ; }
               }catch(java.lang.ClassNotFoundException excepObj){}
           }

           if(!bImplementsComparable) {
               Logger.write(Logger.ERROR, this, "sort()", "Objects should implement Comparable interface to support sorting");
               return false;
           }
        }
        // Each enabled, non-empty list is sorted by copying its contents to an array, sorting the
        // array, clearing the model and re-adding the entries in order.
        if( (availableList.getActualModel().getSize()>0) && sortAvailableList) {
            
            actualModel = (SortedListModel)availableList.getActualModel();
            objects = actualModel.toArray();
            if(comparator == null) Arrays.sort(objects);
            else Arrays.sort(objects, comparator);

            actualModel.clear();
            for (i = 0; i < objects.length; i++) {
                actualModel.addElement(objects[i]);
            }
           
        }
       
        if( (selectedList.getActualModel().getSize()>0) && sortSelectedList) {
            
            actualModel = (SortedListModel)selectedList.getActualModel();
            objects = actualModel.toArray();
            if(comparator == null) Arrays.sort(objects);
            else Arrays.sort(objects, comparator);            

            actualModel.clear();
            for (i = 0; i < objects.length; i++) {
                actualModel.addElement(objects[i]);
            }
        }
       
        return true;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        // checkList runs first, and then the up/down buttons and the checkbox are enabled whatever
        // the selection is.
        if (isEditable()) {
            checkList();
            upButton.setEnabled(this.editable);
            downButton.setEnabled(this.editable);
            includeAllCheckBox.setEnabled(this.editable);
        } else {
            addButton.setEnabled(this.editable);
            addAllButton.setEnabled(this.editable);
            removeButton.setEnabled(this.editable);
            removeAllButton.setEnabled(this.editable);
            upButton.setEnabled(this.editable);
            downButton.setEnabled(this.editable);
            includeAllCheckBox.setEnabled(this.editable);
        }		
    }
    
    public boolean isEditable() {
        return editable;
    }
    
    public void setIncludeAllSelected(boolean selected) {
        includeAllCheckBox.setSelected(selected);
        includeAll();
    }
    
    /**
     * Builds a new list on every call, so changing the returned list does not change the model.
     */
    public ArrayList getAvailableList() {
        SortedListModel model = (SortedListModel)availableList.getActualModel();
        ArrayList list = new ArrayList(model.size());
        for (int i = 0; i < model.size(); i++) {
            list.add(model.elementAt(i));
        }
        return list;
    }
    
    public ArrayList getSelectedList() {
        SortedListModel model = (SortedListModel)selectedList.getActualModel();
        ArrayList list = new ArrayList(model.size());
        for (int i = 0; i < model.size(); i++) {
            list.add(model.elementAt(i));
        }
        return list;
    }
    
    /**
     * Only the models are emptied; neither checkList nor sort runs, so button states stay as they
     * were until the next refresh.
     */
    public void clear() {
        ((SortedListModel)availableList.getActualModel()).clear();
        ((SortedListModel)selectedList.getActualModel()).clear();
    }

    /**
     * Appends to the existing entries without clearing or sorting them; a null vector is treated
     * as empty.
     */
    public void setAvailableList(Vector vector) {
        if (vector == null) {
            vector = new Vector();
        }

        SortedListModel model = (SortedListModel)availableList.getActualModel();
        for (int i = 0; i < vector.size(); i++) {
            model.addElement(vector.elementAt(i));
        }
        checkList();
    }
    
    public void setSelectedList(Vector vector) {
        if (vector == null) {
            vector = new Vector();
        }

        SortedListModel model = (SortedListModel)selectedList.getActualModel();
        for (int i = 0; i < vector.size(); i++) {
            model.addElement(vector.elementAt(i));
        }
        checkList();
    }

}
