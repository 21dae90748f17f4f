package telnerex.cte.component;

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
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Panel with an available list and a selected list, plus buttons to move
 * values between them and optional up/down buttons to order the selected list.
 */
public class CNListSelectionPanel extends MutablePanel implements
        ListSelectionListener, ActionListener,
        DnDList.DnDActionListener, DnDList.DnDPerformedListener
{
    private static final ImageIcon UPORDER_ICON = Utilities.getIcon("up.gif");
    private static final ImageIcon DOWNORDER_ICON = Utilities.getIcon("down.GIF");
    public static String ADD_COLUMN = "ADD_COLUMN";
    public static String REMOVE_COLUMN = "REMOVE_COLUMN";
    /**
     * remove Button.
     */
    public JButton removeButton;
    /**
     * add all Button.
     */
    public JButton addAllButton;
    /**
     * add Button.
     */
    public JButton addButton;
    /**
     * Selected List will contain currently selected values.
     */
    public DnDList selectedList;
    /**
     * remove all Button.
     */
    public JButton removeAllButton;
    /**
     * panel for buttons.
     */
    public JPanel buttonPanel;
    /**
     * Available List will display all available values to user to select from.
     */
    public DnDList availableList;
    /**
     * This label describes the available list.
     */
    public JLabel availableLabel = new JLabel(CteStringBank.Available7.getI18n());

    /**
     * This label describes the selected list.
     */
    public JLabel selectedLabel = new JLabel(CteStringBank.Selected7.getI18n());
    /**
     * This panel consists of list label and available list.
     */
    public JPanel leftPanel = new JPanel(new BorderLayout(0, 5));
    /**
     * This panel consists of list label and selected list.
     */
    public JPanel rightPanel = new JPanel(new BorderLayout(0, 5));
    /**
     * flag to show/hide up/down order buttons.
     */
    public boolean showOrderButtons = false;
    /**
     * flag to sort Available list.
     */
    private boolean sortAvailableList = true;

    /**
     * flag to sort selected list.
     */
    private boolean sortSelectedList = true;

    /**
     * panel component for the order buttons.
     */
    public JPanel upDownButtonPanel = new JPanel();
    /**
     * order button to move items in the selected list up.
     */
    public JButton upButton = new JButton();

    /**
     * order button to move items in the selected list down.
     */
    public JButton downButton = new JButton();

    /**
     * flag to show/hide the 'Include All' check box.
     */
    public boolean showIncludeAll = false;
    /**
     * When selected, the lists and buttons are disabled to indicate that all
     * values are included.
     */
    public JCheckBox includeAllCheckBox = new JCheckBox(CteStringBank.Include_All.getI18n());
    Comparator comparator = null;
    public boolean editable = true;

    JScrollPane availableSP = null;
    JScrollPane selectedSP = null;

    private boolean isClusterClient = false;

    public boolean isClusterClient() {
        return isClusterClient;
    }

    public void setClusterClient(boolean isClusterClient) {
        this.isClusterClient = isClusterClient;
    }

    public CNListSelectionPanel() {
        this(false);
    }

    /**
     * note: when the up/down buttons are shown, sorting is disabled for both
     * lists.
     *
     * @param showOrderButton - flag to show up/down buttons.
     */
    public CNListSelectionPanel(boolean showOrderButton) {
        this(false, showOrderButton);
    }

    /**
     * note: when the up/down buttons are shown, sorting is disabled for both
     * lists.
     *
     * @param showOrderButton - flag to show up/down buttons.
     * @param include         - flag to show the Include All check box.
     */
    public CNListSelectionPanel(boolean include, boolean showOrderButton) {
        this(include, showOrderButton, null);
    }

    /**
     * note: when the up/down buttons are shown, sorting is disabled for both
     * lists.
     *
     * @param showOrderButton - flag to show up/down buttons.
     * @param include         - flag to show the Include All check box.
     * @param actionListener  - listener for the buttons; a default one is used if null
     */
    public CNListSelectionPanel(boolean include, boolean showOrderButton,
            WRActionListener actionListener) {

        this.showIncludeAll = include;
        this.showOrderButtons = showOrderButton;
        // Sorting is turned off whenever order buttons are shown, so a manual order made with
        // up/down is not undone by the next sort.
        this.sortAvailableList = (!showOrderButton);
        this.sortSelectedList = (!showOrderButton);
        initComponents(actionListener);
    }

    public void setShowOrderButtons(boolean v) {
        showOrderButtons = v;
        // Same rule as the constructor: showing order buttons disables sorting of both lists, and
        // hiding them enables it again. This does not add or remove the buttons after
        // construction.
        this.sortAvailableList = (!v);
        this.sortSelectedList = (!v);
    }

    /**
     * set flag for sorting the available list.
     *
     * @param flag - use true to enable sorting
     */
    public void setSortAvailableList(boolean flag) {
        sortAvailableList = flag;
    }

    /**
     * set flag for sorting the selected list.
     *
     * @param flag - use true to enable sorting
     */
    public void setSortSelectedList(boolean flag) {
        sortSelectedList = flag;
    }

    /**
     * set the comparator used for sorting; if null, the values must be
     * Comparable.
     *
     * @param c the comparator
     */
    public void setComparator(Comparator c) {
        comparator = c;
    }

    /**
     * This method is called from within the constructor and this method is used
     * to define GUI components.
     *
     * @param wr listener for the actions of the buttons in this panel
     */
    private void initComponents(WRActionListener wr) {


        // With no listener given, the panel's own listener wraps this panel, so button clicks
        // reach actionPerformed.
        if (wr == null) {
            wr = new WRActionListener(this);
        }
        GridBagConstraints grdConst = new GridBagConstraints();

        availableList = createDndList();
        buttonPanel = new JPanel();
        addButton = new JButton();
        removeButton = new JButton();
        addAllButton = new JButton();
        removeAllButton = new JButton();
        selectedList = createDndList();

        setLayout(new GridBagLayout());
        if (showIncludeAll) {

            add(includeAllCheckBox, LayoutUtils.getConstraints(grdConst, -1,
                    -1, 0, 1, 1.0, .0, GridBagConstraints.WEST,
                    GridBagConstraints.NONE, new Insets(0, 0, 5, 5)));

        }

        leftPanel.add(availableLabel, BorderLayout.NORTH);
        availableSP = new JScrollPane(availableList);
        leftPanel.add(availableSP);
        add(leftPanel, LayoutUtils.getConstraints(grdConst, -1, -1, 1, 1, 1.0,
                1.0, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 5)));

        buttonPanel.setLayout(new GridLayout(4, 1, 10, 10));

        addButton.setText(CteStringBank.Add_25.getI18n());
        buttonPanel.add(addButton);
        removeButton.setText(CteStringBank._24_Remove.getI18n());
        buttonPanel.add(removeButton);

        addAllButton.setText(CteStringBank.Add_All_2525.getI18n());
        buttonPanel.add(addAllButton);

        removeAllButton.setText(CteStringBank._2424_Remove_All.getI18n());
        buttonPanel.add(removeAllButton);

        add(buttonPanel, LayoutUtils.getConstraints(grdConst, -1, -1, 1, 1,
                .0, 1.0, GridBagConstraints.CENTER,
                GridBagConstraints.NONE, new Insets(20, 5, 0, 5)));


        rightPanel.add(selectedLabel, BorderLayout.NORTH);
        selectedSP = new JScrollPane(selectedList);
        rightPanel.add(selectedSP);

        // With order buttons the selected list does not end the row, leaving room for the up/down
        // column; otherwise it closes the row.
        add(rightPanel, LayoutUtils.getConstraints(grdConst, -1, -1,
                (showOrderButtons ? -1 : 0), 1, 1.0, 1.0,
                GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(
                0, 5, 0, 5)));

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

            add(upDownButtonPanel, LayoutUtils.getConstraints(grdConst, -1, -1,
                    0, 1, .0, 1.0, GridBagConstraints.CENTER,
                    GridBagConstraints.NONE, new Insets(20, 5, 0, 5)));
        }

        setOpaque(false);
        buttonPanel.setOpaque(false);
        leftPanel.setOpaque(false);
        rightPanel.setOpaque(false);
        includeAllCheckBox.setOpaque(false);
        // Each list names the other as its drop target, so a drag between them moves values in
        // both directions.
        selectedList.setDropTargetList(availableList);
        availableList.setDropTargetList(selectedList);


        selectedList.addDnDPerformedListener(this);
        availableList.addDnDPerformedListener(this);
        selectedList.addDnDActionListener(this);
        WRListSelectionListener listwr = new WRListSelectionListener(this);
        selectedList.addListSelectionListener(listwr);
        availableList.addListSelectionListener(listwr);
        addButton.addActionListener(wr);
        addAllButton.addActionListener(wr);
        removeButton.addActionListener(wr);
        removeAllButton.addActionListener(wr);
        if (showOrderButtons) {
            upButton.addActionListener(wr);
            downButton.addActionListener(wr);
        }
        if (showIncludeAll) {
            includeAllCheckBox.addActionListener(wr);
        }
    }

    /**
     * Creates the list used for the available and selected values.
     */
    protected DnDList createDndList() {
        return new DnDList(new SortedListModel(false));

    }

    /**
     * setDefaultPreferredSize
     */
    public void setDefaultPreferredSize() {
        availableSP.setPreferredSize(new Dimension(1000, 1000));
        selectedSP.setPreferredSize(new Dimension(1000, 1000));
        this.setPreferredSize(new Dimension(200, 100));
    }

    /**
     * This method will be called when an item is added to available/selected
     * list by drag and drop action.
     *
     * @param source - The component that this panel handled the events for
     */
    public void dndPerformed(Object source) {

        sort();
        checkList();
    }

    /**
     * This method will be called to enable and disable list and buttons on the
     * basis of the state selected and deselected items are in.
     */
    public void checkList() {


        // While Include All is checked, includeAll() has already disabled every control, and
        // recomputing here would re-enable some of them.
        if (showIncludeAll && (includeAllCheckBox.isSelected() == true)) {
            return;
        }

        // A read-only panel keeps the buttons setEditable disabled.
        if (isEditable() == false) {
            return;
        }

        if (selectedList.getModel().getSize() == 0
                || selectedList.getSelectedIndex() < 0) {
            removeButton.setEnabled(false);
        } else {
            removeButton.setEnabled(true);
        }

        if (selectedList.getModel().getSize() == 0) {
            removeAllButton.setEnabled(false);
        } else {
            removeAllButton.setEnabled(true);
        }

        if (availableList.getModel().getSize() == 0
                || availableList.getSelectedIndex() < 0) {
            addButton.setEnabled(false);
        } else {
            addButton.setEnabled(true);
        }

        if (availableList.getModel().getSize() == 0) {
            addAllButton.setEnabled(false);
        } else {
            addAllButton.setEnabled(true);
        }

        // Up and down follow the selected list only. Up is disabled when the first selected row is
        // at the top, and down when the last selected row is at the bottom, so moveUp and moveDown
        // never shift a row past either end.
        if (selectedList.getModel().getSize() == 0
                || selectedList.getSelectedIndex() < 0) {
            upButton.setEnabled(false);
            downButton.setEnabled(false);

        } else {
            upButton.setEnabled(true);
            downButton.setEnabled(true);
            if (selectedList.getSelectedIndex() == 0) {
                upButton.setEnabled(false);
            }
            if (selectedList.getSelectedIndices()[selectedList.
                    getSelectedIndices().length - 1] == selectedList
                    .getModel().getSize() - 1) {
                downButton.setEnabled(false);
            }
        }
    }

    /**
     * Listens to the list.
     *
     * @param e ListSelectionEvent
     */
    public void valueChanged(ListSelectionEvent e) {

        // Selecting in one list clears the selection in the other, so only one of Add or Remove is
        // enabled at a time.
        if (e.getSource().equals(availableList)) {
            if (availableList.getSelectedValues().length > 0) {
                selectedList.clearSelection();
            }
        } else if (e.getSource().equals(selectedList)) {
            if (selectedList.getSelectedValues().length > 0) {
                availableList.clearSelection();
            }
        }

        checkList();
    }

    /**
     * This method will be called to add selected values in available list to
     * the selected list
     */
    protected void add() {

        if (availableList.getSelectedValue() == null
                || availableList.getModel().getSize() == 0) {
            return;
        }

        Object[] objs = availableList.getSelectedValues();

        if (objs == null) {
            return;
        }

        // Values are all added to the selected model before any are removed from the available
        // one, and sort() then restores the order when sorting is enabled.
        for (int i = objs.length - 1; i >= 0; i--) {
            ((SortedListModel) selectedList.getModel()).addElement(objs[i]);
        }
        for (int i = objs.length - 1; i >= 0; i--) {
            ((SortedListModel) availableList.getModel()).removeElement(objs[i]);
        }

        sort();
        showWarningMessageForNonCommonPackageSelection(objs);
        checkList();
    }

    /**
     * This method will be used to show warning message about uncommon packages selected
     */
    public void showWarningMessageForNonCommonPackageSelection(Object[] objs) {
        // Only cluster clients get the warning. Every value is cast to ComponentEntity, so other
        // value types fail here.
        if (isClusterClient() && objs != null) {
            int length = objs.length;
            String uncommonApps = "";
            ComponentEntity cEntity = null;
            for (int i = 0; i < length; i++) {
                cEntity = (ComponentEntity) objs[i];
                if (!cEntity.getNoApplicationRequired()) {
                    // The comma is skipped only for the last array entry. If that entry is
                    // filtered out, a trailing comma remains, and the check below strips it.
                    if (i == (length - 1)) {
                        uncommonApps = uncommonApps + cEntity.getComponentName();
                    } else {
                        uncommonApps = uncommonApps + cEntity.getComponentName() + ",";
                    }
                }
            }
            if (uncommonApps != null && !uncommonApps.trim().isEmpty()) {
                if (uncommonApps.trim().endsWith(",")) {
                    uncommonApps = uncommonApps.substring(0, uncommonApps.length() - 1);
                }
                uncommonApps = uncommonApps + " " + CteStringBank.Uncommon_Packages_Existence_Warning.getI18n();
                Utilities.showInfoMessage("<html>" + getFormattedText(uncommonApps, 120), CteStringBank.Warning.getI18n());
            }
        }
    }

    /*
     * To Format the string with '\n'.
     */
    public String getFormattedText(String errorMsg, int indentation) {
        //remove all the newline characters, if exists.
        errorMsg = errorMsg.replaceAll("\n", "").trim().replaceAll("/\\s/", "");

        int startIndex = 0;
        StringBuffer strBuffer = new StringBuffer("");

        if (errorMsg.length() > indentation) {
            // The line breaks at the first space at or after each run of indentation characters.
            // For example, with indentation 120 and a space at index 125, the first line is chars
            // 0 to 124, and the next search starts at 245. The break keeps the space at the start
            // of the next line.
            int nextIndex = errorMsg.indexOf(' ', startIndex + indentation);
            while (nextIndex > 0) {
                if (nextIndex < errorMsg.length()) {
                    // insert a newline at the next space after every indentation characters.
                    strBuffer.append(errorMsg.substring(startIndex, nextIndex) + "\n");
                    startIndex = nextIndex;
                } else {
                    strBuffer.append(errorMsg.substring(startIndex, errorMsg.length()));
                    break;
                }


                nextIndex = errorMsg.indexOf(' ', nextIndex + indentation);
            }

            // display the rest of the error message.
            if (nextIndex == -1) {
                strBuffer.append(errorMsg.substring(startIndex));
                // The result of this replaceAll is discarded, so errorMsg does not change.
                errorMsg.replaceAll("/\\s/", " ");
            }
        } else {
            strBuffer.append(errorMsg);
        }

        // Output of one character or less counts as empty.
        if (strBuffer.toString().trim().length() <= 1) {
            return "";
        } else {
            return strBuffer.toString().trim();
        }
    }

    /**
     * This method will be called to add all values in available list to
     * the selected list
     */
    protected void addAll() {
        // objs stays null when the available list is empty. The loop then runs zero times, and the
        // warning method skips a null array.
        Object objs[] = null;
        if (availableList.getModel().getSize() != 0) {
            objs = new Object[availableList.getModel().getSize()];
        }
        for (int i = 0; i < availableList.getModel().getSize(); i++) {
            ((SortedListModel) selectedList.getModel()).addElement(
                    ((SortedListModel) availableList.getModel()).get(i));
            objs[i] = ((SortedListModel) availableList.getModel()).get(i);
        }
        ((SortedListModel) availableList.getModel()).clear();

        sort();
        showWarningMessageForNonCommonPackageSelection(objs);
        checkList();
    }

    /**
     * This method will be called to move the selected values in selected list
     * back to the available list.
     */
    protected void remove() {
        if (selectedList.getSelectedValue() == null
                || selectedList.getModel().getSize() == 0) {
            return;
        }

        Object[] objs = selectedList.getSelectedValues();

        if (objs == null) {
            return;
        }

        for (int i = objs.length - 1; i >= 0; i--) {
            ((SortedListModel) availableList.getModel()).addElement(objs[i]);
        }
        for (int i = objs.length - 1; i >= 0; i--) {
            ((SortedListModel) selectedList.getModel()).removeElement(objs[i]);
        }

        sort();
        checkList();
    }

    /**
     * This method will be called to remove all objects from selected list.
     */
    protected void removeAllA() {

        for (int i = 0; i < selectedList.getModel().getSize(); i++) {
            ((SortedListModel) availableList.getModel()).addElement(
                    ((SortedListModel) selectedList.getModel()).get(i));
        }

        ((SortedListModel) selectedList.getModel()).clear();


        sort();
        checkList();

    }

    public void addItem() {
        add();
    }

    public void removeItem() {
        remove();
    }

    public void addAllItems() {
        addAll();
    }

    /**
     * This method will be called to remove all objects from selected list.
     */
    public void removeAllItems() {
        removeAllA();
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource().equals(addButton)) {
            add();
        } else if (e.getSource().equals(removeButton)) {
            remove();
        } else if (e.getSource().equals(addAllButton)) {
            addAll();
        } else if (e.getSource().equals(removeAllButton)) {
            removeAllA();
        } else if (e.getSource().equals(upButton)) {
            moveUp();
        } else if (e.getSource().equals(downButton)) {
            moveDown();
        } else if (e.getSource().equals(includeAllCheckBox)) {
            includeAll();
        }


    }

    public void moveUp() {
        int[] indices = selectedList.getSelectedIndices();
        if (indices.length == 0) {
            return;
        }
        SortedListModel model = (SortedListModel) selectedList.getModel();
        // Indices are ascending, so each row moves up one place in order and adjacent selected
        // rows keep their relative order. If index 0 is selected, i - 1 is -1, which checkList
        // guards against by disabling Up.
        for (int i : indices) {
            model.insertElementAt(model.remove(i), i - 1);
        }

        // The same rows are selected again at their new positions.
        for (int i = 0; i < indices.length; i++) {
            indices[i] = indices[i] - 1;
        }
        selectedList.setSelectedIndices(indices);
        checkList();

    }

    public void moveDown() {
        int[] indices = selectedList.getSelectedIndices();
        if (indices.length == 0) {
            return;
        }
        // move from the bottom up so adjacent selected items keep their order
        for (int j = indices.length - 1; j >= 0; j--) {
            int i = indices[j];
            // If the last row is selected, i + 1 passes the end. checkList disables Down in that
            // case.
            SortedListModel model = (SortedListModel) selectedList.getModel();
            model.insertElementAt(model.remove(i), i + 1);
        }

        for (int i = 0; i < indices.length; i++) {
            indices[i] = indices[i] + 1;
        }
        selectedList.setSelectedIndices(indices);
        checkList();
    }

    /**
     * Invoked just before a DnD action is to be performed
     *
     * @param source - The component that this panel handled the events for
     * @return <code>true</code> to allow the action, false to not allow it
     **/
    public boolean canPerformDnD(Object source) {
        if (isEditable() == false) {
            return false;
        }
        // Only the selected list's value array is checked, whichever list starts the drag.
        if (selectedList.getSelectedValues() == null) {
            return false;
        }

        return true;
    }

    /**
     * Sets the enabled state of the CNListSelectionPanel. When enabling the
     * panel, even if a control in the list had been already disabled using
     * setEnabled(false), the control will be automatically enabled.
     *
     * @param istrue The new enabled state, true to enable and false to disable.
     */
    public void setEnabled(boolean istrue) {
        super.setEnabled(istrue);

		// With Include All shown, includeAll() decides which controls are enabled, from the check
		// box state, instead of enabling them all.
		if (showIncludeAll) {
            includeAllCheckBox.setEnabled(istrue);
			includeAll();  // the include all state decides which controls are enabled

        } else {
			
            removeButton.setEnabled(istrue);
            addAllButton.setEnabled(istrue);
            addButton.setEnabled(istrue);
            selectedList.setEnabled(istrue);
            removeAllButton.setEnabled(istrue);
            buttonPanel.setEnabled(istrue);
            availableList.setEnabled(istrue);
            availableLabel.setEnabled(istrue);
            selectedLabel.setEnabled(istrue);
            leftPanel.setEnabled(istrue);
            rightPanel.setEnabled(istrue);
            upButton.setEnabled(istrue);
            downButton.setEnabled(istrue);
			
			if (istrue == true) {  // recompute the state of the buttons
                checkList();
            }
        }
	
    }
	
    public void includeAll() {

        // Controls are enabled only when the check box is both enabled and unchecked, so disabling
        // the panel also disables the lists.
        boolean istrue = (includeAllCheckBox.isEnabled() == true && includeAllCheckBox.isSelected() == false);

        removeButton.setEnabled(istrue);
        addAllButton.setEnabled(istrue);
        addButton.setEnabled(istrue);
        selectedList.setEnabled(istrue);
        removeAllButton.setEnabled(istrue);
        buttonPanel.setEnabled(istrue);
        availableList.setEnabled(istrue);
        availableLabel.setEnabled(istrue);
        selectedLabel.setEnabled(istrue);
        leftPanel.setEnabled(istrue);
        rightPanel.setEnabled(istrue);
        upButton.setEnabled(istrue);
        downButton.setEnabled(istrue);

        if (istrue == true) {  // recompute the state of the buttons
            checkList();
        }
    }

    /**
     * Sorts the objects in the available and selected list models, as far as
     * sorting is enabled for each. Requires a comparator or, if none is set,
     * that the first object implements Comparable directly.
     *
     * @return false if sorting is disabled or not possible, true otherwise
     */
    public boolean sort() {
        if (sortAvailableList == false && sortSelectedList == false) {
            return false;
        }

        if (availableList.getModel().getSize() <= 0 && selectedList.getModel().getSize() <= 0) {
            return true; // nothing to sort
        }

        SortedListModel alm = null;
        SortedListModel slm = null;

        Object objs[] = null;


        if (comparator == null) {
            if (availableList.getModel().getSize() > 0) {
                objs = ((SortedListModel) availableList.getModel()).toArray();
            } else {
                objs = ((SortedListModel) selectedList.getModel()).toArray();
            }

            // The first value of the available list, or else of the selected list, is taken as the
            // sample. Only interfaces declared directly on its own class are checked, so a class
            // that inherits Comparable from a superclass fails here and nothing is sorted.
            Class[] intf = objs[0].getClass().getInterfaces();


            boolean found = false;
            for (int i = 0; i < intf.length; i++) {
                try {
                    Class cls = Class.forName("java.lang.Comparable");
                    if (intf[i].equals(cls)) {
                        found = true;
                        break;
                    }

                } catch (ClassNotFoundException ne) {
                }
            }
            if (found == false) {
                Logger.write(Logger.ERROR, this, "sort()",
                        "Objects should implement Comparable interface to support sorting");
                return false;
            }
        }

        // Each model is cleared and refilled in sorted order. Selections in that list are not
        // restored.
        if (availableList.getModel().getSize() > 0 && sortAvailableList == true) {
            alm = (SortedListModel) availableList.getModel();
            objs = alm.toArray();
            if (comparator == null) {
                Arrays.sort(objs);
            } else {
                Arrays.sort(objs, comparator);
            }
            alm.clear();
            for (int i = 0; i < objs.length; i++) {
                alm.addElement(objs[i]);
            }
        }
        if (selectedList.getModel().getSize() > 0 && sortSelectedList == true) {
            slm = (SortedListModel) selectedList.getModel();
            objs = slm.toArray();
            if (comparator == null) {
                Arrays.sort(objs);
            } else {
                Arrays.sort(objs, comparator);
            }
            slm.clear();
            for (int i = 0; i < objs.length; i++) {
                slm.addElement(objs[i]);
            }
        }
        return true;
    }

    /**
     * sets the Editable property of the CNListSelectionPanel.
     *
     * @param editable 'true' make this Panel Editable and 'false' make this
     * Panel as readable.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
        // checkList runs before up, down and Include All are enabled, so those three end up
        // enabled whatever checkList decided.
        if (isEditable()) {
            checkList();
            upButton.setEnabled(editable);
            downButton.setEnabled(editable);
			includeAllCheckBox.setEnabled(editable);
        } else {
			addButton.setEnabled(editable);
            addAllButton.setEnabled(editable);
            removeButton.setEnabled(editable);
            removeAllButton.setEnabled(editable);
            upButton.setEnabled(editable);
            downButton.setEnabled(editable);
			includeAllCheckBox.setEnabled(editable);
        }
    }

    /**
     * returns the Editable property of the CNListSelectionPanel
     */
    public boolean isEditable() {
        return this.editable;
    }

    public void setIncludeAllSelected(boolean selected) {
        includeAllCheckBox.setSelected(selected);
        includeAll();
    }

    /**
     * return All the available list values Contained of List Selection Panel.
     *
     * @return list of the available values
     */
    public ArrayList getAvailableList() {
        SortedListModel slm = ((SortedListModel) availableList.getModel());
        ArrayList list = new ArrayList(slm.size());
        for (int i = 0; i < slm.size(); i++) {
            list.add(slm.elementAt(i));
        }
        return list;

    }

    /**
     * return All the selected list values Contained of List Selection Panel.
     *
     * @return list of the selected values
     */
    public ArrayList getSelectedList() {

        SortedListModel slm = ((SortedListModel) selectedList.getModel());
        ArrayList list = new ArrayList(slm.size());
        for (int i = 0; i < slm.size(); i++) {
            list.add(slm.elementAt(i));
        }
        return list;

    }

    public void clear() {
        ((SortedListModel) availableList.getModel()).clear();
        ((SortedListModel) selectedList.getModel()).clear();
    }

    /**
     * adds the given values to the available list.
     *
     * @param objs values to add; null adds nothing
     */
    public void setAvailableList(Vector objs) {
        // These setters append to the current contents. Call clear() first to replace them.
        if (objs == null) {
            objs = new Vector();
        }
        SortedListModel slm = (SortedListModel) availableList.getModel();

        for (int i = 0; i < objs.size(); i++) {
            slm.addElement(objs.elementAt(i));
        }
        checkList();

    }

    /**
     * adds the given values to the selected list.
     *
     * @param objs values to add; null adds nothing
     */
    public void setSelectedList(Vector objs) {
        if (objs == null) {
            objs = new Vector();
        }
        SortedListModel slm = (SortedListModel) selectedList.getModel();

        for (int i = 0; i < objs.size(); i++) {
            slm.addElement(objs.elementAt(i));
        }
        checkList();
    }
}
