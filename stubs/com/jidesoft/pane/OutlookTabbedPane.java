/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.pane;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;

import com.jidesoft.swing.JideTabbedPane;

/**
 * A tabbed pane whose tabs can be hidden and shown again: setTabVisibleAt and isTabVisibleAt
 * count every tab added, shown or not; the other methods count the shown tabs.
 */
public class OutlookTabbedPane extends JideTabbedPane
{
    private static class Tab
    {
        String title;
        Icon icon;
        Component component;
        String tip;
        boolean visible = true;
    }

    private final List<Tab> tabs = new ArrayList<Tab>();
    private boolean moving;

    @Override
    public void insertTab(String title, Icon icon, Component component, String tip, int index)
    {
        if (!moving) {
            Tab tab = new Tab();
            tab.title = title;
            tab.icon = icon;
            tab.component = component;
            tab.tip = tip;
            int before = 0;
            for (int i = 0; i < tabs.size() && before < index; i++) {
                before += tabs.get(i).visible ? 1 : 0;
                if (before == index) {
                    tabs.add(i + 1, tab);
                    tab = null;
                    break;
                }
            }
            if (tab != null) {
                tabs.add(index == 0 ? 0 : tabs.size(), tab);
            }
        }
        super.insertTab(title, icon, component, tip, index);
    }

    @Override
    public void removeTabAt(int index)
    {
        if (!moving && index >= 0 && index < getTabCount()) {
            Component component = getComponentAt(index);
            tabs.removeIf(t -> t.component == component);
        }
        super.removeTabAt(index);
    }

    /** The indices (among all tabs added) of the tabs shown. */
    public int[] getVisibleTabs()
    {
        List<Integer> shown = new ArrayList<Integer>();
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).visible) {
                shown.add(i);
            }
        }
        return shown.stream().mapToInt(Integer::intValue).toArray();
    }

    /** Shows the tabs of the given indices (among all tabs added) and hides the others. */
    public void setVisibleTabs(int[] indices)
    {
        java.util.Set<Integer> wanted = new java.util.HashSet<Integer>();
        for (int index : indices) {
            wanted.add(index);
        }
        for (int i = 0; i < tabs.size(); i++) {
            setTabVisibleAt(i, wanted.contains(i));
        }
    }

    public boolean isTabVisibleAt(int index)
    {
        return index >= 0 && index < tabs.size() && tabs.get(index).visible;
    }

    /** Hides or shows the index-th tab added, keeping its place among the others. */
    public void setTabVisibleAt(int index, boolean visible)
    {
        if (index < 0 || index >= tabs.size() || tabs.get(index).visible == visible) {
            return;
        }
        Tab tab = tabs.get(index);
        int position = 0;
        for (int i = 0; i < index; i++) {
            position += tabs.get(i).visible ? 1 : 0;
        }
        moving = true;
        try {
            if (visible) {
                tab.title = tab.title == null ? "" : tab.title;
                super.insertTab(tab.title, tab.icon, tab.component, tab.tip, position);
            }
            else {
                tab.title = getTitleAt(position);
                tab.icon = getIconAt(position);
                tab.tip = getToolTipTextAt(position);
                super.removeTabAt(position);
            }
        }
        finally {
            moving = false;
        }
        tab.visible = visible;
    }
}
