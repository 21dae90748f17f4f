/*
 * A panel with a heading label above a scrollable list of features, used when the licensing screen
 * shows features read-only instead of as an editable table. The list content is replaced as a
 * whole through setFeaturesList.
 */
package telnerex.features.licensing;

import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.net.IdNameItem;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class InstalledAdvancedFeaturesNonOemPanel extends JPanel
{
	private static final String ADVANCED_FEATURES_CONFIGURED_ON_COMMCELL = LicensingStringBank.Advanced_Features_Configured_on_CommCell7
			.getI18n();

	private JSLabel uiStartLb;
	private SList uiFeaturesLst;
	
	public InstalledAdvancedFeaturesNonOemPanel()
	{
		super(new GridBagLayout());
		initPanel();
	}

	private void initPanel()
	{
		uiStartLb = new JSLabel(ADVANCED_FEATURES_CONFIGURED_ON_COMMCELL);
		uiFeaturesLst = new SList();

		
		GridBagConstraints c = new GridBagConstraints();

		// REMAINDER stays set for both adds, so the label and the list each take a full row.
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(12, 15, 2, 20);
		add(uiStartLb, c);
		
		// Only the list gets vertical weight and fills in both directions, so it takes all extra
		// space and the label keeps its height.
		c.weighty = 1;
		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets(2, 15, 6, 20);
		add(new JScrollPane(uiFeaturesLst), c);
	}

	/**
	 * Each call wraps the array in a new SortedComboBoxModel and installs it, replacing the
	 * previous list contents.
	 */
	public void setFeaturesList(IdNameItem [] features)
	{
		SortedComboBoxModel model = new SortedComboBoxModel(features);
		uiFeaturesLst.setModel(model);
	}
}
