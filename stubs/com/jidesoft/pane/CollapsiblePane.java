/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.pane;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.UIManager;

import com.jidesoft.pane.event.CollapsiblePaneEvent;
import com.jidesoft.pane.event.CollapsiblePaneListener;

/**
 * A pane with a title bar and a content pane that the title bar's expand button (or a click on the
 * title, when enabled) shows and hides. Listeners hear of each change before and after it.
 */
public class CollapsiblePane extends JPanel
{
    public static final int DROPDOWN_STYLE = 0;
    public static final int TREE_STYLE = 1;
    public static final int PLAIN_STYLE = 2;
    public static final int SEPARATOR_STYLE = 3;

    private final JPanel titlePane = new JPanel(new BorderLayout());
    private final JToggleButton expandButton = new JToggleButton();
    private JComponent titleComponent;
    private Container contentPane = new JPanel(new BorderLayout());
    private boolean collapsed;
    private boolean collapsible = true;
    private boolean collapseOnTitleClick = true;
    private boolean emphasized;
    private int style = DROPDOWN_STYLE;
    private int stepDelay;

    public CollapsiblePane()
    {
        this("");
    }

    public CollapsiblePane(String title)
    {
        this(title, null);
    }

    public CollapsiblePane(String title, Icon icon)
    {
        super(new BorderLayout());
        titleComponent = new JLabel(title, icon, JLabel.LEADING);
        expandButton.setSelected(true);
        expandButton.setBorderPainted(false);
        expandButton.setContentAreaFilled(false);
        expandButton.setFocusable(false);
        updateExpandIcon();
        expandButton.addActionListener(e -> collapse(!collapsed));
        titlePane.add(titleComponent, BorderLayout.CENTER);
        titlePane.add(expandButton, BorderLayout.EAST);
        titlePane.setBorder(BorderFactory.createEmptyBorder(2, 4, 2, 2));
        titlePane.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                if (collapseOnTitleClick) {
                    collapse(!collapsed);
                }
            }
        });
        super.add(titlePane, BorderLayout.NORTH);
        super.add(contentPane, BorderLayout.CENTER);
    }

    private void updateExpandIcon()
    {
        expandButton.setIcon(UIManager.getIcon(collapsed ? "Tree.collapsedIcon" : "Tree.expandedIcon"));
    }

    public Container getContentPane()
    {
        return contentPane;
    }

    public void setContentPane(Container content)
    {
        remove(contentPane);
        contentPane = content;
        super.add(contentPane, BorderLayout.CENTER);
        contentPane.setVisible(!collapsed);
        revalidate();
        repaint();
    }

    /** The component shown in the content pane: the only child there, or the content pane. */
    public Component getActualComponent()
    {
        return contentPane.getComponentCount() == 1 ? contentPane.getComponent(0) : contentPane;
    }

    public String getTitle()
    {
        return titleComponent instanceof JLabel ? ((JLabel) titleComponent).getText() : null;
    }

    public void setTitle(String title)
    {
        if (titleComponent instanceof JLabel) {
            ((JLabel) titleComponent).setText(title);
        }
    }

    /** The icon shown before the title. */
    public void setIcon(Icon icon)
    {
        if (titleComponent instanceof JLabel) {
            ((JLabel) titleComponent).setIcon(icon);
        }
    }

    /** Puts the given component (e.g. a check box) in the title bar in place of the title label. */
    public void setTitleLabelComponent(JComponent component)
    {
        titlePane.remove(titleComponent);
        titleComponent = component;
        titlePane.add(titleComponent, BorderLayout.CENTER);
        titlePane.revalidate();
    }

    public boolean isCollapsed()
    {
        return collapsed;
    }

    public void setCollapsed(boolean collapse) throws PropertyVetoException
    {
        if (collapse == collapsed || (collapse && !collapsible)) {
            return;
        }
        fire(collapse ? CollapsiblePaneEvent.COLLAPSIBLE_PANE_COLLAPSING : CollapsiblePaneEvent.COLLAPSIBLE_PANE_EXPANDING);
        boolean old = collapsed;
        collapsed = collapse;
        contentPane.setVisible(!collapse);
        expandButton.setSelected(!collapse);
        updateExpandIcon();
        revalidate();
        repaint();
        firePropertyChange("collapsed", old, collapse);
        fire(collapse ? CollapsiblePaneEvent.COLLAPSIBLE_PANE_COLLAPSED : CollapsiblePaneEvent.COLLAPSIBLE_PANE_EXPANDED);
    }

    /** As setCollapsed, for callers that do not veto. */
    public void collapse(boolean collapse)
    {
        try {
            setCollapsed(collapse);
        } catch (PropertyVetoException e) {
            // no vetoable listeners are kept
        }
    }

    private void fire(int id)
    {
        CollapsiblePaneEvent e = new CollapsiblePaneEvent(this, id);
        for (CollapsiblePaneListener l : listenerList.getListeners(CollapsiblePaneListener.class)) {
            switch (id) {
                case CollapsiblePaneEvent.COLLAPSIBLE_PANE_COLLAPSING: l.paneCollapsing(e); break;
                case CollapsiblePaneEvent.COLLAPSIBLE_PANE_COLLAPSED: l.paneCollapsed(e); break;
                case CollapsiblePaneEvent.COLLAPSIBLE_PANE_EXPANDING: l.paneExpanding(e); break;
                default: l.paneExpanded(e); break;
            }
        }
    }

    public void addCollapsiblePaneListener(CollapsiblePaneListener l)
    {
        listenerList.add(CollapsiblePaneListener.class, l);
    }

    public void removeCollapsiblePaneListener(CollapsiblePaneListener l)
    {
        listenerList.remove(CollapsiblePaneListener.class, l);
    }

    public void setCollapsible(boolean collapsible)
    {
        this.collapsible = collapsible;
        expandButton.setVisible(collapsible);
    }

    public boolean isCollapsible()
    {
        return collapsible;
    }

    public void setCollapseOnTitleClick(boolean b)
    {
        collapseOnTitleClick = b;
    }

    public void setShowExpandButton(boolean b)
    {
        expandButton.setVisible(b);
    }

    public void setShowTitleBar(boolean b)
    {
        titlePane.setVisible(b);
    }

    public void setTitlePaneOpaque(boolean b)
    {
        titlePane.setOpaque(b);
    }

    public void setStyle(int style)
    {
        this.style = style;
        titlePane.setBorder(style == SEPARATOR_STYLE ? BorderFactory.createMatteBorder(0, 0, 1, 0, getForeground())
            : BorderFactory.createEmptyBorder(2, 4, 2, 2));
    }

    public int getStyle()
    {
        return style;
    }

    /** The delay of the expand animation; this pane changes at once, so it is only kept. */
    public void setStepDelay(int stepDelay)
    {
        this.stepDelay = stepDelay;
    }

    public void setEmphasized(boolean emphasized)
    {
        this.emphasized = emphasized;
        titleComponent.setFont(titleComponent.getFont().deriveFont(emphasized ? java.awt.Font.BOLD : java.awt.Font.PLAIN));
    }

    public boolean isEmphasized()
    {
        return emphasized;
    }
}
