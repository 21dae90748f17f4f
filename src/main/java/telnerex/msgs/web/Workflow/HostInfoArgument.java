/*
 * Describes a host by network host name, short name and two integer ports, cvdPort and evmgrcPort,
 * plus name/value metadata; FileCopyArguments uses it for both the source and the target machine.
 * The copy constructor duplicates the four fields but not metaInfo. The no-argument getters give
 * an unset name the empty string and an unset port 0, storing that default. The boolean overloads
 * with false expose the raw value, so callers can tell an unset field from a real one.
 */
package telnerex.msgs.web.Workflow;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HostInfoArgument implements Serializable
{

    protected List<NameValue> metaInfo; 

    public HostInfoArgument ()
    {
        super();
    }
    public HostInfoArgument ( HostInfoArgument  obj)
    {
        // A null source leaves every field null, so copying a missing host yields an empty one.
        if( obj == null)
            return;
        if ( obj.networkHostName != null )
        {
            this.networkHostName = new String(obj.networkHostName);
        }
        
        
        if ( obj.shortName != null )
        {
            this.shortName = new String(obj.shortName);
        }
        
      
        if ( obj.cvdPort != null )
        {
            // The port is unboxed and boxed again into a separate Integer with the same number.
            this.cvdPort = new Integer(obj.cvdPort);

        }
        
      
        if ( obj.evmgrcPort != null )
        {
            this.evmgrcPort = new Integer(obj.evmgrcPort);

        }
        
    }


    public interface Fields 
    {
        public final static String NETWORK_HOST_NAME = "networkHostName";
        public final static String SHORT_NAME = "shortName";
        public final static String CVD_PORT = "cvdPort";
        public final static String EVMGRC_PORT = "evmgrcPort";
    }
    
    protected String networkHostName = null;
    public String getNetworkHostName( boolean init)
    {
        if ( init )
            return getNetworkHostName();
        
        return networkHostName;
    }

    public String getNetworkHostName()
    {
        if ( networkHostName == null )
            networkHostName = "";
        
        return networkHostName;
    }
    
    public HostInfoArgument setNetworkHostName(String networkHostName)
    {
        this.networkHostName = networkHostName;
        
        return this;
    }

    
    protected String shortName = null;
    public String getShortName( boolean init)
    {
        if ( init )
            return getShortName();
        
        return shortName;
    }

    public String getShortName()
    {
        if ( shortName == null )
            shortName = "";
        
        return shortName;
    }
    
    public HostInfoArgument setShortName(String shortName)
    {
        this.shortName = shortName;
        
        return this;
    }

    
    protected Integer cvdPort = null;
    public Integer getCvdPort( boolean init)
    {
        if ( init )
            return getCvdPort();
        
        return cvdPort;
    }

    /**
     * Returns 0 when no port was set, and the 0 is written into the field, so a port of 0
     * afterward cannot be told apart from an unset one.
     */
    public Integer getCvdPort()
    {
        if ( cvdPort == null )
            cvdPort = 0;
        
        return cvdPort;
    }
    
    /**
     * Accepts null, which clears the port; the next getCvdPort() then sets it back to 0.
     */
    public HostInfoArgument setCvdPort(Integer cvdPort)
    {
        this.cvdPort = cvdPort;
        
        return this;
    }

    
    protected Integer evmgrcPort = null;
    public Integer getEvmgrcPort( boolean init)
    {
        if ( init )
            return getEvmgrcPort();
        
        return evmgrcPort;
    }

    public Integer getEvmgrcPort()
    {
        if ( evmgrcPort == null )
            evmgrcPort = 0;
        
        return evmgrcPort;
    }
    
    public HostInfoArgument setEvmgrcPort(Integer evmgrcPort)
    {
        this.evmgrcPort = evmgrcPort;
        
        return this;
    }

    
    
    /**
     * Follows the lazy pattern of the other getters: the list is allocated once and the same
     * instance is returned on later calls until setMetaInfo replaces it.
     */
    public List<NameValue> getMetaInfo()
    {
        if ( metaInfo == null )
            metaInfo = new ArrayList<NameValue>();
        
        return metaInfo;
    }


    public List<NameValue> getMetaInfo( boolean init)
    {
        if ( init )
            return getMetaInfo();
        
        return metaInfo;
    }

    public HostInfoArgument setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        
        return this;
    }

    public HostInfoArgument addMetaInfo(NameValue nv)
    {
        getMetaInfo().add( nv);
       
        return this;
        
    }
    
    public HostInfoArgument addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
       
    }

    /**
     * Returns the four field names in a new list each call; metaInfo is not among them.
     */
    public static List<String>  getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.NETWORK_HOST_NAME);
		list.add(Fields.SHORT_NAME);
		list.add(Fields.CVD_PORT);
		list.add(Fields.EVMGRC_PORT);
		return list;
	}

}
