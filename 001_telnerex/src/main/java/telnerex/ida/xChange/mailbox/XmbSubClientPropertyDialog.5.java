package telnerex.ida.xChange.mailbox;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.components.IMiningSelectionListener;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.TogglePanel;
import telnerex.dialog.PDialog;
import telnerex.dialog.PipelineObserver;
import telnerex.ida.common.subclient.OverrideIndexCyclesPanel;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.sys.CommCellRuntimeContext;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/**
 * Builds the stub-management panels for a mailbox subclient in three variants: the standard one, a
 * Turbo one and one for Reference Copy PST content indexing. Several widgets are single fields
 * shared between these builders, so building one panel changes state that the others also read.
 */
public class XmbSubClientPropertyDialog extends PDialog implements BrowseString, PipelineObserver, ActionListener, ItemListener, IMiningSelectionListener {

	JSLabel days1 = new JSLabel(StringBank.DAYS2.getI18n());
	JSLabel days1ForRefCopyPST = new JSLabel(StringBank.DAYS2.getI18n());
	JCheckBox leaveStub = new JCheckBox(XChangeStringBank.Leave_Behind_Message_Body.getI18n());
	JCheckBox leaveStubForRefCopyPST = new JCheckBox(XChangeStringBank.Leave_Behind_Message_Body.getI18n());
	JSLabel stubRetentionTime = new JSLabel(StringBank.STUB_RETENTION_TIME_1.getI18n());
	/**
	 * NumericDocument limits the field to 0..2147483647, the range of a Java int, so the typed
	 * value can be parsed as an int without overflow.
	 */
	JNumericTextField stubRetentionTf = new JNumericTextField("0", new NumericDocument(0L, 2147483647L));
	/**
	 * The Turbo retention field starts at 730, while the standard and PST fields start at 0. This
	 * is the default in days shown before any saved value is loaded.
	 */
	JNumericTextField stubRetentionTfForTurbo = new JNumericTextField("730", new NumericDocument(0L, 2147483647L));
	JNumericTextField stubRetentionTfForRefCopyPST = new JNumericTextField("0", new NumericDocument(0L, 2147483647L));
	JNumericTextField indexTf = new JNumericTextField("0", new NumericDocument(0L, 2147483647L));
	JRadioButton preserveStub = new JRadioButton(StringBank.PRESERVE_STUBS_UNTIL_THE_MEDIA_HAS_BEEN_PRUNED.getI18n());
	JRadioButton pruneStub = new JRadioButton(StringBank.PRUNE_STUB_1.getI18n());
	JCheckBox pruneStubChkForTurbo = new JCheckBox(XChangeStringBank.Remove_old_stubs.getI18n());
	JCheckBox pruneStubForRefCopyPST = new JCheckBox(StringBank.PRUNE_STUB_1.getI18n());
	JRadioButton archiveTimeRb = new JRadioButton(XChangeStringBank.ARCHIVE_TIME.getI18n());
	JRadioButton receivedTimeRb = new JRadioButton(XChangeStringBank.After_message_received.getI18n());
	JCheckBox removeOldMessagesChk = new JCheckBox(XChangeStringBank.remove_old_mesaages.getI18n());
	JCheckBox endUserPruneMessagesChk = new JCheckBox(XChangeStringBank.Prune_Message_End_User_Erase.getI18n());
	
	/**
	 * The panel is built as a field initializer from createIndex, indexTf and archiveLabel.
	 * Because of that, those members must already be set before this line runs.
	 */
	OverrideIndexCyclesPanel overrideIndexCyclesPanel = new OverrideIndexCyclesPanel(createIndex, indexTf, archiveLabel, 100);
	/**
	 * This checkbox is shared by all three stub panels. Each builder registers this dialog as an
	 * action listener again, so building more than one panel delivers each click more than once.
	 */
	JCheckBox infinite = new JCheckBox("Infinite /");
	JCheckBox donotCreateStub = new JCheckBox(XChangeStringBank.Do_not_create_stub.getI18n());
	
	/**
	 * Stub Rule panel for Reference Copy PST Content Indexing
	 * @return Stub rule panel
	 */
	public JPanel getStubRulePanelSC() {
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		JPanel stubMgmtPanelForRefCopyPST = new JPanel(gbl);

		leaveStubForRefCopyPST.setMinimumSize(new Dimension(240, 24));
		leaveStubForRefCopyPST.setMaximumSize(new Dimension(240, 24));

		stubRetentionTime.setMinimumSize(new Dimension(115, 24));
		stubRetentionTime.setMaximumSize(new Dimension(115, 24));

		infinite.setMinimumSize(new Dimension(60, 24));
		infinite.setMaximumSize(new Dimension(60, 24));
		// addActionListener does not check for duplicates. Calling this method again adds another
		// listener, and each event is then handled once for every listener added.
		infinite.addActionListener(this);

		stubRetentionTfForRefCopyPST.setMinimumSize(new Dimension(100, 24));
		stubRetentionTfForRefCopyPST.setMaximumSize(new Dimension(100, 24));
		stubRetentionTfForRefCopyPST.setPreferredSize(new Dimension(100, 24));

		indexTf.setMinimumSize(new Dimension(100, 24));
		indexTf.setMaximumSize(new Dimension(100, 24));
		indexTf.setPreferredSize(new Dimension(100, 24));

		days1ForRefCopyPST.setMinimumSize(new Dimension(30, 24));
		days1ForRefCopyPST.setMaximumSize(new Dimension(30, 24));
	
		pruneStubForRefCopyPST.addActionListener(this);
		
		// Archive time and received time are grouped so that only one of them can be selected. The
		// Turbo builder adds the same two buttons to a second group. A button belongs to only one
		// group at a time, so the group created last decides how they behave.
		ButtonGroup buttonGroup = new ButtonGroup();
		buttonGroup.add(archiveTimeRb);
		buttonGroup.add(receivedTimeRb);

		// Prune-stub toggle with its retention row
		GridBagLayout pruneGbl = new GridBagLayout();
		GridBagConstraints pruneGbc = new GridBagConstraints();
		JPanel myPanel = new JPanel(pruneGbl);

		JSLabel pruneLabel = new JSLabel(StringBank.PRUNE_STUB_1.getI18n());
		GridBagConstraints constraints = Utilities.getConstraints(pruneGbc, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 15, 0, 0));
		pruneGbl.setConstraints(pruneLabel, constraints);
		myPanel.add(pruneLabel);
		
		GridBagConstraints stubConstraints = Utilities.getConstraints(constraints, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0));	
		pruneGbl.setConstraints(stubRetentionTfForRefCopyPST, stubConstraints);
		myPanel.add(stubRetentionTfForRefCopyPST);
		
		// This adds days1, not days1ForRefCopyPST, to the PST panel. days1 is the same label that
		// getStubRulePanel and getStubRulePanelForTurbo place in their own panels.
		GridBagConstraints constraintsDays1 = Utilities.getConstraints(stubConstraints, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0));	
		// A Swing component has only one parent, so if another stub panel is built after this one,
		// the label is moved into that panel.
		pruneGbl.setConstraints(days1, constraintsDays1);
		myPanel.add(days1);

		GridBagConstraints constraintsArchiveRb = Utilities.getConstraints(constraintsDays1, -1, -1, GridBagConstraints.REMAINDER, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 25, 0, 0));	
		pruneGbl.setConstraints(archiveTimeRb, constraintsArchiveRb);
		myPanel.add(archiveTimeRb);
		
		GridBagConstraints constraintsRcvdTime = Utilities.getConstraints(constraintsArchiveRb, -1, -1, GridBagConstraints.REMAINDER, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 25, 0, 0));
		pruneGbl.setConstraints(receivedTimeRb, constraintsRcvdTime);
		myPanel.add(receivedTimeRb);

		// The TogglePanel ties myPanel to the pruneStubForRefCopyPST checkbox, so the retention
		// row and the time-base radio buttons belong to the prune option.
		LayoutUtils.addRow(stubMgmtPanelForRefCopyPST, new JComponent[]{new TogglePanel(pruneStubForRefCopyPST, myPanel)}, 0, true);

		// REMAINDER ends the row, so the leave-stub checkbox sits on its own line below the prune
		// toggle. The top inset of 15 separates it from the toggle.
		GridBagConstraints constraints3 = Utilities.getConstraints(gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(15, 0, 0, 0));
		gbl.setConstraints(leaveStubForRefCopyPST, constraints3);
		stubMgmtPanelForRefCopyPST.add(leaveStubForRefCopyPST);

		// The override index cycles panel is shown only when the CommCell runtime context makes
		// yearly archival new index visible.
		if (CommCellRuntimeContext.instance(getContext()).isVisibleYearlyArchivalNewIndex()) {
			// This reuses constraints3, and GridBagLayout copies the constraints when they are
			// set, so sharing the object here is harmless.
			gbl.setConstraints(overrideIndexCyclesPanel, constraints3);
			stubMgmtPanelForRefCopyPST.add(overrideIndexCyclesPanel);
		}
		if(isEmbedRecallLinkApplicable())
		{
			TogglePanel cbPanel = new TogglePanel(getEmbedRecallLinkCb());
			// The new constraints are built but never set on cbPanel. The panel is added with the
			// layout's default constraints.
			constraints3 = Utilities.getConstraints(constraints3, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 10, 0, 0));			
			stubMgmtPanelForRefCopyPST.add(cbPanel);
		}
		JSLabel extraLabel = new JSLabel("");
		// The empty label is the only item with a vertical weight of 1.0. It takes up the extra
		// height so that the rows above stay together at the top.
		gbl.setConstraints(extraLabel, Utilities.getConstraints(constraints3, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
		stubMgmtPanelForRefCopyPST.add(extraLabel);
		return stubMgmtPanelForRefCopyPST;
	}
	public JPanel getStubRulePanel() {
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		JPanel stubMgmtPanel = new JPanel(gbl);
		stubMgmtPanel.setBorder(new TitledBorder(XChangeStringBank.Stub_Management.getI18n()));

		leaveStub.setMinimumSize(new Dimension(240, 24));
		leaveStub.setMaximumSize(new Dimension(240, 24));

		stubRetentionTime.setMinimumSize(new Dimension(115, 24));
		stubRetentionTime.setMaximumSize(new Dimension(115, 24));

		infinite.setMinimumSize(new Dimension(60, 24));
		infinite.setMaximumSize(new Dimension(60, 24));
		infinite.addActionListener(this);

		stubRetentionTf.setMinimumSize(new Dimension(100, 24));
		stubRetentionTf.setMaximumSize(new Dimension(100, 24));
		stubRetentionTf.setPreferredSize(new Dimension(100, 24));

		indexTf.setMinimumSize(new Dimension(100, 24));
		indexTf.setMaximumSize(new Dimension(100, 24));
		indexTf.setPreferredSize(new Dimension(100, 24));

		days1.setMinimumSize(new Dimension(30, 24));
		days1.setMaximumSize(new Dimension(30, 24));

		preserveStub.setMinimumSize(new Dimension(300, 24));
		preserveStub.setMaximumSize(new Dimension(300, 24));

		pruneStub.setMinimumSize(new Dimension(160, 24));
		pruneStub.setMaximumSize(new Dimension(160, 24));

		// preserveStub and pruneStub are mutually exclusive. Only pruneStub has a retention field
		// next to it on the same row.
		ButtonGroup buttonGroup = new ButtonGroup();
		buttonGroup.add(preserveStub);
		buttonGroup.add(pruneStub);

		preserveStub.addActionListener(this);
		pruneStub.addActionListener(this);
		
		GridBagConstraints constraints1 = Utilities.getConstraints(gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(15, 10, 0, 0));
		gbl.setConstraints(preserveStub, constraints1);
		stubMgmtPanel.add(preserveStub);

		GridBagConstraints constraints2 = Utilities.getConstraints(constraints1, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 0, 0));
		gbl.setConstraints(pruneStub, constraints2);
		stubMgmtPanel.add(pruneStub);

		GridBagConstraints constraints3 = Utilities.getConstraints(constraints2, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0));
		gbl.setConstraints(stubRetentionTf, constraints3);
		stubMgmtPanel.add(stubRetentionTf);

		// REMAINDER here ends the prune row after the days label, so the do-not-create-stub
		// checkbox starts a new line.
		GridBagConstraints constraints5 = Utilities.getConstraints(constraints3, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0));
		gbl.setConstraints(days1, constraints5);
		stubMgmtPanel.add(days1);
		
		GridBagConstraints constraints6 = Utilities.getConstraints(constraints5, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 0, 0));
		gbl.setConstraints(donotCreateStub, constraints6);
		stubMgmtPanel.add(donotCreateStub);

		if (CommCellRuntimeContext.instance(getContext()).isVisibleYearlyArchivalNewIndex()) {
			gbl.setConstraints(overrideIndexCyclesPanel, constraints6);
			stubMgmtPanel.add(overrideIndexCyclesPanel);
		}
		
		// The recall-link toggle with an OWA server field is also shown for 10O mailboxes, even
		// when an embedded recall link does not apply.
		if((isEmbedRecallLinkApplicable())||is10OMailbox())
		{
			TogglePanel cbPanel = new TogglePanel(getEmbedRecallLinkCb());
			JSLabel OWASrvrLbl = new JSLabel (XChangeStringBank.OWA_SERVER.getI18n());
			cbPanel.add(OWASrvrLbl);
			constraints6 = Utilities.getConstraints(constraints6, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 10, 0, 0));
			// The OWA server field is added to cbPanel with constraints6. Those constraints only
			// take effect if the TogglePanel's layout accepts GridBagConstraints.
			cbPanel.add(getOWAServerNameTf(),constraints6);
			gbl.setConstraints(cbPanel, constraints6);
			stubMgmtPanel.add(cbPanel);
		}
		JSLabel extraLabel = new JSLabel("");
		gbl.setConstraints(extraLabel, Utilities.getConstraints(constraints6, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
		stubMgmtPanel.add(extraLabel);
		return stubMgmtPanel;
	}
	
	public JPanel getStubRulePanelForTurbo() {
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		JPanel stubMgmtPanel = new JPanel(gbl);

		// Outer Panel
		JPanel pruneStubOuterSubPanel = new JPanel(new GridBagLayout());
		
		leaveStub.setMinimumSize(new Dimension(240, 24));
		leaveStub.setMaximumSize(new Dimension(240, 24));

		stubRetentionTime.setMinimumSize(new Dimension(115, 24));
		stubRetentionTime.setMaximumSize(new Dimension(115, 24));

		infinite.setMinimumSize(new Dimension(60, 24));
		infinite.setMaximumSize(new Dimension(60, 24));
		infinite.addActionListener(this);

		stubRetentionTfForTurbo.setMinimumSize(new Dimension(100, 24));
		stubRetentionTfForTurbo.setMaximumSize(new Dimension(100, 24));
		stubRetentionTfForTurbo.setPreferredSize(new Dimension(100, 24));

		indexTf.setMinimumSize(new Dimension(100, 24));
		indexTf.setMaximumSize(new Dimension(100, 24));
		indexTf.setPreferredSize(new Dimension(100, 24));

		days1.setMinimumSize(new Dimension(30, 24));
		days1.setMaximumSize(new Dimension(30, 24));

		preserveStub.setMinimumSize(new Dimension(300, 24));
		preserveStub.setMaximumSize(new Dimension(300, 24));

		pruneStubChkForTurbo.setMinimumSize(new Dimension(160, 24));
		pruneStubChkForTurbo.setMaximumSize(new Dimension(160, 24));

		preserveStub.addActionListener(this);
		// pruneStub gets a listener here even though this panel never adds it. If getStubRulePanel
		// was already built, pruneStub now has two listeners.
		pruneStub.addActionListener(this);
		pruneStubChkForTurbo.addActionListener(this);
		removeOldMessagesChk.addActionListener(this);
		
		// Checkbox for pruning messages erased by end users
		endUserPruneMessagesChk.addActionListener(this);
		
		ButtonGroup buttonGroup = new ButtonGroup();
		buttonGroup.add(archiveTimeRb);
		buttonGroup.add(receivedTimeRb);

		// Prune-stub checkbox with its retention row
		GridBagLayout pruneGbl = new GridBagLayout();
		GridBagConstraints pruneGbc = new GridBagConstraints();
		JPanel myPanel = new JPanel(pruneGbl);

		// A gridwidth of 0 is GridBagConstraints.REMAINDER, so each item given 0 ends its row.
		GridBagConstraints constraints = Utilities.getConstraints(pruneGbc, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0));
		pruneGbl.setConstraints(pruneStubChkForTurbo, constraints);
		myPanel.add(pruneStubChkForTurbo);
		
		//Removal of stub property
		GridBagConstraints constraintsRemoveOldMessages = Utilities.getConstraints(constraints, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 0, 0, 0));
		pruneGbl.setConstraints(removeOldMessagesChk, constraintsRemoveOldMessages);
		myPanel.add(removeOldMessagesChk);
	
		// These constraints are used only as a template, and the indent of 25 is replaced by the
		// label's own insets.
		GridBagConstraints constraintClearupOlderThan = Utilities.getConstraints(constraintsRemoveOldMessages, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 25, 0, 0));		
		
		JSLabel removeOlderThanLabel = new JSLabel(XChangeStringBank.Cleanup_items_older_than.getI18n());		
		GridBagConstraints customkCleanupLableconstraintsOlderThan = Utilities.getConstraints(constraintClearupOlderThan, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0, 0, 0));
		pruneGbl.setConstraints(removeOlderThanLabel,customkCleanupLableconstraintsOlderThan);
		myPanel.add(removeOlderThanLabel);
		
		GridBagConstraints stubRetentionTfConstraints = Utilities.getConstraints(customkCleanupLableconstraintsOlderThan, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 5, 0, 0));		
		pruneGbl.setConstraints(stubRetentionTfForTurbo, stubRetentionTfConstraints);
		myPanel.add(stubRetentionTfForTurbo);
		
		GridBagConstraints daysOneConstraints = Utilities.getConstraints(stubRetentionTfConstraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 5, 0, 0));	
		pruneGbl.setConstraints(days1, daysOneConstraints);
		myPanel.add(days1);
		// Removal of stub properties end here.
		
		GridBagConstraints constraintsendUserPrune = Utilities.getConstraints(daysOneConstraints, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(35, 0, 0, 0));	
		// endUserPruneMessagesChk is given constraints in pruneGbl but is never added to myPanel.
		// It is added to panel_Checkbox only when end-user erase is enabled, so these constraints
		// have no effect on where it appears.
		pruneGbl.setConstraints(endUserPruneMessagesChk, constraintsendUserPrune);
		// The end-user erase checkbox sits outside the prune panel, below it
		JPanel panel_Checkbox = new JPanel(new GridBagLayout());
		LayoutUtils.addRow(panel_Checkbox, new JComponent[] {myPanel }, 0, true);
		if(Utilities.isEndUserEraseEnabled()) {
			// The prune panel gets a border only when the end-user erase checkbox appears below
			// it. This visually separates the two groups.
			myPanel.setBorder(new TitledBorder(""));
			LayoutUtils.addRow(panel_Checkbox, new JComponent[] {endUserPruneMessagesChk }, 0, true);
		}
		LayoutUtils.addRow(pruneStubOuterSubPanel, new JComponent[] {panel_Checkbox }, 5, true);
		LayoutUtils.addRow(stubMgmtPanel, pruneStubOuterSubPanel, true);

		GridBagConstraints constraints3 = Utilities.getConstraints(gbc, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 15, 0, 0));
		// leaveStub receives constraints but is never added to the Turbo panel, so the setting has
		// no visible effect.
		gbl.setConstraints(leaveStub, constraints3);

		if (CommCellRuntimeContext.instance(getContext()).isVisibleYearlyArchivalNewIndex()) {
			gbl.setConstraints(overrideIndexCyclesPanel, constraints3);
			stubMgmtPanel.add(overrideIndexCyclesPanel);
		}

		JSLabel extraLabel = new JSLabel("");
		gbl.setConstraints(extraLabel, Utilities.getConstraints(constraints3, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
		stubMgmtPanel.add(extraLabel);
		
		// For 10O mailboxes the shared days1 label is relabelled to say the days are counted from
		// received time. Because the label is shared, this text also appears anywhere else days1
		// is already shown.
		if(is10OMailbox()) {
			days1.setText(XChangeStringBank.Days_based_on_received_time_Source.getI18n());
		}
			
		return stubMgmtPanel;
	}
}
