package research.ch.cern.unicos.plugins.olproc.generator.generated;

import org.antlr.runtime.BaseRecognizer;
import org.antlr.runtime.CharStream;
import org.antlr.runtime.DFA;
import org.antlr.runtime.EarlyExitException;
import org.antlr.runtime.Lexer;
import org.antlr.runtime.MismatchedSetException;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;

public class GenerationLexer extends Lexer {
    public static final int EOF=-1;
    public static final int ABS_KEYWORD=4;
    public static final int ADD_KEYWORD=5;
    public static final int AND_KEYWORD=6;
    public static final int ASSIGN_KEYWORD=7;
    public static final int ATOI_KEYWORD=8;
    public static final int CARDINAL=9;
    public static final int CLEAR_KEYWORD=10;
    public static final int COMMA=11;
    public static final int COMMENT_MULTIPLE=12;
    public static final int COMMENT_SINGLE=13;
    public static final int DIV_KEYWORD=14;
    public static final int DOLLAR=15;
    public static final int ELSE_KEYWORD=16;
    public static final int EQUAL_KEYWORD=17;
    public static final int FALSE_KEYWORD=18;
    public static final int FLOAT=19;
    public static final int FLOAT_KEYWORD=20;
    public static final int FOR_KEYWORD=21;
    public static final int GENERATE_KEYWORD=22;
    public static final int GREATER_KEYWORD=23;
    public static final int GREATER_OR_EQUAL_KEYWORD=24;
    public static final int IDENTIFIER=25;
    public static final int IF_KEYWORD=26;
    public static final int INTEGER=27;
    public static final int INTEGER_KEYWORD=28;
    public static final int ITOA_KEYWORD=29;
    public static final int LEFT_BRACKET=30;
    public static final int LEFT_CURLY=31;
    public static final int LEFT_PARENTHESIS=32;
    public static final int LIST_KEYWORD=33;
    public static final int LOG_KEYWORD=34;
    public static final int LOWER_KEYWORD=35;
    public static final int LOWER_OR_EQUAL_KEYWORD=36;
    public static final int MOD_KEYWORD=37;
    public static final int MUL_KEYWORD=38;
    public static final int NEG_KEYWORD=39;
    public static final int NESTEDIDENTIFIER=40;
    public static final int NEW_LINE=41;
    public static final int OR_KEYWORD=42;
    public static final int POW_KEYWORD=43;
    public static final int PRINT_KEYWORD=44;
    public static final int RIGHT_BRACKET=45;
    public static final int RIGHT_CURLY=46;
    public static final int RIGHT_PARENTHESIS=47;
    public static final int SEMICOLON=48;
    public static final int SIZE_KEYWORD=49;
    public static final int SLEEP_KEYWORD=50;
    public static final int SQRT_KEYWORD=51;
    public static final int STRING=52;
    public static final int STRING_KEYWORD=53;
    public static final int STRLEN_KEYWORD=54;
    public static final int STRSTR_KEYWORD=55;
    public static final int SUBSTR_KEYWORD=56;
    public static final int SUB_KEYWORD=57;
    public static final int TOLOWER_KEYWORD=58;
    public static final int TOUPPER_KEYWORD=59;
    public static final int TRUE_KEYWORD=60;
    public static final int UNEQUAL_KEYWORD=61;
    public static final int WHILE_KEYWORD=62;
    public static final int WHITESPACE=63;

    // delegates
    public Lexer[] getDelegates() {
        return new Lexer[] {};
    }

    public GenerationLexer() {} 
    public GenerationLexer(CharStream input) {
        this(input, new RecognizerSharedState());
    }
    public GenerationLexer(CharStream input, RecognizerSharedState state) {
        super(input,state);

    }
    public String getGrammarFileName() { return "Generation.g"; }

    // $ANTLR start "TRUE_KEYWORD"
    public final void mTRUE_KEYWORD() throws RecognitionException {
        try {
            int _type = TRUE_KEYWORD;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( 'TRUE' )
            // 'TRUE'
            {
            match("TRUE"); 


            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "TRUE_KEYWORD"

    // $ANTLR start "FALSE_KEYWORD"
    public final void mFALSE_KEYWORD() throws RecognitionException {
        try {
            int _type = FALSE_KEYWORD;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( 'FALSE' )
            // 'FALSE'
            {
            match("FALSE"); 


            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "FALSE_KEYWORD"

    // $ANTLR start "INTEGER_KEYWORD"
    public final void mINTEGER_KEYWORD() throws RecognitionException {
        try {
            int _type = INTEGER_KEYWORD;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( 'int' )
            // 'int'
            {
            match("int"); 


            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "INTEGER_KEYWORD"

    // $ANTLR start "FLOAT_KEYWORD"
    public final void mFLOAT_KEYWORD() throws RecognitionException {
        try {
            int _type = FLOAT_KEYWORD;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( 'float' )
            // 'float'
            {
            match("float"); 


            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "FLOAT_KEYWORD"

    // $ANTLR start "STRING_KEYWORD"
    public final void mSTRING_KEYWORD() throws RecognitionException {
        try {
            int _type = STRING_KEYWORD;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( 'string' )
            // 'string'
            {
            match("string"); 


            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "STRING_KEYWORD"

    // $ANTLR start "LIST_KEYWORD"
    public final void mLIST_KEYWORD() throws RecognitionException {
        try {
            int _type = LIST_KEYWORD;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( 'list' )
            // 'list'
            {
            match("list"); 


            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "LIST_KEYWORD"

    // $ANTLR start "PRINT_KEYWORD"
    public final void mPRINT_KEYWORD() throws RecognitionException {
        try {
            int _type = PRINT_KEYWORD;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( 'print' )
            // 'print'
            {
            match("print"); 


            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "PRINT_KEYWORD"

    // $ANTLR start "CLEAR_KEYWORD"
    public final void mCLEAR_KEYWORD() throws RecognitionException {
        try {
            int _type = CLEAR_KEYWORD;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( 'clear' )
            // 'clear'
            {
            match("clear"); 


            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "CLEAR_KEYWORD"

    // $ANTLR start "SLEEP_KEYWORD"
    public final void mSLEEP_KEYWORD() throws RecognitionException {
        try {
            int _type = SLEEP_KEYWORD;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( 'sleep' )
            // 'sleep'
            {
            match("sleep"); 


            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "SLEEP_KEYWORD"

    // $ANTLR start "GENERATE_KEYWORD"
    public final void mGENERATE_KEYWORD() throws RecognitionException {
        try {
            int _type = GENERATE_KEYWORD;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( 'generate' )
            // 'generate'
            {
            match("generate"); 


            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "GENERATE_KEYWORD"

    // $ANTLR start "ADD_KEYWORD"
    public final void mADD_KEYWORD() throws RecognitionException {
        try {
            int _type = ADD_KEYWORD;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( '+' )
            // '+'
            {
            match('+'); 

            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "ADD_KEYWORD"

    // $ANTLR start "SUB_KEYWORD"
    public final void mSUB_KEYWORD() throws RecognitionException {
        try {
            int _type = SUB_KEYWORD;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( '-' )
            // '-'
            {
            match('-'); 

            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "SUB_KEYWORD"

    // $ANTLR start "MUL_KEYWORD"
    public final void mMUL_KEYWORD() throws RecognitionException {
        try {
            int _type = MUL_KEYWORD;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( '*' )
            // '*'
            {
            match('*'); 

            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "MUL_KEYWORD"

    // $ANTLR start "DIV_KEYWORD"
    public final void mDIV_KEYWORD() throws RecognitionException {
        try {
            int _type = DIV_KEYWORD;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( '/' )
            // '/'
            {
            match('/'); 

            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "DIV_KEYWORD"

    // $ANTLR start "MOD_KEYWORD"
    public final void mMOD_KEYWORD() throws RecognitionException {
        try {
            int _type = MOD_KEYWORD;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( '%' )
            // '%'
            {
            match('%'); 

            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "MOD_KEYWORD"

    // $ANTLR start "IF_KEYWORD"
    public final void mIF_KEYWORD() throws RecognitionException {
        try {
            int _type = IF_KEYWORD;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( 'if' )
            // 'if'
            {
            match("if"); 


            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "IF_KEYWORD"

    // $ANTLR start "ELSE_KEYWORD"
    public final void mELSE_KEYWORD() throws RecognitionException {
        try {
            int _type = ELSE_KEYWORD;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( 'else' )
            // 'else'
            {
            match("else"); 


            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "ELSE_KEYWORD"

    // $ANTLR start "NEG_KEYWORD"
    public final void mNEG_KEYWORD() throws RecognitionException {
        try {
            int _type = NEG_KEYWORD;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( '!' )
            // '!'
            {
            match('!'); 

            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "NEG_KEYWORD"

    // $ANTLR start "AND_KEYWORD"
    public final void mAND_KEYWORD() throws RecognitionException {
        try {
            int _type = AND_KEYWORD;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( '&&' )
            // '&&'
            {
            match("&&"); 


            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "AND_KEYWORD"

    // $ANTLR start "OR_KEYWORD"
    public final void mOR_KEYWORD() throws RecognitionException {
        try {
            int _type = OR_KEYWORD;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( '||' )
            // '||'
            {
            match("||"); 


            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "OR_KEYWORD"

    // $ANTLR start "ASSIGN_KEYWORD"
    public final void mASSIGN_KEYWORD() throws RecognitionException {
        try {
            int _type = ASSIGN_KEYWORD;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( '=' )
            // '='
            {
            match('='); 

            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "ASSIGN_KEYWORD"

    // $ANTLR start "EQUAL_KEYWORD"
    public final void mEQUAL_KEYWORD() throws RecognitionException {
        try {
            int _type = EQUAL_KEYWORD;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( '==' )
            // '=='
            {
            match("=="); 


            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "EQUAL_KEYWORD"

    // $ANTLR start "UNEQUAL_KEYWORD"
    public final void mUNEQUAL_KEYWORD() throws RecognitionException {
        try {
            int _type = UNEQUAL_KEYWORD;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( '!=' )
            // '!='
            {
            match("!="); 


            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "UNEQUAL_KEYWORD"

    // $ANTLR start "GREATER_KEYWORD"
    public final void mGREATER_KEYWORD() throws RecognitionException {
        try {
            int _type = GREATER_KEYWORD;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( '>' )
            // '>'
            {
            match('>'); 

            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "GREATER_KEYWORD"

    // $ANTLR start "LOWER_KEYWORD"
    public final void mLOWER_KEYWORD() throws RecognitionException {
        try {
            int _type = LOWER_KEYWORD;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( '<' )
            // '<'
            {
            match('<'); 

            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "LOWER_KEYWORD"

    // $ANTLR start "GREATER_OR_EQUAL_KEYWORD"
    public final void mGREATER_OR_EQUAL_KEYWORD() throws RecognitionException {
        try {
            int _type = GREATER_OR_EQUAL_KEYWORD;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( '>=' )
            // '>='
            {
            match(">="); 


            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "GREATER_OR_EQUAL_KEYWORD"

    // $ANTLR start "LOWER_OR_EQUAL_KEYWORD"
    public final void mLOWER_OR_EQUAL_KEYWORD() throws RecognitionException {
        try {
            int _type = LOWER_OR_EQUAL_KEYWORD;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( '<=' )
            // '<='
            {
            match("<="); 


            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "LOWER_OR_EQUAL_KEYWORD"

    // $ANTLR start "POW_KEYWORD"
    public final void mPOW_KEYWORD() throws RecognitionException {
        try {
            int _type = POW_KEYWORD;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( 'pow' )
            // 'pow'
            {
            match("pow"); 


            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "POW_KEYWORD"

    // $ANTLR start "SQRT_KEYWORD"
    public final void mSQRT_KEYWORD() throws RecognitionException {
        try {
            int _type = SQRT_KEYWORD;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( 'sqrt' )
            // 'sqrt'
            {
            match("sqrt"); 


            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "SQRT_KEYWORD"

    // $ANTLR start "ABS_KEYWORD"
    public final void mABS_KEYWORD() throws RecognitionException {
        try {
            int _type = ABS_KEYWORD;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( 'abs' )
            // 'abs'
            {
            match("abs"); 


            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "ABS_KEYWORD"

    // $ANTLR start "LOG_KEYWORD"
    public final void mLOG_KEYWORD() throws RecognitionException {
        try {
            int _type = LOG_KEYWORD;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( 'log' )
            // 'log'
            {
            match("log"); 


            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "LOG_KEYWORD"

    // $ANTLR start "STRLEN_KEYWORD"
    public final void mSTRLEN_KEYWORD() throws RecognitionException {
        try {
            int _type = STRLEN_KEYWORD;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( 'strlen' )
            // 'strlen'
            {
            match("strlen"); 


            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "STRLEN_KEYWORD"

    // $ANTLR start "STRSTR_KEYWORD"
    public final void mSTRSTR_KEYWORD() throws RecognitionException {
        try {
            int _type = STRSTR_KEYWORD;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( 'strstr' )
            // 'strstr'
            {
            match("strstr"); 


            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "STRSTR_KEYWORD"

    // $ANTLR start "ATOI_KEYWORD"
    public final void mATOI_KEYWORD() throws RecognitionException {
        try {
            int _type = ATOI_KEYWORD;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( 'atoi' )
            // 'atoi'
            {
            match("atoi"); 


            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "ATOI_KEYWORD"

    // $ANTLR start "SUBSTR_KEYWORD"
    public final void mSUBSTR_KEYWORD() throws RecognitionException {
        try {
            int _type = SUBSTR_KEYWORD;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( 'substr' )
            // 'substr'
            {
            match("substr"); 


            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "SUBSTR_KEYWORD"

    // $ANTLR start "TOUPPER_KEYWORD"
    public final void mTOUPPER_KEYWORD() throws RecognitionException {
        try {
            int _type = TOUPPER_KEYWORD;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( 'toupper' )
            // 'toupper'
            {
            match("toupper"); 


            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "TOUPPER_KEYWORD"

    // $ANTLR start "TOLOWER_KEYWORD"
    public final void mTOLOWER_KEYWORD() throws RecognitionException {
        try {
            int _type = TOLOWER_KEYWORD;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( 'tolower' )
            // 'tolower'
            {
            match("tolower"); 


            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "TOLOWER_KEYWORD"

    // $ANTLR start "ITOA_KEYWORD"
    public final void mITOA_KEYWORD() throws RecognitionException {
        try {
            int _type = ITOA_KEYWORD;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( 'itoa' )
            // 'itoa'
            {
            match("itoa"); 


            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "ITOA_KEYWORD"

    // $ANTLR start "FOR_KEYWORD"
    public final void mFOR_KEYWORD() throws RecognitionException {
        try {
            int _type = FOR_KEYWORD;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( 'for' )
            // 'for'
            {
            match("for"); 


            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "FOR_KEYWORD"

    // $ANTLR start "WHILE_KEYWORD"
    public final void mWHILE_KEYWORD() throws RecognitionException {
        try {
            int _type = WHILE_KEYWORD;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( 'while' )
            // 'while'
            {
            match("while"); 


            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "WHILE_KEYWORD"

    // $ANTLR start "SIZE_KEYWORD"
    public final void mSIZE_KEYWORD() throws RecognitionException {
        try {
            int _type = SIZE_KEYWORD;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( 'size' )
            // 'size'
            {
            match("size"); 


            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "SIZE_KEYWORD"

    // $ANTLR start "IDENTIFIER"
    public final void mIDENTIFIER() throws RecognitionException {
        try {
            int _type = IDENTIFIER;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( ( 'a' .. 'z' | 'A' .. 'Z' ) ( 'a' .. 'z' | 'A' .. 'Z' | '0' .. '9' | '_' )* )
            // ( 'a' .. 'z' | 'A' .. 'Z' ) ( 'a' .. 'z' | 'A' .. 'Z' | '0' .. '9' | '_' )*
            {
            if ( (input.LA(1)>='A' && input.LA(1)<='Z')||(input.LA(1)>='a' && input.LA(1)<='z') ) {
                input.consume();
            }
            else {
                MismatchedSetException mse = new MismatchedSetException(null,input);
                recover(mse);
                throw mse;
            }

            // ( 'a' .. 'z' | 'A' .. 'Z' | '0' .. '9' | '_' )*
            loop1:
            do {
                int alt1=2;
                int LA1_0 = input.LA(1);

                if ( ((LA1_0>='0' && LA1_0<='9')||(LA1_0>='A' && LA1_0<='Z')||LA1_0=='_'||(LA1_0>='a' && LA1_0<='z')) ) {
                    alt1=1;
                }


                switch (alt1) {
            	case 1 :
            	    {
            	    if ( (input.LA(1)>='0' && input.LA(1)<='9')||(input.LA(1)>='A' && input.LA(1)<='Z')||input.LA(1)=='_'||(input.LA(1)>='a' && input.LA(1)<='z') ) {
            	        input.consume();
            	    }
            	    else {
            	        MismatchedSetException mse = new MismatchedSetException(null,input);
            	        recover(mse);
            	        throw mse;
            	    }


            	    }
            	    break;

            	default :
            	    break loop1;
                }
            } while (true);


            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "IDENTIFIER"

    // $ANTLR start "NESTEDIDENTIFIER"
    public final void mNESTEDIDENTIFIER() throws RecognitionException {
        try {
            int _type = NESTEDIDENTIFIER;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( ( 'a' .. 'z' | 'A' .. 'Z' ) ( 'a' .. 'z' | 'A' .. 'Z' | '0' .. '9' | '_' | '{' | '}' )* )
            // ( 'a' .. 'z' | 'A' .. 'Z' ) ( 'a' .. 'z' | 'A' .. 'Z' | '0' .. '9' | '_' | '{' | '}' )*
            {
            if ( (input.LA(1)>='A' && input.LA(1)<='Z')||(input.LA(1)>='a' && input.LA(1)<='z') ) {
                input.consume();
            }
            else {
                MismatchedSetException mse = new MismatchedSetException(null,input);
                recover(mse);
                throw mse;
            }

            // ( 'a' .. 'z' | 'A' .. 'Z' | '0' .. '9' | '_' | '{' | '}' )*
            loop2:
            do {
                int alt2=2;
                int LA2_0 = input.LA(1);

                if ( ((LA2_0>='0' && LA2_0<='9')||(LA2_0>='A' && LA2_0<='Z')||LA2_0=='_'||(LA2_0>='a' && LA2_0<='{')||LA2_0=='}') ) {
                    alt2=1;
                }


                switch (alt2) {
            	case 1 :
            	    {
            	    if ( (input.LA(1)>='0' && input.LA(1)<='9')||(input.LA(1)>='A' && input.LA(1)<='Z')||input.LA(1)=='_'||(input.LA(1)>='a' && input.LA(1)<='{')||input.LA(1)=='}' ) {
            	        input.consume();
            	    }
            	    else {
            	        MismatchedSetException mse = new MismatchedSetException(null,input);
            	        recover(mse);
            	        throw mse;
            	    }


            	    }
            	    break;

            	default :
            	    break loop2;
                }
            } while (true);


            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "NESTEDIDENTIFIER"

    // $ANTLR start "INTEGER"
    public final void mINTEGER() throws RecognitionException {
        try {
            int _type = INTEGER;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( ( '0' .. '9' )+ )
            // ( '0' .. '9' )+
            {
            // ( '0' .. '9' )+
            int cnt3=0;
            loop3:
            do {
                int alt3=2;
                int LA3_0 = input.LA(1);

                if ( ((LA3_0>='0' && LA3_0<='9')) ) {
                    alt3=1;
                }


                switch (alt3) {
            	case 1 :
            	    {
            	    if ( (input.LA(1)>='0' && input.LA(1)<='9') ) {
            	        input.consume();
            	    }
            	    else {
            	        MismatchedSetException mse = new MismatchedSetException(null,input);
            	        recover(mse);
            	        throw mse;
            	    }


            	    }
            	    break;

            	default :
            	    if ( cnt3 >= 1 ) break loop3;
                        EarlyExitException eee =
                            new EarlyExitException(3, input);
                        throw eee;
                }
                cnt3++;
            } while (true);


            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "INTEGER"

    // $ANTLR start "FLOAT"
    public final void mFLOAT() throws RecognitionException {
        try {
            int _type = FLOAT;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( ( '0' .. '9' )+ '.' ( '0' .. '9' )* )
            // ( '0' .. '9' )+ '.' ( '0' .. '9' )*
            {
            // ( '0' .. '9' )+
            int cnt4=0;
            loop4:
            do {
                int alt4=2;
                int LA4_0 = input.LA(1);

                if ( ((LA4_0>='0' && LA4_0<='9')) ) {
                    alt4=1;
                }


                switch (alt4) {
            	case 1 :
            	    {
            	    if ( (input.LA(1)>='0' && input.LA(1)<='9') ) {
            	        input.consume();
            	    }
            	    else {
            	        MismatchedSetException mse = new MismatchedSetException(null,input);
            	        recover(mse);
            	        throw mse;
            	    }


            	    }
            	    break;

            	default :
            	    if ( cnt4 >= 1 ) break loop4;
                        EarlyExitException eee =
                            new EarlyExitException(4, input);
                        throw eee;
                }
                cnt4++;
            } while (true);


            match('.'); 

            // ( '0' .. '9' )*
            loop5:
            do {
                int alt5=2;
                int LA5_0 = input.LA(1);

                if ( ((LA5_0>='0' && LA5_0<='9')) ) {
                    alt5=1;
                }


                switch (alt5) {
            	case 1 :
            	    {
            	    if ( (input.LA(1)>='0' && input.LA(1)<='9') ) {
            	        input.consume();
            	    }
            	    else {
            	        MismatchedSetException mse = new MismatchedSetException(null,input);
            	        recover(mse);
            	        throw mse;
            	    }


            	    }
            	    break;

            	default :
            	    break loop5;
                }
            } while (true);


            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "FLOAT"

    // $ANTLR start "STRING"
    public final void mSTRING() throws RecognitionException {
        try {
            int _type = STRING;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( '\"' ( options {greedy=false; } : . | '\"WHITESPACE\"' )* '\"' )
            // '\"' ( options {greedy=false; } : . | '\"WHITESPACE\"' )* '\"'
            {
            match('\"'); 

            // ( options {greedy=false; } : . | '\"WHITESPACE\"' )*
            loop6:
            do {
                int alt6=3;
                int LA6_0 = input.LA(1);

                if ( (LA6_0=='\"') ) {
                    int LA6_1 = input.LA(2);

                    if ( (LA6_1=='W') ) {
                        alt6=2;
                    }


                }
                else if ( ((LA6_0>='\u0000' && LA6_0<='!')||(LA6_0>='#' && LA6_0<='\uFFFF')) ) {
                    alt6=1;
                }


                switch (alt6) {
            	case 1 :
            	    // .
            	    {
            	    matchAny(); 

            	    }
            	    break;
            	case 2 :
            	    // '\"WHITESPACE\"'
            	    {
            	    match("\"WHITESPACE\""); 


            	    }
            	    break;

            	default :
            	    break loop6;
                }
            } while (true);


            match('\"'); 

            // strip the surrounding quotes from the token text
            setText(getText().substring(1, getText().length() - 1));

            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "STRING"

    // $ANTLR start "COMMENT_SINGLE"
    public final void mCOMMENT_SINGLE() throws RecognitionException {
        try {
            int _type = COMMENT_SINGLE;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( '//' (~ ( '\\n' ) )* ( '\\n' )? )
            // '//' (~ ( '\\n' ) )* ( '\\n' )?
            {
            match("//"); 


            // (~ ( '\\n' ) )*
            loop7:
            do {
                int alt7=2;
                int LA7_0 = input.LA(1);

                if ( ((LA7_0>='\u0000' && LA7_0<='\t')||(LA7_0>='\u000B' && LA7_0<='\uFFFF')) ) {
                    alt7=1;
                }


                switch (alt7) {
            	case 1 :
            	    // ~ ( '\\n' )
            	    {
            	    if ( (input.LA(1)>='\u0000' && input.LA(1)<='\t')||(input.LA(1)>='\u000B' && input.LA(1)<='\uFFFF') ) {
            	        input.consume();
            	    }
            	    else {
            	        MismatchedSetException mse = new MismatchedSetException(null,input);
            	        recover(mse);
            	        throw mse;
            	    }


            	    }
            	    break;

            	default :
            	    break loop7;
                }
            } while (true);


            // ( '\\n' )?
            int alt8=2;
            int LA8_0 = input.LA(1);

            if ( (LA8_0=='\n') ) {
                alt8=1;
            }
            switch (alt8) {
                case 1 :
                    // '\\n'
                    {
                    match('\n'); 

                    }
                    break;

            }


                    _channel = HIDDEN;

            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "COMMENT_SINGLE"

    // $ANTLR start "COMMENT_MULTIPLE"
    public final void mCOMMENT_MULTIPLE() throws RecognitionException {
        try {
            int _type = COMMENT_MULTIPLE;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( '/*' ( . )* '*/' )
            // '/*' ( . )* '*/'
            {
            match("/*"); 


            // ( . )*
            loop9:
            do {
                int alt9=2;
                int LA9_0 = input.LA(1);

                if ( (LA9_0=='*') ) {
                    int LA9_1 = input.LA(2);

                    if ( (LA9_1=='/') ) {
                        alt9=2;
                    }
                    else if ( ((LA9_1>='\u0000' && LA9_1<='.')||(LA9_1>='0' && LA9_1<='\uFFFF')) ) {
                        alt9=1;
                    }


                }
                else if ( ((LA9_0>='\u0000' && LA9_0<=')')||(LA9_0>='+' && LA9_0<='\uFFFF')) ) {
                    alt9=1;
                }


                switch (alt9) {
            	case 1 :
            	    // .
            	    {
            	    matchAny(); 

            	    }
            	    break;

            	default :
            	    break loop9;
                }
            } while (true);


            match("*/"); 


                    _channel = HIDDEN;

            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "COMMENT_MULTIPLE"

    // $ANTLR start "NEW_LINE"
    public final void mNEW_LINE() throws RecognitionException {
        try {
            int _type = NEW_LINE;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( ( '\\r' )? '\\n' )
            // ( '\\r' )? '\\n'
            {
            // ( '\\r' )?
            int alt10=2;
            int LA10_0 = input.LA(1);

            if ( (LA10_0=='\r') ) {
                alt10=1;
            }
            switch (alt10) {
                case 1 :
                    // '\\r'
                    {
                    match('\r'); 

                    }
                    break;

            }


            match('\n'); 

                    _channel = HIDDEN;

            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "NEW_LINE"

    // $ANTLR start "LEFT_PARENTHESIS"
    public final void mLEFT_PARENTHESIS() throws RecognitionException {
        try {
            int _type = LEFT_PARENTHESIS;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( '(' )
            // '('
            {
            match('('); 

            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "LEFT_PARENTHESIS"

    // $ANTLR start "RIGHT_PARENTHESIS"
    public final void mRIGHT_PARENTHESIS() throws RecognitionException {
        try {
            int _type = RIGHT_PARENTHESIS;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( ')' )
            // ')'
            {
            match(')'); 

            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "RIGHT_PARENTHESIS"

    // $ANTLR start "LEFT_CURLY"
    public final void mLEFT_CURLY() throws RecognitionException {
        try {
            int _type = LEFT_CURLY;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( '{' )
            // '{'
            {
            match('{'); 

            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "LEFT_CURLY"

    // $ANTLR start "RIGHT_CURLY"
    public final void mRIGHT_CURLY() throws RecognitionException {
        try {
            int _type = RIGHT_CURLY;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( '}' )
            // '}'
            {
            match('}'); 

            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "RIGHT_CURLY"

    // $ANTLR start "DOLLAR"
    public final void mDOLLAR() throws RecognitionException {
        try {
            int _type = DOLLAR;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( '$' )
            // '$'
            {
            match('$'); 

            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "DOLLAR"

    // $ANTLR start "CARDINAL"
    public final void mCARDINAL() throws RecognitionException {
        try {
            int _type = CARDINAL;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( '#' )
            // '#'
            {
            match('#'); 

            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "CARDINAL"

    // $ANTLR start "LEFT_BRACKET"
    public final void mLEFT_BRACKET() throws RecognitionException {
        try {
            int _type = LEFT_BRACKET;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( '[' )
            // '['
            {
            match('['); 

            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "LEFT_BRACKET"

    // $ANTLR start "RIGHT_BRACKET"
    public final void mRIGHT_BRACKET() throws RecognitionException {
        try {
            int _type = RIGHT_BRACKET;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( ']' )
            // ']'
            {
            match(']'); 

            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "RIGHT_BRACKET"

    // $ANTLR start "COMMA"
    public final void mCOMMA() throws RecognitionException {
        try {
            int _type = COMMA;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( ',' )
            // ','
            {
            match(','); 

            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "COMMA"

    // $ANTLR start "SEMICOLON"
    public final void mSEMICOLON() throws RecognitionException {
        try {
            int _type = SEMICOLON;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( ';' )
            // ';'
            {
            match(';'); 

            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "SEMICOLON"

    // $ANTLR start "WHITESPACE"
    public final void mWHITESPACE() throws RecognitionException {
        try {
            int _type = WHITESPACE;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // ( ( '\\t' | ' ' ) )
            // ( '\\t' | ' ' )
            {
            if ( input.LA(1)=='\t'||input.LA(1)==' ' ) {
                input.consume();
            }
            else {
                MismatchedSetException mse = new MismatchedSetException(null,input);
                recover(mse);
                throw mse;
            }
                    _channel = HIDDEN;

            }

            state.type = _type;
            state.channel = _channel;
        } finally {
        }
    }
    // $ANTLR end "WHITESPACE"

    public void mTokens() throws RecognitionException {
        // ( TRUE_KEYWORD | FALSE_KEYWORD | INTEGER_KEYWORD | FLOAT_KEYWORD | STRING_KEYWORD | LIST_KEYWORD | PRINT_KEYWORD | CLEAR_KEYWORD | SLEEP_KEYWORD | GENERATE_KEYWORD | ADD_KEYWORD | SUB_KEYWORD | MUL_KEYWORD | DIV_KEYWORD | MOD_KEYWORD | IF_KEYWORD | ELSE_KEYWORD | NEG_KEYWORD | AND_KEYWORD | OR_KEYWORD | ASSIGN_KEYWORD | EQUAL_KEYWORD | UNEQUAL_KEYWORD | GREATER_KEYWORD | LOWER_KEYWORD | GREATER_OR_EQUAL_KEYWORD | LOWER_OR_EQUAL_KEYWORD | POW_KEYWORD | SQRT_KEYWORD | ABS_KEYWORD | LOG_KEYWORD | STRLEN_KEYWORD | STRSTR_KEYWORD | ATOI_KEYWORD | SUBSTR_KEYWORD | TOUPPER_KEYWORD | TOLOWER_KEYWORD | ITOA_KEYWORD | FOR_KEYWORD | WHILE_KEYWORD | SIZE_KEYWORD | IDENTIFIER | NESTEDIDENTIFIER | INTEGER | FLOAT | STRING | COMMENT_SINGLE | COMMENT_MULTIPLE | NEW_LINE | LEFT_PARENTHESIS | RIGHT_PARENTHESIS | LEFT_CURLY | RIGHT_CURLY | DOLLAR | CARDINAL | LEFT_BRACKET | RIGHT_BRACKET | COMMA | SEMICOLON | WHITESPACE )
        int alt11=60;
        alt11 = dfa11.predict(input);
        switch (alt11) {
            case 1 :
                // TRUE_KEYWORD
                {
                mTRUE_KEYWORD(); 


                }
                break;
            case 2 :
                // FALSE_KEYWORD
                {
                mFALSE_KEYWORD(); 


                }
                break;
            case 3 :
                // INTEGER_KEYWORD
                {
                mINTEGER_KEYWORD(); 


                }
                break;
            case 4 :
                // FLOAT_KEYWORD
                {
                mFLOAT_KEYWORD(); 


                }
                break;
            case 5 :
                // STRING_KEYWORD
                {
                mSTRING_KEYWORD(); 


                }
                break;
            case 6 :
                // LIST_KEYWORD
                {
                mLIST_KEYWORD(); 


                }
                break;
            case 7 :
                // PRINT_KEYWORD
                {
                mPRINT_KEYWORD(); 


                }
                break;
            case 8 :
                // CLEAR_KEYWORD
                {
                mCLEAR_KEYWORD(); 


                }
                break;
            case 9 :
                // SLEEP_KEYWORD
                {
                mSLEEP_KEYWORD(); 


                }
                break;
            case 10 :
                // GENERATE_KEYWORD
                {
                mGENERATE_KEYWORD(); 


                }
                break;
            case 11 :
                // ADD_KEYWORD
                {
                mADD_KEYWORD(); 


                }
                break;
            case 12 :
                // SUB_KEYWORD
                {
                mSUB_KEYWORD(); 


                }
                break;
            case 13 :
                // MUL_KEYWORD
                {
                mMUL_KEYWORD(); 


                }
                break;
            case 14 :
                // DIV_KEYWORD
                {
                mDIV_KEYWORD(); 


                }
                break;
            case 15 :
                // MOD_KEYWORD
                {
                mMOD_KEYWORD(); 


                }
                break;
            case 16 :
                // IF_KEYWORD
                {
                mIF_KEYWORD(); 


                }
                break;
            case 17 :
                // ELSE_KEYWORD
                {
                mELSE_KEYWORD(); 


                }
                break;
            case 18 :
                // NEG_KEYWORD
                {
                mNEG_KEYWORD(); 


                }
                break;
            case 19 :
                // AND_KEYWORD
                {
                mAND_KEYWORD(); 


                }
                break;
            case 20 :
                // OR_KEYWORD
                {
                mOR_KEYWORD(); 


                }
                break;
            case 21 :
                // ASSIGN_KEYWORD
                {
                mASSIGN_KEYWORD(); 


                }
                break;
            case 22 :
                // EQUAL_KEYWORD
                {
                mEQUAL_KEYWORD(); 


                }
                break;
            case 23 :
                // UNEQUAL_KEYWORD
                {
                mUNEQUAL_KEYWORD(); 


                }
                break;
            case 24 :
                // GREATER_KEYWORD
                {
                mGREATER_KEYWORD(); 


                }
                break;
            case 25 :
                // LOWER_KEYWORD
                {
                mLOWER_KEYWORD(); 


                }
                break;
            case 26 :
                // GREATER_OR_EQUAL_KEYWORD
                {
                mGREATER_OR_EQUAL_KEYWORD(); 


                }
                break;
            case 27 :
                // LOWER_OR_EQUAL_KEYWORD
                {
                mLOWER_OR_EQUAL_KEYWORD(); 


                }
                break;
            case 28 :
                // POW_KEYWORD
                {
                mPOW_KEYWORD(); 


                }
                break;
            case 29 :
                // SQRT_KEYWORD
                {
                mSQRT_KEYWORD(); 


                }
                break;
            case 30 :
                // ABS_KEYWORD
                {
                mABS_KEYWORD(); 


                }
                break;
            case 31 :
                // LOG_KEYWORD
                {
                mLOG_KEYWORD(); 


                }
                break;
            case 32 :
                // STRLEN_KEYWORD
                {
                mSTRLEN_KEYWORD(); 


                }
                break;
            case 33 :
                // STRSTR_KEYWORD
                {
                mSTRSTR_KEYWORD(); 


                }
                break;
            case 34 :
                // ATOI_KEYWORD
                {
                mATOI_KEYWORD(); 


                }
                break;
            case 35 :
                // SUBSTR_KEYWORD
                {
                mSUBSTR_KEYWORD(); 


                }
                break;
            case 36 :
                // TOUPPER_KEYWORD
                {
                mTOUPPER_KEYWORD(); 


                }
                break;
            case 37 :
                // TOLOWER_KEYWORD
                {
                mTOLOWER_KEYWORD(); 


                }
                break;
            case 38 :
                // ITOA_KEYWORD
                {
                mITOA_KEYWORD(); 


                }
                break;
            case 39 :
                // FOR_KEYWORD
                {
                mFOR_KEYWORD(); 


                }
                break;
            case 40 :
                // WHILE_KEYWORD
                {
                mWHILE_KEYWORD(); 


                }
                break;
            case 41 :
                // SIZE_KEYWORD
                {
                mSIZE_KEYWORD(); 


                }
                break;
            case 42 :
                // IDENTIFIER
                {
                mIDENTIFIER(); 


                }
                break;
            case 43 :
                // NESTEDIDENTIFIER
                {
                mNESTEDIDENTIFIER(); 


                }
                break;
            case 44 :
                // INTEGER
                {
                mINTEGER(); 


                }
                break;
            case 45 :
                // FLOAT
                {
                mFLOAT(); 


                }
                break;
            case 46 :
                // STRING
                {
                mSTRING(); 


                }
                break;
            case 47 :
                // COMMENT_SINGLE
                {
                mCOMMENT_SINGLE(); 


                }
                break;
            case 48 :
                // COMMENT_MULTIPLE
                {
                mCOMMENT_MULTIPLE(); 


                }
                break;
            case 49 :
                // NEW_LINE
                {
                mNEW_LINE(); 


                }
                break;
            case 50 :
                // LEFT_PARENTHESIS
                {
                mLEFT_PARENTHESIS(); 


                }
                break;
            case 51 :
                // RIGHT_PARENTHESIS
                {
                mRIGHT_PARENTHESIS(); 


                }
                break;
            case 52 :
                // LEFT_CURLY
                {
                mLEFT_CURLY(); 


                }
                break;
            case 53 :
                // RIGHT_CURLY
                {
                mRIGHT_CURLY(); 


                }
                break;
            case 54 :
                // DOLLAR
                {
                mDOLLAR(); 


                }
                break;
            case 55 :
                // CARDINAL
                {
                mCARDINAL(); 


                }
                break;
            case 56 :
                // LEFT_BRACKET
                {
                mLEFT_BRACKET(); 


                }
                break;
            case 57 :
                // RIGHT_BRACKET
                {
                mRIGHT_BRACKET(); 


                }
                break;
            case 58 :
                // COMMA
                {
                mCOMMA(); 


                }
                break;
            case 59 :
                // SEMICOLON
                {
                mSEMICOLON(); 


                }
                break;
            case 60 :
                // WHITESPACE
                {
                mWHITESPACE(); 


                }
                break;

        }

    }


    protected DFA11 dfa11 = new DFA11(this);
    static final String DFA11_eotS =
        "\u0001\uffff\t*\u0003\uffff\u0001?\u0001\uffff\u0001*\u0001B\u0002\uffff\u0001D\u0001F\u0001H\u0004*\u0001M\r\uffff\u0002*\u0002\uffff\u0002*\u0001R\u000e*\u0003\uffff\u0001*\b\uffff\u0004*\u0002\uffff\u0002*\u0001i\u0001\uffff\u0002*\u0001l\u0006*\u0001u\u0001*\u0001w\u0003*\u0001{\u0004*\u0001\u0080\u0001*\u0001\uffff\u0001\u0082\u0001*\u0001\uffff\u0004*\u0001\u0088\u0001*\u0001\u008a\u0001\u008b\u0001\uffff\u0001*\u0001\uffff\u0002*\u0001\u008f\u0001\uffff\u0001\u0090\u0003*\u0001\uffff\u0001\u0094\u0001\uffff\u0001\u0095\u0003*\u0001\u0099\u0001\uffff\u0001*\u0002\uffff\u0001\u009b\u0001\u009c\u0001*\u0002\uffff\u0002*\u0001\u00a0\u0002\uffff\u0001\u00a1\u0001\u00a2\u0001\u00a3\u0001\uffff\u0001\u00a4\u0002\uffff\u0003*\u0005\uffff\u0001*\u0001\u00a9\u0001\u00aa\u0001\u00ab\u0003\uffff";
    static final String DFA11_eofS =
        "\u00ac\uffff";
    static final String DFA11_minS =
        "\u0001\t\t0\u0003\uffff\u0001*\u0001\uffff\u00010\u0001=\u0002\uffff\u0003=\u00040\u0001.\r\uffff\u00020\u0002\uffff\u00110\u0003\uffff\u00010\b\uffff\u00040\u0002\uffff\u00030\u0001\uffff\u00160\u0001\uffff\u00020\u0001\uffff\b0\u0001\uffff\u00010\u0001\uffff\u00030\u0001\uffff\u00040\u0001\uffff\u00010\u0001\uffff\u00050\u0001\uffff\u00010\u0002\uffff\u00030\u0002\uffff\u00030\u0002\uffff\u00030\u0001\uffff\u00010\u0002\uffff\u00030\u0005\uffff\u00040\u0003\uffff";
    static final String DFA11_maxS =
        "\n}\u0003\uffff\u0001/\u0001\uffff\u0001}\u0001=\u0002\uffff\u0003=\u0004}\u00019\r\uffff\u0002}\u0002\uffff\u0011}\u0003\uffff\u0001}\b\uffff\u0004}\u0002\uffff\u0003}\u0001\uffff\u0016}\u0001\uffff\u0002}\u0001\uffff\b}\u0001\uffff\u0001}\u0001\uffff\u0003}\u0001\uffff\u0004}\u0001\uffff\u0001}\u0001\uffff\u0005}\u0001\uffff\u0001}\u0002\uffff\u0003}\u0002\uffff\u0003}\u0002\uffff\u0003}\u0001\uffff\u0001}\u0002\uffff\u0003}\u0005\uffff\u0004}\u0003\uffff";
    static final String DFA11_acceptS =
        "\n\uffff\u0001\u000b\u0001\f\u0001\r\u0001\uffff\u0001\u000f\u0002\uffff\u0001\u0013\u0001\u0014\b\uffff\u0001.\u00011\u00012\u00013\u00014\u00015\u00016\u00017\u00018\u00019\u0001:\u0001;\u0001<\u0002\uffff\u0001*\u0001+\u0011\uffff\u0001/\u00010\u0001\u000e\u0001\uffff\u0001\u0017\u0001\u0012\u0001\u0016\u0001\u0015\u0001\u001a\u0001\u0018\u0001\u001b\u0001\u0019\u0004\uffff\u0001,\u0001-\u0003\uffff\u0001\u0010\u0016\uffff\u0001\u0003\u0002\uffff\u0001'\b\uffff\u0001\u001f\u0001\uffff\u0001\u001c\u0003\uffff\u0001\u001e\u0004\uffff\u0001\u0001\u0001\uffff\u0001&\u0005\uffff\u0001\u001d\u0001\uffff\u0001)\u0001\u0006\u0003\uffff\u0001\u0011\u0001\"\u0003\uffff\u0001\u0002\u0001\u0004\u0003\uffff\u0001\t\u0001\uffff\u0001\u0007\u0001\b\u0003\uffff\u0001(\u0001\u0005\u0001 \u0001!\u0001#\u0004\uffff\u0001$\u0001%\u0001\n";
    static final String DFA11_specialS =
        "\u00ac\uffff}>";
    static final String[] DFA11_transitionS = {
            "\u0001'\u0001\u001c\u0002\uffff\u0001\u001c\u0012\uffff\u0001'\u0001\u0010\u0001\u001b\u0001\"\u0001!\u0001\u000e\u0001\u0011\u0001\uffff\u0001\u001d\u0001\u001e\u0001\f\u0001\n\u0001%\u0001\u000b\u0001\uffff\u0001\r\n\u001a\u0001\uffff\u0001&\u0001\u0015\u0001\u0013\u0001\u0014\u0002\uffff\u0005\u0019\u0001\u0002\r\u0019\u0001\u0001\u0006\u0019\u0001#\u0001\uffff\u0001$\u0003\uffff\u0001\u0016\u0001\u0019\u0001\b\u0001\u0019\u0001\u000f\u0001\u0004\u0001\t\u0001\u0019\u0001\u0003\u0002\u0019\u0001\u0006\u0003\u0019\u0001\u0007\u0002\u0019\u0001\u0005\u0001\u0017\u0002\u0019\u0001\u0018\u0003\u0019\u0001\u001f\u0001\u0012\u0001 ",
            "\n)\u0007\uffff\u0011)\u0001(\b)\u0004\uffff\u0001)\u0001\uffff\u001a)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u0001,\u0019)\u0004\uffff\u0001)\u0001\uffff\u001a)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u0005)\u0001.\u0007)\u0001-\u0005)\u0001/\u0006)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u000b)\u00010\u0002)\u00011\u000b)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\b)\u00016\u0002)\u00013\u0004)\u00014\u0002)\u00012\u00015\u0005)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\b)\u00017\u0005)\u00018\u000b)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u000e)\u0001:\u0002)\u00019\b)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u000b)\u0001;\u000e)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u0004)\u0001<\u0015)\u0001+\u0001\uffff\u0001+", "",
            "", "", "\u0001>\u0004\uffff\u0001=", "",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u000b)\u0001@\u000e)\u0001+\u0001\uffff\u0001+",
            "\u0001A", "", "", "\u0001C", "\u0001E", "\u0001G",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u0001)\u0001I\u0011)\u0001J\u0006)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u000e)\u0001K\u000b)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u0007)\u0001L\u0012)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u001a)\u0001+\u0001\uffff\u0001+",
            "\u0001N\u0001\uffff\n\u001a", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "\n)\u0007\uffff\u0014)\u0001O\u0005)\u0004\uffff\u0001)\u0001\uffff\u001a)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u001a)\u0001+\u0001\uffff\u0001+", "", "",
            "\n)\u0007\uffff\u000b)\u0001P\u000e)\u0004\uffff\u0001)\u0001\uffff\u001a)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u0013)\u0001Q\u0006)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u001a)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u000e)\u0001S\u000b)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u000e)\u0001T\u000b)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u0011)\u0001U\b)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u0011)\u0001V\b)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u0004)\u0001W\u0015)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u0011)\u0001X\b)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u0001)\u0001Y\u0018)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u0019)\u0001Z\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u0012)\u0001[\u0007)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u0006)\u0001\\\u0013)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\b)\u0001]\u0011)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u0016)\u0001^\u0003)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u0004)\u0001_\u0015)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\r)\u0001`\f)\u0001+\u0001\uffff\u0001+", "", "", "",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u0012)\u0001a\u0007)\u0001+\u0001\uffff\u0001+", "",
            "", "", "", "", "", "", "",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u0012)\u0001b\u0007)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u000e)\u0001c\u000b)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u000b)\u0001e\b)\u0001d\u0005)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\b)\u0001f\u0011)\u0001+\u0001\uffff\u0001+", "", "",
            "\n)\u0007\uffff\u0004)\u0001g\u0015)\u0004\uffff\u0001)\u0001\uffff\u001a)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u0012)\u0001h\u0007)\u0004\uffff\u0001)\u0001\uffff\u001a)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u001a)\u0001+\u0001\uffff\u0001+", "",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u0001j\u0019)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u0001k\u0019)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u001a)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\b)\u0001m\u0002)\u0001n\u0006)\u0001o\u0007)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u0004)\u0001p\u0015)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u0013)\u0001q\u0006)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u0012)\u0001r\u0007)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u0004)\u0001s\u0015)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u0013)\u0001t\u0006)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u001a)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\r)\u0001v\f)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u001a)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u0001x\u0019)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u0004)\u0001y\u0015)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u0004)\u0001z\u0015)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u001a)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\b)\u0001|\u0011)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u000f)\u0001}\n)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u000e)\u0001~\u000b)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u000b)\u0001\u007f\u000e)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u001a)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u0004)\u0001\u0081\u0015)\u0004\uffff\u0001)\u0001\uffff\u001a)\u0001+\u0001\uffff\u0001+",
            "", "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u001a)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u0013)\u0001\u0083\u0006)\u0001+\u0001\uffff\u0001+",
            "", "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\r)\u0001\u0084\f)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u0004)\u0001\u0085\u0015)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u0013)\u0001\u0086\u0006)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u000f)\u0001\u0087\n)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u001a)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u0013)\u0001\u0089\u0006)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u001a)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u001a)\u0001+\u0001\uffff\u0001+", "",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u0013)\u0001\u008c\u0006)\u0001+\u0001\uffff\u0001+",
            "", "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u0011)\u0001\u008d\b)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u0011)\u0001\u008e\b)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u001a)\u0001+\u0001\uffff\u0001+", "",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u001a)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u000f)\u0001\u0091\n)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u0016)\u0001\u0092\u0003)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u0004)\u0001\u0093\u0015)\u0001+\u0001\uffff\u0001+",
            "", "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u001a)\u0001+\u0001\uffff\u0001+", "",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u001a)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u0006)\u0001\u0096\u0013)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\r)\u0001\u0097\f)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u0011)\u0001\u0098\b)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u001a)\u0001+\u0001\uffff\u0001+", "",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u0011)\u0001\u009a\b)\u0001+\u0001\uffff\u0001+", "",
            "", "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u001a)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u001a)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u0001\u009d\u0019)\u0001+\u0001\uffff\u0001+", "",
            "",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u0004)\u0001\u009e\u0015)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u0004)\u0001\u009f\u0015)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u001a)\u0001+\u0001\uffff\u0001+", "", "",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u001a)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u001a)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u001a)\u0001+\u0001\uffff\u0001+", "",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u001a)\u0001+\u0001\uffff\u0001+", "", "",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u0013)\u0001\u00a5\u0006)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u0011)\u0001\u00a6\b)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u0011)\u0001\u00a7\b)\u0001+\u0001\uffff\u0001+", "",
            "", "", "", "",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u0004)\u0001\u00a8\u0015)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u001a)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u001a)\u0001+\u0001\uffff\u0001+",
            "\n)\u0007\uffff\u001a)\u0004\uffff\u0001)\u0001\uffff\u001a)\u0001+\u0001\uffff\u0001+", "", "", "" };

    static final short[] DFA11_eot = DFA.unpackEncodedString(DFA11_eotS);
    static final short[] DFA11_eof = DFA.unpackEncodedString(DFA11_eofS);
    static final char[] DFA11_min = DFA.unpackEncodedStringToUnsignedChars(DFA11_minS);
    static final char[] DFA11_max = DFA.unpackEncodedStringToUnsignedChars(DFA11_maxS);
    static final short[] DFA11_accept = DFA.unpackEncodedString(DFA11_acceptS);
    static final short[] DFA11_special = DFA.unpackEncodedString(DFA11_specialS);
    static final short[][] DFA11_transition;

    static {
        int numStates = DFA11_transitionS.length;
        DFA11_transition = new short[numStates][];
        for (int i=0; i<numStates; i++) {
            DFA11_transition[i] = DFA.unpackEncodedString(DFA11_transitionS[i]);
        }
    }

    protected class DFA11 extends DFA {

        public DFA11(BaseRecognizer recognizer) {
            this.recognizer = recognizer;
            this.decisionNumber = 11;
            this.eot = DFA11_eot;
            this.eof = DFA11_eof;
            this.min = DFA11_min;
            this.max = DFA11_max;
            this.accept = DFA11_accept;
            this.special = DFA11_special;
            this.transition = DFA11_transition;
        }
        public String getDescription() {
            return "1:1: Tokens : ( TRUE_KEYWORD | FALSE_KEYWORD | INTEGER_KEYWORD | FLOAT_KEYWORD | STRING_KEYWORD | LIST_KEYWORD | PRINT_KEYWORD | CLEAR_KEYWORD | SLEEP_KEYWORD | GENERATE_KEYWORD | ADD_KEYWORD | SUB_KEYWORD | MUL_KEYWORD | DIV_KEYWORD | MOD_KEYWORD | IF_KEYWORD | ELSE_KEYWORD | NEG_KEYWORD | AND_KEYWORD | OR_KEYWORD | ASSIGN_KEYWORD | EQUAL_KEYWORD | UNEQUAL_KEYWORD | GREATER_KEYWORD | LOWER_KEYWORD | GREATER_OR_EQUAL_KEYWORD | LOWER_OR_EQUAL_KEYWORD | POW_KEYWORD | SQRT_KEYWORD | ABS_KEYWORD | LOG_KEYWORD | STRLEN_KEYWORD | STRSTR_KEYWORD | ATOI_KEYWORD | SUBSTR_KEYWORD | TOUPPER_KEYWORD | TOLOWER_KEYWORD | ITOA_KEYWORD | FOR_KEYWORD | WHILE_KEYWORD | SIZE_KEYWORD | IDENTIFIER | NESTEDIDENTIFIER | INTEGER | FLOAT | STRING | COMMENT_SINGLE | COMMENT_MULTIPLE | NEW_LINE | LEFT_PARENTHESIS | RIGHT_PARENTHESIS | LEFT_CURLY | RIGHT_CURLY | DOLLAR | CARDINAL | LEFT_BRACKET | RIGHT_BRACKET | COMMA | SEMICOLON | WHITESPACE );";
        }
    }
 

}
