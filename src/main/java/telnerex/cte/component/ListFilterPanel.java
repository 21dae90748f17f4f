/*
 * Shows an editable list of entries beside Add, Delete, Up and Down buttons and keeps the buttons'
 * enabled state in step with the list. Every button press reaches actionPerformed, which picks the
 * handler by the event's action command; each handler edits the shared DefaultListModel. After
 * model edits and on every selection change, checkList recomputes which buttons are usable. The
 * owner reads the result through getNewList and hasChanged, and Up and Down stay hidden unless
 * enableUpDown(true) is called.
 */
package telnerex.cte.component;

import telnerex.cte.CteStringBank;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * ListFilterPanel acts like a filter for the list, who wants to modify the list. It is upto
 * who ever is having an object of ListFilterPanel object to update their list based
 * on the values they get the list fro getNewList()
 */
public class ListFilterPanel extends JPanel implements ActionListener, ListSelectionListener {

    /**
     * Every method casts this model to DefaultListModel, so any model set here must be of that
     * type.
     */
    protected JList viewList = new JList(new DefaultListModel());
    /**
     * Set by addAction(String) and deleteAction only; moving entries with Up or Down and populate
     * leave it unchanged.
     */
    protected boolean hasChanged;
    /**
     * actionPerformed matches on this button text, which JButton reports as its action command
     * unless another is set.
     */
    JButton delButton = new Utilities.NonDefaultButton(CteStringBank.Delete.getI18n());
    JButton addButton = new Utilities.NonDefaultButton(CteStringBank.Add.getI18n());
    JButton upButton = new Utilities.NonDefaultButton(CteStringBank.Up.getI18n());
    JButton downButton = new Utilities.NonDefaultButton(CteStringBank.Down.getI18n());
    /**
     * Prompt text that addAction() shows in its input dialog.
     */
    protected String message;


    /**
     * ListFilterPanel constructor
     *
     * @param dsNames          initial entries of the list
     * @param wantedNameString prompt shown when adding an entry
     * @param createEnable     whether the list can be edited
     */
    public ListFilterPanel(ArrayList dsNames, String wantedNameString, boolean createEnable) {
        super();

        super.setLayout(new GridBagLayout());

        message = wantedNameString;
        // Runs before the selection listener is attached, so loading the initial entries fires no
        // checkList from valueChanged.
        populate(dsNames);
        viewList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        viewList.addListSelectionListener(this);

        // Fixed preferred size shared by all four buttons.
        Dimension d = new Dimension(70, 24);

        addButton.setPreferredSize(d);
        addButton.setMnemonic('A');

        delButton.setPreferredSize(d);
        delButton.setMnemonic('D');

        upButton.setPreferredSize(d);
        downButton.setPreferredSize(d);

        GridBagConstraints gbconst = new GridBagConstraints();
        JScrollPane pane = new JScrollPane(viewList);

        // The scroll pane takes the left cell and spans the four rows the buttons occupy on its
        // right.
        this.add(pane, Utilities.getConstraints(gbconst, 0, 0, 1, 4, 1, 1, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(10, 10, 10, 10)));


        add(this.addButton, Utilities.getConstraints(gbconst, 1, 0, 0, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0, 5, 5)));
        add(this.delButton, Utilities.getConstraints(gbconst, 1, 1, 0, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 5, 5)));
        add(this.upButton, Utilities.getConstraints(gbconst, 1, 2, 0, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 5, 5)));
        add(this.downButton, Utilities.getConstraints(gbconst, 1, 3, 0, 0, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 0, 5, 5)));

        addButton.addActionListener(this);
        delButton.addActionListener(this);
        upButton.addActionListener(this);
        downButton.addActionListener(this);

        // Up and Down start hidden; only a caller that calls enableUpDown(true) shows them.
        enableUpDown(false);

        checkList();

        // Runs last so its enabling or disabling of the list, Add and Delete overrides the Delete
        // state that checkList just set.
        setEditable(createEnable);
    }

    public boolean hasChanged() {
        return hasChanged;
    }

    /**
     * Implements actionPerformed() of ActionListener
     */
    public void actionPerformed(ActionEvent evt) {
        // A command that matches none of the four labels is ignored.
        if (evt.getActionCommand().equals(CteStringBank.Add.getI18n()))//Add button is pressed
        {
            addAction();
        } else if (evt.getActionCommand().equals(CteStringBank.Delete.getI18n()))//Delete button is pressed
        {
            deleteAction();
        }

        else if (evt.getActionCommand().equals(CteStringBank.Up.getI18n()))//Up button is pressed
        {
            upAction();
        } else if (evt.getActionCommand().equals(CteStringBank.Down.getI18n()))//Down button is pressed
        {
            downAction();
        }


    }

    /**
     * Populates list with list
     *
     * @param dsList
     */
    public void populate(ArrayList dsList) {
        // A null list is ignored; otherwise the entries are appended after the existing ones,
        // never replacing them.
        if (dsList == null)
            return;
        DefaultListModel model = (DefaultListModel) viewList.getModel();

        for (int i = 0; i < dsList.size(); i++) {
            model.addElement(dsList.get(i));
        }
        checkList();
    }


    /**
     * Adds an element to the list
     */
    public void addAction() {
        String s;

        // Keeps prompting until the user enters a non-blank value or cancels; Cancel or closing
        // the dialog yields null and adds nothing.
        while (true) {

            s = JOptionPane.showInputDialog(this, message, "", JOptionPane.PLAIN_MESSAGE);
            if (s == null) {
                return;
            }
            if (s.toString().trim().length() == 0) {
                Utilities.showErrorMessage(CteStringBank.Please_enter_a_valid_value
                        .getI18n());
            } else {
                // The text is stored as typed, untrimmed, and duplicates are accepted.
                addAction(s);
                break;
            }

        }

    }

    /**
     * For Moving the UP element in the list
     */
    public void upAction() {
        DefaultListModel model = (DefaultListModel) viewList.getModel();
        // getSelectedIndex gives the lowest selected index; checkList enables Up only when exactly
        // one entry is selected and it is not the first.
        int index1 = viewList.getSelectedIndex();
        if (index1 == 0)
            return;

        int index0 = index1 - 1;
        Object temp = model.getElementAt(index1);
        // Swaps the entry with the one above: with "a","b","c" and "c" selected at 2, the list
        // becomes "a","c","b".
        model.setElementAt(model.getElementAt(index0), index1);
        model.setElementAt(temp, index0);
        // Moving the selection with the entry fires valueChanged, so checkList re-evaluates Up and
        // Down for the new position.
        viewList.setSelectedIndex(index0);

    }

    /**
     * For moving the DOWN action in the list
     */
    public void downAction() {
        DefaultListModel model = (DefaultListModel) viewList.getModel();
        int index0 = viewList.getSelectedIndex();
        // Down is enabled by checkList only for a single selection that is not the last entry.
        if (index0 == model.getSize() - 1)
            return;

        int index1 = index0 + 1;
        Object temp = model.getElementAt(index0);
        model.setElementAt(model.getElementAt(index1), index0);
        model.setElementAt(temp, index1);
        viewList.setSelectedIndex(index1);

    }


    /**
     * Addes an Element to model
     *
     * @param name
     */
    public void addAction(String name) {
        DefaultListModel model = (DefaultListModel) viewList.getModel();
        // Always appends at the end, with no blank or duplicate check, so callers that bypass
        // addAction() must validate themselves.
        model.addElement(name);
        checkList();
        hasChanged = true;
    }

    /**
     * For deleting item(s) in the list
     */
    public void deleteAction() {

        // getSelectedIndices returns indices in ascending order.
        int indexesToBeDeleted[] = viewList.getSelectedIndices();

        DefaultListModel model = (DefaultListModel) viewList.getModel();
        // Removes from the highest index down so earlier removals don't shift the remaining
        // targets: selected [1, 3] removes 3 and then 1.
        for (int i = indexesToBeDeleted.length; --i >= 0; ) {
            model.removeElementAt(indexesToBeDeleted[i]);
        }
        checkList();
        hasChanged = true;

    }

    /**
     * Enables and Diables the buttons according (Delete & Move) to the list
     */
    public void checkList() {
        int length = viewList.getModel().getSize();

        // Delete needs a non-empty list and at least one selected entry.
        if (length == 0 || viewList.getSelectedIndex() == -1) {
            delButton.setEnabled(false);
        } else {
            delButton.setEnabled(true);
        }

        // Moving needs at least two entries.
        if (length < 2) {
            upButton.setEnabled(false);
            downButton.setEnabled(false);
            return;
        }

        int indexes[] = viewList.getSelectedIndices();

        // Up and Down act on a single entry, so a multiple or empty selection disables both.
        if (indexes.length != 1) {
            upButton.setEnabled(false);
            downButton.setEnabled(false);
            return;
        }

        int index = indexes[0];
        // With three entries and index 2 selected, Up is enabled and Down disabled.
        if (index == 0)
            upButton.setEnabled(false);
        else
            upButton.setEnabled(true);
        if (index == length - 1)
            downButton.setEnabled(false);
        else
            downButton.setEnabled(true);
    }

    /**
     * Implements ListSelectionListener::valueChanged
     *
     * @param e
     */
    public void valueChanged(ListSelectionEvent e) {
        checkList();
    }


    public void requestFocus() {
        // Focus requests on the panel go to the list instead.
        viewList.requestFocus();
    }

    /**
     * Returns A new list based on user actions like Delete, MoveUp & MoveDown
     *
     * @return
     */
    public ArrayList getNewList() {
        DefaultListModel model = (DefaultListModel) viewList.getModel();
        // Copies the current entries in display order into a new list, so later edits in the panel
        // do not change the returned list.
        ArrayList toReturn = new ArrayList(model.getSize());
        for (int i = 0; i < model.getSize(); i++) {
            toReturn.add(model.get(i));
        }
        return toReturn;
    }

    public void setEditable(boolean editable) {
        // Up and Down are left as they are.
        viewList.setEnabled(editable);
        delButton.setEnabled(editable);
        addButton.setEnabled(editable);
    }

    public int getItemCount() {
        return viewList.getModel().getSize();
    }

    public ListModel getListModel() {
        // Returns the live model, not a copy, so it reflects later edits.
        return viewList.getModel();
    }


    public void enableUpDown(boolean enable) {
        // Changes visibility, not enabled state, which checkList controls separately.
        upButton.setVisible(enable);
        downButton.setVisible(enable);
    }


}
