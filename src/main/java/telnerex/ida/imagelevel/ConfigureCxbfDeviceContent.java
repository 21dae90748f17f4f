package telnerex.ida.imagelevel;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.EVGui.IdName;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

/**
 * Works out which subclient content entries are new compared with the starting content and submits
 * only those for CXBF device configuration.
 */
public class ConfigureCxbfDeviceContent implements CommCellAware{
	private IContext context;
	private Component owner;
	private int clientId;
	private int apptypeId;
	private List<StringPath> initialContent = new ArrayList<StringPath>();
	private List<StringPath> finalContent = new ArrayList<StringPath>();
	private List<StringPath> newlyAddedContent = new ArrayList<StringPath>();
	
	public IContext getContext() {
		return context;
	}

	public ConfigureCxbfDeviceContent(IContext context, Component owner, int clientId, int apptypeId, List<StringPath> initialSubclientContent){
		this.context = context;
		this.owner = owner;
		this.clientId = clientId;
		this.apptypeId = apptypeId;
		// The caller's list is held as given, not copied, so later changes the caller makes to it
		// affect the comparison.
		this.initialContent = initialSubclientContent;
	}
	
	public void setFinalContent(List<StringPath> finalContent){
		this.finalContent = finalContent;
	}

	public void setFinalContent(StringPath[] finalContent){
		this.finalContent = finalContent == null ? new ArrayList<StringPath>() : new ArrayList<StringPath>(java.util.Arrays.asList(finalContent));
	}
	
	/**
	 * Sends the request for CXBF configuration with contents calculated. Method should be called after
	 * calling calculateNewlyAddedContent.
	 * @return true if request is successful
	 */
	public boolean submitVolumesForCxbfConfiguration(){
		
		Utilities.setBusyCursor(owner);
		List<IdName> contentList = new ArrayList<IdName>();
		// Only iterates newlyAddedContent, so this sends an empty list unless
		// isCXBFConfigurationRequired ran first and found new entries.
		for (StringPath content: getContents()) {
			IdName idName = new IdName();
			idName.setId(0);
			// Root and wildcard entries are skipped; every IdName sent carries id 0 and only the
			// path text.
			if (!(content.isRoot() || content.isWildCard())) {
				idName.setName(content.toString());
    			contentList.add(idName);
            }
		}
		
        boolean result = new MsgCXBFConfigureDevicesReq(getContext(), owner, 
                clientId, apptypeId, contentList).sendRequest();
		
		// If sendRequest throws, this line is skipped and the busy cursor stays set.
		Utilities.resetBusyCursor(owner);
		return result;
    }
	
	/**
	 * Calculates the difference between initial and final content to get
	 * contents which are added newly. The method does not calculate removed content. 
	 */
	private void calculateNewlyAddedContent(){
		// Cleared first so repeated calls do not pile up entries from earlier runs.
		newlyAddedContent.clear();
		for(StringPath content : finalContent){
			if(!isInInitialContent(content))
				newlyAddedContent.add(content);
		}
	}
	
	/**
	 * Checks whether content is present in original content or not.<br>
	 * @param content
	 * @return If present in original content true is returned, else false is returned.
	 */
	private boolean isInInitialContent(StringPath content){
		for(StringPath rootContent : initialContent){
			// Paths match by their string form, so the same path written in a different case or
			// with different separators counts as new.
			if(content.toString().equals(rootContent.toString()))
				return true;
		}
		return false;
	}	
	
	/**
	 * Returns the newly added content. Method should be called only after calling
	 * calculateNewlyAddedContent
	 * @return list of newly added content
	 */
	public List<StringPath> getNewlyAddedContent(){
		return new ArrayList<StringPath>(newlyAddedContent);
	}

	/**
	 * Recomputes the new content on every call; this is the call that fills the list
	 * submitVolumesForCxbfConfiguration sends.
	 */
	public boolean isCXBFConfigurationRequired(){
		calculateNewlyAddedContent();
		return this.getNewlyAddedContent().size()>0;
	}

	private List<StringPath> getContents(){
		return this.newlyAddedContent;
	}
}
