package research.ch.cern.unicos.plugins.olproc.generator.services.generation.helper;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.inject.Named;

import research.ch.cern.unicos.plugins.olproc.generator.exception.MissingVariableException;
import research.ch.cern.unicos.plugins.olproc.variable.dto.VariableDTO;

/**
 * Service responsible for nested variables resolution
 * 
 */
@Named
class NestedVariableService {

	
	/**
	 * The maximum number of nesting levels.
	 * Used to avoid looping forever due to bad usage of variables nesting 
	 * that would lead to a cyclic reference.
	 * 
	 * A cyclic reference happens when one variable A calculates the 
	 * value to be B* and B calculates the value to be A*
	 * 
	 */
	private static final int NESTING_LIMIT = 10;

	/**
	 * A null row becomes an empty string. Any row that stays unresolved throws
	 * MissingVariableException and aborts the whole list.
	 */
	List<String> replaceVariables(GenerationSessionConfiguration configuration) {
		return configuration.getOriginalData()
				.stream()
				.map(Optional::ofNullable)
				.map(data -> data
						.map(row -> calculateEffectiveValue(row, configuration))
						.orElse(""))
				.collect(Collectors.toList());
	}
	
	
	/**
	 * Resolves the nested variables of a template row.
	 * 
	 * @param row The current iterated template row.
	 * @param configuration the configuration.
	 * @return a nested variable resolved template row.
	 */
	String calculateEffectiveValue(String row, GenerationSessionConfiguration configuration) {
				
		// escape to avoid resolving [<Variable Name>] variable names when in fact they aren't!
		// do escaping
        row = escapeSquareBrackets(row);
		
		// resolve effective value
		String effectiveValue = resolveNestedValue(row, configuration);
		
		// fail if variables are still unresolved after the nesting limit
		if (hasUnresolvedVariables(effectiveValue)) {
			// The message shows the row in its escaped form, with "->" and "<-" in place of "[*"
			// and "*]".
			throw new MissingVariableException("Template row variable resolution failed for '" + row + "', final calculated value is '" + effectiveValue + "'");
		}
		
		// do de-escaping
		effectiveValue = deEscapeSquareBrackets(effectiveValue);
		
		return effectiveValue;
	}

	/**
	 * Every "->" and "<-" is turned into a bracket, including any that were already in the row,
	 * e.g. "a->b" comes out as "a[b".
	 */
	private String deEscapeSquareBrackets(String effectiveValue) {
		effectiveValue = effectiveValue.replace("->", "[");
		effectiveValue = effectiveValue.replace("<-", "]");
		return effectiveValue;
	}

	/**
	 * "[*" and "*]" become "->" and "<-", so these brackets are not taken as file-variable
	 * delimiters and do not count as unresolved; deEscapeSquareBrackets turns them back into "["
	 * and "]".
	 */
	private String escapeSquareBrackets(String row) {
		row = row.replace("[*", "->");
		row = row.replace("*]", "<-");
		return row;
	}

	private String resolveNestedValue(String rawValue, GenerationSessionConfiguration configuration) {
		String value = rawValue;
		int i = 0;
		// Each pass resolves global $x$, then file [x], then local {x}, so a value that itself
		// contains a reference is resolved on the next pass. It stops after 10 passes even when
		// delimiters remain, which ends cyclic references.
		while (i < NESTING_LIMIT && hasUnresolvedVariables(value)) {
			value = resolveVariables(value, "$", "$", configuration.getGlobalVariables());
			value = resolveVariables(value, "[", "]", configuration.getFileVariables());
			value = resolveLocalVariables(value, configuration);
			i++;
		}
		return value;
	}

	/**
	 * Resolves the nested variable name.
	 * 
	 * @param pName the nested variable name.
	 * @param configuration the configuration.
	 * 
	 * @return the resolved variable name.
	 */
	String resolveNestedVariableName(String pName, GenerationSessionConfiguration configuration){
		// Unlike calculateEffectiveValue, this does no escaping and does not fail, so the result
		// may still hold delimiters after 10 passes.
		return resolveNestedValue(pName, configuration);
	}

	/**
	 * Resolves the local variables, written as {name}.
	 */
	private String resolveLocalVariables(String value, GenerationSessionConfiguration configuration) {
		return resolveVariables(value, "{", "}", configuration.getLocalVariables());
	}

	/**
	 * Replaces every occurrence of prefix + variable name + suffix by the variable value.
	 * 
	 * @param stringWithNestedVariables the string with nested variables
	 * @param prefix the prefix of the variable
	 * @param suffix the suffix of the variable
	 * @param variables the variables map
	 * @return the string with resolved variable
	 */
	private String resolveVariables(String stringWithNestedVariables, String prefix, String suffix, Map<String, VariableDTO> variables) {
		String resolvedString = stringWithNestedVariables;
		for (Map.Entry<String, VariableDTO> variable : variables.entrySet()) {
			// String.replace swaps every occurrence. A name with no match in the map is left as
			// written.
			resolvedString = resolvedString.replace(prefix + variable.getKey() + suffix, variable.getValue().getValue());
		}
		return resolvedString;
	}


	/**
	 * Checks whether the value still contains variable delimiters.
	 */
	private boolean hasUnresolvedVariables(String effectiveValue) {
		// Any stray '$', brace or square bracket counts as unresolved, even in literal text. Such
		// a row runs all 10 passes and then fails in calculateEffectiveValue.
		return effectiveValue.contains("$")
                || effectiveValue.contains("{") || effectiveValue.contains("}")
                || effectiveValue.contains("[") || effectiveValue.contains("]"); 
	}
	
}
