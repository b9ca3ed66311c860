/*
 * Passage term node, built from an id, or an id and WebParser.
 */
package lanvenia.retrieval.parser;

public class WebASTpassageTerm extends SimpleNode {
  public WebASTpassageTerm(int id) {
    super(id);
  }

  public WebASTpassageTerm(WebParser p, int id) {
    super(p, id);
  }
}
