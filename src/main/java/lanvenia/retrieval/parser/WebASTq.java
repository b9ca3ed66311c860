/*
 * Node type q, with no fields or logic beyond SimpleNode's.
 */
package lanvenia.retrieval.parser;

public class WebASTq extends SimpleNode {
  public WebASTq(int id) {
    super(id);
  }

  public WebASTq(WebParser p, int id) {
    super(p, id);
  }
}
