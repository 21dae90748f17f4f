/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

/** The group row of a DefaultGroupTableModel in summary mode. */
public class SummaryGroupRow extends DefaultGroupRow
{
}
