package lanvenia.document.tokenizer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import lanvenia.pipeline.PrintTokenStage;
import lanvenia.pipeline.Stage;
import lanvenia.pipeline.Token;
import lanvenia.util.NovaLog;
import lanvenia.util.Util;

/**
 * A tokenizer which works for Asian as well as English or other European
 * languages.
 * 
 * <strong>Default Behavior</strong>
 * 
 * The tokenizer breaks on whitespace and minimally breaks out punctuation.
 * Runs of Asian characters are turned into n-grams (bigrams by default, no
 * unigrams). Punctuation at the start and at the end of a token is broken off
 * and sent to the punctuation stream. The exceptions are a trailing '/' or
 * '$', which stay attached if they follow a letter or digit.
 */

public class UniversalTokenizer extends Tokenizer {

  public UniversalTokenizer() {
    this(null);
  }

  public UniversalTokenizer(Stage s) {
    super(s);
    token = new char[32];
    tokLen = 0;
    lengths = new int[32];
    state = INITIAL;
    breakCharFlag = false;
    makeTokens = true;
    pc = 0;
    pcl = 0;
    ngramLength = 2;
    nullString = new char[ngramLength];
    for (int i = 0; i < ngramLength; i++) {
      nullString[i] = 0;
    }
  }

  public UniversalTokenizer(Stage s, boolean sp) {
    super(s, sp);
    token = new char[32];
    tokLen = 0;
    lengths = new int[32];
    state = INITIAL;
    breakCharFlag = false;
    makeTokens = true;
    pc = 0;
    pcl = 0;
    ngramLength = 2;
    nullString = new char[ngramLength];
    for (int i = 0; i < ngramLength; i++) {
      nullString[i] = 0;
    }
  }

  public UniversalTokenizer(Stage s, boolean sp, boolean nuf) {
    super(s, sp);
    token = new char[32];
    tokLen = 0;
    lengths = new int[32];
    state = INITIAL;
    breakCharFlag = false;
    makeTokens = true;
    noUnigramsFlag = nuf;
    pc = 0;
    pcl = 0;
    ngramLength = 2;
    nullString = new char[ngramLength];
    for (int i = 0; i < ngramLength; i++) {
      nullString[i] = 0;
    }
  }

  public UniversalTokenizer(Stage s, boolean sp, boolean nuf, boolean sendWhite) {
    super(s, sp);
    token = new char[32];
    tokLen = 0;
    lengths = new int[32];
    state = INITIAL;
    breakCharFlag = false;
    makeTokens = true;
    noUnigramsFlag = nuf;
    this.sendWhite = sendWhite;
    pc = 0;
    pcl = 0;
    ngramLength = 2;
    nullString = new char[ngramLength];
    for (int i = 0; i < ngramLength; i++) {
      nullString[i] = 0;
    }
  }

  @Override
public Tokenizer getTokenizer(Stage s, boolean sp) {
    return new UniversalTokenizer(s, sp);
  }

  public boolean noUnigramsFlag = true;// Asian tokenizer only generates bigrams,

  // not unigrams. Set by constructor.

  private static final boolean noEndFlag = true;

  private static final boolean simpleFlag = true;

  public String noBreakCharacters = "";
  
  private static final boolean separateBreakFlag = false;

  /*************************************************************************
   * This is the method used to send strings of character to this tokenizer. The
   * actual work is done on the character level by the method handleChar();
   */
  @Override
  public void text(char text[], int b, int e) {
    // Positions restart at 0 for each call, so start and end are relative to the current text, not
    // to the whole document.
    handleFieldData(text, b, e);

    if (!makeTokens) { // accumulate the characters without tokenizing.
      // With tokenizing off, the whole range is appended raw; the arrays grow to the new length
      // plus 32 of slack.
      int newLen = tokLen + e - b;
      if (newLen >= token.length) {
        token = Util.expandChar(token, newLen + 32);
        lengths = Util.expandInt(lengths, newLen + 32);
      }
      System.arraycopy(text, b, token, tokLen, e - b);
      tokLen = newLen;
      return;
    }

    // if a token is still open from the previous text, its end is moved
    // back to just before the start of this text.
    if ((state >= COLLECTING && state <= ASIAN) || whiteCount > 0) {
      // This sets end to -1, so later "end += cl" steps count from just before this text.
      end = -1;
    }

    pos = 0;
    // each character of this text counts with a coded length of one;
    // handleLongChar sets other lengths.
    cl = 1;
    for (int i = b; i < e; i++) {
      c = text[i];
      handleChar();
      pos++;
    }
  }

  /*************************************************************************
   * Feeds a single character c at position pos whose coded length is l.
   */
  @Override
  public void handleLongChar(char c, int pos, int l) {
    this.c = c;
    this.cl = l;
    this.pos = pos;
    handleChar();
  }

  /*************************************************************************
   */
  protected void handleChar() {

    if (!makeTokens) {
      // accumulate the characters without tokenizing.
      if (tokLen + 1 > token.length) {
        token = Util.expandChar(token, tokLen + 32);
        lengths = Util.expandInt(lengths, tokLen + 32);
      }
      token[tokLen] = c;
      lengths[tokLen++] = cl;
      return;
    }

    /*
     * The maximum token length is checked one character later, so that the
     * character being tokenized will be included in the new token.
     */
    if (tokLen >= maxTokLen) {

      // A long Asian run is split; the last ngramLength-1 characters are kept as transitionString
      // so the next piece can form grams across the cut. With ngramLength 2 and tokLen 40, that is
      // the one character at index 39.
      if (state == ASIAN) {
        continueAsianFlag = true;
        if (ngramLength > 0)
          transitionString = new String(token, 1 + tokLen - ngramLength, ngramLength - 1);
      }

      mkToken();

      // resumeAsianFlag is set after mkToken because mkToken clears it; the next piece then uses
      // transitionString for grams that stick out left.
      if (state == ASIAN)
        resumeAsianFlag = true;
      else
        state = INITIAL;

      // The character that forced the split becomes the first of the new token.
      start = pos;
      end = start + cl - 1;
    }

    // The following is the main switch for the tokenizer top-level function.
    // The character c is the current character, pc, the previous, and the
    // state is one of INITIAL, COLLECTING, WHITESPACE, DOLLAR or ASIAN.
    if (c <= 'z' && c >= 'a') { // lower case Latin character - [this is for
                                // efficiency]
      switch (state) {
        case INITIAL:
        case WHITESPACE:
          // whiteCount > 0 means buffered whitespace already opened the token, so only its end is
          // extended.
          if (whiteCount <= 0) {
            start = pos;
            end = pos + cl - 1;
          } else end += cl;

          break;
          
        case ASIAN:
          mkToken();
          start = pos;
          end = start + cl - 1;
          break;
          
        default:
          end += cl;
      }
      addChar();
      state = COLLECTING;
      pc = c;
      pcl = cl;
      return;
    }
    if (c == ' ') { // Plain whitespace.
      switch (state) {
        case INITIAL:
        case WHITESPACE:

          // Whitespace only touches start and end when it is kept as a token head.
          if (sendWhite) {
            if (whiteCount <= 0) {
              start = pos;
              end = pos + cl - 1;
            } else end += cl;
          }

          break;
        case COLLECTING:
        case DOLLAR:
        case ASIAN:
          mkToken();
          break;
        default:

      }

      // A space ends any punctuation run, so the next token is not stripped unless it starts with
      // punctuation again.
      breakCharFlag = false;

      if (sendWhite) {
        if (whiteCount <= 0) {
          start = pos;
          end = pos + cl - 1;
        }

        addChar();
        // whiteCount marks how many leading buffered characters are whitespace; mkToken sends them
        // apart from the word.
        whiteCount = tokLen;
      }

      state = WHITESPACE;
      pc = c;
      pcl = cl;
      return;
    }
    if (c <= 'Z' && c >= 'A') { // upper case Latin character
      switch (state) {
        case INITIAL:
        case WHITESPACE:
          if (whiteCount <= 0) {
            start = pos;
            end = pos + cl - 1;
          } else end += cl;
          break;
          
        case ASIAN:
          mkToken();
          start = pos;
          end = start + cl - 1;
          break;
          
        default:
          end += cl;
      }
      addChar();
      state = COLLECTING;
      pc = c;
      pcl = cl;
      return;

    }
    if (isAsian(c)) {
      switch (state) {
        case INITIAL:
        case WHITESPACE:
          if (whiteCount <= 0) {
            start = pos;
            end = pos + cl - 1;
          } else end += cl;
          state = ASIAN;
          break;

        case COLLECTING:
        case DOLLAR:
          mkToken();
          start = pos;
          end = start + cl - 1;
          state = ASIAN;
          break;

        case ASIAN:
          end += cl;
          break;
        default:
      }
      addChar();
      pc = c;
      pcl = cl;
      return;
    }
    // Character 0 is ignored; inside an Asian run, characters from '\n' to '\r' are skipped too,
    // so a line break does not split the run.
    if (c != 0 && (state != ASIAN || c > '\r' || c < '\n')) {
      if (c == '\r' || (c <= '\f' && c >= '\t') 
          || c == 0x00A0 || c <= 0x04 
              || (c > 0xFF && Character.isWhitespace(c))) { // Plain whitespace.
        switch (state) {
          case INITIAL:
          case WHITESPACE:

            if (sendWhite) {
              if (whiteCount <= 0) {
                start = pos;
                end = pos + cl - 1;
              } else end += cl;
            }

            break;
          case COLLECTING:
          case DOLLAR:
          case ASIAN:
            mkToken();
            break;
          default:

        }

        breakCharFlag = false;

        if (sendWhite) {
          if (whiteCount <= 0) {
            start = pos;
            end = pos + cl - 1;
          }

          addChar();
          whiteCount = tokLen;
        }

        state = WHITESPACE;
        pc = c;
        pcl = cl;
        return;
      } else if (!isLetterOrDigit(c) && noBreakCharacters.indexOf(c) <= -1) {

        // Punctuation opens a token or joins the open word.
        switch (state) {
          case INITIAL:
          case WHITESPACE:
            if (whiteCount <= 0) {
              start = pos;
              end = pos + cl - 1;
            } else end += cl;
            break;
          case COLLECTING:
          case DOLLAR:
          case ASIAN:
            // Punctuation stays inside an open word, where mkToken later strips it from the
            // ends; it closes an Asian run, and itself starts the next token.
            if (state == ASIAN) {
              mkToken();
              start = pos;
            }
            end += cl;
            break;
          default:
            break;
        }
        addChar();
        // Marks the token as holding punctuation so mkToken strips its leading and trailing marks.
        breakCharFlag = true;
        state = COLLECTING;
        pc = c;
        pcl = cl;
        return;
      } else { // other letters, digits and non-breaking characters
        switch (state) {
          case INITIAL:
          case WHITESPACE:
            if (whiteCount <= 0) {
              start = pos;
              end = pos + cl - 1;
            } else end += cl;
            break;
          case ASIAN:
            mkToken();
            start = pos;
            end = start + cl - 1;
            break;
          default:
            end += cl;
        }
        addChar();
        state = COLLECTING;
        pc = c;
        pcl = cl;
        return;
      }
    }
  }

  protected void addChar() {
    // Grows both arrays together so token and lengths stay index-aligned.
    if (token.length <= tokLen) {
      token = Util.expandChar(token, tokLen + 32);
      lengths = Util.expandInt(lengths, tokLen + 32);
    }
    lengths[tokLen] = cl;
    token[tokLen++] = c;
  }

  @Override
  public void flush() {
    mkToken();
    state = INITIAL;
    pc = 0;
    pcl = 0;

  }

  @Override
  public void reset() {
    super.reset();
    tokLen = 0;
    whiteCount = 0;
    continueAsianFlag = false;
    resumeAsianFlag = false;
    state = INITIAL;
    breakCharFlag = false;
    makeTokens = true;
    pc = 0;
    pcl = 0;
    ngramLength = 2;
    wordNum = 1;
  }

  protected boolean isBreakingEvent(int type, int subType) {
    return true;
  }

  /* Token output ************************************************/
  protected void mkToken() {

    if (!makeTokens) {

      // With tokenizing off, the raw buffer is sent as one token only when indexed is set; the
      // type is 2 for an Asian state, else 1.
      if (indexed && tokLen > 0) {
        downstream.token(new Token(new String(token, 0, tokLen), wordNum++,
          (state == ASIAN) ? 2 : 1,
          start, end + 1));
      }
      tokLen = 0;
      whiteCount = 0;
    }

    if (tokLen <= 0) {
      whiteCount = 0;
      return;
    }

    int i = 0;
    int j = tokLen - 1;

    // write out any white space at the head
    if (whiteCount > 0 && sendWhite && sendPunct) {
      downstream
        .punctuation(new Token(new String(token, 0, whiteCount), wordNum, 3, start, start
          + whiteCount));
    }
    // Moves start past the whitespace head by the coded length of each whitespace character.
    for (int k = 0; k < whiteCount; k++) {
      start += lengths[k];
    }

    /*
     * Leading and trailing punctuation is stripped from the token and sent to
     * the punctuation stream. A trailing '/' or '$' that follows a letter or
     * digit stays part of the token.
     */
    i = whiteCount;
    int preStart = start;
    int preEnd = start;
    int postStart = end;
    int postEnd = end;

    // strip off start punctuation
    if (breakCharFlag) {
      while (i < tokLen) {
        // indices are offset by whiteCount.
        if (isLetterOrDigit(token[i]) || noBreakCharacters.indexOf(token[i]) > -1) {
          break;
        }

        // the start is advanced by the coded length of the
        // punctuation character.
        int increment = lengths[i];
        start += increment;
        preEnd += increment;
        i++;
      }

      // strip off end punctuation
      if (i < tokLen) {
        while (j >= i) {
          boolean leave = isLetterOrDigit(token[j]) 
              || noBreakCharacters.indexOf(token[j]) > -1;
              
          // The loop stops at the first kept character; a final '/' or '$' after a letter or digit
          // is kept, so "a/" stays whole.
          if (leave || // keep it; it's part of the token
              (j == tokLen - 1 // but keep a last '/' or '$'
                  && j > i // that follows a letter or digit
              && checkTrailingPunc(token[j]) && isLetterOrDigit(token[j - 1]))
          ) break;

          // End the token here:
          int increment = lengths[j];
          // this moves the end back by the length of
          // the punctuation mark.
          end -= increment;
          postStart -= increment;
          j--;
        }
      }
    }

    // a '.' right after the end of an Acronym
    if (j + 1 < tokLen && j > 1 && token[j + 1] == '.' && token[j - 1] == '.'
        && Character.isUpperCase(token[j])) {
      int increment = lengths[j + 1];
      end += increment;
      postStart += increment;
      j++;
    }

    if (i > whiteCount && sendPunct) {
      // write out the non-alpha-numeric head.

      downstream
        .punctuation(new Token(new String(token, whiteCount, i - whiteCount), wordNum, 3,
          preStart, preEnd));
    }

    // write out the indexable content (i ..j), of the token.
    if (i < tokLen && j >= i) {
      tokenLength = j + 1 - i;
      tokenString = new String(token, i, tokenLength);

      // A single Asian character alone is sent as a plain token only when unigrams are suppressed
      // and this is not a resumed piece.
      if (state == ASIAN && (tokenLength != 1 || (resumeAsianFlag || !noUnigramsFlag))) {

        int position = start;
        /*
         * Generate the n-grams: k runs over the points between characters
         * (0 .. tokenLength). For each point, the (n+1)-grams around it are
         * emitted, odd n first, then even n. Even n with n = 0 gives the
         * unigrams, which are left out when noUnigramsFlag is set.
         */
        for (int k = 0; k <= tokenLength; k++) {

          int charLength, prevLength;

          // Lengths are indexed past the whitespace head, as token characters start at whiteCount.
          charLength = (k < tokenLength) ? lengths[k + whiteCount] : 0;
          prevLength = (k > 0) ? lengths[k + whiteCount - 1] : 0;

          for (int parity = 1; parity >= 0; parity--) {
            // With ngramLength 2, parity 1 gives n=1 (bigrams) and parity 0 gives n=0 (unigrams).
            // At k=1 in "ABC" the bigram is "AB", indices 0..2.
            for (int n = parity; n < ngramLength; n += 2) {

              int i1, i2; // left/right limit of substring
              int p1, p2; // position of characters
              String ngramString;

              if (parity == 0) {

                // even n
                i1 = k - n / 2; // k is lower midpoint of words
                i2 = i1 + n + 1;

                ngramString = tokenSubstring(i1, i2);
                p1 = position;
                p2 = (n > 1) ? position : position + charLength;

              } else { // odd n

                i1 = k - (n + 1) / 2; // k is upper midpoint of words
                i2 = i1 + n + 1;
                ngramString = tokenSubstring(i1, i2);
                p1 = position;
                p2 = position;

                // Without unigrams a bigram starts at the previous character, so its position
                // covers both characters.
                if (noUnigramsFlag) p1 -= prevLength;
              }

              // skip redundant grams, and unigrams when noUnigramsFlag is set
              if ((k < tokenLength || parity == 1)
                  && (!redundant)
                  && (!noUnigramsFlag || parity != 0)
              )

                downstream.token(new Token(ngramString, wordNum++, p1, p2));

            }
          }
          // position follows the coded start of character k, so grams keep source offsets when
          // coded lengths differ from 1.
          position += charLength;
        } // end of k loop
      } else {
        downstream.token(new Token(tokenString, wordNum++, start, end + 1));
      }
    }

    // write out the punctuation tail
    if (j + 1 < tokLen && sendPunct) {
      downstream.punctuation(new Token(new String(token, j + 1, tokLen - (j + 1)), wordNum,
        3, postStart + 1, postEnd + 1));
    }

    // clear the buffer:
    continueAsianFlag = false;
    resumeAsianFlag = false;
    tokLen = 0;
    whiteCount = 0;
    breakCharFlag = false;

  }

  protected boolean continueAsianFlag = false;

  protected boolean resumeAsianFlag = false;

  protected String transitionString = "";

  // UTK variables for creating Ngrams:
  protected boolean redundant = false;

  public static final boolean excludeKanaFlag = false;

  // states for the fsa...
  static final int INITIAL = 0;
  static final int COLLECTING = 1;
  static final int WHITESPACE = 2;
  static final int DOLLAR = 3;
  static final int ASIAN = 4;

  int state;

  // UTK:
  protected String tokenSubstring(int i1, int i2) {

    String ls = "";
    String rs = "";
    int i1_ = i1;
    int i2_ = i2;
    redundant = false;

    // A gram that sticks out to the left is filled with zero characters, or with transitionString
    // on a resumed piece; otherwise it is dropped as redundant.
    if (i1 < 0) { // left-end can be negative.

      i1_ = 0;
      ls = new String(nullString, 0, -i1);
      // partial tokens are inserted for the start of grams
      // which stick out to the left edge of resume tokens.
      if (resumeAsianFlag) {
        ls = transitionString;
      } else
      // this is a redundant token
      redundant = true;
    }

    if (i2 > tokenLength) {

      i2_ = tokenLength;

      rs = new String(nullString, 0, i2 - tokenLength);
      // A gram sticking out to the right is redundant unless this is the whole of a non-continued
      // multi-character run without unigrams, and then only when it sticks out past both ends by
      // more than one character.
      if (!continueAsianFlag && tokenLength != 1 && noUnigramsFlag) {
        // sticking out on both sides by more than one character
        if (i1 < -1 && i2 > tokenLength + 1) {
          redundant = true;
        }
      } else
      redundant = true;
    }

    String substring = tokenString.substring(i1_, i2_);
    if (i1 < 0 || i2 > tokenLength) {
      // Padding is added only when a side was cut off, so interior grams are plain substrings.
      substring = ls + substring + rs;
    }

    return substring;
  }

  protected boolean checkTrailingPunc(char c) {
    if (c == '/' || c == '$') {
      return true;
    }
    return false;
  }

  protected boolean checkInitialPunc(char c) {

    boolean p = false;

    if (c <= '/' && c >= '-') p = true;
    else if (c == '@' || c == '!' || c == '$' || c == '?') p = true;

    return p;
  }

  /* Useful object methods ************************************/
  // returns true for ASCII letters and digits and for non-ASCII
  // letters and digits, excluding 0xD2 and 0xD3.
  public static final boolean isLetterOrDigit(char c) {
    if ((c <= 'z' && c >= 'a') || (c <= 'Z' && c >= 'A') || (c <= '9' && c >= '0')) {
      return true;
    }
    // 0xD2 and 0xD3 are excluded outright; other characters above '`' outside '{'..127 go to the
    // Java check, with 0x0BCD..0x0BD5 accepted regardless.
    if (c > '`' &&
        (c != 0xD2) && (c != 0xD3)
        && (c < '{' || c > 127)) {
      if ((c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
          || (c >= 0x0BCD && c <= 0x0BD5)) { // tamil extraneous characters
        return true;
      }
      return Character.isLetterOrDigit(c);
    }
    return false;
  }

  // return true if c is an ASCII digit or a non-Latin-1 Unicode digit.
  public static final boolean isDigit(char c) {
    if (c <= '9' && c >= '0') {
      return true;
    }

    // Latin-1 characters other than ASCII digits are never digits here.
    if (c <= 0x00FF) {
      return false;
    }
    return Character.isDigit(c);
  }

  public static final boolean isWhitespace(char c) {
    if (c == ' ' ||
        (c <= '\r' && c >= '\t')
            || (c <= 0x04 && c >= 0x01)) {
      return true;
    }

    if (c <= 0x00FF) {
      return false;
    }
    return Character.isWhitespace(c);
  }

  /**
   * return true if the leading codepoint of the character indicates that it is an ASIAN
   * character.
   */
  public static final boolean isAsian(char c) {

    // The exclusive lower bound leaves U+3000 itself out of the Asian range.
    if (c > '\u3000' && c <= '\uD7FF') {
      return true;
    }

    if ((c >= '\u0600' && c <= '\u06FF') || // arabic
        (c >= '\uF900' && c <= '\uFAFF') || // cjk compatibility ideographs
        (c >= '\u1100' && c <= '\u11FF') || // Hangul Jamo
        (c >= '\uFB50' && c <= '\uFE2F') || // Arabic Presentation Forms-A
        (c >= '\uFE30' && c <= '\uFE4F') || // CJK compatibility forms
        (c >= '\uFE70' && c <= '\uFEFF') || // Arabic Presentation Forms-B
        (c >= '\uFF60' && c <= '\uFFDF') || // One-half and narrow width
                                            // forms
        (c >= '\u0E00' && c <= '\u0E7F') || // Thai
        (c >= '\u0E80' && c <= '\u0EFF') || // Lao
        (c >= '\u0F00' && c <= '\u0FBF') || // Tibetan
        (c >= '\u0B80' && c <= '\u0BFF') || // Tamil
        (c >= '\u0C00' && c <= '\u0C7F') || // Telugu
        (c >= '\u0C80' && c <= '\u0CFF') || // Kannada
        (c >= '\u0D00' && c <= '\u0D7F') || // Malayalam
        (c >= '\u10A0' && c <= '\u10FF')) { // Georgian
      return true;
    }
    return false;
  }

  public static final String showCodes(String s) {
    String output = "";
    for (int i = 0; i < s.length(); i++) {
      int code = s.charAt(i);
      output += "(" + code + ")" + Integer.toHexString(code);
    }
    return output;
  }

  /*************************************************************************/
  /* Tokenizer Main Test: UniversalTokenizer *******************************/
  public static void main(String args[]) throws IOException {

    /* Stage */
    NovaLog.setStream(System.out);
    NovaLog.setLevel(3);
    PrintTokenStage pts = new PrintTokenStage();
    UniversalTokenizer tok = new UniversalTokenizer(pts);

    /* Launch tokenizer */
    BufferedReader fr = new BufferedReader(new FileReader(args[0]));
    char buff[] = new char[32 * 1024];
    String f;
    while ((f = fr.readLine()) != null) {
      File lf = new File(f);
      FileReader lr = new FileReader(lf);
      try {
        while (true) {
          int n = lr.read(buff);
          if (n == -1) break;
          tok.text(buff, 0, n);
        }
        tok.endDocument(lf.length());
      } finally {
        lr.close();
      }
    }
    fr.close();

  } /* main */

  /*************************************************************************/
  static final boolean ignoreLongTokens = false;

  static final int ignoreableTokenLength = 40;

  static final boolean authorFlag = false;

  public boolean traceFlag = false;

  int start = 0;

  int end = 0;

  int tokLen;

  char token[]; // token[i] contains the character at the ith token position.

  int lengths[]; // lengths[i] contains the coded length of the character
                 // at the ith token position (0..tokLen).

  int whiteCount = 0;

  boolean breakCharFlag;

  char c;

  char pc;

  int cl;

  int pcl;

  int pos;

  protected int tokenLength;

  protected int ngramLength;

  protected char nullString[];

  protected String tokenString;

  protected static NovaLog log = NovaLog.getNovaLog();

  protected static String logTag = "UTK";

}
