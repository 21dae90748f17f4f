/*
 * Lays out the advanced NAS backup option controls: six checkboxes and three labelled,
 * non-editable combos stacked in one grid panel pinned to the top. The panel holds no option logic
 * of its own. A caller shows or hides each control, loads checkbox states and combo item arrays,
 * and reads selections back as booleans or combo indexes. All controls are created and laid out
 * once in the constructor, so later calls only toggle visibility, selection or combo models. The
 * backup-from-snapshot setting has both a checkbox and a combo, and the caller chooses which one
 * is visible.
 */
package telnerex.ida.nas;

import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class NasAdvancedBackupOptionsPanel extends JPanel {

	/**
	 * As static finals, these labels are resolved once when the class loads, so a later language
	 * change does not alter them.
	 */
	private static final String BACKUP_OFFLINE_DATA  = NasStringBank.Back_up_offline_data.getI18n();
	private static final String VOLUME_BASED_BACKUP  = NasStringBank.Volume15based_Backup.getI18n();
	private static final String EXCLUSIVE_BACKUP     = NasStringBank.Exclusive_Backup.getI18n();
	private static final String BACKUP_FROM_SNAPSHOT = NasStringBank.Back_up_from_Snapshot.getI18n();
	private static final String BACKUP_QUOTAS        = NasStringBank.Back_up_Quotas.getI18n();
	private static final String BLOCK_BACKUP         = NasStringBank.Block_Backup.getI18n();
	private static final String BACKUP_READAHEAD     = NasStringBank.Readahead_Processes.getI18n();
		
	/**
	 * Added at BorderLayout.NORTH so it keeps its preferred height and any extra vertical space
	 * stays empty below the controls.
	 */
	private JPanel mainPanel = new JPanel(new GridBagLayout());
	
	private JCheckBox uiBackupQuotasCb;
	private JCheckBox uiBackupFromSnapshotCb;
	private JCheckBox uiExclusiveBackupCb;
	private JCheckBox uiVolumeBasedBackupCb;
	private JCheckBox uiBackupOfflineDataCb;
	private JCheckBox uiBlockBackupCb;
	
	private SComboBox uiBackupFromSnapshotCombo;
	private JSLabel uiBackupFromSnapshotLb;
	private SComboBox uiBackupReadaheadCombo;
	private JSLabel uiBackupReadaheadLb;
	private SComboBox uiNasExternalLinksCombo;
	private JSLabel uiNasExternalLinksLb;
	
	public NasAdvancedBackupOptionsPanel() {
		super(new BorderLayout());
		add(mainPanel, BorderLayout.NORTH);
		initPanel();
	}

	private void initPanel() {
		// initComponents must run before layoutPanel, since layoutPanel adds the fields that
		// initComponents creates and would otherwise be handed null components.
		initComponents();
		layoutPanel();
	}

	private void initComponents() {
		
		uiBackupQuotasCb = new JCheckBox(BACKUP_QUOTAS);
		uiBackupFromSnapshotCb = new JCheckBox(BACKUP_FROM_SNAPSHOT);
		uiExclusiveBackupCb = new JCheckBox(EXCLUSIVE_BACKUP);
		uiVolumeBasedBackupCb = new JCheckBox(VOLUME_BASED_BACKUP);
		uiBackupOfflineDataCb = new JCheckBox(BACKUP_OFFLINE_DATA);
		
		// The label reuses the checkbox text plus a colon, so the snapshot setting carries the
		// same caption whichever of the two controls is shown.
		uiBackupFromSnapshotLb = new JSLabel(BACKUP_FROM_SNAPSHOT + ":");
		uiBackupFromSnapshotCombo = new SComboBox(false); //not editable
		
		uiBlockBackupCb = new JCheckBox(BLOCK_BACKUP);
		
		uiBackupReadaheadLb  = new JSLabel(BACKUP_READAHEAD + ":");
		uiBackupReadaheadCombo = new SComboBox(false); //not editable
		
		uiNasExternalLinksLb  = new JSLabel(NasStringBank.Backup_External_Links.getI18n() + ":");
		uiNasExternalLinksCombo = new SComboBox(false); //not editable
	}

	private void layoutPanel() {
		// Rows are added top to bottom in call order, so this sequence is the on-screen order; the
		// snapshot checkbox and its combo sit on neighbouring rows.
		GridbagHelper.addGapOnTop(mainPanel);
		
		GridbagHelper.addCheckBox(mainPanel, uiBackupQuotasCb);
		
		GridbagHelper.addCheckBox(mainPanel, uiBackupFromSnapshotCb);
		GridbagHelper.addLabelTextField(mainPanel, uiBackupFromSnapshotLb, uiBackupFromSnapshotCombo);
		
		GridbagHelper.addCheckBox(mainPanel, uiExclusiveBackupCb);
		
		GridbagHelper.addCheckBox(mainPanel, uiVolumeBasedBackupCb);
		
		GridbagHelper.addCheckBox(mainPanel, uiBackupOfflineDataCb);
		
		GridbagHelper.addCheckBox(mainPanel, uiBlockBackupCb);

		GridbagHelper.addLabelTextField(mainPanel, uiBackupReadaheadLb, uiBackupReadaheadCombo);
		GridbagHelper.addLabelTextField(mainPanel, uiNasExternalLinksLb, uiNasExternalLinksCombo);
		
		GridbagHelper.addGapAtBottom(mainPanel);
	}
	
	public void showBackupQuotas(boolean b){
		uiBackupQuotasCb.setVisible(b);
	}
	
	public void showBackupFromSnapshotCheckbox(boolean b){
		uiBackupFromSnapshotCb.setVisible(b);
	}
	
	/**
	 * Hides or shows the label and the combo together, keeping the caption in step with its
	 * control.
	 */
	public void showBackupFromSnapshotCombo(boolean b){
		uiBackupFromSnapshotLb.setVisible(b);
		uiBackupFromSnapshotCombo.setVisible(b);
	}
	
	public void showExclusiveBackup(boolean b){
		uiExclusiveBackupCb.setVisible(b);
	}
	
	public void showVolumeBasedBackup(boolean b){
		uiVolumeBasedBackupCb.setVisible(b);
	}
	
	public void showBackupOfflineData(boolean b){
		uiBackupOfflineDataCb.setVisible(b);
	}
	
	public void showBlockBackup(boolean b){
		uiBlockBackupCb.setVisible(b);
	}
	
	
	public void selectBackupQuotas(boolean b){
		uiBackupQuotasCb.setSelected(b);
	}
	
	public void selectBackupFromSnapshotCheckbox(boolean b){
		uiBackupFromSnapshotCb.setSelected(b);
	}
	
	/**
	 * Each call builds a new model from the given array and replaces the old one, dropping any
	 * earlier selection. Set the index after this call, not before.
	 */
	public void setBackupFromSnapshotComboData(String[] items){
		SortedComboBoxModel model = new SortedComboBoxModel(items,false);
		uiBackupFromSnapshotCombo.setModel(model);
	}
	
	/**
	 * The index refers to a position in the model last installed by
	 * setBackupFromSnapshotComboData.
	 */
	public void setSelectedIndexForBackupFromSnapshotCombo(int i){
		uiBackupFromSnapshotCombo.setSelectedIndex(i);
	}
	
	public void selectExclusiveBackup(boolean b){
		uiExclusiveBackupCb.setSelected(b);
	}
	
	public void selectVolumeBasedBackup(boolean b){
		uiVolumeBasedBackupCb.setSelected(b);
	}
	
	public void selectBackupOfflineData(boolean b){
		uiBackupOfflineDataCb.setSelected(b);
	}
	
	public void selectBlockBackup(boolean b){
		uiBlockBackupCb.setSelected(b);
	}
	
	/**
	 * setVisible leaves selection untouched, so a hidden checkbox still reports whatever state was
	 * last set on it.
	 */
	public boolean isBackupQuotasSelected(){
		return uiBackupQuotasCb.isSelected();
	}
	
	public boolean isBackupFromSnapshotCheckboxSelected(){
		return uiBackupFromSnapshotCb.isSelected();
	}
	
	/**
	 * Returns the index, not the text, so the caller maps it back to a value using the same array
	 * it loaded.
	 */
	public int getSelectedIndexForBackupFromSnapshotCombo(){
		return uiBackupFromSnapshotCombo.getSelectedIndex();
	}
	
	public boolean isExclusiveBackupSelected(){
		return uiExclusiveBackupCb.isSelected();
	}
	
	public boolean isVolumeBasedBackupSelected(){
		return uiVolumeBasedBackupCb.isSelected();
	}
	
	public boolean isBackupOfflineDataSelected(){
		return uiBackupOfflineDataCb.isSelected();
	}
	
	public boolean isBlockBackupSelected(){
		return uiBlockBackupCb.isSelected();
	}
	public void showBackupReadaheadCombo(boolean b){
		uiBackupReadaheadLb.setVisible(b);
		uiBackupReadaheadCombo.setVisible(b);
	}
	
	/**
	 * Replaces the model in the same way as the snapshot combo does: load the data first, then set
	 * the index.
	 */
	public void setBackupReadaheadComboData(String[] items){
		SortedComboBoxModel model = new SortedComboBoxModel(items,false);
		uiBackupReadaheadCombo.setModel(model);
	}
	
	public void setSelectedIndexForBackupReadheadCombo(int i){
		uiBackupReadaheadCombo.setSelectedIndex(i);
	}
	
	public int getSelectedIndexForBackupReadaheadCombo(){
		return uiBackupReadaheadCombo.getSelectedIndex();
	}
	
	public void showNasExternalLinksCombo(boolean b){
		uiNasExternalLinksLb.setVisible(b);
		uiNasExternalLinksCombo.setVisible(b);
	}
	
	/**
	 * Replaces the whole model on each call, like the other combo data setters, so any earlier
	 * selection is lost.
	 */
	public void setNasExternalLinksComboData(String[] items){
		SortedComboBoxModel model = new SortedComboBoxModel(items,false);
		uiNasExternalLinksCombo.setModel(model);
	}
	
	public void setSelectedIndexForNasExternalLinksCombo(int i){
		uiNasExternalLinksCombo.setSelectedIndex(i);
	}
	
	public int getSelectedIndexForNasExternalLinksCombo(){
		return uiNasExternalLinksCombo.getSelectedIndex();
	}
		
}
