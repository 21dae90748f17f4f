/*
 * Holds one report page's layout and settings as a mutable bean. It covers a name, flags, a title,
 * data sets, lists of inputs and embedded images, five separate lists of View objects, header and
 * footer sections, body and URL-parameter strings, a Security value and a NameValue metaInfo list.
 * Unset attributes are null. The no-argument getters replace null with a default and store it: an
 * empty string, false, an empty list, or a newly constructed nested object. The boolean-argument
 * getters can return the raw null, setters return this for chaining, and the copy constructor
 * rebuilds nested objects and list elements through their own copy constructors.
 */
package telnerex.msgs.web.ReportPlus;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Page object
 */
 
public class Page implements Serializable
{

    /**
     * Attribute-name constants in the same order getAllFields returns them; VIEWS and VIEW name
     * two different List<View> attributes, views and view, which differ only by the trailing s.
     */
    public interface Fields {
        public static final String PAGE_NAME = "pageName";
        public static final String IS_DEFAULT = "isDefault";
        public static final String PAGE_TITLE = "pageTitle";
        public static final String DATA_SETS = "dataSets";
        public static final String INPUTS = "inputs";
        public static final String IMAGES = "images";
        public static final String VIEWS = "views";
        public static final String HEADER = "header";
        public static final String BODY = "body";
        public static final String DEFAULT_URL_PARAMS = "defaultUrlParams";
        public static final String DEFAULT_URL_ENABLED = "defaultUrlEnabled";
        public static final String ENABLE_COMPANY_INPUT = "enableCompanyInput";
        public static final String FOOTER = "footer";
        public static final String SYSTEM_FILTERS = "systemFilters";
        public static final String USER_FILTERS = "userFilters";
        public static final String SHARED_FILTERS = "sharedFilters";
        public static final String VIEW = "view";
        public static final String VISIBLE = "visible";
    }

    /**
     * All attributes start null so unset can be told apart from a default; the nested objects
     * pageTitle, dataSets, header, footer and visible get a new empty instance from their getters
     * rather than a simple default value.
     */
    protected String pageName = null;
    protected Boolean isDefault = null;
    protected RptTitle pageTitle = null;
    protected DataSets dataSets = null;
    protected List<RptInput> inputs = null;
    protected List<RptEmbeddedImage> images = null;
    /**
     * One of five attributes of type List<View>, together with systemFilters, userFilters,
     * sharedFilters and view; each has its own getter, setter and copy loop, so a change to how
     * View lists are handled must be repeated for all five.
     */
    protected List<View> views = null;
    protected RptPageSection header = null;
    protected String body = null;
    protected String defaultUrlParams = null;
    protected Boolean defaultUrlEnabled = null;
    protected Boolean enableCompanyInput = null;
    protected RptPageSection footer = null;
    protected List<View> systemFilters = null;
    protected List<View> userFilters = null;
    protected List<View> sharedFilters = null;
    protected List<View> view = null;
    protected Security visible = null;
    /**
     * Kept apart from the page attributes: it has no Fields constant and no getAllFields entry,
     * and as a field without an initialiser it starts null.
     */
    protected List<NameValue> metaInfo;

    /**
     * Leaves every attribute unset (null).
     */
    public Page() {}
    /**
     * Builds a copy of obj in which every nested object and every list element is a new instance
     * made by that type's copy constructor, so the copy's lists can be changed without touching
     * obj. Only non-null attributes are copied; null ones stay null instead of taking the getter
     * defaults.
     */
    public Page(Page obj)  {
    
        // A null source gives a Page with every attribute unset, the same as the no-argument
        // constructor.
        if (obj == null) { return; }

        if (obj.pageName != null)
            this.pageName = new String (obj.pageName);
        if (obj.isDefault != null)
            this.isDefault = new Boolean(obj.isDefault);
        // Each nested object is passed to its own type's copy constructor instead of being shared
        // with obj, so the copy and the source hold different title, data-set, section and
        // Security instances.
        if (obj.pageTitle != null)
            this.pageTitle = new RptTitle (obj.pageTitle);
        if (obj.dataSets != null)
            this.dataSets = new DataSets (obj.dataSets);
        // obj.getInputs() returns the existing list because it was just checked to be non-null, so
        // making the copy never changes the source; the new list gets the source's size as its
        // capacity.
        if (obj.inputs != null) {
            this.inputs = new ArrayList<>(obj.getInputs().size ());
            for(RptInput listObj : obj.getInputs())
                this.inputs.add (new RptInput(listObj));
        }
        if (obj.images != null) {
            this.images = new ArrayList<>(obj.getImages().size ());
            for(RptEmbeddedImage listObj : obj.getImages())
                this.images.add (new RptEmbeddedImage(listObj));
        }
        // views, systemFilters, userFilters, sharedFilters and view are all copied by this same
        // loop shape, each View rebuilt with new View(listObj).
        if (obj.views != null) {
            this.views = new ArrayList<>(obj.getViews().size ());
            for(View listObj : obj.getViews())
                this.views.add (new View(listObj));
        }
        if (obj.header != null)
            this.header = new RptPageSection (obj.header);
        if (obj.body != null)
            this.body = new String (obj.body);
        if (obj.defaultUrlParams != null)
            this.defaultUrlParams = new String (obj.defaultUrlParams);
        if (obj.defaultUrlEnabled != null)
            this.defaultUrlEnabled = new Boolean(obj.defaultUrlEnabled);
        if (obj.enableCompanyInput != null)
            this.enableCompanyInput = new Boolean(obj.enableCompanyInput);
        if (obj.footer != null)
            this.footer = new RptPageSection (obj.footer);
        if (obj.systemFilters != null) {
            this.systemFilters = new ArrayList<>(obj.getSystemFilters().size ());
            for(View listObj : obj.getSystemFilters())
                this.systemFilters.add (new View(listObj));
        }
        if (obj.userFilters != null) {
            this.userFilters = new ArrayList<>(obj.getUserFilters().size ());
            for(View listObj : obj.getUserFilters())
                this.userFilters.add (new View(listObj));
        }
        if (obj.sharedFilters != null) {
            this.sharedFilters = new ArrayList<>(obj.getSharedFilters().size ());
            for(View listObj : obj.getSharedFilters())
                this.sharedFilters.add (new View(listObj));
        }
        // view is a separate list from views and needs its own copy; skipping it would leave the
        // copy's view unset.
        if (obj.view != null) {
            this.view = new ArrayList<>(obj.getView().size ());
            for(View listObj : obj.getView())
                this.view.add (new View(listObj));
        }
        // The Security value is rebuilt through its copy constructor like the other nested
        // objects.
        if (obj.visible != null)
            this.visible = new Security (obj.visible);
    }

    /**
     * @Getter
     * This method returns "PageName"
     * @param Loads default value if not initialized
     */
    public String getPageName(boolean init)
    {
        // true routes through getPageName(), which may store "" in pageName; false returns the
        // field as it is, possibly null.
        if (init) {
            return getPageName();
        }
        else {
            return this.pageName;
        }
    }

    /**
     * @Getter
     * This method returns "PageName"
     */
    public String getPageName()
    {
        //intialize if null
        if (null == this.pageName) { this.pageName = ""; };
        // The stored "" makes the attribute count as set from now on, so getPageName(false)
        // returns "" and a later copy carries it.
        return this.pageName;
    }

    /**
     * @setter
     * Sets PageName
     * @return Page
     */
    public Page setPageName(String pageName)
    {
        // null makes the name unset again; returning this allows chains such as new
        // Page().setPageName(a).setIsDefault(true).
        this.pageName = pageName;
        return this;
    }

    /**
     * @Getter
     * This method returns "IsDefault"
     * @param Loads default value if not initialized
     */
    public Boolean getIsDefault(boolean init)
    {
        if (init) {
            return getIsDefault();
        }
        else {
            return this.isDefault;
        }
    }

    /**
     * @Getter
     * This method returns "IsDefault"
     */
    public Boolean getIsDefault()
    {
        //intialize if null
        if (null == this.isDefault) { this.isDefault = false; };
        // An unset isDefault becomes and stays false; call getIsDefault(false) first to learn
        // whether the page was ever marked either way.
        return this.isDefault;
    }

    /**
     * @setter
     * Sets IsDefault
     * @return Page
     */
    public Page setIsDefault(Boolean isDefault)
    {
        this.isDefault = isDefault;
        return this;
    }

    /**
     * @Getter
     * This method returns "PageTitle"
     * @param Loads default value if not initialized
     */
    public RptTitle getPageTitle(boolean init)
    {
        if (init) {
            return getPageTitle();
        }
        else {
            return this.pageTitle;
        }
    }

    /**
     * @Getter
     * This method returns "PageTitle"
     */
    public RptTitle getPageTitle()
    {
        //intialize if null
        if (null == this.pageTitle) { this.pageTitle = new RptTitle(); };
        // A new, empty RptTitle is created and kept on the first call, so edits made to the
        // returned title are part of this Page; callers that only want to read can use
        // getPageTitle(false) to avoid creating one.
        return this.pageTitle;
    }

    /**
     * @setter
     * Sets PageTitle
     * @return Page
     */
    public Page setPageTitle(RptTitle pageTitle)
    {
        // Keeps the caller's object itself, so later edits to it show through this Page.
        this.pageTitle = pageTitle;
        return this;
    }

    /**
     * @Getter
     * This method returns "DataSets"
     * @param Loads default value if not initialized
     */
    public DataSets getDataSets(boolean init)
    {
        if (init) {
            return getDataSets();
        }
        else {
            return this.dataSets;
        }
    }

    /**
     * @Getter
     * This method returns "DataSets"
     */
    public DataSets getDataSets()
    {
        //intialize if null
        if (null == this.dataSets) { this.dataSets = new DataSets(); };
        // Same lazy creation as the title: the empty DataSets is stored and returned, and edits to
        // it become part of this Page.
        return this.dataSets;
    }

    /**
     * @setter
     * Sets DataSets
     * @return Page
     */
    public Page setDataSets(DataSets dataSets)
    {
        this.dataSets = dataSets;
        return this;
    }

    /**
     * @Getter
     * This method returns "Inputs"
     * @param Loads default value if not initialized
     */
    public List<RptInput> getInputs(boolean init)
    {
        if (init) {
            return getInputs();
        }
        else {
            return this.inputs;
        }
    }

    /**
     * @Getter
     * This method returns "Inputs"
     */
    public List<RptInput> getInputs()
    {
        //intialize if null
        if (null == this.inputs) { this.inputs = new ArrayList<>(); };
        // The stored list is returned, so adding an RptInput to it adds it to the page; once
        // created, the same list comes back on every call.
        return this.inputs;
    }

    /**
     * @setter
     * Sets Inputs
     * @return Page
     */
    public Page setInputs(List<RptInput> inputs)
    {
        this.inputs = inputs;
        return this;
    }

    /**
     * @Getter
     * This method returns "Images"
     * @param Loads default value if not initialized
     */
    public List<RptEmbeddedImage> getImages(boolean init)
    {
        if (init) {
            return getImages();
        }
        else {
            return this.images;
        }
    }

    /**
     * @Getter
     * This method returns "Images"
     */
    public List<RptEmbeddedImage> getImages()
    {
        //intialize if null
        if (null == this.images) { this.images = new ArrayList<>(); };
        // Like inputs, an empty list is created once and kept, and callers add images directly to
        // it.
        return this.images;
    }

    /**
     * @setter
     * Sets Images
     * @return Page
     */
    public Page setImages(List<RptEmbeddedImage> images)
    {
        // Keeps the caller's list by reference; null makes images unset and the next getImages()
        // creates a fresh empty list.
        this.images = images;
        return this;
    }

    /**
     * @Getter
     * This method returns "Views"
     * @param Loads default value if not initialized
     */
    public List<View> getViews(boolean init)
    {
        if (init) {
            return getViews();
        }
        else {
            return this.views;
        }
    }

    /**
     * @Getter
     * This method returns "Views"
     */
    public List<View> getViews()
    {
        //intialize if null
        if (null == this.views) { this.views = new ArrayList<>(); };
        // views and the list from getView() are distinct; adding to one does not affect the other.
        return this.views;
    }

    /**
     * @setter
     * Sets Views
     * @return Page
     */
    public Page setViews(List<View> views)
    {
        this.views = views;
        return this;
    }

    /**
     * @Getter
     * This method returns "Header"
     * @param Loads default value if not initialized
     */
    public RptPageSection getHeader(boolean init)
    {
        if (init) {
            return getHeader();
        }
        else {
            return this.header;
        }
    }

    /**
     * @Getter
     * This method returns "Header"
     */
    public RptPageSection getHeader()
    {
        //intialize if null
        if (null == this.header) { this.header = new RptPageSection(); };
        // header and footer each get their own new RptPageSection, so these getters never make
        // them share one instance.
        return this.header;
    }

    /**
     * @setter
     * Sets Header
     * @return Page
     */
    public Page setHeader(RptPageSection header)
    {
        this.header = header;
        return this;
    }

    /**
     * @Getter
     * This method returns "Body"
     * @param Loads default value if not initialized
     */
    public String getBody(boolean init)
    {
        if (init) {
            return getBody();
        }
        else {
            return this.body;
        }
    }

    /**
     * @Getter
     * This method returns "Body"
     */
    public String getBody()
    {
        //intialize if null
        if (null == this.body) { this.body = ""; };
        // An unset body reads as "" and that "" is stored, so getBody(false) afterwards returns ""
        // rather than null.
        return this.body;
    }

    /**
     * @setter
     * Sets Body
     * @return Page
     */
    public Page setBody(String body)
    {
        this.body = body;
        return this;
    }

    /**
     * @Getter
     * This method returns "DefaultUrlParams"
     * @param Loads default value if not initialized
     */
    public String getDefaultUrlParams(boolean init)
    {
        if (init) {
            return getDefaultUrlParams();
        }
        else {
            return this.defaultUrlParams;
        }
    }

    /**
     * @Getter
     * This method returns "DefaultUrlParams"
     */
    public String getDefaultUrlParams()
    {
        //intialize if null
        if (null == this.defaultUrlParams) { this.defaultUrlParams = ""; };
        // An unset defaultUrlParams becomes "" and stays so until a setter changes it.
        return this.defaultUrlParams;
    }

    /**
     * @setter
     * Sets DefaultUrlParams
     * @return Page
     */
    public Page setDefaultUrlParams(String defaultUrlParams)
    {
        this.defaultUrlParams = defaultUrlParams;
        return this;
    }

    /**
     * @Getter
     * This method returns "DefaultUrlEnabled"
     * @param Loads default value if not initialized
     */
    public Boolean getDefaultUrlEnabled(boolean init)
    {
        if (init) {
            return getDefaultUrlEnabled();
        }
        else {
            return this.defaultUrlEnabled;
        }
    }

    /**
     * @Getter
     * This method returns "DefaultUrlEnabled"
     */
    public Boolean getDefaultUrlEnabled()
    {
        //intialize if null
        if (null == this.defaultUrlEnabled) { this.defaultUrlEnabled = false; };
        // An unset defaultUrlEnabled reads and stays false; getDefaultUrlEnabled(false) shows
        // whether it was ever set.
        return this.defaultUrlEnabled;
    }

    /**
     * @setter
     * Sets DefaultUrlEnabled
     * @return Page
     */
    public Page setDefaultUrlEnabled(Boolean defaultUrlEnabled)
    {
        this.defaultUrlEnabled = defaultUrlEnabled;
        return this;
    }

    /**
     * @Getter
     * This method returns "EnableCompanyInput"
     * @param Loads default value if not initialized
     */
    public Boolean getEnableCompanyInput(boolean init)
    {
        if (init) {
            return getEnableCompanyInput();
        }
        else {
            return this.enableCompanyInput;
        }
    }

    /**
     * @Getter
     * This method returns "EnableCompanyInput"
     */
    public Boolean getEnableCompanyInput()
    {
        //intialize if null
        if (null == this.enableCompanyInput) { this.enableCompanyInput = false; };
        // Same false default as the other page flags, written back into the field.
        return this.enableCompanyInput;
    }

    /**
     * @setter
     * Sets EnableCompanyInput
     * @return Page
     */
    public Page setEnableCompanyInput(Boolean enableCompanyInput)
    {
        this.enableCompanyInput = enableCompanyInput;
        return this;
    }

    /**
     * @Getter
     * This method returns "Footer"
     * @param Loads default value if not initialized
     */
    public RptPageSection getFooter(boolean init)
    {
        if (init) {
            return getFooter();
        }
        else {
            return this.footer;
        }
    }

    /**
     * @Getter
     * This method returns "Footer"
     */
    public RptPageSection getFooter()
    {
        //intialize if null
        if (null == this.footer) { this.footer = new RptPageSection(); };
        // Creates a RptPageSection separate from the header's, so setting up a footer never alters
        // the header.
        return this.footer;
    }

    /**
     * @setter
     * Sets Footer
     * @return Page
     */
    public Page setFooter(RptPageSection footer)
    {
        this.footer = footer;
        return this;
    }

    /**
     * @Getter
     * This method returns "SystemFilters"
     * @param Loads default value if not initialized
     */
    public List<View> getSystemFilters(boolean init)
    {
        if (init) {
            return getSystemFilters();
        }
        else {
            return this.systemFilters;
        }
    }

    /**
     * @Getter
     * This method returns "SystemFilters"
     */
    public List<View> getSystemFilters()
    {
        //intialize if null
        if (null == this.systemFilters) { this.systemFilters = new ArrayList<>(); };
        // Each filter list is its own lazily created ArrayList; a View added to systemFilters is
        // not seen in userFilters or sharedFilters.
        return this.systemFilters;
    }

    /**
     * @setter
     * Sets SystemFilters
     * @return Page
     */
    public Page setSystemFilters(List<View> systemFilters)
    {
        this.systemFilters = systemFilters;
        return this;
    }

    /**
     * @Getter
     * This method returns "UserFilters"
     * @param Loads default value if not initialized
     */
    public List<View> getUserFilters(boolean init)
    {
        if (init) {
            return getUserFilters();
        }
        else {
            return this.userFilters;
        }
    }

    /**
     * @Getter
     * This method returns "UserFilters"
     */
    public List<View> getUserFilters()
    {
        //intialize if null
        if (null == this.userFilters) { this.userFilters = new ArrayList<>(); };
        // Returns the stored userFilters list itself, created empty on first use.
        return this.userFilters;
    }

    /**
     * @setter
     * Sets UserFilters
     * @return Page
     */
    public Page setUserFilters(List<View> userFilters)
    {
        this.userFilters = userFilters;
        return this;
    }

    /**
     * @Getter
     * This method returns "SharedFilters"
     * @param Loads default value if not initialized
     */
    public List<View> getSharedFilters(boolean init)
    {
        if (init) {
            return getSharedFilters();
        }
        else {
            return this.sharedFilters;
        }
    }

    /**
     * @Getter
     * This method returns "SharedFilters"
     */
    public List<View> getSharedFilters()
    {
        //intialize if null
        if (null == this.sharedFilters) { this.sharedFilters = new ArrayList<>(); };
        // Returns the stored sharedFilters list itself, created empty on first use.
        return this.sharedFilters;
    }

    /**
     * @setter
     * Sets SharedFilters
     * @return Page
     */
    public Page setSharedFilters(List<View> sharedFilters)
    {
        this.sharedFilters = sharedFilters;
        return this;
    }

    /**
     * @Getter
     * This method returns "View"
     * @param Loads default value if not initialized
     */
    public List<View> getView(boolean init)
    {
        if (init) {
            return getView();
        }
        else {
            return this.view;
        }
    }

    /**
     * @Getter
     * This method returns "View"
     */
    public List<View> getView()
    {
        //intialize if null
        if (null == this.view) { this.view = new ArrayList<>(); };
        // Not the same list as getViews(); code that reads or fills the page's views must choose
        // between the two.
        return this.view;
    }

    /**
     * @setter
     * Sets View
     * @return Page
     */
    public Page setView(List<View> view)
    {
        // Keeps the caller's list by reference; null makes view unset again.
        this.view = view;
        return this;
    }

    /**
     * @Getter
     * This method returns "Visible"
     * @param Loads default value if not initialized
     */
    public Security getVisible(boolean init)
    {
        if (init) {
            return getVisible();
        }
        else {
            return this.visible;
        }
    }

    /**
     * @Getter
     * This method returns "Visible"
     */
    public Security getVisible()
    {
        //intialize if null
        if (null == this.visible) { this.visible = new Security(); };
        // An empty Security object is created and kept on the first call, while getVisible(false)
        // returns null instead when nothing has been set.
        return this.visible;
    }

    /**
     * @setter
     * Sets Visible
     * @return Page
     */
    public Page setVisible(Security visible)
    {
        // Keeps the caller's Security object itself; null makes visible unset again.
        this.visible = visible;
        return this;
    }


    //////////Meta Fields////////

    /**
     * @Getter
     * This method returns "MetaInfo"
     */
    public List<NameValue> getMetaInfo()
    {
        //intialize if null
        if (null == this.metaInfo) { this.metaInfo = new ArrayList<>(); };
        // Creates and keeps an empty list on first use; addMetaInfo depends on this so it never
        // adds to null.
        return this.metaInfo;
    }

    /**
     * @Getter
     * This method returns the metainfo list
     * Initializes if needed if init is true
     * @param init, if true will initialize if needed
     */
    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        else {
            // Returns null when no entry has been added and no list has been set.
            return this.metaInfo;
        }
    }

    /**
     * @Setter
     * Sets MetaInfo
     * @return Page
     */
    public Page setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * @Setter
     * Adds to metaInfo
     * @return Page
     */
    public Page addMetaInfo(NameValue nv) {
        // Goes through getMetaInfo() so the first add creates the list; duplicate names are not
        // checked and give separate entries.
        this.getMetaInfo ().add (nv);
        return this;
    }

    /**
     * @Setter
     * Adds to metaInfo
     * @return Page 
     */
    public Page addMetaInfo(String name, String val) {
        // Wraps the pair in a new NameValue built with its chained setters, then delegates to
        // addMetaInfo(NameValue).
        return this.addMetaInfo(new NameValue().setName (name).setValue (val));
    }

    //////////End Meta Fields////////

    /**
     * Creates a comprehensive list of all fields
     * @return List<String> 
     */
    public static List<String> getAllFields() {
        // Builds a new list on every call, so callers may change the result freely; the names
        // match the Fields constants.
        ArrayList<String> list = new ArrayList<>();
        list.add("pageName");
        list.add("isDefault");
        list.add("pageTitle");
        list.add("dataSets");
        list.add("inputs");
        list.add("images");
        list.add("views");
        list.add("header");
        list.add("body");
        list.add("defaultUrlParams");
        list.add("defaultUrlEnabled");
        list.add("enableCompanyInput");
        list.add("footer");
        list.add("systemFilters");
        list.add("userFilters");
        list.add("sharedFilters");
        list.add("view");
        list.add("visible");

        // Holds 18 names, one per page attribute, with metaInfo left out.
        return list;
    }

}
