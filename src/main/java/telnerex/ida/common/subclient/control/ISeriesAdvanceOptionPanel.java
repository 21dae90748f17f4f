/*
 * Builds the advanced options form for an ISeries subclient on a binding panel, where each widget
 * is tied by property name to AdvancedOptionsPanelData through the inherited model. The
 * constructor stores the data, the composite and two flags, then builds the whole layout at once,
 * so the flags fix which rows exist for the panel's lifetime. The DR flag swaps some rows in and
 * out, and the version flag adds the access path, history, compression and optimized-scan
 * controls. The optimized-scan check box is the one control handled by hand: it writes the scan
 * option to the data and notifies the Content view.
 */
package telnerex.ida.common.subclient.control;

import telnerex.bizdata.subclient.AdvancedOptionsPanelData;
import telnerex.bizdata.subclient.ISCompositeData;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.subclient.ICommonCompositeData;
import telnerex.ida.common.subclient.SubClientFactory;
import telnerex.msgs.App.SCAN_OPTIONS;

import java.awt.Dimension;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ISeriesAdvanceOptionPanel extends BindingPanel implements AdvancedOptionsPanelData.Fields {

	/**
	 * When true, the target release, private authority and compression rows are left out, and
	 * security data, config objects and system info options are added.
	 */
	private boolean isDrSubclient;

	/**
	 * Gates the save access path, update history and compression combos and the optimized-scan
	 * check box.
	 */
	private boolean isV11OrMore;

	/**
	 * Literal choices placed in the combo models below, each shown exactly as written.
	 */
	private final String SYSVAL = "*SYSVAL";

	private final String YES = "*YES";

	private final String NO = "*NO";

	private final String LOW = "*LOW";

	private final String MEDIUM = "*MEDIUM";

	private final String HIGH = "*HIGH";

	private final String ZLIB = "*ZLIB";

	/**
	 * Null unless isV11OrMore is true and isDrSubclient is false; getScaOptions treats null as
	 * unchecked.
	 */
	private JCheckBox useOptimizedScanCB;

	private AdvancedOptionsPanelData data;
	
	private ICommonCompositeData compositeData;

	public ISeriesAdvanceOptionPanel(AdvancedOptionsPanelData data, boolean isDrSubclient, boolean isV11OrMore, ICommonCompositeData compositeData) {
		super(data);
		this.data = data;
		this.compositeData=compositeData;
		this.isDrSubclient = isDrSubclient;
		this.isV11OrMore = isV11OrMore;
		// Called last, so that the flags and references it reads are already set.
		initUI();
	}

	private void initUI() {
		final Dimension paneldimension = new Dimension(150, 22);
		setLayout(new GridBagLayout());
		
		JPanel optionalPanel = new JPanel(new GridBagLayout());
		optionalPanel.setBorder(BorderFactory.createTitledBorder(StringBank.BackupLibraryObjects.getI18n()));
		
		JTextField targetReleaseTF = createTextField("targetReleaseForBackupData");
		targetReleaseTF.setPreferredSize(paneldimension);
		SortedComboBoxModel saveAccessPathCmbModel = new SortedComboBoxModel();
		// Sorting is off, so entries keep their insertion order, e.g. *SYSVAL, *YES, *NO rather
		// than alphabetical order.
		saveAccessPathCmbModel.setSortFlag(false);
		saveAccessPathCmbModel.addElement(SYSVAL);
		saveAccessPathCmbModel.addElement(YES);
		saveAccessPathCmbModel.addElement(NO);
		JComboBox saveAccessPathCMB = createComboBox("saveAccesPath", saveAccessPathCmbModel);
		saveAccessPathCMB.setToolTipText(IdaStringBank.Save_access_path_tool_tip.getI18n());
		saveAccessPathCMB.setPreferredSize(paneldimension);
		
		SortedComboBoxModel updateHistoryCmbModel = new SortedComboBoxModel();
		updateHistoryCmbModel.setSortFlag(false);
		updateHistoryCmbModel.addElement(NO);
		updateHistoryCmbModel.addElement(YES);

		JComboBox updateHistoryCMB = createComboBox("updateHistory", updateHistoryCmbModel);
		updateHistoryCMB.setPreferredSize(paneldimension);
		
		SortedComboBoxModel ibmiCompressionCmbModel=new SortedComboBoxModel();
		ibmiCompressionCmbModel.setSortFlag(false);
		ibmiCompressionCmbModel.addElement(NO);
		ibmiCompressionCmbModel.addElement(LOW);
		ibmiCompressionCmbModel.addElement(MEDIUM);
		ibmiCompressionCmbModel.addElement(HIGH);
		ibmiCompressionCmbModel.addElement(ZLIB);
		
		JComboBox  ibmiCompressionCmb = createComboBox("ibmiCompression", ibmiCompressionCmbModel);
		ibmiCompressionCmb.setPreferredSize(paneldimension);
		
		// All widgets are created above, but the flags decide which ones are added; the others are
		// never shown.
		if (!isDrSubclient)
			LayoutUtils.addRow(this, new JComponent[] { new JLabel(StringBank.TargetReleaseForBackupData.getI18n()), targetReleaseTF }, 5);
		if (isV11OrMore) {
			LayoutUtils.addRow(this, new JComponent[] { new JLabel(IdaStringBank.Save_access_path.getI18n()), saveAccessPathCMB }, 5);
			LayoutUtils.addRow(this, new JComponent[] { new JLabel(IdaStringBank.Update_History.getI18n()), updateHistoryCMB },
					5);
			if (!isDrSubclient)
				LayoutUtils.addRow(this, new JComponent[] { new JLabel(IdaStringBank.Ibmi_Compression.getI18n()), ibmiCompressionCmb },
						5);
		}
		
		LayoutUtils.addRow(optionalPanel, new JComponent[] { UIFactory.createCheckBox(model.getModel("backupSaveFileData"),StringBank.SaveFileData.getI18n()) }, 5);
		LayoutUtils.addRow(optionalPanel, new JComponent[] { UIFactory.createCheckBox(model.getModel("backupSpooledFileData"),StringBank.SpooledFileData.getI18n()) }, 5);
		LayoutUtils.addRow(optionalPanel, new JComponent[] { UIFactory.createCheckBox(model.getModel("backupQueueData"),StringBank.QueueData.getI18n()) }, 5);
		if (!isDrSubclient)
			LayoutUtils.addRow(optionalPanel, new JComponent[] { UIFactory.createCheckBox(model.getModel("backupPrivateAuthority"),StringBank.PrivateAuthority.getI18n()) }, 5);
		if (isDrSubclient) {
			LayoutUtils.addRow(optionalPanel, new JComponent[] { UIFactory.createCheckBox(model.getModel("saveSecuritydata"), StringBank.Save_Security_Data.getI18n()) }, 5);
			LayoutUtils.addRow(optionalPanel, new JComponent[] { UIFactory.createCheckBox(model.getModel("saveConfigObjects"), StringBank.Save_Config_Object.getI18n()) }, 5);
		}
		LayoutUtils.addRow(this, new JComponent[] { optionalPanel }, 5);
		if (isDrSubclient) {
			LayoutUtils.addRow(this, new JComponent[] { UIFactory.createCheckBox(model.getModel("printSysInfo"), StringBank.Print_Sys_Info.getI18n()) }, 10);
		}

		if (isV11OrMore && !isDrSubclient) {
			useOptimizedScanCB = new JCheckBox(IdaStringBank.Use_Optimized_Scan.getI18n());
			// Checked at start only when the bound scanOption value is OPTIMAL_SCAN.
			useOptimizedScanCB.setSelected(model.getModel("scanOption").getValue() == SCAN_OPTIONS.OPTIMAL_SCAN); 
			useOptimizedScanCB.addActionListener((e) -> {
				// On each toggle: enable data notification, store the new scan option, send the
				// Content view iBMScanSelected or iBMScanNotSelected, then show a warning.
				data.fireUpdate(true);
				data.setScanOption(getScaOptions());
				compositeData.fireViewChanged(SubClientFactory.Content.name(), useOptimizedScanCB.isSelected()?"iBMScanSelected":"iBMScanNotSelected", null);
				Utilities.showWarningMessage(IdaStringBank.Use_Optimized_Scan_warning.getI18n());
			});
			LayoutUtils.addRow(this, new JComponent[] { useOptimizedScanCB }, 10);
		}

	}

	public SCAN_OPTIONS getScaOptions() {
		// When the check box was never created (a DR subclient, or isV11OrMore false), this
		// returns RECURSIVE_SCAN.
		if(useOptimizedScanCB!=null && useOptimizedScanCB.isSelected()) {
			return SCAN_OPTIONS.OPTIMAL_SCAN; 
		}
		return SCAN_OPTIONS.RECURSIVE_SCAN; 
		
	}

	public ISCompositeData getCompositeData() {
		// The composite passed to the constructor must be an ISCompositeData, or this cast throws
		// ClassCastException.
		return (ISCompositeData) compositeData;
		
	}
	
}
