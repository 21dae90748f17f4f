/*
 * Loads the deduplication engines for the storage pool of a DeDupEngineRootNode on a background
 * worker and shows them as a sortable table of storage policy and copy links. The worker requests
 * a list-only engine list. Then done() clears any earlier chart rows below the header, adds the
 * table, refreshes the tree node and repaints. When the stored list is null or empty, it shows a
 * no-data message instead. The table model reads the shared enginesList field on every call, so it
 * reflects whatever list the last load stored.
 */
package telnerex.mediamanagement.dedup;

import com.jidesoft.grid.SortableTableModel;

import telnerex.cte.common.SwingWorkerEx;
import telnerex.cte.component.CNSummaryTreeNode;
import telnerex.cte.util.RuntimeContext;
import telnerex.features.filerManagement.BaseSummaryPanel;
import telnerex.features.summary.ObjectToDataColumnsConverter;
import telnerex.jobmanager.EntityLabel;
import telnerex.mediamanagement.EntityLabelTableMouseListener;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.DDBEngines;
import telnerex.msgs.EVGui.DDBEnginesReq;
import telnerex.newreports.NewreportsStringBank;
import telnerex.cte.component.table.NTable;
import telnerex.reports.components.HeaderPanel;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.DeDupEngineRootNode;

import java.text.NumberFormat;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.table.AbstractTableModel;

/**
 * <code>MetallicDeDupEnginesSummaryPanel</code> class <p>
 * 
 * SummaryPanel to show the deduplication engines of the selected storage pool. 
 * 
 */
public class MetallicDeDupEnginesSummaryPanel extends DeDupEnginesSummaryPanel {
	
	public MetallicDeDupEnginesSummaryPanel(CommNetTreeNode node) {
		super(node);
	}
	
	/**
	 * Load the Dedup Engine Info 
	 */
	@Override
	public void loadSummaryPage() {
		// The request runs off the event thread, and done() then updates the panel with the
		// result.
		new SwingWorkerEx<Object, Void>() {

			protected Object doInBackground() throws Exception {
				setMessage(BaseSummaryPanel.LOADING);
				DeDupService service = new DeDupService(node.getContext(), true);
				DDBEnginesReq req = new DDBEnginesReq();
				// The cast requires node to be a DeDupEngineRootNode; any other node type throws
				// ClassCastException here, which get() in done() rethrows wrapped in an
				// ExecutionException.
				req.getStoragepolicy().setStoragePolicyId(((DeDupEngineRootNode) node).getStoragePoolId());
				req.getFilterOptions().setPropertyLevel(ListPropertyLevels.ListOnly);
				return service.getDedupEngines(req).getEngines();
			}

			protected void done() {
				try {
					// If get() throws, only the stack trace is printed and enginesList keeps its
					// previous value, so a failed reload can still redraw from an older list.
					enginesList = (List<DDBEngines>) get();
				} catch (InterruptedException e) {
					e.printStackTrace();
				} catch (ExecutionException e) {
					e.printStackTrace();
				} 
				if (enginesList != null && enginesList.size() > 0) {
					beforeCharts = 1;
					if(isChartsInitialized()){
						// Removes children from the end until the last one holds a HeaderPanel, so
						// the header and all rows above it stay; with 5 children and the header at
						// index 1, indexes 4, 3 and 2 are removed and the loop stops.
						for(int index = topLevelNode.getChildCount(); index > 0; index--)
						{
							CNSummaryTreeNode lastNode = (CNSummaryTreeNode)topLevelNode.getChildAt(topLevelNode.getChildCount()-1);
							if(lastNode != null && lastNode.getUserObject() instanceof HeaderPanel)
								break;
							topLevelNode.remove(topLevelNode.getChildCount()-1);
						}
						// Old chart panels and the history table are dropped so the new table is
						// added to a cleared layout.
						chartPanels.clear();
						setHistoryTable(null);
					}
					
					addSPCopiesTable();
					
					((DeDupEngineRootNode)node).refresh();
					
					// Layout must be recomputed after the tree rows change, or the new table may
					// not appear.
					invalidate();
					revalidate();
					repaint();
				} else {
					setMessage(NewreportsStringBank.No_data_found.getI18n());
				}
			}
		}.execute();
	}
	
	/**
	 * Add the Storagepolicy copies Tables
	 */
	protected void addSPCopiesTable() {
		ObjectToDataColumnsConverter objectConverterDDBEngines = new ObjectToDataColumnsConverter(new DDBEngines());
		final String[] columnNames = new String[] {
				objectConverterDDBEngines.getTextFromField("sp"),
				objectConverterDDBEngines.getTextFromField("copy"),
				};
		// Percent formatter fixed at two fraction digits, so 0.1234 formats as 12.34 percent, with
		// the symbol placed according to the logged-in locale.
		NumberFormat usLocale = NumberFormat.getPercentInstance(RuntimeContext.instance().getLoggedInLocale());
		usLocale.setMaximumFractionDigits(2);
		usLocale.setMinimumFractionDigits(2);

		/**
		 * Table model listing the storage policy and copy of each engine
		 */ 
		final class DDBEnginesSummaryPanelTable extends AbstractTableModel {
			private static final long serialVersionUID = 1L;

			/**
			 * Both defined columns report EntityLabel so cells render as entity labels; the String
			 * default only covers indexes past the two columns.
			 */
			public Class<?> getColumnClass(int column) {
				switch (column) {
				case 0: //sp
					return EntityLabel.class;
				case 1: // copy
					return EntityLabel.class;
				default:
					return String.class;
				}
			}

			public String getColumnName(int column) {
				return columnNames[column];
			}

			public int getColumnCount() {
				return columnNames.length;
			}

			/**
			 * enginesList must be non-null here; loadSummaryPage only builds the table after
			 * checking it is non-empty.
			 */
			public int getRowCount() {
				return enginesList.size();
			}

			/**
			 * A new label is built for every cell request: column 0 wraps the storage policy, and
			 * column 1 wraps the copy together with its parent policy id and name.
			 */
			public Object getValueAt(int row, int column) {
				DDBEngines dibEngine = enginesList.get(row);
				switch (column) {
				case 0: //sp
					GenericEntity spEntity = new GenericEntity();
					spEntity.setStoragePolicyId(dibEngine.getSp().getId());
					spEntity.setStoragePolicyName(dibEngine.getSp().getName());
					spEntity.set_type_(EntityType.STORAGE_POLICY_ENTITY);
					
					EntityLabel spLabel = new EntityLabel(node.getContext(), true, spEntity.get_type_(), null, spEntity);
					spLabel.setText(dibEngine.getSp().getName());
					return spLabel;
				case 1: // copy
					GenericEntity entity = new GenericEntity();
					entity.setCopyId(dibEngine.getCopy().getId());
					entity.setCopyName(dibEngine.getCopy().getName());
					entity.setStoragePolicyId(dibEngine.getSp().getId());
					entity.setStoragePolicyName(dibEngine.getSp().getName());
					entity.set_type_(EntityType.STORAGE_POLICY_COPY_ENTITY);
					
					EntityLabel label = new EntityLabel(node.getContext(), true, entity.get_type_(), null, entity);
					label.setText(dibEngine.getCopy().getName());
					return label;
				default:
					return dibEngine.getCopy().getName();
				}
			}
		}
		DDBEnginesSummaryPanelTable summaryPanelTable = new DDBEnginesSummaryPanelTable();
		// Wrapping in SortableTableModel lets rows be sorted; the listener added below handles
		// mouse events on the EntityLabel cells.
		SortableTableModel sortableModel = new SortableTableModel(summaryPanelTable);
		NTable spHeader = super.addTable(MediamanagementStringBank.DeDupEnginesTitle.getI18n(), sortableModel);
		spHeader.addJTableMouseListener(new EntityLabelTableMouseListener());
	}
}
