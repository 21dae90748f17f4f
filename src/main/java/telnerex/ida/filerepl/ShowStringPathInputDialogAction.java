/*
 * Opens a string path input dialog when fired and keeps the path it returns. Title, app id, event,
 * wildcard flag and allowed pattern must be set through the setters before the action runs, and
 * getReturnedPath is read afterwards. Only when wildcards are accepted does the dialog get
 * wildcard support and the pattern, and it is then also kept in a field.
 */
package telnerex.ida.filerepl;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringPath;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.subclient.path.StringPathInputDialog;

import java.awt.event.ActionEvent;
import java.util.EventObject;

import javax.swing.AbstractAction;

public class ShowStringPathInputDialogAction extends AbstractAction implements CommCellAware
{
	private IContext context;

	public IContext getContext()
	{
		return this.context;
	}

	private String title;
	private int appId;
	private EventObject event;
	private boolean acceptWild;

	private StringPath returnedPath;
	private StringPathInputDialog di;
	private String pattern;

	public ShowStringPathInputDialogAction(IContext context)
	{
		this.context = context;
	}

	/**
	 * The pattern is applied only on the wildcard path, so setAllowedPattern has no effect while
	 * acceptWild is false.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if (acceptWild)
		{
			di = StringPathInputDialog.getDialog(getContext(), appId, title, event);
			di.setWildCardEnabled(true);
			di.setAllowedPattern(pattern);
			returnedPath = di.getPath();
		}
		else
		{
			returnedPath = StringPathInputDialog.getDialog(getContext(), appId, title, event).getPath();
		}
	}

	/**
	 * Stays null until the action has run, and after that holds the dialog's result from the
	 * latest run.
	 */
	public StringPath getReturnedPath()
	{
		return this.returnedPath;
	}

	public void setAcceptWild(boolean acceptWild)
	{
		this.acceptWild = acceptWild;
	}

	public void setAppId(int appId)
	{
		this.appId = appId;
	}

	public void setEvent(EventObject event)
	{
		this.event = event;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public void setAllowedPattern(String pattern)
	{
		this.pattern = pattern;
	}

}
