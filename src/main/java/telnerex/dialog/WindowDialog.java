/*
 * Modal dialog listing the titles of the given internal frames. Activate, or a double-click on the
 * list, closes the dialog and restores, selects and raises the chosen frame. The button held in
 * okButton, labelled Cancel, only closes the dialog. The list selection listener keeps Activate
 * enabled only while exactly one row is selected. As a focus manager listener, accept clicks
 * Activate and reject closes the dialog.
 */
package telnerex.dialog;

import telnerex.components.CXFocusManager;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.SList;
import telnerex.cte.component.events.ListClickListener;
import telnerex.frame.BaseFrame;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 *
 * WindowDialog
 * 	Implements the Window Dialog List
 *
 */
public class WindowDialog extends BasicJDialog implements ActionListener,
		ListSelectionListener, ListClickListener,
		CXFocusManager.FocusManagerListener {
	/**
	 * Kept so that list row i maps back to iFrameArray[i] when a frame is activated.
	 */
	protected JInternalFrame[] iFrameArray = null;

	protected SList list = new SList();

	protected JButton activateButton = new Utilities.DefaultCapableButton(
			DialogStringBank.Activate.getI18n());
	protected JButton okButton = new Utilities.NonDefaultButton(
			StringBank.CANCEL.getI18n());

	/**
	 * Read by init while the constructor runs, before any subclass field initialiser has run, so a
	 * subclass that sets this field does not change the list's mode.
	 */
	protected int selectionMode = ListSelectionModel.SINGLE_SELECTION;

	protected Component parent = null;

	/**
	 * Creates the dialog listing the given internal frames.
	 * 
	 * @param parentFrame
	 */
	public WindowDialog(Frame parentFrame, JInternalFrame[] iFrames) {
		this(parentFrame, DialogStringBank.Activate_Window.getI18n(),
				iFrames);
	}

	/**
	 * Creates the dialog listing the given internal frames.
	 * 
	 * @param parentDialog
	 */
	public WindowDialog(Dialog parentDialog, JInternalFrame[] iFrames) {
		this(parentDialog, DialogStringBank.Activate_Window.getI18n(),
				iFrames);
	}

	/**
	 * Creates the dialog listing the given internal frames.
	 * 
	 * @param parentFrame
	 */
	public WindowDialog(Frame parentFrame, String title,
			JInternalFrame[] iFrames) {
		super(parentFrame, title, true);
		this.parent = parentFrame;
		init(iFrames);
	}

	/**
	 * Creates the dialog listing the given internal frames.
	 * 
	 * @param parentDialog
	 */
	public WindowDialog(Dialog parentDialog, String title,
			JInternalFrame[] iFrames) {
		super(parentDialog, title, true);
		this.parent = parentDialog;
		init(iFrames);
	}

	/**
	 * Performs some initalizaion stuff.
	 */
	private void init(JInternalFrame[] iFrames) {
		// iFrames must not be null, because its length is read at once.
		setInternalFrameArray(iFrames);

		activateButton.setMnemonic('A');

		activateButton.setPreferredSize(new Dimension(80, 25));
		okButton.setPreferredSize(new Dimension(80, 25));

		activateButton.setMinimumSize(new Dimension(80, 25));
		okButton.setMinimumSize(new Dimension(80, 25));

		activateButton.setMaximumSize(new Dimension(80, 25));
		okButton.setMaximumSize(new Dimension(80, 25));

		activateButton.addActionListener(this);
		okButton.addActionListener(this);
		// setInternalFrameArray has already preselected the active frame, so Activate starts
		// enabled when one of the frames was selected.
		enableDisableButtons();

		JPanel temp = new JPanel();
		temp.setLayout(new BorderLayout(10, 10));
		temp.setBorder(new EmptyBorder(5, 5, 5, 5));

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(temp, BorderLayout.CENTER);

		Box bButtons = new Box(BoxLayout.Y_AXIS);
		bButtons.add(activateButton);
		bButtons.add(Box.createVerticalStrut(10));
		bButtons.add(okButton);

		temp.add(bButtons, BorderLayout.EAST);
		temp.add(new JScrollPane(list), BorderLayout.CENTER);

		list.setSelectionMode(selectionMode);
		list.addListSelectionListener(this);
		list.addListClickListener(this);

		list.setVisibleRowCount(10);

		pack();
		// Positioned after pack so the size used for centring is final.
		setLocationRelativeTo(parent);

		list.setRequestFocusEnabled(true);
		list.requestFocus();
	}
	
    public void mouseClicked(JComponent whichComp, 
                             int clicks, 
                             int buttonTypeId) {   
		// Only a click count of exactly 2 on the list activates; a single or triple click does
		// nothing.
		if ( (whichComp == list) && (clicks == 2)) 
			activateAction();
		else
			return;
	}

	/**
	 * Gets the internal frame array for this dialog
	 * 
	 * @return internalFrameArray
	 */
	public JInternalFrame[] getInternalFrameArray() {
		return iFrameArray;
	}

	/**
	 * Sets internalFrameArray to iFrames.
	 * 
	 * @param iFrames
	 *            The JInternalFrame array to set
	 */
	public void setInternalFrameArray(JInternalFrame[] iFrames) {
		iFrameArray = iFrames;

		Vector FrameTitleList = new Vector();
		// -1 means no frame was selected. If several report being selected, the last one wins:
		// with frames A, B and C where only B is selected, row 1 is preselected.
		int selectedIndex = -1;

		for (int i = 0; i < iFrames.length; i++) {
			FrameTitleList.add(iFrames[i].getTitle());
			if (iFrames[i].isSelected())
				selectedIndex = i;
		}

		list.setListData(FrameTitleList);

		if (selectedIndex != -1) {
			list.setSelectedIndex(selectedIndex);
			list.ensureIndexIsVisible(selectedIndex);
		}
	}

	/**
	 * Listens for all action events and acts to respond. Calls specified
	 * methods.
	 * 
	 * @see ActionListener
	 */
	public void actionPerformed(ActionEvent evt) {
		if (evt.getSource() == okButton)
			okAction();
		else if (evt.getSource() == activateButton)
			activateAction();
	}

	/**
	 * Action when OKButton is pressed.
	 */
	public void okAction() {
		// Hides and disposes the dialog, then repaints the main frame so no trace of the dialog
		// stays on screen.
		setVisible(false);
		dispose();
		BaseFrame.instance().repaint();
	}

	/**
	 * Action when ActivateButton is pressed.
	 */
	public void activateAction() {
		// The dialog is closed first, so the chosen frame is raised and selected once the dialog
		// is gone.
		okAction();
		try {
			if (!list.isSelectionEmpty()) {
				int[] selIndices = list.getSelectedIndices();
				for (int i = 0; i < selIndices.length; i++) {
					JInternalFrame iFrame = null;
					iFrame = iFrameArray[selIndices[i]];
					// A null entry ends the loop, so any later selected rows are skipped.
					if (iFrame == null)
						return;
					// A failure to restore an iconified frame is ignored here so that the frame is
					// still selected and moved to the front. An exception from setSelected is
					// caught by the outer block instead.
					try {
						if (iFrame.isIcon())
							iFrame.setIcon(false);
					} catch (Exception e) {
					}
					Rectangle r = iFrame.getBounds();
					iFrame.setLocation(r.x, r.y);
					iFrame.setSize(new Dimension(r.width, r.height));
					iFrame.setSelected(true);
					iFrame.moveToFront();
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Listens for selection events and acts to respond. Calls specified
	 * methods.
	 * 
	 * @see ListSelectionListener
	 */
	public void valueChanged(ListSelectionEvent evt) {
		if (!(evt.getSource() == list))
			return;

		enableDisableButtons();
	}

	/**
	 * Activate is enabled only when exactly one row is selected. An empty selection or two or more
	 * rows disable it.
	 */
	protected void enableDisableButtons() {
		if (list.isSelectionEmpty())
			activateButton.setEnabled(false);
		else if (list.getSelectedIndices().length > 1)
			activateButton.setEnabled(false);
		else
			activateButton.setEnabled(true);
	}

	// methods for CXFocusManager.FocusManagerListener
	public boolean acceptChanges(Component activeComponent) {
		// The Activate button acts as the default button here, also when
		// the focus is on the list.
		activateButton.doClick();
		return true;
	}

	/**
	 * The tab and page navigation requests are refused because the dialog has no tabs or pages.
	 */
	public boolean goToNextTab(Component activeComponent) {
		return false;
	}

	public boolean goToPreviousTab(Component activeComponent) {
		return false;
	}

	/**
	 * Reject behaves like the Cancel button.
	 */
	public boolean rejectChanges(Component activeComponent) {
		okAction();
		return true;
	}

	public boolean goToNextPage(Component activeComponent) {
		return false;
	}

	public boolean goToPreviousPage(Component activeComponent) {
		return false;
	}
}
