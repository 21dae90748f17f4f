/*
 * Holds the settings passed into one-touch configuration: the context, the client entity, the
 * platform or configuration-XML flag, and the host and source client nodes, vendor, originator and
 * mini-setup flag. The constructors set only a few of these. Everything else is filled through
 * setters and stays null or false until it is set.
 */
package telnerex.ida.onetouch.config;

import telnerex.client.ClientNode;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.ResponseFile.Platform;

public class OneTouchConfigurerParams {

    private IContext context;
    private telnerex.msgs.CvEntities.ClientEntity clientEntity;
    private boolean is90orOlderConfigXML;
    private Platform platform;
    
    private boolean isOneTouchRequest;
    private String originator;
    
    private telnerex.client.ClientNode hostClientNode;
    private telnerex.client.ClientNode sourceClientNode;
    
    private VSVendor vendor;
    
    private boolean disableMiniSetup;
    
    public OneTouchConfigurerParams() { 
    }
    
    /**
     * Sets the configuration-XML flag; platform stays null.
     */
    public OneTouchConfigurerParams(IContext context,
                                    ClientEntity clientEntity,
                                    boolean is90orOlderConfigXML)
    {        
        super();
        this.context = context;
        this.clientEntity = clientEntity;
        this.is90orOlderConfigXML = is90orOlderConfigXML;
    }

    /**
     * Sets the platform; the configuration-XML flag stays false.
     */
    public OneTouchConfigurerParams(IContext context,
            ClientEntity clientEntity,
            Platform platform)
	{        
		super();
		this.context = context;
		this.clientEntity = clientEntity;
		this.platform = platform;
	}

    public IContext getContext()
    {
        return context;
    }

    public telnerex.msgs.CvEntities.ClientEntity getClientEntity()
    {
        return clientEntity;
    }

    public void setIs90orOlderConfigXML(boolean is90orOlderConfigXML)
    {
        this.is90orOlderConfigXML = is90orOlderConfigXML;
    }

    public boolean is90orOlderConfigXML()
    {
        return is90orOlderConfigXML;
    }

    public Platform getPlatform() {
		return platform;
	}

	public void setPlatform(Platform platform) {
		this.platform = platform;
	}
	
	public boolean isOneTouchRequest() {
		return isOneTouchRequest;
	}

	public void setOneTouchRequest(boolean isOneTouchRequest) {
		this.isOneTouchRequest = isOneTouchRequest;
	}

	public String getOriginator() {
		return originator;
	}

	public void setOriginator(String originator) {
		this.originator = originator;
	}

	public telnerex.client.ClientNode getHostClientNode() {
		return this.hostClientNode;
	}
	
	public void setHostClientNode(telnerex.client.ClientNode clientNode) {
		this.hostClientNode = clientNode;
	}

	public telnerex.client.ClientNode getSourceClientNode() {
		return this.sourceClientNode;
	}
	
	public void setSourceClientNode(telnerex.client.ClientNode clientNode) {
		this.sourceClientNode = clientNode;
	}
	
	public void setVendor(VSVendor vendor) {
		this.vendor = vendor;
	}

	public VSVendor getVendor() {
		return this.vendor;
	}
	
	public boolean isDisableMiniSetup() {
		return disableMiniSetup;
	}
	
	/**
	 * The setter is named setIsDisableMiniSetup, while the getter is isDisableMiniSetup. Callers
	 * must use this exact name.
	 */
	public void setIsDisableMiniSetup(boolean disableMiniSetup) {	
		this.disableMiniSetup = disableMiniSetup;
	}
	
}
