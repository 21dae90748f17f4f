/*
 * A combo box whose popup is a scrollable list of checkboxes, one per option, with OK and Cancel
 * buttons below it. Every checkbox and both buttons report to actionPerformed. Checking a box
 * rewrites the single model entry with the checked, enabled option texts joined by semicolons, OK
 * keeps that text, and Cancel restores the text saved before and rechecks the boxes from it.
 * selectedOption and prevSelectedOption hold the current and the committed text for that rollback.
 */
package telnerex.schedule;

import telnerex.components.StringBank;
import telnerex.cte.component.JComponentComboBox;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class CVCheckBoxListComboBox extends JComponentComboBox {

    /**
     * Joins option texts in the displayed value; Cancel splits the saved text on it to find which
     * boxes to recheck.
     */
    private static final String DELIMITER = ";";
    private JPanel dropdownPanel;
    private Map<String, JCheckBox> checkBoxes;
    private DefaultComboBoxModel<StringBuilder> model;
    private String[] options;
    /**
     * Changed only by checkbox clicks, up on check and down on uncheck; programmatic setSelected
     * calls leave it alone.
     */
    private Integer selectedOptionsCount = 0;
    private StringBuilder prevSelectedOption = new StringBuilder();
    private StringBuilder selectedOption = new StringBuilder();

    JButton okBtn;
    JButton cancelBtn;

    public CVCheckBoxListComboBox(String[] options) {
        this.options = options;
        initComponents();
        try {
            // Installs the checkbox panel as the popup; a failure is only printed.
            setPopupComponent(dropdownPanel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Initialize components with the provided options
     */
    private void initComponents() {

        // options
        checkBoxes = new LinkedHashMap<>();
        JPanel optionsPanel = new JPanel();
        optionsPanel.setOpaque(false);
        optionsPanel.setLayout(new BoxLayout(optionsPanel,BoxLayout.PAGE_AXIS));
        // Boxes are keyed by option text in a LinkedHashMap, so getSelectedText joins them in
        // options order; a repeated option text replaces the earlier map entry.
        for(String option : options){
            JCheckBox checkBox = new JCheckBox(option);
            checkBox.setAlignmentX(Component.LEFT_ALIGNMENT);
            checkBox.addActionListener(this);
            checkBoxes.put(option, checkBox);
            optionsPanel.add(checkBox);
        }

        JPanel btnPanel = new JPanel(new FlowLayout());

        // ok btn
        okBtn = new JButton(StringBank.OK.getI18n());

        // cancel btn
        cancelBtn = new JButton(StringBank.CANCEL.getI18n());

        okBtn.addActionListener(this);
        cancelBtn.addActionListener(this);

        btnPanel.add(okBtn);
        btnPanel.add(cancelBtn);
        btnPanel.setAlignmentX(Component.LEFT_ALIGNMENT);

        JScrollPane scrollPane = new JScrollPane(optionsPanel);
        // limit the scroll pane size only when there are more than seven options
        if (options.length > 7) {
            // Fixed at 100 by 170 pixels, so from eight options on the list scrolls.
            scrollPane.setPreferredSize(new Dimension(100,170));
        }
        dropdownPanel = new JPanel();
        dropdownPanel.setLayout(new BoxLayout(dropdownPanel, BoxLayout.Y_AXIS));
        dropdownPanel.add(scrollPane);
        dropdownPanel.add(btnPanel);

        // The model only ever holds one element, the joined selection text, which is replaced each
        // time rather than appended to.
        model = new DefaultComboBoxModel<>();
        setModel(model);
    }

    /**
     * @return string represents the selected options from the check boxes from check box
     * list.
     */
    protected StringBuilder getSelectedText() {
        // Skips disabled boxes even when checked, so options locked by setDisabledOptions never
        // appear; with A and C checked the result is A;C, and with none it is empty.
        StringBuilder buffer = new StringBuilder();
        boolean needDelimitor = false;
        for (JCheckBox checkBox : checkBoxes.values()) {
            if (checkBox.isEnabled() && checkBox.isSelected()) {
                if (needDelimitor) {
                    buffer.append(DELIMITER);
                }
                needDelimitor = true;
                buffer.append(checkBox.getText().trim());
            }
        }
        return buffer;
    }

    /**
     * Set the options selected in the check box list
     * @param selectedOptions
     */
    public void setSelectedOptions(Object[] selectedOptions) {
        // Checks only the named boxes and leaves the others as they are; the refreshed text then
        // becomes the committed value that Cancel returns to.
        if(selectedOptions != null){
            for(Object option : selectedOptions){
                checkBoxes.get((String)option).setSelected(true);
            }
            setSelectedText();
            prevSelectedOption = selectedOption;
        } else {
            // A null array clears every box, including disabled ones, and empties the selection.
            for(JCheckBox checkBox : checkBoxes.values()){
                checkBox.setSelected(false);
            }
            setSelectedItem(null);
            prevSelectedOption = selectedOption;
            selectedOption = null;
        }
    }

    /**
     * Disables the provided set of options
     * @param disabledOptions
     */
    public void setDisabledOptions(String[] disabledOptions) {
        if(disabledOptions != null){
            for(String option : disabledOptions){
                // Unknown names are ignored; known boxes are checked and locked, which keeps them
                // out of getSelectedText and getSelectedIndices.
                JCheckBox checkBox = checkBoxes.get(option);
                if(checkBox != null){
                    checkBox.setSelected(true);
                    checkBox.setEnabled(false);
                }
            }
        }
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        if (ae.getSource() instanceof JCheckBox) {
            setSelectedText();
            selectedOptionsCount = ((JCheckBox) ae.getSource()).isSelected() ?
                    selectedOptionsCount + 1 : selectedOptionsCount - 1;
        } else if (ae.getActionCommand().equals(StringBank.OK.getI18n())) {
            // Buttons are told apart by their localized label; an empty selection leaves the
            // current value unchanged and only closes the popup.
            StringBuilder selectedText = getSelectedText();
            if(selectedText.length() != 0 && !selectedText.equals(prevSelectedOption)) {
                model.removeAllElements();
                model.addElement(selectedText);
                setSelectedItem(selectedText);
                // Checkbox clicks have already stored this text in selectedOption, so both fields
                // end up with the confirmed value and a later Cancel returns to it.
                prevSelectedOption = selectedOption;
                selectedOption = selectedText;
            }
            hidePopup();
        } else if (ae.getActionCommand().equals(StringBank.CANCEL.getI18n())) {
            // Unchecks every enabled box and rechecks those named in the committed text; for
            // example, A;C rechecks A and C, while disabled boxes keep their state.
            selectedOption = prevSelectedOption;
            model.removeAllElements();
            model.addElement(selectedOption);
            setSelectedItem(selectedOption);
            for(JCheckBox checkBox : checkBoxes.values()){
                if(checkBox.isEnabled()){
                    checkBox.setSelected(false);
                }
            }
            for(String selected : String.valueOf(selectedOption).split(DELIMITER)){
                if(checkBoxes.get(selected) != null) {
                    checkBoxes.get(selected).setSelected(true);
                }
            }
            hidePopup();
        } else {
            super.actionPerformed(ae);
        }
        setToolTipText(getSelectedItem() != null ? (getSelectedItem().toString()) : "");
    }

    /**
     * Set only the selected checkbox's text to the selectedtext field
     */
    protected void setSelectedText() {
        StringBuilder selectedText = getSelectedText();
        // remove action listeners
        ActionListener[] ls = getActionListeners();
        for (ActionListener l : ls) {
            removeActionListener(l);
        }
        model.removeAllElements();
        model.addElement(selectedText);
        for (ActionListener l : ls) {
            addActionListener(l);
        }
        setSelectedItem(selectedText.toString().isEmpty() ? null : selectedText);
        selectedOption = selectedText;
    }

    /**
     * Returns Integer positions in options of the checked, enabled boxes; with options A, B, C and
     * boxes B and C checked it returns [1, 2].
     */
    public Object[] getSelectedIndices() {
        List<Integer> picked = new ArrayList<>();
        for (int i = 0; i < options.length; i++) {
            JCheckBox option = checkBoxes.get(options[i]);
            if (option != null && option.isEnabled() && option.isSelected()) {
                picked.add(i);
            }
        }
        return picked.toArray();
    }
    
    public int getSelectedOptionsCount(){
    	return selectedOptionsCount;
    }
    
    /**
     * Select and disabled the checkbox with the provided index despite
     * its value 
     * @param index
     */
    public void setDisabledCheckBoxIndex(int index) {
        if (index < 0 || index >= options.length) return;
        JCheckBox checkBox = checkBoxes.get(options[index]);
        if(checkBox != null) {
            checkBox.setSelected(true);
            checkBox.setEnabled(false);
        }
    }

    
	/**
	 * Only re-enables the named boxes and leaves their checked state as it is, so a locked checked
	 * box becomes an ordinary checked one.
	 */
	public void setEnabledOptions(Object[] objArray) {
		if(objArray != null){
            for(Object option : objArray){
            	JCheckBox checkBox = checkBoxes.get((String)option);
            	if(checkBox != null){
            		checkBox.setEnabled(true);
            	}
            }
        }		
	}
	
	public void resetPopupPanel() {
		// Unlocks and unchecks every box without touching the model text, the committed values or
		// the click count.
		for(JCheckBox checkBox : checkBoxes.values()){
			checkBox.setEnabled(true);
			checkBox.setSelected(false);
        }
		
	}
}
