/*
 * Fills the editable features table panel once, at construction, with the whole feature
 * collection.
 */
package telnerex.features.licensing;

public class InstalledAdvancedFeaturesPresenter
{
	private InstalledAdvancedFeatures data;
	private InstalledAdvancedFeaturesPanel panel;

	public InstalledAdvancedFeaturesPresenter(InstalledAdvancedFeatures data,
			InstalledAdvancedFeaturesPanel panel)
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
		panel.setTableData(data);
	}
}
