/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.spinner;

import javax.swing.JSpinner;

/** Lets the mouse wheel step a spinner: up to the next value, down to the previous one. */
public class SpinnerWheelSupport
{
    public static void installMouseWheelSupport(final JSpinner spinner)
    {
        spinner.addMouseWheelListener(e -> {
            if (!spinner.isEnabled()) {
                return;
            }
            Object value = e.getWheelRotation() < 0 ? spinner.getNextValue() : spinner.getPreviousValue();
            if (value != null) {
                spinner.setValue(value);
            }
        });
    }
}
