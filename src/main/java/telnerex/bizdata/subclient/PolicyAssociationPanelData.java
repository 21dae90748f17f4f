/*
 * Keeps the Policy Association tab choices: the retention and content indexing policy ids, a
 * content indexing flag and an associated plan entity. Each setter stores its value and then
 * passes the inherited fireUpdate value to the inherited fireUpdate method.
 */
package telnerex.bizdata.subclient;

import telnerex.bizdata.GenericPanelData;
import telnerex.msgs.CvEntities.PlanEntity;

/**
 * Contains value entered via the Policy Association tab
 */
public class PolicyAssociationPanelData extends GenericPanelData
{
   private static final long serialVersionUID = -89452439752545191L;
   private long retentionPolicy;
   private long contentIndexingPolicy;
   private boolean isContentIndexingEnabled;
   private PlanEntity dcPlanEntity;
   

   public long  getRetentionPolicy(){ return retentionPolicy; }
   /**
    * The parameter is named storagePolicy here and in the content indexing setter, but each setter
    * writes only its own field.
    */
   public void setRetentionPolicy(long storagePolicy){ this.retentionPolicy = storagePolicy; fireUpdate(fireUpdate); }

   public long  getContentIndexingPolicy(){ return contentIndexingPolicy; }
   public void setContentIndexingPolicy(long storagePolicy){ this.contentIndexingPolicy = storagePolicy; fireUpdate(fireUpdate); }

   public boolean  isContentIndexingEnabled(){ return isContentIndexingEnabled; }
   public void setIsContentIndexingEnabled(boolean isContentIndexingEnabled){ this.isContentIndexingEnabled = isContentIndexingEnabled; fireUpdate(fireUpdate);}

   /**
    * Creates an empty PlanEntity on first read, so this never returns null; after
    * setDCPlanEntity(null), the next call builds a fresh one.
    */
   public PlanEntity getAssociatedDCPlan(){ 
	   if(dcPlanEntity == null)
	   {
		   dcPlanEntity = new PlanEntity();
	   }
	   return dcPlanEntity; 
   }
   public void setDCPlanEntity(PlanEntity dcPlanEntity){ this.dcPlanEntity = dcPlanEntity; fireUpdate(fireUpdate); }

}
