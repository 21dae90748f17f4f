/*
 * Builds a read-only grouped table from whatever non-null fields a GenericJobDetails object
 * carries, found by reflection rather than through fixed getters. initPanel asks the object's
 * runtime class for its field names, reads each field, and flattens every value into name/value
 * pairs through ObjectToDataColumnsConverter. Each pair is tagged with a localized label for its
 * field. createModel turns those tagged pairs into three columns, which a CVGroupableTableModel
 * groups on the first column so each field label heads its own pairs. The panel is built once, in
 * the constructor, from the object given there.
 */
package telnerex.jobmanager;

import com.jidesoft.grid.DefaultGroupRow;
import com.jidesoft.grid.GroupTable;

import telnerex.cte.common.xml.EncoderUtil;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.table.CVGroupableTableModel;
import telnerex.cte.net.NamedObject;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.UTF8String;
import telnerex.features.summary.NameValuePair;
import telnerex.features.summary.ObjectToDataColumnsConverter;
import telnerex.msgs.JobManager.GenericJobDetails;

import java.awt.Component;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

public class GenericJobDetailsPanel extends JPanel {

    public GenericJobDetailsPanel(final GenericJobDetails genericJobDetails) {
        this.genericJobDetails = genericJobDetails;
        initPanel();
    }

    /**
     * Only replaces the reference; the table already built keeps the rows read from the earlier
     * object.
     */
    public void setGenericJobDetails(final GenericJobDetails genericJobDetails) {
        this.genericJobDetails = genericJobDetails;
    }

    /**
     * If getAllFields cannot be found or called, the list stays empty and the table shows no rows.
     * A failure on one field drops only that field.
     */
    public void initPanel() {

        final List<NamedObject<NameValuePair>> values = new ArrayList<NamedObject<NameValuePair>>();

        try {
            Method method = genericJobDetails.getClass().getMethod("getAllFields");
            // getAllFields must be static, since it is invoked with a null target; its result is
            // used, in order, as the names of the declared fields to show.
            final List<String> allFields = (List<String>) method.invoke(null);
            // The bundle name follows the runtime class's package: a class in
            // telnerex.msgs.JobManager uses telnerex.msgs.JobManager.MessageBundle.
            String GJDBundle = genericJobDetails.getClass().getPackage().getName() + ".MessageBundle";

            for (String field : allFields) {
                try {
                    // getDeclaredField looks only at the runtime class itself, so a listed name
                    // declared in a superclass throws and is skipped by the catch below.
                    Field f = genericJobDetails.getClass().getDeclaredField(field);
                    EncoderUtil.setAccessible(f);
                    Object value = f.get(genericJobDetails);
                    // Null fields contribute no rows, so an unset field leaves no empty group
                    // behind.
                    if (value != null) {
                        // The lookup key is the simple class name plus the field name, e.g.
                        // GenericJobDetails.jobName. Every pair taken from that value shares the
                        // localized text as its group name.
                        values.addAll(convertIntoNameValuePair(value,
                                EnumUtil.getLocaleString(genericJobDetails.getClass().getSimpleName() + "." + field, GJDBundle)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        final CVGroupableTableModel tableModel = new CVGroupableTableModel(createModel(values)) {
            public Object getValueAt(int rowIndex, int columnIndex) {
                Object value = super.getValueAt(rowIndex, columnIndex);
                // Group rows whose text contains a colon are answered per column through
                // getConditionValue instead of returning the row object itself.
                if (value instanceof DefaultGroupRow && value.toString().contains(":")) {
                    return (Object) ((DefaultGroupRow) value).getConditionValue(columnIndex);
                }
                return value;
            }
        };

        final GroupTable table = new GroupTable(tableModel);
        table.setSortable(false);
        final JSLabel label = new JSLabel();
        // The grid, table and cell backgrounds all take a plain label's background, so the table
        // blends into the surrounding panel.
        table.setGridColor(label.getBackground());
        table.setBackground(label.getBackground());
        table.setShowTreeLines(false);

        table.setDefaultCellRenderer(new DefaultTableCellRenderer() {
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                Component component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                // Every cell is painted with the label background, which also replaces the
                // renderer's selection colour.
                component.setBackground(label.getBackground());
                return component;
            }
        });

        tableModel.setDisplayCountColumn(false);
        // Grouping on column 0 gathers rows that share a field label under one group row;
        // groupAndRefresh applies this once the count column is turned off.
        tableModel.addGroupColumn(0);
        tableModel.groupAndRefresh();

        final JScrollPane genericJobDetailScrollPane = new JScrollPane(table);
        genericJobDetailScrollPane.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(10, 10, 10, 0), BorderFactory.createEtchedBorder()));
        // The header is hidden, which matches the empty column names the model returns.
        table.getTableHeader().setVisible(false);
        add(genericJobDetailScrollPane);
    }

    /**
     * Column 0 is the field label, column 1 the pair name and column 2 the pair value. The model
     * reads the list live, so the list must not change after the table is built.
     */
    private AbstractTableModel createModel(final List<NamedObject<NameValuePair>> values) {
        return new AbstractTableModel() {

            public String getColumnName(int column) {
                return UTF8String.emptyString;
            }

            @Override
            public int getColumnCount() {
                return 3;
            }

            @Override
            public int getRowCount() {
                return values.size();
            }

            @Override
            public Object getValueAt(int rowIndex, int columnIndex) {
                if (columnIndex == 0) return values.get(rowIndex).getName();
                if (columnIndex == 1) return values.get(rowIndex).getObject().getName();
                return values.get(rowIndex).getObject().getValue();
            }
        };
    }

    private List<NamedObject<NameValuePair>> convertIntoNameValuePair(Object object, String name) {
        List<NamedObject<NameValuePair>> pairs = new ArrayList<NamedObject<NameValuePair>>();
        // Each pair becomes its own row; a value that yields no pairs adds no rows.
        List<NameValuePair> nvPairs = ObjectToDataColumnsConverter.getNameValuePairs(object, true);

        for (NameValuePair pair : nvPairs) {
            pairs.add(new NamedObject<NameValuePair>(pair, name));
        }
        return pairs;
    }

    private GenericJobDetails genericJobDetails = null;

}
