/*
 * Shows a compliance policy job's phases as a grouped table. Each phase object that is present is
 * converted into name/value pairs, and each pair is tagged with that phase's label. The rows are
 * then grouped by phase under a hidden header and painted with a label's background colour. The
 * constructor and updatePanel both build the table through initPanel and then add the resulting
 * scroll pane.
 */
package telnerex.jobmanager;

import com.jidesoft.grid.GroupTable;
import com.jidesoft.grid.TableColumnChooser;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.table.CVGroupableTableModel;
import telnerex.cte.net.NamedObject;
import telnerex.features.summary.NameValuePair;
import telnerex.features.summary.ObjectToDataColumnsConverter;
import telnerex.msgs.JobManager.compliancePolicyJobInfo;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

public class CIPhaseDetailsPanel extends JPanel {

	private compliancePolicyJobInfo cpJobInfo = null;
	/**
	 * Rebuilt by every initPanel call; updatePanel removes the old pane before building a new one.
	 */
	private JScrollPane pane = null;
	
	public CIPhaseDetailsPanel(compliancePolicyJobInfo cpJobInfo){
		this.cpJobInfo = cpJobInfo;
		initPanel();
		add(pane);
	}
	
	private void initPanel(){
		List<NamedObject<NameValuePair>> list = new ArrayList<NamedObject<NameValuePair>>();
		if(cpJobInfo.getSearchPhaseInfo() != null){
			// Zero start time, end time and progress are cleared on the search-phase object
			// itself, so the caller's cpJobInfo is changed before the pairs are built.
			if(cpJobInfo.getSearchPhaseInfo().getStartTime() == 0){
				Utilities.setNull("startTime", cpJobInfo.getSearchPhaseInfo());
			}
			if(cpJobInfo.getSearchPhaseInfo().getEndTime() == 0){
				Utilities.setNull("endTime", cpJobInfo.getSearchPhaseInfo());
			}
			
			if(cpJobInfo.getSearchPhaseInfo() .getProgress()== 0){
				Utilities.setNull("progress", cpJobInfo.getSearchPhaseInfo());
			}
			// Phases are appended in a fixed order: Search, Legal Hold, Restore to Review, ERM
			// Connector, then Tagging. Absent phases are skipped, and if none are present the
			// table has no rows.
			list.addAll(convertIntoNameValuePair(cpJobInfo.getSearchPhaseInfo(), JobmanagerStringBank.Search.getI18n()));
		}
		if(cpJobInfo.getLegalHoldPhase() != null){
			list.addAll(convertIntoNameValuePair(cpJobInfo.getLegalHoldPhase(), JobmanagerStringBank.Legal_Hold.getI18n()));
		}
		if(cpJobInfo.getRestoreToResultSetPhase() != null){
			list.addAll(convertIntoNameValuePair(cpJobInfo.getRestoreToResultSetPhase(), JobmanagerStringBank.Restore_To_Review .getI18n()));			
		}
		if(cpJobInfo.getRecordManagementPhaseInfo() != null){
			list.addAll(convertIntoNameValuePair(cpJobInfo.getRecordManagementPhaseInfo(), JobmanagerStringBank.ERM_Connector .getI18n()));
		}
		if(cpJobInfo.getTaggingPhaseInfo() != null){
			list.addAll(convertIntoNameValuePair(cpJobInfo.getTaggingPhaseInfo(), JobmanagerStringBank.Tagging.getI18n()));
		}
		CVGroupableTableModel groupTableModel = new CVGroupableTableModel(createModel(list));
		final GroupTable groupTable = new GroupTable(
				groupTableModel);
		TableColumnChooser.hideColumn(groupTable, 2);
		final JSLabel label = new JSLabel();
		// Matching a JSLabel's background makes the grid and the table blend with the panel. The
		// renderer below does the same for every cell, selected cells included, because it sets
		// the background after the default rendering.
		groupTable.setGridColor(label.getBackground());
		groupTable.setBackground(label.getBackground());
		groupTable.setShowTreeLines(false);
		
		//paint every cell with the label background
		DefaultTableCellRenderer cellRenderer = new DefaultTableCellRenderer(){
			
			@Override
			public Component getTableCellRendererComponent(JTable table, Object value,
					boolean isSelected, boolean hasFocus, int row, int column) {
			
				Component component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row,
						column);
			
				component.setBackground(label.getBackground());
				return component;
			}
		};
		
		groupTable.setDefaultCellRenderer(cellRenderer);
		
		// Grouping on column 0, the phase label, puts each phase's rows under one group node;
		// groupAndRefresh applies the grouping.
		groupTableModel.addGroupColumn(0);
		groupTableModel.groupAndRefresh();
		pane = new JScrollPane(groupTable);
		pane.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(10, 10, 10, 0), BorderFactory.createEtchedBorder()));
		// The header is hidden, so the shared column name returned by the model is not displayed.
		groupTable.getTableHeader().setVisible(false);
	}

	/**
	 * Column 0 holds the phase label, column 1 the pair name and column 2 the pair value, read
	 * straight from the list. For example, Search with three pairs and Tagging with two give five
	 * rows, with column 0 reading the Search label in rows 0 to 2.
	 */
	private AbstractTableModel createModel(final List<NamedObject<NameValuePair>> values){
		return new AbstractTableModel(){

			@Override
			public String getColumnName(int column) {				
				// Every column reports the same name, the Phase label.
				return JobmanagerStringBank.Phase.getI18n();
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
				if(columnIndex == 0){
					return values.get(rowIndex).getName();
				}else if(columnIndex == 1){
					return values.get(rowIndex).getObject().getName();
				}else{
					return values.get(rowIndex).getObject().getValue();
				}				
			}	
		};
	}
	
	/**
	 * Wraps each pair from getNameValuePairs in a NamedObject named with the phase label, so
	 * column 0 can group on it. An object that yields no pairs adds no rows.
	 */
	private List<NamedObject<NameValuePair>> convertIntoNameValuePair(Object obj, String phase){
		List<NamedObject<NameValuePair>> list = new ArrayList<NamedObject<NameValuePair>>();
		List<NameValuePair> valuePairs = ObjectToDataColumnsConverter.getNameValuePairs(obj, false);
		for(NameValuePair pair : valuePairs){
			list.add(new NamedObject<NameValuePair>(pair, phase));
		}
		return list;
	}
	
	/**
	 * Replaces the stored job info and swaps the old scroll pane for a freshly built one; nothing
	 * from the previous table is reused.
	 */
	public void updatePanel(compliancePolicyJobInfo cpJobInfo){
		this.cpJobInfo = cpJobInfo;
		remove(pane);
		initPanel();
		add(pane);
	}
}
