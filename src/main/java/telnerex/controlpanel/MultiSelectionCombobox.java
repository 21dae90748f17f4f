/*
 * Shows a combo box whose popup is a scrollable column of checkboxes, one per entity in the given
 * list, under a header that holds a select-all checkbox and a Select link. Each checkbox click,
 * and each select-all toggle, rebuilds an HTML summary of the checked names and stores it as the
 * combo box's single model element. Three maps built once in initComponent tie each checkbox to
 * its entity and to the entity's integer id, so callers can read or set the selection either by
 * entity or by id.
 */
package telnerex.controlpanel;

import com.jgoodies.binding.beans.BeanAdapter;

import telnerex.components.StringBank;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.JComponentComboBox;
import telnerex.cte.component.events.CTEAction;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.smartfolder.NodeFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

import org.jdesktop.swingx.JXHyperlink;

@SuppressWarnings("restriction")
public class MultiSelectionCombobox<T extends GenericEntity> extends JComponentComboBox
{

    private static final long serialVersionUID = 1L;

    /**
     * Separator placed between checked names in the summary text.
     */
    private static final String DELIM=";";

    private JPanel panel;

    /**
     * Checkbox for each entity, keyed by the integer read from the entity's id property; if two
     * entities share an id, only the later checkbox stays here, so id-based reads and writes reach
     * only that one.
     */
    private Map<Integer, JCheckBox> checkBoxes;
    /**
     * Entity to checkbox; drives the summary text and select-all.
     */
    private Map<T, JCheckBox> checkBoxesMap;
    /**
     * Reverse of checkBoxesMap, used by getSelectedItems to turn checked boxes back into entities.
     */
    private Map<JCheckBox, T> objectMap;

    /**
     * Model holding the summary; setDataText leaves it with exactly one element, the current
     * StringBuilder.
     */
    private DefaultComboBoxModel model;

    // keeping track of previous selections
    private StringBuilder dateText = new StringBuilder();
    private StringBuilder prevDateText = new StringBuilder();
    List<T> enumList;
    JScrollPane scrollPane;
    private JCheckBox selectAllBtn;

    /**
     * The list must be stored before initComponent iterates it, and setPopupComponent can run only
     * after initComponent has built scrollPane; any checked exception from it is rethrown
     * unchecked.
     */
    public MultiSelectionCombobox(List<T> list)
    {
        this.enumList = list;
        initComponent();
        try
        {
            setPopupComponent(scrollPane);
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    private void initComponent()
    {
        panel = new JPanel();

        // creating checkboxes for all roles
        JPanel tempPanel = new JPanel();
        // Rows are collected first and stacked vertically into panel after the loop.
        List<JPanel> panels = new ArrayList<JPanel>();
        panels.add(tempPanel);

        checkBoxes = new HashMap<Integer, JCheckBox>();
        checkBoxesMap = new HashMap<T, JCheckBox>();
        objectMap = new HashMap<JCheckBox, T>();

        tempPanel.setLayout(new BoxLayout(tempPanel,BoxLayout.X_AXIS));

        // setting up each check box

        for (T gentity : enumList)
        {
            String role = gentity.toString();

            // A row is replaced once it holds one checkbox, so every checkbox gets its own row:
            // the first entity goes into the initial empty row, the second finds a count of 1 and
            // starts a new row, and so on.
            if (tempPanel.getComponentCount() == 1)
            {
                tempPanel = new JPanel();
                tempPanel.setLayout(new BoxLayout(tempPanel,BoxLayout.X_AXIS));
                panels.add(tempPanel);
            }
            JCheckBox box = new JCheckBox(role);
            // User groups and client groups are shown bold, all other entity types plain.
            if(gentity.get_type_()==EntityType.USERGROUP_ENTITY || gentity.get_type_()==EntityType.CLIENT_GROUP_ENTITY)
                box.setFont(box.getFont().deriveFont(Font.BOLD));
            else
                box.setFont(box.getFont().deriveFont(Font.PLAIN));
            box.setAlignmentX(Component.LEFT_ALIGNMENT);
            // Clicks reach this class's actionPerformed, which refreshes the summary at once.
            box.addActionListener(this);
            // The id is read through a bean adapter, using the property name the node factory
            // gives for the entity's type; the cast requires that property to hold an Integer.
            String idDef=NodeFactory.getNodeFactoryInstance().getNodeType(gentity.get_type_()).getIdDef();
            BeanAdapter b=new BeanAdapter(gentity);
            checkBoxes.put((Integer)b.getValue(idDef), box);
            checkBoxesMap.put(gentity, box);
            objectMap.put(box, gentity);

            tempPanel.add(box);

        }
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        for (JPanel tempPanelIn : panels)
        {

            tempPanelIn.setAlignmentX(Component.LEFT_ALIGNMENT);
            panel.add(tempPanelIn);
        }

        JPanel buttonPanel = new JPanel(new FlowLayout());
        JButton okButton = new JButton(StringBank.OK.getI18n());
        okButton.addActionListener(new ActionListener()
        {

            @Override
            public void actionPerformed(ActionEvent paramActionEvent)
            {
                StringBuilder sb = getSelectedText();
                // adding data to
                // editor only when
                // user make new
                // selection
                if (!sb.equals(prevDateText))
                {
                    model.removeAllElements();

                    model.addElement(sb);
                    setSelectedItem(sb);
                    dateText = sb;
                    prevDateText = dateText;
                }
                hidePopup();
            }
        });

        JButton cancelButton = new JButton(StringBank.CANCEL.getI18n());
        cancelButton.addActionListener(new ActionListener()
        {

            @Override
            public void actionPerformed(ActionEvent paramActionEvent)
            {
                dateText = prevDateText;
                model.removeAllElements();
                model.addElement(dateText);
                setSelectedItem(dateText);
                hidePopup();

            }

        });

        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        buttonPanel.setAlignmentX(Component.LEFT_ALIGNMENT);

        scrollPane = new JScrollPane(panel)
        {

            private static final long serialVersionUID = 1L;

            @Override
            public Dimension getPreferredSize()
            {
                // Height is capped at 500 so long lists scroll, and width is at least the combo
                // box's own width; for example a 120x800 panel under a 200-wide combo box gives
                // 200x500.
                Dimension d = panel.getPreferredSize();
                if (d.height > 500)
                {
                    d.height = 500;
                }

                if (d.getWidth() <= MultiSelectionCombobox.this.getSize().width)
                {
                    d.width = MultiSelectionCombobox.this.getSize().width;
                }
                return d;
            }

        };
        scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

        JPanel header = new JPanel(new BorderLayout());
        selectAllBtn = new JCheckBox();
        // Toggling the header checkbox checks or clears every entity checkbox.
        selectAllBtn.addItemListener(new ItemListener(){

            @Override
            public void itemStateChanged(ItemEvent e)
            {
                markAllBoexes(e.getStateChange()==ItemEvent.SELECTED);

            }

        });
        header.add(selectAllBtn,BorderLayout.WEST);
        panel.setOpaque(false);

        // The Select link only moves focus to the editor and closes the popup; the summary is
        // already current, because every click updates it.
        Action selectAction = new CTEAction(CteStringBank.Select.getI18n(),new ActionListener()
        {

            @Override
            public void actionPerformed(ActionEvent e)
            {
                ((JComponent)getEditor().getEditorComponent()).grabFocus();
                hidePopup();

            }
        });
        JXHyperlink selectButton = new JXHyperlink(selectAction);
        header.setBorder(BorderFactory.createEtchedBorder());
        header.add(selectButton,BorderLayout.EAST);
        scrollPane.setColumnHeaderView(header);

        model = new DefaultComboBoxModel();
        setModel(model);

    }

    /**
     * setSelected fires no ActionEvent, so the per-checkbox listener stays silent and the summary
     * is rebuilt once, after the loop.
     */
    protected void markAllBoexes(boolean check)
    {
        for(JCheckBox cb:checkBoxesMap.values())
        {
            cb.setSelected(check);
        }

        setDataText();

    }

    /**
     * Walks the entity list, not a map, so names appear in list order; for example, with A checked
     * and client group B checked the result is <html>A;<b>B</b></html>.
     */
    private StringBuilder getSelectedText()
    {
        StringBuilder sb = new StringBuilder();
        boolean alreadyAppended=false;
        sb.append("<html>");
        for (T role : enumList)
        {
            if (checkBoxesMap.get(role).isSelected())
            {
                if(alreadyAppended)
                    sb.append(DELIM);
                alreadyAppended=true;
                // Only client-group entries are wrapped in bold here; an empty selection yields
                // <html></html>.
                if(role.get_type_()==EntityType.CLIENT_GROUP_ENTITY){
                    sb.append("<b>");
                sb.append(role.toString());
                sb.append("</b>");}
                else
                    sb.append(role.toString());
            }
        }
        sb.append("</html>");
        return sb;
    }

    /**
     * Order follows the HashMap's iteration over checkboxes, not the entity list.
     */
    public List<T> getSelectedItems()
    {
        List<T> roles = new ArrayList<T>();
        Set<JCheckBox> keys = objectMap.keySet();
        for (JCheckBox key : keys)
        {
            if (key.isSelected())
            {
                roles.add(objectMap.get(key));
            }
        }
        return roles;

    }

    /**
     * Called after any selection change; replaces the model's contents with the fresh summary and
     * records it as the current text.
     */
    protected void setDataText()
    {
        StringBuilder sb = getSelectedText();
        model.removeAllElements();
        model.addElement(sb);
        setSelectedItem(sb);
        dateText = sb;

    }

    public JComponent getPopupComponent()
    {
        return scrollPane;
    }

    /**
     * get all selected role Ids.
     */
    public List<Integer> getSelectedIds()
    {
        // Ids come back in the id map's hash order, not list order.
        List<Integer> roles = new ArrayList<Integer>();
        Set<Integer> keys = checkBoxes.keySet();
        for (Integer key : keys)
        {
            if (checkBoxes.get(key).isSelected())
            {
                roles.add(key);
            }
        }
        return roles;
    }

    /**
     * Adds to the current selection, so boxes whose ids are not listed keep their state; each id
     * must be one of the entity ids, since an unknown id makes get return null and the call
     * throws. A null list instead unchecks every box and clears the shown item and both texts.
     */
    public void setSelectedIds(List<Integer> roleIds)
    {
        if(roleIds!=null)
        {
            for (Integer role : roleIds)
            {
                checkBoxes.get(role).setSelected(true);
            }
            setDataText();
        }
        else
        {
            for (JCheckBox cb : checkBoxes.values())
            {
                cb.setSelected(false);
            }
            setSelectedItem(null);
            dateText = null;
            prevDateText = null;
        }
    }

    public void hidePopup()
    {
        super.hidePopup();

    }

    public void showPopup()
    {
        super.showPopup();

    }

    protected void fireItemStateChanged(ItemEvent e)
    {
        super.fireItemStateChanged(e);

    }

    protected void fireActionEvent()
    {
        super.fireActionEvent();
    }

    public static void main(String[] args)
    {
        JFrame jf=new JFrame();
        jf.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

        jf.pack();
        jf.setVisible(true);

    }

    /**
     * Because super is never called, focus listeners registered on the combo box itself are not
     * notified.
     */
    @Override
    protected void processFocusEvent(FocusEvent e)
    {
        // focus events are ignored

    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        // Checkbox clicks only refresh the summary; other action events keep the combo box's
        // normal handling.
        if (e.getSource() instanceof JCheckBox)
        {
            setDataText();
        }
        else
        {
            super.actionPerformed(e);
        }

    }

    /**
     * Unchecking select-all fires an item event only if it was checked; markAllBoexes then runs
     * and leaves <html></html> as the single element, otherwise the model stays empty.
     */
    public void clearSelections()
    {
        model.removeAllElements();
        for (JCheckBox checkBox : checkBoxesMap.values()) {
            if (checkBox.isSelected()) {
              checkBox.setSelected(false);
            }
        }
        selectAllBtn.setSelected(false);
    }
}
