/*
 * Shows the deduplication summary for one storage policy copy, or for a sealed node of that copy.
 * A background worker asks DeDupService for the copy's engines and merges their size figures into
 * the copy-level engine and into the node's active and sealed database lists. Engines from other
 * copies are collected separately. Back on the Swing thread, the worker's done step rebuilds the
 * panel below its header: properties first, then two bar charts, a databases table and, for some
 * copies, a table of dependent copies. The fields filled in the background are read later by the
 * charts, the table models and getValueForColumn.
 */
package telnerex.mediamanagement.dedup;

import telnerex.components.StringBank;
import telnerex.cte.common.SwingWorkerEx;
import telnerex.cte.component.CNSummaryTreeNode;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.features.summary.NameValuePair;
import telnerex.features.summary.ObjectToDataColumnsConverter;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.EVGui.DDBEngines;
import telnerex.msgs.EVGui.DDBEnginesReq;
import telnerex.msgs.EVGui.DataType;
import telnerex.msgs.EVGui.Property;
import telnerex.reports.components.HeaderPanel;
import telnerex.reports.util.CountNA;
import telnerex.reports.util.DateClass;
import telnerex.reports.util.MicroSecondsDuration;
import telnerex.reports.util.PercentageSimple;
import telnerex.treenode.ArrayFeatureNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.DeDupEngineRootNode;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

public class DeDupSPCopySummaryPanel extends AbstractDeDupSummaryPanel {
	private static final long serialVersionUID = 1L;
	
	/**
	 * The copy-level engine passed in by the caller. The background load overwrites or adds to its
	 * sizes, and the properties, the first chart and the GDSP flag test all read it.
	 */
	private DDBEngines engine = null;
	/**
	 * Active databases taken from a DeDupStoragePolicyCopyNode; for a SealedNode this field is
	 * pointed at the sealed list instead.
	 */
	private List<DDBEngines> databases = null;
	private List<DDBEngines> sealedDatabases = null;
	/**
	 * Rows for the databases table and the per-database chart. For a copy node this is the
	 * databases list with the sealed entries appended.
	 */
	private List<DDBEngines> databasesTable = null; // Table will have all
																	// databases
	private List<DDBEngines> dependentCopiesInfo; 

	/**
	 * Constructor DeDupSPCopySummaryPanel.
	 * 
	 * @param dedupeNode
	 *            - dedupeNode from command center
	 */
	public DeDupSPCopySummaryPanel(CommNetTreeNode dedupeNode, DDBEngines engine) {
		super(dedupeNode);
		this.engine = engine;

		// For a SealedNode the title is built from the engine's storage policy and copy names
		// rather than from the node's text.
		String spCopyName = dedupeNode.toString();
		if (dedupeNode instanceof SealedNode) {
			spCopyName = engine.getSp().getName() + "/" + engine.getCopy().getName();
		}

		setHeaderTitle(MessageFormat.format(MediamanagementStringBank.SPCopyTitle.getI18n(), spCopyName));
	}

	@Override
	protected void loadSummaryPage() {
		// doInBackground runs off the Swing thread and only fills fields. done runs on the Swing
		// thread and builds the components from those fields.
		SwingWorkerEx swingWorker = new SwingWorkerEx() {

			@Override
			protected Object doInBackground() throws Exception {
				setMessage(LOADING);

				// The request is scoped to this copy's storage policy id and copy id and asks for
				// extended properties.
				DeDupService service = new DeDupService(node.getContext(), true);
				DDBEnginesReq req = new DDBEnginesReq();
				req.getFilterOptions().setPropertyLevel(ListPropertyLevels.ExtentedProperties);
				req.getSpCopy().setStoragePolicyId(engine.getSp().getId());
				req.getSpCopy().setCopyId(engine.getCopy().getId());
				req.getStoragepolicy().setStoragePolicyId(engine.getSp().getId());
				// request flags; sealed nodes additionally set 0x8000
				int flags = 3833;
				if (node instanceof SealedNode) {
					flags |= 0x8000;
				}
				req.setFlags(flags);
				// The response can hold engines of other copies. Those are kept in
				// dependentCopiesInfo; only entries with this copy's id feed the merge below.
				List<DDBEngines> allEngines = service.getDedupEngines(req).getEngines();
				dependentCopiesInfo = new ArrayList<DDBEngines>();
				for (DDBEngines ddbEngine : allEngines) {
					if (ddbEngine.getCopy().getId() == engine.getCopy().getId()) {
						// For a sealed node, each fetched entry whose store id matches a sealed
						// database adds its sizes to the engine's current values. For example,
						// sealed stores with app sizes 10 and 30 raise the engine's totalAppSize
						// by 40.
						if (node instanceof SealedNode) {
							List<DDBEngines> sealed = ((SealedNode) node).getSealedDatabases();
							for (DDBEngines sealedEngine : sealed) {
								if (ddbEngine.getStoreId() == sealedEngine.getStoreId()) {
									engine.setTotalAppSize(engine.getTotalAppSize() + ddbEngine.getTotalAppSize());
									engine.setDeDupSavingSize(
											engine.getDeDupSavingSize() + ddbEngine.getDeDupSavingSize());
									engine.setTotalDataSize(engine.getTotalDataSize() + ddbEngine.getTotalDataSize());
									engine.setSizeOnMedia(engine.getSizeOnMedia() + ddbEngine.getSizeOnMedia());
									engine.setPrunePending(engine.getPrunePending() + ddbEngine.getPrunePending());
									// Stops after the first sealed database with the same store
									// id, so one fetched entry is added at most once.
									break;
								}
							}
						} else {
							// For a non-sealed node, only the entry with store id 0 is copied into
							// the engine, through copyEngineInfo.
							if (ddbEngine.getStoreId() == 0) {
								copyEngineInfo(engine, ddbEngine);
							}
						}
					} else
						dependentCopiesInfo.add(ddbEngine);
				}

				if (node instanceof DeDupStoragePolicyCopyNode) {
					sealedDatabases = ((DeDupStoragePolicyCopyNode) node).getSealedDatabases();
					databases = ((DeDupStoragePolicyCopyNode) node).getDatabases();
				} else if (node instanceof SealedNode) {
					sealedDatabases = ((SealedNode) node).getSealedDatabases();
				}

				// Refreshes each active database's sizes from the fetched entry with this copy id
				// and the same store id. Databases with no matching entry keep their previous
				// values.
				if (databases != null) {
					for (DDBEngines dbEngines : databases) {
						for (DDBEngines ddbEngine : allEngines) {
							if (engine.getCopy().getId() == ddbEngine.getCopy().getId()) {
								if (ddbEngine.getStoreId() == dbEngines.getStoreId()) {
									dbEngines.setTotalAppSize(ddbEngine.getTotalAppSize());
									dbEngines.setDeDupSavingSize(ddbEngine.getDeDupSavingSize());
									dbEngines.setTotalDataSize(ddbEngine.getTotalDataSize());
									dbEngines.setSizeOnMedia(ddbEngine.getSizeOnMedia());
									dbEngines.setEstMediaSize(ddbEngine.getEstMediaSize());
									dbEngines.setPrunePending(ddbEngine.getPrunePending());
									dbEngines.setBaselineSize(ddbEngine.getBaselineSize());
									break;
								}
							}
						}
					}
				}
				// Same refresh for the sealed databases, except that the baseline size is not
				// copied.
				if ((sealedDatabases.size() > 0)) {
					for (DDBEngines sealedEngine : sealedDatabases) {
						for (DDBEngines ddbEngine : allEngines) {
							if (engine.getCopy().getId() == ddbEngine.getCopy().getId()) {
								if (ddbEngine.getStoreId() == sealedEngine.getStoreId()) {
									sealedEngine.setTotalAppSize(ddbEngine.getTotalAppSize());
									sealedEngine.setDeDupSavingSize(ddbEngine.getDeDupSavingSize());
									sealedEngine.setTotalDataSize(ddbEngine.getTotalDataSize());
									sealedEngine.setSizeOnMedia(ddbEngine.getSizeOnMedia());
									sealedEngine.setEstMediaSize(ddbEngine.getEstMediaSize());
									sealedEngine.setPrunePending(ddbEngine.getPrunePending());
									break;
								}
							}
						}
					}
				}
				// databasesTable and databases are the same list object, so addAll also appends
				// the sealed entries to databases. This enlarged list is the one done checks for
				// emptiness.
				if (node instanceof DeDupStoragePolicyCopyNode) {
					databasesTable = databases;
					databasesTable.addAll(sealedDatabases);
				} else if (node instanceof SealedNode) {
					// For a sealed node, both fields point at the sealed list. The table and the
					// charts then show only sealed stores.
					databases = sealedDatabases;
					databasesTable = sealedDatabases;
				}

				return null;
			}

			@Override
			protected void done() {
				try {
					get();

					setChartsInitialized(true);
					// clear
					int totalCount = topLevelNode.getChildCount();
					for (; totalCount > 0; totalCount--) {
						CNSummaryTreeNode node = (CNSummaryTreeNode) topLevelNode
								.getChildAt(topLevelNode.getChildCount() - 1);
						if (node != null && node.getUserObject() instanceof HeaderPanel)
							break;
						else
							topLevelNode.remove(topLevelNode.getChildCount() - 1);
					}
					// Resets the inherited chart bookkeeping so the charts added below start from
					// an empty set.
					beforeCharts = 1;
					chartPanels.clear();

					setHistoryTable(null);

					// The properties are always rebuilt. The charts, the header timestamp and the
					// tables are added only when at least one database is present.
					addProperties();
					if (databases != null && databases.size() > 0) {
						addDataWrittenSizesChart();
						addDataWrittenAllSizesChart();
						calculateHeaderTimeStamp(null);
						updateHeaderTimeStamp();

						updatePanels();
						// add database table
						addDatabasesTable();
						// For GDSP copy tab.Add dependent copies table.
						boolean isGDSPCopy = (engine.getDedupeFlags() & 0x10000000) != 0;
						// The dependent-copies table is shown only when the engine's flags have
						// that bit set and the node is not a SealedNode.
						if (isGDSPCopy && !(node instanceof SealedNode)) {
							addGDSPDependentCopiesTable();
						}

						// The tree of components changed outside a normal layout pass, so layout
						// and painting are requested again.
						invalidate();
						revalidate();
						repaint();
					}
				} catch (InterruptedException interruptedException) {
					interruptedException.printStackTrace();
				} catch (ExecutionException executionException) {
					executionException.printStackTrace();
				}
			}

		};
		swingWorker.execute();
	}

	/**
	 * The table's rows are the engines from other copies gathered during the background load.
	 */
	private void addGDSPDependentCopiesTable() {
		super.addTable(MediamanagementStringBank.DependentCopiesInformation.getI18n(), getTableModel());
	}

	private TableModel getTableModel() {
		// Header texts come from the converter's labels for the engine's fields. Their order must
		// match the column cases in getValueAt.
		ObjectToDataColumnsConverter converter = new ObjectToDataColumnsConverter(engine);

		final String[] columnNames = { converter.getTextFromField("storeName"), converter.getTextFromField("sp"),
				converter.getTextFromField("copy"), converter.getTextFromField("totalAppSize"),
				converter.getTextFromField("sizeOnMedia"), converter.getTextFromField("deDupSavingSize"),
				converter.getTextFromField("jobCount") };

		return new AbstractTableModel() {
			@Override
			public String getColumnName(int column) {
				return columnNames[column];
			}

			@Override
			public int getColumnCount() {
				return columnNames.length;
			}

			@Override
			public int getRowCount() {
				// Stays null until the first background load has run, so the table shows no rows
				// before then.
				if (dependentCopiesInfo == null)
					return 0;
				return dependentCopiesInfo.size();
			}

			@Override
			public Object getValueAt(int row, int column) {
				DDBEngines depEngine = dependentCopiesInfo.get(row);
				switch (column) {
				case 0:
					return depEngine.getStoreName();
				case 1:
					return depEngine.getSp();
				case 2:
					return depEngine.getCopy();
				case 3:
					return new Capacity(depEngine.getTotalAppSize());
				case 4:
					return new Capacity(depEngine.getSizeOnMedia());
				case 5:
					// The savings column is a percentage that DeDupEngineRootNode derives from
					// total app size and total data size, not the raw saving size.
					return new PercentageSimple(DeDupEngineRootNode.instance(getTreeNode().getContext())
							.getSavingsPercent(depEngine.getTotalAppSize(), depEngine.getTotalDataSize()));
				case 6:
					return depEngine.getJobCount();
				}
				// A column outside 0 to 6 yields an empty string.
				return "";
			}
		};
	}

	/**
	 * Adds chart of application size and valid data size for this storage
	 * policy copy.
	 */
	private void addDataWrittenSizesChart() {
		// One category, the policy/copy name, with two series: total app size and estimated media
		// size. The second is labelled as total valid data size.
		ObjectToDataColumnsConverter converter = new ObjectToDataColumnsConverter(new DDBEngines());
		String series[] = { converter.getTextFromField("totalAppSize"),
				MediamanagementStringBank.TotalValidDataSize.getI18n()};
		float values[][] = new float[2][1];

		String[] categories = new String[1];
		values[0][0] = engine.getTotalAppSize();
		values[1][0] =engine.getEstMediaSize();

		categories[0] = engine.getSp().getName() + "/" + engine.getCopy().getName();

		super.addBarChart(values, MediamanagementStringBank.Size.getI18n(), series, categories,
				MediamanagementStringBank.EstMediaSize_by_StoragePolicyCopy.getI18n(), null);
	}

	private void addDataWrittenAllSizesChart() {
		// The result of sortAndTrim, keyed on totalAppSize, replaces databasesTable. Because this
		// runs before addDatabasesTable, the table shows the same rows in the same order.
		databasesTable = DeDupFeatureNode.sortAndTrim(databasesTable, new String[] { "totalAppSize" });
		ObjectToDataColumnsConverter converter = new ObjectToDataColumnsConverter(new DDBEngines());
		String series[] = { converter.getTextFromField("totalDataSize"), converter.getTextFromField("deDupSavingSize") };
		// Indexed as [series][category]. For example, three databases give a 2x3 array: data sizes
		// in row 0, savings in row 1.
		float values[][] = new float[2][databasesTable.size()];

		String[] categories = new String[databasesTable.size()];
		DDBEngines database;
		for (int i = 0; i < databasesTable.size(); i++) {
			database = databasesTable.get(i);
			values[0][i] = database.getTotalDataSize();
			values[1][i] = database.getDeDupSavingSize();

			categories[i] = database.getStoreName();
		}

		super.addBarChart(values, MediamanagementStringBank.Size.getI18n(), series, categories,
				MediamanagementStringBank.DeDupSavings_by_DDB.getI18n(), null);
	}

	/**
	 * Used by the databases table's savings column; shares the root node's percentage rule with
	 * the other savings values.
	 */
	PercentageSimple calulateSavingsPercentage(long totalApplicationSize, long totaldatasize) {
		DeDupEngineRootNode dedupeEngRootNode = DeDupEngineRootNode.instance(getTreeNode().getContext());
		return new PercentageSimple(dedupeEngRootNode.getSavingsPercent(totalApplicationSize, totaldatasize));
	}

	/**
	 * This method will add database table to panel Columns: Database, creation
	 * time, baseline size, total app size, total valid data size, size on
	 * media, saving %, Number of partitions, Average QI time, Unique blocks.
	 */
	private void addDatabasesTable() { 

		ObjectToDataColumnsConverter converter = new ObjectToDataColumnsConverter(new DDBEngines());
		String columnNames[] = { converter.getTextFromField("storeName"), converter.getTextFromField("creationtime"), converter.getTextFromField("baselineSize"),
				converter.getTextFromField("totalAppSize"),MediamanagementStringBank.TotalValidDataSize.getI18n(),
				converter.getTextFromField("sizeOnMedia"), converter.getTextFromField("deDupSavingPercent"),
				converter.getTextFromField("noOfPartitions"), MediamanagementStringBank.AvgQITime.getI18n(),
				converter.getTextFromField("uniqueBlocksOfStore") };
		AbstractTableModel tm = new AbstractTableModel() {
			@Override
			public String getColumnName(int i) {
				return columnNames[i];
			}

			@Override
			public int getColumnCount() {
				return columnNames.length;
			}

			@Override
			public int getRowCount() {
				return databasesTable.size();
			}

			@Override
			public Object getValueAt(int row, int col) {
				DDBEngines tblDatabase = databasesTable.get(row);
				switch (col) {
				case 0:
					return tblDatabase.getStoreName();
				case 1:
					return new DateClass(tblDatabase.getCreationtime());
				case 2:
					// Baseline size is shown only for stores whose sealed time is 0; every other
					// store shows N/A.
					if (tblDatabase.getSealedTime() == 0) {
						return new Capacity(tblDatabase.getBaselineSize());
					} else
						return StringBank.N_SLASH_A.getI18n();
				case 3:
					return new Capacity(tblDatabase.getTotalAppSize());
				case 4:
					return new Capacity(tblDatabase.getEstMediaSize());
				case 5:
					return new Capacity(tblDatabase.getSizeOnMedia());
				case 6:
					return calulateSavingsPercentage(tblDatabase.getTotalAppSize(), tblDatabase.getTotalDataSize());
				case 7:
					return tblDatabase.getNoOfPartitions();
				case 8:
					return new MicroSecondsDuration(tblDatabase.getAvgQITimeOfStore(), false);
				case 9:
					return new CountNA(tblDatabase.getUniqueBlocksOfStore());
				default:
					return engine.getCopy().getName();
				}
			}
		};
		super.addTable(MediamanagementStringBank.Databases.getI18n(), tm);

	}

	private void addProperties() {
		// The converter is limited to these five fields when building name-value pairs. Further
		// rows are appended by hand below.
		ObjectToDataColumnsConverter converter = new ObjectToDataColumnsConverter(engine, 
				Arrays.asList("sp", "copy", "totalAppSize", "sizeOnMedia", "deDupSavingSize"));
		boolean isGDSPCopy =(engine.getDedupeFlags() & 0x10000000) != 0? true: false;
		List<NameValuePair> nvps = converter.getNameValuePairsAsList();
		nvps.add(new NameValuePair(MediamanagementStringBank.TotalValidDataSize.getI18n(), new Capacity(engine.getEstMediaSize())));
		nvps.add(new NameValuePair(MediamanagementStringBank.FreeSpaceOnLibrary.getI18n(), new Capacity(engine.getFreeSpaceOnLibrary(),true)));
		// Retention values show N/A when the GDSP bit is set, the infinite label when the value is
		// -1, and the number otherwise. The cycles row follows the same rule.
		nvps.add(new NameValuePair(converter.getTextFromField("retentionDaysForCopy"), isGDSPCopy? StringBank.N_SLASH_A.getI18n():(engine.getRetentionDaysForCopy() == -1 ? StringBank.INFINITE.getI18n() : engine.getRetentionDaysForCopy())));
		nvps.add(new NameValuePair(converter.getTextFromField("retentionCyclesForCopy"), isGDSPCopy? StringBank.N_SLASH_A.getI18n():(engine.getRetentionCyclesForCopy() == -1 ? StringBank.INFINITE.getI18n() : engine.getRetentionCyclesForCopy())));
		// p and p1 mark the app size and size-on-media entries as byte sizes. p2 is passed with no
		// name or type set.
		Property p = new Property();
		p.setName(converter.getTextFromField("totalAppSize"));
		p.setType(DataType.SizeBytes);

		Property p1 = new Property();
		p1.setName(converter.getTextFromField("sizeOnMedia"));
		p1.setType(DataType.SizeBytes);
		
		Property p2 = new Property();

		super.addPropertiesToFeature(ArrayFeatureNode.convertToProperty(nvps, new Property[] { p, p1, p2 }));
	}
	
	/**
	 * When the property name matches the converter's label for deDupSavingSize, a savings
	 * percentage computed from the engine's sizes is returned. All other names are handled by the
	 * base class.
	 */
	@Override
	protected Object getValueForColumn(int i, List<Property> properties){
		Object retObj;
		if (properties.get(i).getName().equals(new ObjectToDataColumnsConverter(new DDBEngines()).getTextFromField("deDupSavingSize")))
			retObj = new PercentageSimple(DeDupEngineRootNode.instance(getTreeNode().getContext()).getSavingsPercent(engine.getTotalAppSize(),engine.getTotalDataSize()));
		else retObj = super.getValueForColumn(i, properties);
		return retObj;
	}
	
	/**
	 * Copies size, retention, job count, free space and estimated media size from ddbEngine into
	 * newEngine. Fields such as the name and the ids are left untouched. The baseline size is
	 * copied only when it is positive, so an existing baseline is not replaced by zero.
	 */
	public void copyEngineInfo(DDBEngines newEngine, DDBEngines ddbEngine) {

		newEngine.setDeDupSavingSize(ddbEngine.getDeDupSavingSize());
		newEngine.setTotalAppSize(ddbEngine.getTotalAppSize());
		newEngine.setTotalDataSize(ddbEngine.getTotalDataSize());
		newEngine.setSizeOnMedia(ddbEngine.getSizeOnMedia());
		if (ddbEngine.getBaselineSize() > 0) {
			newEngine.setBaselineSize(ddbEngine.getBaselineSize());
		}
		newEngine.setRetentionCyclesForCopy(ddbEngine.getRetentionCyclesForCopy());
		newEngine.setRetentionDaysForCopy(ddbEngine.getRetentionDaysForCopy());
		newEngine.setJobCount(ddbEngine.getJobCount());
		newEngine.setFreeSpaceOnLibrary(ddbEngine.getFreeSpaceOnLibrary());
		newEngine.setEstMediaSize(ddbEngine.getEstMediaSize());
		newEngine.setReserveField1(ddbEngine.getReserveField1());
		
	}
}
