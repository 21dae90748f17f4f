/*
 * Holds the field values given to one annotation definition and renders them as annotation source
 * text. Callers fill the list returned by getAnnotationFieldValues, then call getAnnotation, which
 * joins the pairs in list order.
 */
package telnerex.tools.generator;

import java.util.ArrayList;
import java.util.List;

public class AnnotationDefValues{
    static public class AnnotationValue{
        private FieldDef field;
        private String value;


        public AnnotationValue(final FieldDef field, final String value){
            this.field = field;
            this.value = value;
        }

        public FieldDef getField(){
            return field;
        }

        public String getValue(){
            return value;
        }

        /**
         * The value must be non-empty; the quotes are stripped only when both ends are quotes, so
         * "\"abc\"" gives abc.
         */
        public String getUnquotedValue(){
            if((value.charAt(0) == '\"') && (value.charAt(value.length()-1) == '\"')){
                return value.substring(1, value.length() -1);
            }
            return value;
        }
    }

    ClassDef       annotationDef;
    List<AnnotationValue> annotationFieldValues = new ArrayList<AnnotationValue>();
    String         annotation;


    public AnnotationDefValues(ClassDef annotationDef){
        this.annotationDef = annotationDef;
    }

    public ClassDef getAnnotationDef(){
        return this.annotationDef;
    }

    public List<AnnotationValue> getAnnotationFieldValues(){
        return this.annotationFieldValues;
    }

    public String getAnnotation(){
        StringBuilder sb = new StringBuilder();
        sb.append("@").append(this.annotationDef.getName());

        // With no values the output is just "@Name", with no parentheses.
        if(this.annotationFieldValues.size() > 0){
            sb.append("(");

            int i=0;
            for(AnnotationValue key : this.annotationFieldValues){
                if(i>0)
                    sb.append(",");
                sb.append(key.getField().getName()).append("=");
                // For enum-typed fields the value is qualified by the field type, e.g. type Color
                // and value RED give Color.RED.
                sb.append(key.getField().isEnumType() ? key.getField().getType()+"."+key.getValue() : key.getValue());
                i++;
            }

            sb.append(")");
        }

        // Every "null" substring is removed, so "@X(a=null)" becomes "@X(a=)".
        return sb.toString().replaceAll("null", "");
    }

    public void setAnnotation(String annotation){
        this.annotation = annotation;
    }
}
