/*
 * Builds a panel where the user composes a search from three sections (keywords, exact phrases and
 * exclusions) shown in one flat list under fixed header rows, and turns that list into query
 * strings. The list model is the only shared state: each section is a header item followed by
 * either its condition items or a placeholder row, and every handler finds section bounds by
 * locating the header objects with indexOf. actionPerformed adds, removes, toggles and clears rows
 * while keeping that layout, and valueChanged enables buttons for the selected row. The getters
 * walk the same header boundaries to build the summary, keyword, phrase and exclusion strings.
 */
package telnerex.features.supersearch;

import telnerex.components.StringBank;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.SortedListModel;
import telnerex.net.IdIdNameItem;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class AdvanceSearchNG extends JPanel implements ActionListener,
        ListSelectionListener, AdvancedSearch {

    SList listBox;
    /**
     * Holds headers, placeholders and conditions in display order; rows are inserted at explicit
     * indexes, and their positions relative to the header objects define the sections.
     */
    SortedListModel model;
    JScrollPane scrollPane;
    /**
     * Combo entries, where index i selects section i, so this order must match headerObjects and
     * headerNullPlaceHolders.
     */
    private String[] phraseLabels = {
        SupersearchStringBank.Keyword3s4.getI18n(),
        SupersearchStringBank.Exact_phrase.getI18n(),
        StringBank.EXCLUSIONS_1.getI18n()
    };
    /**
     * Instance initializers run top to bottom, so this must stay above addButton, whose
     * initializer reads it.
     */
    private final String ADD_TO_LIST = SupersearchStringBank.Add_to_list.getI18n();
    /**
     * Section indexes, compared with a header's secondId & 255; actionPerformed also compares
     * EXCEPT_WORDS with the 1-based operatorType, where 2 means the exact-phrase section.
     */
    private static final int WITH_ALL_WORDS = 0;
    private static final int EXACT_PHRASE = 1;
    private static final int EXCEPT_WORDS = 2;
    //headers
    private IdIdNameItem KeywordItem;
    private IdIdNameItem KeywordsNoItems;
    private IdIdNameItem ExactPhraseItem;
    private IdIdNameItem ExactPhraseNoItems;
    private IdIdNameItem ExcludeItem;
    private IdIdNameItem ExcludeItemNoItems;
    /**
     * Header of section 0..2; a condition in section i carries firstId i+1, so
     * headerObjects[firstId] is the header of the following section.
     */
    private Object[] headerObjects = {null, null, null};
    /**
     * Row shown in section i while it has no conditions; it is removed on the first add and
     * re-inserted when the last condition is removed.
     */
    private Object[] headerNullPlaceHolders = {null, null, null};
    private SComboBox operatorCB = new SComboBox();
    private ControlledTextField valuesTF = new ControlledTextField(20);
    JButton removeButton = new JButton(StringBank.REMOVE.getI18n());
    JButton addButton = new JButton(ADD_TO_LIST);
    JButton toggleAllOfOneOf = new JButton(SupersearchStringBank.Toggle_Any_of26All_of.getI18n());
    JButton clearListButton = new JButton(SupersearchStringBank.Clear_List.getI18n());

    public AdvanceSearchNG() {
        super(new GridBagLayout());
        model = new SortedListModel(false);
        listBox = new SList(model);
        scrollPane = new JScrollPane(listBox,
                ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);


        // One constraints object is reused for every add, so any field not reset before an add
        // (weighty, gridheight REMAINDER, insets) carries over from the previous component.
        GridBagConstraints menuEntryTextConstraints = new GridBagConstraints();
        menuEntryTextConstraints.fill = GridBagConstraints.HORIZONTAL;
        menuEntryTextConstraints.weightx = 1;
        menuEntryTextConstraints.gridx = 0;
        menuEntryTextConstraints.gridy = 2;
        menuEntryTextConstraints.gridwidth = 1;
        menuEntryTextConstraints.weighty = 1;
        menuEntryTextConstraints.fill = GridBagConstraints.HORIZONTAL;

        menuEntryTextConstraints.insets = new Insets(20, 5, 10, 1);
        operatorCB.setModel(new SortedComboBoxModel(phraseLabels, false));
        this.add(operatorCB, menuEntryTextConstraints);

        menuEntryTextConstraints.weightx = 1;
        menuEntryTextConstraints.gridx = 1;
        menuEntryTextConstraints.gridwidth = 2;
        menuEntryTextConstraints.insets = new Insets(20, 5, 10, 5);
        this.add(valuesTF, menuEntryTextConstraints);
        // Add starts disabled and is enabled only while the trimmed text is non-empty, checked on
        // each typed key.
        valuesTF.addKeyListener(
                new KeyAdapter() {
            public void keyTyped(KeyEvent e) {
                if (valuesTF.getText().trim().equals("")) {
                    addButton.setEnabled(false);
                } else {
                    addButton.setEnabled(true);
                }
                super.keyTyped(e);
            }
        });


        // A blank label goes in column 1, then each button goes in column 2, with RELATIVE gridy
        // stacking them one below another and the EAST anchor keeping them to the right.
        JPanel buttonPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints(1, GridBagConstraints.RELATIVE, 1, 1, 1.0D, 1.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 10), 0, 0);
        buttonPanel.add(new JSLabel(""), gridBagConstraints);
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.gridx = 2;
        addButton.setMargin(new Insets(2, 2, 2, 2));
        buttonPanel.add(addButton, gridBagConstraints);
        addButton.setEnabled(false);
        removeButton.setMargin(new Insets(2, 2, 2, 2));
        buttonPanel.add(removeButton, gridBagConstraints);
        toggleAllOfOneOf.setMargin(new Insets(2, 2, 2, 2));
        buttonPanel.add(toggleAllOfOneOf, gridBagConstraints);
        clearListButton.setMargin(new Insets(2, 2, 2, 2));
        buttonPanel.add(clearListButton, gridBagConstraints);
        menuEntryTextConstraints.gridx = 1;
        menuEntryTextConstraints.gridy = 3;
        menuEntryTextConstraints.gridwidth = 2;
        menuEntryTextConstraints.gridheight = GridBagConstraints.REMAINDER;
        this.add(buttonPanel, menuEntryTextConstraints);

        // The list occupies column 3 from row 0 down through the remaining rows, with weightx 3 so
        // it takes most of the extra width.
        menuEntryTextConstraints.gridx = 3;
        menuEntryTextConstraints.gridy = 0;
        menuEntryTextConstraints.gridwidth = 1;
        menuEntryTextConstraints.weightx = 3;
        menuEntryTextConstraints.gridheight = GridBagConstraints.REMAINDER;
        menuEntryTextConstraints.fill = GridBagConstraints.BOTH;
        menuEntryTextConstraints.anchor = GridBagConstraints.NORTHEAST;

        menuEntryTextConstraints.insets = new Insets(10, 5, 5, 5);
        this.add(scrollPane, menuEntryTextConstraints);

        // Only the width is set; a height of 0 leaves the vertical minimum unconstrained.
        Dimension d = new Dimension();
        d.width = 200;
        scrollPane.setMinimumSize(d);

        // Single selection, because the remove and toggle handlers act on exactly one selected
        // row.
        listBox.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        menuEntryTextConstraints.fill = GridBagConstraints.HORIZONTAL;
        menuEntryTextConstraints.gridx = 0;
        menuEntryTextConstraints.gridwidth = 1;
        menuEntryTextConstraints.insets = new Insets(5, 5, 10, 0);
        menuEntryTextConstraints.gridy = 2;




        this.add(new JSLabel(SupersearchStringBank.Condition.getI18n()), menuEntryTextConstraints);
        menuEntryTextConstraints.gridx = 1;
        menuEntryTextConstraints.gridwidth = 3;
        this.add(new JSLabel(StringBank.VALUE_1.getI18n()), menuEntryTextConstraints);

        menuEntryTextConstraints.gridwidth = 1;
        // Ids encode the row kind: headers are (0, section), placeholders (0, 0x80 + section), and
        // conditions added later are (section + 1, 0); handlers test firstId > 0 for a condition
        // and secondId & 255 for the section.
        KeywordItem = new IdIdNameItem(0, 0, StringBank.KEYWORDS_1.getI18n() + " " + StringBank.ALL_OF_IN_BRACKETS_1.getI18n());
        KeywordsNoItems = new IdIdNameItem(0, 0x80, "  " + SupersearchStringBank._1515no_keywords_defined.getI18n());
        ExactPhraseItem = new IdIdNameItem(0, 1, StringBank.EXACT_PHRASES_1.getI18n() + " " + StringBank.ALL_OF_IN_BRACKETS_1.getI18n());
        ExactPhraseNoItems = new IdIdNameItem(0, 0x80 + 1, "  " + SupersearchStringBank._1515no_phrases_defined.getI18n());
        ExcludeItem = new IdIdNameItem(0, 2, StringBank.EXCLUSIONS_1.getI18n());
        ExcludeItemNoItems = new IdIdNameItem(0, 0x80 + 2, "  " + SupersearchStringBank._1515no_exceptions_defined.getI18n());
        model.addElement(KeywordItem);
        model.addElement(KeywordsNoItems);
        model.addElement(ExactPhraseItem);
        model.addElement(ExactPhraseNoItems);
        model.addElement(ExcludeItem);
        model.addElement(ExcludeItemNoItems);
        headerObjects[0] = KeywordItem;
        headerObjects[1] = ExactPhraseItem;
        headerObjects[2] = ExcludeItem;
        headerNullPlaceHolders[0] = KeywordsNoItems;
        headerNullPlaceHolders[1] = ExactPhraseNoItems;
        headerNullPlaceHolders[2] = ExcludeItemNoItems;
        // Rebuilds the six rows and disables remove, clear and toggle, which start with nothing to
        // act on.
        ReInitList();

        removeButton.addActionListener(this);


        addButton.addActionListener(this);
        toggleAllOfOneOf.addActionListener(this);
        clearListButton.addActionListener(this);
        listBox.addListSelectionListener(this);
    }//end of ctor

    /**
     * Resets the model to a header and placeholder pair for each of the three sections; called
     * from the constructor and by Clear List.
     */
    private void ReInitList() {
        model.clear();
        model.addElement(KeywordItem);
        model.addElement(KeywordsNoItems);
        model.addElement(ExactPhraseItem);
        model.addElement(ExactPhraseNoItems);
        model.addElement(ExcludeItem);
        model.addElement(ExcludeItemNoItems);
        removeButton.setEnabled(false);
        clearListButton.setEnabled(false);
        toggleAllOfOneOf.setEnabled(false);
    }

    /**
     * Linear scan matching both ids and the full name including its two-space prefix, so the same
     * word may appear in two sections (different firstId) but not twice in one; the comparison is
     * case-sensitive.
     */
    private boolean searchalreadycontains(IdIdNameItem toadd) {
        IdIdNameItem tmpItem;
        Object nextObj = null;
        for (int i = 0; i < model.size(); i++) {
            tmpItem = (IdIdNameItem) model.elementAt(i);
            if (tmpItem.getFirstId() == toadd.getFirstId() && tmpItem.getSecondId() == toadd.getSecondId() && tmpItem.getName().equals(toadd.getName())) {
                return true;
            }
        }
        return false;
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == addButton) {
            IdIdNameItem curItem;
            // operatorType stays 0 when no label matches the combo selection, and then nothing is
            // added.
            int operatorType = 0, headerIndex = -1, insertIndex = -1;
            for (int i = 0; i < 3; i++) {
                // For the matched label i, headerIndex is the placeholder's position (-1 once the
                // section has conditions) and insertIndex is the next section's header, or the
                // list end for the last section, so new conditions land at the bottom of section
                // i.
                if (phraseLabels[i].toString().equals(operatorCB.getSelectedItem().toString())) {
                    operatorType = i + 1;
                    headerIndex = model.indexOf(headerNullPlaceHolders[i]);
                    if (i < 2) {
                        insertIndex = model.indexOf(headerObjects[i + 1]);
                    } else {
                        insertIndex = model.size();
                    }
                }
            }
            if (operatorType > 0) {
                String operatorValues = valuesTF.getText().trim();
                // operatorType 1 and 3 (keywords, exclusions) split the text on single spaces into
                // one row each; operatorType 2 (exact phrase) keeps the whole trimmed text as one
                // row.
                if (operatorType != EXCEPT_WORDS) {
                    String nextValue = "";
                    int valuesLeft = -1;
                    do {
                        // Runs of spaces yield empty tokens that the length check skips; for
                        // example "a  b" gives "a", "", "b" and adds two rows.
                        valuesLeft = operatorValues.indexOf(" ");
                        if (valuesLeft == -1) {
                            nextValue = operatorValues;
                            operatorValues = "";
                        } else {
                            nextValue = operatorValues.substring(0, valuesLeft);
                            operatorValues = operatorValues.substring(valuesLeft + 1);
                        }
                        if (nextValue.length() > 0) {
                            // Two leading spaces indent the condition under its header; the
                            // getters strip them again with substring(2).
                            curItem = new IdIdNameItem(operatorType, 0, "  " + nextValue);
                            if (!searchalreadycontains(curItem)) {
                                // Post-increment keeps the tokens in typed order, each one after
                                // the previous.
                                model.add(insertIndex++, curItem);
                            }
                        }
                    } while (operatorValues.length() > 0);
                } else {
                    curItem = new IdIdNameItem(operatorType, 0, "  " + operatorValues);
                    if (!searchalreadycontains(curItem)) {
                        model.add(insertIndex, curItem);
                    }
                }

                valuesTF.setText("");
                addButton.setEnabled(false);
                // headerIndex was taken before inserting, and all inserts fall after the
                // placeholder, so it still points at the placeholder here.
                if (headerIndex != -1) {
                    model.removeElementAt(headerIndex);
                }
            }
            clearListButton.setEnabled(true);
        }// end of if source==ADD_TO_LIST
        if (e.getSource() == removeButton) {
            // Relies on a selection; valueChanged enables this button only when a condition row is
            // selected.
            IdIdNameItem curItem = (IdIdNameItem) listBox.getSelectedValue();
            if (curItem.getFirstId() > 0) {//if it is a condition, not a header
                int removeIndex = listBox.getSelectedIndex();
                model.removeElementAt(removeIndex);
                int insertIndex;
                // Conditions are 1-based, so headerObjects[firstId] is the following header; the
                // last section (firstId 3) has none and uses the list end.
                if (curItem.getFirstId() >= headerObjects.length) {
                    insertIndex = model.size();
                } else {
                    insertIndex = model.indexOf(headerObjects[curItem.getFirstId()]);
                }
                // If exactly one position separates this section's header from the next boundary,
                // the section is empty again and its placeholder goes back; for example, removing
                // the only keyword leaves KeywordItem at 0 and ExactPhraseItem at 1, so the
                // placeholder is inserted at 1.
                if (insertIndex - model.indexOf(headerObjects[curItem.getFirstId() - 1]) == 1) {
                    model.add(insertIndex, headerNullPlaceHolders[curItem.getFirstId() - 1]);
                }
            }
            // Clear List stays enabled only while some section still holds a condition.
            clearListButton.setEnabled(isConditionExists());
        }// end of if source==REMOVE
        if (e.getSource() == toggleAllOfOneOf) {
            IdIdNameItem curItem = (IdIdNameItem) listBox.getSelectedValue();
            String str = "";
            if (null != curItem) {
                // 512 is a mode flag added to a header's secondId, set for "any of" and clear for
                // "all of"; the low byte keeps the section index, so the keyword header goes from
                // 0 to 512 and back.
                if (curItem.getSecondId() >= 512) {
                    str = new String(StringBank.ALL_OF_IN_BRACKETS_1.getI18n());
                    curItem.setSecondId(curItem.getSecondId() - 512);
                } else {
                    str = new String(SupersearchStringBank._3any_of4.getI18n());
                    curItem.setSecondId(curItem.getSecondId() + 512);
                }
            }
            // Only the keyword and exact-phrase headers are renamed; valueChanged enables this
            // button only for those two.
            switch (curItem.getSecondId() & 255) {
                case WITH_ALL_WORDS:
                    curItem.setName(StringBank.KEYWORDS_1.getI18n() + " " + str);
                    break;
                case EXACT_PHRASE:
                    curItem.setName(StringBank.EXACT_PHRASES_1.getI18n() + " " + str);
                    break;
            }
            // Writes the changed header back at its position; getWords and getPhrases read this
            // same object's secondId for the any-of flag.
            model.setElementAt(curItem, listBox.getSelectedIndex());
        }// end of if source==TOGGLE_ALL_OF_ONE_OF
        if (e.getSource() == clearListButton) {
            ReInitList();
        }
    }

    public void valueChanged(ListSelectionEvent e) {
        IdIdNameItem curItem = (IdIdNameItem) listBox.getSelectedValue();
        if (null != curItem) {
            // Conditions can be removed but not toggled, and headers and placeholders cannot be
            // removed; only the headers of sections 0 and 1 can toggle, because placeholders have
            // low byte 0x80 + section.
            if (curItem.getFirstId() > 0) {
                removeButton.setEnabled(true);
                toggleAllOfOneOf.setEnabled(false);
            } else {
                removeButton.setEnabled(false);
                toggleAllOfOneOf.setEnabled((curItem.getSecondId() & 255) <= EXACT_PHRASE);
            }
        } else {
            toggleAllOfOneOf.setEnabled(false);
            removeButton.setEnabled(false);
        }
    }//end of valueChanged

    /**
     * Each section runs from its header up to the next header or the list end; a section whose
     * first row after the header is a placeholder is skipped, otherwise the header and its
     * conditions are appended one per line.
     */
    public String getSearchSummaryText() {
        String strText = "";
        for (int i = 0; i < 3; i++) {
            int start = model.indexOf(headerObjects[i]);
            int end;
            if (i < 2) {
                end = model.indexOf(headerObjects[i + 1]);
            } else {
                end = model.size();
            }
            if (end - start > 0 && ((IdIdNameItem) model.elementAt(start + 1)).getFirstId() != 0) {
                for (int j = start; j < end; j++) {
                    strText += ((IdIdNameItem) model.elementAt(j)).getName() + "\n";
                }
            }
        }
        return strText;
    }

    /**
     * Reads the keyword section between KeywordItem and ExactPhraseItem, returning "" if the
     * keyword header is missing.
     */
    public String getWords() {
        String strText = "";
        String str;
        int numEntries = 0;
        int start = model.indexOf(KeywordItem);
        if (-1 == start) {
            return "";
        }
        int end = model.indexOf(ExactPhraseItem);
        if (end - start > 0 && ((IdIdNameItem) model.elementAt(start + 1)).getFirstId() != 0) {
            for (int j = start; j < end; j++) {
                IdIdNameItem tmp = (IdIdNameItem) model.elementAt(j);
                if (tmp.getFirstId() > 0) {//not header. it's condition
                    numEntries++;
                    if (strText.length() > 0) {
                        strText += " ";
                    }
                    str = tmp.getName().substring(2);
                    // Terms without * or ? are wrapped, so "foo" becomes "*foo*", while "fo?" is
                    // left as typed.
                    if (str.indexOf('*') == -1 && -1 == str.indexOf('?')) {//no wildcards. add wildcards on both sides
                        strText += "*" + str + "*";
                    } else {
                        strText += str;
                    }
                }
            }
        }

        // The any-of prefix applies only with two or more terms: with KeywordItem toggled and the
        // terms foo and bar the result is "oneof *foo* *bar*", while a single term gets no prefix.
        if (KeywordItem.getSecondId() >= 512 && numEntries > 1) {
            strText = "oneof " + strText;
        }
        return strText;
    }

    /**
     * Same walk over the exact-phrase section, wrapping each phrase in double quotes (red car
     * becomes "red car" with quotes), and prefixing "oneof " when that header is toggled and there
     * are two or more phrases.
     */
    public String getPhrases() {
        String strText = "";
        String str = "";
        int numEntries = 0;
        int start = model.indexOf(ExactPhraseItem);
        if (-1 == start) {
            return "";
        }
        int end = model.indexOf(ExcludeItem);
        if (end - start > 0 && ((IdIdNameItem) model.elementAt(start + 1)).getFirstId() != 0) {
            for (int j = start; j < end; j++) {
                IdIdNameItem tmp = (IdIdNameItem) model.elementAt(j);
                if (tmp.getFirstId() > 0) {//not header. it's condition
                    numEntries++;
                    str = tmp.getName().substring(2);
                    if (strText.length() > 0) {
                        strText += " ";
                    }
                    strText += "\"" + str + "\"";
                }
            }
        }
        if (ExactPhraseItem.getSecondId() >= 512 && numEntries > 1) {
            strText = "oneof " + strText;
        }
        return strText;
    }

    /**
     * Exclusion section from ExcludeItem to the list end, with terms joined by spaces and no
     * wildcards, quotes or any-of prefix.
     */
    public String getExceptions() {
        String strText = "";
        int start = model.indexOf(ExcludeItem);
        if (-1 == start) {
            return "";
        }
        int end = model.size();
        if (end - start > 0 && ((IdIdNameItem) model.elementAt(start + 1)).getFirstId() != 0) {
            for (int j = start; j < end; j++) {
                IdIdNameItem tmp = (IdIdNameItem) model.elementAt(j);
                if (tmp.getFirstId() > 0) {//not header. it's condition
                    if (strText.length() > 0) {
                        strText += " ";
                    }
                    strText += tmp.getName().substring(2);
                }
            }
        }
        return strText;
    }

    /**
     * True as soon as some header is directly followed by a condition (firstId != 0); a header
     * that is missing or is the last row ends the scan with false, and sections showing a
     * placeholder are passed over.
     */
    public boolean isConditionExists() {
        int start = -1, end = -1;
        boolean flag = false;
        for (int i = 0; i < headerObjects.length; i++) {
            start = model.indexOf(headerObjects[i]);
            if (start != -1 && start + 1 < model.size()) {
                if (((IdIdNameItem) model.elementAt(start + 1)).getFirstId() != 0) {
                    flag = true;
                    break;
                }
            } else {
                flag = false;
                break;
            }
        }
        return flag;
    }
}
