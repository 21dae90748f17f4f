/*
 * Edits one media container's name, capacity and description in a modal dialog and sends the
 * result to the GUI server. The constructor lays out the fields, fills them from the given
 * MediaContainerData and sets the help topic. OK validates the name, builds an edited copy and
 * calls setContainer with this dialog as observer, leaving a busy cursor on. update then handles
 * the server's replies, and only a response with a non-zero id refreshes the listener and closes
 * the dialog.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.MediaContainerData;
import telnerex.components.RefreshListener;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.ControlledDocument;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Observable;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ContainerDetailDialog extends PDialog implements ObserverEx
{
  /**
   * Supplies the initial field values, and a container details reply overwrites its fields once
   * that reply's end item arrives.
   */
  MediaContainerData	 m_containerData	          = null;
  RefreshListener m_refreshListener         = null;
  JTextArea			m_description			  = new JTextArea (new ControlledDocument(255));
  ControlledTextField	 m_containerName		  = new ControlledTextField (32);
  /**
   * Starts with the text 50; 10 and 99999 are the bounds handed to its NumericDocument.
   */
  JNumericTextField	 m_containerCapacity		  = new JNumericTextField("50", new NumericDocument(10L, 99999L));
  JSLabel				 m_containerLabel		  = new JSLabel (DialogStringBank.Container_Name7.getI18n ());
  JSLabel				 m_descriptionLabel	          = new JSLabel (StringBank.DESCRIPTION_2.getI18n ());
  JSLabel				 m_capacityLabel		      = new JSLabel (DialogStringBank.Capacity_3No_of_Tapes47.getI18n ());
  /**
   * One constraints object is reused for every add in getContentPanel; GridBagLayout stores its
   * own copy when a component is added, so later changes don't move components already placed.
   */
  GridBagConstraints  gridBagConstraints    = new GridBagConstraints ();
  
  public ContainerDetailDialog (JDialog owner, MediaContainerData containerData, RefreshListener refreshListener, IContext context)
  {
    super (context, owner, DialogStringBank.Container_Details.getI18n (), true);
    m_containerData = containerData;
    m_refreshListener = refreshListener;
    tabbedPane.add(StringBank.DETAILS_1.getI18n (), getContentPanel ());
    setComponentValues ();
    // The help title and extension are looked up for tree index 0, and the extension is spliced
    // into the topic ID set below.
    int                 mediaTreeIndex = 0;
    String              helpModuleTitle     = Utilities.getHelpModuleTitle (mediaTreeIndex);
    String              helpModuleExtension = Utilities.getHelpModuleExtension (mediaTreeIndex);
    createHelpBroker (helpModuleTitle);
    setCurrentID ("english-en-us-" + helpModuleExtension + "-NO_TOCHEADINGS.txt-ContainerDetails");
    pack ();
  }

  
  /**
   * Requires m_containerData and its container name to be non-null, because the name is read
   * through getContainerName().getName().
   */
  public void setComponentValues ()
  {
    m_description.setRows(2);
	m_description.setLineWrap(true);
    m_containerName.setText(m_containerData.getContainerName().getName ());
    m_containerCapacity.setInt(m_containerData.getContainerSize());
    m_description.setText(m_containerData.getContainerDescription());
  }
  
  public JPanel getContentPanel()
  {
    m_containerCapacity.setPreferredSize (new Dimension (75, 24));
    m_containerCapacity.setMinimumSize (new Dimension (75, 24));
    m_containerName.setMaximumChars(128);
    JScrollPane          descriptionScrollPane = new JScrollPane (m_description);
    JPanel               contentPanel    = new JPanel(new GridBagLayout());
    // Each label gets width 1 and its field width 0, which is GridBagConstraints.REMAINDER, so
    // every label and field pair ends its own row.
    contentPanel.add(m_containerLabel, Utilities.getConstraints(gridBagConstraints,
								-1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
							    GridBagConstraints.NONE, new Insets (10,10,0,0)));
    contentPanel.add(m_containerName, Utilities.getConstraints(gridBagConstraints,
							       -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.WEST,
							       GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 25)));
    contentPanel.add(m_capacityLabel, Utilities.getConstraints(gridBagConstraints,
							       -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
							       GridBagConstraints.NONE, new Insets (10,10,0,0)));
    contentPanel.add(m_containerCapacity, Utilities.getConstraints(gridBagConstraints,
								   -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
								   GridBagConstraints.NONE, new Insets (10, 10, 0, 25)));
    contentPanel.add(m_descriptionLabel, Utilities.getConstraints(gridBagConstraints, 
								-1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
								GridBagConstraints.NONE, new Insets(10, 10, 10, 0)));
    contentPanel.add(descriptionScrollPane, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0,
								0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 10, 25)));
    // The empty label with both weights at 1.0 takes up the spare space, keeping the rows above
    // packed at the top.
    contentPanel.add(new JSLabel(), Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0,
								1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 10, 10, 0)));
    return contentPanel;
  }
  
  /**
   * Rejects only a null or empty name: a name of a single space has length 1 and passes. On
   * rejection the error is shown and OK stops before anything is sent.
   */
  public boolean makeMin()
  {
    if (m_containerName.getText() == null || m_containerName.getText().length ()==0)
    {
      Utilities.showErrorMessage (this, DialogStringBank.You_need_to_enter_container_name6.getI18n ());
      return false;
    }
    else 
      return true;
  }
  
  public void okButtonActionPerformed (ActionEvent evt)
  {
    if (!makeMin ())
      return;
    // The dialog stays open here with a busy cursor until update handles the set-container reply,
    // which either shows the server's error or refreshes and disposes.
    MediaContainerData newContainerData = getContainerData();
    setFullBusyCursor ();
    CommCellRuntimeContext.instance (getContext()).getGUIServer().setContainer(newContainerData, this);
   }
 

  /**
   * Edits are written into getCopy() of m_containerData rather than into m_containerData itself,
   * and the capacity comes from the numeric field through getInt.
   */
  public MediaContainerData getContainerData()
  {
    MediaContainerData newContainerData = m_containerData.getCopy ();
    newContainerData.getContainerName().setName(m_containerName.getText());
    newContainerData.setContainerSize(m_containerCapacity.getInt ());
    newContainerData.setContainerDescription(m_description.getText ());
    return newContainerData;
  }
  
  /**
   * Synchronized because notifyAll in the details read-complete branch needs this object's
   * monitor, or it throws IllegalMonitorStateException. The subtype picks the reply kind and
   * getType picks the phase; other combinations are ignored.
   */
  public synchronized void update (Observable o, Object arg)
  {
    GUIMessageIterator mi = (GUIMessageIterator)arg;
    int command = mi.getSubType ();
    // container details reply
    if (command == 1129)
    {
      switch (mi.getType ())
      {
      // read complete
      case 8:
	RuntimeContext.instance ();
	RuntimeContext.setProgress(0);
	RuntimeContext.resetStatusMessage ();
	notifyAll ();
	resetFullBusyCursor ();
	break;

      // read success
      case 9:
	try
	{
	  IdNameItem containerName = null;
	  IdNameItem containerFlag = null;
	  IdNameItem containerType = null;
	  IdIdItem totalMediaAndSize = null;
	  // These defaults are stored if the end item comes without a matching item: a reply holding
	  // only a container item and an end item sets capacity 10, an empty description and null
	  // flag, type and content.
	  String containerDescription = UTF8String.emptyString;
	  
	  int containerCapacity =10;
	  int itemType, size;
	  while (mi.next ())
	  {
	    itemType = mi.getItemType ();
	    size = mi.getItemSize ();

	    Object[] contents = new Object[] { (Object)("Item Type = " + itemType + " Size = " + size)  };
	    Logger.instance ().println (contents);

	    // container item
	    if (itemType == 8107)
	    {
	      containerName = mi.getIdNameItem ();
	      Object[] contents1 = new Object[] { (Object)("CONTAINER_ITEM Id = " + containerName.getId() + " Name = " + containerName.getName ()) };
	      Logger.instance ().println (contents1);
	    }

	    // container description item
	    else if (itemType == 8109)
	    {
	      containerDescription = mi.getUTFString ();
	      Object[] contents1 = new Object[] { (Object)("CONTAINER_DESCRIPTION_ITEM  = " + containerDescription) };
	      Logger.instance ().println (contents1);
	    }

	    // container flag item
	    else if (itemType == 8110)
	    {
	      containerFlag = mi.getIdNameItem ();
	      Object[] contents1 = new Object[] { (Object)("CONTAINER_FLAG_ITEM Id = " + containerFlag.getId() + " Name = " + containerFlag.getName ()) };
	      Logger.instance ().println (contents1);
	    }
	    // container media type item
	    else if (itemType == 8111)
	    {
	      containerType = mi.getIdNameItem ();
	      Object[] contents1 = new Object[] { (Object)("CONTAINER_MEDIATYPE_ITEM  id = " + containerType.getId() + " Name = " + containerType.getName ()) };
	      Logger.instance ().println (contents1);
	    }
	    // container capacity item
	    else if (itemType == 8108)
	    {
	      containerCapacity = mi.readInt ();
	      Object[] contents1 = new Object[] { (Object)("CONTAINER_CAPACITY_ITEM  = " + containerCapacity) };
	      Logger.instance ().println (contents1);
	    }
	    // container content item
	    else if (itemType == 8112)
	    {
	      totalMediaAndSize  = mi.getIdIdItem ();
	      Object[] contents1 = new Object[] { (Object)("CONTAINER_CONTENT_ITEM  Id1 = " + totalMediaAndSize.getFirstId() + " Id2 = " + totalMediaAndSize.getSecondId()) };
	      Logger.instance ().println (contents1);
	      
	    }
	    // end item
	    else if (itemType == 2052)
	    {

	      // The parsed values reach m_containerData only when the end item is read, all in one
	      // batch; items that follow it are logged but not stored unless another end item comes.
	      m_containerData.setContainerName (containerName);

	      m_containerData.setContainerFlag (containerFlag);

	      m_containerData.setContainerType (containerType);

	      m_containerData.setTotalMediaAndSize(totalMediaAndSize);

	      m_containerData.setContainerDescription (containerDescription);
	    
	      m_containerData.setContainerSize (containerCapacity);
	      
	      Object[] contents1 = new Object[] { (Object)("END_ITEM") };
	      Logger.instance ().println (contents1);
	    }
	  }
	}
	catch (Exception e)
	{
	  // A failure while reading items is logged and ends the loop; values already applied stay in
	  // m_containerData.
	  Object[] contents1 = new Object[] { (Object)(e) };
	  Logger.instance ().println (contents1);
	}
	break;
      }
    }
    // set container reply
    else if (command == 1024)
    {
      switch (mi.getType ())
      {
      // read complete
      case 8:
	// Unlike the details branch, this one leaves the status message as it is and does not wake
	// waiting threads.
	RuntimeContext.instance ();
	RuntimeContext.setProgress(0);
	resetFullBusyCursor ();
	break;

      // read success
      case 9:
	try
	{
	  int itemType, size;
	  while (mi.next ())
	  {
	    itemType = mi.getItemType ();
	    size = mi.getItemSize ();

	    Object[] contents = new Object[] { (Object)("Item Type = " + itemType + " Size = " + size)  };
	    Logger.instance ().println (contents);

	    // response item
	    if (itemType == 2051)
	    {
	      IdNameItem resName = mi.getIdNameItem ();
	      Object[] contents1 = new Object[] { (Object)("RESPONSE_ITEM Id = " + resName.getId() + " Name = " + resName.getName ()) };
	      Logger.instance ().println (contents1);
	      resetFullBusyCursor ();
	      // An id of 0 is treated as failure: the name text is shown as the error and the dialog
	      // stays open so the user can correct it and press OK again. Any other id refreshes the
	      // listener, if there is one, and closes the dialog.
	      if (resName.getId () == 0)
		Utilities.showErrorMessage (this, resName.getName ());
	      else
	      {
		if (m_refreshListener != null)
		  m_refreshListener.refresh ();
		dispose ();
	      }
	    }
	    else
	    {
	      Object[] contents1 = new Object[] { (Object)("Unrecognized item = " + itemType) };
	      Logger.instance ().println (contents1);
	      // discard skips the unknown item so the loop can move on to the next one.
	      mi.discard ();
	    }

	  }
	}
	catch (Exception e)
	{

	}
      }
    }
  }
  
  /**
   * The context comes from the refresh listener, not from the one given to the constructor, so OK
   * needs a non-null listener.
   */
  public IContext getContext()
  {
    return m_refreshListener.getContext();
  }
}
