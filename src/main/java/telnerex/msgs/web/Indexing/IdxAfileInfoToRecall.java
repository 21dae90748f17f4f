/*
 * Holds a recall request: one copy precedence and a list of archive file entries, with optional
 * name-value metadata alongside. Each getter that takes no argument replaces a null field with a
 * default (0 or an empty list) and stores it, so a later bInit=false read sees that default
 * instead of null. Setters keep the object they are given and return this so calls can be chained.
 * The copy constructor builds its own list of copied entries.
 */
package telnerex.msgs.web.Indexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Java class for IdxAfileInfoToRecall complex type.
 * 
 */
public class IdxAfileInfoToRecall implements Serializable {
	
	/**
	 * Used to hold the Copy Precedence ID required for doing the recall
	 */
	
	protected Integer copyPrecedence = null;
	
	/**
	 * Used to hold the one or more Archive File to be recalled
	 */
	protected List<telnerex.msgs.web.Indexing.IdxAfileInfo> afileInfo = null;
	/**
	 * Name-value pairs kept beside the fields. getAllFields does not list them and the copy
	 * constructor leaves them out, so a copy starts with no metadata.
	 */
	protected List<NameValue> metaInfo;
	/**
	 * Default constructor
	 */
	public IdxAfileInfoToRecall() {
	}
	/**
	 * Copies another instance. A null argument yields an object with every field null.
	 */
	public IdxAfileInfoToRecall(IdxAfileInfoToRecall obj) {
		if( null == obj )
			return;
		if (null != obj.copyPrecedence) {
			this.copyPrecedence = new Integer(obj.copyPrecedence);
		}
		
		if ( null != obj.afileInfo ) {
			// The source list is non-null here, so getAfileInfo() returns it without creating
			// anything. The new list is sized to match, and each entry goes through IdxAfileInfo's
			// own copy constructor, so editing the copy's list never touches the source list.
			this.afileInfo = new ArrayList<IdxAfileInfo>(obj.getAfileInfo().size());
			for ( IdxAfileInfo listObj : obj.getAfileInfo() ) {
				this.afileInfo.add(new IdxAfileInfo(listObj));
			}
		}		
	}

	/**
	 * Used to hold the Copy Precedence ID required for doing the recall
	 * @param bInit				(boolean) True if creating an object if null
	 * @return <i>Integer</i>
	 */
	
	public Integer getCopyPrecedence( boolean bInit ) {
		
		// With true the call goes to the lazy getter, which may store a default. With false the
		// raw field is returned, even when it is null.
		if ( bInit ) {
			return getCopyPrecedence();
		}
		return this.copyPrecedence;
	}

	/**
	 * Used to hold the Copy Precedence ID required for doing the recall
	 * @return <i>Integer</i>
	 */
	
	public Integer getCopyPrecedence() {
		
		// A missing value becomes 0 and is written back, so getCopyPrecedence(false) returns 0
		// from then on.
		if (null == this.copyPrecedence) {
			this.copyPrecedence = 0;
		}
		return this.copyPrecedence;
	}
	
	/**
	 * Used to hold the Copy Precedence ID required for doing the recall
	 * @param copyPrecedence
	 * @return <i>This instance of IdxAfileInfoToRecall.</i>
	 */
	public IdxAfileInfoToRecall setCopyPrecedence(Integer copyPrecedence) {
		this.copyPrecedence = copyPrecedence;
		return this;
	}

	/**
	 * Used to hold the one or more Archive File to be recalled
	 * @param bInit				(boolean) True if creating an object if null
	 * @return <i>List of telnerex.msgs.web.Indexing.IdxAfileInfo</i>
	 */
	
	public List<telnerex.msgs.web.Indexing.IdxAfileInfo> getAfileInfo( boolean bInit ) {
		
		if ( bInit ) {
			return getAfileInfo();
		}
		return this.afileInfo;
	}

	/**
	 * Used to hold the one or more Archive File to be recalled
	 * @return <i>Get or create and get List of telnerex.msgs.web.Indexing.IdxAfileInfo objects</i>
	 */
	
	public List<telnerex.msgs.web.Indexing.IdxAfileInfo> getAfileInfo() {
		
		// An empty list is created and kept on first use, so callers can add to the result
		// straight away.
		if (null == this.afileInfo) {
			this.afileInfo = new ArrayList<telnerex.msgs.web.Indexing.IdxAfileInfo>();
		}
		return this.afileInfo;
	}
	
	/**
	 * Used to hold the one or more Archive File to be recalled
	 * @param afileInfo
	 * @return <i>This instance of IdxAfileInfoToRecall.</i>
	 */
	public IdxAfileInfoToRecall setAfileInfo(List<telnerex.msgs.web.Indexing.IdxAfileInfo> afileInfo) {
		// The given list is kept by reference, not copied. Passing null returns the field to its
		// unset state.
		this.afileInfo = afileInfo;
		return this;
	}

	
	
	/**
	 * Get list of all attribute fields for this entity.
	 * @return List<String> return list of all fields.
	 */
	public static List<String> getAllFields() {
		// A new list is built on every call, in declaration order, so callers may change it
		// freely.
		List<String> fields = new ArrayList<String>();
		fields.add( Fields.COPY_PRECEDENCE );
		fields.add( Fields.AFILE_INFO );
		return fields;
	}

	/**
	 * Meta info fields.
	 * @return {@link List}<{@link NameValue}> Returns {@link List} of MetaInfo NV pairs,
	 * creating it if null.
	 */
	public List<NameValue> getMetaInfo() {
		if ( null == metaInfo ) metaInfo = new ArrayList<NameValue>();
		return metaInfo;
	}
	
	/**
	 * Meta info fields.
	 * @param bInit If true, create the list when null and return it;
	 * otherwise return the current value, which may be null.
	 * @return {@link List}<{@link NameValue}> Returns {@link List} of MetaInfo NV pairs.
	 */
	public List<NameValue> getMetaInfo( boolean bInit ) {
		if (bInit) return getMetaInfo();
		else return metaInfo;
	}
	/**
	 * Set Meta info name-value pairs
	 * @param metaInfo NVpairs
	 * @return This instance of IdxAfileInfoToRecall
	 */
	public IdxAfileInfoToRecall setMetaInfo( List<NameValue> metaInfo ) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Add an NV pair to existing list.
	 * @param nv {@link NameValue} pair
	 * @return This instance of IdxAfileInfoToRecall
	 */
	public IdxAfileInfoToRecall addMetaInfo( NameValue nv ) {
		// Goes through getMetaInfo() so that the first add creates the list.
		getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Add an NV pair to existing list.
	 * @param name Name of NV pair
	 * @param val Value of NV Pair
	 * @return This instance of IdxAfileInfoToRecall
	 */
	public IdxAfileInfoToRecall addMetaInfo( String name, String val ) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	
	/** Field name constants. **/
	public interface Fields {
		public static final String COPY_PRECEDENCE = "copyPrecedence";
		
		public static final String AFILE_INFO = "afileInfo";
	}
}
