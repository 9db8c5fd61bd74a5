/*
 * The olproc generation script parser. A script is executed while it is parsed: every rule takes
 * exec, and a branch not taken or a loop whose condition is false is parsed with exec false, which
 * calls nothing. A loop runs again by seeking the token stream back to its condition. Syntax
 * errors are thrown, never recovered from.
 */
parser grammar GenerationParser;

options {
  tokenVocab = Generation;
  superClass = AbstractParser;
}

@header {
package research.ch.cern.unicos.plugins.olproc.generator.generated;

import research.ch.cern.unicos.plugins.olproc.generator.services.generation.helper.AbstractParser;
import research.ch.cern.unicos.plugins.olproc.generator.services.generation.helper.Expression;
import research.ch.cern.unicos.plugins.olproc.generator.services.generation.helper.VariableScope;
import research.ch.cern.unicos.plugins.olproc.variable.dto.VariableType;
}

@members {
  @Override
  protected Object recoverFromMismatchedToken(IntStream input, int ttype, BitSet follow) throws RecognitionException {
    throw new MismatchedTokenException(ttype, input);
  }

  @Override
  public Object recoverFromMismatchedSet(IntStream input, RecognitionException e, BitSet follow) throws RecognitionException {
    throw e;
  }

  private void declare(VariableType type, String name, Expression value) throws RecognitionException {
    if (value == null) {
      parserHelper.addVariableLocal(name, type, "");
    } else if (type == VariableType.STRING) {
      parserHelper.addStringVariableLocal(name, value, type);
    } else {
      parserHelper.addNumericVariableLocal(name, value, type);
    }
  }

  private Expression compare(Expression left, Expression right, String operator, int comparisonResult, String trueValue,
                             String falseValue) throws RecognitionException {
    return parserHelper.compare(left, right, comparisonResult, trueValue, falseValue,
                                "The values compared with " + operator + " must both be strings or both be integers or floats");
  }
}

@rulecatch {
  catch (RecognitionException re) {
    throw re;
  }
}

script
  : statement[true]* EOF
  ;

statement[boolean exec]
  : declaration[exec] SEMICOLON
  | assignment[exec] SEMICOLON
  | PRINT_KEYWORD LEFT_PARENTHESIS e=expression[exec] RIGHT_PARENTHESIS SEMICOLON { if (exec) parserHelper.print($e.value); }
  | SLEEP_KEYWORD LEFT_PARENTHESIS e=expression[exec] RIGHT_PARENTHESIS SEMICOLON { if (exec) parserHelper.sleep($e.value); }
  | CLEAR_KEYWORD (LEFT_PARENTHESIS RIGHT_PARENTHESIS)? SEMICOLON { if (exec) parserHelper.clear(); }
  | GENERATE_KEYWORD (LEFT_PARENTHESIS RIGHT_PARENTHESIS)? SEMICOLON { if (exec) parserHelper.generate(); }
  | CARDINAL n=name SEMICOLON { if (exec) parserHelper.executeMacro($n.text); }
  | ifStatement[exec]
  | whileStatement[exec]
  | forStatement[exec]
  ;

block[boolean exec]
  : LEFT_CURLY statement[exec]* RIGHT_CURLY
  ;

declaration[boolean exec]
@init { List<String> values = new ArrayList<String>(); }
  : t=scalarType n=name (ASSIGN_KEYWORD e=expression[exec])? { if (exec) declare($t.type, $n.text, $e.value); }
  | LIST_KEYWORD n=name
    ( ASSIGN_KEYWORD
      ( (LEFT_BRACKET)=> LEFT_BRACKET e=expression[exec] { if (exec) values.add($e.value.getValue()); }
        (COMMA e=expression[exec] { if (exec) values.add($e.value.getValue()); })* RIGHT_BRACKET
        { if (exec) parserHelper.addListVariableLocal($n.text, values); }
      | e=expression[exec] { if (exec) parserHelper.addListVariableLocal($n.text, $e.value); }
      )
    | { if (exec) parserHelper.addListVariableLocal($n.text, ""); }
    )
  ;

scalarType returns [VariableType type]
  : INTEGER_KEYWORD { $type = VariableType.INTEGER; }
  | FLOAT_KEYWORD { $type = VariableType.FLOAT; }
  | STRING_KEYWORD { $type = VariableType.STRING; }
  ;

assignment[boolean exec]
  : n=name ASSIGN_KEYWORD e=expression[exec] { if (exec) parserHelper.setVariableValue($n.text, VariableScope.LOCAL, $e.value); }
  | n=name LEFT_BRACKET i=INTEGER RIGHT_BRACKET ASSIGN_KEYWORD e=expression[exec]
    { if (exec) parserHelper.setListValueAt($n.text, $i.text, $e.value); }
  | DOLLAR n=name DOLLAR ASSIGN_KEYWORD e=expression[exec] { if (exec) parserHelper.setVariableValue($n.text, VariableScope.GLOBAL, $e.value); }
  | LEFT_BRACKET n=name RIGHT_BRACKET ASSIGN_KEYWORD e=expression[exec]
    { if (exec) parserHelper.setVariableValue($n.text, VariableScope.FILE, $e.value); }
  ;

ifStatement[boolean exec]
@init { boolean run = false; }
  : IF_KEYWORD LEFT_PARENTHESIS e=expression[exec] RIGHT_PARENTHESIS { run = exec && parserHelper.ifCondition($e.value); }
    block[run]
    (ELSE_KEYWORD (block[exec && !run] | ifStatement[exec && !run]))?
  ;

whileStatement[boolean exec]
@init { int conditionIndex = 0; boolean run = false; }
  : WHILE_KEYWORD LEFT_PARENTHESIS { conditionIndex = input.index(); } r=loopIteration[exec]
    {
      run = $r.run;
      while (run) {
        input.seek(conditionIndex);
        run = loopIteration(exec);
      }
    }
  ;

loopIteration[boolean exec] returns [boolean run]
  : e=expression[exec] RIGHT_PARENTHESIS { $run = exec && parserHelper.ifCondition($e.value); } block[$run]
  ;

forStatement[boolean exec]
@init { int conditionIndex = 0; boolean run = false; }
  : FOR_KEYWORD LEFT_PARENTHESIS forInit[exec] SEMICOLON { conditionIndex = input.index(); } r=forIteration[exec]
    {
      run = $r.run;
      while (run) {
        input.seek($r.updateIndex);
        forUpdate(true);
        input.seek(conditionIndex);
        run = forIteration(exec).run;
      }
    }
  ;

forInit[boolean exec]
  : declaration[exec]
  | assignment[exec]
  |
  ;

/* The update is parsed without executing it here; it runs after the block, by seeking back. */
forIteration[boolean exec] returns [boolean run, int updateIndex]
  : e=expression[exec] SEMICOLON { $run = exec && parserHelper.ifCondition($e.value); $updateIndex = input.index(); }
    forUpdate[false] RIGHT_PARENTHESIS block[$run]
  ;

forUpdate[boolean exec]
  : assignment[exec]?
  ;

expression[boolean exec] returns [Expression value]
  : l=andExpression[exec] { $value = $l.value; }
    (OR_KEYWORD r=andExpression[exec] { if (exec) $value = parserHelper.orExpression($value, $r.value); })*
  ;

andExpression[boolean exec] returns [Expression value]
  : l=comparison[exec] { $value = $l.value; }
    (AND_KEYWORD r=comparison[exec] { if (exec) $value = parserHelper.andExpression($value, $r.value); })*
  ;

comparison[boolean exec] returns [Expression value]
  : l=additive[exec] { $value = $l.value; }
    ( EQUAL_KEYWORD r=additive[exec] { if (exec) $value = compare($value, $r.value, "==", 0, "1", "0"); }
    | UNEQUAL_KEYWORD r=additive[exec] { if (exec) $value = compare($value, $r.value, "!=", 0, "0", "1"); }
    | LOWER_KEYWORD r=additive[exec] { if (exec) $value = compare($value, $r.value, "<", -1, "1", "0"); }
    | GREATER_KEYWORD r=additive[exec] { if (exec) $value = compare($value, $r.value, ">", 1, "1", "0"); }
    | LOWER_OR_EQUAL_KEYWORD r=additive[exec] { if (exec) $value = compare($value, $r.value, "<=", 1, "0", "1"); }
    | GREATER_OR_EQUAL_KEYWORD r=additive[exec] { if (exec) $value = compare($value, $r.value, ">=", -1, "0", "1"); }
    )?
  ;

additive[boolean exec] returns [Expression value]
  : l=multiplicative[exec] { $value = $l.value; }
    ( ADD_KEYWORD r=multiplicative[exec] { if (exec) $value = parserHelper.add($value, $r.value); }
    | SUB_KEYWORD r=multiplicative[exec] { if (exec) $value = parserHelper.sub($value, $r.value); }
    )*
  ;

multiplicative[boolean exec] returns [Expression value]
  : l=unary[exec] { $value = $l.value; }
    ( MUL_KEYWORD r=unary[exec] { if (exec) $value = parserHelper.product($value, $r.value); }
    | DIV_KEYWORD r=unary[exec] { if (exec) $value = parserHelper.div($value, $r.value); }
    | MOD_KEYWORD r=unary[exec] { if (exec) $value = parserHelper.mod($value, $r.value); }
    )*
  ;

unary[boolean exec] returns [Expression value]
  : op=SUB_KEYWORD? n=negation[exec] { if (exec) $value = parserHelper.unarySub($op, $n.value); }
  ;

negation[boolean exec] returns [Expression value]
  : NEG_KEYWORD a=atom[exec] { if (exec) $value = parserHelper.negate($a.value); }
  | a=atom[exec] { $value = $a.value; }
  ;

atom[boolean exec] returns [Expression value]
  : INTEGER { $value = new Expression(VariableType.INTEGER, $INTEGER.text); }
  | FLOAT { $value = new Expression(VariableType.FLOAT, $FLOAT.text); }
  | STRING { $value = new Expression(VariableType.STRING, $STRING.text); }
  | TRUE_KEYWORD { $value = new Expression(VariableType.INTEGER, "1"); }
  | FALSE_KEYWORD { $value = new Expression(VariableType.INTEGER, "0"); }
  | LEFT_PARENTHESIS a=expression[exec] RIGHT_PARENTHESIS { $value = $a.value; }
  | n=name { if (exec) $value = parserHelper.getVariable($n.text, VariableScope.LOCAL); }
  | DOLLAR n=name DOLLAR { if (exec) $value = parserHelper.getVariable($n.text, VariableScope.GLOBAL); }
  | LEFT_BRACKET n=name RIGHT_BRACKET { if (exec) $value = parserHelper.getVariable($n.text, VariableScope.FILE); }
  | n=name LEFT_BRACKET i=name RIGHT_BRACKET { if (exec) $value = parserHelper.getListValueAt($n.text, $i.text); }
  | POW_KEYWORD LEFT_PARENTHESIS a=expression[exec] COMMA b=expression[exec] RIGHT_PARENTHESIS
    { if (exec) $value = parserHelper.pow($a.value, $b.value); }
  | SQRT_KEYWORD LEFT_PARENTHESIS a=expression[exec] RIGHT_PARENTHESIS { if (exec) $value = parserHelper.sqrt($a.value); }
  | ABS_KEYWORD LEFT_PARENTHESIS a=expression[exec] RIGHT_PARENTHESIS { if (exec) $value = parserHelper.abs($a.value); }
  | LOG_KEYWORD LEFT_PARENTHESIS a=expression[exec] RIGHT_PARENTHESIS { if (exec) $value = parserHelper.log($a.value); }
  | STRLEN_KEYWORD LEFT_PARENTHESIS a=expression[exec] RIGHT_PARENTHESIS { if (exec) $value = parserHelper.strlen($a.value); }
  | STRSTR_KEYWORD LEFT_PARENTHESIS a=expression[exec] COMMA b=expression[exec] RIGHT_PARENTHESIS
    { if (exec) $value = parserHelper.strstr($a.value, $b.value); }
  | ATOI_KEYWORD LEFT_PARENTHESIS a=expression[exec] RIGHT_PARENTHESIS { if (exec) $value = parserHelper.atoi($a.value); }
  | SUBSTR_KEYWORD LEFT_PARENTHESIS a=expression[exec] COMMA b=expression[exec] (COMMA c=expression[exec])? RIGHT_PARENTHESIS
    { if (exec) $value = $c.value == null ? parserHelper.substr($a.value, $b.value) : parserHelper.substr($a.value, $b.value, $c.value); }
  | TOUPPER_KEYWORD LEFT_PARENTHESIS a=expression[exec] RIGHT_PARENTHESIS { if (exec) $value = parserHelper.toUpper($a.value); }
  | TOLOWER_KEYWORD LEFT_PARENTHESIS a=expression[exec] RIGHT_PARENTHESIS { if (exec) $value = parserHelper.toLower($a.value); }
  | ITOA_KEYWORD LEFT_PARENTHESIS a=expression[exec] RIGHT_PARENTHESIS { if (exec) $value = parserHelper.itoa($a.value); }
  | SIZE_KEYWORD LEFT_PARENTHESIS n=name RIGHT_PARENTHESIS { if (exec) $value = parserHelper.size($n.text); }
  ;

name
  : IDENTIFIER
  | NESTEDIDENTIFIER
  ;
