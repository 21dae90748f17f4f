/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.action;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.RootPaneContainer;

import com.jidesoft.swing.AbstractLayoutPersistence;

/**
 * The command bars of a window: those inside its bar container, found by key. Its layout is which
 * bars are shown; with the context menu on, a right click on a bar lets the user show or hide the
 * hidable bars.
 */
public class DefaultDockableBarManager extends AbstractLayoutPersistence implements DockableBarManager
{
    private final RootPaneContainer rootPaneContainer;
    private final Container container;
    private boolean showContextMenu = true;

    public DefaultDockableBarManager(RootPaneContainer rootPaneContainer, Container container)
    {
        this.rootPaneContainer = rootPaneContainer;
        this.container = container;
        container.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e)
            {
                showMenu(e);
            }

            public void mouseReleased(MouseEvent e)
            {
                showMenu(e);
            }
        });
    }

    public RootPaneContainer getRootPaneContainer()
    {
        return rootPaneContainer;
    }

    private void showMenu(MouseEvent e)
    {
        if (!showContextMenu || !e.isPopupTrigger()) {
            return;
        }
        JPopupMenu menu = new JPopupMenu();
        for (final CommandBar bar : getDockableBars()) {
            if (bar.isHidable()) {
                final JCheckBoxMenuItem item = new JCheckBoxMenuItem(bar.getTitle(), bar.isVisible());
                item.addActionListener(a -> bar.setVisible(item.isSelected()));
                menu.add(item);
            }
        }
        if (menu.getComponentCount() > 0) {
            menu.show(e.getComponent(), e.getX(), e.getY());
        }
    }

    public List<CommandBar> getDockableBars()
    {
        List<CommandBar> bars = new ArrayList<CommandBar>();
        collect(container, bars);
        return bars;
    }

    private static void collect(Component c, List<CommandBar> bars)
    {
        if (c instanceof CommandBar) {
            bars.add((CommandBar) c);
        }
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                collect(child, bars);
            }
        }
    }

    public CommandBar getDockableBar(String key)
    {
        for (CommandBar bar : getDockableBars()) {
            if (key != null && key.equals(bar.getKey())) {
                return bar;
            }
        }
        return null;
    }

    public void setShowContextMenu(boolean showContextMenu)
    {
        this.showContextMenu = showContextMenu;
    }

    /** Shows every bar again. */
    public void resetToDefault()
    {
        for (CommandBar bar : getDockableBars()) {
            bar.setVisible(true);
        }
    }

    /** One line per bar: its key, a tab, and whether it is shown. */
    @Override
    public byte[] getLayoutRawData()
    {
        StringBuilder layout = new StringBuilder();
        for (CommandBar bar : getDockableBars()) {
            layout.append(bar.getKey()).append('\t').append(bar.isVisible()).append('\n');
        }
        return layout.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    @Override
    public void setLayoutRawData(byte[] data)
    {
        for (String line : new String(data, java.nio.charset.StandardCharsets.UTF_8).split("\n")) {
            int tab = line.lastIndexOf('\t');
            CommandBar bar = tab > 0 ? getDockableBar(line.substring(0, tab)) : null;
            if (bar != null) {
                bar.setVisible(Boolean.parseBoolean(line.substring(tab + 1)));
            }
        }
    }
}
