/*
 * Hides the table columns whose values are already fixed by the given CvEntity. Each column is
 * found by its localized header name among columnsNames, and its slot in the table's visibility
 * array is set to false. The array is then written back to the same table. Columns are only
 * considered when the entity has a client id above zero, and the application-level columns only
 * when it also has an application id above zero.
 */
package telnerex.table;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.table.NTable;
import telnerex.net.CvEntity;

import java.util.List;

public class HideColumnsStrategy {
	private HideColumnsStrategy() {
		super();
	}

	public static void forSensitiveToEntryPoints(List<String> columnsNames, NTable table, CvEntity cvEntity) {
		boolean[] columnVisibility = table.getColumnVisibitlity();

		// With no entity or no visibility array nothing is hidden, but the array, possibly null,
		// is still handed back to setColumnsVisibility.
		if (cvEntity != null && columnVisibility != null) {
			if (cvEntity.getClientId() > 0) {
				int colNum = 0;
				int appTypeColIndx = columnsNames.indexOf(StringBank.AGENT_TYPE.getI18n());
				int instanceColIndx = columnsNames.indexOf(StringBank.INSTANCE.getI18n());
				int backersetIndx = columnsNames.indexOf(StringBank.BACKUP_SET.getI18n());
				int clientColIndx = columnsNames.indexOf(StringBank.CLIENT.getI18n());
				int subClietnIndx = columnsNames.indexOf(StringBank.SUBCLIENT.getI18n());

				// Every index is range-checked, because indexOf returns -1 for an absent header
				// and the name list may be longer than the array.
				if ((colNum = clientColIndx) >= 0 && colNum < columnVisibility.length)
					columnVisibility[colNum] = false;

				if (cvEntity.getApplicationId() > 0) {
					if ((colNum = appTypeColIndx) >= 0 && colNum < columnVisibility.length)
						columnVisibility[colNum] = false;

					// The instance column stays visible only when no instance is chosen and the
					// application supports instances. The backup set check below follows the same
					// rule.
					if (!(cvEntity.getInstanceId() == 0 && Utilities.isInstanceSupported(cvEntity.getContext(),
							cvEntity.getApplicationId())) && (colNum = instanceColIndx) >= 0
							&& colNum < columnVisibility.length)
						columnVisibility[colNum] = false;

					if (!(cvEntity.getBackupsetId() == 0 && Utilities.isBackupsetSupported(cvEntity.getApplicationId()))
							&& (colNum = backersetIndx) >= 0 && colNum < columnVisibility.length)
						columnVisibility[colNum] = false;

					if (cvEntity.getSubclientId() != 0 && (colNum = subClietnIndx) >= 0
							&& colNum < columnVisibility.length)
						columnVisibility[colNum] = false;
				}
			}
		}

		table.setColumnsVisibility(columnVisibility);
	}
}
