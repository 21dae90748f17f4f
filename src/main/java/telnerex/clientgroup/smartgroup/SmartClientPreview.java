/*
 * Shows a read-only preview dialog of how a smart client group's membership changes. An old and a
 * new list of ClientEntity values are compared, and each client is listed with its name, OS
 * version, platform, product version and whether it is deleted, added or unchanged. The
 * constructor builds the table and button row and passes the empty model to processData.
 * processData computes the three sets on a SwingWorker and fills the rows through setData. The
 * constructor does not show the dialog itself; the worker's finished step makes it visible once
 * the rows are in the model.
 */
package telnerex.clientgroup.smartgroup;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.clientgroup.ClientgroupStringBank;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.filter.ProductVersion;
import telnerex.dialog.PDialog;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.sys.RuntimeContext;
import telnerex.table.MyAbstractTableModel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Vector;

import javax.swing.JPanel;

public class SmartClientPreview extends PDialog implements CommCellAware, ActionListener {
   private static final long serialVersionUID = 1L;

   /**
    * Only initialises the base dialog; no table or button layout is built on this path.
    */
   public SmartClientPreview(IContext context) {
      super(context);
   }

   public SmartClientPreview(IContext context, PDialog parent, boolean modal, String callerTitle, final List<ClientEntity> oldList, final List<ClientEntity> newList, String title) {
      super(context, parent, title, modal);

      setEditable(false);
      removeHelpButton();

      // The button row has a filler panel in column 0 that takes spare horizontal space, followed
      // by the cancel button.
      buttonPane.setLayout(new GridBagLayout());
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.gridx = 0;
      gbc.gridy = 0;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      buttonPane.add(new JPanel(), gbc);
      gbc.gridx = 1;
      gbc.gridy = 0;
      gbc.anchor = GridBagConstraints.CENTER;
      gbc.fill = GridBagConstraints.NONE;
      buttonPane.add(cancelButton, gbc);
      gbc.gridx = 2;
      gbc.gridy = 0;
      gbc.anchor = GridBagConstraints.EAST;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      buttonPane.add(cancelButton);

      // Replaces whatever the base dialog put in btnHolder with the rebuilt button row, centred.
      btnHolder.removeAll();
      btnHolder.setLayout(new BorderLayout());
      btnHolder.add(buttonPane, BorderLayout.CENTER);

      JPanel panel = new JPanel(new GridBagLayout());

      // The column order here must match the row indices used by setData: 0 name, 1 OS version, 2
      // platform, 3 product version, 4 rule effect.
      Object[] columnIDs = new Object[]{
              ClientgroupStringBank.name.getI18n(),
              ClientgroupStringBank.OS_Version.getI18n(),
              ClientgroupStringBank.Platform.getI18n(),
              ClientgroupStringBank.Product_Version.getI18n(),
              ClientgroupStringBank.RULE_EFFECT.getI18n()
      };

      MyAbstractTableModel previewTableModel = new MyAbstractTableModel(columnIDs, 0);
      // Column 3 is declared as ProductVersion, which matches the ProductVersion objects that
      // setData stores at index 3 instead of the raw version string.
      previewTableModel.setColumnClassArray(new Class[]{String.class, String.class, String.class, ProductVersion.class, String.class});

      NTable previewTable = new NTable(previewTableModel);
      previewTable.getTable().getTableHeader().setReorderingAllowed(false);
      previewTable.setMinimumSize(new Dimension(300, 120));
      previewTable.setPreferredSize(new Dimension(375, 120));
      previewTable.setGroupingEnabled(true);
      // Groups rows on column 4, so deleted, added and unchanged clients appear under their
      // rule-effect label.
      previewTable.setGroupingColumn(new int[]{4});

      // Starts the background fill. The table is added to the panel below while it may still be
      // empty, and is refreshed when the worker finishes.
      processData(context, previewTableModel, oldList, newList);

      panel.add(previewTable, Utilities.getConstraints(new GridBagConstraints(), 0, 1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST,
              GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));

      getContentPane().add(panel);
      setDefaultCloseOperation(DISPOSE_ON_CLOSE);
      setPreferredSize(new Dimension(800, 600));

      int x = (parent.getWidth() - getWidth()) / 2;
      int y = (parent.getHeight() - getHeight()) / 2;
      setLocation(x, y);
      pack();
   }

   /**
    * The status bar shows indeterminate progress from this call until finished() runs. The set
    * arithmetic relies on ClientEntity equality and hashing. For example, old {A,B} and new {B,C}
    * give deleted {A}, added {C} and unchanged {B}. A client present twice in one list appears
    * once, because HashSet keeps a single copy.
    */
   public void processData(final IContext context, final MyAbstractTableModel previewTableModel, final List<ClientEntity> oldList, final List<ClientEntity> newList) {
      RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(true);
      new SwingWorker() {
         @Override
         public Object construct() {
            try {
               HashSet deletedClients = new HashSet<ClientEntity>(oldList);
               deletedClients.removeAll(newList);

               HashSet addedClients = new HashSet<ClientEntity>(newList);
               addedClients.removeAll(oldList);

               HashSet unchangedClients = new HashSet<ClientEntity>(newList);
               unchangedClients.retainAll(oldList);

               // Rows are appended in this order: deleted, then added, then unchanged. Each row is
               // tagged with the matching localised rule label.
               SmartClientPreview.this.setData(previewTableModel, deletedClients, ClientgroupStringBank.RULE_DELETED.getI18n());
               SmartClientPreview.this.setData(previewTableModel, addedClients, ClientgroupStringBank.RULE_ADDED.getI18n());
               SmartClientPreview.this.setData(previewTableModel, unchangedClients, ClientgroupStringBank.RULE_UNCHANGED.getI18n());
            } catch (Exception ignore) {
            }
            return null;
         }

         @Override
         public void finished() {
            // setData writes straight into the data vector, which raises no table events, so this
            // single notification is what makes the rows appear.
            previewTableModel.fireTableDataChanged();
            RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);
            // The dialog is made visible here, after the model is complete, not in the
            // constructor.
            SmartClientPreview.this.setVisible(true);
         }
      }.start();
   }

   /**
    * For each entity, the full client record is looked up by id. Entities whose lookup returns
    * null are skipped, so the table can hold fewer rows than the set has clients.
    */
   private void setData(MyAbstractTableModel previewTableModel, HashSet<ClientEntity> clients, String rule) {
      for (ClientEntity client : clients) {
         IClient previewClient = ClientsUtil.getInstance(getContext()).getClient(client.getClientId());
         if (previewClient != null) {
            Vector row = new Vector(5, 1);
            row.clear();
            // Uses the display name or the plain name, depending on
            // Utilities.useClientDisplayName().
            row.insertElementAt(Utilities.useClientDisplayName() ? previewClient.getDisplayName() : previewClient.getName(), 0);
            row.insertElementAt(previewClient.getOsVersion(), 1);
            row.insertElementAt(previewClient.getPlatform(), 2);
            // Wraps the converted version in ProductVersion to match the class declared for column
            // 3.
            row.insertElementAt(new ProductVersion(Utilities.convertVersion(previewClient.getVersion())), 3);
            row.insertElementAt(rule, 4);
            // Appends to the underlying vector with no per-row event; the caller must fire a
            // data-changed event afterwards.
            previewTableModel.getDataVector().addElement(row);
         }
      }
   }

   /**
    * Builds the same five columns as setData, but stores the raw version string in column 3 and
    * adds rows through addRow rather than the data vector.
    */
   private void addToModel(MyAbstractTableModel previewTableModel, HashSet<ClientEntity> clients, String rule) {
      for (ClientEntity client : clients) {
         ArrayList<Object> row = new ArrayList<Object>();
         IClient previewClient = ClientsUtil.getInstance(getContext()).getClient(client.getClientId());
         if (previewClient != null) {
            row.add(Utilities.useClientDisplayName() ? previewClient.getDisplayName() : previewClient.getName());
            row.add(previewClient.getOsVersion());
            row.add(previewClient.getPlatform());
            row.add(previewClient.getVersion());
            row.add(rule);
            previewTableModel.addRow(row.toArray());
         }
      }
   }

   /**
    * Holds the old and new client lists passed to it, without adding any components.
    */
   public class ClientPreviewPanel extends JPanel {
      private static final long serialVersionUID = 1L;
      List<ClientEntity> oldList;
      List<ClientEntity> newList;

      public ClientPreviewPanel(List<ClientEntity> oldList, List<ClientEntity> newList) {
         this.oldList = oldList;
         this.newList = newList;
      }
   }
}
