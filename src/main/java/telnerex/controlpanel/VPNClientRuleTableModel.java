/*
 * Adapts a Vector of VpnClientRules rows to a two-column table. Column 0 shows the condition text
 * and column 1 shows the action, matching the texts VPNClientConfigDialog produces. Rows are
 * added, inserted, replaced or moved through the helpers below.
 */
package telnerex.controlpanel;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.VpnClientRules;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.table.NTableModel;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

public class VPNClientRuleTableModel extends NTableModel {

    private IContext context;

    public VPNClientRuleTableModel() {
    }

    public VPNClientRuleTableModel(IContext context, Vector<String> colNames, Vector<VpnClientRules> data) {
        super(colNames, data);
        this.context = context;
    }

    @Override
    public Object getValueAt(int row, int col) {
        // The row is copied before reading, and only the copy's fields are used for the displayed
        // value.
        VpnClientRules clientRule = new VpnClientRules(((VpnClientRules)data.elementAt(row)));
        switch (col) {
            case 0:
                if (clientRule.getHostResolvable()) {
                    return ControlpanelStringBank.destinationLocallyResolvable.getI18n();
                } else {
                    return ControlpanelStringBank.destinationMatches.getI18n() + " " + clientRule.getHostPattern();
                }
            case 1:
                if (clientRule.getConnectDirectly()) {
                    return ControlpanelStringBank.Direct.getI18n();
                } else {
                    return getClientOrGroupName(clientRule.getRouter());
                }
        }
        // Any column other than 0 and 1 is left to the superclass.
        return super.getValueAt(row, col);
    }

    /**
     * Returns an HTML StringBuffer rather than a String. Groups show their group name in bold, and
     * clients show the display name or the client name, depending on
     * Utilities.useClientDisplayName.
     */
    private Object getClientOrGroupName(GenericEntity entity) {
        StringBuffer str = new StringBuffer();
        str.append("<html>");
        if (entity.get_type_() == EntityType.CLIENT_GROUP_ENTITY) {
            str.append("<b>" + entity.getClientGroupName() + "</b>");
        } else {
            str.append(Utilities.useClientDisplayName() ? entity.getDisplayName() : entity.getClientName());
        }
        str.append("</html>");
        return str;
    }

    @Override
    public void setValueAt(Object value, int row, int col) {
        VpnClientRules rule = new VpnClientRules();
        if ((((VpnClientRules) value).getConnectDirectly())) {
            rule.setConnectDirectly(((VpnClientRules) value).getConnectDirectly());
        }
        rule.setRouter(((VpnClientRules) value).getRouter(false));
        rule.setHostPattern(((VpnClientRules) value).getHostPattern(false));
        if ((((VpnClientRules) value).getHostResolvable())) {
            rule.setHostResolvable(((VpnClientRules) value).getHostResolvable());
        }
        data.setElementAt(rule, row);
        fireTableDataChanged();
    }

    /**
     * Fires no table event, so the caller must refresh the view itself; addRowNFresh is the
     * variant that notifies.
     */
    public void addRow(VpnClientRules rule) {
        data.addElement(rule);
    }

    public void addRowNFresh(VpnClientRules rule) {
        data.addElement(rule);
        // Notifies only the appended last row. For example, with 3 rows already present, the new
        // row has index 3.
        fireTableRowsInserted(data.size() - 1, data.size() - 1);
    }

    public void insertRow(VpnClientRules rule) {
        // Puts the rule at the top without firing an event, so the view must be refreshed
        // separately.
        data.insertElementAt(rule, 0);
    }

    public VpnClientRules getSelectedRowAt(int row) {
        return (VpnClientRules) data.get(row);
    }

    @Override
    public Class getColumnClass(int columnIndex) {
        switch (columnIndex) {
            case 0:
            case 1:
                return String.class;
            default:
                return String.class;
        }
    }

    /**
     * Returns the live row vector, so changes made through it bypass table events.
     */
    public Vector getData() {
        return data;
    }

    /**
     * Delegates to the underlying model, which must be a DefaultTableModel or the cast fails.
     */
    public void moveRow(int firstIndex, int finalIndx, int dir) {
        ((DefaultTableModel) super.getActualModel()).moveRow(firstIndex, finalIndx, dir);
    }
}
