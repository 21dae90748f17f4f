/*
 * Lets the user pick any set of weekdays in a JIDE check-box combo and converts between that
 * selection and an integer bitmask. Each day is an IdNameItem whose id is a distinct power of two,
 * from Sunday 1 to Saturday 64. The constructor stores the incoming mask, init builds the items
 * and the combo, and setComponentValues then ticks every day whose bit is set.
 * getSelectedDaysOfWeek ORs the ticked ids back into a mask, while getCurrentSelected and
 * setCurrentSelected move the raw item array in and out. When the selection is set in code or an
 * action event fires, the editor's tooltip is refreshed with the full comma-separated list of day
 * names.
 */
package telnerex.commcell.operationwindow;

import com.jidesoft.combobox.CheckBoxListChooserPanel;
import com.jidesoft.combobox.CheckBoxListComboBox;
import com.jidesoft.combobox.MultiSelectListChooserPanel;
import com.jidesoft.converter.ConverterContext;
import com.jidesoft.swing.CheckBoxList;

import telnerex.components.StringBank;
import telnerex.net.IdNameItem;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * •A mechanism to choose a list of values (in this case week days) out of a
 * pool of possible values (comma separated). •A list box of possible values,
 * using the combo-box-with-list capabilities of JIDE. •Text box having the
 * whole string of chosen values (with tool-tip).
 */
public class DaysOfWeekPanel extends JPanel {

    /**
     * Incoming bitmask of chosen days, one bit per day as laid out by the ids in init. Only the
     * constructor and setComponentValues touch it, so later changes in the combo are not written
     * back here; callers must use getSelectedDaysOfWeek to read the current choice.
     */
    int m_selectedDaysOfWeek = 0;

    GridBagConstraints gridBagConstraints = new GridBagConstraints();

    private CheckBoxListComboBox daysOfWeekOfCbList = null;

    /**
     * Holds the seven day items in Sunday-to-Saturday order; the combo is built on it and
     * setComponentValues walks it to decode the mask.
     */
    Vector vData = new Vector();

    /**
     * init must run before setComponentValues, because the latter writes into the combo that init
     * creates.
     */
    public DaysOfWeekPanel(int selectedDaysOfWeek) {
        m_selectedDaysOfWeek = selectedDaysOfWeek;
        init();
        setComponentValues();
    }

    public void init() {

        setLayout(new FlowLayout(FlowLayout.LEFT));

        IdNameItem item = null;

        // Ids double from 1 to 64 so each day owns one bit; for example Monday plus Friday is 2 |
        // 32 = 34, and getSelectedDaysOfWeek rebuilds exactly that sum.
        item = new IdNameItem(1, StringBank.SUNDAY_1.getI18n());
        vData.add(item);
        item = new IdNameItem(2, StringBank.MONDAY_1.getI18n());
        vData.add(item);
        item = new IdNameItem(4, StringBank.TUESDAY_1.getI18n());
        vData.add(item);
        item = new IdNameItem(8, StringBank.WEDNESDAY_1.getI18n());
        vData.add(item);
        item = new IdNameItem(16, StringBank.THURSDAY_1.getI18n());
        vData.add(item);
        item = new IdNameItem(32, StringBank.FRIDAY_1.getI18n());
        vData.add(item);
        item = new IdNameItem(64, StringBank.SATURDAY_1.getI18n());
        vData.add(item);

        // The anonymous subclass supplies a CheckBoxListChooserPanel for the popup, handing it the
        // combo's own OK and cancel actions for its dialog buttons.
        daysOfWeekOfCbList = new CheckBoxListComboBox(vData) {

            @Override
            protected MultiSelectListChooserPanel createListChooserPanel(ComboBoxModel comboboxmodel, Class class1,
                    ConverterContext converterContext) {

                // return the check-box-list chooser
                return (new CheckBoxListChooserPanel(comboboxmodel, class1, converterContext, getDialogOKAction(),
                        getDialogCancelAction()) {

                    @Override
                    public Component createButtonPanel(int i) {

                        // return the default button panel we get
                        return super.createButtonPanel(i);
                    }

                    @Override
                    protected void setupList(JList jlist) {
                        // The super call comes first so the list is fully set up before it is
                        // tuned; the cast assumes the chooser panel always supplies a
                        // CheckBoxList.
                        super.setupList(jlist);
                        // set that clicking on selected text, wont
                        // bother the selection of the values in the
                        // list
                        ((CheckBoxList) jlist).setClickInCheckBoxOnly(true);

                    } // end of setupList method

            });
            } // end of createListChooserPanel method
        };

        add(daysOfWeekOfCbList);
        daysOfWeekOfCbList.setPreferredSize(new Dimension(200, 20));

        // to have tool tip to show you the whole string apart from the
        // abbreviated words on combo-box
        daysOfWeekOfCbList.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent actionevent) {
                // Any action on the combo, such as confirming the popup, rebuilds the tooltip so
                // it tracks the current selection.
                setToolTip();

            }

        });
    }

    /**
     * Writes the full day list into the tooltip of the combo's editor text field; with nothing
     * selected the text becomes null, which Swing treats as no tooltip.
     */
    private void setToolTip() {

        // get a reference to the text in the combobox
        ((JTextField) (daysOfWeekOfCbList.getEditor().getEditorComponent())).setToolTipText(getSelectedString());
    }

    /***************************************************************************************************************
     * •Responsible to return the string containing selected values (days in the
     * week) of the combobox
     **************************************************************************************************************/
    private String getSelectedString() {

        Object selected[] = daysOfWeekOfCbList.getSelectedObjects();
        IdNameItem item = null;

        // if no selection
        if (selected.length == 0) {
            // Returning null rather than an empty string lets setToolTip clear the tooltip when no
            // day is ticked.
            return null;
        }

        String selectedString = new String();

        for (int i = 0; i < selected.length; i++) {

            // The comma is added after every item but the last, so two selected items A and B
            // yield "A,B" with no trailing comma.
            item = (IdNameItem) selected[i];

            // append the selected day of week and a comma
            selectedString += (item.getName() + (i == selected.length - 1 ? "" : ","));
        }

        return selectedString;
    }

    public void setComponentValues() {

        List obsList = new ArrayList();

        // A mask of 0 or below selects nothing and leaves the combo as init built it.
        if (m_selectedDaysOfWeek > 0) {

            // check for which day of week user selected
            for (int i = 0; i < vData.size(); i++) {
                IdNameItem item = (IdNameItem) vData.get(i);
                // A day is chosen when its bit is set: with mask 34, Monday gives 34 & 2 = 2 and
                // is added, while Tuesday gives 34 & 4 = 0 and is skipped.
                int id = item.getId();

                // if this day of week is selected
                if ((m_selectedDaysOfWeek & id) == id) {

                    // mark it selected
                    obsList.add(new IdNameItem(item.getId(), item.getName()));
                }
            }

            // if list has some items that are to be checked
            if (obsList.size() > 0) {

                // convert return elements to the array, that list chooser
                // understands
                IdNameItem selectedObjects[] = (IdNameItem[]) obsList.toArray(new IdNameItem[obsList.size()]);
                // The tooltip is refreshed right after, so it matches the days just loaded.
                daysOfWeekOfCbList.setSelectedObjects(selectedObjects);
                setToolTip();
            }
        }

    } // end of set component method

    /**************************************************************************************************************
     * This method is responsible for returning the the selected days in the
     * week •We will call this method to fill the global data structure that we
     * will use finally while saving
     **************************************************************************************************************/
    public int getSelectedDaysOfWeek() {

        int selectedDaysOfWeek = 0;

        Object obsDaysOfWeeks[] = daysOfWeekOfCbList.getSelectedObjects();

        // iterate through the list
        for (int i = 0; i < obsDaysOfWeeks.length; i++) {

            // ORing the powers of two back together gives the stored format; an empty selection
            // returns 0, and each day counts once because each has its own bit.
            selectedDaysOfWeek |= ((IdNameItem) obsDaysOfWeeks[i]).getId();
        }
        return selectedDaysOfWeek;
    }

    /***********************************************************************************************
     * This methods gives current list of selected elements from the
     * daysOfWeekOfCbList
     **********************************************************************************************/
    public Object[] getCurrentSelected() {

        // Returns the item array rather than a mask, so a caller can later hand it to
        // setCurrentSelected to restore the same ticks.
        return daysOfWeekOfCbList.getSelectedObjects();
    }

    /***************************************************************************************************
     * Sets the selected objects into the daysOfWeekOfCbList
     **************************************************************************************************/
    public void setCurrentSelected(Object selObjects[]) {

        // Works on items rather than a mask, and refreshes the tooltip so it matches the new
        // ticks.
        daysOfWeekOfCbList.setSelectedObjects(selObjects);
        setToolTip();
    }
}
