/*
 * Shared base for Lotus Notes restore option panels, bound to the task's common restore options.
 * It reads source paths, client, app type, copy precedence and media agent through a
 * DbRestoreOptionsData. Item events from its check boxes go through itemStateChanged to checkList,
 * an empty hook that subclasses override.
 */
package telnerex.schedule.restore.notesdb;

import telnerex.components.StringBank;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.RestoreCommonOptions;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.DbRestoreOptionsData;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

public abstract class BaseNotesRestoreOptionPanel extends BindingPanel implements ItemListener, RestoreCommonOptions.Fields{

  protected boolean isDisasterRecovery; 
  protected List<String> srcPaths;
  protected int dstClientId;
  protected List<String> filterPathStrings;
  protected boolean processEvent = true;
  protected String ntUserName;
  protected String ntUserPassword;
  protected DbRestoreOptionsData data;
  
  /**
   * Only this constructor sets data, srcPaths and filterPathStrings. The task-only form leaves
   * them null, so getJobDis and the data accessors need this one.
   */
  public BaseNotesRestoreOptionPanel(CVTask task, DbRestoreOptionsData data) {
      super(task.getRestoreOptions().getCommonOptions());
      this.data = data;
      srcPaths = data.getSrcPaths();
      filterPathStrings = data.getFilterPaths();
  }
  public BaseNotesRestoreOptionPanel(CVTask task) {
     super(task.getRestoreOptions().getCommonOptions());
  }
 public void setCopyId(int copyId){
    data.setCopyPrecedence(copyId);
 }
 public int getAppTypeID(){
    return data.getAppTypeId();
 }
 
  /**
   * Builds a tab-aligned summary: the job type, then the source client and agent names looked up
   * by id in the client tree, then the source paths. Each path goes on its own line, indented by
   * two tabs and two spaces, after one extra line break; two paths add two such lines.
   */
  protected String getJobDis()
  {
      String str =  StringBank.JOB_TYPE_1.getI18n()+"\t: " +StringBank.RESTORE.getI18n();
      CommNetTreeNode client = ClientsNode.instance(getContext()).getChildOfId(data.getSrcClientId());
      str+= "\n" +StringBank.SOURCE_CLIENT_1.getI18n()+"\t: " +client.toString();
      CommNetTreeNode aType = client.getChildOfId(data.getAppTypeId());
      str+= "\n" +StringBank.IDATAAGENT.getI18n()+"\t: " +aType.toString();
      str+= "\n" +StringBank.SOURCE_PATHS_1.getI18n()+"\t: ";
      String temp ="";
      for (int i=0; i<srcPaths.size(); i++)
          temp+="\t\t  " + srcPaths.get(i).toString() + "\n";
      return str + "\n" +temp;
  }
  
  /**
   * Every item event is passed to checkList, which does nothing here and is where subclasses add
   * their rules.
   */
  public void itemStateChanged(ItemEvent e)
  {
      checkList(e);
  }
   public void checkList(ItemEvent e){}
   public int getCopyPrecedence() {
        return data.getCopyPrecedence();
   }
    public String getNTUser(){
        return ntUserName;
    }
    public String getNTUserPassword(){
        return ntUserPassword;
    }
    public void setMediaAgent(int id){
        data.setMediaAgentId(id);
    }
    public IContext getContext(){
         return data.getContext();
     }
}
