package telnerex.cte.component;

import com.jidesoft.list.GroupList;

import java.awt.GridLayout;
import java.awt.datatransfer.DataFlavor;
import java.util.Map;

import javax.swing.DropMode;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Two group lists, available and selected; elements move between them by drag and drop, as
 * maps of group to elements (the data flavor of this panel).
 */
public class GroupListSelectionPanel<T,E> extends JPanel
{
    private static final DataFlavor DATA_FLAVOR = new DataFlavor(Map.class, "Group list elements");

    private final GroupListModel<T,E> availableModel = new GroupListModel<T,E>();
    private final GroupListModel<T,E> selectedModel = new GroupListModel<T,E>();

    public GroupListSelectionPanel()
    {
        super(new GridLayout(1, 2, 5, 5));
        add(new JScrollPane(createList(availableModel)));
        add(new JScrollPane(createList(selectedModel)));
    }

    private GroupList createList(GroupListModel<T,E> model)
    {
        GroupList list = new GroupList(model);
        list.setDragEnabled(true);
        list.setDropMode(DropMode.INSERT);
        list.setTransferHandler(new MyTransferHandler<T,E>(model));
        return list;
    }

    /** The flavor of the dragged elements: a map of group to elements. */
    public static DataFlavor getDataFlavor()
    {
        return DATA_FLAVOR;
    }

    public GroupListModel<T,E> getAvailableModel()
    {
        return availableModel;
    }

    public GroupListModel<T,E> getSelectedModel()
    {
        return selectedModel;
    }
}
