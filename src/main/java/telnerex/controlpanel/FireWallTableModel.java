package telnerex.controlpanel;

import javax.swing.table.DefaultTableModel;

/**
 * The rows of the incoming connections of a firewall configuration: the remote client or group
 * and how it connects.
 */
public class FireWallTableModel extends DefaultTableModel
{
  public FireWallTableModel()
  {
    super(new Object[] { ControlpanelStringBank.Remote_Client.getI18n(), ControlpanelStringBank.Route_Type.getI18n() }, 0);
  }

  @Override
  public boolean isCellEditable(int row, int column)
  {
    return false;
  }
}
