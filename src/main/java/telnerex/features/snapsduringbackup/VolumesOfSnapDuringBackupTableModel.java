/*
 * Supplies the snapshot volumes table. Each row is one GetVolumesOfSnapBackupEntry from the list
 * given to the constructor, and getValueAt maps the fourteen column positions to entry fields,
 * formatting names, times, job ids and copy type on the way. Column headers come from the columns
 * array, and getColumnClass takes each column's type from the value in the first row. Two inner
 * JobIdClass subclasses show N/A for missing job ids, and getCopyType turns reserveField1 flags
 * into a copy type label.
 */
package telnerex.features.snapsduringbackup;

import telnerex.TelnerexStringBank;
import telnerex.components.StringBank;
import telnerex.cte.common.DateTimeSortedWrapper;
import telnerex.dialog.JobIdClass;
import telnerex.features.filerManagement.FilerManagementStringBank;
import telnerex.msgs.EVGui.GetVolumesOfSnapBackupEntry;
import telnerex.oem.OEMType;
import telnerex.treenode.TreenodeStringBank;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class VolumesOfSnapDuringBackupTableModel extends AbstractTableModel {
	
	private List<GetVolumesOfSnapBackupEntry> snapVols;
	/**
	 * Optional lists of associated volumes keyed by an integer index; null when the one-argument
	 * constructor is used.
	 */
	private HashMap<Integer,List<GetVolumesOfSnapBackupEntry>> assocVols;
	public String mountStatus = null;
    public static final String SOURCE_CLIENT = StringBank.SOURCE_CLIENT_1.getI18n();
    
    /**
     * The order here must match the case numbers in getValueAt, and the array length is the column
     * count.
     */
    private String[] columns = {
    	    			SOURCE_CLIENT, 
    	    			TelnerexStringBank.Source_Path.getI18n(),
    	    			FilerManagementStringBank.SourceDevice.getI18n(), 
    	    			TelnerexStringBank.Mount_Host.getI18n(),
    	    			TelnerexStringBank.Mount_Path.getI18n(),
    	    			TelnerexStringBank.AppType_Name.getI18n(),
    	    			StringBank.JOB_ID.getI18n(), 
    	    			TelnerexStringBank.Mount_Status.getI18n(),
    	    			TelnerexStringBank.Mount_Status_UpdateTime.getI18n(),
    	    			StringBank.CREATION_TIME_1.getI18n(), 
    	    			TelnerexStringBank.Storage_Policy.getI18n(),
    	    			TelnerexStringBank.Storage_Policy_Copy.getI18n(),
    	    			TelnerexStringBank.Copy_Type.getI18n(),
    	    			TelnerexStringBank.MASTER_JOB_ID.getI18n()
    	    			};
    
    @Override
	public Object getValueAt(int row, int col) {
		
    	// An empty list yields an empty string instead of reaching get, which would throw.
    	if(snapVols.isEmpty())
    		return "";
    	
		GetVolumesOfSnapBackupEntry g = snapVols.get(row);
		switch(col) {
    	 	 case 0: 
	    		 // A display name of Prod and a name of prod01 give "Prod (prod01)".
	    		 return g.getSourceClientDisplayName() + " (" +  g.getSouceClientName() + ")";
    	 	 case 1: 
    	 		 return g.getSourcePath();
    	 	 case 2: 
    	 		 return g.getSourceDevice();
    	 	 case 3: 
    	 		 String mounthostCS = g.getMountHostName();
    	 		 // The display name is added only when a host name is present, so an entry with no
    	 		 // mount host shows an empty cell rather than " ()".
    	 		 if (false == mounthostCS.isEmpty()) {
    	 		     mounthostCS = g.getMountHostDisplayName() + " (" +  mounthostCS + ")";
    	 		 }
    	 		 return mounthostCS;
    	 	 case 4: 
    	 		 return g.getMountPath();
    	 	 case 5: 
    	 		 return g.getAppTypeName();
    	 	 case 6:
      			return new SnapJobId(g.getJobId());
    	 	 case 7:
    	 		 return g.getMountStatusName();
    	 	 case 8: 
    	 		    // The update time is in seconds and is scaled to milliseconds in long
    	 		    // arithmetic, so large values cannot overflow int.
    	 		    Date date1 = new Date((long)1000*(long)g.getMountStatusUpdateTime());
         			return new DateTimeSortedWrapper(date1);
    	 	 case 9:
     			Date date2 = new Date((long)1000*(long)g.getCreationTime());
     			return new DateTimeSortedWrapper(date2);
    	 	 case 10:
    	 		return g.getSpName();
    	 	 case 11:
       	 		return g.getCopyName();
    	 	case 12:
    	 		return getCopyType(g.getReserveField1());
    	 	case 13:
    	 		return new MasterJobId (g.getMasterJobId());
    	 }
		// Column numbers outside 0 to 13 fall through to an empty string.
		return "";
	}

    public VolumesOfSnapDuringBackupTableModel (List<GetVolumesOfSnapBackupEntry> snapVols) {
    	this(snapVols,null);
    }
    
    public VolumesOfSnapDuringBackupTableModel (List<GetVolumesOfSnapBackupEntry> snapVols, HashMap<Integer,List<GetVolumesOfSnapBackupEntry>> assocVols) {
        this.snapVols = snapVols;
        this.assocVols = assocVols;
    }
    
	@Override
	public int getColumnCount() {
		return columns.length;
	}
	
    @Override
    public int getRowCount() {
        return snapVols.size();
    }
	
    /**
     * The class of the first row's value decides the class JTable uses for the whole column, for
     * example SnapJobId for column 6; with no rows the column reports Object.
     */
    @Override
    public Class<?> getColumnClass(int column) {
        if (snapVols.size() > 0)
            return getValueAt(0, column).getClass();
        else
            return Object.class;
    }

    @Override
    public String getColumnName(int column) {
        return columns[column];
    }
    
    /**
     * A full data change makes the table re-read the row count and every value, which is needed
     * after the shared snapVols list is changed.
     */
    public void refreshTable() {
    	this.fireTableDataChanged();
    }
    
    /**
     * Returns null both when no map was given and when the map has no entry for index.
     */
    public List<GetVolumesOfSnapBackupEntry> getAssociatedVolumes(int index) {
    	if (assocVols != null)
    		return assocVols.get(index);
    	
    	return null;
    }
    
    /**
     * Exact values are tested first: 1, 2, 4 and 16 each map to their own label. After that, bit 8
     * combined with bit 1 gives the primary variant and bit 8 with bit 4 the mirror variant, the
     * OEM check choosing between two wordings. Example: 9 matches none of the exact values, 9 & 8
     * is 8 and 9 & 1 is 1, so it gives the primary label. 13 also takes the primary branch because
     * it is tested first, while 8 alone or 0 gives an empty string.
     */
    public String getCopyType(int reserveField1) {
		String ret = "";
		if (reserveField1 ==  1)
			ret = TreenodeStringBank.Primary_Snap.getI18n();
		else
			if (reserveField1 == 2)
				ret = TreenodeStringBank.Vault_Snap.getI18n();
			else if (reserveField1 == 4) 
				ret = TreenodeStringBank.Mirror_Snap.getI18n();
			else if (reserveField1 == 16) 
				ret = TreenodeStringBank.Array_Replica.getI18n();
			else if ((reserveField1  & (0x08)) == 8 && (reserveField1  & (0x01))==1) {
				if(OEMType.isNetAppOemType()){
					ret =TreenodeStringBank.SPOS_Primary.getI18n();
				}else{
					ret =TreenodeStringBank.OSDP_Primary.getI18n();
				}
			}
			else if ((reserveField1  & (0x08)) == 8 && (reserveField1  & (0x04))==4) {
				if(OEMType.isNetAppOemType()){
					ret =TreenodeStringBank.SPOS_Mirror.getI18n();
				}else{
					ret =TreenodeStringBank.OSDP_Mirror.getI18n();
				}
			}
		return ret;
    }
    
    public GetVolumesOfSnapBackupEntry getSnapAt(int index) {
    	return (snapVols.get(index));
    }
    
	  /**
	   * Job ids of zero or below show N/A; other ids use JobIdClass's text, built from the id as a
	   * Long and as its decimal string.
	   */
	  class SnapJobId extends JobIdClass {
	 
		private static final long serialVersionUID = 1L;
		private int jobId = 0;
		
		public SnapJobId(int jobId) {
			super(new Long(jobId),new Long(jobId).toString());
			this.jobId = jobId;
		}
		
		@Override
		public String toString() {
	     if (this.jobId <= 0)
			     return StringBank.N_SLASH_A.getI18n();
		     else
		    	return super.toString();
		}
	 }
    
    /**
     * Unlike SnapJobId, only exactly zero shows N/A; any other value, negative ones included,
     * prints as the plain number without using JobIdClass's toString.
     */
    class MasterJobId extends JobIdClass {
		 
		private static final long serialVersionUID = 1L;
		private int masterJobId = 0;
		
		public MasterJobId(int jobId) {
			super(new Long(jobId),new Long(jobId).toString());
			this.masterJobId = jobId;
		}
		
		@Override
		public String toString() {
	     if (masterJobId  == 0)
			     return StringBank.N_SLASH_A.getI18n();
		     else
		    	return masterJobId + "";
		}
	 }
}
