/*
 * Public-field holder for one solution's figures and its linked site.
 */
package telnerex.web.cloudservices.edc.entity;

import java.util.ArrayList;

class Solution
{
	public String name;
	public String summary;
	public String FET;
	public ArrayList<Double> bet;
	public DataChangeInfo dataChangeInfo;
	public Dedup dedup;
	public Site primarySite;
	public WANConfig wan;
	public RetentionSummary retention;
	
	/**
	 * Creates only the empty bet list and leaves every other reference null.
	 */
	public Solution() {
		super();
		
		bet = new ArrayList<Double>();
	}
}
