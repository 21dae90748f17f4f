/*
 * Lets the user pick an outside storage location for a media export and hands the choice back to
 * whichever dialog or tree node opened it. init builds a checkbox and a combo box, asks the GUI
 * server for the export location list with this dialog as observer, and shows a busy cursor until
 * the reply finishes. update() fills the combo from that reply, keeping only entries flagged as
 * localized export destinations. On OK the chosen location and container are validated and passed
 * through UpdateExportLocationInfo as an IdNameItem with id 1; Cancel passes id 0 with an empty
 * name and no container.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.IdIdNameItemComparator;
import telnerex.components.MediaContainerData;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.mediamanagement.treenode.MediaNode;
import telnerex.mediamanagement.treenode.MultiSelectActionNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;
import telnerex.wizard.MediaExportContainerWP;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.util.Collections;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class ShowExportLocationsDialog extends PDialog implements ActionListener,ObserverEx
{
    JPanel centerPane = new JPanel(new GridBagLayout());
    SComboBox exportLocations = new SComboBox();
    /**
     * Locations accepted from TM_DESTINATION_ITEM replies; the vector keeps growing across data
     * messages until END_ITEM sorts it into the combo.
     */
    Vector locationsVector = new Vector();
    /**
     * Each constructor sets only one of these three; UpdateExportLocationInfo reports to the first
     * non-null one, checking parentDialog, then pDialog, then parentNode.
     */
    CommNetTreeNode  parentNode;
    MediaListDialog  parentDialog;
    SPMediaListDialog pDialog;
    /**
     * Supplies the container selection and the validity check used when OK is pressed; created in
     * init.
     */
    MediaExportContainerWP mediaExportContainer = null;
    
    JCheckBox selectOutsideStorageLocationCB = new JCheckBox(DialogStringBank.New_Outside_Storage_Location7.getI18n()+ " ");
    /**
     * Set as soon as OK is pressed, before validation, so it stays true even when an error keeps
     * the dialog open.
     */
    private boolean isOKClicked = false;

    
    public ShowExportLocationsDialog(CommNetTreeNode parentNode)
    {
        super(parentNode.getContext());
        this.parentNode = parentNode;
        init(); 
    }

    
    public ShowExportLocationsDialog(MediaListDialog parentDialog)
    {
        super(parentDialog.getContext(), parentDialog);
        this.parentDialog = parentDialog;
        init(); 
    }

    
    public ShowExportLocationsDialog(SPMediaListDialog pDialog)
    {
        super(pDialog.getContext());
        this.pDialog = pDialog;
        init(); 
    }


    /**
     * Called from each constructor; lays out the dialog and then starts the asynchronous location
     * request.
     */
    public void init()
    {
        mediaExportContainer = new MediaExportContainerWP(getContext(), false);
        setTitle(StringBank.EXPORT_MEDIA.getI18n());
        // The combo stays disabled until the checkbox is ticked and is not editable until update()
        // handles the end of the reply.
        exportLocations.setEnabled(false);
        exportLocations.setEditable(false);
        Dimension dim = new Dimension(180,23);
        exportLocations.setPreferredSize(dim);
        exportLocations.setMinimumSize(dim);

        SortedComboBoxModel model = new SortedComboBoxModel();
        exportLocations.setModel(model);
        // Blank placeholder that keeps the combo non-empty until the server reply replaces its
        // contents.
        model.addElement( new String ("       "));
        JPanel pane = new JPanel(new GridBagLayout());

        GridBagConstraints  c = new GridBagConstraints();

        btnHolder.setLayout(new FlowLayout(FlowLayout.CENTER));
        buttonPane.setLayout(new GridLayout(1,0,8,0));
        btnHolder.add(buttonPane);
        // All three standard buttons are taken off the button pane and only OK and Cancel are put
        // back, so no Help button is shown.
        buttonPane.remove(okButton);
        buttonPane.remove(cancelButton);
        buttonPane.remove(helpButton);
        Dimension minSize = new Dimension(90,24);
        okButton.setPreferredSize(minSize);
        okButton.setMnemonic('O');
        helpButton.setPreferredSize(minSize);
        helpButton.setMnemonic('H');
        buttonPane.add(okButton);
        buttonPane.add(cancelButton);
        GridBagConstraints  gbc1 = new GridBagConstraints();
        gbc1.anchor = GridBagConstraints.WEST;
        gbc1.insets = new Insets(5,6,5,5);
        GridBagConstraints  gbc2 = new GridBagConstraints();
        gbc2.gridwidth = GridBagConstraints.REMAINDER;
        gbc2.weightx = 1;
        gbc2.anchor = GridBagConstraints.WEST;
        gbc2.insets = new Insets(5,5,5,5);
        centerPane.setLayout(new GridBagLayout());
        JPanel appropriateExportLocs = new JPanel(new GridBagLayout());
        centerPane.add(selectOutsideStorageLocationCB,gbc1);
        centerPane.add(exportLocations,gbc2);
        selectOutsideStorageLocationCB.setSelected(false);


        // Ticking the checkbox enables the combo; unticking disables it but keeps its selection,
        // which actionPerformed then ignores.
        selectOutsideStorageLocationCB.addItemListener(new ItemListener(){
            public void itemStateChanged(ItemEvent e)
            {
                exportLocations.setEnabled(selectOutsideStorageLocationCB.isSelected());
            }
        });
        pane.add(centerPane,Utilities.getConstraints(c,0,0,0,1,1.0,0,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(15,10,8,5)));
        pane.add(btnHolder,Utilities.getConstraints(c,0,1,0,1,1.0,0,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(15,10,8,5)));
        // The tabbed layout inherited from PDialog is replaced by a single panel in the content
        // pane.
        this.getContentPane().remove(tabbedPane);
        this.getContentPane().setLayout(new BorderLayout());
        this.getContentPane().add (pane,BorderLayout.CENTER);
        this.pack();
        // Replies come back through update(), which resets the busy cursor set next on END_ITEM or
        // MSG_CDR_END.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getExportLocationList(this);
        this.setFullBusyCursor();
    }
    
    
    public void setIsOKClicked(boolean isOKClicked)
    {
    	this.isOKClicked = isOKClicked;
    }
    
    
    /**
     * Lets the opener check after the dialog closes whether OK was pressed.
     */
    public boolean getIsOKClicked()
    {
    	return this.isOKClicked;
    }

    /**
     * Synchronized on the dialog, like update(), so a button press and a server reply are not
     * handled at the same time on this instance.
     */
    public synchronized void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == okButton)
        {
        	setIsOKClicked(true);
            String exportLocation = null;

            if (selectOutsideStorageLocationCB.isSelected())
            {
                // An IdIdNameItem comes from the server list; a String is text typed into the
                // editable combo or the initial placeholder.
                if (exportLocations.getSelectedItem() instanceof IdIdNameItem)
                {
                    exportLocation = ((IdIdNameItem)exportLocations.getSelectedItem()).getName();
                }
                else if (exportLocations.getSelectedItem() instanceof String)
                {
                    exportLocation = (String)exportLocations.getSelectedItem();
                }

                // An empty location is rejected and the dialog stays open.
                if (exportLocation.length() == 0)
                {
                    Utilities.showErrorMessage(DialogStringBank.The_export_location_cannot_be_empty6.getI18n());
                    return;
                }
            }
            else
            {
                // With the checkbox clear, the export is sent with an empty location name.
                exportLocation = UTF8String.emptyString;
            }

            // On a failed container check this method returns without closing and shows no message
            // of its own.
            if (!mediaExportContainer.isDataSelectedValid())
            {
                return;
            }

            // A location containing a single quote is refused with an error.
            if (exportLocation.indexOf("\'") != -1)
            {
                Utilities.showErrorMessage(StringBank.THE_EXPORT_LOCATION_1.getI18n());
                return;
            }

            MediaContainerData selectedContainer = mediaExportContainer.getSelection();
            // Id 1 marks a confirmed choice; Cancel below sends id 0.
            UpdateExportLocationInfo(new IdNameItem(1, exportLocation), selectedContainer);

            this.setVisible(false);
            this.dispose();
        }
        else if (e.getSource() == cancelButton)
        {
            // Cancel reports id 0, an empty name and a null container, so the opener can tell it
            // apart from OK.
            UpdateExportLocationInfo(new IdNameItem(0, ""), null);
            this.setVisible(false);            
            this.dispose();
        }
    }
    
    
    /**
     * Passes the result to parentDialog first, then pDialog, then parentNode by its runtime type.
     * LibraryNode and LibrariesNode get the whole container, MediaNode gets only its name or null,
     * and MultiSelectActionNode gets only the location; any other node type records nothing.
     */
    private synchronized void UpdateExportLocationInfo(IdNameItem item, MediaContainerData containerItem)
    {
        if (null != this.parentDialog)
        {
            this.parentDialog.setExportLocationItem(item);
            this.parentDialog.setExportContainer(containerItem);
        }
        else if (null != this.pDialog)
        {
            this.pDialog.setExportLocationItem(item);
            this.pDialog.setExportContainer(containerItem);
        }
        else if (this.parentNode instanceof LibraryNode)
        {
            ((LibraryNode)parentNode).setExportLocationItem(item);
            ((LibraryNode)parentNode).setExportContainer(containerItem);
        }
        else if (this.parentNode instanceof LibrariesNode)
        {
            ((LibrariesNode)parentNode).setExportLocationItem(item);
            ((LibrariesNode)parentNode).setExportContainer(containerItem);
        }
        else if (this.parentNode instanceof MediaNode)
        {
            ((MediaNode) this.parentNode).setExportLocationItem(item);
            
			if (null != containerItem)
			{
                ((MediaNode) this.parentNode).setMediaContainer(containerItem.getContainerName());
			}
			else
			{
                ((MediaNode) this.parentNode).setMediaContainer(null);
			}
        }
        else if (parentNode instanceof MultiSelectActionNode)
        {
            ((MultiSelectActionNode)parentNode).setExportLocationItem(item);
        }
    }
    
    
    /**
     * Handles replies to getExportLocationList; obj is cast to GUIMessageIterator, and messages
     * with any subtype other than 1117 are only read for their subtype.
     */
    public synchronized void update(Observable observable, Object obj)
    {
        GUIMessageIterator gmi = (GUIMessageIterator) obj;
       
        Object arg[] = new Object[1]; 

        // subtype GET_EXPORT_LOCATIONS_RETURN
        if (gmi.getSubType() == 1117)
        {
            arg[0] = " Subtype :: GET_EXPORT_LOCATIONS_RETURN " +
                "  Received ";
            Logger.instance().println(arg);
            switch(gmi.getType())
            {
            case 7: // MSG_CDR_BEGIN
                {
                    arg[0] = " Type :: MSG_CDR_BEGIN Received ";
                    Logger.instance().println(arg);

                    break;
                }
            // At the end of the reply, if no location was accepted, the combo holds just one blank
            // IdIdNameItem and becomes editable so a location can be typed; in every case the busy
            // cursor and status message are reset.
            case 8: // MSG_CDR_END
                if (locationsVector.size() == 0)
                {
                    ((SortedComboBoxModel) exportLocations.getModel()).removeAllElements();
                    ((SortedComboBoxModel) exportLocations.getModel()).addElement(new IdIdNameItem());
                    exportLocations.setEditable(true);
                }
                this.resetFullBusyCursor();
                RuntimeContext.resetStatusMessage();
                break;
            case 9: // MSG_CDR_DATA
                try
                {
                    arg[0] = " Type :: MSG_CDR_DATA Received : So now reading items. ";

                    Logger.instance().println(arg);
                    
                    while (gmi.next()) 
                    {
                        int type = gmi.getItemType();
                        
                        // END_ITEM: the collected locations are sorted with IdIdNameItemComparator
                        // and installed in a new SortedComboBoxModel, the combo becomes editable,
                        // and the busy cursor is reset.
                        if (type == 2052) // END_ITEM
                        {
                            arg[0] = " END_ITEM Received  : ";
                            Logger.instance().println(arg);
                            SortedComboBoxModel model = (SortedComboBoxModel) exportLocations.getModel() ; 
                            model.removeAllElements();

                                Collections.sort(locationsVector, new IdIdNameItemComparator());
                                exportLocations.setModel(new SortedComboBoxModel(locationsVector));
                            model.addElement(new IdIdNameItem());
                            exportLocations.setEditable(true);
                            this.resetFullBusyCursor();
                        }
                        else if (type == 8464) // TM_DESTINATION_ITEM
                        {
                            arg[0] = " TM_DESTINATION_ITEM Received  : ";
                            Logger.instance().println(arg);
                            IdIdNameItem lockInfo = gmi.getIdIdNameItem();
                            // The second id carries flag bits. An entry is kept only with both 0x2
                            // and 0x4 set and a non-zero first id, so flags 0x6 with first id 3
                            // are kept, while flags 0x2 are dropped.
                            int flags = lockInfo.getSecondId() ;
                            int TMDEST_IS_AN_EXPORT_DESTINATION = 0x00000002;
                            int TMDEST_LOCATION_NAME_HAS_BEEN_LOCALIZED = 0x00000004;
                            if ( (flags & TMDEST_IS_AN_EXPORT_DESTINATION) == TMDEST_IS_AN_EXPORT_DESTINATION && 
                                (flags & TMDEST_LOCATION_NAME_HAS_BEEN_LOCALIZED) == TMDEST_LOCATION_NAME_HAS_BEEN_LOCALIZED &&
                                lockInfo.getFirstId() != 0)
                            {
                                locationsVector.addElement(lockInfo);                                    
                            }                         
                        }
                        else if (type == 8476) // TM_LOCATION_DESCRIPTION_ITEM
                        {
                            arg[0] = " TM_LOCATION_DESCRIPTION_ITEM Received  : ";
                            Logger.instance().println(arg);
                            
                            // Description items are read only to advance the iterator; their text
                            // is discarded.
                            gmi.getUTFString();                                
                        }            
                    }
                       
                }
                catch (IOException e) 
                {
                    // A read error is logged and the rest of this message's items are skipped.
                    arg[0] = e;
                    Logger.instance().println(arg);
                }
            }
        }
    }
}
