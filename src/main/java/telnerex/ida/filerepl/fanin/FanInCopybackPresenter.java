package telnerex.ida.filerepl.fanin;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.StringBank;
import telnerex.cte.component.events.ActionInNewThread;
import telnerex.ida.filerepl.browse.ICopybackPathsHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Ties the data, dialog and helper together. The constructor shows the dialog, which is modal, so
 * it blocks until the dialog closes.
 */
public class FanInCopybackPresenter
{
	private FanInCopybackData data;
	private FanInCopybackDialog view;
	private ICopybackPathsHelper helper;

	public FanInCopybackPresenter(FanInCopybackData data, FanInCopybackDialog view, ICopybackPathsHelper helper)
	{
		this.data = data;
		this.view = view;
		this.helper = helper;

		// Listeners must be attached before the modal dialog is shown, because showing it blocks.
		setupView();
	}

	private void setupView()
	{		
		attachListeners();
		loadViewFromModel();
		packAndShow();
	}

	private void attachListeners()
	{
		view.setBrowseListener(new ActionListener(){
			public void actionPerformed(ActionEvent e)
			{				
				new BrowseRecoveryHostAction().actionPerformed(null);
			}
		});
		
		view.setRowSelectionListener(new ListSelectionListener()
		{
			public void valueChanged(ListSelectionEvent e)
			{
				actionRowSelectionChanged();				
			}
		});
			
		view.setOkListener(new ActionListener(){
			public void actionPerformed(ActionEvent e)
			{
				actionOkClicked();
			}	
		});
		
		view.addSaveAsScriptListener(new ActionListener()
		{
		
			public void actionPerformed(ActionEvent actionEvent)
						{
							saveAsScriptAction();
						
						}
		
		});
	}
	
	protected void saveAsScriptAction()
	{
		// The flag is set even when validation fails and the dialog stays open.
		actionOkClicked();
		view.setSaveAsScriptSelection(true);
		
	}

	private void actionOkClicked()
	{
		if (!isUserInputValid())
		{
			return;
		}
		
		loadModelFromView();		
		view.closeWindow();
	}

	private boolean isUserInputValid()
	{
		// Validation order matters: a missing inclusion is reported before missing copy-to paths.
		if (data.getIncludedPaths().size() == 0) // if no source path selected, show a message & do not close
		{
			view.showErrorMessageForNoPathIncluded();
			return false;
		}		

		if (!data.isAllCopyToPathsDefined()) // if all included paths don't have copy-to-paths defined, then show a message & do not close dialog
		{
			view.showErrorMessageForNoCopyToPath();
			return false;			
		}

		return true;
	}
	
	private void actionRowSelectionChanged()
	{
		// Browse is enabled only while a row is selected; -1 means no selection.
		view.enableBrowseButton(view.getSelectedCopyToPathIndex() > -1);
	}

	private void loadViewFromModel()
	{
		view.loadViewFromModel(data, helper);		
	}
	
	private void packAndShow()
	{
		view.packAndShow();
	}

	private void loadModelFromView()
	{
		view.loadModelFromView(data);
	}
	
	/**
	 * Runs off the event thread so the browse dialog does not block the copyback dialog's event
	 * handling.
	 */
	private class BrowseRecoveryHostAction extends ActionInNewThread
	{
		public void actionPerformedInNewThread(ActionEvent e)
		{			
			int selIndex = view.getSelectedCopyToPathIndex();

			view.stopCellEditing();
			view.setSelectedCopyToPathIndex(selIndex); //selection gets lost if a table cell is being edited and we move to another cell and initiate browse without actually ending its editing, so we regain the selection explicitly

			// Assumes a recovery host is selected in the combo; getId on an empty selection would
			// fail.
			ClientNode fLRClient = helper.getClientNode(view.getSelectedCopyToHost().getId());
			if (fLRClient == null)
			{
				return;
			}

			String sTitle = MessageFormat.format(StringBank.BROWSE_CLIENT_1.getI18n(), fLRClient.getName());

			// BrowseString is just used as a wrapper class to get the path string back from clientbrowse
			// the path thus retrieved is put back onto our own table row
			BrowseString picker = new BrowseString()
			{
				public void setSrcPath(Object browsepath)
				{
					// Reads the selection again, because it may have changed while browsing.
					int i = view.getSelectedCopyToPathIndex();
					if (i < 0)
					{
						return;
					}
					// set copy-to-path to the user-selected path
					data.setCopyToPath(i, browsepath.toString().trim());					
				}

				public void repaint()
				{					
					view.refreshTable();
				}
			};

			// The last argument is chosen by the client OS: 19 for Unix clients, 1 otherwise.
			ClientBrowseDialog paths = new ClientBrowseDialog(false, picker, fLRClient, 0, 1025, 0, sTitle, true, fLRClient
					.isUnixOS() ? 19 : 1);

			paths.enableWriteMode();
			paths.setVisible(true);
		}
	}
}
