package telnerex.internalFrame;

import telnerex.cte.component.dock.AbstractFeature;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.IContext;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.EventDetailDialog;
import telnerex.dialog.HideEventDialog;
import telnerex.dialog.SelectEventDialog;
import telnerex.msgs.EVGui.GetMsgIDsForEventReq;
import telnerex.msgs.EVGui.GetMsgIDsForEventResp;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.table.EventTableModel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.InternalFrameEvent;

/**
 * The event viewer: the CommCell's events as they arrive (EventTableModel subscribes to them
 * through the GUI server, newest on top), with Play/Pause and the maximum number of events
 * shown; an event's menu shows its details (EventDetailDialog, also on a double click) or hides
 * the events of its message (HideEventDialog), and "Search Events..." finds events by time,
 * severity or job (SelectEventDialog). Shown as a feature (createFeature); closing it cancels the
 * subscription.
 */
public class EventFrame extends CommInternalFrame {

	/** Events kept when the viewer opens: as many as the model keeps per CommCell. */
	private static final int DEFAULT_MAX_EVENTS = 200;

	private final EventTableModel model;
	private final NTable table;
	private final JButton playPauseButton = new JButton(InternalFrameStringBank.Pause.getI18n());
	private final JLabel stateLabel = new JLabel(InternalFrameStringBank.Playing.getI18n());
	private final JSpinner maxEvents = new JSpinner(new SpinnerNumberModel(DEFAULT_MAX_EVENTS, 1, 100000, 50));
	private final JButton searchButton = new JButton(InternalFrameStringBank.Search_Events666.getI18n());

	public EventFrame(IContext context) {
		super(context);
		setTitle(InternalFrameStringBank.Event_Viewer.getI18n());
		model = new EventTableModel(getContext());
		table = new NTable(model);
		setTableMenuHandler(table);

		playPauseButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				togglePlayPause();
			}
		});
		maxEvents.addChangeListener(e -> applyFilter());
		searchButton.addActionListener(e -> new SelectEventDialog(getContext()).setVisible(true));

		JMenuItem details = new JMenuItem(StringBank.DETAILS_DOT_1.getI18n());
		details.addActionListener(e -> new EventDetailDialog(table, getContext()).setVisible(true));
		table.add(details);
		table.setDefaultItem(details);
		JMenuItem hide = new JMenuItem(StringBank.Hide_the_event.getI18n());
		hide.addActionListener(e -> hideEvent());
		table.add(hide);
		table.addSeparator();
		JMenuItem search = new JMenuItem(InternalFrameStringBank.Search_Events666.getI18n());
		search.addActionListener(e -> new SelectEventDialog(getContext()).setVisible(true));
		table.add(search);

		JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
		top.add(playPauseButton);
		top.add(stateLabel);
		top.add(new JLabel(InternalFrameStringBank.Max6_events_shown7.getI18n()));
		top.add(maxEvents);
		top.add(searchButton);

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(top, BorderLayout.NORTH);
		getContentPane().add(table, BorderLayout.CENTER);

		applyFilter();
		fitColumnSizes();
	}

	/** Subscribes again with the number of events chosen (the model cancels the old subscription). */
	private void applyFilter() {
		model.applyFilter(new IdNameItem(((Number) maxEvents.getValue()).intValue(), ""));
	}

	/**
	 * Asks the CommServe for the messages the selected event comes from and lets the user hide the
	 * events of one of them.
	 */
	private void hideEvent() {
		int row = table.getUnsortedSelectedRow();
		if (row < 0) {
			return;
		}
		Object id = model.getValueAt(row, model.getColumnIndexesMap().get(EventTableModel.EVENT_ID));
		GetMsgIDsForEventReq req = new GetMsgIDsForEventReq();
		req.setEventId(Integer.parseInt(id.toString().trim()));
		req.setCommCellId(getContext().getCommCellId());
		try {
			GetMsgIDsForEventResp resp = (GetMsgIDsForEventResp) XMLServerObject.getInstance(getContext()).requestServer(req);
			if (resp.getMessageIDs().isEmpty()) {
				Utilities.showErrorMessage(StringBank.Error_on_hiding.getI18n());
				return;
			}
			new HideEventDialog(getContext(), resp).setVisible(true);
		} catch (Exception e) {
			Utilities.showErrorMessage(StringBank.Error_on_hiding.getI18n());
		}
	}

	private void togglePlayPause() {
		boolean pause = playPauseButton.getText().equals(InternalFrameStringBank.Pause.getI18n());
		model.setPlayPauseState(pause ? EventTableModel.PAUSE : EventTableModel.PLAY);
		playPauseButton.setText((pause ? InternalFrameStringBank.Play : InternalFrameStringBank.Pause).getI18n());
		stateLabel.setText((pause ? InternalFrameStringBank.Paused : InternalFrameStringBank.Playing).getI18n());
	}

	/** Sizes the columns to their contents; a viewer that keeps its sizes overrides it. */
	protected void fitColumnSizes() {
		table.fitToData();
	}

	public EventTableModel getModel() {
		return model;
	}

	@Override
	public void refresh() {
		applyFilter();
	}

	@Override
	public void internalFrameClosed(InternalFrameEvent e) {
		model.turnOffEventsForThisModel();
		model.stopCacheThread();
	}

	public Feature createFeature() {
		return new AbstractFeature(Feature.FeatureType.EVENTVIEWER, getTitle(), getFrameIcon()) {

			public Map<String, Action[]> getActionGroups() {
				return null;
			}

			@Override
			public Component createFeatureUI() {
				return EventFrame.this.getContentPane();
			}

			@Override
			public void refresh() {
				EventFrame.this.refresh();
			}

			@Override
			public void featureClosed() {
				super.featureClosed();
				internalFrameClosed(null);
			}
		};
	}
}
