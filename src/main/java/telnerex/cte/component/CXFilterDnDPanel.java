/*
 * Builds a two-list transfer panel in which the left list (availableList) and the right list
 * (associatedList) are each a CVFilterDnDList backed by a SortedListModel, and items move between
 * them by drag and drop, by two single-move buttons, or by optional move-everything buttons. Every
 * button move goes through add, remove, addAllAction or removeAllAction, which put elements into
 * the other list's underlying model, take them out of their own, and then call checkList so button
 * states follow the lists' contents and selections. Button clicks arrive at actionPerformed
 * through the supplied listener or a WRActionListener around this panel, selection changes reach
 * valueChanged through a WRListSelectionListener, and finished drops reach dndPerformed. An
 * optional "All" check box, when ticked, disables both lists and the two single-move buttons
 * through setEditable.
 */
package telnerex.cte.component;

import com.jidesoft.list.FilterableListModel;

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
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class CXFilterDnDPanel extends JPanel implements ListSelectionListener, ActionListener, CVFilterDnDList.DnDPerformedListener, ListCollectorListener,
        CVFilterDnDList.DnDActionListener {

    /**
     * Right-hand list, placed in rightPanel; its selection drives addButton, which moves items
     * from here into availableList.
     */
    protected CVFilterDnDList associatedList;
    /**
     * Left-hand list, placed in leftPanel; its selection drives removeButton, which moves items
     * from here into associatedList.
     */
    protected CVFilterDnDList availableList;
    /** Default rows in the list */
    private final static int VISIBLE_ROW_COUNT = 4;
    /** String to calculate the default cell size when used in the parent dialog. */
    private final static String PROTOTYPE_CELL_VALUE = "AAAAAAAAAAAA";

    /**
     * Moves the selection of associatedList (right) into availableList (left), which the arrow
     * points at; relabelled when the exclude-all option is on.
     */
    protected JButton addButton = new JButton("<");

    /**
     * Moves the selection of availableList (left) into associatedList (right); relabelled when the
     * include-all option is on.
     */
    protected JButton removeButton = new JButton(">");

    /**
     * The "All" check box; it gets this panel as listener and is laid out only when the addAll
     * constructor flag is true.
     */
    protected JCheckBox m_addAll = new JCheckBox(CteStringBank.All.getI18n());

    /**
     * Set to true by every button move and by every finished drag and drop, and changed otherwise
     * within this class only through setAddOrRemove, so it records that the user moved something
     * at least once.
     */
    boolean addOrRemove = false;

    /**
     * Center panels of the two lists, kept so setPreferredSizeOfLists can resize them after
     * construction.
     */
    JPanel availableScrolledList;
    JPanel associatedScrolledList;

    /**
     * Copy of the addAll constructor flag.
     */
    boolean m_addAllOptionSupported = false;
    boolean showSearchFieldByDefault = true;
    /**
     * When true, excludeAllButton is laid out and checkList manages its enabled state;
     * addIncludeAll does the same for includeAllButton.
     */
    private boolean addExcludeAll;
    private boolean addIncludeAll;
    /**
     * Moves every element (or every filtered element, when the search field shows) from
     * availableList into associatedList.
     */
    protected JButton includeAllButton = new JButton(CteStringBank.INCLUDE_ALL_LT_1.getI18n());
    /**
     * Moves every element (or every filtered element, when the search field shows) from
     * associatedList back into availableList.
     */
    protected JButton excludeAllButton = new JButton(CteStringBank.EXCLUDE_ALL_1.getI18n());

    /**
     * Containers built in the constructor and reused by setEnabled; they stay null until then.
     */
    protected JPanel leftPanel = null;
    protected JPanel rightPanel = null;
    protected JPanel buttonPanel = null;

    /**
     * Constructor for the CXFilterDnDPanel.
     */
    public CXFilterDnDPanel() {
        // Uses the default localized labels with a colon appended, no "All" box, no extra buttons
        // and the search field shown.
        this(CteStringBank.Available_List.getI18n() + CteStringBank.COLON, CteStringBank.Selected_List.getI18n() + CteStringBank.COLON, true);
    }

    /**
     * Constructor for the CXFilterDnDPanel.
     * 
     * @param availableLabelText -
     *            Available list label.
     * @param associatedLabelText -
     *            Selected list label.
     */
    public CXFilterDnDPanel(String availableLabelText, String associatedLabelText, boolean showSearchFieldByDefault) {
        this(availableLabelText, associatedLabelText, false, null, false, false, showSearchFieldByDefault);
    }

    /**
     * Constructor for the CXFilterDnDPanel.
     * 
     * @param availableLabelText -
     *            Available list label.
     * @param associatedLabelText -
     *            Selected list label.
     * @param addAll -
     *            If true, adds the "Add All" option. If false, does not add "Add All" option.
     */
    public CXFilterDnDPanel(String availableLabelText, String associatedLabelText, boolean addAll, boolean showSearchFieldByDefault) {
        this(availableLabelText, associatedLabelText, addAll, null, false, false, showSearchFieldByDefault);
    }

    /**
     * Constructor for the CXFilterDnDPanel.
     * 
     * @param availableLabelText -
     *            Available list label.
     * @param associatedLabelText -
     *            Selected list label.
     * @param addAll -
     *            If true, adds the "Add All" option. If false, does not add "Add All" option.
     */
    public CXFilterDnDPanel(String availableLabelText, String associatedLabelText, boolean addAll, boolean addExcludeAll, boolean addIncludeAll, boolean showSearchFieldByDefault) {
        this(availableLabelText, associatedLabelText, addAll, null, addExcludeAll, addIncludeAll, showSearchFieldByDefault);
    }

    /**
     * Constructor for the CXFilterDnDPanel.
     * 
     * @param availableLabelText -
     *            Available list label.
     * @param associatedLabelText -
     *            Selected list label.
     * @param addAll -
     *            If true, the "Add All" option is be displayed. Otherwise the "Add All" option is not displayed.
     * @param renderer -
     *            List item renderer (For custom rendering purposes).
     * 
     */
    public CXFilterDnDPanel(String availableLabelText, String associatedLabelText, boolean addAll, DefaultListCellRenderer renderer, boolean addExcludeAll,
            boolean addIncludeAll, boolean showSearchFieldByDefault) {
        this(availableLabelText, associatedLabelText, addAll, renderer, addExcludeAll, addIncludeAll, null, true, showSearchFieldByDefault);
    }

    public CXFilterDnDPanel(String availableLabelText, String associatedLabelText, boolean addAll, DefaultListCellRenderer renderer, boolean addExcludeAll,
            boolean addIncludeAll, WRActionListener listener, boolean sortedList, boolean showSearchFieldByDefault) {
        // Full constructor that all the others reach; a null listener means button clicks go to a
        // WRActionListener wrapping this panel.
        this.showSearchFieldByDefault = showSearchFieldByDefault;
        // Instantiating DualLists for available and associated lists.
        associatedList = new CVFilterDnDList(new SortedListModel(sortedList), showSearchFieldByDefault);
        availableList = new CVFilterDnDList(new SortedListModel(sortedList), showSearchFieldByDefault);

        this.addExcludeAll = addExcludeAll;
        this.addIncludeAll = addIncludeAll;

        m_addAllOptionSupported = addAll;

        // Each list names the other as its drop target, so a drag from either side lands in the
        // opposite list.
        associatedList.setDropTargetList(availableList);
        // Only associatedList asks this panel through canPerformDnD, while both lists report
        // finished drops to dndPerformed.
        associatedList.addDnDActionListener(this);
        availableList.setDropTargetList(associatedList);
        associatedList.addDnDPerformedListener(this);
        availableList.addDnDPerformedListener(this);

        if (renderer != null) {
            associatedList.setCellRenderer(renderer);
            availableList.setCellRenderer(renderer);
        }

        if (addAll) {
            // The check box is wired only here, so when addAll is false its doClick in setAddAll
            // or setAllSelected fires no actionPerformed from this panel.
            m_addAll.addActionListener(this);
        }

        // the label which accompanies the Available Field, to which
        // the focus passes when the mnemonic is used
        JLabel availableLabel = new JLabel(availableLabelText);
        // The mnemonic is the label's first character, so the label text must not be empty or
        // charAt throws StringIndexOutOfBoundsException.
        availableLabel.setDisplayedMnemonic(availableLabelText.charAt(0));

        availableScrolledList = availableList.getCenterPanel();

        availableLabel.setLabelFor(availableList);

        // The prototype value fixes the cell width from a twelve-character string instead of
        // measuring every element, and the row count fixes the visible height.
        availableList.setPrototypeCellValue(PROTOTYPE_CELL_VALUE);
        availableList.setVisibleRowCount(VISIBLE_ROW_COUNT);

        leftPanel = new JPanel(new BorderLayout(0, 10));
        leftPanel.add(availableLabel, BorderLayout.NORTH);
        leftPanel.add(availableScrolledList);

        // the label which accompanies the Associated Field
        JLabel associatedLabel = new JLabel(associatedLabelText);
        associatedLabel.setDisplayedMnemonic(associatedLabelText.charAt(0));

        associatedScrolledList = associatedList.getCenterPanel();

        associatedLabel.setLabelFor(associatedList);

        associatedList.setPrototypeCellValue(PROTOTYPE_CELL_VALUE);
        associatedList.setVisibleRowCount(VISIBLE_ROW_COUNT);

        rightPanel = new JPanel(new BorderLayout(0, 10));
        rightPanel.add(associatedLabel, BorderLayout.NORTH);
        rightPanel.add(associatedScrolledList);

        // assign a listener to both lists, to catch
        // selections in them
        WRListSelectionListener listSelectionListener = new WRListSelectionListener(this);

        associatedList.addListSelectionListener(listSelectionListener);
        availableList.addListSelectionListener(listSelectionListener);

        addButton.setActionCommand(CteStringBank.Add.getI18n());
        addButton.setMnemonic('A');

        // The same listener object, supplied or created, is attached to every button that is laid
        // out, but the check box always reports to this panel directly.
        if (listener == null) {
            listener = new WRActionListener(this);
        }

        addButton.addActionListener(listener);

        removeButton.setActionCommand(CteStringBank.Remove.getI18n());
        removeButton.setMnemonic('R');

        removeButton.addActionListener(listener);

        GridBagConstraints gbc = new GridBagConstraints();

        buttonPanel = new JPanel();
        buttonPanel.setLayout(new GridBagLayout());

        // Every button passes GridBagConstraints.REMAINDER as its width, so each ends its own row
        // and the buttons stack vertically: add, exclude-all, remove, include-all.
        buttonPanel.add(addButton, Utilities.getConstraints(gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 1, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, new Insets(20, 0, 0, 0)));
        if (addExcludeAll) {
            excludeAllButton.setMnemonic('X');
            // With exclude-all on, the left-moving button gets a new label but keeps the same
            // action command and handler.
            addButton.setText(CteStringBank.EXCLUDE_2.getI18n());
            excludeAllButton.setActionCommand(CteStringBank.EXCLUDE_ALL_1.getI18n());
            buttonPanel.add(excludeAllButton, Utilities.getConstraints(gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 1, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0)));
            excludeAllButton.addActionListener(listener);
        }
        buttonPanel.add(removeButton, Utilities.getConstraints(gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 1, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0)));
        if (addIncludeAll) {
            // With include-all on, the right-moving button is relabelled in the same way.
            removeButton.setText(CteStringBank.INCLUDE_LT_1.getI18n());
            includeAllButton.setActionCommand(CteStringBank.INCLUDE_ALL_LT_1.getI18n());
            includeAllButton.setMnemonic('N');
            buttonPanel.add(includeAllButton, Utilities.getConstraints(gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 1, GridBagConstraints.WEST,
                    GridBagConstraints.HORIZONTAL, new Insets(5, 0, 10, 0)));
            includeAllButton.addActionListener(listener);
        }

        this.setLayout(new GridBagLayout());

        if (addAll) {
                // The 0 passed where the buttons pass GridBagConstraints.REMAINDER has the same
                // value, so the check box and the blank spacer label each fill a whole row above
                // the lists.
                this.add(m_addAll, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                    new Insets(0, 0, 0, 0)));
            this.add(new JLabel(""), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                    new Insets(5, 0, 5, 0)));
        }

        // Left panel and button panel take width 1 and the right panel 0 (REMAINDER), so all three
        // share one row; only the two list panels take extra space.
        this.add(leftPanel, Utilities.getConstraints(gbc, -1, -1, 1, 1, 1, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 10, 0)));
        this.add(buttonPanel, Utilities.getConstraints(gbc, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5)));
        this.add(rightPanel, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 10, 10)));
    }

    /**
     * <p>
     * Sets the preferred size for this panel.
     */
    public void setDefaultPreferredSize() {
        // Fixed 200 by 100 pixels, which overrides the size the layout would compute from the
        // lists.
        setPreferredSize(new Dimension(200, 100));
    }

    /**
     * <p>
     * Sets the state of the &quot;All&quot; check box; if it already has that state, only the editable state of the lists is refreshed.
     * </p>
     * 
     * @param b
     */
    public void setAddAll(boolean b) {
        // When the box must change, doClick toggles it and fires actionPerformed, which calls
        // setEditable; when it already matches, setEditable is called directly so the lists still
        // follow the box. The check box's own enabled state is left alone in both paths.
        if (b) {
            if (!m_addAll.isSelected()) {
                m_addAll.doClick();
            } else {
                setEditable((!m_addAll.isSelected()), false);
            }
        } else {
            if (m_addAll.isSelected()) {
                m_addAll.doClick();
            } else {
                setEditable((!m_addAll.isSelected()), false);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public ArrayList getAvailableList() {
        // Reads the underlying model rather than the view, so items hidden by the search filter
        // are still returned; the local variable shadows the field of the same name.
        SortedListModel vModel = (SortedListModel) availableList.getActualModel();
        // A new list is built, so changing it does not change the panel's model.
        ArrayList availableList = new ArrayList(vModel.size());
        for (int i = 0; i < vModel.size(); i++) {
            availableList.add(vModel.elementAt(i));
        }
        return availableList;
    }

    @SuppressWarnings("unchecked")
    public ArrayList getSelectedList() {
        // Same as getAvailableList but for the right-hand list, again ignoring any search filter.
        SortedListModel vModel = (SortedListModel) associatedList.getActualModel();
        ArrayList selectedList = new ArrayList(vModel.size());
        for (int i = 0; i < vModel.size(); i++) {
            selectedList.add(vModel.elementAt(i));
        }
        return selectedList;
    }

    public void setAllSelected(boolean all, boolean editable) {
        // doClick only when the state differs, so a matching state fires no action; the box is
        // then enabled or disabled regardless.
        if (all != m_addAll.isSelected()) {
            m_addAll.doClick();
        }

        m_addAll.setEnabled(editable);
    }

    public void setEnableAll(boolean editable) {
        m_addAll.setEnabled(editable);
    }

    /**
     * @return the state of the &quot;All&quot; check box.
     */
    public boolean isAllSelected() {
        return m_addAll.isSelected();
    }

    public Object[] getSelection() {
        // Reads the full model of the right-hand list, not its filtered view.
        return ((SortedListModel) associatedList.getActualModel()).toArray();
    }

    @Override
    public void dndPerformed(Object source) {
        // Reached after a drop from either list, since both register this panel.
        addOrRemove = true;
        checkList();
    }

    public void checkList() {
        // addButton needs at least one element and a selection in the right-hand list; for example
        // an empty model or no selected row disables it.
        if ((associatedList.getActualModel().getSize() == 0) || (associatedList.getSelectedValue() == null)) {
            addButton.setEnabled(false);
        } else {
            addButton.setEnabled(true);
        }

        // removeButton follows the same rule for the left-hand list.
        if ((availableList.getActualModel().getSize() == 0) || (availableList.getSelectedValue() == null)) {
            removeButton.setEnabled(false);
        } else {
            removeButton.setEnabled(true);
        }

        // First pass bases the move-all buttons on the full model size.
        if (addIncludeAll) {
            includeAllButton.setEnabled((availableList.getActualModel().getSize() == 0) ? false : true);
        }
        if (addExcludeAll) {
            excludeAllButton.setEnabled((associatedList.getActualModel().getSize() == 0) ? false : true);
        }

        // When the search field shows, this second pass replaces the first with the filtered
        // view's size, so a filter that hides every row disables the button even if the model has
        // elements; it matches addAllAction, which moves only filtered rows then.
        if (addIncludeAll && ((availableList.getSearchField() != null) && availableList.getSearchField().isVisible())) {
            includeAllButton.setEnabled((availableList.getModel().getSize() == 0) ? false : true);
        }

        if (addExcludeAll && ((associatedList.getSearchField() != null) && associatedList.getSearchField().isVisible())) {
            excludeAllButton.setEnabled((associatedList.getModel().getSize() == 0) ? false : true);
        }
    }

    /**
     * This public method bindings   List selection action.
     */
    @Override
    public void valueChanged(ListSelectionEvent lse) {
        checkList();
    }

    /**
     * This public method Bindings the process to be perform when user pressed Remove button.
     */
    public void remove() {
        // Nothing moves unless the left-hand list has both elements and a selection.
        if ((availableList.getSelectedValue() == null) || (availableList.getActualModel().getSize() == 0)) {
            return;
        }

        Object[] strSelectedValues = availableList.getSelectedValues();

        if (strSelectedValues == null) {
            return;
        }

        // Selected values are first added to the right-hand model and only then removed from the
        // left, both by value.
        for (int i = strSelectedValues.length - 1; i >= 0; i--) {
            ((SortedListModel) associatedList.getActualModel()).addElement(strSelectedValues[i]);
        }

        // Removal is by value, so with equal elements in the model removeElement takes out
        // whichever match the model finds.
        for (int i = strSelectedValues.length - 1; i >= 0; i--) {
            ((SortedListModel) availableList.getActualModel()).removeElement(strSelectedValues[i]);
        }

        checkList();
    }

    @Override
    public boolean canPerformDnD(Object source) {
        // Checks the left-hand list's selection even though only associatedList calls this; any
        // non-null array, empty included, allows the drag.
        Object[] obj = availableList.getSelectedValues();
        if (obj == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * This public method Bindings the process to be perform when user clicks Add button.
     */
    public void add() {
        // Mirror of remove: needs elements and a selection in the right-hand list, then moves
        // those values into the left-hand list.
        if ((associatedList.getSelectedValue() == null) || (associatedList.getActualModel().getSize() == 0)) {
            return;
        }

        Object[] strSelectedValues = associatedList.getSelectedValues();

        if (strSelectedValues == null) {
            return;
        }

        for (int i = strSelectedValues.length - 1; i >= 0; i--) {
            ((SortedListModel) availableList.getActualModel()).addElement(strSelectedValues[i]);
        }

        for (int i = strSelectedValues.length - 1; i >= 0; i--) {
            ((SortedListModel) associatedList.getActualModel()).removeElement(strSelectedValues[i]);
        }

        checkList();
    }

    /**
     * This public method bindings  button clicked actions
     * 
     * @param ae
     */
    @Override
    public void actionPerformed(ActionEvent ae) {
        // Compares sources by identity; the check box branch changes no list contents, so it is
        // the only branch that leaves addOrRemove alone.
        if (ae.getSource() == addButton) {
            addOrRemove = true;
            add();
        } else if (ae.getSource() == removeButton) {
            addOrRemove = true;
            remove();
        } else if (ae.getSource() == m_addAll) {
            // A ticked box passes false, disabling both lists and the single-move buttons; the box
            // itself stays enabled because returnval is false.
            setEditable((!m_addAll.isSelected()), false);
        } else if (ae.getSource() == includeAllButton) {
            addOrRemove = true;
            addAllAction();
        } else if (ae.getSource() == excludeAllButton) {
            addOrRemove = true;
            removeAllAction();
        }
    }

    /**
     * This public method bindings  what has to be done when both the list are enabled.
     * 
     * @param addAlsoSelected
     */
    public void setEditable(boolean addAlsoSelected) {
        // The one-argument form also enables or disables the "All" check box with the same flag.
        setEditable(addAlsoSelected, true);
    }

    /**
     * Only the two lists and the two single-move buttons follow the flag; the include-all and
     * exclude-all buttons are not touched here.
     */
    public void setEditable(boolean addAlsoSelected, boolean returnval) {
        associatedList.setEnabled(addAlsoSelected);
        availableList.setEnabled(addAlsoSelected);
        addButton.setEnabled(addAlsoSelected);
        removeButton.setEnabled(addAlsoSelected);
        if (returnval) {
            m_addAll.setEnabled(addAlsoSelected);
        }
    }

    /**
     * This public method sets the available values.
     * 
     * @param vAvailable
     */
    public void setAvailableList(Vector vAvailable) {
        // Null is treated as empty, and the values are appended to whatever the model already
        // holds, not put in its place.
        if (vAvailable == null) {
            vAvailable = new Vector();
        }
        ((SortedListModel) availableList.getActualModel()).addAll(vAvailable);

        checkList();
    }

    public Vector getSelectionList() {
        // Copies the full right-hand model into a new Vector, in model order.
        Object[] selectedObject = getSelection();
        Vector selectedList = new Vector();
        if (selectedObject != null) {
            for (int i = 0; i < selectedObject.length; i++) {
                selectedList.add(selectedObject[i]);
            }
        }
        return selectedList;
    }

    /**
     * This public method sets the Associated values.
     * 
     * @param vSelected
     */
    public void setSelectedListNoCompare(Vector vSelected) {
        // Appends to the right-hand model without removing anything from the left-hand one, so a
        // value can end up in both lists.
        if (vSelected == null) {
            vSelected = new Vector();
        }
        ((SortedListModel) associatedList.getActualModel()).addAll(vSelected);
        checkList();
    }

    public void setSelectedList(Vector vSelected) {
        // vSelected must not be null; unlike setSelectedListNoCompare there is no null check here.
        SortedListModel associatedValuesList = (SortedListModel) associatedList.getActualModel();
        SortedListModel availableValuesList = (SortedListModel) availableList.getActualModel();

        // Whatever was in the right-hand list is dropped, not returned to the left-hand list.
        associatedValuesList.clear();
        for (int i = 0; i < vSelected.size(); i++) {
            Object o = vSelected.elementAt(i);
            associatedValuesList.addElement(o);
            for (int j = 0; j < availableValuesList.size(); j++) {
                // Matching is by toString, and only the first match is removed; for example with
                // available [A, B, B] and vSelected [B], the result is associated [B] and
                // available [A, B].
                if (availableValuesList.get(j).toString().equals(o.toString())) {
                    availableValuesList.remove(j);
                    break;
                }
            }
        }

        checkList();
    }

    public void setSelectedData(Vector vSelected) {
        SortedListModel associatedValuesList = (SortedListModel) associatedList.getActualModel();
        SortedListModel availableValuesList = (SortedListModel) availableList.getActualModel();

        // Same matching and removal as setSelectedList, but all values are added in one addAll
        // call after the loop instead of one at a time.
        associatedValuesList.clear();
        for (int i = 0; i < vSelected.size(); i++) {
            Object o = vSelected.elementAt(i);
            for (int j = 0; j < availableValuesList.size(); j++) {
                if (availableValuesList.get(j).toString().equals(o.toString())) {
                    availableValuesList.remove(j);
                    break;
                }
            }
        }

        associatedValuesList.addAll(vSelected);

        checkList();
    }

    public void clear() {
        SortedListModel associatedValuesList = (SortedListModel) associatedList.getActualModel();
        SortedListModel availableValuesList = (SortedListModel) availableList.getActualModel();

        // Empties both underlying models and leaves the move buttons disabled through checkList.
        associatedValuesList.clear();
        availableValuesList.clear();
        checkList();
    }

    public void clearAvailableList() {
        SortedListModel availableValuesList = (SortedListModel) availableList.getActualModel();
        availableValuesList.clear();
        checkList();
    }

    @Override
    public void receivedEndOfList(ListCollector caller) {
        // On error a message is shown only when the caller's getDisplayMsgOnError is false, and
        // the list is left unchanged.
        if (caller.isErrorReceived()) {
            if (!caller.getDisplayMsgOnError()) {
                Utilities.showErrorMessage(caller.getErrorText(), CteStringBank.Error.getI18n());
            }
            return;
        } else {
            // The collected names are appended to the left-hand model one at a time.
            ArrayList alNames = caller.getListNames();
            SortedListModel slm = (SortedListModel) availableList.getActualModel();
            for (int i = 0; i < alNames.size(); i++) {
                slm.addElement(alNames.get(i));
            }
            checkList();

            try {
                // notify needs the current thread to hold this panel's monitor; without it
                // IllegalMonitorStateException is thrown and only its stack trace is printed.
                notify();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Disposes both lists and drops the button and check box references, so the panel cannot be
     * used after this.
     */
    public void disposeOff() {
        if (associatedList != null) {
            associatedList.disposeOff();
        }

        if (availableList != null) {
            availableList.disposeOff();
        }

        addButton = null;
        removeButton = null;
        m_addAll = null;
    }

    public void setPreferredSizeOfLists(Dimension dim) {
        // Sizes the center panels, not the lists themselves.
        availableScrolledList.setPreferredSize(dim);
        associatedScrolledList.setPreferredSize(dim);
        repaint();
    }

    public void setPrototypeCellValue(String prototype) {
        availableList.setPrototypeCellValue(prototype);
        associatedList.setPrototypeCellValue(prototype);
    }

    public void setVisibleRowCount(int rows) {
        availableList.setVisibleRowCount(rows);
        associatedList.setVisibleRowCount(rows);
    }

    public void removeAllAction() {
        // With the search field showing, only rows in the filtered view move, and the walk goes
        // from the last index down so removing an element does not shift the positions still to be
        // visited.
        if ((associatedList.getSearchField() != null) && associatedList.getSearchField().isVisible()) {
            FilterableListModel filterableModel = (FilterableListModel) associatedList.getModel();
            SortedListModel slm = (SortedListModel) associatedList.getActualModel();
            SortedListModel availableLm = (SortedListModel) availableList.getActualModel();
            Object obj = null;
            for (int i = filterableModel.getSize() - 1; i >= 0; i--) {
                obj = filterableModel.getElementAt(i);
                ((SortedListModel) availableLm).addElement(obj);
                slm.removeElement(obj);
            }
        } else {
            // With no search field showing, every element is copied to the left-hand model and the
            // right-hand model is then emptied in one step.
            SortedListModel availLm = ((SortedListModel) availableList.getActualModel());
            SortedListModel slm = ((SortedListModel) associatedList.getActualModel());

            for (int i = slm.getSize() - 1; i >= 0; i--) {
                Object obj = slm.getElementAt(i);
                availLm.addElement(obj);
            }
            slm.removeAllElements();
        }
        checkList();
    }

    public void addAllAction() {
        // Mirror of removeAllAction: moves the filtered rows, or every row, from the left-hand
        // list into the right-hand one.
        if ((availableList.getSearchField() != null) && availableList.getSearchField().isVisible()) {
            FilterableListModel filterableModel = (FilterableListModel) availableList.getModel();
            SortedListModel slm = (SortedListModel) availableList.getActualModel();
            SortedListModel associateLm = (SortedListModel) associatedList.getActualModel();
            Object obj = null;

            for (int i = filterableModel.getSize() - 1; i >= 0; i--) {
                obj = filterableModel.getElementAt(i);
                associateLm.addElement(obj);
                slm.removeElement(obj);
            }
        } else {

            SortedListModel availLm = ((SortedListModel) availableList.getActualModel());
            SortedListModel slm = ((SortedListModel) associatedList.getActualModel());
            Object obj = null;
            for (int i = availLm.getSize() - 1; i >= 0; i--) {
                obj = availLm.getElementAt(i);
                slm.addElement(obj);
            }
            // The left-hand model is emptied only after all its elements have been copied across.
            availLm.clear();
        }

        checkList();
    }

    /**
     * Sets the model for the associated list
     * 
     * @param slm -
     *            ListModel
     */
    public void setAssociatedListModel(SortedListModel slm) {
        // A null model is ignored and the current one is kept.
        if (slm != null) {
            associatedList.setModel(slm);
        }
    }

    /**
     * Sets the model for the available list
     * 
     * @param slm -
     *            ListModel
     */
    public void setAvailableListModel(SortedListModel slm) {
        if (slm != null) {
            availableList.setModel(slm);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Passes the inverse flag to Utilities.disableComponent for each of the three panels;
        // super.setEnabled is not called, so this panel's own enabled property does not change.
        Utilities.disableComponent(leftPanel, !enabled);
        Utilities.disableComponent(rightPanel, !enabled);
        Utilities.disableComponent(buttonPanel, !enabled);
    }

    /**
     * @return Returns the availableList.
     */
    public CVFilterDnDList getAvailableDnDList() {
        return availableList;
    }

    /**
     * @return Returns the associatedList.
     */
    public CVFilterDnDList getSelectedDnDList() {
        return associatedList;
    }

    /**
     * @param addOrRemove the addOrRemove to set
     */
    public void setAddOrRemove(boolean addOrRemove) {
        this.addOrRemove = addOrRemove;
    }

}
