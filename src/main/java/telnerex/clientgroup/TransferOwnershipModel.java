package telnerex.clientgroup;

import telnerex.features.logMonitoring.AbstractLMTableModel;
import telnerex.msgs.App.UserInfo;

import java.util.List;

/**
 * Table model over UserInfo rows; the columns are 0 user name, 1 full name, 2 email.
 */
class TransferOwnershipModel extends AbstractLMTableModel
{

	private List<UserInfo> userInfo;

	public TransferOwnershipModel(List<String> columnNames,
			List<UserInfo> dataVector)
	{
		super(columnNames, (List) dataVector);
		this.userInfo = dataVector;
	}

	/*
	 * This function gets the value in the column at rowIndex in the table
	 */
	public Object getValueAt(int rowIndex, int columnIndex)
	{

		// Rows are read from the list passed in, so the row order matches the dialog's
		// userNodeList.
		final UserInfo userInfo = (UserInfo) this.userInfo.get(rowIndex);

		switch (columnIndex)
		{
		// NAME COLUMN
		case 0:
			{
				return userInfo.getUserEntity().getUserName();
			}
			// FULL NAME COLUMN
		case 1:
			{
				return userInfo.getFullName();
			}
			// EMAIL COLUMN
		case 2:
			{
				return userInfo.getEmail();
			}
		}
		// Any column index outside 0 to 2 returns null.
		return null;
	}

}
