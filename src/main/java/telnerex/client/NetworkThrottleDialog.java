package telnerex.client;

import telnerex.clientgroup.GroupNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.FireWallConfigurationDialog;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.msgs.App.ClientGroupInfo;
import telnerex.msgs.App.ClientInfo;
import telnerex.treenode.NodeLevel;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.io.StringReader;
import java.io.StringWriter;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Editor of the network throttle of one client or client group: whether throttling is on, whether
 * the remote clients share the bandwidth, the remote clients or groups it applies to and the
 * schedule of send/receive rates. The throttle is the text the client's or group's properties
 * carry, an XML element NetworkThrottle (attributes enabled, shareBandwidth; children remoteClient
 * name, throttle days/startTime/endTime/sendRate/recvRate, rates in Kbps, 0 = unlimited).
 */
public class NetworkThrottleDialog extends PropertyDialog2
{
  /**
   * The lowest rate that can be given, in Kbps.
   */
  private static final int MIN_RATE = 32;

  private final int id;

  private final String name;

  private final NodeLevel level;

  private String networkThrottle;

  private boolean selfLoaded;

  private ClientInfo clientInfo;

  private ClientGroupInfo clientGroupInfo;

  private JPanel panel;

  private final JCheckBox enableCB = new JCheckBox(ClientStringBank.ED_Network_Throttle.getI18n());

  private final JCheckBox shareCB = new JCheckBox(ClientStringBank.share_allocated_bandwidth.getI18n());

  private final DefaultTableModel remoteModel = new DefaultTableModel(
      new Object[] { ClientStringBank.Remote_Clients_Client_Group.getI18n() }, 0);

  private final DefaultTableModel scheduleModel = new DefaultTableModel(new Object[] {
      ClientStringBank.Throttling_Days.getI18n(), ClientStringBank.Throttling_Time.getI18n(),
      ClientStringBank.Time_Interval.getI18n(), ClientStringBank.Throttling_Send_Rate.getI18n(),
      ClientStringBank.Throttling_Recv_Rate.getI18n() }, 0);

  public NetworkThrottleDialog(ClientNode clientNode)
  {
    this(clientNode.getContext(), null, clientNode.getId(), clientNode.getName(), NodeLevel.Client);
  }

  public NetworkThrottleDialog(MediaAgentNode mediaAgent)
  {
    this(mediaAgent.getContext(), null, mediaAgent.getId(), mediaAgent.toString(), NodeLevel.Client);
  }

  public NetworkThrottleDialog(GroupNode groupNode)
  {
    this(groupNode.getContext(), null, groupNode.getActualId(), groupNode.toString(), NodeLevel.Group);
  }

  public NetworkThrottleDialog(IContext context, String networkThrottle, int id, NodeLevel level)
  {
    this(context, networkThrottle == null ? "" : networkThrottle, id, null, level);
  }

  private NetworkThrottleDialog(IContext context, String networkThrottle, int id, String name, NodeLevel level)
  {
    super(context, BaseFrame.instance(), ClientStringBank.Network_Throttle.getI18n(), true);
    this.id = id;
    this.name = name;
    this.level = level;
    if (networkThrottle == null)
    {
      selfLoaded = true;
      networkThrottle = load();
    }
    this.networkThrottle = networkThrottle;
    initComponents();
    parse(networkThrottle);
  }

  private String load()
  {
    String throttle = null;
    if (level == NodeLevel.Group)
    {
      clientGroupInfo = FireWallConfigurationDialog.loadClientGroupInfo(getContext(), id, name);
      if (clientGroupInfo != null)
      {
        throttle = clientGroupInfo.getNetworkThrottle();
      }
    }
    else
    {
      clientInfo = FireWallConfigurationDialog.loadClientInfo(getContext(), id);
      if (clientInfo != null)
      {
        throttle = clientInfo.getClientProps().getNetworkThrottle();
      }
    }
    return throttle == null ? "" : throttle;
  }

  private void initComponents()
  {
    JPanel top = new JPanel(new VerticalFlowLayout());
    top.add(enableCB);
    top.add(shareCB);
    top.add(new JLabel(ClientStringBank.Throttle_client_selection_note.getI18n()));

    JPanel center = new JPanel(new java.awt.GridLayout(2, 1));
    center.add(tablePanel(remoteModel));
    JPanel schedule = tablePanel(scheduleModel);
    schedule.add(new JLabel(ClientStringBank.Throttling_Schedule.getI18n()), BorderLayout.NORTH);
    center.add(schedule);

    panel = new JPanel(new BorderLayout());
    panel.add(top, BorderLayout.NORTH);
    panel.add(center, BorderLayout.CENTER);
    enableCB.addItemListener(e -> shareCB.setEnabled(enableCB.isSelected()));
  }

  private static JPanel tablePanel(final DefaultTableModel model)
  {
    final JTable table = new JTable(model);
    JButton add = new JButton(StringBank.ADD.getI18n());
    JButton delete = new JButton(StringBank.DELETE.getI18n());
    add.addActionListener(e -> model.addRow(new Object[model.getColumnCount()]));
    delete.addActionListener(e -> {
      if (table.isEditing())
      {
        table.getCellEditor().stopCellEditing();
      }
      int[] rows = table.getSelectedRows();
      for (int i = rows.length - 1; i >= 0; i--)
      {
        model.removeRow(rows[i]);
      }
    });
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(add);
    buttons.add(delete);
    JPanel p = new JPanel(new BorderLayout());
    p.add(new JScrollPane(table), BorderLayout.CENTER);
    p.add(buttons, BorderLayout.SOUTH);
    return p;
  }

  /**
   * Fills the editor from the throttle text; an empty text is a throttle that is off.
   */
  private void parse(String throttle)
  {
    remoteModel.setRowCount(0);
    scheduleModel.setRowCount(0);
    enableCB.setSelected(false);
    shareCB.setSelected(false);
    if (throttle == null || throttle.trim().length() == 0)
    {
      shareCB.setEnabled(false);
      return;
    }
    try
    {
      Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(new InputSource(new StringReader(throttle)));
      Element root = doc.getDocumentElement();
      enableCB.setSelected(Boolean.parseBoolean(root.getAttribute("enabled")));
      shareCB.setSelected(Boolean.parseBoolean(root.getAttribute("shareBandwidth")));
      NodeList remotes = root.getElementsByTagName("remoteClient");
      for (int i = 0; i < remotes.getLength(); i++)
      {
        remoteModel.addRow(new Object[] { ((Element) remotes.item(i)).getAttribute("name") });
      }
      NodeList rules = root.getElementsByTagName("throttle");
      for (int i = 0; i < rules.getLength(); i++)
      {
        Element rule = (Element) rules.item(i);
        scheduleModel.addRow(new Object[] { rule.getAttribute("days"), rule.getAttribute("startTime"),
            rule.getAttribute("endTime"), rule.getAttribute("sendRate"), rule.getAttribute("recvRate") });
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    shareCB.setEnabled(enableCB.isSelected());
  }

  private static String text(DefaultTableModel model, int row, int column)
  {
    Object value = model.getValueAt(row, column);
    return value == null ? "" : value.toString().trim();
  }

  /**
   * A rate cell as Kbps: blank is 0 (unlimited), -1 when it is no number.
   */
  private static int rate(String value)
  {
    if (value.length() == 0)
    {
      return 0;
    }
    try
    {
      return Integer.parseInt(value);
    }
    catch (NumberFormatException e)
    {
      return -1;
    }
  }

  public JPanel getPanel()
  {
    return panel;
  }

  /**
   * A throttle that is on needs remote clients and a schedule, and each given rate is at least
   * 32 Kbps.
   */
  public boolean isInputValid()
  {
    if (!enableCB.isSelected())
    {
      return true;
    }
    if (remoteModel.getRowCount() == 0)
    {
      Utilities.showErrorMessage(ClientStringBank.throttle_validate_rule_1.getI18n());
      return false;
    }
    if (scheduleModel.getRowCount() == 0)
    {
      Utilities.showErrorMessage(ClientStringBank.throttle_validate_rule_2.getI18n());
      return false;
    }
    for (int row = 0; row < scheduleModel.getRowCount(); row++)
    {
      for (int column = 3; column <= 4; column++)
      {
        int kbps = rate(text(scheduleModel, row, column));
        if (kbps != 0 && kbps < MIN_RATE)
        {
          Utilities.showErrorMessage(ClientStringBank.throttle_validate_rule_3.getI18n());
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Writes what the editor shows into the throttle text.
   */
  public void computeChanges() throws Exception
  {
    Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    Element root = doc.createElement("NetworkThrottle");
    doc.appendChild(root);
    root.setAttribute("enabled", String.valueOf(enableCB.isSelected()));
    root.setAttribute("shareBandwidth", String.valueOf(shareCB.isSelected()));
    for (int row = 0; row < remoteModel.getRowCount(); row++)
    {
      String remote = text(remoteModel, row, 0);
      if (remote.length() > 0)
      {
        Element e = doc.createElement("remoteClient");
        e.setAttribute("name", remote);
        root.appendChild(e);
      }
    }
    for (int row = 0; row < scheduleModel.getRowCount(); row++)
    {
      Element e = doc.createElement("throttle");
      e.setAttribute("days", text(scheduleModel, row, 0));
      e.setAttribute("startTime", text(scheduleModel, row, 1));
      e.setAttribute("endTime", text(scheduleModel, row, 2));
      e.setAttribute("sendRate", String.valueOf(Math.max(0, rate(text(scheduleModel, row, 3)))));
      e.setAttribute("recvRate", String.valueOf(Math.max(0, rate(text(scheduleModel, row, 4)))));
      root.appendChild(e);
    }
    javax.xml.transform.Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
    StringWriter out = new StringWriter();
    t.transform(new DOMSource(doc), new StreamResult(out));
    networkThrottle = out.toString();
  }

  public String getNetworkThrottle()
  {
    return networkThrottle;
  }

  /**
   * Puts the edits into the throttle text; when this editor read it itself, sends it to the server
   * with the client's or group's properties.
   */
  public void saveChanges()
  {
    try
    {
      computeChanges();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    if (!selfLoaded)
    {
      return;
    }
    if (level == NodeLevel.Group)
    {
      if (clientGroupInfo != null)
      {
        clientGroupInfo.setNetworkThrottle(networkThrottle);
        FireWallConfigurationDialog.saveClientGroupInfo(getContext(), clientGroupInfo);
      }
    }
    else if (clientInfo != null)
    {
      clientInfo.getClientProps().setNetworkThrottle(networkThrottle);
      FireWallConfigurationDialog.saveClientInfo(getContext(), id, name, clientInfo);
    }
  }

  @Override
  public void actionPerformed(ActionEvent e)
  {
  }
}
