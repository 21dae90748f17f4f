package telnerex.databrowse;

import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;

public class BrowseOptionDialogBeta extends PDialog
{
}
