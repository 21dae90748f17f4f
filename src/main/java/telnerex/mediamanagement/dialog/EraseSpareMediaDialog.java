/*
 * Shows a modal dialog that lists a library's spare media that can be erased, then submits or
 * schedules an erase task for that library. Construction fills the task with the library's
 * identifiers and builds the table. It then asks the GUI server for the spare-media list, passing
 * the dialog as the observer. Replies arrive through update, which adds one table row per media
 * record and replaces the loading text with a no-media text when nothing is found. OK sends the
 * task only when the table has rows, while Schedule wraps the task in a schedule item, opens a
 * schedule dialog and disposes this one.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.mediamanagement.treenode.MALibraryNode;
import telnerex.mediamanagement.treenode.MediaNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.oem.OEMType;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.table.IconicTableCellRenderer;
import telnerex.table.ReadOnlyTableModel;
import telnerex.treenode.CommNetTreeNode;
import telnerex.wizard.EraseSpareMediaTaskItem;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

public class EraseSpareMediaDialog extends PropertyDialog2 implements ObserverEx, ActionListener
{

    /**
     * Library whose spare media are listed. It stays null until the main constructor assigns it
     * after the chained constructor returns, and getContext reads it.
     */
    LibraryNode             libraryNode = null;
    /**
     * Erase task that init fills with library id, media agent id, library type, message type 1 and
     * media id -1; it later gets the description and is either sent on OK or attached to a
     * schedule item.
     */
    EraseSpareMediaTaskItem task;
    ReadOnlyTableModel      tableModel;
    NTable                  mediaList;
    JSLabel                 headingLabel        = new JSLabel(DialogStringBank.List_of_Spare_Media.getI18n());
    /**
     * Shown by the viewport while the reply is pending; update swaps it for noMediaString when a
     * reply reports no media or ends with an empty table.
     */
    protected String        loadingMediaString  = DialogStringBank.Loading_List_Of_Media666.getI18n();
    protected String        noMediaString       = DialogStringBank.No_media_found_satisfying_the_criteria6.getI18n();

    /**
     * Added to the button panel that init rebuilds; this dialog registers itself as its action
     * listener.
     */
    JButton                 scheduleButton      = new JButton(StringBank.SCHEDULE.getI18n());
    

    protected DescriptionPanel descriptionPanel = new DescriptionPanel();
    protected CVJViewPort   viewPort;

    /**
     * Only builds the modal dialog shell with the given context; all content is built later by
     * init, called from the main constructor.
     */
    private EraseSpareMediaDialog(IContext context)
    {
        super(context, BaseFrame.instance(), DialogStringBank.Erase_Spare_Media_Dialog.getI18n(), true);
    }

    /**
     * Wraps the tree node's context and id/name item in a new LibraryNode, with 0 as the third
     * argument, and delegates to the main constructor.
     */
    public EraseSpareMediaDialog(MALibraryNode node,EraseSpareMediaTaskItem item)
    {
        this(new LibraryNode(node.getContext(),node.getIdNameItem(),0), item);
    }
    
    /**
     * Both fields must be assigned before init runs, because init reads libraryNode and task to
     * fill in the task and to request the media list. The three titles fix the column order that
     * update's rows follow: side name, barcode, status.
     */
    public EraseSpareMediaDialog(LibraryNode libraryNode, EraseSpareMediaTaskItem task)
    {
        this(libraryNode);
        this.libraryNode = libraryNode;
        this.task = task;

        Vector vector = new Vector();
        vector.add(DialogStringBank.MediaSideName.getI18n());
        vector.add(DialogStringBank.BarCode.getI18n());
        vector.add(DialogStringBank.MediaStatus.getI18n());
        init(vector);
        // The viewport belongs to the table that init creates, so this must come after init.
        this.viewPort = this.mediaList.getCVJViewPort();
        this.viewPort.setDisplayParams(true, this.loadingMediaString);
    }
    
    protected void init(Vector colTitle)
    {
        // Read-only model with the given titles and zero rows; rows are added later by update or
        // populateFields.
        this.tableModel = new ReadOnlyTableModel(colTitle, 0);
        this.mediaList = new NTable(tableModel);

        JTable table = this.mediaList.getTable();

        table.getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        table.setDefaultRenderer(Object.class, new IconicTableCellRenderer());

        // Widths are measured from each title padded with spaces, so they follow the translated
        // text; the status column gets a maximum rather than a preferred width, which caps it at
        // its padded title's width.
        table.getColumnModel().getColumn(0).setPreferredWidth(Utilities.getLineWidth("     " + DialogStringBank.MediaSideName.getI18n() + "    "));

        table.getColumnModel().getColumn(1).setPreferredWidth(Utilities.getLineWidth("    " + StringBank.BARCODE_1.getI18n() + "    "));

        table.getColumnModel().getColumn(2).setMaxWidth(Utilities.getLineWidth("     " + DialogStringBank.MediaStatus.getI18n() + "    "));
        
        JPanel panel = getCenterPanel();
        panel.setLayout(new GridBagLayout());        
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridwidth   = GridBagConstraints.REMAINDER;
        gbc.weightx     = 1;
        gbc.anchor      = GridBagConstraints.WEST;
        // Shared constraints: with REMAINDER each added component ends its row, so heading and
        // table stack vertically, left-aligned, with these insets.
        gbc.insets      = new Insets(5, 15, 5, 20);
        panel.add(this.headingLabel, gbc);
        panel.add(this.mediaList,gbc);
        mediaList.setPreferredSize(new Dimension(384,155));
        // The description panel's text is copied into the task by both OK and Schedule.
        Utils.addRow(panel, this.descriptionPanel);
        gbc.fill = GridBagConstraints.NONE;


        // The panel is emptied and refilled so Schedule sits between Cancel and Help.
        m_buttonPanel.removeAll();
        m_buttonPanel.add(okButton);
        m_buttonPanel.add(cancelButton);
        m_buttonPanel.add(scheduleButton);
        m_buttonPanel.add(helpButton);

        scheduleButton.addActionListener(this);

        this.okButton.setDefaultOn(true);
        
        this.task.setLibraryId(this.libraryNode.getId());
        this.task.setLibraryName(new String(""));
        this.task.setMediaAgentId(this.libraryNode.getMediaAgentId());
        this.task.setMessageType(1);
        this.task.setMediaId(-1);
        this.task.setLibraryType(libraryNode.getLibraryType());

        // Scheduling is disabled for this OEM type, leaving OK as the only way to submit the task.
        if(OEMType.isLittleQOem())
        {
            scheduleButton.setEnabled(false);
        }
              
        createHelpBroker(Utilities.MAINHELPMODULE);
        setCurrentID("");
        setLocationRelativeTo(BaseFrame.instance());
        
        // With both row and column selection turned off, the list works as a display only, despite
        // the multiple-interval mode set earlier.
        this.mediaList.getTable().setRowSelectionAllowed(false);
        this.mediaList.getTable().setColumnSelectionAllowed(false);
        // The dialog passes itself as the observer, and the reply is handled in update.
        CommCellRuntimeContext.instance(this.getContext()).getGUIServer().getSpareMediaListForErase(libraryNode.getId(), this);
        // Help module 0 supplies the title and the extension that make up the help ID set below.
        int iModule = 0;
        String szHelpModulePath = Utilities.getHelpModuleTitle(iModule);
        String szExtension = Utilities.getHelpModuleExtension(iModule);

        createHelpBroker(szHelpModulePath);
        setCurrentID("english-en-us-" + szExtension + "-NO_TOCHEADINGS.txt-" + "EraseSpareMedia");
	    // Packing after every component and button is added sizes the dialog to fit them.
	    pack();
    }

    //populate page
    public void populateFields(CommNetTreeNode Node)
    {
        // A null node is ignored. Otherwise the node is populated, and a row is added for each
        // child that allows bulk export; every logical child is cast to MediaNode.
        if (Node == null) {
           return;
        }
        Node.populate();
        int count = Node.getLogicalChildCount();
        MediaNode child;
        DefaultTableModel listModel = new DefaultTableModel();
        for (int index = 0; index < count; index++)
        {
            child = ((MediaNode) Node.getLogicalChildAt(index));
            if (child.isBulkExportAllowed())
            {
                // Vector.clone makes a shallow copy, so putting the MediaNode itself into element
                // 1 leaves the child's own properties vector unchanged.
                Vector vector = (Vector) child.getProperties().clone();
                vector.setElementAt(child,1);
                tableModel.addRow(vector);
            }
        }
    }

    public boolean isSaveRequired()
    {
        // This dialog always reports that saving is required.
        return true;
    }

    /**
     * This method is called whenever an observable object is changed.
     *
     * @param observable the observable object.
     * @param obj        an argument passed to the notifyObservers()
     *                   method.
     */
    public synchronized void update(Observable observable, Object obj) 
    {
        // The method is synchronized so the notify calls below hold this dialog's monitor, as
        // Object.notify requires. The argument must be a GUIMessageIterator, and replies are split
        // by subtype 1024 or 1126.
        GUIMessageIterator iter = (GUIMessageIterator)obj;

        if(iter.getSubType() == 1024)
        {
            try
            {
                Object[] debug = { "noOfItems=" + iter.getNoOfItems() };
                Logger.instance().println(debug);

                // Items are walked until type 2051, which carries an int response id and a text. A
                // response id of 0 switches the viewport to the no-media text, and every 2051 item
                // calls notify on this dialog.
                RuntimeContext.setResponseStatusMessage();
                while (iter.next())
                {
                    int item = iter.getItemType();
                    debug = new Object[1];
                    debug[0] = "itemType=" + item;
                    Logger.instance().println(debug);

                    if (item == 2051)
                    {
                        int responseId = iter.readInt();
                        String responseText = iter.getUTFString();

                        debug = new Object[1];
                        debug[0] = "responseId=" + responseId + ";responseText=" + responseText;
                        Logger.instance().println(debug);
                        if (responseId == 0)
                        {
                            RuntimeContext.resetStatusMessage();
                            if (viewPort != null)
                            {
                                viewPort.setNoItemDisplay(true);
                                viewPort.setDisplayString(this.noMediaString);
                            }
                        }// Completed
                        this.notify();
                    }// END_ITEM
                }
            }
            catch(Exception exception)
            {
            }
        }
        else if(iter.getSubType() == 1126)
        {
            // Subtype 1126 is dispatched on message type: 8 ends the reply and 9 carries media
            // records.
            switch(iter.getType())
            {
                case 8:
                   //End item
                   resetFullBusyCursor();
                   resetPartialWaitCursor();
		           RuntimeContext.resetStatusMessage();
                   this.notify();
                   // After cursors and status are reset, the viewport shows the no-media text if
                   // the table is still empty and otherwise turns that text off so the rows show.
                   if(((ReadOnlyTableModel)mediaList.getModel()).getRowCount() == 0)
                   {	           
                       if (viewPort != null)
                       {
                          viewPort.setNoItemDisplay(true);
                          viewPort.setDisplayString(this.noMediaString);
                       }
                   }
                   else
                   {
                      if (viewPort != null)
                      {
                        viewPort.setNoItemDisplay(false);
                      }
		   }
                   break;

                case 9:
                   try
                   {
                       Object debug[] = { "noOfItems=" + iter.getNoOfItems() };
                       Logger.instance().println(debug);

                       RuntimeContext.setResponseStatusMessage();

                       // A type 9 reply streams each record as a run of items. These locals hold
                       // the current record until item 2052 turns it into a row. Example: items
                       // 2250, 8221, 2052 give one row whose side name comes from the 8221 item
                       // and whose barcode is the 2250 item's text.
                       IdNameItem idNameItem = null;
                       int itemId            = 0;
                       String uniqueId       = UTF8String.emptyString;

                       IdNameItem sideItem  = null;
                       MediaNode  mN        = null;
                       String     barcode   = null;

                       IdNameItem library   = new IdNameItem(this.libraryNode.getId(),this.libraryNode.toString());
                       
                       int item;
                       int itemSize;
                       while (iter.next())
                       {
                          item = iter.getItemType();
                          itemSize = iter.getItemSize();
                          debug = new Object[] { "itemType=" + item };
                          Logger.instance().println(debug);

                          // Item 2250 creates the record's MediaNode and takes the barcode from
                          // the id/name item's text. Items 8274 and 9792 update this node, so they
                          // depend on a 2250 item arriving earlier in the reply.
                          if (item == 2250)
                          {
                             idNameItem = iter.getIdNameItem();
                             mN         = new MediaNode(getContext(), idNameItem, true);
                             barcode    = idNameItem.toString();
                             debug      = new Object[] { "mediaID=" + idNameItem.getId()+ "; barcode=" + barcode };
                             Logger.instance().println(debug);

                          }
                          else if(iter.getItemType() == 8274)
                          {
                              int flag = iter.readInt();
                              mN.setAttributeFlag(flag);
                              debug = new Object[] { "media attribute flag= " + flag};
                              Logger.instance().println(debug);
                          }
                          else if (iter.getItemType() == 8221)
                          {
                             sideItem = iter.getIdNameItem();
                             debug = new Object[] { "mediaSideID=" + sideItem.getId() + "; mediaSideName=" + sideItem.toString() };
                             Logger.instance().println(debug);

                          }
                          else if (iter.getItemType() == 8217)
                          {
                             uniqueId = iter.getUTFString();
                             debug = new Object[] { "mediaUniqueId=" + uniqueId };
                             Logger.instance().println(debug);

                          }
                          else if (item == 9792)
                          {
                              IdNameItem mediaStatusReasonItem =  iter.getIdNameItem();
                              mN.setMediaStatusReasonItem(mediaStatusReasonItem);
                              debug = new Object[] {"MEDIA_STATUS_REASON_ITEM Id = " + mediaStatusReasonItem.getId() + " Name = " + mediaStatusReasonItem.getName()};
                              Logger.instance().println(debug);
                          }
                          else if (item == 2052)
                          {
                             debug = new Object[] { "END_ITEM" };
                             Logger.instance().println(debug);

                             // Cells follow the constructor's column order; the third cell is the
                             // node's status icon, drawn by the IconicTableCellRenderer set in
                             // init.
                             Vector vector = new Vector();

                             // Adding record to list
                             vector.addElement(new String(sideItem.toString()));
                             vector.addElement(new String(barcode));
                             vector.addElement(mN.getStatusIcon());
                             tableModel.addRow(vector);
                             // Reports only the newly added last row as inserted.
                             tableModel.fireTableRowsInserted(tableModel.getRowCount() - 1, tableModel.getRowCount() - 1);
                             // Resetting values
                             idNameItem = null;
                             itemId     = 0;
                             uniqueId   = UTF8String.emptyString;

                             sideItem  = null;
                             barcode   = null;
                          }
                          else // Unrecognised item, just skip
                          {
                             // An unknown item is skipped by its own declared size so the iterator
                             // stays positioned at the next item.
                             iter.skip(itemSize);
                             debug = new Object[] { "UnknownItem=" + item };
                             Logger.instance().println(debug);

                          }
                       }
                   }
                   catch (Exception e)
                   {
                   }
                   break;
            }
        }
    }

    public void actionPerformed(ActionEvent ae)
    {
        if (ae.getSource() == scheduleButton)
        {
            scheduleAction();
        }
        else if(ae.getSource() == okButton)
        {
           // OK sends the task, with the current description and the task as its own second
           // argument, only when the table has at least one row; in both cases the dialog is
           // hidden.
           if(((ReadOnlyTableModel)mediaList.getModel()).getRowCount() != 0)
           {
              task.setDescription(this.descriptionPanel.getDescription());
              CommCellRuntimeContext.instance(this.getContext()).getGUIServer().dumpEraseSpareMediaTaskNow(task, task);
           }
           else
           {
              Object debug[] = { "No media in list - do not send message" };
              Logger.instance().println(debug);
           }
           setVisible(false);
        }
        else if (ae.getSource() == helpButton)
        {
            super.helpButtonActionPerformed(ae);
        }
        else
        {
            // Any other source, such as Cancel, goes to the superclass handler.
            super.actionPerformed(ae);
        }
    }
    
    public void scheduleAction()
    {
        // The description is copied first so the ScheduleViewItem built from the task and the
        // schedule dialog both see it. The schedule item is attached to the task before the
        // schedule dialog opens, and this dialog is disposed only after setVisible returns.
        task.setDescription(this.descriptionPanel.getDescription());
        ScheduleViewItem scheduleItem = new ScheduleViewItem(task);
        task.setSchedule(scheduleItem);
        MediaExportScheduleDialog dlg = new MediaExportScheduleDialog(scheduleItem);
        dlg.setDescription(task.getDescription());
        dlg.setVisible(true);
        this.dispose();
    }
    
    public IContext getContext()
    {
        // The context comes from libraryNode rather than from the constructor argument, so it can
        // only be read once libraryNode has been assigned.
        return this.libraryNode.getContext();
    }
}
