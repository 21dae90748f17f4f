/*
 * Builds the summary panel for one deduplication database. A background worker refreshes the
 * engine record and fetches store history for the user's last-N-days window. Back on the Swing
 * thread, the worker clears earlier sections and adds, in order, properties, bar charts, a
 * partition table and history sections. The shared fields ddbengine and subStorelist are replaced
 * as the load proceeds and are read by every builder after that. getValueForColumn and
 * updateDataColumns format and flag property rows from the same engine record.
 */
package telnerex.mediamanagement.dedup;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.common.SwingWorkerEx;
import telnerex.cte.component.CNSummaryTreeNode;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.cte.util.DateUtilities;
import telnerex.features.filerManagement.FilerManagementStringBank;
import telnerex.features.summary.NameValuePair;
import telnerex.features.summary.ObjectToDataColumnsConverter;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.EVGui.DDBEngines;
import telnerex.msgs.EVGui.DDBEnginesReq;
import telnerex.msgs.EVGui.DataType;
import telnerex.msgs.EVGui.DedupStoreHistoryResp;
import telnerex.msgs.EVGui.Property;
import telnerex.msgs.EVGui.SubStore;
import telnerex.net.IdNameItem;
import telnerex.newreports.NewreportsStringBank;
import telnerex.reports.components.HeaderPanel;
import telnerex.reports.util.CountNA;
import telnerex.reports.util.DataColumn;
import telnerex.reports.util.DateClass;
import telnerex.reports.util.MicroSecondsDuration;
import telnerex.reports.util.PercentageSimple;
import telnerex.treenode.ArrayFeatureNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.DeDupEngineRootNode;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.table.AbstractTableModel;

//summary of a deduplication database: properties, size charts,
//partition table and store history
public class DeDupDBSummaryPanel extends AbstractDeDupSummaryPanel
{

	private static final long	serialVersionUID	= 1L;
	/**
	 * Partitions of the database node. addStoreSizesChart replaces this list with a sorted,
	 * trimmed copy, and addSubStoreTable then re-sorts that copy, so the table shows the trimmed
	 * partitions.
	 */
	private List<SubStore> 		subStorelist 		= null;
	/**
	 * Starts as the engine passed in. loadSummaryPage swaps it for the matching record returned by
	 * the server, and every chart, table and property builder reads whichever record is current.
	 */
	private	DDBEngines			ddbengine 			= null;

	/**
	 * The header title is formatted with the tree node's display text before any data is loaded.
	 */
	public DeDupDBSummaryPanel(CommNetTreeNode treeNode,DDBEngines ddbEngine)
	{
		super(treeNode);
		this.ddbengine = ddbEngine;
		setHeaderTitle(MessageFormat.format(MediamanagementStringBank.DeDupDBTitle.getI18n(),treeNode.toString()));
	}
	/**
	 * Captures the partition list on the calling thread, then runs the server requests in a
	 * SwingWorkerEx so the UI stays responsive.
	 */
	protected void loadSummaryPage()
	{
		subStorelist = ((DeDupDatabaseNode)node).getStores();
		new SwingWorkerEx()
		{
			protected Object doInBackground() throws Exception
			{
				DeDupDBSummaryPanel.this.setMessage(LOADING);
				DeDupService service = new DeDupService(((DeDupDatabaseNode)node).getContext(),true);
				// The request asks for extended properties and is filtered to this store's id.
				DDBEnginesReq engineReq = new DDBEnginesReq();
				engineReq.getFilterOptions().setPropertyLevel(ListPropertyLevels.ExtentedProperties);
				engineReq.getStore().setSidbStoreId(ddbengine.getStoreId());
				engineReq.setFlags(7550);
				// Keeps the first returned engine with the same store id; if none matches,
				// ddbengine keeps the record given to the constructor.
				for(DDBEngines eng:(List<DDBEngines>)(List)service.getDedupEngines(engineReq).getEngines())
				{
					if(eng.getStoreId() == ddbengine.getStoreId())
					{
						ddbengine = eng;
						break;
					}
				}
				int nDays = UserPreferences.instance().getLastNDays();
				// History covers offset 0 through the user's last-N-days preference.
				DedupStoreHistoryResp historyResp = 
						service.getDedupStoreHistory(ddbengine.getCommcellId(),ddbengine.getStoreId(), 0, nDays);
				return historyResp;
			}
			protected void done()
			{
				try
				{
					// get() rethrows worker failures as ExecutionException; the catches below only
					// print, so a failed load leaves the panel as it was.
					DedupStoreHistoryResp historyResp = (DedupStoreHistoryResp) get();
					setChartsInitialized(true);
					// Removes children from the end until a HeaderPanel is reached, keeping the
					// header and everything before it. For example, children [Header, A, B] lose B
					// and then A. Counting down from the child count stops the loop even when no
					// header exists.
					for(int count = topLevelNode.getChildCount();count>0;count--)
					{
						CNSummaryTreeNode last = (CNSummaryTreeNode) topLevelNode.getChildAt(topLevelNode.getChildCount()-1);
						if(last!=null && last.getUserObject() instanceof HeaderPanel) //break on header panel
						{
							break;
						}
						topLevelNode.remove(topLevelNode.getChildCount()-1);
					}
					// Chart bookkeeping and the history table are reset so a reload rebuilds the
					// sections rather than adding duplicates.
					beforeCharts = 1;
					chartPanels.clear();
					setHistoryTable(null);

					addProperties();
					// With no partitions only the properties are shown; charts, timestamps, the
					// partition table and history are all skipped.
					if(subStorelist == null || subStorelist.size()<=0) 
						return;
					boolean isSizeFormatBinary = true;
					// A null history response skips both the history chart and the history table,
					// while the other sections are still built.
					if(historyResp!=null)
						addHistoryChart(historyResp,isSizeFormatBinary);
					addStoreSizesChart();
					addDataWrittenSizesChart();
					calculateHeaderTimeStamp(null);
					updateHeaderTimeStamp();
					updatePanels();
					
					addSubStoreTable();
					
					if(historyResp!=null)
						addHistoryTable(historyResp,isSizeFormatBinary);
				}
				catch (InterruptedException e1)
				{
					e1.printStackTrace();
				}
				catch (ExecutionException e)
				{
					e.printStackTrace();
				}
			}
		}.execute();
	}
	
	/**
	 * Draws one category (the store name) with two bars, total application size and size on media.
	 * The empty DDBEngines instance is used only to look up the display labels of those fields.
	 */
	private void addDataWrittenSizesChart()
	{
		DDBEngines engine = new DDBEngines();
		ObjectToDataColumnsConverter converter = new ObjectToDataColumnsConverter(engine);

		String[] legends = new String[]{
				converter.getTextFromField("totalAppSize"),
				converter.getTextFromField("sizeOnMedia")};
		float[][] values = new float[2][1];
		String[] categories = new String[1];
		values[0][0] = ddbengine.getTotalAppSize();
		values[1][0] = ddbengine.getSizeOnMedia();
		categories[0] = ddbengine.getStoreName();
		super.addBarChart(values, MediamanagementStringBank.Size.getI18n(), legends, categories,
				MediamanagementStringBank.DeDupSavings_by_DDB.getI18n(),null);
	}
	/**
	 * Sorts and trims the partitions by consumed data, then draws consumed and free space per
	 * partition. Megabytes are converted to bytes: 2 MB becomes 2 × 1024 × 1024 = 2097152, stored
	 * as a float. Each category label reads "[media agent name] path".
	 */
	private void addStoreSizesChart()
	{
		SubStore subStore = new SubStore();

		ObjectToDataColumnsConverter converter = new ObjectToDataColumnsConverter(subStore);
		subStorelist = DeDupFeatureNode.sortAndTrim(subStorelist, new String[]{"consumedDataMB"});
		
		String[] legends = new String[]{converter.getTextFromField("consumedDataMB"),converter.getTextFromField("freeDiskSpaceMB")};
		float[][] values = new float[2][this.subStorelist.size()];

		String[] categories = new String[this.subStorelist.size()];
		for(int i=0;i<subStorelist.size();i++)
		{
			SubStore temp = subStorelist.get(i);
			values[0][i] = temp.getConsumedDataMB()*1024L*1024L;
			values[1][i] = temp.getFreeDiskSpaceMB()*1024L*1024L;
			categories[i] = "["+temp.getMediaAgent().getName()+"] "+temp.getPath();
		}

		super.addBarChart(values, FilerManagementStringBank.Size.getI18n(), legends, categories,
				MediamanagementStringBank.SizeUtilization.getI18n(),null);
	}
	/**
	 * Orders partitions by ascending subStoreId, comparing the ids as boxed Integers.
	 */
	class PartitionIdSorter implements Comparator<SubStore>
	{
		public int compare(SubStore one, SubStore two)
		{
			return new Integer(one.getSubStoreId()).compareTo(new Integer(two.getSubStoreId()));
		}
	}
	/**
	 * Builds a read-only table of the partitions in partition-id order. The model reads
	 * subStorelist at each call, so it always reflects the list's current contents.
	 */
	private void addSubStoreTable()
	{
		Collections.sort(subStorelist, new PartitionIdSorter());
		SubStore subStore = new SubStore();
		ObjectToDataColumnsConverter converter = new ObjectToDataColumnsConverter(subStore);
		final String[] columnNames = new String[] {
				MediamanagementStringBank.PartitionID.getI18n(), //subStoreId
				converter.getTextFromField("MediaAgent"),		
				converter.getTextFromField("Path"),
				MediamanagementStringBank.AvgQITime.getI18n(), 
				converter.getTextFromField("consumedDataMB"),		
				converter.getTextFromField("PrimaryEntries"),
				converter.getTextFromField("freeDiskSpaceMB"),
				converter.getTextFromField("lastSnapTime"),
				converter.getTextFromField("lastSnapJobId"),
				converter.getTextFromField("status"),
				converter.getTextFromField("maxNumOfAFsInSecFile")};
		AbstractTableModel partModel = new AbstractTableModel()
		{
			public String getColumnName(int column)
			{
				return columnNames[column];
			}
			public int getColumnCount()
			{
				return columnNames.length;
			}
			public int getRowCount()
			{
				return subStorelist.size();
			}
			public Object getValueAt(int row, int column)
			{
				// The column index selects the value. Wrapper types such as Capacity, CountNA and
				// DateClass carry the display formatting. Any index outside 0 to 10 falls back to
				// the path.
				SubStore subStore = subStorelist.get(row);
				switch (column)
				{
				case 0: return subStore.getSubStoreId();
				case 1: return Utilities.getClientDisplayName(node.getContext(),
						new IdNameItem(subStore.getMediaAgent().getId(),subStore.getMediaAgent().getName()));
				case 2: return subStore.getPath();
				case 3: return new MicroSecondsDuration(subStore.getAvgQITime(),false);
				case 4: return new Capacity(subStore.getConsumedDataMB(),true);
				case 5: return new CountNA(subStore.getPrimaryEntries());
				case 6: return new Capacity(subStore.getFreeDiskSpaceMB(),true);
				case 7: return new DateClass(subStore.getLastSnapTime());
				case 8: return new CountNA(subStore.getLastSnapJobId());	
				case 9:
					// Status needs a DeDupStoreNode built from this partition and the current
					// engine. A new one is created on every render of this cell.
					DeDupStoreNode storeNode = new DeDupStoreNode(node.getContext(),subStore,ddbengine,subStore.getMediaAgent().getName());
					String statusString = storeNode.getDDBStatus(subStore).getName();
					storeNode = null;
					return statusString;
				case 10: return subStore.getMaxNumOfAFsInSecFile();
				default: return subStore.getPath();
				}
			}
		};
		super.addTable(MediamanagementStringBank.SubStores.getI18n(), partModel);
	}
	/**
	 * Assembles the property rows in display order. A base set comes from the engine's fields,
	 * extra computed rows are appended, and display types are attached by row name.
	 */
	private void addProperties()
	{
		//region principal properties
		float savingsPercent = DeDupEngineRootNode.instance(getTreeNode().getContext()).getSavingsPercent(ddbengine.getTotalAppSize(), ddbengine.getTotalDataSize());
		// The computed savings is written back into the engine, so that the converter built below
		// reads it as the deDupSavingPercent field.
		ddbengine.setDeDupSavingPercent(new PercentageSimple(savingsPercent).toString());

		String pruningStatus = NewreportsStringBank.Disabled.getI18n();
		// Each status row defaults to Disabled and becomes Enabled only when its flag bit is set.
		if((ddbengine.getStoreFlags()&DeDupDatabaseNode.IDX_SIDBSTORE_FLAGS_PRUNING_ENABLED)>0)
			pruningStatus = NewreportsStringBank.Enabled.getI18n();
		
		String garbageCollectionStatus = MediamanagementStringBank.Disabled.getI18n();
		if ((ddbengine.getStoreExtendedFlags() & 4) > 0)
			garbageCollectionStatus = MediamanagementStringBank.Enabled.getI18n();
		
		String pruningLogsForReconstruction = MediamanagementStringBank.Disabled.getI18n();
		if ((ddbengine.getStoreExtendedFlags() & 8) > 0)
			pruningLogsForReconstruction = MediamanagementStringBank.Enabled.getI18n();

		ObjectToDataColumnsConverter converter = null;
		// A sealed engine (sealed time above zero) lists sealedTime in place of creationtime and
		// omits prunePending.
		if(ddbengine.getSealedTime()>0)
		{
			converter = new ObjectToDataColumnsConverter(ddbengine, 
				Arrays.asList(new String[]{"storeName","sealedTime","ddbVersion","noOfPartitions","totalAppSize","sizeOnMedia","deDupSavingPercent",
				"uniqueBlocksOfStore","totalSizeOfUniqueBlocks","jobCount"}));
		}
		else
		{
			converter = new ObjectToDataColumnsConverter(ddbengine, 
				Arrays.asList(new String[]{"storeName","creationtime","ddbVersion","noOfPartitions","totalAppSize","sizeOnMedia","deDupSavingPercent",
				"uniqueBlocksOfStore","totalSizeOfUniqueBlocks","prunePending","jobCount"}));
		}
		
		// One row shows both baseline sizes, each scaled to a display unit by
		// Utilities.getUnitDisplayString.
		String baseLineSize = MessageFormat.format(MediamanagementStringBank.ApplicationBaselineSize.getI18n(), 
				Utilities.getUnitDisplayString(new Long(ddbengine.getBaselineSize()), 1),
				Utilities.getUnitDisplayString(new Long(ddbengine.getBaselineApplicationSize()), 1));
		
		List<NameValuePair> propData = converter.getNameValuePairsAsList();
		propData.add(new NameValuePair(converter.getTextFromField("baselineSize"), baseLineSize));
		propData.add(new NameValuePair(MediamanagementStringBank.avgQITimeOver3Days.getI18n(), ddbengine.getAvgQITimeOfStore()));
		propData.add(new NameValuePair(MediamanagementStringBank.avgQITimeOver14Days.getI18n(), ddbengine.getAvgQITime14Days()));
		propData.add(new NameValuePair(MediamanagementStringBank.FreeSpaceOnLibrary.getI18n(), new Capacity(ddbengine.getFreeSpaceOnLibrary(), true)));
		propData.add(new NameValuePair(MediamanagementStringBank.TotalValidDataSize.getI18n(), new Capacity(ddbengine.getEstMediaSize())));	
		propData.add(new NameValuePair(MediamanagementStringBank.NumberOfActiveStreams.getI18n(), ddbengine.getActiveStreams()));
		// When sealed, the date-typed property takes the sealed-time label, so the DateTimeAMPM
		// type is applied to whichever time row is actually listed.
		String creationeTImeI18N = converter.getTextFromField("creationtime");
		if(ddbengine.getSealedTime()>0)
		{
			Property seal = new Property();
			seal.setName(converter.getTextFromField("sealedTime"));
			creationeTImeI18N = seal.getName();
			seal.setType(DataType.DateTimeAMPM);
		}
		Property cTime = new Property();
		cTime.setName(creationeTImeI18N);
		cTime.setType(DataType.DateTimeAMPM);

		Property dtAppSize = new Property();
		dtAppSize.setName(converter.getTextFromField("totalAppSize"));
		dtAppSize.setType(DataType.SizeBytes);

		Property savings = new Property();
		// This label has "%" appended, so it is matched under that combined name.
		savings.setName(converter.getTextFromField("deDupSavingPercent")+"%");
		savings.setType(DataType.String);

		Property sizeonmedia = new Property();
		sizeonmedia.setName(converter.getTextFromField("sizeOnMedia"));
		sizeonmedia.setType(DataType.SizeBytes);

		Property ddbVersion = new Property();
		ddbVersion.setName(converter.getTextFromField("ddbVersion"));
		ddbVersion.setType(DataType.String);
		// endregion
		
		propData.add(new NameValuePair(NewreportsStringBank.Pruning_Status.getI18n(), pruningStatus));
		propData.add(new NameValuePair(converter.getTextFromField("maxAllowedConnections"), ddbengine.getMaxAllowedConnections()));	
		propData.add(new NameValuePair(MediamanagementStringBank.DDBLastVerifiedOn.getI18n(), new DateClass(ddbengine.getLastVerifiedOn())));	
		propData.add(new NameValuePair(MediamanagementStringBank.ExistingJobsOnDiskAndDDBLastVerifiedOn.getI18n(), new DateClass(ddbengine.getJobsLastVerifiedOn())));
		
		// The garbage-collection and reconstruction-log rows are added only when the root node
		// reports the feature as available.
		if (DeDupEngineRootNode.instance(node.getContext()).isDDBGarbageCollectionAvailable())
		{
			propData.add(new NameValuePair(MediamanagementStringBank.Garbage_Collection.getI18n(), garbageCollectionStatus));
			propData.add(new NameValuePair(MediamanagementStringBank.Pruning_Logs_For_Reconstruction.getI18n(), pruningLogsForReconstruction));
		}
			
		// These typed properties are passed together with the rows to
		// ArrayFeatureNode.convertToProperty.
		Property[] propInformation = {cTime,dtAppSize,savings,sizeonmedia,ddbVersion};
		super.addPropertiesToFeature(ArrayFeatureNode.convertToProperty(propData,propInformation));
	}
	/**
	 * Chooses a formatter by comparing the row's display name with known labels; any name that
	 * matches none of them goes to the superclass.
	 */
	protected Object getValueForColumn(int order,List<Property> rawproperties)
	{
		Property prop = (Property)rawproperties.get(order);
		String key = prop.getName();
		ObjectToDataColumnsConverter converter = new ObjectToDataColumnsConverter(new DDBEngines()); 
		if(key.equals(MediamanagementStringBank.avgQITimeOver3Days.getI18n()))
		{
			long avgQITimeOver3Days = Long.parseLong(rawproperties.get(order).getValue());
			// With a zero maximum, the percentage is omitted, which also avoids dividing by zero.
			// Otherwise, for example, a store average of 300 against a maximum of 1200 gives 300 ×
			// 100 / 1200 = 25, so "(25%)" follows the duration.
			if(ddbengine.getMaxAvgQITime()==0)
				return new MicroSecondsDuration(avgQITimeOver3Days);
			return new MicroSecondsDuration(avgQITimeOver3Days)+" ("+(ddbengine.getAvgQITimeOfStore()*100L/ddbengine.getMaxAvgQITime()+"%)");
		}
		else if(key.equals(MediamanagementStringBank.avgQITimeOver14Days.getI18n()))
		{
			long avgQITimeOver14Days = Long.parseLong(rawproperties.get(order).getValue());
			if(ddbengine.getMaxAvgQITime()==0)
				return new MicroSecondsDuration(avgQITimeOver14Days);
			return new MicroSecondsDuration(avgQITimeOver14Days)
					+" ("+(ddbengine.getAvgQITime14Days() * 100 /ddbengine.getMaxAvgQITime()+"%)");
		}
		else if (key.equals(converter.getTextFromField("uniqueBlocksOfStore")))
		{
			// Counts and sizes arrive as strings and are parsed before wrapping; a non-numeric
			// value throws NumberFormatException.
			long uniqueBlocks = Long.parseLong(rawproperties.get(order).getValue());
			return new CountNA(uniqueBlocks);
		}
		else if (key.equals(converter.getTextFromField("jobCount")))
		{
			long jobCount = Long.parseLong(rawproperties.get(order).getValue());
			return new CountNA(jobCount);
		}
		else if (key.equals(converter.getTextFromField("totalSizeOfUniqueBlocks")))
		{
			long totalSizeOfUniqueBlocks = Long.parseLong(rawproperties.get(order).getValue());
			return new Capacity(totalSizeOfUniqueBlocks,true);
		}
		else if (key.equals(converter.getTextFromField("ddbVersion")))
		{
			int ddbVersion = Integer.parseInt(rawproperties.get(order).getValue());
			// A version of -1 is shown as N/A; any other value is shown as the number.
			if(ddbVersion == -1)
				return StringBank.N_SLASH_A.getI18n();
			else
				return ddbVersion;
		}
		else if(key.equals(converter.getTextFromField("sealedTime")))
		{
			// The sealed row shows the sealed date followed by the creation date in brackets, both
			// in the user's short date format.
			int creationTime = ddbengine.getCreationtime();
			int lastModified = Integer.parseInt(rawproperties.get(order).getValue());
			SimpleDateFormat fmt = new SimpleDateFormat(DateUtilities.instance().getUserSpecificShortDateFormat());
			return new DateClass(lastModified,fmt)+" [ "+MediamanagementStringBank.Creationtime.getI18n()+new DateClass(creationTime,fmt)+" ]";
		}
		else
		{
			return super.getValueForColumn(order, rawproperties);
		}
	}
	/**
	 * Checks the 3-day and the 14-day QI time separately against the node's threshold. A positive
	 * result sets that status on the first column whose name matches. A result of zero or less
	 * leaves the columns unchanged.
	 */
	protected void updateDataColumns(DataColumn[] dataColumns)
	{
		int colStatus = 0;
		if((colStatus = ((DeDupDatabaseNode)node).
				avgQITimeReachedThreshold(ddbengine.getAvgQITimeOfStore(),ddbengine.getUniqueBlocksOfStore()))>0)
		{
			for(int i=0;i<dataColumns.length;i++)
			{	
				DataColumn dataColumn = dataColumns[i];
				if(dataColumn.getColumnName().equals(MediamanagementStringBank.avgQITimeOver3Days.getI18n()))
				{
					dataColumn.setColStatus(colStatus);
					break;
				}
			}
		}
		if((colStatus = ((DeDupDatabaseNode)node).
				avgQITimeReachedThreshold(ddbengine.getAvgQITime14Days(),ddbengine.getUniqueBlocksOfStore()))>0)
		{
			for(int i=0;i<dataColumns.length;i++)
			{	
				DataColumn dataColumn = dataColumns[i];
				if(dataColumn.getColumnName().equals(MediamanagementStringBank.avgQITimeOver14Days.getI18n()))
				{
					dataColumn.setColStatus(colStatus);
					break;
				}
			}
		}
	}
}
