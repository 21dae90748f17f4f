package telnerex.tools.generator;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MessageParser implements MessageParserConstants {

    /**
     * Set by the static initializer from os.name and changeable through setOSType; while true,
     * ClassBodyDeclaration rewrites a field or list element type written as "wstring" to "string".
     */
    static boolean unix = false;
    /**
     * Namespace filled by this parser; parse returns it and caches it in nsMap only after
     * CompilationUnit succeeds.
     */
    NameSpace root = new NameSpace();
    /**
     * Shared by every parser in the process and keyed by the file's base name without extension,
     * so a file named by several imports or includes is parsed only once.
     */
    static HashMap<String, NameSpace> nsMap = new HashMap<String, NameSpace>();
    /**
     * Path of the source file; ImportDeclaration, IncludeDeclaration and the default Annotation.x
     * lookup resolve sibling files from its parent directory, so it must be set before
     * CompilationUnit runs.
     */
    String path = null;
    /**
     * Directory that, when set, is used in place of the source file's directory to find
     * Annotation.x.
     */
    static String annotationPath = null;
    /**
     * Namespace parsed from Annotation.x; AnnotationName rejects every annotation while it is null
     * and otherwise checks names against its classes.
     */
    static NameSpace annotNsp = null;
    boolean withMessage = false;
    /**
     * Type() clears primitive, list and map and then sets the one that matches the type it parsed,
     * so they describe only the most recent Type() call, including nested calls for type
     * arguments.
     */
    boolean primitive = false;
    boolean list = false;
    boolean map = false;
    /**
     * Class or enum being filled; EnumConstant, functionDeclaration and ClassBodyDeclaration write
     * into it, so it must be set by TypeDeclaration or ClassDeclaration before their bodies are
     * parsed.
     */
    ClassDef def;
    /**
     * Constant group being built; ConstantDef appends items to it and GroupElement looks up
     * earlier items in it.
     */
    ConstantDef cDef;
    FieldDef fDef;
    /**
     * Counts the non-primitive fields of the current class and gives each one the next index;
     * ClassBody sets it back to zero at the closing brace so the next class starts again at 1.
     */
    int n;
    /**
     * flagType and flagValue are set by FieldFlag, attached to the next field by
     * ClassBodyDeclaration, and then cleared there so they apply to only one field.
     */
    String flagType;
    String flagValue;
    /**
     * Annotation being filled; Annotation() clears it, AnnotationName creates it, and
     * MemberValuePair adds attribute values to it.
     */
    AnnotationDefValues annotation = null;
    /**
     * Running enum value: EnumBody starts it at -1 and EnumConstant adds one before each constant,
     * so constants count 0, 1, 2 unless an explicit value restarts the sequence.
     */
    int enumValue;
    /**
     * Function blocks are kept only when the image of their opening token equals this value;
     * blocks for other languages are parsed and dropped.
     */
    static String langType = "java";
    /**
     * Annotations parsed since the last declaration; null means none. Whichever declaration comes
     * next takes them and sets this back to null.
     */
    List<AnnotationDefValues> listOfAnnotations;


    static {
        // Any os.name that does not start with "Win" turns on unix mode; a missing property leaves
        // it off.
        String os = System.getProperty("os.name");
        if (os != null) {
            if (!os.startsWith("Win")) unix = true;
        }
    }

    /**
     * The chained constructor builds the character stream and token manager over System.in, and
     * ReInit then points them at the named file; a missing file raises FileNotFoundException
     * before any parsing.
     */
    public MessageParser(String fileName) throws Exception {
        this(System.in);
        this.path = fileName;
        ReInit(new FileInputStream(new File(fileName)));
    }

    /**
     * The match ignores case; any value other than "unix", such as "linux", turns unix mode off,
     * and a null argument throws NullPointerException.
     */
    public static void setOSType(String type) {
        if (type.equalsIgnoreCase("unix"))
            unix = true;
        else
            unix = false;
    }

    /**
     * Parses one subsystem file and returns its namespace, tagged with the given id. Returns early
     * with the cached namespace for a name seen before, or with an empty namespace when
     * root.canParse rejects the name. A ParseException prints diagnostics and ends the process,
     * and so does a class that is referenced but never declared; other exceptions, such as a
     * missing file, reach the caller.
     */
    public static NameSpace parse(String fileName, int id) throws Exception {
        MessageParser parser = new MessageParser(fileName);

        File f = new File(fileName);
        String sys = f.getName();
        // The subsystem name is the file name up to its last dot, e.g. "/defs/Job.x" gives "Job";
        // the name must contain a dot, since lastIndexOf returns -1 otherwise and substring then
        // throws.
        sys = sys.substring(0, sys.lastIndexOf("."));

        // no point processing the same file again
        if (nsMap.containsKey(sys))
            return nsMap.get(sys);

        // if the system shouldnt be parsed just return the empty NameSpace
        if (!parser.root.canParse(sys))
            return parser.root;

        // set name and id of the subsystem
        parser.root.setName(sys);
        // Imports pass on the importing file's id, while includes look their id up through
        // SubSystems.getTagId.
        parser.root.id = id;

        try {
            // May call parse again for Annotation.x, imports and includes before it returns, so
            // those namespaces are in nsMap before this one.
            parser.CompilationUnit();
            nsMap.put(sys, parser.root);

            System.out.println("Parser successfully parsed subsystem:" + sys + " with tagId:" + id);

            // every referenced class must have a definition
            boolean ok = true;
            // ClassDef.create is called with a third argument of true for classes and enums this
            // file declares, and without it for names that are only referenced as field types,
            // list elements, map arguments or base classes. Any class left undeclared, here or
            // through an import, is reported.
            for (ClassDef def : parser.root.getClasses()) {
                if (!def.isDeclared()) {
                    ok = false;
                    System.out.println("Definition of class " + def.name + " not found");
                }
            }
            // All undeclared classes are printed before the exit, not just the first one.
            if (!ok) System.exit(-1);

        } catch (ParseException e) {
            e.printStackTrace();
            System.out.println("Parser failed to parse subsystem:" + sys + " with tagId:" + id);
            System.out.println("Message Parser Version 1.1:  Encountered errors during parse.");
            System.exit(-1);
        }
        return parser.root;
    }

    /**
     * Command-line check of a single file or of standard input; unlike parse it does not cache the
     * namespace, check declarations or exit on a syntax error, it only prints the result.
     */
    public static void main(String args[]) {
        MessageParser parser;
        if (args.length == 0) {
            System.out.println("Message Parser Version 1.1:  Reading from standard input . . .");
            parser = new MessageParser(System.in);
        } else if (args.length == 1) {
            System.out.println("Message Parser Version 1.1:  Reading from file " + args[0] + " . . .");
            try {
                parser = new MessageParser(new java.io.FileInputStream(args[0]));
                // The stream constructor does not know the file name, so path is set here for
                // CompilationUnit to find the annotation and imported files.
                parser.path = args[0];
            } catch (java.io.FileNotFoundException e) {
                System.out.println("Message Parser Version 1.1:  File " + args[0] + " not found.");
                return;
            }
        } else {
            System.out.println("Message Parser Version 1.1:  Usage is one of:");
            System.out.println("         java MessageParser < inputfile");
            System.out.println("OR");
            System.out.println("         java MessageParser inputfile");
            return;
        }
        try {
            parser.CompilationUnit();
            System.out.println("Message Parser Version 1.1:  Message Parser program parsed successfully.");
        } catch (ParseException e) {
            System.out.println(e.getMessage());
            System.out.println("Message Parser Version 1.1:  Encountered errors during parse.");
        }
    }

    /**
     * Top-level rule, in fixed order: load annotations, then imports (kind 35), includes (kind
     * 36), file-level function blocks, optional annotations for the namespace itself, optional
     * kind 42, type declarations, optional kind 43, and end of input. Because each loop stops at
     * the first token that does not fit, an import written after an include is rejected when it
     * reaches the type-declaration loop.
     */
    final public void CompilationUnit() throws ParseException {
        // The annotation load is skipped while parsing Annotation.x itself (id 27), since that
        // would call this code again without end. An explicit annotationPath is loaded each time,
        // and parse then returns the cached copy; the default location is tried only while nothing
        // is loaded yet. A missing file is printed and parsing goes on with annotNsp unchanged.
        try {
            // 27 is the tag id of the Annotation namespace itself
            if (root.id != 27)
                if (annotationPath != null)
                    annotNsp = parse(new File(annotationPath).toString() + "/Annotation.x", 27);
                else if (annotNsp == null)
                    annotNsp = parse(new File(path).getParent() + "/Annotation.x", 27);
            // Begin with no pending annotations, so only those written after the imports and
            // includes can attach to the namespace.
            listOfAnnotations = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        label_1:
        while (true) {
            // jj_ntk is -1 until the next token has been peeked; jj_ntk() fetches that token once
            // and keeps its kind until the next token is consumed.
            switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
                case 35:
                    ;
                    break;
                default:
                    // Storing the current generation marks this choice point as tried at this
                    // token, so that a later failure at the same token lists the kinds it would
                    // have accepted.
                    jj_la1[0] = jj_gen;
                    break label_1;
            }
            ImportDeclaration();
        }
        label_2:
        while (true) {
            switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
                case 36:
                    ;
                    break;
                default:
                    jj_la1[1] = jj_gen;
                    break label_2;
            }
            IncludeDeclaration();
        }
        label_3:
        while (true) {
            switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
                case 15:
                case 17:
                case 19:
                    ;
                    break;
                default:
                    jj_la1[2] = jj_gen;
                    break label_3;
            }
            functionDeclarationOutsideNameSpace();
        }
        // One or more annotations in front of the type declarations belong to the namespace as a
        // whole.
        switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
            case 63:
                label_4:
                while (true) {
                    Annotation();
                    switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
                        case 63:
                            ;
                            break;
                        default:
                            jj_la1[3] = jj_gen;
                            break label_4;
                    }
                }
                break;
            default:
                jj_la1[4] = jj_gen;
                ;
        }
        if ((listOfAnnotations != null)) {
            root.setAnnotations(listOfAnnotations);
        }
        // Cleared after use so the namespace's annotations are not also given to the first type
        // declaration.
        listOfAnnotations = null;
        switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
            case 42:
                jj_consume_token(42);
                break;
            default:
                jj_la1[5] = jj_gen;
                ;
        }
        label_5:
        while (true) {
            switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
                case 15:
                case 17:
                case 19:
                case 28:
                case 29:
                case 31:
                case 63:
                    ;
                    break;
                default:
                    jj_la1[6] = jj_gen;
                    break label_5;
            }
            // Each pass handles one class, enum, constant group or namespace-level function block,
            // chosen by the kinds listed above.
            TypeDeclaration();
        }
        switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
            case 43:
                jj_consume_token(43);
                break;
            default:
                jj_la1[7] = jj_gen;
                ;
        }
        // Kind 0 marks end of input, so any text after the last declaration is reported as a
        // syntax error.
        jj_consume_token(0);
    }

    /**
     * Reads a path made of PathName parts joined by kind 65 and ended by kind 66, e.g. parts
     * "common", "Types" become "common/Types", and parses "<dir>//common/Types.x" with this file's
     * tag id. The imported classes, constants and includes are then added to this namespace's own
     * lists, so imported classes count as declared here. Exceptions while loading are printed and
     * parsing goes on.
     */
    final public void ImportDeclaration() throws ParseException {
        Token name;
        StringBuffer sb = new StringBuffer();
        jj_consume_token(35);
        name = PathName();
        sb.append(name.image);
        label_6:
        while (true) {
            switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
                case 65:
                    ;
                    break;
                default:
                    jj_la1[8] = jj_gen;
                    break label_6;
            }
            jj_consume_token(65);
            name = PathName();
            sb.append("/").append(name.image);
        }
        jj_consume_token(66);
        try {
            debug("importing: " + new File(path).getParent() + "//" + sb + ".x");
            NameSpace nsp = parse(new File(path).getParent() + "//" + sb + ".x", root.id);
            // copy the content into this system
            root.getClasses().addAll(nsp.getClasses());
            root.getConstants().addAll(nsp.getConstants());
            root.getIncludes().addAll(nsp.getIncludes());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // name holds only the last part of the path at this point.
        debug("imported ..." + name.image);
    }

    /**
     * A path part is a token of kind 21 or 53; any other token is recorded as a failed choice and
     * reported as a syntax error.
     */
    final public Token PathName() throws ParseException {
        Token t;
        switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
            case 21:
                t = jj_consume_token(21);
                break;
            case 53:
                t = jj_consume_token(53);
                break;
            default:
                jj_la1[9] = jj_gen;
                // Consuming kind -1 can never match, so this call always fails; its only use is to
                // throw the standard exception with the expected-kind list.
                jj_consume_token(-1);
                throw new ParseException();
        }
        debug("PathName" + t.image);
        return t;
    }

    /**
     * Builds the path the same way as ImportDeclaration, but the included namespace is kept as a
     * separate entry through addInclude instead of being merged, and its tag id comes from
     * SubSystems.getTagId applied to the last path part, e.g. "Job" for "base/Job".
     */
    final public void IncludeDeclaration() throws ParseException {
        Token name;
        StringBuffer sb = new StringBuffer();
        jj_consume_token(36);
        name = PathName();
        sb.append(name.image);
        label_7:
        while (true) {
            switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
                case 65:
                    ;
                    break;
                default:
                    jj_la1[10] = jj_gen;
                    break label_7;
            }
            jj_consume_token(65);
            name = PathName();
            sb.append("/").append(name.image);
        }
        jj_consume_token(66);
        try {
            debug("Including ..." + new File(path).getParent() + "/" + sb + ".x");
            NameSpace nsp = parse(new File(path).getParent() + "/" + sb + ".x", SubSystems.getTagId(name.image));
            root.addInclude(nsp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        debug("imported ..." + name.image);
    }

    /**
     * Dispatches one declaration. For kinds 15, 17, 19, 28, 31 and 63 it first reads any
     * annotations and then chooses a function block, a class, or an enum (kind 31 followed by its
     * name). Kind 29 starts a constant group, and annotations cannot come before one.
     */
    final public void TypeDeclaration() throws ParseException {
        // Annotations from any earlier declaration are dropped so they cannot attach to this one.
        listOfAnnotations = null;
        switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
            case 15:
            case 17:
            case 19:
            case 28:
            case 31:
            case 63:
                switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
                    case 63:
                        label_8:
                        while (true) {
                            Annotation();
                            switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
                                case 63:
                                    ;
                                    break;
                                default:
                                    jj_la1[11] = jj_gen;
                                    break label_8;
                            }
                        }
                        break;
                    default:
                        jj_la1[12] = jj_gen;
                        ;
                }
                switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
                    case 15:
                    case 17:
                    case 19:
                        functionDeclarationInNameSpace();
                        break;
                    case 28:
                        ClassDeclaration();
                        break;
                    case 31:
                        jj_consume_token(31);
                        jj_consume_token(53);
                        // The enum is registered as declared, with its constants added later as
                        // fields of ENUM type by EnumBody.
                        def = ClassDef.create(this.token.image, root, true);
                        debug("enum definition name" + this.token.image);
                        def.enumType = true;
                        // getComment reads the comment text attached to the name token just
                        // consumed, or to the next token if the name has none.
                        def.setComment(getComment());
                        if ((listOfAnnotations != null)) {
                            def.setAnnotations(listOfAnnotations);
                        }
                        listOfAnnotations = null;
                        EnumBody();
                        break;
                    default:
                        jj_la1[13] = jj_gen;
                        jj_consume_token(-1);
                        throw new ParseException();
                }
                break;
            case 29:
                ConstantDeclaration();
                break;
            default:
                jj_la1[14] = jj_gen;
                jj_consume_token(-1);
                throw new ParseException();
        }
    }

    /**
     * Parses a named constant group: the name, kind 58, items separated by kind 62, and kind 59.
     * The group is added to root before its items are parsed, and preProcess is called only once
     * every item has been added.
     */
    final public void ConstantDeclaration() throws ParseException {
        jj_consume_token(29);
        jj_consume_token(53);
        cDef = new ConstantDef();
        cDef.setName(this.token.image);
        root.getConstants().add(cDef);
        jj_consume_token(58);
        ConstantDef();
        label_9:
        while (true) {
            switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
                case 62:
                    ;
                    break;
                default:
                    jj_la1[15] = jj_gen;
                    break label_9;
            }
            jj_consume_token(62);
            ConstantDef();
        }
        jj_consume_token(59);
        cDef.preProcess();
    }

    /**
     * An item is a name, kind 67 and a number, optionally followed by kind 67 and a braced list of
     * group elements; the number is stored as text through setId. The item is appended to cDef
     * only after its group list has been parsed.
     */
    final public void ConstantDef() throws ParseException {
        ConstantItem c = new ConstantItem();
        ArrayList<ConstantItem> arrayList = new ArrayList<ConstantItem>();
        jj_consume_token(53);
        c.setName(this.token.image);
        jj_consume_token(67);
        jj_consume_token(44);
        c.setId(this.token.image);
        switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
            case 67:
                jj_consume_token(67);
                jj_consume_token(58);
                GroupElement(c);
                label_10:
                while (true) {
                    switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
                        case 62:
                            ;
                            break;
                        default:
                            jj_la1[16] = jj_gen;
                            break label_10;
                    }
                    jj_consume_token(62);
                    GroupElement(c);
                }
                jj_consume_token(59);
                break;
            default:
                jj_la1[17] = jj_gen;
        }
        cDef.getConstants().add(c);
    }

    /**
     * A leading kind 68 sends the named constant to the item's except-group instead of its group;
     * either way the constant is found by name in the current group.
     */
    final public void GroupElement(ConstantItem c) throws ParseException {
        boolean not = false;
        switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
            case 68:
                jj_consume_token(68);
                not = true;
                break;
            default:
                jj_la1[18] = jj_gen;
                ;
        }
        jj_consume_token(53);
        if (not) {
            c.getExceptGroup().add(cDef.findConstant(this.token.image));
        } else {
            c.getGroup().add(cDef.findConstant(this.token.image));
        }
    }

    /**
     * Parses a class: kind 28, an optional numeric id, the name, optional type parameters, an
     * optional kind 32 base list, and the body. The comment is read before the keyword is
     * consumed, so it is the text attached to the token before the class, or to the keyword if
     * that token has none.
     */
    final public void ClassDeclaration() throws ParseException {
        Token name = null;
        String comment = getComment();
        jj_consume_token(28);
        switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
            case 44:
                name = jj_consume_token(44);
                break;
            default:
                jj_la1[19] = jj_gen;
                ;
        }
        jj_consume_token(53);
        // Registered as a declared class and made the current def, so the fields and functions
        // that follow are added to it.
        def = ClassDef.create(this.token.image, root, true);
        if ((listOfAnnotations != null)) {
            def.setAnnotations(listOfAnnotations);
        }
        listOfAnnotations = null;
        // ClassDef.create may return a class already made by an earlier reference, so the flags,
        // comment and id are set here.
        def.enumType = false;
        def.setComment(comment);
        if ((name != null)) {
            // The id is set only when a number appears between the keyword and the name.
            def.setId(name.image);
        }
        debug("class name" + this.token.image);
        switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
            case 69:
                // Type parameter names are consumed but not recorded anywhere.
                TypeParameters();
                break;
            default:
                jj_la1[20] = jj_gen;
                ;
        }
        switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
            case 32:
                jj_consume_token(32);
                ExtendList();
                break;
            default:
                jj_la1[21] = jj_gen;
                ;
        }
        ClassBody();
    }

    /**
     * Base classes are created as references only, so each must be declared somewhere for the
     * undeclared-class check in parse to pass.
     */
    final public void ExtendList() throws ParseException {
        Name();
        def.addBaseClass(ClassDef.create(this.token.image, root));
        label_11:
        while (true) {
            switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
                case 62:
                    ;
                    break;
                default:
                    jj_la1[22] = jj_gen;
                    break label_11;
            }
            jj_consume_token(62);
            Name();
            def.addBaseClass(ClassDef.create(this.token.image, root));
        }
    }

    /**
     * Starting at -1 makes the first constant's value 0 after EnumConstant's increment; this also
     * undoes any changes made while enum names were used as field initializer values.
     */
    final public void EnumBody() throws ParseException {
        enumValue = -1;
        jj_consume_token(58);
        EnumConstant(true);
        label_12:
        while (true) {
            switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
                case 62:
                    ;
                    break;
                default:
                    jj_la1[23] = jj_gen;
                    break label_12;
            }
            jj_consume_token(62);
            EnumConstant(true);
        }
        jj_consume_token(59);
    }

    /**
     * Parses one enum constant, with optional leading annotations and an optional explicit value
     * after kind 67. Values count on from the last one, e.g. A, B = 5, C gives 0, 5, 6. Literal
     * also calls it with addField false to read an enum name used as an initializer value; the
     * counter still advances then, but no field is created.
     */
    final public Token EnumConstant(boolean addField) throws ParseException {
        Token t;
        // Only a real enum constant clears pending annotations; when called as a literal,
        // annotations already gathered for the surrounding field are kept.
        if (addField) listOfAnnotations = null;
        enumValue++;
        switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
            case 63:
                label_13:
                while (true) {
                    Annotation();
                    switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
                        case 63:
                            ;
                            break;
                        default:
                            jj_la1[24] = jj_gen;
                            break label_13;
                    }
                }
                break;
            default:
                jj_la1[25] = jj_gen;
                ;
        }
        t = jj_consume_token(53);
        switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
            case 67:
                jj_consume_token(67);
                jj_consume_token(44);
                // The explicit value replaces the counter, so later constants count on from it; a
                // value that is not a decimal int throws NumberFormatException.
                enumValue = Integer.parseInt(this.token.image);
                break;
            default:
                jj_la1[26] = jj_gen;
                ;
        }
        // enum values used as literals are not added as fields
        if (addField) {
            fDef = new FieldDef();
            fDef.name = t.image;
            fDef.type = ClassDef.ENUM;
            // The constant's numeric value is kept as text in the field's default value, e.g. "5".
            fDef.setDafaultValue(new Integer(enumValue).toString());
            def.addField(fDef);
            if ((listOfAnnotations != null)) {
                fDef.setAnnotations(listOfAnnotations);
            }
            listOfAnnotations = null;
        }
        debug("enum field" + t.image);
        return t;
    }

    /**
     * Consumes kind 69, names separated by kind 62, and kind 70, and keeps nothing.
     */
    final public void TypeParameters() throws ParseException {
        jj_consume_token(69);
        jj_consume_token(53);
        label_14:
        while (true) {
            switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
                case 62:
                    ;
                    break;
                default:
                    jj_la1[27] = jj_gen;
                    break label_14;
            }
            jj_consume_token(62);
            jj_consume_token(53);
        }
        jj_consume_token(70);
    }

    /**
     * Handles a function block outside any class: an opening token of kind 15, 17 or 19, then a
     * closing token of kind 16, 18 or 20, with any opener allowed to pair with any closer. The
     * block text is read with getFunctionContent from the special tokens in front of the closing
     * token. Kept blocks are stored on the namespace, and later ones are added after a newline.
     */
    final public void functionDeclarationOutsideNameSpace() throws ParseException {
        String ret = null;
        switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
            case 15:
                jj_consume_token(15);
                break;
            case 17:
                jj_consume_token(17);
                break;
            case 19:
                jj_consume_token(19);
                break;
            default:
                jj_la1[28] = jj_gen;
                jj_consume_token(-1);
                throw new ParseException();
        }
        ret = this.token.image;
        switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
            case 16:
                jj_consume_token(16);
                break;
            case 18:
                jj_consume_token(18);
                break;
            case 20:
                jj_consume_token(20);
                break;
            default:
                jj_la1[29] = jj_gen;
                jj_consume_token(-1);
                throw new ParseException();
        }
        // The opening token's image must equal langType exactly, e.g. "java"; blocks for any other
        // value are skipped.
        if (langType.equals(ret)) {
            if (root.getFunctionContent() == null) {
                root.setFunctionContent(getFunctionContent());
            } else {
                String functionContent = new String();
                functionContent = root.getFunctionContent();
                functionContent = functionContent + "\n";
                functionContent += getFunctionContent();
                root.setFunctionContent(functionContent);
            }
        }
    }

    /**
     * Same as functionDeclarationOutsideNameSpace, but for blocks among the type declarations;
     * their text goes to the namespace's separate within-content.
     */
    final public void functionDeclarationInNameSpace() throws ParseException {
        String ret = null;
        switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
            case 15:
                jj_consume_token(15);
                break;
            case 17:
                jj_consume_token(17);
                break;
            case 19:
                jj_consume_token(19);
                break;
            default:
                jj_la1[30] = jj_gen;
                jj_consume_token(-1);
                throw new ParseException();
        }
        ret = this.token.image;
        switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
            case 16:
                jj_consume_token(16);
                break;
            case 18:
                jj_consume_token(18);
                break;
            case 20:
                jj_consume_token(20);
                break;
            default:
                jj_la1[31] = jj_gen;
                jj_consume_token(-1);
                throw new ParseException();
        }
        if (langType.equals(ret)) {
            if (root.getFunctionContentWithIn() == null) {
                root.setFunctionContentWithIn(getFunctionContent());
            } else {
                String functionContentWithIn = new String();
                functionContentWithIn = root.getFunctionContentWithIn();
                functionContentWithIn = functionContentWithIn + "\n";
                functionContentWithIn += getFunctionContent();
                root.setFunctionContentWithIn(functionContentWithIn);
            }
        }
    }

    /**
     * Same form as the other function rules, but used inside a class body and the text goes to the
     * current class.
     */
    final public void functionDeclaration() throws ParseException {
        String ret = null;
        switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
            case 15:
                jj_consume_token(15);
                break;
            case 17:
                jj_consume_token(17);
                break;
            case 19:
                jj_consume_token(19);
                break;
            default:
                jj_la1[32] = jj_gen;
                jj_consume_token(-1);
                throw new ParseException();
        }
        ret = this.token.image;
        switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
            case 16:
                jj_consume_token(16);
                break;
            case 18:
                jj_consume_token(18);
                break;
            case 20:
                jj_consume_token(20);
                break;
            default:
                jj_la1[33] = jj_gen;
                jj_consume_token(-1);
                throw new ParseException();
        }
        if (langType.equals(ret)) {
            if (def.getFunctionContent() == null) {
                def.setFunctionContent(getFunctionContent());
            } else {
                String functionContent = new String();
                functionContent = def.getFunctionContent();
                functionContent = functionContent + "\n";
                functionContent += getFunctionContent();
                def.setFunctionContent(functionContent);
            }
        }
    }

    /**
     * Parses braces around members; each member starts with kind 15, 17 or 19 (a function block)
     * or with a token that can begin a field, which ClassBodyDeclaration handles. Any other token
     * ends the loop, and a closing kind 59 is then required.
     */
    final public void ClassBody() throws ParseException {
        jj_consume_token(58);
        label_15:
        while (true) {
            switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
                case 15:
                case 17:
                case 19:
                case 22:
                case 23:
                case 24:
                case 25:
                case 26:
                case 27:
                case 30:
                case 34:
                case 37:
                case 38:
                case 39:
                case 40:
                case 53:
                case 63:
                case 71:
                    ;
                    break;
                default:
                    jj_la1[34] = jj_gen;
                    break label_15;
            }
            switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
                case 15:
                case 17:
                case 19:
                    functionDeclaration();
                    break;
                case 22:
                case 23:
                case 24:
                case 25:
                case 26:
                case 27:
                case 30:
                case 34:
                case 37:
                case 38:
                case 39:
                case 40:
                case 53:
                case 63:
                case 71:
                    ClassBodyDeclaration();
                    break;
                default:
                    jj_la1[35] = jj_gen;
                    jj_consume_token(-1);
                    throw new ParseException();
            }
        }
        jj_consume_token(59);
        // Resetting here makes the next class's non-primitive field indexes start at 1 again.
        n = 0;
    }

    /**
     * Parses one field in this order: annotations, an optional flag, the type, list or map type
     * arguments, an optional kind 64 reference marker, the name, and an optional initializer after
     * kind 67. It then fills a FieldDef, adds it to the current class, and clears the pending flag
     * and annotations.
     */
    final public void ClassBodyDeclaration() throws ParseException {
        Token ttmp = null, t, t1;
        String val = null;
        // A new FieldDef per field, kept in the shared fDef so that EnumConstant and this method
        // do not share a half-built field.
        fDef = new FieldDef();
        int dims = 0, numDims = 0;
        ArrayList<Token> mapArgs = null;
        switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
            case 63:
                label_16:
                while (true) {
                    Annotation();
                    switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
                        case 63:
                            ;
                            break;
                        default:
                            jj_la1[36] = jj_gen;
                            break label_16;
                    }
                }
                break;
            default:
                jj_la1[37] = jj_gen;
                ;
        }
        switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
            case 71:
                FieldFlag();
                break;
            default:
                jj_la1[38] = jj_gen;
        }
        // Returns the main type's token and sets list or map when the type takes type arguments.
        t = Type();
        // Type() resets the list/map flags, so keep the outer ones
        boolean isList = list;
        if (isList) ttmp = TypeArguments();
        boolean isMap = map;
        if (isMap) mapArgs = MapArguments();
        // reference marker
        switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
            case 64:
                jj_consume_token(64);
                fDef.setRef(true);
                break;
            default:
                jj_la1[39] = jj_gen;
        }
        // Kind 53 is required for the name; a missing name raises a ParseException.
        t1 = jj_consume_token(53);
        switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
            case 67:
                jj_consume_token(67);
                val = VariableInitializer(null);
                break;
            default:
                jj_la1[40] = jj_gen;
                ;
        }
        // Read after the name or initializer has been consumed, so the comment comes from the last
        // token consumed or from the next token.
        fDef.comment = getComment();
        // Only the main type and the list element type are rewritten; map key and value types are
        // used as written.
        if (t.image.equals("wstring") && unix) {
            t.image = "string";
        }

        if (isList && ttmp.image.equals("wstring") && unix) {
            ttmp.image = "string";
        }

        // Field types are created as references, so a class type must be declared for parse's
        // check to pass.
        fDef.type = ClassDef.create(t.image, root);
        fDef.templateType = (isList ? ClassDef.create(ttmp.image, root) : null);
        fDef.name = t1.image;
        fDef.setDafaultValue(val);
        fDef.setFlagType(flagType);
        fDef.setFlagValue(flagValue);
        // Fields flagged "GenPath" are also listed on the namespace, in the order the fields
        // appear.
        if ((flagType != null) && flagType.equals("GenPath")) {
            root.getDotXPathFields().add(fDef);
        }
        if ((listOfAnnotations != null)) {
            fDef.setAnnotations(listOfAnnotations);
        }
        def.addField(fDef);
        // Only non-primitive fields take an index, counted per class, e.g. fields int a; Foo b;
        // int c; Bar d give b index 1 and d index 2.
        if (!fDef.isPrimitive()) {
            n++;
            fDef.index = n; // internal field reference
        }
        if (isMap) {
            if ((mapArgs != null) && (mapArgs.size() == 2)) {
                fDef.mapKeyType = ClassDef.create(mapArgs.get(0).image, root);
                fDef.mapValueType = ClassDef.create(mapArgs.get(1).image, root);
            } else {
                // This is an Error, not a ParseException, so parse's catch block does not handle
                // it and it goes up to the caller.
                throw new Error("Invalid map type. Field : " + fDef.name);
            }
        } else {
            fDef.mapKeyType = null;
            fDef.mapValueType = null;
        }
        // Cleared so the flag and annotations belong only to this field and not to the next one.
        flagValue = null;
        flagType = null;
        listOfAnnotations = null; //reset annotation to null

        debug("field name" + t1.image + " type=" + fDef.type);
    }

    /**
     * Kind 71, then a name kept as flagType, then an optional kind 67 and a number kept as
     * flagValue; both stay pending until the next field takes them.
     */
    final public void FieldFlag() throws ParseException {
        jj_consume_token(71);
        jj_consume_token(53);
        flagType = this.token.image;
        switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
            case 67:
                jj_consume_token(67);
                jj_consume_token(44);
                flagValue = this.token.image;
                break;
            default:
                jj_la1[41] = jj_gen;
                ;
        }
    }

    /**
     * Returns the text of a literal or of a braced list. When a list is passed in, the value is
     * also added to it, which is how ArrayInitializer collects its elements. A nested braced list
     * uses its own fresh list, so its joined text goes to the outer list as one element.
     */
    final public String VariableInitializer(ArrayList<String> elements) throws ParseException {
        String constExpr = null;
        String arrayElement = null;
        switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
            case 33:
            case 41:
            case 44:
            case 48:
            case 50:
            case 51:
            case 53:
            case 63:
                constExpr = Literal().image;
                break;
            case 58:
                constExpr = ArrayInitializer(new ArrayList<String>());
                break;
            default:
                jj_la1[42] = jj_gen;
                jj_consume_token(-1);
                throw new ParseException();
        }
        if ((elements != null) && (constExpr != null)) {
            elements.add(constExpr);
        }
        return constExpr;
    }

    /**
     * Collects comma-separated initializers into elements and joins them. A single element is
     * returned bare, e.g. { 5 } gives "5"; several are wrapped, e.g. { 1, 2, 3 } gives "{1,2,3}".
     * jj_2_1 checks two tokens ahead so that a comma before the closing brace is treated as a
     * trailing comma, not as the start of another element.
     */
    final public String ArrayInitializer(ArrayList<String> elements) throws ParseException {
        jj_consume_token(58);
        switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
            case 33:
            case 41:
            case 44:
            case 48:
            case 50:
            case 51:
            case 53:
            case 58:
            case 63:
                VariableInitializer(elements);
                label_17:
                while (true) {
                    if (jj_2_1(2)) {
                        ;
                    } else {
                        break label_17;
                    }
                    jj_consume_token(62);
                    VariableInitializer(elements);
                }
                break;
            default:
                jj_la1[43] = jj_gen;
                ;
        }
        switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
            case 62:
                jj_consume_token(62);
                break;
            default:
                jj_la1[44] = jj_gen;
                ;
        }
        jj_consume_token(59);
        String result = elements.get(0).toString();
        if (elements.size() > 1) {
            result = "{" + result;
            for (int i = 1; i < elements.size(); ++i) {
                result += "," + elements.get(i);
            }
            result += "}";
        }
        return result;
    }

    /**
     * Boolean, numeric and other literal kinds return their token; an identifier, or an annotation
     * before one, is parsed by EnumConstant(false) as an enum name and returns that name's token.
     */
    final public Token Literal() throws ParseException {
        Token t;
        switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
            case 33:
            case 41:
                t = BooleanLiteral();
                break;
            case 44:
                t = jj_consume_token(44);
                break;
            case 48:
                t = jj_consume_token(48);
                break;
            case 50:
                t = jj_consume_token(50);
                break;
            case 51:
                t = jj_consume_token(51);
                break;
            case 53:
            case 63:
                t = EnumConstant(false);
                break;
            default:
                jj_la1[45] = jj_gen;
                jj_consume_token(-1);
                throw new ParseException();
        }
        debug("Initialised literal =" + t.image);
        return t;
    }

    /**
     * Accepts kind 33 or 41 and returns the consumed token.
     */
    final public Token BooleanLiteral() throws ParseException {
        switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
            case 33:
                jj_consume_token(33);
                break;
            case 41:
                jj_consume_token(41);
                break;
            default:
                jj_la1[46] = jj_gen;
                jj_consume_token(-1);
                throw new ParseException();
        }
        return this.token;
    }

    /**
     * Kinds 22, 26, 27, 30, 34 and 37 to 40 are primitive types, 23 and 24 are list types, 25 is a
     * map type, and a plain name (53) is a class type, which leaves all three flags false.
     */
    final public Token Type() throws ParseException {
        Token t;
        primitive = false;
        list = false;
        map = false;
        switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
            case 22:
            case 26:
            case 27:
            case 30:
            case 34:
            case 37:
            case 38:
            case 39:
            case 40:
                t = PrimitiveType();
                primitive = true;
                break;
            case 23:
            case 24:
                t = ListType();
                list = true;
                break;
            case 25:
                t = MapType();
                map = true;
                break;
            case 53:
                t = ClassType();
                break;
            default:
                jj_la1[47] = jj_gen;
                jj_consume_token(-1);
                throw new ParseException();
        }
        return t;
    }

    final public Token ClassType() throws ParseException {
        jj_consume_token(53);
        return this.token;
    }

    final public Token MapType() throws ParseException {
        Token ret = null;
        ret = jj_consume_token(25);
        return ret;
    }

    /**
     * Either list kind sets the same list flag; which one was written stays visible only through
     * the returned token's image.
     */
    final public Token ListType() throws ParseException {
        Token ret = null;
        switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
            case 23:
                ret = jj_consume_token(23);
                break;
            case 24:
                ret = jj_consume_token(24);
                break;
            default:
                jj_la1[48] = jj_gen;
                jj_consume_token(-1);
                throw new ParseException();
        }
        return ret;
    }

    /**
     * Parses kind 69, one type and kind 70 and returns only the element type token; the Type()
     * call inside overwrites the caller's list and map flags.
     */
    final public Token TypeArguments() throws ParseException {
        Token t = null;
        jj_consume_token(69);
        t = Type();
        jj_consume_token(70);
        return t;
    }

    /**
     * Always returns exactly two tokens, key then value, between kinds 69 and 70 and separated by
     * kind 62.
     */
    final public ArrayList<Token> MapArguments() throws ParseException {
        Token t, t1 = null;
        ArrayList<Token> args = null;
        jj_consume_token(69);
        t = Type();
        jj_consume_token(62);
        t1 = Type();
        jj_consume_token(70);
        args = new ArrayList<Token>();
        args.add(t);
        args.add(t1);
        return args;
    }

    final public Token PrimitiveType() throws ParseException {
        switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
            case 22:
                jj_consume_token(22);
                break;
            case 26:
                jj_consume_token(26);
                break;
            case 27:
                jj_consume_token(27);
                break;
            case 30:
                jj_consume_token(30);
                break;
            case 34:
                jj_consume_token(34);
                break;
            case 37:
                jj_consume_token(37);
                break;
            case 38:
                jj_consume_token(38);
                break;
            case 39:
                jj_consume_token(39);
                break;
            case 40:
                jj_consume_token(40);
                break;
            default:
                jj_la1[49] = jj_gen;
                jj_consume_token(-1);
                throw new ParseException();
        }
        return this.token;
    }

    /**
     * Picks the annotation form by looking ahead: after the name, an opening kind 56 followed by a
     * name and kind 67, or directly by kind 57, means the normal form; an opening kind 56 followed
     * by anything else means the single-member form; no kind 56 means a marker. Clearing
     * annotation first keeps values from an earlier annotation from being added to this one.
     */
    final public void Annotation() throws ParseException {
        annotation = null;
        // Integer.MAX_VALUE removes the token limit, so the check ends only when the pattern
        // matches in full or fails.
        if (jj_2_2(Integer.MAX_VALUE)) {
            NormalAnnotation();
        } else if (jj_2_3(Integer.MAX_VALUE)) {
            SingleMemberAnnotation();
        } else {
            switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
                case 63:
                    MarkerAnnotation();
                    break;
                default:
                    jj_la1[50] = jj_gen;
                    jj_consume_token(-1);
                    throw new ParseException();
            }
        }
    }

    final public void NormalAnnotation() throws ParseException {
        jj_consume_token(63);
        AnnotationName();
        jj_consume_token(56);
        switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
            case 53:
                MemberValuePairs();
                break;
            default:
                jj_la1[51] = jj_gen;
                ;
        }
        jj_consume_token(57);
    }

    final public void MarkerAnnotation() throws ParseException {
        jj_consume_token(63);
        AnnotationName();
    }

    /**
     * Still parses name = value pairs; it differs from the normal form only in that at least one
     * pair is required.
     */
    final public void SingleMemberAnnotation() throws ParseException {
        jj_consume_token(63);
        AnnotationName();
        jj_consume_token(56);
        MemberValuePairs();
        jj_consume_token(57);
    }

    /**
     * Checks the name against the classes in the annotation namespace and starts a new
     * AnnotationDefValues for it, appended to listOfAnnotations for the next declaration. Both
     * errors give the token's line and column, and the second lists the supported annotations.
     */
    final public void AnnotationName() throws ParseException {
        Token name = null;
        name = Name();
        if (annotNsp == null) {
            throw new ParseException(this.token.image + " at line(" + this.token.beginLine + "," + this.token.beginColumn + ") threw exception because annotations are not loaded");
        }
        if (annotNsp.findClassDef(name.image) == null) {
            throw new ParseException(this.token.image + " at line(" + this.token.beginLine + "," + this.token.beginColumn + ") is not a valid Annotation. Only supported annotations are" + annotNsp.getClasses());
        } else {
            annotation = new AnnotationDefValues(annotNsp.findClassDef(this.token.image));
        }
        if ((listOfAnnotations == null)) {
            listOfAnnotations = new ArrayList<AnnotationDefValues>();
        }
        listOfAnnotations.add(annotation);
    }

    final public void MemberValuePairs() throws ParseException {
        MemberValuePair();
        label_18:
        while (true) {
            switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
                case 62:
                    ;
                    break;
                default:
                    jj_la1[52] = jj_gen;
                    break label_18;
            }
            jj_consume_token(62);
            MemberValuePair();
        }
    }

    /**
     * Reads name = value and checks the name against the fields of the annotation's class; an
     * unknown attribute raises a ParseException listing the valid ones. The value is kept as text,
     * e.g. retries = 3 stores "3".
     */
    final public void MemberValuePair() throws ParseException {
        Token val = null, name = null;
        String value = null;
        name = jj_consume_token(53);
        jj_consume_token(67);
        value = (String) MemberValue();
        ClassDef annDef = annotation.getAnnotationDef();
        FieldDef fDef = annDef.findField(name.image);
        if (fDef == null) {
            throw new ParseException("'" + name.image + "' at line(" + name.beginLine + "," + name.beginColumn + ") is not a valid attribute of annotation '" + annDef.getName() + "' . Only supported attributes are" + annDef.getFields());
        } else {
            annotation.getAnnotationFieldValues().add(new AnnotationDefValues.AnnotationValue(fDef, value));
        }
    }

    /**
     * Literal values come back as their token text, e.g. true gives "true".
     */
    final public Object MemberValue() throws ParseException {
        switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
            case 33:
            case 41:
            case 44:
            case 48:
            case 50:
            case 51:
            case 53:
                return Literal().image;
            case 58:
                MemberValueArrayInitializer();
                break;
            case 63:
                Annotation();
                break;
            default:
                jj_la1[53] = jj_gen;
                jj_consume_token(-1);
                throw new ParseException();
        }
        throw new Error("Missing return statement in function");
    }

    /**
     * Braced list of member values; jj_2_4 checks two tokens ahead so that a comma right before
     * the closing brace is taken as a trailing comma.
     */
    final public void MemberValueArrayInitializer() throws ParseException {
        jj_consume_token(58);
        MemberValue();
        label_19:
        while (true) {
            if (jj_2_4(2)) {
                ;
            } else {
                break label_19;
            }
            jj_consume_token(62);
            MemberValue();
        }
        switch ((jj_ntk == -1) ? jj_ntk() : jj_ntk) {
            case 62:
                jj_consume_token(62);
                break;
            default:
                jj_la1[54] = jj_gen;
                ;
        }
        jj_consume_token(59);
    }

    /**
     * A single name token (kind 53); dotted names are not accepted here.
     */
    final public Token Name() throws ParseException {
        Token t;
        t = jj_consume_token(53);
        return t;
    }

    /**
     * Collects the comments preceding the current token, or the next one if the current has none.
     */
    String getComment() throws ParseException {
        Token t = this.token;
        if (t.specialToken == null) {
            // fall back to the comments of the next token
            t = t.next;
            if (t == null) return null;
        }
        // no comments for this token
        if (t.specialToken == null)
            return null;
        // move back to the first special token of the chain
        Token special = t.specialToken;
        // Special tokens link backward through specialToken and forward through next, so the chain
        // is walked back to its earliest entry and then read forward to keep the text in source
        // order.
        while (special.specialToken != null)
            special = special.specialToken;
        String comment = "";
        while (special != null) {
            // Each "//" becomes " *", and in the replacement string the backslash only escapes the
            // newline, so each newline turns into a newline followed by a tab; e.g. "// id\n"
            // becomes " * id" then a newline and a tab.
            if (special.image != null)
                comment += special.image.replaceAll("//", " *").replaceAll("\n", "\\\n\t");
            special = special.next;
        }
        return comment;
    }

    /**
     * Has an empty body, so debug output is never printed; callers still build their message
     * strings.
     */
    public final void debug(String val) throws ParseException {
    }


    /**
     * Joins the special-token text attached to the current token, or to the next token if the
     * current one has none, in source order and without the comment rewriting. Every "/." and "./"
     * is then replaced by a space, e.g. "/.x = 1;./" becomes " x = 1; ". Returns null when neither
     * token has special tokens.
     */
    String getFunctionContent() throws ParseException {
        Token t = this.token;
        if (t.specialToken == null) {
            // fall back to the special tokens of the next token
            t = t.next;
            if (t == null) return null;
        }
        // no special tokens for this token
        if (t.specialToken == null)
            return null;
        // move back to the first special token of the chain
        Token special = t.specialToken;
        while (special.specialToken != null)
            special = special.specialToken;
        String comment = "";
        while (special != null) {
            if (special.image != null)
                comment += special.image;
            special = special.next;
        }
        comment = comment.replace("/.", " ");
        comment = comment.replace("./", " ");
        return comment;
    }

    /**
     * Speculative check of up to xla tokens from the current token without consuming them. The
     * jj_3 routines return true on mismatch, hence the negation; LookaheadSuccess means the token
     * limit was reached with everything matching, which also counts as success. jj_save always
     * records the attempt so error reporting can replay it.
     */
    private boolean jj_2_1(int xla) {
        jj_la = xla;
        jj_lastpos = jj_scanpos = token;
        try {
            return (!jj_3_1())
                    ;
        } catch (LookaheadSuccess ls) {
            return true;
        } finally {
            jj_save(0, xla);
        }
    }

    private boolean jj_2_2(int xla) {
        jj_la = xla;
        jj_lastpos = jj_scanpos = token;
        try {
            return (!jj_3_2());
        } catch (LookaheadSuccess ls) {
            return true;
        } finally {
            jj_save(1, xla);
        }
    }

    private boolean jj_2_3(int xla) {
        jj_la = xla;
        jj_lastpos = jj_scanpos = token;
        try {
            return (!jj_3_3());
        } catch (LookaheadSuccess ls) {
            return true;
        } finally {
            jj_save(2, xla);
        }
    }

    private boolean jj_2_4(int xla) {
        jj_la = xla;
        jj_lastpos = jj_scanpos = token;
        try {
            return (!jj_3_4());
        } catch (LookaheadSuccess ls) {
            return true;
        } finally {
            jj_save(3, xla);
        }
    }

    /**
     * Matches kind 62 followed by the start of an initializer: kind 58, or the first token of a
     * literal.
     */
    private boolean jj_3_1() {
        if (jj_scan_token(62)) return true;
        if (jj_3R_20()) return true;
        return false;
    }

    private boolean jj_3R_36() {
        if (jj_3R_41()) return true;
        return false;
    }

    /**
     * Tries three alternatives in turn, moving the scan position back to the saved token before
     * each retry; fails only if all three fail.
     */
    private boolean jj_3R_32() {
        Token xsp;
        xsp = jj_scanpos;
        if (jj_3R_36()) {
            jj_scanpos = xsp;
            if (jj_3R_37()) {
                jj_scanpos = xsp;
                if (jj_3R_38()) return true;
            }
        }
        return false;
    }

    private boolean jj_3R_35() {
        if (jj_3R_40()) return true;
        return false;
    }

    /**
     * In these scan routines true means "did not match"; this one needs a single kind 53.
     */
    private boolean jj_3R_26() {
        if (jj_scan_token(53)) return true;
        return false;
    }

    private boolean jj_3R_34() {
        if (jj_3R_39()) return true;
        return false;
    }

    /**
     * An initializer starts with kind 58 or with a literal; the saved scan position lets the
     * second alternative start from the same token.
     */
    private boolean jj_3R_20() {
        Token xsp;
        xsp = jj_scanpos;
        if (jj_3R_24()) {
            jj_scanpos = xsp;
            if (jj_3R_25()) return true;
        }
        return false;
    }

    /**
     * Matches a name followed by kind 67, which tells a name = value pair apart from other
     * contents.
     */
    private boolean jj_3R_22() {
        if (jj_scan_token(53)) return true;
        if (jj_scan_token(67)) return true;
        return false;
    }

    private boolean jj_3R_33() {
        if (jj_scan_token(58)) return true;
        return false;
    }

    /**
     * Literal start: kinds 44, 48, 50 or 51, a boolean (41 or 33), or an enum name possibly
     * preceded by an annotation marker, each tried from the same saved position.
     */
    private boolean jj_3R_31() {
        Token xsp;
        xsp = jj_scanpos;
        if (jj_scan_token(44)) {
            jj_scanpos = xsp;
            if (jj_scan_token(48)) {
                jj_scanpos = xsp;
                if (jj_scan_token(50)) {
                    jj_scanpos = xsp;
                    if (jj_scan_token(51)) {
                        jj_scanpos = xsp;
                        if (jj_3R_34()) {
                            jj_scanpos = xsp;
                            if (jj_3R_35()) return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    private boolean jj_3R_21() {
        if (jj_3R_26()) return true;
        return false;
    }

    private boolean jj_3R_29() {
        if (jj_3R_31()) return true;
        return false;
    }

    private boolean jj_3R_28() {
        if (jj_3R_33()) return true;
        return false;
    }

    private boolean jj_3R_42() {
        if (jj_scan_token(63)) return true;
        return false;
    }

    /**
     * Start of a member value: an annotation marker, kind 58, or a literal, matching the cases
     * accepted by MemberValue.
     */
    private boolean jj_3R_23() {
        Token xsp;
        xsp = jj_scanpos;
        if (jj_3R_27()) {
            jj_scanpos = xsp;
            if (jj_3R_28()) {
                jj_scanpos = xsp;
                if (jj_3R_29()) return true;
            }
        }
        return false;
    }

    private boolean jj_3R_27() {
        if (jj_3R_32()) return true;
        return false;
    }

    private boolean jj_3R_43() {
        if (jj_scan_token(63)) return true;
        return false;
    }

    private boolean jj_3R_44() {
        if (jj_3R_32()) return true;
        return false;
    }

    private boolean jj_3R_30() {
        if (jj_scan_token(58)) return true;
        return false;
    }

    /**
     * Matches kind 63, a name and kind 56; used when the normal form did not match.
     */
    private boolean jj_3_3() {
        if (jj_scan_token(63)) return true;
        if (jj_3R_21()) return true;
        if (jj_scan_token(56)) return true;
        return false;
    }

    private boolean jj_3R_41() {
        if (jj_scan_token(63)) return true;
        return false;
    }

    /**
     * The marker before the name is optional: if it fails to match, the position is moved back and
     * only kind 53 is required, matching EnumConstant's optional annotations.
     */
    private boolean jj_3R_40() {
        Token xsp;
        xsp = jj_scanpos;
        if (jj_3R_44()) jj_scanpos = xsp;
        if (jj_scan_token(53)) return true;
        return false;
    }

    /**
     * Matches kind 63, a name, kind 56, and then either a name = pair or an immediate kind 57.
     */
    private boolean jj_3_2() {
        if (jj_scan_token(63)) return true;
        if (jj_3R_21()) return true;
        if (jj_scan_token(56)) return true;
        Token xsp;
        xsp = jj_scanpos;
        if (jj_3R_22()) {
            jj_scanpos = xsp;
            if (jj_scan_token(57)) return true;
        }
        return false;
    }

    /**
     * Matches kind 62 followed by the start of a member value.
     */
    private boolean jj_3_4() {
        if (jj_scan_token(62)) return true;
        if (jj_3R_23()) return true;
        return false;
    }

    private boolean jj_3R_38() {
        if (jj_3R_43()) return true;
        return false;
    }

    private boolean jj_3R_25() {
        if (jj_3R_31()) return true;
        return false;
    }

    /**
     * Boolean literal: kind 41 or kind 33.
     */
    private boolean jj_3R_39() {
        Token xsp;
        xsp = jj_scanpos;
        if (jj_scan_token(41)) {
            jj_scanpos = xsp;
            if (jj_scan_token(33)) return true;
        }
        return false;
    }

    private boolean jj_3R_37() {
        if (jj_3R_42()) return true;
        return false;
    }

    private boolean jj_3R_24() {
        if (jj_3R_30()) return true;
        return false;
    }

    /**
     * Generated Token Manager.
     */
    public MessageParserTokenManager token_source;
    /**
     * Character stream shared with token_source; ReInit restarts both on new input.
     */
    JavaCharStream jj_input_stream;
    /**
     * Current token.
     */
    public Token token;
    /**
     * Next token.
     */
    public Token jj_nt;
    /**
     * Kind of the next token once it has been peeked, or -1 when it has not; every consume sets it
     * back to -1.
     */
    private int jj_ntk;
    /**
     * During a lookahead, jj_scanpos is the token being checked and jj_lastpos the furthest token
     * reached, and jj_la is the token budget left.
     */
    private Token jj_scanpos, jj_lastpos;
    private int jj_la;
    /**
     * Goes up by one for each consumed token; a choice point whose jj_la1 entry equals it was
     * tried at the current token.
     */
    private int jj_gen;
    /**
     * One entry per choice point, holding the generation at which it last failed to match; -1
     * means never.
     */
    private final int[] jj_la1 = new int[55];
    /**
     * For each choice point, three 32-bit words list the token kinds it accepts: bit j of the
     * first, second and third word stands for kind j, 32 + j and 64 + j.
     */
    private static int[] jj_la1_0;
    private static int[] jj_la1_1;
    private static int[] jj_la1_2;

    static {
        jj_la1_init_0();
        jj_la1_init_1();
        jj_la1_init_2();
    }

    private static void jj_la1_init_0() {
        jj_la1_0 = new int[]{0x0, 0x0, 0xa8000, 0x0, 0x0, 0x0, 0xb00a8000, 0x0, 0x0, 0x200000, 0x0, 0x0, 0x0, 0x900a8000, 0xb00a8000, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0xa8000, 0x150000, 0xa8000, 0x150000, 0xa8000, 0x150000, 0x4fca8000, 0x4fca8000, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x4fc00000, 0x1800000, 0x4c400000, 0x0, 0x0, 0x0, 0x0, 0x0,};
    }

    private static void jj_la1_init_1() {
        jj_la1_1 = new int[]{0x8, 0x10, 0x0, 0x80000000, 0x80000000, 0x400, 0x80000000, 0x800, 0x0, 0x200000, 0x0, 0x80000000, 0x80000000, 0x0, 0x80000000, 0x40000000, 0x40000000, 0x0, 0x0, 0x1000, 0x0, 0x1, 0x40000000, 0x40000000, 0x80000000, 0x80000000, 0x0, 0x40000000, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x802001e4, 0x802001e4, 0x80000000, 0x80000000, 0x0, 0x0, 0x0, 0x0, 0x842d1202, 0x842d1202, 0x40000000, 0x802d1202, 0x202, 0x2001e4, 0x0, 0x1e4, 0x80000000, 0x200000, 0x40000000, 0x842d1202, 0x40000000,};
    }

    private static void jj_la1_init_2() {
        jj_la1_2 = new int[]{0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x2, 0x0, 0x2, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x8, 0x10, 0x0, 0x20, 0x0, 0x0, 0x0, 0x0, 0x0, 0x8, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x80, 0x80, 0x0, 0x0, 0x80, 0x1, 0x8, 0x8, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0,};
    }

    /**
     * One chain of saved attempts per lookahead routine, replayed when a ParseException is built.
     */
    final private JJCalls[] jj_2_rtns = new JJCalls[4];
    private boolean jj_rescan = false;
    /**
     * Counts successful consumes; every 100 of them, old saved lookahead start tokens are dropped.
     */
    private int jj_gc = 0;

    /**
     * Constructor with InputStream.
     */
    public MessageParser(java.io.InputStream stream) {
        this(stream, null);
    }

    /**
     * Constructor with InputStream and supplied encoding
     */
    public MessageParser(java.io.InputStream stream, String encoding) {
        // An unknown encoding name becomes an unchecked RuntimeException; a null encoding is
        // passed on to JavaCharStream as is.
        try {
            jj_input_stream = new JavaCharStream(stream, encoding, 1, 1);
        } catch (java.io.UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        token_source = new MessageParserTokenManager(jj_input_stream);
        token = new Token();
        jj_ntk = -1;
        jj_gen = 0;
        // Starting every entry at -1 means no choice point counts as tried, since jj_gen is never
        // negative.
        for (int i = 0; i < 55; i++) jj_la1[i] = -1;
        for (int i = 0; i < jj_2_rtns.length; i++) jj_2_rtns[i] = new JJCalls();
    }

    /**
     * Reinitialise.
     */
    public void ReInit(java.io.InputStream stream) {
        // Resets only the tokenizer and lookahead state; root, path, def, n and the other parse
        // fields keep their values.
        ReInit(stream, null);
    }

    /**
     * Reinitialise.
     */
    public void ReInit(java.io.InputStream stream, String encoding) {
        try {
            jj_input_stream.ReInit(stream, encoding, 1, 1);
        } catch (java.io.UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        token_source.ReInit(jj_input_stream);
        token = new Token();
        jj_ntk = -1;
        jj_gen = 0;
        for (int i = 0; i < 55; i++) jj_la1[i] = -1;
        for (int i = 0; i < jj_2_rtns.length; i++) jj_2_rtns[i] = new JJCalls();
    }

    /**
     * Constructor.
     */
    public MessageParser(java.io.Reader stream) {
        jj_input_stream = new JavaCharStream(stream, 1, 1);
        token_source = new MessageParserTokenManager(jj_input_stream);
        token = new Token();
        jj_ntk = -1;
        jj_gen = 0;
        for (int i = 0; i < 55; i++) jj_la1[i] = -1;
        for (int i = 0; i < jj_2_rtns.length; i++) jj_2_rtns[i] = new JJCalls();
    }

    /**
     * Reinitialise.
     */
    public void ReInit(java.io.Reader stream) {
        jj_input_stream.ReInit(stream, 1, 1);
        token_source.ReInit(jj_input_stream);
        token = new Token();
        jj_ntk = -1;
        jj_gen = 0;
        for (int i = 0; i < 55; i++) jj_la1[i] = -1;
        for (int i = 0; i < jj_2_rtns.length; i++) jj_2_rtns[i] = new JJCalls();
    }

    /**
     * Constructor with generated Token Manager.
     */
    public MessageParser(MessageParserTokenManager tm) {
        // Uses the given token manager as it is; jj_input_stream is not set by this constructor.
        token_source = tm;
        token = new Token();
        jj_ntk = -1;
        jj_gen = 0;
        for (int i = 0; i < 55; i++) jj_la1[i] = -1;
        for (int i = 0; i < jj_2_rtns.length; i++) jj_2_rtns[i] = new JJCalls();
    }

    /**
     * Reinitialise.
     */
    public void ReInit(MessageParserTokenManager tm) {
        token_source = tm;
        token = new Token();
        jj_ntk = -1;
        jj_gen = 0;
        for (int i = 0; i < 55; i++) jj_la1[i] = -1;
        for (int i = 0; i < jj_2_rtns.length; i++) jj_2_rtns[i] = new JJCalls();
    }

    /**
     * Moves to the next token, using one already peeked if there is one. On a match it bumps the
     * generation and, every 100 matches, clears saved lookahead start tokens from older
     * generations. On a mismatch it restores the previous token and throws a ParseException naming
     * kind as expected, so a failed consume leaves the position unchanged.
     */
    private Token jj_consume_token(int kind) throws ParseException {
        Token oldToken;
        if ((oldToken = token).next != null) token = token.next;
        else token = token.next = token_source.getNextToken();
        jj_ntk = -1;
        if (token.kind == kind) {
            jj_gen++;
            if (++jj_gc > 100) {
                jj_gc = 0;
                for (int i = 0; i < jj_2_rtns.length; i++) {
                    JJCalls c = jj_2_rtns[i];
                    while (c != null) {
                        if (c.gen < jj_gen) c.first = null;
                        c = c.next;
                    }
                }
            }
            return token;
        }
        token = oldToken;
        jj_kind = kind;
        throw generateParseException();
    }

    /**
     * Extends Error so that it passes through catch (Exception) blocks and reaches the lookahead
     * methods that catch it.
     */
    @SuppressWarnings("serial")
    static private final class LookaheadSuccess extends java.lang.Error {
    }

    /**
     * A single reused instance is thrown to end a lookahead as soon as the token budget runs out
     * with every token matched.
     */
    final private LookaheadSuccess jj_ls = new LookaheadSuccess();

    /**
     * Advances the scan one token, fetching from the token manager only past the furthest token
     * seen so far, and spends one unit of budget for each new token. Returns true on mismatch. On
     * a match at the budget limit it throws jj_ls to report success early. While rescanning for
     * errors it also records the expected kind at this token's distance from the current token.
     */
    private boolean jj_scan_token(int kind) {
        if (jj_scanpos == jj_lastpos) {
            jj_la--;
            if (jj_scanpos.next == null) {
                jj_lastpos = jj_scanpos = jj_scanpos.next = token_source.getNextToken();
            } else {
                jj_lastpos = jj_scanpos = jj_scanpos.next;
            }
        } else {
            jj_scanpos = jj_scanpos.next;
        }
        if (jj_rescan) {
            int i = 0;
            Token tok = token;
            while (tok != null && tok != jj_scanpos) {
                i++;
                tok = tok.next;
            }
            if (tok != null) jj_add_error_token(kind, i);
        }
        if (jj_scanpos.kind != kind) return true;
        if (jj_la == 0 && jj_scanpos == jj_lastpos) throw jj_ls;
        return false;
    }


/**
 * Get the next Token.
 */

    final public Token getNextToken() {
        // Consumes the next token whatever its kind and advances the generation, without checking
        // the expected kind.
        if (token.next != null) token = token.next;
        else token = token.next = token_source.getNextToken();
        jj_ntk = -1;
        jj_gen++;
        return token;
    }

/**
 * Get the specific Token.
 */

    final public Token getToken(int index) {
        // Peeks without consuming: 0 gives the current token, 1 the next one, and so on, fetching
        // tokens as needed.
        Token t = token;
        for (int i = 0; i < index; i++) {
            if (t.next != null) t = t.next;
            else t = t.next = token_source.getNextToken();
        }
        return t;
    }

    /**
     * Fetches the next token if needed and caches its kind in jj_ntk.
     */
    private int jj_ntk() {
        if ((jj_nt = token.next) == null)
            return (jj_ntk = (token.next = token_source.getNextToken()).kind);
        else
            return (jj_ntk = jj_nt.kind);
    }

    private java.util.List jj_expentries = new java.util.ArrayList();
    private int[] jj_expentry;
    private int jj_kind = -1;
    private int[] jj_lasttokens = new int[100];
    private int jj_endpos;

    /**
     * Builds the expected-kind sequence for multi-token lookaheads: a kind at the next position
     * extends the buffer, positions of 100 or more are ignored, and any other position compares
     * the buffered sequence with stored entries and restarts the buffer at pos.
     */
    private void jj_add_error_token(int kind, int pos) {
        if (pos >= 100) return;
        if (pos == jj_endpos + 1) {
            jj_lasttokens[jj_endpos++] = kind;
        } else if (jj_endpos != 0) {
            jj_expentry = new int[jj_endpos];
            for (int i = 0; i < jj_endpos; i++) {
                jj_expentry[i] = jj_lasttokens[i];
            }
            jj_entries_loop:
            for (java.util.Iterator it = jj_expentries.iterator(); it.hasNext(); ) {
                int[] oldentry = (int[]) (it.next());
                if (oldentry.length == jj_expentry.length) {
                    for (int i = 0; i < jj_expentry.length; i++) {
                        if (oldentry[i] != jj_expentry[i]) {
                            continue jj_entries_loop;
                        }
                    }
                    jj_expentries.add(jj_expentry);
                    break jj_entries_loop;
                }
            }
            if (pos != 0) jj_lasttokens[(jj_endpos = pos) - 1] = kind;
        }
    }

/**
 * Generate ParseException.
 */

    public ParseException generateParseException() {
        // Collects expected kinds from jj_kind and from every choice point tried at the current
        // token, mapping bit j of word k to kind 32k + j, e.g. bit 3 of the second word gives kind
        // 35. It then replays saved lookaheads to add multi-token expectations and builds the
        // exception from the current token and tokenImage.
        jj_expentries.clear();
        boolean[] la1tokens = new boolean[72];
        if (jj_kind >= 0) {
            la1tokens[jj_kind] = true;
            jj_kind = -1;
        }
        for (int i = 0; i < 55; i++) {
            if (jj_la1[i] == jj_gen) {
                for (int j = 0; j < 32; j++) {
                    if ((jj_la1_0[i] & (1 << j)) != 0) {
                        la1tokens[j] = true;
                    }
                    if ((jj_la1_1[i] & (1 << j)) != 0) {
                        la1tokens[32 + j] = true;
                    }
                    if ((jj_la1_2[i] & (1 << j)) != 0) {
                        la1tokens[64 + j] = true;
                    }
                }
            }
        }
        for (int i = 0; i < 72; i++) {
            if (la1tokens[i]) {
                jj_expentry = new int[1];
                jj_expentry[0] = i;
                jj_expentries.add(jj_expentry);
            }
        }
        jj_endpos = 0;
        jj_rescan_token();
        jj_add_error_token(0, 0);
        int[][] exptokseq = new int[jj_expentries.size()][];
        for (int i = 0; i < jj_expentries.size(); i++) {
            exptokseq[i] = (int[]) (int[]) jj_expentries.get(i);
        }
        return new ParseException(token, exptokseq, tokenImage);
    }

/**
 * Enable tracing.
 */

    final public void enable_tracing() {
    }

/**
 * Disable tracing.
 */

    final public void disable_tracing() {
    }

    /**
     * Replays each saved lookahead attempt whose generation is past jj_gen, with jj_rescan set so
     * that jj_scan_token records the kinds it expected; LookaheadSuccess is caught so one finished
     * replay does not stop the others.
     */
    private void jj_rescan_token() {
        jj_rescan = true;
        for (int i = 0; i < 4; i++) {
            try {
                JJCalls p = jj_2_rtns[i];
                do {
                    if (p.gen > jj_gen) {
                        jj_la = p.arg;
                        jj_lastpos = jj_scanpos = p.first;
                        switch (i) {
                            case 0:
                                jj_3_1();
                                break;
                            case 1:
                                jj_3_2();
                                break;
                            case 2:
                                jj_3_3();
                                break;
                            case 3:
                                jj_3_4();
                                break;
                        }
                    }
                    p = p.next;
                } while (p != null);
            } catch (LookaheadSuccess ls) {
            }
        }
        jj_rescan = false;
    }

    /**
     * Reuses the first chain entry whose generation is not past jj_gen, adding a new entry when
     * all are in use. gen is how far the attempt reached, e.g. jj_gen 10, xla 2 and no budget left
     * give 12, so only attempts that reached past the current token are replayed.
     */
    private void jj_save(int index, int xla) {
        JJCalls p = jj_2_rtns[index];
        while (p.gen > jj_gen) {
            if (p.next == null) {
                p = p.next = new JJCalls();
                break;
            }
            p = p.next;
        }
        p.gen = jj_gen + xla - jj_la;
        p.first = token;
        p.arg = xla;
    }

    /**
     * A saved lookahead attempt: the generation it reached, the token it started from, its token
     * limit, and the next entry in the chain.
     */
    static final class JJCalls {
        int gen;
        Token first;
        int arg;
        JJCalls next;
    }

}
