/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.action;

/** A CommandBar that holds the menus of a window. */
public class CommandMenuBar extends CommandBar
{
    public CommandMenuBar()
    {
        super();
    }

    public CommandMenuBar(String key)
    {
        super(key);
    }
}
