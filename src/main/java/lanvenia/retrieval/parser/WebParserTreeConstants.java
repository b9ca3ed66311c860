/*
 * Node type ids 0 to 4 for the web parser, each indexing its own printable name in jjtNodeName.
 */
package lanvenia.retrieval.parser;

public interface WebParserTreeConstants
{
  public int JJTDOPARSE = 0;
  public int JJTQ = 1;
  public int JJTTERM = 2;
  public int JJTPHRASETERM = 3;
  public int JJTPASSAGETERM = 4;

  public String[] jjtNodeName = {
    "doParse",
    "q",
    "term",
    "phraseTerm",
    "passageTerm",
  };
}
