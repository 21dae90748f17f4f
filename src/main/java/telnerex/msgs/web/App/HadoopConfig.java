/*
 * Holds a Hadoop configuration as a mutable bean: a list of sites, a coordinator node, three
 * reserved values, an apps wrapper, a Hive configuration and a free-form name/value metaInfo list.
 * Every field starts null. Each no-argument getter fills in a default (empty list, new object, 0
 * or empty string) and stores it. The boolean overload with false returns the raw field, so
 * callers can tell unset from default. Setters and adders return this for chaining, and the copy
 * constructor rebuilds each non-null field through the nested types' copy constructors.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
    public class HadoopConfig implements Serializable{
	
	/**
	 * Each constant matches the Java field it names, including the capitalised Reserved ones, and
	 * the same names appear in getAllFields.
	 */
	public interface Fields{
		public static final String HADOOP_SITES = "hadoopSites";
		public static final String COORDINATOR_NODE = "coordinatorNode";
		public static final String _RESERVED = "Reserved";
		public static final String _RESERVED2 = "Reserved2";
		public static final String _RESERVED3 = "Reserved3";
		public static final String HADOOP_APPS = "hadoopApps";
		public static final String HIVE_CONFIG = "hiveConfig";
	};
   @Text(text = "Hadoop Sites")
    protected List<HadoopSite> hadoopSites = null;
   
   @Text(text = "Master Node")
    protected ClientEntity coordinatorNode = null;
    
    protected Integer Reserved = null;
    protected Integer Reserved2 = null;
    protected String Reserved3 = null;
    
    protected HadoopAppsConfigWrapper hadoopApps = null;
    protected HiveConfig hiveConfig = null;
    
    public HadoopConfig()
    {
    }
	/**
	 * A null source leaves every field null, and a null field in the source stays null here rather
	 * than taking a getter default.
	 */
	public HadoopConfig(HadoopConfig obj)
	{
		if(obj == null){return ;}
		if(obj.hadoopSites != null)
		{
			// getHadoopSites() cannot allocate here because the field was just checked non-null.
			// The new list is presized to the source and each site is copied, so the two instances
			// never share one list object.
			this.hadoopSites = new ArrayList<HadoopSite>(obj.getHadoopSites().size());
			for(HadoopSite listObj : obj.getHadoopSites())
			{
				this.hadoopSites.add(new HadoopSite(listObj));
			}
		}
		if(obj.coordinatorNode != null){this.coordinatorNode = new ClientEntity(obj.coordinatorNode);}
		// new Integer unboxes and reboxes the value, giving a distinct Integer holding the same
		// number.
		if(obj.Reserved != null){this.Reserved = new Integer(obj.Reserved);}
		if(obj.Reserved2 != null){this.Reserved2 = new Integer(obj.Reserved2);}
		if(obj.Reserved3 != null){this.Reserved3 = new String(obj.Reserved3);}
		if(obj.hadoopApps != null){this.hadoopApps = new HadoopAppsConfigWrapper(obj.hadoopApps);}
		if(obj.hiveConfig != null){this.hiveConfig = new HiveConfig(obj.hiveConfig);}
	}
	
	/**
	 * On a fresh instance getHadoopSites(false) is null, but after getHadoopSites() it returns an
	 * empty list.
	 */
	public List<HadoopSite> getHadoopSites(boolean init){
		if(init) {return getHadoopSites();}
		return this.hadoopSites;
	}
	
	public List<HadoopSite> getHadoopSites(){
		if(this.hadoopSites == null)
		{
			this.hadoopSites = new ArrayList<HadoopSite>();
		}
		return this.hadoopSites;
	}
	/**
	 * Keeps the caller's list reference itself, so later changes to that list show through here;
	 * null makes the field unset again.
	 */
	public HadoopConfig setHadoopSites(List<HadoopSite> hadoopSites){
		this.hadoopSites = hadoopSites;						
		return this;
	}
	
	public ClientEntity getCoordinatorNode(boolean init){
		if(init) {return getCoordinatorNode();}
		return this.coordinatorNode;
	}
	
	public ClientEntity getCoordinatorNode(){
		if(this.coordinatorNode == null)
		{
			this.coordinatorNode = new ClientEntity();
		}
		return this.coordinatorNode;
	}
	public HadoopConfig setCoordinatorNode(ClientEntity coordinatorNode){
		this.coordinatorNode = coordinatorNode;						
		return this;
	}
	
	public Integer getReserved(boolean init){
		if(init) {return getReserved();}
		return this.Reserved;
	}
	
	/**
	 * Stores 0 on first read, so getReserved(false) no longer returns null afterwards.
	 */
	public Integer getReserved(){
		if(this.Reserved == null)
		{
			this.Reserved = 0;
		}
		return this.Reserved;
	}
	public HadoopConfig setReserved(Integer Reserved){
		this.Reserved = Reserved;						
		return this;
	}
	
	public Integer getReserved2(boolean init){
		if(init) {return getReserved2();}
		return this.Reserved2;
	}
	
	public Integer getReserved2(){
		if(this.Reserved2 == null)
		{
			this.Reserved2 = 0;
		}
		return this.Reserved2;
	}
	public HadoopConfig setReserved2(Integer Reserved2){
		this.Reserved2 = Reserved2;						
		return this;
	}
	
	public String getReserved3(boolean init){
		if(init) {return getReserved3();}
		return this.Reserved3;
	}
	
	public String getReserved3(){
		if(this.Reserved3 == null)
		{
			this.Reserved3 = "";
		}
		return this.Reserved3;
	}
	public HadoopConfig setReserved3(String Reserved3){
		this.Reserved3 = Reserved3;						
		return this;
	}
	
	public HadoopAppsConfigWrapper getHadoopApps(boolean init){
		if(init) {return getHadoopApps();}
		return this.hadoopApps;
	}
	
	public HadoopAppsConfigWrapper getHadoopApps(){
		if(this.hadoopApps == null)
		{
			this.hadoopApps = new HadoopAppsConfigWrapper();
		}
		return this.hadoopApps;
	}
	public HadoopConfig setHadoopApps(HadoopAppsConfigWrapper hadoopApps){
		this.hadoopApps = hadoopApps;						
		return this;
	}
	
	public HiveConfig getHiveConfig(boolean init){
		if(init) {return getHiveConfig();}
		return this.hiveConfig;
	}
	
	public HiveConfig getHiveConfig(){
		if(this.hiveConfig == null)
		{
			this.hiveConfig = new HiveConfig();
		}
		return this.hiveConfig;
	}
	public HadoopConfig setHiveConfig(HiveConfig hiveConfig){
		this.hiveConfig = hiveConfig;						
		return this;
	}
	
	/**
	 * These extra name/value pairs have no Fields constant and are not listed by getAllFields.
	 */
	protected List<NameValue> metaInfo;
	public List<NameValue> getMetaInfo()
	{
		 if(this.metaInfo == null ) { this.metaInfo = new ArrayList<NameValue>(); } 
		 return this.metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean bGetRef)
	{
		if(bGetRef) { return getMetaInfo(); }
		return this.metaInfo;		
	}
	public HadoopConfig setMetaInfo( List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}
	/**
	 * Goes through getMetaInfo() so the first add creates the list; duplicates and nulls are
	 * appended as given.
	 */
	public HadoopConfig addMetaInfo(NameValue nv){
		this.getMetaInfo().add(nv);
		return this;
	}
	
	public HadoopConfig addMetaInfo(String name, String val){
		NameValue nv = new NameValue()
						.setName(name)
						.setValue(val);
		return addMetaInfo(nv);
	}
	
	/**
	 * Builds a new list on each call, in declaration order; metaInfo is left out, so seven names
	 * come back.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add("hadoopSites");
		list.add("coordinatorNode");
		list.add("Reserved");
		list.add("Reserved2");
		list.add("Reserved3");
		list.add("hadoopApps");
		list.add("hiveConfig");
		return list;
	}
}
