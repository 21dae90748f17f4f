/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.document;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import com.jidesoft.swing.AbstractLayoutPersistence;
import com.jidesoft.swing.JideTabbedPane;
import com.jidesoft.swing.LayoutPersistence;
import com.jidesoft.swing.StringConverter;

/**
 * Shows documents as tabs of one or more document groups (tabbed panes side by side), one
 * document active. Opening, closing and switching documents tell each document's listeners; a
 * tab's close button closes its document; a right click on a tab opens the popup menu that the
 * popup menu customizer fills. Tab titles are shown through the title converter.
 */
public class DocumentPane extends JPanel implements IDocumentPane, ChangeListener
{
    /** Sets up each group's tabbed pane as it is made. */
    public interface TabbedPaneCustomizer
    {
        void customize(JideTabbedPane tabbedPane);
    }

    private final List<Group> groups = new ArrayList<Group>();
    private final List<DocumentComponent> documents = new ArrayList<DocumentComponent>();
    private PopupMenuCustomizer popupMenuCustomizer;
    private TabbedPaneCustomizer tabbedPaneCustomizer;
    private StringConverter titleConverter;
    private int tabPlacement = SwingConstants.TOP;
    private int orientation = SwingConstants.HORIZONTAL;
    private DocumentComponent active;

    public DocumentPane()
    {
        super(new BorderLayout());
        addGroup(0);
    }

    /** The tabbed pane of a document group; each tab holds a document's component in a holder panel. */
    private class Group extends JideTabbedPane implements IDocumentGroup
    {
        public int getDocumentCount()
        {
            return getTabCount();
        }

        public Component getSelectedDocument()
        {
            return getSelectedComponent();
        }
    }

    protected IDocumentGroup createDocumentGroup()
    {
        return new Group();
    }

    private Group addGroup(int index)
    {
        final Group group = (Group) createDocumentGroup();
        group.setTabPlacement(tabPlacement);
        group.setStringConverter(titleConverter);
        group.addChangeListener(this);
        group.setCloseAction(new AbstractAction() {
            public void actionPerformed(ActionEvent e)
            {
                DocumentComponent document = getDocumentOfTab(group.getSelectedComponent());
                if (e.getSource() instanceof JideTabbedPane.NoFocusButton) {
                    int tab = ((JideTabbedPane.NoFocusButton) e.getSource()).getIndex();
                    document = tab >= 0 && tab < group.getTabCount() ? getDocumentOfTab(group.getComponentAt(tab)) : document;
                }
                if (document != null && document.isAllowClosing()) {
                    closeDocument(document.getName());
                }
            }
        });
        group.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e)
            {
                showPopup(group, e);
            }

            public void mouseReleased(MouseEvent e)
            {
                showPopup(group, e);
            }
        });
        if (tabbedPaneCustomizer != null) {
            tabbedPaneCustomizer.customize(group);
        }
        groups.add(Math.min(index, groups.size()), group);
        relayout();
        return group;
    }

    private void relayout()
    {
        removeAll();
        Component content = groups.get(groups.size() - 1);
        for (int i = groups.size() - 2; i >= 0; i--) {
            JSplitPane split = new JSplitPane(orientation == SwingConstants.VERTICAL ? JSplitPane.VERTICAL_SPLIT : JSplitPane.HORIZONTAL_SPLIT,
                    groups.get(i), content);
            split.setResizeWeight(0.5);
            content = split;
        }
        add(content, BorderLayout.CENTER);
        revalidate();
        repaint();
    }

    private void showPopup(Group group, MouseEvent e)
    {
        int index = group.indexAtLocation(e.getX(), e.getY());
        if (!e.isPopupTrigger() || index < 0 || popupMenuCustomizer == null) {
            return;
        }
        JPopupMenu popup = new JPopupMenu();
        DocumentComponent document = getDocumentOfTab(group.getComponentAt(index));
        popupMenuCustomizer.customizePopupMenu(popup, this, document == null ? null : document.getName(), group, true);
        if (popup.getComponentCount() > 0) {
            popup.show(group, e.getX(), e.getY());
        }
    }

    private DocumentComponent getDocumentOfTab(Component tab)
    {
        for (DocumentComponent document : documents) {
            if (document.holder == tab || (tab != null && document.getComponent() == tab)) {
                return document;
            }
        }
        return null;
    }

    /** A group's selected tab changed: the document in it becomes the active one. */
    public void stateChanged(ChangeEvent event)
    {
        DocumentComponent now = event.getSource() instanceof Group ? getDocumentOfTab(((Group) event.getSource()).getSelectedComponent())
                : getActiveDocument();
        setActive(now);
    }

    private void setActive(DocumentComponent now)
    {
        if (now == active) {
            return;
        }
        DocumentComponent before = active;
        active = now;
        if (before != null && documents.contains(before)) {
            before.fireDocumentComponentEvent(DocumentComponentEvent.DOCUMENT_COMPONENT_DEACTIVATED);
        }
        if (now != null) {
            now.fireDocumentComponentEvent(DocumentComponentEvent.DOCUMENT_COMPONENT_ACTIVATED);
        }
    }

    public void setPopupMenuCustomizer(PopupMenuCustomizer customizer)
    {
        popupMenuCustomizer = customizer;
    }

    public PopupMenuCustomizer getPopupMenuCustomizer()
    {
        return popupMenuCustomizer;
    }

    public void setTabbedPaneCustomizer(TabbedPaneCustomizer customizer)
    {
        tabbedPaneCustomizer = customizer;
        if (customizer != null) {
            for (Group group : groups) {
                customizer.customize(group);
            }
        }
    }

    public StringConverter getTitleConverter()
    {
        return titleConverter;
    }

    /** Converts the documents' titles into the text of their tabs. */
    public void setTitleConverter(StringConverter converter)
    {
        titleConverter = converter;
        for (Group group : groups) {
            group.setStringConverter(converter);
            group.repaint();
        }
    }

    public void setTabPlacement(int tabPlacement)
    {
        this.tabPlacement = tabPlacement;
        for (Group group : groups) {
            group.setTabPlacement(tabPlacement);
        }
    }

    public int getDocumentGroupCount()
    {
        return groups.size();
    }

    public IDocumentGroup getDocumentGroupAt(int index)
    {
        return groups.get(index);
    }

    /** Moves the document into a new group at the given index, the groups side by side (HORIZONTAL) or one above the other. */
    public void newDocumentGroup(String name, int index, int orientation)
    {
        DocumentComponent document = getDocument(name);
        if (document == null) {
            return;
        }
        this.orientation = orientation;
        Group group = addGroup(index);
        moveTab(document, group, 0);
        setActiveDocument(name, false);
    }

    /** Moves the document into the group at the given index. */
    public void moveDocument(String name, int groupIndex)
    {
        DocumentComponent document = getDocument(name);
        if (document != null && groupIndex >= 0 && groupIndex < groups.size()) {
            moveTab(document, groups.get(groupIndex), groups.get(groupIndex).getTabCount());
        }
    }

    private void moveTab(DocumentComponent document, Group to, int index)
    {
        Group from = groupOf(document);
        if (from != null) {
            from.remove(document.holder);
        }
        to.insertTab(document.getTitle(), document.getIcon(), document.holder, document.getTooltip(), Math.min(index, to.getTabCount()));
        if (from != null && from != to && from.getTabCount() == 0 && groups.size() > 1) {
            groups.remove(from);
            relayout();
        }
    }

    private Group groupOf(DocumentComponent document)
    {
        for (Group group : groups) {
            if (group.indexOfComponent(document.holder) >= 0) {
                return group;
            }
        }
        return null;
    }

    /** Opens the document in a new tab of the active group (or activates it when one of its name is open) and activates it. */
    public void openDocument(DocumentComponent document)
    {
        if (getDocument(document.getName()) == null) {
            documents.add(document);
            document.pane = this;
            document.holder = new JPanel(new BorderLayout());
            if (document.getComponent() != null) {
                document.holder.add(document.getComponent(), BorderLayout.CENTER);
            }
            Group group = active == null || groupOf(active) == null ? groups.get(0) : groupOf(active);
            document.fireDocumentComponentEvent(DocumentComponentEvent.DOCUMENT_COMPONENT_OPENED);
            group.addTab(document.getTitle(), document.getIcon(), document.holder, document.getTooltip());
        }
        setActiveDocument(document.getName());
    }

    /** Opens the given documents in their order. */
    public void setOpenedDocuments(List<DocumentComponent> opened)
    {
        for (DocumentComponent document : opened) {
            openDocument(document);
        }
    }

    public void closeDocument(String name)
    {
        DocumentComponent document = getDocument(name);
        if (document == null) {
            return;
        }
        document.fireDocumentComponentEvent(DocumentComponentEvent.DOCUMENT_COMPONENT_CLOSING);
        removeDocument(document);
        document.fireDocumentComponentEvent(DocumentComponentEvent.DOCUMENT_COMPONENT_CLOSED);
        setActive(getActiveDocument());
    }

    private void removeDocument(DocumentComponent document)
    {
        Group group = groupOf(document);
        documents.remove(document);
        if (group != null) {
            group.remove(document.holder);
            if (group.getTabCount() == 0 && groups.size() > 1) {
                groups.remove(group);
                relayout();
            }
        }
        document.pane = null;
        if (active == document) {
            active = null;
        }
    }

    public void closeAll()
    {
        for (String name : getDocumentNames()) {
            closeDocument(name);
        }
    }

    /** Takes all documents out of the pane without telling their listeners. */
    public void dispose()
    {
        for (DocumentComponent document : new ArrayList<DocumentComponent>(documents)) {
            removeDocument(document);
        }
    }

    public boolean isDocumentOpened(String name)
    {
        return getDocument(name) != null;
    }

    public DocumentComponent getDocument(String name)
    {
        for (DocumentComponent document : documents) {
            if (document.getName().equals(name)) {
                return document;
            }
        }
        return null;
    }

    /** The name of the document that shows the given component (or its tab), or null. */
    public String getNameOf(Component component)
    {
        DocumentComponent document = getDocumentOfTab(component);
        return document == null ? null : document.getName();
    }

    public DocumentComponent getActiveDocument()
    {
        if (active != null && documents.contains(active)) {
            return active;
        }
        for (Group group : groups) {
            DocumentComponent document = getDocumentOfTab(group.getSelectedComponent());
            if (document != null) {
                return document;
            }
        }
        return null;
    }

    public String getActiveDocumentName()
    {
        DocumentComponent document = getActiveDocument();
        return document == null ? null : document.getName();
    }

    public void setActiveDocument(String name)
    {
        setActiveDocument(name, true);
    }

    public void setActiveDocument(String name, boolean focus)
    {
        DocumentComponent document = getDocument(name);
        Group group = document == null ? null : groupOf(document);
        if (group != null) {
            group.setSelectedComponent(document.holder);
            setActive(document);
            if (focus && document.getComponent() != null) {
                document.getComponent().requestFocusInWindow();
            }
        }
    }

    /** The names of the open documents, group by group in tab order. */
    public String[] getDocumentNames()
    {
        List<String> names = new ArrayList<String>();
        for (Group group : groups) {
            for (int i = 0; i < group.getTabCount(); i++) {
                DocumentComponent document = getDocumentOfTab(group.getComponentAt(i));
                if (document != null) {
                    names.add(document.getName());
                }
            }
        }
        return names.toArray(new String[names.size()]);
    }

    public int getDocumentCount()
    {
        return documents.size();
    }

    public DocumentComponent getDocumentAt(int index)
    {
        return getDocument(getDocumentNames()[index]);
    }

    public String getDocumentNameAt(int index)
    {
        return getDocumentNames()[index];
    }

    /** Activates the next document (the first after the last). */
    public void nextDocument()
    {
        String[] names = getDocumentNames();
        if (names.length > 0) {
            int index = java.util.Arrays.asList(names).indexOf(getActiveDocumentName());
            setActiveDocument(names[(index + 1) % names.length]);
        }
    }

    /** Activates the previous document (the last before the first). */
    public void prevDocument()
    {
        String[] names = getDocumentNames();
        if (names.length > 0) {
            int index = java.util.Arrays.asList(names).indexOf(getActiveDocumentName());
            setActiveDocument(names[(index - 1 + names.length) % names.length]);
        }
    }

    /** Shows the document's title, icon, tool tip and component again. */
    public void updateDocument(String name)
    {
        DocumentComponent document = getDocument(name);
        if (document != null) {
            updateTab(document);
        }
    }

    /** The layout of the pane: its open documents in order and the active one. */
    public LayoutPersistence getLayoutPersistence()
    {
        return new AbstractLayoutPersistence() {
            /** One name a line; the first line is the active document's name. */
            @Override
            public byte[] getLayoutRawData()
            {
                StringBuilder layout = new StringBuilder(getActiveDocumentName() == null ? "" : getActiveDocumentName()).append('\n');
                for (String name : getDocumentNames()) {
                    layout.append(name).append('\n');
                }
                return layout.toString().getBytes(StandardCharsets.UTF_8);
            }

            /** Puts the open documents that the layout names in its order in the first group, and activates its active one. */
            @Override
            public void setLayoutRawData(byte[] data)
            {
                String[] names = new String(data, StandardCharsets.UTF_8).split("\n");
                int position = 0;
                for (int i = 1; i < names.length; i++) {
                    DocumentComponent document = getDocument(names[i]);
                    if (document != null) {
                        moveTab(document, groups.get(0), position++);
                    }
                }
                if (names.length > 0 && getDocument(names[0]) != null) {
                    setActiveDocument(names[0], false);
                }
            }
        };
    }

    void updateTab(DocumentComponent document)
    {
        Group group = groupOf(document);
        if (group == null) {
            return;
        }
        int index = group.indexOfComponent(document.holder);
        group.setTitleAt(index, document.getTitle());
        group.setIconAt(index, document.getIcon());
        group.setToolTipTextAt(index, document.getTooltip());
        if (document.getComponent() != null && (document.holder.getComponentCount() == 0 || document.holder.getComponent(0) != document.getComponent())) {
            document.holder.removeAll();
            document.holder.add(document.getComponent(), BorderLayout.CENTER);
            document.holder.revalidate();
        }
        else if (document.getComponent() == null) {
            document.holder.removeAll();
        }
    }
}
