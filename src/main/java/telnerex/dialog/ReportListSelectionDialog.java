/*
 * A dialog that wraps a list-contents panel, such as a computer or agent-type picker, under OK,
 * Cancel and Help buttons. Its two constructors build the same layout but store the panel in
 * different fields: one for the older panel type and one for the newreports type. OK validates the
 * panel chosen by the user's scheduler preference, clears isCancelled and closes through the
 * cancel path, and callers then check isCancelled.
 */
package telnerex.dialog;

import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.reports.ReportModifyListContentWP;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * Dialog used to select items from a list for a report, such as computers or
 * agent types.
 */

public class ReportListSelectionDialog extends PropertyDialog {
	/**
	 * Starts true, so any close other than a validated OK reports a cancel.
	 */
	boolean isCancelled = true;
	
	ReportModifyListContentWP listContentsWP;
	telnerex.newreports.ReportModifyListContentWP newListContentsWP;
	
	/**
	 * @return the newListContentsWP
	 */
	public telnerex.newreports.ReportModifyListContentWP getListContentsWP1() {
		return newListContentsWP;
	}

	/**
	 * @param newListContentsWP the newListContentsWP to set
	 */
	public void setListContentsWP1(
			telnerex.newreports.ReportModifyListContentWP newListContentsWP) {
		this.newListContentsWP = newListContentsWP;
	}

	public ReportListSelectionDialog(ReportModifyListContentWP listContentsWP,
			String title) {
		super(listContentsWP.getContext());

		setTitle(title);
		this.listContentsWP = listContentsWP;

		// Add the main panel to the dialog
		getContentPane().removeAll();
		getContentPane().setLayout(new BorderLayout());
		okButton.setDefaultCapable(true);
		// Replaces the layout set two lines above with one that leaves a 10-pixel vertical gap
		// between regions.
		getContentPane().setLayout(new BorderLayout(0, 10));

		JPanel panel1 = new JPanel(new FlowLayout(FlowLayout.CENTER));

		// The button grid sits inside a centred flow panel, so the buttons are centred along the
		// bottom.
		panel1.add(m_gridBtPanel);

		m_gridBtPanel.add(okButton);
		m_gridBtPanel.add(cancelButton);
		m_gridBtPanel.add(helpButton);
		getContentPane().add(panel1, BorderLayout.SOUTH);
		JPanel tempPanel = new JPanel(new BorderLayout());
		tempPanel.add(listContentsWP);

		tempPanel.setBorder(new EmptyBorder(5, 5, 5, 5));

		getContentPane().add(tempPanel, BorderLayout.CENTER);

		createHelpBroker(Utilities.MAINHELPMODULE);
		// The help topic is chosen by comparing the title with localized strings; any other title
		// leaves the help id unset.
		if (title.equals(DialogStringBank.Select_Computers.getI18n()))
			setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-SelectComputers");
		else if (title.equals(DialogStringBank.Select_Agent_Types.getI18n()))
			setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-SelectiDataAgents");
		// Pack to get the preferred size of the Dialog
		pack();
		// set the location of this dialog box
		this.setLocationRelativeTo(getParent());
	}
	/**
	 * Same layout as the other constructor, but only newListContentsWP is set and listContentsWP
	 * stays null.
	 */
	public ReportListSelectionDialog(telnerex.newreports.ReportModifyListContentWP listContentsWP,
			String title) {
		super(listContentsWP.getContext());

		setTitle(title);
		this.newListContentsWP = listContentsWP;

		// Add the main panel to the dialog
		getContentPane().removeAll();
		getContentPane().setLayout(new BorderLayout());
		okButton.setDefaultCapable(true);
		getContentPane().setLayout(new BorderLayout(0, 10));

		JPanel panel1 = new JPanel(new FlowLayout(FlowLayout.CENTER));

		panel1.add(m_gridBtPanel);

		m_gridBtPanel.add(okButton);
		m_gridBtPanel.add(cancelButton);
		m_gridBtPanel.add(helpButton);
		getContentPane().add(panel1, BorderLayout.SOUTH);
		JPanel tempPanel = new JPanel(new BorderLayout());
		tempPanel.add(listContentsWP);

		tempPanel.setBorder(new EmptyBorder(5, 5, 5, 5));

		getContentPane().add(tempPanel, BorderLayout.CENTER);

		createHelpBroker(Utilities.MAINHELPMODULE);
		if (title.equals(DialogStringBank.Select_Computers.getI18n()))
			setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-SelectComputers");
		else if (title.equals(DialogStringBank.Select_Agent_Types.getI18n()))
			setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-SelectiDataAgents");
		// Pack to get the preferred size of the Dialog
		pack();
		// set the location of this dialog box
		this.setLocationRelativeTo(getParent());
	}

	@Override
	public void setFirstFocus() {
	}

	public void okButtonActionPerformed(ActionEvent e) {
		// The preference, not the constructor used, decides which panel is validated, so the two
		// must match.
		if (UserPreferences.instance().isOldScheduler()) {
			if (listContentsWP.validateInput() == false) {
				return;
			}
		}else{
			if (newListContentsWP.validateInput() == false) {
				return;
			}
		}
		// Cleared only after validation passes; a failed check leaves the dialog open and still
		// counted as cancelled.
		isCancelled = false;
		// Closes through the cancel handler so that both buttons share one close path.
		cancelButtonActionPerformed(e);
	}

	public void cancelButtonActionPerformed(ActionEvent e) {
		if (UserPreferences.instance().isOldScheduler()) {
			// Drops the panel reference chosen by the same preference test used in
			// okButtonActionPerformed.
			listContentsWP = null;
		}else{
			newListContentsWP = null;
		}
		dispose();
		super.cancelButtonActionPerformed(e);
	}
	
	public boolean isCancelled(){
		return isCancelled;
	}

}
