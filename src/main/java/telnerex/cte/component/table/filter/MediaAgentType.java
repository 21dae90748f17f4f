/*
 * Wraps a media agent name as a filter column value. Ordering ignores case, equality ignores both
 * case and surrounding whitespace, and toString shows the name as given.
 */
package telnerex.cte.component.table.filter;

public class MediaAgentType extends FilterColumnType<MediaAgentType> {

    private static final long serialVersionUID = 1L;
    private String mediaAgentName;
    
    public MediaAgentType(String mediaAgentName){
        this.mediaAgentName = mediaAgentName;
    }
    
    @Override
    public int compareTo(MediaAgentType o) {
        return getMediaAgent().compareToIgnoreCase(o.getMediaAgent());
    }
    
    @Override
    public String toString() {
        return getMediaAgent();
    }
    
    @Override
    public boolean equals(Object o) {
        if (o instanceof MediaAgentType) {
            // Both names are trimmed before the case-insensitive match, so " Agent1" equals
            // "agent1".
            return getMediaAgent().trim().equalsIgnoreCase(((MediaAgentType) o).getMediaAgent().trim());            
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        return getMediaAgent().hashCode();
    }
    
    public String getMediaAgent(){
        return mediaAgentName;
    }
}
