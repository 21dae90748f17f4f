package telnerex.client;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;

/**
 * A list of items, each with a check box, in priority order (first = highest): a click on an item
 * checks or unchecks it, Up and Down move the chosen item.
 */
public class CheckboxListPriorityPanel extends JPanel
{
    private final DefaultListModel model = new DefaultListModel();
    private final List checkedItems = new ArrayList();
    private final JList list = new JList(model);

    public CheckboxListPriorityPanel(List items, List checked, String upText, String downText)
    {
        super(new BorderLayout(4, 4));
        for (Object item : items)
            model.addElement(item);
        if (checked != null)
            checkedItems.addAll(checked);
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        final JCheckBox rendererBox = new JCheckBox();
        list.setCellRenderer(new ListCellRenderer()
        {
            public java.awt.Component getListCellRendererComponent(JList l, Object value, int index,
                    boolean isSelected, boolean cellHasFocus)
            {
                rendererBox.setText(String.valueOf(value));
                rendererBox.setSelected(checkedItems.contains(value));
                rendererBox.setBackground(isSelected ? l.getSelectionBackground() : l.getBackground());
                return rendererBox;
            }
        });
        list.addMouseListener(new java.awt.event.MouseAdapter()
        {
            public void mouseClicked(java.awt.event.MouseEvent e)
            {
                int index = list.locationToIndex(e.getPoint());
                if (index < 0)
                    return;
                Object item = model.get(index);
                if (!checkedItems.remove(item))
                    checkedItems.add(item);
                list.repaint();
            }
        });
        JButton upButton = new JButton(upText);
        upButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                move(-1);
            }
        });
        JButton downButton = new JButton(downText);
        downButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                move(1);
            }
        });
        JPanel buttons = new JPanel(new GridLayout(2, 1, 4, 4));
        buttons.add(upButton);
        buttons.add(downButton);
        add(new JScrollPane(list), BorderLayout.CENTER);
        add(buttons, BorderLayout.EAST);
    }

    private void move(int offset)
    {
        int index = list.getSelectedIndex();
        int target = index + offset;
        if (index < 0 || target < 0 || target >= model.size())
            return;
        Object item = model.remove(index);
        model.add(target, item);
        list.setSelectedIndex(target);
    }

    /** The checked items, highest priority first. */
    public List getCheckedItemsInOrder()
    {
        List result = new ArrayList();
        for (int i = 0; i < model.size(); i++)
        {
            if (checkedItems.contains(model.get(i)))
                result.add(model.get(i));
        }
        return result;
    }
}
