package telnerex.alert;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.cte.component.dock.AbstractFeature;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.msgs.App.AlertLiveFeed;
import telnerex.msgs.App.AlertLiveFeedRequest;
import telnerex.msgs.App.LiveFeedListResp;
import telnerex.msgs.App.LiveFeedStatus;
import telnerex.msgs.App.UpdateLiveFeedListStatusReq;
import telnerex.msgs.App.UpdateLiveFeedStatusReq;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JPanel;

/**
 * The console alerts (live feeds) of the CommServe as a feature: a table of the triggered
 * alerts; a double click opens the alert's details. The status of an alert (pinned, read,
 * deleted) is a set of LiveFeedStatus bits that setAlertStatus sends to the server.
 */
public class ActiveAlertFeature extends AbstractFeature implements ShowPopupInterface {

	private static final long serialVersionUID = 1L;

	private final IContext context;
	private CVTableModel<AlertLiveFeed> model;
	private NTable table;

	public ActiveAlertFeature(IContext context, String key) {
		super(Feature.FeatureType.LIVE_FEEDS, key, null, CteStringBank.Live_Feeds.getI18n());
		this.context = context != null ? context : RuntimeContext.instance().getMasterCSContext();
	}

	public IContext getContext() {
		return context;
	}

	@Override
	public Map<String, Action[]> getActionGroups() {
		return null;
	}

	@Override
	public Component createFeatureUI() {
		if (table == null) {
			model = new CVTableModel<AlertLiveFeed>(AlertLiveFeed.class, Arrays.asList("status", "alertName", "alertType",
					"detectedTime", "client", "jobId", "description"));
			table = new NTable(model);
			table.setShowPopupInterface(this);
			setLayout(new BorderLayout());
			JPanel panel = new JPanel(new BorderLayout());
			panel.add(table, BorderLayout.CENTER);
			add(panel, BorderLayout.CENTER);
			refresh();
		}
		return this;
	}

	/**
	 * Reads the triggered alerts again; alerts marked deleted (IGNORE) are not listed.
	 */
	@Override
	public void refresh() {
		if (model == null) {
			return;
		}
		Object obj = XMLServerObject.sendRquestObject(context, new AlertLiveFeedRequest(), new LiveFeedListResp(), true);
		List<AlertLiveFeed> feeds = new ArrayList<AlertLiveFeed>();
		if (obj instanceof LiveFeedListResp) {
			for (AlertLiveFeed feed : ((LiveFeedListResp) obj).getFeedsList()) {
				if ((feed.getStatus() & LiveFeedStatus.IGNORE.getEnumValue()) == 0) {
					feeds.add(feed);
				}
			}
		}
		model.setDatas(feeds);
	}

	public void popupAction(MouseEvent e) {
	}

	/** Opens the details of the selected alert. */
	public void defaultPopupAction() {
		int row = table.getSelectedRowIndexFromView();
		if (row >= 0 && row < model.getDatas().size()) {
			new ActiveAlertDetailDialog(context, table, model.getDatas().get(row)).setVisible(true);
		}
	}

	public void tableRowSelect() {
	}

	/**
	 * The icon of an alert's status: a flag for a pinned (IMPORTANT) alert, else the unpinned pin.
	 */
	public static Icon createStatusIcon(int status) {
		if ((status & LiveFeedStatus.IMPORTANT.getEnumValue()) != 0) {
			return ImageManager.getInstance().getIcon("flag");
		}
		return ImageManager.getInstance().getIcon("pinOff");
	}

	/**
	 * Sends the alert's status to the CommServe and returns the alert as the server holds it
	 * afterwards (the given one when the server sends none back).
	 */
	public static AlertLiveFeed setAlertStatus(AlertLiveFeed feed) {
		UpdateLiveFeedStatusReq update = new UpdateLiveFeedStatusReq();
		update.setLiveFeedId(feed.getLiveFeedId());
		update.setStatus(feed.getStatus());
		List<UpdateLiveFeedStatusReq> updates = new ArrayList<UpdateLiveFeedStatusReq>();
		updates.add(update);
		UpdateLiveFeedListStatusReq request = new UpdateLiveFeedListStatusReq();
		request.setUpdateFeedsList(updates);
		Object obj = XMLServerObject.sendRquestObject(RuntimeContext.instance().getMasterCSContext(), request,
				new LiveFeedListResp(), true);
		if (obj instanceof LiveFeedListResp) {
			List<AlertLiveFeed> feeds = ((LiveFeedListResp) obj).getFeedsList();
			if (feeds != null && !feeds.isEmpty()) {
				return feeds.get(0);
			}
		}
		return feed;
	}
}
