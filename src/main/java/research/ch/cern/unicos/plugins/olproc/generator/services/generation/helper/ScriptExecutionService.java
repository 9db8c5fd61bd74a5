/*
 * Turns a script string into a parser by chaining an ANTLR string stream, the generated lexer and
 * a token stream, then runs the parser's script rule; executeScript takes the parser that
 * getParser returns.
 */
package research.ch.cern.unicos.plugins.olproc.generator.services.generation.helper;

import javax.inject.Named;

import org.antlr.runtime.ANTLRStringStream;
import org.antlr.runtime.CommonTokenStream;
import org.antlr.runtime.RecognitionException;

import research.ch.cern.unicos.plugins.olproc.generator.generated.GenerationLexer;
import research.ch.cern.unicos.plugins.olproc.generator.generated.GenerationParser;

@Named
public class ScriptExecutionService {

  /**
   * Each call builds a new lexer and token stream, so separate parsers share no input state.
   */
  AbstractParser getParser(String pScript) {
    ANTLRStringStream stringStream = new ANTLRStringStream(pScript);
    GenerationLexer lexer = new GenerationLexer(stringStream);
    CommonTokenStream tokenStream = new CommonTokenStream(lexer);
    return new GenerationParser(tokenStream);
  }

  /**
   * Any RecognitionException from the script rule reaches the caller.
   */
  void executeScript(AbstractParser parser) throws RecognitionException {
    parser.script();
  }
}
