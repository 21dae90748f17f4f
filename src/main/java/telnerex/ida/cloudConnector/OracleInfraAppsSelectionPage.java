/*
 * Wizard page that offers one button per Oracle Cloud Infrastructure app type it is given,
 * labelled with that type's localized name and an image looked up in imageMap.
 */
package telnerex.ida.cloudConnector;

import telnerex.cte.util.EnumUtil;
import telnerex.ida.apps.AppsSelectionPage;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.wizard.Wizard;

import java.util.HashMap;
import java.util.List;

public class OracleInfraAppsSelectionPage extends AppsSelectionPage {

	private List<CloudAppsInstanceType> appsList;
	HashMap<CloudAppsInstanceType, String> imageMap = new HashMap<>();

	public OracleInfraAppsSelectionPage(Wizard wizard, List<CloudAppsInstanceType> appsList) {
		super(wizard, CloudConnectorStringBank.Oracle_Cloud_Infra.getI18n());
		this.appsList = appsList;
		createImageMap();
		initialize();
	}

	private void createImageMap() {

		// Only the database type has an image name, so any other type in appsList gets null from
		// imageMap.get.
		imageMap.put(CloudAppsInstanceType.OCI_DATABASE, "OCI_Database");

	}

	@Override
	public void addAppButtons() {
		for (CloudAppsInstanceType item : appsList) {
			String label = EnumUtil.getI18n(item);
			addAppButton(getAppButton(item.getEnumValue(), label, imageMap.get(item), null));
		}
	}
}
