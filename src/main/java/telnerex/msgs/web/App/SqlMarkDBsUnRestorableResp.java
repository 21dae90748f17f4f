/*
 * Holds the reply to a mark-unrestorable request: a list of AffectedSubclientAndMAs entries, a
 * GenericResp outcome and metaInfo. Access follows the same pattern as the other messages: lazy
 * defaulting getters, flagged getters that may return null, and setters that return this for
 * chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SqlMarkDBsUnRestorableResp implements Serializable
{
	protected List<NameValue> metaInfo;
	
	protected List<AffectedSubclientAndMAs> affectedSubclientsAndMAs = null;
	protected GenericResp response = null;

	public SqlMarkDBsUnRestorableResp() {
	}

	/**
	 * The new list is sized to the source list, and each element is rebuilt through
	 * AffectedSubclientAndMAs's copy constructor. response is copied through GenericResp's copy
	 * constructor; metaInfo is left null.
	 */
	public SqlMarkDBsUnRestorableResp(SqlMarkDBsUnRestorableResp obj) {
		if ( obj == null ) return;

		if( obj.affectedSubclientsAndMAs != null ) {
			this.affectedSubclientsAndMAs = new ArrayList<AffectedSubclientAndMAs>(obj.getAffectedSubclientsAndMAs().size());
			
			for( AffectedSubclientAndMAs listObj : obj.getAffectedSubclientsAndMAs()) {
				this.affectedSubclientsAndMAs.add( new AffectedSubclientAndMAs(listObj) );
			}
		}
		if( obj.response != null ) {
			this.response = new GenericResp(obj.response);
		}		
	}

	/**
	 * Passing false is the only way to read the list without creating it; a fresh object then
	 * returns null.
	 */
	public List<AffectedSubclientAndMAs> getAffectedSubclientsAndMAs(boolean init)
	{
		if( init ) return getAffectedSubclientsAndMAs();
		
		return this.affectedSubclientsAndMAs;
	}
	public List<AffectedSubclientAndMAs> getAffectedSubclientsAndMAs()
	{
		if( affectedSubclientsAndMAs == null ) {
			this.affectedSubclientsAndMAs = new ArrayList<AffectedSubclientAndMAs>();
		}
		return this.affectedSubclientsAndMAs;
	}
	public SqlMarkDBsUnRestorableResp setAffectedSubclientsAndMAs(List<AffectedSubclientAndMAs> affectedSubclientsAndMAs)
	{
		this.affectedSubclientsAndMAs = affectedSubclientsAndMAs;
		return this;
	}


	public GenericResp getResponse(boolean init)
	{
		if( init ) return getResponse();
		
		return this.response;
	}
	/**
	 * On first read an empty GenericResp is created and kept, so a caller always gets an object
	 * and never null. Use getResponse(false) to find out whether a response was ever set.
	 */
	public GenericResp getResponse()
	{
		if( response == null ) {
			this.response = new GenericResp();
		}
		return this.response;
	}
	public SqlMarkDBsUnRestorableResp setResponse(GenericResp response)
	{
		this.response = response;
		return this;
	}

	public List<NameValue> getMetaInfo()
	{
		if ( this.metaInfo == null )
			this.metaInfo = new ArrayList<NameValue>();
			
		return this.metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init)
	{
		if( init ) return getMetaInfo();
		
		return this.metaInfo;
	}
	public SqlMarkDBsUnRestorableResp setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}
	/**
	 * Creates the metaInfo list if it is missing, then appends nv as given; a null nv is also
	 * appended, because ArrayList accepts null.
	 */
	public SqlMarkDBsUnRestorableResp addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}
	/**
	 * Builds the NameValue through its chaining setters and hands it to the single-argument form.
	 */
	public SqlMarkDBsUnRestorableResp addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public interface Fields
	{
		public static final String AFFECTED_SUBCLIENTS_AND_MAS = "affectedSubclientsAndMAs";
		public static final String RESPONSE = "response";
	}

	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.AFFECTED_SUBCLIENTS_AND_MAS);
		list.add(Fields.RESPONSE);
		return list;
	}
}
