/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import java.util.EventListener;

public interface SortListener extends EventListener
{
    void sortChanging(SortEvent event);

    void sortChanged(SortEvent event);
}
