/*
 * Declares a contract for producing a query string from a pair of entries.
 */
package jalrador.regression.query;

import lanvenia.indexer.entry.Entry;

interface TwoEntryQueryStringFactory
{
    String getQueryString(Entry e1, Entry e2);
}
