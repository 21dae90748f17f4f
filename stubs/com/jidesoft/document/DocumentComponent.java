/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.document;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.event.EventListenerList;

/** A document of a DocumentPane: a component shown in a tab, with its name (its key), title, icon and tool tip. */
public class DocumentComponent
{
    private JComponent component;
    private final String name;
    private String title;
    private Icon icon;
    private String tooltip;
    private boolean allowClosing = true;
    private Component lastFocusedComponent;
    /** The pane that shows this document, or null. */
    DocumentPane pane;
    /** The panel of its tab, which holds its component. */
    javax.swing.JPanel holder;
    private final EventListenerList listeners = new EventListenerList();

    public DocumentComponent(JComponent component, String name)
    {
        this(component, name, name, null);
    }

    public DocumentComponent(JComponent component, String name, String title)
    {
        this(component, name, title, null);
    }

    public DocumentComponent(JComponent component, String name, String title, Icon icon)
    {
        this.component = component;
        this.name = name;
        this.title = title;
        this.icon = icon;
    }

    public String getName()
    {
        return name;
    }

    public JComponent getComponent()
    {
        return component;
    }

    /** Replaces the component shown; the pane that shows the document shows the new one. */
    public void setComponent(JComponent component)
    {
        this.component = component;
        if (pane != null) {
            pane.updateTab(this);
        }
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
        if (pane != null) {
            pane.updateTab(this);
        }
    }

    public Icon getIcon()
    {
        return icon;
    }

    public void setIcon(Icon icon)
    {
        this.icon = icon;
        if (pane != null) {
            pane.updateTab(this);
        }
    }

    public String getTooltip()
    {
        return tooltip;
    }

    public void setTooltip(String tooltip)
    {
        this.tooltip = tooltip;
        if (pane != null) {
            pane.updateTab(this);
        }
    }

    public boolean isAllowClosing()
    {
        return allowClosing;
    }

    public void setAllowClosing(boolean allowClosing)
    {
        this.allowClosing = allowClosing;
    }

    public Component getLastFocusedComponent()
    {
        return lastFocusedComponent;
    }

    public void setLastFocusedComponent(Component lastFocusedComponent)
    {
        this.lastFocusedComponent = lastFocusedComponent;
    }

    public void addDocumentComponentListener(DocumentComponentListener listener)
    {
        listeners.add(DocumentComponentListener.class, listener);
    }

    public void removeDocumentComponentListener(DocumentComponentListener listener)
    {
        listeners.remove(DocumentComponentListener.class, listener);
    }

    public void fireDocumentComponentEvent(int id)
    {
        DocumentComponentEvent event = new DocumentComponentEvent(this, id);
        for (DocumentComponentListener l : listeners.getListeners(DocumentComponentListener.class)) {
            switch (id) {
            case DocumentComponentEvent.DOCUMENT_COMPONENT_OPENED:
                l.documentComponentOpened(event);
                break;
            case DocumentComponentEvent.DOCUMENT_COMPONENT_CLOSING:
                l.documentComponentClosing(event);
                break;
            case DocumentComponentEvent.DOCUMENT_COMPONENT_CLOSED:
                l.documentComponentClosed(event);
                break;
            case DocumentComponentEvent.DOCUMENT_COMPONENT_ACTIVATED:
                l.documentComponentActivated(event);
                break;
            default:
                l.documentComponentDeactivated(event);
            }
        }
    }
}
