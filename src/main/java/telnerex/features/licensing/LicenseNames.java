/*
 * Static, lazily filled cache of license name items and token values fetched through
 * MsgGetLicenseNames. get and getTokens load the cache on first use, then fall back to a generated
 * name or to zero for unknown ids. getGroupName maps an item's category id to a display group but
 * reads the cache without loading it, so a get or getTokens call must come first.
 */
package telnerex.features.licensing;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.features.licensing.net.MsgGetLicenseNames;
import telnerex.frame.BaseFrame;
import telnerex.menu.MenuStringBank;
import telnerex.net.IdNameItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LicenseNames
{
	public static void initMap(IContext context)
	{
		// Once the maps exist they are never fetched again, even if the first fetch left them
		// empty.
		if (licenseIdToNameMap == null)
		{
			licenseIdToNameMap = new HashMap<>();
			licenseIdToTokensMap = new HashMap();
			// Errors gathered during the fetch are handed to showErrorMessage with the main frame.
			ArrayList errorList = new ArrayList();
			MsgGetLicenseNames.send(context, licenseIdToNameMap, licenseIdToTokensMap, errorList );
			Utilities.showErrorMessage(BaseFrame.instance(), errorList);
		}
	}

	public static String get(IContext context, int licenseId)
	{
		initMap(context);
		String name = null;
		IdNameItem item = (IdNameItem)licenseIdToNameMap.get(licenseId);	
		if (item != null)
		{
			name = item.getName();
		}
		if (name == null)
		{
			// Unknown ids, and items whose name is null, get a placeholder such as
			// "LicenseType_100017".
			name = "LicenseType_"+licenseId;
		}

		return name;
	}

	public static int getTokens(IContext context, int licenseId)
	{
		initMap(context);
		Integer tokenValue = null;
		tokenValue = (Integer)licenseIdToTokensMap.get(new Integer(licenseId));
		if (tokenValue == null)
		{
			// Missing ids count as zero tokens.
			tokenValue = new Integer(0);
		}

		return tokenValue.intValue();
	}

	public static String getGroupName(int licenseId)
	{
		
		if(!licenseIdToNameMap.containsKey(licenseId))
			return "";
		
		// Switches on the item's id, a category code from 1 to 15; any other code yields "".
		switch (licenseIdToNameMap.get(new Integer(licenseId)).getId())
		{
			case 1:
				return "CELL";
				
			case 2:
				return StringBank.MEDIA_AGENTS_1.getI18n();
	
			case 3:
				return LicensingStringBank.Backup_Agents.getI18n();
	
			case 4:
				return LicensingStringBank.Data_Archiver.getI18n();
	
			case 5:
				return LicensingStringBank.Quick_Recovery.getI18n();
	
			case 6:
				return LicensingStringBank.Continuous_Data_Replication.getI18n();
	
			case 7:
				return StringBank.LIBRARY.getI18n();
	
			case 8:
				return StringBank.SNAPSHOT_2.getI18n();
	
			case 9:
				return StringBank.CONTENT_INDEXING_1.getI18n();
	
			case 10:
				return LicensingStringBank.Data_Classification.getI18n();
	
			case 11:
				return "SRM";
	
			case 12:
				return LicensingStringBank.Offline_Mining.getI18n();
	
			case 13:
				return MenuStringBank.Metrics.getI18n();
				
			case 14:
				return LicensingStringBank.Capacity_License.getI18n();
				
			case 15:
				return LicensingStringBank.Usage_Based_License.getI18n();
			default:
				return "";
		}
	}
	private static Map<Integer, IdNameItem> licenseIdToNameMap = null;
	private static Map licenseIdToTokensMap = null;
}
