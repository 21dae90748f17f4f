/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.spinner;

import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;

/** A spinner over dates, shown and typed in the given date format pattern. */
public class DateSpinner extends JSpinner
{
    public DateSpinner(String pattern)
    {
        super(new SpinnerDateModel());
        setEditor(new JSpinner.DateEditor(this, pattern));
    }
}
