/*
 * Shows two drag-and-drop media lists, one of media available for an archive check and one of
 * chosen media, whose selection is bound to the mediaToVerify field of the task's
 * ArchiveCheckOption through an entity converter. The available list is not loaded here: the
 * parent AdvancedArchiveCheckPanel requests it from the GUI server. The reply arrives in update,
 * which collects media items until the end marker, rebuilds the available list, drops entries that
 * are already selected, then resets progress and the parent's busy cursor. The parent locks or
 * unlocks the lists through setEditable and checks isUserInputValid.
 */
package telnerex.schedule.admin.archive;

import com.jgoodies.binding.value.Trigger;

import telnerex.commcell.CommCellAware;
import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.CNFilterListSelectionPanel;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.TMMsg.ArchiveCheckOption;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.schedule.CVTask;
import telnerex.schedule.EntityConversionFactory;
import telnerex.sys.RuntimeContext;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class ArchCheckByBarCodePanel extends BindingPanel implements ObserverEx,ArchiveCheckOption.Fields 
{
	CNFilterListSelectionPanel DnDPanel;
	/**
	 * Backing data for the available list handed to the drag-and-drop panel; update replaces its
	 * contents in place, never the list object itself.
	 */
	List<IdNameItem> mediaList = new ArrayList<IdNameItem>();
	CVFilterDnDList selectedList   = null;
	CVFilterDnDList availableList  = null;
	AdvancedArchiveCheckPanel parent;
	JButton addButton;
	JButton removeButton;
	JButton removeAllButton;
	boolean addOrRemove = false;
	private IContext context = ASSIGNED;

	public ArchCheckByBarCodePanel(CVTask task,Trigger validationTrigger,AdvancedArchiveCheckPanel parent)
	{
		super(task.getJob().getOptions().getAdminOpts().getArchiveCheckOption(),validationTrigger);
		context = task.getContext();
		this.parent = parent;
		initUI();
	}

	public void initUI()
	{
		DnDPanel = UIFactory.createCNFilterDnDPanel(EntityConversionFactory.createListIdNameItemEntityConverter(model.getModel("mediaToVerify"),EntityType.MEDIA_ENTITY),mediaList,false,false,null);    	
		selectedList = DnDPanel.selectedList;
		availableList = DnDPanel.availableList;
		addButton = DnDPanel.addButton;
		removeButton = DnDPanel.removeButton;
		removeAllButton = DnDPanel.removeAllButton;

		//Setting drop targets.
		selectedList.setDropTargetList(availableList);;
		availableList.setDropTargetList(selectedList);;

		JSLabel l1 = new JSLabel(ComponentsStringBank.Available_Media7.getI18n());
		l1.setDisplayedMnemonic('A');
		JScrollPane scp = new JScrollPane(selectedList.getCenterPanel());
		// The prototype string fixes the cell width, so the list width does not depend on its
		// contents.
		selectedList.setPrototypeCellValue("ABC DEF GHI JKL KLM NOP QRS TUV");    	
		selectedList.setVisibleRowCount(4);
		l1.setLabelFor(selectedList);
		JPanel p1 = new JPanel(new BorderLayout(0, 10));
		p1.add(l1,BorderLayout.NORTH);

		JSLabel l2 = new JSLabel(ComponentsStringBank.Selected_Media7.getI18n());
		l2.setDisplayedMnemonic('S');
		JScrollPane scp1 = new JScrollPane(availableList.getCenterPanel());
		availableList.setPrototypeCellValue("ABC DEF GHI JKL KLM NOP QRS TUV");    	
		availableList.setVisibleRowCount(4);
		l2.setLabelFor(availableList);
		JPanel p2 = new JPanel(new BorderLayout(0, 10));
		p2.add(l2,BorderLayout.NORTH);

		// Each list's scroll pane goes into the other label's panel: p1 ends up holding
		// availableList and p2 holds selectedList.
		p1.add(scp1);
		p2.add(scp);

		addButton.setActionCommand(StringBank.ADD.getI18n());
		addButton.setMnemonic('A');
		removeButton.setActionCommand(StringBank.REMOVE.getI18n());
		removeButton.setMnemonic('R');
		removeAllButton.setMnemonic('U');
		JPanel p3 = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		p3.add(addButton,Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(40, 5, 0, 5)));
		p3.add(removeButton,Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(20, 5, 0, 5)));
		p3.add(removeAllButton,Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(20, 5, 20, 5)));    	

		this.setLayout(new GridBagLayout());
		GridBagConstraints gb1 = new GridBagConstraints();
		this.add(p1,Utilities.getConstraints(gb1, -1,0, 1, 0, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 10, 10, 5)));

		this.add(p3,Utilities.getConstraints(gb1, -1,0, 1, 0, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE));

		this.add(p2,Utilities.getConstraints(gb1, -1,0, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 5, 10, 10)));
	}

	public boolean isUserInputValid()
	{
		createValidationResult();
		// The parent turns a false result here into its "select at least one media" error.
		if(selectedList.getActualModel().getSize() == 0)
		{
			return false;
		}
		return true;
	}
	/**
	 * removeAllButton is left alone here; the parent clicks it directly when switching to all
	 * picked jobs, and update disables it after each load.
	 */
	public void setEditable(boolean flag)
	{
		selectedList.setEnabled(flag);
		availableList.setEnabled(flag);
		addButton.setEnabled(flag);
		removeButton.setEnabled(flag);
	}

	public void update(Observable o,Object arg)
	{
		GUIMessageIterator iterator = (GUIMessageIterator)arg;
		if ( iterator.getSubType() == 1124 ) // GET_MEDIA_LIST_FOR_ARCHIVE_CHECK_RETURN
		{	
			Object[] arrObj = {" Subtype :: GET_MEDIA_LIST_FOR_ARCHIVE_CHECK_RETURN  Received "};
			Logger.instance().println(arrObj);
			// Only data messages are read; the begin message is just logged and other types are
			// ignored.
			switch( iterator.getType() )
			{
			case 7: // MSG_CDR_BEGIN
				arrObj = new Object[]{" Type :: MSG_CDR_BEGIN Received "};
				Logger.instance().println(arrObj);
				break;
			case 9: // MSG_CDR_DATA
				try{
					// Media items are collected here first and copied into mediaList only when the
					// end marker arrives, so a partial reply never reaches the lists.
					List tempMediaList = new ArrayList();
					arrObj = new Object[]{" Type :: MSG_CDR_DATA Received : So now reading items. "};
					Logger.instance().println(arrObj);
					readItems:
					while( iterator.next() )
					{
						switch (iterator.getItemType())
						{
						case 2052: // END_ITEM
							arrObj = new Object[]{" END_ITEM Received  : So Adding items to available media list. "};
							Logger.instance().println(arrObj);
							mediaList.clear();

							for(int i =0 ; i < tempMediaList.size() ; i++)
							{
								((List)mediaList).add(tempMediaList.get(i));
							}

							//trying to reposition elements
							arrObj = new Object[]{" Removing Old Media Elements from both the list. "};
							Logger.instance().println(arrObj);

							// Elements are removed from the end so the indexes of those still to
							// remove do not shift.
							for ( int i=(availableList.getActualModel().getSize()-1) ; i >= 0 ; i-- )
							{
								((SortedListModel)availableList.getActualModel()).removeElementAt(i);
							}

							arrObj = new Object[]{" Adding New Media to the avalible list. "};
							Logger.instance().println(arrObj);

							SortedListModel available = (SortedListModel)availableList.getActualModel();
							SortedListModel selected  = (SortedListModel)selectedList.getActualModel();
							for(int i =0 ; i<mediaList.size();i++)
							{
								available.addElement((IdNameItem)mediaList.get(i));
							}
							arrObj = new Object[]{"Rearranging Media in Both available and Selected Lists"};
							Logger.instance().println(arrObj);
							// Media already in the selected list are removed from the available
							// list, so each item shows in one list only; the selected side is
							// matched through a new IdNameItem built from the same id and name.
							for (IdNameItem item : mediaList)
							{
								telnerex.net.IdNameItem item1 = new telnerex.net.IdNameItem(item.getId(),item.getName());
								if(available.contains(item)  && selected.contains(item1))
								{
									available.removeElement(item);
								}
								else
								{
									if(selected.contains(item1))
									selected.removeElement(item1);
								}
							}
							// After each load both remove buttons are disabled; add is disabled as
							// well when the reply held no media, so an empty reply leaves all
							// three buttons off.
							removeAllButton.setEnabled(false);
							removeButton.setEnabled(false);
							if (mediaList.size() == 0)
							{
								addButton.setEnabled(false);
							}
							// Leaves the while loop at the end marker, skipping the progress
							// update for that item.
							break readItems;
						case 2250: // media item
							arrObj = new Object[]{" MEDIA_ITEM Received  : "};
							Logger.instance().println(arrObj);

							IdNameItem item = iterator.getIdNameItem();
							tempMediaList.add(item);
							arrObj = new Object[]{" Id is  : "+item.getId()+ " Barcode is : "+item.getName()};
							Logger.instance().println(arrObj);
							// falls through to report progress
						default:
							// Every item except the end marker, including media items falling
							// through from the case above, advances the progress indicator.
							RuntimeContext.setProgress(iterator);
						}
					} // while
					// Runs after the loop whether it stopped at the end marker or ran out of
					// items, but not when an IOException is thrown; that exception is only logged.
					RuntimeContext.instance().setProgress(0); // reset
					parent.resetFullBusyCursor();
				} catch(IOException e) { Object[] arr ={e}; Logger.instance().println(arr); }
				break;
			default :
			}// switch
		} // if
	}

	public IContext getContext() 
	{
		return context;
	}
}
