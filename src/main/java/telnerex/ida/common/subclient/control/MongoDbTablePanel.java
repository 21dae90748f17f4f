/*
 * Shows the servers of one shard in a table whose row order the user can change with up and down
 * buttons. Servers with the `ARBITOR` role are left out when the model is built. The table has
 * host, role and port columns, with the port column hidden. Sorting is disabled, so the order of
 * the rows is the order the user sets, and `getData` returns the model's rows in that order.
 */
package telnerex.ida.common.subclient.control;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.App.MongoDBServer;
import telnerex.msgs.App.MongoDBServerRole;
import telnerex.sys.image.ImageManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

class MongoDbTablePanel extends JPanel implements ActionListener, MongoDBServer.Fields {

  private JButton prevButton = new Utilities.NonDefaultButton();
  private JButton nextButton = new Utilities.NonDefaultButton();

  private NTable table;
  private CVTableModel<MongoDBServer> model;

  private IContext context;

  private String shardName;

  public MongoDbTablePanel(IContext context, List<MongoDBServer> nodeList, String shardName) {
    this.context = context;
    this.shardName = shardName;
    initUI(nodeList);
  }

  private void initUI(List<MongoDBServer> nodeList) {
    setLayout(new GridBagLayout());

    // The filter collects into a new list, so the model holds a list separate from the caller's,
    // and arbiter servers are never shown or moved.
    nodeList = nodeList.stream().filter(p -> p.getRole() != MongoDBServerRole.ARBITOR).collect(Collectors.toList());
    model = new CVTableModel<>(MongoDBServer.class, new ArrayList<>(), nodeList);
    CVTableModel.ReflectionCVColumn hostCol = new CVTableModel.ReflectionCVColumn<MongoDBServer>("hostName", StringBank.HOST_NAME_1.getI18n(), 100) {

      @Override
      public Object getDisplayValue(MongoDBServer mdb) {
        return mdb.getHostName();
      }
    };

    model.addColumn(hostCol);

    CVTableModel.ReflectionCVColumn roleCol = new CVTableModel.ReflectionCVColumn<MongoDBServer>("role", IdaStringBank.Role.getI18n(), 50) {
      @Override
      public Object getDisplayValue(MongoDBServer mdb) {
        // An unknown role is shown as an empty cell instead of the enum name.
        if (mdb.getRole() == MongoDBServerRole.ROLE_UNKNOWN) {
          return "";
        }

        return mdb.getRole();
      }
    };
    model.addColumn(roleCol);

    CVTableModel.ReflectionCVColumn portCol = new CVTableModel.ReflectionCVColumn<MongoDBServer>("portNumber", IdaStringBank.Port_Number.getI18n(), 20) {

      @Override
      public Object getDisplayValue(MongoDBServer mdb) {
        return mdb.getPortNumber();
      }
    };

    model.addColumn(portCol);

    // The flags match the three columns in the order added: host and role are shown, and the port
    // column is hidden.
    boolean[] visibility = new boolean[3];

    visibility[0] = (visibility[1] = true);
    visibility[2] = false;

    table = new NTable(model);
    // Sorting is off so that the rows shown match the model's list order, which the move buttons
    // change.
    table.setSorting(false);
    table.setNumberOfRowsVisible(5);

    table.setColumnsVisibility(visibility);
    // `leftPanel.add(table)` below gives the table a new parent, and in Swing a component has only
    // one parent, so the table ends up inside `leftPanel`.
    LayoutUtils.addRow(this, table, true);

    prevButton.setIcon(ImageManager.getInstance().getIcon("upIcon12"));
    prevButton.setPreferredSize(new Dimension(32, 32));
    prevButton.addActionListener(this);

    nextButton.setIcon(ImageManager.getInstance().getIcon("downIcon12"));
    nextButton.setPreferredSize(new Dimension(32, 32));
    nextButton.addActionListener(this);

    JPanel northPanel = new JPanel(new VerticalFlowLayout(0, 10, 10, true, false));
    northPanel.add(prevButton);
    northPanel.add(nextButton);

    JPanel leftPanel = new JPanel(new BorderLayout(0,10));
    JSLabel lb = new JSLabel(MessageFormat.format(IdaStringBank.MongoDB_Nodes_Details_For.getI18n(), shardName), SwingConstants.CENTER);
    lb.setFont(leftPanel.getFont().deriveFont(Font.BOLD));
    leftPanel.add(lb,BorderLayout.NORTH);
    leftPanel.add(table);

    leftPanel.add(northPanel, BorderLayout.EAST);
    LayoutUtils.addRow(this, leftPanel);

    // `leftPanel`, which holds the heading, the table and the button column, is given the
    // remaining space in the grid.
    LayoutUtils.fillRemaining(this, leftPanel);
  }

  @Override
  public void actionPerformed(ActionEvent event) {
    Object source = event.getSource();
    // The up button moves a row toward the top (`down` is false), and the down button moves it
    // toward the bottom.
    if (source == prevButton)
      moveRow(false);
    else if (source == nextButton) {
      moveRow(true);
    }
  }

  private void moveRow(boolean down) {
    int selectedRowBefore = table.getSelectedRow();

    int selectedRowAfter;
    if (down)
      selectedRowAfter = selectedRowBefore + 1;
    else
      selectedRowAfter = selectedRowBefore - 1;

    // With 5 rows and row 4 selected, moving down gives 5, which is not below 5, so nothing moves.
    // With row 0 selected, moving up gives -1 and also stops.
    if ((selectedRowAfter < 0) || (selectedRowAfter >= model.getRowCount())) {
      return;
    }

    // The selected row is passed as both the start and the end of the range, so only that one row
    // moves, to the target index.
    model.moveRow(selectedRowBefore, selectedRowBefore, selectedRowAfter);

    // The moved row is selected again at its new index, so repeated clicks keep moving the same
    // server, e.g. row 2 to 3 to 4.
    table.getTable().setRowSelectionInterval(selectedRowAfter, selectedRowAfter);
  }

  public String getShardName() {
    return shardName;
  }

  /**
   * Returns the model's rows in their current order; `MongoDbSubclientPanel.updateCVTask` stores
   * this list in the node data.
   */
  public List<MongoDBServer> getData() {
    return model.getDatas();
  }

}
