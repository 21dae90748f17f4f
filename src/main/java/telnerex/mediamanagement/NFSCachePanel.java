/*
 * A Swing panel for viewing and editing a media agent's NFS cache settings: cache directory,
 * offline reason, pruning high water mark and a used/free space pie chart, with lists of
 * associated object stores and network shares below. The constructor fetches an
 * NFSCacheInformation from the server first, and only if that succeeds does it fill the fields
 * (init) and then build the layout (initLayout). init must run before initLayout, because
 * initLayout checks whether init created the pie chart. The owner of the panel calls
 * isUserInputValid and then saveChanges, which write the edited values back into the same fetched
 * object and send it to the server.
 */
package telnerex.mediamanagement;

import com.jidesoft.chart.ChartType;
import com.jidesoft.chart.Legend;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.CommCellAware;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.chart.CVChart;
import telnerex.cte.component.chart.ChartMainPanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.reports.util.Capacity;
import telnerex.cte.util.ChartUtilities;
import telnerex.dialog.DialogStringBank;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.App.GetNFSCacheInformationReq;
import telnerex.msgs.App.GetNFSCacheInformationResp;
import telnerex.msgs.App.NFSCacheInformation;
import telnerex.msgs.App.UpdateNFSCacheInformationReq;
import telnerex.msgs.App.UpdateNFSCacheInformationResp;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.net.GUIMessage;
import telnerex.net.XMLServerObject;

import java.awt.Color;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.math.BigDecimal;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

public class NFSCachePanel extends JPanel implements CommCellAware, BrowsePath {

	/**
	 * Compared with the offline reason code: when the cache is in soft state 0 with this code,
	 * init disables directory editing and browsing.
	 */
	public static final int IDXCACHE_NFSCACHE_MIGRATION_IN_PROGRESS = 4;
	
	/**
	 * Fetched cache record. It stays null if the request fails, and saveChanges later edits and
	 * resends this same object.
	 */
	private NFSCacheInformation nfsCache; 
	private MediaAgentNode mAgent;	
	private IContext context;

	private FSTextField cacheDirPath;
	private JButton cacheDirBrowse = new JButton(StringBank.BROWSE.getI18n());
	private JTextArea offlineReasonTf = new JTextArea();
	private JSLabel cacheDirLb;
	private JNumericTextField pruneHighTf = new JNumericTextField("90", new NumericDocument(0L, 100L));	
	private CVChart pieChart = null;
	private JPanel  legendPanel = null;

	/**
	 * Constructor
	 * 
	 * @param mediaAgentNode Physical media agent
	 */
	public NFSCachePanel(MediaAgentNode mediaAgentNode) {
		this.mAgent = mediaAgentNode;
		this.context = mediaAgentNode.getContext();
		// The path field is built with the agent's path separator, so mAgent must already be
		// assigned here.
		cacheDirPath = new FSTextField(getSeperator(), 0);		
		// If the server reports an error or throws, nfsCache stays null and neither init nor
		// initLayout runs, leaving an empty panel.
		getDataFromServer();
		
		if (nfsCache != null) {
			init();
			initLayout();			
		}
	}
	
	/**
	 * Requests the cache record for this media agent, identified by both id and name. Error codes
	 * other than 0 and exceptions are shown to the user rather than thrown.
	 */
	private void getDataFromServer() {
		GetNFSCacheInformationReq req = new GetNFSCacheInformationReq();
		MediaAgentEntity entity = new MediaAgentEntity();
		entity.set_type_(EntityType.MEDIAAGENT_ENTITY);
		entity.setMediaAgentId(mAgent.getId());
		entity.setMediaAgentName(mAgent.getName());
		req.setNfsServer(entity);
				
		try {
			GetNFSCacheInformationResp resp = 
					(GetNFSCacheInformationResp) XMLServerObject.getInstance(getContext()).requestServer(req);
			if (resp.getError().getErrorCode() != 0) {
				Utilities.showErrorMessage(resp.getError().getErrorMessage());
			} else {
				nfsCache = resp.getNfsCache();
			}
		} catch (Exception e) {
			Utilities.showErrorMessage(e.getMessage());
			e.printStackTrace();
		}		
	}

	private void initLayout() {
		setLayout(new GridBagLayout());
		
		JPanel d2dDirPanel = new JPanel();
		d2dDirPanel.setLayout(new GridBagLayout());
		d2dDirPanel.setBorder(BorderFactory.createTitledBorder(MediamanagementStringBank.Cache_Directory.getI18n()));
		cacheDirLb = new JSLabel(MediamanagementStringBank.Cache_Directory.getI18n());
		JSLabel olLB = new JSLabel(DialogStringBank.IC_OFFLINE_REASON_1.getI18n());

		LayoutUtils.fillHorizontal(cacheDirLb);
		LayoutUtils.fillHorizontal(cacheDirPath);
		
		LayoutUtils.addRow(d2dDirPanel, new JComponent[] { 
				cacheDirLb, cacheDirPath, cacheDirBrowse }, false);
		JScrollPane sc = new JScrollPane(offlineReasonTf);		
		LayoutUtils.addRow(d2dDirPanel, new JComponent[] {olLB, sc }, true);

		LayoutUtils.fillRemainingSmallGap(d2dDirPanel);
		
		JPanel pruningPanel = new JPanel();
		pruningPanel.setLayout(new GridBagLayout());
		pruningPanel.setBorder(BorderFactory.createTitledBorder(MediamanagementStringBank.Cache_Pruning.getI18n()));
		JSLabel highWaterLB = new JSLabel(MediamanagementStringBank.High_Water_Mark.getI18n());

		LayoutUtils.fillHorizontal(highWaterLB);
		LayoutUtils.addRow(pruningPanel, new JComponent[] { highWaterLB, pruneHighTf,
				new JSLabel(DialogStringBank.Percent.getI18n()) }, true);
		LayoutUtils.fillRemainingSmallGap(pruningPanel);
		
		JPanel spacePanel = new JPanel();
		spacePanel.setBorder(new TitledBorder(MediamanagementStringBank.Cache_Directory_Space.getI18n()));
		// pieChart is non-null only when init found a total space above zero. Otherwise the space
		// panel shows a centred bold "not available / try again later" message instead.
		if (pieChart != null) {
			int row = 0, col = 0;
			// Pie chart in column 0 and its legend in column 1. The panel keeps JPanel's default
			// layout here, so these GridBagConstraints are passed to that layout rather than to a
			// GridBagLayout.
			spacePanel.add(pieChart, new GridBagConstraints(col, row, 1, 1, 1,
					 0, GridBagConstraints.WEST, GridBagConstraints.NONE, 
					 new Insets(10, 50, 10, 0), 0, 0));
			col++;
			spacePanel.add(legendPanel, new GridBagConstraints(col, row, 1, 1, 0,
					 0, GridBagConstraints.WEST, GridBagConstraints.NONE, 
					 new Insets(10, 0, 10, 50), 0, 0));			
		} else {
			spacePanel.setLayout(new BoxLayout(spacePanel, BoxLayout.Y_AXIS));
			// show some information that the space information is not available / try again later
			JLabel label = new JLabel(MediamanagementStringBank.Cache_Directory_Info_Not_Available.getI18n(), SwingConstants.CENTER);			
			Font f = new Font(label.getFont().getName(), Font.BOLD, label.getFont().getSize());
			label.setFont(f);
			label.setAlignmentX(Component.CENTER_ALIGNMENT);			
			JLabel label2 = new JLabel(DialogStringBank.Try_Again_Later.getI18n(), SwingConstants.CENTER);
			label2.setFont(f);
			label2.setAlignmentX(Component.CENTER_ALIGNMENT);
			spacePanel.add(label);
			spacePanel.add(label2);
		}
				
		AssociatedObjectStoresPanel objectStoresListPanel = new AssociatedObjectStoresPanel(getContext(), mAgent.getId());		
		Associated3dfsNetworkSharesPanel networkSharesPanel = new Associated3dfsNetworkSharesPanel(getContext(), mAgent.getId());		
		
		// The directory and pruning sections are added to this panel, followed by the object store
		// and network share lists. The space panel built above is not added here.
		LayoutUtils.addRow(this, d2dDirPanel, true);
		LayoutUtils.addRow(this, pruningPanel, true);
		LayoutUtils.addRow(this, objectStoresListPanel, true);
		LayoutUtils.addRow(this, networkSharesPanel, true);
		
		LayoutUtils.fillRemainingSmallGap(this);
	}
	
	private void init() {
		offlineReasonTf.setColumns(40);
		offlineReasonTf.setRows(2);
		offlineReasonTf.setEditable(false);
		offlineReasonTf.setLineWrap(true);
		offlineReasonTf.setWrapStyleWord(true);		
		// A null offline reason or a null directory leaves the field blank instead of showing null
		// text.
		String offlineReason = nfsCache.getOfflineReason(false);
		offlineReasonTf.setText(offlineReason == null ? "" : offlineReason);
		cacheDirPath.setColumns(25);
		String path = nfsCache.getCacheDirectory(false);
		cacheDirPath.setText(path == null ? "" : nfsCache.getCacheDirectory());
		
		cacheDirBrowse.addActionListener(e -> {browseAction(); });
		
		// Locks the directory controls while a migration is reported, so no new path can be chosen
		// mid-migration.
		if (nfsCache.getCacheSoftState() == 0
				&& nfsCache.getOfflineReasonCode() == IDXCACHE_NFSCACHE_MIGRATION_IN_PROGRESS) {
			cacheDirBrowse.setEnabled(false);
			cacheDirPath.setEnabled(false);
		}
		
		// Without a stored mark, the field keeps its default of 90, and NumericDocument limits
		// entries to the range 0 to 100.
		if (nfsCache.getPruneHighWaterMark(false) != null) {
			pruneHighTf.setInt(nfsCache.getPruneHighWaterMark());
		}

		// Two slices: used = total - free, then free. For example, total 1000 and free 250 give
		// used 750 and free 250. A null or zero total skips the chart, which avoids a division by
		// zero in the percentages.
		if (nfsCache.getTotalSpace(false) != null && nfsCache.getTotalSpace() > 0) {
			double[][] data = { { nfsCache.getTotalSpace() - nfsCache.getFreeSpace() }, { nfsCache.getFreeSpace() } };
			String[] labels = { MediamanagementStringBank.Used_Space.getI18n(), DialogStringBank.Free_Space.getI18n() };

			drawPieChart(data, labels);
		}			
	}
	
	/**
	 * Picks the app type id passed to the browse dialog: 1 by default, or a different id for Unix
	 * or NetWare agents.
	 */
	private int getBrowseAppTypeId() {
		int appTypeId = 1;
		if (GUIMessage.isUnixOS(mAgent.getOSType().getId()))
			appTypeId = 19;
		else if (GUIMessage.isNetwareOS(mAgent.getOSType().getId()))
			appTypeId = 12;
		return appTypeId;
	}
	
	/**
	 * Opens a folder browser on the agent's client with write mode enabled. This panel is passed
	 * as the BrowsePath target, so the chosen path can arrive through setSrcPath. The OS type is
	 * taken from the agent node in the shared MediaAgentsNode tree when that node has one.
	 */
	private void browseAction() {
		ClientNode clientNode = new ClientNode(getContext(), mAgent.toString(), mAgent.getClientDisplayName(), mAgent.getId());
		int appTypeId = getBrowseAppTypeId();
		MediaAgentNode tmp = (MediaAgentNode) MediaAgentsNode.instance(clientNode.getContext()).getChildOfId(mAgent.getId());
		if (tmp != null && tmp.getOSType() != null)
			clientNode.setOSType(tmp.getOSType().getId());
		ClientBrowseDialog folderBrowse = new ClientBrowseDialog(
				false, this, clientNode, 0, 
				1025, 0,
				DialogStringBank.Browse_for_Index_Cache_directory.getI18n(), false, appTypeId);
		folderBrowse.enableWriteMode();
		folderBrowse.setVisible(true);		
	}
	
	/**
	 * Builds or updates the pie chart and fills legendPanel with a bold total label above the
	 * chart's legend. Each row of data gives one slice value from its first column, and labels
	 * must have at least as many entries as data has rows.
	 */
	public void drawPieChart(double[][] data, String[] labels) {		
		if (pieChart == null) {
			pieChart = new CVChart();
			pieChart.setChartType(ChartType.PIE);
			pieChart.setOpaque(false);
		}
		
		int size = data.length;
		double[] values = new double[size];
		double total = 0;
		
		for (int i = 0; i < data.length; i++) {
			values[i] = data[i][0];
			total += data[i][0];
		}
		
		pieChart.setPreferredSize(new Dimension(50, 50));
		pieChart.setSize(new Dimension(50, 50));
	
		String[] legendText = new String[size];
		Color[] seriesColors = new Color[size];
		
		for (int i = 0; i < size; i++) {
			StringBuilder sbuf = new StringBuilder();
			sbuf.append(labels[i]);
			sbuf.append(": ");
			sbuf.append(new Capacity(values[i], Capacity.Formatter.MBYTES).toString());
			// Shares are truncated to two decimals, not rounded. For example, 750 of 1000 gives
			// 75.00%, and 1 of 3 gives 33.33%.
			double percent = (values[i] / total) * 100.0;
			
			BigDecimal percentString = new BigDecimal(percent).setScale(2, BigDecimal.ROUND_DOWN);
			sbuf.append("(" + percentString + "%)");
			
			legendText[i] = sbuf.toString(); 
			
			// Colours cycle through SERIES_COLORS but skip index 1. With two slices, slice 0 gets
			// colour 0 and slice 1 gets colour 2.
			int idx = i % ChartMainPanel.SERIES_COLORS.length;
			if (idx == 1) idx += 1;
			seriesColors[i] = ChartMainPanel.SERIES_COLORS[idx];
		}
		
		// Values are formatted as megabytes, so the input is taken to be in MB.
		ChartUtilities.updatePieChart(pieChart, data, legendText, seriesColors, false, new Dimension(250, 150));
		
		//Add the total: at the top
		Capacity totalText = new Capacity(total, Capacity.Formatter.MBYTES);
		JLabel totalLabel = new JLabel(DialogStringBank.Index_Drive_Total_Label.getI18n() + ": " +
				totalText.toString() + "           ");		
		Font f = totalLabel.getFont();
		totalLabel.setFont(new Font(f.getName(), Font.BOLD, f.getSize()));
		totalLabel.setAlignmentX(Component.CENTER_ALIGNMENT);		
		
		Legend legend = new Legend(pieChart, true);
		legend.setOpaque(false);
		legend.setLayout(new BoxLayout(legend, BoxLayout.Y_AXIS));
		legend.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
		legend.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 25));
		
		// The legend panel is created once and reused. The total label goes in row 0 and the
		// legend in row 1.
		if (legendPanel == null) {
			legendPanel = new JPanel(new GridBagLayout());
			legendPanel.setOpaque(false);
		}
		
		int row = 0, col = 0;
		legendPanel.add(totalLabel,
				new GridBagConstraints(col, row, 1, 1, 0.5, 0.5,
						GridBagConstraints.NORTH, GridBagConstraints.NONE,
						new Insets(0, 50, 5, 0), 0, 0));
		row++;
		legendPanel.add(legend,
				new GridBagConstraints(col, row, 1, 1, 0.5, 0.5,
						GridBagConstraints.NORTH, GridBagConstraints.NONE,
						new Insets(0, 50, 0, 0), 0, 0));		
	}

	@Override
	public IContext getContext() {		
		return context;
	}

	/**
	 * BrowsePath callback: puts the chosen path into the directory field without checking it.
	 */
	@Override
	public void setSrcPath(Object path) {		
		cacheDirPath.setText(path.toString());
	}
	
	/**
	 * Sends the edited directory and high water mark to the server. An empty directory field
	 * returns before anything is sent, so a changed high water mark is not saved either. The
	 * request carries the same nfsCache object that was fetched, now tagged with this agent as its
	 * NFS server.
	 */
	public void saveChanges() {
		String newPath = cacheDirPath.getText();
		if (newPath.isEmpty()) {
			return;
		}
		String delimiter = getSeperator();	
		// Normalises the path to end with the separator. For example, D:\cache becomes D:\cache\
		// and /cache becomes /cache/.
		if (!newPath.endsWith(delimiter)) {
			newPath += delimiter;
		}
		nfsCache.setCacheDirectory(newPath);
		nfsCache.setPruneHighWaterMark( pruneHighTf.getInt());
		
		UpdateNFSCacheInformationReq req = new UpdateNFSCacheInformationReq();
		req.setNfsCache(nfsCache);
		
		MediaAgentEntity entity = new MediaAgentEntity();
		entity.set_type_(EntityType.MEDIAAGENT_ENTITY);
		entity.setMediaAgentId(mAgent.getId());
		entity.setMediaAgentName(mAgent.getName());
		
		nfsCache.setNfsServer(entity);
		try {
			UpdateNFSCacheInformationResp resp = 
					(UpdateNFSCacheInformationResp) XMLServerObject.getInstance(getContext()).requestServer(req);
			if (resp != null && resp.getError().getErrorCode() != 0) {
				Utilities.showErrorMessage(resp.getError().getErrorMessage());
			}
		} catch (Exception e) {
			Utilities.showErrorMessage(e.getMessage());
			e.printStackTrace();
		}		
	}
	
	/**
	 * Meant to be called before saveChanges. When no directory is stored yet, an empty field is
	 * accepted and only non-empty text is validated. When one is stored, the field must be valid,
	 * and a change of directory asks for confirmation.
	 */
	public boolean isUserInputValid() {	
		String delimiter = getSeperator();
			
		if (nfsCache.getCacheDirectory().isEmpty()) {
			if (!cacheDirPath.getText().isEmpty() && !cacheDirPath.isValidText()) {
				Utilities.showErrorMessage(MediamanagementStringBank.Cache_Directory_Not_Valid.getI18n());
				return false;
			}
		} else {
			// The comparison normalises a trailing separator the same way saveChanges does. For
			// example, a stored value of /cache/ and a typed value of /cache count as unchanged,
			// so no warning is shown.
			String dir = cacheDirPath.getText();
			if (!dir.endsWith(delimiter)) {
				dir += delimiter;
			}
			if (!cacheDirPath.isValidText()) {
				Utilities.showErrorMessage(MediamanagementStringBank.Cache_Directory_Not_Valid.getI18n());
				return false;
			}
			if (!dir.equals(nfsCache.getCacheDirectory())) {
				int result = Utilities.showOKCancelMessage(MediamanagementStringBank.NFS_Cache_Migration_Warning.getI18n(),
						StringBank.WARNING.getI18n(), 1);
				// A dialog result of 2 counts as the user declining the migration, so the input is
				// reported as invalid.
				if (result == 2) {					
					return false;
				}
			}
		}
		
		return true;
	}
	
	/**
	 * Backslash for Windows agents, and forward slash for all other OS types.
	 */
	private String getSeperator() {
		String delimiter = "/";
		if (GUIMessage.isWindowsOS(mAgent.getOSType().getId())) {
			delimiter = "\\";
		}		
		return delimiter;
	}
}
