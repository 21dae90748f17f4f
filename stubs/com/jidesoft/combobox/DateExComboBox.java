/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.combobox;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.plaf.basic.BasicComboBoxEditor;

/**
 * A combo box holding a date: its drop-down is a date spinner (with a Today button unless turned
 * off), and typed text is read with its format. When invalid values are allowed, text that is not
 * a date stays as the selected item.
 */
public class DateExComboBox extends ExComboBox
{
    private DateFormat format = DateFormat.getDateTimeInstance();
    private boolean showTodayButton = true;
    private boolean invalidValueAllowed;
    private boolean timeDisplayed = true;

    public DateExComboBox()
    {
        setEditor(new BasicComboBoxEditor() {
            public void setItem(Object item) {
                super.setItem(item instanceof Date ? format.format((Date) item) : item);
            }
        });
    }

    public DateFormat getFormat()
    {
        return format;
    }

    public void setFormat(DateFormat format)
    {
        this.format = format;
        getEditor().setItem(getSelectedItem());
    }

    public void setShowTodayButton(boolean show)
    {
        showTodayButton = show;
    }

    public boolean isShowTodayButton()
    {
        return showTodayButton;
    }

    /** Whether the drop-down lets the time be chosen as well as the day. */
    public void setTimeDisplayed(boolean timeDisplayed)
    {
        this.timeDisplayed = timeDisplayed;
    }

    public void setInvalidValueAllowed(boolean allowed)
    {
        invalidValueAllowed = allowed;
    }

    public boolean isInvalidValueAllowed()
    {
        return invalidValueAllowed;
    }

    /** The selected date; null when none is selected or the item is not a date. */
    public Date getDate()
    {
        return getSelectedItem() instanceof Date ? (Date) getSelectedItem() : null;
    }

    public void setDate(Date date)
    {
        setSelectedItem(date);
    }

    /** Typed text becomes a date when the format reads it, else stays text if that is allowed. */
    @Override
    public void commitEdit()
    {
        if (!isEditable()) {
            return;
        }
        Object item = getEditor().getItem();
        if (item instanceof String) {
            try {
                setSelectedItem(format.parse((String) item));
                return;
            } catch (ParseException e) {
                if (!invalidValueAllowed) {
                    getEditor().setItem(getSelectedItem());
                    return;
                }
            }
        }
        setSelectedItem(item);
    }

    @Override
    public PopupPanel createPopupComponent()
    {
        final JSpinner spinner = new JSpinner(new SpinnerDateModel());
        spinner.setEditor(new JSpinner.DateEditor(spinner, timeDisplayed ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd"));
        if (getDate() != null) {
            spinner.setValue(getDate());
        }
        PopupPanel panel = new PopupPanel();
        panel.setLayout(new BorderLayout());
        panel.add(spinner, BorderLayout.CENTER);
        JPanel buttons = new JPanel();
        if (showTodayButton) {
            buttons.add(new JButton(new AbstractAction("Today") {
                public void actionPerformed(ActionEvent e) {
                    setSelectedItem(new Date());
                    setPopupVisible(false);
                }
            }));
        }
        buttons.add(new JButton(new AbstractAction("OK") {
            public void actionPerformed(ActionEvent e) {
                setSelectedItem(spinner.getValue());
                setPopupVisible(false);
            }
        }));
        panel.add(buttons, BorderLayout.SOUTH);
        panel.setDefaultFocusComponent(spinner);
        return panel;
    }
}
