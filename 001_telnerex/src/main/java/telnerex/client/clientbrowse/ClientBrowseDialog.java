package telnerex.client.clientbrowse;

import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;

public class ClientBrowseDialog extends PDialog
{
}
