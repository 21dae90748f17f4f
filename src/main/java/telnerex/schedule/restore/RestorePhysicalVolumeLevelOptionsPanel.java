/*
 * Builds a restore-options panel that pairs each source volume with a destination volume in a
 * two-column table and writes those pairs back into the restore task. The constructor fills the
 * table from the given source paths, and when an existing file system volume-level restore is
 * being edited it also uses the task's saved destination paths. The application id then decides
 * the destination entry row: a text field with a mount-point browse, a client browse button, or a
 * combo box filled by setClientVolumes. Selecting a row enables the entry controls, and Apply,
 * setSrcPath or a direct cell edit stores the destination in column 1. updateSourcePaths rebuilds
 * the caller's srcPaths list from the table, and getSourcePath hands that list to the owning
 * BrowsePath.
 */
package telnerex.schedule.restore;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.ida.SDM.ServerlessBrowseVolumeName;
import telnerex.ida.SDM.ServerlessStringPath;
import telnerex.ida.common.Utils;
import telnerex.msgs.TMMsg.VolumeLevelRestoreType;
import telnerex.msgs.TMMsg.VolumeRestoreOption;
import telnerex.net.GUIMessage;
import telnerex.net.GetSDMVolumes;
import telnerex.net.IdNameItem;
import telnerex.schedule.CVTask;
import telnerex.snrconfig.MountPointWithSize;
import telnerex.snrconfig.MountPointsCache;
import telnerex.snrconfig.RegularSNRHostsCache;
import telnerex.snrconfig.SNRHostsCache;
import telnerex.snrconfig.SNRVolume;
import telnerex.snrconfig.SelectMountPointPresenter;
import telnerex.treenode.ClientsNode;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

public class RestorePhysicalVolumeLevelOptionsPanel extends JPanel implements BrowsePath, ListSelectionListener, ActionListener, CommCellAware {

	/**
	 * Taken from the task before initPanel runs, so the mount-point browse action built during
	 * initPanel can already use it for its caches.
	 */
	private IContext context;

	public IContext getContext() {
		return context;
	}

	private JSLabel volumeLabel = new JSLabel(StringBank.DESTINATION_VOLUME_2.getI18n());
	private SortedComboBoxModel comboModel = new SortedComboBoxModel();
	private SComboBox volumeField = new SComboBox(comboModel);
	/**
	 * Column 0 holds a StringPath for the source and column 1 holds a MountPointWithSize, or a
	 * String once a user has typed into the cell.
	 */
	private DefaultTableModel srcPathModel = null;
	private NTable sourcePathTable = null;
	private JButton applyBt = new JButton(StringBank.APPLY_1.getI18n());
	private JTextField destVolTf = new JTextField(25);
	private JPanel destinationVolEntryPanel = null;
	private JButton destVolBrowseBt = new JButton();
	/**
	 * True only for the applications that browse for a mount point; apply then reads destVolTf
	 * instead of the combo box, and checkList stops requiring a combo selection for Apply.
	 */
	private boolean exposeBrowseBtn = false;
	/**
	 * Holds the last mount point picked in the browse dialog; apply reuses this object, with its
	 * size, only while the text field still shows exactly its mount point.
	 */
	private MountPointWithSize mountPointToBeApplied = null;
	/**
	 * Set by setClientVolumes; the client browse dialog and the fallback destination client both
	 * read it, so it is null until that method has run.
	 */
	private ClientNode clientNode = null;
	private JPanel bottomPanel = null;
	private BrowsePath  browsePath = null;
	/**
	 * List owned by the caller; updateSourcePaths clears it and refills it in place rather than
	 * replacing it.
	 */
	private List <String> srcPaths = null;
	private int appId;
	private VolumeRestoreOption volumeRstOption = null; 
	private CVTask task;
	
	/**
	 * Empty marker type; an instance is stored on the table as a client property under
	 * VOLUME_RESTORE_AUTOCOMPLETER.
	 */
	public static class disableTblCellEnterAction {
	}
	
	/**
	 * Controls whether DestinationVolumeTableModel allows edits in column 1, whether
	 * stopCellEditing acts, and the in-place flag written to the task, which is set to its
	 * negation.
	 */
	public boolean enableCellEditing = true;
	private boolean isMeditechBackupset;
	private static final String VOLUME_RESTORE_AUTOCOMPLETER = "doNOtComplete";

	/**
	 * The task must not be null, since the context and restore options are read from it, and
	 * srcPaths must not be null because initPanel walks it at once.
	 */
	public RestorePhysicalVolumeLevelOptionsPanel(BrowsePath  browsePath, int appId, List<String> srcPaths, VolumeRestoreOption volumeRstOption, CVTask task) {
		this.context = task.getContext();
		this.browsePath = browsePath;
		this.srcPaths = srcPaths;
		this.appId = appId;
		this.volumeRstOption = volumeRstOption;
		this.task = task;
		initPanel();
	}

	private void initPanel() {
		this.setLayout(new GridBagLayout());

		// Same minimum and preferred size, so the combo box keeps a fixed width of 250 by 23 in
		// the grid.
		Dimension d = new Dimension(250, 23);
		volumeField.setMinimumSize(d);
		volumeField.setPreferredSize(d);
		volumeLabel.setLabelFor(volumeField);
		volumeLabel.setDisplayedMnemonic('V');

		this.setBorder(new TitledBorder(RestoreStringBank.Restore_Paths_14_Destinations.getI18n()));

		Vector colums = new Vector(2);
		colums.add(StringBank.SOURCE_VOLUME_1.getI18n());
		colums.add(StringBank.DESTINATION_VOLUME_2.getI18n());

		isMeditechBackupset= GUIMessage.isMeditechBackupset(task);
		// The editable-column model is used only for volume-level restores of a Unix file system
		// or a Meditech backup set; every other case gets a plain DefaultTableModel.
		if(  (!GUIMessage.isUnixFileSystem(appId) && !isMeditechBackupset ) || !task.getRestoreOptions().getVolumeRstOption().getVolumeLeveRestore() )
			srcPathModel = new DefaultTableModel(colums, 0);
		else
			srcPathModel = new DestinationVolumeTableModel(colums);

		sourcePathTable = new NTable(srcPathModel);
		JTable table = sourcePathTable.getTable();
		// For non-Meditech sets, removes the table's default editor registered for String (Unix
		// volume-level) or for Object (all other cases).
		if (!isMeditechBackupset)
		{
			if (GUIMessage.isUnixFileSystem(appId) && task.getRestoreOptions().getVolumeRstOption().getVolumeLeveRestore())
	            table.setDefaultEditor(String.class, null);
			else
	            table.setDefaultEditor(Object.class, null);
		}
        
        table.putClientProperty(VOLUME_RESTORE_AUTOCOMPLETER, new disableTblCellEnterAction());

		table.getSelectionModel().addListSelectionListener(this);

		// When editing a task, source i is paired with saved destination i; for example, three
		// sources and two saved paths leave the third row with an empty MountPointWithSize.
		if (task.isEditing() && GUIMessage.isFileSystemIDA(appId) && task.getRestoreOptions().getVolumeRstOption().getVolumeLeveRestore()) {

			int destPathSize = task.getRestoreOptions().getDestination().getDestPath().size();

			String dest = null;
			for (int i = 0; i < srcPaths.size(); i++) {

				dest = (i < destPathSize) ? (String) task.getRestoreOptions().getDestination().getDestPath().get(i) : null;
				// check is false, so duplicates are not filtered and checkList runs after each
				// added row.
				addSourcePath(new ServerlessStringPath(srcPaths.get(i), "", 0, false), dest, false);
			}

		} else {
			for (String srcPath : srcPaths)
				addSourcePath(new ServerlessStringPath(srcPath, "", 0, false), false);
		}

		GridBagConstraints gbc = new GridBagConstraints();

		applyBt.addActionListener(this);
		applyBt.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		applyBt.setMinimumSize(Utilities.STANDARD_BUTTON_DIMENSION);
		applyBt.setMaximumSize(Utilities.STANDARD_BUTTON_DIMENSION);
		applyBt.setMnemonic('P');

		sourcePathTable.setPreferredSize(new Dimension(200, 150));
		// The table is added first and the entry panel second, so the entry controls sit in the
		// grid row below the table.
		Utils.addRow(this, null, sourcePathTable, true);
		
		initDestinationVolumeEntryPanel();
		Utils.addRow(this, null, destinationVolEntryPanel, true);
		

		// Only applications that are not file system get the wider table, a fixed width for column
		// 1 and the Apply button; file system ones rely on browsing or cell edits instead.
		if (!GUIMessage.isFileSystemIDA(appId)) {

			sourcePathTable.setPreferredSize(new Dimension(300, 320));

			TableColumn volcol = table.getColumnModel().getColumn(1);
			volcol.setPreferredWidth(80);
			table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

			bottomPanel = new JPanel(new GridBagLayout());
			bottomPanel.add(applyBt, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 0.0, 0.0, 
					GridBagConstraints.EAST, GridBagConstraints.NONE,
					new Insets(0, 0, 5, 10)));

			Utils.addRow(this, null, bottomPanel, GridBagConstraints.EAST);
		}

		// Set the custom renderer to show the additional text
		volumeField.setRenderer(new DefaultListCellRenderer() {
			// Volumes show their capacity in brackets after the name; any other value uses the
			// default rendering.
			@Override
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
					boolean cellHasFocus) {

				if (value instanceof SNRVolume) {
					final JLabel listCellRendererComponent = (JLabel) super.getListCellRendererComponent(list, value,
							index, isSelected, cellHasFocus);
					listCellRendererComponent.setText(((SNRVolume) value).toString() + " ["
					+ ((SNRVolume) value).getCapacity() + "]");
					return listCellRendererComponent;
				}

				return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
			}
		});

		// No row is selected yet, so this starts with the entry controls and Apply disabled.
		checkList();
	}

	private void initDestinationVolumeEntryPanel()
	{
		destinationVolEntryPanel = new JPanel(new GridBagLayout());
		
		// these applications pick the destination through a mount point browse
		if (appId == 65 || appId == 76 || 
				appId == 106) {
			// A fresh text field and a browse action replace the defaults; the action creates its
			// host and mount-point caches here, once per panel.
			exposeBrowseBtn = true;
			destVolTf = new JTextField(25);
			BrowseDestinationVolumeAction action = new BrowseDestinationVolumeAction();
			destVolBrowseBt = new JButton(action);
			LayoutUtils.addRow(destinationVolEntryPanel, new JComponent[] {volumeLabel, destVolTf, destVolBrowseBt},
							true);
		} else if (GUIMessage.isFileSystemIDA(appId) &&  volumeRstOption.getVolumeLeveRestore()) {
				destVolBrowseBt = new JButton(StringBank.BROWSE.getI18n());
				destVolBrowseBt.addActionListener(new ActionListener() {
					
					@Override
					public void actionPerformed(ActionEvent e) {
						browseAction();
					}
				});
				JSLabel label = new JSLabel(StringBank.Select_Each_Volume_And_Choose_dest.getI18n()); 
				LayoutUtils.addRow(destinationVolEntryPanel, label, destVolBrowseBt);
		} else {
			LayoutUtils.addRow(destinationVolEntryPanel, new JComponent[] { volumeLabel, volumeField }, true);
		}
	}

	private boolean addSourcePath(StringPath stringPath, boolean check) {
		return addSourcePath(stringPath, null, check);
	}

	/**
	 * With check true, rows are scanned and a source whose text equals an existing column-0 value
	 * is refused with false; otherwise a two-cell row is appended and true is returned.
	 */
	private boolean addSourcePath(StringPath path, String dest, boolean check) {

		String srcPath = path.toString();
		int row = 0;
		while (check && row < srcPathModel.getRowCount()) {

			if (srcPathModel.getValueAt(row, 0).toString().equals(path.toString())) {
				return false;
			}
			row++;
		}

		Vector rowData = new Vector(4);

		// Tabs are turned into the delimiter first, so "src<tab>dst" and "src<DELIMITER>dst" both
		// split into a source cell and a destination cell.
		srcPath = srcPath.replaceAll("\t", ServerlessStringPath.DELIMITER);
		int i = srcPath.indexOf(ServerlessStringPath.DELIMITER);
		// Paths with the EXTENTVIEW marker get a source whose second argument is the text after
		// the marker, starting one character later on Windows file systems.
		int pos =srcPath.indexOf("EXTENTVIEW");
		if(i>=0)
		{
			rowData.add(new ServerlessStringPath(path.getPath().substring(0,i),"",0,false));
			rowData.add(new MountPointWithSize(path.getPath().substring(i+1)));
		}
		else if(pos > 0) 
		{
			//select entire volume taken backup so need to call differentcontructor
			if(GUIMessage.isWindowsFileSystemIDA(appId))
				rowData.add(new ServerlessStringPath(path.toString(),path.toString().substring(pos+11),"",0,false));
			else
				rowData.add(new ServerlessStringPath(path.getPath(),path.getPath().substring(pos+10),"",0,false));
			// A null dest gives an empty MountPointWithSize, which later code treats as no
			// destination chosen.
			rowData.add(dest == null? new MountPointWithSize() : new MountPointWithSize(dest));
		}
		else 
		{
			rowData.add(path);
			rowData.add(dest == null? new MountPointWithSize() : new MountPointWithSize(dest));
		}
		srcPathModel.addRow(rowData);
		// Calls with check true skip the refresh, so those callers must run checkList themselves.
		if (!check) {
			checkList();
		}
		return true;
	}

	private void checkList() {
		// The entry controls are enabled only while a row is selected; Apply also needs a combo
		// selection unless the text field is in use.
		boolean flag = sourcePathTable.getTable().getSelectedRowCount() != 0;
		volumeField.setEnabled(flag);
		volumeLabel.setEnabled(flag);
		destVolTf.setEnabled(flag);
		destVolBrowseBt.setEnabled(flag);

		if (!exposeBrowseBtn && volumeField.getSelectedIndex() < 0)
			flag = false;

		applyBt.setEnabled(flag);
	}

	// loads the volumes of the given client into the destination combo box
	public void setClientVolumes(int clientId) {

		// clientNode is set even when the early return below skips loading volumes.
		clientNode = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(clientId);

		// Unix volume-level restores keep the combo box as it is and read no volume list.
		if(GUIMessage.isUnixFileSystem(task.getSourceAppId().getApplicationId()) && RestoreTaskUtil.isVolumeLevelRestore(task)) // If it is unix volume level restore do not get volume information from the commcell.
			return;

		comboModel.removeAllElements();
		Vector volumes = new GetSDMVolumes(getContext()).getSNRVolumesForSDM(clientId);
		// The size is read before the loop because remove(0) shrinks the vector; the loop moves
		// every volume into the sorted model and leaves the vector empty.
		int size = volumes.size();
		for (int i = 0; i < size; i++)
			comboModel.addElement(volumes.remove(0));

		// Clearing the selection makes the user pick a row again, and checkList then disables the
		// controls.
		sourcePathTable.getTable().clearSelection();

		checkList();
	}

	private void apply() {

		MountPointWithSize mpt = null;
		if (exposeBrowseBtn) {
			// Text-field mode builds a new mount point from the trimmed text unless it still
			// matches the browsed one.
			String mountPointStr = destVolTf.getText().trim();
			if (mountPointToBeApplied != null && mountPointStr.equals(mountPointToBeApplied.getMpoint()))
				mpt = mountPointToBeApplied;
			else
				mpt = new MountPointWithSize(mountPointStr);
		} else {
			SNRVolume selVolVal = (SNRVolume) volumeField.getSelectedItem();
			// With no volume selected in the combo box nothing is applied.
			if(selVolVal == null)
				return;
			String destinationMtPt = selVolVal.toString();
			mpt = new MountPointWithSize(destinationMtPt);
			mpt.setCapacity(selVolVal.getCapacity());
		}
		int selectedRowIndx = sourcePathTable.getTable().getSelectedRow();
		// The row comes from the table's selection; checkList only enables Apply while a row is
		// selected.
		srcPathModel.setValueAt(mpt, selectedRowIndx, 1);
		sourcePathTable.getTable().clearSelection();

		// Rewrites srcPaths right away so the list reflects the new destination.
		updateSourcePaths();
	}

	private void updateSourcePaths(){

		// Physical volume restores give one of two formats; every other restore type stores only
		// the source paths.
		srcPaths.clear();
		if (volumeRstOption.getVolumeLevelRestoreType() == VolumeLevelRestoreType.PHYSICAL_VOLUME) {
			
			List<String> dest = new ArrayList<String>();
			for (int i = 0; i < srcPathModel.getRowCount(); i++) {

				// File system volume-level rows put the source into srcPaths and collect
				// destinations in a separate list; other rows join source and destination into one
				// entry.
				if ( GUIMessage.isFileSystemIDA(appId) &&  task.getRestoreOptions().getVolumeRstOption().getVolumeLeveRestore()) {

					ServerlessStringPath path = (ServerlessStringPath) srcPathModel
							.getValueAt(i, 0);

					MountPointWithSize destination = new MountPointWithSize();
					// A String here comes from a direct cell edit and is wrapped; otherwise the
					// cell already holds a MountPointWithSize.
					if (srcPathModel.getValueAt(i, 1) instanceof String) 
						destination = new MountPointWithSize((String) srcPathModel.getValueAt(i, 1));
					else
						destination = (MountPointWithSize) srcPathModel.getValueAt(i, 1);
					
					String destinationMtPt = destination.getMpoint();
					if (destinationMtPt.length() != 0)
						dest.add(destinationMtPt);

					// The source's full path is used when it has one, otherwise its display text.
					if(!path.getFullPath().isEmpty())
						srcPaths.add(path.getFullPath());
					else
						srcPaths.add(path.toString());

				}else {

					StringPath stringPath = ((StringPath) srcPathModel
							.getValueAt(i, 0));
					StringBuilder src = new StringBuilder(ServerlessBrowseVolumeName.getPathWithSizeRemoved(stringPath.getPath()));

					// Except for application 48 and Unix image-level-like applications, a source
					// with no backslash gets one appended before the delimiter.
					if (appId != 48 && !GUIMessage.isUnixImageLevelLikeIDA(appId)) {
						if (src.lastIndexOf("\\")== -1)
							src.append("\\");
					}

					MountPointWithSize destination = new MountPointWithSize();
					if (srcPathModel.getValueAt(i, 1) instanceof String)
						destination = new MountPointWithSize((String) srcPathModel.getValueAt(i, 1));
					else
						destination = (MountPointWithSize) srcPathModel.getValueAt(i, 1);

					String destinationMtPt = destination.getMpoint();

					src.append(ServerlessStringPath.DELIMITER);

					// An empty destination falls back to the in-place path derived from the
					// source, so each entry reads "source<DELIMITER>destination".
					if (destinationMtPt.length() != 0)
						src.append(destinationMtPt);
					else
						src.append(calculateDestinationPathForInPlaceRestore(stringPath));


					srcPaths.add(src.toString());
				}
			}

			if (GUIMessage.isFileSystemIDA(appId) && task.getRestoreOptions().getVolumeRstOption().getVolumeLeveRestore())
			{
				// If no row has a destination, the task's destination settings stay as they were.
				if (!dest.isEmpty()) {

					// In-place is set only after setInplaceVolumes has turned cell editing off.
					task.getRestoreOptions().getDestination().setInPlace(!enableCellEditing);
					task.getRestoreOptions().getDestination().setDestPath(dest);
				}
			}
		} else {

			for (int i = 0; i < srcPathModel.getRowCount(); i++) {

				StringPath stringPath = ((StringPath) srcPathModel.getValueAt(i, 0));
				// Non-physical restores drop the destination column and store each source with its
				// size removed.
				srcPaths.add(ServerlessBrowseVolumeName.getPathWithSizeRemoved(stringPath.getPath()));
			}
		}
	}

	public void getSourcePath() {

		// The list is rebuilt first, so the BrowsePath gets the current table state.
		updateSourcePaths();

		browsePath.setSrcPath(srcPaths);
	}

	private String calculateDestinationPathForInPlaceRestore(StringPath stringPath) {

		// The in-place destination is the source with its size part removed, re-rendered through
		// ServerlessStringPath.
		String path = ServerlessBrowseVolumeName.getPathWithSizeRemoved(stringPath.getPath());
		String volumePath = new ServerlessStringPath(path, "", 0, false).toString();

		return volumePath;
	}

	public String[] getAllDestinationPaths() {
		// Returns one entry per row, in row order, replacing each blank destination with the
		// in-place path of that row's source.
		MountPointWithSize destination = new MountPointWithSize("");
		String[] dest = new String[srcPathModel.getRowCount()];
		for (int i = 0; i < srcPathModel.getRowCount(); i++) {

			if (srcPathModel.getValueAt(i, 1) instanceof String)
				destination = new MountPointWithSize((String) srcPathModel.getValueAt(i, 1));
			else
				destination = (MountPointWithSize) srcPathModel.getValueAt(i, 1);
			dest[i] = destination.getMpoint();

			if (dest[i].trim().length() == 0)
				dest[i] = calculateDestinationPathForInPlaceRestore(((StringPath) srcPathModel.getValueAt(i, 0)));
		}

		return dest;
	}

	public boolean isDestinationPathEmpty() {
		// Returns true on the first row whose destination is blank or only whitespace, and false
		// for a table with no rows.
		MountPointWithSize destination = new MountPointWithSize("");
		String[] dest = new String[srcPathModel.getRowCount()];
		for (int i = 0; i < srcPathModel.getRowCount(); i++) {
			if (srcPathModel.getValueAt(i, 1) instanceof String)
				destination = new MountPointWithSize((String) srcPathModel.getValueAt(i, 1));
			else
				destination = (MountPointWithSize) srcPathModel.getValueAt(i, 1);
			dest[i] = destination.getMpoint();

			if (dest[i].trim().length() == 0)
				return true;
		}
		return false;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Only the Apply button is handled; checkList runs afterwards because apply clears the row
		// selection.
		if (e.getSource() == applyBt) {
			apply();
			checkList();
		}
	}

	@Override
	public void valueChanged(ListSelectionEvent e) {
		// Events fired while the selection is still changing are ignored, so the work runs once
		// per final selection.
		if (e.getValueIsAdjusting())
			return;

		checkList();

		int index = sourcePathTable.getTable().getSelectedRow();
		if (index == -1)
			volumeField.setSelectedIndex(-1);
		else {
			// The first volume is preselected and then replaced by the volume matching the row's
			// current destination, if one is found.
			if (comboModel.getSize() > 0)
				volumeField.setSelectedIndex(0);
			String mp = null;
			MountPointWithSize mountPoint = null;
			// For Unix or Meditech volume-level restores, only a typed String in column 1 counts
			// as a destination; anything else is treated as empty.
			if((GUIMessage.isUnixFileSystem(appId) || GUIMessage.isMeditechBackupset(task)) && volumeRstOption.getVolumeLeveRestore() )
			{
				if( srcPathModel.getValueAt(index, 1) instanceof String) 
					mountPoint = new MountPointWithSize((String) srcPathModel.getValueAt(index, 1)) ;
				else
					mountPoint = new MountPointWithSize("");
			}
			else
				mountPoint = (MountPointWithSize) srcPathModel.getValueAt(index, 1);
			
			if ( mountPoint != null)
				mp = mountPoint.getMpoint();
			
			// The row's mount point is matched against the combo items by their text, and the
			// first equal item is selected.
			if (mp != null && mp.length() > 0) {
				for (int k = 0; k < comboModel.getSize(); k++) {
					if (mp.equals(comboModel.getElementAt(k).toString())) {
						comboModel.setSelectedItem(comboModel.getElementAt(k));
						break;
					}
				}
			}
		}
		// Runs again because the combo selection may have changed, which affects whether Apply is
		// enabled.
		checkList();
	}
	
	/**
	 * Walks up the parent chain until it reaches a BasicJDialog, used as the owner of the
	 * mount-point dialog.
	 */
	private Container getParentDialog(Container con) {
		if (con instanceof BasicJDialog)
			return con;
		return getParentDialog(con.getParent());
	}

	private class BrowseDestinationVolumeAction extends AbstractAction {

		RegularSNRHostsCache	snrHostsCache;
		MountPointsCache			mountPointsCache;

		public BrowseDestinationVolumeAction() {
			super(StringBank.BROWSE.getI18n());
			snrHostsCache = SNRHostsCache.getRegularCache(getContext());
			mountPointsCache = new MountPointsCache(getContext());
		}

		public void actionPerformed(final ActionEvent e) {
			// The mount-point dialog and its lookups run on a new thread instead of the event
			// dispatch thread.
			new Thread() {

				public void run() {
					actionPerformedInNewThread();
				}
			}.start();
		}

		public void actionPerformedInNewThread() {
			IdNameItem client = new IdNameItem(
					task.getRestoreOptions().getDestination().getDestClient().getClientId(), task.getRestoreOptions().getDestination().getDestClient().getClientName());
			// A destination client id of 0 falls back to the client from setClientVolumes, so that
			// method must have run first.
			if (client.getId() == 0)
				client = clientNode.getIdNameItem();

			SelectMountPointPresenter presenter = new SelectMountPointPresenter(getContext(), client,
					(BasicJDialog) getParentDialog(RestorePhysicalVolumeLevelOptionsPanel.this), snrHostsCache, mountPointsCache);
			presenter.showDialog();
			// Only on OK is the choice stored and its mount point shown; apply reuses the stored
			// object while the text stays unchanged.
			if (presenter.isOkClicked()) {
				mountPointToBeApplied = presenter.getSelectedMountPointWithSize();
				if (destVolTf != null)
					destVolTf.setText(mountPointToBeApplied.getMpoint());
			}
		}
	}
	
	/**
	 * Stops any cell edit in progress in the source path table.
	 */
	public void stopCellEditing() {
		// When cell editing is off no edit can be open, so there is nothing to stop.
		if (enableCellEditing) {
			if (sourcePathTable != null && sourcePathTable.getTable().getCellEditor() != null) {
				sourcePathTable.getTable().getCellEditor().stopCellEditing();
			}
		}
	}
	/**
	 * Sets the given volume as destination of the selected row, unless another row already uses it.
	 */
	@Override
	public void setSrcPath( Object o)	{
		// The client browse dialog gets this panel as its BrowsePath, so the chosen volume arrives
		// here.
		MountPointWithSize destination = new MountPointWithSize( o.toString()) ;
		if ( srcPathModel != null){
			for(int i=0;i<srcPathModel.getRowCount();i++) {
				if ( sourcePathTable.getSelectedRow() != i) {
					// The choice is refused if any other row's destination text contains it, so
					// picking "/data" is rejected while another row holds "/data2".
					if(srcPathModel.getValueAt(i, 1).toString().contains(o.toString())) {
						Utilities.showErrorMessage(MessageFormat.format(StringBank.Duplicate_Destination_Volume_Warning.getI18n(), o.toString()));
						return;
					}
				}
			}
			// Writes to the selected row, so a row must be selected before browsing.
			srcPathModel.setValueAt( destination,sourcePathTable.getSelectedRow(), 1);
		}
	}
	/**
	 * Run the browse action
	 */
	public void browseAction(){

		// Ends any open cell edit first, so a typed value is committed before the browse result
		// overwrites the cell.
		stopCellEditing();

		String browseDialogTitle = StringBank.BROWSE.getI18n();
		ClientBrowseDialog dlg;

		// Meditech backup sets pass one more flag to the browse dialog.
		if (isMeditechBackupset){
			dlg = new ClientBrowseDialog(true, this, clientNode, 0, 1024, 0, 0, browseDialogTitle, 
					false, appId, false, false, true);
		} else{
			dlg = new ClientBrowseDialog(true, this, clientNode, 0, 1024, 0, 0, browseDialogTitle, 
					false, appId, false, false);
		}

		dlg.setVisible(true);
	}

	public void setInplaceVolumes() {
		
		// Each destination becomes the source's own text, and editing is then switched off, so the
		// next updateSourcePaths marks the restore as in place.
		for (int i = 0; i < srcPathModel.getRowCount(); i++) 
			srcPathModel.setValueAt(new MountPointWithSize((srcPathModel.getValueAt(i, 0).toString())), i, 1);

		enableCellEditing = false;
		// Fires a data change so the table redraws every row after the bulk change.
		sourcePathTable.fireTableDataChanged();
	}
	
	/**
	 * Shows or hides the destination volume entry panel.
	 * @param showBrowse
	 */
	public void showBrowseOptionsForVLR(boolean showBrowse) {
		destinationVolEntryPanel.setVisible(showBrowse);
	}
	
	/**
	 * Clears the in-place destinations and enables cell editing again.
	 */
	
	public void reSetInplaceVolumes() {
		
		// Clears every destination and allows editing again, which makes updateSourcePaths write
		// an in-place value of false.
		for (int i = 0; i < srcPathModel.getRowCount(); i++) 
			srcPathModel.setValueAt(new MountPointWithSize(""), i, 1);

		enableCellEditing = true;
		sourcePathTable.fireTableDataChanged();
	}
	
	public class DestinationVolumeTableModel extends DefaultTableModel{
		
		public DestinationVolumeTableModel(Vector columns){
			super(columns, 0);
		}

		@Override
		public boolean isCellEditable(int row, int col) {
			// Only the destination column can be edited, and only while enableCellEditing is true;
			// the field is read on each call, so toggling it takes effect at once.
			return col == 1 && enableCellEditing;
		}
	}	
}
