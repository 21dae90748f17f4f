/*
 * Fills the read-only feature list panel once, at construction, with the features that are not
 * editable.
 */
package telnerex.features.licensing;

public class InstalledAdvancedFeaturesNonOemPresenter
{
	private InstalledAdvancedFeatures data;
	private InstalledAdvancedFeaturesNonOemPanel panel;
	
	public InstalledAdvancedFeaturesNonOemPresenter(InstalledAdvancedFeatures data, InstalledAdvancedFeaturesNonOemPanel panel)
	{
		this.data = data;
		this.panel = panel;
		
		initView();
	}

	private void initView()
	{
		loadViewFromModel();
	}

	private void loadViewFromModel()
	{
		// Only non-editable features are shown; editable ones never reach this panel.
		panel.setFeaturesList(data.getNonEditableFeatures());
	}
}
