/*
 * Holds the content settings of a SQL subclient panel: subclient type, content list, a
 * configuration map, a content association, a delete mark and a database item. The getters for the
 * list, map, association and database item create an empty object whenever the field is null, so
 * they never return null, even after a setter stores null. Only setContent raises the base class's
 * update notification; the other setters just store.
 */
package telnerex.bizdata.subclient;

import telnerex.net.IdNameItem;
import telnerex.msgs.App.ContentAssociation;
import telnerex.msgs.App.SqlSubClientType;
import telnerex.msgs.App.SubClientContents;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MSSQLContentPanelData extends ContentPanelData{

	private static final long serialVersionUID = 779160763093276092L;

	private SqlSubClientType sqlSubclientType; 
	
	private List<SubClientContents> content;
	
	/**
	 * Raw HashMap, so keys and values are untyped; it is created with initial capacity 100 on
	 * first read.
	 */
	private HashMap subclientConfiguration;
	
	private ContentAssociation contentAssociation;
	
	private boolean isContentMarkedForDelete;
	
	public SqlSubClientType getSqlSubclientType() {
		return sqlSubclientType;
	}

	public void setSqlSubclientType(SqlSubClientType sqlSubclientType) {
		this.sqlSubclientType = sqlSubclientType;
	}

	public List<SubClientContents> getContent() {
		// The new list is kept in the field, so items a caller adds to the returned list stay in
		// this object.
		if(content == null){
			content = new ArrayList<SubClientContents>();
		}
		return content;
	}

	public void setContent(List<SubClientContents> content) {
		this.content = content;
		// Replacing any other field here does not fire an update, so listeners only hear about
		// content changes.
		super.fireUpdate(fireUpdate);
	}
	
	public HashMap getSubclientConfiguration() {
		if(subclientConfiguration == null){
			subclientConfiguration = new HashMap(100);
		}
		return subclientConfiguration;
	}

	public void setSubclientConfiguration(HashMap subclientConfiguration) {
		this.subclientConfiguration = subclientConfiguration;
	}

	public ContentAssociation getContentAssociation() {
		if(contentAssociation==null){
			contentAssociation = new ContentAssociation();
		}
		return contentAssociation;
	}

	public void setContentAssociation(ContentAssociation contentAssociation) {
		this.contentAssociation = contentAssociation;
	}

	public boolean isContentMarkedForDelete() {
		return isContentMarkedForDelete;
	}

	public void setContentMarkedForDelete(boolean isContentMarkedForDelete) {
		this.isContentMarkedForDelete = isContentMarkedForDelete;
	}
	
	
	private IdNameItem  ffgDatabase;

	public IdNameItem getFFGDatabase() {
		if (this.ffgDatabase == null)
			this.ffgDatabase = new IdNameItem();
		return ffgDatabase;
	}

	public void setFFGDatabase(IdNameItem ffgDatabase) {
		this.ffgDatabase = ffgDatabase;
	}
}
