/*
 * A serializable holder for a list of client groups and one web console object, following the same
 * conventions as ClientSetup. Fields start null, no-argument getters create and store an empty
 * value on first read, boolean-argument getters can return the raw null, and setters return this
 * for chaining. The copy constructor builds an independent copy element by element, and
 * ClientSetup's copy constructor relies on it for its commonInfoForClients field.
 */
package telnerex.msgs.web.CVInstallManager;

import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.App.WebConsoleForClientResp;
import telnerex.msgs.web.CvEntities.ClientGroupEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Class :- CommonInfoForClients
 * 
 * CommonInfoForClients class for storing the list of available client groups
 * and the web console information.
 *
 */
@Externalise
public class CommonInfoForClients implements Serializable
{
	/**
	 * Extra name/value pairs, created on first use by getMetaInfo and appended to by addMetaInfo.
	 */
	protected List<NameValue> metaInfo; 

    @Text(text = "Available Client Groups")	
	protected List<ClientGroupEntity> availableClientGroups = null;

	@Suppress
	protected WebConsoleForClientResp webConsoleInfo = null;


    /** 
     * This is the constructor for CommonInfoForClients.
     */
    public CommonInfoForClients() { }


    /** 
     *  This is the constructor for CommonInfoForClients which 
     *  initializes all its member variables to the 
     *  corresponding instance variables of the object 
     *  supplied in the input argument.
     * 
     *  This should be used for deep objects clones.
     * 
     *  @param  CommonInfoForClients    obj
     */
    public CommonInfoForClients(CommonInfoForClients obj) 
    {
    	// A null source gives an object with every field null rather than an exception.
    	if (obj == null)
    		return ;
    	// The field is checked before the getter is called, so the source never gains an empty
    	// list. Each ClientGroupEntity is copied through its own copy constructor, keeping its
    	// order.
    	if (obj.availableClientGroups != null) 
    	{
    		this.availableClientGroups = new ArrayList<ClientGroupEntity>( obj.getAvailableClientGroups().size());
    		for (final ClientGroupEntity listObj : obj.getAvailableClientGroups() )
    			this.availableClientGroups.add(  new  ClientGroupEntity ( (ClientGroupEntity)listObj )  ) ;
    	}
    	// webConsoleInfo is copied through the WebConsoleForClientResp copy constructor, so the
    	// new object does not share it with the source.
    	if (obj.webConsoleInfo != null)
    		this.webConsoleInfo = new WebConsoleForClientResp(obj.webConsoleInfo);
    	
    }


    /**
     * With init true the list is created if missing; with init false a null result means it was
     * never set.
     */
    public List<ClientGroupEntity> getAvailableClientGroups(boolean init) 
    {
       if (init)
            return getAvailableClientGroups();

       return this.availableClientGroups;
    }


    /**
     * Returns the live list, so changes made through it change this object.
     */
    public List<ClientGroupEntity> getAvailableClientGroups() 
    {
         if (this.availableClientGroups == null)
         	this.availableClientGroups = new ArrayList<ClientGroupEntity>();

        return this.availableClientGroups;
    }

    /**
     * Keeps the caller's list reference, and null is accepted.
     */
    public CommonInfoForClients setAvailableClientGroups(List<ClientGroupEntity> availableClientGroups) 
    {
        this.availableClientGroups= availableClientGroups ;
        return this ;
    }


    public WebConsoleForClientResp getWebConsoleInfo(boolean init) 
    {
       if (init)
            return getWebConsoleInfo();

       return this.webConsoleInfo;
    }


    /**
     * Creates and stores an empty WebConsoleForClientResp on the first read.
     */
    public WebConsoleForClientResp getWebConsoleInfo() 
    {
        if( this.webConsoleInfo== null)
    		this.webConsoleInfo=new WebConsoleForClientResp();

    	return this.webConsoleInfo;
    }

    public CommonInfoForClients setWebConsoleInfo(WebConsoleForClientResp webConsoleInfo) 
    {
        this.webConsoleInfo = webConsoleInfo ;
    	return this ;
    }


	public List<NameValue> getMetaInfo() 
	{
		if(this.metaInfo==null)
			this.metaInfo = new ArrayList<NameValue>();		
	
		return this.metaInfo;
	}
		
	public List<NameValue> getMetaInfo(boolean init) 
	{
	    if (init)
	    {
	    	return getMetaInfo();
	    }
		else
			return this.metaInfo;
	}

	public CommonInfoForClients setMetaInfo( List<NameValue> metaInfo )
	{
	    this.metaInfo = metaInfo ;
	    return this ;
	}
	
	
	/**
	 * Appends through getMetaInfo(), so it works while metaInfo is still null.
	 */
	public CommonInfoForClients addMetaInfo( NameValue nv )
	{
	    getMetaInfo().add(nv) ;
	    return this ;
	}
	
	public CommonInfoForClients addMetaInfo(String name, String val)
	{
		return addMetaInfo( new NameValue().setName(name).setValue(val) ) ;
	}

	
	/**
	 * Builds a new list on each call, holding both Fields constants in the order the fields are
	 * declared.
	 */
	public static List< String > getAllFields() 
	{
		ArrayList< String > list = new ArrayList < String > () ;
		
		list.add(Fields.AVAILABLE_CLIENT_GROUPS);
		list.add(Fields.WEB_CONSOLE_INFO);
		
		return list ;
	}
	
	public interface Fields
	{
		public static final String AVAILABLE_CLIENT_GROUPS = "availableClientGroups";
		public static final String WEB_CONSOLE_INFO = "webConsoleInfo";
	}
	
}
