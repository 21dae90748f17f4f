/*
 * Shows the CommCell feature flags from a ConfigCommCellFeaturesData as a two-column table whose
 * Include cells the user ticks. The table edits the shared data object directly through
 * ConfigCommCellFeaturesTableModel, so the caller reads the selection from that same object
 * afterwards. Pressing OK runs a check that at least one feature is included; if none is, an error
 * is shown and the dialog stays open. The caller checks okClicked() to tell an accepted selection
 * from a cancel.
 */
package telnerex.features.licensing;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PropertyDialog2;
import telnerex.table.TableUtilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTable;

public class ConfigCommCellFeaturesDialog  extends PropertyDialog2{

	private static final String CONFIGURE_COMMCELL_LEVEL_FEATURES = LicensingStringBank.Configure_CommCell15level_features.getI18n();
	private static final String SELECT_ERROR = LicensingStringBank.Please_select_at_least_one_feature6.getI18n();
	private static final String CLICK_ON_INCLUDE = LicensingStringBank.Click_the_Include_column_to_configure_feature.getI18n();
	private ConfigCommCellFeaturesData data;
	private boolean okClicked = false;
	private ConfigCommCellFeaturesTableModel featuresModel;
	private JSLabel uiIncludeLb;
	private NTable uiFeaturesTb;
	
	/**
	 * The data object must already exist, since its context is passed to the superclass before the
	 * fields are set.
	 */
	public ConfigCommCellFeaturesDialog(JDialog owner, ConfigCommCellFeaturesData data) {
		super(data.getContext(), owner,CONFIGURE_COMMCELL_LEVEL_FEATURES,true);
		this.data = data;
		initDialog();
		setLocationRelativeTo(owner);
	}
	
	/**
	 * Components are built before layout, and pack runs last so it sizes the dialog from the
	 * finished layout.
	 */
	private void initDialog() {
		initComponents();
		layoutDialog();
		pack();
	}

	/**
	 * Auto-resize is turned off so the fixed column widths set next are kept rather than stretched
	 * to fill the table.
	 */
	private void initComponents() {
		this.uiIncludeLb = new JSLabel(CLICK_ON_INCLUDE);
		this.featuresModel = new ConfigCommCellFeaturesTableModel(this.data);
		this.uiFeaturesTb = new NTable(featuresModel);
		this.uiFeaturesTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		initColumnWidths();
		initTableDimension();
	}

	private void layoutDialog() {
		
		JPanel titlePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		titlePanel.setBorder(BorderFactory.createEmptyBorder(4,4,1,6));
		titlePanel.add(this.uiIncludeLb);

		JPanel featuresPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		featuresPanel.setBorder(BorderFactory.createEmptyBorder(1,4,6,6));
		featuresPanel.add(this.uiFeaturesTb);
		
		JPanel panel = getCenterPanel();
		panel.setLayout(new BorderLayout());
		panel.add(titlePanel,BorderLayout.NORTH);
		panel.add(featuresPanel,BorderLayout.CENTER);
	}

	/**
	 * Widths in pixels, in column order: 80 for the Include check box and 200 for the feature
	 * name.
	 */
	private void initColumnWidths() {
		int[] widths = {80,200};
		TableUtilities.getInstance().setColumnWidths(this.uiFeaturesTb.getTable(),widths);
	}

	/**
	 * Minimum and preferred sizes are set to the same value so the layout neither shrinks the
	 * table below 310 by 200 nor grows it.
	 */
	private void initTableDimension() {
		Dimension dim = new Dimension(310,200);
		this.uiFeaturesTb.setMinimumSize(dim);
		this.uiFeaturesTb.setPreferredSize(dim);
	}

	public boolean okClicked() {
		return this.okClicked;
	}

	/**
	 * okClicked becomes true only once validation passes, so a rejected OK leaves it false and
	 * skips the superclass handler.
	 */
	public void okButtonActionPerformed(ActionEvent evt) {
		if (!isInputValid())
			return;
		
		okClicked = true;
		super.okButtonActionPerformed(evt);
	}

	/**
	 * Rebuilds the selected list from the data's flags and rejects an empty one with an error
	 * message.
	 */
	private boolean isInputValid() {
		if (this.data.getFeaturesToConfig().length == 0) {
			Utilities.showErrorMessage(this,SELECT_ERROR);
			return false;
		}
		return true;
	}
	
	
}
