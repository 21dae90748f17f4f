/*
 * Describes a file copy between two hosts: a source and a target HostInfoArgument, a user name and
 * password, a list of FileCopyArgument entries, and name/value metadata. The copy constructor
 * deep-copies the hosts and each file entry through their own copy constructors and duplicates the
 * strings, but leaves metaInfo empty. Getters without an argument create and store a default when
 * the field is null, so calling one on a fresh object changes what the boolean overload with false
 * later returns. Setters store the given reference and return this for chaining.
 */
package telnerex.msgs.web.Workflow;

import telnerex.cte.common.xml.Sensitive;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FileCopyArguments implements Serializable
{

    protected List<NameValue> metaInfo; 

    public FileCopyArguments ()
    {
        super();
    }
    /**
     * A null source leaves all fields null rather than throwing.
     */
    public FileCopyArguments ( FileCopyArguments  obj)
    {
        if( obj == null)
            return;
        if ( obj.sourceMachine != null )
        {
            this.sourceMachine = new HostInfoArgument(obj.sourceMachine);
        }
        
        
        if ( obj.targetMachine != null )
        {
            this.targetMachine = new HostInfoArgument(obj.targetMachine);
        }
        
        
        if ( obj.userName != null )
        {
            this.userName = new String(obj.userName);
        }
        
        
        if ( obj.password != null )
        {
            this.password = new String(obj.password);
        }
        
        
        if ( obj.files != null )
        {
            // The new list is sized from the source's list; the getter cannot allocate here
            // because the field was just checked to be non-null.
            this.files = new ArrayList<FileCopyArgument> (obj.getFiles().size());
            for (FileCopyArgument listObj : obj.getFiles())
            {
                this.files.add( new FileCopyArgument (listObj) );
            }

        }
        
        
    }


    public interface Fields 
    {
        public final static String SOURCE_MACHINE = "sourceMachine";
        public final static String TARGET_MACHINE = "targetMachine";
        public final static String USER_NAME = "userName";
        public final static String PASSWORD = "password";
        public final static String FILES = "files";
    }
    
    protected HostInfoArgument sourceMachine = null;
    public HostInfoArgument getSourceMachine( boolean init)
    {
        if ( init )
            return getSourceMachine();
        
        return sourceMachine;
    }

    /**
     * Allocates an empty HostInfoArgument on first access and keeps it, so use
     * getSourceMachine(false) to test whether a source was ever set.
     */
    public HostInfoArgument getSourceMachine()
    {
        if ( sourceMachine == null )
            sourceMachine = new HostInfoArgument();
        
        return sourceMachine;
    }
    
    public FileCopyArguments setSourceMachine(HostInfoArgument sourceMachine)
    {
        this.sourceMachine = sourceMachine;
        
        return this;
    }

    
    protected HostInfoArgument targetMachine = null;
    public HostInfoArgument getTargetMachine( boolean init)
    {
        if ( init )
            return getTargetMachine();
        
        return targetMachine;
    }

    public HostInfoArgument getTargetMachine()
    {
        if ( targetMachine == null )
            targetMachine = new HostInfoArgument();
        
        return targetMachine;
    }
    
    public FileCopyArguments setTargetMachine(HostInfoArgument targetMachine)
    {
        this.targetMachine = targetMachine;
        
        return this;
    }

    
    protected String userName = null;
    public String getUserName( boolean init)
    {
        if ( init )
            return getUserName();
        
        return userName;
    }

    public String getUserName()
    {
        if ( userName == null )
            userName = "";
        
        return userName;
    }
    
    public FileCopyArguments setUserName(String userName)
    {
        this.userName = userName;
        
        return this;
    }

    
    /**
     * Marked with the Sensitive annotation; the getters and setter below handle it like any other
     * string field.
     */
    @Sensitive
    protected String password = null;
    public String getPassword( boolean init)
    {
        if ( init )
            return getPassword();
        
        return password;
    }

    /**
     * Returns the empty string rather than null for an unset password, storing that value in the
     * field.
     */
    public String getPassword()
    {
        if ( password == null )
            password = "";
        
        return password;
    }
    
    public FileCopyArguments setPassword(String password)
    {
        this.password = password;
        
        return this;
    }

    
    /**
     * Each element is copied individually by the copy constructor, so the copy's entries are
     * independent objects.
     */
    protected List<FileCopyArgument> files = null;
    public List<FileCopyArgument> getFiles( boolean init)
    {
        if ( init )
            return getFiles();
        
        return files;
    }

    public List<FileCopyArgument>  getFiles()
    {
        if ( files == null )
            files = new ArrayList<FileCopyArgument>();
        
        return files;
    }
    
    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show through
     * this object.
     */
    public FileCopyArguments setFiles(List<FileCopyArgument>  files)
    {
        this.files = files;
        
        return this;
    }

    
    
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

    public FileCopyArguments setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        
        return this;
    }

    /**
     * Adds to the metadata list, creating it first if it is still null.
     */
    public FileCopyArguments addMetaInfo(NameValue nv)
    {
        getMetaInfo().add( nv);
       
        return this;
        
    }
    
    public FileCopyArguments addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
       
    }

    /**
     * Returns the five declared field names in order; metaInfo is not included.
     */
    public static List<String>  getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.SOURCE_MACHINE);
		list.add(Fields.TARGET_MACHINE);
		list.add(Fields.USER_NAME);
		list.add(Fields.PASSWORD);
		list.add(Fields.FILES);
		return list;
	}

}
