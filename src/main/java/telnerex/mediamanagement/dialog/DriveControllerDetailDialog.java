/*
 * Shows a read-only detail dialog for one LibraryController. The constructor turns the
 * controller's name, host, active flag, access path, accessibility flag and SCSI ID into label
 * pairs. It stacks them as rows on a single General tab through Utils.addRowNoFillLeftAligned,
 * then packs and shows the dialog itself. The SCSI row is left out for plug-and-play controllers,
 * and a component listener moves focus to the inherited cancel button when the window appears.
 * getContentPanel exposes the same General panel, and the private addRow overloads build GridBag
 * rows from the indent fields.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.LibraryController;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
* Define the properties of each controller as on tabbed panel
*/
public class DriveControllerDetailDialog extends PDialog  {
	
	LibraryController m_controller;

	// "general" tab layout indents
	private int leftIndent = 25;
	private int rightIndent = 15;
	private boolean expandBoth = false;

	private JPanel generalPanel;// general tab


	public DriveControllerDetailDialog(IContext context, LibraryController controller) {
		super(context,BaseFrame.instance(),DialogStringBank.Drive_Controller_Details.getI18n(),true);

				
		m_controller = controller;
		generalPanel = new JPanel();
		generalPanel.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();				
		// The rows, the tab, and the pack and show calls all sit inside this check, so with a null
		// controller generalPanel stays empty and this constructor never makes the dialog visible.
		if(m_controller!=null) {
		
		// variable declaration
		JSLabel nameLabel, hostLabel, accessPathLabel;
		JSLabel nameLabelValue, hostLabelValue, accessPathLabelValue;

		nameLabel = new JSLabel(StringBank.NAME_1.getI18n());
		nameLabelValue = new JSLabel(m_controller.m_name);

		JSLabel activeStatusLabel,driveAccessibleLabel,SCSILabel;
		JSLabel activeStatusLabelValue,driveAccessibleLabelValue,SCSILabelValue;
		activeStatusLabel = new JSLabel(DialogStringBank.Active7.getI18n());
		// Booleans are shown as the localized yes and no strings rather than as true or false.
		activeStatusLabelValue = new JSLabel(m_controller.m_active?StringBank.YES_1.getI18n():StringBank.NO_1.getI18n());
		
		hostLabel = new JSLabel(StringBank.HOST_NAME_2.getI18n());
		hostLabelValue = new JSLabel(m_controller.m_hostName);
		
		accessPathLabel = new JSLabel(StringBank.ACCESS_PATH_1.getI18n());
		accessPathLabelValue = new JSLabel(m_controller.m_accessPath);			

		driveAccessibleLabel = new JSLabel(DialogStringBank.Drive_Accessible7.getI18n());
		driveAccessibleLabelValue = new JSLabel(m_controller.m_accessible?StringBank.YES_1.getI18n():StringBank.NO_1.getI18n());

		SCSILabel = new JSLabel(DialogStringBank.SCSI_ID7.getI18n());

		SCSILabelValue = new JSLabel(m_controller.m_scsiID);				
		
		// first row
		Utils.addRowNoFillLeftAligned(generalPanel, nameLabel, nameLabelValue);
		
		Utils.addRowNoFillLeftAligned(generalPanel, hostLabel, hostLabelValue);
		Utils.addRowNoFillLeftAligned(generalPanel, activeStatusLabel, activeStatusLabelValue );
		
		
		// access path row
		Utils.addRowNoFillLeftAligned(generalPanel, accessPathLabel, accessPathLabelValue);
		Utils.addRowNoFillLeftAligned(generalPanel, driveAccessibleLabel, driveAccessibleLabelValue);
		// plug-and-play controllers have no SCSI ID
		if(!m_controller.m_isPNP)
			Utils.addRowNoFillLeftAligned(generalPanel, SCSILabel, SCSILabelValue);
		
		// fill in empty space so that the display looks nicer
		Utils.fillRemaining(generalPanel);
		
		tabbedPane.add(StringBank.GENERAL.getI18n(), generalPanel);
		
		setEditable(false);

	JButton resetButton = new JButton(DialogStringBank.Reset_Controller.getI18n());
	Dimension preferredSize = new Dimension(140,24);
	resetButton.setPreferredSize(preferredSize);
	resetButton.setMinimumSize(preferredSize);

	// give the cancel button focus when the dialog is shown
	addComponentListener(
			new ComponentAdapter() 
			{
				// Runs each time the window becomes shown, logging the event before moving focus
				// to the cancel button inherited from PDialog.
				public void componentShown(ComponentEvent evt) 
				{
					Object[] foo = new Object[] {"componentShown( ) called for DriveControllerDetailDialog " };
					Logger.instance().println(foo);
							
					cancelButton.requestFocus();
				}
			}
	);
		// Ties the identifier string to tab index 0, which is the General tab added just above.
		addIDForTab(0,"english-en-us-main-nt-NO_TOCHEADINGS.txt-DriveControllerDetails(General)");
		
		// pack sizes the window to the rows' preferred sizes before it becomes visible; both calls
		// happen inside the constructor.
		pack();
		setVisible(true);

	}

	}

	/**
	 * Shortcut with top inset 5, bottom inset 0, fill on and no extra spacing.
	 */
	private void addRow(Container container, GridBagConstraints c, JSLabel labelObject, 
		JComponent valueObject) {
		this.addRow(container, c, labelObject, valueObject, 5, 0, true, false, false);
		}

	private void addRow(Container container, GridBagConstraints c, JSLabel labelObject, 
		JComponent valueObject, boolean plusTop, boolean plusBottom) {
			this.addRow(container, c, labelObject, valueObject,
			5, 0, true, plusTop, plusBottom);
		}

	private void addRow(Container container, GridBagConstraints c, JSLabel labelObject,
		JComponent valueObject, int topInset, int bottomInset, boolean fillBoth,
		boolean plusTop, boolean plusBottom) {
		
		// plusTop and plusBottom add fixed extra gaps; for example, the six-argument overload
		// called with true, true gives top 5+10=15 and bottom 0+15=15.
		if(plusTop) topInset += 10;
		if(plusBottom) bottomInset += 15;

		// The label takes the next relative cell (-1 is GridBagConstraints.RELATIVE) with no
		// horizontal weight, while the value uses REMAINDER width so it ends the row and takes all
		// extra width with weightx 1.0.
		container.add(labelObject, Utilities.getConstraints(c, -1, -1, 1, 1, 0.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(topInset,leftIndent,bottomInset,rightIndent)));
		container.add(valueObject, Utilities.getConstraints(c, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.WEST, fillBoth ? GridBagConstraints.BOTH : GridBagConstraints.NONE, new Insets(topInset,0,bottomInset,5)));
		}

	
public JPanel getContentPanel()
	{
		// Returns the General panel built in the constructor; the panel exists even when the
		// controller was null, just without rows.
		return generalPanel;
	}


}
