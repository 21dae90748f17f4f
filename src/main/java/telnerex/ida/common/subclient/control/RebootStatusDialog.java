/*
 * Shows a dialog listing each node of a cluster client with its reboot status. The constructor
 * first requests the status for the given client id from the server and only then builds the UI,
 * so the table is filled from whatever response object is present. If a RemoteException occurs or
 * a reply of another type arrives, the newly built response object is used instead. init lays out
 * the table, a help label and a close button, and then makes the dialog visible, so building the
 * dialog is enough to show it.
 */
package telnerex.ida.common.subclient.control;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.BasicJDialog;
import telnerex.dialog.Dialog2StringBank;
import telnerex.dialog.DialogStringBank;
import telnerex.msgs.Api.GetRebootStatusForClusterNodesReqResp;
import telnerex.msgs.Api.RebootStatusForClusterNodes;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.net.XMLServerObject;
import telnerex.table.TableColumnTitleClassPair;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.FocusManager;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.table.AbstractTableModel;

/**
 * RebootStatusDialog shows the reboot status of the nodes of a cluster client.
 *
 * */

public class RebootStatusDialog extends BasicJDialog implements CommCellAware {

  private static final long serialVersionUID = 1L;

  private IContext context;

  private ClientEntity client;

  private GetRebootStatusForClusterNodesReqResp rebootStatusResponse;

  private GetRebootStatusForClusterNodesReqResp rebootStatusRequest;

  private XMLServerObject xso;

  private int clientId;

  private JLabel rebootStatusLabel;

  private JPanel rebootStatusPanel;

  private JPanel closeButtonPanel;

  private JPanel statusTablePanel;

  private JButton closeButton;

  private NTable ntable;

  private ClusterClientTableModelXML clusterClientTable;

  /**
   * Uses the Frame that holds the current focus owner as parent, or none when that owner is not
   * inside a Frame, with an empty title that init replaces and modal mode on.
   */
  public RebootStatusDialog(IContext context, int clientId) {
    this(context, (Frame) SwingUtilities.getAncestorOfClass(Frame.class, FocusManager.getCurrentManager().getFocusOwner()), "", true, clientId);
  }

  public RebootStatusDialog(IContext context, Frame frame, String title, boolean modal, int cId) {

    super(frame, title, modal);
    // Must be set before getResponseFromServer, which places it in the request's cluster entity.
    this.clientId = cId;
    setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
    setLocationRelativeTo(frame);
    getResponseFromServer();
    init();
  }

  private void getResponseFromServer() {

    xso = XMLServerObject.getInstance(getContext());
    // Created before the request so init always has a response to read, even when the call throws
    // or returns another type.
    rebootStatusResponse = new GetRebootStatusForClusterNodesReqResp();
    rebootStatusRequest = new GetRebootStatusForClusterNodesReqResp();
    client = new ClientEntity();
    client.setClientId(clientId);
    rebootStatusRequest.setCluster(client);

    try {

      Object response = xso.requestSPFromServer(rebootStatusRequest);
      // The instanceof test already rejects null; a reply of any other type is ignored.
      if (response != null && response instanceof GetRebootStatusForClusterNodesReqResp) {
        rebootStatusResponse = (GetRebootStatusForClusterNodesReqResp) response;
      }

    } catch (RemoteException e) {
      e.printStackTrace();
    }
  }

  private void init() {

    rebootStatusPanel = new JPanel();
    rebootStatusPanel.setLayout(new BorderLayout());
    this.setLayout(new BorderLayout());
    setResizable(false);
    clusterClientTable = new ClusterClientTableModelXML();
    // The model holds this list itself, so each row comes straight from the response's node
    // entries.
    clusterClientTable.setCluster(rebootStatusResponse.getClusterNodesList());
    ntable = new NTable(clusterClientTable);
    ntable.setPreferredSize(new Dimension(300, 300));
    ntable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    rebootStatusLabel = new JLabel();
    rebootStatusLabel.setText(Dialog2StringBank.Cluster_Node_Status_Help_Text.getI18n());
    rebootStatusLabel.setMaximumSize(new Dimension(50, 100));

    closeButton = new JButton();
    closeButton.setSize(Utilities.STANDARD_BUTTON_DIMENSION);
    closeButton.setText(DialogStringBank.CN2Close.getI18n());
    closeButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        // Disposes the dialog, the same action the window's own close button gets from
        // DISPOSE_ON_CLOSE.
        dispose();
      }
    });

    statusTablePanel = new JPanel();
    statusTablePanel.add(ntable, BorderLayout.CENTER);
    statusTablePanel.setSize(new Dimension(300, 300));
    statusTablePanel.setVisible(true);

    closeButtonPanel = new JPanel();
    closeButtonPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
    closeButtonPanel.add(closeButton);

    rebootStatusPanel.add(statusTablePanel, BorderLayout.NORTH);
    rebootStatusPanel.add(rebootStatusLabel, BorderLayout.CENTER);
    rebootStatusPanel.add(closeButtonPanel, BorderLayout.SOUTH);
    rebootStatusPanel.setBorder(new EmptyBorder(5, 5, 5, 5));

    getContentPane().add(rebootStatusPanel);

    this.setSize(new Dimension(320, 420));
    this.setTitle(Dialog2StringBank.Cluster_Node_Status_PopUp_Dialog_Heading.getI18n());
    // Called from the constructor; with modal set, this blocks and the constructor returns only
    // after the dialog is closed.
    this.setVisible(true);

  }

  public IContext getContext() {
    return context;
  }

  /**
   * Read-only model with two string columns, node client name and reboot status text, and one row
   * per node entry.
   */
  private static class ClusterClientTableModelXML extends AbstractTableModel {

    List<RebootStatusForClusterNodes> cluster;

    public List<RebootStatusForClusterNodes> getCluster() {
      return cluster;
    }

    public void setCluster(List<RebootStatusForClusterNodes> cluster) {
      this.cluster = cluster;
    }

    /**
     * Column titles are resolved once, when the class is initialized.
     */
    private static final String CLUSTER_CLIENT = DialogStringBank.HYPERVNODES.getI18n();
    private static final String REBOOT_STATUS = Dialog2StringBank.Cluster_Node_Reboot_Status.getI18n();

    private static final TableColumnTitleClassPair[] columns = {
      new TableColumnTitleClassPair(CLUSTER_CLIENT, String.class),
      new TableColumnTitleClassPair(REBOOT_STATUS, String.class)
    };

    @Override
    public int getColumnCount() {
      return columns.length;
    }

    @Override
    public int getRowCount() {
      return cluster.size();
    }

    @Override
    public String getColumnName(int columnIndex) {
      return columns[columnIndex].getTitle();
    }

    @Override
    public Class getColumnClass(int clientColumn) {
      return columns[clientColumn].getType();
    }

    @Override
    public Object getValueAt(int row, int column) {
      switch (column) {
      case 0:
        return cluster.get(row).getClusterNode().getClientName();
      case 1:
        // Status 2 shows the rebooted text, status 1 the requires-reboot text, and any other value
        // the unknown text; for example, a node reporting 1 shows the requires-reboot message.
        return cluster.get(row).getRebootStatus() == 2 ?
          Dialog2StringBank.Cluster_Node_Status_Rebooted.getI18n() :
          cluster.get(row).getRebootStatus() == 1 ? Dialog2StringBank.Cluster_Node_Status_Requires_Rebooted.getI18n() :
            Dialog2StringBank.Cluster_Node_Status_Unknown.getI18n();

      // Reached only for column indexes beyond the two declared columns.
      default:
        return Dialog2StringBank.Cluster_Node_Status_Unknown.getI18n();
      }
    }
  }
}
