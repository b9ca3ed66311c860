/*
 * Opens a search engine from command-line options and times fetching every field of every result
 * of a search for "the". main sets up logging and parses the options, then builds the engine
 * through SearchEngineFactory. It runs evaluateReads on a new FieldStoreTester and then closes the
 * engine, even when evaluation failed with a SearchEngineException.
 */
package jalrador;

import com.sun.kt.search.IndexConfig;
import com.sun.kt.search.Log;
import com.sun.kt.search.SearchEngine;
import com.sun.kt.search.SearchEngineException;
import com.sun.kt.search.SearchEngineFactory;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import lanvenia.engine.SearchEngineImpl;
import lanvenia.retrieval.ResultImpl;
import lanvenia.retrieval.ResultSetImpl;
import lanvenia.util.Getopt;
import lanvenia.util.NovaLog;
import lanvenia.util.StopWatch;

/**
 * A test class that times reads of stored field values from an index.
 * Has a usage message and a main method.
 */
public class FieldStoreTester {
	/**
	 * Held as the implementation type because evaluateReads needs getFieldNames and ResultSetImpl;
	 * the constructor's cast throws ClassCastException for any other SearchEngine.
	 */
	protected SearchEngineImpl engine;
	protected SimpleDateFormat dateFormat;
	protected DecimalFormat form = new DecimalFormat("###0.0");
	protected static NovaLog log = NovaLog.getNovaLog();
	protected static String logTag = "FSTest";
	private static IndexConfig indexConfig;

	/**
	 * Construct the FieldStoreTester.
	 * @param engine The SearchEngine to test
	 */
	public FieldStoreTester(SearchEngine engine) {
		this.engine = (SearchEngineImpl)engine;
		this.dateFormat = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss.SS");
		this.dateFormat.setLenient(true);
	}

	/**
	 * Reads every field of each document matching "the", timing the
	 * reads and counting the values read per field.
	 */
	protected void evaluateReads() throws SearchEngineException {
		Collection fieldNames = engine.getFieldNames();
		// Maps each field name to a read count and is seeded with zero, so the increment below
		// never unboxes a null.
		HashMap totalValues = new HashMap();
		Iterator it = fieldNames.iterator();
		while( it.hasNext() )
			totalValues.put( it.next(), new Integer( 0 ) );

		ResultSetImpl testSet = (ResultSetImpl)engine.search( "the",
			"-score" );

		StopWatch sw = new StopWatch();

		// Results are fetched in pages of 1000; with 2500 hits the pages start at 0, 1000 and
		// 2000, and the last asks for 1000 starting at 2000.
		for( int curr = 0; curr < testSet.size(); curr += 1000 ) {
			List results = testSet.getResults( curr, 1000 );
			Iterator rit = results.iterator();
			while( rit.hasNext() ) {
				ResultImpl r = (ResultImpl)rit.next();

				Iterator fit = fieldNames.iterator();
				while( fit.hasNext() ) {
					String fieldName = (String)fit.next();
					// Only the getField call sits between start and stop, so iteration and
					// counting stay outside the timed span.
					sw.start();
					r.getField( fieldName );
					sw.stop();
					// The count rises once per read whether or not the result had a value, so
					// every field ends with the number of results examined; with 2500 results and
					// 4 fields each prints 2500 and the total is 10000.
					totalValues.put( fieldName, new Integer(
						((Integer)totalValues.get( fieldName
							)).intValue() + 1 ) );
				}			
			}
		}
		
		System.out.println("Reads done, reading took " + 
			sw.getTime() + "ms");
		int total = 0;
		for( Iterator i = totalValues.keySet().iterator();
			i.hasNext(); ) {
			String currField = (String)i.next();
			System.out.println( currField + ": " + 
				totalValues.get( currField ) + " values" );
			total += ((Integer)totalValues.get( currField ))
				.intValue();
		}
		System.out.println("Total field values retrieved: " + total);
	}

	/**
	 * Print the usage message to stdout.
	 */
	public static void usage() {
		System.out.println(
				"Usage: java IndexTest [options] [file file....]\n"
				+ " -c               Specific class to evaluate\n"
				+ " -b               Build classifiers only\n"
				+ " -d <index dir>   Directory containing"
				+ " index (Required)\n"
				+ " -k <dir>          The directory to use for"
				+ " lock files\n"
				+ " -l <number>      The log level\n"
				+ " -x < file>        A java properties file"
				+ " specifying extra props for the index\n"
			     );
	}

	/**
	 * Open the engine described by the command line options, then
	 * create and evaluate a FieldStoreTester instance.
	 * @param args Command line arguments
	 */
	public static void main(String[] args) throws Exception {
		// A letter followed by ':' takes an argument, but only d, k, l and x are handled below;
		// the other flags are accepted and ignored.
		String flags = "bc:d:e:f:k:n:m:l:pr:u:x:i:t:v";
		Getopt gopt = new Getopt(args, flags);
		int c;
		String charEnc = "8859_1";
		int mergeRate = 5;
		int dumpDocs = -1;
		String indexDir = null;
		String mainDictEntry = null;
		String lockDir = null;
		String cmFile = null;
		int numPipelines = 0;
		int inMemSize = 0;

		if (args.length == 0) {
			usage();
			return;
		}

		Thread.currentThread().setName(logTag);

		int logLevel = 3;

		Log.getLog();
		Log.setStream(System.out);
		Log.setStream(2, System.err);
		// The default level applies while options are parsed and is replaced after parsing, once
		// any -l value is known.
		Log.setLevel(logLevel);

		while ((c = gopt.getopt()) != -1) {
			switch (c) {
				case 'd':
					indexDir = gopt.optArg;
					break;
				case 'k':
					lockDir = gopt.optArg;
					break;
				// An argument that does not parse as an integer leaves the level at its earlier
				// value, 3 by default.
				case 'l':
					try {
						logLevel = Integer.parseInt(
							gopt.optArg);
					} catch(NumberFormatException nfe) {
					}
					break;
				case 'x':
					cmFile = gopt.optArg;
					break;
			}
		}

		Log.setLevel(logLevel);

		SearchEngine engine;
		try {
			// cmFile and indexDir are passed through as null when -x or -d was not given.
			engine = SearchEngineFactory.getSearchEngine(cmFile, 
				indexDir);
		} catch( SearchEngineException se ) {
			Log.error(logTag, 1, "Error opening collection", se);
			usage();
			return;
		}

		try {
			FieldStoreTester fst = new FieldStoreTester(engine);
			fst.evaluateReads();
		} catch( SearchEngineException se ) {
			Log.error(logTag, 1, "Error during evaluation", se);
		}

		try {
			engine.close();
		} catch( SearchEngineException se ) {
			Log.error("Indexer", 1, "Error closing engine", se);
		}
	}
}
