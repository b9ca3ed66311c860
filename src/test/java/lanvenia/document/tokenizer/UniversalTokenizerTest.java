/*
 * Tests for the tokenizers: a shared helper turns a string into word tokens, and each test feeds
 * text to a tokenizer and checks the tokens it produces. The tests cover splitting on spaces,
 * punctuation, trailing symbols, acronyms, Asian character runs and a length cap. Some tests send
 * tokens to a TokenCollectorStage and read them back only after shutting down or flushing the
 * tokenizer.
 */
package lanvenia.document.tokenizer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lanvenia.pipeline.Stage;
import lanvenia.pipeline.Token;
import lanvenia.pipeline.TokenCollectorStage;

import org.junit.Test;

public class UniversalTokenizerTest {
    static String[] words(String s) {
        // Each call builds a fresh HandyTokenizer, so no state carries over between strings.
        return new HandyTokenizer().tokenizeToArray(s);
    }

    @Test
    public void handyTokenizerSplitsAShortString() {
        HandyTokenizer t = new HandyTokenizer();
        String[] expected = {"here", "is", "my", "string"};
        assertArrayEquals(expected, t.tokenizeToArray("here is my *string*"));
        List<String> fromIterator = new ArrayList<String>();
        // The iterator is raw, so each element must be cast to Token before its text is read.
        for (Iterator it = t.tokenizeToIterator("here is my *string*"); it.hasNext(); ) {
            fromIterator.add(((Token) it.next()).getToken());
        }
        assertArrayEquals(expected, fromIterator.toArray());
    }

    @Test
    public void punctuationIsBrokenOffBothEndsAndSentApart() {
        List<String> punct = new ArrayList<String>();
        // Overriding punctuation captures punctuation tokens on their own list, while words stay
        // in the collector.
        TokenCollectorStage words = new TokenCollectorStage() {
            @Override
            public void punctuation(Token t) {
                punct.add(t.getToken());
            }
        };
        UniversalTokenizer tok = new UniversalTokenizer(words, true);
        char[] text = "(\"hello\"), don't".toCharArray();
        tok.text(text, 0, text.length);
        // The collected tokens are checked only after shutdown has been called.
        tok.shutdown(null);
        assertEquals("hello", words.getTokens()[0].getToken());
        assertEquals("don't", words.getTokens()[1].getToken());
        // The leading "(\"" and trailing "\")," each arrive as one punctuation token, while the
        // apostrophe inside don't stays in the word.
        assertEquals(List.of("(\"", "\"),"), punct);
    }

    @Test
    public void trailingSlashOrDollarStaysAfterALetterOrDigit() {
        // A slash after a letter and a dollar after a digit are kept, "--/" gives no token, and
        // "a./" is cut back to "a".
        assertArrayEquals(new String[] {"and/", "5$", "a"}, words("and/ 5$ --/ a./"));
    }

    @Test
    public void acronymKeepsItsLastDot() {
        // "U.S.A." keeps its final dot, but the dot after "ok" is dropped.
        assertArrayEquals(new String[] {"U.S.A.", "ok"}, words("U.S.A. ok."));
    }

    @Test
    public void asianRunsBecomeBigrams() {
        // The three-character run gives overlapping pairs, and the last character is paired with
        // '\0'; "ab" then follows as an ordinary token.
        assertArrayEquals(new String[] {"日本", "本語", "語\0", "ab"}, words("日本語ab"));
    }

    @Test
    public void tokenLongerThanMaxTokLenIsSplit() {
        TokenCollectorStage tcs = new TokenCollectorStage();
        UniversalTokenizer tok = new UniversalTokenizer(tcs);
        tok.maxTokLen = 4;
        char[] text = "abcdefghij".toCharArray();
        tok.text(text, 0, text.length);
        // flush is used here instead of shutdown to pass on the last partial token.
        tok.flush();
        List<String> got = new ArrayList<String>();
        for (Token t : tcs.getTokens()) {
            got.add(t.getToken());
        }
        // Ten letters with a limit of 4 split into 4 + 4 + 2.
        assertEquals(List.of("abcd", "efgh", "ij"), got);
    }
}
