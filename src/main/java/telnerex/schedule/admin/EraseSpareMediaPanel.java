/*
 * Builds the scheduling panel for erasing the spare media of one library. It holds quick/full
 * erase radio buttons, a read-only table of that library's spare media, and a description editor.
 * The constructor finds the library from the task's library option and builds the column headers.
 * init lays out the components and then calls populate, which sends the spare-media request and
 * blocks on this object's monitor. The server's reply comes back through update, which fills the
 * table row by row and wakes the waiting thread. updateCVTaskWithUserInput later writes the chosen
 * erase type back into the task's library option.
 */
package telnerex.schedule.admin;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.ValueModelUtil;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.DialogStringBank;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.mediamanagement.treenode.MediaNode;
import telnerex.msgs.TMMsg.EraseMediaOption;
import telnerex.msgs.TMMsg.LibraryOperationType;
import telnerex.msgs.TMMsg.LibraryOption;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.schedule.CVTask;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.table.IconicTableCellRenderer;
import telnerex.table.ReadOnlyTableModel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;

/**
 * ActionListener is used only for the full-erase confirmation, and ObserverEx lets the GUI server
 * deliver the spare-media reply to update.
 */
public class EraseSpareMediaPanel extends BindingPanel 
	implements ActionListener,
		LibraryOption.Fields,
                EraseMediaOption.Fields,
                ObserverEx{

    /**
     * The library whose spare media are listed; its id is sent with the request, and its display
     * name fills the first column of every row.
     */
    LibraryNode libraryNode = null;
    /**
     * Starts with zero rows and gets one row per media record in update; case 8 of update checks
     * its row count to decide whether to show the no-media text.
     */
    ReadOnlyTableModel tableModel;
    NTable mediaList;

    JSLabel headingLabel = new JSLabel(DialogStringBank.List_of_Spare_Media.getI18n());

    /**
     * Text the viewport is given while the request is pending; noMediaString replaces it when the
     * reply holds no media.
     */
    protected String loadingMediaString = DialogStringBank.Loading_List_Of_Media666.getI18n();
    protected String noMediaString = DialogStringBank.No_media_found_satisfying_the_criteria6.getI18n();

    JButton     scheduleButton = new JButton(StringBank.SCHEDULE.getI18n());

    protected DescriptionPanel descriptionPanel;

    /**
     * Owns the job options this panel reads at construction and writes in
     * updateCVTaskWithUserInput.
     */
    protected CVTask task;

    JRadioButton fEraseButton = new JRadioButton(StringBank.FULL_ERASE.getI18n());
    JRadioButton qEraseButton = new JRadioButton(StringBank.QUICK_ERASE.getI18n());

    protected CVJViewPort viewPort ;

    public EraseSpareMediaPanel(CVTask task)
    {
        // Binds the panel to the erase-media options of the task's library option; the same option
        // chain is read again below for the library and the saved operation.
        super(task.getJob().getOptions().getAdminOpts().getLibraryOption().getEraseMedia());
        this.task = task;
        LibraryOption libraryOpt = task.getJob().getOptions().getAdminOpts().getLibraryOption();

        LibrariesNode librariesNode =  LibrariesNode.instance(getContext());

        // The library saved in the task is looked up by id under the libraries root, and the child
        // found there is cast to LibraryNode.
        this.libraryNode =(LibraryNode)librariesNode.getChildOfId(libraryOpt.getLibrary().getLibraryId());
        

        // The order of these headers fixes column indices 0 to 3, which init uses for widths and
        // update uses for each row vector.
        Vector headers = new Vector();

        headers.add(DialogStringBank.Library.getI18n());
        headers.add(DialogStringBank.MediaSideName.getI18n());
        headers.add(DialogStringBank.BarCode.getI18n());
        headers.add(DialogStringBank.MediaStatus.getI18n());
        init(headers);
    }

    protected void init(Vector headers)
    {
    
        this.tableModel = new ReadOnlyTableModel(headers, 0 );
    
        this.mediaList = new NTable(tableModel);

        JTable t = mediaList.getTable();

        t.getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        // Draws every Object cell with the iconic renderer, so the status icon placed in column 3
        // is shown as an icon.
        t.setDefaultRenderer(Object.class, new IconicTableCellRenderer());

        //setting the width for the table columns
        t.getColumnModel().getColumn(0).setPreferredWidth(Utilities.getLineWidth("     "+DialogStringBank.Library.getI18n()+"    "));

        // Widths come from the label text padded with spaces; the status column at index 3 gets a
        // maximum width instead, so it cannot grow wider than its padded label.
        t.getColumnModel().getColumn(1).setPreferredWidth(Utilities.getLineWidth("     "+DialogStringBank.MediaSideName.getI18n()+"    "));
        t.getColumnModel().getColumn(2).setPreferredWidth(Utilities.getLineWidth("    "+StringBank.BARCODE_1.getI18n()+"    "));
        t.getColumnModel().getColumn(3).setMaxWidth(Utilities.getLineWidth("     "+DialogStringBank.MediaStatus.getI18n()+"    "));

        setLayout(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        // These base constraints are handed to Utilities.getConstraints, which applies the cell
        // position, weights and insets given for each radio button.
        gc.gridwidth = GridBagConstraints.REMAINDER;
        gc.weightx = 1;
        gc.anchor = GridBagConstraints.WEST;
        gc.insets = new Insets(5, 15, 5, 20);

        JPanel radioButtonpanel= new JPanel(new GridBagLayout());

        TitledBorder border = new TitledBorder(DialogStringBank.Erase_Spare_Media_Options.getI18n());
        radioButtonpanel.setBorder(border);

        // Quick erase goes in grid row 0 and full erase in row 1 of the bordered options box.
        radioButtonpanel.add(qEraseButton,
                             Utilities.getConstraints(gc, 0, 0, 1, 1, 1, 0, GridBagConstraints.WEST,
                                 GridBagConstraints.NONE, new Insets(10, 10, 5, 10)));

        radioButtonpanel.add(fEraseButton,
                             Utilities.getConstraints(gc, 0, 1, 1, 1, 1, 0, GridBagConstraints.WEST,
                                 GridBagConstraints.NONE, new Insets(5, 10, 5, 10)));

        // quick erase is selected by default
        ButtonGroup group = new ButtonGroup();
        group.add(qEraseButton);
        group.add(fEraseButton);
        qEraseButton.setSelected(true);

        // The saved operation can override the default: QUICK_ERASE keeps quick erase, FULL_ERASE
        // selects full erase, and any other value leaves quick erase selected.
        if(task.getJob().getOptions().getAdminOpts().getLibraryOption().getOperation() == LibraryOperationType .QUICK_ERASE)
            qEraseButton.setSelected(true);
        else if(task.getJob().getOptions().getAdminOpts().getLibraryOption().getOperation() == LibraryOperationType .FULL_ERASE)
            fEraseButton.setSelected(true);

        // Only the full-erase button has a listener, so the confirmation in actionPerformed
        // appears only when the user picks full erase.
        fEraseButton.addActionListener(this);

        // Rows are stacked top to bottom in the order they are added: options, heading, table,
        // description.
        Utils.addRow(this, radioButtonpanel);

        Utils.addRow(this, headingLabel);

        Utils.addRow(this, mediaList);

    	mediaList.setPreferredSize( new Dimension(384, 155) );

        // The description editor is bound to the "description" property of the task's task object.
        descriptionPanel = UIFactory.createDescriptionUI(
             ValueModelUtil.createValueModel(task.getTask(),
             "description"));

        Utils.addRow(this, descriptionPanel);

        LayoutUtils.fillRemaining(this);

        gc.fill = GridBagConstraints.NONE;
        // Turning off both row and column selection leaves the table as a display-only list.
        mediaList.getTable().setRowSelectionAllowed(false);
        mediaList.getTable().setColumnSelectionAllowed(false);
        viewPort = mediaList.getCVJViewPort();
        // The loading text is set before populate blocks, so it is in place while the reply is
        // awaited.
        viewPort.setDisplayParams(true , loadingMediaString); 

        // Called last so the whole panel is built before this thread blocks waiting for the
        // server.
        populate();
            
        
    }


    /**
     * Requests the spare media of the library for erase and waits until
     * the server's response has been received.
     */
    private void populate()
    {

    	// wait needs this object's monitor, and update is synchronized on the same object, so
    	// update can only run once wait has released the monitor.
    	synchronized(this){
	        CommCellRuntimeContext.instance(getContext()).getGUIServer().getSpareMediaListForErase(this.libraryNode.getId(), this);
	        try {
	            // There is no timeout: this returns only after update calls notify (on a 2051
	            // item) or notifyAll (on type 8). An interrupt is logged and populate returns with
	            // whatever rows have arrived.
	            this.wait();	
	        } catch (InterruptedException e) {
	            Logger.instance().println(new Object[] {e});
	        }
	        
    	}
    }

    @Override
    public synchronized void update(Observable arg0, Object arg1) {
        GUIMessageIterator iter = (GUIMessageIterator) arg1;
            
        // Subtype 1024 carries a reply status; its 2051 items are read and the waiting populate is
        // released.
        if(iter.getSubType() == 1024){
            try{
    
                Logger.instance().println(new Object[] {"noOfItems=" +iter.getNoOfItems()});
                RuntimeContext.setResponseStatusMessage();
    
                while( iter.next() ){
                    int itemType = iter.getItemType();
                    Logger.instance().println(new Object[] {"itemType=" +itemType});
    
                    // response item
                    if(itemType == 2051)
                    {

                        // The int has to be read before the UTF string, because that is the order
                        // in which the item's fields are consumed from the iterator.
                        int responseId = iter.readInt() ;
                        String responseText = iter.getUTFString() ;
 
                        Logger.instance().println(new Object[] {"responseId=" +responseId + ";responseText=" +responseText});
                        // A response id of 0 clears the status message and shows the no-media
                        // text.
                        if(responseId == 0){
                            RuntimeContext.resetStatusMessage();
                            if(viewPort != null)
                            {
                                viewPort.setNoItemDisplay(true);
                                viewPort.setDisplayString(noMediaString);
                            }	
                        }
                        // Runs for every 2051 item, whatever the response id, so populate stops
                        // waiting as soon as the first one is read.
                        notify();

                    }
                }

            }catch (Exception e){
                e.printStackTrace();
            }
        }else if(iter.getSubType() == 1126){
            switch(iter.getType()){
                case 8:
                	RuntimeContext.resetStatusMessage();       
                    // Releases populate as well, then picks the viewport display from how many
                    // rows have arrived.
                    notifyAll();
                    
                    if(((ReadOnlyTableModel)mediaList.getModel()).getRowCount() == 0)
                    {
                        if(viewPort != null)
                        {
                            viewPort.setNoItemDisplay(true);
                            viewPort.setDisplayString(noMediaString);
                        }	
                    }else{
                        if(viewPort != null)
                        {
                            viewPort.setNoItemDisplay(false);
                        }	
                    }
                    break;
                case 9:
                    try{

            
                        Logger.instance().println(new Object[] {"noOfItems=" +iter.getNoOfItems()});
                        RuntimeContext.setResponseStatusMessage();
    
                        // These hold the fields of the media record being read; they carry over
                        // from item to item until a 2052 item writes the row and resets them.
                        int itemType = 0;
                        String promotedAttribute= null;
                        int promotedAttributeLength = 0;
    
                        IdNameItem library = null;
                        IdNameItem mediaSide = null;
                        IdNameItem barcode = null;
                        String mediaUniqueId = UTF8String.emptyString;
                        IdNameItem MediaStatusReasonItem = null;
                        int flag = 0;
                        MediaNode mediaNode = null;
    
                        library = new IdNameItem(this.libraryNode.getId(), this.libraryNode.toString());
    
                        while( iter.next() ){	
                            itemType = iter.getItemType();
                            // The item size is saved first so an unrecognised item can be skipped
                            // by exactly its length.
                            promotedAttributeLength = iter.getItemSize();
                            Logger.instance().println(new Object[] {"itemType=" +itemType});
    
                            // A 2250 item starts a record: it reads the barcode and creates the
                            // MediaNode that later flag and status-reason items are applied to.
                            if(itemType == 2250)
                            {
                                barcode = null;
        
                                barcode = iter.getIdNameItem();        	
                                mediaNode = new MediaNode(getContext(), barcode, true);
                                Logger.instance().println(new Object[] {"mediaID=" +barcode.getId() + "; barcode=" +barcode.toString()}); 
                            }
                            else if (iter.getItemType() == 8274)
                            {
                                // 8274 and 9792 items use the MediaNode from the last 2250 item,
                                // so within a record they must come after it.
                                flag = iter.readInt();
                                mediaNode.setAttributeFlag(flag);
                                Logger.instance().println(new Object[] { "media attribute flag= " + flag });
                            }
                            else if(iter.getItemType() == 9792){
                                MediaStatusReasonItem = iter.getIdNameItem();
                                mediaNode.setMediaStatusReasonItem(MediaStatusReasonItem);
                                Logger.instance().println(new Object[] { "MEDIA_STATUS_REASON_ITEM Id = " + MediaStatusReasonItem.getId() + " Name = " + MediaStatusReasonItem.getName() });
                            }
                            else if (iter.getItemType() == 8221)
                            {
                                mediaSide = iter.getIdNameItem();
                                Logger.instance().println(new Object[] {"mediaSideID=" +mediaSide.getId() + "; mediaSideName=" +mediaSide.toString()});    	        	    
                            }
                            else if(iter.getItemType() == 8217){
                                mediaUniqueId = iter.getUTFString();
                                Logger.instance().println(new Object[] { "mediaUniqueId=" + mediaUniqueId });
                            }
                            else if(itemType == 2052)			
                            {
                                Logger.instance().println(new Object[] {"END_ITEM"});
                                Vector rowData = new Vector();
        
                                rowData.addElement(this.libraryNode.toString());
                                rowData.addElement(mediaSide.toString());
                                rowData.addElement(barcode.toString());
                                rowData.addElement(mediaNode.getStatusIcon());
        
                                tableModel.addRow(rowData);
                                tableModel.fireTableRowsInserted( 
                                    tableModel.getRowCount() - 1, tableModel.getRowCount() - 1);
                                // Resets the record fields so nothing from this record carries
                                // into the next one.
                                barcode = null;
                                mediaSide = null;
                                mediaUniqueId= UTF8String.emptyString;
                                MediaStatusReasonItem = null;
                                flag = 0;
                                
                            }else{
                                // Skipping by the saved size keeps the next call to next() aligned
                                // with the start of the following item.
                                iter.skip(promotedAttributeLength);	
                                Logger.instance().println(new Object[] {"UnknownItem=" +itemType});	
                            }
    
                        }
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
            
    }

    public IContext getContext(){
        return task.getContext();
    }

     public void updateCVTaskWithUserInput(){

	 // Any state other than quick erase selected is saved as FULL_ERASE.
	 if(qEraseButton.isSelected()){
	        task.getJob().getOptions().getAdminOpts().getLibraryOption().setOperation(LibraryOperationType.QUICK_ERASE);
	     }
	     else{
	      task.getJob().getOptions().getAdminOpts().getLibraryOption().setOperation(LibraryOperationType.FULL_ERASE);
	     }

     }

     @Override
     public void actionPerformed(ActionEvent e)
     {

         // Confirms a switch to full erase; any answer other than 0 selects quick erase again,
         // which deselects full erase through the button group.
         if (e.getSource()==fEraseButton) {
            if (Utilities.showYesNoMessage(DialogStringBank.dialog_EraseSpareMediaDialog_key14.getI18n()+DialogStringBank.dialog_EraseSpareMediaDialog_key15.getI18n()+DialogStringBank.Are_you_sure_you_want_to_continue9.getI18n(),StringBank.CONFIRM.getI18n())!=0) {
                qEraseButton.setSelected(true);
                return;

            }

         }

     }
}
