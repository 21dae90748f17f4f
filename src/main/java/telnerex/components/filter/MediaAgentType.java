/*
 * Filter value for media agents that also keeps the constructor name for getMediaAgent.
 */
package telnerex.components.filter;

public class MediaAgentType extends telnerex.cte.component.table.filter.MediaAgentType {
	private static final long serialVersionUID = 1L;
	
	private String mediaAgentName;
	public MediaAgentType(String mediaAgentName){
		super(mediaAgentName);
		this.mediaAgentName=mediaAgentName;
	}
	
	public String getMediaAgent(){
		return mediaAgentName;
	}
}
