/*
 * Edits the Oracle restore option that duplicates log files, either as a list of groups that each
 * hold files or as a flat list of files, inside a toggle panel governed by a check box. In group
 * mode the selected row of the group table decides which group's files fill the file table; in
 * file mode the file table shows the flat list. At construction the task's stored string list is
 * parsed into these lists, and updateUserInput turns them back into strings using tab and newline
 * separators. Check box and radio changes run a chain of enable methods that ends by rebuilding
 * the tables from the lists. The add, edit and delete buttons change the lists through a spec
 * dialog and then repaint.
 */
package telnerex.schedule.restore.oracle;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.ida.common.Utils;
import telnerex.ida.oracle.OraDuplicateFile;
import telnerex.ida.oracle.OraDuplicateFiles;
import telnerex.ida.oracle.OraDuplicateGroup;
import telnerex.ida.oracle.OraDuplicateGroups;
import telnerex.msgs.TMMsg.OracleRstOption;
import telnerex.net.GUIMessage;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreStringBank;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

/**
* 组和文件选择界面
*/

public class GroupsOrFilesPanel extends BindingPanel implements OracleRstOption.Fields,  ActionListener, ItemListener {
  
  private static final long serialVersionUID = 1L;
  /**
   * Options holder that updateUserInput fills with the radio choice and both lists; every spec
   * dialog also receives it.
   */
  private OracleRestoreOptionsData data;
  
  private JCheckBox toLogFileCb;
  private JPanel toLogFilePn = new JPanel();
  private JRadioButton toGroupRb = new JRadioButton(RestoreStringBank.Group.getI18n());
  /**
   * Group table headers in the order repaintGroups fills them: number, size joined with its spec
   * character, and reuse.
   */
  String[] groupTblCoulmns = {RestoreStringBank.Group_Number.getI18n(), StringBank.SIZE.getI18n(), RestoreStringBank.Reuse.getI18n()};
  private DefaultTableModel toGroupTblModel = new DefaultTableModel(groupTblCoulmns, 0);
  private NTable toGroupTbl = new NTable(toGroupTblModel);
  private JButton toGroupAddBt = new JButton(StringBank.ADD.getI18n());
  private JButton toGroupEditBt = new JButton(StringBank.EDIT.getI18n());
  private JButton toGroupDeleteBt = new JButton(StringBank.DELETE.getI18n());
  private JRadioButton toFileRb = new JRadioButton(StringBank.FILE.getI18n());
  private JSLabel toFilesLb = new JSLabel(StringBank.FILES.getI18n());
  /**
   * File table headers; in group mode only the name column is filled, and the other two stay
   * blank.
   */
  String[] fileTblCoulmns = {StringBank.FILE_NAME_1.getI18n(), StringBank.SIZE.getI18n(), RestoreStringBank.Reuse.getI18n()};
  private DefaultTableModel toFileTblModel = new DefaultTableModel(fileTblCoulmns, 0);
  private NTable toFileTbl = new NTable(toFileTblModel);
  private JButton toFileAddBt = new JButton(StringBank.ADD.getI18n());
  private JButton toFileEditBt = new JButton(StringBank.EDIT.getI18n());
  private JButton toFileDeleteBt = new JButton(StringBank.DELETE.getI18n());
  /**
   * Backing lists for the two tables. repaintGroups and repaintFiles rebuild the tables from them,
   * and table row indices are used directly as indices into them.
   */
  private OraDuplicateGroups toGroups = new OraDuplicateGroups();
  private OraDuplicateFiles toFiles = new OraDuplicateFiles();
  
  /**
   * Panel returned by getPanel; it holds every control built in initUI and is switched by
   * toLogFileCb.
   */
  TogglePanel logFilePanel;
          
  CVTask task;

  /**
   * initUI must run first so the radio buttons exist and their listeners are registered.
   * initAcordingToTask then selects a radio, which already fires itemStateChanged, and fills the
   * lists.
   */
  public GroupsOrFilesPanel(CVTask task, OracleRestoreOptionsData data) {
    super(task.getRestoreOptions().getOracleOpt());
    this.task = task;
    this.data = data;
    initUI();
    initAcordingToTask();
  }
 
  private void initUI() {
	//复制重做-日志选中创建toLogFileCb
    toLogFileCb = this.createCheckBox("duplicateToLogFile");

    //若应用类型为ORACLE，则toLogFileCb为在线日志
    if(GUIMessage.isOracleAppType(task.getEntity().getApplicationId())){
    	toLogFileCb.setText(StringBank.ONLINE_LOG_FILES.getI18n());
    }

    //直接初始化logFilePanel.
    logFilePanel = new TogglePanel(toLogFileCb);
    logFilePanel.setLayout(new GridBagLayout());
    
    toGroupTbl.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);//单选
    toGroupTbl.setNumberOfRowsVisible(2);
    //初始化toLogFileCb页面
    Utils.addRow(logFilePanel, toGroupRb, toFileRb, true);
    Utils.addRow(logFilePanel, null, toGroupTbl, true);
    
    //创建ButtonGroup
    ButtonGroup buttomgroup = new ButtonGroup();
    //添加JRadioButton
    buttomgroup.add(toGroupRb);
    // The ButtonGroup lets at most one mode be selected. If neither is chosen, getGroupList
    // returns an empty list and isUserInputValid passes.
    buttomgroup.add(toFileRb);
    
    Utils.addRow(logFilePanel, new JComponent[] {toGroupAddBt, toGroupEditBt, toGroupDeleteBt}, false);
    toFileTbl.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    toFileTbl.setNumberOfRowsVisible(2);
    Utils.addRow(logFilePanel, null, toFileTbl, true);
    Utils.addRow(logFilePanel, new JComponent[] {toFileAddBt, toFileEditBt, toFileDeleteBt}, false);
    //事件监听
    addListeners();
    
    //增加ListSelectionListener
    toGroupTbl.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
      // A new group selection reruns the enable chain with false. This rebuilds the file table
      // from the newly selected group's files and makes the group edit and delete buttons follow
      // the selection.
      public void valueChanged(final ListSelectionEvent e) {setToGroupPnEnabled(false);}
    });
    
    //增加ListSelectionListener
    toFileTbl.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
      public void valueChanged(final ListSelectionEvent e) {

        // A value of -1 means no row is selected. The file table selection changes only its own
        // edit and delete buttons.
        boolean selected = toFileTbl.getUnsortedSelectedRow() != -1;
        
        toFileEditBt.setEnabled(selected);
        toFileDeleteBt.setEnabled(selected);
      }
    });

  }

  private void addListeners() {
    toGroupAddBt.addActionListener(this);
    toGroupEditBt.addActionListener(this);
    toGroupDeleteBt.addActionListener(this);
    toFileAddBt.addActionListener(this);
    toFileEditBt.addActionListener(this);
    toFileDeleteBt.addActionListener(this);
    

    toLogFileCb.addItemListener(this);
    toGroupRb.addItemListener(this);
    toFileRb.addItemListener(this);
  }
  
  /**
   * 根据任务初始化选项界面
   */
  private void initAcordingToTask(){
    // Each element is one entry written by getGroupList. In group mode it is number, size, size
    // spec and reuse joined by tabs, optionally followed by a newline and tab-separated file
    // names. In file mode it is name, size, size spec and reuse joined by tabs.
    List duplicateToLogFilesListValue = task.getRestoreOptions().getOracleOpt().getDuplicateToLogFilesListValue();//获取前面保存的选项（参见updateUserInput)

    // An empty stored list leaves both radios and both lists untouched.
    if ((duplicateToLogFilesListValue).size() > 0) {
      if(task.getRestoreOptions().getOracleOpt().getLogFileGroup()){//组选中(单选JRadioButton)
        toGroupRb.setSelected(true);
      }
      else {
        toFileRb.setSelected(true);
      }
      //把单选按钮的状态传给data
      data.setDuplicateToLogFileGroup(toGroupRb.isSelected());
      data.setDuplicateToLogFileFile(toFileRb.isSelected());
      // One-character tab and newline strings, used below as StringTokenizer delimiters.
      char[] chars = new char[1];
      chars[0]='\t';
      String tabStr = new String(chars);
      chars[0]='\n';
      String ReturnStr = new String(chars);
      if (task.getRestoreOptions().getOracleOpt().getLogFileGroup()) {
        for (String Str : (List<String>)duplicateToLogFilesListValue) {
          OraDuplicateGroup DuplicateGroup = new OraDuplicateGroup();
          
          //以下保存
          String g = null;
          String f = null;
          // Splits the entry at the newline. For example "2\t50\tM\tyes\na.log\tb.log" gives g
          // "2\t50\tM\tyes" and f "a.log\tb.log". A group without files has only the first part,
          // so f stays null.
          StringTokenizer st = new StringTokenizer(Str, ReturnStr);//\n分开
          
          if(st.hasMoreElements())g = (String)st.nextToken();
          
          if(st.hasMoreElements())f = (String)st.nextToken();

          //没有文件的组只有组属性一行
          if (f != null) {
            // Each tab token becomes a file with only its name set; group mode stores no size,
            // spec or reuse for member files.
            StringTokenizer stf = new StringTokenizer(f, tabStr);//\t分开
            while(stf.hasMoreElements()) {
              OraDuplicateFile DuplicateFile = new OraDuplicateFile();
              DuplicateFile.setName((String)stf.nextToken());
              DuplicateGroup.getFiles().addFile(DuplicateFile);
            }
          }

          //以下解析Group
          StringTokenizer stg = new StringTokenizer(g, tabStr);//\t分开
          // StringTokenizer skips empty tokens, so consecutive tabs count as one separator. Fields
          // missing at the end stay empty, and their setters are skipped.
          if(stg.hasMoreElements()) {
            String number = "";
            String size = "";
            String sizeSpec = "";
            String reuse = "";
            if(stg.hasMoreElements()) {
              number = (String)stg.nextToken();
            }
            if(stg.hasMoreElements()) {
              size = (String)stg.nextToken();
            }
            if(stg.hasMoreElements()) {
              sizeSpec = (String)stg.nextToken();
            }  
            if(stg.hasMoreElements()) {
              reuse = (String)stg.nextToken();
            }  
            if(number!=null && number.trim().length() > 0){
                // A non-numeric number or size token makes Integer.parseInt throw
                // NumberFormatException, which ends construction.
                DuplicateGroup.setNumber(Integer.parseInt(number));
            }
            if(size!=null && size.trim().length() > 0){
                DuplicateGroup.getFileSpec().setSize(Integer.parseInt(size));
            }
            if(sizeSpec!=null && sizeSpec.trim().length() > 0){
            	char schars[] = sizeSpec.toCharArray();
                // Only the first character of the spec token is kept.
                DuplicateGroup.getFileSpec().setSizeSpec(schars[0]);
            }
            if(reuse!=null && reuse.trim().length() > 0){
                // Reuse becomes true only when the token equals RestoreStringBank.yes.getI18n(),
                // the same text getGroupList writes for true. Any other text gives false.
                if(RestoreStringBank.yes.getI18n().equals(reuse)){
                	DuplicateGroup.getFileSpec().setReuse(true);
                } else {
                	DuplicateGroup.getFileSpec().setReuse(false);
                }
            }
          }
          
          // The group is added even when its attribute line had no tokens, so it keeps its default
          // values.
          toGroups.addGroup(DuplicateGroup);
        }//foreach
        // repaintGroups selects the first row and calls repaintFiles itself; the extra
        // repaintFiles rebuilds the file table once more.
        repaintGroups();
        repaintFiles();
      }
      else {//根据文件的模式
        for (String Str : (List<String>)duplicateToLogFilesListValue) {
          // File-mode entries contain no newline and are split only at tabs, with the name first.
          StringTokenizer stf = new StringTokenizer(Str, tabStr);//\t分开
          
          String name = "";
          String size = "";
          String sizeSpec = "";
          String reuse = "";
          if(stf.hasMoreElements()) {
            name = (String)stf.nextToken();
          }
          if(stf.hasMoreElements()) {
            size = (String)stf.nextToken();
          }
          if(stf.hasMoreElements()) {
            sizeSpec = (String)stf.nextToken();
          }  
          if(stf.hasMoreElements()) {
            reuse = (String)stf.nextToken();
          }  
          OraDuplicateFile DuplicateFile = new OraDuplicateFile();
          // The name is an empty string when the entry yielded no tokens.
          DuplicateFile.setName(name);
          if(size!=null && size.trim().length() > 0){
        	  DuplicateFile.getFileSpec().setSize(Integer.parseInt(size));
          }
          if(sizeSpec!=null && sizeSpec.trim().length() > 0){
        	  char schars[] = sizeSpec.toCharArray();
        	  DuplicateFile.getFileSpec().setSizeSpec(schars[0]);
          }
          if(reuse!=null && reuse.trim().length() > 0){
            if(RestoreStringBank.yes.getI18n().equals(reuse)){
            	DuplicateFile.getFileSpec().setReuse(true);
            } else {
            	DuplicateFile.getFileSpec().setReuse(false);
            }
          }
          //以下保存文件
          toFiles.addFile(DuplicateFile);
        }
        // Only the file table is rebuilt here; in file mode repaintGroups leaves the group table
        // empty.
        repaintFiles();
      }
    }
  }
  
  /**
   * Returns the toggle panel that holds the controls, not this BindingPanel.
   */
  public JPanel getPanel() {
	  return logFilePanel;
  }

  /**
   * 根据toLogFileCb的选中状态，来设置页面组件的enable及各种组件状态
   */
  private void setToLogFilePnEnabled() {
    // Start of the enable chain: this method, then setToGroupPnEnabled, then setToFilePnEnabled,
    // which finally repaints.
    boolean e = toLogFileCb.isSelected();
    toLogFilePn.setEnabled(e);

    toGroupRb.setEnabled(e);
    toFileRb.setEnabled(e);

    //同步组和文件部分组件的enable状态
    setToGroupPnEnabled(false);
  }

  void setToGroupPnEnabled(boolean isFileToRefresh) {
    // Group controls are usable only when the check box is on and group mode is chosen; edit and
    // delete also need a selected group row.
    boolean gPeable = (toGroupRb.isSelected() && toLogFileCb.isSelected());//组模式且选中   
    
    boolean b = gPeable && (toGroupTbl.getUnsortedSelectedRow() != -1);//选择一行
    
    //所有右面的可编辑组件的enable状态随着左面组件的状态勾选而改变
    toGroupTbl.setEnabled(gPeable);
    
    toGroupAddBt.setEnabled(gPeable);
    
    toGroupEditBt.setEnabled(b);
    
    toGroupDeleteBt.setEnabled(b);
    
    // Passes the flag on so the file part decides whether to rebuild the group table or only the
    // file table.
    setToFilePnEnabled(isFileToRefresh);
  }
  
  void setToFilePnEnabled(boolean isFileToRefresh) {
    // File controls are enabled when the check box is on and either file mode is chosen or a group
    // row is selected, because group-mode files belong to the selected group.
    boolean filesEable = toLogFileCb.isSelected() && (toFileRb.isSelected() || (toGroupRb.isSelected() && toGroupTbl.getUnsortedSelectedRow() != -1));

    toFilesLb.setEnabled(filesEable);
    // The true path, taken on radio changes, rebuilds the group table for the new mode. The row 0
    // selection made there can fire the group listener, which reruns this chain with false and the
    // new selection. The false path rebuilds only the file table.
    if (isFileToRefresh) {
      repaintGroups();
    }
    else {
      repaintFiles();
    }
    
    // File edit and delete need both enabled file controls and a selected file row.
    boolean b = filesEable && (toFileTbl.getUnsortedSelectedRow() != -1);
    
    
    toFileTbl.setEnabled(filesEable);

    toFileAddBt.setEnabled(filesEable);

    toFileEditBt.setEnabled(b);

    toFileDeleteBt.setEnabled(b);
  }

  /**
   * 验证用户输入。验证内容为：选中在线日志选项框，若file radio buttom选择，则判定file list是否空；若group radio按钮选择，则判定group list是否空
   */
  public boolean isUserInputValid() {
    // Checks run only while the check box is selected; otherwise any lists pass.
    if (toLogFileCb.isSelected()) {
      if (toGroupRb.isSelected()) {
        if (toGroups.getSize() == 0) {
          Utilities.showErrorMessage(RestoreStringBank.Groups_for_LOGFILE_clause_are_not_selected6.getI18n());
          return false;
        }
        else {
          for (int i = 0; i < toGroups.getSize(); i++) {
            if (toGroups.getGroup(i).getFiles().getSize() == 0) {
              // Reports the group's position counted from 1. For example, if the second group has
              // no files, the message names 2.
              Utilities.showErrorMessage(RestoreStringBank.Files_for_group.getI18n() + " " + (i + 1) + " " + RestoreStringBank.for_LOGFILE_clause_are_not_selected6.getI18n());
              return false;
            }
          }
        }
      }
      else
      if (toFileRb.isSelected() && toFiles.getSize() == 0) {
          Utilities.showErrorMessage(RestoreStringBank.Files_for_LOGFILE_clause_are_not_selected6.getI18n());
          return false;
      }
    }
    // Also reached when neither radio is selected, so that case counts as valid.
    return true;
  }
  
  /**
   * Always returns true. It copies the mode and lists into data and writes the mode flag and
   * serialised list into the task options.
   */
  public boolean updateUserInput() {

    //copy的数据更新，保存到data中，连同其它界面值一起持久化
    data.setDuplicateToLogFileGroup(toGroupRb.isSelected());
    data.setDuplicateToLogFileFile(toFileRb.isSelected());
    data.setDuplicateToGroups(toGroups);
    data.setDuplicateToFiles(toFiles);
    
    //把组模式选择及列表值保存到任务中
    task.getRestoreOptions().getOracleOpt().setLogFileGroup(toGroupRb.isSelected());
    // An empty list, from no entries or no mode chosen, leaves the previously stored list in the
    // task. The logFileGroup flag is still overwritten.
    List temp = getGroupList();
    if ((temp).size() > 0) {
      task.getRestoreOptions().getOracleOpt().setDuplicateToLogFilesListValue(temp);
    }

    return true;
  }
  
  /**
   * 将“组”或“文件”数据结构转换成字符串List返回
   */
  private List getGroupList() {
    // Produces the string format that initAcordingToTask parses; in group mode each group's files
    // travel inside its entry.
    List groupList = new ArrayList();
    
    char[] chars = new char[1];
    chars[0]='\t';
    String tabStr = new String(chars);
    chars[0]='\n';
    String ReturnStr = new String(chars);
        
    if(toGroupRb.isSelected()) {//对组/文件分别处理 
      for (int i=0; i < (toGroups.getGroups()).size(); i++) {//对每个组生成一个字符串
        String str = "";
        String g = "";
        // For example, group 2 with size 50, spec M and reuse on gives "2\t50\tM\t" followed by
        // the yes text.
        g = g+toGroups.getGroup(i).getNumber()+tabStr+toGroups.getGroup(i).getFileSpec().getSize()+tabStr
            +toGroups.getGroup(i).getFileSpec().getSizeSpec()+tabStr
            +(toGroups.getGroup(i).getFileSpec().getReuse()?RestoreStringBank.yes.getI18n():RestoreStringBank.no.getI18n());
        
        //处理子组件files
        OraDuplicateFiles files = toGroups.getGroup(i).getFiles();
        String fStr = "";
        // The newline and file line are added only when the group has files, so parsing later
        // finds f null for an empty group.
        if(files!=null && files.getFiles().size()>0) {
          for (int j=0; j < files.getFiles().size(); j++) {//对该group中的每一个file，若不是第1个，则要用tab符号分开隔开
            // The first name gets no leading tab; a.log and b.log give "a.log\tb.log".
            if(j==0)fStr = fStr + files.getFile(j).getName();
            else fStr = fStr + tabStr + files.getFile(j).getName();
          }
          g = g + ReturnStr + fStr;
        }
        
        str = g;//组模式：组属性以\t分隔，文件名另起一行(\n)并以\t分隔
        groupList.add(str);
      }
    } else if(toFileRb.isSelected()) {//是以file为单位
      for (int i=0; i < toFiles.getSize(); i++) {
        String str = "";
        // A file entry has the same four fields as a group line, with the name in place of the
        // number.
        str = str+toFiles.getFile(i).getName()+tabStr+toFiles.getFile(i).getFileSpec().getSize()
        +tabStr+toFiles.getFile(i).getFileSpec().getSizeSpec()+tabStr
        +(toFiles.getFile(i).getFileSpec().getReuse()?RestoreStringBank.yes.getI18n():RestoreStringBank.no.getI18n());
        groupList.add(str);
      }
    }
    return groupList;
  }
  
  /**
   * 使用dialog，增加一组
   */
  private void addGroup() {
    // The dialog fills the new group. It is added only if getChanged reports true; otherwise the
    // list is unchanged.
    OraDuplicateGroup group = new OraDuplicateGroup();
    //此处借用创建的组group
    (new OracleFileSpecDialog(getContext(), null, group, data)).setVisible(true);
    if (group.getChanged()) {
      toGroups.addGroup(group);
      //update界面
      repaintGroups();
    }
  }

  private void editGroup() {
    // The selected table row is used directly as the index into toGroups.
    int i = toGroupTbl.getUnsortedSelectedRow();
    if (i != -1) {
      OraDuplicateGroup group = toGroups.getGroup(i);
      (new OracleFileSpecDialog(getContext(), null, group, data)).setVisible(true);
      // The dialog edits the stored group in place, so only a repaint is needed after a change.
      if (group.getChanged()) {
        repaintGroups();
      }
    }
  }

  private void deleteGroup() {
    int i = toGroupTbl.getUnsortedSelectedRow();
    if (i != -1) {
      // Removing a group drops its files too; repaintGroups then selects the first remaining row.
      toGroups.removeGroup(i);
      repaintGroups();
    }
  }
  
  private void addFile() {
    OraDuplicateFile file = new OraDuplicateFile();

    if (toGroupRb.isSelected()) {//设置文件所属组号
      int i = toGroupTbl.getUnsortedSelectedRow();
      if (i != -1) {
        // Records the selected row index plus one, so the first row gives 1, not the group's
        // number field.
        file.setGroup(i+1);
      }
    }
    
    (new OracleFileSpecDialog(getContext(), file, null, data)).setVisible(true);
    
    if (file.getChanged()) {
      
      // In group mode the file joins the selected group's list; with no group row selected it is
      // not stored.
      if (toFileRb.isSelected()) {//若不是组模式，直接添加
        toFiles.addFile(file);
      }
      else {
        int i = toGroupTbl.getUnsortedSelectedRow();
        if (i != -1) {
          toGroups.getGroup(i).getFiles().addFile(file);//得到组i，然后为它增加一个文件
        }
      }
      
      repaintFiles();
    }
  }

  private void editFile() {
    int i = toFileTbl.getUnsortedSelectedRow();
    if (i != -1) {
      OraDuplicateFile file = null;
      // In group mode, i indexes the selected group's files, matching how repaintFiles filled the
      // table.
      if (toFileRb.isSelected()) {//与复制最初选模式对照
        file = toFiles.getFile(i);
      } else {
        int j = toGroupTbl.getUnsortedSelectedRow();
        if (j != -1) {
          file = toGroups.getGroup(j).getFiles().getFile(i);
        }
      }
      (new OracleFileSpecDialog(getContext(), file, null, data)).setVisible(true);
      if (file.getChanged()) {
        repaintFiles();
      }
    }
  }
  

  private void deleteFile() {
    int i = toFileTbl.getUnsortedSelectedRow();
    if (i != -1) {
      if (toFileRb.isSelected()) {
        // The file row index refers to toFiles in file mode and to the selected group's files
        // otherwise.
        toFiles.removeFile(i);
      } else {
        int j = toGroupTbl.getUnsortedSelectedRow();
        if (j != -1) {
          toGroups.getGroup(j).getFiles().removeFile(i);
        }
      }
      repaintFiles();
    }
  }

  public void itemStateChanged(ItemEvent e) {
    Object src = e.getSource();

    // The check box runs the chain with false, and the radios with true so the group table is
    // rebuilt for the new mode. Switching mode fires an event for each radio, so the chain runs
    // twice.
    if (src == toLogFileCb) {
      setToLogFilePnEnabled();
    }
    else if (src == toGroupRb || src == toFileRb) {//copy数据源的单选
      setToGroupPnEnabled(true);
    }
  }
  //按钮事件分派
  public void actionPerformed(ActionEvent e) {
    // Dispatches on the source button, one handler per button.
    if (e.getSource() == toGroupAddBt) {
      addGroup();
    }
    else if (e.getSource() == toGroupEditBt) {
      editGroup();
    }
    else if (e.getSource() == toGroupDeleteBt) {
      deleteGroup();
    }
    else if (e.getSource() == toFileAddBt) {
      addFile();
    }
    else if (e.getSource() == toFileEditBt) {
      editFile();
    }  
    else if (e.getSource() == toFileDeleteBt) {
      deleteFile();
    }
  } 
  
  //以最新的数据源为准
  private void repaintFiles() {
    // The count is read once and row 0 is removed that many times, since each removal shifts the
    // remaining rows up.
    int rowCount = toFileTblModel.getRowCount();
    
    for (int i = 0; i < rowCount; i++) 
      toFileTblModel.removeRow(0);//行清空
    
    if (toFileRb.isSelected()){
    	rowCount = toGroupTblModel.getRowCount();
      // The size column joins size and spec, so 50 and M show as "50M".
      for (int i = 0; i < toFiles.getSize(); i++) {//若选择为文件
        //文件内容添加到file list中
        String rowData[] = {toFiles.getFile(i).getName(), (toFiles.getFile(i).getFileSpec().getSize() + "") + toFiles.getFile(i).getFileSpec().getSizeSpec(), (toFiles.getFile(i).getFileSpec().getReuse() ? RestoreStringBank.yes.getI18n(): RestoreStringBank.no.getI18n())};  
        toFileTblModel.addRow(rowData);
      }
    }
    else {//是选择为组模式
      int i = toGroupTbl.getUnsortedSelectedRow();
      // Group mode lists only the names of the selected group's files; with no group selected the
      // table stays empty.
      if (i != -1 && toGroups.getGroup(i).getFiles()!=null) {
        for (int j = 0; j < toGroups.getGroup(i).getFiles().getSize(); j++) {
        	
          //把选中组的第j个文件加到list中
          String rowData[] = {toGroups.getGroup(i).getFiles().getFile(j).getName(), "", ""};  
          toFileTblModel.addRow(rowData);
        }  
      }
    }
  }
  //update groups list according to toGroups DS.
  private void repaintGroups() {
    int rowCount = toGroupTblModel.getRowCount();
    
    for(int i = 0; i < rowCount; i++) 
      toGroupTblModel.removeRow(0);//清行，table的行必须清空
    
    // In file mode the group table is left empty.
    if(toGroupRb.isSelected()) {//当group被选中
      for(int i = 0; i < (toGroups.getGroups()).size(); i++) {//组中的每个元素
      String rowData[] = {toGroups.getGroup(i).getNumber()+"", toGroups.getGroup(i).getFileSpec().getSize()+"" + toGroups.getGroup(i).getFileSpec().getSizeSpec(), (toGroups.getGroup(i).getFileSpec().getReuse()?RestoreStringBank.yes.getI18n():RestoreStringBank.no.getI18n())};
      toGroupTblModel.addRow(rowData);//添加进表，分别为number、size+sizespec、reuse三列
      }
      // Selecting row 0 can fire the group selection listener, which rebuilds the file table for
      // that group. The repaintFiles call below still covers an empty group table.
      if(toGroupTbl.getTable().getRowCount() > 0)
        toGroupTbl.setRowSelectionInterval(0, 0);//默认先选中第一行
    }
    
    repaintFiles();
  }

  public IContext getContext() {
    // The task's context, passed to every spec dialog this panel opens.
    return task.getContext();
  }
}
