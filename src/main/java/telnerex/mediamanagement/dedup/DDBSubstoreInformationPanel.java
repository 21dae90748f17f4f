/*
 * Shows a summary panel for one deduplication substore. The constructor turns the SubStore into
 * name-value pairs (the fields picked by the converter, plus average QI time and the maximum-value
 * statistics) and sets the header title. loadSummaryPage starts a background worker that fetches
 * the store history, trims the summary tree back to its header, then re-adds properties, the
 * history chart, the timestamp and the history table. While properties are shown,
 * getValueForColumn formats chosen values by their display name, and updateDataColumns sets column
 * status for warnings. The converter, pairs and subStore fields set at construction are reused on
 * every reload.
 */
package telnerex.mediamanagement.dedup;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.common.SwingWorkerEx;
import telnerex.cte.component.CNSummaryTreeNode;
import telnerex.features.summary.NameValuePair;
import telnerex.features.summary.ObjectToDataColumnsConverter;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.EVGui.DDBEngines;
import telnerex.msgs.EVGui.DataType;
import telnerex.msgs.EVGui.DedupStoreHistoryResp;
import telnerex.msgs.EVGui.IdName;
import telnerex.msgs.EVGui.Property;
import telnerex.msgs.EVGui.SubStore;
import telnerex.msgs.EVGui.SubStoreStatistics;
import telnerex.net.IdNameItem;
import telnerex.reports.components.HeaderPanel;
import telnerex.reports.util.DataColumn;
import telnerex.reports.util.Duration;
import telnerex.reports.util.MicroSecondsDuration;
import telnerex.treenode.ArrayFeatureNode;
import telnerex.treenode.CommNetTreeNode;

import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.List;

public class DDBSubstoreInformationPanel extends AbstractDeDupSummaryPanel
{
    private static final long serialVersionUID = 1L;
    private ObjectToDataColumnsConverter converter = null;
    private List <NameValuePair> pairs = null;  
    private SubStore subStore = null;
    // Constructor
    public DDBSubstoreInformationPanel(CommNetTreeNode node, SubStore subStore) {
        super(node);
        this.subStore    = subStore;
        // Used space is derived from megabytes and stored in bytes, e.g. total 500 MB and free 200
        // MB give 300 * 1024 * 1024 = 314572800; it is set before the converter reads the object,
        // so the "usedSpace" pair carries this value.
        subStore.setUsedSpace((subStore.getTotalCapacityMB() - subStore.getFreeDiskSpaceMB()) * 1024L * 1024L);
        converter = new ObjectToDataColumnsConverter(subStore, Arrays.asList(new String[]{"Path",
                "MediaAgent", "consumedDataMB", "PrimaryEntries","usedSpace" , "freeDiskSpaceMB", "lastSnapTime", "lastSnapJobId","status","offlineReason","timeTakenForRecovery", "lastRecoveryTime"}));
        // The extra pairs below are appended to this list, so they follow the converter's fields
        // in display order.
        pairs = converter.getNameValuePairsAsList();
        SubStoreStatistics maxValuesSubStoreStats = subStore.getMaxValuesSubStoreStats();
        pairs.add(new NameValuePair(MediamanagementStringBank.avgQITimeOver3Days_substore.getI18n(), subStore.getAvgQITime()));        
        // The maximum-value counts are formatted with the default locale's grouping, e.g. 1234567
        // becomes "1,234,567" in a US locale.
        pairs.add(new NameValuePair(MediamanagementStringBank.MaxValUniqueBlocks.getI18n(), NumberFormat.getNumberInstance().format(maxValuesSubStoreStats.getUniqueBlocks())));
        pairs.add(new NameValuePair(MediamanagementStringBank.MaxValSecondaryBlocks.getI18n(), NumberFormat.getNumberInstance().format(maxValuesSubStoreStats.getSecondaryBlocks())));
        pairs.add(new NameValuePair(MediamanagementStringBank.MaxValPendingDelRecords.getI18n(), NumberFormat.getNumberInstance().format(maxValuesSubStoreStats.getPendingDelRecords())));
        pairs.add(new NameValuePair(MediamanagementStringBank.MaxValConnections.getI18n(), NumberFormat.getNumberInstance().format(maxValuesSubStoreStats.getConnections())));
        setHeaderTitle(MessageFormat.format(MediamanagementStringBank.DeDupSubstore.getI18n(), node.toString()));
    }

    /**
     * loadSummaryPage
     */
    public void loadSummaryPage()
    {
    	// The history fetch and the tree rebuild run off the event thread; each call to
    	// loadSummaryPage starts a new worker.
    	SwingWorkerEx worker = new SwingWorkerEx(){         

    	    protected Object doInBackground() throws Exception {            
    	        setMessage(LOADING);             
    	        DedupStoreHistoryResp resp = null;	            
    	        // The panel's node must be a DeDupStoreNode here and in the column methods, or the
    	        // cast throws.
    	        DDBEngines ddbEngine = ((DeDupStoreNode)node).getDatabase();
	            DeDupService service = new DeDupService(node.getContext(), true);
	            int lastNDays = UserPreferences.instance().getLastNDays();
	            // History covers the user's last-N-days preference for this substore only.
	            resp = service.getDedupStoreHistory(ddbEngine.getCommcellId(), ddbEngine.getStoreId(), subStore.getSubStoreId(), lastNDays);
	            // This flag lets DeDupAbstractFeatureNode.loadDedupSummaryPage refresh the panel;
	            // before it is set, refresh requests are ignored.
	            DDBSubstoreInformationPanel.this.setChartsInitialized(true);

	            // Removes the last child of the tree until a HeaderPanel child is last, bounded by
	            // the starting child count, so a reload does not stack a second copy of the
	            // properties, chart and table under the header.
	            for (int i = topLevelNode.getChildCount(); i > 0; i--) {
					CNSummaryTreeNode treeNode = (CNSummaryTreeNode) topLevelNode.getChildAt(topLevelNode.getChildCount()-1);
					if (treeNode != null && (treeNode.getUserObject() instanceof HeaderPanel)) {
						break;
					} else {
						topLevelNode.remove(topLevelNode.getChildCount()-1);
					}
				}
	            // Chart panels and the history table are cleared along with the tree children, so
	            // the sections added below replace the old ones.
	            chartPanels.clear();
	            setHistoryTable(null);
	            addProperties();
	            boolean useDemoData = false;
	            addHistoryChart(resp, useDemoData);
	            calculateHeaderTimeStamp(null);
				updateHeaderTimeStamp();
				updatePanels();
				addHistoryTable(resp, useDemoData);
			    return null;
    	    }
    	};
    	worker.execute();
    }
    
       
    /**
     * Builds type descriptors for selected pairs so convertToProperty formats their values as
     * sizes, dates or plain strings; names come from converter.getTextFromField, so they match the
     * names of the pairs.
     */
    private void addProperties() {
        Property consumedDataProperty = new Property();
        consumedDataProperty.setName(converter.getTextFromField("consumedDataMB"));
        consumedDataProperty.setType(DataType.SizeMB);

        Property lastSnapTimeProperty = new Property();
        lastSnapTimeProperty.setName(converter.getTextFromField("lastSnapTime"));
        lastSnapTimeProperty.setType(DataType.DateTimeAMPM);     

        Property lastRecoveryTimeProperty = new Property();
        lastRecoveryTimeProperty.setName(converter.getTextFromField("lastRecoveryTime"));
        lastRecoveryTimeProperty.setType(DataType.DateTimeAMPM);    
        
        Property lastSnapJobIdProperty = new Property();
        lastSnapJobIdProperty.setName(converter.getTextFromField("lastSnapJobId"));
        lastSnapJobIdProperty.setType(DataType.String);
        
        Property timeTakenForRecovery = new Property();
        timeTakenForRecovery.setName(converter.getTextFromField("timeTakenForRecovery"));
        timeTakenForRecovery.setType(DataType.DateTime);
        
        Property usedDiskSpace = new Property();
        usedDiskSpace.setName(converter.getTextFromField("usedSpace"));
        usedDiskSpace.setType(DataType.SizeBytes);
        
        Property freeDiskSpace = new Property();
        freeDiskSpace.setName(converter.getTextFromField("freeDiskSpaceMB"));
        freeDiskSpace.setType(DataType.SizeMB);   
          
        // Pairs without a matching descriptor here, such as the maximum-value counts, are passed
        // on by convertToProperty without one of these types.
        super.addPropertiesToFeature(ArrayFeatureNode.convertToProperty(pairs,
                new telnerex.msgs.EVGui.Property[] {consumedDataProperty,
                        lastSnapTimeProperty, lastRecoveryTimeProperty, lastSnapJobIdProperty,
                        timeTakenForRecovery,usedDiskSpace,freeDiskSpace}));
    }
    
    /**
     * Values are matched by the property's display name, which is the same converter text used to
     * build the pairs; names that match no branch fall through to the superclass.
     */
    protected Object getValueForColumn(int column, List<Property> table) {
        String propertyName = table.get(column).getName();
        if (propertyName.equals(converter.getTextFromField("status"))) {
           return ((DeDupStoreNode)node).getDDBStatus(subStore);
        } else if (propertyName.equals(converter.getTextFromField("timeTakenForRecovery"))) {
           // The stored value is read as a whole number of seconds and returned as a Duration.
           int secs = Integer.parseInt(table.get(column).getValue());
           Duration duration = new Duration(secs);
           return  duration;
        } else if (propertyName.equals(MediamanagementStringBank.avgQITimeOver3Days_substore.getI18n())) {
            long qiTime = Long.parseLong(table.get(column).getValue());
            // The percentage uses integer division against the store's maximum average QI time,
            // e.g. qiTime 500 and maximum 2000 give "(25%)".
            return new MicroSecondsDuration(qiTime) + " (" + 100 * qiTime / subStore.getMaxSIDBAverageQITime() + "%)";
        } else if (propertyName.equals(converter.getTextFromField("PrimaryEntries"))) {
            long primaryEntries = Long.parseLong(table.get(column).getValue());
            return NumberFormat.getNumberInstance().format(primaryEntries);
        } else if (propertyName.equals(converter.getTextFromField("offlineReason"))) {
            // Multi-line offline reasons have newlines turned into <BR> and are wrapped in HTML so
            // the line breaks show; an empty or missing reason shows N/A.
            if (subStore.getOfflineReason() != null && !subStore.getOfflineReason().isEmpty()) {
                return Utilities.wrapStringInHtml(new String(table.get(column).getValue()).replaceAll("\n", "<BR>"));
            } else {
                return StringBank.N_SLASH_A.getI18n();
            }
        } else if (propertyName.equals(converter.getTextFromField("MediaAgent"))) {
            IdName mediaAgent = subStore.getMediaAgent();
            // The media agent is wrapped as an IdNameItem so its client display name can be
            // resolved through the node's context.
            IdNameItem mediaAgentItem = new IdNameItem(mediaAgent.getId(), mediaAgent.getName());
            return Utilities.getClientDisplayName(node.getContext(), mediaAgentItem);
        }
        return super.getValueForColumn(column, table);
    }

    /**
     * Only the first column with a matching name is changed in each check; columns that match no
     * check keep their status.
     */
    protected void updateDataColumns(DataColumn[] dataColumns) {
        // highlight last snap time
        if(((DeDupStoreNode)node).showWarningIcon()) {
            // Last snap time gets status 2 only when the store node reports a warning icon.
            for (int i = 0; i < dataColumns.length; i++) {
                DataColumn dataColumn = dataColumns[i];
                if (dataColumn.getColumnName().equals(converter.getTextFromField("lastSnapTime"))) {
                    dataColumn.setColStatus(2);
                    break;
                }
            }
        }
        
        // Free disk space gets status 2 when it falls below the substore's own threshold, both in
        // megabytes.
        if (subStore.getFreeDiskSpaceMB() < subStore.getDiskFreeThresholdMB()) {
            for (int i = 0; i < dataColumns.length; i++) {
                DataColumn dataColumn = dataColumns[i];
                if (dataColumn.getColumnName().equals(converter.getTextFromField("freeDiskSpaceMB"))) {
                    dataColumn.setColStatus(2);
                    break;
                }
            }
        }
        if (subStore.getAvgQITime() >= 1000) {
            for (int i = 0; i < dataColumns.length; i++) {
                DataColumn dataColumn = dataColumns[i];
                if (dataColumn.getColumnName().equals(converter.getTextFromField("avgQITime"))) {
                    dataColumn.setColStatus(2);
                    break;
                }
            }
        }       

        // The value returned by the node is applied as the column status, and only when it is
        // positive; zero or negative leaves the column unchanged.
        int threshold = ((DeDupStoreNode)node).avgQITimeReachedThreshold();
        if (threshold > 0) {
            for (int i = 0; i < dataColumns.length; i++) {
                DataColumn dataColumn = dataColumns[i];
                if (dataColumn.getColumnName().equals(MediamanagementStringBank.avgQITimeOver3Days_substore.getI18n())) {
                    dataColumn.setColStatus(threshold);
                    break;
                }
            }
        }        
    }   

}
