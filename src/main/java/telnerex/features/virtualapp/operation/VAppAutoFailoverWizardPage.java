package telnerex.features.virtualapp.operation;

import telnerex.components.StringBank;
import telnerex.cte.CteStringBank;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.TableAction;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PropertyDialogEx;
import telnerex.features.FeatureStringBank;
import telnerex.features.virtualapp.AbstractOperationPanel;
import telnerex.features.virtualapp.VAppWizardDialog;
import telnerex.msgs.Api.AutoFailOverMachine;
import telnerex.msgs.Api.AutoFailover;
import telnerex.msgs.Api.AutoFailoverStatus;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.Ida.VAppOperation;
import telnerex.sys.image.ImageManager;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.SpinnerNumberModel;
import javax.swing.table.DefaultTableCellRenderer;

public class VAppAutoFailoverWizardPage extends VAppFailoverWizardPage {

   /**
    * Owned by the outer page but assigned in the AutoFailoverProxySelectionPanel constructor; read
    * by deactivated, checkValid and mode-2 loading.
    */
   private CVTableModel<AutoFailOverMachine> tableModel;
   private JSpinner delay1Spinner;
   JCheckBox autoFailoverEnabled;
   /**
    * Enabling auto failover needs at least this many machines in the table.
    */
   private int N_MIN_REQURED_MACHINES=3;

   /**
    * @param dlg dialog
    * @param name panel name
    * @param context top node context
    * @param opType operation type
    */
   public VAppAutoFailoverWizardPage(VAppWizardDialog dlg, String name, Object context, VAppOperation opType, AbstractOperationPanel parentpanel) {
      super(dlg, name, context, opType, parentpanel);
   }

   @Override
   public void actualActivatedAction() {
      autoFailoverAction();
   }

   private void autoFailoverAction() {
      // Clears everything built on a previous activation, so checkbox, spinner and table are new
      // objects each time the page is shown.
      removeAll();
      setLayout(new GridBagLayout());
      autoFailoverEnabled = new JCheckBox(FeatureStringBank.EnableAutoFailover.getI18n());
      // Threshold starts at 15 minutes and can range from 0 to 60 in steps of 1.
      delay1Spinner = new JSpinner(new SpinnerNumberModel(new Integer(15), new Integer(0), new Integer(60), new Integer(1)));
      TogglePanel tp = new TogglePanel(autoFailoverEnabled);
      // Constructing this panel assigns tableModel, which the mode-2 branch below relies on.
      LayoutUtils.addRow(tp, new AutoFailoverProxySelectionPanel(getContext()), true);
      addComponentsInTwoColumns(tp, new JLabel(FeatureStringBank.TIME_THRESHOLD_AUTOFAILOVER.getI18n()), delay1Spinner);
      LayoutUtils.fillRemaining(tp);
      LayoutUtils.addRow(this, tp);
      GridbagHelper.addPanelStretched(this, new JPanel());
      autoFailoverEnabled.addItemListener(new ItemListener() {

         public void itemStateChanged(ItemEvent e) {
            // Unchecking always allows wizard button 2; checking allows it only if the current
            // table passes checkValid.
            if (autoFailoverEnabled.isSelected()) {
               wizard.setEnableButton(2, checkValid());
            } else {
               wizard.setEnableButton(2, true);
            }
         }
      });
      // In mode 2 the saved machines and threshold are loaded from the bean and the checkbox is
      // disabled and hidden, so the user cannot toggle auto failover.
      if (this.getMode() == 2) {
         if (getBean().getAutofailover() != null) {
            List inMachines = getBean().getAutofailover().getMachine();
            tableModel.setDatas(inMachines);
            tableModel.fireTableDataChanged();
            delay1Spinner.setValue(getBean().getAutofailover().getTimeThresholdBeforeFailover());
         }
         autoFailoverEnabled.setEnabled(false);
         autoFailoverEnabled.setVisible(false);
      }

   }

   private void addComponentsInTwoColumns(JPanel parent, JLabel lableContainer, JComponent fieldContainer) {
      JPanel protimPanel = new JPanel(new GridBagLayout());
      // Label, field and a Minutes label share one inner row with a gap of 20; that row is then
      // placed beside an empty label and an empty panel.
      LayoutUtils.addRow(protimPanel, new JComponent[] { lableContainer, fieldContainer, new JLabel(CteStringBank._Minutes_.getI18n()) }, 20, false);
      JPanel singleJPanel = new JPanel(new GridBagLayout());
      LayoutUtils.addRow(parent, new JComponent[] { protimPanel, new JLabel(), singleJPanel }, 0, true);
   }

   @Override
   public void deactivated() {
      AutoFailover af = new AutoFailover();
      // In mode 2 the bean's AutoFailover is left untouched; otherwise it is replaced by a new one
      // on every exit from the page.
      if (getMode() != 2) {
         if (autoFailoverEnabled.isSelected()) {
            af.setStatus(AutoFailoverStatus.MNTR_STARTING);
            // Machines are stored only when enabled; when disabled only the status and threshold
            // are recorded.
            af.setMachine(tableModel.getDatas());
         } else {
            af.setStatus(AutoFailoverStatus.MNTR_NOT_CONFIGURED);
         }
         af.setTimeThresholdBeforeFailover((Integer) delay1Spinner.getValue());
         getBean().setAutofailover(af);
      }
   }

   @Override
   public boolean canSkip() {
      return false;
   }

   @Override
   public boolean checkValid() {

      // With auto failover off the page is always valid. With it on, the table needs at least
      // three machines and at least one with the source flag: for example three machines with no
      // source give false, and two sources alone give false.
      if (autoFailoverEnabled.isSelected()) {
         List datas = tableModel.getDatas();
         if (datas != null && !datas.isEmpty() && datas.size()>=N_MIN_REQURED_MACHINES) {
            boolean isValid=false;

            for(AutoFailOverMachine autofailoverMachine: (List<AutoFailOverMachine>)datas) {
               if(autofailoverMachine.getIsSource()) {
                  
                  isValid=true;
               }
            }
            return isValid;
            
         }
         return false;
         
      }
      return true;
   }

   public class AutoFailoverProxySelectionPanel extends BindingPanel implements ActionListener, AutoFailOverMachine.Fields {

      private NTable table;
      private IContext context;

      public AutoFailoverProxySelectionPanel(IContext ctxt) {
         super(new AutoFailOverMachine());
         this.context = ctxt;
         // Only the location and client columns may be edited in place.
         ArrayList<String> editableColumns = new ArrayList<String>();
         editableColumns.add("locationType");
         editableColumns.add("client");
         tableModel = new CVTableModel<AutoFailOverMachine>(AutoFailOverMachine.class, editableColumns, new ArrayList());
         table = new NTable(tableModel, 2);
         table.setPreferredSize(new Dimension(300, 200));
         Dimension intercellSpacing = new Dimension(20, 1);
         table.getActualTable().setIntercellSpacing(new Dimension(intercellSpacing));
         table.getTable().getColumn("client").setCellRenderer(new DefaultTableCellRenderer() {
            @Override
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
               // Each client cell is shown with the client icon and the ClientEntity's toString
               // text, so every value in this column must be a ClientEntity.
               JLabel retComp = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
               retComp.setIcon(ImageManager.getInstance().getIcon("VappClientIcon"));
               retComp.setText(((ClientEntity) value).toString());
               return retComp;
            }
         });

         // let's populate the table asynchronously
         table.showNoItemsToDisplayOnViewport(true);
         table.setNoItemsToDisplayStringOnViewport(StringBank.LOADING_DATA_DOTS.getI18n());

         // The background thread only replaces the loading placeholder with the no-items text; the
         // table itself starts empty.
         Thread t = new Thread() {

            @Override
            public void run() {
               populateProxyList();
            }
         };
         t.start();

         LayoutUtils.addRow(this, new JLabel(FeatureStringBank.Select_Monitoring_Machines.getI18n()));
         GridbagHelper.addGapBetweenRows(this);
         LayoutUtils.addRow(this, table, new JButton[] { new JButton(new TableAction(table.getTable(), StringBank.ADD.getI18n(), this)),
               new JButton(new TableAction(table.getTable(), 1, StringBank.EDIT.getI18n(), this)),
               new JButton(new TableAction(table.getTable(), 2, StringBank.REMOVE.getI18n(), this)) });
         LayoutUtils.fillRemaining(this);
      }

      private void populateProxyList() {
         table.setNoItemsToDisplayStringOnViewport(StringBank.THERE_ARE_NO_ITEMS_1.getI18n());
      }

      public void actionPerformed(ActionEvent e) {
         boolean editAction = false;
         // Commands are matched against the same localized strings used as the button labels, so
         // add and edit share the dialog path while remove is handled separately.
         if (e.getActionCommand().equals(StringBank.EDIT.getI18n()) || e.getActionCommand().equals(StringBank.ADD.getI18n())) {
            if (e.getActionCommand().equals(StringBank.EDIT.getI18n())) {
               editAction = true;
            }
            Vector<AutoFailOverMachine> amachines = new Vector<AutoFailOverMachine>();

            if (editAction) {
               // For edit, the selected row's machine is handed to the dialog so it can prefill
               // its fields.
               amachines.add(tableModel.getDatas().get(table.getUnsortedSelectedRow()));
            }

            String action = MonitoringMachineDialog.showInDialog(FeatureStringBank.Add_Monitoring_Machine.getI18n(), amachines, false);
            // Anything other than an OK action leaves the table unchanged.
            if (action != null && action.equalsIgnoreCase(PropertyDialogEx.OK)) {
               if (editAction) {
                  if (amachines != null && amachines.size() > 0) {
                     // The dialog clears the vector before appending its result, so the first
                     // element is the replacement for the selected row.
                     tableModel.getDatas().set(table.getUnsortedSelectedRow(), amachines.get(0));
                  }
                  tableModel.fireTableDataChanged();
               } else {
                  // skip machines that are already in the table
                  for (AutoFailOverMachine machine : amachines) {
                     boolean machineExists = false;
                     for (AutoFailOverMachine amachine : (List<AutoFailOverMachine>) tableModel.getDatas()) {
                        // A machine counts as a duplicate when its client equals the client of any
                        // existing row, and duplicates are reported instead of added.
                        if (amachine.getClient().equals(machine.getClient())) {
                           machineExists = true;
                        }
                     }

                     if (machineExists) {
                        JOptionPane.showMessageDialog(this, MessageFormat.format(FeatureStringBank.Host_already_exists.getI18n(), machine.getClient().getClientName()));
                     } else {
                        tableModel.getDatas().add(machine);
                     }
                  }
                  int size = tableModel.getDatas().size();
                  // Only the last row is announced as inserted: for example, after adding to three
                  // rows the size is 4 and row 3 is announced.
                  tableModel.fireTableRowsInserted(size - 1, size - 1);
               }
            }
         } else if (e.getActionCommand().equals(StringBank.REMOVE.getI18n())) {
            int[] selRows = table.getUnsortedSelectedRows();
            if (selRows.length == 0)
               return;
            // Selected rows are resolved to machine objects first and then removed by object, so
            // indexes do not shift while deleting.
            List rows = tableModel.getRows(selRows);
            for (AutoFailOverMachine macMod : (List<AutoFailOverMachine>) rows) {
               tableModel.getDatas().remove(macMod);
            }
            tableModel.fireTableRowsDeleted(0, tableModel.getDatas().size() - 1);
            if (tableModel.getDatas().size() <= 0) {
               table.setNoItemsToDisplayStringOnViewport(StringBank.THERE_ARE_NO_ITEMS_1.getI18n());
            }
         }
         // Every table action re-evaluates the page, so adding the third machine or the first
         // source can enable wizard button 2.
         wizard.setEnableButton(2, checkValid());
      }

   }
}
