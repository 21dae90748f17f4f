/*
 * Holds one participant's id and name, set only through the constructor.
 */
package telnerex.web.events.client.grid.model;

public class EventParticipants {
    private String name;
    private int id;

    public EventParticipants(int id, String name) 
    {
    	this.id = id;
    	this.name = name;
    }
}
