/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.docking;

import java.awt.BorderLayout;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;
import javax.swing.event.EventListenerList;

import com.jidesoft.action.MainContainer;
import com.jidesoft.docking.event.DockableFrameEvent;
import com.jidesoft.docking.event.DockableFrameListener;
import com.jidesoft.swing.AbstractLayoutPersistence;
import com.jidesoft.swing.JideTabbedPane;
import com.jidesoft.swing.ResizablePanel;

/**
 * Lays out the dockable frames of a window around its workspace: a docked frame is a tab of the
 * tabbed pane of its side (north, south, east, west), a floating frame has a window of its own,
 * a hidden or autohidden one is not shown. Frames are found by key; one is active. Maximizing a
 * docked frame gives its side the whole docking area until it is maximized again. The layout can
 * be kept as bytes (and saved like any LayoutPersistence) and restored, frames missing by then
 * being made by the frame factory.
 */
public class DockingManager extends AbstractLayoutPersistence
{
    /** Sets up each side's tabbed pane as it is made. */
    public interface TabbedPaneCustomizer
    {
        void customize(JideTabbedPane tabbedPane);
    }

    private final RootPaneContainer holder;
    private final MainContainer mainContainer = new MainContainer();
    private final JPanel dockPanel = new JPanel(new BorderLayout());
    private final Workspace workspace = new Workspace();
    private final Map<Integer, JideTabbedPane> sides = new HashMap<Integer, JideTabbedPane>();
    private final Map<String, DockableFrame> frames = new LinkedHashMap<String, DockableFrame>();
    private final Map<String, JDialog> floating = new HashMap<String, JDialog>();
    private final EventListenerList listeners = new EventListenerList();
    private TabbedPaneCustomizer tabbedPaneCustomizer;
    private DockableFrameFactory dockableFrameFactory;
    private String activeFrameKey;
    private String lastFrameKey;
    private String maximizedFrameKey;

    public DockingManager(RootPaneContainer holder)
    {
        this.holder = holder;
        mainContainer.add(dockPanel, BorderLayout.CENTER);
        relayout();
    }

    public MainContainer getMainContainer()
    {
        return mainContainer;
    }

    public Workspace getWorkspace()
    {
        return workspace;
    }

    public void setTabbedPaneCustomizer(TabbedPaneCustomizer customizer)
    {
        tabbedPaneCustomizer = customizer;
    }

    public void setDockableFrameFactory(DockableFrameFactory factory)
    {
        dockableFrameFactory = factory;
    }

    public void addDockableFrameListener(DockableFrameListener listener)
    {
        listeners.add(DockableFrameListener.class, listener);
    }

    public void removeDockableFrameListener(DockableFrameListener listener)
    {
        listeners.remove(DockableFrameListener.class, listener);
    }

    private void fire(DockableFrame frame, int id)
    {
        DockableFrameEvent event = new DockableFrameEvent(frame, id);
        // the manager's listeners, then those of the frame itself
        java.util.List<DockableFrameListener> all = new java.util.ArrayList<DockableFrameListener>(
                java.util.Arrays.asList(listeners.getListeners(DockableFrameListener.class)));
        all.addAll(frame.getDockableFrameListeners());
        for (DockableFrameListener l : all) {
            switch (id) {
            case DockableFrameEvent.DOCKABLE_FRAME_ADDED:
                l.dockableFrameAdded(event);
                break;
            case DockableFrameEvent.DOCKABLE_FRAME_REMOVED:
                l.dockableFrameRemoved(event);
                break;
            case DockableFrameEvent.DOCKABLE_FRAME_SHOWN:
                l.dockableFrameShown(event);
                break;
            case DockableFrameEvent.DOCKABLE_FRAME_HIDDEN:
                l.dockableFrameHidden(event);
                break;
            case DockableFrameEvent.DOCKABLE_FRAME_ACTIVATED:
                l.dockableFrameActivated(event);
                break;
            default:
                l.dockableFrameDeactivated(event);
            }
        }
    }

    /** Adds the frame and shows it as its init mode, side and index say. */
    public void addFrame(DockableFrame frame)
    {
        frames.put(frame.getKey(), frame);
        frame.setDockingManager(this);
        lastFrameKey = frame.getKey();
        fire(frame, DockableFrameEvent.DOCKABLE_FRAME_ADDED);
        place(frame, frame.getInitMode(), frame.getInitSide(), frame.getInitIndex());
    }

    public void removeFrame(String key)
    {
        DockableFrame frame = frames.remove(key);
        if (frame != null) {
            undisplay(frame);
            if (key.equals(activeFrameKey)) {
                activeFrameKey = null;
            }
            if (key.equals(maximizedFrameKey)) {
                maximizedFrameKey = null;
                relayout();
            }
            fire(frame, DockableFrameEvent.DOCKABLE_FRAME_REMOVED);
            frame.setDockingManager(null);
        }
    }

    public void removeAllFrames()
    {
        for (String key : new ArrayList<String>(frames.keySet())) {
            removeFrame(key);
        }
    }

    /** Removes every frame and closes the floating windows. */
    public void dispose()
    {
        removeAllFrames();
    }

    /** The keys of all frames, in the order they were added. */
    public List<String> getAllFrameNames()
    {
        return new ArrayList<String>(frames.keySet());
    }

    public DockableFrame getFrame(String key)
    {
        return key == null ? null : frames.get(key);
    }

    public DockContext getContextOf(String key)
    {
        DockableFrame frame = getFrame(key);
        return frame == null ? null : frame.getContext();
    }

    public String getActiveFrameKey()
    {
        return activeFrameKey;
    }

    public String getLastFrameKey()
    {
        return lastFrameKey;
    }

    public String getMaximizedFrameKey()
    {
        return maximizedFrameKey;
    }

    /** The keys of the frames that are not hidden, in the order they were added. */
    public String[] getAllVisibleFrameKeys()
    {
        List<String> keys = new ArrayList<String>();
        for (DockableFrame frame : frames.values()) {
            if (!frame.getContext().isHidden()) {
                keys.add(frame.getKey());
            }
        }
        return keys.toArray(new String[keys.size()]);
    }

    private void place(DockableFrame frame, int mode, int side, int index)
    {
        if (mode == DockContext.STATE_FLOATING || (!frame.isDockable() && mode != DockContext.STATE_HIDDEN)) {
            floatFrame(frame.getKey(), frame.getUndockedBounds(), true);
        }
        else if (mode == DockContext.STATE_FRAMEDOCKED) {
            dockFrame(frame.getKey(), side, index);
        }
        else {
            boolean wasShown = !frame.getContext().isHidden();
            undisplay(frame);
            frame.getContext().setCurrentMode(mode == DockContext.STATE_HIDDEN ? DockContext.STATE_HIDDEN : DockContext.STATE_AUTOHIDE);
            if (wasShown && mode == DockContext.STATE_HIDDEN) {
                fire(frame, DockableFrameEvent.DOCKABLE_FRAME_HIDDEN);
            }
        }
    }

    private void undisplay(DockableFrame frame)
    {
        JDialog window = floating.remove(frame.getKey());
        if (window != null) {
            window.getContentPane().removeAll();
            window.dispose();
        }
        for (Map.Entry<Integer, JideTabbedPane> entry : new ArrayList<Map.Entry<Integer, JideTabbedPane>>(sides.entrySet())) {
            JideTabbedPane pane = entry.getValue();
            int index = pane.indexOfComponent(frame);
            if (index >= 0) {
                pane.removeTabAt(index);
                if (pane.getTabCount() == 0) {
                    sides.remove(entry.getKey());
                    relayout();
                }
            }
        }
    }

    private void relayout()
    {
        dockPanel.removeAll();
        DockableFrame maximized = getFrame(maximizedFrameKey);
        if (maximized != null && maximized.getContext().isDocked()) {
            dockPanel.add(sides.get(maximized.getContext().getCurrentDockSide()), BorderLayout.CENTER);
        }
        else {
            dockPanel.add(workspace, BorderLayout.CENTER);
            for (Map.Entry<Integer, JideTabbedPane> entry : sides.entrySet()) {
                dockPanel.add(entry.getValue(), constraint(entry.getKey()));
            }
        }
        dockPanel.revalidate();
        dockPanel.repaint();
    }

    private static String constraint(int side)
    {
        switch (side) {
        case DockContext.DOCK_SIDE_NORTH:
            return BorderLayout.NORTH;
        case DockContext.DOCK_SIDE_SOUTH:
            return BorderLayout.SOUTH;
        case DockContext.DOCK_SIDE_EAST:
            return BorderLayout.EAST;
        default:
            return BorderLayout.WEST;
        }
    }

    /** Docks the frame as a tab of the side's pane at the given index. */
    public void dockFrame(String key, int side, int index)
    {
        DockableFrame frame = getFrame(key);
        if (frame == null) {
            return;
        }
        boolean wasHidden = frame.getContext().isHidden();
        undisplay(frame);
        if (side != DockContext.DOCK_SIDE_NORTH && side != DockContext.DOCK_SIDE_SOUTH && side != DockContext.DOCK_SIDE_EAST) {
            side = DockContext.DOCK_SIDE_WEST;
        }
        JideTabbedPane pane = sides.get(side);
        if (pane == null) {
            pane = new JideTabbedPane();
            if (tabbedPaneCustomizer != null) {
                tabbedPaneCustomizer.customize(pane);
            }
            sides.put(side, pane);
        }
        pane.insertTab(frame.getTitle(), frame.getFrameIcon(), frame, null, Math.max(0, Math.min(index, pane.getTabCount())));
        frame.getContext().setCurrentMode(DockContext.STATE_FRAMEDOCKED);
        frame.getContext().setCurrentDockSide(side);
        relayout();
        if (wasHidden) {
            fire(frame, DockableFrameEvent.DOCKABLE_FRAME_SHOWN);
        }
    }

    /** Shows the frame in a window of its own, at the given bounds (or its preferred size). */
    public void floatFrame(String key, Rectangle bounds, boolean isFloating)
    {
        final DockableFrame frame = getFrame(key);
        if (frame == null) {
            return;
        }
        boolean wasHidden = frame.getContext().isHidden();
        undisplay(frame);
        Window owner = holder instanceof Window ? (Window) holder : SwingUtilities.getWindowAncestor(mainContainer);
        JDialog window = new JDialog(owner, frame.getTitle());
        ResizablePanel resizable = new ResizablePanel(new BorderLayout());
        ContainerContainer container = new ContainerContainer();
        JPanel holderPanel = new JPanel(new BorderLayout());
        holderPanel.add(frame, BorderLayout.CENTER);
        container.add(holderPanel, BorderLayout.CENTER);
        resizable.add(container, BorderLayout.CENTER);
        window.setContentPane(resizable);
        window.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e)
            {
                hideFrame(frame.getKey());
            }
        });
        if (bounds != null) {
            window.setBounds(bounds);
        }
        else {
            window.pack();
            window.setLocationRelativeTo(owner);
        }
        floating.put(key, window);
        frame.getContext().setCurrentMode(DockContext.STATE_FLOATING);
        window.setVisible(true);
        if (wasHidden) {
            fire(frame, DockableFrameEvent.DOCKABLE_FRAME_SHOWN);
        }
    }

    public void hideFrame(String key)
    {
        DockableFrame frame = getFrame(key);
        if (frame != null && !frame.getContext().isHidden()) {
            place(frame, DockContext.STATE_HIDDEN, 0, 0);
            if (key.equals(activeFrameKey)) {
                activeFrameKey = null;
            }
        }
    }

    /** Shows a hidden or autohidden frame (docked as it was, or as its init mode says) and activates it. */
    public void showFrame(String key)
    {
        DockableFrame frame = getFrame(key);
        if (frame == null) {
            return;
        }
        DockContext context = frame.getContext();
        if (context.isHidden() || context.isAutohide()) {
            int mode = context.isAutohide() || context.getInitMode() == DockContext.STATE_HIDDEN
                    || context.getInitMode() == DockContext.STATE_AUTOHIDE ? DockContext.STATE_FRAMEDOCKED : context.getInitMode();
            place(frame, mode, context.getInitSide(), context.getInitIndex());
        }
        activateFrame(key);
    }

    /** Brings the frame to the front (showing it first when needed) and gives it the focus. */
    public void activateFrame(String key)
    {
        DockableFrame frame = getFrame(key);
        if (frame == null) {
            return;
        }
        if (frame.getContext().isHidden() || frame.getContext().isAutohide()) {
            showFrame(key);
            return;
        }
        JideTabbedPane pane = sides.get(frame.getContext().getCurrentDockSide());
        if (frame.getContext().isDocked() && pane != null && pane.indexOfComponent(frame) >= 0) {
            pane.setSelectedComponent(frame);
        }
        JDialog window = floating.get(key);
        if (window != null) {
            window.toFront();
        }
        frame.requestFocusInWindow();
        if (!key.equals(activeFrameKey)) {
            DockableFrame before = getFrame(activeFrameKey);
            activeFrameKey = key;
            if (before != null) {
                fire(before, DockableFrameEvent.DOCKABLE_FRAME_DEACTIVATED);
            }
            fire(frame, DockableFrameEvent.DOCKABLE_FRAME_ACTIVATED);
        }
    }

    /** Gives the docked frame's side the whole docking area, or gives the area back when it has it. */
    public void maximizeFrame(String key)
    {
        maximizedFrameKey = key.equals(maximizedFrameKey) ? null : key;
        relayout();
    }

    /** Autohides a docked frame (it leaves the layout until shown again), or docks an autohidden one. */
    public void toggleAutohideState(String key)
    {
        DockableFrame frame = getFrame(key);
        if (frame == null) {
            return;
        }
        if (frame.getContext().isAutohide()) {
            dockFrame(key, frame.getContext().getCurrentDockSide(), frame.getInitIndex());
        }
        else if (frame.getContext().isDocked()) {
            place(frame, DockContext.STATE_AUTOHIDE, 0, 0);
        }
    }

    public void autohideAll()
    {
        for (DockableFrame frame : new ArrayList<DockableFrame>(frames.values())) {
            if (frame.getContext().isDocked()) {
                toggleAutohideState(frame.getKey());
            }
        }
    }

    /** Shows every frame again as its init mode, side and index say. */
    public void resetToDefault()
    {
        maximizedFrameKey = null;
        for (DockableFrame frame : new ArrayList<DockableFrame>(frames.values())) {
            place(frame, frame.getInitMode(), frame.getInitSide(), frame.getInitIndex());
        }
        relayout();
    }

    void frameChanged(DockableFrame frame)
    {
        for (JideTabbedPane pane : sides.values()) {
            int index = pane.indexOfComponent(frame);
            if (index >= 0) {
                pane.setTitleAt(index, frame.getTitle());
                pane.setIconAt(index, frame.getFrameIcon());
            }
        }
        JDialog window = floating.get(frame.getKey());
        if (window != null) {
            window.setTitle(frame.getTitle());
        }
    }

    /** Restores the saved layout (none: the default one stays), then shows the window that holds the frames. */
    @Override
    public void loadLayoutData()
    {
        super.loadLayoutData();
        showHolder();
    }

    /** Restores a layout from the stream, then shows the window that holds the frames. */
    @Override
    public void loadLayoutFrom(java.io.InputStream in)
    {
        super.loadLayoutFrom(in);
        showHolder();
    }

    private void showHolder()
    {
        if (holder instanceof Window) {
            SwingUtilities.invokeLater(() -> ((Window) holder).setVisible(true));
        }
    }

    /** The layout as bytes: for each frame its key, mode, side, index and floating bounds. */
    @Override
    public byte[] getLayoutRawData()
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeInt(frames.size());
            for (DockableFrame frame : frames.values()) {
                DockContext c = frame.getContext();
                JideTabbedPane pane = sides.get(c.getCurrentDockSide());
                JDialog window = floating.get(frame.getKey());
                Rectangle r = window != null ? window.getBounds() : frame.getUndockedBounds();
                out.writeUTF(frame.getKey());
                out.writeInt(c.getCurrentMode());
                out.writeInt(c.getCurrentDockSide());
                out.writeInt(c.isDocked() && pane != null ? pane.indexOfComponent(frame) : 0);
                out.writeBoolean(r != null);
                if (r != null) {
                    out.writeInt(r.x);
                    out.writeInt(r.y);
                    out.writeInt(r.width);
                    out.writeInt(r.height);
                }
            }
        }
        catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** Restores a layout kept by getLayoutRawData; frames it names that are missing come from the frame factory. */
    @Override
    public void setLayoutRawData(byte[] data)
    {
        if (data == null) {
            return;
        }
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(data))) {
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                String key = in.readUTF();
                int mode = in.readInt();
                int side = in.readInt();
                int index = in.readInt();
                Rectangle bounds = in.readBoolean() ? new Rectangle(in.readInt(), in.readInt(), in.readInt(), in.readInt()) : null;
                DockableFrame frame = getFrame(key);
                if (frame == null && dockableFrameFactory != null) {
                    frame = dockableFrameFactory.create(key);
                    if (frame != null) {
                        frame.setInitMode(DockContext.STATE_HIDDEN);
                        addFrame(frame);
                    }
                }
                if (frame != null) {
                    frame.setUndockedBounds(bounds);
                    place(frame, mode, side, index);
                }
            }
        }
        catch (IOException e) {
            throw new IllegalArgumentException("not a docking layout", e);
        }
    }

    // Layout options of the commercial docking framework (splits, outline dragging, tab grouping,
    // heavyweight mixing): this stand-in docks frames one way, so it takes them and keeps them.
    private final Map<String, Object> options = new HashMap<String, Object>();

    public void setHeavyweightComponentEnabled(boolean enabled)
    {
        options.put("heavyweightComponentEnabled", enabled);
    }

    public void setFloatAllTabs(boolean floatAllTabs)
    {
        options.put("floatAllTabs", floatAllTabs);
    }

    public void setOutlineMode(int outlineMode)
    {
        options.put("outlineMode", outlineMode);
    }

    public void setAutohideAllTabs(boolean autohideAllTabs)
    {
        options.put("autohideAllTabs", autohideAllTabs);
    }

    public void setInitSplitPriority(int priority)
    {
        options.put("initSplitPriority", priority);
    }

    public void setEasyTabDock(boolean easyTabDock)
    {
        options.put("easyTabDock", easyTabDock);
    }

    public void setDoubleClickAction(int action)
    {
        options.put("doubleClickAction", action);
    }

    public void setInitSouthSplit(int split)
    {
        options.put("initSouthSplit", split);
    }

    public void setInitEastSplit(int split)
    {
        options.put("initEastSplit", split);
    }

    public void setGroupAllowedOnSidePane(boolean allowed)
    {
        options.put("groupAllowedOnSidePane", allowed);
    }
}
