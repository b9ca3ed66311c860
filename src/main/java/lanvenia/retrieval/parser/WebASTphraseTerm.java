/*
 * Phrase term node; both constructors hand their arguments to SimpleNode.
 */
package lanvenia.retrieval.parser;

public class WebASTphraseTerm extends SimpleNode {
  public WebASTphraseTerm(int id) {
    super(id);
  }

  public WebASTphraseTerm(WebParser p, int id) {
    super(p, id);
  }
}
