/*
 * Extends the base media status page with an All checkbox that stays in step with the eleven
 * inherited status checkboxes. When All is toggled it copies its state to the eleven, and a change
 * to any of them sets All only while all eleven are checked. With no wizard, init rebuilds
 * mainPanel with all twelve boxes. setReportTaskItem and getMediaStatus move the boxes to and from
 * an RptMediaStatus, and validateInput requires at least one to be checked.
 */
package telnerex.newreports;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.RptMediaStatus;
import telnerex.wizard.Wizard;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class MediaInformationReportMediaStatusWP extends ReportMediaStatusWP implements ActionListener {
	
	/**
	 * Only the All checkbox belongs to this subclass; the other status checkboxes and mainPanel
	 * are inherited.
	 */
	JCheckBox 		allCheck = 		new JCheckBox(StringBank.ALL.getI18n());
	
	/**
	 * Apart from ALL, which is zero, each constant is a single bit; setStatusVisible matches ALL
	 * by value to find allCheck.
	 */
	public static final int MEDIA_STATUS_ALL = 0;
	public static final int MEDIA_STATUS_ACTIVE = 1;
	public static final int MEDIA_STATUS_FULL = 2;
	public static final int MEDIA_STATUS_SPARE = 4;
	public static final int MEDIA_STATUS_UNIDENTIFIED = 32;
	public static final int MEDIA_STATUS_READONLY = 128;
	public static final int MEDIA_STATUS_BAD = 256;
	public static final int MEDIA_STATUS_EXPIRED = 4096;
	public static final int MEDIA_STATUS_CLEANING = 2048;
	public static final int MEDIA_STATUS_PARTIALFULL = 32768;
	public static final int MEDIA_STATUS_UNDISCOVERED = 33554432;
	public static final int MEDIA_STATUS_SAVED = 536870912;
	public static final int MEDIA_STATUS_FOREIGN = 1073741824;
	
	
	MediaInformationReportController controller;
	
	public MediaInformationReportMediaStatusWP(IContext theContext, int initialSelectionMask, int windowType) {
		super(theContext, initialSelectionMask, windowType);
		
		// init runs here because field initializers, including allCheck, run only after the
		// superclass constructor has returned.
		init(initialSelectionMask, windowType, false);
	}

	public MediaInformationReportMediaStatusWP(IContext theContext, int initialSelectionMask) {
		this(theContext, initialSelectionMask, 0);
	}

	public MediaInformationReportMediaStatusWP(Wizard theWizard, int initialSelectionMask) {
		
		super(theWizard, initialSelectionMask);
		
		// windowType is 0 when the inherited wizard is null and 1 otherwise, so the layout rebuild
		// in init happens only without a wizard.
		init(initialSelectionMask, (wizard == null)?0:1, false);
	}

	@Override
	public void setStatusVisible (int status, boolean isVisible)
	{
		super.setStatusVisible(status, isVisible);
		
		JCheckBox state = null;
		
		// Only ALL is mapped to a checkbox here; every other status is left to the superclass call
		// above.
		switch (status) {
		case MEDIA_STATUS_ALL:
			state = allCheck;
			break;
		default:
			break;
		}
		
		if (state != null){
			state.setVisible(isVisible);
			// Hiding a box also clears it, so a hidden All cannot satisfy validateInput or be
			// saved by getMediaStatus.
			if(!isVisible)
				state.setSelected(false);
		}
	}
	
	protected void init(int initialSelectionMask, int windowType, boolean bFull) {

		allCheck.setMnemonic('A');
		// Action events fire on user clicks but not on setSelected, so selectAll and
		// setReportTaskItem change boxes without starting the syncing in actionPerformed.
		allCheck.addActionListener(this);
		activeCheck.addActionListener(this);
		fullCheck.addActionListener(this);
		spareCheck.addActionListener(this);
		readOnlyCheck.addActionListener(this);
		badMediaCheck.addActionListener(this);
		expiredMediaCheck.addActionListener(this);
		cleaningMediaCheck.addActionListener(this);
		partialFullCheck.addActionListener(this);
		unDiscoveredMediaCheck.addActionListener(this);
		foreignCheck.addActionListener(this);
		savedCheck.addActionListener(this);
		
		
		
		GridBagConstraints c = new GridBagConstraints();
		// For windowType 0, mainPanel is emptied and all twelve boxes are re-added in this order
		// under a titled border; other window types keep the superclass layout.
		if (windowType == 0) {
			mainPanel.removeAll();
			mainPanel.setBorder(BorderFactory.createTitledBorder(NewreportsStringBank.Media_Status_7.getI18n()));

			mainPanel.add(allCheck		, Utilities.getConstraints(c, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 0)));
			mainPanel.add(activeCheck	, Utilities.getConstraints(c, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0)));
			mainPanel.add(spareCheck	, Utilities.getConstraints(c, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0)));
			mainPanel.add(readOnlyCheck	, Utilities.getConstraints(c, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0)));
			mainPanel.add(badMediaCheck	, Utilities.getConstraints(c, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0)));
			mainPanel.add(expiredMediaCheck	, Utilities.getConstraints(c, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0)));
			mainPanel.add(cleaningMediaCheck	, Utilities.getConstraints(c, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 0)));
			mainPanel.add(fullCheck		 	, Utilities.getConstraints(c, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0)));
			mainPanel.add(partialFullCheck		 	, Utilities.getConstraints(c, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0)));
			mainPanel.add(unDiscoveredMediaCheck	, Utilities.getConstraints(c, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0)));
			mainPanel.add(foreignCheck	, Utilities.getConstraints(c, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0)));
			mainPanel.add(savedCheck	, Utilities.getConstraints(c, -1, -1, 0, 1, 1,0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0)));
		}

		if (wizard != null);

	}

	@Override
	public JPanel getComponentsPanel() {
		JPanel	jpTemp = new JPanel();	
		
		GridBagLayout gridbag = new GridBagLayout();
		jpTemp.setLayout(gridbag);			
		GridBagConstraints c = new GridBagConstraints();
		// Leaves a 24-pixel margin on the left and right, and mainPanel fills the remaining space
		// in both directions.
		jpTemp.setBorder(BorderFactory.createEmptyBorder(0,24, 0, 24));
		
		c = Utilities.getConstraints(c, -1, -1, 0, 1, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0));		
		gridbag.setConstraints(mainPanel, c);			
		jpTemp.add(mainPanel);									
		
		return jpTemp;
	}

	public void setReportTaskItem(RptMediaStatus rpt) {
		super.setReportTaskItem1(rpt);
		// All is restored from its own saved flag rather than derived from the individual statuses
		// restored by the superclass.
		allCheck.setSelected(rpt.getAll());
	}
	
	public RptMediaStatus getMediaStatus(RptMediaStatus mediaOption) {
		// The superclass fills the individual statuses into the message, then the All flag is
		// added on top.
		RptMediaStatus rpt = super.getMediaStatus1(mediaOption);
		rpt.setAll(allCheck.isSelected());
		return rpt;
	}

	// Check if atleast one media status is selected
	public boolean validateInput(boolean bShowMsg)
	{	
		// Any one of the twelve boxes, All included, satisfies the check; passing false for
		// bShowMsg lets a caller test without showing the error.
		if(!(activeCheck.isSelected() || fullCheck.isSelected() || spareCheck.isSelected() || 
				readOnlyCheck.isSelected() || expiredMediaCheck.isSelected() || cleaningMediaCheck.isSelected() || 
				badMediaCheck.isSelected() || partialFullCheck.isSelected() ||
				allCheck.isSelected() || unDiscoveredMediaCheck.isSelected()|| foreignCheck.isSelected()
				|| savedCheck.isSelected()))
		{
			if(bShowMsg)
				Utilities.showErrorMessage(NewreportsStringBank.Please_select_at_least_one_media_status6.getI18n());
			return false;
		}
		return true;
	}
	
	public void setController(MediaInformationReportController controller) {
		this.controller = controller;
	}
	public void selectAll (){
		// Sets all twelve boxes directly; since setSelected fires no action event, actionPerformed
		// takes no part.
		allCheck.setSelected(true);
		activeCheck.setSelected(true);
		fullCheck.setSelected(true);
		spareCheck.setSelected(true);
		readOnlyCheck.setSelected(true);
		expiredMediaCheck.setSelected(true);
		cleaningMediaCheck.setSelected(true);
		badMediaCheck.setSelected(true);
		partialFullCheck.setSelected(true);
		unDiscoveredMediaCheck.setSelected(true);
		foreignCheck.setSelected(true);
		savedCheck.setSelected(true);
	}
	public void actionPerformed(ActionEvent ae)
	{
		if(ae.getSource()==allCheck)
		{
			// Toggling All copies its new state to each of the eleven status boxes.
			boolean b = allCheck.isSelected();
			activeCheck.setSelected(b);
			fullCheck.setSelected(b);
			spareCheck.setSelected(b);
			readOnlyCheck.setSelected(b);
			expiredMediaCheck.setSelected(b);
			cleaningMediaCheck.setSelected(b);
			badMediaCheck.setSelected(b);
			partialFullCheck.setSelected(b);
			unDiscoveredMediaCheck.setSelected(b);
			foreignCheck.setSelected(b);
			savedCheck.setSelected(b);
		}
		else if(ae.getSource()==activeCheck || ae.getSource()==fullCheck || ae.getSource()==spareCheck || 
				ae.getSource()==readOnlyCheck || ae.getSource()==badMediaCheck || ae.getSource()==expiredMediaCheck ||
				ae.getSource()==cleaningMediaCheck || ae.getSource()==partialFullCheck || ae.getSource()== unDiscoveredMediaCheck
				|| ae.getSource()== foreignCheck || ae.getSource()== savedCheck){
			// For example, with all eleven checked, clearing Spare makes this test false and
			// clears All; ticking Spare again makes it true and sets All.
			if(activeCheck.isSelected() && fullCheck.isSelected() && spareCheck.isSelected() && 
					readOnlyCheck.isSelected() && badMediaCheck.isSelected() && expiredMediaCheck.isSelected() 
					&& cleaningMediaCheck.isSelected() && partialFullCheck.isSelected() && unDiscoveredMediaCheck.isSelected() 
					&& foreignCheck.isSelected() &&  savedCheck.isSelected())
				allCheck.setSelected(true);
			else
				allCheck.setSelected(false);
		}
		
	}
}
