/*
 * Builds a two-list panel for moving bar code pattern names between an available list and a
 * selected list, using buttons or drag and drop. init logs the incoming IdIdNameItem vector, makes
 * the two CVFilterDnDList instances each other's drop targets, lays the lists out around a column
 * of buttons, and fills them from the vector through initBarCodePatternList. Every move ends in
 * checkList, which works out which buttons are enabled from both lists' sizes and selections. Each
 * button press or completed drop sets addOrRemove, which hasChanged reports.
 * getListOfSelectedMedia maps the chosen names back to items from the vector.
 */
package telnerex.mediamanagement;

import telnerex.components.ComponentsStringBank;
import telnerex.components.ListCollector;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.WRActionListener;
import telnerex.cte.component.events.WRListSelectionListener;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.mediamanagement.dialog.CleaningMediaPropertyDialog;
import telnerex.net.ObserverEx;
import telnerex.sys.RuntimeContext;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

 /**
  * Both lists hold plain name strings, not items, so the vector is the only link back to ids and
  * names are what getListOfSelectedMedia matches on.
  */
 public class BarCodePatternSelectionPanel extends JPanel
        implements ListSelectionListener, ActionListener, CVFilterDnDList.DnDPerformedListener,
        ListCollectorListener, CVFilterDnDList.DnDActionListener, ObserverEx {
    /**
     * Holds the source IdIdNameItem elements; init replaces it with its argument, so this empty
     * vector is only seen before init runs.
     */
    Vector mediaListVector = new Vector();
    /**
     * The chosen names; every move method reaches its SortedListModel through getActualModel and a
     * cast.
     */
    CVFilterDnDList selectedList = new CVFilterDnDList(new SortedListModel(), true);

    /**
     * Allows a drag whenever the list returns a non-null selection array; the argument is not
     * examined.
     */
    public boolean canPerformDnD(Object ob){
        if(selectedList.getSelectedValues() == null){
            return false;
        }
        return true;
    }
    /**
     * The names not yet chosen.
     */
    CVFilterDnDList availableList = new CVFilterDnDList(new SortedListModel(), true);

    JButton addButton = new JButton(ComponentsStringBank.Add_25.getI18n());    
    JButton removeButton = new JButton(ComponentsStringBank._24_Remove.getI18n());
    JButton addAllButton = new JButton(ComponentsStringBank.Add_All_2525.getI18n());
    JButton removeAllButton = new JButton(ComponentsStringBank._2424_Remove_All.getI18n());

    private ListCollector listener;
    CleaningMediaPropertyDialog parentDialog;
    int m_clientId;
    int m_appTypeId;
    int m_instanceId;
    /**
     * Set true by every button press and every completed drop; nothing in this class sets it back
     * to false.
     */
    boolean addOrRemove = false;
    private IContext context;

    public BarCodePatternSelectionPanel(IContext context, Vector mediaList) {
        this.context = context;
        init(mediaList);
    }

    public void setParentDialog(CleaningMediaPropertyDialog parentDialog) {
        this.parentDialog = parentDialog;
    }

   /**
    * The constructor calls this once; it wires the lists, builds the layout and fills the models,
    * so the panel is not usable before it runs.
    */
   public void init(Vector mediaListV) {
        mediaListVector = mediaListV;
       Object msgs[] = new Object[1];
       msgs[0]=" Size of received  vector is : " + mediaListV.size();
        Logger.instance().println(msgs);
       Object msgs2[] = new Object[1];
       msgs2[0]=" Size of media vector is : " + mediaListVector.size();
        Logger.instance().println(msgs2);
        // Each element is cast to IdIdNameItem, so an element of any other type throws
        // ClassCastException here, before any layout is built.
        for(int i=0; i < mediaListVector.size(); i++){
            IdIdNameItem b = (IdIdNameItem)mediaListVector.elementAt(i);
            Object msgs1[] = new Object[1];
            msgs1[0]= "  Name is : " + b.getName() + " id1 : " + b.getFirstId() + " id2 : " + b.getSecondId();
            Logger.instance().println(msgs1);
        }
        // The drop targets are crossed so a drag from either list lands in the other. Only
        // selectedList gets the DnD action listener, so canPerformDnD gates drags from it alone,
        // while both lists report completed drops to dndPerformed.
        selectedList.setDropTargetList(availableList);
        selectedList.addDnDActionListener(this);
        availableList.setDropTargetList(selectedList);
        selectedList.addDnDPerformedListener(this);
        availableList.addDnDPerformedListener(this);

        // The prototype text fixes the cell width regardless of the contents, and eight visible
        // rows set the preferred height.
        selectedList.setPrototypeCellValue("ABC DEF GHI JKL MNO PQR");
        selectedList.setVisibleRowCount(8);


        availableList.setPrototypeCellValue("ABC DEF GHI JKL MNO PQR");
       availableList.setVisibleRowCount(8);


       JSLabel barCodePatternLabel = new JSLabel(ComponentsStringBank.Available_Patterns7.getI18n());
       barCodePatternLabel.setDisplayedMnemonic(KeyEvent.VK_A);
       JScrollPane availBarCodePatternPane = new JScrollPane(selectedList.getCenterPanel());
       barCodePatternLabel.setLabelFor(selectedList);
       JPanel barCodePatternPanel = new JPanel(new BorderLayout(0, 10));
       barCodePatternPanel.add(barCodePatternLabel, BorderLayout.NORTH);


       JSLabel selectedPatternLabel = new JSLabel(ComponentsStringBank.Selected_Patterns7.getI18n());
       selectedPatternLabel.setDisplayedMnemonic(KeyEvent.VK_S);
       JScrollPane selectedPatternPane = new JScrollPane(availableList.getCenterPanel());
       selectedPatternLabel.setLabelFor(availableList);
       JPanel selectedPatternPanel = new JPanel(new BorderLayout(0, 10));
       selectedPatternPanel.add(selectedPatternLabel, BorderLayout.NORTH);

       // The panels are assembled crosswise: barCodePatternPanel, headed by the available-patterns
       // label, receives availableList's pane, and selectedPatternPanel receives selectedList's
       // pane.
       barCodePatternPanel.add(selectedPatternPane);
       selectedPatternPanel.add(availBarCodePatternPane);

       // One wrapper listener serves both lists, so a selection change in either one re-runs
       // checkList through valueChanged.
       WRListSelectionListener listener = new WRListSelectionListener(this);
        selectedList.addListSelectionListener(listener);
        availableList.addListSelectionListener(listener);

       addButton.setActionCommand(StringBank.ADD.getI18n());
       addButton.setMnemonic('A');
       // All four buttons share one wrapper; actionPerformed tells them apart by event source, so
       // the action command strings play no part in dispatch.
       WRActionListener wrActionListener = new WRActionListener(this);
       addButton.addActionListener(wrActionListener);


       removeButton.setActionCommand(StringBank.REMOVE.getI18n());
       removeButton.setMnemonic('R');
       removeButton.addActionListener(wrActionListener);


       removeAllButton.setActionCommand(ComponentsStringBank.Remove_All.getI18n());
       removeAllButton.setMnemonic('B');
       removeAllButton.addActionListener(wrActionListener);


       addAllButton.setActionCommand(StringBank.ADD.getI18n());
       addAllButton.setMnemonic('C');
       addAllButton.addActionListener(wrActionListener);


       JPanel buttonPanel = new JPanel( new GridBagLayout() );
       GridBagConstraints tempConstraints = new GridBagConstraints();

       // REMAINDER width puts each button on its own row. A 40-pixel top inset on the first button
       // and 20 pixels above each later one space them down the column, and the last one also gets
       // a 20-pixel bottom inset.
       buttonPanel.add(addButton, Utilities.getConstraints(tempConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
           GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(40, 5, 0, 5)));

              buttonPanel.add(removeButton, Utilities.getConstraints(tempConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
           GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(20, 5, 0, 5)));

              buttonPanel.add(addAllButton, Utilities.getConstraints(tempConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
           GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(20, 5, 0, 5)));

              buttonPanel.add(removeAllButton, Utilities.getConstraints(tempConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
           GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(20, 5, 20, 5)));

        // Row 0 holds three cells: the available panel, the button column with zero horizontal
        // weight so it keeps its width, and the selected panel that ends the row; the two list
        // panels split any extra width equally.
        setLayout(new GridBagLayout());

       GridBagConstraints constraints = new GridBagConstraints();
       add(barCodePatternPanel, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, 0,
           1, GridBagConstraints.REMAINDER, 1.0, 1.0, GridBagConstraints.CENTER,
           GridBagConstraints.BOTH, new Insets(10, 10, 10, 5)));
       add(buttonPanel, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, 0,
           1, GridBagConstraints.REMAINDER, 0.0, 1.0, GridBagConstraints.CENTER,
           GridBagConstraints.NONE));
       add(selectedPatternPanel, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, 0,
           GridBagConstraints.REMAINDER, GridBagConstraints.REMAINDER, 1.0, 1.0, GridBagConstraints.CENTER,
           GridBagConstraints.BOTH, new Insets(10, 5, 10, 10)));
        // The models are filled directly and checkList is not called here, so button states are
        // not recomputed until the first selection change, drop or button press.
        initBarCodePatternList();
    }

    /**
     * Called after a drop completes in either list; marks the panel changed and recomputes the
     * button states from the new contents.
     */
    public void dndPerformed(Object ob){
        addOrRemove = true;
        checkList();
    }


    /**
     * Remove and Add each need a non-empty source list that also has a selection. The All buttons
     * depend only on sizes: Add All is on when availableList has items and Remove All when
     * selectedList does. For example, selected 0 and available 3 enables only Add All, and two
     * empty lists disable both.
     */
    private void checkList() {
        if (selectedList.getActualModel().getSize() == 0 || selectedList.getSelectedValue() == null) {
            removeButton.setEnabled(false);
        } else {
            removeButton.setEnabled(true);
        }
        if (availableList.getActualModel().getSize() == 0 || availableList.getSelectedValue() == null) {
            addButton.setEnabled(false);
        } else {
            addButton.setEnabled(true);
        }
        // Set the "All" buttons' state according to the list sizes
        if (selectedList.getActualModel().getSize() == 0 && availableList.getActualModel().getSize() != 0) {
            addAllButton.setEnabled(true);
            removeAllButton.setEnabled(false);
        } else if (selectedList.getActualModel().getSize() != 0 && availableList.getActualModel().getSize() != 0) {
            addAllButton.setEnabled(true);
            removeAllButton.setEnabled(true);
        } else if (availableList.getActualModel().getSize() == 0 && selectedList.getActualModel().getSize() != 0) {
            removeAllButton.setEnabled(true);
            addAllButton.setEnabled(false);
        } else {
            addAllButton.setEnabled(false);
            removeAllButton.setEnabled(false);
        }
    }



    /**
     * refreshes the button states when a list selection changes
     */
    public void valueChanged(ListSelectionEvent arg0) {
        checkList();
    }

    /**
     * move the selected items from the available list to the selected list
     */
    protected void add() {
        if (availableList.getSelectedValue() == null || availableList.getActualModel().getSize() == 0) {
            return;
        }
        // The selection is captured in an array before any model changes, so removing items from
        // availableList cannot alter what is being moved.
        Object[] sessions = (Object[])availableList.getSelectedValues();
        if(sessions == null){
            return;
        }
        int l = sessions.length - 1;
        // All captured items are added to selectedList first; a second pass then removes them from
        // availableList.
        for (int i = l; i >= 0; i--) {
            ((SortedListModel)selectedList.getActualModel()).addElement(sessions[i]);
        }
        for (int i = l; i >= 0; i--) {
            ((SortedListModel)availableList.getActualModel()).removeElement(sessions[i]);

        }
        checkList();
    }

    /**
     * move all items to the selected list
     */
    protected void addAll() {
        if (availableList.getActualModel().getSize() == 0) {
            return;
        }
        SortedListModel temp = (SortedListModel)availableList.getActualModel();
        // Walking from the last index down keeps removeElementAt(i) from shifting elements not yet
        // visited; with 3 items, i runs 2, 1, 0 and leaves the model empty.
        for (int i = temp.size()-1; i >= 0; i--) {
            ((SortedListModel)selectedList.getActualModel()).addElement(temp.elementAt(i));
            temp.removeElementAt(i);
        }
        checkList();
    }

    /**
     * Turns true after any move, even one that returns the lists to their starting contents.
     */
    public boolean hasChanged() {
        boolean hasChanged = addOrRemove;
        return hasChanged;
    }


    /**
     * move the selected items from the selected list back to the available list
     */
    protected void remove() {
        if (selectedList.getSelectedValue() == null || selectedList.getActualModel().getSize() == 0) {
            return;
        }
        Object[] sessions = (Object[])selectedList.getSelectedValues();
        if(sessions == null){
            return;
        }        
        int l = sessions.length - 1;
        for (int i = l; i >= 0; i--) {
            ((SortedListModel)availableList.getActualModel()).addElement(sessions[i]);
        }
        for (int i = l; i >= 0; i--) {
            ((SortedListModel)selectedList.getActualModel()).removeElement(sessions[i]);

        }
        checkList();
    }

    /**
     * move all items from the selected list back to the available list
     */
    public void removeAll() {
        if (selectedList.getActualModel().getSize() == 0) {
            return;
        }
        SortedListModel temp = (SortedListModel)selectedList.getActualModel();
        // Uses the same descending walk as addAll, emptying selectedList into availableList.
        for (int i = temp.size()-1; i >= 0; i--) {
            ((SortedListModel)availableList.getActualModel()).addElement(temp.elementAt(i));
            temp.removeElementAt(i);
        }
        checkList();
    }


    /**
     * Toggles both lists and the single-item buttons only, leaving Add All and Remove All as they
     * are. Any later checkList call recomputes Add and Remove from the list state without regard
     * to this flag.
     */
    public void setEditable(boolean b) {
        selectedList.setEnabled(b);
        availableList.setEnabled(b);        
        addButton.setEnabled(b);
        removeButton.setEnabled(b);
    }    

    /**
     * add/remove items between two lists
     */
    public void actionPerformed(ActionEvent e) {

        // The flag is set before the move, so a press that moves nothing, because of an empty list
        // or no selection, still marks the panel changed.
        if (e.getSource() == addButton) {
             addOrRemove = true;
            add();
        } else if (e.getSource() == removeButton) {
             addOrRemove = true;
            remove();
        } else if (e.getSource() == addAllButton) {
           addOrRemove = true;
            addAll();
        } else if (e.getSource() == removeAllButton) {
           addOrRemove = true;
            removeAll();
        }
    }

    /**
     * On error, shows the collector's text only when getDisplayMsgOnError is false and returns
     * without touching the lists. Otherwise it appends each name from getListNames to
     * selectedList, recomputes the buttons, and resets the progress and status message.
     */
    public void receivedEndOfList(telnerex.cte.component.ListCollector listCollector) {
        if(listCollector.isErrorReceived()){
            if(!listCollector.getDisplayMsgOnError()){
                Utilities.showErrorMessage(listCollector.getErrorText(),
                        StringBank.ERROR.getI18n());
            }
            return;
        }
        ArrayList removedList = listCollector.getListNames();
        SortedListModel tempModel = (SortedListModel)selectedList.getActualModel();
        for(int j = 0; j < removedList.size(); j++){
            tempModel.addElement(removedList.get(j));
        }
        checkList();

        RuntimeContext.instance();
        RuntimeContext.setProgress(0);
        RuntimeContext.resetStatusMessage();
    }

    /**
     * Does nothing unless a move has happened; otherwise it delegates to setUpdated.
     */
    public void saveChanges() {
        if (!hasChanged()) {
            return;
        }
        setUpdated();
    }

    public synchronized void setUpdated(){
    }
    public void update(Observable o, Object arg) {
       }
    /**
     * Splits the vector by second id: an item whose second id is 1 goes to selectedList and any
     * other value to availableList. Only names are stored, so ids are recovered later by name.
     */
    public void initBarCodePatternList(){

       SortedListModel tempModel1 = (SortedListModel)availableList.getActualModel();
       SortedListModel tempModel2 = (SortedListModel)selectedList.getActualModel();

       for(int s=0; s < mediaListVector.size(); s++){
           IdIdNameItem mediaI = (IdIdNameItem)mediaListVector.elementAt(s);
           if(mediaI.getSecondId() == 1){
            tempModel2.addElement(mediaI.getName());
           }

           else
               tempModel1.addElement(mediaI.getName());
        }

    }

   /**
    * Rebuilds items for the selected names by a linear search of the vector, copying the first id
    * and the name and setting the second id to 1. Every vector entry is compared, so a name that
    * appears twice in the vector yields two items, and scanning from the list's end returns them
    * in reverse list order.
    */
   public Vector getListOfSelectedMedia() {
       IdIdNameItem b = null;
       Vector listOfSelected = new Vector();

        for (int m1 = (selectedList.getActualModel().getSize() - 1) ; m1 >=0; m1--) {
            String name = (String)selectedList.getActualModel().getElementAt(m1);
            for(int j=0; j < mediaListVector.size(); j++){
                String name2 = ((IdIdNameItem)mediaListVector.elementAt(j)).getName();
                if(name2.compareTo(name) == 0){
                    b = (IdIdNameItem)mediaListVector.elementAt(j);
                    listOfSelected.addElement(new IdIdNameItem(b.getFirstId(), 1, b.getName()));
                }
            }
        }
     return listOfSelected;
  }
   public IContext getContext() {
        return this.context;
    }
}
