package telnerex.workflow.tasks;

import telnerex.client.ClientNode;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.msgs.Workflow.ActivityDefinition;
import telnerex.msgs.Workflow.SetWorkflowRequest;
import telnerex.msgs.Workflow.WorkflowDefinition;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.context.WorkflowContext;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

public class BulkImportRow
{
	public static enum ImportStatus { NONE, IMPORTED, SKIPPED, ERROR };
	private static final String IMPORT_SUCCESS   = WorkflowStringBank.Imported.getI18n();
	private static final String IMPORT_SKIPPED   = WorkflowStringBank.Skipped.getI18n();
	
	private File file;
	private List<String> usedNames;
	private WorkflowDefinition definition;
	private String loadException = null;
	private ImportStatus importStatus = ImportStatus.NONE;
	private String savedException = null;
	private IContext context;
	
	public BulkImportRow(IContext context, File aFile, List<String>  someNames)
	{
		this.context = context;
		file = aFile;
		usedNames = someNames;
		FileInputStream fStream = null;
		Object result = null;
		try
		{
			fStream = new FileInputStream(file);
			result = XMLDecoder.decode( fStream, null );
		}
		catch(Throwable t)
		{
			t.printStackTrace();
			loadException = t.getMessage() ;
		}
		finally
		{
			try
			{
				if ( fStream != null )
					fStream.close();
			}
			catch(IOException e){Logger.instance().println(e.getMessage());}
		}
		
		if ( result != null )
		{
			// The file may hold either a bare WorkflowDefinition or a SetWorkflowRequest wrapping
			// one. Any other decoded type is reported as an invalid definition file.
			if ( result instanceof WorkflowDefinition )
				definition = (WorkflowDefinition) result;
			else if ( result instanceof SetWorkflowRequest )
				definition = ((SetWorkflowRequest) result).getWorkflow();
			else 
				loadException = WorkflowStringBank.InvalidDefinitionFile.getI18n();
		}
		
		// This runs only when decoding produced a definition, so a failed load leaves the
		// definition null.
		if ( definition != null )
			definition.setWorkflowId(0);	// mark as a new workflow
	}
	
	/*************************
	 **  Return the File Name
	 *************************/
	public String getFileName()
	{
		return file.getName();
	}
	
	/*************************
	 **  Return the Workflow Name
	 *************************/
	public String getName()
	{
		if ( definition != null )
			return definition.getName();
		else
			return "";
	}

	/***************************
	 **  Set the default Name of the Workflow
	 **@param aName - the new name
	 ***************************/
	public void setName(String aName)
	{
		// The name is trimmed, so a blank name becomes empty and the row then fails isValid.
		if ( definition != null )
			definition.setName(aName.trim() );
	}

	/***************************
	 **  Indicate if this Workflow can be imported
	 **@return true if the Workflow can be imported
	 ***************************/
	public boolean isValid()
	{
		if ( definition == null )
			return false;
		if ( definition.getName().length() == 0 )
			return false;
		return true;
	}

	/***************************
	 **  allow a workflow to be imported a second time
	 ***************************/
	public void resetImport()
	{
		// An IMPORTED row keeps its status so that a rerun never saves the same workflow twice.
		// SKIPPED and ERROR rows go back to NONE and can be retried.
		if ( importStatus != ImportStatus.IMPORTED )
			importStatus = ImportStatus.NONE;
	}
	
	/***************************
	 **  import the workflow into CommCell
	 ***************************/
	public void processImport()
	{
		// Validity is checked before the IMPORTED test, so a row whose name was cleared after
		// import is reported as SKIPPED.
		if ( !isValid() )
			importStatus = ImportStatus.SKIPPED;
		else if ( importStatus ==  ImportStatus.IMPORTED )
			return;
		else
		{
			try
			{
				SetWorkflowRequest swfr = new SetWorkflowRequest();
				swfr.setWorkflow(definition);
				// The request is built before the version check, but it is only saved when the
				// check passes.
				if ( canWorkflowBeImported() )
				{
					WorkflowContext.getInstance().saveWorkflow(swfr);
					importStatus = ImportStatus.IMPORTED;
				}
				else
					importStatus = ImportStatus.SKIPPED;
			}
			catch(Throwable t)
			{
				t.printStackTrace();
				importStatus = ImportStatus.ERROR;
				savedException = t.getMessage();
			}
		}
	}  	/*** End of processImport() ***/

	/***************************
	 **  Compare the workflow version to the Comm Cell version
	 **@return TRUE if the workflow is compatible with the Comm Cell version
	 ***************************/
	private boolean canWorkflowBeImported()
	{
		boolean importable = true;
		// A workflow with no minimum CommCell version is always importable.
		if ( definition.getMinCommCellVersion(false) == null )
			importable = true;
		else
		{
			CommNetBrowserRootNode cmnbr = CommNetBrowserRootNode.instance(context);
			String sVersion = cmnbr.getCommcellVersionWithSP();
			// The CommCell version is split on dots: the first piece is looked up as the release
			// and the second is parsed as the service pack. For example, "11.20" gives the mapped
			// release for "11" and service pack 20. A version without a numeric second piece
			// throws here, and processImport records that as ERROR.
			String pieces[] = sVersion.split("\\.");
			int cmVer = getReleaseIDFromVersion(pieces[0]);
			int cmSP = Integer.parseInt(pieces[1] );
			// The release is compared first. The service pack only decides the result when both
			// releases are equal.
			if ( cmVer < definition.getMinCommCellVersion().getReleaseID()  )
				importable = false;
			else if ( cmVer > definition.getMinCommCellVersion().getReleaseID())
				importable = true;
			else
			{
				// require the service pack value as well
				if ( cmSP < definition.getMinCommCellVersion().getServicePack() )
					importable = false;
			}
		}
		return importable;
	}

	private int getReleaseIDFromVersion(String aReleaseValue)
	{
		// look in the Version Map for the Major Version of this CommCell
		if ( ClientNode.VER_MAP.containsKey(aReleaseValue) )
			return ClientNode.VER_MAP.get(aReleaseValue).intValue();
		// fall back to release ID 16 for versions not in the map
		return 16;
	}
	
	/******************************************
	 *	return TRUE if the Definition can be edited
	 ******************************************/
	public boolean isEditable()
	{
		return definition != null;
	}
	
   /*****************************
    * Return the size (bytes) of the definition file
    *@return - the Number of bytes in the file
    *******************************/
  public long getSize()
  {
  	return file.length();
  }
	
  public int getActivityCount()
  {
  	if ( definition == null )
  		return 0;
  	return getActivityCount(definition.getActivity()); 
  }
  
  /**
   * Nested super-process activities are counted recursively. For example, 3 top-level activities,
   * one of which holds a super process of 2 activities, gives 5.
   */
  private int getActivityCount(List<ActivityDefinition> someActivities)
  {
  	int count = 0;
  	for ( ActivityDefinition ad : someActivities )
  	{
  		++count;
  		if ( ad.getSuperProcess(false) != null )
  			count += this.getActivityCount(ad.getSuperProcess().getActivity());
  	}
  	return count;
  }
  
	/***************************
	 **  Return a description of how this Row turned out
	 **@return SKIPPED/IMPORTED/ERROR
	 ***************************/
	public String getImportStatus()
	{
		switch ( importStatus )
		{
		case NONE :return "";
		case IMPORTED : return IMPORT_SUCCESS;
		// An ERROR row shows the message of the caught throwable, which may be null.
		case ERROR : return savedException;
		case SKIPPED : return IMPORT_SKIPPED;
		default : return "";
		}
	}

	/***************************
	 **  Return a description of How this Row Appears
	 **@return  empty string, or reason Import would be skipped
	 ***************************/
	public String getStatus()
	{
		// Reasons are checked in order: load failure, then an empty name, then a name already in
		// use.
		if ( definition  == null )
		{
			if ( loadException != null )
				return loadException;
			return WorkflowStringBank.InvalidDefinitionFile.getI18n();
		}
		else if (definition.getName().length() == 0)
		{
			return WorkflowStringBank.InvalidWorkflowName.getI18n();
		}
		else if ( usedNames.contains(getName().toLowerCase()))
			return WorkflowStringBank.WorkflowNameAlreadyExists.getI18n();
		return "";
	}
}
