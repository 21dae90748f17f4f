/*
 * Supplies table cells for a list of cloud user accounts and maps selected row indexes back to
 * account objects. The list given to the constructor is kept by reference, so rows its owner adds
 * show after a refresh.
 */
package telnerex.ida.cloudConnector;

import telnerex.cte.util.EnumUtil;
import telnerex.features.logMonitoring.AbstractLMTableModel;
import telnerex.msgs.App.CCAccountType;
import telnerex.msgs.App.CCUserAccountInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Table model listing cloud user accounts (provider, e-mail, creation date, last backup).
 */
public class UserAccountInfoTableModel extends AbstractLMTableModel {
	
	private List<CCUserAccountInfo> userAccount = null;
	

	public UserAccountInfoTableModel(List<String> columnNames,List<CCUserAccountInfo> accounts) {
		super(columnNames, accounts);
		userAccount = accounts;		
	}

		
	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		CCUserAccountInfo account = userAccount.get(rowIndex);
		
		
		switch (columnIndex) {
		case 0:
			// The provider id is turned into its account type enum, and the cell shows that enum's
			// localized name.
			return EnumUtil.getI18n(CCAccountType.getEnumByValue(account.getProviderId()));
		case 1:
			return account.getEmail();
		case 2:
			return account.getCreationDate();
		case 3:
			return account.getLastBackup();
		default:
			return new String();

		}
	}

	/**
	 * Returns a new list with one entry per given index, in the order given; an index outside the
	 * list throws.
	 */
	public Object getselectedUserAccounts(int[] rows) {
		List<CCUserAccountInfo> selectedAccounts = new ArrayList<CCUserAccountInfo>();
		for(int row : rows)
		{
			selectedAccounts.add(userAccount.get(row));
		}
		
		return selectedAccounts;
		
	}
}
