/*
 * Implements the operations an expression parser calls while running a generation script:
 * arithmetic, comparison, logic, string functions, list handling, variable declaration and
 * assignment, and actions such as printing, sleeping, generating and running macros. Values travel
 * as Expression objects that pair a VariableType with a text value, so each operation checks its
 * operand types, computes on parsed numbers or on the raw text, and returns a new Expression whose
 * value is text again. Variables live in the shared GenerationSessionConfiguration and are read or
 * written through GenerationService. Type errors become GenerationException objects built by
 * prepareException, which tags them with the parent parser's current error token.
 */
package research.ch.cern.unicos.plugins.olproc.generator.services.generation.helper;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.function.BiPredicate;
import java.util.function.Predicate;
import java.util.logging.Level;
import java.util.stream.Collectors;

import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.Token;
import org.apache.commons.lang.StringUtils;

import research.ch.cern.unicos.plugins.olproc.common.utils.CheckedBiFunction;
import research.ch.cern.unicos.plugins.olproc.common.utils.CheckedFunction;
import research.ch.cern.unicos.plugins.olproc.variable.dto.VariableDTO;
import research.ch.cern.unicos.plugins.olproc.variable.dto.VariableType;
import research.ch.cern.unicos.userreport.UABLogger;
import research.ch.cern.unicos.userreport.UserReportGenerator;

public class ParserHelper {
	
	private static final String DOES_NOT_EXIST = "' does not exist";

	/**
	 * Used only by prepareException, to read the token that error messages point at.
	 */
	private final AbstractParser parentParser;
	
	/**
	 * Session state that holds the local variables and macros, shared with every GenerationService
	 * call made here.
	 */
	private final GenerationSessionConfiguration generationSessionConfiguration;

	private final GenerationService generationService;
	
	public ParserHelper(AbstractParser parentParser, GenerationService generationService, GenerationSessionConfiguration generationSessionConfiguration) {
		this.parentParser = parentParser;
		this.generationSessionConfiguration = generationSessionConfiguration;
		this.generationService = generationService;
	}
	
    /**
     * Parses the text through Float, so the double it returns carries float precision. Non-numeric
     * text such as "abc" becomes a GenerationException instead of a NumberFormatException.
     */
    private double evaluateAsFloat(Expression expression) throws GenerationException {
    	try {
    		return Float.parseFloat(expression.getValue());
    	} catch (NumberFormatException ex){
    		throw prepareException("Expected numeric value but found '" + expression.getValue() + "' instead");
    	}
    }

    
	private static boolean isNumeric(VariableType type){
		return type.equals(VariableType.INTEGER) ||
				type.equals(VariableType.FLOAT);
	}

	private static boolean isList(VariableType type){ return type == VariableType.LIST; }

	private static boolean isString(VariableType type){
    	return  type.equals(VariableType.STRING)||
				type.equals(VariableType.CHAR) ||
				isUnknown(type);
	}
	
	private static boolean isUnknown(VariableType type){
		return type.equals(VariableType.UNKNOWN);
	}
	
	/**
	 * UNKNOWN on either side matches any type, so a value with an unknown type can be assigned to
	 * an INTEGER or a LIST variable; otherwise the two types must both be numeric, both be
	 * string-like or both be LIST.
	 */
	private static boolean typesMatch(VariableType firstType, VariableType secondType){
		return (isString(firstType) && 
					isString(secondType)) ||
				(isNumeric(firstType) &&
					isNumeric(secondType))||
						(isList(firstType) &&
								isList(secondType)) ||
				 isUnknown(firstType) || isUnknown(secondType);
	}

	/**
	 * An UNKNOWN value counts as numeric when StringUtils.isNumeric accepts its text, which takes
	 * digits only, so "42" qualifies while "-1" and "1.5" do not. Since isString also accepts
	 * UNKNOWN, such a value can pass both checks.
	 */
	private static boolean isNumeric(Expression expression){
		return isNumeric(expression.getType()) || 
				expression.getType().equals(VariableType.UNKNOWN) && 
				StringUtils.isNumeric(expression.getValue()) ;
	}
	
	private static boolean isString(Expression expression){ return isString(expression.getType());}

    /**
     * Returns the exception without throwing it, so callers can throw it directly or hand it to
     * orElseThrow.
     */
    public GenerationException prepareException(String pMessage){
        return new GenerationException(pMessage, parentParser.getErrorToken());
    }

	/**
	 * The result must equal comparisonResult exactly. Numeric operands give only -1, 0 or 1 from
	 * Float.compareTo, and strings the sign of String.compareTo, e.g. "a" vs "c" is -1.
	 */
	public Expression compare(Expression left, Expression right, int comparisonResult, String trueValue, String falseValue, String errorMsg) throws GenerationException {
		int comparison = getCompareTo(left, right, errorMsg);
		if (comparison == comparisonResult) {
			return new Expression(VariableType.INTEGER, trueValue);
		} else {
			return new Expression(VariableType.INTEGER, falseValue);
		}
	}

    private int getCompareTo(Expression left, Expression right, String errorMsg) throws GenerationException {
        // The numeric test runs first, so two UNKNOWN operands "10" and "9" compare as numbers
        // (result 1) rather than as text, where "10" sorts before "9".
        if (isNumeric(left) && isNumeric(right)) {
            return Float.valueOf(left.getValue()).compareTo(Float.valueOf(right.getValue()));
        } else if (isString(left) && isString(right)) {
            return Integer.signum(left.getValue().compareTo(right.getValue()));
        } else {
            throw prepareException(errorMsg);
        }
    }


	public void addListVariableLocal(String name, String value) {
		generationSessionConfiguration.addVariableLocal(name, VariableType.LIST, value);
	}

	/**
	 * Stores the list as one comma-joined string, so ["a","b"] is held as "a,b".
	 */
	public void addListVariableLocal(String name, List<String> list) {
		generationSessionConfiguration.addVariableLocal(name, VariableType.LIST, String.join(",", list));
	}

	public void addListVariableLocal(String name, Expression expression) throws GenerationException {
		// Registers the variable as an empty LIST before assigning, so setVariableData can find
		// it. On a type mismatch the empty variable stays registered.
		generationSessionConfiguration.addVariableLocal(name, VariableType.LIST, "");

		if(ParserHelper.typesMatch(VariableType.LIST, expression.getType())){
			generationService.setVariableData(name, expression.getValue(), VariableScope.LOCAL, generationSessionConfiguration);
		} else {
			throw prepareException("The value assigned to variable '" + name + "' must be of type " + VariableType.LIST);
		}
	}

	/**
	 * The index must parse as an integer. A missing variable or one that is not a LIST is left
	 * unchanged, with no error.
	 */
	public void setListValueAt(String name, String index, Expression expression) {
		int validatedIndex;
		try{
			validatedIndex = Integer.parseInt(index);
		} catch(NumberFormatException e){
			throw new IllegalArgumentException("Index must be an integer number.");
		}

		generationService.getLocalVariable(name, generationSessionConfiguration).ifPresent(variable -> {
			if (VariableType.LIST.equals(variable.getType())) {
				// Splitting and trimming then joining again normalizes the stored text, so "a, b"
				// is written back as "a,b".
				List<String> list = Arrays.stream(variable.getValue().split(",")).map(String::trim).collect(Collectors.toList());
				setListValueAtSafe(validatedIndex, expression.getValue(), list);
				variable.setValue(String.join(",", list));
			}
		});
	}

	/**
	 * Sets the value at the given index, filling empty trailing entries up to the index.
	 */
	private void setListValueAtSafe(int index, String value, List<String> list) {
		// An index inside the list overwrites in place. For example, setting index 1 of [a,b,c]
		// gives [a,v,c], and the loop below then has nothing left to add.
		if(index < list.size()){
			list.set(index, value);
		}
		// Grows the list up to the index. For example, [a,b] with index 3 and value x: at i=1 "b"
		// is kept, at i=2 "" is appended, and at i=3 x is appended, giving [a,b,,x].
		for(int i = list.size()-1; i <= index; i++){
			if(i >= list.size() || StringUtils.isEmpty(list.get(i))){
				if(i == index){
					list.add(i, value);
				} else {
					list.add(i, "");
				}
			}
		}
	}

	public Expression getListValueAt(String name, String index){
		//Resolve possible variable index into a value
		Expression expression = resolveVariableExpression(generationService.getResolvedVariable(index, VariableScope.LOCAL, generationSessionConfiguration));
		int validatedIndex;

		try{
			validatedIndex = Integer.parseInt(expression.getValue());
		} catch(NumberFormatException e){
			throw new IllegalArgumentException("Index must be an integer number.");
		}

		return new Expression(VariableType.STRING, generationService.getLocalVariable(name, generationSessionConfiguration).map(variable -> {
			if (VariableType.LIST.equals(variable.getType())) {

				// Checks the index against the list size before List.get. For example, index 2 on
				// "a,b" fails with the message here.
				if(validatedIndex >= Integer.valueOf(size(name).getValue())){
					throw new IllegalArgumentException("Index is larger than the list size.");
				}

				return Arrays.stream(variable.getValue().split(",")).map(String::trim).collect(Collectors.toList()).get(validatedIndex);
			}
			throw new IllegalStateException("Cannot get value at index of non-list type variable.");
		}).orElseThrow(() -> new IllegalStateException("Variable was not found.")));
	}

	public Expression size(String name){
		return new Expression(VariableType.INTEGER, generationService.getLocalVariable(name, generationSessionConfiguration)
				.map(this::size).orElseThrow(() -> new IllegalStateException("Local variable '" + name + "' was not found.")));
	}

	private int size(VariableDTO variable){
		if (VariableType.LIST.equals(variable.getType())) {
			// String.split drops trailing empty strings, so "a,b," counts as 2 items.
			return variable.getValue().split(",").length;
		}
		throw new IllegalStateException("Cannot get size of non-list type variable");
	}
	
	public void addVariableLocal(String variableName, VariableType variableType, String variableValue) {
		generationSessionConfiguration.addVariableLocal(variableName, variableType, variableValue);
	}
	
	public void addNumericVariableLocal(String name, Expression rightOperationExpression, VariableType targetVariableType) throws GenerationException {
		// Only the value's type is checked; the caller picks the declared type, so an INTEGER
		// variable can be given a value such as "2.5".
		if(isNumeric(rightOperationExpression)){
			generationSessionConfiguration.addVariableLocal(name, targetVariableType, rightOperationExpression.getValue());
		} else {
			throw prepareException("The value to be assigned to '" + name + "' must be an integer or a float");
		}
	}
	
	public void addStringVariableLocal(String name, Expression rightOperationExpression, VariableType targetVariableType) throws GenerationException {
		if(isString(rightOperationExpression)){
			generationSessionConfiguration.addVariableLocal(name, targetVariableType, rightOperationExpression.getValue());
		} else {
			throw prepareException("The value to be assigned to '" + name + "' must be a string");
		}
	}
	
	/**
	 * Looks up the declared type in the given scope and accepts the new value only when typesMatch
	 * holds, so a string cannot be assigned to an INTEGER variable unless one of the two types is
	 * UNKNOWN.
	 */
	public void setVariableValue(String variableName, VariableScope variableScope, Expression newValue) throws GenerationException {
		VariableType variableType = generationService.getVariableType(variableName, variableScope, generationSessionConfiguration)
						.orElseThrow(() -> prepareException("The local variable '" + variableName + DOES_NOT_EXIST));
		if(typesMatch(variableType, newValue.getType())){
			generationService.setVariableData(variableName, newValue.getValue(), variableScope, generationSessionConfiguration);
		} else {
			throw prepareException("The value assigned to variable '" + variableName + "' must be of type " + variableType.toString());
		}
    }

	public Expression andExpression(Expression leftExpression, Expression rightExpression) throws GenerationException {
		// Only an operand equal to exactly 1 counts as true, so 2 && 1 gives 0.
		return expression(leftExpression, rightExpression, (left, right) -> left == 1 && right == 1, "AND (&&)");
	}

	public Expression orExpression(Expression leftExpression, Expression rightExpression) throws GenerationException {
		return expression(leftExpression, rightExpression, (left, right) -> left == 1 || right == 1, "OR (||)");
	}

	/**
	 * Both operands are parsed before the predicate runs, so neither operator short-circuits. The
	 * result is the text "1" or "0" typed INTEGER.
	 */
	private Expression expression(Expression leftExpression, Expression rightExpression, BiPredicate<Double, Double> predicate, String msg) throws GenerationException {
		if(isNumeric(leftExpression) && isNumeric(rightExpression)){
			if(predicate.test(evaluateAsFloat(leftExpression), evaluateAsFloat(rightExpression))){
				return new Expression(VariableType.INTEGER, "1");
			} else {
				return new Expression(VariableType.INTEGER, "0");
			}
		} else {
			throw prepareException("The left and right operands of " + msg + "must be an integer or a float");
		}
	}
	
	public Expression unarySub(Token operator, Expression expression) throws GenerationException {
		// A null operator means no minus sign was parsed, so the expression passes through
		// untouched. Otherwise "3" becomes "-3.0" typed FLOAT.
		if (operator == null) {
			return expression;
		}
    	if(isNumeric(expression)){
    		return new Expression(VariableType.FLOAT, String.valueOf(-evaluateAsFloat(expression)));
    	} else {
    		throw prepareException("The values to be subtracted (-) must be integers or floats");
    	}
    }
	
	public Expression add(Expression left, Expression right) throws GenerationException{
		// Numbers are tested first, so two UNKNOWN operands "2" and "3" give "5.0" typed FLOAT
		// rather than the text "23"; two STRING operands are concatenated.
		if(isNumeric(left) && isNumeric(right)){
			return new Expression(VariableType.FLOAT, String.valueOf(evaluateAsFloat(left) + evaluateAsFloat(right)));
		} else if (isString(left) && isString(right)){
			return new Expression(VariableType.STRING, left.getValue() + right.getValue());
		} else {
			throw prepareException("The values to be added (+) must both be strings or both be integer or float");
		}
	}
	
	public Expression sub(Expression left, Expression right) throws GenerationException {
		return numericalBiOperation(left, right, (l, r) -> evaluateAsFloat(l) - evaluateAsFloat(r), "subtraction (-)");
    }
	
	public Expression product(Expression left, Expression right) throws GenerationException {
		return numericalBiOperation(left, right, (l, r) -> evaluateAsFloat(l) * evaluateAsFloat(r), "multiplication (*)");
    }
	
	public Expression div(Expression left, Expression right) throws GenerationException {
		// Division uses double arithmetic, so dividing by zero gives Infinity or NaN rather than
		// an exception.
		return numericalBiOperation(left, right, (l, r) -> evaluateAsFloat(l) / evaluateAsFloat(r), "division (/)");
    }
	
	public Expression mod(Expression left, Expression right) throws GenerationException {
		// Java's floating-point remainder keeps the sign of the dividend, for example -7 % 3 gives
		// -1.0.
		return numericalBiOperation(left, right, (l, r) -> evaluateAsFloat(l) % evaluateAsFloat(r), "division with reminder (%)");
    }
	
	public Expression pow(Expression base, Expression exponent) throws GenerationException {
		return numericalBiOperation(base, exponent, (b, e) -> Math.pow(evaluateAsFloat(b), evaluateAsFloat(e)), "power");
    }
	
	public Expression sqrt(Expression expression) throws GenerationException{
		return numericalUnaryOperation(expression, e -> Math.sqrt(evaluateAsFloat(e)), "sqrt");
	}

	public Expression abs(Expression expression) throws GenerationException{
		return numericalUnaryOperation(expression, e -> Math.abs(evaluateAsFloat(e)), "abs");
	}
	
	public Expression log(Expression expression) throws GenerationException{
		// Math.log is the natural logarithm, so log(1) gives 0.0 and a negative input gives NaN.
		return numericalUnaryOperation(expression, e -> Math.log(evaluateAsFloat(e)), "log");
	}

	public Expression strlen(Expression expression) throws GenerationException{
		return unaryFunction(expression, e -> String.valueOf(e.getValue().length()), VariableType.INTEGER, ParserHelper::isString, "The 'strlen' value must be a string");
	}

	public Expression atoi(Expression expression) throws GenerationException{
		// The text must be string-typed and is parsed as a float, so "42" gives "42.0" typed
		// INTEGER, and "4x" raises a GenerationException.
		return unaryFunction(expression, e -> String.valueOf(evaluateAsFloat(e)), VariableType.INTEGER, ParserHelper::isString, "The 'atoi' value must be a string");
	}
	
	public Expression negate(Expression expression) throws GenerationException{
		// Zero becomes 1 and any other number becomes 0, for example !2 gives 0.
		return unaryFunction(expression, e -> String.valueOf(evaluateAsFloat(e) == 0 ? 1 : 0), VariableType.INTEGER, ParserHelper::isNumeric, "The value to be negated (!) must be an integer or a float");
	}
	
	public Expression getVariable(String name, VariableScope scope) throws GenerationException {
		return resolveVariableExpression(generationService.getResolvedVariable(name, scope, generationSessionConfiguration));
	}

	/**
	 * Wraps the type and value of a {@link VariableDTO} into an expression.
	 *
	 * @param variableDTO the variable
	 * @return the expression holding the variable type and value.
	 */
	private Expression resolveVariableExpression(VariableDTO variableDTO){
		return new Expression(variableDTO.getType(), variableDTO.getValue());
	}

	/**
	 * Finds the position of subvalue in value
	 * 
	 * @return The position or -1 if not found
	 * @throws GenerationException 
	 */
	public Expression strstr(Expression string, Expression substring) throws GenerationException {
		// Uses String.indexOf, so the result is the first zero-based position, for example "abcb"
		// and "b" give 1, or -1 when the substring is absent.
		return binaryFunction(string, substring, (s, ss) -> String.valueOf(s.getValue().indexOf(ss.getValue())), VariableType.INTEGER, 
								ParserHelper::isString, "The 'strstr' value and subvalue must be a string");
	}

	/**
	 * Converts value to uppercase
	 * 
	 * @return The uppercase version of value
	 * @throws GenerationException 
	 */
	public Expression toUpper(Expression expression) throws GenerationException {
		return unaryFunction(expression, e -> expression.getValue().toUpperCase(Locale.getDefault()), VariableType.STRING, ParserHelper::isString, "The 'toupper' value must be a string");
	}

	/**
	 * Converts value to lowercase
	 * 
	 * @return The lowercase version of value
	 * @throws GenerationException 
	 */
	public Expression toLower(Expression expression) throws GenerationException {
		return unaryFunction(expression, e -> expression.getValue().toLowerCase(Locale.getDefault()), VariableType.STRING, ParserHelper::isString, "The 'tolower' value must be a string");
	}
	
	/**
	 * Converts an integer to a string
	 */
	public Expression itoa(Expression expression) throws GenerationException {
		// Only the type changes: the text is kept as it is, so "5.0" stays "5.0" and is typed
		// STRING.
		return unaryFunction(expression, e -> expression.getValue(), VariableType.STRING, ParserHelper::isNumeric, "The 'itoa' value must be an integer or a float");
	}

	/**
	 * Returns a substring from value starting from start
	 * 
	 * @return The substring
	 * @throws GenerationException 
	 */
	public Expression substr(Expression expression, Expression start) throws GenerationException {
		if(isString(expression) && isNumeric(start)){
			// The start is truncated toward zero, so 1.9 becomes 1. A start past the end of the
			// text makes String.substring throw.
			return new Expression(VariableType.STRING, expression.getValue().substring((int) evaluateAsFloat(start)));
		} else {
			throw prepareException("The 'substr' value must be a string and 'substr' start must be an integer or a float");
		}
    }
	
	/**
	 * Returns a substring from value starting from start until end
	 * 
	 * @return The substring
	 * @throws GenerationException 
	 */
	public Expression substr(Expression expression, Expression start, Expression end) throws GenerationException {
		if(isString(expression) && isNumeric(start) && isNumeric(end)){
			int startIndex = (int) evaluateAsFloat(start);
			int endIndex = (int) evaluateAsFloat(end);
			// The end index is exclusive, for example "hello" with 1 and 3 gives "el".
			return new Expression(VariableType.STRING, expression.getValue().substring(startIndex, endIndex));
		} else {
		throw prepareException("The 'substr' value must be a string and 'substr' start and end must be an integer or a float");
		}
    }
	
	/**
	 * @return A boolean indicating whether the if condition is true or not
	 * @throws GenerationException 
	 */
	public boolean ifCondition(Expression expression) throws GenerationException{
		// The condition is true only when its value is exactly 1; 0, 2 and 0.5 all count as false.
		Expression conditionExpression = unaryFunction(expression, e -> String.valueOf(evaluateAsFloat(e)), VariableType.INTEGER, ParserHelper::isNumeric, "The 'if' and 'while' condition must be an integer or a float");
		return Float.compare(Float.parseFloat(conditionExpression.getValue()), 1.0f) == 0; 
	}
	
	/**
	 * An operation requiring numbers on both sides
	 * @throws GenerationException 
	 */
	private Expression numericalBiOperation(Expression left, Expression right, CheckedBiFunction<Expression, Expression, Double, GenerationException> operator, String description) throws GenerationException{
		// Shared by the arithmetic operations: both operands must be numeric and the double result
		// is stored as text typed FLOAT, for example 7 - 2 gives "5.0".
		return binaryFunction(left, right, (e1, e2) -> String.valueOf(operator.apply(e1, e2)), VariableType.FLOAT, ParserHelper::isNumeric, 
								"The values for " + description + " must be integer or float");
	}
	
	/**
	 * An operation requiring numbers only
	 * @throws GenerationException
	 */
	private Expression numericalUnaryOperation(Expression expression, CheckedFunction<Expression, Double, GenerationException> operator, String description) throws GenerationException{
		return unaryFunction(expression, e -> String.valueOf(operator.apply(e)), VariableType.FLOAT, ParserHelper::isNumeric, 
								"The '" + description + "' value must be an integer or a float");
	}
	
	/**
		An operation that requires one expression that is of a specific type, returns a value of a specific type	
	*/
	private Expression unaryFunction(Expression expression, CheckedFunction<Expression, String, GenerationException> operator, VariableType resultType, 
			Predicate<Expression> condition, String error) throws GenerationException {
		// The type check runs before the operator, so the operator only ever sees values that pass
		// the predicate.
		if(condition.test(expression)){
			return new Expression(resultType, operator.apply(expression)); 
		} else {
			throw prepareException(error);
		}
	}
	

	/**
	 * An operation that requires two expressions that are of a specific type, returns a value of a specific type
	 * 
	 * @throws GenerationException
	 */
	private Expression binaryFunction(Expression expressionOne, Expression expressionTwo, 
			CheckedBiFunction<Expression, Expression, String, GenerationException> operator, VariableType resultType, Predicate<Expression> condition, String error) throws GenerationException{
		// Both expressions are tested with the same predicate, so mixed operand types are rejected
		// even when each type is valid for some other operation.
		if(condition.test(expressionOne) && condition.test(expressionTwo)){
			return new Expression(resultType, operator.apply(expressionOne, expressionTwo));
		} else {
			throw prepareException(error);
		}
	}

	public boolean isStopped(){
        return false;
    }

   	public void print(Expression expression){
   		UABLogger logger = UABLogger.getLogger("UABLogger");
   		// Writes the expression's text form at INFO level to the user report logger, tagged with
   		// the PROGRAM report type.
   		logger.log(Level.INFO, expression.toString(), UserReportGenerator.type.PROGRAM);
   	}

	/**
	 * Method will pause the execution of the current thread for the specified duration
	 * @param expression the time expression
	 * @throws GenerationException is thrown if the input in not a number
	 */
   	public void sleep(Expression expression) throws GenerationException{
   		if(isNumeric(expression)) {
			try {
				// Thread.sleep takes milliseconds, so a value of 1500.7 pauses for 1500 ms. An
				// interrupt becomes a GenerationException carrying the interrupt's message.
				Thread.sleep((long) evaluateAsFloat(expression));
			} catch (InterruptedException e){
				throw prepareException(e.getMessage());
			}
		} else {
			throw prepareException("The 'sleep' value must be an integer or a float");
		}
	}
	
	public void clear(){
		UserReportGenerator.clear();
	}

	public void generate(){
		// Runs generation on the same session configuration, so the variables the script has set
		// so far are visible to it.
		generationService.generate(generationSessionConfiguration);
	}

	public void executeMacro(String macroIdentifier) throws RecognitionException{
		// The macro code runs through executeScript with this helper's session configuration, so
		// the macro shares its variables. An unknown identifier raises the exception from
		// prepareException.
		final String macroCode = generationSessionConfiguration.getMacro(macroIdentifier)
				.orElseThrow(() -> prepareException("The macro '" + macroIdentifier + DOES_NOT_EXIST));
		generationService.executeScript(generationSessionConfiguration, macroCode);
	}
}
