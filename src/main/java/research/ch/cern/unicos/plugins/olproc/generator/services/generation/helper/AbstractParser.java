/*
 * Base for the ANTLR-generated script parsers. Before script runs, setConfiguration must be called
 * to give the grammar actions a ParserHelper bound to this parser, the generation service and the
 * current session. getErrorToken reports the row and column of the token at the stream's current
 * position.
 */
package research.ch.cern.unicos.plugins.olproc.generator.services.generation.helper;

import org.antlr.runtime.ClassicToken;
import org.antlr.runtime.Parser;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;
import org.antlr.runtime.Token;
import org.antlr.runtime.TokenStream;

import research.ch.cern.unicos.plugins.olproc.generator.dto.ParsingErrorDTO;

/**
 * The ANTLR parser extension class.
 */
public abstract class AbstractParser extends Parser {

  /**
   * Stays null until setConfiguration is called, so grammar actions that use it need the parser
   * configured first.
   */
  protected ParserHelper parserHelper;

  public AbstractParser(TokenStream input) {
    super(input);
  }

  public AbstractParser(TokenStream input, RecognizerSharedState state) {
    super(input, state);
  }

  public abstract void script() throws RecognitionException;

  /**
   * A new helper is created on each call, tying this parser to one service and one session.
   */
  void setConfiguration(final GenerationService service, final GenerationSessionConfiguration configuration) {
    parserHelper = new ParserHelper(this, service, configuration);
  }

  ParsingErrorDTO getErrorToken() {
    // Reads the token at the stream's current index, which is where parsing stopped, and takes its
    // line and character position.
    final Token token = new ClassicToken(getTokenStream().get(getTokenStream().index()));
    return new ParsingErrorDTO(token.getLine(), token.getCharPositionInLine());
  }
}
