/*
 * Connects a LogReplayPairsGetter to a LogReplayPairsView: the constructor loads the pairs, fills
 * the table, wires the buttons and then shows the view, in that order. Each action button passes
 * an integer action code to executeAction, which asks for confirmation, sends the action, then
 * reloads the pairs and redraws the table. An include-change listener on the current collection
 * recomputes which actions the included pairs allow. Because a reload can replace the collection,
 * the listener is attached again after every load.
 */
package telnerex.ida.filerepl;

import telnerex.components.StringBank;
import telnerex.components.Utilities;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;

///////////////////////////////////////////////////////////////////////////////////
// class LogReplayPairsPresenter
///////////////////////////////////////////////////////////////////////////////////
public class LogReplayPairsPresenter
{
	private final static String START_FULL_RESYNC_CONFIRMATION = 
		FilereplStringBank.ida_filerepl_LogReplayPairsPresenter_key1.getI18n();
	private final static String ABORT_REPLICATION_REQUEST = 
		FilereplStringBank.ida_filerepl_LogReplayPairsPresenter_key2.getI18n();
	private final static String RESUME_REPLICATION_REQUEST = 
		FilereplStringBank.ida_filerepl_LogReplayPairsPresenter_key3.getI18n();
	private final static String SUSPEND_REPLICATION_REQUEST = 
		FilereplStringBank.ida_filerepl_LogReplayPairsPresenter_key4.getI18n();
	private final static String START_FULL_RESYNC_REQUEST = 
		FilereplStringBank.ida_filerepl_LogReplayPairsPresenter_key5.getI18n();
	private final static String START_REPLICATION_REQUEST = 
		FilereplStringBank.ida_filerepl_LogReplayPairsPresenter_key6.getI18n();
	private final static String START_OPTIMIZED_REPLICATION_REQUEST = FilereplStringBank.Request_for_optimized_replication.getI18n();
	private final static String START_FULL_RESYNC_OPTIMIZED_REQUEST = FilereplStringBank.Request_for_full_resync_optimized.getI18n();		

	private LogReplayPairsGetter getter;
	private LogReplayPairsView view;
		
	public LogReplayPairsPresenter(LogReplayPairsGetter getter, LogReplayPairsView view)
	{
		this.getter = getter;
		this.view = view;
		setupView();
		packAndShow();
	}

	private void packAndShow()
	{
		view.packAndShow();
	}
	
	private void setupView()
	{
		// At setup the dialog is not yet visible, so load errors are shown over the owner window.
		reloadLogReplayPairs(view.getOwnerWindow());
		// Loading must come before listeners are wired, since the select and include handlers read
		// the getter's current collection.
		loadViewFromModel();
		addListeners();
	}

	// Action codes: 0 start, 1 suspend, 2 resume, 3 abort, 5 full resync,
	// 6 start optimized, 7 full resync optimized
	private void addListeners()
	{
		view.addSuspendListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				executeAction(1);
			}
		});		
		view.addResumeListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				executeAction(2);
			}
		});		
		view.addAbortListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				executeAction(3);
			}
		});		
		view.addStartListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				executeAction(0);
			}
		});		
		view.addStartFullResyncListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				executeAction(5);
			}
		});

		view.addSelectAllListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				actionSelectAll();				
			}
		});		
		view.addDeselectAllListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				actionDeselectAll();
			}
		});		
		view.addStartOptListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				executeAction(6);
			}
		});		
		view.addStartFullResyncOptListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				executeAction(7);
			}
		});		
				
		attachIncludeChangeListener();
	}
	
	private void actionDeselectAll()
	{
		// Only the include flags change, in place, so refreshTable is enough to redraw; the button
		// states follow through the include-change listener if the collection notifies it.
		getter.getLogReplayPairs().setAllExcluded();		
		view.refreshTable();
	}

	private void actionSelectAll()
	{
		getter.getLogReplayPairs().setAllIncluded();		
		view.refreshTable();
	}
	
	private void disableAllActions()
	{
		view.setStartEnabled(false);
		view.setSuspendEnabled(false);
		view.setResumeEnabled(false);
		view.setAbortEnabled(false);
	}
	
	private class IncludeChangeListener implements LogReplayPairsCollection.IncludeChangeListener
	{
		public void includeStateChanged()
		{
			List includedPairs = getter.getLogReplayPairs().getIncludedPairs();
			// With no included pair every action is disabled, because there is nothing to act on.
			if (includedPairs.size() == 0)
			{
				disableAllActions();
				return;				
			}
			
			// Each flag starts true and is cleared by any included pair that fails its test, so an
			// action stays enabled only if every included pair allows it; for example, if one of
			// three included pairs is not suspended, Resume is disabled.
			boolean canStart = true;
			boolean canSuspend = true;
			boolean canResume = true;
			boolean canAbort = true;
			
			for (Iterator it = includedPairs.iterator(); it.hasNext(); )
			{
				LogReplayPairData pairData = (LogReplayPairData)it.next();
				if (!FLRStates.isInNewOrAbortedOrFailedState(pairData.state))
					canStart = false;
				// Abort is the one test phrased the other way: a single included pair in the new
				// or aborted state disables it.
				if (FLRStates.isInNewOrAbortedState(pairData.state))
					canAbort = false;
				if (!FLRStates.isInSuspendedState(pairData.state))
					canResume = false;
				if (!FLRStates.isInOrBeforeInitSyncState(pairData.state))
					canSuspend = false;
			}

			view.setStartEnabled(canStart);
			view.setSuspendEnabled(canSuspend);
			view.setResumeEnabled(canResume);
			view.setAbortEnabled(canAbort);
		}
	}

	private void executeAction(int action)
	{
		// A No answer ends the action before anything is sent or reloaded.
		if (!view.showActionConfirmationMessage(action))
			return;			

		view.setBusyCursor();

		LogReplayPairsCollection pairs = getter.getLogReplayPairs();
		// The action code travels inside the collection, so the collection sent is the same object
		// whose include flags the user set.
		pairs.setActionToTake(action);
		ArrayList errors = new ArrayList();
		getter.executeLogReplayAction(pairs, errors);
		
		view.showErrorMessage(errors);
		// Refresh must precede the reload, otherwise the next load would read the cache as it was
		// before the action.
		getter.refresh();
		reloadLogReplayPairs(view);
		// Redraws the table with the new collection and disables every action until the user
		// changes an include box again.
		loadViewFromModel();
		view.resetBusyCursor();
		// The status dialog appears only after the reload and cursor reset, so the table already
		// shows the refreshed states behind it.
		LogReplayPairsPresenter.showStatusMessage(view, action);
	}
	
	/**
	 * The two error lists are shown separately, so set-level and pair-level problems appear as two
	 * messages; the listener is reattached because the load can replace the collection.
	 */
	private void reloadLogReplayPairs(Object caller)
	{
		ArrayList errors = new ArrayList();
		ArrayList tableErrors = new ArrayList();
		getter.loadLogReplayPairs(errors, tableErrors);
		Utilities.showErrorMessage(caller, errors);
		Utilities.showErrorMessage(caller, tableErrors);
		attachIncludeChangeListener();
	}

	private void attachIncludeChangeListener()
	{
		getter.getLogReplayPairs().setIncludeChangeListener(new IncludeChangeListener());
	}
	
	private void loadViewFromModel()
	{
		view.setTableData(getter.getLogReplayPairs());
		disableAllActions();
	}

	public static void showStatusMessage(Object caller, int action)
	{
		// Each known code gets its request text and this common line joined by an html line break;
		// for example, action 3 shows the abort request text, a break, then this line.
		String message = FilereplStringBank.ida_filerepl_ChangePairStateDialog_key7.getI18n();
		String screenMessage;
		switch(action)
		{
		case 0:
			screenMessage = "<html>" + START_REPLICATION_REQUEST + "<br>" + message + "</html>";
			break;
		case 1:
			screenMessage = "<html>" + SUSPEND_REPLICATION_REQUEST + "<br>" + message + "</html>";
			break;
		case 2:
			screenMessage = "<html>" + RESUME_REPLICATION_REQUEST + "<br>" + message + "</html>";
			break;
		case 3:
			screenMessage = "<html>" + ABORT_REPLICATION_REQUEST + "<br>" + message + "</html>";
			break;
		case 5:
			screenMessage = "<html>" + START_FULL_RESYNC_REQUEST + "<br>" + message + "</html>";
			break;
		case 6:
			screenMessage = "<html>" + START_OPTIMIZED_REPLICATION_REQUEST + "<br>" + message + "</html>";
			break;
		case 7:
			screenMessage = "<html>" + START_FULL_RESYNC_OPTIMIZED_REQUEST + "<br>" + message + "</html>";			
			break;
		default:
			// An unknown code, including 4, still opens the info dialog, with an empty message.
			screenMessage = "";
			break;			
		}

		Utilities.showInfoMessage(caller, screenMessage, FilereplStringBank.Request_submitted.getI18n());
	}

	public static boolean showYesNoMessage(Object caller, int action)
	{
		// Stays empty for an unknown code, so the confirmation dialog then shows no question.
		String message = "";
		switch(action)
		{
		case 0:
			message = FilereplStringBank.ida_filerepl_ChangePairStateDialog_key13.getI18n();
			break;
		case 1:
			message = FilereplStringBank.ida_filerepl_ChangePairStateDialog_key14.getI18n();
			break;
		case 2:
			message = FilereplStringBank.ida_filerepl_ChangePairStateDialog_key15.getI18n();
			break;
		case 3:
			message = FilereplStringBank.ida_filerepl_ChangePairStateDialog_key16.getI18n();
			break;
		case 5:
			message = START_FULL_RESYNC_CONFIRMATION;
			break;
		case 6:
			message = FilereplStringBank.Start_Optimized_Replication_Question.getI18n();
			break;
		case 7:
			message = FilereplStringBank.Start_Full_Resync_Optimized_Question.getI18n();
			break;
		default:
			break;			
		}
		
		// Only the Yes choice confirms; any other result gives false.
		if (Utilities.showYesNoMessage(caller, message, StringBank.CONFIRM.getI18n()) == JOptionPane.YES_OPTION)
			return true;
		return false;		
	}
}
