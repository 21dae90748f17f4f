/*
 * Shows a summary of one storage array, built from a single array-details request. getRequest
 * builds the request from the node's control host id. processResponse caches the reply in
 * arrayDetail and then builds, in order, the property rows, a used/free pie chart, three bar
 * charts and three tables. Every add* helper reads arrayDetail, so they must run only after it is
 * set. An error reply keeps the header panel visible with the server's message. notSupported puts
 * a volume disk panel in place of the default view when the node is an ArrayFeatureNode.
 */
package telnerex.features.filerManagement;

import telnerex.components.StringBank;
import telnerex.cte.component.ByteDataSizeEnum;
import telnerex.cte.component.chart.ChartLabelGenerator;
import telnerex.cte.component.chart.ChartMainPanel;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.cte.reports.util.CapacityFormatter;
import telnerex.cte.util.ReportUtilities;
import telnerex.features.summary.ObjectToDataColumnsConverter;
import telnerex.msgs.EVGui.ArrayApplicationDetail;
import telnerex.msgs.EVGui.ArrayHostDetail;
import telnerex.msgs.EVGui.ArrayVolume;
import telnerex.msgs.EVGui.DataType;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.EVGui.GetArrayDetailsReq;
import telnerex.msgs.EVGui.GetArrayDetailsResp;
import telnerex.msgs.EVGui.Property;
import telnerex.net.CvEntity;
import telnerex.newreports.chart.QuickPropertiesPanel;
import telnerex.reports.util.DataColumn;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.ArrayFeatureNode;
import telnerex.treenode.ArrayNode;
import telnerex.treenode.ArrayNodeXML;
import telnerex.treenode.BackupSetNode;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class ArrayNodeSummaryPanel extends ArraySummaryPanel {

	/*
	 * Need to save this detail as we use the same response 
	 * (1) to create the properties (data + config) tables
	 * (2) to create our various charts data
	 */
	private GetArrayDetailsResp arrayDetail;

	public ArrayNodeSummaryPanel(ArrayNode node) {
		super(node);
		// The node's header title is a MessageFormat pattern, and the node's toString fills
		// placeholder {0}.
		setHeaderTitle(MessageFormat.format(node.getHeaderTitle(), node.toString()));
	}

	public ArrayNodeSummaryPanel(ArrayNodeXML node) {
		super(node);
		// Same title formatting as the ArrayNode constructor; only the node type given to super
		// differs.
		setHeaderTitle(MessageFormat.format(node.getHeaderTitle(), node.toString()));
	}

	@Override
	protected Object getRequest() {
		GetArrayDetailsReq req = new GetArrayDetailsReq();
		// Assumes node is an ArrayFeatureNode; any other node type throws ClassCastException here.
		req.setArrayControlId(((ArrayFeatureNode) node).getControlHostId());
		return req;
	}

	@Override
	protected void processResponse(Object response, Object requestAdditionalParam) {
		// A null response leaves the panel untouched, with no error message and no header change.
		if (response == null) {
			return;
		}

		if (response instanceof GetArrayDetailsResp) {
			// Must be stored before the add* calls below, because each of them reads this field
			// instead of taking the response as a parameter.
			arrayDetail = (GetArrayDetailsResp) response;
			setHeaderIcon(getStatusIcon(arrayDetail.getStatus()));
			// The calls add sections in a fixed order: properties first, then the four charts,
			// then the volume, client and application tables.
			addProperties();
			addArrayChart();
			addVolumesChart();
			addHostChart();
			addApplicationsChart();
			addVolumesTable();
			addArrayHostTable();
			addApplicationsTable();
		}

		// This check is separate from the one above, so any reply that is a GenericResp with a
		// non-zero error code gets the error treatment.
		if ((response instanceof GenericResp) && (((GenericResp) response).getErrorCode() != 0)) {
			// Some Error occurred, do not hide the progress panel
			hideHeaderPanel(false);
			// Puts the server's error text where the summary content would be, and the repaint
			// makes it appear at once.
			super.setMessage(((GenericResp) response).getErrorMessage());
			super.repaint();
		}
	}

	
	@Override
	public void notSupported() {
		if (node instanceof ArrayFeatureNode) {
			// init() runs before the disk panel is added, so the replacement view is built on a
			// freshly set up panel.
			init();

			// The entity carries only the node's context; every numeric id passed to it is 0.
			CvEntity entity = new CvEntity(((ArrayFeatureNode) node).getContext(), 0, 0, 0, 0, 0);
			// The control host id is narrowed from long to int here to fit the BrowseSnaps
			// constructor.
			BackupSetNode.BrowseSnaps br = new BackupSetNode.BrowseSnaps(entity, 0, 0, 0,
			      (int) ((ArrayFeatureNode) node).getControlHostId(),
			      CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
			add(br.getVolumeDiskPanel());
		}
		else {
			// Nodes that are not ArrayFeatureNode fall back to the parent's not-supported view.
			super.notSupported();
		}
	}

	private void addArrayChart() {
		// Two one-value series, used and free, converted from MB to bytes by multiplying by 1024
		// twice. For example, 3 MB used becomes 3145728 bytes, so the pie shows used against free
		// in a common unit.
		double[][] data = { { arrayDetail.getUsedSpaceMB() * 1024L * 1024L }, {
		      arrayDetail.getFreeSpaceMB() * 1024L * 1024L } };

		ChartLabelGenerator labelGenerator = new ChartLabelGenerator(0);

		// The capacity formatter is picked from the array's total size. When no formatter is
		// returned, the unit stays GB.
		CapacityFormatter formatter = ReportUtilities.getCapacityFormatter(arrayDetail.getTotalSpaceMB());

		ByteDataSizeEnum byteDataSizeEnum = ByteDataSizeEnum.GB;
		if (formatter != null)
			byteDataSizeEnum = ReportUtilities.getDataSizeUnit(formatter);
		labelGenerator.set(byteDataSizeEnum.getUnitValue(), 0);

		String[] legend = {
		      " " + FilerManagementStringBank.UsedSpace.getI18n(),
		      " " + FilerManagementStringBank.FreeSpace.getI18n() };

		super.addPieChart(FilerManagementStringBank.FilerUtilization.getI18n(),
		      data,
		      legend,
		      "", // bottomText - none
		      null, // labelGeneratorParam - none
		      ChartMainPanel.LegendPosition.BOTTOM.getEnumVal(),
		      false);
	}

	private void addVolumesChart() {
		// sortAndTrim is keyed on the field name "usedSpaceMB", and the bars follow the order of
		// the list it returns.
		List<ArrayVolume> list = ArrayFeatureNode.sortAndTrim(arrayDetail.getVolumeDetails(), new String[] { "usedSpaceMB" });
		String[] legends = { FilerManagementStringBank.UsedSpace.getI18n(),
		      FilerManagementStringBank.FreeSpace.getI18n() };

		// Row 0 holds used bytes and row 1 free bytes for each volume. Column i in both rows, and
		// rowDescription[i], belong to the same volume, so the bars stack used on free.
		float[][] bytesForUsedAvailable = new float[2][list.size()];
		String[] rowDescription = new String[list.size()];

		for (int i = 0; i < list.size(); i++) {
			ArrayVolume arrayNode = list.get(i);
			// Each MB value is scaled to bytes and then stored as float, so very large sizes lose
			// precision in the chart. For example, 1 MB is stored as 1048576.0f.
			bytesForUsedAvailable[0][i] = 1024L * 1024L * arrayNode.getUsedSpaceMB();
			bytesForUsedAvailable[1][i] = 1024L * 1024L * arrayNode.getFreeSpaceMB();
			rowDescription[i] = arrayNode.getVolumeEntity().getVolumeName();
		}

		super.addBarStackChart(bytesForUsedAvailable,
		      FilerManagementStringBank.Size.getI18n(), // yLabel
		      legends,
		      rowDescription,
		      FilerManagementStringBank.Volumes.getI18n(), // xLabel
		      null);
	}

	private void addHostChart() {
		// Clients are ordered by snapshot space through sortAndTrim, using the field name
		// "snapshotUsedSpaceBytes".
		List<ArrayHostDetail> list = ArrayFeatureNode.sortAndTrim(arrayDetail.getHostDetails(),
		      new String[] { "snapshotUsedSpaceBytes" });

		String[] legends = { FilerManagementStringBank.SnapshotUsedSpace.getI18n() };

		float[][] bytesForUsedAvailable = new float[1][list.size()];
		String[] rowDescription = new String[list.size()];

		// The loop stops at the end of the list or at MAXBARSINCHART, whichever comes first. Any
		// slot past that bound keeps 0 and a null label.
		for (int i = 0; (i < list.size() && i < ArrayFeatureNode.MAXBARSINCHART); i++) {
			ArrayHostDetail arrayHostNode = list.get(i);
			// Snapshot usage is already in bytes, so unlike the volume chart no MB scaling is
			// applied.
			bytesForUsedAvailable[0][i] = arrayHostNode.getSnapshotUsedSpaceBytes();
			rowDescription[i] = arrayHostNode.getClientName();
		}

		super.addBarStackChart(bytesForUsedAvailable,
		      FilerManagementStringBank.Size.getI18n(), // yLabel
		      legends,
		      rowDescription,
		      FilerManagementStringBank.SnapshotUsageByClients.getI18n(), // xLabel
		      null);
	}

	private void addApplicationsChart() {
		// Built the same way as the client chart, but from application details, with a single
		// snapshot-usage series.
		List<ArrayApplicationDetail> list = ArrayFeatureNode.sortAndTrim(arrayDetail.getAppDetails(),
		      new String[] { "snapshotUsedSpaceBytes" });
		String[] legends = { FilerManagementStringBank.SnapshotUsedSpace.getI18n() };

		float[][] bytesForUsedAvailable = new float[1][list.size()];
		String[] rowDescription = new String[list.size()];

		// Uses the same double bound as the client chart: the end of the list and MAXBARSINCHART.
		for (int i = 0; i < list.size() && i < ArrayFeatureNode.MAXBARSINCHART; i++) {
			ArrayApplicationDetail arrayApplicationNode = list.get(i);
			bytesForUsedAvailable[0][i] = arrayApplicationNode.getSnapshotUsedSpaceBytes();
			rowDescription[i] = arrayApplicationNode.getApplicationName();
		}

		super.addBarStackChart(bytesForUsedAvailable,
		      FilerManagementStringBank.Size.getI18n(), // yLabel
		      legends,
		      rowDescription,
		      FilerManagementStringBank.SnapshotUsageByApplications.getI18n(), // xLabel
		      null);
	}

	private void addApplicationsTable() {
		// The model reads this list on every call, so its rows follow the list held in arrayDetail
		// rather than a copy.
		final List<ArrayApplicationDetail> hosts = arrayDetail.getAppDetails();
		final String[] columnNames = { FilerManagementStringBank.Application.getI18n(),
		      FilerManagementStringBank.ClientCount.getI18n(),
		      FilerManagementStringBank.VolumeCount.getI18n(),
		      FilerManagementStringBank.LunCount.getI18n(),
		      FilerManagementStringBank.SnapshotCount.getI18n(),
		      FilerManagementStringBank.SnapProtectSnapshotUsedSpace.getI18n() };

		AbstractTableModel dataModel = new AbstractTableModel() {
			/* (non-Javadoc)
			 * @see javax.swing.table.AbstractTableModel#getColumnName(int)
			 */
			@Override
			public String getColumnName(int col) {
				// The column order here must match the switch in getValueAt, which maps index 0 to
				// 5 to the same fields.
				return columnNames[col];
			}

			/* (non-Javadoc)
			 * @see javax.swing.table.AbstractTableModel#getColumnCount()
			 */
			public int getColumnCount() {
				return columnNames.length;
			}

			/* (non-Javadoc)
			 * @see javax.swing.table.AbstractTableModel#getRowCount()
			 */
			public int getRowCount() {
				return hosts.size();
			}

			/* (non-Javadoc)
			 * @see javax.swing.table.AbstractTableModel#getValueAt(int, int)
			 */
			public Object getValueAt(int row, int col) {
				// An index outside 0 to 5 falls through the switch and returns null for that cell.
				Object result = null;
				ArrayApplicationDetail arrayApplicationNode = hosts.get(row);
				switch (col) {
					case 0:
						result = arrayApplicationNode.getApplicationName();
						break;
					case 1:
						result = arrayApplicationNode.getClientCount();
						break;
					case 2:
						result = arrayApplicationNode.getArrayVolumeCount();
						break;
					case 3:
						result = arrayApplicationNode.getLunCount();
						break;
					case 4:
						result = arrayApplicationNode.getSnapshotCount();
						break;
					case 5:
						// Wrapped in Capacity so the table shows the byte count as a size instead
						// of a raw number.
						result = new Capacity(arrayApplicationNode.getSnapshotUsedSpaceBytes());
						break;
				}
				return result;
			}
		};

		super.addTable(FilerManagementStringBank.Applications.getI18n(), dataModel);
	}

	private void addArrayHostTable() {
		// Five columns, one fewer than the application table because there is no client-count
		// column; indexes 0 to 4 map in the switch below.
		final List<ArrayHostDetail> hosts = arrayDetail.getHostDetails();
		final String[] columnNames = { FilerManagementStringBank.Client.getI18n(),
		      FilerManagementStringBank.VolumeCount.getI18n(),
		      FilerManagementStringBank.LunCount.getI18n(),
		      FilerManagementStringBank.SnapshotCount.getI18n(),
		      FilerManagementStringBank.SnapProtectSnapshotUsedSpace.getI18n() };

		AbstractTableModel dataModel = new AbstractTableModel() {
			@Override
			public String getColumnName(int col) {
				return columnNames[col];
			}
			
			/* (non-Javadoc)
			 * @see javax.swing.table.AbstractTableModel#getColumnCount()
			 */
			public int getColumnCount() {
				return columnNames.length;
			}
			
			/* (non-Javadoc)
			 * @see javax.swing.table.AbstractTableModel#getRowCount()
			 */
			public int getRowCount() {
				return hosts.size();
			}
			/* (non-Javadoc)
			 * @see javax.swing.table.AbstractTableModel#getValueAt(int, int)
			 */
			public Object getValueAt(int row, int col) {
				Object result = null;
				ArrayHostDetail arrayHostNode = hosts.get(row);
				switch (col) {
					case 0:
						result = arrayHostNode.getClientName();
						break;
					case 1:
						result = arrayHostNode.getArrayVolumeCount();
						break;
					case 2:
						result = arrayHostNode.getLunCount();
						break;
					case 3:
						result = arrayHostNode.getSnapshotCount();
						break;
					case 4:
						// Snapshot space is passed straight to Capacity, since it is already in
						// bytes.
						result = new Capacity(arrayHostNode.getSnapshotUsedSpaceBytes());
						break;
				}
				return result;
			}
		};

		super.addTable(FilerManagementStringBank.Clients.getI18n(), dataModel);
	}

	private void addProperties() {
		// Properties from data
		ObjectToDataColumnsConverter converter = new ObjectToDataColumnsConverter(arrayDetail, Arrays.asList(
		      "arrayName",
		      "status",
		      "totalSpaceMB",
		      "freeSpaceMB",
		      "usedSpaceMB",
		      "snapshotUsedSpaceBytes",
		      "snapProtectSnapshotCount",
		      "adminConsole",
		      "model",
		      "osVersion",
		      "biosVersion",
		      "systemId",
		      "serialNo"
		      ));
		// A raw List of name/value pairs, later passed to convertToProperty together with the
		// templates below.
		List nvpList = converter.getNameValuePairsAsList();

		// Each template Property is named with the converter's display text for a field and tagged
		// with a DataType, so the matching row is shown as a size or a link instead of plain text.
		Property size = new Property();
		size.setName(converter.getTextFromField("totalSpaceMB"));
		size.setType(DataType.SizeMB);

		Property usedSpace = new Property();
		usedSpace.setName(converter.getTextFromField("usedSpaceMB"));
		usedSpace.setType(DataType.SizeMB);

		Property snapshotTotalSpace = new Property();
		snapshotTotalSpace.setName(converter.getTextFromField("snapshotUsedSpaceBytes"));
		// Snapshot space is tagged SizeBytes, while total, used and free space are tagged SizeMB,
		// because the response reports them in different units.
		snapshotTotalSpace.setType(DataType.SizeBytes);
		
		Property freeSpace = new Property();
		freeSpace.setName(converter.getTextFromField("freeSpaceMB"));
		freeSpace.setType(DataType.SizeMB);

		Property snapProtectSnapCount = new Property();
		snapProtectSnapCount.setName(converter.getTextFromField("snapProtectSnapshotCount"));
		// shown as a hyperlink
		snapProtectSnapCount.setType(DataType.HyperLink);
		
		Property adminConsole = new Property();
		adminConsole.setName(converter.getTextFromField("adminConsole"));
		// shown as a hyperlink
		adminConsole.setType(DataType.HyperLink);
		
		// Six templates in total; fields without a template are passed to convertToProperty with
		// no type set here.
		List<Property> properties = ArrayFeatureNode.convertToProperty(nvpList,
		      new Property[] { size, usedSpace, snapshotTotalSpace, freeSpace, snapProtectSnapCount, adminConsole });

		// Add properties from config
		properties.addAll(arrayDetail.getProperties());

		super.addPropertiesToFeature(properties);
	}
	
	@Override
	public QuickPropertiesPanel propertiesPanel(DataColumn[] dataColumns) {
		// The control host id is narrowed to int here, the same as in notSupported.
		return new QuickPropertiesPanel(dataColumns, (int) ((ArrayFeatureNode) node).getControlHostId());
	}

	private void addVolumesTable() {
		final List<ArrayVolume> volumes = arrayDetail.getVolumeDetails();
		// The five column titles line up with switch cases 0 to 4 in getValueAt.
		final String[] columnNames = { StringBank.NAME.getI18n(),
		      FilerManagementStringBank.LunCount.getI18n(),
		      FilerManagementStringBank.TotalSpace.getI18n(),
		      FilerManagementStringBank.UsedSpace.getI18n(),
		      FilerManagementStringBank.FreeSpace.getI18n() };

		AbstractTableModel dataModel = new AbstractTableModel() {
			@Override
			public String getColumnName(int col) {
				return columnNames[col];
			}

			public int getColumnCount() {
				return columnNames.length;
			}

			public int getRowCount() {
				return volumes.size();
			}

			public Object getValueAt(int row, int col) {
				Object result = null;
				ArrayVolume arrayVolumeNode = volumes.get(row);
				switch (col) {
					case 0:
						result = arrayVolumeNode.getVolumeEntity().getVolumeName();
						break;
					case 1:
						result = arrayVolumeNode.getLunCount();
						break;
					case 2:
						// Volume sizes arrive in MB and are scaled to bytes before being wrapped
						// in Capacity. For example, 10 MB becomes 10485760 bytes.
						result = new Capacity(arrayVolumeNode.getTotalSpaceMB() * 1024L * 1024L);
						break;
					case 3:
						result = new Capacity(arrayVolumeNode.getUsedSpaceMB() * 1024L * 1024L);
						break;
					case 4:
						result = new Capacity(arrayVolumeNode.getFreeSpaceMB() * 1024L * 1024L);
						break;
					// Any column index outside 0 to 4 shows the volume name again, instead of null
					// as in the other two tables.
					default:
						result = arrayVolumeNode.getVolumeEntity().getVolumeName();
						break;
				}
				return result;
			}
		};
		super.addTable(FilerManagementStringBank.Volumes.getI18n(), dataModel);
	}

}
