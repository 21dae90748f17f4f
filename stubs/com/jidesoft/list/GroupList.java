/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.list;

import javax.swing.JList;
import javax.swing.ListModel;

/** A list whose rows are shown in groups; here a plain list over the model's rows. */
public class GroupList extends JList
{
    public GroupList()
    {
        super();
    }

    public GroupList(ListModel model)
    {
        super(model);
    }
}
