/*
 * Lists the media of one storage policy in a table so the user can export the selected media to a
 * chosen location before continuing to delete the policy. After init builds the dialog, loadData
 * sends an asynchronous media request through asyncReloadData and blocks in wait() until update
 * receives the final reply and calls notify(). update fills the table one row per record and also
 * handles a separate message subtype that can trigger a reload. Selection changes go to
 * valueChanged, which enables or disables the export and properties actions, while actionPerformed
 * sends them to export or viewProperties. The caller reads isCancelled afterwards, which is false
 * only after the user confirms with the continue button.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.MediaContainerData;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.WRListSelectionListener;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.mediamanagement.treenode.MediaNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.SortedIdIdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.table.NTableModel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableModel;

public class SPMediaListDialog extends PropertyDialog implements ObserverEx, ListSelectionListener
{
	/**
	 * Set only after a reply in the subtype 1024 branch triggers a reload; when the next full
	 * reply arrives with no rows, the table then shows the "no media to export" text instead of an
	 * empty view.
	 */
	private boolean showNoMediaMessage = false;

	protected NTable mediaTable;

    // preferred widths per column
	protected int[] columnWidthArray =
	{	75,
		75,
		75,
		100, 145
	};

	protected String textMessage = DialogStringBank.Media_used_by_this_Storage_Policy.getI18n();//$NON-NLS-1$

    protected JMenuItem propertyOption = new JMenuItem(Utilities.PROPERTIES);

	protected JMenuItem exportOption = new JMenuItem(MediaNode.EXPORT);

	private int commCellId;

	private int archiveGroupID;

	/**
	 * Sequence number returned by the media request; in update, replies with a different sequence
	 * number are ignored, so an older request's results cannot fill the table.
	 */
	private int currentSeqId;

	/**
	 * Looked up by storage policy id in init; stays null if no child with that id exists, and then
	 * asyncReloadData leaves the table empty.
	 */
	private DeviceNode policy;

	/**
	 * Column index that holds the MediaNode in each row; it must match the position where update
	 * adds the node to the row vector (third element, index 2).
	 */
	protected int mediaNodeColumnNo = 2;

    private JButton exportBt = new JButton(StringBank.EXPORT_1.getI18n());

    /**
     * Starts true and becomes false only when the continue confirmation is answered yes, so
     * closing or cancelling leaves it true.
     */
    private boolean isCancelled = true;

    private IdNameItem exportLocationItem;

    private MediaContainerData mediaContainerData = null;

    /**
     * Constructor
     *
     * @param context
     *            -IContext
     * @param owner
     *            - JFrame which is the caller
     * @param commCellId
     *            - The id of the Comm Cell
     * @param storagePolicyId -
     *            The id of the storage policy
     */
    public SPMediaListDialog(IContext context, JFrame owner, int commCellId, int storagePolicyId)
    {
        super(context, owner, DialogStringBank.Export_Media_3Delete_Storage_Policy4.getI18n(), true);
        // Uses the four default headers; subclasses can call the three-argument init with their
        // own headers instead.
        init(commCellId, storagePolicyId);
    }

    /**
     * Constructor
     *
     * @param context
     *            -IContext
     * @param dialog
     *            - JDialog which is the caller
     * @param commCellId
     *            - The id of the Comm Cell
     * @param storagePolicyId -
     *            The id of the storage policy
     */
    private SPMediaListDialog(IContext context, JDialog dialog, int commCellId, int storagePolicyId)
    {
        super(context, dialog, DialogStringBank.Export_Media_3Delete_Storage_Policy4.getI18n(), true);
        init(commCellId, storagePolicyId);
    }

    protected void init(int commCellId, int storagePolicyId)
    {
        // Header order must match the order update adds values to each row: copy, library,
        // MediaNode, location.
        Vector mediaHeaders = new Vector(4);
        mediaHeaders.add(StringBank.COPY_1.getI18n());
        mediaHeaders.add(StringBank.LIBRARY.getI18n());
        mediaHeaders.add(MediaNode.BAR_CODE);
        mediaHeaders.add(MediaNode.LOCATION);
        init(mediaHeaders, commCellId, storagePolicyId);
    }

	protected void init(Vector headers, int commCellId, int storagePolicyId)
	{
    	this.commCellId = commCellId;
        archiveGroupID = storagePolicyId;
		// get the storage policy
        DevicesNode.instance(getContext()).populate();
        policy = (DeviceNode)DevicesNode.instance(getContext()).getChildOfId(archiveGroupID);

        // init layout
        getContentPane().removeAll();
        getContentPane().setLayout(new BorderLayout());

        mediaTable = new NTable(new NTableModel(headers, new Vector()));
        exportBt.addActionListener(selfActionListener);
        propertyOption.addActionListener(selfActionListener);
		exportOption.addActionListener(selfActionListener);
		mediaTable.add(exportOption);
		mediaTable.add(propertyOption);
        mediaTable.setDefaultItem(propertyOption);
        JTable jt = mediaTable.getTable();
        jt.getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        // The listener is wrapped before registration; each selection change goes to valueChanged
        // and updates which actions are enabled.
        jt.getSelectionModel().addListSelectionListener(new WRListSelectionListener(this));
        setColumnWidths();

        JPanel topPanel = new JPanel(new GridLayout(1, 1));
        JSLabel topLb = new JSLabel(this.textMessage);
        topLb.setBorder(new EmptyBorder(5, 10, 5, 5));
        topPanel.add(topLb);

        JPanel centerPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        centerPanel.add(new JSLabel(DialogStringBank.Select_the_media_to_be_exported7.getI18n()), //$NON-NLS-1$
                Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST, 0, new Insets(
                        10, 10, 0, 0)));
        centerPanel.add(mediaTable, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 1, GridBagConstraints.CENTER,
            GridBagConstraints.BOTH, new Insets(5, 10, 5, 10)));

		getContentPane().add(centerPanel, BorderLayout.CENTER);

        JPanel bottomPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        bottomPanel.add(m_gridBtPanel);
        m_gridBtPanel.add(exportBt);
        m_gridBtPanel.add(okButton);
        okButton.setText(StringBank.CONTINUE_1.getI18n());
        m_gridBtPanel.add(cancelButton);
        m_gridBtPanel.add(helpButton);
        getContentPane().add(bottomPanel, BorderLayout.SOUTH);
        okButton.setDefaultOn(true);
        createHelpBroker(Utilities.MAINHELPMODULE);
        setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-ExportMedia(DeleteStoragePolicy)");

        // The table is still empty here, so valueChanged disables export, the export button and
        // properties until rows arrive.
        valueChanged(null); // disable operations
        pack();
        setLocationRelativeTo(getParent());
    }

    public void setColumnWidths()
    {
        JTable jt = this.mediaTable.getTable();
        // Math.min keeps the loop inside both the column count and the width array, whichever is
        // shorter.
        int columns = Math.min(jt.getColumnCount(), this.columnWidthArray.length);
        for (int i = 0; i < columns; i++)
        jt.getColumnModel().getColumn(i).setPreferredWidth(this.columnWidthArray[i]);
    }

	/**
	 * The monitor is held from sending the request until wait() releases it, so the synchronized
	 * update cannot call notify() before this thread is waiting. Returns true when at least one
	 * media row was loaded.
	 */
	public synchronized boolean loadData()
	{
		asyncReloadData();
		// and wait for this request to reply
		try
		{
			wait();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return mediaTable.getTable().getRowCount() != 0;
	}

    /**
     * Clears the table first; if no policy was found it returns without sending a request, and
     * otherwise it shows a loading message and records the new request's sequence number.
     */
    private synchronized void asyncReloadData()
    {
        ((NTableModel)this.mediaTable.getModel()).removeAllRows();
        if (policy == null)
        {
            return;
        }
        this.mediaTable.getCVJViewPort().setDisplayParams(true,
            DialogStringBank.Loading_List_Of_Media666.getI18n());
        RuntimeContext.setRequestStatusMessage();
        currentSeqId =
            CommCellRuntimeContext.instance(getContext()).getGUIServer().getMediaForStoragePolicy(
                commCellId, archiveGroupID, this);
    }

    /**
     * Disposes the dialog and always reports the changes as accepted.
     */
    public boolean acceptChanges(Component validationFocusComponent)
    {
        dispose();
        return true;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        // The command is compared case-insensitively. Properties is checked first, export matches
        // either the button or the menu command, and every other action goes to the base dialog.
        if (e.getActionCommand().equalsIgnoreCase(Utilities.PROPERTIES))
        {
        	viewProperties();
        }
        else if (e.getSource() == exportBt ||
        		e.getActionCommand().equalsIgnoreCase(MediaNode.EXPORT))
        {
            export(null);
        }
        else
        {
            super.actionPerformed(e);
        }
    }

	/**
	 * Properties open only when exactly one row is selected; for zero or several rows the call
	 * just refreshes the enabled state of the actions.
	 */
	public void viewProperties()
	{
		int numOfRows = mediaTable.getTable().getSelectedRowCount();
		if (numOfRows == 0 || numOfRows > 1)
		{
			valueChanged(null);
		}
		else
		{
			int row = mediaTable.getTable().getSelectedRow();
			MediaNode node = (MediaNode) mediaTable.getModel().getValueAt(row, this.mediaNodeColumnNo);
			node.viewProperties(this);
		}
	}

	public void export(String locationName)
	{
        JTable jt = mediaTable.getTable();
        IdNameItem exportContainer = null;

		if (jt.getSelectedRowCount() == 0)
		{
			valueChanged(null);
		}
		else
		{
			TableModel model = jt.getModel();
			int[] rows = jt.getSelectedRows();
			ArrayList nodeList = new ArrayList(rows.length);
			// Media already exported are skipped without a message. A single magnetic medium in
			// the selection cancels the whole export with an error, even if other selected media
			// could be exported.
			for (int i = 0; i < rows.length; i++)
			{
				MediaNode node = (MediaNode) model.getValueAt(rows[i], this.mediaNodeColumnNo);
				if (node.isExportedMedia())
				{
					continue;
				}
				if (node.isMagneticMedia())
				{
					Utilities.showErrorMessage(DialogStringBank.You_cannot_export_magnetic_media6.getI18n()); //$NON-NLS-1$
					return;
				}
				nodeList.add(node);
			}
			// Reached when every selected medium was already exported, so there is nothing to
			// send.
			if (nodeList.size() == 0)
			{
				Utilities.showInfoMessage(DialogStringBank.dialog_SPMediaListDialog_key11.getI18n(),
				StringBank.NOTE.getI18n());
				return;
			}
            if (locationName == null)
            {
                // After this dialog returns, exportLocationItem and mediaContainerData hold the
                // values passed in through setExportLocationItem and setExportContainer.
                new ShowExportLocationsDialog(this).setVisible(true);
                Object[] formatStr = new Object[1];
                formatStr[0] = "Export to Location: " + this.exportLocationItem.getName();

                Logger.instance().println(formatStr);

                // The container is optional; without container data, exportContainer stays null in
                // the request.
                if( null != this.mediaContainerData  && null !=  mediaContainerData.getContainerName())
                {
                	exportContainer = mediaContainerData.getContainerName();
                	formatStr[0] = "Export to Container: " + mediaContainerData.getContainerName().getName();
                	Logger.instance().println(formatStr);
                }
				locationName = this.exportLocationItem.getName();
                // A location id of 0 ends the export here, even though locationName has already
                // been set.
                if (this.exportLocationItem.getId() == 0)
                {
                    return;
                }
            }
            if (locationName != null)
            {
                // The request is sent only when MediaNode.showExportMessage returns true; the wait
                // cursor stays until update receives a reply item.
                if(MediaNode.showExportMessage())
                {
                    BaseFrame.instance();
                    setCursor(BaseFrame.waitPointCursor);
                    RuntimeContext.setRequestStatusMessage();
                    CommCellRuntimeContext.instance(getContext()).getGUIServer().simpleMediaControl(
							0,
							0,
							0, nodeList, 5,
							locationName, exportContainer, this);
                }
            }
		}
	}

    @Override
    public void valueChanged(ListSelectionEvent e)
    {
        // An empty table disables all actions whatever the selection, which is the state init sets
        // through valueChanged(null).
        if (mediaTable.getTable().getRowCount() == 0)
        {
            // list is empty
            exportOption.setEnabled(false);
            exportBt.setEnabled(false);
            propertyOption.setEnabled(false);
            return;
        }
        int numOfRows = mediaTable.getTable().getSelectedRowCount();
        if (numOfRows == 0)
        {
            exportOption.setEnabled(false);
            exportBt.setEnabled(false);
            propertyOption.setEnabled(false);
        }
        else if (numOfRows == 1)
        {
        	int row = mediaTable.getTable().getSelectedRow();
        	MediaNode node = (MediaNode) mediaTable.getModel().getValueAt(row, this.mediaNodeColumnNo);
            if (node.isMagneticMedia())
            {
				exportOption.setEnabled(false);
                exportBt.setEnabled(false);
                propertyOption.setEnabled(true);
          		return;
            }
            propertyOption.setEnabled(true);
            exportOption.setEnabled(!node.isExportedMedia());
            exportBt.setEnabled(exportOption.isEnabled());
        }
        else
        {
            // With several rows selected, export is enabled without checking each row; export
            // itself skips exported media and rejects magnetic ones.
            exportOption.setEnabled(true);
            exportBt.setEnabled(true);
            propertyOption.setEnabled(false);
        }
    }

	/**
	 * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
	 */
	@Override
	public synchronized  void update(Observable arg0, Object dpo)
	{
        GUIMessageIterator ri = (GUIMessageIterator)dpo;
        // Messages of this subtype are handled before the sequence check, so they are processed
        // whatever currentSeqId holds.
        if (ri.getSubType() == 1024)
        {
            // Stays -1 unless an item of type 4001 comes before the item of type 2051 in the same
            // message, and only then can the retCode test below match.
            int retCode = -1;
            try
            {
                RuntimeContext.setResponseStatusMessage();
                while (ri.next())
                {
                    int componentNumber = ri.getItemType();
                    setCursor(Cursor.getDefaultCursor());
                    Object[] formatStr = new Object[1];
                    formatStr[0] = "Received type=" + componentNumber; //$NON-NLS-1$
                    Logger.instance().println(formatStr);
                    if (componentNumber == 4001)
                    {
                        retCode = ri.readInt();
                    }
                    else if (componentNumber == 2051)
                    {
                        int errorCode = ri.readInt();
                        String errorString = ri.getUTFString();
                        // For example, retCode 5 with a nonzero errorCode sets showNoMediaMessage
                        // and reloads the list, so the next full reply can show the "no media to
                        // export" text.
                        if ((retCode == 5 || retCode == 15)
                                && errorCode != 0)
                        {
                            this.showNoMediaMessage = true;
                            asyncReloadData();
                        }
                        else if (errorCode == 0)
                        {
                            //we have a real error, inform the user
                            RuntimeContext.resetStatusMessage();
                            Utilities.showErrorMessage(errorString);

                        }
                    }
                }
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
            }
            return;
        }
        // Only replies to the latest media request fall through to the switch below.
        if (this.currentSeqId != ri.getSqn())
        {
            return;
        }
		switch (ri.getType())
		{
			case 8: // we got all the media
        		// The "no media" text is shown only after a reload started by the subtype 1024
        		// branch; otherwise the placeholder is cleared and the rows are visible.
        		if (this.showNoMediaMessage && mediaTable.getTable().getRowCount() == 0)
				{
                    this.mediaTable.getCVJViewPort().setDisplayParams(true,
						DialogStringBank.No_media_to_export6.getI18n()); //$NON-NLS-1$
				}
				else
				{
					mediaTable.getCVJViewPort().setDisplayParams(false,
                            UTF8String.emptyString);
				}
				RuntimeContext.resetStatusMessage();
				try
				{
					// Releases the thread blocked in loadData; if no thread is waiting, notify()
					// has no effect.
					notify();
				}
				catch (Exception e)
				{
					// semafor already notified
				}
				break;
			case 9: // we got a record
				try
				{
                    Object[] countStr = new Object[2];
                    countStr[0] = "noOfItems="; //$NON-NLS-1$
                    countStr[1] = new Integer(ri.getNoOfItems());
                    Logger.instance().println(countStr);
					// These values are declared once per message, not reset for each row, so if a
					// later record in the same message lacks an item, its row keeps the value from
					// the previous record.
					int mediaID = -1;
					String barcode = UTF8String.emptyString;
					int attributeFlag = 0;
					String copyName = UTF8String.emptyString;
					String libName = UTF8String.emptyString;
					SortedIdIdNameItem mediaLocation = Utilities.EMPTY_SORTED_ID_ID_NAME_ITEM;
					IdNameItem mediaStatusReason = null;
                    RuntimeContext.setResponseStatusMessage();
					while (ri.next())
					{
						if (ri.getItemType() == 2250) // media id and barcode
						{
							mediaID = ri.readInt();
							barcode = ri.getUTFString();
                            Object[] formatStr = new Object[4];
                            formatStr[0] = "mediaID="; //$NON-NLS-1$
                            formatStr[1] = new Integer(mediaID);
                            formatStr[2] = ";barcode="; //$NON-NLS-1$
                            formatStr[3] = barcode;
                            Logger.instance().println(formatStr);
						}
						else if (ri.getItemType() == 2254)
						{
                            mediaLocation = ri.getSortedIdIdNameItem();
                            Object[] formatStr = new Object[1];
                            formatStr[0] =
                                "mediaLocation first id=" + mediaLocation.getFirstId() + //$NON-NLS-1$
                                "second id= " + mediaLocation.getSecondId() + ";name=" + mediaLocation; //$NON-NLS-1$
                            Logger.instance().println(formatStr);
						}
                        else if (ri.getItemType() == 8274)
                        {
							attributeFlag = ri.readInt();
                            Object[] formatStr = new Object[2];
                            formatStr[0] = "attribute flag="; //$NON-NLS-1$
                            formatStr[1] = new Integer(attributeFlag);
                            Logger.instance().println(formatStr);
                        }
						else if (ri.getItemType() == 8304)
						{
							// The four bytes before the copy name are skipped, and only the name
							// is kept.
							ri.skip(4);
							copyName = ri.getUTFString();
                            Object[] formatStr = new Object[2];
                            formatStr[0] = "copyName="; //$NON-NLS-1$
                            formatStr[1] = copyName;
                            Logger.instance().println(formatStr);
						}
                        else if (ri.getItemType() == 8262)
						{
							// As with the copy name, four bytes are skipped before the library
							// name.
							ri.skip(4);
							libName = ri.getUTFString();
                            Object[] formatStr = new Object[2];
                            formatStr[0] = "libName="; //$NON-NLS-1$
                            formatStr[1] = libName;
                            Logger.instance().println(formatStr);
						}
						else if (ri.getItemType() == 9792) // media status reason
						{
							IdNameItem temp = null;
							temp = ri.getIdNameItem();
							mediaStatusReason = temp;
                            Object[] formatStr = new Object[1];
                            formatStr[0] = "MEDIA_STATUS_REASON_ITEM " + "Id = " + mediaStatusReason.getId()
                                                                        + " Name = " + mediaStatusReason.getName();
                            Logger.instance().println(formatStr);
						}
                        else if (ri.getItemType() == 2052)
                        {
                            MediaNode node = new MediaNode(getContext(), mediaID, barcode);
							node.setAttributeFlag(attributeFlag);
							node.setMediaStatusReasonItem(mediaStatusReason);
                            // Element order must match the headers and mediaNodeColumnNo, with the
                            // node at index 2.
                            Vector row = new Vector(4);
                            row.add(copyName);
                            row.add(libName);
                            row.add(node);
                            row.add(mediaLocation);
							if (!node.isExportedMedia())
							{
								((NTableModel)mediaTable.getModel()).addRowNFresh(row);
							}
                        }
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				break;
			default:
				break;
		}
	}

    /**
     * Checks if the request has been cancelled.
     *
     * @return
     *         true(cancelled)  - if the user clicks  cancel
     *         false(ok) - if the user clicks on the continue button
     *
     */
    public boolean isCancelled()
    {
        return this.isCancelled;
    }

    /**
     * Action for the continue button
     *
     * @param e
     *            action event
     */
    @Override
    public void okButtonActionPerformed(ActionEvent e)
    {
    	// isCancelled becomes false and the base OK handling runs only on a yes answer; any other
    	// answer leaves the dialog open.
    	if (Utilities.showYesNoMessage(DialogStringBank.dialog_SPMediaListDialog_key16.getI18n(),
            DialogStringBank.Confirm_Delete_Storage_Policy.getI18n(), 3)
            == JOptionPane.YES_OPTION)
        {
        	this.isCancelled = false;
        	super.okButtonActionPerformed(e);
        }
    }

    /**
     * Read by export right after the location dialog returns; its id and name decide whether the
     * export goes ahead and where it goes.
     */
    public void setExportLocationItem(IdNameItem exportLocationItem)
    {
        this.exportLocationItem = exportLocationItem;
    }
    
    /**
     * Optional; export reads the container name from it only when both this value and its name are
     * non-null.
     */
    public void setExportContainer(MediaContainerData exportContainer)
    {
    	this.mediaContainerData = exportContainer;
    }
}
