/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.plaf.basic;

import javax.swing.plaf.basic.BasicComboBoxEditor;

/** The text field editor of an editable JIDE combo box. */
public class ExComboBoxEditor extends BasicComboBoxEditor
{
}
