/*
 * Editable table of AD servers whose Add, Edit and Remove buttons all report to actionPerformed.
 * That method tells the buttons apart by comparing the action command with the localized labels.
 * Adding reopens ADServerDialog until the user cancels or enters a server name not already in the
 * table. Editing changes the selected object in place and only refreshes the table. Removing
 * deletes the selected objects. getAdServers returns the model's data list.
 */
package telnerex.features.pushinstall;

import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.TableAction;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.features.FeatureStringBank;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.TMMsg.ADServerInfo;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;

public class InstallerConfigureADServerPanel extends JPanel implements ActionListener {
    private IContext context;
    private CVTableModel<ADServerInfo> tableModel;
    private NTable table;
    private boolean isUnixOS;

    public InstallerConfigureADServerPanel(IContext context, List<ADServerInfo> adServerInfos, boolean isUnixOS) {
        super(new GridBagLayout( ));
        this.context = context;
        this.isUnixOS = isUnixOS;
        List<String> fields = ADServerInfo.getAllFields( );
        // Removing this field name from the list hides the serverAlreadyRegistered column from the
        // table.
        fields.remove("serverAlreadyRegistered");
        tableModel = new CVTableModel<ADServerInfo>(ADServerInfo.class, fields, adServerInfos);
        table = new NTable(tableModel, ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        table.setPreferredSize(new Dimension(300, 200));
        // Account cells show only the user name of a UserPassword, so the rest of the credential
        // is not drawn.
        table.getTable( ).getColumn("userAccount").setCellRenderer(new DefaultTableCellRenderer( ) {
            public java.awt.Component getTableCellRendererComponent(final JTable table, Object value,
                    boolean isSelected, boolean hasFocus, int row, int column) {
                if (value instanceof UserPassword) {
                    return new JSLabel(((UserPassword) value).getUserName( ));
                }
                return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            };
        });
        // The three buttons feed this panel, and actionPerformed distinguishes them using the same
        // localized ADD, EDIT and REMOVE strings.
        LayoutUtils.addRow(this, table, new JButton[] {
                new JButton(new TableAction(table.getTable( ), StringBank.ADD.getI18n( ), this)),
                new JButton(new TableAction(table.getTable( ), 1, StringBank.EDIT.getI18n( ),
                        this)),
                new JButton(new TableAction(table.getTable( ), 2, StringBank.REMOVE.getI18n( ),
                        this)) });
    }

    public void actionPerformed(ActionEvent e) {
        boolean isEdit = e.getActionCommand( ).equals(StringBank.EDIT.getI18n( ));
        if (e.getActionCommand( ).equals(StringBank.ADD.getI18n( )) || isEdit) {
            ADServerInfo adServerInfo = new ADServerInfo( );
            if (isEdit) {
                // The unsorted row index addresses the model list directly, so editing picks the
                // right server even when the table is sorted.
                int unsortedSelectedRow = table.getUnsortedSelectedRow( );
                adServerInfo = tableModel.getDatas( ).get(unsortedSelectedRow);
            }
            while (true) {
                String ret = ADServerDialog.showInDialog(context, FeatureStringBank.Add_AdServer.getI18n( ),
                        adServerInfo, isUnixOS, true, isEdit);
                if (ret == null || !ret.equalsIgnoreCase(PropertyDialog.OK)) {
                    return;
                }
                // Edits change the existing object, so the table only needs a refresh and no
                // duplicate-name check is made.
                if (isEdit) {
                    tableModel.fireTableDataChanged( );
                    return;
                }
                boolean isExist = false;
                for (ADServerInfo tmInfo : tableModel.getDatas( )) {
                    // The name comparison is exact and case-sensitive: with "DC1" present, adding
                    // "dc1" is accepted.
                    if (tmInfo.getServerName( ).equals(adServerInfo.getServerName( ))) {
                        isExist = true;
                    }
                }
                if (!isExist) {
                    break;
                }
                // After the warning the loop reopens the dialog on the same object, so the user's
                // entries are kept for correction.
                JOptionPane.showMessageDialog(this, MessageFormat.format(
                        FeatureStringBank.ADServer_with_name_already_exists.getI18n( ), adServerInfo.getServerName( )));
            }

            tableModel.getDatas( ).add(adServerInfo);
            int size = tableModel.getDatas( ).size( );
            // The new server is appended at the end, so only that row is announced as inserted;
            // with three servers after adding, row 2 is reported.
            tableModel.fireTableRowsInserted(size - 1, size - 1);
            return;
        }
        if (e.getActionCommand( ).equals(StringBank.REMOVE.getI18n( ))) {
            // Selected rows are mapped to objects first and removed by object afterwards, so
            // removing one does not shift the indices of the others.
            int[] selRows = table.getUnsortedSelectedRows( );
            if (selRows.length == 0) {
                return;
            }
            List<ADServerInfo> selectedRowDatas = tableModel.getRows(selRows);
            for (ADServerInfo dat : selectedRowDatas) {
                tableModel.getDatas( ).remove(dat);
            }
            tableModel.fireTableRowsDeleted(0, tableModel.getDatas( ).size( ) - 1);
        }
    }

    public List<ADServerInfo> getAdServers( ) {
        return tableModel.getDatas( );
    }
}
