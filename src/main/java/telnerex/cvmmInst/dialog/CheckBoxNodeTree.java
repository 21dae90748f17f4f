package telnerex.cvmmInst.dialog;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import telnerex.components.StringBank;
import telnerex.cte.component.table.IPopup;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.msgs.CVGui.EZTapeDrive;
import telnerex.msgs.CVGui.EZTapeLibrary;

/**
 * The tape libraries of a media agent and their drives, each with a check box; a click on the
 * box of a library checks or clears it with all its drives. The right-click menu offers Detect
 * Devices, Configure and Rename, and the commands of the popup given.
 */
public class CheckBoxNodeTree extends JTree
{
    /**
     * A library or a drive of the tree.
     */
    public interface TreeNode
    {
        /** What the node is, as the rename prompt names it. */
        public String getType();

        public boolean isSelected();

        public void setSelected(boolean selected);
    }

    /**
     * A drive.
     */
    public static class CheckBoxNode implements TreeNode
    {
        private final String text;
        private boolean selected;
        private final EZTapeDrive drive;

        public CheckBoxNode(String text, boolean selected, EZTapeDrive drive)
        {
            this.text = text;
            this.selected = selected;
            this.drive = drive;
        }

        public EZTapeDrive getDrive()
        {
            return drive;
        }

        public String getType()
        {
            return StringBank.DRIVE.getI18n();
        }

        public boolean isSelected()
        {
            return selected;
        }

        public void setSelected(boolean selected)
        {
            this.selected = selected;
        }

        public String toString()
        {
            return drive != null && drive.getDescription() != null && drive.getDescription().length() > 0
                    ? drive.getDescription() : text;
        }
    }

    /**
     * A library and its drives; the root of the tree is one too, with no library.
     */
    public static class NamedVector extends Vector<Object> implements TreeNode
    {
        private final String name;
        private final EZTapeLibrary library;
        private boolean selected;

        public NamedVector(String name, EZTapeLibrary library)
        {
            this(name, library, false);
        }

        public NamedVector(String name, EZTapeLibrary library, boolean selected)
        {
            this.name = name;
            this.library = library;
            this.selected = selected;
        }

        public String getName()
        {
            return name;
        }

        public EZTapeLibrary getLibrary()
        {
            return library;
        }

        /** The children themselves, so that sorting the list sorts the node. */
        public List<Object> getAllChildren()
        {
            return this;
        }

        public String getType()
        {
            return StringBank.LIBRARY.getI18n();
        }

        public boolean isSelected()
        {
            return selected;
        }

        public void setSelected(boolean selected)
        {
            this.selected = selected;
        }

        public synchronized String toString()
        {
            return library != null && library.getDescription() != null && library.getDescription().length() > 0
                    ? library.getDescription() : name;
        }
    }

    /**
     * The model over a root NamedVector whose children are the libraries.
     */
    public static class CheckBoxTreeModel implements TreeModel
    {
        private final NamedVector root;
        private final List<TreeModelListener> listeners = new ArrayList<TreeModelListener>();

        public CheckBoxTreeModel()
        {
            this(new NamedVector("", null));
        }

        public CheckBoxTreeModel(NamedVector root)
        {
            this.root = root;
        }

        public NamedVector getData()
        {
            return root;
        }

        public void addLibrary(NamedVector library)
        {
            root.add(library);
        }

        /** Orders the libraries by name. */
        public void sortLibraries()
        {
            Collections.sort(root, new Comparator<Object>()
            {
                public int compare(Object o1, Object o2)
                {
                    return String.valueOf(((NamedVector) o1).getName())
                            .compareToIgnoreCase(String.valueOf(((NamedVector) o2).getName()));
                }
            });
        }

        public Object getRoot()
        {
            return root;
        }

        public Object getChild(Object parent, int index)
        {
            return ((NamedVector) parent).get(index);
        }

        public int getChildCount(Object parent)
        {
            return parent instanceof NamedVector ? ((NamedVector) parent).size() : 0;
        }

        public boolean isLeaf(Object node)
        {
            return !(node instanceof NamedVector);
        }

        public void valueForPathChanged(TreePath path, Object newValue)
        {
        }

        public int getIndexOfChild(Object parent, Object child)
        {
            return parent instanceof NamedVector ? ((NamedVector) parent).indexOf(child) : -1;
        }

        public void addTreeModelListener(TreeModelListener l)
        {
            listeners.add(l);
        }

        public void removeTreeModelListener(TreeModelListener l)
        {
            listeners.remove(l);
        }
    }

    public static CheckBoxNode createCheckBoxNode(String text, boolean selected, EZTapeDrive drive)
    {
        return new CheckBoxNode(text, selected, drive);
    }

    private final IPopup popup;

    public CheckBoxNodeTree(CheckBoxTreeModel model, IPopup popup)
    {
        super(model);
        this.popup = popup;
        setRootVisible(false);
        setShowsRootHandles(true);
        setCellRenderer(new CheckBoxRenderer());
        addMouseListener(new MouseAdapter()
        {
            public void mousePressed(MouseEvent e)
            {
                TreePath path = getPathForLocation(e.getX(), e.getY());
                if (e.isPopupTrigger())
                    showPopup(e, path);
                else if (path != null && e.getClickCount() == 1 && isOnCheckBox(e, path))
                    toggle(path);
            }

            public void mouseReleased(MouseEvent e)
            {
                if (e.isPopupTrigger())
                    showPopup(e, getPathForLocation(e.getX(), e.getY()));
            }
        });
    }

    /**
     * The libraries with a checked box or a checked drive, each as a new NamedVector holding only
     * its checked drives.
     */
    public List<NamedVector> getSelectedLibrariesAndDrives()
    {
        List<NamedVector> result = new ArrayList<NamedVector>();
        NamedVector root = (NamedVector) getModel().getRoot();
        for (Object o : root)
        {
            NamedVector library = (NamedVector) o;
            NamedVector selected = new NamedVector(library.getName(), library.getLibrary(), library.isSelected());
            for (Object d : library)
            {
                if (((CheckBoxNode) d).isSelected())
                    selected.add(d);
            }
            if (library.isSelected() || !selected.isEmpty())
                result.add(selected);
        }
        return result;
    }

    private boolean isOnCheckBox(MouseEvent e, TreePath path)
    {
        java.awt.Rectangle r = getPathBounds(path);
        return r != null && e.getX() < r.x + new JCheckBox().getPreferredSize().width;
    }

    /**
     * A library takes all its drives with it; a drive checks its library when it is checked.
     */
    private void toggle(TreePath path)
    {
        Object node = path.getLastPathComponent();
        if (!(node instanceof TreeNode))
            return;
        TreeNode treeNode = (TreeNode) node;
        boolean selected = !treeNode.isSelected();
        treeNode.setSelected(selected);
        if (node instanceof NamedVector)
        {
            for (Object d : (NamedVector) node)
                ((CheckBoxNode) d).setSelected(selected);
        }
        else if (selected && path.getParentPath() != null
                && path.getParentPath().getLastPathComponent() instanceof NamedVector)
        {
            ((NamedVector) path.getParentPath().getLastPathComponent()).setSelected(true);
        }
        repaint();
    }

    private void showPopup(MouseEvent e, TreePath path)
    {
        if (path != null)
            setSelectionPath(path);
        JPopupMenu menu = new JPopupMenu();
        List<String> commands = new ArrayList<String>();
        commands.add(CvmmInstStringBank.Detect_Devices.getI18n());
        commands.add(StringBank.CONFIGURE.getI18n());
        commands.add(StringBank.RENAME.getI18n());
        if (popup != null)
        {
            for (String s : popup.getPopupStrings())
                commands.add(s);
        }
        for (final String command : commands)
        {
            JMenuItem item = new JMenuItem(command);
            item.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent ae)
                {
                    if (popup != null)
                        popup.menuAction(command);
                }
            });
            menu.add(item);
        }
        menu.show(this, e.getX(), e.getY());
    }

    /**
     * Shows each node as a check box with its name.
     */
    private static class CheckBoxRenderer implements TreeCellRenderer
    {
        private final JCheckBox box = new JCheckBox();

        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
                boolean expanded, boolean leaf, int row, boolean hasFocus)
        {
            box.setText(String.valueOf(value));
            box.setSelected(value instanceof TreeNode && ((TreeNode) value).isSelected());
            box.setOpaque(selected);
            return box;
        }
    }
}
