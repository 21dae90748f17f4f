/*
 * A combo box whose popup holds an editor component taken from a ComponentComboEditor, wrapped in
 * a scroll pane, with the closed combo showing a text summary of the choice. When the editor is an
 * EntityTree, node state changes and the Close link call computeTreeState, which gathers the
 * selected nodes with findSelectedNodes, shows a semicolon-joined summary and passes the node list
 * to the editor's selection value model. A "value" property change is fired only when that summary
 * differs from oldValue. When the editor is a plain JTree, picking a node writes its
 * backslash-joined path into the combo. Constructors build the popup and then call
 * setTreeSelection to record the starting value.
 */
package telnerex.cte.component;

import com.jgoodies.binding.value.ValueModel;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.tree.CommNetBrowseBaseNode;
import telnerex.cte.component.tree.EntityTree;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;
import javax.swing.tree.TreePath;

import org.jdesktop.swingx.JXHyperlink;

public class CVComponentComboBox<E> extends JComponentComboBox
{

    /**
     * Last summary reported or recorded; each recompute is compared with it to decide whether
     * "value" fires.
     */
    String oldValue = "";
    String newValue = "";
    /**
     * Fixed popup size, or null to size the popup from the editor; the height clamp and the width
     * stretch are written into this same Dimension object.
     */
    private Dimension poupSize = null;
    private String    defaultString = "";

    public String getDefaultString()
    {
        return defaultString;
    }

    public void setDefaultString(String str)
    {
        this.defaultString = str;
    }

    /**
     * Uses the default combo UI; a failure while building the popup is printed and construction
     * goes on to record the initial tree state.
     */
    public CVComponentComboBox(ComponentComboEditor editor)
    {
        super();
        this.popupEditor = editor;
        try
        {
            setPopupComponent(initPopupComponent());
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        setTreeSelection();
    }

    public CVComponentComboBox(ComponentComboEditor editor, Dimension size)
    {
        this(editor, size, "");
    }
    
    public CVComponentComboBox(ComponentComboEditor editor, Dimension size, String theString)
    {
        super();
        // The custom UI is installed before the popup is built, so the popup it creates is the
        // focus-traversable one.
        setUI(new CVComponentComboBoxUI());
        this.popupEditor = editor;
        this.poupSize = size;
        this.defaultString = theString;
        try
        {
            setPopupComponent(initPopupComponent());
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }        
        setTreeSelection();
    }
    public JComponent getEditorComponent()
    {
        return component;
    }

    public ComponentComboEditor getPopupEditor()
    {
        return popupEditor;
    }

    /**
     * Stores the editor in component and returns the scroll pane that becomes the popup; Enter
     * without Control in the editor records the selection, and Down on the combo focuses the
     * editor and opens the popup.
     */
    protected JComponent initPopupComponent()
    {
        component = popupEditor.getEditor();

        component.addKeyListener(new KeyAdapter()
        {
            public void keyPressed(KeyEvent e)
            {
                if((e.getKeyChar() == KeyEvent.VK_ENTER) && !e.isControlDown())
                {
                    setTreeSelection();
                }
            }
        });
        addKeyListener(new KeyAdapter()
        {
            public void keyPressed(KeyEvent e)
            {
                if(e.getKeyCode() == KeyEvent.VK_DOWN)
                {
                    component.grabFocus();
                    showPopup();
                }
            }
        });

        JScrollPane jScrollPane = new JScrollPane(component)
        {
            public Dimension getPreferredSize()
            {
                // Example with no fixed size: an editor of 120x200 in a combo 180 wide gives
                // 180x220, while an editor 250 wide keeps 250x200; with a fixed 100x800 and a
                // combo 180 wide the result is 180x500.
                Dimension preferredSize = component.getPreferredSize();
                if(poupSize == null)
                {

                    if(preferredSize.getWidth() > CVComponentComboBox.this.getSize().width)
                    {
                    }
                    else
                    {
                        preferredSize.width = CVComponentComboBox.this.getSize().width;
                        preferredSize.height = preferredSize.height + 20;
                    }
                }
                else
                {
                    preferredSize = poupSize;
                    if(preferredSize.height > 500)
                    {
                        preferredSize.height = 500;
                    }
                    if(preferredSize.getWidth() > CVComponentComboBox.this.getSize().width)
                    {
                    }
                    else
                    {
                        preferredSize.width = CVComponentComboBox.this.getSize().width;
                    }
                }
                return preferredSize;
            }
        };
        if(component instanceof EntityTree)
        {
            component.addPropertyChangeListener("stateChange", new PropertyChangeListener()
            {
                @Override
                public void propertyChange(PropertyChangeEvent evt)
                {
                    // oldValue is updated before firing, so listeners that read the combo during
                    // the event see the new value as the baseline.
                    newValue = computeTreeState();
                    if(!oldValue.equals(newValue))
                    {
                        String old = oldValue;
                        oldValue = newValue;
                        firePropertyChange("value", old, newValue);
                    }
                }
            });

            JPanel hyperLinkPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 1));
            hyperLinkPanel.setOpaque(false);
            JXHyperlink browseHLink;

            // Returns focus to the combo's editor and closes the popup, then applies the same
            // compare-and-fire step as the state listener.
            final ActionListener closeAction = new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    ((JComponent)getEditor().getEditorComponent()).grabFocus();
                    hidePopup();
                    newValue = computeTreeState();
                    if(!oldValue.equals(newValue))
                    {
                        String old = oldValue;
                        oldValue = newValue;
                        firePropertyChange("value", old, newValue);
                    }
                }
            };

            final CTEAction actionClose = new CTEAction(CteStringBank.Close.getI18n(), closeAction);

            browseHLink = new JXHyperlink(actionClose);

            hyperLinkPanel.setBorder(BorderFactory.createEtchedBorder());

            hyperLinkPanel.add(browseHLink);
            // Placing the link in the column header keeps Close visible while the tree scrolls
            // beneath it.
            jScrollPane.setColumnHeaderView(hyperLinkPanel);
        }

        component.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        jScrollPane.setBorder(new EmptyBorder(0, 0, 0, 0));
        // EntityTree combos stay non-editable; other editors make the combo editable only when the
        // popup editor reports it is editable.
        if(!(component instanceof EntityTree) && popupEditor.isEditable())
        {
            setEditable(true);
        }

        if(component instanceof JTree && !(component instanceof EntityTree))
        {
            ((JTree)component).addTreeSelectionListener(new TreeSelectionListener()
            {
                @Override
                public void valueChanged(TreeSelectionEvent e)
                {
                    TreePath path = e.getNewLeadSelectionPath();

                    if(path == null)
                    {
                        return;
                    }

                    String itemText = "";

                    // Starting at 1 skips the root, and each element gets a trailing backslash, so
                    // root > A > B yields "A\B\".
                    for(int i = 1; i < path.getPathCount(); i++)
                    {
                        itemText += path.getPath()[i] + "\\";
                    }

                    // A non-editable combo gets the path pushed to the selection value model and
                    // shown as the only, selected item; an editable combo gets the path as its
                    // editor text.
                    if(!popupEditor.isEditable())
                    {
                        ValueModel vModel = popupEditor.getSelectionValueModel();
                        if(vModel != null)
                        {
                            vModel.setValue(itemText);
                        }
                        DefaultComboBoxModel model = new DefaultComboBoxModel(new String[] { itemText });

                        setModel(model);
                        setSelectedIndex(0);
                    }
                    else
                        getEditor().setItem(itemText);
                    hidePopup();
                }
            });

        }

        return jScrollPane;
    }

    /**
     * Returns the full semicolon-joined text of the selected nodes, shows a version shortened to
     * about 50 characters in the combo, and hands the node list to the selection value model.
     */
    public String computeTreeState()
    {
        CommNetBrowseBaseNode rootNode = (CommNetBrowseBaseNode)((EntityTree)component).getModel().getRoot();
        List<CommNetBrowseBaseNode> selectedNodes = new ArrayList<CommNetBrowseBaseNode>();
        findSelectedNodes(rootNode, selectedNodes);

        StringBuffer buffer = new StringBuffer();
        String shortString = "";
        // tri-state 2: the whole tree is selected
        if(rootNode.getTriState() == 2)
        {
            // A root in tri-state 2 is reported as the single entry, replacing its selected
            // descendants.
            selectedNodes.clear();
            selectedNodes.add(rootNode);
           
        }
        
        for(Object obj :selectedNodes )
        {
            // Each item that would push the text past 50 characters resets shortString to the text
            // gathered before it plus "..."; because the check repeats for every later item, the
            // last such item decides the shown text.
            if(buffer.toString().length() + obj.toString().length() > 50)
            {
                shortString = buffer.toString() + "...";
            }
			// Nodes with empty text are left out of the joined value, though they still take part
			// in the length check above.
			if(!obj.toString().isEmpty()) {
				buffer.append(obj).append(";");
			}
        }

        String value = buffer.toString();
        if(shortString.length() == 0)
        {
            shortString = value;
        }
        
        ComboBoxModel model = getModel();
        // An empty model gets a new one-item DataWrapper model; otherwise the first element is
        // cast to DataWrapper and updated in place, so that item stays the same object.
        if(model.getSize() == 0)
        {
            Vector<DataWrapper> v = new Vector<DataWrapper>();
            v.add(new DataWrapper(shortString));
            setModel(new DefaultComboBoxModel<DataWrapper>(v));
        }
        else
        {
            DataWrapper dw = (DataWrapper) model.getElementAt(0);
            dw.setData(shortString);
            model.setSelectedItem(dw);
        }
        
        model.setSelectedItem(value);
        popupEditor.getSelectionValueModel().setValue(selectedNodes);

        return value;
    }

    /**
     * Records the current summary as the baseline without firing "value", then returns focus to
     * the combo editor and closes the popup.
     */
    public void setTreeSelection()
    {
        oldValue = computeTreeState();
        
        ((JComponent)getEditor().getEditorComponent()).grabFocus();
        hidePopup();
    }

    /**
     * Collects the topmost selected nodes: a selected node is added without looking below it.
     * Example: unselected root, selected child A, unselected child B with selected grandchild B1
     * gives [A, B1]. A selected starting node replaces the list with itself alone.
     */
    public void findSelectedNodes(CommNetBrowseBaseNode node, List<CommNetBrowseBaseNode> selectedNodes)
    {
        if(node.isSelected())
        {
            selectedNodes.clear();
            selectedNodes.add(node);
            return;
        }
        for(int x = 0; x < node.getChildCount(); x++)
        {
            CommNetBrowseBaseNode child = (CommNetBrowseBaseNode)node.getChildAt(x);
            if(child.isSelected())
            {
                selectedNodes.add(child);
            }
            else
            {
                findSelectedNodes(child, selectedNodes);
            }
        }
    }

    /**
     * Mutable holder whose toString is the text the combo renders, letting computeTreeState change
     * the shown text without replacing the model item.
     */
    public static class DataWrapper
    {
        String data;

        public DataWrapper(String d)
        {
            data = d;
        }

        public String getData()
        {
            return data;
        }

        public void setData(String data)
        {
            this.data = data;
        }

        public String toString()
        {
            return data;
        }
    }

    /**
     * Builds the popup on first focus if it is still missing, refreshes the editor's look and feel
     * on focus gain, and records the tree state when focus leaves for anything other than the
     * popup editor.
     */
    protected void processFocusEvent(FocusEvent e)
    {
        if(component == null)
        {
            try
            {
                setPopupComponent(initPopupComponent());
            }
            catch(Exception ex)
            {
                ex.printStackTrace();
            }
        }
        if(e.getID() == FocusEvent.FOCUS_GAINED)
        {
            SwingUtilities.updateComponentTreeUI(component);
        }
        if(e.getID() == FocusEvent.FOCUS_LOST && e.getOppositeComponent() != component && e.getSource() != this)
        {
            setTreeSelection();
        }
    }

    /**
     * Replaces the basic popup with one that reports itself focus-traversable, so keyboard focus
     * can move into the editor inside it.
     */
    class CVComponentComboBoxUI extends BasicComboBoxUI
    {
        protected ComboPopup createPopup()
        {
            BasicComboPopup basicComboPopup = new BasicComboPopup(comboBox)
            {
                public boolean isFocusTraversable()
                {
                    return true;
                }
            };

            return basicComboPopup;
        }
    }
    /**
     * Supplies the popup's editor component, its editable flag and the selection value model that
     * receives chosen values.
     */
    protected ComponentComboEditor popupEditor;
    /**
     * Editor shown in the popup; it stays null until initPopupComponent runs, which
     * processFocusEvent checks for.
     */
    protected JComponent component;

    /**
     * Opens the popup through setPopupVisible; the Down-arrow handler calls this after focusing
     * the editor.
     */
    public void showPopup()
    {
        setPopupVisible(true);
    }

}
