/*
 * Turns message definition files (.x) into generated C++, C# and Java sources, headers, locale tab
 * files and scripts. Each subsystem is parsed with MessageParser, and the resulting NameSpace, or
 * a small map built from it, is fed into FreeMarker templates. main parses "-key=value" arguments
 * into static run settings and config overrides, then generate loads the subsystem list and
 * dispatches each subsystem to one generate method by language type and optional selector.
 * Settings live in static fields filled by the static initializer and partly re-read in generate,
 * so arguments must be parsed before generate runs. Outputs go through processTemplate or process,
 * which handle delete-before-write, timestamp-driven regeneration and temp-file replacement for
 * .cs files.
 */
package telnerex.tools.generator;

import freemarker.cache.FileTemplateLoader;
import freemarker.ext.beans.BeanModel;
import freemarker.ext.beans.BeansWrapper;
import freemarker.template.Configuration;
import freemarker.template.Template;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Instances hold only the unified tab state; everything else is static, and main creates a single
 * instance whose generate call covers the whole run.
 */
@SuppressWarnings("unchecked")
public class Generator {

  /**
   * Keys into config, each naming a property whose value is a path fragment or a flag; defaults
   * are set in the static initializer, and a properties file or the command line may replace them.
   */
  private static final String XML_MESSAGES_TEMPLATE = "XmlMessagesTemplate";
  private static final String XML_ANNOTTAION_MESSAGE_GEN_LOC_JAVA = "XmlAnnotationMessageGenLocJava";

  private static final String XMLMANAGED_MSG_SRC = "XMLManagedMsgSrc";
  private static final String XML_MESSAGE_INCLUDE = "XmlMessageInclude";
  private static final String XMLMESSAGE_SRC = "XMLMessageSrc";
  private static final String XMLMESSAGES = "XMLMessages";
  private static final String XMLMESSAGES_EX = "XMLMsgEx";
  private static final String XMLMESSAGESUBSYS = "XMLMessageSubSys";

  /**
   * Tuning keys: when absent from config, both count keys fall back to Integer.MAX_VALUE and
   * UseBinaryTemplate to false.
   */
  private static final String MSG_COUNT_PER_FILE = "MessageCountPerFile";
  private static final String GENERATE_XPATH_SEPARATE = "GenerateXPathSeparate";
  private static final String USE_BINARY_TEMPLATE = "UseBinaryTemplate";

  private static final String XMLMESSAGEXPATHKEYS = "XPathKeysLoc";
  private static final String XMLMESSAGE_TASKOPTIONS_GENLOC = "TaskOptionsGenLoc";
  private static final String XMLMESSAGE_APPGROUP_GENLOC = "AppGroupsGenLoc";
  private static final String XMLMESSAGE_APPGROUP_SRC_GENLOC = "AppGroupsSrcGenLoc";
  private static final String XMLMESSAGE_DBSCRIPT_GENLOC = "DBScriptGenLoc";
  private static final String EXPORT_DLLNAME = "EXPORT_DLLNAME";
  /**
   * Used as the system part of the unified locale file names, giving XMLUnifiedlocale.template as
   * input and XMLUnifiedlocale.tab as output.
   */
  private static final String XML_UNIFIED_TAB_NAME = "Unified";
  private static final String XML_ALL_SUBSYSTEMS = "AllSubsystems";

  /**
   * Shared settings: defaults are put in the static block, then overridden by the loaded
   * properties file and later by ArgumentParser.parse.
   */
  static Properties config = new Properties();
  /**
   * Cached copies of config paths taken once at class load. Only the subsystem path, the message
   * count and the binary flag are re-read in generate, so command-line overrides of the other keys
   * do not reach these fields.
   */
  private static String VAULTCX_SOURCE_COMMON_XML_MESSAGE;
  private static String VAULTCX_SOURCE_COMMON_XMLMESSAGE_SRC;
  private static String VAULTCX_SOURCE_INCLUDE_XML_MESSAGE;
  private static String VAULTCX_SOURCE_COMMON_XMLMESSAGE_CS_SRC;
  private static String VAULTCX_SOURCE_MESSAGE_SUBSYSTEM;
  /**
   * Classes per cppimp.template output file; with the Integer.MAX_VALUE default, all classes go
   * into one Msgs_2.cpp.
   */
  private static int MAX_MESSAGE_IN_FILE;
  /**
   * Only the value 1 turns on the separate XPath .cpp file; the Integer.MAX_VALUE default leaves
   * it off.
   */
  private static int IS_GENERATE_XPATH_SEPARATE;
  private static String VAULTCX_SOURCE_COMMON_XML_MESSAGE_EX;
  private static String VAULTCX_SOURCE_MESSAGE_XPATHKEYS;
  private static String VAULTCX_SOURCE_MESSAGE_TASKOPTIONS_GENLOC;
  private static String VAULTCX_SOURCE_MESSAGE_APPGROUP_GENLOC;
  private static String VAULTCX_SOURCE_MESSAGE_APPGROUP_SRC_GENLOC;
  private static String VAULTCX_SOURCE_MESSAGE_DBSCRIPT_GENLOC;
  /**
   * Set from UseBinaryTemplate; when true, generateJava also emits a subsystem reference class for
   * the namespace.
   */
  private static boolean isGenerationForBinary;
  /**
   * Base directory that every generate method puts in front of the config path fragments; it has a
   * relative default here and is replaced by the -root argument.
   */
  private static String root;
  /**
   * Run settings filled by ArgumentParser: language (default CPP), build command, the selector
   * passed to generate as onlySystem, target OS (null when -os is absent or unrecognised) and the
   * annotation path.
   */
  private static Type sourceType;
  private static String buildType;
  private static String appGroup;
  private static OSType osType;
  public static String usePath;
  /**
   * Non-externalised subsystems collected by generateXmlTabFiles, keyed by system name, for the
   * unified tab file; the first namespace seen for a name is kept.
   */
  private Map<String, NameSpace> unifiedTabNamespaces = new HashMap<String, NameSpace>();
  /**
   * Entries for the unified tab file, filled by generateUnifiedXmlTabFile and read by its template
   * through getUnifiedKeyValues, since this Generator is that template's data model.
   */
  private List<NameSpace.KeyValue> unifiedTabFileEntries = new ArrayList<NameSpace.KeyValue>();

  /**
   * Exposed to the unified tab template as a bean property; it returns the field's own list, not a
   * copy.
   */
  public List<NameSpace.KeyValue> getUnifiedKeyValues() {
    return unifiedTabFileEntries;
  }

  static {
    // Local base for the default paths: /vaultcx on Windows or macOS, when os.name is missing, or
    // when the webBuild system property is "true"; /cxunix otherwise. It shadows the static root
    // field, which is set separately below.
    String root = "/vaultcx";

    String type = System.getProperty("os.name");
    if (type != null)
    {
      if (!type.startsWith("Win") && !type.toLowerCase().contains("mac"))
      {
        if (!"true".equals(System.getProperty("webBuild"))) root = "/cxunix";
      }
    }
     // Default path fragments; generate methods concatenate each one after the root they are
     // given, so the leading slash follows that root directly.
     config.put(XMLMESSAGES, root + "/Source/Common/XmlMessage/");
    
    config.put(XMLMESSAGEXPATHKEYS, root + "/Source/Include/XPathSrc/");
    config.put(XMLMESSAGE_SRC, root + "/vaultcx/Source/Common/XmlMessageSrc/");
    config.put(XMLMESSAGESUBSYS, root + "/Source/Common/XmlMessage/subsystems");
    config.put(XMLMESSAGES_EX, root + "/Source/Common/XMLMsgEx/");
    
    config.put(XML_MESSAGE_INCLUDE, root + "/Source/Include/XmlMessage/");
    config.put(XMLMANAGED_MSG_SRC, root + "/Source/Common/XmlManagedMsgSrc/");
    
    config.put(XML_ANNOTTAION_MESSAGE_GEN_LOC_JAVA, "/CTEJava/Source/telnerex/cte/common/xml/");
    config.put(XMLMESSAGE_TASKOPTIONS_GENLOC, root + "/Source/Include/Shared/TaskMgr/");
    config.put(XMLMESSAGE_APPGROUP_GENLOC, root + "/Source/Include/AppMgr/");
    config.put(XMLMESSAGE_APPGROUP_SRC_GENLOC, root + "/Source/CommServer/AppMgr/");
    
    config.put(XMLMESSAGE_DBSCRIPT_GENLOC, root + "/Source/CommServer/Db/TblScript/");

    config.put(XML_MESSAGES_TEMPLATE, root + "/Source/Common/XmlMessage/templates");
    config.put(EXPORT_DLLNAME, "");
    config.put(USE_BINARY_TEMPLATE, String.valueOf(false));
    config.put(XML_ALL_SUBSYSTEMS, root + "/Source/Common/XmlMessage/SystemIDS.txt");
    // Loads the file named by the config system property, or ./config.properties when none is set.
    // Loaded values replace defaults with the same key. Any failure, such as a missing file, is
    // swallowed and the defaults stay in force.
    try {
      String var = System.getProperties().getProperty("config");
      if (var == null) {
        System.out.println("Warning!!!!Config file is not found");
        var = "./config.properties";
      }
      config.load(new FileInputStream(var.toString()));
    } catch (Exception e) {
    }
    // Prints the effective settings so the build log shows which paths were used.
    config.list(System.out);

    VAULTCX_SOURCE_COMMON_XML_MESSAGE = config.getProperty(XMLMESSAGES);
    VAULTCX_SOURCE_COMMON_XMLMESSAGE_SRC = config.getProperty(XMLMESSAGE_SRC);
    VAULTCX_SOURCE_INCLUDE_XML_MESSAGE = config.getProperty(XML_MESSAGE_INCLUDE);
    VAULTCX_SOURCE_COMMON_XMLMESSAGE_CS_SRC = config.getProperty(XMLMANAGED_MSG_SRC);
    VAULTCX_SOURCE_MESSAGE_SUBSYSTEM = config.getProperty(XMLMESSAGESUBSYS);
    // Integer.parseInt throws on a non-numeric value from the properties file, which fails class
    // initialisation before main runs.
    MAX_MESSAGE_IN_FILE = Integer.parseInt(config.getProperty(MSG_COUNT_PER_FILE,String.valueOf(Integer.MAX_VALUE)));
    IS_GENERATE_XPATH_SEPARATE = Integer.parseInt(config.getProperty(GENERATE_XPATH_SEPARATE,String.valueOf(Integer.MAX_VALUE)));
    VAULTCX_SOURCE_COMMON_XML_MESSAGE_EX = config.getProperty(XMLMESSAGES_EX);
    VAULTCX_SOURCE_MESSAGE_XPATHKEYS = config.getProperty(XMLMESSAGEXPATHKEYS);
    VAULTCX_SOURCE_MESSAGE_TASKOPTIONS_GENLOC = config.getProperty(XMLMESSAGE_TASKOPTIONS_GENLOC);
    VAULTCX_SOURCE_MESSAGE_APPGROUP_GENLOC = config.getProperty(XMLMESSAGE_APPGROUP_GENLOC);
    VAULTCX_SOURCE_MESSAGE_APPGROUP_SRC_GENLOC = config.getProperty(XMLMESSAGE_APPGROUP_SRC_GENLOC);
    VAULTCX_SOURCE_MESSAGE_DBSCRIPT_GENLOC = config.getProperty(XMLMESSAGE_DBSCRIPT_GENLOC);
    isGenerationForBinary = Boolean.parseBoolean(config.getProperty(USE_BINARY_TEMPLATE));
    // Relative default for the run root, replaced when -root is given.
    Generator.root = ("../../../..");
    sourceType = Type.CPP;
    buildType = null;
    appGroup = null;
    osType = null;
    usePath = null;
  }

  /**
   * Builds a FreeMarker configuration that loads templates from the given directory and wraps data
   * with a custom BeansWrapper. FileTemplateLoader throws if the directory cannot be used, and the
   * process then exits with -1.
   */
  private Configuration createConfiguration(final String path) {
    System.out.println("processing template:" + path);

    Configuration cfg = new Configuration();
    BeansWrapper wrapper = new BeansWrapper() {
      @Override
      public TemplateModel wrap(final Object o) throws TemplateModelException {
        // Nulls become the string "null", so templates print it instead of failing on a missing
        // value. Plain values, collections and maps keep the wrapper's normal wrapping. Every
        // other object becomes a BeanModel, so templates reach its public members.
        if (o == null) { return super.wrap("null"); }
        if (o instanceof Integer || o instanceof Boolean || o instanceof String || o instanceof Collection
            || o.getClass().isPrimitive()|| o instanceof Map) { return super.wrap(o); }
        return new BeanModel(o, this);
      }
    };
    // Exposing fields lets templates read the public fields of definition objects directly;
    // methodsShadowItems makes a method of the same name win over a generic get(key) lookup.
    wrapper.setExposeFields(true);

    wrapper.setMethodsShadowItems(true);
    cfg.setObjectWrapper(wrapper);
    try {
      cfg.setTemplateLoader(new FileTemplateLoader(new File(path)));
    } catch (IOException e) {
      e.printStackTrace();
      System.exit(-1);
    }
    return cfg;
  }

  /**
   * Writes one .java file per class or enum and one per constant of a subsystem. Output goes under
   * the XMLMessageSrc folder for the system, or into the annotation Java folder when the system
   * name starts with "Annotation". The system must be present in the SubSystems id map, whose
   * value is parsed as an int and handed to the parser.
   */
  public void generateJava(Configuration cfg, String root, String system) throws Exception {

    String javaPath = root + config.getProperty(XMLMESSAGE_SRC) + system + "/";

    if (system.startsWith("Annotation")) {
	    javaPath = root + config.getProperty(XML_ANNOTTAION_MESSAGE_GEN_LOC_JAVA) + "/";
    }
    String path = root + VAULTCX_SOURCE_COMMON_XML_MESSAGE + system + ".x";
    long time2 = new File(path).lastModified();
    boolean isChanged = true;

    NameSpace nameSpace = MessageParser.parse(path, Integer.parseInt(SubSystems.getIdMap().get(system).toString()));

    for (ClassDef d : nameSpace.getAllClasses()) {
      String name = d.getSimpleName();
      // Template choice per class: enums use enum.template, other classes of Annotation systems
      // use Annotation.template, and the rest use class.template.
      Template template = cfg.getTemplate("java/class.template");
      if (d.enumType) template = cfg.getTemplate("java/enum.template");
      else if (system.startsWith("Annotation")) {
    	  template = cfg.getTemplate("java/Annotation.template");
      }
      generateJava(template, nameSpace, d, javaPath + name + ".java");
    }
    if (!isChanged) {
      System.out.println("Not generating anything for file:" + path);
    }

    // Each constant gets its own file named after the constant, rendered with constant.template
    // and the same model as the classes.
    for (ConstantDef c : nameSpace.getConstants()) {
      String name = c.getName();
      generateJava(cfg.getTemplate("java/constant.template"), nameSpace, c, javaPath + name + ".java");
    }
    // Only runs when UseBinaryTemplate was true at class load or in generate.
    if (isGenerationForBinary)
      generateBinarySubSystemReference(cfg, nameSpace, javaPath);
  }

  /**
   * Writes <namespace name>SubSystemReferenceClass.java, with only the namespace in the model,
   * under the key "package".
   */
  private void generateBinarySubSystemReference(Configuration cfg, NameSpace pkg, String javaPath) throws Exception {
    HashMap<String, Object> map = new HashMap<String, Object>();
    map.put("package", pkg);
    Template template = cfg.getTemplate("java/subsystem.template");
    String fileName = javaPath + pkg.name + "SubSystemReferenceClass.java";
    File file = new File(fileName);
    createFile(file, false);
    process(template, map, file);
  }

  /**
   * Model for class, enum and constant templates: the definition as clazz, plus the namespace
   * name, its includes and its function content.
   */
  private void generateJava(Template template, NameSpace ns, Object def, String fileName) throws IOException, TemplateException {

    HashMap<String, Object> map = new HashMap<String, Object>();
    map.put("clazz", def);
    map.put("namespace", ns.name);
    map.put("includes", ns.getIncludes());
    map.put("functionContent", ns.getFunctionContent());
    File file = new File(fileName);
    // createFile only makes the file and any missing parent directories; process then writes its
    // contents.
    createFile(file, false);
    process(template, map, file);

  }

  /**
   * Creates f, or a directory when isDir is true, after recursively creating its parent chain. It
   * returns at once if f exists, so existing files are left as they are and the recursion stops at
   * the first existing ancestor. IOException is rethrown after logging; any other failure ends the
   * process with status 1.
   */
  public static void createFile(File f, boolean isDir) throws IOException {
    try {
      if (f.exists()) return;
      createFile(f.getParentFile(), true);
      if (isDir) f.mkdir();
      else f.createNewFile();
    } catch (IOException e) {
      System.out.println("failed creating:" + f);
      throw e;
    } catch (Exception e) {
      System.out.println("failed creating:" + f);
      e.printStackTrace();
      System.exit(1);
    }
  }

  /**
   * Adds processing-instruction fields to the classes of ns. First it collects the classes of
   * CvEntities.x that carry a ProcessingInstruction annotation. Each class of ns that is neither
   * an enum nor single-inheritance and lacks NoProcessingInstruction then gets one reference field
   * per collected class, named after it in lower case. Any failure ends the process with status 1.
   */
  public void generatePI(NameSpace ns, String source){
	  try {
		  String path = source + VAULTCX_SOURCE_COMMON_XML_MESSAGE + "CvEntities.x";
		  NameSpace cvEntitiesNamespace = MessageParser.parse(path, 18);
		  List<ClassDef> classDef = ns.getClasses();
		  List<ClassDef> piClasses = new ArrayList<ClassDef>();
		  if(cvEntitiesNamespace != null){
			  for (ClassDef cd : cvEntitiesNamespace.getClasses()) {
				  List<AnnotationDefValues> list = cd.getAnnotations();
				  for(AnnotationDefValues avalue : list){
					  if(avalue.getAnnotationDef().name.equals("ProcessingInstruction")){
						  piClasses.add(cd);
              }
            }

          }
        }
		  if(piClasses != null){
        for (ClassDef clazz : classDef) {
				  if(clazz.isEnumType() || clazz.isSingleInheritance()){
					  continue;
				  }
				  boolean addPI = true;
				  List<AnnotationDefValues> list = clazz.getAnnotations();
				  for(AnnotationDefValues avalue : list){
					  if(avalue.getAnnotationDef().name.equals("NoProcessingInstruction")){
						  addPI = false;
						  break;
					  }
				  }
				  // Each new field is inserted at index 0, so the collected classes end up in
				  // reverse order: with PI classes A then B, a class starts with fields b and a,
				  // followed by its own fields.
				  if(addPI) for (ClassDef cd2 : piClasses) {
					  FieldDef fDef = new FieldDef();
					  fDef.name = cd2.name.toLowerCase(); // PI nodes have to be first node
					  fDef.type = ClassDef.create(cd2.name, cvEntitiesNamespace);
					  fDef.templateType = null;
					  fDef.index = cd2.getFieldCounts();
					  fDef.setRef(true);
					  clazz.getFields().add(0, fDef);
				  }
			  }
		  }
	  } catch (Exception e) {
          System.out.println("Exception while generating PI." + e.toString());
          e.printStackTrace();
          System.exit(1);
	  }
  }

  /**
   * Case-insensitive match against five subsystem names; generateHeader gives these one combined
   * Msgs.h instead of per-class headers.
   */
  public boolean IsCommonSubsystem(String  system) {
      if( system.compareToIgnoreCase("Annotation") == 0
          || system.compareToIgnoreCase("CvEntities") == 0
          || system.compareToIgnoreCase("Common") == 0
          || system.compareToIgnoreCase("CNSession") == 0
          || system.compareToIgnoreCase("CNRegistration") == 0
          ) {
          return true;
      }
      return false;
  }
  
  /**
   * Writes the C++ headers of a subsystem into the XmlMessage include folder. Ordinary subsystems
   * get Base.h, EnumBase.h, EnumClassBase.h and one <system><class>Msg.h per non-enum class, each
   * modelled by a map of clazz, namespace and functionContent. Common subsystems get a single
   * <system>Msgs.h. Includes.h is added whenever osType is not WIN, so a null osType also gets it.
   */
  public void generateHeader(Configuration cfg, NameSpace ns, String source, String system, boolean isDelete, boolean isChanged) throws IOException, TemplateException {
    String path;
    
    if(!IsCommonSubsystem(system)) {
      path = source + VAULTCX_SOURCE_INCLUDE_XML_MESSAGE + system + "Base.h";
      processTemplate("cpp/subsystemheader.template", cfg, ns, isDelete, isChanged, new File(path));

      path = source + VAULTCX_SOURCE_INCLUDE_XML_MESSAGE + system + "EnumBase.h";
      processTemplate("cpp/enumheader.template", cfg, ns, isDelete, isChanged, new File(path));

      path = source + VAULTCX_SOURCE_INCLUDE_XML_MESSAGE + system + "EnumClassBase.h";
      processTemplate("cpp/enumclassheader.template", cfg, ns, isDelete, isChanged, new File(path));

      List<ClassDef> classesToGen = ns.getAllClasses();

      for (ClassDef classDef : classesToGen) {
        if (classDef.enumType) {
          continue;
        }
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("clazz", classDef);
        map.put("namespace", ns);
        map.put("functionContent", ns.getFunctionContent());
        path = source + VAULTCX_SOURCE_INCLUDE_XML_MESSAGE + system + classDef.name + "Msg.h";
        processTemplate("cpp/classheader.template", cfg, map, isDelete, isChanged, new File(path));
      }
    } else {
      path = source + VAULTCX_SOURCE_INCLUDE_XML_MESSAGE + system + "Msgs.h";
	  processTemplate("cpp/classheaderall.template", cfg, ns, isDelete, isChanged, new File(path));
    }
    if(osType != OSType.WIN) {
    	path = source + VAULTCX_SOURCE_INCLUDE_XML_MESSAGE + system + "Includes.h";
		processTemplate("cpp/includes.template", cfg, ns, isDelete, isChanged, new File(path));
    }
  }

  /**
   * Regenerates the C++ sources and headers of one subsystem. This happens when the flags request
   * it, together with the .x file or its Windows client .x being newer than <subsys>Msgs_2.cpp, or
   * when any C++ template is newer. The system may contain a folder, as in "Dir/Name", and only
   * the part after the first slash names the outputs. The steps run in order: parse, add PI
   * fields, write headers, clear the output folder, write the .cpp files. The namespace's class
   * list is swapped for chunks while splitting and restored afterwards.
   */
  public void generateCPP(Configuration cfg, String system, String source, boolean isDelete, boolean isChanged) throws Exception {
    String path = source + VAULTCX_SOURCE_COMMON_XML_MESSAGE + system + ".x";
    File cppFile = new File(path);
    long lastModified = cppFile.lastModified();
    String subsys = system;
    if(system.indexOf('/') >= 0) {
      subsys = system.substring(system.indexOf('/') + 1);
    }

    // Msgs_2.cpp is the first cppimp.template output, so its timestamp stands for the last
    // generation; a missing file has timestamp 0, which makes any existing input count as newer.
    String msgPath = source + VAULTCX_SOURCE_COMMON_XMLMESSAGE_SRC + subsys + "/" + subsys + "Msgs_2.cpp";
    File msgsCppFile = new File(msgPath);

    if (!msgsCppFile.canRead()) {
      System.out.println("Cannot find file: " + msgsCppFile.getAbsolutePath());
    }

    //XPlatform special
    if(osType == OSType.WIN) {
	    String vaultclientXFile = source + VAULTCX_SOURCE_COMMON_XML_MESSAGE + "/Client/" + system + ".x";
	    File vaultclientCppFile = new File(vaultclientXFile);
	    if(vaultclientCppFile.exists())
	    {
	       System.out.println("Client file: "+ vaultclientCppFile.getAbsolutePath());
	       long vaultClientModifiedTime = vaultclientCppFile.lastModified();
	       if(vaultClientModifiedTime > lastModified) {
	       	lastModified = vaultClientModifiedTime;
	       	System.out.println("Client File modified time is recent. Hence regenerating files");
	       }
	    }
    }
    //XPlatform special
     long cppLastModified = msgsCppFile.lastModified();

    boolean templateChanged = false;
    String templates[] = {"classheader.template", "classheaderall.template", "cppimp.template", "cppimp_2.template", "cppimp_xpath.template", "enumclassheader.template", "enumheader.template", "subsystemheader.template"};
    // Checks each template in the main templates folder and then in the XMLMsgEx templates folder,
    // stopping at the first one newer than Msgs_2.cpp; a missing template has timestamp 0 and
    // never counts as changed.
    for (String template : templates) {
      File templateFile = new File(source + VAULTCX_SOURCE_COMMON_XML_MESSAGE + "templates/cpp/" + template);
      templateChanged = templateFile.lastModified() > cppLastModified;
      if (templateChanged) {
        System.out.println("Template file got changed " + templateFile.getPath());
        break;
      }
      templateFile = new File(source + VAULTCX_SOURCE_COMMON_XML_MESSAGE_EX + "templates/cpp/" + template);
      templateChanged = templateFile.lastModified() > cppLastModified;
      if (templateChanged) {
        System.out.println("Template file got changed " + templateFile.getPath());
        break;
      }
    }
    // Precedence makes this (isChanged & newer) || (isChanged & isDelete) || templateChanged. With
    // isChanged false, only a template change triggers generation; with isChanged true, a newer .x
    // or a set isDelete does.
    isChanged = isChanged & lastModified > cppLastModified || isChanged & isDelete || templateChanged;

    if (templateChanged) {
        System.out.println(subsys + " Template has changed hence generating the files!");
    }

    if (isChanged) {
      // The parser reads the annotation path from a static field, so it has to be set before parse
      // is called.
      MessageParser.annotationPath = usePath;
      NameSpace ns = MessageParser.parse(cppFile.getAbsolutePath(), Integer.parseInt(SubSystems.getIdMap().get(system).toString()));
      ns.setPackageName(subsys);

      if (!system.equalsIgnoreCase("Annotation") && !system.equalsIgnoreCase("CvEntities")) {
        // PI fields are added before any header or source is generated, so both kinds of output
        // see them.
        generatePI(ns, source);
      }
      ns.setCppSubsystemExternalize(ns.isCPPSubSystemExternalise());

      if (isChanged)generateHeader(cfg, ns, source, subsys, isDelete, isChanged);

      // Every file in the output folder is deleted before writing, so chunk files left from a run
      // with more chunks do not survive. mkdir creates only the last folder level, so the parent
      // folder must already exist.
      File msgsDir = new File(source + VAULTCX_SOURCE_COMMON_XMLMESSAGE_SRC + subsys);
      if(!msgsDir.exists())
    	  msgsDir.mkdir();
      else if(msgsDir.isDirectory()){
    	  File[] files = msgsDir.listFiles();
    	  for (File file : files) {
    		  System.out.println("Deleting: "+file.getAbsolutePath());
    		  file.delete();
		}
      }
      File out1;
      
      // Windows gets a single Msgs_1.cpp holding all code in NOCHECK mode; other systems get CHECK
      // mode with the classes split into chunks, plus one file per generation code.
      if(osType == OSType.WIN) {
	    out1 = new File(source + VAULTCX_SOURCE_COMMON_XMLMESSAGE_SRC + subsys + "/" + subsys + "Msgs_1.cpp");
      	ns.setGenMode("NOCHECK");
    	ns.setGenCode("ALL");
    	processTemplate("cpp/cppimp_2.template", cfg, ns, isDelete, isChanged, out1);
      }
      else {
    		ns.setGenMode("CHECK");
    		ns.setGenCode("ALL");
    		ns.setGenerateXPathSeparate(IS_GENERATE_XPATH_SEPARATE ==1 ? true : false);
    	  	// Chunks of 200: 450 classes give three files, Msgs_1_1 to Msgs_1_3, holding classes
    	  	// 0-199, 200-399 and 400-449. An exact multiple such as 400 yields a third, empty
    	  	// chunk because the loop runs size/200+1 times.
    	  	int maxClassesPerFile = 200;
        	List<ClassDef> originalClasses =  ns.getClasses();
        	System.out.println("Total class size:"+originalClasses.size());
        	for (int i=0; i < ((originalClasses.size()/maxClassesPerFile)+1); i++) {
        		ns.setClasses(createList(i* maxClassesPerFile, ((i+1)*maxClassesPerFile)-1, originalClasses));
        		System.out.println("Total size:"+ns.getClasses().size());
	    		out1 = new File(source + VAULTCX_SOURCE_COMMON_XMLMESSAGE_SRC + subsys + "/" + subsys + "Msgs_1_"+(i+1)+".cpp");
	    		processTemplate("cpp/cppimp_2.template", cfg, ns, isDelete, isChanged, out1);
    		}
        	// Restores the full list so the later GenCode passes and the cppimp.template split see
        	// every class.
        	ns.setClasses(originalClasses);
        	
			//XPATH process
		    if(ns.isGenerateXPathSeparate()) {
			    out1 = new File(source + VAULTCX_SOURCE_COMMON_XMLMESSAGE_SRC + subsys + "/" + subsys + "Msgs_XPATH.cpp");
			    processTemplate("cpp/cppimp_xpath.template", cfg, ns, isDelete, isChanged, out1);
		    }
		    //XPATH process

    	  	ns.setGenCode("CO");
	    	out1 = new File(source + VAULTCX_SOURCE_COMMON_XMLMESSAGE_SRC + subsys + "/" + subsys + "Msgs_co.cpp");
	    	processTemplate("cpp/cppimp_2.template", cfg, ns, isDelete, isChanged, out1);
	    	
	    	ns.setGenCode("SUBSYS");
	    	out1 = new File(source + VAULTCX_SOURCE_COMMON_XMLMESSAGE_SRC + subsys + "/" + subsys + "Msgs_subsys.cpp");
	    	processTemplate("cpp/cppimp_2.template", cfg, ns, isDelete, isChanged, out1);
	    	
	    	ns.setGenCode("GCD");
	    	out1 = new File(source + VAULTCX_SOURCE_COMMON_XMLMESSAGE_SRC + subsys + "/" + subsys + "Msgs_gcd.cpp");
	    	processTemplate("cpp/cppimp_2.template", cfg, ns, isDelete, isChanged, out1);

	    	ns.setGenCode("IIL");
	    	out1 = new File(source + VAULTCX_SOURCE_COMMON_XMLMESSAGE_SRC + subsys + "/" + subsys + "Msgs_iil.cpp");
	    	processTemplate("cpp/cppimp_2.template", cfg, ns, isDelete, isChanged, out1);
	    	
	    	ns.setGenCode("GHTLM");
	    	out1 = new File(source + VAULTCX_SOURCE_COMMON_XMLMESSAGE_SRC + subsys + "/" + subsys + "Msgs_ghtlm.cpp");
	    	processTemplate("cpp/cppimp_2.template", cfg, ns, isDelete, isChanged, out1);
	    	
	    	ns.setGenCode("RFL");
	    	out1 = new File(source + VAULTCX_SOURCE_COMMON_XMLMESSAGE_SRC + subsys + "/" + subsys + "Msgs_rfl.cpp");
	    	processTemplate("cpp/cppimp_2.template", cfg, ns, isDelete, isChanged, out1);
	    	
	    	ns.setGenCode("GES");
	    	out1 = new File(source + VAULTCX_SOURCE_COMMON_XMLMESSAGE_SRC + subsys + "/" + subsys + "Msgs_ges.cpp");
	    	processTemplate("cpp/cppimp_2.template", cfg, ns, isDelete, isChanged, out1);
	    	
	    	ns.setGenCode("ANT");
	    	out1 = new File(source + VAULTCX_SOURCE_COMMON_XMLMESSAGE_SRC + subsys + "/" + subsys + "Msgs_ant.cpp");
	    	processTemplate("cpp/cppimp_2.template", cfg, ns, isDelete, isChanged, out1);
	  }

      // Splits by MAX_MESSAGE_IN_FILE into Msgs_2.cpp, Msgs_3.cpp and so on. With the
      // Integer.MAX_VALUE default, one pass writes all classes to Msgs_2.cpp. With a limit of 100
      // and 250 classes, three files hold classes 0-99, 100-199 and 200-249.
      List<ClassDef> orignalClasses = ns.getClasses();
      for (int i=0; i < ((orignalClasses.size()/MAX_MESSAGE_IN_FILE)+1); i++) {
		ns.setClasses(createList(i* MAX_MESSAGE_IN_FILE, ((i+1)*MAX_MESSAGE_IN_FILE)-1, orignalClasses));
	    this.processTemplate("cpp/cppimp.template", cfg, ns, isDelete, isChanged, new File(source + VAULTCX_SOURCE_COMMON_XMLMESSAGE_SRC + subsys + "/" + subsys + "Msgs_"+(i+2)+".cpp"));
	  }
      ns.setClasses(orignalClasses);
    }
    else System.out.println(subsys + ".x has not changed, so not generating any files!!!");
  }

    /**
     * Writes <system>Subsystem.h and <system>Subsystem.cpp from the class header and cppimp
     * templates, with the whole namespace as model. This happens when the flags request it,
     * together with the .x file being newer than the header or isDelete being set; template
     * changes are not checked here.
     */
    public void generateCppSubsystem(Configuration cfg, String system, String source, boolean isDelete, boolean isChanged) throws Exception {
    String path = source + VAULTCX_SOURCE_COMMON_XML_MESSAGE + system + ".x";
    File f = new File(path);
    long lastModified = f.lastModified();

    File classHeaderFile = new File(source + VAULTCX_SOURCE_INCLUDE_XML_MESSAGE + system + "Subsystem.h");

    // Same precedence as in generateCPP, without the template term.
    isChanged = isChanged & lastModified > classHeaderFile.lastModified() || isChanged & isDelete;

    if (isChanged) {

      NameSpace ns = MessageParser.parse(f.getAbsolutePath(), Integer.parseInt(SubSystems.getIdMap().get(system).toString()));
      processTemplate("cpp/classheader.template", cfg, ns, isDelete, isChanged, classHeaderFile);

      File cppsrcs=new File(source + VAULTCX_SOURCE_COMMON_XMLMESSAGE_SRC + system);
      if(!cppsrcs.exists())
        cppsrcs.mkdir();

      processTemplate("cpp/cppimp.template", cfg, ns, isDelete, isChanged,  new File(source + VAULTCX_SOURCE_COMMON_XMLMESSAGE_SRC + system + "/" + system + "Subsystem.cpp"));
    }
  }

  /**
   * Returns the classes from start to end inclusive, clipped to the list size; a start at or past
   * the size yields an empty list.
   */
  private List<ClassDef> createList(int start, int end, List<ClassDef> orignalClasses) {
	  List<ClassDef> list = new ArrayList<ClassDef>();
	  for(int i = start; i <= end && i < orignalClasses.size(); i++){
		  list.add(orignalClasses.get(i));
	  }
	  return list;
  }

  /**
   * Deletes the target first when isDelete is set, then renders it when isChanged is set. isDelete
   * alone cleans without regenerating, and both flags together replace the file.
   */
  private void processTemplate(String name, Configuration cfg, NameSpace ns, boolean isDelete, boolean isChanged, File file) throws IOException, TemplateException {
    if (isDelete && file.exists()) {
      file.delete();
      System.out.println("deleted file://"+file.getAbsolutePath());
    }
    if (isChanged) {
      Template template = cfg.getTemplate(name);
      createFile(file, false);
      process(template, ns, file);
      System.out.println("generated file://"+file.getAbsolutePath());
    }
  }

  /**
   * Same steps as the NameSpace overload, for map models such as the per-class header data.
   */
  private void processTemplate(String name, Configuration cfg, HashMap<String, Object> ns, boolean isDelete, boolean isChanged, File file) throws IOException, TemplateException {
    if (isDelete && file.exists()) {
      file.delete();
      System.out.println("deleted file://"+file.getAbsolutePath());
    }
    if (isChanged) {
      Template template = cfg.getTemplate(name);
      createFile(file, false);
      process(template, ns, file);
      System.out.println("generated file://"+file.getAbsolutePath());
    }

  }
  /**
   * Copies bytes in 4 KB blocks; the destination is created or truncated, and both streams are
   * closed even when copying throws.
   */
  public void copyFile(File sourceFile, File destFile) throws IOException {
	    InputStream sourceStream = null;
	    OutputStream destStream = null;

	    try {
	    	sourceStream = new FileInputStream(sourceFile);
	    	destStream = new FileOutputStream(destFile);
	        byte[] buffer = new byte[4096];
	        int length;
	        while ((length = sourceStream.read(buffer)) > 0) {
	            destStream.write(buffer, 0, length);
	        }
	    } finally {
	    	if (sourceStream != null) {
	        	sourceStream.close();
	        }
	        if (destStream != null) {
	        	destStream.close();
	        }
	    }
	}
  /**
   * Generates task-option and application-group headers, sources and scripts from one subsystem,
   * with template names resolved relative to source. Resetting the loader changes the shared
   * configuration, so later calls in the same run that use cfg resolve names against source
   * instead of the templates folder. TaskOptionDefs.h is seeded from TaskOptionDefsRef.h when
   * missing. Its existing XPath keys are loaded into NameSpace before it is overwritten, so the
   * read has to come before the generate.
   */
  public void generateAppGroups(Configuration cfg, String system, String source) throws Exception {
        cfg.setTemplateLoader(new FileTemplateLoader(new File(source)));
        NameSpace ns = MessageParser.parse(source + VAULTCX_SOURCE_COMMON_XML_MESSAGE + system + ".x", Integer.parseInt(SubSystems.getIdMap().get(system).toString()));
        String out1 = source+ VAULTCX_SOURCE_MESSAGE_TASKOPTIONS_GENLOC + "TaskOptionDefs.h";
        File tskOptInitial = new File(out1);
        if(!tskOptInitial.exists()){
        	File tskOptRefInitial = new File(source+ VAULTCX_SOURCE_MESSAGE_TASKOPTIONS_GENLOC + "TaskOptionDefsRef.h");
        	System.out.println("Copying: from ["+tskOptRefInitial+"] to ["+tskOptInitial);
        	copyFile(tskOptRefInitial, tskOptInitial);
        }
        System.out.println("Loading xpath keys from : file://" + out1);
        NameSpace.loadXPathKeys(getFileContent(out1));
        Template template = cfg.getTemplate(VAULTCX_SOURCE_MESSAGE_TASKOPTIONS_GENLOC + "TaskOptionDefs.template");
        System.out.println("Generating : file://" + out1);
        process(template, ns, out1);
        template = cfg.getTemplate(VAULTCX_SOURCE_MESSAGE_APPGROUP_GENLOC + "AppTypes.template");
        out1 = source+ VAULTCX_SOURCE_MESSAGE_APPGROUP_GENLOC + "AppTypes.h";
        process(template, ns, out1);
        System.out.println("Generating : file://"+source+ VAULTCX_SOURCE_MESSAGE_APPGROUP_GENLOC + "AppTypes.h");

        out1 = source+VAULTCX_SOURCE_MESSAGE_DBSCRIPT_GENLOC + "APP_AppTypeGroup.script";
        template = cfg.getTemplate(VAULTCX_SOURCE_MESSAGE_DBSCRIPT_GENLOC + "APP_AppTypeGroup.template");
        process(template, ns, out1);
        System.out.println("Generating : file://"+ out1);

        out1 = source+VAULTCX_SOURCE_MESSAGE_DBSCRIPT_GENLOC+ "APP_AppTypeGroupAssoc.script";
        template = cfg.getTemplate(VAULTCX_SOURCE_MESSAGE_DBSCRIPT_GENLOC+ "APP_AppTypeGroupAssoc.template");
        process(template, ns, out1);
        System.out.println("Generating : file://"+ out1);

        template = cfg.getTemplate(VAULTCX_SOURCE_MESSAGE_APPGROUP_GENLOC + "AppGroupDefinitions_H.template");
        out1 = source+ VAULTCX_SOURCE_MESSAGE_APPGROUP_GENLOC + "AppGroupDefinitions.h";
        process(template, ns, out1);
        System.out.println("Generating : file://"+ out1);

        template = cfg.getTemplate(VAULTCX_SOURCE_MESSAGE_APPGROUP_GENLOC + "AppGroupDefinitions_cpp.template");
        out1 = source+ VAULTCX_SOURCE_MESSAGE_APPGROUP_SRC_GENLOC + "AppGroupDefinitions.cpp";
        process(template, ns, out1);
        System.out.println("Generating : file://"+ out1);

        // The C# task option constants are generated only when osType is WIN; a null osType skips
        // them.
        if(osType == OSType.WIN) {
        	template = cfg.getTemplate("vaultcx/Source/CommServer/EvTaskMgrManaged/TaskOptionConstants.template");
	        out1 = source+ "/vaultcx/Source/CommServer/EvTaskMgrManaged/TaskOptionConstants.cs";
	        process(template, ns, out1);
	        System.out.println("Generating : file://"+ out1);
        }

        template = cfg.getTemplate(VAULTCX_SOURCE_MESSAGE_DBSCRIPT_GENLOC + "TM_StaticTaskOption.template");
        out1 = source+ VAULTCX_SOURCE_MESSAGE_DBSCRIPT_GENLOC + "TM_StaticTaskOption.script";
        process(template, ns, out1);
        System.out.println("Generating : file://"+ out1);
  }

  /**
   * Does nothing unless the namespace has dot-XPath fields. Otherwise it seeds
   * <system>OptionDefs.h from its Ref copy when missing, loads the keys the file already defines
   * and regenerates it from XPathOptionDefs.template. Like generateAppGroups, it resets the shared
   * template loader to source.
   */
  public void generateXpathKeys(Configuration cfg, String system, String source) throws Exception {
		NameSpace ns = MessageParser.parse(source + VAULTCX_SOURCE_COMMON_XML_MESSAGE + system + ".x", Integer.parseInt(SubSystems.getIdMap().get(system).toString()));
		if(ns.getDotXPathFields().size() > 0) {
            String out = source + VAULTCX_SOURCE_MESSAGE_XPATHKEYS + system + "OptionDefs.h";
            File tskOptInitial = new File(out);
            if(!tskOptInitial.exists()){
	            File tskOptRefInitial = new File(source + VAULTCX_SOURCE_MESSAGE_XPATHKEYS + system + "OptionDefsRef.h");
            	System.out.println("Copying: from ["+tskOptRefInitial+"] to ["+tskOptInitial);
            	copyFile(tskOptRefInitial, tskOptInitial);
            }
            System.out.println("Loading Xpath keys from file://" + out+".");
            NameSpace.loadXPathKeys(getFileContent(out));
            cfg.setTemplateLoader(new FileTemplateLoader(new File(source)));
            Template template = cfg.getTemplate(VAULTCX_SOURCE_MESSAGE_XPATHKEYS + "XPathOptionDefs.template");
            System.out.println("Generating: file://"+source+ VAULTCX_SOURCE_MESSAGE_XPATHKEYS + system +"OptionDefs.h");
            process(template, ns, source+ VAULTCX_SOURCE_MESSAGE_XPATHKEYS + system + "OptionDefs.h");
		}
  }

  /**
   * Externalised subsystems get their own XML<system>locale.tab, built from the keys of
   * XML<system>locale.template plus those derived from the namespace. Other subsystems are only
   * remembered for generateUnifiedXmlTabFile. The Windows folder differs in layout and letter case
   * from the other one, and a null osType takes the non-Windows folder.
   */
  public void generateXmlTabFiles(Configuration cfg, String system, String source) throws Exception {
    String out = null;
    String vaultCXTabFileLoc;

    if(osType == OSType.WIN) {
		vaultCXTabFileLoc = "vaultcx/Source/Common/EventMessage/Include/";
    }
    else {
		vaultCXTabFileLoc = "/source/common/EventMessage/Include/";
    }
    String vaultCXTemplateLoc = source +"/"+ vaultCXTabFileLoc +"XML"+system +"locale.template";

    NameSpace ns = MessageParser.parse(source + VAULTCX_SOURCE_COMMON_XML_MESSAGE + system + ".x", Integer.parseInt(SubSystems.getIdMap().get(system).toString()));
    if(ns.isCPPSubSystemExternalise())
    {
    	generateKeyValuesForTabFiles(system, ns, vaultCXTemplateLoc);
        cfg.setTemplateLoader(new FileTemplateLoader(new File(source)));
        Template template = cfg.getTemplate(vaultCXTabFileLoc + "XmlComment.template");
        out = source + "/"+vaultCXTabFileLoc +"XML"+ system + "locale.tab";
        // The namespace itself is the model; generateKeyValuesForTabFiles stored its key values
        // just above.
        template.process(ns, new FileWriter(out));
        System.out.println("Generating : file://"+out+".");
    }
    else
    {
    	// non-externalised subsystems are collected for the unified tab file
    	if(!unifiedTabNamespaces.containsKey(system))
    	{
    		unifiedTabNamespaces.put(system, ns);
    	}
    }

  }
  
  /**
   * Merges the keys of XMLUnifiedlocale.template with those of every collected non-externalised
   * namespace, then writes XMLUnifiedlocale.tab with this Generator as the model.
   * generateXmlTabFiles must have run for the systems first. Entries are appended to
   * unifiedTabFileEntries without clearing it, so a second call on the same instance lists the
   * keys again.
   */
  public void generateUnifiedXmlTabFile(Configuration cfg, String source) throws Exception {
	    String out = null;
	    String vaultCXTabFileLoc;
	    String vaultCXTemplateLoc;
	    if(osType == OSType.WIN) {
	  	  vaultCXTabFileLoc = "vaultcx/Source/Common/EventMessage/Include/";
		    vaultCXTemplateLoc = source +"/"+ vaultCXTabFileLoc +"XML"+XML_UNIFIED_TAB_NAME+"locale.template";
	    }
	    else {
	  	  vaultCXTabFileLoc = "/source/common/EventMessage/Include/";
		    vaultCXTemplateLoc = source +"/"+ vaultCXTabFileLoc +"XML"+XML_UNIFIED_TAB_NAME+"locale.template";
	    }


      // Keys from the reference template keep their file order and come first. Namespaces come
      // from a HashMap, so the order in which new keys are appended across subsystems is not
      // fixed.
      Map<String, String> keyValues = getExistingKeys(vaultCXTemplateLoc);
      for (NameSpace ns : unifiedTabNamespaces.values()) {
        generateKeyValuesForTabFileForSingleNamespace(ns.name, ns, keyValues);
      }

      for (String key : keyValues.keySet()) {
        unifiedTabFileEntries.add(new NameSpace.KeyValue(key, keyValues.get(key)));
      }

      cfg.setTemplateLoader(new FileTemplateLoader(new File(source)));
      Template template = cfg.getTemplate(vaultCXTabFileLoc + "XmlUnifiedTabTemplate.template");
      out = source + "/"+vaultCXTabFileLoc +"XML"+XML_UNIFIED_TAB_NAME+ "locale.tab";
      template.process(this, new FileWriter(out));
      System.out.println("Generating : file://"+out+".");
  }
  
  /**
   * Adds display text and comment entries for each class and field of ns, keyed in upper case.
   * System Foo, class Bar and field baz give FOO_BAR and FOO_BAR_BAZ, with the field comment under
   * FOO_BAR_BAZ_COMMENT. An existing key is overwritten only when the namespace supplies text, so
   * keys read from a reference template otherwise keep their empty value.
   */
  private void generateKeyValuesForTabFileForSingleNamespace(String system, NameSpace ns, Map<String, String> keyValues) throws Exception {
	  boolean isExternalize = ns.isCPPSubSystemExternalise();
	  String key = null;
	  for(ClassDef cls : ns.getClasses()) {
		  key = system+ "_"+cls.getName();
		  key = key.toUpperCase();
		  String text = cls.getTextAnnotDisplayableText();
		  if(text != null)
			  keyValues.put(key, text);

		  AnnotationDefValues.AnnotationValue comment = cls.getCommentAnnot();
		  if(comment != null)
		      keyValues.put(key+"_COMMENT", comment.getUnquotedValue());

	      boolean addPI = isExternalize;

	      for(FieldDef fld : cls.getFieldDefs()) {
		  key = system+ "_"+ cls.getName() + "_"+ fld.getName();
		  key = key.toUpperCase();
		  boolean isRepeat = false;
		  // The flag is true when the key is already present, from the reference template or from
		  // earlier entries, and it is passed to getDisplayableText.
		  if (keyValues.containsKey(key)) {
		      isRepeat = true;
		  }

		  text = fld.getDisplayableText(isRepeat);
		  if(text != null)
		      keyValues.put(key, text);

		  comment = fld.getCommentAnnot();
		  if(comment != null)
		      keyValues.put(key+"_COMMENT", comment.getUnquotedValue());

	      }
	  }
  }
  
  /**
   * Builds the per-subsystem tab entries from the reference template keys plus the namespace keys,
   * and stores them on ns for the XmlComment template.
   */
  private void generateKeyValuesForTabFiles(String system, NameSpace ns, String vaultCXTemplateLoc) throws Exception {
	  List<NameSpace.KeyValue> entries = new ArrayList<NameSpace.KeyValue>();
	  Map<String, String> keyValues = getExistingKeys(vaultCXTemplateLoc);

      generateKeyValuesForTabFileForSingleNamespace(system, ns, keyValues);
	  for (String key : keyValues.keySet()) {
	    entries.add(new NameSpace.KeyValue(key, keyValues.get(key)));
	  }

	  ns.setKeyValues(entries);
  }

  /**
   * Reads the key names of a tab reference file in file order, each with an empty value, and
   * returns an empty map when the file does not exist. Lines starting with # and empty lines are
   * skipped before trimming. A key runs up to the first space or tab, so MY_KEY followed by a tab
   * and text gives MY_KEY, and a line with neither separator is a key on its own.
   */
  private Map<String, String> getExistingKeys(String fileName) throws Exception {
    Map<String, String> keyValues = new LinkedHashMap<String, String>();

    File file = new File(fileName);
    if(!file.exists())
    	return keyValues;
    BufferedReader r = new BufferedReader(new FileReader(file));
    String line = null;
    while( (line = r.readLine())!=null)  {
    	if(line.startsWith("#") || line.length() <= 0) continue;
    	line = line.trim();
    	int index1 = line.indexOf(' ');
    	int index2 = line.indexOf('\t');

    	// indexOf returns -1 when a separator is absent; mapping that, and 0, to Integer.MAX_VALUE
    	// lets Math.min pick whichever separator comes first.
    	if(index1 <= 0) index1 = Integer.MAX_VALUE;
    	if(index2 <= 0) index2 = Integer.MAX_VALUE;

    	int index = Math.min(index1, index2);
    	if(index == Integer.MAX_VALUE) {
    		keyValues.put(line, "");
    		continue;
    	}

    	String key = line.substring(0,index);
    	String value = line.substring(index +1).trim();
    	keyValues.put(key, "");
    }
    return keyValues;
  }

  /**
   * Drives one run: builds the template configuration, re-reads settings the arguments may have
   * changed, loads the subsystem list and dispatches each subsystem by language and selector. The
   * command "build" yields isChanged false and isDelete true, and "clean" yields isChanged true
   * and isDelete false. Any other command sets both to true, and a null command behaves like
   * "build".
   */
  public void generate(Type type, String source, String buildCommand, String onlySystem) throws Exception {

    Configuration cfg = createConfiguration(source + config.getProperty(XML_MESSAGES_TEMPLATE));
    // Re-read here because the static initializer ran before ArgumentParser could change these
    // keys.
    VAULTCX_SOURCE_MESSAGE_SUBSYSTEM = config.getProperty(XMLMESSAGESUBSYS);
	MAX_MESSAGE_IN_FILE = Integer.parseInt(config.getProperty(MSG_COUNT_PER_FILE,String.valueOf(Integer.MAX_VALUE)));
	isGenerationForBinary = Boolean.parseBoolean(config.getProperty(USE_BINARY_TEMPLATE, String.valueOf(false)));

	System.out.println("Subsystem Path being generated:" + VAULTCX_SOURCE_MESSAGE_SUBSYSTEM);
    SubSystems.load(new File(source + VAULTCX_SOURCE_MESSAGE_SUBSYSTEM));
    
    Set<String> systems = SubSystems.getIdMap().keySet();

    NameSpace.type = type;
    boolean isDelete = true;
    boolean isChanged = false;
    if (buildCommand != null) {
      isChanged = !buildCommand.equals("build");
      isDelete = !buildCommand.equals("clean");
    } else {
      buildCommand="build";
    }

   
    for (String system : systems) {
    	// Entries whose name starts with @ in the subsystem list are not generated.
    	if(system.charAt(0) == '@')
    		continue;
  
      System.out.println(buildCommand + "ing ..." + system + " for " + type.ordinal());
      // java ignores the selector, and for cs a selector other than null or CSLOCALE does nothing.
      // For CPP, a selector equal to the system name, or ALL, generates app groups; GENXPATH,
      // XMLTAB and SUBSYSTEM pick the other generators. These checks run in that order, so a match
      // on the system name is taken before any keyword.
      switch (type) {
        case java:
          MessageParser.langType = "java";
          generateJava(cfg, source, system);
          break;
        case cs:
          MessageParser.langType = "cs";
          if (onlySystem == null) {
        	  System.out.println("Generating CS "+source);
            generateCs(cfg, source, system, isChanged, isDelete);
          } else if (onlySystem.equalsIgnoreCase("CSLOCALE")) {
        	  System.out.println("Generating CS Locale "+ source);
			generateCsXMLLocale(cfg, source, system, isChanged, isDelete);
          }
          break;
        case CPP:
          MessageParser.langType = "cpp";
          if (onlySystem == null) {
        	  System.out.println("Generating CPP "+source);
            generateCPP(cfg, system, source, isChanged, isDelete);
          }
          else if(system.equals(onlySystem) || onlySystem.equalsIgnoreCase("ALL")) {
        	  System.out.println("Generating app groups");
              generateAppGroups(cfg, system, source);
        	  }
          else if(onlySystem.equalsIgnoreCase("GENXPATH")){
        	  System.out.println("Generating OptionDef Files");
        	  generateXpathKeys(cfg, system, source);
          }
          else if(onlySystem.equalsIgnoreCase("XMLTAB")){
        	  System.out.println("Generating Tab files ");
        	  generateXmlTabFiles(cfg, system, source);
          }
          else if(onlySystem.equalsIgnoreCase("SUBSYSTEM")){
        	  System.out.println("Generating Subsystem files");
        	  generateCppSubsystem(cfg, system, source, isChanged, isDelete);
          }
          break;
      }
    }
	  // The unified tab file is written only after an XMLTAB pass over the full subsystem list,
	  // recognised by the subsystem path being equal to the AllSubsystems setting.
	  if(type == Type.CPP && onlySystem != null && onlySystem.equalsIgnoreCase("XMLTAB")
	          && VAULTCX_SOURCE_MESSAGE_SUBSYSTEM.equals(config.getProperty(XML_ALL_SUBSYSTEMS)))
	  {
		  System.out.println("Generating Unified Tab File");
        generateUnifiedXmlTabFile(cfg, source);
	  }
  }

  /**
   * Renders cs/classlocale.template into XML<system>CSLocale.h. This happens when the flags
   * request it, together with the .x file being newer than that header or isDelete being set. The
   * header folder depends on osType, and a null osType takes the non-Windows path.
   */
  public void generateCsXMLLocale(Configuration cfg, String source, String system,boolean isDelete, boolean isChanged) throws Exception {
    String path = source + VAULTCX_SOURCE_COMMON_XML_MESSAGE + system + ".x";
    File f = new File(path);
    long lastModified = f.lastModified();
    String vaultCXHeaderFileLoc;
    if(osType == OSType.WIN) {
  	  vaultCXHeaderFileLoc = "/vaultcx/Source/Include/EventMessage/";
    }
    else {
  	  vaultCXHeaderFileLoc = "/source/include/EventMessage/";
    }
    File classHeaderFile = new File(source + vaultCXHeaderFileLoc + "XML" + system + "CSLocale.h");
    isChanged = isChanged & lastModified > classHeaderFile.lastModified() || isChanged & isDelete;
    NameSpace ns = MessageParser.parse(f.getAbsolutePath(),Integer.parseInt(SubSystems.getIdMap().get(system).toString()));
    processTemplate("cs/classlocale.template", cfg, ns, isDelete, isChanged, classHeaderFile);
  }
  /**
   * Returns true as soon as one named C# template, in either the main or the XMLMsgEx templates
   * folder, is newer than the given time; missing templates count as unchanged.
   */
  public boolean HasTemplateChanged(String[] templateFiles, String source, long cppLastModified) {
      boolean templateChanged = false;

      for (String template : templateFiles) {
          File templateFile = new File(source + VAULTCX_SOURCE_COMMON_XML_MESSAGE + "templates/cs/" + template);
          templateChanged = templateFile.lastModified() > cppLastModified;
          if (templateChanged) {
            System.out.println("Template file got changed " + templateFile.getPath());
            break;
          }

          templateFile = new File(source + VAULTCX_SOURCE_COMMON_XML_MESSAGE_EX + "templates/cs/" + template);
          templateChanged = templateFile.lastModified() > cppLastModified;
          if (templateChanged) {
            System.out.println("Template file got changed " + templateFile.getPath());
            break;
          }
      }
      return templateChanged;
  }

  /**
   * Regenerates <subsys>Msgs.cs under the managed source folder. This happens when the flags
   * request it, together with the .x file or its client .x being newer than that file, or when a
   * C# template is newer. The namespace also gets the keys of the matching locale reference
   * template as tab reference entries for the class template: its own template when externalised,
   * the unified one otherwise. Unlike the other methods, a null osType takes the Windows folder
   * here.
   */
  public void generateCs(Configuration cfg, String source, String system, boolean isDelete, boolean isChanged) throws Exception {
    String path = source + VAULTCX_SOURCE_COMMON_XML_MESSAGE + system + ".x";
    File f = new File(path);
    long lastModified = f.lastModified();

    String subsys = system;

    File cszFile = new File(source + VAULTCX_SOURCE_COMMON_XMLMESSAGE_CS_SRC + subsys + "Msgs.cs");
    long cszLastModified = cszFile.lastModified();

    File vaultclientXFile = new File(source + VAULTCX_SOURCE_COMMON_XML_MESSAGE + "/Client/" + system + ".x");
    if(vaultclientXFile.exists())
    {
       System.out.println("Client file: "+ vaultclientXFile.getAbsolutePath());
       long vaultClientModifiedTime = vaultclientXFile.lastModified();
       if(vaultClientModifiedTime > lastModified) {
       	lastModified = vaultClientModifiedTime;
       	System.out.println("Client File modified time is recent. Hence regenerating files");
       }
    }

    boolean templateChanged = false;
    String templates[] = {"class.template", "classlocale.template"};
    templateChanged = HasTemplateChanged(templates, source, cszLastModified);
    if (templateChanged)
    	System.out.println(subsys + " Template has changed hence generating the files!");

    isChanged = isChanged & lastModified > cszLastModified || isChanged & isDelete || templateChanged;

    if (isChanged) {
      NameSpace ns = MessageParser.parse(f.getAbsolutePath(), Integer.parseInt(SubSystems.getIdMap().get(system).toString()));
      ns.setCppSubsystemExternalize(ns.isCPPSubSystemExternalise());
      String vaultCXTabFileLoc = null;
      String vaultCXTemplateLoc= null;
      Map<String, String> keyValues;

      if(osType != null && osType != OSType.WIN) {
  	  vaultCXTabFileLoc = "/source/common/EventMessage/Include/";
      }
      else {
  	  vaultCXTabFileLoc = "vaultcx/Source/Common/EventMessage/Include/";
      }
      vaultCXTemplateLoc = source +"/"+ vaultCXTabFileLoc +"XML";

      if(ns.isCPPSubSystemExternalise()) {
    	  vaultCXTemplateLoc += ns.name+"locale.template";
      }
      else {
      	  vaultCXTemplateLoc += XML_UNIFIED_TAB_NAME +"locale.template";
      }
      keyValues = getExistingKeys(vaultCXTemplateLoc);
      System.out.println("Tab reference template file : "+vaultCXTemplateLoc+", number of keys "+keyValues.size());
      ns.getTabReferenceFileEntries().addAll(keyValues.keySet());

      // As a .cs target, this is written to a .temp file by process and then renamed over the old
      // file.
      processTemplate("cs/class.template", cfg, ns, isDelete, isChanged, cszFile);
    }
  }

  /**
   * Reads a whole text file through FileReader, which uses the platform default encoding.
   */
  private String getFileContent(String fileName) throws Exception {
    StringWriter writer = new StringWriter();
    copy(new FileReader(fileName), writer);
    return writer.toString();
  }

  /**
   * Copies characters in 4K blocks and returns their count. Both ends are closed afterwards, and a
   * failure while closing ends the process with -1.
   */
  private static int copy(Reader input, Writer output) throws IOException {
    try {
      int count = 0;
      char[] buffer = new char[1024 * 4];
      for (int n = -1; (n = input.read(buffer)) != -1;) {
        output.write(buffer, 0, n);
        count += n;
      }
      output.flush();
      return count;
    } finally {
      try {
        input.close();
      } catch (IOException e) {
        e.printStackTrace();
        System.exit(-1);
      }
      try {
        output.close();
      } catch (IOException e) {
        e.printStackTrace();
        System.exit(-1);
      }
    }
  }

  /**
   * Arguments must be parsed first, since they set the static run settings and config overrides
   * that generate uses. The OS type is passed on to the parser and to class definitions only when
   * -os was given.
   */
  public static void main(String[] args) {
    try {
      System.out.println("------------------- Executing generator ------------------------------");
      System.out.println("Command line arguments :");
      new ArgumentParser(args).parse();
	  if(osType != null) {
		MessageParser.setOSType(osType.name());
		ClassDef.setOSType(osType.name());
	  }
      config.list(System.out);
      // root here is the static field set by -root, not the local path base from the static block.
      new Generator().generate(sourceType, root, buildType,appGroup);
      System.out.println("----------------- Generator completed (SUCCESS) ----------------------------");
    } catch (Exception e) {
      e.printStackTrace();
      System.exit(-1);
    }
  }

  //HELPER functions

  public static void process(Template template, Object root, File file) throws TemplateException, IOException {
    // Delegates by path so the .cs check in the next overload applies.
    process(template, root, file.getPath());
  }

  public static void process(Template template, Object root, String file) throws TemplateException, IOException {
    // Files ending in .cs are written to a temporary file and swapped in; all others are written
    // in place.
    process(template, root, file, !file.endsWith(".cs"));
  }

  /**
   * Renders template with src into file, or into file.temp when onDirect is false. After writing,
   * the old file is deleted and the temp file renamed onto it; if the rename fails, the template
   * is rendered again directly into file. The swap sits in the finally block, so it also runs when
   * rendering throws.
   */
  public static void process(Template template, Object src, String file, boolean onDirect) throws TemplateException, IOException {
    File f = new File(file + (onDirect ? "" : ".temp"));
    FileWriter fileWriter = new FileWriter(f);
    try {
      Writer writer = fileWriter;
      template.process(src, writer);
    } finally {
      fileWriter.flush();
      fileWriter.close();
      if (!onDirect) {
        File oldFile = new File(file);
        if (oldFile.exists()) oldFile.delete();
        if (!f.renameTo(oldFile)) {
          System.err.println("There was problem with renaming the file, so trying to generate inplace");
          process(template, src, file, true);
        }
      }
    }
  }

  /**
   * Parses -key=value arguments, sets the static run settings from a few known keys and copies the
   * arguments into config.
   */
  private static class ArgumentParser {
    private String[] args;
    private Map<String, String> argToValues = new HashMap<String, String>();

    public ArgumentParser(String[] args) {
      this.args = args;
    }

    /**
     * Arguments whose key matches a config key, ignoring case, replace that key's value under the
     * config key's own spelling. All remaining arguments are added to config under their
     * lower-case key.
     */
    public void parse() {
      System.err.println(Arrays.asList(args));

      updateMapFromArguments();
      System.err.println(argToValues);
      updateParams();

      Map<String, String> mapToUse = new HashMap<String, String>();
      mapToUse.putAll(argToValues);
      for (Object key : config.keySet()) {
        String v = mapToUse.get(key.toString().toLowerCase());
        if (v != null) {
            String keyToUse = key.toString();
            if(keyToUse.toLowerCase() == XMLMESSAGESUBSYS.toLowerCase())
            {
                root = new File(root).getAbsolutePath();
                v = root + argToValues.get(key.toString().toLowerCase());
                config.put(keyToUse, v);
            }
            else
            {
              config.put(key, argToValues.get(key.toString().toLowerCase()));
            }
          mapToUse.remove(key.toString().toLowerCase());
        }
      }
      for (String key : mapToUse.keySet()) {
        config.put(key, mapToUse.get(key));
      }
    }

    /**
     * Keeps only arguments of the form -key=value with a word-character key. The value stops at
     * whitespace or '=', so -x=a=b stores a. Keys are lower-cased, so a later argument with the
     * same key wins.
     */
    private void updateMapFromArguments() {
      for (int i = 0; i < args.length; i++) {
        String arg = args[i];
        System.out.println("arg: " + arg);
        Matcher matcher = Pattern.compile("-(\\w+)=([^\\s=]+)").matcher(arg);

        if (matcher.find()) {
          String key = matcher.group(1);
          String value = matcher.group(2);
          argToValues.put(key.toLowerCase(), value);
        }
      }
    }

    /**
     * Reads the recognised keys. root is read before usepath, so usePath is built from the new
     * root. Unrecognised type or os values leave the earlier setting unchanged.
     */
    private void updateParams() {
      Object val = null;

      if ((val = argToValues.get("root")) != null)
        root = val.toString();
      if ((val = argToValues.get("buildtype")) != null)
        buildType = val.toString();
      if ((val = argToValues.get("appgroup")) != null)
        appGroup = val.toString();
      if ((val = argToValues.get("type")) != null) {
        String value = val.toString();
        if (value.equalsIgnoreCase("cpp")) sourceType = Type.CPP;
        else if (value.equalsIgnoreCase("cs")) sourceType = Type.cs;
        else if (value.equalsIgnoreCase("java")) sourceType = Type.java;
      }
      if ((val = argToValues.get("os")) != null) {
    	    String value = val.toString();
    	    if (value.equalsIgnoreCase("unix")) osType = OSType.UNIX;
    	    else if (value.equalsIgnoreCase("win")) osType = OSType.WIN;
      }
      if ((val = argToValues.get("usepath")) != null)
        usePath = root + val.toString();
    }
  }

  /**
   * Target platform; the static osType stays null when -os is not given or not recognised.
   */
  enum OSType {
	WIN,
	UNIX
  }
  /**
   * Output language chosen by -type; the switch in generate branches on these constants.
   */
  enum Type {
    java,
    cs,
    CPP
  }
}
