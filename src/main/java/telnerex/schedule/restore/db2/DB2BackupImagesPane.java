/*
 * Lets the user pick which DB2 backup images a restore uses, by moving them between an available
 * list and a selected list. setTask asks the GUI server for the images of the client, application,
 * instance and backup set in the data's time window, and passes this pane as the observer. The
 * server answers asynchronously through update. A type 9 response is parsed item by item into the
 * availables vector, and a type 8 response moves that vector into the available list and
 * preselects the images already stored in the data. checkList enables the incremental checkbox
 * only for a single full image, and getContext reads through the shared data field, so data must
 * be set before any request.
 */
package telnerex.schedule.restore.db2;

import telnerex.cte.component.CXDnDPanel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.db2.DB2BackupImage;
import telnerex.ida.db2.Db2StringBank;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.wizard.DB2RstTask;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.io.IOException;
import java.util.Observable;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;

public class DB2BackupImagesPane extends CXDnDPanel implements ObserverEx
{
    
    /**
     * Holds the restore ids, time window, edit flag and previously chosen images; setTask replaces
     * it, and update and checkList read whichever object is current.
     */
    Db2RestoreOptionsData data;
    
    /**
     * The checkbox state is the restRestIncr property itself; no separate boolean is kept, and
     * only checkList changes whether it is enabled.
     */
    JCheckBox incrCb = new JCheckBox(Db2StringBank.Incremental_Restore_3from_one_Full_backup_image4.getI18n());

    /** getter for property restIncr.
     * @return Value of property restIncr.
     */
    public boolean isRestIncr()
    {
        return incrCb.isSelected();
    }

    /** setter for property restIncr.
     * @param restIncr New value of property restIncr.
     */
    public void setRestIncr(boolean restIncr)
    {
        incrCb.setSelected(restIncr);
    }
    
    
    /** Creates a new instance of DB2BackupImagesPane */
    public DB2BackupImagesPane(String availableTitle, String selectedTitle, Db2RestoreOptionsData data)
    {
        super(availableTitle, selectedTitle);
        this.data = data;
        availableList.setModel(new SortedListModel(true));
        associatedList.setModel(new SortedListModel(true));
        // A fixed prototype string sizes the list cells before any image is loaded, so the panel
        // width does not depend on the length of the image details.
        setPrototypeCellValue("AAAAAAAAAAAAAAAAA");
        setVisibleRowCount(7);
        // Runs after the models are set and replaces the arrangement built by the superclass with
        // this pane's own layout.
        layoutPanel();
        // Backup images are shown by their toDetails text, which is also the tooltip so a
        // truncated line can be read on hover; any other value keeps the default rendering.
        DefaultListCellRenderer renderer = new DefaultListCellRenderer()
        {
                public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                 boolean cellHasFocus)
                {
                    Component comp = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                    if (value instanceof DB2BackupImage)
                    {
                        if (comp instanceof JLabel)
                        {
                            ((JLabel) comp).setToolTipText(((DB2BackupImage) value).toDetails());
                            ((JLabel) comp).setText(((DB2BackupImage) value).toDetails());
                        }
                    }
                    return comp;
                }
            };
            associatedList.setCellRenderer(renderer);
            availableList.setCellRenderer(renderer);
            // Only an existing task restores the saved incremental flag; a new task starts
            // unchecked.
            if (data.isEditing())
            {
                this.setRestIncr(data.isRestoreIncremental());
            }
        }

        /**
         * Removes all children and rebuilds one row of left list, button column and right list,
         * with the checkbox on its own row below. Each list has weightx 0.5, so the two share the
         * width equally, while the buttons take no extra width.
         */
        private void layoutPanel()
        {
            removeAll();
            JPanel buttonsPanel = new JPanel(new GridLayout(0, 1, 5, 5));
            buttonsPanel.add(addButton);
            buttonsPanel.add(removeButton);

            JPanel mainPanel = new JPanel(new GridBagLayout());
            GridBagConstraints gbc = new GridBagConstraints();

            gbc.weightx = 0.5;
            gbc.weighty = 1.0;
            gbc.fill = GridBagConstraints.BOTH;
            gbc.insets = new Insets(5,5,5,5);
            mainPanel.add(leftPanel, gbc);

            GridBagConstraints buttonsGbc = new GridBagConstraints();
            buttonsGbc.weighty = 1.0;
            buttonsGbc.anchor = GridBagConstraints.CENTER;
            buttonsGbc.insets = new Insets(5,5,5,5);
            mainPanel.add(buttonsPanel, buttonsGbc);

            // REMAINDER is set only after the left panel was added, so it ends the row at the
            // right panel; GridBagLayout copies constraints at add time, so the left panel keeps
            // its value.
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            mainPanel.add(rightPanel, gbc);

            // Fresh constraints keep the checkbox from inheriting BOTH fill and vertical weight,
            // so it stays left aligned at its natural size.
            gbc = new GridBagConstraints();
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.weightx = 1.0;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.insets = new Insets(5,5,5,5);
            mainPanel.add(incrCb, gbc);

            setLayout(new BorderLayout());
            add(mainPanel, BorderLayout.CENTER);
        }
        
        private DB2RstTask task = null;
        
        /**
         * Returns before any images arrive, because the results come later through update; data is
         * replaced first so getContext and update use the new task data.
         */
        public void setTask(Db2RestoreOptionsData data)
        {
            this.data = data;
            CommCellRuntimeContext.instance(getContext()).getGUIServer().getDB2BackupImages
                   (data.getClientIdName().getId(), data.getAppTypeIdItem().getId(), 
                   data.getInstanceIdItem().getId(),data.getIdName().getId(),
                   data.getCopyId(),
                   data.getFromTime(),
                   data.getBrowseTime(),
                   this);
        }
        
    /**
     *  enabling/disabling incremental GUI elements
     */
    public void checkList()
    {
        // The superclass runs first so its own button state is refreshed before the checkbox rule
        // is applied.
        super.checkList();

        // Exactly one selected image that is full enables the checkbox. For example, one full
        // image enables it, while two images or one non-full image disable it.
        if ((associatedList.getModel().getSize() == 1) 
            && (((DB2BackupImage)getSelection()[0]).isFull())) {
            incrCb.setEnabled(true);
        } else {
            incrCb.setEnabled(false);
            // While editing, the checked state is kept even when the box is disabled, so the saved
            // flag survives changes to the selection; a new task is cleared.
            if (!data.isEditing()) {
                incrCb.setSelected(false);
            }
        }

    } 

    /**
     * Filled while a type 9 response is parsed and read by the type 8 response that follows it.
     */
    private Vector availables = null;
        
    public void update(Observable o, Object parm)
    {
        GUIMessageIterator mii = (GUIMessageIterator)parm;
        switch(mii.getType())
        {
            // Stored images are strings, so each available image is matched by its toString; an
            // empty or null stored list leaves nothing selected.
            case 8: /* final response */
                setAvailableList(availables);
                Vector selected = new Vector();
                if (data.getBackupImages() != null && data.getBackupImages().size() > 0)
                {
                    for(int i=0; i < availables.size(); i++) 
                    {
                        DB2BackupImage image = (DB2BackupImage)availables.get(i);
                        if (data.getBackupImages().contains(image.toString())) 
                        {
                            selected.addElement(image);
                        }
                    }
                }
                setSelectedList(selected);
                break;
            case 9: /* partial response carrying the backup images */
                try
                {
                    // Each partial response starts a new vector, so only the images of the latest
                    // one reach the list.
                    availables = new Vector();
                    // These values carry over between images: an image takes the last value seen
                    // for each attribute, even when that value was sent before an earlier image.
                    String time = "";
                    int streams = 0;
                    int backupMode = 0;
                    int backupType = 0;
                    int backupLevel = 0;
                    String partitionName = "";
                    
                    while(mii.next())
                    {
                        int type = mii.getItemType();
                        mii.getItemSize();
                        switch(type)
                        {
                            case 2052 : /* BackupHistory */
                                // The BackupHistory item's own payload is skipped; it only marks
                                // the point where the attributes read so far become one image.
                                mii.discard();
                                DB2BackupImage image = new DB2BackupImage();
                                image.time = time;
                                image.streams = streams;
                                image.backupMode = backupMode;
                                image.backupType = backupType;
                                image.backupLevel = backupLevel;
                                image.partitionName = partitionName;
                                availables.addElement(image);
                                break;
                            case 13156 : /* PiTime*/
                                time = mii.getString();
                                break;
                            case 13035 :    /* NoOfStreams */
                                streams = mii.readInt();
                                break;
                            case 13030 :    /* BackupMode */
                                backupMode = mii.readInt();
                                break;
                            case 13031 :    /* BackupType */
                                backupType = mii.readInt();
                                break;
                            case 8533  :    /* BackupLevel */
                                backupLevel = mii.readInt();
                                break;
                            case 13157 :  /* PartitionName */
                                // The partition name is shown with a NODE prefix, so a value of 3
                                // becomes "NODE 3".
                                partitionName = "NODE "+mii.getString();
                                break;
                            default :
                                mii.discard();
                        }
                    }
                }catch(IOException e)
                {
                    // A read failure is logged, and availables keeps the images parsed before the
                    // failure.
                    Object args[] = {e};
                    Logger.instance().println(args);
                }
                break;
        }
    }

    public IContext getContext()
    {
        return data.getContext();
    }
}
