package lanvenia.document.tokenizer;

import java.util.Iterator;

import lanvenia.pipeline.Token;
import lanvenia.pipeline.TokenCollectorStage;

/**
 * Simple tokenizer for short strings.
 *
 * This keeps the resources required for UniversalTokenizer and TokenCollectorStage around,
 * so it is not the fastest possible way to get something short tokenized.
 * However, it is very convenient.
 *
 *    String s = "here is my *string*";
 *    HandyTokenizer t = new HandyTokenizer();
 *    String toks[] = t.tokenizeToArray( s );
 *    for ( int i = 0; i < toks.length; i++ )
 *      System.out.println( i + ": " + toks[ i ] );
 *
 * Tokenizes with: UniversalTokenizer
 */
public class HandyTokenizer {

	/** Token Collector Stage for assembling tokens */
	protected TokenCollectorStage tcs = new TokenCollectorStage();

	/** Tokenizer for pulling strings apart */
	protected UniversalTokenizer tok = new UniversalTokenizer( tcs );

	/**
	 * Scratch buffer reused across calls; it only grows, so a shorter string leaves stale
	 * characters past s.length() that are never passed on.
	 */
	protected char c[];

	/** Return an iterator of the tokens in an input line */
	public Iterator tokenizeToIterator( String s ) {
		// Clearing the collector first keeps tokens from an earlier call out of this result.
		tcs.reset();
		if ( c != null && c.length >= s.length() )
			s.getChars( 0, s.length(), c, 0 );
		else
			c = s.toCharArray();
		tok.text( c, 0, s.length() );
		// Without flush the last token stays buffered in the tokenizer and is missing from the
		// result.
		tok.flush();
		return tcs.iterator();
	}
	
	/** Return an array of the tokens in an input line */
    public String[] tokenizeToArray( String s ) {
	    tcs.reset();
	    if ( c != null && c.length >= s.length() )
	      s.getChars( 0, s.length(), c, 0 );
	    else
	      c = s.toCharArray();
	    tok.text( c, 0, s.length() );
	    tok.flush();
	    // One String per collected token, in collector order; an empty input gives an empty array.
	    Token toks[] = tcs.getTokens();
	    String ret[] = new String[ toks.length ];
	    for ( int i=0; i<ret.length; i++ )
	    	ret[i] = toks[i].getToken();
	    return ret;
    }

}
