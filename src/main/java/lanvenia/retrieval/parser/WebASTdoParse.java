/*
 * Syntax tree node for doParse; it holds only SimpleNode's id and parser.
 */
package lanvenia.retrieval.parser;

public class WebASTdoParse extends SimpleNode {
  public WebASTdoParse(int id) {
    super(id);
  }

  public WebASTdoParse(WebParser p, int id) {
    super(p, id);
  }
}
