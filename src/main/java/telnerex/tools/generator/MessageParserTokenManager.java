package telnerex.tools.generator;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The token manager of MessageParser, in the shape that JavaCC gives one: it reads a JavaCharStream
 * and returns one token a call; the comments in front of a token hang on it as special tokens.
 *
 * The language, by kind (MessageParserConstants):
 * - " ", "\t", "\n", "\r", "\f" separate tokens (1-5); "//" to the end of the line (6) and "/*" to
 *   "*&#47;" (7-9) are comments.
 * - "java", "cs" and "cpp" (15, 17, 19) open a code block for that language: after white space (10),
 *   "/." starts its text (11-13) and "./" (16, 18, 20) ends it. Each character of the text is a
 *   special token (14) of the closing token, the first one with the "/." in front.
 * - ".." (21) names a parent folder in an import or include path; the reserved words (22-43).
 * - literals as in Java: integers in decimal, hex (0x) or octal (0) (44-47), floating point numbers
 *   (48, 49), characters and strings with escapes (50-52); names begin with a letter, "_" or "$"
 *   and go on with those and digits (53-55).
 * - ( ) { } [ ] , @ * / ; = ! &lt; &gt; # (56-71).
 * The longest match wins; a reserved word wins over a name of the same length.
 */
public class MessageParserTokenManager implements MessageParserConstants
{
    public static final String[] lexStateNames =
    {
        "DEFAULT", "IN_MULTI_LINE_COMMENT", "JAVA_BLOCK", "JAVA_CODE", "CS_BLOCK", "CS_CODE", "CPP_BLOCK", "CPP_CODE",
    };

    /** The lexical state that a match of each kind moves to; -1 stays in the current one. */
    public static final int[] jjnewLexState = new int[tokenImage.length];

    private static final int TOKEN = 0;
    private static final int SKIP = 1;
    private static final int SPECIAL = 2;
    private static final int MORE = 3;
    private static final int[] action = new int[tokenImage.length];

    private static final Map<String, Integer> reserved = new HashMap<String, Integer>();

    static
    {
        java.util.Arrays.fill(jjnewLexState, -1);
        jjnewLexState[7] = IN_MULTI_LINE_COMMENT;
        jjnewLexState[MULTI_LINE_COMMENT] = DEFAULT;
        jjnewLexState[11] = JAVA_CODE;
        jjnewLexState[12] = CS_CODE;
        jjnewLexState[13] = CPP_CODE;
        jjnewLexState[JAVA] = JAVA_BLOCK;
        jjnewLexState[END_JAVA] = DEFAULT;
        jjnewLexState[CS] = CS_BLOCK;
        jjnewLexState[END_CS] = DEFAULT;
        jjnewLexState[CPP] = CPP_BLOCK;
        jjnewLexState[END_CPP] = DEFAULT;

        for (int kind : new int[] { 1, 2, 3, 4, 5, 10 })
            action[kind] = SKIP;
        for (int kind : new int[] { SINGLE_LINE_COMMENT, MULTI_LINE_COMMENT, 14 })
            action[kind] = SPECIAL;
        for (int kind : new int[] { 7, 9, 11, 12, 13 })
            action[kind] = MORE;

        for (int kind = JAVA; kind <= END; kind++)
        {
            String image = tokenImage[kind];
            if (Character.isLetter(image.charAt(1)))
                reserved.put(image.substring(1, image.length() - 1), kind);
        }
    }

    protected JavaCharStream input_stream;
    protected char curChar;
    int curLexState = DEFAULT;
    int defaultLexState = DEFAULT;

    /** The characters read for the match being made, the first one at 0. */
    private final StringBuilder read = new StringBuilder();
    private boolean atEof;
    private int matchedKind;
    private int matchedLength;

    public MessageParserTokenManager(JavaCharStream stream)
    {
        input_stream = stream;
    }

    public MessageParserTokenManager(JavaCharStream stream, int lexState)
    {
        this(stream);
        SwitchTo(lexState);
    }

    public void ReInit(JavaCharStream stream)
    {
        curLexState = defaultLexState;
        input_stream = stream;
    }

    public void ReInit(JavaCharStream stream, int lexState)
    {
        ReInit(stream);
        SwitchTo(lexState);
    }

    public void SwitchTo(int lexState)
    {
        if (lexState >= lexStateNames.length || lexState < 0)
            throw new TokenMgrError("Error: Ignoring invalid lexical state : " + lexState + ". State unchanged.",
                    TokenMgrError.INVALID_LEXICAL_STATE);
        curLexState = lexState;
    }

    protected Token jjFillToken()
    {
        Token t = Token.newToken(matchedKind);
        t.kind = matchedKind;
        t.image = matchedKind == EOF ? "" : input_stream.GetImage();
        t.beginLine = input_stream.getBeginLine();
        t.beginColumn = input_stream.getBeginColumn();
        t.endLine = input_stream.getEndLine();
        t.endColumn = input_stream.getEndColumn();
        return t;
    }

    /**
     * The next token, with the comments (or code characters) read since the one before as its
     * special tokens, the first of them last in the specialToken chain. At the end of the input a
     * token of kind EOF; input that no rule matches throws TokenMgrError.
     */
    public Token getNextToken()
    {
        Token specialToken = null;
        boolean more = false;
        for (;;)
        {
            read.setLength(0);
            atEof = false;
            try
            {
                // after a MORE match the image goes on from where that match began
                curChar = more ? input_stream.readChar() : input_stream.BeginToken();
            }
            catch (IOException e)
            {
                if (more)
                    throw lexicalError(true);
                matchedKind = EOF;
                Token eof = jjFillToken();
                eof.specialToken = specialToken;
                return eof;
            }
            read.append(curChar);
            matchedKind = 0;
            matchedLength = 0;
            match();
            if (matchedLength == 0)
                throw lexicalError(false);
            input_stream.backup(read.length() - matchedLength);

            int kind = matchedKind;
            more = false;
            switch (action[kind])
            {
                case TOKEN:
                    Token t = jjFillToken();
                    t.specialToken = specialToken;
                    if (jjnewLexState[kind] != -1)
                        curLexState = jjnewLexState[kind];
                    return t;
                case SPECIAL:
                    Token special = jjFillToken();
                    if (specialToken == null)
                    {
                        specialToken = special;
                    }
                    else
                    {
                        special.specialToken = specialToken;
                        specialToken = (specialToken.next = special);
                    }
                    break;
                case MORE:
                    more = true;
                    break;
                default:
                    break;
            }
            if (jjnewLexState[kind] != -1)
                curLexState = jjnewLexState[kind];
        }
    }

    private TokenMgrError lexicalError(boolean eofSeen)
    {
        if (!eofSeen)
            input_stream.backup(read.length() - 1);
        String image = input_stream.GetImage();
        String after = eofSeen ? image : image.substring(0, image.length() - 1);
        return new TokenMgrError(eofSeen, curLexState, input_stream.getEndLine(), input_stream.getEndColumn(), after,
                curChar, TokenMgrError.LEXICAL_ERROR);
    }

    /** The character i places after the first one of this match, or -1 past the end of the input. */
    private int la(int i)
    {
        while (read.length() <= i)
        {
            if (atEof)
                return -1;
            try
            {
                read.append(input_stream.readChar());
            }
            catch (IOException e)
            {
                atEof = true;
                return -1;
            }
        }
        return read.charAt(i);
    }

    private void set(int kind, int length)
    {
        matchedKind = kind;
        matchedLength = length;
    }

    private void match()
    {
        switch (curLexState)
        {
            case IN_MULTI_LINE_COMMENT:
                if (curChar == '*' && la(1) == '/')
                    set(MULTI_LINE_COMMENT, 2);
                else
                    set(9, 1);
                break;
            case JAVA_BLOCK:
            case CS_BLOCK:
            case CPP_BLOCK:
                if (isSpace(curChar))
                    set(10, 1);
                else if (curChar == '/' && la(1) == '.')
                    set(curLexState == JAVA_BLOCK ? 11 : curLexState == CS_BLOCK ? 12 : 13, 2);
                break;
            case JAVA_CODE:
            case CS_CODE:
            case CPP_CODE:
                if (curChar == '.' && la(1) == '/')
                    set(curLexState == JAVA_CODE ? END_JAVA : curLexState == CS_CODE ? END_CS : END_CPP, 2);
                else
                    set(14, 1);
                break;
            default:
                matchDefault();
                break;
        }
    }

    private void matchDefault()
    {
        char c = curChar;
        switch (c)
        {
            case ' ':
                set(1, 1);
                return;
            case '\t':
                set(2, 1);
                return;
            case '\n':
                set(3, 1);
                return;
            case '\r':
                set(4, 1);
                return;
            case '\f':
                set(5, 1);
                return;
            case '/':
                if (la(1) == '/')
                    set(SINGLE_LINE_COMMENT, lineEnd(2));
                else if (la(1) == '*')
                    set(7, 2);
                else
                    set(SLASH, 1);
                return;
            case '.':
                if (la(1) == '.')
                    set(PARENT, 2);
                else if (isDigit(la(1)))
                    set(FLOATING_POINT_LITERAL, floatTail(digits(1)));
                return;
            case '\'':
                characterLiteral();
                return;
            case '"':
                stringLiteral();
                return;
            default:
                break;
        }
        int separator = "(){}[],@*/;=!<>#".indexOf(c);
        if (separator >= 0)
            set(LPAREN + separator, 1);
        else if (isLetter(c))
            name();
        else if (isDigit(c))
            number();
    }

    /** The length of a line comment begun at 0 whose text starts at from: to its line end, included. */
    private int lineEnd(int from)
    {
        int i = from;
        while (la(i) != -1 && la(i) != '\n' && la(i) != '\r')
            i++;
        if (la(i) == '\n')
            return i + 1;
        if (la(i) == '\r')
            return la(i + 1) == '\n' ? i + 2 : i + 1;
        return i;
    }

    private void name()
    {
        int i = 1;
        while (isLetter(la(i)) || isDigit(la(i)))
            i++;
        Integer word = reserved.get(read.substring(0, i));
        set(word != null ? word : IDENTIFIER, i);
    }

    private void number()
    {
        if (curChar == '0' && (la(1) == 'x' || la(1) == 'X') && isHexDigit(la(2)))
        {
            int i = 3;
            while (isHexDigit(la(i)))
                i++;
            set(INTEGER_LITERAL, i);
            return;
        }
        int i = digits(0);
        int end = -1;
        if (la(i) == '.')
        {
            end = floatTail(digits(i + 1));
        }
        else if (exponent(i) > i)
        {
            end = floatTail(i);
        }
        else if (isFloatSuffix(la(i)))
        {
            end = i + 1;
        }
        if (end > 0)
        {
            set(FLOATING_POINT_LITERAL, end);
        }
        else if (curChar == '0')
        {
            int j = 1;
            while (la(j) >= '0' && la(j) <= '7')
                j++;
            set(INTEGER_LITERAL, j);
        }
        else
        {
            set(INTEGER_LITERAL, i);
        }
    }

    private int digits(int from)
    {
        int i = from;
        while (isDigit(la(i)))
            i++;
        return i;
    }

    /** After the digits of a floating point number: its exponent and suffix, if it has them. */
    private int floatTail(int from)
    {
        int i = exponent(from);
        return isFloatSuffix(la(i)) ? i + 1 : i;
    }

    private int exponent(int from)
    {
        if (la(from) != 'e' && la(from) != 'E')
            return from;
        int i = from + 1;
        if (la(i) == '+' || la(i) == '-')
            i++;
        return isDigit(la(i)) ? digits(i) : from;
    }

    private void characterLiteral()
    {
        int i;
        int ch = la(1);
        if (ch == '\\')
            i = escape(1);
        else if (ch != '\'' && ch != '\n' && ch != '\r' && ch != -1)
            i = 2;
        else
            return;
        if (i > 0 && la(i) == '\'')
            set(CHARACTER_LITERAL, i + 1);
    }

    private void stringLiteral()
    {
        int i = 1;
        for (;;)
        {
            int ch = la(i);
            if (ch == '"')
            {
                set(STRING_LITERAL, i + 1);
                return;
            }
            if (ch == -1 || ch == '\n' || ch == '\r')
                return;
            if (ch == '\\')
            {
                i = escape(i);
                if (i < 0)
                    return;
            }
            else
            {
                i++;
            }
        }
    }

    /** The end of the escape whose backslash is at i, or -1 when it is none. */
    private int escape(int i)
    {
        int ch = la(i + 1);
        if (ch != -1 && "ntbrf\\'\"".indexOf(ch) >= 0)
            return i + 2;
        if (ch < '0' || ch > '7')
            return -1;
        int end = i + 2;
        int more = ch <= '3' ? 2 : 1;
        while (more-- > 0 && la(end) >= '0' && la(end) <= '7')
            end++;
        return end;
    }

    private static boolean isSpace(int c)
    {
        return c == ' ' || c == '\t' || c == '\n' || c == '\r' || c == '\f';
    }

    private static boolean isLetter(int c)
    {
        return c != -1 && (Character.isLetter((char) c) || c == '_' || c == '$');
    }

    private static boolean isDigit(int c)
    {
        return c >= '0' && c <= '9';
    }

    private static boolean isHexDigit(int c)
    {
        return isDigit(c) || (c >= 'a' && c <= 'f') || (c >= 'A' && c <= 'F');
    }

    private static boolean isFloatSuffix(int c)
    {
        return c == 'f' || c == 'F' || c == 'd' || c == 'D';
    }
}
