/*
 * Read-only Swing panel that lists the plan associations of a schedule task in a one-column table.
 * Construction builds the table and defers filling it to the event queue. There, populatePlan
 * keeps only PLAN_ENTITY associations with a non-blank plan name, sorts them case-insensitively
 * and appends them to the model. getPlanAssociaitons reads the model back into GenericEntity
 * objects, so it returns whatever plans have been loaded so far. PlanData pairs a display name
 * with its association and defines equality by name.
 */
package telnerex.schedule.policy;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.ida.common.Utils;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.table.NTableModel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

public class PlanAssociationPanel extends JPanel {
    private IContext context;
    private NTable table = null;
    private PlanTableModel model = null;
    private TaskInfo task;

    /**
     * The task is stored before initUI runs, since the deferred population reads its associations.
     */
    public PlanAssociationPanel(IContext mainContext, TaskInfo task) {
        this.context = mainContext;
        this.task = task;
        initUI();
    }

    private void initUI() {
        setLayout(new BorderLayout());

        Vector columnNames = new Vector();
        columnNames.addElement(PolicyStringBank.PlanName.getI18n());

        model = new PlanTableModel(columnNames, new Vector());

        table = new NTable(model);
        table.getScrollPane().setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        // 330 by 300 pixels is the preferred visible area of the table before scrolling starts.
        table.getTable().setPreferredScrollableViewportSize(new Dimension(330, 300));
        JPanel emptyAsscoc = new JPanel(new GridBagLayout());
        add(table, BorderLayout.CENTER);
        Utils.fillRemaining(emptyAsscoc);
        // Population runs after the current event finishes, so the panel is first laid out empty
        // and filled later; a getPlanAssociaitons call before then sees no rows.
        SwingUtilities.invokeLater(() -> {
            populatePlan();
        });
    }

    private void populatePlan() {
        List<GenericEntity> association = task.getAssociations();
        Vector<PlanData> pData = null;
        // A null or empty association list leaves the model untouched and fires no change event.
        if (association != null && association.size() > 0) {
            pData = new Vector<>();
            PlanData planData = null;
            for (GenericEntity iterator : association) {
                if (iterator.get_type_() != EntityType.PLAN_ENTITY) {
                    continue;
                }
                String planName = iterator.getPlanName();
                // Blank or whitespace-only plan names are dropped, so such a plan never appears in
                // the table or in getPlanAssociaitons.
                if (planName == null || planName.trim().length() <= 0) {
                    continue;
                }
                planData = new PlanData();
                planData.name = planName;
                planData.association = iterator;
                pData.add(planData);
            }
            if (pData.size() > 0) {
                // Sorting only this batch keeps the rows ordered because the model starts empty;
                // for example, beta and Alpha become Alpha, beta.
                Collections.sort(pData, nameComparator);
                model.getData().addAll(pData);
            }
            model.fireTableDataChanged();
        }
    }

    /**
     * Compares names ignoring case. A null name is replaced by an empty string inside the PlanData
     * itself, so it sorts first and stays empty afterwards.
     */
    private final Comparator<PlanData> nameComparator = (p1, p2) -> {
        p1.name = p1.name == null ? "" : p1.name;
        p2.name = p2.name == null ? "" : p2.name;
        return p1.name.compareToIgnoreCase(p2.name);
    };

    private class PlanTableModel extends NTableModel {

        public PlanTableModel() {
            super();
        }

        public PlanTableModel(Vector columnNames, Vector dataLst) {
            super(columnNames, dataLst);
        }

        /**
         * Every column, whatever its index, reports String.
         */
        public Class getColumnClass(int columns) {
            Class retClass = null;
            switch (columns) {
                default:
                    retClass = String.class;
                    break;
            }
            return retClass;
        }

        public boolean isCellEditable(int rowIndex, int columns) {
            return false;
        }

        /**
         * Overriding the method to return the appropriate value.
         * 
         * @param rowIndex
         *            int
         * @param columns
         *            int
         * @return Object
         */
        public Object getValueAt(int rowIndex, int columns) {
            // Column 0 returns the plan name; other columns, or an empty model, go to the
            // inherited lookup.
            if (data.size() >= 1) {
                PlanData pdata = (PlanData) data.elementAt(rowIndex);
                switch (columns) {
                    case 0:
                        return pdata.name;
                }
            }
            return super.getValueAt(rowIndex, columns);
        }

        /**
         * Overriding the method to set the data in the appropriate structure
         * 
         * @param value
         *            Object
         * @param row
         *            int
         * @param columns
         *            int
         */
        public void setValueAt(Object value, int row, int columns) {
            // not editable.
        }

        /**
         * Adds a plan row to the table model.
         * 
         * @param pd
         *            PlanData
         */
        public void addRow(PlanData pd) {
            // Appends to the backing Vector directly, which raises no table event by itself.
            data.addElement(pd);
        }

        /**
         * Returns the live backing vector, so changes made through it change the table rows.
         */
        public Vector<PlanData> getData() {
            return data;
        }
    }

    /**
     * Returns null, not an empty list, when the table has no rows; otherwise it returns the
     * associations in table order.
     */
    public List<GenericEntity> getPlanAssociaitons() {
        Vector<PlanData> planList = model.getData();
        List<GenericEntity> planAssociations = null;
        if (planList != null && planList.size() > 0) {
            planAssociations = new ArrayList<>();
            for (PlanData iterator : planList) {
                planAssociations.add(iterator.association);
            }
        }
        return planAssociations;
    }

    /**
     * Row value for the table: name is what is shown, and association is what getPlanAssociaitons
     * hands back.
     */
    public static class PlanData {
        public String name = "";
        public GenericEntity association;

        /**
         * The copy gets its own name string but shares the same association object.
         */
        public PlanData copy() {
            PlanData daData = new PlanData();
            daData.name = new String(this.name == null ? "" : this.name);
            daData.association = association;
            return daData;
        }

        public String toString() {
            if (name == null) {
                return "";
            } else
                return name;
        }

        /**
         * Hashes the name; an empty or null name falls back to the identity hash.
         */
        public int hashCode() {
            String hashString = toString();
            if (hashString == null || hashString.isEmpty()) {
                return super.hashCode();
            }
            return hashString.hashCode();
        }

        /**
         * Two rows are equal when their names match exactly, case included, with null treated as
         * empty; the associations are not compared.
         */
        public boolean equals(Object object) {
            if (!(object instanceof PlanData))
                return false;
            PlanData other = (PlanData) object;
            return toString().equals(other.toString());
        }
    }
}
