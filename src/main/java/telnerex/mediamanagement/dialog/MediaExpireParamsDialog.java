/*
 * Builds a modal dialog that lets the user edit a list of integer threshold values for a named
 * media, drive or library type, or for a configuration entry, chosen by mode. The constructor sets
 * the title, the help page and a label/field row per value from the mode. When OK is pressed,
 * saveChanges parses and range-checks every field and writes the results back into the caller's
 * value array. Callers then read isCancelled and getNewValues.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * Dialog for editing the threshold parameters of a media, drive or library type,
 * or of a configuration value, depending on the mode.
 */
public class MediaExpireParamsDialog extends PDialog
{
	/**
	 * These arrays run in parallel by index: value i is shown in edit field i, labelled by name i,
	 * and checked against constraint i when one exists.
	 */
	String[] 		listOfEditableValueNames;
	Integer[] 		listOfEditableValues;
	JNumericTextField[] 	listOfEditableEditFields;
	/**
	 * May be null or shorter than the value list; fields past its end are not range-checked.
	 */
	Integer[] 		listOfValueConstraints;
	/**
	 * True only in DRIVE_CLEANUP_PARAMS, where constraints are upper bounds; in the other modes
	 * they act as lower bounds, except LIBRARY_CLEANUP_PARAMS, which checks none.
	 */
	private boolean checkForMaxValueConstraint;

	/**
	 * Stays true unless OK is pressed and saveChanges succeeds, so closing the dialog any other
	 * way reads as cancelled.
	 */
	boolean isCancelled = true;

	private static final Insets insets1 = new Insets(5, 25, 0, 5);
	private static final Insets insets2 = new Insets(5, 40, 0, 5);

	public static final int MEDIA_EXPIRATION_PARAMS = 0;
	public static final int DRIVE_CLEANUP_PARAMS = 1;
	public static final int DRIVE_MAINTANANCE_PARAMS = 2;
	public static final int LIBRARY_CLEANUP_PARAMS = 3;
	public static final int CONFIGURATION_DB_PARAMS = 4;

	private int mode = 0;
	
	public MediaExpireParamsDialog
				(IContext doc, String name, String[] listOfEditableValueNames, Integer[] listOfEditableValues, int mode)
	{
		this(doc, name, listOfEditableValueNames, listOfEditableValues, mode, null);
	}

	
	public MediaExpireParamsDialog(IContext doc, String name, String[] listOfEditableValueNames, Integer[] listOfEditableValues, int mode, Integer[] listOfValueConstraints)
	{
		super(doc, BaseFrame.instance(),DialogStringBank.Media_Retirement_Threshold_Parameters.getI18n() ,true);
		this.mode = mode;		
		String messageText="";
		if(this.mode==MEDIA_EXPIRATION_PARAMS)
		{
			Object[] messageArguments = { name };
			setTitle(MessageFormat.format(DialogStringBank.Media_Retirement_Threshold_Parameters_15_10012.getI18n(), messageArguments));			
		}
		else if(this.mode==DRIVE_CLEANUP_PARAMS)
		{
			Object[] messageArguments = { name };
			setTitle(MessageFormat.format(DialogStringBank.Drive_Cleaning_Threshold_Parameters_15_10012.getI18n(), messageArguments));		
			checkForMaxValueConstraint = true;
		}
		else if(this.mode==DRIVE_MAINTANANCE_PARAMS)
		{
			Object[] messageArguments = { name };
			setTitle(MessageFormat.format(DialogStringBank.Drive_Maintenance_Threshold_Parameters_15_10012.getI18n(), messageArguments));
			checkForMaxValueConstraint = false;
		}
		else if(this.mode==LIBRARY_CLEANUP_PARAMS)
		{
			Object[] messageArguments = { name };
			setTitle(MessageFormat.format(DialogStringBank.Library_Maintenance_Threshold_Parameters_15_10012.getI18n(), messageArguments));
			checkForMaxValueConstraint = false;
		}
		else if(this.mode==CONFIGURATION_DB_PARAMS)
		{
			Object[] messageArguments = { name };
			setTitle(MessageFormat.format(DialogStringBank.Configuration_Parameters_15_10012.getI18n(), messageArguments));
			checkForMaxValueConstraint = false;
		}

		this.listOfEditableValueNames = listOfEditableValueNames;
		this.listOfEditableValues = listOfEditableValues;
		this.listOfValueConstraints = listOfValueConstraints;
		// One field per value, so the names array must hold at least as many entries as the values
		// array.
		this.listOfEditableEditFields = new JNumericTextField[listOfEditableValues.length];

		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		buttonPane.setBorder(new EmptyBorder(0, 0, 5, 0));

		// Empty label spanning the full row, giving a blank line above the first labelled row.
		panel.add
			( new JSLabel(" ")
			, Utilities.getConstraints
						(gbc, 0, 0, 0, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH));

		JSLabel nameLabel = new JSLabel();

		if(this.mode==MEDIA_EXPIRATION_PARAMS)
			nameLabel.setText(StringBank.MEDIA_TYPE_1.getI18n());
		else if(this.mode==DRIVE_CLEANUP_PARAMS || this.mode==DRIVE_MAINTANANCE_PARAMS)
			nameLabel.setText(DialogStringBank.Drive_Type7.getI18n());
		else if(this.mode==LIBRARY_CLEANUP_PARAMS)
			nameLabel.setText(DialogStringBank.Library_Type7.getI18n());
		else if(this.mode==CONFIGURATION_DB_PARAMS)
		{
			nameLabel.setText(StringBank.DESCRIPTION_2.getI18n());
			// In configuration mode the first name is shown as a read-only description row instead
			// of the type-name row added below.
			addRow(panel, gbc, nameLabel, new LabelLikeTextArea(listOfEditableValueNames[0]));
		}

		Dimension fieldSize = new Dimension(70, 24);
		if(this.mode!=CONFIGURATION_DB_PARAMS)
			addRow(panel, gbc, nameLabel, new JSLabel(name));

		for (int i = 0; i < listOfEditableValues.length; i++)
		{
			// Each field is created with "0" and then overwritten with the stored value, unless
			// that value is -1.
			JNumericTextField edit = new JNumericTextField("0", new NumericDocument(0L, 2147482647L), 2);
			edit.setPreferredSize(fieldSize);
			edit.setMinimumSize(fieldSize);
			int v = ((Integer)listOfEditableValues[i]).intValue();
			// -1 marks a value that does not apply: the field shows the N/A text and is disabled.
			// saveChanges skips it by that text, so the -1 in the array stays unchanged.
			if (v == -1)
			{
				edit.setAllowNonNumericValue(true);
				edit.setNonNumericText(StringBank.N_SLASH_A.getI18n());

				edit.setEnabled(false);
			}
			else
				edit.setText(String.valueOf(v));

			listOfEditableEditFields[i] = edit;
			JSLabel label = new JSLabel(listOfEditableValueNames[i] + ":");
			// In configuration mode every field is labelled with the dialog's name argument rather
			// than the value name.
			if(this.mode==CONFIGURATION_DB_PARAMS)
				label.setText(name);
			label.setLabelFor(edit.getTextField());
			addRow(panel, gbc, label, edit);
		}

		// Bottom filler with vertical weight 1.0 takes up spare height, keeping the rows packed at
		// the top when the dialog grows.
		panel.add
			( new JSLabel(" ")
			, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH));

		//set help page
		createHelpBroker(Utilities.MAINHELPMODULE);
		if(this.mode==MEDIA_EXPIRATION_PARAMS)
			setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-MediaExpirationParametersDialog");
		else if (this.mode==DRIVE_CLEANUP_PARAMS)
			setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-DriveCleanupParametersDialog");
		else if(this.mode==DRIVE_MAINTANANCE_PARAMS)
			setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-DriveMaintenanceparametersDialog");
		else if(this.mode==LIBRARY_CLEANUP_PARAMS)
			setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-LibraryMaintenanceParameters");

		
		// The inherited tabbed pane is replaced by the single panel before pack() sizes the
		// window.
		getContentPane().remove(tabbedPane);
		getContentPane().add(panel, BorderLayout.CENTER);

		
		pack();
		setLocationRelativeTo(BaseFrame.instance());
	}
	
	/**
	 * Appends a suffix for the mode so each mode gets its own class name; CONFIGURATION_DB_PARAMS
	 * matches no case and returns the base name unchanged.
	 */
	public String getDialogClassName()
	{
		String className = super.getDialogClassName();
		switch(mode)
		{
		    case 0:
		    	className = className + "_MEDIA_EXPIRATION_PARAMS";
		    	break;
		    	
		    case 1:
		    	className = className + "_DRIVE_CLEANUP_PARAMS";
		    	break;
		    	
		    case 2:
		    	className = className + "_DRIVE_MAINTANANCE_PARAMS";
		    	break;
		    	
		    case 3:
		    	className = className + "_LIBRARY_CLEANUP_PARAMS";
		    	break;
		}
		return className;
	}


	/**
	 * Adds a label/value pair as one row: the first component ends its grid cell, and the second
	 * has width 0 (REMAINDER), so the next component starts a new row.
	 */
	private void addRow(JPanel panel, GridBagConstraints gbc, JComponent JComponent, JComponent JComponent1)
	{
		panel.add
			(JComponent, Utilities.getConstraints
							(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets1));
		panel.add
			(JComponent1, Utilities.getConstraints
							(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE ,0 , 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets2));
	}
	
	/* (non-Javadoc)
	 * @see telnerex.dialog.PDialog#okButtonActionPerformed(java.awt.event.ActionEvent)
	 */
	public void okButtonActionPerformed(ActionEvent e)
	{
		// The dialog stays open when validation fails; only a successful save clears isCancelled
		// and closes it.
		if (!saveChanges())
			return;
	
		isCancelled = false;
		super.okButtonActionPerformed(e);
	}

	/**
	 * Returns false after showing an error for the first field that fails. Values for earlier
	 * fields have already been written into listOfEditableValues by then.
	 */
	public boolean saveChanges()
	{
		String name = null;
		try
		{
			Integer value = null;
			for (int i = 0; i < listOfEditableEditFields.length; i++ )
			{
				String newValue = listOfEditableEditFields[i].getText();
				name = listOfEditableValueNames[i];

				// Disabled N/A fields are recognised by their displayed text and left untouched.
				if (newValue.equals(StringBank.N_SLASH_A.getI18n()))
					continue;

				// Text that is not an integer throws here; the catch reports it using the current
				// field's name.
				value = new Integer(newValue);

				// Example in DRIVE_CLEANUP_PARAMS: a constraint of 100 and an entry of 150 show
				// the key14 message with name, "150" and 100. In DRIVE_MAINTANANCE_PARAMS the same
				// constraint rejects 50 through key15.
				if (listOfValueConstraints != null && listOfValueConstraints.length > i)
				{
					Object params[] = { name, value.toString(), null };
					if(checkForMaxValueConstraint)
					{
						if (value.intValue() > listOfValueConstraints[i].intValue())
						{
							params[2] = new Integer(listOfValueConstraints[i].intValue());	
							Utilities.showErrorMessage
								(this, MessageFormat.format(DialogStringBank.dialog_MediaExpireParamsDialog_key14.getI18n(), params));
							return false;
						}
					}
					else
					{
					    // Library cleanup values pass with no bound check, even when constraints
					    // are given.
					    if(this.mode != LIBRARY_CLEANUP_PARAMS)
					    {
						if (value.intValue() < listOfValueConstraints[i].intValue())
						{
							params[2] = new Integer(listOfValueConstraints[i].intValue());	
							Utilities.showErrorMessage
								(this, MessageFormat.format(DialogStringBank.dialog_MediaExpireParamsDialog_key15.getI18n(), params));
							return false;
						}
					    }					
					}
				}
				// The new value is stored in the caller's array itself, which getNewValues then
				// returns.
				listOfEditableValues[i] = value;
			}
		}
		catch (Exception e)
		{
			// name is set before any parsing, so it is null only if the loop fails before its
			// first assignment.
			if (name != null)
				Utilities.showErrorMessage
					(this
					, MessageFormat.format(DialogStringBank.Please_enter_a_valid_value_for_10012.getI18n()
					, new String[] { name }));
			return false;
		}

		return true;
	}
	
	public boolean isCancelled()
	{
		return isCancelled;
	}

	/**
	 * Returns the same array passed to the constructor, updated in place by a successful save.
	 */
	public Integer[] getNewValues()
	{
		return listOfEditableValues;
	}
}
