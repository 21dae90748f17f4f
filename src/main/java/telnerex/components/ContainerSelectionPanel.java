/*
 * Shows a check box and a combo box that let a dialog pick a media container, and fills the combo
 * box from an asynchronous server reply. The constructor lays out both controls, leaves the combo
 * disabled until the box is ticked, and requests the list at once. The server answers through
 * update, which rebuilds container records from the reply's item stream and adds them to the
 * model. okButtonActionPerformed then writes the chosen container's id and name into the
 * IdNameItem the caller passed in, so the caller reads the result from its own object. dispose
 * clears the references and must come last.
 */
package telnerex.components;

import telnerex.mediamanagement.vaulttracker.net.VaultrackerGUIServer;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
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
	private IContext context = null;

	public IContext getContext() {
		return context;
	}
	
	JCheckBox m_selectContainerOption = new JCheckBox(ComponentsStringBank.Set_container.getI18n());

	SComboBox m_containerList = null;
	
	BasicJDialog m_sourceDialog;

	SortedComboBoxModel m_containerListModel = new SortedComboBoxModel();
	IdNameItem m_selectedContainer = null;


    public ContainerSelectionPanel(IContext  context , BasicJDialog sourceDialog,  IdNameItem selectedContainer)
    {
    		this.context = context;
            this.setLayout(new FlowLayout(FlowLayout.LEFT, 5,0));
            this.setBorder(new EmptyBorder(10, 10, 10, 10));

            m_selectedContainer = selectedContainer;

            m_containerList = new SComboBox(m_containerListModel);
            // Fixes the preferred width to this sample text, so the combo does not resize as
            // containers with longer or shorter names are added.
            m_containerList.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");
            this.add(m_selectContainerOption);
            this.add(m_containerList);
            m_containerList.setEnabled(false);
            
            //add Listeners
            m_selectContainerOption.addActionListener(new ActionListener()
            {
            	public void actionPerformed(ActionEvent ae)
            	{
            		m_containerList.setEnabled(m_selectContainerOption.isSelected());
            	}
            });

            // Replies arrive later through update; the list stays empty until then.
            getContainerList();
    }

    public synchronized void getContainerList()
    {
    	setFullBusyCursor();
    	VaultrackerGUIServer.instance(this.getContext()).getContainerList(this);
    }

	public void setFullBusyCursor()
	{
		if(m_sourceDialog != null)
			m_sourceDialog.setFullBusyCursor();
	}


	public void resetFullBusyCursor()
	{
		if(m_sourceDialog != null)
			m_sourceDialog.resetFullBusyCursor();
	}

    public void okButtonActionPerformed()
    {
    		// The caller's item changes only when the box is ticked and a container is selected;
    		// otherwise it keeps its value. The cast relies on every model element being a
    		// MediaContainerData, which holds for the elements update adds.
    		if(m_selectContainerOption.isSelected() == true)
    		{
    			MediaContainerData container = (MediaContainerData) m_containerList.getSelectedItem();
    			if(container != null)
    			{
		    	    m_selectedContainer.setId(container.getContainerName().getId() );
		    	    m_selectedContainer.setName(container.getContainerName().getName());
    			}
    		}
    }


    /**
     * Call only once replies have stopped, since update dereferences m_containerList and the model
     * and would then throw.
     */
    public void dispose()
    {
    	m_selectContainerOption=null;
    	for(int i=0,iTotal=m_containerListModel.getSize();i<iTotal;i++)
    	{
    		Object obj=m_containerListModel.getElementAt(i);
    		obj=null;
    	}
    	m_containerListModel=null;
    	m_containerList=null;
    }

	public synchronized void update(Observable observable, Object object)
	{
	    GUIMessageIterator iterator = (GUIMessageIterator) object;
	    // container list response
	    if( iterator.getSubType() != 1129)
	      	 return;

	    switch (iterator.getType())
	    {

	    	// Type 8 clears progress, status text and the selection and drops the busy cursor; the
	    	// busy cursor is reset only here.
	    	case 8:
	    		RuntimeContext.instance().setProgress(0);
	    		RuntimeContext.instance().resetStatusMessage();
			    m_containerList.setSelectedItem(null);
			    resetFullBusyCursor();
	    		break;
	    	case 9:
	    			try
			        {
	    				// These locals carry over from one record to the next within a reply, so a
	    				// record that omits a field takes the previous record's value: a first
	    				// record with size 50 followed by one with no size item gives both size
	    				// 50. Before any size item the size is 10.
	    				IdNameItem containerItem = null;
	    				IdNameItem containerFlag = null;
	    				IdNameItem containerType = null;
	    				IdIdItem containerContent = null;
	    				String containerDesc = UTF8String.emptyString;
	    				int containerSize = 10;

	                   while (iterator.next())
	                   {
	                       	int itemType = iterator.getItemType();
	                       	int itemSize = iterator.getItemSize();

	                       	Object args [] = { "Item Type = " + itemType + " Size = " + itemSize };
	                       	Logger.instance().println(args);

	                       	if(itemType == 8107)
	                       	{
	                       		containerItem = iterator.getIdNameItem();

			                       	Object args1 [] = { "CONTAINER_ITEM Id = " + containerItem.getId() + " Name = " + containerItem.getName() };
			                       	Logger.instance().println(args1);
	                       	}
	                       	else if(itemType == 8109)
	                       	{
	                       		containerDesc = iterator.getUTFString();
			                       	Object args1 [] = { "CONTAINER_DESCRIPTION_ITEM  = " + containerDesc };
			                       	Logger.instance().println(args1);
	                       	}
	                       	else if(itemType == 8110)
	                       	{
	                       		containerFlag = iterator.getIdNameItem();
			                       	Object args1 [] = { "CONTAINER_FLAG_ITEM Id = " + containerFlag.getId() + " Name = " + containerFlag.getName() };
			                       	Logger.instance().println(args1);
	                       	}
	                       	else if(itemType == 8111)
	                       	{
	                       		containerType = iterator.getIdNameItem();
			                       	Object args1 [] = { "CONTAINER_MEDIATYPE_ITEM  id = " + containerType.getId() + " Name = " + containerType.getName() };
			                       	Logger.instance().println(args1);
	                       	}
	                       	else if(itemType == 8108)
	                       	{
	                       		containerSize = iterator.readInt();
			                       	Object args1 [] = { "CONTAINER_CAPACITY_ITEM  = " + containerSize };
			                       	Logger.instance().println(args1);
	                       	}
	                       	else if(itemType == 8112)
	                       	{
	                       		containerContent = iterator.getIdIdItem();
			                       	Object args1 [] = { "CONTAINER_CONTENT_ITEM  Id1 = " + containerContent.getFirstId() + " Id2 = " + containerContent.getSecondId() };
			                       	Logger.instance().println(args1);
	                       	}
	                       	else if(itemType == 2052)
	                       	{
	                       			new Vector<Integer>();

	                       			// Each end item closes one record, building a
	                       			// MediaContainerData from the current values and appending it
	                       			// to the model.
	                       			MediaContainerData container = new MediaContainerData();
	                       			container.setContainerName(containerItem);
	                       			container.setContainerFlag(containerFlag);
	                       			container.setContainerType(containerType);
	                       			container.setTotalMediaAndSize(containerContent);
	                       			container.setContainerDescription(containerDesc);
	                       			container.setContainerSize(containerSize);
	                       			m_containerListModel.addElement(container);
	                       			Object args1 [] = { "END_ITEM"};
		                       		Logger.instance().println(args1);

	                       	}

	                   }

	               }
	               catch (Exception ex )
	               {
	                   // Containers added before the failure stay in the model; the rest of the
	                   // reply is dropped.
	                   Object args [] = { ex};
	                   Logger.instance().println(args);
	               }

			       break;
	    	default:
		          break;
            }
	}

}
