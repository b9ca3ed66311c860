package lanvenia.document.tokenizer;

/**
 * Token literal values and constants.
 */
public interface JCCTokenizerConstants {

  /** End of File. */
  int EOF = 0;
  /** RegularExpression Id. */
  int WHITESPACE = 1;
  /** RegularExpression Id. */
  int WHITECHAR = 2;
  /** RegularExpression Id. */
  int SPACESEPTOKEN = 3;
  /** RegularExpression Id. */
  int SPACESEPCHAR = 4;
  /** RegularExpression Id. */
  int SPACESEPCHAR1 = 5;
  /** RegularExpression Id. */
  int SPACESEPCHAR2 = 6;
  /** RegularExpression Id. */
  int SPACESEPCHAR3 = 7;
  /** RegularExpression Id. */
  int SPACESEPCHAR4 = 8;
  /** RegularExpression Id. */
  int SPACESEPCHAR5 = 9;
  /** RegularExpression Id. */
  int SPACESEPCHAR6 = 10;
  /** RegularExpression Id. */
  int SPACESEPCHAR7 = 11;
  /** RegularExpression Id. */
  int SPACESEPCHAR8 = 12;
  /** RegularExpression Id. */
  int SPACESEPCHAR9 = 13;
  /** RegularExpression Id. */
  int NGRAMTOKEN = 14;
  /** RegularExpression Id. */
  int NONSPACESEPCHAR = 15;
  /** RegularExpression Id. */
  int PUNCTUATION = 16;

  /** Lexical state. */
  int DEFAULT = 0;

  /** Literal token values. */
  String[] tokenImage = {
    "<EOF>",
    "<WHITESPACE>",
    "<WHITECHAR>",
    "<SPACESEPTOKEN>",
    "<SPACESEPCHAR>",
    "<SPACESEPCHAR1>",
    "<SPACESEPCHAR2>",
    "<SPACESEPCHAR3>",
    "<SPACESEPCHAR4>",
    "<SPACESEPCHAR5>",
    "<SPACESEPCHAR6>",
    "<SPACESEPCHAR7>",
    "<SPACESEPCHAR8>",
    "<SPACESEPCHAR9>",
    "<NGRAMTOKEN>",
    "<NONSPACESEPCHAR>",
    "<PUNCTUATION>",
  };

}
