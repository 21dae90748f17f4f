/*
 * Describes one site in a design: an id, name, location and type, retention and modelling
 * settings, WAN figures, an SDTMAType, the site's solutions and its replication targets. Fields
 * are protected, so same-package code and subclasses can reach them without the accessors. The
 * three object references start null, and no constructor creates them, so callers must set them or
 * check for null before use.
 */
package telnerex.web.cloudservices.edc.entity;

import java.util.List;

public class SDTSite 
{
		protected int id;
		protected String name;
		protected String location;
		protected String type;
		/**
		 * Read and written through isReplicationSite and setReplicationSite, whose names differ
		 * from the field name.
		 */
		protected boolean isreplicationsite = false;
		/**
		 * Defaults to 30, and yearsToModel defaults to 1. The other int settings start at 0 unless
		 * set.
		 */
		protected int dailyBackupRet = 30;
		protected int orderNumber = 0;
		protected int yearsToModel = 1;
		protected int wanBandwidth = 0;
		protected int wanEfficiency = 0;
		
		protected SDTMAType ma = null;
		/**
		 * Neither list is created here or in any constructor. getSolutions and getReplicationSites
		 * return null until a setter supplies a list.
		 */
		protected List<SDTSolution> solutions = null;
		protected List<SDTReplicationSite> replicationSites = null;
		
		public SDTSite() {}

		public SDTSite(int id) 
		{
			super();
			this.id = id;			
		}
		
		/**
		 * Sets only the four identifying fields. Every other field keeps its declared default.
		 */
		public SDTSite(int id, String name, String location, String type) 
		{
			super();
				
			this.id = id;
			this.name = name;
			this.location = location;
			this.type = type;
		}

		public int getId() {
			return id;
		}
		
		public void setId(int id) {
			this.id = id;
		}
		
		public String getName() {
			return name;
		}
		
		public void setName(String name) {
			this.name = name;
		}
		
		public String getLocation() {
			return location;
		}
		
		public void setLocation(String location) {
			this.location = location;
		}
		
		public String getType() {
			return type;
		}
		
		public void setType(String type) {
			this.type = type;
		}

		public boolean isReplicationSite() {
			return isreplicationsite;
		}

		public void setReplicationSite(boolean replicationSite) {
			this.isreplicationsite = replicationSite;
		}

		public int getDailyBackupRet() {
			return dailyBackupRet;
		}

		public void setDailyBackupRet(int dailyBackupRet) {
			this.dailyBackupRet = dailyBackupRet;
		}

		public int getYearsToModel() {
			return yearsToModel;
		}

		public void setYearsToModel(int yearsToModel) {
			this.yearsToModel = yearsToModel;
		}

		public int getWanBandwidth() {
			return wanBandwidth;
		}

		public void setWanBandwidth(int wanBandwidth) {
			this.wanBandwidth = wanBandwidth;
		}

		public int getWanEfficiency() {
			return wanEfficiency;
		}

		public void setWanEfficiency(int wanEfficiency) {
			this.wanEfficiency = wanEfficiency;
		}

		

		public SDTMAType getMa() {
			return ma;
		}

		public void setMa(SDTMAType ma) {
			this.ma = ma;
		}

		public List<SDTSolution> getSolutions() {
			return solutions;
		}

		public void setSolutions(List<SDTSolution> solutions) {
			this.solutions = solutions;
		}

		public List<SDTReplicationSite> getReplicationSites() {
			return replicationSites;
		}

	

		public void setReplicationSites(List<SDTReplicationSite> replicationSites) {
			this.replicationSites = replicationSites;
		}

		/**
		 * Spelled with a lowercase n, unlike getOrderNumber in SDTReplicationSite, so code that
		 * reflects on property names must use this spelling.
		 */
		public int getOrdernumber() {
			return orderNumber;
		}

		public void setOrdernumber(int ordernumber) {
			this.orderNumber = ordernumber;
		}

		

}
