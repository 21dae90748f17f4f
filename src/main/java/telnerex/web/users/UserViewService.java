/*
 * Keeps each user's per-table UI preferences as Gson JSON strings in the UserPref settings map,
 * keyed by table name. These preferences are saved views, column visibility, width and sort, the
 * default view, view order and extra key/value settings. Every editing method follows the same
 * cycle: getTablePreference reads the JSON into a TablePreference (converting the legacy layout or
 * resetting version 1 when needed), the method changes that object, and storePreferences drops
 * non-deletable views, re-serializes it and saves the whole UserPref through UserService. A second
 * group of methods builds the built-in, non-deletable views of each table from localization keys
 * and filter tables. getSystemViewsMap gathers them with a default view id per table, for merging
 * by addSystemViews and for the name/id collision checks when users save views.
 */
package telnerex.web.users;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import telnerex.msgs.web.App.CloudAppsInstanceType;
import telnerex.msgs.web.Common.DBVendor;
import telnerex.web.config.CVAppContext;
import telnerex.web.config.CVConfig;
import telnerex.web.config.CVSessionContext;
import telnerex.web.config.ConfigConstants;
import telnerex.web.core.LoginContext;
import telnerex.web.core.model.UserPref;
import telnerex.web.core.net.ServerException;
import telnerex.web.util.ClientPropertiesUtil;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

public class UserViewService 
{
    /**
     * Supplies the feature switches read here: showOneYearJob, showSybaseServers and
     * showVSAClientsInFSO.
     */
    @Inject 
    CVConfig cvConfig;

    /**
     * Persists the complete UserPref whenever storePreferences runs.
     */
    @Inject
    UserService userService;
    /**
     * Turns message keys into text from a named client bundle; used for built-in view names and
     * for the text of every ServerException thrown here.
     */
    @Inject
    ClientPropertiesUtil clientPropertiesUtil;
    /**
     * Gives the locale for all localization, plus the tenant limits read here: supported DB
     * vendors, the supported-solutions bitmask and cloud storage vendors.
     */
    @Inject
    CVSessionContext sessionContext;
    /**
     * Tenant admin or tenant user status decides whether the vendor lists limit which built-in
     * views are produced.
     */
    @Inject
    LoginContext loginContext;
    /**
     * Its global params are the second source of the cloud storage vendor list for tenants, after
     * the session value.
     */
    @Inject
    private CVAppContext appContext;

    
    public final String HIDDEN = "HIDDEN";
    public final String SORT = "SORT";
    
    /**
     * Creates a new user view and returns the id the preferences store it under. It refuses the
     * reserved "all" name, any existing user view with the same name or id, and any built-in view
     * of this table with the same name or id, all with the same overwriteDenied error. On success
     * the view is also appended to the view order and, optionally, made the default, then
     * everything is saved.
     */
    public String saveTableView( Integer userId, UserPref userPref, String tableName, String unencodedViewName, TableView view, boolean setAsDefault ) 
    {
        // The reserved name is whatever "viewname.all" localizes to in the session locale, and the
        // comparison ignores case, so any letter casing of it is refused.
        if(view.getName().equalsIgnoreCase(clientPropertiesUtil.localizeWithClientBundle("viewname.all", "localization.messagesJs", sessionContext.getLocale())) )
            throw new ServerException(clientPropertiesUtil.localizeWithClientBundle("error.overwriteDenied","localization.messagesJs", sessionContext.getLocale()));
	    TablePreference tablePrefs = getTablePreference( userId, userPref, tableName );
	    
	    TableView existingViewByName = tablePrefs.getViewByName(view.getName());
	    TableView existingViewById = tablePrefs.getViewById(view.getId());
	    // The built-in check uses unencodedViewName rather than view.getName() and compares with
	    // exact, case-sensitive equals, whereas the reserved-name check above ignores case.
	    if(existingViewByName != null || existingViewById != null || doesSystemViewExist(unencodedViewName, view.getId(), tableName))
	    {
	    	throw new ServerException(clientPropertiesUtil.localizeWithClientBundle("error.overwriteDenied","localization.messagesJs", sessionContext.getLocale()));
	    }
	    // The id returned by insertView is the one ordered, defaulted and returned, so callers
	    // should use the return value rather than view.getId().
	    String savedViewId = tablePrefs.insertView( view );
	    tablePrefs.addToViewOrder(savedViewId);
	    if( setAsDefault )
	        tablePrefs.setDefaultView( savedViewId );
	    
	    storePreferences( userId, userPref, tableName, tablePrefs );
	    return savedViewId;
	}
	
    /**
     * Edits an existing user view found by id: it may rename it, replaces both filter sets and
     * sets or clears its default status, then saves. Missing ids fail with viewNotFound. Views
     * with canBeDeleted false, which are the built-in ones, fail with overwriteDenied, so built-in
     * views can never be changed here.
     */
    public String updateTableView( Integer userId, UserPref userPref, String tableName, String unencodedViewName, TableView view, boolean setAsDefault )
    {
    	if(view.getName().equalsIgnoreCase(clientPropertiesUtil.localizeWithClientBundle("viewname.all", "localization.messagesJs", sessionContext.getLocale())) )
    		throw new ServerException(clientPropertiesUtil.localizeWithClientBundle("error.overwriteDenied","localization.messagesJs", sessionContext.getLocale()));
	    TablePreference tablePrefs = getTablePreference( userId, userPref, tableName );
	    TableView existingView = tablePrefs.getViewById( view.getId() );
	    if(existingView == null)
	        throw new ServerException(clientPropertiesUtil.localizeWithClientBundle("error.viewNotFound","localization.messagesJs", sessionContext.getLocale()));
	    if(existingView.canBeDeleted() == false)
	        throw new ServerException(clientPropertiesUtil.localizeWithClientBundle("error.overwriteDenied","localization.messagesJs", sessionContext.getLocale()));
	    // The rename path runs only when the names differ ignoring case; changing "Mine" to "MINE"
	    // skips it, so the stored name keeps its old casing.
	    if(!existingView.getName().equalsIgnoreCase(view.getName()))
	    {
	    	TableView duplicateNameView = tablePrefs.getViewByName(view.getName());
	    	// A new name must not clash with another user view or with a built-in view of this
	    	// table; the clash check runs before setName, so a refused rename leaves the view
	    	// untouched.
	    	if(duplicateNameView != null || doesSystemViewExist(unencodedViewName, view.getId(), tableName))
	    		throw new ServerException(clientPropertiesUtil.localizeWithClientBundle("error.overwriteDenied","localization.messagesJs", sessionContext.getLocale()));
	    	else
	    		existingView.setName(view.getName());	
	    }
	    // Both filter collections are replaced as a whole with whatever the request carries, not
	    // merged with the old ones.
	    existingView.setFilters( view.getFilters() );
	    existingView.setAdvancedFilters(view.getAdvancedFilters());
	    // With setAsDefault false, the default is cleared only when this view currently holds it,
	    // so another view's default status is left alone.
	    if( setAsDefault )
	        tablePrefs.setDefaultView( existingView.getId() );
	    else if(existingView.getId().equals(tablePrefs.getDefaultView()))
	        tablePrefs.setDefaultView( null );
	    storePreferences( userId, userPref, tableName, tablePrefs );	    
	    return existingView.getId();
	}

    /**
     * Reports whether the named table has a built-in view whose name equals viewName or whose id
     * equals viewId, both exact. Each call rebuilds and localizes every table's built-in views
     * through getSystemViewsMap just to inspect one entry. Tables with no entry return false. When
     * the table has built-in views, a null viewName throws at equals, and a null viewId throws if
     * the name does not match first.
     */
    private boolean doesSystemViewExist(String viewName, String viewId, String tableName)
	{
    	Pair<List<TableView>, String> systemViews = getSystemViewsMap().get(tableName);
    	if(systemViews != null)
    	{
    		for(TableView systemView : systemViews.getLeft())
    		{
    			if(viewName.equals(systemView.getName()) || viewId.equals(systemView.getId()))
    				return true; 
    		}
    	}
        return false;
	}

	/**
	 * Flips the hidden flag of one column and saves. A column without an entry starts from a fresh
	 * TableColumnPreference, so its first toggle inverts whatever hidden state that constructor
	 * sets.
	 */
	public void toggleColumnVisibility( Integer userId, UserPref userPref, String tableName, String columnName )
    {
        TablePreference tablePrefs = getTablePreference( userId, userPref, tableName );
        Map<String, TableColumnPreference> columnPrefs = tablePrefs.getColumnPrefs();
        // The column map may be absent in stored JSON; it is created on demand so the put below
        // always has a target.
        if(columnPrefs == null)
        {
            tablePrefs.setColumnPrefs(new HashMap<String, TableColumnPreference>());
            columnPrefs = tablePrefs.getColumnPrefs();
        }
        TableColumnPreference currentPref = columnPrefs.containsKey(columnName) ? columnPrefs.get(columnName) : new TableColumnPreference( columnName );
        currentPref.setHidden( !currentPref.isHidden() );
        // The put matters for a newly created preference; for an existing one it stores the same
        // object again.
        columnPrefs.put( columnName, currentPref );
        storePreferences( userId, userPref, tableName, tablePrefs );
    }
    
    /**
     * Sets the hidden flag of each listed column to the given value, unlike
     * toggleColumnVisibility, which inverts it. Columns not in the map keep their state. An empty
     * map changes nothing but still triggers a save.
     */
    public void setColumnVisibilities( Integer userId, UserPref userPref, String tableName, Map<String, Boolean> columnsChanged )
    {
        TablePreference tablePrefs = getTablePreference( userId, userPref, tableName );
        Map<String, TableColumnPreference> columnPrefs = tablePrefs.getColumnPrefs();
        if(columnPrefs == null)
        {
            tablePrefs.setColumnPrefs(new HashMap<String, TableColumnPreference>());
            columnPrefs = tablePrefs.getColumnPrefs();
        }
        for( Entry<String,Boolean> column : columnsChanged.entrySet() )
        {
            String columnName = column.getKey();
            TableColumnPreference pref = columnPrefs.containsKey(columnName) ? columnPrefs.get(columnName) : new TableColumnPreference( columnName );
            pref.setHidden( column.getValue());
            columnPrefs.put( columnName, pref );
        }
        storePreferences( userId, userPref, tableName, tablePrefs );
    }
    
    /**
     * Stores the width string exactly as given; it is neither parsed nor checked, so units or
     * format are the caller's concern.
     */
    public void setColumnWidth( Integer userId, UserPref userPref, String tableName, String columnName, String columnWidth )
    {
        TablePreference tablePrefs = getTablePreference( userId, userPref, tableName );
        Map<String, TableColumnPreference> columnPrefs = tablePrefs.getColumnPrefs();
        if(columnPrefs == null)
        {
            tablePrefs.setColumnPrefs(new HashMap<String, TableColumnPreference>());
            columnPrefs = tablePrefs.getColumnPrefs();
        }
        TableColumnPreference currentPref = columnPrefs.containsKey(columnName) ? columnPrefs.get(columnName) : new TableColumnPreference( columnName );
        currentPref.setWidth( columnWidth );
        columnPrefs.put( columnName, currentPref );
        storePreferences( userId, userPref, tableName, tablePrefs );
    }
    
    /**
     * Applies several column widths plus the overall table width in one save. tableWidth is
     * written even when no column changed, and a null value overwrites any earlier table width.
     */
    public void setColumnWidths( Integer userId, UserPref userPref, String tableName, Map<String, String> columnsChanged, String tableWidth )
    {
        TablePreference tablePrefs = getTablePreference( userId, userPref, tableName );
        Map<String, TableColumnPreference> columnPrefs = tablePrefs.getColumnPrefs();
        if(columnPrefs == null)
        {
            tablePrefs.setColumnPrefs(new HashMap<String, TableColumnPreference>());
            columnPrefs = tablePrefs.getColumnPrefs();
        }
        for( Entry<String,String> column : columnsChanged.entrySet() )
        {
            String columnName = column.getKey();
            TableColumnPreference currentPref = columnPrefs.containsKey(columnName) ? columnPrefs.get(columnName) : new TableColumnPreference( columnName );
            currentPref.setWidth( column.getValue() );
            columnPrefs.put( columnName, currentPref );
        }
        tablePrefs.setTableWidth( tableWidth );
       
        storePreferences( userId, userPref, tableName, tablePrefs );
    }
    
    /**
     * Replaces the whole sort state of the table. Every stored column not named in columnsChanged
     * loses its sort direction, named ones take the new direction, and named columns without a
     * stored entry are added. Example: stored {a: asc, b: desc} with change {b: asc} gives a =
     * null, b = asc.
     */
    public void sortColumn( Integer userId, UserPref userPref, String tableName, Map<String, TableColumnPreference> columnsChanged )
    {
        TablePreference tablePrefs = getTablePreference( userId, userPref, tableName );
        Map<String,TableColumnPreference> columnPrefs = tablePrefs.getColumnPrefs();
        if(columnPrefs == null)
        {
            tablePrefs.setColumnPrefs(new HashMap<String, TableColumnPreference>());
            columnPrefs = tablePrefs.getColumnPrefs();
        }
        for( TableColumnPreference currentPref : columnPrefs.values() )
        {
            if(columnsChanged.containsKey( currentPref.getName()) )
            {
                TableColumnPreference columnChange = columnsChanged.get(currentPref.getName());
                currentPref.setSortDirection( columnChange.getSortDirection() );
            }
            else
                currentPref.setSortDirection( null );
            // The map keys must equal each preference's name; re-putting under an existing key
            // replaces a value without adding a key, so the loop over values() is not disturbed.
            columnPrefs.put( currentPref.getName(), currentPref );
        }
        // Columns seen for the first time are stored as the very objects passed in, so any hidden
        // flag or width they carry is kept along with the sort direction.
        for( TableColumnPreference columnChange : columnsChanged.values() )
        {
            if(columnPrefs.containsKey( columnChange.getName() ) == false )
                columnPrefs.put( columnChange.getName(), columnChange );
        }
        storePreferences( userId, userPref, tableName, tablePrefs );
    }
    
    
    /**
     * Removes a user view from both the view map and the view order, then saves. If it was the
     * default (compared ignoring case), the first id left in the order becomes the default, or the
     * empty string when none remain; e.g. deleting default v1 from [v1, v2, v3] makes v2 the
     * default. Missing or non-deletable views throw deleteViewFailed and nothing is saved.
     */
    public void deleteTableView( Integer userId, UserPref userPref, String tableName, String viewId )
    {
        TablePreference tablePrefs = getTablePreference( userId, userPref, tableName );
        TableView existingView = tablePrefs.getViewById( viewId );
        if(existingView != null && existingView.canBeDeleted())
        {
            tablePrefs.removeView( viewId );
            tablePrefs.removeFromViewOrder(viewId);
            if(StringUtils.equalsIgnoreCase( tablePrefs.getDefaultView(), viewId )) 
            {
            	if(tablePrefs.getViewOrder().size() > 0)
            		tablePrefs.setDefaultView(tablePrefs.getViewOrder().get(0));
            	else
            		tablePrefs.setDefaultView("");
            }    
            storePreferences( userId, userPref, tableName, tablePrefs );
        }
        else
           throw new ServerException(clientPropertiesUtil.localizeWithClientBundle("error.deleteViewFailed","localization.messagesJs", sessionContext.getLocale()));
    }

    
    /**
     * Stores the id as given without checking that a view with it exists; any value the preference
     * setter accepts is saved.
     */
    public void setViewAsDefault( Integer userId, UserPref userPref, String tableName, String viewId )
    {
        TablePreference tablePrefs = getTablePreference( userId, userPref, tableName );
        tablePrefs.setDefaultView( viewId );
        storePreferences( userId, userPref, tableName, tablePrefs );
    }
    
    
    /**
     * Replaces the whole order list with the caller's list; ids are not checked against the stored
     * views.
     */
    public void setViewOrder( Integer userId, UserPref userPref, String tableName, List<String> viewOrder )
    {
        TablePreference tablePrefs = getTablePreference( userId, userPref, tableName );
        tablePrefs.setViewOrder( viewOrder );
        storePreferences( userId, userPref, tableName, tablePrefs );
    }
    
    
    /**
     * Adds or overwrites one key in the table's extra settings and saves, leaving the other keys
     * in place.
     */
    public void putAdditionalPref( Integer userId, UserPref userPref, String tableName, String key, String value )
    {
        TablePreference tablePrefs = getTablePreference( userId, userPref, tableName );
        tablePrefs.putAdditionalPref( key, value );
        storePreferences( userId, userPref, tableName, tablePrefs );
    }
    
    
    /**
     * Replaces the table's entire extra-settings map, unlike putAdditionalPref, which changes a
     * single key.
     */
    public void setAdditionalPrefs( Integer userId, UserPref userPref, String tableName, Map<String, String> additionalPrefs )
    {
        TablePreference tablePrefs = getTablePreference( userId, userPref, tableName );
        tablePrefs.setAdditionalPrefs( additionalPrefs );
        storePreferences( userId, userPref, tableName, tablePrefs );
    }


    /**
     * Returns the table's preferences, converting them when needed, and is the single reader that
     * every editing method starts from. An empty or missing JSON string gives a new
     * TablePreference without saving. Parsed data with version 1 is thrown away, replaced by a new
     * one and saved at once, so its stored views are lost. Any other non-zero version is returned
     * as parsed. Data that does not parse, parses to null or has version 0 goes to the legacy
     * conversion below. Both the reset and the conversion call storePreferences, so a plain read
     * can write to UserService.
     */
    public TablePreference getTablePreference( Integer userId, UserPref userPref, String tableName )
    {
        Gson gson = new Gson();
        String tablePrefsJson = userPref.getUserSettingsMap().get(tableName);
        TablePreference tablePrefs = null;
        try
        {
            // Any parse failure is swallowed and leaves tablePrefs null, which routes the input to
            // the legacy branch instead of failing the request.
            tablePrefs = gson.fromJson( tablePrefsJson, TablePreference.class );
        }
        catch (Exception e)
        {
            tablePrefs = null;
        }   
        if( StringUtils.isEmpty(tablePrefsJson))
        {
            tablePrefs = new TablePreference(tableName);
        }
        else if(tablePrefs != null && tablePrefs.getVersion() != 0)
        {
            if(tablePrefs.getVersion() == 1)
            {
                tablePrefs = new TablePreference(tableName);
                storePreferences(userId, userPref, tableName, tablePrefs);
            }
        }
        else
        {
            
            // Views stored in the old format are moved to the current structure
            
            tablePrefs = new TablePreference(tableName);
            
            // The legacy layout is a root object whose "views" object maps keys to view objects
            // with "name", "canBeDeleted" and an optional "columnMap" of column objects, each with
            // "name" and an optional "filter" string. The default view was stored by name under
            // "defaultView".
            JsonParser parser = new JsonParser();
            JsonObject rootObj = null;
            try
            {
                rootObj = parser.parse(tablePrefsJson).getAsJsonObject();
            }
            catch(Exception e)
            {
                // Text that is not a JSON object leaves rootObj null, so the result is an empty
                // TablePreference, which is then saved over the old text.
                rootObj  = null;
            }
            JsonElement viewsEle = null;
            if(rootObj != null)
                viewsEle = rootObj.get("views");
            int viewOffset = 1;
            if(viewsEle != null && viewsEle.isJsonObject())
            {
                JsonObject viewsObj = viewsEle.getAsJsonObject();
                for(Entry<String, JsonElement> viewEntry : viewsObj.entrySet())
                {
                    if(viewEntry != null && viewEntry.getValue().isJsonObject())
                    {
                        JsonObject viewObj = viewEntry.getValue().getAsJsonObject();
                        // name and canBeDeleted are read without null checks, so a view object
                        // lacking either makes this method throw a NullPointerException.
                        String name = viewObj.get("name").getAsString();
                        boolean canBeDeleted = viewObj.get("canBeDeleted").getAsBoolean();
                        List<TableColumnFilter> filters = new ArrayList<>();
                        
                        JsonElement columnMapEle = viewObj.get("columnMap");
                        if(columnMapEle != null && columnMapEle.isJsonObject())
                        {
                            JsonObject columnMapObj = columnMapEle.getAsJsonObject();
                            for(Entry<String, JsonElement> columnEntry : columnMapObj.entrySet())
                            {
                                if(columnEntry != null && columnEntry.getValue().isJsonObject())
                                {
                                    JsonObject columnObj = columnEntry.getValue().getAsJsonObject();
                                    String columnName = columnObj.get("name").getAsString();
                                    JsonElement columnFilterEle = columnObj.get("filter");
                                    if(columnFilterEle != null)
                                    {
                                        String filterValue = columnFilterEle.getAsString();
                                        // Each legacy per-column filter becomes one column filter
                                        // with a null third argument; columns without "filter" add
                                        // nothing.
                                        filters.add(new TableColumnFilter(columnName,filterValue,null));
                                    }
                                }
                            }
                        }
                        
                        // Legacy views had no ids, so one is made from the clock minus a growing
                        // offset: with the clock at 5000 for both reads, the first two views get
                        // "4999" and "4998". The clock is read again for every view.
                        tablePrefs.insertView(new TableView(name, ""+ (System.currentTimeMillis() - viewOffset++), canBeDeleted, filters, null));
                    }
                }
            }
            JsonElement defaultViewEle = null;
            if(rootObj != null)
                defaultViewEle = rootObj.get("defaultView");
            if(defaultViewEle != null)
            {
                // The legacy default is resolved by name to the id just generated; when no
                // converted view has that name, no default is set.
                String defaultViewName = defaultViewEle.getAsString();
                TableView defaultView = tablePrefs.getViewByName(defaultViewName);
                if(defaultView != null)
                    tablePrefs.setDefaultView(defaultView.getId());
            }
            // Saving right away replaces the old JSON with the converted structure;
            // storePreferences leaves out converted views whose canBeDeleted was false.
            storePreferences( userId, userPref, tableName, tablePrefs );
    
        }
        return tablePrefs;
    }
    
    
    /**
     * Writes one table's preferences into the settings map and then saves the whole UserPref, so
     * changes already placed in other tables' entries are persisted along with it. Built-in views
     * are left out because getSystemViewsMap and addViews rebuild them rather than loading them
     * from storage.
     */
    public void storePreferences( Integer userId, UserPref userPref, String tableName, TablePreference tablePrefs )
    {
        // Views that cannot be deleted are not saved to preferences.
        tablePrefs.getViews().entrySet().removeIf(v -> !v.getValue().canBeDeleted());
        Gson gson = new Gson();
        String json = gson.toJson( tablePrefs );
        userPref.getUserSettingsMap().put(tableName, json);
        userService.saveUserPrefs( userId, userPref );
    }
    
    /**
     * Same as the five-argument form with no default view.
     */
    public void addViews( Integer userId, UserPref userPref, String tableName, List<TableView> tableViews)
    {
    	addViews(userId, userPref, tableName, tableViews, null);
    }
    
    /**
     * Merges the given views into a table's preferences and writes the JSON back into userPref's
     * settings map only; nothing is saved to UserService here, so the caller must persist. The
     * JSON is written with Gson directly instead of through storePreferences, so the non-deletable
     * views stay in the map entry until the next storePreferences call for that table.
     */
    public void addViews( Integer userId, UserPref userPref, String tableName, List<TableView> tableViews, String defaultView )
    {
        TablePreference tablePrefs = getTablePreference( userId, userPref, tableName );
        // The default view is only set when none is set yet
        if(!StringUtils.isEmpty( defaultView ) && (StringUtils.isEmpty(tablePrefs.getDefaultView())))
        {
        	tablePrefs.setDefaultView(defaultView);
        }
        // keySet is a live view of the map, so by the second loop it also holds the ids inserted
        // by the first. The order therefore gets the given views in list order and then every key
        // of the map, including those same ids passed to addToViewOrder a second time.
        Set<String> userViewIds = tablePrefs.getViews().keySet();
        for(TableView view : tableViews)
        {
            tablePrefs.insertView(view);
            tablePrefs.addToViewOrder(view.getId());
        }
        for(String viewId : userViewIds)
        {
        	tablePrefs.addToViewOrder(viewId);
        }
                
        Gson gson = new Gson();
        String json = gson.toJson( tablePrefs );
        userPref.getUserSettingsMap().put(tableName, json);
    }
    
    /**
     * Builds the built-in alert views, one per severity, each named from its localized key and
     * marked non-deletable. Each row holds the id, the name key and the severity value used as a
     * column filter. The 24-hour critical view also gets a time-range filter on detectedTime.time.
     */
    public List<TableView> getAlertViews()
    {
        List<TableView> views = new LinkedList<>();
        String [][] viewMap = new String[][]
        {
            {"critical-alerts","viewname.events.critical.last24hrs","1"},
            {"critical-alerts-all","viewname.alerts.critical","1"},
            {"major-alerts","viewname.alerts.major","2"},
            {"information-alerts","viewname.alerts.information","3"}
        };
        for(String viewEntry[] : viewMap)
        {
            TableView view = new TableView(clientPropertiesUtil.localizeWithClientBundle(viewEntry[1],"localization.messagesJs", sessionContext.getLocale()) , viewEntry[0], false, new ArrayList<>(), null );
            view.getFilters().add(new TableColumnFilter("severity", viewEntry[2], null));
            // limit the Critical Alerts view to the last 24 hours
            if(view.getId() == "critical-alerts")
            {
                view.getFilters().add(new TableColumnFilter("detectedTime.time", "last24hour", null));
            }
            
            // Rows longer than three cells are read as carrying an advanced filter name at index 3
            // and its value at index 4.
            if(viewEntry.length > 3)
            {
             	view.addAdvancedFilter(viewEntry[3], viewEntry[4]);
            }
            
            views.add(view);
        }
        
        return views;
    }
    
    /**
     * Builds the built-in job views from rows of: id, name key, description key, then name/value
     * pairs of advanced filters from index 3 onward. A row of length 7 gives two filters (indexes
     * 3–4 and 5–6) and one of length 9 gives three, so every row must end on a complete pair. The
     * failedJobs1 view also receives a column filter on job status afterwards.
     */
    public List<TableView> getJobsViews()
    {
        List<TableView> views = new LinkedList<>();
        String [][] viewMap = new String[][]
        {   // id, nameID, descID, list of params...
            {"finishedAllJobs","viewname.jobs.finishedJobsAll","viewdesc.jobs.finishedJobsAll","activeJobs","2","lastDuration","730" } ,
            {"finishedJobs1","viewname.jobs.finishedJobs1","viewdesc.jobs.finishedJobs1","activeJobs","2","lastDuration","1" } ,
            {"failedJobs1","viewname.jobs.failedJobs1","viewdesc.jobs.failedJobs1","activeJobs","2","lastDuration","1" } ,
            {"yesterdayJobs","viewname.jobs.yesterdayJobs","viewdesc.jobs.yesterdayJobs","activeJobs","2","lastDuration", "2", "firstDuration", "1" } ,
            {"finishedJobs7","viewname.jobs.finishedJobs7","viewdesc.jobs.finishedJobs7","activeJobs","2","lastDuration","7" } ,
            {"finishedJobs30","viewname.jobs.finishedJobs30","viewdesc.jobs.finishedJobs30","activeJobs","2","lastDuration","30" } ,
            {"allJobs","viewname.jobs.finishedJobs90","viewdesc.jobs.finishedJobs90","activeJobs","2","lastDuration","90" } ,
            {"finishedJobs365","viewname.jobs.finishedJobs365","viewdesc.jobs.finishedJobs365","activeJobs","2","lastDuration","365" } ,
            {"laptopJobs","viewname.jobs.laptopJobs","viewdesc.jobs.laptopJobs","laptopJobs","1","showOnlyLaptopJobs", "true" } ,
            {"custom","viewname.jobs.customView","viewdesc.jobs.customView","activeJobs","2","lastDuration","90" } 
        };
        
        TableView failedJobsView = null;
        for(String viewEntry[] : viewMap)
        {
            // The 365-day row is produced only when showOneYearJob is enabled; all other rows
            // always are.
            if(cvConfig.showOneYearJob() || viewEntry[0] != "finishedJobs365") {
                TableView view = new TableView(
                        clientPropertiesUtil.localizeWithClientBundle(viewEntry[1],"localization.messagesJs", sessionContext.getLocale()), 
                        viewEntry[0],
                        clientPropertiesUtil.localizeWithClientBundle(viewEntry[2],"localization.messagesJs", sessionContext.getLocale()), 
                        false);
                for(int i = 3; i < viewEntry.length; i+=2 ) {
                    view.addAdvancedFilter(viewEntry[i], viewEntry[i + 1]);
                }
                if(view.getId() == "failedJobs1")
                    failedJobsView = view;
                views.add(view);
            }
        }
        
        // One "equals" filter whose value lists three status texts separated by commas; it
        // replaces the filters of the failedJobs1 view already added to the list.
        List<TableColumnFilter> failedJobsFilters = new LinkedList<>();
        failedJobsFilters.add(new TableColumnFilter("jobSummary.status", "Completed w/ one or more warnings,Failed to Start,Failed", "equals"));
        failedJobsView.setFilters(failedJobsFilters);
  
        
        return views;
    }
    
        
    
    /**
     * Builds one view per cloud app instance type; the id and the "type" advanced filter value are
     * both the enum constant's name.
     */
    public List<TableView> getCappsClientsViews()
    {
        List<TableView> views = new LinkedList<>();
        String [][] viewMap = new String[][]
        {   // id, nameID, paramName, paramValue
            {CloudAppsInstanceType.SALESFORCE.name(),"viewname.cappsClientsTable.salesforce","type",CloudAppsInstanceType.SALESFORCE.name()},
            {CloudAppsInstanceType.AMAZON_SQL.name(),"viewname.cappsClientsTable.amazonsql","type",CloudAppsInstanceType.AMAZON_SQL.name()},
            {CloudAppsInstanceType.AZURE_SQL.name(),"viewname.cappsClientsTable.azuresql","type",CloudAppsInstanceType.AZURE_SQL.name()}
        };
        for(String viewEntry[] : viewMap)
        {
            TableView view = new TableView(clientPropertiesUtil.localizeWithClientBundle(viewEntry[1],"localization.messagesJs", sessionContext.getLocale()) , viewEntry[0], false);
            view.addAdvancedFilter(viewEntry[2], viewEntry[3]);
            views.add(view);
        }
        return views;
    }
    
    /**
     * Builds one view per cluster type with an exact "equals" column filter on clusterType.
     * Arrays.asList gives a fixed-size list, so later code calling getFilters().add on these views
     * would throw UnsupportedOperationException.
     */
    public List<TableView> getBigDataViews()
    {
        List<TableView> views = new LinkedList<>();
        String [][] viewMap = new String[][]
        {   // id, nameID, paramName, paramValue
            {"Cassandra","viewname.bigdata.Cassandra","clusterType","Cassandra"},
            {"Couchbase","viewname.bigdata.Couchbase","clusterType","Couchbase"},
            {"Hadoop","viewname.bigdata.Hadoop","clusterType","Hadoop"},
            {"MongoDB","viewname.bigdata.MongoDB","clusterType","MongoDB"},
            {"Splunk","viewname.bigdata.Splunk","clusterType","Splunk"},
        };
        for(String viewEntry[] : viewMap)
        {
            TableView view = new TableView(clientPropertiesUtil.localizeWithClientBundle(viewEntry[1],"localization.messagesJs", sessionContext.getLocale()) , viewEntry[0], false);
            TableColumnFilter f = new TableColumnFilter(viewEntry[2], viewEntry[3], "equals");
            view.setFilters( Arrays.asList(f));
            views.add(view);
        }
        return views;
    }
    /**
     * Turns rows of: id, name key, filter column, filter value, vendor name, into views with one
     * "equals" column filter, skipping rows the caller may not see. Only tenant admins and tenant
     * users are limited by vendor. A null vendor list shows every row, an empty list shows none,
     * and otherwise a row appears only when a DBVendor's enum name equals its cell at index 4. The
     * Sybase row also needs showSybaseServers.
     */
    private List<TableView> getDatabaseRelatedViews(String [][] viewMap){
    	List<TableView> views = new LinkedList<>();
    	List<DBVendor> dbSupportedVendors =null;
    	if(loginContext.isTenantAdmin() || loginContext.isTenantUser()){
    		if(sessionContext.getSupportedVendors() !=null && sessionContext.getSupportedVendors().getSupportedDbInstanceVendors()!=null)
    			dbSupportedVendors =sessionContext.getSupportedVendors().getSupportedDbInstanceVendors().getDbVendor();
					// The mask is 1 << 3, i.e. 8. This block runs for every tenant admin or user,
					// whether or not the session supplied a vendor list.
					Long bitMask =(long) (1 << 3);
					if(dbSupportedVendors != null && dbSupportedVendors.size() == 0 && (sessionContext.getSupportedSolutions() & bitMask) != 0){
						dbSupportedVendors =null; // no vendor restriction when the solution bit is set and the vendor list is empty
					}
    	}
	
		for(String viewEntry[] : viewMap)
        {
            if(viewEntry[0].equals("Sybase") && !cvConfig.showSybaseServers())
                continue;

		    if(loginContext.isTenantAdmin() || loginContext.isTenantUser()){
			    if(dbSupportedVendors!=null)
				    if(dbSupportedVendors.size() == 0){
					    continue; // an empty vendor list allows no views
				    } else if(dbSupportedVendors.size() > 0){
					    boolean allow=false;
					    for(DBVendor dbSupportedVendor : dbSupportedVendors){
						    if(dbSupportedVendor.name().equals(viewEntry[4])){
							    allow =true;
							    break;
						    }
					    }
					    if(!allow){
						    continue;
					    }
				    }
		    }
            TableView view = new TableView(clientPropertiesUtil.localizeWithClientBundle(viewEntry[1],"localization.messagesJs", sessionContext.getLocale()) , viewEntry[0], false);
            TableColumnFilter f = new TableColumnFilter(viewEntry[2], viewEntry[3], "equals");
            view.setFilters( Arrays.asList(f));
            views.add(view);
        }
        return views;
    }
    /**
     * Runs this table's rows through the shared vendor and tenant filter; with no rows the result
     * is an empty list.
     */
    public List<TableView> getDbInstancesViews()
    {
        String[][] viewMap = new String[][]{
        };
        return getDatabaseRelatedViews(viewMap);
    }
    /**
     * Same path as getDbInstancesViews for the databases table, with its own (rowless) table and
     * hence an empty result.
     */
    public List<TableView> getDbDatabasesViews()
    {
        String[][] viewMap = new String[][]{
        };
        return getDatabaseRelatedViews(viewMap);
    }
    
    /**
     * Same row layout as the database tables but without vendor or tenant filtering; with no rows
     * it returns an empty list.
     */
    public List<TableView> getDbCloudEntitiesViews()
    {
        List<TableView> views = new LinkedList<>();
        String [][] viewMap = new String[][]
        {   // id, nameID, paramName, paramValue
        };
        for(String viewEntry[] : viewMap)
        {
            TableView view = new TableView(clientPropertiesUtil.localizeWithClientBundle(viewEntry[1],"localization.messagesJs", sessionContext.getLocale()) , viewEntry[0], false);
            TableColumnFilter f = new TableColumnFilter(viewEntry[2], viewEntry[3], "equals");
            view.setFilters( Arrays.asList(f));
            views.add(view);
        }
        return views;
    }
    
    /**
     * Returns a new empty list, so this table has no built-in views and doesSystemViewExist never
     * matches for it.
     */
    public List<TableView> getOffice365ClientsViews()
    {
        List<TableView> views = new LinkedList<>();
        return views;
    }
    
    public List<TableView> getMailboxAssociationTableViews()
    {
        List<TableView> views = new LinkedList<>();
        String [][] viewMap = new String[][]
        {   // id, nameID, paramName, paramValue
            {"user","viewname.mailboxAssociations.user","type","User"},
            {"database","viewname.mailboxAssociations.database","type","Database"},
            {"adGroup","viewname.mailboxAssociations.adGroup","type","AD Group"},
            {"allUsers","viewname.mailboxAssociations.allUsers","type","All Users"},
        };
        for(String viewEntry[] : viewMap)
        {
            TableView view = new TableView(clientPropertiesUtil.localizeWithClientBundle(viewEntry[1],"localization.messagesJs", sessionContext.getLocale()) , viewEntry[0], false);
            view.addAdvancedFilter(viewEntry[2], viewEntry[3]);
            views.add(view);
        }
        return views;
    }
    
    /**
     * Returns a new empty list; the table is still registered in getSystemViewsMap with "all" as
     * its default id.
     */
    public List<TableView> getCompanyViews()
    {
        List<TableView> views = new LinkedList<>();
        return views;
    }
    
    /**
     * Each view carries two advanced filters, source and destination endpoint type, and its name
     * comes from the "localization.blrJs" bundle rather than the general one.
     */
    public List<TableView> getBLRListViews()
    {
        List<TableView> views = new LinkedList<>();
        String [][] viewMap = new String[][]
        {   // id, nameID, paramName, paramValue, paramName, paramValue
            {"fstofs","label.fsToFs","srcEndPointType","FileSystem","destEndPointType","FileSystem"},
            {"vsatovsa","label.vsaToVsa","srcEndPointType","Virtualization","destEndPointType","Virtualization"},
        };
        for(String viewEntry[] : viewMap)
        {
            TableView view = new TableView(clientPropertiesUtil.localizeWithClientBundle(viewEntry[1],"localization.blrJs", sessionContext.getLocale()) , viewEntry[0], false);
            view.addAdvancedFilter(viewEntry[2], viewEntry[3]);
            view.addAdvancedFilter(viewEntry[4], viewEntry[5]);
            views.add(view);
        }
        return views;
    }
    
    /**
     * Builds one view per cloud storage vendor with an "equals" filter on vendorDisplayName. Each
     * row's index 4 holds the vendor code, and the id and filter value need not match, as the last
     * row shows. Non-tenant logins see all eight codes listed first. Tenants use the session's
     * comma-separated list, or else the global param. Example: a session value
     * "AMAZON_S3,AZURE_BLOB" yields just those two views.
     */
    public List<TableView> getCloudStroageAppAccountsViews()
    {
        List<TableView> views = new LinkedList<>();
        List<String> supportedCloudStorageVendors = new ArrayList<String>();
        supportedCloudStorageVendors.add("ALIBABA_OSS");
        supportedCloudStorageVendors.add("AMAZON_S3");
        supportedCloudStorageVendors.add("AZURE_BLOB");
        supportedCloudStorageVendors.add("AZURE_DATA_LAKE");
        supportedCloudStorageVendors.add("AZURE_FILE");
        supportedCloudStorageVendors.add("GOOGLE_CLOUD");
        supportedCloudStorageVendors.add("IBM_COS");
        supportedCloudStorageVendors.add("ORACLE_STORAGE_SERVICE");
        
        String [][] viewMap = new String[][]
        {   // id, nameID, paramName, paramValue, vendor
            {"Alibaba Cloud OSS","viewname.cloudStorageAppAccountsTable.alibabaOSS","vendorDisplayName","Alibaba Cloud OSS","ALIBABA_OSS"},
            {"Amazon S3","viewname.cloudStorageAppAccountsTable.amazonS3","vendorDisplayName","Amazon S3","AMAZON_S3"},
            {"Azure Blob","viewname.cloudStorageAppAccountsTable.azureBlob","vendorDisplayName","Azure Blob","AZURE_BLOB"},
            {"Azure Data Lake Storage Gen2","viewname.cloudStorageAppAccountsTable.azureDataLake","vendorDisplayName","Azure Data Lake Storage Gen2","AZURE_DATA_LAKE"},
            {"Azure File","viewname.cloudStorageAppAccountsTable.azureFile","vendorDisplayName","Azure File","AZURE_FILE"},
            {"Google Cloud","viewname.cloudStorageAppAccountsTable.googleCloud","vendorDisplayName","Google Cloud","GOOGLE_CLOUD"},
            {"IBM Cloud Object Storage","viewname.cloudStorageAppAccountsTable.ibmCOS","vendorDisplayName","IBM Cloud Object Storage","IBM_COS"},
            {"OCI Object Storage","viewname.cloudStorageAppAccountsTable.oracleCloudInfrastructure","vendorDisplayName","Oracle Cloud Infrastructure","ORACLE_STORAGE_SERVICE"},
        };
   
        if(loginContext.isTenantAdmin() || loginContext.isTenantUser())
        {
            //Using the supportedCloudStorageVendors list from sessionContext first and fall back to appContext global params
            if(sessionContext.getSupportedCloudStorageVendors() != null)
            {   
                supportedCloudStorageVendors = null;
                // The split does not trim, so an entry such as " AZURE_BLOB" with a leading space
                // matches no row, and an empty string matches nothing at all.
                supportedCloudStorageVendors = Arrays.asList((sessionContext.getSupportedCloudStorageVendors()).split(","));
            }
            else if (appContext!= null && appContext.getGlobalParams() != null && appContext.getGlobalParams().get(ConfigConstants.SUPPORTED_CLOUD_STORAGE_VENDORS.getKey()) != null)
            {
                supportedCloudStorageVendors = null;
                supportedCloudStorageVendors = Arrays.asList(((String) appContext.getGlobalParams().get(ConfigConstants.SUPPORTED_CLOUD_STORAGE_VENDORS.getKey())).split(","));
            }
        }

        for(String viewEntry[] : viewMap)
        {
            // A row appears only when its vendor code is in the chosen list; the null check guards
            // the list reference itself.
            if( supportedCloudStorageVendors != null && supportedCloudStorageVendors.contains(viewEntry[4])) 
            { 
                TableView view = new TableView(clientPropertiesUtil.localizeWithClientBundle(viewEntry[1],"localization.messagesJs", sessionContext.getLocale()) , viewEntry[0], false);
                TableColumnFilter f = new TableColumnFilter(viewEntry[2], viewEntry[3], "equals");
                view.setFilters( Arrays.asList(f));
                views.add(view);
            }
        }
        return views;
    }
    
    /**
     * Builds one view per git account vendor with an exact "equals" filter on vendorDisplayName.
     */
    public List<TableView> getGitAppAccountsViews()
    {
        List<TableView> views = new LinkedList<>();
        String [][] viewMap = new String[][]
        {   // id, nameID, paramName, paramValue
            {"GitHub","viewname.gitAppAccountsTable.gitHub","vendorDisplayName","GitHub"},
            {"Azure DevOps","viewname.gitAppAccountsTable.azureDevops","vendorDisplayName","Azure DevOps"},
        };
        for(String viewEntry[] : viewMap)
        {
            TableView view = new TableView(clientPropertiesUtil.localizeWithClientBundle(viewEntry[1],"localization.messagesJs", sessionContext.getLocale()) , viewEntry[0], false);
            TableColumnFilter f = new TableColumnFilter(viewEntry[2], viewEntry[3], "equals");
            view.setFilters( Arrays.asList(f));
            views.add(view);
        }
        return views;
    }
    
    /**
     * Builds one view per region type; the filter values are the strings "0" to "3" matched with
     * "equals", not numbers.
     */
    public List<TableView> getRegionViews()
    {
        List<TableView> views = new LinkedList<>();
        String [][] viewMap = new String[][]
        {   // id, nameID, paramName, paramValue
            {"System defined","viewname.regionTable.systemDefault","regionType","0"},
            {"Azure","viewname.regionTable.azure","regionType","1"},
            {"AWS","viewname.regionTable.amazon","regionType","2"},
            {"User created","viewname.regionTable.userCreated","regionType","3"},
        };
        for(String viewEntry[] : viewMap)
        {
            TableView view = new TableView(clientPropertiesUtil.localizeWithClientBundle(viewEntry[1],"localization.messagesJs", sessionContext.getLocale()) , viewEntry[0], false);
            TableColumnFilter f = new TableColumnFilter(viewEntry[2], viewEntry[3], "equals");
            view.setFilters( Arrays.asList(f));
            views.add(view);
        }
        return views;
    }
    
    /**
     * Returns the whole group of related tables that contains the given name, itself included, or
     * null when it is in no group. Example: "dbDatabasesTable" returns all three database table
     * names.
     */
    public String[] getRelatedTables(String table) {
        String[][] relatedTables = new String[][]
        {   
            {"dbInstancesTable","dbDatabasesTable","dbCloudEntitiesTable"}
        }; 

        for(String[] entry : relatedTables) {
            for(String ele: entry) {
                if(ele.equals(table)) {
                    return entry;
                }
            }
        }
        return null;
    }
    


    /**
     * Builds the single appliance view, filtered through an advanced "status" filter with value
     * "0".
     */
    public List<TableView> getAppliancesViews() {
        List<TableView> views = new LinkedList<>();
        String [][] viewMap = new String[][]
                {   // id, nameID, paramName, paramValue
                        {"needsAttentionNodes","viewname.appliances.needs.attention","status","0"},
                };
        for(String viewEntry[] : viewMap)
        {
            TableView view = new TableView(clientPropertiesUtil.localizeWithClientBundle(viewEntry[1],"localization.messagesJs", sessionContext.getLocale()) , viewEntry[0], false);
            view.addAdvancedFilter(viewEntry[2], viewEntry[3]);
            views.add(view);
        }
        return views;
    }

    /**
     * Each view's filter value is its own localized name, so the "type" column is matched against
     * display text in the session's locale rather than against a fixed code.
     */
    public List<TableView> getAnalyticsClientDatasourceViews()
    {
        List<TableView> views = new LinkedList<>();
        String [][] viewMap = new String[][]
        {   
            {"source","label.source"},
            {"backup","label.backup"},
        };
        for(String viewEntry[] : viewMap)
        {
            String locName = clientPropertiesUtil.localizeWithClientBundle(viewEntry[1],"localization.ediscovery", sessionContext.getLocale());
            TableView view = new TableView(locName , viewEntry[0], false, new ArrayList<TableColumnFilter>(), null);
            view.getFilters().add(new TableColumnFilter("type",locName,null));
            views.add(view);
        }
        return views;
    }
    
    /**
     * Builds views filtered on type.displayName with localized text. The "vm" row is appended only
     * when showVSAClientsInFSO is enabled, by copying the array into one a slot longer. The name
     * of each view comes from a different bundle depending on its id.
     */
    public List<TableView> getAnalyticsLandingServerViews()
    {
        List<TableView> views = new LinkedList<>();
        
        String [][] viewMap = new String[][]
        {   
            {"file","label.datasource.file"},
            {"cloudstorage","label.objectStorage"},
        };
        if( cvConfig.showVSAClientsInFSO()) {
            viewMap = Arrays.copyOf(viewMap, viewMap.length + 1);
            viewMap[viewMap.length - 1] = new String[]{"vm","label.virtualMachineLabel"};
        }

        for(String viewEntry[] : viewMap)
        {
            String locName;
            if(viewEntry[0] == "vm"){
                locName = clientPropertiesUtil.localizeWithClientBundle(viewEntry[1],"localization.servers", sessionContext.getLocale());
            }
            else if(viewEntry[0] == "file")
                locName = clientPropertiesUtil.localizeWithClientBundle(viewEntry[1],"localization.ediscovery", sessionContext.getLocale());
            else
                locName = clientPropertiesUtil.localizeWithClientBundle(viewEntry[1],"localization.setup", sessionContext.getLocale());

            TableView view = new TableView(locName , viewEntry[0], false, new ArrayList<TableColumnFilter>(), null);
            view.getFilters().add(new TableColumnFilter("type.displayName",locName,null));
            views.add(view);
        }
        return views;
    }
    /**
     * Two views filtered on the isMine column with the strings "true" and "false"; both names come
     * from the "localization.tags" bundle.
     */
    public List<TableView> getTagsetViews()
    {
        List<TableView> views = new LinkedList<>();
        String [][] viewMap = new String[][]
        {   // id, nameID, isMine
            {"mine","label.mine","true"},
            {"shared","label.sharedWithMe","false"},
        };
        for(String viewEntry[] : viewMap)
        {
            String locName;
            if(viewEntry[0] == "mine"){
                locName = clientPropertiesUtil.localizeWithClientBundle(viewEntry[1],"localization.tags", sessionContext.getLocale());
            }
            else{
                locName = clientPropertiesUtil.localizeWithClientBundle(viewEntry[1],"localization.tags", sessionContext.getLocale());
            }

            TableView view = new TableView(locName , viewEntry[0], false, new ArrayList<TableColumnFilter>(), null);
            view.getFilters().add(new TableColumnFilter("isMine",viewEntry[2],null));
            views.add(view);
        }
        return views;
    }
    /**
     * The remediation view's single jobType advanced filter carries several job types joined by
     * commas in one value.
     */
    public List<TableView> getAnalyticsJobsViews()
    {
        List<TableView> views = new LinkedList<>();
        String [][] viewMap = new String[][]
        {   
            {"remediation","label.remediation","jobType","ARCHIVE,FILEOPS_DELETION,SOLR_INDEX_TAG,REMEDIATION_SET_RETENTION,REMEDIATION_IGNORE_RISKS,REMEDIATION_IGNORE_FILES"},
            {"dataCollection","label.ingestion","jobType","ONLINE_CRAWL"},
        };
        for(String viewEntry[] : viewMap)
        {
            String locName = clientPropertiesUtil.localizeWithClientBundle(viewEntry[1],"localization.ediscovery", sessionContext.getLocale());
            TableView view = new TableView(locName , viewEntry[0], false);
            view.addAdvancedFilter(viewEntry[2], viewEntry[3]);
            views.add(view);
        }
        return views;
    }

    
    /**
     * Rebuilds every table's built-in views on each call, localized with the current session
     * locale and narrowed by the current tenant limits. The right side of each pair is the default
     * view id that addSystemViews passes on, or null for none. The two embedded job tables get
     * separate lists built from the same definitions. A HashMap is used, so tables come out in no
     * fixed order.
     */
    public Map<String, Pair<List<TableView>, String>> getSystemViewsMap()
    {
        Map<String, Pair<List<TableView>, String>> systemViewsMap = new HashMap<String, Pair<List<TableView>, String>>();
        systemViewsMap.put("triggeredAlertsTable", new ImmutablePair<List<TableView>, String>( getAlertViews(), null) );
        systemViewsMap.put("jobsTable", new ImmutablePair<List<TableView>, String>( getJobsViews(), "finishedJobs1") );
        systemViewsMap.put("mailboxAssociationTable", new ImmutablePair<List<TableView>, String>( getMailboxAssociationTableViews(), "user") );
        systemViewsMap.put("cappsClientsTable", new ImmutablePair<List<TableView>, String>( getCappsClientsViews(), null) );
        systemViewsMap.put("dbInstancesTable", new ImmutablePair<List<TableView>, String>( getDbInstancesViews(), null) );
        systemViewsMap.put("dbDatabasesTable", new ImmutablePair<List<TableView>, String>( getDbDatabasesViews(), null) );
        systemViewsMap.put("dbCloudEntitiesTable", new ImmutablePair<List<TableView>, String>( getDbCloudEntitiesViews(), null) );
        systemViewsMap.put("office365ClientsTable", new ImmutablePair<List<TableView>, String>( getOffice365ClientsViews(), null) );
        systemViewsMap.put("blrTable",new ImmutablePair<List<TableView>, String>(getBLRListViews(), "all") );
        systemViewsMap.put("companyTable",new ImmutablePair<List<TableView>, String>(getCompanyViews(), "all") );
        systemViewsMap.put("appliancesTable",new ImmutablePair<List<TableView>, String>(getAppliancesViews(), "all") );
        systemViewsMap.put("cloudStorageAppAccountsTable", new ImmutablePair<List<TableView>, String>( getCloudStroageAppAccountsViews(), "all") );
        systemViewsMap.put("bigDataInstancesTable",new ImmutablePair<List<TableView>, String>(getBigDataViews(), "all") );
        systemViewsMap.put("analyticsClientDatasourcesGrid",new ImmutablePair<List<TableView>, String>(getAnalyticsClientDatasourceViews(), "all") );
        systemViewsMap.put("analyticsClientsTable",new ImmutablePair<List<TableView>, String>(getAnalyticsLandingServerViews(), "all") );
        systemViewsMap.put("gitAppAccountsTable",new ImmutablePair<List<TableView>, String>(getGitAppAccountsViews(), "all") );
        systemViewsMap.put("tagsetTable",new ImmutablePair<List<TableView>, String>(getTagsetViews(), "all") );
        systemViewsMap.put("regionTable", new ImmutablePair<List<TableView>, String>(getRegionViews(), "all") );
        systemViewsMap.put("embeddedJobsTable",new ImmutablePair<List<TableView>, String>(getAnalyticsJobsViews(), "all") );
        systemViewsMap.put("embeddedActiveJobsTable",new ImmutablePair<List<TableView>, String>(getAnalyticsJobsViews(), "all") );
        return systemViewsMap;
    }
    
    /**
     * Merges the built-in views of every table into userPref's settings map without saving it, so
     * the caller must persist userPref afterwards. If getTablePreference converts or resets a
     * table during the loop, its save writes the whole UserPref, including JSON already written
     * for earlier tables, with their non-deletable views still in it.
     */
    public void addSystemViews( Integer userId, UserPref userPref )
    {
        Map<String, Pair<List<TableView>, String>> systemViewsMap = getSystemViewsMap();
        
        for(Entry<String, Pair<List<TableView>, String>> entry : systemViewsMap.entrySet())
        {
            String tableName = entry.getKey();
            Pair<List<TableView>, String> systemView = entry.getValue();
            addViews( userId, userPref, tableName, systemView.getLeft(),systemView.getRight() );
        }
    }
}
