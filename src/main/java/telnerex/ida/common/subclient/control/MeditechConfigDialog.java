/*
 * Lets the user maintain a list of Meditech systems in a table and save it to the sub-client data.
 * `init` builds a separate working list, `localData`, from the systems in `data`, and shows it in
 * the table. The Add, Edit and Delete buttons change the table's rows; Add and Edit open a nested
 * dialog around a `MeditechEditingPanel`. `data` and the parent panel are touched only when OK is
 * pressed on this dialog. Any table change sets `fireUpdate`, which is then passed to the parent's
 * change notification.
 */
package telnerex.ida.common.subclient.control;

import telnerex.bizdata.subclient.ContentPanelData;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PDialog;
import telnerex.ida.common.CommonStringBank;
import telnerex.msgs.App.HealthCareAppType;
import telnerex.msgs.App.MeditechSystem;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

public class MeditechConfigDialog extends PDialog {

  private ContentPanel parentPanel;
  private ContentPanelData data;

  /**
   * Working list shared with the table model; `okButtonActionPerformed` stores it into `data`, so
   * until then `data` keeps its earlier list.
   */
  private List<MeditechSystem> localData;

  private NTable nTable;
  private JButton addBt;
  private JButton editBt;
  private JButton deleteBt;
  private CVTableModel<MeditechSystem> tableModel;

  /**
   * Becomes true after the first table model event of any kind and never resets, so a single add,
   * edit or delete makes OK report a change.
   */
  private boolean fireUpdate = false;

  public MeditechConfigDialog(IContext context,ContentPanelData data,
      ContentPanel parentPanel) {
      super(context);
      this.data = data;
      this.parentPanel = parentPanel;
      setTitle(CommonStringBank.Meditech_Configuration.getI18n());

      // `init` must run before `initLayout`, because the layout places the table and buttons that
      // `init` creates.
      init();
      initLayout();
      pack();
  }

  private void init(){
    localData = new ArrayList<MeditechSystem>();
    // A null list from `data` leaves the table empty. Otherwise each entry becomes a new
    // `MeditechSystem` in a list owned by this dialog.
    if(data.getMeditechSystems() != null) {
      for(MeditechSystem pt : data.getMeditechSystems())
      {
        localData.add(new MeditechSystem(pt));
      }
    }

    // Passed as an empty list, so no column is named as non-selecting.
    List<String> nonSelectingColumns = new ArrayList<String>();
    tableModel = new CVTableModel<MeditechSystem>(MeditechSystem.class,
      nonSelectingColumns, localData);

    CVTableModel.ReflectionCVColumn ipColumn = new CVTableModel.ReflectionCVColumn("listenerIP",
      CommonStringBank.IP.getI18n(), 200);
    CVTableModel.ReflectionCVColumn portColumn = new CVTableModel.ReflectionCVColumn("listenerPort",
      CommonStringBank.Port.getI18n(), 100);
    // The user name is not read by property name but from the nested user account via the
    // override, so the account must not be null for any row.
    CVTableModel.ReflectionCVColumn userNameColumn = new CVTableModel.ReflectionCVColumn<MeditechSystem>("userName",
        StringBank.USER_NAME_1.getI18n(), 150) {
      @Override
      public Object getDisplayValue(MeditechSystem node) {
        return node.getUserAccount().getUserName();
      }
    };
    CVTableModel.ReflectionCVColumn systemNameColumn = new CVTableModel.ReflectionCVColumn("medicalSystemName",
      CommonStringBank.System_Name.getI18n(), 150);
    CVTableModel.ReflectionCVColumn timeoutColumn = new CVTableModel.ReflectionCVColumn("timeout",
      CommonStringBank.Timeout.getI18n(), 100);

    // The table shows columns in the order of these `addColumn` calls, which is not the order the
    // columns are declared above: system name, IP, port, user name, timeout.
    tableModel.addColumn(systemNameColumn);
    tableModel.addColumn(ipColumn);
    tableModel.addColumn(portColumn);
    tableModel.addColumn(userNameColumn);
    tableModel.addColumn(timeoutColumn);

    nTable = new NTable(tableModel);

    addBt = new Utilities.NonDefaultButton(StringBank.ADD.getI18n());
    editBt = new Utilities.NonDefaultButton(StringBank.EDIT.getI18n());
    deleteBt = new Utilities.NonDefaultButton(StringBank.DELETE.getI18n());

    // Edit and Delete start disabled and are enabled only while the selection listener sees a
    // selected row, i.e. an index of 0 or more.
    editBt.setEnabled(false);
    deleteBt.setEnabled(false);

    nTable.addListSelectionListener(new ListSelectionListener() {
      @Override
      public void valueChanged(ListSelectionEvent event) {
        boolean enabled = (nTable.getSelectedRow() >= 0);
        editBt.setEnabled(enabled);
        deleteBt.setEnabled(enabled);
      }
    });


    tableModel.addTableModelListener(new TableModelListener() {
      @Override
      public void tableChanged(TableModelEvent event) {
        fireUpdate = true;
      }
    });

    addBt.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent event) {
        addOrEditAction(true);
      }
    });

    editBt.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent event) {
        addOrEditAction(false);
      }
    });

    deleteBt.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent event) {
        deleteAction();
      }
    });
  }

  protected void deleteAction() {
    int selected = nTable.getSelectedRow();
    // Returns without change when no row is selected (index -1).
    if (selected < 0) {
      return;
    }
    tableModel.getDatas().remove(selected);
    // The full data-changed event redraws the table and also sets `fireUpdate` through the model
    // listener.
    tableModel.fireTableDataChanged();
  }

  private void addOrEditAction(boolean add) {
    if (add) {
      // Add mode edits a blank `MeditechSystem`. The panel's bound bean is appended only if it
      // passes validation.
      final MeditechEditingPanel editPanel = new MeditechEditingPanel(getContext(),new MeditechSystem());
      final PDialog dialog = new PDialog(getContext(), MeditechConfigDialog.this) {
        @Override
        public void okButtonActionPerformed(ActionEvent event) {
          if (!editPanel.isUserInputValid()) {
            // When validation fails, the method returns before `super.okButtonActionPerformed`, so
            // the nested dialog stays open and the user can correct the input.
            return;
          }
          tableModel.getDatas().add((MeditechSystem)editPanel.getBindingModel().getBean());
          tableModel.fireTableDataChanged();
          super.okButtonActionPerformed(event);
        }
      };
      dialog.removeHelpButton();
      dialog.setTitle(CommonStringBank.Add_New_Meditech.getI18n());
      dialog.getContentPane().add(editPanel);
      dialog.pack();
      dialog.setVisible(true);
    } else {
      if(nTable.getSelectedRow() < 0){
        return;
      }
      // Edit mode gives the panel a new `MeditechSystem` built from the selected row, so a
      // cancelled edit leaves the row as it was.
      final MeditechEditingPanel panel = new MeditechEditingPanel(
        getContext(),new MeditechSystem(tableModel.getDatas().get(nTable.getSelectedRow())));
      final PDialog dialog = new PDialog(getContext(), MeditechConfigDialog.this) {
        @Override
        public void okButtonActionPerformed(ActionEvent event) {
          if (!panel.isUserInputValid()) {
            return;
          }
          // The row is replaced in place. The old entry is removed and the edited bean is inserted
          // at the same index, so row 2 stays row 2.
          tableModel.getDatas().remove(nTable.getSelectedRow());
          tableModel.getDatas().add(nTable.getSelectedRow(),(MeditechSystem)panel.getBindingModel().getBean());
          tableModel.fireTableDataChanged();
          super.okButtonActionPerformed(event);
        }
      };
      dialog.removeHelpButton();
      dialog.setTitle(CommonStringBank.Edit_Meditech.getI18n());
      dialog.getContentPane().add(panel);
      dialog.pack();
      dialog.setVisible(true);
    }
  }

  private void initLayout(){
    JPanel panel = new JPanel();
    panel.setLayout(new GridBagLayout());
    LayoutUtils.addRow(panel,nTable,new JComponent[]{addBt,editBt,deleteBt});

    this.add(panel);
    removeHelpButton();
  }

  @Override
  public void okButtonActionPerformed(ActionEvent actionEvent) {
    // `data` is updated before `updateMeditechContents` runs, so the parent panel reads the new
    // list and app type when it refreshes. It then reports whether any table change happened.
    data.setHealthCareAppType(HealthCareAppType.MEDITECH);
    data.setMeditechSystems(localData);
    parentPanel.updateMeditechContents();
    parentPanel.fireDataChange(fireUpdate);
    super.okButtonActionPerformed(actionEvent);
  }
}
