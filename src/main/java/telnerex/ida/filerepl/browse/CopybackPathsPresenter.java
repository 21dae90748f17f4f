/*
 * Drives the copy-back paths dialog by loading the client list through the helper, filling the
 * view from the CopybackPaths model, wiring listeners and then showing the view. OK and
 * save-as-script both validate the model, copy the host and overwrite flag back into it, mark
 * which button was used and close the window. Browse opens a client file browser, and the path it
 * returns is written into the selected row of the same CopybackPaths object.
 */
package telnerex.ida.filerepl.browse;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.StringBank;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class CopybackPathsPresenter
{
	private CopybackPaths data;
	private ICopybackPathsView view;
	private ICopybackPathsHelper helper;
	
	public CopybackPathsPresenter(CopybackPaths data, ICopybackPathsView view, ICopybackPathsHelper helper)
	{
		this.data = data;
		this.view = view;
		this.helper = helper;
		
		// Order matters: the clients must be loaded before setupView asks the helper for them and
		// their indexes, and the listeners are attached before the view is shown.
		initHelper();
		setupView();
		packAndShow();
	}
	
	private void initHelper()
	{
		helper.loadFLRClients(view.getOwnerWindow());
	}

	private void packAndShow()
	{
		view.packAndShow();
	}

	private void setupView()
	{
		loadViewFromModel();
		addListeners();
	}

	private void addListeners()
	{
		view.addOkListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				actionOkClicked();
			}
		});
		
		view.addBrowseListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				actionBrowseClicked();
			}
		});
		
		view.addRowSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				actionTableRowSelectionChanged();
			}
		});
		
		view.addSaveAsScriptListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				saveAsScriptAction();
			}
		});
	}

	protected void actionTableRowSelectionChanged()
	{
		// Browse needs a selected row, and index -1 means none, so the button is disabled in that
		// case.
		view.setEnabledBrowseButton(view.getSelectedCopyToPathIndex() > -1);
	}

	protected void actionBrowseClicked()
	{
		int index = view.getSelectedCopyToPathIndex();
		// Stopping the edit commits any path being typed before browsing; the row index is read
		// first and restored afterwards so the user's selection is kept.
		view.stopCellEditing();
		view.setSelectedCopyToPathIndex(index);
		
		// Returns without opening the browser when the helper knows no client with the selected
		// host's id.
		ClientNode client = helper.getClientNode(view.getSelectedCopyToHost().getId());
		if(client == null)
		{
			return;
		}
		
		String title = MessageFormat.format(StringBank.BROWSE_CLIENT_1.getI18n(), client.getName());

		BrowseString browseString = new BrowseString() {
			public void setSrcPath(Object strPath) {
				// The row is read again when the path arrives rather than reusing the earlier
				// index, and a lost selection (-1) drops the path.
				int index = view.getSelectedCopyToPathIndex();
				if(index < 0) {
					return;
				}
				
				// Surrounding whitespace is trimmed, so " /data " is stored as "/data".
				data.setCopyToPath(index, strPath.toString().trim());
			}
			public void repaint() {
				view.refreshTable();
			}
		};
		// browse type and drive filter flags depend on the client's OS
		ClientBrowseDialog cbdlg = new ClientBrowseDialog(false, browseString, client,
			0, 1025, 0, 
			title, true, (client.isUnixOS() ? 19 : 1));
		cbdlg.enableWriteMode();
		cbdlg.setVisible(true);
	}
	
	protected void saveAsScriptAction()
	{
		// Commits a pending cell edit so that validation sees the latest copy-to path.
		view.stopCellEditing();
		if(!isUserInputValid())
		{
			return;
		}
		loadModelFromView();
		view.setSaveAsScriptSelection(true);
		view.closeWindow();
	}
	
	protected void actionOkClicked()
	{
		if(!isUserInputValid())
		{
			return;
		}
		loadModelFromView();
		view.setOkClickedAndAccepted(true);
		view.closeWindow();
	}

	private void loadModelFromView()
	{
		// Only the host and overwrite flag are copied here; included flags and copy-to paths are
		// already written into data, the object given to the view through setTableData, as rows
		// are edited or browsed.
		data.setCopyToClient(view.getSelectedCopyToHost());
	    data.setUnconditionalOverwrite(view.isUnconditionalOverwrite());
	}

	/**
	 * Checks in order: at least one included path, then every copy-to path defined; the first
	 * failure shows its message and returns false.
	 */
	private boolean isUserInputValid()
	{
		if(data.getIncludedPaths().length == 0)
		{
			view.showErrorMessageForNoPathIncluded();
			return false;
		}
		
		if(!data.isAllCopyToPathsDefined())
		{
			view.showErrorMessageForNoCopyToPath();
			return false;
		}
		
		return true;
	}

	private void loadViewFromModel()
	{
		view.setCopyToHosts(helper.getFLRClients());
		// Selects the host whose id matches the model's current copy-to client, using the helper's
		// index into the list that was just set.
		view.setSelectedCopyToHostIndex(helper.getClientIndex(data.getCopyToClient().getId()));
		view.setTableData(data);
		view.refreshTable();
		view.setUnconditionalOverwrite(data.isUnconditionalOverwrite());
	}
}
