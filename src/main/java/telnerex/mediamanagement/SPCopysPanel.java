/*
 * Shows, in a single-selection table, the storage policy copies that depend on a given entity,
 * loaded from the server once when the panel is built. The constructor stores the entity and flag,
 * then layoutPanel builds the columns and sendRequest fetches GetDependentCopyListResp in a
 * worker. Its finished step hands the copy list to loadDependentCopyTableModel, which adds one row
 * per copy. Which columns exist depends on whether the entity is a storage pool and on isGDSP, and
 * the row builder repeats those tests so cells line up with headers. For storage pool entities a
 * popup opens job history or the media list for the copy picked in tableRowSelect.
 */
package telnerex.mediamanagement;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.jobmanager.BackupJobsForCopyHistoryFilterDialog;
import telnerex.mediamanagement.dialog.MediaListDialog;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.msgs.App.FlagEnum;
import telnerex.msgs.App.StoragePolicyCopyInfo;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.GetDependentCopyListReq;
import telnerex.msgs.EVGui.GetDependentCopyListResp;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.table.MyAbstractTableModel;
import telnerex.treenode.TreenodeStringBank;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.ListSelectionModel;

public class SPCopysPanel extends JPanel implements ActionListener,
    ShowPopupInterface {
  protected NTable copiesTable;
  protected GenericEntity entity;
  protected MyAbstractTableModel tableModel;
  protected CVJViewPort viewPort;
  private IContext context;
  private JPopupMenu popupMenu;
  /**
   * Both items reach actionPerformed only through setPopupMenu, which runs only for storage pool
   * entities.
   */
  private JMenuItem viewJobs = new JMenuItem(StringBank.VIEW_JOBS_1.getI18n());
  private JMenuItem viewMedia = new JMenuItem(StringBank.VIEW_MEDIA.getI18n());
  /**
   * Copy from the most recently selected row, with its storage policy set as parent; null until a
   * row is selected.
   */
  private CopyNode copy;
  /**
   * Keeps the deduplication column for a storage pool entity in both layoutPanel and
   * loadDependentCopyTableModel; for other entity types that column is shown regardless.
   */
  protected boolean isGDSP = false;

  public SPCopysPanel(GenericEntity entity, IContext context) {
    this(entity,context,false);
  }

  public SPCopysPanel(GenericEntity entity, IContext context, boolean isGlobalStoragePool) {
    // The fields must be set before init, since layoutPanel and the request both read entity and
    // isGDSP.
    this.isGDSP = isGlobalStoragePool;
    this.entity = entity;
    this.context = context;
    init();
  }

  private void init() {
    // Layout comes first because loaded rows are added to tableModel and the empty-list message
    // goes to viewPort, both created there.
    layoutPanel();
    sendRequest();
  }

  protected void layoutPanel() {
    this.setLayout(new GridBagLayout());
    tableModel = new MyAbstractTableModel();
    tableModel.addColumn(StringBank.STORAGE_POLICY_NAME.getI18n()); // Storage
                                                                    // Policy
    // name
    tableModel.addColumn(StringBank.COPY_NAME_1.getI18n());
    tableModel.addColumn(TreenodeStringBank.Copy_Type.getI18n());

    // Three layouts result: other entities get both deduplication and storage pool columns (7
    // columns), a storage pool with isGDSP gets deduplication only (6), and a plain storage pool
    // gets neither (5).
    if (entity.get_type_() != EntityType.STORAGE_POOL_ENTITY || isGDSP) { 
      tableModel.addColumn(MediamanagementStringBank.Deduplication.getI18n());
      if (entity.get_type_() != EntityType.STORAGE_POOL_ENTITY) {
        tableModel.addColumn(MediamanagementStringBank.Storage_Pool.getI18n()); // Storage
                                                                                // Pool    
      }
    }
        
    tableModel.addColumn(MediamanagementStringBank.Retain_for.getI18n());
    tableModel.addColumn(StringBank.EXTENDED_RETENTION.getI18n());

    // Each class array must match the count and order of the columns just added;
    // loadDependentCopyTableModel fills cells under the same conditions.
    if (entity.get_type_() != EntityType.STORAGE_POOL_ENTITY) { 
      // Set column class
      Class[] types = { DeviceNode.class, CopyNode.class, String.class,
          Boolean.class, DeviceNode.class, String.class, String.class };
      tableModel.setColumnClassArray(types);
    } else if(isGDSP) { 
      Class[] types = { DeviceNode.class, CopyNode.class, String.class,
          Boolean.class, String.class, String.class };
      tableModel.setColumnClassArray(types);
    }else {
      Class[] types = { DeviceNode.class, CopyNode.class, String.class,
          String.class, String.class };
      tableModel.setColumnClassArray(types);
    }
    copiesTable = new NTable(tableModel);
    viewPort = copiesTable.getCVJViewPort();
    // The loading text stays until a successful response is processed.
    viewPort.setDisplayParams(true, StringBank.LOADING_DOTS.getI18n());
    copiesTable.getTable().setPreferredScrollableViewportSize(
        new Dimension(250, 100));
    // Columns are looked up by their localized titles, so these must match the strings passed to
    // addColumn.
    copiesTable.getTable().getColumn(
        StringBank.STORAGE_POLICY_NAME.getI18n()).setPreferredWidth(200);
    copiesTable.getTable().getColumn(StringBank.COPY_NAME_1.getI18n())
        .setPreferredWidth(200);
    copiesTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    copiesTable.getTable().getTableHeader().setReorderingAllowed(false);

    // Only storage pool entities get a popup; setShowPopupInterface routes the ShowPopupInterface
    // callbacks to this panel.
    if (entity.get_type_() == EntityType.STORAGE_POOL_ENTITY) {
      setPopupMenu();
      copiesTable.disableUnselectedPopup(true);
      copiesTable.setShowPopupInterface(this);
    }
    LayoutUtils.fillRemaining(this, copiesTable);
  }

  protected void sendRequest() {
    SwingWorker worker = new SwingWorker() {
      public Object construct() {
        GetDependentCopyListReq req = new GetDependentCopyListReq();
        // resp starts as an empty response, so on a RemoteException the trace is printed and this
        // empty object, not null, is handed to finished.
        GetDependentCopyListResp resp = new GetDependentCopyListResp();
        req.setEntity(SPCopysPanel.this.entity);

        try {
          resp = (GetDependentCopyListResp) XMLServerObject
              .getInstance(SPCopysPanel.this.getContext()).requestServer(req);
        } catch (RemoteException e) {
          e.printStackTrace();
        }
        return resp;
      }

      public void finished() {
        // get returns what construct returned. An error code of 1 is treated as success and loads
        // the list; any other code shows the server's error string and leaves the loading text in
        // place.
        GetDependentCopyListResp resp = (GetDependentCopyListResp) get();
        if (resp != null) {
          if (resp.getError().getErrorCode() == 1) {
            SPCopysPanel.this.loadDependentCopyTableModel(resp.getCopyList());
          } else {
            Utilities.showErrorMessage(resp.getError().getErrorString());
          }
        }
        super.finished();
      }
    };
    worker.start();
  }

  protected void loadDependentCopyTableModel(
      List<StoragePolicyCopyInfo> incopyListVect) {

    // Library entities get their own empty-table message.
    String noDependentCopies = MediamanagementStringBank.No_Dependent_Copies
        .getI18n();
    if (entity.get_type_() == EntityType.LIBRARY_ENTITY) {
      noDependentCopies = MediamanagementStringBank.No_copies_associated_to_this_library
          .getI18n();
    }

    // With no copies, this message replaces the loading text and no rows are added.
    if (incopyListVect.isEmpty()) {
      viewPort.setDisplayParams(true, noDependentCopies);
    } else {
      for (int i = 0; i < incopyListVect.size(); i++) {
        // Cells are appended in column order, so each conditional below must mirror the one in
        // layoutPanel.
        Vector incell = new Vector();
        StoragePolicyCopyInfo copy = (StoragePolicyCopyInfo) incopyListVect
            .get(i);

        incell.addElement(new DeviceNode(getContext(), new IdNameItem(copy
            .getStoragePolicyCopy().getStoragePolicyId(), copy
            .getStoragePolicyCopy().getStoragePolicyName())));
        incell.addElement(new CopyNode(getContext(), new IdNameItem(copy
            .getStoragePolicyCopy().getCopyId(), copy.getStoragePolicyCopy()
            .getCopyName())));
        incell.addElement(EnumUtil.getI18n(copy.getCopyType()));

        if (entity.get_type_() != EntityType.STORAGE_POOL_ENTITY || isGDSP) {
          // True only when the copy's deduplication flag is SET_TRUE; any other flag value shows
          // false.
          incell.addElement(new Boolean(copy.getDedupeFlags().getEnableDeduplication() == FlagEnum.SET_TRUE));
          if (entity.get_type_() != EntityType.STORAGE_POOL_ENTITY) { 
            // A storage pool id of 0 or less shows the N/A text, but the DeviceNode still carries
            // that id.
            String storagePoolName = copy.getStoragePool().getStoragePoolId() > 0? 
                copy.getStoragePool().getStoragePoolName() : StringBank.N_SLASH_A.getI18n();
            incell.addElement(new DeviceNode(getContext(), new IdNameItem(copy.getStoragePool().getStoragePoolId(), 
                                             storagePoolName)));
          } 
        }

        int retentionDays = (int) copy.getRetentionRules()
            .getRetainBackupDataForDays();
        int retentionCycles = (int) copy.getRetentionRules()
            .getRetainBackupDataForCycles();
        // A value of -1 for either days or cycles shows INFINITE. Otherwise, with days 30 and
        // cycles 2, the cell reads "30 " plus the DAYS2 text when
        // Utilities.isDAConfigDisableCycleRetentionEnabled() is true, or "30 " plus the days5
        // text, " 2 " and the cycles text when it is false.
        if (retentionDays != -1 && retentionCycles != -1) {
          String retentionCycleStr = retentionDays + " "
              + ( Utilities.isDAConfigDisableCycleRetentionEnabled() ? 
                  StringBank.DAYS2.getI18n()
                  : TreenodeStringBank.days5.getI18n() + " " + retentionCycles
                    + " " + TreenodeStringBank.cycles.getI18n());
          incell.addElement(retentionCycleStr);
        } else {
          incell.addElement(StringBank.INFINITE.getI18n());
        }

        incell.addElement(CopyNode.getExtendedRetention(copy
            .getRetentionRules()));
        tableModel.addRow(incell);
      }
    }
    // Runs in both the empty and the filled case, after all rows are added.
    copiesTable.fitToData();
  }

  protected IContext getContext() {
    return context;
  }

  protected void setPopupMenu() {
    popupMenu = new JPopupMenu();
    viewJobs.addActionListener(this);
    viewMedia.addActionListener(this);
    // Add the "Action" menu items to the popup menu
    popupMenu.add(viewJobs);
    popupMenu.add(new JSeparator());
    popupMenu.add(viewMedia);
  }

  public void actionPerformed(ActionEvent ev) {
    // Nothing happens until a row has been selected.
    if (copy == null) {
      return;
    }
    if (ev.getSource() == viewJobs) {
      new BackupJobsForCopyHistoryFilterDialog(copy, false);
    } else if (ev.getSource() == viewMedia) {
      MediaListDialog mediaListDialog = new MediaListDialog(getContext(), BaseFrame.instance(),
          copy);
      mediaListDialog.setVisible(true);
    }
  }

  /**
   * Finds a column by title, ignoring case, and returns the first match, or -1 when no title
   * matches.
   */
  private int getColumnIndex(String name) {
    int columnCount = tableModel.getColumnCount();
    int tempColumnCount = -1;
    for (int countVar = 0; countVar < columnCount; countVar++) {
      if (tableModel.getColumnName(countVar).equalsIgnoreCase(name)) {
        tempColumnCount = countVar;
        break;
      }
    }
    return tempColumnCount;
  }

  public void popupAction(MouseEvent e) {
    if (popupMenu != null) {
      // Shows the menu at the click point. For entities other than storage pools, popupMenu stays
      // null and the call is only logged.
      popupMenu.show(e.getComponent(), e.getX(), e.getY());
    } else {
      Logger.instance().println(new Object[] { "popupMenu = null" });
    }
  }

  public void defaultPopupAction() { // if default popup action need to be set.
  }

  public void tableRowSelect() {
    // A negative row means nothing is selected, and the previously chosen copy is kept.
    int currentRow = copiesTable.getUnsortedSelectedRow();
    if (currentRow < 0) {
      return;
    }
    // Reads the copy and its storage policy from the copy name and policy name columns, and sets
    // the policy as the copy's parent before the dialogs in actionPerformed use it.
    copy = (CopyNode) copiesTable.getModel().getValueAt(currentRow,
        getColumnIndex(StringBank.COPY_NAME_1.getI18n()));
    copy.setParent((DeviceNode) copiesTable.getModel().getValueAt(currentRow,
        getColumnIndex(StringBank.STORAGE_POLICY_NAME.getI18n())));
  }
}
