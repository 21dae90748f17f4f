/*
 * Binds the whole IDA info to a panel whose visible content comes from
 * ClientAndClientGroupSelectionPanel's IDA selection panel, with the rename/delete flag passed
 * through unchanged.
 */
package telnerex.ida.common.application;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.ClientAndClientGroupSelectionPanel;
import telnerex.msgs.App.IDAInfo;

public class ApplicationPropertyBackupConfigurationsPanel extends BindingPanel {

	private static final long serialVersionUID = -1692896147832999687L;
	private IDAInfo idaInfo;
	private IContext context;
	/**
	 * The true default is always overwritten by the constructor argument.
	 */
	private boolean runRenameDeleteHandler = true;
	public ApplicationPropertyBackupConfigurationsPanel(IDAInfo idaInfo, IContext context, boolean runRenameDeleteHandler) {
		super(idaInfo);
		this.idaInfo = idaInfo;
		this.context = context;
		this.runRenameDeleteHandler = runRenameDeleteHandler;
	}
	
	protected ClientAndClientGroupSelectionPanel.SelectionPanel constructPanel() {
		return ClientAndClientGroupSelectionPanel.getIdaPanel(idaInfo, context,runRenameDeleteHandler);
	}
}
