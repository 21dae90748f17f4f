/*
 * Finds workflow inputs whose "class" attribute names Binary or File. When upload runs, it
 * replaces each one with a freshly encoded element that describes the file uploaded to its
 * destination path. The constructor decodes these inputs and resolves their destination paths,
 * then keeps one container per input. upload must run after the uploaded files exist on disk: it
 * checks each file, records it in the workflow execution, and rewrites the inputs element in
 * place. BinaryContainer differs only in that it reads the file's bytes into the Binary value.
 */
package telnerex.cte.workflow;

import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.WorkflowUtils;

import java.io.FileInputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import workflow.types.Binary;
import workflow.types.File;

public class FileUploadMonitor
{
  private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(FileUploadMonitor.class);
  private Set<FileContainer> files = new HashSet();
  private WorkflowContext context;
  private WorkflowElement inputs;
  
  public FileUploadMonitor(WorkflowElement inputs, WorkflowContext context)
    throws EvFailureException
  {
    this.context = context;
    this.inputs = inputs;
    for (WorkflowElement e : (List<WorkflowElement>)inputs.getChildren())
    {
      FileContainer container = null;
      
      String className = e.getAttributeValue("class");
      // Children with no class attribute, or an empty one, are left untouched.
      if ((className != null) && (className.length() != 0))
      {
        if (className.equals(Binary.class.getName()))
        {
          logger.debug("checking binary input [%s], xml [%s]", new Object[] { e.getName(), e });
          
          Binary b = null;
          try
          {
            b = (Binary)context.getMarshaller().decode(e);
          }
          catch (EvFailureException excep)
          {
            logger.error(Long.valueOf(context.getJobId()), "failed to decode binary input [" + e.getName() + "]");
            throw excep;
          }
          if (b != null) {
            // BinaryContainer passes the Binary to the FileContainer constructor, so Binary is a
            // File subtype, and the destination-path check below applies to it too. Unlike a plain
            // File, its path is not rewritten here.
            container = new BinaryContainer(e, b);
          }
        }
        if (className.equals(File.class.getName()))
        {
          logger.debug("checking file input [%s], xml [%s]", new Object[] { e.getName(), e });
          
          File f = null;
          try
          {
            f = (File)context.getMarshaller().decode(e);
          }
          catch (EvFailureException excep)
          {
            logger.error(Long.valueOf(context.getJobId()), "failed to decode binary input [" + e.getName() + "]");
            throw excep;
          }
          if (f != null)
          {
            if (!WorkflowUtils.isWindows())
            {
              // On non-Windows systems backslashes become forward slashes, so "up\a.txt" becomes
              // "up/a.txt" before the path is resolved.
              f.setDestPath(f.getDestPath().replace('\\', '/'));
            }
            // relative upload paths are resolved against the job results directory
            java.io.File tmp = new java.io.File(f.getDestPath());
            if (!tmp.isAbsolute())
            {
              // A relative path such as "up/a.txt" is resolved against the job results directory
              // and stored as an absolute path.
              java.io.File nf = new java.io.File(WorkflowProperties.getInstance().getJobResultsDir(), f.getDestPath());
              f.setDestPath(nf.getAbsolutePath());
            }
            container = new FileContainer(e, f);
          }
        }
        // Inputs with no decoded value, or with a null or empty destination path, are not
        // monitored and keep their original XML.
        if ((container != null) && (container.getFile() != null) && (container.getFile().getDestPath() != null) && (container.getFile().getDestPath().length() > 0)) {
          if (this.files.add(container)) {
            logger.debug("added input [%s] to upload monitor, file name [%s], upload path [%s], size [%s]", new Object[] { e.getName(), container.getFile().getName(), container.getFile().getDestPath(), Long.valueOf(container.getFile().getFileSize()) });
          } else {
            // The second input is not added; only a warning is written to the job log.
            logger.warn(Long.valueOf(context.getJobId()), "duplicate uploaded file [%s]", new Object[] { container.getFile().getDestPath() });
          }
        }
      }
    }
  }
  
  public void upload()
    throws EvFailureException, InterruptedException
  {
    // With no monitored inputs, the inputs element is left unchanged.
    if (this.files.size() == 0) {
      return;
    }
    for (FileContainer f : this.files)
    {
      java.io.File file = new java.io.File(f.getFile().getDestPath());
      if (!file.exists()) {
        // A missing file stops the whole upload with a failure, and any containers processed
        // before it have already been rewritten.
        throw new EvFailureException(new EvMessageContainer("failed to find uploaded file [" + f.getFile().getDestPath() + "]"));
      }
      this.context.getRoot().getWorkflowExecution().addUploadedFile(file.getAbsolutePath());
      try
      {
        // For a plain File container this does nothing; a BinaryContainer reads the whole file
        // into its Binary here, and a read error becomes an EvFailureException.
        f.setFile(file);
      }
      catch (Exception excep)
      {
        logger.error(Long.valueOf(this.context.getJobId()), "failed to read uploaded file [" + f.getFile().getDestPath() + "]", excep);
        throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
      }
      // The original element is removed before the new encoding is added, so each input appears
      // once. The new elements keep the original element's name.
      this.inputs.removeContent(f.getElement());
      List<WorkflowElement> encoded = this.context.getMarshaller().encode(f.element.getName(), f.getFile());
      // If the original input belonged to a list, every encoded element is marked with _list_ so
      // that it is still read as a list item.
      if (f.isList()) {
        for (WorkflowElement e : encoded) {
          e.setAttribute("_list_", String.valueOf(Boolean.TRUE));
        }
      }
      this.inputs.addContent(encoded);
    }
  }
  
  private static class FileContainer
  {
    private WorkflowElement element;
    private File workflowFile;
    
    private FileContainer(WorkflowElement element, File workflowFile)
    {
      this.element = element;
      this.workflowFile = workflowFile;
    }
    
    public WorkflowElement getElement()
    {
      return this.element;
    }
    
    public boolean isList()
    {
      // Returns false when the _list_ attribute is missing, because Boolean.parseBoolean gives
      // false for null.
      return Boolean.parseBoolean(this.element.getAttributeValue("_list_"));
    }
    
    public File getFile()
    {
      return this.workflowFile;
    }
    
    public void setFile(java.io.File f)
      throws Exception
    {}
    
    /**
     * The hash comes from the wrapped File value, and this hash is what the files set uses to look
     * for duplicates.
     */
    public int hashCode()
    {
      return this.workflowFile.hashCode();
    }
    
    public String toString()
    {
      return this.workflowFile.getName();
    }
  }
  
  private static class BinaryContainer
    extends FileUploadMonitor.FileContainer
  {
    private BinaryContainer(WorkflowElement element, Binary binary)
    {
      super(element, binary);
    }
    
    /**
     * Reads the file's full contents into the Binary, so the encoding written during upload
     * carries the bytes and not just a path.
     */
    public void setFile(java.io.File file)
      throws Exception
    {
      ((Binary)getFile()).setBytes(WorkflowUtils.getBytes(new FileInputStream(file)));
    }
  }
}
