package telnerex.msgs.web.App;

import java.util.ArrayList;
import java.util.List;

//--- DO NOT EDIT THIS LINE---
public class GitLabInstance extends GitAppInstance { 

//--- DO NOT EDIT THIS LINE- JSTART ---
//--- DO NOT REMOVE THIS LINE - MARKER 0 ---

public GitLabInstance() {
	super();
}

public GitLabInstance(GitLabInstance obj) {
	super(obj);
    if( obj == null ) {
		return ;
    }
}

public static List<String> getAllFields() {
  ArrayList<String> list = new ArrayList<String>();
  return list;
}

public interface Fields {
//--- DO NOT REMOVE THIS LINE - MARKER 1 ---
}
//--- DO NOT EDIT THIS LINE- JEND ---
}
