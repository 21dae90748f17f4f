/*
 * Supplies the tabs, titles and panels for the Recall Media task dialog, with two main tabs and no
 * advanced tabs. createPanel builds a general panel and a destination panel and keeps them in
 * fields. The validation and update methods then delegate to those kept panels. The media node
 * given to setMediaNode is passed to the destination panel when that panel is built, so it has to
 * be set before that tab is created.
 */
package telnerex.schedule.admin;

import telnerex.mediamanagement.treenode.MediaNode;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
 * Factory which returns tabs related to 'Recall Media'.
 * 
 */
public class RecallMediaTaskPanelFactory extends TaskPanelFactory
{
	private static final String RECALL_MEDIA_TITLE = AdminStringBank.recallMedia.getI18n();
    private static final Enum RECALL_MEDIA_GENERAL =AdminStringBank.General;		
    private static final Enum RECALL_MEDIA_DESTINATION =AdminStringBank.destination;						
    private static final String RECALL_MEDIA_ADV_TITLE = AdminStringBank.Nothing.getI18n();
    private RecallMediaGeneralPanel generalPanel;
    private RecallMediaDestinationPanel destinationPanel;
    private MediaNode mediaNode;

	
	/**
     * 
     * @param aTask -> a CVTask.
     */
    public RecallMediaTaskPanelFactory(CVTask aTask)
    {                
        super(aTask);        
    }    
    
    
    public List<Enum> getMainTabs() 
    {
		List<Enum> mainTabs = new ArrayList<Enum>();
		mainTabs.add(RECALL_MEDIA_GENERAL);
		mainTabs.add(RECALL_MEDIA_DESTINATION);
		return mainTabs;		
	}
    public List<Enum> getAdvancedTabs() 
    {
		List<Enum> AdvTabs = new ArrayList<Enum>();		
		return AdvTabs;
	}

	public boolean isAdvancedSupported()
	{
		return false;		
	}
	
	/**
	 * Tabs are matched by identity against the two enum constants, and any other tab falls through
	 * to the base factory. Each call builds a fresh panel and replaces the one held, so later
	 * validation and updates act on the panel created last.
	 */
	public JComponent createPanel(Enum tab)
	{
		if(tab == RECALL_MEDIA_GENERAL)
		{
			generalPanel = new RecallMediaGeneralPanel(this.task);
	    	return generalPanel;
		}
		else if(tab == RECALL_MEDIA_DESTINATION)
		{
			destinationPanel = new RecallMediaDestinationPanel(this.task, this.mediaNode);
	    	return destinationPanel;
		}
		return super.createPanel(tab);	
	}
	public String getMainTitle()
	{
		return RECALL_MEDIA_TITLE;		
	}
	public String getAdvancedTitle()
	{
		return RECALL_MEDIA_ADV_TITLE;		
	}
	public MediaNode getMediaNode() {
		return mediaNode;
	}


	public void setMediaNode(MediaNode theMediaNode) {
		this.mediaNode = theMediaNode;
	}


	/**
	 * This operation is not supported for this factory
	 */
	@Override
	public boolean isSchedulable()
	{
		return false;
	}
	
	/**
	 * Both panels must already exist through createPanel, or this throws a NullPointerException;
	 * the value returned is the destination panel's result.
	 */
	public boolean isUserInputValid() 
	{
		boolean isValid = false;
		generalPanel.isUserInputValid();
		isValid = destinationPanel.isUserInputValid();
		return isValid;
	}
	
	
	public void updateCVTaskWithUserInput() 
	{
		generalPanel.updateCVTaskWithUserInput();
		destinationPanel.updateCVTaskWithUserInput();
	}
}
