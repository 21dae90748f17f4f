/*
 * Modal find-and-replace dialog that collects a search string, a replacement and options, then
 * hands every search and replace to a FindAndReplaceListener that does the work on its own
 * content. Checkbox and radio changes are folded into the option bit mask by itemStateChanged. The
 * Find, Replace and Replace All handlers pass that mask along with the two offset fields, and Find
 * and Replace advance those offsets from the index the listener returns. Before any replace in
 * database-name mode, isIllegalDatabaseName asks the listener whether the change touches a
 * protected name, and callers can seed the start position with setOffSet and restrict the modes
 * through the enable and disable methods.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.net.IdIdItem;

import java.awt.Component;
import java.awt.Container;
import java.awt.DefaultFocusTraversalPolicy;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class FindAndReplaceDialog extends BasicJDialog implements ItemListener {
    /**
     * Bit mask of FindAndReplaceListener flags sent with every find and replace, rebuilt only in
     * itemStateChanged. That method first runs during initGraphics when the file-path radio is
     * selected, giving IGNORE_CASE plus FILE_PATH, that is 1 + 8 = 9.
     */
    int option = 0;

    FindAndReplaceListener listener;

    /**
     * Start position for the next Find; it moves to one past each hit, so repeated Find presses
     * walk forward through the matches.
     */
    int offset = 0;

    IdIdItem rowOffset = new IdIdItem(0, 0);

    /**
     * Start position handed to Replace and Replace All. Find sets it to the offset it searched
     * from, so a Replace after Find begins at the same place: a Find from 0 that hits at 10 leaves
     * foundOffSet at 0 and offset at 11.
     */
    int foundOffSet = 0;

    /**
     * Components are laid out before pack so the dialog takes their preferred size, and it is then
     * centred over the owning frame.
     */
    public FindAndReplaceDialog(Frame frame, FindAndReplaceListener l) {
        super(frame, true);
        this.listener = l;

        initGraphics();

        pack();

        setLocationRelativeTo(frame);
    }

    /**
     * Same setup as the frame constructor, but owned by and centred over another dialog.
     */
    public FindAndReplaceDialog(Dialog dlg, FindAndReplaceListener l) {
        super(dlg, true);

        this.listener = l;

        initGraphics();

        pack();

        setLocationRelativeTo(dlg);
    }

    /**
     * Returns true to block a replace, after showing an error. Only database-name mode is checked,
     * and only when the listener reports that the trimmed find text is a complete database name
     * under the current match-case setting. In that case the change is refused if either the name
     * being replaced or the trimmed replacement is one the listener treats as illegal; in
     * file-path mode, or for partial names, it returns false without asking further.
     */
    boolean isIllegalDatabaseName() {
        if (!dbRadioButton.isSelected()) {
            return false;
        }

        boolean replaceString = listener.isFullDatabaseName(
                findTextField.getText().trim(), matchCaseCheckBox.isSelected());
        if (!replaceString) {
            return false;
        }

        boolean dbNames = listener
                .isIllegalDatabaseName(findTextField.getText().trim());
        if (dbNames) {
            Utilities
                    .showErrorMessage(
                            DialogStringBank.You_cannot_change_a_system_database_name6
                                    .getI18n());
            return true;
        }

        // The message for a refused replacement takes the untrimmed find text as its single
        // argument.
        dbNames = listener.isIllegalDatabaseName(replaceTextField.getText()
                .trim());
        if (dbNames) {
            Utilities.showErrorMessage(MessageFormat.format(
                    DialogStringBank.dialog_FindAndReplaceDialog_key15.getI18n(),
                    new Object[] { findTextField.getText() }));
            return true;
        }

        return false;
    }

    /**
     * Fixed Tab cycle: find field, replace field, Find, Replace, Replace All, database radio,
     * Match case, file-path radio, Close, then back to the find field. Initial and default focus
     * both go to the find field, and any other component falls back to the default policy order.
     */
    public class MyFocusTraversalPolicy extends DefaultFocusTraversalPolicy {
        public Component getInitialComponent(Container c) {
            return findTextField;
        }

        public Component getDefaultComponent(Container c) {
            return findTextField;
        }

        public Component getComponentAfter(Container c, Component comp) {

            if (comp == findTextField) {
                return replaceTextField;
            }

            if (comp == replaceTextField) {
                return findButton;
            }

            if (comp == findButton) {
                return replaceButton;
            }

            if (comp == replaceButton) {
                return replaceAllButton;
            }

            if (comp == replaceAllButton) {
                return dbRadioButton;
            }

            if (comp == dbRadioButton) {
                return matchCaseCheckBox;
            }

            if (comp == matchCaseCheckBox) {
                return fileRadioButton;
            }

            if (comp == fileRadioButton) {
                return cancelButton;
            }

            if (comp == cancelButton) {
                return findTextField;
            }

            return super.getComponentAfter(c, comp);
        }
    }

    /**
     * Builds a two-column layout in which the find/replace fields sit above the options in the
     * left column and the command buttons fill the right column across both rows. It also
     * registers the item and action listeners that drive the search.
     */
    protected void initGraphics() {
        setTitle(DialogStringBank.Find_and_Replace.getI18n());

        JPanel jp = ((JPanel) getContentPane());

        GridBagLayout gbl = new GridBagLayout();
        jp.setLayout(gbl);

        // Label cells sit at the left, and the right-hand constraints use REMAINDER, so each label
        // and its field form one row.
        GridBagConstraints gbcPanelLeft = new GridBagConstraints();
        gbcPanelLeft.anchor = GridBagConstraints.WEST;
        gbcPanelLeft.insets = new Insets(5, 15, 5, 10);

        GridBagConstraints gbcPanelRight = new GridBagConstraints();
        gbcPanelRight.gridwidth = GridBagConstraints.REMAINDER;
        gbcPanelRight.weightx = 1;
        gbcPanelRight.anchor = GridBagConstraints.WEST;
        gbcPanelRight.insets = new Insets(5, 5, 5, 20);

        JPanel findReplacePanel = new JPanel(new GridBagLayout());
        // The dialog is its own focus cycle root, so the custom policy governs Tab traversal
        // inside it.
        setFocusCycleRoot(true);
        setFocusTraversalPolicy(new MyFocusTraversalPolicy());
        setVisible(false);
        findLabel.setText(DialogStringBank.Find_what7.getI18n());
        findReplacePanel.add(findLabel, gbcPanelLeft);
        findReplacePanel.add(findTextField, gbcPanelRight);
        findTextField.setColumns(25);

        replaceLabel.setText(DialogStringBank.Replace_with7.getI18n());
        findReplacePanel.add(replaceLabel, gbcPanelLeft);
        findReplacePanel.add(replaceTextField, gbcPanelRight);
        replaceTextField.setColumns(25);

        JPanel optionsPanel = new JPanel(new GridBagLayout());
        // An empty panel fills the label column so the database radio lines up under the text
        // fields.
        optionsPanel.add(new JPanel(), gbcPanelLeft);
        optionsPanel.add(dbRadioButton, gbcPanelRight);
        matchCaseCheckBox.setText(DialogStringBank.Match_case.getI18n());
        matchCaseCheckBox.addItemListener(this);
        optionsPanel.add(matchCaseCheckBox, gbcPanelLeft);
        optionsPanel.add(fileRadioButton, gbcPanelRight);
        // Listeners are attached before the file-path radio is selected, so that selection already
        // triggers itemStateChanged and sets option.
        dbRadioButton.addItemListener(this);
        fileRadioButton.addItemListener(this);
        fileRadioButton.setSelected(true);
        // Grouping allows only one mode to be selected at a time; itemStateChanged adds DB_NAME or
        // FILE_PATH, never both.
        ButtonGroup bg = new ButtonGroup();
        bg.add(dbRadioButton);
        bg.add(fileRadioButton);

        JPanel commandsPanel = new JPanel(new GridBagLayout());
        // Shared by all four command buttons: each takes a row of its own and stretches
        // horizontally, so the buttons share one width.
        GridBagConstraints gridbagConstraints1 = new GridBagConstraints();
        gridbagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
        gridbagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridbagConstraints1.anchor = GridBagConstraints.NORTHEAST;
        gridbagConstraints1.insets = new Insets(0, 15, 10, 25);
        findButton.setText(StringBank.FILTERS_NEXT_1.getI18n());
        commandsPanel.add(findButton, gridbagConstraints1);
        replaceButton.setText(DialogStringBank.Replace.getI18n());
        commandsPanel.add(replaceButton, gridbagConstraints1);
        replaceAllButton.setText(DialogStringBank.Replace_All.getI18n());
        commandsPanel.add(replaceAllButton, gridbagConstraints1);
        cancelButton.setText(StringBank.CLOSE.getI18n());
        commandsPanel.add(cancelButton, gridbagConstraints1);

        GridBagConstraints gbcMainPanel = new GridBagConstraints();
        gbcMainPanel.gridx = 0;
        gbcMainPanel.gridy = 0;
        gbcMainPanel.gridwidth = 1;
        gbcMainPanel.gridheight = 1;
        gbcMainPanel.weightx = 1;
        gbcMainPanel.weighty = 1;
        gbcMainPanel.anchor = GridBagConstraints.NORTHWEST;
        gbcMainPanel.insets = new Insets(5, 5, 5, 5);
        jp.add(findReplacePanel, gbcMainPanel);
        gbcMainPanel.gridy = 1;
        jp.add(optionsPanel, gbcMainPanel);

        // The command column gets weightx 0 and spans both rows, so extra width goes to the field
        // column.
        gbcMainPanel.gridx = 1;
        gbcMainPanel.gridy = 0;
        gbcMainPanel.gridheight = 2;
        gbcMainPanel.weightx = 0;
        gbcMainPanel.anchor = GridBagConstraints.NORTHEAST;
        jp.add(commandsPanel, gbcMainPanel);

        // On a hit, foundOffSet keeps the position this search started from and offset moves one
        // past the hit. A negative index leaves both unchanged, so the next Find retries from the
        // same place.
        findButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                if (!isInputValid()) {
                    return;
                }

                int index = listener.find(offset, findTextField.getText(),
                        option);

                if (index >= 0) {
                    foundOffSet = offset;
                    offset = index + 1;
                }
            }
        });

        replaceButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                if (!isInputValid()) {
                    return;
                }

                if (isIllegalDatabaseName()) {
                    return;
                }

                // Replaces starting from foundOffSet. On success both offsets move one past the
                // returned index, so Find and Replace continue after the replaced text; a replace
                // reported at 20 sets both to 21.
                int index = listener.replace(foundOffSet, findTextField
                        .getText(), replaceTextField.getText(), option);
                if (index >= 0) {
                    foundOffSet = index + 1;
                    offset = index + 1;
                }
            }
        });

        replaceAllButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                if (!isInputValid()) {
                    return;
                }

                if (isIllegalDatabaseName()) {
                    return;
                }

                // The return value is not used, and the offsets stay as they were.
                listener.replaceAll(foundOffSet, findTextField
                        .getText(), replaceTextField.getText(), option);
            }
        });

        cancelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                // Closing hides and then disposes the dialog, releasing its native resources.
                setVisible(false);
                dispose();
            }
        });

        pack();
    }

    /**
     * Whitespace-only search text counts as empty: an error is shown, focus returns to the find
     * field, and false stops the calling handler.
     */
    public boolean isInputValid() {
        if (findTextField.getText().trim().length() == 0) {
            Utilities.showErrorMessage(
                    DialogStringBank.Find_and_Replace_Error.getI18n());
            findTextField.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * Rebuilds option from scratch on every checkbox or radio change, so the mask follows the
     * current controls. Flags are added, which works because each constant is a distinct bit:
     * Match case off with database mode gives 1 + 4 = 5, and Match case on with file-path mode
     * gives 8.
     */
    public void itemStateChanged(ItemEvent ev) {
        int tmpOption = 0;
        if (matchWordCheckBox.isSelected()) {
        }

        if (!matchCaseCheckBox.isSelected()) {
            tmpOption += FindAndReplaceListener.IGNORE_CASE;
        }

        if (dbRadioButton.isSelected()) {
            tmpOption += FindAndReplaceListener.DB_NAME;
        } else {
            tmpOption += FindAndReplaceListener.FILE_PATH;
        }

        option = tmpOption;
    }

    /**
     * frameSizeAdjusted records the first addNotify, and later calls return right after the
     * superclass call.
     */
    public void addNotify() {
        super.addNotify();

        if (frameSizeAdjusted)
            return;

        frameSizeAdjusted = true;
    }

    boolean frameSizeAdjusted = false;

    JSLabel findLabel = new JSLabel();

    JSLabel replaceLabel = new JSLabel();

    JTextField findTextField = new JTextField();

    JTextField replaceTextField = new JTextField();

    JCheckBox matchWordCheckBox = new JCheckBox();

    JCheckBox matchCaseCheckBox = new JCheckBox();

    JButton findButton = new JButton();

    JButton replaceButton = new JButton();

    JButton replaceAllButton = new JButton();

    JButton cancelButton = new JButton();

    JRadioButton dbRadioButton = new JRadioButton(StringBank.DATABASE_NAME_2
            .getI18n());

    JRadioButton fileRadioButton = new JRadioButton(
            StringBank.DATABASE_FILE_PATH_1.getI18n());

    /**
     * Disabling database mode also selects the file-path radio so a disabled mode is not left
     * selected, and the resulting item event refreshes option.
     */
    public void enableDatabaseRename(boolean enabled) {
        dbRadioButton.setEnabled(enabled);

        if (!enabled) {
            fileRadioButton.setSelected(true);
        }
    }

    /**
     * Mirror of enableDatabaseRename: disabling file-path mode forces database mode.
     */
    public void enableDatabaseFilePathRename(boolean enabled) {
        fileRadioButton.setEnabled(enabled);

        if (!enabled) {
            dbRadioButton.setSelected(true);
        }
    }

    /**
     * With true, the radios are hidden, file-path mode is selected, and the Find, Replace and
     * Replace All buttons are shown; with false, those buttons are hidden and the radios shown.
     * pack then resizes the dialog to the visible controls.
     */
    public void disableDBReplace(boolean bShowButtons) {
        dbRadioButton.setVisible(!bShowButtons);
        fileRadioButton.setSelected(bShowButtons);
        fileRadioButton.setVisible(!bShowButtons);
        findButton.setVisible(bShowButtons);
        replaceButton.setVisible(bShowButtons);
        replaceAllButton.setVisible(bShowButtons);
        pack();
    }

    /**
     * Sets the offset where the next search and replace start.
     * 
     * @param offset the start offset
     */
    public void setOffSet(int offset) {
        // Both offsets are reset, so the next Find and the next Replace start from the same place.
        this.offset = offset;
        foundOffSet = offset;
    }
}
