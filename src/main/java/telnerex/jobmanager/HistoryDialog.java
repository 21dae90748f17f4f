/*
 * Modal list picker that lets the user choose one or more entries and confirm with a Go button or
 * back out with Cancel. Construction only wires up the buttons in init; setElements fills the list
 * and builds the whole layout, so it has to be called before the dialog is shown. Go, a
 * double-click on a selected item, Escape, Cancel and the CXFocusManager callbacks all end in ok,
 * cancel or dispose, each of which closes the dialog. The caller then reads actionCanceled,
 * getSelection or getSelectionIndices, which report nothing chosen after a cancel.
 */
package telnerex.jobmanager;

import telnerex.components.CXFocusManager;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.dialog.BasicJDialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;

public class HistoryDialog extends BasicJDialog 
			implements ActionListener, CXFocusManager.FocusManagerListener {
	
	public HistoryDialog (Frame aFrame, String title) {
		super(aFrame, title, true);
		init();
	}
	
	public HistoryDialog (Dialog aDialog, String title) {
		super(aDialog, title, true);
		init();
	}
	
	public HistoryDialog (Frame aFrame, String title, boolean modal) {
		super(aFrame, title, modal);
		init();
	}
	
	public HistoryDialog (Dialog aDialog, String title, boolean modal) {
		super(aDialog, title, modal);
		init();
	}
	
	public HistoryDialog () {
		init();
	}

	/**
	 * Runs after the field initializers, so both buttons already exist here. Their action commands
	 * reuse the button captions, which actionPerformed compares against later.
	 */
	protected void init () {
		listOfButtons.addElement (okButton);
		listOfButtons.addElement (cancelButton);
		okButton.addActionListener (this);
		cancelButton.addActionListener (this);
		okButton.setActionCommand (StringBank.GO_1.getI18n());
		cancelButton.setActionCommand (StringBank.CANCEL.getI18n());
		Dimension d = new Dimension (80, 24);
		okButton.setPreferredSize (d);
		cancelButton.setPreferredSize (d);
	}
	
	/**
	 * Fills the list and lays out the dialog. The stored selection mode is applied here because
	 * this is when the list receives its data.
	 */
	public void setElements (Vector elements) {
		listElements = elements;
		list.setListData (listElements);
		list.setSelectionMode (selectionMode);
		JScrollPane listScroller = new JScrollPane ();
		// Escape anywhere in the window sends the CANCEL command to actionPerformed, which maps it
		// to cancel.
		listScroller.registerKeyboardAction(
			this, 
			StringBank.CANCEL.getI18n(), 
			KeyStroke.getKeyStroke((char) KeyEvent.VK_ESCAPE), 
			JComponent.WHEN_IN_FOCUSED_WINDOW
		);
		list.setVisibleRowCount (3);
		listScroller.getViewport().setView (list);
		list.addMouseListener (new MouseAdapter () {
			public void mouseClicked (MouseEvent me) {
				// A double-click confirms only when something is selected and locationToIndex
				// finds a row; it returns -1 when the list has no rows.
				if (me.getClickCount() == 2) {
					if (!list.isSelectionEmpty ()) {
						Point p = new Point (me.getX(), me.getY());
						int index = list.locationToIndex(p);
						if (index == -1) {
							return;
						}
						ok ();
					}
				}
			}
		});
		getContentPane().setLayout(new BorderLayout (10, 10));
		JPanel jSL_Border = new JPanel ();
		jSL_Border.setBorder (new EmptyBorder (5, 5, 5, 5));
		jSL_Border.setLayout (new BorderLayout (10, 10));
		getContentPane().add (jSL_Border, BorderLayout.CENTER);
		jSL_Border.add (listScroller, BorderLayout.CENTER);
		JPanel jSP_Buttons = new JPanel ();
		jSP_Buttons.setLayout (new FlowLayout (FlowLayout.RIGHT));
		// Buttons appear right-aligned in listOfButtons order, Go and then Cancel.
		for (int i = 0; i < listOfButtons.size(); i++) {
			jSP_Buttons.add((Component) listOfButtons.elementAt(i));
		}
		jSL_Border.add (jSP_Buttons, BorderLayout.SOUTH);
		pack();
	}
	
	public void actionPerformed (ActionEvent e) {
		// Go is matched by event source. Every other event, including the Escape key action, is
		// matched by its command text, ignoring case.
		if (e.getSource() == okButton) {
			ok ();
		}
		else if (e.getActionCommand().equalsIgnoreCase(StringBank.CANCEL.getI18n())) {
			cancel ();
		}
	}
	
	public void ok () {
		// actionCanceled and actionCommand hold the outcome so the caller can read it after the
		// dialog is gone.
		actionCanceled = false;
		actionCommand = StringBank.GO_1.getI18n();
		erase ();
	}
	
	public void cancel () {
		actionCanceled = true;
		actionCommand = StringBank.CANCEL.getI18n();
		erase ();
	}
	
	public void erase () {
		setVisible (false);
		dispose ();
	}
	
	public String getSelection () {
		if (!actionCanceled) {
			// Returns the first selected value cast to String, so list elements must be Strings;
			// the value is also kept in selection.
			selection = (String) list.getSelectedValue();
			return selection;
		}
		return null;
	}
	
	public int[] getSelectionIndices () {
		// Starts as {-1}, so a cancelled dialog reports a single -1 rather than an empty array.
		int[] selectedID = {-1};
		if (!actionCanceled) {
			selectedID = list.getSelectedIndices();
		}
		return (selectedID);
	}
	
	public void setSelection (int itemID) {
		// Indices at or beyond the size of the vector last passed to setElements are ignored.
		if (itemID < listElements.size()) {
			if (list != null) {
				list.setSelectedIndex (itemID);
				list.ensureIndexIsVisible(itemID);
			}
		}
	}

	public boolean actionCanceled() {
		return actionCanceled;
	}
	
	public SList getList() {
		return list;
	}
	
	public String getActionCommand() {
		return actionCommand;
	}
	
	public void setSelectionMode (int selMode) {
		selectionMode = selMode;
		if (list != null) {
			list.setSelectionMode (selectionMode);
		}
	}
	
	public int getSelectionMode() {
		return selectionMode;
	}

	public void removeElementAt(int index) {
		// A failed removal, such as an index out of range or a model that is not a
		// SortedListModel, is swallowed, and the list simply repaints.
		try {
			((SortedListModel) list.getModel()).removeElementAt(index);
		}
		catch (Exception e) {
		}
		list.repaint();
	}

	public int getNoOfElements () {
		// Assumes the list still holds its SortedListModel; any other model makes the cast throw.
		return ((SortedListModel) list.getModel()).getSize();
	}

	/**
	 * @see CXFocusManager.FocusManagerListener
	 */
	public boolean acceptChanges(Component focusedComp) {
		// Goes through the Go button so that accepting takes the same path as a click and ends in
		// ok.
		okButton.doClick();
		return true;
	}

	/**
	 * @see CXFocusManager.FocusManagerListener
	 */
	public boolean rejectChanges(Component focusedComp) {
		// Closes without calling cancel, so actionCanceled keeps whatever value it already had.
		dispose();
		return true;
	}

	/**
	 * @see CXFocusManager.FocusManagerListener
	 */
	public boolean goToNextTab(Component focusedComp) {
		// This dialog handles no tab or page navigation; all four navigation callbacks return
		// false.
		return false;
	}

	/**
	 * @see CXFocusManager.FocusManagerListener
	 */
	public boolean goToPreviousTab(Component focusedComp) {
		return false;
	}

	/**
	 * @see CXFocusManager.FocusManagerListener
	 */
	public boolean goToNextPage(Component focusedComp) {
		return false;
	}

	/**
	 * @see CXFocusManager.FocusManagerListener
	 */
	public boolean goToPreviousPage(Component focusedComp) {
		return false;
	}

	protected SList list = new SList (new SortedListModel ());
	protected Utilities.DefaultCapableButton okButton = new Utilities.DefaultCapableButton (StringBank.GO_1.getI18n());
	protected JButton cancelButton = new Utilities.NonDefaultButton (StringBank.CANCEL.getI18n());
	protected boolean actionCanceled = false;
	protected String selection = null;
	protected Vector listElements = new Vector();
	protected Vector listOfButtons = new Vector ();
	protected String actionCommand = null;
	/**
	 * Single selection until setSelectionMode changes it.
	 */
	protected int selectionMode = ListSelectionModel.SINGLE_SELECTION;
}
