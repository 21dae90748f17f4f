/*
 * Data-masking panel for SQL instances: it reports multi-database support, splits bracket-quoted
 * schema and table names itself and fills the database combo box from the server. Loading shows a
 * placeholder at once and requests the instance's database list on a SwingWorker background
 * thread. done, which Swing runs on the event dispatch thread, then replaces the placeholder with
 * a select prompt and the returned names.
 */
package telnerex.ida.sql;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.db.DataMaskingPanel;
import telnerex.msgs.Api.GetSQLDatabaseListRequest;
import telnerex.msgs.Api.GetSQLDatabaseListResponse;
import telnerex.msgs.Api.SQLContentListFilterMode;
import telnerex.msgs.App.DBDMPolicy;
import telnerex.msgs.App.SQLDatabaseInfo;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.net.XMLServerObject;

import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.SwingWorker;

public class SqlDataMaskingPanel extends DataMaskingPanel {

	private static char qStart = '[';
	private static char qEnd = ']';

	public SqlDataMaskingPanel(IContext context, GenericEntity entity, DBDMPolicy policy, boolean importMode) {
		super(context, entity, policy, importMode);
	}

	@Override
	protected boolean isMultiDatabase() {
		return true;
	}

	/**
	 * Split string into schema and table name.
	 */
	@Override
	protected String[] splitSchemaTableString(String tableName) {
		// bracket-quoted names
		if (!tableName.isEmpty() && tableName.charAt(0) == qStart) {
			// Example: "[dbo].[Orders]" gives the schema from index 1 to the first ']' ("dbo") and
			// the table between the last '[' and the last ']' ("Orders"); "[Orders]" alone yields
			// "Orders" for both. A leading '[' with no ']' makes indexOf return -1, and substring
			// throws StringIndexOutOfBoundsException.
			String schemaStr = tableName.substring(1, tableName.indexOf(qEnd));
			String tableStr = tableName.substring(tableName.lastIndexOf(qStart) + 1, tableName.lastIndexOf(qEnd));
			return new String[] { schemaStr, tableStr };
		}
		// Empty and unquoted names go to the superclass split.
		return super.splitSchemaTableString(tableName);
	}

	/**
	 * Populate all databases of an instance.
	 */
	@Override
	protected void populateDatabases() {
		// Reset data in model

		databaseComboModel.removeAllElements();
		databaseComboModel.addElement(LOADING);

		// Trigger populating databases asynchronously
		SwingWorker<Object, Object> worker = new SwingWorker<Object, Object>() {

			@Override
			protected Object doInBackground() throws Exception {
				GetSQLDatabaseListRequest getDBListRequest = new GetSQLDatabaseListRequest();
				InstanceEntity instanceEntity = new InstanceEntity();
				Utilities.copyEntityFields(entity, instanceEntity);
				getDBListRequest.setInstance(instanceEntity);
				getDBListRequest.setMode(SQLContentListFilterMode.All);

				GetSQLDatabaseListResponse getDBListResponse = null;
				try {
					getDBListResponse = (GetSQLDatabaseListResponse) XMLServerObject.getInstance(context)
							.requestServer(getDBListRequest);
				} catch (Exception e) {
					e.printStackTrace();
					Utilities.showErrorMessage(getDialog(), e.getMessage(), StringBank.ERROR.getI18n());
				}
				// On a failed request the error is shown and null is returned, which done treats
				// like an empty list.
				return getDBListResponse;
			}

			@Override
			protected void done() {
				GetSQLDatabaseListResponse getDBListResponse = null;
				try {
					// get returns the doInBackground result; if it throws, the exception is
					// printed and the response stays null.
					getDBListResponse = (GetSQLDatabaseListResponse) get();
				} catch (InterruptedException e) {
					e.printStackTrace();
				} catch (ExecutionException e) {
					e.printStackTrace();
				}

				// Populate db list in component
				databaseComboModel.removeAllElements();
				// The model is cleared again to drop the loading placeholder; the select prompt
				// comes first whatever the outcome, so a failure leaves only that entry.
				databaseComboModel.addElement(SELECT_DATABASE);

				if (getDBListResponse != null) {
					if (getDBListResponse.getGenericError().getErrorCode() != 0) {
						Utilities.showErrorMessage(getDialog(), getDBListResponse.getGenericError().getErrorMessage(),
								StringBank.ERROR.getI18n());
					} else {
						// The double cast through the raw List lets the association list be
						// iterated as SQLDatabaseInfo without a generic type mismatch; names are
						// added in the order the server sent them.
						List<SQLDatabaseInfo> list = (List<SQLDatabaseInfo>) (List) getDBListResponse.getDatabaseAssociation();
						for (SQLDatabaseInfo dbInfo : list) {
							databaseComboModel.addElement(dbInfo.getDatabaseName());
						}
					}
				}
			}
		};
		worker.execute();
	}
}
