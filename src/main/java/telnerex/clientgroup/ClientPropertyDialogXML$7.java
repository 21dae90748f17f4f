/*
 * Loads the client groups panel lazily: when loadData runs, it builds a ClientGroupsDialog for the
 * dialog's client info, stores it on the dialog and shows its panel.
 */
package telnerex.clientgroup;

import telnerex.cte.component.AbstractDelayedLoadablePanel;

class ClientPropertyDialogXML$7 extends AbstractDelayedLoadablePanel {

	final ClientPropertyDialogXML dialog;

    ClientPropertyDialogXML$7(ClientPropertyDialogXML dialog) {
        super();
        this.dialog = dialog;
    }

    protected void loadData() {
    	dialog.clientGroupPanel = new ClientGroupsDialog(dialog.getContext(), dialog.clientInfo, 0);
        setContentComponent(dialog.clientGroupPanel.getPanel());
    }
}
