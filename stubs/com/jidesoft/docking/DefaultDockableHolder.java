/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.docking;

import java.awt.BorderLayout;
import java.awt.GraphicsConfiguration;

import javax.swing.JFrame;

import com.jidesoft.swing.LayoutPersistence;

/** A frame whose content is laid out by its DockingManager. */
public class DefaultDockableHolder extends JFrame implements DockableHolder
{
    private DockingManager dockingManager;
    private boolean autoDispose;

    public DefaultDockableHolder()
    {
        super();
        init();
    }

    public DefaultDockableHolder(GraphicsConfiguration gc)
    {
        super(gc);
        init();
    }

    public DefaultDockableHolder(String title)
    {
        super(title);
        init();
    }

    public DefaultDockableHolder(String title, GraphicsConfiguration gc)
    {
        super(title, gc);
        init();
    }

    private void init()
    {
        dockingManager = new DockingManager(this);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(dockingManager.getMainContainer(), BorderLayout.CENTER);
    }

    /** On: disposing the window also disposes its docking manager (its frames). */
    public void setAutoDispose(boolean autoDispose)
    {
        this.autoDispose = autoDispose;
    }

    @Override
    public void dispose()
    {
        if (autoDispose) {
            dockingManager.dispose();
        }
        super.dispose();
    }

    /** What keeps the window's layout: its docking manager. */
    public LayoutPersistence getLayoutPersistence()
    {
        return dockingManager;
    }

    public DockingManager getDockingManager()
    {
        return dockingManager;
    }
}
