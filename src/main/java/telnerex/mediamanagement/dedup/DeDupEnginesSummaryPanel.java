/*
 * Builds the summary page for a deduplication-engines tree node: a background worker fetches the
 * engine list for the node's storage pool, and on the event thread the result is stored in
 * enginesList and turned into two bar charts and a table. The chart builders and the table model
 * all read enginesList, so they run only after done() has filled it with a non-empty list. On a
 * reload of a page whose charts are already initialized, every node after the header panel is
 * removed first, and afterwards the header timestamp and panels are refreshed. Savings percentages
 * in both the chart and the table come from the deduplication root node for the same context.
 */
package telnerex.mediamanagement.dedup;

import com.jidesoft.grid.SortableTableModel;

import telnerex.components.StringBank;
import telnerex.cte.common.SwingWorkerEx;
import telnerex.cte.component.CNSummaryTreeNode;
import telnerex.cte.component.chart.ChartMainPanel;
import telnerex.cte.component.table.decorator.Capacity;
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
import telnerex.reports.components.HeaderPanel;
import telnerex.reports.util.PercentageSimple;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.DeDupEngineRootNode;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.table.AbstractTableModel;

/**
 * This class is to display the summary page for deduplication engines node.
 */

public class DeDupEnginesSummaryPanel extends AbstractDeDupSummaryPanel {

	private static final long serialVersionUID = 1L;
	/**
	 * Engines from the last load that returned a list; null until then, and read by the chart
	 * builders and, at render time, by the table model.
	 */
	protected List<DDBEngines> enginesList = null;

	public DeDupEnginesSummaryPanel(CommNetTreeNode n) {
		super(n);
		setHeaderTitle(MediamanagementStringBank.DeDupEnginesTitle.getI18n());
		// With this false, done() skips stripping old chart nodes and skips the timestamp and
		// panel refresh.
		setChartsInitialized(false);
	}

	@Override
	public void loadSummaryPage() {
		// doInBackground only fetches and runs off the event thread; done() runs on the event
		// thread, so all tree and component changes happen there.
		SwingWorkerEx worker = new SwingWorkerEx() {
			@Override
			protected Object doInBackground() throws Exception {
				setMessage(BaseSummaryPanel.LOADING);
				DeDupService ddbService = new DeDupService(node.getContext(), true);
				// engine selection flags for the request
				int storagePolicyEntityFlag = 65752;

				// create request object
				DDBEnginesReq req = new DDBEnginesReq();
				// The node must be a DeDupEngineRootNode; otherwise the cast fails here and the
				// failure reaches done() as an ExecutionException from get().
				req.getStoragepolicy().setStoragePolicyId(((DeDupEngineRootNode) node).getStoragePoolId());

				req.getFilterOptions().setPropertyLevel(ListPropertyLevels.EssententialProperties);

				// set request flag
				req.setFlags(storagePolicyEntityFlag);
				return ddbService.getDedupEngines(req).getEngines();
			}

			@SuppressWarnings("unchecked")
			@Override
			protected void done() {
				try {
					// If get() throws, the exception is printed and enginesList keeps its previous
					// value, so a failed reload redraws the last list and a failed first load
					// shows the no-data message.
					enginesList = (List<DDBEngines>) get();
				} catch (InterruptedException e) {
					e.printStackTrace();
				} catch (ExecutionException e) {
					e.printStackTrace();
				}
				// A null or empty result shows the no-data message and leaves any existing charts
				// untouched.
				if (enginesList != null && enginesList.size() > 0) {
					beforeCharts = 1;
					if (isChartsInitialized()) {
						int i = 0;
						// Each pass removes the current last child until a HeaderPanel child is
						// reached, so the header and everything before it survive; with a header
						// followed by three chart nodes, three nodes are removed and the fourth
						// pass breaks on the header.
						for (i = topLevelNode.getChildCount(); i > 0; i--) {
							CNSummaryTreeNode child =
									(CNSummaryTreeNode) topLevelNode.getChildAt(topLevelNode.getChildCount() - 1);
							if (child != null && child.getUserObject() instanceof HeaderPanel)
								break;
							topLevelNode.remove(topLevelNode.getChildCount() - 1);
						}
						// Clearing the chart panels and the history table keeps the add calls
						// below from appending to stale content.
						chartPanels.clear();
						setHistoryTable(null);
					}

					// The order of these calls sets the page order: sizes chart, savings chart,
					// table.
					addDataWrittenSizesChart();
					addDeDupSavingsBarChart();
					addSPCopiesTable();
					// This refresh runs only on a reload, after the new charts and table have been
					// added.
					if (isChartsInitialized()) {
						calculateHeaderTimeStamp(null);
						updateHeaderTimeStamp();
						updatePanels();
					}
					((DeDupEngineRootNode) node).refresh();
					invalidate();
					revalidate();
					repaint();
				} else {
					setMessage(NewreportsStringBank.No_data_found.getI18n());
				}
			}
		};
		worker.execute();
	}

	@Override
	public void upateSummaryPage() {
		// An update refetches the data and rebuilds the whole page.
		loadSummaryPage();
	}

	/**
	 * Add barchart for data written and estimated media size per storagepolicy copy.
	 */
	private void addDataWrittenSizesChart() {
		// sortAndTrim sorts enginesList itself in place, descending by totalAppSize, so the table
		// built later also shows its rows in that order; the result is cut to the chart bar limit.
		List<DDBEngines> sortedList = DeDupFeatureNode.sortAndTrim(enginesList, "totalAppSize");
		String[] yLabels = new String[2];
		ObjectToDataColumnsConverter objDataColumnsConverter = new ObjectToDataColumnsConverter(new DDBEngines());
		yLabels[0] = objDataColumnsConverter.getTextFromField("totalAppSize");
		yLabels[1] = MediamanagementStringBank.TotalValidDataSize.getI18n();

		// Row 0 holds the application size and row 1 the estimated media size, with one column per
		// engine labelled "policy/copy", e.g. "SP1/Primary".
		float[][] dataValues = new float[2][sortedList.size()];
		String[] xLabels = new String[sortedList.size()];
		for (int i = 0; i < sortedList.size(); i++) {
			DDBEngines engine = sortedList.get(i);
			dataValues[0][i] = engine.getTotalAppSize();
			dataValues[1][i] = engine.getEstMediaSize();
			xLabels[i] = engine.getSp().getName() + "/" + engine.getCopy().getName();
		}
		super.addBarChart(dataValues, MediamanagementStringBank.Size.getI18n(), yLabels, xLabels,
				MediamanagementStringBank.EstMediaSize_by_StoragePolicyCopy.getI18n(), null);
	}

	/**
	 * Add Barchart for Deduplication savings per StoragePolicy Copy
	 */
	private void addDeDupSavingsBarChart() {
		// Sorting a copy leaves the order of enginesList, and therefore the table's row order, as
		// the sizes chart left it.
		List<DDBEngines> enginesListCopy = new ArrayList<DDBEngines>(enginesList.size());
		enginesListCopy.addAll(enginesList);
		List<DDBEngines> sortedList =
				DeDupFeatureNode.sortAndTrim(enginesListCopy, true, "deDupSavingSize");
		// The trimmed list, which holds the top engines by deDupSavingSize, is re-sorted
		// descending by savings percent, so bar order follows the percentage rather than the saved
		// size.
		Collections.sort(sortedList, new Comparator<DDBEngines>() {
			@Override
			public int compare(DDBEngines o1, DDBEngines o2) {
				Float percent1 =
						getSavingsPercent(o1.getTotalAppSize(), o1.getTotalDataSize());
				Float percent2 =
						getSavingsPercent(o2.getTotalAppSize(), o2.getTotalDataSize());
				return percent2.compareTo(percent1);
			}
		});
		String[] yLabels = new String[1];
		yLabels[0] = MediamanagementStringBank.DeduplicationSavings.getI18n();

		float[][] dataValues = new float[1][sortedList.size()];
		String[] xLabels = new String[sortedList.size()];
		for (int i = 0; i < sortedList.size(); i++) {
			DDBEngines engine = sortedList.get(i);
			double percent = getSavingsPercent(engine.getTotalAppSize(), engine.getTotalDataSize());
			// Positive percentages are truncated toward zero at two decimals, e.g. 45.678 becomes
			// 45.67; other values are truncated to whole numbers, e.g. -3.7 becomes -3.
			int roundingScale = percent > 0 ? 2 : 0;
			percent = new BigDecimal(percent).setScale(roundingScale, BigDecimal.ROUND_DOWN).doubleValue();
			dataValues[0][i] = (float) percent;
			xLabels[i] = engine.getSp().getName() + "/" + engine.getCopy().getName();
		}
		super.addBarChart(dataValues,
				MediamanagementStringBank.Savings.getI18n(), yLabels, xLabels,
				MediamanagementStringBank.DeDupSavings_by_StoragePolicyCopy.getI18n(), null,
				ChartMainPanel.ChartDataType.PERCENT);
	}

	/**
	 * Prepare a table under Deduplication Engine node's Summary page by listing the various metrics available at
	 * deduplication engine level.
	 */
	private void addSPCopiesTable() {
		// The column order here must match the case indices in getValueAt below.
		String columnNames[];
		ObjectToDataColumnsConverter objDataColumnsConverter = new ObjectToDataColumnsConverter(new DDBEngines());
		columnNames =
				new String[] { objDataColumnsConverter.getTextFromField("sp"),
						objDataColumnsConverter.getTextFromField("copy"),
						objDataColumnsConverter.getTextFromField("totalAppSize"),
						MediamanagementStringBank.TotalValidDataSize.getI18n(),
						objDataColumnsConverter.getTextFromField("sizeOnMedia"),
						MediamanagementStringBank.DedupSavingsPercent.getI18n(),
						objDataColumnsConverter.getTextFromField("jobCount"),
						MediamanagementStringBank.FreeSpaceOnLibrary.getI18n(),
						objDataColumnsConverter.getTextFromField("retentionDaysForCopy"),
						objDataColumnsConverter.getTextFromField("retentionCyclesForCopy") };
		final String[] finalColumnNames = columnNames;
		NumberFormat percentFormat = NumberFormat.getPercentInstance(RuntimeContext.instance().getLoggedInLocale());
		percentFormat.setMaximumFractionDigits(2);
		percentFormat.setMinimumFractionDigits(2);
		// The model reads the enginesList field on every call, so its row count and values follow
		// whatever list the field holds when the table repaints.
		class DDBEnginesSummaryPanelTable extends AbstractTableModel {
			private static final long serialVersionUID = 1L;

			@Override
			public Class<?> getColumnClass(int arg0) {
				// Only the policy and copy columns report EntityLabel.
				switch (arg0) {
				case 0:
				case 1:
					return EntityLabel.class;
				default:
					return String.class;
				}
			}

			@Override
			public String getColumnName(int arg0) {
				return finalColumnNames[arg0];
			}

			@Override
			public int getColumnCount() {
				return finalColumnNames.length;
			}

			@Override
			public int getRowCount() {
				return enginesList.size();
			}

			@Override
			public Object getValueAt(int arg0, int arg1) {
				DDBEngines engine = enginesList.get(arg0);
				Object columnValue = null;
				switch (arg1) {
				case 0:
					// The label carries a storage-policy entity, which the mouse listener added to
					// the table in this method receives.
					GenericEntity asEntity = new GenericEntity();
					asEntity.setStoragePolicyId(engine.getSp().getId());
					asEntity.setStoragePolicyName(engine.getSp().getName());
					asEntity.set_type_(EntityType.STORAGE_POLICY_ENTITY);
					EntityLabel entityLabel = new EntityLabel(node.getContext(), true, asEntity.get_type_(), null, asEntity);
					entityLabel.setText(engine.getSp().getName());
					columnValue = entityLabel;
					break;
				case 1:
					// The copy entity also carries its parent storage policy's id and name.
					asEntity = new GenericEntity();
					asEntity.setCopyId(engine.getCopy().getId());
					asEntity.setCopyName(engine.getCopy().getName());
					asEntity.setStoragePolicyId(engine.getSp().getId());
					asEntity.setStoragePolicyName(engine.getSp().getName());
					asEntity.set_type_(EntityType.STORAGE_POLICY_COPY_ENTITY);
					entityLabel = new EntityLabel(node.getContext(), true, asEntity.get_type_(), null, asEntity);
					entityLabel.setText(engine.getCopy().getName());
					columnValue = entityLabel;
					break;
				case 2:
					columnValue = new Capacity(engine.getTotalAppSize());
					break;
				case 3:
					columnValue = new Capacity(engine.getEstMediaSize());
					break;
				case 4:
					columnValue = new Capacity(engine.getSizeOnMedia());
					break;
				case 5:
					columnValue =
							new PercentageSimple(
									getSavingsPercent(engine.getTotalAppSize(),
											engine.getTotalDataSize()));
					break;
				case 6:
					columnValue = engine.getJobCount();
					break;
				case 7:
					columnValue = new Capacity(engine.getFreeSpaceOnLibrary(), true);
					break;
				case 8:
					// When bit 0x10000000 of the dedupe flags is set the cell shows N/A; otherwise
					// -1 is shown as infinite and any other value as the plain number of days.
					if ((engine.getDedupeFlags() & 0x10000000) != 0) {
						columnValue = StringBank.N_SLASH_A.getI18n();
					} else {
						if (engine.getRetentionDaysForCopy() == -1) {
							columnValue = StringBank.INFINITE.getI18n();
						} else {
							columnValue = engine.getRetentionDaysForCopy();
						}
					}
					break;
				case 9:
					// The same rule as the previous column, applied to retention cycles.
					if ((engine.getDedupeFlags() & 0x10000000) != 0) {
						columnValue = StringBank.N_SLASH_A.getI18n();
					} else {
						if (engine.getRetentionCyclesForCopy() == -1) {
							columnValue = StringBank.INFINITE.getI18n();
						} else {
							columnValue = engine.getRetentionCyclesForCopy();
						}
					}
					break;
				default:
					// All ten indices from 0 to 9 are handled above, so this branch is reached
					// only for a column index outside them.
					columnValue = engine.getCopy().getName();
					break;
				}

				return columnValue;
			}
		};
		DDBEnginesSummaryPanelTable tableModel = new DDBEnginesSummaryPanelTable();
		// Column sorting happens in this wrapper, so sorting by a column does not reorder
		// enginesList.
		SortableTableModel model = new SortableTableModel(tableModel);
		super.addTable(MediamanagementStringBank.DeDupEnginesTitle.getI18n(), model)
				.addJTableMouseListener(new EntityLabelTableMouseListener());
	}

	/**
	 * Calculates saving percentage
	 * 
	 * @param appSize
	 * @param dataSize
	 * 
	 * @return
	 */
	private float getSavingsPercent(long appSize, long dataSize) {
		// Both the chart and the table call this, so their percentages come from the same
		// calculation on the root node for this context.
		return DeDupEngineRootNode.instance(getTreeNode().getContext()).getSavingsPercent(appSize, dataSize);
	}
}
