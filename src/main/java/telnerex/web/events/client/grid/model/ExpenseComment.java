/*
 * Holds a title, a date string and a list of participants, set through the constructor or setters
 * and read back through the methods prefixed with "return".
 */
package telnerex.web.events.client.grid.model;

import java.util.ArrayList;

public class ExpenseComment {
	private String title;
	private ArrayList<EventParticipants> participants;
	private String date;
	
	public ExpenseComment(String title, String date, ArrayList<EventParticipants> arrNames) 
	{
		this.title = title;
		this.participants = arrNames;
		this.date = date;
	}
	
	public void setTitle(String title) 
	{
		this.title = title;
	}
	
	public void setParts(ArrayList<EventParticipants> parts) 
	{
		this.participants = parts;
	}
	
	public void setDate(String date) 
	{
		this.date = date;
	}
	
	public String returnTitle() 
	{
		return this.title;
	}
	
	/**
	 * Returns the stored list itself, so changes made by the caller change this object's
	 * participants.
	 */
	public ArrayList<EventParticipants> returnParts() 
	{
		return participants;
	}
	
	public String returnDate() 
	{
		return date;
	}
}
