/*
 * Term node; both constructors pass the id, and the parser when given.
 */
package lanvenia.retrieval.parser;

public class WebASTterm extends SimpleNode {
  public WebASTterm(int id) {
    super(id);
  }

  public WebASTterm(WebParser p, int id) {
    super(p, id);
  }
}
