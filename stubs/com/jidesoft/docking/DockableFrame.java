/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.docking;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

/**
 * A panel that a DockingManager docks at a side of its workspace, floats in a window of its own
 * or hides, found by its key. A title bar shows its title, icon and the buttons it makes
 * available (close: hide it; float; maximize; autohide), each doing the action set for it or else
 * what its manager does for that button. A right click on the title bar offers the same buttons
 * as a menu, unless setShowContextMenu(false).
 */
public class DockableFrame extends JPanel
{
    public static final int BUTTON_CLOSE = 1;
    public static final int BUTTON_AUTOHIDE = 2;
    public static final int BUTTON_FLOATING = 4;
    public static final int BUTTON_MAXIMIZE = 8;
    public static final int BUTTON_HIDE_AUTOHIDE = 16;

    private String key;
    private String title;
    private Icon frameIcon;
    private final DockContext context = new DockContext();
    private boolean dockable = true;
    private Rectangle undockedBounds;
    private int availableButtons = BUTTON_CLOSE | BUTTON_AUTOHIDE | BUTTON_FLOATING | BUTTON_MAXIMIZE;
    private int[] buttonsOrder = { BUTTON_CLOSE, BUTTON_MAXIMIZE, BUTTON_HIDE_AUTOHIDE, BUTTON_FLOATING, BUTTON_AUTOHIDE };
    private Action closeAction;
    private Action floatingAction;
    private Action maximizeAction;
    private Action autohideAction;
    private DockingManager dockingManager;
    private final JPanel contentPane = new JPanel(new BorderLayout());
    private final JLabel titleLabel = new JLabel();
    private final JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
    private final JPanel titleBar = new JPanel(new BorderLayout());
    private boolean showContextMenu = true;
    private JComponent titleComponent;
    private boolean rearrangable = true;
    private final java.util.List<com.jidesoft.docking.event.DockableFrameListener> frameListeners = new java.util.concurrent.CopyOnWriteArrayList<com.jidesoft.docking.event.DockableFrameListener>();

    public DockableFrame()
    {
        this("", null);
    }

    public DockableFrame(String key)
    {
        this(key, null);
    }

    public DockableFrame(String key, Icon icon)
    {
        super(new BorderLayout());
        this.key = key;
        this.title = key;
        this.frameIcon = icon;
        titleBar.add(titleLabel, BorderLayout.CENTER);
        titleBar.add(buttonPanel, BorderLayout.EAST);
        titleBar.setBorder(BorderFactory.createEmptyBorder(1, 3, 1, 1));
        add(titleBar, BorderLayout.NORTH);
        add(contentPane, BorderLayout.CENTER);
        updateTitleBar();
        MouseAdapter contextMenu = new MouseAdapter() {
            public void mousePressed(MouseEvent e)
            {
                showContextMenu(e);
            }

            public void mouseReleased(MouseEvent e)
            {
                showContextMenu(e);
            }
        };
        titleBar.addMouseListener(contextMenu);
        titleLabel.addMouseListener(contextMenu);
    }

    /** On: a right click on the title bar shows the frame's buttons as a menu. */
    public void setShowContextMenu(boolean showContextMenu)
    {
        this.showContextMenu = showContextMenu;
    }

    private void showContextMenu(MouseEvent e)
    {
        if (!showContextMenu || !e.isPopupTrigger()) {
            return;
        }
        JPopupMenu menu = new JPopupMenu();
        for (final int button : buttonsOrder) {
            if ((availableButtons & button) == 0) {
                continue;
            }
            String text = button == BUTTON_CLOSE ? "Close" : button == BUTTON_MAXIMIZE ? "Maximize"
                    : button == BUTTON_FLOATING ? (context.isFloated() ? "Dock" : "Float") : "Autohide";
            JMenuItem item = new JMenuItem(new AbstractAction(text) {
                public void actionPerformed(ActionEvent event)
                {
                    buttonPressed(button, event);
                }
            });
            menu.add(item);
        }
        if (menu.getComponentCount() > 0) {
            menu.show(e.getComponent(), e.getX(), e.getY());
        }
    }

    private void updateTitleBar()
    {
        titleLabel.setText(title);
        titleLabel.setIcon(frameIcon);
        buttonPanel.removeAll();
        for (final int button : buttonsOrder) {
            if ((availableButtons & button) == 0) {
                continue;
            }
            String text = button == BUTTON_CLOSE ? "x" : button == BUTTON_MAXIMIZE ? "[]" : button == BUTTON_FLOATING ? "^" : "-";
            JButton b = new JButton(new AbstractAction(text) {
                public void actionPerformed(ActionEvent e)
                {
                    buttonPressed(button, e);
                }
            });
            b.setMargin(new java.awt.Insets(0, 2, 0, 2));
            b.setFocusable(false);
            buttonPanel.add(b);
        }
        buttonPanel.revalidate();
    }

    private void buttonPressed(int button, ActionEvent e)
    {
        Action action = button == BUTTON_CLOSE ? closeAction : button == BUTTON_FLOATING ? floatingAction
                : button == BUTTON_MAXIMIZE ? maximizeAction : autohideAction;
        if (action != null) {
            action.actionPerformed(e);
        }
        else if (dockingManager != null) {
            if (button == BUTTON_CLOSE) {
                dockingManager.hideFrame(key);
            }
            else if (button == BUTTON_FLOATING) {
                if (context.isFloated()) {
                    dockingManager.dockFrame(key, context.getInitSide(), context.getInitIndex());
                }
                else {
                    dockingManager.floatFrame(key, undockedBounds, true);
                }
            }
            else if (button == BUTTON_MAXIMIZE) {
                dockingManager.maximizeFrame(key);
            }
            else {
                dockingManager.toggleAutohideState(key);
            }
        }
    }

    /** Shows or hides the title bar's buttons. */
    public void showButtonPanel(boolean show)
    {
        buttonPanel.setVisible(show);
    }

    public Container getContentPane()
    {
        return contentPane;
    }

    public String getKey()
    {
        return key;
    }

    public void setKey(String key)
    {
        this.key = key;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
        updateTitleBar();
        if (dockingManager != null) {
            dockingManager.frameChanged(this);
        }
    }

    public Icon getFrameIcon()
    {
        return frameIcon;
    }

    public void setFrameIcon(Icon frameIcon)
    {
        this.frameIcon = frameIcon;
        updateTitleBar();
        if (dockingManager != null) {
            dockingManager.frameChanged(this);
        }
    }

    public DockContext getContext()
    {
        return context;
    }

    public void setInitMode(int mode)
    {
        context.setInitMode(mode);
    }

    public int getInitMode()
    {
        return context.getInitMode();
    }

    public void setInitSide(int side)
    {
        context.setInitSide(side);
    }

    public int getInitSide()
    {
        return context.getInitSide();
    }

    public void setInitIndex(int index)
    {
        context.setInitIndex(index);
    }

    public int getInitIndex()
    {
        return context.getInitIndex();
    }

    public boolean isDocked()
    {
        return context.isDocked();
    }

    public boolean isDockable()
    {
        return dockable;
    }

    /** Off: the frame only floats. */
    public void setDockable(boolean dockable)
    {
        this.dockable = dockable;
    }

    public Rectangle getUndockedBounds()
    {
        return undockedBounds;
    }

    public void setUndockedBounds(Rectangle undockedBounds)
    {
        this.undockedBounds = undockedBounds;
    }

    public int getAvailableButtons()
    {
        return availableButtons;
    }

    public void setAvailableButtons(int availableButtons)
    {
        this.availableButtons = availableButtons;
        updateTitleBar();
    }

    public void setButtonsOrder(int[] buttonsOrder)
    {
        this.buttonsOrder = buttonsOrder;
        updateTitleBar();
    }

    public void setCloseAction(Action closeAction)
    {
        this.closeAction = closeAction;
    }

    public void setFloatingAction(Action floatingAction)
    {
        this.floatingAction = floatingAction;
    }

    public void setMaximizeAction(Action maximizeAction)
    {
        this.maximizeAction = maximizeAction;
    }

    /** What the close button does: the action set, else hiding the frame through its docking manager. */
    public Action getCloseAction()
    {
        return buttonAction(BUTTON_CLOSE);
    }

    /** What the maximize button does: the action set, else maximizing through the docking manager. */
    public Action getMaximizeAction()
    {
        return buttonAction(BUTTON_MAXIMIZE);
    }

    private Action buttonAction(final int button)
    {
        return new AbstractAction() {
            public void actionPerformed(ActionEvent e)
            {
                buttonPressed(button, e);
            }
        };
    }

    public void setAutohideAction(Action autohideAction)
    {
        this.autohideAction = autohideAction;
    }

    public DockingManager getDockingManager()
    {
        return dockingManager;
    }

    void setDockingManager(DockingManager dockingManager)
    {
        this.dockingManager = dockingManager;
    }

    /** The width the frame asks for when docked at the east or west side. */
    public void setDockedWidth(int width)
    {
        setPreferredSize(new java.awt.Dimension(width, getPreferredSize().height));
    }

    /** The height the frame asks for when docked at the north or south side. */
    public void setDockedHeight(int height)
    {
        setPreferredSize(new java.awt.Dimension(getPreferredSize().width, height));
    }

    /** Shows component in the title bar in place of the title text (null: the title text again). */
    public void setTitleLabelComponent(JComponent component)
    {
        titleBar.remove(titleComponent != null ? titleComponent : titleLabel);
        titleComponent = component;
        titleBar.add(component != null ? component : titleLabel, BorderLayout.CENTER);
        titleBar.revalidate();
        titleBar.repaint();
    }

    /** Off: the frame has no float button. */
    public void setFloatable(boolean floatable)
    {
        setAvailableButtons(floatable ? availableButtons | BUTTON_FLOATING : availableButtons & ~BUTTON_FLOATING);
    }

    /** Off: the frame has no close (hide) button. */
    public void setHidable(boolean hidable)
    {
        setAvailableButtons(hidable ? availableButtons | BUTTON_CLOSE : availableButtons & ~BUTTON_CLOSE);
    }

    /** Off: the frame has no maximize button. */
    public void setMaximizable(boolean maximizable)
    {
        setAvailableButtons(maximizable ? availableButtons | BUTTON_MAXIMIZE : availableButtons & ~BUTTON_MAXIMIZE);
    }

    /**
     * Whether the user may drag the frame to another place; this stand-in has no dragging, so a
     * frame stays where its manager docks it either way.
     */
    public void setRearrangable(boolean rearrangable)
    {
        this.rearrangable = rearrangable;
    }

    public boolean isRearrangable()
    {
        return rearrangable;
    }

    /** Told when this frame is added, removed, shown, hidden, activated or deactivated by its manager. */
    public void addDockableFrameListener(com.jidesoft.docking.event.DockableFrameListener listener)
    {
        frameListeners.add(listener);
    }

    public void removeDockableFrameListener(com.jidesoft.docking.event.DockableFrameListener listener)
    {
        frameListeners.remove(listener);
    }

    java.util.List<com.jidesoft.docking.event.DockableFrameListener> getDockableFrameListeners()
    {
        return frameListeners;
    }

    /** Takes the frame out of its manager and drops its content. */
    public void dispose()
    {
        if (dockingManager != null && key != null) {
            dockingManager.removeFrame(key);
        }
        contentPane.removeAll();
    }

    public boolean isActive()
    {
        return dockingManager != null && key != null && key.equals(dockingManager.getActiveFrameKey());
    }
}
