/*
 * Edits one export location, either a new one (first id of -1) or an existing one, and saves it
 * through the server. The constructor builds the panel, fills the fields from the passed item and
 * shows the dialog. On OK the name and chosen type are checked, written back into the passed item
 * and sent with this dialog as the observer. The answer arrives later in update, which either
 * shows the returned error text and keeps the dialog open, or disposes it and asks the refresh
 * listener to reload.
 */
package telnerex.mediamanagement.dialog;

import telnerex.mediamanagement.vaulttracker.net.VaultrackerGUIServer;
import telnerex.components.RefreshListener;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.ControlledDocument;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Observable;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ExportLocationDetailDialog extends PDialog implements ObserverEx
{
	/**
	 * Its document limits the description to 255 characters; getContentPanel wraps it in a scroll
	 * pane.
	 */
	JTextArea				m_description = new JTextArea (new ControlledDocument(255));
	/**
	 * Created with 32, but both setComponentValues and getContentPanel set the maximum to 128
	 * characters.
	 */
	ControlledTextField		m_locationValue = new ControlledTextField (32);
	/**
	 * getContentPanel fills this with two type entries, ids 6 and 10; on OK the selected entry's
	 * id becomes the location's second id.
	 */
	SortedComboBoxModel		m_locationTypeModel = new SortedComboBoxModel ();
	SComboBox				m_locationTypeList = new SComboBox (m_locationTypeModel);

	JSLabel					m_locationLabel = new JSLabel (StringBank.LOCATION_2.getI18n());
	JSLabel 				m_locationTypeLabel = new JSLabel (StringBank.TYPE_COLON_1.getI18n());
	JSLabel 				m_descriptionLabel = new JSLabel (StringBank.DESCRIPTION_2.getI18n());

	/**
	 * OK changes this item's name and second id in place before sending it, so the caller's object
	 * changes even if the server rejects the save.
	 */
	IdIdNameItem			m_exportLocation = null;
	String					m_locationDescription = null;
	/**
	 * Told to refresh after a successful save; it also supplies the context that getContext
	 * returns.
	 */
	RefreshListener			m_refreshListener = null;

	GridBagConstraints gridBagConstraints	= new GridBagConstraints ();

	public ExportLocationDetailDialog (IContext context, IdIdNameItem location, String description, RefreshListener refreshListener)
	{
		super(context, BaseFrame.instance(), DialogStringBank.Export_Location_Details.getI18n(), true);

		this.m_exportLocation = location;
		this.m_locationDescription = description;
		this.m_refreshListener = refreshListener;

		// getContentPanel must run before setComponentValues, because it fills the type model that
		// setComponentValues selects from.
		super.tabbedPane.add(StringBank.DETAILS_1.getI18n(), getContentPanel ());

		setComponentValues ();
		pack();
		// The dialog shows itself here, so callers only construct it.
		setVisible (true);
	}

	public void setComponentValues()
	{
		m_description.setRows(2);
		m_description.setLineWrap(true);

		m_locationValue.setText (m_exportLocation.getName ());
		m_locationValue.setMaximumChars (128);

		m_description.setText(m_locationDescription);

		// A first id of -1 marks a new location: no type is preselected and the type list stays
		// editable.
		if (m_exportLocation.getFirstId() == -1)
		{
			m_locationTypeList.setSelectedItem(null);
		}
		else
		{
			// define location type
			int flag = m_exportLocation.getSecondId ();
			// Bit 2 must be set before bit 4 or 8 picks the type, e.g. flag 6 (2|4) selects
			// Stationary and flag 10 (2|8) selects Transit; any other flag selects nothing here.
			if ((flag&2)==2)
			{
				if ((flag&4)==4)
					m_locationTypeModel.setSelectedItem(new IdNameItem (flag, DialogStringBank.Stationary.getI18n()));
				else if ((flag&8)==8)
					m_locationTypeModel.setSelectedItem(new IdNameItem (flag, StringBank.TRANSIT_1.getI18n()));
			}
			// An existing location's type cannot be changed, even when no type matched above.
			m_locationTypeLabel.setEnabled(false);
			m_locationTypeList.setEnabled(false);
		}

		// Index 0 picks the help module whose title and extension build the topic id below.
		int iIndexTitle = 0;
		String strTitle = Utilities.getHelpModuleTitle (iIndexTitle);
		String strExt	= Utilities.getHelpModuleExtension (iIndexTitle);
		this.createHelpBroker(strTitle);
		setCurrentID ("english-en-us-"+strExt+"-NO_TOCHEADINGS.txt-ExportLocationDetails");
	}

	/**
	 * Return true if all required fields are set
	 *
	 * @return is everything set
	 */
	public boolean makeMin()
	{
		// A name of only whitespace counts as empty; only the first failing check is reported.
		if (m_locationValue.getText().trim ().length()==0)
		{
			Utilities.showErrorMessage(this, DialogStringBank.You_need_to_enter_location_name6.getI18n());
			return false;
		}
		// This is null when nothing is selected, as for a new location whose type the user never
		// chose.
		if (m_locationTypeList.getSelectedItem()==null)
		{
			Utilities.showErrorMessage (this, DialogStringBank.You_need_to_enter_select_location_type6.getI18n());
			return false;
		}
		return true;
	}

	/**
	 * Return content panel
	 *
	 * @return content panel
	 */
	public JPanel getContentPanel()
	{
		m_locationValue.setMaximumChars (128);

		JScrollPane scrollPane = new JScrollPane (m_description);
		// Id 6 is bits 2 and 4 and id 10 is bits 2 and 8, the same flags that setComponentValues
		// reads.
		m_locationTypeModel.addElement(new IdNameItem(6, DialogStringBank.Stationary.getI18n()));
		m_locationTypeModel.addElement(new IdNameItem(10, StringBank.TRANSIT_1.getI18n()));

		JPanel panel = new JPanel (new GridBagLayout());
		panel.add (m_locationLabel,
				Utilities.getConstraints (gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0f, 0.0f, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets (10, 10, 0, 0)));
		panel.add (m_locationValue,
				Utilities.getConstraints (gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 0.0f, 0.0f, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets (10, 10, 0, 25)));
		panel.add (m_locationTypeLabel,
				Utilities.getConstraints (gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0f, 0.0f, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets (10, 10, 0, 0)));
		panel.add (m_locationTypeList,
				Utilities.getConstraints (gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0f, 0.0f, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets (10, 10, 0, 25)));

		panel.add (m_descriptionLabel,
				Utilities.getConstraints (gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0f, 0.0f, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets (10, 10, 10, 0)));
		panel.add (scrollPane,
				Utilities.getConstraints (gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets (10, 10, 10, 25)));
		// This empty label takes the spare space in both directions, which keeps the fields at the
		// top left.
		panel.add (new JSLabel() ,
				Utilities.getConstraints (gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets (10, 10, 10, 0)));

		return panel;
	}

	/**
	 * ok listener
	 *
	 * @param event source event
	 */
	public void okButtonActionPerformed(ActionEvent event)
	{
		if (!makeMin ()) return;
		m_exportLocation.setName(m_locationValue.getText().trim());
		// The description is not stored in the item; it is passed to the server separately.
		String description = m_description.getText().trim();
		// makeMin has already rejected a missing selection, so the cast receives a selected entry
		// here.
		m_exportLocation.setSecondId(((IdNameItem)m_locationTypeModel.getSelectedItem()).getId());
		// The busy cursor stays until update receives a type 8 message or a response item.
		setFullBusyCursor();
		// The server answers later through update, with this dialog as the observer.
		VaultrackerGUIServer.instance(getContext()).setMediaMovementExportLocation(
				m_exportLocation, 
				description,
				this);
	}

	/**
	 * Handle Observerable calls 
	 */
	public void update(Observable o, Object arg)
	{
		// Every notification is cast to a GUIMessageIterator; only subtype 1024 is handled and all
		// others are ignored.
		GUIMessageIterator requestResponse = (GUIMessageIterator) arg;

		switch (requestResponse.getSubType())
		{
			case 1024:
				switch (requestResponse.getType())
				{
					// Type 8 clears the progress and the busy cursor without closing the dialog.
					case 8:
						RuntimeContext.instance().setProgress(0);
						resetFullBusyCursor();
						break;
	
					case 9:
						try
						{
							// Each item in the message is read in turn; items of any other type
							// are logged and discarded.
							while (requestResponse.next())
							{
								// the item types that we handle
								final int ITEM_TYPE_RESPONSE = 2051;
								int type = requestResponse.getItemType ();
								int buffSize = requestResponse.getItemSize ();

								Logger.instance().println ( "Item Type = " + type + " Size = " + buffSize);
								if (type == ITEM_TYPE_RESPONSE)
								{
									IdNameItem itemResponse = requestResponse.getIdNameItem ();
									Logger.instance().println ( "RESPONSE_ITEM Id = " + itemResponse.getId ()
										+ " Name = " + itemResponse.getName ());
									
									resetFullBusyCursor();
									// Id 0 means failure, with the error text in the name, and the
									// dialog stays open so the user can correct it; any other id
									// closes the dialog and triggers the listener's refresh.
									if (itemResponse.getId() == 0)
									{
										Utilities.showErrorMessage (this, itemResponse.getName());
									}
									else
									{
										this.dispose();
										m_refreshListener.refresh();
									}
								}
	
								else
								{
									Logger.instance().println ( "Unrecognized item = " + type);
									requestResponse.discard ();
								}
							}
						}
						catch (Exception e)
						{
							// An exception while reading items is only logged, and the rest of the
							// message is not read.
							Logger.instance().println (e);
						}
						break;
					}
	
				break;	
		}
	}
	
	/**
	 * Returns the refresh listener's context, so a listener must be supplied.
	 */
	public IContext getContext() {
		return this.m_refreshListener.getContext();
	}
}
