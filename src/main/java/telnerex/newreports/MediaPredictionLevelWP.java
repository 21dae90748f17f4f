/*
 * A wizard page that offers six mutually exclusive job types for a media prediction report, plus a
 * day count that only the media-refresh choice uses. init builds the radio buttons into one
 * ButtonGroup and registers the page as the item listener of each button. On every selection
 * change, itemStateChanged tells the controller which storage policy tree to load and which tabs
 * and time options to enable. setMediaPredictionJobType loads a saved RptMediaForRecovery into the
 * buttons, and getMediaPrediction writes the current choice back into one. The controller is
 * supplied only by the IContext constructor.
 */
package telnerex.newreports;

import telnerex.components.StringBank;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.Utils;
import telnerex.msgs.TMMsg.RptMediaForRecovery;
import telnerex.msgs.TMMsg.mediaPredictionJobType;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class MediaPredictionLevelWP extends WizardPage implements ItemListener {
	JPanel mainPanel;

	private JRadioButton synteticFullRB;

	private JRadioButton recoveryRB;

	private JRadioButton auxCopyRB;

	private JRadioButton dataVerificationRB;

	private JRadioButton contentIndexingRB;
	
	private JRadioButton mediaRefreshingRB;

	MediaForRecoveryReportController m_controller;
	
	/**
	 * Starts at "0" with a document that accepts 0 through Long.MAX_VALUE. It is read and written
	 * only when the media-refreshing job type is involved.
	 */
	private JNumericTextField days = new JNumericTextField("0", 10, new NumericDocument(0l, Long.MAX_VALUE));

	public MediaPredictionLevelWP(IContext dc, MediaForRecoveryReportController controller) {
		super(dc, true);
		m_controller = controller;
		init();
	}

	public MediaPredictionLevelWP(Wizard wizard) {
		super(wizard);
		init();
	}

	protected void init() {
		// The page itself holds the rows unless the inherited wizard reference is non-null, in
		// which case the layout and rows go into a separate JPanel.
		mainPanel = this;
		if (wizard != null) {
			mainPanel = new JPanel();
		}
		days.setMinValue(0);
		// Recovery starts selected, so an untouched page gives DATA_RECOVERY, the same value
		// getMediaPrediction falls back to.
		recoveryRB = new JRadioButton(StringBank.DATA_RECOVERY.getI18n(), true);
		synteticFullRB = new JRadioButton(StringBank.SYNTHETIC_FULL.getI18n());
		auxCopyRB = new JRadioButton(StringBank.AUXILIARY_COPY.getI18n());
		contentIndexingRB = new JRadioButton(StringBank.CONTENT_INDEXING_1.getI18n());
		dataVerificationRB = new JRadioButton(StringBank.ARCHIVE_CHECK_1.getI18n());
		mediaRefreshingRB = new JRadioButton(NewreportsStringBank.MediaRefreshing.getI18n());

		mainPanel.setLayout(new GridBagLayout());
		// The group keeps exactly one button selected. A switch fires item events for both the
		// button losing the selection and the button gaining it, so itemStateChanged can run twice
		// per click.
		ButtonGroup group = new ButtonGroup();
		group.add(recoveryRB);
		group.add(synteticFullRB);
		group.add(auxCopyRB);
		group.add(dataVerificationRB);
		group.add(mediaRefreshingRB);
		group.add(contentIndexingRB);
		recoveryRB.addItemListener(this);
		synteticFullRB.addItemListener(this);
		auxCopyRB.addItemListener(this);
		dataVerificationRB.addItemListener(this);		
		mediaRefreshingRB.addItemListener(this);
		contentIndexingRB.addItemListener(this);

		// Rows are added in a different order from the group; media refreshing is added last,
		// inside the titled box built below.
		Utils.addRowLeftAlign(mainPanel, null, recoveryRB, GridBagConstraints.WEST, false, 0, 0);
		Utils.addRowLeftAlign(mainPanel, null, synteticFullRB, GridBagConstraints.WEST, false, 0, 0);
		Utils.addRowLeftAlign(mainPanel, null, auxCopyRB, GridBagConstraints.WEST, false, 0, 0);
		Utils.addRowLeftAlign(mainPanel, null, contentIndexingRB, GridBagConstraints.WEST, false, 0, 0);
		Utils.addRowLeftAlign(mainPanel, null, dataVerificationRB, GridBagConstraints.WEST, false, 0, 0);
						
		//This below Box holds the day count of the media refresh option
		JPanel holder=GridbagHelper.createHorizontalBox(new JComponent[] { new JSLabel(NewreportsStringBank.Show_media_to_be_refreshed_in.getI18n()),
		days,
		new JSLabel(StringBank.DAYS.getI18n())});
		
		// The media-refreshing radio button acts as the title of the box holding the day-count
		// label, field and unit.
		TitledComponent refreshBOX = new TitledComponent(mediaRefreshingRB,holder,true);
		Utils.addRowLeftAlign(mainPanel, null,refreshBOX , GridBagConstraints.WEST, false, 0, 0);
	}

	@Override
	public void itemStateChanged(ItemEvent event) {
		// The handler ignores the event and reads the state of every button, so each call reflects
		// whatever is selected at that moment. Content indexing loads the tree with true;
		// verification, aux copy and refresh load it with false; recovery and synthetic full leave
		// the tree alone.
		if(contentIndexingRB.isSelected())
		m_controller.loadStoragePolicyTree(true);
		else if(dataVerificationRB.isSelected() || auxCopyRB.isSelected()||mediaRefreshingRB.isSelected())
		m_controller.loadStoragePolicyTree(false);
		// With synthetic full selected, the time range tab and time options are disabled, the
		// computers tab is enabled, and the storage policy tab is disabled.
		m_controller.enableOrdisableTimeChooserOptions(recoveryRB.isSelected());
		m_controller.enableOrdisableTab(StringBank.TIMERANGE.getI18n(), recoveryRB.isSelected() );
		m_controller.enableOrdisableTab(StringBank.COMPUTERS_1.getI18n(), recoveryRB.isSelected()||synteticFullRB.isSelected() );
		m_controller.enableOrdisableTab(StringBank.STORAGE_POLICY.getI18n(), isStoragePolicyTabEnabled());
	}

	/**
	 * Selecting a button here fires the item listener, so loading a saved report also updates the
	 * controller's tabs. Any job type not matched below, CONTENT_INDEXING included, selects
	 * content indexing.
	 */
	public void setMediaPredictionJobType(RptMediaForRecovery val) {
		mediaPredictionJobType jobType = val.getJobType();
		if (jobType == mediaPredictionJobType.DATA_RECOVERY) {
			recoveryRB.setSelected(true);
		} else if (jobType == mediaPredictionJobType.SYNTHETIC_FULL) {
			synteticFullRB.setSelected(true);
		} else if (jobType == mediaPredictionJobType.AUX_COPY) {
			auxCopyRB.setSelected(true);
		} else if (jobType == mediaPredictionJobType.DATA_VERIFICATION) {
			dataVerificationRB.setSelected(true);
		}
		else if (jobType == mediaPredictionJobType.MEDIA_REFRESHING) {
			mediaRefreshingRB.setSelected(true);
			// The saved day count is restored only for MEDIA_REFRESHING; for other types the field
			// keeps its previous value.
			days.setLong(val.getDaysNeedMediaRefresh());
		}
		else {
			contentIndexingRB.setSelected(true);
		}
	}

	/**
	 * True for exactly the four job types other than recovery and synthetic full.
	 */
	public boolean isStoragePolicyTabEnabled() {
		return (dataVerificationRB.isSelected() || auxCopyRB.isSelected() || contentIndexingRB.isSelected()||mediaRefreshingRB.isSelected());
	}

	public boolean isContentIndexingSelected(){
		return (contentIndexingRB.isSelected());
	}
	
	/**
	 * Fills the given message in place and returns the same object. If recovery is selected, no
	 * branch matches and the DATA_RECOVERY default stays.
	 */
	public RptMediaForRecovery getMediaPrediction(RptMediaForRecovery rpt) {
		mediaPredictionJobType jobType = mediaPredictionJobType.DATA_RECOVERY;
		if (synteticFullRB.isSelected()) {
			jobType = mediaPredictionJobType.SYNTHETIC_FULL;
		} else if (auxCopyRB.isSelected()) {
			jobType = mediaPredictionJobType.AUX_COPY;
		} else if (dataVerificationRB.isSelected()) {
			jobType = mediaPredictionJobType.DATA_VERIFICATION;
		} else if (contentIndexingRB.isSelected()) {
			jobType = mediaPredictionJobType.CONTENT_INDEXING;
		}
		else if(mediaRefreshingRB.isSelected())
		{	jobType = mediaPredictionJobType.MEDIA_REFRESHING;
		// The day count is written only for media refreshing; for other types rpt keeps whatever
		// day value it already had.
		rpt.setDaysNeedMediaRefresh(days.getLongValue());
		}
		rpt.setJobType(jobType);
		return rpt;
	}

}
