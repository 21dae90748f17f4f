package telnerex.cte.component.dock;

import com.jidesoft.docking.DockContext;
import com.jidesoft.docking.DockableFrame;
import com.jidesoft.docking.DockingManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;

import javax.swing.RootPaneContainer;

/**
 * Lays a panel out like a BorderLayout whose sides are dockable frames: center fills the middle,
 * and left, right and bottom (each may be null) are docked in frames named "left", "right" and
 * "bottom" that the user can hide, float or resize.
 */
public final class DockLayoutUtil
{
    private DockLayoutUtil()
    {
    }

    public static DockingManager doBorderLayout(Container holder, Component center, Component left, Component right,
            Component bottom)
    {
        return doBorderLayout(holder, center, left, right, bottom, false);
    }

    /** With fixed, the side frames have no buttons: they stay docked where they are. */
    public static DockingManager doBorderLayout(Container holder, Component center, Component left, Component right,
            Component bottom, boolean fixed)
    {
        DockingManager manager = new DockingManager(holder instanceof RootPaneContainer ? (RootPaneContainer) holder : null);
        Container content = holder instanceof RootPaneContainer ? ((RootPaneContainer) holder).getContentPane() : holder;
        content.setLayout(new BorderLayout());
        content.add(manager.getMainContainer(), BorderLayout.CENTER);
        if (center != null) {
            manager.getWorkspace().setLayout(new BorderLayout());
            manager.getWorkspace().add(center, BorderLayout.CENTER);
        }
        addFrame(manager, "left", left, DockContext.DOCK_SIDE_WEST, fixed);
        addFrame(manager, "right", right, DockContext.DOCK_SIDE_EAST, fixed);
        addFrame(manager, "bottom", bottom, DockContext.DOCK_SIDE_SOUTH, fixed);
        return manager;
    }

    private static void addFrame(DockingManager manager, String key, Component component, int side, boolean fixed)
    {
        if (component == null)
            return;
        DockableFrame frame = new DockableFrame(key);
        frame.getContentPane().add(component, BorderLayout.CENTER);
        frame.setInitMode(DockContext.STATE_FRAMEDOCKED);
        frame.setInitSide(side);
        if (fixed)
            frame.setAvailableButtons(0);
        manager.addFrame(frame);
    }
}
