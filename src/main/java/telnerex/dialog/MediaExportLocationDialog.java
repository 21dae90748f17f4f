/*
 * Lets the user pick or type the location that media are exported to and, for a blind library,
 * choose whether to verify media. The constructor builds the controls, then asks the GUI server
 * for the export location list with this dialog as the observer and shows a busy cursor. Replies
 * arrive in update, where destination items collect in locationsVector. The end item sorts them,
 * loads their names into the combo box with a trailing empty entry, makes the box editable and
 * clears the busy cursor. After OK, the caller reads isOKClicked, getExportLocation and
 * isVerifyMediaSelected.
 */
package telnerex.dialog;

import telnerex.components.IdIdNameItemComparator;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.util.Collections;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Dialog for choosing the location media are exported to. Location name may be
 * selected from combo box or entered into combo box edit field.
 * 
 */

public class MediaExportLocationDialog extends PropertyDialog implements ObserverEx
{
	/**
	 * The context under which this dialog runs
	 */
	private IContext context;

	/**
	 * Returns the context passed to the constructor, which is used to reach the runtime context
	 * for the location request.
	 */
	public IContext getContext()
	{
		return context;
	}

	protected JCheckBox verifyMediaCheckBox = new JCheckBox(StringBank.VERIFY_MEDIA_1.getI18n());

	JSLabel locationLabel = new JSLabel(StringBank.OUTSIDE_STORAGE_LOCATION_1.getI18n());

	/**
	 * Set only by okButtonActionPerformed, so it stays false on cancel.
	 */
	public boolean isOKClicked = false;

	SComboBox exportLocations = new SComboBox();

	/**
	 * Collects IdIdNameItem replies until the end item arrives. It is only appended to here and
	 * never cleared.
	 */
	Vector locationsVector = new Vector();

	protected boolean m_blindLibrary;

	/**
	 * Creates new form
	 */
	public MediaExportLocationDialog(IContext context, boolean blindLibrary)
	{
		super(context, BaseFrame.instance(), // owner frame
				StringBank.VERIFY_MEDIA_1.getI18n(), // title
				true);

		this.context = context;
		m_blindLibrary = blindLibrary;

		contentPane.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		Dimension d = new Dimension(200, 24);

		// Verification is offered only for a blind library. Otherwise the box is forced unchecked
		// and disabled, so isVerifyMediaSelected returns false.
		if (blindLibrary)
		{
			verifyMediaCheckBox.setEnabled(true);
		}
		else
		{
			verifyMediaCheckBox.setSelected(false);
			verifyMediaCheckBox.setEnabled(false);
		}

		contentPane.add(verifyMediaCheckBox, Utilities.getConstraints(gbc, -1,
				-1, 0, 1, 1, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(10, 20, 0, 0)));

		// Add export locations label.
		JSLabel exportLocationLable = new JSLabel(StringBank.OUTSIDE_STORAGE_LOCATION_1.getI18n());
		exportLocationLable.setDisplayedMnemonic('N');

		exportLocations.setPreferredSize(d);
		exportLocations.setMinimumSize(d);
		// The model starts empty, and update fills it once the server reply ends.
		SortedComboBoxModel scbm = new SortedComboBoxModel();
		exportLocations.setModel(scbm);

		addRow(contentPane, gbc, exportLocationLable, exportLocations, 20, true);
		// Linking the label lets its N mnemonic move focus to the combo box.
		exportLocationLable.setLabelFor(exportLocations);

		// the panel
		JPanel panel = new JPanel(new FlowLayout());
		// buttons
		panel.add(m_gridBtPanel);
		m_gridBtPanel.add(okButton);
		m_gridBtPanel.add(cancelButton);
		m_gridBtPanel.add(helpButton);

		contentPane.add(panel, Utilities.getConstraints(gbc, -1, -1, 0, 0, 1, 1,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 5, 5, 5)));
		okButton.setDefaultOn(true);

		createHelpBroker(Utilities.MAINHELPMODULE);
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-" + "VerifyMedia");

		pack();
		setLocationRelativeTo(BaseFrame.instance());
		// The request is sent after packing and positioning. The busy cursor set next stays until
		// update handles the end item.
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getExportLocationList(this);
		setFullBusyCursor();
	}

	public void okButtonActionPerformed(java.awt.event.ActionEvent evt)
	{
		// Records that OK was pressed, then disposes directly instead of calling the superclass
		// handler.
		isOKClicked = true;
		dispose();
	}

	public boolean isVerifyMediaSelected()
	{
		return verifyMediaCheckBox.isSelected();
	}

	public String getExportLocation()
	{
		// The box is made editable once the list loads, so this may be typed text as well as a
		// listed name. The trailing empty entry yields an empty string.
		return (String) exportLocations.getSelectedItem();
	}

	/**
	 * Method to add a single row to the container. Used to keep add() methods
	 * more manageable
	 * 
	 * @param container
	 *            the container where new row must be added
	 * @param gbc
	 *            the GridBagConstraints class used for containers layout
	 * @param label
	 *            a lable for new row
	 * @param component
	 *            main container for new row
	 * @param top
	 *            top insets
	 */
	private void addRow(Container container, GridBagConstraints gbc, JSLabel label,
			JComponent component, int top, boolean fill)
	{
		// Puts the label and the component in one row with the same top inset. The fill flag
		// chooses BOTH or NONE for the component.
		container.add(label, Utilities.getConstraints(gbc, -1, -1, 1, 1, 0, 0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(top, 20, 0, 5)));

		container.add(component, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1,
				0, GridBagConstraints.WEST, fill ? GridBagConstraints.BOTH
						: GridBagConstraints.NONE, new Insets(top, 5, 0, 15)));
	}

	public synchronized void update(Observable o, Object arg)
	{
		// arg is cast without a check, so each notification is expected to carry a
		// GUIMessageIterator. Only subtype 1117 is handled, and within it only message types 7 and
		// 9.
		GUIMessageIterator iter = (GUIMessageIterator) arg;
		// GET_EXPORT_LOCATIONS_RETURN
		if (iter.getSubType() == 1117)
		{
			Object[] ar1 =
			{ " Subtype :: GET_EXPORT_LOCATIONS_RETURN   Received " };
			Logger.instance().println(ar1);
			switch (iter.getType())
			{
			case 7: // MSG_CDR_BEGIN
				Object[] ar2 =
				{ " Type :: MSG_CDR_BEGIN Received " };
				Logger.instance().println(ar2);
				break;
			case 9: // MSG_CDR_DATA
				try
				{
					Object[] ar3 =
					{ " Type :: MSG_CDR_DATA Received : So now reading items. " };
					Logger.instance().println(ar3);

					// Reads items until next returns false. Items of other types are passed over
					// without reading their values.
					while (iter.next())
					{
						int iType = iter.getItemType();
						// END_ITEM
						if (iType == 2052)
						{
							Object[] ar31 =
							{ " END_ITEM Received  : " };
							Logger.instance().println(ar31);

							SortedComboBoxModel comboModel = (SortedComboBoxModel) exportLocations
									.getModel();
							// Clears the model before loading, so the list shows just the names
							// gathered so far, sorted, followed by one empty entry.
							comboModel.removeAllElements();
							// Sorted with IdIdNameItemComparator before the names are taken out.
							Collections.sort(locationsVector, new IdIdNameItemComparator());
							for (int i = 0; i < locationsVector.size(); i++)
							{

								comboModel.addElement(((IdIdNameItem) locationsVector.elementAt(i))
										.getName());
							}
							// add empty string at the end of the list
							comboModel.addElement(new String(""));
							// Editing is turned on only after the list loads, which lets the user
							// type a location that is not listed.
							exportLocations.setEditable(true);
							resetFullBusyCursor();
						}
						// TM_DESTINATION_ITEM
						else if (iType == 8464)
						{
							Object[] ar31 =
							{ " TM_DESTINATION_ITEM Received  : " };
							Logger.instance().println(ar31);
							IdIdNameItem it = iter.getIdIdNameItem();
							locationsVector.addElement(it);

						}
						// TM_LOCATION_DESCRIPTION_ITEM
						else if (iType == 8476)
						{
							Object[] ar31 =
							{ " TM_LOCATION_DESCRIPTION_ITEM Received  : " };
							Logger.instance().println(ar31);
							// The description string is read but not kept.
							iter.getUTFString();
						}
					}
				}
				catch (IOException e)
				{
					// An IOException ends item reading for this message and is logged. The busy
					// cursor is reset only in the end-item branch.
					Object[] ar4 =
					{ e };
					Logger.instance().println(ar4);
				}
				break;
			default:
				break;
			}
		}
	}
}
