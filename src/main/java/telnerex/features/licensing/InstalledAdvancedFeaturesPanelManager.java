/*
 * Loads the installed advanced features and picks one of two views for them, depending on an
 * OEMType check: the editable table panel when the check is true, and the read-only list panel
 * otherwise. init must run before getPanel or saveFeaturesData, since it creates the feature
 * collection and the chosen panel. getPanel returns null before that. saveFeaturesData only sends
 * a configuration message in the table mode, and only when at least one editable feature is marked
 * configured.
 */
package telnerex.features.licensing;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.features.licensing.net.MsgConfigCommCellFeatures;
import telnerex.features.licensing.net.MsgGetAllInstalledAdvanceFeatures;
import telnerex.frame.BaseFrame;
import telnerex.net.IdNameItem;
import telnerex.oem.OEMType;

import java.util.ArrayList;

import javax.swing.JPanel;

public class InstalledAdvancedFeaturesPanelManager implements CommCellAware
{
	private IContext context;
	
	private InstalledAdvancedFeatures features;
	private InstalledAdvancedFeaturesPanel panel;
	/**
	 * Only one of panel and nonOemPanel is created, matching the OEMType check, and getPanel
	 * repeats the same check to pick it.
	 */
	private InstalledAdvancedFeaturesNonOemPanel nonOemPanel;

	public InstalledAdvancedFeaturesPanelManager(IContext context)
	{
		this.context = context;
	}
	
	public IContext getContext()
	{
		return this.context;
	}

	public void init()
	{
		// The data must be loaded before a presenter is built, because both presenters read from
		// features when they are constructed.
		initFeaturesData();
		initPresenter();
	}

	private void initPresenter()
	{
		if (OEMType.isDellNonClassicOem())
		{
			panel = new InstalledAdvancedFeaturesPanel();
			new InstalledAdvancedFeaturesPresenter(features, panel);
		}
		else
		{
			nonOemPanel = new InstalledAdvancedFeaturesNonOemPanel();
			new InstalledAdvancedFeaturesNonOemPresenter(features, nonOemPanel);
		}
	}

	private void addUnconfiguredLicenses()
	{
		BaseFrame.instance().setBusyCursor();

		if (OEMType.isDellNonClassicOem())
		{
			// The name map is initialised before the loop, since each iteration looks up a name
			// and a token count by id.
			LicenseNames.initMap(getContext());

			int featureIds[] = ConfigCommCellFeaturesData.featureIds;
			for (int i = 0; i < featureIds.length; i++)
			{
				// Ids already in the collection are skipped by addUnconfiguredFeature, so loaded
				// features keep their own values.
				features.addUnconfiguredFeature(featureIds[i], LicenseNames.get(getContext(),
						featureIds[i]), LicenseNames.getTokens(getContext(),featureIds[i]));
			}
		}

		BaseFrame.instance().resetCursor();
	}

	private void initFeaturesData()
	{
		BaseFrame.instance().setBusyCursor();

		features = new InstalledAdvancedFeatures();
		ArrayList errList = new ArrayList();
		// A fresh, empty collection and an empty error list are passed to the message; any errors
		// collected are then passed to Utilities.showErrorMessage.
		MsgGetAllInstalledAdvanceFeatures.send(getContext(), features, errList);

		Utilities.showErrorMessage(BaseFrame.instance(), errList);

		BaseFrame.instance().resetCursor();
	}

	public JPanel getPanel()
	{
		if (OEMType.isDellNonClassicOem())
			return panel;
		
		return nonOemPanel;
	}
	
	public void saveFeaturesData()
	{
		if (OEMType.isDellNonClassicOem())
		{
			// Only rows that are both editable and checked are sent. If none are, no message is
			// sent at all.
			IdNameItem[] featuresToConfigure = features.getFeaturesToConfigure();

			if (featuresToConfigure.length > 0)
			{
				ArrayList errList = new ArrayList();
				MsgConfigCommCellFeatures.send(getContext(), featuresToConfigure, errList);
				Utilities.showErrorMessage(BaseFrame.instance(), errList);
			}
		}
	}
}
