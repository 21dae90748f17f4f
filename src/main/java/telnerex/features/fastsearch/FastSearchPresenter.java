/*
 * Connects the helper's client data to the dialog and carries out deletes. Setup loads data
 * through the helper, hooks one listener to both Delete buttons and fills both tables. A delete
 * reads the selected row from the matching table, takes that row's element from the helper's
 * current data, and asks for confirmation or shows the unlicensed-client warning. It then sends a
 * client control request, waits for the reply, and reloads everything from a refreshed cache. Row
 * indexes line up with the helper's lists because the tables are filled from those same data
 * objects.
 */
package telnerex.features.fastsearch;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.features.licensing.DeleteWarningForUnlicensedClient;
import telnerex.frame.BaseFrame;
import telnerex.net.IdNameItem;
import telnerex.net.ResponseReturnHandler;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;

public class FastSearchPresenter   implements CommCellAware{

	
	public IContext getContext() {
		return context;
	}

	private IContext context;
	private FastSearchDialog view;
	private FastSearchHelper helper;

	
	public FastSearchPresenter(FastSearchHelper helper, FastSearchDialog view) {
	    context= helper.getContext();
	    context = helper.getContext();
		this.helper = helper;
		helper.initFastSearchData();
		this.view = view;
		setupView();
	}

	/**
	 * Builds its own helper and a dialog on a new frame, then shows the dialog. The view is set
	 * before setupView, which needs it for the listeners and the data.
	 */
	public FastSearchPresenter(IContext context) {
		super();
		this.context=context;
		FastSearchDialog view = new FastSearchDialog(getContext(),new JFrame());
		helper =new FastSearchHelper(context);
		helper.initFastSearchData();
		this.view = view;
		setupView();
		view.setVisible(true);
	}

	private void setupView() {
		attachListeners();
		loadViewFromModel();
	}

	private void attachListeners() {
		view.setDeleteListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				// The command strings must match those set on the dialog's Delete buttons, and any
				// other command does nothing.
				if (e.getActionCommand() == "FastServerDelete") {
					actionDelete(FastsearchStringBank.Fast.getI18n());
				} else if (e.getActionCommand() == "DesktopServerDelete") {
					actionDelete(FastsearchStringBank.Desktop.getI18n());
				}

			}

		});

	}

	protected void actionDelete(String fastOrDeskSearch) {

		IdNameItem inItem = null;
		int tRow = 0;
		boolean uninstallReq = false;

		// The label passed in picks the table: the localised Fast text selects the fast search
		// table, and anything else selects the desktop one.
		if (fastOrDeskSearch.equals(FastsearchStringBank.Fast.getI18n())) {

			tRow = view.getSelectedTableRowIndex();
			if (tRow > -1) {

				FastSearchElement fse = helper.getFastSearchData().elementAt(
						tRow);

				inItem = new IdNameItem(fse.getClientId(), fse.getServer());

				if (fse.getUninstall()) {
					uninstallReq = true;
				}
			}

		} else {

			tRow = view.getSelectedDeskTableRowIndex();
			if (tRow > -1) {

				DesktopSearchElement dse = helper.getDesktopSearchData()
						.elementAt(tRow);

				inItem = new IdNameItem(dse.getClientId(), dse.getServer());

				if (dse.getUninstall()) {
					uninstallReq = true;
				}
			}
		}

		// Nothing happens when no row is selected. Otherwise the reload and redraw run even if the
		// user declines the confirmation.
		if (tRow > -1) {

			deleteAction(inItem, uninstallReq);

			helper.reinitFastSearchData();

			loadViewFromModel();
		}

	}

	private void loadViewFromModel() {
		view.updateViewWithData(helper.getFastSearchData(), helper
				.getDesktopSearchData());
	}

	private void deleteAction(IdNameItem item, boolean uninstall) {

        if (uninstall) {
            deleteActionForUnlicenedClient(item);
            return;
        }
        // else normal delete
         if(!Utilities.confirmDeleteOperation(getContext(), toString())) return;
         sendActualDeleteMessage(item);

    }

	private void sendActualDeleteMessage(IdNameItem item) {
         ResponseReturnHandler rrh = new ResponseReturnHandler(getContext());
		CommCellRuntimeContext.instance(getContext()).getGUIServer()
				.clientControl(item, 2,rrh );
		rrh.waitForResponse();
		if(rrh.isErrorReceived())
		{
			Utilities.showErrorMessage(BaseFrame.instance(), rrh.getResponseText());
		}
		
	}

    private void deleteActionForUnlicenedClient(IdNameItem client) {
        DeleteWarningForUnlicensedClient dwuc = new DeleteWarningForUnlicensedClient(getContext(), client,BaseFrame.instance());

        dwuc.loadAssociatedVirtualClients();

        // When a warning about associated virtual clients is required, the user's answer to it
        // decides the delete with no further confirmation; otherwise the usual delete confirmation
        // is asked.
        if (dwuc.isWarningRequired()) {
            dwuc.showWarning();
            if (dwuc.isContinueDelete()) sendActualDeleteMessage(client);
        } else {
            if (!Utilities.confirmDeleteOperation(getContext(), toString())) return;
            sendActualDeleteMessage(client);
        }
    }

   
}
