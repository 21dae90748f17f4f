/*
 * Lets the user pick a media agent, drive pool and drive for erasing spare media, and writes the
 * chosen ids into the task's media browse option. The three combos form a cascade. Media agents
 * are the keys of the library node's media-agent table, pools are that table's entry for the
 * selected agent, and drives are fetched from the GUI server for each pool and cached in
 * drivePoolMap. Fetching is blocking: getDrives sends the request with this panel as observer and
 * waits until update() receives the closing reply and calls notify(), filling the cache from the
 * data replies in the meantime. updateCVTask copies the selected ids back to the task, using 0
 * where a placeholder entry is selected.
 */
package telnerex.schedule.admin;

import telnerex.components.StringBank;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.msgs.TMMsg.LibraryOption;
import telnerex.msgs.TMMsg.MediaBrowseOption;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.schedule.CVTask;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JPanel;

/**
* The panel to select the data path (media agent, drive pool, drive)
* for erasing spare media.
* 
*/
public class EraseSpareMediaDataPathPanel
    extends BindingPanel
    implements ItemListener, MediaBrowseOption.Fields, ObserverEx
{

    //--------------------------------------------------------------------------
    // FIELDS
    //--------------------------------------------------------------------------

    private CVTask task = null;
    /**
     * Only the media-agent combo is created in initUI; the pool and drive combos exist from
     * construction.
     */
    private SComboBox        mediaAgentCombo = null;
    private SComboBox        drivePoolCombo = new SComboBox(false);
    private SComboBox        driveCombo = new SComboBox(false);
	private JSLabel          mediaAgentLabel = null;
    private JSLabel          drivePoolLabel = null;
    private JSLabel          driveLabel = null;
	/**
	 * Keys are media-agent IdNameItems; each value is cast to a Vector of drive-pool items and
	 * read in updateDrivePools.
	 */
	private Hashtable		 mediaHt = null;
	/**
	 * Drive cache keyed by drive-pool id; a pool that already has an entry is not requested from
	 * the server again.
	 */
	private Map<Integer, List<IdNameItem>> drivePoolMap = null;
   
    /**
     * Node of the library set in the task's library option; it supplies the media-agent table and
     * the library id written in updateCVTask.
     */
    private LibraryNode libraryNode;
    
    //--------------------------------------------------------------------------
    // CONSTRUCTORS
    //--------------------------------------------------------------------------

    /**
     * The constructor.
     * @param task        The CV task.
     */
    public EraseSpareMediaDataPathPanel( CVTask task )
    {
        super(task.getRestoreOptions().getBrowseOption().getMediaOption() );
        super.setLayout( new BorderLayout() );
        this.task = task;
        LibraryOption libOpt = task.getJob( ).getOptions( ).getAdminOpts( ).getLibraryOption( );
        // The task's library option must already hold a library, and the child with that id must
        // be a LibraryNode, or the cast fails.
        libraryNode = (LibraryNode) LibrariesNode.instance( getContext() ).getChildOfId( libOpt.getLibrary( ).getLibraryId() );
        initUI();
    }

    private void initUI()
    {
        mediaAgentCombo = new SComboBox( new Vector( ), false ); // Do not allow duplicates
        mediaAgentCombo.setPreferredSize(new Dimension(170, 22));
        drivePoolCombo.setPreferredSize(new Dimension(170, 22));
        driveCombo.setPreferredSize(new Dimension(170, 22));
        
        mediaAgentLabel = new JSLabel( getLabel( "mediaAgent" ) );
        drivePoolLabel = new JSLabel( getLabel( "drivePool" ) );
        driveLabel = new JSLabel( getLabel( "drive" ) );
        
        // Order matters: pools depend on the selected agent, and drives depend on the selected
        // pool.
        updateMediaAgentList( );
        updateDrivePools( );
        updateDrives( );
        
        mediaAgentCombo.addItemListener( this );
        drivePoolCombo.addItemListener( this );
        
        // Restores the saved ids in cascade order. Selecting a different agent fires
        // itemStateChanged, which refills pools and drives before the saved pool id is looked up.
        // An id with no matching item leaves the current selection unchanged.
        setMediaAgent( task.getRestoreOptions().getBrowseOption().getMediaOption().getMediaAgent( ).getMediaAgentId() );
        setDrivePool( task.getRestoreOptions().getBrowseOption().getMediaOption().getDrivePool( ).getDrivePoolId() );
        setDrive( task.getRestoreOptions().getBrowseOption().getMediaOption().getDrive( ).getDriveId() );
        
        JPanel stage = new JPanel(new GridBagLayout());
        LayoutUtils.addRow( stage, mediaAgentLabel, mediaAgentCombo, true, false );
        LayoutUtils.addRow( stage, drivePoolLabel, drivePoolCombo, true, false );
        LayoutUtils.addRow( stage, driveLabel, driveCombo, true, false );
        
        add( stage, BorderLayout.NORTH );
    }

    /**
     * Requests the drives of the selected drive pool and waits until
     * the server has sent all of them.
     */
    private synchronized void getDrives()
    {
		// Holding the monitor while sending means update() cannot reach notify() before wait()
		// releases the lock, so the end-of-reply signal is not lost.
		CommCellRuntimeContext.instance( getContext() ).getGUIServer().getDrives(0,0,0,getDrivePool(),0,this);
		try {
			// If interrupted, the stack trace is printed and the method returns with whatever the
			// cache holds for the pool.
			wait();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
    }

    /**
     * Refills the drive combo for the selected drive pool.
     */
    private void updateDrives()
    {
    	// The map is created lazily because updateDrives runs during initUI, and update() later
    	// assumes it exists.
    	if (drivePoolMap == null)
    		drivePoolMap = new HashMap<Integer, List<IdNameItem>>();
    		
        this.driveCombo.removeAllItems( );
        
        IdNameItem inoi = null;
        // The localized any-drive String is always the first entry, and getDrive maps it to 0.
        this.driveCombo.addItem(StringBank.ANY_DRIVE.getI18n());
		// A String selection is the any-pool placeholder; in that case the drive combo keeps only
		// the any-drive entry and is disabled.
		if(this.drivePoolCombo.getSelectedItem( ) != null && !(this.drivePoolCombo.getSelectedItem( ) instanceof String)){
	        // For example, selecting pool 5 the first time sends a request; selecting it again
	        // reuses the cached list.
	        if (this.drivePoolMap.get(getDrivePool()) == null)
	        	getDrives();
	        
	        List<IdNameItem> idnList = this.drivePoolMap.get(getDrivePool());
			if (idnList != null) {
				Iterator<IdNameItem> driveit = idnList.iterator();
				while ( driveit.hasNext( ) ){
					inoi = (IdNameItem)driveit.next( );
					this.driveCombo.addItem (inoi);
				}
			}
			
			this.driveCombo.setEnabled( true );
		}
		else {
			this.driveCombo.setEnabled( false );
		}
    }

    /**
     * Refills the media agent combo from the library node.
     */
    private void updateMediaAgentList( )
    {
        // (re-)load list of media agents
    	libraryNode.getMediaAgentsList(libraryNode.getIdNameItem().getId( ));
    	// The table is read from the node after the reload call; the reload call's return value is
    	// not used.
    	mediaHt = (Hashtable)libraryNode.getMediaAgentlist();
    	
        // The listener is detached while items are added, so filling the combo does not trigger
        // the pool and drive refresh.
        mediaAgentCombo.removeItemListener( this );
        
        if ( mediaHt != null )
        {            
    		Enumeration e = mediaHt.keys();
            Object defaultId = null;
            
            SortedComboBoxModel model = (SortedComboBoxModel)mediaAgentCombo.getModel( );
			model.setSortFlag( true );
			Object temp = null;
			while(e.hasMoreElements()) {
								
				temp = e.nextElement();
				defaultId = null;
				// Keys that are not IdNameItems are skipped.
				if ( temp instanceof IdNameItem )
				{
	                model.addElement(((IdNameItem)temp));
				}
			}			
        }   
        mediaAgentCombo.addItemListener( this );
    }
    
    /**
     * Refills the drive pool combo for the selected media agent.
     */
    private void updateDrivePools()
    {
        this.drivePoolCombo.removeAllItems( );
        
        Object inoi = null;
        // The localized any-pool String stays first, and getDrivePool maps it to 0.
        this.drivePoolCombo.addItem(StringBank.ANY_DRIVE_POOL.getI18n());
        
        // If no agent is selected or the table has no entry for it, only the placeholder remains.
        Vector dPool = (Vector)mediaHt.get((IdNameItem)mediaAgentCombo.getSelectedItem());
        
        if(dPool != null)
        {
	        Iterator it = dPool.iterator( );
	        while(it.hasNext()) {
	            inoi = it.next();
	            this.drivePoolCombo.addItem(inoi);
	        }
	
	        this.drivePoolCombo.setEnabled(true);
        }
    }

    /**
     * 
     * @param newId
     */
    private void setMediaAgent(long newId)
    {
        if(mediaAgentCombo == null)
        {
            return;
        }
        // Check all items in the combo to see if a matching candidate exists.
        for(int counter = 0;counter < mediaAgentCombo.getItemCount();counter++)
        {
            if(mediaAgentCombo.getItemAt(counter) instanceof IdNameItem)
            {
                IdNameItem temp = (IdNameItem)mediaAgentCombo.getItemAt(counter);
                if(temp.getId() == newId) {
                    mediaAgentCombo.setSelectedIndex(counter);
                    break;
                }
            }
        }
    }

    private void setDrivePool(long newId)
    {
        if(drivePoolCombo == null)
        {
            return;
        }
        // Check all items in the combo to see if a matching candidate exists.
        for(int counter = 0;counter < drivePoolCombo.getItemCount();counter++)
        {
            if(drivePoolCombo.getItemAt(counter) instanceof IdNameItem)
            {
                IdNameItem temp = (IdNameItem)drivePoolCombo.getItemAt(counter);
                if(temp.getId() == newId) {
                    drivePoolCombo.setSelectedIndex(counter);
                    break;
                }
            }
        }
    }

    private void setDrive(long newId)
    {
        if(driveCombo == null)
        {
            return;
        }
        // Check all items in the combo to see if a matching candidate exists.
        for(int counter = 0;counter < driveCombo.getItemCount();counter++)
        {
            if(driveCombo.getItemAt(counter) instanceof IdNameItem)
            {
                IdNameItem temp = (IdNameItem)driveCombo.getItemAt(counter);
                if(temp.getId() == newId) {
                    driveCombo.setSelectedIndex(counter);
                    break;
                }
            }
        }
    }

    /**
     * 
     * @return
     */
    private int getMediaAgent()
    {
        // Returns 0 when nothing is selected or the selection is not an IdNameItem.
        if(mediaAgentCombo != null && mediaAgentCombo.getSelectedItem() instanceof IdNameItem) {
            return ((IdNameItem)mediaAgentCombo.getSelectedItem()).getId();
        }
        else
        {
            if(mediaAgentCombo != null && mediaAgentCombo.getSelectedItem() instanceof IdNameItem)
            {
                IdNameItem selectedItem = (IdNameItem) mediaAgentCombo.getSelectedItem( );
                if ( selectedItem != null )
                {
                    return selectedItem.getId( );
                }
            }
            return 0;
        }
    }

    /**
     * 
     * @return
     */
    private int getDrivePool()
    {
        // For example, with the any-pool String selected this returns 0.
        if(drivePoolCombo != null && drivePoolCombo.getSelectedItem() instanceof IdNameItem) {
            return ((IdNameItem)drivePoolCombo.getSelectedItem()).getId();
        }
        else
        {
            return 0;
        }
    }

    private int getDrive()
    {
        if(driveCombo != null && driveCombo.getSelectedItem() instanceof IdNameItem) {
            return ((IdNameItem)driveCombo.getSelectedItem()).getId();
        }
        else
        {
            return 0;
        }
    }


    @Override
    public void validateUserInput()
    {
        if ( super.getValidationResult() == null )
        {
            return;
        }
    }

    /**
     * Commits the changes in the UI controls to the model.
     */
    @Override
    public void updateCVTask()
    {
        // A value of 0 written for agent, pool or drive comes from a placeholder or empty
        // selection.
        task.getRestoreOptions().getBrowseOption().getMediaOption().getMediaAgent().setMediaAgentId( getMediaAgent() );
        task.getRestoreOptions().getBrowseOption().getMediaOption().getLibrary( ).setLibraryId( libraryNode.getId() );
        task.getRestoreOptions().getBrowseOption().getMediaOption().getDrivePool( ).setDrivePoolId( getDrivePool() );
        task.getRestoreOptions().getBrowseOption().getMediaOption().getDrive( ).setDriveId( getDrive() );
    }

    
    /**
     * Clears all non-primitive fields of this panel.
     */
    public void collectGarbage()
    {
		System.out.println("Disposing .............................." + this.getClass());
		try
		{
			// Only fields declared by the runtime class are cleared, not inherited ones; the first
			// exception aborts the remaining fields. Afterwards, methods that read task or the
			// combos fail on null.
			Class cls = this.getClass();
			Field[] fields = cls.getDeclaredFields();
		
			for (int i=0; i<fields.length; i++)
			{
				@SuppressWarnings("rawtypes")
				Class fldType = fields[i].getType();
				if (!fldType.isPrimitive())
				{
					fields[i].set(this, null);
				}
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
    }


	public IContext getContext() {
		return task.getContext();
	}

	@Override
	public void itemStateChanged(ItemEvent event) {
		// Only SELECTED events are handled, so deselecting the old item does not cause a second
		// refresh.
		if( event.getStateChange( ) == ItemEvent.SELECTED ){
			if ( event.getSource( ) == this.mediaAgentCombo ){
				// An agent change refills pools first, because the drive list depends on the pool
				// selected after that refill.
				updateDrivePools();
				updateDrives();
			}
			else if ( event.getSource( ) == this.drivePoolCombo ){
				updateDrives();
			}
		}
	}

	@Override
	public void update(Observable observed, Object obj) {
        // The observable is expected to pass a GUIMessageIterator; other objects throw
        // ClassCastException.
        GUIMessageIterator iter = (GUIMessageIterator)obj;
		
		// 1046: drive information reply
		if(iter.getSubType() == 1046)
		{
	    	// The entry for the selected pool is created before the type is examined, so a pool
	    	// with no drives is cached as an empty list and not requested again.
	    	if (!this.drivePoolMap.containsKey(getDrivePool()))
	    		this.drivePoolMap.put(getDrivePool(), new ArrayList<IdNameItem>());
	    	
			switch(iter.getType())
			{
				// The closing reply wakes the thread blocked in getDrives.
				case 8:
				{
					synchronized(this) {
						// All messages received: wake up the waiting getDrives() call
						notify();
					}
					break;
				}
				case 9:
				{
					try
					{
						// Items of type 2240 are added to the list of whichever pool is selected
						// while the reply arrives; other item types are ignored.
						while (iter.next( ) )
						{
							switch(iter.getItemType())
							{
								// 2240: drive name item
								case 2240:
								{
									IdNameItem inoi = iter.getIdNameItem();
									// Each received drive's id and name are written to the log.
									Logger.instance().println("driveId=",inoi.getId(),";driveName=",inoi);
					            	if (drivePoolMap.containsKey(getDrivePool()))
					            		drivePoolMap.get(getDrivePool()).add(inoi);
					            	else
					            	{
					            		List<IdNameItem> inoiList = new ArrayList<IdNameItem>();
					            		inoiList.add(inoi);
					            		this.drivePoolMap.put(getDrivePool(), inoiList);
					            	}
					            	break;
								}
							}
						}
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}

				}
			}
		}
       
	}

   

}
