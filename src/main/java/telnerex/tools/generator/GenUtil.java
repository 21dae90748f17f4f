/*
 * Static helpers for the generator: mapping Java classes to target type names, copying character
 * streams, reading a whole file, and rendering annotation lists as Java-style or C#-style
 * attribute text. generateAddinResourceBundle copies message property files while keeping only the
 * keys listed in an addin bundle. FieldDef renders its annotations through getAnnotation and
 * getAnnotationCS.
 */
package telnerex.tools.generator;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.List;
import java.util.Properties;

public class GenUtil {

	public static String getType(Class clazz) {
        // Non-C++ targets get the simple class name. C++ maps Integer and int to "int", Boolean
        // and boolean to "bool", String to "string", and any List to "vector".
        if( NameSpace.type != Generator.Type.CPP )
            return clazz.getSimpleName() ;

		if(clazz.equals(Integer.class) || clazz.equals(Integer.TYPE)){
				return "int";
			}else if(clazz.equals(Boolean.class) || clazz.equals(Boolean.TYPE)){
				return "bool";
			}else if(clazz.equals(String.class)){
				return "string";
			}else if(List.class.isAssignableFrom(clazz)){
				return "vector";
			}

		return clazz.getSimpleName();
	}

	public static boolean isPrimitive(Class clazz) {
		// Java primitives, String and the Integer, Boolean, Long and Float wrappers count as
		// primitive; Double, Short, Byte and Character wrappers do not.
		return clazz.isPrimitive() || clazz.equals(String.class) || clazz.equals(Integer.class)
                || clazz.equals(Boolean.class) || clazz.equals(Long.class) || clazz.equals(Float.class);
	}

	/**
	 * Copies in 4096-character chunks and returns the number of characters copied. Both streams
	 * are closed in the finally block even if copying fails, and close errors are printed rather
	 * than thrown.
	 */
	public static int copy(Reader input, Writer output) throws IOException {
		try {
			int count = 0;
			char[] buffer = new char[1024 * 4];
			int n = 0;
			while ((n = input.read(buffer)) != -1) {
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
			}
			try {
				output.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public static String getFileContent(String headFileName) throws Exception {
		StringWriter output = new StringWriter();
		// FileReader decodes with the platform default charset; copy closes the reader.
		Reader reader = new FileReader(headFileName);
		GenUtil.copy(reader, output);
		return output.toString();
	}     

	public static String getAnnotation(List<AnnotationDefValues> annotations)
	{
	 	StringBuffer sb = new StringBuffer();
	 	for(AnnotationDefValues value : annotations ){
			sb.append("@").append(value.getAnnotationDef().getName());
			if(value.getAnnotationFieldValues().size() > 0 ) {
				sb.append("(");
				int index = 0 ;
				for( AnnotationDefValues.AnnotationValue field : value.getAnnotationFieldValues() ) {
					if(index > 0 ) sb.append(",");
					sb.append(field.getField().getName()).append("=");
					sb.append(field.getField().isEnumType()?field.getField().getType()  +"." + field.getValue() :
									field.getValue());
					index++ ;
				}
				sb.append(")");
			}
		}
		return  sb.toString();
    }

    /**
     * Each annotation becomes one line such as "[NameAttribute(a=1,b=2)]", with "Attribute"
     * appended to the name.
     */
    public static String getAnnotationCS(List<AnnotationDefValues> annotations)
    {
        StringBuffer sb = new StringBuffer();
        for(AnnotationDefValues value : annotations ){
            sb.append("[").append(value.getAnnotationDef().getName());
            sb.append("Attribute" ) ;
            if(value.getAnnotationFieldValues().size() > 0 ) {
                sb.append("(");
                int index = 0 ;
                for( AnnotationDefValues.AnnotationValue field : value.getAnnotationFieldValues() ) {
                    if(index > 0 ) sb.append(",");
                    sb.append(field.getField().getName()).append("=");
                    sb.append(field.getField().isEnumType()?field.getField().getType()  +"." + field.getValue() :
                                    field.getValue());
                    index++ ;
                }
                sb.append(")");
            }
            sb.append("]").append("\n");
        }
        return  sb.toString();
    }

    /**
     * Loads the keys of MessagesBundle.addin from folder/telnerex/i18n. Each file there whose name
     * starts with "Message" and ends with ".properties" is rewritten to the same relative path
     * under outPutFolder. Only lines whose text before the first '=' is an addin key are kept, so
     * comments and lines without '=' are dropped. The output directory must already exist.
     */
    public static void generateAddinResourceBundle(String folder, String outPutFolder)throws Exception
    {
        String dirName  = folder +"/telnerex/i18n" ;
        File  i18nDir    = new File(dirName) ;
        Properties properties = new Properties() ;
        FileInputStream fiStream = new FileInputStream(dirName +"/MessagesBundle.addin" ) ;
        properties.load(fiStream);


        for( File file : i18nDir.listFiles() ) {
            if( file.getName().endsWith(".properties") && file.getName().startsWith("Message") )
            {
                System.out.println(file) ;
                BufferedReader reader = new BufferedReader( new FileReader(file) );
                File outPutFile     = new File(outPutFolder + "/telnerex/i18n/"+file.getName()) ;
                FileWriter writer   = new FileWriter( outPutFile) ;
                String line ;
                while( ( line = reader.readLine()) != null )
                {
                     int index = line.indexOf('=') ;
                     if(index >= 0 && properties.containsKey(line.substring(0, index).trim()) ) {
                           writer.write(line);
                           writer.write("\n");
                           writer.flush();
                     }
                }
            }
        }

    }

}
