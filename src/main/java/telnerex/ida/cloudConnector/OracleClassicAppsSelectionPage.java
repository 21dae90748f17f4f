/*
 * Builds the wizard page that offers one app button per cloud app type passed in, under the Oracle
 * cloud services title; each button carries the type's enum value, its localized label and an
 * image key looked up from a fixed map.
 */
package telnerex.ida.cloudConnector;

import telnerex.cte.util.EnumUtil;
import telnerex.ida.apps.AppsSelectionPage;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.wizard.Wizard;

import java.util.HashMap;
import java.util.List;

public class OracleClassicAppsSelectionPage extends AppsSelectionPage {

	private List<CloudAppsInstanceType> appsList ;
	HashMap<CloudAppsInstanceType,String> imageMap = new HashMap<>();
		
	public OracleClassicAppsSelectionPage(Wizard wiz ,List<CloudAppsInstanceType> appsList) {
		super(wiz, CloudConnectorStringBank.Oracle_Cloud_Services.getI18n());
		this.appsList = appsList;
		createImageMap();
		initialize();
	}

	/**
	 * Maps the three Oracle classic types to image names; the map belongs to this page and is
	 * filled once in the constructor.
	 */
	private void createImageMap()
	{
		imageMap.put(CloudAppsInstanceType.ORACLE_DATABASE,"Oracle_Database");
		imageMap.put(CloudAppsInstanceType.ORACLE_JAVA,"Oracle_Java");
		imageMap.put(CloudAppsInstanceType.ORACLE_MYSQL,"Oracle_MySQL");
		
	}

	@Override
	public void addAppButtons() {	
	
		for(CloudAppsInstanceType  app: appsList )
		{
			CloudAppsInstanceType  type = app;
				
			String eValue = EnumUtil.getI18n(type);
			// A type with no entry in imageMap, such as any type other than the three mapped ones,
			// gets a null image key.
			addAppButton(getAppButton(type.getEnumValue(), eValue, imageMap.get(app), null));
		}
				
	}
}
