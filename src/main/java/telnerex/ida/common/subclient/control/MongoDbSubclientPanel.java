/*
 * Shows the MongoDB replica sets (shards) of a client as a list on the left and, on the right, a
 * server table for the selected shard. The constructor groups the servers by replica set name in a
 * sorted map. `initUI` builds one `MongoDbTablePanel` for each non-empty name, and a `JList` of
 * all the names. Selecting a name swaps the matching table panel into the split pane's second
 * slot. `updateCVTask` writes each table panel's current row list back into the matching
 * `MongoDBDataAccessNodes`.
 */
package telnerex.ida.common.subclient.control;

import com.jidesoft.swing.JideSplitPane;

import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.CommNetBrowseBaseNode;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.App.MongoDBDataAccessNodes;
import telnerex.msgs.App.MongoDBServer;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class MongoDbSubclientPanel extends JPanel {

  private JPanel leftPanel, rightPanel;

  private JideSplitPane mainsplitter = new JideSplitPane(JideSplitPane.HORIZONTAL_SPLIT);

  /**
   * A `TreeMap`, so shard names appear sorted, and the list and `panelList` both follow this
   * order. If two nodes have the same replica set name, the later one's servers replace the
   * earlier one's.
   */
  private Map<String, List<MongoDBServer>> repsetMap = new TreeMap<>();

  private IContext context;

  /**
   * Kept so `updateCVTask` can write edited server lists back into these same node objects.
   */
  private List<MongoDBDataAccessNodes> nodes;

  private List<MongoDbTablePanel> panelList = new ArrayList();

  public MongoDbSubclientPanel(IContext context, List<MongoDBDataAccessNodes> clientList) {
    this.context = context;
    nodes = clientList;

    // A null client list leaves the map empty, so there are no table panels and the shard list is
    // empty.
    if(clientList != null) {
      repsetMap.clear();
      for (MongoDBDataAccessNodes mdb : clientList) {
        repsetMap.put(mdb.getRepsetname(), mdb.getRepsetClient());
      }
    }
    initUI();
  }

  private void initUI() {
    setLayout(new BorderLayout());

    for(Map.Entry<String, List<MongoDBServer>> entry : repsetMap.entrySet()) {
      if (!entry.getKey().isEmpty()) {
        panelList.add(new MongoDbTablePanel(context,entry.getValue(), entry.getKey()));
      }
    }

    leftPanel = new JPanel();
    leftPanel.setLayout(new BorderLayout(0,10));
    rightPanel = new JPanel(new BorderLayout());

    final JList list = new JList(new Vector<>(repsetMap.keySet()));
    // The prototype string sets the cell width and height for every row. The height then grows by
    // 52 pixels to make room for the larger HTML heading text the renderer draws.
    list.setPrototypeCellValue("XXXXXXXXXXXXXXXXXXXXXXXXXXXX");
    list.setFixedCellHeight(list.getFixedCellHeight() + 52);

    list.setCellRenderer(new ListCellRenderer<Object>()
    {
      // One label is reused for every cell. Each call resets its text, icon and colours, so the
      // state of one row does not carry over to the next.
      private JLabel label = new JLabel();

      @Override
      public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus)
      {
        label.setText("<html><H4>&ensp;" + value.toString());
        label.setOpaque(true);
        if (isSelected) {
          label.setIcon(CommNetBrowseBaseNode.FULL_ICON);
          label.setBackground(list.getSelectionBackground());
          label.setForeground(list.getSelectionForeground());
          // A selected row is drawn with a larger H3 heading and a trailing arrow pointing at the
          // table on the right.
          label.setText("<html><H3>&ensp;" + value.toString()+"&ensp;&ensp;&ensp;&ensp; ==>");
        } else {
          label.setIcon(CommNetBrowseBaseNode.EMPTY_ICON);
          label.setBackground(list.getBackground());
          label.setForeground(list.getForeground());
        }

        return label;
      }
    });

    // The first row is selected before the listener is added, so the first table panel is put into
    // the right pane directly below instead of through the listener.
    list.setSelectedIndex(0);
    list.setFocusable(true);
    list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    list.setOpaque(true);

    JSLabel lb = new JSLabel(IdaStringBank.Mongo_Shards.getI18n(), SwingConstants.CENTER);
    lb.setFont(lb.getFont().deriveFont(Font.BOLD));

    leftPanel.add(lb,BorderLayout.NORTH);

    JScrollPane leftJS = new JScrollPane(list);
    leftPanel.add(leftJS);
    mainsplitter.addPane(leftPanel);
    if (panelList.size() > 0 && panelList.get(0) != null) {
      rightPanel.add(panelList.get(0));
    }
    mainsplitter.addPane(rightPanel);

    list.addListSelectionListener(new ListSelectionListener() {
      @Override
      public void valueChanged(ListSelectionEvent e) {
        // The index of the selected name is used straight as an index into `panelList`. The panel
        // replaces whatever sits in pane slot 1, and the validate and layout calls make the new
        // table show at once.
        mainsplitter.setPaneAt(panelList.get(list.getSelectedIndex()),1);
        panelList.get(list.getSelectedIndex()).invalidate();
        panelList.get(list.getSelectedIndex()).validate();
        panelList.get(list.getSelectedIndex()).doLayout();
        rightPanel.invalidate();
        rightPanel.validate();
        rightPanel.doLayout();
      }
    });

    final JPanel contentPanel = new JPanel(new BorderLayout(0,20));
    contentPanel.add(mainsplitter);

    JLabel note = new JLabel(IdaStringBank.MongoDB_Nodes_Note.getI18n());

    contentPanel.add(note,BorderLayout.SOUTH);
    add(contentPanel,BorderLayout.CENTER);
  }

  public void updateCVTask() {
    // Each node is matched to table panels by replica set name. A match replaces its server list
    // with that panel's current rows, including any rows the user reordered.
    for(MongoDBDataAccessNodes mdb: nodes) {
      for(MongoDbTablePanel pn : panelList) {
        if(pn.getShardName().equals(mdb.getRepsetname()))
         mdb.setRepsetClient(pn.getData());
      }
    }
  }
}
