/*
 * Keeps an ordered list of FilerElement rows and answers index-based queries about them. Each
 * query reads through to the element at that index, so an out-of-range index throws from List.get.
 * The getType and getTypeXML pairs turn an element into a localized type label: non-NetApp engines
 * are always Array. NetApp entries become DataFabric Manager, Primary or Secondary, decided by the
 * flag bits, the arrayType, or both. The list can be replaced wholesale with setElements or grown
 * with addElements, which skips duplicates.
 */
package telnerex.features.filerManagement;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.EVGui.MMSMArrayType;

import java.util.ArrayList;
import java.util.List;

/**
 * List of FilerElements
 */

public class FilerInfoList {

	
     private IContext context; 
     
     /**
 	 * @return the context
 	 */
 	public IContext getContext() {
 		return context;
 	}
     
      /**
       * Starts empty; getFilerElements hands out this same list, so changes made through it are
       * seen by every accessor here.
       */
      private List<FilerElement> elements = new ArrayList<FilerElement>();
     
     public FilerInfoList(IContext context) {
    	 this.context = context;    	
     }
     public String getUserName (int index) {
    	return elements.get(index).getUserPassword().getUserName();
     }
    
    public String getHostName (int index) {
        return elements.get(index).getHostname();
    }

    public String getArrayId(int index) {
        return elements.get(index).getArrayId();
    }

    public String getPassword(int index) {
    	// Decodes the stored password bytes with the platform default charset, matching the
    	// String.getBytes call FilerManagementDialog uses to store them.
    	return new String(elements.get(index).getUserPassword().getPassword());
    }

    public long getControlId(int index) {
        return elements.get(index).getControlId();
    }

    public String getSnapEngineName(int index) {
        return elements.get(index).getSnapEngineIdName().getName();
    }

    public String getSnapVendorName(int index) {
        return elements.get(index).getSnapVendorName();
    }

    public String getDescription(int index) {
        return elements.get(index).getDescription();
    }

    public boolean getEnabled(int index) {
        return elements.get(index).isArrayStatus();
    }
    
    public String getOfflineReason(int index) {
        return elements.get(index).getOfflineReason();
    }
    
    public String getType (int index) {
    	long flag = elements.get(index).getFlags();
    	// String.matches treats the localized NetApp text as a regular expression that must match
    	// the whole engine name. Bit 1 is tested before bit 2, so flags 3 yield DataFabric
    	// Manager, while flags 0 or 4 yield Secondary.
    	if(getSnapEngineName(index).matches(FilerManagementStringBank.NetApp.getI18n())){
    		
    		if(flag == 0)
    			return FilerManagementStringBank.Secondary.getI18n();
    		else if((flag & 1L) == 1L){
    			return FilerManagementStringBank.DataFabric_Manager.getI18n();
    		}
    		else if((flag & 2L) == 2L){
    			return FilerManagementStringBank.Primary.getI18n();
    		}
    		else
    			return FilerManagementStringBank.Secondary.getI18n();
    	}
    	else
    		return FilerManagementStringBank.Array.getI18n();
    }
    
    public static String getType (FilerElement elements) {
    	long flag = elements.getFlags();
    	if(elements.getSnapEngineIdName().getName().matches(FilerManagementStringBank.NetApp.getI18n())){
    		
    		MMSMArrayType arrayTypeT = elements.getArrayType();
    		
			// Either source can select a type, and DataFabric Manager is tested before Primary, so
			// an element with arrayType PRIMARY and flags 1 is labelled DataFabric Manager.
			if(arrayTypeT == MMSMArrayType.MMSM_ART_DFM || (flag & 1L) == 1L){
    			return FilerManagementStringBank.DataFabric_Manager.getI18n();
    		}
    		else if(arrayTypeT == MMSMArrayType.MMSM_ART_PRIMARY || (flag & 2L) == 2L){
    			return FilerManagementStringBank.Primary.getI18n();
    		}
    		else 
    			return FilerManagementStringBank.Secondary.getI18n();
    	}
    	else
    		return FilerManagementStringBank.Array.getI18n();
    }
    
    
    public String getTypeXML (int index) {
    	MMSMArrayType arrayTypeT = elements.get(index).getArrayType();
    	if(getSnapEngineName(index).matches(FilerManagementStringBank.NetApp.getI18n())){
    		
    		// Only arrayType is consulted; ARRAY, null or any unlisted value ends up as Secondary.
    		if(arrayTypeT == MMSMArrayType.MMSM_ART_ARRAY)
    			return FilerManagementStringBank.Secondary.getI18n();
    		else if(arrayTypeT == MMSMArrayType.MMSM_ART_DFM){
    			return FilerManagementStringBank.DataFabric_Manager.getI18n();
    		}
    		else if(arrayTypeT == MMSMArrayType.MMSM_ART_PRIMARY){
    			return FilerManagementStringBank.Primary.getI18n();
    		}
    		else
    			return FilerManagementStringBank.Secondary.getI18n();
    	}
    	else
    		return FilerManagementStringBank.Array.getI18n();
    }
    
    public static String getTypeXML (FilerElement elements) {
    	MMSMArrayType arrayTypeT = elements.getArrayType();
    	if(elements.getSnapEngineIdName().getName().matches(FilerManagementStringBank.NetApp.getI18n())){
    		
    		if(arrayTypeT == MMSMArrayType.MMSM_ART_ARRAY)
    			return FilerManagementStringBank.Secondary.getI18n();
    		else if(arrayTypeT == MMSMArrayType.MMSM_ART_DFM){
    			return FilerManagementStringBank.DataFabric_Manager.getI18n();
    		}
    		else if(arrayTypeT == MMSMArrayType.MMSM_ART_PRIMARY){
    			return FilerManagementStringBank.Primary.getI18n();
    		}
    		else
    			return FilerManagementStringBank.Secondary.getI18n();
    	}
    	else
    		return FilerManagementStringBank.Array.getI18n();
    }
    
    public int rowCount() {
        return elements.size();
    }
            
    public List<FilerElement> getFilerElements() {
    	return elements;
    }
    
    public FilerElement elementAt(int row) {
    	return elements.get(row);    	
    }

    public void setElements(List<FilerElement> f) {
    	elements = f;
    }

    
    //API to add elements to the list
    public void addElements(FilerElement f) {
    	// FilerElement does not override equals, so contains compares references: only the very
    	// same object is rejected, and a second element with identical fields is still added.
    	if(!elements.contains(f))      		
    		elements.add(f);
    }
    
    public void remove(int row)
    {
    	// Removing shifts every later row down by one index.
    	elements.remove(row);   	
    }
}
