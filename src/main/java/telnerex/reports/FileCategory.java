/*
 * Wraps a server file category record with a display name and value semantics, and offers static
 * calls that fetch, reset, replace or modify the categories of an agent type grouping through XML
 * server requests. init() works out the display name from the category type id, using localized
 * names for known ids and the stored name otherwise; toString, compareTo and equals all go through
 * it. Each static call shows an error dialog on failure. The fetch reports failure by returning
 * the shared empty NO_CATEGORIES list, and the other calls return false.
 */
package telnerex.reports;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.SRMReports.ErrorInfo;
import telnerex.msgs.SRMReports.ModifiedRSFileCategoryType;
import telnerex.msgs.SRMReports.ModifyRSFileCategoryExtensionReq;
import telnerex.msgs.SRMReports.RSFileCategory;
import telnerex.msgs.SRMReports.RSFileCategoryInfo;
import telnerex.msgs.SRMReports.RSOperationTypes;
import telnerex.net.XMLServerObject;
import telnerex.newreports.NewreportsStringBank;
import telnerex.reports.util.ReportMessageHelper;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.MissingResourceException;

public class FileCategory extends RSFileCategoryInfo implements Comparable {
	
	
	/**
	 * Type id of the others category, which getFileCategories leaves out of its result.
	 */
	private static final int __OTHERS_CAT = 123 ;
	
	/**
	 * Set only by the info constructor; the name constructor leaves it 0, which is then also the
	 * hash code.
	 */
	private int _id ;
	private String _displayName ;
	
	public FileCategory(String name){
		setName(name);
		init() ;
	}
	
	public FileCategory(RSFileCategoryInfo info) {
		super(info) ;
		// The id from info is stored both here and in the inherited type id that init() switches
		// on.
		_id = info.getFileCategoryTypeId() ;
		setFileCategoryTypeId(_id); 
		// Goes through the override below, so a null extension list from info becomes an empty
		// list.
		setExtensions(info.getExtensions()) ;
		init() ;
	}
		
	private void init () {
		try {
			// Id 0 keeps the stored name; ids 117 and 119 to 125 take localized names; any other
			// id leaves _displayName unchanged.
			switch (getFileCategoryTypeId()) {
			case 0:
				_displayName = this.name;
				break;
			case 117:
				_displayName = NewreportsStringBank.filecat_name_117
						.getI18n();
				break;
			case 119:
				_displayName = NewreportsStringBank.filecat_name_119
						.getI18n();
				break;
			case 120:
				_displayName = NewreportsStringBank.filecat_name_120
						.getI18n();
				break;
			case 121:
				_displayName = NewreportsStringBank.filecat_name_121
						.getI18n();
				break;
			case 122:
				_displayName = NewreportsStringBank.filecat_name_122
						.getI18n();
				break;
			case __OTHERS_CAT:
				_displayName = NewreportsStringBank.filecat_name_123
						.getI18n();
				break;
			case 124:
				_displayName = NewreportsStringBank.filecat_name_124
						.getI18n();
				break;
			case 125:
				_displayName = NewreportsStringBank.filecat_name_125
						.getI18n();
				break;
			}
		} 
		catch (MissingResourceException mre) { 
			// If a localized string is missing, the raw name is shown instead.
			_displayName = getName(); 
			}
	}
	
	public int compareTo (Object obj) {
		// null sorts before this, and any argument that is not a FileCategory throws
		// ClassCastException; otherwise order is by display name, ignoring case.
		if (obj == null)
			return -1;
		if (obj == this)
			return 0;
		
		FileCategory cat = (FileCategory) obj ;
		return _displayName.compareToIgnoreCase(cat.toString()) ;
	}
	
	public boolean equals (Object obj) {
        // Equal means the same id and the same display name compared with case, so two categories
        // whose names differ only in case compare as 0 yet are not equal.
        return (obj == this)
            || ((obj != null)
                && (obj instanceof FileCategory)
                && (this.hashCode() == obj.hashCode())
                && (this.toString().equals(obj.toString()) )
                );
    }
	
	public int hashCode () {
		return getID () ;
	}
	
	public String toString () {
		return _displayName ;
	}
	
	public int getID () {
		return _id ;
	}
	
	public ArrayList getExtensionsAsList() {
		// With no extension list, the result holds a single null element rather than being empty.
		if (getExtensions() == null) {
			return new ArrayList(Arrays.asList(new List[]{null})) ;
		}
		return new ArrayList(getExtensions()) ;
	}
	
	public void setExtensions(List extns) {
		// Null is replaced by an empty list before it reaches the parent.
		if (extns != null) {
			super.setExtensions(extns) ;
		}
		else {
			super.setExtensions(new ArrayList(0)) ;
		}
	}
	
	/**
	 * One shared instance is returned for every failed or null-list fetch, so a caller that adds
	 * to it changes it for all callers.
	 */
	public final static List<FileCategory> NO_CATEGORIES = new ArrayList<FileCategory>();
	
	/**
	 * Retrieve the file categories for the grouping, leaving out the "others" category
	 * @param agentTypeGroupingId Agent Type grouping, or null for none
	 * @return NO_CATEGORIES if the request fails or returns no categories
	 */
	public final static List<FileCategory> getFileCategories(IContext context, Integer agentTypeGroupingId){
		RSFileCategory req = new RSFileCategory() ;	
		req.setOperation(RSOperationTypes.RSOpGet) ;
		
		if (agentTypeGroupingId != null ) {
			req.setAgentTypeGroupingId(agentTypeGroupingId) ;
		}
		
		final Object resp[] = new Object[1] ;
		// A failed send and a reply that is not an RSFileCategory both show the same localized
		// error.
		if (!ReportMessageHelper.sendXMLMessageRequest(context, req, resp).isSuccess()) {
			Utilities.showErrorMessage(NewreportsStringBank.Retrieve_filecat_error.getI18n()) ;
			return NO_CATEGORIES ;
		}
		
		if (!(resp[0] instanceof RSFileCategory)) {			
			Utilities.showErrorMessage(NewreportsStringBank.Retrieve_filecat_error.getI18n()) ;
			return NO_CATEGORIES ;
		} 
		
		RSFileCategory rsFC = (RSFileCategory) resp[0] ;
		// A null category list returns NO_CATEGORIES without an error, while an empty one returns
		// a new empty list.
		if (rsFC.getFileCategories() != null) {			
			List filecats = new ArrayList();		
			Iterator categories = rsFC.getFileCategories().iterator();	
			while(categories.hasNext()){				
				RSFileCategoryInfo catInfo = (RSFileCategoryInfo)categories.next();
				// Categories of type 123 are skipped; each other one is wrapped, which also sets
				// its display name.
				if(catInfo.getFileCategoryTypeId() != __OTHERS_CAT){
					FileCategory cat = new FileCategory(catInfo);				
					filecats.add(cat);  
				}
			}
			return filecats ;
		}
		else 	{
			return NO_CATEGORIES ;
		}
		
	}
	
	
	/**
	 * Reset the categories of the specified extension grouping to the defaults.
	 * @param context
	 * @param agentTypeGroupingId
	 * @return false if the server reports an error or the request fails
	 */
	public final static boolean resetDefaults (IContext context, int agentTypeGroupingId) {
		RSFileCategory req = new RSFileCategory() ;
		req.setOperation(RSOperationTypes.RSOpReset) ;
		req.setAgentTypeGroupingId(agentTypeGroupingId) ;

		try {
			Object o = XMLServerObject.getInstance(context).requestServer(req) ;
			// Only an ErrorInfo with a positive code counts as failure, and the server's error
			// string is shown; any other reply, including an ErrorInfo with code 0 or less, is
			// taken as success.
			if (o instanceof ErrorInfo) {
				ErrorInfo conErrorInfo = (ErrorInfo) o;
				if (conErrorInfo.getErrorCode() > 0)
				{
					NewreportsStringBank.Reset_filecat_error.getI18n() ;
					Utilities.showErrorMessage(((ErrorInfo)o).getErrorString()) ;
					return false ;
				}
			}
		}
		catch (RemoteException re) {
			// XML message request failed
			Utilities.showErrorMessage(NewreportsStringBank.Reset_filecat_error.getI18n()) ;
			return false ;
		}
		
		// success
		return true ;
	}
	
	
	/**
	 * Set the categories for the specified extension grouping.
	 *  
	 * @param context
	 * @param agentTypeGroupingId id local to client 
	 * @param categories		list of categories and their extensions
	 */
	public final static boolean updateFileCategories(IContext context, int agentTypeGroupingId, List<FileCategory> categories) {
		RSFileCategory req = new RSFileCategory() ;
		req.setOperation(RSOperationTypes.RSOpSet) ;
		req.setAgentTypeGroupingId(agentTypeGroupingId) ;

		
		// add the id, name and extensions of each category
		Iterator<FileCategory> iter = categories.iterator() ;
		while(iter.hasNext()) {
			FileCategory cat = (FileCategory) iter.next();
			
			// Each category is copied into a fresh info record with its raw name rather than its
			// display name, and is marked as not custom.
			RSFileCategoryInfo info = new RSFileCategoryInfo () ;
			info.setFileCategoryTypeId(cat.getID());
			info.setName(cat.getName());
			info.setCustomCategory(false) ;
			info.setExtensions(cat.getExtensionsAsList());	
			
			req.getFileCategories().add(info) ;
		}
			
		try {
			Object o = XMLServerObject.getInstance(context).requestServer(req) ;
			// Same outcome rules as resetDefaults: a positive ErrorInfo code shows the server text
			// and returns false, and a RemoteException shows the localized update error.
			if (o instanceof ErrorInfo) {
				ErrorInfo conErrorInfo = (ErrorInfo) o;
				if (conErrorInfo.getErrorCode() > 0)
				{
					NewreportsStringBank.Update_filecat_error.getI18n() ;
					Utilities.showErrorMessage(((ErrorInfo)o).getErrorString()) ;
					return false ;
				}
			}
		}
		catch (RemoteException re) {
			// XML message request failed
			Utilities.showErrorMessage(NewreportsStringBank.Update_filecat_error.getI18n()) ;
			return false ;
		}
		
		// success
		return true ;

	}

    public final static boolean modifyFileCategories(IContext context, int agentTypeGroupingId, List<ModifiedRSFileCategoryType> categories) {
        // Unlike updateFileCategories, the given modified types go into the request as they are,
        // with no per-item copy and no operation type set.
        ModifyRSFileCategoryExtensionReq req = new ModifyRSFileCategoryExtensionReq();

        req.setAgentTypeGroupingId(agentTypeGroupingId);

        req.setFileCategoryTypes(categories);

        try {
            Object o = XMLServerObject.getInstance(context).requestServer(req);
            if (o instanceof ErrorInfo) {
                ErrorInfo conErrorInfo = (ErrorInfo) o;
                if (conErrorInfo.getErrorCode() > 0) {
                    NewreportsStringBank.Update_filecat_error.getI18n();
                    Utilities.showErrorMessage(((ErrorInfo) o).getErrorString());
                    return false;
                }
            }
        }
        catch (RemoteException re) {
            // XML message request failed
            Utilities.showErrorMessage(NewreportsStringBank.Update_filecat_error.getI18n());
            return false;
        }

        // success
        return true;

    }

    /**
     * Override to change the name attribute and keep the display name
     * in step with it.
     */
    public void setName (String name) {
        // In the name constructor this runs before init(), which may then replace the display name
        // for a known type id; a later call replaces any localized name init() chose.
        _displayName = name ;
        super.setName(name);
    }

}
