/*
 * Shows a client's firewall configuration summary as read-only wrapped text under a title bar,
 * with a search bar that the menu shortcut plus F opens. retrieveSummary asks the server for the
 * summary on a background SwingWorker, shows a processing title meanwhile, and passes the result
 * to setValue when done. The isLoaded flag stops further requests once one completes without a
 * RemoteException, and setValue turns the text red when called while that flag is still false.
 */
package telnerex.controlpanel;

import com.jidesoft.swing.SearchableBar;
import com.jidesoft.swing.TextComponentSearchable;

import telnerex.components.MySearchableBar;
import telnerex.components.StringBank;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.EVGui.ClientDetail;
import telnerex.msgs.EVGui.GetFirewallConfigSummaryReq;
import telnerex.msgs.EVGui.GetFirewallConfigSummaryResp;
import telnerex.net.XMLServerObject;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.rmi.RemoteException;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

public class FireWallSummaryPanel extends JPanel {
	/*
	 * If summary retrieval succeeded at least once, just show the retrieved summary Don't retrieve it again.
	 * Retrieval failed, we can retry.
	 */
	private final JTextArea textArea = new JTextArea();
	private final JSLabel titleLabel = new JSLabel("", SwingConstants.CENTER);
	/**
	 * Set inside construct before finished calls setValue, so a completed response is not turned
	 * red while a RemoteException message is.
	 */
	private boolean isLoaded = false;

	private TextComponentSearchable searchable;
	private MySearchableBar searchBar;

	public FireWallSummaryPanel() {
		super();
		initUI();
	}

	private void initUI() {
		this.setLayout(new BorderLayout());
		this.titleLabel.setText(ControlpanelStringBank.SummaryTitle.getI18n());
		// The label has no width before layout, so only the height of 22 takes effect.
		titleLabel.setPreferredSize(new Dimension(titleLabel.getWidth(), 22));// 20 px for the text and 2px padding
		titleLabel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		this.textArea.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
		this.textArea.setLineWrap(true);
		this.textArea.setWrapStyleWord(true);
		this.textArea.setEditable(false);

		JScrollPane textPanel = new JScrollPane(textArea);
		textPanel.setPreferredSize(new Dimension(200, 200));
		this.add(titleLabel, BorderLayout.NORTH);
		this.add(textPanel, BorderLayout.CENTER);

		//Setting the Searchable 
		this.searchable = new TextComponentSearchable(textArea);

		this.searchBar = new MySearchableBar(this.searchable);
		this.searchBar.setVisibleButtons(-1);
		this.searchBar.setShowMatchCount(true);
		// Opening adds the bar at the bottom and focuses its field; closing hides and removes it
		// and clears the search text, so each opening starts empty.
		SearchableBar.Installer installer = new SearchableBar.Installer() {
			public void openSearchBar(SearchableBar searchableBar) {
				add(searchBar, BorderLayout.SOUTH);
				searchBar.setVisible(true);
				searchBar.focusSearchField();
			}

			public void closeSearchBar(SearchableBar searchableBar) {
				searchBar.setVisible(false);
				remove(searchBar);
				searchBar.setSearchingText("");
			}
		};
		searchBar.setInstaller(installer);
		// Registered for the whole focused window, so the shortcut works from any component in it;
		// the menu shortcut mask is Ctrl on most platforms and Command on macOS.
		textArea.registerKeyboardAction(new AbstractAction() {
			public void actionPerformed(java.awt.event.ActionEvent taskEvent) {
				if (searchBar.getInstaller() != null) {
					searchBar.getInstaller().openSearchBar(searchBar);
				}
				searchBar.focusSearchField();
			}
		}, KeyStroke.getKeyStroke(KeyEvent.VK_F, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()),
				WHEN_IN_FOCUSED_WINDOW);
		searchBar.setVisible(false);
	}

	public void setValue(String summary) {
		// Null or empty text is ignored, so whatever was shown before stays.
		if (summary != null && summary.length() > 0) {
			this.textArea.setText(summary);
			if (!isLoaded)
				this.textArea.setForeground(Color.RED);
		}
	}

	public void setEnableTextArea(boolean setEnable) {
		this.textArea.setEnabled(setEnable);
	}

	public boolean isEnableTextArea() {
		return this.textArea.isEnabled();
	}

	public void retrieveSummary(final ClientDetail client, final IContext context) {
		if (this.isLoaded) // No need to load again
			return;

		this.titleLabel.setText(StringBank.Processing.getI18n());

		SwingWorker worker = new SwingWorker() {
			@Override
			public Object construct() {
				//Retrieve the summary
				ClientEntity clientEntity = new ClientEntity();
				clientEntity.setClientId(client.getId());
				clientEntity.setClientName(client.getName());

				GetFirewallConfigSummaryReq req = new GetFirewallConfigSummaryReq();
				req.setClient(clientEntity);

				XMLServerObject obj = null;
				GetFirewallConfigSummaryResp resp = null;
				GenericResp genericResp = null;
				String summary = "";
				String errorMessage = "";

				try {
					obj = XMLServerObject.getInstance(context);
					Object genericObj = obj.requestServer(req);

					// A summary response supplies the text; a GenericResp supplies its error
					// message instead, which still counts as loaded, so no retry follows. Any
					// other or null reply leaves the summary empty, which setValue ignores.
					if (genericObj != null && genericObj instanceof GetFirewallConfigSummaryResp) {
						resp = (GetFirewallConfigSummaryResp) genericObj;
						summary = resp.getFirewallConfigSummary();
					} else if (genericObj != null && genericObj instanceof GenericResp) {
						genericResp = (GenericResp) genericObj;
						errorMessage = genericResp.getErrorMessage();
						summary = errorMessage;
					}
				} catch (RemoteException e) {
					isLoaded = false;
					return e.getMessage();
				}

				isLoaded = true;
				return summary;
			}

			@Override
			public void finished() {
				Object obj = null;
				// get returns the value from construct, a String or null, so the cast below holds;
				// the title switches back from the processing text in every case.
				obj = get();

				titleLabel.setText(ControlpanelStringBank.SummaryTitle.getI18n());

				String summary = "";
				if (obj != null) {
					summary = (String) obj;
					setValue(summary);
				}
				obj = null;
			}
		}; // swing worker ends
		worker.start();
	}
}
