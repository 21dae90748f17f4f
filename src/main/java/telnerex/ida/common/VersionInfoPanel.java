/*
 * Shows an application's version in a label by asking the GUI server for the application's remote
 * properties and blocking until the reply arrives. getVersionInfo sends the request with this
 * panel as observer, then waits on the panel's own monitor. update passes each subtype 1008 reply
 * to processApplicationReturnMessage, which stores the first version string in m_version, fills
 * the label and patch list through setVersionInfo, and then calls notify to wake the waiting
 * caller. The request, the reply handler and the wait all share m_version and the panel's monitor.
 */
package telnerex.ida.common;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Observable;
import java.util.StringTokenizer;

import javax.swing.JPanel;

public class VersionInfoPanel extends JPanel implements ObserverEx
{
	private IContext context;
	public IContext getContext()
	{
		return this.context;
	}

	private JSLabel versionLb;
	private JSLabel versionValueLb;
	private JSLabel updatesLb;
	private SList updatesLst;
	CvEntity m_appId;
	/**
	 * Stays null until the first version item of a reply arrives, and is never reset after that,
	 * so the server is asked at most until one reply succeeds.
	 */
	private String m_version = null;

	/**
	 * Constructor
	 */
	public VersionInfoPanel(CvEntity appId)
	{
		this.context = appId.getContext();
		m_appId = appId;
		initComponents();
		layoutComponents();
	}

	/**
	 * Initialize components
	 */
	public void initComponents()
	{
		versionLb = new JSLabel(StringBank.VERSION2.getI18n());
		versionValueLb = new JSLabel();
		updatesLb = new JSLabel(StringBank.PATCHES.getI18n());
		updatesLst = new SList(new SortedListModel(false));
		updatesLst.setVisibleRowCount(4);
		updatesLst.setPrototypeCellValue("ABC DEF GHI JKL MNO PQR");
	}

	/**
	 * Adds components to panel with layout
	 */
	public void layoutComponents()
	{
		// The label takes a single cell and the value ends the row. The filler below fills both
		// ways and takes the spare weight, so it soaks up any extra space.
		setLayout(new GridBagLayout());
		GridBagConstraints m_Constr = new GridBagConstraints();

		// Add all components
		// --- VERSION LABEL ---
		add(versionLb, Utilities.getConstraints(m_Constr, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(10, 10, 0, 0)));

		// --- VERSION ---
		add(versionValueLb, Utilities.getConstraints(m_Constr, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(10, 5, 0, 10)));

		// filler taking up the remaining space
		add(new JPanel(), Utilities.getConstraints(m_Constr, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(
				0, 0, 0, 0)));
	}

	public synchronized void getVersionInfo()
	{
		// Returns at once if the version is already known or no application was given, so later
		// calls do not send another request.
		if (m_version == null && m_appId != null)
		{
			CommCellRuntimeContext.instance(getContext()).getGUIServer().getAppTypeRemoteProperties(m_appId.getClientId(), m_appId.getApplicationId(), this);
			try
			{
				// wait releases the panel's monitor, which lets the synchronized reply handler
				// run; the caller wakes only when that handler reaches notify.
				wait();
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}

	private void setVersionInfo()
	{
		try
		{
			// Expects a comma-separated value such as "11.0,P1,P2": the first token goes to the
			// label and the rest go to the patch list as P1 and P2. An empty string makes
			// nextToken throw, and a null one makes the tokenizer throw; both land in the catch,
			// which shows N/A.
			StringTokenizer st = new StringTokenizer(m_version, ",");
			versionValueLb.setText(st.nextToken());
			SortedListModel model = (SortedListModel) updatesLst.getModel();
			while (st.hasMoreTokens())
				model.addElement(st.nextToken());
			// With no tokens after the version, the list shows the no-patches text instead of
			// staying blank.
			if (model.getSize() == 0)
			{
				model.addElement(StringBank.NO_PATCHES.getI18n());
			}
		} catch (Exception e)
		{
			versionValueLb.setText(StringBank.N_SLASH_A.getI18n());
		}
	}

	public void update(Observable obs, Object obj)
	{
		GUIMessageIterator it = (GUIMessageIterator) obj;
		// 1008: app type remote properties reply
		if (it.getSubType() == 1008)
		{
			processApplicationReturnMessage(it);
		}
	}

	public synchronized void processApplicationReturnMessage(GUIMessageIterator it)
	{

		int m_msg_count = 0;
		int m_numOfItems = -1;
		int m_percentDone = 0;
		Object dbgMsg[] =
		{ null };
		// Type 8 carries no items and goes straight to notify. Any other type except 9 returns
		// early, so it never wakes a waiting caller.
		switch (it.getType())
		{
		// plain response
		case 8:
		{
			// set a few things and break
			break;
		}

		// response item array
		case 9:
		{
			try
			{
				m_numOfItems = it.getNoOfItems();
				dbgMsg = new Object[1];
				dbgMsg[0] = "Number of items=" + m_numOfItems;
				Logger.instance().println(dbgMsg);

				while (it.next())
				{
					int itemType = it.getItemType();
					int itemSize = it.getItemSize();

					switch (itemType)
					{
					// id/name info item
					case 2051:
					{
						IdNameItem idName = it.getIdNameItem();
						dbgMsg = new Object[2];
						dbgMsg[0] = "RESPONSE_ITEM = ";
						dbgMsg[1] = idName;
						Logger.instance().println(dbgMsg);

						// show the error message for error (0) or fatal (4) events
						if (idName.getId() == 0 || idName.getId() == 4)
							Utilities.showErrorMessage(idName.getName());

						break;
					}

					// version property item
					case 8510:
					{
						IdNameItem version = it.getIdNameItem();
						dbgMsg = new Object[2];
						dbgMsg[0] = "VERSION_ITEM = ";
						dbgMsg[1] = version;
						Logger.instance().println(dbgMsg);
						// Only the first version item is used; any later ones in the same or
						// another reply are logged and ignored.
						if (m_version == null)
						{
							m_version = version.getName();
							setVersionInfo();
						}
						break;
					}

					default:
					{
						dbgMsg = new Object[1];
						dbgMsg[0] = "Unknown item type=" + itemType + ", size=" + itemSize;
						Logger.instance().println(dbgMsg);
						it.discard();
						break;
					}
					}

					// Progress is taken before the count goes up, so with 4 items the values
					// reported are 0, 25, 50 and 75.
					m_percentDone = 100 * m_msg_count;
					m_percentDone = m_percentDone / m_numOfItems;
					RuntimeContext.instance().getStatusBar().setProgress(m_percentDone);
					m_msg_count++;
				}
			} catch (Exception exp)
			{
				exp.printStackTrace();
			}
			break;
		}

		default:
		{
			return;
		}
		}
		// Wakes the thread blocked in getVersionInfo. The next line then resets the status bar
		// progress.
		notify();
		RuntimeContext.instance().getStatusBar().setProgress(0);
	}

	public String getVersion()
	{
		return m_version;
	}
}
