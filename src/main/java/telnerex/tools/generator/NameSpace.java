/*
 * Holds one namespace's model for the code generator: its class, constant, annotation and
 * key-value definitions, plus the fields from which XPath entries are built. getXpaths walks each
 * XPath field's class down to its leaf fields, keys the resulting paths into a tree by field name
 * from the leaf outward, and turns each tree leaf into an XPath with a constant key and a
 * "name[1]/.../@attr" string. Keys found by an earlier loadXPathKeys call replace the built keys,
 * so that static call has to come before getXpaths. rearrangeMessages reorders the classes list so
 * that a class tends to follow the classes its fields refer to.
 */
package telnerex.tools.generator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;
import java.util.Queue;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import telnerex.tools.generator.AnnotationDefValues.AnnotationValue;

public class NameSpace {
	public static Generator.Type type;
	public String name;
	public int id;
	public  String packageName;
	private List<ClassDef> classes = new ArrayList<ClassDef>();
	private List<ConstantDef> constants = new ArrayList<ConstantDef>();
	private List<FieldDef> xPathFields = new ArrayList<FieldDef>();
	private List<NameSpace> includes = new ArrayList<NameSpace>();
    private List<AnnotationDefValues> annotations = new ArrayList<AnnotationDefValues>();
    public List<KeyValue> keyValues  = new ArrayList<KeyValue>();
    public static final String SUBSYSTEM ="SubSystem";
    private boolean cppSubsystemExternalize = false;
    private String functionContentWithIn = new String();
    /**
     * Static and set once by the static initializer from the "os.name" property; getIsWindows
     * reads it through an instance method.
     */
    private static boolean isWindows = true;
    private boolean isGenerateXPathSeparate=false;
    private List<String> tabReferenceFileEntries = new ArrayList<String>();
	/**
	 * Whole-word replacements applied by KeyValue.getMessageValue to each whitespace-separated
	 * token.
	 */
	public static   HashMap<String, String> valueMap = new HashMap<String, String>(){{
        this.put("Id", "ID");
    }};

    public  String genMode = "NOCHECK";
    public  String genCode = "ALL";
    
    public  boolean isGenerateXPathSeparate() {
		return isGenerateXPathSeparate;
	}

	public void setGenerateXPathSeparate(boolean isGenerateXPathSeparate) {
		this.isGenerateXPathSeparate = isGenerateXPathSeparate;
	}

	public  boolean getIsWindows(){
        return isWindows;
    }
	
	/**
	 * @return the functionContentWithIn
	 */
	public String getFunctionContentWithIn() {
		return functionContentWithIn;
	}

	/**
	 * @param functionContentWithIn the functionContentWithIn to set
	 */
	public void setFunctionContentWithIn(String functionContentWithIn) {
		this.functionContentWithIn = functionContentWithIn;
	}

    private String functionContent = new String();

	public String getFunctionContent() {	return functionContent;	}
	public void setFunctionContent(String functionContent) {  this.functionContent = functionContent; }


	public List<KeyValue> getKeyValues() { return keyValues; }
    public void setKeyValues(List<KeyValue> keyValues) { this.keyValues = keyValues; }

   
	public String getName() { return name;	}

	public Properties getConfig() { return Generator.config; }

	public void setName(String name) {this.name = name;}

	/**
	 * Returns a copy of the classes list with one extra ClassDef named name + "SubSystem" at the
	 * end, which carries this namespace's annotations; a new synthetic class is built on every
	 * call.
	 */
	public List<ClassDef> getAllClasses() {
		ClassDef classDefSubSys = new ClassDef(name + SUBSYSTEM, false, this);
		classDefSubSys.getAnnotations().addAll(this.annotations);
		List<ClassDef> allClasses = new ArrayList<ClassDef>(classes);
		allClasses.add(classDefSubSys);
		return allClasses;
	}

	public List<ClassDef> getClasses() {
		return classes;
	}

	public void setClasses(List<ClassDef> classes) {
		this.classes = classes;
	}

	public int getId() {
		return id;
	}

	public List<NameSpace> getIncludes() {
		return includes;
	}

	public void addInclude(NameSpace nameSpace) {
		includes.add(nameSpace);
	}

	public List<ConstantDef> getConstants() {
		return constants;
	}

	public void preProcessConstants() {
		for (ConstantDef constant : constants) {
			constant.preProcess();
		}
	}



	public List<FieldDef> getDotXPathFields() {
		return xPathFields;
	}

	/**
	 * The result is rebuilt on each call, and getVectorXpaths, getSingleInstancedXpaths and
	 * getSuppressMetaDataXPaths each call it again before filtering.
	 */
	public List<XPath> getXpaths() {
		ArrayList<TreePath> paths = new ArrayList<TreePath>();
		// Each path starts at a leaf field and ends with the XPath field itself, which
		// appendToPaths adds as the last component.
		for (FieldDef fieldDef : xPathFields) {
			ClassDef classDef = fieldDef.getClassDef();
			List<TreePath> pathsOfFields = getTreePaths(classDef);
			paths.addAll(appendToPaths(fieldDef, pathsOfFields));
		}
		// A tree keyed by field name from the leaf upward, so paths whose leaves share a name fall
		// under one branch; each tree leaf holds a whole TreePath.
		DefaultMutableTreeNode root = new DefaultMutableTreeNode();
		for (TreePath treePath : paths) {
			appendNode(root, treePath, 0);
		}
		ArrayList<XPath> xpaths = new ArrayList<XPath>();
		// Top-level branches start with a null key, so a leaf name that appears only once gets its
		// key from the type of path component 1.
		for (int i = 0; i < root.getChildCount(); i++) {
			addXPath(xpaths, (DefaultMutableTreeNode) root.getChildAt(i), null);
		}
		return xpaths;
	}
	
	public List<XPath> getVectorXpaths() {
		List<XPath> xpathVector = new ArrayList<NameSpace.XPath>();
		List<XPath> xpaths = getXpaths();
		for (Iterator<XPath> iterator = xpaths.iterator(); iterator.hasNext();) {
			XPath xPath = (XPath) iterator.next();
			if(xPath.getFieldDef().isList()){
				xpathVector.add(xPath);
			}
		}
		
		return xpathVector;
	}
	
	public List<XPath> getSingleInstancedXpaths() {
		ArrayList<XPath> xpathVector = new ArrayList<XPath>();
		List<XPath> xpaths = getXpaths();
		for (Iterator<XPath> iterator = xpaths.iterator(); iterator.hasNext();) {
			XPath xPath = (XPath) iterator.next();
			if(xPath.isSingleInstancedXPath()){
				xpathVector.add(xPath);
			}
		}
		
		return xpathVector;
	}

	public List<XPath> getSuppressMetaDataXPaths() {	
		ArrayList<XPath> xpathVector = new ArrayList<XPath>();
		List<XPath> xpaths = getXpaths();
		for (Iterator<XPath> iterator = xpaths.iterator(); iterator.hasNext();) {
			XPath xPath = (XPath) iterator.next();
			if(xPath.isSuppressMetaDataXPath()){
				xpathVector.add(xPath);
			}
		}
		
		return xpathVector;
	}
	
	/**
	 * Keeps the key passed in while the tree runs as a single chain. At the first node with
	 * several children, it gives each child that child's own name as the key that ends the prefix.
	 */
	private void addXPath(ArrayList<XPath> xpaths,
			DefaultMutableTreeNode current, String key) {
		if (current.isLeaf()) {
			xpaths.add(new XPath((TreePath) current.getUserObject(),key));
		} else {
			if (current.getChildCount() == 1) {
				
				// A lone child doesn't tell paths apart, so the key from above carries on
				// unchanged.
				addXPath(xpaths, (DefaultMutableTreeNode) current.getChildAt(0),key);
			} else {
				for (int i = 0; i < current.getChildCount(); i++) {
					String stopKey= (String) ((DefaultMutableTreeNode) current.getChildAt(i)).getUserObject();
					addXPath(xpaths,
							(DefaultMutableTreeNode) current.getChildAt(i), stopKey);
				}
			}
		}
	}

	/**
	 * Inserts treePath into the tree one component per level, starting at index; once index passes
	 * the last component, the path itself is stored as a leaf.
	 */
	private void appendNode(DefaultMutableTreeNode node, TreePath treePath,
			int index) {
		
		if(treePath.getPathCount()<=index){
			node.add(new DefaultMutableTreeNode(treePath));
			return;
		}
		FieldDef fieldDef = (FieldDef) treePath.getPathComponent(index);
		for (int i = 0; i < node.getChildCount(); i++) {
			DefaultMutableTreeNode currentNode = (DefaultMutableTreeNode) node.getChildAt(i);
			// Names are compared ignoring case, so "Id" and "ID" share one node.
			if( currentNode.getUserObject().toString().equalsIgnoreCase(fieldDef.name)){
				appendNode(currentNode, treePath, index+1);
				return;	
			}
		}
		DefaultMutableTreeNode defaultMutableTreeNode = new DefaultMutableTreeNode(fieldDef.name);
		node.add(defaultMutableTreeNode);
		appendNode(defaultMutableTreeNode, treePath, index+1);
	}
	
	/**
	 * Collects one path per leaf field reachable from classDef, with the leaf first and its
	 * enclosing fields after it. Primitive fields, and fields with a template type, end a path.
	 * Other fields go on into their type unless the class returned by getClassDef carries a
	 * "ProcessingInstruction" annotation.
	 */
	private List<TreePath> getTreePaths(ClassDef classDef) {
		List<TreePath> treePaths = new ArrayList<TreePath>();
		for (FieldDef fieldDef : classDef.getAllFields()) {
			if (fieldDef.isPrimitive() || fieldDef.templateType !=null) {
				treePaths.add(new TreePath(fieldDef));
			} else {
				
				boolean paths=true;
				
				for(AnnotationDefValues annotation:fieldDef.getClassDef().getAnnotations()){
					if(annotation.getAnnotationDef().name.equals("ProcessingInstruction")){
						paths=false;break;
					}
				}
				
				
				if(paths){
					List<TreePath> pathsOfFields = getTreePaths(fieldDef.isList() ? fieldDef.templateType : fieldDef.type);
					treePaths.addAll(appendToPaths(fieldDef, pathsOfFields));
				}
				
			}
		}
		return treePaths;
	}

	/**
	 * Returns new paths with fieldDef added as the outermost component, and empties the list
	 * passed in.
	 */
	private List<TreePath> appendToPaths(FieldDef fieldDef,
			List<TreePath> pathsOfFields) {
		List<TreePath> paths = new ArrayList<TreePath>();
		for(TreePath path : pathsOfFields){
			paths.add(path.pathByAddingChild(fieldDef));
		}
		pathsOfFields.clear();
		return paths;
	}

	public List<AnnotationDefValues> getAnnotations() {
        return annotations;
    }

    public void setAnnotations(List<AnnotationDefValues> annotations) {
        this.annotations = annotations;
    }

    /**
     * Class names already handed out by canParse; the list belongs to each instance.
     */
    List<String> parsed = new ArrayList<String>();

	/**
	 * Returns true only the first time a given name is passed to this instance and false for every
	 * later call with that name.
	 */
	public boolean canParse(String className) {
		if(parsed.contains(className)){
			return false;
		}
		parsed.add(className);
		return true;
	}

	/**
	 * Exact, case-sensitive match on name; returns the first match or null.
	 */
	public ClassDef findClassDef(String className) {
		for (ClassDef classDef: classes) {
			if(classDef.name.equals(className)){
				return classDef;
			}
		}
		return null;
	}

	public List<ClassDef> getTopClasses() {
		List<ClassDef> clsDefs = new ArrayList<ClassDef>();
		for (ClassDef classDef : getClasses()) {
			if(classDef.topLevel){
				clsDefs.add(classDef);
			}
		}
		return clsDefs;
	}

	/**
	 * Looks through "Subsystem" annotations (any case) for a field named
	 * "externaliseCPPSubSystem". The first such field decides, and only a value equal to "true",
	 * ignoring case, gives true.
	 */
	public boolean isCPPSubSystemExternalise() {
		for(AnnotationDefValues annDefValue : this.annotations ){
			if (annDefValue.getAnnotationDef().name.equalsIgnoreCase("Subsystem")) {
				List<AnnotationValue> annotationFieldValues = annDefValue.getAnnotationFieldValues();
				for(AnnotationValue annValue: annotationFieldValues){
					if(annValue.getField().name.equalsIgnoreCase("externaliseCPPSubSystem")){
						return annValue.getValue().equalsIgnoreCase(Boolean.TRUE.toString());
					}
				}
			}
		}
		return false;
	}
	/**
	 * Shared by all instances and filled by loadXPathKeys; XPath's constructor reads xPathKeyMap.
	 */
	static HashMap<String,String> xPathKeyMap = new HashMap<String, String>();
	static HashMap<String,Integer> KeyValueMap = new HashMap<String, Integer>();
	static int max;
	static{
		// A missing os.name counts as Windows.
		String osName = System.getProperty("os.name");
		if(osName==null || osName.startsWith("Win")){
			isWindows = true;
		}else{
			isWindows = false;
		}
		xPathKeyMap = new HashMap<String,String>();
		KeyValueMap = new HashMap<String,Integer>();
		max =0;
	}

	public	int getMaxXPathValue() {
		return max;
	}

	/**
	 * Parses C-style #define lines from str. max is reset on each call, but entries in both maps
	 * stay from earlier calls and are only overwritten by the same key.
	 */
	public static void loadXPathKeys(String str) {
		max =0;
		// For a line like #define ORDER_ID_XPATH "order[1]/@id", this maps the path "order[1]/@id"
		// to the key "ORDER_ID".
		Matcher m = Pattern.compile("#define\\s+(.*)_XPATH\\s+\"(.*)\"").matcher(str);
		while(m.find()){
			String key = m.group(1);
			String path = m.group(2);
			xPathKeyMap.put(path, key);
		}
		// Numeric defines go into KeyValueMap, and max keeps the largest value below 100000; a
		// value of 100000 or more is stored but leaves max unchanged.
		m = Pattern.compile("#define\\s+(.*)\\s+(\\d+)").matcher(str);
		while(m.find()){
			String key = m.group(1);
			String value = m.group(2);
			try {
				int i = Integer.parseInt(value.trim());
				if(i>max && i<100000){
					max=i;
				}
				KeyValueMap.put(key, i);
			} catch (Exception e) {e.printStackTrace();
			}
		}
	}
	
	/**
	 * One generated XPath entry: its leaf field, its constant key and its path string.
	 */
	public static class XPath {
		String xPath;
		FieldDef fieldDef;
		String key;

		/**
		 * path holds the leaf field at component 0, and its enclosing fields run outward from
		 * there to the last component.
		 */
		public XPath(TreePath path, String key) {
			fieldDef = ((FieldDef) path.getPathComponent(0));
			// Prefixes the uppercased names of the enclosing fields to the leaf's constant name,
			// stopping after the component whose name equals key. With key "item" and path [id,
			// item, order], this gives "ITEM_" + the constant name of id.
			if(key!=null){
				this.key = fieldDef.getConstantName();
				for (int i = 1; i < path.getPathCount(); i++) {
					FieldDef comp = ((FieldDef) path.getPathComponent(i));
					this.key = comp.name.toUpperCase()+"_" + this.key;
					if(comp.name.equalsIgnoreCase(key)){
						break;
					}
				}
			}else{
				// With no key, component 1's type name is used as the prefix.
				this.key = ((FieldDef) path.getPathComponent(1)).type.name.toUpperCase()+"_"+fieldDef.getConstantName();
			}
			Object[] pathByName = path.getPath();
			xPath ="";
			// Goes from the outermost component inward, so [id, item, order] gives
			// "order[1]/item[1]/" and then "@id", or "id" when the leaf is a list.
			for (int i=pathByName.length-1;i>=1;i--) {
				xPath +=((FieldDef)pathByName[i]).name+"[1]/";
			}
			if (fieldDef.isList()) {
				xPath += fieldDef.name;
			} else {
				xPath += "@" + fieldDef.name;
			}


			// A key loaded from the #define text for the same path string replaces the built key.
			if(xPathKeyMap.containsKey(xPath)){
				this.key = xPathKeyMap.get(xPath);
			}
		}
		
		public String getXpath() {
			return xPath;
		}
		
		public FieldDef getFieldDef() {
			return fieldDef;
		}
		
		public String getKey() {
			return key;
		}

		/**
		 * A non-negative hash of the path string. When an "IndexAttr" annotation has
		 * indexedMetadata set to "true", bit 31 is also set, which makes the returned int
		 * negative.
		 */
		public int getValue() {
			int hashCode = Math.abs(xPath.hashCode());
			List<AnnotationDefValues> annotations = fieldDef.getAnnotations();
			int MASK = 1 << 31;
			for(AnnotationDefValues values:annotations){
				if(values.getAnnotationDef().name.equalsIgnoreCase("IndexAttr")){
					List<AnnotationValue> annotationFieldValues = values.getAnnotationFieldValues();
					for(AnnotationValue value:annotationFieldValues){
						if(value.getField().name.equalsIgnoreCase("indexedMetadata")){
							if(value.getValue().equalsIgnoreCase("true")){
								hashCode=hashCode|MASK;
							}
						}
					}
				}
			}
			return hashCode;
		}
		
		public boolean isSingleInstancedXPath(){
			for(AnnotationDefValues annotationDefValues : fieldDef.getAnnotations()){
				if(annotationDefValues.getAnnotationDef().name.equalsIgnoreCase("SingleInstanced")){
					return true;
				}
			}
			return false;
		}
		
		public boolean isSuppressMetaDataXPath(){
			for(AnnotationDefValues annotationDefValues : fieldDef.getAnnotations()){
				if(annotationDefValues.getAnnotationDef().name.equalsIgnoreCase("SuppressMetadata")){
					return true;
				}
			}
			return false;
		}
	}

	public  void setCppSubsystemExternalize(boolean cppSubsystemExternalize){
		this.cppSubsystemExternalize = cppSubsystemExternalize;
	}
	
	public  boolean getCppSubsystemExternalize( ) { return this.cppSubsystemExternalize; }

	public  String getPackageName() { return packageName; }

	public  void setPackageName(String packageName){ this.packageName = packageName;	}

	public void setGenMode(String v) { this.genMode = v; }

	public String getGenMode(){ return this.genMode; }

	public void setGenCode(String v) { this.genCode = v; }

	public String getGenCode(){ return this.genCode; }

	
	//rearranging the messages so that dependency is maintained
	public boolean rearrangeMessages() throws IOException{
		// Maps class name to its position so that field types can be turned into graph node
		// indices.
		HashMap<String, Integer> indexMap =  new HashMap<String, Integer>();
		
		//mark
		boolean [] markArray = new boolean[classes.size()];
		List<ClassDef> newClsDefs =new ArrayList<ClassDef>();
		
		int classCount = this.classes.size() ;
		
		/**
		 * create index for each message, we need index to perform DFS
		 */
		for (int i = 0; i < classes.size(); i++) {
			indexMap.put(classes.get(i).name , i);
		}
		
		//create dependency graph
		List<List<Integer>> depList = new ArrayList<List<Integer>>(classes.size());
		
		// Builds an adjacency list in which class i has an edge to every class in this namespace
		// that one of its non-primitive fields names, by template type for lists and by type
		// otherwise. Types from outside this namespace add no edge.
		for (int i = 0; i < classes.size(); i++) {
			ClassDef clsDef = classes.get(i);
			indexMap.put(clsDef.name, i);
			List<Integer> outEdges = new ArrayList<Integer>();
			depList.add(i, outEdges);
			List<FieldDef> fields = clsDef.getFields();
			for (FieldDef fieldDef : fields) {
				if(!fieldDef.isPrimitive()){
					Integer index = null;
					if(fieldDef.isList()){
						index = indexMap.get(fieldDef.templateType.name);
					}else{
						index = indexMap.get(fieldDef.type.name);
					}
					if(index!=null) outEdges.add(index);
				}
			}
		}
		
		Queue<Integer> queue = new LinkedList<Integer>();
		Stack<Integer> postOrder = new Stack<Integer>();
		boolean flagPushed = false;
		/**
		 * Loop through all messages and perform DFS for each
		 * we need to push to stack in post order
		 */
		for (int i = 0; i < classes.size(); i++) {			
			// Visits nodes from class i through a queue. Edges to higher indices are queued, while
			// edges to lower indices go straight onto the stack.
			queue.add(i);
			flagPushed = false;
			while(queue.size()!=0){
				Integer poll = queue.remove();
				List<Integer> outEdges = depList.get(poll);
				// Every polled node is also pushed, so class i itself is always on the stack and
				// gets placed by the time this iteration ends.
				postOrder.push(poll);
				if(outEdges.size()!=0){
					for (Integer index: outEdges) {
						if(!markArray[poll]){
							if(index>poll){
								queue.add(index);
							}else{
								postOrder.push(index);
							}
							flagPushed = true;
						}
					}
				}
				// flagPushed is reset only once per outer i, so a node is appended right away only
				// while no edge has been followed yet from this start.
				if (!markArray[poll] && !flagPushed)
				{
					newClsDefs.add(classes.get(poll));
					markArray[poll] = true;
				}
			}
			
			// Pops in reverse push order and appends each class not yet placed; markArray makes
			// sure each class is added only once.
			while(!postOrder.empty()){
				Integer poll = postOrder.pop();
				if (!markArray[poll])
				{
					newClsDefs.add(classes.get(poll));
					markArray[poll] = true;
				}
			}
		}
		
		// Every class has been marked by now, so newClsDefs has one entry per original class and
		// this copies the full new order back in place.
		classCount = this.classes.size() ;
		
		this.classes.clear();
		
		for (int i = 0; i < classCount; i++) {
			this.classes.add(newClsDefs.get(i));
		}
		
		// Returns false.
		return false;
	}

	//Add tabReference File Names
	public void setTabReferenceFileEntries(List<String> tabReferenceFileEntries) {
		this.tabReferenceFileEntries = tabReferenceFileEntries;
	}

	//Get tabReference File Names
	public List<String> getTabReferenceFileEntries() {
		return tabReferenceFileEntries;
	}

	

    /**
     * Represents a pair of key value
     */
    public static class KeyValue{

        private String key = null;
        private String value = null;
        public KeyValue() { }
        public KeyValue(String key,String value){
            this.key = key;
            this.value = value;
        }
        public String getKey() { return key; }
        public void setKey(String key) { this.key = key;    }
        public String getValue() {  return value; }
        public void setValue(String value) { this.value = value; }

        /**
         * Splits value on runs of whitespace, replaces each token found in valueMap and joins the
         * tokens with single spaces; "Order  Id" becomes "Order ID".
         */
        public String getMessageValue()
        {
        	String val=this.value;
        	
        	String temp_val[]= val.split("\\s+");
        	
        	 for (int cnt=0; cnt<temp_val.length;cnt++)
        	 {
        		if ( valueMap.containsKey(temp_val[cnt]))
        		{
        			temp_val[cnt]= valueMap.get(temp_val[cnt]);
        		}
        		
        	 }
        	
        	 String new_val= temp_val[0];
        	 for (int cnt=1; cnt<temp_val.length;cnt++)
        	 {
        		 new_val+=" "+temp_val[cnt];
        	 }
        	 
             return new_val;
        }
    }
}
