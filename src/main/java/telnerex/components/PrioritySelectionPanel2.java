/*
 * Builds a Swing panel where the user either keeps a job type's default priority or enters a new
 * one in a numeric field. The constructor stores the three inputs, then initPanel lays out two
 * grouped radio buttons with their content rows and calls loadData to select one and fill the
 * field. The new-priority label and field are enabled only while the change radio button is
 * selected, and an item listener keeps them in step. Callers read the choice back through
 * useDefaultPriority and getNewPriority.
 */
package telnerex.components;

import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class PrioritySelectionPanel2 extends JPanel {

    private boolean m_useDefaultPriority;
    private int m_defaultPriority = 0;
    private int m_newPriority;

    /**
     * Value put in the new-priority field when the default radio button is selected but the job
     * type has no default, meaning a negative default.
     */
    private int DEFAULT_PRIORITY_VALUE = 166;

    private JSLabel defaultPrioLb;

    private JSLabel defaultPrioValueLb;

    private JSLabel newPrioLb;

    private JRadioButton useDefaultPrioRb;

    private JRadioButton changePrioRb;

    private JNumericTextField newPrioValNtf;

    /** Create a priority selection panel
     * 
     * @param useDefaultPriority - Use the default priority if available for this job type?
     * @param defaultPriority - The default priority for this job type, if supported
     * @param newPriority - If we're not using the default, use this priority
     */
    public PrioritySelectionPanel2(boolean useDefaultPriority, int defaultPriority, int newPriority) {
        m_useDefaultPriority = useDefaultPriority;
        m_defaultPriority = defaultPriority;
        m_newPriority = newPriority;
        initPanel();
    }

    private void initPanel() {
        setLayout(new GridBagLayout());

        useDefaultPrioRb = new JRadioButton();
        useDefaultPrioRb.setText(ComponentsStringBank.Use_Default_Priority.getI18n());

        defaultPrioLb = new JSLabel();
        defaultPrioLb.setText(ComponentsStringBank.Default_Priority7.getI18n());

        defaultPrioValueLb = new JSLabel();

        changePrioRb = new JRadioButton(StringBank.CHANGE_PRIORITY_1.getI18n());

        ButtonGroup bg = new ButtonGroup();
        bg.add(useDefaultPrioRb);
        bg.add(changePrioRb);

        newPrioLb = new JSLabel();
        newPrioLb.setText(ComponentsStringBank.New_Priority_Value7.getI18n());

        // The document bounds typed input between 0 and 999; the field shows 0 until loadData sets
        // it.
        newPrioValNtf = new JNumericTextField("0", new NumericDocument(0, 999));
        newPrioValNtf.setPreferredSize(new Dimension(50, 24));
        newPrioValNtf.setMinimumSize(new Dimension(50, 24));
        // Runs before loadData selects a button, so the label and field start disabled. The
        // listener then re-runs it whenever changePrioRb gains or loses selection, including when
        // the group deselects it because the other button was picked.
        setNewPriorityFields();
        changePrioRb.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                setNewPriorityFields();
            }
        });

        // Layout Contraints for the radio Buttons.
        GridBagConstraints radioLayoutConstraints = new GridBagConstraints();
        // REMAINDER puts each added component on its own row; weightx with the WEST anchor keeps
        // the rows left-aligned as the panel widens.
        radioLayoutConstraints.gridwidth = GridBagConstraints.REMAINDER;
        radioLayoutConstraints.weightx = 1.0;
        radioLayoutConstraints.anchor = GridBagConstraints.WEST;
        radioLayoutConstraints.insets = new Insets(8, 5, 2, 5);

        // gridBagConstraints for the contents of Radio Button
        GridBagConstraints radioContentsConstraints = new GridBagConstraints();
        radioContentsConstraints.gridwidth = GridBagConstraints.REMAINDER;
        radioContentsConstraints.anchor = GridBagConstraints.WEST;
        radioContentsConstraints.weightx = 1.0;
        // The 35-pixel left inset indents each content row under its radio button.
        radioContentsConstraints.insets = new Insets(2, 35, 8, 5);

        Box defaultPrioBox = new Box(BoxLayout.X_AXIS);
        defaultPrioBox.add(defaultPrioLb);
        defaultPrioBox.add(Box.createHorizontalStrut(10));
        defaultPrioBox.add(defaultPrioValueLb);

        Box changePrioBox = new Box(BoxLayout.X_AXIS);
        changePrioBox.add(newPrioLb);
        changePrioBox.add(Box.createHorizontalStrut(10));
        changePrioBox.add(newPrioValNtf);

        add(useDefaultPrioRb, radioLayoutConstraints);

        // A negative default means the job type has none, so its label row is left out; loadData
        // applies the same >= 0 test before filling the value label.
        if (m_defaultPriority >= 0)
            add(defaultPrioBox, radioContentsConstraints);

        add(changePrioRb, radioLayoutConstraints);
        add(changePrioBox, radioContentsConstraints);

        // GridBagLayout copies the constraints on each add, so these changes affect only the
        // filler panel, which takes all extra vertical space and keeps the rows at the top.
        radioContentsConstraints.weighty = 1.0;
        radioContentsConstraints.fill = GridBagConstraints.BOTH;
        radioContentsConstraints.insets = new Insets(2, 2, 2, 2);
        JPanel erasePanel = new JPanel();
        add(erasePanel, radioContentsConstraints);

        loadData();
    }

    private void loadData() {
        if (m_useDefaultPriority) {
            useDefaultPrioRb.setSelected(true);
            if (m_defaultPriority >= 0) {
                defaultPrioValueLb.setText(String.valueOf(m_defaultPriority));
            }
            // The field is filled even while disabled, so switching to change priority starts from
            // a sensible value: a default of 5 shows 5, and a default of -1 shows 166.
            if (m_defaultPriority >= 0)
                newPrioValNtf.setInt(m_defaultPriority);
            else
                newPrioValNtf.setInt(DEFAULT_PRIORITY_VALUE);

        } else {
            changePrioRb.setSelected(true);
            if (m_defaultPriority >= 0) {
                defaultPrioValueLb.setText(String.valueOf(m_defaultPriority));
            }
            newPrioValNtf.setInt(m_newPriority);
        }
    }

    private void setNewPriorityFields() {
        boolean isChangePrioSelected = changePrioRb.isSelected();

        newPrioLb.setEnabled(isChangePrioSelected);
        newPrioValNtf.setEnabled(isChangePrioSelected);
    }

    /**
     * Derived from the change button rather than useDefaultPrioRb; loadData always selects one of
     * the two, so the answer is defined.
     */
    public boolean useDefaultPriority() {
        return !changePrioRb.isSelected();
    }

    /**
     * Returns the field value whichever button is selected; with the default chosen this is the
     * value loadData pre-filled.
     */
    public int getNewPriority() {
        return newPrioValNtf.getInt();
    }
}
