/*
 * Package-private holder for one site's working data: its solutions, replication targets, proxies,
 * per-year BET entries with their models, and free-form properties.
 */
package telnerex.web.cloudservices.edc.entity;

import java.util.ArrayList;
import java.util.HashMap;

class Site
{
	String sitename;
	String location;
	String label;
	int siteid;
	int orderNumber;
	
	boolean isRobo;
	boolean isMCSS;
	
	boolean isHyperscaleX;
	boolean isTraditional;
	boolean isCloud;
	
	boolean isRepSite;
	
	int overhead;
	ArrayList<ReplicationSite> replicationSites; 
	ArrayList<Solution> solutions;
	ArrayList<Solution> replicationSolutions;
	/**
	 * proxies, solutions, bet, replicationSites and props always start as empty collections.
	 * replicationSolutions, primarySites, rawBET and totalWanoutput stay null until assigned.
	 */
	ArrayList<Proxy> proxies = new ArrayList<Proxy>();
	ArrayList<YearlyBET> bet;
	HashMap<String,String> props;
    HashMap<String,Site> primarySites;  
	  RawBET rawBET;   
	WANConfig totalWanoutput;
	public Site()
	{
		 solutions = new ArrayList<Solution>();
		 bet = new ArrayList<YearlyBET>();
		 replicationSites = new ArrayList<ReplicationSite>();
		 props = new HashMap<String,String>();
	}
	/**
	 * A missing key is treated as "0". Only the exact string "1" returns true, so "true" or " 1"
	 * return false.
	 */
	public boolean isWORMLOCKEnabled()
	{
		String value = props.getOrDefault("WORMLockEnabled","0");
		if(value.equals("1"))
		{
			return true;			
		}
		return false;
	}
	/**
	 * Reads models only from the first YearlyBET entry and returns an empty list when bet is
	 * empty.
	 */
	public ArrayList<String> getModelsOfSite() {
		ArrayList<String> models = new ArrayList<String>();
		if(bet.size() >0)
		{
			ArrayList<Model> siteModels = bet.get(0).getModels();
			siteModels.forEach(model -> models.add(model.modelname));
			return models;
		}
		return models;
	}

	/**
	 * Walks the same first-entry model list in the same order as getModelsOfSite, so index i in
	 * both results refers to the same model.
	 */
	public ArrayList<Integer> getModelsCapcityOfSite() {
		
		ArrayList<Integer> models = new ArrayList<Integer>();
		if(bet.size() >0)
		{
			ArrayList<Model> siteModels = bet.get(0).getModels();
			siteModels.forEach(model -> models.add(model.capacity));
			return models;
		}
		return models;
	}
}
