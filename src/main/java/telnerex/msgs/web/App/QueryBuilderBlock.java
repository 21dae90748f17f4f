/*
 * A recursive tree node that holds a list of QueryBuilderRule, two Boolean flags and a list of
 * child QueryBuilderBlock. The copy constructor walks the whole tree, copying rules and recursing
 * into child blocks. isAnd defaults to true and isNot to false when read through the no-argument
 * getters, which also store the default. The flagged getters with false expose null for unset
 * values, and setters chain.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QueryBuilderBlock implements Serializable  {

	protected List<NameValue> metaInfo;
	protected List<QueryBuilderRule> rules = null;
	protected Boolean isAnd = null;
	protected Boolean isNot = null;
	/**
	 * Each child is itself a QueryBuilderBlock, so a block can nest others to any depth.
	 */
	protected List<QueryBuilderBlock> blocks = null;


	public QueryBuilderBlock(){}

	/**
	 * Deep copy of the whole subtree: rules are copied one by one, and each child block is copied
	 * by calling this constructor on it. A block that appears inside its own subtree would make
	 * this recurse without end. metaInfo is not copied.
	 */
	public QueryBuilderBlock(QueryBuilderBlock obj)
	{
		if(obj == null) return;

		if( obj.rules != null) {
			this.rules = new ArrayList<QueryBuilderRule>(obj.getRules().size());
			for (QueryBuilderRule listObj : obj.getRules() ) {
				this.rules.add(new QueryBuilderRule(listObj));
			}
		}
		else this.rules = null;
		// A null flag stays null in the copy, so the defaults from getIsAnd() and getIsNot() still
		// apply to it later.
		if( obj.isAnd != null)
			this.isAnd = new Boolean(obj.isAnd);
		else this.isAnd = null;
		if( obj.isNot != null)
			this.isNot = new Boolean(obj.isNot);
		else this.isNot = null;
		if( obj.blocks != null) {
			this.blocks = new ArrayList<QueryBuilderBlock>(obj.getBlocks().size());
			for (QueryBuilderBlock listObj : obj.getBlocks() ) {
				// The recursion ends at blocks whose blocks field is null, because the copy loop
				// is skipped for them.
				this.blocks.add(new QueryBuilderBlock(listObj));
			}
		}
		else this.blocks = null;
	}
	
		
	public List<QueryBuilderRule> getRules (boolean init){
		if(init) return getRules();
		return rules;
	}
	
	public List<QueryBuilderRule> getRules ()
	{
		if(this.rules == null )
			rules = new ArrayList<QueryBuilderRule>();
		return rules;
	}
	
	public QueryBuilderBlock setRules(List<QueryBuilderRule> rules) {
		this.rules = rules;
		return this;
	}
		
	/**
	 * With init false, a block whose flag was never set returns null instead of the default true.
	 */
	public Boolean getIsAnd (boolean init){
		if(init) return getIsAnd();
		return isAnd;
	}
	
	public Boolean getIsAnd ()
	{
		// An unset isAnd reads as true and that value is stored. An explicit setIsAnd(null) puts
		// it back to unset.
		if(this.isAnd == null ) isAnd = new Boolean(true);
		return isAnd;
	}
	
	public QueryBuilderBlock setIsAnd(Boolean isAnd) {
		this.isAnd = isAnd;
		return this;
	}
		
	public Boolean getIsNot (boolean init){
		if(init) return getIsNot();
		return isNot;
	}
	
	public Boolean getIsNot ()
	{
		// An unset isNot reads as false and the value is stored in the field.
		if(this.isNot == null ) isNot = new Boolean(false);
		return isNot;
	}
	
	public QueryBuilderBlock setIsNot(Boolean isNot) {
		this.isNot = isNot;
		return this;
	}
		
	public List<QueryBuilderBlock> getBlocks (boolean init){
		if(init) return getBlocks();
		return blocks;
	}
	
	/**
	 * Returns the stored list, creating an empty one first if needed, so children can be appended
	 * directly.
	 */
	public List<QueryBuilderBlock> getBlocks ()
	{
		if(this.blocks == null )
			blocks = new ArrayList<QueryBuilderBlock>();
		return blocks;
	}
	
	public QueryBuilderBlock setBlocks(List<QueryBuilderBlock> blocks) {
		this.blocks = blocks;
		return this;
	}
	

	public List<NameValue> getMetaInfo()
	{
		if(this.metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}
	public List<NameValue> getMetaInfo (boolean init){
		if(init) return getMetaInfo();
		return metaInfo;
	}

	public QueryBuilderBlock setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	public QueryBuilderBlock addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	public QueryBuilderBlock addMetaInfo(String name, String val) {
		return addMetaInfo( new NameValue().setName(name).setValue(val));
	}

	/////////////////////////////////////////////////////////////////////////////////////
	public static List<String> getAllFields () {
		// Lists rules, isAnd, isNot and blocks in declaration order, without metaInfo.
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.RULES);
		list.add(Fields.IS_AND);
		list.add(Fields.IS_NOT);
		list.add(Fields.BLOCKS);
		return list;
	}
	/////////////////////////////////////////////////////////////////////////////////////
	public interface Fields {
		public static final String RULES = "rules";
		public static final String IS_AND = "isAnd";
		public static final String IS_NOT = "isNot";
		public static final String BLOCKS = "blocks";

	}
	/////////////////////////////////////////////////////////////////////////////////////

}
