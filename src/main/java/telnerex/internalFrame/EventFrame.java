package telnerex.internalFrame;

import telnerex.cte.component.dock.AbstractFeature;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.net.IdNameItem;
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
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.InternalFrameEvent;

/**
 * The event viewer: the CommCell's events as they arrive (EventTableModel subscribes to them
 * through the GUI server, newest on top), with Play/Pause and the maximum number of events
 * shown. Shown as a feature (createFeature); closing it cancels the subscription.
 */
public class EventFrame extends CommInternalFrame {

	/** Events kept when the viewer opens: as many as the model keeps per CommCell. */
	private static final int DEFAULT_MAX_EVENTS = 200;

	private final EventTableModel model;
	private final NTable table;
	private final JButton playPauseButton = new JButton(InternalFrameStringBank.Pause.getI18n());
	private final JLabel stateLabel = new JLabel(InternalFrameStringBank.Playing.getI18n());
	private final JSpinner maxEvents = new JSpinner(new SpinnerNumberModel(DEFAULT_MAX_EVENTS, 1, 100000, 50));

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

		JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
		top.add(playPauseButton);
		top.add(stateLabel);
		top.add(new JLabel(InternalFrameStringBank.Max6_events_shown7.getI18n()));
		top.add(maxEvents);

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
