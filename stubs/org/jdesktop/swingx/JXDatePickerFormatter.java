/*
 * Stand-in for the date picker formatter of old SwingX releases (0.9), which the SwingX release
 * this program builds with (1.6) names calendar.DatePickerFormatter: the same formatter under the
 * old name, with the constructors the program calls.
 */
package org.jdesktop.swingx;

import java.text.DateFormat;

import org.jdesktop.swingx.calendar.DatePickerFormatter;

public class JXDatePickerFormatter extends DatePickerFormatter
{
    public JXDatePickerFormatter()
    {
        super();
    }

    public JXDatePickerFormatter(DateFormat[] formats)
    {
        super(formats);
    }
}
