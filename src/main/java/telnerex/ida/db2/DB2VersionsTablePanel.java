/*
 * Panel listing the versions of one DB2 instance in a table with version, creation time and
 * upgrade time columns. The constructor first loads the version list, reusing the one cached on
 * the instance data or else asking the server and caching the reply. Only then does it build the
 * table model from that list, so the two calls must stay in this order.
 */
package telnerex.ida.db2;

import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.msgs.Api.DBVersionInfo;
import telnerex.msgs.Api.GetDBInstanceVersionsReq;
import telnerex.msgs.Api.GetDBInstanceVersionsResp;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.net.XMLServerObject;

import java.awt.GridBagLayout;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DB2VersionsTablePanel extends JPanel implements DBVersionInfo.Fields {

  private static final long serialVersionUID = 1L;
  private IContext context;
  private DB2InstanceData data;

  private List<DBVersionInfo> versionInfo;

  public DB2VersionsTablePanel(IContext context, DB2InstanceData data) {
    this.context = context;
    this.data = data;
    versionInfo = getVersionInfo();
    initUI();
  }

  /**
   * Returns the cached list when there is one. Otherwise it requests versions for this instance
   * id; a null reply or a RemoteException leaves an empty list and caches nothing, so a later
   * panel asks the server again. A RemoteException also shows its message to the user.
   */
  private List<DBVersionInfo> getVersionInfo() {
    if (data.getVersionInfo() != null) {
      return data.getVersionInfo();
    }
    List<DBVersionInfo> versionInfo = new ArrayList<DBVersionInfo>();
    InstanceEntity instance = new InstanceEntity();
    instance.setInstanceId(data.getIdName().getId());
    GetDBInstanceVersionsReq req = new GetDBInstanceVersionsReq();
    req.setInstance(instance);
    try {
      GetDBInstanceVersionsResp resp = (GetDBInstanceVersionsResp) XMLServerObject
              .getInstance(context).requestSPFromServer(req);
      if (resp != null) {
        versionInfo = resp.getVersionInfo();
        data.setVersionInfo(versionInfo);
      }
    } catch (RemoteException e) {
      Utilities.showErrorMessage(e.getMessage());
    }
    return versionInfo;
  }

  private void initUI() {
    setLayout(new GridBagLayout());
    // Each column names a property of DBVersionInfo and overrides the value it displays; the two
    // time columns format their values through Utilities.getDateString.
    CVTableModel mod = new CVTableModel(DBVersionInfo.class, new ArrayList(),
            versionInfo);
    mod
            .addColumn(new CVTableModel.ReflectionCVColumn<DBVersionInfo>("version",
                    Db2StringBank.Version.getI18n(), 100) {
              public Object getDisplayValue(DBVersionInfo info) {
                return info.getVersion();
              }
            });
    mod.addColumn(new CVTableModel.ReflectionCVColumn<DBVersionInfo>("createdTime",
            Db2StringBank.Creation_Time.getI18n(), 100) {
      public Object getDisplayValue(DBVersionInfo info) {
        return Utilities.getDateString(info.getCreatedTime());
      }
    });
    mod.addColumn(new CVTableModel.ReflectionCVColumn<DBVersionInfo>("modifiedTime",
            Db2StringBank.Upgrade_Time.getI18n(), 100) {
      public Object getDisplayValue(DBVersionInfo info) {
        return Utilities.getDateString(info.getModifiedTime());
      }
    });
    NTable table = new NTable(mod);
    // With sorting off, rows appear in the order the list holds them.
    table.setSorting(false);

    LayoutUtils.addRow(this, table, true);
  }

}
