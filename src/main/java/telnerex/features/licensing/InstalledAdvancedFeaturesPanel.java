/*
 * A panel with a heading label above the editable features table. It owns the table model and
 * accepts the feature data to display through setTableData.
 */
package telnerex.features.licensing;

import telnerex.cte.component.JSLabel;
import telnerex.cte.component.table.NTable;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

public class InstalledAdvancedFeaturesPanel extends JPanel
{
	private static final String START_TXT = LicensingStringBank.features_licensing_InstalledAdvancedFeaturesPanel_key1
			.getI18n();

	private JSLabel uiStartLb;
	private InstalledAdvancedFeaturesTableModel featuresModel;
	private NTable uiFeaturesTb;

	public InstalledAdvancedFeaturesPanel()
	{
		super(new GridBagLayout());
		initPanel();
	}

	private void initPanel()
	{
		uiStartLb = new JSLabel(START_TXT);
		// The model starts with an empty feature collection, so the table shows zero rows until
		// setTableData is called.
		featuresModel = new InstalledAdvancedFeaturesTableModel();
		uiFeaturesTb = new NTable(featuresModel);
		// The table is given a fixed preferred size, and it is added directly rather than inside a
		// scroll pane.
		uiFeaturesTb.setPreferredSize(new Dimension(400, 200));

		GridBagConstraints c = new GridBagConstraints();

		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(12, 15, 2, 20);

		add(uiStartLb, c);

		// The table gets the vertical weight and fills both directions, so resizing the panel
		// grows the table and not the label.
		c.weighty = 1;
		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets(2, 15, 6, 20);

		add(uiFeaturesTb, c);
	}

	/**
	 * This forwards to the model, which only swaps its data reference.
	 */
	public void setTableData(InstalledAdvancedFeatures data)
	{
		featuresModel.setTableData(data);
	}
}
