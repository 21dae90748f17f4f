package telnerex.tools.generator;

/**
 * Token kinds and lexical states of the message definition language, as MessageParser uses them
 * by number: 0 ends the input, 1-14 are white space, comments and the text of code blocks (never
 * seen by the parser), 15-20 open and close a code block of each language, 21-43 are the reserved
 * words, 44-55 the literals and names, 56-71 the separators. A kind marked private only builds
 * others and is never returned.
 */
public interface MessageParserConstants
{

    int EOF = 0;
    int SINGLE_LINE_COMMENT = 6;
    int MULTI_LINE_COMMENT = 8;
    int JAVA = 15;
    int END_JAVA = 16;
    int CS = 17;
    int END_CS = 18;
    int CPP = 19;
    int END_CPP = 20;
    int PARENT = 21;
    int BOOLEAN = 22;
    int LIST = 23;
    int VECTOR = 24;
    int MAP = 25;
    int UINT = 26;
    int ULONG = 27;
    int CLASS = 28;
    int CONST = 29;
    int DOUBLE = 30;
    int ENUM = 31;
    int EXTENDS = 32;
    int FALSE = 33;
    int FLOAT = 34;
    int IMPORT = 35;
    int INCLUDE = 36;
    int INT = 37;
    int LONG = 38;
    int LONGLONG = 39;
    int STRING = 40;
    int TRUE = 41;
    int NAMESPACE = 42;
    int END = 43;
    int INTEGER_LITERAL = 44;
    /** private */
    int DECIMAL_LITERAL = 45;
    /** private */
    int HEX_LITERAL = 46;
    /** private */
    int OCTAL_LITERAL = 47;
    int FLOATING_POINT_LITERAL = 48;
    /** private */
    int EXPONENT = 49;
    int CHARACTER_LITERAL = 50;
    int STRING_LITERAL = 51;
    /** private */
    int ESCAPE = 52;
    int IDENTIFIER = 53;
    /** private */
    int LETTER = 54;
    /** private */
    int DIGIT = 55;
    int LPAREN = 56;
    int RPAREN = 57;
    int LBRACE = 58;
    int RBRACE = 59;
    int LBRACKET = 60;
    int RBRACKET = 61;
    int COMMA = 62;
    int AT = 63;
    int STAR = 64;
    int SLASH = 65;
    int SEMICOLON = 66;
    int ASSIGN = 67;
    int BANG = 68;
    int LT = 69;
    int GT = 70;
    int HASH = 71;

    int DEFAULT = 0;
    int IN_MULTI_LINE_COMMENT = 1;
    int JAVA_BLOCK = 2;
    int JAVA_CODE = 3;
    int CS_BLOCK = 4;
    int CS_CODE = 5;
    int CPP_BLOCK = 6;
    int CPP_CODE = 7;

    /** How ParseException prints each kind. */
    String[] tokenImage =
    {
        "<EOF>",
        "\" \"",
        "\"\\t\"",
        "\"\\n\"",
        "\"\\r\"",
        "\"\\f\"",
        "<SINGLE_LINE_COMMENT>",
        "\"/*\"",
        "\"*/\"",
        "<token of kind 9>",
        "<token of kind 10>",
        "\"/.\"",
        "\"/.\"",
        "\"/.\"",
        "<token of kind 14>",
        "\"java\"",
        "\"./\"",
        "\"cs\"",
        "\"./\"",
        "\"cpp\"",
        "\"./\"",
        "\"..\"",
        "\"boolean\"",
        "\"list\"",
        "\"vector\"",
        "\"map\"",
        "\"uint\"",
        "\"ulong\"",
        "\"class\"",
        "\"const\"",
        "\"double\"",
        "\"enum\"",
        "\"extends\"",
        "\"false\"",
        "\"float\"",
        "\"import\"",
        "\"include\"",
        "\"int\"",
        "\"long\"",
        "\"longlong\"",
        "\"string\"",
        "\"true\"",
        "\"namespace\"",
        "\"end\"",
        "<INTEGER_LITERAL>",
        "<DECIMAL_LITERAL>",
        "<HEX_LITERAL>",
        "<OCTAL_LITERAL>",
        "<FLOATING_POINT_LITERAL>",
        "<EXPONENT>",
        "<CHARACTER_LITERAL>",
        "<STRING_LITERAL>",
        "<ESCAPE>",
        "<IDENTIFIER>",
        "<LETTER>",
        "<DIGIT>",
        "\"(\"",
        "\")\"",
        "\"{\"",
        "\"}\"",
        "\"[\"",
        "\"]\"",
        "\",\"",
        "\"@\"",
        "\"*\"",
        "\"/\"",
        "\";\"",
        "\"=\"",
        "\"!\"",
        "\"<\"",
        "\">\"",
        "\"#\"",
    };
}
