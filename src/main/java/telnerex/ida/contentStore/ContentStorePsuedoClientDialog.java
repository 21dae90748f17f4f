/*
 * Provides a pseudo-client creation dialog whose client type depends on the edge drive creation
 * setting. When that setting is on, the type is the content store; otherwise it is the migration
 * store. The title follows the same setting.
 */
package telnerex.ida.contentStore;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.edgeDrive.EDPsuedoClientDialog;
import telnerex.msgs.App.EdgeSystemDriveTypes;

public class ContentStorePsuedoClientDialog extends EDPsuedoClientDialog {

	public ContentStorePsuedoClientDialog(IContext context) {
		super(context, (Utilities.isEdgeDriveClientCreationEnabled().booleanValue()) ? EdgeSystemDriveTypes.EDGE_CONTENT_STORE : EdgeSystemDriveTypes.MIGRATION_STORE);
	}
	@Override
	public String getTitleName()
	{
		// Reads the setting again rather than the stored client type, so the title reflects the
		// setting at the moment of the call.
		return Utilities.isEdgeDriveClientCreationEnabled().booleanValue() ? StringBank.New_Object_Store_Client
				.getI18n() : StringBank.New_Object_Migration_Client
				.getI18n();
	}
	
	@Override
	public String getDialogClassName()
	{
		// Builds a per-type dialog name from the runtime class's simple name plus a suffix. For
		// EDGE_CONTENT_STORE, an unsubclassed dialog gives
		// "ContentStorePsuedoClientDialogObjectStore". Types not matched here get the bare class
		// name.
		if (getClientType() == EdgeSystemDriveTypes.EDGE_CONTENT_STORE)
			return this.getClass().getSimpleName() + "ObjectStore";
		else if (getClientType() == EdgeSystemDriveTypes.MIGRATION_STORE)
			return this.getClass().getSimpleName() + "Migration";
		else if (getClientType() == EdgeSystemDriveTypes.OUTLOOK_ADDIN_STORE)
			return this.getClass().getSimpleName() + "OutLookAddin";
		else if (getClientType() == EdgeSystemDriveTypes.NFS_OBJECT_STORE)
			return ContentStorePsuedoClientDialog.this.getClass().getSimpleName() + "NFSObjectStore";
		else if (getClientType() == EdgeSystemDriveTypes.MIGRATION_STORE)
			return this.getClass().getSimpleName() + "Migration";
		else if (getClientType() == EdgeSystemDriveTypes.RECORDS_MANAGER)
			return ContentStorePsuedoClientDialog.this.getClass().getSimpleName() + "RecordsManager";
		else if (getClientType() == EdgeSystemDriveTypes.FILESTORE)
			return ContentStorePsuedoClientDialog.this.getClass().getSimpleName() + "FileStore";
		else
			return this.getClass().getSimpleName();
	}
}
