package telnerex.schedule.admin.ccm;

import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.msgs.EVGui.CsCommnetInfo;
import telnerex.msgs.EVGui.GetCommcellListReq;
import telnerex.msgs.EVGui.GetCommcellListResp;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Two lists of CommCells, the available ones (those the CommServe knows) and the chosen ones; the
 * buttons between them move the selected entries across.
 */
public class CommcellDnDListPanel extends JPanel implements CommCellAware
{
    private final CVTask task;
    private final IGroupContext groupContext;
    private final JLabel availableLb = new JLabel();
    private final JLabel selectedLb = new JLabel();
    private final DefaultListModel<CsCommnetInfo> availableModel = new DefaultListModel<CsCommnetInfo>();
    private final DefaultListModel<CsCommnetInfo> selectedModel = new DefaultListModel<CsCommnetInfo>();
    private final JList<CsCommnetInfo> availableList = new JList<CsCommnetInfo>(availableModel);
    private final JList<CsCommnetInfo> selectedList = new JList<CsCommnetInfo>(selectedModel);

    public CommcellDnDListPanel(CVTask task, IGroupContext groupContext)
    {
        super(new GridLayout(1, 3, 5, 0));
        this.task = task;
        this.groupContext = groupContext;
        CommcellRenderer renderer = new CommcellRenderer();
        availableList.setCellRenderer(renderer);
        selectedList.setCellRenderer(renderer);
        loadCommcells();

        JButton addBt = new JButton(StringBank.ADD.getI18n());
        JButton removeBt = new JButton(StringBank.REMOVE.getI18n());
        addBt.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                move(availableList, availableModel, selectedModel);
            }
        });
        removeBt.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                move(selectedList, selectedModel, availableModel);
            }
        });
        JPanel buttons = new JPanel(new GridLayout(2, 1, 0, 5));
        buttons.add(addBt);
        buttons.add(removeBt);
        JPanel buttonHolder = new JPanel(new BorderLayout());
        buttonHolder.add(buttons, BorderLayout.NORTH);

        add(createListPanel(availableLb, availableList));
        add(buttonHolder);
        add(createListPanel(selectedLb, selectedList));
    }

    public IContext getContext()
    {
        return task.getContext();
    }

    /** The agent group context the CommCells are chosen in. */
    public IGroupContext getGroupContext()
    {
        return groupContext;
    }

    public CVTask getTask()
    {
        return task;
    }

    private static JPanel createListPanel(JLabel label, JList list)
    {
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(label, BorderLayout.NORTH);
        panel.add(new JScrollPane(list), BorderLayout.CENTER);
        return panel;
    }

    private void loadCommcells()
    {
        GetCommcellListReq req = new GetCommcellListReq();
        req.setDummy(0);
        try
        {
            Object resp = XMLServerObject.getInstance(task.getContext()).requestServer(req);
            if (resp instanceof GetCommcellListResp)
            {
                for (CsCommnetInfo info : ((GetCommcellListResp) resp).getCsFromCommnet())
                    availableModel.addElement(info);
            }
        }
        catch (Exception e)
        {
            Logger.instance().println(new Object[]{e});
        }
    }

    private static void move(JList<CsCommnetInfo> fromList, DefaultListModel<CsCommnetInfo> from,
            DefaultListModel<CsCommnetInfo> to)
    {
        for (CsCommnetInfo info : fromList.getSelectedValuesList())
        {
            from.removeElement(info);
            to.addElement(info);
        }
    }

    public void setAvailableLabelName(String name)
    {
        availableLb.setText(name);
    }

    public void setSelectedLabelName(String name)
    {
        selectedLb.setText(name);
    }

    /** The chosen CommCells, in the order they were added. */
    public List<CsCommnetInfo> getSelectedCommcells()
    {
        List<CsCommnetInfo> selected = new ArrayList<CsCommnetInfo>();
        for (int i = 0; i < selectedModel.size(); i++)
            selected.add(selectedModel.get(i));
        return selected;
    }

    private static class CommcellRenderer extends DefaultListCellRenderer
    {
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                boolean cellHasFocus)
        {
            Component c = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            if (value instanceof CsCommnetInfo)
                setText(((CsCommnetInfo) value).getWstrCsName());
            return c;
        }
    }
}
