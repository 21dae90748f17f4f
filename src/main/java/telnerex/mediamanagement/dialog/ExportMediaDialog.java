/*
 * Shows a modal list of the media under a library node, lets the user pick rows and an export
 * location, then sends an export request or opens a schedule for one. The node constructor runs
 * init, which builds the table, lays out the dialog and asks the GUI server for export locations.
 * It then runs populateFields to fill rows from the node's children. Server replies arrive in
 * update, which fills the location combo and can add media rows. OK goes through saveChanges;
 * Schedule and Advanced share the vaulttrackerOptions holder with the advanced-options dialog and
 * the export call.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.IdIdNameItemComparator;
import telnerex.components.MovementPolicyLocationsList;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.mediamanagement.treenode.MediaGroupNode;
import telnerex.mediamanagement.treenode.MediaInLibraryGroupNode;
import telnerex.mediamanagement.treenode.MediaNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.SortedMediaIdIdNameItem;
import telnerex.oem.OEMType;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.table.NTableModel;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;
import telnerex.wizard.MediaExportTaskItem;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collections;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumn;

/**
 * Dialog to select media of a library and export them to a location.
 * 
 */
public class ExportMediaDialog extends PropertyDialog2 implements
        ObserverEx, ActionListener
{
    /**
     * Set only by the node constructor; saveChanges falls back to its library id and type when
     * libraryNode is null.
     */
    MediaInLibraryGroupNode mediaInLibNode = null;
    /**
     * When non-null, saveChanges and scheduleExportAction take the library id and type from here;
     * scheduleExportAction reads it without a null check, so it requires a library node.
     */
    LibraryNode libraryNode = null;

    JSLabel headingLabel = new JSLabel(DialogStringBank.Select_Media_to_be_Exported7.getI18n());
    JSLabel messageLabel = new JSLabel(StringBank.OUTSIDE_STORAGE_LOCATION_1.getI18n());
    JCheckBox messageCb = new JCheckBox(DialogStringBank.New_Export_Location.getI18n());

    protected String loadingMediaString = DialogStringBank.Loading_List_Of_Media666.getI18n();
    protected String noMediaString = DialogStringBank.No_media_found_satisfying_the_criteria6.getI18n();
    JButton scheduleButton = new JButton(StringBank.SCHEDULE.getI18n());
    JButton advancedButton = new JButton(StringBank.ADVANCED.getI18n());

    JSLabel verifyMediaLabel = new JSLabel(DialogStringBank.Verify_Media7.getI18n());
    JCheckBox verifyMediaChBox = new JCheckBox(StringBank.VERIFY_MEDIA_1.getI18n());

    /**
     * Created on the first Advanced click and reloaded on every click after that.
     */
    MovementPolicyLocationsList mediaMovementLocactionsList = null;
    /**
     * One mutable holder shared by the advanced dialog, which edits it, and by saveChanges and
     * scheduleExportAction, which store the chosen destination in it and pass it on.
     */
    VaultTrackerOptionsData vaulttrackerOptions = new VaultTrackerOptionsData();

    protected CVJViewPort viewPort;

    /**
     * Filled from the export-location reply in update; it is enabled only while messageCb is
     * checked.
     */
    SComboBox exportLocations = new SComboBox();
	/**
	 * Collects every destination item read by update; it is sorted into the combo when that
	 * reply's end item arrives.
	 */
	Vector locationsVector = new Vector();	

    NTableModel tableModel;
    NTable mediaList;

    Vector tableData = new Vector();

    /**
     * Used as the data vector that tableModel is built on in init.
     */
    Vector m_tableData = new Vector();

    /**
     * Parametrized Constructor
     *
     */
    public ExportMediaDialog(IContext context)
    {
        // Only sets up the frame; the node constructor adds the table, the layout and the data.
        super(context, BaseFrame.instance(),
              DialogStringBank.Export_Media_List.getI18n(), true);
    	// Verify starts disabled; the node constructor turns it on only for a blind-media library.
    	verifyMediaChBox.setEnabled(false);
    }

    /**
     * Parametrized Constructor
     * @param mediaInLibNode MediaInLibraryGroupNode
     */
    public ExportMediaDialog(MediaInLibraryGroupNode mediaInLibNode)
    {
        // The order matters: init creates tableModel, and populateFields adds rows to it, so init
        // must run first.
        this((IContext) mediaInLibNode.getContext());
        this.mediaInLibNode = mediaInLibNode;
        init(mediaInLibNode);
        populateFields(this.mediaInLibNode);

        // The library is read after the table is built because only the verify checkbox depends on
        // it.
        libraryNode = (LibraryNode)this.mediaInLibNode.getLibraryNode();
        if (libraryNode != null)
        {
            boolean isLibraryBlind = libraryNode.isBlindMediaLibrary();
            if (isLibraryBlind)
                verifyMediaChBox.setEnabled(true);
            else
                verifyMediaChBox.setEnabled(false);
        }
    }

    /**
    * Method is invoked from Constructor to initialize the default dialog box values
    * @param mediaInLibNode MediaGroupNode
    */
    protected void init(MediaGroupNode mediaInLibNode)
    {
        // The node's column names define the model, so each row vector from getProperties lines up
        // with them.
        Vector vect = mediaInLibNode.getColumnNames();
        // Columns are removed below only from the table's column set, not from tableModel, so
        // every row still keeps all its properties, and model index 1 still reaches the MediaNode.
        tableModel = new NTableModel(vect, m_tableData);
        mediaList = new NTable(tableModel);
        mediaList.getTable().getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        TableColumn col = mediaList.getTable().getColumn(TreenodeStringBank.Storage_Policy26Copy.getI18n());
        mediaList.getTable().removeColumn(col);
        col = mediaList.getTable().getColumn(StringBank.CONTAINER_1.getI18n());
        mediaList.getTable().removeColumn(col);
        col = mediaList.getTable().getColumn(MediamanagementStringBank.Last_Write_Time.getI18n());
        mediaList.getTable().removeColumn(col);
    	col = mediaList.getTable().getColumn(MediamanagementStringBank.Size_of_Stored_Data.getI18n());
        mediaList.getTable().removeColumn(col);
		col = mediaList.getTable().getColumn(StringBank.RETAIN_DATA_UNTIL.getI18n());
        mediaList.getTable().removeColumn(col);

        if (mediaInLibNode != null && mediaInLibNode instanceof MediaInLibraryGroupNode)
        {
            // The media group column is not shown in the export list
            col = mediaList.getTable().getColumn(MediamanagementStringBank.Media_group.getI18n());
            mediaList.getTable().removeColumn(col);
        }

        // create layout to specify all the constraints
        JPanel panel = getCenterPanel();
        // Heading, table, location row and the optional Advanced button stack vertically in this
        // grid.
        panel.setLayout(new GridBagLayout());
        GridBagConstraints gbc;

        //		 span the full width: 
        gbc = new GridBagConstraints();
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.anchor  = GridBagConstraints.CENTER;
        gbc.fill = gbc.BOTH;
        gbc.insets = new Insets(5, 15, 5, 20);
        panel.add(headingLabel, gbc);

        mediaList.setMinimumSize(new Dimension(384, 155));
        mediaList.setPreferredSize(new Dimension(384, 155));

		Dimension d = new Dimension(180, 23);
		exportLocations.setPreferredSize(d);
		exportLocations.setMinimumSize(d);
		SortedComboBoxModel model = new SortedComboBoxModel();
		exportLocations.setModel(model);
        // Utils.addRow places the table on its own row and the location checkbox beside the combo
        // on the next row.
        Utils.addRow(panel, mediaList, true, true);
        Utils.addRow(panel, messageCb, exportLocations, true);
        // The combo starts in step with the checkbox, and the listener below keeps it in step, so
        // a location can only be picked or typed after opting in.
        exportLocations.setEnabled(messageCb.isSelected());

		messageCb.addActionListener ( new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				exportLocations.setEnabled(messageCb.isSelected());
			}
		}
		);
		messageCb.setMnemonic('O');

        //Add buttons
        if (LicenseType.instance(getContext()).isVaultTrackerLicensed()) 
        {
            // The Advanced button appears only with a VaultTracker licence; without it,
            // vaulttrackerOptions keeps its defaults.
            gbc = new GridBagConstraints();
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.weightx = 1.0;
            gbc.anchor  = gbc.EAST;
            gbc.insets = new Insets(5, 15, 5, 20);
            panel.add(advancedButton, gbc);
            advancedButton.addActionListener(this);
        }

        //add buttons to button panel
        m_buttonPanel.removeAll();
        // The button panel is rebuilt so the order is OK, Cancel, Schedule when licensed, then
        // Help.
        m_buttonPanel.add(okButton);
        m_buttonPanel.add(cancelButton);
        if (LicenseType.instance(getContext()).isVaultTrackerLicensed())
            m_buttonPanel.add(scheduleButton);
        m_buttonPanel.add(helpButton);
        // The listener is attached even when the button is not on the panel; actionPerformed
        // routes its events to scheduleExportAction.
        scheduleButton.addActionListener(this);
        okButton.setDefaultOn(true);
        // Schedule stays disabled until advancedOptionsAction turns VaultTracker options on.
        scheduleButton.setEnabled(false);
        //attach the help event here
        createHelpBroker(Utilities.MAINHELPMODULE);
        setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-ExportMediaList");

        pack();
        setLocationRelativeTo(BaseFrame.instance());
        // Asynchronous request; this dialog is the observer, and the reply comes back in update as
        // subtype 1117.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getExportLocationList(this);
        // The busy cursor stays until update handles the end of the location reply or reaches its
        // end item.
        setFullBusyCursor();
    }

    @Override
    public void okButtonActionPerformed(ActionEvent e)
    {
        // isSaveRequired always returns true, so saveChanges always runs; a false result keeps the
        // dialog open for correction.
        if (isSaveRequired())
        {
            if (!saveChanges())
                return;
        }
        // Closing goes through the cancel path both after a sent export and after the user
        // declines the warning, because saveChanges returns true in both cases.
        cancelButtonActionPerformed(e);
    }

    /**
    * Exports the selected media to the chosen export location.
    * @return false if the input is invalid, true otherwise
    */

    public boolean saveChanges()
    {
            Vector loc = new Vector();

            // An empty selection goes to the error branch at the end, before any location check.
            int[] selectedRows = mediaList.getUnsortedSelectedRows();
            IdIdNameItem destinationLocationInfo = null;
            String sLoc = null;
            if (selectedRows.length > 0)
            {
				  destinationLocationInfo = this.getExportLocation();
				  if (destinationLocationInfo != null)
				  {
					// Opting in to a new location but leaving the combo blank counts as an error;
					// with the box unchecked, getExportLocation's empty-named item is accepted.
					if (messageCb.isSelected() && (destinationLocationInfo.getName() == null || 
						destinationLocationInfo.getName().length() == 0))
					{
						Utilities.showErrorMessage(DialogStringBank.Please_specify_a_valid_new_export_location.getI18n());
						return false;
					}
					sLoc = destinationLocationInfo.getName();
					// The destination is recorded in the shared options even when the export is
					// later declined.
					vaulttrackerOptions.m_destinationLocation = destinationLocationInfo;
					// A name containing a single quote is rejected, so for example Shelf 'B' must
					// be renamed before export.
					if (sLoc != null && sLoc.indexOf("'") != -1)
					{
						Utilities.showErrorMessage(this, StringBank.THE_EXPORT_LOCATION_1.getI18n());
						exportLocations.requestFocus();
						return false;
					}

				  }
				  else
				  {
					Utilities.showErrorMessage(this, DialogStringBank.You_need_to_select_the_location6.getI18n());
					return false;
				  }

                for (int i = 0; i < selectedRows.length; i++)
                {
                    // Column 1 of each row holds the MediaNode that populateFields or update put
                    // in place of that property.
                    MediaNode lNode = (MediaNode)mediaList.getTableModel().getValueAt(selectedRows[i], 1);
                    loc.addElement(new Integer(lNode.getId()));
                }
                // The dialog is hidden before the warning, so a declined warning does not bring it
                // back.
                setVisible(false);
                // If the user declines, nothing is sent, yet the method still returns true.
                boolean ok = showMessage(); // This is to warn for offsite movement of data
                if (ok == true)
                {
                    if(libraryNode == null)
                    {
                        // The verify flag goes as 1 when the checkbox is ticked and 0 otherwise;
                        // the node passed last is the one the export was started from.
                        CommCellRuntimeContext.instance(getContext()).
                                      getGUIServer().
                                      exportMediaFromLibrary(0, mediaInLibNode.getLibraryID(),
                                                             mediaInLibNode.getLibraryType(),
                                                             loc, sLoc, (verifyMediaChBox.isSelected() == true?1:0), null,
                                                             vaulttrackerOptions, mediaInLibNode);
                    }
                    else
                    {
                        CommCellRuntimeContext.instance(getContext()).
                                      getGUIServer().
                                      exportMediaFromLibrary(0, libraryNode.getId(),
                                                             libraryNode.getLibraryType(),
                                                             loc, sLoc, (verifyMediaChBox.isSelected() == true?1:0), null,
                                                             vaulttrackerOptions, libraryNode);

                    }
                }
            }
            else
            {
                Utilities.showErrorMessage(DialogStringBank.Please_select_at_least_one_media_to_export6.getI18n());
                return false;
            }
            return true;

    }

    public boolean showMessage()
    {
    	boolean result = false;
		// The choice follows the verify checkbox's enabled state, which is set for blind libraries
		// in the constructor and by advancedOptionsAction.
		if (verifyMediaChBox.isEnabled() == true)
			result = MediaNode.showBlindMediaExportMessage();
		else
			result = MediaNode.showExportMessage();

    	return result;
    }

    /**
    * Method is used to populate this properties dialog box
    * @param node CommNetTreeNode
    */
    public void populateFields(CommNetTreeNode node)
    {
        MediaNode mediaNode;
        // A null node leaves the table empty.
        if (node == null)
            return;
        // The node is populated first so that its logical child count and children are current.
        node.populate();
        int count = node.getLogicalChildCount();
        for (int i = 0; i < count; i++)
        {
            mediaNode = (MediaNode)node.getLogicalChildAt(i);
            // Together with the pinned check below, a child becomes a row only if bulk export is
            // allowed and it is neither pinned nor pinned for recall.
            if(mediaNode.isPinned() || mediaNode.isPinnedForRecall() || mediaNode.isBulkExportAllowed())
            {
                // The Vector is cloned so that replacing element 1 with the node changes only this
                // row and not the node's own property vector.
                Vector vect = (Vector)mediaNode.getProperties().clone();
                vect.setElementAt(mediaNode, 1);
                if (mediaNode.isPinned() || mediaNode.isPinnedForRecall())
                {
                    continue;
                }

                addRowToTable(vect);
            }
        }
    }

    private void addRowToTable(Vector vect)
    {
        // The row goes into the model, which refreshes the table, and is also kept in tableData.
        tableModel.addRowNFresh(vect);
        tableData.addElement(vect);
    }

    public boolean isSaveRequired()
    {
        // Always true, so both OK and Schedule go straight to their validation.
        return true;
    }

    public void setFirstFocus()
    {

    }

    /**
     * Synchronized so that the notify calls below have the dialog's monitor; each notify wakes one
     * thread waiting on this dialog.
     */
    public synchronized void update(Observable object, Object mesgStream)
    {
        GUIMessageIterator msgIterator = (GUIMessageIterator)mesgStream;
        // Replies are routed by subtype; the export-location check further down is a separate if,
        // so a message reaches at most one matching branch because each test uses a different
        // subtype.
        if (msgIterator.getSubType() == 1024)
        {
            try
            {
            	int noOfItems = msgIterator.getNoOfItems();

                Object[] s = {"noOfItems=" + noOfItems};
                Logger.instance().println(s);

                // The status line shows the response state until a zero response id or the end of
                // the media list resets it.
                RuntimeContext.setResponseStatusMessage();

                while(msgIterator.next())
                {
                    int i = msgIterator.getItemType();
                    int responseId = 0;
                    String responseString = null;

                    Object[] s3 = {"itemType=" + i};
                    Logger.instance().println(s3);

                    // response item
                    if (msgIterator.getItemType() == 2051)
                    {
                        responseId = msgIterator.readInt();
                        responseString = msgIterator.getUTFString();

                        Object[] s4 = {"responseId=" + responseId + ";responseText=" + responseString};
                        Logger.instance().println(s4);

               	        // A response id of 0 clears the status and, if a viewport has been set,
               	        // shows the no-media text.
               	        if (responseId == 0)
               	        {
               	        	RuntimeContext.resetStatusMessage();
               			    if (viewPort != null)
               			    {
                               viewPort.setNoItemDisplay(true);
                               viewPort.setDisplayString(noMediaString);
               			    }
               	        }
                    	// A waiting thread is woken once per response item read.
                    	notify();
                    }
                }
            }
            catch(Exception e)
            {
            }
        }
        else if (msgIterator.getSubType() == 5771)
        {
            // media list
            switch (msgIterator.getType())
            {
                case 7:
                    break;
                case 8:
                    // This branch clears the busy and wait cursors, clears the status, wakes a
                    // waiter, then shows either the no-media text or the rows, depending on the
                    // model's row count.
                    resetFullBusyCursor();
                    resetPartialWaitCursor();
                    RuntimeContext.resetStatusMessage();
        	        notify();
        	        if (((NTableModel)mediaList.getModel()).getRowCount() == 0)
        	        {
        			    if (viewPort != null)
        			    {
                            viewPort.setNoItemDisplay(true);
                            viewPort.setDisplayString(noMediaString);
        			    }
        	        }
        	        else if (viewPort != null)
    			    	viewPort.setNoItemDisplay(false);
                    break;
                // Items build one MediaNode at a time; any exception, such as an attribute
                // arriving before the first media item, ends the batch silently, and rows already
                // added stay.
                case 9:
                    try
                    {
                        Object[] s3 = {"noOfItems=" + msgIterator.getNoOfItems()};
                        Logger.instance().println(s3);

                        RuntimeContext.setResponseStatusMessage();

                        IdIdNameItem  mediaLocation = null;
                        int msgMediaLibId = 0;
                        SortedMediaIdIdNameItem msgMediaLibSortName = Utilities.EMPTY_SORTED_MEDIA_ID_ID_NAME_ITEM;
                        IdNameItem msgMediaLibName =  new IdNameItem(0,"");
                        MediaNode mediaNode = null;
                        while(msgIterator.next())
                        {
                            int i = msgIterator.getItemType();
                            int j = msgIterator.getItemSize();
                            Object[] s4 = {"itemType=" + i};
                            Logger.instance().println(s4);
                             
                            // Each later attribute item applies to the most recent media node, so
                            // the order of items decides which media it belongs to.
                            if (i == 2250)
                            {
                                // media id and barcode; starts a new media
                                IdNameItem nameItem = msgIterator.getIdNameItem();
                                mediaNode = new MediaNode(getContext(), nameItem, true);
                                Object[] s5 = {"mediaID=" + nameItem.getId() + ";barcode=" + nameItem.toString()};
                                Logger.instance().println(s5);
                            }
                            else if (i == 2254)
                            {
                                // media location
                                SortedMediaIdIdNameItem mediaIdIdName = msgIterator.getSortedMediaIdIdNameItem();
                                mediaNode.setLocation(mediaIdIdName);
								Object[] s7 =  {"mediaLocation id1=" + mediaIdIdName.getFirstId() + "mediaLocation id2=" + mediaIdIdName.getSecondId() + ";name=" + mediaIdIdName};
                                Logger.instance().println(s7);
                            }
                            else if (i == 8262)
                            {
                                // library of the media
                                IdNameItem mediaIdName = msgIterator.getIdNameItem();
                                mediaNode.setLibrary(mediaIdName);

                                Object[] s5 = {"media library name=", mediaIdName.getName()};
                                Logger.instance().println(s5);
                            }
                            else if (msgIterator.getItemType() == 8274)
                            {
                                int attrFlag = msgIterator.readInt();
                                mediaNode.setAttributeFlag(attrFlag);
                                Object[] s5 = {"media attribute flag= " + attrFlag};
                                Logger.instance().println(s5);
                            } 
                            else if(msgIterator.getItemType() == 9792)
                            {
                                IdNameItem mediaStatusReason = msgIterator.getIdNameItem();
                                Object[] s5 = {"MEDIA_STATUS_REASON_ITEM Id = " + 
                                                mediaStatusReason.getId() + " Name = " +
                                                mediaStatusReason.getName()};
                                Logger.instance().println(s5);
                                mediaNode.setMediaStatusReasonItem(mediaStatusReason);
                            }
                            else if (i == 2052)
                            {
                                Object[] s4a = {"END_ITEM"};
                                Logger.instance().println(s4a);

                                // The end item turns the collected attributes into the node's
                                // property row; element 1 is then swapped for the node so the OK
                                // and Schedule paths can read it back.
                                mediaNode.updateProperties();
                                Vector vect = (Vector)mediaNode.getProperties().clone();
                                vect.setElementAt(mediaNode, 1);
                                
                                tableModel.addRow(vect);
                                // Only the last row is reported as inserted, so the table repaints
                                // just that row.
                                tableModel.fireTableRowsInserted(tableModel.getRowCount()-1, tableModel.getRowCount()-1);
                                // These locals are reset per media but are not read elsewhere in
                                // this loop.
                                msgMediaLibName = null;
                                msgMediaLibId = 0;
                                msgMediaLibSortName = Utilities.EMPTY_SORTED_MEDIA_ID_ID_NAME_ITEM;
                            }
                            else
                            {
                                // Unknown items are skipped by their declared size, so the
                                // iterator stays aligned on the next item.
                                msgIterator.skip(j);
                                Object[] s4b = {"UnknownItem=" + i};
                                Logger.instance().println(s4b);
                            }
                        }
                    }
                    catch (Exception e)
                    {
                    }
                    break;
            }
        }

		// export location list
		if(msgIterator.getSubType() == 1117)
		{
			// Subtype 1117 is the location reply that init requested.
			Object[]  s31 = {" Subtype :: GET_EXPORT_LOCATIONS_RETURN   Received "};
			Logger.instance().println(s31);

			switch (msgIterator.getType())
			{
				case 7:
					Object[]  s21 = {" Type :: MSG_CDR_BEGIN Received "};
					Logger.instance().println(s21);
					break;
				case 8:
					resetFullBusyCursor();
					// With no known locations, the combo becomes editable with nothing selected,
					// so the user can type a new location name.
					if (locationsVector.size() == 0)
					{
						exportLocations.setEditable(true);
						exportLocations.setSelectedItem(null);
					}
					RuntimeContext.resetStatusMessage();
					break;				
				case 9:			
					try
					{
						Object[] s1 = {" Type :: MSG_CDR_DATA Received : So now reading items. "};
						Logger.instance().println(s1);
						// Destination items are appended to locationsVector; the end item then
						// rebuilds the combo from the whole vector.
						while (msgIterator.next())
						{						
							int type = msgIterator.getItemType();
							if (type == 2052)
							{
								Object[] s1Item = {" END_ITEM Received  : "};
								Logger.instance().println(s1Item);
								// The model is emptied and refilled in sorted order, so it lists
								// each collected item once even if the end item arrives more than
								// once.
								SortedComboBoxModel model = (SortedComboBoxModel)exportLocations.getModel();
								model.removeAllElements();
								Collections.sort(locationsVector, new IdIdNameItemComparator());
								for(int i = 0; i < locationsVector.size(); i++)
									model.addElement((IdIdNameItem)locationsVector.elementAt(i));
								// The combo is left editable with no selection, so the user picks
								// a listed location or types a new one.
								exportLocations.setEditable(true);
								exportLocations.setSelectedItem(null);
								resetFullBusyCursor();
							}					
							else if (type == 8464)
							{
								Object[] s2 = {" TM_DESTINATION_ITEM Received  : "};
								Logger.instance().println(s2);

								IdIdNameItem item = msgIterator.getIdIdNameItem();
								// Only destination items are kept; description items are read just
								// to move the iterator past them.
								locationsVector.addElement(item);
							}
							else if (type == 8476)
							{
								Object[] s2 = {" TM_LOCATION_DESCRIPTION_ITEM Received  : "};
								Logger.instance().println(s2);
								// the description is read but not used
								msgIterator.getUTFString();								
							}
						} // END while
					}
					catch(Exception e)
					{
						Object[] s = {e};
						Logger.instance().println(s);
					}
					break;
			} //END switch
		}// END if
    }

    public IdIdNameItem getExportLocation()
    {
        // The default always comes back non-null: zero ids and the UTF8String.emptyString name,
        // whenever the checkbox is unchecked or nothing is selected.
        IdIdNameItem result = new IdIdNameItem(0, 0, UTF8String.emptyString);

        if (messageCb.isSelected())
        {
            Object o = exportLocations.getSelectedItem();
            if (o != null)
            {
				// An editable combo returns typed text as a String, which is wrapped with zero ids
				// (typing Vault A gives ids 0, 0 and that name); a picked list entry comes back as
				// its own IdIdNameItem.
				if (o instanceof String)
					result = new IdIdNameItem(0, 0, (String)o);
				else if (o instanceof IdIdNameItem)
					result = (IdIdNameItem)o;
            }
        }

        return result;
    }

	/**
	*  This method brings out the schedule for Export operation
	*/
	public void scheduleExportAction(ActionEvent e)
	{
        Vector vect = new Vector();

        // Uses the same selection and column-1 lookup as saveChanges; an empty selection shows the
        // error at the end.
        int[] selectedRows = mediaList.getUnsortedSelectedRows();
        String locName = null;

        //To schedule atleast one media must be selected

        if (selectedRows.length > 0){

             IdIdNameItem destinationLocation = this.getExportLocation();

			// Because getExportLocation never returns null, the destination is always stored in
			// the shared options here.
			if (destinationLocation != null)
			{
				locName = destinationLocation.getName();
				vaulttrackerOptions.m_destinationLocation = destinationLocation;
			}

			if (locName != null && locName.indexOf("'") != -1)
			{
			    Utilities.showErrorMessage(StringBank.THE_EXPORT_LOCATION_1.getI18n());
			    exportLocations.requestFocus();
			    return;
			}
    		// Names longer than 63 characters are cut to their first 63, so a 70-character name
    		// loses its last 7.
    		if (locName.length() > 63)
		    { 
		        locName = locName.substring(0, 63);
		    }

            for (int i = 0; i < selectedRows.length; i++)
            {
                MediaNode lNode = (MediaNode)mediaList.getTableModel().getValueAt(selectedRows[i],
                                      1);
				vect.addElement( new Integer(lNode.getId()));
            }


            SortedMediaIdIdNameItem mediaIdIdNameSortItem = null;
			// The task takes the library's id-name item and type, the selected media ids, the
			// verify flag and the possibly shortened location name.
			MediaExportTaskItem mediaTaskItem = new MediaExportTaskItem (
					  libraryNode.getIdNameItem(), vect, verifyMediaChBox.isSelected(), locName,
					  libraryNode.getLibraryType(), getContext());	

			mediaTaskItem.setBlindMedia(libraryNode.isBlindMediaLibrary());
			mediaTaskItem.setVerifyMedia(verifyMediaChBox.isSelected());
			ScheduleViewItem scheduleViewTaskItem = new ScheduleViewItem(mediaTaskItem);
			mediaTaskItem.setSchedule(scheduleViewTaskItem);
			mediaTaskItem.optionsData = vaulttrackerOptions; //value collected from dialog
			// Operation 122 is set only while VaultTracker options are on; otherwise the task
			// keeps its own default operation.
			if(mediaTaskItem.optionsData.m_useVaulTrackerOptions)
				mediaTaskItem.setOperation(122);

			// The schedule dialog receives the view item that now wraps this task, and the export
			// dialog is closed right after showing it.
			MediaExportScheduleDialog dialog = new MediaExportScheduleDialog(scheduleViewTaskItem);
			dialog.setVisible(true);

			this.cancelButtonActionPerformed(e);
         } else {

            Utilities.showErrorMessage(DialogStringBank.Please_select_at_least_one_media_to_export6.getI18n());
         }
	}

	/**
	*  Handles the actions to be performed on the buttons
	*/
	public void actionPerformed( ActionEvent e) {
        // Schedule, Advanced and everything else, including the standard dialog buttons, go to
        // their own handlers through this one listener.
        if (e.getSource() == scheduleButton){
            if (isSaveRequired()) {
                scheduleExportAction(e);
            }
		}
        else if(e.getSource() == advancedButton)
        {
            advancedOptionsAction();
        }
		else
			super.actionPerformed(e);
	}

    public void advancedOptionsAction()
    {
        // The locations list is created once and reused, but it is reloaded on each click so the
        // advanced dialog sees current movement-policy locations.
        if(mediaMovementLocactionsList == null)
            mediaMovementLocactionsList = new MovementPolicyLocationsList(getContext());
        mediaMovementLocactionsList.loadMovementPolicyLocations();
        if(vaulttrackerOptions == null)
            vaulttrackerOptions = new VaultTrackerOptionsData();
        // The advanced dialog edits vaulttrackerOptions directly; the fields read afterwards
        // reflect whatever it left there.
        ExportMediaAdvancedOptionsDialog dlg = new ExportMediaAdvancedOptionsDialog(getContext(), this,
                mediaMovementLocactionsList, vaulttrackerOptions);
        dlg.setVisible(true);
        // Schedule is usable only while VaultTracker options are on.
        scheduleButton.setEnabled(vaulttrackerOptions.m_useVaulTrackerOptions);

        // While VaultTracker options are on, verify is unticked and disabled; when they are off,
        // it is re-enabled, and showMessage then shows the blind-media warning.
        if(verifyMediaChBox.isSelected())
            verifyMediaChBox.setSelected(!vaulttrackerOptions.m_useVaulTrackerOptions);
        verifyMediaChBox.setEnabled(!vaulttrackerOptions.m_useVaulTrackerOptions);
        
        // For this OEM, Schedule is switched off whatever the options say.
        if(OEMType.isLittleQOem())
        	scheduleButton.setEnabled(false);

    }

    /**
     * Plain mutable holder filled by the advanced dialog and by the destination step of save or
     * schedule, then passed with the export request or set as the scheduled task's optionsData.
     */
    public static class VaultTrackerOptionsData
    {
        public VaultTrackerOptionsData()
        {

        }
        
        /**
         * Integer flag with default 0; only the advanced dialog sets it.
         */
        public int m_useVms = 0;

        public IdIdNameItem m_transitLocation = null;

        public IdNameItem m_container = null;

        /**
         * Turns Schedule on and verify off through advancedOptionsAction, and makes
         * scheduleExportAction set operation 122.
         */
        public boolean m_useVaulTrackerOptions = false;

        /**
         * Filled from getExportLocation by saveChanges and scheduleExportAction, not by the
         * advanced dialog.
         */
        public IdIdNameItem m_destinationLocation = null;

        /**
         * Integer flag with default 0, sent along with the other options.
         */
        public int m_autoAcknowledge = 0;
    }
}
