/*
 * Shows a checkbox plus a combo box for assigning a container, and fills the combo from server
 * messages. The constructor asks VaultrackerGUIServer for the container list with this panel as
 * observer; update then receives message iterators. One message type adds container records to the
 * model, and another ends the load by clearing progress and selecting the record whose name equals
 * the item passed in. okButtonActionPerformed writes the choice back into that same
 * caller-supplied IdNameItem, which therefore must not be null.
 */
package telnerex.mediamanagement.vaulttracker.components;

import telnerex.mediamanagement.vaulttracker.net.VaultrackerGUIServer;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class ContainerSelectionPanel extends JPanel implements ObserverEx
{
  private IContext context;
  
  public IContext getContext()
  {
    return context;
  }
  

  JCheckBox m_selectContainerOption = new JCheckBox(MediamanagementStringBank.Set_container.getI18n());
  SComboBox m_containerList = null;
  BasicJDialog m_sourceDialog;
  SortedComboBoxModel m_containerListModel = new SortedComboBoxModel();
  
  /**
   * Supplied by the caller and changed in place by okButtonActionPerformed.
   */
  IdNameItem m_selectedContainer = null;
  /**
   * The loaded record whose name equals m_selectedContainer; it is used to preselect the combo
   * when loading ends.
   */
  MediaContainerData m_selectedContainerData = null;
  
  public ContainerSelectionPanel(IContext context, BasicJDialog dialog, IdNameItem selectedContainer)
  {
    this.context = context;
    setLayout(new FlowLayout(0, 5, 0));
    setBorder(new EmptyBorder(10, 10, 10, 10));
    m_selectedContainer = selectedContainer;
    
    m_containerList = new SComboBox(m_containerListModel);
    m_containerList.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");
    
    add(m_selectContainerOption);
    add(m_containerList);
    
    // Stays disabled until the checkbox is ticked.
    m_containerList.setEnabled(false);
    
    m_selectContainerOption.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e)
      {
        m_containerList.setEnabled(m_selectContainerOption.isSelected());
      }
    });
    // The results arrive through update rather than as a return value.
    getContainerList();
  }
  
  /**
   * Synchronized with update on this panel's monitor.
   */
  public synchronized void getContainerList()
  {
    setFullBusyCursor();
    VaultrackerGUIServer.instance(getContext()).getContainerList(this);
  }
  
  /**
   * Does nothing while no source dialog is set; the same holds for resetFullBusyCursor.
   */
  public void setFullBusyCursor()
  {
    if (m_sourceDialog != null)
    {
      m_sourceDialog.setFullBusyCursor();
    }
    
  }
  
  public void resetFullBusyCursor()
  {
    if (m_sourceDialog != null)
    {
      m_sourceDialog.resetFullBusyCursor();
    }
    
  }
  
  /**
   * When ticked, copies the id and name of the chosen record's container name into
   * m_selectedContainer, and leaves it unchanged if nothing is chosen. When unticked, resets it to
   * id 0 and an empty name.
   */
  public void okButtonActionPerformed()
  {
    if (m_selectContainerOption.isSelected())
    {
      // The cast holds because update adds only MediaContainerData to the model.
      MediaContainerData container = (MediaContainerData)m_containerList.getSelectedItem();
      
      if (container != null)
      {
        m_selectedContainer.setId(container.getContainerName().getId());
        m_selectedContainer.setName(container.getContainerName().getName());
      }
    }
    else
    {
      m_selectedContainer.setId(0);
      m_selectedContainer.setName(UTF8String.emptyString);
    }
  }
  
  /**
   * Drops the references to the checkbox, model and combo, so the panel cannot be used afterwards.
   */
  public void dispose()
  {
    m_selectContainerOption = null;
    int size = m_containerListModel.getSize();
    for (int i = 0; i < size; i++)
    {
      m_containerListModel.getElementAt(i);
    }
    
    m_containerListModel = null;
    m_containerList = null;
  }
  
  public synchronized void update(Observable obs, Object updateData)
  {
    GUIMessageIterator itr = (GUIMessageIterator)updateData;
    int subType = itr.getSubType();
    
    // Only this subtype is handled; other messages are ignored.
    if (subType == 1129)
    {
      switch (itr.getType())
      {

      // Ends the load. Progress and status are reset, the matched record is selected (null if none
      // matched), and the busy cursor is cleared.
      case 8: 
        RuntimeContext.instance();
        RuntimeContext.setProgress(0);
        RuntimeContext.resetStatusMessage();
        
        if (m_containerList != null)
          m_containerList.setSelectedItem(m_selectedContainerData);
        resetFullBusyCursor();
        break;
      
      // Streams items. Values collect across items until the closing item type builds a record
      // from them.
      case 9: 
        try
        {
          IdNameItem containerName = null;
          IdNameItem containerFlag = null;
          IdNameItem mediaType = null;
          IdIdItem locationAndSize = null;
          String containerDescription = UTF8String.emptyString;
          String containerTrackingId = UTF8String.emptyString;
          // This capacity is kept if no capacity item arrives before a record closes.
          int containerCapacity = 10;
          
          // Collected values are not cleared after a record closes, so a record missing an item
          // keeps the previous record's value.
          while (itr.next())
          {
            int type = itr.getItemType();
            int size = itr.getItemSize();
            Logger.instance().println(new Object[] { "Item Type = " + type + " Size = " + size });
            
            if (type == 8107)
            {
              containerName = itr.getIdNameItem();
              Logger.instance().println(new Object[] { "CONTAINER_ITEM Id = " + containerName.getId() + " Name = " + containerName.getName() });

            }
            else if (type == 8109)
            {
              containerDescription = itr.getUTFString();
              Logger.instance().println(new Object[] { "CONTAINER_DESCRIPTION_ITEM  = " + containerDescription });

            }
            else if (type == 8110)
            {
              containerFlag = itr.getIdNameItem();
              Logger.instance().println(new Object[] { "CONTAINER_FLAG_ITEM Id = " + containerFlag.getId() + " Name = " + containerFlag.getName() });

            }
            else if (type == 8111)
            {
              mediaType = itr.getIdNameItem();
              Logger.instance().println(new Object[] { "CONTAINER_MEDIATYPE_ITEM  id = " + mediaType.getId() + " Name = " + mediaType.getName() });

            }
            else if (type == 8108)
            {
              containerCapacity = itr.readInt();
              Logger.instance().println(new Object[] { "CONTAINER_CAPACITY_ITEM  = " + containerCapacity });

            }
            else if (type == 8112)
            {
              locationAndSize = itr.getIdIdItem();
              Logger.instance().println(new Object[] { "CONTAINER_CONTENT_ITEM  Id1 = " + locationAndSize.getFirstId() + " Id2 = " + locationAndSize.getSecondId() });

            }
            else if (type == 9304)
            {
              containerTrackingId = itr.getUTFString();
              Logger.instance().println(new Object[] { "CONTAINER_TrackingId_ITEM  Id = " + containerTrackingId });

            }
            else if (type == 2052)
            {
              Vector<Object> locationList = new Vector<>();
              
              // Builds one record from the values gathered so far and appends it to the model.
              MediaContainerData containerData = new MediaContainerData();
              containerData.setContainerName(containerName);
              containerData.setContainerFlag(containerFlag);
              containerData.setContainerType(mediaType);
              containerData.setTotalMediaAndSize(locationAndSize);
              containerData.setContainerDescription(containerDescription);
              containerData.setContainerTrackingId(containerTrackingId);
              containerData.setContainerSize(containerCapacity);
              // The equals check picks the record to preselect; if several records match, the last
              // one wins.
              if (m_selectedContainer.equals(containerName))
                m_selectedContainerData = containerData;
              m_containerListModel.addElement(containerData);
              
              Logger.instance().println(new Object[] { "END_ITEM" });
            }
          }
        }
        catch (Exception ex)
        {
          // Any error while reading is logged and ends this message; records added before it stay
          // in the model.
          Logger.instance().println(new Object[] { ex });
        }
        
        break;
      }
    }
  }
}
